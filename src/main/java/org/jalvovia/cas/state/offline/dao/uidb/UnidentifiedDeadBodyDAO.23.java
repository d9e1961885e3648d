/*
 * Data-access methods for unidentified dead body cases that read person, address, nationality,
 * post-mortem status and photo rows over JDBC, and run one stored procedure. Each method gets its
 * own connection from getConnection, runs one prepared statement and frees the connection,
 * statement and result set through releaseJDBCResources in a finally block. Most queries put the
 * logged-in user's language id from CCTNSAPP straight into the SQL text, while
 * getUPloadedPhotographs binds the language from its LoggedInUserDto argument. The read methods
 * either fill the DTO passed in and return that same object, or build a new result. Caught
 * exceptions are logged and not rethrown, so callers receive whatever was filled before the
 * failure.
 */
package org.jalvovia.cas.state.offline.dao.uidb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.crime.OthersSearchResultdto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class UnidentifiedDeadBodyDAO extends JalvoviaBaseDao{
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(UnidentifiedDeadBodyDAO.class.getName());
    
    /**
     * Fills the deceased's present and permanent addresses from the victim address rows of an FIR,
     * matched on the registration number and person code held in the DTO. The DTO chain down to
     * getPersonalInfoDto must be non-null. Only SQLException is caught here, so a
     * NullPointerException or NumberFormatException leaves the method.
     */
    public UnidentifiedDeadBodyBaseDto getUIDBDeceasedAddressDetailsLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(6, "getUIDBDeceasedAddressDetailsLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            AddressDto addressDto = null;
            String pcode = unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getPersonCode();
            // The inner joins to nationality, state and district drop any address row without a
            // matching master row in the same language. Police station is a left join, so "ps" may
            // be null. GROUP BY ADDR_TYPE together with IN(1,2) gives at most one row per type.
            // The two placeholders are the registration number and the person code.
            String query = "SELECT p.ADDR_TYPE,p.person_code,p.address_line_1,p.address_line_2, p.address_line_3,p.VILLAGE,p.TEHSIL, n.NATIONALITY,s.STATE,p.IS_PERM_ADDR_SAME, d.district,ps.PS,p.PINCODE FROM  t_fir_registration l  INNER JOIN  t_fir_victim_info vic on vic.FIR_REG_NUM = l.FIR_REG_NUM and vic.LANG_CD = l.LANG_CD  INNER JOIN  t_person_address p ON  vic.PERSON_CODE=p.PERSON_CODE AND vic.LANG_CD=P.LANG_CD   INNER JOIN m_nationality n ON  p.COUNTRY_CD=n.NATIONALITY_CD AND p.LANG_CD = n.LANG_CD   INNER JOIN m_state s ON   p.STATE_CD=s.STATE_CD  AND p.LANG_CD = s.LANG_CD   INNER JOIN m_district d ON  p.DISTRICT_CD=d.District_CD AND p.LANG_CD = d.LANG_CD  LEFT JOIN m_police_station ps ON  p.PS_CD=ps.PS_CD AND p.LANG_CD = ps.LANG_CD  WHERE l.FIR_REG_NUM=? and vic.PERSON_CODE = ? AND  l.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and p.ADDR_TYPE in(1,2) group by p.ADDR_TYPE ";
           
            
            psmt = con.prepareStatement(query);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getRegistrationNumber());
            psmt.setString(2, pcode);
            rs = psmt.executeQuery();
            while (rs.next()) {
                addressDto = new AddressDto();
                // The IN(1,2) filter means ADDR_TYPE is 1 or 2 here, so this parse succeeds.
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("address_line_2"));
                addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                addressDto.setStateName(rs.getString("STATE"));
                addressDto.setDistrict(rs.getString("DISTRICT"));
                addressDto.setPoliceStation(rs.getString("ps"));
                // "Y" sets true and "N" sets false. Null or any other value leaves the DTO's
                // default unchanged.
                if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(false);
                }
                // PINCODE is parsed only when present. A non-numeric value throws
                // NumberFormatException, which the SQLException catch does not handle.
                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }
                // Type 1 becomes the present address and type 2 the permanent address. Either way
                // the same object is also passed to setAddressDtoList.
                if (rs.getInt("ADDR_TYPE") == 1) {
                    unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
                } else if (rs.getInt("ADDR_TYPE") == 2) {
                    unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
                }
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().setAddressDtoList(addressDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        // This is the instance passed in. After an SQL error it holds only the rows read before
        // the failure.
        return unidentifiedDeadBodyBaseDto;

    } 
 
    
    public UnidentifiedDeadBodyBaseDto getUIDBDeceasedOtherInfoDetailsLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(6, "getUIDBDeceasedOtherInfoDetailsLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String pcode = unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getPersonCode();
        String idQuery = "select n.NATIONALITY,pn.NATIONALITY_CD,pn.National_id_num,FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT, pn.PASSPORT_ISSUE_PLC,id.NATIONAL_ID_TYPE from t_person_nationality pn  inner join m_nationality n on n.NATIONALITY_CD=pn.NATIONALITY_CD and n.lang_cd = pn.lang_cd   left join m_national_id_doc_type id on pn.NATIONAL_ID_TYPE=id.NATIONAL_ID_TYPE_CD and pn.LANG_CD = id.LANG_CD  where pn.PERSON_CODE = ? and pn.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
         try {
            con = getConnection();
            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, pcode);
            rs = psmt.executeQuery();
             // The list is cleared only after the query has succeeded, so a repeated call does not
             // build up rows. If the query fails, the entries from the earlier call stay.
             unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().clear();
            System.out.println("query of deceased nationality=====" + psmt);
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();  
               // Nationality is taken only from rows whose code is not null and not "0". Each such
               // row overwrites the last, so the final qualifying row wins. For example, with
               // codes "0" and then "5", the name from the "5" row is kept.
               if(rs.getString("NATIONALITY_CD")!=null && !"0".equals(rs.getString("NATIONALITY_CD"))){
                 unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));
                }
              
                // Each result row becomes one table entry holding the ID type name in column three
                // and the ID number in column four. The other columns are left unset.
                tableModelDto.setColumnThreeName(rs.getString("NATIONAL_ID_TYPE"));
                tableModelDto.setColumnFourName(rs.getString("NATIONAL_ID_NUM"));
                // The value comes from FN_GET_DATE_INFO. It is tested as a string for null, then
                // read as a date.
                if (rs.getString("PASSPORT_ISSUE_DT") != null) {
                    unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setPassportIssueDate(rs.getDate("PASSPORT_ISSUE_DT"));
                }
                
                // Null or empty places are skipped. A later non-empty row overwrites an earlier
                // one.
                if (rs.getString("PASSPORT_ISSUE_PLC") != null &&!rs.getString("PASSPORT_ISSUE_PLC").equalsIgnoreCase("")) {
                    unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setPassportIssuePlace(rs.getString("PASSPORT_ISSUE_PLC"));
                }
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
            }
        } catch (SQLException e) {
            jalvoviaLogger.log(3, e);
        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;
    }
    
      /**
       * Copies the status flags of the dead body registration found by the inquestNum argument
       * into the action-taken DTO as "Y" or "N". With no row the flags are untouched, and with
       * several rows the last row's values remain.
       */
      public UnidentifiedDeadBodyBaseDto uidbPDFStatus(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
        jalvoviaLogger.log(6, "uidbPDFStatus( UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String query = "select t.IS_PANCHNAMA_ADDED,t.IS_POSTMORTEM_DONE,t.is_sent_for_pm,"
                    + "t.IS_PM_REP_UPLOAD from t_dead_body_registration t "
                    + "where t.DB_INQUEST_NUM=? "
                    + "and t.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNum);
            rs = psmt.executeQuery();

            while (rs.next()) {
                // Post-mortem done is set from is_sent_for_pm. Only "Y", in any letter case, gives
                // "Y", and null or any other value gives "N".
                if ("Y".equalsIgnoreCase(rs.getString("is_sent_for_pm"))) {
                    unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPostmortemDone("Y");
                } else {
                    unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPostmortemDone("N");
                }

                if ("Y".equalsIgnoreCase(rs.getString("IS_PANCHNAMA_ADDED"))) {
                    unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPanchnamaAdded("Y");
                } else {
                    unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPanchnamaAdded("N");
                }
                // Only "Y" marks the report as uploaded. Any other value, including null, gives
                // "N".
                if ("Y".equalsIgnoreCase(rs.getString("IS_PM_REP_UPLOAD"))) {
                    unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPMReportUploaded("Y");
                } else {
                    unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPMReportUploaded("N");
                }
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;
    }
      
       /**
        * Builds a new result holding the photo files uploaded for an inquest number. Rows are
        * matched on the fixed FILE_BELONGS_TO value "PHOTO_UPLOAD" and on the caller's language
        * id. Every exception is caught, so on failure the result is empty or partly filled, never
        * null.
        */
       public OthersSearchResultdto getUPloadedPhotographs(String uidbNum, LoggedInUserDto loginDTO) {
        jalvoviaLogger.log(6, " inside getUPloadedPhotographs(String uidbNum, LoggedInUserDto loginDTO)");
        Connection con = null;
        ResultSet resultSet = null;
        PreparedStatement pst = null;
        OthersSearchResultdto othersSearchResultdto = new OthersSearchResultdto();
        try {
            con = getConnection();
            // IFNULL turns a missing path, description, file type or uploaded file into an empty
            // string. FILE_SUB_TYPE and file_name can still be null. The left joins keep files
            // that have no type or subtype rows.
            String file = " select db_file.FILE_UPLOAD_SRNO,IFNULL(db_file.file_path,'') as file_path ,IFNULL(db_file.file_desc,'') as file_desc,IFNULL(file_type.FILE_TYPE,'') FILE_TYPE,fst.FILE_SUB_TYPE,IFNULL(db_file.uploaded_file,'') as uploaded_file ,db_file.file_name from "
                    + " t_deadbody_files db_file "
                    + " left join m_upload_file_type file_type on file_type.file_type_cd=db_file.file_type_cd "
                    + " and file_type.lang_cd=db_file.lang_cd left join m_upload_file_sub_type fst on "
                    + "fst.FILE_SUB_TYPE_CD = db_file.FILE_SUBTYPE_CD and fst.LANG_CD = db_file.LANG_CD where db_file.DB_INQUEST_NUM=?  "
                    +"and  db_file.FILE_BELONGS_TO=? "
                    +"and db_file.lang_cd=?";
            pst = con.prepareStatement(file);
            pst.setString(1, uidbNum);
            pst.setString(2, "PHOTO_UPLOAD");
          pst.setInt(3,loginDTO.getLanguageId());
            resultSet = pst.executeQuery();

            while (resultSet.next()) {
                // The literal "FILE_UPLOAD_SRNO" is passed as the key name, and the row's serial
                // number is passed as its value.
                othersSearchResultdto.addEFile(resultSet.getString("FILE_NAME"), resultSet.getString("FILE_DESC"),
                        "FILE_UPLOAD_SRNO", resultSet.getString("FILE_UPLOAD_SRNO"), resultSet.getString("FILE_TYPE"), resultSet.getString("FILE_SUB_TYPE"));
            }
        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        } finally {
            releaseJDBCResources(con, resultSet, pst);
              // After releaseJDBCResources, the connection is closed again directly, and a failure
              // is logged through java.util.logging.
              if (con != null) {
            try {
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        }
        return othersSearchResultdto;
    }
       

    /**
     * Calls the stored procedure PR_GET_DISTINCT_STRINGS with a fixed literal, the inquest number
     * and the language code, inside a manual transaction. Nothing is returned, and failures are
     * only logged, so a caller cannot tell whether the call succeeded.
     */
    public void createSplitStringTempTable(String inquestNo, String lang_cd) {
        jalvoviaLogger.log(6, " inside createSplitStringTempTable(String inquestNo, String lang_cd)");
        Connection con = null;
        PreparedStatement pst = null;
        try {
            con = getConnection();
            // Auto-commit is turned off so the procedure's work is committed after executeUpdate,
            // or rolled back in the catch block.
            con.setAutoCommit(false);
            String createTempTable
                    = "call PR_GET_DISTINCT_STRINGS(?,?,?)";
            pst = con.prepareStatement(createTempTable);
            pst.setString(1, "#$#");
            pst.setString(2, inquestNo);
            pst.setString(3, lang_cd);
            pst.executeUpdate();
            con.commit();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // A rollback failure is logged separately, and the original exception is then
                // logged through jalvoviaLogger.
                con.rollback();
            } catch (SQLException ex) {
                Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
            }
            jalvoviaLogger.log(3, e);
        } finally {
            releaseJDBCResources(con, null, pst);
            if (con != null) {
                try {
                    con.close();
                } catch (SQLException ex) {
                    Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

}
