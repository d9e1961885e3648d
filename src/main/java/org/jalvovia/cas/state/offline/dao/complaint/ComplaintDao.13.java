/*
 * Reads the accused persons of one complaint from the database into a ComplaintBaseDTO, which is
 * changed in place and never returned. One method copies name, phone and UID values from the
 * person row joined to the complaint registration onto the complaint's single accused DTO. Another
 * appends every address stored for the person code already on that DTO, in the complaint's user
 * language. The third runs one left-joined query over all accused of the complaint. From it, that
 * method builds a ComplaintAccusedDTO per person, with present and permanent addresses, and adds
 * each to the complaint's accused list.
 */
package org.jalvovia.cas.state.offline.dao.complaint;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintAccusedDTO;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class ComplaintDao extends JalvoviaBaseDao{
	/**
	 * One logger shared by every instance; each method logs its entry at level 6 before it
	 * queries.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Binds the complaint number and writes into the personal info of complaintBaseDTO's accused
	 * DTO. If several rows match, each overwrites the last and the final row's values remain. With
	 * no rows, the DTO is left untouched. The query runs on the connection from getConnection().
	 */
	private void getAccussedPersonal(ComplaintBaseDTO complaintBaseDTO,Connection con) throws SQLException, Exception{
		jalvoviaLogger.log(6, " Inside getAccussedPersonal(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		 PreparedStatement psmt=null;
		 String complainantQuery="SELECT t_per.FIRST_NAME,t_per.MIDDLE_NAME,t_per.LAST_NAME,t_per.MOBILE_1,t_per.TELEPHONE,t_per.UID_NUM," +
		 		"t_per.MOBILE_2 FROM t_person_info t_per join t_complaint_reg_info t_compl on t_compl.accused_person_cd = t_per.person_code where t_compl.COMPL_REG_NUM=?";
		con=getConnection();
		psmt=con.prepareStatement(complainantQuery);
		psmt.setString(1, complaintBaseDTO.getComplaintNumber());
		ResultSet rs=psmt.executeQuery();
		while(rs.next()){
			complaintBaseDTO.getComplaintAccusedDTO().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
			complaintBaseDTO.getComplaintAccusedDTO().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
			complaintBaseDTO.getComplaintAccusedDTO().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
			// The value becomes a BigInteger only when it is non-null and non-empty, because new
			// BigInteger("") throws NumberFormatException. A value holding non-digit characters,
			// such as "98-76", still throws and ends the method.
			if(rs.getString("MOBILE_1")!= null && !"".equals(rs.getString("MOBILE_1")))
				complaintBaseDTO.getComplaintAccusedDTO().getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(new BigInteger(rs.getString("MOBILE_1")));
			complaintBaseDTO.getComplaintAccusedDTO().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
			// A null UID column is skipped, so any UID already on the DTO is kept.
			if(rs.getString("UID_NUM") != null)
			complaintBaseDTO.getComplaintAccusedDTO().getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
			if(rs.getString("MOBILE_2") != null && !"".equals(rs.getString("MOBILE_2")))
				complaintBaseDTO.getComplaintAccusedDTO().getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));
		}
	}
	/**
	 * Uses the person code already present on the accused's personal info and the language id of
	 * complaintBaseDTO's logged-in user, on the connection passed in. The joins are inner, so an
	 * address whose country, state, district or police station has no master row in the same
	 * language is not returned. Each row appends a new AddressDto, so a second call adds the same
	 * addresses again.
	 */
	private void getAccusedAddress(ComplaintBaseDTO complaintBaseDTO,Connection con) throws SQLException, Exception{
		jalvoviaLogger.log(6, " Inside getAccusedAddress(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		 PreparedStatement psmt=null;
		 String addressQuery="select t_addr.is_perm_addr_same,t_addr.ADDR_TYPE,t_addr.ADDRESS_LINE_1,t_addr.address_line_2,t_addr.address_line_3, t_addr.village," +
		 		"t_addr.tehsil,t_addr.pincode,m_nation.nationality,  m_stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t_addr.ps_cd,t_addr.lang_cd,t_addr.district_cd) AS district, m_police.ps from t_person_address t_addr " +
		 		"join m_nationality m_nation on m_nation.nationality_cd =t_addr.country_cd And m_nation.lang_cd=t_addr.lang_cd  " +
		 		"join m_state m_stat on m_stat.state_cd =t_addr.state_cd And m_stat.lang_cd=t_addr.lang_cd  " +
		 		"join m_district m_dist on m_dist.district_cd=t_addr.district_cd And m_dist.lang_cd=t_addr.lang_cd  " +
		 		"join m_police_station m_police on m_police.ps_cd=t_addr.ps_cd And m_police.lang_cd=t_addr.lang_cd  " +
		 		"where person_code=? and t_addr.lang_cd=? ";
		 	psmt=con.prepareStatement(addressQuery);
			psmt.setString(1,complaintBaseDTO.getComplaintAccusedDTO().getCoreInfoDto().getPersonalInfoDto().getPersonCode());
			psmt.setInt(2, complaintBaseDTO.getLoggedInUserDto().getLanguageId());
			ResultSet rs=psmt.executeQuery();
			while(rs.next()){
				AddressDto addressDto=new AddressDto();
				// ADDR_TYPE is parsed without a null check; Integer.parseInt(null) throws
				// NumberFormatException.
				addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryName(rs.getString("NATIONALITY"));
				// A master name equal to DEFAULT_VALUE, ignoring case, counts as no selection and
				// leaves the field unset. STATE and DISTRICT are not null-checked here, so a null
				// value throws NullPointerException.
				if(!rs.getString("STATE").equalsIgnoreCase("DEFAULT_VALUE"))
					addressDto.setStateName(rs.getString("STATE"));
				if(!rs.getString("DISTRICT").equalsIgnoreCase("DEFAULT_VALUE"))
					addressDto.setDistrict(rs.getString("DISTRICT"));
				if(rs.getString("ps") != null && !rs.getString("ps").equalsIgnoreCase("DEFAULT_VALUE"))
					addressDto.setPoliceStation(rs.getString("ps"));
				if(rs.getString("PINCODE") != null)
					addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
				// Only "y" or "Y" sets the flag; any other value, null included, leaves the DTO
				// default.
				if("y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME")))
					addressDto.setPermanentAddressSameAsPresent(true);
				complaintBaseDTO.getComplaintAccusedDTO().getCoreInfoDto().getAddressDtoList().add(addressDto);
			}
	}
	/**
	 * Left joins give one row per accused per stored address, and one row with null address
	 * columns for an accused without addresses. Rows are ordered by person code and then by
	 * address type. The method turns these rows into ComplaintAccusedDTOs appended to
	 * complaintBaseDTO's accused list.
	 */
	private void getComplaintAccusedDetails(ComplaintBaseDTO complaintBaseDTO,Connection con) throws SQLException, Exception{
		jalvoviaLogger.log(6, " Inside getComplaintAccusedDetails(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		 List<ComplaintAccusedDTO>complaintAccusedList=new ArrayList<ComplaintAccusedDTO>();
		 PreparedStatement psmt=null;
		 String complaintAccusedQuery="SELECT tca.ACCUSED_PERSON_CD,t_per.FIRST_NAME,t_per.MIDDLE_NAME,t_per.LAST_NAME,t_per.MOBILE_1," +
		 		"t_per.TELEPHONE,t_per.UID_NUM,t_per.NPR_NUM,t_per.MOBILE_2,ifnull(cate.category,'')as CATEGORY, t_addr.is_perm_addr_same,t_addr.ADDR_TYPE,t_addr.ADDRESS_LINE_1,t_addr.address_line_2,t_addr.address_line_3, t_addr.village," +
		 		"t_addr.tehsil,t_addr.pincode,m_nation.nationality,m_stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t_addr.ps_cd,t_addr.lang_cd,t_addr.district_cd) AS district, m_police.ps,t_per.AGE,t_per.YOB,"+
		 		"t_per.AGE_FROM_YRS,t_per.AGE_TO_YRS,t_per.AGE_MONTHS,FN_GET_DATE_INFO(t_per.DOB) as DOB from t_complaint_accused tca " +
		 		"left join t_person_info t_per on tca.ACCUSED_PERSON_CD = t_per.person_code and tca.lang_cd = t_per.lang_cd "+
		 		"left join t_person_address t_addr on tca.ACCUSED_PERSON_CD = t_addr.person_code and tca.lang_cd = t_addr.lang_cd " +
		 		"left join m_nationality m_nation on m_nation.nationality_cd =t_addr.country_cd And m_nation.lang_cd=t_addr.lang_cd " +
		 		"left join m_state m_stat on m_stat.state_cd =t_addr.state_cd And m_stat.lang_cd=t_addr.lang_cd " +
		 		"left join m_district m_dist on m_dist.district_cd=t_addr.district_cd And m_dist.lang_cd=t_addr.lang_cd " +
				"left join m_police_station m_police on m_police.ps_cd=t_addr.ps_cd And m_police.lang_cd=t_addr.lang_cd "+
		 		"left join m_category cate on  cate.category_cd=t_per.category_cd and cate.lang_cd=t_per.lang_cd "+
		 		"where tca.COMPL_REG_NUM=? and tca.lang_cd=? order by tca.ACCUSED_PERSON_CD,t_addr.ADDR_TYPE";
		 con=getConnection();
		  psmt=con.prepareStatement(complaintAccusedQuery);
		 psmt.setString(1, complaintBaseDTO.getComplaintNumber());
		 // The language comes from CCTNSAPP's logged-in user, not from the one held by
		 // complaintBaseDTO.
		 psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		 ResultSet rs=psmt.executeQuery();
		 ComplaintAccusedDTO complaintAccusedDTO=null;
		 // Holds the previous row's person code, compared case-insensitively with each new row.
		 String personCd="";
		 // rows come ordered by person, one row per address; a new accused starts when the person code changes
		 while(rs.next()){
			// Example: codes P1, P1, P2 make rows 1 and 3 create DTOs, while row 2 only supplies
			// another address for P1. Personal fields are read from the first row of each person
			// only.
			if(!personCd.equalsIgnoreCase(rs.getString("ACCUSED_PERSON_CD"))){
				complaintAccusedDTO=new ComplaintAccusedDTO();
				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
				if(rs.getString("MOBILE_1")!= null && !"".equals(rs.getString("MOBILE_1")))
					complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(new BigInteger(rs.getString("MOBILE_1")));
				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
				if(rs.getString("NPR_NUM")!= null)
				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setNPR(rs.getString("NPR_NUM"));
				if(rs.getString("UID_NUM") != null)
				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
				if(rs.getString("MOBILE_2") != null && !"".equals(rs.getString("MOBILE_2")))
					complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));
				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
    			// ResultSet.getInt returns 0 for SQL NULL, so this test skips both a null and a
    			// stored zero, leaving the DTO default in place.
    			if(rs.getInt("AGE") != 0 ){
    				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
    			}
    			if(rs.getInt("YOB") != 0 ){
    				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
    			}
    			if(rs.getInt("AGE_FROM_YRS") != 0 ){
    				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
    			}
    			if(rs.getInt("AGE_TO_YRS") != 0 ){
    				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
    			}
    			if(rs.getInt("AGE_MONTHS") != 0 ){
    				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
    			}	
				// The query wraps category in ifnull(...,''), so an accused without a matching
				// category gets an empty string.
				if(rs.getString("CATEGORY")!= null) {		
					complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setCategory(rs.getString("CATEGORY"));
				}	
			}
			// A new AddressDto is built on every row, including a left-join row whose address
			// columns are all null. Such an address has no type, so neither slot below receives
			// it.
			AddressDto addressDto=new AddressDto();
			if(rs.getString("ADDR_TYPE")!=null)
			addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
			addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
			addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
			addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
			addressDto.setVillageTownCity(rs.getString("VILLAGE"));
			addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
			addressDto.setCountryName(rs.getString("NATIONALITY"));
			// State and district are null-checked here because the left joins can return nulls for
			// them.
			if(rs.getString("STATE")!=null && !rs.getString("STATE").equalsIgnoreCase("DEFAULT_VALUE"))
				addressDto.setStateName(rs.getString("STATE"));
			if(rs.getString("DISTRICT") != null && !rs.getString("DISTRICT").equalsIgnoreCase("DEFAULT_VALUE"))
				addressDto.setDistrict(rs.getString("DISTRICT"));
			if(rs.getString("ps") != null && !rs.getString("ps").equalsIgnoreCase("DEFAULT_VALUE"))
				addressDto.setPoliceStation(rs.getString("ps"));
			if(rs.getString("PINCODE") != null)
				addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
			if("y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME")))
				addressDto.setPermanentAddressSameAsPresent(true);
			// Rows are sorted by ADDR_TYPE within each person, so the present address is attached
			// before the permanent address.
			if(complaintAccusedDTO != null && "1".equalsIgnoreCase(rs.getString("ADDR_TYPE")))
				complaintAccusedDTO.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
			if("2".equalsIgnoreCase(rs.getString("ADDR_TYPE")) && complaintAccusedDTO != null)
				complaintAccusedDTO.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
			// the accused is added once, on its first row, whatever address types it has
			if(!personCd.equalsIgnoreCase(rs.getString("ACCUSED_PERSON_CD")))
				complaintBaseDTO.getComplaintAccusedList().add(complaintAccusedDTO);
			// Stores this row's code for the next row's comparison.
			personCd=rs.getString("ACCUSED_PERSON_CD");
		}
	}
}
