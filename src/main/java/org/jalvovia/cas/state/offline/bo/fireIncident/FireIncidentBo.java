/*
 * Forwards fire incident operations (registering an incident, enquiry officer assignment, enquiry
 * reports and their review, person, address and accused lookups, file lists and search) from
 * callers to a single FireIncidentDao, held as the only state and shared by every method. Most
 * methods log an INFO line and then return the DAO's result unchanged. The only logic added here
 * is turning the person code into a BigDecimal, and building the empty lists that the DAO fills in
 * place for the three enquiry detail getters.
 */
package org.jalvovia.cas.state.offline.bo.fireIncident;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaBaseBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.fireIncident.FireIncidentDao;
import org.jalvovia.cas.state.offline.dto.fireIncident.EnquiryOfficerDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.EnquiryReportDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.FireBaseDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.FireIncidentDto;

public class FireIncidentBo extends JalvoviaBaseBo{
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Created with the Bo and reused by every call; it is package-private, so same-package code
	 * can reach it directly.
	 */
	FireIncidentDao fireIncidentDao = new FireIncidentDao();

	public String saveFireIncident(FireIncidentDto fireIncidentDto){
		logger.log(JalvoviaLogger.INFO, "In saveFireIncident method");
		return fireIncidentDao.saveFireIncident(fireIncidentDto);

	}

	public List<FireIncidentDto> getPendingEnquiryReport(){
		logger.log(JalvoviaLogger.INFO, "In saveFireIncident method");
		return fireIncidentDao.getPendingEnquiryReport();
	}

	public FireIncidentDto getEnquiryReport(String number){
		logger.log(JalvoviaLogger.INFO, "In saveFireIncident method");
		return fireIncidentDao.getEnquiryReport(number);
	}

	public List<FireIncidentDto> getAssigningEnquiryOfficerBYSHO(){
		logger.log(JalvoviaLogger.INFO, "In saveFireIncident method");
		return fireIncidentDao.getAssigningEnquiryOfficerBYSHO();
	}

	public List<FireIncidentDto> getReviewEnquiryReport(){
		logger.log(JalvoviaLogger.INFO, "In saveFireIncident method");
		return fireIncidentDao.getReviewEnquiryReport();
	}

	public FireIncidentDto reviewEnquiryReport(String number){
		logger.log(JalvoviaLogger.INFO, "In saveFireIncident method");
		return fireIncidentDao.reviewEnquiryReport(number);
	}

	public FireIncidentDto getFireIncidentInfo(String fireIncidentNumber) {
		logger.log(JalvoviaLogger.INFO, "In getFireIncidentInfo(String fireIncidentNumber)");
		return fireIncidentDao.getFireIncidentInfo(fireIncidentNumber);
	}

	/**
	 * Passes the officer DTO to the DAO's enquiryOfficerDetailsSave and returns nothing, so a
	 * caller cannot learn the outcome from this method.
	 */
	public void enquiryReportSave(String fireNumber,EnquiryOfficerDto enquiryOfficerDto ){
		logger.log(JalvoviaLogger.INFO, "In enquiryReportSave(Connection con,String fireNumber,EnquiryReportDto enquiryReportDto)");
		fireIncidentDao.enquiryOfficerDetailsSave(fireNumber, enquiryOfficerDto);
	}

	/**
	 * Unlike the two save methods around it, this one returns the DAO's boolean to the caller.
	 */
	public boolean reviewEnquiryReportSave(String fireNumber,EnquiryReportDto enquiryReportDto ){
		logger.log(JalvoviaLogger.INFO, "In reviewEnquiryReportSave(String fireNumber,EnquiryReportDto enquiryReportDto)");
		return fireIncidentDao.reviewEnquiryReportSave(fireNumber, enquiryReportDto);
	}

	/**
	 * Takes an EnquiryReportDto and forwards it to the DAO's enquiryReportSave. The names are
	 * crossed relative to enquiryReportSave above, so check the DTO type before choosing which one
	 * to call.
	 */
	public void enquiryOfficerDetailsSave(String fireNumber,EnquiryReportDto enquiryOfficerDto ){
		logger.log(JalvoviaLogger.INFO, "enquiryOfficerDetailsSave(String fireNumber,EnquiryOfficerDto enquiryOfficerDto)");
		fireIncidentDao.enquiryReportSave(fireNumber, enquiryOfficerDto);
	}

	public List<FireBaseDto> getUploadedFileListForFIRE(String fireRegNum) {
		logger.log(JalvoviaLogger.INFO, "bo.getUploadedFileListForFIRE(String fireRegNum)");
		return fireIncidentDao.getUploadedFileListForFIRE(fireRegNum);
	}

	public PersonalInfoDto getPersonDetails(String personCode) {
		logger.log(JalvoviaLogger.INFO, "bo.getPersonDetails(String personCode)");
		// The String must be a plain decimal number. For example "1024" becomes 1024, while "12a"
		// throws NumberFormatException and a null code throws NullPointerException, both before
		// the DAO is reached.
		BigDecimal personCodeDec=new BigDecimal(personCode);
		return fireIncidentDao.getPersonDetails(personCodeDec);
	}

	/**
	 * Unlike getPersonDetails, the person code stays a String here, and rowSelected is forwarded
	 * unchanged.
	 */
	public AddressInformationDto  getAddressInformationFromPersonCode(String personCode,int rowSelected) {
		logger.log(JalvoviaLogger.INFO, "bo.getAddressInformationFromPersonCode(String personCode)");
		return fireIncidentDao.getAddressInformationFromPersonCode(personCode,rowSelected);
	}

	/**
	 * A new list is made on each call and the DAO appends to it. If the DAO adds nothing, the
	 * caller gets an empty list, never null.
	 */
	public ArrayList<String> getEnquiryDetails(String registrationNumber) {
		ArrayList<String> arrayList = new ArrayList<>();
		fireIncidentDao.getEnquiryDetails(arrayList,registrationNumber);
		return arrayList;
	}

	/**
	 * Any SQLException from the DAO propagates to the caller; this is the only method here that
	 * declares it.
	 */
	public List<String> getAccusedList(String fireRegNum) throws SQLException {
		logger.log(JalvoviaLogger.INFO, "getAccuseList(String fireRegNum)");
		return fireIncidentDao.getAccusedList(fireRegNum);
	}

	public List<FireBaseDto> getActionTaken() {
		return fireIncidentDao.getActionTaken();
	}

	/**
	 * Looks up the code for an action-taken description through the DAO's getActionCD.
	 */
	public String getActionTakenCD(String complaintActionTaken) {
		return fireIncidentDao.getActionCD(complaintActionTaken);
	}

	public List<FireIncidentDto> getFireIncidentAdvSrchForSearchAndView(String fireIncidentNo,
			String fDate, String tDate) {
		logger.log(JalvoviaLogger.INFO, "Inside getFireIncidentAdvSrchForSearchAndView(String inquestNo, String fromDate, String toDate");
		return fireIncidentDao.getFireIncidentAdvSrchForSearchAndView(fireIncidentNo,fDate,tDate);
	}

	/**
	 * Follows the same fill-in-place pattern as getEnquiryDetails: a fresh list is filled by the
	 * DAO for this registration number.
	 */
	public ArrayList<String> getEnquiryOfficerDetails(String registrationNumber) {
		ArrayList<String> arrayList = new ArrayList<>();
		fireIncidentDao.getEnquiryOfficerDetails(arrayList,registrationNumber);
		return arrayList;
	}

	/**
	 * Also returns an empty list rather than null when the DAO finds no review details.
	 */
	public ArrayList<String> getReviewOfEnquiryDetails(String registrationNumber) {
		ArrayList<String> arrayList = new ArrayList<>();
		fireIncidentDao.getReviewOfEnquiryDetails(arrayList,registrationNumber);
		return arrayList;
	}


}
