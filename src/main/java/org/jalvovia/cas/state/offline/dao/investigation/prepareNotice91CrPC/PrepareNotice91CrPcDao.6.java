/*
 * Reads, for one notice request number and the logged-in user's language, the accused's bank,
 * insurance-policy and sub-registrar records and copies them into notice DTOs. Two bank methods
 * return new BankDto lists: one with account holders and one with accounts. The policy and
 * sub-registrar methods write into the caller's PrepareNotice91CrPcDto and its shared
 * AgencyTypeDto. Holder addresses come from a second query run on the connection the parent method
 * opened. Each method reads the language id from CCTNSAPP at call time, so a logged-in user must
 * be set first.
 */
package org.jalvovia.cas.state.offline.dao.investigation.prepareNotice91CrPC;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.AgencyTypeDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.BankDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.InsuranceDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.PrepareNotice91CrPcDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Each public method opens its own connection through the base class and hands it to
 * releaseJDBCResources in a finally block. A SQLException is logged at level 3 and not rethrown,
 * so callers get whatever was read before the failure.
 */
public class PrepareNotice91CrPcDao extends JalvoviaBaseDao {

	
	/**
	 * One logger per DAO instance, keyed by this class's name; level 6 marks entry traces and
	 * level 3 marks caught SQL errors.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PrepareNotice91CrPcDao.class
			.getName());

	/**
	 * Builds one BankDto per distinct holder row and fills its addresses before adding it to the
	 * list. It returns an empty list when nothing matches or the query fails.
	 */
	public List<BankDto> getBankAccountHolderDetail(
			PrepareNotice91CrPcDto prepareNotice91CrPcDto) {
		logger.log(
				6,
				"inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto, "
						+ " String firRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();


		List<BankDto> bankDtoList = new ArrayList<BankDto>();
		
		try 
		{
			con = getConnection();
			
		// The relation-type join is a left join, so a holder with no matching relation row is
		// still returned, with RELATION_TYPE null.
		String query="Select distinct teow.ACCUSED_PERSON_CD,teow.ACCOUNT_IN_NAME,mr.RELATION_TYPE,teow.RELATIVE_NAME,"
				+ "teow.ACTION_TAKEN,teow.OTHER_ACTION_TAKEN,teow.ACTION_TAKEN_ON "
				+ " from t_eow_accused_bank_details teow "
				+ " left join  m_relation_type mr  on mr.RELATION_TYPE_CD = teow.RELATIVE_TYPE_CD  and teow.record_status = 'C' and mr.lang_cd=teow.lang_cd "
			+" where teow.LANG_CD= ? and teow.NOTICE_REQ_NUM = ? ";

			smt = con.prepareStatement(query);
			// values are compared padded with a space on each side
			smt.setString(1, " " + lang_cd + " ");
			smt.setString(2, " " + prepareNotice91CrPcDto.getPrepareNoticeNumber() + " ");
			rs = smt.executeQuery();

			
			while (rs.next()) {
				BankDto bankAccountHolderDto = new BankDto();
				bankAccountHolderDto.setAccusedSrNo(rs.getString("ACCUSED_PERSON_CD"));
				bankAccountHolderDto.setAccountHolderName(rs.getString("ACCOUNT_IN_NAME"));
				bankAccountHolderDto.setAgencyRelationType(rs.getString("RELATION_TYPE"));
				bankAccountHolderDto.setAgencyRelativeName(rs.getString("RELATIVE_NAME"));
				
				// These action fields go to the single AgencyTypeDto shared by the notice, not to
				// the BankDto, so each row overwrites them and the last row read wins.
				prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvided_CD(rs.getString("ACTION_TAKEN"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedIfOther(rs.getString("OTHER_ACTION_TAKEN"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedOnDate(rs.getString("ACTION_TAKEN_ON"));
				
			    // Runs on the same connection while this result set is still open. Each address
			    // row is added to the holder's BankDto before the holder is put in the list.
			    getBankAccountHolderAddress(rs.getString("ACCUSED_PERSON_CD"),bankAccountHolderDto,con);
			    
			    bankDtoList.add(bankAccountHolderDto);
				
			}

			
		 }
		catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			
			releaseJDBCResources(con, rs, smt);
		}
		return bankDtoList;
		
		

}
	/**
	 * Runs the address query for one person code and adds one AddressDto per row to the given
	 * BankDto. It does not open a connection of its own.
	 */
	public void getBankAccountHolderAddress(String acc_person_cd ,BankDto bankDto,Connection con)
	{
		logger.log(6,"getPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try
		{
				
			     // ifnull turns missing address lines, village and tehsil into empty strings,
			     // never null. State and district are inner joins, so an address without a
			     // matching state or district row for the language is left out. Nationality and
			     // police station are left joins and may come back null.
			     String query = "select distinct t.ADDR_TYPE,ifnull(t.address_line_1,'') as address_line_1,ifnull(t.address_line_2,'') as address_line_2,ifnull(t.address_line_3,'') as address_line_3, ifnull(t.VILLAGE,'') as VILLAGE,ifnull(t.TEHSIL,'') as TEHSIL,"
			     		+ "n.NATIONALITY,s.STATE,t.IS_PERM_ADDR_SAME, d.district,ps.PS,t.PINCODE "
			     		+ " from t_person_address t left join m_nationality n on t.COUNTRY_CD=n.NATIONALITY_CD "
			     		+ "and t.LANG_CD=n.LANG_CD inner join m_state s on t.STATE_CD=s.STATE_CD And t.LANG_CD=s.LANG_CD inner join m_district d on t.DISTRICT_CD=d.District_CD and  t.LANG_CD=d.LANG_CD left join m_police_station ps on t.PS_CD=ps.PS_CD and  t.LANG_CD=ps.LANG_CD where t.person_code= "
					+ "? and t.LANG_CD = ? ";
		
			 psmt = con.prepareStatement(query);
			 psmt.setString(1, acc_person_cd);
			 // The language id is bound as plain decimal text, with no padding, unlike the bank
			 // and notice queries.
			 psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			 rs = psmt.executeQuery();
			 
			  while (rs.next()){
				  AddressDto addressDto = new AddressDto();
              
              // A null or non-numeric ADDR_TYPE makes parseInt throw NumberFormatException. Only
              // SQLException is caught, so it propagates to the caller.
              addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
          	  addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
          	  addressDto.setStreetName(rs.getString("address_line_2"));
          	  addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
          	  addressDto.setVillageTownCity(rs.getString("VILLAGE"));
          	  addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
          	  addressDto.setCountryName(rs.getString("NATIONALITY"));
              addressDto.setStateName(rs.getString("STATE"));
              addressDto.setDistrict(rs.getString("DISTRICT"));
              addressDto.setPoliceStation(rs.getString("ps"));
              
              // Y maps to true and N to false. Any other value, including null, leaves the flag as
              // the AddressDto default.
              if("Y".equals(rs.getString("IS_PERM_ADDR_SAME"))){
            	  addressDto.setIsSameForPermanent(true);
              }else 
            	  if("N".equals(rs.getString("IS_PERM_ADDR_SAME"))){
            		  addressDto.setIsSameForPermanent(false);
              }
              // A null pincode is skipped, but a non-numeric one throws NumberFormatException just
              // as ADDR_TYPE does.
              if(rs.getString("PINCODE")!= null){
              addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
              }
              
           
              bankDto.setAddressDtoList(addressDto);
             }
          	} catch (SQLException ex) {
    			logger.log(3, ex);
    		} finally {
    			releaseJDBCResources(con, rs, psmt);
    		}
		
	}
	/**
	 * Returns one BankDto per distinct account row, with number, branch, action code and period
	 * filled, and no holder or address data.
	 */
	public List<BankDto> getBankAccountDetail(
			PrepareNotice91CrPcDto prepareNotice91CrPcDto) {
		logger.log(
				6,
				"inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto, "
						+ " String firRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();


		List<BankDto> bankAccountDtoList = new ArrayList<BankDto>();
		
		try 
		{
			con = getConnection();
			
		// The record_status filter sits in the WHERE clause, so only rows marked C are returned.
		String query="Select distinct teow.ACCOUNT_NUM,teow.BANK_BRANCH,teow.ACTION_TYPE_CD, "
				+ " teow.PERIOD_FROM,teow.PERIOD_TO from t_eow_accused_bank_details teow "
				+ " where teow.LANG_CD= ? and teow.record_status = 'C' and teow.NOTICE_REQ_NUM = ? ";

			
			smt = con.prepareStatement(query);
			// values are compared padded with a space on each side
			smt.setString(1, " " + lang_cd + " ");
			smt.setString(2, " " + prepareNotice91CrPcDto.getPrepareNoticeNumber() + " ");
			rs = smt.executeQuery();

			
			while (rs.next()) {
				BankDto bankAccountDto = new BankDto();
				bankAccountDto.setAccountNumber(rs.getString("ACCOUNT_NUM"));
				bankAccountDto.setBranch(rs.getString("BANK_BRANCH"));
				bankAccountDto.setActionInformation(rs.getString("ACTION_TYPE_CD"));
				bankAccountDto.setPeriodFrom(rs.getString("PERIOD_FROM"));
				bankAccountDto.setPeriodTo(rs.getString("PERIOD_TO"));
			    
			    bankAccountDtoList.add(bankAccountDto);
				
			}

			
		 }
		catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			
			releaseJDBCResources(con, rs, smt);
		}
		return bankAccountDtoList;
		
		

}
	/**
	 * Fills the notice DTO in place and returns nothing. Holder, relative, address and action
	 * fields go on the shared AgencyTypeDto, overwritten row by row, while each row also adds one
	 * InsuranceDto to the notice's insurance list.
	 */
	public void getPolicyHolderDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto) {
		logger.log(
				6,
				"inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto, "
						+ " String firRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();


		try 
		{
			con = getConnection();
			
		// The relation-type join is an inner join, so a policy row with no matching relation type
		// for the language is dropped. Policy nature comes from a left join and may be null.
		String query="Select distinct teow.ACCUSED_PERSON_CD,teow.POLICY_IN_NAME,teow.INSURANCE_COMP_ADDR,mr.RELATION_TYPE,"
				+ "teow.RELATIVE_NAME,m_eow.EOW_TYPE,teow.POLICY_NUM,teow.ACTION_TYPE_CD,teow.OTHER_ACTION,teow.ACTION_TAKEN,"
				+ "teow.OTHER_ACTION_TAKEN,teow.ACTION_TAKEN_ON "
				+ " from t_eow_accused_insurance teow "
				+ " inner join  m_relation_type mr  on mr.RELATION_TYPE_CD = teow.RELATIVE_TYPE_CD  and teow.record_status = 'C' and mr.lang_cd=teow.lang_cd"
				+ " left join m_eow_masters m_eow on m_eow.EOW_MASTER_CD=teow.POLICY_NATURE_CD and m_eow.lang_cd=teow.LANG_CD "
			+" where teow.LANG_CD= ? and teow.NOTICE_REQ_NUM = ? ";
		

			
			smt = con.prepareStatement(query);
			// values are compared padded with a space on each side
			smt.setString(1, " " + lang_cd + " ");
			smt.setString(2, " " + prepareNotice91CrPcDto.getPrepareNoticeNumber() + " ");
			rs = smt.executeQuery();

			
			while (rs.next()) {
				
				prepareNotice91CrPcDto.getAgencyTypeDto().setAccusedSrNo(rs.getString("ACCUSED_PERSON_CD"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setPolicyHolderName(rs.getString("POLICY_IN_NAME"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setAddress(rs.getString("INSURANCE_COMP_ADDR"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setAgencyRelationType(rs.getString("RELATION_TYPE"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setAgencyRelativeName(rs.getString("RELATIVE_NAME"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setIfOther(rs.getString("OTHER_ACTION"));
				
				// A null or empty EOW_TYPE is stored as an empty string, so the policy nature is
				// never null.
				InsuranceDto insuranceDto = new InsuranceDto();
				
				
				//for multiple policy nature//
				         if(rs.getString("EOW_TYPE")!= null && !"".equals(rs.getString("EOW_TYPE")))
				         {  insuranceDto.setPolicyNature(rs.getString("EOW_TYPE"));


			             }else
			             { insuranceDto.setPolicyNature("");
			             }
				 
				insuranceDto.setPolicyCoverNote(rs.getString("POLICY_NUM"));
				insuranceDto.setActionInformation(rs.getString("ACTION_TYPE_CD"));
				
				// Each row adds its own InsuranceDto. Three policies give three list entries but
				// only one set of AgencyTypeDto fields, taken from the last row.
				prepareNotice91CrPcDto.setInsuranceDtoList(insuranceDto);
				
				prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvided_CD(rs.getString("ACTION_TAKEN"));
				
				prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedIfOther(rs.getString("OTHER_ACTION_TAKEN"));
				
				prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedOnDate(rs.getString("ACTION_TAKEN_ON"));
				
				
				// the holder's address is loaded only with the first policy
				if(prepareNotice91CrPcDto.getInsuranceDtoList().size()==1)
					{
				      // The size check is true only when the list has just reached one entry. On a
				      // call that starts with an empty list, only the first row's accused code is
				      // used to load addresses. If the list already held entries before the call,
				      // no address is loaded.
				      getPolicyHolderAddress(rs.getString("ACCUSED_PERSON_CD"),prepareNotice91CrPcDto.getAgencyTypeDto(),con);
					}
				
			}

			
		 }
		catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			
			releaseJDBCResources(con, rs, smt);
		}
		
		
		

}
	/**
	 * Same address query and field mapping as the bank-holder lookup, except each AddressDto is
	 * added to the notice's AgencyTypeDto rather than to a BankDto.
	 */
	public void getPolicyHolderAddress(String acc_person_cd ,AgencyTypeDto agencyTypeDto,Connection con)
	{
		logger.log(6,"getPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try
		{
				
			     String query = "select distinct t.ADDR_TYPE,ifnull(t.address_line_1,'') as address_line_1,ifnull(t.address_line_2,'') as address_line_2,ifnull(t.address_line_3,'') as address_line_3, ifnull(t.VILLAGE,'') as VILLAGE,ifnull(t.TEHSIL,'') as TEHSIL,"
			     		+ "n.NATIONALITY,s.STATE,t.IS_PERM_ADDR_SAME, d.district,ps.PS,t.PINCODE "
			     		+ " from t_person_address t left join m_nationality n on t.COUNTRY_CD=n.NATIONALITY_CD "
			     		+ "and t.LANG_CD=n.LANG_CD inner join m_state s on t.STATE_CD=s.STATE_CD And t.LANG_CD=s.LANG_CD inner join m_district d on t.DISTRICT_CD=d.District_CD and  t.LANG_CD=d.LANG_CD left join m_police_station ps on t.PS_CD=ps.PS_CD and  t.LANG_CD=ps.LANG_CD where t.person_code = "
					+ "? and t.LANG_CD = ? ";
		
			 psmt = con.prepareStatement(query);
			 psmt.setString(1, acc_person_cd);
			 psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			 rs = psmt.executeQuery();
			 
			  while (rs.next()){
				  AddressDto addressDto = new AddressDto();
              
              addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
          	  addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
          	  addressDto.setStreetName(rs.getString("address_line_2"));
          	  addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
          	  addressDto.setVillageTownCity(rs.getString("VILLAGE"));
          	  addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
          	  addressDto.setCountryName(rs.getString("NATIONALITY"));
              addressDto.setStateName(rs.getString("STATE"));
              addressDto.setDistrict(rs.getString("DISTRICT"));
              addressDto.setPoliceStation(rs.getString("ps"));
              // Y maps to true and N to false. Other values leave the flag unset.
              if("Y".equals(rs.getString("IS_PERM_ADDR_SAME"))){
            	  addressDto.setIsSameForPermanent(true);
              }else if("N".equals(rs.getString("IS_PERM_ADDR_SAME"))){
            		  addressDto.setIsSameForPermanent(false);
              }
              // Null pincodes are skipped. Non-numeric values throw NumberFormatException out of
              // this method.
              if(rs.getString("PINCODE")!= null){
              addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
              }
              
           
              agencyTypeDto.setAddressDtoList(addressDto);
             }
          	} catch (SQLException ex) {
    			logger.log(3, ex);
    		} finally {
    			releaseJDBCResources(con, rs, psmt);
    		}
		
	}
	/**
	 * Copies sub-registrar property details into the shared AgencyTypeDto. With several matching
	 * rows, the last one read wins. With none, the DTO is left unchanged.
	 */
	public void getSubRegistrarDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto) {
		logger.log(
				6,
				"inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto, "
						+ " String firRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();


		try 
		{
			con = getConnection();
			
		// Property type comes from a left join on the EOW masters table, so it is null when no
		// master row matches the code and language.
		String query="Select distinct teow.KHASRA_NAME,teow.KHASRA_REG_NUM,teow.KHASRA_ADDRESS,teow.ACTION_TYPE_CD, "
				+ "teow.OWNER_NAME,m_eow.EOW_TYPE,teow.OTHER_ACTION ,teow.ACTION_TAKEN,teow.OTHER_ACTION_TAKEN,"
				+ "teow.ACTION_TAKEN_ON"
				+ " from t_eow_accused_subregistrar teow"
				+ " left join m_eow_masters m_eow on m_eow.EOW_MASTER_CD=teow.PROPERTY_TYPE_CD and m_eow.lang_cd=teow.LANG_CD "
			+" where teow.LANG_CD= ? and teow.record_status = 'C' and teow.NOTICE_REQ_NUM = ? ";

			smt = con.prepareStatement(query);
			// values are compared padded with a space on each side
			smt.setString(1, " " + lang_cd + " ");
			smt.setString(2, " " + prepareNotice91CrPcDto.getPrepareNoticeNumber() + " ");
			rs = smt.executeQuery();

			
			while (rs.next()) {
				
				prepareNotice91CrPcDto.getAgencyTypeDto().setKhasaraNo(rs.getString("KHASRA_NAME"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setKhasaraRegistrationNo(rs.getString("KHASRA_REG_NUM"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setAddress(rs.getString("KHASRA_ADDRESS"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setActionInformation(rs.getString("ACTION_TYPE_CD"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setOwnerName(rs.getString("OWNER_NAME"));
				// EOW_TYPE is stored as read, so unlike policy nature it may be null here.
				prepareNotice91CrPcDto.getAgencyTypeDto().setPropertyType(rs.getString("EOW_TYPE"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setIfOther(rs.getString("OTHER_ACTION"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvided_CD(rs.getString("ACTION_TAKEN"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedIfOther(rs.getString("OTHER_ACTION_TAKEN"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedOnDate(rs.getString("ACTION_TAKEN_ON"));
				
				
			}

			
		 }
		catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			
			releaseJDBCResources(con, rs, smt);
		}
		
		
		

}
}
