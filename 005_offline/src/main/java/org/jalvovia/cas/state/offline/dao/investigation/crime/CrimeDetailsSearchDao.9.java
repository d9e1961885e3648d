/*
 * Reads crime-related records from a SQL database for the offline module: the files attached to
 * the latest crime detail of an FIR or NCR number, a person's mobile numbers, and a person's
 * present and permanent addresses. Each method binds its inputs and the logged-in user's language
 * id into a parameterized query, walks the result set and maps rows into DTOs. The file and mobile
 * lookups open connections through the inherited getConnection, while the address lookup runs on a
 * connection its caller supplies.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;

public class CrimeDetailsSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {
    /**
     * Static logger shared by all instances; loadMultipleMobileNumbers logs through it with
     * numeric levels, while getCrimeDetailFiles uses java.util.logging instead.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Returns the uploaded files of the newest crime detail row matching the FIR number, or the
     * NCR number when there is no FIR number, in the user's language.
     */
    public List<FileUploadDto> getCrimeDetailFiles(CrimeDetailsDto crimeDetailsDto, LoggedInUserDto loginDTO) {
        List<FileUploadDto> fileList = new ArrayList();
        try {
                String colName = "ncr_reg_num";
            String colValue = crimeDetailsDto.getNcrNumber();
            // The FIR number takes precedence: with FIR "12" and NCR "7", the query matches
            // fir_reg_num = "12". Only a null or empty FIR number falls back to the NCR number.
            if (crimeDetailsDto.getFirNumber() != null && !crimeDetailsDto.getFirNumber().equals("")) {
                colName = "fir_reg_num";
                colValue = crimeDetailsDto.getFirNumber();
            }
            // colName is concatenated because JDBC cannot bind column names; it only ever holds
            // one of the two literals above. The max() subquery limits rows to the latest crime
            // detail. The left joins keep files whose type or subtype has no name in this
            // language, leaving those names null. IFNULL makes file_belongs_to_srno '0' when it is
            // null, so the Java filter below never compares against null.
            String file = " select IFNULL(t.file_path,'') as file_path ,IFNULL(t.file_desc,'') as file_desc,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD, IFNULL(t.uploaded_file,'') as uploaded_file ,  t.file_name,IFNULL(t.file_belongs_to_srno,'0') as file_belongs_to_srno,t.crm_detail_srno,ft.FILE_TYPE,fst.FILE_SUB_TYPE  from  t_crime_file_uploads t  left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD  where crm_detail_srno=  (select max(crd.crm_detail_srno) from t_crime_detail crd where crd." + colName + "= ?  and crd.lang_cd=?) "
                    + " and t.lang_cd=?";
            

            Connection con = getConnection();

            PreparedStatement pst = con.prepareStatement(file);

            // The same language id is bound twice: parameter 2 filters the crime detail subquery
            // and parameter 3 filters the upload rows.
            pst.setString(1, colValue);
            pst.setInt(2, loginDTO.getLanguageId());
            pst.setInt(3, loginDTO.getLanguageId());
            ResultSet rs = pst.executeQuery();
            while (rs.next()) {
                // keep files of the latest crime detail and files not bound to any detail
                if (rs.getString("file_belongs_to_srno").equals(rs.getString("crm_detail_srno")) || rs.getString("file_belongs_to_srno").equals("0")) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFileUrl(rs.getString("file_path"));
                    fileUploadDto.setFileUploadedDescription(rs.getString("file_desc"));
                    fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
                    fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
                    // getInt returns 0 for a SQL NULL, so a file with no type or subtype code gets
                    // code 0.
                    fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
                    fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
                    fileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
                    fileUploadDto.setFileName(rs.getString("file_name"));
                    fileList.add(fileUploadDto);
                }

            }

        } catch (SQLException ex) {
            // The error is only logged, and whatever was collected before the failure is returned,
            // so callers cannot tell a failed query from a crime with no files.
            Logger.getLogger(CrimeDetailsSearchDao.class.getName()).log(Level.SEVERE, null, ex);
        }

        return fileList;
    }
	 /**
	  * Collects a person's mobile numbers in the user's language as pairs, with the STD code in
	  * column one and the number in column two. IFNULL turns missing values into empty strings.
	  * Any exception is logged at level 3 and the list gathered so far is returned. The declared
	  * exceptions can therefore only escape from closing the statement in finally.
	  */
	 private List<TableModelDto> loadMultipleMobileNumbers(String personCode, LoggedInUserDto loggedInUserDto) throws SQLException, Exception {
        logger.log(6, " Inside loadMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto)");
        Connection con = null;
        PreparedStatement psmt = null;
     List<TableModelDto> mobileList=new ArrayList();

        String sqlQuery = " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM ,IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD from  t_person_mobile where PERSON_CODE=? and lang_cd=?";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);
            psmt.setString(1, personCode);
            psmt.setInt(2, loggedInUserDto.getLanguageId());
            ResultSet rs = psmt.executeQuery();
            while (rs.next()) {

                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneKey(rs.getString("MOBILE_STD_CD"));
                tableModelDto.setColumnTwoKey(rs.getString("MOBILE_NUM"));

                mobileList.add(tableModelDto);

            }

        }catch (SQLException e) {
        
        logger.log(3, e);
        return mobileList;
    }catch (Exception e) {
        
        logger.log(3, e);
        return mobileList;
    }
        
        finally {
            // Runs on both the normal path and the catch paths. psmt stays null if getConnection
            // or prepareStatement failed before it was assigned, hence the null check.
            if (psmt != null) {
                psmt.close();
            }
            
        }
         return mobileList;
    }
	  /**
	   * Fills the present and permanent address parts of one AddressInformationDto from the
	   * person's t_person_address rows. It uses the caller's connection and does not close it. If
	   * there are no rows, the DTO comes back exactly as its constructor built it. If two rows
	   * share a type, the later row overwrites the earlier one's fields.
	   */
	  private AddressInformationDto getShownByAddress(String personCode,Connection con,LoggedInUserDto loginUserDto) throws SQLException {
         
         String sql="SELECT ta.ADDRESS_LINE_1,ta.ADDRESS_LINE_2,IFNULL(ta.IS_PERM_ADDR_SAME,'') as IS_PERM_ADDR_SAME,ta.ADDRESS_LINE_3,ta.VILLAGE,ta.TEHSIL,mn.NATIONALITY,md.DISTRICT,ms.STATE,mps.PS,ta.PINCODE, ta.DISTRICT_CD ,ta.STATE_CD ,ta.COUNTRY_CD ,ta.PS_CD,ta.ADDR_TYPE  FROM\n"
                 + " t_person_address ta left join m_district md on md.DISTRICT_CD=ta.DISTRICT_CD AND md.LANG_CD=ta.LANG_CD\n"
                 + "left join m_state ms on ms.STATE_CD=ta.STATE_CD AND ms.LANG_CD=ta.LANG_CD\n"
                 + "left join m_nationality mn on mn.NATIONALITY_CD=ta.COUNTRY_CD AND mn.LANG_CD=ta.LANG_CD\n"
                 + "left join m_police_station mps on mps.PS_CD=ta.PS_CD AND mps.LANG_CD=ta.LANG_CD\n"
                 + "where ta.PERSON_CODE=? AND ta.LANG_CD=?";
         PreparedStatement pst = con.prepareStatement(sql);
         pst.setString(1, personCode);
         pst.setInt(2, loginUserDto.getLanguageId());
         // Writes the prepared statement to standard output on every call, separately from the
         // class logger.
         System.out.println("query shown by "+pst.toString());
         ResultSet resultSet = pst.executeQuery();
         AddressInformationDto addr= new AddressInformationDto();
         while(resultSet.next())
         {
             // ADDR_TYPE 1 is the present address, 2 the permanent one
             if(resultSet.getString("ADDR_TYPE") != null && resultSet.getString("ADDR_TYPE").equals("1"))
             {
             addr.getPresentAddressDto().setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
             addr.getPresentAddressDto().setStreetName(resultSet.getString("ADDRESS_LINE_2"));
             addr.getPresentAddressDto().setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
             addr.getPresentAddressDto().setVillageTownCity(resultSet.getString("VILLAGE"));
             addr.getPresentAddressDto().setTehsilBlockMandal(resultSet.getString("TEHSIL"));
             addr.getPresentAddressDto().setCountryName( resultSet.getString("NATIONALITY"));
             addr.getPresentAddressDto().setStateName( resultSet.getString("STATE"));
             addr.getPresentAddressDto().setDistrict( resultSet.getString("DISTRICT"));
             addr.getPresentAddressDto().setPoliceStation( resultSet.getString("PS"));                
             // Code columns go through getInt, so a NULL code becomes 0. For example, an address
             // with no police station gets policeStationId 0, and its joined name is null.
             addr.getPresentAddressDto().setCountryNameId(resultSet.getInt("COUNTRY_CD"));
             addr.getPresentAddressDto().setStateId(resultSet.getInt("STATE_CD"));
             addr.getPresentAddressDto().setDistrictId(resultSet.getInt("DISTRICT_CD"));
             addr.getPresentAddressDto().setPoliceStationId( resultSet.getInt("PS_CD"));                
             addr.getPresentAddressDto().setPinCode(resultSet.getInt("PINCODE"));
             // The query wraps the flag in IFNULL, so a null flag arrives as an empty string and
             // maps to false instead of throwing. Only "Y" or "y" maps to true.
             if(resultSet.getString("IS_PERM_ADDR_SAME").equalsIgnoreCase("Y")){
             addr.getPresentAddressDto().setIsSameForPermanent(true);
               }else{
             addr.getPresentAddressDto().setIsSameForPermanent(false);
                 } 
             }
             else if(resultSet.getString("ADDR_TYPE") != null && resultSet.getString("ADDR_TYPE").equals("2"))
             {
             addr.getPermanentAddressDto().setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
             addr.getPermanentAddressDto().setStreetName(resultSet.getString("ADDRESS_LINE_2"));
             addr.getPermanentAddressDto().setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
             addr.getPermanentAddressDto().setVillageTownCity(resultSet.getString("VILLAGE"));
             addr.getPermanentAddressDto().setTehsilBlockMandal(resultSet.getString("TEHSIL"));
             addr.getPermanentAddressDto().setCountryName( resultSet.getString("NATIONALITY"));
             addr.getPermanentAddressDto().setStateName( resultSet.getString("STATE"));
             addr.getPermanentAddressDto().setDistrict( resultSet.getString("DISTRICT"));
             addr.getPermanentAddressDto().setPoliceStation( resultSet.getString("PS"));                
             addr.getPermanentAddressDto().setCountryNameId(resultSet.getInt("COUNTRY_CD"));
             addr.getPermanentAddressDto().setStateId(resultSet.getInt("STATE_CD"));
             addr.getPermanentAddressDto().setDistrictId(resultSet.getInt("DISTRICT_CD"));
             addr.getPermanentAddressDto().setPoliceStationId( resultSet.getInt("PS_CD"));                
             addr.getPermanentAddressDto().setPinCode(resultSet.getInt("PINCODE"));
             // The permanent row reads its own flag into its own DTO, so each address part
             // reflects only the flag stored on its row.
             if(resultSet.getString("IS_PERM_ADDR_SAME").equalsIgnoreCase("Y")){
             addr.getPermanentAddressDto().setIsSameForPermanent(true);
               }else{
             addr.getPermanentAddressDto().setIsSameForPermanent(false);
                 } 

             }
             
             
         }
         return addr;
         
     }
}
