/*
 * Loads the witnesses recorded against a property seizure from the temporary (tmp_) tables, and
 * lists seizure memos that hang off a GD entry but have no FIR or NCR so they can be linked.
 * getWitnessInterimPersonDetails runs one joined query per seizure and builds a WitnessDetailsDto
 * for each row. For each witness it then calls getWitnessInterimPersonAddress and the inherited
 * mobile-number loader, and finally stores the list on the passed base DTO. Every method takes its
 * own connection from getConnection and hands it back through releaseJDBCResources in a finally
 * block. An SQLException is logged rather than thrown, so callers receive whatever was collected
 * before the failure.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.WitnessDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants{
	

		/**
		 * One logger per DAO instance, named after this class; every method writes an entry
		 * message and its caught exceptions to it.
		 */
		JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());
				
		/**
		 * Returns the witnesses of one seizure, built in result-set order. The same list is also
		 * stored on propertySeizureBaseDto, so callers can read it either way. An empty list means
		 * no matching rows or an SQL failure before the first row.
		 */
		public List<WitnessDetailsDto> getWitnessInterimPersonDetails(PropertySeizureBaseDto propertySeizureBaseDto) {
			logger.log(6,"getPersonDetails(PropertySeizureBaseDto propertySeizureBaseDto)");
			Connection con = null;
			PreparedStatement psmt = null;
			ResultSet rs = null;
			WitnessDetailsDto witnessDetailsDto;
			List<WitnessDetailsDto> witnessPersonList = new ArrayList<WitnessDetailsDto>();
			String firstName = null;
			String midName = null;
			String lastName = null;
			String name = null;
			String query = null;
			
			try {  
				con = getConnection();	
					// The temp sequence number is bound twice in this query, once in the person
					// join and once in the WHERE clause. That keeps both the witness rows and the
					// person rows tied to the same interim save. The language code must also match
					// across every lookup join. The LEFT JOINs on master tables leave the
					// description columns null when a code has no match; the codes themselves are
					// still returned.
					query = new StringBuilder().append(																				
							
							
							"select distinct t.UID_NUM,IFNULL(t.FIRST_NAME,'') as FIRST_NAME ," +
							"IFNULL(t.MIDDLE_NAME,'') as MIDDLE_NAME,IFNULL(t.LAST_NAME,'') as LAST_NAME ," +
							"r.RELATION_TYPE,t.RELATIVE_NAME,t.AGE,gen.GENDER, " +
							" occ.OCCUPATION,t.Other_occupation,t.person_code,ev.EVIDENCE_TENDERED," +
							"IFNULL(t.MOBILE_1,'') as MOBILE_1,IFNULL(t.MOBILE_2,'') as MOBILE_2,t.TELEPHONE,nat.NATIONALITY," +
							"st.WITNESS_STATEMENT,t.RELATION_TYPE_CD,t.GENDER_CD,t.OCCUPATION_CD,t.NATIONALITY_CD,st.EVID_TENDERED_CD, "+						
							"t.YOB, t.DOB, t.AGE_FROM_YRS, t.AGE_TO_YRS, t.AGE_MONTHS ").append(" FROM tmp_property_seize_witness st   "
									+ " left join  tmp_seizure_memo sm on st.SEIZURE_NUM = sm.SEIZURE_NUM and st.LANG_CD = sm.LANG_CD"
									+ "  Inner join Tmp_PERSON_INFO t on  t.PERSON_CODE = st.PERSON_CODE and t.LANG_CD = "
									+ "st.LANG_CD and t.REC_SEQ_NUM=? ").append(

									 " left join m_evidence_tendered ev on  st.EVID_TENDERED_CD=ev.EVIDENCE_TENDERED_CD and "
									 +"st.LANG_CD = ev.LANG_CD ")
							.append(
									"  left join m_nationality nat  on   nat.NATIONALITY_CD=t.NATIONALITY_CD and nat.LANG_CD=t.LANG_CD  "
							)
							.append(

									"  LEFT JOIN m_relation_type r  ON   r.RELATION_TYPE_CD=t.RELATION_TYPE_CD "
									+ "and r.LANG_CD=t.LANG_CD  "
							)
							.append( 

									"  LEFT JOIN m_gender gen  ON  gen.GENDER_CD = t.GENDER_CD and gen.LANG_CD=t.LANG_CD  "
							)
							.append( 

									"  LEFT JOIN M_OCCUPATION occ  ON   occ.OCCUPATION_CD=t.OCCUPATION_CD and occ.LANG_CD=t.LANG_CD "
							)
							.append( 

									"  WHERE   st.LANG_CD = ?")
							.append(" and st.SEIZURE_NUM = ?")
							.append(" and st.rec_seq_num=?")
							.toString();

					psmt = con.prepareStatement(query);
					// Placeholder order follows the text of the query: t.REC_SEQ_NUM in the join
					// comes first, then st.LANG_CD, st.SEIZURE_NUM and st.rec_seq_num. Reordering
					// the appends above means renumbering these calls.
					psmt.setString(1, String.valueOf(propertySeizureBaseDto.getTempSequenceNumber()));
					// The language comes from the globally logged-in user, not from the DTO passed
					// in.
					psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
					psmt.setString(3, String.valueOf(propertySeizureBaseDto.getSeizureNumber()));
					psmt.setString(4, String.valueOf(propertySeizureBaseDto.getTempSequenceNumber()));
					rs = psmt.executeQuery();
					while (rs.next()) {
						witnessDetailsDto = new WitnessDetailsDto();
				      
						firstName = rs.getString("FIRST_NAME");
						midName = rs.getString("MIDDLE_NAME");
						lastName = rs.getString("LAST_NAME");
						// The SQL turns missing name parts into empty strings, so the parts are
						// always joined with single spaces. For example, "Ram", "" and "Das" give
						// "Ram  Das" with two spaces. replaceAll also strips any literal "null"
						// text that appears in the concatenation.
						name = (firstName + " " + midName + " " + lastName)
								.replaceAll("null", "");
         
						// From Witness Personal Information Table
						witnessDetailsDto.getCoreInfoDto().setPersonCode(rs.getString("person_code"));
						witnessDetailsDto.getCoreInfoDto().setUid(rs.getString("UID_NUM"));
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
						// AGE is converted only when present, so a null age leaves the DTO's
						// default untouched. A non-numeric value would throw
						// NumberFormatException, which the SQLException handler below does not
						// catch.
						if(rs.getString("AGE")!=null)
						{
							witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAge(Integer.valueOf(rs.getString("AGE")));	
						}
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("GENDER"));
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setOccupation_other(rs.getString("OTHER_OCCUPATION"));
						
						// From Witness Personal Information Table and Evidence Tendered Table
						witnessDetailsDto.setTypeOfEvidenceToBeTendered(rs.getString("EVIDENCE_TENDERED"));
						
						// A mobile number is stored only when it is non-null, non-empty and not
						// "0". The SQL already maps null to "", so in practice the empty and "0"
						// checks decide. BigInteger keeps long numbers without overflow.
						if(rs.getString("MOBILE_1")!=null && !rs.getString("MOBILE_1").equals("") && !rs.getString("MOBILE_1").equalsIgnoreCase("0"))
						{							
							witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(new BigInteger(rs.getString("MOBILE_1")));
						}
						if(rs.getString("MOBILE_2")!=null && !rs.getString("MOBILE_2").equals("") && !rs.getString("MOBILE_2").equalsIgnoreCase("0"))
						{							
							witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));
						}
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setNationality(rs.getString("NATIONALITY"));
						witnessDetailsDto.setWitnessStatement(rs.getString("WITNESS_STATEMENT"));
						// These getInt calls return 0 for SQL NULL, so an unset code reads as id
						// 0. That 0 value also reaches the id-23 branch in
						// getWitnessInterimPersonAddress.
						witnessDetailsDto.setTypeOfEvidenceToBeTenderedId(rs.getInt("EVID_TENDERED_CD"));
						witnessDetailsDto.setTypeOfEvidenceToBeTendered(rs.getString("EVIDENCE_TENDERED"));
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelationTypeId(rs.getInt("RELATION_TYPE_CD"));
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setGender_cd(rs.getInt("GENDER_CD"));
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setOccupationId(rs.getInt("OCCUPATION_CD"));
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setNationalityId(rs.getInt("NATIONALITY_CD"));
						
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFullName(name);
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("yob"));
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("dob"));
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
						
						// Must run after the person code and the evidence-tendered id are set
						// above. The address query filters on the person code and branches on that
						// id. It opens a second connection while this result set is still open.
						getWitnessInterimPersonAddress(propertySeizureBaseDto,witnessDetailsDto);
						
						// Keyed by the witness's person code and the user held on the seizure DTO.
						// The returned rows become the witness's mobile-number table list.
						List<TableModelDto> mobileList = loadInterimSavedMobileNo(witnessDetailsDto.getCoreInfoDto().getPersonCode(), propertySeizureBaseDto.getLoggedInUserDto());
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumberTableModelDtoList(mobileList);
						
						witnessPersonList.add(witnessDetailsDto);
					}
					propertySeizureBaseDto.setWitnessDetailsDtoList(witnessPersonList);

			} catch (SQLException ex) {
				// The exception is only logged. Rows added before the failure stay in the returned
				// list, and the DTO's list is not updated in that case.
				logger.log(3, ex);
			} finally {
				// Runs on success and on failure alike, so the statement, result set and
				// connection are released even when mapping a row throws.
				releaseJDBCResources(con, rs, psmt);
			}
			return witnessPersonList;
		}
		
		/**
		 * Adds the addresses of one witness to witnessDetailsDto, which acts as the output.
		 * Nothing is returned.
		 */
		public void getWitnessInterimPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto, WitnessDetailsDto witnessDetailsDto) {
			logger.log(6,"getWitnessInterimPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto)");
			AddressDto addressDto;
			AddressDto permanentAddressDto;
			Connection con = null;
			PreparedStatement psmt = null;
			ResultSet rs = null;
			String query = null;
			try {  
				con = getConnection();

					// Rows are restricted to the seizure's FIR registration number through
					// tmp_seizure_memo, to the user's language and to the witness's person code.
					// The temp sequence number is applied to both the address and the witness
					// table. ORDER BY addr_type desc hands over higher address types first. The
					// district name and code come from database functions keyed on police station,
					// language and district.
					query = new StringBuilder().append(																					
																		
							"select distinct t.ADDR_TYPE,IFNULL(t.address_line_1,'') as address_line_1,  IFNULL(t.address_line_2,'') as address_line_2 , "
							+ "IFNULL(t.address_line_3,'') as address_line_3 ,  t.VILLAGE,t.TEHSIL,n.NATIONALITY,s.STATE,t.IS_PERM_ADDR_SAME,  "
							+ "ifnull(EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t.PS_CD,t.LANG_CD,t.DISTRICT_CD),'') as district, "
							+ "ifnull(ps.PS,'') as PS,t.PINCODE,p.SEIZURE_NUM,p.PERSON_CODE,t.COUNTRY_CD,t.STATE_CD, "
							+ "EY_FN_GET_UPDATED_DISCRICT_CD(t.PS_CD,t.DISTRICT_CD) AS DISTRICT_CD, t.PS_CD ")
							
							.append(" from tmp_property_seize_witness p inner join tmp_person_address t  "
									+ "on  t.PERSON_CODE=p.PERSON_CODE and  p.LANG_CD=t.LANG_CD " +
									"and t.rec_seq_num=?")
							
							.append(" left join m_nationality n  on  t.COUNTRY_CD=n.NATIONALITY_CD and t.LANG_CD=n.LANG_CD ")
					
							.append(" left join m_state s  on  t.STATE_CD=s.STATE_CD And t.LANG_CD=s.LANG_CD ")
							
							.append(" left join m_district d  on  t.DISTRICT_CD=d.District_CD and  t.LANG_CD=d.LANG_CD ")
							
							.append(" left join m_police_station ps  on   t.PS_CD=ps.PS_CD and  t.LANG_CD=ps.LANG_CD ")
							
							.append(" inner join tmp_seizure_memo sm  on  sm.SEIZURE_NUM=p.SEIZURE_NUM and sm.LANG_CD=p.LANG_CD ")
							
							.append(" where   sm.FIR_REG_NUM = ?")
							.append(" and t.LANG_CD = ?")
							.append("  and ")
							.append(" t.PERSON_CODE = ?")
							.append(" and p.rec_seq_num=?")
							
							.append(" order by addr_type desc")
							.toString();
					psmt = con.prepareStatement(query);
					// Bind order: address rec_seq_num, FIR_REG_NUM, LANG_CD, PERSON_CODE, then
					// witness rec_seq_num. FIR number and person code are bound as text through
					// String.valueOf.
					psmt.setString(1, String.valueOf(propertySeizureBaseDto.getTempSequenceNumber()));
					psmt.setString(2, String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
					psmt.setString(3, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
					psmt.setString(4, String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonCode()));
					psmt.setString(5, String.valueOf(propertySeizureBaseDto.getTempSequenceNumber()));

					rs = psmt.executeQuery();
					while (rs.next()) {
						// Rows are mapped one of two ways depending on the evidence-tendered id.
						// For any id other than 23, each row yields one AddressDto, with state and
						// district names cleaned up for display. For id 23, each row yields two
						// DTOs with the same data: one with the row's ADDR_TYPE and one forced to
						// type 2.
						if ((witnessDetailsDto.getTypeOfEvidenceToBeTenderedId()) != 23) {
						addressDto = new AddressDto();
							addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
						addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
							addressDto.setStreetName(rs.getString("address_line_2"));
						addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
						addressDto.setVillageTownCity(rs.getString("VILLAGE"));
						addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));						
						addressDto.setCountryName(rs.getString("NATIONALITY"));
						
						addressDto.setCountryNameId(rs.getInt("COUNTRY_CD"));
						// Sets the raw state name only when a state code exists. The block below
						// then overwrites it in every case.
						if(rs.getInt("STATE_CD")!=0)
						{
							addressDto.setStateName(rs.getString("STATE"));
						}
						addressDto.setStateId(rs.getInt("STATE_CD"));					
							// Removes the DEFAULT_VALUE marker before deciding what to show. If
							// nothing is left and the country code is 80, the configured
							// JALVOVIA_SELECT_COMBO text is shown instead. For example, STATE
							// "DEFAULT_VALUE" with COUNTRY_CD 80 gives "" and then the combo
							// prompt. With any other country the empty or null value is kept.
							String stateName =rs.getString("STATE")!=null ? rs.getString("STATE").replace("DEFAULT_VALUE", "") : null;					
					if (stateName!=null && !stateName.isEmpty()) {
						addressDto.setStateName(stateName);
					} else {
						if(addressDto .getCountryNameId()==80)
							addressDto.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						else 
							addressDto.setStateName(stateName);
					}
					// The SQL wraps DISTRICT in IFNULL, so replace always gets a string here.
					// Otherwise the rule is the same as for the state name: an empty district
					// shows the combo prompt only for country code 80.
					String district =rs.getString("DISTRICT").replace("DEFAULT_VALUE", "");

					if (district!=null && !district.isEmpty()) {
						addressDto.setDistrict(district);
					} else	{
						if(addressDto.getCountryNameId()==80)
							addressDto.setDistrict(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						else
							addressDto.setDistrict(district);
					}	
						addressDto.setDistrictId(rs.getInt("DISTRICT_CD"));
					
						addressDto.setPoliceStation(rs.getString("ps"));
						addressDto.setPoliceStationId(rs.getInt("PS_CD"));
					
					// Only "Y" and "N" set a flag, and each sets a different one. Any other value,
					// including null, leaves both flags at their defaults.
					if ("Y".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
						addressDto.setPermanentAddressSameAsPresent(true);
					} else if ("N".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
						addressDto.setNotPermanentAddressSameAsPresent(true);
					}
						// PINCODE is parsed only when present. Non-numeric text throws
						// NumberFormatException, which is not an SQLException.
						if(rs.getString("PINCODE")!=null)
						 		{
								addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
						}
						// Each row passes its DTO to setAddressDtoList, one call per row in this
						// branch.
						witnessDetailsDto.getCoreInfoDto().setAddressDtoList(addressDto);
							} else {
							addressDto = new AddressDto();
							permanentAddressDto = new AddressDto();
							addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
							// The second DTO always carries address type 2, whatever type the row
							// has. It copies every field, but unlike the other branch it gets no
							// DEFAULT_VALUE cleanup or combo prompt.
							permanentAddressDto.setAddressType(2);

								addressDto
										.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
								permanentAddressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));

								addressDto
										.setStreetName(rs.getString("address_line_2"));
								permanentAddressDto.setStreetName(rs.getString("address_line_2"));

							
								addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
								permanentAddressDto.setColonyLocalityArea(rs.getString("address_line_3"));

								addressDto.setVillageTownCity(rs.getString("VILLAGE"));
								permanentAddressDto.setVillageTownCity(rs.getString("VILLAGE"));

								addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
								permanentAddressDto
										.setTehsilBlockMandal(rs.getString("TEHSIL"));

							addressDto.setCountryName(rs.getString("NATIONALITY"));
							permanentAddressDto.setCountryName(rs.getString("NATIONALITY"));				
								addressDto.setStateName(rs.getString("STATE"));
								permanentAddressDto.setStateName(rs.getString("STATE"));

								addressDto.setDistrict(rs.getString("DISTRICT"));
								permanentAddressDto.setDistrict(rs.getString("DISTRICT"));
							
								addressDto.setPoliceStation(rs.getString("ps"));
								permanentAddressDto.setPoliceStation(rs.getString("ps"));
							
							
							if ("Y".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
								addressDto.setPermanentAddressSameAsPresent(true);
								permanentAddressDto
										.setPermanentAddressSameAsPresent(true);

							} else if ("N".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
								addressDto.setNotPermanentAddressSameAsPresent(true);
								permanentAddressDto
										.setNotPermanentAddressSameAsPresent(true);
							}

								if(rs.getString("PINCODE")!=null)
								 		{
									addressDto.setPinCode(Integer.parseInt(rs
											.getString("PINCODE")));
									permanentAddressDto.setPinCode(Integer.parseInt(rs
											.getString("PINCODE")));

									}			
							addressDto.setStateId(rs.getInt("STATE_CD"));
							addressDto.setDistrictId(rs.getInt("DISTRICT_CD"));
							addressDto.setPoliceStationId(rs.getInt("PS_CD"));
							addressDto.setCountryNameId(rs.getInt("COUNTRY_CD"));

							permanentAddressDto.setStateId(rs.getInt("STATE_CD"));
							permanentAddressDto
									.setDistrictId(rs.getInt("DISTRICT_CD"));
							permanentAddressDto.setPoliceStationId(rs.getInt("PS_CD"));
							permanentAddressDto
									.setCountryNameId(rs.getInt("COUNTRY_CD"));
								// Two calls per row in this branch: the row's own DTO first, then
								// its type-2 copy.
								witnessDetailsDto.getCoreInfoDto().setAddressDtoList(addressDto);
								witnessDetailsDto.getCoreInfoDto().setAddressDtoList(
								permanentAddressDto);
						}
					}

			} catch (SQLException ex) {
				// Besides logging, the stack trace is printed to standard error. The witness keeps
				// any addresses added before the failure.
				ex.printStackTrace();
				logger.log(3, ex);
			} finally {
				releaseJDBCResources(con, rs, psmt);
			}
		}
		
		/**
		 * Lists seizure memos in t_seizure_memo that have a GD number, no FIR and no NCR (null or
		 * 0), for the given GD type and the language of the DTO's logged-in user. The result is
		 * newest GD number first. Empty seizureNo, fromDate or toDate switches the matching filter
		 * off; it does not mean "match empty".
		 */
		public List<PropertySeizureBaseDto> getSeizureNumForLinking(
				PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo,
				String fromDate, String toDate, LoggedInUserDto loginDto,String gd_type_cd) {
			logger.log(6,
				     "inside getGDNUM(PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String gdNum,String fromDate, String toDate, LoggedInUserDto loginDto)");
			 PreparedStatement smt = null;
			 ResultSet rs = null;
			 Connection con = null;	
			 // Both dates are converted before the empty checks below, and each is used only when
			 // its string is non-empty.
			 Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
				Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
			 // The language is read from the incoming DTO here, before the loop reuses the
			 // variable for new result objects.
			 int lang_cd = propertySeizureBaseDto.getLoggedInUserDto().getLanguageId();
			 List<PropertySeizureBaseDto> propertySeizureDtoList = new ArrayList<PropertySeizureBaseDto>();
				try {
					con = getConnection();
					String IO_CD_Col_Name = "";
					String query  = "Select distinct gd.gd_type_cd,d.gd_num,d.SEIZURE_PLACE,d.FIR_REG_NUM,d.ncr_reg_num,d.seizure_num,"+ 
							"FN_GET_DATE_INFO(d.record_created_on) as record_created_on  from  t_seizure_memo d  "
							+ "left join t_gd_entry gd on gd.gd_num = d.gd_num and gd.lang_cd = d.lang_cd  where "
							+ "(d.fir_Reg_num is null or d.fir_Reg_num =0)  "
							+ "and (d.ncr_reg_num is null or d.ncr_reg_num = 0)"
							+ "and d.gd_num is not null and  d.LANG_CD= ' "+lang_cd+" ' and gd.gd_type_cd=? ";
					if(!(seizureNo.equals(""))){
						// Compares only the last four characters of the seizure number. For
						// "ABC1230045" (length 10), substr from position 7 for 4 characters gives
						// "0045", so a search of "45" matches through '%45%'.
						query =query+" AND substr(d.seizure_num,length(d.seizure_num)-3,4) like ?";
					}
					if(!(fromDate.equals(""))){
						// The converted dates are written into the SQL text as quoted literals,
						// compared against the date part of record_created_on, and both bounds are
						// inclusive.
						query = query+" AND date(d.record_created_on) >='"+fromDateSearch+"'";
					}
					if(!(toDate.equals(""))){
						query = query+" AND date(d.record_created_on) <='"+toDateSearch+"'";
					}
					query = query+" "+IO_CD_Col_Name+"  ORDER BY d.gd_num DESC";
					smt = con.prepareStatement(query);
					// The GD type is always parameter 1. Parameter 2 exists only when the
					// seizure-number filter was appended above, so both checks must use the same
					// condition.
					smt.setString(1, gd_type_cd);
					if(!(seizureNo.equals(""))){
						// the search text is bound, not written into the query
						smt.setString(2, "%"+seizureNo+"%");
					}
					rs = smt.executeQuery();					
					while (rs.next())
					{
						// A fresh DTO per row; the caller's object is not modified after the
						// language was read from it.
						propertySeizureBaseDto = new PropertySeizureBaseDto();
						propertySeizureBaseDto.setSeizureNumber(rs.getString("seizure_num"));
						// FIR_REG_NUM is copied both as a BigInteger and as text when the column
						// is non-null.
						if(rs.getString("FIR_REG_NUM")!=null)
						{
							propertySeizureBaseDto.setFirRegistrationNumber(new BigInteger(rs.getString("FIR_REG_NUM")));
							propertySeizureBaseDto.setFirNo(rs.getString("FIR_REG_NUM"));
						}
						propertySeizureBaseDto.getPlaceDetailsDto().setPlaceFromWherePropertySeized(rs.getString("SEIZURE_PLACE"));
						propertySeizureBaseDto.setSeizureRegistrationDate(rs.getString("record_created_on"));
						propertySeizureBaseDto.setGdTypeCd(rs.getString("gd_type_cd"));
						// Rows whose seizure number is null or empty are skipped, so the list can
						// be shorter than the result set.
						if(rs.getString("seizure_num")!=null && !rs.getString("seizure_num").isEmpty()){
							propertySeizureDtoList.add(propertySeizureBaseDto);
						}
					}				
														
				} catch (SQLException ex) {	
					logger.log(3, ex);	
					
				} catch (Exception ex) {	
					// Any other exception, such as a date conversion failure, is also only logged,
					// and the rows collected so far are still returned.
					logger.log(3, ex);	
					
				} finally {
					// Resources are released here whether the query succeeded, failed or was never
					// prepared.
					releaseJDBCResources(con, rs, smt);
				}
				return propertySeizureDtoList;
		
		}	


}
