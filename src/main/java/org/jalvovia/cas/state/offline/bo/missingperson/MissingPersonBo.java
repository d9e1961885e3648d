/*
 * Business-object layer for missing-person records that forwards each call to one
 * MissingPersonDAO, created when the object is built, and returns the result unchanged. Most
 * methods let DAO exceptions reach the caller. addMissingPersonEnquiryDetails and
 * addMissingPersonReviewActionTakenDetails instead catch any Exception, log it at ERROR level and
 * return false. Those two methods are the only place the logger is used, and no other state is
 * kept or required call order imposed.
 */
package org.jalvovia.cas.state.offline.bo.missingperson;

import java.sql.Date;
import java.sql.SQLException;
import java.util.List;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaBaseBo;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.IoEoDetailsDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.missingperson.MissingPersonDAO;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonGeneralInfoDTO;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;

public class MissingPersonBo extends JalvoviaBaseBo {

    /**
     * Package-private and created with the object, so all calls on one MissingPersonBo share this
     * DAO instance.
     */
    MissingPersonDAO missingPersonDAO = new MissingPersonDAO();
    /**
     * The logger is named after this class and used only by the two add methods below.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance(MissingPersonBo.class.getName());

    /**
     * Any exception from the DAO propagates; the Boolean is whatever the DAO returns.
     */
    public Boolean registerMissingPerson(MissingPersonbaseDTO missingPersonbaseDTO)
            throws Exception {
        return missingPersonDAO.registerMissingPerson(missingPersonbaseDTO);
    }

    /**
     * The current registration number, the state, district and PS codes, the pcode and the
     * resource bundle are all forwarded unchanged, and exceptions propagate.
     */
    public Boolean saveMatchFoundDetailData(MissingPersonbaseDTO missingPersonbaseDTO, String currRegNum,
            int currState, int currDistrict, int currPS, String currPcode, ResourceBundle resourceBundle)
            throws SQLException, Exception {
        return missingPersonDAO.saveMatchFoundDetailData(missingPersonbaseDTO, currRegNum, currState,
                currDistrict, currPS, currPcode, resourceBundle);
    }

    public List<MissingPersonbaseDTO> getMissingPersonSearchMatchForUIFP(
            MissingPersonbaseDTO missingPersonbaseDTO, ResourceBundle resourceBundle, String regNum) {
        return missingPersonDAO.getMissingPersonSearchMatchForUIFP(missingPersonbaseDTO, resourceBundle, regNum);
    }

    /**
     * The three file lookups below each make a separate DAO query on the same DTO, returning
     * upload records for the identified-body, missing-person and unidentified-found physical
     * descriptions.
     */
    public List<FileUploadDto> uidbPhyDescFile(MissingPersonbaseDTO missingPersonbaseDTO) {
        return missingPersonDAO.uidbPhyDescFile(missingPersonbaseDTO);
    }

    public List<FileUploadDto> mpPhyDescFile(MissingPersonbaseDTO missingPersonbaseDTO) {
        return missingPersonDAO.mpPhyDescFile(missingPersonbaseDTO);
    }

    public List<FileUploadDto> unidentifiedFoundPhyDescFile(MissingPersonbaseDTO missingPersonbaseDTO) {
        return missingPersonDAO.unidentifiedFoundPhyDescFile(missingPersonbaseDTO);
    }

    public MissingPersonbaseDTO searchAndViewMissingPersonDetail(MissingPersonbaseDTO searchMissingPersonbaseDTO) {
        return missingPersonDAO.searchAndViewMissingPersonDetail(searchMissingPersonbaseDTO);
    }

    public List<MissingPersonbaseDTO> loadMissingPersonRegistrationNumForSearch() {
        return missingPersonDAO.loadMissingPersonRegistrationNumForSearch();
    }

    /**
     * Ages and dates arrive as strings and reach the DAO without any parsing here.
     */
    public List<MissingPersonbaseDTO> getRegisteredMPDetailsFromSearch(String fromDate, String toDate,
            String fromAge, String toAge, String missingReg, String missingPersonFirstName, String missingPersonMiddleName,
            String missingPersonLastName, String gender) {
        return missingPersonDAO.getRegisteredMPDetailsFromSearch(fromDate, toDate, fromAge, toAge, missingReg, missingPersonFirstName, missingPersonMiddleName, missingPersonLastName, gender);
    }

    public List<MissingPersonGeneralInfoDTO> getMisingPersonDetailsForAddEnquiry(
            LoggedInUserDto loggedInUserDto) {
        return missingPersonDAO.getMisingPersonDetailsForAddEnquiry(loggedInUserDto);
    }

    public List<MissingPersonGeneralInfoDTO> getMisingPersonDetailsForReview(
            LoggedInUserDto loggedInUserDto) {
        return missingPersonDAO.getMisingPersonDetailsForReview(loggedInUserDto);
    }

    public MissingPersonbaseDTO getActionTakenDetails(MissingPersonbaseDTO mpBaseDTO,
            LoggedInUserDto loggedInUserDto) {
        return missingPersonDAO.getActionTakenDetails(mpBaseDTO, loggedInUserDto);
    }

    /**
     * listSearch is a raw List, so its element type is not checked at compile time before the DAO
     * reads it.
     */
    public List<MissingPersonGeneralInfoDTO> getMisingPersonDetailsForReviewAdvanceSearch(List listSearch,
            LoggedInUserDto loggedInUserDto) {
        return missingPersonDAO.getMisingPersonDetailsForReviewAdvanceSearch(listSearch, loggedInUserDto);
    }

    public List<MissingPersonbaseDTO> getRegstrdMisingPersonEnquiryDetails(
            LoggedInUserDto loggedInUserDto, MissingPersonbaseDTO missingPersonbaseDTO) {
        return missingPersonDAO.loadRegisteredEnquiryDetails(loggedInUserDto, missingPersonbaseDTO);
    }

    public MissingPersonbaseDTO getEnquiryDetailsForMPRegNumber(String regNumber,
            LoggedInUserDto loginDTO) {
        return missingPersonDAO.getEnquiryDetailsForMPRegNumber(regNumber, loginDTO);
    }

    public boolean updateReAssignEnquiryOfficer(MissingPersonbaseDTO missingPersonbaseDTO) {
        return missingPersonDAO.updateReAssignEnquiryOfficer(missingPersonbaseDTO);
    }


    public List<MissingPersonbaseDTO> loadRegNumForChangeEO(LoggedInUserDto loginDTO) {
        return missingPersonDAO.loadRegNumForChangeEO(loginDTO);
    }

    /**
     * Any Exception from the DAO, checked or unchecked, is caught, so the declared throws clause
     * does not pass them on; a failure and a false from the DAO both yield false.
     */
    public Boolean addMissingPersonEnquiryDetails(MissingPersonbaseDTO missingPersonbaseDTO)
            throws Exception {
        boolean value = false;
        try {
            value = missingPersonDAO.addMissingPersonEnquiryDetails(missingPersonbaseDTO);
        } catch (Exception e) {
            // Logs the stack-trace array rather than the exception object.
            logger.log(JalvoviaLogger.ERROR, e.getStackTrace());
        }
        return value;
    }

    /**
     * Behaves like addMissingPersonEnquiryDetails: exceptions are caught, the exception itself is
     * logged, and false is returned.
     */
    public Boolean addMissingPersonReviewActionTakenDetails(MissingPersonbaseDTO missingPersonbaseDTO)
            throws Exception {
        boolean value = false;
        try {
            value = missingPersonDAO.addMissingPersonReviewActionTakenDetails(missingPersonbaseDTO);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
        return value;
    }

    public IoEoDetailsDto getEnquiryDetailsForUpdate(String regNumber) {
        return missingPersonDAO.getEnquiryDetailsForUpdate(regNumber);
    }

    /**
     * Takes java.sql.Date bounds, unlike the string dates used by the registered-details search.
     */
    public List<CoreInfoDto> loadFirDetailsList(LoggedInUserDto loginDTO, String regNo , Date fromDate , Date toDate ){
        return missingPersonDAO.loadFirDetailsList(loginDTO,regNo , fromDate , toDate);
    }

    public CoreInfoDto loadPersonalDetails(LoggedInUserDto loginDTO, CoreInfoDto coreInfoDto ) {
        return missingPersonDAO.loadPersonalDetails(loginDTO, coreInfoDto);
    }

    public List<CoreInfoDto> loadFIRVictimList(LoggedInUserDto loginDTO, CoreInfoDto coreInfoDto ) {
        return missingPersonDAO.loadFIRVictimList(loginDTO, coreInfoDto);
    }

    public List<TableModelDto> loadFIRActsSecList(LoggedInUserDto loginDTO, CoreInfoDto coreInfoDto ) {
        return missingPersonDAO.loadFIRActsSecList(loginDTO, coreInfoDto);
    }

    /**
     * Returns the DAO's true/false for whether the registration number is linked to an FIR.
     */
    public boolean chkIsMissingPersonLinkedToFIR(String regNO) {
        return missingPersonDAO.chkIsMissingPersonLinkedToFIR(regNO);
    }
}
