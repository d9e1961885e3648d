/*
 * Reads crime-investigation details from SQL tables into DTOs: jewelry and other-property records
 * by property registration number, and place-of-occurrence records by FIR or NCR number. The two
 * package-private property readers use a connection from the caller and fill the DTO passed in.
 * They filter every query by the logged-in user's language code, read from CCTNSAPP. The public
 * place reader opens its own connection through JalvoviaBaseDao.getConnection and appends one
 * PlaceOccurranceDto per row to the crime DTO's list. Each loop overwrites scalar fields, so when
 * joins yield several rows, such as several uploaded files, the last row's values are what remain.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.PlaceOccurranceDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class CrimeDetailsSearchDao  extends JalvoviaBaseDao implements JalvoviaConstants{



	/**
	 * Static and shared by every instance; the methods log entry and caught exceptions through it
	 * with numeric levels.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	
	/**
	 * Runs two queries on the caller's connection. The first resolves the jewelry type name from
	 * the type id already in the DTO. The second reads quantity, weight, values, description, unit
	 * and the attached file from the jewelry row. SQL errors propagate to the caller.
	 */
	void getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con) throws SQLException, Exception{
		logger.log(6, "Inside getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)");
		// If no row matches the type id and language, the jewelry type in the DTO is left
		// unchanged.
		final String sql="select property from m_property_type where parent_cd = 17 and property_cd = ? and lang_cd = ?";
		ResultSet rs1=null;
		PreparedStatement stm1 = null;
		PreparedStatement psmt = null;
		try {
			stm1 = con.prepareStatement(sql);
			stm1.setInt(1, pOIJewelryDto.getJewelryTypeId());
			stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1=stm1.executeQuery();
			while (rs1.next()) {
				pOIJewelryDto.setJewelryType(rs1.getString("property"));
			}
			// The left joins keep the jewelry row even when it has no uploaded file or no matching
			// measure unit. The IFNULLs then turn the missing file columns into empty strings, so
			// the file name and description come back as "" rather than null.
			String sql1="SELECT pj.quantity,pj.weight_gm,pj.lost_value,pj.RECOVERED_VAL,pj.description,"
					+ "mmu.measure_unit, IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.prop_file_srno,'') as prop_file_srno,pj.weight_units  FROM t_property_jewelry pj left join  t_property_file_uploads pfu on "
					+ "pfu.prop_reg_num=pj.prop_reg_num and pfu.lang_cd=pj.lang_cd left join m_measure_unit mmu on pj.QUANTITY_UNITS=mmu.measure_unit_cd and pj.lang_cd=mmu.lang_cd where pj.prop_reg_num=? and pj.lang_cd=?";
			psmt=con.prepareStatement(sql1);
			psmt.setString(1, pOIJewelryDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// rs1 is reassigned to the second query's result, so only this result set goes to the
			// first release call in finally.
			rs1=psmt.executeQuery();
			while (rs1.next()) {
				pOIJewelryDto.setJewelryQuantity(rs1.getString("quantity"));
				pOIJewelryDto.setJewelryWeight(rs1.getString("weight_gm"));
				pOIJewelryDto.setJewelryEstimatedValue(rs1.getString("lost_value"));
				pOIJewelryDto.setJewelryDescription(rs1.getString("pj.description"));
				pOIJewelryDto.setRecoveredValue(rs1.getString("RECOVERED_VAL"));
				pOIJewelryDto.setJewelryWeightUnit(rs1.getInt("weight_units"));
				// The same RECOVERED_VAL column fills both the recovered value and the estimated
				// recovered/stolen/seized value.
				pOIJewelryDto.setJewelryEstimatedRecoveredStolenSeized(rs1.getString("RECOVERED_VAL"));
				// The file fields go into the nested upload DTO returned by the getter, so that
				// getter must return a non-null object.
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileName(rs1.getString("file_name"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
				pOIJewelryDto.setQuantityUnits(rs1.getString("measure_unit"));
				pOIJewelryDto.setJewelryWeightUnit(rs1.getInt("weight_units"));
			}
		}		
		finally {
			// Runs in finally, so both statements are handed to releaseJDBCResources even when a
			// query throws. The second statement goes together with its result set, the first
			// statement alone.
			releaseJDBCResources(con, rs1, psmt);
			releaseJDBCResources(con, null, stm1);
		}
	}
	/**
	 * Reads one other-property record, its uploaded file and two category labels in a single query
	 * on the caller's connection. SQL errors propagate to the caller.
	 */
	void getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con) throws SQLException, Exception{
		logger.log(6, "Inside getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con)");
		// The category labels come from a chain of lookups. t_property_info gives the property
		// subtype, which selects the m_parentcode row with MAJOR_PROPERTY 0, whose CODE_TYPE
		// becomes the other-property type. The m_property_type row under that parent with the
		// record's OTHER_SUBTYPE_CD then supplies PROPERTY as the minor category. All the joins
		// are left joins, so a missing lookup leaves a label null instead of dropping the row.
		final String sql="SELECT pa.CODE_TYPE, m.PROPERTY, po.lost_value,po.recovered_value,"
				+ "po.others_desc,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,"
				+ "IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM t_property_others po left join t_property_file_uploads pfu on "
				+ "pfu.prop_reg_num=po.prop_reg_num and pfu.lang_cd=po.lang_cd left join t_property_info tp on " + 
				" tp.prop_reg_num = po.PROP_REG_NUM and tp.LANG_CD = po.LANG_CD" + 
				" left join m_parentcode pa on pa.PARENT_CD = tp.PROP_SUBTYPE_CD and pa.MAJOR_PROPERTY = 0 and pa.lang_cd = po.lang_cd" + 
				" left join M_PROPERTY_TYPE m on m.PROPERTY_CD = po.OTHER_SUBTYPE_CD and m.PARENT_CD = pa.PARENT_CD and m.LANG_CD = po.LANG_CD" + 
				" where po.prop_reg_num=? and po.lang_cd=? ";
		ResultSet rs1=null;
		PreparedStatement psmt = null;
			try {
				psmt = con.prepareStatement(sql);
				psmt.setString(1, pOIOtherPropertyDto.getPropertyRegNum());
				psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				rs1=psmt.executeQuery();
				// When no row matches, the DTO keeps whatever values it already held.
				while (rs1.next()) {
					pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs1.getString("lost_value"));
					pOIOtherPropertyDto.setOtherPropertyRecovered(rs1.getString("recovered_value"));
					pOIOtherPropertyDto.setOtherPropertyDescription(rs1.getString("others_desc"));
					pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
					pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileName(rs1.getString("file_name"));
					pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
					pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
					pOIOtherPropertyDto.setOtherMinorCategory(rs1.getString("PROPERTY"));					
					pOIOtherPropertyDto.setOtherTypeProperty(rs1.getString("CODE_TYPE"));
				}
			}
			finally {
				releaseJDBCResources(con, rs1, psmt);

		}

	}
	
	/**
	 * Loads every place-of-occurrence row belonging to the latest crime detail of an FIR or NCR.
	 * Each row also gathers the person who showed the place, that person's mobile numbers and
	 * address. Exceptions are caught and logged rather than thrown, so callers get whatever rows
	 * were added before a failure.
	 */
	public void getOccurencePlaceBy(final CrimeDetailsDto crimeDetailsDto, final LoggedInUserDto  loginUserDto) {
		String sql="";
		 Connection con=null;
		 ResultSet resultSet = null;
		 PreparedStatement pst = null;
		 PlaceOccurranceDto placeOccurranceDto = null;
		try {
			con = JalvoviaBaseDao.getConnection();
			String firORncrNum="";
			String columnName="";
			// The FIR number takes precedence. If both an FIR number and an NCR number are set,
			// fir_reg_num is searched and the NCR number is ignored.
			if (crimeDetailsDto.getFirNumber() != null  && !crimeDetailsDto.getFirNumber().equals("")) {
				columnName="fir_reg_num";
				firORncrNum= crimeDetailsDto.getFirNumber();
			} else if(crimeDetailsDto.getNcrNumber() != null  && !crimeDetailsDto.getNcrNumber().equals("")){
				columnName="ncr_reg_num";
				firORncrNum= crimeDetailsDto.getNcrNumber();
			}
			 // columnName is concatenated into the SQL and can only hold one of the two fixed
			 // column names chosen above. The subquery takes the maximum CRM_DETAIL_SRNO for that
			 // number and language, so only places recorded under the latest crime detail are
			 // returned.
			 sql="SELECT tp.UID_NUM,tp.GENDER_CD,IFNULL(tp.FIRST_NAME,'') FIRST_NAME,IFNULL(tp.MIDDLE_NAME,'')MIDDLE_NAME,tc.PHY_EVIDENCE_DETAIL,IFNULL(major.CODE_TYPE,'')CODE_TYPE,tc.MAJOR_PLACE_TYPE_CD,"
						+ "IFNULL(tp.LAST_NAME,'')LAST_NAME,tp.alias1,mr.RELATION_TYPE,tp.RELATIVE_NAME,mg.GENDER,tp.TELEPHONE,IFNULL(minor.OCCUR_PLACE,'')OCCUR_PLACE ,tp.MOBILE_1,tp.MOBILE_2,"
						+ "tc.LONGITUDE,tc.LATITUDE,tc.PLACE_VISIT_DT,IFNULL(tc.PLACE_DESC,'')PLACE_DESC,tc.PLACE_SHOWN_BY_CD,tc.case_gist,tp.RELATION_TYPE_CD,mari.marital_status,tp.age,"
						+ "FN_GET_DATE_INFO(tp.DOB) as DOB ,tp.YOB,tp.AGE_FROM_YRS,tp.AGE_TO_YRS,tp.AGE_MONTHS,tp.email,tc.place_type as place_type_cd ,beat.BEAT_NAME ,tc.BEAT_CD, tc.IS_GIS_KNOWN \n" + 
						"FROM t_crime_occurance_place tc left join t_person_info tp on tc.PLACE_SHOWN_BY_CD=tp.PERSON_CODE\n" + 
						"AND tc.LANG_CD=tp.LANG_CD left join m_relation_type mr on tc.LANG_CD=mr.LANG_CD AND tp.RELATION_TYPE_CD=mr.RELATION_TYPE_CD left join\n" + 
						"m_gender mg on tp.GENDER_CD=mg.GENDER_CD AND tc.LANG_CD=mg.LANG_CD\n" + 
						" left join m_marital_status mari on mari.marital_status_cd=tp.marital_status_cd and mari.lang_cd=tp.lang_cd  left join t_crime_detail tcd on tcd.CRM_DETAIL_SRNO=tc.CRM_DETAIL_SRNO and tcd.lang_cd=tc.lang_cd  "
						+ "left join m_ps_beat beat on beat.BEAT_CD=tc.BEAT_CD and beat.LANG_CD=tc.LANG_CD  left join m_parentcode major on major.PARENT_CD=tc.MAJOR_PLACE_TYPE_CD and MAJOR_PROPERTY=2"
						+ " and major.LANG_CD=tc.LANG_CD  left join m_occurrence_place minor on minor.OCCUR_PLACE_CD=tc.place_type and minor.LANG_CD=tc.LANG_CD  "
						+ "WHERE tc.CRM_DETAIL_SRNO=(select max(crime.CRM_DETAIL_SRNO) from t_crime_detail crime where crime."+columnName+"=? and crime.lang_cd=?) "
						+ " and right(tc.CRM_DETAIL_SRNO,2)>0  And tc.LANG_CD=?\n";
			pst = con.prepareStatement(sql);
			// Binds, in order, the FIR or NCR number for the subquery, the language for the
			// subquery and the language for the outer query.
			pst.setString(1, firORncrNum);
			pst.setInt(2, loginUserDto.getLanguageId());
			pst.setInt(3, loginUserDto.getLanguageId());
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
					placeOccurranceDto = new PlaceOccurranceDto();
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setUidNo(resultSet.getString("UID_NUM"));
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setFirstName(resultSet.getString("FIRST_NAME"));
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMidName(resultSet.getString("MIDDLE_NAME"));
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setLastName(resultSet.getString("LAST_NAME"));
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setAlias(resultSet.getString("ALIAS1"));
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setRelationType(resultSet.getString("RELATION_TYPE"));
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setRelationTypeId(resultSet.getInt("RELATION_TYPE_CD"));
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setRelativeName(resultSet.getString("RELATIVE_NAME"));
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setGender(resultSet.getString("GENDER"));
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setGenderId(resultSet.getInt("GENDER_CD"));
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMaritalStatus(resultSet.getString("marital_status"));
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setLandlineNo(resultSet.getString("TELEPHONE"));
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNo(resultSet.getString("MOBILE_1"));
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNumerTwo(resultSet.getString("MOBILE_2"));
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto().setAge(resultSet.getInt("age"));
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto().setDateOfBirth(resultSet.getDate("DOB"));
					// getInt returns 0 for SQL NULL, so 0 here is treated as "not recorded". In
					// that case the setter is skipped and the personal-info DTO keeps its default.
					// For example, a NULL YOB leaves the year of birth unset.
					if(resultSet.getInt("YOB")!=0) {
						placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto().setYearOfBirth(resultSet.getInt("YOB"));
					}
					if(resultSet.getInt("AGE_FROM_YRS")!=0) {
						placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto().setAgeFrom(resultSet.getInt("AGE_FROM_YRS"));
					}
					if(resultSet.getInt("AGE_TO_YRS")!=0) {
						placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto().setAgeTo(resultSet.getInt("AGE_TO_YRS"));
					}
					if(resultSet.getInt("AGE_MONTHS")!=0) {
						placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto().setAgeInMonths(resultSet.getInt("AGE_MONTHS"));
					}
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setEmailId(resultSet.getString("EMAIL"));
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setPersonCode(resultSet.getString("PLACE_SHOWN_BY_CD"));
					placeOccurranceDto.setLongitude(resultSet.getString("LONGITUDE"));
					placeOccurranceDto.setLatitude(resultSet.getString("LATITUDE"));
					placeOccurranceDto.setFromDt(resultSet.getString("PLACE_VISIT_DT"));
					placeOccurranceDto.setPlaceDesc(resultSet.getString("PLACE_DESC"));
					placeOccurranceDto.setGist(resultSet.getString("case_gist"));
					placeOccurranceDto.setMajorPlaceOfOccId(resultSet.getInt("MAJOR_PLACE_TYPE_CD"));
					placeOccurranceDto.setMajorPlaceOfOcc(resultSet.getString("CODE_TYPE"));
					placeOccurranceDto.setMinorPlaceOfOccId(resultSet.getInt("place_type_cd"));
					placeOccurranceDto.setMinorPlaceOfOcc(resultSet.getString("OCCUR_PLACE"));
					placeOccurranceDto.setDetailsOfPhysicalEvid(resultSet.getString("PHY_EVIDENCE_DETAIL"));
					placeOccurranceDto.setBeatID(resultSet.getInt("BEAT_CD"));
					placeOccurranceDto.setBeatName(resultSet.getString("BEAT_NAME"));
					// Matches 'Y' or 'N' ignoring case and sets the flag to true or false. Null,
					// empty or any other value leaves the flag at its default.
					if (resultSet.getString("IS_GIS_KNOWN") != null  && !resultSet.getString("IS_GIS_KNOWN").isEmpty()  && "Y".equalsIgnoreCase(resultSet.getString("IS_GIS_KNOWN"))) {
						placeOccurranceDto.setGisCoordinateKnown(true);
					} else 	if (resultSet.getString("IS_GIS_KNOWN") != null  && !resultSet.getString("IS_GIS_KNOWN").isEmpty()  && "N".equalsIgnoreCase(resultSet.getString("IS_GIS_KNOWN"))) {
						placeOccurranceDto.setGisCoordinateKnown(false);
					}
					// Makes further lookups for every row, keyed by the shown-by person code. The
					// address lookup reuses this open connection while the outer result set is
					// still being read.
					List<TableModelDto> mobileList = loadMultipleMobileNumbers(resultSet.getString("PLACE_SHOWN_BY_CD"), loginUserDto);
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNumberTableModelDtoList(mobileList);
					AddressInformationDto  addressInformationDto = getShownByAddress(resultSet.getString("PLACE_SHOWN_BY_CD"), con, loginUserDto);
					placeOccurranceDto.getShownByDto().setAddressInformationDto(addressInformationDto);
					// Rows are appended, so calling this again on the same DTO adds to the
					// existing list rather than replacing it.
					crimeDetailsDto.getPlaceOfOccuranceList().add(placeOccurranceDto);
				}
		}catch(Exception e){
			logger.log(3, e);
			e.printStackTrace();
		}finally{
			// Runs in finally, so the connection, statement and result set are passed to
			// releaseJDBCResources on both the success path and the caught-exception path.
			releaseJDBCResources(con, resultSet, pst);
		}
	}
}
