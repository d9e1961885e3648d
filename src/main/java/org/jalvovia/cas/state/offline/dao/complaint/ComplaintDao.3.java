/*
 * Looks up master-data values for the complaint screens and saves a complainant as a person record
 * with a permanent address and national identification rows. Each lookup method takes one code or
 * name, runs a single-parameter query on a connection from getConnection, and returns the last
 * matching column value, or null when nothing matches. complaintPersonalSave inserts into
 * t_person_info on the caller's connection, then calls complaintAddressPermanentSave, which in
 * turn calls complaintAddressPresentSave, and finally calls saveIdentification, passing each the
 * generated person code. The insert methods append some values as SQL literals and collect the
 * rest in a list that bindStrings binds to the '?' placeholders in order. None of the save methods
 * commits, rolls back or closes the connection, so the caller controls the transaction.
 */
package org.jalvovia.cas.state.offline.dao.complaint;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.bean.TComplaintIdentification;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/*
 * Data access for complaints.
 */
public class ComplaintDao extends JalvoviaBaseDao {

    /**
     * One logger instance shared by every ComplaintDao; the numeric first argument passed to log
     * is handed through to JalvoviaLogger unchanged.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
 

    /**
     * Returns the next file serial number for one complaint registration number as a string; SQL
     * errors propagate to the caller instead of being caught.
     */
    public String getMaxComplaintFileID(String comlreg) throws SQLException, Exception {
        String lastComplaintFile_CODE = null;
        Connection con = getConnection();
        ResultSet rs = null;

        // The aggregate adds one to the highest existing serial, so serials 1, 2 and 3 give "4";
        // when the registration number has no files, MAX is NULL, NULL + 1 is NULL, and the method
        // returns null.
        String maxSql = "select max(COMPLAINT_FILE_SRNO)+1 AS COMPLAINT_FILE_SRNO " + "from t_complaint_files "
                + "where COMPLaint_REG_NUM = ? ";
        PreparedStatement pd = con.prepareStatement(maxSql);
        pd.setString(1, comlreg);
        rs = pd.executeQuery();
        // An aggregate without GROUP BY yields exactly one row, so this loop reads the single
        // computed value.
        while (rs.next()) {
            lastComplaintFile_CODE = rs.getString("COMPLAINT_FILE_SRNO");
        }
        return lastComplaintFile_CODE;

    }

    // ------------For Personal Info

    public String loadCountryENG(String countryCode) {
        String countryComboItems = null;
        Connection con = getConnection();

        PreparedStatement smt = null;
        ResultSet rs = null;

        try {

            // The language id of the logged-in user is concatenated into the SQL as a literal, so
            // only the nationality name in the user's language is matched; only the code is a
            // bound parameter.
            String loadCountryComboItemQuery = "select  NATIONALITY "
                    + "from m_nationality where nationality_cd=?"
                    + " and lang_cd = " + CCTNSAPP.getLoggedInUserDto().getLanguageId();
            smt = con.prepareStatement(loadCountryComboItemQuery);
            smt.setString(1, countryCode);
            rs = smt.executeQuery();
            while (rs.next()) {
                countryComboItems = rs.getString("NATIONALITY");

            }
        } catch (SQLException ex) {

            // The exception's string form is shown to the user with its first 22 characters
            // removed, and the exception is then logged.
            StringBuilder buf = new StringBuilder();
            buf.append(ex);
            if (buf.length() > 0) {
                JALVOVIAUtil.showErrorMessage("Complaint", buf.delete(0, 22).toString());
            }
           jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }
        return countryComboItems;
    }

    /**
     * Reverse of loadStateENG: maps a state name to its code. There is no language filter, so if
     * several rows share the name, the code from the last row read is returned.
     */
    public String loadStateCD(String stateENG) {
        String stateComboItems = null;

        Connection con = null;
        PreparedStatement smt = null;

        try {
            con = getConnection();
            String loadStateComboItemsQuery = "select state_cd  from m_state  "
                    + "where state=?";
            smt = con.prepareStatement(loadStateComboItemsQuery);
            smt.setString(1, stateENG);
            // SQL errors are logged and swallowed, so callers receive null both on failure and
            // when no state matches.
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                stateComboItems = rs.getString("state_cd");
            }
        } catch (SQLException ex) {
           jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }

        }
        return stateComboItems;
    }

    /**
     * Returns the display name of a national id document type for the given type code; like the
     * other lookups it yields the last row read and null on no match or on an SQL error.
     */
    public String loadID(String idVal) {
        String nationENG = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = getConnection();
        try {

            String query1 = "select  NATIONAL_ID_TYPE_CD ,NATIONAL_ID_TYPE "
                    + "from m_national_id_doc_type where NATIONAL_ID_TYPE_CD=? ";
            smt = con.prepareStatement(query1);
            smt.setString(1, idVal);
            rs = smt.executeQuery();
            while (rs.next()) {
                nationENG = rs.getString("NATIONAL_ID_TYPE");

            }
        } catch (SQLException ex) {
            Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return nationENG;
    }

    // ---------------For Address information

    public String loadStateENG(String stateCD) {
        // Maps a state code to its name in the logged-in user's language, the counterpart of
        // loadStateCD.
        String stateComboItems = null;
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadStateComboItemsQuery = "select state from m_state  "
                    + "where state_cd=? and lang_cd = " + CCTNSAPP.getLoggedInUserDto().getLanguageId();
            smt = con.prepareStatement(loadStateComboItemsQuery);
            smt.setString(1, stateCD);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                stateComboItems = rs.getString("state");
            }
        } catch (SQLException ex) {
           jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }

        }

        return stateComboItems;
    }

    /**
     * Name-to-code lookup for districts, with no language filter; errors are only logged, so null
     * means either no match or a failed query.
     */
    public String loadDistrictCD(String districtENG) {
        String districtComboItems = null;

        Connection con = getConnection();
        try {
            String loadDistrictComboItemsQuery = "select district_cd from "
                    + "m_district where district =?";
            PreparedStatement smt = con.prepareStatement(loadDistrictComboItemsQuery);
            smt.setString(1, districtENG);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                districtComboItems = rs.getString("district_cd");
            }
        } catch (SQLException ex) {
           jalvoviaLogger.log(7, ex);
        }

        return districtComboItems;
    }

    /**
     * Code-to-name lookup for districts, restricted to the logged-in user's language by a literal
     * appended to the SQL.
     */
    public String loadDistrictEng(String districtCD) {
        String districtComboItems = null;
        Connection con = getConnection();
        try {
            String loadDistrictComboItemsQuery = "select district from "
                    + "m_district where district_cd =?" +" and lang_cd = " + CCTNSAPP.getLoggedInUserDto().getLanguageId();
            PreparedStatement smt = con.prepareStatement(loadDistrictComboItemsQuery);
            smt.setString(1, districtCD);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                districtComboItems = rs.getString("district");
            }
        } catch (SQLException ex) {
           jalvoviaLogger.log(7, ex);
        }

        return districtComboItems;
    }

    /**
     * Name-to-code lookup for police stations with no language filter; the last matching row wins.
     */
    public String loadPoliceStationCD(String psENG) {
        String psCD = null;
        Connection cons = getConnection();
        try {
            String loadpoliceStationComboItemsQuery = "select ps_cd from  "
                    + "m_police_station where ps=?";
            PreparedStatement smt = cons.prepareStatement(loadpoliceStationComboItemsQuery);
            smt.setString(1, psENG);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                psCD = rs.getString("ps_cd");
            }
        } catch (SQLException ex) {
           jalvoviaLogger.log(7, ex);
        }
        return psCD;
    }

    /**
     * Code-to-name lookup for police stations in the logged-in user's language; returns null when
     * the code is unknown or the query fails.
     */
    public String loadPoliceStationENG(String psCD) {
        String psCD1 = null;
        Connection cons = getConnection();
        try {
            String loadpoliceStationComboItemsQuery = "select ps  from  "
                    + "m_police_station where ps_cd=?"
                    + " and lang_cd = " + CCTNSAPP.getLoggedInUserDto().getLanguageId();
            PreparedStatement smt = cons.prepareStatement(loadpoliceStationComboItemsQuery);
            smt.setString(1, psCD);
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                psCD1 = rs.getString("ps");

            }
        } catch (SQLException ex) {
           jalvoviaLogger.log(7, ex);
        }
        return psCD1;
    }

    /*
     * Complaint PERSONAL SAVE
     */
    public String complaintPersonalSave(Connection conn, Object dtoObj) throws SQLException, Exception {
        // Inserts the complainant's t_person_info row on the given connection and returns the
        // newly generated person code, which the follow-on address and identification inserts
        // reuse as their foreign key.
        ComplaintDto dto = (ComplaintDto) dtoObj;
        StringBuilder sql = new StringBuilder();
        List<String> params = new ArrayList<String>();
        Connection con = conn;
        TComplaintIdentification d = new TComplaintIdentification();
        // the last identification in the list supplies the national id columns
        if (dto.getIdentificationList() != null) {
            // When the list is empty or null, d remains a freshly constructed
            // TComplaintIdentification, so the id number and type come from its default values.
            List ll = dto.getIdentificationList();
            for (int i = 0; i < ll.size(); i++) {
                d = (TComplaintIdentification) ll.get(i);
            }
        }
        sql.append("Insert into t_person_info");
        sql.append("(UID_NUM,LANG_CD,");
        sql.append("REG_YEAR, FIRST_NAME, MIDDLE_NAME, LAST_NAME, RELATION_TYPE_CD,");
        sql.append("RELATIVE_NAME,DOB , MOBILE_1,MOBILE_2,TELEPHONE,");
        sql.append("EMAIL,RECORD_CREATED_ON, RECORD_CREATED_BY,");
        sql.append("PERSON_CODE,NATIONAL_ID_NUM,NATIONAL_ID_TYPE_CD,");
        sql.append("PERSON_TYPE_CD,ORIGINAL_RECORD,RECORD_SYNC_FROM,NATIONALITY_CD)");
        sql.append("values(");

        // The UID is converted through BigDecimal and written as a numeric literal, with 0 when
        // absent; a value BigDecimal cannot parse throws before any insert runs.
        if (dto.getComplainantPeronalUID() != null) {
            sql.append(new BigDecimal(dto.getComplainantPeronalUID()));
        } else {
            sql.append(0);
        }
        sql.append(",");
        // Language id and registration year are literals, the year wrapped in quotes; the next
        // five placeholders take first, middle and last name, relation type and relative name, in
        // that order.
        sql.append(CCTNSAPP.getLoggedInUserDto().getLanguageId());
        sql.append(",'");
        sql.append(getYear());
        sql.append( "',?,?,?,?,?,");
        params.add(String.valueOf(dto.getComplainantPeronalFirstName()));
        params.add(String.valueOf(dto.getComplainantPeronalMiddleName()));
        params.add(String.valueOf(dto.getComplainantPeronalLastName()));
        params.add(String.valueOf(dto.getComplainantPeronalRelationType()));
        params.add(String.valueOf(dto.getComplainantPeronalRelativeName()));
        // Each optional column adds either a placeholder and a parameter or a literal, so the
        // placeholder count varies per call and the params list must be filled in exactly the same
        // order as the SQL text.
        if (dto.getComplainantPeronalDateOfBirth() != null) {
            sql.append( "?,");
            params.add(String.valueOf(dto.getComplainantPeronalDateOfBirth()));
        } else {
            sql.append("null");
            sql.append( ",");
        }
        // Missing mobile numbers are stored as the literal 0 instead of NULL, unlike the date of
        // birth.
        if (dto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne() != null) {
            sql.append( "?,");
            params.add(String.valueOf(dto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne()));
        } else {
            sql.append( 0);
            sql.append( ",");
        }
        if (dto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() != null) {
            sql.append( "?,");
            params.add(String.valueOf(dto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo()));
        } else {
            sql.append( 0);
            sql.append( ",");
        }
        // The landline goes in as a BigDecimal literal rather than a bound parameter, with 0 when
        // absent.
        if (dto.getComplainantPeronalLandlineNo() != null) {
            sql.append( new BigDecimal(dto.getComplainantPeronalLandlineNo()));
        } else {
            sql.append( 0);
        }
        sql.append( ",?,'");
        params.add(String.valueOf(dto.getComplainantPeronalEmailId()));
        // The creation timestamp comes from getServerDateNow and is written as a quoted literal;
        // the creating user is bound as a parameter.
        sql.append( getServerDateNow());
        sql.append( "',?,");
        params.add(String.valueOf(dto.getUser()));
        // The person code is generated on the same connection as the insert and is written
        // unquoted here, while the address insert quotes it.
        String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(
                34,
                CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), conn);
        sql.append( personCode);
        sql.append( ",?,?,");
        params.add(String.valueOf(d.getIdNumber()));
        // A missing id type is bound as SQL NULL, whereas saveIdentification substitutes type 1
        // for a missing type.
        params.add(d.getIdType() != null ? String.valueOf(d.getIdType()) : null);
        // Person type, original-record flag, sync source 'PS' and a null nationality code are
        // fixed literals on every insert.
        sql.append( 35);
        sql.append( ",");
        sql.append( 1);
        sql.append( ",'PS',null)");

        // The statement is prepared only after the SQL text is complete, and bindStrings numbers
        // the parameters from 1 in list order.
        PreparedStatement pst = con.prepareStatement(sql.toString());
        bindStrings(pst, params);
        pst.executeUpdate();
        /*
         * CALL ADDRESS SAVE METHOD
         */
        complaintAddressPermanentSave(conn, dtoObj, personCode);
        // The address save above has already run by this point, so if this identification insert
        // throws, the person and address rows stay on the connection until the caller commits or
        // rolls back.
        saveIdentification(conn, (ComplaintDto) dtoObj, personCode);
        return personCode;
    }

    /**
     * Inserts one t_person_nationality row per identification entry, each in its own prepared
     * statement; a null list inserts nothing.
     */
    public void saveIdentification(Connection conn, ComplaintDto dto, String personCode) throws SQLException, Exception {
        PreparedStatement pst = null;
        Connection con = conn;
        if (dto.getIdentificationList() != null) {
            List identificationList = dto.getIdentificationList();
            Iterator its = identificationList.listIterator();
            int i = 0;
            // serial numbers are the person code followed by "01", incremented per entry
            String serialNumber = personCode + StringPadding.leftPad("1", 2, "0");
            while (its.hasNext()) {
                TComplaintIdentification itss = (TComplaintIdentification) its.next();
                StringBuilder sql = new StringBuilder();
                List<String> params = new ArrayList<String>();
                sql.append("INSERT INTO  t_person_nationality");
                sql.append("(NATIONAL_ID_SRNO");
                sql.append(", LANG_CD");
                sql.append(", PERSON_CODE");
                sql.append(", NATIONAL_ID_TYPE");
                sql.append(", NATIONAL_ID_NUM");
                sql.append(", RECORD_CREATED_ON");
                sql.append(", RECORD_CREATED_BY");
                sql.append(",passport_issue_plc");
                sql.append(",passport_issue_dt");
                sql.append(",ORIGINAL_RECORD,RECORD_SYNC_FROM)");
                sql.append(" VALUES ( ");

                // The counter is pre-incremented, so the first entry stores the serial plus one:
                // person code 5000 gives the serial 500001, and the entries are stored as 500002,
                // 500003 and so on.
                sql.append(new BigInteger(serialNumber).add(new BigInteger("" + ++i)));
                sql.append(",");
                sql.append(CCTNSAPP.getLoggedInUserDto().getLanguageId());
                sql.append( ",");
                sql.append( personCode);
                sql.append( ",?");
                // An entry without an id type is stored with type "1".
                if (itss.getIdType() != null) {
                    params.add(String.valueOf(itss.getIdType()));
                } else {
                    params.add(String.valueOf(1));
                }
                sql.append( ", ?");
                params.add(String.valueOf(itss.getIdNumber()));
                sql.append( ", ");
                // The database's Now() stamps these rows, unlike the other inserts, which use the
                // getServerDateNow literal.
                sql.append( "Now()");
                sql.append(", ?");
                params.add(String.valueOf(dto.getUser()));
                // A missing passport place is stored as an empty string, while a missing passport
                // date becomes NULL.
                if (itss.getPassportPlace() != null) {
                    sql.append(", ?, ");
                    params.add(String.valueOf(itss.getPassportPlace()));
                } else {
                    sql.append(",'',");
                }
                if (itss.getPassportDate() != null) {
                    sql.append(" ? ");
                    params.add(String.valueOf(itss.getPassportDate()));
                } else {
                    sql.append("NULL");
                }
                sql.append(",");
                sql.append(1);
                sql.append( ",PS)");

                // Each iteration prepares a new statement and reassigns pst.
                pst = con.prepareStatement(sql.toString());
                bindStrings(pst, params);
                pst.executeUpdate();
            }
        }

    }

    /**
     * Inserts the permanent address (ADDR_TYPE 2) for the given person code, then delegates to
     * complaintAddressPresentSave and returns that method's result, not the permanent address code
     * generated here.
     */
    public String complaintAddressPermanentSave(Connection conn, Object objDto, String personCode)
            throws SQLException, Exception {

        ComplaintDto dto = (ComplaintDto) objDto;
        StringBuilder SqlAddress = new StringBuilder();
        List<String> params = new ArrayList<String>();
        PreparedStatement pst = null;
        Connection con = conn;
        SqlAddress.append("INSERT into t_person_address");
        SqlAddress.append("(ADDRESS_CD");
        SqlAddress.append(",LANG_CD");
        SqlAddress.append(",PERSON_CODE");
        SqlAddress.append(",ADDR_TYPE");
        SqlAddress.append(",ADDRESS_LINE_1");
        SqlAddress.append(",ADDRESS_LINE_2");
        SqlAddress.append(",ADDRESS_LINE_3");
        SqlAddress.append(",VILLAGE");
        SqlAddress.append(",TEHSIL");
        SqlAddress.append(",COUNTRY_CD");
        SqlAddress.append(",STATE_CD");
        SqlAddress.append(",DISTRICT_CD");
        SqlAddress.append(",PS_CD");
        SqlAddress.append(",PINCODE");
        SqlAddress.append(",RECORD_CREATED_ON");
        SqlAddress.append(",RECORD_CREATED_BY");
        SqlAddress.append(",ORIGINAL_RECORD");
        SqlAddress.append(",IS_PERM_ADDR_SAME,RECORD_SYNC_FROM)");
        SqlAddress.append("values(");

        // The address code is generated per police station on the caller's connection before the
        // insert, and is appended unquoted.
        String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(
                CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), 2, con);

        SqlAddress.append(addressCode);
        SqlAddress.append(",");
        SqlAddress.append(CCTNSAPP.getLoggedInUserDto().getLanguageId());
        // The person code is quoted here, although the person insert writes it unquoted.
        SqlAddress.append(",'");
        SqlAddress.append(personCode);
        SqlAddress.append("',");
        SqlAddress.append(2);
        // House number, street, colony and village fill ADDRESS_LINE_1 to 3 and VILLAGE; TEHSIL
        // always receives the empty string from the quote pair that follows.
        SqlAddress.append(",?,?,?,?,'");
        params.add(String.valueOf(dto.getComplainantAddresscomplainantPermanentHouseNo()));
        params.add(String.valueOf(dto.getComplainantAddressPermanentStreetName()));
        params.add(String.valueOf(dto.getComplainantAddressPermanentColonyLocalityArea()));
        params.add(String.valueOf(dto.getComplainantAddressPermanentVillageTownCity()));
        SqlAddress.append( "',");
        // Country, state, district and police station each become a bound parameter when present
        // and the literal 0 when absent, which keeps the columns aligned with the VALUES list.
        if (dto.getComplainantAddressPermanentCountry() != null) {
            SqlAddress.append( "?");
            params.add(String.valueOf(dto.getComplainantAddressPermanentCountry()));
        } else {
            SqlAddress.append( 0);
        }
        SqlAddress.append( ",");
        if (dto.getComplainantAddressPermanentState() != null) {
            SqlAddress.append( "?");
            params.add(String.valueOf(dto.getComplainantAddressPermanentState()));
        } else {
            SqlAddress.append( 0);
        }
        SqlAddress.append( ",");
        if (dto.getComplainantAddressPermanentDistrict() != null) {
            SqlAddress.append( "?");
            params.add(String.valueOf(dto.getComplainantAddressPermanentDistrict()));
        } else {
            SqlAddress.append( 0);
        }
        SqlAddress.append( ",");
        if (dto.getComplainantAddressPermanentPoliceStation() != null) {
            SqlAddress.append( "?");
            params.add(String.valueOf(dto.getComplainantAddressPermanentPoliceStation()));
        } else {
            SqlAddress.append( 0);
        }
        SqlAddress.append( ",?");
        // A missing pincode is bound as SQL NULL rather than 0.
        params.add(dto.getComplainantAddressPermanentPincode() != null
                ? String.valueOf(dto.getComplainantAddressPermanentPincode()) : null);
        SqlAddress.append( ",'");
        SqlAddress.append( getServerDateNow());
        SqlAddress.append( "',?,");
        params.add(String.valueOf(dto.getUser()));
        SqlAddress.append( 1);
        SqlAddress.append( ",?");
        // The permanent-same flag is bound through String.valueOf, so its string form reaches the
        // IS_PERM_ADDR_SAME column.
        params.add(String.valueOf(dto.getIsPermanentSame()));
        SqlAddress.append( ",PS)");
        pst = con.prepareStatement(SqlAddress.toString());
        bindStrings(pst, params);
        pst.executeUpdate();

        // the present address is saved right after the permanent one
        String lastAddressCd = complaintAddressPresentSave(con, objDto, personCode);
        // The value returned is the one produced by the present-address save.
        return lastAddressCd;
    }

    /**
     * Binds every parameter with setString at positions 1 to n in list order; a null element binds
     * SQL NULL, and the caller must have added exactly one element per placeholder.
     */
    private static void bindStrings(PreparedStatement pst, List<String> params) throws SQLException {
        for (int i = 0; i < params.size(); i++) {
            pst.setString(i + 1, params.get(i));
        }
    }

}
