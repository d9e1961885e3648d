/*
 * Writes and reads the digital-evidence details of a property record against a database connection
 * the caller supplies. The two insert methods bind the same list of CyberCrimeDto fields plus
 * audit columns, one into t_property_cybercrime and one into the staging table
 * tmp_property_cybercrime with a record sequence number and a fixed status.
 * getCyberPropertyDetails fills a DTO back from one of those tables, choosing the staging table
 * only when a non-blank sequence number is given. Each method reads the language and user name
 * from the logged-in user held by CCTNSAPP and hands its JDBC objects to releaseJDBCResources when
 * done.
 */
package org.jalvovia.cas.state.offline.dao.commonPropertyDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Holds no per-instance state, so one instance can serve any number of calls; each call gets its
 * connection from the caller and builds its own statement.
 */
public class CyberCrimePropertyDAO extends JalvoviaBaseDao {

	/**
	 * Shared by every instance and used for the entry trace of each method and for the error in
	 * the read path; the insert methods log SQL failures through java.util.logging instead.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Inserts one row built from the DTO into the main table and returns nothing, so a caller
	 * learns of failure only through an exception. The connection's transaction and commit
	 * settings are not touched here and stay with the caller.
	 */
	public void saveCyberCrimePropertyDetails(CyberCrimeDto cyberCrimeDto, Connection con) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "saveCyberCrimePropertyDetails(CyberCrimeDto cyberCrimeDto, Connection con)");
		// Declared outside the try so the finally block can pass it on even when prepareStatement
		// throws and it is still null.
		PreparedStatement psmt = null;
		try {
			// The column list and the VALUES list must stay in step: 89 placeholders come before
			// Now(), which fills RECORD_CREATED_ON from the database clock, and one follows it for
			// RECORD_CREATED_BY, giving 90 bound parameters. Adding a column means inserting its
			// name and a placeholder at the same position and renumbering every setter after it.
			String cyberCrimeQuery = " INSERT INTO t_property_cybercrime(PROP_CYBER_SRNO,LANG_CD,PROP_REG_NUM,IS_TANGIBLE,CONTENT_TYPE_CD,OTHER_CONTENT_DESC, "
					+ " IS_SYSTEM_ON,IS_RAM_DUMP_TAKEN,IS_VOL_DATA_COLLECTED, HASH_VALUE,IS_ENCRYPTION_ON,IS_PWD_PROTECTED,IS_POWER_PWD_ON, "
					+ " IS_BIOS_PWD_ON,IS_OS_PWD_ON,IS_ANY_PWD_RESET,NEW_PASSWORD,IS_SYSTEM_RAID,RAID_TYPE,OTHER_RAID_TYPE,IS_SYSTEM_SEIZED, "
					+ " DISK_LOCATION,HASHING_ALGORITHM,OTHER_ALGO_NAME,IS_DISK_IDE,JUMPER_POSITION,DEVICE_TYPE_CD,OTHER_DEVICE_TYPE, "
					+ " DEVICE_MANUFACTURER,DEVICE_MODEL_NO,DEVICE_SERIAL_NO,DEVICE_ASSET_TAG,DEVICE_BIOS_DT,IS_DEVICE_IMAGED,TIME_ZONE_CD, "
					+ " ACTUAL_DT_TIME,MEDIA_TYPE_CD,OTHER_MEDIA_TYPE,HDD_TYPE_CD,OTHER_HDD_TYPE,HDD_MANUFACTURER,HDD_MODEL_NO,HDD_SERIAL_NO, "
					+ " HDD_SIZE_UNITS,HDD_SIZE,HDD_SECTORS_CNT,HDD_EVIDENCE_NO,IS_HDD_IMAGED,WC_IMAGE_FILE_NAME,WC_HASH_VALUE,IMAGED_SECTOR_CNT, "
					+ " WC_MANUFACTURER,WC_MODEL_NO,WC_SERIAL_NO,WC_EVIDENCE_NO,WC_REMARKS,ACQ_SOFTWARE_CD,OTHER_ACQ_SOFTWARE,ACQ_SOFTWARE_VERSION, "
					+ " WRITE_PROTECT_DEVICE,ACQUIRED_BY,ACQUISITION_DT,IS_ACQUIRED_ON_NET,NET_USER_NAME,NET_USER_PWD,SERVLET_PUSHED_DT, "
					+ " COLLECTION_START_DT,COLLECTION_END_DT,NETWORK_IP_ADDRESS,NET_COMPUTER_NAME,NET_DOMAIN_NAME,IMAGE_FILE_NAME,IMAGE_HASH_VALUE, "
					+ " REMOTE_CNTRL_NAME,IS_MOBILE_SWITCHED,IS_SIM_REMOVED,IS_ON_BEF_JAMMER,IS_PHN_BOOK_BACKED,PHNBOOK_BCK_HASH_VAL,IS_MOBILE_BACKED_UP,MOB_BACKUP_HASH_VAL, "
					+ " MOB_EXTRACTION_TYPE,IS_CASEAGENT_REMOVED,MOB_OTHER_DETAILS,HAS_SYSTEM_INFO,HAS_EVID_DRIVE_INFO,HAS_ACQUISITION_DET,FOR_MOBILE_DEVICES, "
					+ " ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY ) "
					+ " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?, "
					+ " ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?)";
			psmt = con.prepareStatement(cyberCrimeQuery);
			// Each setter index below equals the position of its column in the list above, for
			// example index 10 is HASH_VALUE and index 60 is WRITE_PROTECT_DEVICE; reordering
			// either side without the other puts values into the wrong columns without any error
			// when the types still fit.
			psmt.setString(1, cyberCrimeDto.getCyberSrNo());
			// LANG_CD is not taken from the DTO but from the logged-in user, so the same DTO saved
			// under users with different language ids produces rows that only that language's
			// reads will find.
			psmt.setInt(2, ((CCTNSAPP.getLoggedInUserDto().getLanguageId())));
			// PROP_REG_NUM is bound from the same getter as PROP_CYBER_SRNO, so both columns
			// receive the cyber serial number; getCyberPropertyDetails later matches prop_reg_num
			// against the DTO's getPropertyRegNum.
			psmt.setString(3, cyberCrimeDto.getCyberSrNo());
			psmt.setString(4, cyberCrimeDto.getIsTangible());
			// Code columns such as this one are bound with setInt and are later turned into
			// descriptions by joining on m_cyber_property with the same language code.
			psmt.setInt(5, cyberCrimeDto.getContentTypeCD());
			psmt.setString(6, cyberCrimeDto.getOtherContentDesc());
			psmt.setString(7, cyberCrimeDto.getIsSystemOn());
			psmt.setString(8, cyberCrimeDto.getIsRAMDumpTaken());
			psmt.setString(9, cyberCrimeDto.getIsVolatileDataCollected());
			// HASH_VALUE is filled from the RAM dump hash getter; the read method returns it under
			// the alias ram_hash_value.
			psmt.setString(10, cyberCrimeDto.getrAMDumpTakenHashValue());
			psmt.setString(11, cyberCrimeDto.getWhetherEncryptionRunning());
			psmt.setString(12, cyberCrimeDto.getPasswordProtected());
			psmt.setString(13, cyberCrimeDto.getPowerOnPassword());
			psmt.setString(14, cyberCrimeDto.getbIOSPassword());
			psmt.setString(15, cyberCrimeDto.getoSPassword());
			psmt.setString(16, cyberCrimeDto.getAnyResetOfPasswordDone());
			psmt.setString(17, cyberCrimeDto.getNewPassword());
			psmt.setString(18, cyberCrimeDto.getSystemStandAloneOrRaid());
			psmt.setInt(19, cyberCrimeDto.getRaidTypeCD());
			psmt.setString(20, cyberCrimeDto.getOtherRaidType());
			psmt.setString(21, cyberCrimeDto.getIsSystemSeized());
			psmt.setString(22, cyberCrimeDto.getPositionAndLocationOfDisk());
			psmt.setInt(23, cyberCrimeDto.getHashingAlgorithmCD());
			psmt.setString(24, cyberCrimeDto.getOtherAlgorithmName());
			psmt.setString(25, cyberCrimeDto.getIsDiskIDE());
			psmt.setString(26, cyberCrimeDto.getJumperPosition());
			psmt.setInt(27, cyberCrimeDto.getDeviceTypeCD());
			psmt.setString(28, cyberCrimeDto.getOtherDeviceType());
			psmt.setString(29, cyberCrimeDto.getDeviceManufacturer());
			psmt.setString(30, cyberCrimeDto.getDeviceModelNo());
			psmt.setString(31, cyberCrimeDto.getDeviceSerialNo());
			psmt.setString(32, cyberCrimeDto.getDeviceAssetTag());
			psmt.setString(33, cyberCrimeDto.getbIOSDate());
			psmt.setString(34, cyberCrimeDto.getAquisitionImagingDone());
			psmt.setInt(35, cyberCrimeDto.getTimeZoneCD());
			psmt.setString(36, cyberCrimeDto.getActualDate());
			psmt.setInt(37, cyberCrimeDto.getMediaTypeCD());
			psmt.setString(38, cyberCrimeDto.getOtherMediaType());
			psmt.setInt(39, cyberCrimeDto.gethDDTypeCD());
			psmt.setString(40, cyberCrimeDto.getOtherHDDType());
			psmt.setString(41, cyberCrimeDto.gethDDManufacturer());
			psmt.setString(42, cyberCrimeDto.gethDDModelNo());
			psmt.setString(43, cyberCrimeDto.gethDDSerialNo());
			psmt.setInt(44, cyberCrimeDto.gethDDSizeUnitCD());
			psmt.setInt(45, cyberCrimeDto.gethDDSize());
			psmt.setInt(46, cyberCrimeDto.gethDDSectorLabelCount());
			psmt.setString(47, cyberCrimeDto.gethDDEvidenceNo());
			psmt.setString(48, cyberCrimeDto.getIsHDDImaged());
			psmt.setString(49, cyberCrimeDto.getwCImageFileName());
			// Dates and timestamps in this block are bound as strings, so their format must
			// already be one the database column accepts.
			psmt.setString(50, cyberCrimeDto.getwCHashValue());
			psmt.setInt(51, cyberCrimeDto.getImagedSectorCount());
			psmt.setString(52, cyberCrimeDto.getwCManufacturer());
			psmt.setString(53, cyberCrimeDto.getwCModelNo());
			psmt.setString(54, cyberCrimeDto.getwCSerialNo());
			psmt.setString(55, cyberCrimeDto.getwCEvidenceNo());
			psmt.setString(56, cyberCrimeDto.getwCremarks());
			psmt.setInt(57, cyberCrimeDto.getAcqSoftwareCD());
			psmt.setString(58, cyberCrimeDto.getOtheracqSoftware());
			psmt.setString(59, cyberCrimeDto.getVersionNoOfSoftware());
			psmt.setString(60, cyberCrimeDto.getWriteProtectionDeviceType());
			psmt.setString(61, cyberCrimeDto.getAcquiredBy());
			psmt.setString(62, cyberCrimeDto.getAcquisitionDate());
			psmt.setString(63, cyberCrimeDto.getIsNetworkAcqApplicable());
			psmt.setString(64, cyberCrimeDto.getUserName());
			psmt.setString(65, cyberCrimeDto.getPassword());
			psmt.setString(66, cyberCrimeDto.getServletPushedDate());
			psmt.setString(67, cyberCrimeDto.getCollectionStartDate());
			psmt.setString(68, cyberCrimeDto.getCollectionEndDate());
			psmt.setString(69, cyberCrimeDto.getiPAddress());
			psmt.setString(70, cyberCrimeDto.getComputerName());
			psmt.setString(71, cyberCrimeDto.getDomainName());
			psmt.setString(72, cyberCrimeDto.getAcqimageFileNameIfany());
			psmt.setString(73, cyberCrimeDto.getAcqimageHashValue());
			psmt.setString(74, cyberCrimeDto.getRemoteCollectionToolName());
			psmt.setString(75, cyberCrimeDto.getMobileSwitchedOn());
			psmt.setString(76, cyberCrimeDto.getSimRemoved());
			psmt.setString(77, cyberCrimeDto.getSwitchedOnBeforeJammer());
			psmt.setString(78, cyberCrimeDto.getPhoneBookBackedUp());
			psmt.setString(79, cyberCrimeDto.getPhoneBookHashValue());
			psmt.setString(80, cyberCrimeDto.getPhoneBackedUp());
			psmt.setString(81, cyberCrimeDto.getPhoneHashValue());
			psmt.setInt(82, cyberCrimeDto.getMobileExtractionTypeCD());
			psmt.setString(83, cyberCrimeDto.getIsCaseAgentRemoved());
			psmt.setString(84, cyberCrimeDto.getMobileOtherDetail());
			psmt.setString(85, cyberCrimeDto.getSystemInformation());
			psmt.setString(86, cyberCrimeDto.getEvidenceDriveInfo());
			psmt.setString(87, cyberCrimeDto.getAcquisitionDetail());
			psmt.setString(88, cyberCrimeDto.getForMobileDevices());
			// ORIGINAL_RECORD is written as the constant 1 by this method, not taken from the DTO.
			psmt.setInt(89, 1);
			// RECORD_CREATED_BY comes from the logged-in user at the time of the call, not from
			// the DTO's own user name field, which goes to NET_USER_NAME at index 64.
			psmt.setString(90, CCTNSAPP.getLoggedInUserDto().getUserName());
			// execute the statement
			psmt.executeUpdate();

		} catch (SQLException ex) {
			// Only SQLException is caught; it is logged at SEVERE with no message and rethrown
			// unchanged. Any other exception, for instance one raised while reading the logged-in
			// user, passes straight up without being logged here.
			Logger.getLogger(CyberCrimePropertyDAO.class.getName()).log(Level.SEVERE, null, ex);
			throw ex;
		} finally {
			// Runs after success and failure alike. The connection itself is handed over together
			// with the statement, so whatever the base class helper does with it applies after
			// every call; callers should not plan to reuse the connection on that basis without
			// checking the helper.
			releaseJDBCResources(con, null, psmt);
		}

	}

	/**
	 * Same insert as saveCyberCrimePropertyDetails but into the staging table, with two extra
	 * columns: REC_SEQ_NUM from the argument and RECORD_STATUS as the literal 'C'. Passing the
	 * same rec_seq_num later to getCyberPropertyDetails reads this row back.
	 */
	public void interimSaveCyberCrime(CyberCrimeDto cyberCrimeDto, Connection con, String rec_seq_num) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "interimSaveCyberCrime(CyberCrimeDto cyberCrimeDto, Connection con, String rec_seq_num)");
		PreparedStatement psmt = null;
		try {
			// Matches the main insert column for column up to RECORD_CREATED_BY; after Now() there
			// are two placeholders, giving 91 bound parameters, and 'C' is written into the SQL
			// text rather than bound.
			String cyberCrimeQuery = " INSERT INTO tmp_property_cybercrime(PROP_CYBER_SRNO,LANG_CD,PROP_REG_NUM,IS_TANGIBLE,CONTENT_TYPE_CD,OTHER_CONTENT_DESC, "
					+ " IS_SYSTEM_ON,IS_RAM_DUMP_TAKEN,IS_VOL_DATA_COLLECTED, HASH_VALUE,IS_ENCRYPTION_ON,IS_PWD_PROTECTED,IS_POWER_PWD_ON, "
					+ " IS_BIOS_PWD_ON,IS_OS_PWD_ON,IS_ANY_PWD_RESET,NEW_PASSWORD,IS_SYSTEM_RAID,RAID_TYPE,OTHER_RAID_TYPE,IS_SYSTEM_SEIZED, "
					+ " DISK_LOCATION,HASHING_ALGORITHM,OTHER_ALGO_NAME,IS_DISK_IDE,JUMPER_POSITION,DEVICE_TYPE_CD,OTHER_DEVICE_TYPE, "
					+ " DEVICE_MANUFACTURER,DEVICE_MODEL_NO,DEVICE_SERIAL_NO,DEVICE_ASSET_TAG,DEVICE_BIOS_DT,IS_DEVICE_IMAGED,TIME_ZONE_CD, "
					+ " ACTUAL_DT_TIME,MEDIA_TYPE_CD,OTHER_MEDIA_TYPE,HDD_TYPE_CD,OTHER_HDD_TYPE,HDD_MANUFACTURER,HDD_MODEL_NO,HDD_SERIAL_NO, "
					+ " HDD_SIZE_UNITS,HDD_SIZE,HDD_SECTORS_CNT,HDD_EVIDENCE_NO,IS_HDD_IMAGED,WC_IMAGE_FILE_NAME,WC_HASH_VALUE,IMAGED_SECTOR_CNT, "
					+ " WC_MANUFACTURER,WC_MODEL_NO,WC_SERIAL_NO,WC_EVIDENCE_NO,WC_REMARKS,ACQ_SOFTWARE_CD,OTHER_ACQ_SOFTWARE,ACQ_SOFTWARE_VERSION, "
					+ " WRITE_PROTECT_DEVICE,ACQUIRED_BY,ACQUISITION_DT,IS_ACQUIRED_ON_NET,NET_USER_NAME,NET_USER_PWD,SERVLET_PUSHED_DT, "
					+ " COLLECTION_START_DT,COLLECTION_END_DT,NETWORK_IP_ADDRESS,NET_COMPUTER_NAME,NET_DOMAIN_NAME,IMAGE_FILE_NAME,IMAGE_HASH_VALUE, "
					+ " REMOTE_CNTRL_NAME,IS_MOBILE_SWITCHED,IS_SIM_REMOVED,IS_ON_BEF_JAMMER,IS_PHN_BOOK_BACKED,PHNBOOK_BCK_HASH_VAL,IS_MOBILE_BACKED_UP,MOB_BACKUP_HASH_VAL, "
					+ " MOB_EXTRACTION_TYPE,IS_CASEAGENT_REMOVED,MOB_OTHER_DETAILS,HAS_SYSTEM_INFO,HAS_EVID_DRIVE_INFO,HAS_ACQUISITION_DET,FOR_MOBILE_DEVICES, "
					+ " ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,REC_SEQ_NUM,RECORD_STATUS ) "
					+ " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?, "
					+ " ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,'C')";
			// Indexes 1 to 90 bind exactly the same values as the main insert, so a column change
			// must be made in both methods at the same positions.
			psmt = con.prepareStatement(cyberCrimeQuery);
			psmt.setString(1, cyberCrimeDto.getCyberSrNo());
			// Language again comes from the logged-in user; a staging row is only visible to reads
			// made under the same language id.
			psmt.setInt(2, ((CCTNSAPP.getLoggedInUserDto().getLanguageId())));
			psmt.setString(3, cyberCrimeDto.getCyberSrNo());
			psmt.setString(4, cyberCrimeDto.getIsTangible());
			psmt.setInt(5, cyberCrimeDto.getContentTypeCD());
			psmt.setString(6, cyberCrimeDto.getOtherContentDesc());
			psmt.setString(7, cyberCrimeDto.getIsSystemOn());
			psmt.setString(8, cyberCrimeDto.getIsRAMDumpTaken());
			psmt.setString(9, cyberCrimeDto.getIsVolatileDataCollected());
			psmt.setString(10, cyberCrimeDto.getrAMDumpTakenHashValue());
			psmt.setString(11, cyberCrimeDto.getWhetherEncryptionRunning());
			psmt.setString(12, cyberCrimeDto.getPasswordProtected());
			psmt.setString(13, cyberCrimeDto.getPowerOnPassword());
			psmt.setString(14, cyberCrimeDto.getbIOSPassword());
			psmt.setString(15, cyberCrimeDto.getoSPassword());
			psmt.setString(16, cyberCrimeDto.getAnyResetOfPasswordDone());
			psmt.setString(17, cyberCrimeDto.getNewPassword());
			psmt.setString(18, cyberCrimeDto.getSystemStandAloneOrRaid());
			psmt.setInt(19, cyberCrimeDto.getRaidTypeCD());
			psmt.setString(20, cyberCrimeDto.getOtherRaidType());
			psmt.setString(21, cyberCrimeDto.getIsSystemSeized());
			psmt.setString(22, cyberCrimeDto.getPositionAndLocationOfDisk());
			psmt.setInt(23, cyberCrimeDto.getHashingAlgorithmCD());
			psmt.setString(24, cyberCrimeDto.getOtherAlgorithmName());
			psmt.setString(25, cyberCrimeDto.getIsDiskIDE());
			psmt.setString(26, cyberCrimeDto.getJumperPosition());
			psmt.setInt(27, cyberCrimeDto.getDeviceTypeCD());
			psmt.setString(28, cyberCrimeDto.getOtherDeviceType());
			psmt.setString(29, cyberCrimeDto.getDeviceManufacturer());
			psmt.setString(30, cyberCrimeDto.getDeviceModelNo());
			psmt.setString(31, cyberCrimeDto.getDeviceSerialNo());
			psmt.setString(32, cyberCrimeDto.getDeviceAssetTag());
			psmt.setString(33, cyberCrimeDto.getbIOSDate());
			psmt.setString(34, cyberCrimeDto.getAquisitionImagingDone());
			psmt.setInt(35, cyberCrimeDto.getTimeZoneCD());
			psmt.setString(36, cyberCrimeDto.getActualDate());
			psmt.setInt(37, cyberCrimeDto.getMediaTypeCD());
			psmt.setString(38, cyberCrimeDto.getOtherMediaType());
			psmt.setInt(39, cyberCrimeDto.gethDDTypeCD());
			psmt.setString(40, cyberCrimeDto.getOtherHDDType());
			psmt.setString(41, cyberCrimeDto.gethDDManufacturer());
			psmt.setString(42, cyberCrimeDto.gethDDModelNo());
			psmt.setString(43, cyberCrimeDto.gethDDSerialNo());
			psmt.setInt(44, cyberCrimeDto.gethDDSizeUnitCD());
			psmt.setInt(45, cyberCrimeDto.gethDDSize());
			psmt.setInt(46, cyberCrimeDto.gethDDSectorLabelCount());
			psmt.setString(47, cyberCrimeDto.gethDDEvidenceNo());
			psmt.setString(48, cyberCrimeDto.getIsHDDImaged());
			psmt.setString(49, cyberCrimeDto.getwCImageFileName());
			psmt.setString(50, cyberCrimeDto.getwCHashValue());
			psmt.setInt(51, cyberCrimeDto.getImagedSectorCount());
			psmt.setString(52, cyberCrimeDto.getwCManufacturer());
			psmt.setString(53, cyberCrimeDto.getwCModelNo());
			psmt.setString(54, cyberCrimeDto.getwCSerialNo());
			psmt.setString(55, cyberCrimeDto.getwCEvidenceNo());
			psmt.setString(56, cyberCrimeDto.getwCremarks());
			psmt.setInt(57, cyberCrimeDto.getAcqSoftwareCD());
			psmt.setString(58, cyberCrimeDto.getOtheracqSoftware());
			psmt.setString(59, cyberCrimeDto.getVersionNoOfSoftware());
			psmt.setString(60, cyberCrimeDto.getWriteProtectionDeviceType());
			psmt.setString(61, cyberCrimeDto.getAcquiredBy());
			psmt.setString(62, cyberCrimeDto.getAcquisitionDate());
			psmt.setString(63, cyberCrimeDto.getIsNetworkAcqApplicable());
			psmt.setString(64, cyberCrimeDto.getUserName());
			psmt.setString(65, cyberCrimeDto.getPassword());
			psmt.setString(66, cyberCrimeDto.getServletPushedDate());
			psmt.setString(67, cyberCrimeDto.getCollectionStartDate());
			psmt.setString(68, cyberCrimeDto.getCollectionEndDate());
			psmt.setString(69, cyberCrimeDto.getiPAddress());
			psmt.setString(70, cyberCrimeDto.getComputerName());
			psmt.setString(71, cyberCrimeDto.getDomainName());
			psmt.setString(72, cyberCrimeDto.getAcqimageFileNameIfany());
			psmt.setString(73, cyberCrimeDto.getAcqimageHashValue());
			psmt.setString(74, cyberCrimeDto.getRemoteCollectionToolName());
			psmt.setString(75, cyberCrimeDto.getMobileSwitchedOn());
			psmt.setString(76, cyberCrimeDto.getSimRemoved());
			psmt.setString(77, cyberCrimeDto.getSwitchedOnBeforeJammer());
			psmt.setString(78, cyberCrimeDto.getPhoneBookBackedUp());
			psmt.setString(79, cyberCrimeDto.getPhoneBookHashValue());
			psmt.setString(80, cyberCrimeDto.getPhoneBackedUp());
			psmt.setString(81, cyberCrimeDto.getPhoneHashValue());
			psmt.setInt(82, cyberCrimeDto.getMobileExtractionTypeCD());
			psmt.setString(83, cyberCrimeDto.getIsCaseAgentRemoved());
			psmt.setString(84, cyberCrimeDto.getMobileOtherDetail());
			psmt.setString(85, cyberCrimeDto.getSystemInformation());
			psmt.setString(86, cyberCrimeDto.getEvidenceDriveInfo());
			psmt.setString(87, cyberCrimeDto.getAcquisitionDetail());
			psmt.setString(88, cyberCrimeDto.getForMobileDevices());
			// ORIGINAL_RECORD is 1 here as well, so the staging row and a main-table row look the
			// same in that column.
			psmt.setInt(89, 1);
			psmt.setString(90, CCTNSAPP.getLoggedInUserDto().getUserName());
			// Bound as given, with no check for null or blank; a row saved with a blank sequence
			// number cannot be read back through getCyberPropertyDetails, which treats blank as a
			// request for the main table.
			psmt.setString(91, rec_seq_num);
			// execute the statement
			psmt.executeUpdate();

		} catch (SQLException ex) {
			// As in the main insert, SQL errors are logged and rethrown, other exceptions
			// propagate unlogged.
			Logger.getLogger(CyberCrimePropertyDAO.class.getName()).log(Level.SEVERE, null, ex);
			throw ex;
		} finally {
			// Releases the statement and passes the connection, whether the insert worked or not.
			releaseJDBCResources(con, null, psmt);
		}
	}

	/**
	 * Fills the passed DTO in place rather than returning a new object; the DTO must already carry
	 * the property registration number used as the key. Fields are set only from rows found, so
	 * with no match the DTO keeps its previous values.
	 */
	public void getCyberPropertyDetails(CyberCrimeDto cyberCrimeDto, Connection con, String recordSeqNum) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "getCyberPropertyDetails(CyberCrimeDto cyberCrimeDto, Connection con, String recordSeqNum)");
		// Holds the table name with spaces on both sides so it can be concatenated straight
		// between "from" and "as cyber".
		String tableName;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		// A sequence number that is null, empty or only whitespace selects the main table; for
		// example "  " trims to an empty string and reads t_property_cybercrime, while "17" reads
		// tmp_property_cybercrime.
		if ((recordSeqNum != null) && (!("".equalsIgnoreCase(recordSeqNum.trim())))) {
			tableName = " tmp_property_cybercrime ";
		} else {
			tableName = " t_property_cybercrime ";
		}
		try {
			// Every lookup is a left join matched on both the code and lang_cd, so a code with no
			// entry for the row's language still returns the row, with the description alias as
			// null. m_cyber_property is joined nine times under the aliases mcp1 to mcp9, one per
			// code column, and m_time_zones once for the time zone.
			String query = " select cyber.IS_TANGIBLE, cyber.CONTENT_TYPE_CD, mcp1.PROPERTY_TYPE as type_of_content,cyber.OTHER_CONTENT_DESC,cyber.IS_SYSTEM_ON, "
					+ " cyber.IS_RAM_DUMP_TAKEN,cyber.IS_VOL_DATA_COLLECTED, cyber.HASH_VALUE as ram_hash_value, cyber.IS_ENCRYPTION_ON, cyber.IS_PWD_PROTECTED, "
					+ " cyber.IS_POWER_PWD_ON,cyber.IS_BIOS_PWD_ON,cyber.IS_OS_PWD_ON,cyber.IS_ANY_PWD_RESET,cyber.NEW_PASSWORD,cyber.IS_SYSTEM_RAID, "
					+ " cyber.RAID_TYPE,cyber.OTHER_RAID_TYPE,cyber.IS_SYSTEM_SEIZED,cyber.DISK_LOCATION,cyber.HASHING_ALGORITHM,cyber.OTHER_ALGO_NAME, "
					+ " cyber.IS_DISK_IDE,cyber.JUMPER_POSITION,cyber.DEVICE_TYPE_CD,cyber.OTHER_DEVICE_TYPE,cyber.DEVICE_MANUFACTURER,cyber.DEVICE_MODEL_NO, "
					+ " cyber.DEVICE_SERIAL_NO,cyber.DEVICE_ASSET_TAG,cyber.DEVICE_BIOS_DT,cyber.IS_DEVICE_IMAGED,cyber.TIME_ZONE_CD,cyber.ACTUAL_DT_TIME, "
					+ " cyber.MEDIA_TYPE_CD,cyber.OTHER_MEDIA_TYPE,cyber.HDD_TYPE_CD,cyber.OTHER_HDD_TYPE,cyber.HDD_MANUFACTURER,cyber.HDD_MODEL_NO, "
					+ " cyber.HDD_SERIAL_NO,cyber.HDD_SIZE_UNITS,cyber.HDD_SIZE,cyber.HDD_SECTORS_CNT,cyber.HDD_EVIDENCE_NO,cyber.IS_HDD_IMAGED, "
					+ " cyber.WC_IMAGE_FILE_NAME,cyber.WC_HASH_VALUE,cyber.IMAGED_SECTOR_CNT,cyber.WC_MANUFACTURER,cyber.WC_MODEL_NO,cyber.WC_SERIAL_NO, "
					+ " cyber.WC_EVIDENCE_NO,cyber.WC_REMARKS,cyber.ACQ_SOFTWARE_CD,cyber.OTHER_ACQ_SOFTWARE,cyber.ACQ_SOFTWARE_VERSION,cyber.WRITE_PROTECT_DEVICE, "
					+ " cyber.ACQUIRED_BY,cyber.ACQUISITION_DT,cyber.IS_ACQUIRED_ON_NET,cyber.NET_USER_NAME,cyber.NET_USER_PWD,cyber.SERVLET_PUSHED_DT, "
					+ " cyber.COLLECTION_START_DT,cyber.COLLECTION_END_DT,cyber.NETWORK_IP_ADDRESS,cyber.NET_COMPUTER_NAME,cyber.NET_DOMAIN_NAME, "
					+ " cyber.IMAGE_FILE_NAME,cyber.IMAGE_HASH_VALUE,cyber.REMOTE_CNTRL_NAME,cyber.IS_MOBILE_SWITCHED,cyber.IS_SIM_REMOVED,cyber.IS_ON_BEF_JAMMER, "
					+ " cyber.IS_MOBILE_BACKED_UP,cyber.MOB_BACKUP_HASH_VAL,cyber.IS_PHN_BOOK_BACKED,cyber.PHNBOOK_BCK_HASH_VAL,cyber.MOB_EXTRACTION_TYPE, "
					+ " cyber.IS_CASEAGENT_REMOVED,cyber.MOB_OTHER_DETAILS,cyber.HAS_SYSTEM_INFO,cyber.HAS_EVID_DRIVE_INFO,cyber.HAS_ACQUISITION_DET,cyber.FOR_MOBILE_DEVICES, "
					+ " mcp2.PROPERTY_TYPE as RAID_TYPE_value, mcp3.PROPERTY_TYPE as hashing_algo_value,mcp4.PROPERTY_TYPE as device_type,mtz.time_zone  as time_zone,mcp5.PROPERTY_TYPE as media_type, "
					+ "mcp6.PROPERTY_TYPE as HDD_type, mcp7.PROPERTY_TYPE as size_unit_value, "
					+ " mcp8.PROPERTY_TYPE as acq_software, mcp9.PROPERTY_TYPE as mobile_extraction_type_value from "
					+ tableName
					+ "as cyber "
					+ " left join m_cyber_property mcp1 on cyber.CONTENT_TYPE_CD=mcp1.CYBER_PROP_CD and cyber.lang_cd=mcp1.lang_cd "
					+ " left join m_cyber_property mcp2 on cyber.RAID_TYPE=mcp2.CYBER_PROP_CD and cyber.lang_cd=mcp2.lang_cd "
					+ " left join m_cyber_property mcp3 on cyber.HASHING_ALGORITHM=mcp3.CYBER_PROP_CD and cyber.lang_cd=mcp3.lang_cd "
					+ " left join m_cyber_property mcp4 on cyber.DEVICE_TYPE_CD=mcp4.CYBER_PROP_CD and cyber.lang_cd=mcp4.lang_cd "
					+ " left join m_time_zones mtz on cyber.TIME_ZONE_CD=mtz.time_zone_cd and cyber.lang_cd=mtz.lang_cd "
					+ " left join m_cyber_property mcp5 on cyber.MEDIA_TYPE_CD=mcp5.CYBER_PROP_CD and cyber.lang_cd=mcp5.lang_cd "
					+ " left join m_cyber_property mcp6 on cyber.HDD_TYPE_CD=mcp6.CYBER_PROP_CD and cyber.lang_cd=mcp6.lang_cd "
					+ " left join m_cyber_property mcp7 on cyber.HDD_SIZE_UNITS=mcp7.CYBER_PROP_CD and cyber.lang_cd=mcp7.lang_cd "
					+ " left join m_cyber_property mcp8 on cyber.ACQ_SOFTWARE_CD=mcp8.CYBER_PROP_CD and cyber.lang_cd=mcp8.lang_cd "
					+ " left join m_cyber_property mcp9 on cyber.MOB_EXTRACTION_TYPE=mcp9.CYBER_PROP_CD and cyber.lang_cd=mcp9.lang_cd "
					+ " where cyber.prop_reg_num=? And cyber.lang_cd=?  ";
			// Repeats the test used to choose the table, so the extra filter and the third
			// parameter appear exactly when the staging table is read; the main table is never
			// filtered by sequence number.
			boolean hasRecordSeqNum = (recordSeqNum != null) && (!("".equalsIgnoreCase(recordSeqNum.trim())));
			if (hasRecordSeqNum) {
				query += " and cyber.rec_seq_num= ?";
			}
			// Built after the optional clause is appended, so the placeholder count is 2 for the
			// main table and 3 for the staging table.
			psmt = con.prepareStatement(query);
			// The key comes from getPropertyRegNum, not from the serial number getter the insert
			// methods use.
			psmt.setString(1, cyberCrimeDto.getPropertyRegNum());
			// Only rows in the logged-in user's language are returned, matching how the insert
			// methods set LANG_CD.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			if (hasRecordSeqNum) {
				// Bound only when the clause was added; binding index 3 without it would make the
				// driver reject the parameter index.
				psmt.setString(3, recordSeqNum);
			}
			rs = psmt.executeQuery();

			// Each matching row overwrites the same DTO fields, so if several rows match, the
			// values of the last row returned remain; there is no ORDER BY, so which row is last
			// is up to the database.
			while (rs.next()) {
				// Columns are read by name or alias, so the order here does not need to match the
				// select list, but every name must exist in it or getString throws.
				cyberCrimeDto.setSystemInformation(rs.getString("HAS_SYSTEM_INFO"));
				cyberCrimeDto.setEvidenceDriveInfo(rs.getString("HAS_EVID_DRIVE_INFO"));
				cyberCrimeDto.setAcquisitionDetail(rs.getString("HAS_ACQUISITION_DET"));
				cyberCrimeDto.setForMobileDevices(rs.getString("FOR_MOBILE_DEVICES"));
				cyberCrimeDto.setIsTangible(rs.getString("IS_TANGIBLE"));
				// getInt returns 0 for an SQL NULL, so a missing code reads back as 0 rather than
				// as an absent value.
				cyberCrimeDto.setContentTypeCD(rs.getInt("CONTENT_TYPE_CD"));
				cyberCrimeDto.setTypeOfPropertyContent(rs.getString("type_of_content"));
				cyberCrimeDto.setOtherContentDesc(rs.getString("OTHER_CONTENT_DESC"));
				cyberCrimeDto.setIsSystemOn(rs.getString("IS_SYSTEM_ON"));
				cyberCrimeDto.setIsRAMDumpTaken(rs.getString("IS_RAM_DUMP_TAKEN"));
				cyberCrimeDto.setIsVolatileDataCollected(rs.getString("IS_VOL_DATA_COLLECTED"));
				// Reads the alias ram_hash_value given to HASH_VALUE in the select, matching index
				// 10 of the insert methods.
				cyberCrimeDto.setrAMDumpTakenHashValue(rs.getString("ram_hash_value"));
				cyberCrimeDto.setWhetherEncryptionRunning(rs.getString("IS_ENCRYPTION_ON"));
				cyberCrimeDto.setPasswordProtected(rs.getString("IS_PWD_PROTECTED"));
				cyberCrimeDto.setPowerOnPassword(rs.getString("IS_POWER_PWD_ON"));
				cyberCrimeDto.setbIOSPassword(rs.getString("IS_BIOS_PWD_ON"));
				cyberCrimeDto.setoSPassword(rs.getString("IS_OS_PWD_ON"));
				cyberCrimeDto.setAnyResetOfPasswordDone(rs.getString("IS_ANY_PWD_RESET"));
				cyberCrimeDto.setNewPassword(rs.getString("NEW_PASSWORD"));
				cyberCrimeDto.setSystemStandAloneOrRaid(rs.getString("IS_SYSTEM_RAID"));
				cyberCrimeDto.setRaidTypeCD(rs.getInt("RAID_TYPE"));
				cyberCrimeDto.setOtherRaidType(rs.getString("OTHER_RAID_TYPE"));
				cyberCrimeDto.setIsSystemSeized(rs.getString("IS_SYSTEM_SEIZED"));
				cyberCrimeDto.setPositionAndLocationOfDisk(rs.getString("DISK_LOCATION"));
				cyberCrimeDto.setHashingAlgorithmCD(rs.getInt("HASHING_ALGORITHM"));
				cyberCrimeDto.setOtherAlgorithmName(rs.getString("OTHER_ALGO_NAME"));
				cyberCrimeDto.setIsDiskIDE(rs.getString("IS_DISK_IDE"));
				cyberCrimeDto.setJumperPosition(rs.getString("JUMPER_POSITION"));
				cyberCrimeDto.setDeviceTypeCD(rs.getInt("DEVICE_TYPE_CD"));
				cyberCrimeDto.setOtherDeviceType(rs.getString("OTHER_DEVICE_TYPE"));
				cyberCrimeDto.setDeviceManufacturer(rs.getString("DEVICE_MANUFACTURER"));
				cyberCrimeDto.setDeviceModelNo(rs.getString("DEVICE_MODEL_NO"));
				cyberCrimeDto.setDeviceSerialNo(rs.getString("DEVICE_SERIAL_NO"));
				cyberCrimeDto.setDeviceAssetTag(rs.getString("DEVICE_ASSET_TAG"));
				cyberCrimeDto.setbIOSDate(rs.getString("DEVICE_BIOS_DT"));
				cyberCrimeDto.setAquisitionImagingDone(rs.getString("IS_DEVICE_IMAGED"));
				cyberCrimeDto.setTimeZoneCD(rs.getInt("TIME_ZONE_CD"));
				cyberCrimeDto.setActualDate(rs.getString("ACTUAL_DT_TIME"));
				cyberCrimeDto.setMediaTypeCD(rs.getInt("MEDIA_TYPE_CD"));
				cyberCrimeDto.setOtherMediaType(rs.getString("OTHER_MEDIA_TYPE"));
				cyberCrimeDto.sethDDTypeCD(rs.getInt("HDD_TYPE_CD"));
				cyberCrimeDto.setOtherHDDType(rs.getString("OTHER_HDD_TYPE"));
				cyberCrimeDto.sethDDManufacturer(rs.getString("HDD_MANUFACTURER"));
				cyberCrimeDto.sethDDModelNo(rs.getString("HDD_MODEL_NO"));
				cyberCrimeDto.sethDDSerialNo(rs.getString("HDD_SERIAL_NO"));
				cyberCrimeDto.sethDDSizeUnitCD(rs.getInt("HDD_SIZE_UNITS"));
				// Size and sector counts come back as int, so stored values beyond the int range
				// cannot be represented here.
				cyberCrimeDto.sethDDSize(rs.getInt("HDD_SIZE"));
				cyberCrimeDto.sethDDSectorLabelCount(rs.getInt("HDD_SECTORS_CNT"));
				cyberCrimeDto.sethDDEvidenceNo(rs.getString("HDD_EVIDENCE_NO"));
				cyberCrimeDto.setIsHDDImaged(rs.getString("IS_HDD_IMAGED"));
				cyberCrimeDto.setwCImageFileName(rs.getString("WC_IMAGE_FILE_NAME"));
				cyberCrimeDto.setwCHashValue(rs.getString("WC_HASH_VALUE"));
				cyberCrimeDto.setImagedSectorCount(rs.getInt("IMAGED_SECTOR_CNT"));
				cyberCrimeDto.setwCManufacturer(rs.getString("WC_MANUFACTURER"));
				cyberCrimeDto.setwCModelNo(rs.getString("WC_MODEL_NO"));
				cyberCrimeDto.setwCSerialNo(rs.getString("WC_SERIAL_NO"));
				cyberCrimeDto.setwCEvidenceNo(rs.getString("WC_EVIDENCE_NO"));
				cyberCrimeDto.setwCremarks(rs.getString("WC_REMARKS"));
				cyberCrimeDto.setAcqSoftwareCD(rs.getInt("ACQ_SOFTWARE_CD"));
				cyberCrimeDto.setOtheracqSoftware(rs.getString("OTHER_ACQ_SOFTWARE"));
				cyberCrimeDto.setVersionNoOfSoftware(rs.getString("ACQ_SOFTWARE_VERSION"));
				cyberCrimeDto.setWriteProtectionDeviceType(rs.getString("WRITE_PROTECT_DEVICE"));
				cyberCrimeDto.setAcquiredBy(rs.getString("ACQUIRED_BY"));
				cyberCrimeDto.setAcquisitionDate(rs.getString("ACQUISITION_DT"));
				cyberCrimeDto.setIsNetworkAcqApplicable(rs.getString("IS_ACQUIRED_ON_NET"));
				cyberCrimeDto.setUserName(rs.getString("NET_USER_NAME"));
				// The stored network password is copied back into the DTO as is, alongside the
				// user name from NET_USER_NAME.
				cyberCrimeDto.setPassword(rs.getString("NET_USER_PWD"));
				cyberCrimeDto.setServletPushedDate(rs.getString("SERVLET_PUSHED_DT"));
				cyberCrimeDto.setCollectionStartDate(rs.getString("COLLECTION_START_DT"));
				cyberCrimeDto.setCollectionEndDate(rs.getString("COLLECTION_END_DT"));
				cyberCrimeDto.setiPAddress(rs.getString("NETWORK_IP_ADDRESS"));
				cyberCrimeDto.setComputerName(rs.getString("NET_COMPUTER_NAME"));
				cyberCrimeDto.setDomainName(rs.getString("NET_DOMAIN_NAME"));
				cyberCrimeDto.setAcqimageFileNameIfany(rs.getString("IMAGE_FILE_NAME"));
				cyberCrimeDto.setAcqimageHashValue(rs.getString("IMAGE_HASH_VALUE"));
				cyberCrimeDto.setRemoteCollectionToolName(rs.getString("REMOTE_CNTRL_NAME"));
				cyberCrimeDto.setMobileSwitchedOn(rs.getString("IS_MOBILE_SWITCHED"));
				cyberCrimeDto.setSimRemoved(rs.getString("IS_SIM_REMOVED"));
				cyberCrimeDto.setSwitchedOnBeforeJammer(rs.getString("IS_ON_BEF_JAMMER"));
				// The mobile backup and phone book columns are read in a different order from the
				// insert, which is harmless because each is fetched by name.
				cyberCrimeDto.setPhoneBackedUp(rs.getString("IS_MOBILE_BACKED_UP"));
				cyberCrimeDto.setPhoneHashValue(rs.getString("MOB_BACKUP_HASH_VAL"));
				cyberCrimeDto.setPhoneBookBackedUp(rs.getString("IS_PHN_BOOK_BACKED"));
				cyberCrimeDto.setPhoneBookHashValue(rs.getString("PHNBOOK_BCK_HASH_VAL"));
				cyberCrimeDto.setMobileExtractionTypeCD(rs.getInt("MOB_EXTRACTION_TYPE"));
				cyberCrimeDto.setIsCaseAgentRemoved(rs.getString("IS_CASEAGENT_REMOVED"));
				cyberCrimeDto.setMobileOtherDetail(rs.getString("MOB_OTHER_DETAILS"));
				// From here on the description columns from the lookup joins are set; each is null
				// when its code had no matching lookup row in the row's language.
				cyberCrimeDto.setRaidType(rs.getString("RAID_TYPE_value"));
				cyberCrimeDto.setHashingAlgorithm(rs.getString("hashing_algo_value"));
				cyberCrimeDto.setDeviceType(rs.getString("device_type"));
				// The time zone text comes from m_time_zones rather than m_cyber_property.
				cyberCrimeDto.setTimeZone(rs.getString("time_zone"));
				cyberCrimeDto.setMediaType(rs.getString("media_type"));
				cyberCrimeDto.sethDDType(rs.getString("HDD_type"));
				cyberCrimeDto.sethDDSizeUnit(rs.getString("size_unit_value"));
				cyberCrimeDto.setAcqSoftware(rs.getString("acq_software"));
				cyberCrimeDto.setMobileExtractionType(rs.getString("mobile_extraction_type_value"));
			}

		} catch (Exception ex) {
			// Any exception, including SQL errors, is logged and not rethrown, so on failure the
			// method returns normally with the DTO partly or wholly unchanged; this differs from
			// the insert methods, which rethrow SQLException.
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			// Passes the result set too, since this is the only method that opens one; the
			// connection is handed over as in the insert methods.
			releaseJDBCResources(con, rs, psmt);
		}
	}
}
