/*
 * Loads property-of-interest, witness personal and witness address records through JDBC queries
 * into DTOs for the FIR registration screens. getPropertyInterestDeatilsNCR opens its own
 * connection and sorts each property row by type code into a typed list on a
 * PropertyOfInterestDto. For most types it passes that same open connection to a per-type detail
 * loader. The witness methods each open a connection, copy the matching row into a fresh DTO and
 * return it. Every method logs and swallows exceptions and ends by handing its connection, result
 * set and statement to releaseJDBCResources, so on failure a caller gets a partly filled or
 * default DTO rather than an exception.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.GeneralDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/*
 * Data-access methods that load property-of-interest, witness general and
 * witness address details from the database for the FIR registration screens.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * JalvoviaLogger instance initialized for logging
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Fills an existing others-property DTO in place from the permanent tables, keyed by the DTO's
	 * property registration number. It uses the connection the caller supplies rather than opening
	 * one.
	 */
	void getOthersDetails(final POIOtherPropertyDto pOIOtherPropertyDto,
			final Connection con) throws SQLException, Exception {
		logger.log(6, "Inside getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con)");

		// The left join keeps the property row even when it has no upload, and IFNULL then turns
		// the file columns into empty strings. A property with several uploads yields one row per
		// upload.
		final String propertyOfInterestQuery = "SELECT po.lost_value,po.recovered_value,po.others_desc,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno"
				+ " FROM t_property_others po "
				+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=po.prop_reg_num and pfu.lang_cd=po.lang_cd"
				+ " where po.prop_reg_num=? and po.lang_cd=? ";

		java.sql.ResultSet rs1 = null;
		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(propertyOfInterestQuery);
			psmt.setString(1, pOIOtherPropertyDto.getPropertyRegNum());
			// The language comes from the logged-in user rather than from the DTO, and the join
			// also matches on it, so only uploads in the same language are seen.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			// Each row overwrites the same fields, so the last row wins. With uploads A and B, the
			// file fields end up holding B's values. The query has no ORDER BY, so which row comes
			// last is up to the database.
			while (rs1.next()) {
				pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs1.getString("lost_value"));
				pOIOtherPropertyDto.setOtherPropertyRecovered(rs1.getString("recovered_value"));
				pOIOtherPropertyDto.setOtherPropertyDescription(rs1.getString("others_desc"));
				pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileName(rs1.getString("file_name"));
				pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
				}				

		} catch (Exception er) {
			// Any failure, including a missing logged-in user or a null upload holder, is only
			// logged at level 3. The declared checked exceptions are never thrown from here.
			logger.log(3, er);
		} finally {
			// Runs on success and on failure alike, and receives the caller's connection as well
			// as the local statement and result set.
			releaseJDBCResources(con, rs1, psmt);
		}

	}

	/**
	 * Interim counterpart of getOthersDetails that reads the tmp_ tables. It writes into
	 * getFileUploadDto instead of getPoiOtherFileUploadedDTO and also copies the uploaded file
	 * blob.
	 */
	void getOthersInterinDetails(final POIOtherPropertyDto pOIOtherPropertyDto,
			final Connection con,FirBaseDto firBaseDto) throws SQLException, Exception {
		logger.log(6, "Inside getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con)");

		// The inner join to tmp_property_info limits the result to rows whose property belongs to
		// the given FIR, and record_status must be 'C'. A property linked to another FIR returns
		// no rows, and the DTO keeps its prior values.
		final String propertyOfInterestQuery = "SELECT po.lost_value,po.recovered_value,po.others_desc,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno,pfu.uploaded_file"
				+ " FROM tmp_property_others po "
				+ "left join tmp_property_file_uploads pfu on pfu.prop_reg_num=po.prop_reg_num and pfu.lang_cd=po.lang_cd "
				+" inner join tmp_property_info p on p.PROP_REG_NUM =po.PROP_REG_NUM and p.LANG_CD = po.LANG_CD"
				+ " where po.prop_reg_num=? and po.lang_cd=? and po.record_status = 'C' and p.FIR_REGN_NUM = ? ";

		java.sql.ResultSet rs1 = null;
		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(propertyOfInterestQuery);
			psmt.setString(1, pOIOtherPropertyDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// The temporary registration number is bound as text. For example, a value of 1234 is
			// sent as "1234".
			psmt.setString(3, String.valueOf(firBaseDto.getTempRegistrationNumber()));
			rs1 = psmt.executeQuery();
			// As in getOthersDetails, each upload row overwrites the previous one, so only one
			// file name, description, serial number and blob survive.
			while (rs1.next()) {
				pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs1.getString("lost_value"));
				pOIOtherPropertyDto.setOtherPropertyRecovered(rs1.getString("recovered_value"));
				pOIOtherPropertyDto.setOtherPropertyDescription(rs1.getString("others_desc"));
				pOIOtherPropertyDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
				pOIOtherPropertyDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIOtherPropertyDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
				pOIOtherPropertyDto.getFileUploadDto().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				}				

		} catch (Exception er) {
			logger.log(3, er);
		} finally {
			releaseJDBCResources(con, rs1, psmt);
		}

	}

	
	/**
	 * Builds a property summary for an NCR registration number. It returns a new DTO in every
	 * case, empty with the flag false when no rows match or the query fails.
	 */
	public PropertyOfInterestDto getPropertyInterestDeatilsNCR(
			final String NCRRegNum) {
		logger.log(6, "Inside getPropertyInterestDeatils(String firRegNum)");

		final PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
		// Starts false and only turns true once at least one row is read, so callers can tell "no
		// property" apart from an empty list.
		propertyOfInterestDto.setIsPropertyOfInterest(false);
		Connection con = null;
		ResultSet rs = null;

		PreparedStatement stm = null;
		// Only property types whose parent code is marked major_property '1' are returned. Rows
		// come in creation order, so each typed list keeps that order.
		String query="select pro.record_created_on,property_type_cd,prop_subtype_cd,pa.code_type,pro.value from t_property_info pro,m_parentcode pa where pro.NCR_REG_NUM=? And pro.property_type_cd=pa.parent_cd And pa.major_property='1' order by pro.record_created_on ";	
		try {

			con = JalvoviaBaseDao.getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, NCRRegNum);
			rs = stm.executeQuery();

			// Each row is sorted into the matching property list by its property type code
			while (rs.next()) {
				// Set for every row, even one whose type code matches none of the branches below;
				// such a row adds nothing to any list.
				propertyOfInterestDto.setIsPropertyOfInterest(true);

				
				// The type code is compared as a string. A NULL property_type_cd makes equals
				// throw, which jumps to the catch and returns whatever was collected so far.
				if (rs.getString("property_type_cd").equals("4")) {

					POIFireArmsDto pOIFireArmsDto = new POIFireArmsDto();
					
					pOIFireArmsDto.setPropertyOfCategory(rs
							.getString("code_type"));
					pOIFireArmsDto.setFireArmsTypeId(rs.getInt("prop_subtype_cd"));
					pOIFireArmsDto.setFireArmsEstimatedVlaue(rs.getString("VALUE"));
					// The detail loader runs while rs is still open on the same connection, so it
					// has to leave that connection usable for the next rs.next().
					getFireArmsDetails(pOIFireArmsDto, con);
					propertyOfInterestDto.getpOIFireArmsDtos().add(
							pOIFireArmsDto);
				}

				
				if (rs.getString("property_type_cd").equals("8")) {
					POICurrencyDto pOICurrencyDto = new POICurrencyDto();

					pOICurrencyDto.setPropertyOfCategory(rs
							.getString("code_type"));
					pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));
					pOICurrencyDto.setCurrencyEstimatedValue(rs.getString("VALUE"));
					getCurrencyDetails(pOICurrencyDto, con);

					propertyOfInterestDto.getpOICurrencyDtos().add(
							pOICurrencyDto);
				}
				
				
				// Code 9 maps the value into the automobile DTO's rupees field, and the subtype
				// code becomes the automobile type id.
				if (rs.getString("property_type_cd").equals("9")) {
					
					AutomobileDto automobileDtoDto = new AutomobileDto();
					automobileDtoDto.setPropertyOfCategory(rs.getString("code_type"));
					automobileDtoDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));
					automobileDtoDto.setAutomobileEstimatedRuppes(rs.getString("VALUE"));
					getAutomobileDetails(automobileDtoDto, con);
					
					propertyOfInterestDto.getAutomobileDtos().add(
							automobileDtoDto);
				}

				
				if (rs.getString("property_type_cd").equals("10")) {
					CulturalPropertyDto culturalPropertyDto = new CulturalPropertyDto();

					culturalPropertyDto.setPropertyOfCategory(rs
							.getString("code_type"));
					culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
					culturalPropertyDto.setCulturalPropertyEstimatedValue(rs.getString("VALUE"));
					getCulturalDetails(culturalPropertyDto, con);

					propertyOfInterestDto.getCulturalPropertyDtos().add(
							culturalPropertyDto);
				}

				
				if (rs.getString("property_type_cd").equals("11")) {
					// The document branch sets no subtype id and calls no detail loader. The
					// electrical, jewelry and code-0 branches below do the same.
					POIDocumentDto pOIDocumentDto = new POIDocumentDto();
					
					pOIDocumentDto.setPropertyOfCategory(rs
							.getString("code_type"));
					pOIDocumentDto.setDocumentEstimatedValue(rs.getString("VALUE"));
					propertyOfInterestDto.getpOIDocumentDtos().add(
							pOIDocumentDto);
				}

				
				if (rs.getString("property_type_cd").equals("12")) {
					POIDrugsDto pOIDrugsDto = new POIDrugsDto();
					pOIDrugsDto.setPropertyOfCategory(rs
							.getString("code_type"));
					pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
					pOIDrugsDto.setDrugsEstimatedVlaue(rs.getString("VALUE"));
					getDrugDetails(pOIDrugsDto, con);

					propertyOfInterestDto.getpOIDrugsDtos().add(pOIDrugsDto);
				}

				
				if (rs.getString("property_type_cd").equals("13")) {
					POIElectrical pOIElectrical = new POIElectrical();

					pOIElectrical.setPropertyOfCategory(rs
							.getString("code_type"));
					pOIElectrical.setElectricalItemId(rs.getInt("prop_subtype_cd"));
					pOIElectrical.setElectricalEstimatedValues(rs.getString("VALUE"));

					propertyOfInterestDto.getpOIElectricals().add(
							pOIElectrical);
				}

				
				if (rs.getString("property_type_cd").equals("14")) {
					POIExplosivesDto pOIExplosivesDto = new POIExplosivesDto();
					pOIExplosivesDto.setPropertyOfCategory(rs
							.getString("code_type"));
					pOIExplosivesDto
							.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
					pOIExplosivesDto.setExplosivesEstimatedValues(rs.getString("VALUE"));
					getExplosiveDetails(pOIExplosivesDto, con);

					propertyOfInterestDto.getpOIExplosivesDtos().add(pOIExplosivesDto);
				}

				
				if (rs.getString("property_type_cd").equals("17")) {
					POIJewelryDto pOIJewelryDto = new POIJewelryDto();
					
					pOIJewelryDto.setPropertyOfCategory(rs
							.getString("code_type"));
					pOIJewelryDto.setJewelryEstimatedValue(rs.getString("VALUE"));
					
					propertyOfInterestDto.getpOIJewelryDtos().add(
							pOIJewelryDto);
					
					
				}

				// Code-0 rows become bare others-property DTOs holding only category and value.
				// getOthersDetails is not called here, and no property registration number is set
				// on them.
				if (rs.getString("property_type_cd").equals("0")) {
					POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();
					
					pOIOtherPropertyDto.setPropertyOfCategory(rs
							.getString("code_type"));
					
					pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs.getString("VALUE"));
					
					propertyOfInterestDto.getpOIOtherPropertyDtos()
							.add(pOIOtherPropertyDto);
				}

			}
		}

		catch (Exception ex) {
			logger.log(3, ex);
			// The finally block still runs before this early return, so resources are released on
			// the error path too.
			return propertyOfInterestDto;

		} finally {

			releaseJDBCResources(con, rs, stm);
		}

		return propertyOfInterestDto;
	}
	
	
	/**
	 * Loads a person's general details for editing. The personcode and lang_cd select the row, and
	 * loggedInUserDto is passed only to the mobile-number loader.
	 */
	public GeneralDto getWitnessGeneralDetailsEditInfo(
			final String personcode,LoggedInUserDto loggedInUserDto,int lang_cd) {
		logger.log(6, "Inside getWitnessGeneralDetailsEditInfo(String personcode)");
		
		// The logged-in user's language id is concatenated into each lookup join, while the WHERE
		// clause uses the lang_cd argument. If the two differ, the looked-up names such as gender
		// or nationality come back null while the codes still load.
		String generalquery = "select p.first_name,p.RELATION_TYPE_CD,p.GENDER_CD,p.MARITAL_STATUS_CD,IFNULL(p.middle_name,'') as middle_name,IFNULL(p.last_name,'') as last_name ,p.alias1,p.relative_name,p.age,p.OCCUPATION_CD, p.NATIONALITY_CD,mo.OCCUPATION,p.other_occupation,mn.NATIONALITY,IFNULL(p.mobile_1,'') as mobile_1,IFNULL(p.mobile_2,'') as mobile_2,p.telephone,p.email,FN_GET_DATE_INFO(p.dob) as dob,p.uid_num,mrel.relation_type ,p.person_code,mar.marital_status,gen.gender,p.YOB,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.AGE_MONTHS from "
				+ " t_person_info  p"
				+ " left join m_relation_type  mrel "
				+ " on p.relation_type_cd= mrel.relation_type_cd and mrel.lang_cd="+ CCTNSAPP.getLoggedInUserDto().getLanguageId()+ " "
				+ " left join m_marital_status mar"
				+ "  on p.marital_status_cd=mar.marital_status_cd and mar.lang_cd="+ CCTNSAPP.getLoggedInUserDto().getLanguageId()+ " "
				+ " left join m_gender gen "
				+ " on p.gender_cd=gen.gender_cd  and gen.lang_cd="+CCTNSAPP.getLoggedInUserDto().getLanguageId()+""
				+ " left join m_nationality mn on p.NATIONALITY_CD = mn.NATIONALITY_CD and mn.lang_cd="+CCTNSAPP.getLoggedInUserDto().getLanguageId()+" "
				+ " left join m_occupation mo on p.OCCUPATION_CD = mo.OCCUPATION_CD and mo.lang_cd="+CCTNSAPP.getLoggedInUserDto().getLanguageId()+" "
				+ " where p.person_code=? and p.lang_cd=? ";
		PreparedStatement psmt = null;
		ResultSet rt = null;
		final GeneralDto generaldto = new GeneralDto();
		Connection con = null;
		try {
			con = JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(generalquery);
			psmt.setString(1, personcode);
			psmt.setInt(2, lang_cd);
			
			rt = psmt.executeQuery();

			// If several rows match, each one overwrites the DTO, so the last row read wins.
			while (rt.next()) {
				generaldto.setFirstName(rt.getString("p.first_name"));
				generaldto.setMidName(rt.getString("middle_name"));
				generaldto.setLastName(rt.getString("last_name"));
				generaldto.setAlias(rt.getString("p.alias1"));
				// getInt returns 0 for SQL NULL, so a missing age, code or age range reads as 0
				// rather than as absent.
				generaldto.getPersonalInfoDto().setAge(rt.getInt("p.age"));
				generaldto.setGender(rt.getString("gen.gender"));
				generaldto.setMaritalStatus(rt.getString("mar.marital_status"));
				generaldto.setOccupation(rt.getString("mo.OCCUPATION"));
				generaldto.setOther_occupation(rt.getString("p.OTHER_OCCUPATION"));
				generaldto.setOccupationId(rt.getInt("p.OCCUPATION_CD"));
				
				generaldto.setNationality(rt.getString("mn.NATIONALITY"));
				
				generaldto.setNationalityId(rt.getInt("p.NATIONALITY_CD"));	
				
				// The dob column is produced by FN_GET_DATE_INFO and read back with getDate, so
				// that function's result must be convertible to a JDBC date.
				generaldto.getPersonalInfoDto().setDateOfBirth(rt.getDate("dob"));
				generaldto.getPersonalInfoDto().setYearOfBirth(rt.getInt("YOB"));				
				generaldto.getPersonalInfoDto().setAgeFrom(rt.getInt("AGE_FROM_YRS"));
				generaldto.getPersonalInfoDto().setAgeTo(rt.getInt("AGE_TO_YRS"));
				generaldto.getPersonalInfoDto().setAgeInMonths(rt.getInt("AGE_MONTHS"));
				
				generaldto.setRelationType(rt.getString("mrel.relation_type"));
				generaldto.setRelativeName(rt.getString("p.relative_name"));
				generaldto.setLandlineNo(rt.getString("p.telephone"));
				generaldto.setMobileNo(rt.getString("mobile_1"));
				generaldto.setMobileNumerTwo(rt.getString("mobile_2"));
				generaldto.setEmailId(rt.getString("p.email"));
				generaldto.setUidNo(rt.getString("p.uid_num"));
				generaldto.setGenderId(rt.getInt("p.GENDER_CD"));
				generaldto.setMaritalStatusId(rt.getInt("p.MARITAL_STATUS_CD"));
				generaldto.setRelationTypeId(rt.getInt("p.RELATION_TYPE_CD"));
				
				
				// Called once per matching row without this method's connection. The list it
				// returns replaces any earlier list, so the last call's result is kept.
				List<TableModelDto> mobList = loadMultipleMobileNumbers(personcode, loggedInUserDto);
				generaldto.setMobileNumberTableModelDtoList(mobList);
										
			}
		}

		catch (Exception er) {
			// Failures are logged at level 3. The DTO returned holds whatever fields were set
			// before the error.
			logger.log(3, er);
		} finally {

			releaseJDBCResources(con, rt, psmt);
		}

		return generaldto;
	}
	
	/**
	 * Loads a person's address of type 2 in the logged-in user's language. A fresh DTO is
	 * returned, left blank when no row is found or an error occurs.
	 */
	public AddressDto getWitnessPermanentAddressDetailsEditInfo(
			final String personcode) {

		logger.log(6, "Inside getWitnessDetails(String personcode)");

		// Inner joins on nationality, state, district and police station drop the address if any
		// of those codes lacks a row in that language. In that case the method returns the blank
		// DTO.
		String
		addressquery="select p.address_line_1,p.address_line_2,p.address_line_3,p.village,p.tehsil,p.pincode,p.COUNTRY_CD,p.STATE_CD, EY_FN_GET_UPDATED_DISCRICT_CD(p.PS_CD,p.DISTRICT_CD) as DISTRICT_CD, p.PS_CD,p.is_perm_addr_same,nat.nationality,stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.PS_CD,p.LANG_CD,p.DISTRICT_CD) as district, pol.ps,p.IS_PERM_ADDR_SAME from t_person_address p,m_nationality nat,m_state stat,m_district dis,m_police_station pol"
				+" where p.person_code=? and p.addr_type=2 and p.country_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd and p.state_cd=stat.state_cd and stat.lang_cd=p.lang_cd and p.district_cd=dis.district_cd and dis.lang_cd=p.lang_cd and p.ps_cd=pol.ps_cd and pol.lang_cd=p.lang_cd  and p.lang_cd=? ";

		PreparedStatement psmt = null;
		ResultSet rt = null;
		final AddressDto addressDto = new AddressDto();
		Connection con = null;
		try {
			con = JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(addressquery);
			psmt.setString(1, personcode);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rt = psmt.executeQuery();

			// Each matching row overwrites the previous one, so only the last address read is
			// kept.
			while (rt.next()) {
				addressDto.setHouseNumber(rt.getString("p.address_line_1"));
				addressDto.setStreetName(rt.getString("p.address_line_2"));
				addressDto.setColonyLocalityArea(rt
						.getString("p.address_line_3"));
				addressDto.setVillageTownCity(rt.getString("p.village"));
				addressDto.setTehsilBlockMandal(rt.getString("p.tehsil"));

				
				// Only 'Y' or 'N', in any case, changes the flag. NULL or any other value leaves
				// the DTO's default untouched.
				if ("Y".equalsIgnoreCase(rt.getString("p.is_perm_addr_same"))) {
					addressDto.setIsSameForPermanent(true);
				} else if ("N".equalsIgnoreCase(
						rt.getString("p.is_perm_addr_same"))) {
					addressDto.setIsSameForPermanent(false);
				}

				addressDto.setCountryName(rt.getString("nat.nationality"));
				addressDto.setStateName(rt.getString("stat.state"));
				addressDto.setDistrict(rt.getString("district"));
				addressDto.setPoliceStation(rt.getString("pol.ps"));
				// A NULL pincode becomes 0, because getInt maps SQL NULL to 0.
				addressDto.setPinCode(rt.getInt("p.pincode"));
				
				addressDto.setCountryNameId(rt.getInt("p.COUNTRY_CD"));
				addressDto.setStateId(rt.getInt("p.STATE_CD"));
				// Reads the alias produced by EY_FN_GET_UPDATED_DISCRICT_CD, not the raw
				// p.DISTRICT_CD column. The district name at 393 likewise comes from its own
				// function alias.
				addressDto.setDistrictId(rt.getInt("DISTRICT_CD"));
				addressDto.setPoliceStationId(rt.getInt("p.PS_CD"));
			}
		}

		catch (Exception er) {
			logger.log(3, er);
		} finally {

			// Every path goes through here, and the connection opened at 369 is passed along with
			// the result set and statement.
			releaseJDBCResources(con, rt, psmt);
		}

		return addressDto;

	}
	
}
