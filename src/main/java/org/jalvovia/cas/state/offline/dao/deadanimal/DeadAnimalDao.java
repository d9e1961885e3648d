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
import java.sql.Types;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import java.sql.ResultSet;
import java.sql.Date;
import java.util.ArrayList;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.dto.uidb.GeneralInfoDto;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import java.util.HashMap;
import java.util.Map;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.dto.uidb.UIDBLinkingDto;

/**
 * Extends JalvoviaBaseDao, whose getConnection and releaseJDBCResources every method here relies
 * on. The fields hold only helpers and loggers; all case data travels in the DTOs passed in and
 * returned.
 */
public class DeadAnimalDao extends JalvoviaBaseDao {
    /**
     * Used only to sort the officer map returned by loadIOComboForChngEnqOffcr.
     */
    private JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(DeadAnimalDao.class.getName());
    
    /**
     * Writes the sync look-up rows and audit-trail rows after each insert or update. None of its
     * calls is handed the Connection that the calling save method commits or rolls back.
     */
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

    /**
     * Saves a new registration as one transaction: all child rows through saveAllChildObjects,
     * then the GD entry flag, then the audit entry, then commit. Returns true only once commit has
     * succeeded. Any exception is logged, the work is rolled back and false is returned, so
     * callers learn of a failure only through the boolean. On success the DTO also carries the
     * generated registration number and the person and address codes written back by the helpers.
     */
    public boolean saveDeadAnimalRegistrationData(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveDeadAnimalRegistrationData(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        boolean saved = false;
        Connection con = null;
        try {
            con = getConnection();
            // With auto-commit off, every helper below writes into one transaction on con. A
            // failure in a late step, such as the file upload, therefore also undoes the person
            // rows inserted first.
            con.setAutoCommit(false);
            // Must run before the audit call, which builds its label from the registration number
            // that saveIdentifiedUnidentifiedDeadAnimal generates and stores on the DTO.
            saveAllChildObjects(unidentifiedDeadBodyBaseDto, con);
            // Uses only the GD number already on the DTO. The flag is set inside the same
            // transaction, so a rollback leaves the GD entry unflagged.
            updateGDEntryTable(unidentifiedDeadBodyBaseDto, con);
            // The audit label is the last four digits of the registration number, a slash and
            // JalvoviaFormatUtils.YEAR. It gets no connection from this method, so it is not tied to
            // con.
            genericRegistrationDao.insertIntoAuditTrailTable("Dead Animal Submitted",
                    JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()) + "/" + JalvoviaFormatUtils.YEAR);
            con.commit();
            saved = true;
        } catch (FileNotFoundException ex) {
            // FileNotFoundException is caught before the general Exception clause. Both paths log
            // the cause and roll back, and differ only in how a rollback failure is logged.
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
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
            }
        }
        return saved;
    }

    /**
     * Inserts the child rows in dependency order. The informant's person row comes first because
     * it generates the person code that the address and ID rows then read from the DTO. The
     * identifier rows follow only for identified bodies. The main registration row then generates
     * the registration number that the enquiry and file rows use. Every step throws on failure,
     * leaving the rollback to saveDeadAnimalRegistrationData; the DTO passed in is returned, now
     * holding the generated codes.
     */
    private UnidentifiedDeadBodyBaseDto saveAllChildObjects(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws Exception, FileNotFoundException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside saveAllChildObjects(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        insertInformantPersonalInfo(unidentifiedDeadBodyBaseDto, con);

        insertInformantAddressInfo(unidentifiedDeadBodyBaseDto, con);

        insertInformantIDTypeAndIDNum(unidentifiedDeadBodyBaseDto, con);

        // isIsIdentifiedDeadBody also decides, in saveIdentifiedUnidentifiedDeadAnimal, whether
        // IDENTIFIER_PERS_CD receives the identifier's person code or NULL, so the two checks must
        // stay in step.
        if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsIdentifiedDeadBody()) {
            insertIdentifierPersonalInfo(unidentifiedDeadBodyBaseDto, con);
            insertIdentifierAddressInfo(unidentifiedDeadBodyBaseDto, con);
        }

        // Generates the registration number and stores it on the DTO. The enquiry and file inserts
        // below read it back, so they must stay after this call.
        saveIdentifiedUnidentifiedDeadAnimal(unidentifiedDeadBodyBaseDto, con);

        // Opens the first enquiry row with assign action "A", the officer code entered on the form
        // as assignee, and "Y" or "N" for an identified body. The stage list queries follow each
        // inquest's latest enquiry row, so this row makes the new record appear in that officer's
        // lists.
        insertIntoEnquiryTable(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(),
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getEO_Code(), "A", unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsIdentifiedDeadBody() ? "Y" : "N", con);
        // getFileUploadDtoList() must not return null. Registration photos are numbered from 1 and
        // tagged "PHOTO_UPLOAD", the only category that getDeadAnimalUploadedFiles reads back.
        // Later stages append under "Dead Animal" and continue numbering from the highest serial
        // already stored.
        if (unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getFileUploadDtoList().size() > 0) {
            List<FileUploadDto> fileList = unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getFileUploadDtoList();
            insertDeadAnimalUploadedFileList(fileList, con, unidentifiedDeadBodyBaseDto, 1, "PHOTO_UPLOAD");
        }
        return unidentifiedDeadBodyBaseDto;
    }
    

    /**
     * Inserts the informant's t_person_info row. A fresh person code is generated for person type
     * 64 and the logged-in police station, written back onto the informant's PersonalInfoDto and
     * bound from there. The address rows, the ID rows and the INFORMER_PERSON_CD column of the
     * main row all read that DTO value, so this call must precede them. Always returns 0; failures
     * surface as exceptions.
     */
    private int insertInformantPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside insertInformantPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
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
            // The type code is set on the DTO before it is bound, so placeholder 2 reads back the
            // same value that was passed to the code generator.
            int personTypeCode = 64;
            //setting person code
            unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setPersonTypeCode(personTypeCode);
            // The generator is handed con, so it works on the same connection as the inserts that
            // follow.
            String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
            unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setPersonCode(personCode);

            // new BigDecimal(personCode) throws NumberFormatException if the code is not purely
            // numeric. That exception is not an SQLException, so it passes the catch below
            // untouched, while the finally block still runs.
            pst.setBigDecimal(1, new BigDecimal(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
            pst.setInt(2, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonTypeCode());
            pst.setString(3, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getUID());
            pst.setString(4, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
            pst.setString(5, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
            pst.setString(6, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
            pst.setInt(7, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeId());
            pst.setString(8, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
            // The mobile value is turned into text with toString() and then parsed as a
            // BigInteger, so the column receives a number: 9876543210 is stored as 9876543210. A
            // null or empty value falls back to BigDecimal("0000000"), which is numerically zero,
            // so the column never receives SQL NULL. Text with non-digits, such as "98-76", makes
            // new BigInteger throw NumberFormatException and aborts the whole registration.
            String mobileOne = null;
            if (unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne() != null) {
                mobileOne = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString();
            }
            if (mobileOne != null && !"".equals(mobileOne)) {
                BigInteger bigOne = new BigInteger(mobileOne);
                BigDecimal bigDec = new BigDecimal(bigOne);
                pst.setBigDecimal(9, bigDec);
            } else {
                pst.setBigDecimal(9, new BigDecimal("0000000"));
            }
            // The second mobile number follows the same rule. Its fallback "000000000" is also
            // plain zero once parsed, so the differing digit counts of the two fallbacks make no
            // difference to the stored value.
            String mobileTwo = null;
            if (unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() != null) {
                mobileTwo = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString();
            }
            if (mobileTwo != null && !"".equals(mobileTwo)) {
                BigInteger bigOne = new BigInteger(mobileTwo);
                BigDecimal bigDec = new BigDecimal(bigOne);
                pst.setBigDecimal(10, bigDec);
            } else {
                pst.setBigDecimal(10, new BigDecimal("000000000"));
            }
            pst.setString(11, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
            pst.setString(12, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());
            // Nationality comes from the informant's other-info section, and the language comes
            // from the logged-in user stored on the base DTO. The person-code generator above uses
            // CCTNSAPP's logged-in user instead.
            pst.setInt(13, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getNationalityId());
            pst.setInt(14, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());
            // ORIGINAL_RECORD is 1 here, as in every insert in this class.
            pst.setInt(15, 1);
            // REG_YEAR here is the current year from the system clock; the round trip through
            // String.valueOf and Integer.parseInt returns the same int. The main registration row
            // takes JalvoviaFormatUtils.YEAR instead.
            pst.setInt(16, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
            pst.setInt(17, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
            pst.setInt(18, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
            pst.setInt(19, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            pst.setString(20, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getUserName());
            pst.executeUpdate();
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in  t_person_info ");
            throw ex;
        } finally {
            // releaseJDBCResources receives con here, yet saveAllChildObjects keeps using con in
            // the following steps and the caller commits on it. This call must therefore leave the
            // shared connection open.
            releaseJDBCResources(con, null, pst);
        }
        return 0;
    }

    /**
     * Inserts the informant's two address rows, present (ADDR_TYPE 1) and then permanent
     * (ADDR_TYPE 2), against the person code set by insertInformantPersonalInfo. Each pass
     * generates a new address code for the logged-in station and that address type, and stores it
     * on the matching AddressDto before binding. Both AddressDto objects must be non-null, or
     * setAddressCode throws NullPointerException.
     */
    private int insertInformantAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside insertInformantAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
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
            // The loop runs exactly twice, for i = 1 and i = 2. i serves as ADDR_TYPE and as the
            // type argument to the address-code generator, so adding an address type means
            // changing both the bounds and the if-chain below.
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
                // The address code must be numeric text because it is bound as BigDecimal.
                // PERSON_CODE likewise comes from the personal-info DTO and must already be set.
                psmt.setBigDecimal(1, new BigDecimal(addressCode));
                // LANG_CD is the logged-in user's language. The read methods join address rows to
                // the registration on LANG_CD, so the two must agree.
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
                // PINCODE is bound from an int, so an address without a pin code is stored as
                // whatever int the DTO holds rather than as NULL. The witness address insert is
                // the only one in this class that turns a non-positive pin code into NULL.
                psmt.setInt(14, addressDto.getPinCode());
                psmt.setString(15, addressDto.isIsSameForPermanent() ? "Y" : "N");
                psmt.setInt(16, 1);
                psmt.setString(17, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getUserName());
                // executeBatch follows each addBatch inside the loop, so each batch carries one
                // row and the present address is sent before the permanent address code is
                // generated.
                psmt.addBatch();
                //inserting data in database
                psmt.executeBatch();
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_address ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return 0;
    }

    /**
     * Inserts one t_person_nationality row per entry of the informant's ID table. Each
     * TableModelDto supplies the ID type code (columnOneKey) and the ID number (columnTwoKey); for
     * ID type 1 only, it also supplies the issue date (columnFourName) and place
     * (columnThreeName). All rows are queued and sent with a single executeBatch after the loop.
     * Always returns 0.
     */
    private int insertInformantIDTypeAndIDNum(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside insertInformantIDTypeAndIDNum(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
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
                // The suffix is "0" followed by the running count. For counts 1 to 99 a person
                // code 123 therefore yields 12301 up to 12309, then 123010 for the tenth entry:
                // the suffix grows from two to three digits at 10.
                if (count >= 0 && count < 100) {
                    num = "0" + String.valueOf(count);
                }

                String idSerialNumber = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode() + num;
                psmt.setInt(1, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());
                // NATIONAL_ID_SRNO is bound as BigDecimal, so both the person code and the suffix
                // must be digits.
                psmt.setBigDecimal(2, new BigDecimal(idSerialNumber));
                psmt.setBigDecimal(3, new BigDecimal(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
                psmt.setInt(4, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getNationalityId());
                psmt.setString(5, tableModelDto.getColumnOneKey());
                psmt.setString(6, tableModelDto.getColumnTwoKey());
                // passport issue date and place are stored only for ID type 1
                if (tableModelDto.getColumnOneKey() != null && Integer.parseInt(tableModelDto.getColumnOneKey()) == 1) {
                    // columnOneKey is parsed as an int when non-null, so a non-numeric key throws
                    // NumberFormatException. The date text in columnFourName goes through
                    // JalvoviaFormatUtils.getSqlDate before binding.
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
            // One round trip covers all ID rows; an empty ID table still reaches executeBatch,
            // with nothing queued.
            psmt.executeBatch();
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_nationality ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return 0;
    }


	/**THis method is used to insert Identifier Peronal Information
	 * @param unidentifiedDeadBodyBaseDto
	 * @param con
	 * @return
	 * @throws Exception
	 */
	private int insertIdentifierPersonalInfo(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			Connection con) throws Exception {
		// Mirrors insertInformantPersonalInfo for the identifier, using person type 65 and writing
		// the code back onto the identifier's PersonalInfoDto. This statement has no EMAIL or
		// NATIONALITY_CD column and takes RECORD_CREATED_ON from sysdate() rather than now(). The
		// identifier's person code is bound to IDENTIFIER_PERS_CD in the main row, so this must
		// run before saveIdentifiedUnidentifiedDeadAnimal.
		jalvoviaLogger
				.log(JalvoviaLogger.INFO,
						" Inside insertIdentifierPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");

		PreparedStatement pst = null;
		String identifierPersonalQuery = "insert into t_person_info(PERSON_CODE,PERSON_TYPE_CD,UID_NUM,FIRST_NAME,MIDDLE_NAME,LAST_NAME,"
				+ "RELATION_TYPE_CD,RELATIVE_NAME,MOBILE_1,MOBILE_2,TELEPHONE,LANG_CD,ORIGINAL_RECORD,REG_YEAR,STATE_CD,DISTRICT_CD,PS_ID,"
				+ "RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),'PS')";
		try {
			pst = con.prepareStatement(identifierPersonalQuery);

			int personTypeCode = 65;

			unidentifiedDeadBodyBaseDto
					.getIdentifierDetailsDto().getCoreInfoDto()
					.getPersonalInfoDto().setPersonTypeCode(personTypeCode);
			String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(
					personTypeCode, CCTNSAPP.getLoggedInUserDto()
							.getLoggedInUserPoliceStationId(), con);
			unidentifiedDeadBodyBaseDto
					.getIdentifierDetailsDto().getCoreInfoDto()
					.getPersonalInfoDto().setPersonCode(personCode);
			pst.setBigDecimal(1, new BigDecimal(unidentifiedDeadBodyBaseDto
					.getIdentifierDetailsDto().getCoreInfoDto()
					.getPersonalInfoDto().getPersonCode()));
			pst.setInt(2,
					unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto()
							.getCoreInfoDto().getPersonalInfoDto()
							.getPersonTypeCode());
			pst.setString(3, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto()
					.getCoreInfoDto().getPersonalInfoDto().getUID());
			pst.setString(
					4,
					unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto()
							.getCoreInfoDto().getPersonalInfoDto()
							.getFirstName());
			pst.setString(
					5,
					unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto()
							.getCoreInfoDto().getPersonalInfoDto()
							.getMiddleName());
			pst.setString(
					6,
					unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto()
							.getCoreInfoDto().getPersonalInfoDto()
							.getLastName());
			pst.setInt(7, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto()
					.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId());
			pst.setString(
					8,
					unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto()
							.getCoreInfoDto().getPersonalInfoDto()
							.getRelativeName());

			String mobileOne = null;

			if (unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto()
					.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne() != null) {
				mobileOne = unidentifiedDeadBodyBaseDto
						.getIdentifierDetailsDto().getCoreInfoDto()
						.getPersonalInfoDto().getMobileNumerOne().toString();
			}
			// Same mobile rule as for the informant: digits are stored as a number, null or empty
			// becomes zero, and any non-digit text throws NumberFormatException.
			if (mobileOne != null && !"".equals(mobileOne)) {
				BigInteger bigOne = new BigInteger(mobileOne);
				BigDecimal bigDec = new BigDecimal(bigOne);
				pst.setBigDecimal(9, bigDec);
			} else {
				pst.setBigDecimal(9, new BigDecimal("0000000"));
			}

			String mobileTwo = null;
			if (unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto()
					.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() != null) {
				mobileTwo = unidentifiedDeadBodyBaseDto
						.getIdentifierDetailsDto().getCoreInfoDto()
						.getPersonalInfoDto().getMobileNumerTwo().toString();
			}
			if (mobileTwo != null && !"".equals(mobileTwo)) {
				BigInteger bigOne = new BigInteger(mobileTwo);
				BigDecimal bigDec = new BigDecimal(bigOne);
				pst.setBigDecimal(10, bigDec);
			} else {
			pst.setBigDecimal(10, new BigDecimal("000000000"));
			}

			pst.setString(
					11,
					unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto()
							.getCoreInfoDto().getPersonalInfoDto()
							.getLandlineNumber());
			pst.setInt(12, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
					.getLanguageId());
			// Placeholders 12 to 18 bind language, ORIGINAL_RECORD, clock year, state, district,
			// station and user name. They sit two positions earlier than in the informant insert
			// because EMAIL and NATIONALITY_CD are absent from this column list.
			pst.setInt(13, 1);
			pst.setInt(14, Integer.parseInt(String.valueOf(Calendar
					.getInstance().get(Calendar.YEAR))));
			pst.setInt(15, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
					.getLoggedInUserStateId());
			pst.setInt(16, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
					.getLoggedInUserDistrictId());
			pst.setInt(17, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
					.getLoggedInUserPoliceStationId());
			pst.setString(18, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
					.getUserName());
			pst.executeUpdate();
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_info ");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, pst);
		}

		return 0;
	}
	private int insertIdentifierAddressInfo(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			Connection con) throws Exception {
		jalvoviaLogger
				.log(JalvoviaLogger.INFO,
						" Inside insertIdentifierAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con)");

		String identifierAddressInfo = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),'PS')";

		PreparedStatement psmt = con.prepareStatement(identifierAddressInfo);

		AddressDto addressDto = null;

		try {
			// 1 = present address, 2 = permanent address
			for (int i = 1; i < 3; i++) {

				// A separate address code is generated for each type on con, the same connection
				// that performs the insert.
				String addressCode = new JALVOVIANumberGeneratorBo()
						.getUpdatePersonAddressCode(CCTNSAPP
								.getLoggedInUserDto()
								.getLoggedInUserPoliceStationId(), i, con);
				if (i == 1) {
					addressDto = unidentifiedDeadBodyBaseDto
							.getIdentifierDetailsDto().getCoreInfoDto()
							.getAddressInformationDto().getPresentAddressDto();

				} else if (i == 2) {
					addressDto = unidentifiedDeadBodyBaseDto
							.getIdentifierDetailsDto().getCoreInfoDto()
							.getAddressInformationDto()
							.getPermanentAddressDto();
				}
				addressDto.setAddressCode(addressCode);
				psmt.setBigDecimal(1, new BigDecimal(addressCode));
				psmt.setInt(2, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
						.getLanguageId());
				psmt.setBigDecimal(
						3,
						new BigDecimal(unidentifiedDeadBodyBaseDto
								.getIdentifierDetailsDto().getCoreInfoDto()
								.getPersonalInfoDto().getPersonCode()));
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

				psmt.setString(15, ((addressDto.isIsSameForPermanent()) ? "Y"
						: "N"));

				psmt.setInt(16, 1);
				psmt.setString(17, unidentifiedDeadBodyBaseDto
						.getLoggedInUserDto().getUserName());
				
				// Rows are only queued here; both addresses reach the database together in the
				// executeBatch after the loop.
				psmt.addBatch();
				
			}
			psmt.executeBatch();
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_address ");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}

		return 0;

	}

    /**
     * Inserts the t_dead_animal_registration row that every later stage updates. It first
     * generates the registration number for the logged-in station and stores it on the DTO, then
     * binds 77 placeholders. The statement itself fixes IS_PANCHNAMA_DONE to 'N', RECORD_STATUS to
     * 'C', RECORD_CREATED_ON to now(), RECORD_SYNC_FROM to 'PS', RECORD_SYNC_TO to 'STATE' and
     * ORIGINAL_RECORD to 1. NumberFormatException and SQLException are logged and rethrown so that
     * the caller rolls back.
     */
    private int saveIdentifiedUnidentifiedDeadAnimal(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
            Connection con) throws Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveIdentifiedUnidentifiedDeadAnimal(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        PreparedStatement pst = null;
        // The values list holds placeholders 1 to 67, three literals, placeholder 68 for
        // RECORD_CREATED_BY, three more literals, then placeholders 69 to 77. Adding a column
        // means editing both lists at matching positions and renumbering every later setter.
        String deadBodyQuery = "insert into t_dead_animal_registration"
                + "  (LANG_CD, ANIMAL_INQUEST_NUM, STATE_CD, DISTRICT_CD, PS_CD, REG_YEAR, GD_NUM,"
                + "GD_DT,LINKED_FIR_NUM,INFORMATION_SRC, INFORMATION_MODE, BODY_TYPE, DEATH_TYPE, CASE_TYPE_CD,"
                + "INQUEST_DONE_BY, DEATH_DT,ANY_OTHER_INFO,DB_FOUND_PLC,FOUND_DISTANCE_PS,FOUND_DIRECTION_PS, DB_FOUND_DT,"
                + "DB_INFORMATION_DT,IO_EO_NAME,IO_EO_RANK,IO_EO_NUM, SPECIES_TYPE_CD,"
                + "SPECIES_SUBTYPE_CD,ANIMAL_OTHER_INFO,ANIMAL_AGE_YRS,ANIMAL_ADDRESS, DB_CONDITIONS,INJURY_MARKS,"
                + "DB_AGE_FROM,DB_AGE_TO,STAIN_TYPE_CD, STAIN_DETAILS,WEAPON_USED,ANYTHING_STRANGLED,IS_ROPE_STRANGLED,"
                + "ROPE_USED_STRANGLED, OTHER_EVIDENCE,PROB_DEATH_CAUSE_CD,ANY_ARTICLE_FOUND,FOUND_ARTICLE_DET,"
                + "IS_PUGMARK_PRESRVD, PUGMARK_DETAILS,INFORMER_PERSON_CD,INFORMER_ADDR_CD,IDENTIFIER_PERS_CD,IDENTIFIER_ADDR_CD, "
                + "MARKS_REMOVED_DESC,LIMBS_POSITION,EYES_POSITION,MOUTH_POSITION,FACE_EXPRESSION, ARTICLE_ON_BODY,"
                + "HAS_KILLED_SELF,HAS_DNA_FSL_DONE,DNA_FSL_DETAILS,DISPOSAL_DT, HAS_SKULL_PRESRVD,SKULL_PRESRVD_DET,"
                + "IS_HISTOPATH_DONE,HISTOPATH_AGE,HISTOPATH_GENDER, HISTO_DEATH_CAUSE,TIME_SINCE_DEATH,IS_PANCHNAMA_DONE,"
                + "RECORD_STATUS,RECORD_CREATED_ON,"
                + " RECORD_CREATED_BY,RECORD_SYNC_FROM,RECORD_SYNC_TO,ORIGINAL_RECORD,OTHER_DEATH_CAUSE,"
                + "MISSING_BODY_PART,OTHER_BODY_PART, ANIMAL_DOB,ANIMAL_YOB,ANIMAL_AGE_MNTHS,"
                + "ANIMAL_FROM_AGE,ANIMAL_TO_AGE,"
                + "DUMMY_COLUMN_2)"
                + " values "
                + " (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " //1 to 10
                + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " //11 to 20
                + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " //21 to 30
                + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " //31 to 40
                + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " //41 to 50
                + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " //51 to 60
                + "        ?, ?, ?, ?, ?, ?, ?,'N','C',now(), " // 61 to 67
                + "        ?,'PS','STATE',1,?,?,?,?,?,?,?,?,?) "; // 68 to 77
        try {

            pst = con.prepareStatement(deadBodyQuery);
            // Generated on con before any parameter is bound, because the number is both the row
            // key (placeholder 2) and the value that the enquiry, file and audit steps later read
            // from the DTO.
            String regNum = new JALVOVIANumberGeneratorBo().getDeadAnimalRegistrationNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
            unidentifiedDeadBodyBaseDto.setDeadBodyRegistrationNum(regNum);
            pst.setInt(1, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());  //LANG_CD
            pst.setString(2, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()); // REGISTRATION NUMBER 
            pst.setInt(3, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
            pst.setInt(4, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
            pst.setInt(5, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            // JalvoviaFormatUtils.YEAR must hold a numeric string, or Integer.valueOf throws
            // NumberFormatException.
            pst.setInt(6, Integer.valueOf(JalvoviaFormatUtils.YEAR)); // REG_YEAR 
            pst.setString(7, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdNumber()); //GD NUMBER
            pst.setString(8, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdDateTime()); // GD_DT
            // getFirNumber() must not be null. An empty FIR number stores NULL in LINKED_FIR_NUM.
            // Any other text is parsed as BigDecimal, so a non-numeric value ends in the
            // NumberFormatException handler below.
            if (!unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirNumber().equals("")) {
                pst.setBigDecimal(9, new BigDecimal(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirNumber())); // FIR
            } else {
                pst.setBigDecimal(9, null);
            }
            pst.setString(10, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getSourceOfInformation_code()); // source of information
            pst.setString(11, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getModeOfInformation_code()); //informationMode
            // BODY_TYPE and DEATH_TYPE store the two flags as "Y" or "N". The read methods turn
            // only "Y", in either case, back into true.
            pst.setString(12, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsIdentifiedDeadBody() ? "Y" : "N");
            pst.setString(13, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsNaturalDeath() ? "Y" : "N");
            // CASE_TYPE_CD is recorded only for deaths not flagged natural; a natural death gets
            // SQL NULL. The readers likewise copy the case type only when the death is not
            // natural.
            if (!unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsNaturalDeath()) {
                pst.setInt(14, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getCaseType());
            } else {
                pst.setNull(14, Types.INTEGER);
            }
            pst.setString(15, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getInquestReportPreparedBy());
            pst.setString(16, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfDeath());
            pst.setString(17, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getOtherInformation());
            pst.setString(18, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getPlaceDeathOccurredBodyFound());
            pst.setString(19, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDistanceFromPS());
            pst.setInt(20, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDirectionFromPS());
            // Dates are bound as strings, so their text must be in a form the database accepts for
            // these columns. DB_FOUND_DT is only null-checked, so an empty string is passed as it
            // is. DB_INFORMATION_DT and DISPOSAL_DT also treat "" as missing.
            if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfBodyFound() != null)
            {
                pst.setString(21, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfBodyFound());
            } else {
                pst.setNull(21, Types.DATE);
            }
            if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfInformation() != null && !unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfInformation().equals("")) {
                pst.setString(22, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfInformation());
            } else {
                pst.setNull(22, Types.DATE);
            }
            pst.setString(23, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getNameOftheIO_EO()); //  officerName
            pst.setString(24, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getRank()); //  officerRank
            pst.setString(25, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getEO_Code()); //  officerCode
            // The species type is bound as an int code and the subtype as text. On read-back the
            // species comes through m_wildlife_species as a description, while the subtype returns
            // as stored.
            pst.setInt(26, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getSpecieTypeCd());
            pst.setString(27, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getSpecieSubType());
            pst.setString(28, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getOtherInformation());
            pst.setInt(29, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAge());
            pst.setString(30, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getDeceasedAddress());
            pst.setString(31, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getConditionOfTheDeadBody());
            pst.setString(32, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfInjuryMarksOnBody());
            pst.setInt(33, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAgeFrom());
            pst.setInt(34, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAgeTo());
            pst.setInt(35, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getTypeOfStainId());
            pst.setString(36, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfStain());
            pst.setString(37, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableWeaponOfOffenceUsed());
            pst.setString(38, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getNeckOrOtherEvidenceOfStrangulation());
            pst.setString(39, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getRopeOrOtherArticleAroundTheNeckIfYes());
            pst.setString(40, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getHadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation());
            pst.setString(41, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getAnyOtherEvidenceFoundWithTheBodyOrAroundTheBody());
            // PROB_DEATH_CAUSE_CD needs a numeric cause code. Integer.parseInt throws
            // NumberFormatException for "" or for text, and that exception is logged as a parse
            // error and rethrown.
            pst.setInt(42, Integer.parseInt(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableCauseOfTheDeath()));
            pst.setString(43, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getWhetherApparelOtherArticleFound());
            pst.setString(44, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getWhetherApparelOtherArticleFoundProvideDetailsIfYes());
            pst.setString(45, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getWhetherFingerTipsPreserved());
            pst.setString(46, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getWhetherFingerTipsPreservedProvideDetailsIfYes());
            // INFORMER_PERSON_CD gets the code set by insertInformantPersonalInfo. Both
            // address-code columns (48 and 50) are stored as NULL, and the read methods find
            // addresses by person code instead.
            pst.setString(47, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode()); // for informant_person_id
            pst.setNull(48, Types.INTEGER); // for informant_address_cd
            if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsIdentifiedDeadBody()) {
                // The identifier's person code exists only when insertIdentifierPersonalInfo has
                // run, which saveAllChildObjects does under the same isIsIdentifiedDeadBody check.
                pst.setString(49, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode()); // for identifier_person_id
            } else {
                pst.setNull(49, Types.BIGINT);
            }
            pst.setNull(50, Types.INTEGER);

            pst.setString(51, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getMarkOfBloodStainsOtherMatter());
            pst.setString(52, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfLimb()); //  position_of_limbs
            pst.setString(53, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfEyes()); // position_of_eyes
            pst.setString(54, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfMouth()); //  position_of_mouth
            pst.setString(55, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getExpressionOfCountenanceFaceexpression()); //    face_and_expression
            pst.setString(56, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased()); //   article
            // HAS_KILLED_SELF is always NULL at registration, although the reader still copies the
            // column into the unnatural-death DTO.
            pst.setString(57, null); // HAS_KILLED_SELF
            pst.setString(58, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination()); // HAS_DNA_FSL_DONE
            pst.setString(59, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExaminationProvideDetailsIfYes()); //  DNA_FSL_DETAILS
            // A null or empty disposal date is stored as SQL NULL typed DATE; otherwise the string
            // is passed as it is.
            if (unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getDisposalDate() != null && !unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getDisposalDate().equalsIgnoreCase("")) {
                // DISPOSAL_DT
                pst.setString(60, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getDisposalDate());
            } else {
                pst.setNull(60, Types.DATE);
            }
            pst.setString(61, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWhetherSkullPreserved());
            pst.setString(62, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWhetherSkullPreservedProvideDetailsIfYes());
            pst.setString(63, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getInCaseOfSkeletonFoundHistopathologicalExaminationDone());
            pst.setInt(64, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getAgeIfYes()); //     histopath_age
            pst.setInt(65, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getGenderIfYes()); // histopath_gender
            pst.setString(66, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getCauseOfDeathIfYes()); // histo_death_cause
            pst.setString(67, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getCauseTimeSinceDeathIfYes()); // time_since_death
            pst.setString(68, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getUserName());
            pst.setString(69, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableDeathCauseOthers());    // other_death_cause

            pst.setString(70, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getBodyPartMissing());
            pst.setString(71, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getBodyPartMissingOthers());
            
            // exact DOB
            pst.setNull(72, Types.INTEGER);

            //yearofbirth

            pst.setInt(73, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth());

            //age in months
            pst.setInt(74, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths());

            //age_from
            pst.setInt(75, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAgeFrom());

            //age_to
            pst.setInt(76, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAgeTo());
            // DUMMY_COLUMN_2 holds the case status text from GeneralInfoDto. Each later stage
            // overwrites it with the status on its own DTO, and the search-and-view lists return
            // it as the record's status.
            pst.setString(77, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getStatus());
            // Placeholders 33 and 34 and placeholders 75 and 76 all take getAgeFrom and getAgeTo
            // from the animal's PersonalInfoDto, so DB_AGE_FROM/TO and ANIMAL_FROM_AGE/TO_AGE
            // start equal. On read-back the first pair goes to the physical-condition DTO and the
            // second to the personal-info DTO.
            pst.executeUpdate();

            // Recorded as an insert ("I") keyed on ANIMAL_INQUEST_NUM. The later stage updates
            // record "U" for the same key.
            genericRegistrationDao.insertIntoSyncLookUpTable("t_dead_animal_registration", unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(), "ANIMAL_INQUEST_NUM", "I");

        }
        catch (NumberFormatException ne) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while parsing the String to convert in number");
            throw ne;
        }
        catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_dead_animal_registration ");
            throw ex;
        } finally {

            releaseJDBCResources(con, null, pst);
        }
        return 0;
    }

    /**
     * Appends one t_dead_animal_enquiry row for an inquest. DB_EO_SRNO is the inquest number
     * followed by a two-digit counter one higher than the last two digits of the current highest
     * serial for that inquest. With no earlier rows the helper returns 0 and the serial ends in
     * 01; if the highest serial ends in 03, the new one ends in 04. ASSIGN_DT and
     * RECORD_CREATED_ON take now(), and RECORD_STATUS is 'C'.
     */
    private void insertIntoEnquiryTable(String inquestNum, String eoCD, String assignAction, String isDBIdenfified, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside insertIntoEnquiryTable(String inquestNum,String eoCD,char assignAction,char isDBIdenfified)");
        PreparedStatement psmt = null;
        String insertQuery =  "INSERT INTO t_dead_animal_enquiry(DB_EO_SRNO,LANG_CD,ANIMAL_INQUEST_NUM, " +
                        "ASSIGN_EO_CD,ASSIGN_ACTION,ASSIGN_DT,IS_ENQ_DB_IDENTIFIIED, RECORD_STATUS," +
                        "RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD) " +
                        "VALUES(?,?,?,?,?,now(),?,'C',now(),?,'PS','1')";
        try {
            psmt = con.prepareStatement(insertQuery);
                      
            // Read on the same connection, so within a transaction it sees enquiry rows the
            // transaction has already inserted, and the new serial follows them.
            int lastSerialNum = getLastDigitsOfSerialNumber("t_dead_animal_enquiry", "DB_EO_SRNO", inquestNum, 2, con);
            String dbEoSrNo = inquestNum + StringPadding.leftPad(String.valueOf((lastSerialNum + 1)), 2, "0");
            psmt.setString(1,dbEoSrNo);
            // Language and user name come from CCTNSAPP's logged-in user, so the caller supplies
            // only the inquest number, officer code and the two flags.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, inquestNum);
            psmt.setString(4, eoCD);
            psmt.setString(5, assignAction);
            psmt.setString(6, isDBIdenfified);
            psmt.setString(7, CCTNSAPP.getLoggedInUserDto().getUserName());

            psmt.executeUpdate();
            // The sync entry is keyed by the generated serial, which is this table's own key,
            // rather than by the inquest number.
            genericRegistrationDao.insertIntoSyncLookUpTable("t_dead_animal_enquiry", dbEoSrNo, "DB_EO_SRNO","I");
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO,"Error while inserting in t_dead_animal_enquiry ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
    /**
     * Inserts one t_dead_animal_files row per FileUploadDto; the rows are queued and executed once
     * after the loop. FILE_UPLOAD_SRNO is the registration number plus a two-digit sequence
     * starting at lastSeqNum, so a caller passing 3 for two files gets serials ending 03 and 04.
     * The bytes come from getUploadedFileBlob(), and the path and size from getFile(), which must
     * therefore be non-null. fileBelongTo is stored in FILE_BELONGS_TO and decides which reader
     * finds the row.
     */
    private void insertDeadAnimalUploadedFileList(List<FileUploadDto> fileList, Connection con, UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, int lastSeqNum, String fileBelongTo) throws Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside insertDeadAnimalUploadedFileList(List<FileUploadDto> fileList, Connection con,UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,int lastSeqNum, String fileBelongTo)");

        PreparedStatement psmt = null;
        String uidb_UploadFiles_Query = "Insert into t_dead_animal_files(LANG_CD,FILE_UPLOAD_SRNO,ANIMAL_INQUEST_NUM,UPLOADED_FILE,FILE_NAME,FILE_PATH,FILE_DESC,FILE_SIZE,FILE_BELONGS_TO,RECORD_CREATED_ON," +
                                        "RECORD_CREATED_BY,ORIGINAL_RECORD,FILE_TYPE_CD,FILE_SUBTYPE_CD,RECORD_SYNC_FROM,RECORD_STATUS,RECORD_SYNC_TO)" +
                                        " Values(? ,? ,? ,? ,? ,? ,? ,? ,? ,Now() ,? ,?,?,?,'PS','C','STATE')";

        // i starts at the caller's lastSeqNum and rises by one per file, giving consecutive
        // serials within one call.
        int i = lastSeqNum;
        psmt = con.prepareStatement(uidb_UploadFiles_Query);
        try {
            for (FileUploadDto uploadFileDto : fileList) {
                
                psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                // The serial and the inquest number both come from getDeadBodyRegistrationNum(),
                // so callers must set it first. saveAddPostMortemReportDetails copies the
                // post-mortem DTO's inquest number there for this reason.
                psmt.setString(2, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()+ StringPadding.leftPad(String.valueOf(i), 2, "0"));
                psmt.setString(3, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
                psmt.setBlob(4, uploadFileDto.getUploadedFileBlob());
                psmt.setString(5, uploadFileDto.getFileName());
                psmt.setString(6, uploadFileDto.getFile().getPath());
                psmt.setString(7, uploadFileDto.getFileUploadedDescription());//FILE_DESC
                // File.length() is a long narrowed to int, so FILE_SIZE is exact only for files up
                // to 2147483647 bytes; larger sizes wrap.
                psmt.setInt(8, (int) uploadFileDto.getFile().length());
                psmt.setString(9, fileBelongTo);
                psmt.setString(10, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setInt(11, 1);
                psmt.setInt(12, uploadFileDto.getFileTypeCode());//FILE_TYPE_CD
                psmt.setInt(13, uploadFileDto.getFileSubTypeCode());//FILE_SUBTYPE_CD
                psmt.addBatch();
                // Each file's sync entry is written while its row is still only queued, before
                // executeBatch sends it.
                genericRegistrationDao.insertIntoSyncLookUpTable("t_dead_animal_files", unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()+ StringPadding.leftPad(String.valueOf(i), 2, "0"), "FILE_UPLOAD_SRNO", "I");
                i++;
            }
            psmt.executeBatch();
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO,"Error while inserting in t_dead_animal_files ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
    /**
     * Sets IS_GD_NUM_USED to 'Y' on the registration's GD entry and sets RECORD_SYNC_ON,
     * RECORD_SYNC_TO and PS_RECORD_SYNC_ON to NULL. Every row with that gd_num is updated, with no
     * language or station condition. Returns 0; errors are logged and rethrown so that the
     * registration rolls back.
     */
    private int updateGDEntryTable(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside updateGDEntryTable(            UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        PreparedStatement psmt = null;
        String updateGDEntryDetails = "update t_gd_entry set IS_GD_NUM_USED='Y' , PS_RECORD_SYNC_ON = null , RECORD_SYNC_TO = null , RECORD_SYNC_ON = null where gd_num=?";
        try {
            psmt = con.prepareStatement(updateGDEntryDetails);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdNumber());
            psmt.executeUpdate();
        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, e);
            throw e;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return 0;
    }
    /**
     * Rebuilds a full record for display from an inquest number. The main row is read first
     * because it sets the identified-body flag, which decides whether identifier details are read.
     * Informant details follow, then identifier details, then the registration photos, all on one
     * connection. Any exception is logged and the partly filled DTO is still returned, so a
     * missing record shows up as empty fields.
     */
    public UnidentifiedDeadBodyBaseDto getDeadAnimalRecordForInquestNo(String animalInquestNo) {
        jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside getDeadAnimalRecordForInquestNo(String animalInquestNo)");
        UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
        unidentifiedDeadBodyBaseDto.setDeadBodyRegistrationNum(animalInquestNo);

        try {
            Connection con = getConnection();
            // This helper throws on error, which skips every later step; the other helpers catch
            // their own SQLExceptions and let the sequence continue.
            setDeadAnimalRegDataFromMainTableToDto(unidentifiedDeadBodyBaseDto, con); //set the general info of the Dead Animal
            
            //get the informant information
            getDeadAnimalInformantPersonalInfo(unidentifiedDeadBodyBaseDto, con);
            getDeadAnimalInformantAddress(unidentifiedDeadBodyBaseDto, con);            
            getDeadAnimalInformantOtherInfo(unidentifiedDeadBodyBaseDto, con);
            //informant information is set.
            
            //get the dead animal identifier information
            if(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsIdentifiedDeadBody()){
                getDeadAnimalIdentifierPersonalInfo(unidentifiedDeadBodyBaseDto, con);
                getDeadAnimalIdentifierAddress(unidentifiedDeadBodyBaseDto, con);
            }
            getDeadAnimalUploadedFiles(unidentifiedDeadBodyBaseDto, con);
        } catch (Exception ex) {
            Logger.getLogger(DeadAnimalDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        return unidentifiedDeadBodyBaseDto;
    }

	/*
	 * Fills the DTO with the dead animal registration data read from the main table
	 * for the DTO's registration number in the logged-in user's language.
	 */
	private void setDeadAnimalRegDataFromMainTableToDto(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)
			throws Exception {
		// A single select resolves codes to descriptions through LEFT JOINs to master tables in
		// the record's language. Source, reception mode, case type, direction, species, stain
		// type, death cause and histopathology gender therefore reach the DTO as text rather than
		// codes. Only rows with RECORD_STATUS 'C' are read. If several rows match, each overwrites
		// the previous values and the last wins; if none match, the DTO keeps its initial values.
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside setDeadAnimalRegDataFromMainTableToDto(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
		// Staff details are joined at lang_cd 99 whatever the user's language, and the stain and
		// death-cause master rows must have record_status 'C'. A missing master row yields NULL,
		// and IFNULL turns a missing case or stain description into "".
		final String deadBodyQuery = "select  tdar.ANIMAL_INQUEST_NUM,tdar.STATE_CD,"
			        + " EY_FN_GET_UPDATED_DISCRICT_CD(tdar.PS_CD,tdar.DISTRICT_CD) AS DISTRICT_CD,"
					+ " tdar.PS_CD, tdar.REG_YEAR, tdar.GD_NUM,tdar.GD_DT,iso.INFORMATION_SOURCE,tdar.LINKED_FIR_NUM,"
			        + " im.RECEPTION_MODE,tdar.BODY_TYPE,tdar.DEATH_TYPE, IFNULL(csTyp.CATEGORY_DESC,'') CASE_TYPE,tdar.INQUEST_DONE_BY, tdar.DEATH_DT,tdar.ANY_OTHER_INFO,tdar.DB_FOUND_PLC,tdar.FOUND_DISTANCE_PS,d.DIRECTION,"
					+ " tdar.DB_FOUND_DT,tdar.DB_INFORMATION_DT, concat(tdar.IO_EO_NAME,' ',mps.PIS_CODE,' ',tdar.IO_EO_RANK) as INVESTIGATION_OFFICER_NAME,"
					+ " mws.SPECIES_TYPE,tdar.SPECIES_SUBTYPE_CD,tdar.ANIMAL_OTHER_INFO,tdar.ANIMAL_AGE_YRS,tdar.ANIMAL_ADDRESS,"
					+ " tdar.DB_CONDITIONS,tdar.INJURY_MARKS,tdar.DB_AGE_FROM,tdar.DB_AGE_TO,IFNULL(mst.CATEGORY_DESC,'') STAIN_TYPE,"
					+ " tdar.STAIN_DETAILS,tdar.WEAPON_USED,tdar.ANYTHING_STRANGLED,tdar.IS_ROPE_STRANGLED,tdar.ROPE_USED_STRANGLED,"
					+ " tdar.OTHER_EVIDENCE,tdam.CATEGORY_DESC as probable_cause_of_death,"
					+ " tdar.ANY_ARTICLE_FOUND,tdar.FOUND_ARTICLE_DET,tdar.IS_PUGMARK_PRESRVD,"
					+ " tdar.PUGMARK_DETAILS,tdar.INFORMER_PERSON_CD,tdar.INFORMER_ADDR_CD,tdar.IDENTIFIER_PERS_CD,tdar.IDENTIFIER_ADDR_CD,"
					+ " tdar.MARKS_REMOVED_DESC,tdar.LIMBS_POSITION,tdar.EYES_POSITION,tdar.MOUTH_POSITION,tdar.FACE_EXPRESSION,"
					+ " tdar.ARTICLE_ON_BODY,tdar.HAS_KILLED_SELF,tdar.HAS_DNA_FSL_DONE,tdar.DNA_FSL_DETAILS,tdar.DISPOSAL_DT,"
					+ " tdar.HAS_SKULL_PRESRVD,tdar.SKULL_PRESRVD_DET,tdar.IS_HISTOPATH_DONE,tdar.HISTOPATH_AGE,mg.gender,"
					+ " tdar.HISTO_DEATH_CAUSE,tdar.TIME_SINCE_DEATH,"
					+ " tdar.OTHER_DEATH_CAUSE,tdar.MISSING_BODY_PART,tdar.OTHER_BODY_PART,"
					+ " tdar.ANIMAL_DOB,tdar.ANIMAL_YOB,tdar.ANIMAL_AGE_MNTHS,"
					+ " tdar.ANIMAL_FROM_AGE,tdar.ANIMAL_TO_AGE from t_dead_animal_registration tdar LEFT JOIN m_information_source iso on"
					+ " iso.INFORMATION_SOURCE_CD=tdar.INFORMATION_SRC and iso.lang_cd=tdar.lang_cd"
					+ " LEFT JOIN m_reception_mode im on im.RECEPTION_MODE_CD= tdar.INFORMATION_MODE and"
					+ " im.lang_cd=tdar.lang_cd"
					+ " LEFT JOIN m_dead_animal_masters csTyp on  tdar.CASE_TYPE_CD=csTyp.ANIMAL_MASTER_CD"
					+ " AND csTyp.LANG_CD=tdar.LANG_CD"
					+ " LEFT JOIN m_directions d on tdar.FOUND_DIRECTION_PS=D.DIRECTION_CD and d.lang_cd = tdar.lang_cd"
					+ " LEFT JOIN m_ps_staff_info mps on mps.PS_STAFF_CD=tdar.IO_EO_NUM AND mps.lang_cd = 99"
					+ " LEFT JOIN m_wildlife_species mws on mws.SPECIES_TYPE_CD = tdar.SPECIES_TYPE_CD"
					+ " and mws.LANG_CD = tdar.LANG_CD"
					+ " LEFT JOIN m_dead_animal_masters mst on tdar.STAIN_TYPE_CD = mst.ANIMAL_MASTER_CD"
					+ " and tdar.LANG_CD = mst.LANG_CD and mst.record_status='C'"
					+ " LEFT JOIN m_dead_animal_masters tdam on tdam.ANIMAL_MASTER_CD = tdar.PROB_DEATH_CAUSE_CD"
					+ " and tdam.LANG_CD = tdar.LANG_CD and tdam.record_status='C'"
					+ " LEFT JOIN m_gender mg on mg.gender_cd = tdar.HISTOPATH_GENDER"
					+ " and mg.lang_cd = tdar.lang_cd"
					+ " where tdar.ANIMAL_INQUEST_NUM = ? and tdar.RECORD_STATUS='C' and tdar.LANG_CD = ?";
		PreparedStatement pst = con.prepareStatement(deadBodyQuery);
		pst.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
		pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		ResultSet rs = pst.executeQuery();
		while (rs.next()) {
			unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setUidbRegYear(String.valueOf(rs.getInt("REG_YEAR")));
			unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setGdNumber(rs.getString("GD_NUM"));
			// GD_DT is tested with getDate and its string form is reformatted for display; the
			// other dates below are null-checked through getString.
			if (rs.getDate("GD_DT") != null)
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto()
						.setGdDateTime(JalvoviaFormatUtils.getShowSQlDateTime1(rs.getString("GD_DT")));
			unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setSourceOfInformation(rs.getString("INFORMATION_SOURCE"));
			unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setFirNumber(rs.getString("LINKED_FIR_NUM"));
			// The FIR year comes from a second query on t_fir_registration and stays unset when
			// the record has no linked FIR.
			if (rs.getString("LINKED_FIR_NUM") != null) {
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto()
						.setFirYear(getFIRRegYear(rs.getString("LINKED_FIR_NUM"), con));
			}
			unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setModeOfInformation(rs.getString("RECEPTION_MODE"));
			// Only "Y", in either case, counts as identified; "N", NULL or any other value reads
			// as unidentified. DEATH_TYPE below follows the same rule for natural death.
			if ("Y".equalsIgnoreCase(rs.getString("BODY_TYPE"))) {
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsIdentifiedDeadBody(true);
			} else {
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsIdentifiedDeadBody(false);
			}
			if ("Y".equalsIgnoreCase(rs.getString("DEATH_TYPE"))) {
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsNaturalDeath(true);
			} else {
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsNaturalDeath(false);
			}
			// The case type is copied only for unnatural deaths, matching the write side, which
			// stores NULL for natural ones.
			if (!unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsNaturalDeath()) {
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setCaseTyped(rs.getString("CASE_TYPE"));
			}
			unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setInquestReportPreparedBy(rs.getString("INQUEST_DONE_BY"));
			if (rs.getString("DEATH_DT") != null)
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto()
						.setDateTimeOfDeath(JalvoviaFormatUtils.getDateForDisplayInGD(rs.getString("DEATH_DT")));
			unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setOtherInformation(rs.getString("ANY_OTHER_INFO"));
			unidentifiedDeadBodyBaseDto.getGeneralInfoDto()
					.setPlaceDeathOccurredBodyFound(rs.getString("DB_FOUND_PLC"));
			unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDistanceFromPS(rs.getString("FOUND_DISTANCE_PS"));
			unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDirectionFromPStation(rs.getString("DIRECTION"));
			if (rs.getString("DB_FOUND_DT") != null)
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto()
						.setDateTimeOfBodyFound(JalvoviaFormatUtils.getDateForDisplayInGD(rs.getString("DB_FOUND_DT")));
			if (rs.getString("DB_INFORMATION_DT") != null)
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto()
						.setDateTimeOfInformation(JalvoviaFormatUtils.getDateForDisplayInGD(rs.getString("DB_INFORMATION_DT")));
			// The officer field receives the combined text built in the SQL from name, PIS code
			// and rank, separated by spaces.
			unidentifiedDeadBodyBaseDto.getGeneralInfoDto()
					.setNameOftheIO_EO(rs.getString("INVESTIGATION_OFFICER_NAME"));
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setSpecieType(rs.getString("SPECIES_TYPE"));
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setSpecieSubType(rs.getString("SPECIES_SUBTYPE_CD"));
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setOtherInformation(rs.getString("ANIMAL_OTHER_INFO"));
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setAge(rs.getInt("ANIMAL_AGE_YRS"));
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setDeceasedAddress(rs.getString("ANIMAL_ADDRESS"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setConditionOfTheDeadBody(rs.getString("DB_CONDITIONS"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setDetailOfInjuryMarksOnBody(rs.getString("INJURY_MARKS"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setAgeFrom(rs.getInt("DB_AGE_FROM"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setAgeTo(rs.getInt("DB_AGE_TO"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setTypeOfStain(rs.getString("STAIN_TYPE"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setDetailOfStain(rs.getString("STAIN_DETAILS"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setProbableWeaponOfOffenceUsed(rs.getString("WEAPON_USED"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setNeckOrOtherEvidenceOfStrangulation(rs.getString("ANYTHING_STRANGLED"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setRopeOrOtherArticleAroundTheNeckIfYes(rs.getString("IS_ROPE_STRANGLED"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setHadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation(rs.getString("ROPE_USED_STRANGLED"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setAnyOtherEvidenceFoundWithTheBodyOrAroundTheBody(rs.getString("OTHER_EVIDENCE"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setProbableCauseOfTheDeath(rs.getString("probable_cause_of_death"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setWhetherApparelOtherArticleFound(rs.getString("ANY_ARTICLE_FOUND"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setWhetherApparelOtherArticleFoundProvideDetailsIfYes(rs.getString("FOUND_ARTICLE_DET"));
			// IS_PUGMARK_PRESRVD and PUGMARK_DETAILS go back into the same two DTO properties that
			// supplied them at registration.
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setWhetherFingerTipsPreserved(rs.getString("IS_PUGMARK_PRESRVD"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setWhetherFingerTipsPreservedProvideDetailsIfYes(rs.getString("PUGMARK_DETAILS"));
			// The informer's person code is copied for every record and the identifier's only for
			// identified bodies, mirroring which columns the insert fills.
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
					.setPersonCode(rs.getString("INFORMER_PERSON_CD"));
			if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsIdentifiedDeadBody()) {
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setPersonCode(rs.getString("IDENTIFIER_PERS_CD"));
			}
			unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto()
					.setMarkOfBloodStainsOtherMatter(rs.getString("MARKS_REMOVED_DESC"));
			unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto()
					.setPositionOfLimb(rs.getString("LIMBS_POSITION"));
			unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto()
					.setPositionOfEyes(rs.getString("EYES_POSITION"));
			unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto()
					.setPositionOfMouth(rs.getString("MOUTH_POSITION"));
			unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto()
					.setExpressionOfCountenanceFaceexpression(rs.getString("FACE_EXPRESSION"));
			unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto()
					.setArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased(rs.getString("ARTICLE_ON_BODY"));
			unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto()
					.setAreThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself(rs.getString("HAS_KILLED_SELF"));
			// DISPOSAL_DT is converted by getSQLToStringDate, a different formatter from the GD
			// display format used for the other dates.
			if (rs.getString("DISPOSAL_DT") != null)
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto()
						.setDisposalDate(JalvoviaFormatUtils.getSQLToStringDate(rs.getString("DISPOSAL_DT")));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto()
					.setWhetherSkullPreserved(rs.getString("HAS_SKULL_PRESRVD"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto()
					.setWhetherSkullPreservedProvideDetailsIfYes(rs.getString("SKULL_PRESRVD_DET"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto()
					.setWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination(rs.getString("HAS_DNA_FSL_DONE"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto()
					.setWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExaminationProvideDetailsIfYes(rs.getString("DNA_FSL_DETAILS"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto()
					.setInCaseOfSkeletonFoundHistopathologicalExaminationDone(rs.getString("IS_HISTOPATH_DONE"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto()
					.setAgeIfYes(rs.getInt("HISTOPATH_AGE"));
			// HISTOPATH_GENDER is saved as a code but comes back as the gender description from
			// m_gender in the record's language.
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setGenderIfYess(rs.getString("gender"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto()
					.setCauseOfDeathIfYes(rs.getString("HISTO_DEATH_CAUSE"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto()
					.setCauseTimeSinceDeathIfYes(rs.getString("TIME_SINCE_DEATH"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setProbableDeathCauseOthers(rs.getString("OTHER_DEATH_CAUSE"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setBodyPartMissing(rs.getString("MISSING_BODY_PART"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setBodyPartMissingOthers(rs.getString("OTHER_BODY_PART"));
			// Read as java.sql.Date. The registration insert always binds NULL to ANIMAL_DOB, so
			// this is null for records created by this class.
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("ANIMAL_DOB"));
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setYearOfBirth((rs.getInt("ANIMAL_YOB")));
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setAgeInMonths((rs.getInt("ANIMAL_AGE_MNTHS")));
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setAgeFrom((rs.getInt("ANIMAL_FROM_AGE")));
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setAgeTo((rs.getInt("ANIMAL_TO_AGE")));
		}

	}

    /**
     * Looks up the registration year of a FIR number. If several rows match, the last one read
     * wins. With no match, or after an SQLException that is logged and not rethrown, null is
     * returned and the caller leaves the FIR year unset.
     */
    private String getFIRRegYear(String firno, Connection con) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getFIRRegYear(String firno, Connection con)");
        String firYear = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query = "select reg_year from t_fir_registration where fir_reg_num=? ";
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, firno);
            rs = psmt.executeQuery();
            while (rs.next()) {
                firYear = rs.getString("reg_year");
            }
        } catch (SQLException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return firYear;
    }
    /**
     * Fills the informant's personal details by joining t_person_info to the registration's
     * INFORMER_PERSON_CD. The join to m_relation_type is an inner join, so an informant whose
     * relation type has no entry in the user's language yields no row, and every field stays
     * unset. The relation type arrives as description text and the mobile numbers as strings; SQL
     * errors are logged and swallowed.
     */
    private void getDeadAnimalInformantPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalInformantPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {

            String query = new StringBuilder().append("select UID_NUM,FIRST_NAME,MIDDLE_NAME,LAST_NAME,"
                    + "RELATION_TYPE, RELATIVE_NAME,MOBILE_1,MOBILE_2, "
                    + "TELEPHONE,EMAIL "
                    + " from t_person_info p,m_relation_type r, t_dead_animal_registration d where "
                    + "p.RELATION_TYPE_CD=r.RELATION_TYPE_CD and  p.PERSON_CODE = d.informer_person_cd "
                    + " AND d.ANIMAL_INQUEST_NUM = ?")
                    .append(" and p.lang_cd=r.lang_cd and p.lang_cd=d.lang_cd and d.lang_cd = '")
                    .append(CCTNSAPP.getLoggedInUserDto().getLanguageId())
                    .append("'").toString();
            psmt = con.prepareStatement(query);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            rs = psmt.executeQuery();

            while (rs.next()) {
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumberSecond(rs.getString("MOBILE_2"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }
    /**
     * Reads the informant's addresses by joining t_person_address to INFORMER_PERSON_CD. Inner
     * joins to nationality, state and district drop any address whose codes lack a master row in
     * the same language; the police station is a LEFT JOIN and may be NULL. ADDR_TYPE 1 becomes
     * the present address and 2 the permanent one. Names come back as text, with the literal
     * DEFAULT_VALUE removed from state, district and station names.
     */
    private void getDeadAnimalInformantAddress(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalInformantAddress(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {

            String query = "SELECT p.ADDR_TYPE,p.person_code,p.address_line_1,p.address_line_2, p.address_line_3,"
                    + "p.VILLAGE,p.TEHSIL,n.NATIONALITY,  s.STATE,p.IS_PERM_ADDR_SAME, "
                    + " EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.PS_CD,p.LANG_CD,p.DISTRICT_CD) as district,"
                    + " ps.PS,p.PINCODE"
                    + " FROM  t_dead_animal_registration l  "
                    + "INNER JOIN  t_person_address p ON  l.informer_person_cd=p.PERSON_CODE AND l.LANG_CD=P.LANG_CD  "
                    + "INNER JOIN m_nationality n ON  p.COUNTRY_CD=n.NATIONALITY_CD AND p.LANG_CD = n.LANG_CD  "
                    + "INNER JOIN m_state s ON   p.STATE_CD=s.STATE_CD  AND p.LANG_CD = s.LANG_CD  "
                    + "INNER JOIN m_district d ON  p.DISTRICT_CD=d.District_CD AND p.LANG_CD = d.LANG_CD  "
                    + "LEFT JOIN m_police_station ps ON  p.PS_CD=ps.PS_CD AND p.LANG_CD = ps.LANG_CD "
                    + "WHERE l.ANIMAL_INQUEST_NUM=?"
                    + " AND l.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

            psmt = con.prepareStatement(query);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            rs = psmt.executeQuery();

            while (rs.next()) {
                AddressDto addressDto = new AddressDto();
                // ADDR_TYPE is parsed with Integer.parseInt, so a NULL or non-numeric type throws
                // NumberFormatException. The SQLException handler below does not catch it; it
                // reaches getDeadAnimalRecordForInquestNo, which logs it and skips the remaining
                // reads.
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("address_line_2"));
                addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                if (rs.getString("STATE") != null) {
                    addressDto.setStateName(rs.getString("STATE").replace("DEFAULT_VALUE", ""));
                }
                if (rs.getString("DISTRICT") != null) {
                    addressDto.setDistrict(rs.getString("DISTRICT").replace("DEFAULT_VALUE", ""));
                }
                if (rs.getString("ps") != null) {
                    addressDto.setPoliceStation(rs.getString("ps").replace("DEFAULT_VALUE", ""));
                }
                // "Y" sets true and "N" sets false; any other value leaves the AddressDto default.
                if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(false);
                }
                // PINCODE is parsed only when non-NULL; a NULL pin code leaves the AddressDto
                // default.
                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }
                // ADDR_TYPE is read again with getInt to route the DTO. A type other than 1 or 2
                // reaches only setAddressDtoList, which is called with every row's AddressDto.
                if (rs.getInt("ADDR_TYPE") == 1) {
                    unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
                } else if (rs.getInt("ADDR_TYPE") == 2) {
                    unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
                }
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().setAddressDtoList(addressDto);
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }
    /**
     * Rebuilds the informant's nationality and ID table. The list is cleared first, so a second
     * call does not duplicate entries. A nationality code that is NULL or "0" leaves the
     * nationality text unset. Each row whose ID type has a master description adds one
     * TableModelDto holding the description (columnOneName), the raw type code, "" when NULL
     * (columnOneKey), the number (columnTwoName), the passport date (columnFourName) and, when
     * non-empty, the place (columnThreeName). Errors are logged and swallowed.
     */
    private void getDeadAnimalInformantOtherInfo(final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalInformantOtherInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con)");
        PreparedStatement psmt = null;
        ResultSet rs = null;

        // Two columns share the base name NATIONAL_ID_TYPE. The raw code is aliased NationalId, so
        // reading the label NATIONAL_ID_TYPE returns the master description.
        final String idQuery = "Select tpn.NATIONALITY_CD,tpn.NATIONAL_ID_NUM,ifnull(tpn.NATIONAL_ID_TYPE,'') as NationalId,  "
                + "FN_GET_DATE_INFO(tpn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT, "
                + "tpn.PASSPORT_ISSUE_PLC,mnid.NATIONAL_ID_TYPE,mn.NATIONALITY "
                + "from t_person_nationality tpn left join t_dead_animal_registration tdar on "
                + "tdar.informer_person_cd = tpn.PERSON_CODE "
                + "and tdar.lang_cd=tpn.lang_cd "
                + "left join m_nationality mn on mn.NATIONALITY_CD = "
                + "tpn.NATIONALITY_CD and mn.lang_cd=tpn.lang_cd "
                + "left join m_national_id_doc_type mnid on mnid.NATIONAL_ID_TYPE_CD = "
                + "tpn.NATIONAL_ID_TYPE and mnid.lang_cd=tpn.lang_cd where "
                + "tdar.ANIMAL_INQUEST_NUM=? and tdar.lang_cd = ?";

        try {
            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();

            unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().clear();

            while (rs.next()) {
                if (rs.getString("NATIONALITY_CD") != null && !"0".equals(rs.getString("NATIONALITY_CD"))) {
                    unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));
                }
                if (rs.getString("NATIONAL_ID_TYPE") != null) {
                    TableModelDto tableModelDto = new TableModelDto();
                    tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
                    tableModelDto.setColumnOneKey(rs.getString("NationalId"));
                    tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
                    if (rs.getString("PASSPORT_ISSUE_DT") != null) {
                        // The passport date comes through FN_GET_DATE_INFO, is null-checked as a
                        // string, then read with getDate and stored in java.sql.Date's yyyy-mm-dd
                        // text form.
                        tableModelDto.setColumnFourName(rs.getDate("PASSPORT_ISSUE_DT").toString());
                    }
                    if (!(rs.getString("PASSPORT_ISSUE_PLC") == null || rs.getString("PASSPORT_ISSUE_PLC").equalsIgnoreCase(""))) {
                        tableModelDto.setColumnThreeName(rs.getString("PASSPORT_ISSUE_PLC"));
                    }
                    unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
                }
            }
        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }
    /**
     * Identifier counterpart of getDeadAnimalInformantPersonalInfo, joined through
     * IDENTIFIER_PERS_CD. With the same inner join on m_relation_type, a missing relation
     * description leaves the identifier fields unset. It is called only for identified bodies.
     */
    private void getDeadAnimalIdentifierPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalIdentifierPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con)");

        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {

            String query = "select UID_NUM,FIRST_NAME,MIDDLE_NAME,LAST_NAME,"
                    + "RELATION_TYPE, RELATIVE_NAME,MOBILE_1,MOBILE_2, "
                    + "TELEPHONE,EMAIL "
                    + " from t_person_info p,m_relation_type r, t_dead_animal_registration d where "
                    + "p.RELATION_TYPE_CD=r.RELATION_TYPE_CD and p.PERSON_CODE = d.identifier_pers_cd "
                    + "AND d.ANIMAL_INQUEST_NUM = ?"
                    + " and p.lang_cd=r.lang_cd and p.lang_cd=d.lang_cd and d.lang_cd = '"
                    + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

            psmt = con.prepareStatement(query);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            rs = psmt.executeQuery();

            while (rs.next()) {
                unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
                unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumberSecond(rs.getString("MOBILE_2"));
                unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }
    /**
     * Identifier counterpart of getDeadAnimalInformantAddress. It takes the district name straight
     * from m_district, and copies state, district and station names as returned, so a missing
     * police station is stored as null and DEFAULT_VALUE text is kept.
     */
    private void getDeadAnimalIdentifierAddress(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalIdentifierAddress(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {

            String query = "SELECT p.ADDR_TYPE,p.person_code,p.address_line_1,p.address_line_2, p.address_line_3,"
                    + "p.VILLAGE,p.TEHSIL,n.NATIONALITY,  s.STATE,p.IS_PERM_ADDR_SAME, "
                    + "d.district,ps.PS,p.PINCODE"
                    + " FROM  t_dead_animal_registration l "
                    + " INNER JOIN  t_person_address p ON  l.identifier_pers_cd=p.PERSON_CODE AND l.LANG_CD=P.LANG_CD  "
                    + "INNER JOIN m_nationality n ON  p.COUNTRY_CD=n.NATIONALITY_CD AND p.LANG_CD = n.LANG_CD  "
                    + "INNER JOIN m_state s ON   p.STATE_CD=s.STATE_CD  AND p.LANG_CD = s.LANG_CD  "
                    + "INNER JOIN m_district d ON  p.DISTRICT_CD=d.District_CD AND p.LANG_CD = d.LANG_CD  "
                    + "LEFT JOIN m_police_station ps ON  p.PS_CD=ps.PS_CD AND p.LANG_CD = ps.LANG_CD "
                    + "WHERE l.ANIMAL_INQUEST_NUM=?"
                    + " AND l.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

            psmt = con.prepareStatement(query);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            rs = psmt.executeQuery();

            // Rows map to present or permanent address by ADDR_TYPE exactly as in the informant
            // reader, and every row also goes to setAddressDtoList.
            while (rs.next()) {
                AddressDto addressDto = new AddressDto();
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

                if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(false);
                }
                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }
                if (rs.getInt("ADDR_TYPE") == 1) {
                    unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
                } else if (rs.getInt("ADDR_TYPE") == 2) {
                    unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
                }
                unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().setAddressDtoList(addressDto);
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }

    /**
     * Adds the registration photos to the DTO's file list: only rows tagged "PHOTO_UPLOAD", in the
     * user's language and with record_status 'C'. Files saved by the panchnama and post-mortem
     * stages under "Dead Animal" are not returned. The list is appended to, not cleared, and each
     * entry carries name, description, serial, and file type and subtype as both description and
     * code.
     */
    private void getDeadAnimalUploadedFiles(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getAnimalDeadBodyDetailsFileUpload(LostPropertyBaseDto lostPropertyBaseDto, Connection con)");
        PreparedStatement psmt = null;
        ResultSet rs = null;

        String idQuery = "select "
                + "t.FILE_NAME,"
                + "t.FILE_DESC,"
                + "t.FILE_UPLOAD_SRNO,"
                + "t.uploaded_file, "
                + "ft.FILE_TYPE,"
                + "fst.FILE_SUB_TYPE,"
                + "t.FILE_TYPE_CD,"
                + "t.FILE_SUBTYPE_CD "
                + " from t_dead_animal_files t "
                + "left join m_upload_file_type ft on "
                + "ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD "
                + "left join m_upload_file_sub_type fst "
                + "on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD "
                + "where  t.ANIMAL_INQUEST_NUM=? and t.FILE_BELONGS_TO=? and t.lang_cd =? and t.record_status = 'C'";

        try {
            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            psmt.setString(2, "PHOTO_UPLOAD");
            psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();

            while (rs.next()) {
                FileUploadDto fileUploadDto = new FileUploadDto();
                fileUploadDto.setFileName(rs.getString("FILE_NAME"));
                fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
                fileUploadDto.setFileSerialNumber(rs.getString("FILE_UPLOAD_SRNO"));
                fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
                fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
                fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
                fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
                unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getFileUploadDtoList().add(fileUploadDto);
            }
        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, e);
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }
    /**
     * Lists records for the search-and-view screen in the user's language, newest inquest date
     * first. Users holding role code 7 or 2 see every record; anyone else sees only records whose
     * IO_EO_NUM equals their own staff code. SQL errors are logged and the rows gathered so far
     * are returned.
     */
    public List<GeneralInfoDto> getDeadAnimalRecordsForSearchAndView() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside getDeadAnimalRecordsForSearchAndView()");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query1 = "";
        List<GeneralInfoDto> deadAnimalSearchList = new ArrayList<GeneralInfoDto>();
        try {
            con = getConnection();
            // query1 is both the extra filter and the switch for binding parameter 2 below, so the
            // two must change together.
            if (!CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(7)
                    && !CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)) {
                query1 = " and d.IO_EO_NUM=? ";
            }
            // DISTINCT applies over all selected columns. The FN_GET_DATE_INFO result is both
            // shown as the inquest date and used for ordering.
            String query = "select distinct d.ANIMAL_INQUEST_NUM,d.REG_YEAR, FN_GET_DATE_INFO(d.RECORD_CREATED_ON) as inquest_DT,"
                    + " mws.SPECIES_TYPE,d.ANIMAL_ADDRESS,d.BODY_TYPE,d.DUMMY_COLUMN_2 "
                    + "from t_dead_animal_registration d "
                    + "left JOIN m_wildlife_species mws "
                    + "on mws.SPECIES_TYPE_CD=d.SPECIES_TYPE_CD "
                    + "and mws.lang_cd=d.lang_cd where "
                    + "d.lang_cd=?" + query1 + " order by inquest_DT desc";
            psmt = con.prepareStatement(query);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // Restrict to the logged-in officer's records when the filter was added
            if (!query1.isEmpty()) {
                psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();
                generalInfoDto.setInquestNo(rs.getString("ANIMAL_INQUEST_NUM"));
                generalInfoDto.setUidbRegYear(rs.getString("REG_YEAR"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                generalInfoDto.setSpecieType(rs.getString("SPECIES_TYPE"));
                generalInfoDto.setDeadPersonAddress(rs.getString("ANIMAL_ADDRESS"));
                // BODY_TYPE must be a non-empty string. charAt(0) keeps only its first letter, the
                // "Y" or "N" stored at registration.
                generalInfoDto.setIsIdentifiedDeadBodyy(rs.getString("BODY_TYPE").charAt(0));
                generalInfoDto.setStatus(rs.getString("DUMMY_COLUMN_2"));
                deadAnimalSearchList.add(generalInfoDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return deadAnimalSearchList;
    }
    /**
     * Advanced search for the search-and-view screen. Each non-empty criterion appends a condition
     * with a placeholder and pushes its value onto queryParams in the same order, and the values
     * are then bound by position as strings. inquestNo, fromDate and toDate must be non-null
     * because equals is called on them; a null or "0" species code means every species. The role
     * rule of the plain listing applies, and the language condition always comes last.
     */
    public List<GeneralInfoDto> getDeadAnimalAdvSrchForSearchAndView(String inquestNo, String fromDate, String toDate, String specieTypeCd) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalAdvSrchForSearchAndView(String inquestNo, String fromDate, String toDate, String specieTypeCd");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        java.sql.Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        java.sql.Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        List<GeneralInfoDto> generalInfoDtoList = new ArrayList<GeneralInfoDto>();
        // Values bound to the query placeholders, in order
        List<String> queryParams = new ArrayList<String>();

        try {
            con = getConnection();
            String query = "select distinct d.ANIMAL_INQUEST_NUM,d.REG_YEAR, "
                    + "FN_GET_DATE_INFO(d.RECORD_CREATED_ON) as inquest_DT, "
                    + "mws.SPECIES_TYPE,d.ANIMAL_ADDRESS,d.BODY_TYPE,d.DUMMY_COLUMN_2 "
                    + "from t_dead_animal_registration d "
                    + "left JOIN m_wildlife_species mws "
                    + "on mws.SPECIES_TYPE_CD=d.SPECIES_TYPE_CD "
                    + "and mws.lang_cd=d.lang_cd "
                    + "WHERE d.ANIMAL_INQUEST_NUM != '' ";

            // Matches inside the last four characters of the inquest number, since substr starts
            // at the length minus 3. For an inquest number ending in 0042, the inputs "42", "004"
            // and "0042" all match, but a five-character input never can.
            if (!inquestNo.equals("")) {
                query += " AND substr(d.ANIMAL_INQUEST_NUM,length(d.ANIMAL_INQUEST_NUM)-3,4) like ?";
                queryParams.add("%" + inquestNo + "%");
            }
            if (!fromDate.equals("")) {
                query += " AND date(d.RECORD_CREATED_ON) >=?";
                // A java.sql.Date prints as yyyy-mm-dd, and that text is compared with
                // date(RECORD_CREATED_ON); both bounds are inclusive.
                queryParams.add(String.valueOf(fromDateSearch));
            }
            if (!toDate.equals("")) {
                query += " AND date(d.RECORD_CREATED_ON) <=?";
                queryParams.add(String.valueOf(toDateSearch));
            }
            if (specieTypeCd != null && !"0".equals(specieTypeCd)) {
                query += " AND d.SPECIES_TYPE_CD =?";
                queryParams.add(specieTypeCd);
            }
            // Same visibility rule as the plain listing: only users holding neither role code 7
            // nor 2 are limited to their own IO_EO_NUM.
            if (!CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(7)
                    && !CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)) {
                query += " and d.IO_EO_NUM=? ";
                queryParams.add(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            }
            // The language is always the last condition and the last value, so queryParams stays
            // aligned with the placeholders whatever optional criteria were set.
            query += " and d.lang_cd = ? order by inquest_DT desc";
            queryParams.add(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            psmt = con.prepareStatement(query);
            for (int index = 0; index < queryParams.size(); index++) {
                psmt.setString(index + 1, queryParams.get(index));
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();
                generalInfoDto.setInquestNo(rs.getString("ANIMAL_INQUEST_NUM"));
                generalInfoDto.setUidbRegYear(rs.getString("REG_YEAR"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                generalInfoDto.setSpecieType(rs.getString("SPECIES_TYPE"));
                generalInfoDto.setDeadPersonAddress(rs.getString("ANIMAL_ADDRESS"));
                generalInfoDto.setIsIdentifiedDeadBodyy(rs.getString("BODY_TYPE").charAt(0));
                generalInfoDto.setStatus(rs.getString("DUMMY_COLUMN_2"));
                generalInfoDtoList.add(generalInfoDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return generalInfoDtoList;
    }
    /**
     * Lists the inquests awaiting a panchnama for the logged-in officer. Each record is joined to
     * its latest enquiry row, the one with the highest DB_EO_SRNO. It is kept only if that row
     * assigns it to the user's staff code, IS_PANCHNAMA_DONE is 'N' and ENQ_END_ACTION_CD is not 1
     * or 2; a NULL end action becomes "" and passes. Because ASSIGN_EO_CD is tested in WHERE,
     * records with no enquiry row are excluded despite the LEFT JOIN.
     */
    public List<GeneralInfoDto> getDeadAnimalRecordsForPanchnama() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside getDeadAnimalRecordsForPanchnama()");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<GeneralInfoDto> deadAnimalSearchList = new ArrayList<GeneralInfoDto>();
        try {
            con = getConnection();
            String query = "select distinct d.ANIMAL_INQUEST_NUM,d.BODY_TYPE,d.REG_YEAR,"
                    + " FN_GET_DATE_INFO(d.RECORD_CREATED_ON) as inquest_DT, de.ASSIGN_EO_CD,mws.SPECIES_TYPE,d.ANIMAL_ADDRESS"
                    + " from t_dead_animal_registration d"
                    + " left join t_dead_animal_enquiry de on d.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM and"
                    + " d.lang_cd = de.lang_cd and de.DB_EO_SRNO = (select max(DB_EO_SRNO) from t_dead_animal_enquiry de1"
                    + " where de1.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM) left JOIN m_wildlife_species mws"
                    + " on mws.SPECIES_TYPE_CD=d.SPECIES_TYPE_CD and mws.lang_cd=d.lang_cd where d.lang_cd=?"
                    + " and de.ASSIGN_EO_CD=? and d.IS_PANCHNAMA_DONE=? AND ifnull(de.ENQ_END_ACTION_CD,'') not in (1,2)"
                    + " group by d.ANIMAL_INQUEST_NUM order by d.RECORD_CREATED_ON desc";
            psmt = con.prepareStatement(query);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            // updateDeadAnimalDetailsForPanchnama changes this 'N' to 'Y', so a saved panchnama
            // removes the record from this list.
            psmt.setString(3, "N");
            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();
                generalInfoDto.setInquestNo(rs.getString("ANIMAL_INQUEST_NUM"));
                generalInfoDto.setUidbRegYear(rs.getString("REG_YEAR"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                generalInfoDto.setSpecieType(rs.getString("SPECIES_TYPE"));
                generalInfoDto.setDeadPersonAddress(rs.getString("ANIMAL_ADDRESS"));
                generalInfoDto.setIsIdentifiedDeadBodyy(rs.getString("BODY_TYPE").charAt(0));
                deadAnimalSearchList.add(generalInfoDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return deadAnimalSearchList;
    }
    /**
     * Advanced search over the panchnama list. The staff code is queued first because its
     * placeholder is in the fixed part of the query; the optional criteria follow, then the
     * language. No role check applies here: the list is always limited to inquests assigned to the
     * user.
     */
    public List<GeneralInfoDto> getDeadAnimalAdvSrchForPanchnama(String inquestNo, String fromDate, String toDate, String specieTypeCd) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalAdvSrchForPanchnama(String inquestNo, String fromDate, String toDate, String specieTypeCd");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        java.sql.Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        java.sql.Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        List<GeneralInfoDto> generalInfoDtoList = new ArrayList<GeneralInfoDto>();
        // Values bound to the query placeholders, in order
        List<String> queryParams = new ArrayList<String>();

        try {
            con = getConnection();
            String query = new StringBuilder().append("select distinct d.ANIMAL_INQUEST_NUM,d.BODY_TYPE, d.REG_YEAR,"
                    + "FN_GET_DATE_INFO(d.RECORD_CREATED_ON) as inquest_DT, de.ASSIGN_EO_CD,mws.SPECIES_TYPE,d.ANIMAL_ADDRESS"
                    + " from t_dead_animal_registration d left join t_dead_animal_enquiry de"
                    + " on d.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM and d.lang_cd = de.lang_cd and"
                    + " de.DB_EO_SRNO = (select max(DB_EO_SRNO) from t_dead_animal_enquiry de1 where"
                    + " de1.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM) left JOIN m_wildlife_species mws"
                    + " on mws.SPECIES_TYPE_CD=d.SPECIES_TYPE_CD and mws.lang_cd=d.lang_cd"
                    + " WHERE de.ASSIGN_EO_CD=?")
                    .append(" and d.IS_PANCHNAMA_DONE='N' AND ifnull(de.ENQ_END_ACTION_CD,'') not in (1,2)")
                    .append(" and d.ANIMAL_INQUEST_NUM != '' ").toString();
            // Queued before any optional value because its placeholder sits in the fixed WHERE
            // clause.
            queryParams.add(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            if (!inquestNo.equals("")) {
                query += " AND substr(d.ANIMAL_INQUEST_NUM,length(d.ANIMAL_INQUEST_NUM)-3,4) like ?";
                queryParams.add("%" + inquestNo + "%");
            }
            if (!fromDate.equals("")) {
                query += " AND date(d.RECORD_CREATED_ON) >=?";
                queryParams.add(String.valueOf(fromDateSearch));
            }
            if (!toDate.equals("")) {
                query += " AND date(d.RECORD_CREATED_ON) <=?";
                queryParams.add(String.valueOf(toDateSearch));
            }
            if (specieTypeCd != null && !"0".equals(specieTypeCd)) {
                query += " AND d.SPECIES_TYPE_CD =?";
                queryParams.add(specieTypeCd);
            }
            query += " and d.lang_cd = ? group by d.ANIMAL_INQUEST_NUM order by inquest_DT desc";
            queryParams.add(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            psmt = con.prepareStatement(query);
            for (int index = 0; index < queryParams.size(); index++) {
                psmt.setString(index + 1, queryParams.get(index));
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();
                generalInfoDto.setInquestNo(rs.getString("ANIMAL_INQUEST_NUM"));
                generalInfoDto.setUidbRegYear(rs.getString("REG_YEAR"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                generalInfoDto.setSpecieType(rs.getString("SPECIES_TYPE"));
                generalInfoDto.setDeadPersonAddress(rs.getString("ANIMAL_ADDRESS"));
                generalInfoDto.setIsIdentifiedDeadBodyy(rs.getString("BODY_TYPE").charAt(0));
                generalInfoDtoList.add(generalInfoDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return generalInfoDtoList;
    }
    /**
     * Returns a veterinary hospital's address by code, always reading the lang_cd 99 row whatever
     * the user's language. With no match the result is "", and with several matches the last one
     * read wins.
     */
    public String getVeterenityHospitalAddress(int key) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getVeterenityHospitalAddress(String hospitalNameKey)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query = "select VET_HOSPITAL_ADDR from m_veterinary_hospital where vet_hospital_cd=? and lang_cd=?";
        String hospitalAdress = "";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setInt(1, key);
            psmt.setInt(2, 99);
            rs = psmt.executeQuery();
            while (rs.next()) {
                hospitalAdress = rs.getString("VET_HOSPITAL_ADDR");
            }
        } catch (SQLException ex) {
            // Failures go to java.util.logging, not jalvoviaLogger, and the caller receives "".
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return hospitalAdress;
    }
    /**
     * Saves the panchnama stage in one transaction. It updates the registration row; for each
     * witness it inserts a person row, two address rows and a t_dead_animal_witness link; then it
     * inserts any uploaded files, writes the audit entry and commits. Returns true only after
     * commit. SQL errors are logged, shown through ShowError and rolled back; other exceptions are
     * shown and rolled back.
     */
    public boolean savePanchnamaDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside savePanchnamaDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        boolean flag = false;
        Connection con = getConnection();
        // Numbers the witness link rows from 1 on every call, so witness serials are the inquest
        // number followed by 01, 02 and so on; the value is incremented after each use.
        Integer i = 1;
        try {
            con.setAutoCommit(false);
            //Update dead animal registration details
            updateDeadAnimalDetailsForPanchnama(unidentifiedDeadBodyBaseDto, con);

            //Add witness details
            List<CoreInfoDto> witnessList = unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getWitnessList();
            // An empty witness list skips the per-witness inserts while the registration update
            // still runs.
            for (CoreInfoDto witnessDetailsDTO : witnessList) {

                // The order per witness matters: the personal insert generates the person code
                // that the address rows and the link row then read from witnessDetailsDTO.
                savePanchnamaWitnessPersonalDetails(witnessDetailsDTO, con);

                savePanchnamaWitnessAddressDetails(witnessDetailsDTO, con);

                saveDeadAnimalWitnessInformation(witnessDetailsDTO, con, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(), i++);
            }
            //Add File Uploaded Details
            if (unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getFileUploadDtoList().size() > 0) {
                List<FileUploadDto> fileList = unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getFileUploadDtoList();

                // Files continue the numbering already stored in t_dead_animal_files for this
                // inquest. If registration stored serials ending 01 and 02, the helper returns 2
                // and these files start at 03. They are tagged "Dead Animal", so
                // getDeadAnimalUploadedFiles does not return them.
                int lastSerialNum = this.getLastDigitsOfSerialNumber("t_dead_animal_files", "file_upload_srno", unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(), 2, con);

                this.insertDeadAnimalUploadedFileList(fileList, con, unidentifiedDeadBodyBaseDto, lastSerialNum + 1, "Dead Animal");

            }

            // The audit reference is the last four digits of the registration number, then "/",
            // then JalvoviaFormatUtils.YEAR.
            genericRegistrationDao.insertIntoAuditTrailTable("Dead Animal Punchnama details added",
                    JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()) + "/" + JalvoviaFormatUtils.YEAR);
            // Commit follows the audit entry, so returning true requires every witness, file and
            // audit step to have succeeded.
            con.commit();
            flag = true;
        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
            ShowError.show(CCTNSAPP.getInstance(), e);
            try {
                con.rollback();
            } catch (Exception ex) {
                jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            }
        } catch (Exception e) {
            // Non-SQL exceptions are shown and rolled back but not logged through jalvoviaLogger.
            ShowError.show(CCTNSAPP.getInstance(), e);
            try {
                con.rollback();
            } catch (Exception ex) {
                jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            }
        }
        return flag;
    }

	/***
	 * To update details for Panchnama in t_dead_animal_registration table
	 * 
	 * @param unidentifiedDeadBodyBaseDto
	 * @param con
	 * @return
	 * @throws SQLException
	 * @throws Exception
	 */
	private boolean updateDeadAnimalDetailsForPanchnama(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			Connection con) throws SQLException, Exception {
		// Writes the magistrate, panchnama date, officer and opinion to the registration row, sets
		// IS_PANCHNAMA_DONE to 'Y', stamps the update time and user, stores the new status in
		// DUMMY_COLUMN_2 and sets the three sync columns to NULL. Exceptions are not caught here;
		// they reach savePanchnamaDetails, which rolls back. The updated-row count is not
		// examined, so true means only that both calls ran.
		jalvoviaLogger
				.log(JalvoviaLogger.INFO,
						"Inside updateDeadAnimalDetailsForPanchnama(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con)");
		boolean flag = false;
		PreparedStatement psmt = null;
		try {
			String inquestQuery = "update t_dead_animal_registration"
					+ " set MAGISTRATE_NAME=?, PANCHNAMA_DT=?,PANCHNAMA_DONE_BY=?, "
					+ "PANCHNAMA_OPINION=?,IS_PANCHNAMA_DONE = 'Y', RECORD_SYNC_TO = null, "
					+ "PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null,RECORD_UPDATED_ON=Now(),"
					+ "RECORD_UPDATED_BY=?,DUMMY_COLUMN_2=? where "
					+ "ANIMAL_INQUEST_NUM=? and LANG_CD =?";

			psmt = con.prepareStatement(inquestQuery);

			psmt.setString(1, unidentifiedDeadBodyBaseDto.getInquestDetailsDto()
					.getNameOfMagistrate());
			psmt.setString(2, unidentifiedDeadBodyBaseDto.getInquestDetailsDto()
					.getDateOfPanchanama());
			psmt.setString(3, unidentifiedDeadBodyBaseDto.getInquestDetailsDto()
					.getNameOfPoliceOfficerWhoConductedPanchanama());
			// getOpinionOfPiliceOfficer() must not be null, since toString() is called on it.
			psmt.setString(4, unidentifiedDeadBodyBaseDto.getInquestDetailsDto()
					.getOpinionOfPiliceOfficer().toString());
			psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.setString(6, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getStatus());
			psmt.setString(7, unidentifiedDeadBodyBaseDto
					.getDeadBodyRegistrationNum());
			psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			psmt.executeUpdate();
			
			// Logged as an update ("U") on the same registration key that the registration insert
			// logged as "I".
			genericRegistrationDao.insertIntoSyncLookUpTable("t_dead_animal_registration",
					unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(), "ANIMAL_INQUEST_NUM", "U");
	
			flag = true;

		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		return flag;
	}
	/**
	 * To save the details of witness in PAnchnama details in t_person_info
	 * table.
	 * 
	 * @param witnessDetailsDTO
	 * @param con
	 * @return
	 * @throws Exception
	 */
	private boolean savePanchnamaWitnessPersonalDetails(
			CoreInfoDto witnessDetailsDTO, Connection con) throws Exception {

		// Inserts a panchnama witness into t_person_info with person type 69, writing the
		// generated person code onto the witness's PersonalInfoDto first because the address and
		// link inserts read it from there. Unlike the informant insert, this one stores gender,
		// age, birth year, birth date and age range. Zero for age, birth year, age from, age to or
		// age in months is written as SQL NULL. Returns true once the row and its sync entry are
		// written; SQL errors are logged and rethrown.
		jalvoviaLogger
				.log(JalvoviaLogger.INFO,
						"Inside savePanchnamaWitnessPersonalDetails(CoreInfoDto witnessDetailsDTO,Connection con)");
		boolean saved = false;
		PreparedStatement pst = null;

		String deceasedPersDetailsQuery = "insert into "
				+ "t_person_info(PERSON_CODE,PERSON_TYPE_CD,FIRST_NAME,MIDDLE_NAME,LAST_NAME,"
				+ "GENDER_CD,AGE,MOBILE_1,MOBILE_2,TELEPHONE,EMAIL,LANG_CD,ORIGINAL_RECORD,"
				+ "RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM,UID_NUM,YOB,DOB,AGE_FROM_YRS,AGE_TO_YRS,"
				+ "AGE_MONTHS,STATE_CD,DISTRICT_CD,PS_ID,REG_YEAR)" + "values"
				+ "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,now(),'PS',?,?,?,?,?,?,?,?,?,?)";

		try {

			pst = con.prepareStatement(deceasedPersDetailsQuery);
			int personTypeCode = 69;

			witnessDetailsDTO.getPersonalInfoDto()
					.setPersonTypeCode(personTypeCode);

			String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(
					personTypeCode, CCTNSAPP.getLoggedInUserDto()
							.getLoggedInUserPoliceStationId(), con);

			witnessDetailsDTO.getPersonalInfoDto().setPersonCode(personCode);

			pst.setBigDecimal(1, new BigDecimal(witnessDetailsDTO
					.getPersonalInfoDto().getPersonCode()));
			pst.setInt(2, witnessDetailsDTO.getPersonalInfoDto()
					.getPersonTypeCode());
			pst.setString(3, witnessDetailsDTO.getPersonalInfoDto()
					.getFirstName());
			pst.setString(4, witnessDetailsDTO.getPersonalInfoDto()
					.getMiddleName());
			pst.setString(5, witnessDetailsDTO.getPersonalInfoDto()
					.getLastName());
			pst.setInt(6, witnessDetailsDTO.getPersonalInfoDto().getGender_cd());
			// An age of zero is read as not given and stored as NULL; the same zero test applies
			// below to birth year, age from, age to and age in months.
			if (witnessDetailsDTO.getPersonalInfoDto().getAge() != 0) {
				pst.setInt(7, witnessDetailsDTO.getPersonalInfoDto().getAge());
			} else {
				pst.setNull(7, java.sql.Types.INTEGER);
			}
			String mobileOne = null;
			if (witnessDetailsDTO.getPersonalInfoDto().getMobileNumerOne() != null) {
				mobileOne = witnessDetailsDTO.getPersonalInfoDto()
						.getMobileNumerOne().toString();
			}
			// Mobile numbers follow the informant rule: digits are stored as a number, null or
			// empty becomes zero, and non-digits throw NumberFormatException.
			if (mobileOne != null && !"".equals(mobileOne)) {
				BigInteger bigOne = new BigInteger(mobileOne);
				BigDecimal bigDec = new BigDecimal(bigOne);
				pst.setBigDecimal(8, bigDec);
			} else {
				pst.setBigDecimal(8, new BigDecimal("0000000"));
			}

			String mobileTwo = null;
			if (witnessDetailsDTO.getPersonalInfoDto().getMobileNumerTwo() != null) {
				mobileTwo = witnessDetailsDTO.getPersonalInfoDto()
						.getMobileNumerTwo().toString();
			}
			if (mobileTwo != null && !"".equals(mobileTwo)) {
				BigInteger bigOne = new BigInteger(mobileTwo);
				BigDecimal bigDec = new BigDecimal(bigOne);
				pst.setBigDecimal(9, bigDec);
			} else {
				pst.setBigDecimal(9, new BigDecimal("000000000"));
			}
			pst.setString(10, witnessDetailsDTO.getPersonalInfoDto()
					.getLandlineNumber());
			pst.setString(11, witnessDetailsDTO.getPersonalInfoDto()
					.getEmailId());
			pst.setInt(12, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setInt(13, 1);
			pst.setString(14, CCTNSAPP.getLoggedInUserDto().getUserName());
			// UID_NUM follows RECORD_SYNC_FROM in the column list, so it and the age fields are
			// bound after the two fixed literals.
			pst.setString(15, witnessDetailsDTO.getPersonalInfoDto().getUID());
			if (witnessDetailsDTO.getPersonalInfoDto().getYearOfBirth() != 0) {
				pst.setInt(16, witnessDetailsDTO.getPersonalInfoDto()
						.getYearOfBirth());
			} else {
				pst.setNull(16, java.sql.Types.INTEGER);
			}

			pst.setDate(17, witnessDetailsDTO.getPersonalInfoDto()
					.getDateOfBirth());
			if (witnessDetailsDTO.getPersonalInfoDto().getAgeFrom() != 0) {
				pst.setInt(18, witnessDetailsDTO.getPersonalInfoDto()
						.getAgeFrom());
			} else {
				pst.setNull(18, java.sql.Types.INTEGER);
			}
			if (witnessDetailsDTO.getPersonalInfoDto().getAgeTo() != 0) {
				pst.setInt(19, witnessDetailsDTO.getPersonalInfoDto().getAgeTo());
			} else {
				pst.setNull(19, java.sql.Types.INTEGER);
			}
			if (witnessDetailsDTO.getPersonalInfoDto().getAgeInMonths() != 0) {
				pst.setInt(20, witnessDetailsDTO.getPersonalInfoDto()
						.getAgeInMonths());
			} else {
				pst.setNull(20, java.sql.Types.INTEGER);
			}
			pst.setInt(21, CCTNSAPP.getLoggedInUserDto()
					.getLoggedInUserStateId());
			pst.setInt(22, CCTNSAPP.getLoggedInUserDto()
					.getLoggedInUserDistrictId());
			pst.setInt(23, CCTNSAPP.getLoggedInUserDto()
					.getLoggedInUserPoliceStationId());
			// REG_YEAR is the system clock's year, as in the informant and identifier inserts.
			pst.setInt(24, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
			pst.executeUpdate();
			
			genericRegistrationDao.insertIntoSyncLookUpTable("t_person_info",
					witnessDetailsDTO.getPersonalInfoDto().getPersonCode(), "PERSON_CODE", "I");
			
			saved = true;

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_info ");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, pst);
		}
		return saved;
	}
	/**
	 * To save the details of witness in PAnchnama details in t_person_address
	 * table.
	 * 
	 * @param witnessDetailsDTO
	 * @param con
	 * @return
	 * @throws Exception
	 */
	private boolean savePanchnamaWitnessAddressDetails(
			CoreInfoDto witnessDetailsDTO, Connection con) throws Exception {

		// Inserts a witness's present (ADDR_TYPE 1) and permanent (ADDR_TYPE 2) addresses, each
		// with a fresh address code written back onto its AddressDto, and records a sync entry per
		// code. A pin code of zero or below is stored as NULL. Each row is written by
		// executeUpdate with the parameters just bound. Both AddressDto objects must be non-null,
		// and true is returned only when both rows are written, since a failure throws.
		jalvoviaLogger
				.log(JalvoviaLogger.INFO,
						"Inside savePanchnamaWitnessAddressDetails(CoreInfoDto witnessDetailsDTO,Connection con)");
		boolean saved = false;
		PreparedStatement psmt = null;

		String witnessAddressInfo = "insert into "
				+ "t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,"
				+ "ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,"
				+ "TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,"
				+ "IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)values"
				+ "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),'PS')";

		try {

			psmt = con.prepareStatement(witnessAddressInfo);

			AddressDto addressDto = null;

			// address type 1 is the present address, 2 the permanent one
			for (int i = 1; i < 3; i++) {
				// Each address type gets its own code from the generator on con, and the code is
				// written back to the AddressDto before binding.
				String addressCode = new JALVOVIANumberGeneratorBo()
						.getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto()
								.getLoggedInUserPoliceStationId(), i, con);
				if (i == 1) {
					addressDto = witnessDetailsDTO.getAddressInformationDto()
							.getPresentAddressDto();
				} else if (i == 2) {
					addressDto = witnessDetailsDTO.getAddressInformationDto()
							.getPermanentAddressDto();
				}

				addressDto.setAddressCode(addressCode);

				psmt.setBigDecimal(1, new BigDecimal(addressCode));
				psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				psmt.setBigDecimal(3, new BigDecimal(witnessDetailsDTO
						.getPersonalInfoDto().getPersonCode()));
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
				if (addressDto.getPinCode() > 0) {
					psmt.setInt(14, addressDto.getPinCode());
				} else {
					psmt.setNull(14, java.sql.Types.INTEGER);
				}
				psmt.setString(15, addressDto.isIsSameForPermanent() ? "Y" : "N");
				psmt.setInt(16, 1);
				psmt.setString(17, CCTNSAPP.getLoggedInUserDto().getUserName());
				psmt.addBatch();
				psmt.executeUpdate();
				genericRegistrationDao.insertIntoSyncLookUpTable("t_person_address",
						addressCode, "ADDRESS_CD", "I");
				saved = true;
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_address ");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		return saved;
	}
	/**
	 * To save the witness details of a dead animal inquest in t_dead_animal_witness
	 * table.
	 * 
	 * @param witnessDetailsDTO
	 * @param con
	 * @param dbInquestNum
	 * @param srNoLastDigits
	 * @return
	 * @throws Exception
	 */
	private boolean saveDeadAnimalWitnessInformation(
			CoreInfoDto witnessDetailsDTO, Connection con, String dbInquestNum,
			Integer srNoLastDigits) throws Exception {

		// Links a witness to the inquest in t_dead_animal_witness. ANIMAL_WITN_SRNO is
		// dbInquestNum followed by srNoLastDigits padded to two digits, so witness 3 gets a serial
		// ending 03 and witness 12 one ending 12. The serial and the inquest number are both bound
		// as BigDecimal and must therefore be numeric. The witness's person code must already be
		// set by savePanchnamaWitnessPersonalDetails. Returns true once the row and its sync entry
		// are written.
		jalvoviaLogger
				.log(JalvoviaLogger.INFO,
						"Inside saveDeadAnimalWitnessInformation(CoreInfoDto witnessDetailsDTO,Connection con, String dbInquestNum, Integer srNoLastDigits)");

		boolean saved = false;
		PreparedStatement pst = null;

		String deceasedPersDetailsQuery = "insert into "
				+ "t_dead_animal_witness(LANG_CD,ANIMAL_WITN_SRNO,"
				+ "ANIMAL_INQUEST_NUM,WITNESS_PERSON_CD,WITNESS_STATEMENT,"
				+ "ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)values(?,?,?,?,?,?,?,now(),'PS')";

		try {

			pst = con.prepareStatement(deceasedPersDetailsQuery);
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setBigDecimal(2, new BigDecimal(dbInquestNum
					+ StringPadding.leftPad(String.valueOf(srNoLastDigits), 2, "0")));
			pst.setBigDecimal(3, new BigDecimal(dbInquestNum));

			pst.setBigDecimal(4, new BigDecimal(witnessDetailsDTO
					.getPersonalInfoDto().getPersonCode()));

			pst.setString(5, witnessDetailsDTO.getOtherInfoDto()
					.getWitnessStatement());
			pst.setInt(6, 1);
			pst.setString(7, CCTNSAPP.getLoggedInUserDto().getUserName());

			pst.executeUpdate();
			
			genericRegistrationDao.insertIntoSyncLookUpTable("t_dead_animal_witness",
					dbInquestNum + StringPadding.leftPad(String.valueOf(srNoLastDigits), 2, "0"), "ANIMAL_WITN_SRNO", "I");
			
			saved = true;

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_dead_animal_witness ");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, pst);

		}
		return saved;
	}
	/**
	 * To get Last Digits Of Serial Number in same table & column.
	 * 
	 * @param tableName
	 * @param colName
	 * @param inquestNum
	 * @param numOfLastDigits
	 * @param con
	 * @return
	 * @throws SQLException
	 * @throws Exception
	 */
	private int getLastDigitsOfSerialNumber(String tableName, String colName, String inquestNum, int numOfLastDigits,Connection con)
			throws SQLException, Exception {
		// Returns the last numOfLastDigits characters of the highest colName value among the rows
		// for inquestNum, read as an int. With numOfLastDigits 2 and a maximum ending 0107, substr
		// starts two characters from the end, yields 07 and 7 is returned. An aggregate with no
		// GROUP BY always yields one row, so when no row matches, MAX is NULL, getInt returns 0
		// and the starting value 1 is overwritten.
		jalvoviaLogger
				.log(JalvoviaLogger.INFO,
						"Inside getLastDigitsOfSerialNumber(String tableName, String colName, String inquestNum, Connection con) ");
		int lastSeqNum = 1;

		// tableName and colName are concatenated into the SQL, so callers pass fixed names. The
		// start offset is LENGTH(max) minus (numOfLastDigits − 1), and the LENGTH(max) length
		// argument simply reaches the end of the string.
		String lastSeqNumQuery = new StringBuilder().append("select substr(max(").append(colName).
				append("),LENGTH(max(").append(colName).append("))-").append(numOfLastDigits-1).append(",").append("LENGTH(max(").append(colName).append("))) from ")
				.append(tableName).append(" where ANIMAL_INQUEST_NUM=?").toString();

		PreparedStatement pst = con.prepareStatement(lastSeqNumQuery);

		pst.setString(1, inquestNum);
		ResultSet result = pst.executeQuery();
		while (result.next()) {
			lastSeqNum = result.getInt(1);
		}
		if (pst != null) {
			releaseJDBCResources(con, null, pst);
		}
		return lastSeqNum;
	}
	/**
	 * Lists the inquests for the prepare-post-mortem screen: assigned to the user through the
	 * latest enquiry row, with no end action 1 or 2, and with PM_SENT_DT still NULL.
	 * savePreparePostMortemDetails sets PM_SENT_DT and so takes a record off this list.
	 */
	public List<GeneralInfoDto> getDeadAnimalRecordsForPreprPstMrtm() {
		jalvoviaLogger
				.log(JalvoviaLogger.INFO," Inside getDeadAnimalRecordsForPreprPstMrtm()");

		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		List<GeneralInfoDto> deadAnimalSearchList = new ArrayList<GeneralInfoDto>();
		try {
			con = getConnection();
			String query = "select distinct d.ANIMAL_INQUEST_NUM,d.BODY_TYPE,d.REG_YEAR, "
					+ "FN_GET_DATE_INFO(d.RECORD_CREATED_ON) as inquest_DT, de.ASSIGN_EO_CD,mws.SPECIES_TYPE,d.ANIMAL_ADDRESS "
					  + "from t_dead_animal_registration d "
			          + "left join t_dead_animal_enquiry de "
			          + "on d.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM and d.lang_cd = de.lang_cd "
			          + "and de.DB_EO_SRNO = (select max(DB_EO_SRNO) from t_dead_animal_enquiry de1 "
			          + "where de1.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM) "
			          + "left JOIN m_wildlife_species mws on mws.SPECIES_TYPE_CD=d.SPECIES_TYPE_CD and mws.lang_cd=d.lang_cd "
			          + "where d.lang_cd=?  and d.pm_sent_dt is null  and de.ASSIGN_EO_CD=? "
			          + "AND ifnull(de.ENQ_END_ACTION_CD,'') not in (1,2) "
			          + "group by d.ANIMAL_INQUEST_NUM order by d.RECORD_CREATED_ON desc";

			psmt = con.prepareStatement(query);

			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());

			rs = psmt.executeQuery();
			while (rs.next()) {
				GeneralInfoDto generalInfoDto = new GeneralInfoDto();
				generalInfoDto.setInquestNo(rs
						.getString("ANIMAL_INQUEST_NUM"));
				generalInfoDto.setUidbRegYear(rs.getString("REG_YEAR"));
				generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
				generalInfoDto.setSpecieType(rs.getString("SPECIES_TYPE"));
				generalInfoDto.setDeadPersonAddress(rs
						.getString("ANIMAL_ADDRESS"));
				generalInfoDto.setIsIdentifiedDeadBodyy(rs.getString("BODY_TYPE")
						.charAt(0));
				deadAnimalSearchList.add(generalInfoDto);
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		}

		finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return deadAnimalSearchList;
	}

    /**
     * Advanced search over the same list as getDeadAnimalRecordsForPreprPstMrtm, building
     * conditions and positional values in step: staff code first, then inquest suffix, date bounds
     * and species, and the language last.
     */
    public List<GeneralInfoDto> getDeadAnimalAdvSrchForPreprPstMrtm(String inquestNo, String fromDate, String toDate, String specieTypeCd) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalAdvSrchForPreprPstMrtm(String inquestNo, String fromDate, String toDate, String specieTypeCd");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        java.sql.Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        java.sql.Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        List<GeneralInfoDto> generalInfoDtoList = new ArrayList<GeneralInfoDto>();
        // bind values for the placeholders, in the order they appear in the query
        List<String> queryParams = new ArrayList<String>();
        try {
            con = getConnection();
            String query = "select distinct d.ANIMAL_INQUEST_NUM,d.BODY_TYPE,d.REG_YEAR, FN_GET_DATE_INFO(d.RECORD_CREATED_ON) as inquest_DT, de.ASSIGN_EO_CD,"
                    + "mws.SPECIES_TYPE,d.ANIMAL_ADDRESS from t_dead_animal_registration d left join t_dead_animal_enquiry de on d.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM and d.lang_cd = de.lang_cd and de.DB_EO_SRNO = (select max(DB_EO_SRNO) from t_dead_animal_enquiry de1 where de1.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM)"
                    + " left JOIN m_wildlife_species mws on mws.SPECIES_TYPE_CD=d.SPECIES_TYPE_CD and mws.lang_cd=d.lang_cd"
                    + " WHERE de.ASSIGN_EO_CD=? and d.pm_sent_dt is null"
                    + " AND ifnull(de.ENQ_END_ACTION_CD,'') not in (1,2)"
                    + " and d.ANIMAL_INQUEST_NUM != '' ";
            // The staff code fills the placeholder in the fixed WHERE clause, so it is queued
            // first.
            queryParams.add(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            if (!inquestNo.equals("")) {
                query += " AND substr(d.ANIMAL_INQUEST_NUM,length(d.ANIMAL_INQUEST_NUM)-3,4) like ?";
                queryParams.add("%" + inquestNo + "%");
            }
            if (!fromDate.equals("")) {
                query += " AND date(d.RECORD_CREATED_ON) >=?";
                queryParams.add(String.valueOf(fromDateSearch));
            }
            if (!toDate.equals("")) {
                query += " AND date(d.RECORD_CREATED_ON) <=?";
                queryParams.add(String.valueOf(toDateSearch));
            }
            if (specieTypeCd != null && !"0".equals(specieTypeCd)) {
                query += " AND d.SPECIES_TYPE_CD =?";
                queryParams.add(specieTypeCd);
            }
            query = query + " and d.lang_cd = ? group by d.ANIMAL_INQUEST_NUM order by inquest_DT desc";
            queryParams.add(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));

            psmt = con.prepareStatement(query);
            for (int i = 0; i < queryParams.size(); i++) {
                psmt.setString(i + 1, queryParams.get(i));
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();
                generalInfoDto.setInquestNo(rs.getString("ANIMAL_INQUEST_NUM"));
                generalInfoDto.setUidbRegYear(rs.getString("REG_YEAR"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                generalInfoDto.setSpecieType(rs.getString("SPECIES_TYPE"));
                generalInfoDto.setDeadPersonAddress(rs.getString("ANIMAL_ADDRESS"));
                generalInfoDto.setIsIdentifiedDeadBodyy(rs.getString("BODY_TYPE").charAt(0));
                generalInfoDtoList.add(generalInfoDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return generalInfoDtoList;
    }
    /**
     * Saves the post-mortem request by updating the registration row found through the post-mortem
     * DTO's inquest number. It writes the sent date, carrier staff code, property details,
     * IS_VET_DOCTOR_REQ, hospital code, status and update stamp, and sets the sync columns to
     * NULL. The sync and audit entries follow, then commit; any exception rolls back and false is
     * returned. Setting PM_SENT_DT moves the record from the prepare list to the add-report list.
     */
    public boolean savePreparePostMortemDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside savePreparePostMortemDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        Connection con = null;
        boolean isSubmitted = false;
        PreparedStatement psmt = null;

        String query = "update t_dead_animal_registration set PM_SENT_DT=?, PM_DB_CARRIED_BY=?, PM_PROP_SENT_DET=?, IS_VET_DOCTOR_REQ=?, PM_HOSPITAL_CD=?, "
                + " RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON = Now(), RECORD_UPDATED_BY=?,DUMMY_COLUMN_2=? where ANIMAL_INQUEST_NUM=? and LANG_CD=? ";
        try {
            con = getConnection();
            con.setAutoCommit(false);
            psmt = con.prepareStatement(query);
            // Every value, including the sent date and the hospital code, is bound as a string, so
            // it must already be in a form the database accepts for its column.
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPostMortemSentDate());
            psmt.setString(2, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeadBodyCarryOfficerCode());
            psmt.setString(3, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeadBodyProperty());
            psmt.setString(4, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getIs_request_lady_doctor());
            psmt.setString(5, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getHospitalCode());
            psmt.setString(6, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(7, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getStatus());
            psmt.setString(8, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber());
            psmt.setInt(9, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.executeUpdate();
            genericRegistrationDao.insertIntoSyncLookUpTable("t_dead_animal_registration", unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber(), "ANIMAL_INQUEST_NUM", "U");
            // The audit text is the last four digits of the inquest number, a slash and the year,
            // e.g. "0012/" followed by JalvoviaFormatUtils.YEAR.
            genericRegistrationDao.insertIntoAuditTrailTable("Dead Animal Post-Mortem Request added", JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber()) + "/" + JalvoviaFormatUtils.YEAR);
            con.commit();
            isSubmitted = true;
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while updating  in t_dead_animal_registration ");
            try {
                con.rollback();
            } catch (SQLException ex1) {
                Logger.getLogger(DeadAnimalDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while updating  in t_dead_animal_registration ");
            try {
                con.rollback();
            } catch (SQLException ex1) {
                Logger.getLogger(DeadAnimalDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return isSubmitted;
    }
    // fetch dead animal records for Add Post-Mortem Report
    public List<GeneralInfoDto> getDeadAnimalRecordsForAddPstMrtmRprt() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside getDeadAnimalRecordsForAddPstMrtmRprt()");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<GeneralInfoDto> deadAnimalSearchList = new ArrayList<GeneralInfoDto>();
        try {
            con = getConnection();
            // Keeps open inquests assigned to the user whose PM_SENT_DT is set and PM_REP_RECV_DT
            // is not. A record therefore enters this list after the post-mortem request and leaves
            // it once saveAddPostMortemReportDetails stores the receipt date.
            String query = "select distinct d.ANIMAL_INQUEST_NUM,d.BODY_TYPE,d.REG_YEAR, FN_GET_DATE_INFO(d.RECORD_CREATED_ON) as inquest_DT, de.ASSIGN_EO_CD,"
                    + "mws.SPECIES_TYPE,d.ANIMAL_ADDRESS from t_dead_animal_registration d left join t_dead_animal_enquiry de on d.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM and d.lang_cd = de.lang_cd and de.DB_EO_SRNO = (select max(DB_EO_SRNO) from t_dead_animal_enquiry de1 where de1.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM)"
                    + " left JOIN m_wildlife_species mws on mws.SPECIES_TYPE_CD=d.SPECIES_TYPE_CD and mws.lang_cd=d.lang_cd"
                    + " where d.lang_cd=? "
                    + " and d.pm_sent_dt is not null "
                    + " and de.ASSIGN_EO_CD=? and d.PM_REP_RECV_DT is null"
                    + " AND ifnull(de.ENQ_END_ACTION_CD,'') not in (1,2)"
                    + " group by d.ANIMAL_INQUEST_NUM order by d.RECORD_CREATED_ON desc";
            psmt = con.prepareStatement(query);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();
                generalInfoDto.setInquestNo(rs.getString("ANIMAL_INQUEST_NUM"));
                generalInfoDto.setUidbRegYear(rs.getString("REG_YEAR"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                generalInfoDto.setSpecieType(rs.getString("SPECIES_TYPE"));
                generalInfoDto.setDeadPersonAddress(rs.getString("ANIMAL_ADDRESS"));
                generalInfoDto.setIsIdentifiedDeadBodyy(rs.getString("BODY_TYPE").charAt(0));
                deadAnimalSearchList.add(generalInfoDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return deadAnimalSearchList;
    }
    // fetch dead animal records for Add Post-Mortem Report
    public List<GeneralInfoDto> getDeadAnimalAdvSrchForAddPstMrtmRprt(String inquestNo, String fromDate, String toDate, String specieTypeCd) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalAdvSrchForAddPstMrtmRprt(String inquestNo, String fromDate, String toDate, String specieTypeCd");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        java.sql.Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        java.sql.Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        List<GeneralInfoDto> generalInfoDtoList = new ArrayList<GeneralInfoDto>();
        // bind values for the placeholders, in the order they appear in the query
        List<String> queryParams = new ArrayList<String>();
        try {
            con = getConnection();
            // The staff code is bound first for the fixed WHERE clause; the optional inquest, date
            // and species conditions follow in the order their values are queued, then the
            // language.
            String query = "select distinct d.ANIMAL_INQUEST_NUM,d.BODY_TYPE,d.REG_YEAR, FN_GET_DATE_INFO(d.RECORD_CREATED_ON) as inquest_DT, de.ASSIGN_EO_CD,"
                    + "mws.SPECIES_TYPE,d.ANIMAL_ADDRESS from t_dead_animal_registration d left join t_dead_animal_enquiry de on d.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM and d.lang_cd = de.lang_cd and de.DB_EO_SRNO = (select max(DB_EO_SRNO) from t_dead_animal_enquiry de1 where de1.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM)"
                    + " left JOIN m_wildlife_species mws on mws.SPECIES_TYPE_CD=d.SPECIES_TYPE_CD and mws.lang_cd=d.lang_cd"
                    + " WHERE de.ASSIGN_EO_CD=? and d.pm_sent_dt is not null"
                    + " AND ifnull(de.ENQ_END_ACTION_CD,'') not in (1,2) and d.PM_REP_RECV_DT is null"
                    + " and d.ANIMAL_INQUEST_NUM != '' ";
            queryParams.add(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            if (!inquestNo.equals("")) {
                query += " AND substr(d.ANIMAL_INQUEST_NUM,length(d.ANIMAL_INQUEST_NUM)-3,4) like ?";
                queryParams.add("%" + inquestNo + "%");
            }
            if (!fromDate.equals("")) {
                query += " AND date(d.RECORD_CREATED_ON) >=?";
                queryParams.add(String.valueOf(fromDateSearch));
            }
            if (!toDate.equals("")) {
                query += " AND date(d.RECORD_CREATED_ON) <=?";
                queryParams.add(String.valueOf(toDateSearch));
            }
            if (specieTypeCd != null && !"0".equals(specieTypeCd)) {
                query += " AND d.SPECIES_TYPE_CD =?";
                queryParams.add(specieTypeCd);
            }
            query = query + " and d.lang_cd = ? group by d.ANIMAL_INQUEST_NUM order by inquest_DT desc";
            queryParams.add(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));

            psmt = con.prepareStatement(query);
            for (int i = 0; i < queryParams.size(); i++) {
                psmt.setString(i + 1, queryParams.get(i));
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();
                generalInfoDto.setInquestNo(rs.getString("ANIMAL_INQUEST_NUM"));
                generalInfoDto.setUidbRegYear(rs.getString("REG_YEAR"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                generalInfoDto.setSpecieType(rs.getString("SPECIES_TYPE"));
                generalInfoDto.setDeadPersonAddress(rs.getString("ANIMAL_ADDRESS"));
                generalInfoDto.setIsIdentifiedDeadBodyy(rs.getString("BODY_TYPE").charAt(0));
                generalInfoDtoList.add(generalInfoDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return generalInfoDtoList;
    }
    // get hospital tab information of dead animal when adding post-mortem report
    public UnidentifiedDeadBodyBaseDto getHsptlTabInfoForAddpstMrtmRprt(String inquestNo) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getHsptlTabInfoForAddpstMrtmRprt(String inquestNo)");
        UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = null;
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Staff details join on RECORD_STATUS 'C' with no language condition, while the
            // officer rank joins in the record's language.
            String query = "select tdr.ANIMAL_INQUEST_NUM,mws.SPECIES_TYPE,FN_GET_DATE_INFO(tdr.PM_SENT_DT) as PM_SENT_DT,tdr.PM_PROP_SENT_DET, mvh.VET_HOSPITAL_NAME,mvh.VET_HOSPITAL_ADDR,mps.PERSON_FULL_NAME as carrying_person_name,mor.OFFICER_RANK,mps.PIS_CODE from t_dead_animal_registration tdr"
                    + " left JOIN m_wildlife_species mws on mws.SPECIES_TYPE_CD=tdr.SPECIES_TYPE_CD and mws.lang_cd=tdr.lang_cd"
                    + " left join m_veterinary_hospital mvh on tdr.PM_HOSPITAL_CD = mvh.VET_HOSPITAL_CD and mvh.lang_cd = 99 and mvh.RECORD_STATUS = 'C'"
                    + " left join m_ps_staff_info mps on tdr.PM_DB_CARRIED_BY = mps.PS_STAFF_CD and mps.RECORD_STATUS = 'C'"
                    + " left join m_officer_rank mor on mps.RANK_CD = mor.OFFICER_RANK_CD and tdr.lang_cd = mor.lang_cd and mor.RECORD_STATUS = 'C'"
                    + " where tdr.ANIMAL_INQUEST_NUM = ? and tdr.LANG_CD = ?";
            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNo);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setInquestNumber(rs.getString("ANIMAL_INQUEST_NUM"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setPostMortemSentDate(rs.getString("PM_SENT_DT"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setHospitalName(rs.getString("VET_HOSPITAL_NAME"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setHospitalAddress(rs.getString("VET_HOSPITAL_ADDR"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setCarriedOfficerRank(rs.getString("OFFICER_RANK"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setDeadBodyCarryOfficerName(rs.getString("carrying_person_name"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setCarriedPisCode(rs.getString("PIS_CODE"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setDeadBodyProperty(rs.getString("PM_PROP_SENT_DET"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setSpecieType(rs.getString("SPECIES_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;
    }

    /**
     * This method is used to save post Mortem report details (adding post report number received date release date of body) in t_dead_animal_registration
     * table, together with the release addresses, the veterinary doctors and the uploaded files
     *
     * @param unidentifiedDeadBodyBaseDto
     * @return boolean
     */
    public boolean saveAddPostMortemReportDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        // Order inside the transaction: the release addresses come first, because their generated
        // codes are written into DB_RELEASE_ADDR_CD and DB_REL_PERM_ADDR_CD. Then come the
        // registration update and its sync entry, the veterinary doctors, any files, the audit
        // entry and commit. Setting PM_REP_RECV_DT takes the record off the add-report list.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveAddPostMortemReportDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        // Copies the post-mortem DTO's inquest number into the registration number, because
        // getLastDigitsOfSerialNumber and insertDeadAnimalUploadedFileList read
        // getDeadBodyRegistrationNum().
        unidentifiedDeadBodyBaseDto.setDeadBodyRegistrationNum(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber());
        Connection con = null;
        boolean isSubmitted = false;
        PreparedStatement psmt = null;
        try {
            con = getConnection();
            con.setAutoCommit(false);
            AddressInformationDto addressInformationDto = unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getAddressInformationDto();
            // Sets the address codes on the present and permanent AddressDto of
            // addressInformationDto; the update below reads them back as placeholders 6 and 7.
            insertAddressInfoIntoTable(addressInformationDto, con);

            String query = "update t_dead_animal_registration set PM_REPORT_NUM=?, "
                    + "PM_REP_RECV_DT=?, "
                    + "PM_DB_RELEASE_DT=?, "
                    + "PM_DB_RELEASE_UID=?, "
                    + "PM_DB_RELEASE_NAME=?, "
                    + "DB_RELEASE_ADDR_CD=?, "
                    + "DB_REL_PERM_ADDR_CD=?, "
                    + " RECORD_SYNC_TO = null, "
                    + "PS_RECORD_SYNC_ON = null, "
                    + "RECORD_SYNC_ON = null, "
                    + "RECORD_UPDATED_ON = Now(), "
                    + "RECORD_UPDATED_BY=?,"
                    + "DUMMY_COLUMN_2=?,"
                    + "PM_RELEASE_TO_WHOM=? "
                    + "where ANIMAL_INQUEST_NUM=? and LANG_CD=? ";
            psmt = con.prepareStatement(query);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPostMortemReportNumber());
            psmt.setString(2, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPostMortemReportUploadDate());
            psmt.setString(3, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeadBodyreleaseDate());
            psmt.setString(4, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPersonalInfoDto().getUID());
            // The person receiving the body is stored only as UID and full name in the
            // registration row; no t_person_info row is created for them.
            psmt.setString(5, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPersonalInfoDto().getFullName());
            psmt.setString(6, addressInformationDto.getPresentAddressDto().getAddressCode());
            psmt.setString(7, addressInformationDto.getPermanentAddressDto().getAddressCode());
            psmt.setString(8, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(9, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getStatus());
            psmt.setString(10, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getBodyReleasedTo());
            psmt.setString(11, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber());
            psmt.setInt(12, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            psmt.executeUpdate();
            genericRegistrationDao.insertIntoSyncLookUpTable("t_dead_animal_registration", unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber(), "ANIMAL_INQUEST_NUM", "U");
            saveVeternityDoctorDetails(unidentifiedDeadBodyBaseDto, con);

            if (unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getFileUploadDtoList().size() > 0) {

                // Continues file numbering after the highest serial already stored for the
                // inquest, so post-mortem files follow the registration photos and panchnama
                // files.
                int lastSeqNum = getLastDigitsOfSerialNumber("t_dead_animal_files", "file_upload_srno", unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(), 2, con);

                List<FileUploadDto> fileList = unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getFileUploadDtoList();

                insertDeadAnimalUploadedFileList(fileList, con, unidentifiedDeadBodyBaseDto, lastSeqNum + 1, "Dead Animal");
            }
            // The audit text is the last four digits of the inquest number, a slash and
            // JalvoviaFormatUtils.YEAR. For example, an inquest number ending in 0123 gives "0123/"
            // followed by the year.
            genericRegistrationDao.insertIntoAuditTrailTable("Dead Animal Post-Mortem Report Added", JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber()) + "/" + JalvoviaFormatUtils.YEAR);
            con.commit();
            isSubmitted = true;
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while updating  in t_dead_animal_registration ");
            try {
                con.rollback();
            } catch (SQLException ex1) {
                Logger.getLogger(DeadAnimalDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
        } catch (Exception ex) {
            Logger.getLogger(DeadAnimalDao.class.getName()).log(Level.SEVERE, null, ex);
            try {
                con.rollback();
            } catch (SQLException ex1) {
                Logger.getLogger(DeadAnimalDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return isSubmitted;
    }
    /**
     * This method is used to insert the present and permanent address information into t_person_address table
     * and to set the generated address codes on the address dtos
     *
     * @param addressInformationDto
     * @param con
     * @return
     * @throws Exception
     */
    private int insertAddressInfoIntoTable(AddressInformationDto addressInformationDto, Connection con) throws Exception {
        // Inserts the release present and permanent addresses. A code is generated per type on con
        // and written onto the DTO. A sync entry is recorded for each code while its row is only
        // queued, and both rows are sent by one executeBatch. Errors are logged and rethrown to
        // the caller's rollback.
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside insertAddressInfoIntoTable(AddressInformationDto addressInformationDto, Connection con)");
        String identifierAddressInfo = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),'PS')";
        PreparedStatement psmt = con.prepareStatement(identifierAddressInfo);
        AddressDto addressDto = null;
        try {

            // address type 1 is the present address, 2 the permanent one
            for (int i = 1; i < 3; i++) {
                String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), i, con);
                if (i == 1) {
                    addressDto = addressInformationDto.getPresentAddressDto();
                } else if (i == 2) {
                    addressDto = addressInformationDto.getPermanentAddressDto();
                }
                addressDto.setAddressCode(addressCode);
                psmt.setBigDecimal(1, new BigDecimal(addressCode));
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                // PERSON_CODE is bound as 0, because release addresses belong to no t_person_info
                // row.
                psmt.setInt(3, 0);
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
                // PINCODE is bound directly, so a zero pin code is stored as 0, not NULL.
                psmt.setInt(14, addressDto.getPinCode());
                psmt.setString(15, addressDto.isIsSameForPermanent() ? "Y" : "N");
                psmt.setInt(16, 1);
                psmt.setString(17, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.addBatch();
                genericRegistrationDao.insertIntoSyncLookUpTable("t_person_address", addressCode, "ADDRESS_CD", "I");
            }
            psmt.executeBatch();

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_address ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return 0;
    }
    /**
     * This method is used to save veterinary doctor details information
     *
     * @param unidentifiedDeadBodyBaseDto
     * @param con
     * @return
     * @throws Exception
     */
    private int saveVeternityDoctorDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws Exception {
        // Inserts one t_dead_animal_doctors row per entry of the post-mortem DTO's doctor table,
        // as one batch. Every row shares the doctor's opinion and death-cause code from the
        // post-mortem DTO; only the name (columnOneName) and designation code (columnTwoKey)
        // differ. VET_DOCTOR_SRNO is the registration number plus the count, zero-padded below 10,
        // so entries 1, 9 and 10 get 01, 09 and 10. Returns 0.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveVeternityDoctorDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        int status = 0;
        PreparedStatement psmt = null;
        int count = 1;
        String doctorQuery = "insert into t_dead_animal_doctors(LANG_CD,VET_DOCTOR_SRNO,ANIMAL_INQUEST_NUM,DOCTOR_NAME,DESIGNATION_CD,DOCTOR_OPINION,DOCTOR_OPINION_DT,DEATH_CAUSE_CD,RECORD_STATUS,RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,RECORD_SYNC_FROM)"
                + "values(?,?,?,?,?,?,Now(),?,'C',?,Now(),1,'PS')";

        try {
            psmt = con.prepareStatement(doctorQuery);
            // An empty doctor table queues nothing, and the batch then carries no rows.
            List<TableModelDto> tableModelDtoList = unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getTableModelDtoList();
            for (TableModelDto tableModelDto : tableModelDtoList) {
                // two digit serial suffix appended to the registration number
                String num;
                if (count >= 0 && count < 10) {
                    num = "0" + String.valueOf(count);
                } else {
                    num = String.valueOf(count);
                }
                String docSerialNum = unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum() + num;

                psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setString(2, docSerialNum);
                psmt.setString(3, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
                psmt.setString(4, tableModelDto.getColumnOneName());
                psmt.setString(5, tableModelDto.getColumnTwoKey());
                psmt.setString(6, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDoctorsOpinion());
                // The death cause is bound as an int, while DOCTOR_OPINION_DT takes now() rather
                // than a date from the form.
                psmt.setInt(7, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeathCauseCode());
                psmt.setString(8, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.addBatch();
                count++;
                genericRegistrationDao.insertIntoSyncLookUpTable("t_dead_animal_doctors", docSerialNum, "VET_DOCTOR_SRNO", "I");
            }
            psmt.executeBatch();

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_dead_body_doctors ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return status;
    }
    /**
     * This method is used to get DeadAnimalRecords for Add DeadAnimalEnquiry Form
     *
     * @return
     */
    public List<GeneralInfoDto> getDeadAnimalRecordsForAddAnimalEnq() {
        // Lists the open inquests whose latest enquiry row is assigned to the user for the
        // add-enquiry screen, with no further stage condition; LINKED_FIR_NUM is also returned.
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside getDeadAnimalRecordsForAddAnimalEnq()");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<GeneralInfoDto> deadAnimalSearchList = new ArrayList<GeneralInfoDto>();
        try {
            con = getConnection();
            String query = "select distinct d.ANIMAL_INQUEST_NUM,d.BODY_TYPE,d.REG_YEAR, FN_GET_DATE_INFO(d.RECORD_CREATED_ON) as inquest_DT, de.ASSIGN_EO_CD,mws.SPECIES_TYPE,d.ANIMAL_ADDRESS,d.LINKED_FIR_NUM from t_dead_animal_registration d left join t_dead_animal_enquiry de on d.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM and d.lang_cd = de.lang_cd and de.DB_EO_SRNO = (select max(DB_EO_SRNO) from t_dead_animal_enquiry de1 where de1.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM) left JOIN m_wildlife_species mws on mws.SPECIES_TYPE_CD=d.SPECIES_TYPE_CD and mws.lang_cd=d.lang_cd where d.lang_cd=? and de.ASSIGN_EO_CD=? AND ifnull(de.ENQ_END_ACTION_CD,'') not in (1,2) group by d.ANIMAL_INQUEST_NUM order by d.RECORD_CREATED_ON desc";
            psmt = con.prepareStatement(query);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();
                generalInfoDto.setInquestNo(rs.getString("ANIMAL_INQUEST_NUM"));
                generalInfoDto.setUidbRegYear(rs.getString("REG_YEAR"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                generalInfoDto.setSpecieType(rs.getString("SPECIES_TYPE"));
                generalInfoDto.setDeadPersonAddress(rs.getString("ANIMAL_ADDRESS"));
                generalInfoDto.setIsIdentifiedDeadBodyy(rs.getString("BODY_TYPE").charAt(0));
                generalInfoDto.setFirNumber(rs.getString("LINKED_FIR_NUM"));
                deadAnimalSearchList.add(generalInfoDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return deadAnimalSearchList;
    }
    /**
     * This method is used to get advance search result of dead animal enquiry
     *
     * @param inquestNo
     * @param fromDate
     * @param toDate
     * @param specieTypeCd
     * @return
     */
    public List<GeneralInfoDto> getDeadAnimalAdvSrchForAddAnimalEnq(String inquestNo, String fromDate, String toDate, String specieTypeCd) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalAdvSrchForAddAnimalEnq(String inquestNo, String fromDate, String toDate, String specieTypeCd");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        List<GeneralInfoDto> generalInfoDtoList = new ArrayList<GeneralInfoDto>();
        // Values are held as Object and bound with setObject, but every value added is a String,
        // so binding matches the setString versions of the other searches.
        List<Object> params = new ArrayList<Object>();
        try {
            con = getConnection();
            String query = "select distinct d.ANIMAL_INQUEST_NUM,d.BODY_TYPE,d.REG_YEAR, FN_GET_DATE_INFO(d.RECORD_CREATED_ON) as inquest_DT, de.ASSIGN_EO_CD,mws.SPECIES_TYPE,d.ANIMAL_ADDRESS,d.LINKED_FIR_NUM from t_dead_animal_registration d left join t_dead_animal_enquiry de on d.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM and d.lang_cd = de.lang_cd and de.DB_EO_SRNO = (select max(DB_EO_SRNO) from t_dead_animal_enquiry de1 where de1.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM) left JOIN m_wildlife_species mws on mws.SPECIES_TYPE_CD=d.SPECIES_TYPE_CD and mws.lang_cd=d.lang_cd WHERE de.ASSIGN_EO_CD=? AND ifnull(de.ENQ_END_ACTION_CD,'') not in (1,2)"
                    + " and d.ANIMAL_INQUEST_NUM != '' ";
            params.add(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            // Same suffix match as the other advanced searches: the input is sought inside the
            // last four characters of the inquest number.
            if (!inquestNo.equals("")) {
                query = query + " AND substr(d.ANIMAL_INQUEST_NUM,length(d.ANIMAL_INQUEST_NUM)-3,4) like ?";
                params.add("%" + inquestNo + "%");
            }
            if (!fromDate.equals("")) {
                query = query + " AND date(d.RECORD_CREATED_ON) >=?";
                params.add(String.valueOf(fromDateSearch));
            }
            if (!toDate.equals("")) {
                query = query + " AND date(d.RECORD_CREATED_ON) <=?";
                params.add(String.valueOf(toDateSearch));
            }
            if (specieTypeCd != null && !"0".equals(specieTypeCd)) {

                query = query + " AND d.SPECIES_TYPE_CD =?";
                params.add(specieTypeCd);

            }
            query = query + " and d.lang_cd = ? group by d.ANIMAL_INQUEST_NUM order by inquest_DT desc";
            params.add(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            psmt = con.prepareStatement(query);
            for (int i = 0; i < params.size(); i++) {
                psmt.setObject(i + 1, params.get(i));
            }

            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();
                generalInfoDto.setInquestNo(rs.getString("ANIMAL_INQUEST_NUM"));
                generalInfoDto.setUidbRegYear(rs.getString("REG_YEAR"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                generalInfoDto.setSpecieType(rs.getString("SPECIES_TYPE"));
                generalInfoDto.setDeadPersonAddress(rs.getString("ANIMAL_ADDRESS"));
                generalInfoDto.setIsIdentifiedDeadBodyy(rs.getString("BODY_TYPE").charAt(0));
                generalInfoDto.setFirNumber(rs.getString("LINKED_FIR_NUM"));
                generalInfoDtoList.add(generalInfoDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return generalInfoDtoList;
    }

    /**
     * Fills the general-info fields shown on the change-officer and add-enquiry screens into the
     * DTO passed in, which must already hold the registration number. It reads a subset of the
     * main row: the identified and natural-death flags, the case type for unnatural deaths, dates,
     * place, distance, direction, officer, species, subtype and address. Errors go to
     * java.util.logging and leave the DTO as filled so far.
     */
    public void getGeneralInfoTabDataForChngAndAddEnquiry(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        Connection con = null;
        PreparedStatement pst = null;
        ResultSet rs = null;
        try {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getGeneralInfoTabDataForChngAndAddEnquiry(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
            // The case-type master is joined here without a record_status condition.
            String deadBodyQuery = "select  tdar.ANIMAL_INQUEST_NUM,tdar.STATE_CD, EY_FN_GET_UPDATED_DISCRICT_CD(tdar.PS_CD,tdar.DISTRICT_CD) AS DISTRICT_CD, tdar.PS_CD, tdar.BODY_TYPE,"
                    + "tdar.DEATH_TYPE, IFNULL(tdam.CATEGORY_DESC,'') CASE_TYPE,tdar.INQUEST_DONE_BY, tdar.DEATH_DT,"
                    + "tdar.DB_FOUND_PLC,tdar.FOUND_DISTANCE_PS,d.DIRECTION, tdar.DB_FOUND_DT,"
                    + "tdar.DB_INFORMATION_DT, concat(tdar.IO_EO_NAME,' ',mps.PIS_CODE,' ',tdar.IO_EO_RANK) as INVESTIGATION_OFFICER_NAME, mws.SPECIES_TYPE,"
                    + "tdar.SPECIES_SUBTYPE_CD,tdar.ANIMAL_ADDRESS from t_dead_animal_registration tdar "
                    + "LEFT JOIN m_dead_animal_masters tdam on  tdar.CASE_TYPE_CD=tdam.ANIMAL_MASTER_CD AND tdam.LANG_CD=tdar.LANG_CD "
                    + "LEFT JOIN m_directions d on tdar.FOUND_DIRECTION_PS=D.DIRECTION_CD and d.lang_cd = tdar.lang_cd "
                    + "LEFT JOIN m_ps_staff_info mps on mps.PS_STAFF_CD=tdar.IO_EO_NUM AND mps.lang_cd = 99 "
                    + "LEFT JOIN m_wildlife_species mws on mws.SPECIES_TYPE_CD = tdar.SPECIES_TYPE_CD and mws.LANG_CD = tdar.LANG_CD "
                    + "where tdar.ANIMAL_INQUEST_NUM = ? and tdar.RECORD_STATUS='C' and tdar.LANG_CD = ?";
            con = getConnection();
            pst = con.prepareStatement(deadBodyQuery);
            pst.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = pst.executeQuery();

            while (rs.next()) {

                if ("Y".equalsIgnoreCase(rs.getString("BODY_TYPE"))) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsIdentifiedDeadBody(true);
                } else {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsIdentifiedDeadBody(false);
                }

                if ("Y".equalsIgnoreCase(rs.getString("DEATH_TYPE"))) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsNaturalDeath(true);
                } else {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsNaturalDeath(false);
                }

                if (!unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsNaturalDeath()) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setCaseTyped(rs.getString("CASE_TYPE"));
                }

                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setInquestReportPreparedBy(rs.getString("INQUEST_DONE_BY"));

                if (rs.getString("DEATH_DT") != null) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfDeath(JalvoviaFormatUtils.getDateForDisplayInGD(rs.getString("DEATH_DT")));
                }

                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setPlaceDeathOccurredBodyFound(rs.getString("DB_FOUND_PLC"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDistanceFromPS(rs.getString("FOUND_DISTANCE_PS"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDirectionFromPStation(rs.getString("DIRECTION"));

                if (rs.getString("DB_FOUND_DT") != null) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfBodyFound(JalvoviaFormatUtils.getDateForDisplayInGD(rs.getString("DB_FOUND_DT")));

                }
                if (rs.getString("DB_INFORMATION_DT") != null) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfInformation(JalvoviaFormatUtils.getDateForDisplayInGD(rs.getString("DB_INFORMATION_DT")));

                }

                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setNameOftheIO_EO(rs.getString("INVESTIGATION_OFFICER_NAME"));

                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setSpecieType(rs.getString("SPECIES_TYPE"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setSpecieSubType(rs.getString("SPECIES_SUBTYPE_CD"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setDeceasedAddress(rs.getString("ANIMAL_ADDRESS"));

            }

        } catch (SQLException ex) {
            Logger.getLogger(DeadAnimalDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, pst);
        }

    }
    /**
     * Returns one DTO per enquiry row of the inquest that has an ENQ_REPORT_DT. Each carries the
     * officer name (staff at lang_cd 99), the death-cause description from masters with
     * category_cd '1', the action description and the GD details. No ORDER BY is given, so rows
     * come back in whatever order the database returns them. SQL errors are logged and the rows
     * gathered so far are returned.
     */
    public List<UnidentifiedDeadBodyBaseDto> getPreviousEnquiryDetails(String inquestNo) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside getPreviousEnquiryDetails(String inquestNo)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<UnidentifiedDeadBodyBaseDto> enqDetailsList = new ArrayList<>();

        // The language id is concatenated as an unquoted number; only the inquest number is bound.
        String query = "select db_reg.ENQ_REPORT_DT,db_reg.ENQ_DETAILS ,db_reg.ENQ_OTHER_DEATH_CAUSE, "
                + "db_reg.IS_ENQ_DB_IDENTIFIIED , db_reg.IDENTIFIED_GD_NUM , db_reg.IDENTIFIED_GD_DT ,"
                + "staff.PERSON_FULL_NAME, tdam.CATEGORY_DESC , db_action.DB_ACTION_TAKEN ,db_reg.ENQ_END_ACTION_CD from "
                + " t_dead_animal_enquiry db_reg "
                + " LEFT JOIN m_deadbody_action db_action on  db_action.DB_ACTION_CD=db_reg.ENQ_END_ACTION_CD  AND db_action.LANG_CD=db_reg.LANG_CD "
                + " LEFT JOIN m_ps_staff_info staff on  staff.ps_staff_cd=db_reg.ASSIGN_EO_CD AND staff.LANG_CD=99  "
                + " LEFT JOIN m_dead_animal_masters tdam on tdam.ANIMAL_MASTER_CD=db_reg.ENQ_DEATH_CAUSE  and tdam.LANG_CD=db_reg.LANG_CD and tdam.category_cd='1' "
                + " where db_reg.ENQ_REPORT_DT is not null and db_reg.ANIMAL_INQUEST_NUM=? and db_reg.lang_cd = "
                + CCTNSAPP.getLoggedInUserDto().getLanguageId();

        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNo);
            rs = psmt.executeQuery();

            while (rs.next()) {
                UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();

                unidentifiedDeadBodyBaseDto.setDateEnquiry(rs.getString("ENQ_REPORT_DT"));
                unidentifiedDeadBodyBaseDto.setDetailEnquiry(rs.getString("ENQ_DETAILS"));
                unidentifiedDeadBodyBaseDto.setIsDeadPersonIdentified(rs.getString("IS_ENQ_DB_IDENTIFIIED"));
                unidentifiedDeadBodyBaseDto.setGdEntryNum(rs.getString("IDENTIFIED_GD_NUM"));
                unidentifiedDeadBodyBaseDto.setGdEntryDate(rs.getString("IDENTIFIED_GD_DT"));

                unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setProbableCauseOfTheDeath(rs.getString("CATEGORY_DESC"));
                unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setProbableDeathCauseOthers(rs.getString("ENQ_OTHER_DEATH_CAUSE"));

                unidentifiedDeadBodyBaseDto.setEnqOfficer(rs.getString("PERSON_FULL_NAME"));
                unidentifiedDeadBodyBaseDto.setActionTaken(rs.getString("DB_ACTION_TAKEN"));

                enqDetailsList.add(unidentifiedDeadBodyBaseDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getEnquiryDetails()");
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return enqDetailsList;
    }
    /**
     * Submits an enquiry report in one transaction. It reads the latest ASSIGN_ACTION for the
     * inquest (default "A"), updates that latest enquiry row with cause, GD details, end action,
     * dates and details, and records a sync entry for the highest DB_EO_SRNO. When no end action
     * was chosen, it opens a follow-up enquiry row for the current user with the same assign
     * action. It then stores the new case status, writes the audit entry and commits; any
     * exception rolls back and false is returned.
     */
    public boolean saveAddEnquiryDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside saveAddEnquiryDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        String assignAction = "A";
        boolean saved = false;
        Connection con = null;
        PreparedStatement psmt = null, psm = null;
        String DbSrno = null;

        try {
            String assignActionQuery = "select ASSIGN_ACTION from t_dead_animal_enquiry where ANIMAL_INQUEST_NUM=?"
                    + " and lang_cd = ?  "
                    + " order by record_created_on desc limit 1";

            con = getConnection();
            psmt = con.prepareStatement(assignActionQuery);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // ORDER BY … LIMIT 1 makes the most recently created row the only one read; with no
            // row, the default "A" stays.
            ResultSet rs = psmt.executeQuery();
            while (rs.next()) {
                assignAction = rs.getString("ASSIGN_ACTION");
            }

            // ORDER BY RECORD_CREATED_ON DESC LIMIT 1 limits the UPDATE to the newest enquiry row
            // of the inquest; earlier rows keep their reports.
            String query = "UPDATE t_dead_animal_enquiry SET ENQ_DEATH_CAUSE = ?, "
                    + "ENQ_OTHER_DEATH_CAUSE = ?,  "
                    + "IDENTIFIED_GD_NUM = ?, "
                    + "IDENTIFIED_GD_DT = ?, ENQ_END_ACTION_CD = ?,"
                    + " ENQ_REP_SUBM_DT = now(),"
                    + "ENQ_REPORT_DT = ?, "
                    + "ENQ_DETAILS = ?, "
                    + "RECORD_UPDATED_ON = now(), "
                    + "RECORD_UPDATED_BY = ?,  "
                    + "RECORD_SYNC_TO = null, "
                    + "RECORD_SYNC_ON = null, "
                    + "PS_RECORD_SYNC_ON = null "
                    + "where ANIMAL_INQUEST_NUM = ? and lang_cd = ? order by RECORD_CREATED_ON DESC limit 1";

            // Auto-commit is switched off only after the ASSIGN_ACTION read, so the transaction
            // covers the update and everything after it.
            con.setAutoCommit(false);
            psmt = con.prepareStatement(query);

            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableCauseOfTheDeath());
            psmt.setString(2, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableDeathCauseOthers());
            psmt.setString(3, unidentifiedDeadBodyBaseDto.getGdEntryNum());
            psmt.setString(4, unidentifiedDeadBodyBaseDto.getGdEntryDate());

            // An action of "" or "0" means no end action and stores NULL; a null action also
            // stores NULL because setString receives null. Any other value goes into
            // ENQ_END_ACTION_CD, and the list queries drop inquests whose latest row holds 1 or 2
            // there.
            if (!"".equals(unidentifiedDeadBodyBaseDto.getActionTaken()) && !"0".equals(unidentifiedDeadBodyBaseDto.getActionTaken())) {
                psmt.setString(5, unidentifiedDeadBodyBaseDto.getActionTaken());
            } else {
                psmt.setNull(5, java.sql.Types.VARCHAR);
            }

            psmt.setString(6, unidentifiedDeadBodyBaseDto.getDateEnquiry());
            psmt.setString(7, unidentifiedDeadBodyBaseDto.getDetailEnquiry());
            psmt.setString(8, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(9, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.executeUpdate();

            // The highest DB_EO_SRNO identifies the row just updated for the sync entry, which is
            // keyed by serial rather than by inquest number.
            String query1 = "select max(DB_EO_SRNO) from t_dead_animal_enquiry de1 where de1.ANIMAL_INQUEST_NUM = ?";
            psm = con.prepareStatement(query1);
            psm.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            ResultSet rs1 = psm.executeQuery();

            while (rs1.next()) {
                DbSrno = rs1.getString(1);
            }

            genericRegistrationDao.insertIntoSyncLookUpTable("t_dead_animal_enquiry", DbSrno, "DB_EO_SRNO", "U");
            // A follow-up enquiry row is opened only for "" or "0". A null getActionTaken()
            // matches neither, so it stores NULL above but opens no new row.
            if ("".equals(unidentifiedDeadBodyBaseDto.getActionTaken()) || "0".equals(unidentifiedDeadBodyBaseDto.getActionTaken())) {
                insertIntoEnquiryTable(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(), CCTNSAPP.getLoggedInUserDto().getPsStaffCd(), assignAction, unidentifiedDeadBodyBaseDto.getIsDeadPersonIdentified(), con);
            }

            updateDeadAnimalCaseStatus(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getStatus(), unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(), con);

            genericRegistrationDao.insertIntoAuditTrailTable("Dead Animal Enquiry Submitted", JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()) + "/" + JalvoviaFormatUtils.YEAR);
            con.commit();
            saved = true;

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_dead_animal_enquiry ");
            try {
                con.rollback();
            } catch (SQLException ex1) {
                Logger.getLogger(DeadAnimalDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_dead_animal_enquiry ");
            try {
                con.rollback();
            } catch (SQLException ex) {
                Logger.getLogger(DeadAnimalDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return saved;
    }
    /**
     * Lists every open inquest in the user's language for the change-officer screen, with no
     * restriction to the user's own assignments.
     */
    public List<GeneralInfoDto> getDeadAnimalRecordsForChngEnqOffcr() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside getDeadAnimalRecordsForChngEnqOffcr()");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<GeneralInfoDto> deadAnimalSearchList = new ArrayList<>();
        try {
            con = getConnection();
            String query = "select distinct d.ANIMAL_INQUEST_NUM,d.BODY_TYPE,d.REG_YEAR, FN_GET_DATE_INFO(d.RECORD_CREATED_ON) as inquest_DT, de.ASSIGN_EO_CD,mws.SPECIES_TYPE,d.ANIMAL_ADDRESS,d.LINKED_FIR_NUM from t_dead_animal_registration d "
                    + "left join t_dead_animal_enquiry de on d.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM and d.lang_cd = de.lang_cd "
                    + "and de.DB_EO_SRNO = (select max(DB_EO_SRNO) from t_dead_animal_enquiry de1 where de1.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM) "
                    + "left JOIN m_wildlife_species mws on mws.SPECIES_TYPE_CD=d.SPECIES_TYPE_CD and mws.lang_cd=d.lang_cd "
                    + "where d.lang_cd=? "
                    + "AND ifnull(de.ENQ_END_ACTION_CD,'') not in (1,2) group by d.ANIMAL_INQUEST_NUM order by d.RECORD_CREATED_ON desc";
            psmt = con.prepareStatement(query);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();
                generalInfoDto.setInquestNo(rs.getString("ANIMAL_INQUEST_NUM"));
                generalInfoDto.setUidbRegYear(rs.getString("REG_YEAR"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                generalInfoDto.setSpecieType(rs.getString("SPECIES_TYPE"));
                generalInfoDto.setDeadPersonAddress(rs.getString("ANIMAL_ADDRESS"));
                generalInfoDto.setIsIdentifiedDeadBodyy(rs.getString("BODY_TYPE").charAt(0));
                generalInfoDto.setFirNumber(rs.getString("LINKED_FIR_NUM"));

                deadAnimalSearchList.add(generalInfoDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return deadAnimalSearchList;
    }

    /**
     * Advanced search for the change-officer screen. Only the inquest suffix and the species are
     * bound as parameters; the two date bounds and the language are written into the SQL as quoted
     * literals. queryParams therefore holds at most two values, still in placeholder order.
     */
    public List<GeneralInfoDto> getDeadAnimalAdvSrchForChngEnqOffcr(String inquestNo, String fromDate, String toDate, String specieTypeCd) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalAdvSrchForChngEnqOffcr(String inquestNo, String fromDate, String toDate, String specieTypeCd");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        java.sql.Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        java.sql.Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        List<GeneralInfoDto> generalInfoDtoList = new ArrayList<GeneralInfoDto>();
        List<String> queryParams = new ArrayList<String>();
        try {
            con = getConnection();
            String query = "select distinct d.ANIMAL_INQUEST_NUM,d.BODY_TYPE,d.REG_YEAR, FN_GET_DATE_INFO(d.RECORD_CREATED_ON) as inquest_DT, de.ASSIGN_EO_CD,mws.SPECIES_TYPE,d.ANIMAL_ADDRESS,d.LINKED_FIR_NUM from t_dead_animal_registration d "
                    + "left join t_dead_animal_enquiry de on d.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM and d.lang_cd = de.lang_cd and de.DB_EO_SRNO = (select max(DB_EO_SRNO) from t_dead_animal_enquiry de1 where de1.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM) left JOIN m_wildlife_species mws on mws.SPECIES_TYPE_CD=d.SPECIES_TYPE_CD and mws.lang_cd=d.lang_cd WHERE ifnull(de.ENQ_END_ACTION_CD,'') not in (1,2) and d.ANIMAL_INQUEST_NUM != '' ";
            if (!inquestNo.equals("")) {
                query += " AND substr(d.ANIMAL_INQUEST_NUM,length(d.ANIMAL_INQUEST_NUM)-3,4) like ?";
                queryParams.add("%" + inquestNo + "%");
            }
            if (!fromDate.equals("")) {
                query += " AND date(d.RECORD_CREATED_ON) " + ">=" + "'" + fromDateSearch + "'";
            }
            if (!toDate.equals("")) {
                query += " AND date(d.RECORD_CREATED_ON) " + "<=" + "'" + toDateSearch + "'";
            }
            if (specieTypeCd != null && !"0".equals(specieTypeCd)) {
                query += " AND d.SPECIES_TYPE_CD = ?";
                queryParams.add(specieTypeCd);
            }
            query = query + " and d.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' group by d.ANIMAL_INQUEST_NUM order by inquest_DT desc";

            psmt = con.prepareStatement(query);
            // bind the user-supplied search values in the order they were added
            for (int i = 0; i < queryParams.size(); i++) {
                psmt.setString(i + 1, queryParams.get(i));
            }
            rs = psmt.executeQuery();

            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();
                generalInfoDto.setInquestNo(rs.getString("ANIMAL_INQUEST_NUM"));
                generalInfoDto.setUidbRegYear(rs.getString("REG_YEAR"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                generalInfoDto.setSpecieType(rs.getString("SPECIES_TYPE"));
                generalInfoDto.setDeadPersonAddress(rs.getString("ANIMAL_ADDRESS"));
                generalInfoDto.setIsIdentifiedDeadBodyy(rs.getString("BODY_TYPE").charAt(0));
                generalInfoDto.setFirNumber(rs.getString("LINKED_FIR_NUM"));
                generalInfoDtoList.add(generalInfoDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return generalInfoDtoList;
    }
    /**
     * Builds the choice list of officers who may take over an inquest: active users of the
     * logged-in police station at lang_cd 99 holding role 3 or 4, excluding the officer on the
     * inquest's latest enquiry row. If the inquest has no enquiry row, the subquery yields NULL,
     * the != comparison is never true and the list is empty. Keys are staff codes and values read
     * "rank /  name / belt no / PIS code". SQL errors are logged at DEBUG level and the entries
     * gathered so far are sorted and returned.
     */
    public final Map<String, String> loadIOComboForChngEnqOffcr(String inquestNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadIOComboForChnfEnqOffcr(String inquestNum)");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            String query = "select distinct m.ps_staff_cd,m.person_full_name, m.person_code,m.pis_code,r.officer_rank, m.beltno from t_user_info ui left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                    + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=?"
                    + " left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd"
                    + " inner join t_user_role mur on ui.user_srno=mur.user_srno and mur.role_cd in (3,4) "
                    + "where  ui.ps_cd=? and ui.lang_cd=99 and ui.ps_staff_cd != (select ASSIGN_EO_CD from t_dead_animal_enquiry where ANIMAL_INQUEST_NUM=? and lang_cd=? order by record_created_on desc limit 1) and ui.RECORD_STATUS = 'C' and (ui.ACT_STATUS ='1' or ui.user_status = 'Y') group by m.ps_staff_cd";
            smt = con.prepareStatement(query);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            smt.setString(3, inquestNum);
            smt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = smt.executeQuery();

            while (rs.next()) {
                // GROUP BY m.ps_staff_cd gives one row per officer, and the staff-code key keeps
                // entries unique in the map.
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank") + " /  " + rs.getString("PERSON_FULL_NAME") + " / " + rs.getString("m.beltno") + " / " + rs.getString("m.pis_code"));
            }
        } catch (SQLException se) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, se);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
    /**
     * Returns "name rank-PIS code" for the officer on the inquest's latest enquiry row, or "" if
     * there is none. A part missing from the joins appears as the text "null", because Java string
     * concatenation renders null that way.
     */
    public String getCurrentEnquiryofficer(String inquestNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCurrentEnquiryofficer(String inquestNum)");
        String enquiryOfficer = "";
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String query = "select mps.ps_staff_cd,mps.person_full_name,mps.person_code, mps.pis_code,mor.officer_rank from t_dead_animal_enquiry tdae"
                    + " left join m_ps_staff_info mps on mps.ps_staff_cd = tdae.ASSIGN_EO_CD and mps.lang_cd=99"
                    + " left join m_officer_rank mor on mor.officer_rank_cd = mps.rank_cd and mor.lang_cd=tdae.lang_cd"
                    + " left join t_person_info tpi on tpi.PERSON_CODE = mps.PERSON_CODE and tpi.lang_cd=mps.lang_cd"
                    + " where tdae.ANIMAL_INQUEST_NUM=? and tdae.lang_cd=? order by tdae.record_created_on desc limit 1";
            smt = con.prepareStatement(query);
            smt.setString(1, inquestNum);
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {
                enquiryOfficer = (rs.getString("person_full_name") + " " + rs.getString("officer_rank") + "-" + rs.getString("pis_code"));
            }
        } catch (SQLException se) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, se);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return enquiryOfficer;
    }
    /**
     * Reassigns an inquest in one transaction. The latest enquiry row gets the new officer, reason
     * and date in its REASSIGN columns, and a sync entry is written for the highest serial. A new
     * enquiry row with assign action "R" then names the new officer, so every query that follows
     * the latest DB_EO_SRNO sees that officer. The status update, audit entry and commit follow;
     * any exception rolls back and false is returned.
     */
    public boolean saveChangeEnquiryOfficerDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside saveChangeEnquiryOfficerDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        boolean saved = false;
        Connection con = null;
        PreparedStatement psmt = null, psm = null;
        ResultSet rs1 = null;
        String DbSrno = null;
        try {
            // As in saveAddEnquiryDetails, ORDER BY … LIMIT 1 limits the update to the newest
            // enquiry row.
            String query = "UPDATE t_dead_animal_enquiry SET REASSIGN_EO_CD = ?, REASSIGN_REASON = ?, REASSIGN_DT = now(), RECORD_UPDATED_ON = now(), "
                    + "RECORD_UPDATED_BY = ?,  RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, PS_RECORD_SYNC_ON = null "
                    + "where ANIMAL_INQUEST_NUM = ? and lang_cd = ? order by RECORD_CREATED_ON DESC limit 1";
            String query1 = "select max(DB_EO_SRNO) from t_dead_animal_enquiry de1 where de1.ANIMAL_INQUEST_NUM = ?";
            con = this.getConnection();
            con.setAutoCommit(false);
            psmt = con.prepareStatement(query);
            psm = con.prepareStatement(query1);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getEnqOfficer());
            psmt.setString(2, unidentifiedDeadBodyBaseDto.getReasonChange());
            psmt.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(4, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            psmt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.executeUpdate();
            psm.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            rs1 = psm.executeQuery();
            while (rs1.next()) {
                DbSrno = rs1.getString(1);
            }
            genericRegistrationDao.insertIntoSyncLookUpTable("t_dead_animal_enquiry", DbSrno, "DB_EO_SRNO", "U");
            // Must follow the update: insertIntoEnquiryTable derives the next serial from the
            // current maximum, and the new row becomes the latest one that the list and officer
            // queries pick.
            insertIntoEnquiryTable(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(), unidentifiedDeadBodyBaseDto.getEnqOfficer(), "R", unidentifiedDeadBodyBaseDto.getIsDeadPersonIdentified(), con);
            updateDeadAnimalCaseStatus(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getStatus(), unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(), con);
            genericRegistrationDao.insertIntoAuditTrailTable("Dead Animal Enquiry Officer Changed", JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()) + "/" + JalvoviaFormatUtils.YEAR);
            con.commit();
            saved = true;
        } catch (SQLException sex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_dead_animal_enquiry ");

            try {
                con.rollback();
            } catch (SQLException ex) {
                Logger.getLogger(DeadAnimalDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_dead_animal_enquiry ");
            try {
                con.rollback();
            } catch (SQLException ex1) {
                Logger.getLogger(DeadAnimalDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
        } finally {
            this.releaseJDBCResources(con, null, psmt);
        }
        return saved;
    }
    /**
     * Stores the status text in DUMMY_COLUMN_2 of the registration row, stamps the update time and
     * user, sets the sync columns to NULL and records a "U" sync entry. Exceptions are not caught
     * and reach the caller's rollback. Returns true once both calls have run.
     */
    private boolean updateDeadAnimalCaseStatus(String status, String inquestNum, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside updateDeadAnimalCaseStatus(String status, String inquestNum,Connection con)");
        boolean flag = false;
        PreparedStatement psmt = null;
        try {
            String updateQuery = "update t_dead_animal_registration set DUMMY_COLUMN_2 = ?, RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null,"
                    + "RECORD_UPDATED_ON=Now(),RECORD_UPDATED_BY=? where ANIMAL_INQUEST_NUM=? and LANG_CD =?";
            psmt = con.prepareStatement(updateQuery);
            psmt.setString(1, status);
            psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(3, inquestNum);
            psmt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.executeUpdate();
            genericRegistrationDao.insertIntoSyncLookUpTable("t_dead_animal_registration", inquestNum, "ANIMAL_INQUEST_NUM", "U");
            flag = true;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return flag;
    }
    /**
     * Lists the FIRs a dead-animal record may be linked to: FIRs in the user's language with act
     * code 78 among their sections, with status not 2 or 103, not already the second FIR of an
     * active ('A') link, and not secret unless the secret date has passed. Optional filters narrow
     * by registration suffix and by registration date. Errors are logged and the rows gathered so
     * far are returned.
     */
    public List<UIDBLinkingDto> getFirsForSelectedCriteria(String regNum, String fromDate, String toDate) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getFirsForSelectedCriteria(String regNum,String fromDate,String toDate)");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<UIDBLinkingDto> uidbLinkingDtoList = new ArrayList<UIDBLinkingDto>();
        // Because act.act_cd=78 is tested in WHERE, the LEFT JOIN to t_fir_act_section keeps only
        // FIRs having that act. The inner join to t_person_info drops FIRs whose complainant has
        // no person row.
        String query = "select t.FIR_REG_NUM,t.REG_YEAR,DATE_FORMAT(t.REG_DT,'%d/%m/%Y') as REG_DATE, p.FIRST_NAME,p.MIDDLE_NAME,p.LAST_NAME from t_fir_registration t "
                + " left join t_fir_complainant_info comp on comp.FIR_REG_NUM = t.FIR_REG_NUM and comp.LANG_CD = t.LANG_CD "
                + " left join t_fir_act_section act on act.FIR_REG_NUM = t.FIR_REG_NUM and act.LANG_CD = t.LANG_CD"
                + " inner join t_person_info p on p.PERSON_CODE = comp.PERSON_CODE and p.LANG_CD = comp.LANG_CD "
                + " where t.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and act.act_cd=78 and t.FIR_STATUS not in(2,103) "
                + " and t.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') "
                + " and (ifnull(t.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),t.FIR_SECRET_DT) > 0) ";
        if (!regNum.equals("")) {
            // regNum is parsed as an int and compared numerically with the last three characters
            // of FIR_REG_NUM, so "7" and "007" select the same FIRs. A non-numeric regNum throws
            // NumberFormatException here, before the try block, so it reaches the caller.
            query += " and substr(t.FIR_REG_NUM,length(t.FIR_REG_NUM)-2,3) = " + Integer.parseInt(regNum);
        }
        if (!fromDate.equals("")) {
            // Dates are written into the SQL as quoted yyyy-mm-dd literals from
            // java.sql.Date.toString(); both bounds are inclusive.
            query += " and date(t.REG_DT) >= '" + JalvoviaFormatUtils.getSqlDate(fromDate) + "'";
        }
        if (!toDate.equals("")) {
            query += " and date(t.REG_DT) <= '" + JalvoviaFormatUtils.getSqlDate(toDate) + "'";
        }
        query += " order by t.REG_DT desc";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            rs = psmt.executeQuery();
            while (rs.next()) {
                boolean isSpecialCellOfficer = new JalvoviaGenericUtilityBo().isSpecialCellOfficer(rs.getString("FIR_REG_NUM"), CCTNSAPP.getLoggedInUserDto());
                // The condition reduces to this: the user holds role 2 and isSpecialCellOfficer
                // returned true for the FIR. Such FIRs are skipped, and users without role 2 see
                // every row, although isSpecialCellOfficer is still called for each one.
                if (CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2) && (isSpecialCellOfficer || !CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2))) {
                    continue;
                }
                UIDBLinkingDto uidbLinkingDto = new UIDBLinkingDto();
                uidbLinkingDto.setRegNum(rs.getString("FIR_REG_NUM"));
                uidbLinkingDto.setRegDate(rs.getString("REG_DATE"));
                uidbLinkingDto.setRegYear(rs.getString("REG_YEAR"));
                // The name is built from the non-empty parts joined by single spaces. fullName
                // starts as null and stays null when all three parts are empty.
                String fullName = null;
                if (rs.getString("p.first_name") != null && !rs.getString("p.FIRST_NAME").isEmpty()) {
                    fullName = rs.getString("p.FIRST_NAME");
                }
                if (rs.getString("p.middle_name") != null && !rs.getString("p.middle_name").isEmpty()) {
                    fullName = fullName + " " + rs.getString("p.middle_name");
                }
                if (rs.getString("p.last_name") != null && !rs.getString("p.last_name").isEmpty()) {
                    fullName = fullName + " " + rs.getString("p.last_name");
                }
                uidbLinkingDto.setComplainantOrInformant(fullName);
                uidbLinkingDtoList.add(uidbLinkingDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return uidbLinkingDtoList;
    }

	/**
	 * Lists the property entries of a FIR that have property type '26' and whose type is marked
	 * major_property '1' in m_parentcode. Each becomes a DTO carrying the FIR number, property
	 * type text, species name (matched on the property subtype) and description. Errors are logged
	 * and the rows gathered so far are returned.
	 */
	public List<UnidentifiedDeadBodyBaseDto> getFirPropertyDetailsForLinking(String firRegNum){
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getFirPropertyDetailsForLinking(String firRegNum)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		List<UnidentifiedDeadBodyBaseDto> propertyList=new ArrayList<UnidentifiedDeadBodyBaseDto>();
		try{
			con = getConnection();
			String query="select pro.PROP_REG_NUM,pro.FIR_REGN_NUM, pro.PROPERTY_TYPE_CD,pro.PROP_SUBTYPE_CD,pro.property_desc, pa.CODE_TYPE,wl.SPECIES_TYPE"
					+" from t_property_info pro"
						+" inner join m_parentcode pa on pro.property_type_cd=pa.parent_cd  and pa.major_property='1' and pro.lang_Cd = pa.lang_cd"
						+" inner join t_fir_property_info fpi on fpi.prop_reg_num=pro.prop_reg_num and fpi.FIR_REG_NUM=pro.FIR_REGN_NUM and fpi.lang_cd=pro.lang_cd"
						+" left join m_wildlife_species wl on wl.species_type_cd = pro.prop_subtype_cd  and wl.lang_Cd = pro.lang_cd"
					+" where pro.fir_regn_num=? "
						+" and pro.lang_cd=?"
						+" and pro.PROPERTY_TYPE_CD='26'";
			psmt = con.prepareStatement(query);
			psmt.setString(1, firRegNum);
			psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			rs = psmt.executeQuery();
			while (rs.next()){
				UnidentifiedDeadBodyBaseDto propertyDto=new UnidentifiedDeadBodyBaseDto();
				propertyDto.setFirNumber(rs.getString("FIR_REGN_NUM"));
				propertyDto.setAnyPropOfInterest(rs.getString("CODE_TYPE"));
				propertyDto.setPropertyCategory(rs.getString("SPECIES_TYPE"));
				propertyDto.setPropertyOfInterestDescription(rs.getString("property_desc"));
				propertyList.add(propertyDto);
			}
		} catch(SQLException ex){
			jalvoviaLogger.log(JalvoviaLogger.ERROR,  ex);
		}finally{
			releaseJDBCResources(con,rs,psmt);
		}
		return propertyList;
	}
	/**
	 * Gathers FIR details for linking on one connection. The complainant's personal info must be
	 * read before the address and other info, because those two read the person code it stores on
	 * the informant DTO. Each helper logs and swallows its own SQLException.
	 */
	public UnidentifiedDeadBodyBaseDto getFirDetailsForLinking(String regNum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getFirDetailsForLinking(String regNum)");
		UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto=new UnidentifiedDeadBodyBaseDto();
		unidentifiedDeadBodyBaseDto.setRegistrationNumber(regNum);
		Connection con = getConnection();
		getFirOccrncDetailsForLinking(unidentifiedDeadBodyBaseDto,con);
		getFirComplainantPersonalInfoForLinking(unidentifiedDeadBodyBaseDto,con);
		getFirComplainantAddressInfoForLinking(unidentifiedDeadBodyBaseDto,con);
		getFirComplainantOtherInfoForLinking(unidentifiedDeadBodyBaseDto,con);
		return unidentifiedDeadBodyBaseDto;
	}
	/**
	 * Takes the FIR's occurrence place with the highest OCC_SRNO and the IO from the current ('C')
	 * re-assign row. The officer text joins rank, name and PIS code with no separator, and any
	 * NULL part appears as "null".
	 */
	private void getFirOccrncDetailsForLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con){
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside getFirOccrncDetailsForLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con)");
		ResultSet rs = null;
		PreparedStatement psmt = null;
		try {
			String query = "select m.DIRECTION,t.FIR_REG_NUM,t.REG_YEAR,DATE_FORMAT(t.REG_DT,'%d/%m/%Y') as REG_DATE, " 
					+" PS_RECV_INFORM_DT,occ.DISTANCE_FROM_PS,occ.DIRECTION_FROM_PS,"
					+"fir_reassign.Assign_IO_CD, "
					+" mp.ps_staff_cd,r.officer_rank,mp.PERSON_FULL_NAME,mp.pis_code"
					+" from t_fir_registration t "
					+" left join  t_fir_re_assign fir_reassign "
					+" on fir_reassign.FIR_REG_NUM = t.fir_reg_num "
					+" and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=t.lang_cd "
					+" left join t_fir_occurance_place occ on occ.FIR_REG_NUM = t.FIR_REG_NUM and occ.LANG_CD = t.LANG_CD "
					+" left join m_directions m on m.DIRECTION_CD = occ.DIRECTION_FROM_PS and m.lang_cd = occ.lang_cd "
					+" left join m_ps_staff_info mp "
					+" on mp.ps_staff_cd=fir_reassign.Assign_IO_CD and mp.lang_cd=99 "
					+" left join m_officer_rank r on r.officer_rank_cd=mp.rank_cd and r.lang_cd=t.LANG_CD "
					+" where t.FIR_REG_NUM = ?"
					+ " and "
					+ " t.LANG_CD = ?"
					+ " order by occ.OCC_SRNO desc limit 1";
			psmt=con.prepareStatement(query);
			psmt.setString(1, unidentifiedDeadBodyBaseDto.getRegistrationNumber());
			psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			rs = psmt.executeQuery();
			
			while (rs.next()) {
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDistanceFromPS(rs.getString("DISTANCE_FROM_PS"));
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDirectionFromPStation(rs.getString("DIRECTION"));
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfInformation(JalvoviaFormatUtils.getDateForDisplayInGD(rs.getString("PS_RECV_INFORM_DT")));
				
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIoCd(rs.getString("Assign_IO_CD"));
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setNameOftheIO_EO(rs.getString("officer_rank")+rs.getString("PERSON_FULL_NAME")+rs.getString("pis_code"));
			} 
		}catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
	}
	/**
	 * Copies the FIR complainant's personal details and person code into the informant section of
	 * the DTO. IFNULL turns missing names into "". The relation description goes to
	 * setRelationTypeEng and its code to setRelationTypeId. With several complainants, the last
	 * row read is the one kept.
	 */
	private void getFirComplainantPersonalInfoForLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con){
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside getFirComplainantPersonalInfoForLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			String query = "SELECT" + " P.UID_NUM," + "ifnull(P.FIRST_NAME,'') as FIRST_NAME,"
					+ " ifnull(P.MIDDLE_NAME,'') as MIDDLE_NAME," + " ifnull(P.LAST_NAME,'') as LAST_NAME,"
					+ "P.RELATION_TYPE_CD," + "P.RELATIVE_NAME," + "P.MOBILE_1," + " P.MOBILE_2,"
					+ "P.TELEPHONE," + "P.EMAIL," + "rel.RELATION_TYPE," + "comp.PERSON_CODE" + " FROM"
					+ " t_fir_registration t " + " " + " INNER JOIN t_fir_complainant_info comp ON comp.FIR_REG_NUM = t.FIR_REG_NUM AND comp.LANG_CD = t.LANG_CD" + " "
					+ " INNER JOIN T_PERSON_INFO P ON P.PERSON_CODE = comp.PERSON_CODE AND P.LANG_CD = comp.LANG_CD" + " "
					+ " LEFT JOIN m_relation_type rel on rel.RELATION_TYPE_CD = p.RELATION_TYPE_CD and rel.LANG_CD = p.LANG_CD"
					+ " " + " WHERE t.FIR_REG_NUM = ?"
					+ " and  "
					+ " t.LANG_CD = ?";

			psmt = con.prepareStatement(query);
			psmt.setString(1, unidentifiedDeadBodyBaseDto.getRegistrationNumber());
			psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			rs = psmt.executeQuery();

			while (rs.next()) {
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setRelationTypeEng(rs.getString("RELATION_TYPE"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setRelationTypeId(rs.getInt("RELATION_TYPE_CD"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumberSecond(rs.getString("MOBILE_2"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setPersonCode(rs.getString("PERSON_CODE"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
	}
	/**
	 * Reads only ADDR_TYPE 1 and 2 for the complainant person code set by
	 * getFirComplainantPersonalInfoForLinking. If that code is null, the bound NULL matches
	 * nothing and no address is set. Otherwise rows map as in getDeadAnimalInformantAddress,
	 * including removal of DEFAULT_VALUE from the names.
	 */
	private void getFirComplainantAddressInfoForLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con){
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside getFirComplainantAddressInfoForLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			String personCode = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode();

			String query = "SELECT" + " p.ADDR_TYPE,p.person_code,"
					+ "p.address_line_1,p.address_line_2, p.address_line_3,p.VILLAGE,p.TEHSIL,"
					+ " n.NATIONALITY," + "s.STATE," + "p.IS_PERM_ADDR_SAME," + " d.district," + "ps.PS,"
					+ "p.PINCODE" + " FROM " + " t_fir_registration l" + "  INNER JOIN  t_fir_complainant_info comp on comp.FIR_REG_NUM = l.FIR_REG_NUM and comp.LANG_CD = l.LANG_CD "
					+ " INNER JOIN  t_person_address p ON  comp.PERSON_CODE=p.PERSON_CODE AND comp.LANG_CD=P.LANG_CD "
					+ "  INNER JOIN m_nationality n ON  p.COUNTRY_CD=n.NATIONALITY_CD AND p.LANG_CD = n.LANG_CD "
					+ "  INNER JOIN m_state s ON   p.STATE_CD=s.STATE_CD  AND p.LANG_CD = s.LANG_CD "
					+ "  INNER JOIN m_district d ON  p.DISTRICT_CD=d.District_CD AND p.LANG_CD = d.LANG_CD "
					+ " LEFT JOIN m_police_station ps ON  p.PS_CD=ps.PS_CD AND p.LANG_CD = ps.LANG_CD "
					+ " WHERE l.FIR_REG_NUM = ?"
					+ " and " + " comp.PERSON_CODE = ?" + " AND l.LANG_CD = ?"
					+ " and p.ADDR_TYPE in(1,2)";

			psmt = con.prepareStatement(query);
			psmt.setString(1, unidentifiedDeadBodyBaseDto.getRegistrationNumber());
			psmt.setString(2, personCode);
			psmt.setString(3, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			rs = psmt.executeQuery();
			while (rs.next()) {
				AddressDto addressDto = new AddressDto();
				addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
				addressDto.setHouseNumber( rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName( rs.getString("address_line_2"));
				addressDto.setColonyLocalityArea( rs.getString("address_line_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryName( rs.getString("NATIONALITY"));
				if(rs.getString("STATE")!=null)
					addressDto.setStateName( rs.getString("STATE").replace("DEFAULT_VALUE", ""));
				if(rs.getString("DISTRICT")!=null)
					addressDto.setDistrict(rs.getString("DISTRICT").replace("DEFAULT_VALUE", ""));
				if(rs.getString("ps")!=null)
					addressDto.setPoliceStation( rs.getString("ps").replace("DEFAULT_VALUE", ""));
				
				if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(true);
				} else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(false);
				}
				if(rs.getString("PINCODE")!=null)
					addressDto.setPinCode( Integer.parseInt(rs.getString("PINCODE")));
				if(rs.getInt("ADDR_TYPE")==1){
					unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
				}else if(rs.getInt("ADDR_TYPE")==2){
					unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
				}
				
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().setAddressDtoList(addressDto);
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
	}
	/**
	 * Reads the complainant's nationality and ID documents by person code after clearing the
	 * informant's ID list. No columnOneKey is set, so each entry carries only the type
	 * description, number, passport date and place.
	 */
	private void getFirComplainantOtherInfoForLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			Connection con) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside getFirComplainantOtherInfoForLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String personCode = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode();
		// t_person_info is the driving table and supplies NATIONALITY_CD, so a person with no ID
		// document still yields one row, with NULL ID fields, that can set the nationality.
		String idQuery = "select n.NATIONALITY,tpi.NATIONALITY_CD,pn.National_id_num, FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,"
				+" pn.PASSPORT_ISSUE_PLC,id.NATIONAL_ID_TYPE"
				+" from t_person_info tpi"
				+" left join t_person_nationality pn on pn.PERSON_CODE=tpi.PERSON_CODE and pn.LANG_CD=tpi.LANG_CD"
				+" left join m_nationality n on n.NATIONALITY_CD=tpi.NATIONALITY_CD and n.lang_cd = tpi.lang_cd"
				+" left join m_national_id_doc_type id on pn.NATIONAL_ID_TYPE=id.NATIONAL_ID_TYPE_CD and pn.LANG_CD = id.LANG_CD"
				+" where tpi.PERSON_CODE = ?"+ " and "
				+" tpi.LANG_CD = ?";
		String languageId = String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId());
		try {
			psmt = con.prepareStatement(idQuery);
			psmt.setString(1, personCode);
			psmt.setString(2, languageId);
			rs = psmt.executeQuery();
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().clear();;
			while (rs.next()) {
				// Nationality text is set only for a code other than NULL or "0". Each ID-document
				// row repeats it, so the value is simply set again.
				if (rs.getString("NATIONALITY_CD") != null && !"0".equals(rs.getString("NATIONALITY_CD")))
					unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));
				if (rs.getString("NATIONAL_ID_TYPE") != null) {
					TableModelDto tableModelDto= new TableModelDto();
					tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
					tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
					if (rs.getString("PASSPORT_ISSUE_DT") != null)
						tableModelDto.setColumnFourName( rs.getDate("PASSPORT_ISSUE_DT").toString());
					if (rs.getString("PASSPORT_ISSUE_PLC") != null
							&& !rs.getString("PASSPORT_ISSUE_PLC").equalsIgnoreCase("")) {
						tableModelDto.setColumnThreeName( rs.getString("PASSPORT_ISSUE_PLC"));
					}
					unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
				}
			}
		} catch (SQLException e) {
			 jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
	}
}
