/*
 * Reads police reference tables and case registers through JDBC and turns the rows into
 * code-to-label maps for combo boxes, plus a few row lists and values. Most methods follow one
 * path: get a connection from the inherited getConnection, prepare a fixed query, bind at most one
 * string parameter, put each row's code and label into a HashMap, and return that map after
 * passing it through JALVOVIAUtil.sortHashMap. Every method except getRowCount catches
 * SQLException, logs it through the shared JalvoviaLogger and returns what it had gathered, so an
 * empty result can mean no rows or a failed query. The methods share only the logger and the
 * utility object, so they need no call order among themselves.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;

public class CrimeUtilityDao extends JalvoviaBaseDao {
    /**
     * Static, so every CrimeUtilityDao instance logs through the same JalvoviaLogger; each method
     * logs its entry with level argument 6 and caught exceptions mostly with 7.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Per-instance helper, used here only for the sortHashMap call that each combo loader makes
     * just before returning.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();
    /**
     * This method is used to load Type of Train Accident Type combo box from
     * m_train_accident_type table.
     *
     * @return Name of the combo items return type Map
     */
    public Map<String, String> loadMLCTrainAccidentTypeComboItem() {
        jalvoviaLogger.log(6, "Inside loadMLCTrainAccidentTypeComboItem()");
        Map<String, String> MLCTrainAccidentTypeComboItems = new HashMap<String, String>();

        try {

            Connection con = getConnection();
            String loadMLCTrainAccidentTypeComboItemQuery = "select train_accident_type_cd,train_accident_type from m_train_accident_type order by train_accident_type";

            PreparedStatement smt = con.prepareStatement(loadMLCTrainAccidentTypeComboItemQuery);
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                // Codes are the map keys, so if two rows share a train_accident_type_cd the later
                // row's label replaces the earlier one and only one entry is kept.
                MLCTrainAccidentTypeComboItems.put(rs.getString("train_accident_type_cd"), rs.getString("train_accident_type"));
            }
            smt.close();
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }


        // A HashMap does not keep insertion order, so the query's ORDER BY does not decide the
        // order of the result; whatever order callers see comes from sortHashMap.
        return jalvoviaUtil.sortHashMap(MLCTrainAccidentTypeComboItems);
    }

    /**
     * This method is used to load MLCNameofEO combo box from
     * m_ps_staff_info table.
     *
     * @return Name of the combo items return type Map
     */
    public Map<String, String> loadMLCNameofEOComboItem() {
        jalvoviaLogger.log(6, "Inside loadMLCNameofEOComboItem()");
        Map<String, String> MLCNameofEOComboItems = new HashMap<String, String>();

        try {

            Connection con = getConnection();
            String loadMLCNameofEOComboItemQuery = "select pis_code,office_name from m_ps_staff_info order by office_name";

            PreparedStatement smt = con.prepareStatement(loadMLCNameofEOComboItemQuery);
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                // Keys are pis_code and values are office_name, unlike the other staff loaders
                // below, which key on PS_STAFF_CD.
                MLCNameofEOComboItems.put(rs.getString("pis_code"), rs.getString("office_name"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }


        return jalvoviaUtil.sortHashMap(MLCNameofEOComboItems);
    }

    /**
     * Builds a staff-code to full-name map from every m_ps_staff_info row, with no filter and no
     * ORDER BY; order comes only from the sortHashMap call at the end.
     */
    public Map<String, String> loadNameOfEOTypeComboItems() {
        jalvoviaLogger.log(6, "Inside loadNameOfEOTypeComboItems()");
        Map<String, String> eoNameCombo = new HashMap();
        Connection con = null;
        try {
            con = getConnection();

            String loadEONameQuery = "select PS_STAFF_CD, PERSON_FULL_NAME from m_ps_staff_info";

            PreparedStatement smt = con.prepareStatement(loadEONameQuery);
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                eoNameCombo.put(rs.getString("PS_STAFF_CD"), rs.getString("PERSON_FULL_NAME"));
            }
            smt.close();
        } catch (SQLException ex) {

            // On a failed query the partly filled map is still sorted and returned, so callers get
            // whatever rows were read before the error.
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(eoNameCombo);
    }

    /**
     * This method is used to load MLCInjuredPersonBroughtHospital combo box from
     * m_mlc_to_hospital table.
     *
     * @return Name of the combo items return type Map
     */
    public Map<String, String> loadMLCInjuredPersonBroughtHospitalComboItem() {
        jalvoviaLogger.log(6, "Inside loadMLCInjuredPersonBroughtHospitalComboItem()");
        Map<String, String> MLCInjuredPersonBroughtHospitalComboItems = new HashMap<String, String>();

        try {

            Connection con = getConnection();
            String loadMLCInjuredPersonBroughtHospitalComboItemQuery = "select mlc_to_hospital_cd,mlc_to_hospital from m_mlc_to_hospital order by mlc_to_hospital";

            PreparedStatement smt = con.prepareStatement(loadMLCInjuredPersonBroughtHospitalComboItemQuery);
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                // Each hospital code becomes a key mapped to its display text, one entry per
                // distinct code.
                MLCInjuredPersonBroughtHospitalComboItems.put(rs.getString("mlc_to_hospital_cd"), rs.getString("mlc_to_hospital"));
            }
            smt.close();
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }


        return jalvoviaUtil.sortHashMap(MLCInjuredPersonBroughtHospitalComboItems);
    }

    /**
     * This method is used to load the MLC checklist combo box for the given
     * MLC type from m_mlc_checklist table.
     *
     * @return Name of the combo items return type Map
     */
    public Map<String, String> loadMLCChecklistComboItem(String mlc_type_cd) {
        jalvoviaLogger.log(6, "Inside loadMLCChecklistComboItem(String mlc_type_cd)");
        Map<String, String> MLCChecklistComboItems = new HashMap<String, String>();

        try {

            Connection con = getConnection();
            String loadMLCChecklistComboItemQuery = "select mlc_checklist_cd,mlc_checklist from m_mlc_checklist where mlc_type_cd =? order by mlc_checklist";

            PreparedStatement smt = con.prepareStatement(loadMLCChecklistComboItemQuery);
            // Only checklist rows whose mlc_type_cd equals this argument are returned; a type with
            // no matching rows yields an empty map.
            smt.setString(1, mlc_type_cd);
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                MLCChecklistComboItems.put(rs.getString("mlc_checklist_cd"), rs.getString("mlc_checklist"));
            }
            smt.close();
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }


        return jalvoviaUtil.sortHashMap(MLCChecklistComboItems);
    }

    /**
     * This method is used to load MLCSpecialRequisition combo box from
     * m_mlc_spl_requisition table.
     *
     * @return Name of the combo items return type Map
     */
    public Map<String, String> loadMLCSpecialRequisitionComboItem() {
        jalvoviaLogger.log(6, "Inside loadMLCSpecialRequisitionComboItem()");
        Map<String, String> MLCSpecialRequisitionComboItems = new HashMap<String, String>();

        try {

            Connection con = getConnection();
            String loadMLCSpecialRequisitionComboItemQuery = "select mlc_spl_req_cd,mlc_spl_req from m_mlc_spl_requisition order by mlc_spl_req";

            PreparedStatement smt = con.prepareStatement(loadMLCSpecialRequisitionComboItemQuery);
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                MLCSpecialRequisitionComboItems.put(rs.getString("mlc_spl_req_cd"), rs.getString("mlc_spl_req"));
            }
            smt.close();
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }


        return jalvoviaUtil.sortHashMap(MLCSpecialRequisitionComboItems);
    }

    /**
     * Returns one entry per t_fir_registration row, each a two-element list of fir_reg_num and
     * reg_dt, both read as strings; no ordering or filtering is applied and the list is not sorted
     * afterwards.
     */
    public List ListAnFIR() {
        jalvoviaLogger.log(6, "Inside ListAnFIR()");
        List FIRList = new ArrayList();
        try {

            Connection con = getConnection();
            String query = "select t.fir_reg_num,t.reg_dt from t_fir_registration t ";
            PreparedStatement smt = con.prepareStatement(query);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // A new inner list per row keeps each registration number paired with its own date
                // at indexes 0 and 1.
                List Local = new ArrayList();
                Local.add(rs.getString("fir_reg_num"));
                Local.add(rs.getString("reg_dt"));
                FIRList.add(Local);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }

        return FIRList;
    }
/**
     * This method is used to load Police Station combo items from
     * m_police_station table.
     *
     * @return combo items return type Map
     */
    public Map<String, String> loadPoliceStationComboItems() {
        jalvoviaLogger.log(6, "Inside loadPoliceStationComboItems()");
        Map<String, String> policeStationComboItems = new HashMap();
        try {
            Connection con = getConnection();
            // No WHERE clause, so every police station row becomes an entry keyed by ps_cd.
            String loadpoliceStationComboItemsQuery = "select ps_cd,ps from m_police_station";
            PreparedStatement smt = con.prepareStatement(loadpoliceStationComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                policeStationComboItems.put(rs.getString("ps_cd"), rs.getString("ps"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }

        return jalvoviaUtil.sortHashMap(policeStationComboItems);
    }
    /**
     * This method is used to load General Diary Type combo items from
     * m_gd_entry_type table.
     *
     * @return combo items return type Map
     */
    public Map<String, String> loadGD_GeneralInformationTab_GeneneralDiaryTypeComboItems() {
        jalvoviaLogger.log(6, "Inside loadGD_GeneralInformationTab_GeneneralDiaryTypeComboItems()");
        Map<String, String> genaralDiaryTypeCombo = new HashMap();
        try {

            Connection con = getConnection();
            // Reads the same table and columns as loadGD_TypeOfGDEntryComboItems, so both methods
            // build the same code-to-type map.
            String loadGeneralDiaryTypeQuery = "select GD_TYPE_CD, GD_TYPE from m_gd_entry_type;";
            PreparedStatement smt = con.prepareStatement(loadGeneralDiaryTypeQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                genaralDiaryTypeCombo.put(rs.getString("GD_TYPE_CD"), rs.getString("GD_TYPE"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }

        return jalvoviaUtil.sortHashMap(genaralDiaryTypeCombo);
    }

    /**
     * This method is used to load Name of the Officer for Whom Entry is made
     * Combo items from
     * t_person_info table.
     *
     * @return combo items return type Map
     */
    public Map<String, String> loadGD_GeneralInformationTab_NameOfTheOfficerForWhomEntryIsMadeComboItems(String policeStationStaffCode) {
        jalvoviaLogger.log(6, "Inside loadGD_GeneralInformationTab_NameOfTheOfficerForWhomEntryIsMadeComboItems(String policeStationStaffCode)");
        Map<String, String> gd_actsComboItems = new HashMap();
        try {

            Connection con = getConnection();
            // The subquery turns the staff code into a PERSON_CODE, then the outer query reads
            // that person's first name; if the staff code matches more than one staff row, the =
            // comparison fails at the database and the result is an empty map after logging.
            String load_gd_ActsComboItemsQuery = "select FIRST_NAME, PERSON_CODE from t_person_info where PERSON_CODE = (select PERSON_CODE FROM m_ps_staff_info where PS_STAFF_CD=?)";
            PreparedStatement smt = con.prepareStatement(load_gd_ActsComboItemsQuery);
            smt.setString(1, policeStationStaffCode);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // Keys and values are swapped compared with the other loaders: FIRST_NAME is the
                // key and PERSON_CODE the value, so two persons with the same first name would
                // collapse into one entry.
                gd_actsComboItems.put(rs.getString("FIRST_NAME"), rs.getString("PERSON_CODE"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }

        // This map skips sortHashMap and is returned as the raw HashMap.
        return gd_actsComboItems;
    }

    /**
     * This method is used to load Type of GD Entry combo items from
     * m_gd_entry_type table.
     *
     * @return combo items return type Map
     */
    public Map<String, String> loadGD_TypeOfGDEntryComboItems() {
        jalvoviaLogger.log(6, "Inside loadGD_TypeOfGDEntryComboItems()");
        Map<String, String> GD_TypeOfGDEntryComboItems = new HashMap();
        try {

            Connection con = getConnection();
            // Same columns as the general diary type query above but without the trailing
            // semicolon.
            String loadGD_TypeOfGDEntryComboItemsQuery = "select GD_TYPE_CD, GD_TYPE FROM m_gd_entry_type";
            PreparedStatement smt = con.prepareStatement(loadGD_TypeOfGDEntryComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                GD_TypeOfGDEntryComboItems.put(rs.getString("GD_TYPE_CD"), rs.getString("GD_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }

        return jalvoviaUtil.sortHashMap(GD_TypeOfGDEntryComboItems);
    }

    public String[] getLastVictimNumberAndDate() {
        jalvoviaLogger.log(6, "Inside getLastVictimNumberAndDate()");
        // Index 0 ends up holding the victim serial number and index 1 the created-on value; index
        // 2 is never assigned and stays null.
        String[] lastVictimNumberAndDate = new String[3];
        Connection con = null;
        PreparedStatement smt = null;

        try {

            con = getConnection();
            String lastVictimNumberAndDateQuery = "select FIR_VICTIM_SRNO,RECORD_CREATED_ON from t_fir_victim_info";
            smt = con.prepareStatement(lastVictimNumberAndDateQuery);
            ResultSet rs = smt.executeQuery();
            // With an empty table the loop never runs, so the caller gets "false" at index 0 and
            // null at index 1; if getConnection or prepareStatement throws first, index 0 stays
            // null.
            lastVictimNumberAndDate[0] = "false";
            while (rs.next()) {
                lastVictimNumberAndDate[0] = "true";
                // Each row overwrites both slots, so after the loop they hold the last row the
                // result set returned; the query has no ORDER BY, so which row that is depends on
                // the database's return order.
                lastVictimNumberAndDate[0] = rs.getString("FIR_VICTIM_SRNO");
                lastVictimNumberAndDate[1] = rs.getString("RECORD_CREATED_ON");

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
            // Returning here also discards any unchecked exception from the query
            return lastVictimNumberAndDate;
        }
    }
    
    /**
     * This method is used to load Action Taken of the crime combo items from
     * m_ncr_action table.
     *
     * @return combo items return type Map
     */
    public Map<String, String> loadNCRActionTakenCmbItms(){
        jalvoviaLogger.log(6, "Inside loadNCRActionTakenCmbItms()");
        // Each ncr_action_cd is mapped to its ncr_action text; the statement and connection are
        // closed in the finally block whether or not the query succeeded.
        Map<String,String> loadNCRActionTakenCmbItms = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadNCRActionTakenCmbItmsQuery = "SELECT ncr_action_cd , ncr_action FROM m_ncr_action m";
            smt = con.prepareStatement(loadNCRActionTakenCmbItmsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                loadNCRActionTakenCmbItms.put(rs.getString("ncr_action_cd"),rs.getString("ncr_action"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                // Close failures here are logged with level argument 3, while the query failure
                // above uses 7.
                jalvoviaLogger.log(3, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(loadNCRActionTakenCmbItms); 
    }
    
    /**
     * This method is used to load Evidence Tendered combo items from
     * m_evidence_tendered table.
     *
     * @return combo items return type Map
     */
    public Map<String, String> loadEvidenceTenderedCmbItem(){
        jalvoviaLogger.log(6, "Inside loadEvidenceTenderedCmbItem()");
        Map<String,String> loadEvidenceTenderedCmbItem = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadEvidenceTenderedCmbItemQuery = "SELECT evidence_tendered_cd,evidence_tendered FROM m_evidence_tendered m";
            smt = con.prepareStatement(loadEvidenceTenderedCmbItemQuery);
            ResultSet rs = smt.executeQuery();
            while(rs.next()){
                // One entry per evidence_tendered_cd; a repeated code keeps the last row's label.
                loadEvidenceTenderedCmbItem.put(rs.getString("evidence_tendered_cd"), rs.getString("evidence_tendered"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(loadEvidenceTenderedCmbItem);        
    }
    /**
     * Despite its local names, this method reads m_court and maps each court_cd to its court name.
     */
    public Map<String, String> loadmethodOfCourtNameComboItem(){
        jalvoviaLogger.log(6, "Inside loadmethodOfCourtNameComboItem()");
        Map<String,String> loadEvidenceTenderedCmbItem = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadEvidenceTenderedCmbItemQuery = "SELECT court_cd,court FROM m_court";
            smt = con.prepareStatement(loadEvidenceTenderedCmbItemQuery);
            ResultSet rs = smt.executeQuery();
            while(rs.next()){
                loadEvidenceTenderedCmbItem.put(rs.getString("court_cd"), rs.getString("court"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(loadEvidenceTenderedCmbItem);        
    }

    /**
     * Builds the same staff-code to full-name map as loadNameOfEOTypeComboItems, but also closes
     * its statement and connection in the finally block.
     */
    public Map<String, String> loadmethodOfNameofEnquiryOfficer(){
        jalvoviaLogger.log(6, "Inside loadmethodOfNameofEnquiryOfficer()");
        Map<String,String> loadInvestigationOfficerNameCmbItem = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadEvidenceTenderedCmbItemQuery = "SELECT ps_staff_cd,person_full_name FROM m_ps_staff_info  ";
            smt = con.prepareStatement(loadEvidenceTenderedCmbItemQuery);
            ResultSet rs = smt.executeQuery();
            while(rs.next()){
                // JDBC column labels are matched without regard to case, so "ps_Staff_cd" reads
                // the ps_staff_cd column selected above.
                loadInvestigationOfficerNameCmbItem.put(rs.getString("ps_Staff_cd"), rs.getString("person_full_name"));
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
        return jalvoviaUtil.sortHashMap(loadInvestigationOfficerNameCmbItem);        
    }
    
    /**
     * This method is used to gather the NCR entries (registration number,
     * registration date and brief description) from t_ncr_registration table.
     *
     * @return list of NCR entries, each a list of its values
     */
     public List LoadMostRecentNCR() throws SQLException {
        jalvoviaLogger.log(6, "Inside LoadMostRecentNCR()");

        List loadRecentNCR = new ArrayList();
        PreparedStatement smt = null;
        ResultSet rs = null;

      try {
            Connection con = getConnection();
            // Every registration row is read, with no ORDER BY, filter or limit, so the list holds
            // all NCR entries in the database's return order.
            String loadMostRecentNCRQuery = "select ncr_reg_num,reg_dt,ncr_brief_desc from t_ncr_registration";
            smt = con.prepareStatement(loadMostRecentNCRQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                List locList = new ArrayList();
                locList.add(rs.getString("ncr_reg_num"));
                // reg_dt goes through its string form and is converted by
                // JalvoviaFormatUtils.getSqlDate. A null reg_dt in any row stops the method with a
                // NullPointerException instead of a logged SQLException.
                Date fromDate = JalvoviaFormatUtils.getSqlDate(rs.getString("reg_dt").toString());
                // Index 1 of each entry is a Date object, not a string, unlike ListAnFIR, whose
                // dates stay strings.
                locList.add(fromDate);
                locList.add(rs.getString("ncr_brief_desc"));

                loadRecentNCR.add(locList);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            // These closes sit outside any catch, which is why the method declares throws
            // SQLException: a failure while closing reaches the caller instead of being logged.
            smt.close();
            rs.close();
        }
        return loadRecentNCR;
    }
          /**
     * This method is used to load Place of Incidence Category combo items from
     * m_parentcode table.
     *
     * @return combo items return type Map
     */
    public Map<String, String> loadPOICategoriesComboItem() throws SQLException {
        jalvoviaLogger.log(6, "Inside loadPOICategoriesComboItem()");
       Map<String, String> automobilePOICategoriesComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

             try {
            con = getConnection();
          // Only rows with major_property equal to 1 and PARENT_CD other than 8 are kept.
          String loadPOICategoriesComboQuery = "select PARENT_CD,CODE_TYPE from m_parentcode where major_property=1 and parent_cd <> 8 order by CODE_TYPE ";
            smt = con.prepareStatement(loadPOICategoriesComboQuery);
                   rs = smt.executeQuery();
                        while (rs.next()) {
                        // PARENT_CD becomes the key and CODE_TYPE the label.
                        automobilePOICategoriesComboItems.put(rs.getString("PARENT_CD"), rs.getString("CODE_TYPE"));
                                 }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            // As in LoadMostRecentNCR, close errors are not caught here and propagate through the
            // declared throws clause.
            smt.close();
            con.close();
        }
       return jalvoviaUtil.sortHashMap(automobilePOICategoriesComboItems);

    }
     /**
     * This method is used to count the rows of t_person_address table;
     * addressType is not used by the query.
     * @return count of address rows
     * 
     */
    public int getRowCount(int addressType, Connection con) throws SQLException {
        jalvoviaLogger.log(6, "Inside  getRowCount(int addressType, Connection con)");
        int row = 0;
        PreparedStatement smt = null;
        ResultSet rs = null;
       
       String sql="";
         sql="select count(address_cd) addresscnt from t_person_address";
            // Runs on the connection the caller passes in and does not close it, so the caller
            // keeps ownership of that connection; with no catch, any SQLException goes straight to
            // the caller.
            smt = con.prepareStatement(sql);
                   rs = smt.executeQuery();
                        while (rs.next()) {
        // COUNT returns a single row, so the loop runs once and the count is read as a string and
        // parsed; for example, a count of 42 sets row to 42, and an empty table gives 0.
        row = Integer.parseInt(rs.getString("addresscnt"));
      }
         return row;
    }
     /** This Method is for Load Rank Combo..
     * @param str police station staff code
     * @return rank combo items return type Map
     */
     public Map<String, String> loadRankCombo(String str){
        
        jalvoviaLogger.log(6, "Inside  loadRankCombo(String str)");

       Map<String, String> RankComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // Joins the staff row to m_officer_rank on the rank code, so the result is the rank
            // code and rank name of the staff member whose PS_STAFF_CD equals str; an unknown code
            // gives an empty map.
            String loadEOComboItemsQuery = "select ps.rank_cd,r.officer_rank from m_ps_staff_info ps,m_officer_rank r where r.officer_rank_cd=ps.rank_cd AND PS_STAFF_CD=?";
            smt = con.prepareStatement(loadEOComboItemsQuery);
            smt.setString(1,str);
                ResultSet rs =smt.executeQuery();
                while (rs.next()) {
                String rank_id = rs.getString("rank_cd");
                String values = rs.getString("officer_rank");
                // The rank code is the key, so several matching rows with the same rank_cd
                // collapse into one entry.
                RankComboItems.put(rank_id, values);
            }
        } catch (SQLException ex) {
             jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                 // Close failures here go to java.util.logging at SEVERE, not to jalvoviaLogger, so
                 // they show up in a different log from the query errors.
                 Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }

        }
        return jalvoviaUtil.sortHashMap(RankComboItems);
    }

}
