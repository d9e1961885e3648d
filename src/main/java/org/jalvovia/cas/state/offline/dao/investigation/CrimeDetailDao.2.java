/*
 * Reads case data from the database into DTOs used when linking crimes and reviewing bail. Each
 * query filters by the logged-in user's language code, and most also keep only current ('C')
 * records. One lookup fills a victim summary with ID documents and addresses. Two searches return
 * accused-with-bail rows for the user's assigned FIRs and medico-legal (MLC) cases with injured
 * and injurer names. Each public method except getMLCAccusedNames takes a connection from the base
 * DAO, logs and swallows failures, and releases resources in finally. getMLCLinkingDetails calls
 * getMLCAccusedNames once per MLC row and passes in its own open connection.
 */
package org.jalvovia.cas.state.offline.dao.investigation;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.CrimeLinkingDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.BailDetailDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Gets connections and resource cleanup from the base DAO; getMLCAccusedNames prepares its
 * statement on a connection the caller hands in rather than taking its own.
 */
public class CrimeDetailDao extends JalvoviaBaseDao implements JalvoviaConstants {

    JalvoviaLogger logger = JalvoviaLogger
	    .getInstance(CrimeDetailDao.class.getName());
    /**
     * Supplies the localized labels BAIL_GRANTED, BAIL_NOT_GRANTED and MLC. It must hold a bundle
     * before getRegisteredFIRPettyCase or getMLCLinkingDetails maps a row, since both read labels
     * from it.
     */
    ResourceBundle resourceBundle;

    /**
     * Get the ID details for selected victim and set to victim information Dto
     * 
     * @param victimInformationDto
     *            - victim information, which contain dto object from victim
     *            details like other information and personal information
     */
    private void getVictimIDDetailsForLinking(
	    VictimSummeryDto victimInformationDto) {
	Connection con = null;
	PreparedStatement stm = null;
	ResultSet rs = null;
	// Left joins keep a nationality row even when the ID-type or nationality master has no entry
	// for that language, leaving those names null. The passport issue place falls back to a single
	// space.
	String query = "select "
		+ "nationality.NATIONAL_ID_NUM ,id_doc_type.NATIONAL_ID_TYPE,na.NATIONALITY,nationality.NATIONALITY_CD,nationality.NATIONAL_ID_TYPE as NationalId,"
		+ " FN_GET_DATE_INFO(nationality.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,IFNULL(nationality.PASSPORT_ISSUE_PLC,' ') as PASSPORT_ISSUE_PLC from t_person_nationality nationality "
		+ "left join m_national_id_doc_type id_doc_type on "
		+ "id_doc_type.NATIONAL_ID_TYPE_CD=nationality.NATIONAL_ID_TYPE and id_doc_type.LANG_CD= nationality.LANG_CD "
		+ "left join m_nationality na on na.NATIONALITY_CD=nationality.NATIONALITY_CD and na.LANG_CD=nationality.LANG_CD where"
		+ " nationality.PERSON_CODE=? and "
		+ "   nationality.LANG_CD=? and nationality.RECORD_STATUS = 'C' ";

	try {
	    con = getConnection();
	    stm = con.prepareStatement(query);
	    stm.setString(1, victimInformationDto.getPersonalInfoDto()
		    .getPersonCode());
	    stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

	    rs = stm.executeQuery();

	    // Clearing first means the list holds only this query's rows, so repeated calls do not
	    // duplicate entries, and a person with no rows ends with an empty list.
	    victimInformationDto.getOtherInfoDtoObj().getTableModelDtoList()
		    .clear();
	    while (rs.next()) {
		TableModelDto tableModelDto = new TableModelDto();
		tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
		// The raw ID type code, aliased NationalId, becomes the key and the master description
		// becomes the display name. The ID number serves as both name and key of column two.
		tableModelDto.setColumnOneKey(rs.getString("NationalId"));
		tableModelDto
			.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
		tableModelDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));

		// ID type "1" is the passport, which carries issue date and place
		if ("1".equals(tableModelDto.getColumnOneKey())) {
		    // A null issue date leaves any passport date already on the DTO in place rather than
		    // overwriting it with null.
		    if (rs.getString("PASSPORT_ISSUE_DT") != null) {
			victimInformationDto
				.getOtherInfoDtoObj()
				.setPassportIssueDate(
					rs.getDate("PASSPORT_ISSUE_DT"));
		    }
		    victimInformationDto
			    .getOtherInfoDtoObj()
			    .setPassportIssuePlace(
				    rs.getString("PASSPORT_ISSUE_PLC"));
		}

		victimInformationDto.getOtherInfoDtoObj().getTableModelDtoList()
			.add(tableModelDto);
	    }

	} catch (SQLException sqlex) {
	    logger.log(3, sqlex);
	} finally {
	    releaseJDBCResources(con, rs, stm);
	}
    }

    /**
     * this method will retrieve the address of the selected victim details
     * 
     * @param victimInformationDto
     *            - victim whose present and permanent addresses are filled in
     */
    public void getVictimAddressForLinking(VictimSummeryDto victimInformationDto) {
	logger.log(6,
		"getVictimAddressForLinking(VictimSummeryDto victimInformationDto)");
	Connection con = null;
	PreparedStatement psmt = null;
	ResultSet rs = null;
	try {
	    con = getConnection();
	    // The district code is passed through EY_FN_GET_UPDATED_DISCRICT_CD together with the
	    // police station code. Every master table is left-joined on the address's language, so a
	    // missing master row yields a null name rather than dropping the address.
	    String query = "Select  distinct pa.PS_CD, EY_FN_GET_UPDATED_DISCRICT_CD(pa.PS_CD,pa.DISTRICT_CD) AS DISTRICT_CD, pa.STATE_CD,pa.country_cd,pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3, pa.VILLAGE,pa.TEHSIL,ps.PS,state.STATE,dist.DISTRICT,pa.PINCODE,pa.ADDR_TYPE,na.nationality , IFNULL(pa.IS_PERM_ADDR_SAME ,' ') as IS_PERM_ADDR_SAME from t_person_address  pa   left join m_police_station ps on ps.PS_CD=pa.PS_CD   And ps.LANG_CD=pa.LANG_CD "
		    + "left join m_nationality na on na.nationality_cd=pa.country_cd and na.lang_cd=pa.lang_cd  left join m_state state on"
		    + " state.STATE_CD=pa.STATE_CD And state.LANG_CD=pa.LANG_CD  left join m_district dist on "
		    + "dist.DISTRICT_CD=pa.DISTRICT_CD And dist.LANG_CD=pa.LANG_CD  where pa.person_code = ?"
		    + " and pa.LANG_CD= ?"
		    + "  and pa.RECORD_STATUS = 'C' ";
	    psmt = con.prepareStatement(query);
	    psmt.setString(1, victimInformationDto.getPersonalInfoDto()
		    .getPersonCode());
	    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
	    rs = psmt.executeQuery();

	    while (rs.next()) {
		AddressDto addressDto = new AddressDto();
		// A null or non-numeric ADDR_TYPE throws NumberFormatException. The generic Exception
		// handler catches it and the loop stops, so later address rows are not mapped.
		addressDto.setAddressType(Integer.parseInt(rs
			.getString("ADDR_TYPE")));
		addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
		addressDto.setStreetName(rs.getString("address_line_2"));
		addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
		addressDto.setVillageTownCity(rs.getString("VILLAGE"));
		addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
		// Country code 80 with state code 0 shows the JALVOVIA_SELECT_COMBO placeholder instead of
		// a state name. getInt returns 0 for SQL NULL, so a null state code under country 80 also
		// takes this branch.
		if (rs.getInt("COUNTRY_CD") == 80 && rs.getInt("STATE_CD") == 0) {
		    addressDto.setStateName(CCTNSAPP.getCommonProperties()
			    .getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
		    addressDto.setStateName(rs.getString("STATE"));
		}
		addressDto.setStateId(rs.getInt("STATE_CD"));

		// The district follows the same rule as the state, setting both the combo item and the
		// district text to the placeholder.
		if (rs.getInt("COUNTRY_CD") == 80 && rs.getInt("DISTRICT_CD") == 0) {
		    addressDto.setDistrictNameItem(CCTNSAPP.getCommonProperties()
			    .getProperty("JALVOVIA_SELECT_COMBO"));
		    addressDto.setDistrict(CCTNSAPP.getCommonProperties()
			    .getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
		    addressDto.setDistrictNameItem(rs.getString("DISTRICT"));
		    addressDto.setDistrict(rs.getString("DISTRICT"));
		}
		addressDto.setDistrictId(rs.getInt("DISTRICT_CD"));
		addressDto.setCountryName(rs.getString("NATIONALITY"));
		addressDto.setCountryNameId(rs.getInt("country_cd"));
		addressDto.setPoliceStation(rs.getString("ps"));
		addressDto.setPoliceStationId(rs.getInt("PS_CD"));
		// The pin code is parsed only when present. Non-numeric text would throw and end the loop
		// as described above.
		if (rs.getString("PINCODE") != null) {
		    addressDto.setPinCode(Integer.parseInt(rs
			    .getString("PINCODE")));
		}
		addressDto.setSameForPresent(rs.getString("IS_PERM_ADDR_SAME"));
		// The query defaults IS_PERM_ADDR_SAME to a space, so a value other than Y or N leaves
		// isSameForPermanent unset.
		if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
		    addressDto.setIsSameForPermanent(true);
		} else if ("N".equalsIgnoreCase(rs
			.getString("IS_PERM_ADDR_SAME"))) {
		    addressDto.setIsSameForPermanent(false);
		}
		// Type 1 becomes the present address and type 2 the permanent one; rows of any other type
		// are built but not stored. If two rows share a type, the later row replaces the earlier.
		if (addressDto.getAddressType() == 1) {
		    victimInformationDto.getAddressInformationDto()
			    .setPresentAddressDto(addressDto);
		    // Concatenating a null column gives the text "null", which is then stripped out. For
		    // example, "12", null, "Main Road", null, null gives "12 null Main Road null null",
		    // which becomes "12  Main Road  ".
		    String fullAddress = rs.getString("address_line_1") + " "
			    + rs.getString("address_line_2") + " "
			    + rs.getString("address_line_3") + " "
			    + rs.getString("village") + " "
			    + rs.getString("tehsil");
		    if (fullAddress != null) {
			fullAddress = fullAddress.replaceAll("null", "");
		    }
		    victimInformationDto.setFullAddress(fullAddress);

		} else if (addressDto.getAddressType() == 2) {
		    victimInformationDto.getAddressInformationDto()
			    .setPermanentAddressDto(addressDto);
		}

	    }

	} catch (SQLException ex) {
	    logger.log(3, ex);
	} catch (Exception ex) {
	    logger.log(3, ex);
	}
	finally {
	    releaseJDBCResources(con, rs, psmt);
	}
    }

    /**
     * fetches the details of registered fir Petty cases based on the given
     * input
     * 
     * @param searchFields
     *            - registration number part, from date and to date
     * @return crimeDetailsDto object
     */
    public CrimeDetailsDto getRegisteredFIRPettyCase(List searchFields) {
	PreparedStatement smt = null;
	ResultSet rs = null;
	Connection con = null;
	// Index 0 is the registration number fragment, 1 the from date and 2 the to date, and an empty
	// string turns that filter off. The list needs at least three elements, or get throws before
	// the try block is reached.
	String fromDate = searchFields.get(1).toString();
	String toDate = searchFields.get(2).toString();
	Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
	Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
	CrimeDetailsDto crimeDetailDto = new CrimeDetailsDto();
	try {
	    con = this.getConnection();
	    // Each FIR joins its latest crime detail, the one with the highest CRM_DETAIL_SRNO, and
	    // optional bail rows. FIRs with status 2 and FIRs that appear as fir_reg_num_2 in an
	    // active ('A') link are excluded.
	    String query = "select distinct t_crime.fir_reg_num,date(t_fir_reg.reg_dt) as t_fir_reg_dt,baiDetail.BAIL_STATUS,ifnull(acc.first_name,'') as first_name,ifnull(acc.middle_name,'') as middle_name,  ifnull(acc.last_name,'') as last_name,acc.accused_srno "
		    + "from t_accused_info acc inner join t_fir_registration t_fir_reg on  t_fir_reg.fir_reg_num = acc.fir_reg_num  and  t_fir_reg.lang_cd = acc.lang_cd  "
		    + "inner join t_crime_detail t_crime on t_crime.fir_reg_num = t_fir_reg.fir_reg_num and t_crime.lang_cd = t_fir_reg.lang_cd "
		    + "and t_crime.CRM_DETAIL_SRNO=(select max(CRM_DETAIL_SRNO) from t_crime_detail where FIR_REG_NUM=t_fir_reg.FIR_REG_NUM)  left join t_accused_bail_details baiDetail on baiDetail.accused_srno =acc.accused_srno and"
		    + " baiDetail.lang_cd = acc.lang_cd  inner join t_fir_re_assign reass on reass.FIR_REG_NUM = t_fir_reg.FIR_REG_NUM "
		    + "and reass.LANG_CD = t_fir_reg.LANG_CD  and  t_fir_reg.fir_reg_num = reass.FIR_REG_NUM where t_fir_reg.FIR_STATUS != 2  and t_fir_reg.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') ";
	    // The fragment is matched anywhere within the last four characters of the FIR number. For
	    // example, input "45" becomes the pattern "%45%", which matches a number ending "0457".
	    if (!searchFields.get(0).toString().equals("")) {
		query = query
			+ " and  substr(t_crime.fir_reg_num,length(t_crime.fir_reg_num)-3,4) like ?";
	    }
	    // The date filters are appended as quoted literals taken from java.sql.Date, so they add
	    // no placeholder and do not shift the parameter indexes.
	    if (!fromDate.equals("")) {
		query += " and date(t_fir_reg.reg_dt) >='" + fromDateSearch
			+ "'";
	    }
	    if (!toDate.equals("")) {
		query += " AND date(t_fir_reg.reg_dt) <='" + toDateSearch + "'";
	    }
	    // Only arrested ('A') or surrendered ('S') accused on current records are kept, for FIRs
	    // assigned to the logged-in officer, with the newest registration first.
	    query += " and t_crime.lang_cd = ? and (acc.Arrest_Surrend='A' or acc.Arrest_Surrend='S')"
		    + " and reass.Assign_io_Cd = ?"
		    + " and reass.RECORD_STATUS = 'C' and acc.RECORD_STATUS = 'C' ORDER BY t_fir_reg.reg_dt DESC";

	    smt = con.prepareStatement(query);
	    // Parameter positions depend on the optional fragment. With it, the language code is bound
	    // at 2 and the staff code at 3; without it, at 1 and 2.
	    int paramIndex = 1;
	    if (!searchFields.get(0).toString().equals("")) {
		smt.setString(paramIndex++, "%" + searchFields.get(0).toString()
			+ "%");
	    }
	    smt.setInt(paramIndex++, CCTNSAPP.getLoggedInUserDto().getLanguageId());
	    smt.setString(paramIndex, String.valueOf(CCTNSAPP
		    .getLoggedInUserDto().getPsStaffCd()));
	    rs = smt.executeQuery();
	    while (rs.next()) {
		BailDetailDto bailDetailDto = new BailDetailDto();
		bailDetailDto.setFirPettyCaseNo(rs.getString("FIR_REG_NUM"));
		bailDetailDto.setRegistrationDate(rs.getString("t_fir_reg_dt"));
		// A missing bail row, which the left join returns as null, or any status other than "Yes"
		// in any case, shows as not granted.
		if (rs.getString("bail_status") != null) {
		    if ("Yes".equalsIgnoreCase(rs.getString("bail_status"))) {

			bailDetailDto
				.setBailStatus(resourceBundle
					.getString("BAIL_GRANTED"));
		    } else {
			bailDetailDto.setBailStatus(resourceBundle
				.getString("BAIL_NOT_GRANTED"));
		    }
		} else {

		    bailDetailDto.setBailStatus(resourceBundle
			    .getString("BAIL_NOT_GRANTED"));
		}
		// The query turns null name parts into empty strings, so no "null" appears, but an empty
		// middle name leaves two spaces, as in "A  B".
		bailDetailDto.setAccusedFullName(rs.getString("first_name")
			+ " " + rs.getString("middle_name") + " "
			+ rs.getString("last_name"));
		bailDetailDto.setFirAccusedSrno(rs.getString("accused_srno"));
		// One entry is added per accused row, so an FIR with several accused appears several
		// times.
		crimeDetailDto.getBailDetailDtoList().add(bailDetailDto);
	    }
	} catch (SQLException ex) {
	    logger.log(3, ex);
	} finally {
	    releaseJDBCResources(con, rs, smt);
	}
	// The DTO is returned even after an error, so callers get an empty list rather than null.
	return crimeDetailDto;
    }

    /**
     * This method is used to fetch the search details of MLC Cases
     * 
     * @param detailsList
     *            - registration number part, from date and to date
     * @return Details of MLC cases
     */

    public List<CrimeLinkingDto> getMLCLinkingDetails(List detailsList) {
	ResultSet rs = null;
	Connection con = null;
	PreparedStatement psmt = null;
	List<CrimeLinkingDto> crimeLinkingDtoList = new ArrayList<CrimeLinkingDto>();

	// The language code is written into the SQL as a quoted literal, so the statement has no
	// placeholders to bind.
	String query = "select mlc.MLC_REG_NUM,DATE_FORMAT(mlc.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name,pi.last_name,mlc.injured_person_cd from t_mlc_reg mlc left join t_person_info pi on pi.person_code=mlc.injured_person_cd and mlc.lang_cd=pi.lang_cd where mlc.lang_cd='"
		+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
		+ "' ";
	// This runs before the try block, so a non-numeric number fragment throws
	// NumberFormatException to the caller instead of being logged. Otherwise the last three
	// characters of MLC_REG_NUM are compared with the parsed number.
	if (!detailsList.get(0).equals("")) {
	    query += " and substr(mlc.MLC_REG_NUM,length(mlc.MLC_REG_NUM)-2,3) = "
		    + Integer.parseInt(detailsList.get(0).toString());
	}
	if (!detailsList.get(1).equals("")) {
	    query += " and date(mlc.RECORD_CREATED_ON) >= '"
		    + JalvoviaFormatUtils.getSqlDate(detailsList.get(1)
			    .toString()) + "'";
	}
	if (!detailsList.get(2).equals("")) {
	    query += " and date(mlc.RECORD_CREATED_ON) <= '"
		    + JalvoviaFormatUtils.getSqlDate(detailsList.get(2)
			    .toString()) + "'";
	}
	query += " order by mlc.RECORD_CREATED_ON desc";
	try {
	    con = getConnection();
	    psmt = con.prepareStatement(query);

	    rs = psmt.executeQuery();
	    while (rs.next()) {
		CrimeLinkingDto crimeLinkingDto = new CrimeLinkingDto();
		crimeLinkingDto.setRegNum(rs.getString("MLC_REG_NUM"));
		crimeLinkingDto.setRegDate(rs.getString("REG_DATE"));

		String injuredName = null;
		// The injured person's name joins the non-empty parts with spaces. If every part is null
		// or empty, the name stays null.
		if (rs.getString("pi.first_name") != null
			&& !rs.getString("pi.first_name").isEmpty()) {
		    injuredName = rs.getString("pi.first_name");
		}
		if (rs.getString("pi.middle_name") != null
			&& !rs.getString("pi.middle_name").isEmpty()) {
		    injuredName += " " + rs.getString("pi.middle_name");
		}
		if (rs.getString("pi.last_name") != null
			&& !rs.getString("pi.last_name").isEmpty()) {
		    injuredName += " " + rs.getString("pi.last_name");
		}
		crimeLinkingDto.setVictimOrInjured(injuredName);
		crimeLinkingDto.setVictimOrInjuredPersonCode(rs
			.getString("mlc.injured_person_cd"));

		crimeLinkingDto.setRegistrationType(resourceBundle
			.getString("MLC"));
		// case type code 1 marks an MLC case
		crimeLinkingDto.setOtherCaseTypeCD("1");

		// The case is added before its injurer names are looked up. Because getMLCAccusedNames
		// swallows its own errors, a failed lookup still leaves the case in the list, with names
		// unset.
		crimeLinkingDtoList.add(crimeLinkingDto);
		// fill in the accused (injurer) names of this MLC case
		this.getMLCAccusedNames(crimeLinkingDto, con);
	    }
	} catch (SQLException ex) {
	    // Errors end the loop, and the rows gathered so far are still returned.
	    logger.log(3, ex);
	} catch (Exception ex) {
	    logger.log(3, ex);
	}

	finally {
	    releaseJDBCResources(con, rs, psmt);
	}
	return crimeLinkingDtoList;

    }

    /**
     * This Method will retrieve the Details of Accused Names for MLC Cases
     * 
     * @param crimeLinkingDto
     *            - MLC case whose accused names and person codes are filled in
     * @param con
     *            - connection used for the query
     */
    public void getMLCAccusedNames(CrimeLinkingDto crimeLinkingDto,
	    Connection con) {
	logger.log(6,
		"getMLCAccusedNames(CrimeLinkingDto crimeLinkingDto, Connection con)");
	ResultSet rs = null;
	PreparedStatement psmt = null;
	// The left joins mean an MLC with no injurer still returns one row, with a null person code
	// and null names.
	String query = "select inj.INJURER_PERSON_CD,pij.first_name,pij.middle_name,pij.last_name from t_mlc_reg mlc left join t_mlc_injurer inj on inj.MLC_REG_NUM=mlc.MLC_REG_NUM and inj.lang_cd=mlc.lang_cd left join t_person_info pij on pij.person_code in (inj.INJURER_PERSON_CD) and mlc.lang_cd=pij.lang_cd where mlc.lang_cd=? and mlc.MLC_REG_NUM=?";
	try {
	    psmt = con.prepareStatement(query);
	    psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
	    psmt.setString(2, crimeLinkingDto.getRegNum());
	    rs = psmt.executeQuery();
	    String allAccusedName = "";
	    int count = 1;
	    List<String> accusedPersonCdList = new ArrayList<String>();
	    // Every row adds its person code, even a null one, and a numbered line. Two injurers "A B"
	    // and "C" give " 1- A B\n 2- C\n". The number is written only with a first name, but count
	    // still advances for every row.
	    while (rs.next()) {
		accusedPersonCdList.add(rs.getString("INJURER_PERSON_CD"));
		String accusedName = "";
		if (rs.getString("pij.first_name") != null
			&& !rs.getString("pij.first_name").isEmpty()) {
		    accusedName = " " + count + "-" + " "
			    + rs.getString("pij.first_name");
		}
		if (rs.getString("pij.middle_name") != null
			&& !rs.getString("pij.middle_name").isEmpty()) {
		    accusedName += " " + rs.getString("pij.middle_name");
		}
		if (rs.getString("pij.last_name") != null
			&& !rs.getString("pij.last_name").isEmpty()) {
		    accusedName += " " + rs.getString("pij.last_name");
		}
		accusedName += "\n";
		allAccusedName = allAccusedName + accusedName;
		count++;
	    }
	    // Both fields are set only after the loop finishes, so an exception mid-loop leaves
	    // neither one changed on the DTO.
	    crimeLinkingDto.setAccusedPersonCdList(accusedPersonCdList);
	    crimeLinkingDto.setAccusedOrInjurer(allAccusedName);
	} catch (SQLException ex) {
	    logger.log(3, ex);
	} catch (Exception ex) {
	    logger.log(3, ex);
	}
	
	finally {
	    releaseJDBCResources(con, rs, psmt);
	}
    }

}
