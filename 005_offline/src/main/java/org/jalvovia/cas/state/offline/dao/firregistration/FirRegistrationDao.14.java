/*
 * Reads missing cattle, fire incident and lost property registrations and turns each row into a
 * FirLinkingDto for linking to an FIR, and writes victim addresses into t_person_address. Each
 * list method takes a detailsList whose first three entries are a registration number suffix, a
 * from date and a to date, where an empty string means that filter is not applied. It appends
 * those filters to SQL limited to the user's language, maps the rows and returns the list. For
 * fire incidents, each row is then enriched by getFireIncidentAccusedNames. getMLCAccusedNames
 * fills the same accused fields from the MLC injurer tables, and insertVictimAddress batches
 * address inserts on a connection owned by the caller.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirLinkingDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Gets connections from JalvoviaBaseDao through getConnection and returns them with
 * releaseJDBCResources in each finally block.
 */
public class FirRegistrationDao extends JalvoviaBaseDao {

    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();


    /**
     * detailsList must hold at least three entries, or get(2) throws IndexOutOfBoundsException. A
     * non-numeric first entry makes Integer.parseInt throw NumberFormatException, which is not
     * caught here.
     */
    public List<FirLinkingDto> getMissingCattleLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
        logger.log(6, "getMissingCattleLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto)");

        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;

        // Rows are added as they are read, so if an SQLException occurs the caller gets the rows
        // mapped before the failure rather than an exception.
        List<FirLinkingDto> firLinkingDtoList = new ArrayList<>();

        // IFNULL turns a missing landline or owner name into an empty string, so those DTO fields
        // are never null. DATE_FORMAT gives REG_DATE as day/month/year, for example 05/03/2021.
        String query = "select pc.code_type,mcr.is_fir_register,mcr.CATTLE_REG_NUM,mcr.CATTLE_VALUE,mcr.CATTLE_CD,mc.cattle_type,"
                + "IFNULL(mcr.LANDLINE_NO,'') as LANDLINE_NO,mcr.OWNER_PERM_ADDR_CD,mcr.OWNER_PRES_ADDR_CD,"
                + "DATE_FORMAT(mcr.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE, IFNULL(mcr.OWNER_NAME,'') as OWNER_NAME " +
                "from t_missing_cattle_registration mcr " +
                " left join m_cattle mc on mc.cattle_cd=mcr.CATTLE_CD and mc.lang_cd=mcr.lang_cd " +
                " left join m_parentcode pc on pc.parent_cd=0 and pc.lang_cd =mcr.lang_cd " +
                " where mcr.lang_cd='" + loggedInUserDto.getLanguageId() + "' ";

        // An empty string skips the number filter, and any other value is parsed as an integer.
        if (!detailsList.get(0).equals("")) {
            // Compares the last three characters of the registration number with the parsed
            // number. In MySQL the string is compared numerically, so an input of 7 or 007 matches
            // a number ending in 007.
            query += " and substr(mcr.CATTLE_REG_NUM,length(mcr.CATTLE_REG_NUM)-2,3) = " + Integer.parseInt(detailsList.get(0).toString());
        }

        // Both date bounds compare only the date part of RECORD_CREATED_ON, and both are
        // inclusive. Either bound can be left empty to get an open range.
        if (!detailsList.get(1).equals("")) {
            query += " and date(mcr.RECORD_CREATED_ON) >= '" + JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString()) + "'";
        }
        if (!detailsList.get(2).equals("")) {
            query += " and date(mcr.RECORD_CREATED_ON) <= '" + JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString()) + "'";
        }

        // Only cattle registrations already flagged is_fir_register='Y' are returned, newest
        // first.
        query += " and mcr.is_fir_register='Y' order by mcr.RECORD_CREATED_ON desc";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);

            rs = psmt.executeQuery();

            while (rs.next()) {

                FirLinkingDto firLinkingDto = new FirLinkingDto();

                firLinkingDto.setRegNum(rs.getString("CATTLE_REG_NUM"));
                firLinkingDto.setRegDate(rs.getString("REG_DATE"));
                firLinkingDto.setComplainantOrInformant(rs.getString("OWNER_NAME"));
                firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("OWNER_PERM_ADDR_CD"));
                firLinkingDto.setAccusedOrInjurerPersonCode(rs.getString("OWNER_PRES_ADDR_CD"));
                firLinkingDto.setVictimOrInjuredPersonCode(rs.getString("LANDLINE_NO"));
                firLinkingDto.setMissingCattleCd(rs.getString("CATTLE_CD"));
                firLinkingDto.setMissingCattleType(rs.getString("cattle_type"));
                firLinkingDto.setMissingCattleValue(rs.getString("CATTLE_VALUE"));
                firLinkingDto.setRegistrationType("Missing Cattle");
                // Registration type and case type code are fixed per source, so callers can tell
                // the three sources apart in a merged list.
                firLinkingDto.setOtherCaseTypeCD("8");

                firLinkingDto.setPropertyType(rs.getString("code_type"));

                firLinkingDtoList.add(firLinkingDto);
            }
        } catch (SQLException ex) {
            // The exception is logged and not rethrown, so callers cannot tell a failed query from
            // one that found no rows.
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return firLinkingDtoList;
    }


    /**
     * Uses the same detailsList layout as getMissingCattleLinkingDetails and returns only
     * incidents with action_taken = 1. Each returned DTO also carries its accused names and person
     * codes.
     */
    public List<FirLinkingDto> getFireIncidentLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
        logger.log(6, "getFireIncidentLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto)");

        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;

        List<FirLinkingDto> firLinkingDtoList = new ArrayList<>();

        // The left join keeps incidents that have no matching complainant in t_person_info. In
        // that case the name columns are null and the complainant name stays empty.
        String query = "select fi.FIRE_INCIDENT_NUM,DATE_FORMAT(fi.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name,pi.last_name,fi.COMPLAINANT_CD" +
                " from t_fire_incident fi" +
                " left join t_person_info pi on pi.person_code=fi.COMPLAINANT_CD and fi.lang_cd=pi.lang_cd" +
                " where fi.lang_cd='" + loggedInUserDto.getLanguageId() + "'  and fi.action_taken = 1";

        // Uses the same last-three-characters match on FIRE_INCIDENT_NUM as the missing cattle
        // query.
        if (!detailsList.get(0).equals("")) {
            query += " and substr(fi.FIRE_INCIDENT_NUM,length(fi.FIRE_INCIDENT_NUM)-2,3) = " + Integer.parseInt(detailsList.get(0).toString());
        }

        if (!detailsList.get(1).equals("")) {
            query += " and date(fi.RECORD_CREATED_ON) >= '" + JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString()) + "'";
        }
        if (!detailsList.get(2).equals("")) {
            query += " and date(fi.RECORD_CREATED_ON) <= '" + JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString()) + "'";
        }

        query += " order by fi.RECORD_CREATED_ON desc";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);

            rs = psmt.executeQuery();

            while (rs.next()) {

                FirLinkingDto firLinkingDto = new FirLinkingDto();

                firLinkingDto.setRegNum(rs.getString("FIRE_INCIDENT_NUM"));
                firLinkingDto.setRegDate(rs.getString("REG_DATE"));

                // Builds the name from the parts that are not null or empty, joined by single
                // spaces. If the first name is missing, the result starts with a space, for
                // example " Kumar Singh".
                String complainantName = "";

                if (rs.getString("pi.first_name") != null && !rs.getString("pi.first_name").isEmpty()) {
                    complainantName = rs.getString("pi.first_name");
                }

                if (rs.getString("pi.middle_name") != null && !rs.getString("pi.middle_name").isEmpty()) {
                    complainantName += " " + rs.getString("pi.middle_name");
                }

                if (rs.getString("pi.last_name") != null && !rs.getString("pi.last_name").isEmpty()) {
                    complainantName += " " + rs.getString("pi.last_name");
                }

                firLinkingDto.setComplainantOrInformant(complainantName);
                firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("fi.COMPLAINANT_CD"));
                firLinkingDto.setRegistrationType("Fire Incident");
                firLinkingDto.setOtherCaseTypeCD("6");

                firLinkingDtoList.add(firLinkingDto);
                // Runs after the DTO is added to the list. The list holds the same object, so the
                // accused fields set by this call still appear in the returned list.
                getFireIncidentAccusedNames(firLinkingDto, con);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return firLinkingDtoList;
    }

    /**
     * Fills the accused person codes and a numbered, newline-separated list of accused names for
     * the incident whose number is in firLinkingDto.getRegNum().
     */
    public void getFireIncidentAccusedNames(FirLinkingDto firLinkingDto, Connection con) {
        logger.log(6, "getFireIncidentAccusedNames(FirLinkingDto firLinkingDto)");
        ResultSet rs = null;
        PreparedStatement psmt = null;
        String query = "select fia.ACC_PERSON_CODE,pij.first_name,pij.middle_name,pij.last_name from t_fire_incident fi " +
                "left join t_fire_incident_accused fia on fia.FIRE_INCIDENT_NUM=fi.FIRE_INCIDENT_NUM and fia.lang_cd=fi.lang_cd " +
                "left join t_person_info pij on pij.person_code in (fia.ACC_PERSON_CODE) and fi.lang_cd=pij.lang_cd " +
                "where fi.lang_cd=? and fi.FIRE_INCIDENT_NUM=?";
        try {
            // Runs the lookup on a connection it obtains itself and releases that connection in
            // its own finally block.
            con = getConnection();
            psmt = con.prepareStatement(query);
            // Takes the language from the application-wide logged-in user rather than from a
            // parameter.
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, firLinkingDto.getRegNum());

            rs = psmt.executeQuery();

            String allAccusedName = "";
            // count advances once per row, even when a row has no first name, so the numbers stay
            // in step with the row order.
            int count = 1;
            List<String> accusedPersonCdList = new ArrayList<>();
            // Because both joins are left joins, an incident with no accused still returns one
            // row. That adds a null person code to the list and a bare "\n" to the names.
            while (rs.next()) {
                accusedPersonCdList.add(rs.getString("ACC_PERSON_CODE"));
                String accusedName = "";

                if (rs.getString("pij.first_name") != null && !rs.getString("pij.first_name").isEmpty()) {
                    // The number prefix is written only together with a first name. For row 1 with
                    // first name Ram and last name Das, the entry becomes " 1- Ram Das\n".
                    accusedName = " " + count + "-" + " " + rs.getString("pij.first_name");
                }

                if (rs.getString("pij.middle_name") != null && !rs.getString("pij.middle_name").isEmpty()) {
                    accusedName += " " + rs.getString("pij.middle_name");
                }

                if (rs.getString("pij.last_name") != null && !rs.getString("pij.last_name").isEmpty()) {
                    accusedName += " " + rs.getString("pij.last_name");
                }
                // Each accused entry ends with a newline, so the combined string also ends with
                // one when there is at least one row.
                accusedName += "\n";
                allAccusedName += accusedName;
                count++;
            }
            // Both fields are set only after every row has been read. If an SQLException occurs,
            // the DTO keeps its earlier values.
            firLinkingDto.setAccusedPersonCdList(accusedPersonCdList);
            firLinkingDto.setAccusedOrInjurer(allAccusedName);
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }

    /**
     * Follows the same detailsList layout, filtering and error handling as
     * getFireIncidentLinkingDetails, but reads t_lost_property_registration and adds no accused
     * details.
     */
    public List<FirLinkingDto> getLostPropertyLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
        logger.log(6, "getFireIncidentLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto)");

        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;

        List<FirLinkingDto> firLinkingDtoList = new ArrayList<>();

        // All lost property registrations in the user's language are candidates, and no status
        // column is filtered.
        String query = "select lp.LOST_PROP_REG_NUM,DATE_FORMAT(lp.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name,pi.last_name,lp.COMPLAINANT_CD" +
                " from t_lost_property_registration lp" +
                " left join t_person_info pi on pi.person_code=lp.COMPLAINANT_CD and lp.lang_cd=pi.lang_cd" +
                " where lp.lang_cd='" + loggedInUserDto.getLanguageId() + "' ";

        // Uses the same last-three-characters match as the other list methods, here applied to
        // LOST_PROP_REG_NUM.
        if (!detailsList.get(0).equals("")) {
            query += " and substr(lp.LOST_PROP_REG_NUM,length(lp.LOST_PROP_REG_NUM)-2,3) = " + Integer.parseInt(detailsList.get(0).toString());
        }

        if (!detailsList.get(1).equals("")) {
            query += " and date(lp.RECORD_CREATED_ON) >= '" + JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString()) + "'";
        }
        if (!detailsList.get(2).equals("")) {
            query += " and date(lp.RECORD_CREATED_ON) <= '" + JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString()) + "'";
        }

        query += " order by lp.RECORD_CREATED_ON desc";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);

            rs = psmt.executeQuery();

            while (rs.next()) {

                FirLinkingDto firLinkingDto = new FirLinkingDto();

                firLinkingDto.setRegNum(rs.getString("LOST_PROP_REG_NUM"));
                firLinkingDto.setRegDate(rs.getString("REG_DATE"));

                String complainantName = "";

                if (rs.getString("pi.first_name") != null && !rs.getString("pi.first_name").isEmpty()) {
                    complainantName = rs.getString("pi.first_name");
                }

                if (rs.getString("pi.middle_name") != null && !rs.getString("pi.middle_name").isEmpty()) {
                    complainantName += " " + rs.getString("pi.middle_name");
                }

                if (rs.getString("pi.last_name") != null && !rs.getString("pi.last_name").isEmpty()) {
                    complainantName += " " + rs.getString("pi.last_name");
                }
                firLinkingDto.setComplainantOrInformant(complainantName);
                firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("lp.COMPLAINANT_CD"));
                firLinkingDto.setRegistrationType("Lost Property");
                firLinkingDto.setOtherCaseTypeCD("9");

                firLinkingDtoList.add(firLinkingDto);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return firLinkingDtoList;
    }

    /**
     * Works like getFireIncidentAccusedNames, but reads injurers from t_mlc_injurer for the MLC
     * number in firLinkingDto.getRegNum(). It fills the same two accused fields in the same " n-
     * name\n" format.
     */
    public void getMLCAccusedNames(FirLinkingDto firLinkingDto, Connection con) {
        logger.log(6, "getMLCAccusedNames(FirLinkingDto firLinkingDto)");
        ResultSet rs = null;
        PreparedStatement psmt = null;
        // The left joins return one row with null injurer columns when the MLC has no injurer, so
        // the code list then holds a single null entry.
        String query = "select inj.INJURER_PERSON_CD,pij.first_name,pij.middle_name,pij.last_name from t_mlc_reg mlc " +
                "left join t_mlc_injurer inj on inj.MLC_REG_NUM=mlc.MLC_REG_NUM and inj.lang_cd=mlc.lang_cd " +
                "left join t_person_info pij on pij.person_code in (inj.INJURER_PERSON_CD) and mlc.lang_cd=pij.lang_cd " +
                "where mlc.lang_cd=? and mlc.MLC_REG_NUM=?";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, firLinkingDto.getRegNum());

            rs = psmt.executeQuery();

            String allAccusedName = "";
            int count = 1;
            List<String> accusedPersonCdList = new ArrayList<>();
            while (rs.next()) {
                // Injurer person codes are collected in row order, matching the numbering in the
                // name string.
                accusedPersonCdList.add(rs.getString("INJURER_PERSON_CD"));
                String accusedName = "";

                if (rs.getString("pij.first_name") != null && !rs.getString("pij.first_name").isEmpty()) {
                    accusedName = " " + count + "-" + " " + rs.getString("pij.first_name");
                }

                if (rs.getString("pij.middle_name") != null && !rs.getString("pij.middle_name").isEmpty()) {
                    accusedName += " " + rs.getString("pij.middle_name");
                }

                if (rs.getString("pij.last_name") != null && !rs.getString("pij.last_name").isEmpty()) {
                    accusedName += " " + rs.getString("pij.last_name");
                }
                accusedName += "\n";
                allAccusedName += accusedName;
                count++;
            }
            firLinkingDto.setAccusedPersonCdList(accusedPersonCdList);
            firLinkingDto.setAccusedOrInjurer(allAccusedName);
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }


    /**
     * This method inserts address records for victims of an FIR.
     *
     * @param victimDto contains the victim info with address details
     * @return always 0
     * @throws java.sql.SQLException
     * @throws java.lang.Exception
     */
    private int insertVictimAddress(VictimInformationDto victimDto, Connection con, FirBaseDto firBaseDto) throws SQLException, Exception {
        // Runs on the caller's connection and does not commit, so the inserts belong to whatever
        // transaction the caller controls.
        logger.log(6, " Inside insertVictimAddress(PropertySeizureBaseDto propertySeizureBaseDto,Connection con)");
        PreparedStatement psmt = null;

        String addressCode = "";

        String vic_address_query = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,"
                + "ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,"
                + "COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM,RECORD_STATUS)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','C')";

        // The statement is prepared before the try block, so an SQLException from prepareStatement
        // reaches the caller without the table-specific log line.
        psmt = con.prepareStatement(vic_address_query);

        // A null address list causes a NullPointerException. An empty list skips the batch, so no
        // rows are written.
        List<AddressDto> addressList = victimDto.getAddressDtoList();
        try {
            if (addressList.size() > 0) {
                for (AddressDto addressDto : addressList) {
                    // A new address code is generated for each address from the logged-in user's
                    // police station and the address type. firBaseDto is left holding the code of
                    // the last address processed.
                    addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode((CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()), addressDto.getAddressType(), con);
                    firBaseDto.setAddressCode(addressCode);

                    // The generated code and the victim's person code are parsed with new
                    // BigDecimal, so a non-numeric code throws NumberFormatException.
                    psmt.setBigDecimal(1, new BigDecimal(addressCode));
                    psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(3, new BigDecimal(victimDto.getPersonCode()));

                    psmt.setInt(4, addressDto.getAddressType());

                    psmt.setString(5, addressDto.getHouseNumber());
                    psmt.setString(6, addressDto.getStreetName());
                    psmt.setString(7, addressDto.getColonyLocalityArea());
                    psmt.setString(8, addressDto.getVillageTownCity());
                    psmt.setString(9, addressDto.getTehsilBlockMandal());

                    psmt.setInt(10, addressDto.getCountryNameId());
                    psmt.setInt(11, addressDto.getStateId());
                    psmt.setInt(12, addressDto.getDistrictId());
                    psmt.setInt(13, addressDto.getPoliceStationId());
                    psmt.setInt(14, addressDto.getPinCode());
                    psmt.setString(15, addressDto.isSameForPresent());
                    // RECORD_SYNC_FROM and RECORD_STATUS are fixed in the SQL as 'PS' and 'C', so
                    // only these sixteen parameters are bound per row.
                    psmt.setInt(16, 1); //Original Record
                    psmt.addBatch();
                }
                // All addresses go to the database in one batch, run only when at least one
                // address was added.
                psmt.executeBatch();
            }

        } catch (SQLException ex) {
            logger.log(7, "FIR: Error while inserting data in table: t_person_address");
            // The failure is logged with the table name and rethrown, so the caller can roll back
            // the wider FIR save.
            throw ex;
        }
        return 0;
    }

}
