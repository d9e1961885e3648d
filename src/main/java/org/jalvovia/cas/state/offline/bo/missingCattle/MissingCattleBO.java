/*
 * Business-object layer for missing-cattle records: nearly every method writes an INFO log entry
 * and hands its arguments straight to a DAO, returning the DAO's result unchanged. Two DAOs are
 * held as fields and built in the constructor; the methods getCattleType, getAddress,
 * addEnquiryDetails, addApproveRejectDetail and getSearchResult instead create a fresh
 * MissingCattleDao per call. The class holds no state of its own beyond these DAOs and the logger,
 * and exceptions thrown by the DAOs reach the caller as they are.
 */
package org.jalvovia.cas.state.offline.bo.missingCattle;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaBaseBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.missingCattle.MissingCattleDao;
import org.jalvovia.cas.state.offline.dto.missingCattle.EnquiryDetailsDto;
import org.jalvovia.cas.state.offline.dto.missingCattle.RegistrationMissingCattleDto;
import org.jalvovia.cas.state.offline.dto.missingCattle.SearchForMoreDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class MissingCattleBO extends JalvoviaBaseBo {

    /**
     * Built once in the constructor and shared by most delegating methods; the per-call DAOs
     * created elsewhere in this class are separate objects from this one.
     */
    private MissingCattleDao missingCattleDao;
    /**
     * Serves only the enquiry-officer and cattle-type combo lookups.
     */
    private JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao;
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Both DAOs are created here, so every method that uses the fields depends on this constructor
     * having run.
     */
    public MissingCattleBO() {
        logger.log(JalvoviaLogger.INFO, "Inside MissingCattleBO() constructor");
        missingCattleDao = new MissingCattleDao();
        jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
    }

    /**
     * The flag is forwarded untouched and its meaning is decided by the DAO; SQLException and any
     * other exception propagate to the caller.
     */
    public String registerMissingCattle(RegistrationMissingCattleDto regmisscatObj, boolean flag) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "Inside registerMissingCattle in MissingCattleBO");
        return missingCattleDao.registerMissingCattle(regmisscatObj, flag);
    }

    public ArrayList<RegistrationMissingCattleDto> getCattleDetails(String cattleRegNum) {
        logger.log(JalvoviaLogger.INFO, "Inside getCattleDetails in MissingCattleBO");
        return missingCattleDao.getCattleDetails(cattleRegNum);
    }

    /**
     * The logged-in user comes from the static CCTNSAPP.getLoggedInUserDto() rather than a
     * parameter, so the result depends on whatever user that accessor holds at call time.
     */
    public Map<String, String> loadmethodOfNameofEnquiryOfficer() {
        logger.log(JalvoviaLogger.INFO, "Inside loadmethodOfNameofEnquiryOfficer in MissingCattleBO");
        return jalvoviaGenericUtilityDao.loadmethodOfNameofEnquiryOfficer(CCTNSAPP.getLoggedInUserDto());
    }

    public Map<String, String> loadCattleTypeComboItem() {
        logger.log(JalvoviaLogger.INFO, "Inside loadCattleTypeComboItem in MissingCattleBO");
        return jalvoviaGenericUtilityDao.loadCattleTypeComboItem();
    }

    /**
     * The no-argument overload returns the whole list from getAddEnquiryDetailsTable, while the
     * String overload below returns one record for a given number.
     */
    public ArrayList<RegistrationMissingCattleDto> getAddEnquiryDetails() {
        logger.log(JalvoviaLogger.INFO, "Inside getAddEnquiryDetails in MissingCattleBO");
        return missingCattleDao.getAddEnquiryDetailsTable();
    }

    /**
     * Same method name as the list version; the number is passed to getEnquiryDetails and its
     * single DTO is returned.
     */
    public RegistrationMissingCattleDto getAddEnquiryDetails(String number) {
        logger.log(JalvoviaLogger.INFO, "Inside getAddEnquiryDetails in MissingCattleBO");
        return missingCattleDao.getEnquiryDetails(number);
    }

    /**
     * The DTO the caller passes in acts as the lookup key, and the DAO's DTO is returned as is.
     */
    public RegistrationMissingCattleDto getFileName(RegistrationMissingCattleDto registrationMissingCattleDto) {
        logger.log(JalvoviaLogger.INFO, "getFileName(RegistrationMissingCattleDto registrationMissingCattleDto)");
        return missingCattleDao.getFileName(registrationMissingCattleDto);
    }

    public RegistrationMissingCattleDto getEnquiryFileName(RegistrationMissingCattleDto registrationMissingCattleDto) {
        logger.log(JalvoviaLogger.INFO, "getEnquiryFileName(RegistrationMissingCattleDto registrationMissingCattleDto)");
        return missingCattleDao.getEnquiryFileName(registrationMissingCattleDto);
    }

    /**
     * As with the file-name lookups, the caller's DTO is the key and the DAO's DTO is the result.
     */
    public RegistrationMissingCattleDto getActionTakenDetails(RegistrationMissingCattleDto registrationMissingCattleDto) {
        logger.log(JalvoviaLogger.INFO, "getActionTakenDetails(RegistrationMissingCattleDto registrationMissingCattleDto)");
        return missingCattleDao.getActionTakenDetails(registrationMissingCattleDto);
    }

    public ArrayList<String> getCattleType() {
        logger.log(JalvoviaLogger.INFO, "Inside getCattleType in MissingCattleBO");
        // A new DAO instance is made for this call instead of using the field.
        MissingCattleDao dao = new MissingCattleDao();
        return dao.getCattleType();
    }

    public AddressInformationDto getAddress(String regNum) {
        logger.log(JalvoviaLogger.INFO, "Inside getAddress in MissingCattleBO");
        MissingCattleDao dao = new MissingCattleDao();
        return dao.getAddressOfMissingCattle(regNum);
    }

    /**
     * The initial true is always overwritten, so the result is solely the DAO's answer; the
     * officer code is forwarded as given.
     */
    public boolean addEnquiryDetails(EnquiryDetailsDto enquiryDetailsDto, String regNum, String EnquiryOfficercd) {
        logger.log(JalvoviaLogger.INFO, "Inside addEnquiryDetails in MissingCattleBO");
        boolean bool = true;
        MissingCattleDao missingCattleDAO = new MissingCattleDao();
        bool = missingCattleDAO.addEnquiryDetails(enquiryDetailsDto, regNum, EnquiryOfficercd);
        return bool;
    }

    /**
     * The uploaded file list is forwarded together with the enquiry data, and the DAO's boolean is
     * returned unchanged.
     */
    public boolean addApproveRejectDetail(EnquiryDetailsDto enquiryDetailsDto, String regNum, List<FileUploadDto> fileUploadList) {
        logger.log(JalvoviaLogger.INFO, "Inside addApproveRejectDetail in MissingCattleBO");
        boolean bool = true;
        MissingCattleDao missingCattleDAO = new MissingCattleDao();
        bool = missingCattleDAO.addApproveRejectDetail(enquiryDetailsDto, regNum, fileUploadList);
        return bool;
    }

    public ArrayList<RegistrationMissingCattleDto> getSearchResult(SearchForMoreDto dto) {
        logger.log(JalvoviaLogger.INFO, "Inside getSearchResult in MissingCattleBO");
        MissingCattleDao dao = new MissingCattleDao();
        // This empty list is replaced on the next line, so the caller receives exactly the list
        // the DAO returns.
        ArrayList<RegistrationMissingCattleDto> array = new ArrayList<RegistrationMissingCattleDto>();
        array = dao.getSearchResult(dto);
        return array;
    }

    /**
     * Declared final so subclasses cannot override it; unlike loadmethodOfNameofEnquiryOfficer,
     * the caller supplies the user.
     */
    public final Map<String, String> loadIONameComboItem(LoggedInUserDto loginDto) {
        logger.log(JalvoviaLogger.INFO, "Inside loadIONameComboItem in MissingCattleBO");
        return missingCattleDao.loadIONameComboItem(loginDto);
    }

    public final Map<String, String> loadCattleType(LoggedInUserDto loginDto) {
        logger.log(JalvoviaLogger.INFO, "Inside loadIONameComboItem in MissingCattleBO");
        return missingCattleDao.loadCattleType(loginDto);
    }

    /**
     * Dates are passed as strings, so any parsing or format checks happen in the DAO.
     */
    public List<RegistrationMissingCattleDto> getAddedEnquiryFromToDate(String cattleRegNo, String ownerNAME, String fromDate, String toDate, LoggedInUserDto loggedInUserDto) {
        logger.log(JalvoviaLogger.INFO, "getRegisteredMissingCattleFromToDate");
        return missingCattleDao.getAddedEnquiryFromToDate(cattleRegNo, ownerNAME, fromDate, toDate, loggedInUserDto);
    }

    public List<RegistrationMissingCattleDto> getRegisteredMissingCattleFromToDate(String cattleRegNo, String ownerNAME, String fromDate, String toDate, LoggedInUserDto loggedInUserDto) {
        logger.log(JalvoviaLogger.INFO, "getRegisteredMissingCattleFromToDate");
        return missingCattleDao.getRegisteredMissingCattleFromToDate(cattleRegNo, ownerNAME, fromDate, toDate, loggedInUserDto);
    }

    public boolean saveChangeEnquiryOfficerDetails(RegistrationMissingCattleDto registrationMissingCattleDto) {
        logger.log(JalvoviaLogger.INFO, "savemissingCattleDaoangeEnquiryOfficerDetails(RegistrationMissingCattleDto registrationMissingCattleDto)");
        return missingCattleDao.saveChangeEnquiryOfficerDetails(registrationMissingCattleDto);
    }

    /**
     * Delegates to loadRegisteredEnquiryDetails with the DTO as the filter and writes no log
     * entry.
     */
    public List<RegistrationMissingCattleDto> getRegstrdMisingPersonEnquiryDetails(RegistrationMissingCattleDto registrationMissingCattleDto) {
        return missingCattleDao.loadRegisteredEnquiryDetails(registrationMissingCattleDto);
    }

    /**
     * Returns the DAO's true/false for whether the registration number is linked to an FIR.
     */
    public boolean chkMissingCattleLinkedToFIR(String regNO) {
        logger.log(JalvoviaLogger.INFO, "chkMissingCattleLinkedToFIR(String regNO)");
        return missingCattleDao.chkMissingCattleLinkedToFIR(regNO);
    }

    public RegistrationMissingCattleDto loadEnquiryDetail(RegistrationMissingCattleDto registrationMissingCattleDto) {
        logger.log(JalvoviaLogger.INFO, "loadEnquiryDetail");
        return missingCattleDao.loadEnquiryDetail(registrationMissingCattleDto);
    }

    /**
     * Resolves the given officer code through the DAO and returns its string.
     */
    public String getFoundByOfficer(String assign_EO_CD) {
        logger.log(JalvoviaLogger.INFO, "getFoundByOfficer");
        return missingCattleDao.getFoundByOfficer(assign_EO_CD);
    }
}
