/*
 * Persists lost property registrations and reads them back over JDBC. The save entry points take
 * one connection with auto-commit off and call saveLostPrpertyInfo. That method walks the
 * currency, cultural, document, electrical, jewelry and other item lists and, for each item,
 * inserts a t_property_info row, the category row, an enquiry row, a mapping row and the item's
 * files. The first item also brings the complainant, mobiles, addresses and registration row.
 * personalInfoSave stores the new person code in lostPropertyPerCode, which the mobile, address
 * and registration inserts read, so it must run before them. Each read method fills a fresh
 * LostPropertyBaseDto from queries filtered by the logged-in user's language.
 */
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
import java.sql.ResultSet;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import java.sql.Date;
import java.util.ArrayList;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;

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
    /**
     * Person code generated by the latest personalInfoSave on this instance.
     * saveMultipleMobileNumbers, addressInfoSave and saveLostPropertyDto bind it as the person,
     * address-link and complainant values, so one instance must not interleave two saves.
     */
    String lostPropertyPerCode;
    String lostNumber;
    int increment = 0;
    /**
     * Shared helper for the sync lookup and audit trail inserts made by the enquiry, file and
     * registration save paths.
     */
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

    /**
     * The fields ending in 1 are set by saveLostPropertyMappingDetails from its Object argument by
     * instanceof, read in that same call and reset to null in its finally. The fields ending in 2
     * are set by saveLostPropertyEnqiryOfficeDetails, and only their isRecovered value is read,
     * also within that call.
     */
    private POICurrencyDto pOICurrencyDto1, pOICurrencyDto2;
    private POIDocumentDto pOIDocumentDto1, pOIDocumentDto2;
    private POIElectrical pOIElectrical1, pOIElectrical2;
    private POIJewelryDto pOIJewelryDto1, pOIJewelryDto2;
    private POIOtherPropertyDto pOIOtherPropertyDto1, pOIOtherPropertyDto2;
    private CulturalPropertyDto culturalPropertyDto1, culturalPropertyDto2;

    /**
     * Returns the code from the latest personalInfoSave, or null if none has run on this instance.
     */
    public String getLostPropertyPerCode() {
        return lostPropertyPerCode;
    }

    /**
     * Lets a caller supply the person code that addressInfoSave and saveLostPropertyDto bind,
     * without running personalInfoSave first.
     */
    public void setLostPropertyPerCode(String lostPropertyPerCode) {
        this.lostPropertyPerCode = lostPropertyPerCode;
    }

    /**
     * Saves a registration in one transaction and returns true only after commit. If
     * saveLostPrpertyInfo found no items, the complainant, mobiles, addresses and registration row
     * are written here instead; registration-level files are uploaded either way. Any exception
     * inside the try is shown through ShowError, rolled back and turned into false. Only a failure
     * of getConnection or setAutoCommit, which sit outside the try, reaches the caller.
     */
    public boolean saveLostPropertyRegCul(LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "saveLostPropertyRegCul(LostPropertyBaseDto lostPropertyBaseDto)");
        boolean flag = false;
        Connection con = this.getConnection();
        // With auto-commit off, every insert made by the helpers joins one unit that the commit or
        // rollback below ends.
        con.setAutoCommit(false);
        try {
            this.saveLostPrpertyInfo(con, lostPropertyBaseDto);
            // personalInfoSave must come first: it sets lostPropertyPerCode, which the mobile and
            // address inserts read as the person code.
            if (!hasPropertyItems(lostPropertyBaseDto)) {
                personalInfoSave(con, lostPropertyBaseDto);
                saveMultipleMobileNumbers(lostPropertyBaseDto, con);
                addressInfoSave(con, lostPropertyBaseDto);
            }
            // The registration-level file list is taken from the cultural DTO's upload list; the
            // document, electrical, jewelry, other and currency variants read the same list.
            List<FileUploadDto> fileList = lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList();
            // Same check again: when items exist, the registration row was already inserted for
            // the first item, so the insert here is skipped.
            if (!hasPropertyItems(lostPropertyBaseDto)) {
                saveLostPropertyDto(con, lostPropertyBaseDto);
            }
            // File serials continue after the highest existing one for the registration number
            // held in the DTO. With no items, that number is whatever the DTO carried before the
            // call.
            uploadedFileListForLP(fileList, con, lostPropertyBaseDto);
            con.commit();
            flag = true;
        } catch (SQLException e) {
            logger.log(JalvoviaLogger.INFO, e);
            // The error is shown before rollback, and a failing rollback is only logged, so the
            // method still returns false.
            ShowError.show(CCTNSAPP.getInstance(), e);
            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(JalvoviaLogger.INFO, ex);
            }
            flag = false;
        } catch (Exception e) {
            ShowError.show(CCTNSAPP.getInstance(), e);
            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(JalvoviaLogger.INFO, ex);
            }
            flag = false;

        }
        return flag;
    }

    /**
     * Records the officer's action on each item of an enquiry in one transaction. For every
     * GeneralLostPropertyDto it updates the matching t_lost_prop_enquiry row and stores the item's
     * action files, then writes one audit trail entry. A null or empty list still writes the audit
     * entry and commits. Returns true after commit, and false after any exception, which is shown
     * and rolled back.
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
                    // The enquiry row is found by the item's serial number; the brief text comes
                    // from the base DTO and is the same for every item.
                    enquiryInfoSave(enq, con, lostPropertyBaseDto);
                    // Action files for this item get serials after the highest existing one for
                    // lostNumber.
                    lpFileUploaded(enq, lostPropertyBaseDto, lostNumber, con);
                }
            }
            // The audit reference is the last four digits of lostNumber, a slash, then
            // JalvoviaFormatUtils.YEAR.
            genericRegistrationDao.insertIntoAuditTrailTable("Lost Property Enquiry Submitted", JalvoviaFormatUtils.getLastFourDigit(lostNumber) + "/" + JalvoviaFormatUtils.YEAR);
            con.commit();
            flag = true;
        } catch (SQLException e) {
            logger.log(JalvoviaLogger.INFO, e);
            ShowError.show(CCTNSAPP.getInstance(), e);
            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(JalvoviaLogger.INFO, ex);
            }
            flag = false;
        } catch (Exception e) {
            logger.log(JalvoviaLogger.INFO, e);
            ShowError.show(CCTNSAPP.getInstance(), e);
            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(JalvoviaLogger.INFO, ex);
            }
            flag = false;
        }
        return flag;
    }

    /**
     * Saves a document registration in one transaction: true after commit, false after an
     * exception that is shown and rolled back.
     */
    public boolean saveLostPropertyRegDocu(LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "saveLostPropertyRegDocu(LostPropertyBaseDto lostPropertyBaseDto)");
        boolean flag = false;
        Connection con = this.getConnection();
        con.setAutoCommit(false);
        try {
            this.saveLostPrpertyInfo(con, lostPropertyBaseDto);
            // Unlike the cultural, electrical and currency variants, the complainant, mobile,
            // address and registration inserts here run whether or not saveLostPrpertyInfo already
            // ran them for its first item. Each personalInfoSave call asks for a fresh person
            // code.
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
                logger.log(JalvoviaLogger.INFO, ex);
            }
            flag = false;
        } catch (Exception e) {
            ShowError.show(CCTNSAPP.getInstance(), e);
            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(JalvoviaLogger.INFO, ex);
            }
            flag = false;

        }
        return flag;
    }

    /**
     * Saves an electrical registration the same way as saveLostPropertyRegCul; in the no-item
     * branch it also stores the electrical ID rows.
     */
    public boolean saveLostPropertyRegEle(LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "saveLostPropertyRegEle(LostPropertyBaseDto lostPropertyBaseDto)");
        boolean flag = false;
        Connection con = this.getConnection();
        con.setAutoCommit(false);
        try {
            this.saveLostPrpertyInfo(con, lostPropertyBaseDto);
            if (!hasPropertyItems(lostPropertyBaseDto)) {
                personalInfoSave(con, lostPropertyBaseDto);
                saveMultipleMobileNumbers(lostPropertyBaseDto, con);
                addressInfoSave(con, lostPropertyBaseDto);
                // Here the ID rows are keyed by the serial number the DTO holds on entry, because
                // saveLostPrpertyInfo set none when there were no items.
                saveMultipleElectricalIdType(lostPropertyBaseDto, con);
            }
            List<FileUploadDto> fileList = lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList();
            if (!hasPropertyItems(lostPropertyBaseDto)) {
                saveLostPropertyDto(con, lostPropertyBaseDto);
            }
            uploadedFileListForLP(fileList, con, lostPropertyBaseDto);
            con.commit();
            flag = true;
        } catch (SQLException e) {
            ShowError.show(CCTNSAPP.getInstance(), e);
            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(JalvoviaLogger.INFO, ex);
            }
            flag = false;
        } catch (Exception e) {
            ShowError.show(CCTNSAPP.getInstance(), e);
            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(JalvoviaLogger.INFO, ex);
            }
            flag = false;

        }
        return flag;
    }

    /**
     * Batch-inserts one t_property_electric_id row per entry of the electrical DTO's ID type list
     * and always returns 0. Each row serial is the item serial followed by the two-digit suffix
     * 01, plus the entry index. With serial 500123 and three entries, the rows get 50012301,
     * 50012302 and 50012303. A null list executes nothing. An SQL or other failure is logged and
     * rethrown so the caller's transaction can roll back.
     */
    private int saveMultipleElectricalIdType(LostPropertyBaseDto lostPropertyBaseDto, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, " Inside saveMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto, Connection con)");
        PreparedStatement psmt = null;
        // The SQL fills RECORD_CREATED_ON with sysdate(), RECORD_SYNC_FROM with 'PS' and
        // RECORD_STATUS with 'C', leaving eight placeholders.
        String sqlquery = "INSERT INTO t_property_electric_id(ELEC_ID_SRNO, LANG_CD, PROP_ELEC_SRNO, PROP_REG_NUM, ELEC_ID_TYPE_CD,ELEC_ID_NUM,RECORD_CREATED_ON, RECORD_CREATED_BY,ORIGINAL_RECORD, RECORD_SYNC_FROM,RECORD_STATUS)VALUES( ?,?,?,?,?,?,sysdate(),?,?,'PS','C')";
        psmt = con.prepareStatement(sqlquery);
        try {
            List<TableModelDto> idList = lostPropertyBaseDto.getPropertyOfINterestDto().getpOIElectrical().getIdTypeList();
            // The result is parsed as a BigInteger below, so the serial number must be all digits;
            // otherwise NumberFormatException ends the save.
            String generatedIdSerialNumber = lostPropertyBaseDto.getSerialNum() + StringPadding.leftPad("1", 2, "0");
            int serialNumber = 0;
            if (idList != null) {
                for (TableModelDto tableModelDto : idList) {
                    // BigInteger keeps the long serial exact while the index is added.
                    BigInteger electricIdSrNo = new BigInteger(generatedIdSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                    psmt.setBigDecimal(1, new BigDecimal(electricIdSrNo));
                    psmt.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
                    // PROP_ELEC_SRNO and PROP_REG_NUM both receive the item serial.
                    psmt.setString(3, lostPropertyBaseDto.getSerialNum());
                    psmt.setString(4, lostPropertyBaseDto.getSerialNum());
                    // An empty or null ID type key or ID number is stored as SQL NULL rather than
                    // an empty string.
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
                    // ORIGINAL_RECORD is 1 for every row written in this class.
                    psmt.setInt(8, 1);
                    psmt.addBatch();
                    serialNumber++;
                }
                psmt.executeBatch();
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, "LP: Error while inserting data in table : t_property_electric_id");
            throw ex;
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.DEBUG, "LP: Error while inserting data in table : t_property_electric_id");
            throw ex;
        } finally {
            this.releaseJDBCResources(con, null, psmt);
        }
        return 0;
    }

    /**
     * Saves a jewelry registration in one transaction. Like saveLostPropertyRegDocu, it runs the
     * complainant, mobile, address and registration inserts with no hasPropertyItems check.
     * Returns true after commit, and false after an exception that is logged, shown and rolled
     * back.
     */
    public boolean saveLostPropertyRegJew(LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "saveLostPropertyRegJew(LostPropertyBaseDto lostPropertyBaseDto)");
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
            logger.log(JalvoviaLogger.INFO, e);
            ShowError.show(CCTNSAPP.getInstance(), e);
            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(JalvoviaLogger.INFO, ex);
            }
            flag = false;
        } catch (Exception e) {
            logger.log(JalvoviaLogger.INFO, e);
            ShowError.show(CCTNSAPP.getInstance(), e);
            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(JalvoviaLogger.INFO, ex);
            }
            flag = false;

        }
        return flag;
    }

    /**
     * True when the item lists are not all empty, in which case saveLostPrpertyInfo has already
     * written the complainant, mobiles, address, ID rows and registration.
     */
    private boolean hasPropertyItems(LostPropertyBaseDto lostPropertyBaseDto) {
        // Each of the six list getters must return a non-null list; otherwise isEmpty throws
        // NullPointerException.
        return !lostPropertyBaseDto.getPropertyOfINterestDto().getPoiCurrencyDtoList().isEmpty()
                || !lostPropertyBaseDto.getPropertyOfINterestDto().getCulturalPropertyDtoList().isEmpty()
                || !lostPropertyBaseDto.getPropertyOfINterestDto().getDocumentPropertyDtoList().isEmpty()
                || !lostPropertyBaseDto.getPropertyOfINterestDto().getElectricalPropertyDtoList().isEmpty()
                || !lostPropertyBaseDto.getPropertyOfINterestDto().getJewelryPropertyDtoList().isEmpty()
                || !lostPropertyBaseDto.getPropertyOfINterestDto().getPoiOtherPropertyDtoList().isEmpty();
    }

    /**
     * Calls the database function FN_GET_UPDATE_SEQ_NO for the logged-in user's police station
     * with the fixed arguments 7, 99 and 4, and ignores its result. The connection comes from the
     * static getConnection rather than from a caller. An SQLException is logged and swallowed.
     * saveLostPropertyRegCurrency calls this after a duplicate-key failure.
     */
    private void forceIncrement() {
        String query = "select FN_GET_UPDATE_SEQ_NO(?,7,99,4)";
        Connection con = JalvoviaBaseDao.getConnection();
        PreparedStatement cs = null;
        try {
            cs = con.prepareStatement(query);
            cs.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            cs.execute();
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            return;
        } finally {
            releaseJDBCResources(con, null, cs);
        }
    }

    /**
     * Saves an other-property registration the same way as saveLostPropertyRegJew, but failures
     * are printed and logged instead of shown through ShowError; it still rolls back and returns
     * false.
     */
    public boolean saveLostPropertyRegOther(LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "saveLostPropertyRegOther(LostPropertyBaseDto lostPropertyBaseDto)");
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
            logger.log(JalvoviaLogger.ERROR, e);
            try {
                con.rollback();
            } catch (Exception ex) {
                ex.printStackTrace();
                logger.log(JalvoviaLogger.ERROR, ex);
            }
            flag = false;
        } catch (Exception e) {
            e.printStackTrace();
            logger.log(JalvoviaLogger.ERROR, e);
            try {
                con.rollback();
            } catch (Exception ex) {
                ex.printStackTrace();
                logger.log(JalvoviaLogger.ERROR, ex);
            }
            flag = false;

        }
        return flag;
    }

    /**
     * Inserts the complainant into t_person_info under a newly generated person code and stores
     * that code in lostPropertyPerCode for the mobile, address and registration inserts that
     * follow. The code comes from JALVOVIANumberGeneratorBo.getPersonCode on the caller's
     * connection, keyed by person type and police station. The return value is what
     * PreparedStatement.execute reports, which is false for an insert because it yields no result
     * set. An SQLException is logged and rethrown.
     */
    public boolean personalInfoSave(Connection con, LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "personalInfoSave(Connection con, LostPropertyBaseDto lostPropertyBaseDto)");
        boolean savedChild = false;
        PreparedStatement pst = null;
        // RECORD_SYNC_FROM is the literal 'PS', leaving 25 placeholders.
        String save_personInfo = "insert into t_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,STATE_CD,DISTRICT_CD,PS_ID,REG_YEAR,FIRST_NAME,MIDDLE_NAME,LAST_NAME,GENDER_CD,AGE,OCCUPATION_CD,RELATION_TYPE_CD,RELATIVE_NAME,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,UID_NUM,AGE_FROM_YRS,AGE_TO_YRS,AGE_MONTHS,YOB,DOB,OTHER_OCCUPATION )values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS',?,?,?,?,?,?,?)";
        pst = con.prepareStatement(save_personInfo);
        try {
            int personType = lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getPersonTypeCode();
            // Overwrites any code left by an earlier save on this instance.
            lostPropertyPerCode = new JALVOVIANumberGeneratorBo().getPersonCode(personType, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
            pst.setString(1, lostPropertyPerCode);
            System.out.println("personalInfoSave  ....lostPropertyPerCode" + lostPropertyPerCode);
            pst.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
            pst.setInt(3, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getPersonTypeCode());
            pst.setInt(4, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
            pst.setInt(5, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
            pst.setInt(6, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            // REG_YEAR is the current calendar year in the default time zone of the running
            // machine.
            pst.setInt(7, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
            pst.setString(8, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
            pst.setString(9, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
            pst.setString(10, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
            // An empty gender becomes "0". A null gender is passed through as null, because only
            // the empty string is replaced.
            String gender = "0";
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
            // The relation type must parse as an int. A null or non-numeric value throws
            // NumberFormatException, which is not logged here but still reaches the caller's
            // rollback.
            pst.setInt(14, Integer.parseInt(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getRelationType()));
            pst.setString(15, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
            BigDecimal orgRec = new BigDecimal("1");
            pst.setBigDecimal(16, orgRec);
            // RECORD_CREATED_ON takes the DTO's current date rather than a database function.
            pst.setDate(17, lostPropertyBaseDto.getCurrentDate());
            pst.setString(18, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
            pst.setString(19, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getUID());
            pst.setInt(20, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom());
            pst.setInt(21, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo());
            pst.setInt(22, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths());
            pst.setInt(23, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth());
            pst.setDate(24, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());
            pst.setString(25, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails());
            // Runs on the caller's connection, whose auto-commit the save methods turned off, so
            // the row stays pending until their commit.
            savedChild = pst.execute();
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, "LP: Error while inserting data in table : t_person_info");
            throw ex;
        } finally {
            this.releaseJDBCResources(con, null, pst);
        }
        return savedChild;
    }


	/**
	 * Loads the complainant of one registration into a new DTO by joining the registration with
	 * the person, gender and relation type tables, then loads the person's mobiles. When several
	 * rows match, the last row's values remain. With no match the person code stays unset, and the
	 * mobile query finds nothing. An SQLException is logged and the partly filled DTO is returned.
	 */
	public LostPropertyBaseDto getPersonalInfoSearchDetails(String lostNumber) throws Exception {

		logger.log(JalvoviaLogger.INFO, "getPersonalInfoSearchDetails(String lostNumber)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();
		String getPersonalInfoSearchDetails = null;
		try {

			con = getConnection();
			// The language id is concatenated into the SQL text, while the registration number is
			// bound. The occupation name comes from a subquery, so a missing occupation gives null
			// rather than dropping the row.
			getPersonalInfoSearchDetails = "select l.COMPLAINANT_CD,p.UID_NUM,p.FIRST_NAME,p.MIDDLE_NAME,p.LAST_NAME,p.YOB,p.DOB,p.gender_cd,p.AGE,p.OCCUPATION_CD,p.RELATION_TYPE_CD,p.RELATIVE_NAME,p.AGE_MONTHS,p.other_occupation,m.gender,m.gender_cd,r.RELATION_TYPE,l.LOST_PROP_REG_NUM,p.AGE_FROM_YRS,p.AGE_TO_YRS,"
					+ "(select OCCUPATION from m_occupation where OCCUPATION_CD=p.OCCUPATION_cd and lang_cd = '"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "') as occupation "
					+ "from t_person_info p," + "m_gender m,m_relation_type r,t_lost_property_registration l "
					+ "where l.COMPLAINANT_CD=p.PERSON_CODE && p.gender_cd=m.gender_cd && p.RELATION_TYPE_cd=r.relation_type_cd && " +
					"LOST_PROP_REG_NUM=?"
					+ " and p.lang_cd = l.lang_cd and m.LANG_CD = p.lang_cd and r.lang_cd = '"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
			psmt = con.prepareStatement(getPersonalInfoSearchDetails);
			psmt.setString(1, lostNumber);
			rs = psmt.executeQuery();
			while (rs.next()) {
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setFirstName(rs.getString("FIRST_NAME"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setMiddleName(rs.getString("MIDDLE_NAME"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setLastName(rs.getString("LAST_NAME"));
				// Gender, occupation and relation type are stored as display names from the lookup
				// tables, not as codes.
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setGender(rs.getString("gender"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setAge(rs.getInt("AGE"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setOccupation(rs.getString("occupation"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setRelationType(rs.getString("RELATION_TYPE"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setRelativeName(rs.getString("RELATIVE_NAME"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setUID(rs.getString("UID_NUM"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setPersonCode(rs.getString("COMPLAINANT_CD"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setAgeInMonths(rs.getInt("AGE_MONTHS"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setAgeTo(rs.getInt("AGE_TO_YRS"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setDateOfBirth(rs.getDate("DOB"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setYearOfBirth(rs.getInt("YOB"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setOthersOccupationDetails(rs.getString("OTHER_OCCUPATION"));
			}
			// Runs after the loop because it needs the person code just read.
			loadMultipleMobileNumbers(lostPropertyBaseDto);

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			try {
				if (psmt != null) {
					psmt.close();
				}
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			}
		}
		return lostPropertyBaseDto;
	}
	/**
	 * Appends the person's mobiles to the DTO's mobile list, using the person code in the personal
	 * info DTO and the logged-in user's language. Column one holds the STD code and column two the
	 * number, the same layout saveMultipleMobileNumbers reads. Existing list entries are kept.
	 * Errors are logged, not thrown.
	 */
	private void loadMultipleMobileNumbers(LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO,
				" Inside loadMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		// IFNULL turns missing values into empty strings, so the table model never receives null
		// from this query.
		String sqlQuery = " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM ,IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD from  t_person_mobile where PERSON_CODE=? and lang_cd=?";
		try {
			con = getConnection();
			psmt = con.prepareStatement(sqlQuery);
			psmt.setString(1, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
					.getPersonCode());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			List<TableModelDto> mobileList = lostPropertyBaseDto.getComplainantDto().
					getCoreInfoDto().getPersonalInfoDto().getMobileNumberTableModelDtoList();
			rs = psmt.executeQuery();
			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneKey(rs.getString("MOBILE_STD_CD"));
				tableModelDto.setColumnTwoKey(rs.getString("MOBILE_NUM"));
				mobileList.add(tableModelDto);
			}
		} catch (SQLException e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
	}
	/**
	 * Loads the complainant's addresses for a registration. Each row becomes an AddressDto, set as
	 * the present address for ADDR_TYPE 1 or the permanent one for 2, and is also passed to
	 * setAddressDtoList. The police station join is a left join, so an address without a station
	 * still loads, with a null station name. An SQLException is logged and the partial result is
	 * returned.
	 */
	public LostPropertyBaseDto getPersonAddress(String lostNumber) {

		logger.log(JalvoviaLogger.INFO, "getPersonAddress(String lostNumber)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();
		String getPersonAddress = null;
		try {

			con = getConnection();
			getPersonAddress = "SELECT p.IS_PERM_ADDR_SAME,p.ADDR_TYPE,p.person_code,p.address_line_1,p.address_line_2,p.address_line_3," +
					"  p.VILLAGE,p.TEHSIL,n.NATIONALITY,s.STATE," +
					" EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.PS_CD,p.LANG_CD,p.DISTRICT_CD) AS district," +
					" ps.PS,p.PINCODE" +
					" FROM  t_person_address p " +
					" inner join m_nationality n" +
					" on  p.COUNTRY_CD=n.NATIONALITY_CD and p.LANG_CD = n.LANG_CD " +
					" inner join  m_state s" +
					" on  p.STATE_CD=s.STATE_CD and p.lang_cd = s.lang_cd " +
					" inner join m_district d" +
					" on p.DISTRICT_CD=d.District_CD and  p.lang_cd = d.lang_cd " +
					" left join m_police_station ps" +
					" on p.PS_CD=ps.PS_CD " +
					" and p.lang_cd = ps.lang_cd " +
					" inner join t_lost_property_registration l" +
					" on  l.COMPLAINANT_CD=p.PERSON_CODE and l.LANG_CD = p.LANG_CD " +
					" where l.LOST_PROP_REG_NUM=?" +
					" and p.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
			psmt = con.prepareStatement(getPersonAddress);
			psmt.setString(1, lostNumber);
			rs = psmt.executeQuery();
			while (rs.next()) {
				AddressDto addressDto = new AddressDto();
				// ADDR_TYPE must be numeric; a null or text value throws NumberFormatException,
				// which this method does not catch.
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

				addressDto.setIsPresentOrPermanentAddress(rs.getString("IS_PERM_ADDR_SAME"));
				// Only Y and N set the flag; any other value leaves its default.
				if ("Y".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(true);
				} else if ("N".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(false);
				}
				// A null PINCODE leaves the pin code unset instead of failing in parseInt.
				if (rs.getString("PINCODE") != null)
					addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));

				if (rs.getInt("ADDR_TYPE") == 1) {
					lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getAddressInformationDto()
							.setPresentAddressDto(addressDto);
				} else if (rs.getInt("ADDR_TYPE") == 2) {
					lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getAddressInformationDto()
							.setPermanentAddressDto(addressDto);
				}
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(addressDto);
			}

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			try {
				if (psmt != null) {
					psmt.close();
				}
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			}
		}
		return lostPropertyBaseDto;
	}
	/**
	 * Loads the enquiry officer details of a registration into a new DTO. The officer is joined
	 * through m_ps_staff_info on EO_CD, with that table's language fixed at 99 and the rank table
	 * matched to the registration's language. The last matching row wins. An SQLException is
	 * logged and the DTO is returned as filled so far.
	 */
	public LostPropertyBaseDto getEnquiryOfficerSearch(String lostNumber) {

		logger.log(JalvoviaLogger.INFO, " getEnquiryOfficerSearch(String lostNumber)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		LostPropertyBaseDto lostPropertyOfficer = new LostPropertyBaseDto();
		String getEnquiryOfficerSearch = null;
		try {

			con = getConnection();
			getEnquiryOfficerSearch = "select l.EO_NAME,l.EO_RANK,p.PERSON_FULL_NAME,p.PS_STAFF_CD, "
					+ "l.EO_CD,p.RANK_CD,R.officer_rank,FN_GET_DATE_INFO(l.ENQ_REP_SLA_DT) As ENQ_REP_SLA_DT,l.ENQ_REMARKS,l.ENQ_DETAILS,l.ENQ_CLOSURE_DESC,l.ENQ_REP_STATUS from t_lost_property_registration l,m_officer_rank R,m_ps_staff_info p where p.ps_staff_cd = l.eo_cd and R.officer_rank_cd = p.rank_cd" +
					" AND l.LOST_PROP_REG_NUM=?"
					+ " and p.lang_cd =99  and r.lang_cd = l.lang_cd and l.lang_cd = '"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
			psmt = con.prepareStatement(getEnquiryOfficerSearch);
			psmt.setString(1, lostNumber);
			rs = psmt.executeQuery();
			while (rs.next()) {
				lostPropertyOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail()
						.setNameOfEO(rs.getString("EO_NAME"));
				lostPropertyOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail().setRank(rs.getString("EO_RANK"));
				// ENQ_REP_SLA_DT passes through FN_GET_DATE_INFO in the query and is read back
				// with getDate, so the function's output must be readable as a date.
				lostPropertyOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail()
						.setExpectedDateToCompleteEnquiry(rs.getDate("ENQ_REP_SLA_DT"));
				lostPropertyOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail()
						.setRemarks(rs.getString("ENQ_REMARKS"));
				lostPropertyOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail()
						.setEnquiryBrief(rs.getString("ENQ_DETAILS"));
				lostPropertyOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail()
						.setDescription(rs.getString("ENQ_CLOSURE_DESC"));
				lostPropertyOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail()
						.setOutComeOfEnq(rs.getString("ENQ_REP_STATUS"));
			}

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			try {
				if (psmt != null) {
					psmt.close();
				}
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			}
		}
		return lostPropertyOfficer;
	}
	/**
	 * Loads the GD number and date, lost date and place, category name and year of a registration
	 * into a new DTO. Only registrations whose PROP_TYPE_CD is one of the listed major parent
	 * codes match; any other returns an empty DTO. The GD number is cut to its last three digits,
	 * so a gd_num ending in 045 is shown as 045.
	 */
	public LostPropertyBaseDto getPropertyCategorySearch(String lostNumber) {

		logger.log(JalvoviaLogger.INFO, "getPropertyCategorySearch(String lostNumber)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		LostPropertyBaseDto lostPropertyCategorySearch = new LostPropertyBaseDto();
		String getPropertyCategorySearch = null;
		try {

			con = getConnection();
			getPropertyCategorySearch = "select l.gd_num,l.lost_dt,l.GD_DT,l.lost_place,code_type,l.reg_year from t_lost_property_registration l,m_parentcode p where l.prop_type_cd = p.parent_cd and p.major_property=1 and p.parent_cd in(10,11,13,8,17,0) and l.LOST_PROP_REG_NUM=?"
					+ " and l.lang_cd = p.lang_cd and p.lang_cd = '"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
			psmt = con.prepareStatement(getPropertyCategorySearch);
			psmt.setString(1, lostNumber);
			rs = psmt.executeQuery();
			while (rs.next()) {
				lostPropertyCategorySearch.getLostPropertyDto().getLostPropertyDetails()
						.setGdNumber(JALVOVIAUtil.getLastNDigit(rs.getString("gd_num"), 3));
				lostPropertyCategorySearch.getLostPropertyDto().getLostPropertyDetails()
						.setGdDateTime(rs.getString("GD_DT"));
				lostPropertyCategorySearch.getLostPropertyDto().getLostPropertyDetails()
						.setDateOfMissing(rs.getString("lost_dt"));
				lostPropertyCategorySearch.getLostPropertyDto().getLostPropertyDetails()
						.setPlaceFromWherePropertyMissing(rs.getString("lost_place"));
				lostPropertyCategorySearch.getLostPropertyDto().getLostPropertyDetails()
						.setPropertyCategory(rs.getString("code_type"));
				lostPropertyCategorySearch.getLostPropertyDto().getLostPropertyDetails()
						.setRegistrationYear(rs.getString("reg_year"));
				System.out.println("In getPropertyCategorySearch....."
						+ JALVOVIAUtil.getLastNDigit(rs.getString("gd_num"), 3));
				System.out.println("rs.getString(\"GD_DT\")" + rs.getString("GD_DT"));
				System.out.println("rs.getString(\"lost_dt\")" + rs.getString("lost_dt"));
				System.out.println("rs.getString(\"lost_place\")" + rs.getString("lost_place"));
				System.out.println("rs.getString(\"reg_year\")" + rs.getString("reg_year"));
			}

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			try {
				if (psmt != null) {
					psmt.close();
				}
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			}
		}
		return lostPropertyCategorySearch;
	}

	/**
	 * Inserts two t_person_address rows for the complainant in one batch: type 1 from the present
	 * address DTO and type 2 from the permanent one. Each row gets its own code from
	 * getUpdatePersonAddressCode for the police station and address type. Both rows link to the
	 * person through lostPropertyPerCode, so personalInfoSave must run first. Always returns
	 * false; an SQLException is logged and rethrown.
	 */
	public boolean addressInfoSave(
			final Connection con,
			final LostPropertyBaseDto lostPropertyBaseDto)
			throws Exception {
		logger.log(
				JalvoviaLogger.INFO,
				"addressInfoSave(Connection con, LostPropertyBaseDto lostPropertyBaseDto)");
		boolean savedChild = false;
		PreparedStatement pst = null;
		// RECORD_SYNC_FROM is the literal 'PS', leaving 18 placeholders.
		String save_addressInfo = "INSERT INTO t_person_address" +
				"(ADDRESS_CD," + "PERSON_CODE," + "ADDR_TYPE," +
				"ADDRESS_LINE_1," + "ADDRESS_LINE_2," +
				"ADDRESS_LINE_3," + "VILLAGE," + "TEHSIL," + "COUNTRY_CD," +
				"STATE_CD," + "DISTRICT_CD," + "PS_CD," + "PINCODE," +
				"LANG_CD," + "ORIGINAL_RECORD," + "RECORD_CREATED_ON," +
				"RECORD_CREATED_BY," + "RECORD_SYNC_FROM," +
				"IS_PERM_ADDR_SAME" + ")" +
				"VALUES" + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS',?" +
				")";
		pst = con.prepareStatement(save_addressInfo);
		AddressDto addressDto = null;
		try {
			// address type 1 is the present address, 2 the permanent one
			for (int i = 1; i < 3; i++) {
				// A new code is drawn for each address type on the caller's connection, so the two
				// rows get distinct codes.
				final String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.
								getLoggedInUserDto()
								.getLoggedInUserPoliceStationId(),
						i,
						con);
				pst.setString(
						1,
						addressCode
						);
				pst.setString(
						2,
						lostPropertyPerCode);
				pst.setInt(
						3,
						i);

				if (i == 1) {
					addressDto = lostPropertyBaseDto.getComplainantDto()
							.getCoreInfoDto()
							.getAddressInformationDto()
							.getPresentAddressDto();
				} else if (i == 2) {
					addressDto = lostPropertyBaseDto.getComplainantDto()
							.getCoreInfoDto()
							.getAddressInformationDto()
							.getPermanentAddressDto();
				}
				pst.setString(
						4,
						addressDto
								.getHouseNumber()
						); // HOUSE NUMBER
				// Because toString is called on street, colony, village and tehsil, a null in any
				// of them throws NullPointerException. The house number is bound directly and may
				// be null.
				pst.setString(
						5,
						addressDto
								.getStreetName()
								.toString()
						); // STREET
				pst.setString(
						6,
						addressDto
								.getColonyLocalityArea()
								.toString()
						); // COLONY/LOCALITY/AREA
				pst.setString(
						7,
						addressDto
								.getVillageTownCity()
								.toString()
						); // VILLAGE/TOWN/CITY
				pst.setString(
						8,
						addressDto
								.getTehsilBlockMandal()
								.toString()
						); // TEHSIL/BLOCK/MANDAL
				String country = "0";
				if (!"".equals(addressDto
						.getCountryName())) {
					country = String.valueOf(addressDto
							.getCountryName());
				}
				// The country, state, district and police station columns take the address DTO's
				// numeric ids, not its display names.
				pst.setInt(
						9,
						addressDto
								.getCountryNameId()
						); // Country		
				String state = "0";
				if (!"".equals(addressDto
						.getStateName())) {
					state = addressDto
							.getStateName();
				}

				pst.setInt(
						10,
						addressDto
								.getStateId()
						); // State

				String district = "0";
				if (!"".equals(addressDto
						.getDistrict())) {
					district = addressDto
							.getDistrict();
				}
				pst.setInt(
						11,
						addressDto
								.getDistrictId()
						); // District
				String ps = "0";
				if (!"".equals(addressDto
						.getPoliceStation())) {
					ps = addressDto
							.getPoliceStation();
				}
				pst.setInt(
						12,
						addressDto
								.getPoliceStationId()
						); // PS
				pst.setInt(
						13,
						addressDto
								.getPinCode()
						); // Pincode number
				pst.setInt(
						14,
						lostPropertyBaseDto.getLoggedInUserDto()
								.getLanguageId()
						); // LANG_CD INT
				pst.setInt(
						15,
						1
						); // ORIGINAL_RECORD int
				// 1 is for yes
				pst.setDate(
						16,
						lostPropertyBaseDto
								.getCurrentDate()
						); // RECORD_CREATED_ON
				pst.setString(
						17,
						lostPropertyBaseDto.getLoggedInUserDto()
								.getUserName()
						);
				// Stored as Y or N from the DTO's same-as-permanent flag.
				pst.setString(
						18,
						addressDto
								.isIsSameForPermanent() ? "Y"
								: "N"
						);
				pst.addBatch();

			}
			// Both address rows are sent in one batch after the loop.
			pst.executeBatch();

		} catch (SQLException ex) {
			logger.log(
					JalvoviaLogger.DEBUG,
					"LP: Error while inserting data in table : t_person_address");
			throw ex;
		} finally {
			releaseJDBCResources(
					con,
					null,
					pst);
		}
		return savedChild;
	}
	/**
	 * Inserts the t_lost_property_registration row for the registration number, the complainant
	 * code and the category held in the details DTO, then marks the GD number as used in
	 * t_gd_entry on the same connection. The numbered comments in the SQL count columns, not
	 * placeholders: RECORD_CREATED_ON is sysdate() and RECORD_SYNC_FROM is 'PS'. So
	 * RECORD_CREATED_BY, column 16, is placeholder 15, and LOST_P_UNIQ_CODE, column 25, is
	 * placeholder 23. An SQLException is logged and rethrown; otherwise the method returns true.
	 */
	public boolean saveLostPropertyDto(
			final Connection con,
			final LostPropertyBaseDto lostPropertyBaseDto)
			throws SQLException, Exception {
		logger.log(
				JalvoviaLogger.INFO,
				"SaveLostPropertyDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto)");
		PreparedStatement pst = null;
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		String query = "insert " +
				"into t_lost_property_registration" +
				"(LOST_PROP_REG_NUM," + //1
				"COMPLAINANT_CD," + //2
				"LANG_CD," + //3
				"STATE_CD," + //4
				"DISTRICT_CD," + //5
				"PS_CD," + //6
				"REG_YEAR," + //7
				"GD_NUM," + //8
				"PROP_TYPE_CD," + //9
				"LOST_DT," + //10
				"LOST_PLACE," + //11
				"EO_CD," + //12
				"ENQ_REP_SLA_DT," + //13
				"ENQ_REMARKS," + //14
				"RECORD_CREATED_ON," + //15
				"RECORD_CREATED_BY," + //16
				"ORIGINAL_RECORD," + //17
				"GD_DT," + //18
				"PROP_REG_NUM," + //19
				"RECORD_SYNC_FROM," + //20
				"COMPLAINANT_ADDR_CD," + //21
				"EO_NAME," + //22
				"EO_RANK," + //23
				"EO_BELT_NUM," + //24
				"LOST_P_UNIQ_CODE" + //25
				") " +
				"values (" +
				"?,?,?,?,?,?,?,?,?," +
				"?,?,?,?,?," + "sysdate(),?,?," +
				"?,?,'PS',?,?,?,?,?)";

		pst = con.prepareStatement(query);
		try {
			pst.setString(
					1,
					lostPropertyBaseDto
							.getLostPropertyRegNum()
					);
			lostPropertyBaseDto
					.getComplainantDto()
					.getCoreInfoDto()
					.getPersonalInfoDto()
					.getPersonTypeCode();
			// COMPLAINANT_CD is the code stored by the latest personalInfoSave, or null if none
			// has run on this instance.
			pst.setString(
					2,
					lostPropertyPerCode
					);
			System.out.println("saveLostPropertyDto  ....lostPropertyPerCode"+lostPropertyPerCode);
			pst.setInt(
					3,
					lostPropertyBaseDto.getLoggedInUserDto()
							.getLanguageId()
					); // Language
			pst.setInt(
					4,
					lostPropertyBaseDto.getLoggedInUserDto()
							.getLoggedInUserStateId()
					);
			pst.setInt(
					5,
					lostPropertyBaseDto.getLoggedInUserDto()
							.getLoggedInUserDistrictId());
			pst.setInt(
					6,
					lostPropertyBaseDto.getLoggedInUserDto()
							.getLoggedInUserPoliceStationId());
			pst.setInt(
					7,
					Integer.parseInt(String.valueOf(Calendar.getInstance().get(
							Calendar.YEAR))));
			// The GD number must be a plain decimal string: null throws NullPointerException, and
			// any other unparseable text throws NumberFormatException.
			pst.setBigDecimal(
					8,
					new BigDecimal(
							lostPropertyBaseDto
									.getLostPropertyDto()
									.getLostPropertyDetails()
									.getGdNumber()));
			// In the item path this is the category saveLostPrpertyInfo set for the first item;
			// parseInt fails on null or non-numeric text.
			pst.setInt(
					9,
					Integer.parseInt(lostPropertyBaseDto
							.getLostPropertyDto()
							.getLostPropertyDetails()
							.getPropertyCategory()));
			pst.setString(
					10,
					lostPropertyBaseDto
							.getLostPropertyDto()
							.getLostPropertyDetails()
							.getDateOfMissing());
			pst.setString(
					11,
					lostPropertyBaseDto
							.getLostPropertyDto()
							.getLostPropertyDetails()
							.getPlaceFromWherePropertyMissing()); // lostPlace
			// EO_CD receives String.valueOf of the selected officer value, so a null selection is
			// stored as the text null.
			pst.setString(
					12,
					String.valueOf(lostPropertyBaseDto
							.getEnquiryOfficerDto()
							.getEnquiryOfficerDetail()
							.getNameOfEO()));
			pst.setDate(
					13,
					lostPropertyBaseDto
							.getEnquiryOfficerDto()
							.getEnquiryOfficerDetail()
							.getExpectedDateToCompleteEnquiry()
					); // SLA Enq Rep Date
			pst.setString(
					14,
					lostPropertyBaseDto
							.getEnquiryOfficerDto()
							.getEnquiryOfficerDetail()
							.getRemarks()
					); //Enq Remarks
			pst.setString(
					15,
					lostPropertyBaseDto
							.getLoggedInUserDto()
							.getUserName());
			pst.setInt(
					16,
					1
					); // 1 means yes
			// GD_DT is bound as text through String.valueOf, so a null value is stored as the text
			// null.
			pst.setString(
					17,
					String.valueOf(lostPropertyBaseDto
							.getLostPropertyDto()
							.getGdDateTime())
					); // GD_DT
			pst.setString(
					18,
					lostPropertyBaseDto.getSerialNum()
					); // PROP_REG_NUM
			// COMPLAINANT_ADDR_CD also receives the person code, not an address code.
			pst.setString(
					19,
					lostPropertyPerCode); // COMPLAINANT_ADDR_CD
			// The helper's array must hold the name, rank and belt number at positions 0 to 2; a
			// shorter array throws ArrayIndexOutOfBoundsException.
			String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(lostPropertyBaseDto
					.getEnquiryOfficerDto()
					.getEnquiryOfficerDetail()
					.getNameOfEO());
			pst.setString(
					20,
					officerDetails[0]); // EO_NAME
			pst.setString(
					21,
					officerDetails[1]); // EO_RANK
			pst.setString(
					22,
					officerDetails[2]); // EO_BELT_NUM
			pst.setString(
					23,
					lostPropertyBaseDto.getUnicode()); // LOST_P_UNIQ_CODE 
			pst.executeUpdate();
			// Runs only after the registration insert succeeds, with the same GD number.
			updateGDEntryTable(
					lostPropertyBaseDto,
					con);
		} catch (SQLException ex) {
			logger.log(
					JalvoviaLogger.DEBUG,
					"LP: Error while inserting data in table : t_lost_property_registration");
			throw ex;
		} finally {
			releaseJDBCResources(
					con,
					null,
					pst);
		}
		return true;
	}
	/**
	 * Marks the GD number of the lost property as used and clears its sync
	 * flags.
	 * 
	 * @param lostPropertyBaseDto
	 * @param con
	 * @return always 0
	 * @throws SQLException
	 */
	private int updateGDEntryTable(
			final LostPropertyBaseDto lostPropertyBaseDto,
			final Connection con) throws SQLException, Exception {
		PreparedStatement psmt = null;
		try {

			// The row is matched on the full gd_num held in the details DTO, and RECORD_UPDATED_BY
			// is CCTNSAPP's logged-in user rather than the DTO's user. If no row matches, nothing
			// changes and no error is raised.
			String updateGDEntryDetails = "update t_gd_entry set IS_GD_NUM_USED='Y' , PS_RECORD_SYNC_ON = null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where gd_num=?";
			psmt = con.prepareStatement(updateGDEntryDetails);
			psmt.setString(
					1,
					CCTNSAPP.getLoggedInUserDto()
							.getUserName());
			psmt.setString(
					2,
					lostPropertyBaseDto
							.getLostPropertyDto()
							.getLostPropertyDetails()
							.getGdNumber());
			psmt.executeUpdate();

		} finally {
			releaseJDBCResources(
					con,
					null,
					psmt);
		}
		return 0;

	}
	/**
	 * Method for save enquiry detail's.
	 * 
	 * @param details
	 * @param con
	 * @param baseDto
	 * @return
	 * @throws SQLException
	 * @throws Exception
	 */
	public boolean enquiryInfoSave(
			GeneralLostPropertyDto details,
			final Connection con,
			final LostPropertyBaseDto baseDto) throws SQLException, Exception {
		logger.log(
				JalvoviaLogger.INFO,
				"EnquiryInfoSave(LostPropertyBaseDto lostPropertyBaseDto, int categoryValue)");
		PreparedStatement pst = null;
		PreparedStatement pst1 = null;
		ResultSet result = null;
		String lostsrno = null;

		// ENQ_REP_STATUS and IS_PROP_RECOVERED are both bound from the item's isRecovered value,
		// and the sync columns are set to null. The row is matched by the item serial in
		// PROP_REG_NUM.
		String query = "update t_lost_prop_enquiry set ENQ_DETAILS = ?,"
				+ "ENQ_REP_STATUS = ?," +
				"ENQ_closure_desc = ?, " +
				"" +
				"" +
				"IS_PROP_RECOVERED=?, RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where PROP_REG_NUM = " +
				"?";
		String query1 = "select LOST_EO_SRNO from t_lost_prop_enquiry " +
				" where PROP_REG_NUM = " +
				"?";

		try {
			pst = con.prepareStatement(query);
			pst1 = con.prepareStatement(query1);

			// The enquiry brief is read from the base DTO, so every item in one submission gets
			// the same text.
			pst.setString(
					1,
					baseDto.getEnquiryBrief()); // ENQUIRY BRIEF
			pst.setString(
					2,
					String.valueOf(details
							.getIsRecovered()));
			pst.setString(
					3,
					details
							.getRemakrs());
			pst.setString(
					4,
					String.valueOf(details
							.getIsRecovered()));
			pst.setString(
					5,
					CCTNSAPP.getLoggedInUserDto()
							.getUserName());
			pst.setString(
					6,
					details
							.getSerialNum());
			pst.executeUpdate();
			pst1.setString(
					1,
					details
							.getSerialNum());
			result = pst1.executeQuery();
			// If several rows share the serial, the last LOST_EO_SRNO read is used; with none,
			// null is passed to the sync lookup.
			while (result.next()) {
				lostsrno = result.getString(1);
			}
			// Records the updated enquiry row in the sync lookup table with the U flag.
			genericRegistrationDao.insertIntoSyncLookUpTable(
					"t_lost_prop_enquiry",
					lostsrno,
					"LOST_EO_SRNO",
					"U");
		} catch (SQLException ex) {
			logger.log(
					JalvoviaLogger.DEBUG,
					"LP: Error while inserting data in table : updating in case of Action taken t_lost_property_registration");
			throw ex;
		} 

		catch (Exception ex) {
			logger.log(
					JalvoviaLogger.DEBUG,
					"LP: Error while inserting data in table : updating in case of Action taken t_lost_property_registration");
			throw ex;
		} finally

		{
			if (pst != null) {
				pst.close();
			}
		}
		return true;
	}
	/**
	 * Returns the sequence part of the highest FILE_UPLOAD_SRNO stored for a registration number,
	 * or 0 when none exists. The max() aggregate always returns one row, and a null maximum
	 * becomes 0. Example: a maximum of 50012304 gives "04", which becomes 4. A maximum shorter
	 * than two characters throws StringIndexOutOfBoundsException. The connection comes from
	 * getConnection, not from the caller.
	 */
	public int getFileUpload(
			LostPropertyBaseDto lostPropertyBaseDto,
			String lostNumber) throws SQLException, Exception {

		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		String maxCode = "";
		try {
			final String rowQuery = "select max(FILE_UPLOAD_SRNO) from t_lost_property_files where LOST_PROP_REG_NUM=?";
			con = getConnection();
			smt = con.prepareStatement(rowQuery);
			smt.setString(
					1,
					lostNumber);
			rs = smt.executeQuery();
			if (rs.next()) {
				maxCode = rs.getString(1);
				if (maxCode == null) {
					maxCode = "0";
				} else {
					// the last two digits hold the file sequence number
					maxCode = maxCode.substring(
							maxCode
									.length() - 2,
							maxCode
									.length());

				}
			}

		} finally {
			releaseJDBCResources( con,
					rs,
					smt);
		}
		return Integer.valueOf(maxCode);
	}
	public void lpFileUploaded(
			GeneralLostPropertyDto enq,
			LostPropertyBaseDto lostPropertyBaseDto,
			String lostNumber,
			Connection con) throws SQLException, FileNotFoundException, Exception {
		PreparedStatement psmt = null;
		String lp_UploadFiles_Query = "Insert into t_lost_property_files(LANG_CD,FILE_UPLOAD_SRNO,LOST_PROP_REG_NUM,UPLOADED_FILE,FILE_NAME, FILE_PATH,FILE_DESC,FILE_SIZE,RECORD_CREATED_ON,RECORD_CREATED_BY, ORIGINAL_RECORD,FILE_TYPE_CD,FILE_SUBTYPE_CD,RECORD_SYNC_FROM,FILE_BELONGS_TO,PROP_REG_NUM,LOST_EO_SRNO)Values(? ,? ,? ,? ,? ,? ,? ,? ,Now(),? ,?,?,?,'PS','Action',?,?)";
		psmt = con.prepareStatement(lp_UploadFiles_Query);
		// The starting count is read through a new LostPropertyDao instance.
		int bb = new LostPropertyDao().getFileUpload(
				lostPropertyBaseDto,
				lostNumber);
		try {
			if (enq != null) {

				for (FileUploadDto uploadFileDto : enq
						.getEnquiryOfficerFileUploadList()) {
					// bb advances for every file, so the files of one call get consecutive
					// suffixes.
					bb += 1;
					String seqNum = StringPadding.leftPad(
							String.valueOf(bb),
							2,
							"0");
					String lpNum = (lostNumber) + (seqNum);
					BigDecimal Num = new BigDecimal(lpNum);
					psmt.setInt(
							1,
							CCTNSAPP.getLoggedInUserDto()
									.getLanguageId()); //LANG_CD
					psmt.setLong(
							2,
							Num.longValue()); //FILE_UPLOAD_SRNO
					psmt.setString(
							3,
							lostNumber); //LOST_PROP_REG_NUM
					// The content is streamed from getFileUrl, while the length and FILE_PATH come
					// from getFile(). Both must refer to the same file for the declared length to
					// match the stream.
					final File file = new File(
							uploadFileDto
									.getFileUrl());
					final FileInputStream file1 = new FileInputStream(
							file);
					psmt.setBinaryStream(
							4,
							file1,
							(int) uploadFileDto.getFile().length());
					psmt.setString(
							5,
							uploadFileDto
									.getFileName()); //FILE_NAME
					psmt.setString(
							6,
							uploadFileDto
									.getFile().getPath()
							); //FILE_PATH
					psmt.setString(
							7,
							uploadFileDto
									.getFileUploadedDescription()); //FILE_DESC
					psmt.setInt(
							8,
							(int) uploadFileDto
									.getFile().length()); //FILE_SIZE
					psmt.setString(
							9,
							CCTNSAPP.getLoggedInUserDto()
									.getUserName()); //RECORD_CREATED_BY
					psmt.setInt(
							10,
							1); //ORIGINAL_RECORD
					psmt.setInt(
							11,
							uploadFileDto
									.getFileTypeCode()
							); //FILE_TYPE_CD int
					psmt.setInt(
							12,
							uploadFileDto
									.getFileSubTypeCode()
							); //FILE_SUBTYPE_CD 

					psmt.setString(
							13,
							enq.getSerialNum()); //PROP_REG_NUM
					// LOST_EO_SRNO is the item serial with the character 2 appended by string
					// concatenation. This is the value saveLostPropertyEnqiryOfficeDetails gave
					// the enquiry row; serial 500123 gives 5001232.
					psmt.setString(
							14,
							enq.getSerialNum() +
							2
							); //LOST_EO_SRNO
					psmt.addBatch();
					// The sync lookup row is written as each file is queued, before the batch
					// runs.
					genericRegistrationDao.insertIntoSyncLookUpTable(
							"t_lost_property_files",
							String.valueOf(Num.longValue()),
							"FILE_UPLOAD_SRNO",
							"I");
				}
				psmt.executeBatch();
			}
		} catch (SQLException ex) {
			logger.log(
					JalvoviaLogger.DEBUG,
					"LP: Error while inserting data in table : t_lost_property_files");
			throw ex;
		} catch (Exception ex) {
			logger.log(
					JalvoviaLogger.DEBUG,
					"LP: Error while inserting data in table : t_lost_property_files");
			throw ex;
		}

		finally {
			if (psmt != null) {
				psmt.close();
			}
		}

	}
	/**
	 * Inserts the t_property_cultural row of one cultural item, keyed by the DTO's current item
	 * serial in both PROP_REG_NUM and PROP_CULT_SRNO. A code id of 0 for type, material,
	 * nomenclature or special feature is stored as SQL NULL. The numbered SQL comments count 24
	 * columns, and RECORD_SYNC_FROM is 'PS'. So WEIGHT_UNITS, column 22, is placeholder 21, and
	 * OTHER_NOMENCLATURE is placeholder 23. Always returns false; failures are logged and
	 * rethrown.
	 */
	public boolean saveCulturalPropertyBaseDto(
			Connection con,
			LostPropertyBaseDto lostPropertyBaseDto,
			String category,
			CulturalPropertyDto culprop)
			throws SQLException, Exception {
		logger.log(
				JalvoviaLogger.INFO,
				"saveCulturalPropertyBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category)");
		PreparedStatement psmt = null;
		boolean savedChild = false;

		String culturalPropertyQuery = "insert into "
				+ "t_property_cultural"
				+ "(PROP_REG_NUM," + // 1
				"PROP_CULT_SRNO," + // 2
				"TYPE_CD," + // 3
				"ESTIMATED_VALUE," + // 4
				"MATERIAL," + // 5
				"NOMENCLATURE," + // 6
				"PROP_HEIGHT," + // 7
				"PROP_DEPTH," + // 8
				"PROP_BREADTH," + // 9
				"WEIGHT," + // 10
				"AGE," + // 11
				"SPL_FEATURE_CD," + // 12
				"PHOTO_COLLECTED," + // 13
				"ASI_NUM," + // 14
				"INSURANCE_NUM," + // 15
				"INSURANCE_COMPANY," + // 16
				"LANG_CD," + // 17
				"ORIGINAL_RECORD," + // 18
				"RECORD_CREATED_ON," + // 19
				"RECORD_CREATED_BY," + // 20
				"RECORD_SYNC_FROM," + // 21
				"WEIGHT_UNITS," + // 22
				"AGE_IN_AD_BC," + // 23
				"OTHER_NOMENCLATURE" + // 24
				") values(" + "?,?,?,?,?,?,?,?," // 8
				+ "?," + "?," + "?," + "?," + "?," // 5
				+ "?,?,?,?,?,?,?,'PS',?,?,?)"; // 11 = 24
		psmt = con.prepareStatement(culturalPropertyQuery);

		try {
			psmt.setString(
					1,
					lostPropertyBaseDto.getSerialNum());
			psmt.setString(
					2,
					lostPropertyBaseDto.getSerialNum()
					); // Cultural Property Srno

			int property = culprop.getCulturalPropertyTypeId();
			if (property != 0) {
				property = culprop.getCulturalPropertyTypeId();
				psmt.setInt(
						3,
						property);
			} else {
				psmt.setNull(
						3,
						Types.INTEGER);
			}

			psmt.setString(
					4,
					culprop.getCulturalPropertyEstimatedValue());

			int mat = culprop.getCulturalPropertyMaterialUsed();
			if (mat != 0) {
				mat = culprop.getCulturalPropertyMaterialUsed();
				psmt.setInt(
						5,
						mat);

			} else {
				psmt.setNull(
						5,
						Types.INTEGER);
			}

			int nomen = culprop.getCulturalPropertyNomenclature();
			if (nomen != 0) {
				psmt.setInt(
						6,
						nomen);
			} else {
				psmt.setNull(
						6,
						Types.INTEGER);
			}

			// PROP_HEIGHT takes the value of getCulPropHeightBreadthDepth, while depth and breadth
			// come from their own getters.
			psmt.setInt(
					7,
					culprop.getCulPropHeightBreadthDepth());
			psmt.setInt(
					8,
					culprop.getDepth());
			psmt.setInt(
					9,
					culprop.getBreadth());
			psmt.setString(
					10,
					culprop.getCulturalPropertyWeight());
			psmt.setInt(
					11,
					culprop.getCulturalPropertyAgeAdBc());
			int spl = culprop.getCulturalPropertySpecialFeature();
			if (spl != 0) {
				psmt.setInt(
						12,
						spl);
			} else {
				psmt.setNull(
						12,
						Types.INTEGER);
			}

			// A single-character value other than Y or N is stored as an empty string; Y, N and
			// any longer text are stored as they read.
			String tt = String.valueOf(culprop.getCulPropIsPhotgraphedCollected());
			int len = tt.length();
			if ((len == 1) && (("Y".equals(tt)) == false && ("N".equals(tt)) == false)) {
				psmt.setString(
						13,
						"");
			} else {
				psmt.setString(
						13,
						String.valueOf(culprop.getCulPropIsPhotgraphedCollected()));
			}
			psmt.setString(
					14,
					culprop.getCulPropASICertificateNo());
			psmt.setString(
					15,
					culprop.getCulPropInsuranceCertificateNo());
			psmt.setString(
					16,
					culprop.getCulpropInsuranceCompanyName());
			psmt.setInt(
					17,
					lostPropertyBaseDto
							.getLoggedInUserDto()
							.getLanguageId()
					); // LANG_CD
			psmt.setInt(
					18,
					1
					); // 1 means true
			psmt.setDate(
					19,
					lostPropertyBaseDto
							.getCurrentDate()); // RECORD_CREATED_ON
			psmt.setString(
					20,
					lostPropertyBaseDto.getLoggedInUserDto()
							.getUserName()
					); // RECORD_CREATED_BY
			psmt.setInt(
					21,
					culprop
							.getWeightUnit()
					);
			psmt.setString(
					22,
					culprop
							.getAgeADBCunit()
					);
			// Empty or null other-nomenclature text becomes SQL NULL.
			if (culprop
					.getOtherNomenclatureDetails() != null && !"".equals(culprop
							.getOtherNomenclatureDetails())) {
				psmt.setString(
						23,
						culprop
								.getOtherNomenclatureDetails()
						);
			} else {
				psmt.setNull(
						23,
						Types.VARCHAR);
			}

			psmt.executeUpdate();
			psmt.addBatch();

		} catch (SQLException ex) {
			logger.log(
					JalvoviaLogger.DEBUG,
					"LP: Error while inserting data in table : t_property_cultural");
			throw ex;
		} catch (Exception ex) {
			logger.log(
					JalvoviaLogger.DEBUG,
					"LP: Error while inserting data in table : t_property_cultural");
			throw ex;
		} finally {
			releaseJDBCResources(
					con,
					null,
					psmt);
		}
		return savedChild;
	}

	/**
	 * Loads one cultural item into the DTO's cultural entry, resolving the type, material,
	 * nomenclature, special feature and weight unit codes to names through left joins. The filter
	 * is on t_lost_prop_details.PROP_REG_NUM, the per-item serial written by
	 * saveLostPropertyMappingDetails. Because that filter sits in the WHERE clause, a cultural row
	 * without a details row is dropped despite the left join. The last matching row wins; an
	 * SQLException is logged.
	 */
	public LostPropertyBaseDto getCulturalPropertySearch(String lostNumber) {
		logger.log(JalvoviaLogger.INFO, "getCulturalPropertySearch(String lostNumber)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();
		try{
			con = this.getConnection();
	
			String query = "select l.PROP_REG_NUM,cp.TYPE_CD,pt.property,cp.ESTIMATED_VALUE,IFNULL(cp.MATERIAL,'')AS MATERIAL,mmu.measure_unit,  mat.cult_prop_mat," +
					"nomen.cultural_prop_name,spl.cultural_prop_feat,IFNULL(cp.NOMENCLATURE,'') AS  NOMENCLATURE,cp.PROP_HEIGHT,cp.PROP_DEPTH,cp.PROP_BREADTH,cp.WEIGHT,cp.AGE,cp.OTHER_NOMENCLATURE,IFNULL(cp.SPL_FEATURE_CD,''),  " +
					"cp.PHOTO_COLLECTED,cp.ASI_NUM,cp.INSURANCE_NUM,cp.INSURANCE_COMPANY,cp.LANG_CD,cp.ORIGINAL_RECORD,cp.RECORD_CREATED_ON,  cp.RECORD_CREATED_BY, cp.AGE_IN_AD_BC from t_property_cultural cp  left join m_property_type pt on pt.property_cd = cp.TYPE_CD and pt.LANG_CD = cp.LANG_CD " +
					" and pt.parent_cd = 10  left join m_cultural_property_material mat on cp.MATERIAL = mat.cult_prop_mat_cd and cp.LANG_CD = mat.LANG_CD" +
					"  left join m_cultural_property_name nomen on cp.NOMENCLATURE = nomen.cultural_prop_name_cd and cp.LANG_CD = nomen.LANG_CD " +
					" left join m_cult_prop_spl_feature spl    on cp.SPL_FEATURE_CD = spl.CULTURAL_PROP_FEATURE_CD and cp.LANG_CD = spl.LANG_CD" +
					" left join t_property_info tp on cp.PROP_REG_NUM = tp.PROP_REG_NUM  and cp.LANG_CD = tp.LANG_CD  " +
					"  left join t_lost_prop_details l on tp.PROP_REG_NUM = l.PROP_REG_NUM  left join m_measure_unit mmu on cp.WEIGHT_UNITS=mmu.measure_unit_cd and cp.lang_cd=mmu.lang_cd " +
					"  WHERE l.PROP_REG_NUM = ? and cp.LANG_CD = ? ";
			psmt = con.prepareStatement(query);
			psmt.setString(1, lostNumber);
			psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId ()));
	      
			rs = psmt.executeQuery();
	      while (rs.next()) {
	    	  lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().setLostPropertyNumber(rs.getString("PROP_REG_NUM"));
	    	  String culPropType = rs.getString("property");
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulturalPropertyTypeName(culPropType);
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulturalPropertyEstimatedValue(rs.getString("ESTIMATED_VALUE"));
	    	  String material = rs.getString("cult_prop_mat");
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulturalPropertyMaterialUsedName(material);
	    	  String nomen = rs.getString("cultural_prop_name");
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulturalPropertyNomenClature(nomen);
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulPropHeightBreadthDepth(rs.getInt("PROP_HEIGHT"));
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setDepth(rs.getInt("PROP_DEPTH"));
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setBreadth(rs.getInt("PROP_BREADTH"));
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulturalPropertyWeight(rs.getString("WEIGHT"));
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulturalPropertyAgeAdBc(rs.getInt("AGE"));
	    	  String spl = rs.getString("cultural_prop_feat");
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulturalPropertySpecialFeatures(spl);
	    	  String PhotoCollectd = rs.getString("PHOTO_COLLECTED");
	    	  // Y or N, in either case, maps to the char flag; any other value leaves the flag
	    	  // unchanged.
	    	  if("Y".equalsIgnoreCase(PhotoCollectd)){
	    		  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulPropIsPhotgraphedCollected('Y');
	    	  }
	    	  if("N".equalsIgnoreCase(PhotoCollectd)){
	    		  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulPropIsPhotgraphedCollected('N');
	    	  }
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulPropASICertificateNo(rs.getString("ASI_NUM"));
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulPropInsuranceCertificateNo(rs.getString("INSURANCE_NUM"));
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulpropInsuranceCompanyName(rs.getString("INSURANCE_COMPANY"));
	    	  
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setWeightUnits(rs.getString("measure_unit"));
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setAgeADBCunit(rs.getString("AGE_IN_AD_BC"));
	    	  
	    	  // A null or empty OTHER_NOMENCLATURE is normalised to the empty string.
	    	  if(rs.getString("OTHER_NOMENCLATURE") == null || "".equals(rs.getString("OTHER_NOMENCLATURE"))){
	    		  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setOtherNomenclatureDetails("");
		    	}else{
		    		lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setOtherNomenclatureDetails(rs.getString("OTHER_NOMENCLATURE"));
		    	}
	    	  
	      }
		    
	   }catch (SQLException ex) { 
			logger.log(JalvoviaLogger.INFO, ex);
			logger.log(JalvoviaLogger.ERROR, ex);
		}finally { 
			releaseJDBCResources(con, rs, psmt);  
		}
		
		return lostPropertyBaseDto;
		
	}
	/*
	 * saveDocumentBaseDto is used to save the child record of Document property 
	 * @Param is Connection, Document PropertyBaseDto
	 */
	public boolean saveDocumentBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category,POIDocumentDto poiDoc) throws SQLException, Exception{
		// Inserts the t_property_documents row of one document item under the current item serial,
		// used for both PROP_REG_NUM and PROP_DOC_SRNO. DOC_TYPE is bound as the text of the
		// numeric doc type id. Failures are logged with level 7 and rethrown; the return is always
		// false.
		logger.log(JalvoviaLogger.INFO, "saveDocumentBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category)");
		PreparedStatement psmt = null;
		boolean savedChild = false;
		String documentQuery = "insert into t_property_documents(PROP_REG_NUM,PROP_DOC_SRNO,DOC_TYPE,DOCUMENT_NUM,VALUE_LOST, LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM) values(?,?,?,?,?,?,?,?,?,'PS')";
		psmt = con.prepareStatement(documentQuery);

		try {
				psmt.setString( 1, lostPropertyBaseDto.getSerialNum());
				psmt.setString( 2, lostPropertyBaseDto.getSerialNum());
				psmt.setString( 3, String.valueOf(poiDoc.getDocTypeId()));
				psmt.setString( 4, poiDoc.getDocumentNo());
				psmt.setString( 5, poiDoc.getDocumentEstimatedValue());
				psmt.setInt(6, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
				psmt.setInt(7, 1);
				psmt.setDate(8, lostPropertyBaseDto.getCurrentDate());
				psmt.setString(9, lostPropertyBaseDto.getLoggedInUserDto().getUserName ());
				psmt.executeUpdate();
		} catch (SQLException e) {
			logger.log (7, "LP: Error while inserting data in table : t_property_documents");
			throw e;
		} catch (Exception e) {
			logger.log (7, "LP: Error while inserting data in table : t_property_documents");
			throw e;
		}finally { releaseJDBCResources(con, null, psmt);}
		return savedChild;
	}
	/**
	 * Loads one document item's type name, number and value into the DTO. All joins are inner, so
	 * a document row appears only with a matching property type, t_property_info row and details
	 * row in the same language. lostNumber is matched against the details table's per-item serial;
	 * the last row wins.
	 */
	public LostPropertyBaseDto getDocumentPropertySearch(String lostNumber) {
		logger.log(JalvoviaLogger.INFO, "getDocumentPropertySearch(String lostNumber)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();
		
		try{
			con = this.getConnection();
			String query = "select ti.prop_reg_num,d.prop_doc_srno,l.PROP_REG_NUM,m.PROPERTY_CD,d.doc_type,m.property,d.document_num,d.value_lost from t_property_documents d " +
			" inner join m_property_type m on m.PROPERTY_CD = d.doc_type and m.lang_cd = d.lang_cd " +
			" inner join t_property_info ti on ti.prop_reg_num = d.PROP_REG_NUM " +
				" and ti.lang_cd = d.LANG_CD " +
				" inner join t_lost_prop_details l on l.PROP_REG_NUM = ti.PROP_REG_NUM and " +
				" l.lang_cd = ti.lang_cd " + 
				" where  l.PROP_REG_NUM = ? and  " +
				"  d.lang_cd = ?";
						psmt = con.prepareStatement(query);
						psmt.setString(1, lostNumber);
						psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId ()));
			      
						rs = psmt.executeQuery();
			      while (rs.next()) {
			    	  lostPropertyBaseDto.getPropertyOfINterestDto().getPOIDocumentDto().setDocumentType(rs.getString("property"));
			    	  lostPropertyBaseDto.getPropertyOfINterestDto().getPOIDocumentDto().setDocumentNo(rs.getString("document_num"));
			    	  lostPropertyBaseDto.getPropertyOfINterestDto().getPOIDocumentDto().setDocumentEstimatedValue(rs.getString("value_lost"));		    	  
			      }
				    
			   }catch (SQLException ex) { 
					logger.log(JalvoviaLogger.INFO, ex);
					logger.log(JalvoviaLogger.ERROR, ex);
				}finally { 
			        
					try {
			    		   if (psmt != null){ psmt.close();}
			    		   if (rs != null) {  rs.close();}
			    	   } catch (SQLException e) {
			    		   logger.log(JalvoviaLogger.ERROR, e);
			    	   }
				}
				
		return lostPropertyBaseDto;
	}
	/**
	 * Inserts the t_property_electric_goods row of one electrical item under the current item
	 * serial. ITEM_NUMBER comes from getElectricalPropertyId, and TYPE_CD is bound as text from
	 * getPropertyIdType. Because RECORD_SYNC_FROM is 'PS', TYPE_CD, the twelfth column, is
	 * placeholder 11. Failures are logged and rethrown; the return is always false.
	 */
	public boolean saveElectricalBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category,POIElectrical poiElec) throws SQLException, Exception{
		logger.log(JalvoviaLogger.INFO, "saveElectricalBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category)");
		PreparedStatement psmt = null;
		boolean savedChild = false;
		String electricalQuery = "insert into t_property_electric_goods(PROP_REG_NUM,PROP_ELEC_SRNO,ITEM_NUMBER," +
				"QUANTITY,MAKE,VALUE_LOST, LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,TYPE_CD)" +
				"values(?,?,?,?,?,?,?,?,?,?,'PS',?)";
		psmt = con.prepareStatement(electricalQuery);
		
		try {
					psmt.setString( 1, lostPropertyBaseDto.getSerialNum());
					psmt.setString( 2, lostPropertyBaseDto.getSerialNum());
					psmt.setString( 3, poiElec.getElectricalPropertyId());
					psmt.setInt(4, poiElec.getElectricalQuantity());
					psmt.setString( 5, poiElec.getElectricalMake());
					psmt.setString( 6, poiElec.getElectricalEstimatedValues());
					psmt.setInt(7, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
					psmt.setInt(8, 1);
					psmt.setDate(9, lostPropertyBaseDto.getCurrentDate());
					psmt.setString(10, lostPropertyBaseDto.getLoggedInUserDto().getUserName ());
					psmt.setString(11, poiElec.getPropertyIdType());
					psmt.executeUpdate();
		} catch (SQLException e) {
			logger.log (7, "LP: Error while inserting data in table : t_property_electric_goods");
			throw e;
		} catch (Exception e) {
			logger.log (7, "LP: Error while inserting data in table : t_property_electric_goods");
			throw e;
		}finally { releaseJDBCResources(con, null, psmt);}

		return savedChild;
	}
	/**
	 * Loads one electrical item through inner joins on t_property_info, the details table and
	 * m_property_type, then loads its ID type rows. The PROP_REG_NUM of the last row read is
	 * passed on; with no rows it is null, and the ID list is replaced by an empty one.
	 */
	public LostPropertyBaseDto getElectricalBaseDtosearch(String lostNumber) {
		logger.log(JalvoviaLogger.INFO, "getElectricalBaseDtosearch(String lostNumber)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();

		try{
			con = this.getConnection();
			String query = "select e.PROP_REG_NUM,m.property,e.item_name,e.item_number,e.quantity,e.make,e.value_lost from t_property_electric_goods e  " +
					"INNER JOIN  t_property_info tp ON e.PROP_REG_NUM = tp.PROP_REG_NUM AND e.LANG_CD = tp.LANG_CD " +
					" INNER JOIN  t_lost_prop_details l ON l.PROP_REG_NUM = tp.PROP_REG_NUM AND l.LANG_CD = tp.LANG_CD " +
					"INNER JOIN m_property_type m ON m.property_cd = e.TYPE_CD AND m.LANG_CD=e.LANG_CD " +
					" WHERE  l.PROP_REG_NUM =  ? AND e.LANG_CD = ?";

			psmt = con.prepareStatement(query);
			psmt.setString(1, lostNumber);
			psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId ()));

			rs = psmt.executeQuery();
			String prop_reg_num = null;
			while (rs.next()) {
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical().setElectricalItemName(rs.getString("item_name"));
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical().setElectricalPropertyId(rs.getString("item_number"));
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical().setElectricalQuantity(rs.getInt("quantity"));
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical().setElectricalMake(rs.getString("make"));
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical().setElectricalEstimatedValues(rs.getString("value_lost"));
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical().setPropertyIdType(rs.getString("property"));
				prop_reg_num = rs.getString("PROP_REG_NUM");
			}
			// loadElectricMultipleIdType replaces the connection passed in with one from
			// getConnection before querying.
			loadElectricMultipleIdType(prop_reg_num, con, CCTNSAPP.getLoggedInUserDto().getLanguageId(), lostPropertyBaseDto);
			
		}catch (SQLException ex) { 
			logger.log(JalvoviaLogger.INFO, ex);
			logger.log(JalvoviaLogger.ERROR, ex);
		}finally {   releaseJDBCResources(con, rs, psmt);}
		return lostPropertyBaseDto;
	}
	/**
	 * Inserts the t_property_jewelry row of one jewelry item under the current item serial.
	 * TYPE_CD is the jewelry type parsed as an int, so non-numeric text throws
	 * NumberFormatException, and weight_UNITS takes getQuantityUnit. RECORD_SYNC_FROM is the
	 * literal 'PS' between placeholders 11 and 12. Failures are logged and rethrown; the return is
	 * always false.
	 */
	public boolean saveJewelryBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category,POIJewelryDto poiJew) throws SQLException, Exception{
		logger.log(JalvoviaLogger.INFO, "saveJewelryBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category)");
		PreparedStatement psmt = null;
		boolean savedChild = false;
		String jewelryQuery = "insert into t_property_jewelry(PROP_REG_NUM,PROP_JEWELRY_SRNO,QUANTITY," +
				"WEIGHT_GM,LOST_VALUE,DESCRIPTION ,LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,TYPE_CD,RECORD_SYNC_FROM,weight_UNITS)" +
				"values(?,?,?,?,?,?,?,?,?,?,?,'PS',?)";
		psmt = con.prepareStatement(jewelryQuery);

		try {
				psmt.setString( 1, lostPropertyBaseDto.getSerialNum());
				psmt.setString( 2,lostPropertyBaseDto.getSerialNum());
				psmt.setInt(3, poiJew.getJewelryQuantity());
				psmt.setString( 4, poiJew.getJewelryWeight());
				psmt.setString( 5, poiJew.getJewelryEstimatedValue());
				psmt.setString( 6, poiJew.getJewelryDescription());
				psmt.setInt(7,lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
				psmt.setInt(8, 1);
				psmt.setDate(9, lostPropertyBaseDto.getCurrentDate());
				psmt.setString( 10, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
				psmt.setInt(11, Integer.parseInt(poiJew.getJewelryType()));
				psmt.setInt( 12, poiJew.getQuantityUnit());
				psmt.executeUpdate();
		} catch (SQLException e) {
			logger.log (7, "LP: Error while inserting data in table : t_property_jewelry");
			throw e;
		} catch (Exception e) {
			logger.log (7, "LP: Error while inserting data in table : t_property_jewelry");
			throw e;
		}finally { releaseJDBCResources(con, null, psmt);  }
		return savedChild;
	}

	/**
	 * Inserts the t_property_currency header for one currency item, with the item serial as both
	 * PROP_CURR_SRNO and PROP_REG_NUM, then the matching detail row. The detail insert runs only
	 * if the header insert returned, because header failures are logged and rethrown first.
	 * Language and user come from CCTNSAPP's logged-in user, not from the DTO.
	 */
	private void saveCurrencyBaseDto(final Connection con, final LostPropertyBaseDto lostPropertyBaseDto,
			POICurrencyDto poicur) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO,
				"saveCurrencyBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto,String category)");
		PreparedStatement psmt = null;
		final String culturalPropertyQuery = "insert into  t_property_currency("
				+ "PROP_CURR_SRNO,LANG_CD,RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,"
				+ "PROP_REG_NUM,RECORD_SYNC_FROM) values(?,?,Now(),?,?,?,'PS')";
		psmt = con.prepareStatement(culturalPropertyQuery);
		try {
			psmt.setString(1, lostPropertyBaseDto.getSerialNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.setInt(4, 1);
			psmt.setString(5, lostPropertyBaseDto.getSerialNum());
			psmt.executeUpdate();
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.DEBUG, "LP: Error while inserting data in table : t_property_currency");
			throw ex;
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.DEBUG, "LP: Error while inserting data in table : t_property_currency");
			throw ex;
		} finally {
			this.releaseJDBCResources(con, null, psmt);
		}
		saveCurrencyDetBaseDto(con, lostPropertyBaseDto, poicur);
	}
	/**
	 * Inserts the t_property_currency_det row holding the item's estimated value, linked to its
	 * header through PROP_CURR_SRNO, which is the same item serial. PROP_SRNO also gets that
	 * serial. Always returns false; failures are logged and rethrown.
	 */
	private boolean saveCurrencyDetBaseDto(final Connection con, final LostPropertyBaseDto lostPropertyBaseDto,
			POICurrencyDto poiCur) throws SQLException, Exception {
		PreparedStatement psmt = null;
		boolean savedChild = false;
		final String culturalPropertyQuery = "insert into  t_property_currency_det("
				+ "PROP_SRNO,ESTIMATED_VALUE, ORIGINAL_RECORD,PROP_CURR_SRNO,LANG_CD,RECORD_CREATED_ON, "
				+ "RECORD_CREATED_BY,RECORD_SYNC_FROM) values(?,?,?,?,?,Now(),?,'PS')";
		psmt = con.prepareStatement(culturalPropertyQuery);
		try {
			psmt.setString(1, lostPropertyBaseDto.getSerialNum());
			psmt.setString(2, poiCur.getCurrencyEstimatedValue());
			psmt.setInt(3, 1);
			psmt.setString(4, lostPropertyBaseDto.getSerialNum());
			psmt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(6, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.executeUpdate();
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.DEBUG, "LP: Error while inserting data in table : t_property_currency_det");
			throw ex;
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.DEBUG, "LP: Error while inserting data in table : t_property_currency_det");
			throw ex;
		} finally {
			this.releaseJDBCResources(con, null, psmt);
		}
		return savedChild;
	}
	/**
	 * Loads one jewelry item's quantity, type name, weight, value, description and unit into the
	 * DTO. The type join is inner and limited to parent code 17. The other joins are left joins,
	 * but the WHERE filter on the details table's PROP_REG_NUM drops rows without a details row.
	 * The last row wins; an SQLException is logged.
	 */
	public LostPropertyBaseDto getJewelryBaseDtoSearch(String lostNumber) {
		logger.log(JalvoviaLogger.INFO, "getJewelryBaseDtoSearch(String lostNumber)");

		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();

		try {
			con = this.getConnection();
			final String query = "select j.QUANTITY,j.WEIGHT_GM,j.LOST_VALUE,mmu.measure_unit,j.DESCRIPTION,p.property,j.RECORD_CREATED_BY  from t_property_jewelry j "
					+ " inner join m_property_type p  on p.PROPERTY_CD=j.TYPE_CD and p.LANG_CD = j.LANG_CD "
					+ " left join t_property_info tp on tp.prop_reg_num = j.PROP_REG_NUM and tp.LANG_CD = j.LANG_CD "
					+ " left join t_lost_prop_details l on  l.PROP_REG_NUM = tp.PROP_REG_NUM AND l.LANG_CD = tp.LANG_CD "
					+ " left join  m_measure_unit mmu on j.weight_UNITS=mmu.measure_unit_cd and j.lang_cd=mmu.lang_cd "
					+ " where parent_cd = 17 " // 17 for jewelry
					+ " and j.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'"
					+ " and  l.PROP_REG_NUM = ?";

			psmt = con.prepareStatement(query);
			psmt.setString(1, lostNumber);

			rs = psmt.executeQuery();

			while (rs.next()) {
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto()
						.setJewelryQuantity(rs.getInt("QUANTITY"));
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto()
						.setJewelryType(rs.getString("property"));
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto()
						.setJewelryWeight(rs.getString("WEIGHT_GM"));
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto()
						.setJewelryEstimatedValue(rs.getString("LOST_VALUE"));
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto()
						.setJewelryDescription(rs.getString("DESCRIPTION"));
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto()
						.setQuantityUnits(rs.getString("measure_unit"));
			}

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			this.releaseJDBCResources(con, rs, psmt);
		}
		return lostPropertyBaseDto;
	}
	/**
	 * Inserts the t_property_others row of one other-property item under the current item serial.
	 * OTHER_TYPE_CD is the type id. OTHER_SUBTYPE_CD is the minor category parsed as an int, which
	 * throws NumberFormatException on null or non-numeric text. Failures are logged and rethrown;
	 * the return is always false.
	 */
	public boolean saveOtherPropertyBaseDto(final Connection con, final LostPropertyBaseDto lostPropertyBaseDto,
			final String category, POIOtherPropertyDto poiOtherProeprty) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO,
				"saveOtherPropertyBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category)");
		PreparedStatement psmt = null;
		boolean savedChild = false;
		final String otherQuery = "insert into t_property_others" + "(PROP_REG_NUM,PROP_OTHERS_SRNO,LOST_VALUE,"
				+ "OTHERS_DESC,LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,"
				+ "OTHER_TYPE_CD,OTHER_SUBTYPE_CD) values(?,?,?,?,?,?,?,?,'PS',?,?)";
		psmt = con.prepareStatement(otherQuery);
		try {
			psmt.setString(1, lostPropertyBaseDto.getSerialNum());
			psmt.setString(2, lostPropertyBaseDto.getSerialNum());
			psmt.setString(3, poiOtherProeprty.getOtherPropertyEstimatedValue());
			psmt.setString(4, poiOtherProeprty.getOtherPropertyDescription());
			psmt.setInt(5, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setInt(6, 1);
			psmt.setDate(7, lostPropertyBaseDto.getCurrentDate());
			psmt.setString(8, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
			psmt.setInt(9, poiOtherProeprty.getOtherTypePropertyId());
			psmt.setInt(10, Integer.parseInt(poiOtherProeprty.getOtherMinorCategory()));
			psmt.executeUpdate();
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.DEBUG, "LP: Error while inserting data in table : t_property_others");
			throw ex;
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.DEBUG, "LP: Error while inserting data in table : t_property_others");
			throw ex;
		} finally {
			this.releaseJDBCResources(con, null, psmt);
		}

		return savedChild;

	}
	/**
	 * Loads one other-property item. CODE_TYPE is the type name from m_parentcode rows with
	 * MAJOR_PROPERTY 0, and PROPERTY is the subtype name under that parent. As in the other item
	 * searches, the WHERE filter on the details table turns the left joins into a required match.
	 * The last row wins.
	 */
	public LostPropertyBaseDto getOtherPropertySearch(String lostNumber) {
		logger.log(JalvoviaLogger.INFO, "getOtherPropertySearch(String lostNumber)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();

		try {
			con = this.getConnection();
			final String query = " select pa.CODE_TYPE, m.PROPERTY,p.LOST_VALUE,p.RECOVERED_VALUE,p.OTHERS_DESC from t_property_others p "
					+ " left join t_property_info tp on  tp.prop_reg_num = p.PROP_REG_NUM and tp.LANG_CD = p.LANG_CD "
					+ " left join t_lost_prop_details l on l.PROP_REG_NUM = tp.PROP_REG_NUM and l.LANG_CD = p.LANG_CD "
					+ " left join m_parentcode pa on pa.PARENT_CD = p.Other_TYPE_CD and pa.MAJOR_PROPERTY = 0 and pa.lang_cd = p.lang_cd "
					+ " left join M_PROPERTY_TYPE m on m.PROPERTY_CD = p.OTHER_SUBTYPE_CD and m.PARENT_CD = pa.PARENT_CD and m.LANG_CD = p.LANG_CD "
					+ " where l.PROP_REG_NUM = ? and p.LANG_CD = '"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' ";

			psmt = con.prepareStatement(query);
			psmt.setString(1, lostNumber);

			rs = psmt.executeQuery();
			while (rs.next()) {

				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIOtherPropertyDto()
						.setOtherType(rs.getString("CODE_TYPE"));
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIOtherPropertyDto()
						.setOtherPropertyEstimatedValue(rs.getString("LOST_VALUE"));
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIOtherPropertyDto()
						.setOtherPropertyDescription(rs.getString("OTHERS_DESC"));
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIOtherPropertyDto()
						.setOtherMinorCategory(rs.getString("PROPERTY"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			this.releaseJDBCResources(con, rs, psmt);
		}
		return lostPropertyBaseDto;
	}
	/**
	 * Loads a currency item's estimated value by joining the detail, the header and the details
	 * table on the per-item serial. Unlike the other searches it applies no language filter. If
	 * several rows match, the last value read remains.
	 */
	public LostPropertyBaseDto getCurrency(String lostNumber) {
		logger.log(JalvoviaLogger.INFO, "getOtherPropertySearch(String lostNumber)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();

		try {
			con = this.getConnection();

			final String query = "select estimated_value from t_property_currency_det tc "
					+ " inner join t_property_currency c on  c.prop_curr_srno = tc.PROP_CURR_SRNO "
					+ " inner join t_lost_prop_details l on  l.prop_reg_num = c.prop_reg_num " + " where l.prop_reg_num = ?";

			psmt = con.prepareStatement(query);
			psmt.setString(1, lostNumber);
			rs = psmt.executeQuery();
			while (rs.next()) {
				lostPropertyBaseDto.getPropertyOfINterestDto().getpOICurrencyDto()
						.setCurrencyEstimatedValue(rs.getString("ESTIMATED_VALUE"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			this.releaseJDBCResources(con, rs, psmt);
		}
		return lostPropertyBaseDto;
	}
	/**
	 * Searches registrations with optional filters and returns one summary DTO per row, newest
	 * first. Each non-empty text filter appends a condition and adds its value to arrList in the
	 * same order as the placeholders, and the language id always comes last, so the loop below
	 * binds them by position. Example: GD number 45 plus a from date, with other filters empty and
	 * a null category, binds %45%, the from date and the language id as parameters 1 to 3. A null
	 * text filter throws NullPointerException at equals.
	 */
	public List<LostPropertyBaseDto> getLostRegSearch(final String fromDate, final String toDate, final String gdNumber,
			final String missingPlace, final String PropertyCategoryKey) {
		logger.log(JalvoviaLogger.INFO,
				"getLostRegSearch(String fromDate, String toDate, String PersonName, String middleName, String lastName,String lostRegistrationNumber)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		// Both dates are converted before their filters are checked; they are bound only when
		// their text is non-empty.
		final Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		final Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
		final List<LostPropertyBaseDto> BaseDtoList = new ArrayList<LostPropertyBaseDto>();
		final List<Object> arrList = new ArrayList<Object>();
		try {
			con = this.getConnection();
			String query = "select l.LOST_PROP_REG_NUM,l.ENQ_REP_STATUS,l.ENQ_DETAILS,l.reg_year,"
					+ "l.RECORD_CREATED_ON,ifnull(p.FIRST_NAME,'') as FIRST_NAME,ifnull(p.MIDDLE_NAME,'') as MIDDLE_NAME,ifnull(p.LAST_NAME,'') as LAST_NAME "
					+ "from t_lost_property_registration l ,t_person_info p "
					+ "where  l.COMPLAINANT_CD=p.PERSON_CODE";

			if (!gdNumber.equals("")) {
				// Matches within the last three characters of gd_num, the same part
				// getPropertyCategorySearch shows.
				query += " AND substr(l.gd_num,length(l.gd_num)-2,3) like ? ";
				final String likeStr = "%" + gdNumber + "%";
				arrList.add(likeStr);
			}

			if (!fromDate.equals("")) {
				query += " AND date(l.RECORD_CREATED_ON) >=? ";

				arrList.add(fromDateSearch);
			}

			if (!toDate.equals("")) {
				query += " AND date(l.RECORD_CREATED_ON) <=? ";

				arrList.add(toDateSearch);
			}

			if (!missingPlace.equals("")) {
				query += " AND l.lost_place like ? ";
				final String likestr1 = "%" + missingPlace + "%";
				arrList.add(likestr1);
			}

			// The category filter treats null, not the empty string, as no filter.
			if (PropertyCategoryKey != null) {
				query += " AND l.prop_type_cd=? ";
				final String likestr2 = PropertyCategoryKey;
				arrList.add(likestr2);
			}

			// for EO
			if (!CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(7)
					&& !CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)) {
				// Users holding neither role code 7 nor 2 see only registrations assigned to their
				// staff code or created by them. These two values are written into the SQL text
				// rather than bound.
				query += " and (l.EO_CD='" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd()
						+ "' or l.RECORD_CREATED_BY = '" + CCTNSAPP.getLoggedInUserDto().getUserName() + "') ";
			}

			query += " and l.lang_cd = p.lang_cd and p.lang_cd =? ORDER BY l.RECORD_CREATED_ON DESC";
			final int languageId = CCTNSAPP.getLoggedInUserDto().getLanguageId();
			arrList.add(languageId);
			smt = con.prepareStatement(query);
			for (int i = 0; i < arrList.size(); i++) {

				smt.setObject(i + 1, arrList.get(i));
			}
			rs = smt.executeQuery();

			while (rs.next()) {
				final LostPropertyBaseDto BaseDto = new LostPropertyBaseDto();

				BaseDto.setNum(rs.getString("LOST_PROP_REG_NUM"));
				BaseDto.setLpRegyear(rs.getString("reg_year"));
				BaseDto.setLostDate(rs.getString("RECORD_CREATED_ON"));
				// The three name parts are IFNULL-guarded, so a missing middle name leaves two
				// spaces between first and last name.
				final String fullName = rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " "
						+ rs.getString("LAST_NAME");
				BaseDto.setFirstMiddleLastName(fullName);
				// Registration type 7 selects other-case type 9 in the lookup, which runs on the
				// search connection while this result set is still open.
				final String linkedToFirNo = isRegistrationModuleLinkedTOFIR(BaseDto.getNum(),
						CCTNSAPP.getLoggedInUserDto().getLanguageId(), con, BaseDto, 7);
				// Status priority: a FIR link wins. Otherwise a non-empty ENQ_DETAILS gives
				// submitted status 1 for Y and 2 for N, with no status key for any other value. An
				// empty ENQ_DETAILS gives the assigned status.
				if (linkedToFirNo != null && !linkedToFirNo.isEmpty()) {
					BaseDto.setStatusKey("LP_FIR_STATUS_LINKED");
					BaseDto.setLinkedRegNo(linkedToFirNo);
				} else {
					if(rs.getString("ENQ_DETAILS") != null && !rs.getString("ENQ_DETAILS").isEmpty()){
						
						if("Y".equalsIgnoreCase(rs.getString("ENQ_REP_STATUS"))){
							BaseDto.setStatusKey("LP_STATUS_ER_SUBMITTED_1");
						}else if("N".equalsIgnoreCase(rs.getString("ENQ_REP_STATUS"))){
							BaseDto.setStatusKey("LP_STATUS_ER_SUBMITTED_2");
						}
						
					}else{
						BaseDto.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
					}
					
				}
				BaseDtoList.add(BaseDto);

			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return BaseDtoList;
	}
	/**
	 * Runs the given SQL text as a query and prints the first four columns of every row; nothing
	 * is returned. A query with fewer than four columns, or any other failure, is logged and
	 * swallowed.
	 */
	public void searchLostProperty(String sqlQuery) {
		logger.log(JalvoviaLogger.INFO, "searchLostProperty(String sqlQuery)");
		PreparedStatement smtforSearchLostProp = null;
		ResultSet rsForLP = null;
		Connection con = null;
		con = this.getConnection();
		try {
			smtforSearchLostProp = con.prepareStatement(sqlQuery);
			rsForLP = smtforSearchLostProp.executeQuery();

			while (rsForLP.next()) {
				System.out.print("rsForLP.getString(1):" + rsForLP.getString(1) + "rsForLP.getString(2):"
						+ rsForLP.getString(2) + "rsForLP.getString(3):" + rsForLP.getString(3)
						+ "rsForLP.getString(4):" + rsForLP.getString(4));

			}

		} catch (Exception e) {
			logger.log(JalvoviaLogger.INFO, e);
		} finally {

			this.releaseJDBCResources(con, rsForLP, smtforSearchLostProp);
		}

	}

	/**
	 * 
	 * Saving POI-details.
	 * 
	 * @param con
	 * @param lostPropertyBaseDto
	 * @return boolean
	 * @throws SQLException
	 * @throws Exception
	 */
	public boolean saveLostPrpertyInfo(final Connection con, final LostPropertyBaseDto lostPropertyBaseDto) throws SQLException,Exception {
        
		// Walks the item lists in a fixed order (currency, cultural, document, electrical,
		// jewelry, other), with one counter shared by all six loops. Only the first item overall
		// draws the registration number and writes the complainant, mobiles, addresses and
		// registration row; later items reuse that number. Example: one jewelry and two other
		// items give three t_property_info rows with their own serials, and the complainant is
		// written during the jewelry item. With all lists empty, nothing is inserted and the
		// method returns true.
		logger.log(JalvoviaLogger.INFO, "SaveLostPrpertyInfo(Connection con, LostPropertyBaseDto lostPropertyBaseDto)");
		
		PreparedStatement pst = null;
		String lostPropertyRegNum = null;
		int count = 0;
		try {
			String query = "insert into t_property_info(prop_reg_num,lang_cd,state_cd,district_cd, ps_cd,reg_year,gd_num,property_type_cd,property_belongs_to_srno,record_created_on, record_created_by,original_record,lp_reg_num,RECORD_SYNC_FROM,PROP_SUBTYPE_CD,VALUE,PROPERTY_DESC) "
					+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,'PS',?,?,?)";
			// One prepared statement is reused for every item; all 16 parameters are set anew
			// before each executeUpdate.
			pst = con.prepareStatement(query);
			
			if (!lostPropertyBaseDto.getPropertyOfINterestDto().getPoiCurrencyDtoList().isEmpty() && lostPropertyBaseDto.getPropertyOfINterestDto().getPoiCurrencyDtoList().size() > 0) {
				List<POICurrencyDto> poiCurrencyDtoList = lostPropertyBaseDto.getPropertyOfINterestDto().getPoiCurrencyDtoList();// Currency

				for (POICurrencyDto poiCurrencyDto : poiCurrencyDtoList) {
					String propertyTypeCode = poiCurrencyDto.getPropertyOfCategory();
					// The category code is the map key whose value equals the item's category
					// text. It must parse as an int for the serial request and for
					// PROPERTY_TYPE_CD.
					String propertyCategory = new ViewUtils().getKeyForValue(lostPropertyBaseDto.getPropertyPOICategoriesMap(), propertyTypeCode);
					// Setting it on the shared details DTO is what makes saveLostPropertyDto and
					// saveLostPropertyMappingDetails store this item's category.
					lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().setPropertyCategory(propertyCategory);
					
					String commonCode=new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),Integer.parseInt(propertyCategory),con);
					// Each item gets its own serial from getPropertyInfoCode. The category,
					// enquiry, mapping and file inserts that follow read it from the DTO, so it
					// must be set before them.
					lostPropertyBaseDto.setSerialNum(commonCode);
					
					// count is 0 only for the first item of the whole walk, so later items keep
					// the same registration number.
					if(count==0){
					lostPropertyRegNum=new JALVOVIANumberGeneratorBo().getLostPropertyCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con);
					}
					lostPropertyBaseDto.setLostPropertyRegNum(lostPropertyRegNum);

					pst.setString(1, lostPropertyBaseDto.getSerialNum());
					pst.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
					pst.setInt(3, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
					pst.setInt(4, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
					pst.setInt(5, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					pst.setInt(6, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
					pst.setBigDecimal(7, new BigDecimal(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getGdNumber()));
					pst.setInt(8, Integer.parseInt(propertyCategory));
					pst.setString(9, lostPropertyBaseDto.getSerialNum());
					pst.setDate(10, lostPropertyBaseDto.getCurrentDate());
					pst.setString(11, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
					pst.setInt(12, 1);
					pst.setString(13, lostPropertyBaseDto.getLostPropertyRegNum());
					// PROP_SUBTYPE_CD and PROPERTY_DESC are left NULL here, and VALUE gets the
					// item's estimated value as text.
					pst.setNull(14, java.sql.Types.INTEGER);
					pst.setString(15, poiCurrencyDto.getCurrencyEstimatedValue());
					pst.setNull(16, java.sql.Types.VARCHAR);

					pst.executeUpdate();
					
					// The child row is written before the complainant rows, so for the first item
					// it exists before the registration row.
					saveCurrencyBaseDto(con, lostPropertyBaseDto, poiCurrencyDto);
					// The complainant and registration inserts run here, after the first item's
					// own rows, because saveLostPropertyDto needs the registration number and
					// category set above.
					if(count==0){
						personalInfoSave(con, lostPropertyBaseDto);
						saveMultipleMobileNumbers(lostPropertyBaseDto, con);
						addressInfoSave(con, lostPropertyBaseDto);
						saveLostPropertyDto(con, lostPropertyBaseDto);
						}
					// Enquiry and mapping rows are written for every item, each carrying the item
					// serial and the shared registration number.
					saveLostPropertyEnqiryOfficeDetails(con, lostPropertyBaseDto, poiCurrencyDto);
					 saveLostPropertyMappingDetails( con,  lostPropertyBaseDto, poiCurrencyDto);
					
				// Item files are numbered under the registration number and tagged with the item
				// serial.
				uploadedFileListForLP(poiCurrencyDto.getCurrencyFileUploadDtoList(),con,lostPropertyBaseDto);
				count++;
				}
			}
			
			
			if (!lostPropertyBaseDto.getPropertyOfINterestDto().getCulturalPropertyDtoList().isEmpty() && lostPropertyBaseDto.getPropertyOfINterestDto().getCulturalPropertyDtoList().size() > 0) {
				List<CulturalPropertyDto> poiCulturalDtoList = lostPropertyBaseDto.getPropertyOfINterestDto().getCulturalPropertyDtoList();// cultural

				for (CulturalPropertyDto poiCulturalDto : poiCulturalDtoList) {
					String propertyTypeCode = poiCulturalDto.getPropertyOfCategory();
					String propertyCategory = new ViewUtils().getKeyForValue(lostPropertyBaseDto.getPropertyPOICategoriesMap(), propertyTypeCode);
					lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().setPropertyCategory(propertyCategory);
					String commonCode=new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),Integer.parseInt(propertyCategory),con);
					lostPropertyBaseDto.setSerialNum(commonCode);
					
					// The cultural loop continues the shared count, so if currency items came
					// first it skips the registration-number and complainant steps.
					if(count==0){
						lostPropertyRegNum=new JALVOVIANumberGeneratorBo().getLostPropertyCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con);
						}
					lostPropertyBaseDto.setLostPropertyRegNum(lostPropertyRegNum);
					
					pst.setString(1, lostPropertyBaseDto.getSerialNum());
					pst.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
					pst.setInt(3, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
					pst.setInt(4, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
					pst.setInt(5, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					pst.setInt(6, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
					pst.setBigDecimal(7, new BigDecimal(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getGdNumber()));
					pst.setInt(8, Integer.parseInt(propertyCategory));
					pst.setString(9, lostPropertyBaseDto.getSerialNum());
					pst.setDate(10, lostPropertyBaseDto.getCurrentDate());
					pst.setString(11, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
					pst.setInt(12, 1);
					pst.setString(13, lostPropertyBaseDto.getLostPropertyRegNum());
					pst.setNull(14, java.sql.Types.INTEGER);
					pst.setString(15, poiCulturalDto.getCulturalPropertyEstimatedValue());
					pst.setNull(16, java.sql.Types.VARCHAR);
					pst.executeUpdate();
					
					// Same steps as the currency loop; the cultural child insert also receives the
					// category code.
					saveCulturalPropertyBaseDto(con, lostPropertyBaseDto, propertyCategory, poiCulturalDto);
					if(count==0){
						personalInfoSave(con, lostPropertyBaseDto);
						saveMultipleMobileNumbers(lostPropertyBaseDto, con);
						addressInfoSave(con, lostPropertyBaseDto);
						saveLostPropertyDto(con, lostPropertyBaseDto);
						}
					saveLostPropertyEnqiryOfficeDetails(con, lostPropertyBaseDto, poiCulturalDto);
					 saveLostPropertyMappingDetails( con,  lostPropertyBaseDto, poiCulturalDto);
				uploadedFileListForLP(poiCulturalDto.getCulturePropertyFileUploadDtoList(),con,lostPropertyBaseDto);
					count++;
				}
			}

			if (!lostPropertyBaseDto.getPropertyOfINterestDto().getDocumentPropertyDtoList().isEmpty() && lostPropertyBaseDto.getPropertyOfINterestDto().getDocumentPropertyDtoList().size() > 0) {
				List<POIDocumentDto> pOIDocumentDtolist = lostPropertyBaseDto.getPropertyOfINterestDto().getDocumentPropertyDtoList();// document

				for (POIDocumentDto pOIDocumentDto : pOIDocumentDtolist) {
					String propertyTypeCode = pOIDocumentDto.getPropertyOfCategory();
					String propertyCategory = new ViewUtils().getKeyForValue(lostPropertyBaseDto.getPropertyPOICategoriesMap(), propertyTypeCode);
					lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().setPropertyCategory(propertyCategory);
					String commonCode=new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),Integer.parseInt(propertyCategory),con);
					lostPropertyBaseDto.setSerialNum(commonCode);
					
					if(count==0){
						lostPropertyRegNum=new JALVOVIANumberGeneratorBo().getLostPropertyCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con);
						}
					lostPropertyBaseDto.setLostPropertyRegNum(lostPropertyRegNum);
					
					pst.setString(1, lostPropertyBaseDto.getSerialNum());
					pst.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
					pst.setInt(3, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
					pst.setInt(4, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
					pst.setInt(5, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					pst.setInt(6, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
					pst.setBigDecimal(7, new BigDecimal(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getGdNumber()));
					pst.setInt(8, Integer.parseInt(propertyCategory));
					pst.setString(9, lostPropertyBaseDto.getSerialNum());
					pst.setDate(10, lostPropertyBaseDto.getCurrentDate());
					pst.setString(11, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
					pst.setInt(12, 1);
					pst.setString(13, lostPropertyBaseDto.getLostPropertyRegNum());
					pst.setNull(14, java.sql.Types.INTEGER);
					pst.setString(15, pOIDocumentDto.getDocumentEstimatedValue());
					pst.setNull(16, java.sql.Types.VARCHAR);
					pst.executeUpdate();
					
					// Document items follow the same sequence, with the document child insert.
					saveDocumentBaseDto(con, lostPropertyBaseDto, propertyCategory, pOIDocumentDto);
					if(count==0){
						personalInfoSave(con, lostPropertyBaseDto);
						saveMultipleMobileNumbers(lostPropertyBaseDto, con);
						addressInfoSave(con, lostPropertyBaseDto);
						saveLostPropertyDto(con, lostPropertyBaseDto);
						}
					saveLostPropertyEnqiryOfficeDetails(con, lostPropertyBaseDto, pOIDocumentDto);
					 saveLostPropertyMappingDetails( con,  lostPropertyBaseDto, pOIDocumentDto);
					 uploadedFileListForLP(pOIDocumentDto.getDocumentPropertyFileUploadDtoList(),con,lostPropertyBaseDto);
					count++;
				}
			}

			if (!lostPropertyBaseDto.getPropertyOfINterestDto().getElectricalPropertyDtoList().isEmpty() && lostPropertyBaseDto.getPropertyOfINterestDto().getElectricalPropertyDtoList().size() > 0) {
				List<POIElectrical> pOIElectricalDtolist = lostPropertyBaseDto.getPropertyOfINterestDto().getElectricalPropertyDtoList();

				for (POIElectrical pOIElectricalDto : pOIElectricalDtolist) {
					String propertyTypeCode = pOIElectricalDto.getPropertyOfCategory();
					String propertyCategory = new ViewUtils().getKeyForValue(lostPropertyBaseDto.getPropertyPOICategoriesMap(), propertyTypeCode);
					lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().setPropertyCategory(propertyCategory);
					String commonCode=new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),Integer.parseInt(propertyCategory),con);
					lostPropertyBaseDto.setSerialNum(commonCode);
					
					if(count==0){
						lostPropertyRegNum=new JALVOVIANumberGeneratorBo().getLostPropertyCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con);
						}
					lostPropertyBaseDto.setLostPropertyRegNum(lostPropertyRegNum);
					
					pst.setString(1, lostPropertyBaseDto.getSerialNum());
					pst.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
					pst.setInt(3, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
					pst.setInt(4, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
					pst.setInt(5, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					pst.setInt(6, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
					pst.setBigDecimal(7, new BigDecimal(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getGdNumber()));
					pst.setInt(8, Integer.parseInt(propertyCategory));
					pst.setString(9, lostPropertyBaseDto.getSerialNum());
					pst.setDate(10, lostPropertyBaseDto.getCurrentDate());
					pst.setString(11, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
					pst.setInt(12, 1);
					pst.setString(13, lostPropertyBaseDto.getLostPropertyRegNum());
					pst.setNull(14, java.sql.Types.INTEGER);
					pst.setString(15, pOIElectricalDto.getElectricalEstimatedValues());
					pst.setNull(16, java.sql.Types.VARCHAR);
					pst.executeUpdate();
					saveElectricalBaseDto(con, lostPropertyBaseDto, propertyCategory, pOIElectricalDto);
					
					if(count==0){
						personalInfoSave(con, lostPropertyBaseDto);
						saveMultipleMobileNumbers(lostPropertyBaseDto, con);
						addressInfoSave(con, lostPropertyBaseDto);
						saveLostPropertyDto(con, lostPropertyBaseDto);
						}
					saveLostPropertyEnqiryOfficeDetails(con, lostPropertyBaseDto, pOIElectricalDto);
					 saveLostPropertyMappingDetails( con,  lostPropertyBaseDto, pOIElectricalDto);
					// After the mapping row, ID rows are written from the electrical DTO held on
					// the base DTO's item-of-interest entry, not from the loop item, and keyed by
					// this item's serial.
					saveMultipleElectricalIdType(lostPropertyBaseDto, con);
					uploadedFileListForLP(pOIElectricalDto.getElectricalPropertyFileUploadDtoList(),con,lostPropertyBaseDto);
					count++;
				}
			}

			if (!lostPropertyBaseDto.getPropertyOfINterestDto().getJewelryPropertyDtoList().isEmpty() && lostPropertyBaseDto.getPropertyOfINterestDto().getJewelryPropertyDtoList().size() > 0) {
				List<POIJewelryDto> pOIJewelryDtolist = lostPropertyBaseDto.getPropertyOfINterestDto().getJewelryPropertyDtoList();// jewelry

				for (POIJewelryDto pOIJewelryDto : pOIJewelryDtolist) {
					String propertyTypeCode = pOIJewelryDto.getPropertyOfCategory();
					String propertyCategory = new ViewUtils().getKeyForValue(lostPropertyBaseDto.getPropertyPOICategoriesMap(), propertyTypeCode);
					lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().setPropertyCategory(propertyCategory);
					String commonCode=new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),Integer.parseInt(propertyCategory),con);
					lostPropertyBaseDto.setSerialNum(commonCode);
					
					if(count==0){
						lostPropertyRegNum=new JALVOVIANumberGeneratorBo().getLostPropertyCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con);
						}
					lostPropertyBaseDto.setLostPropertyRegNum(lostPropertyRegNum);
					pst.setString(1, lostPropertyBaseDto.getSerialNum());
					pst.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
					pst.setInt(3, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
					pst.setInt(4, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
					pst.setInt(5, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					pst.setInt(6, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
					pst.setBigDecimal(7, new BigDecimal(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getGdNumber()));
					pst.setInt(8, Integer.parseInt(propertyCategory));
					pst.setString(9, lostPropertyBaseDto.getSerialNum());
					pst.setDate(10, lostPropertyBaseDto.getCurrentDate());
					pst.setString(11, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
					pst.setInt(12, 1);
					pst.setString(13, lostPropertyBaseDto.getLostPropertyRegNum());
					pst.setNull(14, java.sql.Types.INTEGER);
					pst.setString(15, pOIJewelryDto.getJewelryEstimatedValue());
					pst.setNull(16, java.sql.Types.VARCHAR);
					pst.executeUpdate();
					
					// Jewelry items follow the same sequence, with their files taken from
					// getOtherJewelryFileUploadDtoList.
					saveJewelryBaseDto(con, lostPropertyBaseDto, propertyCategory, pOIJewelryDto);
					if(count==0){
						personalInfoSave(con, lostPropertyBaseDto);
						saveMultipleMobileNumbers(lostPropertyBaseDto, con);
						addressInfoSave(con, lostPropertyBaseDto);
						saveLostPropertyDto(con, lostPropertyBaseDto);
						}
					saveLostPropertyEnqiryOfficeDetails(con, lostPropertyBaseDto, pOIJewelryDto);
					 saveLostPropertyMappingDetails( con,  lostPropertyBaseDto, pOIJewelryDto);
					 uploadedFileListForLP(pOIJewelryDto.getOtherJewelryFileUploadDtoList(),con,lostPropertyBaseDto);
					count++;
				}
			}

			if (!lostPropertyBaseDto.getPropertyOfINterestDto().getPoiOtherPropertyDtoList().isEmpty() && lostPropertyBaseDto.getPropertyOfINterestDto().getPoiOtherPropertyDtoList().size() > 0) {
				List<POIOtherPropertyDto> pOIOtherPropertyDto = lostPropertyBaseDto.getPropertyOfINterestDto().getPoiOtherPropertyDtoList();// other

				for (POIOtherPropertyDto pOIOtherPrepertyDto : pOIOtherPropertyDto) {
					String propertyTypeCode = pOIOtherPrepertyDto.getPropertyOfCategory();
					String propertyCategory = new ViewUtils().getKeyForValue(lostPropertyBaseDto.getPropertyPOICategoriesMap(), propertyTypeCode);
					lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().setPropertyCategory(propertyCategory);
					
					String commonCode=new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),Integer.parseInt(propertyCategory),con);
					lostPropertyBaseDto.setSerialNum(commonCode);
					
					if(count==0){
						lostPropertyRegNum=new JALVOVIANumberGeneratorBo().getLostPropertyCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con);
						}
					lostPropertyBaseDto.setLostPropertyRegNum(lostPropertyRegNum);
					
					pst.setString(1, lostPropertyBaseDto.getSerialNum());
					pst.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
					pst.setInt(3, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
					pst.setInt(4, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
					pst.setInt(5, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					pst.setInt(6, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
					pst.setBigDecimal(7, new BigDecimal(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getGdNumber()));
					pst.setInt(8, Integer.parseInt(propertyCategory));
					pst.setString(9, lostPropertyBaseDto.getSerialNum());
					pst.setDate(10, lostPropertyBaseDto.getCurrentDate());
					pst.setString(11, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
					pst.setInt(12, 1);
					pst.setString(13, lostPropertyBaseDto.getLostPropertyRegNum());
					pst.setNull(14, java.sql.Types.INTEGER);
					pst.setString(15, pOIOtherPrepertyDto.getOtherPropertyEstimatedValue());
					pst.setNull(16, java.sql.Types.VARCHAR);
					pst.executeUpdate();
					
					// Other-property items close the walk with the same sequence.
					saveOtherPropertyBaseDto(con, lostPropertyBaseDto, propertyCategory, pOIOtherPrepertyDto);
					if(count==0){
						personalInfoSave(con, lostPropertyBaseDto);
						saveMultipleMobileNumbers(lostPropertyBaseDto, con);
						addressInfoSave(con, lostPropertyBaseDto);
						saveLostPropertyDto(con, lostPropertyBaseDto);
						}
					saveLostPropertyEnqiryOfficeDetails(con, lostPropertyBaseDto, pOIOtherPrepertyDto);
					 saveLostPropertyMappingDetails( con,  lostPropertyBaseDto, pOIOtherPrepertyDto);
					 uploadedFileListForLP(pOIOtherPrepertyDto.getOtherPropertyFileUploadDtoList(),con,lostPropertyBaseDto);
					count++;
				}
			}

		} catch (SQLException ex) {
			// The trace is printed and a message logged before rethrowing, so the calling save
			// method can roll back.
			System.out.println("saveLostPrpertyInfo error"+getStackTraceDetail(ex));
			logger.log(JalvoviaLogger.DEBUG, "LP: Error while inserting data in table : t_property_info");
			throw ex;
		} catch (Exception ex) {
			System.out.println("saveLostPrpertyInfo error"+getStackTraceDetail(ex));
			logger.log(JalvoviaLogger.DEBUG, "LP: Error while inserting data in table : t_property_info");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, pst);
		}
		return true;
	}

	/*
	 * FOR CHECKING GD NUMBER EXIST OR NOT
	 */
	public boolean isGDNumExistsOrNot(String gdNum) {
		// Reports whether any t_gd_entry row has characters of gd_num, from position 16 for up to
		// 18 characters, equal to gdNum. Any error is logged and reported as false, the same
		// result as no match.
		logger.log(JalvoviaLogger.INFO, "isGDNumExistsOrNot(String gdNum)");
		boolean flag = false;
		PreparedStatement smtforGdExistence = null;
		ResultSet rsforGdExistence = null;
		Connection con = null;
		con = getConnection();
		
		String gdNumber = gdNum;
		String query =  "select gd_subject, gd_num from t_gd_entry t where  substring(gd_num, 16, 18) = ? ";
		try {
			smtforGdExistence = con.prepareStatement(query); 
			smtforGdExistence.setString(1, gdNumber);
			rsforGdExistence  = smtforGdExistence.executeQuery();
			if (rsforGdExistence.next())
				flag = true;
			
		} catch (Exception e) {
			logger.log(JalvoviaLogger.INFO, e);
			
		} finally {
			releaseJDBCResources(con, rsforGdExistence, smtforGdExistence);
		}
		return flag;
	}
	/*
	 * Get List of All Lost Property
	 */
	@SuppressWarnings("resource")
	public List<LostPropertyBaseDto> getLostPropertySearch() {
		// Lists every registration in the user's language with the complainant name and a status
		// key, newest first. Users holding neither role code 7 nor 2 get an extra condition
		// limiting rows to their staff code or their own records. Placeholders are numbered
		// language first, then staff code and user name only when that condition was added. Errors
		// are logged and the rows read so far are returned.
		logger.log(JalvoviaLogger.INFO, "getLostPropertySearch()");

		Connection con = null;
		PreparedStatement psmt = null;
		String query="";
		boolean restrictToUser = false;
		ResultSet rs = null;
		List<LostPropertyBaseDto> lostPropDtoLst = new ArrayList<LostPropertyBaseDto>();
		try {
			con = getConnection();
            
			// users without role 7 or 2 only see their own registrations
			if(!CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(7) && !CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2))
			{
				query =
				" and (l.EO_CD=? or l.RECORD_CREATED_BY = ?) ";
				restrictToUser = true;
			}
			String query1 =
					"select l.LOST_PROP_REG_NUM,l.ENQ_REP_STATUS,l.ENQ_DETAILS,l.reg_year,l.RECORD_CREATED_ON,ifnull(p.FIRST_NAME,'') as FIRST_NAME,ifnull(p.MIDDLE_NAME,'') as MIDDLE_NAME,ifnull(p.LAST_NAME,'') as LAST_NAME" +
					" from t_lost_property_registration l ,t_person_info p" +
					" where l.COMPLAINANT_CD=p.PERSON_CODE and l.lang_cd = p.lang_cd and p.lang_cd =? "+query+ "ORDER BY l.RECORD_CREATED_ON desc";
			
			psmt = con.prepareStatement(query1);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			if (restrictToUser) {
				psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
				psmt.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());
			}
			rs = psmt.executeQuery();

			while (rs.next()) {
				LostPropertyBaseDto lostPropDtoList = new LostPropertyBaseDto();
				 lostPropDtoList.setNum(rs.getString("LOST_PROP_REG_NUM"));
				 lostPropDtoList.setLpRegyear(rs.getString("reg_year"));
				 lostPropDtoList.setLostDate(rs.getString("RECORD_CREATED_ON"));
				 lostPropDtoList.setFirstMiddleLastName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " "+ rs.getString("LAST_NAME"));
			     
			
				 // Each row triggers a FIR link lookup with registration type 7 on the same
				 // connection while the result set is open.
				 String linkedToFirNo = isRegistrationModuleLinkedTOFIR(lostPropDtoList.getNum() ,CCTNSAPP.getLoggedInUserDto().getLanguageId(), con, lostPropDtoList, 7);
          		 // The status rules match getLostRegSearch: a FIR link first, then enquiry details
          		 // with a Y or N report status, and otherwise the assigned status.
          		 if (linkedToFirNo != null && !linkedToFirNo.isEmpty())
          		 {
          			lostPropDtoList.setStatusKey("LP_FIR_STATUS_LINKED");
          			lostPropDtoList.setLinkedRegNo(linkedToFirNo);

          		 }
          		 else{
				 if(rs.getString("ENQ_DETAILS") !=null && !rs.getString("ENQ_DETAILS").isEmpty())
				 {
					 if("Y".equalsIgnoreCase(rs.getString("ENQ_REP_STATUS")))
					 {
					 lostPropDtoList.setStatusKey("LP_STATUS_ER_SUBMITTED_1");
					 }
					 else if("N".equalsIgnoreCase(rs.getString("ENQ_REP_STATUS"))){
						 lostPropDtoList.setStatusKey("LP_STATUS_ER_SUBMITTED_2");
					 }
					 
				 }
				 else{
					 lostPropDtoList.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
				 }
				 }
				 lostPropDtoLst.add(lostPropDtoList);

		    }
		}
		catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return lostPropDtoLst;
	}
/**
 * Returns the FIR registration number linked to regNum in t_fir_link_other_case, or null when none
 * is linked, and stores the link's creation time on lpBaseDto. The registration type is mapped to
 * an other-case type code; an unmapped type leaves 0, which is concatenated into the SQL. When
 * several links match, the last row read wins. It uses the caller's connection and closes only its
 * own statement and result set.
 */
private String isRegistrationModuleLinkedTOFIR(String regNum ,int lang_cd , Connection con, LostPropertyBaseDto lpBaseDto, int registrationType) throws SQLException
{
	logger.log(JalvoviaLogger.INFO, "insised isRegistrationModuleLinkedTOFIR(String regNum, int lang_cd, Connection con, SearchAndQueryDTO searchAndQueryDTO) ");
	String fir_num = null;
	PreparedStatement psmt = null;
	ResultSet rs = null;
	int regLinkedToCd = 0;
	
// maps the registration type to the other-case type code used in t_fir_link_other_case
if(registrationType == 3 ){
	regLinkedToCd = 1;}
   else if(registrationType == 11){
	   regLinkedToCd = 8;}
   else if(registrationType == 15){
	   regLinkedToCd = 5;}
   else if(registrationType == 7){
	   regLinkedToCd = 9;}
   else if(registrationType == 13){
	   regLinkedToCd = 6;}
   
   String query ="select fir_reg_num,record_created_on from t_fir_link_other_case  where other_case_num=? and other_case_type_cd="+regLinkedToCd +" and lang_cd=?";
   psmt = con.prepareStatement(query);
   try {
   psmt.setString(1,regNum);
   psmt.setInt(2,lang_cd);
   rs = psmt.executeQuery();
   while(rs.next()){
	   fir_num = rs.getString("fir_reg_num");
	   lpBaseDto.setLinkedDate(rs.getString("record_created_on"));
   }
   } finally {
	   if (rs != null) {
		   rs.close();
	   }
	   psmt.close();
   }
   return fir_num;

}
/*
 * Get List of Lost Property of the enquiry officer without an enquiry report status
 */
@SuppressWarnings("resource")
public List<LostPropertyBaseDto> getLostPropertyActionTakenSearch(LoggedInUserDto loggedInUserDto) {
	// Lists registrations assigned to the given user's staff code whose ENQ_REP_STATUS is null or
	// empty, newest first. The staff code comes from the argument, but the language comes from
	// CCTNSAPP's logged-in user. Errors are logged and the rows read so far are returned.
	logger.log(JalvoviaLogger.INFO, "getLostPropertySearch()");

	Connection con = null;
	PreparedStatement psmt = null;
	ResultSet rs = null;
	List<LostPropertyBaseDto> lostPropDtoLst = new ArrayList<LostPropertyBaseDto>();
	try {
		con = getConnection();
		String query =
				"select l.LOST_PROP_REG_NUM,l.reg_year,l.RECORD_CREATED_ON,ifnull(p.FIRST_NAME,'') as FIRST_NAME,ifnull(p.MIDDLE_NAME,'') as MIDDLE_NAME,ifnull(p.LAST_NAME,'') as LAST_NAME" +
				" from t_lost_property_registration l ,t_person_info p" +
				" where l.COMPLAINANT_CD=p.PERSON_CODE And l.EO_CD=? AND ifnull(l.ENQ_REP_STATUS,'') = '' and l.lang_cd = p.lang_cd and p.lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId() +"'  ORDER BY l.RECORD_CREATED_ON desc";
		psmt = con.prepareStatement(query);
		psmt.setString(1, loggedInUserDto.getPsStaffCd());
		rs = psmt.executeQuery();

		while (rs.next()) {
			LostPropertyBaseDto lostPropDtoList = new LostPropertyBaseDto();
			 lostPropDtoList.setNum(rs.getString("LOST_PROP_REG_NUM"));
			 lostPropDtoList.setLpRegyear(rs.getString("reg_year"));
			 lostPropDtoList.setLostDate(rs.getString("RECORD_CREATED_ON"));
			 lostPropDtoList.setFirstMiddleLastName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " "+ rs.getString("LAST_NAME"));
		     
			 lostPropDtoLst.add(lostPropDtoList);

	    }
	}
	catch (SQLException ex) {
		logger.log(JalvoviaLogger.INFO, ex);
	} catch (Exception ex) {
		logger.log(JalvoviaLogger.INFO, ex);
	} finally {
		releaseJDBCResources(con, rs, psmt);
	}
	return lostPropDtoLst;
}
/**
 * Inserts registration-level files into t_lost_property_files in one batch, tagged FILE_BELONGS_TO
 * 'Registration' and linked to the DTO's current item serial in PROP_REG_NUM. Each serial is the
 * registration number followed by a two-digit sequence continuing after getFileUpload.
 * Registration 500123 with a maximum suffix of 5 gives 50012306 and 50012307 for two files. A null
 * or empty list executes nothing. Failures are printed, logged and rethrown.
 */
public void uploadedFileListForLP(List<FileUploadDto> fileList, Connection con ,LostPropertyBaseDto lostPropertyBaseDto) throws SQLException,FileNotFoundException,Exception 
{
	
	PreparedStatement psmt = null;
	
	String lp_UploadFiles_Query="Insert into t_lost_property_files(LANG_CD,FILE_UPLOAD_SRNO,LOST_PROP_REG_NUM,UPLOADED_FILE,FILE_NAME, FILE_PATH,FILE_DESC,FILE_SIZE,RECORD_CREATED_ON,RECORD_CREATED_BY, ORIGINAL_RECORD,FILE_TYPE_CD,FILE_SUBTYPE_CD,RECORD_SYNC_FROM,FILE_BELONGS_TO,PROP_REG_NUM)Values(? ,? ,? ,? ,? ,? ,? ,? ,Now(),? ,?,?,?,'PS','Registration',?)";
   
	psmt=con.prepareStatement(lp_UploadFiles_Query);
	
	String lostRegNumber = lostPropertyBaseDto.getLostPropertyRegNum();
	
	int bb =	new LostPropertyDao().getFileUpload(lostPropertyBaseDto, lostRegNumber);
	BigDecimal Num = null;
	List<FileInputStream> openStreams = new ArrayList<FileInputStream>();
	try
	{
		if(fileList!=null && fileList.size()>0){
			for(FileUploadDto uploadFileDto : fileList)
			{
				bb = bb+1 ;
				String seqNum = StringPadding.leftPad(String.valueOf(bb), 2, "0");
			   String LpNum = lostRegNumber+seqNum;
				Num = new BigDecimal(LpNum);
				psmt.setInt(1,CCTNSAPP.getLoggedInUserDto().getLanguageId());
				psmt.setLong(2,Num.longValue());
				psmt.setString(3,lostPropertyBaseDto.getLostPropertyRegNum());
				File file=new File(uploadFileDto.getFileUrl());
				FileInputStream Myfile = new FileInputStream(file);
				// Kept open until the finally block, since the batch runs after the loop and may
				// still read these streams.
				openStreams.add(Myfile);
				psmt.setBinaryStream(4,Myfile,(int)uploadFileDto.getFile().length());
				psmt.setString(5,uploadFileDto.getFileName());
				psmt.setString(6,uploadFileDto.getFile().getPath());
				
				psmt.setString(7,uploadFileDto.getFileUploadedDescription());
				psmt.setInt(8,(int)uploadFileDto.getFile().length());
				psmt.setString(9,CCTNSAPP.getLoggedInUserDto().getUserName());
				psmt.setInt(10,1);
				psmt.setInt(11,uploadFileDto.getFileTypeCode());
				psmt.setInt(12,uploadFileDto.getFileSubTypeCode());
				psmt.setString(13,lostPropertyBaseDto.getSerialNum());
				psmt.addBatch();
					
			}
			
			psmt.executeBatch();
			System.out.println("in function uploadedFileListForLP:::lostRegNumber:::"+lostRegNumber+"FILE_UPLOAD_SRNO:::"+Num.longValue());
		}
		
	}catch(SQLException ex)
	{
		System.out.println("uploadedFileListForLP error" + getStackTraceDetail(ex));
		logger.log(JalvoviaLogger.DEBUG, "LP: Error while inserting data in table : t_lost_property_files");
	throw ex;
	}catch (Exception ex) {
		System.out.println("uploadedFileListForLP error" + getStackTraceDetail(ex));
		logger.log(JalvoviaLogger.DEBUG, "LP: Error while inserting data in table : t_lost_property_files");
	throw ex;
	}
	finally{
		for (FileInputStream stream : openStreams) {
			try {
				stream.close();
			} catch (IOException e) {
				logger.log(JalvoviaLogger.ERROR, e);
			}
		}
		releaseJDBCResources(con, null, psmt);
	}
}
/**
 * Replaces the DTO's table model list with the files stored under a per-item serial in
 * PROP_REG_NUM, for the logged-in user's language. File name, description, type and subtype names
 * go to columns one, three, four and five, and the upload serial goes to serialNum. The list is
 * cleared first, so a reused DTO never mixes in earlier results. Errors are printed and logged,
 * and the rows read so far remain.
 */
public LostPropertyBaseDto getFileDownloaded(LostPropertyBaseDto lostPropertyBaseDto,String lostNumber){
	logger.log(JalvoviaLogger.INFO, "getFileDownloaded(LostPropertyBaseDto lostPropertyBaseDto, String regNumber)");
	lostPropertyBaseDto.getTableModelDtoList().clear();
	Connection con = null;
	PreparedStatement psmt = null;
	ResultSet rs = null;
	
	String fileQuery="select t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE,t.FILE_UPLOAD_SRNO from t_lost_property_files t "
            + " left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD "
            + " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD  " 
            + " where  t.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and t.PROP_REG_NUM = ?";
	try {
		con = getConnection();
		psmt = con.prepareStatement(fileQuery); 
		psmt.setString(1, lostNumber);
		rs = psmt.executeQuery();
		while (rs.next()) {
			TableModelDto tableModelDto =new TableModelDto();
			tableModelDto.setColumnOneName(rs.getString("FILE_NAME"));
			tableModelDto.setColumnThreeName(rs.getString("FILE_DESC"));
			tableModelDto.setColumnFourName(rs.getString("FILE_TYPE"));
			tableModelDto.setColumnFiveName(rs.getString("FILE_SUB_TYPE"));
			tableModelDto.setSerialNum(rs.getString("FILE_UPLOAD_SRNO"));
			lostPropertyBaseDto.getTableModelDtoList().add(tableModelDto);
		} 
	}
	catch (SQLException e) {
		System.out.println("getFileDownloaded error" + getStackTraceDetail(e));
		logger.log(JalvoviaLogger.INFO, e);
	} catch (Exception e) {
		System.out.println("getFileDownloaded error" + getStackTraceDetail(e));
		logger.log(JalvoviaLogger.ERROR, e);
	}
	finally {
		try {
			if (psmt != null) {
				psmt.close();
			}
			if (rs != null) {
				rs.close();
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}
	}
	return lostPropertyBaseDto;
}
/*
 * For Saving Multiple mobile Numbers of the complainant
 */
private int saveMultipleMobileNumbers(LostPropertyBaseDto lostPropertyBaseDto, Connection con) throws SQLException, Exception {
	// Batch-inserts one T_PERSON_MOBILE row per entry of the complainant's mobile list, keyed by
	// lostPropertyPerCode, so personalInfoSave must run first. Each serial is the person code plus
	// a two-digit position starting at 01: person code 9001 with three numbers gives 900101,
	// 900102 and 900103. From the 100th entry on, num is no longer changed and keeps 99. Always
	// returns 0.
	logger.log(JalvoviaLogger.INFO, " Inside saveMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto, Connection con)");
	PreparedStatement psmt = null;
	int count = 1;
	String num = "";
	String sqlquery = "INSERT INTO T_PERSON_MOBILE(PERSON_MOBILE_SRNO, LANG_CD, PERSON_CODE, MOBILE_NUM, RECORD_CREATED_ON, RECORD_CREATED_BY,ORIGINAL_RECORD, RECORD_SYNC_FROM,MOBILE_STD_CD)VALUES( ?,?,?,?,sysdate(),?,?,'PS',?)";
	psmt = con.prepareStatement(sqlquery);
	try {
		List<TableModelDto> mobileList = lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberTableModelDtoList();
		for (TableModelDto tableModelDto : mobileList) {
			if(count>=0 && count<10){
				num = "0"+ String.valueOf(count);
			}
			if(count>=10 && count<100){
				num = ""+ String.valueOf(count);
			}
			String mobileSerialNumber = lostPropertyPerCode + num;
			// The joined serial is parsed as a BigDecimal, so the person code must be numeric.
			psmt.setBigDecimal(1, new BigDecimal(mobileSerialNumber));
			psmt.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setString(3, lostPropertyPerCode);
			// An empty or null number is stored as SQL NULL; the STD code in column one is stored
			// as given.
			if(tableModelDto.getColumnTwoKey() != null && !tableModelDto.getColumnTwoKey().equals("")){
				psmt.setString(4, tableModelDto.getColumnTwoKey());
			}
			else{
				psmt.setNull(4, Types.BIGINT);
			}
			psmt.setString(5, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
			psmt.setInt(6, 1);
			psmt.setString(7, tableModelDto.getColumnOneKey());
			psmt.addBatch();
			count++;
		}
		psmt.executeBatch();
	}
	catch (SQLException ex) {
		logger.log(JalvoviaLogger.DEBUG, "LP: Error while inserting data in table : T_PERSON_MOBILE");
		throw ex;
	} catch (Exception ex) {
		logger.log(JalvoviaLogger.DEBUG, "LP: Error while inserting data in table : T_PERSON_MOBILE");
		throw ex;
	} finally {
		releaseJDBCResources(con, null, psmt);
	}
	return 0;
}
/*
 * For Loading Electronic ID types of the property
 */
private void loadElectricMultipleIdType(String prop_reg_num, Connection con, int langCd, LostPropertyBaseDto lostPropertyBaseDto) {
    // Replaces the electrical entry's ID type list with the rows found for prop_reg_num and the
    // language, with ID type names in column one and numbers in column two. The con argument is
    // overwritten by getConnection before use. A null prop_reg_num or no match sets an empty list.
    // An error before the list is set is logged and leaves the previous list in place.
    logger.log(JalvoviaLogger.INFO," Inside loadElectricMultipleIdType(LostPropertyBaseDto lostPropertyBaseDto,Connection con)");
    PreparedStatement psmt = null;  
    ResultSet rs = null;          
    String idQuery = "Select idt.ELEC_ID_TYPE,eid.ELEC_ID_NUM from t_property_electric_id eid  left join m_electric_id_type idt on idt.ELEC_ID_TYPE_CD=eid.ELEC_ID_TYPE_CD and idt.lang_cd= eid.lang_cd where eid.PROP_REG_NUM=? and eid.lang_cd=? ";
    try {
        con = getConnection();
        psmt =con.prepareStatement(idQuery);                
        psmt.setString(1, prop_reg_num);
        psmt.setInt(2, langCd);
        rs = psmt.executeQuery();
        List<TableModelDto> list = new ArrayList<TableModelDto>();
        while(rs.next()){
            TableModelDto tableModelDto=new TableModelDto();
            tableModelDto.setColumnOneName(rs.getString("ELEC_ID_TYPE"));
            tableModelDto.setColumnTwoName(rs.getString("ELEC_ID_NUM"));
            list.add(tableModelDto);  
        }
        lostPropertyBaseDto.getPropertyOfINterestDto().getpOIElectrical().setIdTypeList(list);
    } 
    catch (SQLException e) 
    {
        logger.log(JalvoviaLogger.ERROR, e);
    } 
    catch (Exception e) 
    {
        logger.log(JalvoviaLogger.ERROR, e);
    }
    finally 
    {
            try 
            {
                if (psmt != null) 
                {
                    psmt.close();
                }
                if (rs != null) 
                {
                    rs.close();
                }
            } 
            catch (SQLException ex) 
            {
                logger.log(JalvoviaLogger.ERROR, ex);
            }
	}

}

	/**
	 * Saves a currency registration the same way as saveLostPropertyRegCul. On an SQLException it
	 * rolls back, closes the connection, logs, calls forceIncrement when the error code is 1062,
	 * shows the error and returns false. Any other exception is rolled back and rethrown.
	 */
	public boolean saveLostPropertyRegCurrency(LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO,
				"saveLostPropertyRegJew(LostPropertyBaseDto lostPropertyBaseDto)");
		Connection con = null;
		boolean result = false;
		con = getConnection();
		con.setAutoCommit(false);
		try {
			saveLostPrpertyInfo(con,lostPropertyBaseDto);
			if (!hasPropertyItems(lostPropertyBaseDto)) {
				personalInfoSave(con, lostPropertyBaseDto);
				saveMultipleMobileNumbers(lostPropertyBaseDto,
						con);
				addressInfoSave(con, lostPropertyBaseDto);
			}
			List<FileUploadDto> fileList = lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList();

			if (!hasPropertyItems(lostPropertyBaseDto)) {
				saveLostPropertyDto(con, lostPropertyBaseDto);
			}
			uploadedFileListForLP(fileList, con,lostPropertyBaseDto);
			con.commit();
			result = true;
		} catch (SQLException e) {
			try {
				con.rollback();
			} catch (Exception ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			}
			// Closed before forceIncrement, which takes a connection of its own from
			// getConnection.
			con.close();
			logger.log(JalvoviaLogger.ERROR, e);
			// duplicate key: move the number sequence forward
			if (e.getErrorCode() == 1062) {
				forceIncrement();
			}
			ShowError.show(CCTNSAPP.getInstance(),e);
		} catch (Exception e) {
			try {
				con.rollback();
			} catch (Exception ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			}
			throw e;
		} 

		return result;
	}
	public boolean saveLostPropertyR(LostPropertyBaseDto lostPropertyBaseDto) {
		logger.log(JalvoviaLogger.INFO
				,"saveLostPropertyRegCul(LostPropertyBaseDto lostPropertyBaseDto)");
		boolean result = false;
		Connection con = null;

		try {
			con = getConnection();
			// getConnection sits inside the try here, so a failure to obtain a connection also
			// ends in false.
			con.setAutoCommit(false);
			saveLostPrpertyInfo(con,lostPropertyBaseDto);
			genericRegistrationDao.insertIntoSyncLookUpTable("t_lost_property_registration",lostPropertyBaseDto.getLostPropertyRegNum() ,"LOST_PROP_REG_NUM","I");
			// Audit key is the last four digits of the registration number plus "/" and the year,
			// e.g. "0123/" followed by JalvoviaFormatUtils.YEAR.
			genericRegistrationDao.insertIntoAuditTrailTable("Lost Property Submitted",JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + "/" + JalvoviaFormatUtils.YEAR);
			con.commit();
			result = true;
			System.out.println("lostPropertyBaseDto"+lostPropertyBaseDto);
		} catch (SQLException e) {
			System.out.println("saveLostPropertyR error"+getStackTraceDetail(e));
			System.out.println("saveLostPropertyR error"+e.getLocalizedMessage());
			System.out.println("saveLostPropertyR error"+e.getCause());
			logger.log(JalvoviaLogger.INFO,e);
			ShowError.show(CCTNSAPP.getInstance(),e);
			try {
				con.rollback();
			} catch (Exception ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
			result = false;
		} catch (Exception e) {
			System.out.println("saveLostPropertyR error"+getStackTraceDetail(e));
			System.out.println("saveLostPropertyR error"+e.getLocalizedMessage());
			System.out.println("saveLostPropertyR error"+e.getCause());
			ShowError.show(CCTNSAPP.getInstance(),e);
			try {
				con.rollback();
			} catch (Exception ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
			result = false;
		}
		
		return result;
	}
	/**
	 * Inserts the t_lost_prop_details mapping row of one item, tying its serial to the
	 * registration number. The item's type picks the subtype and value: currency keeps a NULL
	 * subtype, document uses the doc type id, electrical and jewelry parse their type text as
	 * ints, and other and cultural use their type ids. LOST_PROP_SRNO and PROP_REG_NUM both
	 * receive the item serial. PROP_TYPE_CD is the category set by saveLostPrpertyInfo.
	 */
	public boolean saveLostPropertyMappingDetails(Connection con,LostPropertyBaseDto lostPropertyBaseDto,Object object) throws SQLException,Exception{
		if (object instanceof POICurrencyDto) {
			pOICurrencyDto1 = (POICurrencyDto) object;
			}	
			if (object instanceof POIDocumentDto) {
			pOIDocumentDto1 = (POIDocumentDto) object;
			}
			if (object instanceof POIElectrical) {
			pOIElectrical1 = (POIElectrical) object;
			}
			if (object instanceof POIJewelryDto) {
			pOIJewelryDto1 = (POIJewelryDto) object;
			}	
			if (object instanceof POIOtherPropertyDto) {
			pOIOtherPropertyDto1 = (POIOtherPropertyDto) object;
			}
			if (object instanceof CulturalPropertyDto) {
			culturalPropertyDto1 = (CulturalPropertyDto) object;
			}
		logger.log(JalvoviaLogger.INFO, "SaveLostPropertyDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto)");
		PreparedStatement pst = null;
		new JalvoviaGenericUtilityBo();
		
		// RECORD_STATUS 'C' and RECORD_SYNC_FROM 'PS' are literals, leaving ten placeholders.
		String query="insert into t_lost_prop_details(LOST_PROP_SRNO,LANG_CD,LOST_PROP_REG_NUM,PROP_REG_NUM,PROP_TYPE_CD,PROP_SUBTYPE_CD,PROP_VALUE,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD) values (?,?,?,?,?,?,?,'C',?,?,'PS',?)";
		
		pst = con.prepareStatement(query);
		String lostRegNumber = lostPropertyBaseDto.getLostPropertyRegNum();
		int bb = new LostPropertyDao().getFileUpload(lostPropertyBaseDto,lostRegNumber);
		BigDecimal Num = null;
		try {
			 bb = bb+1;
			// Building LP code with last digits
			String seqNum = StringPadding.leftPad(String.valueOf(bb+(++increment)), 2, "0");
			String lpNum = lostRegNumber + seqNum;
			 Num = new BigDecimal(lpNum);
			 
		pst.setString(1,lostPropertyBaseDto.getSerialNum());
		pst.setInt(2,lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
		 pst.setString(3,lostPropertyBaseDto.getLostPropertyRegNum());
		 pst.setString(4,lostPropertyBaseDto.getSerialNum());
		 pst.setInt(5,Integer.parseInt(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory()));
		 
		 // NULL is the default subtype; each matching branch below overrides it along with the
		 // value.
		 pst.setNull(6, Types.INTEGER);
		 if(pOICurrencyDto1!=null)
		 {
		 pst.setNull(6, Types.INTEGER);
		 pst.setString(7,pOICurrencyDto1.getCurrencyEstimatedValue());
		 }
		 if(pOIDocumentDto1!=null)
		 {
			 System.out.println("Sub Category"+pOIDocumentDto1.getdocumentType());
		pst.setInt(6, pOIDocumentDto1.getDocTypeId());
		pst.setString(7,pOIDocumentDto1.getDocumentEstimatedValue());
		 }
		 if(pOIElectrical1!=null)
		 {
			 System.out.println("Sub Category"+pOIElectrical1.getPropertyIdType());
		pst.setInt(6,Integer.parseInt(pOIElectrical1.getPropertyIdType()));
		pst.setString(7,pOIElectrical1.getElectricalEstimatedValues());
		 }
		 if(pOIJewelryDto1!=null)
		 {
			 System.out.println("Sub Category"+pOIJewelryDto1.getQuantityUnit());
		pst.setInt(6,Integer.valueOf(pOIJewelryDto1.getJewelryType()));
		pst.setString(7,pOIJewelryDto1.getJewelryEstimatedValue());
		 }
		 if(pOIOtherPropertyDto1!=null)
		 {
			 System.out.println("Sub Category"+pOIOtherPropertyDto1.getOtherTypePropertyId());
		pst.setInt(6, pOIOtherPropertyDto1.getOtherTypePropertyId());
		pst.setString(7,pOIOtherPropertyDto1.getOtherPropertyEstimatedValue());
		 }
		 if(culturalPropertyDto1!=null)
		 {
			 System.out.println("Sub Category"+culturalPropertyDto1.getCulturalPropertyTypeId());
			 pst.setInt(6, culturalPropertyDto1.getCulturalPropertyTypeId());
	pst.setString(7,culturalPropertyDto1.getCulturalPropertyEstimatedValue());
		 }
		pst.setDate(8, lostPropertyBaseDto.getCurrentDate());
		pst.setString(9,lostPropertyBaseDto.getLoggedInUserDto().getUserName());
		pst.setInt(10,1);
		System.out.println("lostPropertyBaseDto.getSerialNum()"+lostPropertyBaseDto.getSerialNum());
		
		System.out.println(" lostPropertyBaseDto.getLostPropertyRegNum()"+ lostPropertyBaseDto.getLostPropertyRegNum());
		
 System.out.println(" lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory()"+lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory());

		pst.executeUpdate();
		
		
	}catch(SQLException ex)
	{
		System.out.println("saveLostPropertyMappingDetails error"+getStackTraceDetail(ex));
		logger.log(JalvoviaLogger.DEBUG, "LP: Error while inserting data in table : t_lost_property_registration");
		throw ex;
	}catch(Exception ex)
	{
		System.out.println("saveLostPropertyMappingDetails error"+getStackTraceDetail(ex));
		logger.log(JalvoviaLogger.DEBUG, "LP: Error while inserting data in table : t_lost_property_registration");
		throw ex;
	}
	finally{
		// Cleared even on failure, so a type set by a failed call cannot carry into the next
		// mapping row.
		pOICurrencyDto1 = null;
		pOIDocumentDto1 = null;
		pOIElectrical1 = null;
		pOIJewelryDto1 = null;
		pOIOtherPropertyDto1 = null;
		culturalPropertyDto1 = null;
		releaseJDBCResources(con, null, pst);
	}
	return true;

	}
		/**
		 * Lists a registration's items from t_lost_prop_details with their type names, value and
		 * enquiry outcome, adding each to both the returned list and the DTO's general item list.
		 * The subtype name from m_property_type is set first, then replaced by the m_parentcode
		 * name when that is non-null. ENQ_DETAILS is copied to the DTO's enquiry brief on every
		 * row, so the last row's value remains. The return sits in finally: errors are logged and
		 * the list so far returned, or null if the failure came before the query ran.
		 */
		public List<GeneralLostPropertyDto> getPropertiesFromlostPropertyRegNum(String lostPropertyRegistrationNo,LostPropertyBaseDto lostBasedto) {
			
			// The language id is concatenated into five places. The d.lang_cd filter in the WHERE
			// clause also drops registrations that have no details row, despite the left join.
			final String idQuery1 = "select d.PROP_REG_NUM,d.PROP_TYPE_CD,d.PROP_SUBTYPE_CD,d.PROP_VALUE,p.code_type,x.property  as SubType1 ,p1.Code_type as SubType2,en.IS_PROP_RECOVERED,en.ENQ_CLOSURE_DESC,en.ENQ_DETAILS  from t_lost_property_registration l left join t_lost_prop_details d on  l.LOST_PROP_REG_NUM = d.LOST_PROP_REG_NUM and l.lang_cd =d.lang_cd left join  m_parentcode p on d.prop_type_cd=p.parent_cd and p.lang_cd="+CCTNSAPP.getLoggedInUserDto().getLanguageId()+" and p.major_property=1 left join  m_parentcode p1 on d.prop_subtype_cd=p1.parent_cd and p1.lang_cd="+CCTNSAPP.getLoggedInUserDto().getLanguageId()+" and p1.major_property=0 left join m_property_type x on p.parent_cd=x.parent_cd  and x.property_cd=d.prop_subtype_cd and x.lang_cd="+CCTNSAPP.getLoggedInUserDto().getLanguageId()+" left join t_lost_prop_enquiry en on en.PROP_REG_NUM=d.PROP_REG_NUM and  en.lang_cd="+CCTNSAPP.getLoggedInUserDto().getLanguageId()+" where  l.LOST_PROP_REG_NUM=? and d.lang_cd ="+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"" ;
			PreparedStatement psmt= null;
			ResultSet rs = null;
			Connection con = null;
			List<GeneralLostPropertyDto> list = null;
			try {
				con = getConnection();
				psmt = con.prepareStatement(idQuery1);
				psmt.setString(1, lostPropertyRegistrationNo);
				rs = psmt.executeQuery();
				list = new ArrayList<GeneralLostPropertyDto>();
				GeneralLostPropertyDto generalDto;
				while (rs.next()) {
					generalDto=new GeneralLostPropertyDto();
					generalDto.setSerialNum(rs.getString("PROP_REG_NUM"));
					generalDto.setPropTypecd(rs.getString("code_type"));
					if(rs.getString("SubType1")!=null)
					{
					generalDto.setPropSubTypecd(rs.getString("SubType1"));
					}
					if(rs.getString("SubType2")!=null)
					{
					generalDto.setPropSubTypecd(rs.getString("SubType2"));
					}
					if(rs.getString("PROP_VALUE")!=null)
					{
						generalDto.setEstimatedValue(rs.getString("PROP_VALUE"));
					}
					if(rs.getString("IS_PROP_RECOVERED")!=null)
					{
						generalDto.setIsRecovered(rs.getString("IS_PROP_RECOVERED"));
					}
					if(rs.getString("ENQ_CLOSURE_DESC")!=null)
					{
					generalDto.setRemakrs(rs.getString("ENQ_CLOSURE_DESC"));
					}
					lostBasedto.setEnquiryBrief(rs.getString("ENQ_DETAILS"));
					lostBasedto.getGeneralLostPropertyDto().add(generalDto);
					list.add(generalDto);
				}
		
				
			} catch (SQLException e) {
				logger.log(JalvoviaLogger.ERROR, e);
			} catch (Exception e) {
				logger.log(JalvoviaLogger.ERROR, e);
			} finally 
			{
				try {
					if (psmt != null)
						psmt.close();
					
					if (rs != null)
						rs.close();
					
				} catch (SQLException ex) {
					System.out.println("getPropertiesFromlostPropertyRegNum error"+getStackTraceDetail(ex));
					
				} catch (Exception ex) {
					System.out.println("getPropertiesFromlostPropertyRegNum error"+getStackTraceDetail(ex));
				}
				return list;
			}
		}
	/**
	 * Inserts the t_lost_prop_enquiry row of one item, with the recovered flag taken from
	 * whichever of the six item types the object is; any other object stores null. LOST_EO_SRNO is
	 * the item serial with the character 2 appended, so serial 500123 gives 5001232, the value
	 * lpFileUploaded links action files to. ASSIGN_EO_CD gets the same officer value that
	 * saveLostPropertyDto puts in EO_CD. ASSIGN_DT and RECORD_CREATED_ON use sysdate().
	 */
	private boolean saveLostPropertyEnqiryOfficeDetails(Connection con, LostPropertyBaseDto lostPropertyBaseDto,Object object)
			throws SQLException, Exception {
		String isRecovered = null;
		
		logger.log(JalvoviaLogger.INFO, "saveLostPropertyEnqiryOfficeDetails::::::");
		if (object instanceof POICurrencyDto) {
		pOICurrencyDto2 = (POICurrencyDto) object;
		isRecovered = pOICurrencyDto2.getIsRecovered();
		}	
		if (object instanceof POIDocumentDto) {
		pOIDocumentDto2 = (POIDocumentDto) object;
		isRecovered = pOIDocumentDto2.getIsRecovered();
		}
		if (object instanceof POIElectrical) {
		pOIElectrical2 = (POIElectrical) object;
		isRecovered = pOIElectrical2.getIsRecovered();
		}
		if (object instanceof POIJewelryDto) {
		pOIJewelryDto2 = (POIJewelryDto) object;
		isRecovered = pOIJewelryDto2.getIsRecovered();
		}	
		if (object instanceof POIOtherPropertyDto) {
		pOIOtherPropertyDto2 = (POIOtherPropertyDto) object;
		isRecovered = pOIOtherPropertyDto2.getIsRecovered();
		}
		if (object instanceof CulturalPropertyDto) {
		culturalPropertyDto2 = (CulturalPropertyDto) object;
		isRecovered = culturalPropertyDto2.getIsRecovered();
		}

		String query = "insert into t_lost_prop_enquiry(LOST_EO_SRNO,LOST_PROP_REG_NUM,PROP_REG_NUM,LANG_CD,ASSIGN_EO_CD,ASSIGN_DT,IS_PROP_RECOVERED,ENQ_REP_SUBM_DT,ENQ_REMARKS,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD) values  (?,?,?,?,?,sysdate(),?,?,?,'C',sysdate(),?,'PS',?)";

		PreparedStatement pst = null;
		new JalvoviaGenericUtilityBo();

		pst = con.prepareStatement(query);

		try {

			pst.setString(1, lostPropertyBaseDto.getSerialNum()+2);
			pst.setString(2, lostPropertyBaseDto.getLostPropertyRegNum());
			System.out.println("saveLostPropertyDto  ....lostPropertyPerCode" + lostPropertyPerCode);

			pst.setString(3, lostPropertyBaseDto.getSerialNum());

			pst.setInt(4, lostPropertyBaseDto.getLoggedInUserDto()
					.getLanguageId());
			
			pst.setString(5, String.valueOf(lostPropertyBaseDto.getEnquiryOfficerDto()
					.getEnquiryOfficerDetail().getNameOfEO()));
			
			pst.setString(6, isRecovered);
			//IS_PROP_RECOVERED as it is present in enquiry table...
			
			pst.setDate(7, lostPropertyBaseDto.getEnquiryOfficerDto()
					.getEnquiryOfficerDetail()
					.getExpectedDateToCompleteEnquiry());//column is ENQ_REP_SUBM_DT
			
			pst.setString(8, lostPropertyBaseDto.getEnquiryOfficerDto()
					.getEnquiryOfficerDetail().getRemarks());
			
			
			pst.setString(9, lostPropertyBaseDto.getLoggedInUserDto()
					.getUserName());

			pst.setInt(10, 1);

			pst.executeUpdate();
		} catch (SQLException ex) {
			System.out.println("saveLostPropertyEnqiryOfficeDetails error"+getStackTraceDetail(ex));
			logger.log(JalvoviaLogger.DEBUG,
					"LP: Error while inserting data in table : t_lost_property_registration");
			throw ex;
		}catch (Exception e) {
			System.out.println("saveLostPropertyEnqiryOfficeDetails error"+getStackTraceDetail(e));
			logger.log(JalvoviaLogger.DEBUG,
					"LP: Error while inserting data in table : t_lost_property_registration");
			throw e;
		} finally {

			releaseJDBCResources(con, null, pst);
		}

		return true;
	}
	/**
	 * Builds a text of every stack frame of ex, each followed by a newline; the exception's
	 * message and cause are not included. Returns null for a null exception, and an empty string
	 * when there are no frames.
	 */
	public static String getStackTraceDetail(Exception ex) {
		String error = "";
		if (ex != null) {
			StackTraceElement[] stackTraceElement = ex.getStackTrace();
			for (int i = 0; i < stackTraceElement.length; i++) {
				error = error + stackTraceElement[i] + "\n";
			}
			return error;
		}
		return null;
	}
}
