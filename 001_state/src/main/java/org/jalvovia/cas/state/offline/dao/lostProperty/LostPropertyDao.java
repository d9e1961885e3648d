package org.jalvovia.cas.state.offline.dao.lostProperty;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Calendar;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.GeneralLostPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIElectrical;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Handles saving of lost property records: the registration variants (cultural, document,
 * electrical, jewelry, other), the enquiry submission and the personal information insert.
 */
public class LostPropertyDao extends JalvoviaBaseDao {

    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    int categoryValue;
    String category;
    String queryForLP;
    PreparedStatement smt = null;
    String lostPropertyPerCode;
    String lostNumber;
    int increment = 0;
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

    private POICurrencyDto pOICurrencyDto1, pOICurrencyDto2;
    private POIDocumentDto pOIDocumentDto1, pOIDocumentDto2;
    private POIElectrical pOIElectrical1, pOIElectrical2;
    private POIJewelryDto pOIJewelryDto1, pOIJewelryDto2;
    private POIOtherPropertyDto pOIOtherPropertyDto1, pOIOtherPropertyDto2;
    private CulturalPropertyDto culturalPropertyDto1, culturalPropertyDto2;

    public String getLostPropertyPerCode() {
        return lostPropertyPerCode;
    }

    public void setLostPropertyPerCode(String lostPropertyPerCode) {
        this.lostPropertyPerCode = lostPropertyPerCode;
    }

    /**
     * Saves a cultural property registration in one transaction. Any exception is shown to the
     * user, rolled back and reported as false instead of being rethrown, so callers must check the
     * return value.
     */
    public boolean saveLostPropertyRegCul(LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
        logger.log(6, "saveLostPropertyRegCul(LostPropertyBaseDto lostPropertyBaseDto)");
        boolean flag = false;
        Connection con = this.getConnection();
        con.setAutoCommit(false);
        try {
            this.saveLostPrpertyInfo(con, lostPropertyBaseDto);
            // personalInfoSave generates a new person code and stores it in lostPropertyPerCode,
            // so each save overwrites the value returned by getLostPropertyPerCode.
            personalInfoSave(con, lostPropertyBaseDto);
            saveMultipleMobileNumbers(lostPropertyBaseDto, con);
            addressInfoSave(con, lostPropertyBaseDto);
            // The upload list is read from the cultural property DTO before saveLostPropertyDto
            // runs. Its files are recorded only after that DTO is saved.
            List<FileUploadDto> fileList = lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList();
            saveLostPropertyDto(con, lostPropertyBaseDto);
            uploadedFileListForLP(fileList, con, lostPropertyBaseDto);
            con.commit();
            flag = true;
        } catch (SQLException e) {
            logger.log(6, e);
            ShowError.show(CCTNSAPP.getInstance(), e);
            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(6, ex);
            }
            flag = false;
        } catch (Exception e) {
            ShowError.show(CCTNSAPP.getInstance(), e);
            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(6, ex);
            }
            flag = false;

        }
        return flag;
    }

    /**
     * Saves each enquiry and its uploaded files, then writes the audit entry, all in one
     * transaction. Errors roll back and return false. A null or empty enquiry list still writes
     * the audit entry and commits.
     */
    public boolean enquiryOfficerActionTaken(LostPropertyBaseDto lostPropertyBaseDto, int categoryValue,
            String lostNumber) throws SQLException, Exception {
        boolean flag = false;
        Connection con = this.getConnection();
        con.setAutoCommit(false);
        try {
            List<GeneralLostPropertyDto> enqlist = lostPropertyBaseDto.getPropertyOfINterestDto().getAllList();
            if (enqlist != null && enqlist.size() > 0) {
                for (GeneralLostPropertyDto enq : enqlist) {
                    enquiryInfoSave(enq, con, lostPropertyBaseDto);
                    lpFileUploaded(enq, lostPropertyBaseDto, lostNumber, con);
                }
            }
            // The audit reference is the last four digits of lostNumber, a slash, then
            // JalvoviaFormatUtils.YEAR.
            genericRegistrationDao.insertIntoAuditTrailTable("Lost Property Enquiry Submitted", JalvoviaFormatUtils.getLastFourDigit(lostNumber) + "/" + JalvoviaFormatUtils.YEAR);
            con.commit();
            flag = true;
        } catch (SQLException e) {
            logger.log(6, e);
            ShowError.show(CCTNSAPP.getInstance(), e);
            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(6, ex);
            }
            flag = false;
        } catch (Exception e) {
            logger.log(6, e);
            ShowError.show(CCTNSAPP.getInstance(), e);
            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(6, ex);
            }
            flag = false;
        }
        return flag;
    }

    /**
     * Same steps and error handling as saveLostPropertyRegCul, except that SQL errors are only
     * shown, not logged, before rollback.
     */
    public boolean saveLostPropertyRegDocu(LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
        logger.log(6, "saveLostPropertyRegDocu(LostPropertyBaseDto lostPropertyBaseDto)");
        boolean flag = false;
        Connection con = this.getConnection();
        con.setAutoCommit(false);
        try {
            this.saveLostPrpertyInfo(con, lostPropertyBaseDto);
            personalInfoSave(con, lostPropertyBaseDto);
            saveMultipleMobileNumbers(lostPropertyBaseDto, con);
            addressInfoSave(con, lostPropertyBaseDto);
            List<FileUploadDto> fileList = lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList();
            saveLostPropertyDto(con, lostPropertyBaseDto);
            uploadedFileListForLP(fileList, con, lostPropertyBaseDto);
            con.commit();
            flag = true;
        } catch (SQLException e) {
            ShowError.show(CCTNSAPP.getInstance(), e);
            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(6, ex);
            }
            flag = false;
        } catch (Exception e) {
            ShowError.show(CCTNSAPP.getInstance(), e);
            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(6, ex);
            }
            flag = false;

        }
        return flag;
    }

    /**
     * Same steps as the other registration variants, plus the electrical ID rows. These are
     * written after the address and before the property DTO and files.
     */
    public boolean saveLostPropertyRegEle(LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
        logger.log(6, "saveLostPropertyRegEle(LostPropertyBaseDto lostPropertyBaseDto)");
        boolean flag = false;
        Connection con = this.getConnection();
        con.setAutoCommit(false);
        try {
            this.saveLostPrpertyInfo(con, lostPropertyBaseDto);
            personalInfoSave(con, lostPropertyBaseDto);
            saveMultipleMobileNumbers(lostPropertyBaseDto, con);
            addressInfoSave(con, lostPropertyBaseDto);
            saveMultipleElectricalIdType(lostPropertyBaseDto, con);
            List<FileUploadDto> fileList = lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList();
            saveLostPropertyDto(con, lostPropertyBaseDto);
            uploadedFileListForLP(fileList, con, lostPropertyBaseDto);
            con.commit();
            flag = true;
        } catch (SQLException e) {
            ShowError.show(CCTNSAPP.getInstance(), e);
            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(6, ex);
            }
            flag = false;
        } catch (Exception e) {
            ShowError.show(CCTNSAPP.getInstance(), e);
            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(6, ex);
            }
            flag = false;

        }
        return flag;
    }

    /**
     * Inserts one t_property_electric_id row for each entry of the electrical ID type list. All
     * rows go into one batch, which runs once after the loop. A null list inserts nothing, and the
     * method always returns 0.
     */
    private int saveMultipleElectricalIdType(LostPropertyBaseDto lostPropertyBaseDto, Connection con) throws SQLException, Exception {
        logger.log(6, " Inside saveMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto, Connection con)");
        PreparedStatement psmt = null;
        String sqlquery = "INSERT INTO t_property_electric_id(ELEC_ID_SRNO, LANG_CD, PROP_ELEC_SRNO, PROP_REG_NUM, ELEC_ID_TYPE_CD,ELEC_ID_NUM,RECORD_CREATED_ON, RECORD_CREATED_BY,ORIGINAL_RECORD, RECORD_SYNC_FROM,RECORD_STATUS)VALUES( ?,?,?,?,?,?,sysdate(),?,?,'PS','C')";
        psmt = con.prepareStatement(sqlquery);
        try {
            List<TableModelDto> idList = lostPropertyBaseDto.getPropertyOfINterestDto().getpOIElectrical().getIdTypeList();
            // ID serial numbers are the registration serial number with "01" appended, then
            // increased by the row index. Serial number "12345" gives 1234501, 1234502 and 1234503
            // for three entries. The serial number must be all digits, or BigInteger throws
            // NumberFormatException and the caller rolls back.
            String generatedIdSerialNumber = lostPropertyBaseDto.getSerialNum() + StringPadding.leftPad("1", 2, "0");
            int serialNumber = 0;
            if (idList != null) {
                for (TableModelDto tableModelDto : idList) {
                    BigInteger electricIdSrNo = new BigInteger(generatedIdSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                    psmt.setBigDecimal(1, new BigDecimal(electricIdSrNo));
                    psmt.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
                    // PROP_ELEC_SRNO and PROP_REG_NUM both take the registration serial number.
                    psmt.setString(3, lostPropertyBaseDto.getSerialNum());
                    psmt.setString(4, lostPropertyBaseDto.getSerialNum());
                    // A null or empty ID type key or ID number is stored as SQL NULL, not as an
                    // empty string.
                    if (tableModelDto.getColumnOneKey() != null && !tableModelDto.getColumnOneKey().equals("")) {
                        psmt.setString(5, tableModelDto.getColumnOneKey());
                    } else {
                        psmt.setNull(5, Types.BIGINT);
                    }
                    if (tableModelDto.getColumnTwoName() != null && !tableModelDto.getColumnTwoName().equals("")) {
                        psmt.setString(6, tableModelDto.getColumnTwoName());
                    } else {
                        psmt.setNull(6, Types.BIGINT);
                    }

                    psmt.setString(7, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
                    // ORIGINAL_RECORD is always 1. RECORD_SYNC_FROM and RECORD_STATUS are fixed in
                    // the SQL text as 'PS' and 'C'.
                    psmt.setInt(8, 1);
                    psmt.addBatch();
                    serialNumber++;
                }
                psmt.executeBatch();
            }
        } catch (SQLException ex) {
            logger.log(7, "LP: Error while inserting data in table : t_property_electric_id");
            throw ex;
        } catch (Exception ex) {
            logger.log(7, "LP: Error while inserting data in table : t_property_electric_id");
            throw ex;
        } finally {
            this.releaseJDBCResources(con, null, psmt);
        }
        return 0;
    }

    /**
     * Same steps as saveLostPropertyRegCul. Both error paths log the error, show it and roll back.
     */
    public boolean saveLostPropertyRegJew(LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
        logger.log(6, "saveLostPropertyRegJew(LostPropertyBaseDto lostPropertyBaseDto)");
        boolean flag = false;
        Connection con = this.getConnection();
        con.setAutoCommit(false);
        try {
            this.saveLostPrpertyInfo(con, lostPropertyBaseDto);
            personalInfoSave(con, lostPropertyBaseDto);
            saveMultipleMobileNumbers(lostPropertyBaseDto, con);
            addressInfoSave(con, lostPropertyBaseDto);
            List<FileUploadDto> fileList = lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList();
            saveLostPropertyDto(con, lostPropertyBaseDto);
            uploadedFileListForLP(fileList, con, lostPropertyBaseDto);
            con.commit();
            flag = true;
        } catch (SQLException e) {
            logger.log(6, e);
            ShowError.show(CCTNSAPP.getInstance(), e);
            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(6, ex);
            }
            flag = false;
        } catch (Exception e) {
            logger.log(6, e);
            ShowError.show(CCTNSAPP.getInstance(), e);
            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(6, ex);
            }
            flag = false;

        }
        return flag;
    }

    private void forceIncrement() {
        String query = "select FN_GET_UPDATE_SEQ_NO(?,7,99,4)";
        Connection con = JalvoviaBaseDao.getConnection();
        PreparedStatement cs = null;
        try {
            cs = con.prepareStatement(query);
            cs.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
        } catch (SQLException ex) {
            logger.log(3, ex);
            return;
        } finally {
            releaseJDBCResources(con, null, cs);
        }
    }

    /**
     * Same steps as the other variants, but failures are only printed and logged at level 3. No
     * error dialog is shown, so the user learns of a failure only through the false return.
     */
    public boolean saveLostPropertyRegOther(LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
        logger.log(6, "saveLostPropertyRegOther(LostPropertyBaseDto lostPropertyBaseDto)");
        boolean flag = false;
        Connection con = this.getConnection();
        con.setAutoCommit(false);
        try {
            this.saveLostPrpertyInfo(con, lostPropertyBaseDto);
            personalInfoSave(con, lostPropertyBaseDto);
            saveMultipleMobileNumbers(lostPropertyBaseDto, con);
            addressInfoSave(con, lostPropertyBaseDto);
            List<FileUploadDto> fileList = lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList();
            saveLostPropertyDto(con, lostPropertyBaseDto);
            uploadedFileListForLP(fileList, con, lostPropertyBaseDto);
            con.commit();
            flag = true;
        } catch (SQLException e) {
            e.printStackTrace();
            logger.log(3, e);
            try {
                con.rollback();
            } catch (Exception ex) {
                ex.printStackTrace();
                logger.log(3, ex);
            }
            flag = false;
        } catch (Exception e) {
            e.printStackTrace();
            logger.log(3, e);
            try {
                con.rollback();
            } catch (Exception ex) {
                ex.printStackTrace();
                logger.log(3, ex);
            }
            flag = false;

        }
        return flag;
    }

    /**
     * Inserts the complainant into t_person_info under a newly generated person code. It returns
     * the result of execute(), which JDBC sets to false for an insert because it produces no
     * result set, so the method returns false even when the row is saved.
     */
    public boolean personalInfoSave(Connection con, LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
        logger.log(6, "personalInfoSave(Connection con, LostPropertyBaseDto lostPropertyBaseDto)");
        boolean savedChild = false;
        PreparedStatement pst = null;
        String save_personInfo = "insert into t_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,STATE_CD,DISTRICT_CD,PS_ID,REG_YEAR,FIRST_NAME,MIDDLE_NAME,LAST_NAME,GENDER_CD,AGE,OCCUPATION_CD,RELATION_TYPE_CD,RELATIVE_NAME,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,UID_NUM,AGE_FROM_YRS,AGE_TO_YRS,AGE_MONTHS,YOB,DOB,OTHER_OCCUPATION )values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS',?,?,?,?,?,?,?)";
        pst = con.prepareStatement(save_personInfo);
        try {
            int personType = lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getPersonTypeCode();
            // The code is generated on the same connection and kept in the field
            // lostPropertyPerCode, so the getter reflects the most recent save.
            lostPropertyPerCode = new JALVOVIANumberGeneratorBo().getPersonCode(personType, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
            pst.setString(1, lostPropertyPerCode);
            System.out.println("personalInfoSave  ....lostPropertyPerCode" + lostPropertyPerCode);
            pst.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
            pst.setInt(3, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getPersonTypeCode());
            pst.setInt(4, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
            pst.setInt(5, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
            pst.setInt(6, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            // REG_YEAR comes from the system clock, not from the record's date in the DTO.
            pst.setInt(7, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
            pst.setString(8, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
            pst.setString(9, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
            pst.setString(10, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
            String gender = "0";
            // Only an empty gender becomes "0". A null gender is passed through unchanged.
            if (!"".equals(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getGender())) {
                gender = lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getGender();
            }
            pst.setString(11, gender);
            pst.setInt(12, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAge());
            String occupation = "0";
            String occ = lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getOccupation();
            // A null occupation or the code "0" is stored as SQL NULL.
            if (occ != null && !occ.equals("0")) {
                occupation = lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getOccupation();
                pst.setString(13, occupation);
            } else {
                pst.setNull(13, Types.INTEGER);
            }
            // The relation type must be a numeric string. Null or other text throws
            // NumberFormatException, which is not caught here and reaches the caller's rollback.
            pst.setInt(14, Integer.parseInt(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getRelationType()));
            pst.setString(15, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
            BigDecimal orgRec = new BigDecimal("1");
            pst.setBigDecimal(16, orgRec);
            pst.setDate(17, lostPropertyBaseDto.getCurrentDate());
            pst.setString(18, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
            // RECORD_SYNC_FROM is the literal 'PS' in the SQL and takes no placeholder. So from
            // here on the parameter index is one less than the column position, and 25
            // placeholders fill 26 columns.
            pst.setString(19, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getUID());
            pst.setInt(20, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom());
            pst.setInt(21, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo());
            pst.setInt(22, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths());
            pst.setInt(23, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth());
            pst.setDate(24, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());
            pst.setString(25, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails());
            savedChild = pst.execute();
        } catch (SQLException ex) {
            logger.log(7, "LP: Error while inserting data in table : t_person_info");
            throw ex;
        } finally {
            this.releaseJDBCResources(con, null, pst);
        }
        return savedChild;
    }

}
