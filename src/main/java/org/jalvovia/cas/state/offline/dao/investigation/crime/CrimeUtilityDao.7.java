/*
 * Runs read-only lookups for crime-registration screens against master and transaction tables. The
 * combo loaders open a connection from the base DAO, turn each row into a code-to-label map entry,
 * and mostly return it through the shared utility's sortHashMap. The "last row" and row-count
 * helpers run on a connection supplied by the caller and return the trailing digits of the highest
 * stored code as a number or string, falling back to 0 when no row matches. The validators return
 * true when at least one matching row exists and false otherwise, including when the query fails.
 * The only state shared across calls is the static logger and the per-instance utility object.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.bean.OfficeTypeBean;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;

/**
 * DAO that runs database lookups for crime-related combo boxes, office lists,
 * and record-number checks.
 */
public class CrimeUtilityDao extends JalvoviaBaseDao {

    /**
     * Shared by all instances. Every method logs its entry at level 6, and every catch block logs
     * the exception at level 7.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Used only to pass combo maps through sortHashMap before they are returned.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

    /**
     * Method to Load the office type based on the district name.\n
     * This is used for Holl Distirct for finding the office address..
     *
     * @param districtName
     * @return ArrayList
     */
    public List<OfficeTypeBean> loadHollDistrictOfficeAddress(String districtName) {
        // Returns one bean per office in the named district. SQL errors are logged rather than
        // thrown, so callers get an empty or partly filled list on failure.
        jalvoviaLogger.log(6, "Inside loadHollDistrictOfficeAddress(String districtName)");
        List<OfficeTypeBean> officeTypeList = new ArrayList<>();
        PreparedStatement smt = null;
        try {
            Connection con = getConnection();
            // The subquery turns the district name into its code. If no district has that name,
            // the subquery yields NULL, the equality is never true in SQL, and the list comes back
            // empty.
            String officeSQL = "select Office_cd,Office_type_cd,Office_type_desc,district_cd,ps_cd,office_name from m_office_types where district_cd=(select district_cd from m_district where district=?)";
            smt = con.prepareStatement(officeSQL);
            smt.setString(1, districtName);
            ResultSet rs = smt.executeQuery();
            // There is no ORDER BY, so the list keeps whatever row order the database returns.
            while (rs.next()) {
                OfficeTypeBean bean = new OfficeTypeBean();
                bean.setDistrict_cd(rs.getString("district_cd"));
                bean.setOffice_cd(rs.getString("Office_cd"));
                bean.setOffice_type_cd(rs.getString("Office_type_cd"));
                bean.setOffice_name(rs.getString("office_name"));
                bean.setOffice_type_desc(rs.getString("Office_type_desc"));
                bean.setPs_cd(rs.getString("ps_cd"));
                officeTypeList.add(bean);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return officeTypeList;
    }

    /**
     * Method to Load all the office type .\n
     * This is used for Holl Distirct for finding the office address..
     *
     * @return ArrayList
     */
    public List<OfficeTypeBean> loadHollOffice() {
        jalvoviaLogger.log(6, "Inside loadHollOffice()");
        List<OfficeTypeBean> officeTypeList = new ArrayList<>();
        PreparedStatement smt = null;
        try {
            Connection con = getConnection();
            // Same mapping as the district lookup, but with no WHERE clause, so every office row
            // is returned.
            String officeSQL = "select Office_cd,Office_type_cd,Office_type_desc,district_cd,ps_cd,office_name from m_office_types";
            smt = con.prepareStatement(officeSQL);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                OfficeTypeBean bean = new OfficeTypeBean();
                bean.setDistrict_cd(rs.getString("district_cd"));
                bean.setOffice_cd(rs.getString("Office_cd"));
                bean.setOffice_type_cd(rs.getString("Office_type_cd"));
                bean.setOffice_name(rs.getString("office_name"));
                bean.setOffice_type_desc(rs.getString("Office_type_desc"));
                bean.setPs_cd(rs.getString("ps_cd"));
                officeTypeList.add(bean);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return officeTypeList;
    }

    /**
     * Method to get the last row of the address code
     *
     * @param con
     * @param addressDto
     * @return
     * @throws SQLException
     * @throws Exception
     */
    public String getLastRowOfAddressCode(Connection con, AddressDto addressDto) throws SQLException, Exception {
        // Uses the caller's connection, so the lookup runs inside whatever transaction the caller
        // has open. SQL errors propagate to the caller instead of being logged here.
        jalvoviaLogger.log(6, "Inside getLastRowOfAddressCode(Connection con, AddressDto addressDto)");

        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "0";
        String rowQuery = "select max(address_cd) from t_person_address where  addr_Type=?";

        smt = con.prepareStatement(rowQuery);
        smt.setInt(1, addressDto.getAddressType());
        rs = smt.executeQuery();
        // An aggregate MAX query returns one row even when nothing matches. In that case its value
        // is NULL, which is why the null branch resets to "0".
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode != null) {
                // Keeps only the last 7 characters. For example, a maximum ending in "0000042"
                // yields "0000042", and the caller must parse it. Stored codes need at least 7
                // characters, otherwise substring throws StringIndexOutOfBoundsException.
                maxCode = maxCode.substring(maxCode.length() - 7, maxCode.length());
            } else {
                maxCode = "0";
            }
        }
        return maxCode;
    }

    /**
     * Method to get the last row of the person code.
     *
     * @param con
     * @param loggedInUserDto
     * @param personTypeCode
     * @return
     * @throws SQLException
     * @throws Exception
     */
    public String getLastRowOfPersonInfoCode(Connection con, LoggedInUserDto loggedInUserDto, int personTypeCode) throws SQLException, Exception {
        // Works like the address-code lookup, but filters by person type and keeps 5 trailing
        // characters instead of 7.
        jalvoviaLogger.log(6, "Inside getLastRowOfPersonInfoCode(Connection con, LoggedInUserDto loggedInUserDto, int personTypeCode)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "0";
        String rowQuery = "select max(person_code) from t_person_info where person_type_cd=?";
        smt = con.prepareStatement(rowQuery);
        smt.setInt(1, personTypeCode);
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode != null) {
                // A maximum ending in "00318" returns "00318". A code shorter than 5 characters
                // makes substring throw StringIndexOutOfBoundsException.
                maxCode = maxCode.substring(maxCode.length() - 5, maxCode.length());
            } else {
                maxCode = "0";
            }
        }
        return maxCode;
    }

    /**
     * Method to get the last row of the getgenerateNcrFileContentSerialNoLastRow
     *
     * @param con
     * @param ncrBaseDto
     * @return
     * @throws SQLException
     * @throws Exception
     */
    public int getgenerateNcrFileContentSerialNoLastRow(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        // Returns the numeric suffix of the highest file serial uploaded for one NCR, or 0 when
        // that NCR has no uploads.
        jalvoviaLogger.log(6, "Inside getgenerateNcrFileContentSerialNoLastRow(Connection con, NcrBaseDto ncrBaseDto)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery = "select max(ncr_file_srno) from t_ncr_file_uploads where ncr_reg_num=?";
        smt = con.prepareStatement(rowQuery);
        // The NCR number is parsed into a BigDecimal before binding. A non-numeric value throws
        // NumberFormatException, and null throws NullPointerException, before any query runs.
        smt.setBigDecimal(1, new BigDecimal(ncrBaseDto.getNcrNumber()));
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // Keeps the last two characters. For example, a maximum ending in "07" becomes
                // "07", and Integer.valueOf turns that into 7. A single-character value makes
                // substring throw.
                maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
            }
        }
        smt.close();
        // Integer.valueOf is auto-unboxed to the int return type. A non-digit in the kept suffix
        // throws NumberFormatException to the caller.
        return Integer.valueOf(maxCode);
    }

    /**
     * Method to get the last row of the act section code
     *
     * @param con
     * @param ncrBaseDto
     * @return
     * @throws SQLException
     * @throws Exception
     */
    public int getLastRowActSectionCode(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        // Same two-digit suffix logic as the file-serial lookup, but over act-section serials of
        // one NCR.
        jalvoviaLogger.log(6, "Inside  getLastRowActSectionCode(Connection con, NcrBaseDto ncrBaseDto)");

        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery = "select max(ncr_act_srno) from t_ncr_act_section where ncr_reg_num=?";
        smt = con.prepareStatement(rowQuery);
        // Here the NCR number is bound as a string, whereas the file-serial lookup binds it as a
        // BigDecimal.
        smt.setString(1, ncrBaseDto.getNcrNumber());
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // For example, a maximum act serial ending in "12" returns 12. With no sections
                // yet, the method returns 0.
                maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
            }
        }
        smt.close();
        return Integer.valueOf(maxCode);
    }

    /**
     * Method to get the last row of poi code
     *
     * @param con
     * @param ncrBaseDto
     * @param poiCategoryCode
     * @return
     * @throws SQLException
     * @throws Exception
     *
     */
    public int getLastRowPOICode(Connection con, NcrBaseDto ncrBaseDto, String poiCategoryCode) throws SQLException, Exception {
        // Finds the highest property registration number for a property category across all
        // stations and years.
        jalvoviaLogger.log(6, "Inside  getLastRowPOICode(Connection con, NcrBaseDto ncrBaseDto, String poiCategoryCode)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        // Only property_type_cd filters the rows, so the result is the same for every NCR passed
        // in.
        String rowQuery = "select max(prop_reg_num)  from t_property_info where property_type_cd=?";
        smt = con.prepareStatement(rowQuery);
        smt.setString(1, poiCategoryCode);
        rs = smt.executeQuery();
        if (rs.next()) {

            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // Keeps the last four characters. For example, a maximum ending in "0153" returns
                // 153. A value shorter than four characters makes substring throw.
                maxCode = maxCode.substring(maxCode.length() - 4, maxCode.length());
            }
        }
        smt.close();
        return Integer.valueOf(maxCode);
    }

    /**
     * Method to load the fire arm subtype combo items
     *
     * @param fireArmCode
     * @return
     * @throws SQLException
     */
    public Map<String, String> loadFireArmSubTypeComboItem(final String fireArmCode) throws SQLException {
        // Builds a subtype-code to subtype-name map for one firearm type. Both SQLException and
        // any other Exception are logged, so the caller receives whatever was collected.
        jalvoviaLogger.log(6, "Inside loadFireArmSubTypeComboItem(final String fireArmCode)");
        Map<String, String> fireArmSubTypeComboItems = new HashMap<>();
        String loadFireArmSubType;
        PreparedStatement psmt = null;
        ResultSet rslt = null;
        try {
            Connection con = getConnection();
            // The trailing space in the SQL is harmless. The subtype code becomes the map key, so
            // a duplicate code keeps the last row's label.
            loadFireArmSubType = "select ARMS_SUBTYPE_CD,ARMS_SUBTYPE from m_firearms_subtype  where ARMS_TYPE_CD=? ";
            psmt = con.prepareStatement(loadFireArmSubType);
            psmt.setString(1, fireArmCode);
            rslt = psmt.executeQuery();
            while (rslt.next()) {
                fireArmSubTypeComboItems.put(rslt.getString("ARMS_SUBTYPE_CD"), rslt.getString("ARMS_SUBTYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } catch (Exception x) {
            jalvoviaLogger.log(7, x);
        } finally {
            // The result set is closed before the statement that produced it.
            rslt.close();
            psmt.close();
        }
        return jalvoviaUtil.sortHashMap(fireArmSubTypeComboItems);
    }

    /**
     * Method to get the row count to insert into poi registration
     *
     * @param con
     * @param poiCategoryCode
     * @param psID
     * @return
     * @throws SQLException
     * @throws Exception
     */
    public int getPOIRowcount(Connection con, String poiCategoryCode, String psID) throws SQLException, Exception {
        // Unlike getLastRowPOICode, this narrows the maximum to one police station and the current
        // registration year.
        jalvoviaLogger.log(6, "Inside getPOIRowcount(Connection con, String poiCategoryCode, String psID)");
        int max = 0;
        PreparedStatement smt = null;
        ResultSet rs = null;

        String rowCountQuery = "select max(prop_reg_num) Prop_reg_numcount from t_property_info where property_type_cd=? and PS_CD=? and REG_YEAR=?";
        smt = con.prepareStatement(rowCountQuery);
        smt.setString(1, poiCategoryCode);
        smt.setString(2, psID);
        // The year comes from the JVM clock in its default time zone, not from the database
        // server.
        smt.setInt(3, Calendar.getInstance().get(Calendar.YEAR));
        rs = smt.executeQuery();
        // The aggregate returns at most one row, so the loop runs once and max ends up with that
        // row's value.
        while (rs.next()) {
            String maxNo = rs.getString("Prop_reg_numcount");
            // The value must be longer than four characters. For example, "12340027" becomes
            // "0027" and then 27. A null (nothing registered this year) or a value of four
            // characters or fewer leaves max at 0.
            if (maxNo != null && maxNo.length() > 4) {

                max = Integer.valueOf(maxNo.substring(maxNo.length() - 4, maxNo.length()));
            }
        }
        return max;

    }

    /**
     * Method to get the row count to insert into poi registration lost property
     *
     * @param con
     * @param poiCategoryCode
     * @param psID
     * @return
     * @throws SQLException
     * @throws Exception
     */
    public int getPOIRowcountLost(Connection con, String poiCategoryCode, String psID) throws SQLException, Exception {
        // Runs the same query with the same parsing as getPOIRowcount, so both return the same
        // number for the same category and station.
        jalvoviaLogger.log(6, "Inside getPOIRowcountLost(Connection con, String poiCategoryCode, String psID)");

        int max = 0;
        PreparedStatement smt = null;
        ResultSet rs = null;

        String rowCountQuery = "select max(prop_reg_num) Prop_reg_numcount from t_property_info where property_type_cd=? and PS_CD=? and REG_YEAR=?";
        smt = con.prepareStatement(rowCountQuery);
        smt.setString(1, poiCategoryCode);
        smt.setString(2, psID);
        smt.setInt(3, Calendar.getInstance().get(Calendar.YEAR));
        rs = smt.executeQuery();
        while (rs.next()) {
            String maxNo = rs.getString("Prop_reg_numcount");
            // A maximum of "55010009" yields 9. Null or four-character values return 0.
            if (maxNo != null && maxNo.length() > 4) {

                max = Integer.valueOf(maxNo.substring(maxNo.length() - 4, maxNo.length()));
            }
        }
        return max;
    }

    /**
     * Method to load the method of concealment combo items
     *
     * @return
     */
    public Map<String, String> loadmethodOfConcealmentComboItem() {
        // Returns a concealment-type code to label map. Query failures are logged and produce an
        // empty or partial map.
        jalvoviaLogger.log(6, "Inside loadmethodOfConcealmentComboItem()");
        Map<String, String> methodOfConcealmentComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // The ORDER BY is lost when rows go into the HashMap. The final order comes from
            // sortHashMap.
            final String loadMethodTypeComboItemsQuery = "select conceal_type_cd, conceal_type from m_drug_concealment_type order by conceal_type";
            smt = con.prepareStatement(loadMethodTypeComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                methodOfConcealmentComboItems.put(rs.getString("conceal_type_cd"), rs.getString("conceal_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                // The statement is closed before the connection. A failure while closing is logged
                // and does not stop the return.
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(methodOfConcealmentComboItems);
    }

    /**
     * Method to get the row count to insert into person info table
     *
     * @param addressType
     * @param con
     * @return
     * @throws SQLException
     */
    public int getPersonInfoRowcount(int addressType, Connection con) throws SQLException {
        // Returns the total number of person rows plus one, across all types. An empty table gives
        // 1, and 41 rows give 42.
        jalvoviaLogger.log(6, "Inside getPersonInfoRowcount(int addressType, Connection con)");
        int row = 0;
        PreparedStatement smt = null;
        ResultSet rs = null;

        // COUNT over a column skips rows where person_code is NULL, so those rows do not raise the
        // result.
        String rowCountQuery = "SELECT count(person_code)+1  person_count FROM t_person_info  ";
        smt = con.prepareStatement(rowCountQuery);
        rs = smt.executeQuery();
        while (rs.next()) {
            // The count arrives as a string and is parsed. Only one aggregate row exists, so row
            // holds that single value.
            row = Integer.parseInt(rs.getString("person_count"));
        }
        return row;
    }

    /**
     * Method to retrieve the categories from the property combo
     *
     * @return
     */
    public Map<String, String> loadCategoryComboItems() {
        // Returns a category code to category name map for the property combo. Failures are
        // logged, not thrown.
        jalvoviaLogger.log(6, "Inside loadCategoryComboItems()");
        Map<String, String> categoryComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            final String loadTribeComboItemsQuery = "SELECT category_cd,category FROM m_category order by category";
            smt = con.prepareStatement(loadTribeComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // Rows with a null code or null name are skipped, so the map never receives a null
                // key or value from this query.
                if (null != rs.getString("category_cd") && null != rs.getString("category")) {
                    categoryComboItems.put(rs.getString("category_cd"), rs.getString("category"));
                }
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(categoryComboItems);
    }

    /**
     * Method to load jewelry
     *
     * @return
     */
    public Map<String, String> loadJewelry() {
        // Returns a property code to property name map for one parent code of the property-type
        // table.
        jalvoviaLogger.log(6, "Inside loadJewelry()");
        Map<String, String> ComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            final String loadjewelryComboItemsQuery = " select property,property_cd from  m_property_type  where parent_cd = 17 ";

            smt = con.prepareStatement(loadjewelryComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // The code column is the key and the display name is the value, even though the
                // SELECT lists them the other way round.
                ComboItems.put(rs.getString("property_cd"), rs.getString("property"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(ComboItems);
    }

    /**
     * Method to load the poi categories combo items lost property
     *
     * @return
     * @throws SQLException
     */
    public Map<String, String> loadPOICategoriesComboItemLost() throws SQLException {
        // Returns a parent code to description map for the fixed set of parent codes in the query,
        // restricted to major_property = 1.
        jalvoviaLogger.log(6, "Inside loadPOICategoriesComboItemLost()");
        Map<String, String> automobilePOICategoriesComboItems;
        automobilePOICategoriesComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadPOICategoriesComboQuery = "select PARENT_CD,CODE_TYPE from m_parentcode where major_property=1 and parent_cd in(10,0,13,17,11)";
            smt = con.prepareStatement(loadPOICategoriesComboQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                automobilePOICategoriesComboItems.put(rs.getString("PARENT_CD"), rs.getString("CODE_TYPE"));
            }
        } catch (SQLException ex) {
            // A failing query is logged. Close failures in finally, however, propagate as
            // SQLException to the caller.
            jalvoviaLogger.log(7, ex);
        } finally {
            smt.close();
            con.close();
        }
        return jalvoviaUtil.sortHashMap(automobilePOICategoriesComboItems);
    }

    /**
     * Method to retrieve the Material from the Material Culture Property table
     *
     * @return
     * @throws SQLException
     */
    public Map<String, String> materialCulturalProperty() throws SQLException {
        // Returns a material code to material name map for cultural property.
        jalvoviaLogger.log(6, "Inside materialCulturalProperty()");
        Map<String, String> materialCult = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String matQuery = "select cult_prop_mat_cd,cult_prop_mat from  m_cultural_property_material order by cult_prop_mat";
            smt = con.prepareStatement(matQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                materialCult.put(rs.getString("cult_prop_mat_cd"), rs.getString("cult_prop_mat"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            smt.close();
            con.close();
        }
        // Unlike its siblings, this map is not passed through sortHashMap, so callers see HashMap
        // iteration order, not the query's ORDER BY.
        return materialCult;

    }

    /**
     * Method to get the nomenclature cultural property
     *
     * @return
     * @throws SQLException
     */
    public Map<String, String> nomenClatureCulturalProperty() throws SQLException {
        // Returns a cultural-property name code to name map, sorted by sortHashMap.
        jalvoviaLogger.log(6, "Inside nomenClatureCulturalProperty()");
        Map<String, String> nomen = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String nomenClature = "select cultural_prop_name_cd,cultural_prop_name from m_cultural_property_name order by  cultural_prop_name";
            smt = con.prepareStatement(nomenClature);
            rs = smt.executeQuery();
            while (rs.next()) {
                // A null name is stored as-is. specialFeature and culturalPropertyName replace
                // null with an empty string instead.
                nomen.put(rs.getString("cultural_prop_name_cd"), rs.getString("cultural_prop_name"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            smt.close();
            con.close();
        }
        return jalvoviaUtil.sortHashMap(nomen);

    }

    /**
     * Method to get the special feature from nomenclature cultural property
     *
     * @return
     * @throws SQLException
     */
    public Map<String, String> specialFeature() throws SQLException {
        // Returns a special-feature code to feature text map for cultural property.
        jalvoviaLogger.log(6, "Inside specialFeature()");
        Map<String, String> nomen = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String nomenClature = "select cultural_prop_feature_cd,cultural_prop_feat from m_cult_prop_spl_feature order by cultural_prop_feat";
            smt = con.prepareStatement(nomenClature);
            rs = smt.executeQuery();
            while (rs.next()) {
                // A null feature text is stored as an empty string, so the combo never shows a
                // null label.
                nomen.put(rs.getString("cultural_prop_feature_cd"), rs.getString("cultural_prop_feat") == null ? "" : rs.getString("cultural_prop_feat"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            smt.close();
            con.close();
        }
        return jalvoviaUtil.sortHashMap(nomen);

    }

    /**
     * Method to get the combo items for cultural property name
     *
     * @return
     * @throws SQLException
     */
    public Map<String, String> culturalPropertyName() throws SQLException {
        // Reads the same property-type table as loadJewelry, but for a different parent code, and
        // maps property code to property name.
        jalvoviaLogger.log(6, "Inside culturalPropertyName()");
        Map<String, String> nomen = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String nomenClature = "SELECT PROPERTY,PROPERTY_CD FROM M_PROPERTY_TYPE WHERE PARENT_CD = 10";
            smt = con.prepareStatement(nomenClature);
            rs = smt.executeQuery();
            while (rs.next()) {
                // Null names become empty strings here too.
                nomen.put(rs.getString("PROPERTY_CD"), rs.getString("PROPERTY") == null ? "" : rs.getString("PROPERTY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            smt.close();
            con.close();
        }
        return jalvoviaUtil.sortHashMap(nomen);
    }

    /**
     * Method to validate GD number with the given date.
     *
     * @param GdSno
     * @param date
     * @return
     */
    public boolean isValidGDNumForGivenDate(String GdSno, String date) {
        // Returns true when a general-diary entry with the given serial exists on the given date.
        // Returns false when none exists or when the query fails.
        jalvoviaLogger.log(6, "Inside isValidGDNumForGivenDate(String GdSno, String date)");
        boolean isGDValid = false;
        Connection con = null;
        PreparedStatement smt = null;
        // The serial is left-padded with zeros to three characters, so "7" becomes "007" and can
        // be compared with the embedded serial.
        String gdNum = StringPadding.leftPad(GdSno, 3, "0");
        // The caller's date string is converted to the SQL date text that the query then binds as
        // a parameter.
        String gdDate = JalvoviaFormatUtils.getStringSqlDate(date);
        try {
            con = getConnection();
            // SQL substring is 1-based, so this compares characters 16 to 18 of gd_num. Date()
            // drops the time part so that any entry made during that day matches.
            String query = "SELECT * FROM t_gd_entry WHERE substring(gd_num,16,3) = ? AND Date(gd_dt)=Date(?)";
            smt = con.prepareStatement(query);
            smt.setString(1, gdNum);
            smt.setString(2, gdDate);
            ResultSet rs = smt.executeQuery();
            // A single row is enough to make the result true. The loop simply reads any further
            // rows without changing the outcome.
            while (rs.next()) {
                isGDValid = true;
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return isGDValid;
    }

    /**
     * Method to validate whether is FIR is valid or not for the current year.
     *
     * @param firSno
     * @return
     */
    public boolean isValidFIR(String firSno) {
        // Returns true when an FIR with the given serial is registered in the current year.
        jalvoviaLogger.log(6, "Inside isValidFIR(String firSno)");
        boolean isFIRValid = false;
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // year(Now()) uses the database server's clock, whereas the POI row counts take the
            // year from the JVM.
            String query = "SELECT * FROM t_fir_registration WHERE FIR_SRNO = ?  And reg_year=year(Now())";
            smt = con.prepareStatement(query);
            smt.setString(1, firSno);

            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                isFIRValid = true;
            }
        } catch (SQLException ex) {
            // As with the GD check, an SQL failure is logged and reported as an invalid FIR.
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return isFIRValid;
    }
}
