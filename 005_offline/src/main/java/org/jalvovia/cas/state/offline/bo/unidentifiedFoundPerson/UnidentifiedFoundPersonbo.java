/*
 * Business layer for unidentified found person records, covering registration, pending and enquiry
 * lists, enquiry saves, clothing and footwear lookup maps, missing-person matching, description
 * file lists and match saves. Each public method builds a fresh UnidentifiedFoundPersonDao, stores
 * it in the shared uIdentifyDao field and forwards its arguments unchanged, returning whatever the
 * DAO returns. Because every call replaces the field, it holds only the DAO from the latest call,
 * no state carries over between calls, and the methods can be called in any order.
 */
package org.jalvovia.cas.state.offline.bo.unidentifiedFoundPerson;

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
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.EnquirDetailsDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.GeneralInfoUnIdentifiedDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;

public class UnidentifiedFoundPersonbo extends JalvoviaBaseBo {

	/**
	 * Each log call in this class passes level 6 with a fixed message.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Package-private and null until a method first runs; each method overwrites it before use, so
	 * nothing reads a DAO left from an earlier call.
	 */
	UnidentifiedFoundPersonDao uIdentifyDao = null;

	/**
	 * The parameter named dao holds the DTO to save; the registration number string produced by
	 * the DAO is returned as is, including null if the DAO gives null.
	 */
	public String saveUnidentifiedFoundPerson(UnidentifiedFoundPersonDto dao) {

		logger.log(6, "In saveFireIncident method");
		uIdentifyDao = new UnidentifiedFoundPersonDao();

		String unIentifyRegNO = uIdentifyDao.saveRegistrationOfUnidentifiedFoundPerson(dao);
		return unIentifyRegNO;
	}

	/**
	 * roleCode, psCode and flage go to the DAO untouched, so any filtering by role, station or
	 * flag happens there.
	 */
	public ArrayList<GeneralInfoUnIdentifiedDto> getUnidentifiedFoundPersonDetails(String roleCode,
			String psCode, String flage) {

		logger.log(6, "In getUnidentifiedFoundPersonDetails method");
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.getUnidentifiedFoundPersonDetails(roleCode, psCode, flage);
	}

	/**
	 * Same arguments and shape as getUnidentifiedFoundPersonDetails, but forwards to the DAO's
	 * pending-list query.
	 */
	public ArrayList<GeneralInfoUnIdentifiedDto> getUnidentifiedFoundPersonPendingList(String roleCode,
			String psCode, String flag) {
		logger.log(6, "In getUnidentifiedFoundPersonDetails method");
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.getUnidentifiedFoundPersonPendingList(roleCode, psCode, flag);
	}

	/**
	 * Forwards the station code to getUnidentifiedFoundPersonEnquiryList and returns that list.
	 */
	public ArrayList<UnidentifiedFoundPersonDto> getRegstrdUifpPersonEnquiryDetails(String psCode) {
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.getUnidentifiedFoundPersonEnquiryList(psCode);
	}

	/**
	 * Fetches one record by its registration number, as returned by saveUnidentifiedFoundPerson.
	 */
	public UnidentifiedFoundPersonDto getUnidentifiedPersonDetails(String unidentifiedPersonRegNumber) {
		logger.log(6, "In getUnidentifiedPersonDetails method");
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.getUnidentifiedPersonDetails(unidentifiedPersonRegNumber);
	}

	/**
	 * Returns nothing, so the caller gets no result from the DAO save.
	 */
	public void enquiryDetailsOfUnidentifiedFoundPerson(EnquirDetailsDto enquirDetailsDto) {
		logger.log(6, "In enquiryDetailsOfUnidentifiedFoundPerson method");
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		uIdentifyDao.saveEnquiryDetailsOfUnidentifiedFoundPerson(enquirDetailsDto);
	}

	/**
	 * This and the six methods after it share one pattern: final so subclasses cannot override
	 * them, and each passes the same loginDto and flag pair to the DAO method of the same name.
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
	 * The DTO, resource bundle and district number are all passed through; the matching rules are
	 * the DAO's.
	 */
	public List<UnidentifiedFoundPersonDto> getMissingPersonSearchMatch(
			UnidentifiedFoundPersonDto unidentifiedFoundPersonDto, ResourceBundle resourceBundle, String searchDistNo) {
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.getMissingPersonSearchMatch(unidentifiedFoundPersonDto, resourceBundle, searchDistNo);
	}

	/**
	 * This and the next two methods each build a file list from the same kind of DTO, but each
	 * calls a separate DAO method.
	 */
	public List<FileUploadDto> uidbPhyDescFile(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.uidbPhyDescFile(unidentifiedFoundPersonDto);
	}

	public List<FileUploadDto> mpPhyDescFile(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.mpPhyDescFile(unidentifiedFoundPersonDto);
	}

	public List<FileUploadDto> unidentifiedFoundPhyDescFile(
			UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.unidentifiedFoundPhyDescFile(unidentifiedFoundPersonDto);
	}

	/**
	 * The only method here that declares checked exceptions; SQLException and Exception from the
	 * DAO reach the caller unwrapped, and the boxed Boolean result is returned as is.
	 */
	public Boolean saveMatchFoundDetailData(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto, String currRegNum, int currState, int currDistrict,	
			int currPS, String matchFoundId,ResourceBundle bundle)
			throws SQLException,Exception{
		uIdentifyDao = new UnidentifiedFoundPersonDao();
		return uIdentifyDao.saveMatchFoundDetailData(unidentifiedFoundPersonDto,currRegNum, currState, currDistrict,
				currPS, matchFoundId,bundle);

	}
}
