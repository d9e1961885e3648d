/*
 * Reads reference tables to fill office lists and code-to-label maps for combo boxes, and reads
 * the highest stored codes or serial numbers from which a following identifier can be built. Most
 * lookup methods open their own connection, filter by the user's language id, collect rows into a
 * HashMap keyed by code, and return that map through jalvoviaUtil.sortHashMap. The serial methods
 * take the caller's connection, run a MAX aggregate and keep a fixed number of trailing
 * characters, returned as text, as an int or inside an open ResultSet. Lookup methods log a caught
 * SQLException and return what they gathered, while the serial methods and getPersonInfoRowcount
 * let SQLException reach the caller.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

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
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Lookup and last-serial queries shared across the application. Methods without a Connection
 * argument open their own through getConnection. Every method passes its resources to
 * releaseJDBCResources in a finally block, except the methods returning a ResultSet, which
 * release them only on failure and leave the open result set to the caller.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * Shared by all instances; each method logs its entry at level 6 and any exception it catches
     * at level 7 through this one logger.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Per-instance helper whose sortHashMap receives most combo maps before they are returned;
     * loadPOICategoriesComboItemLost returns its map without it.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();
    /**
     * @param districtName
     * @return List
     */
    public final List<OfficeTypeBean> loadHollDistrictOfficeAddress(String districtName)
    {
        jalvoviaLogger.log(6, "Inside loadHollDistrictOfficeAddress(String districtName)");
        List<OfficeTypeBean> officeTypeList=new ArrayList<OfficeTypeBean>();
        PreparedStatement smt =null;
        Connection con =null;
        ResultSet rs =null;
        try
        {
            con = getConnection();
            // The district name is turned into a code by a scalar subquery. A name with no match
            // makes the comparison null, so no offices come back. A name matching several
            // districts makes the database raise an error, which the catch below logs, leaving the
            // list empty.
            String officeSQL="select Office_cd,Office_type_cd,Office_type_desc,district_cd,ps_cd,office_name from m_office_types where district_cd=(select district_cd from m_district where district=?)";
            smt = con.prepareStatement(officeSQL);
            smt.setString(1, districtName);
            rs = smt.executeQuery();
            // Each row becomes a new OfficeTypeBean; columns are read by name, so reordering the
            // select list does not change the mapping.
            while(rs.next()){
                OfficeTypeBean bean = new OfficeTypeBean();
                bean.setDistrict_cd(rs.getString("district_cd"));
                bean.setOffice_cd(rs.getString("Office_cd"));
                bean.setOffice_type_cd(rs.getString("Office_type_cd"));
                bean.setOffice_name(rs.getString("office_name"));
                bean.setOffice_type_desc(rs.getString("Office_type_desc"));
                bean.setPs_cd(rs.getString("ps_cd"));
                officeTypeList.add(bean);
            }
        }
        catch (SQLException ex)
        {
            // The error is only logged. The caller gets the list built so far and cannot tell a
            // failure from a district with no offices.
            jalvoviaLogger.log(7, ex);
        }
        finally {
            releaseJDBCResources(con,rs,smt);
        }
        return officeTypeList;
    }

	  /**
     * @return List
     */
    public final List<OfficeTypeBean> loadHollOffice()
    {
        jalvoviaLogger.log(6, "Inside loadHollOffice()");
        List<OfficeTypeBean> officeTypeList=new ArrayList<OfficeTypeBean>();
        PreparedStatement smt =null;
        Connection con =null;
        ResultSet rs =null;
        try
        {
            con = getConnection();
            // Same columns and bean mapping as loadHollDistrictOfficeAddress but with no WHERE
            // clause, so every row of m_office_types is read.
            String officeSQL="select Office_cd,Office_type_cd,Office_type_desc,district_cd,ps_cd,office_name from m_office_types";
            smt = con.prepareStatement(officeSQL);
            rs = smt.executeQuery(officeSQL);
            while(rs.next()){
                OfficeTypeBean bean = new OfficeTypeBean();
                bean.setDistrict_cd(rs.getString("district_cd"));
                bean.setOffice_cd(rs.getString("Office_cd"));
                bean.setOffice_type_cd(rs.getString("Office_type_cd"));
                bean.setOffice_name(rs.getString("office_name"));
                bean.setOffice_type_desc(rs.getString("Office_type_desc"));
                bean.setPs_cd(rs.getString("ps_cd"));
                officeTypeList.add(bean);
            }
        }
        catch (SQLException ex)
        {
            jalvoviaLogger.log(7, ex);
        }
        finally {
            releaseJDBCResources(con,rs,smt);
        }
        return officeTypeList;
    }

    /**
     * @return address code
     * @throws SQLException
     * @throws Exception
     */
    public final String getLastRowOfAddressCode(Connection con, AddressDto addressDto) throws SQLException, Exception
    {
        jalvoviaLogger.log(6, "Inside getLastRowOfAddressCode(Connection con, AddressDto addressDto)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        // "0" is what the caller gets when no row comes back, for example when the HAVING filter
        // removes the single aggregate row because no address of this type exists.
        String maxCode = "0";
        String rowQuery = "select max(address_cd) as address_cd from t_person_address where  addr_Type=? having address_cd is not null";
        try
        {
            smt = con.prepareStatement(rowQuery);
            // The address type is bound as an int taken from addressDto, so addressDto must be
            // non-null.
            smt.setInt(1, addressDto.getAddressType());
            rs = smt.executeQuery();
            if (rs.next())
            {
            	maxCode = rs.getString(1);
	             // A null maximum that does reach this point is also turned into "0", matching the
	             // empty-result case.
	             if(maxCode!=null)
	             {
	                // Keeps the last seven characters, e.g. a maximum of "1200100000456" gives
	                // "0000456". A value shorter than seven characters makes substring throw
	                // StringIndexOutOfBoundsException, which leaves the method after the finally
	                // block runs.
	                maxCode = maxCode.substring(maxCode.length()-7,maxCode.length());
	             }
	             else
	             {
	            	 maxCode="0";
	             }
            }
        }
        finally
        {
            // The caller's connection goes to releaseJDBCResources together with the statement and
            // result set, so whatever that method does to a connection also happens to the one
            // passed in.
            releaseJDBCResources(con, rs, smt);
        }
        return maxCode;
    }

    /**
     * Gets the last row of person info code.
     * @param con
     *            the con
     * @param loggedInUserDto
     *            the logged in user dto
     * @param personTypeCode
     *            the person type code
     * @return the last row of person info code
     * @throws SQLException
     *             the SQL exception
     * @throws Exception
     *             the exception
     */
    public final String getLastRowOfPersonInfoCode(Connection con, LoggedInUserDto loggedInUserDto, int personTypeCode) throws SQLException,
            Exception
    {
        jalvoviaLogger.log(6,
                "Inside getLastRowOfPersonInfoCode(Connection con, LoggedInUserDto loggedInUserDto, int personTypeCode)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "0";
        String rowQuery = "select max(person_code) as person_code from t_person_info where person_type_cd=? having person_code is not null;";
        try
        {
            smt = con.prepareStatement(rowQuery);
            smt.setInt(1, personTypeCode);
            
            rs = smt.executeQuery();
            if (rs.next())
            {
                maxCode = rs.getString(1);
                // No null check here, unlike getLastRowOfAddressCode. The code depends on the
                // HAVING clause removing a null maximum. A value keeps its last five characters,
                // e.g. "1001202400017" gives "00017", and needs at least five.
                maxCode = maxCode.substring(maxCode.length() - 5, maxCode.length());
            }
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        return maxCode;
    }
    
    
    /**
     * Gets the last row of accused info code.
     * @param con
     *            the con
     * @param loggedInUserDto
     *            the logged in user dto
     * @param personTypeCode
     *            the person type code
     * @return the last row of accused info code
     * @throws SQLException
     *             the SQL exception
     * @throws Exception
     *             the exception
     */
    public final String getLastRowOfAccusedInfoCode(Connection con, LoggedInUserDto loggedInUserDto, int personTypeCode) throws SQLException,
            Exception
    {
        jalvoviaLogger.log(6,
                "Inside getLastRowOfPersonInfoCode(Connection con, LoggedInUserDto loggedInUserDto, int personTypeCode)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "0";
        // The query adds one to the maximum, so the text returned is already the following serial:
        // a maximum of 1001202400017 becomes 1001202400018, and the method returns "00018". No
        // type filter is bound, so the whole table is scanned.
        String rowQuery = "select max(accused_srno)+1  as code from t_accused_info having code is not null;";
        
        try
        {
            smt = con.prepareStatement(rowQuery);
            
            rs = smt.executeQuery();
            if (rs.next())
            {
                maxCode = rs.getString(1);
                maxCode = maxCode.substring(maxCode.length() - 5, maxCode.length());
            }
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        return maxCode;
    }

    /**
     * Gets the generate ncr file content serial no last row.
     * @param con
     *            the con
     * @param ncrBaseDto
     *            the ncr base dto
     * @return the generate ncr file content serial no last row
     * @throws SQLException
     *             the SQL exception
     * @throws Exception
     *             the exception
     */
    public final int getgenerateNcrFileContentSerialNoLastRow(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception
    {
        jalvoviaLogger.log(6,
                "Inside getgenerateNcrFileContentSerialNoLastRow(Connection con, NcrBaseDto ncrBaseDto)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "0";
        String rowQuery = "select max(ncr_file_srno) as ncr_file_srno from t_ncr_file_uploads where ncr_reg_num=? having ncr_file_srno is not null;";
        try
        {
            smt = con.prepareStatement(rowQuery);
            // The NCR number text is converted to BigDecimal for binding. Text that is not a valid
            // decimal makes the constructor throw NumberFormatException before the query runs.
            smt.setBigDecimal(1, new BigDecimal(ncrBaseDto.getNcrNumber()));
            rs = smt.executeQuery();
            // A MAX without GROUP BY yields at most one row, so this loop body runs at most once.
            while (rs.next())
            {
                // keep only the trailing serial digits of the stored code
                maxCode = rs.getString(1);
                // E.g. a maximum of "202400000507" gives "07", which Integer.parseInt turns into
                // 7. The stored value needs at least two characters.
                maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());

            }
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        // With no file row for the NCR number, the initial "0" parses to 0.
        return Integer.parseInt(maxCode);
    }

    /**
     * @param con
     * @param ncrBaseDto
     * @return maxcode
     * @throws SQLException
     * @throws Exception
     */
    public final int getLastRowActSectionCode(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception
    {
        jalvoviaLogger.log(6,
                "Inside  getLastRowActSectionCode(Connection con, NcrBaseDto ncrBaseDto)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "0";
        String rowQuery = "select max(ncr_act_srno) as ncr_act_srno from t_ncr_act_section where ncr_reg_num= ? having ncr_act_srno is not null;";
        try
        {
            smt = con.prepareStatement(rowQuery);
            // The NCR number is bound as a string here, so no numeric conversion happens in Java,
            // unlike getgenerateNcrFileContentSerialNoLastRow.
            smt.setString(1, ncrBaseDto.getNcrNumber());
            rs = smt.executeQuery();
            if (rs.next())
            {
                maxCode = rs.getString(1);
                if (maxCode == null)
                {
                    maxCode = "0";
                }
                else
                {
                    // Keeps the last two characters, e.g. "2024000112" gives "12" and the method
                    // returns 12.
                    maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());

                }
            }
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        // Integer.valueOf gives an Integer that is unboxed for the int return. "0" from an empty
        // result or from the null branch gives 0.
        return Integer.valueOf(maxCode);
    }

    /**
     * Gets the fire arm sub type combo item.
     * @param fireArmCode
     *            the fire arm code
     * @param loginDto
     *            the login dto
     * @return the fire arm sub type combo item
     * @throws SQLException
     *             the SQL exception
     */
    public final Map<String, String> loadFireArmSubTypeComboItem(final String fireArmCode, LoggedInUserDto loginDto) throws SQLException
    {
        jalvoviaLogger.log(6, "Inside loadFireArmSubTypeComboItem(final String fireArmCode)");
        Map<String, String> fireArmSubTypeComboItems = new HashMap<String, String>();
        ResultSet rslt = null;
        Connection con = null;
        PreparedStatement smt = null;
        try
        {
            con = getConnection();
            String loadFireArmSubType = "select ARMS_SUBTYPE_CD,ARMS_SUBTYPE from m_firearms_subtype  where ARMS_TYPE_CD=? and LANG_CD=?  ";
            smt = con.prepareStatement(loadFireArmSubType);
            smt.setString(1, fireArmCode);
            // The user's language id selects which translation of the sub-type labels is read.
            smt.setInt(2, loginDto.getLanguageId());
            rslt = smt.executeQuery();

            while (rslt.next())
            {
                // Keys are sub-type codes. If a code repeats, the later row's label replaces the
                // earlier one.
                fireArmSubTypeComboItems.put(rslt.getString("ARMS_SUBTYPE_CD"), rslt.getString("ARMS_SUBTYPE"));
            }
        }
        catch (SQLException ex)
        {
            jalvoviaLogger.log(7, ex);
        }
        catch (Exception x)
        {
            // This broader catch also takes runtime exceptions, such as the NullPointerException
            // from a null loginDto. The method then returns the sorted form of whatever was
            // collected, usually nothing.
            jalvoviaLogger.log(7, x);
        }
        finally
        {
            releaseJDBCResources(con, rslt, smt);
        }
        return jalvoviaUtil.sortHashMap(fireArmSubTypeComboItems);
    }

    /**
     * Gets the fire arm type combo items for FIR.
     * @param loginDto
     *            the login dto
     * @return the fire arm type combo items
     * @throws SQLException
     *             the SQL exception
     */
    public final Map<String, String> loadFireArmSubTypeComboItemForFIR(LoggedInUserDto loginDto) throws SQLException
    {
        jalvoviaLogger.log(6, "Inside loadFireArmSubTypeComboItem(final String fireArmCode)");
        Map<String, String> fireArmSubTypeComboItems = new HashMap<String, String>();
        ResultSet rslt = null;
        Connection con = null;
        PreparedStatement smt = null;
        try
        {
            con = getConnection();
            // Reads the top-level fire-arm types rather than sub-types, filtered only by language;
            // the map is keyed by FIRE_ARMS_CD.
            String loadFireArmSubType = "select FIRE_ARMS_CD,FIRE_ARMS from m_fire_arms_type where lang_cd=?  ";
            smt = con.prepareStatement(loadFireArmSubType);
            smt.setInt(1, loginDto.getLanguageId());
            rslt = smt.executeQuery();

            while (rslt.next())
            {
                fireArmSubTypeComboItems.put(rslt.getString("FIRE_ARMS_CD"), rslt.getString("FIRE_ARMS"));
            }
        }
        catch (SQLException ex)
        {
            jalvoviaLogger.log(7, ex);
        }
        catch (Exception x)
        {
            jalvoviaLogger.log(7, x);
        }
        finally
        {
            releaseJDBCResources(con, rslt, smt);
        }
        return jalvoviaUtil.sortHashMap(fireArmSubTypeComboItems);
    }

    /**
     * Gets the POI rowcount.
     * @param con
     *            the con
     * @param poiCategoryCode
     *            the POI category code
     * @param psID
     *            the PS id
     * @return the POI rowcount
     * @throws SQLException
     *             the SQL exception
     * @throws Exception
     *             the exception
     */
    public final int getPOIRowcount(Connection con, String poiCategoryCode, String psID) throws SQLException, Exception
    {
        jalvoviaLogger.log(6, "Inside getPOIRowcount(Connection con, String poiCategoryCode, String psID)");
        int max = 0;
        PreparedStatement smt = null;
        ResultSet rs = null;
        // The highest registration number is read per property type, police station and
        // registration year.
        String rowCountQuery = "select max(prop_reg_num) Prop_reg_numcount from t_property_info where property_type_cd=? " +
                "and PS_CD=? and REG_YEAR=?";
        try
        {
            smt = con.prepareStatement(rowCountQuery);
            smt.setString(1, poiCategoryCode);
            smt.setString(2, psID);
            // The year comes from the JVM's default calendar and time zone. Around the turn of the
            // year, the local clock decides which year's numbers are read.
            smt.setInt(3, Calendar.getInstance().get(Calendar.YEAR));
            rs = smt.executeQuery();

            while (rs.next())
            {
                String maxNo = rs.getString("Prop_reg_numcount");
                // A null maximum, or one of four characters or fewer, leaves max at 0.
                if (maxNo != null && maxNo.length() > 4)
                {
                    // E.g. "1001202400017" keeps "0017", giving 17. If those four characters are
                    // not digits, Integer.valueOf throws NumberFormatException to the caller.
                    maxNo = maxNo.substring(maxNo.length() - 4, maxNo.length());
                    max = Integer.valueOf(maxNo);
                }
            }
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        return max;
    }

    /**
     * Gets the POI rowcount lost.
     * @param con
     *            the con
     * @param poiCategoryCode
     *            the POI category code
     * @param psID
     *            the PS id
     * @return the POI rowcount lost
     * @throws SQLException
     *             the SQL exception
     * @throws Exception
     *             the exception
     */
    public final int getPOIRowcountLost(Connection con, String poiCategoryCode, String psID) throws SQLException, Exception
    {
        jalvoviaLogger.log(6, "Inside getPOIRowcountLost(Connection con, String poiCategoryCode, String psID)");
        int max = 0;
        PreparedStatement smt = null;
        ResultSet rs = null;
        // Query, binding and parsing are the same as in getPOIRowcount, so both methods return the
        // same number for the same arguments.
        String rowCountQuery = "select max(prop_reg_num) Prop_reg_numcount from t_property_info where property_type_cd=? " +
                "and PS_CD=? and REG_YEAR=?";

        try
        {
            smt = con.prepareStatement(rowCountQuery);
            smt.setString(1, poiCategoryCode);
            smt.setString(2, psID);
            smt.setInt(3, Calendar.getInstance().get(Calendar.YEAR));
            rs = smt.executeQuery();
            while (rs.next())
            {

                String maxNo = rs.getString("Prop_reg_numcount");
                if (maxNo != null && maxNo.length() > 4)
                {
                    maxNo = maxNo.substring(maxNo.length() - 4, maxNo.length());
                    max = Integer.valueOf(maxNo);
                }

            }
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        return max;
    }

    /**
     * @return methodOfConcealmentComboItems
     */
    public final Map<String, String> loadmethodOfConcealmentComboItem(LoggedInUserDto loginDto)
    {
        jalvoviaLogger.log(6, "Inside loadmethodOfConcealmentComboItem()");
        Map<String, String> methodOfConcealmentComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try
        {
            con = getConnection();
            // Only rows with record_status 'C' in the user's language are read. The ORDER BY is
            // not kept by the HashMap, so the order the caller sees comes from sortHashMap.
            String loadMethodTypeComboItemsQuery = "select conceal_type_cd, conceal_type from m_drug_concealment_type "
                    + "where LANG_CD=? and record_status='C' order by conceal_type";
            smt = con.prepareStatement(loadMethodTypeComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next())
            {
                methodOfConcealmentComboItems.put(rs.getString("conceal_type_cd"), rs.getString("conceal_type"));
            }
        }
        catch (SQLException ex)
        {
            // Only SQLException is caught. A null loginDto raises NullPointerException, which
            // leaves the method after the finally block.
            jalvoviaLogger.log(7, ex);
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(methodOfConcealmentComboItems);
    }
    
    
    /**
     * @param addressType
     * @return number of persons of the given type
     * @throws SQLException
     */
    public final int getPersonInfoRowcount(int addressType, Connection con) throws SQLException
    {
        jalvoviaLogger.log(6, "Inside getPersonInfoRowcount(int addressType, Connection con)");
        int row = 0;
        PreparedStatement smt = null;
        ResultSet rs = null;
        // The int is concatenated into the SQL inside quotes instead of being bound. Being an int,
        // it adds only digits and an optional minus sign, and the database compares that quoted
        // text with person_type_cd.
        String rowCountQuery = "SELECT count(person_code)  person_count FROM t_person_info  where person_type_cd='"
                + addressType + "'";
        try
        {
            smt = con.prepareStatement(rowCountQuery);
            rs = smt.executeQuery();
            // COUNT without GROUP BY returns exactly one row, so row ends as the count, which is 0
            // when no person has the type.
            while (rs.next())
            {
                row = Integer.parseInt(rs.getString("person_count"));
            }
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        return row;
    }
    
    /**
     * @param personType
     * @param con
     * @return result set holding the last person code
     * @throws SQLException
     */
    public final ResultSet getLastRowOfPersonInfoCode(int personType, Connection con, String policeStationCode) throws SQLException
    {
        jalvoviaLogger.log(6, "Inside getLastRowOfPersonInfoCode(int personType, Connection con)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        // SUBSTRING(person_code,1,LENGTH-9) keeps everything except the last nine characters and
        // compares it with the station code. RIGHT(...,5) keeps the last five characters of the
        // highest match. For example, "1001202400017" matches station "1001" and yields "00017".
        // The query always returns one row, holding null when nothing matches.
        String query = "SELECT  RIGHT(MAX(person_code),5) AS person_code FROM t_person_info WHERE person_type_cd = ? AND  SUBSTRING(person_code,1,(LENGTH(person_code)-9))  = ?";
        try
        {
            smt = con.prepareStatement(query);
            smt.setInt(1, personType);
            smt.setString(2, policeStationCode);

            // The statement is not returned separately. The caller can reach it only through
            // rs.getStatement() when closing.
            rs = smt.executeQuery();
        }
        catch (SQLException ex)
        {
            releaseJDBCResources(con, rs, smt);
            // The exception is rethrown after release, so the caller sees the failure rather than
            // a null result set.
            throw ex;
        }
        return rs;
    }
    
    /**
     * Returns an open ResultSet with one row whose code column holds the last five characters of
     * the highest accused_srno that starts with policeStationCode before its last nine characters,
     * or null when none matches. The caller closes it.
     */
    public final ResultSet getLastRowOfAccusedInfoCode(int personType, Connection con, String policeStationCode) throws SQLException
    {
        jalvoviaLogger.log(6, "Inside getLastRowOfPersonInfoCode(int personType, Connection con)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String query = "SELECT  RIGHT(MAX(accused_srno),5) AS code FROM t_accused_info "
        		+ "  where SUBSTRING(accused_srno,1,(LENGTH(accused_srno)-9))  = ?";
        try
        {
            smt = con.prepareStatement(query);
            // Only the station code is bound, so the maximum is taken across all accused rows of
            // that station.
            smt.setString(1, policeStationCode);

            rs = smt.executeQuery();
        }
        catch (SQLException ex)
        {
            releaseJDBCResources(con, rs, smt);
            throw ex;
        }
        return rs;
    }
    
  /**
   * Returns true when t_gd_entry has a row with the given gd_srno dated on the database server's
   * current day, otherwise false. A logged SQLException also gives false.
   */
  public final boolean isValidGDNumForToday(String  GdSno)
    {
        jalvoviaLogger.log(6, "Inside isValidGDNumForToday(String GdSno)");
        boolean isGDValid = false;
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try
        {
            con = getConnection(); 
            // DATE(SYSDATE()) takes today's date from the database clock, not the JVM's, so the
            // two can disagree near midnight.
            String query = "SELECT gd_num FROM t_gd_entry WHERE gd_srno =? AND DATE(gd_dt)=DATE(SYSDATE())";
            smt = con.prepareStatement(query);
            // GdSno must be integer text. Otherwise Integer.valueOf throws NumberFormatException,
            // which the SQLException handler does not catch, so it propagates after the finally
            // block.
            smt.setInt(1,Integer.valueOf(GdSno));           
            rs = smt.executeQuery();         
            while(rs.next())
            { 
            	// Any matching row sets the flag. Several rows for the same serial give the same
            	// true result.
            	isGDValid = true;
            }
        }
        catch (SQLException ex)
        {
            jalvoviaLogger.log(7, ex);
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        return isGDValid;
    }
    

    /**
     * @return CategoryComboItems
     */
    public final Map<String, String> loadCategoryComboItems(LoggedInUserDto loginDto)
    {
        jalvoviaLogger.log(6, "Inside loadCategoryComboItems()");
        Map<String, String> categoryComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try
        {
            con = getConnection();
            // Only current-status categories in the user's language are read. As in the other
            // lookups, the SQL ordering is not kept by the HashMap.
            String loadTribeComboItemsQuery = "SELECT category_cd,category FROM m_category where LANG_CD=? and record_status='C' order by category";
            smt = con.prepareStatement(loadTribeComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next())
            {
                categoryComboItems.put(rs.getString("category_cd"), rs.getString("category"));
            }
        }
        catch (SQLException ex)
        {
            jalvoviaLogger.log(7, ex);
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(categoryComboItems);
    }
    /**
     * @return ComboItems
     */
    public final Map<String, String> loadJewelry(LoggedInUserDto loginDto)
    {
        jalvoviaLogger.log(6, "Inside loadJewelry()");
        Map<String, String> ComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try
        {
            con = getConnection();
            // The parent code is fixed in the query text. Only the language is bound.
            String loadjewelryComboItemsQuery = "select property,property_cd from m_property_type where parent_cd = 17 And LANG_CD=? ";
            smt = con.prepareStatement(loadjewelryComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next())
            {
                // Columns are read by name, so the map is keyed by property_cd even though
                // property comes first in the select list.
                ComboItems.put(rs.getString("property_cd"), rs.getString("property"));
            }
        }
        catch (SQLException ex)
        {
            jalvoviaLogger.log(7, ex);
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(ComboItems);
    }

    /**
     * @return ComboItems
     */
    public final Map<String, String> loadCyberPropertyCategory(LoggedInUserDto loginDto)
    {
        jalvoviaLogger.log(6, "Inside loadCyberPropertyCategory()");
        Map<String, String> ComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try
        {
            con = getConnection();
            // The category type is fixed at '1' in the query text. The int overload below binds it
            // instead.
            String loadCyberCategoryComboItemsQuery = "select PROPERTY_TYPE, CYBER_PROP_CD from m_cyber_property"
                    + " where LANG_CD = ? and RECORD_STATUS = 'C' and CATEGORY_TYPE_CD = '1' order by CYBER_PROP_CD";
            smt = con.prepareStatement(loadCyberCategoryComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next())
            {
                ComboItems.put(rs.getString("CYBER_PROP_CD"), rs.getString("PROPERTY_TYPE"));
            }
        }
        catch (SQLException ex)
        {
            jalvoviaLogger.log(7, ex);
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(ComboItems);
    }

    /**
     * @return cyber property items of the given category type
     */
    public final Map<String, String> loadCyberPropertyCategory(int cat_cd)
    {
        jalvoviaLogger.log(6, "Inside loadContentTypeCombo()");
        Map<String, String> ComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try
        {
            con = getConnection();
            String loadCyberCategoryComboItemsQuery = "select PROPERTY_TYPE, CYBER_PROP_CD from m_cyber_property"
                    + " where LANG_CD = ? and RECORD_STATUS = 'C' and CATEGORY_TYPE_CD = ?" + " order by CYBER_PROP_CD";
            smt = con.prepareStatement(loadCyberCategoryComboItemsQuery);
            // The language comes from the static CCTNSAPP.getLoggedInUserDto() rather than a
            // parameter, so a logged-in user must be set there first. A null there raises
            // NullPointerException, which the SQLException catch does not take.
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // cat_cd is bound as an int against CATEGORY_TYPE_CD, so the other overload's fixed
            // '1' corresponds to passing 1 here.
            smt.setInt(2, cat_cd);
            rs = smt.executeQuery();
            while (rs.next())
            {
                ComboItems.put(rs.getString("CYBER_PROP_CD"), rs.getString("PROPERTY_TYPE"));
            }
        }
        catch (SQLException ex)
        {
            jalvoviaLogger.log(7, ex);
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(ComboItems);
    }

    /**
     * @return automobilePOICategoriesComboItems
     * @throws SQLException
     */
    public final Map<String, String> loadPOICategoriesComboItemLost(LoggedInUserDto loginDto) throws SQLException
    {
        jalvoviaLogger.log(6, "Inside loadPOICategoriesComboItemLost()");
        Map<String, String> automobilePOICategoriesComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

       
        try
        {
            con = getConnection();
           
            // Only major-property parent codes from the fixed list in the query text, in the
            // user's language, are read.
            String loadPOICategoriesComboQuery = "select PARENT_CD,CODE_TYPE from m_parentcode"
                    + " where LANG_CD=? and major_property=1 and parent_cd in(10,0,13,8,17,11)";
            smt = con.prepareStatement(loadPOICategoriesComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next())
            {
                // The map is keyed by PARENT_CD with CODE_TYPE as the label. A repeated code keeps
                // the last row's label.
                automobilePOICategoriesComboItems.put(rs.getString("PARENT_CD"), rs.getString("CODE_TYPE"));
            }

        }
        catch (SQLException ex)
        {

            jalvoviaLogger.log(7, ex);
        }
        finally
        {
            releaseJDBCResources(con, rs, smt);
        }
        // Returned without sortHashMap, so entries come out in HashMap iteration order, unlike the
        // other combo loaders.
        return automobilePOICategoriesComboItems;
    }

}
