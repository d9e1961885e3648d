/*
 * Reads accused-person data for the final form from the database and fills the caller's DTOs in
 * place instead of returning them. getSearchAccusedList builds one query whose table, join type
 * and placeholders depend on whether the case is an FIR or an NCR, whether the form was
 * interim-saved, and whether the call is for search. For each accused row it then calls the acts,
 * address and conviction loaders. getAccusedPersonDetail opens its own connection for the address
 * rows and then calls getAccusedOtherInfo. The resource bundle and several queries read the
 * language of the user logged in through CCTNSAPP, so a user must be logged in before an instance
 * is created.
 */
package org.jalvovia.cas.state.offline.dao.investigation.finalForm;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Final form data access for accused persons: chargesheet acts, addresses
 * and the accused search list.
 */
public class FinalFormDao extends JalvoviaBaseDao implements JalvoviaConstants {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Statement shared by getAccusedPersonDetail and getSearchAccusedList; each assigns it before
     * executing and passes it to releaseJDBCResources in its finally block.
     */
    PreparedStatement smt = null;
    ResultSet rs = null;
    /**
     * Built once per instance from propFileName and the logged-in user's locale; it supplies the
     * localized known/unknown labels used in getSearchAccusedList.
     */
    ResourceBundle resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());

    /**
     * Loads the distinct act and section pairs stored against one chargesheet serial number into
     * the accused DTO. It uses the caller's connection but releases that connection in its finally
     * block, so the caller cannot use con after this call.
     */
    private void getContinuedChargeSheetedAccusedActsSection(AccusedDetailsDto accusedDetailsDto, String chargeSheetSrNo, Connection con) {
        ResultSet rs = null;
        PreparedStatement pst = null;
        try {
            List<TableModelDto> actsSectionList = new ArrayList<TableModelDto>();
            pst = null;
            // The inner join on m_section_title drops any section with no matching title row; a
            // null section_title_cd is treated as '0' and so matches title code '0'.
            String query = "Select distinct crime_act.ACT_CD, act.ACT_LONG,sec.SECTION,crime_act.SECTION_CD, '' as section_title from t_chargesheet_acts crime_act "
                    + " inner join m_act act "
                    + " on act.ACT_CD=crime_act.ACT_CD "
                    + " and act.LANG_CD=crime_act.LANG_CD "
                    + "  inner join m_section sec "
                    + " on sec.SECTION_CODE=crime_act.SECTION_CD "
                    + " and sec.LANG_CD=crime_act.LANG_CD"
                    + " inner join  m_section_title sect_title "
                    + "on sect_title.section_title_cd = IFNULL(sec.section_title_cd,'0') "
                    + " and sect_title.LANG_CD=crime_act.LANG_CD "
                    + " where "
                    + "crime_act.CHARGESHEET_SRNO= ? "
                    + "And crime_act.LANG_CD =? ";
            pst = con.prepareStatement(query);
            pst.setString(1, chargeSheetSrNo);
            // The language comes from the logged-in user, not from a parameter, so rows saved in
            // other languages are not returned.
            pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = pst.executeQuery();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneName(rs.getString("ACT_LONG"));
                // section_title is always selected as an empty string, so section "302" is shown
                // as "302 " with a trailing space.
                tableModelDto.setColumnTwoName(rs.getString("SECTION") + " " + rs.getString("section_title"));
                tableModelDto.setColumnOneKey(rs.getString("ACT_CD"));
                tableModelDto.setColumnTwoKey(rs.getString("SECTION_CD"));
                actsSectionList.add(tableModelDto);
            }
            // An empty list is still set when no rows match. On an SQLException the catch runs
            // instead, and the DTO's existing list is left unchanged.
            accusedDetailsDto.setActSectionChargedOnAccused(actsSectionList);
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            // Releases the borrowed connection together with this method's own statement and
            // result set.
            releaseJDBCResources(con, rs, pst);
        }
    }

    /**
     * Loads the accused's addresses and then the accused's other information.
     *
     * @param accusedDetailsDto
     * @param loginDTO
     */
    public void getAccusedPersonDetail(AccusedDetailsDto accusedDetailsDto, LoggedInUserDto loginDTO) {
        // All joins are inner joins, so an address row with no nationality, state, district or
        // police-station master row in the same language is left out entirely.
        String query = "select t_addr.is_perm_addr_same,t_addr.ADDRESS_TYPE,t_addr.ADDRESS_LINE_1,t_addr.address_line_2,t_addr.address_line_3,t_addr.village,"
                + "t_addr.tehsil,t_addr.pincode,m_nation.nationality, m_stat.state, "
                + "EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t_addr.ps_cd,t_addr.lang_cd,t_addr.distrct_cd) as district, m_police.ps "
                + "from t_accused_addresses t_addr join m_nationality m_nation on m_nation.nationality_cd =t_addr.country_cd "
                + "And m_nation.lang_cd=t_addr.lang_cd "
                + "join m_state m_stat on m_stat.state_cd =t_addr.state_cd And m_stat.lang_cd=t_addr.lang_cd "
                + "join m_district m_dist on m_dist.district_cd=t_addr.distrct_cd And m_dist.lang_cd=t_addr.lang_cd  "
                + " join m_police_station m_police on m_police.ps_cd=t_addr.ps_cd And m_police.lang_cd=t_addr.lang_cd   "
                + " where accused_srno=? "
                + "and t_addr.lang_cd=?";
        Connection con = null;
        try {
            // Gets a separate connection from the one used by getSearchAccusedList, which calls
            // this method once per accused row.
            con = getConnection();
            smt = con.prepareStatement(query);
            // Matches on the accused serial number already set on the DTO, so the caller must fill
            // that in first.
            smt.setString(1, accusedDetailsDto.getAccusedSerialNum());
            smt.setInt(2, loginDTO.getLanguageId());
            System.out.println("accused address==========" + smt.toString());
            rs = smt.executeQuery();
            while (rs.next()) {
                AddressDto addressDto = new AddressDto();
                addressDto.setAddressType(rs.getInt("ADDRESS_TYPE"));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
                addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                // Master rows named DEFAULT_VALUE in any letter case are placeholders. In that
                // case the state, district or police-station name stays at the AddressDto default
                // rather than showing the placeholder text.
                if (!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("STATE"))) {
                    addressDto.setStateName(rs.getString("STATE"));
                }
                if (!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("DISTRICT"))) {
                    addressDto.setDistrict(rs.getString("DISTRICT"));
                }
                if (!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("ps"))) {
                    addressDto.setPoliceStation(rs.getString("ps"));
                }
                // A non-numeric pincode makes parseInt throw. The catch below then stops reading
                // any remaining rows and skips getAccusedOtherInfo.
                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }
                // Only "y" or "Y" sets the flag; null or any other value sets it to false.
                if ("y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else {
                    addressDto.setIsSameForPermanent(false);
                }
                // Type 1 is stored as the present address and type 2 as the permanent address. Any
                // other type is only added to the list below. With two rows of type 1, the later
                // row replaces the earlier one.
                if (rs.getInt("ADDRESS_TYPE") == 1) {
                    accusedDetailsDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
                } else if (rs.getInt("ADDRESS_TYPE") == 2) {
                    accusedDetailsDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
                }
                // Every address row is appended here whatever its type, so the list holds all
                // addresses, including those also set as present or permanent.
                accusedDetailsDto.getCoreInfoDto().getAddressDtoList().add(addressDto);
            }
            // Runs only after all address rows have been read without an exception.
            getAccusedOtherInfo(accusedDetailsDto, loginDTO);
        } catch (Exception e) {
            // Catches any exception, including number parsing, logs it, and leaves the DTO partly
            // filled.
            Logger.getLogger(FinalFormDao.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
    }

    /**
     * Loads the accused of the FIR/NCR together with their chargesheet,
     * address and conviction details into the final form.
     *
     * @param finalFormBaseDto
     * @param finalSRNO
     * @param isForSearch
     */
    public void getSearchAccusedList(FinalFormBaseDto finalFormBaseDto, String finalSRNO, boolean isForSearch) {
        jalvoviaLogger.log(6, "Inside getSearchAccusedList(FinalFormBaseDto finalFormBaseDto) written in FinalFormDao");
        String searchCondition = "";
        // Defaults suit search: the inner join keeps only accused who have a chargesheet row for
        // this final report.
        String joinName = " INNER ";
        String columnName = "";
        String tableName = "";
        String interimCondition = "";
        String isMandCompleted = "";
        String accused_Unique_Num = "acc.ACCUSED_UNIQ_NUM,";
        // Matches on the unique accused number when both sides have one, and otherwise falls back
        // to the accused serial number on both sides.
        String acc_Unique_Condition = "and IFNULL(acc.ACCUSED_UNIQ_NUM,acc.ACCUSED_SRNO)=IFNULL(crg.ACCUSED_UNIQ_NUM,acc.ACCUSED_SRNO)";
        if (finalFormBaseDto.isIsFir()) {
            columnName = "FIR_REG_NUM";
        } else {
            columnName = "NCR_REG_NUM";
        }
        // An interim-saved form reads the tmp table filtered by record sequence number and adds
        // the mandatory-check column. It also drops the unique-number column and its join
        // condition, because that column is not selected in this case.
        if ("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved())) {
            tableName = " tmp_accused_chargesheet ";
            interimCondition = " and crg.REC_SEQ_NUM = ?";
            isMandCompleted = " ,crg.IS_MANDATORY_CHKD ";
            accused_Unique_Num = "";
            acc_Unique_Condition = "";
        } else {
            tableName = " t_accused_chargesheet ";
        }
        // Outside search, the left join keeps accused with no chargesheet row, but only those
        // whose record_status is 'C'.
        if (!isForSearch) {
            searchCondition = "  and acc.record_status = 'C'";
            joinName = " lEFT ";
        }
        // The language code is concatenated into the join rather than bound. The subquery keeps
        // only accused tied to the highest crm_detail_srno for this FIR or NCR number.
        String query = "select crg.IS_CHRGSHEETED,acc.ACCUSED_SRNO,n.NATIONALITY,"
                + accused_Unique_Num
                + ""
                + "acc.ACCUSED_KNOWN,IFNULL(acc.FIRST_NAME,'') as FIRST_NAME "
                + ",IFNULL(acc.MIDDLE_NAME,'') as MIDDLE_NAME ,IFNULL(acc.LAST_NAME,'') "
                + " as LAST_NAME ,acc.RELATIVE_NAME ,acc.NPR_NUM,acc.UID_NUM,acc.CHRGSHT_OR_NOT ,religion.RELIGION,category.category,occupation.occupation,"
                + "FN_GET_DATE_INFO(acc.DOB) as DOB,acc.YOB,acc.AGE,acc.AGE_FROM_YRS,acc.AGE_TO_YRS,acc.AGE_MONTHS,rel.relation_type ,gen.gender, "
                + " IFNULL(crg.IS_CHARGESHEET_VERIFIED,'') as IS_CHARGESHEET_VERIFIED,"
                + "IFNULL(crg.ACCUSSED_RCN,'') as ACCUSSED_RCN ,"
                + "FN_GET_DATE_INFO(crg.FR_COURT_FRWD_DT) as FR_COURT_FRWD_DT, "
                + " acs.ACCUSED_STATUS,crg.ACCUSED_STATUS_CD,"
                + "crg.IS_SUSPICION_APPROVED,crg.OTHER_REMARKS,"
                + "crg.NOT_CHARGSHEET_REMARK ,acc.CHRGSHT_OR_NOT ,acc.arrest_surr_dt"
                + " ,arrest.PREV_CONVICTION_DETAIL  " + isMandCompleted + " from t_accused_info acc "
                + joinName
                + " JOIN   "
                + tableName
                + " crg "
                + " ON "
                + " acc.ACCUSED_SRNO=crg.ACCUSED_SRNO "
                + acc_Unique_Condition
                + " AND acc.LANG_CD=crg.LANG_CD "
                + " and  crg.FINAL_REP_SRNO = ?"
                + " and "
                + "  crg.LANG_CD= "
                + CCTNSAPP.getLoggedInUserDto().getLanguageId()
                + interimCondition
                + " LEFT JOIN m_accused_status acs On  crg.ACCUSED_STATUS_CD=acs.ACCUSED_STATUS_CD "
                + " And crg.LANG_CD=acs.LANG_CD"
                + " left join  m_religion religion on religion.RELIGION_CD= acc.RELIGION_CD "
                + " and religion.LANG_CD=acc.lang_cd "
                + " left join  m_category category on category.CATEGORY_CD= acc.CATEGORY_CD "
                + " and category.LANG_CD=acc.lang_cd "
                + " left join  m_nationality n on n.NATIONALITY_CD= acc.NATIONALITY_CD "
                + " and n.LANG_CD=acc.lang_cd "
                + " left join  m_occupation occupation on occupation.occupation_cd= acc.occupation_cd "
                + " and occupation.LANG_CD=acc.lang_cd "
                + " left join t_arrest_memo arrest on arrest.accused_srno=acc.accused_srno "
                + " and arrest.lang_cd=acc.lang_cd "
                + " LEFT JOIN m_relation_type rel "
                + " on "
                + " rel.RELATION_TYPE_CD=acc.RELATION_TYPE_CD and rel.lang_cd=acc.lang_cd  "
                + " left join m_gender gen "
                + " on "
                + " gen.gender_cd=acc.gender_cd and gen.lang_cd=acc.lang_cd "
                + " where  acc."
                + columnName
                + " = ? "
                + searchCondition
                + " and acc.crm_detail_srno = (Select max(crm_detail_srno) from t_crime_detail "
                + " where "
                + columnName + "= ?) ";
        List<AccusedDetailsDto> accusedList = new ArrayList<AccusedDetailsDto>();
        ResultSet rs = null;
        Connection con = null;
        try {
            con = null;
            con = getConnection();
            smt = con.prepareStatement(query);
            // Placeholder order follows the query text. For an interim form, 1 is finalSRNO, 2 is
            // the old record sequence number, and 3 and 4 are the FIR/NCR number. Otherwise the
            // indices are 1, 2 and 3.
            int paramIndex = 1;
            smt.setString(paramIndex++, finalSRNO);
            if ("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved())) {
                smt.setString(paramIndex++, finalFormBaseDto.getOldRecordSeqNum());
            }
            smt.setString(paramIndex++, finalFormBaseDto.getFirNCRNumber());
            smt.setString(paramIndex, finalFormBaseDto.getFirNCRNumber());
            rs = smt.executeQuery();
            System.out.println("accused====================" + smt.toString());
            while (rs.next()) {
                AccusedDetailsDto accusedDetailsDto = new AccusedDetailsDto();
                accusedDetailsDto.setAccusedSerialNum(rs.getString("ACCUSED_SRNO"));
                // ACCUSED_UNIQ_NUM is not in the interim select list, so reading it would throw.
                // For interim forms the unique number is fetched with a separate query instead.
                if (!"Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved())) {
                    accusedDetailsDto.setUniqueAccusedSrNo(rs.getString("ACCUSED_UNIQ_NUM"));
                }
                if ("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved())) {
                    accusedDetailsDto.setUniqueAccusedSrNo(getUniqueAccusedSrno(con, rs.getString("ACCUSED_SRNO")));
                }
                // ACCUSED_KNOWN must be non-null; a null value throws, and the catch ends the
                // whole load before the list is set. Values other than Y or N leave both the flag
                // and the label at their defaults.
                if (rs.getString("ACCUSED_KNOWN").equalsIgnoreCase("N")) {
                    accusedDetailsDto.setAccusedKnownUnknown(false);
                }
                if (rs.getString("ACCUSED_KNOWN").equalsIgnoreCase("Y")) {
                    accusedDetailsDto.setNameKnUn(resourceBundle.getString("Final_form_known"));
                }
                if (rs.getString("ACCUSED_KNOWN").equalsIgnoreCase("N")) {
                    accusedDetailsDto.setNameKnUn(resourceBundle.getString("Final_form_unknown"));
                }
                // The name parts are IFNULL'd to empty strings, so first "A", no middle name and
                // last "B" give "A  B" with two spaces.
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFullName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " " + rs.getString("LAST_NAME"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setNPR(rs.getString("NPR_NUM"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("relation_type"));
                accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));
                accusedDetailsDto.setIsAccusedChargesheeted(rs.getString("IS_CHRGSHEETED"));
                accusedDetailsDto.setIsAccusedChargesheetedForDisplay(rs.getString("CHRGSHT_OR_NOT"));
                // DOB and the forward date are first passed through FN_GET_DATE_INFO in the query
                // and then read with getDate.
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("gender"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setReligion(rs.getString("RELIGION"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setCategory(rs.getString("category"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setOccupation(rs.getString("occupation"));
                accusedDetailsDto.getFinalFormChargesheet().setIsVerified(rs.getString("IS_CHARGESHEET_VERIFIED"));
                accusedDetailsDto.getFinalFormChargesheet().setRegularCrimeNo(rs.getString("ACCUSSED_RCN"));
                accusedDetailsDto.getFinalFormChargesheet().setDateOfForwardingToCourt(rs.getDate("FR_COURT_FRWD_DT"));
                accusedDetailsDto.getFinalFormChargesheet().setAccusedStatus(rs.getString("ACCUSED_STATUS"));
                accusedDetailsDto.getFinalFormChargesheet().setAccusedStatusID(rs.getInt("ACCUSED_STATUS_CD"));
                accusedDetailsDto.getFinalFormChargesheet().setIsSuspicionApproved(rs.getString("IS_SUSPICION_APPROVED"));
                accusedDetailsDto.getFinalFormChargesheet().setOtherRemarks(rs.getString("OTHER_REMARKS"));
                accusedDetailsDto.getFinalFormChargesheet().setRemarksForNotChargesheeted(rs.getString("NOT_CHARGSHEET_REMARK"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setDateOfArrst(rs.getString("arrest_surr_dt"));
                // The interim check comes first and short-circuits, so IS_MANDATORY_CHKD, which is
                // selected only for interim forms, is never read otherwise. Values other than Y or
                // N leave the flag unchanged.
                if ("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved()) && "Y".equalsIgnoreCase(rs.getString("IS_MANDATORY_CHKD"))) {
                    accusedDetailsDto.getFinalFormChargesheet().setIsMandatoryFieldCompleted(true);
                } else if ("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved()) && "N".equalsIgnoreCase(rs.getString("IS_MANDATORY_CHKD"))) {
                    accusedDetailsDto.getFinalFormChargesheet().setIsMandatoryFieldCompleted(false);
                }
                // Acts are loaded only when IS_CHRGSHEETED is non-null, which is how the outer
                // join marks an accused with a chargesheet row. The interim flag and sequence
                // number tell the loader which data to read.
                if (accusedDetailsDto.getIsAccusedChargesheeted() != null) {
                    getChargeSheetedAccusedActsSection(accusedDetailsDto, con, finalFormBaseDto.getIsInterimSaved(), finalFormBaseDto.getOldRecordSeqNum());
                }
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setPreviousConvictionDetail(rs.getString("PREV_CONVICTION_DETAIL"));

                // This runs an address query on its own connection for every accused row, then
                // loads that accused's other info.
                getAccusedPersonDetail(accusedDetailsDto, finalFormBaseDto.getLoggedInUserDto());
                // Outside search, interim conviction details are loaded by record sequence number.
                // For search, the final report serial number is stored on the form first, and
                // getConvictionDetails is then given the form.
                if (!isForSearch) {
                    getAccusedInterimConvDetails(accusedDetailsDto, finalFormBaseDto.getLoggedInUserDto(), finalFormBaseDto.getOldRecordSeqNum());
                } else {
                    finalFormBaseDto.setFinalReportSRNO(finalSRNO);
                    getConvictionDetails(accusedDetailsDto, finalFormBaseDto, isForSearch);
                }
                accusedList.add(accusedDetailsDto);
            }
            // The list is set only after every row succeeds. Any exception leaves the form's
            // previous accused list in place.
            finalFormBaseDto.setAccusedList(accusedList);
        } catch (Exception e) {
            // The exception is logged and not rethrown, so callers cannot tell a failed load from
            // an empty one.
            jalvoviaLogger.log(7, e);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
    }

    /**
     * Looks up the unique accused number for a serial number in the logged-in user's language. It
     * returns null when no row matches or when the query fails, since both catches only log.
     */
    public String getUniqueAccusedSrno(Connection con, String accused_Srno) {
        String unique_Accused_Srno = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query = "Select ACCUSED_UNIQ_NUM from t_accused_info where accused_Srno=? and Lang_cd=?";
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, accused_Srno);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            // If several rows match, the value from the last row read is kept.
            while (rs.next()) {
                unique_Accused_Srno = rs.getString("ACCUSED_UNIQ_NUM");
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(6, ex);
        } finally {
            // The caller's connection is passed to releaseJDBCResources along with this method's
            // own statement and result set.
            releaseJDBCResources(con, rs, psmt);
        }
        return unique_Accused_Srno;
    }
}
