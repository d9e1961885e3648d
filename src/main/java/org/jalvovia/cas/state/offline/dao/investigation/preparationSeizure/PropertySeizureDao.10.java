/*
 * Reads the witnesses attached to a property seizure, and their addresses, from the database over
 * JDBC and copies each row into DTOs. getWitnessPersonDetails runs one joined query keyed by
 * seizure number and language and builds a WitnessDetailsDto per row. For each witness it then
 * calls getWitnessPersonAddress and loadMultipleMobileNo, so every witness costs two more queries.
 * The finished list is stored on the base DTO and also returned. getWitnessMainPersonAddress loads
 * addresses through the FIR witness table with a caller-supplied language code, and can add a
 * permanent-address copy of each row. Every method takes its own connection and releases it in
 * finally; SQLExceptions are logged and swallowed, so callers get partial or empty data rather
 * than an exception.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.WitnessDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * DAO with no state of its own beyond the logger. Each query opens a connection with getConnection
 * and hands it back through releaseJDBCResources.
 */
public class PropertySeizureDao	extends JalvoviaGenericUtilityDao implements JalvoviaConstants {
	
	/**
	 * Method entry is logged at level 6 and caught SQLExceptions at level 3, each through this one
	 * instance.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());
	
	/**
	 * Returns one WitnessDetailsDto per distinct witness row of the given seizure. Each DTO
	 * carries personal data, the evidence-tendered text, the witness statement, its addresses and
	 * a mobile-number table. Returns an empty list when no rows match.
	 */
	public List<WitnessDetailsDto> getWitnessPersonDetails(final PropertySeizureBaseDto propertySeizureBaseDto)
	{
        logger.log(6, "getPersonDetails(PropertySeizureBaseDto propertySeizureBaseDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String firstName = null;
        String midName = null;
        String lastName = null;
        String name = null;
        String query = null;
        // Created before the try so that something can always be returned, even when the query
        // fails.
        List<WitnessDetailsDto> witnessPersonList = new ArrayList<WitnessDetailsDto>();
        
        try
        {
            con = this.getConnection();
            // The comma join ties each witness row to its person record and its evidence-tendered
            // label, and each of these must exist or the row is dropped. The lookup tables are
            // LEFT JOINs, so a missing nationality, relation, gender, occupation or marital-status
            // code yields a null column and the witness is kept. Every join also matches LANG_CD,
            // so labels come in the person row's language. ifnull turns null names and mobile
            // numbers into empty strings.
            query = new StringBuilder().
            	       append("select distinct t.UID_NUM,ifnull(t.FIRST_NAME,'') as FIRST_NAME,ifnull(t.MIDDLE_NAME,'') as MIDDLE_NAME,").
            	       append("ifnull(t.LAST_NAME,'') as LAST_NAME,r.RELATION_TYPE,t.RELATIVE_NAME,t.AGE,").
            	       append("gen.GENDER, ").
            	       append(" occ.OCCUPATION,t.person_code,ev.EVIDENCE_TENDERED,t.ALIAS1,t.EMAIL,t.MARITAL_STATUS_CD,mar.marital_status, ifnull(t.MOBILE_1,'') as MOBILE_1,ifnull(t.MOBILE_2,'') as MOBILE_2 ,t.TELEPHONE,nat.NATIONALITY,st.WITNESS_STATEMENT, ").
            	       append("t.YOB, t.DOB, t.AGE_FROM_YRS, t.AGE_TO_YRS, t.AGE_MONTHS,t.other_occupation ").
            	       append("  FROM t_property_seize_witness st,m_evidence_tendered ev,T_PERSON_INFO t  ").
            		   append("left join m_nationality nat ")
            		   .append(" on  nat.NATIONALITY_CD=t.NATIONALITY_CD and nat.LANG_CD=t.LANG_CD ")
            		   .append(" LEFT JOIN m_relation_type r").append("  ON ").append(" r.RELATION_TYPE_CD=t.RELATION_TYPE_CD and r.LANG_CD=t.LANG_CD ")
                       .append(" LEFT JOIN m_gender gen").append("   ON gen.GENDER_CD = t.GENDER_CD and gen.LANG_CD=t.LANG_CD ")
                       .append(" LEFT JOIN M_OCCUPATION occ ")
                       .append(" ON occ.OCCUPATION_CD=t.OCCUPATION_CD and occ.LANG_CD=t.LANG_CD")
                       .append(" LEFT JOIN m_marital_status mar ")
                       .append(" ON mar.MARITAL_STATUS_CD = t.MARITAL_STATUS_CD and mar.LANG_CD = t.LANG_CD ")
                       .append(" WHERE st.EVID_TENDERED_CD=ev.EVIDENCE_TENDERED_CD and st.LANG_CD=ev.LANG_CD and ")
                       .append(" t.PERSON_CODE = st.PERSON_CODE AND ")
                       .append(" st.SEIZURE_NUM = ?").append(" AND ")
                       .append(" st.LANG_CD = ?").toString();
            
            psmt = con.prepareStatement(query);
            // The seizure number is bound as text through String.valueOf, whatever its declared
            // type.
            psmt.setString(1, String.valueOf(propertySeizureBaseDto.getSeizureNumber()));
            // The language comes from the application-wide logged-in user. The same value filters
            // both the witness row and the evidence label.
            psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            rs = psmt.executeQuery();
            while (rs.next())
            {
            	WitnessDetailsDto witnessDetailsDto = new WitnessDetailsDto();
                firstName = rs.getString("FIRST_NAME");
                midName = rs.getString("MIDDLE_NAME");
                lastName = rs.getString("LAST_NAME");
                // Parts are joined with single spaces and no trimming. Example: first "X", empty
                // middle and last "Y" give "X  Y" with two spaces. The literal text "null" is then
                // removed.
                name = (firstName + " " + midName + " " + lastName).replaceAll("null", "");
                witnessDetailsDto.getCoreInfoDto().setPersonCode(rs.getString("person_code"));
                witnessDetailsDto.getCoreInfoDto().setUid(rs.getString("UID_NUM"));
                if (rs.getString("FIRST_NAME") != null)
                	witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                 else 
                	witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFirstName("");
                
                if (rs.getString("MIDDLE_NAME") != null)
                	witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                 else 
                	witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMiddleName("");
                
                if (rs.getString("LAST_NAME") != null)
                	witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                 else 
                	witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLastName("");
                
                // Alias and email are not wrapped in ifnull in the query, so a database null is
                // stored as an empty string here.
                if (rs.getString("ALIAS1") != null)
                	witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
                 else 
                	witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAlias("");
                	
                
                if (rs.getString("EMAIL") != null)
                	witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));
                 else 
                	witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setEmailId("");
                	
                witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                // AGE is left unset when null. A non-numeric value makes Integer.valueOf throw
                // NumberFormatException. The catch below does not handle that, so it escapes the
                // method after finally releases the connection.
                if (rs.getString("AGE")!= null) 
                	witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAge(Integer.valueOf(rs.getString("AGE")));
                
                // MARITAL_STATUS_CD is parsed the same way as AGE: skipped when null, and it
                // throws on non-numeric text.
                if (rs.getString("MARITAL_STATUS_CD") != null) 
                	witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMaritalStatusId(Integer.valueOf(rs.getString("MARITAL_STATUS_CD")));
                
                if (rs.getString("marital_status") != null)
                	witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMaritalStatus(rs.getString("marital_status"));
                 else
                	 witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMaritalStatus("");
                
                witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("GENDER"));
                witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
                witnessDetailsDto.setTypeOfEvidenceToBeTendered(rs.getString("EVIDENCE_TENDERED"));
                // A mobile number is stored only when it is non-empty and not "0". Because of
                // ifnull, the empty check also covers a database null. The value is parsed as a
                // BigInteger, so text with non-digit characters throws NumberFormatException.
                if ((rs.getString("MOBILE_1") != null) && (!"".equalsIgnoreCase(rs.getString("MOBILE_1"))) && (!rs.getString("MOBILE_1").equalsIgnoreCase("0")))
                {
                  witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(new BigInteger(rs.getString("MOBILE_1")));
                }
                if ((rs.getString("MOBILE_2") != null) && (!"".equalsIgnoreCase(rs.getString("MOBILE_2"))) && (!rs.getString("MOBILE_2").equalsIgnoreCase("0")))
                {
                  witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));
                }
                witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setNationality(rs.getString("NATIONALITY"));
                
                // Occupation_other is touched only for a non-empty value, otherwise it keeps
                // whatever the new DTO starts with.
                if (rs.getString("t.other_occupation") != null && !rs.getString("t.other_occupation").isEmpty()) {
                	witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setOccupation_other(rs.getString("t.other_occupation"));
                }
                
                witnessDetailsDto.setWitnessStatement(rs.getString("WITNESS_STATEMENT"));
                witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFullName(name);
                
                // JDBC getInt returns 0 for SQL NULL, so a missing year of birth, age range or age
                // in months shows up as 0. getDate returns null instead.
                witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("yob"));
                witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("dob"));
                witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
                                
                // Runs while this result set is still open, on another connection from
                // getConnection. It adds the witness's addresses for the same seizure, so the
                // person code must already be set above.
                this.getWitnessPersonAddress(propertySeizureBaseDto, witnessDetailsDto);
                // This lookup uses the logged-in user held by the base DTO, while the queries
                // above take the language from the application-wide user.
                List<TableModelDto> mobileList = this.loadMultipleMobileNo(witnessDetailsDto.getCoreInfoDto().getPersonCode(), propertySeizureBaseDto.getLoggedInUserDto());
                // No stored mobile list: build one from the two mobile numbers of the person record
                if(mobileList.isEmpty() && witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne()!=null && witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo()!=null) {
                	// Both numbers must be present for the fallback. A witness with only MOBILE_1
                	// ends up with an empty table list. Example: MOBILE_1 set and MOBILE_2 "0"
                	// gives no row, because "0" was never stored above.
                	TableModelDto tableModelDto = new TableModelDto();
                	tableModelDto.setColumnOneKey(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString());
                	tableModelDto.setColumnTwoKey(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString());
                	mobileList.add(tableModelDto);
                }
                witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumberTableModelDtoList(mobileList);
                witnessPersonList.add(witnessDetailsDto);
            }
            // Reached only when the whole result set was read without a SQLException.
            propertySeizureBaseDto.setWitnessDetailsDtoList(witnessPersonList);
        } catch (SQLException ex)
        {
           // After a failure the returned list may hold the witnesses built before the error. The
           // base DTO's list is not updated.
           logger.log(3, ex);
        }finally {
        	// Runs on success and on failure, including the unchecked parse exceptions above.
        	releaseJDBCResources(con, rs, psmt);
        }
        return witnessPersonList;
	}

	/**
	 * Loads the addresses of one witness for the seizure in the base DTO and passes each one to
	 * setAddressDtoList, once per row. Nothing is returned; results exist only on the witness DTO.
	 */
	public void getWitnessPersonAddress(final PropertySeizureBaseDto propertySeizureBaseDto,
			WitnessDetailsDto witnessDetailsDto)
	  {
	    logger.log(6, "getWitnessPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto)");
	    Connection con = null;
	    PreparedStatement psmt = null;
	    ResultSet rs = null;
	    AddressDto addressDto = null;
	    
	    try
	    {
	      con = this.getConnection();
	      // Inner joins to state, district and the seizure memo drop any address whose state or
	      // district code has no lookup row, and all addresses when the seizure has no memo.
	      // Nationality and police station are LEFT JOINs and may be null. The district name is
	      // computed by the database function from the police-station, language and district
	      // codes.
	      String query = new StringBuilder().
	      append("select distinct t.ADDR_TYPE,ifnull(t.address_line_1,'') as address_line_1,ifnull(t.address_line_2,'') as address_line_2,ifnull(t.address_line_3,'') as address_line_3, ifnull(t.VILLAGE,'') as VILLAGE,ifnull(t.TEHSIL,'') as TEHSIL,n.NATIONALITY,s.STATE,t.IS_PERM_ADDR_SAME, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t.PS_CD,t.LANG_CD,t.DISTRICT_CD) as district, ps.PS,t.PINCODE,p.SEIZURE_NUM,p.PERSON_CODE ").
	      append("from t_person_address t ").
	      append("inner join t_property_seize_witness p on t.PERSON_CODE=p.PERSON_CODE and  p.LANG_CD=t.LANG_CD ").
	      append("left join m_nationality n on t.COUNTRY_CD=n.NATIONALITY_CD and t.LANG_CD=n.LANG_CD ").
	      append("inner join m_state s on t.STATE_CD=s.STATE_CD And t.LANG_CD=s.LANG_CD ").
	      append("inner join m_district d on t.DISTRICT_CD=d.District_CD and  t.LANG_CD=d.LANG_CD ").
	      append("left join m_police_station ps on t.PS_CD=ps.PS_CD and  t.LANG_CD=ps.LANG_CD ").
	      append("inner join t_seizure_memo sm on sm.SEIZURE_NUM=p.SEIZURE_NUM and sm.LANG_CD=p.LANG_CD ").
	      append("where p.SEIZURE_NUM = ?").append(" and").
	      append(" t.LANG_CD = ?").append(" and").
	      append(" t.PERSON_CODE = ?").toString();
	      
	      psmt = con.prepareStatement(query);
	      psmt.setString(1, String.valueOf(propertySeizureBaseDto.getSeizureNumber()));
	      // Uses the same application-wide language as the witness query, so the address rows
	      // match the witness rows' language.
	      psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
	      psmt.setString(3, String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonCode()));
	      rs = psmt.executeQuery();
	      while (rs.next())
	      {
	        addressDto = new AddressDto();
	        // ADDR_TYPE must be numeric text. A null or non-numeric value makes Integer.parseInt
	        // throw NumberFormatException, which the catch does not handle.
	        addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
	        // JDBC column labels are case-insensitive, so "ADDRESS_LINE_1" finds the lower-case
	        // alias from the query.
	        addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
	        addressDto.setStreetName(rs.getString("address_line_2"));
	        addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
	        addressDto.setVillageTownCity(rs.getString("VILLAGE"));
	        addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
	        addressDto.setCountryName(rs.getString("NATIONALITY"));
	        addressDto.setStateName(rs.getString("STATE"));
	        addressDto.setDistrict(rs.getString("DISTRICT"));
	        addressDto.setPoliceStation(rs.getString("ps"));
	        
	        // Only "Y" and "N" are recognised. Any other value, or null, leaves both flags unset.
	        if ("Y".equals(rs.getString("IS_PERM_ADDR_SAME")))
	          addressDto.setPermanentAddressSameAsPresent(true);
	        else if ("N".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
	          addressDto.setNotPermanentAddressSameAsPresent(true);
	        }
	        // A null PINCODE leaves the pin code unset. Non-numeric text throws
	        // NumberFormatException.
	        if (rs.getString("PINCODE") != null) {
	          addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
	        }
	        witnessDetailsDto.getCoreInfoDto().setAddressDtoList(addressDto);
	      }
	    } catch (SQLException ex)
	    {
	      // Addresses already added before the failure stay on the witness DTO.
	      logger.log(3, ex);
	    }finally {
	    	releaseJDBCResources(con, rs, psmt);
	    }
	  }
	
	/**
	 * Address loader keyed only by person code and the given language. It goes through the FIR
	 * witness table, with no seizure filter. Unlike getWitnessPersonAddress it also reads the
	 * nationality, state, district and police-station codes, and its output depends on the
	 * witness's evidence-tendered id.
	 */
	public void getWitnessMainPersonAddress(final PropertySeizureBaseDto propertySeizureBaseDto,
			WitnessDetailsDto witnessDetailsDto, final int lang_cd)
	  {
	    logger.log(6, "getWitnessPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto)");
	    Connection con = null;
	    PreparedStatement psmt = null;
	    ResultSet rs = null;
	    AddressDto addressDto = null;
	    try {
	    con = getConnection();
	    // Same joins and null rules as getWitnessPersonAddress, except that nothing joins the
	    // seizure memo. The district code also comes from a database function, built from the
	    // police-station and district codes.
	    String query = new StringBuilder().
	    append("select distinct t.ADDR_TYPE,ifnull(t.address_line_1,'') as address_line_1,ifnull(t.address_line_2,'') as address_line_2, ifnull(t.address_line_3,'') as address_line_3, ifnull(t.VILLAGE,'') as VILLAGE,ifnull(t.TEHSIL,'') as TEHSIL, "
	      + " n.NATIONALITY,n.NATIONALITY_CD,s.STATE,t.STATE_CD,t.IS_PERM_ADDR_SAME, "
	      + " EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t.PS_CD,t.LANG_CD,t.DISTRICT_CD) as DISTRICT, "
	      + "EY_FN_GET_UPDATED_DISCRICT_CD(t.PS_CD,t.DISTRICT_CD) as DISTRICT_CD, ps.PS,t.PS_CD,t.PINCODE,p.PERSON_CODE ").
	      append("from t_person_address t  inner join t_fir_witness_info p on t.PERSON_CODE=p.PERSON_CODE and  p.LANG_CD=t.LANG_CD ").
	      append("left join m_nationality n on t.COUNTRY_CD=n.NATIONALITY_CD and t.LANG_CD=n.LANG_CD ").
	      append("inner join m_state s on t.STATE_CD=s.STATE_CD And t.LANG_CD=s.LANG_CD ").
	      append("inner join m_district d on t.DISTRICT_CD=d.District_CD and  t.LANG_CD=d.LANG_CD  ").
	      append("left join m_police_station ps on t.PS_CD=ps.PS_CD and  t.LANG_CD=ps.LANG_CD  ").
	      append("where t.LANG_CD = ?").append(" and").
	      append(" t.PERSON_CODE = ?").toString();
	      psmt = con.prepareStatement(query);
	      // The language comes from the caller, not from the logged-in user.
	      psmt.setString(1, String.valueOf(lang_cd));
	      psmt.setString(2, String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonCode()));
	      rs = psmt.executeQuery();
	 
	      while (rs.next())
	      {
	    	  // Any evidence id other than 23 gives one AddressDto per row. Id 23 takes the branch
	    	  // below and adds two per row.
	    	  if(witnessDetailsDto.getTypeOfEvidenceToBeTenderedId()!=23)
	    	  {
	        addressDto = new AddressDto();
	        addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
	        addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
	        addressDto.setStreetName(rs.getString("address_line_2"));
	        addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
	        addressDto.setVillageTownCity(rs.getString("VILLAGE"));
	        addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
	        addressDto.setCountryName(rs.getString("NATIONALITY"));
	        // getInt returns 0 for SQL NULL. A nationality or police station that the LEFT JOIN
	        // did not find therefore gets id 0 and a null name.
	        addressDto.setCountryNameId(rs.getInt("NATIONALITY_CD"));
	        addressDto.setStateName(rs.getString("STATE"));
	        addressDto.setStateId(rs.getInt("STATE_CD"));
	        addressDto.setDistrict(rs.getString("DISTRICT"));
	        addressDto.setDistrictId(rs.getInt("DISTRICT_CD"));
	        addressDto.setPoliceStation(rs.getString("ps"));
	        addressDto.setPoliceStationId(rs.getInt("PS_CD"));
	        
	        if ("Y".equals(rs.getString("IS_PERM_ADDR_SAME")))
	          addressDto.setPermanentAddressSameAsPresent(true);
	        else if ("N".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
	          addressDto.setNotPermanentAddressSameAsPresent(true);
	        }
	        if (rs.getString("PINCODE") != null) {
	          addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
	        }
	        witnessDetailsDto.getCoreInfoDto().setAddressDtoList(addressDto);
	        
	    	  }
	    	  else
	 			 {
	    		  // Evidence type 23: each address row is also recorded as a permanent address (type 2)
	    		  addressDto = new AddressDto();
	    		  // A separate object holding the same row values, but with address type forced to
	    		  // 2. Example: one row of type 1 adds two entries, type 1 and then type 2.
	    		  AddressDto permanentAddressDto = new AddressDto();
	    		  
	    		  addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
	    		  permanentAddressDto.setAddressType(2);
	    		  
	    		  addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
	    		  permanentAddressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
	    		  
	    		  addressDto.setStreetName(rs.getString("address_line_2"));
	    		  permanentAddressDto.setStreetName(rs.getString("address_line_2"));
	    		  
	    		  addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
	    		  permanentAddressDto.setColonyLocalityArea(rs.getString("address_line_3"));
	 	        
	    		  addressDto.setVillageTownCity(rs.getString("VILLAGE"));
	    		  permanentAddressDto.setVillageTownCity(rs.getString("VILLAGE"));
	 	        
	    		  addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
	    		  permanentAddressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
	 	        
	    		  addressDto.setCountryName(rs.getString("NATIONALITY"));
	    		  addressDto.setCountryNameId(rs.getInt("NATIONALITY_CD"));
	    		  permanentAddressDto.setCountryName(rs.getString("NATIONALITY"));
	    		  permanentAddressDto.setCountryNameId(rs.getInt("NATIONALITY_CD"));
	 	        
	    		  addressDto.setStateName(rs.getString("STATE"));
	    		  addressDto.setStateId(rs.getInt("STATE_CD"));
	    		  permanentAddressDto.setStateName(rs.getString("STATE"));
	    		  permanentAddressDto.setStateId(rs.getInt("STATE_CD"));
	 	        
	    		  addressDto.setDistrict(rs.getString("DISTRICT"));
	    		  addressDto.setDistrictId(rs.getInt("DISTRICT_CD"));
	    		  permanentAddressDto.setDistrict(rs.getString("DISTRICT"));
	    		  permanentAddressDto.setDistrictId(rs.getInt("DISTRICT_CD"));
	 	        
	    		  addressDto.setPoliceStation(rs.getString("ps"));
	    		  addressDto.setPoliceStationId(rs.getInt("PS_CD"));
	    		  permanentAddressDto.setPoliceStation(rs.getString("ps"));
	    		  permanentAddressDto.setPoliceStationId(rs.getInt("PS_CD"));
	 	        
	    		  if ("Y".equals(rs.getString("IS_PERM_ADDR_SAME")))
	    		  {
	    			  addressDto.setPermanentAddressSameAsPresent(true);
	    			  permanentAddressDto.setPermanentAddressSameAsPresent(true);
	    		  }
	    		  else if ("N".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
	    			  addressDto.setNotPermanentAddressSameAsPresent(true);
	    			  permanentAddressDto.setNotPermanentAddressSameAsPresent(true);
	    		  }
	    		  if (rs.getString("PINCODE") != null) {
	    			  addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
	    			  permanentAddressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
	    		  }
	    		  // Current address first, permanent copy second, for each row.
	    		  witnessDetailsDto.getCoreInfoDto().setAddressDtoList(addressDto);
	    		  witnessDetailsDto.getCoreInfoDto().setAddressDtoList(permanentAddressDto);
	 			  }
	      }
	      // A single address is marked as the permanent address as well
	      if (witnessDetailsDto.getCoreInfoDto().getAddressDtoList().size() == 1)
          {
	    	  // The size counts every entry on the witness, including any stored before this call.
	    	  // With nothing stored beforehand, it is 1 only on the path other than id 23 with
	    	  // exactly one row. On the id-23 path each row adds two entries, so this call alone
	    	  // never leaves the count at 1.
	    	  AddressDto permanentAddressDto = (AddressDto)witnessDetailsDto.getCoreInfoDto().getAddressDtoList().get(0);
	    	  permanentAddressDto.setPermanentAddressSameAsPresent(true);
	    	  witnessDetailsDto.getCoreInfoDto().setAddressDtoList(permanentAddressDto);
          }
	    } catch (SQLException ex)
	    {
	      // As in the other methods, the exception is logged and addresses added before it stay in
	      // place.
	      logger.log(3, ex);
	    }finally {
	    	// Releases this method's connection, statement and result set on every exit path.
	    	releaseJDBCResources(con, rs, psmt);
	    }
	  }

}
