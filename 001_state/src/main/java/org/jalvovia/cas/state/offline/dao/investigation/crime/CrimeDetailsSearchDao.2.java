package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.ModusSearchResultdto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.PlaceOccurranceDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.PropertySearchResultdto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class CrimeDetailsSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Fills the modus-operandi search result from seven queries run in a fixed order. Any
	 * exception is logged at level 3 and the result is returned holding only the sections filled
	 * before the failing query. A null crime_Detail_Srno throws before the try block, so that case
	 * is not logged.
	 */
	public ModusSearchResultdto getModusOperendiDetailsByFir(String crime_Detail_Srno, CrimeDetailsDto crimeDetailsDto,
			LoggedInUserDto loginDTO) {
		String sql = ("");
		Connection con = null;
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		String crmRegNum = "";
		String firORncrNumber = "";
		String colName = "";

		ModusSearchResultdto modusSearchResultdto = new ModusSearchResultdto();
		// An empty serial number means the crime is looked up by register number. The FIR number
		// is used unless it is empty, in which case the NCR number is used.
		if (crime_Detail_Srno.equals("")) {
			if (!crimeDetailsDto.getFirNumber().equals("")) {
				firORncrNumber = crimeDetailsDto.getFirNumber();
				colName = "fir_reg_num";
			} else {
				firORncrNumber = crimeDetailsDto.getNcrNumber();
				colName = "ncr_reg_num";
			}
			// The subquery picks the highest CRM_DETAIL_SRNO stored for that register number and
			// language. It has two placeholders, while the direct serial number form has one.
			crmRegNum = "(select max(cm.CRM_DETAIL_SRNO) from t_crime_detail cm where cm." + colName + "=?"
					+ " and cm.lang_cd=?)";
		} else {
			crmRegNum = "?";
		}

		try {
			con = getConnection();
			// Each query below contains crmRegNum exactly once, so setCrimeDetailSrno binds
			// parameters from index 1. Adding another placeholder before it would shift those
			// indexes.
			sql = "SELECT distinct m.MODUS_METHOD\n" + "FROM t_crime_method tcm\n"
					+ "LEFT JOIN  m_modus_method m\n"
					+ "ON tcm.CRIME_METHOD_TYPE = m.MODUS_METHOD_CD AND tcm.LANG_CD=m.LANG_CD\n" + "WHERE m.LANG_CD='"
					+ loginDTO.getLanguageId() + "' " + "AND tcm.CRM_DETAIL_SRNO=" + crmRegNum;
			pst = con.prepareStatement(sql);
			setCrimeDetailSrno(pst, crime_Detail_Srno, firORncrNumber, loginDTO.getLanguageId());
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addMethod(resultSet.getString("MODUS_METHOD"));

			}
			// Here the language id is compared without quotes, unlike the other queries.
			sql = "SELECT distinct  m.CRIME_MOTIVE FROM t_crime_motive tcm "
					+ "left join m_crime_motive m on tcm.CRIME_MOTIVE_TYPE=m.CRIME_MOTIVE_CD and m.LANG_CD=tcm.LANG_CD "
					+ "WHERE tcm.CRM_DETAIL_SRNO=" + crmRegNum + " AND \n" + "  tcm.LANG_CD="
					+ loginDTO.getLanguageId();
			pst = con.prepareStatement(sql);
			setCrimeDetailSrno(pst, crime_Detail_Srno, firORncrNumber, loginDTO.getLanguageId());
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addMotive(resultSet.getString("CRIME_MOTIVE"));
			}
			// From this query on, the language in the SQL text comes from CCTNSAPP's logged-in
			// user. The language bound into the subquery still comes from loginDTO, and rows match
			// only when the two agree.
			sql = "SELECT distinct m.MV_TYPE,mc.MV_COLOR,CRIME_CONV_NUM\n"
					+ "FROM t_crime_conv_used conv\n"
					+ "LEFT JOIN m_mv_type m ON conv.CRIME_CONV_TYPE=m.MV_TYPE_CD AND conv.LANG_CD=m.LANG_CD\n"
					+ "LEFT JOIN m_mv_color mc ON conv.CRIME_CONV_COLOR=mc.MV_COLOR_CD AND conv.LANG_CD=mc.LANG_CD\n"
					+ "WHERE conv.CRM_DETAIL_SRNO=" + crmRegNum + " AND conv.LANG_CD='"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
			pst = con.prepareStatement(sql);
			setCrimeDetailSrno(pst, crime_Detail_Srno, firORncrNumber, loginDTO.getLanguageId());

			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addConveyance(resultSet.getString("MV_TYPE"), resultSet.getString("MV_COLOR"),
						resultSet.getString("CRIME_CONV_NUM"));
			}
			sql = "SELECT distinct  mj.MAJOR_HEAD,mi.MINOR_HEAD FROM t_crime_major_minor_heads t\n"
					+ "LEFT JOIN m_minor_head mi ON t.MINOR_HEAD_CD = mi.MINOR_HEAD_CD AND t.LANG_CD = mi.LANG_CD\n"
					+ "LEFT JOIN m_major_head mj ON t.MAJOR_HEAD_CD = mj.MAJOR_HEAD_CODE AND t.LANG_CD = mj.LANG_CD\n"
					+ "WHERE t.CRM_DETAIL_SRNO=" + crmRegNum + "  AND t.LANG_CD='"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and IFNULL(t.alter_Status,'C')='C' ";
			pst = con.prepareStatement(sql);
			setCrimeDetailSrno(pst, crime_Detail_Srno, firORncrNumber, loginDTO.getLanguageId());

			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addCrimeHead(resultSet.getString("MAJOR_HEAD"), resultSet.getString("MINOR_HEAD"));
			}
			// This query has no distinct, so every row adds one character and one other-detail
			// entry. The two lists stay the same length and line up by position.
			sql = "SELECT  m.occupation,t.other_crime_character FROM t_crime_character t\n"
					+ "LEFT JOIN m_occupation m ON t.CRIME_CHARACTER_TYPE=m.occupation_cd AND t.LANG_CD=m.LANG_CD\n"
					+ "WHERE t.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId()
					+ "' AND t.CRM_DETAIL_SRNO=" + crmRegNum;
			pst = con.prepareStatement(sql);
			setCrimeDetailSrno(pst, crime_Detail_Srno, firORncrNumber, loginDTO.getLanguageId());

			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addCharacter(resultSet.getString("occupation"));
				// setting other crime character details in search results
				modusSearchResultdto.addChAssumedOtherDetail(resultSet.getString("other_crime_character"));
			}
			sql = "SELECT distinct  m.LANG_DIALECT FROM t_crime_language_used t\n"
					+ "LEFT JOIN m_language_dialect m ON t.CRIME_LANG_USED=m.LANG_DIALECT_CD AND t.LANG_CD=m.LANG_CD\n"
					+ "WHERE t.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId()
					+ "' AND t.CRM_DETAIL_SRNO=" + crmRegNum;
			pst = con.prepareStatement(sql);
			setCrimeDetailSrno(pst, crime_Detail_Srno, firORncrNumber, loginDTO.getLanguageId());

			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addLanguage(resultSet.getString("LANG_DIALECT"));
			}

			sql = "SELECT distinct m.SPL_FEATURE FROM t_crime_spl_feat t\n"
					+ "LEFT JOIN m_special_feature m ON t.CRIME_SPL_FEAT_TYPE=m.SPL_FEATURE_CD AND t.LANG_CD=m.LANG_CD\n"
					+ "WHERE  t.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId()
					+ "' AND t.CRM_DETAIL_SRNO=" + crmRegNum;
			pst = con.prepareStatement(sql);
			setCrimeDetailSrno(pst, crime_Detail_Srno, firORncrNumber, loginDTO.getLanguageId());

			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addSpacialFeature(resultSet.getString("SPL_FEATURE"));
			}

		} catch (Exception er) {
			logger.log(3, er);
		} finally {
			releaseJDBCResources(con, resultSet, pst);
		}
		return modusSearchResultdto;
	}

	/**
	 * Binds the crime reference into whatever form crmRegNum took. Two values go in for the
	 * subquery form (register number, then language id) and one value for a direct serial number.
	 * The test must stay the same as the one that built crmRegNum.
	 */
	private void setCrimeDetailSrno(PreparedStatement pst, String crime_Detail_Srno, String firORncrNumber,
			int languageId) throws SQLException {
		if (crime_Detail_Srno.equals("")) {
			pst.setString(1, firORncrNumber);
			pst.setInt(2, languageId);
		} else {
			pst.setString(1, crime_Detail_Srno);
		}
	}

	/**
	 * Returns the properties linked to the crime serial number where the parent code has
	 * MAJOR_PROPERTY=1. On error it logs and returns whatever was collected up to that point.
	 */
	public PropertySearchResultdto getPropertyOfInterestByFir(String crmRegNum) {
		String sql = ("");
		Connection con = null;
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		PropertySearchResultdto propertySearchResultdto = new PropertySearchResultdto();
		try {
			con = getConnection();
			sql = "SELECT distinct pa.CODE_TYPE,pro.`VALUE` FROM t_crime_property tc inner join t_property_info pro\n"
					+ "on pro.PROP_REG_NUM=tc.PROP_REG_NUM AND pro.LANG_CD=tc.LANG_CD inner join m_parentcode pa ON pro.PROPERTY_TYPE_CD=pa.PARENT_CD AND pro.LANG_CD=pa.LANG_CD AND pa.MAJOR_PROPERTY=1\n"
					+ "WHERE tc.CRM_DETAIL_SRNO=? AND tc.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId()
					+ "' and pa.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' ";
			pst = con.prepareStatement(sql);
			pst.setString(1, crmRegNum);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {

				// CODE_TYPE is passed for both of the first two arguments.
				propertySearchResultdto.addProperty(resultSet.getString("CODE_TYPE"), resultSet.getString("CODE_TYPE"),
						resultSet.getString("VALUE"));
			}

		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, resultSet, pst);
		}
		return propertySearchResultdto;
	}

	/**
	 * Builds one entry per occurrence place of the crime in the given language. Each entry
	 * includes the person who showed the place, with that person's mobile numbers and address. On
	 * error it logs and returns the places built so far.
	 */
	public List<PlaceOccurranceDto> getOccurencePlaceByFir(String crimeRegNum, LoggedInUserDto loginUserDto) {
		List<PlaceOccurranceDto> occList = new ArrayList<PlaceOccurranceDto>();
		String sql = ("");
		Connection con = null;
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		try {
			con = JalvoviaBaseDao.getConnection();
			// Person, relation, gender and lookup columns come from left joins, so they are null
			// when no person or code matches. The name, place and code-type columns are wrapped in
			// IFNULL so that they come back as empty strings instead.
			sql = "SELECT tp.UID_NUM,tp.GENDER_CD,IFNULL(tp.FIRST_NAME,'') FIRST_NAME,IFNULL(tp.MIDDLE_NAME,'')MIDDLE_NAME,tc.PHY_EVIDENCE_DETAIL,IFNULL(major.CODE_TYPE,'')CODE_TYPE,tc.MAJOR_PLACE_TYPE_CD,IFNULL(tp.LAST_NAME,'')LAST_NAME,tp.alias1,mr.RELATION_TYPE,tp.RELATIVE_NAME,mg.GENDER,tp.TELEPHONE,IFNULL(minor.OCCUR_PLACE,'')OCCUR_PLACE "
					+ ",tp.MOBILE_1,tp.MOBILE_2,tc.LONGITUDE,tc.LATITUDE,tc.PLACE_VISIT_DT,IFNULL(tc.PLACE_DESC,'')PLACE_DESC,tc.PLACE_SHOWN_BY_CD,tc.case_gist,tp.RELATION_TYPE_CD,mari.marital_status,tp.age,FN_GET_DATE_INFO(tp.DOB) as DOB ,tp.YOB,tp.AGE_FROM_YRS,tp.AGE_TO_YRS,tp.AGE_MONTHS,tp.email,tc.place_type as place_type_cd ,beat.BEAT_NAME ,tc.BEAT_CD,tc.IS_GIS_KNOWN\n"
					+ "FROM t_crime_occurance_place tc "
					+ "left join t_person_info tp on tc.PLACE_SHOWN_BY_CD=tp.PERSON_CODE\n"
					+ "AND tc.LANG_CD=tp.LANG_CD "
					+ "left join m_relation_type mr on tc.LANG_CD=mr.LANG_CD AND tp.RELATION_TYPE_CD=mr.RELATION_TYPE_CD left join\n"
					+ "m_gender mg on tp.GENDER_CD=mg.GENDER_CD AND tc.LANG_CD=mg.LANG_CD\n" + " left join m_marital_status mari " +
					"on mari.marital_status_cd=tp.marital_status_cd and mari.lang_cd=tp.lang_cd " + " left join t_crime_detail tcd " +
					"on tcd.CRM_DETAIL_SRNO=tc.CRM_DETAIL_SRNO and tcd.lang_cd=tc.lang_cd " + " left join m_ps_beat beat " +
					"on beat.BEAT_CD=tc.BEAT_CD and beat.LANG_CD=tc.LANG_CD "
					+ " left join m_parentcode major on major.PARENT_CD=tc.MAJOR_PLACE_TYPE_CD and MAJOR_PROPERTY=2 and major.LANG_CD=tc.LANG_CD "
					+ " left join m_occurrence_place minor on minor.OCCUR_PLACE_CD=tc.place_type and minor.LANG_CD=tc.LANG_CD "
					+ " WHERE tc.CRM_DETAIL_SRNO=? AND tc.LANG_CD=?\n";
			pst = con.prepareStatement(sql);
			pst.setString(1, crimeRegNum);
			pst.setInt(2, loginUserDto.getLanguageId());
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				PlaceOccurranceDto placeOccurranceDto = new PlaceOccurranceDto();

				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setUidNo(resultSet.getString("UID_NUM"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setFirstName(resultSet.getString("FIRST_NAME"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMidName(resultSet.getString("MIDDLE_NAME"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setLastName(resultSet.getString("LAST_NAME"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setAlias(resultSet.getString("ALIAS1"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj()
						.setRelationType(resultSet.getString("RELATION_TYPE"));

				placeOccurranceDto.getShownByDto().getGeneralDTOObj()
						.setRelationTypeId(resultSet.getInt("RELATION_TYPE_CD"));

				placeOccurranceDto.getShownByDto().getGeneralDTOObj()
						.setRelativeName(resultSet.getString("RELATIVE_NAME"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setGender(resultSet.getString("GENDER"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setGenderId(resultSet.getInt("GENDER_CD"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMaritalStatus(resultSet.getString("marital_status"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setLandlineNo(resultSet.getString("TELEPHONE"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNo(resultSet.getString("MOBILE_1"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNumerTwo(resultSet.getString
						("MOBILE_2"));

				placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto()
						.setAge(resultSet.getInt("age"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto()
						.setDateOfBirth(resultSet.getDate("DOB"));
				// getInt returns 0 for SQL NULL, so a zero is treated as not recorded and the DTO
				// keeps its default.
				if(resultSet.getInt("YOB") != 0) {
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto()
							.setYearOfBirth(resultSet.getInt("YOB"));
				}

				if(resultSet.getInt("AGE_FROM_YRS") != 0) {
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto()
							.setAgeFrom(resultSet.getInt("AGE_FROM_YRS"));
				}

				if(resultSet.getInt("AGE_TO_YRS") != 0) {
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto()
							.setAgeTo(resultSet.getInt("AGE_TO_YRS"));
				}

				if(resultSet.getInt("AGE_MONTHS") != 0) {
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto()
							.setAgeInMonths(resultSet.getInt("AGE_MONTHS"));
				}

				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setEmailId(resultSet.getString("EMAIL"));

				placeOccurranceDto.getShownByDto().getGeneralDTOObj()
						.setPersonCode(resultSet.getString("PLACE_SHOWN_BY_CD"));
				placeOccurranceDto.setLongitude(resultSet.getString("LONGITUDE"));
				placeOccurranceDto.setLatitude(resultSet.getString("LATITUDE"));
				placeOccurranceDto.setFromDt(resultSet.getString("PLACE_VISIT_DT"));
				placeOccurranceDto.setPlaceDesc(resultSet.getString("PLACE_DESC"));
				placeOccurranceDto.setGist(resultSet.getString("case_gist"));
				placeOccurranceDto.setBeatID(resultSet.getInt("BEAT_CD"));
				placeOccurranceDto.setBeatName(resultSet.getString("BEAT_NAME"));
				placeOccurranceDto.setMajorPlaceOfOccId(resultSet.getInt("MAJOR_PLACE_TYPE_CD"));
				placeOccurranceDto.setMajorPlaceOfOcc(resultSet.getString("CODE_TYPE"));
				placeOccurranceDto.setMinorPlaceOfOccId(resultSet.getInt("place_type_cd"));
				placeOccurranceDto.setMinorPlaceOfOcc(resultSet.getString("OCCUR_PLACE"));
				placeOccurranceDto.setDetailsOfPhysicalEvid(resultSet.getString("PHY_EVIDENCE_DETAIL"));
				// Only 'Y' or 'N' in either case sets the flag. A null, empty or any other value
				// leaves the DTO default unchanged.
				if(resultSet.getString("IS_GIS_KNOWN") != null && !resultSet.getString("IS_GIS_KNOWN").isEmpty()
						&& "Y".equalsIgnoreCase(resultSet.getString("IS_GIS_KNOWN"))){
					placeOccurranceDto.setGisCoordinateKnown(true);
				} else if(resultSet.getString("IS_GIS_KNOWN") != null && !resultSet.getString("IS_GIS_KNOWN").isEmpty()
						&& "N".equalsIgnoreCase(resultSet.getString("IS_GIS_KNOWN"))){
					placeOccurranceDto.setGisCoordinateKnown(false);
				};

				// multiple mobile numbers of the person who showed the place
				List<TableModelDto> mobileList = loadMultipleMobileNumbers(resultSet.getString("PLACE_SHOWN_BY_CD"), loginUserDto);
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNumberTableModelDtoList(mobileList);
				// load shown by address details
				AddressInformationDto addressInformationDto = getShownByAddress(resultSet.getString("PLACE_SHOWN_BY_CD"), con, loginUserDto);
				placeOccurranceDto.getShownByDto().setAddressInformationDto(addressInformationDto);

				occList.add(placeOccurranceDto);
			}

		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, resultSet, pst);
		}
		return occList;
	}

	
}
