package org.jalvovia.cas.state.offline.common.dao.base;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/*
 * Data-access methods that load combo-box items and lists from the database.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * One logger is shared by all instances. Levels 6 and 7 are used consistently: entry messages
     * at 6 and caught exceptions at 7.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Each DAO instance has its own utility object, and this class uses it only for sortHashMap.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

    /**
     *
     * This method name is loadGeneralFireCategoryComboItem populates all the
     * general fire category items into combo-box
     *
     * @return map with key as a general fire category id and value as a name of
     * general fire category
     */
    public final Map<String, String> loadGeneralFireCategoryComboItem(LoggedInUserDto loginDto) {
        // The connection is taken before the try block in this method. Every path that reaches the
        // try releases the connection, statement and result set in finally.
        jalvoviaLogger.log(6, "Inside loadGeneralFireCategoryComboItem()");
        Map<String, String> generalFireCategoryComboItems = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            final String loadGeneralFireCategoryComboItemQuery = "select ARMS_CATEGORY_CD,`ARMS_CATEGORY` from m_firearms_category where lang_cd=? and record_status='C' ";
            smt = con.prepareStatement(loadGeneralFireCategoryComboItemQuery);
            // A null loginDto throws NullPointerException here. It is not caught, and it
            // propagates after the finally block has run.
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // A later row with the same code replaces an earlier one, so each code appears
                // once. On SQLException the error is only logged and the rows read so far are
                // returned, possibly none, so a caller cannot tell a failure from an empty table.
                // The same holds for every loader in this class.
                generalFireCategoryComboItems.put(rs.getString("ARMS_CATEGORY_CD"),
                        rs.getString("ARMS_CATEGORY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        // A HashMap keeps no order of its own, so the order callers see comes only from
        // sortHashMap.
        return jalvoviaUtil.sortHashMap(generalFireCategoryComboItems);
    }

    /**
     *
     * This method name is loadFireArmTypeComboItem(final String mv_type_id)
     * populates all the fire arm type items into combo-box based
     * on given fire arm category id
     *
     * @param mv_type_id This method parameter is firearm category id
     * @return map with key as a fire arm id and value as a fire arm
     * type name
     */
    public final Map<String, String> loadFireArmTypeComboItem(String mv_type_id, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFireArmTypeComboItem(String mv_type_id)");
        Map<String, String> fireArmTypeComboItems = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            // The ORDER BY is lost when rows go into the HashMap. Any order in the result comes
            // from sortHashMap. An unknown category id matches no rows and gives an empty map.
            final String loadFireArmTypeComboItemQuery = "select FIRE_ARMS_CD,`FIRE_ARMS` from m_fire_arms_type where ARMS_CATEGORY_CD=? and LANG_CD=?  and record_status='C' order by FIRE_ARMS";
            smt = con.prepareStatement(loadFireArmTypeComboItemQuery);
            smt.setString(1, mv_type_id);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                fireArmTypeComboItems.put(rs.getString("FIRE_ARMS_CD"),
                        rs.getString("FIRE_ARMS"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        // The same sortHashMap step decides order here as in the other loaders, despite the ORDER
        // BY above.
        return jalvoviaUtil.sortHashMap(fireArmTypeComboItems);
    }

    /**
     *
     * This method name is loadGeneralFireMadeComboItem populates all the
     * general fire made items into combo-box
     *
     * @return map with key as a general fire made id and value as a
     * corresponding fire made name
     */
    public final Map<String, String> loadGeneralFireMadeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadGeneralFireMadeComboItem()");
        Map<String, String> fireArmMadeComboItems = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            // Unlike the category and type queries, this one has no record_status filter, so rows
            // of any status in the user's language are loaded.
            final String loadFireArmTypeComboItemQuery = "select ARMS_MADE_CD,`ARMS_MADE` from m_firearms_made where lang_cd=?";
            smt = con.prepareStatement(loadFireArmTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                fireArmMadeComboItems.put(rs.getString("ARMS_MADE_CD"),
                        rs.getString("ARMS_MADE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(fireArmMadeComboItems);
    }

    /**
     *
     * This method name is loadGeneralFireMakerComboItem populates all the fire
     * arm maker items into combo-box
     *
     * @return map with key as a general fire maker id and value as a
     * corresponding fire maker name
     */
    public final Map<String, String> loadGeneralFireMakerComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadGeneralFireMakerComboItem()");
        Map<String, String> fireArmMakerComboItems = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            // As with the made list, there is no record_status filter, so rows of every status are
            // offered.
            final String loadFireArmMakerComboItemQuery = "select ARMS_MAKER_CD,`ARMS_MAKER` from m_firearms_maker where lang_cd=?";
            smt = con.prepareStatement(loadFireArmMakerComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                fireArmMakerComboItems.put(rs.getString("ARMS_MAKER_CD"),
                        rs.getString("ARMS_MAKER"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(fireArmMakerComboItems);
    }

    /**
     *
     * This method name is loadDrugsComboItem populates all the drugs type items
     * into combo-box
     *
     * populate only the value from m_property_type where parent_cd = 12
     *
     * @return map with key as a property code and value as a name of property
     */
    public final Map<String, String> loadDrugsComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadDrugsComboItem()");
        Map<String, String> drugsComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            // The connection is taken inside the try block here. If getConnection throws, con is
            // still null when the finally block runs.
            con = this.getConnection();
            // Columns are read by name below, so their order in the select list does not matter.
            // Only rows with parent_cd 12 in the user's language are loaded.
            final String loadDrugsComboItemQuery = "select PROPERTY,PROPERTY_CD from m_property_type where parent_cd = 12 and lang_cd = ?";
            smt = con.prepareStatement(loadDrugsComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                drugsComboItems.put(rs.getString("PROPERTY_CD"),
                        rs.getString("PROPERTY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(drugsComboItems);
    }

    /**
     *
     * This method name is loadWildlifePropertyCategoryComboItem populates all the
     * wildlife species type items into combo-box
     *
     * @return map with key as a species type code and value as a name of
     * species type
     */
    public final Map<String, String> loadWildlifePropertyCategoryComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadGeneralFireCategoryComboItem()");
        Map<String, String> wildlifeCategoryComboItems = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            final String wildlifeCategoryComboItemQuery = "select SPECIES_TYPE_CD,SPECIES_TYPE from m_wildlife_species where lang_cd= ? and record_status='C'";
            smt = con.prepareStatement(wildlifeCategoryComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                wildlifeCategoryComboItems.put(rs.getString("SPECIES_TYPE_CD"),
                        rs.getString("SPECIES_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(wildlifeCategoryComboItems);
    }

    /**
     *
     * This method name is loadMLCTypeComboItem populates all the MLC Type items into
     * combo-box
     *
     * @return map with key as mlc type:Id and value as a name of mlc type.
     */
    public final Map<String, String> loadMLCTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMLCTypeComboItem()");
        Map<String, String> MLCTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = this.getConnection();
            final String loadMLCTypeComboItemQuery = "select mlc_type_cd,mlc_type from m_mlc_type where LANG_CD=? and record_status='C' order by mlc_type";
            smt = con.prepareStatement(loadMLCTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                MLCTypeComboItems.put(rs.getString("mlc_type_cd"), rs.getString("mlc_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(MLCTypeComboItems);
    }

    /**
     *
     * This method name is loadMLCTrainAccidentTypeComboItem populates all the Train Accident Type items
     * into combo-box
     *
     * @return map with key as Train Accident Type:Id and value as a name of Train Accident Type.
     */
    public final Map<String, String> loadMLCTrainAccidentTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMLCTrainAccidentTypeComboItem()");
        Map<String, String> MLCTrainAccidentTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = this.getConnection();
            final String loadMLCTrainAccidentTypeComboItemQuery = "select train_accident_type_cd,train_accident_type from m_train_accident_type where LANG_CD=? and record_status='C'  order by train_accident_type";
            smt = con.prepareStatement(loadMLCTrainAccidentTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                MLCTrainAccidentTypeComboItems.put(rs.getString("train_accident_type_cd"), rs.getString("train_accident_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(MLCTrainAccidentTypeComboItems);
    }

    /**
     *
     * This method name is loadMLCInjuredPersonBroughtHospitalComboItem populates all the InjuredPersonBroughtHospital items
     * into combo-box
     *
     * @return map with key as a InjuredPersonBroughtHospital:Id and value as a
     * name of InjuredPersonBroughtHospital.
     */
    public final Map<String, String> loadMLCInjuredPersonBroughtHospitalComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMLCInjuredPersonBroughtHospitalComboItem()");
        Map<String, String> MLCInjuredPersonBroughtHospitalComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = this.getConnection();
            final String loadMLCInjuredPersonBroughtHospitalComboItemQuery = "select mlc_to_hospital_cd,mlc_to_hospital from m_mlc_to_hospital where LANG_CD=? and record_status='C' order by mlc_to_hospital";
            smt = con.prepareStatement(loadMLCInjuredPersonBroughtHospitalComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                MLCInjuredPersonBroughtHospitalComboItems.put(rs.getString("mlc_to_hospital_cd"), rs.getString("mlc_to_hospital"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(MLCInjuredPersonBroughtHospitalComboItems);
    }

    /**
     *
     * This method name is loadMLCChecklistComboItem populates all the Checklist items
     * of the given mlc type into combo-box
     *
     * @return map with key as a Checklist:Id and value as a name of Checklist type.
     */
    public final Map<String, String> loadMLCChecklistComboItem(String mlc_type_cd, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMLCChecklistComboItem(String mlc_type_cd)");
        Map<String, String> MLCChecklistComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = this.getConnection();
            final String loadMLCChecklistComboItemQuery = "select mlc_checklist_cd,mlc_checklist from m_mlc_checklist where LANG_CD=? and  mlc_type_cd =? and record_status='C' order by mlc_checklist";
            smt = con.prepareStatement(loadMLCChecklistComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            // The checklist depends on the MLC type. A type code with no rows in the user's
            // language gives an empty map.
            smt.setString(2, mlc_type_cd);
            rs = smt.executeQuery();
            while (rs.next()) {
                MLCChecklistComboItems.put(rs.getString("mlc_checklist_cd"), rs.getString("mlc_checklist"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(MLCChecklistComboItems);
    }

    /**
     *
     * This method name is loadMLCSpecialRequisitionComboItem populates all the Special Requisition
     * items into combo-box
     *
     * @return map with key as a Special Requisition:Id and value as a name of Special Requisition type.
     */
    public final Map<String, String> loadMLCSpecialRequisitionComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMLCSpecialRequisitionComboItem()");
        Map<String, String> MLCSpecialRequisitionComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = this.getConnection();
            final String loadMLCSpecialRequisitionComboItemQuery = "select mlc_spl_req_cd,mlc_spl_req from m_mlc_spl_requisition where LANG_CD=? and record_status='C' order by mlc_spl_req";
            smt = con.prepareStatement(loadMLCSpecialRequisitionComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                MLCSpecialRequisitionComboItems.put(rs.getString("mlc_spl_req_cd"), rs.getString("mlc_spl_req"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(MLCSpecialRequisitionComboItems);
    }

    /**
     *
     * This method name is ListAnFIR to get fir registration numbers from DB
     *
     * @return List of lists, each holding a fir registration number and its registration date
     */
    public final List listAnFIR() {
        jalvoviaLogger.log(6, "Inside ListAnFIR()");
        List FIRList = new ArrayList();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        List Local = null;
        try {
            con = this.getConnection();
            // There is no language or status filter and no ORDER BY, so every registration row
            // comes back in whatever order the database returns.
            final String query = "select t.fir_reg_num,t.reg_dt from t_fir_registration t ";
            smt = con.prepareStatement(query);
            rs = smt.executeQuery();
            while (rs.next()) {
                // Each inner list holds exactly two strings: the registration number at index 0
                // and the registration date at index 1. The date is in the text form the driver
                // produces.
                Local = new ArrayList();
                Local.add(rs.getString("fir_reg_num"));
                Local.add(rs.getString("reg_dt"));
                FIRList.add(Local);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
            // The finally block still runs before this return, so resources are released first.
            // The list may hold only the rows read before the error.
            return FIRList;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return FIRList;
    }

    /*
     * This method name is loadPoliceStationComboItems populates all the Police Station items
     * into combo-box
     *
     */
    public final Map<String, String> loadPoliceStationComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadPoliceStationComboItems()");
        Map<String, String> policeStationComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = this.getConnection();
            // There is no record_status filter here, so stations of any status in the user's
            // language are loaded.
            final String loadpoliceStationComboItemsQuery = "select ps_cd,ps from m_police_station where LANG_CD=? ";
            smt = con.prepareStatement(loadpoliceStationComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                policeStationComboItems.put(rs.getString("ps_cd"),
                        rs.getString("ps"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
            // Unlike the other combo loaders, this map is returned without sortHashMap, so its
            // order is whatever HashMap iteration gives.
            return policeStationComboItems;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return policeStationComboItems;
    }

    /**
     *
     * This method name is loadGD_GeneralInformationTab_GeneneralDiaryTypeComboItems populates all the General Dairy Type items
     * into combo-box; type 40 is only offered to the office in-charge
     *
     * @return map with key as a General Dairy Type Code and value as a name of
     * Dairy Type.
     */
    public final Map<String, String> loadGD_GeneralInformationTab_GeneneralDiaryTypeComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadGD_GeneralInformationTab_GeneneralDiaryTypeComboItems()");
        Map<String, String> genaralDiaryTypeCombo = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            String officeInchargeCd = null;
            final String oicQuery = "select OFFICE_INCHARGE_CD from m_office_types mot where mot.OFFICE_CD=?";
            smt = con.prepareStatement(oicQuery);
            // The office code is bound as text, built with String.valueOf from the logged-in
            // user's police station id.
            smt.setString(1, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()));
            rs = smt.executeQuery();
            while (rs.next()) {
                // Only the last row read is kept. When the station has no office-type row,
                // officeInchargeCd stays null, and the staff check below is then false for
                // everyone, because equalsIgnoreCase(null) returns false.
                officeInchargeCd = rs.getString("OFFICE_INCHARGE_CD");
            }
            // There is no record_status filter, so entry types of every status in the user's
            // language are read before the filter below.
            final String loadGeneralDiaryTypeQuery = "select GD_TYPE_CD, GD_TYPE from m_gd_entry_type where lang_cd=? ";
            smt = con.prepareStatement(loadGeneralDiaryTypeQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // Role and staff code come from the application-wide logged-in user, while the
                // language comes from loginDto. The test does not depend on the row, so every row
                // gets the same answer. A user holding role 2 whose staff code equals the office
                // in-charge code sees every type, including 40.
                if (CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)
                        && CCTNSAPP.getLoggedInUserDto().getPsStaffCd().equalsIgnoreCase(officeInchargeCd)) {
                    genaralDiaryTypeCombo.put(rs.getString("GD_TYPE_CD"),
                            rs.getString("GD_TYPE"));
                    continue;
                }
                // Every other user gets all types except 40. The code is compared as text, so only
                // a stored value of exactly "40" is left out.
                if (!"40".equalsIgnoreCase(rs.getString("GD_TYPE_CD"))) {
                    genaralDiaryTypeCombo.put(rs.getString("GD_TYPE_CD"),
                            rs.getString("GD_TYPE"));
                }
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(genaralDiaryTypeCombo);
    }

    /**
     *
     * This method name is loadGD_GeneralInformationTab_CaseTypeComboItems populates all the Case Type items
     * into combo-box
     *
     * @return map with key as a Case Type Code and value as a name of Case Type.
     */
    public final Map<String, String> loadGD_GeneralInformationTab_CaseTypeComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadGD_GeneralInformationTab_CaseTypeComboItems()");
        Map<String, String> caseTypeCombo = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            // There is no record_status filter, so accused types of every status in the user's
            // language are loaded.
            final String caseTypeQuery = "select GD_ACC_TYPE_CD,GD_ACC_TYPE from m_gd_accused_type where lang_cd=? ";
            smt = con.prepareStatement(caseTypeQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                caseTypeCombo.put(rs.getString("GD_ACC_TYPE_CD"),
                        rs.getString("GD_ACC_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(caseTypeCombo);
    }

    /**
     *
     * Loads the General Diary types, leaving out types 6, 7, 9, 38 and 40.
     *
     * @return map with key as a General Diary Type Code and value as a name of the type.
     */
    public final Map<String, String> loadMultipleGDTypeValues() {
        jalvoviaLogger.log(6, "Inside loadMultipleGDTypeValues");
        Map<String, String> generalDiaryType = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = this.getConnection();
            // Types 6, 7, 9, 38 and 40 are left out by the database, for every user. There is no
            // in-charge exception as in the general information loader. The language comes from
            // the application's logged-in user because this method takes no loginDto.
            final String loadGeneralDiaryTypeQuery = "select GD_TYPE_CD, GD_TYPE from m_gd_entry_type where GD_TYPE_CD not in (6,7,9,38,40) and lang_cd=? ";
            smt = con.prepareStatement(loadGeneralDiaryTypeQuery);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                generalDiaryType.put(rs.getString("GD_TYPE_CD"),
                        rs.getString("GD_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(generalDiaryType);

    }

    /**
     *
     * This method name is loadNCRActionTakenCmbItms populates all the NCR Action items
     * into combo-box
     *
     * @return map with key as a NCR Action Code and value as a name of NCR Action.
     */
    public final Map<String, String> loadNCRActionTakenCmbItms(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadNCRActionTakenCmbItms()");
        Map<String, String> loadNCRActionTakenCmbItms = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            // There is no record_status filter, so actions of every status in the user's language
            // are loaded.
            final String loadNCRActionTakenCmbItmsQuery = "SELECT ncr_action_cd , ncr_action FROM m_ncr_action m where LANG_CD=? ";
            smt = con.prepareStatement(loadNCRActionTakenCmbItmsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                loadNCRActionTakenCmbItms.put(rs.getString("ncr_action_cd"),
                        rs.getString("ncr_action"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(loadNCRActionTakenCmbItms);

    }

    /**
     *
     * This method name is loadEvidenceTenderedCmbItem populates all the Evidence Tendered items,
     * except codes 23 and 24, into combo-box
     *
     * @return map with key as a Evidence Tendered Code and value as a name of Evidence Tendered.
     */
    public final Map<String, String> loadEvidenceTenderedCmbItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadEvidenceTenderedCmbItem()");
        Map<String, String> loadEvidenceTenderedCmbItem = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            final String loadEvidenceTenderedCmbItemQuery = "SELECT evidence_tendered_cd,evidence_tendered FROM m_evidence_tendered m where lang_cd=? and record_status='C' ";
            smt = con.prepareStatement(loadEvidenceTenderedCmbItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // Codes 23 and 24 are dropped here in Java, after the query, and they must match
                // exactly as strings. A row with a null code passes this test and is stored under
                // a null key, which HashMap allows.
                if (!"23".equals(rs.getString("evidence_tendered_cd")) && !"24".equals(rs.getString("evidence_tendered_cd"))) {
                    loadEvidenceTenderedCmbItem.put(rs.getString("evidence_tendered_cd"),
                            rs.getString("evidence_tendered"));
                }
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(loadEvidenceTenderedCmbItem);

    }

}
