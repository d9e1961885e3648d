/*
 * Reads lookup tables over JDBC and turns them into code-to-label maps for combo boxes, and also
 * fetches officer details for one staff code. Each combo loader gets a connection from the base
 * DAO, runs one prepared query, and copies each row into a HashMap. If a code repeats, the last
 * row's label is kept. The map then goes to one of two JALVOVIAUtil sort helpers. Every combo
 * loader except loadIDComboItems filters by the language id in the passed LoggedInUserDto.
 * SQLExceptions are logged and swallowed, so callers get an empty or partial result instead of an
 * exception.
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

public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

  /**
   * One logger is shared by all instances; each instance has its own JALVOVIAUtil, used only to
   * post-process the returned maps.
   */
  private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
  JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

  /**
   * Maps state code to state name for the user's language. The condition IFNULL(RECORD_STATUS,'')
   * <> 'D' keeps rows whose status is null, because null becomes '' and '' is not 'D'. The
   * district and police-station loaders instead require status 'C', so they drop rows with a null
   * status.
   */
  public final Map<String, String> loadStateComboItems(LoggedInUserDto loginDto) {
    jalvoviaLogger.log(6, "Inside loadStateComboItems()");
    Map<String, String> stateComboItems = new HashMap();
    Connection con = null;
    PreparedStatement smt = null;
    try {
      con = getConnection();
      String loadStateComboItemsQuery = "select state_cd,state from m_state where lang_cd=? and IFNULL(RECORD_STATUS,'') <> 'D' order by state";
      smt = con.prepareStatement(loadStateComboItemsQuery);
      smt.setInt(1, loginDto.getLanguageId());
      ResultSet rs = smt.executeQuery();
      // A HashMap does not keep insertion order, so the SQL "order by state" is lost here. Any
      // order in the returned map comes from the helper called on the return line.
      while (rs.next()) {
        stateComboItems.put(rs.getString("state_cd"), rs.getString("State"));
      }
    } catch (SQLException ex) {
      jalvoviaLogger.log(7, ex);
    }
    // On an SQLException the loop stops early, and whatever rows were already put are still passed
    // to the helper. A failure before the loop yields an empty map.
    return this.jalvoviaUtil.sortHashMapWithKeyZero(stateComboItems);
  }

  /**
   * Fills the given ActionTakenDto with rank code, full name, belt number, rank name and PIS code
   * for staff code ioNameCD. The staff language is the literal 99, not the user's language id.
   * Both joins are left joins, so a staff row with no matching person or rank still comes back,
   * with OFFICER_RANK or the name parts null. If no row matches, the DTO is left unchanged.
   */
  public void getRankAndOfficerName(ActionTakenDto actionTaken, String ioNameCD) {
    jalvoviaLogger.log(6, "Inside getRankAndOfficerName(ActionTakenDto actionTaken,String ioNameCD)");
    Connection con = null;
    PreparedStatement smt = null;
    try {
      con = getConnection();
      // IFNULL turns each missing name part into an empty string while the separating spaces stay.
      // For example, first 'A', middle null and last 'B' gives "A  B" with two spaces.
      String loadStateComboItemsQuery = "select rank.OFFICER_RANK," +
              "ps_staff.rank_cd,ps_staff.BELTNO,ps_staff.PIS_CODE," +
              "concat(IFNULL(person.FIRST_NAME,''),' ',IFNULL(person.MIDDLE_NAME,''),' ',IFNULL(person.LAST_NAME,''))" +
              " person_full_name from " +
              " m_ps_staff_info ps_staff left join t_person_info person " +
              "on person.PERSON_CODE=ps_staff.PERSON_CODE " +
              " and person.lang_cd=ps_staff.lang_cd left join m_officer_rank " +
              "rank on rank.officer_rank_cd = ps_staff.rank_cd" +
              " and rank.lang_cd = ps_staff.lang_cd where " +
              " ps_staff_cd = ? and ps_staff.lang_cd =99";

      smt = con.prepareStatement(loadStateComboItemsQuery);
      smt.setString(1, ioNameCD);
      ResultSet rs = smt.executeQuery();
      // If several rows match, each one overwrites the DTO, so the last row wins.
      while (rs.next()) {
        // Integer.valueOf throws NumberFormatException if rank_cd is null or not numeric. That
        // exception is unchecked, so the SQLException handler below does not catch it and it
        // reaches the caller.
        actionTaken.setRank(Integer.valueOf(rs.getString("rank_cd")));
        // The rank designation field receives the concatenated person name from the query, not a
        // rank value.
        actionTaken.setRankDesignation(rs.getString("person_full_name"));
        actionTaken.setBeltNo(rs.getString("BELTNO"));
        actionTaken.setRankName(rs.getString("OFFICER_RANK"));
        // for PIS number for action taken IO
        actionTaken.setPisCode(rs.getString("PIS_CODE"));

      }
    } catch (SQLException ex) {
      jalvoviaLogger.log(7, ex);
    }
  }

  /**
   * Returns {full name, officer rank, belt number} for staff code ioNameCD, again with staff
   * language fixed at 99. Here the name is read directly from ps_staff.person_full_name, not built
   * from t_person_info. The person join adds no selected columns.
   */
  public String[] getRankAndOfficerName(String ioNameCD) {
    jalvoviaLogger.log(6, "Inside getRankAndOfficerName(String ioNameCD)");
    Connection con = null;
    PreparedStatement smt = null;
    String[] officerDetails = null;
    try {
      con = getConnection();
      String loadStateComboItemsQuery = "select rank.OFFICER_RANK, ps_staff.rank_cd," +
              " ps_staff.PIS_CODE,IFNULL(ps_staff.BELTNO,'') BELT_NO,  ps_staff.person_full_name" +
              " from " +
              " m_ps_staff_info ps_staff left join t_person_info person on person.PERSON_CODE=ps_staff.PERSON_CODE " +
              " and person.lang_cd=ps_staff.lang_cd left join m_officer_rank rank on rank.officer_rank_cd = ps_staff.rank_cd" +
              " and rank.lang_cd = ps_staff.lang_cd where  ps_staff_cd = ? and ps_staff.lang_cd =99";

      smt = con.prepareStatement(loadStateComboItemsQuery);
      smt.setString(1, ioNameCD);
      ResultSet rs = smt.executeQuery();
      // The array is created only after executeQuery succeeds. A failure while connecting,
      // preparing or querying therefore returns null. No matching row returns an array of three
      // nulls.
      officerDetails = new String[3];
      while (rs.next()) {
        officerDetails[0] = rs.getString("person_full_name");
        officerDetails[1] = rs.getString("OFFICER_RANK");
        // The query wraps BELTNO in IFNULL, so index 2 is '' rather than null whenever a row was
        // found. Indexes 0 and 1 can still be null.
        officerDetails[2] = rs.getString("BELT_NO");

      }
    } catch (SQLException ex) {
      jalvoviaLogger.log(7, ex);
    }
    return officerDetails;
  }

  /**
   * Maps district code to district name for one state in the user's language. The state code is
   * bound as a string. Only rows whose status is exactly 'C' are kept.
   */
  public final Map<String, String> loadDistrictComboItem(String stateCode, LoggedInUserDto loginDto) {
    jalvoviaLogger.log(6, "Inside loadDistrictComboItem(String str)");
    Map<String, String> districtComboItems = new HashMap();
    Connection con = null;
    try {
      con = getConnection();
      String loadDistrictComboItemsQuery = "select DISTRICT_CD,DISTRICT from m_district where STATE_CD = ? and lang_cd=? and IFNULL(RECORD_STATUS,'') = 'C' order by DISTRICT";
      PreparedStatement smt = con.prepareStatement(loadDistrictComboItemsQuery);
      smt.setString(1, stateCode);
      smt.setInt(2, loginDto.getLanguageId());
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        // The lowercase label "district_cd" matches the selected DISTRICT_CD column, since JDBC
        // column-label lookup ignores case.
        districtComboItems.put(rs.getString("district_cd"), rs.getString("DISTRICT"));
      }
    } catch (SQLException ex) {
      jalvoviaLogger.log(7, ex);
    }
    return this.jalvoviaUtil.sortHashMapWithKeyZero(districtComboItems);
  }

  /**
   * Maps police-station code to station name for one district, keeping only 'C' status rows.
   * district_cd is selected but not placed in the map. As in the state and district loaders, the
   * result goes to sortHashMapWithKeyZero rather than sortHashMap.
   */
  public final Map<String, String> loadPoliceStationInDistrictComboItems(String districtCode, LoggedInUserDto loginDto) {
    jalvoviaLogger.log(6, "Inside loadPoliceStationInDistrictComboItems(String str)");
    Map<String, String> districtComboItems = new HashMap();
    Connection con = null;
    try {
      con = getConnection();
      String loadDistrictComboItemsQuery = "select PS_CD,district_cd,ps from m_police_station  where district_cd =? And LANG_CD=? and IFNULL(RECORD_STATUS,'') = 'C' order by ps";
      PreparedStatement smt = con.prepareStatement(loadDistrictComboItemsQuery);
      smt.setString(1, districtCode);
      smt.setInt(2, loginDto.getLanguageId());
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        districtComboItems.put(rs.getString("ps_cd"), rs.getString("PS"));
      }
    } catch (SQLException ex) {
      jalvoviaLogger.log(7, ex);
    }
    return this.jalvoviaUtil.sortHashMapWithKeyZero(districtComboItems);
  }

  /**
   * Maps national ID document type code to its name. Unlike most loaders here, the query has no
   * record-status filter and no ORDER BY. The finally block closes the statement whether or not
   * the query succeeded, and close failures are only logged.
   */
  public final Map<String, String> loadIdTypeComboItems(LoggedInUserDto loginDto) {
    jalvoviaLogger.log(6, "Inside loadIdTypeComboItems()");
    Map<String, String> IdTypeComboItems = new HashMap();
    Connection con = null;
    PreparedStatement smt = null;
    try {
      con = getConnection();
      String loadIdTypeComboItemsQuery = "SELECT NATIONAL_ID_TYPE_CD,NATIONAL_ID_TYPE FROM  m_national_id_doc_type where lang_cd=?";
      smt = con.prepareStatement(loadIdTypeComboItemsQuery);
      smt.setInt(1, loginDto.getLanguageId());
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        IdTypeComboItems.put(rs.getString("NATIONAL_ID_TYPE_CD"), rs.getString("NATIONAL_ID_TYPE"));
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
    return this.jalvoviaUtil.sortHashMap(IdTypeComboItems);
  }

  /**
   * Looks up the name of the logged-in user's own police station, binding its numeric id and the
   * language id. Every row shares the same ps_cd, because the WHERE clause fixes it, and that
   * value is the map key. The map therefore holds at most one entry, even if the GROUP BY returned
   * several names.
   */
  public final Map<String, String> loadOfficeName(LoggedInUserDto loginDto) {
    jalvoviaLogger.log(6, "Inside loadOfficeName()");
    Map<String, String> officeName = new HashMap();
    Connection con = null;
    PreparedStatement smt = null;
    try {
      con = getConnection();
      String loadIdTypeComboItemsQuery = "select p.ps,p.ps_cd from m_police_station p where p.ps_cd = ? and p.lang_cd=? group by p.ps";
      smt = con.prepareStatement(loadIdTypeComboItemsQuery);
      smt.setInt(1, loginDto.getLoggedInUserPoliceStationId());
      smt.setInt(2, loginDto.getLanguageId());
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        officeName.put(rs.getString("ps_cd"), rs.getString("ps"));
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
    return this.jalvoviaUtil.sortHashMap(officeName);
  }

  /**
   * Maps ID type code to ID type name, limited to status 'C' rows. This loader takes no DTO
   * parameter. The language comes from the static CCTNSAPP.getLoggedInUserDto(), so that must
   * return a non-null user before this is called.
   */
  public final Map<String, String> loadIDComboItems() {
    jalvoviaLogger.log(6, "Inside loadIDComboItems()");
    Map<String, String> iDComboItems = new HashMap();
    Connection con = null;
    PreparedStatement smt = null;
    try {
      con = getConnection();
      // The language id is written into the SQL text as a quoted literal rather than bound as a
      // parameter. For example, id 1 produces lang_cd='1', which is why no setInt call follows.
      String loadIDComboItemsQuery = "select id_type_code, id_type from m_id_type where lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" + " and record_status='C' order by id_type";
      smt = con.prepareStatement(loadIDComboItemsQuery);
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        iDComboItems.put(rs.getString("id_type_code"), rs.getString("id_type"));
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
    return this.jalvoviaUtil.sortHashMap(iDComboItems);
  }

  /**
   * Returns only current relation types whose codes are in the fixed set 5, 6, 7, 8 and 9. The
   * arrest variant below returns every current relation type for the language.
   */
  public final Map<String, String> loadRelationTypeComboItems(LoggedInUserDto loginDto) {
    jalvoviaLogger.log(6, "Inside loadRelationTypeComboItems()");
    Map<String, String> relationTypeComboItems = new HashMap();
    Connection con = null;
    PreparedStatement smt = null;
    try {
      con = getConnection();
      String loadRelationTypeComboItemsQuery = "select relation_type_cd,relation_type from m_relation_type where LANG_CD=? and record_status='C' and relation_type_cd in(5,6,7,8,9) order by relation_type";
      smt = con.prepareStatement(loadRelationTypeComboItemsQuery);
      smt.setInt(1, loginDto.getLanguageId());
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        relationTypeComboItems.put(rs.getString("relation_type_cd"), rs.getString("relation_type"));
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
    return this.jalvoviaUtil.sortHashMap(relationTypeComboItems);
  }

  /**
   * Same query as the loader above without the code restriction, so its result is a superset of
   * that one's for the same language. It logs the same entry message as
   * loadRelationTypeComboItems.
   */
  public final Map<String, String> loadRelationTypeComboItemsForArrest(LoggedInUserDto loginDto) {
    jalvoviaLogger.log(6, "Inside loadRelationTypeComboItems()");
    Map<String, String> relationTypeComboItems = new HashMap();
    Connection con = null;
    PreparedStatement smt = null;
    try {
      con = getConnection();
      String loadRelationTypeComboItemsQuery = "select relation_type_cd,relation_type from m_relation_type where LANG_CD=?  and record_status='C' order by relation_type";
      smt = con.prepareStatement(loadRelationTypeComboItemsQuery);
      smt.setInt(1, loginDto.getLanguageId());
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        relationTypeComboItems.put(rs.getString("relation_type_cd"), rs.getString("relation_type"));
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
    return this.jalvoviaUtil.sortHashMap(relationTypeComboItems);
  }

  /**
   * Maps nationality code to nationality name for the user's language, keeping only 'C' status
   * rows.
   */
  public final Map<String, String> loadNationalityComboItems(LoggedInUserDto loginDto) {
    jalvoviaLogger.log(6, "Inside loadNationalityComboItems()");
    Map<String, String> nationalityComboItems = new HashMap();
    Connection con = null;
    PreparedStatement smt = null;
    try {
      con = getConnection();
      String loadNationalityComboItemsQuery = "select nationality_cd,nationality from m_nationality where LANG_CD=? and record_status='C' order by nationality";
      smt = con.prepareStatement(loadNationalityComboItemsQuery);
      smt.setInt(1, loginDto.getLanguageId());
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        nationalityComboItems.put(rs.getString("nationality_cd"), rs.getString("nationality"));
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
    return this.jalvoviaUtil.sortHashMap(nationalityComboItems);
  }

  /**
   * Maps religion code to religion name for the user's language. The query has no record-status
   * filter, so rows of every status are returned.
   */
  public final Map<String, String> loadReligionComboItems(LoggedInUserDto loginDto) {
    jalvoviaLogger.log(6, "Inside loadReligionComboItems()");
    Map<String, String> religionComboItems = new HashMap();
    Connection con = null;
    PreparedStatement smt = null;
    try {
      con = getConnection();
      String loadReligionComboItemsQuery = "select RELIGION_CD,RELIGION from m_religion  where LANG_CD=? order  by RELIGION;";
      smt = con.prepareStatement(loadReligionComboItemsQuery);
      smt.setInt(1, loginDto.getLanguageId());
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        religionComboItems.put(rs.getString("RELIGION_CD"), rs.getString("RELIGION"));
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
    return this.jalvoviaUtil.sortHashMap(religionComboItems);
  }

  /**
   * Maps category code to category name for the user's language. There is no status filter and no
   * ORDER BY, so the row order is whatever the database returns before the sort helper runs.
   */
  public final Map<String, String> loadCastComboItems(LoggedInUserDto loginDto) {
    jalvoviaLogger.log(6, "Inside loadCastComboItems()");
    Map<String, String> castComboItems = new HashMap();
    Connection con = null;
    PreparedStatement smt = null;
    try {
      con = getConnection();
      String loadCastComboItemsQuery = "select category_cd,category from m_category where LANG_CD=? ";
      smt = con.prepareStatement(loadCastComboItemsQuery);
      smt.setInt(1, loginDto.getLanguageId());
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        castComboItems.put(rs.getString("category_cd"), rs.getString("category"));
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
    return this.jalvoviaUtil.sortHashMap(castComboItems);
  }

  /**
   * Maps caste/tribe code to its name for the user's language, keeping only 'C' status rows. The
   * query orders by code rather than by name, but the HashMap discards that order anyway.
   */
  public final Map<String, String> loadTribeComboItems(LoggedInUserDto loginDto) {
    jalvoviaLogger.log(6, "Inside loadTribeComboItems()");
    Map<String, String> tribeComboItems = new HashMap();
    Connection con = null;
    PreparedStatement smt = null;
    try {
      con = getConnection();
      String loadTribeComboItemsQuery = "select caste_tribe_cd,caste_tribe from m_caste_tribe where lang_cd=? and record_status='C' order by caste_tribe_cd";
      smt = con.prepareStatement(loadTribeComboItemsQuery);
      smt.setInt(1, loginDto.getLanguageId());
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        tribeComboItems.put(rs.getString("caste_tribe_cd"), rs.getString("caste_tribe"));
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
    return this.jalvoviaUtil.sortHashMap(tribeComboItems);
  }

  /**
   * Maps educational qualification code to its name for the user's language, keeping only 'C'
   * status rows. The statement is closed in finally, as in the other loaders from
   * loadIdTypeComboItems onward.
   */
  public final Map<String, String> loadEducationComboItems(LoggedInUserDto loginDto) {
    jalvoviaLogger.log(6, "Inside loadEducationComboItems()");
    Map<String, String> educationComboItems = new HashMap();
    Connection con = null;
    PreparedStatement smt = null;
    try {
      con = getConnection();
      String loadEducationComboItemsQuery = "select edu_qual_cd,edu_qual from m_educational_qualification where lang_cd=? and record_status='C' order by edu_qual ";
      smt = con.prepareStatement(loadEducationComboItemsQuery);
      smt.setInt(1, loginDto.getLanguageId());
      ResultSet rs = smt.executeQuery();
      while (rs.next()) {
        educationComboItems.put(rs.getString("edu_qual_cd"), rs.getString("edu_qual"));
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
    return this.jalvoviaUtil.sortHashMap(educationComboItems);
  }
}
