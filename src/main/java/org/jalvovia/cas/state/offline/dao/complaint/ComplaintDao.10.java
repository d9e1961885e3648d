/*
 * Saves a new complaint, its complainant and the complainant's addresses as one database
 * transaction on a single connection. registerComplaint turns off auto-commit and first calls
 * saveComplainantInfo, which inserts the person row and then the address and ID rows. It then
 * inserts the complaint row, any files, and the accused, mail, SMS, sync and audit entries, and
 * commits. The person code generated in saveComplainantInfo is written onto the DTO and read back
 * for the complaint row, so the complainant must be saved first. The helpers rethrow their errors,
 * so the caller's single rollback undoes every insert made on the connection.
 */
package org.jalvovia.cas.state.offline.dao.complaint;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Calendar;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class ComplaintDao extends JalvoviaBaseDao {
 
	/**
	 * One logger instance is shared by all ComplaintDao objects through this static field.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Each ComplaintDao gets its own instance, used after the complaint insert for the sync lookup
	 * and audit trail entries.
	 */
	GenericRegistrationDao genericRegistrationDao= new GenericRegistrationDao();
	/**
	 * Returns true only when every step through con.commit() completes; any SQLException or other
	 * exception rolls back and returns false, so callers see a boolean instead of an exception.
	 */
	private boolean registerComplaint(ComplaintBaseDTO complaintBaseDTO) {
		jalvoviaLogger.log(6, "registerComplaint(ComplaintBaseDTO complaintBaseDTO)");
		Connection con = null;
		// This parse runs before the try block, so a non-numeric JalvoviaFormatUtils.YEAR throws
		// NumberFormatException to the caller instead of returning false.
		int currentYear = Integer.valueOf(JalvoviaFormatUtils.YEAR);
		new JalvoviaGenericUtilityDao();
		boolean saved = false;
		PreparedStatement pst = null;
		con = getConnection();
		
		try {
			// Auto-commit is switched off so that the person, address, complaint and related
			// inserts commit or roll back together.
			con.setAutoCommit(false);
			
			// This must run before the complaint insert because it generates the person code and
			// stores it on the DTO, and parameter 6 below reads it back.
			saveComplainantInfo(complaintBaseDTO,con);
			String complaintQuery = "insert into t_complaint_reg_info ( COMPL_REG_NUM ,COMPL_SRNO ,"
					+ "COMPL_YEAR ,COMPL_REG_DT ,COMPLAINT_NATURE_CD,"
					+ "COMPL_DESC ,COMPLAINT_PERSON_CD,ACCUSED_PERSON_CD ,"
					+ "INCIDENT_PLC ,INCIDENT_TYPE,INCIDENT_FROM_DT,INCIDENT_TO_DT ,COMPLAINT_REMARKS ,SUBMIT_STATE_CD,"
					+ "SUBMIT_DISTRICT_CD,SUBMIT_PS_CD,SUBMIT_OFFICE_CD,RECORD_CREATED_ON,RECORD_CREATED_BY,LANG_CD,ORIGINAL_RECORD,"
					+ "INFORMATION_TYPE_CD,REQUISITION_TYPE,RECORD_SYNC_FROM,IS_DISTRICT_KNOWN,IS_PS_KNOWN,RECORD_STATUS,"
					+ "RECEIPT_MODE_CD,REQUEST_STATUS,COMPL_UNIQ_CODE)values"
					+ "(?,?,?,Now(),?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,'PS','Y','Y','C',?,?,?)";
			
			pst = con.prepareStatement(complaintQuery);
			// The complaint number is generated from the logged-in user's police station on the
			// same connection and written back onto the DTO, so later steps and the caller can
			// read it.
			String complaintNumber = new JALVOVIANumberGeneratorBo().getComplainantCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
			complaintBaseDTO.setComplaintNumber(complaintNumber);
			pst.setString(1,complaintBaseDTO.getComplaintNumber());
			// Takes the last five characters, so a number ending in "12345" gives serial "12345";
			// a number shorter than five characters throws StringIndexOutOfBoundsException, which
			// the generic catch turns into a rollback.
			pst.setString(2,complaintNumber.substring(complaintNumber.length()-5, complaintNumber.length())); // srno last 5 digits
			pst.setInt(3,currentYear);
			pst.setInt(4,complaintBaseDTO.getComplaintComplainantDTO().getNatureOfComplaint());
			pst.setString(5,complaintBaseDTO.getComplaintDetailsDTO().getComplaintDescription());
			pst.setString(6,complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getPersonCode());
			pst.setString(7,null);
			pst.setString(8,complaintBaseDTO.getIncidentDetailsDTO().getPlaceOfIncident());
			pst.setString(9,complaintBaseDTO.getIncidentDetailsDTO().getIncidentType());
			
			// A null or empty start date is stored as SQL NULL; any other value is passed as a
			// string for the database to convert to a date.
			if((complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentFrom()!=null) && !(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentFrom().equals("")) ){
				
				pst.setString(10,complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentFrom());
			}else{
				pst.setNull(10,Types.DATE);
			}
			if(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentTo()!=null && !(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentTo().equals(""))){
				pst.setString(11,complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentTo());
			}else{
				pst.setNull(11,Types.DATE);
			}
			pst.setString(12,complaintBaseDTO.getComplaintDetailsDTO().getComplaintRemarks());
			pst.setInt(13,complaintBaseDTO.getLoggedInUserDto().getLoggedInUserStateId());
			pst.setInt(14,complaintBaseDTO.getLoggedInUserDto().getLoggedInUserDistrictId());
			pst.setInt(15,complaintBaseDTO.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			// SUBMIT_OFFICE_CD is always stored as NULL by this insert.
			pst.setNull(16, Types.INTEGER);
			pst.setString(17,complaintBaseDTO.getLoggedInUserDto().getUserName());
			pst.setInt(18,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setInt(19,1);
			pst.setString(20, "1");
			pst.setString(21, "1");
			pst.setString(22, complaintBaseDTO.getComplaintDetailsDTO().getModeOfReceipt());
			pst.setString(23, complaintBaseDTO.getComplaintStatus());
			pst.setString(24, complaintBaseDTO.getUnicode());
			pst.executeUpdate();
			
			// Files are saved only when the list has entries; a null list would throw
			// NullPointerException here and roll back the whole complaint.
			if(complaintBaseDTO.getFileUploadDtoList().size()>0)
				saveComplaintDetailFiles(con,complaintBaseDTO);
			
				saveComplaintAccusedInfo(complaintBaseDTO,con);
				sendEMail(complaintBaseDTO,5, null, con);
				sendSMS(complaintBaseDTO,5, con);
			// Neither the sync lookup nor the audit call is passed con, so whether they join this
			// transaction depends on how GenericRegistrationDao obtains its connection.
			genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_reg_info", complaintBaseDTO.getComplaintNumber(),"COMPL_REG_NUM","I");
				// The audit text is the last four digits plus the year, so a number ending in
				// "0042" gives "0042/" followed by JalvoviaFormatUtils.YEAR.
				genericRegistrationDao.insertIntoAuditTrailTable("Complaint Submitted", JalvoviaFormatUtils.getLastFourDigit(complaintBaseDTO.getComplaintNumber())+"/"+JalvoviaFormatUtils.YEAR);
				// The commit comes after all inserts and notifications, so a failure in any
				// earlier step leaves nothing committed on this connection.
				con.commit();
			saved =true;
		} catch(SQLException e){
			jalvoviaLogger.log(6, "Error while inserting into t_complaint_reg_info");
			try {
				// The rollback has its own try so that a failure while rolling back is only logged
				// and the original error is still shown to the user.
				con.rollback();
			} catch (SQLException e1) {
				jalvoviaLogger.log(7, e1);
			}
			// The database error is shown through the application's main window before false is
			// returned.
			ShowError.show(CCTNSAPP.getInstance(), e);
			saved =false;
		} catch (Exception e) {
			jalvoviaLogger.log(7, e);
			try {
				// Unlike the SQLException branch, this one checks for a null connection before
				// rolling back.
				if (con != null) {
					con.rollback();
				}
			} catch (SQLException e1) {
				jalvoviaLogger.log(7, e1);
			}
			saved =false;
		}finally{
			try {
				// Only the complaint statement is closed here; the connection is left open for
				// getConnection's owner.
				if (pst != null) {
					pst.close();
				}
			} catch (SQLException e) {
				jalvoviaLogger.log(7, e);
			}
		}
		return saved;
	}
	
	/**
	 * Inserts the complainant into t_person_info, then the addresses and ID details, all on the
	 * caller's connection; errors propagate so the caller can roll back. The return value is
	 * always 0.
	 */
	private int saveComplainantInfo(ComplaintBaseDTO complaintBaseDTO,Connection con)throws Exception{
		jalvoviaLogger.log(6," Inside saveComplainantInfo(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		PreparedStatement pst = null;
		String complPersonalQuery = "insert into t_person_info(PERSON_CODE,PERSON_TYPE_CD,UID_NUM,FIRST_NAME,MIDDLE_NAME,"
				+ "LAST_NAME,RELATION_TYPE_CD,RELATIVE_NAME,MOBILE_1,TELEPHONE,EMAIL,NATIONALITY_CD,LANG_CD,ORIGINAL_RECORD,"
				+ "REG_YEAR,STATE_CD,DISTRICT_CD,PS_ID,RECORD_CREATED_BY,RECORD_CREATED_ON,DOB,RECORD_SYNC_FROM,MOBILE_2,YOB,"
				+ "AGE,AGE_MONTHS,AGE_FROM_YRS,AGE_TO_YRS)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),?,'PS',?,?,?,?,?,?)";
		try{
			pst = con.prepareStatement(complPersonalQuery);
			// The person type is written to the DTO before the code is generated, and parameter 2
			// reads it back from the DTO.
			int personTypeCode = 35;
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setPersonTypeCode(personTypeCode);
			String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode,CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setPersonCode(personCode);
			// The generated person code is bound as a BigDecimal, so a non-numeric code throws
			// NumberFormatException; it is not an SQLException, so it skips the catch below and
			// reaches the caller's generic handler.
			pst.setBigDecimal(1,new BigDecimal(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
			pst.setInt(2,complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getPersonTypeCode());
			pst.setString(3,complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getUID());
			pst.setString(4,complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getFirstName());
			pst.setString(5,complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
			pst.setString(6,complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLastName());
			pst.setInt(7,complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getRelationTypeId());
			pst.setString(8,complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
			String mobileOne = null;
			if(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne()!=null)
			{
				mobileOne = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString();
			}
			// A present, non-empty mobile number must be all digits for BigInteger to parse it; a
			// missing number is stored as zero rather than NULL.
			if(mobileOne!=null && !"".equals(mobileOne))
			{
				BigInteger bigOne = new BigInteger(mobileOne);
				BigDecimal bigDec = new BigDecimal(bigOne);
				pst.setBigDecimal(9, bigDec);  
			}
			else
			{
				pst.setBigDecimal(9, new BigDecimal("0000000"));
			}
			pst.setString(10,complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
			pst.setString(11,complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getEmailId());
			pst.setInt(12,complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getNationalityId());
			pst.setInt(13,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setInt(14,1);
			// REG_YEAR comes from the system calendar, while the complaint row's year comes from
			// JalvoviaFormatUtils.YEAR.
			pst.setInt(15,Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
			pst.setInt(16,complaintBaseDTO.getLoggedInUserDto().getLoggedInUserStateId());
			pst.setInt(17,complaintBaseDTO.getLoggedInUserDto().getLoggedInUserDistrictId());
			pst.setInt(18,complaintBaseDTO.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			pst.setString(19,complaintBaseDTO.getLoggedInUserDto().getUserName());
			pst.setDate(20,complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());
			String mobileTwo = null;
			if(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo()!=null)
			{
				mobileTwo = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString();
			}
			if(mobileTwo!=null && !"".equals(mobileTwo))
			{
				BigInteger bigTwo = new BigInteger(mobileTwo);
				BigDecimal bigDec = new BigDecimal(bigTwo);
				pst.setBigDecimal(21, bigDec);  
			}
			else
			{
				pst.setBigDecimal(21, new BigDecimal("0000000"));
			}
			int yob = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth();
			// Zero is treated as "not given" for the year of birth and each age field below, so
			// each is stored as NULL instead of 0.
			if(0!=yob)
			{
				pst.setInt(22,yob);
			}
			else
			{
				pst.setNull(22, Types.INTEGER);
			}
			int ageInYears = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getAge();
			if(0!=ageInYears)
			{
				pst.setInt(23,ageInYears);
			}
			else
			{
				pst.setNull(23, Types.INTEGER);
			}
			int ageInMonths = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths();
			if(0!=ageInMonths)
			{
				pst.setInt(24,ageInMonths);
			}
			else
			{
				pst.setNull(24, Types.INTEGER);
			}
			int ageFrom = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getAgeFrom();
			if(0!=ageFrom)
			{
				pst.setInt(25,ageFrom);
			}
			else
			{
				pst.setNull(25, Types.INTEGER);
			}
			
			int ageTo = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getAgeTo();
			if(0!=ageTo)
			{
				pst.setInt(26,ageTo);
			}
			else
			{
				pst.setNull(26, Types.INTEGER);
			}
			
			
			pst.executeUpdate();
			// The address and ID rows are inserted only after the person row, and both use the
			// person code already stored on the DTO.
			saveComplainantAddress(complaintBaseDTO, con);
			saveComplainantIDTypeAndIDNum(complaintBaseDTO, con);
		}catch(SQLException e){
			 e.printStackTrace();
			jalvoviaLogger.log(6, "Error while inserting in table t_person_info");
			// The exception is rethrown after logging so that registerComplaint's catch performs
			// the rollback.
			throw e;
		}finally{
			pst.close();
		}
		return 0;
	}
	
	
	/**
	 * Builds both address rows with one prepared statement and sends them to t_person_address as a
	 * single batch; errors propagate to registerComplaint for rollback. The return value is always
	 * 0.
	 */
	private int saveComplainantAddress(ComplaintBaseDTO complaintBaseDTO, Connection con)throws Exception{
		jalvoviaLogger.log(6, " Inside saveComplainantAddress(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		String complAddressInfo ="insert into t_person_address("
				+ "ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,"
				+ "VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,"
				+ "ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),'PS')";
		PreparedStatement psmt;
		try {
			psmt = con.prepareStatement(complAddressInfo);
			
			AddressDto addressDto=null;
			 
			// address type 1 is the present address, 2 the permanent one
			for(int i=1;i<3;i++)
			{
				// A fresh address code is generated on each pass, and the loop index is passed
				// along with the station ID.
				String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),i, con);
				if(i==1){
					addressDto=complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getAddressInformationDto().getPresentAddressDto();
				} else if(i==2){
					addressDto=complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getAddressInformationDto().getPermanentAddressDto();
				}
				// The generated code is written back onto the address DTO; a missing present or
				// permanent DTO throws NullPointerException here and aborts the whole
				// registration.
				addressDto.setAddressCode(addressCode);
				psmt.setBigDecimal(1,new BigDecimal(addressCode));
				psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
				psmt.setBigDecimal(3,new BigDecimal(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
				psmt.setInt(4,i);
				psmt.setString(5,addressDto.getHouseNumber());
				psmt.setString(6,addressDto.getStreetName());
				psmt.setString(7,addressDto.getColonyLocalityArea());
				psmt.setString(8,addressDto.getVillageTownCity());
				psmt.setString(9,addressDto.getTehsilBlockMandal());
				psmt.setInt(10,addressDto.getCountryNameId());
				psmt.setInt(11,addressDto.getStateId());
				psmt.setInt(12,addressDto.getDistrictId());
				psmt.setInt(13,addressDto.getPoliceStationId());
				psmt.setInt(14, addressDto.getPinCode());
				// Each row records its own DTO's same-as-permanent flag as "Y" or "N", and both
				// rows are inserted whatever the flag says.
				psmt.setString(15, (addressDto.isIsSameForPermanent()?"Y":"N"));
				psmt.setInt(16,1);
				psmt.setString(17,complaintBaseDTO.getLoggedInUserDto().getUserName());
				psmt.addBatch();
			}
			// Both rows are sent together after the loop, so a failure in either one reaches the
			// catch below and is rethrown to the caller.
			psmt.executeBatch();
		} catch (SQLException ex) {
			jalvoviaLogger.log(6,"Error while inserting in t_person_address");
			System.out.println("Error while inserting in t_person_address");
			throw ex;
		} 
		
		
		return 0;	
	}

}
