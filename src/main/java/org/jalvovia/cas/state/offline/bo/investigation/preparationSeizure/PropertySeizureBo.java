/*
 * Forwards every property-seizure request from the view layer to one PropertySeizureDao and adds
 * no logic of its own, apart from fixing a few arguments. Listings of FIR, NCR, GD, lost-property
 * and seizure-memo records, person and witness lists, acts and sections, interim saves and file
 * downloads all return whatever the DAO builds. The DAO lives in an instance field created with
 * the object, so every call on one PropertySeizureBo uses it. The two-argument
 * getPropertyInterestDeatils swaps in a fresh DAO, and later calls on that object use the new
 * instance. No call order is enforced here, and checked exceptions from the DAO pass straight to
 * callers of the methods that declare them.
 */
package org.jalvovia.cas.state.offline.bo.investigation.preparationSeizure;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure.PropertySeizureDao;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PersonDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.WitnessDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class PropertySeizureBo {

    /**
     * Shared by every method below and created once per PropertySeizureBo. Only the two-argument
     * getPropertyInterestDeatils replaces it, so any state the DAO holds lasts until that overload
     * runs.
     */
    PropertySeizureDao propertySeizureDao = new PropertySeizureDao();
    Connection con;

    /**
     * Only this FIR listing takes an isSearch flag, and it takes no seizure number. All arguments,
     * including the date strings, reach the DAO unchanged, with no parsing or checking here.
     */
    public List<PropertySeizureBaseDto> viewRegisteredFIR(PropertySeizureBaseDto propertySeizureBaseDto, String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto, boolean isSearch) {
        return propertySeizureDao.getRegisteredFIR(propertySeizureBaseDto, firRegNum, fromDate, toDate, loginDto, isSearch);
    }

    /**
     * Same inputs as viewRegisteredFIR plus seizureNo and minus isSearch. The argument order
     * matches the DAO method.
     */
    public List<PropertySeizureBaseDto> viewFIR(PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto) {
        return propertySeizureDao.getFIR(propertySeizureBaseDto, seizureNo, firRegNum, fromDate, toDate, loginDto);
    }

    /**
     * NCR counterpart of viewRegisteredFIR, keyed by ncrRegNum and without the isSearch flag.
     */
    public List<PropertySeizureBaseDto> viewRegisteredNCR(PropertySeizureBaseDto propertySeizureBaseDto, String ncrRegNum, String fromDate, String toDate, LoggedInUserDto loginDto) {
        return propertySeizureDao.getRegisteredNCR(propertySeizureBaseDto, ncrRegNum, fromDate, toDate, loginDto);
    }

    public List<PropertySeizureBaseDto> viewNCR(PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String ncrRegNum, String fromDate, String toDate, LoggedInUserDto loginDto) {
        return propertySeizureDao.getNCR(propertySeizureBaseDto, seizureNo, ncrRegNum, fromDate, toDate, loginDto);
    }

    /**
     * Named like the DAO method it calls, unlike the view* wrappers. Its parameters follow viewFIR
     * and viewNCR, with gdNum as the register number.
     */
    public List<PropertySeizureBaseDto> getGDNUM(PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String gdNum, String fromDate, String toDate, LoggedInUserDto loginDto) {
        return propertySeizureDao.getGDNUM(propertySeizureBaseDto, seizureNo, gdNum, fromDate, toDate, loginDto);
    }

    /**
     * Takes a lost-property reference id and a date range but no LoggedInUserDto, unlike the FIR,
     * NCR and GD listings above.
     */
    public List<PropertySeizureBaseDto> getLostPropertyRegistrationDetailsFromSearch(PropertySeizureBaseDto dto, String lpRefId, String fromDate, String toDate) {
        return propertySeizureDao.getLostPropertyRegistrationDetailsFromSearch(dto, lpRefId, fromDate, toDate);
    }

    public List<PersonDetailsDto> getPersonDetails(PropertySeizureBaseDto propertySeizureBaseDto) {
        return propertySeizureDao.getPersonDetails(propertySeizureBaseDto);
    }

    public List<PersonDetailsDto> getPersonDetailsFromFir(PropertySeizureBaseDto propertySeizureBaseDto) {
        return propertySeizureDao.getPersonDetailsFromFir(propertySeizureBaseDto);
    }

    /**
     * The person, witness and file getters come in interim and non-interim pairs. Within a pair
     * the two differ only in which DAO method they reach, and each takes the seizure dto as its
     * only input.
     */
    public List<PersonDetailsDto> getInterimPersonDetails(PropertySeizureBaseDto propertySeizureBaseDto) {
        return propertySeizureDao.getInterimPersonDetails(propertySeizureBaseDto);
    }

    public List<WitnessDetailsDto> getWitnessInterimPersonDetails(PropertySeizureBaseDto propertySeizureBaseDto) {
        return propertySeizureDao.getWitnessInterimPersonDetails(propertySeizureBaseDto);
    }

    public PropertySeizureBaseDto getFileInterimDownloaded(PropertySeizureBaseDto propertySeizureBaseDto) {
        return propertySeizureDao.getFileInterimDownloaded(propertySeizureBaseDto);
    }

    public List<WitnessDetailsDto> getWitnessPersonDetails(PropertySeizureBaseDto propertySeizureBaseDto) {
        return propertySeizureDao.getWitnessPersonDetails(propertySeizureBaseDto);
    }

    /**
     * Its parameters run details, loginDto, dto, unlike the non-interim
     * getPropertyInterestDeatils. It also has no FIROrNCR argument and no trailing flag.
     */
    public PropertySeizureBaseDto getPropertyInterestInterinDeatils(String deatils, LoggedInUserDto loginDto, PropertySeizureBaseDto propertySeizureBaseDto) {
        return propertySeizureDao.getPropertyInterestInterinDeatils(deatils, loginDto, propertySeizureBaseDto);
    }

    public PropertySeizureBaseDto getFIRActsSection(PropertySeizureBaseDto propertySeizureBaseDto) {
        return propertySeizureDao.getFIRActsSection(propertySeizureBaseDto);
    }

    /**
     * Reaches searchSeizureActsSection, whereas the FIR and NCR variants call DAO getters with
     * matching names.
     */
    public PropertySeizureBaseDto getSeizureActsSection(PropertySeizureBaseDto propertySeizureBaseDto) {
        return propertySeizureDao.searchSeizureActsSection(propertySeizureBaseDto);
    }

    public PropertySeizureBaseDto getNCRActsSection(PropertySeizureBaseDto propertySeizureBaseDto) {
        return propertySeizureDao.getNCRActsSection(propertySeizureBaseDto);
    }

    /**
     * Passes the DAO's Boolean back untouched and lets SQLException propagate. Being final,
     * subclasses cannot change this path.
     */
    public final Boolean registerPropertySeizure(PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException {
        return propertySeizureDao.registerPropertySeizure(propertySeizureBaseDto);
    }

    /**
     * The ResourceBundle r is forwarded untouched, and the DAO's String result is returned as is.
     */
    public String getOtherUserSubmittedSrnos(PropertySeizureBaseDto dto, ResourceBundle r) throws SQLException {
        return propertySeizureDao.getOtherUserSubmittedSrnos(dto, r);
    }

    /**
     * This reaches the same DAO method as registerPropertySeizure, so an interim save and a final
     * save run identical code here. Whatever separates them has to be carried inside propertySeizureBaseDto.
     */
    public final Boolean registerPropertySeizureInterinSave(PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException {
        return propertySeizureDao.registerPropertySeizure(propertySeizureBaseDto);
    }

    /**
     * Declares the broad Exception as well as SQLException, so callers of this and the two
     * download and search methods below must handle Exception.
     */
    public PropertySeizureBaseDto getPlaceDetailSearch(PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException, Exception {
        return propertySeizureDao.getPlaceDetailSearch(propertySeizureBaseDto);
    }

    public PropertySeizureBaseDto getFileDownloaded(PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException, Exception {
        return propertySeizureDao.getFileDownloaded(propertySeizureBaseDto);
    }

    public PropertySeizureBaseDto getInterimPlaceDetailSearch(PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException, Exception {
        return propertySeizureDao.getInterimPlaceDetailSearch(propertySeizureBaseDto);
    }

    /**
     * Fixes the DAO's fifth argument to true, so callers of this overload cannot choose that flag.
     * It also uses the shared DAO as it stands.
     */
    public PropertySeizureBaseDto getPropertyInterestDeatils(String deatils, String FIROrNCR, PropertySeizureBaseDto propertySeizureBaseDto, LoggedInUserDto loginDto) {
        return propertySeizureDao.getPropertyInterestDeatils(deatils, FIROrNCR, propertySeizureBaseDto, loginDto, true);
    }

    /**
     * Replaces the shared field with a new DAO before delegating. For example, a viewFIR call made
     * on this object afterwards goes through the new instance, not the one built with the object.
     */
    public PropertySeizureBaseDto getPropertyInterestDeatils(PropertySeizureBaseDto propertySeizureBaseDto, LoggedInUserDto loginDto) {
        propertySeizureDao = new PropertySeizureDao();
        return propertySeizureDao.getPropertyInterestDeatilsFromCrime(propertySeizureBaseDto, loginDto);
    }

    /**
     * Same argument list as viewFIR but reaches the seizure-memo query. Date strings again pass
     * through unparsed.
     */
    public List<PropertySeizureBaseDto> getRegisteredSeizureMemo(PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto) {
        return propertySeizureDao.getRegisteredSeizureMemo(propertySeizureBaseDto, seizureNo, firRegNum, fromDate, toDate, loginDto);
    }

    /**
     * The GD memo family passes every argument through in order. This variant adds gdNumLink, and
     * the CHK variants below add a further value named ncrNum, which the FIR variants also receive
     * under that name.
     */
    public List<PropertySeizureBaseDto> getRegisteredSeizureMemoForGDNUM(PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String gdRegNum, String fromDate, String toDate, LoggedInUserDto loginDto, String gdNumLink) {
        return propertySeizureDao.getRegisteredSeizureMemoForGDNUM(propertySeizureBaseDto, seizureNo, gdRegNum, fromDate, toDate, loginDto, gdNumLink);
    }

    public List<PropertySeizureBaseDto> getRegisteredSeizureMemoForGDNUMANDNCRCHK(PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String gdRegNum, String fromDate, String toDate, LoggedInUserDto loginDto, String gdNumLink, String ncrNum) {
        return propertySeizureDao.getRegisteredSeizureMemoForGDNUMANDNCRCHK(propertySeizureBaseDto, seizureNo, gdRegNum, fromDate, toDate, loginDto, gdNumLink, ncrNum);
    }

    public List<PropertySeizureBaseDto> getRegisteredSeizureMemoForGDNUMANDFIRCHK(PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String gdRegNum, String fromDate, String toDate, LoggedInUserDto loginDto, String gdNumLink, String ncrNum) {
        return propertySeizureDao.getRegisteredSeizureMemoForGDNUMANDFIRCHK(propertySeizureBaseDto, seizureNo, gdRegNum, fromDate, toDate, loginDto, gdNumLink, ncrNum);
    }

    public List<PropertySeizureBaseDto> getRegisteredSeizureMemoForGDNUMANDFIRSeizureCHK(PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String gdRegNum, String fromDate, String toDate, LoggedInUserDto loginDto, String gdNumLink, String ncrNum) {
        return propertySeizureDao.getRegisteredSeizureMemoForGDNUMANDFIRSeizureCHK(propertySeizureBaseDto, seizureNo, gdRegNum, fromDate, toDate, loginDto, gdNumLink, ncrNum);
    }

    public List<PropertySeizureBaseDto> getRegisteredSeizureMemoForGDNUMANDSeizureCHK(PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String gdRegNum, String fromDate, String toDate, LoggedInUserDto loginDto, String gdNumLink, String ncrNum) {
        return propertySeizureDao.getRegisteredSeizureMemoForGDNUMANDSeizureCHK(propertySeizureBaseDto, seizureNo, gdRegNum, fromDate, toDate, loginDto, gdNumLink, ncrNum);
    }

    public List<PropertySeizureBaseDto> getRegisteredSeizureMemoForGDNUMANDNCRSeizureCHK(PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String gdRegNum, String fromDate, String toDate, LoggedInUserDto loginDto, String gdNumLink, String ncrNum) {
        return propertySeizureDao.getRegisteredSeizureMemoForGDNUMANDNCRSeizureCHK(propertySeizureBaseDto, seizureNo, gdRegNum, fromDate, toDate, loginDto, gdNumLink, ncrNum);
    }

    /**
     * Unlike the other memo lookups, no PropertySeizureBaseDto is passed, so the DAO works from
     * the numbers, dates and user alone.
     */
    public List<PropertySeizureBaseDto> getRegisteredSeizureMemoOnDate(String seizureNo, String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto) {
        return propertySeizureDao.getRegisteredSeizureMemoOnDate(seizureNo, firRegNum, fromDate, toDate, loginDto);
    }

    /**
     * Returns the DAO's String answer directly; this class does not interpret it.
     */
    public String checkInterrimSaveSeizure(LoggedInUserDto loginDto, PropertySeizureBaseDto dto) {
        return propertySeizureDao.checkInterrimSaveSeizure(loginDto, dto);
    }

    public String clearStatus(PropertySeizureBaseDto propertySeizureBaseDto) {
        return propertySeizureDao.clearStatus(propertySeizureBaseDto);
    }

    /**
     * Returns a raw List, so its element type is whatever the DAO puts in and callers must cast.
     */
    public List getInterimSeizureList(final String userId) {
        return propertySeizureDao.getInterimSeizureList(userId);
    }

    /**
     * Keyed only by the serial number string, with no user or dto context.
     */
    public String checkInTempForInterimSaveSeizure(String srNo) {
        return propertySeizureDao.checkInTempForInterimSaveSeizure(srNo);
    }

    public String fetchRecordSeqNum(String fir) {
        return propertySeizureDao.fetchRecordSeqNum(fir);
    }

    public String getReqSecNum(String firRegNum) {
        return propertySeizureDao.getReqSecNum(firRegNum);
    }

    /**
     * The int is forwarded unchanged, with no range check here.
     */
    public List<String> getRelativeType(int i) {
        return propertySeizureDao.getRelativeType(i);
    }

    public List<String> getSignaturePreview(String signName) {
        return propertySeizureDao.getSignaturePreview(signName);
    }

    public String getFirDate(String fir_Number) {
        return propertySeizureDao.getFirDate(fir_Number);
    }

    /**
     * Gets the accused list through the DAO's getSearchAccusedInfoById with key column
     * "fir_reg_num". The user comes from the static CCTNSAPP.getLoggedInUserDto() at call time
     * rather than from a parameter.
     */
    public List<PersonDetailsDto> getExitingFirAccusedDetails(String fir, String para) {

        return propertySeizureDao.getSearchAccusedInfoById(fir, para, "fir_reg_num", CCTNSAPP.getLoggedInUserDto());

    }

    /**
     * Complainant and victim lookups share getExitingPersonDetails, passing a table name and a key
     * column. For example, FIR victims read "T_CRIME_VICTIM" keyed by "fir_reg_num".
     */
    public List<PersonDetailsDto> getExitingFirComplainantDetails(String fir, String para) {
        return propertySeizureDao.getExitingPersonDetails(fir, para, "t_crime_complainant", "fir_reg_num");

    }

    public List<PersonDetailsDto> getExitingFirVictimDetails(String fir, String para) {
        return propertySeizureDao.getExitingPersonDetails(fir, para, "T_CRIME_VICTIM", "fir_reg_num");
    }

    /**
     * NCR non-complainants go through the same accused lookup as FIR accused, with the key column
     * switched to "ncr_reg_num". The user again comes from the static accessor.
     */
    public List<PersonDetailsDto> getExitingNcrNonComplainantDetails(String ncr, String para) {

        return propertySeizureDao.getSearchAccusedInfoById(ncr, para, "ncr_reg_num", CCTNSAPP.getLoggedInUserDto());

    }

    /**
     * NCR complainants read "t_ncr_complainant_info" keyed by "ncr_reg_num" through the generic
     * person lookup.
     */
    public List<PersonDetailsDto> getExitingNcrComplainantDetails(String ncr, String para) {
        return propertySeizureDao.getExitingPersonDetails(ncr, para, "t_ncr_complainant_info", "ncr_reg_num");

    }
    
     /**
      * Takes gd_type_cd but no FIR, NCR or GD number. Arguments reach the DAO in the same order
      * they arrive.
      */
     public List<PropertySeizureBaseDto> getSeizureNumForLinking(PropertySeizureBaseDto dto, String seizureNo, String fromDate, String toDate, LoggedInUserDto loginDto,String gd_type_cd) {
        return propertySeizureDao.getSeizureNumForLinking(dto,seizureNo, fromDate, toDate, loginDto,gd_type_cd);
    }

}
