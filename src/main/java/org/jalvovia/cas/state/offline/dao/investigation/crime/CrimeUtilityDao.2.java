/*
 * Reads reference tables through the connection supplied by JalvoviaBaseDao and turns them into
 * code-to-label maps for combo boxes. It also has one lookup that fills a LoggedInUserDto from
 * matching login credentials. The map loaders share one shape: open a connection, run a prepared
 * query, and put each row's code column as the key and its label column as the value into a
 * HashMap. That map goes through JALVOVIAUtil.sortHashMap before it is returned. SQL failures are
 * caught and logged through the shared JalvoviaLogger rather than thrown, so a caller gets
 * whatever rows were read before the failure. The methods do not call one another, and the only
 * state they share is the logger and utility fields.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;

// Database lookup methods that load combo-box maps and the logged-in user's details.
public class CrimeUtilityDao extends JalvoviaBaseDao{
    /**
     * Obtained once from JalvoviaLogger.getInstance and, being static, shared by every
     * CrimeUtilityDao object; it records both entry messages and caught SQLExceptions.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Per-DAO helper whose sortHashMap call builds the map that every combo loader in this class
     * returns.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();
    
    /**
     * Loads the police stations of one district, given its district code, keyed by PS_CD. For
     * example, a district with three stations, one of them marked 'D', yields a two-entry map.
     */
    public Map<String, String> loadPoliceStationInDistrictComboItems(String districtCode) {
        jalvoviaLogger.log(6, "Inside loadPoliceStationInDistrictComboItems(String str)");
        Map<String, String> districtComboItems = new HashMap<>();
        Connection con = null;       
        try {
            con = getConnection();
            // A null RECORD_STATUS becomes an empty string through IFNULL and so passes the <> 'D'
            // test; without IFNULL the comparison with null would not be true and those stations
            // would drop out.
            String loadDistrictComboItemsQuery = "select PS_CD,district_cd,ps from m_police_station "
                    + " where district_cd =? and IFNULL(RECORD_STATUS,'') <> 'D' order by ps";
            PreparedStatement smt = con.prepareStatement(loadDistrictComboItemsQuery);
          
            smt.setString(1, districtCode);
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                // Keys come from ps_cd and a null PS name becomes an empty label. A repeated PS_CD
                // replaces the earlier entry, because HashMap.put overwrites the value.
                districtComboItems.put(rs.getString("ps_cd"), rs.getString("PS") == null ? "" : rs.getString("PS"));
            }
        } catch (SQLException ex) {
            // A failed query is only logged, so the method still returns the map built so far,
            // which may be empty.
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        // The ORDER BY in the query is lost in the HashMap, which keeps no insertion order, so the
        // order callers see comes from sortHashMap.
        return jalvoviaUtil.sortHashMap(districtComboItems);
    }
    
    /**
     * Looks up stations by state and district names rather than codes. The arguments must
     * therefore equal m_state.STATE and m_district.DSTRC as the database compares text.
     */
    public Map<String, String> loadPoliceStationForDistrictComboItems(String strState, String strDist) {
        jalvoviaLogger.log(6, "Inside loadPoliceStationForDistrictComboItems(String strState, String strDist)");
        Map<String, String> stateComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt =null;        
        try {
            con = getConnection();                       
            // The joins are written as LEFT JOINs, but the WHERE tests on S.STATE and D.DSTRC are
            // not true when those columns are null. Stations without a matching district and state
            // are therefore excluded, just as with inner joins.
            String loadPoliceStationForDistrictComboItemsQuery = "SELECT ps.PS_CD,PS.PS FROM m_police_station PS "+
                                                                  " LEFT JOIN m_district D ON PS.DISTRICT_CD=D.DISTRICT_CD "+
                                                                  " LEFT JOIN m_state S ON S.STATE_CD=D.STATE_CD "+
                                                                  " WHERE S.STATE=? AND D.DSTRC= ? ORDER BY PS.PS";
            smt = con.prepareStatement(loadPoliceStationForDistrictComboItemsQuery);
            smt.setString(1, strState);
            smt.setString(2, strDist);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // Null station names become empty labels, so the map holds no null values from
                // this query.
                stateComboItems.put(rs.getString("ps_cd"), rs.getString("PS")==null?"":rs.getString("PS"));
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
        return jalvoviaUtil.sortHashMap(stateComboItems);
    }

    /**
     * Reads every row of m_national_id_doc_type with no filter and no ORDER BY, mapping
     * NATIONAL_ID_TYPE_CD to its label.
     */
    public Map<String, String> loadIdTypeComboItems()  {
        jalvoviaLogger.log(6, "Inside loadIdTypeComboItems()");
        Map<String, String> IdTypeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt =null;
        
        try {
            con = getConnection();
            
            String loadIdTypeComboItemsQuery = "SELECT NATIONAL_ID_TYPE_CD,NATIONAL_ID_TYPE FROM "
                                    + " m_national_id_doc_type";
            smt = con.prepareStatement(loadIdTypeComboItemsQuery);
                     
            ResultSet rs = smt.executeQuery();
            

            while (rs.next()) {
 
                // A null NATIONAL_ID_TYPE is stored as an empty string, so a combo built from this
                // map shows a blank entry instead of failing on null.
                IdTypeComboItems.put(rs.getString("NATIONAL_ID_TYPE_CD"), rs.getString("NATIONAL_ID_TYPE") == null ? ""
                        : rs.getString("NATIONAL_ID_TYPE"));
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
        
        return jalvoviaUtil.sortHashMap(IdTypeComboItems);
    }

    /**
     * Maps id_type_code to id_type from m_id_type; a different table from the national ID document
     * types read by loadIdTypeComboItems.
     */
    public Map<String, String> loadIDComboItems() {
        jalvoviaLogger.log(6, "Inside loadIDComboItems()");
        Map<String, String> iDComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadIDComboItemsQuery = "select id_type_code, id_type from m_id_type order by id_type";
            smt = con.prepareStatement(loadIDComboItemsQuery);

            ResultSet rs = smt.executeQuery();

            while (rs.next()) {

                // Unlike most loaders here, a null id_type is stored as a null value rather than
                // an empty string, so callers must allow null labels.
                iDComboItems.put(rs.getString("id_type_code"), rs.getString("id_type"));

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
        
        return jalvoviaUtil.sortHashMap(iDComboItems);
    }

   /**
    * Maps relation_type_cd to relation_type from m_relation_type, ordered by label before
    * sortHashMap reorders it.
    */
   public Map<String, String> loadRelationTypeComboItems() {
    jalvoviaLogger.log(6, "Inside loadRelationTypeComboItems()");
    Map<String, String> relationTypeComboItems = new HashMap<>();
    Connection con = null;
    PreparedStatement smt =null;    
    try {
       con = getConnection();
        String loadRelationTypeComboItemsQuery = "select relation_type_cd,relation_type from m_relation_type order by relation_type";
        smt = con.prepareStatement(loadRelationTypeComboItemsQuery);
        ResultSet rs = smt.executeQuery();

        while (rs.next()) {
            
            // A null relation_type is stored as null, not as an empty string.
            relationTypeComboItems.put(rs.getString("relation_type_cd"), rs.getString("relation_type"));
            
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
    
    return jalvoviaUtil.sortHashMap(relationTypeComboItems);
    }

   /**
    * Loads religions for a single language code, keyed by RELIGION_CD.
    */
   public Map<String, String> loadReligionComboItems() {
    jalvoviaLogger.log(6, "Inside loadReligionComboItems()");        
    Map<String, String> religionComboItems = new HashMap<>();
    Connection con = null;
    PreparedStatement smt =null;   

    try {
       con = getConnection();
        String loadReligionComboItemsQuery = "select RELIGION_CD,RELIGION from m_religion "
                                            + " where LANG_CD=? order  by RELIGION;";
        smt = con.prepareStatement(loadReligionComboItemsQuery);        
        // Binds the fixed integer 99 to LANG_CD, so only religion rows carrying that language code
        // are returned; rows in any other language never reach the map.
        smt.setInt(1, 99);
        ResultSet rs = smt.executeQuery();
        while (rs.next()) {
            // A null RELIGION becomes an empty label.
            religionComboItems.put(rs.getString("RELIGION_CD"), rs.getString("RELIGION") == null ? ""
                    : rs.getString("RELIGION"));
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
    
    return jalvoviaUtil.sortHashMap(religionComboItems);
    }   

 /**
  * Reads codes and labels from m_category with no filter and no ORDER BY; the returned order
  * depends only on sortHashMap.
  */
 public Map<String, String> loadCastComboItems()  {            
    jalvoviaLogger.log(6, "Inside loadCastComboItems()");
    Map<String, String> castComboItems = new HashMap<>();
    Connection con = null;
    PreparedStatement smt =null;
    try {
        con = getConnection();
        
        String loadCastComboItemsQuery = "select category_cd,category from m_category ";
        smt = con.prepareStatement(loadCastComboItemsQuery);
        
        ResultSet rs = smt.executeQuery();
        

        while (rs.next()) {
 
            // A null category becomes an empty label, and a repeated category_cd keeps the last
            // row read.
            castComboItems.put(rs.getString("category_cd"), rs.getString("category") == null ? ""
                    : rs.getString("category"));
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
    
    return jalvoviaUtil.sortHashMap(castComboItems);
    } 
 
    /**
     * Loads m_caste_tribe ordered by its code rather than its label, though the final order still
     * comes from sortHashMap.
     */
    public Map<String, String> loadTribeComboItems()
   {
       jalvoviaLogger.log(6, "Inside loadTribeComboItems()");
       Map<String, String> tribeComboItems = new HashMap<>();
       Connection con = null;
       PreparedStatement smt =null;
     try {
         con = getConnection();
         String loadTribeComboItemsQuery = "select caste_tribe_cd,caste_tribe from m_caste_tribe order by caste_tribe_cd";
         smt = con.prepareStatement(loadTribeComboItemsQuery);         
         ResultSet rs = smt.executeQuery();
         while (rs.next()) {
             // A null caste_tribe becomes an empty label.
             tribeComboItems.put(rs.getString("caste_tribe_cd"), rs.getString("caste_tribe") == null ? "" : rs.getString("caste_tribe"));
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
     return jalvoviaUtil.sortHashMap(tribeComboItems);
   }

 /**
  * Loads educational qualifications keyed by edu_qual_cd, ordered by label in SQL.
  */
 public Map<String, String> loadEducationComboItems()
   {
       jalvoviaLogger.log(6, "Inside loadEducationComboItems()");
       Map<String, String> educationComboItems = new HashMap<>();
       Connection con = null;
       PreparedStatement smt =null;
     try {
         con = getConnection();
         String loadEducationComboItemsQuery = "select edu_qual_cd,edu_qual from m_educational_qualification order by edu_qual";
         smt = con.prepareStatement(loadEducationComboItemsQuery);
         ResultSet rs = smt.executeQuery();       
         while (rs.next()) {
             // Rows with a null code or a null label are skipped entirely rather than given an
             // empty label. For example, a row with code "5" and a null edu_qual adds nothing, so
             // the map never holds a null key or value from this query.
             if (rs.getString("edu_qual_cd") != null && rs.getString("edu_qual")!= null) {
                 educationComboItems.put((rs.getString("edu_qual_cd")), rs.getString("edu_qual"));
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
     return jalvoviaUtil.sortHashMap(educationComboItems);
   }
 
 /**
  * Maps income_group_cd to income_group from m_income_group.
  */
 public Map<String, String> loadIncomeGroupComboItems()
   {
      jalvoviaLogger.log(6, "Inside loadIncomeGroupComboItems()");
      Map<String, String> incomeGroupComboItems = new HashMap<>();
      Connection con = null;
      PreparedStatement smt =null;
      
        try {
            con = getConnection();
            String loadIncomeGroupComboItemsQuery = "select income_group_cd,income_group from m_income_group order by income_group";
            smt = con.prepareStatement(loadIncomeGroupComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // A null income_group becomes an empty label.
                incomeGroupComboItems.put(rs.getString("income_group_cd"), rs.getString("income_group") == null ? ""
                        : rs.getString("income_group"));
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
               
         return jalvoviaUtil.sortHashMap(incomeGroupComboItems);
   }
 
 /**
  * Maps gender_cd to gender from m_gender, with null labels turned into empty strings.
  */
 public Map<String, String> loadGenderComboItem() {
        jalvoviaLogger.log(6, "Inside loadGenderComboItem()");
        Map<String, String> genderComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt =null;
        try {
            con = getConnection();
            String genderListComboQuery = "select gender_cd,gender from m_gender order by gender";
            smt = con.prepareStatement(genderListComboQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                genderComboItems.put(rs.getString("gender_cd"), rs.getString("gender") == null ? "" : rs.getString("gender"));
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
       
        return jalvoviaUtil.sortHashMap(genderComboItems);
    }
 
    /**
     * Maps action_taken_cd to action_taken from m_fir_action_taken, with null labels turned into
     * empty strings.
     */
    public Map<String, String> loadActionTakenItemComboItem() {
        jalvoviaLogger.log(6, "Inside loadActionTakenItemComboItem()");
        Map<String, String> actionTakenComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt =null;
        try {
            con = getConnection();
            String loadActionTakenItemComboQuery = "select action_taken_cd,action_taken from m_fir_action_taken order by action_taken";
            smt = con.prepareStatement(loadActionTakenItemComboQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                actionTakenComboItems.put(rs.getString("action_taken_cd"), rs.getString("action_taken") == null ? "" : rs.getString("action_taken"));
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
       
        return jalvoviaUtil.sortHashMap(actionTakenComboItems);
    }
       
    /**
     * Fills the given DTO with the state, district and police station of the user whose login id
     * and password match a t_user_info row. It marks the login as passed only when such a row
     * exists.
     */
    public LoggedInUserDto loadUserInformation(LoggedInUserDto loggedInUserDto) {
        jalvoviaLogger.log(6, "Inside loadUserInformation(LoggedInUserDto loggedInUserDto)");
        Connection con = null;
        try {
            con = getConnection();
           
            // Inner joins chain the user's station to its district and that district to its state.
            // A user whose ps_cd lacks a matching station, district or state row therefore yields
            // no result and is not marked as logged in.
            String loadUserDetailsQuery = "SELECT state.state_cd,district.district_cd, ps.ps_cd, state.state,district.district, ps.ps "
                    + "FROM t_user_info usr "
                    + "INNER JOIN m_police_station ps ON usr.ps_cd = ps.ps_cd  "
                    + "INNER JOIN m_district district ON district.district_cd = ps.district_cd "
                    + "INNER JOIN m_state state ON state.state_cd = district.state_cd "
                    + "WHERE  usr.login_id = ? AND login_password = ?";
            
            PreparedStatement smt = con.prepareStatement(loadUserDetailsQuery);
            // Both the login id and the password are taken from the DTO passed in and matched for
            // equality against login_id and login_password.
            smt.setString(1, loggedInUserDto.getUserName());
            smt.setString(2, loggedInUserDto.getPassword());
            
            ResultSet rs = smt.executeQuery();
            // If several rows match, each one overwrites the previous, so the last row's values
            // win. With no matching row the loop body never runs and loginPassed keeps whatever
            // value the caller set.
            while (rs.next()) {
                // Codes are read as strings and converted with Integer.valueOf. A null or
                // non-numeric code therefore throws NumberFormatException, which the SQLException
                // handler below does not catch.
                loggedInUserDto.setLoggedInUserStateId(Integer.valueOf(rs.getString("state_cd")));
                loggedInUserDto.setLoggedInUserStateName(rs.getString("state"));
                loggedInUserDto.setLoggedInUserDistrictId(Integer.valueOf(rs.getString("district_cd")));
                loggedInUserDto.setLoggedInUserDistrictName(rs.getString("district"));
                loggedInUserDto.setLoggedInUserPoliceStationId(Integer.valueOf(rs.getString("ps_cd")));
                loggedInUserDto.setLoggedInUserPoliceStationName(rs.getString("ps"));
                loggedInUserDto.setLoginPassed(true);
            }
        } catch (SQLException ex) {
           jalvoviaLogger.log(7, ex);
        } finally {
           try {
               con.close();
           } catch (SQLException ex) {
               // A failed close is reported through java.util.logging at SEVERE, not through the
               // JalvoviaLogger used for query failures.
               Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
          }
        }
      // The DTO passed in is updated in place and returned, so the argument and the return value
      // are the same object.
      return loggedInUserDto;
    }
    
    /**
     * Maps type_id to type from m_victim_type, ordered by type in SQL before sortHashMap reorders
     * it.
     */
    public Map<String, String> loadVictimTypeComboItems() {
        jalvoviaLogger.log(6, "Inside loadVictimTypeComboItems()");
        Map<String, String> victimTypeComboItemMap = new HashMap<>();
        Connection con = null;
        PreparedStatement smt =null;      
        try {
            con = getConnection();
             String loadVictimTypeQuery = "select type_id,type from m_victim_type order by  type";
             smt = con.prepareStatement(loadVictimTypeQuery);
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                // A null type is stored as null rather than an empty label.
                victimTypeComboItemMap.put(rs.getString("type_id"), rs.getString("type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                // As in loadUserInformation, close failures go to java.util.logging at SEVERE
                // rather than to JalvoviaLogger.
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
       
        return jalvoviaUtil.sortHashMap(victimTypeComboItemMap);
    }
}
