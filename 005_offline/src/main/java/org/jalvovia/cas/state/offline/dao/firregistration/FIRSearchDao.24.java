/*
 * Loads case details from database tables into DTOs: an accused person's identification marks and
 * addresses, a police staff member's personal details, and the case links from the latest interim
 * save. Each method gets its own connection from the inherited getConnection, binds a language id
 * (the logged-in user's, or a fixed 99), maps the rows, and logs errors at level 3 instead of
 * throwing. The two accused methods share the accusedInfo1 field as the source of the accused
 * serial number. An isForInterim flag switches them from the t_ tables to the tmp_ tables, and in
 * that case a record sequence number is also bound. Results are either added to the passed
 * AccusedDetailsDto or returned.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.bean.TFirAccusedInfo;
import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirLinkingDto;
import org.jalvovia.cas.state.offline.dto.firregistration.MultipleIdentificationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * getOtherIdentityMarksEdit and getAccusedAddress both read this field and bind its
     * getAccusedNumber() as the accused serial number, so their firRegNum arguments do not choose
     * the rows. The field starts as a fresh TFirAccusedInfo with the instance, so the bound value
     * is whatever that object holds when the query runs.
     */
    TFirAccusedInfo accusedInfo1 = new TFirAccusedInfo();

    /**
     * Adds one MultipleIdentificationDto per distinct row of mark places to the DTO's mark list.
     * Each holds the six place codes and their feature names. The list is not cleared first, so
     * entries already in it stay.
     */
    public void getOtherIdentityMarksEdit(AccusedDetailsDto accusedDetailsDTO, String firRegNum, boolean isForInterim, String seqNum) {
        logger.log(6, " getOtherIdentityMarks(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto, String strFirNo, Map physicalDescMap)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String tableName = "t_fir_accused_id_marks";
        String record_status = "";
        // Interim reads use the tmp_ table and must also match the record sequence number. The
        // extra placeholder becomes parameter 3, which is bound further down under the same flag,
        // so these two checks must stay in step.
        if (isForInterim) {
            tableName = "tmp_fir_accused_id_marks";
            record_status = " and p.rec_seq_num = ? ";
        }
        // Each of the six left joins looks up one place code in m_physical_features in the row's
        // language. A code with no match still returns the row, with a null name for that feature.
        String phyQuery = "select distinct p.PLACE_BURNMARK "
                + ",p.PLACE_LEUCODERMA,p.PLACE_MOLE "
                + ",p.PLACE_SCAR ,p.PLACE_TATTOO,p.PLACE_BLACKMARK "
                + ",burnMark.PHYSICAL_FEATURE,leuco.PHYSICAL_FEATURE,mole.PHYSICAL_FEATURE,scar.PHYSICAL_FEATURE,tattoo.PHYSICAL_FEATURE,blackMark.PHYSICAL_FEATURE "
                + " from " + tableName + " p "
                + " left join m_physical_features burnMark on"
                + "  burnMark.PHYSICAL_FEATURE_CD=p.PLACE_BURNMARK "
                + "    and  burnMark.lang_cd=p.lang_cd  "
                + " left join m_physical_features leuco on"
                + "  leuco.PHYSICAL_FEATURE_CD=p.PLACE_LEUCODERMA "
                + "    and  leuco.lang_cd=p.lang_cd  "
                + " left join m_physical_features mole on"
                + "  mole.PHYSICAL_FEATURE_CD=p.PLACE_MOLE "
                + "    and  mole.lang_cd=p.lang_cd  "
                + " left join m_physical_features scar on"
                + "  scar.PHYSICAL_FEATURE_CD=p.PLACE_SCAR "
                + "    and  scar.lang_cd=p.lang_cd  "
                + " left join m_physical_features tattoo on"
                + "  tattoo.PHYSICAL_FEATURE_CD=p.PLACE_TATTOO "
                + "    and  tattoo.lang_cd=p.lang_cd  "
                + " left join m_physical_features blackMark on"
                + "  blackMark.PHYSICAL_FEATURE_CD=p.PLACE_BLACKMARK "
                + "    and  blackMark.lang_cd=p.lang_cd  "
                + "  where p.ACCUSED_SRNO = ? and p.lang_cd=? " + record_status;
        try {
            con = getConnection();
            psmt = con.prepareStatement(phyQuery);
            psmt.setString(1, accusedInfo1.getAccusedNumber());
            // Rows and master entries are kept per language, so the rows are filtered to the
            // logged-in user's language id.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            if (isForInterim) {
                psmt.setString(3, seqNum);
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                MultipleIdentificationDto multipleIdentificationDto
                        = new MultipleIdentificationDto();
                // getInt returns 0 for SQL NULL, so a missing place code shows up as 0 in the DTO,
                // never as null.
                multipleIdentificationDto.setBurnMarks(rs.getInt("PLACE_BURNMARK"));
                multipleIdentificationDto.setLeucoderma(rs.getInt("PLACE_LEUCODERMA"));
                multipleIdentificationDto.setMoles(rs.getInt("PLACE_MOLE"));
                multipleIdentificationDto.setScarMarks(rs.getInt("PLACE_SCAR"));
                multipleIdentificationDto.setTattoMarks(rs.getInt("PLACE_TATTOO"));
                multipleIdentificationDto.setBlackMarks(rs.getInt("PLACE_BLACKMARK"));
                multipleIdentificationDto.setSburnMarks(rs.getString("burnMark.PHYSICAL_FEATURE"));
                multipleIdentificationDto.setSleucoderma(rs.getString("leuco.PHYSICAL_FEATURE"));
                multipleIdentificationDto.setSmoles(rs.getString("mole.PHYSICAL_FEATURE"));
                multipleIdentificationDto.setSscarMarks(rs.getString("scar.PHYSICAL_FEATURE"));
                multipleIdentificationDto.setStattoMarks(rs.getString("tattoo.PHYSICAL_FEATURE"));
                multipleIdentificationDto.setSblackMarks(rs.getString("blackMark.PHYSICAL_FEATURE"));
                accusedDetailsDTO.getMultipleIdentificationMarkList().add(multipleIdentificationDto);
            }
        } catch (SQLException e) {
            // Errors are only logged. The caller gets whatever entries were added before the
            // failure and no exception.
            logger.log(3, e);
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
    }

    /**
     * Reads the accused's address rows in ascending address serial order. It sets present and
     * permanent addresses by type and adds every row to the DTO's address list.
     */
    public void getAccusedAddress(AccusedDetailsDto accusedDetailsDTO, String firRegNum, boolean isForInterim, String seqNum) {
        logger.log(6, " getAccusedAddress(AccusedDetailsDto accusedDetailsDTO, String firRegNum, boolean isForInterim)");
        Connection con = null;
        PreparedStatement psmt = null;
        String tableName = "t_fir_accused_addresses";
        String record_status = "";
        if (isForInterim) {
            tableName = "tmp_fir_accused_addresses";
            record_status = " and p.rec_seq_num = ? ";
        }
        // Unlike the mark query, these are inner joins. A row whose country, state, district or
        // police station code has no master entry in the user's language is left out entirely.
        String query = "select p.address_line_1,p.is_perm_addr_same,p.address_line_2, p.ADDRESS_TYPE"
                + ",p.address_line_3,p.village,p.tehsil"
                + ",p.pincode"
                + ",nat.nationality,stat.state,dis.district,pol.ps,p.COUNTRY_CD,p.STATE_CD,p.DISTRCT_CD,p.PS_CD from "
                + tableName + " p,m_nationality nat,m_state stat,"
                + "m_district dis,m_police_station pol where p.accused_srno = ? "
                + " and p.country_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd "
                + "and p.state_cd=stat.state_cd and stat.lang_cd=p.lang_cd "
                + " and p.distrct_cd=dis.district_cd and dis.lang_cd=p.lang_cd "
                + "and p.ps_cd = pol.ps_cd and pol.lang_cd = p.lang_cd and p.lang_cd = ? " + record_status + " order by p.FIR_ACC_ADDR_SRNO asc";

        try {

            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, accusedInfo1.getAccusedNumber());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            if (isForInterim) {
                psmt.setString(3, seqNum);
            }
            ResultSet rs = psmt.executeQuery();
            while (rs.next()) {

                AddressDto addressDto = new AddressDto();
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
                addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                // Country code 0 means no country was chosen, so the combo placeholder text from
                // the common properties is shown instead of a name.
                if (rs.getInt("COUNTRY_CD") == 0) {
                    addressDto.setCountryName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else {
                    addressDto.setCountryName(rs.getString("NATIONALITY"));
                }
                addressDto.setCountryNameId(rs.getInt("COUNTRY_CD"));

                // The state falls back to the placeholder when the country is 0, or when the
                // country is 80 and the state is 0. For example, country 80 with state 0 shows the
                // placeholder, while another nonzero country with state 0 shows the joined STATE
                // name.
                if ((rs.getInt("COUNTRY_CD") == 80 && rs.getInt("STATE_CD") == 0) || (rs.getInt("COUNTRY_CD") == 0)) {
                    addressDto.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else {
                    addressDto.setStateName(rs.getString("STATE"));
                }
                addressDto.setStateId(rs.getInt("STATE_CD"));
                // The district uses the placeholder only for country 80 with district 0. For
                // country 0 the joined DISTRICT name is kept, unlike the state above.
                if ((rs.getInt("COUNTRY_CD") == 80 && rs.getInt("DISTRCT_CD") == 0)) {
                    addressDto.setDistrictNameItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else {
                    addressDto.setDistrictNameItem(rs.getString("DISTRICT"));
                }
                addressDto.setDistrictId(rs.getInt("DISTRCT_CD"));
                addressDto.setPoliceStation(rs.getString("PS"));
                addressDto.setPoliceStationId(rs.getInt("PS_CD"));
                addressDto.setPinCode(rs.getInt("PINCODE"));
                addressDto.setAddressType(rs.getInt("ADDRESS_TYPE"));
                addressDto.setSameForPresent(rs.getString("IS_PERM_ADDR_SAME"));
                // Type 2 rows are also stored as the DTO's single address. With several type 2
                // rows, this setter is called again for each one in serial order.
                if (rs.getInt("ADDRESS_TYPE") == 2) {
                    accusedDetailsDTO.setAddressDto(addressDto);
                }

                accusedDetailsDTO.getCoreInfoDto().setAddressDtoList(addressDto);

                // type 1 is the present address, type 2 the permanent one
                if (addressDto.getAddressType() == 1) {

                    accusedDetailsDTO.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);

                } else if (addressDto.getAddressType() == 2) {

                    accusedDetailsDTO.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
                }

                // Every row goes into this list, whatever its type, including types other than 1
                // and 2.
                accusedDetailsDTO.getAddressDtoList().add(addressDto);

            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }

    }

    /**
     * this method will get the person info details of the police staff member
     *
     * @param officerId
     * @return TPersonInfo
     */
    public TPersonInfo getPolicePersonnelInfoById(String officerId) {
        logger.log(6, "Inside getSearchComplainantPersonInfoById(String firRegNum)");

        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        // This date comes from the database. Characters 6 to 9 of it are parsed further down as
        // the current year to derive a year of birth, so this code relies on the display format
        // placing a four-digit year there.
        String databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());

        TPersonInfo personInfo = new TPersonInfo();
        try {
            con = getConnection();
            // The staff code is mapped to a person code through m_ps_staff_info in language 99,
            // and the person row is read in language 99 as well (parameter 2). The lookup
            // therefore does not depend on the user's language. If no staff entry matches, no row
            // comes back.
            String query = "Select "
                    + " distinct pi.UID_NUM,pi.FIRST_NAME,pi.MIDDLE_NAME,pi.LAST_NAME,pi.ALIAS1,pi.ALIAS2,"
                    + " pi.RELATIVE_NAME,pi.RELATIVE_ALIAS,pi.AGE,FN_GET_DATE_INFO(pi.DOB) as DOB,pi.YOB,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,pi.AGE_MONTHS,"
                    + "(Select RELATION_TYPE from m_relation_type rt where rt.RELATION_TYPE_CD=pi.RELATION_TYPE_CD And rt.LANG_CD= pi.lang_cd ) as RELATION_TYPE,"
                    + "(Select MARITAL_STATUS from m_marital_status ms where ms.MARITAL_STATUS_CD=pi.MARITAL_STATUS_CD And ms.LANG_CD=pi.lang_cd ) as MARITAL_STATUS,"
                    + "(Select GENDER from m_gender ge where ge.GENDER_CD=pi.GENDER_CD And ge.LANG_CD=pi.lang_cd ) as GENDER,"
                    + " pi.MOBILE_1,pi.MOBILE_2,pi.TELEPHONE,pi.EMAIL "
                    + " from t_person_info pi "
                    + " where pi.PERSON_CODE = (select mps.PERSON_CODE from m_ps_staff_info mps where mps.PS_STAFF_CD = ? and mps.lang_cd = 99) and pi.lang_cd = ?";
            smt = con.prepareStatement(query);
            smt.setString(1, officerId);
            smt.setInt(2, 99);
            rs = smt.executeQuery();

            // If no row matches, the empty TPersonInfo created above is returned, not null. If
            // several distinct rows match, each one overwrites the fields set from the row before
            // it.
            while (rs.next()) {
                //getting UID Num
                personInfo.setUidNum(rs.getString("UID_NUM"));
                //getting the personal information
                personInfo.setFirstName(rs.getString("FIRST_NAME"));
                personInfo.setMiddleName(rs.getString("MIDDLE_NAME"));
                personInfo.setLastName(rs.getString("LAST_NAME"));
                //getting the alias list
                ArrayList<String> aliasList = new ArrayList<String>();
                // Null or empty aliases are skipped, so the list holds zero, one or two names.
                if (rs.getString("ALIAS1") != null && !"".equalsIgnoreCase(rs.getString("ALIAS1"))) {
                    aliasList.add(rs.getString("ALIAS1"));
                }
                if (rs.getString("ALIAS2") != null && !"".equalsIgnoreCase(rs.getString("ALIAS2"))) {
                    aliasList.add(rs.getString("ALIAS2"));
                }
                personInfo.setAliasList(aliasList);
                //getting the relationship and the name of the relative
                personInfo.setRelationType(rs.getString("RELATION_TYPE"));
                personInfo.setRelativeName(rs.getString("RELATIVE_NAME"));
                personInfo.setRelativeAlias(rs.getString("RELATIVE_ALIAS"));
                //getting the gender,age and age range
                personInfo.setGender(rs.getString("GENDER"));
                personInfo.setAge(rs.getInt("AGE"));
                personInfo.setDob(rs.getDate("DOB"));
                personInfo.setYob(rs.getInt("YOB"));
                personInfo.setAgeFromYrs(rs.getInt("AGE_FROM_YRS"));
                personInfo.setAgeToYrs(rs.getInt("AGE_TO_YRS"));
                personInfo.setAgeInMonths(rs.getInt("AGE_MONTHS"));
                // A year of birth is derived only when AGE is nonzero and the stored YOB is 0. It
                // is the year part of databaseDate minus the age, so AGE 30 gives a YOB 30 years
                // before that year.
                if (rs.getInt("AGE") != 0 && rs.getInt("AGE") != 0 && (rs.getInt("YOB") == 0 || rs.getInt("YOB") == 0)) {	//calculating and setting the year of birth from the year part of the database date
                    String yearOfBirth = String.valueOf((Integer.parseInt(databaseDate.substring(6, 10)) - rs.getInt("AGE")));
                    personInfo.setYob(Integer.parseInt(yearOfBirth));
                }
                // This check reads YOB from the row, not from personInfo, so it still passes after
                // the block above has run. With AGE 30, AGE_FROM_YRS 25 and a stored YOB of 0, the
                // final YOB is the year minus 25.
                if (rs.getInt("AGE_FROM_YRS") != 0 && rs.getInt("AGE_FROM_YRS") != 0 && (rs.getInt("YOB") == 0 || rs.getInt("YOB") == 0)) {	//calculating and setting the year of birth from the year part of the database date
                    String yearOfBirth = String.valueOf((Integer.parseInt(databaseDate.substring(6, 10)) - rs.getInt("AGE_FROM_YRS")));
                    personInfo.setYob(Integer.parseInt(yearOfBirth));
                }
                //getting the marital status of the person
                personInfo.setMaritalStatus(rs.getString("MARITAL_STATUS"));
                //getting the mobile numbers
                if ((rs.getBigDecimal("MOBILE_1") != null && rs.getBigDecimal("MOBILE_2") != null) && !(rs.getBigDecimal("MOBILE_1").toString() + "-" + rs.getBigDecimal("MOBILE_2").toString()).equals("0-0")) {
                    personInfo.setMob1(rs.getBigDecimal("MOBILE_1").toString());
                    personInfo.setMob2(rs.getBigDecimal("MOBILE_2").toString());
                }
                //getting the telephone numbers
                if (rs.getString("TELEPHONE") != null && !rs.getString("TELEPHONE").equals("--")) {
                    personInfo.setTelephone(rs.getString("TELEPHONE"));
                }
                //getting the e-mail address
                personInfo.setEmail(rs.getString("EMAIL"));
            }
        } catch (SQLException ex) {
            // On an SQL error the partly filled personInfo is still returned.
            logger.log(3, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return personInfo;
    }

    /**
     * <p>
     * method for retrieving the <code>Fir Linking Details</code> from interim
     * save</p>
     *
     * @param firNum The unique case number through which the Fir details such
     * as the Fir Linking Details is retrieved.
     * @param firBaseDto The bean class <code>FirBaseDto</code> which holds the
     * temporary sequence number of the interim save.
     * @return List<FirLinkingDto> The <code>Fir Linking Details</code> of the
     * latest interim save.
     *
     */
    public List<FirLinkingDto> getFirLinkingInterimSaveDetails(String firNum, FirBaseDto firBaseDto) {

        logger.log(6, "Inside getFirLinkingInterimSaveDetails(String firNum,FirBaseDto firBaseDto)");
        // The audit-trail join keeps rows only from the latest type 1 interim save for this FIR.
        // Parameter 3 must also equal fl.rec_seq_num, so any temp sequence number other than the
        // latest gives an empty list. The linked-to type is a left join, so an unknown case type
        // code leaves FIR_LINKED_TO null.
        String Sql = "Select ft.FIR_LINKED_TO,fl.FIR_REG_NUM,fl.OTHER_CASE_TYPE_CD,fl.OTHER_CASE_NUM,"
                + "DATE_FORMAT(fl.OTHER_CASE_REG_DT,'%d/%m/%Y') as REG_DATE from "
                + "tmp_fir_link_other_case fl left join m_fir_linked_to ft on "
                + "ft.FIR_LINKED_TO_CD=fl.OTHER_CASE_TYPE_CD and ft.lang_cd=fl.lang_cd "
                + " join h_interim_save_audit_trail hi on hi.rec_seq_num = fl.rec_seq_num "
                + "and fl.fir_reg_num = hi.reg_num and hi.lang_cd = fl.lang_cd  "
                + "and hi.rec_seq_num = (select max(h2.rec_seq_num) from "
                + "h_interim_save_audit_trail h2 where h2.reg_num = ? and "
                + "h2.reg_type_cd = 1) where fl.LANG_CD= ? and fl.rec_seq_num = ? and hi.reg_type_cd = 1 and fl.FIR_REG_NUM = ?" ;

        List<FirLinkingDto> firLinkingDtoList = new ArrayList();
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        try {
            con = getConnection();
            smt = con.prepareStatement(Sql);
            // firNum is bound twice: for the latest-sequence subquery (parameter 1) and for the
            // outer FIR filter (parameter 4). The temp sequence number is bound as text.
            smt.setString(1, firNum);
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(3, String.valueOf(firBaseDto.getTempSequenceNumber()));
            smt.setString(4, firNum);
            rs = smt.executeQuery(); //executing the query
            while (rs.next()) {
                FirLinkingDto firLinkingDto = new FirLinkingDto();
                firLinkingDto.setRegNum(rs.getString("OTHER_CASE_NUM"));
                firLinkingDto.setOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));
                firLinkingDto.setRegDate(rs.getString("REG_DATE"));
                firLinkingDto.setRegistrationType(rs.getString("FIR_LINKED_TO"));
                // Every entry built here is flagged as read from the interim-save table.
                firLinkingDto.setIsFirLinkingFromInterimSave(true);
                firLinkingDtoList.add(firLinkingDto);

            }
        } catch (Exception er) {
            // Any exception, not only SQLException, is logged and ends the loop. The entries
            // collected so far are still returned, and an empty list if none were read.
            logger.log(3, er);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return firLinkingDtoList;
    }

}
