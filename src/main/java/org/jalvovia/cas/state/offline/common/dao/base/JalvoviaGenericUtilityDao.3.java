/*
 * Reads lookup tables and staff records over JDBC and turns them into code-to-label maps for combo
 * boxes, plus officer details for one staff code. Every method follows the same path: get a
 * connection from the inherited getConnection, prepare and run one query, copy each row into a
 * HashMap or a DTO, and pass the connection, result set and statement to releaseJDBCResources in a
 * finally block. Most lookups filter by the language id of the LoggedInUserDto they are given.
 * loadIDComboItems instead reads it from CCTNSAPP.getLoggedInUserDto(), and both officer queries
 * use a fixed lang_cd. SQL errors are logged and swallowed, so callers get an empty or partial
 * result instead of an exception.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.firregistration.ActionTakenDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Each public method opens and releases its own connection, so no JDBC resource lives beyond a
 * single call. Besides a logger, the class holds only a helper whose sortHashMap methods every map
 * lookup passes its result through.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * Static, so all DAO instances share one logger. The two numeric levels used here are passed
     * as given: 6 with every "Inside ..." entry message and 7 with every caught exception.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Per-instance helper. Its sortHashMap or sortHashMapWithKeyZero is applied to every combo map
     * just before it is returned, after the JDBC resources have been released.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();
    /**
     * The following method will be used to load State Combo Items.
     */

    public final Map<String, String> loadStateComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadStateComboItems()");
        // A HashMap does not keep the order from the query's ORDER BY, so the order the caller
        // sees comes from the sortHashMapWithKeyZero call at the end, not from the SQL.
        Map<String, String> stateComboItems = new HashMap<String, String>(); //The item which will store the key value i:e State Code and value i:e State Name of Combo Item
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // IFNULL turns a NULL RECORD_STATUS into '', so rows with no status are kept and only
            // rows marked 'D' are dropped. For example, rows with statuses NULL, 'C' and 'D' give
            // two states.
            String loadStateComboItemsQuery = "select state_cd,state from m_state where lang_cd=? and IFNULL(RECORD_STATUS,'') <> 'D'"
                    + " order by state";
            smt = con.prepareStatement(loadStateComboItemsQuery);
            // A null loginDto fails here with a NullPointerException. Because this method also
            // catches Exception, that failure is logged and an empty map is returned.
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();                                        //Executing Query for getting Combo Items.
            while (rs.next()) {
                // Keys are state codes, so if two rows shared a code, the later row's label would
                // overwrite the earlier one.
                stateComboItems.put(rs.getString("state_cd"), rs.getString("State")); //Storing Data in Map.
            }
        } catch (SQLException ex) {
            // The error is logged and not rethrown, so any rows read before the failure are still
            // sorted and returned.
            jalvoviaLogger.log(7, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            // Runs on both success and failure. If getConnection threw, rs and smt are still null
            // when they are passed here.
            this.releaseJDBCResources(con, rs, smt);
        }
        // Runs after the finally block, so the caller always gets a map, even when the query
        // failed. The key-zero sort variant is used only by the state, district and police-station
        // lookups.
        return jalvoviaUtil.sortHashMapWithKeyZero(stateComboItems);
    }

    /**
     * Fills the given ActionTakenDto in place from a staff row and returns nothing. If no row
     * matches or the query fails, the caller sees the DTO unchanged.
     */
    public void getRankAndOfficerName(ActionTakenDto actionTaken, String ioNameCD) {
        jalvoviaLogger.log(6, "Inside getRankAndOfficerName(ActionTakenDto actionTaken,String ioNameCD)");

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Both joins are LEFT joins, so a staff row with no person or rank entry still comes
            // back. IFNULL makes the name concat produce spaces instead of NULL: first name A, no
            // middle name, last name B gives "A  B", with two spaces. OFFICER_RANK is NULL when no
            // rank row matches.
            String loadStateComboItemsQuery = "select rank.OFFICER_RANK,ps_staff.rank_cd,ps_staff.BELTNO,"
                    + "ps_staff.PIS_CODE,concat(IFNULL(person.FIRST_NAME,''),' ',IFNULL(person.MIDDLE_NAME,''),' ',IFNULL(person.LAST_NAME,'')) person_full_name "
                    + "from  m_ps_staff_info ps_staff "
                    + "left join t_person_info person on person.PERSON_CODE=ps_staff.PERSON_CODE  and person.lang_cd=ps_staff.lang_cd "
                    + "left join m_officer_rank rank on rank.officer_rank_cd = ps_staff.rank_cd and rank.lang_cd = ps_staff.lang_cd "
                    + "where  ps_staff_cd = ? and ps_staff.lang_cd =" + 99;
            // The language filter is the literal 99 joined into the SQL text, not a bound
            // parameter. Only the staff code at index 1 is set, and the logged-in user's language
            // has no effect on this lookup.
            smt = con.prepareStatement(loadStateComboItemsQuery);
            smt.setString(1, ioNameCD);

            rs = smt.executeQuery();
            // If several rows match, each one overwrites the DTO fields, so the last row wins.
            // With no rows, the DTO is left as it was.
            while (rs.next()) {
                // rank_cd is read as a string and parsed. A NULL or non-numeric value throws
                // NumberFormatException, which the SQLException handler does not catch. It
                // propagates to the caller after the finally block runs, before any field of that
                // row is set.
                actionTaken.setRank(Integer.valueOf(rs.getString("rank_cd")));
                // The assembled full name is stored through setRankDesignation, so callers must
                // read it through that property.
                actionTaken.setRankDesignation(rs.getString("person_full_name"));
                actionTaken.setBeltNo(rs.getString("BELTNO"));
                actionTaken.setRankName(rs.getString("OFFICER_RANK"));
                actionTaken.setPisCode(rs.getString("PIS_CODE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
    }

    /**
     * Returns a three-element array, or null if getConnection or prepareStatement fails before the
     * array is created.
     */
    public String[] getRankAndOfficerName(String ioNameCD) {
        jalvoviaLogger.log(6, "Inside getRankAndOfficerName(String ioNameCD)");

        Connection con = null;
        PreparedStatement smt = null;
        String[] officerDetails = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Unlike the DTO overload, the name comes from ps_staff.person_full_name rather than
            // being built from the person table. BELTNO is wrapped in IFNULL, so a missing belt
            // number reads as '' rather than null.
            String loadStateComboItemsQuery = "select rank.OFFICER_RANK, ps_staff.rank_cd, ps_staff.PIS_CODE,IFNULL(ps_staff.BELTNO,'') BELT_NO,  ps_staff.person_full_name "
                    + "from  m_ps_staff_info ps_staff "
                    + "left join t_person_info person on person.PERSON_CODE=ps_staff.PERSON_CODE  and person.lang_cd=ps_staff.lang_cd "
                    + "left join m_officer_rank rank on rank.officer_rank_cd = ps_staff.rank_cd and rank.lang_cd = ps_staff.lang_cd where  ps_staff_cd = ? "
                    + "and ps_staff.lang_cd =" + 99;
            smt = con.prepareStatement(loadStateComboItemsQuery);
            smt.setString(1, ioNameCD);

            rs = smt.executeQuery();
            // [0] full name, [1] rank, [2] belt number
            officerDetails = new String[3];
            // With no matching row, the array stays as three nulls. With several rows, the last
            // one wins. rank_cd and PIS_CODE are selected but not copied into the array.
            while (rs.next()) {
                officerDetails[0] = rs.getString("person_full_name");
                officerDetails[1] = rs.getString("OFFICER_RANK");
                officerDetails[2] = rs.getString("BELT_NO");
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        // The caller has three cases to handle: null when the connection or statement failed,
        // all-null elements when no staff row matched, or filled values. A failure part-way
        // through iteration leaves only some elements set.
        return officerDetails;
    }

    /* This method is used to load the District combo items of a state*/
    public final Map<String, String> loadDistrictComboItem(String stateCd, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadDistrictComboItem(String str)");
        Map<String, String> districtComboItems = new HashMap<String, String>();
        Connection con = null;
        ResultSet rs = null;
        PreparedStatement smt = null;
        try {

            con = getConnection();

            // Here IFNULL works the other way from the state query: a NULL status becomes '' and
            // fails the = 'C' test, so only rows marked 'C' appear. For example, statuses NULL,
            // 'C' and 'D' give one district.
            String loadDistrictComboItemsQuery = "select DISTRICT_CD,DISTRICT from m_district where STATE_CD = ? and lang_cd=? and IFNULL(RECORD_STATUS,'')"
                    + " = 'C' order by DISTRICT";
            smt = con.prepareStatement(loadDistrictComboItemsQuery);
            // stateCd is bound as a string, the same form as the keys of the map returned by
            // loadStateComboItems.
            smt.setString(1, stateCd);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                districtComboItems.put(rs.getString("district_cd"), rs.getString("DISTRICT"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMapWithKeyZero(districtComboItems);
    }

    /**
     * Returns the police stations of one district keyed by PS_CD. The district_cd column is
     * selected but is not put into the map.
     */
    public final Map<String, String> loadPoliceStationInDistrictComboItems(String districtCd, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadPoliceStationInDistrictComboItems(String str)");

        Map<String, String> districtComboItems = new HashMap<String, String>();
        Connection con = null;
        ResultSet rs = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadDistrictComboItemsQuery = "select PS_CD,district_cd,ps from m_police_station  where district_cd =? And LANG_CD=? "
                    + "and IFNULL(RECORD_STATUS,'') = 'C' order by ps";
            smt = con.prepareStatement(loadDistrictComboItemsQuery);
            // Takes the district code in the same string form as the keys returned by
            // loadDistrictComboItem. As with districts, only rows whose status is 'C' are
            // returned.
            smt.setString(1, districtCd);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                districtComboItems.put(rs.getString("ps_cd"), rs.getString("PS"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMapWithKeyZero(districtComboItems);
    }

    /**
     * Reads every ID document type for the language with no record-status filter. Only
     * SQLException is caught, so a null loginDto's NullPointerException reaches the caller after
     * resources are released.
     */
    public final Map<String, String> loadIdTypeComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIdTypeComboItems()");

        Map<String, String> IdTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadIdTypeComboItemsQuery = "SELECT NATIONAL_ID_TYPE_CD,NATIONAL_ID_TYPE FROM  m_national_id_doc_type where lang_cd=?";
            smt = con.prepareStatement(loadIdTypeComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                IdTypeComboItems.put(rs.getString("NATIONAL_ID_TYPE_CD"), rs.getString("NATIONAL_ID_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(IdTypeComboItems);
    }

    /**
     * Looks up only the logged-in user's own police station, so the map has at most one entry. The
     * WHERE clause fixes ps_cd to a single value, so any extra rows put under that same key
     * overwrite each other.
     */
    public final Map<String, String> loadOfficeName(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadOfficeName()");

        Map<String, String> officeName = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadIdTypeComboItemsQuery = "select p.ps,p.ps_cd from m_police_station p "
                    + "where p.ps_cd = ? and p.lang_cd=? group by p.ps";
            smt = con.prepareStatement(loadIdTypeComboItemsQuery);
            // The station id is bound with setInt from the login DTO, while other queries bind
            // police-station and district codes as strings.
            smt.setInt(1, loginDto.getLoggedInUserPoliceStationId());
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                officeName.put(rs.getString("ps_cd"), rs.getString("ps"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(officeName);
    }

    /**
     * Takes no parameter: the language comes from the static CCTNSAPP.getLoggedInUserDto(), so it
     * follows whoever is logged in at the time of the call.
     */
    public final Map<String, String> loadIDComboItems() {
        jalvoviaLogger.log(6, "Inside loadIDComboItems()");

        Map<String, String> iDComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // The language id is written into the SQL text in quotes rather than bound. The
            // prepared statement therefore has no parameters and none are set before executeQuery;
            // for example, id 1 gives lang_cd='1'.
            String loadIDComboItemsQuery = "select id_type_code, id_type from m_id_type "
                    + "where lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and record_status='C'"
                    + " order by id_type";
            smt = con.prepareStatement(loadIDComboItemsQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                iDComboItems.put(rs.getString("id_type_code"), rs.getString("id_type"));
            }
        } catch (SQLException ex) {
            // Only SQLException is caught. If getLoggedInUserDto() returned null, the resulting
            // NullPointerException would leave the method after the finally block.
            jalvoviaLogger.log(7, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(iDComboItems);
    }

    /**
     * Limited to relation_type_cd values 5 to 9 by the IN list.
     * loadRelationTypeComboItemsForArrest runs the same query without that list.
     */
    public final Map<String, String> loadRelationTypeComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadRelationTypeComboItems()");

        Map<String, String> relationTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadRelationTypeComboItemsQuery = "select relation_type_cd,relation_type from m_relation_type where LANG_CD=? "
                    + "and record_status='C' and relation_type_cd in(5,6,7,8,9) order by relation_type";
            smt = con.prepareStatement(loadRelationTypeComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                relationTypeComboItems.put(rs.getString("relation_type_cd"), rs.getString("relation_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(relationTypeComboItems);
    }

    /**
     * Same table, language and status filter as loadRelationTypeComboItems but without the code
     * list, so for the same language its result contains every entry of that method's result. It
     * logs the same entry text, so log lines do not tell the two apart.
     */
    public final Map<String, String> loadRelationTypeComboItemsForArrest(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadRelationTypeComboItems()");

        Map<String, String> relationTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadRelationTypeComboItemsQuery = "select relation_type_cd,relation_type from m_relation_type where LANG_CD=? "
                    + " and record_status='C' order by relation_type";
            smt = con.prepareStatement(loadRelationTypeComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                relationTypeComboItems.put(rs.getString("relation_type_cd"), rs.getString("relation_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(relationTypeComboItems);
    }

    /* This method is used to load the Nationality combo items*/
    public final Map<String, String> loadNationalityComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadNationalityComboItems()");

        Map<String, String> nationalityComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadNationalityComboItemsQuery = "select nationality_cd,nationality from m_nationality where LANG_CD=? and record_status='C'"
                    + " order by nationality";
            smt = con.prepareStatement(loadNationalityComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                nationalityComboItems.put(rs.getString("nationality_cd"), rs.getString("nationality"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } catch (Exception ex) {
            // Catching Exception as well means a null loginDto or another runtime error is logged
            // and an empty map returned. In the religion or gender lookups, such an error would be
            // thrown instead.
            jalvoviaLogger.log(7, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(nationalityComboItems);
    }

    /* This method is used to load the Religion combo items*/
    public final Map<String, String> loadReligionComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadReligionComboItems()");

        Map<String, String> religionComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // No record_status filter, so religions of any status in the language appear. The SQL
            // orders by name, but the returned order comes from sortHashMap.
            String loadReligionComboItemsQuery = "select RELIGION_CD,RELIGION from m_religion "
                    + " where LANG_CD=? order  by RELIGION;";
            smt = con.prepareStatement(loadReligionComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                religionComboItems.put(rs.getString("RELIGION_CD"), rs.getString("RELIGION"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(religionComboItems);
    }

    /* This method is used to load the Category combo items*/
    public final Map<String, String> loadCastComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadCastComboItems()");

        Map<String, String> castComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // No status filter and no ORDER BY, so every category row for the language is returned
            // before sorting.
            String loadCastComboItemsQuery = "select category_cd,category from m_category "
                    + "where LANG_CD=? ";
            smt = con.prepareStatement(loadCastComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                castComboItems.put(rs.getString("category_cd"), rs.getString("category"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(castComboItems);
    }

    public final Map<String, String> loadTribeComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadTribeComboItems()");

        Map<String, String> tribeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();

            // Ordered by code rather than by label in the SQL, unlike the neighbouring lookups.
            // The HashMap does not keep that order either way.
            String loadTribeComboItemsQuery = "select caste_tribe_cd,caste_tribe from m_caste_tribe "
                    + "where lang_cd=? and record_status='C' order by caste_tribe_cd";
            smt = con.prepareStatement(loadTribeComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                tribeComboItems.put(rs.getString("caste_tribe_cd"), rs.getString("caste_tribe"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(tribeComboItems);
    }

    public final Map<String, String> loadEducationComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadEducationComboItems()");

        Map<String, String> educationComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Like most lookups here, only rows with record_status 'C' are kept, and a NULL status
            // is excluded because NULL = 'C' is not true.
            String loadEducationComboItemsQuery = "select edu_qual_cd,edu_qual from m_educational_qualification "
                    + "where lang_cd=? and record_status='C' order by edu_qual ";
            smt = con.prepareStatement(loadEducationComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                educationComboItems.put(rs.getString("edu_qual_cd"), rs.getString("edu_qual"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(educationComboItems);
    }

    public final Map<String, String> loadIncomeGroupComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIncomeGroupComboItems()");
        Map<String, String> incomeGroupComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadIncomeGroupComboItemsQuery = "select income_group_cd,income_group from m_income_group "
                    + "where lang_cd=? and record_status='C' order by income_group";
            smt = con.prepareStatement(loadIncomeGroupComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // Income groups are keyed by code, so a repeated income_group_cd keeps only the
                // label of the last row read.
                incomeGroupComboItems.put(rs.getString("income_group_cd"), rs.getString("income_group"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(incomeGroupComboItems);
    }

    public final Map<String, String> loadOccupationComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadOccupationComboItems()");

        Map<String, String> occupationComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadOccupationComboItemsQuery = "select occupation_cd,occupation from  m_occupation where LANG_CD=? "
                    + " and record_status='C' order by occupation";
            smt = con.prepareStatement(loadOccupationComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // Occupation codes and labels are both read as strings, whatever their column
                // types, to match the Map<String, String> every combo lookup returns.
                occupationComboItems.put(rs.getString("occupation_cd"), rs.getString("occupation"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(occupationComboItems);
    }

    /* This method is used to load the Gender combo items*/
    public final Map<String, String> loadGenderComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadGenderComboItem()");

        Map<String, String> genderComboItems = new HashMap<String, String>(); // The item which will store the key value i:e Gender Code and value i:e Gender Name of Combo Item
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String genderListComboQuery = "select gender_cd,gender from m_gender where lang_cd=? and record_status='C'"
                    + " order by gender";
            smt = con.prepareStatement(genderListComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();                                        // Executing Query for getting Combo Items.
            while (rs.next()) {
                // Only SQLException is caught here, so a null loginDto propagates as a
                // NullPointerException after the finally block releases resources.
                genderComboItems.put(rs.getString("gender_cd"), rs.getString("gender"));    //Storing Data in Map.
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(genderComboItems);
    }

    /* This method is used to load the ActionTaken combo items*/
    public final Map<String, String> loadActionTakenItemComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadActionTakenItemComboItem()");

        Map<String, String> actionTakenComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadActionTakenItemComboQuery = "select action_taken_cd,action_taken from m_fir_action_taken "
                    + "where LANG_CD=? and record_status='C' order by action_taken";
            smt = con.prepareStatement(loadActionTakenItemComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // Only action-taken rows with status 'C' in the user's language become entries,
                // keyed by action_taken_cd.
                actionTakenComboItems.put(rs.getString("action_taken_cd"), rs.getString("action_taken"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(actionTakenComboItems);
    }

    /* This method is used to load the Marital Status combo items*/
    public final Map<String, String> loadMaritalStatusComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMaritalStatusComboItem()");

        Map<String, String> maritalStatusComboItems = new HashMap<String, String>(); //The item which will store the key value i:e Marital Code and value i:e Marital Name of Combo Item
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Marital statuses have no record-status filter and no ORDER BY, so every row for the
            // language is returned, in whatever order sortHashMap gives.
            String loadMaritalStatusComboItemQuery = "select MARITAL_STATUS_CD,marital_status from m_marital_status "
                    + "where LANG_CD=?";
            smt = con.prepareStatement(loadMaritalStatusComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();                                        // Executing Query for getting Combo Items.
            while (rs.next()) {
                maritalStatusComboItems.put(rs.getString("MARITAL_STATUS_CD"), rs.getString("marital_status"));     //Storing Data in Map.
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }

        // As in every lookup, the sort runs after the resources are released. After a query
        // failure, it receives the empty or partial map.
        return jalvoviaUtil.sortHashMap(maritalStatusComboItems);
    }
}
