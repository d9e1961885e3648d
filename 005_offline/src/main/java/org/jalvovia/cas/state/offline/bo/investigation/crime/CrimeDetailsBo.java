/*
 * Saves every part of a crime detail entry in one database transaction, and lists the entry's
 * uploaded files. saveCrimeDetailsData turns off auto-commit, runs the DAO save and update steps
 * in a fixed order on one connection, and commits after the last step. Any exception triggers a
 * rollback, and the method returns false.
 */
package org.jalvovia.cas.state.offline.bo.investigation.crime;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailAccusedSuspectDao;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailsSearchDao;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;

public class CrimeDetailsBo {
	/**
	 * Overwritten by each saveCrimeDetailsData call, so on a shared instance they hold only the
	 * latest call's flags.
	 */
	boolean statusFir;
	boolean statusNcr;
	
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	public boolean saveCrimeDetailsData(boolean statusFir, boolean statusNcr, 
	CrimeDetailsDto crimeDetailsDto, AccusedDetailsDto accusedDetailsDto1) {
		boolean status = false;
		this.statusFir = statusFir;
		this.statusNcr = statusNcr;
		Connection con = JalvoviaBaseDao.getConnection();
		CrimeDetailAccusedSuspectDao crimedetaildao = new CrimeDetailAccusedSuspectDao();
		try {
			// With auto-commit off, every DAO write waits for the single commit below, so a
			// failure part way through leaves nothing saved.
			con.setAutoCommit(false);
			crimedetaildao.saveCrimeDetails(con, crimeDetailsDto);
			crimedetaildao.saveCrimeDetailAccusedInfo(crimeDetailsDto, con, accusedDetailsDto1);
			crimedetaildao.victimPersonalInfoSubmit(crimeDetailsDto, con);
			crimedetaildao.saveOccurenceInformation(crimeDetailsDto, con);
			crimedetaildao.saveWitnessInformation(con, crimeDetailsDto);
			crimedetaildao.savePropertyInformationTable(statusFir, statusNcr,
					crimeDetailsDto, con);
			crimedetaildao.saveFiles(con, crimeDetailsDto);
			crimedetaildao.saveCrimeMethod(con, crimeDetailsDto);
			crimedetaildao.saveCrimeMotive(con, crimeDetailsDto);
			crimedetaildao.saveCrimeCharacter(con, crimeDetailsDto);
			crimedetaildao.saveCrimeLanguage(con, crimeDetailsDto);
			crimedetaildao.saveCrimeFeature(con, crimeDetailsDto);
			crimedetaildao.saveCrimeConveyance(con, crimeDetailsDto);
			crimedetaildao.saveCrimeMajorMinor(con, crimeDetailsDto);
			crimedetaildao.insertActSection(con, crimeDetailsDto);
			// These updates run after the inserts, on the same uncommitted connection, so they
			// commit or roll back together with them.
			crimedetaildao.updateArrestMemoTempTable(con, crimeDetailsDto);
			crimedetaildao.updateAccusedSrnoInBailTable(con, crimeDetailsDto);
			crimedetaildao.updateFirStatus(con,crimeDetailsDto);
			// status turns true only after commit itself succeeds; an exception from commit also
			// goes to the catch.
			con.commit();
			status = true;
		} catch (Exception e) {
			e.printStackTrace();
			logger.log(3, e);
			try {
				con.rollback();
				status = false;
			} catch (SQLException f) {
				f.printStackTrace();
				logger.log(3, f);
			}
		}

		return status;
	}
	
	
	/**
	 * Uses a new search DAO for each call, outside the transaction above.
	 */
	public List<FileUploadDto> getCrimeDetailFiles(CrimeDetailsDto crimeDetailsDto, final LoggedInUserDto loginDTO) {
		return new CrimeDetailsSearchDao().getCrimeDetailFiles(crimeDetailsDto, loginDTO);
	}
}
