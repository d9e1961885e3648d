/*
 * Saves the victims of an FIR into temporary person, address, nationality, alias and victim
 * tables, all through one caller-supplied JDBC connection. interimVictimPersonalInfoSubmit is the
 * entry point: it makes sure the FIR has a number, turns off auto-commit, and for each victim
 * inserts a person row and then calls insertPersonAddressInfo, interimSaveOtherInformation, the
 * inherited saveMultipleAlias and interimVictimInfoSubmit. The entry method generates the person
 * code, victim number and FIR number and writes them onto the DTOs before any helper runs, and the
 * helpers read them back from there. The instance fields crimeDetailSrNo and n are shared between
 * calls on the same DAO object.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Relies on JalvoviaBaseDao for saveMultipleAlias and releaseJDBCResources, which are called here
 * without being defined in this class.
 */
public class FirRegistrationDao extends JalvoviaBaseDao {

   
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    
    String crimeDetailSrNo = null;
    /**
     * Counter added to the crime-detail serial in interimVictimInfoSubmit's non-victim-table
     * branch and returned from that method; as an instance field it keeps its value across calls
     * on the same DAO.
     */
    int n = 0;
                    
    /**
     * Returns true whenever it returns normally; every failure is logged and rethrown instead. An
     * empty victim list inserts nothing but still fixes the FIR number and disables auto-commit on
     * con.
     */
    public boolean interimVictimPersonalInfoSubmit(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        boolean savedChild2 = false;
        PreparedStatement pst = null;
        int serialNumber = 0;
        try {
            String firNo = firBaseDto.getFirNumber();
            if (firNo == null) {
                // Generates an FIR number for the logged-in user's police station only when the
                // DTO has none; the set on the next line lets every later getFirNumber call,
                // including the victim serial base, see it.
                firNo = new JALVOVIANumberGeneratorBo().getFIRNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            }
            firBaseDto.setFirNumber(firNo);
            // The base victim number is the FIR number with the padded "1" appended; for example
            // FIR 12345 with suffix 01 gives 1234501.
            String generatedVictimSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 2, "0");
            final String save_VictimPersonInfo = "INSERT INTO tmp_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,FIRST_NAME,MIDDLE_NAME,LAST_NAME,ALIAS1,"
                        + "GENDER_CD,RELATIVE_NAME,RELATIVE_ALIAS,MOBILE_1,TELEPHONE,EMAIL,AGE_FROM_YRS,AGE_TO_YRS,RECORD_CREATED_BY,RECORD_CREATED_ON,UID_NUM,"
                        + "ORIGINAL_RECORD,AGE,DOB,STATE_CD,DISTRICT_CD,PS_ID,RELATION_TYPE_CD,RECORD_SYNC_FROM,MOBILE_2,"
                        + "OCCUPATION_CD,RECORD_STATUS,NATIONALITY_CD,REC_SEQ_NUM,ALIAS2,YOB,AGE_MONTHS,CATEGORY_CD,OTHER_OCCUPATION) "
                        + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,?,?,'PS',?,?,'C',?,?,?,?,?,?,?)";
            // With auto-commit off, every insert below and in the helpers joins one transaction on
            // con; this method issues no commit itself.
            con.setAutoCommit(false);
            pst = con.prepareStatement(save_VictimPersonInfo);
            List<VictimInformationDto> victimInformationDtoLst = firBaseDto.getVictimInformationDtoLst();
            for (VictimInformationDto victimInfoDto : victimInformationDtoLst) {
                victimInfoDto.setLoggedInUserDto(firBaseDto.getLoggedInUserDto());
                victimInfoDto.setFirNumber(firBaseDto.getFirNumber());
                
                // Adds the zero-based victim index to the base, so with base 1234501 the first
                // victim gets 1234501 and the third gets 1234503. serialNumber advances only after
                // all of a victim's inserts have run.
                BigInteger victimSerialNumber = new BigInteger(generatedVictimSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                victimInfoDto.setVictimNumber(victimSerialNumber.toString());
                // A fresh person code is generated for each victim and stored on the DTO, because
                // the address, nationality, alias and victim inserts all read it back through
                // getPersonCode.
                String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
                victimInfoDto.setPersonCode(personCode);
                // The person code must be numeric; otherwise new BigDecimal throws
                // NumberFormatException and the whole save fails.
                pst.setBigDecimal(1, new BigDecimal(personCode));
                pst.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
                pst.setInt(3, 1);
                pst.setString(4, victimInfoDto.getPersonalInfoDto().getFirstName());
                pst.setString(5, victimInfoDto.getPersonalInfoDto().getMiddleName());
                pst.setString(6, victimInfoDto.getPersonalInfoDto().getLastName());
                pst.setString(7, victimInfoDto.getPersonalInfoDto().getAlias()); 
                // The gender id is parsed only when it is non-empty and non-null and a gender
                // object is present; any other case stores the default code 4.
                if((!"".equals(victimInfoDto.getPersonalInfoDto().getGenderId())) && (victimInfoDto.getPersonalInfoDto().getGenderId()!=null )&& (victimInfoDto.getPersonalInfoDto().getGender()!= null )){
                    pst.setInt(8, Integer.parseInt(victimInfoDto.getPersonalInfoDto().getGenderId()));
                }
                else pst.setInt(8,4);
                pst.setString(9, victimInfoDto.getPersonalInfoDto().getRelativeName());
                pst.setString(10, victimInfoDto.getPersonalInfoDto().getRelativeAliasName());
                // A null first mobile is stored as SQL NULL, while an empty string is stored as it
                // is.
                if (victimInfoDto.getPersonalInfoDto().getMobileNumerfirst() != null) {
                    pst.setString(11, victimInfoDto.getPersonalInfoDto().getMobileNumerfirst());
                } else {
                    pst.setNull(11, java.sql.Types.INTEGER);
                }
                pst.setString(12, victimInfoDto.getPersonalInfoDto().getLandlineNumber());
                pst.setString(13, victimInfoDto.getPersonalInfoDto().getEmailId());
                // Zero is treated as "not given" for this and the other numeric age fields, so
                // they are stored as NULL rather than 0.
                if (victimInfoDto.getPersonalInfoDto().getAgeFrom() != 0) {
                    pst.setInt(14, victimInfoDto.getPersonalInfoDto().getAgeFrom());
                } else {
                    pst.setNull(14, java.sql.Types.INTEGER);
                }
                if (victimInfoDto.getPersonalInfoDto().getAgeTo() != 0) {
                    pst.setInt(15, victimInfoDto.getPersonalInfoDto().getAgeTo());
                } else {
                    pst.setNull(15, java.sql.Types.INTEGER);
                }
                pst.setString(16, firBaseDto.getLoggedInUserDto().getUserName());
                pst.setString(17, victimInfoDto.getPersonalInfoDto().getUid());
                pst.setInt(18, 1);
                if (victimInfoDto.getPersonalInfoDto().getAge() != 0) {
                    pst.setInt(19, victimInfoDto.getPersonalInfoDto().getAge());
                } else {
                    pst.setNull(19, java.sql.Types.INTEGER);
                }
                pst.setDate(20, victimInfoDto.getPersonalInfoDto().getDateOfBirth());
                // State, district and station come from the logged-in user that was copied onto
                // the victim DTO at the top of the loop.
                pst.setInt(21, victimInfoDto.getLoggedInUserDto().getLoggedInUserStateId());
                pst.setInt(22, victimInfoDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                pst.setInt(23, victimInfoDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                if (victimInfoDto.getPersonalInfoDto().getRelationType() != null) {
                    // A non-null relation type must parse as an integer, or NumberFormatException
                    // aborts the save.
                    pst.setInt(24, Integer.parseInt(victimInfoDto.getPersonalInfoDto().getRelationType()));
                } else {
                    pst.setNull(24, java.sql.Types.INTEGER);
                }
                if (victimInfoDto.getPersonalInfoDto().getMobileNumberSecond() != null) {
                    pst.setString(25, victimInfoDto.getPersonalInfoDto().getMobileNumberSecond());
                } else {
                    pst.setNull(25, java.sql.Types.INTEGER);
                }
                pst.setInt(26, victimInfoDto.getPersonalInfoDto().getOccupationId());
                pst.setInt(27, victimInfoDto.getPersonalInfoDto().getNationalityId());
                pst.setString(28, firBaseDto.getRecordSequenceNumber());
                // getAlias1 fills the ALIAS2 column, while getAlias above fills ALIAS1.
                pst.setString(29, victimInfoDto.getPersonalInfoDto().getAlias1());
                if (victimInfoDto.getPersonalInfoDto().getYearOfBirth() != 0) {
                    pst.setInt(30, victimInfoDto.getPersonalInfoDto().getYearOfBirth());
                } else {
                    pst.setNull(30, java.sql.Types.INTEGER);
                }
                if (victimInfoDto.getPersonalInfoDto().getAgeInMonths() != 0) {
                    pst.setInt(31, victimInfoDto.getPersonalInfoDto().getAgeInMonths());
                } else {
                    pst.setNull(31, java.sql.Types.INTEGER);
                }if((!"".equals(victimInfoDto.getPersonalInfoDto().getCategoryId())) && (victimInfoDto.getPersonalInfoDto().getCategoryId()!=null ) && (victimInfoDto.getPersonalInfoDto().getCategory()!= null )){
                    pst.setInt(32, Integer.parseInt(victimInfoDto.getPersonalInfoDto().getCategoryId()));
                }
                else pst.setInt(32,4); 
                
                // Null or empty other-occupation text is stored as NULL.
                if (victimInfoDto.getOtherInfoDto().getOtherOccupationDetails() != null && !"".equals(victimInfoDto.getOtherInfoDto().getOtherOccupationDetails())) {
                    pst.setString(33, victimInfoDto.getOtherInfoDto().getOtherOccupationDetails());
                } else {
                    pst.setString(33,null);
                }
                
                // The person row is inserted before the dependent rows, which all reuse its person
                // code.
                pst.executeUpdate();
                insertPersonAddressInfo(victimInfoDto, con, firBaseDto);
                interimSaveOtherInformation(con, victimInfoDto, firBaseDto);
                // Builds a quoted SQL fragment from crimeDetailSrNo plus a trailing space, which
                // gives the text null when the field is unset. interimVictimInfoSubmit splices
                // this fragment in only for tables other than tmp_fir_victim_info.
                String crime_detail_srno = ", '" + crimeDetailSrNo + " '";
                // Writes the victim's alias list into tmp_person_alias under the same person code.
                saveMultipleAlias(firBaseDto, con, victimInfoDto.getPersonalInfoDto().getAliasList(),victimInfoDto.getPersonCode(), "tmp_person_alias");
                interimVictimInfoSubmit(con, victimInfoDto, crime_detail_srno, firBaseDto); 
                serialNumber++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is logged at level 3 and then rethrown unchanged, so the caller
            // decides how to handle the open transaction.
            logger.log(3, e);
            throw e;
        } finally {
            releaseJDBCResources(con, null, pst);
        }
        // This is reached only when no exception escaped, so the method either returns true or
        // throws.
        savedChild2 = true;
        return savedChild2;
    } 
    
    /**
     * Always returns 0. An empty address list skips the insert entirely, and a null list throws
     * NullPointerException.
     */
    private int insertPersonAddressInfo(VictimInformationDto victimDto, Connection con, FirBaseDto firBaseDto) throws SQLException, Exception {
        logger.log(6, " Inside insertPersonAddressInfo(PropertySeizureBaseDto propertySeizureBaseDto,Connection con)");

        PreparedStatement psmt = null;
        String addressCode = "";
        final String vic_address_query = "insert into tmp_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,"
                + "VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM,RECORD_STATUS,"
                + "REC_SEQ_NUM,RECORD_CREATED_ON)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','C',?,now())";
        // The statement is prepared once and reused for every address, with all rows sent as one
        // batch.
        psmt = con.prepareStatement(vic_address_query);
        List<AddressDto> addressList = victimDto.getAddressDtoList();
        try {
            if (addressList.size() > 0) {
                for (AddressDto addressDto : addressList) {
                    // Each address gets its own generated code based on the station and the
                    // address type. firBaseDto.setAddressCode is overwritten on every pass, so it
                    // ends up holding the last address's code.
                    addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), addressDto.getAddressType(), con);
                    firBaseDto.setAddressCode(addressCode);
                    psmt.setBigDecimal(1, new BigDecimal(addressCode));
                    psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(3, new BigDecimal(victimDto.getPersonCode()));
                    psmt.setInt(4, addressDto.getAddressType());
                    psmt.setString(5, addressDto.getHouseNumber());
                    psmt.setString(6, addressDto.getStreetName());
                    psmt.setString(7, addressDto.getColonyLocalityArea());
                    psmt.setString(8, addressDto.getVillageTownCity());
                    psmt.setString(9, addressDto.getTehsilBlockMandal());
                    psmt.setInt(10, addressDto.getCountryNameId());
                    psmt.setInt(11, addressDto.getStateId());
                    psmt.setInt(12, addressDto.getDistrictId());
                    psmt.setInt(13, addressDto.getPoliceStationId());
                    // IS_PERM_ADDR_SAME takes the string returned by isSameForPresent; REC_SEQ_NUM
                    // is bound as parameter 17 because ADDRESS_CD through ORIGINAL_RECORD use the
                    // first 16 placeholders.
                    psmt.setInt(14, addressDto.getPinCode());
                    psmt.setString(15, addressDto.isSameForPresent());
                    psmt.setInt(16, 1);
                    psmt.setString(17, firBaseDto.getRecordSequenceNumber());
                    psmt.addBatch();
                }
                psmt.executeBatch();
            }
        } catch (SQLException ex) {
            logger.log(7, "FIR: Error while inserting data in table Victim:  tmp_person_address");
            throw ex;
        } finally {
            if (psmt != null) {
                try {
                    psmt.close();
                } catch (SQLException e) {
                    logger.log(6, e);
                }
            }

        }
        return 0;
    }
    
    /**
     * Returns the update count of the last nationality insert, or 0 when the victim's table model
     * list is empty.
     */
    private int interimSaveOtherInformation(Connection con, VictimInformationDto victimInfoDto, FirBaseDto firBaseDto) throws SQLException, Exception {
        int savedChild7 = 0;
        PreparedStatement psm = null;
        List<TableModelDto> victimOtherInformationDtoLst;
        // The national ID serial base is the person code with the padded "1" appended; for example
        // person code 987 with suffix 01 gives 98701, 98702 and so on, one per row.
        String generatedPersonalSerialNumber = victimInfoDto.getPersonCode() + StringPadding.leftPad("1", 2, "0");
        int serialNumber = 0;
        
        victimOtherInformationDtoLst= victimInfoDto.getOtherInfoDto().getTableModelDtoList();
        try {
            for(TableModelDto tableModelDto : victimOtherInformationDtoLst) {
                final String save_victimOtherInfo = "INSERT INTO tmp_person_nationality(NATIONAL_ID_SRNO,LANG_CD,PERSON_CODE,NATIONALITY_CD,NATIONAL_ID_TYPE,"
                        + "NATIONAL_ID_NUM,RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,RECORD_SYNC_FROM,PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC,RECORD_STATUS,REC_SEQ_NUM) "
                        + "VALUES(?,?,?,?,?,?,?,?,?,'PS',?,?,'C',?)";
                psm = con.prepareStatement(save_victimOtherInfo);
                BigInteger peridSerialNumber = new BigInteger(generatedPersonalSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                String personCode = victimInfoDto.getPersonCode();
                psm.setBigDecimal(1, new BigDecimal(peridSerialNumber));
                CCTNSAPP.getInstance();
                // The language comes from CCTNSAPP's logged-in user rather than from the victim
                // DTO.
                psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psm.setBigDecimal(3, new BigDecimal(personCode));
                psm.setInt(4, victimInfoDto.getOtherInfoDto().getNationalityId());
                psm.setString(5, tableModelDto.getColumnOneKey());
                psm.setString(6, tableModelDto.getColumnTwoKey());
                psm.setString(7, victimInfoDto.getLoggedInUserDto().getUserName());
                psm.setDate(8, victimInfoDto.getRecordCreatedOn());
                psm.setInt(9, 1);
                // A column-one key of "1" makes the row carry a passport issue date parsed from
                // column four; every other key stores a NULL date. Column three is bound as the
                // issue place in both cases. A null key throws NullPointerException here.
                if (tableModelDto.getColumnOneKey().equalsIgnoreCase("1")) {
                    psm.setDate(10, JalvoviaFormatUtils.getSqlDate(tableModelDto.getColumnFourName()));
                    psm.setString(11, tableModelDto.getColumnThreeName());
                } else {
                    psm.setDate(10, null);
                    psm.setString(11, tableModelDto.getColumnThreeName());
                }
                psm.setString(12, firBaseDto.getRecordSequenceNumber());
                // The counter is advanced before the insert runs, so the next row's serial is
                // already one higher even if this insert fails.
                serialNumber++;
                savedChild7 = psm.executeUpdate();
            }
        } catch (SQLException ex) {
            logger.log(7, "FIR: Error while inserting data in table Victim:  tmp_person_nationality");
            throw ex;
        } finally {
            if (psm != null) {
                try {
                    psm.close();
                } catch (SQLException e) {
                    logger.log(6, e);
                }
            }
        }
        return savedChild7;
    }
    
    /**
     * Builds one INSERT whose placeholders depend on the DTO's link-to-other-case values, then
     * binds it. The shown table list has one entry, so only the tmp_fir_victim_info branch runs.
     */
    private int interimVictimInfoSubmit(Connection con, VictimInformationDto victimDto, String crime_srno, FirBaseDto firBaseDto) throws SQLException, Exception {
        PreparedStatement psm = null;
        String crime_detail_srno_column_name = " ";
        String crime_detail_srno = " ";
        String generatedSerialNumber = "";
        String victim_statment = " ";
        String victim_link_Column = " ";
        String victim_link_Column_value = " ";
        ArrayList<String> tableList = new ArrayList<String>();
        tableList.add("tmp_fir_victim_info");

        for (String tableName : tableList) {
            if (tableName.equalsIgnoreCase("tmp_fir_victim_info")) {
                victim_statment = "FIR_VICTIM_STATEMENT";
                victim_link_Column = " , OTHER_CASE_TYPE_CD,OTHER_CASE_NUM,IS_VICTIM_COMPLAINANT ";
                //if statement to bifurcate blank values
                if (victimDto.getLinkToOtherCaseTypeCd() != null && !victimDto.getLinkToOtherCaseTypeCd().isEmpty() && !"null".equalsIgnoreCase(victimDto.getLinkToOtherCaseTypeCd())) {
                    victim_link_Column_value = " ," + "?";
                } else {
                    victim_link_Column_value = " ," + "NULL";
                }
                if (victimDto.getLinkToOtherCaseNum() != null && !victimDto.getLinkToOtherCaseNum().isEmpty() && !"null".equalsIgnoreCase(victimDto.getLinkToOtherCaseNum())) {
                    victim_link_Column_value = victim_link_Column_value + " ," + "?";
                } else {
                    victim_link_Column_value = victim_link_Column_value + " ," + "NULL";
                }
                // The complainant flag is written as a literal 'Y' or 'N', so it never takes a
                // placeholder.
                if (victimDto.isComplainantSameAsVictim()) {
                    victim_link_Column_value = victim_link_Column_value + " ," + "'Y'";
                } else {
                    victim_link_Column_value = victim_link_Column_value + " ," + "'N'";
                }
            } else {
                victim_statment = "VICTIM_STATEMENT ";
                crime_detail_srno_column_name = ", CRM_DETAIL_SRNO";
                crime_detail_srno = crime_srno;
                generatedSerialNumber = crimeDetailSrNo + "01";
                victim_link_Column = " ";
                victim_link_Column_value = " ";
            }
            // For the victim table the values list has 14 placeholders ahead of the link columns:
            // 11, then one after the 'PS' and 'C' literals for IS_MANDATORY_CHKD, then two for
            // REC_SEQ_NUM and IS_VICTIM_KNOWN.
            String save_victim = "INSERT INTO " + tableName + " (LANG_CD,FIR_VICTIM_SRNO,FIR_REG_NUM,PERSON_CODE,VICTIM_TYPE_CD," + victim_statment + ",IS_JUVENILE,MED_EXAMIN_REQ,RECORD_CREATED_BY,"
                + "RECORD_CREATED_ON,ORIGINAL_RECORD,RECORD_SYNC_FROM,RECORD_STATUS,IS_MANDATORY_CHKD " + crime_detail_srno_column_name + ",REC_SEQ_NUM,IS_VICTIM_KNOWN " + victim_link_Column + " )"
                + "values(?,?,?,?,?,?,?,?,?,?,?,'PS','C',?" + crime_detail_srno + ",?,?" + victim_link_Column_value + ")";
            psm = con.prepareStatement(save_victim);
            try {
                String personCode = victimDto.getPersonCode();
                psm.setInt(1, victimDto.getLoggedInUserDto().getLanguageId());
                if (tableName.equalsIgnoreCase("tmp_fir_victim_info")) {
                    // The victim number is parsed as a long, so a value outside the long range
                    // throws NumberFormatException.
                    psm.setBigDecimal(2, new BigDecimal(Long.valueOf(victimDto.getVictimNumber()).longValue()));
                } else {
                    BigDecimal actSecSerialNumber = new BigDecimal(generatedSerialNumber).add(new BigDecimal(String.valueOf(n)));
                    psm.setBigDecimal(2, actSecSerialNumber);
                    n++;
                }
                psm.setBigDecimal(3, new BigDecimal(victimDto.getFirNumber()));
                psm.setBigDecimal(4, new BigDecimal(personCode));
                psm.setInt(5, victimDto.getVictimTypeId());
                // toString is called on the victim statement, so a null statement throws
                // NullPointerException.
                psm.setString(6,victimDto.getOtherInfoDto().getVictimStatement().toString());
                // Juvenile code 1 becomes Y, 2 becomes N, and any other value becomes an empty
                // string.
                if (victimDto.getVictimJuvenile() == 1) {
                    psm.setString(7, "Y");
                } else if (victimDto.getVictimJuvenile() == 2) {
                    psm.setString(7, "N");
                } else {
                    psm.setString(7, "");
                }
                if (victimDto.isMedicalExaminationRequired()) {
                    psm.setString(8, "Y");
                } else if (!(victimDto.isMedicalExaminationRequired())) {
                    psm.setString(8, "N");
                } else {
                    psm.setString(8, "");
                }
                psm.setString(9, victimDto.getLoggedInUserDto().getUserName());
                psm.setDate(10, victimDto.getRecordCreatedOn());
                psm.setInt(11, 1);
                if (victimDto.isIsMandatoryFieldCompleted()) {
                    psm.setString(12, "Y");
                } else {
                    psm.setString(12, "N");
                }
                psm.setString(13, firBaseDto.getRecordSequenceNumber());
                // Only a case-insensitive "Y" counts as known; null or any other value stores N.
                if ("Y".equalsIgnoreCase(victimDto.getIsKnown())) {
                    psm.setString(14, "Y");
                } else {
                    psm.setString(14, "N");
                }
                // bind the link-to-other-case values that were placed as parameters
                int linkParamIndex = 15;
                if (tableName.equalsIgnoreCase("tmp_fir_victim_info")) {
                    if (victimDto.getLinkToOtherCaseTypeCd() != null && !victimDto.getLinkToOtherCaseTypeCd().isEmpty() && !"null".equalsIgnoreCase(victimDto.getLinkToOtherCaseTypeCd())) {
                        psm.setString(linkParamIndex++, victimDto.getLinkToOtherCaseTypeCd());
                    }
                    if (victimDto.getLinkToOtherCaseNum() != null && !victimDto.getLinkToOtherCaseNum().isEmpty() && !"null".equalsIgnoreCase(victimDto.getLinkToOtherCaseNum())) {
                        psm.setString(linkParamIndex, victimDto.getLinkToOtherCaseNum());
                    }
                }
                // Each table's statement is closed in the finally block right after its own
                // insert, before the loop moves on to the next table.
                psm.executeUpdate();
            } catch (SQLException ex) {
                logger.log(7, "FIR: Error while inserting data in table :  " + tableName);
                throw ex;
            } finally {
                if (psm != null) {
                    try {
                        psm.close();
                    } catch (SQLException e) {
                        logger.log(6, e);
                    }
                }
            }
        }
        // Returns the field n, which this single-table path leaves unchanged; the caller ignores
        // the result.
        return n;
    }
}
