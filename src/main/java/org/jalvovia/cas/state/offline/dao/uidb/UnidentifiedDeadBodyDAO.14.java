/*
 * Reads and writes unidentified-dead-body and witness records through JDBC prepared statements.
 * The two lookup methods take an inquest number and join the body registration to person or
 * address rows in one language, filling a new UnidentifiedDeadBodyBaseDto. The search method
 * builds its SQL from up to four optional filters and returns one summary DTO per matching
 * registration. The two save methods share a connection the caller passes in and must run in
 * order: saveWitnessPersDetailsDTO generates the person code and stores it on the DTO, and
 * saveWitnessPersonAddressInfo then reads it as the key for two address rows. Session values such
 * as language, user name, state, district and police station all come from
 * CCTNSAPP.getLoggedInUserDto().
 */
package org.jalvovia.cas.state.offline.dao.uidb;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.DeadBodyPostMortomDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Read methods open their connection with getConnection() from the base DAO, while the two save
 * methods work only on the connection handed to them and neither commit nor close it.
 */
public class UnidentifiedDeadBodyDAO extends JalvoviaBaseDao {
    
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(UnidentifiedDeadBodyDAO.class.getName());
    
    /**
     * Fills the nested post-mortem DTO with the first, middle and last name and UID of the person
     * registered under the inquest number. Each result row builds a fresh PersonalInfoDto and
     * replaces the previous one, so when several rows match, the last row read is the one kept.
     * With no rows, the DTO is returned exactly as its constructor left it.
     */
    public UnidentifiedDeadBodyBaseDto  getInformationUnidentifiedDeadBodyPersonalInformation(String inquestNumber) throws SQLException,Exception {
        jalvoviaLogger.log(6, "getInformationUnidentifiedDeadBodyPersonalInformation(String inquestNumber)");
        UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
        Connection con = null;
        PreparedStatement psmt = null;
        // Both tables must carry the same lang_cd, and that value must equal the logged-in user's
        // language id. That id is written into the SQL text, while the inquest number is the only
        // bind parameter.
        String query = "select t_per_info.first_name,t_per_info.middle_name,t_per_info.last_name,t_per_info.uid_num from t_person_info "
                +" t_per_info join t_dead_body_registration t_body_reg on t_body_reg.person_code=t_per_info.person_code "
                +"where db_inquest_num=? and t_body_reg.lang_cd = t_per_info.lang_cd and t_body_reg.lang_cd='"+ CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNumber);
            ResultSet rs = psmt.executeQuery();
            while (rs.next()) {
                PersonalInfoDto personInfoDto = new PersonalInfoDto();
                personInfoDto.setFirstName(rs.getString("first_name"));
                personInfoDto.setMiddleName(rs.getString("middle_name"));
                personInfoDto.setLastName(rs.getString("last_name"));
                personInfoDto.setUID(rs.getString("uid_num"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setPersonalInfoDto(personInfoDto); 
            }
        } catch (SQLException ex) {
           // On a database error the statement is closed, the exception is logged at SEVERE
           // through java.util.logging, and the same SQLException is rethrown to the caller. The
           // finally block then runs its own close as well.
           if (psmt != null) psmt.close();
            Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
            throw ex;
        } finally {
            if (psmt != null) psmt.close();
        }
        return unidentifiedDeadBodyBaseDto;
    }
    
    /**
     * Unlike the personal lookup, the language comes from the lang_cd argument and not from the
     * session. Every matching row is appended to the nested address list. A person saved with both
     * a present and a permanent address therefore yields two entries (address types 1 and 2, as
     * written by saveWitnessPersonAddressInfo).
     */
    public UnidentifiedDeadBodyBaseDto getInformationUnidentifiedDeadBodyAddressInformation(String inquestNumber,int lang_cd) throws SQLException,Exception {
        jalvoviaLogger.log(6, "getInformationUnidentifiedDeadBodyAddressInformation(String inquestNumber)");
        UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
        Connection con = null;
        PreparedStatement psmt = null;
        // Every lookup table is inner-joined on its code and on lang_cd. An address whose
        // nationality, state, district or police station has no row in the same language drops out
        // of the result completely.
        String query = "select t_per_Addrs.is_perm_addr_same,t_per_Addrs.Addr_type,t_per_Addrs.address_line_1,t_per_Addrs.address_line_2,t_per_Addrs.address_line_3,t_per_Addrs.village,t_per_Addrs.tehsil,m_nation.nationality,"  
                +" m_stat.state,m_dist.district,m_police.ps,t_per_Addrs.pincode from t_person_address  t_per_Addrs join t_dead_body_registration t_body_reg on t_body_reg.person_code=t_per_Addrs.person_code and t_body_reg.lang_cd=t_per_Addrs.lang_cd "  
                +" join m_nationality m_nation on m_nation.nationality_cd =t_per_Addrs.country_cd and m_nation.lang_cd=t_per_Addrs.lang_cd "
                +" join m_state m_stat on m_stat.state_cd =t_per_Addrs.state_cd and m_stat.lang_cd=t_per_Addrs.lang_cd "
                +" join m_district m_dist on m_dist.district_cd=t_per_Addrs.district_cd and m_dist.lang_cd=t_per_Addrs.lang_cd "
                +" join m_police_station m_police on m_police.ps_cd=t_per_Addrs.ps_cd and m_police.lang_cd=t_per_Addrs.lang_cd "
                +"   where db_inquest_num=? and t_per_Addrs.lang_cd=? ";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNumber);
            psmt.setInt(2, lang_cd);
            ResultSet rs = psmt.executeQuery();
            while (rs.next()) {
                AddressDto addressDto = new AddressDto(); 
                // The raw flag is copied first, then mapped to two booleans. "Y" or "y" sets the
                // same-as-present flag, and "N" or "n" sets the not-same flag. Any other value,
                // including NULL, leaves both flags untouched. The upper-case label works because
                // JDBC matches column labels without regard to case.
                addressDto.setIsPresentOrPermanentAddress(rs.getString("is_perm_addr_same"));
                if("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))){
                    addressDto.setPermanentAddressSameAsPresent(true);    
                }
                else if("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))){
                    addressDto.setNotPermanentAddressSameAsPresent(true);    
                }
                addressDto.setAddressType(rs.getInt("Addr_type"));
                addressDto.setHouseNumber(rs.getString("address_line_1"));
                addressDto.setStreetName(rs.getString("address_line_2"));
                addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
                addressDto.setVillageTownCity(rs.getString("village"));
                addressDto.setTehsilBlockMandal(rs.getString("tehsil"));
                addressDto.setCountryName(rs.getString("nationality"));
                addressDto.setStateName(rs.getString("state"));
                addressDto.setDistrict(rs.getString("district"));
                addressDto.setPoliceStation(rs.getString("ps"));
                // getInt returns 0 for a SQL NULL, so a pincode stored as NULL (the save method
                // writes NULL for pins of zero or less) reads back as 0.
                addressDto.setPinCode(rs.getInt("pincode"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getAddressdto().add(addressDto);
            }
        } catch (SQLException ex) {
           if (psmt != null) psmt.close();
            Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
            throw ex;
        } finally {
            if (psmt != null) psmt.close();
        }
        return unidentifiedDeadBodyBaseDto;
    }
    
     

      /**
       * Expects at least four list entries: an inquest-number fragment, a first-name fragment, a
       * from-date and a to-date. An entry equal to the empty string switches that filter off. SQL
       * and other exceptions are logged and swallowed. A failure therefore returns the DTO with
       * whatever rows were read before it, possibly none, instead of throwing.
       */
      public UnidentifiedDeadBodyBaseDto postMortomDeadBodyAdvanceSearchValue(List searclList) {
        jalvoviaLogger.log(6, "postMortomDeadBodyAdvanceSearchValue(List searclList)");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        String sqlQuery1 = null;
        UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
        List arrList=new ArrayList();
        JalvoviaFormatUtils cutFormat=new JalvoviaFormatUtils();
           // Each registration is joined to its person row and to its type '2' address, which is
           // the permanent address in saveWitnessPersonAddressInfo's numbering. Registrations are
           // excluded when pm_waiver_action is set to anything but 'N', or when ENQ_END_ACTION_CD
           // is 2. IFNULL turns missing address lines into empty strings.
           StringBuilder sqlQuery = new StringBuilder("SELECT db_inquest_num,t_dead_regs.reg_year,FN_GET_DATE_INFO(date(inquest_dt)) as inquestDate,inquest_by,t_dead_regs.ENQ_OFFICER_CD,t_dead_regs.REASSIGN_EO_CD,is_sent_for_pm,t_perInfo.first_name,IFNULL(t_perAddrs.address_line_1,'') as address_line_1,IFNULL(address_line_2,'') as address_line_2 FROM t_dead_body_registration t_dead_regs join t_person_info t_perInfo on t_perInfo.person_code" +
                " = t_dead_regs.person_code and (t_dead_regs.pm_waiver_action= 'N' or t_dead_regs.pm_waiver_action is null) AND (ENQ_END_ACTION_CD <> 2 OR ENQ_END_ACTION_CD IS NULL)  join t_person_address t_perAddrs on t_perAddrs.person_code=t_dead_regs.person_code and t_perAddrs.addr_type='2' ");
      sqlQuery1=sqlQuery.toString();
      if (!searclList.get(0).equals("")){
          // substr(x, length-3, 4) takes the last four characters of the inquest number. For
          // example, "PS0001234" has length 9, so the substring starts at position 6 and gives
          // "1234". A search for "23" becomes "%23%", which matches it.
          sqlQuery1 +=" where substr(db_inquest_num,length(db_inquest_num)-3,4) like ? ";
          
          String likeStr = "%"+searclList.get(0)+"%";
          arrList.add(likeStr);
      }
      // Each filter adds its condition text and its bind value at the same point. This keeps
      // arrList in placeholder order, so element i is later bound to parameter i+1.
      if (!searclList.get(1).equals("")){   
            sqlQuery1 +=" and first_name like ? ";
            String likestr1 = "%"+searclList.get(1)+"%";
            arrList.add(likestr1); 
      } 
      if (!searclList.get(2).equals("")){
          // Both date strings are turned into dates by JalvoviaFormatUtils.getSqlDate. They are
          // compared against date(inquest_dt), so the from and to bounds both include whole days.
          Date fromDate=cutFormat.getSqlDate(searclList.get(2).toString());
          sqlQuery1 +=" and date(inquest_dt) >=? ";
          arrList.add(fromDate);
      }
      if (!searclList.get(3).equals("")){
          Date toDate =cutFormat.getSqlDate(searclList.get(3).toString());
          sqlQuery1 +=" and date(inquest_dt) <= ? ";
          arrList.add(toDate);
      }
      // These conditions are always appended: person and address rows must share the
      // registration's language, and that language must be the session one. A waiver request of
      // 'Y' always qualifies, while 'N' qualifies only if no waiver action has been recorded yet.
      // Rows are sorted by the inquestDate alias, the value returned by FN_GET_DATE_INFO, in
      // descending order.
      sqlQuery1 = new StringBuilder().append(sqlQuery1)
    .append("and t_perInfo.lang_cd = t_dead_regs.lang_cd ")
    .append("and t_perAddrs.lang_cd=t_dead_regs.lang_cd ")
     .append(" and (( t_dead_regs.IS_PM_WAIVER_REQUEST = 'Y')  ") 
     .append("or ( t_dead_regs.IS_PM_WAIVER_REQUEST = 'N' and t_dead_regs.pm_waiver_action is null))  ")
    .append(" and t_dead_regs.lang_cd = '")
    .append(CCTNSAPP.getLoggedInUserDto().getLanguageId())
    .append("'  order by inquestDate desc")
    .toString();
    try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery1);
            // setObject lets String patterns and Date values share one loop; the driver chooses
            // the SQL type from each value's Java type.
            for (int i = 0; i < arrList.size(); i++) {
            psmt.setObject(i + 1, arrList.get(i));
            }
            System.out.println("advance query=============="+sqlQuery1);

            rs = psmt.executeQuery();
            while (rs.next()) {
                // Each row becomes its own DeadBodyPostMortomDto in the result list. Of the
                // personal and address parts, only the first name and the first two address lines
                // are filled.
                DeadBodyPostMortomDto deadBodyPostMortom = new DeadBodyPostMortomDto();
                deadBodyPostMortom.setInquestNumber(rs.getString("db_inquest_num"));
                deadBodyPostMortom.setUidbRegYear(rs.getString("reg_year"));
                deadBodyPostMortom.setPostMortemSentDate(rs.getString("inquestDate"));
                 deadBodyPostMortom.setIs_sent_for_pm(rs.getString("is_sent_for_pm"));
                 deadBodyPostMortom.setEoIoCode(rs.getString("t_dead_regs.ENQ_OFFICER_CD"));
                 deadBodyPostMortom.setAssignedEoIoCode(rs.getString("t_dead_regs.REASSIGN_EO_CD"));
                deadBodyPostMortom.getPersonalInfoDto().setFirstName(rs.getString("first_name"));
                deadBodyPostMortom.getAddressdtoSimple().setHouseNumber(rs.getString("address_line_1"));
                deadBodyPostMortom.getAddressdtoSimple().setStreetName(rs.getString("address_line_2"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDtoList().add(deadBodyPostMortom);
            }
        } catch (SQLException ex) {
            Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // The ResultSet is closed before its statement, and a failure while closing is only
            // logged, so the return below still runs.
            try {
                if (rs != null) rs.close();
                if (psmt != null) psmt.close();
            } catch (SQLException ex) {
                Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
            }
        }  
        return unidentifiedDeadBodyBaseDto;
    }
    
    /**
     * Inserts one t_person_info row for a witness, always with person type code 16. The person
     * code is generated on the same connection for the logged-in police station and written back
     * onto the DTO before binding. saveWitnessPersonAddressInfo depends on that stored code. The
     * method returns true only once executeUpdate has finished. SQL errors are logged and
     * rethrown.
     */
    public boolean saveWitnessPersDetailsDTO(CoreInfoDto witnessDetailsDTO,Connection con)throws Exception{
        jalvoviaLogger.log(6, "saveWitnessPersDetailsDTO(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        boolean saved=false;
        PreparedStatement pst =null;
        // RECORD_CREATED_ON takes now() and RECORD_SYNC_FROM the literal 'PS', so those two
        // columns have no placeholder. That leaves 24 parameters, and UID_NUM is bound at index 15
        // even though it is the seventeenth column.
        String deceasedPersDetailsQuery="insert into t_person_info(PERSON_CODE,PERSON_TYPE_CD,FIRST_NAME,MIDDLE_NAME,LAST_NAME,GENDER_CD,AGE,"
                + "MOBILE_1,MOBILE_2,TELEPHONE,EMAIL,LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM,UID_NUM,"
                + "YOB,DOB,AGE_FROM_YRS,AGE_TO_YRS,AGE_MONTHS,STATE_CD,DISTRICT_CD,PS_ID,REG_YEAR)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,now(),'PS',?,?,?,?,?,?,?,?,?,?)";
                    try{
                        pst =con.prepareStatement(deceasedPersDetailsQuery);
                        int personTypeCode=16;
                        witnessDetailsDTO.getPersonalInfoDto().setPersonTypeCode(personTypeCode);
                        String personCode=new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode,CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con); 
                        witnessDetailsDTO.getPersonalInfoDto().setPersonCode(personCode);
                        // The generated person code must be a numeric string. Otherwise new
                        // BigDecimal throws NumberFormatException, which is not the caught
                        // SQLException and so propagates unlogged.
                        pst.setBigDecimal(1, new BigDecimal(witnessDetailsDTO.getPersonalInfoDto().getPersonCode()));
                        pst.setInt(2, witnessDetailsDTO.getPersonalInfoDto().getPersonTypeCode());
                        pst.setString(3, witnessDetailsDTO.getPersonalInfoDto().getFirstName());
                        pst.setString(4,  witnessDetailsDTO.getPersonalInfoDto().getMiddleName());
                        pst.setString(5, witnessDetailsDTO.getPersonalInfoDto().getLastName());
                        pst.setInt(6,witnessDetailsDTO.getPersonalInfoDto().getGender_cd());
                        if(!String.valueOf(witnessDetailsDTO.getPersonalInfoDto().getAge()).equals("")){
                         pst.setInt(7,witnessDetailsDTO.getPersonalInfoDto().getAge());   
                        }
                        
                        String mobileOne=null;
                        // The mobile value is converted to text and parsed as a BigInteger, so any
                        // non-digit character throws NumberFormatException. A null or empty value
                        // binds zero; "0000000" parses to the number 0.
                        if(witnessDetailsDTO.getPersonalInfoDto().getMobileNumerOne()!=null){
                            mobileOne= witnessDetailsDTO.getPersonalInfoDto().getMobileNumerOne().toString();
                        }if(mobileOne!=null && !"".equals(mobileOne)){
                            BigInteger bigOne = new BigInteger(mobileOne);
                            BigDecimal bigDec = new BigDecimal(bigOne);
                            pst.setBigDecimal(8, bigDec);  
                        }else{
                            pst.setBigDecimal(8,new BigDecimal("0000000"));
                        }
                        String mobileTwo= null;
                        if(witnessDetailsDTO.getPersonalInfoDto().getMobileNumerTwo()!=null){
                            mobileTwo=witnessDetailsDTO.getPersonalInfoDto().getMobileNumerTwo().toString();
                        }if(mobileTwo!=null && !"".equals(mobileTwo)){
                            BigInteger bigOne = new BigInteger(mobileTwo);
                            BigDecimal bigDec = new BigDecimal(bigOne);
                            pst.setBigDecimal(9, bigDec);  
                        }else{
                            pst.setBigDecimal(9,new BigDecimal("000000000"));
                        }
                       pst.setString(10, witnessDetailsDTO.getPersonalInfoDto().getLandlineNumber());
                       pst.setString(11, witnessDetailsDTO.getPersonalInfoDto().getEmailId());
                       pst.setInt(12,CCTNSAPP.getLoggedInUserDto().getLanguageId());
                       pst.setInt(13,1);
                       pst.setString(14, CCTNSAPP.getLoggedInUserDto().getUserName());
                       pst.setString(15,witnessDetailsDTO.getPersonalInfoDto().getUID());
                       // For year of birth, age-from, age-to and age-in-months, zero means unknown
                       // and is stored as SQL NULL rather than 0.
                       if(witnessDetailsDTO.getPersonalInfoDto().getYearOfBirth() != 0){
                           pst.setInt(16,witnessDetailsDTO.getPersonalInfoDto().getYearOfBirth());
                       }else{
                            pst.setNull(16,Types.INTEGER);  
                        }
                       pst.setDate(17, witnessDetailsDTO.getPersonalInfoDto().getDateOfBirth());
                       
                       if(witnessDetailsDTO.getPersonalInfoDto().getAgeFrom() != 0){
                       pst.setInt(18, witnessDetailsDTO.getPersonalInfoDto().getAgeFrom());
                      
                       } else{
                            pst.setNull(18,Types.INTEGER);  
                        }
                       if(witnessDetailsDTO.getPersonalInfoDto().getAgeTo()!= 0){
                       pst.setInt(19, witnessDetailsDTO.getPersonalInfoDto().getAgeTo());
                   }else{
                            pst.setNull(19,Types.INTEGER);  
                        }
                       if(witnessDetailsDTO.getPersonalInfoDto().getAgeInMonths()!= 0){
                       pst.setInt(20, witnessDetailsDTO.getPersonalInfoDto().getAgeInMonths());
                       } else{
                            pst.setNull(20,Types.INTEGER);  
                        }
                       // The state, district and police-station columns come from the logged-in
                       // user, not from the witness DTO.
                       pst.setInt(21, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
                       pst.setInt(22, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
                       pst.setInt(23, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                       // REG_YEAR is the current calendar year in the default time zone. The round
                       // trip through String and parseInt yields the same int as Calendar.get.
                       pst.setInt(24,Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
                        
                    pst.executeUpdate();
                    saved=true;
                    pst.close(); 
                   
                }catch (SQLException ex) { 
                    jalvoviaLogger.log(6, "Error while inserting in t_person_info ");
                    throw ex;
                } 
       return saved;    
    }
    
    /**
     * Inserts two t_person_address rows for the witness: loop pass 1 writes the present address
     * and pass 2 the permanent one. Both address DTOs must be non-null. The method needs the
     * numeric person code that saveWitnessPersDetailsDTO stored on the DTO. Each generated address
     * code is also written back to its AddressDto. An SQL error on either pass is logged and
     * rethrown, leaving any row already written on the shared connection.
     */
    public boolean saveWitnessPersonAddressInfo(CoreInfoDto witnessDetailsDTO,Connection con)throws Exception{
        jalvoviaLogger.log(6, "saveWitnessPersonAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        boolean saved=false;
         PreparedStatement psmt=null;
         String witnessAddressInfo="insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),'PS')";
         AddressDto addressDto=null;
         try{ 
                  psmt= con.prepareStatement(witnessAddressInfo); 
         witnessDetailsDTO.getAddressDtoList();
         
            String addressCode=null;
          //below loop used to insert two records one for present and other for permenant
          for(int i=1 ;i<3; i++){
            // A new address code is generated on every pass, with the pass number passed in. It
            // must be numeric, because it is bound as a BigDecimal below.
            addressCode=new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),i,con);  
             if(i==1){
             addressDto =   witnessDetailsDTO.getAddressInformationDto().getPresentAddressDto();
                }
             else if(i==2){
             addressDto =   witnessDetailsDTO.getAddressInformationDto().getPermanentAddressDto();
                }
             addressDto.setAddressCode(addressCode);
             psmt.setBigDecimal(1, new BigDecimal(addressCode));
             psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
             psmt.setBigDecimal(3, new BigDecimal(witnessDetailsDTO.getPersonalInfoDto().getPersonCode()));
             // The loop index doubles as ADDR_TYPE, so 1 marks the present and 2 the permanent
             // address; the search query's addr_type='2' join relies on this numbering.
             psmt.setInt(4, i);
             psmt.setString(5,addressDto.getHouseNumber());
             psmt.setString(6, addressDto.getStreetName());
             psmt.setString(7,addressDto.getColonyLocalityArea());
             psmt.setString(8, addressDto.getVillageTownCity());
             psmt.setString(9, addressDto.getTehsilBlockMandal());
             psmt.setInt(10, addressDto.getCountryNameId());
             psmt.setInt(11, addressDto.getStateId());
             psmt.setInt(12, addressDto.getDistrictId());
             psmt.setInt(13, addressDto.getPoliceStationId());
             // A pin of zero or less is stored as NULL, which the address lookup later reads back
             // as 0.
             if(addressDto.getPinCode() > 0){
             psmt.setInt(14, addressDto.getPinCode());     
             }
             else{
                psmt.setNull(14,Types.INTEGER);  
              }
             
             String isPresendOrPermanent="";
             // The boolean becomes the same "Y"/"N" flag that
             // getInformationUnidentifiedDeadBodyAddressInformation maps back to its two booleans.
             if(addressDto.isIsSameForPermanent()){
                isPresendOrPermanent="Y";   
             }
             else{
             isPresendOrPermanent="N";
             }
             psmt.setString(15, isPresendOrPermanent);
             psmt.setInt(16, 1);
             psmt.setString(17,CCTNSAPP.getLoggedInUserDto().getUserName());
             psmt.addBatch();
            psmt.executeUpdate();
            saved=true;
          }
            psmt.close();
         }catch (SQLException ex) {
             jalvoviaLogger.log(6, "Error while inserting in t_person_address ");
                throw ex;
            } 
         
         return saved;
     }
  
    }
