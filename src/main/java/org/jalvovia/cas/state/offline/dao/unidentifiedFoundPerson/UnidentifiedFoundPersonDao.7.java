/*
 * Reads address records and clothing or accessory option lists for an unidentified found person
 * from the database. The three-argument getAddressInformationDto either delegates to the informant
 * lookup or builds a present and permanent address pair. For the pair it uses
 * getPermanentAddresscode, which finds the person owning the present address and then that
 * person's other address row. Both address methods use the caller's connection and the language id
 * of the user returned by CCTNSAPP.getLoggedInUserDto(). The six combo methods each open a
 * connection with getConnection, pick a male or female query, bind the language id from the passed
 * user and turn the rows into a code-to-label map.
 */
package org.jalvovia.cas.state.offline.dao.unidentifiedFoundPerson;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao {

   /**
    * One static logger instance is shared by every method here; the first argument of each log
    * call is a numeric level passed through unchanged.
    */
   private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    //To get Address Information from DB
    public AddressInformationDto getAddressInformationDto(String addressCode, Connection con, int c) throws SQLException {
        logger.log(6, "In getAddressInformationDto(String addressCode)");
        AddressInformationDto addressInformationDto = new AddressInformationDto();

        AddressDto addressDto = null;
        // The flag c picks the path: 1 returns the informant lookup for the same code at once and
        // skips the permanent-address step, while any other value, such as 0 or 2, builds the
        // present and permanent pair below.
        if (c == 1) {
            addressInformationDto = getAddressInfoForInformant(addressCode, con);
            return addressInformationDto;

        } else {
            addressDto = getAddressInfo(addressCode, con);

        }

        // From here on addressDto must not be null, because the next statement calls
        // isIsSameForPermanent on it and would throw a NullPointerException.
        addressInformationDto.setPresentAddressDto(addressDto);
        //Modify addressInformationDto
        addressInformationDto.setIsSameAsPermanentAddress(addressDto.isIsSameForPermanent());

        // When the present address doubles as the permanent one, the same code is loaded again.
        // Otherwise the permanent code is resolved first: for a person holding address codes A1
        // and A2, passing A1 yields A2, and A2 is then loaded.
        if (addressDto.isIsSameForPermanent()) {
            //Get Permanent Address
            addressInformationDto.setPermanentAddressDto(getAddressInfo(addressCode, con));
        } else {
            //Get Permanent Address
            addressInformationDto.setPermanentAddressDto(getAddressInfo(getPermanentAddresscode(addressCode, con), con));
        }

        return addressInformationDto;

    }

    //To get Address Information of an informant from DB by person code
    public AddressInformationDto getAddressInformationDto(String personCode, Connection con) throws SQLException {
        logger.log(6, "In getAddressInformationDto(String addressCode)");
        AddressInformationDto addressInformationDto = new AddressInformationDto();
        // Gives the same result as the three-argument overload called with c equal to 1, and the
        // object created just above is replaced by the lookup's result.
        addressInformationDto = getAddressInfoForInformant(personCode, con);

        return addressInformationDto;
    }
    //To get Permanent Address code from DB

    public String getPermanentAddresscode(String presentAddressCode, Connection con) throws SQLException {
        logger.log(6, "In getPermanentAddresscode(String presentAddressCode,Connection con)");
        PreparedStatement psmt = null;
        ResultSet result = null;
        String personcode = null, addParresscode = null;
        // Step one finds the person who owns the given address code in the current user's
        // language. Only the first matching row is read.
        String sqlgetPersoncode = "SELECT PERSON_CODE FROM t_person_address where address_cd=? and lang_cd=?";
        psmt = con.prepareStatement(sqlgetPersoncode);
        psmt.setString(1, presentAddressCode);
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        result = psmt.executeQuery();
        if (result.next()) {
            personcode = result.getString(1);
        }

        // Step two looks for any other address of that person, excluding the present code, so a
        // person with a single address row gets no match.
        String perAddrSql = "SELECT address_cd  FROM t_person_address where person_code=? and address_cd != ? and lang_cd=?";
        psmt = con.prepareStatement(perAddrSql);
        // If step one found no row, personcode is still null here. A SQL comparison with NULL
        // matches nothing, so the method then returns null.
        psmt.setString(1, personcode);
        psmt.setString(2, presentAddressCode);
        psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        result = psmt.executeQuery();
        // Without an ORDER BY clause, a person with several other addresses gets whichever row the
        // database returns first.
        if (result.next()) {
            addParresscode = result.getString(1);
        }
        if (psmt != null) {
            // The caller's connection is handed to releaseJDBCResources along with the second
            // statement and result set.
            releaseJDBCResources(con, result, psmt);
        }
        return addParresscode;
    }

    //To get Outer top cloth combo item for Unidentified Found Person
    public final Map<String, String> outerTopClothWorn(LoggedInUserDto loginDto, boolean isMale) {
        logger.log(6, "Inside outerTopClothWorn()");
        // Keys are feature codes and values are the labels to show. A HashMap keeps no row order,
        // and a repeated code keeps only the label read last.
        Map<String, String> outerTopClothWornComboItems = new HashMap<String, String>();

        Connection con = null;
        ResultSet rs = null;
        PreparedStatement smt = null;

        // Both queries join the feature table to its parent-code table, limit rows to one parent
        // code and a fixed list of feature codes, and take one language parameter. The female
        // query alone ends in a semicolon inside the string.
        String outerTopforMale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b "
                + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=61 and physical_feature_cd in(458,463,464) and "
                + " a.LANG_CD=?";

        String outerTopforfemale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b "
                + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=61 and physical_feature_cd in(457,459,460,461,462,465) and "
                + " a.LANG_CD=?;";
        try {
            con = getConnection();
            if (isMale) {
                smt = con.prepareStatement(outerTopforMale);
            } else {
                smt = con.prepareStatement(outerTopforfemale);
            }
            // loginDto must not be null. Its language id fills the single placeholder in whichever
            // query was chosen.
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // Columns are read by name, so both queries must keep the physical_feature_cd and
                // physical_feature column names.
                outerTopClothWornComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            // A SQLException is logged and not rethrown, so the caller gets whatever rows were
            // read before the failure. That can be an empty map if the failure happened while
            // connecting or preparing.
            logger.log(7, ex);
        } finally {
            // The statement is closed before its result set. If either close fails, the error is
            // logged and the map is still returned.
            try {
                if (smt != null) {
                    smt.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException ex) {
                // Close failures in this method go to java.util.logging rather than the shared
                // logger.
                Logger.getLogger(UnidentifiedFoundPersonDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        return outerTopClothWornComboItems;
    }

    //To get Outer bottom cloth combo item for Unidentified Found Person
    public final Map<String, String> outerBottomClothWorn(LoggedInUserDto loginDto, boolean isMale) {
        // Uses the same pattern as outerTopClothWorn, with a different parent code and different
        // feature-code lists for each sex.
        logger.log(6, "Inside OuterBottomClothWorn()");
        Map<String, String> outerBottomClothWornComboItems = new HashMap<String, String>();

        Connection con = null;
        ResultSet rs = null;
        PreparedStatement smt = null;

        String OuterBottomforMale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b "
                + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=62 and physical_feature_cd in(467,468,469,471,474) and "
                + " a.LANG_CD=?";

        String OuterBottomforfemale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b "
                + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=62 and physical_feature_cd in(466,470,472,473) and "
                + " a.LANG_CD=?";

        try {
            con = getConnection();
            if (isMale) {
                smt = con.prepareStatement(OuterBottomforMale);
            } else {
                smt = con.prepareStatement(OuterBottomforfemale);
            }
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                outerBottomClothWornComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            logger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(UnidentifiedFoundPersonDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        return outerBottomClothWornComboItems;
    }

    //To get inner top cloth combo item for Unidentified Found Person
    public final Map<String, String> innerTopClothWorn(LoggedInUserDto loginDto, boolean isMale) {
        logger.log(6, "Inside innerTopClothWorn()");
        Map<String, String> innerTopClothWornComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        // Unlike the outer-clothing methods, male and female here filter on different parent
        // codes. Only the male query uses DISTINCT, which removes repeated code and label pairs
        // before they reach the map.
        String innerTopforMale = "select distinct physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b "
                + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=56 and physical_feature_cd in(442) and "
                + " a.LANG_CD=?";

        String innerTopforfemale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b "
                + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=63 and physical_feature_cd in(475) and "
                + " a.LANG_CD=?";

        try {
            con = getConnection();
            if (isMale) {
                smt = con.prepareStatement(innerTopforMale);
            } else {
                smt = con.prepareStatement(innerTopforfemale);
            }
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                innerTopClothWornComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            logger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(UnidentifiedFoundPersonDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        return innerTopClothWornComboItems;
    }

    //To get inner bottom cloth combo item for Unidentified Found Person
    public final Map<String, String> innerBottomClothWorn(LoggedInUserDto loginDto, boolean isMale) {
        logger.log(6, "Inside innerBottomClothWorn()");
        Map<String, String> innerBottomClothWornComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        // As in innerTopClothWorn, each sex has its own parent code, and only the male query uses
        // DISTINCT.
        String innerBottomforMale = "select distinct physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b "
                + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=57 and physical_feature_cd in(443) and "
                + " a.LANG_CD=?";

        String innerBottomforfemale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b "
                + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=64 and physical_feature_cd in(476,477) and "
                + " a.LANG_CD=?";

        try {
            con = getConnection();
            if (isMale) {
                smt = con.prepareStatement(innerBottomforMale);
            } else {
                smt = con.prepareStatement(innerBottomforfemale);
            }
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                innerBottomClothWornComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            logger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException ex) {
                // Close failures in this method are logged through the shared logger rather than
                // java.util.logging.
                logger.log(3, ex);
            }
        }

        return innerBottomClothWornComboItems;
    }

    //To get top seasonal accessories combo item for Unidentified Found Person
    public final Map<String, String> topSeasonalAccessories(LoggedInUserDto loginDto, boolean isMale) {
        logger.log(6, "Inside topSeasonalAccessories()");
        Map<String, String> topSeasonalAccessoriesComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        // The two code lists overlap: 480, 481 and 485 appear in both, so those options are
        // offered whether isMale is true or false.
        String topSeasonalAccessoriesforMale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b "
                + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=65 and physical_feature_cd in(480,481,482,483,485) and "
                + " a.LANG_CD=?";

        String topSeasonalAccessoriesforfemale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b "
                + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=65 and physical_feature_cd in(478,479,480,481,484,486,485) and "
                + " a.LANG_CD=?";

        try {
            con = getConnection();
            if (isMale) {
                smt = con.prepareStatement(topSeasonalAccessoriesforMale);
            } else {
                smt = con.prepareStatement(topSeasonalAccessoriesforfemale);
            }
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                topSeasonalAccessoriesComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            logger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }

        return topSeasonalAccessoriesComboItems;
    }

    //To get bottom seasonal accessories combo item for Unidentified Found Person
    public final Map<String, String> bottomSeasonalAccessories(LoggedInUserDto loginDto, boolean isMale
    ) {
        logger.log(6,
                "Inside bottomSeasonalAccessories()");
        Map<String, String> bottomSeasonalAccessoriesComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        String bottomSeasonalAccessoriesforMale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b "
                + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=66 and physical_feature_cd in(487) and "
                + " a.LANG_CD=?";

        // The female query has no feature-code list, so it returns every feature under this parent
        // code in the language. Any row the male query can return, such as code 487, is therefore
        // also in the female result.
        String bottomSeasonalAccessoriesforfemale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b "
                + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=66  and "
                + " a.LANG_CD=?";

        try {
            con = getConnection();
            if (isMale) {
                smt = con.prepareStatement(bottomSeasonalAccessoriesforMale);
            } else {
                smt = con.prepareStatement(bottomSeasonalAccessoriesforfemale);
            }
            // loginDto must not be null here either. Its language id is the only bound parameter
            // in both queries.
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                bottomSeasonalAccessoriesComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            logger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException ex) {
                // As in the other methods, a failure while closing is logged and the map built so
                // far is still returned.
                logger.log(3, ex);
            }
        }

        return bottomSeasonalAccessoriesComboItems;
    }

}
