/*
 * Writes an FIR's victims, and the complainant's ID and address rows, into the tmp_ person tables
 * over a JDBC connection that the caller supplies. The public entry,
 * interimVictimPersonalInfoSubmit, reuses the FIR number or generates one. For each victim it then
 * generates a person code and inserts the tmp_person_info row. After that it calls the address,
 * nationality, alias and victim-row helpers, which all link their rows through that person code.
 * Auto-commit is switched off and nothing here commits, so the caller owns the commit or rollback.
 * Codes and the police station come from JALVOVIANumberGeneratorBo and the static logged-in user
 * in CCTNSAPP.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FirRegistrationDao extends
		JalvoviaBaseDao {
	/**
	 * logger object
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Read for each victim to build the crime-detail fragment that is passed to
	 * interimVictimInfoSubmit; it is not assigned anywhere in this class.
	 */
	String crimeDetailSrNo=null;
	
	
	/**
	 * Batches one tmp_person_nationality row for each entry in the complainant's other-info list
	 * and sends them in one executeBatch; it returns true once that call gives back a non-null
	 * count array. A SQLException is logged and rethrown.
	 */
	private boolean interimSavePersonIdData(FirBaseDto firBaseDto,Connection con ) throws SQLException, Exception{
		boolean savedChild	= false;
		int[] numberOfRowsInserted	=	null;
		PreparedStatement	psmt	=	null;
		// Base serial is the complainant person code followed by a two-character left-padded "1"
		// (the inline note shows "01"), so person code 5001 gives base 500101.
		String generatedPersonalSerialNumber	=	firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode()+StringPadding.leftPad("1", 2, "0");//"01","02",......
		int serialNumber	=	0;
		String savePersonIdInfo	=	"INSERT INTO tmp_person_nationality(NATIONAL_ID_SRNO, LANG_CD, PERSON_CODE,   NATIONALITY_CD,  NATIONAL_ID_TYPE, NATIONAL_ID_NUM, PASSPORT_ISSUE_DT,  PASSPORT_ISSUE_PLC, RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM)  values(?,?,?,?,?,?,?,?,Now(),?,1,'PS','C',?)";
		psmt	=	con.prepareStatement(savePersonIdInfo);
		List<TPersonInfo> personIdInfoList	=	firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDtoList();
		try {
		for (TPersonInfo personIdInfo : personIdInfoList) {
			// Row n gets base plus n: with base 500101 the first row is 500101, the second 500102
			// and the third 500103.
			BigInteger peridSerialNumber = new BigInteger(generatedPersonalSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
			psmt.setBigDecimal(1, new BigDecimal(peridSerialNumber));//peridSerialNumber
			psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode()));
			// Nationality comes from the single other-info DTO, so every row in this batch carries
			// the same NATIONALITY_CD.
			psmt.setInt(4, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityId());
			psmt.setString(5, personIdInfo.getColumnOneKey());
			psmt.setString(6, personIdInfo.getColumnTwoKey());
			// Only ID type key "1" fills the passport columns; the null check runs before equals,
			// so a missing key takes the else branch instead of throwing.
			if(null != personIdInfo.getColumnOneKey() && personIdInfo.getColumnOneKey().equals("1")) {
				if(null != personIdInfo.getColumnFourName() && !"".equals(personIdInfo.getColumnFourName())){
					// The issue date goes in as a string, and a null or blank value becomes SQL
					// NULL typed DATE.
					psmt.setString(7, personIdInfo.getColumnFourName());
				}else{
					psmt.setNull(7, Types.DATE);
				}psmt.setString(8, personIdInfo.getColumnThreeName());
			} else {
					// For any other ID type the issue date is NULL and the issue place is an empty
					// string rather than NULL.
					psmt.setNull(7, Types.DATE);
					psmt.setString(8, "");	
				}
			psmt.setString(9,firBaseDto.getLoggedInUserDto().getUserName());
			psmt.setString(10, firBaseDto.getRecordSequenceNumber());
			// The counter advances after the current row's parameters are bound, so the next row's
			// serial is one higher.
			serialNumber++;
			psmt.addBatch();
			
		}
			numberOfRowsInserted	=	psmt.executeBatch();
		if(numberOfRowsInserted!=null){
		savedChild	= true;
		}
		
		} catch (SQLException ex) {
			logger.log(7,"FIR: Error while inserting data in table :  tmp_person_nationality");
			throw ex;
		}	
	
		return savedChild;
}
	
	
	/**
	 * Complainant counterpart of insertPersonAddressInfo: one tmp_person_address row per address,
	 * keyed by the complainant's person code and sent as a single batch.
	 */
	private  boolean interimSaveComplainantAddess(FirBaseDto firBaseDto,Connection con ) throws SQLException, Exception{
		
		PreparedStatement psmt = null;
		String addressCode = "";
		boolean dataSaved					=	false;
		
		// Seventeen placeholders: RECORD_SYNC_FROM and RECORD_STATUS are literals, so REC_SEQ_NUM
		// is bound at index 17.
		String save_Complainant_AddressQuery	=
				"insert into tmp_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','C',?)";

		psmt=con.prepareStatement(save_Complainant_AddressQuery);
		
		List<AddressDto> addressList 	= 		firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList();
		
		try{
		
		// An empty list skips executeBatch. A null list throws NullPointerException, which the
		// SQLException catch does not log.
		if(addressList.size() > 0){
			for(AddressDto addressDto : addressList){
				// Each address gets a fresh code from the logged-in station and its address type,
				// generated on this same connection.
				addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), addressDto.getAddressType(), con);
				// Overwritten on every pass, so after the loop firBaseDto holds only the last
				// address's code.
				firBaseDto.setAddressCode(addressCode);
				psmt.setBigDecimal(1, new BigDecimal(addressCode));
				psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());//LANG_CD,
				psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode()));
				psmt.setInt(4, addressDto.getAddressType());///4 addrtype
				psmt.setString(5, addressDto.getHouseNumber());
				psmt.setString(6, addressDto.getStreetName());
				psmt.setString(7, addressDto.getColonyLocalityArea());
				psmt.setString(8, addressDto.getVillageTownCity());
				psmt.setString(9, addressDto.getTehsilBlockMandal());//9 tehsil
				psmt.setInt(10, addressDto.getCountryNameId());
				psmt.setInt(11, addressDto.getStateId());
				psmt.setInt(12, addressDto.getDistrictId());
				psmt.setInt(13, addressDto.getPoliceStationId());
				psmt.setInt(14, addressDto.getPinCode());
				psmt.setString(15, addressDto.isSameForPresent());
				psmt.setInt(16,1);//original record
				psmt.setString(17, firBaseDto.getRecordSequenceNumber());
				psmt.addBatch();
			}
				psmt.executeBatch();
		}
			
		} catch (SQLException ex) {
			logger.log(7,"FIR: Error while inserting data in table :  tmp_person_address");
			throw ex;
		}
	
		return dataSaved;
}

	
	/** 
	 * 
	 * here we insert interim record in tables
	 * @param firBaseDto
	 * @param con
	 * @throws SQLException
	 * @throws Exception
	 */
	
	public  boolean interimVictimPersonalInfoSubmit(FirBaseDto firBaseDto,Connection con )throws SQLException,Exception{
		
		PreparedStatement pst = null;
		int serialNumber	=	0;
		String firNo 		= 		null;

		firNo 				= 		firBaseDto.getFirNumber();

		// A number already on the DTO is kept; one is generated from the logged-in police station
		// only when it is null, and it is then written back at the next step.
		if( firNo == null ){
		firNo  = new JALVOVIANumberGeneratorBo().getFIRNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
		}
		
		firBaseDto.setFirNumber(firNo);
		// Victim numbers use the FIR number as the base: FIR 7001 gives 700101, so the first
		// victim is 700101 and the second 700102.
		String generatedVictimSerialNumber	=	firBaseDto.getFirNumber()+StringPadding.leftPad("1", 2, "0");//"01","02",......
		boolean savedChild2	=	false;
		String save_VictimPersonInfo 	=	"INSERT INTO tmp_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,FIRST_NAME,MIDDLE_NAME,LAST_NAME,ALIAS1,GENDER_CD,RELATIVE_NAME,RELATIVE_ALIAS,MOBILE_1,TELEPHONE,EMAIL,AGE_FROM_YRS,AGE_TO_YRS,RECORD_CREATED_BY,RECORD_CREATED_ON,UID_NUM,ORIGINAL_RECORD,AGE,DOB,STATE_CD,DISTRICT_CD,PS_ID,RELATION_TYPE_CD,RECORD_SYNC_FROM,MOBILE_2,OCCUPATION_CD,RECORD_STATUS,NATIONALITY_CD,REC_SEQ_NUM,ALIAS2,YOB,AGE_MONTHS) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,?,?,'PS',?,?,'C',?,?,?,?,?)";
		try {
			// Auto-commit stays off on the caller's connection after this returns, and every
			// insert below remains uncommitted until the caller commits.
			con.setAutoCommit(false);
		
				pst = con.prepareStatement(save_VictimPersonInfo);
				List<VictimInformationDto> victimInformationDtoLst=firBaseDto.getVictimInformationDtoLst();
		for(VictimInformationDto victimInfoDto : victimInformationDtoLst){
			// Later steps read user and FIR data from the victim DTO (state, district, station,
			// user name), so these are copied in before anything is bound.
			victimInfoDto.setLoggedInUserDto(firBaseDto.getLoggedInUserDto());
			victimInfoDto.setFirNumber(firBaseDto.getFirNumber());
			BigInteger victimSerialNumber = new BigInteger(generatedVictimSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
			victimInfoDto.setVictimNumber(victimSerialNumber.toString());
			// The person code is generated before the insert and stored on the DTO, and the
			// address, nationality, alias and victim helpers reuse it. The type 1 matches
			// PERSON_TYPE_CD below.
			String personCode 		=  		new JALVOVIANumberGeneratorBo().getPersonCode(1,CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con);
			victimInfoDto.setPersonCode(personCode);
			pst.setBigDecimal(1, new BigDecimal(personCode));
			pst.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());//LANG_CD
			pst.setInt(3, 1);//PERSON_TYPE_CD
			pst.setString(4, victimInfoDto.getPersonalInfoDto().getFirstName());
			pst.setString(5, victimInfoDto.getPersonalInfoDto().getMiddleName());
			pst.setString(6, victimInfoDto.getPersonalInfoDto().getLastName());
			pst.setString(7, victimInfoDto.getPersonalInfoDto().getAlias());//ALIAS
			// Gender is parsed only when the ID is non-empty, non-null and a gender name is
			// present; otherwise code 4 is stored. A non-numeric ID throws NumberFormatException.
			if(!"".equals(victimInfoDto.getPersonalInfoDto().getGenderId()) && victimInfoDto.getPersonalInfoDto().getGenderId()!=null && victimInfoDto.getPersonalInfoDto().getGender()!=null){
			pst.setInt(8, Integer.parseInt(victimInfoDto.getPersonalInfoDto().getGenderId()));
			} else {
			pst.setInt(8, 4);
			}
			pst.setString(9, victimInfoDto.getPersonalInfoDto().getRelativeName());
			pst.setString(10, victimInfoDto.getPersonalInfoDto().getRelativeAliasName());
			// A missing mobile number is bound as NULL typed INTEGER, while a present one is bound
			// as a string.
			if(victimInfoDto.getPersonalInfoDto().getMobileNumerfirst()!=null)
				{pst.setString(11, victimInfoDto.getPersonalInfoDto().getMobileNumerfirst());}
			else {pst.setNull(11, Types.INTEGER);}
			pst.setString(12, victimInfoDto.getPersonalInfoDto().getLandlineNumber());
			pst.setString(13, victimInfoDto.getPersonalInfoDto().getEmailId());
		// For age-from, age-to, age, year of birth and age in months, zero means not given and
		// becomes NULL, so a real value of 0 is stored as NULL too.
		if(victimInfoDto.getPersonalInfoDto().getAgeFrom()!=0){
			pst.setInt(14, victimInfoDto.getPersonalInfoDto().getAgeFrom());
		   }
		else{ pst.setNull(14, Types.INTEGER);  }
		if(victimInfoDto.getPersonalInfoDto().getAgeTo()!=0){
			pst.setInt(15, victimInfoDto.getPersonalInfoDto().getAgeTo());
		}
		else{  pst.setNull(15, Types.INTEGER);   }
			// Indexes skip the literals: Now() follows index 16, so UID_NUM is 17. After
			// RELATION_TYPE_CD (24), 'PS' is skipped, so MOBILE_2 is 25.
			pst.setString(16, firBaseDto.getLoggedInUserDto().getUserName());//1 for added by
			pst.setString(17, victimInfoDto.getPersonalInfoDto().getUid());
			pst.setInt(18, 1);//1 for original record
	  if(victimInfoDto.getPersonalInfoDto().getAge()!=0){
			pst.setInt(19, victimInfoDto.getPersonalInfoDto().getAge());
		}
	  else{  pst.setNull(19, Types.INTEGER);  }
			pst.setDate(20, victimInfoDto.getPersonalInfoDto().getDateOfBirth());//dob 
			pst.setInt(21, victimInfoDto.getLoggedInUserDto().getLoggedInUserStateId());
			pst.setInt(22, victimInfoDto.getLoggedInUserDto().getLoggedInUserDistrictId());
			pst.setInt(23, victimInfoDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
	// A non-null relation type must parse as an integer; an empty string throws
	// NumberFormatException.
	if(victimInfoDto.getPersonalInfoDto().getRelationType()!=null)  {
			pst.setInt(24, Integer.parseInt(victimInfoDto.getPersonalInfoDto().getRelationType()));
			}
	else {	pst.setNull(24, Types.INTEGER);}
	
		if(victimInfoDto.getPersonalInfoDto().getMobileNumberSecond()!=null)
		{pst.setString(25, victimInfoDto.getPersonalInfoDto().getMobileNumberSecond());}
	else {pst.setNull(25, Types.INTEGER);}
		pst.setInt(26, victimInfoDto.getPersonalInfoDto().getOccupationId());
		pst.setInt(27, victimInfoDto.getPersonalInfoDto().getNationalityId());
		pst.setString(28, firBaseDto.getRecordSequenceNumber());
		// ALIAS2 (index 29) takes getAlias1, while ALIAS1 (index 7) took getAlias.
		pst.setString(29, victimInfoDto.getPersonalInfoDto().getAlias1());
		if(victimInfoDto.getPersonalInfoDto().getYearOfBirth()!=0){
		pst.setInt(30, victimInfoDto.getPersonalInfoDto().getYearOfBirth());
			}else{ pst.setNull(30, Types.INTEGER);  }
		if(victimInfoDto.getPersonalInfoDto().getAgeInMonths()!=0){pst.setInt(31, victimInfoDto.getPersonalInfoDto().getAgeInMonths());
	}else{pst.setNull(31, Types.INTEGER);}
		// The person row is written immediately, before its child rows, which all reference the
		// same person code.
		pst.executeUpdate();
	
		insertPersonAddressInfo(victimInfoDto,con,firBaseDto);
		interimSaveOtherInformation(con,victimInfoDto,firBaseDto);
		
		String crime_detail_srno="";
		// Builds a SQL fragment with a leading comma and a quoted value followed by a space, e.g.
		// ", '3 '" when the field holds "3".
		crime_detail_srno = ", " + "'" + crimeDetailSrNo+" '";
		
		// for saving alias
		saveMultipleAlias( firBaseDto, con, victimInfoDto.getPersonalInfoDto().getAliasList(), victimInfoDto.getPersonCode(), "tmp_person_alias" );	
		
		interimVictimInfoSubmit( con, victimInfoDto, crime_detail_srno,  firBaseDto);
			// Advanced once per victim, so the next victim number is one higher.
			serialNumber++;
		}
		
		
		} catch (Exception e) {
			e.printStackTrace();
			logger.log(3,e);
			throw e;
		}
		finally{
			// The flag is set in finally, but the return is reached only on normal completion, so
			// the method returns true whenever it returns.
			try{
				
				savedChild2	=	true;
				pst.close();
			}catch(Exception ex){
				logger.log(3,ex);
			}
		}
		
		return savedChild2;
	}	
	
	
	/**
	 * Batches one tmp_person_address row per victim address, linked by the victim's person code
	 * and stamped with now(). It always returns 0 or throws.
	 */
	private int insertPersonAddressInfo(VictimInformationDto victimDto,Connection con,FirBaseDto firBaseDto) throws SQLException,
											Exception {
	logger.log(6, " Inside insertPersonAddressInfo(PropertySeizureBaseDto propertySeizureBaseDto,Connection con)");
		
		PreparedStatement psmt=null;
		String addressCode = "";
		
		String vic_address_query = "insert into tmp_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM,RECORD_CREATED_ON)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','C',?,now())";
		psmt=con.prepareStatement(vic_address_query);
		List<AddressDto> addressList 	= 		victimDto.getAddressDtoList();
		
		try{
		
		if(addressList.size() > 0){
			for(AddressDto addressDto : addressList){
				addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), addressDto.getAddressType(), con);
				// Shares firBaseDto's address code with the complainant path, so the last address
				// written by either path overwrites the value.
				firBaseDto.setAddressCode(addressCode);
				psmt.setBigDecimal(1, new BigDecimal(addressCode));
				psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());//LANG_CD,
				psmt.setBigDecimal(3, new BigDecimal(victimDto.getPersonCode()));
				psmt.setInt(4, addressDto.getAddressType());///4 addrtype
				psmt.setString(5, addressDto.getHouseNumber());
				psmt.setString(6, addressDto.getStreetName());
				psmt.setString(7, addressDto.getColonyLocalityArea());
				psmt.setString(8, addressDto.getVillageTownCity());
				psmt.setString(9, addressDto.getTehsilBlockMandal());//9 tehsil
				psmt.setInt(10, addressDto.getCountryNameId());
				psmt.setInt(11, addressDto.getStateId());
			
				psmt.setInt(12, addressDto.getDistrictId());
				psmt.setInt(13, addressDto.getPoliceStationId());
				psmt.setInt(14, addressDto.getPinCode());
				psmt.setString(15, addressDto.isSameForPresent());
				psmt.setInt(16,1);//original record
				psmt.setString(17, firBaseDto.getRecordSequenceNumber());
				psmt.addBatch();
			}
				psmt.executeBatch();
		}
		
		} catch (SQLException ex) {
			logger.log(7,"FIR: Error while inserting data in table Victim:  tmp_person_address");
			throw ex;
		}
		return 0;
	}

	
	/**
	 * Inserts one tmp_person_nationality row per table-model row. Each row uses its own statement
	 * and executes at once, so the result is the update count of the last row, or 0 for an empty
	 * list.
	 */
	private int interimSaveOtherInformation(Connection con,VictimInformationDto victimInfoDto,FirBaseDto firBaseDto)throws SQLException,Exception{	
		int savedChild7=0;
				
		// Same serial scheme as the complainant ID rows, but based on the victim's person code:
		// code 9002 gives 900201, 900202, and so on.
		String generatedPersonalSerialNumber=victimInfoDto.getPersonCode()+StringPadding.leftPad("1", 2, "0");//"01","02",......
		int serialNumber=0;
		List<TableModelDto>  victimOtherInformationDtoLst=null;
						
		
		victimOtherInformationDtoLst=victimInfoDto.getOtherInfoDto().getTableModelDtoList();
			try {
			for (TableModelDto tableModelDto : victimOtherInformationDtoLst) {
				// Twelve placeholders: here RECORD_CREATED_ON (8) and ORIGINAL_RECORD (9) are
				// bound, not literals, and REC_SEQ_NUM falls at 12.
				String save_victimOtherInfo			=	"INSERT INTO tmp_person_nationality(NATIONAL_ID_SRNO,LANG_CD,PERSON_CODE,NATIONALITY_CD,NATIONAL_ID_TYPE,NATIONAL_ID_NUM,RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,RECORD_SYNC_FROM,PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC,RECORD_STATUS,REC_SEQ_NUM) VALUES(?,?,?,?,?,?,?,?,?,'PS',?,?,'C',?)";		
				PreparedStatement  psm 				= con.prepareStatement(save_victimOtherInfo);
				BigInteger peridSerialNumber = new BigInteger(generatedPersonalSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
				String personCode = victimInfoDto.getPersonCode();
				psm.setBigDecimal( 1, new BigDecimal(peridSerialNumber) ); 	//NATIONAL_ID_SRNO
				CCTNSAPP.getInstance();
				// The language ID is read from the application's static logged-in user, not from
				// firBaseDto as in the other inserts.
				psm.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId() ); 	//LANG_CD
				psm.setBigDecimal( 3, new BigDecimal(personCode) );						//PERSON_CODE
				psm.setInt(4, victimInfoDto.getOtherInfoDto().getNationalityId());
				psm.setString( 5, tableModelDto.getColumnOneKey() );			//national_id_type
				psm.setString( 6, tableModelDto.getColumnTwoKey() );			//national_id_num
				psm.setString( 7, victimInfoDto.getLoggedInUserDto().getUserName() );
				psm.setDate( 8, victimInfoDto.getRecordCreatedOn() );
				psm.setInt(9, 1);
				// A null ID type key throws NullPointerException here. Only type "1" gets the
				// passport issue date; every type still gets the issue place.
				if(tableModelDto.getColumnOneKey().equalsIgnoreCase("1")){    
					psm.setDate(10,victimInfoDto.getOtherInfoDto().getPassportIssueDate());	
					psm.setString(11,victimInfoDto.getOtherInfoDto().getPassportIssuePlace());
				}else{
					psm.setDate(10,null);
					psm.setString(11,victimInfoDto.getOtherInfoDto().getPassportIssuePlace());
				}		 
				psm.setString( 12, firBaseDto.getRecordSequenceNumber());
				serialNumber++;
				savedChild7=psm.executeUpdate();				      	        
			}
			
			} catch (SQLException ex) {
				logger.log(7,"FIR: Error while inserting data in table Victim:  tmp_person_nationality");
				throw ex;
			}	
						
		return savedChild7;
}

}
