/*
 * Stores and loads the informant and deceased-person details of an unidentified dead body record,
 * filling one shared UnidentifiedDeadBodyBaseDto. The two private insert methods write the
 * informant's two addresses and national-id rows on a connection the caller passes in, so the
 * caller owns its transaction and closing. The public readers each open their own connection, look
 * up rows by inquest number and the logged-in user's language id, and copy the results into nested
 * DTOs. The readers log SQL failures and return the DTO as far as it was filled, while the writers
 * log and rethrow them.
 */
package org.jalvovia.cas.state.offline.dao.uidb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Relies on JalvoviaBaseDao for getConnection and releaseJDBCResources, which the readers call to
 * open and free their own connection.
 */
public class UnidentifiedDeadBodyDAO extends JalvoviaBaseDao {
	
	/** The logger. */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(UnidentifiedDeadBodyDAO.class.getName());
	
	
	/**
	 * Inserts the informant's present and permanent addresses.
	 *
	 * @param unidentifiedDeadBodyBaseDto the unidentified dead body base dto
	 * @param con the con
	 * @return the int
	 * @throws Exception the exception
	 */
	private int insertInformantAddressInfo(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)throws Exception{
		
		jalvoviaLogger.log( 6,
				" Inside insertInformantAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
		// Parsed to an int before binding, so ORIGINAL_RECORD is stored as 1.
		final String ORIGINAL_RECORD = "1";

		// Seventeen placeholders are bound below, while the database fills RECORD_CREATED_ON with
		// Now() and RECORD_SYNC_FROM with the literal 'PS'.
		String informantAddressInfo = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),'PS')";
		
		// Prepared on the caller's connection, so these inserts and the address-code generation
		// below share whatever transaction the caller has open.
		PreparedStatement psmt=con.prepareStatement(informantAddressInfo);
		AddressDto addressDto = null;
		unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressDtoList();
		
		try {
		// Runs exactly twice: i is both the address type (1 present, 2 permanent) and the value
		// passed to the code generator.
		for(int i = 1; i<3;i++){
			int adsType=0;
			// A new address code is generated on every pass from the logged-in police station id
			// and i, using the same connection as the insert.
			String add_cd = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),i,con);
			// 1 = present address, 2 = permanent address
			if(i==1){
				adsType=1;
				addressDto = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto().getPresentAddressDto();
			}else if(i==2){
				adsType=2;
				addressDto = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto().getPermanentAddressDto();   
		
			}
			// Writes the generated code back into the DTO so the caller can see which code each
			// address row got.
			addressDto.setAddressCode(add_cd);
			// add_cd and the person code on the next lines must be numeric strings, or BigDecimal
			// throws NumberFormatException before anything is bound.
			psmt.setBigDecimal(1, new BigDecimal(add_cd));
			psmt.setInt(2, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setBigDecimal(3, new BigDecimal(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
			psmt.setInt(4, adsType);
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
			// The same-as-permanent boolean is stored as the character flag Y or N.
			psmt.setString(15, addressDto.isIsSameForPermanent() ? "Y":"N");
			psmt.setInt(16, Integer.parseInt(ORIGINAL_RECORD));
			psmt.setString(17, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getUserName());
			
			psmt.addBatch();
			
			// Executed inside the loop, so each batch holds one row and the present address is
			// written before the permanent address code is generated.
			psmt.executeBatch();
			

		}
		return 0;
	}catch (SQLException ex) {
		// Only SQLException is logged here and rethrown, while other exceptions such as
		// NumberFormatException pass straight to the caller.
		jalvoviaLogger.log( 6,"Error while inserting in t_person_address ");
		throw ex;
	}
		
	}

	

	/**
	 * Gets the informant person address.
	 *
	 * @param unidentifiedDeadBodyBaseDto the unidentified dead body base dto
	 * @param inquestNum the inquest num
	 * @return the informant person address
	 */
	public UnidentifiedDeadBodyBaseDto getInformantPersonAddress(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum ) { 
		
		jalvoviaLogger.log( 6,"getInformantPersonAddress(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;

		try{
			con = getConnection();
			// The inner joins on nationality, state and district drop any address whose codes lack
			// a master row in the same language. The left join on police station keeps such rows
			// with a null PS. The language id is added as a quoted literal, not as a parameter.
			String query = "SELECT p.ADDR_TYPE,p.person_code,p.address_line_1,p.address_line_2, p.address_line_3,p.VILLAGE,p.TEHSIL,n.NATIONALITY, " +
							" s.STATE,p.IS_PERM_ADDR_SAME, d.district,ps.PS,p.PINCODE FROM " +
							" t_dead_body_registration l "+
							" INNER JOIN " +
							" t_person_address p ON  l.informer_person_cd=p.PERSON_CODE AND l.LANG_CD=P.LANG_CD " +
							" INNER JOIN m_nationality n ON " +
							" p.COUNTRY_CD=n.NATIONALITY_CD AND p.LANG_CD = n.LANG_CD " +	
							" INNER JOIN m_state s ON  " +
							" p.STATE_CD=s.STATE_CD " +
							" AND p.LANG_CD = s.LANG_CD " +
							" INNER JOIN m_district d ON " +
							" p.DISTRICT_CD=d.District_CD AND p.LANG_CD = d.LANG_CD " +
							" LEFT JOIN m_police_station ps ON " +
							" p.PS_CD=ps.PS_CD AND p.LANG_CD = ps.LANG_CD WHERE l.DB_INQUEST_NUM=?"+" AND l.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() +"'" ;
							 
			psmt=con.prepareStatement(query);
			psmt.setString(1, inquestNum);
			rs = psmt.executeQuery();
			while(rs.next()){
				AddressDto addressDto = new AddressDto();
				// A non-numeric ADDR_TYPE raises NumberFormatException, which the SQLException
				// catch below does not handle, though finally still releases the resources.
				addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("address_line_2"));
				addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryName(rs.getString("NATIONALITY"));
				if(rs.getString("STATE")!= null){
					// Strips the DEFAULT_VALUE marker text from master names, so a name equal to
					// that marker becomes an empty string.
					addressDto.setStateName(rs.getString("STATE").replace("DEFAULT_VALUE", ""));
				}
				if(rs.getString("DISTRICT")!= null){
					addressDto.setDistrict(rs.getString("DISTRICT").replace("DEFAULT_VALUE", ""));
				}
				if(rs.getString("ps")!= null){
					addressDto.setPoliceStation(rs.getString("ps").replace("DEFAULT_VALUE", ""));
				}
				
				// Any value other than Y or N leaves the DTO's same-as-permanent flag at whatever
				// it held before.
				if("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))){
					addressDto.setIsSameForPermanent(true);
				}else if("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))){
					addressDto.setIsSameForPermanent(false);
				}
				// A null PINCODE leaves the pin code unset rather than zero.
				if(rs.getString("PINCODE")!= null){
					addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
				}
				// Type 1 replaces the present address and type 2 the permanent one, so if several
				// rows share a type, the last one read wins.
				if(rs.getInt("ADDR_TYPE")==1){
					unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
				}else if(rs.getInt("ADDR_TYPE")==2){
					unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);					
				}
				// Every row, whatever its type, is also handed to setAddressDtoList.
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().setAddressDtoList(addressDto);
			}
		}catch (SQLException ex){
			// The exception is logged and not rethrown, so the caller cannot tell a failed lookup
			// from an inquest with no addresses.
			jalvoviaLogger.log( 3,ex);
		} finally{
			releaseJDBCResources(con, rs, psmt);
		}
		return unidentifiedDeadBodyBaseDto;
	}

	/**
	 * Insert informant id type and id number records.
	 *
	 * @param unidentifiedDeadBodyBaseDto the unidentified dead body base dto
	 * @param con the con
	 * @return the int
	 * @throws Exception the exception
	 */
	private int insertInformantIDTypeAndIDNum(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)
			throws Exception {
		jalvoviaLogger.log( 6," Inside insertInformantIDTypeAndIDNum(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
		PreparedStatement psmt =null;
		// Running suffix for the id serial number, one per id row, starting at 1.
		int count=1;
		String num = "";


		// Ten placeholders are bound below, while sysdate() sets the creation time and 'PS' the
		// sync source.
		final String sqlQuery = "INSERT INTO  t_person_nationality(lang_cd,NATIONAL_ID_SRNO,PERSON_CODE,NATIONALITY_CD,NATIONAL_ID_TYPE,NATIONAL_ID_NUM,PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM)VALUES(?,?,?,?,?,?,?,?,sysdate(),?,?,'PS')";

		psmt = con.prepareStatement(sqlQuery);
		// An empty list still reaches executeBatch, which then runs an empty batch and inserts
		// nothing.
		List<TableModelDto> idTypeList = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
		try {
			for(TableModelDto tableModelDto : idTypeList){
				psmt.setInt(1, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());		
				// The id serial number is the person code followed by a running suffix
				String idSerialNumber = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode();
				// For counts 1 to 99 the suffix is "0" plus the count. With person code 5001, the
				// first row gets 500101, the second 500102 and the twelfth 5001012.
				if(count>=0 && count<100){
					num = "0"+String.valueOf(count);
				}
				idSerialNumber+=(num);
				psmt.setBigDecimal(2, new BigDecimal(idSerialNumber));				
				psmt.setBigDecimal(3, new BigDecimal(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
				psmt.setInt(4, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getNationalityId());
				// Column one key holds the id type code and column two key holds the id number.
				psmt.setString(5, tableModelDto.getColumnOneKey());							
				psmt.setString(6, tableModelDto.getColumnTwoKey());
				// Passport details are stored only for id type 1
				if(Integer.parseInt(tableModelDto.getColumnOneKey())==1){
					psmt.setDate(7, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getPassportIssueDate());
					psmt.setString(8, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
				}else{
					// Non-passport rows store a null date and an empty place string.
					psmt.setDate(7, null);
					psmt.setString(8, "");
				}				             		       	  
				psmt.setString(9, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getUserName());
				psmt.setInt(10,1);
				psmt.addBatch();
				count++;
				
			}
			// Unlike the address insert, all id rows go to the database in one batch after the
			// loop.
			psmt.executeBatch();
			
			return 0;
			
	} catch (SQLException ex) {
		jalvoviaLogger.log( 6,"Error while inserting in t_person_nationality ");
		throw ex;
	}
	}

	/**
	 * Loads the informant's nationality and id records.
	 *
	 * @param unidentifiedDeadBodyBaseDto the unidentified dead body base dto
	 * @param inquestNum the inquest num
	 * @return the unidentified dead body base dto
	 */
	public UnidentifiedDeadBodyBaseDto getUIDBOtherInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		jalvoviaLogger.log( 6,"getUIDBOtherInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
		Connection con = null;
		PreparedStatement psmt =null;
		ResultSet rs = null;
		
		// Finds the informant's ids by joining on informer_person_cd and gets the nationality name
		// from a scalar subquery. Rows whose id type has no matching doc-type row in the same
		// language are left out.
		String idQuery ="Select pn.NATIONALITY_CD,pn.National_id_num,FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT, pn.PASSPORT_ISSUE_PLC,id.NATIONAL_ID_TYPE, " +
				"(Select n.NATIONALITY from m_nationality n where n.NATIONALITY_CD=pn.NATIONALITY_CD and n.lang_cd = pn.lang_cd and pn.LANG_CD = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId() +"') as NATIONALITY " +
				" from t_person_nationality pn,m_national_id_doc_type id,t_dead_body_registration t " +
				" where pn.PERSON_CODE=t.informer_person_cd " +
				" and pn.NATIONAL_ID_TYPE=id.NATIONAL_ID_TYPE_CD and t.DB_INQUEST_NUM=? and pn.LANG_CD=t.LANG_CD and pn.LANG_CD=id.LANG_CD and pn.lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId() +"'";
		
		try {
			con = getConnection();
			psmt =con.prepareStatement(idQuery);
			psmt.setString(1, inquestNum);
			rs = psmt.executeQuery();
			// Cleared only after the query succeeds, so if connecting or querying fails, the list
			// keeps its earlier contents.
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().clear();
			while(rs.next()){
				TableModelDto tableModelDto = new TableModelDto();
				if(rs.getString("NATIONALITY_CD")!= null || rs.getString("NATIONALITY_CD")!="0"){
					// Nationality, passport date and passport place are single fields on the DTO,
					// so each row overwrites them and the last row read wins.
					unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));
				}
				// The reader fills the column names, while the insert above reads the column keys.
				tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));	
				tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));						
				if(rs.getString("PASSPORT_ISSUE_DT")!= null){
					unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setPassportIssueDate(rs.getDate("PASSPORT_ISSUE_DT"));
				}
				// A blank passport place is skipped, so it does not wipe a value set by an earlier
				// row.
				if(rs.getString("PASSPORT_ISSUE_PLC")!= null && !(rs.getString("PASSPORT_ISSUE_PLC").equalsIgnoreCase(""))){	
					unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setPassportIssuePlace(rs.getString("PASSPORT_ISSUE_PLC"));
				}
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
			}	
		}catch (SQLException e) {
			// Both handlers only log, so callers always get the DTO back, possibly partly filled.
			jalvoviaLogger.log( 3,e);
		}catch (Exception e) {
			jalvoviaLogger.log( 3,e);
		}
		finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return unidentifiedDeadBodyBaseDto;
	}

	/**
	 * Loads the deceased person's id records.
	 *
	 * @param unidentifiedDeadBodyBaseDto the unidentified dead body base dto
	 * @param inquestNum the inquest num
	 * @return the unidentified dead body base dto
	 */
	public UnidentifiedDeadBodyBaseDto getUIDBDeceasedOtherInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		jalvoviaLogger.log( 6,"getUIDBDeceasedOtherInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
		Connection con = null;
		PreparedStatement psmt =null;
		ResultSet rs = null;
		
		// Same lookup as getUIDBOtherInfo, but it joins on the registration's person_code, the
		// deceased, instead of the informant.
		String idQuery ="Select pn.NATIONALITY_CD,pn.National_id_num,FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT, pn.PASSPORT_ISSUE_PLC,id.NATIONAL_ID_TYPE," +
				" (Select n.NATIONALITY from m_nationality n where NATIONALITY_CD=pn.NATIONALITY_CD and n.lang_cd = pn.lang_cd and pn.LANG_CD = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId() +"') as NATIONALITY" +
				" from t_person_nationality pn,m_national_id_doc_type id,t_dead_body_registration t " +
				" where pn.PERSON_CODE=t.person_code " +
				" and pn.NATIONAL_ID_TYPE=id.NATIONAL_ID_TYPE_CD and t.DB_INQUEST_NUM=? and pn.LANG_CD=t.LANG_CD  and pn.LANG_CD=id.LANG_CD and pn.lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId() +"'";
		
		try {
			con = getConnection();
			psmt =con.prepareStatement(idQuery);
			psmt.setString(1, inquestNum);
			rs = psmt.executeQuery();
			// Clears the deceased list, not the informant list, after the query succeeds.
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().clear();
			while(rs.next()){
				TableModelDto tableModelDto = new TableModelDto();
				// Uses columns three and four instead of one and two, and sets no nationality name
				// for the deceased.
				tableModelDto.setColumnThreeName(rs.getString("NATIONAL_ID_TYPE"));						
				tableModelDto.setColumnFourName(rs.getString("NATIONAL_ID_NUM"));		
				if(rs.getString("PASSPORT_ISSUE_DT")!= null){
					unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setPassportIssueDate(rs.getDate("PASSPORT_ISSUE_DT"));
				}
				if(rs.getString("PASSPORT_ISSUE_PLC")!= null && !(rs.getString("PASSPORT_ISSUE_PLC").equalsIgnoreCase(""))){	
					unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setPassportIssuePlace(rs.getString("PASSPORT_ISSUE_PLC"));
				}
				unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
			}	
		}catch (SQLException e) {
			// Failures are logged and the DTO is returned as far as it was filled.
			jalvoviaLogger.log( 3,e);
		}catch (Exception e) {
			jalvoviaLogger.log( 3,e);
		}
		finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return unidentifiedDeadBodyBaseDto;
	}
}
