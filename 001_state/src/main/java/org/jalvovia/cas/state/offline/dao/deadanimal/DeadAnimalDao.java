package org.jalvovia.cas.state.offline.dao.deadanimal;

import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Saves a dead-animal registration, using the dead-body DTO, across person, address, ID, enquiry
 * and upload tables.
 */
public class DeadAnimalDao extends JalvoviaBaseDao {
    private JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(DeadAnimalDao.class.getName());
    
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

    /**
     * Returns true only after the commit succeeds. Any exception is logged and rolled back, and
     * the method returns false rather than rethrowing.
     */
    public boolean saveDeadAnimalRegistrationData(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(6, "Inside saveDeadAnimalRegistrationData(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        boolean saved = false;
        Connection con = null;
        try {
            con = getConnection();
            // Auto-commit is turned off so every insert in saveAllChildObjects and the GD entry
            // update commit or roll back together.
            con.setAutoCommit(false);
            saveAllChildObjects(unidentifiedDeadBodyBaseDto, con);
            updateGDEntryTable(unidentifiedDeadBodyBaseDto, con);
            // The audit label is the last four digits of the registration number, a slash and
            // JalvoviaFormatUtils.YEAR. It gets no connection from this method, so it is not tied to
            // con.
            genericRegistrationDao.insertIntoAuditTrailTable("Dead Animal Submitted",
                    JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()) + "/" + JalvoviaFormatUtils.YEAR);
            // Commit is the last step, so a failure in any earlier step leaves nothing committed
            // on con.
            con.commit();
            saved = true;
        } catch (FileNotFoundException ex) {
            Logger.getLogger(DeadAnimalDao.class.getName()).log(Level.SEVERE, null, ex);
            try {
                con.rollback();
            } catch (SQLException ex1) {
                Logger.getLogger(DeadAnimalDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
        } catch (Exception ex) {
            Logger.getLogger(DeadAnimalDao.class.getName()).log(Level.SEVERE, null, ex);
            try {
                con.rollback();
            } catch (SQLException e) {
                jalvoviaLogger.log(7, e);
            }
        }
        return saved;
    }

    /**
     * Order matters: the informant personal insert creates the person code and stores it on the
     * DTO, and the address and ID inserts read it back from there.
     */
    private UnidentifiedDeadBodyBaseDto saveAllChildObjects(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws Exception, FileNotFoundException {
        jalvoviaLogger.log(6, " Inside saveAllChildObjects(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        insertInformantPersonalInfo(unidentifiedDeadBodyBaseDto, con);

        insertInformantAddressInfo(unidentifiedDeadBodyBaseDto, con);

        insertInformantIDTypeAndIDNum(unidentifiedDeadBodyBaseDto, con);

        // Identifier rows are written only for an identified body. The same flag gives "Y" or "N"
        // in the enquiry row.
        if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsIdentifiedDeadBody()) {
            insertIdentifierPersonalInfo(unidentifiedDeadBodyBaseDto, con);
            insertIdentifierAddressInfo(unidentifiedDeadBodyBaseDto, con);
        }

        saveIdentifiedUnidentifiedDeadAnimal(unidentifiedDeadBodyBaseDto, con);

        insertIntoEnquiryTable(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(),
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getEO_Code(), "A", unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsIdentifiedDeadBody() ? "Y" : "N", con);
        // Photos are inserted only when the upload list has at least one entry.
        if (unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getFileUploadDtoList().size() > 0) {
            List<FileUploadDto> fileList = unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getFileUploadDtoList();
            insertDeadAnimalUploadedFileList(fileList, con, unidentifiedDeadBodyBaseDto, 1, "PHOTO_UPLOAD");
        }
        return unidentifiedDeadBodyBaseDto;
    }
    

    /**
     * Creates the informant's person code and inserts the t_person_info row. Always returns 0, and
     * errors surface only as exceptions.
     */
    private int insertInformantPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(6, " Inside insertInformantPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        PreparedStatement pst = null;
        String informantPersonalQuery = "insert into t_person_info("
                + "PERSON_CODE,"
                + "PERSON_TYPE_CD,"
                + "UID_NUM,"
                + "FIRST_NAME,"
                + "MIDDLE_NAME,"
                + "LAST_NAME,"
                + "RELATION_TYPE_CD,"
                + "RELATIVE_NAME,"
                + "MOBILE_1,"
                + "MOBILE_2,"
                + "TELEPHONE,"
                + "EMAIL,"
                + "NATIONALITY_CD,"
                + "LANG_CD,"
                + "ORIGINAL_RECORD,"
                + "REG_YEAR,"
                + "STATE_CD,"
                + "DISTRICT_CD,"
                + "PS_ID,"
                + "RECORD_CREATED_BY,"
                + "RECORD_CREATED_ON,RECORD_SYNC_FROM)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,now(),'PS')";

        try {
            pst = con.prepareStatement(informantPersonalQuery);
            // Informant rows use person type code 64. The same code is passed to the person-code
            // generator.
            int personTypeCode = 64;
            //setting person code
            unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setPersonTypeCode(personTypeCode);
            // The generator runs on the same connection, and its code is written to the DTO before
            // the insert reads it. The code must be numeric, because it is parsed into a
            // BigDecimal.
            String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
            unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setPersonCode(personCode);

            pst.setBigDecimal(1, new BigDecimal(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
            pst.setInt(2, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonTypeCode());
            pst.setString(3, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getUID());
            pst.setString(4, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
            pst.setString(5, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
            pst.setString(6, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
            pst.setInt(7, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeId());
            pst.setString(8, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
            String mobileOne = null;
            if (unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne() != null) {
                mobileOne = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString();
            }
            // A mobile number must contain only digits, or the BigInteger parse throws and the
            // whole save rolls back.
            if (mobileOne != null && !"".equals(mobileOne)) {
                BigInteger bigOne = new BigInteger(mobileOne);
                BigDecimal bigDec = new BigDecimal(bigOne);
                pst.setBigDecimal(9, bigDec);
            } else {
                // A missing or empty mobile number is stored as zero, since "0000000" parses to 0.
                pst.setBigDecimal(9, new BigDecimal("0000000"));
            }
            String mobileTwo = null;
            if (unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() != null) {
                mobileTwo = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString();
            }
            if (mobileTwo != null && !"".equals(mobileTwo)) {
                BigInteger bigOne = new BigInteger(mobileTwo);
                BigDecimal bigDec = new BigDecimal(bigOne);
                pst.setBigDecimal(10, bigDec);
            } else {
                // Same as mobile one: the zero-padded string parses to 0.
                pst.setBigDecimal(10, new BigDecimal("000000000"));
            }
            pst.setString(11, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
            pst.setString(12, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());
            pst.setInt(13, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getNationalityId());
            pst.setInt(14, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());
            // ORIGINAL_RECORD is 1 here and in the address and ID inserts.
            pst.setInt(15, 1);
            // REG_YEAR is the current calendar year on this machine, while RECORD_CREATED_ON comes
            // from the database clock.
            pst.setInt(16, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
            pst.setInt(17, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
            pst.setInt(18, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
            pst.setInt(19, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            pst.setString(20, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getUserName());
            pst.executeUpdate();
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while inserting in  t_person_info ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, pst);
        }
        return 0;
    }

    /**
     * Inserts two address rows for the informant, one per address type, under the person code set
     * earlier.
     */
    private int insertInformantAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws Exception {
        jalvoviaLogger.log(6, " Inside insertInformantAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        String informantAddressInfo = "insert into t_person_address("
                + "ADDRESS_CD,"
                + "LANG_CD,"
                + "PERSON_CODE,"
                + "ADDR_TYPE,"
                + "ADDRESS_LINE_1,"
                + "ADDRESS_LINE_2,"
                + "ADDRESS_LINE_3,"
                + "VILLAGE,"
                + "TEHSIL,"
                + "COUNTRY_CD,"
                + "STATE_CD,"
                + "DISTRICT_CD,"
                + "PS_CD,"
                + "PINCODE,"
                + "IS_PERM_ADDR_SAME,"
                + "ORIGINAL_RECORD,"
                + "RECORD_CREATED_BY,"
                + "RECORD_CREATED_ON,RECORD_SYNC_FROM)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),'PS')";

        PreparedStatement psmt = con.prepareStatement(informantAddressInfo);
        AddressDto addressDto = null;
        try {
            // i is the address type: 1 is the present address and 2 is the permanent one. Both
            // rows are always written, even when the permanent address is marked the same as the
            // present one.
            for (int i = 1; i < 3; i++) {
                //A new address code is generated for each address type
                String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), i, con);
                //Taking this decision based on the Address type
                if (i == 1) {
                    addressDto = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto().getPresentAddressDto();
                } else if (i == 2) {
                    addressDto = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto().getPermanentAddressDto();
                }

                //To set the address code on each loop
                addressDto.setAddressCode(addressCode);
                // Each address type gets its own generated code, which is also written back into
                // its DTO.
                psmt.setBigDecimal(1, new BigDecimal(addressCode));
                psmt.setInt(2, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());
                psmt.setBigDecimal(3, new BigDecimal(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode()));   //PERSON CODE
                psmt.setInt(4, i);
                psmt.setString(5, addressDto.getHouseNumber());
                psmt.setString(6, addressDto.getStreetName());
                psmt.setString(7, addressDto.getColonyLocalityArea());
                psmt.setString(8, addressDto.getVillageTownCity());
                psmt.setString(9, addressDto.getTehsilBlockMandal());
                psmt.setInt(10, addressDto.getCountryNameId());
                psmt.setInt(11, addressDto.getStateId());
                psmt.setInt(12, addressDto.getDistrictId());
                psmt.setInt(13, addressDto.getPoliceStationId());
                psmt.setInt(14, addressDto.getPinCode());
                psmt.setString(15, addressDto.isIsSameForPermanent() ? "Y" : "N");
                psmt.setInt(16, 1);
                psmt.setString(17, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getUserName());
                // The batch runs inside the loop, so each executeBatch sends exactly one row.
                psmt.addBatch();
                //inserting data in database
                psmt.executeBatch();
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while inserting in t_person_address ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return 0;
    }

    /**
     * Inserts one t_person_nationality row per ID entry in the informant's table model list. An
     * empty list runs an empty batch.
     */
    private int insertInformantIDTypeAndIDNum(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws Exception {
        jalvoviaLogger.log(6, " Inside insertInformantIDTypeAndIDNum(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        PreparedStatement psmt = null;
        int count = 1;
        String num = "";
        String sqlQuery = "INSERT INTO  t_person_nationality(lang_cd,NATIONAL_ID_SRNO,PERSON_CODE,"
                + "NATIONALITY_CD,"
                + "NATIONAL_ID_TYPE,"
                + "NATIONAL_ID_NUM,"
                + "PASSPORT_ISSUE_DT,"
                + "PASSPORT_ISSUE_PLC,"
                + "RECORD_CREATED_ON,"
                + "RECORD_CREATED_BY,"
                + "ORIGINAL_RECORD,"
                + "RECORD_SYNC_FROM)"
                + "VALUES(?,?,?,?,?,?,?,?,sysdate(),?,?,'PS')";
        psmt = con.prepareStatement(sqlQuery);
        List<TableModelDto> idTypeList = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
        try {
            for (TableModelDto tableModelDto : idTypeList) {
                // The serial suffix is "0" plus the running count, starting at 1. So the first ID
                // gets "01", the ninth "09" and the tenth "010", and the suffix grows from two to
                // three digits.
                if (count >= 0 && count < 100) {
                    num = "0" + String.valueOf(count);
                }

                // The ID serial is the person code with the suffix appended, e.g. person code 123
                // and count 2 give 12302.
                String idSerialNumber = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode() + num;
                psmt.setInt(1, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());
                psmt.setBigDecimal(2, new BigDecimal(idSerialNumber));
                psmt.setBigDecimal(3, new BigDecimal(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
                psmt.setInt(4, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getNationalityId());
                psmt.setString(5, tableModelDto.getColumnOneKey());
                psmt.setString(6, tableModelDto.getColumnTwoKey());
                // passport issue date and place are stored only for ID type 1
                if (tableModelDto.getColumnOneKey() != null && Integer.parseInt(tableModelDto.getColumnOneKey()) == 1) {
                    // The ID type key must parse as an integer when present, otherwise parseInt
                    // throws. Column four holds the passport issue date and column three the issue
                    // place.
                    psmt.setDate(7, JalvoviaFormatUtils.getSqlDate(tableModelDto.getColumnFourName()));
                    psmt.setString(8, tableModelDto.getColumnThreeName());
                } else {
                    psmt.setDate(7, null);
                    psmt.setString(8, null);
                }
                psmt.setString(9, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getUserName());
                psmt.setInt(10, 1);
                psmt.addBatch();
                count++;
            }
            // All ID rows are sent in one batch after the loop, so they are inserted together or
            // the exception rolls back the save.
            psmt.executeBatch();
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while inserting in t_person_nationality ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return 0;
    }

}
