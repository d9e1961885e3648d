/*
 * Inserts complaint and accused person rows and their addresses into t_person_info and
 * t_person_address, and searches complaints by person details. Each insert builds its SQL text
 * piece by piece. Generated codes, the language id, the server date and fixed flags go straight
 * into the text, while names, address lines and nullable codes are bound as parameters. For the
 * accused, accusedPersonalSave inserts the person and then calls accusedAddressPresentSave. That
 * method in turn calls accusedAddressPermanentSave, so one call writes the person plus a type 1
 * and a type 2 address on the caller's connection. Address and person codes come from
 * JALVOVIANumberGeneratorBo keyed on the logged-in user's police station.
 */
package org.jalvovia.cas.state.offline.dao.complaint;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jalvovia.cas.state.offline.bean.ComplaintSearchBean;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class ComplaintDao extends JalvoviaBaseDao {
    
    /*
        This Save complainant present address

        return type==String.
    */
    public String complaintAddressPresentSave(Connection con, Object obj, String personCode) throws SQLException, Exception {
        // The object must be a ComplaintDto or the cast throws ClassCastException before anything
        // is written.
        ComplaintDto dto = (ComplaintDto) obj;
        PreparedStatement pst = null;
        StringBuilder SqlAddress = new StringBuilder();
        SqlAddress.append("INSERT into t_person_address");
        SqlAddress.append("(ADDRESS_CD");                            //1
        SqlAddress.append(",LANG_CD");                               //2
        SqlAddress.append(",PERSON_CODE");                           //3
        SqlAddress.append(",ADDR_TYPE");                             //4
        SqlAddress.append(",ADDRESS_LINE_1");                        //5
        SqlAddress.append(",ADDRESS_LINE_2");                        //6
        SqlAddress.append(",ADDRESS_LINE_3");                        //7
        SqlAddress.append(",VILLAGE");                               //8
        SqlAddress.append(",TEHSIL");                                //9
        SqlAddress.append(",COUNTRY_CD");                            //10
        SqlAddress.append(",STATE_CD");                              //11
        SqlAddress.append(",DISTRICT_CD");                           //12
        SqlAddress.append(",PS_CD");                                 //13
        SqlAddress.append(",PINCODE");                               //14
        SqlAddress.append(",RECORD_CREATED_ON");                    //15
        SqlAddress.append(",RECORD_CREATED_BY");                    //16
        SqlAddress.append(",ORIGINAL_RECORD");                       //17
        SqlAddress.append(",IS_PERM_ADDR_SAME,RECORD_SYNC_FROM)");   //18,19

        // The values list must match the nineteen columns above in order; the numbered column
        // comments are the map used when adding or moving a value.
        SqlAddress.append("values(");
        // Address type 1 is passed to the generator, matching the ADDR_TYPE value written below
        // for the present address.
        String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), 1, con);
        SqlAddress.append(addressCode);
        SqlAddress.append(",");
        SqlAddress.append(CCTNSAPP.getLoggedInUserDto().getLanguageId());
        SqlAddress.append(",'");
        // The person code is wrapped in single quotes here, so it is sent as a string literal.
        SqlAddress.append(personCode);
        SqlAddress.append("',");
        SqlAddress.append(1);
        // address lines, village and tehsil are bound as parameters below
        SqlAddress.append(",?,?,?,?,?,");
        // Holds the values for every placeholder after the fifth, in placeholder order. Each null
        // geographic code writes a literal SQL null into the text and adds nothing here, which
        // keeps positions aligned.
        List<Object> params = new ArrayList<>();
        if (dto.getComplainantAddressPresentCountry() != null) {
            SqlAddress.append("?");
            params.add(dto.getComplainantAddressPresentCountry());

        } else {
            SqlAddress.append("null");
        }
        SqlAddress.append(",");
        if (dto.getComplainantAddressPresentState() != null) {
            SqlAddress.append("?");
            params.add(dto.getComplainantAddressPresentState());
        } else {
            SqlAddress.append("null");
        }
        SqlAddress.append(",");
        if (dto.getComplainantAddressPresentDistrict() != null) {
            SqlAddress.append("?");
            params.add(dto.getComplainantAddressPresentDistrict());
        } else {
            SqlAddress.append("null");
        }
        SqlAddress.append(",");
        if (dto.getComplainantAddresscomplainantPresentPoliceStation() != null) {
            SqlAddress.append("?");
            params.add(dto.getComplainantAddresscomplainantPresentPoliceStation());
        } else {
            SqlAddress.append("null");
        }
        SqlAddress.append(",");
        // The pincode always gets a placeholder even when null; bindValues then sends it as SQL
        // NULL.
        SqlAddress.append("?");
        params.add(dto.getComplainantAddressPresentPincode());
        SqlAddress.append(",'");
        // The creation timestamp is taken from getServerDateNow and quoted as a literal rather
        // than bound.
        SqlAddress.append(getServerDateNow());
        SqlAddress.append("',?,");
        // String.valueOf turns a null user into the four-letter text "null" rather than SQL NULL.
        params.add(String.valueOf(dto.getUser()));
        SqlAddress.append(1);
        SqlAddress.append(",?");
        params.add(String.valueOf(dto.getIsPermanentSame()));
        // ORIGINAL_RECORD was written as 1 above, and the row ends with the bare token PS for
        // RECORD_SYNC_FROM.
        SqlAddress.append(",PS)");

        pst = con.prepareStatement(SqlAddress.toString());
        pst.setString(1, String.valueOf(dto.getComplainantAddressPresentHouseNo()));
        pst.setString(2, String.valueOf(dto.getComplainantAddressPresentStreetName()));
        pst.setString(3, String.valueOf(dto.getComplainantAddressPresentColonyLocalityArea()));
        pst.setString(4, String.valueOf(dto.getComplainantAddressPresentVillageTownCity()));
        pst.setString(5, String.valueOf(dto.getComplainantAddressPresentTehsilBlockMandal()));
        // Binding starts at 6 because placeholders 1 to 5 are the address text fields. Example:
        // with country, state and police station set but district null, params is [country, state,
        // policeStation, pincode, user, isPermSame], bound to positions 6 through 11.
        bindValues(pst, 6, params);
        pst.executeUpdate();

        // The result is the current maximum ADDRESS_CD, read through getMaxAddressID on the
        // connection from getConnection, not the con argument. The generated addressCode is not
        // returned directly.
        String lastAddressCD = getMaxAddressID();
        return lastAddressCD;
    }

    /**
     * Binds each list entry to consecutive positions from start. A null entry is set with setNull
     * and Types.NULL, and anything else goes through setObject, so the driver picks the SQL type
     * from the Java type.
     */
    private static void bindValues(PreparedStatement pst, int start, List<Object> values) throws SQLException {
        for (int i = 0; i < values.size(); i++) {
            Object value = values.get(i);
            if (value == null) {
                pst.setNull(start + i, Types.NULL);
            } else {
                pst.setObject(start + i, value);
            }
        }
    }

    // get max address id available from T_person address

    public String getMaxAddressID() {
        String lastAddress_CODE = null;
        // Uses a connection from getConnection instead of one passed in, so it may run outside the
        // caller's transaction.
        Connection con = getConnection();
        ResultSet rs = null;
        try {
            String maxSql = "Select max(ADDRESS_CD) from t_person_address";
            PreparedStatement pd = con.prepareStatement(maxSql);
            rs = pd.executeQuery();

            // An aggregate query returns one row, so the loop runs once. On an empty table MAX
            // gives SQL NULL and the method returns null.
            while (rs.next()) {
                lastAddress_CODE = rs.getString("max(ADDRESS_CD)");

            }
        } catch (SQLException ex) {
            // An SQLException is logged only, and the method then returns null to the caller.
            Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        return lastAddress_CODE;
    }
    /*
        This Save for accused personal
        return type==String.
        return PERSON_CODE 
    */
    public String accusedPersonalSave(Connection con, Object obj) throws SQLException, Exception {
        // Returns the generated person code. The address codes created further down the call chain
        // are dropped.
        ComplaintDto dto = (ComplaintDto) obj;

        StringBuilder sql = new StringBuilder();

        if (dto.getIdentificationList() != null) {
            List ll = dto.getIdentificationList();
            for (int i = 0; i < ll.size(); i++) {
            }
        }

        // Fourteen columns: UID and language, registration year, three names, two phone numbers,
        // created on and by, then person code, type, original flag and sync source.
        sql.append("Insert into t_person_info");
        sql.append("(UID_NUM,LANG_CD,"); // 1 & 2
        sql.append("REG_YEAR, FIRST_NAME, MIDDLE_NAME, LAST_NAME,"); //3 ,4,5,6,
        sql.append("MOBILE_1,MOBILE_2,"); // 7,8
        sql.append("RECORD_CREATED_ON, RECORD_CREATED_BY,"); //  9,10 
        sql.append("PERSON_CODE,PERSON_TYPE_CD,ORIGINAL_RECORD,RECORD_SYNC_FROM)");

        sql.append("values(");
        // UID, mobile and landline are written as numeric literals through BigDecimal, with 0
        // standing in when the getter returns null. A value BigDecimal cannot parse throws
        // NumberFormatException before the insert.
        if (dto.getAccusedPersonalUID() != null) {
            sql.append(new BigDecimal(dto.getAccusedPersonalUID()));
        } else {
            sql.append(0);
        }
        sql.append(",");
        sql.append(CCTNSAPP.getLoggedInUserDto().getLanguageId());
        sql.append(",'");
        // The registration year from getYear is quoted, and the next three placeholders take
        // first, middle and last name.
        sql.append(getYear());
        // first, middle and last name are bound as parameters below
        sql.append("',?,?,?,");
        if (dto.getAccusedPersonalMobile() != null) {
            sql.append(new BigDecimal(dto.getAccusedPersonalMobile()));
        } else {
            sql.append(0);
        }
        sql.append(",");

        if (dto.getAccusedPersonalLandlineNo() != null) {
            sql.append(new BigDecimal(dto.getAccusedPersonalLandlineNo()));
        } else {
            sql.append(0);
        }
        sql.append(",'");
        sql.append(getServerDateNow());
        // This fourth placeholder is RECORD_CREATED_BY, bound to the user at position 4.
        sql.append("',?,");

        // The person code is generated on the same connection before the insert. It is appended
        // unquoted, unlike the address inserts, which quote it.
        String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(35, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
        sql.append(personCode);
        sql.append(",");
        // PERSON_TYPE_CD and ORIGINAL_RECORD are fixed literals here, 34 and 1.
        sql.append(34);
        sql.append(",");
        sql.append(1);
        sql.append(",PS");
        sql.append(")");

        PreparedStatement pst = con.prepareStatement(sql.toString());
        // String.valueOf turns a null name into the text "null", which is stored as is.
        pst.setString(1, String.valueOf(dto.getAccusedPersonalFirstName()));
        pst.setString(2, String.valueOf(dto.getAccusedPersonalMiddleName()));
        pst.setString(3, String.valueOf(dto.getAccusedPersonalLastName()));
        pst.setString(4, String.valueOf(dto.getUser()));
        pst.executeUpdate();
        // Must run after the person insert so that the address rows refer to an existing person
        // code. It writes both the present and the permanent address.
        accusedAddressPresentSave(con, obj, personCode);
        return personCode;
    }
    /*  This Save for Accused permanent address
        return type==String.
        return address code which is of primary key in t_person_address table
    */

    public String accusedAddressPermanentSave(Connection con, Object obj, String personCode) throws SQLException, Exception {
        ComplaintDto dto = (ComplaintDto) obj;
        StringBuilder SqlAddress = new StringBuilder();
        PreparedStatement pst = null;
        SqlAddress.append("INSERT into t_person_address");
        SqlAddress.append("(ADDRESS_CD");                            //1
        SqlAddress.append(",LANG_CD");                               //2
        SqlAddress.append(",PERSON_CODE");                           //3
        SqlAddress.append(",ADDR_TYPE");                             //4
        SqlAddress.append(",ADDRESS_LINE_1");                        //5
        SqlAddress.append(",ADDRESS_LINE_2");                        //6
        SqlAddress.append(",ADDRESS_LINE_3");                        //7
        SqlAddress.append(",VILLAGE");                               //8
        SqlAddress.append(",TEHSIL");                                //9
        SqlAddress.append(",COUNTRY_CD");                            //10
        SqlAddress.append(",STATE_CD");                              //11
        SqlAddress.append(",DISTRICT_CD");                           //12
        SqlAddress.append(",PS_CD");                                 //13
        SqlAddress.append(",PINCODE");                               //14
        SqlAddress.append(",RECORD_CREATED_ON");                    //15
        SqlAddress.append(",RECORD_CREATED_BY");                    //16
        SqlAddress.append(",ORIGINAL_RECORD");                       //17
        SqlAddress.append(",IS_PERM_ADDR_SAME,RECORD_SYNC_FROM)");   //18,19

        SqlAddress.append("values(");
        // Address type 2 is passed to the generator for the permanent address, matching the
        // ADDR_TYPE 2 written into the text.
        String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), 2, con);
        SqlAddress.append(addressCode);
        SqlAddress.append(",");
        SqlAddress.append(CCTNSAPP.getLoggedInUserDto().getLanguageId());
        SqlAddress.append(",'");
        SqlAddress.append(personCode);
        SqlAddress.append("',");
        SqlAddress.append(2); // address type 2
        // address lines, village and tehsil are bound as parameters below
        SqlAddress.append(",?,?,?,?,?,");
        List<Object> params = new ArrayList<>();
        // Only the country code falls back here, and it writes 0 rather than SQL null when
        // missing. State, district and police station below always get placeholders.
        if (dto.getAccusedAddressPermanentCountry() != null) {
            SqlAddress.append("?");
            params.add(dto.getAccusedAddressPermanentCountry());

        } else {
            SqlAddress.append(0);
        }
        // State, district and police station are bound through String.valueOf, so a null getter
        // result is stored as the text "null", not SQL NULL.
        SqlAddress.append(",?");
        params.add(String.valueOf(dto.getAccusedntAddressPermanentState()));
        SqlAddress.append(",?");
        params.add(String.valueOf(dto.getAccusedAddressPermanentDistrict()));
        SqlAddress.append(",?");

        params.add(String.valueOf(dto.getAccusedAddressPermanentPoliceStation()));

        SqlAddress.append(",");

        SqlAddress.append("?");
        // The pincode is added without conversion, so a null here becomes SQL NULL through
        // bindValues.
        params.add(dto.getAccusedAddressPermanentPincode());
        SqlAddress.append(",'");
        SqlAddress.append(getServerDateNow());
        SqlAddress.append("',?,");
        params.add(String.valueOf(dto.getUser()));
        SqlAddress.append(1);
        SqlAddress.append(",?");
        // The same-as-present flag is the accused flag, also used for the present address row.
        params.add(String.valueOf(dto.getAccusedPermanentAddressSameAsPresent()));
        SqlAddress.append(",PS)");

        pst = con.prepareStatement(SqlAddress.toString());
        pst.setString(1, String.valueOf(dto.getAccusedAddressPermanentHouseNo()));
        pst.setString(2, String.valueOf(dto.getAccusedAddressPermanentStreetName()));
        pst.setString(3, String.valueOf(dto.getAccusedAddressPermanentColonyLocalityArea()));
        pst.setString(4, String.valueOf(dto.getAccusedAddressPermanentVillageTownCity()));
        pst.setString(5, String.valueOf(dto.getAccusedAddressPermanentTehsilBlockMandal()));
        bindValues(pst, 6, params);
        pst.executeUpdate();
        // Returns the code generated for this permanent row. accusedAddressPresentSave passes it
        // back up the chain.
        return addressCode;
    }

    public String accusedAddressPresentSave(Connection con, Object obj, String personCode) throws SQLException, Exception {
        ComplaintDto dto = (ComplaintDto) obj;
        PreparedStatement pst = null;
        StringBuilder SqlAddress = new StringBuilder();
        SqlAddress.append("INSERT into t_person_address");
        SqlAddress.append("(ADDRESS_CD");                            //1
        SqlAddress.append(",LANG_CD");                               //2
        SqlAddress.append(",PERSON_CODE");                           //3
        SqlAddress.append(",ADDR_TYPE");                             //4
        SqlAddress.append(",ADDRESS_LINE_1");                        //5
        SqlAddress.append(",ADDRESS_LINE_2");                        //6
        SqlAddress.append(",ADDRESS_LINE_3");                        //7
        SqlAddress.append(",VILLAGE");                               //8
        SqlAddress.append(",TEHSIL");                                //9
        SqlAddress.append(",COUNTRY_CD");                            //10
        SqlAddress.append(",STATE_CD");                              //11
        SqlAddress.append(",DISTRICT_CD");                           //12
        SqlAddress.append(",PS_CD");                                 //13
        SqlAddress.append(",PINCODE");                               //14
        SqlAddress.append(",RECORD_CREATED_ON");                    //15
        SqlAddress.append(",RECORD_CREATED_BY");                    //16
        SqlAddress.append(",ORIGINAL_RECORD");                       //17
        SqlAddress.append(",IS_PERM_ADDR_SAME,RECORD_SYNC_FROM)");   //18,19

        SqlAddress.append("values(");
        // Present address uses type 1 both for code generation and for ADDR_TYPE.
        String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), 1, con);
        SqlAddress.append(addressCode);
        SqlAddress.append(",");
        SqlAddress.append(CCTNSAPP.getLoggedInUserDto().getLanguageId());
        SqlAddress.append(",'");
        SqlAddress.append(personCode);
        SqlAddress.append("',");
        SqlAddress.append(1);
        // address lines, village and tehsil are bound as parameters below
        SqlAddress.append(",?,?,?,?,?,");
        List<Object> params = new ArrayList<>();
        // Unlike the complainant version, each missing accused code writes 0 into the text rather
        // than SQL null. It still skips the parameter, so later positions shift down by one.
        if (dto.getAccusedAddressPresentCountry() != null) {
            SqlAddress.append("?");
            params.add(dto.getAccusedAddressPresentCountry());
        } else {
            SqlAddress.append(0);
        }
        SqlAddress.append(",");
        if (dto.getAccusedAddressPresentState() != null) {
            SqlAddress.append("?");
            params.add(dto.getAccusedAddressPresentState());
        } else {
            SqlAddress.append(0);
        }
        SqlAddress.append(",");
        if (dto.getAccusedAddressPresentDistrict() != null) {
            SqlAddress.append("?");
            params.add(dto.getAccusedAddressPresentDistrict());
        } else {
            SqlAddress.append(0);
        }
        SqlAddress.append(",");
        if (dto.getAccusedAddressPresentPoliceStation() != null) {
            SqlAddress.append("?");
            params.add(dto.getAccusedAddressPresentPoliceStation());
        } else {
            SqlAddress.append(0);
        }
        SqlAddress.append(",");
        SqlAddress.append("?");
        params.add(dto.getAccusedAddressPresentPincode());
        SqlAddress.append(",'");
        SqlAddress.append(getServerDateNow());
        SqlAddress.append("',?,");
        params.add(String.valueOf(dto.getUser()));
        SqlAddress.append(1);
        SqlAddress.append(",?");
        // IS_PERM_ADDR_SAME for the present row takes the accused permanent-same-as-present flag.
        params.add(String.valueOf(dto.getAccusedPermanentAddressSameAsPresent()));
        SqlAddress.append(",PS)");

        pst = con.prepareStatement(SqlAddress.toString());
        pst.setString(1, String.valueOf(dto.getAccusedAddressPresentHouseNo()));
        pst.setString(2, String.valueOf(dto.getAccusedAddressPresentStreetName()));
        pst.setString(3, String.valueOf(dto.getAccusedAddressPresentColonyLocalityArea()));
        pst.setString(4, String.valueOf(dto.getAccusedAddressPresentVillageTownCity()));
        pst.setString(5, String.valueOf(dto.getAccusedAddressPresentTehsilBlockMandal()));
        bindValues(pst, 6, params);
        pst.executeUpdate();
        // Runs the permanent insert after the present one on the same connection and returns that
        // permanent address code, not the present one.
        String lastAddressCd = accusedAddressPermanentSave(con, obj, personCode);
        return lastAddressCd;
    }

    /*
    Searches complaint records joined with t_person_info
    by some criteria.
    return List<ComplaintSearchBean > with the complaint number, year, person code and names found
     
     */
    public List findComplaintPersonalRecords(String complaintNumber, String firstName,
            String midileName, String lastName, String dateOfBirth,
            String nationalIdNumner, String nationalIDType) {

        // Every argument must be non-null because each is tested with isEmpty, and an empty string
        // means that criterion is left out.
        StringBuilder sql = new StringBuilder();
        Connection con = getConnection();
        ResultSet rs = null;
        PreparedStatement pst = null;
        List<ComplaintSearchBean> complaintSearchList = new ArrayList<>();
        // search values, bound in order to the placeholders
        List<String> params = new ArrayList<>();
        try {
            sql.append("select cri.COMPL_REG_NUM,cri.compl_year,cri.COMPLAINT_PERSON_CD ");
            sql.append(",tpi.FIRST_NAME, tpi.MIDDLE_NAME, tpi.LAST_NAME ");
            sql.append("from t_complaint_reg_info as cri inner join t_person_info as tpi ");
            sql.append("on cri.COMPLAINT_PERSON_CD=tpi.PERSON_CODE  ");
            // Each filter that applies adds a LIKE clause and one params entry in the same order,
            // so placeholder i matches params entry i.
            sql.append("where cri.COMPL_REG_NUM ");
            if (!complaintNumber.isEmpty()) {
                sql.append("like ? ");
                // The value is wrapped for a substring match; complaintNumber "12" becomes "%12%".
                params.add("%" + complaintNumber + "%");
            }
            if (!firstName.isEmpty()) {
                sql.append("and tpi.FIRST_NAME ");
                sql.append("like ? ");
                params.add("%" + firstName + "%");
            }
            if (!midileName.isEmpty()) {
                sql.append(" and tpi.MIDDLE_NAME ");
                sql.append("like ? ");
                params.add("%" + midileName + "%");
            }
            if (!lastName.isEmpty()) {
                sql.append("and tpi.LAST_NAME like ");
                sql.append("? ");
                params.add("%" + lastName + "%");
            }
            if (!dateOfBirth.isEmpty()) {
                sql.append("and tpi.DOB ");
                sql.append("like ? ");
                // The date pattern gets a space before the closing wildcard; an input X is bound
                // as "%X %".
                params.add("%" + dateOfBirth + " %");
            }
            if (!nationalIdNumner.isEmpty()) {
                sql.append("and tpi.NATIONAL_ID_NUM ");
                sql.append("like ? ");
                params.add("%" + nationalIdNumner + "%");
            }
            if (!nationalIDType.isEmpty()) {
                sql.append("and tpi.NATIONAL_ID_TYPE_CD ");
                sql.append("like ? ");
                params.add("%" + nationalIDType + "%");
            }
            pst = con.prepareStatement(sql.toString());
            // Every parameter is bound as a string, including date and id-type values, and the
            // database handles the LIKE comparison.
            for (int i = 0; i < params.size(); i++) {
                pst.setString(i + 1, params.get(i));
            }
            rs = pst.executeQuery();

            // Each joined row becomes one ComplaintSearchBean holding complaint number, year,
            // person code and the three names.
            while (rs.next()) {
                ComplaintSearchBean bean = new ComplaintSearchBean();
                bean.setComplaintNumber(rs.getString("COMPL_REG_NUM"));
                bean.setComplRegYear(rs.getString("COMPL_YEAR"));
                bean.setComplainantPersonalCode(rs.getString("COMPLAINT_PERSON_CD"));
                bean.setFirstName(rs.getString("FIRST_NAME"));
                bean.setMidileName(rs.getString("MIDDLE_NAME"));
                bean.setLastName(rs.getString("LAST_NAME"));
                complaintSearchList.add(bean);
            }

        } catch (SQLException ex) {
            // The exception text is trimmed of its last ten characters before it is shown in a
            // dialog titled Search. The full exception is then logged.
            StringBuilder buf = new StringBuilder();
            buf.append(ex);
            JALVOVIAUtil.showErrorMessage("Search", buf.delete(buf.length() - 10, buf.length()).toString());
            Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        // On an SQLException the list holds whatever rows were read before the failure, often
        // none, and is still returned rather than null.
        return complaintSearchList;
    }
}
