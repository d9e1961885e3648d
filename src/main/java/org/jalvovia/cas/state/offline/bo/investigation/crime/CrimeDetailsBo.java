package org.jalvovia.cas.state.offline.bo.investigation.crime;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailAccusedSuspectDao;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailsFirSearchDao;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailsSearchDao;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;

public class CrimeDetailsBo {

	/**
	 * These hold the flags from the latest saveCrimeDetailsData call; each call overwrites them.
	 */
	boolean statusFir;
	boolean statusNcr;

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private CrimeDetailsSearchDao crimeDetailsSearchDao = new CrimeDetailsSearchDao();
	private CrimeDetailsFirSearchDao crimeDetailsFirSearchDao = new CrimeDetailsFirSearchDao();
	GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();
	String crimeDetailSrno = null;

	/**
	 * Saves all crime detail parts in one transaction; rolls back on any failure.
	 * 
	 * @return true if everything was committed
	 */
	public boolean saveCrimeDetailsData(boolean statusFir, boolean statusNcr, CrimeDetailsDto crimeDetailsDto,
			AccusedDetailsDto accusedDetailsDto1, ResourceBundle resourceBundle) {

		boolean status = false;
		this.statusFir = statusFir;
		this.statusNcr = statusNcr;

		Connection con = JalvoviaBaseDao.getConnection();
		CrimeDetailAccusedSuspectDao crimedao = new CrimeDetailAccusedSuspectDao();
		
		try {
			// Autocommit is off so every DAO step that receives con commits or rolls back together
			// at the end.
			con.setAutoCommit(false);
			 crimedao.saveCrimeDetails(con, crimeDetailsDto);
			
			 crimedao.saveCrimeDetailAccusedInfo(crimeDetailsDto, con, accusedDetailsDto1, resourceBundle);
			
			 crimedao.victimPersonalInfoSubmit(crimeDetailsDto,con);	
			 
			 crimedao.saveOccurenceInformation(crimeDetailsDto, con);
			 
			// update delinked details
			crimedao.updateDelinkDetail(crimeDetailsDto, resourceBundle);
			
			 crimedao.saveWitnessInformation(con , crimeDetailsDto, statusFir);
			 
			 crimedao.savePropertyInformationTable(statusFir, statusNcr, crimeDetailsDto, con);
			
				// save Crime Files
				crimedao.saveFiles(con, crimeDetailsDto);
				// save crime Methods part
				crimedao.saveCrimeMethod(con, crimeDetailsDto);
				// save crime Motives part
				crimedao.saveCrimeMotive(con, crimeDetailsDto);
				// save crime Characters part
				crimedao.saveCrimeCharacter(con, crimeDetailsDto);
				// save crime Language part
				crimedao.saveCrimeLanguage(con, crimeDetailsDto);
				// save crime Feature part
				crimedao.saveCrimeFeature(con, crimeDetailsDto);
				// save crime Conveyance part
				crimedao.saveCrimeConveyance(con, crimeDetailsDto);
				// save crime Major minor act details of First Information Report
				crimedao.saveCrimeMajorMinor(con, crimeDetailsDto);
				// submit Act section
				crimedao.insertActSection(con, crimeDetailsDto);
				
				crimedao.saveLinkedCases(statusFir, statusNcr, con, crimeDetailsDto, resourceBundle);
				crimedao.saveDeLinkedMLC(statusFir, statusNcr, con, crimeDetailsDto);
				
				crimedao.updateArrestMemoTempTable(con, crimeDetailsDto);
				crimedao.updateAccusedSrnoInLOC(con, crimeDetailsDto);
				crimedao.updateAccusedSrnoInBailTable(con, crimeDetailsDto);
			
				crimedao.updateFirStatus(con, crimeDetailsDto);
	
				// The sync lookup and audit calls, like updateDelinkDetail above, are not given
				// con, so con.rollback() in this method does not cover them.
				genericRegistrationDao.insertIntoSyncLookUpTable("t_crime_detail",crimeDetailsDto.getCrimeDetailSrno(), "CRM_DETAIL_SRNO", "I");
	            // Throws NumberFormatException for a non-numeric serial number, which the catch
	            // below turns into a rollback.
	            Long crimeDetailSrno=Long.parseLong(crimeDetailsDto.getCrimeDetailSrno());
				// Flags the previous serial number for update. After serial 1000 is recorded with
				// "I", 999 is recorded with "U".
				genericRegistrationDao.insertIntoSyncLookUpTable("t_crime_detail",String.valueOf(crimeDetailSrno-1), "CRM_DETAIL_SRNO", "U");
	
				// At most one audit entry is written. FIR wins if both flags are set, and no entry
				// is written when both are false. The text is the last four digits of the serial
				// number, "/", then JalvoviaFormatUtils.YEAR.
				if (statusFir) {
					genericRegistrationDao.insertIntoAuditTrailTable("FIR Crime Details Submitted",
							JalvoviaFormatUtils.getLastFourDigit(crimeDetailsDto.getCrimeDetailSrno()) + "/" + JalvoviaFormatUtils.YEAR);
				} else if(statusNcr){
					genericRegistrationDao.insertIntoAuditTrailTable("NCR Crime Details Submitted",
							JalvoviaFormatUtils.getLastFourDigit(crimeDetailsDto.getCrimeDetailSrno()) + "/" + JalvoviaFormatUtils.YEAR);
				}
				
			// status becomes true only after the commit succeeds.
			con.commit();
			status = true;

		} catch (Exception e) {
			e.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, e);

			try {
				// Any exception from the try block reaches this rollback, not only SQLException. A
				// failed rollback is logged, and false is still returned.
				con.rollback();
				status = false;
			} catch (SQLException e1) {
				e1.printStackTrace();
				logger.log(JalvoviaLogger.ERROR, e1);
			}
		} 
		
		return status;
	}


	/**
	 * Method to get list of Crime Detail files
	 * 
	 * @param crimeDetailsDto
	 * @param loginDTO
	 * @return list of crime detail files
	 */

	public List<FileUploadDto> getCrimeDetailFiles(CrimeDetailsDto crimeDetailsDto, LoggedInUserDto loginDTO) {
		return crimeDetailsSearchDao.getCrimeDetailFiles(crimeDetailsDto, loginDTO);
	}

	/**
	 * 
	 * @param firRegNum
	 * @param isRegNumContainingFirNum
	 *            - whether the registration number contains the FIR number
	 * @return FIR category details
	 */
	public String[] getFirCategoryDetails(String firRegNum, boolean isRegNumContainingFirNum) {
		logger.log(JalvoviaLogger.INFO, "Inside getFirCategoryDetails(String firRegNum)");
		return crimeDetailsFirSearchDao.getFirCategoryDetails(firRegNum, isRegNumContainingFirNum);
	}

}
