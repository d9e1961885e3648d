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
 * uIdentifyDao and returns the DAO result unchanged. No DAO state carries from one call to the
 * next, and nothing here checks or converts arguments or results.
 */
public class UnidentifiedFoundPersonbo extends JalvoviaBaseBo {
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Null until the first method call. After that it holds only the DAO made by the most recent
	 * call.
	 */
	UnidentifiedFoundPersonDao uIdentifyDao = null;

	/**
	 * Returns the registration number string the DAO hands back for the saved record.
	 */
	public String saveUnidentifiedFoundPerson(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
		logger.log(JalvoviaLogger.INFO, "In saveFireIncident method");
		uIdentifyDao = new UnidentifiedFoundPersonDao();

		return uIdentifyDao.saveRegistrationOfUnidentifiedFoundPerson(unidentifiedFoundPersonDto);

	}

	/**
	 * The registration number and the two date strings reach the DAO as given. Any format or
	 * empty-value handling happens there.
	 */
	public ArrayList<GeneralInfoUnIdentifiedDto> getUnidentifiedFoundPersonDetails(String uifpRegNum, String fromDT, String toDT) {
		logger.log(JalvoviaLogger.INFO, "In getUnidentifiedFoundPersonDetails method");
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.getUnidentifiedFoundPersonDetails(uifpRegNum, fromDT, toDT);
	}

	public ArrayList<GeneralInfoUnIdentifiedDto> getUnidentifiedFoundPersonPendingList(String uifpRegNum, String fromDT, String toDT) {
		logger.log(JalvoviaLogger.INFO, "In getUnidentifiedFoundPersonDetails method");
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.getUnidentifiedFoundPersonPendingList(uifpRegNum, fromDT, toDT);
	}	
	
	public ArrayList<UnidentifiedFoundPersonDto> getRegstrdUifpPersonEnquiryDetails(String uifpRegNum) {
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.getUnidentifiedFoundPersonEnquiryList(uifpRegNum);
	}

	public UnidentifiedFoundPersonDto getUnidentifiedPersonDetails(String unidentifiedPersonRegNumber) {
		logger.log(JalvoviaLogger.INFO, "In getUnidentifiedPersonDetails method");
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.getUnidentifiedPersonDetails(unidentifiedPersonRegNumber);
	}

	/**
	 * Exceptions from the DAO save reach the caller directly. personCD is forwarded unchanged.
	 */
	public boolean enquiryDetailsOfUnidentifiedFoundPerson(EnquiryDetailsDto enquiryDetailsDto, BigDecimal personCD)
			throws Exception {
		logger.log(JalvoviaLogger.INFO, "In enquiryDetailsOfUnidentifiedFoundPerson method");
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.saveEnquiryDetailsOfUnidentifiedFoundPerson(enquiryDetailsDto, personCD);
	}
	
	/**
	 * The clothing, accessory and footwear lookups below are final, so subclasses cannot replace
	 * them. Each passes the login and flag to the DAO method of the same name and returns its map
	 * as is.
	 */
	public final Map<String, String> outerTopClothWorn(LoggedInUserDto loginDto, boolean flag) {
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.outerTopClothWorn(loginDto, flag);
	}	
	
	public final Map<String, String> innerTopClothWorn(LoggedInUserDto loginDto, boolean flag) {
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.innerTopClothWorn(loginDto, flag);
	}	
	
	public final Map<String, String> outerBottomClothWorn(LoggedInUserDto loginDto, boolean flag) {
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.outerBottomClothWorn(loginDto, flag);
	}
	

	public final Map<String, String> innerBottomClothWorn(LoggedInUserDto loginDto, boolean flag) {
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.innerBottomClothWorn(loginDto, flag);
	}

	public final Map<String, String> topSeasonalAccessories(LoggedInUserDto loginDto, boolean flag) {
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.topSeasonalAccessories(loginDto, flag);
	}
	
	public final Map<String, String> bottomSeasonalAccessories(LoggedInUserDto loginDto, boolean flag) {
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.bottomSeasonalAccessories(loginDto, flag);
	}
	
	public final Map<String, String> getFootwear(LoggedInUserDto loginDto, boolean flag) {
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.getFootwear(loginDto, flag);
	}
	
	/**
	 * The resource bundle and current registration number go to the DAO together with the search
	 * criteria.
	 */
	public List<UnidentifiedFoundPersonDto> getMissingPersonSearchMatch(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto,
			ResourceBundle resourceBundle, String regNum) {
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.getMissingPersonSearchMatch(unidentifiedFoundPersonDto, resourceBundle, regNum);
	}
	
	public List<FileUploadDto> uidbPhyDescFile(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.uidbPhyDescFile(unidentifiedFoundPersonDto);
	}

	public List<FileUploadDto> mpPhyDescFile(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.mpPhyDescFile(unidentifiedFoundPersonDto);
	}

	public List<FileUploadDto> unidentifiedFoundPhyDescFile(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.unidentifiedFoundPhyDescFile(unidentifiedFoundPersonDto);
	}
	
	/**
	 * The current state, district and station ints are forwarded by position, so swapping two of
	 * them would still compile and reach the DAO in the wrong slots.
	 */
	public Boolean saveMatchFoundDetailData(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto, String currRegNum,int currState,
			int currDistrict, int currPS, String currPcode, ResourceBundle resourceBundle) throws SQLException, Exception {
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.saveMatchFoundDetailData(unidentifiedFoundPersonDto, currRegNum, currState,currDistrict, currPS, currPcode, resourceBundle);
	}

	public ArrayList<GeneralInfoUnIdentifiedDto> getUIFPListForChangeOfficer(String uifpRegNum, String fromDT,
			String toDT) {
		logger.log(JalvoviaLogger.INFO, "In getUIFPListForChangeOfficer method");
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.getUIFPListForChangeOfficer(uifpRegNum, fromDT, toDT);
	}

	/**
	 * SQLException and any other DAO exception reach the caller. Nothing here catches or logs a
	 * failure.
	 */
	public boolean updateEnquiryOfficerInUIFP(String uifpNum, UnidentifiedFoundPersonDto unidentifiedFoundPersonDto)
			throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "Inside updateEnquiryOfficerInUIFP in UIFPBO");
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.updateEnquiryOfficerInUIFP(uifpNum, unidentifiedFoundPersonDto);
	}

	public boolean chkIsUIFPLinkedToFIR(String uifpNum) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "Inside chkIsUIFPLinkedToFIR in UIFPBO");
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.chkIsUIFPLinkedToFIR(uifpNum);
	}

	public ArrayList<GeneralInfoUnIdentifiedDto> getUIFPListForReviewActionTakenBySHO(String uifpRegNum, String fromDT,
			String toDT) {
		logger.log(JalvoviaLogger.INFO, "In getUIFPListForReviewActionTakenBySHO method");
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.getUIFPListForReviewActionTakenBySHO(uifpRegNum, fromDT, toDT);
	}

	/**
	 * The upload list is passed in the same DAO call as the action details.
	 */
	public boolean updateActionTakenDetailsInUIFP(String uifpNum,
			UnidentifiedFoundPersonDto unidentifiedFoundPersonDto, List<FileUploadDto> fileUploadList) {

		logger.log(JalvoviaLogger.INFO, "Inside updateActionTakenDetailsInUIFP in UIFPBO");
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.updateActionTakenDetailsInUIFP(uifpNum, unidentifiedFoundPersonDto, fileUploadList);
	}
}
