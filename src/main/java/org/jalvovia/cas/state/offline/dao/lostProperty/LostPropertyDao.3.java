/*
 * Writes a lost property case to the database over JDBC. addressInfoSave stores the complainant's
 * present and permanent addresses. saveLostPropertyDto inserts the registration row and then marks
 * its GD number as used through updateGDEntryTable. enquiryInfoSave updates the enquiry record and
 * queues a sync entry for it. lpFileUploaded numbers and stores attached files, continuing from
 * the last sequence that getFileUpload reads on its own connection, and
 * saveCulturalPropertyBaseDto stores cultural property details. The lostPropertyPerCode field is
 * shared as the person code, and several methods also read the logged-in user from CCTNSAPP rather
 * than from the DTO.
 */
package org.jalvovia.cas.state.offline.dao.lostProperty;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Calendar;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.GeneralLostPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data access for lost property cases: saves address, registration, enquiry,
 * file upload and cultural property records and updates the GD entry.
 */
public class LostPropertyDao extends
		JalvoviaBaseDao {
	private static JalvoviaLogger			logger	= JalvoviaLogger.getInstance();
	PreparedStatement					smt		= null;
	/**
	 * Person code written as PERSON_CODE, COMPLAINANT_CD and COMPLAINANT_ADDR_CD; these methods
	 * only read it, so it must be set before addressInfoSave or saveLostPropertyDto runs.
	 */
	String								lostPropertyPerCode;
	/**
	 * Shared by enquiryInfoSave and lpFileUploaded to queue sync lookup entries for the rows they
	 * write.
	 */
	GenericRegistrationDao				genericRegistrationDao	= new GenericRegistrationDao();

	/**
	 * Inserts two t_person_address rows in one batch on the caller's connection: type 1 from the
	 * present address and type 2 from the permanent address. The returned savedChild flag is never
	 * set, so it comes back false whenever the method completes.
	 */
	public boolean addressInfoSave(
			final Connection con,
			final LostPropertyBaseDto lostPropertyBaseDto)
			throws Exception {
		logger.log(
				6,
				"addressInfoSave(Connection con, LostPropertyBaseDto lostPropertyBaseDto)");
		boolean savedChild = false;
		PreparedStatement pst = null;
		// The statement names 19 columns but has only 18 placeholders, because RECORD_SYNC_FROM is
		// the literal 'PS'. That is why parameter 18 lands in IS_PERM_ADDR_SAME.
		String save_addressInfo = "INSERT INTO t_person_address" +
				"(ADDRESS_CD," + "PERSON_CODE," + "ADDR_TYPE," +
				"ADDRESS_LINE_1," + "ADDRESS_LINE_2," +
				"ADDRESS_LINE_3," + "VILLAGE," + "TEHSIL," + "COUNTRY_CD," +
				"STATE_CD," + "DISTRICT_CD," + "PS_CD," + "PINCODE," +
				"LANG_CD," + "ORIGINAL_RECORD," + "RECORD_CREATED_ON," +
				"RECORD_CREATED_BY," + "RECORD_SYNC_FROM," +
				"IS_PERM_ADDR_SAME" + ")" +
				"VALUES" + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS',?" +
				")";
		pst = con.prepareStatement(save_addressInfo);
		AddressDto addressDto = null;
		try {
			// address type 1 is the present address, 2 the permanent one
			for (int i = 1; i < 3; i++) {
				// A fresh address code is generated on each pass from the logged-in police station
				// id and the address type, using the same connection as the insert.
				final String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.
								getLoggedInUserDto()
								.getLoggedInUserPoliceStationId(),
						i,
						con);
				pst.setString(
						1,
						addressCode
						);
				pst.setString(
						2,
						lostPropertyPerCode);
				pst.setInt(
						3,
						i);

				// The chain of getters needs the complainant, core info and address information
				// DTOs to be non-null, or this throws NullPointerException before anything is
				// batched.
				if (i == 1) {
					addressDto = lostPropertyBaseDto.getComplainantDto()
							.getCoreInfoDto()
							.getAddressInformationDto()
							.getPresentAddressDto();
				} else if (i == 2) {
					addressDto = lostPropertyBaseDto.getComplainantDto()
							.getCoreInfoDto()
							.getAddressInformationDto()
							.getPermanentAddressDto();
				}
				pst.setString(
						4,
						addressDto
								.getHouseNumber()
						); // HOUSE NUMBER
				// Street, colony, village and tehsil go through toString(), so each must be
				// non-null; the house number above is bound as is and may be null.
				pst.setString(
						5,
						addressDto
								.getStreetName()
								.toString()
						); // STREET
				pst.setString(
						6,
						addressDto
								.getColonyLocalityArea()
								.toString()
						); // COLONY/LOCALITY/AREA
				pst.setString(
						7,
						addressDto
								.getVillageTownCity()
								.toString()
						); // VILLAGE/TOWN/CITY
				pst.setString(
						8,
						addressDto
								.getTehsilBlockMandal()
								.toString()
						); // TEHSIL/BLOCK/MANDAL
				String country = "0";
				if (!"".equals(addressDto
						.getCountryName())) {
					country = String.valueOf(addressDto
							.getCountryName());
				}
				// Country, state, district and police station are bound by their numeric ids into
				// the _CD columns.
				pst.setInt(
						9,
						addressDto
								.getCountryNameId()
						); // Country		
				String state = "0";
				if (!"".equals(addressDto
						.getStateName())) {
					state = addressDto
							.getStateName();
				}

				pst.setInt(
						10,
						addressDto
								.getStateId()
						); // State

				String district = "0";
				if (!"".equals(addressDto
						.getDistrict())) {
					district = addressDto
							.getDistrict();
				}
				pst.setInt(
						11,
						addressDto
								.getDistrictId()
						); // District
				String ps = "0";
				if (!"".equals(addressDto
						.getPoliceStation())) {
					ps = addressDto
							.getPoliceStation();
				}
				pst.setInt(
						12,
						addressDto
								.getPoliceStationId()
						); // PS
				pst.setInt(
						13,
						addressDto
								.getPinCode()
						); // Pincode number
				// Language and creator come from the DTO's logged-in user, not from CCTNSAPP.
				pst.setInt(
						14,
						lostPropertyBaseDto.getLoggedInUserDto()
								.getLanguageId()
						); // LANG_CD INT
				pst.setInt(
						15,
						1
						); // ORIGINAL_RECORD int
				// 1 is for yes
				pst.setDate(
						16,
						lostPropertyBaseDto
								.getCurrentDate()
						); // RECORD_CREATED_ON
				pst.setString(
						17,
						lostPropertyBaseDto.getLoggedInUserDto()
								.getUserName()
						);
				// Maps the boolean to the single-character Y or N flag.
				pst.setString(
						18,
						addressDto
								.isIsSameForPermanent() ? "Y"
								: "N"
						);
				pst.addBatch();

			}
			// Both address rows are sent in one executeBatch call, after the loop has added them.
			pst.executeBatch();

		} catch (SQLException ex) {
			logger.log(
					7,
					"LP: Error while inserting data in table : t_person_address");
			// The SQLException is logged and rethrown unchanged, so the caller still sees the
			// failure.
			throw ex;
		} finally {
			// Runs whether or not the batch succeeded, handing over the caller's connection
			// together with the statement.
			releaseJDBCResources(
					con,
					null,
					pst);
		}
		return savedChild;
	}

	/**
	 * Inserts one t_lost_property_registration row and then, on the same connection, marks its GD
	 * number as used. It returns true only when both statements run without an exception.
	 */
	public boolean saveLostPropertyDto(
			final Connection con,
			final LostPropertyBaseDto lostPropertyBaseDto)
			throws SQLException, Exception {
		logger.log(
				6,
				"SaveLostPropertyDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto)");
		PreparedStatement pst = null;
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		// There are 25 columns but 23 placeholders, because RECORD_CREATED_ON is sysdate() and
		// RECORD_SYNC_FROM is 'PS'. The numbered markers count columns, not parameter indices:
		// from column 15 the index is one lower, and from column 21 it is two lower (EO_NAME,
		// column 22, is parameter 20).
		String query = "insert " +
				"into t_lost_property_registration" +
				"(LOST_PROP_REG_NUM," + //1
				"COMPLAINANT_CD," + //2
				"LANG_CD," + //3
				"STATE_CD," + //4
				"DISTRICT_CD," + //5
				"PS_CD," + //6
				"REG_YEAR," + //7
				"GD_NUM," + //8
				"PROP_TYPE_CD," + //9
				"LOST_DT," + //10
				"LOST_PLACE," + //11
				"EO_CD," + //12
				"ENQ_REP_SLA_DT," + //13
				"ENQ_REMARKS," + //14
				"RECORD_CREATED_ON," + //15
				"RECORD_CREATED_BY," + //16
				"ORIGINAL_RECORD," + //17
				"GD_DT," + //18
				"PROP_REG_NUM," + //19
				"RECORD_SYNC_FROM," + //20
				"COMPLAINANT_ADDR_CD," + //21
				"EO_NAME," + //22
				"EO_RANK," + //23
				"EO_BELT_NUM," + //24
				"LOST_P_UNIQ_CODE" + //25
				") " +
				"values (" +
				"?,?,?,?,?,?,?,?,?," +
				"?,?,?,?,?," + "sysdate(),?,?," +
				"?,?,'PS',?,?,?,?,?)";

		pst = con.prepareStatement(query);
		try {
			pst.setString(
					1,
					lostPropertyBaseDto
							.getLostPropertyRegNum()
					);
			lostPropertyBaseDto
					.getComplainantDto()
					.getCoreInfoDto()
					.getPersonalInfoDto()
					.getPersonTypeCode();
			// The same field value is reused at parameter 19 for COMPLAINANT_ADDR_CD.
			pst.setString(
					2,
					lostPropertyPerCode
					);
			System.out.println("saveLostPropertyDto  ....lostPropertyPerCode"+lostPropertyPerCode);
			pst.setInt(
					3,
					lostPropertyBaseDto.getLoggedInUserDto()
							.getLanguageId()
					); // Language
			pst.setInt(
					4,
					lostPropertyBaseDto.getLoggedInUserDto()
							.getLoggedInUserStateId()
					);
			pst.setInt(
					5,
					lostPropertyBaseDto.getLoggedInUserDto()
							.getLoggedInUserDistrictId());
			pst.setInt(
					6,
					lostPropertyBaseDto.getLoggedInUserDto()
							.getLoggedInUserPoliceStationId());
			// REG_YEAR is the current year from the JVM's default calendar at call time.
			pst.setInt(
					7,
					Integer.parseInt(String.valueOf(Calendar.getInstance().get(
							Calendar.YEAR))));
			// The GD number string must be numeric; a null or non-numeric value throws before the
			// insert runs. updateGDEntryTable later matches the same string.
			pst.setBigDecimal(
					8,
					new BigDecimal(
							lostPropertyBaseDto
									.getLostPropertyDto()
									.getLostPropertyDetails()
									.getGdNumber()));
			// The property category string is parsed as an int, so a non-numeric value throws
			// NumberFormatException.
			pst.setInt(
					9,
					Integer.parseInt(lostPropertyBaseDto
							.getLostPropertyDto()
							.getLostPropertyDetails()
							.getPropertyCategory()));
			pst.setString(
					10,
					lostPropertyBaseDto
							.getLostPropertyDto()
							.getLostPropertyDetails()
							.getDateOfMissing());
			pst.setString(
					11,
					lostPropertyBaseDto
							.getLostPropertyDto()
							.getLostPropertyDetails()
							.getPlaceFromWherePropertyMissing()); // lostPlace
			// EO_CD holds String.valueOf of the officer name, so a null name is stored as the text
			// "null".
			pst.setString(
					12,
					String.valueOf(lostPropertyBaseDto
							.getEnquiryOfficerDto()
							.getEnquiryOfficerDetail()
							.getNameOfEO()));
			pst.setDate(
					13,
					lostPropertyBaseDto
							.getEnquiryOfficerDto()
							.getEnquiryOfficerDetail()
							.getExpectedDateToCompleteEnquiry()
					); // SLA Enq Rep Date
			pst.setString(
					14,
					lostPropertyBaseDto
							.getEnquiryOfficerDto()
							.getEnquiryOfficerDetail()
							.getRemarks()
					); //Enq Remarks
			pst.setString(
					15,
					lostPropertyBaseDto
							.getLoggedInUserDto()
							.getUserName());
			pst.setInt(
					16,
					1
					); // 1 means yes
			// GD_DT is written as the String.valueOf text of the GD date-time.
			pst.setString(
					17,
					String.valueOf(lostPropertyBaseDto
							.getLostPropertyDto()
							.getGdDateTime())
					); // GD_DT
			pst.setString(
					18,
					lostPropertyBaseDto.getSerialNum()
					); // PROP_REG_NUM
			pst.setString(
					19,
					lostPropertyPerCode); // COMPLAINANT_ADDR_CD
			// The officer field is split into name, rank and belt number; the returned array needs
			// at least three entries, or indexing throws.
			String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(lostPropertyBaseDto
					.getEnquiryOfficerDto()
					.getEnquiryOfficerDetail()
					.getNameOfEO());
			pst.setString(
					20,
					officerDetails[0]); // EO_NAME
			pst.setString(
					21,
					officerDetails[1]); // EO_RANK
			pst.setString(
					22,
					officerDetails[2]); // EO_BELT_NUM
			pst.setString(
					23,
					lostPropertyBaseDto.getUnicode()); // LOST_P_UNIQ_CODE 
			pst.executeUpdate();
			// Runs only after the insert succeeds. An SQLException from the GD update is caught
			// below and logged with the registration table's message.
			updateGDEntryTable(
					lostPropertyBaseDto,
					con);
		} catch (SQLException ex) {
			logger.log(
					7,
					"LP: Error while inserting data in table : t_lost_property_registration");
			throw ex;
		} finally {
			releaseJDBCResources(
					con,
					null,
					pst);
		}
		return true;
	}

	/**
	 * Marks the GD number of the lost property as used and clears its sync
	 * flags.
	 * 
	 * @param lostPropertyBaseDto
	 * @param con
	 * @return always 0
	 * @throws SQLException
	 */
	private int updateGDEntryTable(
			final LostPropertyBaseDto lostPropertyBaseDto,
			final Connection con) throws SQLException, Exception {
		// Every t_gd_entry row whose gd_num matches is flagged as used and has its three sync
		// columns cleared. The updater comes from CCTNSAPP, and matching no row is not an error.
		PreparedStatement psmt = null;
		try {

			String updateGDEntryDetails = "update t_gd_entry set IS_GD_NUM_USED='Y' , PS_RECORD_SYNC_ON = null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where gd_num=?";
			psmt = con.prepareStatement(updateGDEntryDetails);
			psmt.setString(
					1,
					CCTNSAPP.getLoggedInUserDto()
							.getUserName());
			psmt.setString(
					2,
					lostPropertyBaseDto
							.getLostPropertyDto()
							.getLostPropertyDetails()
							.getGdNumber());
			psmt.executeUpdate();

		} finally {
			releaseJDBCResources(
					con,
					null,
					psmt);
		}
		return 0;

	}

	/**
	 * Method for save enquiry detail's.
	 * 
	 * @param details
	 * @param con
	 * @param baseDto
	 * @return
	 * @throws SQLException
	 * @throws Exception
	 */
	public boolean enquiryInfoSave(
			GeneralLostPropertyDto details,
			final Connection con,
			final LostPropertyBaseDto baseDto) throws SQLException, Exception {
		// Updates the enquiry row keyed by the serial number of details, reads back its
		// LOST_EO_SRNO, and queues a "U" sync lookup entry for that key.
		logger.log(
				6,
				"EnquiryInfoSave(LostPropertyBaseDto lostPropertyBaseDto, int categoryValue)");
		PreparedStatement pst = null;
		PreparedStatement pst1 = null;
		ResultSet result = null;
		String lostsrno = null;

		// The same recovered value fills both ENQ_REP_STATUS and IS_PROP_RECOVERED, and the
		// closure description comes from the remarks.
		String query = "update t_lost_prop_enquiry set ENQ_DETAILS = ?,"
				+ "ENQ_REP_STATUS = ?," +
				"ENQ_closure_desc = ?, " +
				"" +
				"" +
				"IS_PROP_RECOVERED=?, RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where PROP_REG_NUM = " +
				"?";
		String query1 = "select LOST_EO_SRNO from t_lost_prop_enquiry " +
				" where PROP_REG_NUM = " +
				"?";

		try {
			pst = con.prepareStatement(query);
			pst1 = con.prepareStatement(query1);

			pst.setString(
					1,
					baseDto.getEnquiryBrief()); // ENQUIRY BRIEF
			// Converts the recovered flag to text with String.valueOf before binding.
			pst.setString(
					2,
					String.valueOf(details
							.getIsRecovered()));
			pst.setString(
					3,
					details
							.getRemakrs());
			pst.setString(
					4,
					String.valueOf(details
							.getIsRecovered()));
			pst.setString(
					5,
					CCTNSAPP.getLoggedInUserDto()
							.getUserName());
			pst.setString(
					6,
					details
							.getSerialNum());
			// The update runs before the select; if no enquiry row matches, it changes nothing and
			// lostsrno stays null.
			pst.executeUpdate();
			pst1.setString(
					1,
					details
							.getSerialNum());
			result = pst1.executeQuery();
			// If several rows share the registration number, the loop keeps the last one returned.
			while (result.next()) {
				lostsrno = result.getString(1);
			}
			// Passes the table name, key value, key column and "U" for the row just updated; a
			// null key is passed through as is.
			genericRegistrationDao.insertIntoSyncLookUpTable(
					"t_lost_prop_enquiry",
					lostsrno,
					"LOST_EO_SRNO",
					"U");
		} catch (SQLException ex) {
			logger.log(
					7,
					"LP: Error while inserting data in table : updating in case of Action taken t_lost_property_registration");
			throw ex;
		} 

		catch (Exception ex) {
			logger.log(
					7,
					"LP: Error while inserting data in table : updating in case of Action taken t_lost_property_registration");
			throw ex;
		} finally

		{
			if (pst != null) {
				pst.close();
			}
		}
		return true;
	}

	/**
	 * Returns the highest two-digit file sequence already stored for lostNumber, or 0 when none
	 * exists. It opens and releases its own connection rather than using a caller's.
	 */
	public int getFileUpload(
			LostPropertyBaseDto lostPropertyBaseDto,
			String lostNumber) throws SQLException, Exception {

		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		String maxCode = "";
		try {
			final String rowQuery = "select max(FILE_UPLOAD_SRNO) from t_lost_property_files where LOST_PROP_REG_NUM=?";
			con = getConnection();
			smt = con.prepareStatement(rowQuery);
			smt.setString(
					1,
					lostNumber);
			rs = smt.executeQuery();
			if (rs.next()) {
				// With a stored maximum such as 70015003, the last two characters "03" are kept.
				// The value must be at least two characters long.
				maxCode = rs.getString(1);
				// MAX over no matching rows gives NULL, which is treated as sequence 0.
				if (maxCode == null) {
					maxCode = "0";
				} else {
					// the last two digits hold the file sequence number
					maxCode = maxCode.substring(
							maxCode
									.length() - 2,
							maxCode
									.length());

				}
			}

		} finally {
			releaseJDBCResources( con,
					rs,
					smt);
		}
		// Integer.valueOf accepts the leading zero, so "03" becomes 3.
		return Integer.valueOf(maxCode);
	}

	/**
	 * Batch-inserts the enquiry officer's uploaded files for lostNumber, continuing the sequence
	 * after the highest existing one, and queues an "I" sync entry for each new FILE_UPLOAD_SRNO.
	 * When enq is null, no rows are written.
	 */
	public void lpFileUploaded(
			GeneralLostPropertyDto enq,
			LostPropertyBaseDto lostPropertyBaseDto,
			String lostNumber,
			Connection con) throws SQLException, FileNotFoundException, Exception {
		PreparedStatement psmt = null;
		// There are 17 columns but 14 placeholders, because RECORD_CREATED_ON is Now(),
		// RECORD_SYNC_FROM is 'PS' and FILE_BELONGS_TO is 'Action'.
		String lp_UploadFiles_Query = "Insert into t_lost_property_files(LANG_CD,FILE_UPLOAD_SRNO,LOST_PROP_REG_NUM,UPLOADED_FILE,FILE_NAME, FILE_PATH,FILE_DESC,FILE_SIZE,RECORD_CREATED_ON,RECORD_CREATED_BY, ORIGINAL_RECORD,FILE_TYPE_CD,FILE_SUBTYPE_CD,RECORD_SYNC_FROM,FILE_BELONGS_TO,PROP_REG_NUM,LOST_EO_SRNO)Values(? ,? ,? ,? ,? ,? ,? ,? ,Now(),? ,?,?,?,'PS','Action',?,?)";
		psmt = con.prepareStatement(lp_UploadFiles_Query);
		// A separate DAO instance reads the last used sequence on its own connection, so bb starts
		// at that value.
		int bb = new LostPropertyDao().getFileUpload(
				lostPropertyBaseDto,
				lostNumber);
		try {
			if (enq != null) {

				for (FileUploadDto uploadFileDto : enq
						.getEnquiryOfficerFileUploadList()) {
					// Example: lostNumber "700150" with an existing maximum ending in 03 gives bb
					// 4, seqNum "04" and lpNum "70015004". The pad call uses width 2 and "0" to
					// match the two digits getFileUpload reads back.
					bb += 1;
					String seqNum = StringPadding.leftPad(
							String.valueOf(bb),
							2,
							"0");
					String lpNum = (lostNumber) + (seqNum);
					// lpNum must consist only of digits, or the BigDecimal constructor throws.
					BigDecimal Num = new BigDecimal(lpNum);
					psmt.setInt(
							1,
							CCTNSAPP.getLoggedInUserDto()
									.getLanguageId()); //LANG_CD
					psmt.setLong(
							2,
							Num.longValue()); //FILE_UPLOAD_SRNO
					psmt.setString(
							3,
							lostNumber); //LOST_PROP_REG_NUM
					// Content is streamed from the file at getFileUrl, while the length, path and
					// size come from getFile(). A missing file throws FileNotFoundException, which
					// is logged and rethrown by the second catch.
					final File file = new File(
							uploadFileDto
									.getFileUrl());
					final FileInputStream file1 = new FileInputStream(
							file);
					psmt.setBinaryStream(
							4,
							file1,
							(int) uploadFileDto.getFile().length());
					psmt.setString(
							5,
							uploadFileDto
									.getFileName()); //FILE_NAME
					psmt.setString(
							6,
							uploadFileDto
									.getFile().getPath()
							); //FILE_PATH
					psmt.setString(
							7,
							uploadFileDto
									.getFileUploadedDescription()); //FILE_DESC
					psmt.setInt(
							8,
							(int) uploadFileDto
									.getFile().length()); //FILE_SIZE
					psmt.setString(
							9,
							CCTNSAPP.getLoggedInUserDto()
									.getUserName()); //RECORD_CREATED_BY
					psmt.setInt(
							10,
							1); //ORIGINAL_RECORD
					psmt.setInt(
							11,
							uploadFileDto
									.getFileTypeCode()
							); //FILE_TYPE_CD int
					psmt.setInt(
							12,
							uploadFileDto
									.getFileSubTypeCode()
							); //FILE_SUBTYPE_CD 

					psmt.setString(
							13,
							enq.getSerialNum()); //PROP_REG_NUM
					// getSerialNum() must return a String here, so + 2 appends the character "2":
					// a serial "S100" is stored as "S1002".
					psmt.setString(
							14,
							enq.getSerialNum() +
							2
							); //LOST_EO_SRNO
					psmt.addBatch();
					// Each sync entry is queued inside the loop, before the batch containing its
					// row is executed.
					genericRegistrationDao.insertIntoSyncLookUpTable(
							"t_lost_property_files",
							String.valueOf(Num.longValue()),
							"FILE_UPLOAD_SRNO",
							"I");
				}
				// A single executeBatch sends all the files; with an empty upload list the batch
				// holds no rows.
				psmt.executeBatch();
			}
		} catch (SQLException ex) {
			logger.log(
					7,
					"LP: Error while inserting data in table : t_lost_property_files");
			throw ex;
		} catch (Exception ex) {
			logger.log(
					7,
					"LP: Error while inserting data in table : t_lost_property_files");
			throw ex;
		}

		finally {
			if (psmt != null) {
				psmt.close();
			}
		}

	}

	/**
	 * Inserts one t_property_cultural row for the case's serial number on the caller's connection.
	 * The returned savedChild flag is never set, so it comes back false.
	 */
	public boolean saveCulturalPropertyBaseDto(
			Connection con,
			LostPropertyBaseDto lostPropertyBaseDto,
			String category,
			CulturalPropertyDto culprop)
			throws SQLException, Exception {
		logger.log(
				6,
				"saveCulturalPropertyBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category)");
		PreparedStatement psmt = null;
		boolean savedChild = false;

		// There are 24 columns but 23 placeholders, because RECORD_SYNC_FROM is 'PS'. From that
		// column onward the parameter index is one less than the marker, so WEIGHT_UNITS (column
		// 22) is parameter 21.
		String culturalPropertyQuery = "insert into "
				+ "t_property_cultural"
				+ "(PROP_REG_NUM," + // 1
				"PROP_CULT_SRNO," + // 2
				"TYPE_CD," + // 3
				"ESTIMATED_VALUE," + // 4
				"MATERIAL," + // 5
				"NOMENCLATURE," + // 6
				"PROP_HEIGHT," + // 7
				"PROP_DEPTH," + // 8
				"PROP_BREADTH," + // 9
				"WEIGHT," + // 10
				"AGE," + // 11
				"SPL_FEATURE_CD," + // 12
				"PHOTO_COLLECTED," + // 13
				"ASI_NUM," + // 14
				"INSURANCE_NUM," + // 15
				"INSURANCE_COMPANY," + // 16
				"LANG_CD," + // 17
				"ORIGINAL_RECORD," + // 18
				"RECORD_CREATED_ON," + // 19
				"RECORD_CREATED_BY," + // 20
				"RECORD_SYNC_FROM," + // 21
				"WEIGHT_UNITS," + // 22
				"AGE_IN_AD_BC," + // 23
				"OTHER_NOMENCLATURE" + // 24
				") values(" + "?,?,?,?,?,?,?,?," // 8
				+ "?," + "?," + "?," + "?," + "?," // 5
				+ "?,?,?,?,?,?,?,'PS',?,?,?)"; // 11 = 24
		psmt = con.prepareStatement(culturalPropertyQuery);

		try {
			psmt.setString(
					1,
					lostPropertyBaseDto.getSerialNum());
			// PROP_CULT_SRNO takes the same serial number as PROP_REG_NUM.
			psmt.setString(
					2,
					lostPropertyBaseDto.getSerialNum()
					); // Cultural Property Srno

			// A type id of 0 means no selection and is stored as SQL NULL; material, nomenclature
			// and special feature follow the same rule below.
			int property = culprop.getCulturalPropertyTypeId();
			if (property != 0) {
				property = culprop.getCulturalPropertyTypeId();
				psmt.setInt(
						3,
						property);
			} else {
				psmt.setNull(
						3,
						Types.INTEGER);
			}

			psmt.setString(
					4,
					culprop.getCulturalPropertyEstimatedValue());

			int mat = culprop.getCulturalPropertyMaterialUsed();
			if (mat != 0) {
				mat = culprop.getCulturalPropertyMaterialUsed();
				psmt.setInt(
						5,
						mat);

			} else {
				psmt.setNull(
						5,
						Types.INTEGER);
			}

			int nomen = culprop.getCulturalPropertyNomenclature();
			if (nomen != 0) {
				psmt.setInt(
						6,
						nomen);
			} else {
				psmt.setNull(
						6,
						Types.INTEGER);
			}

			// The dimensions, age and weight unit are bound as plain ints, so a 0 there is stored
			// as 0, not NULL.
			psmt.setInt(
					7,
					culprop.getCulPropHeightBreadthDepth());
			psmt.setInt(
					8,
					culprop.getDepth());
			psmt.setInt(
					9,
					culprop.getBreadth());
			psmt.setString(
					10,
					culprop.getCulturalPropertyWeight());
			psmt.setInt(
					11,
					culprop.getCulturalPropertyAgeAdBc());
			int spl = culprop.getCulturalPropertySpecialFeature();
			if (spl != 0) {
				psmt.setInt(
						12,
						spl);
			} else {
				psmt.setNull(
						12,
						Types.INTEGER);
			}

			String tt = String.valueOf(culprop.getCulPropIsPhotgraphedCollected());
			int len = tt.length();
			// A one-character value other than Y or N is stored as an empty string, while Y, N and
			// longer values pass through unchanged. For example, "X" becomes "" and "Y" stays "Y".
			if ((len == 1) && (("Y".equals(tt)) == false && ("N".equals(tt)) == false)) {
				psmt.setString(
						13,
						"");
			} else {
				psmt.setString(
						13,
						String.valueOf(culprop.getCulPropIsPhotgraphedCollected()));
			}
			psmt.setString(
					14,
					culprop.getCulPropASICertificateNo());
			psmt.setString(
					15,
					culprop.getCulPropInsuranceCertificateNo());
			psmt.setString(
					16,
					culprop.getCulpropInsuranceCompanyName());
			psmt.setInt(
					17,
					lostPropertyBaseDto
							.getLoggedInUserDto()
							.getLanguageId()
					); // LANG_CD
			psmt.setInt(
					18,
					1
					); // 1 means true
			psmt.setDate(
					19,
					lostPropertyBaseDto
							.getCurrentDate()); // RECORD_CREATED_ON
			psmt.setString(
					20,
					lostPropertyBaseDto.getLoggedInUserDto()
							.getUserName()
					); // RECORD_CREATED_BY
			psmt.setInt(
					21,
					culprop
							.getWeightUnit()
					);
			psmt.setString(
					22,
					culprop
							.getAgeADBCunit()
					);
			// Both a null and an empty other-nomenclature text are stored as SQL NULL.
			if (culprop
					.getOtherNomenclatureDetails() != null && !"".equals(culprop
							.getOtherNomenclatureDetails())) {
				psmt.setString(
						23,
						culprop
								.getOtherNomenclatureDetails()
						);
			} else {
				psmt.setNull(
						23,
						Types.VARCHAR);
			}

			// The row is written by this executeUpdate call.
			psmt.executeUpdate();
			psmt.addBatch();

		} catch (SQLException ex) {
			logger.log(
					7,
					"LP: Error while inserting data in table : t_property_cultural");
			throw ex;
		} catch (Exception ex) {
			logger.log(
					7,
					"LP: Error while inserting data in table : t_property_cultural");
			throw ex;
		} finally {
			// Runs on success and on failure, handing over the caller's connection together with
			// the statement.
			releaseJDBCResources(
					con,
					null,
					psmt);
		}
		return savedChild;
	}

}
