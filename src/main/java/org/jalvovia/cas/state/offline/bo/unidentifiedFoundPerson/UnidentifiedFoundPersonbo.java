/*
 * Serves as the business layer for unidentified found persons. It registers a person, lists
 * records by registration number and date range, loads one record or its enquiries, and saves
 * enquiries and match results. It also reads clothing and footwear option maps, finds candidate
 * missing-person matches, lists physical-description files, and updates the enquiry officer or the
 * action taken. Each method passes its arguments in the same order to a DAO method, so filtering,
 * validation and transactions happen inside the DAO. The shown code needs no call order, and
 * methods share only the logger and the DAO field.
 */
package org.jalvovia.cas.state.offline.bo.unidentifiedFoundPerson;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaBaseBo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.unidentifiedFoundPerson.UnidentifiedFoundPersonDao;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.EnquiryDetailsDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.GeneralInfoUnIdentifiedDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;

/**
 * Thin layer over UnidentifiedFoundPersonDao. Every method builds a new DAO, stores it in
 * unidentifiedFoundPersonDao and returns the DAO result unchanged. No DAO state carries from one call to the
 * next, and nothing here checks or converts arguments or results.
 */
public class UnidentifiedFoundPersonbo extends JalvoviaBaseBo {
	/**
	 * Obtained through getInstance, so this class logs through the logger the rest of the
	 * application shares; only some methods write an INFO entry on entry.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Every method sets this before using it and reads it only within that method, so between
	 * calls it holds just the DAO of the last call.
	 */
	UnidentifiedFoundPersonDao unidentifiedFoundPersonDao = null;

	/**
	 * Returns the registration number string the DAO hands back for the saved record.
	 */
	public String saveUnidentifiedFoundPerson(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
		logger.log(JalvoviaLogger.INFO, "In saveFireIncident method");
		unidentifiedFoundPersonDao = new UnidentifiedFoundPersonDao();

		// The registration number comes straight from the DAO's save call, and an empty or null
		// result is passed on as is.
		return unidentifiedFoundPersonDao.saveRegistrationOfUnidentifiedFoundPerson(unidentifiedFoundPersonDto);

	}

	/**
	 * The three filters reach the DAO unchanged, so the DAO decides what a null or empty
	 * registration number or date string means.
	 */
	public ArrayList<GeneralInfoUnIdentifiedDto> getUnidentifiedFoundPersonDetails(String uifpRegNum, String fromDT, String toDT) {
		logger.log(JalvoviaLogger.INFO, "In getUnidentifiedFoundPersonDetails method");
		unidentifiedFoundPersonDao = new UnidentifiedFoundPersonDao();
		return unidentifiedFoundPersonDao.getUnidentifiedFoundPersonDetails(uifpRegNum, fromDT, toDT);
	}

	/**
	 * Takes the same arguments as getUnidentifiedFoundPersonDetails but calls the DAO's
	 * pending-list query; the two differ only in which DAO method runs.
	 */
	public ArrayList<GeneralInfoUnIdentifiedDto> getUnidentifiedFoundPersonPendingList(String uifpRegNum, String fromDT, String toDT) {
		logger.log(JalvoviaLogger.INFO, "In getUnidentifiedFoundPersonDetails method");
		unidentifiedFoundPersonDao = new UnidentifiedFoundPersonDao();
		return unidentifiedFoundPersonDao.getUnidentifiedFoundPersonPendingList(uifpRegNum, fromDT, toDT);
	}	
	
	/**
	 * Writes no log entry and maps to the DAO method getUnidentifiedFoundPersonEnquiryList,
	 * returning its list of person DTOs.
	 */
	public ArrayList<UnidentifiedFoundPersonDto> getRegstrdUifpPersonEnquiryDetails(String uifpRegNum) {
		unidentifiedFoundPersonDao = new UnidentifiedFoundPersonDao();
		return unidentifiedFoundPersonDao.getUnidentifiedFoundPersonEnquiryList(uifpRegNum);
	}

	public UnidentifiedFoundPersonDto getUnidentifiedPersonDetails(String unidentifiedPersonRegNumber) {
		logger.log(JalvoviaLogger.INFO, "In getUnidentifiedPersonDetails method");
		unidentifiedFoundPersonDao = new UnidentifiedFoundPersonDao();
		return unidentifiedFoundPersonDao.getUnidentifiedPersonDetails(unidentifiedPersonRegNumber);
	}

	/**
	 * Any exception the DAO throws reaches the caller unwrapped, and personCD is passed on
	 * unchanged.
	 */
	public boolean enquiryDetailsOfUnidentifiedFoundPerson(EnquiryDetailsDto enquiryDetailsDto, BigDecimal personCD)
			throws Exception {
		logger.log(JalvoviaLogger.INFO, "In enquiryDetailsOfUnidentifiedFoundPerson method");
		unidentifiedFoundPersonDao = new UnidentifiedFoundPersonDao();
		return unidentifiedFoundPersonDao.saveEnquiryDetailsOfUnidentifiedFoundPerson(enquiryDetailsDto, personCD);
	}
	
	/**
	 * This method and the six after it are final and share one shape: the logged-in user and the
	 * flag go to the DAO method of the same name, which builds the returned string map.
	 */
	public final Map<String, String> outerTopClothWorn(LoggedInUserDto loginDto, boolean flag) {
		unidentifiedFoundPersonDao = new UnidentifiedFoundPersonDao();
		return unidentifiedFoundPersonDao.outerTopClothWorn(loginDto, flag);
	}	
	
	public final Map<String, String> innerTopClothWorn(LoggedInUserDto loginDto, boolean flag) {
		unidentifiedFoundPersonDao = new UnidentifiedFoundPersonDao();
		return unidentifiedFoundPersonDao.innerTopClothWorn(loginDto, flag);
	}	
	
	public final Map<String, String> outerBottomClothWorn(LoggedInUserDto loginDto, boolean flag) {
		unidentifiedFoundPersonDao = new UnidentifiedFoundPersonDao();
		return unidentifiedFoundPersonDao.outerBottomClothWorn(loginDto, flag);
	}
	

	public final Map<String, String> innerBottomClothWorn(LoggedInUserDto loginDto, boolean flag) {
		unidentifiedFoundPersonDao = new UnidentifiedFoundPersonDao();
		return unidentifiedFoundPersonDao.innerBottomClothWorn(loginDto, flag);
	}

	public final Map<String, String> topSeasonalAccessories(LoggedInUserDto loginDto, boolean flag) {
		unidentifiedFoundPersonDao = new UnidentifiedFoundPersonDao();
		return unidentifiedFoundPersonDao.topSeasonalAccessories(loginDto, flag);
	}
	
	public final Map<String, String> bottomSeasonalAccessories(LoggedInUserDto loginDto, boolean flag) {
		unidentifiedFoundPersonDao = new UnidentifiedFoundPersonDao();
		return unidentifiedFoundPersonDao.bottomSeasonalAccessories(loginDto, flag);
	}
	
	public final Map<String, String> getFootwear(LoggedInUserDto loginDto, boolean flag) {
		unidentifiedFoundPersonDao = new UnidentifiedFoundPersonDao();
		return unidentifiedFoundPersonDao.getFootwear(loginDto, flag);
	}
	
	/**
	 * The resource bundle and the registration number go to the DAO along with the person DTO;
	 * this layer does not read them.
	 */
	public List<UnidentifiedFoundPersonDto> getMissingPersonSearchMatch(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto,
			ResourceBundle resourceBundle, String regNum) {
		unidentifiedFoundPersonDao = new UnidentifiedFoundPersonDao();
		return unidentifiedFoundPersonDao.getMissingPersonSearchMatch(unidentifiedFoundPersonDto, resourceBundle, regNum);
	}
	
	/**
	 * This method and the next two each return the file list from the DAO method of the same name
	 * for the given person DTO.
	 */
	public List<FileUploadDto> uidbPhyDescFile(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
		unidentifiedFoundPersonDao = new UnidentifiedFoundPersonDao();
		return unidentifiedFoundPersonDao.uidbPhyDescFile(unidentifiedFoundPersonDto);
	}

	public List<FileUploadDto> mpPhyDescFile(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
		unidentifiedFoundPersonDao = new UnidentifiedFoundPersonDao();
		return unidentifiedFoundPersonDao.mpPhyDescFile(unidentifiedFoundPersonDto);
	}

	public List<FileUploadDto> unidentifiedFoundPhyDescFile(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
		unidentifiedFoundPersonDao = new UnidentifiedFoundPersonDao();
		return unidentifiedFoundPersonDao.unidentifiedFoundPhyDescFile(unidentifiedFoundPersonDto);
	}
	
	/**
	 * The state, district and police station codes are all ints and pass to the DAO in the
	 * declared order; swapping them would still compile, so callers must keep this order.
	 */
	public Boolean saveMatchFoundDetailData(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto, String currRegNum,int currState,
			int currDistrict, int currPS, String currPcode, ResourceBundle resourceBundle) throws SQLException, Exception {
		unidentifiedFoundPersonDao = new UnidentifiedFoundPersonDao();
		return unidentifiedFoundPersonDao.saveMatchFoundDetailData(unidentifiedFoundPersonDto, currRegNum, currState,currDistrict, currPS, currPcode, resourceBundle);
	}

	public ArrayList<GeneralInfoUnIdentifiedDto> getUIFPListForChangeOfficer(String uifpRegNum, String fromDT,
			String toDT) {
		logger.log(JalvoviaLogger.INFO, "In getUIFPListForChangeOfficer method");
		unidentifiedFoundPersonDao = new UnidentifiedFoundPersonDao();
		return unidentifiedFoundPersonDao.getUIFPListForChangeOfficer(uifpRegNum, fromDT, toDT);
	}

	/**
	 * Declares SQLException and Exception, so DAO failures propagate instead of being turned into
	 * false here.
	 */
	public boolean updateEnquiryOfficerInUIFP(String uifpNum, UnidentifiedFoundPersonDto unidentifiedFoundPersonDto)
			throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "Inside updateEnquiryOfficerInUIFP in UIFPBO");
		unidentifiedFoundPersonDao = new UnidentifiedFoundPersonDao();
		return unidentifiedFoundPersonDao.updateEnquiryOfficerInUIFP(uifpNum, unidentifiedFoundPersonDto);
	}

	public boolean chkIsUIFPLinkedToFIR(String uifpNum) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "Inside chkIsUIFPLinkedToFIR in UIFPBO");
		unidentifiedFoundPersonDao = new UnidentifiedFoundPersonDao();
		return unidentifiedFoundPersonDao.chkIsUIFPLinkedToFIR(uifpNum);
	}

	public ArrayList<GeneralInfoUnIdentifiedDto> getUIFPListForReviewActionTakenBySHO(String uifpRegNum, String fromDT,
			String toDT) {
		logger.log(JalvoviaLogger.INFO, "In getUIFPListForReviewActionTakenBySHO method");
		unidentifiedFoundPersonDao = new UnidentifiedFoundPersonDao();
		return unidentifiedFoundPersonDao.getUIFPListForReviewActionTakenBySHO(uifpRegNum, fromDT, toDT);
	}

	/**
	 * Declares no checked exceptions, so any failure from the DAO call must surface as its boolean
	 * result or as an unchecked exception.
	 */
	public boolean updateActionTakenDetailsInUIFP(String uifpNum,
			UnidentifiedFoundPersonDto unidentifiedFoundPersonDto, List<FileUploadDto> fileUploadList) {

		logger.log(JalvoviaLogger.INFO, "Inside updateActionTakenDetailsInUIFP in UIFPBO");
		unidentifiedFoundPersonDao = new UnidentifiedFoundPersonDao();
		return unidentifiedFoundPersonDao.updateActionTakenDetailsInUIFP(uifpNum, unidentifiedFoundPersonDto, fileUploadList);
	}
}
