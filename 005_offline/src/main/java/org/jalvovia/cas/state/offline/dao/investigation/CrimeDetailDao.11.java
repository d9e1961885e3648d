package org.jalvovia.cas.state.offline.dao.investigation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class CrimeDetailDao extends JalvoviaBaseDao implements JalvoviaConstants {

	JalvoviaLogger logger = JalvoviaLogger
			.getInstance(CrimeDetailDao.class.getName());

	/*
	 * Load the other-property details of a property from the database into
	 * the supplied POIOtherPropertyDto; with several rows the last one wins.
	 */
	void getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto,
			Connection con) throws SQLException, Exception {

		logger.log(6,
				"Inside getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con)");
		// The left join to file uploads yields one row per uploaded file, so the file fields end
		// up holding the last file read. With no matching row the DTO is left unchanged.
		String sql="SELECT pa.CODE_TYPE, m.PROPERTY,po.OTHER_SUBTYPE_CD,po.lost_value,po.recovered_value,po.others_desc,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM t_property_others po left join t_property_file_uploads pfu on pfu.prop_reg_num=po.prop_reg_num and pfu.lang_cd=po.lang_cd left join t_property_info tp on  tp.prop_reg_num = po.PROP_REG_NUM and tp.LANG_CD = po.LANG_CD left join m_parentcode pa on pa.PARENT_CD = tp.PROP_SUBTYPE_CD and pa.MAJOR_PROPERTY = 0 and pa.lang_cd = po.lang_cd left join M_PROPERTY_TYPE m on m.PROPERTY_CD = po.OTHER_SUBTYPE_CD and m.PARENT_CD = pa.PARENT_CD and m.LANG_CD = po.LANG_CD where po.prop_reg_num=? and po.lang_cd=? ";
		ResultSet rs1=null;
		PreparedStatement psmt = con.prepareStatement(sql);
		psmt.setString(1, pOIOtherPropertyDto.getPropertyRegNum());
		// The language comes from the logged-in user, so the same property number gives different
		// rows per language.
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1=psmt.executeQuery();
		while (rs1.next()) {
			pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs1.getString("lost_value"));
			pOIOtherPropertyDto.setOtherPropertyRecovered(rs1.getString("recovered_value"));
			pOIOtherPropertyDto.setOtherPropertyDescription(rs1.getString("others_desc"));
			pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
			pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileName(rs1.getString("file_name"));
			pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
			pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
			pOIOtherPropertyDto.setOtherMinorCategory(rs1.getString("PROPERTY"));
			pOIOtherPropertyDto.setOtherMinorCategoryId(rs1.getInt("po.OTHER_SUBTYPE_CD"));
			pOIOtherPropertyDto.setOtherTypeProperty(rs1.getString("CODE_TYPE"));
		}
	}

	/*
	 * Load the personal information of a surety person, along with their
	 * addresses, into the supplied CoreInfoDto.
	 */
	public void getSuretyInfo(CoreInfoDto coreInfoDto,
			String suretyPersonCode) {
		logger.log(6,
				"getSuretyInfo(CoreInfoDto coreInfoDto,String suretyPersonCode)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = this.getConnection();
			String query = "Select  distinct pi.UID_NUM,pi.FIRST_NAME,pi.MIDDLE_NAME,pi.LAST_NAME,pi.ALIAS1,pi.ALIAS2,pi.RELATIVE_NAME,"
					+ "pi.RELATIVE_ALIAS,pi.AGE,FN_GET_DATE_INFO(pi.DOB) as DOB,(Select RELATION_TYPE from m_relation_type rt where "
					+ "rt.RELATION_TYPE_CD=pi.RELATION_TYPE_CD And rt.LANG_CD= pi.lang_cd ) as RELATION_TYPE,"
					+ "(Select MARITAL_STATUS from m_marital_status ms where ms.MARITAL_STATUS_CD=pi.MARITAL_STATUS_CD And ms.LANG_CD=pi.lang_cd ) as MARITAL_STATUS,"
					+ "(Select GENDER from m_gender ge where ge.GENDER_CD=pi.GENDER_CD And ge.LANG_CD=pi.lang_cd) as GENDER,"
					+ "(Select OCCUPATION  from m_occupation oc where oc.OCCUPATION_CD=pi.OCCUPATION_CD And oc.LANG_CD=pi.lang_cd) as OCCUPATION,  "
					+ "(select  NATIONAL_ID_TYPE from m_national_id_doc_type ni where ni.NATIONAL_ID_TYPE_CD=pi.NATIONAL_ID_TYPE_CD and ni.lang_cd=pi.lang_cd) as NATIONAL_ID_TYPE,"
					+ "pi.NATIONAL_ID_NUM , pi.MOBILE_1,pi.MOBILE_2,pi.TELEPHONE,pi.EMAIL,pi.YOB, pi.AGE_FROM_YRS, pi.AGE_TO_YRS, pi.AGE_MONTHS  "
					+ "from t_person_info pi  where  pi.PERSON_CODE=? and pi.lang_cd=?";
			psmt = con.prepareStatement(query);
			psmt.setString(1, suretyPersonCode);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			// DISTINCT does not guarantee a single row, and with several rows each field holds the
			// value from the last one.
			while (rs.next()) {
				coreInfoDto.getPersonalInfoDto().setUid(
						rs.getString("UID_NUM"));

				coreInfoDto.getPersonalInfoDto().setFirstName(
						rs.getString("FIRST_NAME"));

				coreInfoDto.getPersonalInfoDto().setMiddleName(
						rs.getString("MIDDLE_NAME"));

				coreInfoDto.getPersonalInfoDto().setLastName(
						rs.getString("LAST_NAME"));

				coreInfoDto.getPersonalInfoDto().setAlias1(
						rs.getString("ALIAS1"));

				coreInfoDto.getPersonalInfoDto().setAlias2(
						rs.getString("ALIAS2"));

				coreInfoDto.getPersonalInfoDto().setRelationType(
						rs.getString("RELATION_TYPE"));

				coreInfoDto.getPersonalInfoDto().setRelativeName(
						rs.getString("RELATIVE_NAME"));

				coreInfoDto.getPersonalInfoDto().setRelativeAliasName(
						rs.getString("RELATIVE_ALIAS"));

				coreInfoDto.getPersonalInfoDto().setGender(
						rs.getString("GENDER"));

				coreInfoDto.getPersonalInfoDto().setAge(rs.getInt("AGE"));

				coreInfoDto.getPersonalInfoDto()
						.setYearOfBirth(rs.getInt("YOB"));

				coreInfoDto.getPersonalInfoDto().setDateOfBirth(
						rs.getDate("DOB"));

				coreInfoDto.getPersonalInfoDto()
						.setAgeFrom(rs.getInt("AGE_FROM_YRS"));

				coreInfoDto.getPersonalInfoDto().setAgeTo(
						rs.getInt("AGE_TO_YRS"));

				coreInfoDto.getPersonalInfoDto().setAgeInMonths(
						rs.getInt("AGE_MONTHS"));

				coreInfoDto.getPersonalInfoDto().setOccupation(
						rs.getString("OCCUPATION"));

				coreInfoDto.getPersonalInfoDto().setIdType(
						rs.getString("NATIONAL_ID_TYPE"));

				coreInfoDto.getPersonalInfoDto().setIdNumber(
						rs.getString("NATIONAL_ID_NUM"));

				coreInfoDto.getPersonalInfoDto().setMaritalStatus(
						rs.getString("MARITAL_STATUS"));
				// Both mobile numbers are stored only when neither is null and they are not both
				// zero. For example, 0 and 5 give "0-5" and are stored, 0 and 0 give "0-0" and are
				// skipped, and a null in either column skips both.
				if ((rs.getBigDecimal("MOBILE_1") != null)
						&& (rs.getBigDecimal("MOBILE_2") != null)
						&& (!(rs.getBigDecimal("MOBILE_1").toString() + "-" + rs
								.getBigDecimal("MOBILE_2").toString()).equals("0-0"))) {
					coreInfoDto.getPersonalInfoDto().setMobOne(
							rs.getBigDecimal("MOBILE_1").toString());
					coreInfoDto.getPersonalInfoDto().setMobileNumberSecond(
							rs.getBigDecimal("MOBILE_2").toString());
				}

				// A TELEPHONE value of "--" is treated as no landline number.
				if ((rs.getString("TELEPHONE") != null)
						&& (!rs.getString("TELEPHONE").equals("--"))) {
					coreInfoDto.getPersonalInfoDto().setLandlineNumber(
							rs.getString("TELEPHONE"));
				}
				coreInfoDto.getPersonalInfoDto().setEmailId(
						rs.getString("EMAIL"));
			}
			// This runs after the loop even when no person row matched, and it opens its own
			// connection while this one is still held.
			getSuretyAddressInfo(coreInfoDto, suretyPersonCode);

		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			this.releaseJDBCResources(con, rs, psmt);
		}
	}

	/*
	 * Load the addresses of a surety person into the supplied CoreInfoDto.
	 */
	private void getSuretyAddressInfo(CoreInfoDto coreInfoDto,
			String suretyPersonCode) {

		logger.log(6,
				"getSuretyAddressInfo(CoreInfoDto coreInfoDto,String suretyPersonCode)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = this.getConnection();
			String query = "SELECT p.ADDR_TYPE,p.person_code,p.address_line_1,p.address_line_2, p.address_line_3,"
					+ "p.VILLAGE,p.TEHSIL,n.NATIONALITY,  s.STATE,p.IS_PERM_ADDR_SAME, d.district,ps.PS,p.PINCODE FROM "
					+ " t_person_address p  left JOIN m_nationality n ON  p.COUNTRY_CD=n.NATIONALITY_CD AND p.LANG_CD = n.LANG_CD  left JOIN m_state"
					+ " s ON   p.STATE_CD=s.STATE_CD  AND p.LANG_CD = s.LANG_CD  left JOIN m_district d ON  p.DISTRICT_CD=d.District_CD AND"
					+ " p.LANG_CD = d.LANG_CD  LEFT JOIN m_police_station ps ON  p.PS_CD=ps.PS_CD AND p.LANG_CD = ps.LANG_CD WHERE p.PERSON_CODE=?"
					+ " AND p.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
			psmt = con.prepareStatement(query);
			psmt.setString(1, suretyPersonCode);

			rs = psmt.executeQuery();
			while (rs.next()) {
				AddressDto addressDto = new AddressDto();
				// ADDR_TYPE must be numeric text. A null or non-numeric value throws
				// NumberFormatException, which the SQLException handler below does not catch, so
				// the rest of the rows are not read.
				addressDto
						.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));

				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));

				addressDto.setStreetName(rs.getString("address_line_2"));

				addressDto.setColonyLocalityArea(rs.getString("address_line_3"));

				addressDto.setVillageTownCity(rs.getString("VILLAGE"));

				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));

				addressDto.setCountryName(rs.getString("NATIONALITY"));

				// Every occurrence of DEFAULT_VALUE is removed from the name, so a stored value
				// equal to it becomes an empty string, while a null column leaves the DTO field
				// untouched.
				if (rs.getString("STATE") != null)
					addressDto.setStateName(rs.getString("STATE").replace(
							"DEFAULT_VALUE", ""));

				if (rs.getString("DISTRICT") != null)
					addressDto.setDistrict(rs.getString("DISTRICT").replace(
							"DEFAULT_VALUE", ""));

				if (rs.getString("ps") != null)
					addressDto.setPoliceStation(rs.getString("ps").replace(
							"DEFAULT_VALUE", ""));

				// Only Y or N, in either case, sets the flag; null or any other value leaves the
				// DTO default in place.
				if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME")))
					addressDto.setIsSameForPermanent(true);
				else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME")))
					addressDto.setIsSameForPermanent(false);

				if (rs.getString("PINCODE") != null) {
					// PINCODE must be numeric text when present, or parseInt throws as ADDR_TYPE
					// does.
					addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
				} 
				// Type 1 becomes the present address and type 2 the permanent one; a later row of
				// the same type replaces an earlier one. Rows of any other type reach only the
				// address list.
				if (rs.getInt("ADDR_TYPE") == 1) {
					addressDto.setAddressType(1);
					coreInfoDto.getAddressInformationDto().setPresentAddressDto(
							addressDto);
				} else if (rs.getInt("ADDR_TYPE") == 2) {
					addressDto.setAddressType(2);
					coreInfoDto.getAddressInformationDto().setPermanentAddressDto(
							addressDto);
				}
				// Every row is added to the list, whatever its type.
				coreInfoDto.setAddressDtoList(addressDto);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			this.releaseJDBCResources(con, rs, psmt);
		}
	}

	/*
	 * Load the list of electricity identity types and identity numbers
	 * registered for a property from the database into the given
	 * POIElectrical DTO. A new connection is opened in place of the one
	 * passed in.
	 */
	public void loadElectricMultipleIdType(String prop_reg_num, Connection con,
			int langCd, POIElectrical pOIElectrical) {
		logger.log(6,
				" Inside loadElectricMultipleIdType(String prop_reg_num, Connection con, int langCd,POIElectrical pOIElectrical)");
		PreparedStatement psmt = null;
		String idQuery = "Select eid.ELEC_ID_TYPE_CD,idt.ELEC_ID_TYPE,eid.ELEC_ID_NUM from "
				+ "t_property_electric_id eid  left join m_electric_id_type idt on idt.ELEC_ID_TYPE_CD=eid.ELEC_ID_TYPE_CD and idt.lang_cd= eid.lang_cd where "
				+ "eid.PROP_REG_NUM=? and eid.lang_cd=? ";
		try {
			// The connection passed in is replaced here, so the caller's connection is never used.
			con = this.getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setString(1, prop_reg_num);
			psmt.setInt(2, langCd);
			ResultSet rs = psmt.executeQuery();

			// The list replaces any earlier one on the DTO even when no rows match. If an
			// exception occurs first, the DTO keeps its previous list.
			List<TableModelDto> list = new ArrayList<TableModelDto>();
			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				// Column one carries the type name with its code as the key, and column two
				// carries the identity number.
				tableModelDto.setColumnOneName(rs.getString("ELEC_ID_TYPE"));
				tableModelDto.setColumnOneKey(rs.getString("ELEC_ID_TYPE_CD"));
				tableModelDto.setColumnTwoName(rs.getString("ELEC_ID_NUM"));
				list.add(tableModelDto);
			}
			pOIElectrical.setIdTypeList(list);

		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception ex) {
			logger.log(3, ex);
		}

		finally {
			try {
				psmt.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}

	}

}
