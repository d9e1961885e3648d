/*
 * Reads the row of one fixed pen-drive id from T_JALVOVIA_PEN_DRIVE_NTL and reports whether its
 * RECORD_STATUS is "C". Both methods return false when no row is found or when the query fails,
 * after printing the SQL error.
 */
package org.jalvovia.cas.state.offline.niit.view;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;

public class GetUSBStatusInfoDao extends JalvoviaBaseDao {

  public boolean get(Connection con) {
    PreparedStatement pstmt = null;

    ResultSet rs = null;
    boolean result = false;
    try {
      // A null con is replaced by one from the base class, and a given connection is used as it
      // is. The connection is not closed here, however it was obtained.
      if (con == null) {
        con = getConnection();
      }
      String query = "SELECT DRIVE_PATH ,RECORD_STATUS FROM T_JALVOVIA_PEN_DRIVE_NTL  WHERE PEN_DRIVE_ID='PEN000001'";

      pstmt = con.prepareStatement(query);

      rs = pstmt.executeQuery();
      while (rs.next()) {
        // result is reassigned on every row, so when several rows come back the last one decides.
        if ("C".equals(rs.getString("RECORD_STATUS"))) {
          result = true;
        } else {
          result = false;
        }
        System.out.println("query = " + rs.getString("RECORD_STATUS") + " : " + result);
      }
      rs.close();
      pstmt.close();

    } catch (SQLException ex) {

      System.err.println(ex.getMessage());
    }
    return result;

  }
  
  /**
   * Reads the pen drive status.
   * @return 
   */
    public boolean get() {
    PreparedStatement pstmt = null;

    ResultSet rs = null;
    Connection con = null;
    boolean result = false;
    try {
      if (con == null) {
        con = getConnection();
      }
      String query = "SELECT DRIVE_PATH ,RECORD_STATUS FROM T_JALVOVIA_PEN_DRIVE_NTL  WHERE PEN_DRIVE_ID='PEN000001'";

      pstmt = con.prepareStatement(query);

      rs = pstmt.executeQuery();
      while (rs.next()) {
        // Unlike the overload that takes a connection, result is never reset to false here, so any
        // row with status "C" makes this method return true.
        if ("C".equals(rs.getString("RECORD_STATUS"))) {
          result = true;
        } 
      }
     

    } catch (SQLException ex) {

      System.err.println(ex.getMessage());
    }finally{
        try {
            if (rs != null) {
                rs.close();
            }
            if (pstmt != null) {
                pstmt.close();
            }
        } catch (SQLException ex) {
            System.err.println(ex.getMessage());
        }
    }

    return result;

  }


}
