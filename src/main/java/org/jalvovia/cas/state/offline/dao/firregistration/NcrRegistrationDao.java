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
import java.sql.Types;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.ncrregistration.PropertyOfCategoryDto;
import java.math.BigInteger;
import java.io.File;
import java.io.FileInputStream;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;

/**
 * getConnection and releaseJDBCResources, called unqualified throughout, are not declared in this
 * class and are inherited from the JalvoviaBaseDao hierarchy.
 */
public class NcrRegistrationDao extends JalvoviaBaseDao{

	/**
	 * A single static logger is shared by every instance; messages are written at INFO even for
	 * most insert failures, just before the exception is rethrown.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Shared result holder for the getter methods: each one writes into this object (or appends to
	 * its lists) and returns it. It is created once per DAO instance. Methods that take a
	 * parameter named ncrBaseDto shadow it and work on the caller's object instead.
	 */
	NcrBaseDto ncrBaseDto = new NcrBaseDto();
	/**
	 * Provides getRankAndOfficerName, whose result array is read at indexes 0, 1 and 2 and bound
	 * in that order to the officer name, rank and number columns of the insert statements.
	 */
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * The base name already ends in "_en", so the standard lookup first tries
	 * properties.CommonProperties_en_en and then falls back toward properties.CommonProperties_en.
	 * The bundle is read only in saveNCR, for the "Non_Cognizable_Reports" key.
	 */
	ResourceBundle commonResource = ResourceBundle.getBundle("properties.CommonProperties"	+ "_" + "en", new Locale("en"));
	/**
	 * Used to record sync lookup entries, given as table name, key value, key column and "I" for
	 * insert or "U" for update, and to write audit trail messages.
	 */
	GenericRegistrationDao genericRegistrationDao= new GenericRegistrationDao();;


	/**
	 * Entry point for saving a new NCR; the parameter shadows the instance field. The result is
	 * true only if con.commit() was reached; any failure is logged, rolled back and reported as
	 * false rather than thrown. resourceBundle is only passed on to the accused-information save.
	 */
	public Boolean saveNCR(NcrBaseDto ncrBaseDto, ResourceBundle resourceBundle){ 
		logger.log(JalvoviaLogger.INFO,"saveNCR(NcrBaseDto ncrBaseDto)");
		// The connection is taken before the try block, so an exception thrown by getConnection
		// itself leaves the method without passing through the rollback handlers below.
		Connection con = getConnection();
		boolean retu_True = false;
		try {
			// With auto-commit off, every insert made by the helpers below stays uncommitted until
			// the single commit at the end, because each helper receives this same con. The NCR
			// number is generated first on this connection, then the registration row is saved
			// (which also creates the crime detail row), then the NCR act and section rows.
			con.setAutoCommit(false); //start-Transaction
			//CCTNSNUMBER
			ncrBaseDto.setNcrNumber(new JALVOVIANumberGeneratorBo().getNCRCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con));
			//NCR REGISTRATION
			saveNcrBaseDto(con,ncrBaseDto);
			////ACT DETAIL
			saveActAndSection(con,ncrBaseDto);
			// Must run after saveNcrBaseDto, whose insertDataInCrime call creates the
			// t_crime_detail row keyed "8" + NCR number + "00" that these crime act-section rows
			// point to through CRM_DETAIL_SRNO.
			saveActAndSectionForCrime(con,ncrBaseDto);
			//COMPLAINT INFORMATION
			saveComplaintInformation(con,ncrBaseDto);
			//NONCOMPLAINT INFORMATION
			saveNonComplaintInformation(con,ncrBaseDto);

			//ACCUSED INFORMATION FOR NON COMPLAINANT
			if("Y".equalsIgnoreCase(ncrBaseDto.getNonComplainantInformationDto().getNonComplKnown())){
				// Accused rows are written only when the non-complainant flag equals "Y", case
				// ignored. The helper loops over the same non-complainant list that
				// saveNonComplaintInformation has just stored as persons.
				saveNcrNonComplainatAccusedInfo(con, ncrBaseDto,resourceBundle);
			}
			// Both file helpers iterate the same getFileUploadDtoList(), so each upload gets one
			// row in t_ncr_file_uploads and one in t_crime_file_uploads, numbered by the same
			// 1-based counter.
			saveNcrFileUpload(con,ncrBaseDto);
			// The crime-side file rows reuse the "8" + NCR number + "00" crime detail key created
			// during saveNcrBaseDto.
			saveCrimeDetailFiles(con,ncrBaseDto);
			//WITNESS
			saveWitnessInformation(con,ncrBaseDto); 
			//PROPERTY
			savePropertyInterest(con,ncrBaseDto);
			String yearString=ncrBaseDto.getNcrNumber().substring(ncrBaseDto.getNcrNumber().length()-4, ncrBaseDto.getNcrNumber().length());
			int year=Integer.valueOf(commonResource.getString("Non_Cognizable_Reports"));
			//Update GDEntryTable
			updateGDEntryTable(ncrBaseDto,con);
			// The audit message joins the NCR number's last-four-digit form and
			// JalvoviaFormatUtils.YEAR with "/". It is written before the commit, so a failure
			// here still rolls back the NCR inserts.
			genericRegistrationDao.insertIntoAuditTrailTable("NCR Submitted", JalvoviaFormatUtils.getLastFourDigit(ncrBaseDto.getNcrNumber())+"/"+JalvoviaFormatUtils.YEAR);//Update Audit Log
			// Reached only when every helper above returned without throwing; the whole NCR
			// becomes visible at once.
			con.commit();
			retu_True = true;
		} catch (SQLException e) { 
			// Database errors print a stack trace, are logged, and trigger a rollback of
			// everything written on con since auto-commit was turned off.
			e.printStackTrace();
			logger.log(JalvoviaLogger.ERROR,e);
            // A failing rollback is only logged, so the method still returns false instead of
            // throwing.
            try {
            	con.rollback();
            } catch(Exception es) {
            	logger.log(JalvoviaLogger.ERROR,es);
            }

			retu_True = false;
		} catch (Exception e) { 
			logger.log(JalvoviaLogger.ERROR,e);
			e.printStackTrace();
			try {
				con.rollback();
			} catch(Exception es) {
				logger.log(JalvoviaLogger.ERROR,es);
			}
			retu_True = false;
		}
		// The caller gets only the commit outcome; the cause of a failure is available only in the
		// log.
		return retu_True;
	}

	/**
	 * Marks the GD number used by this NCR: it sets IS_GD_NUM_USED to 'Y', clears the three sync
	 * columns and stamps the update time and user on every t_gd_entry row whose gd_num matches.
	 * The return value is always 0, and no matching row is not treated as an error.
	 */
	private int updateGDEntryTable(NcrBaseDto ncrBaseDto,Connection con) throws Exception{
		PreparedStatement psmt= null;
		try{
			String updateGDEntryDetails="update t_gd_entry set IS_GD_NUM_USED='Y' , PS_RECORD_SYNC_ON = null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where gd_num=?";
			psmt=con.prepareStatement(updateGDEntryDetails);
			// The updating user comes from the session user, not from the dto's logged-in user.
			psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.setString(2,ncrBaseDto.getGeneralInformationDto().getGdNumber());
			psmt.executeUpdate();
		}catch(SQLException ex){
			logger.log(JalvoviaLogger.INFO,"Error while updating in t_gd_entry");
			throw ex;
		}finally {
			releaseJDBCResources(con, null , psmt);
		}
		return 0;

	}

	/**
	 * Lists NCRs in the session language, newest registration first, for the simple search screen.
	 */
	public List<NcrBaseDto> ncrSimpleSearchValue(){
		logger.log(JalvoviaLogger.INFO,"ncrSimpleSearchValue()");

		ResultSet rs = null;
		Connection con=null;
		PreparedStatement psmt=null;
		String sqlQuery1 =null;
		List<NcrBaseDto> generalDiaryDtoList=new ArrayList<NcrBaseDto>();
		// Users whose role code list contains 2 get every NCR in their language; all others see
		// only NCRs whose EO_CD equals their own staff code.
		if(CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)){
			sqlQuery1 ="select reg.ncr_reg_num,NCR_YEAR,FN_GET_DATE_INFO(reg.reg_dt) as reg_dt,reg.ncr_brief_desc from t_ncr_registration reg  where lang_cd = ?";
		}
		else{
			sqlQuery1 ="select reg.ncr_reg_num,NCR_YEAR,FN_GET_DATE_INFO(reg.reg_dt) as reg_dt,reg.ncr_brief_desc from t_ncr_registration reg  where lang_cd = ? and EO_CD = ?";
		}
		// Appended after either branch, so both variants share the same ordering.
		sqlQuery1+=" order by reg.reg_dt desc";
		try {

			con = getConnection();
			psmt=con.prepareStatement(sqlQuery1);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// The second parameter is bound only in the branch whose SQL has a second placeholder,
			// so this test must stay the same as the one that chose the query.
			if(!CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)){
				psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
			}
			rs = psmt.executeQuery();

			// Each row becomes a new dto; reg_dt comes already formatted by the database function
			// FN_GET_DATE_INFO and is stored as the GD/DD/SD time text.
			while (rs.next()) {
				NcrBaseDto ncrDto = new NcrBaseDto();
				ncrDto.setNcrNumber(rs.getString("ncr_reg_num"));
				ncrDto.setGdDdSdTime(rs.getString("reg_dt"));
				ncrDto.setNcrRegYear(rs.getString("NCR_YEAR"));
				ncrDto.setNcrBriefDescription(rs.getString("ncr_brief_desc"));
				generalDiaryDtoList.add(ncrDto);
			}
		}catch (SQLException e) { 

			logger.log(JalvoviaLogger.ERROR,e);
		}catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR,e);

		}finally{
			releaseJDBCResources(con, rs , psmt);
		}
		// Never null; an empty list means no rows or a logged error.
		return generalDiaryDtoList;

	}


	/**
	 * Lists NCRs still pending in the session language: no court order number (NULL and empty both
	 * count through ifnull) and an action taken code of '1' or '2'. No officer filter is applied
	 * here.
	 */
	public List<NcrBaseDto> ncrPendingSearchValue(){
		logger.log(JalvoviaLogger.INFO,"ncrPendingSearchValue()");

		ResultSet rs = null;
		Connection con=null;
		PreparedStatement psmt=null;
		String sqlQuery1 =null;
		List<NcrBaseDto> generalDiaryDtoList=new ArrayList<NcrBaseDto>();
		// The pending rule here matches the default subQuery used by ncrAdvanceSearchValue, so
		// both screens agree on what counts as pending.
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

			logger.log(JalvoviaLogger.ERROR,e);
		}catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR,e);

		}finally{
			releaseJDBCResources(con, rs , psmt);
		}
		return generalDiaryDtoList;
	}

	/**
	 * searclList is read by position: 0 is the NCR number digits, 1 first name, 2 middle name, 3
	 * last name, 4 from date, 5 to date. An empty string skips that filter, so the list needs at
	 * least six entries. The SQL is built before the try block, so an index or date-parsing error
	 * propagates to the caller.
	 */
	public List<NcrBaseDto> ncrAdvanceSearchValue(List searclList,boolean isFromSeachPage){
		logger.log(JalvoviaLogger.INFO," NcrAdvanceSearchValue(List searclList)");

		ResultSet rs = null;
		Connection con=null;
		// By default the search is limited to pending NCRs; when the call comes from the search
		// page the restriction is replaced by a blank and every NCR in the language is eligible.
		String subQuery="and ifnull(court_order_no,'') = '' and (action_taken_cd='2' or action_taken_cd='1') ";
		if(isFromSeachPage){
			subQuery=" ";
		}
		PreparedStatement psmt=null;
		String sqlQuery1 =null;
		List<NcrBaseDto> generalDiaryDtoList=new ArrayList<NcrBaseDto>();
		// values bound after the language code, in the order their clauses are appended
		List<String> likeParams=new ArrayList<String>();
		// Left joins keep NCRs that have no complainant, no person row or no final report;
		// DISTINCT folds the duplicate rows that several complainants or final reports would
		// produce. IFNULL turns missing final report and EO values into empty strings for the
		// status test below.
		sqlQuery1="select distinct reg.ncr_reg_num,NCR_YEAR,FN_GET_DATE_INFO(reg.reg_dt) as reg_dt,IFNULL(fr.FINAL_REP_SRNO,'') FINAL_REP_SRNO,IFNULL(reg.EO_CD,'') EO_CD,reg.ncr_brief_desc from t_ncr_registration reg left join t_ncr_complainant_info cmp on cmp.ncr_reg_num=reg.ncr_reg_num and cmp.LANG_CD=reg.LANG_CD left join t_person_info person on person.person_code=cmp.person_code and person.LANG_CD=cmp.LANG_CD left join t_final_report fr on fr.NCR_REG_NUM=reg.NCR_REG_NUM and fr.LANG_CD=reg.LANG_CD where reg.lang_cd =? ";  
		if(!searclList.get(0).equals("")){
			// Compares against only the last four characters of ncr_reg_num; e.g. input "45"
			// becomes "%45%" and matches a number ending in "0045".
			sqlQuery1=sqlQuery1+" and substr(reg.ncr_reg_num,length(reg.ncr_reg_num)-3,4) like ?";
			likeParams.add("%"+searclList.get(0)+"%");
		}
		// The date filters are written into the SQL text rather than as placeholders, so they add
		// nothing to likeParams and the parameter offsets stay aligned.
		if(!searclList.get(4).equals("")){////from date
			JalvoviaFormatUtils jalvoviaFormatUtils= new JalvoviaFormatUtils();
			// getSqlDate turns the screen's date text into a Date; a parse failure here happens
			// before the try block and reaches the caller.
			Date fromDate=jalvoviaFormatUtils.getSqlDate(searclList.get(4).toString());
			sqlQuery1=sqlQuery1+" and date(reg.reg_dt) >= '"+fromDate+"'";
		}
		if(!searclList.get(5).equals("")){////to date
			JalvoviaFormatUtils jalvoviaFormatUtils= new JalvoviaFormatUtils();
			Date toDate=jalvoviaFormatUtils.getSqlDate(searclList.get(5).toString());
			sqlQuery1=sqlQuery1+" and date(reg.reg_dt) <= '"+toDate+"'";
		}
		// Name filters match anywhere in the complainant's stored name through surrounding %
		// wildcards.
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
		// The pending restriction (or the blank) comes last, just before the descending
		// registration-date ordering.
		sqlQuery1=sqlQuery1+" " +subQuery+" order by reg.reg_dt desc";
		try {

			con = getConnection();
			psmt=con.prepareStatement(sqlQuery1);
			// The language is always parameter 1; pattern i goes to index i+2. E.g. with NCR
			// digits and last name filled in, the NCR pattern binds at 2 and the last-name pattern
			// at 3.
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			for(int i=0;i<likeParams.size();i++){
				psmt.setString(i+2, likeParams.get(i));
			}
			rs = psmt.executeQuery();

			while (rs.next()) {
				NcrBaseDto ncrDto = new NcrBaseDto();
				ncrDto.setNcrNumber(rs.getString("ncr_reg_num"));
				ncrDto.setGdDdSdTime(rs.getString("reg_dt"));
				ncrDto.setNcrRegYear(rs.getString("NCR_YEAR"));
				ncrDto.setNcrBriefDescription(rs.getString("ncr_brief_desc"));
				
				// Status precedence: a final report serial means final report submitted; otherwise
				// a non-empty EO_CD means under investigation; otherwise the NCR is only
				// registered. The empty-string tests are enough because IFNULL already replaced
				// NULLs in the query.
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

			logger.log(JalvoviaLogger.ERROR,e);
		}catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR,e);

		}finally{
			releaseJDBCResources(con, rs , psmt);
		}
		// As with the other searches, an error leaves a partial or empty list and is only logged.
		return generalDiaryDtoList;

	}



	/**
	 * Inserts the t_ncr_registration row on the caller's connection and then creates the linked
	 * crime detail row. The NCR number must already be set on the dto, because the primary key,
	 * REG_SRNO and the crime detail key are all derived from it.
	 */
	public Boolean saveNcrBaseDto(Connection con,NcrBaseDto ncrBaseDto) throws Exception{
		logger.log(JalvoviaLogger.INFO,"saveNcrBaseDto(Connection con,NcrBaseDto ncrBaseDto)");
		boolean saved=false;
		PreparedStatement psmt= null;
		int serNo;
		// Creation time, registration date, ORIGINAL_RECORD = 1 and RECORD_SYNC_FROM = 'PS' are
		// fixed in the SQL; the 19 placeholders follow the column order.
		String save_NCR = "insert into t_ncr_registration (NCR_REG_NUM,LANG_CD,STATE_CD,DISTRICT_CD,PS_CD,NCR_YEAR," +
		"REG_SRNO,OFFENCE_DT,REG_GD_NUM,INFO_RECV_DT,BEAT_CD,NCR_BRIEF_DESC,ACTION_TAKEN_CD,RECORD_CREATED_ON," +
		"RECORD_CREATED_BY,REG_DT,original_record,RECORD_SYNC_FROM,OFFICE_INCHARGE_NAME,OFFICE_INCHARGE_RANK,OFFICE_INCHARGE_NUM,COMPL_REG_NUM,NCR_UNIQ_CODE) values (?,?,?,?,?,?," +
		"?,?,?,?,?,?,?,sysdate(),?,sysdate(),1,'PS',?,?,?,?,?)";
		try{
			psmt= con.prepareStatement(save_NCR);
			
			
			String ncrNumber=ncrBaseDto.getNcrNumber();
			// REG_SRNO is the last four characters of the NCR number read as an int; e.g. a number
			// ending "0045" gives 45. A non-numeric ending throws NumberFormatException, which
			// saveNCR handles through its general Exception branch.
			serNo=Integer.parseInt(ncrNumber.substring(ncrNumber.length()-4, ncrNumber.length()));
			
			// The NCR number is stored as a BigDecimal, so it must be all digits.
			psmt.setBigDecimal(1,new BigDecimal(ncrBaseDto.getNcrNumber()));
			psmt.setInt(2,Integer.parseInt(ncrBaseDto.getLangCd()));
			psmt.setInt(3,ncrBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
			psmt.setInt(4,ncrBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
			psmt.setInt(5,ncrBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			// NCR_YEAR is the calendar year at save time, not a value read from the NCR number.
			psmt.setInt(6,Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
			psmt.setBigDecimal(7,new BigDecimal(serNo));
			psmt.setString(8,ncrBaseDto.getGeneralInformationDto().getNcrOccurenceReceivedDate());
			// The GD number is bound as a BigDecimal and must be numeric.
			psmt.setBigDecimal(9,new BigDecimal(ncrBaseDto.getGeneralInformationDto().getGdNumber()));
			psmt.setString(10,ncrBaseDto.getGeneralInformationDto().getNcrInformationReceivedDate());
			psmt.setInt(11,ncrBaseDto.getGeneralInformationDto().getBeatNumber());
			psmt.setString(12,ncrBaseDto.getNcrBriefDescription());
			// An empty action-taken id is stored as 0 instead of being parsed.
			if(!ncrBaseDto.getActionTakenDto().getActionTakenNameId().isEmpty()){
				psmt.setInt(13,Integer.parseInt(ncrBaseDto.getActionTakenDto().getActionTakenNameId()));
			}
			else{
				psmt.setInt(13,0);
			}
			psmt.setString(14,ncrBaseDto.getLoggedInUserDto().getUserName());
			
			// The officer name, rank and number stored on the NCR come from the logged-in staff
			// code; the returned array must have at least three entries.
			String officerDetails[] = jalvoviaGenericUtilityBo.getRankAndOfficerName(ncrBaseDto.getLoggedInUserDto().getPsStaffCd());//officer details of the logged-in staff
			psmt.setString(15, officerDetails[0]);
			psmt.setString(16, officerDetails[1]);
			psmt.setString(17,officerDetails[2]);
			// An empty complaint number is stored as NULL. A null one also ends up as NULL,
			// because the test passes and setString then receives null.
			if(!"".equals(ncrBaseDto.getComplaintNumber())){
				psmt.setString(18,ncrBaseDto.getComplaintNumber());
				}else{
					psmt.setString(18,null);
					}
			psmt.setString(19,ncrBaseDto.getUnicode());  
			
			psmt.executeUpdate();
			// Records an "I" entry in the sync lookup for this NCR number once the insert has
			// succeeded.
			genericRegistrationDao.insertIntoSyncLookUpTable("t_ncr_registration",ncrBaseDto.getNcrNumber(),"NCR_REG_NUM","I");
		    // Creating the crime detail row here, right after the registration row, lets every
		    // later helper reference "8" + NCR number + "00" as CRM_DETAIL_SRNO.
		    insertDataInCrime( ncrBaseDto,con);
		}catch(SQLException ex){
			logger.log(JalvoviaLogger.INFO,"Error while inserting in t_ncr_registration ");
			throw ex;
		}finally {
			releaseJDBCResources(con, null , psmt);
		}
		return saved;
	}
	
	/**
	 * Creates the single t_crime_detail row of an NCR. Its key is "8" + NCR number + "00"; e.g.
	 * NCR number "12340045" gives "81234004500". The same string is rebuilt independently by the
	 * crime act-section, property, witness, file and accused helpers.
	 */
	public void insertDataInCrime(NcrBaseDto ncrBaseDto,Connection con) throws Exception{
		PreparedStatement psmt= null;
		String crimeDetailSrNo=null;
		try{

			String crime_insert ="Insert into t_crime_detail (CRM_DETAIL_SRNO,LANG_CD,NCR_REG_NUM,RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,CRIME_DETAIL_PREP_DT,RECORD_SYNC_FROM,CRM_UNIQ_CODE) values (?,?,?,?,Now(),1,Now(),'PS',?)";
			psmt = con.prepareStatement(crime_insert);
			crimeDetailSrNo="8"+ncrBaseDto.getNcrNumber()+"00";// CR_DT_SR_NO for Non cognizable report will be start from  '8' 
			psmt.setString(1, crimeDetailSrNo);
			// The language comes from the dto's logged-in user, while RECORD_CREATED_BY comes from
			// the session user.
			psmt.setInt(2, ncrBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setString(3, ncrBaseDto.getNcrNumber());
			psmt.setString(4,CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.setString(5,ncrBaseDto.getUnicode()); 
			psmt.executeUpdate();
			// The sync lookup entry is keyed by the crime detail serial rather than by the NCR
			// number.
			genericRegistrationDao.insertIntoSyncLookUpTable("t_crime_detail",crimeDetailSrNo,"CRM_DETAIL_SRNO","I");
		}catch(SQLException ex){
			logger.log(JalvoviaLogger.INFO,"Error while inserting in t_crime_detail ");
			throw ex;
		}finally {
			releaseJDBCResources(con, null , psmt);
		}

	}
	

    //Save property information
    public void savePropertyInterest(Connection con, NcrBaseDto ncrBaseDto) throws Exception {
        // For each property category it inserts one t_property_info row, then a t_ncr_prop_details
        // row and a t_crime_property row that share its generated property registration number. An
        // empty list writes nothing.
        logger.log(JalvoviaLogger.INFO, "savePropertyInterest(Connection con,NcrBaseDto ncrBaseDto )");

        PreparedStatement psmt = null;
        String Query = " insert into t_property_info(prop_reg_num,lang_cd ,"
                + " state_cd,district_cd,ps_cd,reg_year,ncr_reg_num,property_type_cd,value,"
                + "record_created_on,record_created_by," +
                " ORIGINAL_RECORD,"
                + "PROPERTY_DESC,RECORD_SYNC_FROM"
                + ")values(?,?,?,?,?,?,?,?,?,sysdate(),?,?,?,'PS')";
        // The 1-based counter c feeds two serials: the NCR property serial pads c to three digits,
        // the crime property serial pads it to two digits after "8". E.g. NCR "12340045" with c =
        // 1 gives "12340045001" and "81234004501".
        int c = 1;
        List<PropertyOfCategoryDto> propertyCategoryList = ncrBaseDto.getPropertyOfCategoryDtoList();
        try {
            for (PropertyOfCategoryDto propertyCategoryDto : propertyCategoryList) {
                // The category string must be numeric, because it is parsed both for code
                // generation and for property_type_cd.
                String PropertyCode = propertyCategoryDto.getPropertyCategory();

                //for property crime property sr no
                String ncrPropSrNo = ncrBaseDto.getNcrNumber() + StringPadding.leftPad(String.valueOf(c), 3, "0");
                //For crime property srno (Crime property details)
                String ncrPropSrNoCrm = "8" + ncrBaseDto.getNcrNumber() + StringPadding.leftPad(String.valueOf(c), 2, "0");


                // A new statement is prepared on each pass of the loop.
                psmt = con.prepareStatement(Query);
                //property code generation.
                String propRegNum = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), Integer.valueOf(PropertyCode), con);


                psmt.setBigDecimal(1, new BigDecimal(propRegNum));
                psmt.setInt(2, Integer.parseInt(ncrBaseDto.getLangCd()));
                psmt.setInt(3, ncrBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                psmt.setInt(4, ncrBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                psmt.setInt(5, ncrBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                // reg_year is the calendar year at save time.
                psmt.setInt(6, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
                psmt.setBigDecimal(7, new BigDecimal(ncrBaseDto.getNcrNumber()));
                psmt.setInt(8, Integer.parseInt(PropertyCode));

                // A null or empty property value is stored as SQL NULL instead of an empty string.
                if (propertyCategoryDto.getPropertyValue() != null && !propertyCategoryDto.getPropertyValue().isEmpty()) {
                    psmt.setString(9, propertyCategoryDto.getPropertyValue());
                } else {
                    psmt.setNull(9, Types.NULL);
                }

                psmt.setString(10, ncrBaseDto.getLoggedInUserDto().getUserName());

                psmt.setInt(11, 1);
                // PROPERTY_DESC receives the dto's getPropertyType() value.
                psmt.setString(12, propertyCategoryDto.getPropertyType());


                psmt.executeUpdate();

                // c is incremented before the two helper calls, but both serials were already
                // computed for this item, so the helpers still get the current item's numbers.
                c++;

                //For insert purpose into table t_ncr_prop_details
                insertPropertyIntoNCRPropDetails(con, ncrBaseDto, ncrPropSrNo, PropertyCode, propRegNum, propertyCategoryDto);
                //For insert purpose into table t_crime_property
                insertPropertyIntoNCRCrimeProperty(con, ncrBaseDto, ncrPropSrNo, PropertyCode, propRegNum, propertyCategoryDto, ncrPropSrNoCrm);
            }


        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_property_info ");
            throw ex;

        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
    /**
     * Stores the complainant as a witness row in t_fir_witness_info. It relies on
     * ncrBaseDto.getPersonCode() still holding the complainant's code set by
     * saveComplaintInformation, so it must run before saveWitnessInformation overwrites that
     * field. Only its own statement is closed here; the connection stays with the caller.
     */
    private void saveCompainantAsWitness(NcrBaseDto ncrBaseDto, Connection con) throws SQLException, Exception {
        PreparedStatement psmt = null;
        String insertCompAsWitn = null;
        // The serial comes from getlatestWitnessSrno, which runs its own query for this NCR
        // number; t_fir_witness_info rows for the complainant, each witness and the assigned
        // officer all draw from that numbering.
        String generatedNo = getlatestWitnessSrno(1, ncrBaseDto.getNcrNumber());


        // WITN_EVID_TENDER_CD is fixed in the SQL, record status is 'C' and ORIGINAL_RECORD is 1.
        insertCompAsWitn = "insert into t_fir_witness_info"
                + "(WITNESS_SRNO, LANG_CD, NCR_REG_NUM"
                + ",PERSON_CODE, WITN_EVID_TENDER_CD, RECORD_STATUS"
                + ",ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_SYNC_FROM"
                + ",RECORD_CREATED_BY)"
                + " values(?,?,?,?,24,'C',1,sysdate(),'PS',?);";
        try {
            //saving complainant as witness
            psmt = con.prepareStatement(insertCompAsWitn);
            psmt.setString(1, generatedNo);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, ncrBaseDto.getNcrNumber());
            psmt.setString(4, ncrBaseDto.getPersonCode());
            psmt.setString(5, ncrBaseDto.getLoggedInUserDto().getUserName());
            psmt.executeUpdate();

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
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
    /**
     * Builds the next witness serial for an NCR: it takes max(WITNESS_SRNO)+1 among current rows
     * with no FIR number, keeps its rightmost three characters, and puts the NCR number before
     * that value padded to five digits. E.g. NCR "12340045" with max "1234004500001" gives "002",
     * then 2, "00002" and finally "1234004500002". Errors are only logged and null is returned.
     */
    public String getlatestWitnessSrno(int counter, String ncr_reg) {
        PreparedStatement psmt = null;
        Connection con = getConnection();
        ResultSet rs = null;
        String generatedNumber = null;

        String generatedWitnessSrno = null;
        // ifnull supplies 1 when the NCR has no matching rows yet, so the first serial ends in
        // "00001".
        String query = "select RIGHT(ifnull(max(WITNESS_SRNO)+1,1),3) as Next_No from t_fir_witness_info t "
                + "where record_status = 'C' and fir_reg_num is null and ncr_reg_num =?";

        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, ncr_reg);
            rs = psmt.executeQuery();
            while (rs.next()) {
                // A value that reads as 0 (for example when the right three characters are "000")
                // is replaced by "1".
                if (rs.getInt(1) == 0)
                    generatedNumber = "1";
                else
                    generatedNumber = String.valueOf(rs.getInt(1));
            }
            // The three-character value becomes an int and is then padded to five digits, so the
            // suffix never goes above 00999.
            generatedWitnessSrno = ncr_reg + StringPadding.leftPad(generatedNumber, 5, "0");
        } catch (SQLException e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return generatedWitnessSrno;
    }
    //For insert purpose into table t_ncr_prop_details
    public void insertPropertyIntoNCRPropDetails(Connection con, NcrBaseDto ncrBaseDto, String ncrPropSrNo, String PropertyCode, String propRegNum, PropertyOfCategoryDto propertyCategoryDto) throws Exception {
        // Inserts the NCR-side property detail row: the serial is the NCR number plus a
        // three-digit counter, linked to the property registration number made in
        // savePropertyInterest.
        logger.log(JalvoviaLogger.INFO, "insertPropertyIntoNCRPropDetails(Connection con,NcrBaseDto ncrBaseDto )");

        PreparedStatement psmt = null;
        String Query = " insert into t_ncr_prop_details(NCR_PROP_SRNO,prop_reg_num,lang_cd ,"
                + " ncr_reg_num,prop_type_cd,prop_value,prop_desc,record_created_on,record_created_by"
                + ",ORIGINAL_RECORD,RECORD_SYNC_FROM"
                + ")values(?,?,?,?,?,?,?,NOW(),?,?,'PS')";

        try {
            psmt = con.prepareStatement(Query);

            psmt.setBigDecimal(1, new BigDecimal(ncrPropSrNo));
            psmt.setBigDecimal(2, new BigDecimal(propRegNum));
            psmt.setInt(3, ncrBaseDto.getLoggedInUserDto().getLanguageId());
            psmt.setBigDecimal(4, new BigDecimal(ncrBaseDto.getNcrNumber()));
            psmt.setInt(5, Integer.parseInt(PropertyCode));

            // Blank property values become SQL NULL, the same rule savePropertyInterest applies to
            // t_property_info.
            if (propertyCategoryDto.getPropertyValue() != null && !propertyCategoryDto.getPropertyValue().isEmpty()) {
                psmt.setString(6, propertyCategoryDto.getPropertyValue());
            } else {
                psmt.setNull(6, Types.NULL);
            }

            // prop_desc receives the dto's getPropertyType() value, as in t_property_info.
            psmt.setString(7, propertyCategoryDto.getPropertyType());
            psmt.setString(8, ncrBaseDto.getLoggedInUserDto().getUserName());
            // ORIGINAL_RECORD is 1.
            psmt.setInt(9, 1);

            psmt.executeUpdate();

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_ncr_prop_details ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }
    //For insert purpose into table t_crime_property
    public void insertPropertyIntoNCRCrimeProperty(Connection con, NcrBaseDto ncrBaseDto, String ncrPropSrNo, String PropertyCode, String propRegNum, PropertyOfCategoryDto propertyCategoryDto, String ncrPropSrNoCrm) throws Exception {
        // Inserts the crime-side property row whose key is "8" + NCR number + a two-digit counter,
        // passed in as ncrPropSrNoCrm. It is linked to the crime detail row "8" + NCR number +
        // "00"; status is 'C' and IS_FROM_FIR is set to 'Y' in the SQL.
        logger.log(JalvoviaLogger.INFO, "insertPropertyIntoNCRPropDetails(Connection con,NcrBaseDto ncrBaseDto )");

        PreparedStatement psmt = null;
        String crimeDetailSrNo = "";
        String Query = " insert into t_crime_property(CRM_PROP_SRNO,PROP_REG_NUM,LANG_CD,NCR_REG_NUM ,PROP_TYPE_CD,"
                + "RECORD_STATUS,ORIGINAL_RECORD,RECORD_SYNC_FROM,CRM_DETAIL_SRNO,IS_FROM_FIR)"
                + "values(?,?,?,?,?,?,?,'PS',?,'Y')";

        try {
            psmt = con.prepareStatement(Query);

            //Crime detail srno (crime details table)
            crimeDetailSrNo = "8" + ncrBaseDto.getNcrNumber() + "00";

            // The crime property key is bound as a string, while the property registration and NCR
            // numbers are bound as BigDecimal.
            psmt.setString(1, ncrPropSrNoCrm);
            psmt.setBigDecimal(2, new BigDecimal(propRegNum));
            psmt.setInt(3, ncrBaseDto.getLoggedInUserDto().getLanguageId());
            psmt.setBigDecimal(4, new BigDecimal(ncrBaseDto.getNcrNumber()));
            psmt.setInt(5, Integer.parseInt(PropertyCode));
            psmt.setString(6, "C");
            psmt.setString(7, "1");
            // The crime detail key is rebuilt here from the NCR number with the same formula
            // insertDataInCrime used.
            psmt.setString(8, crimeDetailSrNo);

            psmt.executeUpdate();

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_crime_property ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }
    /**
     * For each non-complainant it generates a person code, inserts t_person_info, saves the
     * present and permanent addresses, then inserts the NCR link row. The link row reads the
     * serial, person code and address code from the dto, so the setters and the address save must
     * run before it.
     */
    private void saveNonComplaintInformation(Connection con, NcrBaseDto ncrBaseDto) throws Exception {
        logger.log(JalvoviaLogger.INFO, "saveNonComplaintInformation(Connection con,NcrBaseDto ncrBaseDto)");
        PreparedStatement psmt = null;
        String save_nonComplainant_personQuery = "insert into t_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,STATE_CD"
                + ",DISTRICT_CD,PS_ID,REG_YEAR,FIRST_NAME,MIDDLE_NAME"
                + ",LAST_NAME,AGE_FROM_YRS,AGE_TO_YRS,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD"
                + ",UID_NUM,RECORD_SYNC_FROM,DOB,YOB,AGE,AGE_MONTHS,CATEGORY_CD,NPR_NUM,RELATION_TYPE_CD"
                + ",RELATIVE_NAME)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),?,?,?,'PS',?,?,?,?,?,?,?,?)";
        // 1-based counter for the non-complainant serial, the NCR number plus two digits; e.g. NCR
        // "12340045" gives "1234004501" for the first person.
        int nonCompSrno = 1;
        try {
            for (CoreInfoDto coreInfoDto : ncrBaseDto.getNonCompInformationDtoList()) {
                // Every non-complainant is stored with person type code 21.
                int personTypeCode = 21;
                String nonComplainantAdd_Srno = ncrBaseDto.getNcrNumber() + StringPadding.leftPad(String.valueOf(nonCompSrno), 2, "0");
                // Stored on the dto because saveNcrNonComplainatInfo reads this serial instead of
                // taking it as a parameter.
                ncrBaseDto.setNonComplSerialNumber(nonComplainantAdd_Srno);
                // Execute Query for t_person_info
                String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
                psmt = con.prepareStatement(save_nonComplainant_personQuery);

                // Assign the generated person code to the non complainant
                ncrBaseDto.getNonComplainantInformationDto().setPersonCode(personCode);
                psmt = con.prepareStatement(save_nonComplainant_personQuery);

                // The generated person code is bound as a BigDecimal.
                psmt.setBigDecimal(1, new BigDecimal(personCode));
                // LANG_CD is parsed from the dto's language code string, which must be numeric.
                psmt.setInt(2, Integer.parseInt(ncrBaseDto.getLangCd()));
                //  personTypeCode--> 21 for non complainants Person .

                psmt.setInt(3, personTypeCode);
                psmt.setInt(4, ncrBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                psmt.setInt(5, ncrBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                psmt.setInt(6, ncrBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                psmt.setInt(7, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));

                // FIRST_NAME, MIDDLE_NAME, LAST_NAME
                psmt.setString(8, coreInfoDto.getPersonalInfoDto().getFirstName());
                psmt.setString(9, coreInfoDto.getPersonalInfoDto().getMiddleName());
                psmt.setString(10, coreInfoDto.getPersonalInfoDto().getLastName());

                // An age of 0 means "not entered" and is stored as NULL; year of birth, age and
                // age in months below follow the same rule.
                if (coreInfoDto.getPersonalInfoDto().getAgeFrom() == 0) {
                    psmt.setNull(11, Types.INTEGER);
                } else {
                    psmt.setInt(11, coreInfoDto.getPersonalInfoDto().getAgeFrom());
                }

                if (coreInfoDto.getPersonalInfoDto().getAgeTo() == 0) {
                    psmt.setNull(12, Types.INTEGER);
                } else {
                    psmt.setInt(12, coreInfoDto.getPersonalInfoDto().getAgeTo());
                }

                psmt.setString(13, ncrBaseDto.getLoggedInUserDto().getUserName());   //RECORD_CREATED_BY
                psmt.setInt(14, 1);  //1:-ORIGINAL RECORD

                // UID, NPR and relative name are bound as given, so null values reach the database
                // unchanged.
                psmt.setString(15, coreInfoDto.getPersonalInfoDto().getUID());
                psmt.setDate(16, coreInfoDto.getPersonalInfoDto().getDateOfBirth());

                if (coreInfoDto.getPersonalInfoDto().getYearOfBirth() == 0) {
                    psmt.setNull(17, Types.INTEGER);
                } else {
                    psmt.setInt(17, coreInfoDto.getPersonalInfoDto().getYearOfBirth());
                }


                if (coreInfoDto.getPersonalInfoDto().getAge() == 0) {
                    psmt.setNull(18, Types.INTEGER);
                } else {
                    psmt.setInt(18, coreInfoDto.getPersonalInfoDto().getAge());
                }


                if (coreInfoDto.getPersonalInfoDto().getAgeInMonths() == 0) {
                    psmt.setNull(19, Types.INTEGER);
                } else {
                    psmt.setInt(19, coreInfoDto.getPersonalInfoDto().getAgeInMonths());
                }

                // A category id that is null, empty or "0" is stored as NULL; anything else is
                // parsed and must be numeric.
                if ((coreInfoDto.getPersonalInfoDto().getCategoryId() != null)
                        && !(coreInfoDto.getPersonalInfoDto().getCategoryId()).equals("")
                        && !"0".equalsIgnoreCase(coreInfoDto.getPersonalInfoDto().getCategoryId())) {
                    psmt.setInt(20, Integer.parseInt(coreInfoDto.getPersonalInfoDto().getCategoryId()));
                } else {
                    psmt.setNull(20, Types.INTEGER);
                }

                psmt.setString(21, coreInfoDto.getPersonalInfoDto().getNPR());

                // A relation type of 0 is stored as NULL.
                if (coreInfoDto.getPersonalInfoDto().getRelationTypeId() == 0) {
                    psmt.setNull(22, Types.NULL);
                } else {
                    psmt.setInt(22, coreInfoDto.getPersonalInfoDto().getRelationTypeId());
                }


                psmt.setString(23, coreInfoDto.getPersonalInfoDto().getRelativeName());

                psmt.executeUpdate();


                //***********save nonComplainant in t_person_address table **************/
                saveNonComplainantAddess(con, ncrBaseDto, personCode, coreInfoDto);

                //Saving non complainant NCR information
                saveNcrNonComplainatInfo(con, ncrBaseDto, coreInfoDto);
                // Incremented only after the person, address and link rows are written, so the
                // next non-complainant gets the next serial, e.g. "1234004502".
                nonCompSrno++;
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_info ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
    // Saves the present (type 1) and permanent (type 2) address of a non complainant
    public void saveNonComplainantAddess(Connection con, NcrBaseDto ncrBaseDto, String personCode, CoreInfoDto coreInfoDto) throws Exception {
        // Each pass generates a person address code for address type i on the transaction's
        // connection and inserts the matching address from the dto.
        logger.log(JalvoviaLogger.INFO, "saveNonComplainantAddess(Connection con,NcrBaseDto ncrBaseDto,String personCode)");

        PreparedStatement psmt = null;
        String addressCode = "";
        String save_nonComplainant_AddressQuery = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,"
                + "ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL "
                + ",COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE"
                + ",IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS')";
        AddressDto addressDto = null;
        try {
            for (int i = 1; i < 3; i++) {
                psmt = con.prepareStatement(save_nonComplainant_AddressQuery);
                addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), i, con);
                // The dto's address code is overwritten on each pass, so after the loop it holds
                // the permanent (type 2) address code, which saveNcrNonComplainatInfo then uses.
                ncrBaseDto.setAddressCode(addressCode);

                if (i == 1) {
                    // A null present or permanent address dto fails with a NullPointerException at
                    // the first field read, which propagates and rolls back saveNCR.
                    addressDto = coreInfoDto.getAddressInformationDto().getPresentAddressDto();
                } else if (i == 2) {
                    addressDto = coreInfoDto.getAddressInformationDto().getPermanentAddressDto();
                }

                psmt.setBigDecimal(1, new BigDecimal(addressCode));
                psmt.setInt(2, Integer.valueOf(ncrBaseDto.getLangCd()));
                psmt.setBigDecimal(3, new BigDecimal(personCode));
                psmt.setInt(4, i);

                psmt.setString(5, addressDto.getHouseNumber());
                psmt.setString(6, addressDto.getStreetName());
                psmt.setString(7, addressDto.getColonyLocalityArea());
                psmt.setString(8, addressDto.getVillageTownCity());
                psmt.setString(9, addressDto.getTehsilBlockMandal());
                psmt.setInt(10, addressDto.getCountryNameId());
                psmt.setInt(11, addressDto.getStateId());
                psmt.setInt(12, addressDto.getDistrictId());
                psmt.setInt(13, addressDto.getPoliceStationId());

                // A pin code of 0 is stored as NULL.
                if (addressDto.getPinCode() == 0) {
                    psmt.setNull(14, Types.INTEGER);
                } else {
                    psmt.setInt(14, addressDto.getPinCode());

                }

                // The same-as-permanent flag is stored as "Y" or "N".
                psmt.setString(15, !addressDto.isIsSameForPermanent() ? "N" : "Y");

                psmt.setInt(16, 1);
                psmt.executeUpdate();

            }

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting int_person_address ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }

    /**
     * Inserts every address in the witness's address list with a single prepared statement reused
     * for each row. ADDR_TYPE is the 1-based position c in the list, not a value from the
     * AddressDto. After the loop the witness dto holds the last generated address code, which
     * saveNcrWitnessInfo reads.
     */
    public void saveWitnessAddress(Connection con, NcrBaseDto ncrBaseDto, String personCode, CoreInfoDto coreInfoDto) throws Exception {
        logger.log(JalvoviaLogger.INFO, "saveWitnessAddress(Connection con,NcrBaseDto ncrBaseDto,String personCode)");
        PreparedStatement psmt = null;
        String witnessAddressQuery = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,"
                + "ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,"
                + "STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS')";
        // Prepared before the try block, so a failure here propagates without the log message
        // below.
        psmt = con.prepareStatement(witnessAddressQuery);
        int c = 1;
        try {
            for (AddressDto addressDto : coreInfoDto.getAddressDtoList()) {
                String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), c, con);
                // The generated address code must be all digits to pass through BigInteger into
                // BigDecimal.
                BigInteger newAddresscode = new BigInteger(addressCode);
                psmt.setBigDecimal(1, new BigDecimal(newAddresscode));
                psmt.setInt(2, Integer.parseInt(ncrBaseDto.getLangCd()));
                psmt.setBigDecimal(3, new BigDecimal(personCode));
                psmt.setInt(4, c);
                psmt.setString(5, addressDto.getHouseNumber());
                psmt.setString(6, addressDto.getStreetName());
                psmt.setString(7, addressDto.getColonyLocalityArea());
                psmt.setString(8, addressDto.getVillageTownCity());
                psmt.setString(9, addressDto.getTehsilBlockMandal());
                psmt.setInt(10, addressDto.getCountryNameId());
                psmt.setInt(11, addressDto.getStateId());
                psmt.setInt(12, addressDto.getDistrictId());
                psmt.setInt(13, addressDto.getPoliceStationId());
                // The pin code is bound as-is, so 0 is stored as 0 here.
                psmt.setInt(14, addressDto.getPinCode());
                psmt.setString(15, (!addressDto.isIsSameForPermanent()) ? "N" : "Y");
                psmt.setInt(16, 1);
                psmt.executeUpdate();
                c++;
                // With an empty address list the witness dto's address code is left as it was.
                ncrBaseDto.getWitnessInformationDto().setAddressCode(addressCode);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_address ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }
    /*
     * Method for saving ncr_witness info t_ncr_witness_info
     *
     */
    private void saveNcrWitnessInfo(Connection con, NcrBaseDto ncrBaseDto, CoreInfoDto coreInfoDto) throws Exception {

        // Inserts the t_ncr_witness_info row for the current witness. It uses the witness serial
        // and person code that saveWitnessInformation set on the dto and the address code set by
        // saveWitnessAddress, so it must run after both for the same witness.
        logger.log(JalvoviaLogger.INFO, "saveNcrWitnessInfo(Connection con,NcrBaseDto ncrBaseDto,AddressDto addressDto)");
        PreparedStatement psmt = null;

        String ncr_witnessInfo = "insert into t_ncr_witness_info"
                + "(ncr_witn_srno,lang_cd,ncr_reg_num,person_code,witness_Addr_cd,record_created_on,"
                + "record_created_by,original_record,RECORD_SYNC_FROM,WITN_EVID_TYPE_CD,WITN_STATEMENT)"
                + "values(?,?,?,?,?,sysdate(),?,?,'PS',?,?)";
        try {
            psmt = con.prepareStatement(ncr_witnessInfo);
            psmt.setBigDecimal(1, new BigDecimal(ncrBaseDto.getWitnessSerialNumber()));
            psmt.setInt(2, Integer.valueOf(ncrBaseDto.getLangCd()));
            psmt.setBigDecimal(3, new BigDecimal(ncrBaseDto.getNcrNumber()));
            psmt.setBigDecimal(4, new BigDecimal(ncrBaseDto.getPersonCode()));
            psmt.setBigDecimal(5, new BigDecimal(ncrBaseDto.getWitnessInformationDto().getAddressCode()));
            psmt.setString(6, ncrBaseDto.getLoggedInUserDto().getUserName());
            // ORIGINAL_RECORD is 1; the evidence type and statement come from the witness's
            // other-info dto.
            psmt.setInt(7, 1);
            psmt.setString(8, coreInfoDto.getOtherInfoDto().getTypeOfEvidence());
            psmt.setString(9, coreInfoDto.getOtherInfoDto().getWitnessStatement());
            psmt.executeUpdate();

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_ncr_witness_info ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }
    /*
     * Method for saving ncr_witness and crime details info t_crime_witness
     *
     */
    private void saveNcrCrimeWitnessInfo(Connection con, NcrBaseDto ncrBaseDto, CoreInfoDto coreInfoDto) throws Exception {

        // Inserts the t_crime_witness row for the current witness, reusing the same witness serial
        // and person code as t_ncr_witness_info and linking to the crime detail row "8" + NCR
        // number + "00".
        logger.log(JalvoviaLogger.INFO, "saveNcrWitnessInfo(Connection con,NcrBaseDto ncrBaseDto,AddressDto addressDto)");
        PreparedStatement psmt = null;

        String crimeDetailSrNo = "";

        String ncr_witnessInfo = "insert into t_crime_witness"
                + "(WITNESS_SRNO,lang_cd,NCR_REG_NUM,PERSON_CODE,CRM_DETAIL_SRNO,record_created_on,"
                + "record_created_by,ORIGINAL_RECORD,RECORD_STATUS,RECORD_SYNC_FROM,"
                + " witn_evid_tender_cd,witness_statement)"
                + "values(?,?,?,?,?,sysdate(),?,?,?,'PS',?,?)";
        //crime Detail serial Number ==> 8 + ncrNumber + "00"
        crimeDetailSrNo = "8" + ncrBaseDto.getNcrNumber() + "00";
        try {
            psmt = con.prepareStatement(ncr_witnessInfo);
            // Same serial as the NCR witness row, so both tables share one key per witness.
            psmt.setBigDecimal(1, new BigDecimal(ncrBaseDto.getWitnessSerialNumber()));
            psmt.setInt(2, Integer.valueOf(ncrBaseDto.getLangCd()));
            psmt.setBigDecimal(3, new BigDecimal(ncrBaseDto.getNcrNumber()));
            psmt.setBigDecimal(4, new BigDecimal(ncrBaseDto.getPersonCode()));
            psmt.setString(5, crimeDetailSrNo);

            psmt.setString(6, ncrBaseDto.getLoggedInUserDto().getUserName());
            psmt.setInt(7, 1);
            // Record status is 'C'.
            psmt.setString(8, "C");
            psmt.setString(9, coreInfoDto.getOtherInfoDto().getTypeOfEvidence());
            psmt.setString(10, coreInfoDto.getOtherInfoDto().getWitnessStatement());
            psmt.executeUpdate();

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_crime_witness ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }
    /*
     * Saves the witness in t_fir_witness_info under the next witness serial number of the NCR
     */
    private void saveWitnessForFurtherFlow(NcrBaseDto ncrBaseDto, CoreInfoDto coreInfoDto, Connection con) throws SQLException, Exception {

        // Adds the witness to t_fir_witness_info under the next serial from getlatestWitnessSrno,
        // with the current person code from the dto and the evidence type and statement from the
        // other-info dto. Only the statement is closed here.
        PreparedStatement psmt = null;
        String generatedNo = getlatestWitnessSrno(2, ncrBaseDto.getNcrNumber());
        // Record status 'C', ORIGINAL_RECORD 1 and RECORD_SYNC_FROM 'PS' are fixed in the SQL.
        String insertCompAsWitn =
                "insert into t_fir_witness_info(WITNESS_SRNO, "
                + "LANG_CD, NCR_REG_NUM,PERSON_CODE, "
                + "WITN_EVID_TENDER_CD,WITNESS_STATEMENT, "
                + "RECORD_STATUS,ORIGINAL_RECORD,RECORD_CREATED_ON,"
                + "RECORD_SYNC_FROM,RECORD_CREATED_BY) "
                + "values(?,?,?,?,?,?,'C',1,sysdate(),'PS',?);";
        try {
            psmt = con.prepareStatement(insertCompAsWitn);
            psmt.setString(1, generatedNo);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, ncrBaseDto.getNcrNumber());
            psmt.setString(4, ncrBaseDto.getPersonCode());
            psmt.setString(5, coreInfoDto.getOtherInfoDto().getTypeOfEvidence());
            psmt.setString(6, coreInfoDto.getOtherInfoDto().getWitnessStatement());
            psmt.setString(7, ncrBaseDto.getLoggedInUserDto().getUserName());

            psmt.executeUpdate();

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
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
    /*
     * get general information of the NCR and the officer who registered it
     */
    public NcrBaseDto getNCRGeneralInformationValues(String ncrNumber, int lang_cd) throws SQLException, Exception {

        // Loads the NCR's general information and the officer who registered it. record_created_by
        // is matched in two ways: against login_id, case ignored (ui and ps), and against
        // ps_staff_cd (ui1 and ps1). Each IF uses the login-id value when it is non-empty and
        // otherwise the staff-code value.
        logger.log(JalvoviaLogger.INFO, "getNCRGeneralInformationValues(String ncrNumber)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        // User and staff rows are read in language 99, while the NCR row uses the requested
        // language.
        String query = "SELECT "
                + "IF(IFNULL(ps.BELTNO,'')='',IFNULL(ps1.BELTNO,''),IFNULL(ps.BELTNO,'')) as BELTNO,"
                + "IF(IFNULL(ps.PERSON_FULL_NAME,'')='',IFNULL(ps1.PERSON_FULL_NAME,''),IFNULL(ps.PERSON_FULL_NAME,'')) as PERSON_FULL_NAME,"
                + "IF(IFNULL(off_rank.officer_rank,'')='',IFNULL(off_rank1.officer_rank,''),IFNULL(off_rank.officer_rank,'')) as officer_rank ,"
                + "FN_GET_DATE_INFO(INFO_RECV_DT) as INFO_RECV_DT,"
                + "t.REG_GD_NUM,"
                + "FN_GET_DATE_INFO(OFFENCE_DT) as OFFENCE_DT,"
                + "t.BEAT_CD,t.NCR_BRIEF_DESC,t.ACTION_TAKEN_CD,b.BEAT_NAME "
                + "from "
                + "t_ncr_registration t "
                + "left join "
                + "m_ps_beat b "
                + "on "
                + "b.BEAT_CD = t.BEAT_CD and b.lang_cd = t.lang_cd "
                + "left join "
                + "t_user_info ui "
                + "on "
                + "LOWER(t.record_created_by)=LOWER(ui.login_id) and ui.lang_cd=99 "
                + "left join "
                + "t_user_info ui1 "
                + "on "
                + "t.record_created_by=ui1.ps_staff_cd and ui1.lang_cd=99 "
                + "left join "
                + "m_ps_staff_info ps "
                + "on ps.ps_staff_cd=ui.ps_staff_cd "
                + "and ps.lang_cd=99 "
                + "left join "
                + "m_ps_staff_info ps1 "
                + "on ps1.ps_staff_cd=ui1.ps_staff_cd "
                + "and ps1.lang_cd=99 "
                + "left join "
                + "m_officer_rank off_rank "
                + "on off_rank.officer_rank_cd=ps.rank_cd "
                + "and off_rank.lang_cd=ps.lang_cd "
                + "left join "
                + "m_officer_rank off_rank1 "
                + "on off_rank1.officer_rank_cd=ps1.rank_cd "
                + "and off_rank1.lang_cd=ps1.lang_cd "
                + "where "
                + "t.NCR_REG_NUM=? "
                + "and t.lang_cd=?";

        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, ncrNumber);
            psmt.setInt(2, lang_cd);
            rs = psmt.executeQuery();
            // If several rows match, the last one wins; with none, the shared dto keeps its
            // previous values.
            while (rs.next()) {
                ncrBaseDto.getGeneralInformationDto().setNcrInformationReceivedDate(rs.getString("INFO_RECV_DT"));
                ncrBaseDto.setOfficerNameRegisteredNCR(rs.getString("PERSON_FULL_NAME"));
                ncrBaseDto.setOfficerBeltNoRegisteredNCR(rs.getString("BELTNO"));
                ncrBaseDto.setOfficerRankRegisteredNCR(rs.getString("officer_rank"));
                ncrBaseDto.getGeneralInformationDto().setNcrOccurenceReceivedDate(rs.getString("OFFENCE_DT"));
                ncrBaseDto.getGeneralInformationDto().setGdNumber(rs.getString("REG_GD_NUM"));
                ncrBaseDto.getGeneralInformationDto().setBeatNumber(rs.getInt("BEAT_CD"));
                ncrBaseDto.getGeneralInformationDto().setBeatName(rs.getString("BEAT_NAME"));
                ncrBaseDto.setNcrBriefDescription(rs.getString("NCR_BRIEF_DESC"));
                ncrBaseDto.getActionTakenDto().setActionTakenNameId(rs.getString("ACTION_TAKEN_CD"));

            }

        } catch (SQLException e) {
            // Errors are wrapped in new exceptions of the same kind and thrown to the caller,
            // unlike the search methods, which only log.
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return ncrBaseDto;

    }
    /*
     * get registration details of the NCR from t_ncr_registration
     */
    public NcrBaseDto getNCRComplainantPersonalInfo(String ncrNumber) throws SQLException, Exception {

        // Fills registration fields of the shared dto for the NCR number; the query has no
        // language filter, so when several language rows exist the last one read wins.
        logger.log(JalvoviaLogger.INFO, "getNCRComplainantPersonalInfo(String ncrNumber)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        String query = "select FN_GET_DATE_INFO(REG_DT) as REG_DT,REG_GD_NUM,FN_GET_DATE_INFO(INFO_RECV_DT) as INFO_RECV_DT,BEAT_CD,NCR_BRIEF_DESC,ACTION_TAKEN_CD from t_ncr_registration where NCR_REG_NUM=?";

        try {
            con = getConnection();
            // Auto-commit is turned off and commit is called right after executeQuery, before the
            // rows are read.
            con.setAutoCommit(false);
            psmt = con.prepareStatement(query);
            psmt.setString(1, ncrNumber);
            rs = psmt.executeQuery();
            con.commit();
            while (rs.next()) {
                ncrBaseDto.getGeneralInformationDto().setInformationReceivedAtPsDate(rs.getDate("INFO_RECV_DT"));
                // REG_DT is stored as the GD/DD/SD time text of the general information.
                ncrBaseDto.getGeneralInformationDto().setGdDdSdTime(rs.getString("REG_DT"));
                ncrBaseDto.getGeneralInformationDto().setGdNumber(rs.getString("REG_GD_NUM"));
                ncrBaseDto.getGeneralInformationDto().setBeatNumber(rs.getInt("BEAT_CD"));
                ncrBaseDto.setNcrBriefDescription(rs.getString("NCR_BRIEF_DESC"));
                ncrBaseDto.getActionTakenDto().setActionTakenNameId(rs.getString("ACTION_TAKEN_CD"));

            }

        } catch (SQLException e) {
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return ncrBaseDto;

    }
    /*
     * get the action taken name for the given action code from m_ncr_action
     */
    public NcrBaseDto getActionTakenValues(String code, int lang_cd) throws SQLException, Exception {

        // Copies the action name for the code and language into the shared dto's action-taken
        // part; with no match the previous value stays.
        logger.log(JalvoviaLogger.INFO, "getActionTakenValues(String code)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        String query = "select ncr_action from m_ncr_action where ncr_action_cd=? and lang_cd=? ";

        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, code);
            psmt.setInt(2, lang_cd);
            rs = psmt.executeQuery();
            // If several rows match, the last name read wins.
            while (rs.next()) {
                ncrBaseDto.getActionTakenDto().setActionTakenName(rs.getString("ncr_action"));

            }

        } catch (SQLException e) {
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return ncrBaseDto;

    }
    /**
     * Two steps: it first reads the complainant's person code for the NCR (the last row wins if
     * there are several), then loads that person's name, date of birth and age into the shared
     * dto. Neither query filters by language.
     */
    public NcrBaseDto getNCRPersonalInfo(String ncrNumber) throws SQLException, Exception {

        logger.log(JalvoviaLogger.INFO, "getNCRPersonalInfo(String ncrNumber)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String personCode = "";

        String query = "select person_code from t_ncr_complainant_info where ncr_reg_num=? ";

        String personalQuery = "SELECT FIRST_NAME,MIDDLE_NAME,LAST_NAME,FN_GET_DATE_INFO(DOB) as DOB,AGE "
                + "FROM t_person_info where person_code=?";

        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, ncrNumber);
            rs = psmt.executeQuery();
            while (rs.next()) {
                personCode = rs.getString("person_code");
            }
            // The second query reuses the same statement variable with the person code found
            // above.
            psmt = con.prepareStatement(personalQuery);
            psmt.setString(1, personCode);
            ResultSet resultSet = psmt.executeQuery();
            while (resultSet.next()) {
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(resultSet.getString("FIRST_NAME"));
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(resultSet.getString("MIDDLE_NAME"));
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setLastName(resultSet.getString("LAST_NAME"));
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(resultSet.getDate("DOB"));
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setAge(resultSet.getInt("AGE"));
            }

        } catch (SQLException e) {
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return ncrBaseDto;

    }
    /**
     * Uses the same two-step person-code lookup as getNCRPersonalInfo, then copies only village
     * and country name into the complainant's single AddressDto. Each address row of the person
     * overwrites the previous one, so the last row wins.
     */
    public NcrBaseDto getNCRAddressInfo(String ncrNumber) throws SQLException, Exception {

        logger.log(JalvoviaLogger.INFO, "getNCRAddressInfo(String ncrNumber)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        ResultSet resultSet = null;
        String personCode = "";

        String query = "select person_code from t_ncr_complainant_info where ncr_reg_num=? ";

        // The country name comes from a correlated subquery on m_nationality in the address row's
        // language.
        String personalQuery = "select ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,village,tehsil,COUNTRY_CD,(select nat.nationality from m_nationality nat where nat.nationality_cd=t_person_address.COUNTRY_CD and nat.lang_cd=t_person_address.lang_cd) as country,STATE_CD, EY_FN_GET_UPDATED_DISCRICT_CD(PS_CD,DISTRICT_CD) AS DISTRICT_CD, PS_CD from "
                + "t_person_address where person_code=?";

        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, ncrNumber);
            rs = psmt.executeQuery();
            while (rs.next()) {
                personCode = rs.getString("person_code");
            }
            psmt = con.prepareStatement(personalQuery);
            psmt.setString(1, personCode);
            resultSet = psmt.executeQuery();
            while (resultSet.next()) {
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getAddressDto().setVillageTownCity(resultSet.getString("village"));
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getAddressDto().setCountryName(resultSet.getString("country"));

            }

        } catch (SQLException e) {
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
            // The second ResultSet is closed here separately, since only the first one is passed
            // to releaseJDBCResources above.
            if (resultSet != null) {
                try {
                    resultSet.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                }
            }
        }

        return ncrBaseDto;

    }

	/**
	 * Inserts one t_ncr_act_section row per act/section pair, with a single statement reused for
	 * every row. Column one of each table row is the act code and column two the section code. The
	 * serial is the NCR number plus a two-digit counter; e.g. NCR "12340045", third pair gives
	 * "1234004503".
	 */
	private void saveActAndSection(Connection con, NcrBaseDto ncrBaseDto) throws Exception {

		logger.log(JalvoviaLogger.INFO,"saveActAndSection(Connection con,NcrBaseDto ncrBaseDto)");
		PreparedStatement psmt = null;
		String sqlQuery = "INSERT INTO  t_ncr_act_section"
				+ "(NCR_ACT_SRNO,NCR_REG_NUM,ACT_CD,SECTION_CD,lang_cd,ORIGINAL_RECORD,RECORD_SYNC_FROM)"
				+ "VALUES(?,?,?,?,?,?,'PS')";
		// Prepared before the try block, so a failure here propagates without the log message.
		psmt = con.prepareStatement(sqlQuery);
		List<TableModelDto> actSectionList = ncrBaseDto.getActsAndSectionDto().getActsAndSectionTableList();
		int c = 1;
		try {
			for (TableModelDto tableModelDto : actSectionList) {
				String actSectionSequenceNumber = StringPadding.leftPad(String.valueOf(c), 2, "0");
				String ncrActSectionSerialNumber = ncrBaseDto.getNcrNumber() + actSectionSequenceNumber;
				psmt.setBigDecimal(1, new BigDecimal(ncrActSectionSerialNumber));
				psmt.setBigDecimal(2, new BigDecimal(ncrBaseDto.getNcrNumber()));
				psmt.setString(3, tableModelDto.getColumnOneKey());
				psmt.setString(4, tableModelDto.getColumnTwoKey());
				psmt.setInt(5, Integer.valueOf(ncrBaseDto.getLangCd()));
				// ORIGINAL_RECORD is 1.
				psmt.setInt(6, 1);
				psmt.executeUpdate();
				c++;
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO,"Error while inserting in t_ncr_act_section ");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);

		}

	}
	/**
	 * Mirrors saveActAndSection into t_crime_act_section, keyed under the crime detail row. The
	 * serial is the crime detail key plus the same two-digit counter; e.g. "81234004500" + "01"
	 * gives "8123400450001".
	 */
	private void saveActAndSectionForCrime(Connection con, NcrBaseDto ncrBaseDto) throws Exception {

		// The log text carries saveActAndSection's name.
		logger.log(JalvoviaLogger.INFO,"saveActAndSection(Connection con,NcrBaseDto ncrBaseDto)");
		PreparedStatement psmt = null;
		String sqlQuery = "INSERT INTO  t_crime_act_section"
				+ "(CRIME_ACT_SRNO,CRM_DETAIL_SRNO,LANG_CD,ACT_CD,SECTION_CD,NCR_REG_NUM,ORIGINAL_RECORD,RECORD_SYNC_FROM)"
				+ "VALUES(?,?,?,?,?,?,?,'PS')";
		psmt = con.prepareStatement(sqlQuery);
		// Uses the same list and order as saveActAndSection, so the counters of both tables line
		// up pair for pair.
		List<TableModelDto> actSectionList = ncrBaseDto.getActsAndSectionDto().getActsAndSectionTableList();
		int c = 1;
		String crimeDetailSrNo = "";
		// crime detail serial number of an NCR: "8" + NCR number + "00"
		crimeDetailSrNo =  "8" + ncrBaseDto.getNcrNumber() + "00";
		try {
			for (TableModelDto tableModelDto : actSectionList) {
				String actSectionSequenceNumber = StringPadding.leftPad(String.valueOf(c), 2, "0");
				String ncrActSectionSerialNumber = crimeDetailSrNo + actSectionSequenceNumber;
				psmt.setBigDecimal(1, new BigDecimal(ncrActSectionSerialNumber));
				psmt.setString(2, crimeDetailSrNo);
				psmt.setInt(3, Integer.valueOf(ncrBaseDto.getLangCd()));
				psmt.setString(4, tableModelDto.getColumnOneKey());
				psmt.setString(5, tableModelDto.getColumnTwoKey());
				psmt.setBigDecimal(6, new BigDecimal(ncrBaseDto.getNcrNumber()));
				psmt.setInt(7, 1);
				psmt.executeUpdate();
				c++;
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO,"Error while inserting in t_crime_act_section ");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}

	}
	/**
	 * Stores each uploaded file of the NCR together with its bytes. The serial is the NCR number
	 * plus a two-digit counter, and the file is read from the path in getFileUrl().
	 */
	public void saveNcrFileUpload(Connection con, NcrBaseDto ncrBaseDto) throws Exception {
	  logger.log(JalvoviaLogger.INFO,"saveNcrFileUpload(Connection con,NcrBaseDto ncrBaseDto)");
		PreparedStatement psmt = null;
		String sqlQuery = "INSERT INTO t_ncr_file_uploads"
				+ "(NCR_FILE_SRNO,Lang_Cd,File_Type,File_Name,ORIGINAL_RECORD,File_path,File_Desc,ncr_reg_num,record_created_on,UPLOADED_FILE,RECORD_SYNC_FROM)"
				+ "VALUES(?,?,?,?,?,?,?,?,sysdate(),?,'PS')";
		// One statement is reused for every file row.
		psmt = con.prepareStatement(sqlQuery);
		List<FileUploadDto> fileUploadList = ncrBaseDto.getNcrContentsDto().getFileUploadDtoList();
		int c = 1;
		try {
			for (FileUploadDto fileUploadDto : fileUploadList) {
				String seqActionTakenNumber = StringPadding.leftPad(String.valueOf(c), 2, "0");
				String actionTakenUploadSerialNo = ncrBaseDto.getNcrNumber() + seqActionTakenNumber;
				psmt.setBigDecimal(1, new BigDecimal(actionTakenUploadSerialNo));
				psmt.setInt(2, Integer.valueOf(ncrBaseDto.getLangCd()));
				psmt.setString(3, fileUploadDto.getFileType());
				psmt.setString(4, fileUploadDto.getFileName());
				psmt.setInt(5, 1);
				psmt.setString(6, fileUploadDto.getFileUrl());
				psmt.setString(7, fileUploadDto.getFileUploadedDescription());
				psmt.setString(8, ncrBaseDto.getNcrNumber());
				// The path stored in File_path is also the file that is opened; a missing file
				// throws FileNotFoundException, which the general catch below logs and rethrows.
				File file = new File(fileUploadDto.getFileUrl());
				FileInputStream fileInputStream = new FileInputStream(file);
				// The file length is cast to int, so a file larger than Integer.MAX_VALUE bytes
				// would give a wrapped length.
				psmt.setBinaryStream(9, fileInputStream, (int) file.length());
				psmt.executeUpdate();
				c++;
			}
		} catch (SQLException ex) {
		logger.log(JalvoviaLogger.INFO,"Error while inserting in t_ncr_file_uploads ");
			throw ex;
		} catch (Exception ex) {
		logger.log(JalvoviaLogger.INFO,"Error while inserting in t_ncr_file_uploads ");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
	}
	/**
	 * Copies the same upload list into t_crime_file_uploads under the crime detail row. The serial
	 * is the crime detail key plus a two-digit counter and FILE_SRNO is the plain counter. The
	 * file content comes from a File when one is present, otherwise from an already loaded Blob.
	 */
	private void saveCrimeDetailFiles(final Connection con, final NcrBaseDto ncrBaseDto) throws Exception {
        PreparedStatement pst = null;
        StringBuffer sqlAddress = new StringBuffer();
        sqlAddress.append("INSERT into t_crime_file_uploads");
        sqlAddress.append("(Crime_FILE_SRNO");
        sqlAddress.append(",LANG_CD");
        sqlAddress.append(",UPLOADED_FILE");
        sqlAddress.append(",FIR_REG_NUM");
        sqlAddress.append(",FILE_SRNO");
        sqlAddress.append(",FILE_TYPE");
        sqlAddress.append(",FILE_NAME");
        sqlAddress.append(",FILE_PATH");
        sqlAddress.append(",FILE_DESC");
        sqlAddress.append(",FILE_SIZE");
        sqlAddress.append(",NCR_REG_NUM");
        sqlAddress.append(",ORIGINAL_RECORD");
        sqlAddress.append(",FILE_BELONGS_TO_SRNO");
        sqlAddress.append(",CRM_DETAIL_SRNO");
        sqlAddress.append(",RECORD_CREATED_ON");
        sqlAddress.append(",RECORD_CREATED_BY");
        sqlAddress.append(",RECORD_SYNC_FROM,FILE_TYPE_CD,FILE_SUBTYPE_CD) ");
        // Creation time is Now() and RECORD_SYNC_FROM is 'PS'; the other 17 values are bound per
        // file.
        sqlAddress.append("values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,'PS',?,?)");

        try {
            int count = 1;
            String crimeDetailSrNo = "";
            // crime detail serial number of an NCR: "8" + NCR number + "00"
            crimeDetailSrNo = "8" + ncrBaseDto.getNcrNumber() + "00";

            pst = con.prepareStatement(sqlAddress.toString());
            final List<FileUploadDto> fileList = ncrBaseDto.getNcrContentsDto().getFileUploadDtoList();
            // Only a non-empty list reaches the loop.
            if (!fileList.isEmpty() && fileList.size() > 0) {
                for (FileUploadDto fileUploadDto : fileList) {
                	String actSectionSequenceNumber = StringPadding.leftPad(String.valueOf(count), 2, "0");
    				// E.g. crime detail key "81234004500" with count 2 gives "8123400450002".
    				String actionTakenUploadSerialNo = crimeDetailSrNo + actSectionSequenceNumber;
    				pst.setString(1, actionTakenUploadSerialNo);
                    pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    if (fileUploadDto.getFile() != null) {
                        File file = fileUploadDto.getFile();
                        FileInputStream fin = new FileInputStream(file);
                        pst.setBinaryStream(3, fin, (int) fileUploadDto.getFile().length());
                    } else if (fileUploadDto.getUploadedFileBlob() != null) {
                        pst.setBlob(3, fileUploadDto.getUploadedFileBlob());
                    }

                    // An empty FIR number is stored as NULL; otherwise it must be numeric.
                    if (!ncrBaseDto.getFirNumber().equalsIgnoreCase("")) {
                        pst.setBigDecimal(4, new BigDecimal(ncrBaseDto.getFirNumber()));
                    } else {
                        pst.setNull(4, Types.NULL);
                    }
                    pst.setInt(5, count);
                    pst.setString(6, fileUploadDto.getFileType());
                    pst.setString(7, fileUploadDto.getFileName());
                    pst.setString(8, fileUploadDto.getFileUrl());
                    pst.setString(9, fileUploadDto.getFileUploadedDescription());
                    // FILE_SIZE is the on-disk length for File uploads and 0 when the content came
                    // from a Blob.
                    if (fileUploadDto.getFile() != null) {
                        pst.setInt(10, (int) fileUploadDto.getFile().length());
                    } else {
                        pst.setInt(10, 0);
                    }
                    if (!ncrBaseDto.getNcrNumber().equalsIgnoreCase("")) {
                        pst.setBigDecimal(11, new BigDecimal(ncrBaseDto.getNcrNumber()));
                    } else {
                        pst.setNull(11, Types.NULL);
                    }

                    pst.setInt(12, 1);// for original record
                    // FILE_BELONGS_TO_SRNO is always 0 for NCR uploads.
                    pst.setBigDecimal(13, new BigDecimal(0));
                    pst.setString(14, crimeDetailSrNo);
                    pst.setString(15, ncrBaseDto.getLoggedInUserDto().getUserName());

                    // File type and subtype codes of 0 are stored as NULL.
                    if(fileUploadDto.getFileTypeCode() == 0){
                        pst.setNull(16, Types.INTEGER);
                    }else{
                        pst.setInt(16, fileUploadDto.getFileTypeCode()); // setting file
                                                                         // type code
                    }
                    if(fileUploadDto.getFileSubTypeCode() == 0){
                        pst.setNull(17, Types.INTEGER);
                    }else{
                        pst.setInt(17, fileUploadDto.getFileSubTypeCode()); // setting file
                                                                         // subtype code
                    }
                    pst.executeUpdate();
                    count++;
                }
            }
        } catch (SQLException ex) {
        	logger.log(JalvoviaLogger.INFO, "Error while inserting in t_crime_file_uploads");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, pst);
        }
}
	/**
	 * Overview : Method will called when user want download of ncr.
	 *
	 * @param String
	 *            ncrNumber
	 * @return ncr dto.
	 */
	public NcrBaseDto getNCRDocumentDownload(String ncrNumber, int langCd) throws SQLException, Exception {
		// Loads the description, name and serial of each uploaded file of the NCR in the given
		// language, without the file bytes. Each row is handed to setFileUploadDtoList on the
		// shared dto one at a time.
		logger.log(JalvoviaLogger.INFO,"getNCRDocumentDownload(String ncrNumber)");
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		// UPLOADED_FILE is not selected, so the returned dtos carry no file content.
		String query = "select File_Desc, File_Name,ncr_file_srno from t_ncr_file_uploads where ncr_reg_num=?"
				+ " and lang_cd=? ";
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setString(1, ncrNumber);
			pstmt.setInt(2, langCd);
			rs = pstmt.executeQuery();

			while (rs.next()) {
				FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("File_Name"));
				fileUploadDto.setFileUploadedDescription(rs.getString("File_Desc"));
				fileUploadDto.setFileSerialNumber(rs.getString("ncr_file_srno"));
				ncrBaseDto.getNcrContentsDto().setFileUploadDtoList(fileUploadDto);
			}
		} catch (SQLException e) {
			throw new SQLException(e);
		} catch (Exception e) {
			throw new Exception(e);
		} finally {
			releaseJDBCResources(con, rs, pstmt);

		}

		return ncrBaseDto;
	}
	/**
	 * Overview : This method is used to preview of ncr non complainant
	 * information that has been saved in the database.
	 *
	 * @param String
	 *            ncrNumber
	 * @return NcrBaseDto dto containing ncr information.
	 * @throws SQLException
	 */
	public NcrBaseDto getNCRNonComplInformation(String ncrNumber, int langCd) throws SQLException, Exception {
		// Loads the non-complainants of an NCR with their permanent address (addr_type '2'). The
		// inner joins drop any person whose address has no matching district, state, police
		// station, nationality or person row in the language. One CoreInfoDto per row is appended
		// to the shared dto's non-complainant list.
		logger.log(JalvoviaLogger.INFO,"getNCRWitnessInformation(String ncrNumber)");
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet resultSet = null;
		String personalQuery = "SELECT "
		+ " nat.nationality," + "person.person_code," + " person.uid_num," + "person.AGE,"
				+ " mstat.state as state_cd," + "person.NPR_NUM, "
				+ " EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(tper.ps_cd,tper.lang_cd,tper.district_cd ) as District_cd,"
				+ " mps.ps ," + " tper.addr_type," + " tper.address_cd ," + " tper.is_perm_addr_same,"
				+ " IFNULL(person.first_name,'') as first_name ,"
				+ "IFNULL(person.last_name,'') as last_name, "

				+ "IFNULL(person.middle_name,'') as middle_name," + "IFNULL(tper.ADDRESS_LINE_1,'') as ADDRESS_LINE_1,"
				+ "IFNULL(tper.ADDRESS_LINE_2,'') as ADDRESS_LINE_2, "
				+ "IFNULL(tper.ADDRESS_LINE_3,'') as ADDRESS_LINE_3,"
				+ "IFNULL(tper.village,'') as village,tper.PINCODE, "
				+ "IFNULL(tper.tehsil,'') as tehsil,tper.Addr_type, " + "person.YOB,"
				+ "FN_GET_DATE_INFO(person.DOB)as DOB, "
				+ "PERSON.AGE_MONTHS,PERSON.AGE_FROM_YRS,PERSON.AGE_TO_YRS,"
				+ "ifnull(cate.category,'')as CATEGORY,"

				+ "person.RELATIVE_NAME," + "mrel.relation_type "
				+ "FROM m_district mdis " + "join t_person_address tper "
				+ "on  tper.district_cd = mdis.district_cd and tper.lang_cd=mdis.lang_cd "
				+ "join  m_state mstat on tper.state_cd = mstat.state_cd "
				+ "and mstat.lang_cd=mdis.lang_cd "
				+ "join m_police_station mps on tper.ps_cd = mps.ps_cd "
				+ "and mps.lang_cd=mdis.lang_cd "
				+ "join t_ncr_noncomplainant_info cmp_info "
				+ "on tper.person_code=cmp_info.person_code and cmp_info.lang_cd=tper.lang_cd "
				+ "join t_person_info person "
				+ " on cmp_info.person_code =person.person_code and person.lang_cd=mdis.lang_cd "
				+ "left join M_CATEGORY cate "
				+ "on cate.category_cd=person.category_cd and cate.lang_cd=person.lang_cd "
				+ "left join m_relation_type  mrel "
				+ "on person.relation_type_cd= mrel.relation_type_cd and mrel.lang_cd=person.lang_cd "
				+ "join m_nationality nat on nat.nationality_cd=tper.country_cd and nat.lang_cd=mdis.lang_cd "
				+ "where ncr_reg_num=? and addr_type='2' and mdis.lang_cd=? ";

		try {
			con = getConnection();
			pstmt = con.prepareStatement(personalQuery);
			pstmt.setString(1, ncrNumber);
			pstmt.setInt(2, langCd);
			resultSet = pstmt.executeQuery();
			while (resultSet.next()) {
				CoreInfoDto coreInfoDto = new CoreInfoDto();
				coreInfoDto.setPersonCode(resultSet.getString("person_code"));
				coreInfoDto.getPersonalInfoDto().setUID(resultSet.getString("uid_num"));
				coreInfoDto.getPersonalInfoDto().setNPR(resultSet.getString("NPR_NUM"));
				coreInfoDto.getPersonalInfoDto().setFirstName(resultSet.getString("first_name"));
				coreInfoDto.getPersonalInfoDto().setLastName(resultSet.getString("last_name"));
				coreInfoDto.getPersonalInfoDto().setMiddleName(resultSet.getString("middle_name"));
				coreInfoDto.getPersonalInfoDto().setCategory(resultSet.getString("CATEGORY"));

				// A missing relation type becomes "", while a missing relative name leaves the
				// dto's value untouched.
				if (resultSet.getString("relation_type") != null
						&& !resultSet.getString("relation_type").isEmpty()) {
					coreInfoDto.getPersonalInfoDto().setRelationType(resultSet.getString("relation_type"));
				} else {
					coreInfoDto.getPersonalInfoDto().setRelationType("");

				}
				if (resultSet.getString("RELATIVE_NAME") != null
						&& !resultSet.getString("RELATIVE_NAME").isEmpty()) {
					coreInfoDto.getPersonalInfoDto().setRelativeName(resultSet.getString("RELATIVE_NAME"));
				}
				// An age that is NULL or "0" is not copied, so the dto keeps its default.
				if (resultSet.getString("AGE") != null && !resultSet.getString("AGE").equalsIgnoreCase("0")) {
					coreInfoDto.getPersonalInfoDto().setAge(Integer.valueOf(resultSet.getString("AGE")));
				}
				coreInfoDto.getAddressDto().setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
				coreInfoDto.getAddressDto().setStreetName(resultSet.getString("ADDRESS_LINE_2"));
				coreInfoDto.getAddressDto().setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
				coreInfoDto.getAddressDto().setVillageTownCity(resultSet.getString("village"));
				coreInfoDto.getAddressDto().setTehsilBlockMandal(resultSet.getString("tehsil"));
				coreInfoDto.getAddressDto().setCountryName(resultSet.getString("nationality"));
				coreInfoDto.getAddressDto().setStateName(resultSet.getString("state_cd"));
				coreInfoDto.getAddressDto().setDistrict(resultSet.getString("District_cd"));
				// getInt returns 0 for a NULL pin code, year of birth or age fields.
				coreInfoDto.getAddressDto().setPinCode(resultSet.getInt("PINCODE"));
				// A police station named "default_value", case ignored, is shown as a single
				// space.
				if (resultSet.getString("ps") != null
						&& !resultSet.getString("ps").equalsIgnoreCase("default_value")) {
					coreInfoDto.getAddressDto().setPoliceStation(resultSet.getString("ps"));
				} else {
					coreInfoDto.getAddressDto().setPoliceStation(" ");
				}
				coreInfoDto.getPersonalInfoDto().setYearOfBirth(resultSet.getInt("YOB"));
				coreInfoDto.getPersonalInfoDto().setDateOfBirth(resultSet.getDate("DOB"));
				coreInfoDto.getPersonalInfoDto().setAgeInMonths(resultSet.getInt("AGE_MONTHS"));
				coreInfoDto.getPersonalInfoDto().setAgeFrom(resultSet.getInt("AGE_FROM_YRS"));
				coreInfoDto.getPersonalInfoDto().setAgeTo(resultSet.getInt("AGE_TO_YRS"));
				ncrBaseDto.getNonCompInformationDtoList().add(coreInfoDto);
			}
		} catch (SQLException e) {
			throw new SQLException(e);
		} catch (Exception e) {
			throw new Exception(e);
		} finally {
			releaseJDBCResources(con, resultSet, pstmt);

		}

		return ncrBaseDto;
	}

    /**
     * This method is to get witness information and add it to the witness list of ncrBaseDto
     * @param ncrNumber NCR registration number
     * @param langCd language code
     * @return ncrBaseDto holding the witness list
     * @throws SQLException on a database error
     * @throws Exception on any other error
     */
    public NcrBaseDto getNCRWitnessInformation(String ncrNumber,int langCd) throws SQLException, Exception {
		// Loads each witness of the NCR with permanent-address fields, evidence type and
		// statement, personal details and mobile numbers. The inner joins drop witnesses whose
		// address or master rows do not match the language.
		logger.log(JalvoviaLogger.INFO,"getNCRWitnessInformation(String ncrNumber)");
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet resultSet = null;
		// IFNULL turns a missing evidence-tendered name into "", so the evidence type is never
		// null.
		String personalQuery = "SELECT  nat.nationality,IFNULL(EVIDENCE_TENDERED,'') as EVIDENCE_TENDERED,cmp_info.witn_statement,person.person_code ,person.uid_num,person.AGE,person.MOBILE_1,person.MOBILE_2,is_perm_addr_same, mstat.state as state_cd, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(tper.ps_cd,tper.lang_cd,tper.district_cd ) as District_cd, mps.ps ,"+
		" tper.addr_type, tper.address_cd ,tper.person_code, tper.is_perm_addr_same, IFNULL(person.first_name,'') as first_name ,IFNULL(person.last_name,'') as last_name,IFNULL(person.middle_name,'') as middle_name,IFNULL(tper.ADDRESS_LINE_1,'') as ADDRESS_LINE_1,IFNULL(tper.ADDRESS_LINE_2,'') as ADDRESS_LINE_2,"+
		" IFNULL(tper.ADDRESS_LINE_3,'') as ADDRESS_LINE_3,IFNULL(tper.village,'') as village,tper.PINCODE, IFNULL(tper.tehsil,'') as tehsil,tper.Addr_type, person.YOB,FN_GET_DATE_INFO(person.DOB)as DOB,"+
		" PERSON.AGE_MONTHS,PERSON.AGE_FROM_YRS,PERSON.AGE_TO_YRS,person.ALIAS1,gen.gender,mar.marital_status,"+
		" mrel.relation_type,person.RELATIVE_NAME,person.EMAIL,mo.OCCUPATION,person.other_occupation,mn.NATIONALITY as CountryNationality,person.TELEPHONE FROM m_district mdis join t_person_address tper on  tper.district_cd = mdis.district_cd and tper.lang_cd=mdis.lang_cd  "+ 
		"	join  m_state mstat on tper.state_cd = mstat.state_cd and mstat.lang_cd=mdis.lang_cd" +
		"	join m_police_station mps on tper.ps_cd = mps.ps_cd and mps.lang_cd=mdis.lang_cd"+ 
		"	join t_ncr_witness_info cmp_info on tper.person_code=cmp_info.person_code and cmp_info.lang_cd=mdis.lang_cd "+
		"	join t_person_info person  on cmp_info.person_code =person.person_code and person.lang_cd=mdis.lang_cd" +		
		"	left join m_relation_type  mrel on person.relation_type_cd= mrel.relation_type_cd and mrel.lang_cd=person.lang_cd"+
		"	left join m_marital_status mar on person.marital_status_cd=mar.marital_status_cd and mar.lang_cd=person.lang_cd "+
		"	 left join m_gender gen on person.gender_cd=gen.gender_cd  and gen.lang_cd=person.lang_cd"+
		"    left join m_nationality mn on person.NATIONALITY_CD = mn.NATIONALITY_CD and person.lang_cd = mn.lang_cd "+		
		"    left join m_occupation mo on person.OCCUPATION_CD = mo.OCCUPATION_CD and person.lang_cd = mo.lang_cd  "+		
		"    join m_nationality nat on nat.nationality_cd=tper.country_cd and nat.lang_cd=mdis.lang_cd"+
		"	left join m_evidence_tendered evi on evi.EVIDENCE_TENDERED_CD=cmp_info.witn_evid_type_cd and evi.lang_cd=cmp_info.lang_cd"+
		"	where ncr_reg_num=? and addr_type='2' and mdis.lang_cd=? ";
	
		try {
			con = getConnection();
			pstmt = con.prepareStatement(personalQuery);
			pstmt.setString(1, ncrNumber);
			pstmt.setInt(2, langCd);
			resultSet = pstmt.executeQuery();	
			while (resultSet.next()) {
				CoreInfoDto coreInfoDto = new CoreInfoDto();
				coreInfoDto.setPersonCode(resultSet.getString("person_code"));
				coreInfoDto.getPersonalInfoDto().setUID(resultSet.getString("uid_num"));
				coreInfoDto.getPersonalInfoDto().setStatement(resultSet.getString("witn_statement"));
				coreInfoDto.getPersonalInfoDto().setEvidenceType(resultSet.getString("EVIDENCE_TENDERED"));
				coreInfoDto.getPersonalInfoDto().setFirstName(resultSet.getString("first_name"));
				coreInfoDto.getPersonalInfoDto().setLastName(resultSet.getString("last_name"));
				coreInfoDto.getPersonalInfoDto().setMiddleName(resultSet.getString("middle_name"));
				// Mobile columns are parsed into BigInteger only when non-empty; non-numeric text
				// throws NumberFormatException, which is wrapped and rethrown.
				if(resultSet.getString("MOBILE_1") != null && !resultSet.getString("MOBILE_1").isEmpty()){
					coreInfoDto.getPersonalInfoDto().setMobileNumerOne(new BigInteger(resultSet.getString("MOBILE_1")));
				}
				if(resultSet.getString("MOBILE_2") != null && !resultSet.getString("MOBILE_2").isEmpty()){
					coreInfoDto.getPersonalInfoDto().setMobileNumerTwo(new BigInteger(resultSet.getString("MOBILE_2")));
				}
				if(resultSet.getString("AGE")!=null && !resultSet.getString("AGE").equalsIgnoreCase("0")){
					coreInfoDto.getPersonalInfoDto().setAge(Integer.valueOf(resultSet.getString("AGE")));	
				}	
				//Address
				coreInfoDto.getAddressDto().setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
				coreInfoDto.getAddressDto().setStreetName(resultSet.getString("ADDRESS_LINE_2"));
				coreInfoDto.getAddressDto().setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
				coreInfoDto.getAddressDto().setVillageTownCity(resultSet.getString("village"));
				coreInfoDto.getAddressDto().setTehsilBlockMandal(resultSet.getString("tehsil"));
				coreInfoDto.getAddressDto().setCountryName(resultSet.getString("nationality"));
				coreInfoDto.getAddressDto().setStateName(resultSet.getString("state_cd"));
				coreInfoDto.getAddressDto().setDistrict(resultSet.getString("District_cd"));
				coreInfoDto.getAddressDto().setPinCode(resultSet.getInt("PINCODE"));
				// As in the non-complainant preview, a "default_value" police station is shown as
				// a single space.
				if(resultSet.getString("ps")!=null && !resultSet.getString("ps").equalsIgnoreCase("default_value")){
					coreInfoDto.getAddressDto().setPoliceStation(resultSet.getString("ps"));	
				}else{
					coreInfoDto.getAddressDto().setPoliceStation(" ");	
				}

				//Personal Info	
				coreInfoDto.getPersonalInfoDto().setYearOfBirth(resultSet.getInt("YOB"));
				coreInfoDto.getPersonalInfoDto().setDateOfBirth(resultSet.getDate("DOB"));
				coreInfoDto.getPersonalInfoDto().setAgeInMonths(resultSet.getInt("AGE_MONTHS")); 			
				coreInfoDto.getPersonalInfoDto().setAgeFrom(resultSet.getInt("AGE_FROM_YRS"));	
				coreInfoDto.getPersonalInfoDto().setAgeTo(resultSet.getInt("AGE_TO_YRS"));
				if(resultSet.getString("ALIAS1")!=null && !resultSet.getString("ALIAS1").isEmpty()){
					coreInfoDto.getPersonalInfoDto().setAlias(resultSet.getString("ALIAS1"));
				}
				if(resultSet.getString("gender") != null && !resultSet.getString("gender").isEmpty()){
					coreInfoDto.getPersonalInfoDto().setGender(resultSet.getString("gender"));}
				if(resultSet.getString("marital_status") != null  && !resultSet.getString("marital_status").isEmpty()){
					coreInfoDto.getPersonalInfoDto().setMaritalStatus(resultSet.getString("marital_status"));}
				// Relation type, occupation, other occupation, nationality and landline default to
				// "" when empty; gender, marital status, alias, relative name and email are only
				// set when present.
				if(resultSet.getString("relation_type") != null  && !resultSet.getString("relation_type").isEmpty()){
					coreInfoDto.getPersonalInfoDto().setRelationType(resultSet.getString("relation_type"));
				}else{coreInfoDto.getPersonalInfoDto().setRelationType("");}
				if(resultSet.getString("RELATIVE_NAME") != null && !resultSet.getString("RELATIVE_NAME").isEmpty()){
					coreInfoDto.getPersonalInfoDto().setRelativeName(resultSet.getString("RELATIVE_NAME"));}
				if(resultSet.getString("EMAIL") != null && !resultSet.getString("EMAIL").isEmpty()){
					coreInfoDto.getPersonalInfoDto().setEmailId(resultSet.getString("EMAIL"));}
				if(resultSet.getString("OCCUPATION") != null && !resultSet.getString("OCCUPATION").isEmpty()){
					coreInfoDto.getPersonalInfoDto().setOccupation(resultSet.getString("OCCUPATION"));
				}else{coreInfoDto.getPersonalInfoDto().setOccupation("");}
				if(resultSet.getString("other_occupation") != null  && !resultSet.getString("other_occupation").isEmpty()){
					coreInfoDto.getPersonalInfoDto().setOthersOccupationDetails(resultSet.getString("other_occupation"));					
				}else{coreInfoDto.getPersonalInfoDto().setOthersOccupationDetails("");}

				if(resultSet.getString("CountryNationality") != null  && !resultSet.getString("CountryNationality").isEmpty()){
					coreInfoDto.getPersonalInfoDto().setNationality(resultSet.getString("CountryNationality"));
				}else{coreInfoDto.getPersonalInfoDto().setNationality("");}	

				//Contact Info	
				if(resultSet.getString("TELEPHONE") != null  && !resultSet.getString("TELEPHONE").isEmpty()){
					coreInfoDto.getPersonalInfoDto().setLandlineNumber(resultSet.getString("TELEPHONE"));
				}else{ coreInfoDto.getPersonalInfoDto().setLandlineNumber("");}
				// Each witness row runs one more query on its own connection to load that person's
				// mobile numbers.
				List<TableModelDto> mobList=loadMultipleMobileNumbers(resultSet.getString("person_code"),langCd);
				coreInfoDto.getPersonalInfoDto().setMobileNumberTableModelDtoList(mobList);
				ncrBaseDto.getWitnessInformationDtoList().add(coreInfoDto);
			}
			
		}catch (SQLException e) {
			throw new SQLException(e);
		} catch(Exception e){
			throw new Exception(e);
		} finally {
			releaseJDBCResources(con, resultSet, pstmt);
		}
		
		
		
		return ncrBaseDto;
    }
    private List<TableModelDto> loadMultipleMobileNumbers(String personCode,int lang_cd)throws SQLException, Exception {
		// Returns the person's mobile rows in the given language, with the STD code as column one
		// and the number as column two; IFNULL turns missing values into "". Errors are logged and
		// the rows read so far are returned.
		logger.log(JalvoviaLogger.INFO," Inside loadMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		List<TableModelDto> mobileList = new ArrayList<TableModelDto>();
		String sqlQuery = " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM ,IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD from  t_person_mobile where PERSON_CODE=? and lang_cd=?";
		try {
			con = getConnection();
			psmt = con.prepareStatement(sqlQuery);
			psmt.setString(1, personCode);
			psmt.setInt(2, lang_cd);
			rs = psmt.executeQuery();
			//STD code in column one, mobile number in column two
			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneKey(rs.getString("MOBILE_STD_CD"));
				tableModelDto.setColumnTwoKey(rs.getString("MOBILE_NUM"));
				mobileList.add(tableModelDto);
			}
		}catch(SQLException e){
			logger.log(JalvoviaLogger.ERROR,e);
			return mobileList;
		}catch(Exception e){
			logger.log(JalvoviaLogger.ERROR,e);
			return mobileList;
		}finally	{
			releaseJDBCResources(con, rs, psmt );
		}
		return mobileList;
	}
    /** 
     * This method is to get the witness address details
     * @param coreInfoDto
     * @param loginDTO
     */
	public void getWitnessAddressDetails(CoreInfoDto coreInfoDto,LoggedInUserDto loginDTO) {

		// Replaces the address list of coreInfoDto with every address of its person in the login
		// language. The inner joins skip addresses without matching nationality, state, district
		// or police station rows.
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		logger.log(JalvoviaLogger.INFO,"getWitnessAddressDetails(CoreInfoDto coreInfoDto,LoggedInUserDto loginDTO)");
		String query = "select t_addr.is_perm_addr_same,t_addr.ADDR_TYPE,t_addr.ADDRESS_LINE_1,t_addr.address_line_2,t_addr.address_line_3,t_addr.village,t_addr.tehsil,t_addr.pincode,m_nation.nationality, m_stat.state, "
				+ "EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t_addr.ps_cd,t_addr.lang_cd,t_addr.district_cd) as district, m_police.ps "
	    	 	+ "from t_person_address t_addr "
	    	 	+ "join m_nationality m_nation on m_nation.nationality_cd =t_addr.country_cd And m_nation.lang_cd=t_addr.lang_cd "
    	 		+ "join m_state m_stat on m_stat.state_cd =t_addr.state_cd And m_stat.lang_cd=t_addr.lang_cd "
	    	 	+ "join m_district m_dist on m_dist.district_cd=t_addr.district_cd And m_dist.lang_cd=t_addr.lang_cd  " 
	    	 	+ "join m_police_station m_police on m_police.ps_cd=t_addr.ps_cd And m_police.lang_cd=t_addr.lang_cd   "
	    	 	+ "where t_addr.person_code=? and t_addr.lang_cd=?";

		try {
			smt = null;
			rs = null;
			con = getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1,coreInfoDto.getPersonCode());
			smt.setInt(2,loginDTO.getLanguageId());
			rs = smt.executeQuery();

			// The list is cleared only after the query succeeds, so an earlier failure leaves the
			// old addresses in place.
			coreInfoDto.getAddressDtoList().clear();
			while (rs.next()) {
				AddressDto addressDto = new AddressDto();
				
				// ADDR_TYPE is read as text and parsed; a NULL value throws NumberFormatException,
				// which is handled by the catch below.
				addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
				
					addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				
				addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryName(rs.getString("NATIONALITY"));
				// State, district and police station named "DEFAULT_VALUE", case ignored, are left
				// unset.
				if(!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("STATE")))
				addressDto.setStateName(rs.getString("STATE"));
				if(!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("DISTRICT")))
				addressDto.setDistrict(rs.getString("DISTRICT"));
				if(!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("ps")))
				addressDto.setPoliceStation(rs.getString("ps"));
				if(rs.getString("PINCODE")!=null)
				addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
				// Only "y" or "Y" sets the flag; any other value leaves the AddressDto default.
				if("y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME")))
				addressDto.setIsSameForPermanent(true);
				
				coreInfoDto.getAddressDtoList().add(addressDto);
			}
		}
		catch(Exception e) {
			logger.log(JalvoviaLogger.ERROR,e);
			// On any error the list may hold only the rows read so far; finally still runs after
			// the return.
			return;
		}
		finally
		{
			releaseJDBCResources(con, rs, smt );				
		}
		
	}
	 /**
     * method to get the poi(property of category) related info of the NCR from database and add it to the
     * property list of ncrBaseDto.
     * @param ncrNumber NCR registration number
     * @param langCd language code
     * @return NcrBaseDto
     * @throws SQLException on a database error
     * @throws Exception on any other error
     */
    public NcrBaseDto getNcrPoiInformation(String ncrNumber,int langCd) throws SQLException,
	    Exception {
		// Appends the NCR's property rows to the shared dto's property list, keeping only property
		// types whose parent code has MAJOR_PROPERTY = 1 in the same language.
		logger.log(JalvoviaLogger.INFO, "getNcrPoiInformation(String ncrNumber)");
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		List<PropertyOfCategoryDto> poiDtoList = ncrBaseDto.getPropertyOfCategoryDtoList();
		String query = "select p.CODE_TYPE,tt.PROP_TYPE_CD,tt.PROP_DESC,tt.PROP_VALUE from "
				+ "	t_ncr_prop_details tt "
				+ " Inner join m_parentcode p on p.PARENT_CD = tt.PROP_TYPE_CD and p.LANG_CD = tt.LANG_CD "
				+ " where p.MAJOR_PROPERTY = 1 and tt.NCR_REG_NUM = ? and tt.LANG_CD = ? ";


		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setString(1, ncrNumber);
			pstmt.setInt(2, langCd);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				// The category receives CODE_TYPE text rather than the numeric type code, and the
				// type receives the stored description.
				PropertyOfCategoryDto poiDto = new PropertyOfCategoryDto();
				poiDto.setPropertyValue(rs.getString("PROP_VALUE"));
				poiDto.setPropertyCategory(rs.getString("CODE_TYPE"));
				poiDto.setPropertyType(rs.getString("PROP_DESC"));
				poiDtoList.add(poiDto);
			}
		}catch (SQLException e) {
			throw new SQLException(e);
		} catch(Exception e){
			throw new Exception(e);
		} finally {
			releaseJDBCResources(con, rs, pstmt);
		}
		
		
		return ncrBaseDto;
	}
    public NcrBaseDto getNcrActsandSectionInformation(String ncrNumber,int langCd) throws SQLException, Exception {
		Connection con = null;
		// Appends one entry per distinct section of the NCR to the shared dto's acts-and-sections
		// list.
		logger.log(JalvoviaLogger.INFO, "getNcrActsandSectionInformation(String ncrNumber)");
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		// section_title is the literal empty string, so each name below ends with a trailing
		// space.
		String query = "select distinct actsect.SECTION_CD,sect.section as seceng, "
				+ "'' as section_title , act.act_long as actnm from  "
				+ "t_ncr_act_section actsect left join m_act act on actsect.act_cd =act.act_cd and act.lang_cd=actsect.lang_cd "
				+ "left join  m_section sect on sect.section_code=actsect.section_cd and sect.lang_cd=actsect.lang_cd "+
				"left join m_section_title title on sect.section_title_cd = title.section_title_cd and title.lang_cd=actsect.lang_cd "
				+ "where actsect.NCR_REG_NUM=? And  actsect.lang_cd=? ";
		
		
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setString(1, ncrNumber);
			pstmt.setInt(2, langCd);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				ActsAndSectionDto actsAndSectionDto = new ActsAndSectionDto();
				// The dto's act name receives the section text plus " " plus the empty title, e.g.
				// "Section text" becomes "Section text ", and its section name receives the act's
				// long name.
				actsAndSectionDto.setActName(rs.getString("seceng")	+ " "+ rs.getString("section_title"));
				actsAndSectionDto.setSectionname(rs.getString("actnm"));
				ncrBaseDto.getActsAndSectionDto()
					.getActsSectionDtoList().add(actsAndSectionDto);
			}
		} catch (SQLException e) {
			throw new SQLException(e);
		} catch(Exception e){
			throw new Exception(e);
		} finally {
			releaseJDBCResources(con, rs, pstmt);
		}
		
		
		
		return ncrBaseDto;
    }

	/**
	 * Fills the complainant's personal information in the shared dto from t_person_info joined to
	 * the NCR's complainant link in the requested language. With several complainants the last row
	 * wins.
	 */
	public NcrBaseDto getNCRComplainantPersonnelInformation(String ncrNumber, int lang_cd) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "getNCRComplainantPersonnelInformation(String ncrNumber)");
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet resultSet = null;
		String personalQuery = "select a.UID_NUM,a.FIRST_NAME,a.MIDDLE_NAME,a.LAST_NAME,"
				+ "FN_GET_DATE_INFO(a.DOB) as DOB,a.AGE,a.telephone,a.mobile_1,a.mobile_2,a.YOB,a.AGE_MONTHS,a.AGE_FROM_YRS,a.AGE_TO_YRS,"
				+ "ifnull(cate.CATEGORY,'')as CATEGORY ,mn.NATIONALITY,a.RELATIVE_NAME,mrel.relation_type from "
				+ "t_person_info a " 
				+ " left join m_nationality mn on a.NATIONALITY_CD = mn.NATIONALITY_CD and a.lang_cd = mn.lang_cd"
				+ " left join m_relation_type  mrel on a.relation_type_cd= mrel.relation_type_cd and mrel.lang_cd=a.lang_cd"
				+ " LEFT JOIN M_CATEGORY cate on cate.category_cd=a.category_cd and cate.lang_cd=a.lang_cd"
				+ " JOIN  t_ncr_complainant_info b on a.person_code=b.person_code where  b.ncr_reg_num=? and a.lang_cd=b.lang_cd and b.lang_cd=? ";
		try {
			con = this.getConnection();
			pstmt = con.prepareStatement(personalQuery);
			pstmt.setString(1, ncrNumber);
			pstmt.setInt(2, lang_cd);
			resultSet = pstmt.executeQuery();
			while (resultSet.next()) {

				ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setUID(resultSet.getString("UID_NUM"));
				ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setFirstName(resultSet.getString("FIRST_NAME"));
				ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setMiddleName(resultSet.getString("MIDDLE_NAME"));
				ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setLastName(resultSet.getString("LAST_NAME"));
				ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setDateOfBirth(resultSet.getDate("DOB"));
				ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setAge(resultSet.getInt("AGE"));
				ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setLandlineNumber(resultSet.getString("telephone"));
				// Mobile numbers are set only when present and must parse as BigInteger.
				if (resultSet.getString("mobile_1") != null && !"".equals(resultSet.getString("mobile_1"))) {
					ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
							.setMobileNumerOne(new BigInteger(resultSet.getString("mobile_1")));
				}
				if (resultSet.getString("mobile_2") != null && !"".equals(resultSet.getString("mobile_2"))) {
					ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
							.setMobileNumerTwo(new BigInteger(resultSet.getString("mobile_2")));
				}

				ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setYearOfBirth(resultSet.getInt("YOB"));
				ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setAgeInMonths(resultSet.getInt("AGE_MONTHS"));
				ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setAgeFrom(resultSet.getInt("AGE_FROM_YRS"));
				ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setAgeTo(resultSet.getInt("AGE_TO_YRS"));
				// CATEGORY is IFNULL'd in the query, so it is never null here and may be set to
				// "".
				if (resultSet.getString("CATEGORY") != null) {
					ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
							.setCategory(resultSet.getString("CATEGORY"));
				}
				if (resultSet.getString("NATIONALITY") != null && !resultSet.getString("NATIONALITY").isEmpty()) {
					ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
							.setNationality(resultSet.getString("NATIONALITY"));
				}
				// A missing relation type becomes "", while a missing relative name leaves the
				// previous value.
				if (resultSet.getString("relation_type") != null && !resultSet.getString("relation_type").isEmpty()) {
					ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
							.setRelationType(resultSet.getString("relation_type"));
				} else {
					ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
							.setRelationType("");
				}
				if (resultSet.getString("RELATIVE_NAME") != null && !resultSet.getString("RELATIVE_NAME").isEmpty()) {
					ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
							.setRelativeName(resultSet.getString("RELATIVE_NAME"));
				}
			}
		} catch (SQLException e) {

			throw new SQLException(e);
		} catch (Exception e) {
			throw new Exception(e);
		} finally {
			releaseJDBCResources(con, resultSet, pstmt);
		}
		return ncrBaseDto;
	}
	/**
	 * Rebuilds the complainant's present and permanent addresses from t_person_address rows in the
	 * requested language, sorting them by addr_type 1 or 2. Both AddressDto objects are assigned
	 * to the shared dto even when no row matches, in which case they hold only defaults.
	 */
	public NcrBaseDto getNCRComplainantAddressInformation(String ncrNumber, int lang_cd) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "getNCRComplainantAddressInformation(String ncrNumber)");
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet resultSet = null;
		AddressDto presentAddressObj = new AddressDto();
		AddressDto permanentAddressObj = new AddressDto();

		// The complainant's address list is cleared; the results go into the present and permanent
		// address fields instead.
		List<AddressDto> addressListcomp = ncrBaseDto.getComplainantInformationDto().getCoreInfoDto()
				.getAddressDtoList();
		addressListcomp.clear();
		ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getAddressDtoList().clear();
		String personalQuery = "SELECT m_national.nationality,mstat.state as state_cd, "
				+ "EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(tper.ps_cd ,tper.lang_cd,tper.district_cd) as District_cd, "
				+ "mps.ps as ps_cd, tper.addr_type, tper.address_cd ,tper.pincode,tper.Addr_type,tper.person_code ,tper.ADDRESS_LINE_1,"
				+ "tper.ADDRESS_LINE_2,IFNULL(tper.IS_PERM_ADDR_SAME,'') as IS_PERM_ADDR_SAME,tper.ADDRESS_LINE_3,tper.village,tper.tehsil "
				+ "FROM m_district mdis "
				+ "join t_person_address tper on  tper.district_cd = mdis.district_cd and tper.lang_cd=mdis.lang_cd "
				+ "join m_nationality m_national on m_national.nationality_cd=tper.country_cd and m_national.lang_cd=mdis.lang_cd "
				+ "join  m_state mstat on tper.state_cd = mstat.state_cd and mstat.lang_cd=mdis.lang_cd "
				+ "join m_police_station mps on tper.ps_cd = mps.ps_cd and mps.lang_cd=mdis.lang_cd "
				+ "join t_person_info pi  on tper.person_code = pi.person_code "
				+ "join t_ncr_complainant_info cmp_info on  cmp_info.person_code = pi.person_code  and cmp_info.lang_cd=mdis.lang_cd  where cmp_info.ncr_reg_num=? and mdis.lang_cd=? ";
		try {
			con = this.getConnection();
			pstmt = con.prepareStatement(personalQuery);
			pstmt.setString(1, ncrNumber);
			pstmt.setInt(2, lang_cd);
			resultSet = pstmt.executeQuery();
			while (resultSet.next()) {

				// Rows with any other addr_type are ignored, and a second row of the same type
				// overwrites the first.
				if (resultSet.getInt("addr_type") == 1) {
					presentAddressObj.setVillageTownCity(resultSet.getString("village"));
					presentAddressObj.setTehsilBlockMandal(resultSet.getString("tehsil"));

					presentAddressObj.setAddressType(resultSet.getInt("addr_type"));
					presentAddressObj.setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
					presentAddressObj.setStreetName(resultSet.getString("ADDRESS_LINE_2"));

					presentAddressObj.setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
					presentAddressObj.setCountryName(resultSet.getString("nationality"));

					if (resultSet.getString("ps_cd") != null && !resultSet.getString("ps_cd").equalsIgnoreCase("Default_value")) {
						presentAddressObj.setPoliceStation(resultSet.getString("ps_cd"));
					}
					presentAddressObj.setStateName(resultSet.getString("state_cd"));
					presentAddressObj.setDistrict(resultSet.getString("District_cd"));
					presentAddressObj.setPinCode(resultSet.getInt("pincode"));

					// IS_PERM_ADDR_SAME is IFNULL'd to '', so it can be compared safely; '' leaves
					// the flag at its default.
					if (resultSet.getString("IS_PERM_ADDR_SAME").equals("Y")) {
						presentAddressObj.setIsSameForPermanent(true);
					} else if (resultSet.getString("IS_PERM_ADDR_SAME").equals("N")) {
						presentAddressObj.setIsSameForPermanent(false);
					}
				}
				if (resultSet.getInt("addr_type") == 2) {

					permanentAddressObj.setAddressType(resultSet.getInt("addr_type"));
					permanentAddressObj.setVillageTownCity(resultSet.getString("village"));
					permanentAddressObj.setTehsilBlockMandal(resultSet.getString("tehsil"));
					permanentAddressObj.setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
					permanentAddressObj.setStreetName(resultSet.getString("ADDRESS_LINE_2"));

					permanentAddressObj.setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
					permanentAddressObj.setCountryName(resultSet.getString("nationality"));

					if (resultSet.getString("ps_cd") != null && !resultSet.getString("ps_cd").equalsIgnoreCase("Default_value")) {
						permanentAddressObj.setPoliceStation(resultSet.getString("ps_cd"));
					}
					permanentAddressObj.setStateName(resultSet.getString("state_cd"));
					permanentAddressObj.setDistrict(resultSet.getString("District_cd"));

					permanentAddressObj.setPinCode(resultSet.getInt("pincode"));

					if (resultSet.getString("IS_PERM_ADDR_SAME").equals("Y")) {
						permanentAddressObj.setIsSameForPermanent(true);
					} else if (resultSet.getString("IS_PERM_ADDR_SAME").equals("N")) {
						permanentAddressObj.setIsSameForPermanent(false);
					}
				}
			}

			ncrBaseDto.getComplainantInformationDto().getAddressInformationDto().setPresentAddressDto(presentAddressObj);
			ncrBaseDto.getComplainantInformationDto().getAddressInformationDto()
					.setPermanentAddressDto(permanentAddressObj);
		} catch (SQLException e) {

			throw new SQLException(e);
		} catch (Exception e) {

			throw new Exception(e);
		} finally {
			releaseJDBCResources(con, resultSet, pstmt);
		}
		return ncrBaseDto;

	}
	/**
	 * Works on the caller's dto, not the instance field. It reads every staff member with role
	 * code '2' in language 99 and keeps only the last row: the name goes to AssignIOName and the
	 * officer rank text to AssignIOId.
	 */
	public NcrBaseDto getAssignIONcr(NcrBaseDto ncrBaseDto) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "getAssignIONcr(NcrBaseDto ncrBaseDto)");
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet resultSet = null;

		String Query = "Select ps.person_full_name,mor.officer_rank from m_ps_staff_info ps,t_user_info ui,t_user_role ur, m_officer_rank mor where ps.ps_staff_cd=ui.ps_staff_cd and ps.lang_cd=ui.lang_cd And ui.user_srno=ur.user_srno and ur.lang_cd = ui.lang_cd And ps.rank_cd = mor.officer_rank_cd  and ui.lang_Cd = 99  And ur.role_cd='2' And mor.lang_cd=?";

		try {
			con = this.getConnection();
			pstmt = con.prepareStatement(Query);
			pstmt.setInt(1, ncrBaseDto.getLoggedInUserDto().getLanguageId());
			resultSet = pstmt.executeQuery();
			while (resultSet.next()) {
				ncrBaseDto.getAssignIoDto().setAssignIOName(resultSet.getString("person_full_name"));
				ncrBaseDto.getAssignIoDto().setAssignIOId(resultSet.getString("officer_rank"));
			}
		} catch (SQLException e) {

			throw new SQLException(e);
		} catch (Exception e) {
			throw new Exception(e);
		} finally {
			releaseJDBCResources(con, resultSet, pstmt);
		}
		return ncrBaseDto;
	}
	/**
	 * Records the officer assignment and court details on the NCR, marks ENQ_STATUS 'Under
	 * Investigation', clears the sync columns, then inserts the re-assign row and the assigned
	 * officer's witness row in one transaction. Returns true when the UPDATE changed at least one
	 * row.
	 */
	public Boolean updateNcrRegistration(NcrBaseDto ncrBaseDto) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "updateNcrRegistration(NcrBaseDto ncrBaseDto)");
		Connection con = null;
		PreparedStatement pstmt = null;
		String Query = "update t_ncr_registration set EO_CD=?,court_order_no=?, ENQ_STATUS = 'Under Investigation' ,court_order_dt=?,court_name=?, "
				+ "RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null,COURT_TYPE_CD=?, COURT_ORDERS_PASSED = ?,  "
				+ "RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? "
				+ "where lang_cd =? and ncr_reg_num=?  ";
		boolean flag = false;

		try {

			con = this.getConnection();
			// Auto-commit is turned off so the update and the two inserts below commit or roll
			// back together.
			con.setAutoCommit(false);
			pstmt = con.prepareStatement(Query);
			// String.valueOf turns a null value into the text "null" rather than SQL NULL for
			// EO_CD, the court order number and the court order date.
			pstmt.setString(1, String.valueOf(ncrBaseDto.getAssignIoDto().getAssignIOId()));
			pstmt.setString(2, String.valueOf(ncrBaseDto.getAssignIoDto().getCourtOrderNo()));
			pstmt.setString(3, String.valueOf(ncrBaseDto.getAssignIoDto().getDateCourtOrder()));
			pstmt.setString(4, ncrBaseDto.getAssignIoDto().getCourtName());
			
			pstmt.setString(5, ncrBaseDto.getAssignIoDto().getCourtTypeCd());
			pstmt.setString(6, ncrBaseDto.getAssignIoDto().getDirectionFromCourt());
			
			pstmt.setString(7, CCTNSAPP.getLoggedInUserDto().getUserName());
			pstmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pstmt.setBigDecimal(9, new BigDecimal(ncrBaseDto.getNcrNumber()));
			
			// executeUpdate() returns the number of rows changed by the UPDATE.
			flag = pstmt.executeUpdate() > 0;
			// Records a "U" sync entry for the NCR.
			genericRegistrationDao.insertIntoSyncLookUpTable("t_ncr_registration", ncrBaseDto.getNcrNumber(), "NCR_REG_NUM", "U");
			// Both follow-up inserts use the same transaction connection, after the NCR row
			// already holds the new EO_CD.
			saveDataInFIRAssigning(con,ncrBaseDto);
			saveAssignedIoAsWitness(ncrBaseDto,con);
			// The audit text combines the NCR number's last-four-digit form with
			// JalvoviaFormatUtils.YEAR, joined by "/".
			genericRegistrationDao.insertIntoAuditTrailTable("NCR Enquiry Officer Assigned", JalvoviaFormatUtils.getLastFourDigit(ncrBaseDto.getNcrNumber()) + "/" + JalvoviaFormatUtils.YEAR); 
			// The commit runs even when no row was updated; in that case the method returns false.
			con.commit();
				

		} catch (SQLException e) {
			logger.log(JalvoviaLogger.INFO, "Error while updating in t_ncr_registration ");
			// Rolls back the update and inserts, then rethrows wrapped; the caller must handle the
			// exception.
			con.rollback();
			throw new SQLException(e);
		} catch (Exception e) {
			con.rollback();
			throw new Exception(e);
		} finally {
			releaseJDBCResources(con, null, pstmt);
		}
		return flag;
	}
	/**
	 * Inserts the t_fir_re_assign row for the NCR's assigned officer. The serial is fixed at "8" +
	 * NCR number + "01"; e.g. "12340045" gives "8123400450001", so every call for the same NCR
	 * yields the same key.
	 */
	private void saveDataInFIRAssigning(Connection con,NcrBaseDto ncrBaseDto) throws Exception {
		logger.log(JalvoviaLogger.INFO, "saveNcrComplainatInfo(Connection con,NcrBaseDto ncrBaseDto)");

		PreparedStatement psmt = null;

		String complainantAdd_Srno = "";

		String ncr_commplainant_info = "insert into t_fir_re_assign(ASSIGN_IO_SRNO,NCR_REG_NUM,RECORD_STATUS,RECORD_CREATED_ON, "
				+ " RECORD_CREATED_BY,RECORD_SYNC_FROM,LANG_CD,  "
				+ "ORIGINAL_RECORD,assign_io_cd,ASSIGN_IO_NAME,ASSIGN_IO_RANK,ASSIGN_IO_NUM,IO_PIS_CD) values (?,?,?,now(),?,'PS',?,?,?,?,?,?,?)";

		complainantAdd_Srno = "8" + ncrBaseDto.getNcrNumber() + StringPadding.leftPad("1", 2, "0");

		try {

			psmt = con.prepareStatement(ncr_commplainant_info);

			psmt.setString(1, complainantAdd_Srno);
			psmt.setString(2, ncrBaseDto.getNcrNumber());
			psmt.setString(3, "C");
			psmt.setString(4, ncrBaseDto.getLoggedInUserDto().getUserName());
			psmt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(6, "1");
			psmt.setString(7, ncrBaseDto.getAssignIoDto().getAssignIOId());
			// Officer name, rank and number come from the assigned officer's id, while IO_PIS_CD
			// takes the session user's staff code.
			String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(ncrBaseDto.getAssignIoDto().getAssignIOId());
			psmt.setString(8, officerDetails[0]);
			psmt.setString(9, officerDetails[1]);
			psmt.setString(10, officerDetails[2]);

			psmt.setString(11, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());

			psmt.executeUpdate();
			// The sync entry is keyed by the re-assign serial.
			genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_re_assign", complainantAdd_Srno, "ASSIGN_IO_SRNO", "I");
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, "Error while inserting in t_fir_re_assign ");
			throw ex;
		} finally {
			this.releaseJDBCResources(con, null, psmt);
		}

	}

	/**
	 * Saving the assigned IO as witness info
	 * 
	 * @param ncrBaseDto
	 * @param con
	 * @throws SQLException
	 * @throws Exception
	 */
	public void saveAssignedIoAsWitness(NcrBaseDto ncrBaseDto, Connection con) throws SQLException, Exception {
		// Adds the assigned officer as a witness in t_fir_witness_info with the next serial for
		// the NCR. The officer's person code is looked up from the staff code held in AssignIOId;
		// if none is found, null is bound.
		PreparedStatement psmt = null;
		String generatedNo = getlatestWitnessSrno(3, ncrBaseDto.getNcrNumber());
		String person_Code=getPersonCodeForPsStaffCd(ncrBaseDto.getAssignIoDto().getAssignIOId());
		// WITN_EVID_TENDER_CD is fixed in this SQL, different from the value used for the
		// complainant's witness row.
		String insertCompAsWitn = "insert into t_fir_witness_info(WITNESS_SRNO, LANG_CD, NCR_REG_NUM,PERSON_CODE, WITN_EVID_TENDER_CD, RECORD_STATUS,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_SYNC_FROM,RECORD_CREATED_BY) values(?,?,?,?,23,'C',1,sysdate(),'PS',?);";
		try {
			psmt = con.prepareStatement(insertCompAsWitn);
			psmt.setString(1, generatedNo);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(3, ncrBaseDto.getNcrNumber());
			psmt.setString(4, person_Code);
			psmt.setString(5, ncrBaseDto.getLoggedInUserDto().getUserName());
			psmt.executeUpdate();
			genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_witness_info", generatedNo, "WITNESS_SRNO", "I");
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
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
	/**
	 * Returns the person code linked to a staff code, read on its own connection. With several
	 * rows the last wins; with none or on an error the result is null, and errors are only logged.
	 */
	public String getPersonCodeForPsStaffCd(String PS_STAFF_CD){
		PreparedStatement psmt = null;
		Connection con = getConnection();
		ResultSet rs = null;
		String person_code=null;
		String query = "select person_code from m_ps_staff_info where ps_staff_cd = ? ";
		try {
			psmt = con.prepareStatement(query);
			psmt.setString(1, PS_STAFF_CD);
			rs = psmt.executeQuery();
			 while(rs.next()){
				 person_code= rs.getString(1);
			}
		} catch (SQLException e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return person_code;
	}
	/**
	 * Loads the addresses of a person into the address list of the given
	 * coreInfoDto
	 * 
	 * @param coreInfoDto
	 * @param loginDTO
	 */
	public void getNCRNonComplainantAddressInformation(CoreInfoDto coreInfoDto, LoggedInUserDto loginDTO) {
		// Replaces coreInfoDto's address list with all addresses of its person in the login
		// language, using the same joins and "DEFAULT_VALUE" filtering as
		// getWitnessAddressDetails. Errors are logged and not rethrown.
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		logger.log(JalvoviaLogger.INFO,
				"getNCRNonComplainantAddressInformation(CoreInfoDto coreInfoDto,LoggedInUserDto loginDTO)");
		String query = "select t_addr.is_perm_addr_same,t_addr.ADDR_TYPE,t_addr.ADDRESS_LINE_1,t_addr.address_line_2,t_addr.address_line_3,t_addr.village,t_addr.tehsil,t_addr.pincode,m_nation.nationality, m_stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t_addr.ps_cd ,t_addr.lang_cd,t_addr.district_cd) as district, m_police.ps from t_person_address t_addr join m_nationality m_nation on m_nation.nationality_cd =t_addr.country_cd And m_nation.lang_cd=t_addr.lang_cd join m_state m_stat on m_stat.state_cd =t_addr.state_cd And m_stat.lang_cd=t_addr.lang_cd join m_district m_dist on m_dist.district_cd=t_addr.district_cd And m_dist.lang_cd=t_addr.lang_cd   join m_police_station m_police on m_police.ps_cd=t_addr.ps_cd And m_police.lang_cd=t_addr.lang_cd    where t_addr.person_code=? and t_addr.lang_cd=?";
		try {
			smt = null;
			rs = null;
			con = getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1, coreInfoDto.getPersonCode());
			smt.setInt(2, loginDTO.getLanguageId());
			rs = smt.executeQuery();
			coreInfoDto.getAddressDtoList().clear();
			while (rs.next()) {
				AddressDto addressDto = new AddressDto();
				addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryName(rs.getString("NATIONALITY"));
				if (!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("STATE"))) {
					addressDto.setStateName(rs.getString("STATE"));
				}
				if (!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("DISTRICT"))) {
					addressDto.setDistrict(rs.getString("DISTRICT"));
				}
				if (!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("ps"))) {
					addressDto.setPoliceStation(rs.getString("ps"));
				}
				if (rs.getString("PINCODE") != null) {
					addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
				}
				if (rs.getString("IS_PERM_ADDR_SAME").equalsIgnoreCase("y")) {
					addressDto.setIsSameForPermanent(true);
				}
				coreInfoDto.getAddressDtoList().add(addressDto);
			}
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
	}
	/**
	 * Storing complainant info
	 * 
	 * @param con
	 * @param ncrBaseDto
	 * @throws Exception
	 */
	private void saveComplaintInformation(Connection con, NcrBaseDto ncrBaseDto) throws Exception {
		// Saves the complainant as a person with type code 18 on the transaction connection, then
		// its addresses, the NCR complainant link and the complainant-as-witness row. The
		// generated person code is put on the dto so those three follow-up calls can read it.
		logger.log(JalvoviaLogger.INFO,
				"saveComplaintInformation(Connection con,NcrBaseDto ncrBaseDto)");
		String personCode = "";
		PreparedStatement psmt = null;
		String save_Complainant_PersonalInfo = "insert into t_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,STATE_CD,DISTRICT_CD,PS_ID,REG_YEAR,FIRST_NAME,MIDDLE_NAME,LAST_NAME,AGE,MOBILE_1,TELEPHONE,DOB,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,UID_NUM,RECORD_SYNC_FROM,MOBILE_2,YOB,AGE_MONTHS,AGE_FROM_YRS,AGE_TO_YRS,NATIONALITY_CD,RELATION_TYPE_CD,RELATIVE_NAME)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),?,?,?,'PS',?,?,?,?,?,?,?,?)";
		int personTypeCode = 18;
		try {
			psmt = con.prepareStatement(save_Complainant_PersonalInfo);
			personCode = new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode,
					CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
			ncrBaseDto.setPersonCode(personCode);
			psmt = con.prepareStatement(save_Complainant_PersonalInfo);
			// The person code must be numeric, since it is bound as a BigDecimal.
			psmt.setBigDecimal(1, new java.math.BigDecimal(personCode));
			psmt.setInt(2, Integer.valueOf(ncrBaseDto.getLangCd()));
			psmt.setInt(3, personTypeCode);
			psmt.setInt(4, ncrBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
			psmt.setInt(5, ncrBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
			psmt.setInt(6, ncrBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			psmt.setInt(7, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
			psmt.setString(8, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
			psmt.setString(9, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
			psmt.setString(10, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
			// Age, year of birth, age in months, age range, nationality and relation type all
			// treat 0 as "not entered" and store NULL.
			if (ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAge() == 0) {
				psmt.setNull(11, java.sql.Types.INTEGER);
			}
			else {
				psmt.setInt(11, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAge());
			}
			BigInteger mobileno = ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne();
			String landlinenumber = ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber();
			// A missing first mobile number is stored as BigDecimal("000000"), which is the number
			// zero.
			if (mobileno != null) {
				psmt.setBigDecimal(12, new BigDecimal(ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne()));
			} else {
				psmt.setBigDecimal(12, new BigDecimal("000000"));
			}
			// An empty landline or "--" is stored as zero; any other text is stored as given.
			if (!landlinenumber.isEmpty() && !"--".equals(ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber())) {
				psmt.setString(13, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
			} else {
				psmt.setBigDecimal(13, new BigDecimal("000000"));
			}
			psmt.setDate(14, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());
			psmt.setString(15, ncrBaseDto.getLoggedInUserDto().getUserName());
			psmt.setInt(16, 1);
			psmt.setString(17, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID());
			// The second mobile number follows the same zero default as the first.
			BigInteger mobilenoTwo = ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo();
			if (mobilenoTwo != null) {
				psmt.setBigDecimal(18, new BigDecimal(ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo()));
			} else {
				psmt.setBigDecimal(18, new BigDecimal("000000"));
			}
			if(ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth() == 0) {
				psmt.setNull(19, java.sql.Types.INTEGER);
			}else {
				psmt.setInt(19, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth());
			}
			if(ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths() == 0) {
				psmt.setNull(20, java.sql.Types.INTEGER);
			}else {
				psmt.setInt(20, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths());
			}
			if(ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom() == 0) {
				psmt.setNull(21, java.sql.Types.INTEGER);
			}else {
				psmt.setInt(21, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom());
			}
			if(ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo() == 0) {
				psmt.setNull(22, java.sql.Types.INTEGER);
			}else {
				psmt.setInt(22, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo());
			}
			if(ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getNationalityId() == 0) {
				psmt.setNull(23, java.sql.Types.NULL);
			}else {
				psmt.setInt(23, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getNationalityId());
			}
			if(ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeId() == 0) {
				psmt.setNull(24, java.sql.Types.NULL);
			}else {
				psmt.setInt(24, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeId());
			}
			psmt.setString(25, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
			psmt.executeUpdate();
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_info ");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		// These three calls run after the finally block and outside the try, so their SQL errors
		// propagate without this method's log message. They must stay in this order, because the
		// link row needs the address code that the address save leaves on the dto.
		saveComplainantAddess(con, ncrBaseDto, personCode);
		saveNcrComplainatInfo(con, ncrBaseDto);
		saveCompainantAsWitness(ncrBaseDto, con);
	}
	/**
	 * Saves the complainant's present (type 1) and permanent (type 2) addresses, each with a newly
	 * generated address code. The permanent code is left on the dto for saveNcrComplainatInfo.
	 */
	public void saveComplainantAddess(Connection con, NcrBaseDto ncrBaseDto, String personCode) throws Exception {
		logger.log(JalvoviaLogger.INFO,
				"saveComplainantAddess(Connection con,NcrBaseDto ncrBaseDto,String personCode)");
		PreparedStatement psmt = null;
		String addressCode = "";
		String save_Complainant_AddressQuery = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS')";
		AddressDto addressDto = null;
		try {
			// address type 1 is the present address, 2 the permanent one
			for (int i = 1; i < 3; i++) {
				psmt = con.prepareStatement(save_Complainant_AddressQuery);
				// Address codes use the police station of the dto's logged-in user, unlike the
				// non-complainant version, which reads the session user.
				addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(
						ncrBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId(), i, con);
				ncrBaseDto.setAddressCode(addressCode);
				if (i == 1) {
					addressDto = ncrBaseDto.getComplainantInformationDto().getAddressInformationDto()
							.getPresentAddressDto();
				} else if (i == 2) {
					addressDto = ncrBaseDto.getComplainantInformationDto().getAddressInformationDto()
							.getPermanentAddressDto();
				}
				psmt.setBigDecimal(1, new java.math.BigDecimal(addressCode));
				psmt.setInt(2, Integer.valueOf(ncrBaseDto.getLangCd()));
				psmt.setBigDecimal(3, new java.math.BigDecimal(personCode));
				psmt.setInt(4, i);
				psmt.setString(5, addressDto.getHouseNumber());
				psmt.setString(6, addressDto.getStreetName());
				psmt.setString(7, addressDto.getColonyLocalityArea());
				psmt.setString(8, addressDto.getVillageTownCity());
				psmt.setString(9, addressDto.getTehsilBlockMandal());
				psmt.setInt(10, addressDto.getCountryNameId());
				psmt.setInt(11, addressDto.getStateId());
				psmt.setInt(12, addressDto.getDistrictId());
				psmt.setInt(13, addressDto.getPoliceStationId());
				// The pin code is bound as-is, so 0 is stored as 0.
				psmt.setInt(14, addressDto.getPinCode());
				psmt.setString(15, !addressDto.isIsSameForPermanent() ? "N" : "Y");
				psmt.setInt(16, 1);
				psmt.executeUpdate();
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_address ");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
	}

    /**
     * For each witness it generates a person code (type 20), inserts t_person_info, then saves the
     * mobile numbers, addresses, NCR witness row, crime witness row and t_fir_witness_info row.
     * Each helper reads the serial or person code just put on the dto, so the steps must run in
     * this order within one pass.
     */
    private void saveWitnessInformation(Connection con, NcrBaseDto ncrBaseDto) throws Exception {
        logger.log(JalvoviaLogger.INFO, "saveWitnessInformation(Connection con ,NcrBaseDto ncrBaseDto)");
        PreparedStatement psmt = null;
        String personCode = "";
        String witnessQuery = "insert into t_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,STATE_CD,DISTRICT_CD,PS_ID,REG_YEAR,FIRST_NAME,MIDDLE_NAME,LAST_NAME,MOBILE_1,AGE,"
                + "RECORD_CREATED_ON,RECORD_CREATED_BY,"
                + "ORIGINAL_RECORD,UID_NUM,RECORD_SYNC_FROM,MOBILE_2,DOB,YOB,AGE_MONTHS,AGE_FROM_YRS,AGE_TO_YRS,ALIAS1,GENDER_CD,MARITAL_STATUS_CD,RELATION_TYPE_CD,RELATIVE_NAME,EMAIL,OCCUPATION_CD,NATIONALITY_CD,TELEPHONE,OTHER_OCCUPATION)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,"
                + "sysdate(),?,"
                + "?,?,'PS',?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        int witnessCount = 1;
        try {

            for (CoreInfoDto coreInfoDto : ncrBaseDto.getWitnessInformationDtoList()) {
                int personTypeCode = 20;
                // The witness serial is the NCR number plus a two-digit counter; e.g. NCR
                // "12340045", second witness gives "1234004502".
                String wintnessSerialNumber = ncrBaseDto.getNcrNumber() + StringPadding.leftPad(String.valueOf(witnessCount), 2, "0");// Person serial number
                ncrBaseDto.setWitnessSerialNumber(wintnessSerialNumber);
                personCode = new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode, ncrBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
                // Overwrites the dto's person code; by this point the complainant helpers that
                // relied on it have already run.
                ncrBaseDto.setPersonCode(personCode);
                psmt = con.prepareStatement(witnessQuery);
                psmt.setBigDecimal(1, new BigDecimal(personCode));
                psmt.setInt(2, Integer.valueOf(ncrBaseDto.getLangCd()));
                psmt.setInt(3, personTypeCode);  //For Witness Persontype code is fixed.
                psmt.setInt(4, ncrBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                psmt.setInt(5, ncrBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                psmt.setInt(6, ncrBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                psmt.setInt(7, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
                psmt.setString(8, coreInfoDto.getPersonalInfoDto().getFirstName());
                psmt.setString(9, coreInfoDto.getPersonalInfoDto().getMiddleName());
                psmt.setString(10, coreInfoDto.getPersonalInfoDto().getLastName());

                BigInteger mobileno = coreInfoDto.getPersonalInfoDto().getMobileNumerOne();
                // A missing mobile number is stored as BigDecimal("00000"), the number zero.
                if (mobileno != null) {
                    psmt.setBigDecimal(11, new BigDecimal(coreInfoDto.getPersonalInfoDto().getMobileNumerOne()));
                } else {
                    psmt.setBigDecimal(11, new BigDecimal("00000"));
                }

                // Zero ages, years, months and codes are stored as NULL, the same rule the other
                // person inserts use.
                if (coreInfoDto.getPersonalInfoDto().getAge() == 0) {
                    psmt.setNull(12, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(12, coreInfoDto.getPersonalInfoDto().getAge());
                }
                psmt.setString(13, ncrBaseDto.getLoggedInUserDto().getUserName());
                psmt.setInt(14, 1);
                psmt.setString(15, coreInfoDto.getPersonalInfoDto().getUID());
                BigInteger mobileno2 = coreInfoDto.getPersonalInfoDto().getMobileNumerTwo();
                if (mobileno2 != null) {
                    psmt.setBigDecimal(16, new BigDecimal(coreInfoDto.getPersonalInfoDto().getMobileNumerTwo()));
                } else {
                    psmt.setBigDecimal(16, new BigDecimal("00000"));
                }
                psmt.setDate(17, coreInfoDto.getPersonalInfoDto().getDateOfBirth());
                if (coreInfoDto.getPersonalInfoDto().getYearOfBirth() == 0) {
                    psmt.setNull(18, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(18, coreInfoDto.getPersonalInfoDto().getYearOfBirth());
                }
                if (coreInfoDto.getPersonalInfoDto().getAgeInMonths() == 0) {
                    psmt.setNull(19, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(19, coreInfoDto.getPersonalInfoDto().getAgeInMonths());
                }
                if (coreInfoDto.getPersonalInfoDto().getAgeFrom() == 0) {
                    psmt.setNull(20, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(20, coreInfoDto.getPersonalInfoDto().getAgeFrom());
                }
                if (coreInfoDto.getPersonalInfoDto().getAgeTo() == 0) {
                    psmt.setNull(21, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(21, coreInfoDto.getPersonalInfoDto().getAgeTo());
                }
                psmt.setString(22, coreInfoDto.getPersonalInfoDto().getAlias());
                if (coreInfoDto.getPersonalInfoDto().getGender_cd() == 0) {
                    psmt.setNull(23, java.sql.Types.NULL);
                } else {
                    psmt.setInt(23, coreInfoDto.getPersonalInfoDto().getGender_cd());
                }
                if (coreInfoDto.getPersonalInfoDto().getMaritalStatusId() == 0) {
                    psmt.setNull(24, java.sql.Types.NULL);
                } else {
                    psmt.setInt(24, coreInfoDto.getPersonalInfoDto().getMaritalStatusId());
                }
                if (coreInfoDto.getPersonalInfoDto().getRelationTypeId() == 0) {
                    psmt.setNull(25, java.sql.Types.NULL);
                } else {
                    psmt.setInt(25, coreInfoDto.getPersonalInfoDto().getRelationTypeId());
                }
                psmt.setString(26, coreInfoDto.getPersonalInfoDto().getRelativeName());
                psmt.setString(27, coreInfoDto.getPersonalInfoDto().getEmailId());
                if (coreInfoDto.getPersonalInfoDto().getOccupationId() == 0) {
                    psmt.setNull(28, java.sql.Types.NULL);
                } else {
                    psmt.setInt(28, coreInfoDto.getPersonalInfoDto().getOccupationId());
                }
                if (coreInfoDto.getPersonalInfoDto().getNationalityId() == 0) {
                    psmt.setNull(29, java.sql.Types.NULL);
                } else {
                    psmt.setInt(29, coreInfoDto.getPersonalInfoDto().getNationalityId());
                }
                // The landline and other-occupation text are bound as given, with no default.
                psmt.setString(30, coreInfoDto.getPersonalInfoDto().getLandlineNumber());
                psmt.setString(31, coreInfoDto.getPersonalInfoDto().getOthersOccupationDetails());
                psmt.executeUpdate();

                // Mobiles are saved by person code with no accused serial, so their serials are
                // the person code plus a two-digit counter.
                saveMultipleMobileNumbers(con, personCode, coreInfoDto.getPersonalInfoDto().getMobileNumberTableModelDtoList(), ncrBaseDto.getLoggedInUserDto(), null);
                // Save the address of the witness
                saveWitnessAddress(con, ncrBaseDto, personCode, coreInfoDto);
                // Save the witness information
                saveNcrWitnessInfo(con, ncrBaseDto, coreInfoDto);
                // Save the witness crime details
                saveNcrCrimeWitnessInfo(con, ncrBaseDto, coreInfoDto);
                // The t_fir_witness_info serial is computed by getlatestWitnessSrno at this
                // moment, after the complainant's row was added earlier in saveNCR.
                saveWitnessForFurtherFlow(ncrBaseDto, coreInfoDto, con);// For further processing common table values are inserting
                // Incremented after every per-witness insert, so the next witness gets the next
                // serial.
                witnessCount++;
            }

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_info ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
    /**
     * This function used to save multiple mobile numbers.
     * @param con
     * @param mobileList
     */
    private int saveMultipleMobileNumbers(Connection con, String personCode, List<TableModelDto> mobileList, LoggedInUserDto loggedInUserDto, String accusedSrno) throws Exception {
        // Writes each mobile row as one batch. Its serial is personCode or accusedSrno followed by
        // a two-digit counter; e.g. person code "5001" and third entry give "500103". Column one
        // of each table row is the STD code and column two the number.
        logger.log(JalvoviaLogger.INFO, " Inside saveMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto, Connection con)");

        PreparedStatement psmt = null;
        int count = 1;
        String num = "";

        String sqlquery = "INSERT INTO T_PERSON_MOBILE(PERSON_MOBILE_SRNO, LANG_CD, PERSON_CODE, MOBILE_NUM, RECORD_CREATED_ON, RECORD_CREATED_BY,"
                + "ORIGINAL_RECORD, RECORD_SYNC_FROM,ACCUSED_SRNO,MOBILE_STD_CD)"
                + "VALUES( ?,?,?,?,Now(),?,?,'PS',?,?)";
        try {
            psmt = con.prepareStatement(sqlquery);

            for (TableModelDto tableModelDto : mobileList) {
                // The counter is padded to two digits for 1 to 99; from the 100th entry on, num is
                // no longer updated and keeps "99".
                if (count >= 0 && count < 10) {
                    num = "0" + String.valueOf(count);
                }
                if (count >= 10 && count < 100) {
                    num = "" + String.valueOf(count);
                }
                psmt.setInt(2, loggedInUserDto.getLanguageId());

                // When both personCode and accusedSrno are given, the accused-based serial bound
                // below replaces the person-based one for parameter 1.
                if (personCode != null) {
                    psmt.setString(3, personCode);
                    String mobileSerialNumber = personCode + num;
                    psmt.setBigDecimal(1, new BigDecimal(mobileSerialNumber));
                } else {
                    psmt.setNull(3, java.sql.Types.BIGINT);
                }

                // An empty or null number is stored as NULL.
                if (tableModelDto.getColumnTwoKey() != null && !tableModelDto.getColumnTwoKey().equals("")) {
                    psmt.setString(4, tableModelDto.getColumnTwoKey());
                } else {
                    psmt.setNull(4, java.sql.Types.BIGINT);
                }
                psmt.setString(5, loggedInUserDto.getUserName());
                psmt.setInt(6, 1);

                if (accusedSrno != null) {
                    psmt.setString(7, accusedSrno);
                    String mobileSerialNumber = accusedSrno + num;
                    psmt.setBigDecimal(1, new BigDecimal(mobileSerialNumber));
                } else {
                    psmt.setNull(7, java.sql.Types.BIGINT);
                }
                psmt.setString(8, tableModelDto.getColumnOneKey());
                // Rows are only queued here; executeBatch below sends them all at once, and an
                // empty list sends an empty batch.
                psmt.addBatch();
                count++;
            }
            psmt.executeBatch();
        } catch (SQLException ex) {

            logger.log(JalvoviaLogger.INFO, "Error while inserting in T_PERSON_MOBILE");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }


        // The return value is always 0.
        return 0;
    }
    private void saveNcrComplainatInfo(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        // Links the complainant to the NCR using the person code and address code that
        // saveComplaintInformation and saveComplainantAddess left on the dto, so it must run
        // before saveWitnessInformation replaces the person code.
        logger.log(JalvoviaLogger.INFO, "saveNcrComplainatInfo(Connection con,NcrBaseDto ncrBaseDto)");
        PreparedStatement psmt = null;
        String complainantAdd_Srno = "";
        String ncr_commplainant_info = "insert into t_ncr_complainant_info(lang_cd,ncr_compl_srno,ncr_reg_num,person_code,compl_addr_cd,record_created_on,record_created_by,original_record,RECORD_SYNC_FROM)values(?,?,?,?,?,sysdate(),?,?,'PS')";
        // Additional digits fixed for +01 means first instance of complaint(multiple complaint in single ncr)
        complainantAdd_Srno = ncrBaseDto.getNcrNumber() + StringPadding.leftPad("1", 2, "0");

        try {
            psmt = con.prepareStatement(ncr_commplainant_info);
            psmt.setInt(1, Integer.valueOf(ncrBaseDto.getLangCd()));
            // E.g. NCR "12340045" gives complainant serial "1234004501".
            psmt.setBigDecimal(2, new BigDecimal(complainantAdd_Srno));
            psmt.setBigDecimal(3, new BigDecimal(ncrBaseDto.getNcrNumber()));
            psmt.setBigDecimal(4, new BigDecimal(ncrBaseDto.getPersonCode()));
            psmt.setBigDecimal(5, new BigDecimal(ncrBaseDto.getAddressCode()));
            psmt.setString(6, ncrBaseDto.getLoggedInUserDto().getUserName());
            psmt.setInt(7, 1);
            psmt.executeUpdate();

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_ncr_complainant_info ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }
    /* 
     * For saving nonComplainant single person information
     */
    public void saveNcrNonComplainatInfo(Connection con, NcrBaseDto ncrBaseDto, CoreInfoDto coreInfoDto) throws Exception {
        // Links the current non-complainant to the NCR using the serial, person code and address
        // code that saveNonComplaintInformation and saveNonComplainantAddess just set on the dto.
        // The person code is read from the dto's single non-complainant information object.
        logger.log(JalvoviaLogger.INFO, "saveNcrNonComplainatInfo(Connection con,NcrBaseDto ncrBaseDto)");
        PreparedStatement psmt = null;
        String ncr_nonCommplainant_info = "insert into t_ncr_noncomplainant_info(lang_cd,ncr_noncompl_srno,ncr_reg_num,person_code,noncompl_addr_cd,record_created_on,record_created_by,original_record,RECORD_SYNC_FROM)values(?,?,?,?,?,sysdate(),?,?,'PS')";

        try {
            psmt = con.prepareStatement(ncr_nonCommplainant_info);
            psmt.setInt(1, Integer.valueOf(ncrBaseDto.getLangCd()));
            psmt.setBigDecimal(2, new BigDecimal(ncrBaseDto.getNonComplSerialNumber()));
            psmt.setBigDecimal(3, new BigDecimal(ncrBaseDto.getNcrNumber()));
            psmt.setBigDecimal(4, new BigDecimal(ncrBaseDto.getNonComplainantInformationDto().getPersonCode()));
            // The address code is the permanent one, the last value saveNonComplainantAddess
            // stored.
            psmt.setBigDecimal(5, new BigDecimal(ncrBaseDto.getAddressCode()));
            psmt.setString(6, ncrBaseDto.getLoggedInUserDto().getUserName());
            psmt.setInt(7, 1);
            psmt.executeUpdate();

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting t_ncr_noncomplainant_info ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
    /**
     * for saving nonCompainant & accused information
     *
     * @param con
     * @param ncrBaseDto
     * @throws Exception
     */
    public void saveNcrNonComplainatAccusedInfo(Connection con, NcrBaseDto ncrBaseDto, ResourceBundle resourceBundle) throws Exception {

        // For each non-complainant it writes a t_accused_info row under a newly generated accused
        // serial, linked to the NCR and its crime detail row, then the accused addresses. The
        // serial is also stored as ACCUSED_UNIQ_NUM and left on the dto for the address helper.
        logger.log(JalvoviaLogger.INFO, "saveNcrNonComplainatInfo(Connection con,NcrBaseDto ncrBaseDto)");

        PreparedStatement psmt = null;
        String crimeDetailSrNo = "";
        // IS_MED_EXAM_REQ is fixed at 'Y' and the creation time is now().
        String ncr_nonCommplainant_info = "insert into t_accused_info(ACCUSED_SRNO,accused_known,LANG_CD,FIRST_NAME,MIDDLE_NAME,LAST_NAME,  AGE_FROM_YRS,AGE_TO_YRS,CRM_DETAIL_SRNO,RECORD_STATUS,  RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,  ORIGINAL_RECORD,NCR_REG_NUM,UID_NUM,IS_MED_EXAM_REQ,DOB,YOB,AGE,AGE_MONTHS,NPR_NUM,RELATION_TYPE_CD,RELATIVE_NAME,ACCUSED_UNIQ_NUM) " +
                " values(?,?,?,?,?,?,?,?,?,?,now(),?,'PS',?,?,?,'Y',?,?,?,?,?,?,?,?)";

        try {
            for (CoreInfoDto coreInfoDto : ncrBaseDto.getNonCompInformationDtoList()) {

                // generate accusedSerialNumber
                String generatedSerialNumber = new JALVOVIANumberGeneratorBo().getAccusedSerialNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
                ncrBaseDto.setAccusedSrno(generatedSerialNumber);

                crimeDetailSrNo = "8" + ncrBaseDto.getNcrNumber() + "00";
                psmt = con.prepareStatement(ncr_nonCommplainant_info);
                psmt.setString(1, generatedSerialNumber);
                // accused_known is the single known flag from the non-complainant information dto,
                // the same for every row of the loop.
                psmt.setString(2, ncrBaseDto.getNonComplainantInformationDto().getNonComplKnown());
                psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setString(4, coreInfoDto.getPersonalInfoDto().getFirstName());
                psmt.setString(5, coreInfoDto.getPersonalInfoDto().getMiddleName());
                psmt.setString(6, coreInfoDto.getPersonalInfoDto().getLastName());
                // Zero ages, years and months are stored as NULL here as well.
                if (coreInfoDto.getPersonalInfoDto().getAgeFrom() == 0) {
                    psmt.setNull(7, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(7, coreInfoDto.getPersonalInfoDto().getAgeFrom());
                }
                if (coreInfoDto.getPersonalInfoDto().getAgeTo() == 0) {
                    psmt.setNull(8, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(8, coreInfoDto.getPersonalInfoDto().getAgeTo());
                }
                psmt.setString(9, crimeDetailSrNo);
                psmt.setString(10, "C");
                psmt.setString(11, ncrBaseDto.getLoggedInUserDto().getUserName());
                psmt.setString(12, "1");//ORIGINAL RECORD
                psmt.setString(13, ncrBaseDto.getNcrNumber());

                psmt.setString(14, coreInfoDto.getPersonalInfoDto().getUID());
                psmt.setDate(15, coreInfoDto.getPersonalInfoDto().getDateOfBirth());

                if (coreInfoDto.getPersonalInfoDto().getYearOfBirth() == 0) {
                    psmt.setNull(16, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(16, coreInfoDto.getPersonalInfoDto().getYearOfBirth());
                }
                if (coreInfoDto.getPersonalInfoDto().getAge() == 0) {
                    psmt.setNull(17, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(17, coreInfoDto.getPersonalInfoDto().getAge());
                }
                if (coreInfoDto.getPersonalInfoDto().getAgeInMonths() == 0) {
                    psmt.setNull(18, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(18, coreInfoDto.getPersonalInfoDto().getAgeInMonths());
                }
                psmt.setString(19, coreInfoDto.getPersonalInfoDto().getNPR());
                if (coreInfoDto.getPersonalInfoDto().getRelationTypeId() == 0) {
                    psmt.setNull(20, java.sql.Types.NULL);
                } else {
                    psmt.setInt(20, coreInfoDto.getPersonalInfoDto().getRelationTypeId());
                }
                psmt.setString(21, coreInfoDto.getPersonalInfoDto().getRelativeName());
                // ACCUSED_UNIQ_NUM receives the same accused serial as ACCUSED_SRNO.
                psmt.setString(22, ncrBaseDto.getAccusedSrno());
                psmt.executeUpdate();

                saveNonComplainantAddessForAccused(con, ncrBaseDto, coreInfoDto);
            }
        } catch (SQLException ex) {

            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_accused_info ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }

    public void saveNonComplainantAddessForAccused(Connection con,
            NcrBaseDto ncrBaseDto,
            CoreInfoDto coreInfoDto) throws Exception {
        // Inserts the present and permanent addresses of the current accused. Each address serial
        // is the accused serial plus a two-digit type; e.g. accused "7001" gives "700101" and
        // "700102".
        logger.log(JalvoviaLogger.INFO, "saveNonComplainantAddess(Connection con,"
                + "NcrBaseDto ncrBaseDto,String personCode)");
        PreparedStatement psmt = null;
        String save_nonComplainant_AddressQuery = "insert into t_accused_addresses(ACC_ADDR_SRNO,LANG_CD,ACCUSED_SRNO,"
                + "ADDRESS_TYPE,  ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,  COUNTRY_CD,STATE_CD,"
                + "DISTRCT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM)"
                + "values(?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,'PS')";
        AddressDto addressDto = null;
        try {
            for (int c = 1; c <= 2; c++) {
                psmt = con.prepareStatement(save_nonComplainant_AddressQuery);
                if (c == 1) {
                    addressDto = coreInfoDto.getAddressInformationDto().getPresentAddressDto();
                } else if (c == 2) {
                    addressDto = coreInfoDto.getAddressInformationDto().getPermanentAddressDto();
                }
                // The accused serial must be numeric to pass through BigInteger into BigDecimal.
                String addressCode = ncrBaseDto.getAccusedSrno().toString() + StringPadding.leftPad(String.valueOf(c), 2, "0");
                BigInteger newAddresscode = new BigInteger(addressCode);
                psmt.setBigDecimal(1, new BigDecimal(newAddresscode));
                // The language is bound as the dto's string rather than as an int.
                psmt.setString(2, ncrBaseDto.getLangCd());
                psmt.setString(3, ncrBaseDto.getAccusedSrno());

                psmt.setInt(4, c);
                psmt.setString(5, addressDto.getHouseNumber());
                psmt.setString(6, addressDto.getStreetName());
                psmt.setString(7, addressDto.getColonyLocalityArea());
                psmt.setString(8, addressDto.getVillageTownCity());
                psmt.setString(9, addressDto.getTehsilBlockMandal());
                psmt.setInt(10, addressDto.getCountryNameId());
                psmt.setInt(11, addressDto.getStateId());
                psmt.setInt(12, addressDto.getDistrictId());
                psmt.setInt(13, addressDto.getPoliceStationId());
                // The pin code is bound as-is, so 0 is stored as 0.
                psmt.setInt(14, addressDto.getPinCode());
                psmt.setString(15, (!addressDto.isIsSameForPermanent()) ? "N" : "Y");
                psmt.setInt(16, 1);
                psmt.executeUpdate();
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_accused_addresses ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
    /**
     * Returns REG_DT as the raw string from the database for the NCR number in the session
     * language; with no row, or on an error that is logged, the result is null.
     */
    public String getNcrRegDate(String regNum) {

        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = getConnection();
        String date = null;
        try {
            // Auto-commit is turned off and the read is committed, or rolled back on failure,
            // before the connection is released.
            con.setAutoCommit(false);
            String query = "Select REG_DT from t_ncr_registration where ncr_reg_num = ? and lang_cd = ?";
            psmt = con.prepareStatement(query);
            psmt.setString(1, regNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                date = rs.getString("REG_DT");
            }
            con.commit();
        } catch (Exception er) {
            try {
                con.rollback();
            } catch (SQLException ex1) {
                Logger.getLogger(NcrRegistrationDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
            logger.log(JalvoviaLogger.INFO, er);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return date;
    }
   /**
    * Pre-fills a new NCR from a registered complaint: it reads the complaint's complainant person
    * code and at most one accused person code (LIMIT 1), then loads each found person's personal
    * and address data into the complainant and non-complainant parts of the dto.
    */
   public void getNCRDataFromComplaint(NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "getNCRDataFromComplaint(NcrBaseDto ncrBaseDto)");
        Connection con = null;
        PreparedStatement pstmt = null;
        String complainantPersonCd = "";
        String accusedPersonCd = "";
        String personalQuery = "select tcri.COMPLAINT_PERSON_CD,tca.ACCUSED_PERSON_CD "
                + " from t_complaint_reg_info tcri "
                + " left join t_complaint_accused tca on tcri.COMPL_REG_NUM = tca.COMPL_REG_NUM and tcri.LANG_CD = tca.LANG_CD "
                + " where tcri.COMPL_REG_NUM = ? and tcri.lang_cd = ? LIMIT 1";
        try {
            con = getConnection();
            pstmt = con.prepareStatement(personalQuery);
            pstmt.setString(1, ncrBaseDto.getComplaintNumber());
            pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet resultSet = pstmt.executeQuery();
            while (resultSet.next()) {
                complainantPersonCd = resultSet.getString("COMPLAINT_PERSON_CD");
                accusedPersonCd = resultSet.getString("ACCUSED_PERSON_CD");
            }
            // A missing or empty person code skips that person's loading, so that part of the dto
            // keeps what it had.
            if (complainantPersonCd != null && !"".equals(complainantPersonCd)) {
                getPersonalInfoData(ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto(), complainantPersonCd);
                getAddressInfoData(ncrBaseDto.getComplainantInformationDto().getAddressInformationDto(), complainantPersonCd);
            }
            if (accusedPersonCd != null && !"".equals(accusedPersonCd)) {
                getPersonalInfoData(ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto(), accusedPersonCd);
                getAddressInfoData(ncrBaseDto.getNonComplainantInformationDto().getAddressInformationDto(), accusedPersonCd);
            }
        } catch (SQLException e) {
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            pstmt.close();
        }
    }
        /**
         * Copies one person's details in the session language into the given PersonalInfoDto; the
         * last row wins and no row leaves it unchanged. Mobile numbers are set only when present
         * and must parse as BigInteger.
         */
        public void getPersonalInfoData(PersonalInfoDto personalInfoDto, String personCode) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "getPersonalInfoData(PersonalInfoDto personalInfoDto,String personCode)");
        Connection con = null;
        PreparedStatement pstmt = null;

        String personalQuery = "select a.UID_NUM,a.FIRST_NAME,a.MIDDLE_NAME,a.LAST_NAME,"
                + "FN_GET_DATE_INFO(a.DOB) as DOB,a.AGE,a.telephone,"
                + "a.mobile_1,a.mobile_2,a.YOB,a.AGE_MONTHS,a.AGE_FROM_YRS,a.AGE_TO_YRS "
                + "from t_person_info a where a.person_code = ? and a.lang_cd = ?";
        try {
            con = getConnection();
            pstmt = con.prepareStatement(personalQuery);
            pstmt.setString(1, personCode);
            pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet resultSet = pstmt.executeQuery();
            while (resultSet.next()) {
                personalInfoDto.setUID(resultSet.getString("UID_NUM"));
                personalInfoDto.setFirstName(resultSet.getString("FIRST_NAME"));
                personalInfoDto.setMiddleName(resultSet.getString("MIDDLE_NAME"));
                personalInfoDto.setLastName(resultSet.getString("LAST_NAME"));
                personalInfoDto.setDateOfBirth(resultSet.getDate("DOB"));
                personalInfoDto.setAge(resultSet.getInt("AGE"));
                personalInfoDto.setLandlineNumber(resultSet.getString("telephone"));
                if (resultSet.getString("mobile_1") != null && !"".equals(resultSet.getString("mobile_1"))) {
                    personalInfoDto.setMobileNumerOne(new BigInteger(resultSet.getString("mobile_1")));
                }
                if (resultSet.getString("mobile_2") != null && !"".equals(resultSet.getString("mobile_2"))) {
                    personalInfoDto.setMobileNumerTwo(new BigInteger(resultSet.getString("mobile_2")));
                }
                personalInfoDto.setYearOfBirth(resultSet.getInt("YOB"));
                personalInfoDto.setAgeInMonths(resultSet.getInt("AGE_MONTHS"));
                personalInfoDto.setAgeFrom(resultSet.getInt("AGE_FROM_YRS"));
                personalInfoDto.setAgeTo(resultSet.getInt("AGE_TO_YRS"));
            }
        } catch (SQLException e) {
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            pstmt.close();
        }
    }
    /**
     * Rebuilds the present (addr_type 1) and permanent (addr_type 2) addresses of any person in
     * the session language and assigns both to the given AddressInformationDto. If no row matches,
     * both are empty default objects.
     */
    public void getAddressInfoData(AddressInformationDto addressInformationDto, String personCode) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "getAddressInfoData(AddressInformationDto addressInformationDto,String personCode)");
        Connection con = null;
        PreparedStatement pstmt = null;
        AddressDto presentAddressObj = new AddressDto();
        AddressDto permanentAddressObj = new AddressDto();

        String personalQuery = "SELECT m_national.nationality,mstat.state as state_cd, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(tper.ps_cd ,tper.lang_cd,tper.district_cd ) as District_cd, mps.ps as ps_cd, tper.addr_type, tper.address_cd"
                + " ,tper.pincode,tper.Addr_type,tper.person_code ,tper.ADDRESS_LINE_1,tper.ADDRESS_LINE_2,"
                + "IFNULL(tper.IS_PERM_ADDR_SAME,'') as IS_PERM_ADDR_SAME,tper.ADDRESS_LINE_3,tper.village,tper.tehsil "
                + "FROM t_person_address tper "
                + "join  m_district mdis on  tper.district_cd = mdis.district_cd and tper.lang_cd=mdis.lang_cd "
                + "join m_nationality m_national on m_national.nationality_cd=tper.country_cd and m_national.lang_cd=tper.lang_cd "
                + "join  m_state mstat on tper.state_cd = mstat.state_cd and mstat.lang_cd=tper.lang_cd "
                + "join m_police_station mps on tper.ps_cd = mps.ps_cd and mps.lang_cd=tper.lang_cd "
                + "where tper.person_code = ? and tper.lang_cd = ?";
        try {
            con = getConnection();
            pstmt = con.prepareStatement(personalQuery);
            pstmt.setString(1, personCode);
            pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet resultSet = pstmt.executeQuery();
            while (resultSet.next()) {
                if (resultSet.getInt("addr_type") == 1) {
                    presentAddressObj.setVillageTownCity(resultSet.getString("village"));
                    presentAddressObj.setTehsilBlockMandal(resultSet.getString("tehsil"));
                    presentAddressObj.setAddressType(resultSet.getInt("addr_type"));
                    presentAddressObj.setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
                    presentAddressObj.setStreetName(resultSet.getString("ADDRESS_LINE_2"));
                    presentAddressObj.setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
                    presentAddressObj.setCountryName(resultSet.getString("nationality"));
                    if (resultSet.getString("ps_cd") != null && !resultSet.getString("ps_cd").equalsIgnoreCase("Default_value")) {
                        presentAddressObj.setPoliceStation(resultSet.getString("ps_cd"));
                    }
                    presentAddressObj.setStateName(resultSet.getString("state_cd"));
                    presentAddressObj.setDistrict(resultSet.getString("District_cd"));
                    presentAddressObj.setPinCode(resultSet.getInt("pincode"));

                    // IS_PERM_ADDR_SAME is IFNULL'd to '', so a missing value leaves the flag at
                    // its default instead of failing.
                    if (resultSet.getString("IS_PERM_ADDR_SAME").equals("Y")) {
                        presentAddressObj.setIsSameForPermanent(true);
                    } else if (resultSet.getString("IS_PERM_ADDR_SAME").equals("N")) {
                        presentAddressObj.setIsSameForPermanent(false);
                    }
                }
                if (resultSet.getInt("addr_type") == 2) {
                    permanentAddressObj.setAddressType(resultSet.getInt("addr_type"));
                    permanentAddressObj.setVillageTownCity(resultSet.getString("village"));
                    permanentAddressObj.setTehsilBlockMandal(resultSet.getString("tehsil"));
                    permanentAddressObj.setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
                    permanentAddressObj.setStreetName(resultSet.getString("ADDRESS_LINE_2"));
                    permanentAddressObj.setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
                    permanentAddressObj.setCountryName(resultSet.getString("nationality"));
                    if (resultSet.getString("ps_cd") != null && !resultSet.getString("ps_cd").equalsIgnoreCase("Default_value")) {
                        permanentAddressObj.setPoliceStation(resultSet.getString("ps_cd"));
                    }
                    permanentAddressObj.setStateName(resultSet.getString("state_cd"));
                    permanentAddressObj.setDistrict(resultSet.getString("District_cd"));
                    permanentAddressObj.setPinCode(resultSet.getInt("pincode"));
                    if (resultSet.getString("IS_PERM_ADDR_SAME").equals("Y")) {
                        permanentAddressObj.setIsSameForPermanent(true);
                    } else if (resultSet.getString("IS_PERM_ADDR_SAME").equals("N")) {
                        permanentAddressObj.setIsSameForPermanent(false);
                    }

                }
            }
            addressInformationDto.setPresentAddressDto(presentAddressObj);
            addressInformationDto.setPermanentAddressDto(permanentAddressObj);
        } catch (SQLException e) {
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            pstmt.close();
        }
    }
}
