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

/**
 * Business facade for property seizure screens. Every method hands its arguments to
 * PropertySeizureDao unchanged and returns its result, adding no checks of its own. Null or empty
 * input and any exception are left to the DAO and pass straight through to the caller.
 */
public class PropertySeizureBo {

    /**
     * Each instance of this class builds its own DAO when constructed, so two instances never
     * share one.
     */
    PropertySeizureDao propertySeizureDao = new PropertySeizureDao();
    Connection con;

    public List<PropertySeizureBaseDto> viewRegisteredFIR(PropertySeizureBaseDto obj, String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto, boolean isSearch) {
        return propertySeizureDao.getRegisteredFIR(obj, firRegNum, fromDate, toDate, loginDto, isSearch);
    }

    public List<PropertySeizureBaseDto> viewFIR(PropertySeizureBaseDto obj, String seizureNo, String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto) {
        return propertySeizureDao.getFIR(obj, seizureNo, firRegNum, fromDate, toDate, loginDto);
    }

    public List<PropertySeizureBaseDto> viewRegisteredNCR(PropertySeizureBaseDto obj, String ncrRegNum, String fromDate, String toDate, LoggedInUserDto loginDto) {
        return propertySeizureDao.getRegisteredNCR(obj, ncrRegNum, fromDate, toDate, loginDto);
    }

    public List<PropertySeizureBaseDto> viewNCR(PropertySeizureBaseDto obj, String seizureNo, String ncrRegNum, String fromDate, String toDate, LoggedInUserDto loginDto) {
        return propertySeizureDao.getNCR(obj, seizureNo, ncrRegNum, fromDate, toDate, loginDto);
    }

    public List<PropertySeizureBaseDto> getGDNUM(PropertySeizureBaseDto obj, String seizureNo, String gdNum, String fromDate, String toDate, LoggedInUserDto loginDto) {
        return propertySeizureDao.getGDNUM(obj, seizureNo, gdNum, fromDate, toDate, loginDto);
    }

    public List<PropertySeizureBaseDto> getLostPropertyRegistrationDetailsFromSearch(PropertySeizureBaseDto dto, String lpRefId, String fromDate, String toDate) {
        return propertySeizureDao.getLostPropertyRegistrationDetailsFromSearch(dto, lpRefId, fromDate, toDate);
    }

    public List<PersonDetailsDto> getPersonDetails(PropertySeizureBaseDto obj) {
        return propertySeizureDao.getPersonDetails(obj);
    }

    public List<PersonDetailsDto> getPersonDetailsFromFir(PropertySeizureBaseDto obj) {
        return propertySeizureDao.getPersonDetailsFromFir(obj);
    }

    public List<PersonDetailsDto> getInterimPersonDetails(PropertySeizureBaseDto obj) {
        return propertySeizureDao.getInterimPersonDetails(obj);
    }

    public List<WitnessDetailsDto> getWitnessInterimPersonDetails(PropertySeizureBaseDto obj) {
        return propertySeizureDao.getWitnessInterimPersonDetails(obj);
    }

    public PropertySeizureBaseDto getFileInterimDownloaded(PropertySeizureBaseDto obj) {
        return propertySeizureDao.getFileInterimDownloaded(obj);
    }

    public List<WitnessDetailsDto> getWitnessPersonDetails(PropertySeizureBaseDto obj) {
        return propertySeizureDao.getWitnessPersonDetails(obj);
    }

    public PropertySeizureBaseDto getPropertyInterestInterinDeatils(String deatils, LoggedInUserDto loginDto, PropertySeizureBaseDto obj) {
        return propertySeizureDao.getPropertyInterestInterinDeatils(deatils, loginDto, obj);
    }

    public PropertySeizureBaseDto getFIRActsSection(PropertySeizureBaseDto obj) {
        return propertySeizureDao.getFIRActsSection(obj);
    }

    /**
     * The public name differs from the DAO method it reaches, which is searchSeizureActsSection.
     */
    public PropertySeizureBaseDto getSeizureActsSection(PropertySeizureBaseDto obj) {
        return propertySeizureDao.searchSeizureActsSection(obj);
    }

    public PropertySeizureBaseDto getNCRActsSection(PropertySeizureBaseDto obj) {
        return propertySeizureDao.getNCRActsSection(obj);
    }

    /**
     * Declared final so no subclass can change how a seizure is registered. SQLException is not
     * caught here.
     */
    public final Boolean registerPropertySeizure(PropertySeizureBaseDto obj) throws SQLException {
        return propertySeizureDao.registerPropertySeizure(obj);
    }

    public String getOtherUserSubmittedSrnos(PropertySeizureBaseDto dto, ResourceBundle r) throws SQLException {
        return propertySeizureDao.getOtherUserSubmittedSrnos(dto, r);
    }

    /**
     * This reaches the same DAO method as registerPropertySeizure, so an interim save and a final
     * save run identical code here. Whatever separates them has to be carried inside obj.
     */
    public final Boolean registerPropertySeizureInterinSave(PropertySeizureBaseDto obj) throws SQLException {
        return propertySeizureDao.registerPropertySeizure(obj);
    }

    /**
     * The broad Exception in the throws clause forces every caller of this method to handle
     * checked exceptions in general.
     */
    public PropertySeizureBaseDto getPlaceDetailSearch(PropertySeizureBaseDto obj) throws SQLException, Exception {
        return propertySeizureDao.getPlaceDetailSearch(obj);
    }

    public PropertySeizureBaseDto getFileDownloaded(PropertySeizureBaseDto obj) throws SQLException, Exception {
        return propertySeizureDao.getFileDownloaded(obj);
    }

    public PropertySeizureBaseDto getInterimPlaceDetailSearch(PropertySeizureBaseDto obj) throws SQLException, Exception {
        return propertySeizureDao.getInterimPlaceDetailSearch(obj);
    }

    public PropertySeizureBaseDto getPropertyInterestDeatils(String deatils, String FIROrNCR, PropertySeizureBaseDto obj, LoggedInUserDto loginDto) {
        // The trailing flag is always true from this overload; callers cannot choose another value
        // through this class.
        return propertySeizureDao.getPropertyInterestDeatils(deatils, FIROrNCR, obj, loginDto, true);
    }

    public PropertySeizureBaseDto getPropertyInterestDeatils(PropertySeizureBaseDto obj, LoggedInUserDto loginDto) {
        // This swaps the shared DAO field for a new instance before the call, so every later call
        // on this object, whichever method makes it, goes through the new DAO rather than the one
        // built at construction.
        propertySeizureDao = new PropertySeizureDao();
        return propertySeizureDao.getPropertyInterestDeatilsFromCrime(obj, loginDto);
    }

    public List<PropertySeizureBaseDto> getRegisteredSeizureMemo(PropertySeizureBaseDto obj, String seizureNo, String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto) {
        return propertySeizureDao.getRegisteredSeizureMemo(obj, seizureNo, firRegNum, fromDate, toDate, loginDto);
    }

    public List<PropertySeizureBaseDto> getRegisteredSeizureMemoForGDNUM(PropertySeizureBaseDto obj, String seizureNo, String gdRegNum, String fromDate, String toDate, LoggedInUserDto loginDto, String gdNumLink) {
        return propertySeizureDao.getRegisteredSeizureMemoForGDNUM(obj, seizureNo, gdRegNum, fromDate, toDate, loginDto, gdNumLink);
    }

    /**
     * gdNumLink and ncrNum go to the DAO as given. The variants from here onward differ only in
     * which DAO query they call.
     */
    public List<PropertySeizureBaseDto> getRegisteredSeizureMemoForGDNUMANDNCRCHK(PropertySeizureBaseDto obj, String seizureNo, String gdRegNum, String fromDate, String toDate, LoggedInUserDto loginDto, String gdNumLink, String ncrNum) {
        return propertySeizureDao.getRegisteredSeizureMemoForGDNUMANDNCRCHK(obj, seizureNo, gdRegNum, fromDate, toDate, loginDto, gdNumLink, ncrNum);
    }

    public List<PropertySeizureBaseDto> getRegisteredSeizureMemoForGDNUMANDFIRCHK(PropertySeizureBaseDto obj, String seizureNo, String gdRegNum, String fromDate, String toDate, LoggedInUserDto loginDto, String gdNumLink, String ncrNum) {
        return propertySeizureDao.getRegisteredSeizureMemoForGDNUMANDFIRCHK(obj, seizureNo, gdRegNum, fromDate, toDate, loginDto, gdNumLink, ncrNum);
    }

    public List<PropertySeizureBaseDto> getRegisteredSeizureMemoForGDNUMANDFIRSeizureCHK(PropertySeizureBaseDto obj, String seizureNo, String gdRegNum, String fromDate, String toDate, LoggedInUserDto loginDto, String gdNumLink, String ncrNum) {
        return propertySeizureDao.getRegisteredSeizureMemoForGDNUMANDFIRSeizureCHK(obj, seizureNo, gdRegNum, fromDate, toDate, loginDto, gdNumLink, ncrNum);
    }

    public List<PropertySeizureBaseDto> getRegisteredSeizureMemoForGDNUMANDSeizureCHK(PropertySeizureBaseDto obj, String seizureNo, String gdRegNum, String fromDate, String toDate, LoggedInUserDto loginDto, String gdNumLink, String ncrNum) {
        return propertySeizureDao.getRegisteredSeizureMemoForGDNUMANDSeizureCHK(obj, seizureNo, gdRegNum, fromDate, toDate, loginDto, gdNumLink, ncrNum);
    }

    public List<PropertySeizureBaseDto> getRegisteredSeizureMemoForGDNUMANDNCRSeizureCHK(PropertySeizureBaseDto obj, String seizureNo, String gdRegNum, String fromDate, String toDate, LoggedInUserDto loginDto, String gdNumLink, String ncrNum) {
        return propertySeizureDao.getRegisteredSeizureMemoForGDNUMANDNCRSeizureCHK(obj, seizureNo, gdRegNum, fromDate, toDate, loginDto, gdNumLink, ncrNum);
    }

    public List<PropertySeizureBaseDto> getRegisteredSeizureMemoOnDate(String seizureNo, String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto) {
        return propertySeizureDao.getRegisteredSeizureMemoOnDate(seizureNo, firRegNum, fromDate, toDate, loginDto);
    }

    public String checkInterrimSaveSeizure(LoggedInUserDto loginDto, PropertySeizureBaseDto dto) {
        return propertySeizureDao.checkInterrimSaveSeizure(loginDto, dto);
    }

    public String clearStatus(PropertySeizureBaseDto propertySeizureBaseDto) {
        return propertySeizureDao.clearStatus(propertySeizureBaseDto);
    }

    public List getInterimSeizureList(final String userId) {
        return propertySeizureDao.getInterimSeizureList(userId);
    }

    public String checkInTempForInterimSaveSeizure(String srNo) {
        return propertySeizureDao.checkInTempForInterimSaveSeizure(srNo);
    }

    public String fetchRecordSeqNum(String fir) {
        return propertySeizureDao.fetchRecordSeqNum(fir);
    }

    public String getReqSecNum(String firRegNum) {
        return propertySeizureDao.getReqSecNum(firRegNum);
    }

    public List<String> getRelativeType(int i) {
        return propertySeizureDao.getRelativeType(i);
    }

    public List<String> getSignaturePreview(String signName) {
        return propertySeizureDao.getSignaturePreview(signName);
    }

    public String getFirDate(String fir_Number) {
        return propertySeizureDao.getFirDate(fir_Number);
    }

    public List<PersonDetailsDto> getExitingFirAccusedDetails(String fir, String para) {

        // The logged-in user is read from the application-wide CCTNSAPP state rather than taken as
        // a parameter, so this lookup depends on that state being set before the call.
        // "fir_reg_num" selects the key column used to match fir.
        return propertySeizureDao.getSearchAccusedInfoById(fir, para, "fir_reg_num", CCTNSAPP.getLoggedInUserDto());

    }

    public List<PersonDetailsDto> getExitingFirComplainantDetails(String fir, String para) {
        // The table and key column are passed as literals, so renaming either in the schema means
        // changing this string too.
        return propertySeizureDao.getExitingPersonDetails(fir, para, "t_crime_complainant", "fir_reg_num");

    }

    public List<PersonDetailsDto> getExitingFirVictimDetails(String fir, String para) {
        // The table name is written in upper case here while the other lookups use lower case.
        // Both strings are passed to the DAO exactly as written.
        return propertySeizureDao.getExitingPersonDetails(fir, para, "T_CRIME_VICTIM", "fir_reg_num");
    }

    public List<PersonDetailsDto> getExitingNcrNonComplainantDetails(String ncr, String para) {

        // This is the same accused lookup as the FIR variant, keyed on "ncr_reg_num" instead, and
        // it also reads the logged-in user from CCTNSAPP.
        return propertySeizureDao.getSearchAccusedInfoById(ncr, para, "ncr_reg_num", CCTNSAPP.getLoggedInUserDto());

    }

    public List<PersonDetailsDto> getExitingNcrComplainantDetails(String ncr, String para) {
        // The NCR complainant table and its key column are literals that must stay in step with
        // the schema.
        return propertySeizureDao.getExitingPersonDetails(ncr, para, "t_ncr_complainant_info", "ncr_reg_num");

    }
    
     /**
      * gd_type_cd is forwarded without any change or validation.
      */
     public List<PropertySeizureBaseDto> getSeizureNumForLinking(PropertySeizureBaseDto dto, String seizureNo, String fromDate, String toDate, LoggedInUserDto loginDto,String gd_type_cd) {
        return propertySeizureDao.getSeizureNumForLinking(dto,seizureNo, fromDate, toDate, loginDto,gd_type_cd);
    }

}
