/*
 * Reads a person's stored addresses from one of three sources and attaches them to a
 * PersonDetailsDto: the accused-address table, the person-address table, or temporary seizure
 * tables scoped to an FIR registration number and a record sequence number. Each method opens a
 * connection from the inherited utility DAO and binds the logged-in user's language id along with
 * the person code. It turns every result row into a new AddressDto and passes it to the dto's core
 * info, so the result arrives by mutation rather than as a return value. JDBC resources are
 * released in a finally block whether the query succeeds or fails.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PersonDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Stateless apart from its logger, so one instance can serve repeated lookups; connection handling
 * comes from JalvoviaGenericUtilityDao.
 */
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {

    /**
     * Created per DAO instance and named after this class, so log lines from all three lookups
     * share one category.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());

    /**
     * Loads up to two accused-person addresses by accused serial number; the person code from the
     * dto's core info is used as that serial number.
     */
    public void getAccusedPersonAddress(PersonDetailsDto personDetailsDto) {
        logger.log(6, "getPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // The inner joins to m_state and m_district drop any address whose state or district
            // has no master row in the user's language. The left joins keep rows with no
            // nationality or police station, leaving those names null. Address lines, village and
            // tehsil come back as empty strings instead of null.
            String query = "select distinct t.ADDRESS_TYPE,ifnull(t.address_line_1,'') as address_line_1,"
                    + "ifnull(t.address_line_2,'') as address_line_2,ifnull(t.address_line_3,'') as address_line_3, "
                    + "ifnull(t.VILLAGE,'') as VILLAGE,"
                    + "ifnull(t.TEHSIL,'') as TEHSIL,n.NATIONALITY,s.STATE,t.IS_PERM_ADDR_SAME, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t.PS_CD,t.LANG_CD,t.DISTRCT_CD) as district, ps.PS,t.PINCODE,t.COUNTRY_CD,t.STATE_CD, EY_FN_GET_UPDATED_DISCRICT_CD(t.PS_CD,t.DISTRCT_CD) as DISTRCT_CD, t.PS_CD "
                    + " from t_accused_addresses t "
                    + "left join m_nationality n on "
                    + "t.COUNTRY_CD=n.NATIONALITY_CD and t.LANG_CD=n.LANG_CD "
                    + "inner join m_state s on "
                    + "t.STATE_CD=s.STATE_CD And t.LANG_CD=s.LANG_CD "
                    + "inner join m_district d on t.DISTRCT_CD=d.District_CD and  t.LANG_CD=d.LANG_CD "
                    + "left join m_police_station ps on t.PS_CD=ps.PS_CD "
                    + "and  t.LANG_CD=ps.LANG_CD "
                    + "where "
                    + "t.accused_srno = ? and"
                    + " t.LANG_CD = ? Limit 2";

            psmt = con.prepareStatement(query);
            // Placeholder order here is person code then language, the reverse of the other two
            // queries, and both are bound as strings via String.valueOf.
            psmt.setString(1, String.valueOf(personDetailsDto.getCoreInfoDto().getPersonCode()));
            psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            rs = psmt.executeQuery();
            // Because of Limit 2 without an ORDER BY, at most two rows are mapped, and which two
            // is left to the database.
            while (rs.next()) {
                AddressDto addressDto = new AddressDto();
                // A null or non-numeric ADDRESS_TYPE throws NumberFormatException. Here it is
                // caught by the generic Exception handler below, so rows already added stay on the
                // dto and the rest are skipped.
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDRESS_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("address_line_2"));
                addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                addressDto.setStateName(rs.getString("STATE"));
                addressDto.setDistrict(rs.getString("DISTRICT"));
                // JDBC matches column labels case-insensitively, so "ps" reads the PS column and
                // "DISTRICT" reads the district alias.
                addressDto.setPoliceStation(rs.getString("ps"));
                // The match is case-sensitive: only "Y" sets true and only "N" sets false on the
                // isSameForPermanent flag. Any other value, including null, sets the separate
                // permanentAddressSameAsPresent flag instead.
                if ("Y".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else if ("N".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(false);
                } else {
                    addressDto.setPermanentAddressSameAsPresent(true);
                }

                // Only non-null pincodes are parsed; a null leaves the DTO's pin code untouched,
                // while an empty or non-numeric string throws NumberFormatException.
                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }

                // getInt returns 0 for SQL NULL, so a missing country, state, district or
                // police-station code arrives as id 0.
                addressDto.setCountryNameId(rs.getInt("COUNTRY_CD"));
                addressDto.setStateId(rs.getInt("STATE_CD"));
                addressDto.setDistrictId(rs.getInt("DISTRCT_CD"));
                addressDto.setPoliceStationId(rs.getInt("PS_CD"));
                // Called once per row, in result-set order.
                personDetailsDto.getCoreInfoDto().setAddressDtoList(addressDto);

            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {
            // Runs on success and on every caught failure, so the connection, result set and
            // statement are handed back together.
            releaseJDBCResources(con, rs, psmt);
        }
    }

    /**
     * Loads every address stored for an existing person from t_person_address, with no row limit,
     * for the logged-in user's language.
     */
    public void getExitingFirNcrPersonAddress(PersonDetailsDto personDetailsDto) {
        logger.log(6, "getExitingFirNcrPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            String query;
            con = getConnection();
            // Same shape as the accused-address query but over t_person_address, whose columns are
            // ADDR_TYPE and DISTRICT_CD, both passed to the district name and code functions.
            query = "select distinct t.ADDR_TYPE,ifnull(t.address_line_1,'') as address_line_1,"
                    + "ifnull(t.address_line_2,'') as address_line_2,ifnull(t.address_line_3,'') as address_line_3, "
                    + "ifnull(t.VILLAGE,'') as VILLAGE,"
                    + "ifnull(t.TEHSIL,'') as TEHSIL,n.NATIONALITY,s.STATE,t.IS_PERM_ADDR_SAME,"
                    + " EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t.PS_CD,t.LANG_CD,t.DISTRICT_CD) as district"
                    + ", ps.PS,t.PINCODE,t.COUNTRY_CD,t.STATE_CD, EY_FN_GET_UPDATED_DISCRICT_CD(t.PS_CD,t.DISTRICT_CD) as DISTRCT_CD,"
                    + "t.PS_CD  from t_person_address t "
                    + "LEFT join m_nationality n on "
                    + "t.COUNTRY_CD=n.NATIONALITY_CD and t.LANG_CD=n.LANG_CD "
                    + "inner join m_state s on "
                    + "t.STATE_CD=s.STATE_CD And t.LANG_CD=s.LANG_CD "
                    + "inner join m_district d on t.DISTRICT_CD=d.District_CD and  t.LANG_CD=d.LANG_CD "
                    + "left join m_police_station ps on t.PS_CD=ps.PS_CD "
                    + "and  t.LANG_CD=ps.LANG_CD "
                    + "where t.LANG_CD = ? and"
                    + " t.PERSON_CODE = ?";

            psmt = con.prepareStatement(query);
            // Language is bound first and person code second, matching the WHERE clause order in
            // this query.
            psmt.setString(1, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            psmt.setString(2, String.valueOf(personDetailsDto.getCoreInfoDto().getPersonCode()));
            rs = psmt.executeQuery();
            while (rs.next()) {
                AddressDto addressDto = new AddressDto();
                // Only SQLException is caught in this method, so a NumberFormatException here
                // propagates to the caller after the finally block releases resources.
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("address_line_2"));
                addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                addressDto.setStateName(rs.getString("STATE"));
                addressDto.setDistrict(rs.getString("DISTRICT"));
                addressDto.setPoliceStation(rs.getString("ps"));

                // Case-insensitive: "y" or "Y" sets the same-as-present flag, and "n" or "N" sets
                // the not-same flag. Null or any other value falls through to the same-as-present
                // flag as well.
                if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setPermanentAddressSameAsPresent(true);
                } else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setNotPermanentAddressSameAsPresent(true);
                } else {
                    addressDto.setPermanentAddressSameAsPresent(true);
                }

                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }

                addressDto.setCountryNameId(rs.getInt("COUNTRY_CD"));
                addressDto.setStateId(rs.getInt("STATE_CD"));
                // the query returns the district code under the alias DISTRCT_CD
                addressDto.setDistrictId(rs.getInt("DISTRCT_CD"));
                addressDto.setPoliceStationId(rs.getInt("PS_CD"));
                personDetailsDto.getCoreInfoDto().setAddressDtoList(addressDto);

            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }

    /**
     * Loads a person's addresses from the temporary tables, restricted to seizure memos of the
     * given FIR registration number and to the given record sequence number.
     */
    public void getInterimPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto, PersonDetailsDto personDetailsDto) {
        logger.log(6, "getInterimPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query = null;
        try {
            con = getConnection();

            // Every join except the police station is inner, so an address appears only if the
            // person is linked to a temporary seizure and that seizure's memo matches the FIR.
            // Ordering by addr_type descending adds higher address types first.
            query = "select distinct distinct t.ADDR_TYPE,ifnull(t.address_line_1,'') as address_line_1,"
                    + "ifnull(t.address_line_2,'') as address_line_2,ifnull(t.address_line_3,'') as address_line_3, "
                    + " t.VILLAGE,t.TEHSIL,n.NATIONALITY,s.STATE,t.IS_PERM_ADDR_SAME, "
                    + " ifnull(d.district,'') as district,ifnull(ps.PS,'') as PS,t.PINCODE,p.SEIZURE_NUM,p.PERSON_CODE,t.STATE_CD,t.DISTRICT_CD,t.PS_CD,t.COUNTRY_CD  "
                    + " from tmp_person_address t  "
                    + "  inner join tmp_seized_from_person p on  t.PERSON_CODE=p.PERSON_CODE and  p.LANG_CD=t.LANG_CD  "
                    + " inner join m_nationality n  "
                    + " on   t.COUNTRY_CD=n.NATIONALITY_CD and t.LANG_CD=n.LANG_CD  "
                    + " inner join m_state s   "
                    + " on t.STATE_CD=s.STATE_CD And t.LANG_CD=s.LANG_CD  "
                    + " inner join m_district d "
                    + " on  t.DISTRICT_CD=d.District_CD and  t.LANG_CD=d.LANG_CD   "
                    + " left join m_police_station ps "
                    + " on  t.PS_CD=ps.PS_CD and  t.LANG_CD=ps.LANG_CD  "
                    + " inner join tmp_seizure_memo sm "
                    + " on   sm.SEIZURE_NUM=p.SEIZURE_NUM and sm.LANG_CD=p.LANG_CD    "
                    + " where   t.LANG_CD = ? and "
                    + "  t.PERSON_CODE = ? "
                    + "and sm.FIR_REG_NUM = ?"
                    + " and t.rec_seq_num=?"
                    + " order by addr_type desc ";

            psmt = con.prepareStatement(query);
            psmt.setString(1, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            psmt.setString(2, String.valueOf(personDetailsDto.getCoreInfoDto().getPersonCode()));
            // Both values are converted with String.valueOf before binding, so the FIR number and
            // temporary sequence number are compared as text.
            psmt.setString(3, String.valueOf(propertySeizureBaseDto.getFirRegistrationNumber()));
            psmt.setString(4, String.valueOf(propertySeizureBaseDto.getTempSequenceNumber()));
            rs = psmt.executeQuery();
            while (rs.next()) {
                AddressDto addressDto = new AddressDto();
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("address_line_2"));
                addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                addressDto.setCountryNameId(rs.getInt("COUNTRY_CD"));
                // The DEFAULT_VALUE marker is removed first. If nothing is left and the country id
                // is 80, the JALVOVIA_SELECT_COMBO property text is shown. For any other country the
                // empty string is kept.
                String state = rs.getString("STATE").replace("DEFAULT_VALUE", "");
                if (state == null || state.isEmpty()) {
                    if (addressDto.getCountryNameId() == 80) {
                        addressDto.setStateName((CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")));
                    } else {
                        addressDto.setStateName(state);
                    }
                } else {
                    addressDto.setStateName(state);
                }
                addressDto.setStateId(rs.getInt("STATE_CD"));
                // Same fallback as the state name. For example, "DEFAULT_VALUE" becomes "", which
                // shows the JALVOVIA_SELECT_COMBO text when the country id is 80, but stays ""
                // when the country id is 5.
                String district = rs.getString("DISTRICT").replace("DEFAULT_VALUE", "");
                if (district == null || district.isEmpty()) {
                    if (addressDto.getCountryNameId() == 80) {
                        addressDto.setDistrict((CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")));
                    } else {
                        addressDto.setDistrict(district);
                    }
                } else {
                    addressDto.setDistrict(district);
                }
                addressDto.setDistrictId(rs.getInt("DISTRICT_CD"));

                // The PS column is wrapped in ifnull in this query, so the marker is stripped from
                // a string that is at worst empty, and there is no select-prompt fallback.
                addressDto.setPoliceStation(rs.getString("ps").replace("DEFAULT_VALUE", ""));
                addressDto.setPoliceStationId(rs.getInt("PS_CD"));

                // Unlike the other two methods there is no else branch, so a flag value other than
                // Y or N sets neither flag.
                if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setPermanentAddressSameAsPresent(true);
                } else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setNotPermanentAddressSameAsPresent(true);
                }

                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }

                // Rows are handed over in the descending address-type order produced by the query.
                personDetailsDto.getCoreInfoDto().setAddressDtoList(addressDto);

            }
        } catch (SQLException ex) {
            // Only SQL errors are logged here; parse failures on address type or pincode
            // propagate, and addresses added before the failure stay on the dto.
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }

}
