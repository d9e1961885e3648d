/*
 * Stores and reads missing-cattle registrations, their enquiry rows, attached files and owner
 * addresses, scoped to the language, police station, user and roles of CCTNSAPP's logged-in user.
 * registerMissingCattle runs on one connection with auto-commit off. It draws a registration
 * number, inserts present and permanent addresses, the registration row, its files and the first
 * enquiry row, and marks the GD entry used, then writes sync and audit entries before commit.
 * Later steps add enquiry rows or update the newest one, meaning the highest CATTLE_EO_SRNO. The
 * insert helpers pass the new serial back to their callers through the missingCattleEqNo field.
 * The read methods rebuild DTOs from a registration joined to its newest enquiry row and add
 * cattle type names, officer names and a status key through extra queries per row.
 */
package org.jalvovia.cas.state.offline.dao.missingCattle;

import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.missingCattle.EnquiryDetailsDto;
import org.jalvovia.cas.state.offline.dto.missingCattle.RegistrationMissingCattleDto;
import org.jalvovia.cas.state.offline.dto.missingCattle.SearchForMoreDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * One instance carries state between calls: the locale and bundle fixed at construction, the last
 * generated address code, the utility object that the enquiry inserts need, and the newest enquiry
 * serial. Connections come from the inherited getConnection and go back through
 * releaseJDBCResources. The private helpers take the caller's connection, so their statements run
 * on the connection that the public method has already switched to manual commit.
 */
public class MissingCattleDao extends JalvoviaBaseDao {

    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Each call to savepersonalAddress or savePermanentAddress overwrites this with a freshly
     * generated code and also returns that code. The field therefore holds only the most recent
     * one, and registerMissingCattle works from the returned values, not from this field.
     */
    private String addressCode;
    int country, state, district, ps, country1, state1, district1, ps1;
    /**
     * addEnquiryDetails, saveEnquiryOfficerDetails and saveChangeEnquiryOfficerDetails each set
     * this to a new instance. insertIntoEnquiryTable and insertEnquiry call getRankAndOfficerName
     * on it without setting it themselves, so one of those three methods must have run on this
     * instance first.
     */
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
    /**
     * The locale is read from the logged-in user once, when the DAO is constructed, and it names
     * the bundle. For example, a user locale of en_IN yields the base name
     * "properties.MissingCattle_en_IN", which is then looked up with that same locale. The bundle
     * stays fixed for this instance; loadRegisteredEnquiryDetails takes its Yes/No labels from it.
     */
    Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
    String propFileName = "properties.MissingCattle_" + locale;
    private ResourceBundle resource = ResourceBundle.getBundle(propFileName, locale);
    /**
     * Writes the sync look-up rows and the audit-trail entries. A sync row holds the table, the
     * key, the key column and "I" or "U". The registration, enquiry and file write paths here
     * record these before they commit.
     */
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();
    /**
     * Holds the newest CATTLE_EO_SRNO of a registration. insertIntoEnquiryTable and insertEnquiry
     * write it right after their insert, and addEnquiryDetails and saveChangeEnquiryOfficerDetails
     * read it for their sync rows. Because it is instance state, it is only meaningful straight
     * after one of those inserts on the same instance.
     */
    private String missingCattleEqNo;

    /**
     * Loads one t_person_address row and turns its state, district, police station and country
     * codes into names through scalar subqueries in that row's own LANG_CD. A single AddressDto is
     * filled row by row, so when several rows share the code, the last row read wins. With no
     * match, a null code, or a query failure (which is only logged), the DTO comes back empty
     * rather than null.
     */
    public AddressDto getAddressInfo(String addressCode) {
        logger.log(JalvoviaLogger.INFO, "Inside getAddressInfo In MissingCattleDao");
        Connection con = JalvoviaBaseDao.getConnection();
        AddressDto addressDto = new AddressDto();
        String sql_query = "select TP.LANG_CD,TP.ADDRESS_LINE_1,TP.ADDRESS_LINE_2,TP.ADDRESS_LINE_3,TP.VILLAGE, "
                + "TP.TEHSIL,TP.PINCODE,TP.STATE_CD,  "
                + "(SELECT STATE FROM M_STATE WHERE STATE_CD=TP.STATE_CD AND LANG_CD=TP.LANG_CD) AS STATE_NAME, "
                + " DISTRICT_CD, (SELECT DISTRICT FROM M_DISTRICT WHERE DISTRICT_CD=TP.DISTRICT_CD AND LANG_CD=TP.LANG_CD) AS DISTRICT_NAME,  "
                + "PS_CD, (SELECT PS FROM M_POLICE_STATION WHERE PS_CD=TP.PS_CD AND LANG_CD=TP.LANG_CD) AS PS_NAME,  "
                + "COUNTRY_CD, (SELECT NATIONALITY FROM M_NATIONALITY WHERE NATIONALITY_CD=TP.COUNTRY_CD AND LANG_CD=TP.LANG_CD) AS COUNTRY_NAME,  "
                + "IS_PERM_ADDR_SAME from t_person_address TP where TP.address_cd=? ";
        PreparedStatement psmt = null;
        ResultSet result = null;
        try {
            psmt = con.prepareStatement(sql_query);
            psmt.setString(1, addressCode);
            result = psmt.executeQuery();
            while (result.next()) {

                addressDto.setHouseNumber(result.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(result.getString("ADDRESS_LINE_2"));
                addressDto.setColonyLocalityArea(result.getString("ADDRESS_LINE_3"));
                addressDto.setVillageTownCity(result.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(result.getString("TEHSIL"));
                // getInt yields 0 for a NULL PINCODE, so a missing pin code reads as 0.
                addressDto.setPinCode(result.getInt("PINCODE"));
                addressDto.setStateName(result.getString("STATE_NAME"));
                addressDto.setDistrict(result.getString("DISTRICT_NAME"));
                addressDto.setPoliceStation(result.getString("PS_NAME"));
                addressDto.setCountryName(result.getString("COUNTRY_NAME"));

                // Only the exact value "Y" sets the flag. NULL, "N" or any other value leave it
                // false.
                if ("Y".equals(result.getString("IS_PERM_ADDR_SAME"))) {

                    addressDto.setIsSameForPermanent(true);
                } else {
                    addressDto.setIsSameForPermanent(false);

                }

            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, result, psmt);
        }
        return addressDto;
    }

    /**
     * Runs the same address query twice. The first result becomes the permanent address and also
     * supplies the same-as-permanent flag; the second becomes the present address. Both hold the
     * same values but are separate objects, so changing one later does not change the other.
     */
    public AddressInformationDto getAddress(String addressCode) {
        logger.log(JalvoviaLogger.INFO, "Inside getAddress In MissingCattleDao");
        AddressInformationDto addressInformationDto = new AddressInformationDto();
        AddressDto addressDto = getAddressInfo(addressCode);
        addressInformationDto.setPresentAddressDto(getAddressInfo(addressCode));
        addressInformationDto.setIsSameAsPermanentAddress(addressDto.isIsSameForPermanent());
        addressInformationDto.setPermanentAddressDto(addressDto);

        return addressInformationDto;

    }

    /**
     * Reads the owner's present and permanent address codes from the registration row and resolves
     * each one through getAddressInfo, which takes a connection of its own. When no registration
     * matches, presentCode stays null and the present part is an empty DTO. When the permanent
     * code is NULL, the present DTO object is reused as the permanent one, so the
     * same-as-permanent flag then comes from the present row.
     */
    public AddressInformationDto getAddressOfMissingCattle(String regNum) {
        logger.log(JalvoviaLogger.INFO, "Inside getAddressOfMissingCattle In MissingCattleDao");
        AddressDto presentAddress = null;
        AddressDto permanentAddress = null;
        AddressInformationDto addressInfoDto = new AddressInformationDto();
        String query = "select OWNER_PRES_ADDR_CD,IS_PERM_ADDR_SAME,OWNER_PERM_ADDR_CD from t_missing_cattle_registration where CATTLE_REG_NUM=?";
        Connection connection = getConnection();
        PreparedStatement preparedStatement = null;
        String presentCode = null;
        String permanentCode = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = connection.prepareStatement(query);
            preparedStatement.setString(1, regNum);
            resultSet = preparedStatement.executeQuery();

            // When several rows match the registration number, the codes of the last row read are
            // kept.
            while (resultSet.next()) {
                presentCode = resultSet.getString(1);
                permanentCode = resultSet.getString(3);
            }

            presentAddress = getAddressInfo(presentCode);

            if (permanentCode != null) {
                permanentAddress = getAddressInfo(permanentCode);
                addressInfoDto.setIsSameAsPermanentAddress(permanentAddress.isIsSameForPermanent());
            } else {
                permanentAddress = presentAddress;
                addressInfoDto.setIsSameAsPermanentAddress(permanentAddress.isIsSameForPermanent());

            }
            addressInfoDto.setPermanentAddressDto(permanentAddress);
            addressInfoDto.setPresentAddressDto(presentAddress);

        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(connection, resultSet, preparedStatement);
        }

        return addressInfoDto;
    }

    /**
     * Flags the GD number of the registration as used with IS_GD_NUM_USED='Y', clears the three
     * sync timestamps, and stamps the update time and user, on the connection that
     * registerMissingCattle passes in. There is no catch, so exceptions reach that caller's catch
     * blocks, which decide on rollback. The return value is always 0.
     */
    private int updateGDEntryTable(RegistrationMissingCattleDto regmisscatObj, Connection con) throws SQLException, Exception {

        PreparedStatement psmt = null;

        try {

            String updateGDEntryDetails = "update t_gd_entry set IS_GD_NUM_USED='Y' , PS_RECORD_SYNC_ON= null"
                    + " , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=?"
                    + "   where gd_num=?";
            psmt = con.prepareStatement(updateGDEntryDetails);

            psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(2, regmisscatObj.getGdNo());

            psmt.executeUpdate();

        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, null, psmt);
        }

        return 0;
    }

    /**
     * Runs its steps in this order: registration number, present address, then the INSERT bound
     * field by field, with the permanent address inserted during binding. Then come the GD flag,
     * the row itself, its files, updateGDNumber, the first enquiry row, and the sync and audit
     * records; commit is last. Returns the registration number on success and null on failure. An
     * SQLException is rolled back, shown in a dialog and rethrown. Any other exception is rolled
     * back and shown but not rethrown, so callers must test for null.
     */
    public String registerMissingCattle(RegistrationMissingCattleDto regmisscatObj, boolean same) throws Exception {
        logger.log(JalvoviaLogger.INFO, "Inside registerMissingCattle In MissingCattleDao");
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        PreparedStatement psmt = null;
        Connection con = JalvoviaBaseDao.getConnection();
        String reg = null;

        // Parameter indexes do not follow column positions, because CATTLE_REG_DT and
        // RECORD_CREATED_ON take SYSDATE() and RECORD_SYNC_FROM takes the literal 'PS'. After
        // index 15 (YEAR): 16 OWNER_PRES_ADDR_CD, 17 IS_PERM_ADDR_SAME, 18 OWNER_PERM_ADDR_CD, 19
        // to 21 state, district and station. Then 22 to 24 the officer in charge, 25 to 27 the
        // enquiry officer's name, rank and belt number, 28 OTHER_CATTLE_TYPE and 29
        // MISS_C_UNIQ_CODE, for 29 placeholders in all.
        String cattleRegQuery = "INSERT INTO t_missing_cattle_registration(CATTLE_REG_NUM,LANG_CD,GD_NUM,GD_DT,MISSING_DT,MISSING_PLACE,OWNER_NAME,LANDLINE_NO,CATTLE_CD,"
                + "APPEARANCE_DETAIL,CATTLE_VALUE,ADDITIONAL_INFO,ENQ_OFFICER_ID,"
                + "ORIGINAL_RECORD,YEAR,CATTLE_REG_DT,OWNER_PRES_ADDR_CD,RECORD_CREATED_ON,IS_PERM_ADDR_SAME,"
                + "OWNER_PERM_ADDR_CD,STATE_CD,DISTRICT_CD,PS_CD,RECORD_SYNC_FROM,OFFICE_INCHARGE_NAME,"
                + "OFFICE_INCHARGE_RANK,OFFICE_INCHARGE_NUM,EO_NAME,EO_RANK,EO_BELT_NUM,OTHER_CATTLE_TYPE,MISS_C_UNIQ_CODE) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,SYSDATE(),?,SYSDATE(),?,?,?,?,?,'PS',?,?,?,"
                + "?,?,?,?,?)";

        try {
            // Auto-commit is switched off before the first statement. The statements issued on con
            // after this point are then made permanent only by the commit at the end, or undone by
            // rollback() in the catch blocks.
            con.setAutoCommit(false);

            // The number comes from the database function FN_GET_UPDATE_MISSING_CATTLE_NO for the
            // user's police station. It is drawn before any insert because the registration row,
            // the file serials, the first enquiry serial and the sync and audit entries all derive
            // from it.
            reg = getMissingCattleRegSeqNumber(con, regmisscatObj);
            if (regmisscatObj.getAddressInfoDTO() != null) {
                // The present address is inserted only when an address DTO is attached, and its
                // new code is kept on the DTO for parameter 16. Without a DTO, parameter 16 takes
                // whatever owner address code the DTO already holds, or NULL.
                regmisscatObj.setOwnerAddressCode(savepersonalAddress(regmisscatObj.getAddressInfoDTO(), con));
            }
            psmt = con.prepareStatement(cattleRegQuery);

            String[] landLine = regmisscatObj.getLandlineNo();
            psmt.setString(1, reg);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, regmisscatObj.getGdNo());
            psmt.setString(4, regmisscatObj.getGdDate());
            // A null or empty missing date is stored as NULL; any other value is converted from
            // the display form by getStringSqlDate.
            if (regmisscatObj.getMissingDate() != null && !"".equals(regmisscatObj.getMissingDate())) {
                psmt.setString(5, JalvoviaFormatUtils.getStringSqlDate(regmisscatObj.getMissingDate()));

            } else {
                psmt.setString(5, null);
            }
            psmt.setString(6, regmisscatObj.getMissingPlace());
            psmt.setString(7, regmisscatObj.getOwnerName());

            // The landline arrives in three parts and is stored as "a-b-c" only when all three are
            // non-empty. For example, {"0712","25","4567"} becomes "0712-25-4567"; if any part is
            // empty, the column is NULL. The array needs at least three non-null elements;
            // otherwise the exception lands in the generic catch and the method returns null.
            if (landLine[0].length() > 0 && landLine[1].length() > 0 && landLine[2].length() > 0) {
                psmt.setString(8, landLine[0] + "-" + landLine[1] + "-" + landLine[2]);
            } else {
                psmt.setString(8, null);
            }

            psmt.setString(9, regmisscatObj.getCattleCd());
            psmt.setString(10, regmisscatObj.getAppearanceDetail());

            // An empty cattle value is stored as NULL rather than as an empty string.
            if (regmisscatObj.getCattleValue() != null && !"".equals(regmisscatObj.getCattleValue())) {
                psmt.setString(11, regmisscatObj.getCattleValue());

            } else {
                psmt.setString(11, null);
            }
            psmt.setString(12, regmisscatObj.getAdditionalInfo());

            psmt.setString(13, regmisscatObj.getEnquiryOfficercd());
            // getCattleCD looks in m_cattle for the code whose CATTLE_TYPE equals the DTO's
            // current cattle value in the user's language. It writes that code back into the DTO,
            // or null when none matches.
            regmisscatObj.setCattleCd(getCattleCD(regmisscatObj, con));

            // ORIGINAL_RECORD is always "1" for a record created here. YEAR is the current year of
            // the local calendar, written as a string.
            psmt.setString(14, "1");

            psmt.setString(15, String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
            if (regmisscatObj.getOwnerAddressCode() != null) {
                psmt.setString(16, regmisscatObj.getOwnerAddressCode());

            } else {
                psmt.setString(16, null);
            }

            // Both branches insert a permanent address row through savePermanentAddress; the flag
            // only decides whether IS_PERM_ADDR_SAME is "Y" or "N". A null address DTO here raises
            // an exception that ends in the generic catch, which rolls back and returns null.
            if (regmisscatObj.getAddressInfoDTO().isIsSameAsPermanentAddress()) {
                psmt.setString(17, "Y");
                String perm = savePermanentAddress(regmisscatObj.getAddressInfoDTO(), con);
                psmt.setString(18, perm);

            } else {
                psmt.setString(17, "N");
                String perm = savePermanentAddress(regmisscatObj.getAddressInfoDTO(), con);
                psmt.setString(18, perm);
            }
            psmt.setInt(19, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
            psmt.setInt(20, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
            psmt.setInt(21, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            // getRankAndOfficerName returns a three-element array. The column lists in this class
            // bind element 0 to a name column, element 1 to a rank column and element 2 to a
            // number or belt column. Here it is used first for the officer in charge and then for
            // the enquiry officer.
            String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(jalvoviaGenericUtilityBo.getOfficerInchargeCode());
            psmt.setString(22, officerDetails[0]);
            psmt.setString(23, officerDetails[1]);

            psmt.setString(24, officerDetails[2]);
            String[] enquiryOfficer = jalvoviaGenericUtilityBo.getRankAndOfficerName(regmisscatObj.getEnquiryOfficercd());
            psmt.setString(25, enquiryOfficer[0]);
            psmt.setString(26, enquiryOfficer[1]);
            psmt.setString(27, enquiryOfficer[2]);
            // A blank "other" cattle type is stored as SQL NULL of type VARCHAR rather than as an
            // empty string.
            if (regmisscatObj.getTypeOfCattle_othersDetail() != null && !"".equalsIgnoreCase(regmisscatObj.getTypeOfCattle_othersDetail())) {
                psmt.setString(28, regmisscatObj.getTypeOfCattle_othersDetail());
            } else {
                psmt.setNull(28, Types.VARCHAR);
            }
            psmt.setString(29, regmisscatObj.getUniCode());

            // The GD entry is flagged and the registration row is inserted on con. Only after that
            // do saveFileUplode and saveEnquiryOfficerDetails run, because both key their rows by
            // the new registration number.
            updateGDEntryTable(regmisscatObj, con);
            psmt.executeUpdate();
            saveFileUplode(con, regmisscatObj, regmisscatObj.getFileUploadDtoList(), reg);
            // updateGDNumber repeats the GD flag update on a connection obtained from
            // getConnection() rather than on con.
            updateGDNumber(regmisscatObj.getGdNo());

            saveEnquiryOfficerDetails(regmisscatObj, con, reg);
            // The sync entry "I" records the new registration key as inserted. The audit text is
            // the last four digits of the number, then "/" and JalvoviaFormatUtils.YEAR.
            genericRegistrationDao.insertIntoSyncLookUpTable("t_missing_cattle_registration", reg, "CATTLE_REG_NUM", "I");
            genericRegistrationDao.insertIntoAuditTrailTable("Missing Cattle Submitted", JalvoviaFormatUtils.getLastFourDigit(reg) + "/" + JalvoviaFormatUtils.YEAR);
            con.commit();

        } catch (SQLException e) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_missing_cattle_registration");
            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(JalvoviaLogger.ERROR, ex);
            }
            logger.log(JalvoviaLogger.ERROR, e);
            ShowError.show(CCTNSAPP.getInstance(), e);
            reg = null;
            throw e;
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(JalvoviaLogger.ERROR, ex);
            }
            logger.log(JalvoviaLogger.ERROR, e);
            ShowError.show(CCTNSAPP.getInstance(), e);
            reg = null;

        } finally {
            releaseJDBCResources(con, null, psmt);
        }

        return reg;
    }

    /**
     * Lists every registration in the user's language that has an enquiry officer, newest first.
     * For each one it runs three more queries on the same connection: the cattle type name, the
     * newest enquiry row (found-by officer, assigned officer and action), and that officer's belt
     * number. Any exception ends the loop and the list built so far is returned.
     */
    public ArrayList<RegistrationMissingCattleDto> getAddEnquiryDetailsTable() {
        logger.log(JalvoviaLogger.INFO, "Inside getAddEnquiryDetailsTable In MissingCattleDao");
        PreparedStatement psmt = null;
        ResultSet result = null;
        Connection con = null;
        PreparedStatement psm = null;
        ResultSet rs1 = null;
        ResultSet rs2 = null;
        PreparedStatement psm1 = null;
        PreparedStatement psm2 = null;
        ResultSet rs3 = null;
        String enquiryOfficercd = null;
        ArrayList<RegistrationMissingCattleDto> arrayList = new ArrayList<>();

        // FN_GET_DATE_INFO formats MISSING_DT in the database; the result is read as MISSING_DATE
        // instead of the raw column.
        String getOccInfoQuey = "SELECT mcr.*, FN_GET_DATE_INFO(mcr.MISSING_DT) As MISSING_DATE FROM t_missing_cattle_registration mcr where ENQ_officer_id  is not null and LANG_CD=? ORDER BY RECORD_CREATED_ON desc";

        try {

            con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(getOccInfoQuey);

            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            result = psmt.executeQuery();

            while (result.next()) {
                RegistrationMissingCattleDto registrationMissingCattleDto = new RegistrationMissingCattleDto();

                registrationMissingCattleDto.setRegistrationNumber(result.getString("CATTLE_REG_NUM"));
                String cattleRegNum = result.getString("CATTLE_REG_NUM");
                registrationMissingCattleDto.setMcRegYear(result.getString("YEAR"));
                registrationMissingCattleDto.setRegistrationDate(result.getString("CATTLE_REG_DT"));
                registrationMissingCattleDto.setOwnerName(result.getString("OWNER_NAME"));
                registrationMissingCattleDto.setGdNo(result.getString("GD_NUM"));
                if (result.getString("GD_DT") != null) {
                    registrationMissingCattleDto.setGdDate(JalvoviaFormatUtils.getDateForDisplaywithOutTime(result.getString("GD_DT")));
                }
                registrationMissingCattleDto.setMissingDate(result.getString("MISSING_DATE"));

                registrationMissingCattleDto.setMissingPlace(result.getString("MISSING_PLACE"));

                registrationMissingCattleDto.setRecordCreatedOn(result.getString("RECORD_CREATED_ON"));
                String cattleCd = result.getString("CATTLE_CD");

                registrationMissingCattleDto.setCattleCd(result.getString("CATTLE_CD"));

                String landline = result.getString("LANDLINE_NO");

                if (landline != null) {

                    // LANDLINE_NO is split at its first and last dash, matching the "a-b-c" form
                    // that registerMissingCattle writes. For "0712-25-4567" the code gives s1
                    // "0712", x 5, y 7, s2 "25" and s3 "4567". A value with no dash, or with its
                    // first dash at position 0, leaves the landline unset. A value with only one
                    // dash makes substring(x, y) throw, which ends the whole listing in the outer
                    // catch.
                    if (landline.indexOf("-") > 0) {
                        String s1 = landline.substring(0, landline.indexOf("-"));

                        int x = landline.indexOf("-") + 1;
                        int y = landline.lastIndexOf("-");
                        String s2 = landline.substring(x, y);

                        String s3 = landline.substring(y + 1, landline.length());
                        String[] landNumber = {s1, s2, s3};
                        registrationMissingCattleDto.setLandlineNo(landNumber);
                    }

                } else {
                    String[] landNumber = {"", "", ""};
                    registrationMissingCattleDto.setLandlineNo(landNumber);
                }

                // Replaces the stored cattle code with its type name, so from here on cattleCd
                // holds the display name; getCattleCD does the reverse look-up when registering.
                // This query has no language filter, so when a code has one row per language, the
                // last row read decides the name.
                String q = "select cattle_type from m_cattle where cattle_cd='"
                        + cattleCd + "'";
                psm = con.prepareStatement(q);
                rs1 = psm.executeQuery();

                while (rs1.next()) {
                    try {

                        registrationMissingCattleDto.setCattleCd(rs1.getString(1));
                    } catch (Exception e) {
                        registrationMissingCattleDto.setCattleCd("");
                    }
                }

                if (result.getString("OTHER_CATTLE_TYPE") != null && !result.getString("OTHER_CATTLE_TYPE").equals("")) {
                    registrationMissingCattleDto.setTypeOfCattle_othersDetail(result.getString("OTHER_CATTLE_TYPE"));
                } else {
                    registrationMissingCattleDto.setTypeOfCattle_othersDetail("");
                }
                registrationMissingCattleDto.setAdditionalInfo(result.getString("ADDITIONAL_INFO"));
                registrationMissingCattleDto.setCattleValue(result.getString("CATTLE_VALUE"));

                registrationMissingCattleDto.setAppearanceDetail(result.getString("APPEARANCE_DETAIL"));
                registrationMissingCattleDto.setOwnerAddressCode(result.getString("OWNER_PRES_ADDR_CD"));
                registrationMissingCattleDto.setEnquiryDate(result.getString("ENQ_DT"));
                registrationMissingCattleDto.setEnquiryDetails(result.getString("ENQ_DETAILS"));
                registrationMissingCattleDto.setKanjiHouseName(result.getString("KANJI_HOUSE_SEARCHED"));
                registrationMissingCattleDto.setCattleSaleMarketName(result.getString("CATTLE_MKT_NAME"));
                registrationMissingCattleDto.setHabitualCattleThieveName(result.getString("CATTLE_THIEF_NAME"));
                registrationMissingCattleDto.setEnquiryDate2(result.getString("KANJI_SEARCH_DT"));
                registrationMissingCattleDto.setThiefEnquiryDate(result.getString("THIEF_ENQUIRY_DT"));
                registrationMissingCattleDto.setIsFirRegister(result.getString("IS_FIR_REGISTER"));
                registrationMissingCattleDto.setIsCattleFound(result.getString("IS_CATTLE_FOUND"));
                registrationMissingCattleDto.setMissingCattleFoundDate(result.getString("CATTLE_FOUND_DT"));
                registrationMissingCattleDto.setMissingCattleFoundPlace(result.getString("CATTLE_FIND_LOCATION"));

                registrationMissingCattleDto.setRecoveredCattleValue(result.getString("CATTLE_RECOVER_VALUE"));

                registrationMissingCattleDto.setCattleFoundGdNum(result.getString("FOUND_GD_NUM"));
                registrationMissingCattleDto.setEnqdateForMarket(result.getString("CATTLE_MARKET_ENQ_DT"));
                registrationMissingCattleDto.setCattleFounderPoliceName(result.getString("FOUND_BY_POLICE_CD"));
                // Only the newest enquiry row is read, through ORDER BY record_created_on DESC
                // LIMIT 1. getOfficerName is called with the found-by officer code. When it finds
                // a match, it writes the formatted officer string into both nameOfEnquiryOfficer
                // and cattleFounderPoliceName, replacing the raw code set just above.
                String eo = "select found_by_police_cd,ASSIGN_EO_CD,ACTION_TAKEN_CD from t_missing_cattle_enquiry where CATTLE_REG_NUM ='"
                        + cattleRegNum + "'order by record_created_on desc limit 1";

                psm2 = con.prepareStatement(eo);
                rs3 = psm2.executeQuery();
                while (rs3.next()) {
                    try {
                        getOfficerName(rs3.getString("found_by_police_cd"), registrationMissingCattleDto);
                        enquiryOfficercd = rs3.getString("ASSIGN_EO_CD");
                        registrationMissingCattleDto.setEnquiryOfficercd(rs3.getString("ASSIGN_EO_CD"));
                        registrationMissingCattleDto.setIsApproveReject(rs3.getString("ACTION_TAKEN_CD"));
                    } catch (Exception e) {
                        registrationMissingCattleDto.setEnquiryOfficercd("");
                    }
                }
                // Looks up the belt number for the enquiry officer code taken from the newest
                // enquiry row.
                String query = "select BELTNO from m_ps_staff_info where ps_staff_cd='"
                        + enquiryOfficercd + "'";
                psm1 = con.prepareStatement(query);
                rs2 = psm1.executeQuery();
                while (rs2.next()) {
                    try {
                        registrationMissingCattleDto.setNoOfEnquiryOfficer(rs2.getString(1));
                    } catch (Exception e) {
                        registrationMissingCattleDto.setNoOfEnquiryOfficer("");
                    }

                }

                arrayList.add(registrationMissingCattleDto);
            }

        } catch (Exception e) {
            e.printStackTrace();
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, result, psmt);
            JalvoviaBaseDao.releaseJDBCResources(con, rs1, psm);
            JalvoviaBaseDao.releaseJDBCResources(con, rs3, psm2);
            JalvoviaBaseDao.releaseJDBCResources(con, rs2, psm1);
        }
        return arrayList;
    }

    /**
     * Selects one enquiry row by the DTO's enquiry serial and the user's language, and copies its
     * action code and description into the DTO it was given. It returns that same object,
     * unchanged when nothing matches or when an error occurs (the error is logged).
     */
    public RegistrationMissingCattleDto getActionTakenDetails(RegistrationMissingCattleDto registrationMissingCattleDto) {
        logger.log(JalvoviaLogger.INFO, "Inside getActionTakenDetails In MissingCattleDao");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;

        String getQuey = "select action_taken_cd,action_taken_desc from t_missing_cattle_enquiry where cattle_eo_srno=? and lang_cd=? ";
        try {
            con = JalvoviaBaseDao.getConnection();

            psmt = con.prepareStatement(getQuey);
            psmt.setString(1, registrationMissingCattleDto.getEnquirySrno());

            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                registrationMissingCattleDto.setIsApproveReject(rs.getString("action_taken_cd"));
                registrationMissingCattleDto.setApproveRejDesc(rs.getString("action_taken_desc"));
            }

        } catch (Exception e) {
            e.printStackTrace();
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, rs, psmt);
        }
        return registrationMissingCattleDto;
    }

    /**
     * Loads one registration by number in the user's language and requires an enquiry officer. A
     * left join restricted to gd_type_cd '24' adds the date of the GD entry named in FOUND_GD_NUM.
     * The per-row look-ups follow getAddEnquiryDetailsTable, except that the GD date is shown as
     * day-month-year and the officer name comes from ASSIGN_EO_CD of the newest enquiry row. With
     * no match, the returned DTO is empty, never null.
     */
    public RegistrationMissingCattleDto getEnquiryDetails(String number) {
        logger.log(JalvoviaLogger.INFO, "Inside getAddEnquiryDetailsTable In MissingCattleDao");
        PreparedStatement psmt = null;
        ResultSet result = null;
        Connection con = null;
        ResultSet rs2 = null;
        PreparedStatement psm1 = null;
        ResultSet rs1 = null;
        PreparedStatement psm = null;
        PreparedStatement psm2 = null;
        String enquiryOfficercd = null;
        ResultSet rs3 = null;
        RegistrationMissingCattleDto registrationMissingCattleDto = new RegistrationMissingCattleDto();

        String getOccInfoQuey = "SELECT mcr.*, FN_GET_DATE_INFO(mcr.MISSING_DT) As MISSING_DATE,gd.gd_dt As found_gd_date FROM t_missing_cattle_registration mcr left  join  t_gd_entry gd on gd.gd_num=mcr.found_gd_num and gd.lang_cd=mcr.lang_cd and gd_type_cd='24' where mcr.ENQ_officer_id is not null and mcr.LANG_CD=? and mcr.CATTLE_REG_NUM =?";

        try {

            con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(getOccInfoQuey);

            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            psmt.setString(2, number);
            result = psmt.executeQuery();

            while (result.next()) {
                registrationMissingCattleDto.setRegistrationNumber(result.getString("CATTLE_REG_NUM"));
                String cattleRegNum = result.getString("CATTLE_REG_NUM");
                registrationMissingCattleDto.setMcRegYear(result.getString("YEAR"));
                registrationMissingCattleDto.setRegistrationDate(result.getString("CATTLE_REG_DT"));
                registrationMissingCattleDto.setOwnerName(result.getString("OWNER_NAME"));
                registrationMissingCattleDto.setGdNo(result.getString("GD_NUM"));
                if (result.getString("GD_DT") != null) {
                    registrationMissingCattleDto.setGdDate(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(result.getString("GD_DT")));
                }
                registrationMissingCattleDto.setMissingDate(result.getString("MISSING_DATE"));

                registrationMissingCattleDto.setMissingPlace(result.getString("MISSING_PLACE"));

                registrationMissingCattleDto.setRecordCreatedOn(result.getString("RECORD_CREATED_ON"));
                String cattleCd = result.getString("CATTLE_CD");

                registrationMissingCattleDto.setCattleCd(result.getString("CATTLE_CD"));

                String landline = result.getString("LANDLINE_NO");
                if (landline != null) {

                    if (landline.indexOf("-") > 0) {
                        String s1 = landline.substring(0, landline.indexOf("-"));

                        int x = landline.indexOf("-") + 1;
                        int y = landline.lastIndexOf("-");
                        String s2 = landline.substring(x, y);

                        String s3 = landline.substring(y + 1, landline.length());
                        String[] landNumber = {s1, s2, s3};
                        registrationMissingCattleDto.setLandlineNo(landNumber);
                    }

                } else {
                    String[] landNumber = {"", "", ""};
                    registrationMissingCattleDto.setLandlineNo(landNumber);
                }

                String q = "select cattle_type from m_cattle where cattle_cd='"
                        + cattleCd + "'";
                psm = con.prepareStatement(q);
                rs1 = psm.executeQuery();
                while (rs1.next()) {
                    try {

                        registrationMissingCattleDto.setCattleCd(rs1.getString(1));
                    } catch (Exception e) {
                        registrationMissingCattleDto.setCattleCd("");
                    }
                }

                registrationMissingCattleDto.setAdditionalInfo(result.getString("ADDITIONAL_INFO"));
                registrationMissingCattleDto.setCattleValue(result.getString("CATTLE_VALUE"));
                if (result.getString("OTHER_CATTLE_TYPE") != null && !result.getString("OTHER_CATTLE_TYPE").equals("")) {
                    registrationMissingCattleDto.setTypeOfCattle_othersDetail(result.getString("OTHER_CATTLE_TYPE"));
                } else {
                    registrationMissingCattleDto.setTypeOfCattle_othersDetail("");
                }
                registrationMissingCattleDto.setAppearanceDetail(result.getString("APPEARANCE_DETAIL"));
                registrationMissingCattleDto.setOwnerAddressCode(result.getString("OWNER_PRES_ADDR_CD"));
                registrationMissingCattleDto.setEnquiryDate(result.getString("ENQ_DT"));
                registrationMissingCattleDto.setEnquiryDetails(result.getString("ENQ_DETAILS"));
                registrationMissingCattleDto.setKanjiHouseName(result.getString("KANJI_HOUSE_SEARCHED"));
                registrationMissingCattleDto.setCattleSaleMarketName(result.getString("CATTLE_MKT_NAME"));
                registrationMissingCattleDto.setHabitualCattleThieveName(result.getString("CATTLE_THIEF_NAME"));

                registrationMissingCattleDto.setEnquiryDate2(result.getString("KANJI_SEARCH_DT"));
                registrationMissingCattleDto.setThiefEnquiryDate(result.getString("THIEF_ENQUIRY_DT"));
                registrationMissingCattleDto.setIsFirRegister(result.getString("IS_FIR_REGISTER"));
                registrationMissingCattleDto.setIsCattleFound(result.getString("IS_CATTLE_FOUND"));
                registrationMissingCattleDto.setMissingCattleFoundDate(result.getString("CATTLE_FOUND_DT"));
                registrationMissingCattleDto.setMissingCattleFoundPlace(result.getString("CATTLE_FIND_LOCATION"));

                registrationMissingCattleDto.setRecoveredCattleValue(result.getString("CATTLE_RECOVER_VALUE"));

                registrationMissingCattleDto.setCattleFoundGdNum(result.getString("FOUND_GD_NUM"));
                registrationMissingCattleDto.setEnqdateForMarket(result.getString("CATTLE_MARKET_ENQ_DT"));
                registrationMissingCattleDto.setCattleFounderPoliceName(result.getString("FOUND_BY_POLICE_CD"));
                registrationMissingCattleDto.setMissingCattleFoundGDDate(result.getString("found_gd_date"));
                String eo = "select ASSIGN_EO_CD from t_missing_cattle_enquiry where CATTLE_REG_NUM ='"
                        + cattleRegNum + "'order by record_created_on desc limit 1";

                psm2 = con.prepareStatement(eo);
                rs3 = psm2.executeQuery();
                while (rs3.next()) {
                    try {
                        getOfficerName(rs3.getString("ASSIGN_EO_CD"), registrationMissingCattleDto);
                        enquiryOfficercd = rs3.getString("ASSIGN_EO_CD");
                        registrationMissingCattleDto.setEnquiryOfficercd(rs3.getString("ASSIGN_EO_CD"));
                    } catch (Exception e) {
                        registrationMissingCattleDto.setEnquiryOfficercd("");
                    }
                }
                String query = "select BELTNO from m_ps_staff_info where ps_staff_cd='"
                        + enquiryOfficercd + "'";
                psm1 = con.prepareStatement(query);
                rs2 = psm1.executeQuery();
                while (rs2.next()) {
                    try {
                        registrationMissingCattleDto.setNoOfEnquiryOfficer(rs2.getString(1));
                    } catch (Exception e) {
                        registrationMissingCattleDto.setNoOfEnquiryOfficer("");
                    }

                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, result, psmt);
            JalvoviaBaseDao.releaseJDBCResources(con, rs1, psm);

            JalvoviaBaseDao.releaseJDBCResources(con, rs2, psm1);
        }
        return registrationMissingCattleDto;
    }

    /**
     * Builds the search-and-view list of registrations in the user's language, each left-joined to
     * its newest enquiry row. For each row it adds the cattle type name, the officer string from
     * ENQ_OFFICER_ID, the EO belt number and a status key. An exception stops the loop, and the
     * rows collected so far are returned.
     */
    public ArrayList<RegistrationMissingCattleDto> getCattleDetails(String cattleRegNum) {
        logger.log(JalvoviaLogger.INFO, "Inside getCattleDetails In MissingCattleDao");
        PreparedStatement psmt = null;
        ResultSet result = null;
        Connection con = null;
        String query1 = "";
        ArrayList<RegistrationMissingCattleDto> arrayList = new ArrayList<>();
        // Applies to users whose role list holds neither code 7 nor code 2. The clause sits in the
        // WHERE part after the join, so these users do not see registrations that have no newest
        // enquiry row or whose newest row is assigned to another staff code.
        if (!CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(7) && !CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)) {
            query1 = " and mc_enquiry.assign_eo_cd='" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "' ";
        }
        // With SELECT * over both tables, a label present in both (such as CATTLE_REG_NUM or
        // RECORD_CREATED_ON) resolves through JDBC to the first matching column. That is the
        // registration's column, because m comes first. The MAX(cattle_eo_srno) condition sits in
        // the join, so only the newest enquiry row is joined, and registrations without one keep
        // NULL enquiry columns.
        String getOccInfoQuey = "SELECT * FROM t_missing_cattle_registration m  "
                + "left join t_missing_cattle_enquiry mc_enquiry on m.cattle_reg_num=mc_enquiry.cattle_reg_num  "
                + "AND mc_enquiry.cattle_eo_srno IN (SELECT MAX(cattle_eo_srno)  FROM t_missing_cattle_enquiry WHERE cattle_reg_num =   m.cattle_reg_num)  "
                + "and m.lang_cd=mc_enquiry.lang_cd where m.LANG_CD=?" + query1 + " order by m.cattle_reg_num desc";

        try {

            con = JalvoviaBaseDao.getConnection();

            psmt = con.prepareStatement(getOccInfoQuey);

            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            result = psmt.executeQuery();

            while (result.next()) {
                RegistrationMissingCattleDto registrationMissingCattleDto = new RegistrationMissingCattleDto();

                registrationMissingCattleDto.setRegistrationNumber(result.getString("CATTLE_REG_NUM"));
                registrationMissingCattleDto.setMcRegYear(result.getString("YEAR"));
                registrationMissingCattleDto.setRegistrationDate(result.getString("CATTLE_REG_DT"));
                registrationMissingCattleDto.setOwnerName(result.getString("OWNER_NAME"));
                registrationMissingCattleDto.setGdNo(result.getString("GD_NUM"));
                if (result.getString("GD_DT") != null) {
                    registrationMissingCattleDto.setGdDate(JalvoviaFormatUtils.getDateForDisplaywithOutTime(result.getString("GD_DT")));
                }
                registrationMissingCattleDto.setMissingDate(result.getString("MISSING_DT"));

                registrationMissingCattleDto.setMissingPlace(result.getString("MISSING_PLACE"));

                registrationMissingCattleDto.setRecordCreatedOn(result.getString("RECORD_CREATED_ON"));
                String cattleCd = result.getString("CATTLE_CD");
                try {
                    registrationMissingCattleDto.setCattleCd(result.getString("CATTLE_CD"));

                    String landline = result.getString("LANDLINE_NO");
                    // A NULL LANDLINE_NO throws NullPointerException on equalsIgnoreCase, which is
                    // caught just below and gives the same empty triple as the literal text
                    // "null". The dash split follows getAddEnquiryDetailsTable.
                    if (!landline.equalsIgnoreCase("null")) {
                        if (landline.indexOf("-") > 0) {
                            String s1 = landline.substring(0, landline.indexOf("-"));

                            int x = landline.indexOf("-") + 1;
                            int y = landline.lastIndexOf("-");
                            String s2 = landline.substring(x, y);

                            String s3 = landline.substring(y + 1, landline.length());
                            String[] landNumber = {s1, s2, s3};
                            registrationMissingCattleDto.setLandlineNo(landNumber);
                        }
                    } else {
                        String[] landNumber = {"", "", ""};
                        registrationMissingCattleDto.setLandlineNo(landNumber);
                    }
                } catch (NullPointerException e) {
                    String[] landNumber = {"", "", ""};
                    registrationMissingCattleDto.setLandlineNo(landNumber);
                }

                // Unlike the other listings, this type look-up is limited to the user's language,
                // so the name comes in that language.
                String q = "select cattle_type from m_cattle where cattle_cd='"
                        + cattleCd + "' and lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
                PreparedStatement psm = con.prepareStatement(q);
                ResultSet rs1 = psm.executeQuery();

                while (rs1.next()) {
                    try {

                        registrationMissingCattleDto.setCattleCd(rs1.getString(1));
                    } catch (Exception e) {
                        registrationMissingCattleDto.setCattleCd("");
                    }
                }

                registrationMissingCattleDto.setAdditionalInfo(result.getString("ADDITIONAL_INFO"));
                if (result.getString("OTHER_CATTLE_TYPE") != null && !"".equals(result.getString("OTHER_CATTLE_TYPE"))) {
                    registrationMissingCattleDto.setTypeOfCattle_othersDetail(result.getString("OTHER_CATTLE_TYPE"));
                } else {
                    registrationMissingCattleDto.setTypeOfCattle_othersDetail("");
                }
                // A NULL value or the text "0" leaves cattleValue unset, so a zero value is shown
                // as empty.
                if (result.getString("CATTLE_VALUE") != null && !result.getString("CATTLE_VALUE").equals("0")) {
                    registrationMissingCattleDto.setCattleValue(result.getString("CATTLE_VALUE"));
                }

                registrationMissingCattleDto.setAppearanceDetail(result.getString("APPEARANCE_DETAIL"));
                // getOfficerName matches ENQ_OFFICER_ID against the enquiry rows of this
                // registration and returns the "rank/name/belt/PIS" string, or null when none
                // matches. That string, not the code, goes into enquiryOfficercd.
                String s1 = getOfficerName(result.getString("ENQ_OFFICER_ID"), registrationMissingCattleDto);

                registrationMissingCattleDto.setEnquiryOfficercd(s1);

                // The belt number comes from the registration's own EO_BELT_NUM column, not from
                // the staff table that the other listings use.
                String query = "select EO_BELT_NUM from t_missing_cattle_registration where CATTLE_REG_NUM = ? and lang_cd = ?";
                PreparedStatement psm1 = con.prepareStatement(query);
                psm1.setString(1, registrationMissingCattleDto.getRegistrationNumber());
                psm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                ResultSet rs2 = psm1.executeQuery();
                while (rs2.next()) {
                    try {
                        registrationMissingCattleDto.setNoOfEnquiryOfficer(rs2.getString(1));
                    } catch (Exception e) {
                        registrationMissingCattleDto.setNoOfEnquiryOfficer("");
                        logger.log(JalvoviaLogger.ERROR, e);
                    }

                }

                registrationMissingCattleDto.setOwnerAddressCode(result.getString("OWNER_PRES_ADDR_CD"));
                registrationMissingCattleDto.setPermanentAddrCode(result.getString("OWNER_PERM_ADDR_CD"));

                // Status precedence, where the first match wins: a FIR link (type 11 maps to
                // other_case_type_cd 8) gives LP_FIR_STATUS_LINKED and the FIR number. Next, a
                // reviewed newest enquiry sets its own approved or rejected key inside
                // isEnquiryReviewed. Then come an officer change between the two newest enquiry
                // rows, then a submitted but unreviewed report, else UIFP_STATUS_REG_ASSIGNED. For
                // example, an unlinked registration whose newest enquiry has action "A" shows
                // UIFP_STATUS_ER_REVIEWED_APPROVED even if the officer changed.
                String linkedToFirNo = isRegistrationModuleLinkedTOFIR(registrationMissingCattleDto.getRegistrationNumber(), CCTNSAPP.getLoggedInUserDto().getLanguageId(), con, registrationMissingCattleDto, 11);

                if (linkedToFirNo != null && !linkedToFirNo.isEmpty()) {
                    registrationMissingCattleDto.setStatusKey("LP_FIR_STATUS_LINKED");
                    registrationMissingCattleDto.setLinkedRegNo(linkedToFirNo);
                } else if (isEnquiryReviewed(registrationMissingCattleDto.getRegistrationNumber(), CCTNSAPP.getLoggedInUserDto().getLanguageId(), con, registrationMissingCattleDto)) {
                    logger.log(JalvoviaLogger.INFO, "Enquiry report reviewed status is shown in search and view");
                } else if (isEnquiryOfficerChanged(registrationMissingCattleDto.getRegistrationNumber(), CCTNSAPP.getLoggedInUserDto().getLanguageId(), con)) {
                    registrationMissingCattleDto.setStatusKey("UIFP_STATUS_ER_OFFICER_REASSIGNED");
                } else if (isEnquiryReportSubmitted(registrationMissingCattleDto.getRegistrationNumber(), CCTNSAPP.getLoggedInUserDto().getLanguageId(), con)) {
                    registrationMissingCattleDto.setStatusKey("UIFP_STATUS_ER_SUBMITTED");
                } else {
                    registrationMissingCattleDto.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
                }
                arrayList.add(registrationMissingCattleDto);

            }

        } catch (Exception e) {

            logger.log(JalvoviaLogger.ERROR, e);

        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, result, psmt);
        }
        return arrayList;
    }

    /**
     * Returns the FIR number linked to the registration in t_fir_link_other_case for the given
     * language, and writes the link's creation time into the DTO. With several links, the last row
     * read wins; with none, it returns null and leaves the linked date alone. A registration type
     * outside the five mapped ones leaves the type code at 0. The query runs on the caller's
     * connection and exceptions propagate.
     */
    private String isRegistrationModuleLinkedTOFIR(String regNum, int lang_cd, Connection con, RegistrationMissingCattleDto missingCattleDto, int registrationType) throws SQLException {

        logger.log(JalvoviaLogger.INFO, "insised isRegistrationModuleLinkedTOFIR(String regNum, int lang_cd, Connection con, SearchAndQueryDTO searchAndQueryDTO) ");
        String fir_num = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        int regLinkedToCd = 0;

        // maps the registration type to the other_case_type_cd used in t_fir_link_other_case
        if (registrationType == 3) {
            regLinkedToCd = 1;
        } else if (registrationType == 11) {
            regLinkedToCd = 8;//CATTLE
        } else if (registrationType == 15) {
            regLinkedToCd = 5;
        } else if (registrationType == 7) {
            regLinkedToCd = 9;
        } else if (registrationType == 13) {
            regLinkedToCd = 6;
        }

        // The type code is a computed int written into the SQL text; the case number and the
        // language are bound.
        String query = "select fir_reg_num,record_created_on from t_fir_link_other_case  where other_case_num=? and other_case_type_cd=" + regLinkedToCd + " and lang_cd=?";
        psmt = con.prepareStatement(query);
        psmt.setString(1, regNum);
        psmt.setInt(2, lang_cd);
        rs = psmt.executeQuery();

        while (rs.next()) {
            fir_num = rs.getString("fir_reg_num");
            missingCattleDto.setLinkedDate(rs.getString("record_created_on"));
        }
        return fir_num;
    }

    /**
     * Returns true when the newest enquiry row (highest CATTLE_EO_SRNO) of the registration in the
     * given language has enquiry details but no action taken yet, that is, a report still waiting
     * for review. The count query yields a single row, so a count of zero gives false.
     */
    private boolean isEnquiryReportSubmitted(String regNum, int lang_cd, Connection con) throws SQLException {

        boolean flag = false;
        logger.log(JalvoviaLogger.INFO, "insised isEnquiryReportSubmitted(String regNum, int lang_cd, Connection con)");

        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query = "select count(*) from t_missing_cattle_enquiry en left join t_missing_cattle_registration mcr on en.CATTLE_REG_NUM=mcr.CATTLE_REG_NUM and mcr.lang_cd=en.lang_cd where en.CATTLE_REG_NUM=? and en.lang_cd=? and en.enq_details is not null and en.action_taken_cd is null AND en.CATTLE_EO_SRNO IN (SELECT MAX(CATTLE_EO_SRNO)  FROM t_missing_cattle_enquiry WHERE CATTLE_REG_NUM = mcr.CATTLE_REG_NUM) ";

        psmt = con.prepareStatement(query);
        psmt.setString(1, regNum);
        psmt.setInt(2, lang_cd);
        rs = psmt.executeQuery();

        while (rs.next()) {
            if (rs.getInt(1) == 0) {
                flag = false;
            } else {
                flag = true;
            }
        }

        return flag;

    }

    /**
     * Reads the action code of the newest enquiry row when one is set. "A" in any case sets
     * UIFP_STATUS_ER_REVIEWED_APPROVED on the DTO, any other non-empty code sets
     * UIFP_STATUS_ER_REVIEWED_REJECTED, and both cases return true. With no action recorded, the
     * DTO's status key is left untouched and the method returns false.
     */
    private boolean isEnquiryReviewed(String regNum, int lang_cd, Connection con, RegistrationMissingCattleDto missingCattleDto) throws SQLException {

        boolean flag = false;
        logger.log(JalvoviaLogger.INFO, "insised isEnquiryReportSubmitted(String regNum, int lang_cd, Connection con)");

        PreparedStatement psmt = null;
        ResultSet rs = null;

        String query = "select en.action_taken_cd from t_missing_cattle_enquiry en left join t_missing_cattle_registration mcr on en.CATTLE_REG_NUM=mcr.CATTLE_REG_NUM and mcr.lang_cd=en.lang_cd where en.CATTLE_REG_NUM=? and en.lang_cd=? and en.action_taken_cd is not null AND en.CATTLE_EO_SRNO IN (SELECT MAX(CATTLE_EO_SRNO)  FROM t_missing_cattle_enquiry WHERE CATTLE_REG_NUM = mcr.CATTLE_REG_NUM) ";

        psmt = con.prepareStatement(query);
        psmt.setString(1, regNum);
        psmt.setInt(2, lang_cd);
        rs = psmt.executeQuery();

        while (rs.next()) {
            if (rs.getString("action_taken_cd") != null && !rs.getString("action_taken_cd").isEmpty()) {

                flag = true;
                if ("A".equalsIgnoreCase(rs.getString("action_taken_cd"))) {
                    missingCattleDto.setStatusKey("UIFP_STATUS_ER_REVIEWED_APPROVED");
                } else {
                    missingCattleDto.setStatusKey("UIFP_STATUS_ER_REVIEWED_REJECTED");
                }

            }

        }
        return flag;

    }

    /**
     * en1 is the row with the highest CATTLE_EO_SRNO; en2 is the second newest by
     * record_created_on, since LIMIT 1,1 skips one row and takes the next. A registration with a
     * single enquiry row gets a NULL en2, so the method returns false.
     */
    private boolean isEnquiryOfficerChanged(String regNum, int lang_cd, Connection con) throws SQLException {

        boolean flag = false;
        logger.log(JalvoviaLogger.INFO, "insised isEnquiryReportSubmitted(String regNum, int lang_cd, Connection con)");

        PreparedStatement psmt = null;
        ResultSet rs = null;
        // compares the officer of the latest enquiry row with the one of the row before it
        String query = "select en1.assign_eo_cd as assign_eo_cd, en2.assign_eo_cd as reassign_eo_cd from t_missing_cattle_registration mcr left join  t_missing_cattle_enquiry en1 on en1.LANG_CD=mcr.LANG_CD and en1.CATTLE_EO_SRNO=(select max(CATTLE_EO_SRNO) from t_missing_cattle_enquiry where CATTLE_REG_NUM=mcr.CATTLE_REG_NUM) left join t_missing_cattle_enquiry en2 on en2.LANG_CD=mcr.LANG_CD and en2.CATTLE_EO_SRNO=(select CATTLE_EO_SRNO from t_missing_cattle_enquiry where CATTLE_REG_NUM=mcr.CATTLE_REG_NUM order by record_created_on desc limit 1,1) where mcr.CATTLE_REG_NUM=? and mcr.lang_cd=? ";

        psmt = con.prepareStatement(query);
        psmt.setString(1, regNum);
        psmt.setInt(2, lang_cd);
        rs = psmt.executeQuery();

        while (rs.next()) {
            // Both codes must be present and non-empty, and they are compared ignoring case. For
            // example, "101" then "205" gives true, while "101" twice gives false.
            if (rs.getString("assign_eo_cd") != null && (rs.getString("reassign_eo_cd") != null) && !rs.getString("assign_eo_cd").isEmpty() && !rs.getString("reassign_eo_cd").isEmpty()) {
                if (!rs.getString("assign_eo_cd").equalsIgnoreCase(rs.getString("reassign_eo_cd"))) {
                    flag = true;
                }

            }

        }
        return flag;

    }

    /**
     * Appends the registration-stage attachments to the DTO's file list: the rows tagged 'Missing
     * Cattle Registration', the value that saveFileUplode writes. File type and sub-type names are
     * joined in the file's language. The list getter must return a non-null list, and calling this
     * twice adds the same files twice. The Blob object is stored rather than its bytes; failures
     * are logged and the DTO is returned as is.
     */
    public RegistrationMissingCattleDto getFileName(RegistrationMissingCattleDto registrationMissingCattleDto) {
        logger.log(JalvoviaLogger.INFO, " Inside loadMissingPersonPhysicalDescUploadedDocument(MissingPersonbaseDTO searchMissingPersonbaseDTO)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String fileQuery = "Select t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE,t.CATTLE_FILE_SRNO,t.UPLOADED_FILE "
                + "from t_missing_cattle_files t  "
                + "left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD "
                + "  left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD "
                + " where t.CATTLE_REG_NUM=?  and t.LANG_CD = ? and t.file_belongs_to='Missing Cattle Registration' ";
        try {
            con = getConnection();
            psmt = con.prepareStatement(fileQuery);
            psmt.setString(1, registrationMissingCattleDto.getRegistrationNumber());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                FileUploadDto fileUploadDto = new FileUploadDto();
                fileUploadDto.setFileName(rs.getString("FILE_NAME"));
                fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
                fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
                fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
                fileUploadDto.setFileSerialNumber(rs.getString("CATTLE_FILE_SRNO"));
                fileUploadDto.setUploadedFileBlob(rs.getBlob("UPLOADED_FILE"));
                registrationMissingCattleDto.getFileUploadDtoList().add(fileUploadDto);
            }
        } catch (SQLException e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return registrationMissingCattleDto;
    }

    /**
     * Works in two steps. First it finds the newest enquiry serial of the registration and stores
     * it on the DTO as enquirySrno. Then it appends the files whose FILE_BELONGS_TO_SRNO equals
     * that serial, which is how saveFileUpload tags enquiry attachments. With no enquiry, the
     * serial stays null, the comparison with NULL matches nothing, and the enquiry file list is
     * left as it was.
     */
    public RegistrationMissingCattleDto getEnquiryFileName(RegistrationMissingCattleDto registrationMissingCattleDto) {
        logger.log(JalvoviaLogger.INFO, " Inside getEnquiryFileName(MissingPersonbaseDTO searchMissingPersonbaseDTO)");
        Connection con = null;
        PreparedStatement psmt = null;
        PreparedStatement psmt1 = null;
        ResultSet rs = null;
        ResultSet rs1 = null;
        String query = " select CATTLE_EO_SRNO from t_missing_cattle_enquiry where cattle_reg_num= ? and lang_cd=? order by RECORD_CREATED_ON DESC limit 1 ";
        String fileQuery = " Select t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE,t.CATTLE_FILE_SRNO,t.UPLOADED_FILE "
                + "from t_missing_cattle_files t  left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD "
                + " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD "
                + " where t.CATTLE_REG_NUM = ? and t.LANG_CD = ?  and FILE_BELONGS_TO_SRNO= ?  ";
        try {
            con = getConnection();

            psmt1 = con.prepareStatement(query);
            psmt1.setString(1, registrationMissingCattleDto.getRegistrationNumber());
            psmt1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            String cattle_eo_srno_latest = null;

            rs1 = psmt1.executeQuery();

            while (rs1.next()) {

                cattle_eo_srno_latest = rs1.getString(1);
                registrationMissingCattleDto.setEnquirySrno(cattle_eo_srno_latest);

            }
            psmt = con.prepareStatement(fileQuery);
            psmt.setString(1, registrationMissingCattleDto.getRegistrationNumber());

            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            psmt.setString(3, cattle_eo_srno_latest);
            rs = psmt.executeQuery();
            while (rs.next()) {
                FileUploadDto fileUploadDto = new FileUploadDto();
                fileUploadDto.setFileName(rs.getString("FILE_NAME"));
                fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
                fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
                fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
                fileUploadDto.setFileSerialNumber(rs.getString("CATTLE_FILE_SRNO"));
                fileUploadDto.setUploadedFileBlob(rs.getBlob("UPLOADED_FILE"));
                registrationMissingCattleDto.getFileUploadEnquiryList().add(fileUploadDto);
            }
        } catch (SQLException e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
            releaseJDBCResources(con, rs, psmt1);

        }
        return registrationMissingCattleDto;
    }

    /**
     * Records an approval or rejection on the newest enquiry row of the registration, then
     * attaches the files to that row, all on one connection with auto-commit off. The UPDATE uses
     * ORDER BY RECORD_CREATED_ON DESC LIMIT 1 so that only the newest row for the registration and
     * language changes. Returns true only after commit; on any failure it rolls back and returns
     * false.
     */
    public boolean addApproveRejectDetail(EnquiryDetailsDto enquiryDetailsDto, String cattleRegNum, List<FileUploadDto> fileUploadList) {
        logger.log(JalvoviaLogger.INFO, "Inside addApproveRejectDetail In MissingCattleDao");
        PreparedStatement psmt = null;
        PreparedStatement psmt1 = null;
        ResultSet rs = null;
        Connection con = JalvoviaBaseDao.getConnection();
        boolean boolSaved = false;
        String cattle_eo_srno_latest = null;
        String approveRejectQuery = " update t_missing_cattle_enquiry set ACTION_TAKEN_CD =? ,ACTION_TAKEN_DESC =? , RECORD_UPDATED_ON = now(), RECORD_UPDATED_BY = ?, "
                + " RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, PS_RECORD_SYNC_ON = null where CATTLE_REG_NUM = ? and lang_cd = ? order by RECORD_CREATED_ON DESC limit 1 ";
        String query = "select CATTLE_EO_SRNO from t_missing_cattle_enquiry where cattle_reg_num= ? order by RECORD_CREATED_ON DESC limit 1 ";

        try {

            con = getConnection();
            // Auto-commit is switched off before the update, so the enquiry update and the file
            // rows become permanent only through the commit below or are undone by the rollbacks.
            con.setAutoCommit(false);
            psmt = con.prepareStatement(approveRejectQuery);
            psmt1 = con.prepareStatement(query);
            psmt1.setString(1, cattleRegNum);
            psmt.setString(1, enquiryDetailsDto.getIsApproveReject());
            psmt.setString(2, enquiryDetailsDto.getApproveRejDesc());
            psmt.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(4, cattleRegNum);
            psmt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            psmt.executeUpdate();

            // The serial read here is the newest enquiry of the registration in any language. It
            // keys the file rows and the "U" sync entry.
            rs = psmt1.executeQuery();
            while (rs.next()) {
                cattle_eo_srno_latest = rs.getString(1);
            }

            // The next file serial is the last digit of the highest existing CATTLE_FILE_SRNO plus
            // one. For example, a highest serial ending in 3 gives 4, which saveFileUpload pads to
            // "04".
            int lastSerialNum = getLastDigitsOfSerialNumber("t_missing_cattle_files", "cattle_file_srno", cattleRegNum, con);
            lastSerialNum++;

            // The files are tagged with the enquiry serial read just above, so getEnquiryFileName
            // finds them under the newest enquiry.
            saveFileUpload(con, fileUploadList, cattleRegNum, lastSerialNum, cattle_eo_srno_latest);

            // "U" marks the updated enquiry row. The audit text uses the last four digits of the
            // registration number and JalvoviaFormatUtils.YEAR.
            genericRegistrationDao.insertIntoSyncLookUpTable("t_missing_cattle_enquiry", cattle_eo_srno_latest, "CATTLE_EO_SRNO", "U");
            genericRegistrationDao.insertIntoAuditTrailTable("Missing Cattle Enquiry Approved/Rejected", JalvoviaFormatUtils.getLastFourDigit(cattleRegNum) + "/" + JalvoviaFormatUtils.YEAR);

            con.commit();
            boolSaved = true;
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while updating in t_missing_cattle_enquiry ");
            try {
                con.rollback();
            } catch (SQLException ex1) {
                Logger.getLogger(MissingCattleDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_missing_cattle_enquiry ");
            try {
                con.rollback();
            } catch (SQLException ex) {
                Logger.getLogger(MissingCattleDao.class.getName()).log(Level.SEVERE, null, ex);
            }

        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, null, psmt);
        }
        return boolSaved;
    }

    /**
     * Copies the submitted enquiry into the registration row, then inserts a new enquiry row with
     * the same data, action "A" and the given officer, and writes sync entries for both before
     * commit. Dates arrive as display strings, and an empty string becomes NULL. A null search,
     * habitual-thief or market enquiry date throws on length() and ends in the generic catch,
     * which rolls back and returns false.
     */
    public boolean addEnquiryDetails(EnquiryDetailsDto enquiryDetailsDto, String cattleRegNum, String EnquiryOfficercd) {
        logger.log(JalvoviaLogger.INFO, "Inside addEnquiryDetails In MissingCattleDao");
        PreparedStatement psmt = null;
        Connection con = JalvoviaBaseDao.getConnection();
        boolean boolSaved = false;
        jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // Placeholders follow the SET list: 1 ENQ_DT through 16 FOUND_BY_POLICE_CD, then 17 the
        // updating user and 18 the registration number. The three sync timestamps are cleared, as
        // in the other updates.
        String addEnquiryQuery = "UPDATE t_missing_cattle_registration SET ENQ_DT=?,ENQ_DETAILS=?,KANJI_HOUSE_SEARCHED=?,KANJI_SEARCH_DT=?,"
                + "CATTLE_THIEF_NAME=?,THIEF_ENQUIRY_DT=?,CATTLE_MKT_NAME=?,IS_CATTLE_FOUND=?,CATTLE_FOUND_DT=?,CATTLE_FIND_LOCATION=?,CATTLE_RECOVER_VALUE=?,FOUND_GD_NUM=?,"
                + "IS_FIR_REGISTER=?,ORIGINAL_RECORD=?,CATTLE_MARKET_ENQ_DT=?,FOUND_BY_POLICE_CD=?,PS_RECORD_SYNC_ON = null , RECORD_SYNC_TO = null,"
                + " RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? WHERE CATTLE_REG_NUM=?";

        try {

            psmt = con.prepareStatement(addEnquiryQuery);
            con.setAutoCommit(false);

            psmt.setString(1, JalvoviaFormatUtils.getStringSqlDate(enquiryDetailsDto.getEnquiryDate()));
            psmt.setString(2, enquiryDetailsDto.getEnquiryDetails());
            try {
                psmt.setString(3, enquiryDetailsDto.getKanjiHouseName());
            } catch (Exception ex) {
                psmt.setString(3, null);
            }

            if (enquiryDetailsDto.getSearchDate().length() > 0) {
                psmt.setString(4, JalvoviaFormatUtils.getStringSqlDate(enquiryDetailsDto.getSearchDate()));
            } else {
                psmt.setString(4, null);
            }
            try {
                psmt.setString(5, enquiryDetailsDto.getHabitualCattleThieveName());
            } catch (Exception ex) {
                psmt.setString(5, null);
            }
            if (enquiryDetailsDto.getEnqDateForHabitual().length() > 0) {
                psmt.setString(6, JalvoviaFormatUtils.getStringSqlDate(enquiryDetailsDto.getEnqDateForHabitual()));
            } else {
                psmt.setString(6, null);
            }

            try {
                psmt.setString(7, enquiryDetailsDto.getCattleSaleMarketName());

            } catch (Exception ex) {
                psmt.setString(7, null);
            }
            psmt.setString(8, enquiryDetailsDto.getIsCattleFound());

            // Only null is checked for the found date; an empty string is passed to
            // getStringSqlDate as it is.
            if (enquiryDetailsDto.getMissingCattleFoundDate() != null) {
                psmt.setString(9, JalvoviaFormatUtils.getStringSqlDate(enquiryDetailsDto.getMissingCattleFoundDate()));
            } else {
                psmt.setString(9, null);
            }

            psmt.setString(10, enquiryDetailsDto.getMissingCattleFoundPlace());
            // An empty recovered value becomes NULL rather than an empty string.
            if (enquiryDetailsDto.getRecoveredCattleValue() != null && !"".equalsIgnoreCase(enquiryDetailsDto.getRecoveredCattleValue())) {
                psmt.setString(11, enquiryDetailsDto.getRecoveredCattleValue());
            } else {
                psmt.setString(11, null);
            }
            psmt.setString(12, enquiryDetailsDto.getGdNo());
            psmt.setString(13, enquiryDetailsDto.getIsFirRegister());
            psmt.setString(14, "1");

            if (enquiryDetailsDto.getEnquiryDate2().length() > 0) {
                psmt.setString(15, JalvoviaFormatUtils.getStringSqlDate(enquiryDetailsDto.getEnquiryDate2()));
            } else {
                psmt.setString(15, null);
            }
            if (enquiryDetailsDto.getCattleFounderPoliceName() != null) {
                psmt.setString(16, enquiryDetailsDto.getCattleFounderPoliceName());

            } else {
                psmt.setString(16, null);
            }
            psmt.setString(17, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(18, cattleRegNum);
            psmt.executeUpdate();

            // insertEnquiry sets missingCattleEqNo, which the enquiry sync entry two calls later
            // reads. Moving that sync call before this line would record a stale or null serial.
            insertEnquiry(cattleRegNum, EnquiryOfficercd, "A", enquiryDetailsDto, con);

            genericRegistrationDao.insertIntoSyncLookUpTable("t_missing_cattle_registration", cattleRegNum, "CATTLE_REG_NUM", "U");
            genericRegistrationDao.insertIntoSyncLookUpTable("t_missing_cattle_enquiry", missingCattleEqNo, "CATTLE_EO_SRNO", "I");
            genericRegistrationDao.insertIntoAuditTrailTable("Missing Cattle Enquiry Submitted", JalvoviaFormatUtils.getLastFourDigit(cattleRegNum) + "/" + JalvoviaFormatUtils.YEAR);
            con.commit();

            boolSaved = true;
        } catch (SQLException e) {
            e.printStackTrace();
            logger.log(JalvoviaLogger.ERROR, e);
            try {
                con.rollback();
            } catch (Exception ex) {
                ex.printStackTrace();
                logger.log(JalvoviaLogger.ERROR, ex);
            }
            logger.log(JalvoviaLogger.ERROR, e);
            boolSaved = false;

        } catch (Exception e) {
            try {
                con.rollback();
            } catch (Exception ex) {
                ex.printStackTrace();
                logger.log(JalvoviaLogger.ERROR, ex);
            }

        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, null, psmt);
        }

        return boolSaved;
    }

    /**
     * Calls FN_GET_UPDATE_MISSING_CATTLE_NO with the user's police-station id and returns its
     * single result as the registration number. If the call returns no row, the result is the
     * empty string. Exceptions propagate so that registerMissingCattle can roll back.
     */
    public String getMissingCattleRegSeqNumber(Connection con, RegistrationMissingCattleDto missingCattleDto) throws Exception, SQLException {
        logger.log(JalvoviaLogger.INFO, "Inside getMissingCattleRegSeqNumber In MissingCattleDao");
        String regNo = "";

        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            String query = "SELECT FN_GET_UPDATE_MISSING_CATTLE_NO(?)";
            psmt = con.prepareStatement(query);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                regNo = rs.getString(1);
            }
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return regNo;
    }

    /**
     * Inserts the present address with ADDR_TYPE 1 and PERSON_CODE 0 under a code that
     * JALVOVIANumberGeneratorBo generates for address type 1, and returns that code, which is also
     * kept in addressCode. The text fields fall back to NULL when the present address DTO is null,
     * but the id fields have no such guard. A null present address therefore still fails; the
     * exception is logged and rethrown.
     */
    public String savepersonalAddress(AddressInformationDto addressDto, Connection con) throws Exception, SQLException {
        logger.log(JalvoviaLogger.INFO, "Inside savepersonalAddress In MissingCattleDao");
        addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), 1, con);

        PreparedStatement psm = null;

        String savePersonalInfo = "INSERT INTO t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,"
                + "VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,"
                + "IS_PERM_ADDR_SAME,ADDRESS_LINE_3) VALUES(?,?,0,?,?,?,?,?,?,?,?,?,?,?,SYSDATE(),?,?,?)";

        psm = con.prepareStatement(savePersonalInfo);

        try {
            psm.setString(1, addressCode);
            psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psm.setInt(3, 1);
            try {
                psm.setString(4, addressDto.getPresentAddressDto().getHouseNumber());
            } catch (Exception ex) {
                psm.setString(4, null);
            }

            try {
                psm.setString(5, addressDto.getPresentAddressDto().getStreetName());
            } catch (Exception ex) {
                psm.setString(5, null);
            }

            try {
                psm.setString(6, addressDto.getPresentAddressDto().getVillageTownCity());
            } catch (Exception ex) {
                psm.setString(6, null);
            }

            try {
                psm.setString(7, addressDto.getPresentAddressDto().getTehsilBlockMandal());
            } catch (Exception ex) {
                psm.setString(7, null);
            }
            psm.setInt(8, addressDto.getPresentAddressDto().getCountryNameId());
            psm.setInt(9, addressDto.getPresentAddressDto().getStateId());
            psm.setInt(10, addressDto.getPresentAddressDto().getDistrictId());
            psm.setInt(11, addressDto.getPresentAddressDto().getPoliceStationId());
            try {
                psm.setInt(12, addressDto.getPresentAddressDto().getPinCode());
            } catch (Exception ex) {
                psm.setString(12, null);
            }

            psm.setString(13, CCTNSAPP.getLoggedInUserDto().getUserName());
            psm.setInt(14, 1);

            // Writes the form's same-as-permanent choice; getAddressInfo later turns this column
            // back into isSameForPermanent.
            if (addressDto.isIsSameAsPermanentAddress()) {
                psm.setString(15, "Y");
            } else {
                psm.setString(15, "N");
            }
            try {
                psm.setString(16, addressDto.getPresentAddressDto().getColonyLocalityArea());
            } catch (Exception ex) {
                psm.setString(16, null);
            }

            psm.executeUpdate();

        } catch (Exception e) {
            logger.log(JalvoviaLogger.INFO, "In savepersonalAddress method");
            throw e;

        } finally {
            releaseJDBCResources(con, null, psm);
        }
        return addressCode;
    }

    /**
     * Returns the cattle type names in the user's language, in the order the query yields them, or
     * an empty list on failure.
     */
    public ArrayList<String> getCattleType() {
        ArrayList<String> array = new ArrayList<>();
        PreparedStatement psm = null;
        ResultSet rs = null;
        Connection con = null;
        try {
            String query = "select CATTLE_TYPE from m_cattle where LANG_CD=?";
            con = JalvoviaBaseDao.getConnection();

            psm = con.prepareStatement(query);
            psm.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psm.executeQuery();
            while (rs.next()) {
                array.add(rs.getString("CATTLE_TYPE"));

            }
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psm);
        }
        return array;
    }

    /**
     * Looks up the enquiry rows of the DTO's registration whose assigned officer is s, and formats
     * each as "rank/name/belt/PIS". The last row read sets both nameOfEnquiryOfficer and
     * cattleFounderPoliceName and is returned; with no match, both stay as they were and null is
     * returned. The method opens a connection of its own, so callers that already hold one use
     * two.
     */
    public String getOfficerName(String s, RegistrationMissingCattleDto registrationMissingCattleDto) {
        logger.log(JalvoviaLogger.INFO, "Inside getOfficerName In MissingCattleDao");
        String nameOfEnquiryOfficer = null;
        String rankOfEnquiryOfficer = null;
        Connection conn = getConnection();
        PreparedStatement psm = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        ResultSet rs1 = null;
        // Missing parts become empty strings, and the three name parts are joined with no
        // separator. For example, rank "SI", first name "Ab", no middle name, last name "Cd", belt
        // "123" and no PIS code give "SI/AbCd/123/".
        String q = " select concat(ifnull(r.officer_rank,''),'/',concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')),'/',ifnull(pstaff.beltno,''),'/',ifnull(pstaff.PIS_CODE,'')) as EO_NAME  from t_missing_cattle_enquiry mcr  left join m_ps_staff_info pstaff on pstaff.PS_STAFF_CD = mcr.assign_EO_CD  left join t_person_info person on person.PERSON_CODE=pstaff.PERSON_CODE  and person.lang_cd=mcr.lang_cd  left join m_officer_rank r on r.officer_rank_cd=pstaff.rank_cd and r.lang_cd=?  where CATTLE_REG_NUM =? and mcr.lang_cd = ? and mcr.assign_EO_CD = ?";

        try {
            psm = conn.prepareStatement(q);
            psm.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psm.setString(2, registrationMissingCattleDto.getRegistrationNumber());
            psm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psm.setString(4, s);
            rs = psm.executeQuery();
            while (rs.next()) {
                nameOfEnquiryOfficer = rs.getString(1);
                registrationMissingCattleDto.setNameOfEnquiryOfficer(nameOfEnquiryOfficer);
                registrationMissingCattleDto.setCattleFounderPoliceName(nameOfEnquiryOfficer);
            }

            // EO_RANK is read from the registration row itself, whatever officer code was passed,
            // and is stored as null when absent.
            String q1 = "select EO_RANK from t_missing_cattle_registration where CATTLE_REG_NUM = ? and lang_cd = ?";
            psmt = conn.prepareStatement(q1);
            psmt.setString(1, registrationMissingCattleDto.getRegistrationNumber());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();

            while (rs1.next()) {
                rankOfEnquiryOfficer = rs1.getString(1);
            }

            registrationMissingCattleDto.setRankOfEnquiryOfficer(rankOfEnquiryOfficer);
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, psm);
            releaseJDBCResources(conn, rs1, psmt);
        }
        return nameOfEnquiryOfficer;
    }

    /**
     * Does the reverse of the name look-ups in the listings: finds the CATTLE_CD whose CATTLE_TYPE
     * equals the DTO's cattle value in the user's language. Returns the last match, or null when
     * none matches or the query fails (the failure is logged).
     */
    public String getCattleCD(RegistrationMissingCattleDto register, Connection conn) {
        logger.log(JalvoviaLogger.INFO, "Inside getCattleCD In MissingCattleDao");
        String cattleCD = null;

        PreparedStatement psm = null;
        ResultSet rs = null;
        try {
            String query = "select CATTLE_CD from m_cattle where CATTLE_TYPE=?"
                    + " and lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
            psm = conn.prepareStatement(query);
            psm.setString(1, register.getCattleCd());
            rs = psm.executeQuery();
            while (rs.next()) {
                cattleCD = rs.getString(1);
            }
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, psm);
        }
        return cattleCD;
    }

    /**
     * Inserts each registration attachment as a row. CATTLE_FILE_SRNO is the registration number
     * followed by an unpadded counter starting at 1, and FILE_SRNO is the counter itself. For
     * example, files for registration "4567" become "45671" and "45672". The fileList argument is
     * replaced by the DTO's own list, and null entries are skipped without using up a counter
     * value. SQLException is rethrown for the caller's rollback.
     */
    private void saveFileUplode(Connection con, RegistrationMissingCattleDto registrationMissingCattleDto, List<FileUploadDto> fileList, String reg) throws Exception {
        PreparedStatement pst = null;
        StringBuffer SqlAddress = new StringBuffer();
        SqlAddress.append("INSERT into t_missing_cattle_files");
        SqlAddress.append("(CATTLE_FILE_SRNO");
        SqlAddress.append(",LANG_CD");
        SqlAddress.append(",UPLOADED_FILE");
        SqlAddress.append(",FILE_SRNO");
        SqlAddress.append(",FILE_TYPE");
        SqlAddress.append(",FILE_NAME");
        SqlAddress.append(",FILE_DESC");
        SqlAddress.append(",FILE_SIZE");
        SqlAddress.append(",ORIGINAL_RECORD");
        SqlAddress.append(",FILE_BELONGS_TO");
        SqlAddress.append(",RECORD_STATUS");
        SqlAddress.append(",FILE_TYPE_CD");
        SqlAddress.append(",FILE_SUBTYPE_CD");
        SqlAddress.append(",CATTLE_REG_NUM) ");
        // RECORD_STATUS takes the literal 'C', so the 14 columns have 13 placeholders, and
        // parameter 11 binds FILE_TYPE_CD.
        SqlAddress.append("values(?,?,?,?,?,?,?,?,?,?,'C',?,?,?)");

        try {

            int count = 1;
            pst = con.prepareStatement(SqlAddress.toString());
            fileList = registrationMissingCattleDto.getFileUploadDtoList();

            // An empty list inserts nothing; a null list from the DTO throws on isEmpty().
            if (!fileList.isEmpty() && fileList.size() > 0) {
                for (FileUploadDto fileUploadDto : fileList) {
                    if (fileUploadDto != null) {

                        pst.setString(1, reg + count);
                        pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                        // A File object takes precedence over a BLOB carried over from an earlier
                        // load. The length is cast to int, and FILE_SIZE falls to 0 when only a
                        // BLOB is present.
                        if (fileUploadDto.getFile() != null) {
                            File file = fileUploadDto.getFile();
                            FileInputStream fin = new FileInputStream(file);
                            pst.setBinaryStream(3, fin, (int) fileUploadDto.getFile().length());
                        } else {
                            if (fileUploadDto.getUploadedFileBlob() != null) {
                                pst.setBlob(3, fileUploadDto.getUploadedFileBlob());
                            }
                        }
                        pst.setInt(4, count);
                        pst.setString(5, fileUploadDto.getFileType());
                        pst.setString(6, fileUploadDto.getFileName());
                        pst.setString(7, fileUploadDto.getFileUploadedDescription());

                        if (fileUploadDto.getFile() != null) {
                            pst.setInt(8, (int) fileUploadDto.getFile().length());
                        } else {
                            pst.setInt(8, 0);
                        }
                        pst.setInt(9, 1);
                        // getFileName filters on this tag to tell registration files apart from
                        // enquiry files.
                        pst.setString(10, "Missing Cattle Registration");
                        pst.setInt(11, fileUploadDto.getFileTypeCode());
                        pst.setInt(12, fileUploadDto.getFileSubTypeCode());
                        pst.setString(13, reg);
                        pst.executeUpdate();
                        count++;
                    }
                }
            }

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_missing_cattle_files");

            throw ex;
        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, null, pst);
        }

    }

    /**
     * Batches one row per enquiry attachment. The serial is the registration number plus a counter
     * padded to two digits, starting at lastSerialNum; with reg "4567" and lastSerialNum 4, the
     * rows get "456704" and "456705". The content is read from getFileUrl() while the size comes
     * from getFile(), so both must be set. An "I" sync entry is written for each file as it is
     * added.
     */
    private void saveFileUpload(Connection con, List<FileUploadDto> fileList, String reg, int lastSerialNum, String cattle_eo_srno_latest) throws Exception {
        PreparedStatement psmt = null;

        // RECORD_STATUS and RECORD_CREATED_ON are literals, so the 16 columns take 14
        // placeholders: 11 FILE_TYPE_CD, 12 FILE_SUBTYPE_CD, 13 CATTLE_REG_NUM and 14
        // FILE_BELONGS_TO_SRNO.
        String saveFileAppRej = "  INSERT into t_missing_cattle_files (CATTLE_FILE_SRNO ,LANG_CD ,UPLOADED_FILE , "
                + "FILE_SRNO,FILE_TYPE,FILE_NAME,FILE_DESC, FILE_SIZE, ORIGINAL_RECORD ,FILE_BELONGS_TO ,RECORD_STATUS,"
                + " FILE_TYPE_CD,FILE_SUBTYPE_CD,CATTLE_REG_NUM,RECORD_CREATED_ON,FILE_BELONGS_TO_SRNO) values"
                + "(?,?,?,?,?,?,?,?,?,?,'C',?,?,?,now(),?) ";
        int i = lastSerialNum;
        try {
            psmt = con.prepareStatement(saveFileAppRej);
            for (FileUploadDto uploadFileDto : fileList) {

                File file = new File(uploadFileDto.getFileUrl());
                FileInputStream file1 = new FileInputStream(file);
                psmt.setString(1, reg + StringPadding.leftPad(String.valueOf(i), 2, "0"));
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setBinaryStream(3, file1, (int) uploadFileDto.getFile().length());

                psmt.setString(4, "1");
                psmt.setString(5, uploadFileDto.getFileType());
                psmt.setString(6, uploadFileDto.getFileName());
                psmt.setString(7, uploadFileDto.getFileUploadedDescription());
                psmt.setInt(8, (int) uploadFileDto.getFile().length());
                psmt.setInt(9, 1);
                // "Enquiry" keeps these rows apart from the registration files that getFileName
                // reads; getEnquiryFileName finds them by parameter 14.
                psmt.setString(10, "Enquiry");
                psmt.setInt(11, uploadFileDto.getFileTypeCode());
                psmt.setInt(12, uploadFileDto.getFileSubTypeCode());
                psmt.setString(13, reg);
                psmt.setString(14, cattle_eo_srno_latest);

                genericRegistrationDao.insertIntoSyncLookUpTable("t_missing_cattle_files", reg + StringPadding.leftPad(String.valueOf(i), 2, "0"), "CATTLE_FILE_SRNO", "I");
                // Rows reach the database only at executeBatch after the loop, while the sync
                // entries have already been written one by one.
                psmt.addBatch();
                i++;

            }
            psmt.executeBatch();
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in saveFileUpload ");

            throw ex;
        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, null, psmt);
        }
    }

    /**
     * Searches registrations joined to their newest enquiry. The optional filters are a created-on
     * date range, an owner name containing the text, and the last four characters of the
     * registration number containing the given digits. Each row also loads its addresses through
     * getAddressOfMissingCattle, which uses connections of its own, and gets a status key.
     */
    public ArrayList<RegistrationMissingCattleDto> getSearchResult(SearchForMoreDto dto) {
        logger.log(JalvoviaLogger.INFO, "Inside getSearchResult In MissingCattleDao");
        PreparedStatement psmt = null;
        ResultSet result = null;
        Connection con = null;
        PreparedStatement psm = null;
        ResultSet rs1 = null;
        ArrayList<RegistrationMissingCattleDto> arrayList = new ArrayList<>();
        ArrayList<Object> param = new ArrayList<>();

        String getOccInfoQuey = "SELECT * FROM t_missing_cattle_registration m "
                + "left join t_missing_cattle_enquiry mc_enquiry "
                + "on m.cattle_reg_num=mc_enquiry.cattle_reg_num  AND mc_enquiry.cattle_eo_srno IN (SELECT MAX(cattle_eo_srno)  FROM t_missing_cattle_enquiry WHERE cattle_reg_num =   m.cattle_reg_num)  and m.lang_cd=mc_enquiry.lang_cd  where m.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' ";

        // A start or end date of one character or less counts as absent; both strings must be
        // non-null.
        if (dto.getStartDate().length() > 1) {
            getOccInfoQuey += " and date(m.RECORD_CREATED_ON)>='" + JalvoviaFormatUtils.getSqlDate(dto.getStartDate()) + "'";

        }

        if (dto.getEndDate().length() > 1) {
            getOccInfoQuey += " and date(m.RECORD_CREATED_ON)<='" + JalvoviaFormatUtils.getSqlDate(dto.getEndDate()) + "'";

        }

        if (dto.getFirstName() != null && !"".equals(dto.getFirstName())) {
            getOccInfoQuey = getOccInfoQuey + " and OWNER_NAME like ? ";
            param.add("%" + dto.getFirstName() + "%");
        }

        if (dto.getRegistrationNumber() != null && !"".equals(dto.getRegistrationNumber())) {
            // substr(CATTLE_REG_NUM, length-3, 4) is the last four characters. For "1234560042",
            // the input "42" matches through "%42%".
            getOccInfoQuey += " and  substr(m.CATTLE_REG_NUM,length(m.CATTLE_REG_NUM)-3,4) like ?";
            param.add("%" + dto.getRegistrationNumber() + "%");

        }
        // Same role rule as getCattleDetails: unless the user holds role code 7 or 2, only
        // registrations whose newest enquiry is assigned to the user's staff code are returned.
        if (!CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(7) && !CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)) {
            getOccInfoQuey = getOccInfoQuey + " and mc_enquiry.assign_eo_cd='" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "' ";
        }

        try {

            System.out.println("run again    ");
            con = JalvoviaBaseDao.getConnection();

            psmt = con.prepareStatement(getOccInfoQuey);
            // Parameters are bound in the order their clauses were appended: the owner name first
            // when given, then the registration number.
            for (int i = 0; i < param.size(); i++) {
                psmt.setObject(i + 1, param.get(i));
            }

            result = psmt.executeQuery();

            while (result.next()) {
                RegistrationMissingCattleDto registrationMissingCattleDto = new RegistrationMissingCattleDto();

                registrationMissingCattleDto.setRegistrationNumber(result.getString("CATTLE_REG_NUM"));
                registrationMissingCattleDto.setMcRegYear(result.getString("YEAR"));
                registrationMissingCattleDto.setRegistrationDate(result.getString("CATTLE_REG_DT"));
                registrationMissingCattleDto.setOwnerName(result.getString("OWNER_NAME"));
                registrationMissingCattleDto.setGdNo(result.getString("GD_NUM"));
                if (result.getString("GD_DT") != null) {
                    registrationMissingCattleDto.setGdDate(JalvoviaFormatUtils.getDateForDisplaywithOutTime(result.getString("GD_DT")));
                }

                registrationMissingCattleDto.setMissingDate(result.getString("MISSING_DT"));

                registrationMissingCattleDto.setMissingPlace(result.getString("MISSING_PLACE"));
                String cattleCd = result.getString("CATTLE_CD");

                registrationMissingCattleDto.setCattleCd(result.getString("CATTLE_CD"));

                String landline = result.getString("LANDLINE_NO");
                // This listing keeps the landline in two parts: the text before the first dash,
                // and the rest with its dashes removed. So "0712-25-4567" becomes {"0712",
                // "254567"}, and a value with no dash, an empty value or NULL gives {"", ""}.
                String[] aa = new String[0];
                if (landline != null && !"".equals(landline)) {
                    aa = landline.split("-");
                }

                if (landline != null && aa.length > 1) {

                    int separate = landline.indexOf("-");
                    String[] landNumber = {landline.substring(0, separate), landline.substring(separate + 1).replace("-", "")};
                    registrationMissingCattleDto.setLandlineNo(landNumber);
                } else {
                    String[] landNumber = {"", ""};
                    registrationMissingCattleDto.setLandlineNo(landNumber);
                }

                String q = "select cattle_type from m_cattle where cattle_cd='"
                        + cattleCd + "'";
                psm = con.prepareStatement(q);
                rs1 = psm.executeQuery();
                while (rs1.next()) {
                    try {
                        registrationMissingCattleDto.setCattleCd(rs1.getString(1));
                    } catch (Exception e) {
                        registrationMissingCattleDto.setCattleCd("");
                    }
                }

                if (result.getString("OTHER_CATTLE_TYPE") != null && !result.getString("OTHER_CATTLE_TYPE").equals("")) {
                    registrationMissingCattleDto.setTypeOfCattle_othersDetail(result.getString("OTHER_CATTLE_TYPE"));
                } else {
                    registrationMissingCattleDto.setTypeOfCattle_othersDetail("");
                }
                registrationMissingCattleDto.setAdditionalInfo(result.getString("ADDITIONAL_INFO"));
                registrationMissingCattleDto.setCattleValue(result.getString("CATTLE_VALUE"));

                registrationMissingCattleDto.setAppearanceDetail(result.getString("APPEARANCE_DETAIL"));

                // The officer count is fixed at "1", and enquiryOfficercd keeps the raw
                // ENQ_OFFICER_ID code, unlike getCattleDetails, which stores the formatted officer
                // string.
                registrationMissingCattleDto.setNoOfEnquiryOfficer("1");
                registrationMissingCattleDto.setEnquiryOfficercd(result.getString("ENQ_OFFICER_ID"));

                registrationMissingCattleDto.setAddressInfoDTO(getAddressOfMissingCattle(registrationMissingCattleDto.getRegistrationNumber()));

                // Status here has only three levels. A FIR link comes first, then a non-empty
                // ENQ_DETAILS (the first matching label, the registration column that
                // addEnquiryDetails fills), else UIFP_STATUS_REG_ASSIGNED. Reviews and
                // reassignments are not checked.
                String linkedToFirNo = isRegistrationModuleLinkedTOFIR(registrationMissingCattleDto.getRegistrationNumber(), CCTNSAPP.getLoggedInUserDto().getLanguageId(), con, registrationMissingCattleDto, 11);

                if (linkedToFirNo != null && !linkedToFirNo.isEmpty()) {

                    registrationMissingCattleDto.setStatusKey("LP_FIR_STATUS_LINKED");
                    registrationMissingCattleDto.setLinkedRegNo(linkedToFirNo);
                } else if (result.getString("ENQ_DETAILS") != null && !result.getString("ENQ_DETAILS").isEmpty()) {
                    registrationMissingCattleDto.setStatusKey("UIFP_STATUS_ER_SUBMITTED");
                } else {
                    registrationMissingCattleDto.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
                }
                arrayList.add(registrationMissingCattleDto);

            }

        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, result, psmt);

            JalvoviaBaseDao.releaseJDBCResources(con, rs1, psm);

        }
        return arrayList;
    }

    /**
     * Inserts the permanent address with ADDR_TYPE 2 under a new code for address type 2, using
     * the same placeholder layout as savepersonalAddress. Returns the code, which is also left in
     * addressCode. RECORD_CREATED_BY comes from the permanent address DTO's own logged-in user
     * rather than from CCTNSAPP, so that DTO must carry one. There is no catch, so every exception
     * reaches registerMissingCattle.
     */
    public String savePermanentAddress(AddressInformationDto addressDto, Connection con) throws Exception, SQLException {
        logger.log(JalvoviaLogger.INFO, "Inside savePermanentAddress In MissingCattleDao");
        addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), 2, con);

        String savePersonalInfo = "INSERT INTO t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,"
                + "VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,"
                + "IS_PERM_ADDR_SAME,ADDRESS_LINE_3) VALUES(?,?,0,?,?,?,?,?,?,?,?,?,?,?,SYSDATE(),?,?,?)";

        PreparedStatement psm = null;
        try {
            psm = con.prepareStatement(savePersonalInfo);

            psm.setString(1, addressCode);
            psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psm.setInt(3, 2);

            try {
                psm.setString(4, addressDto.getPermanentAddressDto().getHouseNumber());
            } catch (Exception ex) {
                psm.setString(4, null);
            }

            try {
                psm.setString(5, addressDto.getPermanentAddressDto().getStreetName());
            } catch (Exception ex) {
                psm.setString(5, null);
            }

            try {
                psm.setString(6, addressDto.getPermanentAddressDto().getVillageTownCity());

            } catch (Exception ex) {
                psm.setString(6, null);
            }

            try {
                psm.setString(7, addressDto.getPermanentAddressDto().getTehsilBlockMandal());
            } catch (Exception ex) {
                psm.setString(7, null);
            }
            psm.setInt(8, addressDto.getPermanentAddressDto().getCountryNameId());
            psm.setInt(9, addressDto.getPermanentAddressDto().getStateId());
            psm.setInt(10, addressDto.getPermanentAddressDto().getDistrictId());
            psm.setInt(11, addressDto.getPermanentAddressDto().getPoliceStationId());
            try {
                psm.setInt(12, addressDto.getPermanentAddressDto().getPinCode());
            } catch (Exception ex) {

                psm.setString(12, null);
            }
            psm.setString(13, addressDto.getPermanentAddressDto().getLoggedInUserDto().getUserName());
            psm.setInt(14, 1);
            // The same-as-permanent choice is written on the permanent row too, so both address
            // rows of a registration carry the same flag.
            if (addressDto.isIsSameAsPermanentAddress()) {
                psm.setString(15, "Y");

            } else {
                psm.setString(15, "N");
            }
            try {
                psm.setString(16, addressDto.getPermanentAddressDto().getColonyLocalityArea());
            } catch (Exception ex) {
                psm.setString(16, null);
            }

            psm.executeUpdate();
        } finally {

            releaseJDBCResources(con, null, psm);
        }
        return addressCode;

    }

    /**
     * Sets IS_GD_NUM_USED='Y' on the GD entry using its own connection. Returns true once the
     * update has run, whether or not a row matched; any error is logged and gives false.
     */
    public boolean updateGDNumber(String gd) {
        logger.log(JalvoviaLogger.INFO, "Inside updateGDNumber In MissingCattleDao");
        boolean bool = false;
        Connection con = null;

        PreparedStatement psmt = null;
        try {
            String str = "update t_gd_entry set is_gd_num_used='Y' , PS_RECORD_SYNC_ON= null "
                    + ", RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? "
                    + " where gd_num=?";
            con = getConnection();
            psmt = con.prepareStatement(str);

            psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(2, gd);
            psmt.executeUpdate();
            bool = true;

        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);

        } finally {
            releaseJDBCResources(con, null, psmt);
        }

        return bool;
    }

    /**
     * regNo is parsed as an int GD serial, so non-numeric input throws NumberFormatException to
     * the caller. The entry must be dated today by the database clock and belong to the user's
     * station. The "" + prefix turns a NULL flag into the text "null"; with no matching entry, the
     * result is null.
     */
    public String isGdUsed(String regNo) throws SQLException {
        logger.log(JalvoviaLogger.INFO, "Inside isGdUsed In MissingCattleDao");
        Connection con = getConnection();
        String s = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            String Sql = "Select is_gd_num_used from t_gd_entry where GD_SRNO=?  AND DATE(gd_dt)=DATE(SYSDATE()) AND PS_CD=?";
            psmt = con.prepareStatement(Sql);
            psmt.setInt(1, Integer.valueOf(regNo));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            rs = psmt.executeQuery();
            if (rs != null) {
                while (rs.next()) {
                    // When several entries match, the last one read decides the result.
                    s = "" + rs.getString(1);
                }

            }
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return s;

    }

    /**
     * Maps staff code to full name for the staff at the user's station whose user accounts hold
     * role code 4. Staff data is read in language 99 and rank names in the user's language. The
     * connection is closed explicitly and then also passed to releaseJDBCResources. SQL errors are
     * logged at DEBUG and yield the entries collected so far, and the map is returned through
     * JALVOVIAUtil.sortHashMap.
     */
    public final Map<String, String> loadIONameComboItem(LoggedInUserDto loginDto) {
        logger.log(JalvoviaLogger.INFO, "Inside loadIONameComboItem In MissingCattleDao");
        JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

        Map<String, String> ioNameComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();

            String loadIONameComboItemQuery = "select m.ps_staff_cd,m.PERSON_FULL_NAME,m.person_code,m.pis_code,r.officer_rank"
                    + " from m_officer_rank r,m_ps_staff_info m,t_user_info ui,t_user_role ur "
                    + "where m.ps_staff_cd=ui.PS_STAFF_CD and ui.lang_cd=m.lang_cd "
                    + "And ui.ps_cd=? And ui.USER_SRNO=ur.USER_SRNO and ur.lang_cd=ui.lang_cd "
                    + "And  ur.ROLE_CD in (4) And m.rank_cd=r.officer_rank_cd "
                    + " and m.lang_cd = 99 and r.lang_cd=?";

            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {

                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("m.PERSON_FULL_NAME"));
            }
            if (con != null) {
                con.close();
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);

    }

    /**
     * Maps CATTLE_CD to CATTLE_TYPE in the language of the given loginDto rather than CCTNSAPP's
     * user, and returns the map through sortHashMap. SQL errors are logged at DEBUG and give the
     * entries read so far.
     */
    public final Map<String, String> loadCattleType(LoggedInUserDto loginDto) {
        logger.log(JalvoviaLogger.INFO, "Inside loadIONameComboItem In MissingCattleDao");
        JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

        Map<String, String> cattleTypeMap = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();

            String cattleQuery = "select CATTLE_TYPE,CATTLE_CD from m_cattle where LANG_CD=?";

            smt = con.prepareStatement(cattleQuery);

            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {

                cattleTypeMap.put(rs.getString("CATTLE_CD"), rs.getString("CATTLE_TYPE"));
            }
            if (con != null) {
                con.close();
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(cattleTypeMap);

    }

    /**
     * Lists registrations whose newest enquiry has details, with optional filters on the
     * registration-number suffix, the owner-name initial and the registration date range. The
     * owner name is cut to its first character and matched as a prefix, so "Abc" becomes "A%".
     * cattleRegNo and ownerNAME must be non-null because equals() is called on them. The resulting
     * NullPointerException is not caught here.
     */
    public List<RegistrationMissingCattleDto> getAddedEnquiryFromToDate(String cattleRegNo, String ownerNAME, String fromDate, String toDate, LoggedInUserDto loggedInUserDto) {
        logger.log(JalvoviaLogger.INFO, "Inside getAddedEnquiryFromToDate()");
        List<RegistrationMissingCattleDto> registeredList = new ArrayList<>();
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        if (ownerNAME != null && ownerNAME.length() >= 1) {
            ownerNAME = ownerNAME.substring(0, 1);
        }

        Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        ArrayList<Object> param = new ArrayList<>();
        try {
            con = getConnection();

            // The MAX(CATTLE_EO_SRNO) test sits in the left join's ON clause, so older enquiry
            // rows join no registration. The WHERE test on mcr.LANG_CD then discards them, which
            // leaves only the newest enquiry rows that have details.
            String strSql = "select mcr.CATTLE_REG_NUM,mcr.CATTLE_REG_DT,mcr.OWNER_NAME,mcr.record_created_on,mcr.year,mce.ASSIGN_ACTION "
                    + "from t_missing_cattle_enquiry mce  left join t_missing_cattle_registration mcr on mce.CATTLE_REG_NUM = mcr.CATTLE_REG_NUM "
                    + "and mce.lang_cd = mcr.lang_cd  AND mce.CATTLE_EO_SRNO IN (SELECT MAX(CATTLE_EO_SRNO) FROM t_missing_cattle_enquiry  WHERE CATTLE_REG_NUM = mcr.CATTLE_REG_NUM) where mce.enq_details is not null and  mcr.LANG_CD= " + CCTNSAPP.getLoggedInUserDto().getLanguageId();
            // The number matches as a suffix, so "0042" becomes "%0042" and finds numbers ending
            // in 0042.
            if (!cattleRegNo.equals("")) {
                strSql = strSql + " AND mcr.CATTLE_REG_NUM like ?";
                param.add("%" + cattleRegNo);
            }

            if (!ownerNAME.equals("")) {
                strSql = strSql + " AND mcr.OWNER_NAME like ?";
                param.add(ownerNAME + "%");
            }
            // The converted dates are bound with setObject; a null date from getSqlDate drops that
            // bound.
            if (fromDateSearch != null && !"".equalsIgnoreCase(fromDateSearch.toString())) {
                strSql = strSql + " AND date(mcr.CATTLE_REG_DT) >= ?";
                param.add(fromDateSearch);
            }
            if (toDateSearch != null && !"".equalsIgnoreCase(toDateSearch.toString())) {
                strSql = strSql + " AND date(mcr.CATTLE_REG_DT) <= ?";
                param.add(toDateSearch);
            }

            smt = con.prepareStatement(strSql);
            if (!param.isEmpty() && param.size() > 0) {
                for (int i = 0; i < param.size(); i++) {
                    smt.setObject((i + 1), param.get(i));
                }
            }
            rs = smt.executeQuery();

            while (rs.next()) {
                RegistrationMissingCattleDto registMissingCattleDto = new RegistrationMissingCattleDto();
                registMissingCattleDto.setRegistrationNumber(rs.getString("CATTLE_REG_NUM"));
                registMissingCattleDto.setRegistrationDate(rs.getString("CATTLE_REG_DT"));
                registMissingCattleDto.setOwnerName(rs.getString("OWNER_NAME"));
                registMissingCattleDto.setRecordCreatedOn(rs.getString("record_created_on"));
                registMissingCattleDto.setMcRegYear(rs.getString("year"));
                registeredList.add(registMissingCattleDto);

            }

        } catch (SQLException ex) {
            ex.printStackTrace();
            logger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, rs, smt);
        }
        return registeredList;
    }

    /**
     * Applies the same filters as getAddedEnquiryFromToDate to the registration table alone, so
     * registrations with no enquiry are included. cattleRegNo and ownerNAME must be non-null here
     * as well.
     */
    public List<RegistrationMissingCattleDto> getRegisteredMissingCattleFromToDate(String cattleRegNo, String ownerNAME, String fromDate, String toDate, LoggedInUserDto loggedInUserDto) {
        logger.log(JalvoviaLogger.INFO, "Inside getFIRDetailsByFirFromToDate()");
        RegistrationMissingCattleDto registMissingCattleDto = null;
        List<RegistrationMissingCattleDto> registeredList = new ArrayList<>();

        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        if (ownerNAME != null && ownerNAME.length() >= 1) {
            ownerNAME = ownerNAME.substring(0, 1);
        }

        Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        ArrayList<Object> param = new ArrayList<>();
        try {

            con = getConnection();
            String strSql = "select CATTLE_REG_NUM,CATTLE_REG_DT,OWNER_NAME,record_created_on,year from t_missing_cattle_registration  where  LANG_CD= " + CCTNSAPP.getLoggedInUserDto().getLanguageId();
            if (!cattleRegNo.equals("")) {
                strSql = strSql + " AND CATTLE_REG_NUM like ?";
                param.add("%" + cattleRegNo);
            }

            if (!ownerNAME.equals("")) {
                strSql = strSql + " AND OWNER_NAME like ?";
                param.add(ownerNAME + "%");
            }
            if (fromDateSearch != null && !"".equalsIgnoreCase(fromDateSearch.toString())) {
                strSql = strSql + " AND date(CATTLE_REG_DT) >= ?";
                param.add(fromDateSearch);
            }
            if (toDateSearch != null && !"".equalsIgnoreCase(toDateSearch.toString())) {
                strSql = strSql + " AND date(CATTLE_REG_DT) <= ?";
                param.add(toDateSearch);
            }

            smt = con.prepareStatement(strSql);
            if (!param.isEmpty() && param.size() > 0) {
                for (int i = 0; i < param.size(); i++) {
                    smt.setObject((i + 1), param.get(i));
                }
            }
            rs = smt.executeQuery();

            while (rs.next()) {
                registMissingCattleDto = new RegistrationMissingCattleDto();
                registMissingCattleDto.setRegistrationNumber(rs.getString("CATTLE_REG_NUM"));
                registMissingCattleDto.setRegistrationDate(rs.getString("CATTLE_REG_DT"));
                registMissingCattleDto.setOwnerName(rs.getString("OWNER_NAME"));

                registMissingCattleDto.setRecordCreatedOn(rs.getString("record_created_on"));
                registMissingCattleDto.setMcRegYear(rs.getString("year"));
                registeredList.add(registMissingCattleDto);

            }

        } catch (SQLException ex) {
            ex.printStackTrace();
            logger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, rs, smt);
        }
        return registeredList;

    }

    /**
     * Inserts the first enquiry row for a new registration during registerMissingCattle, on its
     * connection, with the DTO's officer, ASSIGN_ACTION 'A' and the current time as assignment
     * date. When enquiry rows already exist, the serial subquery gives max + 1, so "456701"
     * becomes 456702. Also sets the jalvoviaGenericUtilityBo field as a side effect. SQLException
     * is rethrown for the caller's rollback.
     */
    private void saveEnquiryOfficerDetails(RegistrationMissingCattleDto regmisscatObj, Connection con, String reg) throws Exception {
        logger.log(JalvoviaLogger.INFO, "saveEnquloggeriryOfficerDetails(RegistrationMissingCattleDto regmisscatObj, Connection con) ");

        PreparedStatement pst = null;
        ResultSet result = null;
        jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // the first enquiry serial number is the registration number followed by "01"
        String enqQuery = new StringBuilder().append("insert into t_missing_cattle_enquiry (CATTLE_EO_SRNO,")
                .append("LANG_CD,CATTLE_REG_NUM,ORIGINAL_RECORD,RECORD_CREATED_BY,")
                .append("RECORD_CREATED_ON,ASSIGN_EO_CD,ASSIGN_EO_NAME,ASSIGN_EO_RANK,ASSIGN_EO_BELT_NUM,ASSIGN_ACTION,ASSIGN_DT) values(")
                .append("(Select IF(IFNULL(max(enq.CATTLE_EO_SRNO),'')='',cast(concat('").append(reg).append("','01') as unsigned) ,")
                .append("max(enq.CATTLE_EO_SRNO)+1) from t_missing_cattle_enquiry enq where ")
                .append("enq.CATTLE_REG_NUM ='").append(reg).append("'),?,?,1,?,Now(),?,?,?,? ,'A',Now())").toString();

        // Seven placeholders are bound: language, registration, creator, officer code, then
        // officer name, rank and belt number. The serial, ORIGINAL_RECORD, the timestamps and 'A'
        // are part of the SQL text.
        try {
            pst = con.prepareStatement(enqQuery);
            pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            pst.setString(2, reg);
            pst.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());
            pst.setString(4, regmisscatObj.getEnquiryOfficercd());
            String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(regmisscatObj.getEnquiryOfficercd());
            pst.setString(5, officerDetails[0]);
            pst.setString(6, officerDetails[1]);

            pst.setString(7, officerDetails[2]);
            pst.executeUpdate();
        } catch (SQLException e) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_missing_cattle_enquiry");

            throw e;
        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, result, pst);
        }

    }

    /**
     * Reassigns the newest enquiry row of the registration. On that row it records the new
     * officer's code, name, rank and belt number, the reason, and ASSIGN_ACTION 'R'. It then
     * inserts a fresh row for the same officer with action 'A' through insertIntoEnquiryTable.
     * Returns true after commit and false after a rollback.
     */
    public boolean saveChangeEnquiryOfficerDetails(RegistrationMissingCattleDto registrationMissingCattleDto) {
        logger.log(JalvoviaLogger.INFO, " Inside saveChangeEnquiryOfficerDetails(RegistrationMissingCattleDto registrationMissingCattleDto)");
        boolean saved = false;
        Connection con = null;
        PreparedStatement psmt = null;
        jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        try {
            // ORDER BY RECORD_CREATED_ON DESC LIMIT 1 restricts the update to the newest enquiry
            // row for the registration and language.
            String query = "UPDATE t_missing_cattle_enquiry SET REASSIGN_EO_CD = ?, REASSIGN_REASON = ?, REASSIGN_DT = now(), "
                    + "RECORD_UPDATED_ON = now(), RECORD_UPDATED_BY = ?,  RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, "
                    + "PS_RECORD_SYNC_ON = null, REASSIGN_EO_RANK = ?, REASSIGN_EO_NAME = ?, REASSIGN_EO_BELT_NUM = ? , ASSIGN_ACTION = 'R'  where CATTLE_REG_NUM = ? and lang_cd = ? "
                    + "order by RECORD_CREATED_ON DESC limit 1";

            con = getConnection();
            con.setAutoCommit(false);

            psmt = con.prepareStatement(query);
            psmt.setString(1, registrationMissingCattleDto.getEnquiryOfficercd());
            psmt.setString(2, registrationMissingCattleDto.getReasonForChange());
            psmt.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());

            String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(registrationMissingCattleDto.getEnquiryOfficercd());
            // Bound in the order of the SET list, where REASSIGN_EO_RANK comes before
            // REASSIGN_EO_NAME, so element 1 is bound before element 0.
            psmt.setString(4, officerDetails[1]);
            psmt.setString(5, officerDetails[0]);
            psmt.setString(6, officerDetails[2]);
            psmt.setString(7, registrationMissingCattleDto.getRegistrationNumber());
            psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            psmt.executeUpdate();

            // The new row repeats the officer just written to REASSIGN_EO_CD, now with action "A",
            // and becomes the newest enquiry row that the listings and status checks read. For
            // example, a new serial of 456703 yields the "U" entry for 456702.
            insertIntoEnquiryTable(registrationMissingCattleDto.getRegistrationNumber(), registrationMissingCattleDto.getEnquiryOfficercd(), "A", con);

            // the updated row is the one just before the newly inserted enquiry
            genericRegistrationDao.insertIntoSyncLookUpTable("t_missing_cattle_enquiry", String.valueOf(Long.parseLong(missingCattleEqNo) - 1), "CATTLE_EO_SRNO", "U");
            genericRegistrationDao.insertIntoSyncLookUpTable("t_missing_cattle_enquiry", missingCattleEqNo, "CATTLE_EO_SRNO", "I");
            genericRegistrationDao.insertIntoAuditTrailTable("Missing Cattle Enquiry Officer Changed", JalvoviaFormatUtils.getLastFourDigit(registrationMissingCattleDto.getRegistrationNumber()) + "/" + JalvoviaFormatUtils.YEAR);
            con.commit();

            saved = true;
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while updating in t_missing_cattle_enquiry ");
            try {
                con.rollback();
                return saved;
            } catch (SQLException ex1) {
                Logger.getLogger(MissingCattleDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_missing_cattle_enquiry ");
            try {
                con.rollback();
                return saved;
            } catch (SQLException ex) {
                Logger.getLogger(MissingCattleDao.class.getName()).log(Level.SEVERE, null, ex);
            }

        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, null, psmt);
        }
        return saved;
    }

    /**
     * Inserts a new enquiry row numbered max(CATTLE_EO_SRNO) + 1 for the registration, with status
     * 'C', sync source 'PS' and ORIGINAL_RECORD '1'. It then reads the maximum again and stores it
     * in missingCattleEqNo for the caller's sync entry. The officer details come from the
     * jalvoviaGenericUtilityBo field, which must already be set. SQLException is rethrown.
     */
    public void insertIntoEnquiryTable(String CATTLE_REG_NUM, String eoCD, String assignAction, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "Inside insertIntoEnquiryTable(String CATTLE_REG_NUM,String eoCD,char assignAction , Connection con)");

        PreparedStatement psmt = null;
        PreparedStatement psmt1 = null;
        ResultSet rs = null;
        // This query is prepared up front but runs only after the insert, so it returns the serial
        // just written, for example 456703 when the previous maximum was 456702.
        String qry = "select (max(enq.CATTLE_EO_SRNO)) from t_missing_cattle_enquiry enq where  enq.CATTLE_REG_NUM ='"
                + CATTLE_REG_NUM + "'";
        // CATTLE_EO_SRNO comes from a subquery, and ASSIGN_DT, RECORD_STATUS, RECORD_CREATED_ON,
        // RECORD_SYNC_FROM and ORIGINAL_RECORD are literals. The eight placeholders therefore
        // cover language, registration, officer code, action, creator, and the officer's rank,
        // name and belt number.
        String insertQuery = "INSERT INTO t_missing_cattle_enquiry(CATTLE_EO_SRNO,LANG_CD,CATTLE_REG_NUM, ASSIGN_EO_CD,ASSIGN_ACTION,ASSIGN_DT, "
                + " RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD, ASSIGN_EO_RANK , ASSIGN_EO_NAME , ASSIGN_EO_BELT_NUM ) VALUES((select (max(enq.CATTLE_EO_SRNO)+1) "
                + "from t_missing_cattle_enquiry enq where  enq.CATTLE_REG_NUM ='"
                + CATTLE_REG_NUM + "'),?,?,?,?,now(),'C',now(),?,'PS','1',?,?,?)";
        try {
            psmt = con.prepareStatement(insertQuery);
            psmt1 = con.prepareStatement(qry);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, CATTLE_REG_NUM);
            psmt.setString(3, eoCD);
            psmt.setString(4, assignAction);
            psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
            // Element 1 goes to ASSIGN_EO_RANK and element 0 to ASSIGN_EO_NAME, because rank comes
            // before name in this INSERT's column list.
            String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(eoCD);
            psmt.setString(6, officerDetails[1]);
            psmt.setString(7, officerDetails[0]);
            psmt.setString(8, officerDetails[2]);
            psmt.executeUpdate();
            rs = psmt1.executeQuery();
            while (rs.next()) {

                missingCattleEqNo = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_missing_cattle_enquiry ");
            throw ex;
        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, null, psmt);
        }

    }

    /**
     * Numbers the row and updates missingCattleEqNo in the same way as insertIntoEnquiryTable, and
     * adds the enquiry results. Placeholders 9 to 23 carry the enquiry date and details, the Kanji
     * house and its search date, the thief name and enquiry date, and the market name and enquiry
     * date. They then carry the found flag, date, place and value, the found GD number, the FIR
     * flag and the found-by officer. Empty Kanji, thief and market dates become NULL; a null one
     * throws on length().
     */
    public void insertEnquiry(String CATTLE_REG_NUM, String eoCD, String assignAction, EnquiryDetailsDto enquiryDetailsDto, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "Inside insertEnquiry(String CATTLE_REG_NUM,String eoCD,char assignAction,EnquiryDetailsDto enquiryDetailsDto, Connection con)");

        PreparedStatement psmt = null;
        PreparedStatement psmt1 = null;
        ResultSet rs = null;
        String qry = "select (max(enq.CATTLE_EO_SRNO)) from t_missing_cattle_enquiry enq where  enq.CATTLE_REG_NUM ='"
                + CATTLE_REG_NUM + "'";
        String insertQuery = "INSERT INTO t_missing_cattle_enquiry(CATTLE_EO_SRNO,LANG_CD,CATTLE_REG_NUM, ASSIGN_EO_CD,ASSIGN_ACTION,ASSIGN_DT, "
                + " RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD, ASSIGN_EO_RANK , ASSIGN_EO_NAME , ASSIGN_EO_BELT_NUM , ENQ_DT, ENQ_DETAILS, KANJI_HOUSE_SEARCHED, KANJI_SEARCH_DT, CATTLE_THIEF_NAME, THIEF_ENQUIRY_DT, CATTLE_MKT_NAME, CATTLE_MARKET_ENQ_DT, IS_CATTLE_FOUND, CATTLE_FOUND_DT, CATTLE_FIND_LOCATION, CATTLE_RECOVER_VALUE, FOUND_GD_NUM, IS_FIR_REGISTER, FOUND_BY_POLICE_CD) VALUES((select (max(enq.CATTLE_EO_SRNO)+1) "
                + "from t_missing_cattle_enquiry enq where  enq.CATTLE_REG_NUM ='"
                + CATTLE_REG_NUM + "'),?,?,?,?,now(),'C',now(),?,'PS','1',?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        try {
            // qry is prepared before the insert but executed after it, so the maximum it reads
            // includes the new row.
            psmt1 = con.prepareStatement(qry);
            psmt = con.prepareStatement(insertQuery);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, CATTLE_REG_NUM);
            psmt.setString(3, eoCD);
            psmt.setString(4, assignAction);
            psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
            String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(eoCD);
            System.out.println(officerDetails);
            psmt.setString(6, officerDetails[1]);
            psmt.setString(7, officerDetails[0]);
            psmt.setString(8, officerDetails[2]);

            psmt.setString(9, JalvoviaFormatUtils.getStringSqlDate(enquiryDetailsDto.getEnquiryDate()));
            psmt.setString(10, enquiryDetailsDto.getEnquiryDetails());
            psmt.setString(11, enquiryDetailsDto.getKanjiHouseName());
            if (enquiryDetailsDto.getSearchDate().length() > 0) {
                psmt.setString(12, JalvoviaFormatUtils.getStringSqlDate(enquiryDetailsDto.getSearchDate()));
            } else {
                psmt.setString(12, null);
            }
            psmt.setString(13, enquiryDetailsDto.getHabitualCattleThieveName());
            if (enquiryDetailsDto.getEnqDateForHabitual().length() > 0) {
                psmt.setString(14, JalvoviaFormatUtils.getStringSqlDate(enquiryDetailsDto.getEnqDateForHabitual()));
            } else {
                psmt.setString(14, null);
            }
            psmt.setString(15, enquiryDetailsDto.getCattleSaleMarketName());
            if (enquiryDetailsDto.getEnquiryDate2().length() > 0) {
                psmt.setString(16, JalvoviaFormatUtils.getStringSqlDate(enquiryDetailsDto.getEnquiryDate2()));
            } else {
                psmt.setString(16, null);
            }

            psmt.setString(17, enquiryDetailsDto.getIsCattleFound());

            if (enquiryDetailsDto.getMissingCattleFoundDate() != null) {
                psmt.setString(18, JalvoviaFormatUtils.getStringSqlDate(enquiryDetailsDto.getMissingCattleFoundDate()));
            } else {
                psmt.setString(18, null);
            }

            psmt.setString(19, enquiryDetailsDto.getMissingCattleFoundPlace());

            if (enquiryDetailsDto.getRecoveredCattleValue() != null && !"".equalsIgnoreCase(enquiryDetailsDto.getRecoveredCattleValue())) {
                psmt.setString(20, enquiryDetailsDto.getRecoveredCattleValue());
            } else {
                psmt.setString(20, null);
            }

            psmt.setString(21, enquiryDetailsDto.getGdNo());
            psmt.setString(22, enquiryDetailsDto.getIsFirRegister());
            psmt.setString(23, enquiryDetailsDto.getCattleFounderPoliceName());
            psmt.executeUpdate();
            rs = psmt1.executeQuery();
            while (rs.next()) {

                missingCattleEqNo = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_missing_cattle_enquiry in method insertEnquiry ");
            throw ex;
        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, null, psmt);
        }

    }

    /**
     * An aggregate over no rows still returns one row holding NULL, which getInt reads as 0. A
     * registration without files therefore returns 0 and its first new file gets serial 1. The
     * initial value 1 remains only if the query returns no row at all.
     */
    private int getLastDigitsOfSerialNumber(String tableName, String colName, String cattleRegNum, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "getLastFileSeqNumber(Connection con)");
        int lastSeqNum = 1;
        // takes the last character of the highest serial number
        String lastSeqNumQuery = new StringBuilder().append("select substr(max(")
                .append(colName).append("),LENGTH(max(").append(colName).append(")),")
                .append("LENGTH(max(").append(colName).append("))) from ")
                .append(tableName).append(" where cattle_reg_num=?").toString();
        PreparedStatement pst = con.prepareStatement(lastSeqNumQuery);
        pst.setString(1, cattleRegNum);
        ResultSet result = pst.executeQuery();
        while (result.next()) {
            lastSeqNum = result.getInt(1);
        }
        if (pst != null) {
            JalvoviaBaseDao.releaseJDBCResources(con, null, pst);
        }
        return lastSeqNum;
    }

    /**
     * Returns true when the registration exists in the user's language and its number is absent
     * from t_fir_link_other_case with other_case_type_cd 8, the code that
     * isRegistrationModuleLinkedTOFIR uses for type 11. So true means not yet linked. False covers
     * a linked registration, an unknown one, and a query error.
     */
    public boolean chkMissingCattleLinkedToFIR(String regNO) {
        logger.log(JalvoviaLogger.INFO, "chkIsMissingCattleLinkedToFIR(String regNO)");

        boolean flag = false;
        String sql = "select cattle_REG_NUM from t_missing_cattle_registration  where cattle_REG_NUM =? and lang_cd=?  and cattle_REG_NUM not in (SELECT other_case_num FROM t_fir_link_other_case  where other_case_type_cd=8 group by other_case_num)";

        PreparedStatement stm = null;
        Connection con = null;
        ResultSet rs = null;
        try {

            con = getConnection();
            stm = con.prepareStatement(sql);

            stm.setString(1, regNO);
            stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = stm.executeQuery();

            while (rs.next()) {
                if (rs.getString("cattle_REG_NUM") != null && !rs.getString("cattle_REG_NUM").isEmpty()) {
                    flag = true;
                }
            }
        } catch (Exception error) {
            logger.log(JalvoviaLogger.ERROR, error);
        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, rs, stm);
        }
        return flag;
    }

    /**
     * Lists the submitted enquiries (ENQ_DT set) of one registration, newest first, with the
     * assigned officer's full name from staff data in language 99. IS_CATTLE_FOUND "N" or "Y", in
     * any case, is shown through the bundle labels Missing_Cattle_No and Missing_Cattle_Yes, and
     * any other value as an empty string. A NULL value throws, and the generic catch returns the
     * rows read so far.
     */
    public List<RegistrationMissingCattleDto> loadRegisteredEnquiryDetails(RegistrationMissingCattleDto registrationMissingCattleDto) {
        logger.log(JalvoviaLogger.INFO, " Inside loadRegisteredEnquiryDetails()");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<RegistrationMissingCattleDto> enquiryPersonDTOList = new ArrayList<>();
        String query = null;

        try {
            con = getConnection();
            // Role code 2 sees every enquiry of the registration; any other user sees only those
            // whose ASSIGN_EO_CD equals their own staff code.
            if (CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)) {
                query = " SELECT m.CATTLE_EO_SRNO,m.IS_CATTLE_FOUND,m.CATTLE_REG_NUM,m.ENQ_DT,mp.PERSON_FULL_NAME "
                        + "FROM t_missing_cattle_enquiry m  LEFT JOIN m_ps_staff_info mp on  mp.ps_staff_cd=m.ASSIGN_EO_CD and mp.lang_cd =99  "
                        + "LEFT JOIN t_missing_cattle_registration reg on reg.CATTLE_REG_NUM = m.CATTLE_REG_NUM and "
                        + "reg.lang_cd =m.lang_cd  where  m.enq_dt is not null and m.lang_cd = ?"
                        + " and  m.CATTLE_REG_NUM = ?  ORDER BY m.record_created_on DESC ";
            } else {
                query = " SELECT m.CATTLE_EO_SRNO,m.IS_CATTLE_FOUND,m.CATTLE_REG_NUM,m.ENQ_DT,mp.PERSON_FULL_NAME "
                        + "FROM t_missing_cattle_enquiry m  LEFT JOIN m_ps_staff_info mp on  mp.ps_staff_cd=m.ASSIGN_EO_CD and mp.lang_cd =99  "
                        + "LEFT JOIN t_missing_cattle_registration reg on reg.CATTLE_REG_NUM = m.CATTLE_REG_NUM and "
                        + "reg.lang_cd =m.lang_cd  where  m.enq_dt is not null and m.lang_cd = ?"
                        + " and  m.CATTLE_REG_NUM = ?  and m.ASSIGN_EO_CD='" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "' "
                        + " ORDER BY m.record_created_on DESC ";
            }
            psmt = con.prepareStatement(query);

            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, registrationMissingCattleDto.getRegistrationNumber());

            rs = psmt.executeQuery();

            while (rs.next()) {

                RegistrationMissingCattleDto missingCattleDTO = new RegistrationMissingCattleDto();

                missingCattleDTO.setEnquirySrno(rs.getString("CATTLE_EO_SRNO"));
                missingCattleDTO.setRegistrationNumber(rs.getString("CATTLE_REG_NUM"));
                missingCattleDTO.setEnquiryDate(rs.getString("enq_dt"));
                missingCattleDTO.setNameOfEnquiryOfficer(rs.getString("PERSON_FULL_NAME"));
                if (rs.getString("IS_CATTLE_FOUND").equalsIgnoreCase("N")) {
                    missingCattleDTO.setIsCattleFound(resource.getString("Missing_Cattle_No"));
                } else if (rs.getString("IS_CATTLE_FOUND").equalsIgnoreCase("Y")) {
                    missingCattleDTO.setIsCattleFound(resource.getString("Missing_Cattle_Yes"));
                } else {
                    missingCattleDTO.setIsCattleFound("");
                }
                enquiryPersonDTOList.add(missingCattleDTO);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            logger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, rs, psmt);
        }
        return enquiryPersonDTOList;
    }

    /**
     * Fills the DTO from one enquiry row selected by its enquirySrno and the user's language, plus
     * the date of the GD entry named in FOUND_GD_NUM. The Kanji search, thief and market enquiry
     * dates and the GD date are written only when non-NULL, so values already on the DTO otherwise
     * remain. Errors are printed, and the DTO comes back filled as far as it got.
     */
    public RegistrationMissingCattleDto loadEnquiryDetail(RegistrationMissingCattleDto registrationMissingCattleDto) {
        logger.log(JalvoviaLogger.INFO, " Inside loadEnquiryDetail()");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        try {
            con = getConnection();

            String query = "select e.CATTLE_EO_SRNO, e.CATTLE_REG_NUM, e.ASSIGN_EO_CD, e.ASSIGN_ACTION, e.ASSIGN_EO_RANK , e.ASSIGN_EO_NAME , "
                    + "e.ASSIGN_EO_BELT_NUM ,e.REASSIGN_EO_CD,e.REASSIGN_EO_NAME, e.REASSIGN_EO_RANK, e.REASSIGN_EO_BELT_NUM , e.ENQ_DT, "
                    + "e.ENQ_DETAILS, e.KANJI_HOUSE_SEARCHED , e.KANJI_SEARCH_DT, e.CATTLE_THIEF_NAME,e.THIEF_ENQUIRY_DT, "
                    + "e.CATTLE_MKT_NAME, e.CATTLE_MARKET_ENQ_DT, e.IS_CATTLE_FOUND,e.CATTLE_FOUND_DT,e.CATTLE_FIND_LOCATION, "
                    + "e.CATTLE_RECOVER_VALUE, e.FOUND_GD_NUM, e.IS_FIR_REGISTER,e.found_by_police_cd,gd.gd_dt "
                    + "from t_missing_cattle_enquiry e  left join t_gd_entry gd on gd.gd_num=e.FOUND_GD_NUM and gd.lang_cd=e.lang_cd "
                    + "where e.CATTLE_EO_SRNO =? and e.lang_cd= ? ";

            psmt = con.prepareStatement(query);
            psmt.setString(1, registrationMissingCattleDto.getEnquirySrno());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt.executeQuery();

            while (rs.next()) {

                registrationMissingCattleDto.setEnquirySrno(rs.getString("CATTLE_EO_SRNO"));
                registrationMissingCattleDto.setRegistrationNumber(rs.getString("CATTLE_REG_NUM"));
                // 'R' is the action that saveChangeEnquiryOfficerDetails writes on the row it
                // reassigns. That row's REASSIGN_ columns hold the new officer, so they take
                // precedence here.
                if ("R".equalsIgnoreCase(rs.getString("ASSIGN_ACTION"))) {
                    registrationMissingCattleDto.setEnquiryOfficercd(rs.getString("REASSIGN_EO_CD"));
                    registrationMissingCattleDto.setNameOfEnquiryOfficer(rs.getString("REASSIGN_EO_NAME"));
                } else {
                    registrationMissingCattleDto.setEnquiryOfficercd(rs.getString("ASSIGN_EO_CD"));
                    registrationMissingCattleDto.setNameOfEnquiryOfficer(rs.getString("ASSIGN_EO_NAME"));
                }

                registrationMissingCattleDto.setEnquiryDate(rs.getString("enq_dt"));
                registrationMissingCattleDto.setEnquiryDetails(rs.getString("ENQ_DETAILS"));
                registrationMissingCattleDto.setKanjiHouseName(rs.getString("KANJI_HOUSE_SEARCHED"));
                if (rs.getString("KANJI_SEARCH_DT") != null) {
                    registrationMissingCattleDto.setEnquiryDate2(rs.getString("KANJI_SEARCH_DT"));
                }
                registrationMissingCattleDto.setHabitualCattleThieveName(rs.getString("CATTLE_THIEF_NAME"));
                if (rs.getString("THIEF_ENQUIRY_DT") != null) {
                    registrationMissingCattleDto.setThiefEnquiryDate(rs.getString("THIEF_ENQUIRY_DT"));
                }

                registrationMissingCattleDto.setCattleSaleMarketName(rs.getString("CATTLE_MKT_NAME"));
                if (rs.getString("CATTLE_MARKET_ENQ_DT") != null) {
                    registrationMissingCattleDto.setEnqdateForMarket(rs.getString("CATTLE_MARKET_ENQ_DT"));
                }

                registrationMissingCattleDto.setIsCattleFound(rs.getString("IS_CATTLE_FOUND"));
                registrationMissingCattleDto.setMissingCattleFoundDate(rs.getString("CATTLE_FOUND_DT"));
                registrationMissingCattleDto.setMissingCattleFoundPlace(rs.getString("CATTLE_FIND_LOCATION"));
                registrationMissingCattleDto.setRecoveredCattleValue(rs.getString("CATTLE_RECOVER_VALUE"));

                registrationMissingCattleDto.setCattleFoundGdNum(rs.getString("FOUND_GD_NUM"));

                registrationMissingCattleDto.setIsFirRegister(rs.getString("IS_FIR_REGISTER"));

                registrationMissingCattleDto.setCattleFounderPoliceName(rs.getString("found_by_police_cd"));
                if (rs.getString("GD_DT") != null) {
                    registrationMissingCattleDto.setMissingCattleFoundGDDate(rs.getString("GD_DT"));
                }
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
            logger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, rs, psmt);
        }
        return registrationMissingCattleDto;
    }

    /**
     * Formats "rank/ name" for a staff code at the user's police station, with missing parts as
     * empty strings; rank "SI" and name "Ab Cd" give "SI/ Ab Cd". The staff member needs a user
     * account at that station. Otherwise, or on error, null is returned, and with several rows the
     * last one wins.
     */
    public String getFoundByOfficer(String assign_EO_CD) {
        logger.log(JalvoviaLogger.INFO, " Inside getFoundByOfficer()");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String found_by_Officer = null;

        try {
            con = getConnection();
            String query = "select distinct concat(ifnull(r.officer_rank,'') ,'/ ',ifnull(m.PERSON_FULL_NAME, '')) as Found_by_Officer,m.person_code, "
                    + " m.pis_code,m.ps_staff_cd  from m_officer_rank r,m_ps_staff_info m,t_user_info ui where m.ps_staff_cd=ui.PS_STAFF_CD and ui.lang_cd=m.lang_cd And ui.ps_cd=? "
                    + " And m.rank_cd=r.officer_rank_cd  and m.lang_cd = 99 and r.lang_cd=? and m.ps_staff_cd =? ";

            psmt = con.prepareStatement(query);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, assign_EO_CD);
            rs = psmt.executeQuery();

            while (rs.next()) {

                found_by_Officer = rs.getString("Found_by_Officer");

            }

        } catch (SQLException ex) {
            ex.printStackTrace();
            logger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, rs, psmt);
        }
        return found_by_Officer;
    }

}
