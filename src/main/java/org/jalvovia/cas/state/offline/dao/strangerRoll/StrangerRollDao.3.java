/*
 * Reads and writes stranger roll registrations over JDBC. The registration moves through stages
 * marked by columns: ENQ_OFFICER_ID, enquiry details, REMARKS_BY_SHO and DIRECTIONS_ISSUED. Each
 * query method opens its own connection with JalvoviaBaseDao.getConnection() and binds values from
 * CCTNSAPP.getLoggedInUserDto(): the language, and often the police station or staff code. It
 * copies STRANGER_NUM, RECORD_CREATED_ON and REMARKS into the DTO's general info and releases its
 * resources in finally. List methods feed dashboards, and the single-number methods load one
 * registration for the next stage. Query errors are logged instead of rethrown, so callers get
 * empty lists, empty DTOs or null.
 */
package org.jalvovia.cas.state.offline.dao.strangerRoll;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.strangerRoll.PreparationStrangerRollDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Uses the inherited releaseJDBCResources and the base class's static getConnection, so every
 * method gets its connection in the same way.
 */
public class StrangerRollDao extends JalvoviaBaseDao {
	
	/**
	 * A single logger shared by every instance. Level 6 traces the insert path, and level 3
	 * records the exceptions that the query methods swallow.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	
	/**
	 * Address code that getAddress passes to getAddressInfo to build the present address.
	 */
	String presentAddress =null;
	/**
	 * Address code for the permanent address. getAddress tests it for null to choose which
	 * AddressDto becomes the permanent one.
	 */
	String permanentAddress =null;
	
	/*
	 * Save Identification marks
	 */
	private int saveDeceasedPersIdentificationMarksDto(PhysicalInformationDto dto, Connection con,String personcode) throws Exception {
		// Inserts one identification-marks row for personcode on the connection the caller
		// supplies. The marks come from the PhysicalInformationDto, and the language and creator
		// come from the logged-in user.
		jalvoviaLogger.log(6, " Inside saveDeceasedPersIdentificationMarksDto(PhysicalInformationDto dto, Connection con, String personcode)");
		// count starts at 1 and only one row is inserted, so the serial suffix is always "01" and
		// the method returns 2.
		int count=1;
		String num="";
		String save_IdentificationMarks="INSERT INTO t_person_identity_marks(" +
				"IDENTITY_SRNO," +
				"PERSON_CODE," +
				"LANG_CD," +
				"PLACE_BURNMARK," +
				"PLACE_LEUCODERMA," +
				"PLACE_MOLE," +
				"PLACE_TATTOO," +
				"PLACE_SCAR," +
				"PLACE_BLACKMARK," +
				"ORIGINAL_RECORD," +
				"RECORD_CREATED_BY," +
				"RECORD_CREATED_ON)" +
				"VALUES(?,?,?,?,?,?,?,?,?,?,?,Now())";
		PreparedStatement psm = null;
		try {
			psm = con.prepareStatement(save_IdentificationMarks);
				String identificationNumber = null;
				// Pads single-digit counts to two characters. A count of 10 or more would leave
				// num as "" and add no suffix.
				if(count>=0 && count <10){
					num = "0"+String.valueOf(count);
				}
				// The serial is the person code with the suffix appended. For example, personcode
				// "12345" and count 1 give "1234501".
				identificationNumber = personcode+num;
				// new BigDecimal throws NumberFormatException if personcode is not numeric. That
				// exception is not an SQLException, so it passes the catch unlogged, although
				// finally still runs.
				psm.setBigDecimal(1, new BigDecimal(identificationNumber));
				psm.setBigDecimal(2, new BigDecimal(personcode));
				// The language code and the creator name (parameter 11) both come from the
				// logged-in user, so a user must be logged in before this call.
				psm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				psm.setInt(4, dto.getBurnMarks());
				psm.setInt(5, dto.getLeucoderma());
				psm.setInt(6, dto.getMoles());
				psm.setInt(7, dto.getTattoMarks());
				psm.setInt(8, dto.getScarMarks());
				psm.setInt(9, dto.getBlackMarks());
				psm.setInt(10,1);
				psm.setString(11, CCTNSAPP.getLoggedInUserDto().getUserName());
				psm.executeUpdate();
				// The count is incremented after a successful executeUpdate, so the returned value
				// is one past the serial just used.
				count++;
			return count;
		} catch (SQLException ex) {
			jalvoviaLogger.log(6, "Error while inserting in t_crime_conv_used");
			throw ex;
		} finally {
			// The caller's connection is handed to releaseJDBCResources together with the
			// statement, so the caller should not use that connection for further work after this
			// call.
			releaseJDBCResources(con, null, psm);
		}
	}
	
	/**
	 * Builds an AddressInformationDto from the two address-code fields held on this instance. Each
	 * code is turned into an AddressDto by getAddressInfo.
	 */
	public AddressInformationDto getAddress() {

		AddressDto present=getAddressInfo(presentAddress);
    	AddressDto permanent=null;
		if(permanentAddress!=null||"".equalsIgnoreCase(permanentAddress)){
			
			permanent = getAddressInfo(permanentAddress);
		}
		AddressInformationDto address=new AddressInformationDto();
		address.setPresentAddressDto(present);
		// The same-as-permanent flag is first copied from the present address. One of the branches
		// below then sets it again from whichever AddressDto becomes the permanent address.
		address.setIsSameAsPermanentAddress(present.isIsSameForPermanent());
		
		// Without a permanent address code the present address is used for both
		if(permanentAddress== null && !"".equalsIgnoreCase(permanentAddress)){
			address.setPermanentAddressDto(present);
			address.setIsSameAsPermanentAddress(present.isIsSameForPermanent());
		}else{
			address.setPermanentAddressDto(permanent);
			address.setIsSameAsPermanentAddress(permanent.isIsSameForPermanent());
		}
		return address;
	}
	
	
	/**
	 * <p><b>Description:</b>
	 * Returns an empty list of Stranger Roll registrations.
	 * 
	 * @return an empty List<PreparationStrangerRollDto>
	 * @throws Exception
	 * @see <PreparationStrangerRollDto>
	 *            
	 */
	
	public ArrayList<PreparationStrangerRollDto> pendingRollRegAssignSave() throws Exception {
		
		// Each call returns a new mutable list, so callers may add to it without affecting later
		// calls.
		ArrayList<PreparationStrangerRollDto> arrayList = new ArrayList<PreparationStrangerRollDto>();
		return arrayList;
	}
	
	
	/**
	 * The query reads the stranger roll rows with the given number in the user's language. Any
	 * failure is logged at level 3, and the rows collected so far are returned instead of the
	 * exception.
	 */
	public ArrayList<PreparationStrangerRollDto> pendingRollRegAssignSave(String RequestID) throws SQLException, Exception {
		
		// Declared outside the try so the finally block can release whatever was opened, even when
		// the failure happens partway through.
		PreparedStatement psmt = null;
		Connection con = null;
		ResultSet result = null;
		
		ArrayList<PreparationStrangerRollDto> arrayList = new ArrayList<PreparationStrangerRollDto>();
		
		// Unlike the other single-number reads, this one also returns PRES_ADDR_CD. It does not
		// filter on the officer or the remark stage, so it matches the registration at any stage.
		String getOccInfoQuey = "SELECT STRANGER_NUM,FN_GET_DATE_INFO(RECORD_CREATED_ON) as RECORD_CREATED_ON,REMARKS,PRES_ADDR_CD" +" FROM t_Stranger_roll where LANG_CD=? and STRANGER_NUM = ?";
		
		try {
			con = JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(getOccInfoQuey);
			// Parameter 1 is the language and parameter 2 is the number, in the same order as the
			// placeholders in the query.
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(2, RequestID);
			
			result = psmt.executeQuery();
			
			while (result.next()) {

				PreparationStrangerRollDto preparationStrangerRollDto = new PreparationStrangerRollDto();
				preparationStrangerRollDto.getGeneralInfoDtoObj().setRequestID(result.getString("STRANGER_NUM"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setDate(result.getDate("RECORD_CREATED_ON"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setBrief(result.getString("REMARKS"));
				// The present address code is stored on the DTO itself rather than on the general
				// info, so a later address lookup can start from it.
				preparationStrangerRollDto.setPresentAddressCode(result.getString("PRES_ADDR_CD"));
				arrayList.add(preparationStrangerRollDto);
				
			}
			
		}catch (Exception e){
			
			jalvoviaLogger.log(3, e);
    	
		}finally {
    		
    		releaseJDBCResources(con, result, psmt);
    	}
		return arrayList;
	}
	

	
	/**
	 * <p><b>Description:</b>
	 * Loads ASSIGN OCCUPATION OFFICER(For Registration to Stranger Roll)  Officer Dashboard.<p>
	 * This method returns list of all pending Stranger roll Registration to ASSIGN OCCUPATION OFFICER(For Registration to Stranger Roll) 
	 * 
	 * @return  The method doneAssigningOfficer is used to get the ASSIGN OCCUPATION OFFICER(For Registration to Stranger Roll)  
	 * as List<PreparationStrangerRollDto>
	 * @throws Exception
	 * @see <PreparationStrangerRollDto>
	 *            
	 */
	
	public ArrayList<PreparationStrangerRollDto> doneAssigningOfficer() throws SQLException, Exception {
		
		// Lists registrations that still have no enquiry officer, for the logged-in officer's
		// station, newest number first.
		PreparedStatement psmt = null;
		ResultSet result = null;
		
		Connection con = null;
		
		ArrayList<PreparationStrangerRollDto> arrayList = new ArrayList<PreparationStrangerRollDto>();
		
		// DISTINCT collapses duplicate rows from the address join. IFNULL turns a null ps_cd into
		// an empty string, so the comparison with the bound station id is never against null. The
		// country code 80 filter and the station filter both apply to the permanent address.
		String sqlQuery = "SELECT distinct sr.STRANGER_NUM,sr.REMARKS,FN_GET_DATE_INFO(sr.RECORD_CREATED_ON) as RECORD_CREATED_ON," +
				"  perm.country_cd FROM t_Stranger_roll sr" +
				"  inner  join t_person_address perm on perm.address_Cd = sr.perm_addr_cd and perm.lang_Cd = sr.lang_cd " +
				"  where sr.ENQ_OFFICER_ID is null and sr.LANG_CD=? and  perm.country_cd=80  " +
				" and IFNULL(perm.ps_cd,'') = ? order by sr.STRANGER_NUM desc ";
		
		try {
			con = JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(sqlQuery);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// The station id is bound as an int even though the IFNULL side of the comparison can
			// be a string, so how they compare is left to the database.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			
			result = psmt.executeQuery();
			
			while (result.next()) {

				PreparationStrangerRollDto preparationStrangerRollDto = new PreparationStrangerRollDto();
				
				preparationStrangerRollDto.getGeneralInfoDtoObj().setRequestID(result.getString("STRANGER_NUM"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setDate(result.getDate("RECORD_CREATED_ON"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setBrief(result.getString("REMARKS"));
				
				
				arrayList.add(preparationStrangerRollDto);
			}
			
		}catch (Exception e){
			
			jalvoviaLogger.log(3, e);
    	
		}finally {
    		
    		releaseJDBCResources(con, result, psmt);
    	}
		return arrayList;
	}
	
	
	/**
	 * Loads one unassigned registration by number before an officer is assigned to it.
	 */
	public PreparationStrangerRollDto assigningOfficer(String number) throws SQLException, Exception {
		
		PreparedStatement psmt = null;
		ResultSet result = null;
		
		Connection con = null;
		
		PreparationStrangerRollDto preparationStrangerRollDto = null;
		
		String getOccInfoQuey = "SELECT STRANGER_NUM,REMARKS,FN_GET_DATE_INFO(RECORD_CREATED_ON) as RECORD_CREATED_ON " +
				" FROM t_Stranger_roll where ENQ_OFFICER_ID is null and LANG_CD=? and STRANGER_NUM = ?";
		
		try {
			con = JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(getOccInfoQuey);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(2, number);
			
			result = psmt.executeQuery();
			
			// The DTO is created before reading the rows. As a result, a number with no unassigned
			// row yields an empty DTO, but a failure before this line (connection, prepare or
			// query) leaves it null.
			preparationStrangerRollDto = new PreparationStrangerRollDto();
			
			// If several rows match, each one overwrites the same DTO, so the last row read wins.
			while (result.next()) {

				preparationStrangerRollDto.getGeneralInfoDtoObj().setRequestID(result.getString("STRANGER_NUM"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setDate(result.getDate("RECORD_CREATED_ON"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setBrief(result.getString("REMARKS"));
			
			}
			
		}catch (Exception e){
			
			jalvoviaLogger.log(3, e);
    	
		}finally {
    		
    		releaseJDBCResources(con, result, psmt);
    	}
		return preparationStrangerRollDto;
	}
	
	


	/**
	 * <p><b>Description:</b>
	 * Loads Submit report Dashboard - For stranger roll Registration.<p> 
	 * This method returns list of all pending submitEnquiryDetails to submit Report
	 *
	 * @return  The method submitEnquiryDetails() is used to get the pending enquiries of the logged-in officer as List<PreparationStrangerRollDto>
	 * @throws SQLException
	 * @throws Exception
	 * @see <PreparationStrangerRollDto>
	 *            
	 */	
	public ArrayList<PreparationStrangerRollDto> submitEnquiryDetails() throws SQLException, Exception {
		
		// Lists registrations assigned to the logged-in officer that are still awaiting the SHO
		// remark, limited to that officer's station by permanent address.
		PreparedStatement psmt = null;
		ResultSet result = null;
		
		Connection con = null;
		
		ArrayList<PreparationStrangerRollDto> arrayList = new ArrayList<PreparationStrangerRollDto>();
		
		String sqlQuery = "SELECT STRANGER_NUM,FN_GET_DATE_INFO(sr.RECORD_CREATED_ON) as RECORD_CREATED_ON,REMARKS " +
				"   FROM t_Stranger_roll sr " +
				" inner join t_person_address perm on perm.address_Cd = sr.perm_addr_cd and perm.lang_Cd = sr.lang_cd " +
				"   where REMARKS_BY_SHO is  null and perm.country_cd=80  " +
				" and IFNULL(perm.ps_cd,'') = ? " +
				"   and ENQ_OFFICER_ID is NOT null and ENQ_OFFICER_ID= ? and sr.LANG_CD=? ";
		
		try {
			con = JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(sqlQuery);
			
			// This method binds its parameters in a different order from the others: station, then
			// staff code, then language, matching the placeholder order in sqlQuery.
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			// ENQ_OFFICER_ID is matched against the staff code as a string, so only registrations
			// assigned to this user appear.
			psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
			psmt.setInt(3,  CCTNSAPP.getLoggedInUserDto().getLanguageId());
			
			result = psmt.executeQuery();
			
			while (result.next()) {
				
				PreparationStrangerRollDto preparationStrangerRollDto = new PreparationStrangerRollDto();
				
				preparationStrangerRollDto.getGeneralInfoDtoObj().setRequestID(result.getString("STRANGER_NUM"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setDate(result.getDate("RECORD_CREATED_ON"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setBrief(result.getString("REMARKS"));
				
				arrayList.add(preparationStrangerRollDto);
			}
			
		}catch (Exception e){
			
			jalvoviaLogger.log(3, e);
    	
		}finally {
    		
    		releaseJDBCResources(con, result, psmt);
    	}
		return arrayList;
	}
	
	
	/**
	 * Loads one registration assigned to the logged-in officer whose enq_details column on the
	 * roll table is still null.
	 */
	public PreparationStrangerRollDto submitReport(String regNum) throws SQLException, Exception {
		
		PreparedStatement psmt = null;
		ResultSet result = null;
		
		Connection con = null;
		
		// Created up front, so this method never returns null. The DTO is left empty when nothing
		// matches or the query fails.
		PreparationStrangerRollDto  preparationStrangerRollDto = new PreparationStrangerRollDto();
		
		String getOccInfoQuey = "SELECT STRANGER_NUM,FN_GET_DATE_INFO(RECORD_CREATED_ON) as RECORD_CREATED_ON," +
				"REMARKS" +
				"   FROM t_Stranger_roll where enq_details is null and ENQ_OFFICER_ID is NOT null and ENQ_OFFICER_ID=? " +
				"and LANG_CD=? and STRANGER_NUM = ?";
		
		try {
			con = JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(getOccInfoQuey);
			
			// Parameters bind in this order: staff code, then language, then registration number.
			psmt.setString(1,  CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
			psmt.setInt(2,  CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(3, regNum);
			
			result = psmt.executeQuery();
			
			while (result.next()) {

				preparationStrangerRollDto.getGeneralInfoDtoObj().setRequestID(result.getString("STRANGER_NUM"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setDate(result.getDate("RECORD_CREATED_ON"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setBrief(result.getString("REMARKS"));
			
			}
			
		}catch (Exception e){
			
			jalvoviaLogger.log(3, e);
    	
		}finally {
    		
    		releaseJDBCResources(con, result, psmt);
    	}
		return  preparationStrangerRollDto;
	}
	
	
	/**
	 * <p><b>Description:</b>
	 * Loads Pending Registration to Stranger Roll For Remarks By SHO.<p> 
	 * This method returns list of all enquired registrations not yet remarked by SHO
	 *
	 * @return  The method remarksBySHO() is used to get the Remarks By SHO Information as List<PreparationStrangerRollDto>
	 * @throws SQLException
	 * @throws Exception
	 * @see <PreparationStrangerRollDto>
	 *            
	 */	
	public ArrayList<PreparationStrangerRollDto> remarksBySHO() throws SQLException, Exception {
		
		// Lists registrations awaiting the SHO remark that already have at least one enquiry row,
		// for the logged-in station, newest creation date first.
		PreparedStatement psmt = null;
		ResultSet result = null;
		
		Connection con = null;
		
		ArrayList<PreparationStrangerRollDto> arrayList = new ArrayList<PreparationStrangerRollDto>();
		
		// The inner join with t_stranger_roll_enquiry drops registrations that have no enquiry
		// yet. DISTINCT keeps a registration with several enquiry rows from being listed more than
		// once.
		String sqlQuery = "SELECT distinct(roll.STRANGER_NUM),FN_GET_DATE_INFO(roll.RECORD_CREATED_ON) as RECORD_CREATED_ON , "
				+ " REMARKS FROM t_Stranger_roll roll " +
				" inner  join  t_stranger_roll_enquiry enq " +
				" on roll.stranger_num = enq.stranger_num and roll.lang_cd = enq.lang_Cd " +
				" inner join t_person_address perm on perm.address_Cd = roll.perm_addr_cd and perm.lang_Cd = roll.lang_cd " +
				" where roll.REMARKS_BY_SHO is null and perm.country_cd=80 " +
				" and IFNULL(perm.ps_cd,'') = ? " +
				" and roll.LANG_CD=enq.lang_cd " +
				" and roll.lang_cd=? " +
				" ORDER BY roll.RECORD_CREATED_ON desc";
		
		
		try {
			con = JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(sqlQuery);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			result = psmt.executeQuery();
			
			while (result.next()) {
				
				PreparationStrangerRollDto preparationStrangerRollDto = new PreparationStrangerRollDto();
				
				preparationStrangerRollDto.getGeneralInfoDtoObj().setRequestID(result.getString("STRANGER_NUM"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setDate(result.getDate("RECORD_CREATED_ON"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setBrief(result.getString("REMARKS"));
				
				arrayList.add(preparationStrangerRollDto);
				
			}
			
		}catch (Exception e){
			// The stack trace goes to standard error as well as to the logger at level 3, and the
			// partial list is still returned.
			e.printStackTrace();
			jalvoviaLogger.log(3, e);
    		
		}finally {
    		
    		releaseJDBCResources(con, result, psmt);
    		
    	}
		return arrayList;
	}
	
	
	
	/**
	 * Loads one registration for the SHO remark step. A match needs an enquiry row with
	 * ENQ_DETAILS filled in and no SHO remark yet.
	 */
	public PreparationStrangerRollDto getRemarksBySHO(String regNumber) throws SQLException, Exception {
		
		PreparedStatement psmt = null;
		ResultSet result = null;
		
		Connection con = null;
		
		PreparationStrangerRollDto preparationStrangerRollDto = null;
		
		ArrayList<PreparationStrangerRollDto> arrayList = new ArrayList<PreparationStrangerRollDto>();
		
		String getOccInfoQuey = "SELECT roll.STRANGER_NUM,FN_GET_DATE_INFO(roll.RECORD_CREATED_ON) as RECORD_CREATED_ON,roll.REMARKS" +
				" FROM t_Stranger_roll roll" +
				" inner  join  t_stranger_roll_enquiry enq on roll.stranger_num = enq.stranger_num and roll.lang_cd = enq.lang_Cd" +
				" where roll.REMARKS_BY_SHO is null and enq.ENQ_DETAILS IS NOT NULL and roll.LANG_CD=? " +
				" and  roll.STRANGER_NUM =?";
		
		try {
			con = JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(getOccInfoQuey);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(2, regNumber);
			result = psmt.executeQuery();
			
			while (result.next()) {
				
				// A fresh DTO is made for each row, so the one returned comes from the last row
				// read. The method returns null when no row matches or the query fails.
				preparationStrangerRollDto = new PreparationStrangerRollDto();
				
				preparationStrangerRollDto.getGeneralInfoDtoObj().setRequestID(result.getString("STRANGER_NUM"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setDate(result.getDate("RECORD_CREATED_ON"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setBrief(result.getString("REMARKS"));
				
				arrayList.add(preparationStrangerRollDto);
			}
			
		}catch (Exception e){
			e.printStackTrace();
			jalvoviaLogger.log(3, e);
    	
		}finally {
    		
    		releaseJDBCResources(con, result, psmt);
    	}
		return preparationStrangerRollDto;
	}
	
	
	
	/**
	 * Lists registrations that have an SHO remark and completed enquiry details but no directions
	 * issued yet.
	 */
	public ArrayList<PreparationStrangerRollDto> reviewSaveDetils() throws SQLException, Exception {
		
		PreparedStatement psmt = null;
		ResultSet result = null;
		
		Connection con = null;
		
		ArrayList<PreparationStrangerRollDto> arrayList = new ArrayList<PreparationStrangerRollDto>();

		// This query is filtered by the present address (pres_addr_cd), not the permanent one. It
		// has no ORDER BY, so the row order is whatever the database returns.
		String sqlQuery = " SELECT distinct roll.STRANGER_NUM,roll.REMARKS,FN_GET_DATE_INFO(roll.RECORD_CREATED_ON) as RECORD_CREATED_ON " +
				"FROM t_Stranger_roll roll" +
				"  inner  join  t_stranger_roll_enquiry enq   " +
				" on roll.stranger_num = enq.stranger_num and roll.lang_cd = enq.lang_Cd " +
				" inner join t_person_address pres on pres.address_Cd = roll.pres_addr_cd " +
				"and pres.lang_Cd = roll.lang_cd  " +
				" where roll.DIRECTIONS_ISSUED is null and pres.country_cd=80" +
				" and IFNULL(pres.ps_cd,'') = ?  and " +
				" roll.REMARKS_BY_SHO is not null and enq.ENQ_DETAILS IS NOT NULL and roll.LANG_CD=?";
		
		try {
			con = JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(sqlQuery);
			
			// The station id fills the IFNULL comparison on the present address, and the language
			// fills the final placeholder.
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			
			result = psmt.executeQuery();
			
			while (result.next()) {
				
				PreparationStrangerRollDto preparationStrangerRollDto = new PreparationStrangerRollDto();
				
				preparationStrangerRollDto.getGeneralInfoDtoObj().setRequestID(result.getString("STRANGER_NUM"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setDate(result.getDate("RECORD_CREATED_ON"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setBrief(result.getString("REMARKS"));
				
				arrayList.add(preparationStrangerRollDto);
				
			}
			
		}catch (Exception e){
			jalvoviaLogger.log(3, e);
    	
		}finally {
    		
    		releaseJDBCResources(con, result, psmt);
    	}
		return arrayList;
	}
	
	
	/**
	 * Loads one registration at the directions stage by number. The stage filters match
	 * reviewSaveDetils, but there is no address or station restriction.
	 */
	public PreparationStrangerRollDto reviewDetails(String number) throws SQLException, Exception {
		
		PreparedStatement psmt = null;
		ResultSet result = null;
		
		Connection con = null;
		
		// Stays null unless at least one row matches. Callers must check for null before they read
		// the general info.
		PreparationStrangerRollDto preparationStrangerRollDto = null;
		
		String getOccInfoQuey = "SELECT distinct roll.STRANGER_NUM,REMARKS,FN_GET_DATE_INFO(roll.RECORD_CREATED_ON) as RECORD_CREATED_ON " +
				"FROM t_Stranger_roll roll" +
				" inner  join  t_stranger_roll_enquiry enq" +
				" on roll.stranger_num = enq.stranger_num and roll.lang_cd = enq.lang_Cd" +
				" where roll.DIRECTIONS_ISSUED is null and roll.REMARKS_BY_SHO is not null " +
				"and enq.ENQ_DETAILS IS NOT NULL and roll.LANG_CD=? and roll.STRANGER_NUM =?";
		
		try {
			con = JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(getOccInfoQuey);
			
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(2, number);
			
			result = psmt.executeQuery();
			
			// Each matching row replaces the DTO, so with duplicates the last row read is
			// returned.
			while (result.next()) {
				
				preparationStrangerRollDto = new PreparationStrangerRollDto();
			
				preparationStrangerRollDto.getGeneralInfoDtoObj().setRequestID(result.getString("STRANGER_NUM"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setDate(result.getDate("RECORD_CREATED_ON"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setBrief(result.getString("REMARKS"));
				
			}
			
		}catch (Exception e){
			
			jalvoviaLogger.log(3, e);
    	
		}finally {
    		
    		releaseJDBCResources(con, result, psmt);
    	}
		return preparationStrangerRollDto;
	}
}
