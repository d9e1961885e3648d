/*
 * Saves bail details for an accused person in an FIR or petty (kalandra) case, together with the
 * bail surety and any property the surety offers. Each method binds the bail DTO's fields into
 * caller-supplied SQL, in this order: it generates codes, writes the surety and property rows
 * through helpers, then runs the main statement. It then records the change in the sync lookup
 * table, clears the sync columns of the affected rows and updates the GD entry. The resource
 * bundle and the registration DAO are shared fields that every method reads. The logged-in user's
 * police station and language come from CCTNSAPP.
 */
package org.jalvovia.cas.state.offline.dao.investigation;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Each routine takes the caller's connection and SQL text, prepares its own statements on that
 * connection and passes them to the inherited releaseJDBCResources when done.
 */
public class CrimeDetailDao extends JalvoviaBaseDao implements JalvoviaConstants {

	JalvoviaLogger logger = JalvoviaLogger.getInstance(CrimeDetailDao.class.getName());

	/**
	 * Holds the labels under keys Bail_House, Bail_Plot, Bail_cultivable_Land and Bail_Other that
	 * the DTO's property type is matched against; every method reads it, so it must be set before
	 * any save.
	 */
	ResourceBundle resourceBundle;

	/**
	 * Called after each main statement executes to log the row key with an "I" or "U" flag, so it
	 * must be non-null before a save.
	 */
	GenericRegistrationDao genericRegistrationDao;

	/**
	 * Inserts a new bail row for an FIR; unlike the petty-case variant it also saves act and
	 * section details through saveActAndSectionForFIR before the insert runs.
	 */
	public void setValuesForInsert(CrimeDetailsDto crimeDetailsDto, PreparedStatement psmt, Connection con, String Query)
			throws Exception {
		logger.log(6, "setValues(CrimeDetailsDto crimeDetailsDto, PreparedStatement psmt, Connection con)");
		// The person type passed to getPersonCode matches the "9" stored below as the surety
		// person type; the address type is passed to every address-code request.
		int personType = 9;
		int OtherAddressType = 4;

		PreparedStatement psmt1 = null;
		// Clears the three sync columns on every bail row of this FIR, not just the new one, so
		// all of them count as unsynced after the save.
		String updateForSynch = "update t_accused_bail_details "
				+ "set record_sync_to = null, RECORD_SYNC_ON = null, ps_record_sync_on = null where fir_reg_num = ? ";

		try {

			// A fresh bailer code is generated per police station and case number and written to
			// the DTO first, because parameter 1 and the sync lookup later read it back from the
			// DTO.
			String bailSrno = new JALVOVIANumberGeneratorBo().getBailerCode(
					CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
					crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo(), con);

			crimeDetailsDto.getBailDetailDto().setBailerSRNO(bailSrno);

			// The psmt argument is replaced by a statement prepared from Query, so only this new
			// statement is executed and released.
			psmt = con.prepareStatement(Query);
			psmt.setString(1, crimeDetailsDto.getBailDetailDto().getBailerSRNO());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// Both numbers arrive as strings; "12" becomes 12, while a non-numeric value throws
			// NumberFormatException, which bypasses the SQLException log but still reaches the
			// finally block.
			psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto.getBailDetailDto().getAccusedSrNo()));
			psmt.setBigDecimal(4, new BigDecimal(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo()));
			psmt.setString(5, crimeDetailsDto.getBailDetailDto().getBailGrantDate());
			psmt.setString(6, crimeDetailsDto.getBailDetailDto().getGdNo());
			psmt.setInt(7, 1);
			psmt.setString(8, crimeDetailsDto.getBailDetailDto().getBailBy());
			psmt.setString(9, crimeDetailsDto.getBailDetailDto().getBailType());
			psmt.setString(10, crimeDetailsDto.getBailDetailDto().getCourtNameCode());

			// A null or empty diary number binds SQL null; otherwise it is stored in upper case,
			// so "cd12" becomes "CD12".
			if (crimeDetailsDto.getBailDetailDto().getCaseDairyNo() != null
					&& !"".equals(crimeDetailsDto.getBailDetailDto().getCaseDairyNo())) {
				psmt.setString(11, crimeDetailsDto.getBailDetailDto().getCaseDairyNo().toUpperCase());
			} else {
				psmt.setString(11, null);
			}
			if (crimeDetailsDto.getBailDetailDto().getCourtNameValue() != null
					&& !"".equals(crimeDetailsDto.getBailDetailDto().getCourtNameValue())) {

				psmt.setString(12, crimeDetailsDto.getBailDetailDto().getCourtNameValue());

			} else {
				psmt.setString(12, null);
			}

			// A new surety person code is generated on every call and its personal details are
			// written before the bail row, which refers to the code at parameter 13.
			String sureryPersonCode = new JALVOVIANumberGeneratorBo().getPersonCode(personType,
					CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
			crimeDetailsDto.getBailDetailDto().setSuretyPersonType("9");
			crimeDetailsDto.getBailDetailDto().setSuretyPersonCode(sureryPersonCode);
			psmt.setString(13, sureryPersonCode);

			saveSuretyPersonalDetails(con, sureryPersonCode, crimeDetailsDto);

			// An empty or null surety amount is bound as a typed VARCHAR null rather than as an
			// empty string.
			if (crimeDetailsDto.getBailDetailDto().getSuretyAmount() != null
					&& !"".equals(crimeDetailsDto.getBailDetailDto().getSuretyAmount())) {
				psmt.setString(14, crimeDetailsDto.getBailDetailDto().getSuretyAmount());
			} else {
				psmt.setNull(14, Types.VARCHAR);
			}

			// Parameter 15 is bound only when a type is present and differs from the combo
			// placeholder value in the common properties; otherwise this method leaves it unbound.
			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType() != null && !CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO").equals(crimeDetailsDto.getBailDetailDto().getBailerPropetyType()))
				psmt.setString(15, crimeDetailsDto.getBailDetailDto().getBailerPropetyType());

			// The bundle label is the receiver here, so a null property type simply fails the
			// match instead of throwing.
			if (resourceBundle.getString("Bail_House")
					.equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getBailerPropetyType())) {
				// For a house, one new address code is both bound at 16 and used as the key for
				// the property row.
				String addrHousePropertyCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(
						CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), OtherAddressType, con);
				psmt.setString(16, addrHousePropertyCode);
				saveTypeProperty(con, crimeDetailsDto, addrHousePropertyCode);
			}

			// For a plot or cultivable land, parameter 16 takes the survey number and 17 a newly
			// generated address code; for example, a type equal to the Bail_cultivable_Land label
			// gives the survey number at 16 and the new code at 17.
			if (resourceBundle.getString("Bail_Plot")
					.equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getBailerPropetyType())
					|| resourceBundle.getString("Bail_cultivable_Land")
							.equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getBailerPropetyType())) {
				String surveryAddrLandCd = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(
						CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), OtherAddressType, con);
				psmt.setString(16, crimeDetailsDto.getBailDetailDto().getBailerPropertyPlotSurveryNo());
				psmt.setString(17, surveryAddrLandCd);
				saveTypeProperty(con, crimeDetailsDto, surveryAddrLandCd);
			}

			// For the other type, only the uploaded file is saved, and only when one is present;
			// parameters 16 and 17 are not bound on this path.
			if (resourceBundle.getString("Bail_Other")
					.equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getBailerPropetyType())
					&& crimeDetailsDto.getBailDetailDto().getFileUploaded() != null) {
				this.saveBailerFileUpload(con, crimeDetailsDto);
			}

			// Inserting Act And Section Details
			this.saveActAndSectionForFIR(con, crimeDetailsDto);

			// The bail row is inserted only after the surety, property, file and act-section
			// helpers have run on the same connection.
			psmt.execute();

			// The sync entry is keyed by the bailer code generated above and flagged "I" for
			// insert.
			genericRegistrationDao.insertIntoSyncLookUpTable("t_accused_bail_details",
					crimeDetailsDto.getBailDetailDto().getBailerSRNO(), "BAILER_SRNO", "I");

			psmt1 = con.prepareStatement(updateForSynch);
			psmt1.setString(1, crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
			psmt1.executeUpdate();

			// The GD entry is updated last, after the bail row and its sync state are written.
			this.updateGDEntryTable(crimeDetailsDto, con);

		} catch (SQLException ex) {
			// Only SQL failures are logged before being rethrown; other exceptions pass through
			// unlogged.
			logger.log(6, "Error while updating t_accused_bail_details ");
			throw ex;
		} finally {
			// Both statements are released even on failure, and psmt1 is still null if the error
			// came before it was prepared.
			releaseJDBCResources(con, null, psmt);
			releaseJDBCResources(con, null, psmt1);
		}
	}

	/**
	 * Does the same bail and surety binding as the FIR insert, but for kalandra tables. It adds no
	 * act-section save and also stamps the parent t_kalandra row as updated.
	 */
	public void setValuesForInsertPettyCase(CrimeDetailsDto crimeDetailsDto, PreparedStatement psmt, Connection con,
			String Query) throws SQLException, Exception {
		logger.log(6,
				"setValuesForInsertPettyCase(CrimeDetailsDto crimeDetailsDto, PreparedStatement psmt, Connection con)");
		int personType = 9;
		int OtherAddressType = 4;
		PreparedStatement psmt1 = null;
		PreparedStatement psmt2 = null;
		// Unlike the FIR version, this clears only two sync columns, matched by petty case number.
		String updateForSynch = "update t_kalandra_accused_bail "
				+ "set record_sync_to = null, RECORD_SYNC_ON = null where petty_case_num = ? ";

		// Records who changed the kalandra case (parameter 1) and when, using the database's
		// now(), and clears its sync columns.
		String updateKalandra = "update t_kalandra set record_sync_to = null, RECORD_SYNC_ON = null,ps_record_sync_on = null, "
				+ "RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? " + "where petty_case_num = ? ";

		// The bailer code is generated before the try, so a failure here propagates without the
		// SQLException log.
		String bailSrno = new JALVOVIANumberGeneratorBo().getBailerCode(
				CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
				crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo(), con);

		crimeDetailsDto.getBailDetailDto().setBailerSRNO(bailSrno);

		try {
			psmt = con.prepareStatement(Query);

			psmt.setString(1, crimeDetailsDto.getBailDetailDto().getBailerSRNO());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto.getBailDetailDto().getAccusedSrNo()));
			psmt.setBigDecimal(4, new BigDecimal(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo()));
			psmt.setString(5, crimeDetailsDto.getBailDetailDto().getBailGrantDate());
			psmt.setString(6, crimeDetailsDto.getBailDetailDto().getGdNo());
			psmt.setInt(7, 1);
			psmt.setString(8, crimeDetailsDto.getBailDetailDto().getBailBy());
			psmt.setString(9, crimeDetailsDto.getBailDetailDto().getBailType());
			psmt.setString(10, crimeDetailsDto.getBailDetailDto().getCourtNameCode());
			if (crimeDetailsDto.getBailDetailDto().getCaseDairyNo() != null
					&& !"".equals(crimeDetailsDto.getBailDetailDto().getCaseDairyNo())) {
				psmt.setString(11, crimeDetailsDto.getBailDetailDto().getCaseDairyNo().toUpperCase());
			} else {
				psmt.setString(11, null);
			}
			if (crimeDetailsDto.getBailDetailDto().getCourtNameValue() != null
					&& !"".equals(crimeDetailsDto.getBailDetailDto().getCourtNameValue())) {

				psmt.setString(12, crimeDetailsDto.getBailDetailDto().getCourtNameValue());

			} else {
				psmt.setString(12, null);
			}
			String sureryPersonCode = new JALVOVIANumberGeneratorBo().getPersonCode(personType,
					CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
			crimeDetailsDto.getBailDetailDto().setSuretyPersonType("9");
			crimeDetailsDto.getBailDetailDto().setSuretyPersonCode(sureryPersonCode);
			psmt.setString(13, sureryPersonCode);
			saveSuretyPersonalDetails(con, sureryPersonCode, crimeDetailsDto);

			if (crimeDetailsDto.getBailDetailDto().getSuretyAmount() != null
					&& !"".equals(crimeDetailsDto.getBailDetailDto().getSuretyAmount())) {
				psmt.setString(14, crimeDetailsDto.getBailDetailDto().getSuretyAmount());
			} else {
				psmt.setNull(14, Types.VARCHAR);
			}

			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType() != null && !CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO").equals(crimeDetailsDto.getBailDetailDto().getBailerPropetyType()))
				psmt.setString(15, crimeDetailsDto.getBailDetailDto().getBailerPropetyType());

			// From here the property type must be non-null, since equalsIgnoreCase is called on it
			// directly.
			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType()
					.equalsIgnoreCase(resourceBundle.getString("Bail_House"))) {
				String addrHousePropertyCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(
						CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), OtherAddressType, con);
				psmt.setString(16, addrHousePropertyCode);
				saveTypeProperty(con, crimeDetailsDto, addrHousePropertyCode);
			}

			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType()
					.equalsIgnoreCase(resourceBundle.getString("Bail_Plot"))
					|| crimeDetailsDto.getBailDetailDto().getBailerPropetyType()
							.equalsIgnoreCase(resourceBundle.getString("Bail_cultivable_Land"))) {
				String surveryAddrLandCd = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(
						CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), OtherAddressType, con);
				psmt.setString(16, crimeDetailsDto.getBailDetailDto().getBailerPropertyPlotSurveryNo());
				psmt.setString(17, surveryAddrLandCd);
				saveTypeProperty(con, crimeDetailsDto, surveryAddrLandCd);
			}

			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType()
					.equalsIgnoreCase(resourceBundle.getString("Bail_Other"))
					&& crimeDetailsDto.getBailDetailDto().getFileUploaded() != null) {
				// Kalandra bails store their uploaded file through a separate helper from the FIR
				// one.
				this.saveKalandraBailerFileUpload(con, crimeDetailsDto);
			}

			psmt.execute();

			// The kalandra bail row's sync entry uses KAL_ACC_BAIL_SRNO as its key column, with
			// flag "I".
			genericRegistrationDao.insertIntoSyncLookUpTable("t_kalandra_accused_bail",
					crimeDetailsDto.getBailDetailDto().getBailerSRNO(), "KAL_ACC_BAIL_SRNO", "I");

			psmt1 = con.prepareStatement(updateForSynch);
			psmt1.setString(1, crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
			psmt1.executeUpdate();

			// Runs after the bail insert so the parent case row reflects this change; the
			// logged-in user name is the updater.
			psmt2 = con.prepareStatement(updateKalandra);
			psmt2.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt2.setString(2, crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
			psmt2.executeUpdate();

			// The parent case is logged as an update ("U") keyed by its petty case number.
			genericRegistrationDao.insertIntoSyncLookUpTable("t_kalandra",
					crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo(), "PETTY_CASE_NUM", "U");

			this.updateGDEntryTable(crimeDetailsDto, con);

		} catch (SQLException ex) {
			logger.log(6, "Error while updating t_kalandra_accused_bail ");
			throw ex;
		} finally {
			// All three statements are released whether or not the save succeeded.
			releaseJDBCResources(con, null, psmt);
			releaseJDBCResources(con, null, psmt1);
			releaseJDBCResources(con, null, psmt2);
		}

	}

	/**
	 * Updates an existing FIR bail row; no bailer code is generated, so every parameter sits one
	 * position lower than in the insert (language id at 1 instead of 2). A new surety person code
	 * and new address codes are still generated on each update.
	 */
	public void setValuesForUpdate(CrimeDetailsDto crimeDetailsDto, PreparedStatement psmt, Connection con,
			String Query) throws SQLException, Exception {
		logger.log(6, "setValues(CrimeDetailsDto crimeDetailsDto, PreparedStatement psmt, Connection con)");
		int personType = 9;
		int OtherAddressType = 4;

		PreparedStatement psmt1 = null;
		PreparedStatement psm = null;
		String AccBail = null;

		String updateForSynch = "update t_accused_bail_details "
				+ "set record_sync_to = null, RECORD_SYNC_ON = null, PS_RECORD_SYNC_ON = NULL where fir_reg_num = ? ";

		// Reads back the bailer code(s) of this FIR after the update, to key the sync lookup
		// entry.
		String update = "select BAILER_SRNO from t_accused_bail_details where fir_reg_num = ?";

		try {
			psmt = con.prepareStatement(Query);
			psm = con.prepareStatement(update);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setBigDecimal(2, new BigDecimal(crimeDetailsDto.getBailDetailDto().getAccusedSrNo()));
			psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo()));
			psmt.setString(4, crimeDetailsDto.getBailDetailDto().getBailGrantDate());
			psmt.setString(5, crimeDetailsDto.getBailDetailDto().getGdNo());
			psmt.setInt(6, 1);
			psmt.setString(7, crimeDetailsDto.getBailDetailDto().getBailBy());
			psmt.setString(8, crimeDetailsDto.getBailDetailDto().getBailType());
			psmt.setString(9, crimeDetailsDto.getBailDetailDto().getCourtNameCode());

			// A null or empty diary number leaves parameter 10 null.
			if (crimeDetailsDto.getBailDetailDto().getCaseDairyNo() != null
					&& !"".equals(crimeDetailsDto.getBailDetailDto().getCaseDairyNo())) {

				// The case diary number is stored in upper case, as on insert.
				psmt.setString(10, crimeDetailsDto.getBailDetailDto().getCaseDairyNo().toUpperCase());
			} else {
				psmt.setBigDecimal(10, null);
			}
			if (crimeDetailsDto.getBailDetailDto().getCourtNameValue() != null
					&& !"".equals(crimeDetailsDto.getBailDetailDto().getCourtNameValue())) {

				psmt.setString(11, crimeDetailsDto.getBailDetailDto().getCourtNameValue());

			} else {
				psmt.setString(11, null);
			}

			// Each update creates a fresh surety code and saves the surety details again before
			// the main statement.
			String sureryPersonCode = new JALVOVIANumberGeneratorBo().getPersonCode(personType,
					CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
			crimeDetailsDto.getBailDetailDto().setSuretyPersonType("9");
			crimeDetailsDto.getBailDetailDto().setSuretyPersonCode(sureryPersonCode);
			psmt.setString(12, sureryPersonCode);
			saveSuretyPersonalDetails(con, sureryPersonCode, crimeDetailsDto);

			if (crimeDetailsDto.getBailDetailDto().getSuretyAmount() != null
					&& !"".equals(crimeDetailsDto.getBailDetailDto().getSuretyAmount())) {
				psmt.setString(13, crimeDetailsDto.getBailDetailDto().getSuretyAmount());
			} else {
				psmt.setNull(13, Types.VARCHAR);
			}

			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType() != null && !CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO").equals(crimeDetailsDto.getBailDetailDto().getBailerPropetyType()))
				psmt.setString(14, crimeDetailsDto.getBailDetailDto().getBailerPropetyType());

			// The property type must be non-null here, because equalsIgnoreCase is called on it.
			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType()
					.equalsIgnoreCase(resourceBundle.getString("Bail_House"))) {
				String addrHousePropertyCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(
						CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), OtherAddressType, con);
				psmt.setString(15, addrHousePropertyCode);
				saveTypeProperty(con, crimeDetailsDto, addrHousePropertyCode);
			}

			// Plot and land take the survey number at 15 and a new address code at 16, one
			// position below the insert.
			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType()
					.equalsIgnoreCase(resourceBundle.getString("Bail_Plot"))
					|| crimeDetailsDto.getBailDetailDto().getBailerPropetyType()
							.equalsIgnoreCase(resourceBundle.getString("Bail_cultivable_Land"))) {
				String surveryAddrLandCd = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(
						CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), OtherAddressType, con);
				psmt.setString(15, crimeDetailsDto.getBailDetailDto().getBailerPropertyPlotSurveryNo());
				psmt.setString(16, surveryAddrLandCd);
				saveTypeProperty(con, crimeDetailsDto, surveryAddrLandCd);
			}

			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType()
					.equalsIgnoreCase(resourceBundle.getString("Bail_Other"))
					&& crimeDetailsDto.getBailDetailDto().getFileUploaded() != null) {
				this.saveBailerFileUpload(con, crimeDetailsDto);
			}

			psmt.execute();

			psmt1 = con.prepareStatement(updateForSynch);
			psmt1.setString(1, crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
			psmt1.executeUpdate();

			// The loop keeps the last returned row, so if the FIR has two bail rows only the
			// second code is logged; with no rows, null is passed on.
			psm.setString(1, crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
			ResultSet res = psm.executeQuery();
			while (res.next()) {
				AccBail = res.getString("BAILER_SRNO");
			}

			// Logged with flag "U" rather than "I", since this path changes an existing row.
			genericRegistrationDao.insertIntoSyncLookUpTable("t_accused_bail_details", AccBail,
					"BAILER_SRNO", "U");

			this.updateGDEntryTable(crimeDetailsDto, con);

		} catch (SQLException ex) {
			logger.log(6, "Error while updating in t_accused_bail_details");
			throw ex;
		} finally {
			// psmt and psmt1 are released even when the update fails.
			releaseJDBCResources(con, null, psmt);
			releaseJDBCResources(con, null, psmt1);
		}
	}
	

}
