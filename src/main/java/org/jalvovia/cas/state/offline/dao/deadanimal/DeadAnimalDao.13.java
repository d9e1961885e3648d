/*
 * Reads records tied to an FIR from the database, in the logged-in user's language, to fill
 * unidentified-dead-body DTOs for linking. One public method lists the FIR's property rows of one
 * fixed type, with their code type and wildlife species. The other public method builds a single
 * DTO by running four private loaders in turn, each querying one area and writing into nested
 * sub-DTOs: occurrence and IO, complainant person, complainant addresses, and nationality and ID
 * documents. The address and ID loaders key on the person code that the personal-info loader
 * stores, so that loader must run first. SQL errors are logged, not thrown, and leave whatever was
 * filled so far.
 */
package org.jalvovia.cas.state.offline.dao.deadanimal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Inherits getConnection and releaseJDBCResources from JalvoviaBaseDao and holds no state besides
 * the logger.
 */
public class DeadAnimalDao extends JalvoviaBaseDao{
	
	private JalvoviaLogger jalvoviaLogger=JalvoviaLogger.getInstance(DeadAnimalDao.class.getName());
	
	/**
	 * Returns one DTO per property row of the FIR whose type code is '26' and whose parent code is
	 * flagged as a major property; the left join on m_wildlife_species leaves propertyCategory
	 * null when the subtype has no species entry. On SQLException the error is logged and the list
	 * built so far is returned, so the result may be empty but is never null.
	 */
	public List<UnidentifiedDeadBodyBaseDto> getFirPropertyDetailsForLinking(String firRegNum){
		jalvoviaLogger.log(6, "Inside getFirPropertyDetailsForLinking(String firRegNum)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		List<UnidentifiedDeadBodyBaseDto> propertyList=new ArrayList<UnidentifiedDeadBodyBaseDto>();
		try{
			con = getConnection();
			String query="select pro.PROP_REG_NUM,pro.FIR_REGN_NUM, pro.PROPERTY_TYPE_CD,pro.PROP_SUBTYPE_CD,pro.property_desc, pa.CODE_TYPE,wl.SPECIES_TYPE"
					+" from t_property_info pro"
						+" inner join m_parentcode pa on pro.property_type_cd=pa.parent_cd  and pa.major_property='1' and pro.lang_Cd = pa.lang_cd"
						+" inner join t_fir_property_info fpi on fpi.prop_reg_num=pro.prop_reg_num and fpi.FIR_REG_NUM=pro.FIR_REGN_NUM and fpi.lang_cd=pro.lang_cd"
						+" left join m_wildlife_species wl on wl.species_type_cd = pro.prop_subtype_cd  and wl.lang_Cd = pro.lang_cd"
					+" where pro.fir_regn_num=? "
						+" and pro.lang_cd=?"
						+" and pro.PROPERTY_TYPE_CD='26'";
			psmt = con.prepareStatement(query);
			psmt.setString(1, firRegNum);
			// lang_cd is bound with setString, so the numeric language id is converted to a
			// String; the same value filters the property row and every joined lookup through the
			// lang_cd join conditions.
			psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			rs = psmt.executeQuery();
			while (rs.next()){
				UnidentifiedDeadBodyBaseDto propertyDto=new UnidentifiedDeadBodyBaseDto();
				propertyDto.setFirNumber(rs.getString("FIR_REGN_NUM"));
				propertyDto.setAnyPropOfInterest(rs.getString("CODE_TYPE"));
				propertyDto.setPropertyCategory(rs.getString("SPECIES_TYPE"));
				propertyDto.setPropertyOfInterestDescription(rs.getString("property_desc"));
				propertyList.add(propertyDto);
			}
		} catch(SQLException ex){
			jalvoviaLogger.log(3,  ex);
		}finally{
			// Runs in finally so the connection, result set and statement are handed back whether
			// the query succeeded or failed.
			releaseJDBCResources(con,rs,psmt);
		}
		return propertyList;
	}

	/**
	 * Seeds the registration number, then fills the DTO section by section; the DTO is returned
	 * even when the loaders find no rows, leaving those fields at their defaults.
	 */
	public UnidentifiedDeadBodyBaseDto getFirDetailsForLinking(String regNum) {
		jalvoviaLogger.log(6, "Inside getFirDetailsForLinking(String regNum)");
		UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto=new UnidentifiedDeadBodyBaseDto();
		// Every loader reads the registration number back from the DTO, so it has to be set before
		// the first loader call.
		unidentifiedDeadBodyBaseDto.setRegistrationNumber(regNum);
		Connection con = getConnection();
		getFirOccrncDetailsForLinking(unidentifiedDeadBodyBaseDto,con);
		// Has to come before the address and other-info loaders, because both read the person code
		// that this call stores.
		getFirComplainantPersonalInfoForLinking(unidentifiedDeadBodyBaseDto,con);
		getFirComplainantAddressInfoForLinking(unidentifiedDeadBodyBaseDto,con);
		getFirComplainantOtherInfoForLinking(unidentifiedDeadBodyBaseDto,con);
		return unidentifiedDeadBodyBaseDto;
	}
	
	private void getFirOccrncDetailsForLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con){
		jalvoviaLogger.log(6,
				"Inside getFirOccrncDetailsForLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con)");
		ResultSet rs = null;
		PreparedStatement psmt = null;
		try {
			// Left joins keep the FIR row when there is no current reassignment, occurrence place
			// or staff match, and those columns then come back null. Sorting on OCC_SRNO
			// descending with limit 1 keeps only the highest-numbered occurrence place; serials 1,
			// 2 and 3 yield the row for 3.
			String query = "select m.DIRECTION,t.FIR_REG_NUM,t.REG_YEAR,DATE_FORMAT(t.REG_DT,'%d/%m/%Y') as REG_DATE, " 
					+" PS_RECV_INFORM_DT,occ.DISTANCE_FROM_PS,occ.DIRECTION_FROM_PS,"
					+"fir_reassign.Assign_IO_CD, "
					+" mp.ps_staff_cd,r.officer_rank,mp.PERSON_FULL_NAME,mp.pis_code"
					+" from t_fir_registration t "
					+" left join  t_fir_re_assign fir_reassign "
					+" on fir_reassign.FIR_REG_NUM = t.fir_reg_num "
					+" and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=t.lang_cd "
					+" left join t_fir_occurance_place occ on occ.FIR_REG_NUM = t.FIR_REG_NUM and occ.LANG_CD = t.LANG_CD "
					+" left join m_directions m on m.DIRECTION_CD = occ.DIRECTION_FROM_PS and m.lang_cd = occ.lang_cd "
					+" left join m_ps_staff_info mp "
					+" on mp.ps_staff_cd=fir_reassign.Assign_IO_CD and mp.lang_cd=99 "
					+" left join m_officer_rank r on r.officer_rank_cd=mp.rank_cd and r.lang_cd=t.LANG_CD "
					+" where t.FIR_REG_NUM = ?"
					+ " and "
					+ " t.LANG_CD = ?"
					+ " order by occ.OCC_SRNO desc limit 1";
			psmt=con.prepareStatement(query);
			psmt.setString(1, unidentifiedDeadBodyBaseDto.getRegistrationNumber());
			psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			rs = psmt.executeQuery();
			
			// Because of limit 1 this body runs at most once.
			while (rs.next()) {
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDistanceFromPS(rs.getString("DISTANCE_FROM_PS"));
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDirectionFromPStation(rs.getString("DIRECTION"));
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfInformation(JalvoviaFormatUtils.getDateForDisplayInGD(rs.getString("PS_RECV_INFORM_DT")));
				
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIoCd(rs.getString("Assign_IO_CD"));
				// Rank, full name and PIS code are joined with no separator, so rank "A", name "B"
				// and code "C" display as "ABC".
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setNameOftheIO_EO(rs.getString("officer_rank")+rs.getString("PERSON_FULL_NAME")+rs.getString("pis_code"));
			} 
		}catch (SQLException ex) {
			jalvoviaLogger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
	}
	
	private void getFirComplainantPersonalInfoForLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con){
		jalvoviaLogger.log(6,
				"Inside getFirComplainantPersonalInfoForLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			// ifnull turns missing name parts into empty strings rather than null; the inner joins
			// return no rows when the FIR has no complainant, leaving the personal-info DTO
			// untouched.
			String query = "SELECT" + " P.UID_NUM," + "ifnull(P.FIRST_NAME,'') as FIRST_NAME,"
					+ " ifnull(P.MIDDLE_NAME,'') as MIDDLE_NAME," + " ifnull(P.LAST_NAME,'') as LAST_NAME,"
					+ "P.RELATION_TYPE_CD," + "P.RELATIVE_NAME," + "P.MOBILE_1," + " P.MOBILE_2,"
					+ "P.TELEPHONE," + "P.EMAIL," + "rel.RELATION_TYPE," + "comp.PERSON_CODE" + " FROM"
					+ " t_fir_registration t " + " " + " INNER JOIN t_fir_complainant_info comp ON comp.FIR_REG_NUM = t.FIR_REG_NUM AND comp.LANG_CD = t.LANG_CD" + " "
					+ " INNER JOIN T_PERSON_INFO P ON P.PERSON_CODE = comp.PERSON_CODE AND P.LANG_CD = comp.LANG_CD" + " "
					+ " LEFT JOIN m_relation_type rel on rel.RELATION_TYPE_CD = p.RELATION_TYPE_CD and rel.LANG_CD = p.LANG_CD"
					+ " " + " WHERE t.FIR_REG_NUM = ?"
					+ " and  "
					+ " t.LANG_CD = ?";

			psmt = con.prepareStatement(query);
			psmt.setString(1, unidentifiedDeadBodyBaseDto.getRegistrationNumber());
			psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			rs = psmt.executeQuery();

			// Every row writes into the same personal-info DTO, so with several complainants the
			// last row returned wins.
			while (rs.next()) {
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setRelationTypeEng(rs.getString("RELATION_TYPE"));
				// Per JDBC, getInt returns 0 for SQL NULL, so a missing relation code is stored as
				// 0.
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setRelationTypeId(rs.getInt("RELATION_TYPE_CD"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumberSecond(rs.getString("MOBILE_2"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setPersonCode(rs.getString("PERSON_CODE"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
	}

	private void getFirComplainantAddressInfoForLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con){
		jalvoviaLogger.log(6,
				"Inside getFirComplainantAddressInfoForLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			// Set by the personal-info loader; if it found no complainant this is null, and an
			// equality test against NULL matches no rows, so no address is loaded.
			String personCode = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode();

			// The inner joins on nationality, state and district drop any address lacking one of
			// those lookups, while the police station is left-joined and may be null; only address
			// types 1 and 2 are fetched.
			String query = "SELECT" + " p.ADDR_TYPE,p.person_code,"
					+ "p.address_line_1,p.address_line_2, p.address_line_3,p.VILLAGE,p.TEHSIL,"
					+ " n.NATIONALITY," + "s.STATE," + "p.IS_PERM_ADDR_SAME," + " d.district," + "ps.PS,"
					+ "p.PINCODE" + " FROM " + " t_fir_registration l" + "  INNER JOIN  t_fir_complainant_info comp on comp.FIR_REG_NUM = l.FIR_REG_NUM and comp.LANG_CD = l.LANG_CD "
					+ " INNER JOIN  t_person_address p ON  comp.PERSON_CODE=p.PERSON_CODE AND comp.LANG_CD=P.LANG_CD "
					+ "  INNER JOIN m_nationality n ON  p.COUNTRY_CD=n.NATIONALITY_CD AND p.LANG_CD = n.LANG_CD "
					+ "  INNER JOIN m_state s ON   p.STATE_CD=s.STATE_CD  AND p.LANG_CD = s.LANG_CD "
					+ "  INNER JOIN m_district d ON  p.DISTRICT_CD=d.District_CD AND p.LANG_CD = d.LANG_CD "
					+ " LEFT JOIN m_police_station ps ON  p.PS_CD=ps.PS_CD AND p.LANG_CD = ps.LANG_CD "
					+ " WHERE l.FIR_REG_NUM = ?"
					+ " and " + " comp.PERSON_CODE = ?" + " AND l.LANG_CD = ?"
					+ " and p.ADDR_TYPE in(1,2)";

			psmt = con.prepareStatement(query);
			psmt.setString(1, unidentifiedDeadBodyBaseDto.getRegistrationNumber());
			psmt.setString(2, personCode);
			psmt.setString(3, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			rs = psmt.executeQuery();
			while (rs.next()) {
				AddressDto addressDto = new AddressDto();
				addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
				addressDto.setHouseNumber( rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName( rs.getString("address_line_2"));
				addressDto.setColonyLocalityArea( rs.getString("address_line_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryName( rs.getString("NATIONALITY"));
				// Removes the literal text DEFAULT_VALUE from lookup names, so a state stored as
				// "DEFAULT_VALUE" becomes ""; the null checks keep replace from being called on a
				// missing value.
				if(rs.getString("STATE")!=null)
					addressDto.setStateName( rs.getString("STATE").replace("DEFAULT_VALUE", ""));
				if(rs.getString("DISTRICT")!=null)
					addressDto.setDistrict(rs.getString("DISTRICT").replace("DEFAULT_VALUE", ""));
				if(rs.getString("ps")!=null)
					addressDto.setPoliceStation( rs.getString("ps").replace("DEFAULT_VALUE", ""));
				
				// Compared case-insensitively; any other value, including null, leaves the flag
				// unset.
				if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(true);
				} else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(false);
				}
				if(rs.getString("PINCODE")!=null)
					addressDto.setPinCode( Integer.parseInt(rs.getString("PINCODE")));
				// Type 1 becomes the present address and type 2 the permanent one; a later row of
				// the same type replaces the earlier one.
				if(rs.getInt("ADDR_TYPE")==1){
					unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
				}else if(rs.getInt("ADDR_TYPE")==2){
					unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
				}
				
				// Each address is also handed to setAddressDtoList, whatever its type.
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().setAddressDtoList(addressDto);
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
	}
	
	private void getFirComplainantOtherInfoForLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			Connection con) {
		jalvoviaLogger.log(6,
				"Inside getFirComplainantOtherInfoForLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		// Read before the try from what the personal-info loader stored, so this step depends on
		// that loader having run.
		String personCode = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode();
		// Starts from t_person_info with left joins only, so a person with no nationality record
		// still yields one row with null ID fields, and a person with several nationality records
		// yields one row per record.
		String idQuery = "select n.NATIONALITY,tpi.NATIONALITY_CD,pn.National_id_num, FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,"
				+" pn.PASSPORT_ISSUE_PLC,id.NATIONAL_ID_TYPE"
				+" from t_person_info tpi"
				+" left join t_person_nationality pn on pn.PERSON_CODE=tpi.PERSON_CODE and pn.LANG_CD=tpi.LANG_CD"
				+" left join m_nationality n on n.NATIONALITY_CD=tpi.NATIONALITY_CD and n.lang_cd = tpi.lang_cd"
				+" left join m_national_id_doc_type id on pn.NATIONAL_ID_TYPE=id.NATIONAL_ID_TYPE_CD and pn.LANG_CD = id.LANG_CD"
				+" where tpi.PERSON_CODE = ?"+ " and "
				+" tpi.LANG_CD = ?";
		String languageId = String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId());
		try {
			psmt = con.prepareStatement(idQuery);
			psmt.setString(1, personCode);
			psmt.setString(2, languageId);
			rs = psmt.executeQuery();
			// Cleared before filling so that repeated loads do not pile up duplicate ID entries.
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().clear();;
			while (rs.next()) {
				// The nationality name is set only when the code is present and not "0"; with
				// several rows, each qualifying row overwrites the previous one.
				if (rs.getString("NATIONALITY_CD") != null && !"0".equals(rs.getString("NATIONALITY_CD")))
					unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));
				// Rows without an ID type add no table entry; column one holds the ID type, two
				// the number, three the issue place and four the issue date.
				if (rs.getString("NATIONAL_ID_TYPE") != null) {
					TableModelDto tableModelDto= new TableModelDto();
					tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
					tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
					if (rs.getString("PASSPORT_ISSUE_DT") != null)
						tableModelDto.setColumnFourName( rs.getDate("PASSPORT_ISSUE_DT").toString());
					// A blank issue place is skipped, leaving column three unset rather than
					// empty.
					if (rs.getString("PASSPORT_ISSUE_PLC") != null
							&& !rs.getString("PASSPORT_ISSUE_PLC").equalsIgnoreCase("")) {
						tableModelDto.setColumnThreeName( rs.getString("PASSPORT_ISSUE_PLC"));
					}
					unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
				}
			}
		} catch (SQLException e) {
			 jalvoviaLogger.log(3, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
	}
}
