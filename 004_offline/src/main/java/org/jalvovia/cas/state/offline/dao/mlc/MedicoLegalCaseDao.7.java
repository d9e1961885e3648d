package org.jalvovia.cas.state.offline.dao.mlc;
import java.io.FileNotFoundException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class MedicoLegalCaseDao extends JalvoviaBaseDao {

        private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
        private JalvoviaLogger logger = JalvoviaLogger.getInstance(MedicoLegalCaseDao.class.getName());
        GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

        /**
         * Returns the highest four-character suffix of MLC_INJURY_SRNO for this registration
         * number and language. MAX always yields exactly one row, so the starting value 1 is
         * always overwritten: with no injury rows MAX is NULL, getInt turns it into 0, and 0 is
         * returned.
         */
        private int getLastInjuryDetailsSeqNumber(MLCBaseDto mlcBaseDto, Connection con) throws SQLException, Exception {
                jalvoviaLogger.log(6, "getLastInjuryDetailsSeqNumber(MLCBaseDto mlcBaseDto, Connection con) ");
                PreparedStatement pst = null;

                ResultSet result = null;
                int lastSeqNum = 1;
                String lastSeqNumQuery = "select max(RIGHT(MLC_INJURY_SRNO,4)) from t_mlc_injury_info where MLC_REG_NUM=? and lang_cd = ?";
                pst = con.prepareStatement(lastSeqNumQuery);
                pst.setString(1, mlcBaseDto.getMlcRegistrationNumber());
                pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                result = pst.executeQuery();
                while (result.next()) {
                        lastSeqNum = result.getInt(1);
                }
                if (pst != null) {
                        pst.close();
                }
                if (result != null) {
                        result.close();
                }
                return lastSeqNum;
        }

        public void saveInjuryDetailsReport(Connection con, MLCBaseDto mlcBaseDto, int lastSeqNum) throws FileNotFoundException, Exception {
                jalvoviaLogger.log(6, "Inside saveInjuryDetailsReport(Connection con, MLCBaseDto mlcBaseDto, int lastSeqNum)");
                PreparedStatement psmt = null;
                String injuryDetailsQuery = "insert into t_mlc_injury_info(LANG_CD,MLC_INJURY_SRNO,MLC_REG_NUM,INJURY_NATURE,INJURY_LOCATION,INJURY_CAUSED_BY,"
                        + "INJURY_AGE,ORIGINAL_RECORD, RECORD_CREATED_BY,RECORD_CREATED_ON,REC_FOR_REPORT,RECORD_SYNC_FROM,INJURY_LENGTH,"
                        + "INJURY_LENGTH_UNITS,INJURY_BREADTH,INJURY_BREADTH_UNITS,INJURY_DEPTH,INJURY_DEPTHS_UNITS,DOCTOR_OPINION) VALUES(?,?,?,?,?,?,?,?,?,SYSDATE(),?,'PS',?,?,?,?,?,?,?)";
                // The counter starts at the value passed in and rises by one per injury row, so
                // the first row gets lastSeqNum itself as its suffix.
                int i = lastSeqNum;

                try {
                        psmt = con.prepareStatement(injuryDetailsQuery);

                        List<TableModelDto> injuryDetailsList = mlcBaseDto.getMlcReportDto().getInjuryDetailsList();
                        for (TableModelDto tableModelDto : injuryDetailsList) {
                                String lengVal = null;
                                String lengUnit = null;
                                String widthVal = null;
                                String widUnit = null;
                                String depthVal = null;
                                String depUnit = null;
                                // When column three is null or empty, all six dimension columns
                                // are bound as SQL NULL.
                                if (tableModelDto.getColumnThreeName() != null && !tableModelDto.getColumnThreeName().isEmpty()) {
                                        Map measurementHeightMap = new JalvoviaGenericUtilityBo().loadMeasurementUnitForMLC(CCTNSAPP.getLoggedInUserDto());
                                        // Column three holds "length~width~depth", each part a
                                        // value and a unit split by a space or hyphen, e.g. "2
                                        // cm~1 cm~0.5 cm" gives "2" and "cm" for length. Fewer
                                        // than three parts, or a part without a unit, throws
                                        // ArrayIndexOutOfBoundsException, which the SQLException
                                        // catch does not handle.
                                        String[] value = tableModelDto.getColumnThreeName().split("~");
                                        String length = value[0];
                                        String width = value[1];
                                        String depth = value[2];
                                        String[] lengthUnit = length.replace(" ", "-").split("-");
                                        String[] widthUnit = width.replace(" ", "-").split("-");
                                        String[] depthUnit = depth.replace(" ", "-").split("-");

                                        lengVal = lengthUnit[0];
                                        // The Object cast selects String.valueOf(Object), so a
                                        // null key from the unit lookup is stored as the text
                                        // "null".
                                        lengUnit = String.valueOf((Object) JALVOVIAUtil.getKeyFromValue(measurementHeightMap, lengthUnit[1]));

                                        widthVal = widthUnit[0];
                                        widUnit = String.valueOf((Object) JALVOVIAUtil.getKeyFromValue(measurementHeightMap, widthUnit[1]));

                                        depthVal = depthUnit[0];
                                        depUnit = String.valueOf((Object) JALVOVIAUtil.getKeyFromValue(measurementHeightMap, depthUnit[1]));
                                }

                                // Parameters 8 and 10 fix ORIGINAL_RECORD at 1 and REC_FOR_REPORT
                                // at 'Y'. RECORD_SYNC_FROM is always 'PS' and the creation time
                                // always comes from SYSDATE() in the query text.
                                psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                                // The serial is the registration number followed by the counter
                                // padded to four digits, e.g. i = 7 gives "<regNum>0007". The max
                                // query reads back only the last four characters, so suffixes must
                                // stay four digits.
                                psmt.setString(2, mlcBaseDto.getMlcRegistrationNumber() + StringPadding.leftPad(String.valueOf(i), 4, "0"));
                                psmt.setString(3, mlcBaseDto.getMlcRegistrationNumber());
                                psmt.setString(4, tableModelDto.getColumnOneName());
                                psmt.setString(5, tableModelDto.getColumnTwoKey());
                                psmt.setString(6, tableModelDto.getColumnFourName());
                                psmt.setString(7, tableModelDto.getColumnFiveName());
                                psmt.setInt(8, 1);
                                psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
                                psmt.setString(10, "Y");
                                psmt.setString(11, lengVal);
                                psmt.setString(12, lengUnit);
                                psmt.setString(13, widthVal);
                                psmt.setString(14, widUnit);
                                psmt.setString(15, depthVal);
                                psmt.setString(16, depUnit);
                                psmt.setString(17, tableModelDto.getColumnSixName());
                                psmt.addBatch();
                                 // The sync lookup entry is written for each row as soon as the
                                 // row is batched, before executeBatch runs, using the same serial
                                 // key as parameter 2.
                                 genericRegistrationDao.insertIntoSyncLookUpTable("t_mlc_injury_info",mlcBaseDto.getMlcRegistrationNumber() + StringPadding.leftPad(String.valueOf(i), 4, "0"), "MLC_INJURY_SRNO", "I");
                                i++;
                System.out.println("check junk characters  " +psmt);

                        }
                        // All injury rows go to the database in this single batch; nothing is
                        // inserted until the loop has finished.
                        psmt.executeBatch();

                } catch (SQLException e) {
                        jalvoviaLogger.log(6, "Error while inserting in table t_mlc_injury_info");
                        throw e;
                } finally {
                        releaseJDBCResources(con, null, psmt);
                }
        }

 

   /**
    * Returns "" if generating the code throws; the exception is only logged.
    */
   public String generateCommonPersonCode(MLCBaseDto mlcBaseDto, int personTypeCode,Connection con) {
    String num="";
     
        try {
            LoggedInUserDto loggedInUserDto = mlcBaseDto.getLoggedInUserDto();
            
            int personTypeCd = personTypeCode;
            num = new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCd, loggedInUserDto.getLoggedInUserPoliceStationId(),con);
            
        } catch (Exception ex) {
            Logger.getLogger(MedicoLegalCaseDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        return num;
    }
    
    
         /**
          * Opens its own connection instead of taking one from the caller. Returns "" if anything
          * throws; the exception is only logged.
          */
         public String generateCommonAddressCode(MLCBaseDto mlcBaseDto, int addressType) {
    String num="";
        try {
            LoggedInUserDto loggedInUserDto = mlcBaseDto.getLoggedInUserDto();
            int addressTypeNo =addressType;
            Connection con = getConnection();
            num = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(loggedInUserDto.getLoggedInUserPoliceStationId(),addressTypeNo,con);
        } catch (Exception ex) {
            Logger.getLogger(MedicoLegalCaseDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        return num;
    }
   
   
      public List<MLCBaseDto> getFIRLinkingRegistrationNumber(List firList,LoggedInUserDto loggedInUserDto){      
         ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<MLCBaseDto> firLinkingList = new ArrayList<MLCBaseDto>();
        // Leaves out FIRs with status 2 or 103, FIRs already linked as the second FIR of an active
        // link, and secret FIRs whose secret date is not yet in the past. The reassignment join
        // keeps only current ('C') records, so an FIR with none still appears with null officer
        // fields.
        String query="select fir_reg.FIR_REG_NUM,fir_reg.REG_YEAR,fir_reg.REG_DT, fir_reassign.Assign_IO_CD,m.ps_staff_cd,r.officer_rank,m.PERSON_FULL_NAME,"
              + "m.pis_code "
                    + " from t_fir_registration fir_reg "
                    + " left join  t_fir_re_assign fir_reassign "
                + " on fir_reassign.FIR_REG_NUM = fir_reg.fir_reg_num "
                + " and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=fir_reg.lang_cd"
                + " left join m_ps_staff_info m "
                    + " on m.ps_staff_cd=fir_reassign.Assign_IO_CD and m.lang_cd=99 left join m_officer_rank r"
                + " on r.officer_rank_cd=m.rank_cd and r.lang_cd=fir_reg.LANG_CD where "
                    + "fir_reg.lang_cd='"+loggedInUserDto.getLanguageId()+"' and fir_reg.FIR_STATUS not in(2,103) "
              + " and fir_reg.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') "
              + " and (ifnull(fir_reg.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),fir_reg.FIR_SECRET_DT) > 0) ";
               
                    // firList needs at least three entries: the FIR number suffix, the from date
                    // and the to date, where "" means no filter. These checks and the parsing run
                    // before the try block, so a malformed number or date propagates to the
                    // caller.
                    if(!(firList.get(0).equals(""))){                        
            // Compares the last three characters of FIR_REG_NUM numerically with the parsed value,
            // so "5" matches a number ending in "005". The value is concatenated into the query
            // text, not bound as a parameter.
            query+= " and substr(fir_reg.FIR_REG_NUM,length(fir_reg.FIR_REG_NUM)-2,3) = "+Integer.parseInt(firList.get(0).toString());
            }
            // The dates are bound in the order they are added (from date, then to date), which
            // matches the order of the "?" placeholders added to the query.
            List<String> dateParams = new ArrayList<String>();
             if(!(firList.get(1).equals(""))){
            query+=	" and date(fir_reg.REG_DT) >= ?";
            dateParams.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(firList.get(1).toString())));
            }
            if(!(firList.get(2).equals(""))){
            query+=" and date(fir_reg.REG_DT) <= ?" ;
            dateParams.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(firList.get(2).toString())));
            }
            query+=" order by fir_reg.REG_DT desc";
           try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            for (int idx = 0; idx < dateParams.size(); idx++) {
                psmt.setString(idx + 1, dateParams.get(idx));
            }

            rs = psmt.executeQuery();
            while (rs.next()) {
               // The special-cell check runs for every row, including rows for users without role
               // 2, where its result is not used.
               boolean isSpecialCellOfficer = new JalvoviaGenericUtilityBo().isSpecialCellOfficer(rs.getString("FIR_REG_NUM"), loggedInUserDto);
               // users with role 2 do not see FIRs of the special cell
               if(!loggedInUserDto.getRoleCodeList().contains(2) || (!isSpecialCellOfficer && loggedInUserDto.getRoleCodeList().contains(2))){
                MLCBaseDto mlcBaseDto = new MLCBaseDto();
                mlcBaseDto.getGeneralInformationDto().setFirNumber(rs.getString("FIR_REG_NUM"));
                mlcBaseDto.getGeneralInformationDto().setRegistrationDate(rs.getString("REG_DT"));
                mlcBaseDto.getGeneralInformationDto().setRegistrationYear(rs.getString("REG_YEAR"));
                mlcBaseDto.getGeneralInformationDto().setEoId(rs.getString("ps_staff_cd"));
                // Rank, name and PIS code are joined with no separator, and Java string
                // concatenation turns any null among them into the text "null".
                mlcBaseDto.getGeneralInformationDto().setNameOfEOIO(rs.getString("officer_rank") +rs.getString("PERSON_FULL_NAME")+rs.getString("pis_code"));
                firLinkingList.add(mlcBaseDto);
               }
            }          
          
               
       } catch (SQLException ex) {
           ex.printStackTrace();
           logger.log(3, ex);           
        } catch (Exception ex) {
              ex.printStackTrace();
            logger.log(3, ex);
        }finally
        {
           releaseJDBCResources(con, null, psmt);
        }
                   // On any failure the rows collected so far are returned, not an exception.
                   return firLinkingList;   
      
      }
       /**
        * Returns the known accused of the FIR (accused_known = 'Y') with their address of type
        * '1'. The same list is then passed to getVictimInfo and getComplaintInfo.
        */
       public List<MLCBaseDto> getAccusedInfo(MLCBaseDto mlcBaseDto, String firRegNum, LoggedInUserDto loginDto, ResourceBundle resourceBundle) {

        logger.log(6, "Inside getSearchAccusedInfoById(String firRegNum)");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<MLCBaseDto> accusedIfoList = new ArrayList<MLCBaseDto>();

        String sql = "select "
                + "  t.ACCUSED_KNOWN,t.accused_srno, t.UID_NUM,IFNULL(t.FIRST_NAME,'') as FIRST_NAME,IFNULL(t.MIDDLE_NAME,'') as MIDDLE_NAME , "
                + "IFNULL(t.LAST_NAME,'') as LAST_NAME ,     "
                + "IFNULL(r.RELATION_TYPE,'') as RELATION_TYPE,IFNULL(t.RELATIVE_NAME,'')"
                + " as RELATIVE_NAME, t.AGE,gen.GENDER,n.NATIONALITY, FN_GET_DATE_INFO(t.DOB) as " 
               + " DOB,t.YOB,t.AGE_FROM_YRS,t.AGE_TO_YRS,t.AGE_MONTHS,t.GENDER_CD,t.RELATION_TYPE_CD,t.NATIONALITY_CD,"
                + "  a.address_line_1,"
                + "  a.address_line_2,"
                + "  a.address_line_3,"
                + "  a.village,"
                + "  a.tehsil,"
                + "  ps.PS,"
                + "  state.STATE,"
                + "  dist.DISTRICT,"
                + "  a.PINCODE,"
                + "  na.nationality,"
                + "  a.STATE_CD "
                + "FROM "
                + "  t_fir_accused_info t LEFT JOIN  "
                + "  m_relation_type r  ON r.RELATION_TYPE_CD=t.RELATION_TYPE_CD and r.LANG_CD=t.LANG_CD LEFT JOIN m_gender gen "
                + "ON  gen.GENDER_CD = t.GENDER_CD and gen.LANG_CD=t.LANG_CD left join  "
                + "  m_nationality n on n.NATIONALITY_CD=t.NATIONALITY_CD and n.LANG_CD=t.LANG_CD left join  "
                + "  t_fir_accused_addresses a on a.ACCUSED_SRNO=t.ACCUSED_SRNO "
                + " And a.ADDRESS_TYPE='1'"
                + " left join m_police_station ps on ps.PS_CD=a.PS_CD  "
                + " And ps.LANG_CD=a.LANG_CD"
                + " left join m_nationality na on na.nationality_cd=a.country_cd and na.lang_cd=a.lang_cd"
                + "  left join m_state state on state.STATE_CD=a.STATE_CD "
                + " And state.LANG_CD=a.LANG_CD"
                + " left join m_district dist on dist.DISTRICT_CD=a.DISTRCT_CD "
                + " And dist.LANG_CD=a.LANG_CD"
                + " WHERE "
                + "  t.fir_reg_num =? "
                + " and t.lang_cd =? "
                + "  and t.accused_known='Y'";

        try {
            con = getConnection();

            psmt = con.prepareStatement(sql);
            psmt.setString(1, firRegNum);
            psmt.setInt(2, loginDto.getLanguageId());
            rs = psmt.executeQuery();

            while (rs.next()) {
                MLCBaseDto mlcBaseDtoNew = new MLCBaseDto();
                mlcBaseDtoNew.setIsFromFIR(true);

                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("first_name"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("Last_name"));
                // The name parts come back as '' instead of NULL because of IFNULL, so the full
                // name never contains "null", but a missing middle name leaves two spaces between
                // the first and last names.
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setFullName(rs.getString("first_name") + " " + rs.getString("MIDDLE_NAME") + " " + rs.getString("Last_name"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setRelationTypeId(rs.getInt("RELATION_TYPE_CD"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));

                // getInt returns 0 for NULL, so a missing age, year of birth, age range,
                // nationality code or pincode reads as 0.
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("GENDER"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setGenderId(rs.getString("GENDER_CD"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setNationality(rs.getString("NATIONALITY"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setNationalityId(rs.getInt("NATIONALITY_CD"));
                //// address information part               

                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setHouseNumber(rs.getString("address_line_1"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setStreetName(rs.getString("address_line_2"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setColonyLocalityArea(rs.getString("address_line_3"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setVillageTownCity(rs.getString("village"));
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setTehsilBlockMandal(rs.getString("tehsil"));
                // The table prefix selects the country name joined from the address (na), not the
                // person's nationality (n.NATIONALITY) read above.
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setCountryName(rs.getString("na.nationality"));
                
                // The state name is set only when the address has a nonzero state code.
                if(rs.getInt("STATE_CD") !=0)
                {
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setStateName(rs.getString("STATE"));
                }
                
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setDistrict(rs.getString("DISTRICT"));
                
                // The placeholder police station name "DEFAULT_VALUE" is not copied into the
                // address.
                if (rs.getString("PS") != null && !rs.getString("PS").equalsIgnoreCase("DEFAULT_VALUE") ){
                
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setPoliceStation(rs.getString("PS"));               
                }
                mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setPinCode(rs.getInt("PINCODE"));
                // The injurer details are given the address built above for the injured person.
                mlcBaseDtoNew.getInjurerDetailsDto().setInjurerDetailsAddressDto(mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto());                
                mlcBaseDtoNew.setNameKnUn(resourceBundle.getString("FIR_Accused_Known"));
                accusedIfoList.add(mlcBaseDtoNew);
            }

            getVictimInfo(mlcBaseDto, firRegNum, loginDto, resourceBundle, accusedIfoList);
            getComplaintInfo(mlcBaseDto, firRegNum, loginDto, resourceBundle, accusedIfoList);

        } 
        catch (Exception er) {
            er.printStackTrace();
            logger.log(3, er);
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        // If a query fails, the list holds whatever rows were added before the failure.
        return accusedIfoList;
    } 
}
