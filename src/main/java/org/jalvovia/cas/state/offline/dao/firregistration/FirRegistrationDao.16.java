/*
 * Reads missing cattle, fire incident and lost property registrations into FirLinkingDto rows that
 * an FIR can be linked to, fills in accused names for fire incident and MLC registrations, and
 * batch-inserts victim addresses. Each list method builds its SQL from a fixed base and appends
 * optional filters taken from positions 0 to 2 of detailsList. It runs the query on a connection
 * from getConnection and maps every row to a new DTO tagged with a registration type and a fixed
 * case type code. For fire incidents, the accused lookup runs once per row from inside the result
 * loop. Every list method logs any exception and returns the rows collected so far, and JDBC
 * objects are passed to releaseJDBCResources in finally blocks.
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
 * getConnection and releaseJDBCResources are not declared here and are inherited from
 * JalvoviaBaseDao; every query method depends on them to open and close JDBC objects.
 */
public class FirRegistrationDao extends JalvoviaBaseDao {

    /**
     * One logger is shared by all methods; the list methods report failures here instead of
     * throwing them.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();


    /**
     * Gets cases for fir linking from t_missing_cattle_registration table
     */
    public List<FirLinkingDto> getMissingCattleLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto){
        // detailsList is read by position: index 0 is a registration-number suffix, and indexes 1
        // and 2 are the from and to dates. An empty string at any index skips that filter. A list
        // shorter than three entries, or a null entry, throws inside the try; the error is logged
        // and an empty list is returned.
        logger.log(6, "getMissingCattleLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto)");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<FirLinkingDto> firLinkingDtoList=new ArrayList<FirLinkingDto>();
        try{
            // The WHERE tests on mce keep only registrations that have an enquiry row with
            // ACTION_TAKEN_CD 'A', so the left join to t_missing_cattle_enquiry behaves like an
            // inner join for the rows returned.
            String query = "select pc.code_type,mcr.is_fir_register,mcr.CATTLE_REG_NUM,mcr.CATTLE_VALUE,mcr.CATTLE_CD,mc.cattle_type,IFNULL(mcr.LANDLINE_NO,'') as " +
                    "LANDLINE_NO,mcr.OWNER_PERM_ADDR_CD,mcr.OWNER_PRES_ADDR_CD,DATE_FORMAT(mcr.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE," +
                    " IFNULL(mcr.OWNER_NAME,'') as OWNER_NAME from t_missing_cattle_registration mcr " +
                    " left join m_cattle mc on mc.cattle_cd=mcr.CATTLE_CD and mc.lang_cd=mcr.lang_cd " +
                    " left join m_parentcode pc on pc.parent_cd=0 and pc.lang_cd =mcr.lang_cd " +
                    " left join t_missing_cattle_enquiry mce on mce.CATTLE_REG_NUM=mcr.CATTLE_REG_NUM and mce.lang_cd =mcr.lang_cd " +
                    " where mce.ACTION_TAKEN_CD='A' and mcr.lang_cd='"+loggedInUserDto.getLanguageId()+"' ";

           if(!detailsList.get(0).equals("")){
               // substr(x, length(x)-2, 3) takes the last three characters of the registration
               // number and compares them with the parsed integer. For example, input "7" becomes
               // 7 and matches a number ending in 007 under MySQL's numeric comparison.
               // Non-numeric input throws NumberFormatException, which is caught below and gives
               // an empty list.
               query = query + " and substr(mcr.CATTLE_REG_NUM,length(mcr.CATTLE_REG_NUM)-2,3) = "+Integer.parseInt(detailsList.get(0).toString());
           }
           if(!detailsList.get(1).equals("")){
               // date() drops the time of day from RECORD_CREATED_ON, so records made at any time
               // on the from day or the to day are included in the range.
               query = query + " and date(mcr.RECORD_CREATED_ON) >= '"+JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())+"'";
           }
           if(!detailsList.get(2).equals("")){
               query = query + " and date(mcr.RECORD_CREATED_ON) <= '"+JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())+"'";
           }

            // The correlated subquery keeps only the enquiry with the highest cattle_eo_srno for
            // each registration, so earlier enquiries add no extra rows. Results list the newest
            // registrations first.
            query = query + " and mcr.is_fir_register='Y' and mce.cattle_eo_srno = (select max(lce.cattle_eo_srno) from t_missing_cattle_enquiry lce " +
                    "where lce.cattle_reg_num=mcr.CATTLE_REG_NUM and lce.lang_cd=mcr.lang_cd) order by mcr.RECORD_CREATED_ON desc";

           con = getConnection();
           psmt = con.prepareStatement(query);
           rs = psmt.executeQuery();
           FirLinkingDto firLinkingDto;
           // The owner's permanent and present address codes and the landline number are stored in
           // the complainant, accused and victim person-code fields. The label "Missing Cattle"
           // and the case type code "8" tag every row from this table.
           while (rs.next()) {
               firLinkingDto = new FirLinkingDto();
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
               firLinkingDto.setOtherCaseTypeCD("8");
               firLinkingDto.setPropertyType(rs.getString("code_type"));
               firLinkingDtoList.add(firLinkingDto);
           }
           return firLinkingDtoList;
       }catch (SQLException sqlEx) {
           // Both catch branches return the list as filled so far, so a failure partway through
           // the loop yields partial results instead of an exception.
           logger.log(3, sqlEx);
           return firLinkingDtoList;
       } catch (Exception ex) {
           logger.log(3, ex);
           return firLinkingDtoList;
       } finally {
           // Runs on success and on failure; each list call opens its own connection and gives it
           // back here.
           releaseJDBCResources(con, rs, psmt);
       }
    }

    /**
     * Gets cases for fir linking from t_fire_incident table
     */
    public List<FirLinkingDto> getFireIncidentLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto){
        // Uses the same detailsList positions and failure behaviour as
        // getMissingCattleLinkingDetails. Only incidents with action_taken = 1 in the user's
        // language are listed.
        logger.log(6, "getFireIncidentLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto)");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<FirLinkingDto> firLinkingDtoList=new ArrayList<FirLinkingDto>();
        try{
            // The person join matches on complainant code and language, so an incident with no
            // matching person still appears, with null name columns.
            String query = "select fi.FIRE_INCIDENT_NUM,DATE_FORMAT(fi.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name,pi.last_name," +
                    "fi.COMPLAINANT_CD from t_fire_incident fi" +
                    " left join t_person_info pi on pi.person_code=fi.COMPLAINANT_CD and fi.lang_cd=pi.lang_cd" +
                    " where fi.lang_cd='"+loggedInUserDto.getLanguageId()+"'  and fi.action_taken = 1";

            if(!detailsList.get(0).equals("")){
                // Applies the same last-three-character suffix test as the cattle query, here to
                // FIRE_INCIDENT_NUM.
                query = query + " and substr(fi.FIRE_INCIDENT_NUM,length(fi.FIRE_INCIDENT_NUM)-2,3) = "+Integer.parseInt(detailsList.get(0).toString());
            }
            if(!detailsList.get(1).equals("")){
                query = query + " and date(fi.RECORD_CREATED_ON) >= '"+JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())+"'";
            }
            if(!detailsList.get(2).equals("")){
                query = query + " and date(fi.RECORD_CREATED_ON) <= '"+JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())+"'";
            }

            query = query + " order by fi.RECORD_CREATED_ON desc";


            con = getConnection();
            psmt = con.prepareStatement(query);
            rs = psmt.executeQuery();
            FirLinkingDto firLinkingDto;
            while (rs.next()) {
                firLinkingDto = new FirLinkingDto();
                firLinkingDto.setRegNum(rs.getString("FIRE_INCIDENT_NUM"));
                firLinkingDto.setRegDate(rs.getString("REG_DATE"));
                // Each name part is added only when it is non-null and non-empty, joined by single
                // spaces. First name A, no middle name and last name B give "A B". A missing first
                // name leaves a leading space, as in " B".
                String complainantName = "";
                if(rs.getString("pi.first_name")!=null && !rs.getString("pi.first_name").isEmpty()) {
                    complainantName = rs.getString("pi.first_name");
                }
                if(rs.getString("pi.middle_name")!=null && !rs.getString("pi.middle_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pi.middle_name");
                }
                if(rs.getString("pi.last_name")!=null && !rs.getString("pi.last_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pi.last_name");
                }
                firLinkingDto.setComplainantOrInformant(complainantName);
                firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("fi.COMPLAINANT_CD"));
                firLinkingDto.setRegistrationType("Fire Incident");
                firLinkingDto.setOtherCaseTypeCD("6");
                firLinkingDtoList.add(firLinkingDto);
                // Called after the DTO is already in the list, so the accused fields are filled on
                // that same object. The callee catches all of its own exceptions, so a failed
                // lookup never stops this loop.
                getFireIncidentAccusedNames(firLinkingDto,con);
            }
            return firLinkingDtoList;
        }catch (SQLException sqlEx) {
            logger.log(3, sqlEx);
            return firLinkingDtoList;
        } catch (Exception ex) {
            logger.log(3, ex);
            return firLinkingDtoList;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }


    /**
     * Get accused name for fire incident
     */
    public void getFireIncidentAccusedNames(FirLinkingDto firLinkingDto,Connection con){
        // Fills accusedPersonCdList and the accused text of the given DTO from
        // t_fire_incident_accused, keyed by the DTO's regNum and the language of CCTNSAPP's
        // logged-in user. The con argument is replaced by getConnection() before it is used.
        logger.log(6, "getFireIncidentAccusedNames(FirLinkingDto firLinkingDto)");
        ResultSet rs = null;
        PreparedStatement psmt = null;
        // Both joins are left joins, so an incident with no accused still returns one row whose
        // code and name columns are null.
        String query = "select fia.ACC_PERSON_CODE,pij.first_name,pij.middle_name,pij.last_name from t_fire_incident fi " +
                "left join t_fire_incident_accused fia on fia.FIRE_INCIDENT_NUM=fi.FIRE_INCIDENT_NUM and fia.lang_cd=fi.lang_cd " +
                "left join t_person_info pij on pij.person_code in (fia.ACC_PERSON_CODE) and fi.lang_cd=pij.lang_cd " +
                "where fi.lang_cd=? and fi.FIRE_INCIDENT_NUM=?";

        try{
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, firLinkingDto.getRegNum());
            rs = psmt.executeQuery();
            String allAccusedName = "";
            // count numbers the rows from 1 in the display text. It rises for every row, including
            // rows with no first name.
            int count =1;
            List<String> accusedPersonCdList = new ArrayList<>();
            while (rs.next()) {
                // A null code is added as it is, so the list size always equals the number of rows
                // returned.
                accusedPersonCdList.add(rs.getString("ACC_PERSON_CODE"));
                String accusedName = "";
                if (rs.getString("pij.first_name") != null && !rs.getString("pij.first_name").isEmpty()) {
                    // The number prefix is written only together with a first name. Count 2, first
                    // name A and last name B give " 2- A B" followed by a newline. Without a first
                    // name, the line starts with just " B".
                    accusedName = " " + count+"-"+" "+rs.getString("pij.first_name");
                }
                if (rs.getString("pij.middle_name") != null && !rs.getString("pij.middle_name").isEmpty()) {
                    accusedName = accusedName + " " + rs.getString("pij.middle_name");
                }
                if (rs.getString("pij.last_name") != null && !rs.getString("pij.last_name").isEmpty()) {
                    accusedName = accusedName + " " + rs.getString("pij.last_name");
                }
                accusedName = accusedName+"\n";
                allAccusedName = allAccusedName+accusedName;
                count++;
            }
            // Set only after the loop completes; if an exception occurs first, the DTO keeps
            // whatever accused values it already held.
            firLinkingDto.setAccusedPersonCdList(accusedPersonCdList);
            firLinkingDto.setAccusedOrInjurer(allAccusedName);
        }catch (SQLException sqlEx) {
            logger.log(3, sqlEx);
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }

    /**
     * Gets cases for fir linking from t_lost_property_registration table
     */
    public List<FirLinkingDto> getLostPropertyLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto){
        // Uses the same filter positions and failure behaviour as the other list methods, with no
        // status filter. Every lost property registration in the user's language that passes the
        // filters is returned.
        logger.log(6, "getFireIncidentLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto)");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<FirLinkingDto> firLinkingDtoList=new ArrayList<FirLinkingDto>();
        try{
            String query = "select lp.LOST_PROP_REG_NUM,DATE_FORMAT(lp.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name," +
                    "pi.last_name,lp.COMPLAINANT_CD from t_lost_property_registration lp" +
                    " left join t_person_info pi on pi.person_code=lp.COMPLAINANT_CD and lp.lang_cd=pi.lang_cd" +
                    " where lp.lang_cd='"+loggedInUserDto.getLanguageId()+"' ";

            if(!detailsList.get(0).equals("")){
                query = query + " and substr(lp.LOST_PROP_REG_NUM,length(lp.LOST_PROP_REG_NUM)-2,3) = "+Integer.parseInt(detailsList.get(0).toString());
            }
            if(!detailsList.get(1).equals("")){
                query = query + " and date(lp.RECORD_CREATED_ON) >= '"+JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())+"'";
            }
            if(!detailsList.get(2).equals("")){
                query = query + " and date(lp.RECORD_CREATED_ON) <= '"+JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())+"'";
            }

            query = query + " order by lp.RECORD_CREATED_ON desc";


            con = getConnection();
            psmt = con.prepareStatement(query);
            rs = psmt.executeQuery();
            FirLinkingDto firLinkingDto;
            while (rs.next()) {
                firLinkingDto = new FirLinkingDto();
                firLinkingDto.setRegNum(rs.getString("LOST_PROP_REG_NUM"));
                firLinkingDto.setRegDate(rs.getString("REG_DATE"));
                String complainantName = "";
                if(rs.getString("pi.first_name")!=null && !rs.getString("pi.first_name").isEmpty()) {
                    complainantName = rs.getString("pi.first_name");
                }
                if(rs.getString("pi.middle_name")!=null && !rs.getString("pi.middle_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pi.middle_name");
                }
                if(rs.getString("pi.last_name")!=null && !rs.getString("pi.last_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pi.last_name");
                }
                firLinkingDto.setComplainantOrInformant(complainantName);
                firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("lp.COMPLAINANT_CD"));
                firLinkingDto.setRegistrationType("Lost Property");
                // "9" is the fixed case type code for rows from this table. Lost property rows get
                // no accused lookup.
                firLinkingDto.setOtherCaseTypeCD("9");
                firLinkingDtoList.add(firLinkingDto);
            }
            return firLinkingDtoList;
        }catch (SQLException sqlEx) {
            logger.log(3, sqlEx);
            return firLinkingDtoList;
        } catch (Exception ex) {
            logger.log(3, ex);
            return firLinkingDtoList;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }


    /**
     * Get accused names for mlc
     */
    public void getMLCAccusedNames(FirLinkingDto firLinkingDto,Connection con){
        // Follows the same steps as getFireIncidentAccusedNames, reading injurers from
        // t_mlc_injurer for the MLC registration held in regNum. The con argument is likewise
        // overwritten by getConnection().
        logger.log(6, "getMLCAccusedNames(FirLinkingDto firLinkingDto)");
        ResultSet rs = null;
        PreparedStatement psmt = null;
        String query = "select inj.INJURER_PERSON_CD,pij.first_name,pij.middle_name,pij.last_name from t_mlc_reg mlc " +
                "left join t_mlc_injurer inj on inj.MLC_REG_NUM=mlc.MLC_REG_NUM and inj.lang_cd=mlc.lang_cd " +
                "left join t_person_info pij on pij.person_code in (inj.INJURER_PERSON_CD) and mlc.lang_cd=pij.lang_cd " +
                "where mlc.lang_cd=? and mlc.MLC_REG_NUM=?";

        try{
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, firLinkingDto.getRegNum());
            rs = psmt.executeQuery();
            String allAccusedName = "";
            int count =1;
            List<String> accusedPersonCdList = new ArrayList<>();
            while (rs.next()) {
                accusedPersonCdList.add(rs.getString("INJURER_PERSON_CD"));
                String accusedName = "";
                if (rs.getString("pij.first_name") != null && !rs.getString("pij.first_name").isEmpty()) {
                    // Uses the same numbering rule as the fire incident version: the " n- " prefix
                    // appears only when a first name is present, but count still rises for every
                    // row.
                    accusedName = " " + count+"-"+" "+rs.getString("pij.first_name");
                }
                if (rs.getString("pij.middle_name") != null && !rs.getString("pij.middle_name").isEmpty()) {
                    accusedName = accusedName + " " + rs.getString("pij.middle_name");
                }
                if (rs.getString("pij.last_name") != null && !rs.getString("pij.last_name").isEmpty()) {
                    accusedName = accusedName + " " + rs.getString("pij.last_name");
                }
                accusedName = accusedName+"\n";
                allAccusedName = allAccusedName+accusedName;
                count++;
            }
            // The codes come from INJURER_PERSON_CD, so for MLC rows the accused fields hold the
            // injurers.
            firLinkingDto.setAccusedPersonCdList(accusedPersonCdList);
            firLinkingDto.setAccusedOrInjurer(allAccusedName);
        }catch (SQLException sqlEx) {
            logger.log(3, sqlEx);
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }

    /**
     * Inserts Address for victim
     */
    private int insertVictimAddress(VictimInformationDto victimDto, Connection con, FirBaseDto firBaseDto) throws SQLException, Exception {
        // Prepares one insert and adds a batch entry for each of the victim's addresses. The
        // statement is created before the try, so if preparing it fails, the exception propagates
        // with nothing to close.
        logger.log(6, " Inside insertVictimAddress(PropertySeizureBaseDto propertySeizureBaseDto,Connection con)");
        PreparedStatement psmt = null;
        String addressCode="";
        // Sixteen placeholders are bound below; RECORD_SYNC_FROM and RECORD_STATUS are fixed
        // literals in the SQL text.
        String vic_address_query = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,"
                + "ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,"
                + "COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,"
                + "RECORD_SYNC_FROM,RECORD_STATUS)"
                +"values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','C')";

        psmt = con.prepareStatement(vic_address_query);
        List<AddressDto> addressList = victimDto.getAddressDtoList();

        try{
            // An empty address list skips executeBatch. A null list throws NullPointerException,
            // which propagates through the declared throws Exception after finally closes the
            // statement.
            if(addressList.size() > 0){
                for (AddressDto addressDto : addressList) {
                    // A new address code is generated for each address from the logged-in user's
                    // police station and the address type, using the caller's connection rather
                    // than a new one.
                    addressCode= new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(
                            CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
                            addressDto.getAddressType(), con);
                    // Overwritten on every pass, so after the loop firBaseDto holds the code of
                    // the last address only.
                    firBaseDto.setAddressCode(addressCode);
                    // The address code and person code are parsed into BigDecimal. A non-numeric
                    // value throws NumberFormatException before the row is added to the batch.
                    psmt.setBigDecimal(1,new BigDecimal(addressCode));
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
                    psmt.setString(15,addressDto.isSameForPresent());
                    // ORIGINAL_RECORD is always bound to 1 for these rows.
                    psmt.setInt(16, 1);
                    psmt.addBatch();
                }
                // All batched rows are sent at once; any SQLException is logged below and rethrown
                // to the caller.
                psmt.executeBatch();
            }


        } catch (SQLException ex) {
            logger.log(7, "FIR: Error while inserting data in table: t_person_address");
            throw ex;
        } finally {
            if (psmt != null) {
                try {
                    psmt.close();
                } catch (SQLException e) {
                    logger.log(6, e);
                }
            }
        }
        // Returns 0 whether zero, one or many rows were inserted; failures reach callers only as
        // exceptions.
        return 0;
    }

}
