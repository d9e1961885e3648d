/*
 * Loads code-to-name lookup lists from master tables over JDBC, plus one list of FIR registration
 * numbers and dates. Every method takes a connection from the inherited getConnection, runs one
 * prepared query, copies the rows into a fresh HashMap or ArrayList and returns it. Every
 * map-returning method binds loginDto.getLanguageId() as the first query parameter. Thirteen of
 * the maps go through jalvoviaUtil.sortHashMap before being returned; the police station and staff
 * maps come back as plain HashMaps. A SQLException is logged and not rethrown, so a failed query
 * gives the caller an empty or partly filled result, and the general diary loader also reads the
 * role of the application-wide logged-in user from CCTNSAPP.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Relies on JalvoviaBaseDao for getConnection and releaseJDBCResources; every public method is
 * final, so a subclass cannot replace any of these loaders.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * Static, so all instances share the one logger from getInstance; this class logs method entry
     * at level 6 and caught query failures at level 7.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Each DAO instance holds its own JALVOVIAUtil, which is used to sort the loaded maps before they
     * are returned.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

    /**
     * It Load All GeneralFireArm Made Name From m_firearms_made Table.
     */
    public final Map<String, String> loadGeneralFireMadeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadGeneralFireMadeComboItem()");
        Map<String, String> fireArmMadeComboItems = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            // The backticks quote ARMS_MADE as an identifier, which only works on a database
            // dialect that accepts backtick quoting.
            String loadFireArmTypeComboItemQuery = "select ARMS_MADE_CD,`ARMS_MADE` from m_firearms_made where lang_cd=?";
            smt = con.prepareStatement(loadFireArmTypeComboItemQuery);
            // loginDto must be non-null; otherwise getLanguageId throws a NullPointerException,
            // which the SQLException catch below does not handle.
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // The code is the key, so if two rows share a code the later row's name replaces
                // the earlier one. A null code becomes a null key, which HashMap accepts.
                fireArmMadeComboItems.put(rs.getString("ARMS_MADE_CD"), rs.getString("ARMS_MADE"));
            }
        } catch (SQLException ex) {
            // Rows read before the failure stay in the map and are still returned, so the caller
            // sees a short or empty list instead of an error.
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                // A failure while closing goes to java.util.logging at SEVERE instead of to
                // jalvoviaLogger.
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        // The caller gets the map produced by sortHashMap, not the local HashMap, so the order
        // callers see is whatever that utility produces.
        return jalvoviaUtil.sortHashMap(fireArmMadeComboItems);

    }

    /**
     * It Load All GeneralFireMaker Name From m_firearms_maker Table.
     */
    public final Map<String, String> loadGeneralFireMakerComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadGeneralFireMakerComboItem()");
        Map<String, String> fireArmMakerComboItems = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            // Follows the same flow as loadGeneralFireMadeComboItem; only the table and the two
            // column names differ.
            String loadFireArmMakerComboItemQuery = "select ARMS_MAKER_CD,`ARMS_MAKER` from m_firearms_maker where lang_cd=?";
            smt = con.prepareStatement(loadFireArmMakerComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                fireArmMakerComboItems.put(rs.getString("ARMS_MAKER_CD"), rs.getString("ARMS_MAKER"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        // As with the made loader, the result is the sorted copy and may be empty if the query
        // failed.
        return jalvoviaUtil.sortHashMap(fireArmMakerComboItems);

    }

    /**
     * It Load All Drugs Name and its code From m_property_type Table.
     */
    public final Map<String, String> loadDrugsComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadDrugsComboItem()");
        Map<String, String> drugsComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            // The connection is obtained inside the try, after con was initialised to null, so the
            // finally block can pass all three handles to releaseJDBCResources.
            con = this.getConnection();
            // The fixed parent_cd = 12 limits rows to one parent in m_property_type. The select
            // lists PROPERTY first, but the put below uses PROPERTY_CD as the key and PROPERTY as
            // the value.
            String loadDrugsComboItemQuery = "select PROPERTY,PROPERTY_CD from m_property_type where parent_cd = 12 and lang_cd = ?";
            smt = con.prepareStatement(loadDrugsComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                drugsComboItems.put(rs.getString("PROPERTY_CD"), rs.getString("PROPERTY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            // The base class releases the connection, result set and statement, passed in that
            // argument order.
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(drugsComboItems);
    }

    /**
     * It Load All Wildlife Property Category Name and its code From m_wildlife_species Table.
     */
    public final Map<String, String> loadWildlifePropertyCategoryComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadGeneralFireCategoryComboItem()");
        Map<String, String> wildlifeCategoryComboItems = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            // Besides the language match, record_status='C' keeps only rows whose status is C.
            String wildlifeCategoryComboItemQuery = "select SPECIES_TYPE_CD,SPECIES_TYPE from m_wildlife_species where lang_cd= ? and record_status='C'";
            smt = con.prepareStatement(wildlifeCategoryComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                wildlifeCategoryComboItems.put(rs.getString("SPECIES_TYPE_CD"), rs.getString("SPECIES_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            // Cleanup goes through the base class here, as in loadDrugsComboItem, rather than
            // closing handles one by one.
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(wildlifeCategoryComboItems);
    }

    /**
     * It Load All MLC type Name and its code From m_mlc_type Table.
     */
    public final Map<String, String> loadMLCTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMLCTypeComboItem()");
        Map<String, String> MLCTypeComboItems = new HashMap<String, String>();
        try {
            Connection con = this.getConnection();
            // ORDER BY sorts rows by name, but HashMap does not keep insertion order, so the order
            // returned comes from sortHashMap below and not from the query.
            String loadMLCTypeComboItemQuery = "select mlc_type_cd,mlc_type from m_mlc_type where LANG_CD=? and record_status='C' order by mlc_type";
            PreparedStatement smt = con.prepareStatement(loadMLCTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                MLCTypeComboItems.put(rs.getString("mlc_type_cd"), rs.getString("mlc_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(MLCTypeComboItems);
    }

    /**
     * It Load All train accident type Name and its code From m_train_accident_type Table.
     */
    public final Map<String, String> loadMLCTrainAccidentTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMLCTrainAccidentTypeComboItem()");
        Map<String, String> MLCTrainAccidentTypeComboItems = new HashMap<String, String>();
        try {
            Connection con = this.getConnection();
            // Same pattern as loadMLCTypeComboItem. Only rows with record_status 'C' in the
            // caller's language are read, and the SQL ordering is again lost in the HashMap.
            String loadMLCTrainAccidentTypeComboItemQuery = "select train_accident_type_cd,train_accident_type from m_train_accident_type where LANG_CD=? and record_status='C' order by train_accident_type";
            PreparedStatement smt = con.prepareStatement(loadMLCTrainAccidentTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                MLCTrainAccidentTypeComboItems.put(rs.getString("train_accident_type_cd"), rs.getString("train_accident_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(MLCTrainAccidentTypeComboItems);
    }

    /**
     * It Load All MLC to hospital Name and its code From m_mlc_to_hospital Table.
     */
    public final Map<String, String> loadMLCInjuredPersonBroughtHospitalComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMLCInjuredPersonBroughtHospitalComboItem()");
        Map<String, String> MLCInjuredPersonBroughtHospitalComboItems = new HashMap<String, String>();
        try {
            Connection con = this.getConnection();
            // Keys are mlc_to_hospital_cd values and values are the hospital names; duplicate
            // codes keep the last row read.
            String loadMLCInjuredPersonBroughtHospitalComboItemQuery = "select mlc_to_hospital_cd,mlc_to_hospital from m_mlc_to_hospital where LANG_CD=? and record_status='C' order by mlc_to_hospital";
            PreparedStatement smt = con.prepareStatement(loadMLCInjuredPersonBroughtHospitalComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                MLCInjuredPersonBroughtHospitalComboItems.put(rs.getString("mlc_to_hospital_cd"), rs.getString("mlc_to_hospital"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(MLCInjuredPersonBroughtHospitalComboItems);
    }

    /**
     * It Load All m_mlc_checklist Name and its code From m_mlc_checklist Table.
     */
    public final Map<String, String> loadMLCChecklistComboItem(String mlc_type_cd,LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMLCChecklistComboItem(String mlc_type_cd)");
        Map<String, String> MLCChecklistComboItems = new HashMap<String, String>();
        try {
            Connection con = this.getConnection();
            // The two placeholders are bound in order: language id first, then mlc_type_cd. The
            // setInt and setString indexes below must match these positions.
            String loadMLCChecklistComboItemQuery = "select mlc_checklist_cd,mlc_checklist from m_mlc_checklist where LANG_CD=? and  mlc_type_cd =? and record_status='C' order by mlc_checklist";
            PreparedStatement smt = con.prepareStatement(loadMLCChecklistComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            // The keys returned by loadMLCTypeComboItem are mlc_type_cd values, so passing one of
            // them here returns the checklist items for that type.
            smt.setString(2,mlc_type_cd);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                MLCChecklistComboItems.put(rs.getString("mlc_checklist_cd"), rs.getString("mlc_checklist"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(MLCChecklistComboItems);
    }

    /**
     * It Load All m_mlc_spl_requisition Name and its code From m_mlc_spl_requisition Table.
     */
    public final Map<String, String> loadMLCSpecialRequisitionComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMLCSpecialRequisitionComboItem()");
        Map<String, String> MLCSpecialRequisitionComboItems = new HashMap<String, String>();
        try {
            Connection con = this.getConnection();
            // Reads special requisition codes and names, filtered by language and record_status
            // 'C'. As with the other MLC loaders, the ORDER BY does not survive the HashMap.
            String loadMLCSpecialRequisitionComboItemQuery = "select mlc_spl_req_cd,mlc_spl_req from m_mlc_spl_requisition where LANG_CD=? and record_status='C' order by mlc_spl_req";
            PreparedStatement smt = con.prepareStatement(loadMLCSpecialRequisitionComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                MLCSpecialRequisitionComboItems.put(rs.getString("mlc_spl_req_cd"), rs.getString("mlc_spl_req"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(MLCSpecialRequisitionComboItems);
    }

    /**
     * It Load All FIR registration numbers and registration dates From t_fir_registration Table,
     * each as a two-element list.
     */
    public final List listAnFIR() {
        jalvoviaLogger.log(6, "Inside ListAnFIR()");
        List FIRList = new ArrayList();
        try {
            Connection con = this.getConnection();
            // There is no language filter and no ORDER BY, so every registration row is returned
            // in whatever order the database yields.
            String query = "select t.fir_reg_num,t.reg_dt from t_fir_registration t ";
            PreparedStatement smt = con.prepareStatement(query);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // Each row becomes a raw two-element list: index 0 holds fir_reg_num and index 1
                // holds reg_dt. Both are read with getString, so the date arrives as the driver's
                // text form of the column.
                List Local = new ArrayList();
                Local.add(rs.getString("fir_reg_num"));
                Local.add(rs.getString("reg_dt"));
                FIRList.add(Local);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        // The outer raw List is not sorted; callers must cast each element to List and read it by
        // position.
        return FIRList;
    }

    /**
     * It get All PoliceStationComboItems name From database and put name in hashmap using police station code as key.
     */
    public final Map<String, String> loadPoliceStationComboItems(LoggedInUserDto loginDto) {

        jalvoviaLogger.log(6, "Inside loadPoliceStationComboItems()");
        Map<String, String> policeStationComboItems = new HashMap<String, String>();
        try {
            Connection con = this.getConnection();
            String loadpoliceStationComboItemsQuery = "select ps_cd,ps from m_police_station where LANG_CD=? ";
            PreparedStatement smt = con.prepareStatement(loadpoliceStationComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // The police station code is the key and the station name is the value; a repeated
                // ps_cd keeps the last name read.
                policeStationComboItems.put(rs.getString("ps_cd"), rs.getString("ps"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        // Unlike most loaders, this map skips sortHashMap, so its iteration order is HashMap's
        // unspecified order.
        return policeStationComboItems;
    }

    /**
     * It loads All GeneralDiaryType Name From m_gd_entry_type Table.
     * Entry type 40 is only offered to users with role code 2.
     */
    public final Map<String, String> loadGD_GeneralInformationTab_GeneneralDiaryTypeComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadGD_GeneralInformationTab_GeneneralDiaryTypeComboItems()");
        Map<String, String> genaralDiaryTypeCombo = new HashMap<String, String>();
        try {
            Connection con = this.getConnection();
            String loadGeneralDiaryTypeQuery = "select GD_TYPE_CD, GD_TYPE from m_gd_entry_type where lang_cd=? ";
            PreparedStatement smt = con.prepareStatement(loadGeneralDiaryTypeQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // The role is read from CCTNSAPP's logged-in user, not from the loginDto
                // parameter, and it is checked again for each row. For example, with role 3 and
                // rows coded 10, 40 and 41, the map holds 10 and 41; with role 2 it holds all
                // three.
                if(CCTNSAPP.getLoggedInUserDto().getUserRoleCd() == 2){
                    genaralDiaryTypeCombo.put(rs.getString("GD_TYPE_CD"), rs.getString("GD_TYPE"));//Role 2 gets every entry type
                }else{
                    // equalsIgnoreCase returns false for a null argument, so a row with a null
                    // GD_TYPE_CD is still added for roles other than 2.
                    if (!"40".equalsIgnoreCase(rs.getString("GD_TYPE_CD"))) {//Other roles get every type except 40
                        genaralDiaryTypeCombo.put(rs.getString("GD_TYPE_CD"), rs.getString("GD_TYPE"));
                    }
                }
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(genaralDiaryTypeCombo);
    }

    /**
     * It Load All NCR Action Taken Cmb Items Name and its code From m_ncr_action Table.
     */
    public final Map<String, String> loadNCRActionTakenCmbItms(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadNCRActionTakenCmbItms()");
        Map<String, String> loadNCRActionTakenCmbItms = new HashMap<String, String>();
        Connection con = this.getConnection();
        // Only the statement is tracked outside the try, so the finally block below closes the
        // statement alone.
        PreparedStatement smt = null;
        try {
            String loadNCRActionTakenCmbItmsQuery = "SELECT ncr_action_cd , ncr_action FROM m_ncr_action m where LANG_CD=? ";
            smt = con.prepareStatement(loadNCRActionTakenCmbItmsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                loadNCRActionTakenCmbItms.put(rs.getString("ncr_action_cd"), rs.getString("ncr_action"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);

        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                // A failure while closing is logged at level 3 here, while query failures use
                // level 7.
                jalvoviaLogger.log(3, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(loadNCRActionTakenCmbItms);
    }

    /**
     * It Load All EvidenceTendered Name and its code From m_evidence_tendered Table.
     */
    public final Map<String, String> loadEvidenceTenderedCmbItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadEvidenceTenderedCmbItem()");
        Map<String, String> loadEvidenceTenderedCmbItem = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        try {
            // This loader filters on record_status='C', unlike the NCR and court loaders, which
            // read rows of every status.
            String loadEvidenceTenderedCmbItemQuery = "SELECT evidence_tendered_cd,evidence_tendered FROM m_evidence_tendered m where lang_cd=? and record_status='C' ";
            smt = con.prepareStatement(loadEvidenceTenderedCmbItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // Keys are evidence_tendered_cd values and values are their display names; an
                // empty table gives an empty sorted map.
                loadEvidenceTenderedCmbItem.put(rs.getString("evidence_tendered_cd"), rs.getString("evidence_tendered"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);

        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }

        }
        return jalvoviaUtil.sortHashMap(loadEvidenceTenderedCmbItem);
    }

    /**
     * It Load All Court Type Name and its code From m_court_type Table.
     */
    public final Map<String, String> loadmethodOfCourtNameComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadmethodOfCourtNameComboItem()");
        // Despite the variable names, this method reads m_court_type: COURT_TYPE_CD is the key and
        // COURT_TYPE is the value.
        Map<String, String> loadEvidenceTenderedCmbItem = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        try {
            String loadEvidenceTenderedCmbItemQuery = "SELECT COURT_TYPE_CD,COURT_TYPE FROM m_court_type where LANG_CD=? ";
            smt = con.prepareStatement(loadEvidenceTenderedCmbItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                loadEvidenceTenderedCmbItem.put(rs.getString("COURT_TYPE_CD"), rs.getString("COURT_TYPE"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);

        } finally {
            try {
                // Closes the statement prepared above; a close failure is logged at level 3, as in
                // the other two statement-only loaders.
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }

        }
        return jalvoviaUtil.sortHashMap(loadEvidenceTenderedCmbItem);
    }

    /**
     * It Load All staff codes and full names From m_ps_staff_info Table.
     */
    public final Map<String, String> loadmethodOfNameofEnquiryOfficer(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadmethodOfNameofEnquiryOfficer()");
        Map<String, String> loadInvestigationOfficerNameCmbItem = new HashMap<String, String>();
        Connection con = this.getConnection();
        PreparedStatement smt = null;
        try {
            // Selects every staff row in the caller's language, with no record_status filter.
            String loadEvidenceTenderedCmbItemQuery = "SELECT ps_staff_cd,person_full_name FROM m_ps_staff_info where LANG_CD=?  ";
            smt = con.prepareStatement(loadEvidenceTenderedCmbItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // The label ps_Staff_cd differs in case from ps_staff_cd in the select list, but
                // JDBC getter column names are case-insensitive, so this still reads that column.
                loadInvestigationOfficerNameCmbItem.put(rs.getString("ps_Staff_cd"), rs.getString("person_full_name"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                // Unlike the neighbouring loaders, a close failure here is logged at level 7.
                jalvoviaLogger.log(7, ex);
            }
        }
        // The map is returned without sortHashMap, so staff names come back in HashMap's
        // unspecified order.
        return loadInvestigationOfficerNameCmbItem;
    }

}
