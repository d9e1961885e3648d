package org.jalvovia.cas.state.offline.common.dao.base;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

    /**
     * On SQLException the error is logged and whatever rows were read so far are returned,
     * possibly an empty map. The language comes from the logged-in user held by CCTNSAPP.
     */
    public Map<String, String> loadCountryComboItems() {
        jalvoviaLogger.log(6, "Inside loadCountryComboItems()");
        Map<String, String> countryComboItems = new HashMap<String, String>();
        Connection con = null;
        try {
            con = getConnection();
            String loadCountryComboItemsQuery = "select nationality_cd,nationality from m_nationality where lang_cd=?";
            PreparedStatement smt = con.prepareStatement(loadCountryComboItemsQuery);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // The map is keyed by code, so a repeated nationality_cd keeps only the last row
                // read. A null name is stored as "" so the combo never holds null values.
                countryComboItems.put(rs.getString("nationality_cd"), rs.getString("NATIONALITY") == null ? "" : rs.getString("NATIONALITY"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        // HashMap keeps no order, so the returned order comes only from sortHashMap.
        return jalvoviaUtil.sortHashMap(countryComboItems);
    }

    /**
     * This method is used for get the last unclaimed witness row number.
     *
     * @param con
     * @param unclaimedBaseDto
     */
    public final int getLastUnclaimedWitnessRow(Connection con, UnclaimedBaseDto unclaimedBaseDto) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside  getLastUnclaimedWitnessRow(Connection con, UnclaimedBaseDto unclaimedBaseDto)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        // MAX is taken over WITNS_SRNO as the database compares it, so the row number is read from
        // the highest serial rather than counted. The connection belongs to the caller and stays
        // open here.
        String rowQuery = "select max(WITNS_SRNO) from t_property_seize_witness where SEIZURE_NUM=?";
        smt = con.prepareStatement(rowQuery);
        smt.setString(1, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            // MAX over no matching rows still returns one row holding null, so a seizure with no
            // witnesses yet yields 0.
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // the last two characters hold the row number
                maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
            }
        }
        smt.close();
        // Integer.valueOf throws NumberFormatException if the last two characters are not digits;
        // it is not caught here.
        return Integer.valueOf(maxCode);
    }

    /**
     * This method is used for get the combo item of the body build
     */
    public final Map<String, String> loadBodyBuildCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBodyBuildCmboItem()");
        Map<String, String> bodyFatComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // This loader and the complexion loader differ only in the physical_pcode_cd value, 1
            // here and 2 there. Both use the caller's language.
            String loadBodyFatComboItemsQuery = "select physical_feature_cd,PHYSICAL_FEATURE from m_physical_features a where a.physical_pcode_cd=1 and a.LANG_CD=?";
            smt = con.prepareStatement(loadBodyFatComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // Names are stored as read, so a null PHYSICAL_FEATURE stays null in the map,
                // unlike the nationality and denomination loaders.
                bodyFatComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(bodyFatComboItems);
    }

    /**
     * This method is used for get the complexion
     */
    public final Map<String, String> loadComplextionCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBodyBuildCmboItem()");
        Map<String, String> complexionComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // Same table as the body build loader, but the physical_pcode_cd value is 2.
            String loadBodyFatComboItemsQuery = "select physical_feature_cd,PHYSICAL_FEATURE from m_physical_features a where a.physical_pcode_cd=2 and a.LANG_CD=?";
            smt = con.prepareStatement(loadBodyFatComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                complexionComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(complexionComboItems);
    }

    /**
     * This method is used for get the combo item of the currency denomination
     */
    public final Map<String, String> loadCurrencyDiniminationCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadCurrencyDiniminationCmboItem()");
        Map<String, String> diniminationComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadCurrencyDiniminationCmboItemsQuery = "SELECT DENOMINATION_CD,DENOMINATION FROM m_denomination m WHERE LANG_CD=?";
            smt = con.prepareStatement(loadCurrencyDiniminationCmboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // A null denomination is stored as "" so the combo shows a blank entry.
                diniminationComboItems.put(rs.getString("DENOMINATION_CD"), rs.getString("DENOMINATION") == null ? "" : rs.getString("DENOMINATION"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);

        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(diniminationComboItems);
    }

    /**
     * This method is used for get the combo item of the firearms bore
     */
    public final Map<String, String> loadFireArmsBoreCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFireArmsBoreCmboItem()");
        Map<String, String> loadFireArmsBoreComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadFireArmsBoreCmboItemsQuery = "SELECT ARMS_BORE_CD,ARMS_BORE FROM m_firearms_bore WHERE LANG_CD=?";
            smt = con.prepareStatement(loadFireArmsBoreCmboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // A null bore name is stored as "" like the denomination loader.
                loadFireArmsBoreComboItems.put(rs.getString("ARMS_BORE_CD"), rs.getString("ARMS_BORE") == null ? "" : rs.getString("ARMS_BORE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);

        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(loadFireArmsBoreComboItems);
    }

    public String getHospitalAddress(String hospital_cd) {
        jalvoviaLogger.log(6, "Inside getHospitalAddress()");
        String hospital_address = null;
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String query = "SELECT HOSPITAL_ADDRESS FROM m_hospital WHERE HOSPITAL_CD = ? and LANG_CD=?";
            smt = con.prepareStatement(query);
            smt.setString(1, hospital_cd);
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet rs = smt.executeQuery();
            // When several rows match, the last one read wins. The result is null when no row
            // matches or the query fails.
            while (rs.next()) {
                hospital_address = rs.getString("HOSPITAL_ADDRESS");
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return hospital_address;
    }

    /**
     * This method is used for get the combo item of the file type
     */
    public final Map<String, String> loadFileTypeComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFileTypeComboItems()");
        Map<String, String> fileTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // The ORDER BY does not survive the HashMap. Only rows with record_status 'C' are
            // offered.
            String loadFileTypeComboItemsQuery = "select file_type_cd,file_type from m_upload_file_type where LANG_CD=?  and record_status='C' order by file_type";
            smt = con.prepareStatement(loadFileTypeComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                fileTypeComboItems.put(rs.getString("file_type_cd"), rs.getString("file_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(fileTypeComboItems);
    }

    //file upload
    public final Map<String, String> loadFileSubTypeComboItem(String str, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFileSubTypeComboItem(String str)");
        Map<String, String> fileSubTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        try {
            con = getConnection();
            String loadFileSubTypeComboItemsQuery = "select file_sub_type_cd,file_sub_type from m_upload_file_sub_type where file_type_cd = ? and lang_cd=? and record_status='C' order by file_sub_type";
            PreparedStatement smt = con.prepareStatement(loadFileSubTypeComboItemsQuery);
            smt.setString(1, str);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                fileSubTypeComboItems.put(rs.getString("file_sub_type_cd"), rs.getString("file_sub_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(fileSubTypeComboItems);

    }

    /**
     * method for load subtype of file
     */
    public final Map<String, String> loadFileSubTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFileSubTypeComboItem(LoggedInUserDto loginDto)");
        Map<String, String> fileSubTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        try {
            con = getConnection();
            String loadFileSubTypeComboItemsQuery = "select file_sub_type_cd,file_sub_type from m_upload_file_sub_type where lang_cd=? and record_status='C' order by file_sub_type";
            PreparedStatement smt = con.prepareStatement(loadFileSubTypeComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                fileSubTypeComboItems.put(rs.getString("file_sub_type_cd"), rs.getString("file_sub_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(fileSubTypeComboItems);

    }


    /**
     * This Method is Used For Special Feature For Crime
     *
     * @throws SQLException
     */
    public final Map<String, String> specialFeatureForCrime(LoggedInUserDto loginDto) throws SQLException {
        jalvoviaLogger.log(6, "Inside specialFeature()");
        Map<String, String> nomen = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Code 0 is left out of the special feature list.
            String nomenClature = "select spl_feature_cd,spl_feature from m_special_feature where lang_cd = '" + loginDto.getLanguageId() + "'  and spl_feature_cd <>0";
            smt = con.prepareStatement(nomenClature);
            rs = smt.executeQuery();
            while (rs.next()) {
                nomen.put(rs.getString("spl_feature_cd"), rs.getString("spl_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            smt.close();
        }
        return jalvoviaUtil.sortHashMap(nomen);
    }

    /**
     * This method is used for mode of recipt
     */
    public final Map<String, String> loadModeOfReciptComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadModeOfReciptComboItem()");
        Map<String, String> modeOfReciptComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // Only reception modes with record_status 'C' are listed. The ORDER BY is lost once
            // rows go into the HashMap.
            String receptionListComboQuery = "select RECEPTION_MODE_CD,RECEPTION_MODE  FROM M_RECEPTION_MODE WHERE lang_cd=? and record_status='C' ORDER BY RECEPTION_MODE";
            smt = con.prepareStatement(receptionListComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                modeOfReciptComboItems.put(rs.getString("RECEPTION_MODE_CD"), rs.getString("RECEPTION_MODE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);

        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(modeOfReciptComboItems);
    }

    /**
     * is valid FIR no
     *
     * @param firSno
     * @param year
     * @return the FIR registration number, or null when none is found
     */
    public final String isValidFIR(String firSno, String year) {
        jalvoviaLogger.log(6, "Inside isValidFIR(String firSno,String year)");
        String firNum = null;
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String query = "SELECT FIR_REG_NUM, FIR_SRNO FROM t_fir_registration WHERE FIR_SRNO = ?  And reg_year=?";
            smt = con.prepareStatement(query);
            smt.setString(1, firSno);
            // The year must be numeric text. Integer.parseInt throws NumberFormatException
            // otherwise, and that is not caught here.
            smt.setInt(2, Integer.parseInt(year));
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                firNum = rs.getString("FIR_REG_NUM");
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return firNum;
    }


    /**
     * method for get all file types
     */
    public Map<String, String> getFileType() {
        // Lists every file type for the logged-in user's language without the record_status filter
        // used by loadFileTypeComboItems.
        String query = "SELECT file_type_cd,lang_cd,file_type FROM m_upload_file_type where lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
        Map<String, String> fileTypes = new HashMap<String, String>();
        try {
            Connection con = getConnection();
            PreparedStatement pst = con.prepareStatement(query);
            ResultSet rs = pst.executeQuery();
            if (rs != null) {
                while (rs.next()) {
                    fileTypes.put(rs.getString("file_type_cd"), rs.getString("file_type"));
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        return jalvoviaUtil.sortHashMap(fileTypes);
    }

    /**
     * method for Missing Persons get photo file types
     */
    public Map<String, String> getMissingPersonPhotoFileType() {
        // Limited to file type codes 0 and 1 for missing person photos, in the logged-in user's
        // language.
        String query = "SELECT file_type_cd,lang_cd,file_type FROM m_upload_file_type where file_type_cd in (0,1) and lang_cd= '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
        Map<String, String> fileTypes = new HashMap<String, String>();
        try {
            Connection con = getConnection();
            PreparedStatement pst = con.prepareStatement(query);
            ResultSet rs = pst.executeQuery();
            if (rs != null) {
                while (rs.next()) {
                    fileTypes.put(rs.getString("file_type_cd"), rs.getString("file_type"));
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        return jalvoviaUtil.sortHashMap(fileTypes);
    }

}
