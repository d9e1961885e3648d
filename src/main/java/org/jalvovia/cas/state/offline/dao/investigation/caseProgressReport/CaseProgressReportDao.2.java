/*
 * Reads case progress report data for one victim or one FIR from the database and writes the
 * results into the DTOs the caller passes in, rather than returning values. Each method opens a
 * connection, runs one prepared query, maps each row to a new DTO, and releases the JDBC resources
 * in a finally block. Database errors are logged at level 3 and not rethrown, so on failure the
 * caller's DTO is left partly filled or unchanged. Both case diary and bail lookups store their
 * rows through setGeneralInfoDtoList, so whichever of them runs later replaces the other's list.
 */
package org.jalvovia.cas.state.offline.dao.investigation.caseProgressReport;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CaseProgressReportBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.GeneralInformationDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.VictimDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

public class CaseProgressReportDao extends JalvoviaGenericUtilityDao implements FIRInterface{
    /**
     * One logger per DAO instance; the methods log entry at level 6 and caught exceptions at level
     * 3.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance(CaseProgressReportDao.class.getName());

    // To get address Information for particular victim
    public void getVictimAddressDetails(VictimDetailsDto victimDetailsDto, LoggedInUserDto loginDTO) {
        logger.log(6, "inside getVictimAddressDetails(VictimDetailsDto victimDetailsDto,LoggedInUserDto loginDTO) ");
        // Inner joins on the nationality, state, district and police station tables, each matched
        // on the same language code, mean an address row is returned only when all four master
        // entries exist in the requested language.
        String query = "select t_addr.is_perm_addr_same,t_addr.ADDR_TYPE,t_addr.ADDRESS_LINE_1,t_addr.address_line_2,t_addr.address_line_3,t_addr.village,t_addr.tehsil,t_addr.pincode,m_nation.nationality, m_stat.state, "
                 + "EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t_addr.ps_cd,t_addr.lang_cd,t_addr.district_cd) AS district, "
                 + "m_police.ps "
                 + "from t_person_address t_addr "
                 + "join m_nationality m_nation on m_nation.nationality_cd =t_addr.country_cd And m_nation.lang_cd=t_addr.lang_cd "
                 + "join m_state m_stat on m_stat.state_cd =t_addr.state_cd And m_stat.lang_cd=t_addr.lang_cd "
                 + "join m_district m_dist on m_dist.district_cd=t_addr.district_cd And m_dist.lang_cd=t_addr.lang_cd "
                 + "  join m_police_station m_police on m_police.ps_cd=t_addr.ps_cd And m_police.lang_cd=t_addr.lang_cd "
                 + "   where t_addr.person_code=? and t_addr.lang_cd=?";
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        try {
            con = getConnection();
            smt = con.prepareStatement(query);
            // The first parameter is the victim's person code and the second is the login
            // language, so one row comes back per stored address of that victim in that language.
            smt.setString(1, victimDetailsDto.getVictimPersonCode());
            smt.setInt(2, loginDTO.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                AddressDto addressDto = new AddressDto();
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
                addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                // Master names equal to "DEFAULT_VALUE" in any letter case leave the DTO field
                // unset instead of copying that text.
                if (!rs.getString("STATE").equalsIgnoreCase("DEFAULT_VALUE")) {
                    addressDto.setStateName(rs.getString("STATE"));
                }
                if (!rs.getString("DISTRICT").equalsIgnoreCase("DEFAULT_VALUE")) {
                    addressDto.setDistrict(rs.getString("DISTRICT"));
                }
                if (!rs.getString("ps").equalsIgnoreCase("DEFAULT_VALUE")) {
                    addressDto.setPoliceStation(rs.getString("ps"));
                }
                // The pincode is parsed only when present; a null column leaves the DTO's pincode
                // at whatever default it already holds.
                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }
                // Only "y" or "Y" means the permanent address is the same; any other value,
                // including null, sets false.
                if ("y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else {
                    addressDto.setIsSameForPermanent(false);
                }
                // Type 1 fills the present address and type 2 the permanent one; for example, a
                // row with type 3 is set on neither but is still added to the list below.
                if (rs.getInt("ADDR_TYPE") == 1) {
                    victimDetailsDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
                } else if (rs.getInt("ADDR_TYPE") == 2) {
                    victimDetailsDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
                }
                // Every mapped address, whatever its type, is appended to the caller's list, so
                // repeated calls add duplicates to it.
                victimDetailsDto.getCoreInfoDto().getAddressDtoList().add(addressDto);
            }
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
    }

    /**
     * Fills the report's general information list with one entry per case diary of the FIR, using
     * the logged-in user's language from the application state.
     */
    public void getCaseDiaryDetail(CaseProgressReportBaseDto caseProgressReportBaseDto) {
        logger.log(6, "Inside  getCaseDiaryDetail(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        List<GeneralInformationDto> caseDiaryDtoList = new ArrayList<>();
        try {
            con = getConnection();
            String query = "select t.CASE_DIARY_SUPP_NUM,t.CASE_DIARY_NUM," 
                    + "FN_GET_DATE_INFO(t.RECORD_CREATED_ON) as RECORD_CREATED_ON "
                    + "from T_CASE_DIARY t  "
                    + "INNER JOIN T_FIR_REGISTRATION fir  "
                    + "ON  fir.FIR_REG_NUM = t.FIR_REG_NUM AND fir.LANG_CD=t.LANG_CD  "
                    + "WHERE fir.FIR_REG_NUM=? and fir.lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
            // The FIR number is bound as the only parameter; the language id is written into the
            // query text.
            psmt = con.prepareStatement(query);
            psmt.setString(1, caseProgressReportBaseDto.getFirNumber());
            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralInformationDto generalInfoDto = new GeneralInformationDto();
                // A supplementary diary number wins when it is neither null nor empty; for
                // example, an empty supplementary number with diary number 4 stores 4.
                if (rs.getString("CASE_DIARY_SUPP_NUM") != null && !"".equalsIgnoreCase(rs.getString("CASE_DIARY_SUPP_NUM"))) {
                    generalInfoDto.setCaseDiaryNo(rs.getString("CASE_DIARY_SUPP_NUM"));
                } else {
                    generalInfoDto.setCaseDiaryNo(rs.getString("CASE_DIARY_NUM"));
                }
                generalInfoDto.setCaseDiaryDate(rs.getString("RECORD_CREATED_ON"));
                caseDiaryDtoList.add(generalInfoDto);
            }
            // Set only after every row is read; if a query error occurs, the report's existing
            // list is left in place.
            caseProgressReportBaseDto.setGeneralInfoDtoList(caseDiaryDtoList);
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }

    /**
     * Fills the report's general information list with the accused from the FIR's latest accused
     * record set that have granted bail, translating the status through the given resource bundle.
     */
    public void getBailDetails(CaseProgressReportBaseDto caseProgressReportBaseDto, ResourceBundle resourcebundle) {
        logger.log(6, "Inside  getBailDetails(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        List<GeneralInformationDto> bailDtoList = new ArrayList<>();
        try {
            con = getConnection();
            // The subquery picks the highest crm_detail_srno for the FIR, so only the newest set
            // of accused rows is read, and rows with record status 'D' are dropped.
            String query = "  select cv.ACCUSED_SRNO,"
                    + "FN_GET_DATE_INFO(t.BAIL_GRANT_DT) as BAIL_GRANT_DT,"
                    + "FN_GET_DATE_INFO(t.BAIL_HEARING_DT) as BAIL_HEARING_DT,"
                    + "IFNULL(acu.FIRST_NAME,'') as FIRST_NAME,"
                    + "IFNULL(acu.MIDDLE_NAME,'') as MIDDLE_NAME,"
                    + "IFNULL(acu.LAST_NAME,'') as LAST_NAME,"
                    + " FN_GET_DATE_INFO(cv.RECORD_CREATED_ON) as RECORD_CREATED_ON,"
                    + "ifnull(t.BAIL_STATUS,'') as BAIL_STATUS  "
                    + "from t_accused_info cv  "
                    + "LEFT JOIN  t_accused_bail_details t ON t.ACCUSED_SRNO = cv.ACCUSED_SRNO and t.LANG_CD = cv.LANG_CD   "
                    + "Left join t_accused_info acu on acu.ACCUSED_SRNO=t.ACCUSED_SRNO and t.LANG_CD = acu.LANG_CD  "
                    + "INNER JOIN T_FIR_REGISTRATION fir  ON  fir.FIR_REG_NUM=cv.FIR_REG_NUM AND fir.LANG_CD=cv.LANG_CD   "
                    + "where cv.crm_detail_srno=(select max(crm_detail_srno) from t_accused_info   where fir_reg_num=? ) and cv.FIR_REG_NUM = ? "
                    + " and cv.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and cv.record_status <> 'D' and t.BAIL_STATUS = 'Yes'";
            psmt = con.prepareStatement(query);
            // Both placeholders take the same FIR number: one for the subquery and one for the
            // outer filter.
            psmt.setString(1, caseProgressReportBaseDto.getFirNumber());
            psmt.setString(2, caseProgressReportBaseDto.getFirNumber());
            rs = psmt.executeQuery();

            while (rs.next()) {
                GeneralInformationDto generalInfoDto = new GeneralInformationDto();
                generalInfoDto.setBailAccusedNo(rs.getString("ACCUSED_SRNO"));
                generalInfoDto.setBailRequest(rs.getString("BAIL_GRANT_DT"));
                generalInfoDto.setBailHearingDate(rs.getString("BAIL_HEARING_DT"));
                // The WHERE clause keeps only rows whose bail status is 'Yes', so each returned
                // row gets the bundle's "Granted" text.
                if ("Yes".equalsIgnoreCase(rs.getString("BAIL_STATUS"))) {
                    generalInfoDto.setBailStatus(resourcebundle.getString("Granted"));
                }
                if ("".equalsIgnoreCase(rs.getString("BAIL_STATUS")) || "No".equals(rs.getString("BAIL_STATUS"))) {
                    generalInfoDto.setBailStatus(resourcebundle.getString("NotGranted"));
                }
                // IFNULL turns missing name parts into empty strings, so a first name A with no
                // middle name and last name B becomes "A  B" with two spaces.
                generalInfoDto.setAccusedName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " " + rs.getString("LAST_NAME"));
                bailDtoList.add(generalInfoDto);
            }

           // Replaces any list set earlier on this report, including one filled by
           // getCaseDiaryDetail.
           caseProgressReportBaseDto.setGeneralInfoDtoList(bailDtoList);
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            // Runs on success and on error alike; the connection, result set or statement may
            // still be null if the failure came before it was created.
            releaseJDBCResources(con, rs, psmt);
        }
    }

}
