package org.jalvovia.cas.state.offline.dao.investigation.finalForm;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.AccusedRedundantDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.AccussedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormChargeSheetDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FinalFormDao extends JalvoviaBaseDao implements JalvoviaConstants {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();  
  /**
   * Used by both write methods to queue a sync lookup entry for each changed SRNO.
   */
  GenericRegistrationDao genericRegistrationDao=new GenericRegistrationDao();

  /**
   * Returns true only when every step it runs returns true; the update always runs before the
   * insert. Example: the form lists accused A and B and only A is stored, so lst is [B]. Rows for
   * A and B are updated, a row for B is inserted, and the result is false if either call fails.
   */
  public boolean updateReduntantAccussedDetails(AccusedRedundantDetailsDto redundantDto) {
    jalvoviaLogger.log(6, "insertAccussedDetails(AccusedRedundantDetailsDto redundantDto)");
    boolean fg = false;
    boolean fg1 = false;
    boolean flag = false;
    // Serial numbers from the form that have no stored row; when this is empty, no insert is
    // attempted.
    ArrayList<String> lst = getAccussedSrno(redundantDto);
    if (!lst.isEmpty()) {
      fg = updateAccussedDetails(redundantDto);
      fg1 = insertAccussedDetails(redundantDto, lst);
      if (fg && fg1) {
        flag = true;
      } else {
        flag = false;
      }
    } else {
      flag = updateAccussedDetails(redundantDto);
    }

    return flag;
  }

  /*Update Accussed*/
  public boolean updateAccussedDetails(AccusedRedundantDetailsDto redundantDto) {
    // Rewrites statement, evidence and updater for each accused in the form, matching on accused
    // serial, the user's language and SRNO, then logs a sync entry per updated row. An empty
    // accused list runs nothing and returns false; any exception also returns false.
    jalvoviaLogger.log(6, "updateReduntantAccussedDetails(AccusedRedundantDetailsDto redundantDto)");

    PreparedStatement pmst = null;
    Connection con = null;
    boolean flag = false;
    String sqlQuery = "UPDATE t_fir_chargesheeted_accused_details_ey SET RELATED_CRIME_STATEMENT =?, \n RELATED_CRIME_EVIDENCE=?,"
        + "RECORD_UPDATED_ON=NOW(), RECORD_UPDATED_BY=? \n WHERE ACCUSED_SRNO =? AND LANG_CD =? AND SRNO=? ;";

    try {
      con = getConnection();
      // With auto-commit off the writes stay pending until the finally block switches auto-commit
      // back on, which under JDBC rules commits the open transaction.
      con.setAutoCommit(false);
      pmst = con.prepareStatement(sqlQuery);
      if (!redundantDto.getAccusedList().isEmpty()) {
          for (AccussedDetailsDto tableModelDto : redundantDto.getAccusedList()) {
            pmst.setString(1, tableModelDto.getRelatedCrimeStatement());
            pmst.setString(2, tableModelDto.getRelatedCrimeEvidence());
            pmst.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());
            pmst.setString(4, tableModelDto.getAccusedSrno());
            pmst.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            pmst.setInt(6, tableModelDto.getSno());
            pmst.executeUpdate();
            pmst.addBatch();
          }
        pmst.executeBatch();
          flag = true;
          for(AccussedDetailsDto dto: redundantDto.getAccusedList()){
              // Accused whose sno is 0 get no sync entry; all others are logged with action U
              // against the SRNO column.
              if(dto.getSno()!=0){
                  genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_chargesheeted_accused_details_ey", dto.getSno()+"", "SRNO", "U");
              }
          }
      }
    } catch (Exception ex) {
      jalvoviaLogger.log(6, "Error while updating in t_fir_chargesheeted_accused_details_ey " + ex);
      return false;
    } finally {
      try {
        // Turning auto-commit back on is the step that commits the work done above, so it must run
        // before the connection is released.
        con.setAutoCommit(true);
      } catch (SQLException ex) {
        jalvoviaLogger.log(6, "Inside saveReduntantAccussedDetails(AccusedRedundantDetailsDto redundantDto) con.setAutoCommit(true)");
      }
      releaseJDBCResources(con, null, pmst);
    }

    return flag;
  }

  /**
   * Inserts one row for each accused in the form whose serial appears in lst; other accused are
   * skipped. New rows get status C, source PS, original flag 1 and a database timestamp. The
   * generated keys are collected so each new row can be logged for sync after the loop.
   */
  public boolean insertAccussedDetails(AccusedRedundantDetailsDto redundantDto, ArrayList<String> lst) {
    jalvoviaLogger.log(6, "insertAccussedDetails(AccusedRedundantDetailsDto redundantDto)");
    PreparedStatement pmst = null;
    Connection con = null;
    boolean flag = false;
    List<String> keyList=new ArrayList<>();
    String sqlQuery = "INSERT INTO t_fir_chargesheeted_accused_details_ey(LANG_CD,ACCUSED_SRNO,RELATED_CRIME_STATEMENT,"
        + "RELATED_CRIME_EVIDENCE,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD)\n"
        + "VALUES(?,?,?,?,'C',now(),?,'PS',1 );";
    try {
      con = getConnection();
      con.setAutoCommit(false);
      pmst = con.prepareStatement(sqlQuery);

      if (!redundantDto.getAccusedList().isEmpty()) {
        for (AccussedDetailsDto tableModelDto : redundantDto.getAccusedList()) {
          if (lst.contains(tableModelDto.getAccusedSrno())) {
            pmst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            pmst.setString(2, tableModelDto.getAccusedSrno());
            pmst.setString(3, tableModelDto.getRelatedCrimeStatement());
            pmst.setString(4, tableModelDto.getRelatedCrimeEvidence());
            pmst.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
            pmst.executeUpdate();
            // LAST_INSERT_ID is tracked per connection, so reading it on this same connection
            // right after the insert yields the SRNO just created rather than one from another
            // session.
            ResultSet resultSet=pmst.executeQuery("SELECT LAST_INSERT_ID()");
            if(resultSet.next()){
                keyList.add(String.valueOf(resultSet.getInt(1)));
            }
          }
        }
          // Success is reported even when no accused matched lst and nothing was inserted.
          flag=true;
          for(String key:keyList){
              genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_chargesheeted_accused_details_ey", key+"", "SRNO", "I");
          }
      }
    } catch (Exception ex) {
      jalvoviaLogger.log(6, "Error while updating in t_fir_chargesheeted_accused_details_ey " + ex);
      try {
        if (con != null) {
          // Rolling back drops every insert made so far in this transaction; the finally block
          // then restores auto-commit with nothing pending.
          con.rollback();
        }
      } catch (SQLException rollbackEx) {
        jalvoviaLogger.log(6, "Error while rolling back t_fir_chargesheeted_accused_details_ey " + rollbackEx);
      }
      return false;
    } finally {
      try {
        con.setAutoCommit(true);
      } catch (SQLException ex) {
        jalvoviaLogger.log(6, "Inside saveReduntantAccussedDetails(AccusedRedundantDetailsDto redundantDto) con.setAutoCommit(true)");
      }
      releaseJDBCResources(con, null, pmst);
    }

    return flag;
  }

  /*Accused redundant Details & Accused Details Selection*/
  private AccusedRedundantDetailsDto getAccusedRedundantDetails(FinalFormChargeSheetDto dto) {
    // Loads the chargesheet details of the given FIR in the user's language, reading only rows
    // with status C. A new DTO is built for each row, so with several matches the last row wins.
    // The method returns null when nothing matches or a SQL error occurs.
    AccusedRedundantDetailsDto redundantDto = null;

    String query = "SELECT FIR_REG_NUM,LANG_CD,SUSPECTEDACCUSEDNAMEANDADDRESS,SUSPECTEDACCUSEDAGE,ABSCONDINGACCUSEDNAMEANDADDRESS,\n"
        + "ABSCONDINGACCUSEDAGE,ONBAILORONBONDACCUSEDNAMEANDADDRESS,ONBAILORONBONDACCUSEDAGE,MAFURACCUSEDNAMEANDADDRESS,\n"
        + "MAFURACCUSEDAGE,GOODSINCLUDINGWEAPONSDETAILS,COMPLETEPUNISHMENTDATE,COMPLETEPUNISHMENTPLACE,\n"
        + "COMPLETEPUNISHMENTDETAILS,RESULTOFTRIAL\n"
        + "FROM t_fir_chargesheet_details_ey\n"
        + "WHERE FIR_REG_NUM=? and LANG_CD=? AND RECORD_STATUS='C' ;";

    PreparedStatement psmt = null;
    ResultSet rs = null;
    Connection conn = null;

    try {
      conn = getConnection();
      psmt = conn.prepareStatement(query);
      psmt.setString(1, dto.getFirRegNum());
      psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
      rs = psmt.executeQuery();
      while (rs.next()) {
        redundantDto = new AccusedRedundantDetailsDto();
        redundantDto.setFirRegNum(rs.getString("FIR_REG_NUM"));
        redundantDto.setSuspectedAccusedNameAndAddress(rs.getString("SUSPECTEDACCUSEDNAMEANDADDRESS"));
        redundantDto.setSuspectedAccusedAge((rs.getInt("SUSPECTEDACCUSEDAGE")));
        redundantDto.setAbscondingAccusedNameAndAddress(rs.getString("ABSCONDINGACCUSEDNAMEANDADDRESS"));
        redundantDto.setAbscondingAccusedAge(rs.getInt("ABSCONDINGACCUSEDAGE"));
        redundantDto.setOnBailOrOnbondAccusedNameAndAddress(rs.getString("ONBAILORONBONDACCUSEDNAMEANDADDRESS"));
        redundantDto.setOnBailOrOnBondAccusedAge(rs.getInt("ONBAILORONBONDACCUSEDAGE"));
        redundantDto.setMafurAccusedAccusedNameAndAddress(rs.getString("MAFURACCUSEDNAMEANDADDRESS"));
        redundantDto.setMafurAccusedAge(rs.getInt("MAFURACCUSEDAGE"));
        redundantDto.setGoodsIncludingWeaponsDetails(rs.getString("GOODSINCLUDINGWEAPONSDETAILS"));
        // The stored date string is converted by JalvoviaFormatUtils into day-month-year form
        // before it reaches the DTO.
        redundantDto.setCompletePunishmentDate(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(rs.getString("COMPLETEPUNISHMENTDATE")));
        redundantDto.setCompletePunishmentPlace(rs.getString("COMPLETEPUNISHMENTPLACE"));
        redundantDto.setCompletePunishmentDetails(rs.getString("COMPLETEPUNISHMENTDETAILS"));
        redundantDto.setResultOfTrial(rs.getString("RESULTOFTRIAL"));
      }
    } catch (SQLException ex) {
      jalvoviaLogger.log(6, "Error while select records from t_fir_chargesheet_details_ey " + ex);
      return redundantDto;
    } finally {
      releaseJDBCResources(conn, rs, psmt);
    }
    return redundantDto;
  }

  /**
   * Builds an IN query with one placeholder per accused in the form and collects their serials in
   * the same order. It binds them one to one and removes every serial that already has a stored
   * row. What remains are the accused that still need inserting.
   */
  private ArrayList<String> getAccussedSrno(AccusedRedundantDetailsDto redundantDto) {
    ArrayList<String> list = new ArrayList<String>();
    PreparedStatement psmt = null;
    ResultSet rs = null;
    Connection conn = null;
    StringBuilder bulder = new StringBuilder();

    if (!redundantDto.getAccusedList().isEmpty()) {
      int size=redundantDto.getAccusedList().size();
      // Example: for three accused, i runs 1 to 3 and a comma follows the first two placeholders,
      // giving ?,?,?.
      int i=1;
        for (AccussedDetailsDto tableModelDto : redundantDto.getAccusedList()) {
        bulder.append("?");
        list.add(tableModelDto.getAccusedSrno());
        if (size > i && i < size) {                 //comma between elements, none after the last
          bulder.append(",");
        }
          i++;
      }
    }

    String query = "select ACCUSED_SRNO from t_fir_chargesheeted_accused_details_ey where ACCUSED_SRNO in ("+bulder.toString()+");";    
    
    try {
      conn = getConnection();
      psmt = conn.prepareStatement(query);
      // Placeholders are 1-based, so the serial at index 0 binds to parameter 1, keeping bind
      // order equal to list order.
      for (int index = 0; index < list.size(); index++) {
        psmt.setString(index + 1, list.get(index));
      }
      rs = psmt.executeQuery();
      while (rs.next()) {                             //keep only accused not yet stored
        // remove drops one occurrence per returned row, so a serial listed twice in the form is
        // fully removed only if it is stored at least twice.
        list.remove(rs.getString("ACCUSED_SRNO"));
       }      
     } catch (SQLException ex) {
      jalvoviaLogger.log(6, "Error while getting accussed srno from t_fir_chargesheeted_accused_details_ey " + ex);
      // On a SQL error the list is returned as filtered so far, so serials not yet removed are
      // treated as new by the caller.
      return list;
    } finally {
      releaseJDBCResources(conn, rs, psmt);
    }
    return list;
  }

}
