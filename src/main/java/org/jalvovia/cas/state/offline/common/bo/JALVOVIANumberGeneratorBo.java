package org.jalvovia.cas.state.offline.common.bo;

import java.sql.Connection;
import java.sql.SQLException;

import org.jalvovia.cas.state.offline.common.dao.base.JALVOVIANumberGeneratorDao;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;

/**
 * Forwards every number or code request to one JALVOVIANumberGeneratorDao and returns its string
 * unchanged. Methods that take a Connection let the caller generate the number on its own
 * connection, for example inside the transaction that stores the record. Methods without one leave
 * connection handling to the DAO.
 */
public class JALVOVIANumberGeneratorBo {
	/**
	 * Created with this bo and shared by every call made on it.
	 */
	JALVOVIANumberGeneratorDao cTNSNumberGeneratorDao = new JALVOVIANumberGeneratorDao();

	/**
	 * Gets a Police Station based code for addresses.
	 * 
	 * @param psCode      Code based on Police Station
	 * @param addressType Type of Address
	 * @param conn        Connection to be used
	 * @return the generated code
	 */
	public String getUpdatePersonAddressCode(int psCode, int addressType, Connection conn) {
		return cTNSNumberGeneratorDao.getUpdatePersonAddressCode(psCode, addressType, conn);
	}

	/**
	 * Gets the General Diary number for the Police Station
	 * 
	 * @param psCode Code based on Police Station
	 * @param conn   Connection to be used
	 * @return the generated GD number
	 */
	public String getUpdateGDNumber(int psCode, Connection conn) {
		// Differs from getGDNumber in that it runs on the caller's connection.
		return cTNSNumberGeneratorDao.getUpdateGDNumber(psCode, conn);
	}

	/**
	 * Generates the General Diary number based on the time supplied by the
	 * user
	 * 
	 * @param psCode     Code based on Police Station
	 * @param gdDateTime The time to be used to generate a General Diary Number
	 * @param conn       Connection to be used
	 * @return generated GD number
	 */
	public String getDynamicGDNumber(int psCode, String gdDateTime, Connection conn) {
		// The time string reaches the DAO as given, so it must be in whatever format the DAO
		// parses.
		return cTNSNumberGeneratorDao.getDynamicGDNumber(psCode, gdDateTime, conn);
	}

	/**
	 * Generates GD Number
	 * 
	 * @param psCode Code based on Police Station
	 */
	public String getGDNumber(int psCode) {
		return cTNSNumberGeneratorDao.getGDNumber(psCode);
	}

	/**
	 * Returns FIR number
	 * 
	 * @param psCode Code based on Police stations
	 */
	public String getFIRNumber(int psCode) throws SQLException, Exception {
		return cTNSNumberGeneratorDao.getFIRNumber(psCode);
	}

	/**
	 * Generates a draft FIR Number on the basis of the Police Station code
	 * 
	 * @param psCode   Code based on Police Stations
	 * @param lang_cd  Code based on Languages
	 */
	public String getDraftFIRNumber(int psCode, int lang_cd) throws SQLException, Exception {
		// Takes a language code in addition to the station code and goes to a separate DAO method
		// from getFIRNumber.
		return cTNSNumberGeneratorDao.getDraftFIRNumber(psCode, lang_cd);
	}

	/**
	 * Returns a Person code based on the type of Person and the Police Station
	 * Code
	 * 
	 * @param personType The type of the Person to be used
	 * @param psCode     Code based on Police Station
	 * @param conn       Connection to be used
	 * @return generated Person Code
	 */
	public String getPersonCode(int personType, int psCode, Connection conn) {
		return cTNSNumberGeneratorDao.getPersonCode(personType, psCode, conn);
	}

	/**
	 * Generates a fire incident registration number
	 * 
	 * @param psCode Code based on Police Station.
	 * @param conn   Connection to be used
	 * @return generated Fire Incident Registration number
	 */
	public String getFireIncidentRegNo(int psCode, Connection conn) {
		return cTNSNumberGeneratorDao.getFireIncidentRegNo(psCode, conn);
	}

	/**
	 * Get Arrest Surrender Serial number
	 * 
	 * @param psCode Code based on Police Stations
	 * @param conn   Connection to be used
	 * @return generated arrest surrender serial number
	 */
	public String getArrestSurrenderSerialNumber(int psCode, Connection conn) {
		return cTNSNumberGeneratorDao.getArrestSurrenderSerialNumber(psCode, conn);
	}

	/**
	 * To get unclaimed property number by the supplied Police Station code
	 * 
	 * @param psCode Code based on Police Station
	 * @return the generated property number
	 */
	public String getUnclaimedPropertyNumber(int psCode) {
		return cTNSNumberGeneratorDao.getUnclaimedPropertyNumber(psCode);
	}

	/**
	 * Gets the LO circular number
	 * 
	 * @param psCode  Ps Related Code
	 * @param REG_NUM Registration number
	 * @return generated LO circular number
	 */
	public String getLOCircularNum(int psCode, String REG_NUM) {
		return cTNSNumberGeneratorDao.getLOCircularNum(psCode, REG_NUM);
	}

	/**
	 * Generates CD Number from the FIR or NCR number that is being supplied
	 * 
	 * @param firNumber The FIR Number to be Supplied
	 * @param ncrNumber The NCR Number to be Supplied
	 * @param psCode    Code based upon PS
	 * @return CaseDiaryNumber
	 */
	public String getCaseDiaryNumber(String firNumber, String ncrNumber, int psCode) {
		return cTNSNumberGeneratorDao.getCaseDiaryNumber(firNumber, ncrNumber, psCode);
	}

	/**
	 * Unidentified found person registration number
	 * 
	 * @param psCode Code based on Police station
	 * @param conn   Connection to be used
	 * @return the generated registration number
	 */
	public String getUnidentifiedFoundPersonRegNo(int psCode, Connection conn) {
		return cTNSNumberGeneratorDao.getUnidentifiedFoundPersonRegNo(psCode, conn);
	}

	/**
	 * To get property info Code by Police Station code and property type
	 * 
	 * @param psCode           Ps Related code to be supplied
	 * @param propertyTypeCode Property type code
	 * @param conn             Connection to be used
	 * @return property info code
	 */
	public String getPropertyInfoCode(int psCode, int propertyTypeCode, Connection conn) {
		return cTNSNumberGeneratorDao.getPropertyInfoCode(psCode, propertyTypeCode, conn);

	}

	/**
	 * Get Property Code by supplied Police Station code and property type
	 * 
	 * @param psCode           Police station code
	 * @param propertyTypeCode Property type code
	 * @param conn             Connection to be used
	 * @return generated property code
	 */
	public String getCodeOfProperty(int psCode, String propertyTypeCode, Connection conn) {
		return cTNSNumberGeneratorDao.getCodeOfProperty(psCode, propertyTypeCode, conn);
	}

	/**
	 * Generates the Seizure Number based on the Code of the Police Station
	 * 
	 * @param psCode           Ps Related Code
	 * @param propertyTypeCode not used
	 * @param conn             Connection to be used
	 */
	public String getPropertySeizureCode(int psCode, int propertyTypeCode, Connection conn) {
		// Gives the same result as getPropertySeizureCode(psCode, conn), because only psCode and
		// conn reach the DAO.
		return cTNSNumberGeneratorDao.getPropertySeizureCode(psCode, conn);

	}

	/**
	 * Generates the Bailer Number based on the Code of the Police Station
	 * 
	 * @param psCode Code based on Police Station
	 * @param firNum FIR number
	 * @param conn   Connection to be used
	 */
	public String getBailerCode(int psCode, String firNum, Connection conn) {
		return cTNSNumberGeneratorDao.getBailerCode(psCode, firNum, conn);
	}

	/**
	 * Generates the code of the complaint connected to any PS
	 * 
	 * @param psCode Code based on Police Station
	 * @param conn   Connection to be used
	 * @return the Complaint Code
	 */
	public String getComplainantCode(int psCode, Connection conn) {
		// Calls the DAO's getComplaintCode. The bo method name differs from the DAO name, so
		// search for both when tracing.
		return cTNSNumberGeneratorDao.getComplaintCode(psCode, conn);

	}

	/**
	 * Generates the NCR Code
	 */
	public String getNCRCode(int psCode, Connection conn) {
		return cTNSNumberGeneratorDao.getNCRCode(psCode, conn);

	}

	/**
	 * Station-based code made on the caller's connection.
	 */
	public String getMLCCode(int psCode, Connection conn) {
		return cTNSNumberGeneratorDao.getMLCCode(psCode, conn);

	}

	/**
	 * Station-based code made on the caller's connection.
	 */
	public String getUIDBCode(int psCode, Connection conn) {
		return cTNSNumberGeneratorDao.getUIDBCode(psCode, conn);

	}

	/**
	 * Station-based code made on the caller's connection.
	 */
	public String getLostPropertyCode(int psCode, Connection conn) {
		return cTNSNumberGeneratorDao.getLostPropertyCode(psCode, conn);

	}

	/**
	 * Generates Missing Person Number
	 * 
	 * @param psCode Code based on Police station
	 * @param conn   Connection to be used
	 */
	public String getMissingPersonCode(int psCode, Connection conn) {
		return cTNSNumberGeneratorDao.getMissingPersonCode(psCode, conn);

	}

	/**
	 * Generates the Property Seizure code based on the Code of the Police Station
	 * 
	 * @param psCode code based on Police station
	 * @param conn   Connection to be used
	 */
	public String getPropertySeizureCode(int psCode, Connection conn) {
		// The three-argument overload above ends in this same DAO call.
		return cTNSNumberGeneratorDao.getPropertySeizureCode(psCode, conn);

	}

	/**
	 * Generates a crime detail serial number according to the FIR and the NCR
	 * number
	 * 
	 * @param firNum Firs connected to the Crime Details
	 * @param NcrNum Ncrs connected to the Crime Details.
	 */
	public String getNupdateCrimeDetailSrNo(String firNum, String NcrNum, int psCode, Connection con) {
		return cTNSNumberGeneratorDao.getNupdateCrimeDetailSrNo(firNum, NcrNum, psCode, con);

	}

	/**
	 * getting Extradition Serial number on the Basis of FIR number
	 * 
	 * @param firNum FIR number
	 * @param psCode Code based on Police Station
	 * @param con    Connection to be used
	 */
	public String getExtraditionDetailSrNo(String firNum, int psCode, Connection con) {
		return cTNSNumberGeneratorDao.getExtraditionDetailSrNo(firNum, psCode, con);

	}

	/**
	 * Generates the Bail Serial Number based on the supplied crime details
	 * 
	 * @param con             Connection to be used
	 * @param crimeDetailsDto Crime details of the investigation
	 * @return a String that contains the Generated Bail Serial Number..
	 */
	public String getBailSerialNumber(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception {
		// Forwards to the DAO's generateBailSerialNumber. Here the connection comes first, unlike
		// most methods in this class.
		return cTNSNumberGeneratorDao.generateBailSerialNumber(con, crimeDetailsDto);
	}

	/**
	 * getting Accused File Serial number using DAO
	 * 
	 * @param con    Connection to be used
	 * @param langCD Code based on Languages
	 */
	public String getAccusedFileSrNo(Connection con, int langCD) throws SQLException, Exception {
		// Same connection-first order. Forwards to generateAccusedFileSrNo.
		return cTNSNumberGeneratorDao.generateAccusedFileSrNo(con, langCD);
	}

	/**
	 * Takes no station code. Forwards to the DAO's getStrangerRollSeqNumber.
	 */
	public String getStrangerRoll(Connection conn) throws SQLException, Exception {
		return cTNSNumberGeneratorDao.getStrangerRollSeqNumber(conn);
	}

	/**
	 * Takes no separate station code. The DAO receives only the connection and the final form DTO.
	 */
	public String getFinalReportSerialNum(Connection con, FinalFormBaseDto finalFormBaseDto) {
		return cTNSNumberGeneratorDao.getFinalReportSerialNum(con, finalFormBaseDto);
	}

	public String getAccusedSerialNumber(int psCode, Connection conn) {
		return cTNSNumberGeneratorDao.getAccusedSerialNumber(psCode, conn);
	}

	/**
	 * The station code comes before the FIR number. getSanctionOrderNumber uses the same order.
	 */
	public String getCaseReportSRNO(int psCode, String firNumber, Connection con) {
		return cTNSNumberGeneratorDao.getCaseReportSRNO(psCode, firNumber, con);
	}

	public String getPNNumber(int psCode, Connection con) {
		return cTNSNumberGeneratorDao.getPNNumber(psCode, con);
	}
	
	public String getSanctionOrderNumber(int psCode, String firNumber, Connection con) {
		return cTNSNumberGeneratorDao.getSanctionOrderNumber(psCode, firNumber, con);
	}
	
	public String getDeadAnimalRegistrationNumber(int psCode, Connection conn) {
		return cTNSNumberGeneratorDao.getDeadAnimalRegistrationNumber(psCode, conn);
	}
	
	/**
	 * Unlike getCaseReportSRNO and getSanctionOrderNumber, the FIR number comes before the station
	 * code here.
	 */
	public String getLetterRogatoryNo(String firNum, int psCode, Connection conn) {
		return cTNSNumberGeneratorDao.getLetterRogatoryNo(firNum, psCode, conn);

	}

}
