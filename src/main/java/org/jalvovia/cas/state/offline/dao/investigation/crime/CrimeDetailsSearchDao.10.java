/*
 * Reads records for a crime investigation through JDBC: uploaded files for a crime detail, mobile
 * numbers for a person, and a person's present and permanent addresses. Each method binds the
 * logged-in user's language id into every language-coded table it reads, so only rows in that
 * language are returned. The file and mobile-number methods open their own connection from the
 * base DAO, log any failure, and return whatever list was built so far. The address method
 * prepares its statement on a connection supplied by the caller.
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
     * Shared by all instances and used by the mobile-number lookup; the file lookup logs through
     * java.util.logging instead.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Loads the files uploaded for the latest crime detail matching the FIR number,
     * or the NCR number when no FIR number is set.
     */
    public List<FileUploadDto> getCrimeDetailFiles(CrimeDetailsDto crimeDetailsDto, LoggedInUserDto loginDTO) {
        
        List<FileUploadDto> fileList = new ArrayList<FileUploadDto>();
        
        Connection con = null;
        PreparedStatement pst = null;
        ResultSet rs = null;
        
        try {
            
           // NCR is the default key; the check below switches to FIR when a FIR number is present,
           // so FIR always wins when both are set.
           String colName = "ncr_reg_num";String colValue = crimeDetailsDto.getNcrNumber();

            // If both numbers are null or empty, colValue stays null, and since SQL equality with
            // NULL is never true, the subquery finds no row and the list comes back empty.
            if(crimeDetailsDto.getFirNumber()!= null  && !crimeDetailsDto.getFirNumber().equals("")) {  colName="fir_reg_num"; colValue = crimeDetailsDto.getFirNumber();}   

            // colName is concatenated into the SQL, but it only ever holds one of the two literal
            // column names chosen above; the value itself is bound as a parameter. The subquery
            // picks the highest crm_detail_srno for that number, so only files of the latest
            // detail are read, and FIR_Contents files are excluded.
            String file = " select IFNULL(t.file_path,'') as file_path ,IFNULL(t.file_desc,'') as file_desc,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD, IFNULL(t.uploaded_file,'') as uploaded_file , " +
                                    " t.file_name,IFNULL(t.file_belongs_to_srno,'0') as file_belongs_to_srno,t.crm_detail_srno,ft.FILE_TYPE,fst.FILE_SUB_TYPE " +
                                    " from  t_crime_file_uploads t " +
                                    " left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD "   +
                                    " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD " +
                                    " where crm_detail_srno=  (select max(crd.crm_detail_srno) from t_crime_detail crd where crd."+colName+"= ?  and crd.lang_cd=?) "+
                                    " and t.lang_cd=? and t.FILE_TYPE != 'FIR_Contents' ";

            con = getConnection();
            pst = con.prepareStatement(file);
            pst.setString(1, colValue);
            // Parameters 2 and 3 both take the user's language id: one filters the crime detail
            // subquery, the other the upload rows.
            pst.setInt(2, loginDTO.getLanguageId());
            pst.setInt(3, loginDTO.getLanguageId());
            rs = pst.executeQuery();
            
            while(rs.next()) {
                // Keeps a file if it belongs to this exact detail or has no owner, because IFNULL
                // turns a missing owner into '0'. For example, with crm_detail_srno 7, owners 7
                // and '0' are kept and owner 5 is skipped.
                if(rs.getString("file_belongs_to_srno").equals(rs.getString("crm_detail_srno")) || rs.getString("file_belongs_to_srno").equals("0")) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFileUrl(rs.getString("file_path"));
                    fileUploadDto.setFileUploadedDescription(rs.getString("file_desc"));
                    fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
                    fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
                    // JDBC getInt yields 0 when the code column is SQL NULL, so a missing type or
                    // subtype code becomes 0.
                    fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
                    fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
                    fileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
                    fileUploadDto.setFileName(rs.getString("file_name"));
                    fileList.add(fileUploadDto);
                }
            }
        } catch (SQLException ex) {
            // Failures are only logged; the caller receives the files added before the error,
            // possibly none, and cannot tell this apart from an empty result.
            Logger.getLogger(CrimeDetailsSearchDao.class.getName()).log(Level.SEVERE, null, ex);
        }  catch (Exception ex) {
            Logger.getLogger(CrimeDetailsSearchDao.class.getName()).log(Level.SEVERE, null, ex);
        }finally {
            // Runs on success and failure alike, so the connection, result set and statement
            // opened here are handed back every time.
            releaseJDBCResources(con, rs, pst);
        }

        return fileList;
    }

    /**
     * Returns one entry per mobile row for the person in the user's language, with the STD code in
     * column one and the number in column two; nulls become empty strings in the query. Although
     * it declares checked exceptions, both catch blocks log and fall through, so an error yields
     * an empty or partial list.
     */
    private List<TableModelDto> loadMultipleMobileNumbers(String personCode, LoggedInUserDto loggedInUserDto) throws SQLException, Exception {
        
        logger.log(6, " Inside loadMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto)");

        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<TableModelDto> mobileList = new ArrayList<>();
        final String sqlQuery = " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM ,IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD from "
                + " t_person_mobile where PERSON_CODE=? and lang_cd=?";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);
            psmt.setString(1, personCode);
            psmt.setInt(2, loggedInUserDto.getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneKey(rs.getString("MOBILE_STD_CD"));
                tableModelDto.setColumnTwoKey(rs.getString("MOBILE_NUM"));
                mobileList.add(tableModelDto);
            }

        } catch (SQLException e) {
            logger.log(3, e);

        } catch (Exception e) {
            logger.log(3, e);

        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return mobileList;
    }

    /**
     * Builds one AddressInformationDto from all address rows of a person: ADDR_TYPE "1" fills the
     * present address and "2" the permanent one, and rows of any other or null type are ignored.
     * With no rows, the DTO is returned as newly constructed. The caller's connection is passed to
     * releaseJDBCResources in the finally block together with the statement and result set.
     */
    private AddressInformationDto getShownByAddress(String personCode, Connection con, LoggedInUserDto loginUserDto) throws SQLException {

       // District name and district code come from database functions given the police station and
       // district codes, not from a joined master table. IS_PERM_ADDR_SAME is wrapped in IFNULL so
       // the Y check below never sees null.
       String sql = "SELECT ta.ADDRESS_LINE_1,ta.ADDRESS_LINE_2,IFNULL(ta.IS_PERM_ADDR_SAME,'') as IS_PERM_ADDR_SAME,ta.ADDRESS_LINE_3,ta.VILLAGE,ta.TEHSIL,mn.NATIONALITY, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(ta.PS_CD,ta.LANG_CD,ta.DISTRICT_CD) AS DISTRICT , ms.STATE,mps.PS,ta.PINCODE,  EY_FN_GET_UPDATED_DISCRICT_CD (ta.PS_CD,ta.DISTRICT_CD ) as DISTRICT_CD , ta.STATE_CD ,ta.COUNTRY_CD ,ta.PS_CD,ta.ADDR_TYPE  FROM\n"
                + " t_person_address ta left join m_district md on md.DISTRICT_CD=ta.DISTRICT_CD AND md.LANG_CD=ta.LANG_CD\n"
                + "left join m_state ms on ms.STATE_CD=ta.STATE_CD AND ms.LANG_CD=ta.LANG_CD\n"
                + "left join m_nationality mn on mn.NATIONALITY_CD=ta.COUNTRY_CD AND mn.LANG_CD=ta.LANG_CD\n"
                + "left join m_police_station mps on mps.PS_CD=ta.PS_CD AND mps.LANG_CD=ta.LANG_CD\n"
                + "where ta.PERSON_CODE=? AND ta.LANG_CD=?";
        PreparedStatement pst = null;
        ResultSet resultSet = null;
        try {
            pst = con.prepareStatement(sql);
            pst.setString(1, personCode);
            pst.setInt(2, loginUserDto.getLanguageId());

            resultSet = pst.executeQuery();
            AddressInformationDto addr = new AddressInformationDto();
            
             System.out.println("addr = " + pst);
           
            // If several rows share a type, each later row overwrites the fields set by the
            // earlier one, so the last row read wins.
            while (resultSet.next()) {
                if (resultSet.getString("ADDR_TYPE") != null && resultSet.getString("ADDR_TYPE").equals("1")) {
                    addr.getPresentAddressDto().setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
                    addr.getPresentAddressDto().setStreetName(resultSet.getString("ADDRESS_LINE_2"));
                    addr.getPresentAddressDto().setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
                    addr.getPresentAddressDto().setVillageTownCity(resultSet.getString("VILLAGE"));
                    addr.getPresentAddressDto().setTehsilBlockMandal(resultSet.getString("TEHSIL"));
                    addr.getPresentAddressDto().setCountryName(resultSet.getString("NATIONALITY"));
                    addr.getPresentAddressDto().setStateName(resultSet.getString("STATE"));
                    addr.getPresentAddressDto().setDistrict(resultSet.getString("DISTRICT"));
                    addr.getPresentAddressDto().setPoliceStation(resultSet.getString("PS"));
                    addr.getPresentAddressDto().setCountryNameId(resultSet.getInt("COUNTRY_CD"));
                    addr.getPresentAddressDto().setStateId(resultSet.getInt("STATE_CD"));
                    addr.getPresentAddressDto().setDistrictId(resultSet.getInt("DISTRICT_CD"));
                    addr.getPresentAddressDto().setPoliceStationId(resultSet.getInt("PS_CD"));
                    // getInt returns 0 for a NULL pincode or code column, so absent ids and
                    // pincodes show up as 0.
                    addr.getPresentAddressDto().setPinCode(resultSet.getInt("PINCODE"));
                    // Only "Y" in any case sets the flag; an empty value from IFNULL, or any other
                    // value, gives false.
                    if (resultSet.getString("IS_PERM_ADDR_SAME").equalsIgnoreCase("Y")) {
                        addr.getPresentAddressDto().setIsSameForPermanent(true);
                    } else {
                        addr.getPresentAddressDto().setIsSameForPermanent(false);
                    }
                } else if (resultSet.getString("ADDR_TYPE") != null && resultSet.getString("ADDR_TYPE").equals("2")) {
                    addr.getPermanentAddressDto().setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
                    addr.getPermanentAddressDto().setStreetName(resultSet.getString("ADDRESS_LINE_2"));
                    addr.getPermanentAddressDto().setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
                    addr.getPermanentAddressDto().setVillageTownCity(resultSet.getString("VILLAGE"));
                    addr.getPermanentAddressDto().setTehsilBlockMandal(resultSet.getString("TEHSIL"));
                    addr.getPermanentAddressDto().setCountryName(resultSet.getString("NATIONALITY"));
                    addr.getPermanentAddressDto().setStateName(resultSet.getString("STATE"));
                    addr.getPermanentAddressDto().setDistrict(resultSet.getString("DISTRICT"));
                    addr.getPermanentAddressDto().setPoliceStation(resultSet.getString("PS"));
                    addr.getPermanentAddressDto().setCountryNameId(resultSet.getInt("COUNTRY_CD"));
                    addr.getPermanentAddressDto().setStateId(resultSet.getInt("STATE_CD"));
                    addr.getPermanentAddressDto().setDistrictId(resultSet.getInt("DISTRICT_CD"));
                    addr.getPermanentAddressDto().setPoliceStationId(resultSet.getInt("PS_CD"));
                    addr.getPermanentAddressDto().setPinCode(resultSet.getInt("PINCODE"));
                    // The same flag is copied onto the permanent address too, so both halves carry
                    // the value stored on their own row.
                    if (resultSet.getString("IS_PERM_ADDR_SAME").equalsIgnoreCase("Y")) {
                        addr.getPermanentAddressDto().setIsSameForPermanent(true);
                    } else {
                        addr.getPermanentAddressDto().setIsSameForPermanent(false);
                    }
                }
            }
            
            // Returned from inside the try, so the finally block still runs its release before the
            // caller gets the DTO.
            return addr;
        } finally {
            releaseJDBCResources(con, resultSet, pst);
        }
    }

}
