/*
 * Stores and reads stranger roll registrations. A save path writes the stranger's person record
 * with physical description, identity marks, ID documents and addresses, plus the t_stranger_roll
 * row, on one connection with auto-commit off. Later workflow steps (officer assignment, enquiry
 * report with files, SHO remarks, review) each update the roll and record sync lookup and audit
 * trail entries through GenericRegistrationDao. Read methods fill DTOs from the roll joined to
 * person, address, enquiry and master tables, in the logged-in user's language taken from
 * CCTNSAPP. Instance fields carry values between calls, so save helpers and getAddress depend on
 * what earlier methods on the same instance stored.
 */
package org.jalvovia.cas.state.offline.dao.strangerRoll;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.strangerRoll.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.OtherInfoDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.PreparationStrangerRollDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import java.util.ArrayList;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.dto.strangerRoll.AssignOfEnquiryOfficerDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.RemarksByShoDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.ReviewSaveStrangerRollDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.SubmissionEnquiryReportDto;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;

/*
 * Stranger roll data access: loading address details and saving the
 * general, personal and address records of a stranger roll.
 */
public class StrangerRollDao extends JalvoviaBaseDao {
	/**
	 * Single logger shared by every instance. Most read methods log caught exceptions through it
	 * and return what they have filled so far. The save helpers log and then rethrow.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Stranger roll number produced by the generator in saveStrangerRollGeneralInfo.
	 * generalInfoSave and generalPresentAddrInfoSave read it for STRANGER_NUM, and its last four
	 * digits for REG_SRNO, so they must run after that assignment on the same instance.
	 */
	String regNum =null;
	/**
	 * Address code read from t_stranger_roll by getGeneralInformation and consumed by getAddress.
	 * getAddress takes no parameters and relies on this field and the next one being set first.
	 */
	String presentAddress=null;
	/**
	 * A null value here makes getAddress skip the second getAddressInfo lookup.
	 */
	String permanentAddress=null;
	/**
	 * pCode holds the person code of the record being saved. savePresentAddress fills presAddr
	 * when its count is 1 and permAddr when its count is 2, and both are then passed to
	 * generalPresentAddrInfoSave.
	 */
	String pCode,presAddr,permAddr;
	/**
	 * Static, so it is shared by every instance. getGeneralInformation replaces it with the
	 * addresses it loads, and any reader sees the most recent load made by any instance.
	 */
	public static AddressInformationDto addressInformationDto=new AddressInformationDto();
	/**
	 * Written to PERSON_TYPE_CD in both t_person_info inserts, and passed as the first argument to
	 * getPersonCode when a new person code is generated.
	 */
	private int personTypeCode = 46;	
	JALVOVIANumberGeneratorBo jalvoViaNumberGeneratorBo=new JALVOVIANumberGeneratorBo();
	/**
	 * Set to the stranger number each time getGeneralInformation runs. saveStrangerRollFile
	 * declares a local variable of the same name, which hides this field inside that method.
	 */
	String requestId=null;
	GenericRegistrationDao genericRegDao= new GenericRegistrationDao();
	
/**
 * Loads one address by ADDRESS_CD into an AddressDto, resolving state, district, police station
 * and country names through subselects. An unknown or null code yields an empty dto, because a
 * null bind makes "address_cd = ?" match nothing. Any exception is logged and also yields whatever
 * was filled. The query has no language filter, so an address stored in several languages returns
 * several rows, and the loop keeps the values of the last one.
 */
public AddressDto getAddressInfo(String addressCode){
	    Connection con = getConnection();
		AddressDto addressDto = new AddressDto();
		// Each name subselect matches on the address row's own LANG_CD, so names come back in the
		// language the address was stored in, not necessarily the logged-in user's. The district
		// name is produced by EY_FN_GET_UPDATED_DISCRICT_NAME from the row's police station,
		// language and district codes.
		String sql_query = "select TP.LANG_CD,TP.ADDRESS_LINE_1,TP.ADDRESS_LINE_2,TP.ADDRESS_LINE_3,TP.VILLAGE, "+
		                   "TP.TEHSIL,TP.PINCODE,TP.STATE_CD, "+ 
		                   "(SELECT STATE FROM M_STATE WHERE STATE_CD=TP.STATE_CD AND LANG_CD=TP.LANG_CD) AS STATE_NAME, "+
		                   "DISTRICT_CD, (SELECT   EY_FN_GET_UPDATED_DISCRICT_NAME(TP.PS_CD,TP.LANG_CD,TP.DISTRICT_CD) as DISTRICT "+
		                   " FROM M_DISTRICT WHERE DISTRICT_CD=TP.DISTRICT_CD AND LANG_CD=TP.LANG_CD) AS DISTRICT_NAME, "+
		                   "PS_CD, (SELECT PS FROM M_POLICE_STATION WHERE PS_CD=TP.PS_CD AND LANG_CD=TP.LANG_CD) AS PS_NAME, "+
		                   "COUNTRY_CD, (SELECT NATIONALITY FROM M_NATIONALITY WHERE NATIONALITY_CD=TP.COUNTRY_CD AND LANG_CD=TP.LANG_CD) AS COUNTRY_NAME, "+
		                   "IS_PERM_ADDR_SAME from t_person_address TP where TP.address_cd=? ";
		
		PreparedStatement psmt = null;
		ResultSet result = null;
		try {
			psmt = con.prepareStatement(sql_query);
			psmt.setString(1, addressCode);
			result = psmt.executeQuery();			
			// Each row overwrites the same dto fields, so only the last row's values remain.
			while (result.next()) {
				addressDto.setHouseNumber(result.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(result.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(result.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(result.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(result.getString("TEHSIL"));
				// getInt returns 0 for a NULL PINCODE, so a missing pin code reaches the dto as 0.
				addressDto.setPinCode(result.getInt("PINCODE"));
				addressDto.setStateName(result.getString("STATE_NAME"));
				addressDto.setDistrict(result.getString("DISTRICT_NAME"));
				addressDto.setPoliceStation(result.getString("PS_NAME"));
				addressDto.setCountryName(result.getString("COUNTRY_NAME"));
				// "Y".equals is null-safe, so a NULL or any value other than Y sets the flag to
				// false. savePresentAddress and savePermanentAddress write only Y or N into this
				// column.
				if("Y".equals(result.getString("IS_PERM_ADDR_SAME"))){
					addressDto.setIsSameForPermanent(true);
				}else{
					addressDto.setIsSameForPermanent(false);
				}
					
			}
		} catch (Exception e) {
			// The error is not rethrown, so the caller cannot tell a failed lookup from an address
			// that does not exist.
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, result, psmt);
		}
		return addressDto;
	}

	/**
	 * @param prepStrangerRollDto stranger roll details to save
	 * @return boolean
	 */
public boolean saveStrangerRollGeneralInfo(PreparationStrangerRollDto prepStrangerRollDto) {
	    // Saves a new stranger roll in this order: generate a person code and put it on the
	    // complainant core info; generate the roll number into regNum; turn auto-commit off;
	    // insert the person row with physical data and identity marks; insert the addresses;
	    // insert the t_stranger_roll row; insert the ID documents; copy regNum to the dto's
	    // request ID; write the audit entry; commit. Every write helper receives this connection.
	    // Returns true only when no step throws.
	    Connection con = getConnection();
        boolean bool = true;
		try {	        
	    	JALVOVIANumberGeneratorBo num = new JALVOVIANumberGeneratorBo();
	    	// The code depends on the logged-in user's police station and on personTypeCode. It is
	    	// written onto the dto first because savePhysicalDescription, the address savers
	    	// (through pCode) and the roll insert all read it from there.
	    	String personCode = num.getPersonCode(this.personTypeCode,CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con);
	    	prepStrangerRollDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().setPersonCode(personCode);
	    	AddressInformationDto address = prepStrangerRollDto.getAddressInformationDto();
	    	JALVOVIANumberGeneratorBo generatorBo = new JALVOVIANumberGeneratorBo();
			// Stored in the field rather than a local variable, because generalInfoSave and
			// generalPresentAddrInfoSave read the field.
			regNum = generatorBo.getStrangerRoll(con);
			pCode = prepStrangerRollDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().getPersonCode();
			// Auto-commit goes off only after both numbers have been generated. Every insert that
			// follows waits for the commit or rollback at the end of this method.
			con.setAutoCommit(false);
			// Inserts t_person_info and t_person_identity_marks first. A failure here throws into
			// the catch below before any address is written.
			savePhysicalDescription(con,prepStrangerRollDto);
			int count1 = 1;
			int count2 = 2;
			// Same-as-permanent case. savePresentAddress runs twice on the present address data:
			// once with count 1 (ADDR_TYPE 1, code kept in presAddr) and once with count 2
			// (ADDR_TYPE 2, code kept in permAddr). Both results go to setPresentAddressCode, so
			// the dto ends up holding the second code. The roll insert below takes presAddr and
			// permAddr from the fields instead.
			if(address.isIsSameAsPermanentAddress()){
				 prepStrangerRollDto.setPresentAddressCode(savePresentAddress(address,con,pCode,count1));
				 prepStrangerRollDto.setPresentAddressCode(savePresentAddress(address,con,pCode,count2));
			}
			// Different-address case. The present address is saved with ADDR_TYPE 1 and the
			// permanent one from getPermanentAddressDto. Both codes go onto the dto, which is
			// where generalInfoSave reads them. The two ifs test opposite conditions, so exactly
			// one branch runs.
			if(!address.isIsSameAsPermanentAddress()){  
				   prepStrangerRollDto.setPresentAddressCode(savePresentAddress(address,con,pCode,count1));
				   prepStrangerRollDto.setPermanentAddressCode(savePermanentAddress(address,con,pCode));	
			}
			// Auto-commit was already turned off before the person and address writes above, so
			// they are grouped with the steps below under the commit or rollback.
			con.setAutoCommit(false);
	 		
			// The roll insert matches the address branch taken above: generalPresentAddrInfoSave
			// takes its codes from the presAddr and permAddr fields, and generalInfoSave takes
			// them from the dto.
			if(address.isIsSameAsPermanentAddress()){
				generalPresentAddrInfoSave(prepStrangerRollDto,con,presAddr,permAddr);
			}
			if(!address.isIsSameAsPermanentAddress()){
			generalInfoSave(prepStrangerRollDto,con);
			}
	 		// Inserts one t_person_nationality row per ID document in the dto's other-info table
	 		// list.
	 		saveMisingPersonIDTypeAndIDNum(prepStrangerRollDto,con);
	 		// The generated roll number becomes the dto's request ID only after every insert above
	 		// has run without error.
	 		prepStrangerRollDto.getGeneralInfoDtoObj().setRequestID(regNum);
	 		// The reference logged with the audit entry is the last four digits of regNum, a
	 		// slash, then JalvoviaFormatUtils.YEAR.
	 		genericRegDao.insertIntoAuditTrailTable("Stranger Roll Submitted",JalvoviaFormatUtils.getLastFourDigit(regNum)+"/"+JalvoviaFormatUtils.YEAR);
	 		con.commit();
	 		bool = true;
		} catch (SQLException e) {
			// A failed rollback is only logged, so the original error is still logged next and
			// false is returned. The SQLException branch and the generic Exception branch do
			// exactly the same thing.
			try {
				con.rollback();
			} catch (Exception ex) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			}
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
			bool = false;
		} catch (Exception e) {
			try {
				con.rollback();
			} catch (Exception ex) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			}
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
			bool = false;
		} 
		return bool;
	}
	
	/**
	 * @param con Connection Object
	 * @param prepStrangerRollDto stranger roll person info
     * @return boolean
	 * @throws SQLException
	 * @throws Exception
	 */
	public boolean personInfoSave(Connection con, PreparationStrangerRollDto prepStrangerRollDto)throws SQLException, Exception {
		OtherInfoDto otherInfoDto = null;
		PreparedStatement pst = null;
		// The SQL fixes ORIGINAL_RECORD to 1 and RECORD_SYNC_FROM to 'PS', leaving 17
		// placeholders, with GENDER_CD as the 17th.
		String savepersonInfo = "INSERT INTO t_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,FIRST_NAME,MIDDLE_NAME,LAST_NAME,RELATIVE_NAME," +
						 "RELATION_TYPE_CD,NATIONAL_ID_NUM,NATIONAL_ID_TYPE_CD,PASSPORT_ISSUE_PLC,PASSPORT_ISSUE_DT,UID_NUM," +
						 "ORIGINAL_RECORD,STATE_CD,DISTRICT_CD,PS_ID,RECORD_SYNC_FROM,GENDER_CD)" +
						 "values(?,?,?,?,?,?,?,?,?,?,?,?,?,1,?,?," +
						 "?,'PS',?)";
		boolean boolSaved = false;
		try {
			pst = con.prepareStatement(savepersonInfo);
			// Also overwrites the shared pCode field with this record's person code.
			pCode = prepStrangerRollDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().getPersonCode();
			// The person code is bound as a BigDecimal, so a non-numeric code throws
			// NumberFormatException before the insert runs.
			pst.setBigDecimal(1,new BigDecimal(prepStrangerRollDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().getPersonCode()));
			pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setInt(3, this.personTypeCode);
			pst.setString(4, prepStrangerRollDto.getGeneralInfoDtoObj().getFirstName());
			pst.setString(5, prepStrangerRollDto.getGeneralInfoDtoObj().getMidName());
			pst.setString(6,prepStrangerRollDto.getGeneralInfoDtoObj().getLastName());
			pst.setString(7, prepStrangerRollDto.getGeneralInfoDtoObj().getRelativeName());
			pst.setString(8, prepStrangerRollDto.getGeneralInfoDtoObj().getRelationType());
			// ID number, type and passport place come from the first OtherInfoDto. An empty or
			// null list makes get(0) throw, and all three are then bound as NULL.
			try {
				otherInfoDto = prepStrangerRollDto.getOtherInfoDtoObj().get(0);
				pst.setString(9, otherInfoDto.getIdNo());
				pst.setString(10, otherInfoDto.getIdType());
				pst.setString(11, otherInfoDto.getPassportIssuePlace());
			} catch (Exception ex) {
				pst.setString(9, null);
				pst.setString(10, null);
				pst.setString(11, null);
			
			}
		    // When the block above failed, otherInfoDto is still null, so this throws too and the
		    // passport issue date becomes NULL. A present dto with a null date takes the same
		    // path.
		    try {
			    pst.setString(12, otherInfoDto.getPassportIssueDate().toString());
		    } catch (Exception ex) {
			    pst.setString(12, null);
		    }
		    pst.setString(13, prepStrangerRollDto.getGeneralInfoDtoObj().getUid());
			pst.setInt(14, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
			pst.setInt(15, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
			pst.setInt(16, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			pst.setString(17, prepStrangerRollDto.getGeneralInfoDtoObj().getGenderType());
			// There is no catch here. Exceptions propagate to the caller after the finally block,
			// so the method either returns true or throws.
			pst.execute();
			boolSaved = true;
		} finally {
			releaseJDBCResources(con, null, pst);
		}
		return boolSaved;
	}

	/**
	 * @param prepStrangerRollDto stranger roll general info
	 * @param con Connection Object
	 * @return boolean
	 * @throws Exception
	 */
	public boolean generalInfoSave(PreparationStrangerRollDto prepStrangerRollDto, Connection con) throws Exception {
		PreparedStatement pst = null;
		// Literal values in the SQL are ORIGINAL_RECORD 1, RECORD_CREATED_ON and
		// APPLICATION_RECV_DT from Now(), and RECORD_SYNC_FROM 'PS'. The remaining 18 columns are
		// bound in order below.
		String saveGeneralInfo = "INSERT INTO t_stranger_roll(LANG_CD,STRANGER_NUM,STRANGER_PERS_CODE,ARRIVING_DT," +
				 "ARRIVING_REASON,SUSPICIOUS_ACTIVITIES,ANY_OTHER_INFO,REMARKS,ORIGINAL_RECORD," +
				 "RECORD_CREATED_ON,PRES_ADDR_CD,PERM_ADDR_CD,STATE_CD,DISTRICT_CD," +
				 "PS_CD,RECORD_SYNC_FROM,YEAR,REG_SRNO,APPLICATION_RECV_DT," +
				 "INTENDED_STAY_DAYS,S_ROLL_UNIQ_CODE,RECORD_CREATED_BY)" +
		         "values(?,?,?,?,?,?,?,?,1,Now()," +
		         "?,?,?," +
		         "?,?,'PS',?,?," +
		         "Now(),?,?,?)";
		try {
			boolean boolSaved = false;
			pst = con.prepareStatement(saveGeneralInfo);
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// Reads the regNum field, so saveStrangerRollGeneralInfo must have set it earlier on
			// this instance.
			pst.setString(2,regNum);
			pst.setString(3,prepStrangerRollDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().getPersonCode());
			// The arrival date is bound through toString(). A null date throws
			// NullPointerException, which the SQLException catch below does not cover, so it
			// propagates as a plain exception.
			pst.setString(4,prepStrangerRollDto.getGeneralInfoDtoObj().getDateOfArriving().toString());
			pst.setString(5,prepStrangerRollDto.getGeneralInfoDtoObj().getReasonOfArriving());
			pst.setString(6,prepStrangerRollDto.getGeneralInfoDtoObj().getActivityOrSuspiciousConduct());
			pst.setString(7,prepStrangerRollDto.getGeneralInfoDtoObj().getInfoByNeighbours());
			pst.setString(8,prepStrangerRollDto.getGeneralInfoDtoObj().getRemarks());
			// Both address codes come from the dto, where the different-address branch of
			// saveStrangerRollGeneralInfo put them.
			pst.setString(9,prepStrangerRollDto.getPresentAddressCode());
			pst.setString(10,prepStrangerRollDto.getPermanentAddressCode());
			pst.setInt(11, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
			pst.setInt(12, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
			pst.setInt(13, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			pst.setString(14, JalvoviaFormatUtils.YEAR);			
			// REG_SRNO is the last four digits of the roll number, the same value used in the
			// audit reference.
			pst.setString(15, JalvoviaFormatUtils.getLastFourDigit(regNum));
			// A stay of 0 days is stored as NULL rather than 0: 0 becomes NULL and 15 stays 15.
			// getGeneralInformation reads a NULL back with getInt, which gives 0 again.
			if (prepStrangerRollDto.getGeneralInfoDtoObj().getNoOfDays() != 0) {
			   pst.setInt(16,prepStrangerRollDto.getGeneralInfoDtoObj().getNoOfDays());
			} else {
			   pst.setNull(16, Types.INTEGER);
			}
			pst.setString(17,prepStrangerRollDto.getUniCode());
			// RECORD_CREATED_BY is the logged-in user's name.
			pst.setString(18,CCTNSAPP.getLoggedInUserDto().getUserName());
		    pst.execute();
		    // Registers the new roll for sync, with key column STRANGER_NUM and action I, after
		    // the insert has run.
		    genericRegDao.insertIntoSyncLookUpTable("t_stranger_roll", regNum, "STRANGER_NUM", "I");
            boolSaved = true;
		    return boolSaved;
		} catch (SQLException ex) {
			// Logged and rethrown so that the caller's catch rolls back the whole save.
			ex.printStackTrace();
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_stranger_roll");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, pst);
		}
	}
	
	/**
	 * @param prepStrangerRollDto stranger roll general info
	 * @param con Connection Object
	 * @param preAddr present address code
	 * @param permAddr permanent address code
	 * @return boolean
	 * @throws Exception
	 */
	public boolean generalPresentAddrInfoSave(PreparationStrangerRollDto prepStrangerRollDto, Connection con,String preAddr,String permAddr) throws Exception {
		PreparedStatement pst = null;
		// Same columns as generalInfoSave, but RECORD_CREATED_ON uses SYSDATE() and
		// APPLICATION_RECV_DT uses Now(). The address codes come from the parameters instead of
		// the dto.
		String saveGeneralInfo = "INSERT INTO t_stranger_roll(LANG_CD,STRANGER_NUM,STRANGER_PERS_CODE,ARRIVING_DT," +
				 "ARRIVING_REASON,SUSPICIOUS_ACTIVITIES,ANY_OTHER_INFO,REMARKS,ORIGINAL_RECORD," +
				 "RECORD_CREATED_ON,PRES_ADDR_CD,PERM_ADDR_CD,STATE_CD," +
				 "DISTRICT_CD,PS_CD,RECORD_SYNC_FROM,YEAR,REG_SRNO," +
				 "APPLICATION_RECV_DT,INTENDED_STAY_DAYS,S_ROLL_UNIQ_CODE,RECORD_CREATED_BY)" +
				 "values(?,?,?,?,?,?,?,?,1,SYSDATE()," +
				 "?,?,?,?,?," +
				 "'PS',?,?,Now()," +
				 "?,?,?)";
	
		
		
		try {
			boolean boolSaved = false;
			pst = con.prepareStatement(saveGeneralInfo);
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setString(2,regNum);
			pst.setString(3,prepStrangerRollDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().getPersonCode());
			pst.setString(4,prepStrangerRollDto.getGeneralInfoDtoObj().getDateOfArriving().toString());
			pst.setString(5,prepStrangerRollDto.getGeneralInfoDtoObj().getReasonOfArriving());
			pst.setString(6,prepStrangerRollDto.getGeneralInfoDtoObj().getActivityOrSuspiciousConduct());
			pst.setString(7,prepStrangerRollDto.getGeneralInfoDtoObj().getInfoByNeighbours());
			pst.setString(8,prepStrangerRollDto.getGeneralInfoDtoObj().getRemarks());
			// The caller passes its presAddr and permAddr fields, filled by the two
			// savePresentAddress calls, so both codes refer to rows built from the present address
			// data.
			pst.setString(9,preAddr);
			pst.setString(10,permAddr);
			pst.setInt(11, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
			pst.setInt(12, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
			pst.setInt(13, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			pst.setString(14, JalvoviaFormatUtils.YEAR);			
			pst.setString(15, JalvoviaFormatUtils.getLastFourDigit(regNum));
			if (prepStrangerRollDto.getGeneralInfoDtoObj().getNoOfDays() != 0) {
			   pst.setInt(16,prepStrangerRollDto.getGeneralInfoDtoObj().getNoOfDays());
			} else {
			   pst.setNull(16, Types.INTEGER);
			}
			pst.setString(17,prepStrangerRollDto.getUniCode());
			pst.setString(18,CCTNSAPP.getLoggedInUserDto().getUserName());
		    // Here the sync lookup entry is written before the insert runs, the reverse of
		    // generalInfoSave. If the insert then throws, the rethrow below reaches the caller's
		    // rollback.
		    genericRegDao.insertIntoSyncLookUpTable("t_stranger_roll", regNum, "STRANGER_NUM", "I");
		    pst.execute();
            boolSaved = true;
		    return boolSaved;
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_stranger_roll");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, pst);
		}
	}

   /**
    * Looks up APPLICATION_RECV_DT for a roll number, passed through FN_GET_DATE_INFO, into a
    * GeneralInfoDto created inside the method. The method returns nothing and logs any error.
    */
   public void getReceiveDate(String requestId) {
	    
	    GeneralInfoDto generalInfoDto = new GeneralInfoDto();
		Connection con = null;
		PreparedStatement psm = null;
		String q = "select FN_GET_DATE_INFO(APPLICATION_RECV_DT) as APPLICATION_RECV_DT from t_stranger_roll where STRANGER_NUM=?";
		try {
			con = getConnection();
			psm = con.prepareStatement(q);
			psm.setString(1, requestId);
			ResultSet rs = psm.executeQuery();
			while (rs.next()) {
				generalInfoDto.setReceivingDate(rs.getString("APPLICATION_RECV_DT"));
			}
		} catch (Exception ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, null, psm);
		}
		
	
	}
	

	/**
	 * Loads a roll's general information in three queries. The roll row by number gives the person
	 * code, receive date and stay days. The person row joined with the roll gives names, gender
	 * and relation names, arrival details, age fields and phones. A third query reads the address
	 * codes into presentAddress and permanentAddress, after which getAddress refreshes the static
	 * addressInformationDto. The number is also stored in requestId, and errors are logged before
	 * the partly filled dto is returned.
	 */
	public GeneralInfoDto getGeneralInformation(String StrangerNum){
		PreparedStatement psmt = null;
		PreparedStatement psm = null;
		ResultSet rs = null;
		ResultSet result = null;
		Connection con = null;
		ResultSet result1 = null;
		GeneralInfoDto generalInfoDto = new GeneralInfoDto();
		
		String q="select STRANGER_PERS_CODE,FN_GET_DATE_INFO(APPLICATION_RECV_DT) as APPLICATION_RECV_DT,INTENDED_STAY_DAYS from t_stranger_roll where STRANGER_NUM=?";
		requestId=StrangerNum;
		String strangerCode = null;
		try{
			con=getConnection();
			psm=con.prepareStatement(q);
			psm.setString(1, StrangerNum);
			rs=psm.executeQuery();
			// With several rows (for example one per language), the last row's person code and
			// values are kept. No row leaves strangerCode null, and the second query then matches
			// nothing.
			while(rs.next()){
				strangerCode = rs.getString(1);
				generalInfoDto.setReceivingDate(rs.getString("APPLICATION_RECV_DT"));
				// getInt returns 0 for a NULL INTENDED_STAY_DAYS, matching the save side, which
				// writes NULL for 0.
				generalInfoDto.setNoOfDays(rs.getInt("INTENDED_STAY_DAYS"));
			}
				
		}
		catch(Exception ex){
			
			jalvoviaLogger.log(JalvoviaLogger.ERROR,  ex);
		}
		finally{
			// The first connection is handed to releaseJDBCResources here, and the remaining
			// queries take a fresh connection.
			releaseJDBCResources(con, rs, psm);
		}
		
		String getGeneralInfoQuey="SELECT  T1.UID_NUM,T1.FIRST_NAME,T1.MIDDLE_NAME,T1.LAST_NAME,T1.RELATION_TYPE_CD,T1.GENDER_CD,T1.RELATIVE_NAME,FN_GET_DATE_INFO(T3.ARRIVING_DT) as ARRIVING_DT,T3.ARRIVING_REASON,T3.SUSPICIOUS_ACTIVITIES,T3.ANY_OTHER_INFO,T3.REMARKS,T3.STRANGER_PERS_CODE,T1.TELEPHONE,T1.MOBILE_1,T1.MOBILE_2,T1.AGE,T1.DOB,T1.YOB,T1.AGE_FROM_YRS,T1.AGE_TO_YRS,T1.AGE_MONTHS FROM t_person_info T1,t_stranger_roll T3 where T1.PERSON_CODE=T3.STRANGER_PERS_CODE AND  T3.STRANGER_PERS_CODE=?";
		try {
			con = JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(getGeneralInfoQuey);
			psmt.setString(1, strangerCode);
			System.out.println("psmt"+psmt.toString());
			result = psmt.executeQuery();
			while (result.next()) {
				
				generalInfoDto.setUid(result.getString("UID_NUM"));
		    	generalInfoDto.setFirstName(result.getString("FIRST_NAME"));
		    	generalInfoDto.setMidName(result.getString("MIDDLE_NAME"));
		    	generalInfoDto.setLastName(result.getString("LAST_NAME"));
		    	// Gender and relation codes are turned into names by separate lookups on this same
		    	// connection, filtered by the logged-in user's language.
		    	generalInfoDto.setGenderType(getGenderType(result.getString("GENDER_CD"),con));
		    	generalInfoDto.setRelationType(getRelationType(result.getString("RELATION_TYPE_CD"),con));
		    	generalInfoDto.setRelativeName(result.getString("RELATIVE_NAME"));
		    	generalInfoDto.setDateOfArriving(result.getDate("ARRIVING_DT"));
		    	generalInfoDto.setReasonOfArriving(result.getString("ARRIVING_REASON"));
		    	generalInfoDto.setActivityOrSuspiciousConduct(result.getString("SUSPICIOUS_ACTIVITIES"));
		    	generalInfoDto.setInfoByNeighbours(result.getString("ANY_OTHER_INFO"));
		    	generalInfoDto.setRemarks(result.getString("REMARKS"));
		    	generalInfoDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setAge(result.getInt("AGE"));
		    	// getDate gives null for a NULL DOB, so the dto's date of birth is then null.
		    	generalInfoDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(result.getDate("DOB"));
		    	// A value of 0, which getInt also returns for NULL, leaves the dto's year of
		    	// birth, age range and age-in-months fields at their defaults instead of setting
		    	// 0.
		    	if(result.getInt("YOB")!=0)
		    	generalInfoDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(result.getInt("YOB"));
		    	if(result.getInt("AGE_FROM_YRS")!=0)
		    	generalInfoDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setAgeFrom(result.getInt("AGE_FROM_YRS"));
		    	if(result.getInt("AGE_TO_YRS")!=0)
		    	generalInfoDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setAgeTo(result.getInt("AGE_TO_YRS"));
		    	if(result.getInt("AGE_MONTHS")!=0)
		    	generalInfoDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(result.getInt("AGE_MONTHS"));
		    	// A phone number stored as NULL or as "0" is shown as an empty string. Any other
		    	// value is copied unchanged.
		    	if(result.getString("TELEPHONE")!=null&&!result.getString("TELEPHONE").equalsIgnoreCase("0"))
		    	generalInfoDto.setLandlineNumber(result.getString("TELEPHONE"));
		    	else
		    		   generalInfoDto.setLandlineNumber("");	
		    	if(result.getString("MOBILE_1")!=null&&!result.getString("MOBILE_1").equalsIgnoreCase("0"))
		    	generalInfoDto.setMobileNumberFirst(result.getString("MOBILE_1"));
		    	else
		    		 generalInfoDto.setMobileNumberFirst("");
		    	if(result.getString("MOBILE_2")!=null&&!result.getString("MOBILE_2").equalsIgnoreCase("0"))
		    	generalInfoDto.setMobileNumberSecond(result.getString("MOBILE_2"));
		    	else
		    		 generalInfoDto.setMobileNumberSecond("");
		    	
			}
			
			// This query runs on the second connection, and its statement and result are handed to
			// the second releaseJDBCResources call in the finally block.
			String query="select PRES_ADDR_CD,PERM_ADDR_CD from t_stranger_roll where STRANGER_NUM=?";
			psm=con.prepareStatement(query);
			psm.setString(1, StrangerNum);
			result1=psm.executeQuery();
			while(result1.next()){
				presentAddress = result1.getString(1);
				permanentAddress = result1.getString(2);
			}
			// getAddress reads the two fields just assigned, so this call must stay after the loop
			// above.
			addressInformationDto = getAddress();
		} catch (Exception e) {
			e.printStackTrace();
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		}finally{
			releaseJDBCResources(con, result, psmt);
			releaseJDBCResources(con, result1, psm);
		}
		
		return generalInfoDto;
	}
/**
 * Inserts the full t_person_info row for the stranger. It combines the physical description codes
 * from getPersonPhysicalInfomation with names, ID details, location and age data, then saves the
 * identity marks for the same person code. It uses the caller's connection and rethrows
 * SQLExceptions so the caller can roll back. The person code is also copied onto baseDto.
 */
public void savePhysicalDescription(Connection con, PreparationStrangerRollDto baseDto) throws Exception{
		
		jalvoviaLogger.log(JalvoviaLogger.INFO, "In savePhysicalDescription(Connection con ,PreparationStrangerRollDto baseDto)");
		PhysicalInformationDto phyinfonDto=baseDto.getPersonPhysicalInfomation();
		OtherInfoDto array=null;
		PreparedStatement psmt=null;
		
		// RECORD_CREATED_ON comes from sysdate() and RECORD_SYNC_FROM is the literal 'PS'.
		// Placeholder 5 is therefore RECORD_CREATED_BY, and the last placeholder, 86, is
		// AGE_MONTHS.
		String physicalDescribtionSql="INSERT INTO t_person_info (PERSON_CODE,LANG_CD,PERSON_TYPE_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,FACE_TYPE,FOREHEAD_TYPE , CHEEK_TYPE,CHIN_TYPE,IS_POXPITTED,LIPS_TYPE , NOSE_TYPE,"
				+ "TEETH_TYPE, BEARD_TYPE ,MOUSTACHES_TYPE, EYE_TYPE  , EYE_BLIND, EYE_COLOR, EYE_USING_SPECS,EYE_SPECS_TYPE,EYE_BROW_THICKNESS, EYE_BROW_SHAPE, EYE_BLINKING ,EYE_SQUINT, EARS_MISSING,EARS_DEFORMED,DEAF_DUMB,ARMS_MISSING,FINGER_EXTRA, FINGER_MISSING, HUNCH_BACK,LEGS_MISSING,"
				+ "TOE_EXTRA,TOE_MISSING, LIMPING,BOW_LEG,KNOCK_KNEE, EAR_LOBES,IS_GOITRE, HAIR_TYPE,IS_USING_WIG , HAIR_LENGTH, HAIR_STRAIGHTNESS, HAIR_COLOR, HAIR_DYE,HAIR_CUT, HAIR_STYLE ,HABITS,VOICE, IS_DRESS_FOR_M_F,DRESS_OUTER_TOP_CD,DRESS_OUTER_BOT_CD,DRESS_INNER_TOP_CD,DRESS_INNER_BOT_CD,DRESS_ACCESSRY_TOP_CD,DRESS_ACCESSORY_BOT_CD,DRESS_FOOTWEAR_CD,BLOOD_GROUP_CD "
				+ ",OTHER_IDENTIFY_MARKS,COMPLEXION_TYPE,BUILD_TYPE,HEIGHT_FROM_CM,HEIGHT_TO_CM,GENDER_CD,AGE_FROM_YRS,AGE_TO_YRS,FIRST_NAME,MIDDLE_NAME,LAST_NAME,RELATIVE_NAME,RELATION_TYPE_CD,NATIONAL_ID_NUM,NATIONAL_ID_TYPE_CD,PASSPORT_ISSUE_PLC,PASSPORT_ISSUE_DT,UID_NUM,STATE_CD,DISTRICT_CD,PS_ID,RECORD_SYNC_FROM,AGE,TELEPHONE,MOBILE_1,MOBILE_2,DOB,YOB,AGE_MONTHS) "
				+ "VALUES(?,?,?,?,sysdate(),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS',?,?,?,?,?,?,?)";
	     try{
		    String personCode=baseDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().getPersonCode();
		    baseDto.setPersonCode(personCode);
			psmt=con.prepareStatement(physicalDescribtionSql);
			// Bound as a BigDecimal. A non-numeric code throws NumberFormatException, which is not
			// an SQLException, so it propagates without the log line in the catch.
			psmt.setBigDecimal(1, new BigDecimal(baseDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().getPersonCode()));
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(3, personTypeCode);
			psmt.setInt(4, 1);
			psmt.setString(5,CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.setInt(6, phyinfonDto.getFaceType());
			psmt.setInt(7, phyinfonDto.getForehead());
			psmt.setInt(8, phyinfonDto.getCheek());
			psmt.setInt(9, phyinfonDto.getChin());
			// A negative poxpitted value is stored as NULL and 0 or more is stored as given: -1
			// gives NULL, 0 gives 0.
			if(phyinfonDto.getPoxpitted()>=0)
				psmt.setInt(10, phyinfonDto.getPoxpitted());
			else
				psmt.setNull(10, java.sql.Types.INTEGER);	
			psmt.setInt(11, phyinfonDto.getLips());
			psmt.setInt(12, phyinfonDto.getNose());
			psmt.setInt(13, phyinfonDto.getTheeth());
			psmt.setInt(14, phyinfonDto.getBeard());
			psmt.setInt(15, phyinfonDto.getMoustaches());
			psmt.setInt(16, phyinfonDto.getEyesType());
			psmt.setInt(17, phyinfonDto.getBlind());
			psmt.setInt(18, phyinfonDto.getEyesColor());
			psmt.setInt(19, phyinfonDto.getUsingSpecs());
			psmt.setInt(20, phyinfonDto.getSpecsType());
			psmt.setInt(21, phyinfonDto.getEyebrowThickness());
			psmt.setInt(22, phyinfonDto.getEyebrowShape());
			psmt.setInt(23, phyinfonDto.getBlinking());
			psmt.setInt(24, phyinfonDto.getSquint());
			psmt.setInt(25, phyinfonDto.getEarsMissing());
			psmt.setInt(26, phyinfonDto.getEarsDeformed());
			psmt.setInt(27, phyinfonDto.getDeafOrDumb());
			psmt.setInt(28, phyinfonDto.getArms());
			psmt.setInt(29, phyinfonDto.getFingerExtra());
			psmt.setInt(30, phyinfonDto.getFingerMissing());
			psmt.setInt(31, phyinfonDto.getHunchOrStoopingBack());
			psmt.setInt(32, phyinfonDto.getLegs());
			psmt.setInt(33, phyinfonDto.getToeExtra());
			psmt.setInt(34, phyinfonDto.getToeMissing());
			psmt.setInt(35, phyinfonDto.getLimping());
			psmt.setInt(36, phyinfonDto.getBowLeg());
			psmt.setInt(37, phyinfonDto.getKnockKnee());
			psmt.setInt(38, phyinfonDto.getEarLobes());
			psmt.setInt(39, phyinfonDto.getGoitre());
			psmt.setInt(40, phyinfonDto.getHairType());
			psmt.setInt(41, phyinfonDto.getUsingWig());
			psmt.setInt(42, phyinfonDto.getHairLength());
			psmt.setInt(43, phyinfonDto.getHairStraightness());
			psmt.setInt(44, phyinfonDto.getHairColor());
			psmt.setInt(45, phyinfonDto.getHairDye());
			psmt.setInt(46, phyinfonDto.getHairCut());
			psmt.setInt(47, phyinfonDto.getHairStyle());
			psmt.setInt(48, phyinfonDto.getHabit());
			psmt.setInt(49, phyinfonDto.getSpeech());
			
				
			// IS_DRESS_FOR_M_F is M when isMale is true (checked first), F when only isFemale is
			// true, and NULL otherwise. getPhysicalDescription turns M or F back into the same
			// flags.
			if(phyinfonDto.isMale()){	
				psmt.setString(50,"M");}	
			else if(phyinfonDto.isFemale()){
				psmt.setString(50,"F");}
			else
				psmt.setNull(50, java.sql.Types.CHAR);
			
			psmt.setInt(51, phyinfonDto.getOuterTop());
			psmt.setInt(52, phyinfonDto.getOuterBottom());
			psmt.setInt(53, phyinfonDto.getInnerTop());
			psmt.setInt(54, phyinfonDto.getInnerBottom());
			psmt.setInt(55, phyinfonDto.getSeasonalTop());
			psmt.setInt(56, phyinfonDto.getSeasonalBottom());
			psmt.setInt(57, phyinfonDto.getFootwear());
			psmt.setInt(58,phyinfonDto.getBloodGroup());
			psmt.setString(59,phyinfonDto.getOtherIfAny());
			psmt.setInt(60,phyinfonDto.getBodyComplexionType());
			psmt.setInt(61,phyinfonDto.getBodyBuildType());
			psmt.setString(62,phyinfonDto.getHeightFromStr());
			psmt.setString(63, phyinfonDto.getHeightToStr());
			// GENDER_CD is taken from the general info, independently of the dress flag above.
			psmt.setString(64, baseDto.getGeneralInfoDtoObj().getGenderType());
			PersonalInfoDto personalInfoDto=baseDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().getPersonalInfoDto();
			psmt.setInt(65, personalInfoDto.getAgeFrom());
			psmt.setInt(66, personalInfoDto.getAgeTo());
			psmt.setString(67, baseDto.getGeneralInfoDtoObj().getFirstName());
			psmt.setString(68, baseDto.getGeneralInfoDtoObj().getMidName());
			psmt.setString(69, baseDto.getGeneralInfoDtoObj().getLastName());
			psmt.setString(70, baseDto.getGeneralInfoDtoObj().getRelativeName());
			psmt.setString(71, baseDto.getGeneralInfoDtoObj().getRelationType());
			// missing identity details are stored as nulls
			try{
			array = baseDto.getOtherInfoDtoObj().get(0);
			psmt.setString(72, array.getIdNo());
			psmt.setString(73, array.getIdType());
			psmt.setString(74,array.getPassportIssuePlace());
			}catch(Exception ex){
				psmt.setString(72, null);
				psmt.setString(73, null);
				psmt.setString(74,null);
			}
			// When the lookup above failed, array is still null and toString() throws here too, so
			// the passport date is stored as NULL. A null date does the same.
			try{
			psmt.setString(75,array.getPassportIssueDate().toString());
			}catch(Exception ex){
				psmt.setString(75,null);
			}
			psmt.setString(76, baseDto.getGeneralInfoDtoObj().getUid());
			psmt.setInt(77, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
			psmt.setInt(78, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
			psmt.setInt(79, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			// An age of 0 is stored as NULL: 0 gives NULL and 34 gives 34. YOB and AGE_MONTHS
			// below follow the same rule.
			if(personalInfoDto.getAge()!=0)
			    psmt.setInt(80, personalInfoDto.getAge());
			else
				psmt.setNull(80, java.sql.Types.INTEGER);
			// The landline is bound as given, so an empty string is stored as an empty string,
			// unlike the mobile numbers that follow.
			psmt.setString(81, baseDto.getGeneralInfoDtoObj().getLandlineNumber());
			// An empty or null mobile number becomes NULL typed as BIGINT. Any other text is bound
			// as a string.
			if(baseDto.getGeneralInfoDtoObj().getMobileNumberFirst()!=null&&!baseDto.getGeneralInfoDtoObj().getMobileNumberFirst().equals(""))
			  psmt.setString(82, baseDto.getGeneralInfoDtoObj().getMobileNumberFirst());
			else
			  psmt.setNull(82, java.sql.Types.BIGINT);
			if(baseDto.getGeneralInfoDtoObj().getMobileNumberSecond()!=null&&!baseDto.getGeneralInfoDtoObj().getMobileNumberSecond().equals(""))
			  psmt.setString(83, baseDto.getGeneralInfoDtoObj().getMobileNumberSecond());
			else
			  psmt.setNull(83,java.sql.Types.BIGINT );
			psmt.setDate(84, personalInfoDto.getDateOfBirth());		 	
			if(personalInfoDto.getYearOfBirth()!=0)
				psmt.setInt(85, personalInfoDto.getYearOfBirth());
			else
				psmt.setNull(85, java.sql.Types.INTEGER);
			if(personalInfoDto.getAgeInMonths()!=0)
				psmt.setInt(86, personalInfoDto.getAgeInMonths());
			else
				psmt.setNull(86, java.sql.Types.INTEGER);
						
			psmt.executeUpdate();
			// Runs after the person insert, on the same connection, with the person code read at
			// the top of this method.
			saveDeceasedPersIdentificationMarksDto(phyinfonDto,con,personCode);
		}
		catch (SQLException ex) {
			 jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_info");
			throw ex;
		}
		finally {
			releaseJDBCResources(con, (ResultSet) null, psmt);
		}
	
	}

	/*
	 * Save Identification marks
	 */
	private int saveDeceasedPersIdentificationMarksDto(PhysicalInformationDto dto, Connection con,String personcode) throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside saveDeceasedPersIdentificationMarksDto(PhysicalInformationDto dto, Connection con, String personcode)");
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
				// count is always 1 at this point, so num is "01" and the identity serial is the
				// person code followed by 01: person code 12345 gives 1234501. One marks row is
				// written per call, and the method returns 2 after it.
				if(count>=0 && count <10){
					num = "0"+String.valueOf(count);
				}
				identificationNumber = personcode+num;
				psm.setBigDecimal(1, new BigDecimal(identificationNumber));
				psm.setBigDecimal(2, new BigDecimal(personcode));
				psm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				// Each PLACE_ column takes the int code the dto holds for that mark type.
				psm.setInt(4, dto.getBurnMarks());
				psm.setInt(5, dto.getLeucoderma());
				psm.setInt(6, dto.getMoles());
				psm.setInt(7, dto.getTattoMarks());
				psm.setInt(8, dto.getScarMarks());
				psm.setInt(9, dto.getBlackMarks());
				psm.setInt(10,1);
				psm.setString(11, CCTNSAPP.getLoggedInUserDto().getUserName());
				psm.executeUpdate();
				count++;
			return count;
		} catch (SQLException ex) {
			// Rethrown after logging so the caller's transaction can roll back.
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_crime_conv_used");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psm);
		}
	}
	/**
	 * Builds an AddressInformationDto from the presentAddress and permanentAddress fields through
	 * getAddressInfo. The fields must already be set, as getGeneralInformation does before calling
	 * this.
	 */
	public AddressInformationDto getAddress() {

		AddressDto present=getAddressInfo(presentAddress);
    	AddressDto permanent=null;
		// The permanent lookup runs for any non-null code. An empty code is looked up as well and
		// yields an empty dto.
		if(permanentAddress!=null||"".equalsIgnoreCase(permanentAddress)){
			
			permanent = getAddressInfo(permanentAddress);
		}
		AddressInformationDto address=new AddressInformationDto();
		address.setPresentAddressDto(present);
		// This flag is provisional. Both branches below set it again, taking it from whichever dto
		// becomes the permanent one: present stored with N and a separate permanent stored with Y
		// gives true.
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
	 * Returns a new empty list without touching the database.
	 */
	public ArrayList<PreparationStrangerRollDto> pendingRollRegAssignSave() throws Exception {
		
		return new ArrayList<PreparationStrangerRollDto>();
	}
	/**
	 * The query reads the stranger roll rows with the given number in the user's language. Any
	 * failure is logged at level 3, and the rows collected so far are returned instead of the
	 * exception.
	 */
	public ArrayList<PreparationStrangerRollDto> pendingRollRegAssignSave(String RequestID) throws SQLException, Exception {
		
		PreparedStatement psmt = null;
		Connection con = null;
		ResultSet result = null;
		
		// The list stays empty when no roll matches the number in the user's language.
		ArrayList<PreparationStrangerRollDto> arrayList = new ArrayList<PreparationStrangerRollDto>();
		
		String getOccInfoQuey = "SELECT STRANGER_NUM,FN_GET_DATE_INFO(RECORD_CREATED_ON) as RECORD_CREATED_ON,REMARKS,PRES_ADDR_CD" +" FROM t_Stranger_roll where LANG_CD=? and STRANGER_NUM = ?";
		
		try {
			con = JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(getOccInfoQuey);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(2, RequestID);
			
			result = psmt.executeQuery();
			
			while (result.next()) {

				// One dto per matching row, holding the number, the creation date, the remarks as
				// the brief, and the present address code.
				PreparationStrangerRollDto preparationStrangerRollDto = new PreparationStrangerRollDto();
				preparationStrangerRollDto.getGeneralInfoDtoObj().setRequestID(result.getString("STRANGER_NUM"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setDate(result.getDate("RECORD_CREATED_ON"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setBrief(result.getString("REMARKS"));
				preparationStrangerRollDto.setPresentAddressCode(result.getString("PRES_ADDR_CD"));
				arrayList.add(preparationStrangerRollDto);
				
			}
			
		}catch (Exception e){
			
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
    	
		}finally {
    		
    		releaseJDBCResources(con, result, psmt);
    	}
		return arrayList;
	}
	/**
	 * Lists rolls with no enquiry officer yet, for the logged-in user's language and police
	 * station, highest number first. The police station and country filters apply to the permanent
	 * address row, reached by an inner join on address code and language. A roll whose permanent
	 * address row is missing in that language is therefore not listed.
	 */
	public ArrayList<PreparationStrangerRollDto> doneAssigningOfficer() throws SQLException, Exception {
		
		PreparedStatement psmt = null;
		ResultSet result = null;
		
		Connection con = null;
		
		ArrayList<PreparationStrangerRollDto> arrayList = new ArrayList<PreparationStrangerRollDto>();
		
		// DISTINCT removes duplicate rows the address join can produce. IFNULL turns a NULL ps_cd
		// into an empty string before it is compared with the bound police station id.
		String sqlQuery = "SELECT distinct sr.STRANGER_NUM,sr.REMARKS,FN_GET_DATE_INFO(sr.RECORD_CREATED_ON) as RECORD_CREATED_ON," +
				"  perm.country_cd FROM t_Stranger_roll sr" +
				"  inner  join t_person_address perm on perm.address_Cd = sr.perm_addr_cd and perm.lang_Cd = sr.lang_cd " +
				"  where sr.ENQ_OFFICER_ID is null and sr.LANG_CD=? and  perm.country_cd=80  " +
				" and IFNULL(perm.ps_cd,'') = ? order by sr.STRANGER_NUM desc ";
		
		try {
			con = JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(sqlQuery);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// Bind order follows the placeholders: language first, then police station id.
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
			
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
    	
		}finally {
    		
    		releaseJDBCResources(con, result, psmt);
    	}
		return arrayList;
	}
	/**
	 * Loads one still-unassigned roll by number. The dto is created right after the query runs, so
	 * a missing roll gives an empty dto. A failure before that point, while getting the connection
	 * or preparing the statement, leaves null to be returned.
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
			
			preparationStrangerRollDto = new PreparationStrangerRollDto();
			
			while (result.next()) {

				preparationStrangerRollDto.getGeneralInfoDtoObj().setRequestID(result.getString("STRANGER_NUM"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setDate(result.getDate("RECORD_CREATED_ON"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setBrief(result.getString("REMARKS"));
			
			}
			
		}catch (Exception e){
			
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
    	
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
		
		PreparedStatement psmt = null;
		ResultSet result = null;
		
		Connection con = null;
		
		ArrayList<PreparationStrangerRollDto> arrayList = new ArrayList<PreparationStrangerRollDto>();
		
		// Lists rolls assigned to the logged-in officer, where ENQ_OFFICER_ID equals the user's PS
		// staff code, that have no SHO remarks yet. The list is limited to permanent addresses in
		// the user's police station and to the user's language.
		String sqlQuery = "SELECT STRANGER_NUM,FN_GET_DATE_INFO(sr.RECORD_CREATED_ON) as RECORD_CREATED_ON,REMARKS " +
				"   FROM t_Stranger_roll sr " +
				" inner join t_person_address perm on perm.address_Cd = sr.perm_addr_cd and perm.lang_Cd = sr.lang_cd " +
				"   where REMARKS_BY_SHO is  null and perm.country_cd=80  " +
				" and IFNULL(perm.ps_cd,'') = ? " +
				"   and ENQ_OFFICER_ID is NOT null and ENQ_OFFICER_ID= ? and sr.LANG_CD=? ";
		
		try {
			con = JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(sqlQuery);
			
			// The placeholder order here is police station, staff code, language, which differs
			// from the other list queries.
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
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
			
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
    	
		}finally {
    		
    		releaseJDBCResources(con, result, psmt);
    	}
		return arrayList;
	}
	/**
	 * Loads one roll assigned to the logged-in officer whose enq_details is still empty.
	 * submissionEnquirySave fills that column, after which the roll no longer matches. The dto is
	 * created before the try, so the result is never null.
	 */
	public PreparationStrangerRollDto submitReport(String regNum) throws SQLException, Exception {
		
		PreparedStatement psmt = null;
		ResultSet result = null;
		
		Connection con = null;
		
		PreparationStrangerRollDto  preparationStrangerRollDto = new PreparationStrangerRollDto();
		
		String getOccInfoQuey = "SELECT STRANGER_NUM,FN_GET_DATE_INFO(RECORD_CREATED_ON) as RECORD_CREATED_ON," +
				"REMARKS" +
				"   FROM t_Stranger_roll where enq_details is null and ENQ_OFFICER_ID is NOT null and ENQ_OFFICER_ID=? " +
				"and LANG_CD=? and STRANGER_NUM = ?";
		
		try {
			con = JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(getOccInfoQuey);
			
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
			
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
    	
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
		
		PreparedStatement psmt = null;
		ResultSet result = null;
		
		Connection con = null;
		
		ArrayList<PreparationStrangerRollDto> arrayList = new ArrayList<PreparationStrangerRollDto>();
		
		// Lists rolls that have at least one enquiry row and no SHO remarks, for permanent
		// addresses in the user's police station and the user's language, newest first. Unlike
		// submitEnquiryDetails there is no officer filter. DISTINCT collapses rolls with several
		// enquiries, since every selected column comes from the roll.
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
			e.printStackTrace();
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
    		
		}finally {
    		
    		releaseJDBCResources(con, result, psmt);
    		
    	}
		return arrayList;
	}
	/**
	 * Loads one roll that has an enquiry with details but no SHO remarks. A new dto is made per
	 * row and the last one is returned. Null comes back when nothing matches or the query fails.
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
				
				preparationStrangerRollDto = new PreparationStrangerRollDto();
				
				preparationStrangerRollDto.getGeneralInfoDtoObj().setRequestID(result.getString("STRANGER_NUM"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setDate(result.getDate("RECORD_CREATED_ON"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setBrief(result.getString("REMARKS"));
				
				arrayList.add(preparationStrangerRollDto);
			}
			
		}catch (Exception e){
			e.printStackTrace();
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
    	
		}finally {
    		
    		releaseJDBCResources(con, result, psmt);
    	}
		return preparationStrangerRollDto;
	}
	/**
	 * Lists rolls ready for review: SHO remarks given, an enquiry with details, and no directions
	 * issued yet. This list filters on the present address (pres_addr_cd) rather than the
	 * permanent one. reviewAndSaveDetails removes a roll from it by setting DIRECTIONS_ISSUED.
	 */
	public ArrayList<PreparationStrangerRollDto> reviewSaveDetils() throws SQLException, Exception {
		
		PreparedStatement psmt = null;
		ResultSet result = null;
		
		Connection con = null;
		
		ArrayList<PreparationStrangerRollDto> arrayList = new ArrayList<PreparationStrangerRollDto>();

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
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
    	
		}finally {
    		
    		releaseJDBCResources(con, result, psmt);
    	}
		return arrayList;
	}
	/**
	 * Single-roll form of the review list, without the address filter. Returns null when the roll
	 * is not ready or the query fails.
	 */
	public PreparationStrangerRollDto reviewDetails(String number) throws SQLException, Exception {
		
		PreparedStatement psmt = null;
		ResultSet result = null;
		
		Connection con = null;
		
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
			
			while (result.next()) {
				
				preparationStrangerRollDto = new PreparationStrangerRollDto();
			
				preparationStrangerRollDto.getGeneralInfoDtoObj().setRequestID(result.getString("STRANGER_NUM"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setDate(result.getDate("RECORD_CREATED_ON"));
				preparationStrangerRollDto.getGeneralInfoDtoObj().setBrief(result.getString("REMARKS"));
				
			}
			
		}catch (Exception e){
			
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
    	
		}finally {
    		
    		releaseJDBCResources(con, result, psmt);
    	}
		return preparationStrangerRollDto;
	}

	/**
	 * Assigns an enquiry officer on its own connection and transaction: the roll update, a U sync
	 * lookup entry and an audit entry, then commit. An SQLException rolls back, is shown through
	 * ShowError and is rethrown. Any other exception rolls back and the method returns false. Once
	 * ENQ_OFFICER_ID is set, the roll no longer appears in doneAssigningOfficer or
	 * assigningOfficer.
	 */
	public boolean assignEnquirySave(
			AssignOfEnquiryOfficerDto assignOfEnquiryOffDto,
			PreparationStrangerRollDto preparationStrangerRollDto)
					throws Exception {
		PreparedStatement pst = null;

		Connection con = JalvoviaBaseDao.getConnection();
		// Auto-commit goes off before the try, so a failure in getConnection or in this call
		// propagates without going through the rollback paths.
		con.setAutoCommit(false);
		// Besides the officer, the update resets PS_RECORD_SYNC_ON, RECORD_SYNC_TO and
		// RECORD_SYNC_ON to NULL and stamps RECORD_UPDATED_ON and RECORD_UPDATED_BY.
		String assignSaveQuery = "UPDATE t_stranger_roll set ENQ_OFFICER_ID=?, PS_RECORD_SYNC_ON= null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? WHERE STRANGER_NUM=? AND LANG_CD=?";

		Boolean boolSaved = false;
		try {
			pst = con.prepareStatement(assignSaveQuery);
			// The value stored is getEnquiryOfficerName(). submitEnquiryDetails and submitReport
			// later match ENQ_OFFICER_ID against the logged-in user's PS staff code, so a roll
			// appears there only for the user whose staff code equals this value.
			pst.setString(1, assignOfEnquiryOffDto.getEnquiryOfficerName());
			pst.setString(2,
					CCTNSAPP.getLoggedInUserDto().getUserName());
			pst.setString(3,
					preparationStrangerRollDto.getGeneralInfoDtoObj()
					.getRequestID());
			pst.setInt(4,
					CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.execute();
			// Registers the updated roll for sync, keyed by its STRANGER_NUM, with action U.
			genericRegDao.insertIntoSyncLookUpTable("t_stranger_roll",
					preparationStrangerRollDto.getGeneralInfoDtoObj()
					.getRequestID(), "STRANGER_NUM", "U");
			// The audit reference is the last four digits of the request ID, a slash, then the
			// year constant.
			genericRegDao
			.insertIntoAuditTrailTable(
					"Stranger Roll  Enquiry Officer Assigned",
					JalvoviaFormatUtils
					.getLastFourDigit(preparationStrangerRollDto
							.getGeneralInfoDtoObj().getRequestID())
							+ "/" + JalvoviaFormatUtils.YEAR);
			con.commit();
			boolSaved = true;
		} catch (SQLException e) {
			try {
				con.rollback();
			} catch (Exception ex) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			}
			jalvoviaLogger
			.log(JalvoviaLogger.INFO, "Error while updating in t_stranger_roll");
			// The error is shown with the application instance and then rethrown, so the caller
			// still receives the SQLException after the user has seen it.
			ShowError.show(CCTNSAPP.getInstance(), e);
			boolSaved = false;
			throw (e);
		}

		catch (Exception e) {
			// Other exceptions are rolled back without logging or rethrow, so the only sign of
			// them is the false result.
			try {
				con.rollback();
			} catch (Exception ex) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			}
		} finally {
			releaseJDBCResources(con, null, pst);
		}
		return boolSaved;

	}
	/**
	 * Inserts one t_stranger_file_uploads row per non-null FileUploadDto of the report, on the
	 * caller's connection, so the rows commit or roll back together with submissionEnquirySave.
	 * Each row gets FILE_BELONGS_TO "SubmissionOfEnquiryReport" and FILE_BELONGS_TO_SRNO equal to
	 * the enquiry serial that submissionEnquirySave stored on the dto. getFileDownloadedForEnquiry
	 * searches by that serial.
	 */
	private void saveStrangerRollFile(Connection con,
			SubmissionEnquiryReportDto submisnEnquiryReportDto,
			PreparationStrangerRollDto preparationStrangerRollDto)
					throws SQLException, FileNotFoundException, Exception {

		// The key subquery gives the request ID followed by 01 when the roll has no files yet, and
		// otherwise the highest existing key plus one: request ID 12345 gives 1234501, then
		// 1234502 for the next file. Placeholders 1 and 2 feed this subquery, so the row's own
		// columns start at 3.
		String filesQuery = "INSERT into t_stranger_file_uploads (STRANG_FILE_SRNO,LANG_CD ,UPLOADED_FILE,STRANGER_NUM, FILE_SRNO,FILE_NAME,FILE_DESC ,FILE_PATH ,FILE_SIZE ,  "
				+ " RECORD_CREATED_ON ,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM,FILE_BELONGS_TO,FILE_TYPE_CD, "
				+ " FILE_SUBTYPE_CD,FILE_BELONGS_TO_SRNO ) values((Select IF(IFNULL(max(uploads.STRANG_FILE_SRNO),'')='',cast(concat("
				+ "?"
				+ ",'01') as unsigned) ,max(uploads.STRANG_FILE_SRNO)+1) from t_stranger_file_uploads uploads where uploads.STRANGER_NUM ="
				+ "?"
				+ "),?,?,?,?,?,?,?,?,Now(),?,?,'PS',?,?,?,?)";

		// This is the same key expression as the insert's subquery. It is run again before each
		// row is inserted, and its result is what gets passed to the sync lookup.
		String queryPK = "Select IF(IFNULL(max(uploads.STRANG_FILE_SRNO),'')='',cast(concat("
				+ "?"
				+ ",'01') as unsigned) ,max(uploads.STRANG_FILE_SRNO)+1) from t_stranger_file_uploads uploads where uploads.STRANGER_NUM ="
				+ "?";

		String requestId = preparationStrangerRollDto.getGeneralInfoDtoObj()
				.getRequestID();

		PreparedStatement pst = con.prepareStatement(filesQuery);

		PreparedStatement pt = con.prepareStatement(queryPK);
		pt.setString(1, requestId);
		pt.setString(2, requestId);

		// This first run only primes value. It is recomputed inside the loop before every insert.
		ResultSet rs = pt.executeQuery();

		String value = null;

		while (rs.next()) {
			value = rs.getString(1);
		}

		try {
			// Null entries in the list are skipped and produce no row.
			for (FileUploadDto fileUploadDto : submisnEnquiryReportDto
					.getFileUploadDtoList()) {
				if (fileUploadDto != null) {

					pst.setString(1, requestId);
					pst.setString(2, requestId);

					pst.setInt(3,
							CCTNSAPP.getLoggedInUserDto().getLanguageId());

					// With a File, the bytes are streamed from the file of that name in
					// getFileCurrentDirectory(), and the bound length is the size of getFile().
					// Without one, the blob already held on the dto is written instead. This is
					// the case for dtos loaded by getFileDownloadedForEnquiryMain.
					if (fileUploadDto.getFile() != null) {
						File file = new File(fileUploadDto.getFileCurrentDirectory(), fileUploadDto.getFile().getName());

						FileInputStream fin = new FileInputStream(file);
						pst.setBinaryStream(4, fin,
								(int) fileUploadDto.getFile().length());

					} else {
						pst.setBlob(4, fileUploadDto.getUploadedFileBlob());
					}
					pst.setString(5,
							preparationStrangerRollDto.getGeneralInfoDtoObj()
							.getRequestID());
					// FILE_SRNO is always NULL.
					pst.setString(6, null);

					if (fileUploadDto.getFileName() != null) {
						pst.setString(7, fileUploadDto.getFileName());
					}
					pst.setString(8,
							fileUploadDto.getFileUploadedDescription());

					// The path and size fall back to an empty string and 0 when there is no File.
					if (fileUploadDto.getFile() != null) {
						pst.setString(9, fileUploadDto.getFile().getPath());
					} else
						pst.setString(9, "");

					if (fileUploadDto.getFile() != null) {
						pst.setInt(10, (int) fileUploadDto.getFile().length());
					} else
						pst.setInt(10, 0);

					pst.setString(11, CCTNSAPP.getLoggedInUserDto()
							.getUserName());

					pst.setInt(12, 1);

					pst.setString(13, "SubmissionOfEnquiryReport");

					// The file type and subtype codes are stored as ints. The download queries
					// join them to m_upload_file_type and m_upload_file_sub_type for display
					// names.
					pst.setInt(14, fileUploadDto.getFileTypeCode());

					pst.setInt(15, fileUploadDto.getFileSubTypeCode());

					// FILE_BELONGS_TO_SRNO links the file to the enquiry row inserted in the same
					// transaction.
					pst.setString(
							16,
							preparationStrangerRollDto.getGeneralInfoDtoObj()
							.getEnqBelongsSRNO());

					// Runs the key query right before the insert on the same connection, so value
					// equals the key the insert's subquery computes and can be passed to the sync
					// lookup.
					ResultSet keyRs = pt.executeQuery();
					if (keyRs.next()) {
						value = keyRs.getString(1);
					}
					keyRs.close();

					pst.executeUpdate();

					genericRegDao.insertIntoSyncLookUpTable(
							"t_stranger_file_uploads", value,
							"STRANG_FILE_SRNO", "I");
				}
			}
		} finally {
			releaseJDBCResources(con, null, pst);
		}
	}
	/**
	 * Saves SHO remarks with the same connection handling, commit and error handling as
	 * assignEnquirySave. Once REMARKS_BY_SHO is set, the roll leaves the remarksBySHO and
	 * submitEnquiryDetails lists and, if an enquiry with details exists, enters reviewSaveDetils.
	 */
	public boolean remarksByShoSave(RemarksByShoDto remarksByShoDto,
			PreparationStrangerRollDto preparationStrangerRollDto)
					throws Exception {
		PreparedStatement pst = null;

		Connection con = JalvoviaBaseDao.getConnection();
		con.setAutoCommit(false);
		String remarksShoQuery = "UPDATE t_stranger_roll set REMARKS_BY_SHO=? , PS_RECORD_SYNC_ON= null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? WHERE STRANGER_NUM=? AND LANG_CD=?";

		Boolean boolSaved = false;
		try {
			pst = con.prepareStatement(remarksShoQuery);
			pst.setString(1, remarksByShoDto.getRemarks());
			pst.setString(2,
					CCTNSAPP.getLoggedInUserDto().getUserName());
			pst.setString(3,
					preparationStrangerRollDto.getGeneralInfoDtoObj()
					.getRequestID());
			pst.setInt(4,
					CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.execute();
			genericRegDao.insertIntoSyncLookUpTable("t_stranger_roll",
					preparationStrangerRollDto.getGeneralInfoDtoObj()
					.getRequestID(), "STRANGER_NUM", "U");
			genericRegDao.insertIntoAuditTrailTable(
					"Stranger Roll Remarks Given",
					JalvoviaFormatUtils
					.getLastFourDigit(preparationStrangerRollDto
							.getGeneralInfoDtoObj().getRequestID())
							+ "/" + JalvoviaFormatUtils.YEAR);
			con.commit();
			boolSaved = true;
		} catch (SQLException e) {
			try {
				con.rollback();
			} catch (Exception ex) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			}
			jalvoviaLogger
			.log(JalvoviaLogger.INFO, "Error while updating in t_stranger_roll");
			ShowError.show(CCTNSAPP.getInstance(), e);
			boolSaved = false;
			throw (e);
		}

		catch (Exception e) {
			try {
				con.rollback();
			} catch (Exception ex) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			}
		} finally {
			releaseJDBCResources(con, null, pst);
		}
		return boolSaved;

	}
	/**
	 * Records the review result in IS_VERIFIED and DIRECTIONS_ISSUED, with the same transaction
	 * and error handling as assignEnquirySave. Setting DIRECTIONS_ISSUED takes the roll out of
	 * reviewSaveDetils and reviewDetails, which both require it to be NULL.
	 */
	public boolean reviewAndSaveDetails(
			ReviewSaveStrangerRollDto reviewSaveStrangerRollDto,
			PreparationStrangerRollDto preparationStrangerRollDto)
					throws Exception {
		PreparedStatement pst = null;

		Connection con = JalvoviaBaseDao.getConnection();
		con.setAutoCommit(false);
		String reviewAndSaveQuery = "UPDATE t_stranger_roll set IS_VERIFIED=?,DIRECTIONS_ISSUED=? , PS_RECORD_SYNC_ON= null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null,  RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? WHERE STRANGER_NUM=? AND LANG_CD=?";

		Boolean boolSaved = false;
		try {
			pst = con.prepareStatement(reviewAndSaveQuery);
			pst.setString(1, reviewSaveStrangerRollDto.getIsVerified());
			pst.setString(2, reviewSaveStrangerRollDto.getDirectionIssuedTo());
			pst.setString(3,
					CCTNSAPP.getLoggedInUserDto().getUserName());
			pst.setString(4,
					preparationStrangerRollDto.getGeneralInfoDtoObj()
					.getRequestID());
			pst.setInt(5,
					CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.execute();
			genericRegDao.insertIntoSyncLookUpTable("t_stranger_roll",
					preparationStrangerRollDto.getGeneralInfoDtoObj()
					.getRequestID(), "STRANGER_NUM", "U");
			genericRegDao.insertIntoAuditTrailTable(
					"Stranger Roll Reviewed",
					JalvoviaFormatUtils
					.getLastFourDigit(preparationStrangerRollDto
							.getGeneralInfoDtoObj().getRequestID())
							+ "/" + JalvoviaFormatUtils.YEAR);
			con.commit();
			boolSaved = true;
		} catch (SQLException e) {
			try {
				con.rollback();
			} catch (Exception ex) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			}
			jalvoviaLogger
			.log(JalvoviaLogger.INFO, "Error while updating in t_stranger_roll");
			ShowError.show(CCTNSAPP.getInstance(), e);
			boolSaved = false;
			throw (e);
		}

		catch (Exception e) {
			try {
				con.rollback();
			} catch (Exception ex) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			}
		} finally {
			releaseJDBCResources(con, null, pst);
		}
		return boolSaved;

	}
	/**
	 * Returns the value of FN_GET_UPDATE_STRANGER_ROLL_NO for the logged-in user's police station,
	 * or null if the query returns no row. Errors propagate to the caller.
	 */
	public String getStrangerRollSeqNumber(Connection con,
			PreparationStrangerRollDto preparationStrangerRollDto)
					throws Exception, SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"getLastPropertyRegSeqNumber(PreparationStrangerRollDto preparationStrangerRollDto)");
		ResultSet result = null;
		String regNo = null;
		PreparedStatement psm = null;
		try {
			psm = con.prepareStatement("SELECT FN_GET_UPDATE_STRANGER_ROLL_NO(?)");
			psm.setInt(1, CCTNSAPP.getLoggedInUserDto()
					.getLoggedInUserPoliceStationId());
			result = psm.executeQuery();
			// With more than one row, the last value read is returned.
			while (result.next()) {
				regNo = result.getString(1);
			}
		} finally {
			releaseJDBCResources(con, result, psm);
		}
		return regNo;
	}
	/**
	 * <p>
	 * INFO:- save People Identifying information.
	 *
	 * @param PreparationStrangerRollDto
	 *            preparationStrangerRollDto, Connection con
	 * @return int
	 * @throws SQLException
	 */
	private int saveMisingPersonIDTypeAndIDNum(
			PreparationStrangerRollDto preparationStrangerRollDto,
			Connection con) throws Exception {

		jalvoviaLogger
		.log(JalvoviaLogger.INFO,
				" Inside saveMisingPersonIDTypeAndIDNum(MissingPersonbaseDTO missingPersonbaseDTO, Connection con)");

		// Inserts one t_person_nationality row per TableModelDto, on the caller's connection. The
		// slots are used as follows: ColumnOneKey is the ID type, ColumnTwoKey the ID number,
		// ColumnThreeName the passport issue place and ColumnFourName the issue date text.
		// getStrangerPersonOtherInformation fills the same slots when reading. An empty list
		// writes nothing, and the method always returns 0.
		PreparedStatement psmt = null;
		int count = 1;
		String num = "";

		String sqlQuery = "INSERT INTO  t_person_nationality(lang_cd,NATIONAL_ID_SRNO,PERSON_CODE,"
				+ "NATIONALITY_CD,NATIONAL_ID_TYPE,NATIONAL_ID_NUM,"
				+ "PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC,RECORD_CREATED_ON,"
				+ "RECORD_CREATED_BY,ORIGINAL_RECORD)"
				+ "VALUES(?,?,?,?,?,?,?,?,sysdate(),?,?)";

		try {
			psmt = con.prepareStatement(sqlQuery);

			// The rows come from getOtherInfoDto().getTableModelDtoList(), not from the
			// getOtherInfoDtoObj() list that savePhysicalDescription reads.
			List<TableModelDto> idTypeList = preparationStrangerRollDto
					.getOtherInfoDto().getTableModelDtoList();
			for (TableModelDto tableModelDto : idTypeList) {

				psmt.setInt(1,
						CCTNSAPP.getLoggedInUserDto().getLanguageId());
				String idSerialNumber = preparationStrangerRollDto
						.getGeneralInfoDtoObj().getComplainantDto()
						.getCoreInfoDto().getPersonCode();

				// two-digit serial suffix appended to the person code
				if (count >= 0 && count < 10) {
					num = "0" + String.valueOf(count);
				} else if (count >= 10 && count < 100) {
					num = "" + String.valueOf(count);
				}
				// For person code 12345, the first row gives 1234501 and the twelfth row 1234512.
				// count grows by one per row.
				idSerialNumber = idSerialNumber + num;
				psmt.setBigDecimal(2, new BigDecimal(idSerialNumber));
				psmt.setString(
						3,
						preparationStrangerRollDto.getGeneralInfoDtoObj()
						.getComplainantDto().getCoreInfoDto()
						.getPersonCode());
				// NATIONALITY_CD is fixed to 1, and ORIGINAL_RECORD (placeholder 10) is also 1.
				psmt.setInt(4, 1);
				psmt.setString(5, tableModelDto.getColumnOneKey());
				psmt.setString(6, tableModelDto.getColumnTwoKey());
				// Only for ID type key "1" are the passport issue date (text converted by
				// getSqlDate) and place stored. For any other type both are NULL. A null
				// ColumnOneKey throws NullPointerException, which propagates past the SQLException
				// catch.
				if (tableModelDto.getColumnOneKey().equalsIgnoreCase("1")) {
					psmt.setDate(
							7,
							JalvoviaFormatUtils.getSqlDate(tableModelDto
									.getColumnFourName()));
					psmt.setString(8, tableModelDto.getColumnThreeName());
				} else {
					psmt.setDate(7, null);
					psmt.setString(8, null);
				}
				// RECORD_CREATED_BY comes from the logged-in user held on the DTO itself, not from
				// CCTNSAPP.
				psmt.setString(9, preparationStrangerRollDto
						.getLoggedInUserDto().getUserName());
				psmt.setInt(10, 1);

				// Each row is added and executed as its own batch of one. A failure stops at that
				// row, and rows already written are left for the caller's rollback.
				psmt.addBatch();
				count++;
				psmt.executeBatch();
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.INFO,
					"Error while inserting in t_person_nationality");

			throw ex;

		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		return 0;
	}
	/**
	 * Returns the RELATION_TYPE name for a code in the logged-in user's language, binding the
	 * language id as a string. Returns null when no row matches or the query fails.
	 */
	public String getRelationType(String relationID, Connection conn) {

		String relationName = null;
		try {
			String query = "Select RELATION_TYPE from m_relation_type where RELATION_TYPE_CD=?"
					+ " AND LANG_CD=?";

			PreparedStatement psm = conn.prepareStatement(query);
			psm.setString(1, relationID);
			psm.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto()
					.getLanguageId()));

			ResultSet rs = psm.executeQuery();

			while (rs.next()) {
				relationName = rs.getString(1);
			}
		} catch (Exception ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);

		}
		return relationName;
	}
	/**
	 * Inserts one t_person_address row from getPresentAddressDto() under a newly generated address
	 * code, and returns that code. count is stored as ADDR_TYPE and also picks the field that
	 * keeps the code: 1 sets presAddr, 2 sets permAddr, and any other value sets neither.
	 */
	public String savePresentAddress(AddressInformationDto addressDto,
			Connection con, String personCD, int count) throws Exception,
			SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "In savepersonalAddress method");
		String addressCode = new JALVOVIANumberGeneratorBo()
		.getUpdatePersonAddressCode(
				CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
				1, con);
		PreparedStatement psm = null;
		try {
			String savePersonalInfo = "INSERT INTO t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,"
					+ "ADDRESS_LINE_1,ADDRESS_LINE_2,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,"
					+ "RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,IS_PERM_ADDR_SAME,ADDRESS_LINE_3) "
					+ "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,SYSDATE(),?,?,?)";

			psm = con.prepareStatement(savePersonalInfo);

			// saveStrangerRollGeneralInfo calls this with 1 and then 2 in the same-address case,
			// so after both calls presAddr and permAddr hold the two codes.
			if (count == 1) {
				presAddr = addressCode;
			}
			if (count == 2) {
				permAddr = addressCode;
			}
			psm.setString(1, addressCode);
			psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psm.setString(3, personCD);
			psm.setInt(4, count);
			// The text fields are wrapped so that a null present address dto binds NULL instead of
			// failing. The country, state, district and police station ids below are not wrapped.
			try {
				psm.setString(5, addressDto.getPresentAddressDto()
						.getHouseNumber());
			} catch (Exception ex) {
				psm.setString(5, null);
			}
			try {
				psm.setString(6, addressDto.getPresentAddressDto()
						.getStreetName());
			} catch (Exception ex) {
				psm.setString(6, null);
			}
			try {
				psm.setString(7, addressDto.getPresentAddressDto()
						.getVillageTownCity());
			} catch (Exception ex) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
				psm.setString(7, null);
			}
			try {
				psm.setString(8, addressDto.getPresentAddressDto()
						.getTehsilBlockMandal());
			} catch (Exception ex) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
				psm.setString(8, null);
			}
			// Country, state, district and police station are bound as the int ids held on the
			// address dto.
			psm.setInt(9, addressDto.getPresentAddressDto().getCountryNameId());
			psm.setInt(10, addressDto.getPresentAddressDto().getStateId());
			psm.setInt(11, addressDto.getPresentAddressDto().getDistrictId());
			psm.setInt(12, addressDto.getPresentAddressDto()
					.getPoliceStationId());
			try {
				psm.setInt(13, addressDto.getPresentAddressDto().getPinCode());
			} catch (Exception ex) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
				psm.setString(13, null);
			}

			// RECORD_CREATED_BY is the user name from the address dto's own logged-in user.
			psm.setString(14, addressDto.getPresentAddressDto()
					.getLoggedInUserDto().getUserName());
			psm.setInt(15, 1);

			// Y or N from isIsSameAsPermanentAddress. getAddressInfo reads this column back into
			// isSameForPermanent.
			if (addressDto.isIsSameAsPermanentAddress() == true) {
				psm.setString(16, "Y");
			} else {
				psm.setString(16, "N");
			}
			try {
				psm.setString(17, addressDto.getPresentAddressDto()
						.getColonyLocalityArea());
			} catch (Exception ex) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
				psm.setString(17, null);
			}

			psm.executeUpdate();
		} finally {
			releaseJDBCResources(con, null, psm);
		}
		return addressCode;
	}

    /**
     * Permanent-address counterpart of savePresentAddress. It reads getPermanentAddressDto(),
     * always uses ADDR_TYPE 2, and binds PERSON_CODE last as placeholder 17, so its bind positions
     * from ADDR_TYPE onward are one lower than in the present-address insert. It sets neither
     * presAddr nor permAddr; the caller stores the returned code on the dto.
     */
    public String savePermanentAddress( AddressInformationDto addressDto, Connection con, String personCD )
            throws Exception, SQLException
    {
        jalvoviaLogger.log( JalvoviaLogger.INFO, "In savepersonalAddress method" );
        // A new code is generated per call, with 2 as the second generator argument, on the
        // caller's connection.
        String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode( CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), 2, con );
        PreparedStatement psm = null;
        String savePersonalInfo = "";
        try
        {
            savePersonalInfo = "INSERT INTO t_person_address" + "(ADDRESS_CD,LANG_CD," + "ADDR_TYPE," + "ADDRESS_LINE_1,ADDRESS_LINE_2," + "VILLAGE,TEHSIL,COUNTRY_CD,"
                    + "STATE_CD,DISTRICT_CD,PS_CD," + "PINCODE," + "RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,IS_PERM_ADDR_SAME,ADDRESS_LINE_3,PERSON_CODE)" + " "
                    + "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,SYSDATE(),?,?,?,?)";
            psm = con.prepareStatement( savePersonalInfo );
            {
                psm.setString( 1, addressCode );
                psm.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId() );
                { psm.setInt( 3, 2 ); }
                try
                {
                    psm.setString( 4, addressDto.getPermanentAddressDto().getHouseNumber() );
                } catch( Exception ex )
                {
                    psm.setString( 4, null );
                }
                try
                {
                    psm.setString( 5, addressDto.getPermanentAddressDto().getStreetName() );
                } catch( Exception ex )
                {
                    psm.setString( 5, null );
                }
                try
                {
                    psm.setString( 6, addressDto.getPermanentAddressDto().getVillageTownCity() );
                } catch( Exception ex )
                {
                    psm.setString( 6, null );
                }
                try
                {
                    psm.setString( 7, addressDto.getPermanentAddressDto().getTehsilBlockMandal() );
                } catch( Exception ex )
                {
                    psm.setString( 7, null );
                }
                psm.setInt( 8, addressDto.getPermanentAddressDto().getCountryNameId() );
                psm.setInt( 9, addressDto.getPermanentAddressDto().getStateId() );
                psm.setInt( 10, addressDto.getPermanentAddressDto().getDistrictId() );
                psm.setInt( 11, addressDto.getPermanentAddressDto().getPoliceStationId() );
                try
                {
                    psm.setInt( 12, addressDto.getPermanentAddressDto().getPinCode() );
                } catch( Exception ex )
                {
                    jalvoviaLogger.log( JalvoviaLogger.ERROR, ex );
                    psm.setString( 12, null );
                }
                psm.setString( 13, addressDto.getPermanentAddressDto().getLoggedInUserDto().getUserName() );
                { psm.setInt( 14, 1 ); }
                if( addressDto.isIsSameAsPermanentAddress() )
                {
                    psm.setString( 15, "Y" );
                }
                else
                {
                    psm.setString( 15, "N" );
                }
                try
                {
                    psm.setString( 16, ( addressDto.getPermanentAddressDto().getColonyLocalityArea() ) );
                } catch( Exception ex )
                {
                    jalvoviaLogger.log( JalvoviaLogger.ERROR, ex );
                    psm.setString( 16, null );
                }
                psm.setString( 17, personCD );
                psm.executeUpdate();
            }
        } finally
        {
            releaseJDBCResources( con, null, psm );
        }
        return addressCode;
    }
    /**
     * Appends the latest enquiry of a roll to the caller's list as three strings in fixed order:
     * ENQ_DETAILS, ANY_CRIMINAL_RECORD, CRIMINAL_RECORD_DET. Callers read them by position. The
     * latest enquiry is the row with the highest strang_eo_srno for the number. The query has no
     * language filter, so every row carrying that serial adds three entries.
     */
    public void getEnquiryDetails( ArrayList<String> arrayList, String registrationNmuber )
    {
        jalvoviaLogger.log( JalvoviaLogger.INFO, "In getEnquiryDetails(ArrayList<String> arrayList,String registrationNmuber)" );
        PreparedStatement psm = null;
        ResultSet rst = null;
        Connection con = null;
        try
        {
            con = getConnection();
            // The inner query picks the highest serial for the roll number; the outer query then
            // fetches the row or rows with that serial.
            String query = "select STRANGER_NUM,ENQ_DETAILS,ANY_CRIMINAL_RECORD,CRIMINAL_RECORD_DET from t_stranger_roll_enquiry where  strang_eo_srno=(select max(strang_eo_srno) from t_stranger_roll_enquiry where STRANGER_NUM=?)";
            psm = con.prepareStatement( query );
            psm.setString( 1, registrationNmuber );
            rst = psm.executeQuery();
            while( rst.next() )
            {
                arrayList.add( rst.getString( "ENQ_DETAILS" ) );
                arrayList.add( rst.getString( "ANY_CRIMINAL_RECORD" ) );
                arrayList.add( rst.getString( "CRIMINAL_RECORD_DET" ) );
            }
        } catch( SQLException ex )
        {
            Logger.getLogger( StrangerRollDao.class.getName() ).log( Level.SEVERE, null, ex );
        } finally
        {
            releaseJDBCResources( con, rst, psm );
        }
    }
    /**
     * Replaces the dto's file list with the file row that has the highest STRANG_FILE_SRNO for the
     * roll, in the user's language, with file type and subtype names from the left joins. The list
     * is cleared only after the query succeeds, so on error it keeps its previous contents.
     */
    public SubmissionEnquiryReportDto getFileDownloaded( SubmissionEnquiryReportDto submissionEnquiryReportDto, String registrationNmuber )
    {
        jalvoviaLogger.log( JalvoviaLogger.INFO, "getFileDownloaded(SubmissionEnquiryReportDto submissionEnquiryReportDto,String regNum)" );
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String idQuery = "Select t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE,t.STRANG_FILE_SRNO,t.uploaded_file from t_stranger_file_uploads t  left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD "
                + "  left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD   where t.STRANG_file_srno=(select max(g.STRANG_file_srno) from t_stranger_file_uploads g where g.STRANGER_NUM = ?)  and t.LANG_CD = ?";
        try
        {
            con = getConnection();
            psmt = con.prepareStatement( idQuery );
            psmt.setString( 1, registrationNmuber );
            psmt.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId() );
            {
                rs = psmt.executeQuery();
                submissionEnquiryReportDto.getFileUploadDtoList().clear();
                while( rs.next() )
                {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFileName( rs.getString( "FILE_NAME" ) );
                    fileUploadDto.setFileUploadedDescription( rs.getString( "FILE_DESC" ) );
                    fileUploadDto.setFileType( rs.getString( "FILE_TYPE" ) );
                    fileUploadDto.setSubFileType( rs.getString( "FILE_SUB_TYPE" ) );
                    fileUploadDto.setFileSerialNumber( rs.getString( "STRANG_FILE_SRNO" ) );
                    fileUploadDto.setUploadedFileBlob( rs.getBlob( "uploaded_file" ) );
                    submissionEnquiryReportDto.getFileUploadDtoList().add( fileUploadDto );
                }
            }
        } catch( SQLException e )
        {
            jalvoviaLogger.log( JalvoviaLogger.INFO, e );
        } catch( Exception e )
        {
            jalvoviaLogger.log( JalvoviaLogger.ERROR, e );
        } finally
        {
            releaseJDBCResources( con, rs, psmt );
        }
        return submissionEnquiryReportDto;
    }
    /**
     * Appends REMARKS_BY_SHO from every row with that number, in any language, to the caller's
     * list. A roll without remarks adds a null entry.
     */
    public void getRemarksBySHOOfPermanent( ArrayList<String> arrayList, String registrationNmuber )
    {
        jalvoviaLogger.log( JalvoviaLogger.INFO, "In getEnquiryDetails(ArrayList<String> arrayList,String registrationNmuber)" );
        PreparedStatement psm = null;
        Connection con = null;
        ResultSet rst = null;
        try
        {
            con = getConnection();
            String query = "select REMARKS_BY_SHO from t_stranger_roll where STRANGER_NUM=? ";
            psm = con.prepareStatement( query );
            psm.setString( 1, registrationNmuber );

            rst = psm.executeQuery();

            while( rst.next() )
            {
                arrayList.add( rst.getString( "REMARKS_BY_SHO" ) );
            }
        } catch( SQLException ex )
        {
            Logger.getLogger( StrangerRollDao.class.getName() ).log( Level.SEVERE, null, ex );
        } finally
        {

            releaseJDBCResources( con, rst, psm );
        }
    }
    /**
     * Returns the GENDER name for a code in the logged-in user's language, binding the language id
     * as a string. Returns null when no row matches or the query fails.
     */
    public String getGenderType( String genderID, Connection conn )
    {
        String genderType = null;
        PreparedStatement psm = null;
        ResultSet rs = null;
        try
        {
            String query = "Select GENDER from m_gender where GENDER_CD=? AND LANG_CD=?";
            psm = conn.prepareStatement( query );
            psm.setString( 1, genderID );
            psm.setString( 2, String.valueOf( CCTNSAPP.getLoggedInUserDto().getLanguageId() ) );
            rs = psm.executeQuery();
            while( rs.next() )
            {
                genderType = rs.getString( 1 );
            }
        } catch( Exception ex )
        {
            jalvoviaLogger.log( JalvoviaLogger.ERROR, ex );
        } finally
        {
            releaseJDBCResources( conn, rs, psm );
        }
        return genderType;
    }
    /**
     * Fills the physical description of a roll's person for display. It first maps every
     * m_physical_features code referenced by the person's feature and dress columns to its name.
     * It then reads the dress, blood group, dialect, height, pox, age range and dress-gender
     * columns, and looks up the gender, blood group and dialect names. Finally
     * getDeceasedOtherIDentityMarks adds identity-mark names to the same map. Errors are logged
     * and basedto is returned as far as filled.
     */
    public PreparationStrangerRollDto getUnidentifireFoundPersonDescribtion( String strangerPersonRegNum, PreparationStrangerRollDto basedto )
    {
        jalvoviaLogger.log( JalvoviaLogger.INFO, "In getUnidentifireFoundPersonDescribtion(Connection con ,PhysicalInformationDto phyinfonDto)" );
        Map<String, String> physicalDescMap = new HashMap<>();
        PreparedStatement psmt = null;
        ResultSet result = null;
        Connection con = getConnection();
        try
        {
            // The IN list lets one query resolve all feature columns at once. The map is keyed by
            // code, so two columns holding the same code produce a single entry.
            String physicalDescribtionSql = "select phy.PHYSICAL_FEATURE_CD,phy.PHYSICAL_FEATURE from t_person_info p,t_stranger_roll d,  m_physical_features phy where p.person_code=d.STRANGER_PERS_CODE and d.STRANGER_NUM =? and p.lang_cd=d.lang_cd and d.lang_cd=phy.lang_cd and p.lang_cd=? and phy.PHYSICAL_FEATURE_CD in(p.COMPLEXION_TYPE,p.BUILD_TYPE,p.FACE_TYPE,p.FOREHEAD_TYPE,p.CHEEK_TYPE, p.CHIN_TYPE, p.LIPS_TYPE , p.NOSE_TYPE, p.TEETH_TYPE, p.BEARD_TYPE , p.MOUSTACHES_TYPE, p.EYE_TYPE  , p.EYE_BLIND, "
                    + " p.EYE_COLOR,  p.EYE_USING_SPECS,p.EYE_SPECS_TYPE, p.EYE_BROW_THICKNESS,  p.EYE_BROW_SHAPE, p.EYE_BLINKING , p.EYE_SQUINT,  p.EARS_MISSING, p.EARS_DEFORMED, p.DEAF_DUMB, p.ARMS_MISSING, p.FINGER_EXTRA,  p.FINGER_MISSING, p.HUNCH_BACK, p.LEGS_MISSING, p.TOE_EXTRA, p.TOE_MISSING, "
                    + " p.LIMPING, p.BOW_LEG, p.KNOCK_KNEE,  p.EAR_LOBES, p.IS_GOITRE, p.HAIR_TYPE, p.IS_USING_WIG , "
                    + " p.HAIR_LENGTH,  p.HAIR_STRAIGHTNESS,  p.HAIR_COLOR, p.HAIR_DYE, p.HAIR_CUT, p.HAIR_STYLE , p.HABITS,p.VOICE,p.DRESS_ACCESSORY_BOT_CD,p.DRESS_ACCESSRY_TOP_CD,p.DRESS_FOOTWEAR_CD,p.DRESS_INNER_BOT_CD,p.DRESS_INNER_TOP_CD, "
                    + " p.DRESS_LOWER_COLOR_CD,p.DRESS_OUTER_BOT_CD,p.DRESS_OUTER_TOP_CD,p.DRESS_UPPER_COLOR_CD )";

            psmt = con.prepareStatement( physicalDescribtionSql );
            // The roll number is bound as a BigDecimal, so a non-numeric value throws before any
            // query runs and ends in the catch below.
            psmt.setBigDecimal( 1, new BigDecimal( strangerPersonRegNum ) );
            psmt.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId() );
            result = psmt.executeQuery();
            while( result.next() )
            {
                physicalDescMap.put( result.getString( "PHYSICAL_FEATURE_CD" ), result.getString( "PHYSICAL_FEATURE" ) );
            }
            // The map is stored now and filled further by getDeceasedOtherIDentityMarks, which
            // puts into this same map object.
            basedto.getPersonPhysicalInfomation().setPhysicalDescMap( physicalDescMap );

            String dressSql = "SELECT p.GENDER_CD, p.DRESS_OUTER_TOP_CD, p.DRESS_OUTER_BOT_CD, p.DRESS_INNER_TOP_CD, p.DRESS_INNER_BOT_CD, p.DRESS_ACCESSRY_TOP_CD, p.DRESS_ACCESSORY_BOT_CD, p.DRESS_FOOTWEAR_CD, p.BLOOD_GROUP_CD , p.LANG_DIALECT_CD ,p.OTHER_IDENTIFY_MARKS, P.HEIGHT_FROM_CM,p.HEIGHT_TO_CM ,p.IS_POXPITTED,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.IS_DRESS_FOR_M_F"
                    + " FROM t_person_info p,t_stranger_roll d where p.person_code=d.STRANGER_PERS_CODE and d.STRANGER_NUM =? and p.lang_cd=d.lang_cd and d.lang_cd=? ";

            String bloodGrpSql = "select blood_grp from m_blood_group where blood_group_cd = ? and lang_cd=?";
            String langdialectcd = "select lang_dialect from m_language_dialect where lang_dialect_cd =? and lang_cd=?";

            psmt = con.prepareStatement( dressSql );
            System.out.println( "fsafadsfasfasfs" + dressSql );
            psmt.setBigDecimal( 1, new BigDecimal( strangerPersonRegNum ) );
            psmt.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId() );
            result = psmt.executeQuery();
            int[] array = new int[result.getMetaData().getColumnCount()];
            int i = 0;
            // The result of next() is not checked. With no row, the first getInt throws
            // SQLException and the method ends in the catch.
            result.next();
            // array has one slot per selected column (17), and slot i holds column i for i from 1
            // to 10: slot 1 is GENDER_CD, 9 is BLOOD_GROUP_CD and 10 is LANG_DIALECT_CD. Slot 0
            // stays 0. Columns 11 to 17 go straight to the dto instead.
            for( i = 1; i <= array.length; i++ )
            {

                if( i <= 9 )
                {
                    array[i] = result.getInt( i );
                }
                else if( i == 10 )
                {
                    array[i] = result.getInt( i );
                }
                else if( i == 11 )
                {
                    basedto.getPersonPhysicalInfomation().setOtherIfAny( result.getString( i ) );
                }

                if( i == 12 )
                {
                    basedto.getPersonPhysicalInfomation().setHeightFromStr( result.getString( i ) );
                }
                if( i == 13 )
                {
                    basedto.getPersonPhysicalInfomation().setHeightToStr( result.getString( i ) );
                }
                if( i == 14 )
                {
                    basedto.getPersonPhysicalInfomation().setPoxpitted( result.getInt( i ) );
                }
                if( i == 15 )
                {
                    basedto.getPersonPhysicalInfomation().setAgeRangeFrom( result.getInt( i ) );
                }
                if( i == 16 )
                {
                    basedto.getPersonPhysicalInfomation().setAgeRangeTo( result.getInt( i ) );
                }
                if( i == 17 )
                {
                    basedto.getPersonPhysicalInfomation().setPersonSex( result.getString( i ) );
                }

            }

            String genderEng = "SELECT GENDER  FROM  m_gender WHERE GENDER_CD=? and lang_cd=?";

            psmt = con.prepareStatement( genderEng );
            // Uses slot 1, the GENDER_CD just read. The blood group and dialect lookups below use
            // slots 9 and 10.
            psmt.setInt( 1, array[1] );
            psmt.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId() );
            result = psmt.executeQuery();
            if( result.next() )
            {
                basedto.getPersonPhysicalInfomation().setGenderTypeName( result.getString( 1 ) );
            }
            psmt = con.prepareStatement( bloodGrpSql );
            psmt.setInt( 1, array[9] );
            psmt.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId() );
            result = psmt.executeQuery();
            if( result.next() )
            {
                basedto.getPersonPhysicalInfomation().setBloodGroupName( result.getString( 1 ) );
            }
            psmt = con.prepareStatement( langdialectcd );
            psmt.setInt( 1, array[10] );
            psmt.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId() );
            result = psmt.executeQuery();
            if( result.next() )
            {
                basedto.getPersonPhysicalInfomation().setLanguageDialectName( result.getString( 1 ) );
            }
            // Runs last, because it adds identity-mark names to the map already holding the
            // feature names.
            basedto = getDeceasedOtherIDentityMarks( basedto, strangerPersonRegNum, physicalDescMap );
        } catch( Exception ex )
        {
            jalvoviaLogger.log( JalvoviaLogger.ERROR, ex );
        } finally
        {
            releaseJDBCResources( con, result, psmt );
        }
        return basedto;
    }
    /**
     * Adds the names of the m_physical_features codes found in the person's identity-mark columns
     * to physicalDescMap, then stores the map on the dto again. It takes its own connection.
     * Errors are logged, and basedto is returned with whatever entries were already put.
     */
    private PreparationStrangerRollDto getDeceasedOtherIDentityMarks( PreparationStrangerRollDto basedto, String inquestNum, Map physicalDescMap )
    {
        jalvoviaLogger.log( JalvoviaLogger.INFO, " getDeceasedOtherIDentityMarks(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum, Map physicalDescMap)" );
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String phyQuery = "select phy.PHYSICAL_FEATURE_CD,phy.PHYSICAL_FEATURE  from t_person_identity_marks p , t_person_info f,t_stranger_roll  r, m_physical_features phy where p.person_code = f.person_code and r.STRANGER_PERS_CODE = f.person_code and r.STRANGER_NUM=?"
                + " and phy.PHYSICAL_FEATURE_CD in( p.PLACE_BURNMARK,p.PLACE_LEUCODERMA,p.PLACE_MOLE," + " p.PLACE_SCAR,p.PLACE_TATTOO,p.PLACE_BLACKMARK) and phy.lang_cd=r.lang_cd and r.lang_cd=f.lang_cd and p.lang_cd=f.lang_cd and f.lang_cd=?";

        try
        {
            con = getConnection();
            psmt = con.prepareStatement( phyQuery );
            psmt.setString( 1, inquestNum );
            psmt.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId() );

            rs = psmt.executeQuery();
            while( rs.next() )
            {
                physicalDescMap.put( rs.getString( "PHYSICAL_FEATURE_CD" ), rs.getString( "PHYSICAL_FEATURE" ) );
            }
            basedto.getPersonPhysicalInfomation().setPhysicalDescMap( physicalDescMap );
        } catch( SQLException e )
        {
            jalvoviaLogger.log( JalvoviaLogger.ERROR, e );
        } catch( Exception e )
        {
            jalvoviaLogger.log( JalvoviaLogger.ERROR, e );
        } finally
        {
            releaseJDBCResources( con, rs, psmt );
        }
        return basedto;
    }

	/**
	 * Gets the physical description.
	 *
	 * @param strangerPersonRegNum the stranger number
	 * @param basedto              the DTO to fill
	 * @return the physical description
	 */
	public PreparationStrangerRollDto getPhysicalDescription(String strangerPersonRegNum,PreparationStrangerRollDto basedto) {
		// Fills basedto's physical information for a roll number from one person query that
		// left-joins m_physical_features once per feature column, so every code arrives with its
		// name in the same row. Names go to the S-prefixed setters and codes to the int setters;
		// then getStrangerIdentityMarks adds the identity marks. strangerRollDto starts as basedto
		// itself, so the caller's object is modified and returned. With no row it is returned
		// untouched.
		jalvoviaLogger.log(JalvoviaLogger.INFO,	"In getPhysicalDescription(String strangerPersonRegNum, PreparationStrangerRollDto basedto)");

		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String strSql = "";

		PreparationStrangerRollDto strangerRollDto = basedto;

		try {
			strSql = "select mrt.relation_type,mg.gender,FN_GET_DATE_INFO(tai.dob) as dob,tai.mobile_1,tai.mobile_2,"			
					+ "dressAccBot.PHYSICAL_FEATURE as dressAcctBot,tai.age," 																																			
					+ "dressAccTop.PHYSICAL_FEATURE as dressAccTop," 																																																																					
					+ "dressFootWear.PHYSICAL_FEATURE as footWear," 																																			
					+ "dressInnerBot.PHYSICAL_FEATURE as dressInnerBot," 																																			
					+ "dressInnerTop.PHYSICAL_FEATURE as dressInnerTop,"																																			
					+ "dressLowerCD.PHYSICAL_FEATURE as  dressLowerCD,"																																			
					+ "dressOuterBot.PHYSICAL_FEATURE as dressOuterBot,"																																			
					+ "dressOuterTop.PHYSICAL_FEATURE as dressOuterTop,"																																			
					+ "dressUpperColor.PHYSICAL_FEATURE as dressUpperColor,tai.FIRST_NAME,IFNULL(tai.MIDDLE_NAME,'') as MIDDLE_NAME,IFNULL(tai.LAST_NAME,'') as LAST_NAME,"
					+ "tai.relation_type_cd,tai.ALIAS1,tai.ALIAS2,tai.GENDER_CD,FN_GET_DATE_INFO(tai.DOB) as DOB,tai.AGE,tai.AGE_FROM_YRS,tai.AGE_TO_YRS,"
					+ "tai.AGE_PROOF_REQ,tai.BUILD_TYPE,tai.COMPLEXION_TYPE,tai.FACE_TYPE,tai.FOREHEAD_TYPE,tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.CHEEK_TYPE,tai.CHIN_TYPE,"
					+ "tai.LIPS_TYPE,tai.NOSE_TYPE,tai.MOUSTACHES_TYPE,tai.BEARD_TYPE,tai.TEETH_TYPE,tai.HAIR_TYPE,tai.IS_USING_WIG,tai.HAIR_LENGTH,tai.HAIR_STRAIGHTNESS,"
					+ "tai.HABITS,tai.VOICE,tai.HAIR_COLOR,tai.HAIR_DYE,tai.HAIR_CUT,tai.HAIR_STYLE,tai.EYE_TYPE,tai.EYE_BLIND,tai.EYE_COLOR,tai.EYE_USING_SPECS,"
					+ "tai.EYE_SPECS_TYPE,tai.EYE_BROW_THICKNESS,tai.EYE_BROW_SHAPE,tai.EYE_BLINKING,tai.EYE_SQUINT,tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.VOICE,"
					+ "tai.DEAF_DUMB,tai.ARMS_MISSING,tai.FINGER_EXTRA,tai.EARS_MISSING,tai.EARS_DEFORMED,tai.FINGER_MISSING,tai.HUNCH_BACK,tai.LEGS_MISSING,"
					+ "tai.TOE_EXTRA,tai.TOE_MISSING,tai.LIMPING,tai.BOW_LEG,tai.KNOCK_KNEE,tai.EAR_LOBES,tai.IS_GOITRE,tai.LANG_CD,tai.RELATIVE_NAME,tai.YOB,tai.MOBILE_1,"
					+ "tai.TELEPHONE,tai.EMAIL,tai.AGE_PROOF_TYPE_CD,tai.RECORD_CREATED_BY,tai.RECORD_CREATED_ON,tai.ORIGINAL_RECORD,"																			
					+ "tai.UID_NUM "
					+ ",mg.gender ,mrt.relation_type as relation,mstat.marital_status as maritalStatus " 																																																																			
					+ ", faceType.physical_feature as faceType " 																																			
					+ ", foreHeadType.physical_feature as foreHeaType" 																																			
					+ ",cheekType.physical_feature as cheekType"																																			
					+ ",chinType.physical_feature as chinType"
					+ ",lipsType.physical_feature as lipsType"
					+ ",noseType.physical_feature as noseType"																																			
					+ ",teethType.physical_feature as teethType"																																			
					+ ",beardType.physical_feature as beardType"																																			
					+ ",moustachesType.physical_feature as moustachesType"
					+ ",eyesType.physical_feature as eyesType"																																				
					+ ",eyeblindType.physical_feature as eyeblindType"																																				
					+ ",eyecolorType.physical_feature as eyecolorType" 																																			
					+ ",usingSpecs.physical_feature as usingSpecs"																																				
					+ ",eyespecsType.physical_feature as eyespecsType"
					+ ",eyebrowThickness.physical_feature as eyebrowThickness"
					+ ",eyebrowShape.physical_feature as eyebrowShape"
					+ ",eyeblinking.physical_feature as eyeblinking"
					+ ",eyeSquint.physical_feature as eyeSquint"																																			
					+ ",earMissing.physical_feature as earMissing"																																			
					+ ",earsDeformed.physical_feature as earsDeformed"
					+ ",deafDumb.physical_feature as deafDumb"																																				
					+ ",armsMissing.physical_feature as armsMissing"																																			
					+ ",fingerExtra.physical_feature as fingerExtra"																																			
					+ ",fingerMissing.physical_feature as fingerMissing"
					+ ",hunchBack.physical_feature as hunchBack"																																				
					+ ",legsMissing.physical_feature as legsMissing"																																			
					+ ",toeExtra.physical_feature as toeExtra"
					+ ",toeMissing.physical_feature as toeMissing" 																																			
					+ ",build.physical_feature as buildType"
					+ ",complexion.physical_feature as complex"
					+ ", limpDesc.physical_feature as limpDesc"
					+ ",bowleg.physical_feature as bowleg"
					+ ",knockKnee.physical_feature as knockKnee"
					+ ",earLobes.physical_feature as earLobes"
					+ ",goitre.physical_feature as goitre"
					+ ",hairType.physical_feature as hairType"
					+ ",usingWig.physical_feature as usingWig"
					+ ",hairLength.physical_feature as hairLength"
					+ ",hairStraightness.physical_feature as hairStraightness"
					+ ",bg.BLOOD_GRP"
					+ ",tai.OTHER_IDENTIFY_MARKS"
					+ ",hairColor.physical_feature as hairColor"
					+ ",hairDye.physical_feature as hairDye"
					+ ",hairCut.physical_feature as hairCut"
					+ ",habit.physical_feature as habit"
					+ ",spch.physical_feature as speech" 
					+ ",  hairStyle.physical_feature as hairStyle" 
					+ ", tai.IS_POXPITTED "
					+ ",tai.BLOOD_GROUP_CD,tai.DRESS_ACCESSORY_BOT_CD, tai.DRESS_ACCESSRY_TOP_CD, tai.DRESS_FOOTWEAR_CD,"
					+ "tai.DRESS_INNER_BOT_CD,tai.DRESS_INNER_TOP_CD,tai.DRESS_OUTER_BOT_CD ,tai.DRESS_OUTER_TOP_CD, tai.IS_DRESS_FOR_M_F ";			
			
			strSql = strSql + "  from t_person_info tai" + "\n";
			// Each left join matches on both code and LANG_CD, so a code without a name in the
			// person's language gives a null name instead of dropping the row.
			strSql = strSql
					+ "  left join m_physical_features dressAccBot on "

					+ " dressAccBot.PHYSICAL_FEATURE_CD = tai.DRESS_ACCESSORY_BOT_CD and dressAccBot.LANG_CD = tai.LANG_CD "

					+ " left join  m_physical_features dressAccTop on "

					+ " dressAccTop.PHYSICAL_FEATURE_CD = tai.DRESS_ACCESSRY_TOP_CD  and dressAccTop.LANG_CD = tai.LANG_CD "

					+ " left join m_physical_features  dressFootWear on "

					+ " dressFootWear.PHYSICAL_FEATURE_CD = tai.DRESS_FOOTWEAR_CD  and dressFootWear.LANG_CD = tai.LANG_CD "

					+ " left join  m_physical_features dressInnerBot on "

					+ " dressInnerBot.PHYSICAL_FEATURE_CD = tai.DRESS_INNER_BOT_CD  and dressInnerBot.LANG_CD = tai.LANG_CD "

					+ " left join m_physical_features dressInnerTop on "

					+ " dressInnerTop.PHYSICAL_FEATURE_CD = tai.DRESS_INNER_TOP_CD  and dressInnerTop.LANG_CD = tai.LANG_CD "

					+ " left join m_physical_features dressLowerCD on "

					+ " dressLowerCD.PHYSICAL_FEATURE_CD = tai.DRESS_LOWER_COLOR_CD  and dressLowerCD.LANG_CD = tai.LANG_CD "

					+ " left join m_physical_features dressOuterBot on "

					+ " dressOuterBot.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_BOT_CD and  dressOuterBot.LANG_CD = tai.LANG_CD "

					+ " left join m_physical_features dressOuterTop on "

					+ " dressOuterTop.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_TOP_CD   and dressOuterTop.LANG_CD = tai.LANG_CD "

					+ " left join m_physical_features dressUpperColor on "

					+ " dressUpperColor.PHYSICAL_FEATURE_CD = tai.DRESS_UPPER_COLOR_CD and  dressUpperColor.LANG_CD = tai.LANG_CD  "

					+ " left join m_gender mg on  tai.GENDER_CD=mg.GENDER_CD and  tai.lang_cd=mg.lang_cd "
					+ " LEFT JOIN M_BLOOD_GROUP bg ON  bg.BLOOD_GROUP_CD=tai.BLOOD_GROUP_CD and bg.LANG_CD=tai.LANG_CD "
					+ " left join m_relation_type mrt on  tai.relation_type_cd=mrt.RELATION_TYPE_CD and  tai.lang_cd=mrt.lang_cd "
					+ " left join m_marital_status mstat on  "
					+ "tai.MARITAL_STATUS_CD=mstat.MARITAL_STATUS_CD   and  tai.lang_cd=mstat.lang_cd "
					+ " left join m_physical_features faceType on  "
					+ "tai.FACE_TYPE=faceType.physical_feature_cd     and  tai.lang_cd=faceType.lang_cd  "
					+ " left join m_physical_features foreHeadType on "
					+ " tai.forehead_type=foreHeadType.physical_feature_cd   and tai.lang_cd=foreHeadType.lang_cd"
					+ " left join m_physical_features cheekType on "
					+ " tai.cheek_type=cheekType.physical_feature_cd    and tai.lang_cd=cheekType.lang_cd "
					+ " left join m_physical_features chinType on  "
					+ "tai.chin_type=chinType.physical_feature_cd     and   tai.lang_cd=chinType.lang_cd "
					+ " left join m_physical_features lipsType on  "
					+ "tai.lips_type=lipsType.physical_feature_cd   and  tai.lang_cd=lipsType.lang_cd "
					+ " left join m_physical_features habit on tai.HABITS = habit.physical_feature_cd and tai.lang_cd = habit.lang_cd "
					+ " left join m_physical_features spch on tai.VOICE = spch.physical_feature_cd and tai.lang_cd = spch.lang_cd "
					+ " left join m_physical_features noseType on  "
					+ "tai.nose_type=noseType.physical_feature_cd    and tai.lang_cd=noseType.lang_cd "
					+ " left join m_physical_features teethType on "
					+ " tai.teeth_type=teethType.physical_feature_cd    and tai.lang_cd=teethType.lang_cd "
					+ " left join m_physical_features beardType on "
					+ " tai.beard_type=beardType.physical_feature_cd  and tai.lang_cd=beardType.lang_cd "
					+ " left join m_physical_features moustachesType on "
					+ " tai.moustaches_type=moustachesType.physical_feature_cd   and tai.lang_cd=moustachesType.lang_cd"
					+ " left join m_physical_features eyesType on "
					+ " tai.eye_type=eyesType.physical_feature_cd  and tai.lang_cd=eyesType.lang_cd  "
					+ " left join m_physical_features eyeblindType on "
					+ " tai.eye_blind=eyeblindType.physical_feature_cd      and tai.lang_cd=eyeblindType.lang_cd  "
					+ " left join m_physical_features eyecolorType on "
					+ " tai.eye_color=eyecolorType.physical_feature_cd     and tai.lang_cd=eyecolorType.lang_cd "
					+ " left join m_physical_features usingSpecs on "
					+ " tai.eye_using_specs=usingSpecs.physical_feature_cd     and tai.lang_cd=usingSpecs.lang_cd "
					+ " left join m_physical_features eyespecsType on "
					+ " tai.eye_specs_type=eyespecsType.physical_feature_cd     and tai.lang_cd=eyespecsType.lang_cd "
					+ " left join m_physical_features complexion on  "
					+ "tai.COMPLEXION_TYPE=complexion.physical_feature_cd    and tai.lang_cd=complexion.lang_cd "
					+ " left join m_physical_features eyebrowThickness on "
					+ " tai.eye_brow_thickness=eyebrowThickness.physical_feature_cd    and tai.lang_cd=eyebrowThickness.lang_cd "
					+ " left join m_physical_features eyebrowShape on "
					+ " tai.eye_brow_shape=eyebrowShape.physical_feature_cd    and tai.lang_cd=eyebrowShape.lang_cd "
					+ " left join m_physical_features eyeblinking on "
					+ " tai.eye_blinking=eyeblinking.physical_feature_cd   and tai.lang_cd=eyeblinking.lang_cd   "
					+ " left join m_physical_features eyeSquint on "
					+ " tai.eye_squint=eyeSquint.physical_feature_cd  and tai.lang_cd=eyeSquint.lang_cd "
					+ " left join m_physical_features earMissing on "
					+ " tai.ears_missing=earMissing.physical_feature_cd    and tai.lang_cd=earMissing.lang_cd "
					+ " left join m_physical_features earsDeformed on "
					+ " tai.ears_deformed=earsDeformed.physical_feature_cd and tai.lang_cd=earsDeformed.lang_cd "
					+ " left join m_physical_features deafDumb on "
					+ " tai.deaf_dumb=deafDumb.physical_feature_cd     and tai.lang_cd=deafDumb.lang_cd  "
					+ " left join m_physical_features armsMissing on "
					+ " tai.arms_missing=armsMissing.physical_feature_cd  and tai.lang_cd=armsMissing.lang_cd "
					+ " left join m_physical_features fingerExtra on "
					+ " tai.finger_extra=fingerExtra.physical_feature_cd  and tai.lang_cd=fingerExtra.lang_cd "
					+ " left join m_physical_features fingerMissing on "
					+ " tai.finger_missing=fingerMissing.physical_feature_cd   and tai.lang_cd=fingerMissing.lang_cd          "
					+ " left join m_physical_features hunchBack on "
					+ " tai.hunch_back=hunchBack.physical_feature_cd  and tai.lang_cd=hunchBack.lang_cd "
					+ " left join m_physical_features build on "
					+ "tai.BUILD_TYPE = build.physical_feature_cd and tai.lang_cd = build.lang_cd    "
					+ " left join m_physical_features legsMissing on  "
					+ "tai.legs_missing=legsMissing.physical_feature_cd    and tai.lang_cd=legsMissing.lang_cd      "
					+ " left join m_physical_features toeExtra on  "
					+ "tai.toe_extra=toeExtra.physical_feature_cd  and tai.lang_cd=toeExtra.lang_cd                "
					+ " left join m_physical_features toeMissing on "
					+ " tai.toe_missing=toeMissing.physical_feature_cd and tai.lang_cd=toeMissing.lang_cd    "
					+ " left join m_physical_features limpDesc on  "
					+ "tai.limping=limpDesc.physical_feature_cd    and tai.lang_cd=limpDesc.lang_cd        "
					+ " left join m_physical_features bowleg on  "
					+ "tai.bow_leg=bowleg.physical_feature_cd and tai.lang_cd=bowleg.lang_cd    "
					+ " left join m_physical_features knockKnee on  "
					+ "tai.knock_knee=knockKnee.physical_feature_cd   and tai.lang_cd=knockKnee.lang_cd     "
					+ " left join m_physical_features earLobes on  "
					+ "tai.ear_lobes=earLobes.physical_feature_cd     and tai.lang_cd=earLobes.lang_cd   "
					+ " left join m_physical_features goitre on  "
					+ "tai.is_goitre=goitre.physical_feature_cd   and tai.lang_cd=goitre.lang_cd             "
					+ " left join m_physical_features hairType on  "
					+ "tai.hair_type=hairType.physical_feature_cd   and tai.lang_cd=hairType.lang_cd  "
					+ " left join m_physical_features usingWig on  "
					+ "tai.is_using_wig=usingWig.physical_feature_cd  and tai.lang_cd=usingWig.lang_cd  "
					+ " left join m_physical_features hairLength on  "
					+ "tai.hair_length=hairLength.physical_feature_cd     and tai.lang_cd=hairLength.lang_cd"
					+ " left join m_physical_features hairStraightness on  "
					+ "tai.hair_straightness=hairStraightness.physical_feature_cd    and tai.lang_cd=hairStraightness.lang_cd "
					+ " left join m_physical_features hairColor on  "
					+ "tai.hair_color=hairColor.physical_feature_cd   and tai.lang_cd=hairColor.lang_cd "
					+ " left join m_physical_features hairDye on  "
					+ "tai.hair_dye=hairDye.physical_feature_cd   and tai.lang_cd=hairDye.lang_cd "
					+ " left join m_physical_features hairCut on  "
					+ "tai.hair_cut=hairCut.physical_feature_cd   and tai.lang_cd=hairCut.lang_cd "
					+ " left join m_physical_features hairStyle on  "
					+ "tai.hair_style=hairStyle.physical_feature_cd  and tai.lang_cd=hairStyle.lang_cd "

					+ "where tai.PERSON_CODE in (select "
					+ "str.STRANGER_PERS_CODE from t_stranger_roll str where str.STRANGER_NUM = ? "
					+ "and str.lang_cd = tai.lang_cd) " + "and tai.lang_cd = ?";

			// The subquery takes the person code from the roll row in the same language as the
			// person row, and the outer filter limits the person row to the logged-in user's
			// language.
			con = getConnection();
			pstmt = con.prepareStatement(strSql);
			pstmt.setString(1, strangerPersonRegNum);
			pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = pstmt.executeQuery();

			// Only the first row is used.
			if (rs.next()) {
				// The build and complexion names are set only when not null, so existing dto
				// values survive a missing name. The other names are copied even when null.
				if (rs.getString("buildType") != null) {
					strangerRollDto.getPersonPhysicalInfomation().setSbodyBuildType(
							rs.getString("buildType"));
				}
				if (rs.getString("complex") != null) {
					strangerRollDto.getPersonPhysicalInfomation().setsBodyComplexionType(
							rs.getString("complex"));
				}

				strangerRollDto.getPersonPhysicalInfomation().setSfaceType(
						rs.getString("faceType"));

				strangerRollDto.getPersonPhysicalInfomation().setFaceType(
						rs.getInt("FACE_TYPE"));

				strangerRollDto.getPersonPhysicalInfomation().setSforehead(
						rs.getString("foreHeaType"));

				strangerRollDto.getPersonPhysicalInfomation().setScheek(
						rs.getString("cheekType"));

				strangerRollDto.getPersonPhysicalInfomation().setSchin(
						rs.getString("chinType"));

				strangerRollDto.getPersonPhysicalInfomation().setSlips(
						rs.getString("lipsType"));

				strangerRollDto.getPersonPhysicalInfomation().setSnose(
						rs.getString("noseType"));

				strangerRollDto.getPersonPhysicalInfomation().setStheeth(
						rs.getString("teethType"));

				strangerRollDto.getPersonPhysicalInfomation().setSbeard(
						rs.getString("beardType"));

				strangerRollDto.getPersonPhysicalInfomation().setSmoustaches(
						rs.getString("moustachesType"));

				strangerRollDto.getPersonPhysicalInfomation().setSeyesType(
						rs.getString("eyesType"));

				strangerRollDto.getPersonPhysicalInfomation().setSblind(
						rs.getString("eyeblindType"));

				strangerRollDto.getPersonPhysicalInfomation().setSeyesColor(
						rs.getString("eyecolorType"));

				strangerRollDto.getPersonPhysicalInfomation().setSusingSpecs(
						rs.getString("usingSpecs"));

				strangerRollDto.getPersonPhysicalInfomation().setSspecsType(
						rs.getString("eyespecsType"));

				strangerRollDto.getPersonPhysicalInfomation().setSeyebrowThickness(
						rs.getString("eyebrowThickness"));

				strangerRollDto.getPersonPhysicalInfomation().setSeyebrowShape(
						rs.getString("eyebrowShape"));

				strangerRollDto.getPersonPhysicalInfomation().setSblinking(
						rs.getString("eyeblinking"));

				strangerRollDto.getPersonPhysicalInfomation().setSsquint(
						rs.getString("eyeSquint"));

				strangerRollDto.getPersonPhysicalInfomation().setSearsMissing(
						rs.getString("earMissing"));

				strangerRollDto.getPersonPhysicalInfomation().setSearsDeformed(
						rs.getString("earsDeformed"));

				strangerRollDto.getPersonPhysicalInfomation().setSdeafOrDumb(
						rs.getString("deafDumb"));

				strangerRollDto.getPersonPhysicalInfomation().setSarms(
						rs.getString("armsMissing"));

				strangerRollDto.getPersonPhysicalInfomation().setSfingerExtra(
						rs.getString("fingerExtra"));

				strangerRollDto.getPersonPhysicalInfomation().setSfingerMissing(
						rs.getString("fingerMissing"));

				strangerRollDto.getPersonPhysicalInfomation().setShunchOrStoopingBack(
						rs.getString("hunchBack"));

				strangerRollDto.getPersonPhysicalInfomation().setSlegs(
						rs.getString("legsMissing"));

				strangerRollDto.getPersonPhysicalInfomation().setStoeExtra(
						rs.getString("toeExtra"));

				strangerRollDto.getPersonPhysicalInfomation().setStoeMissing(
						rs.getString("toeMissing"));

				strangerRollDto.getPersonPhysicalInfomation().setSlimping(
						rs.getString("limpDesc"));

				strangerRollDto.getPersonPhysicalInfomation().setSbowLeg(
						rs.getString("bowleg"));

				strangerRollDto.getPersonPhysicalInfomation().setSknockKnee(
						rs.getString("knockKnee"));

				strangerRollDto.getPersonPhysicalInfomation().setSearLobes(
						rs.getString("earLobes"));

				strangerRollDto.getPersonPhysicalInfomation().setSgoitre(
						rs.getString("goitre"));

				strangerRollDto.getPersonPhysicalInfomation().setShairType(
						rs.getString("hairType"));

				strangerRollDto.getPersonPhysicalInfomation().setSusingWig(
						rs.getString("usingWig"));

				strangerRollDto.getPersonPhysicalInfomation().setShairLength(
						rs.getString("hairLength"));

				strangerRollDto.getPersonPhysicalInfomation().setShairStraightness(
						rs.getString("hairStraightness"));
			
				strangerRollDto.getPersonPhysicalInfomation().setShairColor(
						rs.getString("hairColor"));

				strangerRollDto.getPersonPhysicalInfomation().setShairDye(
						rs.getString("hairDye"));

				strangerRollDto.getPersonPhysicalInfomation().setShairCut(
						rs.getString("hairCut"));

				strangerRollDto.getPersonPhysicalInfomation().setShairStyle(
						rs.getString("hairStyle"));
				
				strangerRollDto.getPersonPhysicalInfomation().setShabit(
						rs.getString("habit"));
				
				strangerRollDto.getPersonPhysicalInfomation().setSspeech(
						rs.getString("speech"));
				// Heights are kept as text and set only when the column is neither null nor empty.
				if (rs.getString("HEIGHT_FROM_CM") != null && !"".equals(rs.getString("HEIGHT_FROM_CM"))) {
					strangerRollDto.getPersonPhysicalInfomation().setHeightFromStr(
							rs.getString("HEIGHT_FROM_CM"));
				}
				
				if (rs.getString("HEIGHT_TO_CM") != null && !"".equals(rs.getString("HEIGHT_TO_CM"))) {
					strangerRollDto.getPersonPhysicalInfomation().setHeightToStr(
							rs.getString("HEIGHT_TO_CM"));
				}
			
				strangerRollDto.getPersonPhysicalInfomation().setBloodGroupName(
						rs.getString("BLOOD_GRP"));
				
				strangerRollDto.getPersonPhysicalInfomation().setOtherIfAny(
						rs.getString("OTHER_IDENTIFY_MARKS"));
				
				strangerRollDto.getPersonPhysicalInfomation().setAccessoriesBottomStr(
						rs.getString("dressAcctBot"));
				
				strangerRollDto.getPersonPhysicalInfomation().setAccessoriesTopStr(
						rs.getString("dressAccTop"));
				
				strangerRollDto.getPersonPhysicalInfomation().setFootware(
						rs.getString("footWear"));
				
				strangerRollDto.getPersonPhysicalInfomation().setDressInnerBottom(
						rs.getString("dressInnerBot"));
				
				strangerRollDto.getPersonPhysicalInfomation().setDressInnerTop(
						rs.getString("dressInnerTop"));
				
				strangerRollDto.getPersonPhysicalInfomation().setDressOuterBottom(
						rs.getString("dressOuterBot"));
				
				strangerRollDto.getPersonPhysicalInfomation().setDressOuterTop(
						rs.getString("dressOuterTop"));
				
				strangerRollDto.getPersonPhysicalInfomation().setForehead(
						rs.getInt("FOREHEAD_TYPE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setCheek(
						rs.getInt("CHEEK_TYPE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setChin(
						rs.getInt("CHIN_TYPE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setLips(
						rs.getInt("LIPS_TYPE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setNose(
						rs.getInt("NOSE_TYPE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setTheeth(
						rs.getInt("TEETH_TYPE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setBeard(
						rs.getInt("BEARD_TYPE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setMoustaches(
						rs.getInt("MOUSTACHES_TYPE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setEyesType(
						rs.getInt("EYE_TYPE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setBlind(
						rs.getInt("EYE_BLIND"));
				
				strangerRollDto.getPersonPhysicalInfomation().setEyesColor(
						rs.getInt("EYE_COLOR"));
				
				strangerRollDto.getPersonPhysicalInfomation().setUsingSpecs(
						rs.getInt("EYE_USING_SPECS"));
				
				strangerRollDto.getPersonPhysicalInfomation().setSpecsType(
						rs.getInt("EYE_SPECS_TYPE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setEyebrowThickness(
						rs.getInt("EYE_BROW_THICKNESS"));
				
				strangerRollDto.getPersonPhysicalInfomation().setEyebrowShape(
						rs.getInt("EYE_BROW_SHAPE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setBlinking(
						rs.getInt("EYE_BLINKING"));
				
				strangerRollDto.getPersonPhysicalInfomation().setSquint(
						rs.getInt("EYE_SQUINT"));
			
				strangerRollDto.getPersonPhysicalInfomation().setEarsMissing(
						rs.getInt("EARS_MISSING"));
				
				strangerRollDto.getPersonPhysicalInfomation().setEarsDeformed(
						rs.getInt("EARS_DEFORMED"));
				
				strangerRollDto.getPersonPhysicalInfomation().setDeafOrDumb(
						rs.getInt("DEAF_DUMB"));
			
				strangerRollDto.getPersonPhysicalInfomation().setArms(
						rs.getInt("ARMS_MISSING"));
				
				strangerRollDto.getPersonPhysicalInfomation().setFingerExtra(
						rs.getInt("FINGER_EXTRA"));
				
				strangerRollDto.getPersonPhysicalInfomation().setFingerMissing(
						rs.getInt("FINGER_MISSING"));
				
				strangerRollDto.getPersonPhysicalInfomation().setHunchOrStoopingBack(
						rs.getInt("HUNCH_BACK"));
			
				strangerRollDto.getPersonPhysicalInfomation().setLegs(
						rs.getInt("LEGS_MISSING"));
				
				strangerRollDto.getPersonPhysicalInfomation().setToeExtra(
						rs.getInt("TOE_EXTRA"));
				
				strangerRollDto.getPersonPhysicalInfomation().setToeMissing(
						rs.getInt("TOE_MISSING"));
			
				strangerRollDto.getPersonPhysicalInfomation().setLimping(
						rs.getInt("LIMPING"));
				
				strangerRollDto.getPersonPhysicalInfomation().setBowLeg(
						rs.getInt("BOW_LEG"));
				
				strangerRollDto.getPersonPhysicalInfomation().setKnockKnee(
						rs.getInt("KNOCK_KNEE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setEarLobes(
						rs.getInt("EAR_LOBES"));
				
				strangerRollDto.getPersonPhysicalInfomation().setGoitre(
						rs.getInt("IS_GOITRE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setHairType(
						rs.getInt("HAIR_TYPE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setUsingWig(
						rs.getInt("IS_USING_WIG"));
				
				strangerRollDto.getPersonPhysicalInfomation().setHairLength(
						rs.getInt("HAIR_LENGTH"));
				
				strangerRollDto.getPersonPhysicalInfomation().setHairStraightness(
						rs.getInt("HAIR_STRAIGHTNESS"));
				
				strangerRollDto.getPersonPhysicalInfomation().setHairColor(
						rs.getInt("HAIR_COLOR"));
				
				strangerRollDto.getPersonPhysicalInfomation().setHairDye(
						rs.getInt("HAIR_DYE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setHairCut(
						rs.getInt("HAIR_CUT"));
				
				strangerRollDto.getPersonPhysicalInfomation().setHairStyle(
						rs.getInt("HAIR_STYLE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setHabit(rs
						.getInt("HABITS"));
				
				strangerRollDto.getPersonPhysicalInfomation().setSpeech(rs
						.getInt("VOICE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setBloodGroup(rs
						.getInt("BLOOD_GROUP_CD"));
				
				strangerRollDto.getPersonPhysicalInfomation().setAccessoriesBottom(rs
						.getInt("DRESS_ACCESSORY_BOT_CD"));
				
				strangerRollDto.getPersonPhysicalInfomation().setAccessoriesTop(rs
						.getInt("DRESS_ACCESSRY_TOP_CD"));
				
				strangerRollDto.getPersonPhysicalInfomation().setFootwear(rs
						.getInt("DRESS_FOOTWEAR_CD"));
			
				strangerRollDto.getPersonPhysicalInfomation().setInnerTop(rs
						.getInt("DRESS_INNER_TOP_CD"));
				
				strangerRollDto.getPersonPhysicalInfomation().setInnerBottom(rs
						.getInt("DRESS_INNER_BOT_CD"));
				
				strangerRollDto.getPersonPhysicalInfomation().setOuterBottom(rs
						.getInt("DRESS_OUTER_BOT_CD"));
				
				strangerRollDto.getPersonPhysicalInfomation().setOuterTop(rs
						.getInt("DRESS_OUTER_TOP_CD"));
				
				strangerRollDto.getPersonPhysicalInfomation().setAgeRangeFrom(rs
						.getInt("AGE_FROM_YRS"));
				
				strangerRollDto.getPersonPhysicalInfomation().setAgeRangeTo(rs
						.getInt("AGE_TO_YRS"));
				
				strangerRollDto.getPersonPhysicalInfomation().setPoxpitted(rs
						.getInt("IS_POXPITTED"));
				
				// M or F sets the matching flag to true, and any other value leaves both flags as
				// they were. This mirrors the M, F or NULL written by savePhysicalDescription.
				if(rs.getString("IS_DRESS_FOR_M_F") !=null && !"".equals(rs.getString("IS_DRESS_FOR_M_F")) && "M".equalsIgnoreCase(rs.getString("IS_DRESS_FOR_M_F"))){
						strangerRollDto.getPersonPhysicalInfomation().setMale(true);
				}
				else if(rs.getString("IS_DRESS_FOR_M_F") !=null && !"".equals(rs.getString("IS_DRESS_FOR_M_F")) && "F".equalsIgnoreCase(rs.getString("IS_DRESS_FOR_M_F"))){
					strangerRollDto.getPersonPhysicalInfomation().setFemale(true);
				}
				
				// Passes basedto, the same object as strangerRollDto, so the reassignment keeps
				// the same reference.
				strangerRollDto=getStrangerIdentityMarks(basedto, strangerPersonRegNum);

			}
		} catch (SQLException ex) {
			// Only SQLException is caught. Other exceptions propagate to the caller after the
			// finally block.
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			ex.printStackTrace();
		} finally {
			releaseJDBCResources(con, rs, pstmt);
		}

		return strangerRollDto;
	}

    /**
     * Copies identity-mark codes and their names for a roll's person into the dto. Every row
     * overwrites the same fields, so with several mark rows the last one read wins. Codes read
     * with getInt become 0 when NULL, and a name is null when its code has no match in
     * m_physical_features for that language.
     */
    public PreparationStrangerRollDto getStrangerIdentityMarks(PreparationStrangerRollDto strangerRollDto, String strangerPersonRegNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "In getStrangerIdentityMarks(PreparationStrangerRollDto strangerRollDto, String strangerPersonRegNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String phyQuery = "select distinct p.PLACE_BURNMARK ,p.PLACE_LEUCODERMA,p.PLACE_MOLE ,p.PLACE_SCAR ,p.PLACE_TATTOO,p.PLACE_BLACKMARK "
                + ",burnMark.PHYSICAL_FEATURE,leuco.PHYSICAL_FEATURE,mole.PHYSICAL_FEATURE,scar.PHYSICAL_FEATURE,tattoo.PHYSICAL_FEATURE,blackMark.PHYSICAL_FEATURE  from t_person_identity_marks p  "
                + "left join m_physical_features burnMark on  burnMark.PHYSICAL_FEATURE_CD=p.PLACE_BURNMARK     and  burnMark.lang_cd=p.lang_cd   "
                + "left join m_physical_features leuco on  leuco.PHYSICAL_FEATURE_CD=p.PLACE_LEUCODERMA     and  leuco.lang_cd=p.lang_cd   "
                + "left join m_physical_features mole on  mole.PHYSICAL_FEATURE_CD=p.PLACE_MOLE     and  mole.lang_cd=p.lang_cd   "
                + "left join m_physical_features scar on  scar.PHYSICAL_FEATURE_CD=p.PLACE_SCAR     and  scar.lang_cd=p.lang_cd   "
                + "left join m_physical_features tattoo on  tattoo.PHYSICAL_FEATURE_CD=p.PLACE_TATTOO     and  tattoo.lang_cd=p.lang_cd   "
                + "left join m_physical_features blackMark on  blackMark.PHYSICAL_FEATURE_CD=p.PLACE_BLACKMARK     and  blackMark.lang_cd=p.lang_cd   "
                + "where p.PERSON_CODE in (select str.STRANGER_PERS_CODE from t_stranger_roll str where str.STRANGER_NUM = ? and str.lang_cd = p.lang_cd) and p.lang_cd=? ";

        try {
            con = getConnection();
            psmt = con.prepareStatement(phyQuery);
            psmt.setString(1, strangerPersonRegNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                strangerRollDto.getPersonPhysicalInfomation().setBurnMarks(rs.getInt("PLACE_BURNMARK"));
                strangerRollDto.getPersonPhysicalInfomation().setLeucoderma(rs.getInt("PLACE_LEUCODERMA"));
                strangerRollDto.getPersonPhysicalInfomation().setMoles(rs.getInt("PLACE_MOLE"));
                strangerRollDto.getPersonPhysicalInfomation().setScarMarks(rs.getInt("PLACE_SCAR"));
                strangerRollDto.getPersonPhysicalInfomation().setTattoMarks(rs.getInt("PLACE_TATTOO"));
                strangerRollDto.getPersonPhysicalInfomation().setBlackMarks(rs.getInt("PLACE_BLACKMARK"));

                //set phyical String name
                strangerRollDto.getPersonPhysicalInfomation().setSburnMarks(rs.getString("burnMark.PHYSICAL_FEATURE"));
                strangerRollDto.getPersonPhysicalInfomation().setSleucoderma(rs.getString("leuco.PHYSICAL_FEATURE"));
                strangerRollDto.getPersonPhysicalInfomation().setSmoles(rs.getString("mole.PHYSICAL_FEATURE"));
                strangerRollDto.getPersonPhysicalInfomation().setSscarMarks(rs.getString("scar.PHYSICAL_FEATURE"));
                strangerRollDto.getPersonPhysicalInfomation().setStattoMarks(rs.getString("tattoo.PHYSICAL_FEATURE"));
                strangerRollDto.getPersonPhysicalInfomation().setSblackMarks(rs.getString("blackMark.PHYSICAL_FEATURE"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return strangerRollDto;

    }
    /**
     * Reads every ID document of a roll's person, in loginDto's language, into two outputs. One
     * TableModelDto per row is appended to alList, holding the ID type name and key, the number,
     * and the passport place and date text, in the slots saveMisingPersonIDTypeAndIDNum reads. One
     * TPersonInfo per row carries the nationality name, and these are collected into a new list
     * that replaces the dto's person info list. alList is appended to, not cleared.
     */
    public void getStrangerPersonOtherInformation(PreparationStrangerRollDto preparationStrangerRollDto, LoggedInUserDto loginDto, ArrayList<TableModelDto> alList) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getStrangerPersonOtherInformation(PreparationStrangerRollDto preparationStrangerRollDto,LoggedInUserDto loginDto)");
        PreparedStatement smt = null;
        Connection con = null;
        ResultSet rs = null;
        List<TPersonInfo> searchListValue = new ArrayList<TPersonInfo>();
        try {
            con = getConnection();
            String query = "Select distinct  id.NATIONAL_ID_TYPE,pn.NATIONAL_ID_TYPE as NATIONAL_ID_TP,pn.NATIONAL_ID_NUM,FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,pn.PASSPORT_ISSUE_PLC,na.NATIONALITY "
                    + "from t_person_nationality pn left join t_stranger_roll com on com.STRANGER_PERS_CODE=pn.PERSON_CODE and com.LANG_CD = pn.LANG_CD left join t_person_info pi on com.STRANGER_PERS_CODE=pi.PERSON_CODE and com.LANG_CD = PI.lang_cd "
                    + "left join m_nationality na on na.NATIONALITY_CD=pn.NATIONALITY_CD  and na.LANG_CD = pn.LANG_CD "
                    + "left join m_national_id_doc_type id on id.NATIONAL_ID_TYPE_CD=pn.NATIONAL_ID_TYPE and id.LANG_CD = pn.LANG_CD where com.STRANGER_NUM= ? and pn.LANG_CD = ?";
            smt = con.prepareStatement(query);
            // The roll is identified by the dto's request ID.
            smt.setString(1, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {

                TPersonInfo personInfo = new TPersonInfo();
                TableModelDto tableModelDto = new TableModelDto();

                personInfo.setCountryName(rs.getString("NATIONALITY"));
                tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
                tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
                tableModelDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));
                tableModelDto.setColumnOneKey(rs.getString("NATIONAL_ID_TP"));
                tableModelDto.setColumnThreeName(rs.getString("PASSPORT_ISSUE_PLC"));
                tableModelDto.setColumnFourName(rs.getString("PASSPORT_ISSUE_DT"));

                alList.add(tableModelDto);

                searchListValue.add(personInfo);
            }
            preparationStrangerRollDto.setPersonInfoList(searchListValue);

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
    }
    /**
     * Saves an enquiry report for a roll as one transaction on this connection: the previous
     * latest enquiry row gets RECORD_STATUS D, a new enquiry row is inserted with status C and the
     * user's PS staff code, the roll's ENQ_DETAILS is updated, the files are saved and an audit
     * entry is written, then everything is committed. Any exception inside the try rolls back, is
     * shown through ShowError, and false is returned. SQLExceptions in the steps before the try
     * propagate instead.
     */
    public boolean submissionEnquirySave(SubmissionEnquiryReportDto submisnEnquiryReportDto, PreparationStrangerRollDto preparationStrangerRollDto) throws SQLException {
        Connection con = getConnection();
        PreparedStatement psm = null;
        PreparedStatement psm1 = null;
        PreparedStatement psm2 = null;
        PreparedStatement smt = null, smt1 = null;
        PreparedStatement pst2 = null;
        // Besides the status, the update clears RECORD_SYNC_ON on the superseded enquiry row.
        String enquiryTableQuery = "update t_stranger_roll_enquiry set RECORD_STATUS='D', RECORD_SYNC_ON = null where strang_eo_srno=?";
        // The previous serial is the highest STRANG_EO_SRNO for the number. It is read before the
        // new row exists, so it points at the enquiry being superseded.
        String previousEONum = "select max(enq.STRANG_EO_SRNO) as STRANG_SRNO from t_stranger_roll_enquiry enq where enq.STRANGER_NUM = ?";
        smt1 = con.prepareStatement(previousEONum);
        smt1.setString(1, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
        ResultSet rs1 = smt1.executeQuery();
        String previousNum = null;
        while (rs1.next()) {
            previousNum = rs1.getString(1);
        }
        // Auto-commit is turned off before this update, so the rollback in the catch below also
        // undoes it. With previousNum null, the "= ?" comparison matches no row.
        con.setAutoCommit(false);
        // The status update runs unconditionally. The previous-serial check only guards the sync
        // entry below.
        psm2 = con.prepareStatement(enquiryTableQuery);
        psm2.setString(1, previousNum);
        psm2.executeUpdate();
        try {
            // Guarded because without a previous enquiry there is nothing to sync. An error here
            // is logged through java.util.logging and does not stop the save.
            if (previousNum != null) {
                genericRegDao.insertIntoSyncLookUpTable("t_stranger_roll_enquiry", previousNum, "strang_eo_srno", "U");
            }
        } catch (Exception ex) {
            Logger.getLogger(StrangerRollDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The insert computes its own serial with the same subquery as val below. Placeholders 1
        // and 2 feed the subquery, and placeholder 4 is the STRANGER_NUM column.
        String equiryDetailsSqle = "insert into t_stranger_roll_enquiry(STRANG_EO_SRNO, LANG_CD, STRANGER_NUM,  ENQ_DETAILS, ANY_CRIMINAL_RECORD, "
                + "CRIMINAL_RECORD_DET, RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY, RECORD_SYNC_FROM   , ORIGINAL_RECORD,ASSIGN_EO_CD) values "
                + "((Select IF(IFNULL(max(enq.STRANG_EO_SRNO),'')='',cast(concat(?,'01') as unsigned) ,max(enq.STRANG_EO_SRNO)+1)"
                + " from t_stranger_roll_enquiry enq where enq.STRANGER_NUM = ?),?,?,?,?,?,?,Now(),?,'PS', ?,?)";

        String updateForSynchQuery = "update t_stranger_roll set record_sync_to = null, RECORD_SYNC_ON = null, ps_record_sync_on = null,ENQ_DETAILS=?, "
                + "RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where stranger_num = ?";

        Boolean boolSaved = false;

        // next enquiry serial number: request id followed by "01" for the first enquiry, otherwise the highest one plus one
        String val = "select IF(IFNULL(max(enq.STRANG_EO_SRNO),'')='',cast(concat(?,'01') as unsigned),max(enq.STRANG_EO_SRNO)+1) as STRANG_EO_SRNO from t_stranger_roll_enquiry enq where enq.STRANGER_NUM = ?";
        smt = con.prepareStatement(val);
        smt.setString(1, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
        smt.setString(2, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
        ResultSet rs = smt.executeQuery();
        String value = null;
        while (rs.next()) {
            value = rs.getString("STRANG_EO_SRNO");
        }
        // For request ID 12345 with no enquiries, value is 1234501. With 1234501 already present
        // it is 1234502, and previousNum above was 1234501. Storing it on the dto lets
        // saveStrangerRollFile tag the uploaded files with this enquiry.
        preparationStrangerRollDto.getGeneralInfoDtoObj().setEnqBelongsSRNO(value);

        try {
            con.setAutoCommit(false);
            psm = con.prepareStatement(equiryDetailsSqle);
            psm.setString(1, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
            psm.setString(2, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
            psm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psm.setString(4, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
            psm.setString(5, submisnEnquiryReportDto.getEnquiryDetails());
            psm.setString(6, submisnEnquiryReportDto.getCriminalRecord());

            try {
                psm.setString(7, submisnEnquiryReportDto.getCriminalDetailsRecord());
            } catch (Exception ex) {
                psm.setString(7, null);

            }
            // The new row is written with RECORD_STATUS C, while the row it supersedes was set to
            // D above.
            psm.setString(8, "C");
            psm.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
            psm.setInt(10, 1);
            // ASSIGN_EO_CD is the logged-in user's PS staff code. getMultipleEnquiry joins it to
            // m_ps_staff_info.
            psm.setString(11, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            psm.executeUpdate();

            // value matches the serial the insert computed, because both come from the same
            // expression on this connection inside one transaction.
            genericRegDao.insertIntoSyncLookUpTable("t_stranger_roll_enquiry", value, "strang_eo_srno", "I");
            psm1 = con.prepareStatement(updateForSynchQuery);
            psm1.setString(1, submisnEnquiryReportDto.getEnquiryDetails());
            psm1.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName());
            psm1.setString(3, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
            // Copies the report text into t_stranger_roll.ENQ_DETAILS, the column submitReport
            // tests for NULL.
            psm1.executeUpdate();
            genericRegDao.insertIntoSyncLookUpTable("t_stranger_roll", preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID(), "stranger_num", "U");

            // Files are saved last among the data writes, so a file failure rolls back the enquiry
            // row and the roll update as well.
            saveStrangerRollFile(con, submisnEnquiryReportDto, preparationStrangerRollDto);

            // The audit reference is the last four digits of the request id, then "/" and
            // JalvoviaFormatUtils.YEAR.
            genericRegDao.insertIntoAuditTrailTable("Stranger Roll Enquiry Report Submitted", JalvoviaFormatUtils.getLastFourDigit(preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID()) + "/" + JalvoviaFormatUtils.YEAR);
            con.commit();
            boolSaved = true;

        } catch (Exception e) {
            // Every failure in the try, including file read errors, ends here. The rollback is
            // attempted and the error shown before false is returned.
            e.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
            try {
                con.rollback();
            } catch (SQLException e1) {
                e1.printStackTrace();
                jalvoviaLogger.log(JalvoviaLogger.ERROR, e1);
            }
            ShowError.show(CCTNSAPP.getInstance(), e);

        } finally {
            releaseJDBCResources(con, rs, smt);
            releaseJDBCResources(con, null, psm);
            releaseJDBCResources(con, null, psm1);

        }

        return boolSaved;
    }
    /**
     * Lists every enquiry of a roll in the user's language, newest first, as serial, number,
     * created-on text and details. An error returns what was collected so far.
     */
    public List<SubmissionEnquiryReportDto> getMultipleEnquiry(String regNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "getMultipleEnquiry(String regNum");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query = null;
        Connection con = null;
        List<SubmissionEnquiryReportDto> arrayList = new ArrayList<>();

        query = "select t.ENQ_DETAILS,t.STRANG_EO_SRNO,t.STRANGER_NUM,"
                + "t.RECORD_CREATED_ON,mp.PERSON_FULL_NAME from t_stranger_roll_enquiry t "
                + " left join m_ps_staff_info mp on  mp.ps_staff_cd=t.ASSIGN_EO_CD and mp.LANG_CD = t.LANG_CD where t.STRANGER_NUM = ? and t.LANG_CD = ? order by t.RECORD_CREATED_ON desc";
        try {
            con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, regNum);
            // The language id is bound as a string.
            psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            rs = psmt.executeQuery();
            while (rs.next()) {
                SubmissionEnquiryReportDto submissionEnquiryReportDto = new SubmissionEnquiryReportDto();
                submissionEnquiryReportDto.setStrangerRollSRNO(rs.getString("STRANG_EO_SRNO"));
                submissionEnquiryReportDto.setRegNum(rs.getString("STRANGER_NUM"));
                submissionEnquiryReportDto.setStrangerDate(rs.getString("RECORD_CREATED_ON"));
                submissionEnquiryReportDto.setEnquiryDetails(rs.getString("ENQ_DETAILS"));
                arrayList.add(submissionEnquiryReportDto);
            }
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return arrayList;
    }
    /**
     * Loads one enquiry by serial in the user's language. With no match, the dto comes back empty.
     */
    public SubmissionEnquiryReportDto getMultipleEnquiryDetails(String srno) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "getMultipleEnquiryDetails(String regNum,String srno)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query = null;
        Connection con = null;
        SubmissionEnquiryReportDto submissionEnquiryReportDto = new SubmissionEnquiryReportDto();

        query = "select t.ENQ_DETAILS,t.ANY_CRIMINAL_RECORD,t.CRIMINAL_RECORD_DET from t_stranger_roll_enquiry t "
                + " where t.STRANG_EO_SRNO = ? and lang_cd = ?";
        try {
            con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, srno);
            psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            rs = psmt.executeQuery();
            // With more than one row, the last row's values are kept.
            while (rs.next()) {

                submissionEnquiryReportDto.setEnquiryDetails(rs.getString("ENQ_DETAILS"));
                submissionEnquiryReportDto.setCriminalRecord(rs.getString("ANY_CRIMINAL_RECORD"));
                submissionEnquiryReportDto.setCriminalDetailsRecord(rs.getString("CRIMINAL_RECORD_DET"));
            }
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return submissionEnquiryReportDto;
    }

	  /**
	   * Replaces the dto's file list with the files whose FILE_BELONGS_TO_SRNO equals the given
	   * enquiry serial, which is the value saveStrangerRollFile writes. The list is cleared only
	   * after the query succeeds.
	   */
	  public SubmissionEnquiryReportDto getFileDownloadedForEnquiry(SubmissionEnquiryReportDto submissionEnquiryReportDto, String srno) {
	    	jalvoviaLogger.log(JalvoviaLogger.INFO, "getFileDownloadedForEnquiry(SubmissionEnquiryReportDto submissionEnquiryReportDto,String regNum)");	    
	    	Connection con = null;
			PreparedStatement psmt = null;
			ResultSet rs = null;
			String  idQuery =	"Select t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE,t.STRANG_FILE_SRNO,t.uploaded_file " + 
	    		        		" from t_stranger_file_uploads t " + 
	    		        		" left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD " + 
	    		        		" left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD " + 
	    		        		" where t.FILE_BELONGS_TO_SRNO=? " + 
	    		        		" and t.LANG_CD = ?";
			try { 
				 con = getConnection();
				 psmt = con.prepareStatement(idQuery);
				 psmt.setString(1, srno);
				 psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			     rs = psmt.executeQuery();		        
				 submissionEnquiryReportDto.getFileUploadDtoList().clear();
				 while (rs.next()) {
					 FileUploadDto fileUploadDto=new FileUploadDto();
					 fileUploadDto.setFileName(rs.getString("FILE_NAME"));
					 fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
					 fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
					 fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
					 fileUploadDto.setFileSerialNumber(rs.getString("STRANG_FILE_SRNO"));
					 fileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
					 submissionEnquiryReportDto.getFileUploadDtoList().add(fileUploadDto);
				 }
			} 
			catch(SQLException ex) {
			  jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
			} 
	    	catch (Exception e) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
			}
	      finally
		  { 		  
			try {
				if (psmt != null) { psmt.close();}
				if (rs != null) {rs.close();}
				 				
			} catch (SQLException ex) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			}
		  
		  }
		    	
	    	
	        return submissionEnquiryReportDto;
	  }
	  /**
	   * Loads the files uploaded for the latest enquiry of the given stranger number into the dto's file list.
	   */
	  public SubmissionEnquiryReportDto getFileDownloadedForEnquiryMain(SubmissionEnquiryReportDto submissionEnquiryReportDto, String regNum) {
	    	// The latest enquiry is the one with the highest STRANG_EO_SRNO for the roll. Besides
	    	// the names, the file type and subtype codes and the blob are copied; these are what
	    	// saveStrangerRollFile reads from a FileUploadDto that has no File.
	    	jalvoviaLogger.log(JalvoviaLogger.INFO, "getFileDownloadedForEnquiryMain(SubmissionEnquiryReportDto submissionEnquiryReportDto,String regNum)");	    
	    	Connection con = null;
			PreparedStatement psmt = null;
			ResultSet rs = null;
			String  idQuery =	"Select t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE,t.STRANG_FILE_SRNO,t.uploaded_file " + 
	    		        		" from t_stranger_file_uploads t  " + 
	    		        		" left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD " + 
	    		        		" left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD " + 
	    		        		" where t.FILE_BELONGS_TO_SRNO = (select max(g.STRANG_EO_SRNO) from t_stranger_roll_enquiry g where g.STRANGER_NUM = ?) " + 
	    		        		" and t.LANG_CD = ?";
			try { 
				 con = getConnection();
				 psmt = con.prepareStatement(idQuery);
				 psmt.setString(1, regNum);
				 psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			     rs = psmt.executeQuery();		        
				 submissionEnquiryReportDto.getFileUploadDtoList().clear();
				 while (rs.next()) {
					 FileUploadDto fileUploadDto=new FileUploadDto();
					 fileUploadDto.setFileName(rs.getString("FILE_NAME"));
					 fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
					 fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
					 fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
					 fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
					 fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
					 fileUploadDto.setFileSerialNumber(rs.getString("STRANG_FILE_SRNO"));
					 fileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
					 submissionEnquiryReportDto.getFileUploadDtoList().add(fileUploadDto);
				 }
			} 
			catch(SQLException ex) {
			  jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
			} 
	    	catch (Exception e) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
			}
	      finally { 		  
			try {
				if (psmt != null) { psmt.close();}
				if (rs != null) {rs.close();}
				 				
			} catch (SQLException ex) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			}
		  
		  }
	        return submissionEnquiryReportDto;
	  }
}
