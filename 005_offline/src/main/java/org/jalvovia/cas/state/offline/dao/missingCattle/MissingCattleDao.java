/*
 * Stores and reads missing-cattle registrations for the logged-in police station. A new case is
 * registered in one transaction: a number is drawn, owner address rows are written, the
 * registration row is inserted, the GD entry is marked used and attachments are stored, then
 * everything is committed. Other methods record enquiry results and rebuild DTOs for lists, detail
 * views and searches, with a follow-up lookup per row for cattle type, officer details, addresses
 * and FIR link status. Helpers that take a Connection run inside the caller's transaction and let
 * errors propagate, while most public readers log failures and return empty or partial results.
 * The logged-in user held by CCTNSAPP supplies the language, location IDs and user name used by
 * most queries.
 */
package org.jalvovia.cas.state.offline.dao.missingCattle;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.missingCattle.EnquiryDetailsDto;
import org.jalvovia.cas.state.offline.dto.missingCattle.RegistrationMissingCattleDto;
import org.jalvovia.cas.state.offline.dto.missingCattle.SearchForMoreDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * One instance's address-saving calls share the addressCode field, so the value read after a call
 * belongs only to the most recent insert.
 */
public class MissingCattleDao extends JalvoviaBaseDao {

    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Written by both savepersonalAddress and savePermanentAddress, each call replacing the
     * previous value, and returned as the code of the row just inserted.
     */
    private String addressCode;
    int country = 0;
    int state = 0;
    int district = 0;
    int ps = 0;
    
    int country1 = 0;
    int state1 = 0;
    int district1 = 0;
    int ps1 = 0;

    /**
     * Loads one t_person_address row by code into a new AddressDto, resolving state, district,
     * police station and country names through subqueries in the row's own language. If no row
     * matches, the DTO comes back empty; any error is logged and whatever was filled so far is
     * returned.
     */
    public AddressDto getAddressInfo(String addressCode) {
        logger.log(6, "Inside getAddressInfo In MissingCattleDao");
        Connection con = getConnection();
        AddressDto addressDto = new AddressDto();
        // Each name subquery joins on both code and LANG_CD, so a row whose language has no master
        // entry gets a null name while its codes stay set.
        String sql_query = "select TP.LANG_CD,TP.ADDRESS_LINE_1,TP.ADDRESS_LINE_2,TP.ADDRESS_LINE_3,TP.VILLAGE, TP.TEHSIL,TP.PINCODE,TP.STATE_CD,  (SELECT STATE FROM M_STATE WHERE STATE_CD=TP.STATE_CD AND LANG_CD=TP.LANG_CD) AS STATE_NAME,  DISTRICT_CD, (SELECT DISTRICT FROM M_DISTRICT WHERE DISTRICT_CD=TP.DISTRICT_CD AND LANG_CD=TP.LANG_CD) AS DISTRICT_NAME,  PS_CD, (SELECT PS FROM M_POLICE_STATION WHERE PS_CD=TP.PS_CD AND LANG_CD=TP.LANG_CD) AS PS_NAME,  COUNTRY_CD, (SELECT NATIONALITY FROM M_NATIONALITY WHERE NATIONALITY_CD=TP.COUNTRY_CD AND LANG_CD=TP.LANG_CD) AS COUNTRY_NAME,  "
                + "IS_PERM_ADDR_SAME "
                + "from t_person_address TP where TP.address_cd=? ";
        try {
            PreparedStatement psmt = con.prepareStatement(sql_query);
            psmt.setString(1, addressCode);
            ResultSet result = psmt.executeQuery();
            // If several rows share the code, each one overwrites the same DTO, so the last row
            // read wins.
            while (result.next()) {
                addressDto.setHouseNumber(result.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(result.getString("ADDRESS_LINE_2"));
                addressDto.setColonyLocalityArea(result.getString("ADDRESS_LINE_3"));
                addressDto.setVillageTownCity(result.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(result.getString("TEHSIL"));
                // JDBC getInt returns 0 for an SQL NULL, so a missing pincode shows up as 0 rather
                // than null.
                addressDto.setPinCode(result.getInt("PINCODE"));
                addressDto.setStateName(result.getString("STATE_NAME"));
                addressDto.setDistrict(result.getString("DISTRICT_NAME"));
                addressDto.setPoliceStation(result.getString("PS_NAME"));
                addressDto.setCountryName(result.getString("COUNTRY_NAME"));
                // Only the exact value "Y" sets the flag; null, "N" or any other value leaves it
                // false.
                if ("Y".equals(result.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else {
                    addressDto.setIsSameForPermanent(false);
                }
            }
        } catch (Exception e) {
            logger.log(3, e);
        }
        // Errors are logged and swallowed, so callers cannot tell a failed read from an address
        // code that simply has no row.
        return addressDto;
    }

    /**
     * Builds a present/permanent pair from a single address code, so both sides describe the same
     * stored address.
     */
    public AddressInformationDto getAddress(String addressCode) {
        logger.log(6, "Inside getAddress In MissingCattleDao");
        AddressInformationDto addressInformationDto = new AddressInformationDto();
        // Two separate reads of the same code give two distinct DTO objects with identical
        // content, so editing one side does not change the other.
        AddressDto addressDto = getAddressInfo(addressCode);
        addressInformationDto.setPresentAddressDto(getAddressInfo(addressCode));
        // The "same as permanent" flag is taken from the stored row's IS_PERM_ADDR_SAME value, not
        // worked out by comparing the two DTOs.
        addressInformationDto.setIsSameAsPermanentAddress(addressDto.isIsSameForPermanent());
        addressInformationDto.setPermanentAddressDto(addressDto);
        return addressInformationDto;
    }

    /**
     * Reads the owner's address codes from the registration row, then loads each through
     * getAddressInfo. Each call to getAddressInfo opens its own lookup, so this method runs up to
     * three queries per registration and is called once per row by getSearchResult.
     */
    public AddressInformationDto getAddressOfMissingCattle(String regNum) {
        logger.log(6, "Inside getAddressOfMissingCattle In MissingCattleDao");
        AddressDto presentAddress = null;
        AddressDto permanentAddress = null;
        AddressInformationDto addressInfoDto = new AddressInformationDto();
        String query = "select OWNER_PRES_ADDR_CD,IS_PERM_ADDR_SAME,OWNER_PERM_ADDR_CD from t_missing_cattle_registration where CATTLE_REG_NUM=?";
        Connection connection = getConnection();
        PreparedStatement preparedStatement = null;
        String presentCode = null, permanentCode = null;
        ResultSet resultSet = null;

        try {

            preparedStatement = connection.prepareStatement(query);
            preparedStatement.setString(1, regNum);
            resultSet = preparedStatement.executeQuery();
            // With no matching registration both codes stay null; getAddressInfo then finds no row
            // and the result holds empty DTOs.
            while (resultSet.next()) {
                presentCode = resultSet.getString(1);
                permanentCode = resultSet.getString(3);
            }
            // The present address is always loaded, even when its code is null.
            presentAddress = getAddressInfo(presentCode);
            // When no permanent code is stored, the permanent side is the very same object as the
            // present side, not a copy.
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
            logger.log(3, ex);
        }
        return addressInfoDto;
    }

    /**
     * Runs on the caller's connection, so it commits or rolls back with the registration insert.
     * Exceptions propagate, which makes registerMissingCattle roll back the whole case.
     */
    private int updateGDEntryTable(RegistrationMissingCattleDto regmisscatObj, Connection con) throws SQLException, Exception {
        PreparedStatement psmt = null;

        // Marks the GD number as used and clears the sync timestamps while setting the sync source
        // to 'PS'. Every row with that gd_num is updated, whatever its language.
        String updateGDEntryDetails = "update t_gd_entry set IS_GD_NUM_USED='Y' , PS_RECORD_SYNC_ON= null , RECORD_SYNC_FROM ='PS' , RECORD_SYNC_TO = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=?   where gd_num=?";

        psmt = con.prepareStatement(updateGDEntryDetails);
        psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
        psmt.setString(2, regmisscatObj.getGdNo());
        psmt.executeUpdate();

        // The return value is constant; success is signalled only by the absence of an exception.
        return 0;
    }

    /**
     * Registers a case in one transaction on a connection obtained here. Order: draw the
     * registration number, insert the present address if address info was given, bind the
     * registration columns, insert the permanent address, mark the GD entry, insert the
     * registration row, store the files, then commit. An SQLException rolls back, shows an error
     * and is rethrown; any other exception rolls back, shows an error and makes the method return
     * null. The boolean argument is not read.
     */
    public String registerMissingCattle(RegistrationMissingCattleDto regmisscatObj, boolean same) throws Exception {
        logger.log(6, "Inside registerMissingCattle In MissingCattleDao");
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        PreparedStatement psmt = null;
        Connection con = getConnection();
        String reg = null;
        String cattleRegQuery = "INSERT INTO t_missing_cattle_registration(CATTLE_REG_NUM,LANG_CD,GD_NUM,GD_DT,MISSING_DT,MISSING_PLACE,OWNER_NAME,LANDLINE_NO,CATTLE_CD,APPEARANCE_DETAIL,CATTLE_VALUE,ADDITIONAL_INFO,ENQ_OFFICER_ID,ORIGINAL_RECORD,YEAR,CATTLE_REG_DT,OWNER_PRES_ADDR_CD,RECORD_CREATED_ON,IS_PERM_ADDR_SAME,OWNER_PERM_ADDR_CD,STATE_CD,DISTRICT_CD,PS_CD,RECORD_SYNC_FROM,OFFICE_INCHARGE_NAME,OFFICE_INCHARGE_RANK,OFFICE_INCHARGE_NUM,EO_NAME,EO_RANK,EO_BELT_NUM) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,SYSDATE(),?,SYSDATE(),?,?,?,?,?,'PS',?,?,?,?,?,?)";
        try {
            // Auto-commit is switched off before any write, so the number draw, address rows, GD
            // update and file rows all become visible together at commit or vanish together on
            // rollback.
            con.setAutoCommit(false);
            // Drawn on the same connection, so it sits inside this transaction and an empty string
            // comes back if the database function returns no row.
            reg = getMissingCattleRegSeqNumber(con, regmisscatObj);
            String[] landLine;
            // Stores the owner's present address first so its generated code can be bound as
            // OWNER_PRES_ADDR_CD below.
            if(regmisscatObj.getAddressInfoDTO() != null){
            	regmisscatObj.setOwnerAddressCode(savepersonalAddress(regmisscatObj.getAddressInfoDTO(), con));
            }
            psmt = con.prepareStatement(cattleRegQuery);
            landLine = regmisscatObj.getLandlineNo();
            psmt.setString(1, reg);
            // Parameters are bound in the INSERT's column order; CATTLE_REG_DT and
            // RECORD_CREATED_ON are set by SYSDATE() in the SQL and take no placeholder, and
            // RECORD_SYNC_FROM is the literal 'PS'.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, regmisscatObj.getGdNo());
            psmt.setString(4, regmisscatObj.getGdDate());
            // An absent or empty missing date is stored as NULL; otherwise it is converted through
            // JalvoviaFormatUtils before binding.
            if (regmisscatObj.getMissingDate() != null && !"".equals(regmisscatObj.getMissingDate())) {               
                psmt.setString(5, JalvoviaFormatUtils.getStringSqlDate(regmisscatObj.getMissingDate()));
            } else {
                psmt.setString(5, null);
            }
            psmt.setString(6, regmisscatObj.getMissingPlace());
            psmt.setString(7, regmisscatObj.getOwnerName());
            // The landline is stored only when all three parts are non-empty, joined with dashes:
            // {"12","345","6789"} becomes "12-345-6789". If any part is empty the column is NULL.
            // The reading methods split this format back apart.
            if (landLine[0].length() > 0 && landLine[1].length() > 0 && landLine[2].length() > 0) {
                psmt.setString(8, landLine[0] + "-" + landLine[1] + "-" + landLine[2]);
            } else {
                psmt.setString(8, null);
            }
            psmt.setString(9, regmisscatObj.getCattleCd());
            psmt.setString(10, regmisscatObj.getAppearanceDetail());
            if (regmisscatObj.getCattleValue() != null && !"".equals(regmisscatObj.getCattleValue())) {
                psmt.setString(11, regmisscatObj.getCattleValue());
            } else {
                psmt.setString(11, null);
            }
            psmt.setString(12, regmisscatObj.getAdditionalInfo());
            psmt.setString(13, regmisscatObj.getEnquiryOfficercd());
            // Overwrites the DTO's cattle field with the CATTLE_CD found for the current value
            // taken as a cattle type name, or null if no type matches.
            regmisscatObj.setCattleCd(getCattleCD(regmisscatObj, con));
            psmt.setString(14, "1");
            // The YEAR column comes from the local clock at the moment of registration, not from
            // the GD or missing date.
            psmt.setString(15, String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
            if (regmisscatObj.getOwnerAddressCode() != null) {
                psmt.setString(16, regmisscatObj.getOwnerAddressCode());
            } else {
                psmt.setString(16, null);
            }

            // Both branches write a permanent-address row through savePermanentAddress and bind
            // its code; only the IS_PERM_ADDR_SAME flag differs.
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
            // The helper returns a three-element array whose elements fill the office-in-charge
            // name, rank and number columns in that order.
            String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(jalvoviaGenericUtilityBo.getOfficerInchargeCode());
            psmt.setString(22, officerDetails[0]);
            psmt.setString(23, officerDetails[1]);
            psmt.setString(24, officerDetails[2]);
            // The enquiry officer's name, rank and belt number are looked up by the officer code
            // on the DTO and copied into the EO_NAME, EO_RANK and EO_BELT_NUM columns.
            String[] enquiryOfficer = jalvoviaGenericUtilityBo.getRankAndOfficerName(regmisscatObj.getEnquiryOfficercd());
            psmt.setString(25, enquiryOfficer[0]);
            psmt.setString(26, enquiryOfficer[1]);
            psmt.setString(27, enquiryOfficer[2]);
            // The GD entry is updated before the registration insert, but both are on this
            // connection, so a failure in either is undone by the rollback below.
            updateGDEntryTable(regmisscatObj, con);

            psmt.executeUpdate();
            // Attachment rows are keyed by the new registration number, so they are written only
            // after the registration number is known and in the same transaction.
            saveFileUplode(con, regmisscatObj, regmisscatObj.getFileUploadDtoList(), reg);

            // Issues the same GD update again through its own getConnection call; its result is
            // not checked, since the method logs and swallows errors itself.
            updateGDNumber(regmisscatObj.getGdNo());
            // Commit is the last step, so any exception thrown earlier leaves nothing committed
            // once the catch blocks have rolled back.
            con.commit();

        } catch (SQLException e) {
            // Database errors are rolled back, reported on the CCTNSAPP window and rethrown, so
            // the caller sees the exception instead of a null number.
            logger.log(6, "Error while inserting in t_missing_cattle_registration");
            try {
                con.rollback();

            } catch (Exception ex) {
                ex.printStackTrace();
                logger.log(3, ex);
            }
            logger.log(3, e);
            ShowError.show(CCTNSAPP.getInstance(), e);
            // Clearing reg here has no effect on the caller, because the exception is rethrown
            // below.
            reg = null;
            throw (e);
        } catch (Exception e) {
            e.printStackTrace();
            logger.log(3, e);
            try {
                con.rollback();

            } catch (Exception ex) {
                ex.printStackTrace();
                logger.log(3, ex);
            }
            logger.log(3, e);
            ShowError.show(CCTNSAPP.getInstance(), e);
            reg = null;
        }
        return reg;
    }

    /**
     * Lists every registration in the user's language that has an enquiry officer, newest first,
     * for the enquiry screen. Each row runs further queries for the cattle type name, the
     * officer's name and rank, and the belt number. Any error is logged and ends the loop,
     * returning the rows built so far.
     */
    public ArrayList<RegistrationMissingCattleDto> getAddEnquiryDetailsTable() {
        logger.log(6, "Inside getAddEnquiryDetailsTable In MissingCattleDao");
        PreparedStatement psmt = null;
        ResultSet result = null;
        RegistrationMissingCattleDto registrationMissingCattleDto = null;
        ArrayList<RegistrationMissingCattleDto> arrayList = new ArrayList<RegistrationMissingCattleDto>();
        // FN_GET_DATE_INFO formats MISSING_DT on the database side, and the result is read as
        // MISSING_DATE instead of the raw column.
        String getOccInfoQuey = "SELECT mcr.*, FN_GET_DATE_INFO(mcr.MISSING_DT) As MISSING_DATE FROM t_missing_cattle_registration mcr where ENQ_officer_id  is not null and LANG_CD=? ORDER BY RECORD_CREATED_ON desc";
        try {
            Connection con = getConnection();
            psmt = con.prepareStatement(getOccInfoQuey);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            result = psmt.executeQuery();

            while (result.next()) {
                registrationMissingCattleDto = new RegistrationMissingCattleDto();
                registrationMissingCattleDto.setRegistrationNumber(result.getString("CATTLE_REG_NUM"));
                registrationMissingCattleDto.setMcRegYear(result.getString("YEAR"));
                registrationMissingCattleDto.setRegistrationDate(result.getString("CATTLE_REG_DT"));
                registrationMissingCattleDto.setOwnerName(result.getString("OWNER_NAME"));
                registrationMissingCattleDto.setGdNo(result.getString("GD_NUM"));
                if (result.getString("GD_DT") != null) {
                    registrationMissingCattleDto.setGdDate(JalvoviaFormatUtils.getDateForDisplaywithOutTime(result.getString("GD_DT")));
                }
                //*********setting missing date*****//
                registrationMissingCattleDto.setMissingDate(result.getString("MISSING_DATE"));
                registrationMissingCattleDto.setMissingPlace(result.getString("MISSING_PLACE"));
                registrationMissingCattleDto.setRecordCreatedOn(result.getString("RECORD_CREATED_ON"));

                // The raw code is kept in s for the type lookup below, because the DTO's cattle
                // field is then overwritten with the type name.
                String s = result.getString("CATTLE_CD");
                registrationMissingCattleDto.setCattleCd(result.getString("CATTLE_CD"));
                String landline = result.getString("LANDLINE_NO");
                // A stored "12-345-6789" is split at the first and last dash: s1 = "12", x = 3, y
                // = 6, s2 = substring(3,6) = "345", s3 = "6789".
                if (landline != null) {
                    int x, y;
                    // When the value has no dash, or starts with one, the landline field is left
                    // unset rather than blanked.
                    if (landline.indexOf("-") > 0) {
                        String s1 = landline.substring(0, landline.indexOf("-"));
                        x = landline.indexOf("-") + 1;
                        y = landline.lastIndexOf("-");
                        String s2 = landline.substring(x, y);
                        String s3 = landline.substring(y + 1, landline.length());
                        String[] landNumber = {s1, s2, s3};
                        registrationMissingCattleDto.setLandlineNo(landNumber);
                    }
                } else {
                    // A NULL landline becomes three empty parts so the UI always gets a
                    // three-element array in this case.
                    String[] landNumber = {"", "", ""};
                    registrationMissingCattleDto.setLandlineNo(landNumber);
                }
                // The cattle type is looked up by code without a language filter, so if several
                // languages share the code the last row read decides the name.
                String q = "select cattle_type from m_cattle where cattle_cd=?";
                PreparedStatement psm = con.prepareStatement(q);
                psm.setString(1, s);
                ResultSet rs1 = psm.executeQuery();
                while (rs1.next()) {
                    try {
                        registrationMissingCattleDto.setCattleCd(rs1.getString(1));
                    } catch (Exception exception) {
                        registrationMissingCattleDto.setCattleCd("");
                    }
                }
                registrationMissingCattleDto.setAdditionalInfo(result.getString("ADDITIONAL_INFO"));
                registrationMissingCattleDto.setCattleValue(result.getString("CATTLE_VALUE"));
                registrationMissingCattleDto.setAppearanceDetail(result.getString("APPEARANCE_DETAIL"));
                // getOfficerName looks up by the DTO's registration number, which is why the
                // registration number is set first. It also sets cattleFounderPoliceName, which is
                // overwritten a few lines below with FOUND_BY_POLICE_CD.
                getOfficerName(result.getString("ENQ_OFFICER_ID"), registrationMissingCattleDto);
                registrationMissingCattleDto.setEnquiryOfficercd(result.getString("ENQ_OFFICER_ID"));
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
                // This runs after getOfficerName, so the stored FOUND_BY_POLICE_CD value replaces
                // the officer name that call placed in the same field.
                registrationMissingCattleDto.setCattleFounderPoliceName(result.getString("FOUND_BY_POLICE_CD"));

                // The belt number is read from the staff master by the enquiry officer's code, so
                // it reflects the current staff record rather than the EO_BELT_NUM saved at
                // registration.
                String query = "select BELTNO from m_ps_staff_info where ps_staff_cd=?";
                PreparedStatement psm1 = con.prepareStatement(query);
                psm1.setString(1, result.getString("ENQ_OFFICER_ID"));
                ResultSet rs2 = psm1.executeQuery();
                while (rs2.next()) {
                    try {
                        registrationMissingCattleDto.setNoOfEnquiryOfficer(rs2.getString(1));
                    } catch (Exception exception) {
                        registrationMissingCattleDto.setNoOfEnquiryOfficer("");
                    }
                }

                arrayList.add(registrationMissingCattleDto);
            }

        } catch (Exception e) {
            // A failure on any row stops the whole loop; later rows are not read.
            e.printStackTrace();
            logger.log(3, e);
        }
        return arrayList;
    }

    /**
     * Loads one registration by number into a single DTO for the enquiry detail view, using the
     * same row mapping and follow-up lookups as the list method. It also brings in the GD date of
     * the "found" GD entry. If no row matches, or on error, the returned DTO is empty or partly
     * filled.
     */
    public RegistrationMissingCattleDto getEnquiryDetails(String number) {
        logger.log(6, "Inside getAddEnquiryDetailsTable In MissingCattleDao");
        PreparedStatement psmt = null;
        ResultSet result = null;
        RegistrationMissingCattleDto registrationMissingCattleDto = new RegistrationMissingCattleDto();
        // The LEFT JOIN keeps registrations that have no found-GD entry; for them found_gd_date is
        // null. The join also requires a matching language and gd_type_cd '24'.
        String getOccInfoQuey = "SELECT mcr.*, FN_GET_DATE_INFO(mcr.MISSING_DT) As MISSING_DATE,gd.gd_dt As found_gd_date FROM t_missing_cattle_registration mcr left  join  t_gd_entry gd on gd.gd_num=mcr.found_gd_num and gd.lang_cd=mcr.lang_cd and gd_type_cd='24' where mcr.ENQ_officer_id is not null and mcr.LANG_CD=? and mcr.CATTLE_REG_NUM =?";
        try {
            Connection con = getConnection();
            psmt = con.prepareStatement(getOccInfoQuey);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, number);
            result = psmt.executeQuery();

            // Should the join match several GD rows, each one overwrites the same DTO and the last
            // row read wins.
            while (result.next()) {
                registrationMissingCattleDto.setRegistrationNumber(result.getString("CATTLE_REG_NUM"));
                registrationMissingCattleDto.setMcRegYear(result.getString("YEAR"));
                registrationMissingCattleDto.setRegistrationDate(result.getString("CATTLE_REG_DT"));
                registrationMissingCattleDto.setOwnerName(result.getString("OWNER_NAME"));
                registrationMissingCattleDto.setGdNo(result.getString("GD_NUM"));
                if (result.getString("GD_DT") != null) {
                    // Unlike the list method, the GD date here is formatted as day-month-year for
                    // display.
                    registrationMissingCattleDto.setGdDate(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(result.getString("GD_DT")));
                }
                //*********setting missing date*****//
                registrationMissingCattleDto.setMissingDate(result.getString("MISSING_DATE"));
                registrationMissingCattleDto.setMissingPlace(result.getString("MISSING_PLACE"));
                registrationMissingCattleDto.setRecordCreatedOn(result.getString("RECORD_CREATED_ON"));

                String s = result.getString("CATTLE_CD");
                registrationMissingCattleDto.setCattleCd(result.getString("CATTLE_CD"));
                String landline = result.getString("LANDLINE_NO");
                if (landline != null) {
                    int x, y;
                    if (landline.indexOf("-") > 0) {
                        String s1 = landline.substring(0, landline.indexOf("-"));
                        x = landline.indexOf("-") + 1;
                        y = landline.lastIndexOf("-");
                        String s2 = landline.substring(x, y);
                        String s3 = landline.substring(y + 1, landline.length());
                        String[] landNumber = {s1, s2, s3};
                        registrationMissingCattleDto.setLandlineNo(landNumber);
                    }
                } else {
                    String[] landNumber = {"", "", ""};
                    registrationMissingCattleDto.setLandlineNo(landNumber);
                }
                String q = "select cattle_type from m_cattle where cattle_cd=?";
                PreparedStatement psm = con.prepareStatement(q);
                psm.setString(1, s);
                ResultSet rs1 = psm.executeQuery();
                while (rs1.next()) {
                    try {
                        registrationMissingCattleDto.setCattleCd(rs1.getString(1));
                    } catch (Exception exception) {
                        registrationMissingCattleDto.setCattleCd("");
                    }
                }
                registrationMissingCattleDto.setAdditionalInfo(result.getString("ADDITIONAL_INFO"));
                registrationMissingCattleDto.setCattleValue(result.getString("CATTLE_VALUE"));
                registrationMissingCattleDto.setAppearanceDetail(result.getString("APPEARANCE_DETAIL"));
                getOfficerName(result.getString("ENQ_OFFICER_ID"), registrationMissingCattleDto);
                registrationMissingCattleDto.setEnquiryOfficercd(result.getString("ENQ_OFFICER_ID"));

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
                // Filled only here, from the joined t_gd_entry row, so the list and search methods
                // leave this field unset.
                registrationMissingCattleDto.setMissingCattleFoundGDDate(result.getString("found_gd_date"));

                String query = "select BELTNO from m_ps_staff_info where ps_staff_cd=?";
                PreparedStatement psm1 = con.prepareStatement(query);
                psm1.setString(1, result.getString("ENQ_OFFICER_ID"));
                ResultSet rs2 = psm1.executeQuery();
                while (rs2.next()) {
                    try {
                        registrationMissingCattleDto.setNoOfEnquiryOfficer(rs2.getString(1));
                    } catch (Exception exception) {
                        registrationMissingCattleDto.setNoOfEnquiryOfficer("");
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            logger.log(3, e);
        }
        // An unknown registration number yields a new empty DTO, never null.
        return registrationMissingCattleDto;
    }

    /**
     * Lists all registrations in the user's language, highest registration number first, and gives
     * each a status key. Resources are released in finally, so the connection from getConnection
     * is handed back even on error. The registration number argument is not used in the query.
     */
    public ArrayList<RegistrationMissingCattleDto> getCattleDetails(String cattleRegNum) {
        logger.log(6, "Inside getCattleDetails In MissingCattleDao");
        PreparedStatement psmt = null;
        ResultSet result = null;
        Connection con = null;
        ArrayList<RegistrationMissingCattleDto> arrayList = new ArrayList<RegistrationMissingCattleDto>();
        // No filter on enquiry officer here, unlike getAddEnquiryDetailsTable, so unassigned
        // registrations are listed too.
        String getOccInfoQuey = "SELECT * FROM t_missing_cattle_registration where LANG_CD=? order by cattle_reg_num desc";
        
        try {
            con = getConnection();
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
                //*********setting missing date*****//
                registrationMissingCattleDto.setMissingDate(result.getString("MISSING_DT"));
                registrationMissingCattleDto.setMissingPlace(result.getString("MISSING_PLACE"));
                registrationMissingCattleDto.setRecordCreatedOn(result.getString("RECORD_CREATED_ON"));
                //*********setting Cattle type and Cd *****//
                String s = result.getString("CATTLE_CD");
                // The landline parsing sits in its own try so that a NULL LANDLINE_NO, which
                // raises NullPointerException at equalsIgnoreCase, falls back to three empty parts
                // instead of ending the loop.
                try {
                    registrationMissingCattleDto.setCattleCd(result.getString("CATTLE_CD"));
                    String landline = result.getString("LANDLINE_NO");

                    // Besides SQL NULL, the literal text "null" (in any case) is treated as no
                    // landline.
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
                } catch (NullPointerException ex) {
                    String[] landNumber = {"", "", ""};
                    registrationMissingCattleDto.setLandlineNo(landNumber);
                }
                // This lookup, unlike the one in the other readers, is filtered by the user's
                // language, so the type name matches the display language.
                String q = "select cattle_type from m_cattle where cattle_cd=? and lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
                PreparedStatement psm = con.prepareStatement(q);
                psm.setString(1, s);
                ResultSet rs1 = psm.executeQuery();

                while (rs1.next()) {
                    try {
                        registrationMissingCattleDto.setCattleCd(rs1.getString(1));
                    } catch (Exception exception) {
                        registrationMissingCattleDto.setCattleCd("");
                    }
                }

                registrationMissingCattleDto.setAdditionalInfo(result.getString("ADDITIONAL_INFO"));

                // A value of "0" is treated like NULL and leaves the cattle value unset, so the
                // list shows no value for such cases.
                if (result.getString("CATTLE_VALUE") != null && !result.getString("CATTLE_VALUE").equals("0")) {
                    registrationMissingCattleDto.setCattleValue(result.getString("CATTLE_VALUE"));
                }
                registrationMissingCattleDto.setAppearanceDetail(result.getString("APPEARANCE_DETAIL"));
                // Here the returned "name-PIS" string replaces the officer code on the DTO, so
                // enquiryOfficercd holds a display name in this list, not a staff code.
                String s1 = getOfficerName(result.getString("ENQ_OFFICER_ID"), registrationMissingCattleDto);
                registrationMissingCattleDto.setEnquiryOfficercd(s1);
                // finding no of enquiry Officer

                String Query1 = "select EO_BELT_NUM from t_missing_cattle_registration where CATTLE_REG_NUM = ? and lang_cd = ?";
                // The belt number comes from the registration row's own EO_BELT_NUM, read through
                // a second query on the same registration number and language.
                PreparedStatement psm1 = con.prepareStatement(Query1);

                psm1.setString(1, registrationMissingCattleDto.getRegistrationNumber());
                psm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                ResultSet rs2 = psm1.executeQuery();
                while (rs2.next()) {
                    try {
                        registrationMissingCattleDto.setNoOfEnquiryOfficer(rs2.getString(1));
                    } catch (Exception exception) {
                        registrationMissingCattleDto.setNoOfEnquiryOfficer("");
                        logger.log(3, exception);
                    }
                }

                registrationMissingCattleDto.setOwnerAddressCode(result.getString("OWNER_PRES_ADDR_CD"));
                registrationMissingCattleDto.setPermanentAddrCode(result.getString("OWNER_PERM_ADDR_CD"));
                // Registration type 11 maps to link type 8 inside the helper; any SQLException
                // there ends the loop through the outer catch.
                String linkedToFirNo = isRegistrationModuleLinkedTOFIR(registrationMissingCattleDto.getRegistrationNumber(), CCTNSAPP.getLoggedInUserDto().getLanguageId(), con,  registrationMissingCattleDto,11);
                // Status precedence: a linked FIR wins; otherwise non-empty enquiry details mean
                // the report was submitted; otherwise the case is only registered and assigned.
                if(linkedToFirNo != null && !linkedToFirNo.isEmpty()){
                    registrationMissingCattleDto.setStatusKey("LP_FIR_STATUS_LINKED");
                    registrationMissingCattleDto.setLinkedRegNo(linkedToFirNo);
                } else if(result.getString("ENQ_DETAILS") != null &&!(result.getString("ENQ_DETAILS").isEmpty())){
                    registrationMissingCattleDto.setStatusKey("UIFP_STATUS_ER_SUBMITTED");
                } else{
                    registrationMissingCattleDto.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
                }
                arrayList.add(registrationMissingCattleDto);
            }

        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            // releaseJDBCResources closes only the main statement and result set; the per-row
            // lookup statements are not passed to it.
            releaseJDBCResources(con, result, psmt);
        }
        return arrayList;
    }
    
    	/**
    	 * Returns the FIR registration number linked to a case, or null if none, and records the
    	 * link date on the DTO. Exceptions propagate to the caller.
    	 */
    	private String isRegistrationModuleLinkedTOFIR(String regNum, int lang_cd,
			Connection con, RegistrationMissingCattleDto missingCattleDto, int registrationType) throws SQLException {
		logger.log(
				6,
				"insised isRegistrationModuleLinkedTOFIR(String regNum, int lang_cd, Connection con, SearchAndQueryDTO searchAndQueryDTO) ");

		String query = null;
		String fir_num = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		int regLinkedToCd = 0;
		// Maps the caller's registration type to the other_case_type_cd stored in
		// t_fir_link_other_case: 3→1, 11→8, 15→5, 7→9, 13→6. Any other type gives 0.
		if(registrationType == 3){
			regLinkedToCd = 1;
		}else if(registrationType == 11){
			regLinkedToCd = 8;
		}else if(registrationType == 15){
			regLinkedToCd = 5;
		}else if(registrationType == 7){
			regLinkedToCd = 9;
		}else if(registrationType == 13){
			regLinkedToCd = 6;
		}
		
		// The mapped code is a plain int chosen above, so it is concatenated into the SQL, while
		// the case number and language are bound as parameters.
		query = "select fir_reg_num,record_created_on from t_fir_link_other_case " + " where other_case_num=? and "
				+ "other_case_type_cd=" + regLinkedToCd + " and lang_cd=?";
		
			psmt = con.prepareStatement(query);
			psmt.setString(1, regNum);
			psmt.setInt(2, lang_cd);
			rs = psmt.executeQuery();

			// With several links, the last row read supplies both the returned FIR number and the
			// linked date.
			while (rs.next()) {

				fir_num = rs.getString("fir_reg_num");
				missingCattleDto.setLinkedDate(rs.getString("record_created_on"));
			}

		
		return fir_num;
	}

    /**
     * Appends one FileUploadDto per stored attachment of the DTO's registration, in the user's
     * language, carrying the file type and subtype names from the joined master tables. Because it
     * appends to the DTO's existing list, calling it twice on the same DTO duplicates the entries.
     */
    public RegistrationMissingCattleDto getFileName(RegistrationMissingCattleDto registrationMissingCattleDto) {
        logger.log(6, " Inside loadMissingPersonPhysicalDescUploadedDocument(MissingPersonbaseDTO searchMissingPersonbaseDTO)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String phyQuery = "Select t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE,t.CATTLE_FILE_SRNO,t.UPLOADED_FILE from m_missing_cattle_files t "
                + " left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  "
                + " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD "
                + " where t.CATTLE_REG_NUM=?  and t.LANG_CD = ? ";

        try {

            con = getConnection();
            psmt = con.prepareStatement(phyQuery);

            psmt.setString(1, registrationMissingCattleDto.getRegistrationNumber());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            // The blob is held as a JDBC Blob reference rather than copied into memory, so reading
            // it later relies on the driver's handling of the closed statement.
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
            logger.log(3, e);

        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            // Only the statement is closed here; the connection from getConnection is left open.
            try {
                psmt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return registrationMissingCattleDto;
    }

    /**
     * Writes the enquiry results onto an existing registration in its own transaction and returns
     * true only after commit. Either catch path rolls back and returns false; only the
     * SQLException path logs the error. Date fields go through JalvoviaFormatUtils, and optional
     * ones become NULL when empty.
     */
    public boolean addEnquiryDetails(EnquiryDetailsDto enquiryDetailsDto, String cattleRegNum) {
        logger.log(6, "Inside addEnquiryDetails In MissingCattleDao");
        PreparedStatement psmt = null;
        Connection con = getConnection();
        boolean boolSaved = false;
        String addEnquiryQuery = "UPDATE t_missing_cattle_registration SET ENQ_DT=?,ENQ_DETAILS=?,KANJI_HOUSE_SEARCHED=?,KANJI_SEARCH_DT=?,CATTLE_THIEF_NAME=?,THIEF_ENQUIRY_DT=?,CATTLE_MKT_NAME=?,IS_CATTLE_FOUND=?,CATTLE_FOUND_DT=?,CATTLE_FIND_LOCATION=?,CATTLE_RECOVER_VALUE=?,FOUND_GD_NUM=?,IS_FIR_REGISTER=?,ORIGINAL_RECORD=?,CATTLE_MARKET_ENQ_DT=?,FOUND_BY_POLICE_CD=?,PS_RECORD_SYNC_ON = null , RECORD_SYNC_FROM ='PS' , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? WHERE CATTLE_REG_NUM=?";
        try {
            psmt = con.prepareStatement(addEnquiryQuery);
            // Auto-commit is switched off after preparing but before executing, so the single
            // UPDATE commits only through the explicit commit below.
            con.setAutoCommit(false);
            psmt.setString(1, JalvoviaFormatUtils.getStringSqlDate(enquiryDetailsDto.getEnquiryDate()));
            psmt.setString(2, enquiryDetailsDto.getEnquiryDetails());
            // Any exception while reading or binding this text falls back to NULL instead of
            // aborting the update.
            try {
                psmt.setString(3, enquiryDetailsDto.getKanjiHouseName());
            } catch (Exception ex) {
                psmt.setString(3, null);
            }
            // An empty search date is stored as NULL; a null date instead throws
            // NullPointerException, which the generic catch turns into a rollback and a false
            // result.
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

            // Only null counts as "no found date" here; an empty string is passed to the date
            // converter.
            if (enquiryDetailsDto.getMissingCattleFoundDate() != null) {
                psmt.setString(9, JalvoviaFormatUtils.getStringSqlDate(enquiryDetailsDto.getMissingCattleFoundDate()));
            } else {
                psmt.setString(9, null);
            }
            psmt.setString(10, enquiryDetailsDto.getMissingCattleFoundPlace());
            if (enquiryDetailsDto.getRecoveredCattleValue() != null && !"".equalsIgnoreCase(enquiryDetailsDto.getRecoveredCattleValue())) {
                psmt.setString(11, enquiryDetailsDto.getRecoveredCattleValue());
            } else {
                psmt.setString(11, null);
            }
            psmt.setString(12, enquiryDetailsDto.getGdNo());
            psmt.setString(13, enquiryDetailsDto.getIsFirRegister());
            psmt.setString(14, "1");
            // This second enquiry date fills CATTLE_MARKET_ENQ_DT, the market enquiry date.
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

            // Also clears the sync fields and sets RECORD_SYNC_FROM to 'PS', so the edited record
            // is marked as changed at the station.
            psmt.executeUpdate();
            con.commit();
            // The flag is raised only once the commit has succeeded.
            boolSaved = true;
        } catch (SQLException e) {
            e.printStackTrace();
            logger.log(3, e);
            try {
                con.rollback();

            } catch (Exception ex) {
                ex.printStackTrace();
                logger.log(3, ex);
            }
            logger.log(3, e);
            boolSaved = false;


        } catch (Exception e) {
            // Non-database failures are rolled back silently, with no log entry; the method still
            // returns false.
            try {
                con.rollback();

            } catch (Exception ex) {
                ex.printStackTrace();
                logger.log(3, ex);
            }
        }
        return boolSaved;
    }

    /**
     * Draws the next registration number from the database function
     * FN_GET_UPDATE_MISSING_CATTLE_NO for the user's police station, on the caller's connection so
     * it belongs to the caller's transaction. Errors propagate.
     */
    public String getMissingCattleRegSeqNumber(Connection con, RegistrationMissingCattleDto missingCattleDto) throws Exception, SQLException {
        logger.log(6, "Inside getMissingCattleRegSeqNumber In MissingCattleDao");
        String regNo = "";
        PreparedStatement psmt = null;
        String query = "SELECT FN_GET_UPDATE_MISSING_CATTLE_NO(?)";
        psmt = con.prepareStatement(query);
        psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
        ResultSet rs = psmt.executeQuery();

        // If the function yields several rows the last one wins; with none the method returns an
        // empty string, not null.
        while (rs.next()) {
            regNo = rs.getString(1);
        }

        return regNo;
    }

    /**
     * Draws an address code of type 1 and inserts a row with ADDR_TYPE 1 and PERSON_CODE 0. Errors
     * inside the try are logged at level 6 and rethrown. The generated code is returned only
     * when the insert ran.
     */
    public String savepersonalAddress(AddressInformationDto addressDto, Connection con) throws Exception, SQLException {
        // Stores the present address as a new t_person_address row on the caller's connection, so
        // it shares the caller's transaction.
        logger.log(6, "Inside savepersonalAddress In MissingCattleDao");
        JALVOVIANumberGeneratorBo jalvoviaNumberGeneratorBo = new JALVOVIANumberGeneratorBo();
        // Address type 1 is passed to the number generator and also bound as ADDR_TYPE below, so
        // the code and row type agree; the result is kept in the shared addressCode field.
        addressCode = jalvoviaNumberGeneratorBo.getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), 1, con);

        PreparedStatement psm = null;
        String savePersonalInfo = "INSERT INTO t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,IS_PERM_ADDR_SAME,ADDRESS_LINE_3) VALUES(?,?,0,?,?,?,?,?,?,?,?,?,?,?,SYSDATE(),?,?,?)";
        // Preparing happens outside the try, so a failure here propagates without the log entry
        // the catch adds.
        psm = con.prepareStatement(savePersonalInfo);
        try {
            psm.setString(1, addressCode);
            psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // PERSON_CODE is the literal 0 in the SQL, so this address row is tied to no person
            // record; ADDR_TYPE 1 is bound here.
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
            // The numeric IDs are not wrapped in fallbacks, so a null present-address DTO fails at
            // this line and the exception reaches the catch below and is rethrown.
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
            // The flag is stored on the present-address row itself, which is where getAddressInfo
            // reads IS_PERM_ADDR_SAME from.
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
            logger.log(6, "In savepersonalAddress method");
            throw e;
        }
        // Reached only after a successful insert, so the returned code always names an inserted
        // row.
        return addressCode;
    }

    /**
     * Returns the cattle type names in the user's language, in the order the database returns
     * them; an error leaves the list empty or partial.
     */
    public ArrayList<String> getCattleType() {
        ArrayList<String> array = new ArrayList<String>();
        try {
            String query = "select CATTLE_TYPE from m_cattle where LANG_CD=?";

            Connection con = JalvoviaBaseDao.getConnection();
            PreparedStatement psm = con.prepareStatement(query);
            psm.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            ResultSet rs = psm.executeQuery();

            while (rs.next()) {
                array.add(rs.getString("CATTLE_TYPE"));
            }

        } catch (Exception ex) {
            logger.log(3, ex);
        }
        return array;
    }

    /**
     * Fills the officer's display name and rank on the DTO by querying the DTO's registration
     * number; the enqOfficerId argument is not used. Returns the display name, or null if no row
     * or on error.
     */
    public String getOfficerName(String enqOfficerId, RegistrationMissingCattleDto registrationMissingCattleDto) {
        logger.log(6, "Inside getOfficerName In MissingCattleDao");
        String nameOfEnquiryOfficer = null;
        String rankOfEnquiryOfficer = null;
        Connection conn = getConnection();
        // The name is built as "EO_NAME-PIS_CODE", with ifnull turning missing parts into empty
        // strings; the LEFT JOIN keeps the row when the officer has no staff record.
        String q = " select concat(ifnull(mcr.EO_NAME,''),'-',ifnull(pstaff.PIS_CODE,'')) as EO_NAME  from t_missing_cattle_registration mcr  left join m_ps_staff_info pstaff on mcr.ENQ_OFFICER_ID=pstaff.PS_STAFF_CD  where CATTLE_REG_NUM =? and mcr.lang_cd = ? ";
        try {
            PreparedStatement psm = conn.prepareStatement(q);
            psm.setString(1, registrationMissingCattleDto.getRegistrationNumber());
            psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet rs = psm.executeQuery();

            while (rs.next()) {
                nameOfEnquiryOfficer = rs.getString(1);
                // When the PIS code is empty the value ends with "-", and replace then removes
                // every dash, not only the last: "AB-CD-" becomes "ABCD". A value like "-123" (no
                // name) is kept as is.
                if (nameOfEnquiryOfficer.endsWith("-")) {
                    nameOfEnquiryOfficer = nameOfEnquiryOfficer.replace("-", "");
                }
                registrationMissingCattleDto.setNameOfEnquiryOfficer(nameOfEnquiryOfficer);
                // The same display name is also written into the founder field, which callers may
                // overwrite afterwards.
                registrationMissingCattleDto.setCattleFounderPoliceName(nameOfEnquiryOfficer);
            }

            // The rank is read from the registration row's EO_RANK in a separate query; with no
            // row it is set to null.
            String q1 = "select EO_RANK from t_missing_cattle_registration where CATTLE_REG_NUM = ? and lang_cd = ?";
            PreparedStatement psmt = conn.prepareStatement(q1);
            psmt.setString(1, registrationMissingCattleDto.getRegistrationNumber());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet rs1 = psmt.executeQuery();
            while (rs1.next()) {
                rankOfEnquiryOfficer = rs1.getString(1);
            }
            registrationMissingCattleDto.setRankOfEnquiryOfficer(rankOfEnquiryOfficer);
        } catch (Exception ex) {
            logger.log(3, ex);
        }
        // Only the name is returned; the rank reaches callers through the DTO.
        return nameOfEnquiryOfficer;
    }

    /**
     * Looks up CATTLE_CD for the DTO's cattle field read as a type name, in the user's language.
     * Returns null when no type matches or on error; with several matches the last row wins.
     */
    public String getCattleCD(RegistrationMissingCattleDto register, Connection conn) {
        logger.log(6, "Inside getCattleCD In MissingCattleDao");
        String cattleCD = null;
        try {

            // The language ID is an int from the logged-in user, concatenated as a quoted literal,
            // while the type name is bound as a parameter.
            String query = "select CATTLE_CD from m_cattle where CATTLE_TYPE=? and lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

            PreparedStatement psm = conn.prepareStatement(query);
            psm.setString(1, register.getCattleCd());

            ResultSet rs = psm.executeQuery();

            while (rs.next()) {
                cattleCD = rs.getString(1);
            }

        } catch (Exception ex) {
            logger.log(3, ex);
        }
        return cattleCD;
    }

    /**
     * Inserts one m_missing_cattle_files row per non-null attachment on the caller's connection,
     * so files are committed or rolled back with the registration. The fileList argument is
     * replaced by the DTO's own list before use. SQLException is logged and rethrown; other
     * exceptions, such as a file that cannot be opened, propagate directly.
     */
    private void saveFileUplode(Connection con, RegistrationMissingCattleDto registrationMissingCattleDto, List<FileUploadDto> fileList, String reg) throws Exception {
        int count;
        StringBuffer SqlAddress = new StringBuffer();
        SqlAddress.append("INSERT into m_missing_cattle_files");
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
        SqlAddress.append("values(?,?,?,?,?,?,?,?,?,?,'C',?,?,?)");
        try {
            // The counter starts at 1 and moves only for non-null entries, so serial numbers stay
            // consecutive even when the list holds nulls.
            count = 1;
            PreparedStatement pst = con.prepareStatement(SqlAddress.toString());
            fileList = registrationMissingCattleDto.getFileUploadDtoList();
            if (!(fileList.isEmpty()) && fileList.size() > 0) {
                for (FileUploadDto fileUploadDto : fileList) {
                    if (fileUploadDto != null) {
                        // The file serial is the registration number with the counter appended:
                        // for registration "ABC", the first file is "ABC1" and the second "ABC2".
                        pst.setString(1, reg + count);
                        pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                        // A local file is streamed from disk; otherwise an already-stored Blob is
                        // reused. If an entry has neither, parameter 3 is left unbound for this
                        // row.
                        if (fileUploadDto.getFile() != null) {
                            File file = fileUploadDto.getFile();
                            FileInputStream fin = new FileInputStream(file);
                            pst.setBinaryStream(3, fin, (int) fileUploadDto.getFile().length());
                        } else if (fileUploadDto.getUploadedFileBlob() != null) {
                            pst.setBlob(3, fileUploadDto.getUploadedFileBlob());
                        }
                        pst.setInt(4, count);
                        pst.setString(5, fileUploadDto.getFileType());
                        pst.setString(6, fileUploadDto.getFileName());
                        pst.setString(7, fileUploadDto.getFileUploadedDescription());
                        // FILE_SIZE is the local file's length cast to int, and 0 for Blob-based
                        // entries.
                        if (fileUploadDto.getFile() != null) {
                            pst.setInt(8, (int) fileUploadDto.getFile().length());
                        } else {
                            pst.setInt(8, 0);
                        }
                        pst.setInt(9, 1);
                        // FILE_BELONGS_TO is stored as 0 and RECORD_STATUS is the literal 'C' in
                        // the SQL.
                        pst.setBigDecimal(10, new BigDecimal(0));
                        pst.setInt(11, fileUploadDto.getFileTypeCode());
                        pst.setInt(12, fileUploadDto.getFileSubTypeCode());
                        pst.setString(13, reg);
                        pst.executeUpdate();
                        count++;
                    }
                }
            }
            // The statement is closed only on the success path; the FileInputStreams opened above
            // are not closed here.
            pst.close();
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in m_missing_cattle_files");
            throw ex;
        }

    }

    /**
     * Searches registrations in the user's language with optional filters on creation date range,
     * owner name and the last four characters of the registration number. Each matching row also
     * loads the owner's addresses and FIR link status, which costs several more queries per row.
     * Errors are logged and the rows built so far are returned.
     */
    public ArrayList<RegistrationMissingCattleDto> getSearchResult(SearchForMoreDto dto) {
        logger.log(6, "Inside getSearchResult In MissingCattleDao");
        PreparedStatement psmt = null;
        ResultSet result = null;
        RegistrationMissingCattleDto registrationMissingCattleDto = null;
        ArrayList<RegistrationMissingCattleDto> arrayList = new ArrayList<RegistrationMissingCattleDto>();
        // values bound to the optional search filters, in placeholder order
        List<String> searchParams = new ArrayList<String>();
        // The language ID and the two date bounds are concatenated into the SQL text, while the
        // owner-name and registration-number filters use placeholders bound from searchParams.
        String getOccInfoQuey = "SELECT * FROM t_missing_cattle_registration where LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' ";
        // A date filter is applied only when its text is longer than one character; a null start
        // or end date throws before the try and reaches the caller.
        if (dto.getStartDate().length() > 1) {
            getOccInfoQuey += " and date(RECORD_CREATED_ON)>='" + JalvoviaFormatUtils.getSqlDate(dto.getStartDate()) + "'";

        }
        if (dto.getEndDate().length() > 1) {
            getOccInfoQuey += " and date(RECORD_CREATED_ON)<='" + JalvoviaFormatUtils.getSqlDate(dto.getEndDate()) + "'";

        }
        // The name filter is a substring match: an input of "ram" becomes the pattern "%ram%".
        if (dto.getFirstName() != null && !"".equals(dto.getFirstName())) {
            getOccInfoQuey += " and OWNER_NAME like ? ";
            searchParams.add("%" + dto.getFirstName() + "%");
        }
        // Placeholders are appended in the same order as searchParams entries, so the binding loop
        // can number them 1, 2, … in sequence.
        if (dto.getRegistrationNumber() != null && !"".equals(dto.getRegistrationNumber())) {
            // SUBSTR with start length-3 and length 4 takes the last four characters: for a
            // 9-character number "PS0012345" it starts at position 6 and yields "2345", which is
            // then matched against "%input%".
            getOccInfoQuey += " and  substr(CATTLE_REG_NUM,length(CATTLE_REG_NUM)-3,4) like ?";
            searchParams.add("%" + dto.getRegistrationNumber() + "%");
        }
        try {
            System.out.println("run again    ");
            Connection con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(getOccInfoQuey);
            // Binds only the filters that were added, so with no name or number filter this loop
            // does nothing.
            for (int i = 0; i < searchParams.size(); i++) {
                psmt.setString(i + 1, searchParams.get(i));
            }

            result = psmt.executeQuery();

            while (result.next()) {
                registrationMissingCattleDto = new RegistrationMissingCattleDto();
                registrationMissingCattleDto.setRegistrationNumber(result.getString("CATTLE_REG_NUM"));
                registrationMissingCattleDto.setMcRegYear(result.getString("YEAR"));
                registrationMissingCattleDto.setRegistrationDate(result.getString("CATTLE_REG_DT"));
                registrationMissingCattleDto.setOwnerName(result.getString("OWNER_NAME"));
                registrationMissingCattleDto.setGdNo(result.getString("GD_NUM"));
                if (result.getString("GD_DT") != null) {
                    registrationMissingCattleDto.setGdDate(JalvoviaFormatUtils.getDateForDisplaywithOutTime(result.getString("GD_DT")));
                }
                //*********setting missing date*****//
                registrationMissingCattleDto.setMissingDate(result.getString("MISSING_DT"));
                registrationMissingCattleDto.setMissingPlace(result.getString("MISSING_PLACE"));
                //*********setting Cattle type and Cd *****//
                String s = result.getString("CATTLE_CD");
                registrationMissingCattleDto.setCattleCd(result.getString("CATTLE_CD"));
                String landline = result.getString("LANDLINE_NO");
                // Unlike the other readers, the landline is split into two parts: "12-345-6789"
                // gives {"12", "3456789"}, the rest with its dashes removed.
                String[] aa = {};
                if (landline != null && !"".equals(landline)) {
                    aa = landline.split("-");
                }
                // A value without a dash splits into one element and falls to the else branch,
                // giving {"", ""}.
                if (landline != null && aa.length > 1) {
                    int separate = landline.indexOf("-");
                    String[] landNumber = {landline.substring(0, separate), landline.substring(separate + 1).replace("-", "")};
                    registrationMissingCattleDto.setLandlineNo(landNumber);
                } else {
                    String[] landNumber = {"", ""};
                    registrationMissingCattleDto.setLandlineNo(landNumber);
                }

                String q = "select cattle_type from m_cattle where cattle_cd=?";
                PreparedStatement psm = con.prepareStatement(q);
                psm.setString(1, s);
                ResultSet rs1 = psm.executeQuery();

                while (rs1.next()) {
                    try {
                        registrationMissingCattleDto.setCattleCd(rs1.getString(1));
                    } catch (Exception exception) {
                        registrationMissingCattleDto.setCattleCd("");
                    }
                }

                registrationMissingCattleDto.setAdditionalInfo(result.getString("ADDITIONAL_INFO"));
                registrationMissingCattleDto.setCattleValue(result.getString("CATTLE_VALUE"));
                registrationMissingCattleDto.setAppearanceDetail(result.getString("APPEARANCE_DETAIL"));
                // The number of enquiry officers is fixed at "1" here rather than read from the
                // database.
                registrationMissingCattleDto.setNoOfEnquiryOfficer("1");
                registrationMissingCattleDto.setEnquiryOfficercd(result.getString("ENQ_OFFICER_ID"));
                // Calls getAddressOfMissingCattle, which obtains its own connection and runs up to
                // three queries for this row.
                registrationMissingCattleDto.setAddressInfoDTO(getAddressOfMissingCattle(registrationMissingCattleDto.getRegistrationNumber()));
                // Status precedence matches getCattleDetails: linked FIR, then submitted enquiry
                // details, then registered and assigned.
                String linkedToFirNo = isRegistrationModuleLinkedTOFIR(registrationMissingCattleDto.getRegistrationNumber(), CCTNSAPP.getLoggedInUserDto().getLanguageId(), con,  registrationMissingCattleDto,11);
                if(linkedToFirNo != null && !linkedToFirNo.isEmpty()){
                    registrationMissingCattleDto.setStatusKey("LP_FIR_STATUS_LINKED");
                    registrationMissingCattleDto.setLinkedRegNo(linkedToFirNo);
                } else if(result.getString("ENQ_DETAILS") != null && !(result.getString("ENQ_DETAILS").isEmpty())){
                    registrationMissingCattleDto.setStatusKey("UIFP_STATUS_ER_SUBMITTED");
                } else{
                    registrationMissingCattleDto.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
                }
                arrayList.add(registrationMissingCattleDto);
            }
        } catch (Exception e) {
            logger.log(3, e);
        }
        return arrayList;
    }

    /**
     * Stores the permanent address as a new t_person_address row on the caller's connection and
     * returns its generated code. Unlike savepersonalAddress, there is no outer catch, so any
     * exception propagates straight to the caller's rollback.
     */
    public String savePermanentAddress(AddressInformationDto addressDto, Connection con) throws Exception, SQLException {
        logger.log(6, "Inside savePermanentAddress In MissingCattleDao");
        JALVOVIANumberGeneratorBo jalvoviaNumberGeneratorBo = new JALVOVIANumberGeneratorBo();
        // Address type 2 is used both for the generated code and for ADDR_TYPE, and the code
        // replaces whatever the shared addressCode field held before.
        addressCode = jalvoviaNumberGeneratorBo.getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), 2, con);       
        PreparedStatement psm = null;
        String savePersonalInfo = "INSERT INTO t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,IS_PERM_ADDR_SAME,ADDRESS_LINE_3) VALUES(?,?,0,?,?,?,?,?,?,?,?,?,?,?,SYSDATE(),?,?,?)";

        psm = con.prepareStatement(savePersonalInfo);
        psm.setString(1, addressCode);
        psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        // Only the text fields have per-field fallbacks to NULL; the numeric IDs, the user name
        // and the flag need a non-null permanent-address DTO.
        psm.setInt(3, 2);
        try{

            psm.setString(4, addressDto.getPermanentAddressDto().getHouseNumber());
        }catch(Exception ex){
            psm.setString(4, null);
        }
        try{
            psm.setString(5, addressDto.getPermanentAddressDto().getStreetName());

        }catch(Exception ex){
            psm.setString(5, null);
        }
        try{
            psm.setString(6, addressDto.getPermanentAddressDto().getVillageTownCity());
        }catch(Exception ex){
            psm.setString(6, null);
        }
        try{
            psm.setString(7, addressDto.getPermanentAddressDto().getTehsilBlockMandal());
        }catch(Exception ex){
            psm.setString(7, null);
        }
        psm.setInt(8, addressDto.getPermanentAddressDto().getCountryNameId());
        psm.setInt(9, addressDto.getPermanentAddressDto().getStateId());
        psm.setInt(10, addressDto.getPermanentAddressDto().getDistrictId());
        psm.setInt(11, addressDto.getPermanentAddressDto().getPoliceStationId());
        try{
            psm.setInt(12, addressDto.getPermanentAddressDto().getPinCode());
        }catch(Exception ex){
            psm.setString(12, null);
        }
        // The creating user comes from the LoggedInUserDto attached to the permanent-address DTO,
        // not from CCTNSAPP as in savepersonalAddress.
        psm.setString(13, addressDto.getPermanentAddressDto().getLoggedInUserDto().getUserName());
        psm.setInt(14, 1);
        if (addressDto.isIsSameAsPermanentAddress()) {
            psm.setString(15, "Y");
        } else {
            psm.setString(15, "N");
        }
        try{
            psm.setString(16, addressDto.getPermanentAddressDto().getColonyLocalityArea());
        }catch(Exception ex){
            psm.setString(16, null);
        }
        psm.executeUpdate();
       
        
        // The code is returned only when the insert succeeded, because any failure throws before
        // this line.
        return addressCode;
    }

    /**
     * Marks a GD number as used on a connection from getConnection; failures are logged and
     * reported as false rather than thrown.
     */
    public boolean updateGDNumber(String gd) {
        logger.log(6, "Inside updateGDNumber In MissingCattleDao");
        boolean bool = false;
        try {
            String str = "update t_gd_entry set is_gd_num_used='Y' , PS_RECORD_SYNC_ON= null , RECORD_SYNC_FROM ='PS' , RECORD_SYNC_TO = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=?  where gd_num=?";
            Connection con = getConnection();
            PreparedStatement psmt = con.prepareStatement(str);
            psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(2, gd);
            // With auto-commit left as it is, whether this update is committed at once depends on
            // the state of the connection getConnection returns.
            psmt.executeUpdate();
            bool = true;
        } catch (Exception ex) {
            logger.log(3, ex);
        }
        return bool;
    }

    /**
     * Reports the is_gd_num_used value for a GD serial number entered today at the user's police
     * station, or null when no such entry exists. The serial must parse as an integer; otherwise
     * NumberFormatException reaches the caller.
     */
    public String isGdUsed(String regNo) throws SQLException {
        logger.log(6, "Inside isGdUsed In MissingCattleDao");
        Connection con = getConnection();
        String s = null;
        // DATE(gd_dt)=DATE(SYSDATE()) limits the check to today's entries by the database clock,
        // so a serial from an earlier day is reported as null.
        String Sql = "Select is_gd_num_used from t_gd_entry where GD_SRNO=?  AND DATE(gd_dt)=DATE(SYSDATE()) AND PS_CD=?";
        PreparedStatement psmt = con.prepareStatement(Sql);
        psmt.setInt(1, Integer.valueOf(regNo));
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
        ResultSet rs = psmt.executeQuery();
        if (rs != null) {
            while (rs.next()) {
                // The "" + concatenation turns an SQL NULL into the string "null"; with several
                // rows the last one wins.
                s = "" + rs.getString(1);
            }
        }
        return s;
    }

    /**
     * Builds a staff-code to full-name map of the officers at the user's police station who hold
     * role 4, with ranks joined in the user's language, and returns it through sortHashMap. The
     * loginDto argument is not used; the user comes from CCTNSAPP.
     */
    public final Map<String, String> loadIONameComboItem(LoggedInUserDto loginDto) {
        logger.log(6, "Inside loadIONameComboItem In MissingCattleDao");
        JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();
        Map<String, String> ioNameComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // The staff table is filtered by the fixed lang_cd 99, while the rank table uses the
            // user's language bound as the second parameter.
            String loadIONameComboItemQuery = "select m.ps_staff_cd,m.PERSON_FULL_NAME,m.person_code,m.pis_code,r.officer_rank from m_officer_rank r,m_ps_staff_info m,t_user_info ui,t_user_role ur where m.ps_staff_cd=ui.PS_STAFF_CD and ui.lang_cd=m.lang_cd "
                    + "And ui.ps_cd=? And ui.USER_SRNO=ur.USER_SRNO and ur.lang_cd=ui.lang_cd And  ur.ROLE_CD in (4) And m.rank_cd=r.officer_rank_cd  and m.lang_cd = 99 and r.lang_cd=?";

            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // Keys are staff codes, so if the joins return several rows for one officer the
                // last name read is kept.
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("m.PERSON_FULL_NAME"));
            }
            // The connection is closed only on the success path; after an SQLException only the
            // statement is closed in finally.
            if (con != null) {
                con.close();
            }
        } catch (SQLException ex) {
            logger.log(7, ex);

        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);

            }
        }
        // HashMap iteration order is arbitrary, so sortHashMap decides the order the combo box
        // shows.
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /**
     * Builds a cattle-code to type-name map in the given user's language, closes the connection on
     * success, and returns it sorted by sortHashMap. An SQLException is logged and yields an empty
     * or partial map.
     */
    public final Map<String, String> loadCattleType(LoggedInUserDto loginDto) {
        logger.log(6, "Inside loadIONameComboItem In MissingCattleDao");
        JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();
        Map<String, String> cattleTypeMap = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String cattleQuery = "select CATTLE_TYPE,CATTLE_CD from m_cattle where LANG_CD=?";

            smt = con.prepareStatement(cattleQuery);
            // Unlike the other readers, the language comes from the passed LoggedInUserDto rather
            // than from CCTNSAPP.
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                // Keyed by code, so the combo's selected key can be stored directly as CATTLE_CD;
                // the other readers look the type name back up from that code.
                cattleTypeMap.put(rs.getString("CATTLE_CD"), rs.getString("CATTLE_TYPE"));
            }
            if (con != null) {
                con.close();
            }
        } catch (SQLException ex) {
            logger.log(7, ex);

        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);

            }
        }
        return jalvoviaUtil.sortHashMap(cattleTypeMap);
    }
}
