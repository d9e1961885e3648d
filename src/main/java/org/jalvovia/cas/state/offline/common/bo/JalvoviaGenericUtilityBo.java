/*
 * Serves as the business layer for lookups, serial-number reads, validations and a few audit and
 * password calls. Nearly every method passes its arguments to one DAO method and returns that
 * result without adding checks. Most calls use the shared jalvoviaGenericUtilityDao field, but
 * several build a fresh DAO for a single call. Two methods replace the field outright, so which
 * instance later calls reach depends on whether either of those has run. The only logic beyond
 * forwarding is in the cultural-property and measurement loaders, which catch SQLException, log it
 * and return null, and in three methods that log at INFO before delegating. The class does not tie
 * getLastSeqNumber to updateSeqNumber, so any read-then-write between them happens on whatever
 * Connection and transaction the caller supplies.
 */
package org.jalvovia.cas.state.offline.common.bo;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.CountryDto;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.dto.PsDto;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import org.jalvovia.cas.state.offline.common.dto.UserPasswordForgetDto;
import org.jalvovia.cas.state.offline.common.dto.base.AccusedDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.generaldiary.GeneralDiaryDao;
import org.jalvovia.cas.state.offline.dto.fireIncident.FireIncidentDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.IncidentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.ActionTakenDto;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.dto.investigation.alterationMemo.AlterationMemoBaseDTO;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Business object that forwards nearly every call to JalvoviaGenericUtilityDao. Lookup methods mostly
 * return code-to-label maps for combo boxes, keyed by the logged-in user's DTO. Methods that take
 * a Connection pass it through unchanged, so opening, committing and closing it stay with the
 * caller.
 */
public class JalvoviaGenericUtilityBo extends JalvoviaBaseBo {

	/**
	 * Shared DAO used by most methods. It is package-private and not final. loadCaseTypeComboItem
	 * and loadStainTypeComboItem each overwrite it with a new instance, and code in the same
	 * package can also assign it. Every method that reads the field therefore uses whichever
	 * instance was assigned last, not necessarily the one made at construction.
	 */
	JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
	/**
	 * Used only in the catch blocks of the cultural-property and measurement loaders near the end
	 * of the class. The INFO logs in getOfficerInchargeCode, otherTypeMinorCategory and
	 * loadAnimalBodyPart go through jalvoviaLogger, which is not declared in this class.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * The name says generate, but the DAO's last-row value comes back unchanged. Any step from the
	 * last serial to the next one is done by the caller or inside the DAO, not here. The query
	 * runs on the caller's Connection.
	 */
	public int generateFireIncidentUploadDocumentSerialNoLastRow(
			Connection con, IncidentDto incidentDto) throws SQLException,
			Exception {
		return jalvoviaGenericUtilityDao
				.getFireIncidentUploadDocumentSerialNoLastRow(con, incidentDto);
	}

	/**
	 * Same shape as the fire-incident variant. The last-row number is read on the caller's
	 * Connection and returned as is. Keeping that read consistent with the insert of the next
	 * document row is therefore left to the caller's transaction handling.
	 */
	public int generateUnidentifiedFoundPersonUploadDocumentSerialNoLastRow(
			Connection con, UnidentifiedFoundPersonDto unIdenfyPesnDto)
			throws SQLException, Exception {
		return jalvoviaGenericUtilityDao
				.getUnidentifiedFoundPersonUploadDocumentSerialNoLastRow(con,
						unIdenfyPesnDto);
	}

	/**
	 * Keyed only by year. The overload further down that also takes a LoggedInUserDto reaches the
	 * same DAO method, getLastUnidentifiedPersonNumber, with the same con and year, so both
	 * overloads return the same value for the same inputs.
	 */
	public int generateUnidentifiedPersonSerialNoLastRow(Connection con,
			int year) throws SQLException, Exception {
		return jalvoviaGenericUtilityDao.getLastUnidentifiedPersonNumber(con,
				year);
	}

	/**
	 * Single-argument form, using the shared field. The four-argument overload near the end also
	 * passes a GD type, a ResourceBundle and a label to the DAO. Neither form declares a checked
	 * exception, and both return the DAO's String unchanged.
	 */
	public final String getGDDateForValidGDNumber(String GdSno) {
		return jalvoviaGenericUtilityDao.getGDDateForValidGDNumber(GdSno);
	}

	public final boolean isgdUsedByOtherprocess(String GdSno)
			throws SQLException {
		return false;
	}

	/**
	 * Runs on the caller's Connection, returns nothing and declares no checked exception. The
	 * caller gets no value to inspect, and committing whatever the DAO does on that Connection
	 * stays with the caller, as for every Connection-taking method here.
	 */
	public void updateGDTable(Connection con, String GdSno) {
		jalvoviaGenericUtilityDao.updateGDTable(con, GdSno);
	}

	public final GeneralDiaryDto getGdDetailsForGDType(String gdNo,
			String gdType, ResourceBundle resourceBundle, String label) {
		// A new GeneralDiaryDao is built on every call. Nothing is cached between calls, and the
		// GD lookup does not go through jalvoviaGenericUtilityDao.
		GeneralDiaryDao generalDiaryDao = new GeneralDiaryDao();
		return generalDiaryDao.getGdDetailsForGDType(gdNo, gdType,resourceBundle, label);
	}

	/**
	 * Returns void. The caller's generalDiaryDto reference is handed to the DAO, so any output of
	 * this call can only come back through that object.
	 */
	public void getGDActsSectionDetails(String gdNo,
			GeneralDiaryDto generalDiaryDto) {
		jalvoviaGenericUtilityDao.getGDActsSectionDetails(gdNo, generalDiaryDto);
	}

	/**
	 * Keyed by the ncrBaseDto and run on the caller's Connection. The DAO's int is returned
	 * without adjustment, and SQLException plus the broader Exception both propagate to the
	 * caller.
	 */
	public final int getgenerateNcrFileContentSerialNoLastRow(Connection con,
			NcrBaseDto ncrBaseDto) throws SQLException, Exception {
		return jalvoviaGenericUtilityDao.getgenerateNcrFileContentSerialNoLastRow(
				con, ncrBaseDto);
	}

	/**
	 * Returns the DAO's String array as is. The array length and the positions of number and date
	 * within it are fixed by the DAO and not checked here, so callers that index into it depend on
	 * that layout.
	 */
	public final String[] getLastCaseDiaryNumberAndDate(Connection con)
			throws SQLException, Exception {
		return jalvoviaGenericUtilityDao.getLastCaseDiaryNumberAndDate(con);
	}

	/**
	 * The complainant, non-complainant, witness and act-section last-row lookups all take the same
	 * (Connection, NcrBaseDto) pair. Each returns the DAO's int without change, so a caller can
	 * run all of them on one Connection it owns.
	 */
	public final int getLastComplainantRow(Connection con, NcrBaseDto ncrBaseDto)
			throws SQLException, Exception {
		return jalvoviaGenericUtilityDao.getLastComplainantRow(con, ncrBaseDto);
	}

	public final int getLastNonComplainantRow(Connection con,
			NcrBaseDto ncrBaseDto) throws SQLException, Exception {
		return jalvoviaGenericUtilityDao.getLastNonComplainantRow(con, ncrBaseDto);
	}

	public final int getLastRowActSectionCode(Connection con,
			NcrBaseDto ncrBaseDto) throws SQLException, Exception {
		return jalvoviaGenericUtilityDao.getLastRowActSectionCode(con, ncrBaseDto);
	}

	/**
	 * The year travels as a separate int beside fireIncidentDto. Nothing here checks that it
	 * agrees with any date the DTO holds. Both values are forwarded unchanged.
	 */
	public final int getLastRowFireNumber(Connection con,
			FireIncidentDto fireIncidentDto, int year) throws SQLException,
			Exception {
		return jalvoviaGenericUtilityDao.getLastRowFireNumber(con, fireIncidentDto,
				year);
	}

	/**
	 * Same pattern as the fire-number lookup: the year is a separate int, the DTO is passed
	 * through, and the int result is returned unchanged on the caller's Connection.
	 */
	public final int getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto,
			int year) throws SQLException, Exception {
		return jalvoviaGenericUtilityDao.getLastRowNcrNumber(con, ncrBaseDto, year);
	}

	/**
	 * String-returning overload keyed by an AddressDto and using the shared field. The ResultSet
	 * overload that follows takes an address type and a district code instead, and runs on a fresh
	 * DAO.
	 */
	public final String getLastRowOfAddressCode(Connection con,
			AddressDto addressDto) throws SQLException, Exception {
		return jalvoviaGenericUtilityDao.getLastRowOfAddressCode(con, addressDto);
	}

	public final ResultSet getLastRowOfAddressCode(int addressType,Connection con, String districtCode) throws SQLException {
		// This local shadows the field, so the call runs on a fresh DAO instance rather than the
		// shared one. The same pattern appears wherever a method declares its own
		// JalvoviaGenericUtilityDao.
		JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
		// This method neither reads nor closes the ResultSet it returns. Iterating it and closing
		// it are left to the caller.
		return jalvoviaGenericUtilityDao.getLastRowOfAddressCode(addressType,con, districtCode);
	}

	/**
	 * Accused counterpart of the ResultSet address lookup. It takes the same argument order
	 * (addressType, con, districtCode), uses a fresh DAO per call and returns the cursor untouched
	 * for the caller to close.
	 */
	public final ResultSet getLastRowOfAddressCodeAccused(int addressType,
			Connection con, String districtCode) throws SQLException {
		JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
		return jalvoviaGenericUtilityDao.getLastRowOfAddressCodeAccused(
				addressType, con, districtCode);
	}

	/**
	 * Unlike the other ResultSet address lookups, it takes no Connection and no district code from
	 * the caller. Whatever connection backs the returned cursor is chosen inside the DAO. The
	 * caller still receives an open ResultSet to consume and close.
	 */
	public final ResultSet getLastRowOfAddressCodeLostProp(int addressType) {
		JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
		return jalvoviaGenericUtilityDao
				.getLastRowOfAddressCodeLostProp(addressType);
	}

	/**
	 * Two overloads share this name. This one returns a String, takes the Connection first and
	 * uses the logged-in user. The one below returns a ResultSet, takes personTypeCode first plus
	 * a police station code, and uses a fresh DAO.
	 */
	public final String getLastRowOfPersonInfoCode(Connection con,
			LoggedInUserDto loggedInUserDto, int personTypeCode)
			throws SQLException, Exception {
		return jalvoviaGenericUtilityDao.getLastRowOfPersonInfoCode(con,
				loggedInUserDto, personTypeCode);
	}

	/**
	 * Accused counterpart of the String person-info lookup, with the same argument order:
	 * Connection, user, then personTypeCode. It runs on the shared field.
	 */
	public final String getLastRowOfAccusedInfoCode(Connection con,
			LoggedInUserDto loggedInUserDto, int personTypeCode)
			throws SQLException, Exception {
		return jalvoviaGenericUtilityDao.getLastRowOfAccusedInfoCode(con,
				loggedInUserDto, personTypeCode);
	}

	/**
	 * Fresh DAO per call. The ResultSet is passed back unread, so the caller owns iterating and
	 * closing it.
	 */
	public final ResultSet getLastRowOfPersonInfoCode(int personTypeCode,
			Connection con, String policeStationCode) throws SQLException {
		JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
		return jalvoviaGenericUtilityDao.getLastRowOfPersonInfoCode(
				personTypeCode, con, policeStationCode);
	}

	/**
	 * The automobile lookups keyed by mv_type_id all pass the id through as a String without
	 * parsing it. These are the variant here and the colour, fuel, licence, make, model and
	 * utility lists below. A malformed id is therefore handled, if at all, inside the DAO.
	 */
	public final Map<String, String> loadAutomobileVariantComboItem(
			String mv_type_id, LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadAutomobileVariantComboItem(mv_type_id,
				loginDto);
	}

	/**
	 * regType is a String here but an int in updateSeqNumber, so a caller pairing the two must
	 * convert between the forms. psCode and year are ints in both. The returned cursor is left
	 * open for the caller.
	 */
	public final ResultSet getLastSeqNumber(Connection con, String regType,
			int psCode, int year) throws SQLException, Exception {
		return jalvoviaGenericUtilityDao.getLastSeqNumber(con, regType, psCode,
				year);
	}

	public final int getLastWitnessRow(Connection con, NcrBaseDto ncrBaseDto)
			throws SQLException, Exception {
		return jalvoviaGenericUtilityDao.getLastWitnessRow(con, ncrBaseDto);
	}

	/**
	 * Counts person-info rows for a type on the caller's Connection through a fresh DAO.
	 * getRowcount below counts by address type in the same way.
	 */
	public final int getPersonInfoRowcount(int personTypeCode, Connection con)
			throws SQLException {
		JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
		return jalvoviaGenericUtilityDao.getPersonInfoRowcount(personTypeCode, con);
	}

	/**
	 * No Connection or user is passed, so the mapping from the personType text to an int is done
	 * entirely inside a fresh DAO. The result fits the int personTypeCode parameters of the
	 * person-info lookups above.
	 */
	public final int getPersonTypeCode(String personType) {
		JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
		return jalvoviaGenericUtilityDao.getPersonTypeCode(personType);
	}

	/**
	 * Takes the category code and police station id as Strings. The Lost variant below has an
	 * identical signature and differs only in which DAO method it reaches, so swapping one call
	 * for the other still compiles.
	 */
	public final int getPOIRowcount(Connection con, String poiCategoryCode,
			String psID) throws SQLException, Exception {
		return jalvoviaGenericUtilityDao.getPOIRowcount(con, poiCategoryCode, psID);
	}

	public final int getPOIRowcountLost(Connection con, String poiCategoryCode,
			String psID) throws SQLException, Exception {
		return jalvoviaGenericUtilityDao.getPOIRowcountLost(con, poiCategoryCode,
				psID);
	}

	/**
	 * The DAO method it reaches is getRowCount with a capital C. Searches by name need to allow
	 * for both spellings.
	 */
	public final int getRowcount(int addressType, Connection con)
			throws SQLException {
		JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
		return jalvoviaGenericUtilityDao.getRowCount(addressType, con);
	}

	/**
	 * Boolean check with the FIR serial and the year both as Strings, run on a fresh DAO.
	 * isValidFIR near the end takes the same two arguments but returns a String instead of a
	 * boolean.
	 */
	public final boolean isValidFIRUIDB(String firSno, String year) {
		JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
		return jalvoviaGenericUtilityDao.isValidFIRUIDB(firSno, year);
	}

	/**
	 * crimeDetailsDto is handed to the DAO as a reference together with the two numbers. This
	 * method only relays the DAO's boolean and does nothing further with the DTO.
	 */
	public final boolean isValidCaseDiary(String caseDiarySno,
			String firRegNum, CrimeDetailsDto crimeDetailsDto) {
		JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
		return jalvoviaGenericUtilityDao.isValidCaseDiary(caseDiarySno, firRegNum,
				crimeDetailsDto);
	}

	/**
	 * Uses the shared field, unlike the FIR and case diary checks above, so it runs on whichever
	 * instance was last assigned to the field.
	 */
	public final boolean isValidGDNumForToday(String GdSno) {
		return jalvoviaGenericUtilityDao.isValidGDNumForToday(GdSno);
	}

	/**
	 * Several action-taken lists reach different DAO methods: this one, the item list below,
	 * loadCaseDiaryActionTakenCombo and loadNCRActionTakenComboItems. Switching between them
	 * changes which query runs, not just the method name.
	 */
	public final Map<String, String> loadActionTakenCombo(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadActionTakenCombo(loginDto);
	}

	public final Map<String, String> loadActionTakenItemComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadActionTakenItemComboItem(loginDto);
	}

	/**
	 * The acts lists are split by register: general, GD, missing person, unclaimed property, NCR,
	 * seizure with GD and alteration memo. Each reaches its own DAO method. All are keyed by
	 * loginDto alone except the alteration memo one.
	 */
	public final Map<String, String> loadActsComboItems(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadActsComboItems(loginDto);
	}

	public final Map<String, String> loadActsComboItemsForGDRegister(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadActsComboItemsForGDRegister(loginDto);
	}

	public final Map<String, String> loadActsComboItemsForMissingPerson(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao
				.loadActsComboItemsForMissingPerson(loginDto);
	}

	public final Map<String, String> loadActsComboItemsForUnclaimedProperty(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao
				.loadActsComboItemsForUnclaimedProperty(loginDto);
	}

	public final Map<String, String> loadActsComboItemsForNCR(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadActsComboItemsForNCR(loginDto);
	}

	public final Map<String, String> loadActsComboItemsForSeizureWithGd(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao
				.loadActsComboItemsForSeizureWithGd(loginDto);
	}

	/**
	 * The only acts loader that also takes the DTO of the record being handled. Its result can
	 * therefore depend on that memo as well as on the user.
	 */
	public final Map<String, String> loadActsComboItemsForAlterationMemo(
			LoggedInUserDto loginDto, AlterationMemoBaseDTO alterationMemoBaseDTO) {
		return jalvoviaGenericUtilityDao.loadActsComboItemsForAlterationMemo(
				loginDto, alterationMemoBaseDTO);
	}

	public final Map<String, String> loadArmMissingComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadArmMissingComboItem(loginDto);
	}

	/**
	 * Three colour lookups exist for automobiles: colour type, colour, and the UAP colour list
	 * below. Each reaches a separate DAO method with the same (mv_type_id, loginDto) pair, so
	 * picking the wrong one still compiles.
	 */
	public final Map<String, String> loadAutomobileColorTypeComboItem(
			String mv_type_id, LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadAutomobileColorTypeComboItem(
				mv_type_id, loginDto);
	}

	public final Map<String, String> loadAutomobileColorComboItem(
			String mv_type_id, LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadAutomobileColorComboItem(mv_type_id,loginDto);
	}
	
	public final Map<String, String> loadUAPAutomobileColorComboItem(
			String mv_type_id, LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadUAPAutomobileColorComboItem(mv_type_id,loginDto);
	}

	/**
	 * Takes the state as an int and declares SQLException. loadDistrictComboItem takes a String
	 * state code with a user. loadDistrictComboItems and loadAutomobileDistricComboItemArrest take
	 * a String state without a user. The four district loaders are therefore not interchangeable.
	 */
	public final Map<String, String> loadAutomobileDistricComboItem(int state,
			LoggedInUserDto loginDto) throws SQLException {
		return jalvoviaGenericUtilityDao.loadAutomobileDistricComboItem(state,loginDto);
	}

	/**
	 * One of the few combo loaders that declares SQLException, so callers must catch it or declare
	 * it, unlike most neighbouring loaders.
	 */
	public final Map<String, String> loadAutomobileDriverSideComboItem(
			LoggedInUserDto loginDto) throws SQLException {
		return jalvoviaGenericUtilityDao.loadAutomobileDriverSideComboItem(loginDto);
	}

	public final Map<String, String> loadAutomobileFuelTypeComboItem(
			String mv_type_id, LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadAutomobileFuelTypeComboItem(mv_type_id,loginDto);
	}

	public final Map<String, String> loadAutomobileLicComboItem(
			String mv_type_id, LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadAutomobileLicComboItem(mv_type_id,loginDto);
	}

	public final Map<String, String> loadAutomobileMakeBrandComboItem(
			String mv_type_id, LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadAutomobileMakeBrandComboItem(mv_type_id,loginDto);
	}

	public final Map<String, String> loadAutomobileModelTypeComboItem(
			String mv_type_id, LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadAutomobileModelTypeComboItem(mv_type_id,loginDto);
	}

	public final Map<String, String> loadAutomobileStateComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadAutomobileStateComboItem(loginDto);
	}

	/**
	 * The vehicle type list comes back without filtering. The mv_type_id that the other automobile
	 * loaders take is passed as a String chosen by the caller, and nothing here links the two.
	 */
	public final Map<String, String> loadAutomobileTypeComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadAutomobileTypeComboItem(loginDto);
	}

	public final Map<String, String> loadAutomobileUtilityComboItem(
			String mv_type_id, LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadAutomobileUtilityComboItem(mv_type_id,loginDto);
	}

	public final Map<String, String> loadAutomobileVehicleCategoryComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadAutomobileVehicleCategoryComboItem(loginDto);
	}

	public final Map<String, String> loadAutomobileVehicleClassificationComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadAutomobileVehicleClassificationComboItem(loginDto);
	}

	public final Map<String, String> loadWildlifePropertyCategoryComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadWildlifePropertyCategoryComboItem(loginDto);
	}

	/**
	 * The physical-description lists from here on (beard, marks, eyes, hair, limbs, complexion and
	 * similar) each take only loginDto. They return the DAO's map unchanged, with whatever key
	 * order that map has.
	 */
	public final Map<String, String> loadBeardComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadBeardComboItem(loginDto);
	}

	public final Map<String, String> loadBeatCombo(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadBeatCombo(loginDto);
	}

	public final Map<String, String> loadBlackMarkCmboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadBlackMarkCmboItem(loginDto);
	}

	public final Map<String, String> loadBlindTypeComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadBlindTypeComboItem(loginDto);
	}

	public final Map<String, String> loadBloodGroupCmboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadBloodGroupCmboItem(loginDto);
	}

	public final Map<String, String> loadBodyFatCmboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadBodyFatCmboItem(loginDto);
	}

	/**
	 * The DAO method is named loadBowLeg, without the ComboItem suffix. loadLimpingComboItem and
	 * loadDirectionComboItems likewise reach loadLimping and loadDirection.
	 */
	public final Map<String, String> loadBowLegComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadBowLeg(loginDto);
	}

	public final Map<String, String> loadBurnMarkCmboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadBurnMarkCmboItem(loginDto);
	}

	/**
	 * Reaches loadActionTakenComboItems, a different DAO method from the one loadActionTakenCombo
	 * calls. Case diary screens and other screens can therefore receive different lists.
	 */
	public final Map<String, String> loadCaseDiaryActionTakenCombo(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadActionTakenComboItems(loginDto);
	}


	/**
	 * Evidence type list for case diaries. loadEvidenceTenderComboItems further down reaches a
	 * separate DAO method, loadEvidenceTenderedCmbItem.
	 */
	public final Map<String, String> loadCaseDiaryEvidenceTypeCombo(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadEvidenceTypeComboItems(loginDto);
	}

	public final Map<String, String> loadCaseTypeComboItem(LoggedInUserDto loginDto)throws SQLException{
		// This assigns the shared jalvoviaGenericUtilityDao field, not a local. Every later call on
		// this object, from any method, then runs on the new instance.
		jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
		return jalvoviaGenericUtilityDao.loadCaseTypeComboItem(loginDto);
	}

	public final Map<String, String> loadCastComboItems(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadCastComboItems(loginDto);
	}

	/**
	 * Runs on a fresh DAO, so this list does not depend on the shared field's current instance.
	 * The neighbouring cast loader does use the field.
	 */
	public final Map<String, String> loadCategoryComboItems(
			LoggedInUserDto loginDto) {
		JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
		return jalvoviaGenericUtilityDao.loadCategoryComboItems(loginDto);
	}

	public final Map<String, String> loadCauseOfDeathCombo(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadCauseOfDeathCombo(loginDto);
	}

	public final Map<String, String> loadCheekComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadCheekComboItem(loginDto);
	}

	public final Map<String, String> loadChinComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadChinComboItem(loginDto);
	}

	/**
	 * Returns the DAO's ArrayList of CountryDto rather than a code-to-label map.
	 * loadCountryComboItems near the end returns a map and takes no user.
	 */
	public final ArrayList<CountryDto> loadCountryList(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadCountryList(loginDto);
	}

	public final Map<String, String> loadCurrencyDesignTypeComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadCurrencyDesignTypeComboItem(loginDto);
	}

	public final Map<String, String> loadCurrencyQualityComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadCurrencyQualityComboItem(loginDto);
	}

	public final Map<String, String> loadCurrencyTypeComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadCurrencyTypeComboItem(loginDto);
	}

	/**
	 * The name starts with a lowercase b. Separate complexion lists also exist for dark, fair and
	 * wheatish, plus loadComplextionCmboItem near the end. Each reaches its own DAO method.
	 */
	public final Map<String, String> loadbodyComplexionCmboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadbodyComplexionCmboItem(loginDto);
	}

	public final Map<String, String> loadDarkComplexionCmboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadDarkComplexionCmboItem(loginDto);
	}

	/**
	 * Fresh DAO per call. The DAO method it reaches is loadDirection.
	 */
	public final Map<String, String> loadDirectionComboItems(LoggedInUserDto loginDto) {
		JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
		return jalvoviaGenericUtilityDao.loadDirection(loginDto);
	}

	/**
	 * The state code is a String here, unlike the int state taken by
	 * loadAutomobileDistricComboItem.
	 */
	public final Map<String, String> loadDistrictComboItem(String stateCode,
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadDistrictComboItem(stateCode,loginDto);
	}

	/**
	 * Parameter order is (loginDto, stateCode), the reverse of loadDistrictComboItem. Because the
	 * types differ, swapping them fails to compile rather than passing wrong values.
	 */
	public final ArrayList<DistrictDto> loadDistrictList(LoggedInUserDto loginDto, String stateCode) {
		return jalvoviaGenericUtilityDao.loadDistrictList(loginDto, stateCode);
	}

	public final Map<String, String> loadDrugsComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadDrugsComboItem(loginDto);
	}

	public final Map<String, String> loadEarDeafComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadEarDeafComboItem(loginDto);
	}

	public final Map<String, String> loadEarDeformedComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadEarDeformedComboItem(loginDto);
	}

	public final Map<String, String> loadEarLobesComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadEarLobesComboItem(loginDto);
	}

	public final Map<String, String> loadEarMissingComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadEarMissingComboItem(loginDto);
	}

	public final Map<String, String> loadEducationComboItems(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadEducationComboItems(loginDto);
	}

	public final Map<String, String> loadEvidenceTenderComboItems(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadEvidenceTenderedCmbItem(loginDto);
	}

	public final Map<String, String> loadExplosiveMaterialComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadExplosiveMaterialComboItem(loginDto);
	}

	public final Map<String, String> loadExplosiveTypeComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadExplosiveTypeComboItem(loginDto);
	}

	/**
	 * The attack type list is served by the DAO's loadBlastTypeItem. Because the public and DAO
	 * names differ, a name search finds only one side of the link.
	 */
	public final Map<String, String> loadAttackTypeComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadBlastTypeItem(loginDto);
	}

	public final Map<String, String> loadEyeBlinkingComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadEyeBlinkingComboItem(loginDto);
	}

	public final Map<String, String> loadEyeBrowShapeComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadEyeBrowShapeComboItem(loginDto);
	}

	public final Map<String, String> loadEyeBrowThicknessComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadEyeBrowThicknessComboItem(loginDto);
	}

	public final Map<String, String> loadEyeColorComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadEyeColorComboItem(loginDto);
	}

	public final Map<String, String> loadEyeTypeComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadEyeTypeComboItem(loginDto);
	}

	public final Map<String, String> loadFaceTypeComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadFaceTypeComboItem(loginDto);
	}

	public final Map<String, String> loadFairComplexionCmboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadFairComplexionCmboItem(loginDto);
	}

	public final Map<String, String> loadFingerMissingHandComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadFingerMissingHandComboItem(loginDto);
	}

	/**
	 * Sub-type list filtered by fireArmCode, which is forwarded as a String. The FIR variant below
	 * takes no code, only the user.
	 */
	public final Map<String, String> loadFireArmSubTypeComboItem(
			String fireArmCode, LoggedInUserDto loginDto) throws SQLException{
		return jalvoviaGenericUtilityDao.loadFireArmSubTypeComboItem(fireArmCode,loginDto);
	}

	public final Map<String, String> loadFireArmSubTypeComboItemForFIR(LoggedInUserDto loginDto) throws SQLException {
		return jalvoviaGenericUtilityDao.loadFireArmSubTypeComboItemForFIR(loginDto);
		}

	/**
	 * Overloaded with the method below purely by parameter order. (loginDto, code) throws
	 * SQLException, while (mv_type_id, loginDto) declares nothing. A call such as
	 * loadFireArmTypeComboItem(null, null) is ambiguous and will not compile without a cast.
	 */
	public final Map<String, String> loadFireArmTypeComboItem(
			LoggedInUserDto loginDto, String code) throws SQLException{
		return jalvoviaGenericUtilityDao.loadFireArmTypeComboItem(loginDto, code);
	}

	public final Map<String, String> loadFireArmTypeComboItem(String mv_type_id,
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadFireArmTypeComboItem(mv_type_id,loginDto);
	}

	public final Map<String, String> loadForeHeadComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadForeHeadComboItem(loginDto);
	}

	/**
	 * GD type and case type lists for the general information tab. Each is keyed by loginDto and
	 * returned unchanged.
	 */
	public final Map<String, String> loadGD_GeneralInformationTab_GeneneralDiaryTypeComboItems(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao
				.loadGD_GeneralInformationTab_GeneneralDiaryTypeComboItems(loginDto);
	}

	public final Map<String, String> loadGD_GeneralInformationTab_CaseTypeComboItems(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao
				.loadGD_GeneralInformationTab_CaseTypeComboItems(loginDto);
	}

	/**
	 * The only GD loader here that is called without a loginDto. The DAO gets no arguments for
	 * this list.
	 */
	public final Map<String, String> loadMultipleGDTypeValues() {
		return jalvoviaGenericUtilityDao.loadMultipleGDTypeValues();
	}

	/**
	 * The no-argument loadGenderComboItems near the end is a separate overload that reaches a
	 * different DAO method.
	 */
	public final Map<String, String> loadGenderComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadGenderComboItem(loginDto);
	}

	public final Map<String, String> loadGeneralFireCategoryComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadGeneralFireCategoryComboItem(loginDto);
	}

	public final Map<String, String> loadGeneralFireMadeComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadGeneralFireMadeComboItem(loginDto);
	}

	public final Map<String, String> loadGeneralFireMakerComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadGeneralFireMakerComboItem(loginDto);
	}

	public final Map<String, String> loadGoitreComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadGoitreComboItem(loginDto);
	}

	public final Map<String, String> loadHabbitComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadHabbitComboItem(loginDto);
	}

	public final Map<String, String> loadHairColorComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadHairColorComboItem(loginDto);
	}

	public final Map<String, String> loadHairCutComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadHairCutComboItem(loginDto);
	}

	public final Map<String, String> loadHairDyeComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadHairDyeComboItem(loginDto);
	}

	public final Map<String, String> loadHairLengthComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadHairLengthComboItem(loginDto);
	}

	public final Map<String, String> loadHairStraitnessComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadHairStraitnessComboItem(loginDto);
	}

	public final Map<String, String> loadHairStyleComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadHairStyleComboItem(loginDto);
	}

	public final Map<String, String> loadHairTypeComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadHairTypeComboItem(loginDto);
	}

	public final Map<String, String> loadHandWithExtraFingerComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadHandWithExtraFingerComboItem(loginDto);
	}

	public final Map<String, String> loadHunchComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadHunchComboItem(loginDto);
	}

	public final Map<String, String> loadIdTypeComboItems(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadIdTypeComboItems(loginDto);
	}

	public final Map<String, String> loadOfficeName(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadOfficeName(loginDto);
	}

	public final Map<String, String> loadIncomeGroupComboItems(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadIncomeGroupComboItems(loginDto);
	}

	/**
	 * Officer-name lists come in several variants, each reaching its own DAO method. They are IO
	 * name, change-IO name with inquestNum, UIDB, EO/IO, EO/IO/SHO, EO, and the missing person,
	 * UIFP, fire incident and complaint-assign variants.
	 */
	public final Map<String, String> loadIONameComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadIONameComboItem(loginDto);
	}

	/**
	 * inquestNum is forwarded as a String after loginDto. This method adds no check on it.
	 */
	public final Map<String, String> loadChangeIONameComboItem(
			LoggedInUserDto loginDto, String inquestNum) {
		return jalvoviaGenericUtilityDao.loadChangeIONameComboItem(loginDto,inquestNum);
	}

	public final Map<String, String> loadIONameForUIDBComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao
				.loadIONameForUIDBComboItem(loginDto);
	}

	public final Map<String, String> loadEOIONameComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadEOIONameComboItem(loginDto);
	}

	public final Map<String, String> loadEOIOSHONameComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadEOIOSHONameComboItem(loginDto);
	}

	public final Map<String,String> loadEONameComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadEONameComboItem(loginDto);
	}

	/**
	 * The missing person wrapper reaches the DAO's loadEOIONameComboItemForMissingPerson, and the
	 * UIFP wrapper reaches loadEOIONameComboItemForUIFP. The wrapper names drop the IO part.
	 */
	public final Map<String,String> loadEONameComboItemForMissingPerson(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadEOIONameComboItemForMissingPerson(loginDto);
	}
	
  public final Map<String,String> loadEONameComboItemForUIFP(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadEOIONameComboItemForUIFP(loginDto);
	}
	
  /**
   * Reaches the DAO's loadEONameComboItemForIncident. The wrapper adds Fire to the name.
   */
  public final Map<String,String> loadEONameComboItemForFireIncident(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadEONameComboItemForIncident(loginDto);
	}

	/**
	 * compl_reg_num is forwarded as a String after loginDto, unchanged.
	 */
	public final Map<String,String> loadEONameComboItemForComplaintAssign(LoggedInUserDto loginDto,String compl_reg_num) {
		return jalvoviaGenericUtilityDao.loadEONameComboItemForComplaintAssign(loginDto,compl_reg_num);
	}
	
	/**
	 * districtCode is an int here. The veterinary hospital loader near the end has the same
	 * (loginDto, int) shape.
	 */
	public final Map<String, String> loadHospitalName(
			LoggedInUserDto loginDto, int districtCode) {
		return jalvoviaGenericUtilityDao.loadHospitalName(loginDto, districtCode);
	}

	public final Map<String, String> loadIODesignationComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadIODesignationComboItem(loginDto);
	}

	/**
	 * Returns a List of Strings rather than a map. psStaffCode is forwarded first, before
	 * loginDto.
	 */
	public final List<String> loadIORank(String psStaffCode, LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadIORank(psStaffCode, loginDto);
	}

	public final Map<String, String> loadJewelry(LoggedInUserDto loginDto)throws SQLException {
		return jalvoviaGenericUtilityDao.loadJewelry(loginDto);
	}

	/**
	 * Overloaded on LoggedInUserDto versus int. The int form takes cat_cd and no user. Both
	 * declare SQLException.
	 */
	public final Map<String, String> loadCyberPropertyCategory(LoggedInUserDto loginDto)throws SQLException {
		return jalvoviaGenericUtilityDao.loadCyberPropertyCategory(loginDto);
	}

	public final Map<String, String> loadCyberPropertyCategory(int cat_cd)throws SQLException {
		return jalvoviaGenericUtilityDao.loadCyberPropertyCategory(cat_cd);
	}

	/**
	 * Takes no arguments and declares SQLException.
	 */
	public final Map<String, String> loadCyberPropertyTimeZone()throws SQLException {
		return jalvoviaGenericUtilityDao.loadCyberPropertyTimeZone();
	}


	public final Map<String, String> loadKnockKneeComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadKnockKneeComboItem(loginDto);
	}

	public final Map<String, String> loadLanguageComboItems(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadLanguageComboItems(loginDto);
	}

	public final Map<String, String> loadLegMissingComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadLegMissingComboItem(loginDto);
	}

	public final Map<String, String> loadLegWithExtraToeComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadLegWithExtraToeComboItem(loginDto);
	}

	public final Map<String, String> loadLegWithMissingToeComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadLegWithMissingToeComboItem(loginDto);
	}

	public final Map<String, String> loadLeucodMarkCmboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadLeucodMarkCmboItem(loginDto);
	}

	public final Map<String, String> loadLimpingComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadLimping(loginDto);
	}
	
	public final Map<String, String> loadLipsComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadLipsComboItem(loginDto);
	}

	/**
	 * Takes actShort and actId before loginDto. loadMinorHeadComboItems below takes a single
	 * majorHeadCode.
	 */
	public final Map<String, String> loadMajorHeadComboItems(String actShort,
			String actId, LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadMajorHeadComboItems(actShort, actId,loginDto);
	}
	
	public final Map<String, String> loadMajorTaskDetailsCombo(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao
				.loadMajorTaskDetailsComboItems(loginDto);
	}

	public final Map<String, String> loadMaritalStatusComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadMaritalStatusComboItem(loginDto);
	}

	public final Map<String, String> loadMediumBodyCmboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadMediumBodyCmboItem(loginDto);
	}

	/**
	 * Fresh DAO per call, and SQLException is declared. The court-name loader below follows the
	 * same pattern.
	 */
	public final Map<String, String> loadmethodOfConcealmentComboItem(
			LoggedInUserDto loginDto) throws SQLException {
		JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
		return jalvoviaGenericUtilityDao.loadmethodOfConcealmentComboItem(loginDto);
	}

	public final Map<String, String> loadmethodOfCourtNameComboItem(
			LoggedInUserDto loginDto) throws SQLException {
		JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
		return jalvoviaGenericUtilityDao.loadmethodOfCourtNameComboItem(loginDto);
	}

	public final Map<String, String> loadMinorHeadComboItems(
			String majorHeadCode, LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadMinorHeadComboItems(majorHeadCode,loginDto);
	}

	/**
	 * mlc_type_cd comes first and is forwarded unchanged. The other MLC loaders take only
	 * loginDto.
	 */
	public final Map<String, String> loadMLCChecklistComboItem(String mlc_type_cd, LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadMLCChecklistComboItem(mlc_type_cd, loginDto);
	}

	public final Map<String, String> loadMLCInjuredPersonBroughtHospitalComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadMLCInjuredPersonBroughtHospitalComboItem(loginDto);
	}

	public final Map<String, String> loadMLCSpecialRequisitionComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadMLCSpecialRequisitionComboItem(loginDto);
	}

	public final Map<String, String> loadMLCTrainAccidentTypeComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadMLCTrainAccidentTypeComboItem(loginDto);
	}

	public final Map<String, String> loadMLCTypeComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadMLCTypeComboItem(loginDto);
	}

	public final Map<String, String> loadMoleMarkCmboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadMoleMarkCmboItem(loginDto);
	}

	public final Map<String, String> loadMoustachesComboItem(LoggedInUserDto loginDto)		 {
		return jalvoviaGenericUtilityDao.loadMoustachesComboItem(loginDto);
	}

	public final Map<String, String> loadNationalityComboItems(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadNationalityComboItems(loginDto);
	}

	public final Map<String, String> loadNatureOfComplaintComboItems(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadNatureOfComplaintComboItems(loginDto);
	}

	public final Map<String, String> loadNCRActionTakenComboItems(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao
				.loadNCRActionTakenCmbItms(loginDto);
	}

	public final Map<String, String> loadNoseComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadNoseComboItem(loginDto);
	}

	public final Map<String, String> loadOccupationComboItems(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadOccupationComboItems(loginDto);
	}

	/**
	 * The POI category, lost POI category and property-not-in-arms lists all declare SQLException.
	 * Each reaches its own DAO method.
	 */
	public final Map<String, String> loadPOICategoriesComboItem(LoggedInUserDto loginDto) throws SQLException {
		return jalvoviaGenericUtilityDao.loadPOICategoriesComboItem(loginDto);
	}

	public final Map<String, String> loadPropertyNotInArmsDrugsExplosivesComboItem(
			LoggedInUserDto loginDto) throws SQLException {
		return jalvoviaGenericUtilityDao.loadPropertyNotInArmsDrugsExplosivesComboItem(loginDto);
	}

	public final Map<String, String> loadPOICategoriesComboItemLost(LoggedInUserDto loginDto) throws SQLException {
		return jalvoviaGenericUtilityDao.loadPOICategoriesComboItemLost(loginDto);
	}

	public final Map<String, String> loadPoliceStationComboItems(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadPoliceStationComboItems(loginDto);
	}

	/**
	 * The DAO method is loadPoliceStationInDistrictComboItems. The district is a String, and
	 * loadPSComboItems near the end does the same without a user.
	 */
	public final Map<String, String> loadPoliceStationForDistrictComboItems(
			String district, LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadPoliceStationInDistrictComboItems(district,loginDto);
	}

	/**
	 * Returns an ArrayList of PsDto rather than the code-to-label map that
	 * loadPoliceStationComboItems gives.
	 */
	public final ArrayList<PsDto> loadPsList(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadPsList(loginDto);
	}

	/**
	 * Keyed by rankType. loadRankComboItem below is keyed by ioName and declares the broad
	 * Exception, so the two differ in both inputs and error handling.
	 */
	public final Map<String, String> loadRankCombo(String rankType, LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadRankCombo(rankType, loginDto);
}

	public final Map<String, String> loadRankComboItem(String ioName, LoggedInUserDto loginDto)
			throws SQLException, Exception {
		return jalvoviaGenericUtilityDao.loadRankComboItem(ioName,loginDto);
	}

	public final Map<String, String> loadRelationTypeComboItems(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadRelationTypeComboItems(loginDto);
	}

	public final Map<String, String> loadReligionComboItems(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadReligionComboItems(loginDto);
	}

	public final Map<String, String> loadRescuedCombo(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadRescuedCombo(loginDto);
	}

	public final Map<String, String> loadScarMarkCmboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadScarMarkCmboItem(loginDto);
	}

	public final Map<String, String> loadSeasonalBottomClothsFemaleCmboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadSeasonalBottomClothsFemaleCmboItem(loginDto);
	}
	
	public final Map<String, String> loadFootWearFemaleCmboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadFootWearFemaleCmboItem(loginDto);
	}

	public final Map<String, String> loadSeasonalTopClothsFemaleCmboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadSeasonalTopClothsFemaleCmboItem(loginDto);
	}

	public final Map<String, String> loadSeasonalTopClothsMaleCmboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadSeasonalTopClothsMaleCmboItem(loginDto);
	}

	/**
	 * Sections are keyed by actCode. loadSectionandDescription below also takes actCode, plus
	 * short and descriptive section text.
	 */
	public final Map<String, String> loadSectionComboItems(String actCode, LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadSectionComboItems(actCode, loginDto);
	}

	/**
	 * Returns a List of ActsAndSectionDto rather than a map. actShort and descShort are forwarded
	 * unchanged.
	 */
	public final List<ActsAndSectionDto> loadActandDescription(String actShort, String descShort, LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadActandDescription(actShort, descShort, loginDto);
	}
	 
	public final List<ActsAndSectionDto> loadSectionandDescription(String actCode, String secShort, String secDescShort, LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadSectionandDescription(actCode, secShort, secDescShort, loginDto);
	}

	public final Map<String, String> loadSourceOfComplaintComboItems(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadSourceOfComplaintComboItems(loginDto);
	}

	/**
	 * FIR request types, keyed by loginDto and returned unchanged.
	 */
	public final Map<String, String> loadFIRRequestTypeComboItems(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao
		.loadFIRRequestTypeComboItems(loginDto);
	}
	
	public final Map<String, String> loadSpecsTypeComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadSpecsTypeComboItem(loginDto);
	}

	public final Map<String, String> loadSpeechedComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadSpeechedComboItem(loginDto);
	}

	public final Map<String, String> loadSquintComboItem(LoggedInUserDto loginDto) {
			return jalvoviaGenericUtilityDao.loadSquintComboItem(loginDto);
	}

	public final Map<String, String> loadStainTypeComboItem(
			LoggedInUserDto loginDto) throws SQLException{
		// As in loadCaseTypeComboItem, this overwrites the shared field. Every later call through
		// the field, from any method, runs on the instance made here.
		jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
		return jalvoviaGenericUtilityDao.loadStainTypeComboItem(loginDto);
	}

	public final Map<String, String> loadStateComboItems(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadStateComboItems(loginDto);
	}
	
	/**
	 * Two overloads: this one returns void and hands actionTaken to the DAO by reference. The one
	 * below returns a String array for the same ioNameCD.
	 */
	public void getRankAndOfficerName(ActionTakenDto actionTaken,String ioNameCD) {
		jalvoviaGenericUtilityDao.getRankAndOfficerName(actionTaken, ioNameCD);
	}
	public String[]  getRankAndOfficerName(String ioNameCD) {
		return jalvoviaGenericUtilityDao.getRankAndOfficerName( ioNameCD);
	}

	public final ArrayList<StateDto> loadStateList(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadStateList(loginDto);
	}

	/**
	 * Returns an ArrayList of StateDto for the user. The district variant below returns
	 * DistrictDto objects in the same way.
	 */
	public final ArrayList<StateDto> getLoggedInUserStateName(LoggedInUserDto loginDto){
		return jalvoviaGenericUtilityDao.getLoggedInUserStateName(loginDto);
	}

	public final ArrayList<DistrictDto> getLoggedInUserDistrictName(LoggedInUserDto loginDto){
		return jalvoviaGenericUtilityDao.getLoggedInUserDistrictName(loginDto);
	}

	public final Map<String, String> loadTattoMarkCmboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadTattoMarkCmboItem(loginDto);
	}

	public final Map<String, String> loadTeethComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadTeethComboItem(loginDto);
	}

	public final Map<String, String> loadThinBodyCmboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadThinBodyCmboItem(loginDto);
	}

	/**
	 * loadBodyBuildCmboItem near the end reaches a different DAO method. The two body-build lists
	 * are separate queries.
	 */
	public final Map<String, String> loadBodyBuildTypeItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadBodyBuildTypeItem(loginDto);
	}

	public final Map<String, String> loadTopInnerClothsFemaleCmboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadTopInnerClothsFemaleCmboItem(loginDto);
	}

	public final Map<String, String> loadTopInnerClothsMaleCmboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadTopInnerClothsMaleCmboItem(loginDto);
	}

	public final Map<String, String> loadBotomInnerClothsMaleCmboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadBottomInnerClothsMaleCmboItem(loginDto);
	}

	public final Map<String, String> loadTopOuterClothsFemaleCmboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadTopOuterClothsFemaleCmboItem(loginDto);
	}

	public final Map<String, String> loadBottomOuterClothsFemaleCmboItem(
	LoggedInUserDto loginDto) {
	    return jalvoviaGenericUtilityDao.loadBottomInnerClothsFemaleCmboItem(loginDto);
	}

	/**
	 * The inner dress lists for females, top and bottom, are separate from the inner cloth lists
	 * above. Each reaches its own DAO method.
	 */
	public final Map<String, String> loadDressFemaleInnerTopComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadDressFemaleInnerTopComboItem(loginDto);
	}

	public final Map<String, String> loadDressFemaleInnerBottomComboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao
				.loadDressFemaleInnerBottomComboItem(loginDto);
	}

	public final Map<String, String> loadTopOuterClothsMaleCmboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadTopOuterClothsMaleCmboItem(loginDto);
	}

	public final Map<String, String> loadBottomOuterClothsMaleCmboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadBottomOuterClothsMaleCmboItem(loginDto);
	}

	/**
	 * Returns a raw List with no element type, taken from the DAO's listAnFIR with no arguments.
	 * Callers receive Object elements and must cast them.
	 */
	public final List loadTransferAnFIR() {
		return jalvoviaGenericUtilityDao.listAnFIR();
	}

	public final Map<String, String> loadTribeComboItems(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadTribeComboItems(loginDto);
	}

	/**
	 * Returns the LoggedInUserDto the DAO gives back. Whether that is loginDto itself or a new
	 * object is decided in the DAO, so callers should keep the returned reference. Exception
	 * propagates.
	 */
	public final LoggedInUserDto loadUserInformation(LoggedInUserDto loginDto)
			throws Exception {
		return jalvoviaGenericUtilityDao.loadUserInformation(loginDto);
	}

	public final Map<String, String> loadUsingSpecsComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadUsingSpecsComboItem(loginDto);
	}

	public final Map<String, String> loadWheatishComplexionCmboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadWheatishComplexionCmboItem(loginDto);
	}

	public final Map<String, String> loadWigComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadWigComboItem(loginDto);
	}

	/**
	 * lastSeqNumber is a String, while regType, psCode and year are ints. The write happens on the
	 * caller's Connection, so committing or rolling it back is the caller's job.
	 */
	public void updateSeqNumber(Connection con, String lastSeqNumber,
			int regType, int psCode, int year) throws SQLException, Exception {
		jalvoviaGenericUtilityDao.updateSeqNumber(con, lastSeqNumber, regType,
				psCode, year);
	}

	/**
	 * Reaches the same DAO call as the two-argument overload near the top, with con and year.
	 */
	public int generateUnidentifiedPersonSerialNoLastRow(Connection con,
			LoggedInUserDto loggedInUserDto, int year) throws SQLException,
			Exception {
		return jalvoviaGenericUtilityDao
				.getLastUnidentifiedPersonNumber(con, year);
	}

	/**
	 * The case diary, major task and evidence serial lookups each take only a Connection and a
	 * year. They return the DAO's int unchanged.
	 */
	public int getLastCaseDiarySlNo(Connection con, int year)
			throws SQLException, Exception {
		return jalvoviaGenericUtilityDao.getLastCaseDiarySlNo(con, year);
	}

	/**
	 * All four keys are Strings: caseDiaryNo, firNo, preparationDate, ncrNo. How blank or null
	 * keys are treated is decided in the DAO.
	 */
	public int getCaseDiaryNumberCount(Connection con, String caseDiaryNo,
			String firNo, String preparationDate, String ncrNo)
			throws SQLException, Exception {
		return jalvoviaGenericUtilityDao.getCaseDiaryNumberCount(con, caseDiaryNo,
				firNo, preparationDate, ncrNo);
	}

	/**
	 * The argument order here is firNo, ncrNo, preparationDate. In getCaseDiaryNumberCount,
	 * preparationDate comes before ncrNo. All are Strings, so a swapped call compiles without
	 * warning.
	 */
	public int getLastCaseDiaryNumber(Connection con, String firNo,
			String ncrNo, String preparationDate) throws SQLException, Exception {
		return jalvoviaGenericUtilityDao.getLastCaseDiaryNumber(con, firNo, ncrNo,
				preparationDate);
	}

	public int getLastMajorTaskPerformedSrNo(Connection con, int year)
			throws SQLException, Exception {
		return jalvoviaGenericUtilityDao.getLastMajorTaskPerformedSrNo(con, year);
	}

	public int getLastEvidenceDetailsNumber(Connection con, int year)
			throws SQLException, Exception {
		return jalvoviaGenericUtilityDao.getLastEvidenceDetailsNumber(con, year);
	}

	public final Map<String, String> loadFoundConditionComboItems(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadFoundConditionComboItems(loginDto);
	}

	public final Map<String, String> loadUnidentifiedReasonComboItems(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadUnidentifiedReasonComboItems(loginDto);
	}

	/**
	 * Property nature comes in general, crime and seizure memo variants. Each reaches its own DAO
	 * method with loginDto alone.
	 */
	public final Map<String, String> loadPropertyNature(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadPropertyNature(loginDto);
	}

	public final Map<String, String> loadPropertyNatureForCrime(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadPropertyNatureForCrime(loginDto);
	}

	public final Map<String, String> loadPropertyNatureForSeizureMemo(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadPropertyNatureForSeizureMemo(loginDto);
	}

	public final Map<String, String> loadPropertyBelong(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadPropertyBelong(loginDto);
	}

	/**
	 * The year is a separate int next to unclaimedBaseDto and is forwarded unchanged on the
	 * caller's Connection.
	 */
	public final int getLastRowUnclaimedRegNumber(Connection con, UnclaimedBaseDto unclaimedBaseDto,
			int year) throws SQLException, Exception {
		return jalvoviaGenericUtilityDao.getLastRowUnclaimedRegNumber(con,
				unclaimedBaseDto, year);
	}
	
	/**
	 * The loaders from here to loadAutomobileDistricComboItemArrest take no LoggedInUserDto from
	 * the caller and are not final, so subclasses can override them.
	 */
	public  Map<String, String> loadDistrictComboItems(String state) {
        return jalvoviaGenericUtilityDao.loadDistrictComboItems(state);
      }
    
      public  Map<String, String> loadPSComboItems(String district) {
          return jalvoviaGenericUtilityDao.loadPSComboItems(district);
        }
    
        /**
         * Overloads the loginDto form above. Calling it with no arguments picks this one and
         * reaches a different DAO method.
         */
        public  Map<String, String> loadNationalityComboItems() {
          return jalvoviaGenericUtilityDao.loadNationalityComboItems();
        }
    
    public  Map<String, String> loadGenderComboItems() {
            return jalvoviaGenericUtilityDao.loadGenderComboItems();
          }
    
    public  Map<String, String> loadPhysicalConditionComboItems() {
            return jalvoviaGenericUtilityDao.loadPhysicalConditionComboItems();
          }
    
    /**
     * Unlike its neighbours, it passes a user to the DAO: the one CCTNSAPP.getLoggedInUserDto
     * returns at call time. The list therefore follows the application's current login rather than
     * a DTO chosen by the caller.
     */
    public  Map<String, String> loadRelationTypeComboItemsForArrest() {
            return jalvoviaGenericUtilityDao.loadRelationTypeComboItemsForArrest(CCTNSAPP.getLoggedInUserDto());
          }
    /**
     * The state is a String here, and SQLException is declared.
     */
    public  Map<String, String> loadAutomobileDistricComboItemArrest(String state)throws SQLException {
        return jalvoviaGenericUtilityDao.loadAutomobileDistricComboItemArrest(state);
      }

	/**
	 * poiCategoryCode is a String, forwarded with ncrBaseDto on the caller's Connection.
	 */
	public int getLastRowPOICode(Connection con, NcrBaseDto ncrBaseDto,
			String poiCategoryCode) throws SQLException, Exception {
		return jalvoviaGenericUtilityDao.getLastRowPOICode(con, ncrBaseDto,
				poiCategoryCode);
	}

	public Map<String, String> loadCountryComboItems() {
        return jalvoviaGenericUtilityDao.loadCountryComboItems();
	}

	/**
	 * On SQLException the map stays null. The error is logged at ERROR through the logger field
	 * and not rethrown, so callers get null instead of an exception and must check before
	 * iterating. Unchecked exceptions are not caught and still propagate.
	 */
	public Map<String, String> loadCulturalPropertyNomenclatureCombo(LoggedInUserDto loginDto){
		Map<String, String> comboMap = null;
		try{
			comboMap = jalvoviaGenericUtilityDao.nomenClatureCulturalProperty(loginDto);
		}catch(SQLException e){
			logger.log(JalvoviaLogger.ERROR, e);
		}
		return comboMap;
	}

	/**
	 * Same rule as the nomenclature loader: a SQLException leaves the map null after logging, and
	 * the caller sees null rather than an exception.
	 */
	public Map<String, String> loadCulturalPropertyTypeCombo(LoggedInUserDto loginDto){
		Map<String, String> comboMap = null;
		try{
			comboMap = jalvoviaGenericUtilityDao.culturalPropertyName(loginDto);
		}catch(SQLException e){
			logger.log(JalvoviaLogger.ERROR, e);
		}
		return comboMap;
	}
	
	/**
	 * Same null-on-SQLException handling. Dimension lists come back as the DAO returns them.
	 */
	public Map<String, String> loadHeightBreadthDepth(LoggedInUserDto loginDto){
		Map<String, String> comboMap = null;
		try{
			comboMap = jalvoviaGenericUtilityDao.loadHeightBreadthDepth(loginDto);
		}catch(SQLException e){
			logger.log(JalvoviaLogger.ERROR, e);
		}
		return comboMap;
	}
	
	/**
	 * typeCD is forwarded with the user. On SQLException the map stays null after logging, and the
	 * caller sees null rather than an exception.
	 */
	public Map<String, String> loadMeasureUnits(LoggedInUserDto loginDto, String typeCD){
		Map<String, String> comboMap = null;
		try{
			comboMap = jalvoviaGenericUtilityDao.loadMeasureUnits(loginDto,typeCD);
		}catch(SQLException e){
			logger.log(JalvoviaLogger.ERROR, e);
		}
		return comboMap;
	}
	
	/**
	 * Last of the five loaders that turn a SQLException into a null return after logging it.
	 */
	public Map<String, String> loadCulturalPropertyMaterialTypeCombo(LoggedInUserDto loginDto) {
		Map<String, String> comboMap = null;
		try{
			comboMap = jalvoviaGenericUtilityDao.materialCulturalProperty(loginDto);
		}catch(SQLException e){
			logger.log(JalvoviaLogger.ERROR, e);
		}
		return comboMap;
	}

	/**
	 * Four-argument form of the GD date lookup. The GD type, the ResourceBundle and the label go
	 * to the DAO unchanged.
	 */
	public final String getGDDateForValidGDNumber(String GdSno, String gdType,
			ResourceBundle resourceBundle, String label) {
	
		return jalvoviaGenericUtilityDao.getGDDateForValidGDNumber(GdSno, gdType, resourceBundle,label);
	}

	/**
	 * Witness row for the unclaimed property register, taken on the caller's Connection.
	 */
	public final int getLastUnclaimedWitnessRow(Connection con,
			UnclaimedBaseDto unclaimedBaseDto) throws SQLException, Exception {
		return jalvoviaGenericUtilityDao.getLastUnclaimedWitnessRow(con, unclaimedBaseDto);
	}

	public final Map<String, String> loadSeasonalBottomClothsMaleCmboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadSeasonalBottomClothsMaleCmboItem(loginDto);
	}

	public final Map<String, String> loadFootWearMaleCmboItem(
			LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadFootWearMaleCmboItem(loginDto);
	}

	public final Map<String, String> loadBodyBuildCmboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadBodyBuildCmboItem(loginDto);
	}
	public final Map<String, String> loadComplextionCmboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadComplextionCmboItem(loginDto);
	}
	public final Map<String, String> loadCurrencyDiniminationCmboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadCurrencyDiniminationCmboItem(loginDto);
	}
	public final Map<String, String> loadFireArmsBoreCmboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadFireArmsBoreCmboItem(loginDto);
	}
	/**
	 * Returns the DAO's String for hospital_cd and declares no checked exception.
	 */
	public String getHospitalAddress(String hospital_cd) {
		return jalvoviaGenericUtilityDao.getHospitalAddress(hospital_cd);
		
	}
	public final Map<String, String> loadFileTypeComboItems(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadFileTypeComboItems(loginDto);
	}
	/**
	 * Overloaded with the loginDto-only form below. This one filters by fileTypeCode, which comes
	 * first.
	 */
	public final Map<String, String> loadFileSubTypeComboItem(String fileTypeCode,LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadFileSubTypeComboItem(fileTypeCode,loginDto);
	}

	public final Map<String, String> loadFileSubTypeComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadFileSubTypeComboItem(loginDto);
	}
	
	public final Map<String, String> loadModeOfReceiptComboItem(LoggedInUserDto loginDto) {
		return jalvoviaGenericUtilityDao.loadModeOfReciptComboItem(loginDto);
	}

	/**
	 * Declares SQLException, so callers must handle it.
	 */
	public final Map<String, String> specialFeatureForCrime(LoggedInUserDto loginDto) throws SQLException
	{
		return jalvoviaGenericUtilityDao.specialFeatureForCrime(loginDto);
	}
	 /**
	  * Fresh DAO per call. The result is a String, not the boolean that isValidFIRUIDB returns for
	  * the same kind of input.
	  */
	 public final String isValidFIR(String firSno, String year) {
			JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
			return jalvoviaGenericUtilityDao.isValidFIR(firSno, year);
	}

	    /**
	     * Returns the DAO's String for the user and draft FIR number. No boolean is produced, so
	     * callers compare the text themselves.
	     */
	    public String isLoggedinLangMatched(LoggedInUserDto loggedInUserDto, String draftFIRNumber){
		    	
	    	return jalvoviaGenericUtilityDao.isLoggedinLangMatched(loggedInUserDto, draftFIRNumber);
	    }
	    
	    public String getInterimSaveFirRegYear(LoggedInUserDto loggedInUserDto, String firNumber){
	    	return jalvoviaGenericUtilityDao.getInterimSaveFirRegYear(loggedInUserDto, firNumber);
	    }
	    
	    /**
	     * Argument order is user, registrationType, regNum, isFirSubmitted (a String), firRegDate,
	     * con, parentRegNum. The Connection sits in the middle, unlike most methods here, where it
	     * comes first.
	     */
	    public String getRecordSequenceNumberFromAudit(LoggedInUserDto loggedInUserDto,int registrationType, String regNum, String isFirSubmitted, String firRegDate, Connection con,String parentRegNum) throws SQLException{
	    	return jalvoviaGenericUtilityDao.getRecordSequenceNumberFromAudit(loggedInUserDto, registrationType, regNum, isFirSubmitted, firRegDate, con,parentRegNum);
	    }
	    
	    /**
	     * Same leading arguments as the audit read above, ending with draftFIRNumber instead of
	     * parentRegNum. The insert runs on the caller's Connection, which the caller commits.
	     */
	    public void insertIntoAuditTableAfterFirSubmit(LoggedInUserDto loggedInUserDto,int registrationType, String regNum, String isFirSubmitted, String firRegDate, Connection con, String draftFIRNumber) throws SQLException, Exception{
	    	jalvoviaGenericUtilityDao.insertIntoAuditTableAfterFirSubmit(loggedInUserDto, registrationType, regNum, isFirSubmitted, firRegDate, con, draftFIRNumber);
	    }

	    /**
	     * No Connection is passed, so whatever connection the insert uses is chosen inside the DAO
	     * rather than by the caller.
	     */
	    public void insertIntoInvstigationForManualFIR(LoggedInUserDto loggedInUserDto, String manualFIRNumber) throws SQLException, Exception{
	    	jalvoviaGenericUtilityDao.insertIntoInvstigationForManualFIR(loggedInUserDto, manualFIRNumber);
	    }
	    
	    public boolean isAuditDataPresentInTempFirTable(FirBaseDto firBaseDto){
	    	return jalvoviaGenericUtilityDao.isAuditDataPresentInTempFirTable(firBaseDto);
	    }

	    /**
	     * Returns a List of ActsAndSectionDto. getNCRActsSectionDetails further down has the same
	     * three-String shape for NCR records.
	     */
	    public List<ActsAndSectionDto> getMissingPersonActsSectionDetails(String missingPersonRegNum, String otherCaseTypeCD, String otherCaseNum){
	    	return jalvoviaGenericUtilityDao.getMissingPersonActsSectionDetails(missingPersonRegNum, otherCaseTypeCD, otherCaseNum);
	    }
	    
	    /**
	     * The missing person, UIDB and MLC detail lookups each take one registration number and
	     * return the DAO's List of Strings unchanged.
	     */
	    public List<String> getMissingPersonDetails(String missingPersonRegNum){
	    	return jalvoviaGenericUtilityDao.getMissingPersonDetails(missingPersonRegNum);
	    }
	    
	    public List<String> getUIDBDetails(String dbRegNum){
	    	return jalvoviaGenericUtilityDao.getUIDBDetails(dbRegNum);
	    }
	    
	    public List<String> getMLCDetails(String mlcRegNum){
	    	return jalvoviaGenericUtilityDao.getMLCDetails(mlcRegNum);
	    }
	    
		public final Map<String,String> loadEONameWithoutRankComboItem(LoggedInUserDto loginDto) {
			return jalvoviaGenericUtilityDao.loadEONameWithoutRankComboItem(loginDto);
		}

		/**
		 * Takes mv_make_cd in addition to mv_type_id, which loadAutomobileModelTypeComboItem does
		 * not.
		 */
		public final Map<String, String> loadAutomobileModelTypeComboItem1(String mv_type_id, String mv_make_cd,
				LoggedInUserDto loginDto) {
			return jalvoviaGenericUtilityDao.loadAutomobileModelTypeComboItem1(mv_type_id,mv_make_cd,loginDto);
		}
		
		public final Map<String, String> loadPasswordSecurityComboItems() {
			return jalvoviaGenericUtilityDao.loadPasswordSecurityComboItems();
		}
		
		
	    /**
	     * The password recovery calls take and return UserPasswordForgetDto and declare Exception.
	     * The two update methods below return the DAO's boolean unchanged.
	     */
	    public final UserPasswordForgetDto loadUserSecurityInformation(UserPasswordForgetDto userPasswordForgetDto)throws Exception {
			return jalvoviaGenericUtilityDao.loadUserSecurityInformation(userPasswordForgetDto);
	    }
	    
	    public final UserPasswordForgetDto loadPasswordSecurityUserID(UserPasswordForgetDto userPasswordForgetDto)throws Exception {
			return jalvoviaGenericUtilityDao.loadPasswordSecurityUserID(userPasswordForgetDto);
	    }
	    
	    public boolean  updatePasswordSave(UserPasswordForgetDto updateUserPasswordDto )throws Exception {
			return jalvoviaGenericUtilityDao.updatePasswordSave(updateUserPasswordDto);
		}
	    
	    public boolean  updatePasswordLastFive(UserPasswordForgetDto updateUserPasswordDto )throws Exception {
			return jalvoviaGenericUtilityDao.updatePasswordLastFive(updateUserPasswordDto);
		}


		/**
		 * Maps code to a String through the DAO. No checked exception is declared.
		 */
		public String openHelpFileOnKeyPress(String code){
			return jalvoviaGenericUtilityDao.openHelpFileOnKeyPress(code);
	}
		public final Map<String, String> loadTypeOfPlaceComboItem(LoggedInUserDto loginDto) {
			return jalvoviaGenericUtilityDao.loadTypeOfPlaceComboItem(loginDto);
		}

		/**
		 * The quantity, MLC and jewelry measurement-unit loaders declare SQLException.
		 * loadMeasureUnits above catches it instead.
		 */
		public final Map<String, String> loadQuantityMeasurementUnit(LoggedInUserDto loginDto) throws SQLException{
			return jalvoviaGenericUtilityDao.loadQuantityMeasurementUnit(loginDto);
		}
		
		public final Map<String, String> loadMeasurementUnitForMLC(LoggedInUserDto loginDto) throws SQLException{
			return jalvoviaGenericUtilityDao.loadMeasurementUnitForMLC(loginDto);
		}

		/**
		 * gdTypeCd is forwarded with the user, and SQLException propagates to the caller.
		 */
		public String getGDTypeName(LoggedInUserDto loginDto, String gdTypeCd) throws SQLException {
			return jalvoviaGenericUtilityDao.getGDTypeName(loginDto,gdTypeCd);
		}
		
		public List<ActsAndSectionDto> getNCRActsSectionDetails(String ncrRegNum, String otherCaseTypeCD, String otherCaseNum){
	    	return jalvoviaGenericUtilityDao.getNCRActsSectionDetails(ncrRegNum, otherCaseTypeCD, otherCaseNum);
	    }
		
		public final Map<String, String> loadmodeOfInformationComboItem(LoggedInUserDto loginDto) {
			return jalvoviaGenericUtilityDao.loadmodeOfInformationComboItem(loginDto);
		}
		
		/**
		 * getLanguageName takes a String code with the user, while getLangLocale below takes an
		 * int langCode alone.
		 */
		public String getLanguageName(LoggedInUserDto loginDto, String code){
			return jalvoviaGenericUtilityDao.getLanguageName(loginDto, code);
		}

		public String getLangLocale(int langCode){
			return jalvoviaGenericUtilityDao.getLangLocale(langCode);
		}
		
		/**
		 * Takes no arguments.
		 */
		public final  Map<String, String> loadLoginLangCombo(){
			return jalvoviaGenericUtilityDao.loadLoginLangCombo();
		}
	
		public final Map<String, String> loadAccentComboItems(LoggedInUserDto loginDto) {
				return jalvoviaGenericUtilityDao.loadAccentComboItems(loginDto);
			}	
		
		public final Map<String, String> loadDoctorDesignationComboItems(LoggedInUserDto loginDto) {
			return jalvoviaGenericUtilityDao.loadDoctorDesignationComboItems(loginDto);
		}
		
		public final Map<String, String> loadMajorPlaceOfOccComboItems(LoggedInUserDto loginDto) {
			return jalvoviaGenericUtilityDao.loadMajorPlaceOfOccComboItems(loginDto);
		}
		
		/**
		 * Parameter order is (loginDto, majorPlaceOfOccCode), the reverse of
		 * loadMinorHeadComboItems, where the code comes first.
		 */
		public final Map<String, String> loadMinorPlaceOfOccComboItems(LoggedInUserDto loginDto, String majorPlaceOfOccCode) {
			return jalvoviaGenericUtilityDao.loadMinorPlaceOfOccComboItems(loginDto,majorPlaceOfOccCode);
		}
		
		/**
		 * Logs through jalvoviaLogger, not the logger field declared in this class. The level-6 call
		 * runs before the DAO lookup.
		 */
		public String getOfficerInchargeCode(){
			jalvoviaLogger.log(JalvoviaLogger.INFO,"getOfficerInchargeCode()");
			return jalvoviaGenericUtilityDao.getOfficerInchargeCode();
		}

		public final Map<String, String> loadculturalWeightMeasureProperty(LoggedInUserDto loginDto) {
			return jalvoviaGenericUtilityDao.loadculturalWeightMeasureProperty(loginDto);
		}
		
		public final Map<String, String> loadJewelryQuantityMeasurementUnit(LoggedInUserDto loginDto) throws SQLException {
			return jalvoviaGenericUtilityDao.loadJewelryQuantityMeasurementUnit(loginDto);
		}
		
		public final Map<String, String> otherTypeMinorCategory(LoggedInUserDto loginDto, String parentCode) {
			// Logged through jalvoviaLogger before delegating. parentCode is forwarded unchanged.
			jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside otherTypeMinorCategory(LoggedInUserDto loginDto, int parentCode)");
			return jalvoviaGenericUtilityDao.otherTypeMinorCategory(loginDto, parentCode);
		}
		
		public final Map<String, String> loadPrepareNoticeRequestType(LoggedInUserDto loginDto){
			return jalvoviaGenericUtilityDao.loadPrepareNoticeRequestType(loginDto);
		}
		
		/**
		 * This is the only map in the class keyed by Integer. A lookup with a String key never
		 * matches an entry, so callers must use Integer keys.
		 */
		public final Map<Integer,String> loadPrepareNoticeAgencyType(LoggedInUserDto loginDto) {
					return jalvoviaGenericUtilityDao.loadPrepareNoticeAgencyType(loginDto);
		}
		
		/**
		 * key is an int that selects which notice list the DAO returns, forwarded unchanged.
		 */
		public final Map<String, String> loadPrepareNoticeActionInformation(LoggedInUserDto loginDto, int key) {
			return jalvoviaGenericUtilityDao.loadPrepareNoticeActionInformation(loginDto,key);
  }
		/**
		 * The DAO method it reaches is loadPrepareNoticeNatureOfPolicy.
		 */
		public final Map<String, String> loadNatureOfPolicyComboItems(LoggedInUserDto loginDto){
			return jalvoviaGenericUtilityDao.loadPrepareNoticeNatureOfPolicy(loginDto);
		}
		
		public final Map<String, String> loadPrepareNoticeTypeOfProperty(LoggedInUserDto loginDto){
			return jalvoviaGenericUtilityDao.loadPrepareNoticeTypeOfProperty(loginDto);
		}		
		/**
		 * Keyed by lang_cd as an int rather than by a user DTO.
		 */
		public final Map<String, String> loadUIDBActionTaken(int lang_cd) {
			return jalvoviaGenericUtilityDao.loadUIDBActionTaken(lang_cd);
		}
		
		/**
		 * The species and sub-species lists take no arguments. The dead-animal master lookup below
		 * takes a categoryId String.
		 */
		public final Map<String, String> loadAnimalSpecieType() {
			return jalvoviaGenericUtilityDao.loadAnimalSpecieType();
			}

		public final Map<String, String> loadAnimalSubSpecieType() {
			return jalvoviaGenericUtilityDao.loadAnimalSubSpecieType();
			}
		
		public final Map<String, String> loadDataFromDeadAnimalMaster(String categoryId) {
			return jalvoviaGenericUtilityDao.loadDataFromDeadAnimalMaster(categoryId);
			}
		
		public final Map<String, String> loadVeternityHospitalName(LoggedInUserDto loginDto, int districtCode) {
			return jalvoviaGenericUtilityDao.loadVeternityHospitalName(loginDto, districtCode);
			}
		
		public Map<String, String> loadAnimalBodyPart(String specieTypeId)
		{
			// Logs the call through jalvoviaLogger, then forwards specieTypeId as given.
			jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside loadAnimalBodyPart(String specieTypeId)");
			return jalvoviaGenericUtilityDao.loadAnimalBodyPart(specieTypeId);
		}
		
		/**
		 * Makes the same DAO call as loadEONameComboItem, so both give the same list for the same
		 * loginDto.
		 */
		public final Map<String,String> loadEONameComboItemForAdd(LoggedInUserDto loginDto) {
			return jalvoviaGenericUtilityDao.loadEONameComboItem(loginDto);
		}
		
		/**
		 * Takes no arguments and returns a List of Strings.
		 */
		public final List<String> getITActRanks(){
			return jalvoviaGenericUtilityDao.getITActRanks();
		}
		
		public final Map<String, String> getPSIORank() {
			return jalvoviaGenericUtilityDao.getPSIORank();
			}
		
		public final Map<String, String> loadActShort() {
			return jalvoviaGenericUtilityDao.loadActShort();
			}
		
		public final Map<String, String> getFileTypeForDeadBody() {
			return jalvoviaGenericUtilityDao.getFileTypeForDeadBody();
				}
		
		/**
		 * Dead-body file sub-types are keyed by loginDto, while getFileTypeForDeadBody above takes
		 * nothing.
		 */
		public final Map<String, String> loadFileSubTypeForDeadBody(LoggedInUserDto loginDto)
		{
			return jalvoviaGenericUtilityDao.loadFileSubTypeForDeadBody(loginDto);
		}
		
		
		/**
		 * searchFields is a raw List passed through without type checks. isFIR and isNCR are boxed
		 * Booleans, so null reaches the DAO as null, while soundexSearch is a primitive and cannot
		 * be null.
		 */
		public List<AccusedDto> getSearchForAccused(List searchFields,Boolean isFIR,Boolean isNCR,LoggedInUserDto loginDto,boolean soundexSearch){
	    	return jalvoviaGenericUtilityDao.getSearchForAccused(searchFields, isFIR,isNCR,loginDto,soundexSearch);
	    }
		
		/**
		 * accusedSrno is a String, forwarded with the user. The AccusedDto comes back as the DAO
		 * returns it.
		 */
		public AccusedDto getAccusedDetailsInfo(String accusedSrno,LoggedInUserDto loginDto){
	    	return jalvoviaGenericUtilityDao.getAccusedDetailsInfo(accusedSrno,loginDto);
	    }

		/**
		 * Declares both SQLException and Exception, so callers must handle the broader type.
		 */
		public boolean isSpecialCellOfficer(String firNumber,LoggedInUserDto loggedInUserDto) throws SQLException, Exception {
			return jalvoviaGenericUtilityDao.isSpecialCellOfficer(firNumber,loggedInUserDto);
		}
		/**
		 * key is an int that selects which antecedent list the DAO returns.
		 */
		public final Map<String, String> loadantecedentRelatedCombos(LoggedInUserDto loginDto, int key) {
			return jalvoviaGenericUtilityDao.loadantecedentRelatedCombos(loginDto, key);
		}
		
		public Map<String, String> loadVictimRecoveredComboItems() {
			return jalvoviaGenericUtilityDao.loadVictimRecoveredComboItems();
		}
		
		/**
		 * Returns the DAO's boolean for the user, with no checked exception declared.
		 */
		public boolean isSystemDateIssue(LoggedInUserDto loginDto) {
			return jalvoviaGenericUtilityDao.isSystemDateIssue(loginDto);
		}
		
		/**
		 * The status comes back as a String rather than a boolean.
		 */
		public String isSyncUpdationComplete(LoggedInUserDto loginDto) {
			return jalvoviaGenericUtilityDao.isSyncUpdationComplete(loginDto);
		}
		
		/**
		 * Takes no arguments and returns nothing. Any failure is visible only as an unchecked
		 * exception from the DAO.
		 */
		public void insertFirstRowInTable() {
			jalvoviaGenericUtilityDao.insertFirstRowInTable();
		}
		
		/**
		 * langCd is a boxed Integer, so null can be passed and reaches the DAO unchanged.
		 */
		public ActsAndSectionDto fetchCounterpartAct(String secShort, String secDesc,Integer langCd, String actCd) {
			return jalvoviaGenericUtilityDao.fetchCounterpartAct(secShort, secDesc, langCd, actCd);
		}
}
