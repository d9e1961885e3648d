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
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

  /**
   * Builds the present and permanent addresses for one record. addressType 1 reads through
   * getAddressInfoForInformant and leaves the present AddressDto unset here. Any other value reads
   * the present address by addressCode.
   */
  public AddressInformationDto getAddressInformationDto(String addressCode, Connection con, int addressType) throws SQLException {
        logger.log(6, "In getAddressInformationDto(String addressCode)");
        AddressInformationDto addressInformationDto = new AddressInformationDto();
        AddressDto addressDto = null;
        if (addressType == 1) {
            addressInformationDto = getAddressInfoForInformant(addressCode, con);
        } else {
            addressDto = getAddressInfo(addressCode, con);
        }
        addressInformationDto.setPresentAddressDto(addressDto);
        addressInformationDto.setIsSameAsPermanentAddress(addressDto.isIsSameForPermanent());
        // When the present address is flagged as also permanent, the same code is read again.
        // Otherwise the permanent code is found through the person who owns this address.
        if (addressDto.isIsSameForPermanent()) {
            addressInformationDto.setPermanentAddressDto(getAddressInfo(addressCode, con));
        } else {
            addressInformationDto.setPermanentAddressDto(getAddressInfo(getPermanentAddresscode(addressCode, con), con));
        }
        return addressInformationDto;
    }

    /**
     * Treats the code as a person code and returns only what getAddressInfoForInformant yields,
     * without the permanent-address step of the three-argument overload.
     */
    public AddressInformationDto getAddressInformationDto(String personCode, Connection con) throws SQLException {
        logger.log(6, "In getAddressInformationDto(String addressCode)");
        AddressInformationDto addressInformationDto = new AddressInformationDto();
        addressInformationDto = getAddressInfoForInformant(personCode, con);
        return addressInformationDto;
    }

    /**
     * Two lookups in the logged-in user's language: first the person owning presentAddressCode,
     * then another address of that person. Only the first row of each result is used, and null is
     * returned when the second query finds no row.
     */
    public String getPermanentAddresscode(String presentAddressCode, Connection con) throws SQLException {
        logger.log(6, "In getPermanentAddresscode(String presentAddressCode,Connection con)");
        PreparedStatement psmt = null;
        String addParresscode = null;
        String personcode = null;
        ResultSet result = null;
        String sqlgetPersoncode = "SELECT PERSON_CODE FROM t_person_address where address_cd=? and lang_cd=?";
        psmt = con.prepareStatement(sqlgetPersoncode);
        psmt.setString(1, presentAddressCode);
        // The language id comes from the application-wide logged-in user, not from a parameter, so
        // results follow whichever user is logged in.
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        result = psmt.executeQuery();
        if (result.next()) {
            personcode = result.getString(1);
        }
        // Excluding the present code leaves the person's other address rows. There is no ORDER BY,
        // so the row picked is unspecified when the person has more than one such row. If the
        // first query found no person, a bound null never matches under SQL comparison, so null is
        // returned.
        String perAddrSql = "SELECT address_cd  FROM t_person_address where person_code=? and address_cd != ? and lang_cd=?";
        psmt = con.prepareStatement(perAddrSql);
        psmt.setString(1, personcode);
        psmt.setString(2, presentAddressCode);
        psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        result = psmt.executeQuery();
        if (result.next()) {
            addParresscode = result.getString(1);
        }

        return addParresscode;
    }

    /**
     * Function to return DressStyleMap
     *
     * @param isMale
     * @return Map
     */
    public final Map<String, String> outerTopClothWorn(LoggedInUserDto loginDto, boolean isMale) {
        // Options for the outer top garment, keyed by physical_feature_cd as text, with the label
        // in the user's language. Male and female share pcode 61 but take disjoint code lists. On
        // SQLException the error is logged and whatever was read so far, possibly nothing, is
        // returned.
        logger.log(6, "Inside outerTopClothWorn()");

        Map<String, String> outerTopClothWornComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        String outerTopforMale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where "
                + "a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=61 and physical_feature_cd in(458,463,464) and  a.LANG_CD=?";
        String outerTopforfemale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where "
                + "a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=61 and physical_feature_cd in(457,459,460,461,462,465) and  a.LANG_CD=?;";
        try {
            con = getConnection();
            if (isMale) {
                smt = con.prepareStatement(outerTopforMale);
            } else {
                smt = con.prepareStatement(outerTopforfemale);
            }
            // The language is the only bind parameter, so the chosen query text alone fixes which
            // codes are offered.
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // HashMap keeps no query order, and a repeated code keeps the label of the last
                // row read.
                outerTopClothWornComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            logger.log(7, ex);
        } finally {
            try {
                smt.close();

            } catch (SQLException ex) {
                Logger.getLogger(UnidentifiedFoundPersonDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return outerTopClothWornComboItems;
    }

    public final Map<String, String> outerBottomClothWorn(LoggedInUserDto loginDto, boolean isMale) {
        // Same pattern for outer bottoms under pcode 62, again with disjoint male and female code
        // lists.
        logger.log(6, "Inside OuterBottomClothWorn()");

        Map<String, String> outerBottomClothWornComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        String OuterBottomforMale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where "
                + "a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=62 and physical_feature_cd in(467,468,469,471,474) and  a.LANG_CD=?";
        String OuterBottomforfemale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where "
                + "a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=62 and physical_feature_cd in(466,470,472,473) and  a.LANG_CD=?";
        try {
            con = getConnection();
            if (isMale) {
                smt = con.prepareStatement(OuterBottomforMale);
            } else {
                smt = con.prepareStatement(OuterBottomforfemale);
            }
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                outerBottomClothWornComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            logger.log(7, ex);
        } finally {
            try {
                smt.close();

            } catch (SQLException ex) {
                Logger.getLogger(UnidentifiedFoundPersonDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return outerBottomClothWornComboItems;
    }
    /**
     * Function to return DressStyleMap
     *
     * @param loginDto
     * @param isMale
     * @return Map
     */
    public final Map<String, String> innerTopClothWorn(LoggedInUserDto loginDto, boolean isMale) {
        // Unlike the outer lists, male and female inner tops read different pcode groups (56 and
        // 63), with one code each. DISTINCT on the male query collapses duplicate joined rows,
        // which the map would also collapse by key.
        logger.log(6, "Inside innerTopClothWorn()");

        Map<String, String> innerTopClothWornComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        String innerTopforMale = "select distinct physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where "
                + "a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=56 and physical_feature_cd in(442) and  a.LANG_CD=?";
        String innerTopforfemale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where "
                + "a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=63 and physical_feature_cd in(475) and  a.LANG_CD=?";
        try {
            con = getConnection();
            if (isMale) {
                smt = con.prepareStatement(innerTopforMale);
            } else {
                smt = con.prepareStatement(innerTopforfemale);
            }
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                innerTopClothWornComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            logger.log(7, ex);
        } finally {
            try {
                smt.close();

            } catch (SQLException ex) {
                Logger.getLogger(UnidentifiedFoundPersonDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return innerTopClothWornComboItems;
    }

    public final Map<String, String> innerBottomClothWorn(LoggedInUserDto loginDto, boolean isMale) {
        // Male inner bottoms read pcode 57 with one code; female ones read pcode 64 with two. A
        // failure on close goes to the application logger here rather than java.util.logging.
        logger.log(6, "Inside innerBottomClothWorn()");

        Map<String, String> innerBottomClothWornComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        String innerBottomforMale = "select distinct physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where "
                + "a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=57 and physical_feature_cd in(443) and  a.LANG_CD=?";
        String innerBottomforfemale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where "
                + "a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=64 and physical_feature_cd in(476,477) and  a.LANG_CD=?";
        try {
            con = getConnection();
            if (isMale) {
                smt = con.prepareStatement(innerBottomforMale);
            } else {
                smt = con.prepareStatement(innerBottomforfemale);
            }
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                innerBottomClothWornComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            logger.log(7, ex);
        } finally {
            try {
                smt.close();

            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return innerBottomClothWornComboItems;
    }

    public final Map<String, String> topSeasonalAccessories(LoggedInUserDto loginDto, boolean isMale) {
        // Seasonal accessories share pcode 65. Codes 480, 481 and 485 appear in both lists, so
        // those options show for either sex.
        logger.log(6, "Inside topSeasonalAccessories()");

        Map<String, String> topSeasonalAccessoriesComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        String topSeasonalAccessoriesforMale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where "
                + "a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=65 and physical_feature_cd in(480,481,482,483,485) and  a.LANG_CD=?";
        String topSeasonalAccessoriesfemale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where "
                + "a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=65 and physical_feature_cd in(478,479,480,481,484,486,485) and  a.LANG_CD=?";
        try {
            con = getConnection();
            if (isMale) {
                smt = con.prepareStatement(topSeasonalAccessoriesforMale);
            } else {
                smt = con.prepareStatement(topSeasonalAccessoriesfemale);
            }
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                topSeasonalAccessoriesComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            logger.log(7, ex);
        } finally {
            try {
                smt.close();

            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return topSeasonalAccessoriesComboItems;
    }

 
}
