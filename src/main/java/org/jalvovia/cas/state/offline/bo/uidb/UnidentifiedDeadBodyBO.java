/*
 * Acts as a pass-through layer between callers and UnidentifiedDeadBodyDAO. Each public method
 * hands its arguments, unchanged, to one DAO method and either returns that method's result or
 * returns nothing when the DAO call is void. The class's only state is one DAO instance, so every
 * call on the same object shares it. No method here adds validation, caching or exception
 * handling, so nulls, empty lists and failures reach callers exactly as the DAO produces them. The
 * one method that supplies a value of its own is the previous post-mortem request lookup, which
 * adds the logged-in user's language id.
 */
package org.jalvovia.cas.state.offline.bo.uidb;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.dao.uidb.UnidentifiedDeadBodyDAO;
import org.jalvovia.cas.state.offline.dto.uidb.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.uidb.UIDBLinkingDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class UnidentifiedDeadBodyBO {

    /**
     * The DAO is built when this BO is constructed and is never reassigned, so each BO owns its
     * own DAO. There is no constructor or setter, so using a different DAO, for example in a test,
     * means changing this initializer.
     */
    private UnidentifiedDeadBodyDAO unidentifiedDeadBodyDAO = new UnidentifiedDeadBodyDAO();

    /**
     * The result is a boxed Boolean, so a caller that unboxes it would get a NullPointerException
     * if the DAO ever returned null.
     */
    public final Boolean registerIdentifiedUnidentifiedDeadBody(final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        return unidentifiedDeadBodyDAO.registerIdentifiedUnidentifiedDeadBody(unidentifiedDeadBodyBaseDto);
    }

    /**
     * userName is forwarded as is, and no filtering by user happens in this class.
     */
    public final List<GeneralInfoDto> getAddPanchnamaDetailsForUnidentifiedDeadBody(final String userName) {
        return unidentifiedDeadBodyDAO.getAddPanchnamaDetailsForUnidentifiedDeadBody(userName);
    }

    /**
     * The bundle, under its parameter name resourceBundal, goes straight to the DAO.
     */
    public final List<GeneralInfoDto> getSearchViewUnIdentifiedDeadBodyUnNaturalDeath(final ResourceBundle resourceBundal) {
        return unidentifiedDeadBodyDAO.getSearchViewUnIdentifiedDeadBodyUnNaturalDeath(resourceBundal);
    }

    /**
     * The DAO method called here has a different name, getPendingApprovalWaiveList, so look there
     * for the query behind this list.
     */
    public final List<GeneralInfoDto> getPendingApprovalList() {
        return unidentifiedDeadBodyDAO.getPendingApprovalWaiveList();
    }

    /**
     * Unlike most methods here, this one is not final, so a subclass can override it. The DTO,
     * bundle and regNum are passed through without checks.
     */
    public List<UnidentifiedDeadBodyBaseDto> getMissingPersonSearchMatchForUIFP(
            UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
            ResourceBundle resourceBundle, String regNum) {
        return unidentifiedDeadBodyDAO.getMissingPersonSearchMatchForUIFP(unidentifiedDeadBodyBaseDto, resourceBundle, regNum);
    }

    /**
     * This method and the next two take the same DTO type but each calls a different DAO query.
     * The caller picks where the file list comes from by choosing which method to call.
     */
    public List<FileUploadDto> uidbPhyDescFile(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {

        return unidentifiedDeadBodyDAO.uidbPhyDescFile(unidentifiedDeadBodyBaseDto);

    }

    public List<FileUploadDto> mpPhyDescFile(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {

        return unidentifiedDeadBodyDAO.mpPhyDescFile(unidentifiedDeadBodyBaseDto);

    }

    public List<FileUploadDto> unidentifiedFoundPhyDescFile(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {

        return unidentifiedDeadBodyDAO.unidentifiedFoundPhyDescFile(unidentifiedDeadBodyBaseDto);

    }

    /**
     * Both SQLException and Exception are declared, and SQLException is a subclass of Exception,
     * so callers must still handle plain Exception. The current location values are forwarded with
     * no range checks, so zero or negative codes reach the DAO as they are.
     */
    public Boolean saveMatchFoundDetailData(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String currRegNum, int currState,
            int currDistrict, int currPS, String currPcode, ResourceBundle resourceBundle) throws SQLException, Exception {

        return unidentifiedDeadBodyDAO.saveMatchFoundDetailData(unidentifiedDeadBodyBaseDto, currRegNum, currState, currDistrict, currPS, currPcode, resourceBundle);

    }

    /**
     * This method delegates to getRegisteredUIDBDetailsFromSearch. All five strings, including
     * empty or null date bounds, pass through untouched, so the DAO decides what a blank filter
     * means.
     */
    public final List<GeneralInfoDto> viewRegisteredPancnama(final String inquestNo, final String fromDate, final String toDate,
            final String deadPersonFirstName, String userName) {
        return unidentifiedDeadBodyDAO.getRegisteredUIDBDetailsFromSearch(inquestNo, fromDate, toDate, deadPersonFirstName, userName);
    }

    /**
     * This search forwards six filters, including middle and last name. The change search below
     * forwards only four.
     */
    public final List<GeneralInfoDto> getUnIdentifiedDeadBodyAdvanceSearch(final String inquestNo,
            final String fromDate, final String toDate, final String deadPersonFirstName,
            final String deadPersonMiddleName, final String deadPersonLastName) {

        return unidentifiedDeadBodyDAO.getUnIdentifiedDeadBodyAdvanceSearch(inquestNo, fromDate, toDate,
                deadPersonFirstName, deadPersonMiddleName, deadPersonLastName);
    }

    public List<GeneralInfoDto> getUnidentifiedDeadBodyChangeAdvanceSearch(final String inquestNo,
            final String fromDate, final String toDate, final String deadPersonFirstName) {
        return unidentifiedDeadBodyDAO.getUnidentifiedDeadBodyChangeAdvanceSearch(inquestNo, fromDate, toDate, deadPersonFirstName);
    }

    /**
     * Any failure arrives as a thrown Exception from the DAO, because nothing here catches it.
     */
    public final Boolean saveInquestDetails(final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) throws Exception {
        return unidentifiedDeadBodyDAO.saveInquestDetails(unidentifiedDeadBodyBaseDto);
    }

    /**
     * The DTO and uidbNum are both handed over, and the DTO the DAO returns is passed back to the
     * caller.
     */
    public final UnidentifiedDeadBodyBaseDto uidbPDFStatus(final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, final String uidbNum) throws Exception {
        return unidentifiedDeadBodyDAO.uidbPDFStatus(unidentifiedDeadBodyBaseDto, uidbNum);
    }

    // load hospital list

    public final Map<String, String> loadHospitalNameComboItems(LoggedInUserDto loggedInUserDto, int districtCode) {
        // districtCode is an int here, and both the map's keys and values are Strings as the DAO
        // returns them.
        return unidentifiedDeadBodyDAO.loadHospitalNameComboItems(loggedInUserDto, districtCode);
    }

    /**
     * lang_cd is an int here, while createSplitStringTempTable takes its language code as a
     * String. Callers convert between the two themselves.
     */
    public final UnidentifiedDeadBodyBaseDto getInformationUnidentifiedDeadBodyPostMortom(final int lang_cd) throws SQLException, Exception {
        return unidentifiedDeadBodyDAO.getInformationUnidentifiedDeadBodyPostMortom(lang_cd);
    }

    public final UnidentifiedDeadBodyBaseDto getInformationUnidentifiedDeadBodyHospitalAddress(final int key) throws SQLException, Exception {
        return unidentifiedDeadBodyDAO.getInformationUnidentifiedDeadBodyHospitalAddress(key);
    }

    /**
     * The result is a primitive boolean, so no null can come back from this call.
     */
    public final boolean updatePostMortomDeadBody(final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, final ResourceBundle resourceBundle) throws SQLException, Exception {
        return unidentifiedDeadBodyDAO.updatePostMortomDeadBody(unidentifiedDeadBodyBaseDto, resourceBundle);
    }

    public final UnidentifiedDeadBodyBaseDto getInformationUnidentifiedDeadBodyPersonalInformation(final String inquestNumber) throws SQLException, Exception {
        return unidentifiedDeadBodyDAO.getInformationUnidentifiedDeadBodyPersonalInformation(inquestNumber);
    }

    public final UnidentifiedDeadBodyBaseDto getInformationUnidentifiedDeadBodyAddressInformation(final String inquestNumber, final int lang_cd) throws SQLException, Exception {
        return unidentifiedDeadBodyDAO.getInformationUnidentifiedDeadBodyAddressInformation(inquestNumber, lang_cd);
    }

    /**
     * The list is raw, so its element type is not checked at compile time or in this class.
     */
    public final UnidentifiedDeadBodyBaseDto postMortomDeadBodyAdvanceSearchValue(final List searclList) throws SQLException, Exception {
        return unidentifiedDeadBodyDAO.postMortomDeadBodyAdvanceSearchValue(searclList);
    }

    /**
     * The method is void, so the caller can only tell that the call succeeded because no exception
     * was thrown.
     */
    public final void updateApprovalPostMortomDeadBody(final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, final ResourceBundle resourceBundle) throws SQLException, Exception {
        unidentifiedDeadBodyDAO.updateApprovalPostMortomDeadBody(unidentifiedDeadBodyBaseDto, resourceBundle);
    }

    public final List<GeneralInfoDto> getPendingPMReportList() {
        return unidentifiedDeadBodyDAO.getPendingPMReportList();
    }

    public final UnidentifiedDeadBodyBaseDto getHospitalInformation(final String inquestNumber, UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        return unidentifiedDeadBodyDAO.getHospitalInformation(inquestNumber, unidentifiedDeadBodyBaseDto);
    }

    public final UnidentifiedDeadBodyBaseDto getPostMortemDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        return unidentifiedDeadBodyDAO.getPostMortemDetails(unidentifiedDeadBodyBaseDto);

    }

    public final boolean insertAddEnquiryDetails(final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, final String inquestNum) throws SQLException, Exception {
        return unidentifiedDeadBodyDAO.insertAddEnquiryDetails(unidentifiedDeadBodyBaseDto, inquestNum);
    }

    /**
     * Unlike the insert method above, this one is not final.
     */
    public boolean updateChangeEnquiryDetails(final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) throws SQLException, Exception {
        return unidentifiedDeadBodyDAO.updateChangeEnquiryDetails(unidentifiedDeadBodyBaseDto);
    }

    /**
     * The DAO method called here, getUIDBAddEnquiryDetails, has a different name. The same holds
     * for the change list below.
     */
    public final List<GeneralInfoDto> getUIDBAddEnquiryDetailsList() {
        return unidentifiedDeadBodyDAO.getUIDBAddEnquiryDetails();
    }

    public final List<GeneralInfoDto> getUIDBChangeEnquiryDetailsList() {
        return unidentifiedDeadBodyDAO.getUIDBChangeEnquiryDetails();
    }

    /**
     * The boxed Boolean from the DAO is returned without unboxing.
     */
    public final Boolean savePostMortemRepotDetails(final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        return unidentifiedDeadBodyDAO.savePostMortemRepotDetails(unidentifiedDeadBodyBaseDto);
    }

    /**
     * Both firNo and year are Strings, and no parsing or formatting happens before the DAO call.
     */
    public String getFirNumber(String firNo, String year) {

        return unidentifiedDeadBodyDAO.getFirNumber(firNo, year);
    }

    /**
     * This returns the DAO's answer directly, with no fallback if the lookup fails inside the DAO.
     */
    public boolean isUIDBLinkedToFIR(String inquestNum) {
        return unidentifiedDeadBodyDAO.isUIDBLinkedToFIR(inquestNum);
    }

    public final List<UnidentifiedDeadBodyBaseDto> getEnquiryDetails(final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        return unidentifiedDeadBodyDAO.getEnquiryDetails(unidentifiedDeadBodyBaseDto);
    }

    public String getCurrentEnquiryofficer(String inquestNum) {
        return unidentifiedDeadBodyDAO.getCurrentEnquiryofficer(inquestNum);
    }

    /**
     * detailsList is raw, and the logged-in user is passed explicitly here. The post-mortem
     * request lookup below reads the user from static state instead.
     */
    public List<UIDBLinkingDto> getUIDBLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
        return unidentifiedDeadBodyDAO.getUIDBLinkingDetails(detailsList, loggedInUserDto);
    }

    /**
     * This method has the same shape as getMissingPersonSearchMatchForUIFP but calls a separate
     * DAO query.
     */
    public List<UnidentifiedDeadBodyBaseDto> getUIDBLinkingDetailsSecond(
            UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
            ResourceBundle resourceBundle, String regNum) {
        return unidentifiedDeadBodyDAO.getUIDBLinkingDetailsSecond(unidentifiedDeadBodyBaseDto, resourceBundle, regNum);
    }

    public UnidentifiedDeadBodyBaseDto getOccuranceDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyDto, ResourceBundle resourceBundle) {
        return unidentifiedDeadBodyDAO.getOccuranceDetails(unidentifiedDeadBodyDto, resourceBundle);
    }

    /**
     * This method and the five after it each pass one DTO to a separately named DAO method and
     * return that method's DTO.
     */
    public UnidentifiedDeadBodyBaseDto getUIDBInformentPersonalInfoDetailsLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyDto) {
        return unidentifiedDeadBodyDAO.getUIDBInformentPersonalInfoDetailsLinking(unidentifiedDeadBodyDto);
    }

    public UnidentifiedDeadBodyBaseDto getInformantPersonAddressDetailsLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyDto) {
        return unidentifiedDeadBodyDAO.getInformantPersonAddressDetailsLinking(unidentifiedDeadBodyDto);
    }

    public UnidentifiedDeadBodyBaseDto getUIDBOtherInfoDetailsLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyDto) {
        return unidentifiedDeadBodyDAO.getUIDBOtherInfoDetailsLinking(unidentifiedDeadBodyDto);
    }

    public UnidentifiedDeadBodyBaseDto getUIDBDeceasedPersonalInfoDetailsLinking(UnidentifiedDeadBodyBaseDto unidentifiedBodyDto) {
        return unidentifiedDeadBodyDAO.getUIDBDeceasedPersonalInfoDetailsLinking(unidentifiedBodyDto);
    }

    public UnidentifiedDeadBodyBaseDto getUIDBDeceasedAddressDetailsLinking(UnidentifiedDeadBodyBaseDto unidentifiedBodyDto) {
        return unidentifiedDeadBodyDAO.getUIDBDeceasedAddressDetailsLinking(unidentifiedBodyDto);
    }

    public UnidentifiedDeadBodyBaseDto getUIDBDeceasedOtherInfoDetailsLinking(UnidentifiedDeadBodyBaseDto unidentifiedBodyDto) {
        return unidentifiedDeadBodyDAO.getUIDBDeceasedOtherInfoDetailsLinking(unidentifiedBodyDto);
    }

    /**
     * lang_cd is a String here. The method returns nothing, so any effect of the call lies in the
     * DAO.
     */
    public void createSplitStringTempTable(String inquestNo, String lang_cd) {
        unidentifiedDeadBodyDAO.createSplitStringTempTable(inquestNo, lang_cd);
    }

    public UnidentifiedDeadBodyBaseDto getPreviousPostMortomRequestDetails(String inquestNo) {
        // The language id is read from CCTNSAPP's logged-in user on every call, so it follows
        // whoever is logged in at that moment. If getLoggedInUserDto returned null, getLanguageId
        // would throw a NullPointerException before the DAO is reached.
        return unidentifiedDeadBodyDAO.getPreviousPostMortomRequestDetails(inquestNo, CCTNSAPP.getLoggedInUserDto().getLanguageId());
    }

    public void getPreviousPostMortemDetails(UnidentifiedDeadBodyBaseDto previous_pm_details) {
        // The method is void and returns nothing. It takes one DTO argument and hands it to the
        // DAO.
        unidentifiedDeadBodyDAO.getPreviousPostMortemDetails(previous_pm_details);
    }
}
