package org.jalvovia.cas.state.offline.bo.firregistration;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.bean.TFirMajorMinorHeads;
import org.jalvovia.cas.state.offline.bean.TFirRegistration;
import org.jalvovia.cas.state.offline.bean.TPersonAddress;
import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaBaseBo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.firregistration.FIRSearchDao;
import org.jalvovia.cas.state.offline.dao.firregistration.FirRegistrationDao;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirLinkingDto;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;

/**
 * Business layer for FIR registration, search and linking. Most methods forward to a single DAO
 * call with their arguments unchanged and add no checks of their own, so null, empty and failing
 * input are handled only as far as the DAO handles them.
 */
public class FirRegistrationBo extends JalvoviaBaseBo {

	/** The fir registration dao. */
	FirRegistrationDao firRegistrationDao = new FirRegistrationDao();

	/**
	 * Only some methods use this field. Many methods below build a new FIRSearchDao on every call,
	 * so any state kept on this instance is not seen by those calls.
	 */
	FIRSearchDao fIRSearchDao = new FIRSearchDao();

	/**
	 * Static, so one logger is shared by every instance of this class.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance(FirRegistrationBo.class.getName());

	/**
	 * Save victim address info.
	 *
	 * @param firBaseDto the fir base dto
	 * @return true, if successful
	 */
	public boolean saveVictimAddressInfo(FirBaseDto firBaseDto) {

		return true;
	}

	/**
	 * Save fir.
	 *
	 * @param firBaseDto the fir base dto
	 * @param resBundle  the res bundle
	 * @return true, if successful
	 * @method for final save FIR
	 */
	public boolean saveFir(FirBaseDto firBaseDto, ResourceBundle resBundle) {

		// Returns the DAO's result as is. The resource bundle is passed through without being read
		// here.
		return firRegistrationDao.saveFir(firBaseDto, resBundle);

	}

	/**
	 * Interim save fir.
	 *
	 * @param firBaseDto the fir base dto
	 * @param resBundle  the res bundle
	 * @return true, if successful
	 * @method for interim save
	 */
	public boolean interimSaveFir(FirBaseDto firBaseDto, ResourceBundle resBundle) {
		// Same pass-through as saveFir, except that it goes to the interim DAO path.
		return firRegistrationDao.interimSaveFir(firBaseDto, resBundle);

	}

	/**
	 * Save property info table.
	 *
	 * @param firBaseDto the fir base dto
	 * @return true, if successful
	 */
	public boolean savePropertyInfoTable(FirBaseDto firBaseDto) {

		return false;
	}

	/**
	 * Gets the fIR details for advance search.
	 *
	 * @param searchList the search list
	 * @param loginDto   the login dto
	 * @return the fIR details for advance search
	 * @throws Exception the exception
	 */
	public List<FirBaseDto> getFIRDetailsForAdvanceSearch(List searchList, LoggedInUserDto loginDto) throws Exception {

		// Any exception from the DAO reaches the caller unchanged. searchList is a raw List, so
		// the element types are not checked at compile time.
		return fIRSearchDao.getFIRDetailsForAdvanceSearch(searchList, loginDto);
	}

	/**
	 * Gets the the search accusedInfo information by id.
	 *
	 * @param firNumber the fir number
	 * @return the accused info
	 */
	public List<AccusedDetailsDto> getSearchAccusedInfoById(String firNumber, LoggedInUserDto loginDto, boolean isForInterimSave, String firNum) {
		// firNumber and firNum are both Strings and are forwarded in the same positions. Swapping
		// them at a call site still compiles, so the order has to be kept by hand.
		return fIRSearchDao.getSearchAccusedInfoById(firNumber, loginDto, isForInterimSave, firNum);
	}

	/**
	 * Gets the the search fir gd details information by id. method is used to get
	 * the firGDDetails.
	 *
	 * @param firNumber the fir number
	 * @param loginDto  the login dto
	 * @return the fir gd details complainant info
	 */
	public List<TFirRegistration> getFirGDDetails(String firNumber, LoggedInUserDto loginDto) {
		return fIRSearchDao.getFirGDDetails(firNumber, loginDto);

	}

	/**
	 * The interim-save variants key on firNum plus a FirBaseDto instead of a LoggedInUserDto, and
	 * they pair with the methods of the same name that lack "InterinSave".
	 */
	public List<TFirRegistration> getFirGDInterinSaveSearchDetails(String firNum, FirBaseDto firBaseDto) {

		return fIRSearchDao.getFirGDInterinSaveSearchDetails(firNum, firBaseDto);
	}

	public List<ActsAndSectionDto> getSearchActSectionById(String firNumber, LoggedInUserDto loginDto) {

		return fIRSearchDao.getSearchActSectionById(firNumber, loginDto);
	}

	public List<ActsAndSectionDto> getSearchActInterinSaveSectionById(String firNum, FirBaseDto firBaseDto) {
		return fIRSearchDao.getSearchActInterinSaveSectionById(firNum, firBaseDto);
	}

	/**
	 * Gets the search miner head by id.
	 *
	 * @param firNumber the fir number
	 * @param loginDto  the login dto
	 * @return the search miner head by id
	 */
	public List<TFirMajorMinorHeads> getSearchMajorMinerHeadById(String firNumber, LoggedInUserDto loginDto) {

		return fIRSearchDao.getSearchMajorMinerHeadById(firNumber, loginDto);
	}

	public List<TFirMajorMinorHeads> getSearchMajorMinerInterinSaveHeadById(String firNum, FirBaseDto firBsseDto) {

		return fIRSearchDao.getSearchMajorMinerInterinSaveHeadById(firNum, firBsseDto);
	}

	public List<PropertyOfInterestDto> getPropertyOfInterestList(String firNumber, LoggedInUserDto loginDto) {
		return fIRSearchDao.getPropertyOfInterestList(firNumber, loginDto);
	}

	public List<TPersonInfo> getSearchComplainantPersonInfoById(String firNumber, LoggedInUserDto loginDto) {

		// Uses a new DAO for this call instead of the fIRSearchDao field.
		FIRSearchDao firSearchDao = new FIRSearchDao();
		return firSearchDao.getSearchComplainantPersonInfoById(firNumber, loginDto);
	}

	public List<TPersonInfo> getSearchComplainantPersonInfoInterinSaveById(FirBaseDto firBaseDto) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		return firSearchDao.getSearchComplainantPersonInfoInterinSaveById(firBaseDto);
	}

	/**
	 * Gets the search compalainant personal address by id.
	 *
	 * @param firNumber the fir number
	 * @param loginDto  the login dto
	 * @return the search compalainant personal address by id
	 */
	public List<TPersonAddress> getSearchCompalainantPersonalAddressById(String firNumber, LoggedInUserDto loginDto) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		return firSearchDao.getSearchCompalainantPersonalAddressById(firNumber, loginDto);
	}

	/**
	 * Gets the the search complainant other details information by id.
	 *
	 * @param firNumber the fir number
	 * @param loginDto  the login dto
	 * @param alList    the al list
	 * @return the complainant other details
	 */
	public List<TPersonInfo> getSearchComplainantOtherDetails(String firNumber, LoggedInUserDto loginDto,
			ArrayList<TableModelDto> alList) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		return firSearchDao.getSearchComplainantOtherDetails(firNumber, loginDto, alList);
	}

	/**
	 * Gets the the search occurance information by id.
	 *
	 * @param firNumber the fir number
	 * @param loginDTO  the loginDTO
	 * @return the occurance info
	 */
	public List<OccurenceDto> getSearchOccuranceById(String firNumber, LoggedInUserDto loginDTO) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		return firSearchDao.getSearchOccuranceById(firNumber, loginDTO);
	}

	public List<OccurenceDto> getSearchOccuranceInterinSaveById(String firNum, FirBaseDto firBaseDto) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		return firSearchDao.getSearchOccuranceInterinSaveById(firNum, firBaseDto);
	}

	/**
	 * Gets the the fir content information by id.
	 *
	 * @param firNumber the fir number
	 * @param loginDto  the login dto
	 * @return the firContent information
	 */
	public List<TFirRegistration> getFirContent(String firNumber, LoggedInUserDto loginDto) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		return firSearchDao.getFirContent(firNumber, loginDto);
	}

	public List<TFirRegistration> getFirContentInterinSave(String firNum, FirBaseDto firBaseDto) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		return firSearchDao.getFirContentInterinSave(firNum, firBaseDto);
	}

	/**
	 * Gets the the search fir content upload information by id.
	 *
	 * @param firNumber the fir number
	 * @param loginDto  the login dto
	 * @return the firContent upload information
	 */
	public List<TFirRegistration> getFirContentFileUpload(String firNumber, LoggedInUserDto loginDto) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		return firSearchDao.getFirContentFileUpload(firNumber, loginDto);
	}

	public List<FileUploadDto> getFirContentInterinSaveFileUpload(String firNum, FirBaseDto firBaseDto) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		return firSearchDao.getFirContentInterinSaveFileUpload(firNum, firBaseDto);
	}

	public List<FileUploadDto> getHurtCaseInterinSaveFileUpload(String firNum, FirBaseDto firBaseDto) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		return firSearchDao.getHurtCaseInterinSaveFileUpload(firNum, firBaseDto);
	}

	/**
	 * Gets the the search hurt case information by id.
	 *
	 * @param firNumber the fir number
	 * @param loginDto  the login dto
	 * @return the hurt case information
	 */
	public List<TFirRegistration> getHurtCaseDetails(String firNumber, LoggedInUserDto loginDto) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		return firSearchDao.getHurtCaseDetails(firNumber, loginDto);
	}

	public List<TFirRegistration> getHurtCaseDetailsInterinSave(String firNum, FirBaseDto firBaseDto) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		return firSearchDao.getHurtCaseDetailsInterinSave(firNum, firBaseDto);
	}

	/**
	 * Gets the the search victim info information by id.
	 *
	 * @param firNumber the fir number
	 * @param loginDto  the loginDto
	 * @param firSaveDt the fir base dto
	 * @return the victim info information
	 */
	public List getSearchVictimInfoById(String firNumber, LoggedInUserDto loginDto, FirBaseDto firSaveDt) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		// Raw List return, so callers must cast the elements without a compile-time check.
		return firSearchDao.getSearchVictimInfoById(firNumber, loginDto, firSaveDt);
	}

	public List getSearchVictimInfoInterinSaveById(String firNum, FirBaseDto firBaseDto) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		return firSearchDao.getSearchVictimInfoInterinSaveById(firNum, firBaseDto);
	}

	/**
	 * Gets the action taken code.
	 *
	 * @param firNumber the fir number
	 * @param loginDto  the login dto
	 * @return the action taken code
	 */
	public int getActionTakenCode(String firNumber, LoggedInUserDto loginDto) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		// The int from the DAO is returned unchanged. Its meaning is not set by this class.
		return firSearchDao.getActionTakenCode(firNumber, loginDto);
	}

	public int getActionTakenCodeInterinSave(String firNum, FirBaseDto firBaseDto) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		return firSearchDao.getActionTakenCodeInterinSave(firNum, firBaseDto);
	}

	/**
	 * Gets the the action taken list for fir number.
	 *
	 * @param actionCode the action code
	 * @param firRegNum  the fir reg num
	 * @param loginDto   the login dto
	 * @return the action taken list for fir number
	 */
	public List getActionTakenListForFirNumber(int actionCode, String firRegNum, LoggedInUserDto loginDto) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		// actionCode is usually the value returned by getActionTakenCode for the same FIR, but
		// this method does not check that.
		return firSearchDao.getActionTakenListForFirNumber(actionCode, firRegNum, loginDto);
	}

	public List getActionTakenListForFirNumberInterinSave(int actionCode, String firRegNum, FirBaseDto firBaseDto) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		return firSearchDao.getActionTakenListForFirNumberInterinSave(actionCode, firRegNum, firBaseDto);
	}

	/**
	 * File download.
	 *
	 * @param fileName           the file name
	 * @param fileStoresLocation the file store location
	 * @return true, if successful
	 */
	public boolean fileDownload(String fileName, String fileStoresLocation) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		// The DAO's success flag is returned unchanged. This method does not check fileName or
		// fileStoresLocation.
		return firSearchDao.fileDownload(fileName, fileStoresLocation);
	}

	public int getPropertyCategoryCodeForFirNumber(String firNumber) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		return firSearchDao.getPropertyCategoryCodeForFirNumber(firNumber);
	}

	/**
	 * Gets the the property intertest inforamation.
	 *
	 * @param firNumber  the fir number
	 * @param loginDto   the login dto
	 * @param firBaseDto the fir base dto
	 * @return the property intertest inforamation
	 */
	public FirBaseDto getPropertyInterestDeatils(String firNumber, LoggedInUserDto loginDto, FirBaseDto firBaseDto) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		return firSearchDao.getPropertyInterestDeatils(firNumber, loginDto, firBaseDto);
	}

	/**
	 * returns PropertyOfInterestCategory Code as per category string
	 *
	 * @param category
	 * @return POI Category Cd
	 */
	public String getPOICategoryID(String category) {
		return firRegistrationDao.getPOICategoryID(category);
	}

	/**
	 * Gets the the search hurt case file upload information by id.
	 *
	 * @param firNumber the fir number
	 * @param loginDto  the login dto
	 * @return the hurt case file uploads
	 */
	public List<FileUploadDto> getHurtCaseFileUpload(String firNumber, LoggedInUserDto loginDto) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		return firSearchDao.getHurtCaseFileUpload(firNumber, loginDto);
	}

	public List<FileUploadDto> getHurtCaseFileUploadInterinSave(String firNum, FirBaseDto firBaseDto) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		return firSearchDao.getHurtCaseFileUploadInterinSave(firNum, firBaseDto);
	}

	/**
	 * allows access to searched-FIR methods
	 */
	public void getVictimAddress(VictimInformationDto victimInformationDto, LoggedInUserDto loginDto) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		// Returns nothing, so anything fetched can reach the caller only through
		// victimInformationDto or through side effects of the DAO.
		firSearchDao.getVictimAddress(victimInformationDto, loginDto);

	}

	public VictimInformationDto getVictimDetails(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		return firSearchDao.getVictimDetails(victimInformationDto, loginDTO);
	}

	/**
	 * Gets the fir link details.
	 *
	 * @param searclList the search list
	 * @param loginDto   the login dto
	 * @return the fir link details
	 */
	public List<FirBaseDto> getFirLinkDetails(List searclList, LoggedInUserDto loginDto) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		return firSearchDao.getFirLinkDetails(searclList, loginDto);
	}

	/**
	 * This overload adds fir_reg_num. Java picks the overload by argument count, so dropping the
	 * third argument quietly calls the other DAO method.
	 */
	public List<FirBaseDto> getFirLinkDetails(List searclList, LoggedInUserDto loginDto, String fir_reg_num) {
		FIRSearchDao firSearchDao = new FIRSearchDao();
		return firSearchDao.getFirLinkDetails(searclList, loginDto, fir_reg_num);
	}

	/**
	 * For linking between two FIRs
	 */
	public boolean linkFir(String firReg1, String firReg2, int linkCode) throws SQLException {

		// This local variable shadows the field of the same name, so this call always uses a new
		// DAO, never the shared one.
		FirRegistrationDao firRegistrationDao = new FirRegistrationDao();
		return firRegistrationDao.linkFir(firReg1, firReg2, linkCode);
	}

	public List<FirBaseDto> getPendingLinkedFirList() {

		FIRSearchDao firSearchDao = new FIRSearchDao();
		return firSearchDao.getPendingLinkedFirList();
	}

	public List<FirBaseDto> getLinkedFirList(FirBaseDto firBaseDto) {

		FIRSearchDao firSearchDao = new FIRSearchDao();
		return firSearchDao.getLinkedFirList(firBaseDto);
	}

	public boolean approveRejectLinking(FirBaseDto firBaseDto, char approveReject, String powNum) {

		// This local variable also shadows the field, and a new DAO is created for each approve or
		// reject. approveReject is passed through without being checked here.
		FirRegistrationDao firRegistrationDao = new FirRegistrationDao();
		return firRegistrationDao.approveRejectLinking(firBaseDto, approveReject, powNum);
	}

	/**
	 * Calls FIR Search Dao method for fetching victims list of linked case.
	 * 
	 * @param missingPersonCd
	 * @param linkToOtherCaseNum  : MP Case Number
	 * @param linkToOtherCaseType : MP Case Type
	 * @return
	 ***************************************************************************/
	public List<VictimInformationDto> getMissingPersonAsVictimForLinking(String missingPersonCd,
			String linkToOtherCaseNum, String linkToOtherCaseType) {
		// Builds a throwaway DAO inline. The three Strings are forwarded in the same order as the
		// parameters.
		return new FIRSearchDao().getMissingPersonAsVictimForLinking(missingPersonCd, linkToOtherCaseNum,
				linkToOtherCaseType);
	}

	/**
	 * Calls FIR Search Dao method to fetch Occurrence details from UIDB for linking
	 * of FIR to UIDB case.
	 * 
	 * @param dbRegNum
	 * @param lang_cd
	 * @return List<OccurenceDto>
	 ***************************************************************************/
	public List<OccurenceDto> getOccurrenceDetailsFromLinkingFromUIDB(String dbRegNum, int lang_cd,
			String otherCaseTypeCd) {
		return fIRSearchDao.getOccurrenceDetailsFromLinkingFromUIDB(dbRegNum, lang_cd, otherCaseTypeCd);
	}

	/**
	 * Calls FIR Search Dao method to fetch Occurrence details from MLC for linking
	 * of FIR to MLC case.
	 * 
	 * @param mlcRegNum
	 * @param lang_cd
	 * @return List<OccurenceDto>
	 ***************************************************************************/
	public List<OccurenceDto> getOccurrenceDetailsFromLinkingFromMLC(String mlcRegNum, int lang_cd,
			String linkToOtherCaseNum, String linkToOtherCaseType) {
		return fIRSearchDao.getOccurrenceDetailsFromLinkingFromMLC(mlcRegNum, lang_cd, linkToOtherCaseNum,
				linkToOtherCaseType);
	}

	/**
	 * Calls FIR Search Dao method for adding linked case MLC accused to the FIR
	 * while searching FIR.
	 * 
	 * @param injurerPearson_cd
	 * @param loginDto
	 * @param is_personAccused True: if Person is accused. False: if Person is NOT
	 *                         accused.
	 * @param linkToOtherCaseNum: MLC Case No where person may be accused
	 * @param linkToOtherCaseType: MLC Case Type
	 * @return List<AccusedDetailsDto>
	 ***************************************************************************/
	public List<AccusedDetailsDto> getSearchAccusedForLinkingMLCToFIR(String injurerPearson_cd,
			LoggedInUserDto loginDto, boolean is_personAccused, String linkToOtherCaseNum, String linkToOtherCaseType) {
		// All arguments are forwarded in the order of the parameters. is_personAccused is passed
		// through as is and decides nothing in this class.
		return fIRSearchDao.getSearchAccusedForLinkingMLCToFIR(injurerPearson_cd, loginDto, is_personAccused,
				linkToOtherCaseNum, linkToOtherCaseType);
	}

	/**
	 * Calls FIR Search Dao method for adding linked case Complaint accused to the
	 * FIR while searching FIR.
	 * 
	 * @param complaintRegNum
	 * @param loginDto
	 * @param is_personAccused True: if Person is accused. False: if Person is NOT
	 *                         accused.
	 * @param linkToOtherCaseNum: Complaint Case No where person may be accused
	 * @param linkToOtherCaseType: Complaint Case Type
	 * @return List<AccusedDetailsDto>
	 ***************************************************************************/

	public List<AccusedDetailsDto> getSearchAccusedForLinkingComplaintToFIR(String complaintRegNum,
			LoggedInUserDto loginDto, boolean is_personAccused, String linkToOtherCaseNum,
			String linkToOtherCaseType) {
		return fIRSearchDao.getSearchAccusedForLinkingComplaintToFIR(complaintRegNum, loginDto, is_personAccused,
				linkToOtherCaseNum, linkToOtherCaseType);
	}

	/**
	 * Gets the accused details.
	 *
	 * @param firNumber the fir number
	 * @return the accused details
	 */
	public List<AccusedDetailsDto> getAccusedInterimDetails(String firNumber, LoggedInUserDto loginDto, boolean isForInterimSave, String firNum, String seqNum) {
		// Three String parameters are forwarded in order, so mixing up firNumber, firNum and
		// seqNum still compiles.
		return fIRSearchDao.getAccusedInterimDetails(firNumber, loginDto, isForInterimSave, firNum, seqNum);
	}

	public List<FirLinkingDto> getMLCLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
		return firRegistrationDao.getMLCLinkingDetails(detailsList,loggedInUserDto);
	}

	public List<FirLinkingDto> getMPLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
		return firRegistrationDao.getMPLinkingDetails(detailsList,loggedInUserDto);
	}

	/**
	 * Calls FIR Search Dao method for Fetching Person Details of Assigned as AIO  
	 * 
	 * @param officerId: Officer Id
	 * @return TPersonInfo
	 ***************************************************************************/
	public TPersonInfo getPolicePersonnelInfoById(String officerId) {
		return fIRSearchDao.getPolicePersonnelInfoById(officerId);
	}

	public List<FirLinkingDto> getFirLinkingInterimSaveDetails(String firNum, FirBaseDto firBaseDto) {
		return fIRSearchDao.getFirLinkingInterimSaveDetails(firNum, firBaseDto);
	}

	public void deleteAllLinkedFirRecord(String regNum, String regTypeCd) {
		// Void with no status. A failure can reach the caller only as an unchecked exception.
		firRegistrationDao.deleteAllLinkedFirRecord(regNum,regTypeCd);
	}

	public List<FirLinkingDto> getUIDBLinkingDetails(List detailsList,LoggedInUserDto loggedInUserDto) {
		return firRegistrationDao.getUIDBLinkingDetails(detailsList, loggedInUserDto);
	}

	public List<FirLinkingDto> getFirLinkingDTOList(String firNum, LoggedInUserDto loginDTO) {
		return fIRSearchDao.getFirLinkingDTOList(firNum,loginDTO);
	}

	public List<FirLinkingDto> getComplaintLinkingDetails(List detailsList,LoggedInUserDto loggedInUserDto) {
		return firRegistrationDao.getComplaintLinkingDetails(detailsList, loggedInUserDto);
	}

	public void resetTempFirContentData(String firRegNum) {
		// Void, so the caller gets no sign of whether any rows were reset.
		firRegistrationDao.resetTempFirContentData(firRegNum);
	}

	public List<FirLinkingDto> getUIFPLinkingDetails(List detailsList,LoggedInUserDto loggedInUserDto) {
		return firRegistrationDao.getUIFPLinkingDetails(detailsList, loggedInUserDto);
	}

	/**
	 * Calls FIR Search Dao method to fetch Occurrence details from UIFP for linking
	 * of FIR to UIFP case.
	 * 
	 * @param dbRegNum
	 * @param lang_cd
	 * @return List<OccurenceDto>
	 ***************************************************************************/
	public List<OccurenceDto> getOccurrenceDetailsForLinkingFromUIFP(String dbRegNum, int lang_cd,
			String otherCaseTypeCD) {
		return fIRSearchDao.getOccurrenceDetailsForLinkingFromUIFP(dbRegNum, lang_cd, otherCaseTypeCD);
	}

	public List<FirLinkingDto> getNCRLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
		return firRegistrationDao.getNCRLinkingDetails(detailsList, loggedInUserDto);
	}

	/**
	 * Calls FIR Search Dao method for fetching Occured Case Detail from NCR 
	 * 
	 * @param dbRegNum: Case Number
	 * @param lang_cd: Language Code
	 * @param otherCaseTypeCD: Other case Type Code
	 * @return List<OccurenceDto>
	 ***************************************************************************/
	public List<OccurenceDto> getOccurrenceDetailsForLinkingFromNCR(String dbRegNum, int lang_cd, String otherCaseTypeCD) {
		return fIRSearchDao.getOccurrenceDetailsForLinkingFromNCR(dbRegNum, lang_cd, otherCaseTypeCD);
	}

	/**
	 * Call FIR Dao method for fetching property details from NCR
	 * 
	 * @param ncrRegNum: NCR Case Number
	 * @param loginDto: Login Details
	 * @param otherCaseTypeCd: MLC Case Type
	 * @param otherCaseNum: MLC Case Number
	 * @return
	 ***************************************************************************/
	public FirBaseDto getPropertyInterestFromNCRForLinking(String ncrRegNum, LoggedInUserDto loginDto, String otherCaseTypeCd, String otherCaseNum, FirBaseDto firBaseDto) {
		return fIRSearchDao.getPropertyInterestFromNCRForLinking(ncrRegNum, loginDto, otherCaseTypeCd, otherCaseNum, firBaseDto);
	}

	/**
	 * Call FIR Dao method for fetching property details from Lost Property
	 * 
	 * @param lpRegNum: LostProperty Case Number
	 * @param loginDto: Login Details
	 * @param otherCaseTypeCd: LostProperty Case Type
	 * @param otherCaseNum: LostProperty Case Number
	 * @return
	 ***************************************************************************/
	public FirBaseDto getPropertyInterestFromLostPropertyForLinking(String lpRegNum, LoggedInUserDto loginDto, String otherCaseTypeCd, String otherCaseNum, FirBaseDto firBaseDto) {
		return fIRSearchDao.getPropertyInterestFromLostPropertyForLinking(lpRegNum, loginDto, otherCaseTypeCd, otherCaseNum, firBaseDto);
	}

	public List<FirLinkingDto> getMissingCattleLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
		return firRegistrationDao.getMissingCattleLinkingDetails(detailsList,loggedInUserDto);
	}
	
	public List<FirLinkingDto> getFireIncidentLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
		return firRegistrationDao.getFireIncidentLinkingDetails(detailsList,loggedInUserDto);
	}

	/**
	 * Calls FIR Search Dao method to fetch Occurrence details from Fire Incident
	 * for linking of FIR to Fire Incident case.
	 * 
	 * @param dbRegNum
	 * @param lang_cd
	 * @return List<OccurenceDto>
	 ***************************************************************************/
	public List<OccurenceDto> getOccurrenceDetailsForLinkingFromFireIncident(String dbRegNum, int lang_cd, String otherCaseTypeCD) {
		return fIRSearchDao.getOccurrenceDetailsForLinkingFromFireIncident(dbRegNum, lang_cd,otherCaseTypeCD);
	}

	public List<FirLinkingDto> getLostPropertyLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
		return firRegistrationDao.getLostPropertyLinkingDetails(detailsList,loggedInUserDto);
	}

	public FirBaseDto getPendingLinkedFirDetails(String firRegNum) {
		return fIRSearchDao.getPendingLinkedFirDetails(firRegNum);
	}
	
	
	public String getfirContentwithtextcontent(String firRegNum) {
		// The DAO method is named firContentwithtext, not getfirContentwithtextcontent. Search for
		// both names when tracing callers.
		return fIRSearchDao.firContentwithtext(firRegNum);
	}
	
	
	//*******Dead Animal Linked with FIR************
	public List<FirLinkingDto> getDeadAnimalDetailsForLinkingInFir(List detailsList, LoggedInUserDto loggedInUserDto) {
		 // Logs fixed text naming the method before delegating. It does not log argument values.
		 logger.log(JalvoviaLogger.INFO, "getDeadAnimalDetailsForLinkingInFir(List detailsList, LoggedInUserDto loggedInUserDto)");
		return firRegistrationDao.getDeadAnimalDetailsForLinkingInFir(detailsList, loggedInUserDto);
	}

	public OccurenceDto getDeadAnimalOccurrenceDetailsForLinkingInFir(String animalInquestNum, int lang_cd,String otherCaseTypeCD) {
		logger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalOccurrenceDetailsForLinkingInFir(String dbRegNum, int lang_cd, String otherCaseTypeCD) ");
		return fIRSearchDao.getDeadAnimalOccurrenceDetailsForLinkingInFir(animalInquestNum, lang_cd, otherCaseTypeCD);
	}

	public PropertyDto getDecsdAnmlDetailsForDeadAnmlLnkngInFir(String animalInquestNum ,String otherCaseTypeCd){
		 logger.log(JalvoviaLogger.INFO,"Inside getDecsdAnmlDetailsForDeadAnmlLnkngInFir(String animalInquestNum,String otherCaseTypeCd)");
		return fIRSearchDao.getDecsdAnmlDetailsForDeadAnmlLnkngInFir(animalInquestNum, otherCaseTypeCd);
	}

	/**
	 * To get all the FIR details by reg num,from date, to date
	 * @param regNum
	 * @param fromDate
	 * @param toDate
	 * @return
	 */
	public List<FirBaseDto> getSearchedFirForAssociateIOUseCase(String regNum,String fromDate,String toDate){
		logger.log(JalvoviaLogger.INFO, "Inside getSearchedFirForAssociateIOUseCase(String regNum,String fromDate,String toDate)");
		return fIRSearchDao.getSearchedFirForAssociateIOUseCase(regNum,fromDate,toDate);
	}
	
	
	/**
	 * To get IO list of selected FIR
	 * @param firBaseDto
	 * @return
	 */
	public Map<String, String> getIOListForAssigningAssociateIO(FirBaseDto firBaseDto){
		logger.log(JalvoviaLogger.INFO, "Inside getIOListForAssigningAssociateIO(firBaseDto)");
		return fIRSearchDao.getIOListForAssigningAssociateIO(firBaseDto);
	}
	

	
	/**
	 * To save data of associate io in database
	 * @param firBaseDto
	 * @return
	 */
	public boolean saveAssignAssociateIOData(FirBaseDto firBaseDto){
		 logger.log(JalvoviaLogger.INFO, "Inside saveAssignAssociateIOData(FirBaseDto firBaseDto)");
		return firRegistrationDao.saveAssignAssociateIOData(firBaseDto);
	}
	
	/**
	 * Gets the draft FIR details.
	 * 
	 * @param loggedInUserDto: Login Details
	 * @return List<FirBaseDto>
	 ***************************************************************************/
	public List<FirBaseDto> getDraftFIRDetails(LoggedInUserDto loggedInUserDto){
		  logger.log(JalvoviaLogger.INFO, "Inside getDraftFIRDetails(LoggedInUserDto loggedInUserDto firBaseDto)");
		return fIRSearchDao.getDraftFIRDetails(loggedInUserDto);
	}
	
	
	/**
	 * To fetch data of fir and its victims,accused and all related fir detais from database for changing status from Draft to Deleted 
	 * and add a new record with new fir number in db
	 * @param loggedInUserDto
	 * @param firBaseDto
	 * @throws Exception
	 */
	public void addDataInTableWhenDeleted(LoggedInUserDto loggedInUserDto,FirBaseDto firBaseDto)throws Exception{
		 logger.log(JalvoviaLogger.INFO, "Inside addDataInTableWhenDeleted(LoggedInUserDto loggedInUserDto, FirBaseDto firBaseDto)");
		// Any exception from the DAO propagates. This layer does no rollback or cleanup of its
		// own.
		firRegistrationDao.addDataInTableWhenDeleted(loggedInUserDto, firBaseDto);
	}
	
	/**
	 * To check if IfmsFirDma number is manual or automatic
	 * @return
	 */
	public String getManualFlag(){
		// The String comes straight from the DAO and is not read or mapped here.
		return firRegistrationDao.getManualFlag();
	}
	/**
	 * To check if the fir is already present
	 * @param manualFIRNmber
	 * @return
	 */
	public boolean isFIRAlreadyPresent(String manualFIRNmber){
		// Returns the DAO's answer directly. Blank or null manualFIRNmber is not checked here.
		return firRegistrationDao.isFIRAlreadyPresent(manualFIRNmber);
	}
	
	public FirBaseDto getPreviousFIRNumber(FirBaseDto firBaseDto){
		// The returned DTO comes from the DAO and may not be the same object that was passed in.
		return firRegistrationDao.getPreviousFIRNumber(firBaseDto);
	}
	
	public void getSignatureImage(FirBaseDto firBaseDto, String idNmumberForSearch) {
		// Despite the "get" prefix this returns nothing, so any result can reach the caller only
		// through firBaseDto.
		firRegistrationDao.getSignatureImage(firBaseDto,idNmumberForSearch);
	}
}
