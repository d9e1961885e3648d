/*
 * Saves a petty case's bail details together with the surety who stands for the accused, writing
 * through the JDBC connection the caller passes in. setValuesForUpdatePettyCase drives the flow.
 * It binds the caller's statement, generates a surety person code and saves that person with
 * addresses and a national ID row, and may store a property address or an uploaded file. It then
 * executes the bail statement, queues the bail row for sync and marks the GD number as used. Every
 * helper shares one connection and reads one CrimeDetailsDto, and saveTypeProperty needs the
 * surety person code stored on that DTO earlier in the flow.
 */
package org.jalvovia.cas.state.offline.dao.investigation;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Calendar;
import java.util.List;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class CrimeDetailDao extends JalvoviaBaseDao implements JalvoviaConstants {

	JalvoviaLogger logger = JalvoviaLogger.getInstance(CrimeDetailDao.class
			.getName());
	
	/**
	 * Supplies the property type labels "Bail_House", "Bail_Plot", "Bail_cultivable_Land" and
	 * "Bail_Other", which the bail flow compares against the DTO's property type, ignoring case.
	 */
	ResourceBundle resourceBundle;
	/**
	 * Used once per bail save to record the updated t_kalandra_accused_bail row in the sync lookup
	 * table with the "U" marker.
	 */
	GenericRegistrationDao genericRegistrationDao;
	/**
	 * The caller supplies the SQL in Query, so the meaning of each positional parameter depends on
	 * that statement; this method fills positions 1 to 16 from the bail DTO and the logged-in
	 * user. Side records (surety person, property address, file upload) are written before
	 * psmt.execute(), so the bail row can refer to codes that already exist. Any SQLException is
	 * logged and rethrown.
	 */
	public void setValuesForUpdatePettyCase(CrimeDetailsDto crimeDetailsDto,
												   PreparedStatement psmt, Connection con,
												   String Query) throws SQLException, Exception {
		logger.log(6, "setValues(" +
				"CrimeDetailsDto crimeDetailsDto, PreparedStatement psmt, Connection con)");
		// The value 9 is passed to the person code generator and is also stored on the DTO as the
		// surety person type "9", so both uses stay aligned.
		int personType=9;
		// Passed as the address type when generating a code for a house, plot or land property
		// address; saveTypeProperty writes type 4 as well.
		int OtherAddressType=4;//for Property Address
		PreparedStatement psmt1=null,psm=null;
		String KalAccBail = null;
		// Resets all three sync columns for every bail row of this petty case once the update has
		// been queued for sync.
		String updateForSynch =  "update t_kalandra_accused_bail set record_sync_to = null, " +
				"RECORD_SYNC_ON = null, ps_record_sync_on = null where petty_case_num = ? ";
		String update = "select KAL_ACC_BAIL_SRNO from t_kalandra_accused_bail where petty_case_num = ?";
		try {
			psmt = con.prepareStatement(Query);
			psm = con.prepareStatement(update);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setBigDecimal(2, new BigDecimal(crimeDetailsDto.getBailDetailDto().getAccusedSrNo()));
			psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo()));
			psmt.setString(4, crimeDetailsDto.getBailDetailDto().getBailGrantDate());
			psmt.setString(5, crimeDetailsDto.getBailDetailDto().getGdNo());
			psmt.setInt(6,1);//for OriginalRecord
			psmt.setString(7, crimeDetailsDto.getBailDetailDto().getBailBy());
			psmt.setString(8, crimeDetailsDto.getBailDetailDto().getBailType());
			psmt.setString(9, crimeDetailsDto.getBailDetailDto().getCourtNameCode());
			// A null or empty case diary number binds SQL NULL; any other value must parse as a
			// BigDecimal, or NumberFormatException is thrown before anything is executed.
			if(crimeDetailsDto.getBailDetailDto().getCaseDairyNo() != null && !"".equals(crimeDetailsDto.getBailDetailDto().getCaseDairyNo())) {
			psmt.setBigDecimal(10, new BigDecimal(crimeDetailsDto.getBailDetailDto().getCaseDairyNo()));}
			else {
			 	psmt.setBigDecimal(10, null);
			}
			if(crimeDetailsDto.getBailDetailDto().getCourtNameValue() != null && !"".equals(crimeDetailsDto.getBailDetailDto().getCourtNameValue())) {
				psmt.setBigDecimal(11, new BigDecimal(crimeDetailsDto.getBailDetailDto().getCourtNameValue()));}
				else {
					psmt.setBigDecimal(11, null);
				}
			// The surety code must be stored on the DTO before saveSuretyPersonalDetails runs,
			// because that method reads the person type from the DTO and saveTypeProperty later
			// reads the code back as its PERSON_CODE.
			String sureryPersonCode=new JALVOVIANumberGeneratorBo().getPersonCode(personType,CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con);
			crimeDetailsDto.getBailDetailDto().setSuretyPersonType("9");
			crimeDetailsDto.getBailDetailDto().setSuretyPersonCode(sureryPersonCode);//for Saving Details in Person_Info
			psmt.setString(12, sureryPersonCode);
			saveSuretyPersonalDetails(con,sureryPersonCode, crimeDetailsDto);
			// An empty surety amount is sent as a VARCHAR NULL rather than an empty string.
			if(crimeDetailsDto.getBailDetailDto().getSuretyAmount() != null && !"".equals(crimeDetailsDto.getBailDetailDto().getSuretyAmount())) {
			psmt.setString(13,crimeDetailsDto.getBailDetailDto().getSuretyAmount());	}
			else {
				 psmt.setNull(13, Types.VARCHAR);
			}
			// Position 14 is bound only when a property type was chosen, meaning it is non-null
			// and differs from the "select" placeholder value in the common properties.
			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType()!=null && !(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")).equals(crimeDetailsDto.getBailDetailDto().getBailerPropetyType())){
		    psmt.setString(14, crimeDetailsDto.getBailDetailDto().getBailerPropetyType());	    
			}
			// For a house, position 15 carries the newly generated address code. For plot or
			// cultivable land, position 15 carries the survey number and position 16 the address
			// code. Both branches store the property address through saveTypeProperty.
			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bail_House"))) {
				String addrHousePropertyCode=new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),OtherAddressType,con);
				psmt.setString(15, addrHousePropertyCode);
				saveTypeProperty(con, crimeDetailsDto,addrHousePropertyCode);

			}
			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bail_Plot")) || crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bail_cultivable_Land"))) {
				String surveryAddrLandCd=new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),OtherAddressType,con);
				psmt.setString(15, crimeDetailsDto.getBailDetailDto().getBailerPropertyPlotSurveryNo());
				psmt.setString(16, surveryAddrLandCd);
				saveTypeProperty(con, crimeDetailsDto,surveryAddrLandCd);

			}

 			// A property of type "Bail_Other" writes a file upload record only when a file is
 			// attached to the DTO.
 			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bail_Other")) && (crimeDetailsDto.getBailDetailDto().getFileUploaded() != null) ) {
			saveKalandraBailerFileUpload(con, crimeDetailsDto);
			}
			psmt.execute();
			// The serial number is looked up after execute() so the lookup sees the row the
			// statement just wrote.
			psm.setString(1,crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
			ResultSet res = psm.executeQuery();
			// If several rows match, the loop keeps the last one; if none match, KalAccBail stays
			// null and null is passed to the sync lookup.
			while(res.next()){
				 KalAccBail = res.getString("KAL_ACC_BAIL_SRNO");
			}
			genericRegistrationDao.insertIntoSyncLookUpTable("t_kalandra_accused_bail", KalAccBail, "KAL_ACC_BAIL_SRNO", "U");
			psmt1 =con.prepareStatement(updateForSynch);
			psmt1.setString(1,crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
			psmt1.executeUpdate();
			// Runs last, so the GD number is marked as used only after the bail row and its sync
			// bookkeeping succeed.
			updateGDEntryTable(crimeDetailsDto,con);
		}  catch (SQLException ex){
		logger.log(6, "Error while updating t_kalandra_accused_bail ");
		throw ex;
		} finally {
		releaseJDBCResources(con, null, psmt);
		releaseJDBCResources(con, null, psmt1);}
		}
	
	/**
	 * Flags the GD number from the bail DTO as used and records the logged-in user as the updater.
	 * It clears the sync columns the same way, so the change is sent again. It always returns 0,
	 * and any SQLException is logged and rethrown.
	 */
	private int updateGDEntryTable(CrimeDetailsDto crimeDetailsDto,Connection con) throws Exception {
		PreparedStatement psmt=null;
		String updateGDEntryDetails ="update t_gd_entry set IS_GD_NUM_USED='Y' ," +	// updating the IS_GD_NUM_USED to 'Y' for the used GD number
				"PS_RECORD_SYNC_ON = null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where gd_num=?" ;
		
		try {
			psmt=con.prepareStatement(updateGDEntryDetails);
			psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.setString(2,crimeDetailsDto.getBailDetailDto().getGdNo());
			
			psmt.executeUpdate();
		
			
		} catch (SQLException ex){
		logger.log(6, "Error while updating t_gd_entry");
		throw ex;
		} finally {
		releaseJDBCResources(con, null, psmt);
		}
	return 0;
}
	/**
	 * Inserts one t_person_info row for the surety, then its addresses and its national ID row,
	 * all keyed by personCode. The placeholder order skips RECORD_CREATED_ON, which is filled by
	 * NOW(). So parameter 24 is MOBILE_2, and parameters 25 to 29 fill AGE, YOB, AGE_FROM_YRS,
	 * AGE_TO_YRS and AGE_MONTHS.
	 */
	public void saveSuretyPersonalDetails(Connection con,String personCode,CrimeDetailsDto crimeDetailsDto) throws Exception{
		logger.log(6, "saveSuretyPersonalDetails("
				+ "Connection con,String personCode,CrimeDetailsDto crimeDetailsDto)");
		PreparedStatement psmt=null;
		String Query="insert into t_person_info(person_code,lang_cd,person_type_cd,state_cd,district_cd,ps_id,reg_year,first_name,middle_name,last_name,alias1,GENDER_CD,NATIONAL_ID_TYPE_CD,NATIONAL_ID_NUM,relation_type_cd,relative_name,uid_num,original_record,OCCUPATION_CD,MOBILE_1,TELEPHONE,EMAIL,DOB,MOBILE_2,RECORD_CREATED_ON,AGE,YOB,AGE_FROM_YRS,AGE_TO_YRS,AGE_MONTHS) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,NOW(),?,?,?,?,?) ";
		try {
			psmt = con.prepareStatement(Query);
			psmt.setBigDecimal(1, new BigDecimal(personCode));
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// The surety person type must already be set on the bail DTO as a numeric string, or
			// new Integer throws NumberFormatException.
			psmt.setInt(3, new Integer(crimeDetailsDto.getBailDetailDto().getSuretyPersonType()));
			psmt.setInt(4, new Integer(crimeDetailsDto.getLoggedInUserDto().getLoggedInUserStateId()));
			psmt.setInt(5, new Integer(crimeDetailsDto.getLoggedInUserDto().getLoggedInUserDistrictId()));
			psmt.setInt(6, new Integer(crimeDetailsDto.getLoggedInUserDto().getLoggedInUserPoliceStationId()));
			// The registration year is the current calendar year at the moment of saving, not a
			// year taken from the DTO.
			psmt.setInt(7, Calendar.getInstance().get(Calendar.YEAR));
			psmt.setString(8, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
			// A null middle or last name is stored as an empty string, while a null alias, ID or
			// contact field is passed through unchanged.
			if(crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName()!=null &&  !"".equals(crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName())){
				psmt.setString(9,crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
			}else{
				psmt.setString(9,"");
			}
			if(crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getLastName()!=null &&  !"".equals(crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getLastName())){
				psmt.setString(10,crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
			}else{
				psmt.setString(10,"");
			}
			psmt.setString(11, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getAlias());
			psmt.setString(12, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getGenderId());
			psmt.setString(13, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getIdType());
			psmt.setString(14, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getIdNumber());
			psmt.setString(15, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());
			psmt.setString(16, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
			psmt.setString(17, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getUID());
			psmt.setInt(18, 1);//for OriginalRecord
			psmt.setString(19, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getOccupation());
			psmt.setString(20, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst());
			psmt.setString(21,crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
			psmt.setString(22, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());
			psmt.setDate(23, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());
			psmt.setString(24,crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerSecond());
			// Age fields are bound with setInt, so the getters must return values that convert to
			// int; a null wrapper would fail on unboxing.
			psmt.setInt(25, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getAge());
			psmt.setInt(26, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth());
			psmt.setInt(27, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom());
			psmt.setInt(28, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo());
			psmt.setInt(29, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths());
			psmt.execute();
			// The address rows and the national ID row are written only after the person insert
			// succeeds, so an insert failure stops both.
			saveSuretyAddressDetails(con, crimeDetailsDto, personCode);
			saveSuretyIDtypeAndIDnumberDetails(con, personCode, crimeDetailsDto);
		} catch (SQLException ex){
			logger.log(6, "Error while inserting in t_person_info");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		
	}
	/**
	 * Writes a single national ID row for the surety, copying the ID type and number that also
	 * went into t_person_info. RECORD_SYNC_FROM is fixed to 'PS' in the SQL.
	 */
	public void saveSuretyIDtypeAndIDnumberDetails(Connection con,String personCode,CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception{
		logger.log(6, "saveSuretyIDtypeAndIDnumberDetails("
				+ "Connection con,String personCode,CrimeDetailsDto crimeDetailsDto)");
		PreparedStatement psmt = null;
		int count = 1;
		String num = "";
		String Query="insert into t_person_nationality(NATIONAL_ID_SRNO, LANG_CD, PERSON_CODE, NATIONAL_ID_TYPE, NATIONAL_ID_NUM, RECORD_CREATED_ON, RECORD_CREATED_BY, RECORD_SYNC_FROM, ORIGINAL_RECORD) values (?,?,?,?,?,NOW(),?,'PS',?) ";
		try {
			psmt = con.prepareStatement(Query);
			// count is fixed at 1, so the first branch pads it to "01". For example, person code
			// "12345" gives the serial number "1234501".
			if (count >= 0 && count < 10) {
				num = "0" + String.valueOf(count);
			}
			if (count >= 10 && count < 100) {
				num = ""+ String.valueOf(count);
			}
			String nationalIDSerialNumber =personCode+num;
			psmt.setString(1,nationalIDSerialNumber);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setBigDecimal(3, new BigDecimal(personCode));
			psmt.setString(4, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getIdType());
			psmt.setString(5, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getIdNumber());
			psmt.setString(6, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.setInt(7, 1);//for OriginalRecord
			psmt.execute();
		} catch (SQLException ex){
			logger.log(6, "Error while inserting in t_person_nationality");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}

	}
	
	/**
	 * Adds one t_person_address row per entry in the surety's address list and sends them as a
	 * single batch. An empty list adds no rows to the batch.
	 */
	public void saveSuretyAddressDetails(Connection con,CrimeDetailsDto crimeDetailsDto, String personCode) throws SQLException,Exception {
		logger.log(6, "saveSuretyAddressDetails("
				+ "Connection con, CrimeDetailsDto crimeDetailsDto)");
		PreparedStatement  psmt=null;
		String addressCode ="";
		String save_Complainant_AddressQuery="insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_CREATED_ON)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,NOW())";
		List<AddressDto> addressList=crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getAddressDtoList();
		// c is both the address type and the type passed to the code generator, and it drops by
		// one per address. The first address gets type 2, the second type 1 and a third type 0.
		int c=2;
		try {
			psmt=con.prepareStatement(save_Complainant_AddressQuery);
			for (AddressDto addressDto : addressList) {
				addressCode=new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(crimeDetailsDto.getLoggedInUserDto().getLoggedInUserPoliceStationId(),c,con);
				// The DTO's address code is overwritten on each pass, so after the loop it holds
				// the code generated for the last address.
				crimeDetailsDto.setAddressCode(addressCode);
				psmt.setBigDecimal(1, new BigDecimal(addressCode));
				psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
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
				psmt.setInt(14, addressDto.getPinCode());
				// IS_PERM_ADDR_SAME is "Y" only when the flag equals 1; every other value stores
				// "N".
				psmt.setString(15,addressDto.getIs_prsame()==1?"Y":"N");
				psmt.setInt(16, 1);
				System.out.println("surety address " + psmt.toString());
				psmt.addBatch();
				c--;
			}
			psmt.executeBatch();
		}catch (SQLException ex) {
			logger.log(6, "Error while inserting in t_person_address");
			throw ex;
		} 
		finally {
			releaseJDBCResources(con, null, psmt);
		}
	}
	/**
	 * Stores the bailer's house, plot or land address as a type 4 address of the surety, using the
	 * code the caller generated. The columns are read from the bail DTO's house address for every
	 * property type. Unlike the surety address insert, RECORD_CREATED_ON is not set here.
	 */
	public void saveTypeProperty(Connection con,CrimeDetailsDto crimeDetailsDto,String addressCode1) throws Exception {
		logger.log(6, "saveSuretyAddressDetails("
				+ "Connection con, CrimeDetailsDto crimeDetailsDto)");
		PreparedStatement  psmt=null;
		String addressCode =addressCode1;
		String save_Complainant_AddressQuery="insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		try {
			int c=4;//For Property Address only used

			psmt=con.prepareStatement(save_Complainant_AddressQuery);
			// Overwrites the address code left on the DTO by saveSuretyAddressDetails with the
			// property address code.
			crimeDetailsDto.setAddressCode(addressCode);
			psmt.setBigDecimal(1, new BigDecimal(addressCode));
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// Depends on setValuesForUpdatePettyCase having stored the surety person code first; a
			// null code would make the BigDecimal constructor throw NullPointerException.
			psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto.getBailDetailDto().getSuretyPersonCode()));
			psmt.setInt(4, c);
			psmt.setString(5, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getHouseNumber());
			psmt.setString(6, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getStreetName());
			psmt.setString(7,crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getColonyLocalityArea());
			psmt.setString(8, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getVillageTownCity());
			psmt.setString(9, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getTehsilBlockMandal());
			psmt.setInt(10, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getCountryNameId());
			psmt.setInt(11, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getStateId());
			psmt.setInt(12, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getDistrictId());
			psmt.setInt(13, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getPoliceStationId());
			psmt.setInt(14, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getPinCode());
			psmt.setString(15,crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getIs_prsame()==1?"Y":"N");
			psmt.setInt(16, 1);
			// A single row is added and executed as a one-entry batch, so exactly one address row
			// is sent per call.
			psmt.addBatch();
			 psmt.executeBatch();
		}catch (SQLException ex) {
			logger.log(6, "Error while inserting into " + " t_person_address ");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
	}
	
	
}
