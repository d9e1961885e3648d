/*
 * Facade that forwards every request for a generated code or serial number to one
 * JALVOVIANumberGeneratorDao. Most methods take a caller-supplied Connection and hand it to the
 * DAO unchanged; this class neither opens, commits nor closes it, so the caller decides which
 * connection the number is generated on. getGDNumber, getFIRNumber, getUnclaimedPropertyNumber and
 * getCaseDiaryNumber take no connection, so their connection handling stays inside the DAO.
 */
package org.jalvovia.cas.state.offline.common.bo;

import java.sql.Connection;
import java.sql.SQLException;

import org.jalvovia.cas.state.offline.common.dao.base.JALVOVIANumberGeneratorDao;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;

public class JALVOVIANumberGeneratorBo {

	/**
	 * Created once with each instance and reused by every method, so all calls on one instance
	 * share the same DAO object.
	 */
	JALVOVIANumberGeneratorDao cTNSNumberGeneratorDao = new JALVOVIANumberGeneratorDao();

	/**
	 * StateCode and userType are passed straight to the DAO together with the caller's connection.
	 */
	public String getUpdatePersonAddressCode(int StateCode, int userType,Connection con) {
		return cTNSNumberGeneratorDao.getUpdatePersonAddressCode(StateCode, userType,con);
	}
	
	/**
	 * Unlike getGDNumber, this variant is keyed by state code and uses the caller's connection.
	 */
	public String getUpdateGDNumber(int StateCode, Connection con) {
		return cTNSNumberGeneratorDao.getUpdateGDNumber(StateCode, con);
	}
	
	/**
	 * No connection parameter; only the station code is passed.
	 */
	public String getGDNumber(int PsCD){
		return cTNSNumberGeneratorDao.getGDNumber(PsCD);
	}
	
	public String getFIRNumber(int PsCD){
		return cTNSNumberGeneratorDao.getFIRNumber(PsCD);
	}
	
	/**
	 * chkBoxVal reaches the DAO unchanged alongside the station code.
	 */
	public String getPersonCode(int chkBoxVal, int PSCode,Connection con) {
		return cTNSNumberGeneratorDao.getPersonCode(chkBoxVal, PSCode,con);
	}
	
	public String getFireIncidentRegNo(int PSCode,Connection con) {
		return cTNSNumberGeneratorDao.getFireIncidentRegNo(PSCode,con);
	}
	
	public String getArrestSurrenderSerialNumber(int PSCode,Connection con) {
		return cTNSNumberGeneratorDao.getArrestSurrenderSerialNumber(PSCode,con);
	}
	
	public String getUnclaimedPropertyNumber(int PSCode) {
		return cTNSNumberGeneratorDao.getUnclaimedPropertyNumber(PSCode);
	}
	
	/**
	 * Both FIRNumber and NCRNumber are forwarded with the station code; how they combine into a
	 * diary number is decided in the DAO.
	 */
	public String getCaseDiaryNumber(String FIRNumber,String NCRNumber, int PSCode) {
		return cTNSNumberGeneratorDao.getCaseDiaryNumber(FIRNumber,NCRNumber,PSCode);
	}
	
	public String getUnidentifiedFoundPersonRegNo(int PSCode,Connection con) {
		return cTNSNumberGeneratorDao.getUnidentifiedFoundPersonRegNo(PSCode,con);
	}
	public String getPropertyInfoCode(int PSCode, int sectionWeapons,Connection con) {
		return cTNSNumberGeneratorDao.getPropertyInfoCode(PSCode, sectionWeapons,con);
	}
	
	public String getCodeOfProperty(int PSCode,String propertyCd,Connection con) {
		return cTNSNumberGeneratorDao.getCodeOfProperty(PSCode,propertyCd,con);
	}
	
	public String getPropertySeizureCode(int PSCode,int sectionWeapons,Connection con) {
		return cTNSNumberGeneratorDao.getPropertySeizureCode(PSCode,con);
	}
	public String getBailerCode(int PSCode,String firCD,Connection con) {
		return cTNSNumberGeneratorDao.getBailerCode(PSCode,firCD,con);
	}
	
	/**
	 * Forwards to the DAO method named getComplaintCode.
	 */
	public String getComplainantCode(int PSCode, Connection con) {
		return cTNSNumberGeneratorDao.getComplaintCode(PSCode, con);
	}
	
	public String getNCRCode(int PSCode, Connection con) {
		return cTNSNumberGeneratorDao.getNCRCode(PSCode, con);
	}
	
	public String getMLCCode(int PSCode, Connection con) {
		return cTNSNumberGeneratorDao.getMLCCode(PSCode, con);
	}
	
	public String getUIDBCode(int PSCode, Connection con) {
		return cTNSNumberGeneratorDao.getUIDBCode(PSCode, con);
	}
	
	public String getLostPropertyCode(int PSCode, Connection con) {
		return cTNSNumberGeneratorDao.getLostPropertyCode(PSCode, con);
	}
	
	public String getMissingPersonCode(int PSCode, Connection con) {
		return cTNSNumberGeneratorDao.getMissingPersonCode(PSCode, con);
	}

	public String getPropertySeizureCode(int PSCode, Connection con) {
		return cTNSNumberGeneratorDao.getPropertySeizureCode(PSCode, con);
	}
	
	/**
	 * Forwards the FIR registration number, ncr and station code with the connection; the returned
	 * string comes from the DAO.
	 */
	public String getNupdateCrimeDetailSrNo(String firRegNo, String ncr,
			int policeStation, Connection con) {
		return cTNSNumberGeneratorDao.getNupdateCrimeDetailSrNo(firRegNo,ncr,policeStation,con);
	}
	
	/**
	 * Connection comes first here, and the DAO method called is generateBailSerialNumber; any
	 * SQLException or Exception propagates unchanged.
	 */
	public String getBailSerialNumber(Connection con,CrimeDetailsDto crimeDetailsDto)throws SQLException, Exception {
		return cTNSNumberGeneratorDao.generateBailSerialNumber(con,crimeDetailsDto);
	}
	
	/**
	 * langCD is passed through to generateAccusedFileSrNo with the connection.
	 */
	public String getAccusedFileSrNo(Connection con,int langCD)throws SQLException, Exception {
		return cTNSNumberGeneratorDao.generateAccusedFileSrNo(con,langCD);
	}
	
	/**
	 * Takes only a connection, with no station code, and maps to getStrangerRollSeqNumber.
	 */
	public String getStrangerRoll(Connection con)throws SQLException, Exception {
		return cTNSNumberGeneratorDao.getStrangerRollSeqNumber(con);
	}

	/**
	 * The whole final form DTO is handed to the DAO, which takes what it needs from it.
	 */
	public String getFinalReportSerialNum(Connection con,
			FinalFormBaseDto finalFormBaseDto) {
		return cTNSNumberGeneratorDao.getFinalReportSerialNum(con,finalFormBaseDto);
		
	}

	public String getAccusedSerialNumber(int pSCodeForDml, Connection con) {
		return cTNSNumberGeneratorDao.getAccusedSerialNumber(pSCodeForDml,con);
	}

	/**
	 * Keyed by both station code and FIR registration number.
	 */
	public String getCaseReportSRNO(int pSCode, String firRegNo,Connection con) {
		return cTNSNumberGeneratorDao.getCaseReportSRNO(pSCode,firRegNo,con);
	}
}
