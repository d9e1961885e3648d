/*
 * Reads unidentified-found-person records and their enquiries, plus the personal and address
 * details shown with them, from the database in the logged-in user's language. Every method builds
 * its SQL, binds the language id from CCTNSAPP's logged-in user, maps each row into DTOs and hands
 * JDBC resources to releaseJDBCResources in a finally block. The first two methods also filter by
 * the user's role code list and staff code. The address methods take a Connection from the caller,
 * while the others open their own with getConnection. Query errors are logged and whatever DTO or
 * list exists so far is returned instead of being rethrown.
 */
package org.jalvovia.cas.state.offline.dao.unidentifiedFoundPerson;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.GeneralInfoUnIdentifiedDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data-access methods for unidentified found persons.
 */
	public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao 
	{
			
		/**
		 * One static logger shared by all instances; each method logs its entry at level 6 and any
		 * caught exception at level 3.
		 */
		private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
		/**
		 * Lists the newest enquiry of each registered person whose action taken is still empty and
		 * whose enquiry details exist, filtered by the last four characters of the registration
		 * number and a creation-date range. An empty string for any argument drops that filter.
		 */
		public ArrayList<GeneralInfoUnIdentifiedDto> getUIFPListForReviewActionTakenBySHO(String uifpNumber,String fromDt,String toDt)
		{
			logger.log(6 , "getUIFPListForReviewActionTakenBySHO(String uifpNumber, String fromDt, String toDt)");
			PreparedStatement psmt = null;
			ResultSet result = null;
			String query = null;
			Connection con = null;
			// Both dates are converted before the query is built because they are concatenated
			// into the SQL text rather than bound as parameters.
			Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDt);
			Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDt);
			ArrayList<GeneralInfoUnIdentifiedDto> arrayList = new ArrayList<GeneralInfoUnIdentifiedDto>();
			// Only the latest enquiry of each person whose action taken is still empty
				query="SELECT distinct t_uifp_enq.UNIDENT_REG_NUM, "
						+ "FN_GET_DATE_INFO(t_uifp.RECORD_CREATED_ON) as RECORD_CREATED_ON "
						+ "FROM t_unidentified_person_enquiry t_uifp_enq "
						+ "left join t_unidentified_person t_uifp on t_uifp.UNIDENT_REG_NUM=t_uifp_enq.UNIDENT_REG_NUM "
						+ "and t_uifp.LANG_CD=t_uifp_enq.LANG_CD  AND t_uifp_enq.UIFP_EO_SRNO IN "
						+ "(SELECT MAX(UIFP_EO_SRNO) FROM t_unidentified_person_enquiry WHERE UNIDENT_REG_NUM = t_uifp.UNIDENT_REG_NUM) "
						+ " where t_uifp.lang_cd =?"
						+ " and t_uifp_enq.ACTION_TAKEN_CD is null"+
						" and t_uifp_enq.enq_details is not null";
				// The number filter adds the only optional placeholder, so it is parameter 2 when
				// present and absent otherwise.
				if(!"".equalsIgnoreCase(uifpNumber))
				{
					// substr starts at length-3 and takes 4 characters, giving the last four
					// characters, which LIKE then searches for the argument anywhere inside. For
					// example, "ABC12345" has length 8, substr gives "2345", and the argument "34"
					// bound as "%34%" matches.
					query += " AND substr(t_uifp_enq.UNIDENT_REG_NUM,length(t_uifp_enq.UNIDENT_REG_NUM)-3,4) like ?";
				}
				if(!"".equalsIgnoreCase(fromDt))
				{
					query += " AND date(t_uifp.RECORD_CREATED_ON) >='" + fromDateSearch+"'";
				}
				if(!"".equalsIgnoreCase(toDt))
				{
					query += " AND date(t_uifp.RECORD_CREATED_ON) <='" + toDateSearch+"'";
				}
				// Appended last so it follows every optional WHERE condition.
				query += " order by t_uifp_enq.UNIDENT_REG_NUM desc";
			try
			{
				con = getConnection();
				psmt = con.prepareStatement(query);
				// Parameter 1 is always the language id, matching the fixed t_uifp.lang_cd
				// placeholder.
				psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				if(!"".equalsIgnoreCase(uifpNumber))
				{
					psmt.setString(2, "%" + uifpNumber + "%");
				}
				result = psmt.executeQuery();
				String officeInchargeCd = "";
				JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
				// Fetched once, before the loop, because every row is tested against the same
				// officer-in-charge code.
				officeInchargeCd = jalvoviaGenericUtilityDao.getOfficerInchargeCode();	
				
				while (result.next())
				{
						// The test depends only on the logged-in user, not on the row, so either
						// every row is added or none are. The user must hold role code 2 and have
						// a staff code equal to the officer-in-charge code, compared ignoring
						// case.
						if (CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2) && CCTNSAPP.getLoggedInUserDto().getPsStaffCd().equalsIgnoreCase(officeInchargeCd)){
							GeneralInfoUnIdentifiedDto generalInfoUnIdentifiedDto = new GeneralInfoUnIdentifiedDto();
							generalInfoUnIdentifiedDto.setUifpNo(result.getString("t_uifp_enq.UNIDENT_REG_NUM"));
							generalInfoUnIdentifiedDto.setUifpRegDate(result.getString("RECORD_CREATED_ON"));
							arrayList.add(generalInfoUnIdentifiedDto);
						}		
				}
			} catch (Exception e){
				// Returns the rows collected before the failure; the finally block still releases
				// resources.
				logger.log(3,e);
				return arrayList;
			}
			
			finally{
				releaseJDBCResources(con, result, psmt);
			}
			
			return arrayList;
		}
		
		
		/**
		 * Lists every enquiry with a start date for one registration number, newest record first,
		 * including the enquiry officer's name and the identified flag.
		 */
		public ArrayList<UnidentifiedFoundPersonDto> getUnidentifiedFoundPersonEnquiryList(String uifpNumber)
			{
				
				logger.log(6 , "getUnidentifiedFoundPersonPendingList(String uifpNumber, String fromDt, String toDt)");
				PreparedStatement psmt = null;
				ResultSet result = null;
				String query = null;
				ArrayList<UnidentifiedFoundPersonDto> arrayList = new ArrayList<UnidentifiedFoundPersonDto>();
					// Users with role code 2 see all enquiries for the number. All others get a
					// query with an extra ASSIGN_EO_CD placeholder, so they see only enquiries
					// assigned to their own staff code.
					if (CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2))
					{
						// The language id is concatenated as a quoted literal, so the registration
						// number is the only placeholder in this variant.
						query ="SELECT uifp_enq.UIFP_EO_SRNO,"
								+ "uifp_enq.unident_reg_num,"
								+ "uifp_enq.enq_start_dt,"
								+ "mp.PERSON_FULL_NAME,"
								+ "uifp_enq.IS_UIFP_IDENTIFIED "
								+ "FROM t_unidentified_person_enquiry uifp_enq "
								+ "LEFT JOIN m_ps_staff_info mp on  mp.ps_staff_cd=uifp_enq.ASSIGN_EO_CD "
								+ "LEFT JOIN t_unidentified_person uifp on  uifp.unident_reg_num=uifp_enq.unident_reg_num and uifp.lang_cd = uifp_enq.lang_cd  "
								+ "and mp.lang_cd = 99 "
								+ "where  uifp_enq.enq_start_dt  is  not  null "
								+ "and uifp_enq.lang_cd='"+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
								+ "and  uifp_enq.unident_reg_num=? "
								+ "ORDER BY uifp_enq.record_created_on DESC";
					}
					else
					{
					query ="SELECT uifp_enq.UIFP_EO_SRNO,"
						+ "uifp_enq.unident_reg_num,"
						+ "uifp_enq.enq_start_dt,"
						+ "mp.PERSON_FULL_NAME,"
						+ "uifp_enq.IS_UIFP_IDENTIFIED "
						+ "FROM t_unidentified_person_enquiry uifp_enq "
						+ "LEFT JOIN m_ps_staff_info mp on  mp.ps_staff_cd=uifp_enq.ASSIGN_EO_CD "
						+ "LEFT JOIN t_unidentified_person uifp on  uifp.unident_reg_num=uifp_enq.unident_reg_num and uifp.lang_cd = uifp_enq.lang_cd  "
						+ "and mp.lang_cd = 99 "
						+ "where  uifp_enq.enq_start_dt  is  not  null "
						+ "and uifp_enq.lang_cd='"+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
						+ "and  uifp_enq.unident_reg_num=? "
						+ "and uifp_enq.ASSIGN_EO_CD=? "
						+ "ORDER BY uifp_enq.record_created_on DESC";
					}
		
				Connection con = null;
				try {
					con = getConnection();
					psmt = con.prepareStatement(query);
					psmt.setString(1, uifpNumber);
					// The same role test as above decides whether the second placeholder exists,
					// so the two checks must stay in step.
					if (!CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2))
					{
						psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
					}
					
					result = psmt.executeQuery();
					
					while (result.next())
					{
						// Fills the nested general-info and enquiry-details objects of a new
						// UnidentifiedFoundPersonDto for each row.
						UnidentifiedFoundPersonDto generalInfoUnIdentifiedDto = new UnidentifiedFoundPersonDto() ;
						generalInfoUnIdentifiedDto.getGeneralInfoUnIdentifiedDto().setUifpSrno(result.getString("UIFP_EO_SRNO"));
						generalInfoUnIdentifiedDto.getGeneralInfoUnIdentifiedDto().setUifpNo(result.getString("unident_reg_num"));
						generalInfoUnIdentifiedDto.getGeneralInfoUnIdentifiedDto().setEnquiryDate(result.getString("enq_start_dt"));
						generalInfoUnIdentifiedDto.getGeneralInfoUnIdentifiedDto().setEnquiryOfficer(result.getString("PERSON_FULL_NAME"));
						generalInfoUnIdentifiedDto.getEnquiryDetailsDto().setIsUIFPIdentified(result.getString("IS_UIFP_IDENTIFIED"));
							arrayList.add(generalInfoUnIdentifiedDto);
					}
				} catch (Exception e) {
					logger.log(3,e);
					return arrayList;
				}
				finally {
					releaseJDBCResources(con, result, psmt);
				}
				
				return arrayList;
			}
		
		/**
		 * This method is use to getting personal information details based on person code.
		 * @param personCD
		 * @return
		 */
		public PersonalInfoDto getPersonDetails(BigDecimal personCD)
		{
			logger.log(6 ,"In getPersonDetails(int personCD)");

			String personDtlSql = "select FIRST_NAME,MIDDLE_NAME,LAST_NAME,TELEPHONE,MOBILE_1,"
					+ "GENDER_CD,RELATION_TYPE_CD,RELATIVE_NAME,"
					+ "EMAIL,NATIONALITY_CD,NATIONAL_ID_TYPE_CD,NATIONAL_ID_NUM,"
					+ "PASSPORT_ISSUE_PLC,FN_GET_DATE_INFO(PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT ,"
					+ "UID_NUM,MOBILE_2,ALIAS1,FN_GET_DATE_INFO(DOB) As DOB,AGE,YOB,AGE_FROM_YRS,AGE_TO_YRS,AGE_MONTHS from t_person_info "
					+ "where person_code = ? and lang_cd=?";

			// Stays null if getConnection or the first query fails, because the DTO is created
			// only after executeQuery succeeds.
			PersonalInfoDto personalInfoDto = null;
			// These codes stay 0 when no person row is found, and the lookup queries below still
			// run with code 0.
			int genderCD = 0;
			int relationCD = 0;
			int nationalId = 0;
			int nationalIDType = 0;
			Connection con = null;
			PreparedStatement psmt = null;
			PreparedStatement psmt1 = null;
			ResultSet rs = null;

			try {
				con = getConnection();
				psmt = con.prepareStatement(personDtlSql);
				psmt.setBigDecimal(1, personCD);
				psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				rs = psmt.executeQuery();
				personalInfoDto = new PersonalInfoDto();
				
				// Only the first matching row is used; if none matches, the DTO keeps its
				// defaults.
				if(rs.next()){
					personalInfoDto.setFirstName(rs.getString(1));
					personalInfoDto.setMiddleName(rs.getString(2));
					personalInfoDto.setLastName(rs.getString(3));
					personalInfoDto.setLandlineNumber(rs.getString(4));
					personalInfoDto.setMobileNumerfirst(rs.getString(5));
					genderCD = rs.getInt(6);
					relationCD = rs.getInt(7);
					personalInfoDto.setRelativeName(rs.getString(8));
					personalInfoDto.setEmailId(rs.getString(9));
					nationalId = rs.getInt(10);
					nationalIDType = rs.getInt(11);
					
					personalInfoDto.setNationalityId(nationalId);
					
					personalInfoDto.getOtherInfoDto().setNationalIDNum(rs.getString(12));
					personalInfoDto.getOtherInfoDto().setPassportIssuePlace(rs.getString(13));
			 		personalInfoDto.getOtherInfoDto().setPassportIssueDate(rs.getDate(14));
					personalInfoDto.setUID(rs.getString(15));
					personalInfoDto.setMobileNumberSecond(rs.getString(16));
					personalInfoDto.setAlias(rs.getString("ALIAS1"));
					personalInfoDto.setAge(rs.getInt("AGE"));
					personalInfoDto.setDateOfBirth(rs.getDate("DOB"));
					// getInt returns 0 for SQL NULL, so the zero checks leave year of birth, age
					// range and age in months unset when the columns are empty.
					if(rs.getInt("YOB")!=0) 
						personalInfoDto.setYearOfBirth(rs.getInt("YOB"));
					if(rs.getInt("AGE_FROM_YRS")!=0) 
						personalInfoDto.setAgeFrom(rs.getInt("AGE_FROM_YRS"));
						if(rs.getInt("AGE_TO_YRS")!=0) 
							personalInfoDto.setAgeTo(rs.getInt("AGE_TO_YRS"));
						if(rs.getInt("AGE_MONTHS")!=0) 
							personalInfoDto.setAgeInMonths(rs.getInt("AGE_MONTHS"));
				}
				// The lookups run in a fixed order on the same connection. Each one reassigns psmt
				// and rs, and a missing code row simply leaves that field unset.
				String relationSql="SELECT RELATION_TYPE FROM m_relation_type where RELATION_TYPE_CD=? and lang_cd=?";
				    psmt = con.prepareStatement(relationSql);
				    psmt.setInt(1, relationCD);
				    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					rs = psmt.executeQuery();
					if(rs.next())
					{
						personalInfoDto.setRelationType(rs.getString(1));
					}
					String genderEng = "SELECT GENDER  FROM  m_gender WHERE GENDER_CD=? and lang_cd=?";
						psmt = con.prepareStatement(genderEng);
						psmt.setInt(1, genderCD);
						psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
						rs = psmt.executeQuery();
						if(rs.next())
						{
							personalInfoDto.setGender(rs.getString(1));
						}
						String idType = "SELECT NATIONAL_ID_TYPE FROM  m_national_id_doc_type where NATIONAL_ID_TYPE_CD=? and lang_cd=?";
						psmt = con.prepareStatement(idType);
						psmt.setInt(1, nationalIDType);
						psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
						rs = psmt.executeQuery();
						if(rs.next())
						{
							personalInfoDto.getOtherInfoDto().setIdTypeName(rs.getString(1));
						}
						String countrySql="SELECT nationality FROM m_nationality WHERE nationality_CD=? and lang_cd=?";		
						psmt = con.prepareStatement(countrySql);
						psmt.setInt(1,nationalId);
						psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
						rs = psmt.executeQuery();
						if(rs.next())
						{
							personalInfoDto.setNationality(rs.getString(1));
						}
						
						//for informer organization name
						String nameOfOrgnization="SELECT INFORMER_ORGANIZATION FROM t_unidentified_person WHERE informer_person_cd=? and lang_cd=?";
						// A separate statement variable is used here, and the finally block passes
						// both statements to releaseJDBCResources.
						psmt1 = con.prepareStatement(nameOfOrgnization);
						psmt1.setBigDecimal(1,personCD);
						psmt1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
						rs = psmt1.executeQuery();
						if(rs.next())
						{
							personalInfoDto.setNameOfOrganization(rs.getString(1));
						}
				
			}catch (SQLException ex) {
				logger.log(3,ex);
				try{
					con.rollback();
				}catch(Exception e){
					logger.log(3,e);
				}
			}
			finally
			{
				releaseJDBCResources(con, rs, psmt);
				releaseJDBCResources(con, rs, psmt1);
			}
			return personalInfoDto;
		}

		/**
		 * Method to fetch the address information of the person
		 * 
		 * @param personCode
		 *            String
		 * @param con
		 *            Connection
		 * @return addressInformationDto(object of AddressInformationDto)
		 * @throws SQLException
		 */
		public AddressInformationDto getAddressInfoForInformant(String personCode, Connection con) throws SQLException {
			// Reads every address row for a person code and assigns each one by ADDR_TYPE: 1
			// becomes the present address, 2 the permanent address, and other types are ignored.
			// The caller's connection is passed to releaseJDBCResources with the statement and
			// result set.
			logger.log(6,"In getAddressInfo(String addressCode)");
			
			AddressInformationDto addressInformationDto = new AddressInformationDto();	

			// Each correlated subquery turns a state, district, police station or country code
			// into its name in the row's own language, giving null when no match exists.
			String sql_query = "select TP.LANG_CD,TP.ADDRESS_LINE_1,TP.ADDRESS_LINE_2,TP.ADDRESS_LINE_3,TP.VILLAGE, TP.TEHSIL,TP.PINCODE,TP.STATE_CD, TP.ADDR_TYPE, "
					+ " (SELECT STATE FROM M_STATE WHERE STATE_CD=TP.STATE_CD AND LANG_CD=TP.LANG_CD) AS STATE_NAME, "
					+ " DISTRICT_CD, (SELECT DISTRICT FROM M_DISTRICT WHERE DISTRICT_CD=TP.DISTRICT_CD AND LANG_CD=TP.LANG_CD) AS DISTRICT_NAME, "
					+ " PS_CD, (SELECT PS FROM M_POLICE_STATION WHERE PS_CD=TP.PS_CD AND LANG_CD=TP.LANG_CD) AS PS_NAME, "
					+ " COUNTRY_CD, (SELECT NATIONALITY FROM M_NATIONALITY WHERE NATIONALITY_CD=TP.COUNTRY_CD AND LANG_CD=TP.LANG_CD) AS COUNTRY_NAME, "
					+ " IS_PERM_ADDR_SAME from t_person_address TP where TP.person_code=? ";
			
			PreparedStatement psmt = null;
			ResultSet result = null;

			try {
				psmt = con.prepareStatement(sql_query);
				psmt.setString(1, personCode);
				result = psmt.executeQuery();
				while (result.next()) {

					// A new AddressDto is made per row, so rows of different types do not share
					// state. A later row of the same type replaces the earlier one.
					AddressDto addressDto = new AddressDto();
					addressDto.setHouseNumber(result.getString("ADDRESS_LINE_1"));
					addressDto.setStreetName(result.getString("ADDRESS_LINE_2"));
					addressDto.setColonyLocalityArea(result.getString("ADDRESS_LINE_3"));
					addressDto.setVillageTownCity(result.getString("VILLAGE"));
					addressDto.setTehsilBlockMandal(result.getString("TEHSIL"));
					// getInt gives 0 for a NULL pincode.
					addressDto.setPinCode(result.getInt("PINCODE"));
					// The null check avoids calling replace on a missing state name. The
					// "DEFAULT_VALUE" text is removed, so a stored "DEFAULT_VALUE" becomes "".
					if (result.getString("STATE_NAME") != null)
						addressDto.setStateName(result.getString("STATE_NAME").replace("DEFAULT_VALUE", ""));
					
					addressDto.setAddressType(result.getInt("ADDR_TYPE"));
					addressDto.setDistrict(result.getString("DISTRICT_NAME"));
					addressDto.setPoliceStation(result.getString("PS_NAME"));
					addressDto.setCountryName(result.getString("COUNTRY_NAME"));
					// Only an exact "N" gives false; null or any other value counts as the same
					// permanent address.
					if("N".equals(result.getString("IS_PERM_ADDR_SAME"))){
						addressDto.setIsSameForPermanent(false);
					}else{
						addressDto.setIsSameForPermanent(true);
					}
					
					if(result.getInt("ADDR_TYPE") == 1){
						addressInformationDto.setPresentAddressDto(addressDto);
					}else if(result.getInt("ADDR_TYPE") == 2){
						addressInformationDto.setPermanentAddressDto(addressDto);
					}
				}

			} catch (Exception e) {
				// The error is logged and the partly filled DTO is returned, so the declared
				// SQLException is not thrown from the query steps.
				logger.log(3,e);
				return addressInformationDto;
			}
			finally {
				releaseJDBCResources(con, result, psmt);
			}
			
			return addressInformationDto;
		}
		
		
		/**
		 * Method to fetch the address information of the person
		 * 
		 * @param addressCode
	     *            String
		 * @param con
		 *            Connection
		 * @return addressDTO(object of AddressDTO)
		 * @throws SQLException
		 */
		public AddressDto getAddressInfo(String addressCode, Connection con) throws SQLException {
			// Reads the address with one address code and maps it into a single AddressDto, which
			// stays empty if no row matches. The caller's connection is handed to
			// releaseJDBCResources when the method finishes.
			logger.log(6,"In getAddressInfo(String addressCode)");
			AddressDto addressDto = new AddressDto();	

			String sql_query = "select TP.LANG_CD,TP.ADDRESS_LINE_1,TP.ADDRESS_LINE_2,TP.ADDRESS_LINE_3,TP.VILLAGE, TP.TEHSIL,TP.PINCODE,TP.STATE_CD, "
					+ " (SELECT STATE FROM M_STATE WHERE STATE_CD=TP.STATE_CD AND LANG_CD=TP.LANG_CD) AS STATE_NAME, "
					+ " DISTRICT_CD, (SELECT DISTRICT FROM M_DISTRICT WHERE DISTRICT_CD=TP.DISTRICT_CD AND LANG_CD=TP.LANG_CD) AS DISTRICT_NAME, "
					+ " PS_CD, (SELECT PS FROM M_POLICE_STATION WHERE PS_CD=TP.PS_CD AND LANG_CD=TP.LANG_CD) AS PS_NAME, "
					+ " COUNTRY_CD, (SELECT NATIONALITY FROM M_NATIONALITY WHERE NATIONALITY_CD=TP.COUNTRY_CD AND LANG_CD=TP.LANG_CD) AS COUNTRY_NAME, "
					+ " IS_PERM_ADDR_SAME from t_person_address TP where TP.address_cd=? ";
			
			PreparedStatement psmt = null;
			ResultSet result = null;

			try {
				psmt = con.prepareStatement(sql_query);
				psmt.setString(1, addressCode);
				result = psmt.executeQuery();
				// Every row writes into the same DTO, so if several rows share the address code,
				// the last one read wins.
				while (result.next()) {
					addressDto.setHouseNumber(result.getString("ADDRESS_LINE_1"));
					addressDto.setStreetName(result.getString("ADDRESS_LINE_2"));
					addressDto.setColonyLocalityArea(result.getString("ADDRESS_LINE_3"));
					addressDto.setVillageTownCity(result.getString("VILLAGE"));
					addressDto.setTehsilBlockMandal(result.getString("TEHSIL"));
					addressDto.setPinCode(result.getInt("PINCODE"));
					if (result.getString("STATE_NAME") != null)
						addressDto.setStateName(result.getString("STATE_NAME").replace("DEFAULT_VALUE", ""));
					addressDto.setDistrict(result.getString("DISTRICT_NAME"));
					addressDto.setPoliceStation(result.getString("PS_NAME"));
					addressDto.setCountryName(result.getString("COUNTRY_NAME"));
					
					// Unlike the informant variant, only an exact "Y" gives true here, so a null
					// flag means false.
					if("Y".equals(result.getString("IS_PERM_ADDR_SAME"))){
						addressDto.setIsSameForPermanent(true);
					}else{
						addressDto.setIsSameForPermanent(false);
					}
				}

			} catch (Exception e) {
				// Returns whatever fields were set before the failure instead of rethrowing.
				logger.log(3,e);
				return addressDto;
			}
			finally {
				releaseJDBCResources(con, result, psmt);
			}
			
			return addressDto;
		}
}
