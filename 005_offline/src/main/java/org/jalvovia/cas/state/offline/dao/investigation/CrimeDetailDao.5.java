/*
 * Records bail details for a petty case along with a newly created surety person, then flags the
 * related rows for syncing. setValuesForUpdatePettyCase drives the flow: it binds the caller's SQL
 * with the bail fields and obtains a fresh surety person code. Before it executes that main
 * statement, it writes the surety's person row, addresses and national-ID row, plus a property
 * address when the bail is secured by a house, plot or cultivable land. After the main statement
 * runs, it resets sync columns on t_kalandra_accused_bail and marks the GD number used in
 * t_gd_entry. All writes share the caller's Connection and nothing here commits or rolls back, so
 * the caller decides whether the group is kept together.
 */
package org.jalvovia.cas.state.offline.dao.investigation;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.List;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Every method takes its Connection from the caller instead of opening one, so all inserts and
 * updates of one bail save run on the same connection.
 */
public class CrimeDetailDao extends JalvoviaBaseDao implements JalvoviaConstants {
	JalvoviaLogger logger = JalvoviaLogger.getInstance(CrimeDetailDao.class.getName());
	/**
	 * Supplies the labels (Bail_House, Bail_Plot, Bail_cultivable_Land, Bail_Other) that the bail
	 * property type is compared against, ignoring case; it is not assigned in this class, so it
	 * has to be set before setValuesForUpdatePettyCase runs.
	 */
	ResourceBundle resourceBundle;

	  public void setValuesForUpdatePettyCase(CrimeDetailsDto crimeDetailsDto, PreparedStatement psmt , Connection con, String Query)
		throws SQLException, Exception
		  {
		    logger.log(6, "setValues(CrimeDetailsDto crimeDetailsDto, PreparedStatement psmt, Connection con)");

		    // Passed to the person-code generator and also written as the string "9" on the DTO
		    // below; keep the two in step, because saveSuretyPersonalDetails reads the DTO string
		    // for person_type_cd.
		    int personType = 9;

		    // Used as the address type when generating property address codes; saveTypeProperty
		    // writes the same value 4 as ADDR_TYPE, so the two must match.
		    int OtherAddressType = 4;

		    PreparedStatement psmt1 = null;
		       // Sets the sync source of the bail row to 'PS' and clears its sync target and
		       // timestamp, matched by petty case number.
		       String updateForSynch ="update t_kalandra_accused_bail set record_sync_from = 'PS', record_sync_to = null, ps_record_sync_on = null where petty_case_num = ? ";

		   
		    // The psmt argument is replaced by a statement prepared from Query, so whatever the
		    // caller passed in is not used; Query's placeholders must follow the order bound
		    // below: language, accused serial, petty case number, grant date, GD number and so on
		    // up to 15.
		    psmt= con.prepareStatement(Query);
		    psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		    

		    psmt.setBigDecimal(2, new BigDecimal(crimeDetailsDto.getBailDetailDto().getAccusedSrNo()));

		    // The petty case number is a String (it is bound with setString further down), so text
		    // that is not numeric throws NumberFormatException here, before any row is written.
		    psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo()));

		    psmt.setString(4, crimeDetailsDto.getBailDetailDto().getBailGrantDate());

		    psmt.setString(5, crimeDetailsDto.getBailDetailDto().getGdNo());

		    psmt.setInt(6, 1);

		    psmt.setString(7, crimeDetailsDto.getBailDetailDto().getBailBy());

		    psmt.setString(8, crimeDetailsDto.getBailDetailDto().getBailType());

		    psmt.setString(9, crimeDetailsDto.getBailDetailDto().getCourtNameCode());

		    // The case diary number is optional: null or empty binds SQL NULL, otherwise it is
		    // parsed, so "17" binds 17.
		    if ((crimeDetailsDto.getBailDetailDto().getCaseDairyNo() != null) && (!"".equals(crimeDetailsDto.getBailDetailDto().getCaseDairyNo())))
		      psmt.setBigDecimal(10, new BigDecimal(crimeDetailsDto.getBailDetailDto().getCaseDairyNo()));
		    else {
		      psmt.setBigDecimal(10, null);
		    }

		    // The new code becomes person_code in t_person_info, t_person_address and
		    // t_person_nationality, tying the surety's rows together.
		    String sureryPersonCode = new JALVOVIANumberGeneratorBo().getPersonCode(personType, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);

		    // Both values are stored on the DTO before the helpers run, because
		    // saveSuretyPersonalDetails reads the person type and saveTypeProperty reads the
		    // surety person code back from the DTO.
		    crimeDetailsDto.getBailDetailDto().setSuretyPersonType("9");
		    crimeDetailsDto.getBailDetailDto().setSuretyPersonCode(sureryPersonCode);

		    psmt.setString(11, sureryPersonCode);

		    // Surety person, address and ID rows are written now, before the main statement
		    // executes further down.
		    saveSuretyPersonalDetails(con, sureryPersonCode, crimeDetailsDto);

		    psmt.setString(12, crimeDetailsDto.getBailDetailDto().getSuretyAmount());

		    // The placeholder value from JALVOVIA_SELECT_COMBO means no property type was chosen.
		    if ((crimeDetailsDto.getBailDetailDto().getBailerPropetyType() != null) && (!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(crimeDetailsDto.getBailDetailDto().getBailerPropetyType())))
		    {
		      // When the type is null or still the placeholder, parameter 13 is left unbound here.
		      psmt.setString(13, crimeDetailsDto.getBailDetailDto().getBailerPropetyType());
		    }

		    // A house property gets a newly generated address code as parameter 14, and the house
		    // address is stored under that code.
		    if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(this.resourceBundle.getString("Bail_House")))
		    {
		      String addrHousePropertyCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), OtherAddressType, con);

		      psmt.setString(14, addrHousePropertyCode);

		      saveTypeProperty(con, crimeDetailsDto, addrHousePropertyCode);
		    }
		    String surveryAddrLandCd;
		    // For a plot or cultivable land, parameter 14 carries the survey number and 15 the new
		    // address code; saveTypeProperty still reads the address from getAddressHouseDto.
		    if ((crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(this.resourceBundle.getString("Bail_Plot"))) || (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(this.resourceBundle.getString("Bail_cultivable_Land"))))
		    {
		    	  surveryAddrLandCd = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), OtherAddressType, con);

			      psmt.setString(14, crimeDetailsDto.getBailDetailDto().getBailerPropertyPlotSurveryNo());
		    	  psmt.setString(15, surveryAddrLandCd);
		    	  saveTypeProperty(con, crimeDetailsDto, surveryAddrLandCd);
		    }

		    // The Other type causes a file save only when a file is attached; no property address
		    // code is generated for it.
		    if ((crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(this.resourceBundle.getString("Bail_Other"))) && (crimeDetailsDto.getBailDetailDto().getFileUploaded() != null)) {
		      saveKalandraBailerFileUpload(con,crimeDetailsDto);
		    }
		    // The main statement runs only after all surety and property rows have been inserted
		    // on the same connection.
		    psmt.execute();
		    psmt1=con.prepareStatement(updateForSynch);
		    // The same petty case number that was bound as a BigDecimal in the main statement is
		    // bound as a string here.
		    psmt1.setString(1, crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
		    
		    psmt1.executeUpdate();  
		    // The GD entry is marked as used only after the bail row and its sync update succeed;
		    // an exception earlier skips it.
		    updateGDEntryTable(crimeDetailsDto,con);
		    psmt.close();
		  }
	  
	  /**
	   * Always returns 0, so callers cannot learn how many rows matched; if no t_gd_entry row has
	   * this GD number nothing changes and no error is raised. An SQLException is logged and
	   * rethrown.
	   */
	  private int updateGDEntryTable(CrimeDetailsDto crimeDetailsDto, Connection con) throws Exception {
		    PreparedStatement psmt = null;
		    String updateGDEntryDetails = "update t_gd_entry set IS_GD_NUM_USED='Y' ,PS_RECORD_SYNC_ON = null , RECORD_SYNC_FROM = 'PS' , RECORD_SYNC_TO = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where gd_num=?";
		    try {
		      psmt = con.prepareStatement(updateGDEntryDetails);

		      psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());

		      psmt.setString(2, crimeDetailsDto.getBailDetailDto().getGdNo());

		      psmt.executeUpdate();
		    }
		    catch (SQLException ex) {
		      this.logger.log(6, "Error while updating t_gd_entry");
		      throw ex;
		    }
		    return 0;
		  }
	  
	  /**
	   * Inserts the person row first, then the addresses, then the national-ID row. The catch
	   * wraps all three steps, so an SQLException from the address or ID insert is also logged
	   * with the t_person_info message before it is rethrown.
	   */
	  public void saveSuretyPersonalDetails(Connection con,String personCode, CrimeDetailsDto crimeDetailsDto)throws Exception {
	        logger.log(6,"saveSuretyPersonalDetails(Connection con,String personCode,CrimeDetailsDto crimeDetailsDto)");

	        PreparedStatement psmt = null; // Initialization of the preparedStatement object.

	        // 29 placeholders: RECORD_CREATED_ON takes NOW() between MOBILE_2 (24) and AGE (25),
	        // so from AGE onward each parameter index is one lower than the column's position in
	        // the list.
	        String Query = "insert into t_person_info(person_code,lang_cd,person_type_cd,state_cd,district_cd,ps_id,reg_year,first_name,middle_name,last_name,alias1,GENDER_CD,NATIONAL_ID_TYPE_CD,NATIONAL_ID_NUM,relation_type_cd,relative_name,uid_num,original_record,OCCUPATION_CD,MOBILE_1,TELEPHONE,EMAIL,DOB,MOBILE_2,RECORD_CREATED_ON,AGE,YOB,AGE_FROM_YRS,AGE_TO_YRS,AGE_MONTHS) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,NOW(),?,?,?,?,?) ";
	        try {
	            psmt = con.prepareStatement(Query);
	     
	            psmt.setBigDecimal(1, new  BigDecimal(personCode));
	 
	            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

	            // Parses the type string stored on the DTO, so "9" binds 9; a value that is not
	            // numeric throws NumberFormatException.
	            psmt.setInt(3,new Integer(crimeDetailsDto.getBailDetailDto().getSuretyPersonType()));
	            
	            psmt.setInt(4,new Integer((crimeDetailsDto.getLoggedInUserDto().getLoggedInUserStateId())));
	            psmt.setInt(5, new Integer(crimeDetailsDto.getLoggedInUserDto().getLoggedInUserDistrictId()));
	            psmt.setInt(6, new Integer(crimeDetailsDto.getLoggedInUserDto().getLoggedInUserPoliceStationId()));
	            // Calendar field 1 is Calendar.YEAR, so reg_year is the current year in the
	            // default time zone.
	            psmt.setInt(7, Calendar.getInstance().get(1));
	            
	            psmt.setString(8, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
	            
	            // Missing middle and last names are stored as empty strings rather than NULL; the
	            // alias and the remaining fields are passed through unchanged.
	            if ((crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName() != null) && (!"".equals(crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName())))
	            {
	            psmt.setString(9, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
	            } else
	            {
	              psmt.setString(9, "");
	            }
	            if ((crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getLastName() != null) && (!"".equals(crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getLastName())))
	            {
	            psmt.setString(10,crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
	            } else
	            {
	              psmt.setString(10, "");
	            }
	            
	            psmt.setString(11,crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getAlias());
	            
	            psmt.setString(12,crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getGenderId());// setting the Gender id.
	            
	            psmt.setString(13, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getIdType());//Setting the ID Type Id.
	            
	            psmt.setString(14, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getIdNumber());  //Setting the ID Number.
	            
	            psmt.setString(15, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());   //setting the relation Type.

	            psmt.setString(16, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName()); // setting the relative name.
	            
	            psmt.setString(17, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getUID()); // Setting the UID Number.
	             
	            psmt.setInt(18,1);
	            
	            psmt.setString(19, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getOccupation());         //setting the Occupation Type.
	            
	            psmt.setString(20, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst());    //setting the Mobile Number.
	            
	            psmt.setString(21, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber()); //setting the landline number.
	            
	            psmt.setString(22, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());  //setting the Email Id.
	            
	            psmt.setDate(23, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());// Set Date of Birth
	            
	            psmt.setString(24, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerSecond());
	            
	            psmt.setInt(25, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getAge()); //setting the Age.
	            
	            psmt.setInt(26, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth()); // Year of Birth.
	            
	            psmt.setInt(27, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom()); //setting the Age. From
	            
	            psmt.setInt(28, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo()); //Setting the Age. To. 
	            
	            psmt.setInt(29, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths()); //Setting the Age in Months.
	            
	            psmt.execute();
	            // Closed before the helper calls, which prepare their own statements on the same
	            // connection.
	            psmt.close(); //closing the preparedStatement.
	            
	            saveSuretyAddressDetails(con, crimeDetailsDto, personCode);  
	            saveSuretyIDtypeAndIDnumberDetails(con, personCode, crimeDetailsDto);
	        } catch (SQLException ex) {
	               logger.log(6, "Error while inserting in t_person_info");
	                throw ex;
	            }
	        
	  }
	  
	  /**
	   * Writes exactly one nationality row, since count is fixed at 1. There is no catch here, so
	   * an SQLException reaches the caller's handler in saveSuretyPersonalDetails.
	   */
	  public void saveSuretyIDtypeAndIDnumberDetails(Connection con, String personCode, CrimeDetailsDto crimeDetailsDto)
			    throws SQLException, Exception {
			    this.logger.log(6, 
			      "saveSuretyIDtypeAndIDnumberDetails(Connection con,String personCode,CrimeDetailsDto crimeDetailsDto)");

			    PreparedStatement psmt = null;

			    int count = 1;

			    String num = "";
			    String Query = "insert into t_person_nationality(NATIONAL_ID_SRNO, LANG_CD, PERSON_CODE, NATIONAL_ID_TYPE, NATIONAL_ID_NUM, RECORD_CREATED_ON, RECORD_CREATED_BY, RECORD_SYNC_FROM, ORIGINAL_RECORD) values (?,?,?,?,?,NOW(),?,'PS',?) ";
			    
			    psmt = con.prepareStatement(Query);
			    // two-digit serial suffix appended to the person code
			    if ((count >= 0) && (count < 10)) {
			      num = "0" + String.valueOf(count);
			    }

			    if ((count >= 10) && (count < 100)) {
			      num = "" + String.valueOf(count);
			    }

			    // With count 1 the suffix is "01", so a person code "4207" gives the serial
			    // "420701".
			    String nationalIDSerialNumber = personCode + num;

			    psmt.setString(1, nationalIDSerialNumber);

			    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			    psmt.setBigDecimal(3, new BigDecimal(personCode));

			    psmt.setString(4, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getIdType());//Setting the ID Type Id.
			    
			    psmt.setString(5, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getIdNumber());//Setting id Number.
			    
			    psmt.setString(6, CCTNSAPP.getLoggedInUserDto().getUserName());


			    psmt.setInt(7, 1);

			    psmt.execute();

			    psmt.close();
			  }

			  /**
			   * Writes one t_person_address row per entry in the surety's address list, all sent
			   * in a single batch.
			   */
			  public void saveSuretyAddressDetails(Connection con, CrimeDetailsDto crimeDetailsDto, String personCode)
			    throws SQLException, Exception {
			    this.logger.log(6, "saveSuretyAddressDetails(Connection con, CrimeDetailsDto crimeDetailsDto)");

			    PreparedStatement psmt = null;

			    String addressCode = "";
			    
			    String save_Complainant_AddressQuery = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_CREATED_ON)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,NOW())";

			    List<AddressDto> addressList = crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getAddressDtoList();

			    // c serves as both the generator's address type and ADDR_TYPE; it starts at 2 and
			    // drops by one per address, so the first address gets type 2, the second type 1
			    // and a third would get 0.
			    int c = 2;
			    psmt = con.prepareStatement(save_Complainant_AddressQuery);
			    // With an empty list the loop never runs and executeBatch sends nothing. The DTO's
			    // address code is overwritten on each pass, so it ends up holding the last
			    // address's code.
			    for (AddressDto addressDto : addressList)
			    {
			      
			      addressCode = new JALVOVIANumberGeneratorBo()
			        .getUpdatePersonAddressCode(
			        crimeDetailsDto.getLoggedInUserDto().getLoggedInUserPoliceStationId(), 
			        c, con);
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

			      // 'Y' only when getIs_prsame() returns 1; any other value gives 'N'.
			      psmt.setString(15, addressDto.getIs_prsame() == 1 ? "Y" : "N");

			      psmt.setInt(16, 1);
			 // Prints each bound statement to standard output, separately from the logger.
			 System.out.println("surety address "+ psmt.toString());
			 psmt.addBatch();
			      c--;
			    }
			    // All queued rows go to the database at once; a failing row surfaces as an
			    // SQLException (BatchUpdateException).
			    psmt.executeBatch();

			    psmt.close();
			  }
			  
			  /**
			   * Inserts one property address for the surety. The person code is read from the DTO
			   * rather than passed in, so setValuesForUpdatePettyCase must store the surety code
			   * first. Unlike the surety address insert, this column list has no
			   * RECORD_CREATED_ON.
			   */
			  public void saveTypeProperty(Connection con, CrimeDetailsDto crimeDetailsDto, String propertyAddressCode)
			    throws Exception {
			    this.logger.log(6, "saveSuretyAddressDetails(Connection con, CrimeDetailsDto crimeDetailsDto)");

			    PreparedStatement psmt = null;

			    String addressCode = propertyAddressCode;
			    String save_Complainant_AddressQuery = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

			    try
			    {
			      // ADDR_TYPE 4 matches the type that was used to generate propertyAddressCode.
			      int c = 4;

			      psmt = con.prepareStatement(save_Complainant_AddressQuery);
			      // Replaces the address code left on the DTO by saveSuretyAddressDetails with the
			      // property code.
			      crimeDetailsDto.setAddressCode(addressCode);

			      psmt.setBigDecimal(1, new BigDecimal(addressCode));

			      psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			      psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto.getBailDetailDto().getSuretyPersonCode()));

			      psmt.setInt(4, c);

			      psmt.setString(5, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getHouseNumber());

			      psmt.setString(6, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getStreetName());

			      psmt.setString(7, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getColonyLocalityArea());

			      psmt.setString(8, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getVillageTownCity());

			      psmt.setString(9, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getTehsilBlockMandal());

			      psmt.setInt(10, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getCountryNameId());

			      psmt.setInt(11, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getStateId());

			      psmt.setInt(12, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getDistrictId());

			      psmt.setInt(13, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getPoliceStationId());

			      psmt.setInt(14, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getPinCode());

			      psmt.setString(15, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getIs_prsame() == 1 ? "Y" : "N");

			      psmt.setInt(16, 1);
			      System.out.println("surety Address house/plot address "+ psmt.toString());
			      // A single row is queued and sent right away, so the batch behaves like one
			      // execute.
			      psmt.addBatch();

			      psmt.executeBatch();
			      psmt.close();
			    }
			    catch (SQLException ex) {
			      this.logger.log(6, "Error while inserting into  t_person_address ");
			      throw ex;
			    }
			  }
}
