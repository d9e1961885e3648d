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

/*
 * Stranger roll data access: loading address details and saving the
 * general, personal and address records of a stranger roll.
 */
public class StrangerRollDao extends JalvoviaBaseDao {
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	String regNum =null;
	String presentAddress=null;
	String permanentAddress=null;
	String pCode,presAddr,permAddr;
	/**
	 * This field is static, so all instances share one dto.
	 */
	public static AddressInformationDto addressInformationDto=new AddressInformationDto();
	/**
	 * This value is used both to generate the person code and as PERSON_TYPE_CD, so the two stay
	 * in step.
	 */
	private int personTypeCode = 46;	
	JALVOVIANumberGeneratorBo jalvoViaNumberGeneratorBo=new JALVOVIANumberGeneratorBo();
	String requestId=null;
	GenericRegistrationDao genericRegDao= new GenericRegistrationDao();
	
/**
 * Always returns a dto and never null. When no row matches or the query fails, the fields stay
 * unset and the error is only logged.
 */
public AddressDto getAddressInfo(String addressCode){
	    Connection con = getConnection();
		AddressDto addressDto = new AddressDto();
		String sql_query = "select TP.LANG_CD,TP.ADDRESS_LINE_1,TP.ADDRESS_LINE_2,TP.ADDRESS_LINE_3,TP.VILLAGE, "+
		                   "TP.TEHSIL,TP.PINCODE,TP.STATE_CD, "+ 
		                   "(SELECT STATE FROM M_STATE WHERE STATE_CD=TP.STATE_CD AND LANG_CD=TP.LANG_CD) AS STATE_NAME, "+
		                   "DISTRICT_CD, (SELECT   EY_FN_GET_UPDATED_DISCRICT_NAME(TP.PS_CD,TP.LANG_CD_cd,TP.DISTRICT_CD) as DISTRICT "+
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
			// If several rows share the address code, the last row read wins.
			while (result.next()) {
				addressDto.setHouseNumber(result.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(result.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(result.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(result.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(result.getString("TEHSIL"));
				// JDBC getInt returns 0 for a NULL PINCODE.
				addressDto.setPinCode(result.getInt("PINCODE"));
				addressDto.setStateName(result.getString("STATE_NAME"));
				addressDto.setDistrict(result.getString("DISTRICT_NAME"));
				addressDto.setPoliceStation(result.getString("PS_NAME"));
				addressDto.setCountryName(result.getString("COUNTRY_NAME"));
				// Only an exact "Y" counts as the same permanent address. NULL or any other value
				// gives false.
				if("Y".equals(result.getString("IS_PERM_ADDR_SAME"))){
					addressDto.setIsSameForPermanent(true);
				}else{
					addressDto.setIsSameForPermanent(false);
				}
					
			}
		} catch (Exception e) {
			jalvoviaLogger.log(3, e);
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
	    Connection con = getConnection();
        boolean bool = true;
		try {	        
	    	JALVOVIANumberGeneratorBo num = new JALVOVIANumberGeneratorBo();
	    	String personCode = num.getPersonCode(this.personTypeCode,CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con);
	    	prepStrangerRollDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().setPersonCode(personCode);
	    	AddressInformationDto address = prepStrangerRollDto.getAddressInformationDto();
	    	JALVOVIANumberGeneratorBo generatorBo = new JALVOVIANumberGeneratorBo();
			// regNum is an instance field that both t_stranger_roll inserts read. It must be set
			// on this instance before either insert runs, or they use a previous or null value.
			regNum = generatorBo.getStrangerRoll(con);
			pCode = prepStrangerRollDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().getPersonCode();
			savePhysicalDescription(con,prepStrangerRollDto);
			int count1 = 1;
			int count2 = 2;
			// In the same-address case, savePresentAddress runs with 1 and then 2. The present
			// address code kept is the one from the second call, and the permanent address code is
			// not set on this path.
			if(address.isIsSameAsPermanentAddress()){
				 prepStrangerRollDto.setPresentAddressCode(savePresentAddress(address,con,pCode,count1));
				 prepStrangerRollDto.setPresentAddressCode(savePresentAddress(address,con,pCode,count2));
			}
			if(!address.isIsSameAsPermanentAddress()){  
				   prepStrangerRollDto.setPresentAddressCode(savePresentAddress(address,con,pCode,count1));
				   prepStrangerRollDto.setPermanentAddressCode(savePermanentAddress(address,con,pCode));	
			}
			// Only the steps after this call are grouped under the commit or rollback below.
			// Writes made on con before it run under whatever auto-commit mode getConnection()
			// returned.
			con.setAutoCommit(false);
	 		
			// Exactly one t_stranger_roll insert runs. The same-address path passes the presAddr
			// and permAddr fields, while the other path reads both codes from the dto.
			if(address.isIsSameAsPermanentAddress()){
				generalPresentAddrInfoSave(prepStrangerRollDto,con,presAddr,permAddr);
			}
			if(!address.isIsSameAsPermanentAddress()){
			generalInfoSave(prepStrangerRollDto,con);
			}
	 		saveMisingPersonIDTypeAndIDNum(prepStrangerRollDto,con);
	 		// The request id is set on the dto before commit, so it stays set even if the commit
	 		// then fails.
	 		prepStrangerRollDto.getGeneralInfoDtoObj().setRequestID(regNum);
	 		genericRegDao.insertIntoAuditTrailTable("Stranger Roll Submitted",JalvoviaFormatUtils.getLastFourDigit(regNum)+"/"+JalvoviaFormatUtils.YEAR);
	 		con.commit();
	 		bool = true;
		} catch (SQLException e) {
			jalvoviaLogger.log(3, e);
			bool = false;
		} catch (Exception e) {
			try {
				con.rollback();
			} catch (Exception ex) {
				jalvoviaLogger.log(3, ex);
			}
			jalvoviaLogger.log(3, e);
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
		String savepersonInfo = "INSERT INTO t_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,FIRST_NAME,MIDDLE_NAME,LAST_NAME,RELATIVE_NAME," +
						 "RELATION_TYPE_CD,NATIONAL_ID_NUM,NATIONAL_ID_TYPE_CD,PASSPORT_ISSUE_PLC,PASSPORT_ISSUE_DT,UID_NUM," +
						 "ORIGINAL_RECORD,STATE_CD,DISTRICT_CD,PS_ID,RECORD_SYNC_FROM,GENDER_CD)" +
						 "values(?,?,?,?,?,?,?,?,?,?,?,?,?,1,?,?," +
						 "?,'PS',?,?)";
		boolean boolSaved = false;
		try {
			pst = con.prepareStatement(savepersonInfo);
			// This overwrites the shared pCode field with the dto's person code.
			pCode = prepStrangerRollDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().getPersonCode();
			// The person code must parse as a BigDecimal. A non-numeric code throws
			// NumberFormatException before the insert.
			pst.setBigDecimal(1,new BigDecimal(prepStrangerRollDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().getPersonCode()));
			pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setInt(3, this.personTypeCode);
			pst.setString(4, prepStrangerRollDto.getGeneralInfoDtoObj().getFirstName());
			pst.setString(5, prepStrangerRollDto.getGeneralInfoDtoObj().getMidName());
			pst.setString(6,prepStrangerRollDto.getGeneralInfoDtoObj().getLastName());
			pst.setString(7, prepStrangerRollDto.getGeneralInfoDtoObj().getRelativeName());
			pst.setString(8, prepStrangerRollDto.getGeneralInfoDtoObj().getRelationType());
			// Any failure reading the first other-info entry, including a null or empty list,
			// leaves ID number, ID type and issue place NULL. Values set before the failure are
			// overwritten with NULL.
			try {
				otherInfoDto = (OtherInfoDto) prepStrangerRollDto.getOtherInfoDtoObj().get(0);
				pst.setString(9, otherInfoDto.getIdNo());
				pst.setString(10, otherInfoDto.getIdType());
				pst.setString(11, otherInfoDto.getPassportIssuePlace());
			} catch (Exception ex) {
				pst.setString(9, null);
				pst.setString(10, null);
				pst.setString(11, null);
			
			}
		    // If no other-info entry was read, otherInfoDto is still null, so this also falls to
		    // NULL.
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
			pst.setString(2,regNum);
			pst.setString(3,prepStrangerRollDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().getPersonCode());
			// A null arrival date throws NullPointerException here, which the SQLException catch
			// does not handle, so it reaches the caller.
			pst.setString(4,prepStrangerRollDto.getGeneralInfoDtoObj().getDateOfArriving().toString());
			pst.setString(5,prepStrangerRollDto.getGeneralInfoDtoObj().getReasonOfArriving());
			pst.setString(6,prepStrangerRollDto.getGeneralInfoDtoObj().getActivityOrSuspiciousConduct());
			pst.setString(7,prepStrangerRollDto.getGeneralInfoDtoObj().getInfoByNeighbours());
			pst.setString(8,prepStrangerRollDto.getGeneralInfoDtoObj().getRemarks());
			pst.setString(9,prepStrangerRollDto.getPresentAddressCode());
			pst.setString(10,prepStrangerRollDto.getPermanentAddressCode());
			pst.setInt(11, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
			pst.setInt(12, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
			pst.setInt(13, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			pst.setString(14, JalvoviaFormatUtils.YEAR);			
			pst.setString(15, JalvoviaFormatUtils.getLastFourDigit(regNum));
			// Zero days is stored as SQL NULL, so zero and unset cannot be told apart once saved.
			if (prepStrangerRollDto.getGeneralInfoDtoObj().getNoOfDays() != 0) {
			   pst.setInt(16,prepStrangerRollDto.getGeneralInfoDtoObj().getNoOfDays());
			} else {
			   pst.setNull(16, Types.INTEGER);
			}
			pst.setString(17,prepStrangerRollDto.getUniCode());
			pst.setString(18,CCTNSAPP.getLoggedInUserDto().getUserName());
		    pst.execute();
		    genericRegDao.insertIntoSyncLookUpTable("t_stranger_roll", regNum, "STRANGER_NUM", "I");
            boolSaved = true;
		    return boolSaved;
		} catch (SQLException ex) {
			ex.printStackTrace();
			jalvoviaLogger.log(6, "Error while inserting in t_stranger_roll");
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
		    // Unlike generalInfoSave, the sync lookup entry is recorded before the insert
		    // executes.
		    genericRegDao.insertIntoSyncLookUpTable("t_stranger_roll", regNum, "STRANGER_NUM", "I");
		    pst.execute();
            boolSaved = true;
		    return boolSaved;
		} catch (SQLException ex) {
			jalvoviaLogger.log(6, "Error while inserting in t_stranger_roll");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, pst);
		}
	}

   public void getReceiveDate(String requestId) {
	    
	    GeneralInfoDto generalInfoDto = new GeneralInfoDto();
		Connection con = null;
		PreparedStatement psm = null;
		// FN_GET_DATE_INFO formats APPLICATION_RECV_DT in the database. If several rows match, the
		// last one read is kept.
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
			jalvoviaLogger.log(3, ex);
		} finally {
			releaseJDBCResources(con, null, psm);
		}
		
	
	}
	
}
