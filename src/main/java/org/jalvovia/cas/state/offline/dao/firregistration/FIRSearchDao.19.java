/*
 * Reads FIR-related records for the offline case application and maps each result row onto DTOs:
 * uploaded file lists for hurt cases and accused persons, and victim personal details and
 * addresses. Each method opens its own connection through the base DAO, runs one parameterised
 * query, copies columns onto new or caller-supplied DTOs, and always releases the connection,
 * statement and result set in a finally block. Methods with "InterimSave"/"InterinSave" in their
 * names read the tmp_ tables filtered by a record sequence number, while the others read the t_
 * tables. Language filtering comes either from the passed LoggedInUserDto or from the static
 * CCTNSAPP logged-in user. Failures are logged, not rethrown, so callers get whatever was filled
 * in before the error.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Stateless apart from the logger and resource bundle. Every query method acquires and releases
 * its own connection, so calls do not depend on each other's order.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants{
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();  
    /**
     * Supplies the FILE_BELONGS_TO filter value under the key "Hurt_Case" for both hurt-case file
     * queries. Both methods dereference it, so it has to be non-null when they run.
     */
    private ResourceBundle resourceBundle ;
   
    /**
     * Returns the hurt-case attachments of a registered FIR in the user's language. The left joins
     * keep a file row even when its type or sub-type code has no master entry in that language;
     * file_type and file_sub_type are then null on the DTO.
     */
    public List<FileUploadDto> getHurtCaseFileUpload(String searchFirContnetId, LoggedInUserDto loginDto) {
        logger.log(6, "Inside  getHurtCaseFileUpload(String searchFirContnetId)");
        PreparedStatement stm = null;
        ResultSet rs = null;
        List<FileUploadDto> firContentList = new ArrayList<FileUploadDto>();
        Connection con=null;
        try {
            con = getConnection();
           String query1="Select fu.FILE_NAME, fu.FILE_DESC ,fu.fir_file_srno, fu.file_belongs_to ,uft.file_type,upst.file_sub_type from t_fir_file_uploads fu "
                         +"   left join m_upload_file_type uft on fu.file_type_cd=uft.file_type_cd and fu.lang_cd=uft.lang_cd  "
                         +" left join m_upload_file_sub_type upst on fu.FILE_SUBTYPE_CD=upst.file_sub_type_cd and fu.lang_cd=upst.lang_cd "
                         +" where fu.FIR_REG_NUM=? and fu.lang_cd=? and fu.FILE_BELONGS_TO=? ";
           
            stm = con.prepareStatement(query1);
            stm.setString(1, searchFirContnetId);
            stm.setInt(2, loginDto.getLanguageId());
            // Only rows tagged with the bundle's hurt-case marker are returned, so other files
            // attached to the same FIR are excluded.
            stm.setString(3, resourceBundle.getString("Hurt_Case"));
            
            rs = stm.executeQuery();

            while (rs.next()) {
                FileUploadDto firRegistration = new FileUploadDto();
                firRegistration.setFileName(rs.getString("FILE_NAME"));
                firRegistration.setFileUploadedDescription(rs.getString("FILE_DESC"));
                firRegistration.setFileSerialNumber(rs.getString("fir_file_srno"));
                firRegistration.setFileType(rs.getString("file_type"));
                firRegistration.setSubFileType(rs.getString("file_sub_type"));
                firRegistration.setFileBelongsTo(rs.getString("file_belongs_to"));
                firContentList.add(firRegistration);
            }
            
        } catch (SQLException ex) {
             logger.log(3, ex);
             return firContentList;
        }catch (Exception ex) {
             logger.log(3, ex);
             return firContentList;
             } finally {
                releaseJDBCResources(con, rs, stm);
            }
        return firContentList;
    }
    
    /**
     * Lists accused-person uploads from the temporary table that have no description, meaning a
     * null or empty file_desc. getAccusedAgeProofDocmentInterinSave reads the complementary set,
     * the rows that do have a description.
     */
    public List<FileUploadDto> getAccusedFileUploadFileInterimSave(){
     logger.log(6, "getAccusedFileUploadFileInterimSave");
        PreparedStatement stm = null;
        ResultSet rs = null;
        List<FileUploadDto> accusedList = new ArrayList<FileUploadDto>();
        Connection con =null;
        String query1;
        try{
            con = getConnection();
            // The language code is concatenated into the SQL from the static logged-in user rather
            // than bound as a parameter, and record_status is fixed to 'c'. Unlike the other
            // methods there is no FIR or sequence filter, so every matching row in the table is
            // returned.
            query1 = "select file_name,file_path,file_desc,uploaded_file from tmp_fir_accused_files where lang_cd"
                     + " = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and record_status = 'c' and ifnull(file_desc,'') = ''";
            stm = con.prepareStatement(query1);
            rs = stm.executeQuery();
            accusedList.clear();
            while (rs.next()) {
                FileUploadDto uploadDto = new FileUploadDto();
                uploadDto.setFileName(rs.getString("file_name")); 
                uploadDto.setFileUrl(rs.getString("file_path"));
                uploadDto.setFileUploadedDescription(rs.getString("file_desc"));
                // The Blob is taken from the open result set, and releaseJDBCResources runs before
                // the caller receives the list.
                uploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
                accusedList.add(uploadDto);
            }
        }catch(SQLException ex){
            logger.log(3, ex);
            return accusedList;
        }
        finally{
            releaseJDBCResources(con, rs, stm); 
        }
        return accusedList;
    }

 /**
  * Loads the described (non-empty file_desc) uploads of one accused for one interim record and
  * hands each one to the caller's AccusedDetailsDto, so the method returns nothing. When no row
  * matches, the DTO is left untouched.
  */
 public void getAccusedAgeProofDocmentInterinSave(String accused_Srno,AccusedDetailsDto accusedDetailsDto,String seqNum){
  logger.log(6, "getAccusedAgeProofDocmentInterinSave");
        PreparedStatement stm = null;
        ResultSet rs = null;
        Connection con =null;
        String query1;
        try{
          con = getConnection();
            query1 = "select t.file_name,t.file_path,t.file_desc,t.uploaded_file from tmp_fir_accused_files t "
                    + " where t.rec_seq_num = ? and ifnull(file_desc,'') <> '' and t.lang_cd = ? "
                    + " and t.accused_srno = ?";            
            stm = con.prepareStatement(query1);
            stm.setString(1, seqNum);
            stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            stm.setString(3, accused_Srno);
            rs = stm.executeQuery();
            while (rs.next()) {
                FileUploadDto uploadDto = new FileUploadDto();
                uploadDto.setFileName(rs.getString("file_name")); 
                uploadDto.setFileUrl(rs.getString("file_path"));
                uploadDto.setFileUploadedDescription(rs.getString("file_desc"));
                uploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
                // Called once per row with a single FileUploadDto; how several rows accumulate is
                // decided by AccusedDetailsDto.
                accusedDetailsDto.setAccusedFileUploadDtoList(uploadDto);
            }
        }catch(SQLException ex){
            logger.log(3, ex);
            return;
        }catch(Exception ex){
            logger.log(3, ex);
            return;
        }
        finally{
            releaseJDBCResources(con, rs, stm); 
        }
    }

  /**
   * Interim counterpart of getHurtCaseFileUpload. It reads tmp_fir_file_uploads for one FIR number
   * and one temporary sequence number, and it also returns the stored file, its path, the linked
   * other-case fields and the raw type codes.
   */
  public List<FileUploadDto> getHurtCaseFileUploadInterinSave(String firNum,FirBaseDto firBaseDto) {
        logger.log(6, "Inside  getHurtCaseFileUpload(String searchFirContnetId)");
        PreparedStatement stm = null;
        ResultSet rs = null;
        List<FileUploadDto> firContentList = new ArrayList<FileUploadDto>();
        Connection con=null;
        String query1;
        try {
            con = getConnection();
             query1="Select fu.FILE_NAME,fu.fir_file_srno ,fu.FILE_PATH,fu.UPLOADED_FILE,fu.FILE_DESC , uft.file_type,upst.file_sub_type,fu.OTHER_CASE_NUM,fu.OTHER_CASE_TYPE_CD,fu.file_type_cd,fu.FILE_SUBTYPE_CD from tmp_fir_file_uploads fu "
                         +" left join m_upload_file_type uft on fu.file_type_cd=uft.file_type_cd and fu.lang_cd=uft.lang_cd "
                         +" left join m_upload_file_sub_type upst on fu.FILE_SUBTYPE_CD=upst.file_sub_type_cd and fu.lang_cd=upst.lang_cd "
                         +" where fu.FIR_REG_NUM=? and fu.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and fu.FILE_BELONGS_TO=? and fu.rec_seq_num = ?";
                         
            stm = con.prepareStatement(query1);
            // String.valueOf on a String argument resolves to the Object overload, so a null
            // firNum binds the text "null" and matches no real FIR.
            stm.setString(1, String.valueOf(firNum));
            stm.setString(2, resourceBundle.getString("Hurt_Case"));
            // The temporary sequence number is bound as text, so the rec_seq_num comparison
            // happens on its string form.
            stm.setString(3, String.valueOf(firBaseDto.getTempSequenceNumber()));
            rs = stm.executeQuery();
            while (rs.next()) {
                FileUploadDto fileUploadDto = new FileUploadDto();
                fileUploadDto.setFileName(rs.getString("FILE_NAME"));
                fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
                fileUploadDto.setFileSerialNumber(rs.getString("fir_file_srno"));
                fileUploadDto.setUploadedFileBlob(rs.getBlob("UPLOADED_FILE"));
                fileUploadDto.setFileUrl(rs.getString("FILE_PATH"));
                fileUploadDto.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
                fileUploadDto.setLinkToOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));
                fileUploadDto.setFileType(rs.getString("file_type"));
                fileUploadDto.setSubFileType(rs.getString("file_sub_type"));
                // getInt returns 0 for SQL NULL, so a file without a type or sub-type code carries
                // code 0 on the DTO.
                fileUploadDto.setFileTypeCode(rs.getInt("file_type_cd"));
                fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
                firContentList.add(fileUploadDto);
            }
            
        } catch (SQLException ex) {
             logger.log(3, ex);
             return firContentList;
        }catch (Exception ex) {
             logger.log(3, ex);
             return firContentList;
             } finally {
                releaseJDBCResources(con, rs, stm);
            }
        return firContentList;
    }
  
   /**
    * Fills the caller's VictimInformationDto in place from the victim record joined with the
    * person record, then adds identity details through getVictimIDDetails. The same instance is
    * returned whether or not a row was found or an error occurred.
    */
   public VictimInformationDto getVictimDetails(VictimInformationDto victimInformationDto,LoggedInUserDto loginDTO) {
        logger.log(6, "Inside VictimInformationDto getVictimDetails(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO)");
        Connection con = null;
        PreparedStatement stm = null;
        ResultSet rs = null;
        String query = "select t.FIR_VICTIM_STATEMENT,p.ALIAS1,p.ALIAS2,p.RELATIVE_NAME,p.MOBILE_1 ,p.MOBILE_2,p.UID_NUM,p.RELATIVE_ALIAS,FN_GET_DATE_INFO(p.DOB)"
                    + " as DOB,p.OTHER_OCCUPATION,p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.YOB,p.AGE_MONTHS " 
                    + " ,gender.GENDER ,ifnull(cate.category,'')as CATEGORY,if(occupation.OCCUPATION = 'SELECT','',occupation.OCCUPATION) as OCCUPATION,p.TELEPHONE," 
                    +" p.Email,relation.RELATION_TYPE from t_fir_victim_info t "
                    +" Inner join t_person_info p on p.person_code = t.person_code and p.lang_cd = t.lang_cd"
                    +" left join m_gender gender on gender.GENDER_CD=p.GENDER_CD and gender.LANG_CD=p.LANG_CD "
                    +"left join m_relation_type relation on relation.RELATION_TYPE_CD=p.RELATION_TYPE_CD and relation.LANG_CD=p.LANG_CD "
                    +"left join m_occupation occupation on occupation.OCCUPATION_CD=p.OCCUPATION_CD and occupation.LANG_CD=p.LANG_CD"
                    +" left join m_category cate  on cate.category_cd=p.category_cd and cate.lang_cd=p.lang_cd"
                    +"  where p.PERSON_CODE=? and p.LANG_CD=? and t.LANG_CD = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' ;";
        try {
            con = getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
            stm.setInt(2, loginDTO.getLanguageId());
            rs = stm.executeQuery();
            // If several rows match, each one overwrites the previous values and the last row
            // wins. With no rows, only getVictimIDDetails changes the DTO.
            while (rs.next()) {
                victimInformationDto.getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
                victimInformationDto.getPersonalInfoDto().setAlias1(rs.getString("ALIAS2"));
                victimInformationDto.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                // The two mobile columns are joined with no separator; for example, "98" and "765"
                // become "98765".
                victimInformationDto.getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1")+rs.getString("MOBILE_2"));
                victimInformationDto.getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                victimInformationDto.getPersonalInfoDto().setRelativeAliasName(rs.getString("RELATIVE_ALIAS"));
                // A null date, or 0 from a NULL or zero number column, leaves the value already on
                // the DTO in place instead of clearing it. For example, AGE NULL gives getInt 0
                // and setAge is skipped.
                if(rs.getDate("DOB") !=null){
                    victimInformationDto.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                }
                
                if(rs.getInt("AGE")!=0){
                    victimInformationDto.getPersonalInfoDto().setAge(rs.getInt("AGE"));
                }
                if(rs.getInt("AGE_FROM_YRS")!=0){
                    victimInformationDto.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                }
                if(rs.getInt("AGE_TO_YRS")!=0){
                    victimInformationDto.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                }
                if(rs.getInt("YOB")!=0){
                   victimInformationDto.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB")); 
                }
                if(rs.getInt("AGE_MONTHS")!=0){
                    victimInformationDto.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
                }
                
                victimInformationDto.getPersonalInfoDto().setGender(rs.getString("GENDER"));
                victimInformationDto.getPersonalInfoDto().setCategory(rs.getString("CATEGORY"));
                victimInformationDto.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
                victimInformationDto.getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                // Other-occupation text goes to the OtherInfoDto, not the personal info, and only
                // when it is non-empty.
                if(rs.getString("OTHER_OCCUPATION")!=null && !"".equals(rs.getString("OTHER_OCCUPATION"))){
                 victimInformationDto.getOtherInfoDto().setOtherOccupationDetails(rs.getString("OTHER_OCCUPATION"));   
                }
                victimInformationDto.getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                victimInformationDto.getPersonalInfoDto().setEmailId(rs.getString("Email"));
                
                if(rs.getString("FIR_VICTIM_STATEMENT")!=null){
                victimInformationDto.setVictimStatement(new StringBuffer(rs.getString("FIR_VICTIM_STATEMENT")));
                }        
                // Reuses the open connection for the alias lookup, so the aliases are read within
                // this method's connection before it is released. The table name tells the helper
                // where to look.
                victimInformationDto.getPersonalInfoDto().setAliasList(getMultipleAlias(null,con,victimInformationDto.getPersonalInfoDto().getPersonCode(),"t_person_alias"));
            }
               // Runs after the loop even when no victim row matched. Because it sits inside the
               // try block, its exceptions are also logged and swallowed.
               getVictimIDDetails(victimInformationDto,loginDTO);
        } catch (Exception e) {
            logger.log(3, e);
           
        } finally {
            releaseJDBCResources(con, rs, stm);
        }
        return victimInformationDto;
    }

 /**
  * Interim-save variant that reads t_person_info alone, without the victim join. Unlike
  * getVictimDetails it has no NULL/0 guards, so every field is overwritten on each row, including
  * with null or 0. The age range goes onto the victim DTO itself rather than its personal info.
  * Errors go to java.util.logging, not JalvoviaLogger, and the same DTO is returned.
  */
 public VictimInformationDto getVictimDetailsInterinSave(VictimInformationDto victimInformationDto,LoggedInUserDto loginDTO){ 
          logger.log(6, "Inside VictimInformationDto getVictimDetails(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO)");
        Connection con = null;
        PreparedStatement stm = null;
        ResultSet rs = null;
        String query = "select p.ALIAS1,p.RELATIVE_NAME,p.MOBILE_1 ,p.MOBILE_2,p.UID_NUM,p.RELATIVE_ALIAS,FN_GET_DATE_INFO(p.DOB) as DOB,p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS " 
                    + " ,gender.GENDER ,if(occupation.OCCUPATION = 'SELECT','',occupation.OCCUPATION) as OCCUPATION,p.TELEPHONE," 
                    +" p.Email,relation.RELATION_TYPE from t_person_info p"
                    +" left join m_gender gender on gender.GENDER_CD=p.GENDER_CD and gender.LANG_CD=p.LANG_CD "
                    +"left join m_relation_type relation on relation.RELATION_TYPE_CD=p.RELATION_TYPE_CD and relation.LANG_CD=p.LANG_CD "
                    +"left join m_occupation occupation on occupation.OCCUPATION_CD=p.OCCUPATION_CD and occupation.LANG_CD=p.LANG_CD"
                    +" where p.PERSON_CODE=? and p.LANG_CD=? ;";
        try {
            con = getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
            stm.setInt(2, loginDTO.getLanguageId());
            rs = stm.executeQuery();
            // ALIAS2, YOB, AGE_MONTHS, category and other occupation are not read here, so those
            // DTO fields keep whatever they held before.
            while (rs.next()) {
                victimInformationDto.getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
                victimInformationDto.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                victimInformationDto.getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1")+rs.getString("MOBILE_2"));
                victimInformationDto.getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                victimInformationDto.getPersonalInfoDto().setRelativeAliasName(rs.getString("RELATIVE_ALIAS"));
                victimInformationDto.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                victimInformationDto.getPersonalInfoDto().setAge(rs.getInt("AGE"));
                victimInformationDto.setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                victimInformationDto.setAgeTo(rs.getInt("AGE_TO_YRS"));
                victimInformationDto.getPersonalInfoDto().setGender(rs.getString("GENDER"));
                victimInformationDto.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
                victimInformationDto.getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                
                victimInformationDto.getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                victimInformationDto.getPersonalInfoDto().setEmailId(rs.getString("Email"));
            }
            
               // As in getVictimDetails, identity details are loaded even when the person query
               // returned no rows.
               getVictimIDDetails(victimInformationDto,loginDTO);
        } catch (Exception e) {
            Logger.getLogger(FIRSearchDao.class.getName()).log(Level.SEVERE, null, e);
           
        } finally {
            releaseJDBCResources(con, rs, stm);
        }
        return victimInformationDto;
    }
    
    /**
     * Rebuilds the victim's address list from t_person_address in the login language. It also
     * points the present and permanent address slots of the core info DTO at the matching list
     * entries, so the same AddressDto objects appear in both places.
     */
    public void getVictimAddress(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO){
    logger.log(6, "Inside getVictimAddress(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO)");
        // Clearing first keeps repeated calls from piling up duplicate addresses. It also means
        // that an error part-way leaves only the addresses read before the failure.
        victimInformationDto.getAddressDtoList().clear();
        // DISTINCT collapses identical rows that the lookup joins could produce. IFNULL turns a
        // missing same-address flag into a single space, which keeps the later equals call from
        // seeing null.
        String query = "Select  distinct pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3, pa.VILLAGE,pa.TEHSIL,ps.PS,state.STATE,dist.DISTRICT,pa.PINCODE,pa.ADDR_TYPE,na.nationality , IFNULL(pa.IS_PERM_ADDR_SAME ,' ') as IS_PERM_ADDR_SAME" 
                    +" from t_person_address  pa  "
                    +" left join m_police_station ps on ps.PS_CD=pa.PS_CD  "
                    +" And ps.LANG_CD=pa.LANG_CD"
                    +" left join m_nationality na on na.nationality_cd=pa.country_cd and na.lang_cd=pa.lang_cd "
                    +" left join m_state state on state.STATE_CD=pa.STATE_CD"
                    +" And state.LANG_CD=pa.LANG_CD "
                    +" left join m_district dist on dist.DISTRICT_CD=pa.DISTRICT_CD"
                    +" And dist.LANG_CD=pa.LANG_CD "
                    +" where pa.person_code = ? and pa.LANG_CD= ? ";           
        Connection con = null;
        PreparedStatement stm = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
            stm.setInt(2, loginDTO.getLanguageId());
            
            rs = stm.executeQuery();
            while (rs.next()) {
                AddressDto personAddress  =new AddressDto();
                    personAddress.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                    personAddress.setStreetName(rs.getString("ADDRESS_LINE_2"));
                    personAddress.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                    personAddress.setVillageTownCity(rs.getString("VILLAGE"));
                    personAddress.setTehsilBlockMandal(rs.getString("TEHSIL"));
                    personAddress.setCountryName(rs.getString("NATIONALITY"));                                                           
                    personAddress.setStateName(rs.getString("STATE"));
                    personAddress.setDistrictNameItem(rs.getString("DISTRICT"));
                    personAddress.setDistrict(rs.getString("DISTRICT"));
                    personAddress.setPoliceStation(rs.getString("PS"));                   
                    // getInt yields 0 for a NULL pincode or address type.
                    personAddress.setPinCode(rs.getInt("PINCODE"));
                    personAddress.setAddressType(rs.getInt("ADDR_TYPE"));
                    personAddress.setSameForPresent(rs.getString("IS_PERM_ADDR_SAME"));
                    // The DTO is added before its flag is set; the list holds the same reference,
                    // so the flag set below is still visible through the list.
                    victimInformationDto.getAddressDtoList().add(personAddress);
                    // Only an exact "Y" sets the flag. Anything else, including the ' ' default
                    // for NULL, sets it to false.
                    if(rs.getString("IS_PERM_ADDR_SAME").equals("Y")){
                                        personAddress.setIsSameForPermanent(true);
                      }
                     else{
                     personAddress.setIsSameForPermanent(false);
                          }
                    // Type 1 fills the present-address slot and type 2 the permanent one. Any
                    // other type stays only in the list, and if two rows share a type, the later
                    // row replaces the earlier one in that slot.
                    if(rs.getInt("ADDR_TYPE") == 1){
                    victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(personAddress);
                    }
                  else if(rs.getInt("ADDR_TYPE") == 2){
                    victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(personAddress); 
                  }
            }
        } catch (Exception er) {
             logger.log(3, er);            
        } finally {
            releaseJDBCResources(con, rs, stm);
        }    
    }
   
  
}
