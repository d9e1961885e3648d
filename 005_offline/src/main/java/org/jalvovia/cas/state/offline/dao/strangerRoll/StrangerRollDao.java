/*
 * Stores and reads a police station's stranger roll over JDBC: the stranger's person row with
 * physical description, identity marks, addresses and national IDs, then the roll row, enquiry
 * reports with uploaded files, SHO remarks and review results. saveStrangerRollGeneralInfo creates
 * an entry in one transaction and hands the generated roll number and address codes to its insert
 * helpers through instance fields. Most list and single-roll queries pick rows by which workflow
 * columns are still NULL, using the logged-in user's language and station or staff code from
 * CCTNSAPP. assignEnquirySave, submissionEnquirySave, remarksByShoSave and reviewAndSaveDetails
 * fill those columns, and the stage queries expect them in that order.
 */
package org.jalvovia.cas.state.offline.dao.strangerRoll;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.strangerRoll.AssignOfEnquiryOfficerDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.OtherInfoDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.PreparationStrangerRollDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.RemarksByShoDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.ReviewSaveStrangerRollDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.SubmissionEnquiryReportDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Gets connections and releaseJDBCResources from JalvoviaBaseDao. Instances keep state from one
 * call to the next in plain fields: the roll number, the person code, the address codes and the
 * stranger number last read. A save and a read on the same instance therefore see each other's
 * values, and a second save overwrites the first one's fields.
 */
public class StrangerRollDao extends JalvoviaBaseDao {

    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Roll number produced by the generator in saveStrangerRollGeneralInfo. generalInfoSave and
     * generalPresentAddrInfoSave read it for STRANGER_NUM and REG_SRNO instead of taking it as an
     * argument, so they only bind the right number after that generator call has run on this
     * instance.
     */
    String regNum = null;
    /**
     * Address codes of the roll last read by getGeneralInformation. getAddress looks them up, so
     * it returns the addresses of whichever roll was loaded most recently on this instance.
     */
    String presentAddress = null, permanentAddress = null;
    /**
     * pCode holds the person code during a save. savePresentAddress sets presAddr when its count
     * is 1 and permAddr when its count is 2, and saveStrangerRollGeneralInfo passes both to
     * generalPresentAddrInfoSave.
     */
    String pCode, presAddr, permAddr;
    /**
     * Static, so all instances share one value. getGeneralInformation replaces it with the result
     * of getAddress for the roll it has just read, and a later call on any instance replaces it
     * again.
     */
    public static AddressInformationDto addressInformationDto = new AddressInformationDto();

    /**
     * Written to PERSON_TYPE_CD on the person inserts and passed to the person-code generator. It
     * is fixed for this DAO.
     */
    private int personTypeCode = 46;

    JALVOVIANumberGeneratorBo jalvoViaNumberGeneratorBo = new JALVOVIANumberGeneratorBo();

    /**
     * Set to the stranger number given to getGeneralInformation.
     */
    String requestId;

    /**
     * Loads one t_person_address row by its code into a new AddressDto. Only names are filled in;
     * the ID fields of the DTO are left as they are. If no row matches, or a query error is caught
     * and logged, the caller still gets the new DTO with its defaults, not null. If several rows
     * share the code, for example one per language, the loop leaves the values of the last row
     * read.
     */
    public AddressDto getAddressInfo(String addressCode) {
        Connection con = getConnection();
        AddressDto addressDto = new AddressDto();
        // Each name comes from a correlated subquery in the address row's own LANG_CD. A code with
        // no master row gives a NULL name, which the DTO receives as null.
        String sql_query = "select TP.LANG_CD,TP.ADDRESS_LINE_1,TP.ADDRESS_LINE_2,TP.ADDRESS_LINE_3,TP.VILLAGE, "
                + "TP.TEHSIL,TP.PINCODE,TP.STATE_CD,  (SELECT STATE FROM M_STATE WHERE STATE_CD=TP.STATE_CD AND LANG_CD=TP.LANG_CD) AS STATE_NAME, "
                + " DISTRICT_CD, (SELECT DISTRICT FROM M_DISTRICT WHERE DISTRICT_CD=TP.DISTRICT_CD AND LANG_CD=TP.LANG_CD) AS DISTRICT_NAME, "
                + " PS_CD, (SELECT PS FROM M_POLICE_STATION WHERE PS_CD=TP.PS_CD AND LANG_CD=TP.LANG_CD) AS PS_NAME, "
                + " COUNTRY_CD, (SELECT NATIONALITY FROM M_NATIONALITY WHERE NATIONALITY_CD=TP.COUNTRY_CD AND LANG_CD=TP.LANG_CD) AS COUNTRY_NAME, "
                + " IS_PERM_ADDR_SAME from t_person_address TP where TP.address_cd=? ";

        try {

            PreparedStatement psmt = con.prepareStatement(sql_query);

            psmt.setString(1, addressCode);
            ResultSet result = psmt.executeQuery();
            while (result.next()) {
                addressDto.setHouseNumber(result.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(result.getString("ADDRESS_LINE_2"));
                addressDto.setColonyLocalityArea(result.getString("ADDRESS_LINE_3"));
                addressDto.setVillageTownCity(result.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(result.getString("TEHSIL"));
                // getInt returns 0 for a NULL PINCODE, so a missing pin code is read as 0.
                addressDto.setPinCode(result.getInt("PINCODE"));
                addressDto.setStateName(result.getString("STATE_NAME"));
                addressDto.setDistrict(result.getString("DISTRICT_NAME"));
                addressDto.setPoliceStation(result.getString("PS_NAME"));
                addressDto.setCountryName(result.getString("COUNTRY_NAME"));
                // Only the exact text 'Y' counts as same-as-permanent. NULL, 'N' or a lowercase
                // 'y' all give false. savePresentAddress and savePermanentAddress write 'Y' or
                // 'N'.
                if ("Y".equals(result.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else {
                    addressDto.setIsSameForPermanent(false);
                }

            }

        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        }
        return addressDto;

    }

    /**
     * Creates a whole stranger roll entry on one connection. It generates the person code and the
     * roll number, inserts the person with physical description and identity marks, then the
     * address rows, the t_stranger_roll row and the national ID rows, and commits. Any exception
     * is rolled back and logged, and the method returns false instead of throwing, so true means
     * the commit went through. The generated person code and address codes are left in the DTO in
     * both cases.
     */
    public boolean saveStrangerRollGeneralInfo(PreparationStrangerRollDto prepStrangerRollDto) {
        Connection con = JalvoviaBaseDao.getConnection();
        // ADDR_TYPE value for the second copy of the present address when it also serves as the
        // permanent address.
        int count2 = 2;
        boolean bool = true;
        try {

            // The person code comes from the generator before auto-commit is switched off. The
            // next line stores it in the complainant's core info, and savePhysicalDescription, the
            // address inserts and the roll insert all read it back from there.
            String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(this.personTypeCode, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
            prepStrangerRollDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().setPersonCode(personCode);
            AddressInformationDto address = prepStrangerRollDto.getAddressInformationDto();
            JALVOVIANumberGeneratorBo generatorBo = new JALVOVIANumberGeneratorBo();
            // The roll number goes into the regNum field, which the two t_stranger_roll insert
            // helpers read later in this method.
            regNum = generatorBo.getStrangerRoll(con);
            pCode = prepStrangerRollDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().getPersonCode();
            con.setAutoCommit(false);
            // Runs first among the inserts. It writes the t_person_info row and the identity-marks
            // row for the person code that the address and roll rows carry.
            savePhysicalDescription(con, prepStrangerRollDto);
            int count1 = 1;

            // When the present address is also the permanent one, the present address is inserted
            // twice, with ADDR_TYPE 1 and 2. savePresentAddress stores the two codes in presAddr
            // and permAddr. The DTO's present code ends up holding the second code because the
            // second call overwrites it. Example: codes A then B are generated; presAddr = A,
            // permAddr = B and getPresentAddressCode() returns B.
            if (address.isIsSameAsPermanentAddress()) {
                prepStrangerRollDto.setPresentAddressCode(savePresentAddress(address, con, pCode, count1));
                prepStrangerRollDto.setPresentAddressCode(savePresentAddress(address, con, pCode, count2));
            }

            // Otherwise the present DTO goes in as type 1 and the permanent DTO as type 2, and the
            // DTO keeps both codes for generalInfoSave.
            if (!address.isIsSameAsPermanentAddress()) {
                prepStrangerRollDto.setPresentAddressCode(savePresentAddress(address, con, pCode, count1));
                prepStrangerRollDto.setPermanentAddressCode(savePermanentAddress(address, con, pCode));
            }

            // A rollback in the catch below can only undo work done while auto-commit is off.
            // Auto-commit is already off before the person, identity-mark and address inserts above.
            con.setAutoCommit(false);
            //saving all General Information

            if (address.isIsSameAsPermanentAddress()) {
                // Same-address case: the roll row takes its address codes from the presAddr and
                // permAddr fields rather than from the DTO, whose present code was overwritten
                // above.
                generalPresentAddrInfoSave(prepStrangerRollDto, con, presAddr, permAddr);
            }
            if (!address.isIsSameAsPermanentAddress()) {
                // Separate-address case: generalInfoSave reads the present and permanent codes
                // stored in the DTO above.
                generalInfoSave(prepStrangerRollDto, con);
            }
            // The national ID rows are batched and run inside the same transaction, after the roll
            // row exists.
            saveMisingPersonIDTypeAndIDNum(prepStrangerRollDto, con);

            // The roll number is copied into the DTO before the commit, so if the commit throws,
            // the DTO still carries it even though false is returned.
            prepStrangerRollDto.getGeneralInfoDtoObj().setRequestID(regNum);

            con.commit();
            bool = true;
        } catch (SQLException e) {
            try {
                con.rollback();
            } catch (Exception ex) {
                jalvoviaLogger.log(3, ex);
            }
            jalvoviaLogger.log(3, e);
            bool = false;
        } catch (Exception e) {
            try {
                con.rollback();
            } catch (Exception ex) {
                jalvoviaLogger.log(3, ex);
            }
            jalvoviaLogger.log(3, e);
            bool = false;
        }

        return bool;
    }

    /**
     * Inserts a short t_person_info row: names, relation, the first national ID, passport place
     * and date, UID, gender, and the user's state, district and station. ORIGINAL_RECORD is 1 and
     * RECORD_SYNC_FROM is 'PS', both fixed in the SQL text. It does not commit, so the caller owns
     * the transaction. It returns true after execute or lets the exception propagate.
     */
    public boolean personInfoSave(Connection con, PreparationStrangerRollDto prepStrangerRollDto) throws SQLException, Exception {
        OtherInfoDto array = null;
        PreparedStatement pst = null;
        String savepersonInfo = "INSERT INTO t_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,FIRST_NAME,MIDDLE_NAME,LAST_NAME,RELATIVE_NAME,"
                + "RELATION_TYPE_CD,NATIONAL_ID_NUM,NATIONAL_ID_TYPE_CD,PASSPORT_ISSUE_PLC,"
                + "PASSPORT_ISSUE_DT,UID_NUM,ORIGINAL_RECORD,STATE_CD,DISTRICT_CD,PS_ID,RECORD_SYNC_FROM,GENDER_CD)values(?,?,?,?,?,?,?,?,?,?,?,?,?,1,?,?,?,'PS',?)";

        boolean boolSaved = false;
        pst = con.prepareStatement(savepersonInfo);
        // Also refreshes the shared pCode field from the DTO.
        pCode = prepStrangerRollDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().getPersonCode();
        // The person code must be numeric text, because new BigDecimal throws
        // NumberFormatException otherwise.
        pst.setBigDecimal(1, new BigDecimal(prepStrangerRollDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().getPersonCode()));
        pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        pst.setInt(3, personTypeCode);
        pst.setString(4, prepStrangerRollDto.getGeneralInfoDtoObj().getFirstName());
        pst.setString(5, prepStrangerRollDto.getGeneralInfoDtoObj().getMidName());
        pst.setString(6, prepStrangerRollDto.getGeneralInfoDtoObj().getLastName());
        pst.setString(7, prepStrangerRollDto.getGeneralInfoDtoObj().getRelativeName());

        pst.setString(8, prepStrangerRollDto.getGeneralInfoDtoObj().getRelationType());
        // Only the first OtherInfoDto is used. A null or empty list makes get(0) throw, and the
        // catch then binds NULL for ID number, ID type and issue place.
        try {
            array = prepStrangerRollDto.getOtherInfoDtoObj().get(0);

            pst.setString(9, array.getIdNo());
            pst.setString(10, array.getIdType());

            pst.setString(11, array.getPassportIssuePlace());

        } catch (Exception ex) {
            pst.setString(9, null);
            pst.setString(10, null);
            pst.setString(11, null);
        }

        // If the list lookup failed, array is still null and this line throws as well, so the
        // issue date also becomes NULL. The same happens when the first entry has no issue date.
        // Otherwise the date is sent as its toString text.
        try {
            pst.setString(12, array.getPassportIssueDate().toString());
        } catch (Exception ex) {
            pst.setString(12, null);
        }
        // The UID is bound as given, whether it is empty or not.
        pst.setString(13, prepStrangerRollDto.getGeneralInfoDtoObj().getUid());
        // State, district and station codes come from the logged-in user, not from the address in
        // the DTO.
        pst.setInt(14, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
        pst.setInt(15, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
        pst.setInt(16, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
        pst.setString(17, prepStrangerRollDto.getGeneralInfoDtoObj().getGenderType());
        pst.execute();
        boolSaved = true;
        return boolSaved;

    }

    /**
     * Inserts the t_stranger_roll row for the separate-address case. PRES_ADDR_CD and PERM_ADDR_CD
     * come from the DTO, and STRANGER_NUM comes from the regNum field, which must already hold the
     * generated roll number. The database sets RECORD_CREATED_ON and APPLICATION_RECV_DT with
     * Now(). An SQLException is logged and rethrown so that the caller's transaction rolls back;
     * the method never commits.
     */
    public boolean generalInfoSave(PreparationStrangerRollDto prepStrangerRollDto, Connection con) throws Exception {
        PreparedStatement pst = null;
        String saveGeneralInfo = "INSERT INTO t_stranger_roll(LANG_CD,STRANGER_NUM,STRANGER_PERS_CODE,ARRIVING_DT,ARRIVING_REASON,"
                + "SUSPICIOUS_ACTIVITIES,ANY_OTHER_INFO,REMARKS,ORIGINAL_RECORD,"
                + "RECORD_CREATED_ON,PRES_ADDR_CD,PERM_ADDR_CD,STATE_CD,DISTRICT_CD,PS_CD,RECORD_SYNC_FROM,YEAR"
                + ",REG_SRNO,APPLICATION_RECV_DT,INTENDED_STAY_DAYS)"
                + "values(?,?,?,?,?,?,?,?,1,Now(),?,?,?,?,?,'PS',?,?,Now(),?)";
        try {
            boolean boolSaved = false;
            pst = con.prepareStatement(saveGeneralInfo);
            // The language comes from the logged-in user, the same value written to the person and
            // address rows. The read queries join these tables on LANG_CD, so the rows only match
            // when this value is the same in all of them.
            pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            pst.setString(2, regNum);
            pst.setString(3, prepStrangerRollDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().getPersonCode());
            // getDateOfArriving must not be null, because its toString text is what the database
            // receives for ARRIVING_DT. A null date throws here and the whole save rolls back.
            pst.setString(4, prepStrangerRollDto.getGeneralInfoDtoObj().getDateOfArriving().toString());

            pst.setString(5, prepStrangerRollDto.getGeneralInfoDtoObj().getReasonOfArriving());

            pst.setString(6, prepStrangerRollDto.getGeneralInfoDtoObj().getActivityOrSuspiciousConduct());
            pst.setString(7, prepStrangerRollDto.getGeneralInfoDtoObj().getInfoByNeighbours());
            pst.setString(8, prepStrangerRollDto.getGeneralInfoDtoObj().getRemarks());

            pst.setString(9, prepStrangerRollDto.getPresentAddressCode());
            pst.setString(10, prepStrangerRollDto.getPermanentAddressCode());
            // STATE_CD, DISTRICT_CD and PS_CD of the roll row come from the logged-in user. The
            // stage lists, by contrast, compare the user's station with PS_CD on the address row.
            pst.setInt(11, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
            pst.setInt(12, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
            pst.setInt(13, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            // YEAR comes from the shared JalvoviaFormatUtils.YEAR value, not from the arrival date.
            pst.setString(14, JalvoviaFormatUtils.YEAR);

            // REG_SRNO is derived from the same roll number through getLastFourDigit.
            pst.setString(15, JalvoviaFormatUtils.getLastFourDigit(regNum));
            // A stay of zero days is written as NULL. Any other value, negative ones included, is
            // stored as given.
            if (prepStrangerRollDto.getGeneralInfoDtoObj().getNoOfDays() != 0) {
                pst.setInt(16, prepStrangerRollDto.getGeneralInfoDtoObj().getNoOfDays());
            } else {
                pst.setNull(16, Types.INTEGER);
            }

            pst.execute();
            boolSaved = true;
            return boolSaved;

        } catch (SQLException ex) {

            jalvoviaLogger.log(6, "Error while inserting in t_stranger_roll");
            throw ex;

        }
    }

    /**
     * Same insert as generalInfoSave, used for the same-address case. The address codes come from
     * the preAddr and permAddr arguments instead of the DTO, and RECORD_CREATED_ON uses SYSDATE()
     * instead of Now(). The other bindings, the NULL rule for a zero stay and the log-and-rethrow
     * handling are the same.
     */
    public boolean generalPresentAddrInfoSave(PreparationStrangerRollDto prepStrangerRollDto, Connection con, String preAddr, String permAddr) throws Exception {
        PreparedStatement pst = null;
        String saveGeneralInfo = "INSERT INTO t_stranger_roll(LANG_CD,STRANGER_NUM,STRANGER_PERS_CODE,ARRIVING_DT,ARRIVING_REASON,"
                + "SUSPICIOUS_ACTIVITIES,ANY_OTHER_INFO,REMARKS,ORIGINAL_RECORD,"
                + "RECORD_CREATED_ON,PRES_ADDR_CD,PERM_ADDR_CD,STATE_CD,DISTRICT_CD,PS_CD,RECORD_SYNC_FROM,YEAR"
                + ",REG_SRNO,APPLICATION_RECV_DT,INTENDED_STAY_DAYS)"
                + "values(?,?,?,?,?,?,?,?,1,SYSDATE(),?,?,?,?,?,'PS',?,?,Now(),?)";
        try {
            boolean boolSaved = false;
            pst = con.prepareStatement(saveGeneralInfo);
            pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            pst.setString(2, regNum);
            pst.setString(3, prepStrangerRollDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().getPersonCode());
            // As in generalInfoSave, a null arrival date throws here and rolls back the whole
            // save.
            pst.setString(4, prepStrangerRollDto.getGeneralInfoDtoObj().getDateOfArriving().toString());
            pst.setString(5, prepStrangerRollDto.getGeneralInfoDtoObj().getReasonOfArriving());
            pst.setString(6, prepStrangerRollDto.getGeneralInfoDtoObj().getActivityOrSuspiciousConduct());
            pst.setString(7, prepStrangerRollDto.getGeneralInfoDtoObj().getInfoByNeighbours());
            pst.setString(8, prepStrangerRollDto.getGeneralInfoDtoObj().getRemarks());
            pst.setString(9, preAddr);
            pst.setString(10, permAddr);
            pst.setInt(11, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
            pst.setInt(12, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
            pst.setInt(13, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            pst.setString(14, JalvoviaFormatUtils.YEAR);

            pst.setString(15, JalvoviaFormatUtils.getLastFourDigit(regNum));
            if (prepStrangerRollDto.getGeneralInfoDtoObj().getNoOfDays() != 0) {
                pst.setInt(16, prepStrangerRollDto.getGeneralInfoDtoObj().getNoOfDays());
            } else {
                pst.setNull(16, Types.INTEGER);
            }

            pst.execute();
            boolSaved = true;
            return boolSaved;

        } catch (SQLException ex) {

            jalvoviaLogger.log(6, "Error while inserting in t_stranger_roll");
            throw ex;

        }
    }

    /**
     * Runs the receipt-date query for one stranger number and stores the formatted value on a
     * GeneralInfoDto created inside the method. Nothing is returned, and query errors are only
     * logged.
     */
    public void getReceiveDate(String requestId) {

        GeneralInfoDto generalInfoDto = new GeneralInfoDto();
        String q = "select FN_GET_DATE_INFO(APPLICATION_RECV_DT) as APPLICATION_RECV_DT "
                + "from t_stranger_roll where STRANGER_NUM=?";

        try {
            Connection con = JalvoviaBaseDao.getConnection();
            PreparedStatement psm = con.prepareStatement(q);
            psm.setString(1, requestId);
            ResultSet rs = psm.executeQuery();
            while (rs.next()) {
                generalInfoDto.setReceivingDate(rs.getString("APPLICATION_RECV_DT"));

            }

        } catch (Exception ex) {
            jalvoviaLogger.log(3, ex);
        }

    }

    /**
     * Builds the general-information view of one roll in three steps. The roll row gives the
     * person code, the receipt date and the intended stay. A join of person and roll gives names,
     * gender and relation labels, arrival details, age data and contact numbers. A third query
     * loads the address codes into the presentAddress and permanentAddress fields, and getAddress
     * then replaces the static addressInformationDto. The returned DTO carries no addresses;
     * callers read them from that static field. Errors are logged and a partly filled DTO is
     * returned.
     */
    public GeneralInfoDto getGeneralInformation(String StrangerNum) {

        PreparedStatement psmt = null;
        ResultSet result = null;
        GeneralInfoDto generalInfoDto = new GeneralInfoDto();
        String q = "select STRANGER_PERS_CODE,FN_GET_DATE_INFO(APPLICATION_RECV_DT) as APPLICATION_RECV_DT,INTENDED_STAY_DAYS "
                + "from t_stranger_roll where STRANGER_NUM=?";
        // Remembers the stranger number in the instance field requestId.
        requestId = StrangerNum;
        String strangerCode = null;
        try {
            Connection con = JalvoviaBaseDao.getConnection();
            PreparedStatement psm = con.prepareStatement(q);
            psm.setString(1, StrangerNum);
            ResultSet rs = psm.executeQuery();
            // If several roll rows share the number, the loop keeps the person code of the last
            // one.
            while (rs.next()) {
                strangerCode = rs.getString(1);
                generalInfoDto.setReceivingDate(rs.getString("APPLICATION_RECV_DT"));
                // A NULL INTENDED_STAY_DAYS is read as 0, which matches the save side, where 0 is
                // written as NULL.
                generalInfoDto.setNoOfDays(rs.getInt("INTENDED_STAY_DAYS"));
            }

        } catch (Exception ex) {
            jalvoviaLogger.log(3, ex);
        }

        // If the first query found no row, strangerCode is still null, so this join matches
        // nothing and the person fields keep their defaults. The address query below still runs
        // with the stranger number.
        String getGeneralInfoQuey = "SELECT  T1.UID_NUM,T1.FIRST_NAME,T1.MIDDLE_NAME,T1.LAST_NAME,T1.RELATION_TYPE_CD,T1.GENDER_CD,T1.RELATIVE_NAME,FN_GET_DATE_INFO(T3.ARRIVING_DT) as ARRIVING_DT,T3.ARRIVING_REASON,"
                + "T3.SUSPICIOUS_ACTIVITIES,T3.ANY_OTHER_INFO,T3.REMARKS,T3.STRANGER_PERS_CODE,T1.TELEPHONE,T1.MOBILE_1,T1.MOBILE_2,T1.AGE,T1.DOB,T1.YOB,T1.AGE_FROM_YRS,T1.AGE_TO_YRS,T1.AGE_MONTHS "
                + "FROM t_person_info T1,t_stranger_roll T3 where T1.PERSON_CODE=T3.STRANGER_PERS_CODE AND  "
                + "T3.STRANGER_PERS_CODE=?";

        try {

            // The gender and relation lookups in the loop use this same connection.
            Connection con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(getGeneralInfoQuey);
            psmt.setString(1, strangerCode);
            System.out.println("psmt" + psmt.toString());

            result = psmt.executeQuery();
            while (result.next()) {

                generalInfoDto.setUid(result.getString("UID_NUM"));
                generalInfoDto.setFirstName(result.getString("FIRST_NAME"));
                generalInfoDto.setMidName(result.getString("MIDDLE_NAME"));
                generalInfoDto.setLastName(result.getString("LAST_NAME"));
                // Gender and relation codes are turned into labels with one extra query each, per
                // row.
                generalInfoDto.setGenderType(getGenderType(result.getString("GENDER_CD"), con));
                generalInfoDto.setRelationType(getRelationType(result.getString("RELATION_TYPE_CD"), con));
                generalInfoDto.setRelativeName(result.getString("RELATIVE_NAME"));

                generalInfoDto.setDateOfArriving(result.getDate("ARRIVING_DT"));
                generalInfoDto.setReasonOfArriving(result.getString("ARRIVING_REASON"));
                generalInfoDto.setActivityOrSuspiciousConduct(result.getString("SUSPICIOUS_ACTIVITIES"));
                generalInfoDto.setInfoByNeighbours(result.getString("ANY_OTHER_INFO"));
                generalInfoDto.setRemarks(result.getString("REMARKS"));
                // Age, date of birth and the other age fields go into the complainant's
                // PersonalInfoDto, the same object that savePhysicalDescription reads them from.
                generalInfoDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setAge(result.getInt("AGE"));
                generalInfoDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(result.getDate("DOB"));
                // Zero counts as absent for YOB and the age-range fields. NULL columns are also
                // read as 0, so in both cases the DTO keeps its own default instead of receiving
                // 0.
                if (result.getInt("YOB") != 0) {
                    generalInfoDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(result.getInt("YOB"));
                }

                if (result.getInt("AGE_FROM_YRS") != 0) {
                    generalInfoDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setAgeFrom(result.getInt("AGE_FROM_YRS"));
                }
                if (result.getInt("AGE_TO_YRS") != 0) {
                    generalInfoDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setAgeTo(result.getInt("AGE_TO_YRS"));
                }
                if (result.getInt("AGE_MONTHS") != 0) {
                    generalInfoDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(result.getInt("AGE_MONTHS"));
                }
                // Contact numbers stored as NULL or as the text '0' are shown as empty strings.
                // Any other value is copied unchanged.
                if (result.getString("TELEPHONE") != null && !result.getString("TELEPHONE").equalsIgnoreCase("0")) {
                    generalInfoDto.setLandlineNumber(result.getString("TELEPHONE"));
                } else {
                    generalInfoDto.setLandlineNumber("");
                }

                if (result.getString("MOBILE_1") != null && !result.getString("MOBILE_1").equalsIgnoreCase("0")) {
                    generalInfoDto.setMobileNumberFirst(result.getString("MOBILE_1"));
                } else {
                    generalInfoDto.setMobileNumberFirst("");
                }

                if (result.getString("MOBILE_2") != null && !result.getString("MOBILE_2").equalsIgnoreCase("0")) {
                    generalInfoDto.setMobileNumberSecond(result.getString("MOBILE_2"));
                } else {
                    generalInfoDto.setMobileNumberSecond("");
                }

            }

            // A second read of the roll row supplies the address codes for getAddress. If no row
            // matches, the fields keep the codes from an earlier call on this instance.
            String query = "select PRES_ADDR_CD,PERM_ADDR_CD from t_stranger_roll where STRANGER_NUM=?";

            PreparedStatement psm = con.prepareStatement(query);
            psm.setString(1, StrangerNum);

            ResultSet result1 = psm.executeQuery();
            while (result1.next()) {
                presentAddress = result1.getString(1);
                permanentAddress = result1.getString(2);
            }
            // Assigns the static field, so this roll's addresses become visible through the class
            // rather than through the returned DTO.
            addressInformationDto = getAddress();
        } catch (Exception e) {
            e.printStackTrace();
            jalvoviaLogger.log(3, e);
        }

        return generalInfoDto;
    }

    /**
     * Inserts the full t_person_info row for the new stranger: physical description, dress, blood
     * group, heights, age data, names, first national ID, UID, contact numbers and the user's
     * state, district and station. It then writes the identity-marks row for the same person code.
     * 86 parameters are bound in the column order of the SQL text, so adding a column means moving
     * every later index. It does not commit; an SQLException is logged and rethrown so the caller
     * can roll back.
     */
    public void savePhysicalDescription(Connection con, PreparationStrangerRollDto baseDto) throws Exception {
        jalvoviaLogger.log(6, "In savePhysicalDescription(Connection con ,PreparationStrangerRollDto baseDto)");
        PhysicalInformationDto phyinfonDto = baseDto.getPersonPhysicalInfomation();
        OtherInfoDto array = null;
        String physicalDescribtionSql = "INSERT INTO t_person_info (PERSON_CODE,LANG_CD,PERSON_TYPE_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,"
                + "FACE_TYPE,FOREHEAD_TYPE "
                + ", CHEEK_TYPE,CHIN_TYPE,IS_POXPITTED,LIPS_TYPE "
                + ", NOSE_TYPE,TEETH_TYPE, BEARD_TYPE "
                + ",MOUSTACHES_TYPE, EYE_TYPE  "
                + ", EYE_BLIND, EYE_COLOR, EYE_USING_SPECS,EYE_SPECS_TYPE,EYE_BROW_THICKNESS, EYE_BROW_SHAPE, EYE_BLINKING ,EYE_SQUINT"
                + ", EARS_MISSING,EARS_DEFORMED,DEAF_DUMB,ARMS_MISSING,FINGER_EXTRA,"
                + " FINGER_MISSING, HUNCH_BACK,LEGS_MISSING,TOE_EXTRA,TOE_MISSING, "
                + "LIMPING,BOW_LEG,KNOCK_KNEE, EAR_LOBES,IS_GOITRE, "
                + "HAIR_TYPE,IS_USING_WIG , HAIR_LENGTH, HAIR_STRAIGHTNESS, HAIR_COLOR, HAIR_DYE,HAIR_CUT,"
                + " HAIR_STYLE ,HABITS,VOICE,"
                + " IS_DRESS_FOR_M_F,DRESS_OUTER_TOP_CD,DRESS_OUTER_BOT_CD,DRESS_INNER_TOP_CD,DRESS_INNER_BOT_CD,"
                + "DRESS_ACCESSRY_TOP_CD,DRESS_ACCESSORY_BOT_CD,DRESS_FOOTWEAR_CD,BLOOD_GROUP_CD ,OTHER_IDENTIFY_MARKS,COMPLEXION_TYPE,BUILD_TYPE,HEIGHT_FROM_CM,HEIGHT_TO_CM,"
                + "GENDER_CD,AGE_FROM_YRS,AGE_TO_YRS,"
                + "FIRST_NAME,MIDDLE_NAME,LAST_NAME,RELATIVE_NAME,RELATION_TYPE_CD,NATIONAL_ID_NUM,NATIONAL_ID_TYPE_CD,PASSPORT_ISSUE_PLC,PASSPORT_ISSUE_DT,"
                + "UID_NUM,STATE_CD,DISTRICT_CD,PS_ID,RECORD_SYNC_FROM,AGE,TELEPHONE,MOBILE_1,MOBILE_2,DOB,YOB,AGE_MONTHS)"
                + " VALUES(?,?,?,?,sysdate(),"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,'PS',?,?,?,?,?,?,?)";
        try {
            PreparedStatement psmt = null;
            String personCode = baseDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().getPersonCode();
            // Also copies the person code to the top-level field of the DTO.
            baseDto.setPersonCode(personCode);
            psmt = con.prepareStatement(physicalDescribtionSql);
            // The person code is parsed as a BigDecimal for PERSON_CODE. A non-numeric code throws
            // NumberFormatException, which is not an SQLException, so it passes the catch below
            // without being logged here.
            psmt.setBigDecimal(1, new BigDecimal(baseDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().getPersonCode()));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setInt(3, this.personTypeCode);
            // ORIGINAL_RECORD is bound to 1; RECORD_CREATED_ON is set by sysdate() in the SQL.
            psmt.setInt(4, 1);
            // RECORD_CREATED_BY is the logged-in user's name.
            psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());

            // Feature codes are bound with setInt as they are, so 0 is stored as 0 rather than
            // NULL. The pox-pitted, age and birth fields below handle this differently.
            psmt.setInt(6, phyinfonDto.getFaceType());
            psmt.setInt(7, phyinfonDto.getForehead());
            psmt.setInt(8, phyinfonDto.getCheek());
            psmt.setInt(9, phyinfonDto.getChin());
            // A negative pox-pitted value is stored as NULL. Zero and positive values are stored
            // as they are.
            if (phyinfonDto.getPoxpitted() >= 0) {
                psmt.setInt(10, phyinfonDto.getPoxpitted());
            } else {
                psmt.setNull(10, Types.INTEGER);
            }
            psmt.setInt(11, phyinfonDto.getLips());
            psmt.setInt(12, phyinfonDto.getNose());
            psmt.setInt(13, phyinfonDto.getTheeth());
            psmt.setInt(14, phyinfonDto.getBeard());
            psmt.setInt(15, phyinfonDto.getMoustaches());
            psmt.setInt(16, phyinfonDto.getEyesType());
            psmt.setInt(17, phyinfonDto.getBlind());
            psmt.setInt(18, phyinfonDto.getEyesColor());
            psmt.setInt(19, phyinfonDto.getUsingSpecs());
            psmt.setInt(20, phyinfonDto.getSpecsType());
            psmt.setInt(21, phyinfonDto.getEyebrowThickness());
            psmt.setInt(22, phyinfonDto.getEyebrowShape());
            psmt.setInt(23, phyinfonDto.getBlinking());
            psmt.setInt(24, phyinfonDto.getSquint());
            psmt.setInt(25, phyinfonDto.getEarsMissing());
            psmt.setInt(26, phyinfonDto.getEarsDeformed());
            psmt.setInt(27, phyinfonDto.getDeafOrDumb());
            psmt.setInt(28, phyinfonDto.getArms());
            psmt.setInt(29, phyinfonDto.getFingerExtra());
            psmt.setInt(30, phyinfonDto.getFingerMissing());
            psmt.setInt(31, phyinfonDto.getHunchOrStoopingBack());
            psmt.setInt(32, phyinfonDto.getLegs());
            psmt.setInt(33, phyinfonDto.getToeExtra());
            psmt.setInt(34, phyinfonDto.getToeMissing());
            psmt.setInt(35, phyinfonDto.getLimping());
            psmt.setInt(36, phyinfonDto.getBowLeg());
            psmt.setInt(37, phyinfonDto.getKnockKnee());
            psmt.setInt(38, phyinfonDto.getEarLobes());
            psmt.setInt(39, phyinfonDto.getGoitre());
            psmt.setInt(40, phyinfonDto.getHairType());
            psmt.setInt(41, phyinfonDto.getUsingWig());
            psmt.setInt(42, phyinfonDto.getHairLength());
            psmt.setInt(43, phyinfonDto.getHairStraightness());
            psmt.setInt(44, phyinfonDto.getHairColor());
            psmt.setInt(45, phyinfonDto.getHairDye());
            psmt.setInt(46, phyinfonDto.getHairCut());
            psmt.setInt(47, phyinfonDto.getHairStyle());
            psmt.setInt(48, phyinfonDto.getHabit());
            psmt.setInt(49, phyinfonDto.getSpeech());

            // IS_DRESS_FOR_M_F gets 'M' when the male flag is set, which is checked first,
            // otherwise 'F' when the female flag is set, and otherwise NULL.
            if (phyinfonDto.isMale()) {
                psmt.setString(50, "M");
            } else if (phyinfonDto.isFemale()) {
                psmt.setString(50, "F");
            } else {
                psmt.setNull(50, Types.CHAR);
            }
            psmt.setInt(51, phyinfonDto.getOuterTop());
            psmt.setInt(52, phyinfonDto.getOuterBottom());
            psmt.setInt(53, phyinfonDto.getInnerTop());
            psmt.setInt(54, phyinfonDto.getInnerBottom());
            // The seasonal top and bottom values fill DRESS_ACCESSRY_TOP_CD and
            // DRESS_ACCESSORY_BOT_CD.
            psmt.setInt(55, phyinfonDto.getSeasonalTop());
            psmt.setInt(56, phyinfonDto.getSeasonalBottom());
            psmt.setInt(57, phyinfonDto.getFootwear());
            psmt.setInt(58, phyinfonDto.getBloodGroup());
            psmt.setString(59, phyinfonDto.getOtherIfAny());
            psmt.setInt(60, phyinfonDto.getBodyComplexionType());
            psmt.setInt(61, phyinfonDto.getBodyBuildType());
            // Heights go in as the string forms kept by the DTO.
            psmt.setString(62, phyinfonDto.getHeightFromStr());
            psmt.setString(63, phyinfonDto.getHeightToStr());

            // GENDER_CD is the gender from the general info, which is separate from the dress flag
            // in column 50.
            psmt.setString(64, baseDto.getGeneralInfoDtoObj().getGenderType());
            PersonalInfoDto personalInfoDto = baseDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().getPersonalInfoDto();
            // The age range comes from the complainant's PersonalInfoDto, not from the
            // physical-information DTO.
            psmt.setInt(65, personalInfoDto.getAgeFrom());
            psmt.setInt(66, personalInfoDto.getAgeTo());

            psmt.setString(67, baseDto.getGeneralInfoDtoObj().getFirstName());
            psmt.setString(68, baseDto.getGeneralInfoDtoObj().getMidName());
            psmt.setString(69, baseDto.getGeneralInfoDtoObj().getLastName());
            psmt.setString(70, baseDto.getGeneralInfoDtoObj().getRelativeName());
            psmt.setString(71, baseDto.getGeneralInfoDtoObj().getRelationType());
            // Same fallback as in personInfoSave. A missing first OtherInfoDto binds NULL for ID
            // number, type and place, and the date below then also becomes NULL because array is
            // still null.
            try {
                array = baseDto.getOtherInfoDtoObj().get(0);
                psmt.setString(72, array.getIdNo());
                psmt.setString(73, array.getIdType());

                psmt.setString(74, array.getPassportIssuePlace());

            } catch (Exception ex) {
                psmt.setString(72, null);
                psmt.setString(73, null);
                psmt.setString(74, null);
            }

            try {
                psmt.setString(75, array.getPassportIssueDate().toString());
            } catch (Exception ex) {
                psmt.setString(75, null);
            }

            psmt.setString(76, baseDto.getGeneralInfoDtoObj().getUid());
            psmt.setInt(77, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
            psmt.setInt(78, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
            psmt.setInt(79, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            // An age of 0 is stored as NULL.
            if (personalInfoDto.getAge() != 0) {
                psmt.setInt(80, personalInfoDto.getAge());
            } else {
                psmt.setNull(80, Types.INTEGER);
            }

            psmt.setString(81, baseDto.getGeneralInfoDtoObj().getLandlineNumber());

            // Mobile numbers that are null or empty go in as NULL of type BIGINT. The landline on
            // the line above is bound as given, even when it is empty.
            if (baseDto.getGeneralInfoDtoObj().getMobileNumberFirst() != null && !baseDto.getGeneralInfoDtoObj().getMobileNumberFirst().equals("")) {

                psmt.setString(82, baseDto.getGeneralInfoDtoObj().getMobileNumberFirst());
            } else {
                psmt.setNull(82, Types.BIGINT);
            }

            if (baseDto.getGeneralInfoDtoObj().getMobileNumberSecond() != null && !baseDto.getGeneralInfoDtoObj().getMobileNumberSecond().equals("")) {
                psmt.setString(83, baseDto.getGeneralInfoDtoObj().getMobileNumberSecond());
            } else {
                psmt.setNull(83, Types.BIGINT);
            }

            psmt.setDate(84, personalInfoDto.getDateOfBirth());

            if (personalInfoDto.getYearOfBirth() != 0) {
                psmt.setInt(85, personalInfoDto.getYearOfBirth());
            } else {
                psmt.setNull(85, Types.INTEGER);
            }

            if (personalInfoDto.getAgeInMonths() != 0) {
                psmt.setInt(86, personalInfoDto.getAgeInMonths());
            } else {
                psmt.setNull(86, Types.INTEGER);
            }

            psmt.executeUpdate();

            // Identity marks are written only after the person row was inserted, with the same
            // person code and connection.
            saveDeceasedPersIdentificationMarksDto(phyinfonDto, con, personCode);
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while inserting in t_person_info");
            throw ex;
        }

    }

    /**
     * Writes one t_person_identity_marks row with the six place codes for the marks. count starts
     * at 1 on each call, so the serial is the person code followed by '01'; for person code 4521
     * the IDENTITY_SRNO is 452101. The value returned is count after the increment, which is 2
     * after every successful call. An SQLException is logged and rethrown.
     */
    private int saveDeceasedPersIdentificationMarksDto(PhysicalInformationDto dto, Connection con, String personcode) throws Exception {

        jalvoviaLogger.log(6, " Inside saveDeceasedPersIdentificationMarksDto(PhysicalInformationDto dto, Connection con, String personcode)");

        int count = 1;
        String num = "";
        // RECORD_CREATED_ON is set by Now() in the SQL, and the other eleven values are bound.
        String save_IdentificationMarks = "INSERT INTO t_person_identity_marks(IDENTITY_SRNO,PERSON_CODE,LANG_CD,PLACE_BURNMARK,PLACE_LEUCODERMA,PLACE_MOLE,PLACE_TATTOO,PLACE_SCAR,PLACE_BLACKMARK,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON)"
                + "VALUES(?,?,?,?,?,?,?,?,?,?,?,Now())";

        try {
            PreparedStatement psm = con.prepareStatement(save_IdentificationMarks);

            String identificationNumber = null;
            if (count >= 0 && count < 10) {
                num = "0" + String.valueOf(count);
            }
            identificationNumber = personcode + num;

            psm.setBigDecimal(1, new BigDecimal(identificationNumber));
            psm.setBigDecimal(2, new BigDecimal(personcode));
            psm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psm.setInt(4, dto.getBurnMarks());
            psm.setInt(5, dto.getLeucoderma());
            psm.setInt(6, dto.getMoles());
            psm.setInt(7, dto.getTattoMarks());
            psm.setInt(8, dto.getScarMarks());
            psm.setInt(9, dto.getBlackMarks());
            // ORIGINAL_RECORD is 1, as in the person row.
            psm.setInt(10, 1);
            psm.setString(11, CCTNSAPP.getLoggedInUserDto().getUserName());
            psm.executeUpdate();
            count++;
            return count;

        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while inserting in t_crime_conv_used");
            throw ex;
        }
    }

    /**
     * Builds an AddressInformationDto from the presentAddress and permanentAddress fields, so it
     * depends on getGeneralInformation having run first on this instance. With a non-null
     * permanent code, both addresses are looked up and the same-as-permanent flag ends up coming
     * from the permanent row. With a null permanent code, the present address is used for both and
     * the flag comes from the present row. getAddressInfo returns its new DTO even when no row
     * matches, so an unknown code gives an empty AddressDto.
     */
    public AddressInformationDto getAddress() {

        AddressDto present = getAddressInfo(presentAddress);
        AddressDto permanent = null;

        if (permanentAddress != null || "".equalsIgnoreCase(permanentAddress)) {
            permanent = getAddressInfo(permanentAddress);
        }

        AddressInformationDto address = new AddressInformationDto();
        address.setPresentAddressDto(present);
        // The flag set here is overwritten in both branches below.
        address.setIsSameAsPermanentAddress(present.isIsSameForPermanent());

        if (permanentAddress == null && !"".equalsIgnoreCase(permanentAddress)) {
            address.setPermanentAddressDto(present);
            address.setIsSameAsPermanentAddress(present.isIsSameForPermanent());

        } else {
            address.setPermanentAddressDto(permanent);
            address.setIsSameAsPermanentAddress(permanent.isIsSameForPermanent());
        }

        return address;

    }

    /**
     * Returns a new empty list without touching the database.
     */
    public ArrayList<PreparationStrangerRollDto> pendingRollRegAssignSave() throws Exception {

        ArrayList<PreparationStrangerRollDto> arrayList = new ArrayList<>();

        return arrayList;
    }

    /**
     * Lists t_Stranger_roll rows as DTOs carrying the roll number, the creation date, the remarks
     * as the brief, and the present address code. Errors are logged and the rows collected so far
     * are returned.
     */
    public ArrayList<PreparationStrangerRollDto> pendingRollRegAssignSave(String RequestID) throws SQLException, Exception {

        PreparedStatement psmt = null;
        ResultSet result = null;

        ArrayList<PreparationStrangerRollDto> arrayList = new ArrayList<>();

        // The query has no WHERE clause, so it reads rows of every language, station and stage.
        String getOccInfoQuey = "SELECT STRANGER_NUM,FN_GET_DATE_INFO(RECORD_CREATED_ON) as RECORD_CREATED_ON,REMARKS,PRES_ADDR_CD FROM t_Stranger_roll";

        try {
            Connection con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(getOccInfoQuey);

            result = psmt.executeQuery();
            while (result.next()) {
                PreparationStrangerRollDto preparationStrangerRollDto = new PreparationStrangerRollDto();
                preparationStrangerRollDto.getGeneralInfoDtoObj().setRequestID(result.getString("STRANGER_NUM"));
                preparationStrangerRollDto.getGeneralInfoDtoObj().setDate(result.getDate("RECORD_CREATED_ON"));
                preparationStrangerRollDto.getGeneralInfoDtoObj().setBrief(result.getString("REMARKS"));
                preparationStrangerRollDto.setPresentAddressCode(result.getString("PRES_ADDR_CD"));
                arrayList.add(preparationStrangerRollDto);
            }
        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        }

        return arrayList;

    }

    /**
     * Lists rolls that still wait for an enquiry officer: ENQ_OFFICER_ID is NULL, the row is in
     * the user's language, and its permanent address has country code 80 and the user's station as
     * its station code. The highest roll numbers come first, and distinct removes rolls repeated
     * by the join. Resources are released in finally; errors are logged and the partial list is
     * returned.
     */
    public ArrayList<PreparationStrangerRollDto> doneAssigningOfficer() throws SQLException, Exception {

        PreparedStatement psmt = null;
        ResultSet result = null;
        Connection con = null;
        ArrayList<PreparationStrangerRollDto> arrayList = new ArrayList<>();

        // The inner join uses the permanent address, so a roll whose PERM_ADDR_CD has no
        // t_person_address row in the same language is left out.
        String sqlQuery = "SELECT distinct sr.STRANGER_NUM,sr.REMARKS,FN_GET_DATE_INFO(sr.RECORD_CREATED_ON) as RECORD_CREATED_ON, "
                + " perm.country_cd FROM t_Stranger_roll sr "
                + " inner  join t_person_address perm on perm.address_Cd = sr.perm_addr_cd and perm.lang_Cd = sr.lang_cd  "
                + " where sr.ENQ_OFFICER_ID is null and sr.LANG_CD=? and  perm.country_cd=80  "
                + " and IFNULL(perm.ps_cd,'') = ? order by sr.STRANGER_NUM desc ";

        try {
            con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(sqlQuery);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            result = psmt.executeQuery();
            while (result.next()) {
                PreparationStrangerRollDto preparationStrangerRollDto = new PreparationStrangerRollDto();
                preparationStrangerRollDto.getGeneralInfoDtoObj().setRequestID(result.getString("STRANGER_NUM"));
                preparationStrangerRollDto.getGeneralInfoDtoObj().setDate(result.getDate("RECORD_CREATED_ON"));
                preparationStrangerRollDto.getGeneralInfoDtoObj().setBrief(result.getString("REMARKS"));
                arrayList.add(preparationStrangerRollDto);
            }
        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        } finally {
            releaseJDBCResources(con, result, psmt);
        }

        return arrayList;
    }

    /**
     * Loads one roll by number if it still has no enquiry officer in the user's language. The DTO
     * is created before the rows are read, so a roll that does not qualify gives an empty DTO. The
     * result is null only when the query fails before that point.
     */
    public PreparationStrangerRollDto assigningOfficer(String number) throws SQLException, Exception {

        PreparedStatement psmt = null;
        ResultSet result = null;
        PreparationStrangerRollDto preparationStrangerRollDto = null;
        String getOccInfoQuey = "SELECT STRANGER_NUM,REMARKS,FN_GET_DATE_INFO(RECORD_CREATED_ON) as RECORD_CREATED_ON "
                + " FROM t_Stranger_roll where ENQ_OFFICER_ID is null and LANG_CD=? and STRANGER_NUM = ?";

        try {
            Connection con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(getOccInfoQuey);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, number);
            result = psmt.executeQuery();
            preparationStrangerRollDto = new PreparationStrangerRollDto();
            while (result.next()) {

                preparationStrangerRollDto.getGeneralInfoDtoObj().setRequestID(result.getString("STRANGER_NUM"));
                preparationStrangerRollDto.getGeneralInfoDtoObj().setDate(result.getDate("RECORD_CREATED_ON"));
                preparationStrangerRollDto.getGeneralInfoDtoObj().setBrief(result.getString("REMARKS"));

            }

        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        }

        return preparationStrangerRollDto;
    }

    /**
     * Lists rolls assigned to the logged-in staff member, where ENQ_OFFICER_ID equals the user's
     * staff code, that have no SHO remarks yet. As in doneAssigningOfficer, only permanent
     * addresses with country code 80 in the user's station are included. The bindings follow the
     * order of the placeholders: station, staff code, language.
     */
    public ArrayList<PreparationStrangerRollDto> submitEnquiryDetails() throws SQLException, Exception {

        PreparedStatement psmt = null;
        ResultSet result = null;
        Connection con = null;
        ArrayList<PreparationStrangerRollDto> arrayList = new ArrayList<>();

        String sqlQuery = "SELECT STRANGER_NUM,FN_GET_DATE_INFO(sr.RECORD_CREATED_ON) as RECORD_CREATED_ON,REMARKS"
                + "    FROM t_Stranger_roll sr  inner join t_person_address perm on perm.address_Cd = sr.perm_addr_cd and perm.lang_Cd = sr.lang_cd  "
                + "  where REMARKS_BY_SHO is  null and perm.country_cd=80  "
                + " and IFNULL(perm.ps_cd,'') = ?"
                + "    and ENQ_OFFICER_ID is NOT null and ENQ_OFFICER_ID= ? and sr.LANG_CD=? ";

        try {
            con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(sqlQuery);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            result = psmt.executeQuery();
            while (result.next()) {
                PreparationStrangerRollDto preparationStrangerRollDto = new PreparationStrangerRollDto();
                preparationStrangerRollDto.getGeneralInfoDtoObj().setRequestID(result.getString("STRANGER_NUM"));
                preparationStrangerRollDto.getGeneralInfoDtoObj().setDate(result.getDate("RECORD_CREATED_ON"));
                preparationStrangerRollDto.getGeneralInfoDtoObj().setBrief(result.getString("REMARKS"));
                arrayList.add(preparationStrangerRollDto);
            }
        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        } finally {
            releaseJDBCResources(con, result, psmt);
        }

        return arrayList;
    }

    /**
     * Loads one roll assigned to the current staff member whose enq_details column is still NULL.
     * submissionEnquirySave is the method here that fills that column. The DTO created on entry is
     * returned either way, so its fields stay empty when nothing qualifies.
     */
    public PreparationStrangerRollDto submitReport(String regNum) throws SQLException, Exception {

        PreparedStatement psmt = null;
        ResultSet result = null;
        PreparationStrangerRollDto preparationStrangerRollDto = new PreparationStrangerRollDto();
        String getOccInfoQuey = "SELECT STRANGER_NUM,FN_GET_DATE_INFO(RECORD_CREATED_ON) as RECORD_CREATED_ON,"
                + "REMARKS"
                + "   FROM t_Stranger_roll where enq_details is null and ENQ_OFFICER_ID is NOT null and ENQ_OFFICER_ID=? "
                + "and LANG_CD=? and STRANGER_NUM = ?";

        try {
            Connection con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(getOccInfoQuey);
            psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, regNum);

            result = psmt.executeQuery();
            while (result.next()) {

                preparationStrangerRollDto.getGeneralInfoDtoObj().setRequestID(result.getString("STRANGER_NUM"));
                preparationStrangerRollDto.getGeneralInfoDtoObj().setDate(result.getDate("RECORD_CREATED_ON"));
                preparationStrangerRollDto.getGeneralInfoDtoObj().setBrief(result.getString("REMARKS"));

            }

        } catch (Exception e) {

            jalvoviaLogger.log(3, e);
        }

        return preparationStrangerRollDto;

    }

    /**
     * Lists rolls that have at least one row in t_stranger_roll_enquiry but no SHO remarks,
     * limited to the user's station through the permanent address with country code 80. distinct
     * turns a roll with several enquiry rows into one entry, and the most recently created rolls
     * come first.
     */
    public ArrayList<PreparationStrangerRollDto> remarksBySHO() throws SQLException, Exception {

        PreparedStatement psmt = null;
        ResultSet result = null;
        Connection con = null;
        ArrayList<PreparationStrangerRollDto> arrayList = new ArrayList<>();

        String sqlQuery = "SELECT distinct(roll.STRANGER_NUM),FN_GET_DATE_INFO(roll.RECORD_CREATED_ON) as RECORD_CREATED_ON , "
                + " REMARKS FROM t_Stranger_roll roll  inner  join  t_stranger_roll_enquiry enq  on roll.stranger_num = enq.stranger_num and roll.lang_cd = enq.lang_Cd "
                + " inner join t_person_address perm on perm.address_Cd = roll.perm_addr_cd and perm.lang_Cd = roll.lang_cd  where roll.REMARKS_BY_SHO is null "
                + "and perm.country_cd=80  and IFNULL(perm.ps_cd,'') = ?  and roll.LANG_CD=enq.lang_cd  and roll.lang_cd=?  "
                + "ORDER BY roll.RECORD_CREATED_ON desc";

        try {

            con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(sqlQuery);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            result = psmt.executeQuery();
            while (result.next()) {

                PreparationStrangerRollDto preparationStrangerRollDto = new PreparationStrangerRollDto();
                preparationStrangerRollDto.getGeneralInfoDtoObj().setRequestID(result.getString("STRANGER_NUM"));
                preparationStrangerRollDto.getGeneralInfoDtoObj().setDate(result.getDate("RECORD_CREATED_ON"));
                preparationStrangerRollDto.getGeneralInfoDtoObj().setBrief(result.getString("REMARKS"));
                arrayList.add(preparationStrangerRollDto);
            }

        } catch (Exception e) {
            e.printStackTrace();
            jalvoviaLogger.log(3, e);
        } finally {
            releaseJDBCResources(con, result, psmt);
        }

        return arrayList;
    }

    /**
     * Loads one roll that is waiting for SHO remarks. A new DTO is built for each row and the last
     * one is returned, so several enquiry rows still give one result. null means no roll qualified
     * or a query error was logged.
     */
    public PreparationStrangerRollDto getRemarksBySHO(String regNumber) throws SQLException, Exception {

        PreparedStatement psmt = null;
        ResultSet result = null;

        PreparationStrangerRollDto preparationStrangerRollDto = null;

        ArrayList<PreparationStrangerRollDto> arrayList = new ArrayList<>();

        // Unlike remarksBySHO, this query requires the enquiry's ENQ_DETAILS to be present and has
        // no station filter.
        String getOccInfoQuey = "SELECT roll.STRANGER_NUM,FN_GET_DATE_INFO(roll.RECORD_CREATED_ON) as RECORD_CREATED_ON,roll.REMARKS "
                + "FROM t_Stranger_roll roll inner  join  t_stranger_roll_enquiry enq on roll.stranger_num = enq.stranger_num and roll.lang_cd = enq.lang_Cd "
                + "where roll.REMARKS_BY_SHO is null and enq.ENQ_DETAILS IS NOT NULL and roll.LANG_CD=?  and  roll.STRANGER_NUM =?";

        try {
            Connection con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(getOccInfoQuey);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, regNumber);

            result = psmt.executeQuery();
            while (result.next()) {
                preparationStrangerRollDto = new PreparationStrangerRollDto();
                preparationStrangerRollDto.getGeneralInfoDtoObj().setRequestID(result.getString("STRANGER_NUM"));
                preparationStrangerRollDto.getGeneralInfoDtoObj().setDate(result.getDate("RECORD_CREATED_ON"));
                preparationStrangerRollDto.getGeneralInfoDtoObj().setBrief(result.getString("REMARKS"));
                arrayList.add(preparationStrangerRollDto);

            }

        } catch (Exception e) {
            e.printStackTrace();
            jalvoviaLogger.log(3, e);

        }

        return preparationStrangerRollDto;

    }

    /**
     * Lists rolls that are ready for review: SHO remarks are present, enquiry details are present,
     * and directions have not been issued yet. Unlike the earlier lists, the station is matched on
     * the present address, PRES_ADDR_CD, with country code 80.
     */
    public ArrayList<PreparationStrangerRollDto> reviewSaveDetils() throws SQLException, Exception {

        PreparedStatement psmt = null;
        ResultSet result = null;
        Connection con = null;
        ArrayList<PreparationStrangerRollDto> arrayList = new ArrayList<>();

        String sqlQuery = " SELECT distinct roll.STRANGER_NUM,roll.REMARKS,FN_GET_DATE_INFO(roll.RECORD_CREATED_ON) as RECORD_CREATED_ON"
                + " FROM t_Stranger_roll roll  inner  join  t_stranger_roll_enquiry enq   "
                + " on roll.stranger_num = enq.stranger_num and roll.lang_cd = enq.lang_Cd  "
                + " inner join t_person_address pres on pres.address_Cd = roll.pres_addr_cd and pres.lang_Cd = roll.lang_cd  "
                + "  where roll.DIRECTIONS_ISSUED is null and pres.country_cd=80"
                + " and IFNULL(pres.ps_cd,'') = ?  and  roll.REMARKS_BY_SHO is not null"
                + " and enq.ENQ_DETAILS IS NOT NULL and roll.LANG_CD=?";
        try {
            con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(sqlQuery);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            result = psmt.executeQuery();
            while (result.next()) {
                PreparationStrangerRollDto preparationStrangerRollDto = new PreparationStrangerRollDto();
                preparationStrangerRollDto.getGeneralInfoDtoObj().setRequestID(result.getString("STRANGER_NUM"));
                preparationStrangerRollDto.getGeneralInfoDtoObj().setDate(result.getDate("RECORD_CREATED_ON"));
                preparationStrangerRollDto.getGeneralInfoDtoObj().setBrief(result.getString("REMARKS"));
                arrayList.add(preparationStrangerRollDto);
            }
        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        } finally {
            releaseJDBCResources(con, result, psmt);
        }

        return arrayList;
    }

    /**
     * Single-roll form of reviewSaveDetils, without the address and station filter. It returns
     * null when the roll is not at the review stage.
     */
    public PreparationStrangerRollDto reviewDetails(String number) throws SQLException, Exception {

        PreparedStatement psmt = null;
        ResultSet result = null;
        PreparationStrangerRollDto preparationStrangerRollDto = null;
        String getOccInfoQuey = "SELECT distinct roll.STRANGER_NUM,REMARKS,FN_GET_DATE_INFO(roll.RECORD_CREATED_ON) as RECORD_CREATED_ON "
                + "FROM t_Stranger_roll roll inner  join  t_stranger_roll_enquiry enq "
                + "on roll.stranger_num = enq.stranger_num and roll.lang_cd = enq.lang_Cd "
                + "where roll.DIRECTIONS_ISSUED is null and roll.REMARKS_BY_SHO is not null and enq.ENQ_DETAILS IS NOT NULL "
                + "and roll.LANG_CD=? and roll.STRANGER_NUM =?";

        try {
            Connection con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(getOccInfoQuey);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, number);

            result = psmt.executeQuery();
            while (result.next()) {
                preparationStrangerRollDto = new PreparationStrangerRollDto();
                preparationStrangerRollDto.getGeneralInfoDtoObj().setRequestID(result.getString("STRANGER_NUM"));
                preparationStrangerRollDto.getGeneralInfoDtoObj().setDate(result.getDate("RECORD_CREATED_ON"));
                preparationStrangerRollDto.getGeneralInfoDtoObj().setBrief(result.getString("REMARKS"));

            }

        } catch (Exception e) {

            jalvoviaLogger.log(3, e);
        }

        return preparationStrangerRollDto;

    }

    /**
     * Records the chosen enquiry officer on the roll and commits. The update also clears
     * PS_RECORD_SYNC_ON, RECORD_SYNC_TO and RECORD_SYNC_ON, sets RECORD_SYNC_FROM to 'PS', and
     * stamps the updating user and time. An SQLException is rolled back, logged, shown through
     * ShowError and rethrown. Any other exception is rolled back and false is returned without a
     * message.
     */
    public boolean assignEnquirySave(AssignOfEnquiryOfficerDto assignOfEnquiryOffDto, PreparationStrangerRollDto preparationStrangerRollDto) throws Exception {

        PreparedStatement pst = null;

        Connection con = JalvoviaBaseDao.getConnection();
        // Auto-commit is turned off before the update, so the explicit commit and rollback below
        // decide its outcome.
        con.setAutoCommit(false);

        String assignSaveQuery = "UPDATE t_stranger_roll set ENQ_OFFICER_ID=?, PS_RECORD_SYNC_ON= null , RECORD_SYNC_FROM ='PS' , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? WHERE STRANGER_NUM=? AND LANG_CD=?";

        Boolean boolSaved = false;

        try {

            pst = con.prepareStatement(assignSaveQuery);
            // ENQ_OFFICER_ID is filled from getEnquiryOfficerName. submitEnquiryDetails and
            // submitReport later compare this column with the logged-in user's staff code.
            pst.setString(1, assignOfEnquiryOffDto.getEnquiryOfficerName());
            pst.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName());
            // The roll is chosen by the request ID in the DTO together with the user's language. A
            // number that matches no row updates nothing, yet the method still commits and returns
            // true.
            pst.setString(3, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
            pst.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            pst.execute();
            con.commit();

            boolSaved = true;
        } catch (SQLException e) {

            try {
                con.rollback();
            } catch (Exception ex) {
                jalvoviaLogger.log(3, ex);
            }
            jalvoviaLogger.log(6, "Error while updating in t_stranger_roll");
            ShowError.show(CCTNSAPP.getInstance(), e);
            boolSaved = false;
            throw e;
        } catch (Exception e) {
            try {
                con.rollback();
            } catch (Exception ex) {
                jalvoviaLogger.log(3, ex);
            }
        }
        return boolSaved;
    }

    /**
     * Inserts one t_stranger_file_uploads row for each non-null FileUploadDto of an enquiry
     * report, on the caller's connection and transaction. The content is read from disk when the
     * DTO holds a File, and otherwise taken from the DTO's stored blob. Rows are tagged with
     * FILE_BELONGS_TO 'SubmissionOfEnquiryReport' and with FILE_BELONGS_TO_SRNO set to the enquiry
     * serial that submissionEnquirySave put in the DTO before this call. The download methods use
     * that serial to find the files again.
     */
    private void saveStrangerRollFile(Connection con, SubmissionEnquiryReportDto submisnEnquiryReportDto, PreparationStrangerRollDto preparationStrangerRollDto) throws SQLException, FileNotFoundException, Exception {
        // STRANG_FILE_SRNO is computed inside the insert. When the roll has no files yet, it is
        // the roll number with '01' appended; otherwise it is the current maximum plus 1. For roll
        // 7001 the first file gets 700101 and the next 700102. Parameters 1 and 2 feed this
        // subquery, so the value columns start at 3.
        String filesQuery = "INSERT into t_stranger_file_uploads "
                + "(STRANG_FILE_SRNO,LANG_CD ,UPLOADED_FILE,STRANGER_NUM, FILE_SRNO,"
                + "FILE_NAME,FILE_DESC ,FILE_PATH ,FILE_SIZE ,   RECORD_CREATED_ON ,"
                + "RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM,FILE_BELONGS_TO,FILE_TYPE_CD, "
                + " FILE_SUBTYPE_CD,FILE_BELONGS_TO_SRNO ) values((Select IF(IFNULL(max(uploads.STRANG_FILE_SRNO),'')='',"
                + "cast(concat(?,'01') as unsigned) ,"
                + "max(uploads.STRANG_FILE_SRNO)+1) from t_stranger_file_uploads uploads "
                + "where uploads.STRANGER_NUM =?),"
                + "?,?,?,?,?,?,?,?,Now(),?,?,'PS',?,?,?,?)";
        PreparedStatement pst = con.prepareStatement(filesQuery);
        // Null entries in the list are skipped, and an empty list inserts nothing.
        for (FileUploadDto fileUploadDto : submisnEnquiryReportDto.getFileUploadDtoList()) {

            if (fileUploadDto != null) {
                pst.setString(1, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
                pst.setString(2, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
                pst.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                if (fileUploadDto.getFile() != null) {

                    // The bytes are read from the DTO's current directory joined with the file's
                    // name. A missing file throws FileNotFoundException, which ends the enquiry
                    // transaction with a rollback.
                    File file = new File(fileUploadDto.getFileCurrentDirectory(), fileUploadDto.getFile().getName());

                    FileInputStream fin = new FileInputStream(file);
                    pst.setBinaryStream(4, fin, (int) fileUploadDto.getFile().length());
                } else {
                    pst.setBlob(4, fileUploadDto.getUploadedFileBlob());

                }
                pst.setString(5, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
                // FILE_SRNO is bound to NULL.
                pst.setString(6, null);

                if (fileUploadDto.getFileName() != null) {
                    pst.setString(7, fileUploadDto.getFileName());
                }

                pst.setString(8, fileUploadDto.getFileUploadedDescription());

                if (fileUploadDto.getFile() != null) {
                    pst.setString(9, fileUploadDto.getFile().getPath());
                } else {
                    // Without a File, FILE_PATH is stored as an empty string and FILE_SIZE as 0.
                    pst.setString(9, "");
                }
                if (fileUploadDto.getFile() != null) {
                    pst.setInt(10, (int) fileUploadDto.getFile().length());
                } else {
                    pst.setInt(10, 0);
                }
                pst.setString(11, CCTNSAPP.getLoggedInUserDto().getUserName());
                pst.setInt(12, 1);
                // Marks the rows as attachments of an enquiry report.
                pst.setString(13, "SubmissionOfEnquiryReport");
                pst.setInt(14, fileUploadDto.getFileTypeCode());
                pst.setInt(15, fileUploadDto.getFileSubTypeCode());
                pst.setString(16, preparationStrangerRollDto.getGeneralInfoDtoObj().getEnqBelongsSRNO());

                pst.executeUpdate();
            }

        }
        pst.close();
    }

    /**
     * Stores the SHO's remarks on the roll. The sync-column reset, the commit and the error
     * handling are the same as in assignEnquirySave. Once REMARKS_BY_SHO is non-null, the roll
     * drops out of remarksBySHO and submitEnquiryDetails, and it can appear in reviewSaveDetils
     * once its enquiry has details.
     */
    public boolean remarksByShoSave(RemarksByShoDto remarksByShoDto, PreparationStrangerRollDto preparationStrangerRollDto) throws Exception {

        PreparedStatement pst = null;

        Connection con = JalvoviaBaseDao.getConnection();
        con.setAutoCommit(false);

        String remarksShoQuery = "UPDATE t_stranger_roll set REMARKS_BY_SHO=? , PS_RECORD_SYNC_ON= null , RECORD_SYNC_FROM ='PS' ,"
                + " RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? WHERE STRANGER_NUM=? AND LANG_CD=?";

        Boolean boolSaved = false;

        try {

            pst = con.prepareStatement(remarksShoQuery);
            pst.setString(1, remarksByShoDto.getRemarks());

            pst.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName());
            pst.setString(3, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());

            pst.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            pst.execute();
            con.commit();

            boolSaved = true;
        } catch (SQLException e) {

            try {
                con.rollback();
            } catch (Exception ex) {
                jalvoviaLogger.log(3, ex);
            }
            jalvoviaLogger.log(6, "Error while updating in t_stranger_roll");
            ShowError.show(CCTNSAPP.getInstance(), e);
            boolSaved = false;
            throw e;
        } catch (Exception e) {
            try {
                con.rollback();
            } catch (Exception ex) {
                jalvoviaLogger.log(3, ex);
            }
        }
        return boolSaved;
    }

    /**
     * Stores the verification flag and the directions text, resets the sync columns like the other
     * update methods, and commits. Filling DIRECTIONS_ISSUED removes the roll from
     * reviewSaveDetils and reviewDetails, whose queries require that column to be NULL. Error
     * handling is the same as in assignEnquirySave.
     */
    public boolean reviewAndSaveDetails(ReviewSaveStrangerRollDto reviewSaveStrangerRollDto, PreparationStrangerRollDto preparationStrangerRollDto) throws Exception {

        PreparedStatement pst = null;

        Connection con = JalvoviaBaseDao.getConnection();
        con.setAutoCommit(false);

        String reviewAndSaveQuery = "UPDATE t_stranger_roll set IS_VERIFIED=?,DIRECTIONS_ISSUED=? , PS_RECORD_SYNC_ON= null , RECORD_SYNC_FROM ='PS' ,"
                + " RECORD_SYNC_TO = null, RECORD_SYNC_ON = null,  RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? WHERE STRANGER_NUM=? AND LANG_CD=?";

        Boolean boolSaved = false;

        try {

            pst = con.prepareStatement(reviewAndSaveQuery);
            pst.setString(1, reviewSaveStrangerRollDto.getIsVerified());
            pst.setString(2, reviewSaveStrangerRollDto.getDirectionIssuedTo());
            pst.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());
            pst.setString(4, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());

            pst.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            pst.execute();
            con.commit();

            boolSaved = true;
        } catch (SQLException e) {

            try {
                con.rollback();
            } catch (Exception ex) {
                jalvoviaLogger.log(3, ex);
            }
            jalvoviaLogger.log(6, "Error while updating in t_stranger_roll");
            ShowError.show(CCTNSAPP.getInstance(), e);
            boolSaved = false;
            throw e;
        } catch (Exception e) {
            try {
                con.rollback();
            } catch (Exception ex) {
                jalvoviaLogger.log(3, ex);
            }
        }
        return boolSaved;
    }

    /**
     * Asks the database function FN_GET_UPDATE_STRANGER_ROLL_NO for a roll number for the user's
     * police station, on the caller's connection. It returns the last value read, or null if the
     * call returns no row.
     */
    public String getStrangerRollSeqNumber(Connection con, PreparationStrangerRollDto preparationStrangerRollDto) throws Exception, SQLException {
        jalvoviaLogger.log(6, "getLastPropertyRegSeqNumber(PreparationStrangerRollDto preparationStrangerRollDto)");
        ResultSet result = null;
        String regNo = null;
        // A single-column SELECT of the function call, with the station ID as its only argument.
        PreparedStatement psm = con.prepareStatement("SELECT FN_GET_UPDATE_STRANGER_ROLL_NO(?)");

        psm.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());

        result = psm.executeQuery();

        while (result.next()) {
            regNo = result.getString(1);
        }

        return regNo;

    }

    /**
     * Adds one t_person_nationality row to a batch for each entry of the OtherInfoDto's
     * table-model list, and runs the batch once after the loop on the caller's connection. Each
     * serial is the person code plus a two-digit counter: for person code 4521 the rows get
     * 452101, 452102 and so on, and counts from 10 to 99 are appended as they are. NATIONALITY_CD
     * and ORIGINAL_RECORD are both bound to 1. The method returns 0.
     */
    private int saveMisingPersonIDTypeAndIDNum(PreparationStrangerRollDto preparationStrangerRollDto, Connection con) throws Exception {
        jalvoviaLogger.log(6, " Inside saveMisingPersonIDTypeAndIDNum(MissingPersonbaseDTO missingPersonbaseDTO, Connection con)");
        PreparedStatement psmt = null;
        int count = 1;
        String num = "";
        String sqlQuery = "INSERT INTO  t_person_nationality(lang_cd,NATIONAL_ID_SRNO,PERSON_CODE,NATIONALITY_CD,NATIONAL_ID_TYPE,NATIONAL_ID_NUM,PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD)"
                + "VALUES(?,?,?,?,?,?,?,?,sysdate(),?,?)";
        try {

            psmt = con.prepareStatement(sqlQuery);
            List<TableModelDto> idTypeList = preparationStrangerRollDto.getOtherInfoDto().getTableModelDtoList();

            // An empty list queues no rows, and executeBatch then runs with nothing queued.
            for (TableModelDto tableModelDto : idTypeList) {
                psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                // The serial starts again from the person code on each pass, so only the counter
                // changes from row to row.
                String idSerialNumber = preparationStrangerRollDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().getPersonCode();
                if (count >= 0 && count < 10) {
                    num = "0" + String.valueOf(count);
                } else if (count >= 10 && count < 100) {
                    num = "" + String.valueOf(count);
                }
                idSerialNumber += num;
                psmt.setBigDecimal(2, new BigDecimal(idSerialNumber));

                psmt.setString(3, preparationStrangerRollDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().getPersonCode());
                psmt.setInt(4, 1);
                // The column-one key fills NATIONAL_ID_TYPE and the column-two key fills
                // NATIONAL_ID_NUM.
                psmt.setString(5, tableModelDto.getColumnOneKey());
                psmt.setString(6, tableModelDto.getColumnTwoKey());
                // Passport date and place are stored only for rows whose type name is 'Passport',
                // in any letter case, and only when an issue date is present. All other rows get
                // NULL. getColumnOneName must not be null, because equalsIgnoreCase is called on
                // it.
                if (tableModelDto.getColumnOneName().equalsIgnoreCase("Passport")) {
                    // The date is stored as its toString text.
                    if (preparationStrangerRollDto.getOtherInfoDto().getPassportIssueDate() != null && !"".equalsIgnoreCase(preparationStrangerRollDto.getOtherInfoDto().getPassportIssueDate().toString())) {
                        psmt.setString(7, preparationStrangerRollDto.getOtherInfoDto().getPassportIssueDate().toString());
                        psmt.setString(8, preparationStrangerRollDto.getOtherInfoDto().getPassportIssuePlace());
                    } else {
                        psmt.setDate(7, null);
                        psmt.setString(8, null);
                    }

                } else {
                    psmt.setDate(7, null);
                    psmt.setString(8, null);
                }
                // RECORD_CREATED_BY is read from the logged-in user DTO that the
                // PreparationStrangerRollDto holds.
                psmt.setString(9, preparationStrangerRollDto.getLoggedInUserDto().getUserName());
                psmt.setInt(10, 1);//default original =true
                psmt.addBatch();
                count++;

            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while inserting in t_person_nationality");
            throw ex;
        }
        // The batch runs outside the try, so its SQLException is not logged here but still reaches
        // the caller.
        psmt.executeBatch();
        return 0;

    }

    /**
     * Looks up the relation label for a code in the user's language. The language ID is written
     * into the SQL as a quoted literal and only the code is bound. It returns null when no row
     * matches or an error was logged, and with several matches the last one wins.
     */
    public String getRelationType(String relationID, Connection conn) {

        String relationName = null;

        try {
            String query = "Select RELATION_TYPE from m_relation_type where "
                    + "RELATION_TYPE_CD=? AND LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

            PreparedStatement psm = conn.prepareStatement(query);
            psm.setString(1, relationID);

            ResultSet rs = psm.executeQuery();

            while (rs.next()) {
                relationName = rs.getString(1);
            }

        } catch (Exception ex) {
            jalvoviaLogger.log(3, ex);
        }

        return relationName;
    }

    /**
     * Inserts one t_person_address row from the present-address DTO, with ADDR_TYPE equal to
     * count. The generator is asked for the address code with type 1 whatever count is, and the
     * person code is written into the SQL text as a quoted literal. Count 1 also stores the code
     * in presAddr and count 2 in permAddr. saveStrangerRollGeneralInfo passes 2 to save the
     * present address a second time as the permanent one. It returns the new code and does not
     * commit.
     */
    public String savePresentAddress(AddressInformationDto addressDto, Connection con, String personCD, int count) throws Exception, SQLException {
        jalvoviaLogger.log(6, "In savepersonalAddress method");

        String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), 1, con);

        PreparedStatement psm = null;

        String savePersonalInfo = "INSERT INTO t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,"
                + "ADDRESS_LINE_2,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,"
                + "RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,IS_PERM_ADDR_SAME,ADDRESS_LINE_3) "
                + "VALUES(?,?,'" + personCD + "',?,?,?,?,?,?,?,?,?,?,?,SYSDATE(),?,?,?)";

        psm = con.prepareStatement(savePersonalInfo);
        if (count == 1) {
            presAddr = addressCode;
        }
        if (count == 2) {
            permAddr = addressCode;
        }
        psm.setString(1, addressCode);

        psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        psm.setInt(3, count);

        // Each text field has its own fallback: if reading it from the DTO throws, the column is
        // bound to NULL and the insert goes on.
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
            jalvoviaLogger.log(3, ex);
            psm.setString(6, null);
        }
        try {

            psm.setString(7, addressDto.getPresentAddressDto().getTehsilBlockMandal());
        } catch (Exception ex) {
            jalvoviaLogger.log(3, ex);
            psm.setString(7, null);

        }
        // Country, state, district and station IDs have no fallback. An exception here reaches the
        // caller's rollback.
        psm.setInt(8, addressDto.getPresentAddressDto().getCountryNameId());
        psm.setInt(9, addressDto.getPresentAddressDto().getStateId());
        psm.setInt(10, addressDto.getPresentAddressDto().getDistrictId());

        psm.setInt(11, addressDto.getPresentAddressDto().getPoliceStationId());

        try {
            // If reading the pin code throws, the column is bound as a NULL string and the insert
            // continues.
            psm.setInt(12, addressDto.getPresentAddressDto().getPinCode());
        } catch (Exception ex) {
            jalvoviaLogger.log(3, ex);
            psm.setString(12, null);
        }
        // RECORD_CREATED_BY comes from the logged-in user held by the address DTO, not from
        // CCTNSAPP.
        psm.setString(13, addressDto.getPresentAddressDto().getLoggedInUserDto().getUserName());
        psm.setInt(14, 1);
        // The same-as-permanent flag of the whole AddressInformationDto is stored on each row.
        // getAddressInfo reads it back as true only for 'Y'.
        if (addressDto.isIsSameAsPermanentAddress()) {
            psm.setString(15, "Y");
        } else {
            psm.setString(15, "N");
        }
        try {
            psm.setString(16, addressDto.getPresentAddressDto().getColonyLocalityArea());
        } catch (Exception ex) {
            jalvoviaLogger.log(3, ex);
            psm.setString(16, null);

        }

        psm.executeUpdate();

        return addressCode;
    }

    /**
     * Counterpart of savePresentAddress for the permanent-address DTO. The generator is asked for
     * an address code with type 2, ADDR_TYPE is fixed at 2, and the same NULL fallbacks apply to
     * each field. It leaves presAddr and permAddr alone; the caller stores the returned code in
     * the DTO.
     */
    public String savePermanentAddress(AddressInformationDto addressDto, Connection con, String personCD) throws Exception, SQLException {
        jalvoviaLogger.log(6, "In savepersonalAddress method");

        String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), 2, con);

        PreparedStatement psm = null;

        String savePersonalInfo = "INSERT INTO t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,"
                + "ADDRESS_LINE_2,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,"
                + "RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,IS_PERM_ADDR_SAME,ADDRESS_LINE_3) "
                + "VALUES(?,?,'" + personCD + "',?,?,?,?,?,?,?,?,?,?,?,SYSDATE(),?,?,?)";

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
            jalvoviaLogger.log(3, ex);
            psm.setString(12, null);
        }
        psm.setString(13, addressDto.getPermanentAddressDto().getLoggedInUserDto().getUserName());
        psm.setInt(14, 1);
        if (addressDto.isIsSameAsPermanentAddress()) {
            psm.setString(15, "Y");
        } else {
            psm.setString(15, "N");
        }
        try {
            psm.setString(16, addressDto.getPermanentAddressDto().getColonyLocalityArea());
        } catch (Exception ex) {
            jalvoviaLogger.log(3, ex);
            psm.setString(16, null);

        }

        psm.executeUpdate();

        return addressCode;
    }

    /**
     * Appends three entries to the caller's list for each matching row: the enquiry details, the
     * criminal-record answer and the criminal-record details, in that order. The row is the one
     * with the highest STRANG_EO_SRNO for the roll. Nothing is appended when the roll has no
     * enquiry. SQLExceptions go to java.util.logging, and other exceptions propagate.
     */
    public void getEnquiryDetails(ArrayList<String> arrayList, String registrationNmuber) {
        jalvoviaLogger.log(6, "In getEnquiryDetails(ArrayList<String> arrayList,String registrationNmuber)");
        try {
            PreparedStatement psm = null;

            Connection con = JalvoviaBaseDao.getConnection();

            String query = "select STRANGER_NUM,ENQ_DETAILS,ANY_CRIMINAL_RECORD,CRIMINAL_RECORD_DET from t_stranger_roll_enquiry where  strang_eo_srno=(select max(strang_eo_srno) from t_stranger_roll_enquiry where STRANGER_NUM=?)";
            psm = con.prepareStatement(query);
            psm.setString(1, registrationNmuber);
            ResultSet rst = psm.executeQuery();
            while (rst.next()) {

                arrayList.add(rst.getString("ENQ_DETAILS"));

                arrayList.add(rst.getString("ANY_CRIMINAL_RECORD"));

                arrayList.add(rst.getString("CRIMINAL_RECORD_DET"));

            }

        } catch (SQLException ex) {
            Logger.getLogger(StrangerRollDao.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Replaces the DTO's file list with the upload row or rows holding the roll's highest
     * STRANG_FILE_SRNO in the user's language, including the blob. The list is cleared only after
     * the query has run, so an error before that leaves the old entries in place. The statement is
     * closed in finally.
     */
    public SubmissionEnquiryReportDto getFileDownloaded(SubmissionEnquiryReportDto submissionEnquiryReportDto, String registrationNmuber) {

        jalvoviaLogger.log(6, "getFileDownloaded(SubmissionEnquiryReportDto submissionEnquiryReportDto,String regNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        String idQuery = "Select t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE,t.STRANG_FILE_SRNO,t.uploaded_file "
                + "from t_stranger_file_uploads t  left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  "
                + " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD  "
                + " where t.STRANG_file_srno=(select max(g.STRANG_file_srno) from t_stranger_file_uploads g where g.STRANGER_NUM = ?) "
                + " and t.LANG_CD = ?";
        try {
            con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, registrationNmuber);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet rs = psmt.executeQuery();
            submissionEnquiryReportDto.getFileUploadDtoList().clear();
            while (rs.next()) {
                FileUploadDto fileUploadDto = new FileUploadDto();
                fileUploadDto.setFileName(rs.getString("FILE_NAME"));
                fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
                fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
                fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
                fileUploadDto.setFileSerialNumber(rs.getString("STRANG_FILE_SRNO"));
                fileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
                submissionEnquiryReportDto.getFileUploadDtoList().add(fileUploadDto);
            }

        } catch (SQLException e) {
            jalvoviaLogger.log(6, e);
        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }

        return submissionEnquiryReportDto;
    }

    /**
     * Appends REMARKS_BY_SHO of each roll row with the given number to the caller's list. A roll
     * without remarks adds a null entry. SQLExceptions are logged through java.util.logging.
     */
    public void getRemarksBySHOOfPermanent(ArrayList<String> arrayList, String registrationNmuber) {
        jalvoviaLogger.log(6, "In getEnquiryDetails(ArrayList<String> arrayList,String registrationNmuber)");
        try {
            PreparedStatement psm = null;

            Connection con = JalvoviaBaseDao.getConnection();

            String query = "select REMARKS_BY_SHO from t_stranger_roll where STRANGER_NUM=? ";
            psm = con.prepareStatement(query);
            psm.setString(1, registrationNmuber);

            ResultSet rst = psm.executeQuery();
            while (rst.next()) {

                arrayList.add(rst.getString("REMARKS_BY_SHO"));

            }

        } catch (SQLException ex) {
            Logger.getLogger(StrangerRollDao.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Same lookup pattern as getRelationType, against m_gender. The language ID is embedded as a
     * literal, the code is bound, the last match is returned, and the result is null when there is
     * no match.
     */
    public String getGenderType(String genderID, Connection conn) {

        String genderType = null;

        try {
            String query = "Select GENDER from m_gender where "
                    + "GENDER_CD=? AND LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

            PreparedStatement psm = conn.prepareStatement(query);
            psm.setString(1, genderID);

            ResultSet rs = psm.executeQuery();

            while (rs.next()) {
                genderType = rs.getString(1);
            }

        } catch (Exception ex) {
            jalvoviaLogger.log(3, ex);
        }

        return genderType;
    }

    /**
     * Fills the physical-information part of the DTO for one roll number. It builds a map from
     * feature code to feature label for each code stored on the person row, copies the dress
     * codes, other marks, heights, pox-pitted value, age range and dress sex, and looks up the
     * gender, blood-group and dialect labels. getDeceasedOtherIDentityMarks then adds the
     * identity-mark labels to the same map. Any exception is logged, and the DTO is returned with
     * whatever had been set before it.
     */
    public PreparationStrangerRollDto getUnidentifireFoundPersonDescribtion(String strangerPersonRegNum, PreparationStrangerRollDto basedto) {
        jalvoviaLogger.log(6, "In getUnidentifireFoundPersonDescribtion(Connection con ,PhysicalInformationDto phyinfonDto)");

        Map<String, String> physicalDescMap = new HashMap<String, String>();
        PreparedStatement psmt = null;
        ResultSet result = null;
        Connection con = JalvoviaBaseDao.getConnection();
        try {
            // The IN list compares each feature code with the coded physical and dress columns of
            // the person, so the map receives one entry for each distinct code in use.
            String physicalDescribtionSql = "select phy.PHYSICAL_FEATURE_CD,phy.PHYSICAL_FEATURE "
                    + "from t_person_info p,t_stranger_roll d,  m_physical_features phy "
                    + "where p.person_code=d.STRANGER_PERS_CODE and d.STRANGER_NUM =? and p.lang_cd=d.lang_cd and d.lang_cd=phy.lang_cd and p.lang_cd=? and phy.PHYSICAL_FEATURE_CD in(p.COMPLEXION_TYPE,p.BUILD_TYPE,p.FACE_TYPE,p.FOREHEAD_TYPE,p.CHEEK_TYPE, p.CHIN_TYPE, p.LIPS_TYPE , p.NOSE_TYPE, p.TEETH_TYPE, p.BEARD_TYPE , p.MOUSTACHES_TYPE, p.EYE_TYPE  , p.EYE_BLIND,  p.EYE_COLOR,  p.EYE_USING_SPECS,p.EYE_SPECS_TYPE, p.EYE_BROW_THICKNESS,  p.EYE_BROW_SHAPE, p.EYE_BLINKING , p.EYE_SQUINT,  p.EARS_MISSING, p.EARS_DEFORMED, p.DEAF_DUMB, p.ARMS_MISSING, p.FINGER_EXTRA,  p.FINGER_MISSING, p.HUNCH_BACK, p.LEGS_MISSING, p.TOE_EXTRA, p.TOE_MISSING,  p.LIMPING, p.BOW_LEG, p.KNOCK_KNEE,  p.EAR_LOBES, p.IS_GOITRE, p.HAIR_TYPE, p.IS_USING_WIG ,  p.HAIR_LENGTH,  p.HAIR_STRAIGHTNESS,  p.HAIR_COLOR, p.HAIR_DYE, p.HAIR_CUT, p.HAIR_STYLE , p.HABITS,p.VOICE,p.DRESS_ACCESSORY_BOT_CD,p.DRESS_ACCESSRY_TOP_CD,p.DRESS_FOOTWEAR_CD,p.DRESS_INNER_BOT_CD,p.DRESS_INNER_TOP_CD,"
                    + "  p.DRESS_LOWER_COLOR_CD,p.DRESS_OUTER_BOT_CD,p.DRESS_OUTER_TOP_CD,p.DRESS_UPPER_COLOR_CD )";

            psmt = con.prepareStatement(physicalDescribtionSql);
            // STRANGER_NUM is compared as a number here, so the argument must be numeric text.
            // getDeceasedOtherIDentityMarks binds the same value as a string.
            psmt.setBigDecimal(1, new BigDecimal(strangerPersonRegNum));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            result = psmt.executeQuery();

            while (result.next()) {
                //here is the physical description
                physicalDescMap.put(result.getString("PHYSICAL_FEATURE_CD"), result.getString("PHYSICAL_FEATURE"));
            }
            // The map object is stored now and extended in place later, so identity-mark entries
            // added afterwards are visible through the DTO.
            basedto.getPersonPhysicalInfomation().setPhysicalDescMap(physicalDescMap);

            // The column order fixes the slot numbers used below: 1 GENDER_CD, 2 to 8 the dress
            // codes, 9 BLOOD_GROUP_CD, 10 LANG_DIALECT_CD, 11 OTHER_IDENTIFY_MARKS, 12 and 13 the
            // heights, 14 IS_POXPITTED, 15 and 16 the age range, and 17 IS_DRESS_FOR_M_F.
            String dressSql = "SELECT p.GENDER_CD, p.DRESS_OUTER_TOP_CD, p.DRESS_OUTER_BOT_CD, p.DRESS_INNER_TOP_CD, p.DRESS_INNER_BOT_CD, p.DRESS_ACCESSRY_TOP_CD, p.DRESS_ACCESSORY_BOT_CD, p.DRESS_FOOTWEAR_CD, p.BLOOD_GROUP_CD , p.LANG_DIALECT_CD ,p.OTHER_IDENTIFY_MARKS, P.HEIGHT_FROM_CM,p.HEIGHT_TO_CM ,p.IS_POXPITTED,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.IS_DRESS_FOR_M_F "
                    + "FROM t_person_info p,t_stranger_roll d "
                    + "where p.person_code=d.STRANGER_PERS_CODE and d.STRANGER_NUM =? and p.lang_cd=d.lang_cd and d.lang_cd=? ";

            String bloodGrpSql = "select blood_grp from m_blood_group where blood_group_cd = ? and lang_cd=?";
            String langdialectcd = "select lang_dialect from m_language_dialect where lang_dialect_cd =? and lang_cd=?";
            psmt = con.prepareStatement(dressSql);
            System.out.println("fsafadsfasfasfs" + dressSql);
            psmt.setBigDecimal(1, new BigDecimal(strangerPersonRegNum));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            result = psmt.executeQuery();
            // Sized by the column count (17) and indexed by the 1-based column number, so slot 0
            // is not used. Only columns 1 to 10 are kept in the array, for the label lookups.
            // Columns 11 to 17 go straight into the DTO.
            int[] array = new int[result.getMetaData().getColumnCount()];
            int i = 0;
            // The result of next() is not checked. When the roll has no row, the first getInt
            // throws, the catch logs it, and the label lookups and identity marks are skipped.
            result.next();
            for (i = 1; i <= array.length; i++) {
                if (i <= 9) {
                    array[i] = result.getInt(i);
                } else if (i == 10) {
                    array[i] = result.getInt(i);

                } else if (i == 11) {

                    basedto.getPersonPhysicalInfomation().setOtherIfAny(result.getString(i));
                }
                if (i == 12) {
                    basedto.getPersonPhysicalInfomation().setHeightFromStr(result.getString(i));
                }
                if (i == 13) {
                    basedto.getPersonPhysicalInfomation().setHeightToStr(result.getString(i));
                }
                if (i == 14) {
                    // Column 14 is read with getInt, so a NULL pox-pitted value becomes 0.
                    basedto.getPersonPhysicalInfomation().setPoxpitted(result.getInt(i));
                }
                if (i == 15) {
                    basedto.getPersonPhysicalInfomation().setAgeRangeFrom(result.getInt(i));
                }
                if (i == 16) {
                    basedto.getPersonPhysicalInfomation().setAgeRangeTo(result.getInt(i));
                }
                if (i == 17) {
                    basedto.getPersonPhysicalInfomation().setPersonSex(result.getString(i));
                }

            }

            String genderEng = "SELECT GENDER  FROM  m_gender WHERE GENDER_CD=? and lang_cd=?";
            psmt = con.prepareStatement(genderEng);
            // The gender label comes from slot 1. Each if block leaves the DTO unchanged when no
            // label exists in the user's language.
            psmt.setInt(1, array[1]);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            result = psmt.executeQuery();
            if (result.next()) {
                basedto.getPersonPhysicalInfomation().setGenderTypeName(result.getString(1));
            }
            psmt = con.prepareStatement(bloodGrpSql);
            // The blood-group label comes from slot 9 and the dialect label below from slot 10.
            psmt.setInt(1, array[9]);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            result = psmt.executeQuery();
            if (result.next()) {
                basedto.getPersonPhysicalInfomation().setBloodGroupName(result.getString(1));
            }
            psmt = con.prepareStatement(langdialectcd);
            psmt.setInt(1, array[10]);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            result = psmt.executeQuery();
            if (result.next()) {
                basedto.getPersonPhysicalInfomation().setLanguageDialectName(result.getString(1));
            }
            basedto = getDeceasedOtherIDentityMarks(basedto, strangerPersonRegNum, physicalDescMap);
        } catch (Exception ex) {
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, result, psmt);
        }
        return basedto;

    }

    /**
     * Adds to the given map an entry from code to label for each place code of an identity mark
     * stored for the roll's person in the user's language, then stores the map on the DTO. It
     * opens its own connection and binds the roll number as text. Errors are logged and the DTO is
     * returned.
     */
    private PreparationStrangerRollDto getDeceasedOtherIDentityMarks(PreparationStrangerRollDto basedto, String inquestNum, Map physicalDescMap) {
        jalvoviaLogger.log(6, " getDeceasedOtherIDentityMarks(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum, Map physicalDescMap)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        // A feature code that matches any of the six place columns adds that code's label.
        String phyQuery = new StringBuilder()
                .append("select phy.PHYSICAL_FEATURE_CD,phy.PHYSICAL_FEATURE  from t_person_identity_marks p , t_person_info f,t_stranger_roll  r, m_physical_features phy ")
                .append("where p.person_code = f.person_code and r.STRANGER_PERS_CODE = f.person_code and r.STRANGER_NUM=?")
                .append(" and phy.PHYSICAL_FEATURE_CD in( p.PLACE_BURNMARK,p.PLACE_LEUCODERMA,p.PLACE_MOLE,")
                .append(" p.PLACE_SCAR,p.PLACE_TATTOO,p.PLACE_BLACKMARK) and phy.lang_cd=r.lang_cd and r.lang_cd=f.lang_cd and p.lang_cd=f.lang_cd and f.lang_cd=?").toString();
        try {
            con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(phyQuery);
            psmt.setString(1, inquestNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                physicalDescMap.put(rs.getString("PHYSICAL_FEATURE_CD"), rs.getString("PHYSICAL_FEATURE"));
            }
            basedto.getPersonPhysicalInfomation().setPhysicalDescMap(physicalDescMap);
        } catch (SQLException e) {

            jalvoviaLogger.log(3, e);
        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        } finally {

            try {
                psmt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }

        }
        return basedto;
    }

    /**
     * Reads the person row of the roll in the user's language. Each coded physical, dress, gender,
     * relation, marital and blood-group column is left-joined to its label, and the row is copied
     * into the physical-information DTO both as labels (the setters with an S prefix) and as
     * codes. Because the joins are left joins, a code without a label still returns the row, with
     * a null label. If a row was found, getStrangerIdentityMarks loads the identity marks into the
     * same DTO. Only SQLException is caught.
     */
    public PreparationStrangerRollDto getPhysicalDescription(String strangerPersonRegNum, PreparationStrangerRollDto basedto) {
        jalvoviaLogger.log(6, "In getPhysicalDescription(String strangerPersonRegNum, PreparationStrangerRollDto basedto)");
        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String strSql = "";
        PreparationStrangerRollDto strangerRollDto = basedto;
        try {
            strSql = "select mrt.relation_type,mg.gender,FN_GET_DATE_INFO(tai.dob) as dob,tai.mobile_1,tai.mobile_2,dressAccBot.PHYSICAL_FEATURE as dressAcctBot,tai.age,dressAccTop.PHYSICAL_FEATURE as dressAccTop,dressFootWear.PHYSICAL_FEATURE as footWear,dressInnerBot.PHYSICAL_FEATURE as dressInnerBot,dressInnerTop.PHYSICAL_FEATURE as dressInnerTop,dressLowerCD.PHYSICAL_FEATURE as  dressLowerCD,dressOuterBot.PHYSICAL_FEATURE as dressOuterBot,dressOuterTop.PHYSICAL_FEATURE as dressOuterTop,"
                    + "dressUpperColor.PHYSICAL_FEATURE as dressUpperColor,tai.FIRST_NAME,IFNULL(tai.MIDDLE_NAME,'') as MIDDLE_NAME,IFNULL(tai.LAST_NAME,'') as LAST_NAME,tai.relation_type_cd,tai.ALIAS1,tai.ALIAS2,tai.GENDER_CD,FN_GET_DATE_INFO(tai.DOB) as DOB,tai.AGE,tai.AGE_FROM_YRS,tai.AGE_TO_YRS,tai.AGE_PROOF_REQ,tai.BUILD_TYPE,tai.COMPLEXION_TYPE,tai.FACE_TYPE,tai.FOREHEAD_TYPE,tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.CHEEK_TYPE,tai.CHIN_TYPE,tai.LIPS_TYPE,tai.NOSE_TYPE,tai.MOUSTACHES_TYPE,tai.BEARD_TYPE,tai.TEETH_TYPE,tai.HAIR_TYPE,tai.IS_USING_WIG,tai.HAIR_LENGTH,tai.HAIR_STRAIGHTNESS,tai.HABITS,tai.VOICE,tai.HAIR_COLOR,tai.HAIR_DYE,tai.HAIR_CUT,tai.HAIR_STYLE,tai.EYE_TYPE,tai.EYE_BLIND,tai.EYE_COLOR,tai.EYE_USING_SPECS,tai.EYE_SPECS_TYPE,tai.EYE_BROW_THICKNESS,tai.EYE_BROW_SHAPE,tai.EYE_BLINKING,tai.EYE_SQUINT,tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.VOICE,tai.DEAF_DUMB,tai.ARMS_MISSING,tai.FINGER_EXTRA,tai.EARS_MISSING,tai.EARS_DEFORMED,tai.FINGER_MISSING,tai.HUNCH_BACK,tai.LEGS_MISSING,tai.TOE_EXTRA,tai.TOE_MISSING,"
                    + "tai.LIMPING,tai.BOW_LEG,tai.KNOCK_KNEE,tai.EAR_LOBES,tai.IS_GOITRE,tai.LANG_CD,tai.RELATIVE_NAME,tai.YOB,tai.MOBILE_1,tai.TELEPHONE,tai.EMAIL,tai.AGE_PROOF_TYPE_CD,tai.RECORD_CREATED_BY,tai.RECORD_CREATED_ON,tai.ORIGINAL_RECORD,tai.UID_NUM "
                    + ",mg.gender ,mrt.relation_type as relation,mstat.marital_status as maritalStatus , faceType.physical_feature as faceType , foreHeadType.physical_feature as foreHeaType,cheekType.physical_feature as cheekType,chinType.physical_feature as chinType,lipsType.physical_feature as lipsType,noseType.physical_feature as noseType,teethType.physical_feature as teethType,beardType.physical_feature as beardType,moustachesType.physical_feature as moustachesType,eyesType.physical_feature as eyesType,eyeblindType.physical_feature as eyeblindType,eyecolorType.physical_feature as eyecolorType,"
                    + "usingSpecs.physical_feature as usingSpecs,eyespecsType.physical_feature as eyespecsType,eyebrowThickness.physical_feature as eyebrowThickness,eyebrowShape.physical_feature as eyebrowShape,eyeblinking.physical_feature as eyeblinking,eyeSquint.physical_feature as eyeSquint,earMissing.physical_feature as earMissing,earsDeformed.physical_feature as earsDeformed,deafDumb.physical_feature as deafDumb,armsMissing.physical_feature as armsMissing,fingerExtra.physical_feature as fingerExtra,fingerMissing.physical_feature as fingerMissing,hunchBack.physical_feature as hunchBack,legsMissing.physical_feature as legsMissing,toeExtra.physical_feature as toeExtra,toeMissing.physical_feature as toeMissing,build.physical_feature as buildType,complexion.physical_feature as complex, limpDesc.physical_feature as limpDesc,"
                    + "bowleg.physical_feature as bowleg,knockKnee.physical_feature as knockKnee,earLobes.physical_feature as earLobes,goitre.physical_feature as goitre,hairType.physical_feature as hairType,usingWig.physical_feature as usingWig,hairLength.physical_feature as hairLength,hairStraightness.physical_feature as hairStraightness,bg.BLOOD_GRP,tai.OTHER_IDENTIFY_MARKS,hairColor.physical_feature as hairColor,hairDye.physical_feature as hairDye,hairCut.physical_feature as hairCut,habit.physical_feature as habit,spch.physical_feature as speech, "
                    + " hairStyle.physical_feature as hairStyle, tai.IS_POXPITTED ,tai.BLOOD_GROUP_CD,tai.DRESS_ACCESSORY_BOT_CD, tai.DRESS_ACCESSRY_TOP_CD, tai.DRESS_FOOTWEAR_CD,tai.DRESS_INNER_BOT_CD,tai.DRESS_INNER_TOP_CD,tai.DRESS_OUTER_BOT_CD ,tai.DRESS_OUTER_TOP_CD, tai.IS_DRESS_FOR_M_F ";

            // One left join is added for each coded column. The final WHERE finds the person
            // through the roll's STRANGER_PERS_CODE in the same language.
            strSql = strSql + "  from t_person_info tai\n";
            strSql = strSql + "  left join m_physical_features dressAccBot on " + " dressAccBot.PHYSICAL_FEATURE_CD = tai.DRESS_ACCESSORY_BOT_CD and dressAccBot.LANG_CD = tai.LANG_CD "
                    + " left join  m_physical_features dressAccTop on " + " dressAccTop.PHYSICAL_FEATURE_CD = tai.DRESS_ACCESSRY_TOP_CD  and dressAccTop.LANG_CD = tai.LANG_CD "
                    + " left join m_physical_features  dressFootWear on " + " dressFootWear.PHYSICAL_FEATURE_CD = tai.DRESS_FOOTWEAR_CD  and dressFootWear.LANG_CD = tai.LANG_CD "
                    + " left join  m_physical_features dressInnerBot on " + " dressInnerBot.PHYSICAL_FEATURE_CD = tai.DRESS_INNER_BOT_CD  and dressInnerBot.LANG_CD = tai.LANG_CD "
                    + " left join m_physical_features dressInnerTop on " + " dressInnerTop.PHYSICAL_FEATURE_CD = tai.DRESS_INNER_TOP_CD  and dressInnerTop.LANG_CD = tai.LANG_CD "
                    + " left join m_physical_features dressLowerCD on " + " dressLowerCD.PHYSICAL_FEATURE_CD = tai.DRESS_LOWER_COLOR_CD  and dressLowerCD.LANG_CD = tai.LANG_CD "
                    + " left join m_physical_features dressOuterBot on " + " dressOuterBot.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_BOT_CD and  dressOuterBot.LANG_CD = tai.LANG_CD "
                    + " left join m_physical_features dressOuterTop on " + " dressOuterTop.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_TOP_CD   and dressOuterTop.LANG_CD = tai.LANG_CD "
                    + " left join m_physical_features dressUpperColor on " + " dressUpperColor.PHYSICAL_FEATURE_CD = tai.DRESS_UPPER_COLOR_CD and  dressUpperColor.LANG_CD = tai.LANG_CD  "

                    + " left join m_gender mg on  tai.GENDER_CD=mg.GENDER_CD and  tai.lang_cd=mg.lang_cd "
                    + " LEFT JOIN M_BLOOD_GROUP bg ON  bg.BLOOD_GROUP_CD=tai.BLOOD_GROUP_CD and bg.LANG_CD=tai.LANG_CD "
                    + " left join m_relation_type mrt on  tai.relation_type_cd=mrt.RELATION_TYPE_CD and  tai.lang_cd=mrt.lang_cd "
                    + " left join m_marital_status mstat on  tai.MARITAL_STATUS_CD=mstat.MARITAL_STATUS_CD   and  tai.lang_cd=mstat.lang_cd "
                    + " left join m_physical_features faceType on  tai.FACE_TYPE=faceType.physical_feature_cd     and  tai.lang_cd=faceType.lang_cd  "
                    + " left join m_physical_features foreHeadType on  tai.forehead_type=foreHeadType.physical_feature_cd   and tai.lang_cd=foreHeadType.lang_cd"
                    + " left join m_physical_features cheekType on  tai.cheek_type=cheekType.physical_feature_cd    and tai.lang_cd=cheekType.lang_cd "
                    + " left join m_physical_features chinType on  tai.chin_type=chinType.physical_feature_cd     and   tai.lang_cd=chinType.lang_cd "
                    + " left join m_physical_features lipsType on  tai.lips_type=lipsType.physical_feature_cd   and  tai.lang_cd=lipsType.lang_cd "
                    + " left join m_physical_features habit on tai.HABITS = habit.physical_feature_cd and tai.lang_cd = habit.lang_cd "
                    + " left join m_physical_features spch on tai.VOICE = spch.physical_feature_cd and tai.lang_cd = spch.lang_cd "
                    + " left join m_physical_features noseType on  tai.nose_type=noseType.physical_feature_cd    and tai.lang_cd=noseType.lang_cd "
                    + " left join m_physical_features teethType on  tai.teeth_type=teethType.physical_feature_cd    and tai.lang_cd=teethType.lang_cd "
                    + " left join m_physical_features beardType on  tai.beard_type=beardType.physical_feature_cd  and tai.lang_cd=beardType.lang_cd "
                    + " left join m_physical_features moustachesType on  tai.moustaches_type=moustachesType.physical_feature_cd   and tai.lang_cd=moustachesType.lang_cd"
                    + " left join m_physical_features eyesType on  tai.eye_type=eyesType.physical_feature_cd  and tai.lang_cd=eyesType.lang_cd  "
                    + " left join m_physical_features eyeblindType on  tai.eye_blind=eyeblindType.physical_feature_cd      and tai.lang_cd=eyeblindType.lang_cd  "
                    + " left join m_physical_features eyecolorType on  tai.eye_color=eyecolorType.physical_feature_cd     and tai.lang_cd=eyecolorType.lang_cd "
                    + " left join m_physical_features usingSpecs on  tai.eye_using_specs=usingSpecs.physical_feature_cd     and tai.lang_cd=usingSpecs.lang_cd "
                    + " left join m_physical_features eyespecsType on  tai.eye_specs_type=eyespecsType.physical_feature_cd     and tai.lang_cd=eyespecsType.lang_cd "
                    + " left join m_physical_features complexion on  tai.COMPLEXION_TYPE=complexion.physical_feature_cd    and tai.lang_cd=complexion.lang_cd "
                    + " left join m_physical_features eyebrowThickness on  tai.eye_brow_thickness=eyebrowThickness.physical_feature_cd    and tai.lang_cd=eyebrowThickness.lang_cd "
                    + " left join m_physical_features eyebrowShape on  tai.eye_brow_shape=eyebrowShape.physical_feature_cd    and tai.lang_cd=eyebrowShape.lang_cd "
                    + " left join m_physical_features eyeblinking on  tai.eye_blinking=eyeblinking.physical_feature_cd   and tai.lang_cd=eyeblinking.lang_cd   "
                    + " left join m_physical_features eyeSquint on  tai.eye_squint=eyeSquint.physical_feature_cd  and tai.lang_cd=eyeSquint.lang_cd "
                    + " left join m_physical_features earMissing on  tai.ears_missing=earMissing.physical_feature_cd    and tai.lang_cd=earMissing.lang_cd "
                    + " left join m_physical_features earsDeformed on  tai.ears_deformed=earsDeformed.physical_feature_cd and tai.lang_cd=earsDeformed.lang_cd "
                    + " left join m_physical_features deafDumb on  tai.deaf_dumb=deafDumb.physical_feature_cd     and tai.lang_cd=deafDumb.lang_cd  "
                    + " left join m_physical_features armsMissing on  tai.arms_missing=armsMissing.physical_feature_cd  and tai.lang_cd=armsMissing.lang_cd "
                    + " left join m_physical_features fingerExtra on  tai.finger_extra=fingerExtra.physical_feature_cd  and tai.lang_cd=fingerExtra.lang_cd "
                    + " left join m_physical_features fingerMissing on  tai.finger_missing=fingerMissing.physical_feature_cd   and tai.lang_cd=fingerMissing.lang_cd          "
                    + " left join m_physical_features hunchBack on  tai.hunch_back=hunchBack.physical_feature_cd  and tai.lang_cd=hunchBack.lang_cd "
                    + " left join m_physical_features build on tai.BUILD_TYPE = build.physical_feature_cd and tai.lang_cd = build.lang_cd    "
                    + " left join m_physical_features legsMissing on  tai.legs_missing=legsMissing.physical_feature_cd    and tai.lang_cd=legsMissing.lang_cd      "
                    + " left join m_physical_features toeExtra on  tai.toe_extra=toeExtra.physical_feature_cd  and tai.lang_cd=toeExtra.lang_cd                "
                    + " left join m_physical_features toeMissing on  tai.toe_missing=toeMissing.physical_feature_cd and tai.lang_cd=toeMissing.lang_cd    "
                    + " left join m_physical_features limpDesc on  tai.limping=limpDesc.physical_feature_cd    and tai.lang_cd=limpDesc.lang_cd        "
                    + " left join m_physical_features bowleg on  tai.bow_leg=bowleg.physical_feature_cd and tai.lang_cd=bowleg.lang_cd    "
                    + " left join m_physical_features knockKnee on  tai.knock_knee=knockKnee.physical_feature_cd   and tai.lang_cd=knockKnee.lang_cd     "
                    + " left join m_physical_features earLobes on  tai.ear_lobes=earLobes.physical_feature_cd     and tai.lang_cd=earLobes.lang_cd   "
                    + " left join m_physical_features goitre on  tai.is_goitre=goitre.physical_feature_cd   and tai.lang_cd=goitre.lang_cd             "
                    + " left join m_physical_features hairType on  tai.hair_type=hairType.physical_feature_cd   and tai.lang_cd=hairType.lang_cd  "
                    + " left join m_physical_features usingWig on  tai.is_using_wig=usingWig.physical_feature_cd  and tai.lang_cd=usingWig.lang_cd  "
                    + " left join m_physical_features hairLength on  tai.hair_length=hairLength.physical_feature_cd     and tai.lang_cd=hairLength.lang_cd"
                    + " left join m_physical_features hairStraightness on  tai.hair_straightness=hairStraightness.physical_feature_cd    and tai.lang_cd=hairStraightness.lang_cd "
                    + " left join m_physical_features hairColor on  tai.hair_color=hairColor.physical_feature_cd   and tai.lang_cd=hairColor.lang_cd "
                    + " left join m_physical_features hairDye on  tai.hair_dye=hairDye.physical_feature_cd   and tai.lang_cd=hairDye.lang_cd "
                    + " left join m_physical_features hairCut on  tai.hair_cut=hairCut.physical_feature_cd   and tai.lang_cd=hairCut.lang_cd "
                    + " left join m_physical_features hairStyle on  tai.hair_style=hairStyle.physical_feature_cd  and tai.lang_cd=hairStyle.lang_cd "

                    + "where tai.PERSON_CODE in (select str.STRANGER_PERS_CODE from t_stranger_roll str where str.STRANGER_NUM = ? and str.lang_cd = tai.lang_cd) and tai.lang_cd = ?";

            con = JalvoviaBaseDao.getConnection();

            // Two parameters: the roll number and the user's language.
            pstmt = con.prepareStatement(strSql);
            pstmt.setString(1, strangerPersonRegNum);
            pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = pstmt.executeQuery();
            // Only the first matching row is used. With no row, the DTO is returned unchanged.
            if (rs.next()) {
                // The build and complexion labels are copied only when present, so a value already
                // in the DTO survives a missing label. The labels after these two are overwritten
                // even with null.
                if (rs.getString("buildType") != null) {
                    strangerRollDto.getPersonPhysicalInfomation().setSbodyBuildType(rs.getString("buildType"));
                }
                if (rs.getString("complex") != null) {
                    strangerRollDto.getPersonPhysicalInfomation().setsBodyComplexionType(rs.getString("complex"));

                }
                strangerRollDto.getPersonPhysicalInfomation().setSfaceType(rs.getString("faceType"));
                // The face type is copied as both label and code. The other codes are copied
                // further below.
                strangerRollDto.getPersonPhysicalInfomation().setFaceType(rs.getInt("FACE_TYPE"));
                strangerRollDto.getPersonPhysicalInfomation().setSforehead(rs.getString("foreHeaType"));
                strangerRollDto.getPersonPhysicalInfomation().setScheek(rs.getString("cheekType"));
                strangerRollDto.getPersonPhysicalInfomation().setSchin(rs.getString("chinType"));
                strangerRollDto.getPersonPhysicalInfomation().setSlips(rs.getString("lipsType"));
                strangerRollDto.getPersonPhysicalInfomation().setSnose(rs.getString("noseType"));
                strangerRollDto.getPersonPhysicalInfomation().setStheeth(rs.getString("teethType"));
                strangerRollDto.getPersonPhysicalInfomation().setSbeard(rs.getString("beardType"));
                strangerRollDto.getPersonPhysicalInfomation().setSmoustaches(rs.getString("moustachesType"));
                strangerRollDto.getPersonPhysicalInfomation().setSeyesType(rs.getString("eyesType"));
                strangerRollDto.getPersonPhysicalInfomation().setSblind(rs.getString("eyeblindType"));
                strangerRollDto.getPersonPhysicalInfomation().setSeyesColor(rs.getString("eyecolorType"));
                strangerRollDto.getPersonPhysicalInfomation().setSusingSpecs(rs.getString("usingSpecs"));
                strangerRollDto.getPersonPhysicalInfomation().setSspecsType(rs.getString("eyespecsType"));
                strangerRollDto.getPersonPhysicalInfomation().setSeyebrowThickness(rs.getString("eyebrowThickness"));
                strangerRollDto.getPersonPhysicalInfomation().setSeyebrowShape(rs.getString("eyebrowShape"));
                strangerRollDto.getPersonPhysicalInfomation().setSblinking(rs.getString("eyeblinking"));
                strangerRollDto.getPersonPhysicalInfomation().setSsquint(rs.getString("eyeSquint"));
                strangerRollDto.getPersonPhysicalInfomation().setSearsMissing(rs.getString("earMissing"));
                strangerRollDto.getPersonPhysicalInfomation().setSearsDeformed(rs.getString("earsDeformed"));
                strangerRollDto.getPersonPhysicalInfomation().setSdeafOrDumb(rs.getString("deafDumb"));
                strangerRollDto.getPersonPhysicalInfomation().setSarms(rs.getString("armsMissing"));
                strangerRollDto.getPersonPhysicalInfomation().setSfingerExtra(rs.getString("fingerExtra"));
                strangerRollDto.getPersonPhysicalInfomation().setSfingerMissing(rs.getString("fingerMissing"));
                strangerRollDto.getPersonPhysicalInfomation().setShunchOrStoopingBack(rs.getString("hunchBack"));
                strangerRollDto.getPersonPhysicalInfomation().setSlegs(rs.getString("legsMissing"));
                strangerRollDto.getPersonPhysicalInfomation().setStoeExtra(rs.getString("toeExtra"));
                strangerRollDto.getPersonPhysicalInfomation().setStoeMissing(rs.getString("toeMissing"));
                strangerRollDto.getPersonPhysicalInfomation().setSlimping(rs.getString("limpDesc"));
                strangerRollDto.getPersonPhysicalInfomation().setSbowLeg(rs.getString("bowleg"));
                strangerRollDto.getPersonPhysicalInfomation().setSknockKnee(rs.getString("knockKnee"));
                strangerRollDto.getPersonPhysicalInfomation().setSearLobes(rs.getString("earLobes"));
                strangerRollDto.getPersonPhysicalInfomation().setSgoitre(rs.getString("goitre"));
                strangerRollDto.getPersonPhysicalInfomation().setShairType(rs.getString("hairType"));
                strangerRollDto.getPersonPhysicalInfomation().setSusingWig(rs.getString("usingWig"));
                strangerRollDto.getPersonPhysicalInfomation().setShairLength(rs.getString("hairLength"));
                strangerRollDto.getPersonPhysicalInfomation().setShairStraightness(rs.getString("hairStraightness"));
                strangerRollDto.getPersonPhysicalInfomation().setShairColor(rs.getString("hairColor"));
                strangerRollDto.getPersonPhysicalInfomation().setShairDye(rs.getString("hairDye"));
                strangerRollDto.getPersonPhysicalInfomation().setShairCut(rs.getString("hairCut"));
                strangerRollDto.getPersonPhysicalInfomation().setShairStyle(rs.getString("hairStyle"));
                strangerRollDto.getPersonPhysicalInfomation().setShabit(rs.getString("habit"));
                strangerRollDto.getPersonPhysicalInfomation().setSspeech(rs.getString("speech"));
                // Heights are stored only when they are non-null and non-empty.
                if (rs.getString("HEIGHT_FROM_CM") != null && !"".equals(rs.getString("HEIGHT_FROM_CM"))) {
                    strangerRollDto.getPersonPhysicalInfomation().setHeightFromStr(rs.getString("HEIGHT_FROM_CM"));
                }

                if (rs.getString("HEIGHT_TO_CM") != null && !"".equals(rs.getString("HEIGHT_TO_CM"))) {
                    strangerRollDto.getPersonPhysicalInfomation().setHeightToStr(rs.getString("HEIGHT_TO_CM"));
                }

                // The blood-group label comes from the M_BLOOD_GROUP join; the code is read from
                // BLOOD_GROUP_CD further down.
                strangerRollDto.getPersonPhysicalInfomation().setBloodGroupName(rs.getString("BLOOD_GRP"));
                strangerRollDto.getPersonPhysicalInfomation().setOtherIfAny(rs.getString("OTHER_IDENTIFY_MARKS"));
                strangerRollDto.getPersonPhysicalInfomation().setAccessoriesBottomStr(rs.getString("dressAcctBot"));
                strangerRollDto.getPersonPhysicalInfomation().setAccessoriesTopStr(rs.getString("dressAccTop"));
                strangerRollDto.getPersonPhysicalInfomation().setFootware(rs.getString("footWear"));
                strangerRollDto.getPersonPhysicalInfomation().setDressInnerBottom(rs.getString("dressInnerBot"));
                strangerRollDto.getPersonPhysicalInfomation().setDressInnerTop(rs.getString("dressInnerTop"));

                strangerRollDto.getPersonPhysicalInfomation().setDressOuterBottom(rs.getString("dressOuterBot"));
                strangerRollDto.getPersonPhysicalInfomation().setDressOuterTop(rs.getString("dressOuterTop"));

                // Codes are read with getInt, so NULL columns become 0 in the DTO.
                strangerRollDto.getPersonPhysicalInfomation().setForehead(rs.getInt("FOREHEAD_TYPE"));
                strangerRollDto.getPersonPhysicalInfomation().setCheek(rs.getInt("CHEEK_TYPE"));
                strangerRollDto.getPersonPhysicalInfomation().setChin(rs.getInt("CHIN_TYPE"));
                strangerRollDto.getPersonPhysicalInfomation().setLips(rs.getInt("LIPS_TYPE"));
                strangerRollDto.getPersonPhysicalInfomation().setNose(rs.getInt("NOSE_TYPE"));
                strangerRollDto.getPersonPhysicalInfomation().setTheeth(rs.getInt("TEETH_TYPE"));
                strangerRollDto.getPersonPhysicalInfomation().setBeard(rs.getInt("BEARD_TYPE"));
                strangerRollDto.getPersonPhysicalInfomation().setMoustaches(rs.getInt("MOUSTACHES_TYPE"));
                strangerRollDto.getPersonPhysicalInfomation().setEyesType(rs.getInt("EYE_TYPE"));
                strangerRollDto.getPersonPhysicalInfomation().setBlind(rs.getInt("EYE_BLIND"));
                strangerRollDto.getPersonPhysicalInfomation().setEyesColor(rs.getInt("EYE_COLOR"));
                strangerRollDto.getPersonPhysicalInfomation().setUsingSpecs(rs.getInt("EYE_USING_SPECS"));
                strangerRollDto.getPersonPhysicalInfomation().setSpecsType(rs.getInt("EYE_SPECS_TYPE"));
                strangerRollDto.getPersonPhysicalInfomation().setEyebrowThickness(rs.getInt("EYE_BROW_THICKNESS"));
                strangerRollDto.getPersonPhysicalInfomation().setEyebrowShape(rs.getInt("EYE_BROW_SHAPE"));
                strangerRollDto.getPersonPhysicalInfomation().setBlinking(rs.getInt("EYE_BLINKING"));
                strangerRollDto.getPersonPhysicalInfomation().setSquint(rs.getInt("EYE_SQUINT"));
                strangerRollDto.getPersonPhysicalInfomation().setEarsMissing(rs.getInt("EARS_MISSING"));
                strangerRollDto.getPersonPhysicalInfomation().setEarsDeformed(rs.getInt("EARS_DEFORMED"));
                strangerRollDto.getPersonPhysicalInfomation().setDeafOrDumb(rs.getInt("DEAF_DUMB"));
                strangerRollDto.getPersonPhysicalInfomation().setArms(rs.getInt("ARMS_MISSING"));
                strangerRollDto.getPersonPhysicalInfomation().setFingerExtra(rs.getInt("FINGER_EXTRA"));
                strangerRollDto.getPersonPhysicalInfomation().setFingerMissing(rs.getInt("FINGER_MISSING"));
                strangerRollDto.getPersonPhysicalInfomation().setHunchOrStoopingBack(rs.getInt("HUNCH_BACK"));
                strangerRollDto.getPersonPhysicalInfomation().setLegs(rs.getInt("LEGS_MISSING"));
                strangerRollDto.getPersonPhysicalInfomation().setToeExtra(rs.getInt("TOE_EXTRA"));
                strangerRollDto.getPersonPhysicalInfomation().setToeMissing(rs.getInt("TOE_MISSING"));
                strangerRollDto.getPersonPhysicalInfomation().setLimping(rs.getInt("LIMPING"));
                strangerRollDto.getPersonPhysicalInfomation().setBowLeg(rs.getInt("BOW_LEG"));
                strangerRollDto.getPersonPhysicalInfomation().setKnockKnee(rs.getInt("KNOCK_KNEE"));
                strangerRollDto.getPersonPhysicalInfomation().setEarLobes(rs.getInt("EAR_LOBES"));
                strangerRollDto.getPersonPhysicalInfomation().setGoitre(rs.getInt("IS_GOITRE"));
                strangerRollDto.getPersonPhysicalInfomation().setHairType(rs.getInt("HAIR_TYPE"));
                strangerRollDto.getPersonPhysicalInfomation().setUsingWig(rs.getInt("IS_USING_WIG"));
                strangerRollDto.getPersonPhysicalInfomation().setHairLength(rs.getInt("HAIR_LENGTH"));
                strangerRollDto.getPersonPhysicalInfomation().setHairStraightness(rs.getInt("HAIR_STRAIGHTNESS"));
                strangerRollDto.getPersonPhysicalInfomation().setHairColor(rs.getInt("HAIR_COLOR"));
                strangerRollDto.getPersonPhysicalInfomation().setHairDye(rs.getInt("HAIR_DYE"));
                strangerRollDto.getPersonPhysicalInfomation().setHairCut(rs.getInt("HAIR_CUT"));
                strangerRollDto.getPersonPhysicalInfomation().setHairStyle(rs.getInt("HAIR_STYLE"));
                strangerRollDto.getPersonPhysicalInfomation().setHabit(rs.getInt("HABITS"));
                strangerRollDto.getPersonPhysicalInfomation().setSpeech(rs.getInt("VOICE"));
                strangerRollDto.getPersonPhysicalInfomation().setBloodGroup(rs.getInt("BLOOD_GROUP_CD"));
                strangerRollDto.getPersonPhysicalInfomation().setAccessoriesBottom(rs.getInt("DRESS_ACCESSORY_BOT_CD"));
                strangerRollDto.getPersonPhysicalInfomation().setAccessoriesTop(rs.getInt("DRESS_ACCESSRY_TOP_CD"));
                strangerRollDto.getPersonPhysicalInfomation().setFootwear(rs.getInt("DRESS_FOOTWEAR_CD"));
                strangerRollDto.getPersonPhysicalInfomation().setInnerTop(rs.getInt("DRESS_INNER_TOP_CD"));
                strangerRollDto.getPersonPhysicalInfomation().setInnerBottom(rs.getInt("DRESS_INNER_BOT_CD"));
                strangerRollDto.getPersonPhysicalInfomation().setOuterBottom(rs.getInt("DRESS_OUTER_BOT_CD"));
                strangerRollDto.getPersonPhysicalInfomation().setOuterTop(rs.getInt("DRESS_OUTER_TOP_CD"));
                strangerRollDto.getPersonPhysicalInfomation().setAgeRangeFrom(rs.getInt("AGE_FROM_YRS"));
                strangerRollDto.getPersonPhysicalInfomation().setAgeRangeTo(rs.getInt("AGE_TO_YRS"));
                strangerRollDto.getPersonPhysicalInfomation().setPoxpitted(rs.getInt("IS_POXPITTED"));
                // The dress-sex flags are only set to true here. A value other than M or F, in any
                // letter case, leaves both flags as they were.
                if (rs.getString("IS_DRESS_FOR_M_F") != null && !"".equals(rs.getString("IS_DRESS_FOR_M_F")) && "M".equalsIgnoreCase(rs.getString("IS_DRESS_FOR_M_F"))) {
                    strangerRollDto.getPersonPhysicalInfomation().setMale(true);
                } else if (rs.getString("IS_DRESS_FOR_M_F") != null && !"".equals(rs.getString("IS_DRESS_FOR_M_F")) && "F".equalsIgnoreCase(rs.getString("IS_DRESS_FOR_M_F"))) {
                    strangerRollDto.getPersonPhysicalInfomation().setFemale(true);
                }
                // strangerRollDto and basedto are the same object, so this call fills the identity
                // marks into the DTO that is returned.
                strangerRollDto = getStrangerIdentityMarks(basedto, strangerPersonRegNum);
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);
            ex.printStackTrace();
        }

        return strangerRollDto;

    }

    /**
     * Reads the place codes of the identity marks of the roll's person in the user's language,
     * with each code left-joined to its label, and copies both codes and labels into the DTO. With
     * several distinct rows the last one read wins; with none the DTO is unchanged. Errors are
     * logged.
     */
    public PreparationStrangerRollDto getStrangerIdentityMarks(PreparationStrangerRollDto strangerRollDto, String strangerPersonRegNum) {
        jalvoviaLogger.log(6, "In getStrangerIdentityMarks(PreparationStrangerRollDto strangerRollDto, String strangerPersonRegNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String phyQuery = "select distinct p.PLACE_BURNMARK ,"
                + "p.PLACE_LEUCODERMA,"
                + "p.PLACE_MOLE ,p.PLACE_SCAR ,p.PLACE_TATTOO,p.PLACE_BLACKMARK ,"
                + "burnMark.PHYSICAL_FEATURE,leuco.PHYSICAL_FEATURE,mole.PHYSICAL_FEATURE,scar.PHYSICAL_FEATURE,"
                + "tattoo.PHYSICAL_FEATURE,blackMark.PHYSICAL_FEATURE  from t_person_identity_marks p "
                + " left join m_physical_features burnMark on  burnMark.PHYSICAL_FEATURE_CD=p.PLACE_BURNMARK    "
                + " and  burnMark.lang_cd=p.lang_cd  "
                + " left join m_physical_features leuco on  leuco.PHYSICAL_FEATURE_CD=p.PLACE_LEUCODERMA    "
                + " and  leuco.lang_cd=p.lang_cd  "
                + " left join m_physical_features mole on  mole.PHYSICAL_FEATURE_CD=p.PLACE_MOLE    "
                + " and  mole.lang_cd=p.lang_cd  "
                + " left join m_physical_features scar on  scar.PHYSICAL_FEATURE_CD=p.PLACE_SCAR    "
                + " and  scar.lang_cd=p.lang_cd  "
                + " left join m_physical_features tattoo on  tattoo.PHYSICAL_FEATURE_CD=p.PLACE_TATTOO    "
                + " and  tattoo.lang_cd=p.lang_cd  "
                + " left join m_physical_features blackMark on  blackMark.PHYSICAL_FEATURE_CD=p.PLACE_BLACKMARK    "
                + " and  blackMark.lang_cd=p.lang_cd  "
                + " where p.PERSON_CODE in (select str.STRANGER_PERS_CODE from t_stranger_roll str where str.STRANGER_NUM = ? and str.lang_cd = p.lang_cd) and p.lang_cd=? ";

        try {
            con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(phyQuery);
            psmt.setString(1, strangerPersonRegNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();

            while (rs.next()) {

                strangerRollDto.getPersonPhysicalInfomation().setBurnMarks(rs.getInt("PLACE_BURNMARK"));
                strangerRollDto.getPersonPhysicalInfomation().setLeucoderma(rs.getInt("PLACE_LEUCODERMA"));
                strangerRollDto.getPersonPhysicalInfomation().setMoles(rs.getInt("PLACE_MOLE"));
                strangerRollDto.getPersonPhysicalInfomation().setScarMarks(rs.getInt("PLACE_SCAR"));
                strangerRollDto.getPersonPhysicalInfomation().setTattoMarks(rs.getInt("PLACE_TATTOO"));
                strangerRollDto.getPersonPhysicalInfomation().setBlackMarks(rs.getInt("PLACE_BLACKMARK"));
                strangerRollDto.getPersonPhysicalInfomation().setSburnMarks(rs.getString("burnMark.PHYSICAL_FEATURE"));
                strangerRollDto.getPersonPhysicalInfomation().setSleucoderma(rs.getString("leuco.PHYSICAL_FEATURE"));
                strangerRollDto.getPersonPhysicalInfomation().setSmoles(rs.getString("mole.PHYSICAL_FEATURE"));
                strangerRollDto.getPersonPhysicalInfomation().setSscarMarks(rs.getString("scar.PHYSICAL_FEATURE"));
                strangerRollDto.getPersonPhysicalInfomation().setStattoMarks(rs.getString("tattoo.PHYSICAL_FEATURE"));
                strangerRollDto.getPersonPhysicalInfomation().setSblackMarks(rs.getString("blackMark.PHYSICAL_FEATURE"));
            }

        } catch (Exception e) {
            e.printStackTrace();
            jalvoviaLogger.log(3, e);
        }

        return strangerRollDto;
    }

    /**
     * Builds the national-ID list of the roll's person from t_person_nationality, with nationality
     * and ID-type labels joined in. The language comes from the given login DTO rather than from
     * CCTNSAPP. Each row becomes a TPersonInfo holding the ID-type label and its code as the
     * column-one key, and holding the passport place and date twice: in the typed fields and in
     * the column-three and column-four names. The DTO's list is replaced only when the query
     * completes.
     */
    public void getStrangerPersonOtherInformation(PreparationStrangerRollDto preparationStrangerRollDto, LoggedInUserDto loginDto) {

        jalvoviaLogger.log(6, "Inside getStrangerPersonOtherInformation(PreparationStrangerRollDto preparationStrangerRollDto,LoggedInUserDto loginDto)");
        PreparedStatement smt = null;
        Connection con = null;

        List<TPersonInfo> searchListValue = new ArrayList<>();

        try {

            con = JalvoviaBaseDao.getConnection();
            String query = "Select distinct  id.NATIONAL_ID_TYPE,pn.NATIONAL_ID_TYPE as NATIONAL_ID_TP,pn.NATIONAL_ID_NUM,FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,"
                    + "pn.PASSPORT_ISSUE_PLC,na.NATIONALITY from t_person_nationality pn "
                    + "left join t_stranger_roll com on com.STRANGER_PERS_CODE=pn.PERSON_CODE and com.LANG_CD = pn.LANG_CD "
                    + "left join t_person_info pi on com.STRANGER_PERS_CODE=pi.PERSON_CODE and com.LANG_CD = PI.lang_cd "
                    + "left join m_nationality na on na.NATIONALITY_CD=pn.NATIONALITY_CD  and na.LANG_CD = pn.LANG_CD "
                    + "left join m_national_id_doc_type id on id.NATIONAL_ID_TYPE_CD=pn.NATIONAL_ID_TYPE and id.LANG_CD = pn.LANG_CD "
                    + "where com.STRANGER_NUM= ? and pn.LANG_CD = ?";
            smt = con.prepareStatement(query);
            // The roll is identified by the DTO's request ID, so that ID must be set before this
            // call.
            smt.setString(1, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                TPersonInfo personInfo = new TPersonInfo();
                personInfo.setCountryName(rs.getString("NATIONALITY"));
                personInfo.setNationalId(rs.getString("NATIONAL_ID_TYPE"));
                personInfo.setColumnOneKey(rs.getString("NATIONAL_ID_TP"));
                personInfo.setNationalIdNum(rs.getString("NATIONAL_ID_NUM"));
                personInfo.setPassportIssuePlc(rs.getString("PASSPORT_ISSUE_PLC"));
                personInfo.setPassportIssueDt(rs.getDate("PASSPORT_ISSUE_DT"));
                personInfo.setColumnThreeName(rs.getString("PASSPORT_ISSUE_PLC"));
                personInfo.setColumnFourName(rs.getString("PASSPORT_ISSUE_DT"));
                searchListValue.add(personInfo);
            }
            preparationStrangerRollDto.setPersonInfoList(searchListValue);

        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }

    }

    /**
     * Records a new enquiry report for a roll. Two lookups first find the highest existing enquiry
     * serial and compute the next one, which is stored in the DTO for the file rows. Then, in one
     * transaction, the previous enquiry row gets RECORD_STATUS 'D', the new row is inserted,
     * t_stranger_roll receives the details, the files are inserted, and everything is committed.
     * SQLExceptions from the two lookups leave the method uncaught. Exceptions inside the
     * transaction are rolled back, logged and shown through ShowError, and the method returns
     * false.
     */
    public boolean submissionEnquirySave(SubmissionEnquiryReportDto submisnEnquiryReportDto, PreparationStrangerRollDto preparationStrangerRollDto) throws SQLException {

        Connection con = JalvoviaBaseDao.getConnection();
        PreparedStatement psm = null;
        PreparedStatement psm1 = null;
        PreparedStatement psm2 = null;
        PreparedStatement smt = null;
        PreparedStatement smt1 = null;
        String enquiryTableQuery = "update t_stranger_roll_enquiry set RECORD_STATUS='D' where strang_eo_srno=?";
        String previousEONum = "select max(enq.STRANG_EO_SRNO) as STRANG_SRNO from t_stranger_roll_enquiry enq "
                + "where enq.STRANGER_NUM =?";
        smt1 = con.prepareStatement(previousEONum);
        smt1.setString(1, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
        ResultSet rs1 = smt1.executeQuery();
        String previousNum = null;
        // previousNum stays null when the roll has no enquiry yet, and the status update below
        // then matches no row.
        while (rs1.next()) {

            previousNum = rs1.getString("STRANG_SRNO");

        }

        // The serial subquery uses the same formula as val below: the roll number with '01'
        // appended for the first enquiry, otherwise the maximum plus 1. For roll 7001 the first
        // report gets 700101. A second report gets 700102, and row 700101 is then set to 'D'.
        String equiryDetailsSqle = "insert into t_stranger_roll_enquiry(STRANG_EO_SRNO, LANG_CD, STRANGER_NUM,  "
                + "ENQ_DETAILS, ANY_CRIMINAL_RECORD, CRIMINAL_RECORD_DET, "
                + "RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY, RECORD_SYNC_FROM   "
                + ", ORIGINAL_RECORD,ASSIGN_EO_CD) "
                + "values ((Select IF(IFNULL(max(enq.STRANG_EO_SRNO),'')='',cast(concat(?,'01') as unsigned) ,max(enq.STRANG_EO_SRNO)+1) "
                + "from t_stranger_roll_enquiry enq where enq.STRANGER_NUM =?),?,?,?,?,?,?,Now(),?,'PS', ?,?)";

        String updateForSynchQuery = "update t_stranger_roll set record_sync_from = 'PS', "
                + "record_sync_to = null, ps_record_sync_on = null,ENQ_DETAILS=?, "
                + "RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where stranger_num = ?";

        Boolean boolSaved = false;

        // Computed before the insert with the same formula, so the file rows can carry the serial
        // the insert will produce. Both read the table before the new row exists.
        String val = "select IF(IFNULL(max(enq.STRANG_EO_SRNO),'')='',cast(concat(?,'01') as unsigned),max(enq.STRANG_EO_SRNO)+1) as STRANG_EO_SRNO from t_stranger_roll_enquiry enq "
                + "where enq.STRANGER_NUM =?";

        smt = con.prepareStatement(val);
        smt.setString(1, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
        smt.setString(2, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
        ResultSet rs = smt.executeQuery();

        String value = null;
        while (rs.next()) {
            value = rs.getString("STRANG_EO_SRNO");
        }
        // saveStrangerRollFile reads this value into FILE_BELONGS_TO_SRNO.
        preparationStrangerRollDto.getGeneralInfoDtoObj().setEnqBelongsSRNO(value);
        try {
            // Auto-commit is turned off only here, after the two lookups. The transaction
            // therefore covers the status update, the inserts and the roll update.
            con.setAutoCommit(false);
            psm2 = con.prepareStatement(enquiryTableQuery);
            psm2.setString(1, previousNum);
            psm2.executeUpdate();

            psm = con.prepareStatement(equiryDetailsSqle);

            // Parameters 1 and 2 feed the serial subquery, and the row's own columns start at 3.
            psm.setString(1, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
            psm.setString(2, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
            psm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psm.setString(4, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
            psm.setString(5, submisnEnquiryReportDto.getEnquiryDetails());
            psm.setString(6, submisnEnquiryReportDto.getCriminalRecord());
            try {
                psm.setString(7, submisnEnquiryReportDto.getCriminalDetailsRecord());
            } catch (Exception ex) {
                psm.setString(7, null);
            }
            // The new enquiry row is written with status 'C'; the previous one was switched to 'D'
            // just before.
            psm.setString(8, "C");
            psm.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
            psm.setInt(10, 1);
            // ASSIGN_EO_CD records the staff code of the submitting user. getMultipleEnquiry joins
            // this column to m_ps_staff_info.
            psm.setString(11, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            psm.executeUpdate();

            //update the t_stranger_roll table for record_Sync values
            psm1 = con.prepareStatement(updateForSynchQuery);

            // ENQ_DETAILS on the roll becomes non-null here, which removes the roll from the
            // results of submitReport.
            psm1.setString(1, submisnEnquiryReportDto.getEnquiryDetails());
            psm1.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName());
            psm1.setString(3, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
            psm1.executeUpdate();

            // The files are written last, inside the same transaction, so a failing file read
            // rolls back the enquiry rows as well.
            saveStrangerRollFile(con, submisnEnquiryReportDto, preparationStrangerRollDto);

            con.commit();
            boolSaved = true;

        } catch (Exception e) {
            e.printStackTrace();
            jalvoviaLogger.log(7, e);

            try {
                con.rollback();
            } catch (SQLException e1) {
                e1.printStackTrace();
                jalvoviaLogger.log(3, e1);
            }

            // The error is also shown to the user. The method then returns false rather than
            // rethrowing.
            ShowError.show(CCTNSAPP.getInstance(), e);
        }

        return boolSaved;
    }

    /**
     * Lists each enquiry row of a roll in the user's language, newest first, as DTOs holding the
     * serial, the roll number, the creation time and the details. Errors are logged and the rows
     * collected so far are returned.
     */
    public List<SubmissionEnquiryReportDto> getMultipleEnquiry(String regNum) {
        jalvoviaLogger.log(6, "getMultipleEnquiry(String regNum");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query = null;
        List<SubmissionEnquiryReportDto> arrayList = new ArrayList<>();

        // The language is written into the text as a literal, and only the roll number is bound.
        query = "select t.ENQ_DETAILS,t.STRANG_EO_SRNO,t.STRANGER_NUM,t.RECORD_CREATED_ON,mp.PERSON_FULL_NAME from t_stranger_roll_enquiry t"
                + "  left join m_ps_staff_info mp on  mp.ps_staff_cd=t.ASSIGN_EO_CD and mp.LANG_CD = t.LANG_CD where t.STRANGER_NUM = ? "
                + "and t.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' order by t.RECORD_CREATED_ON desc";

        try {

            Connection con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, regNum);
            rs = psmt.executeQuery();
            while (rs.next()) {

                SubmissionEnquiryReportDto submissionEnquiryReportDto = new SubmissionEnquiryReportDto();
                submissionEnquiryReportDto.setStrangerRollSRNO(rs.getString("STRANG_EO_SRNO"));
                submissionEnquiryReportDto.setRegNum(rs.getString("STRANGER_NUM"));
                // RECORD_CREATED_ON is read as raw text here, while the list queries pass it
                // through FN_GET_DATE_INFO.
                submissionEnquiryReportDto.setStrangerDate(rs.getString("RECORD_CREATED_ON"));
                submissionEnquiryReportDto.setEnquiryDetails(rs.getString("ENQ_DETAILS"));
                arrayList.add(submissionEnquiryReportDto);

            }

        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        }

        return arrayList;
    }

    /**
     * Loads the details, the criminal-record answer and the criminal-record details of one enquiry
     * by its serial, in the user's language. The language is embedded as a literal. An empty DTO
     * is returned when nothing matches.
     */
    public SubmissionEnquiryReportDto getMultipleEnquiryDetails(String srno) {
        jalvoviaLogger.log(6, "getMultipleEnquiryDetails(String regNum,String srno)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query = null;
        SubmissionEnquiryReportDto submissionEnquiryReportDto = new SubmissionEnquiryReportDto();

        query = "select t.ENQ_DETAILS,t.ANY_CRIMINAL_RECORD,t.CRIMINAL_RECORD_DET from t_stranger_roll_enquiry t  where t.STRANG_EO_SRNO =  ? "
                + "and lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

        try {

            Connection con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, srno);
            rs = psmt.executeQuery();
            while (rs.next()) {
                submissionEnquiryReportDto.setEnquiryDetails(rs.getString("ENQ_DETAILS"));
                submissionEnquiryReportDto.setCriminalRecord(rs.getString("ANY_CRIMINAL_RECORD"));
                submissionEnquiryReportDto.setCriminalDetailsRecord(rs.getString("CRIMINAL_RECORD_DET"));

            }

        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        }

        return submissionEnquiryReportDto;
    }

    /**
     * Replaces the DTO's file list with the uploads whose FILE_BELONGS_TO_SRNO equals the given
     * enquiry serial, which is the value saveStrangerRollFile wrote from the DTO's enquiry serial.
     * Clearing and error handling are the same as in getFileDownloaded.
     */
    public SubmissionEnquiryReportDto getFileDownloadedForEnquiry(SubmissionEnquiryReportDto submissionEnquiryReportDto, String srno) {
        jalvoviaLogger.log(6, "getFileDownloadedForEnquiry(SubmissionEnquiryReportDto submissionEnquiryReportDto,String regNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        String idQuery = "Select t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE,t.STRANG_FILE_SRNO,t.uploaded_file "
                + " from t_stranger_file_uploads t  left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD "
                + " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD "
                + " where t.FILE_BELONGS_TO_SRNO=?  and t.LANG_CD = ?";
        try {
            con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, srno);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet rs = psmt.executeQuery();
            submissionEnquiryReportDto.getFileUploadDtoList().clear();
            while (rs.next()) {
                FileUploadDto fileUploadDto = new FileUploadDto();
                fileUploadDto.setFileName(rs.getString("FILE_NAME"));
                fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
                fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
                fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
                fileUploadDto.setFileSerialNumber(rs.getString("STRANG_FILE_SRNO"));
                fileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
                submissionEnquiryReportDto.getFileUploadDtoList().add(fileUploadDto);
            }

        } catch (SQLException e) {
            jalvoviaLogger.log(6, e);
        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }

        return submissionEnquiryReportDto;
    }

    /**
     * Like getFileDownloadedForEnquiry, but for the roll's latest enquiry, the one with the
     * highest STRANG_EO_SRNO. It also reads the file type and subtype codes, so the returned DTOs
     * carry the codes and blob that saveStrangerRollFile reads.
     */
    public SubmissionEnquiryReportDto getFileDownloadedForEnquiryMain(SubmissionEnquiryReportDto submissionEnquiryReportDto, String regNum) {
        jalvoviaLogger.log(6, "getFileDownloadedForEnquiryMain(SubmissionEnquiryReportDto submissionEnquiryReportDto,String regNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        String idQuery = "Select t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE,t.STRANG_FILE_SRNO,t.uploaded_file "
                + " from t_stranger_file_uploads t  "
                + " left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD "
                + " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD "
                + " where t.FILE_BELONGS_TO_SRNO = (select max(g.STRANG_EO_SRNO) from t_stranger_roll_enquiry g where g.STRANGER_NUM = ?) "
                + " and t.LANG_CD = ?";
        try {
            con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, regNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet rs = psmt.executeQuery();
            submissionEnquiryReportDto.getFileUploadDtoList().clear();
            while (rs.next()) {
                FileUploadDto fileUploadDto = new FileUploadDto();

                fileUploadDto.setFileName(rs.getString("FILE_NAME"));
                fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
                fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
                fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
                fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
                fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
                fileUploadDto.setFileSerialNumber(rs.getString("STRANG_FILE_SRNO"));
                fileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
                submissionEnquiryReportDto.getFileUploadDtoList().add(fileUploadDto);
            }

        } catch (SQLException e) {
            jalvoviaLogger.log(6, e);
        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }

        return submissionEnquiryReportDto;
    }

}
