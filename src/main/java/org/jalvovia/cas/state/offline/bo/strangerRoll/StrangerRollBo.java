/*
 * Runs the stranger roll steps (general information, assigning an enquiry officer, the enquiry
 * report, SHO remarks and review) by passing each call to StrangerRollDao and returning its result
 * unchanged. The save methods and getGeneralInformation use the one shared DAO field and let their
 * exceptions reach the caller. Each method from saveAssigningOfficer on builds a fresh DAO per
 * call. The lookups from saveAssigningOfficer through reviewDetails catch any Exception, log it at
 * DEBUG and return an empty list or a new blank DTO.
 */
package org.jalvovia.cas.state.offline.bo.strangerRoll;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaBaseBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.strangerRoll.StrangerRollDao;
import org.jalvovia.cas.state.offline.dto.strangerRoll.AssignOfEnquiryOfficerDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.PreparationStrangerRollDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.RemarksByShoDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.ReviewSaveStrangerRollDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.SubmissionEnquiryReportDto;

public class StrangerRollBo extends JalvoviaBaseBo {
	
	/**
	 * Used only by the catch blocks of the lookups below, always at DEBUG level.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance(StrangerRollBo.class.getName());
	
	/**
	 * One DAO per Bo, shared by every method down to the two-argument reviewAndSaveDetails; the
	 * later methods create their own instead.
	 */
	private StrangerRollDao strangerRollDao = new StrangerRollDao();
	JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();

	/*
	 * It call the saveStrangerRollGeneralInfo method of StrangerRollDao class 
	 * to save information of stranger person
	 */
	public boolean saveStrangerRollGeneralInfo(PreparationStrangerRollDto prepStrangerRollDto) {
		// No try/catch here, so any unchecked exception from the DAO reaches the caller; the
		// boolean is passed back as the DAO returns it.
		return strangerRollDao.saveStrangerRollGeneralInfo(prepStrangerRollDto);
	}
	
	public GeneralInfoDto getGeneralInformation(String StrangerNum) {
		return strangerRollDao.getGeneralInformation(StrangerNum);
	}
	
	/**
	 * Declared to throw SQLException and Exception, so, unlike the lookups below, a DAO failure is
	 * the caller's to handle rather than being logged and hidden.
	 */
	public ArrayList<PreparationStrangerRollDto> pendingRollRegAssignSave(String RequestID) throws SQLException, Exception {
		return strangerRollDao.pendingRollRegAssignSave(RequestID);
	}
	
	/**
	 * Both DTOs go to the DAO together in this order; whatever the DAO throws propagates.
	 */
	public boolean assignEnquirySave(AssignOfEnquiryOfficerDto assignOfEnquiryOffDto, PreparationStrangerRollDto preparationStrangerRollDto) throws Exception {
		return strangerRollDao.assignEnquirySave(assignOfEnquiryOffDto, preparationStrangerRollDto);
	}	
	
	public boolean submissionEnquirySave(SubmissionEnquiryReportDto submisnEnquiryReportDto, PreparationStrangerRollDto preparationStrangerRollDto) throws SQLException, Exception {
		return strangerRollDao.submissionEnquirySave(submisnEnquiryReportDto, preparationStrangerRollDto);
	}

	
	public boolean remarksByShoSave(RemarksByShoDto remarksByShoDto, PreparationStrangerRollDto preparationStrangerRollDto) throws SQLException, Exception {
		return strangerRollDao.remarksByShoSave(remarksByShoDto, preparationStrangerRollDto);
	}
	
	public boolean reviewAndSaveDetails(ReviewSaveStrangerRollDto reviewSaveStrangerRollDto, PreparationStrangerRollDto preparationStrangerRollDto) throws SQLException, Exception {
		return strangerRollDao.reviewAndSaveDetails(reviewSaveStrangerRollDto, preparationStrangerRollDto);
	}	
	
	
	
	/**
	 * The list starts empty so that if the DAO throws, the caller gets an empty list rather than
	 * null and the failure is only logged. A null returned without an exception is passed through
	 * as is.
	 */
	public ArrayList<PreparationStrangerRollDto> saveAssigningOfficer() {
		ArrayList<PreparationStrangerRollDto> arrayList = new ArrayList<PreparationStrangerRollDto>();
		try {
			StrangerRollDao strangerRolldao = new StrangerRollDao();
			arrayList = strangerRolldao.doneAssigningOfficer();
		} catch (Exception e) {
			logger.log(JalvoviaLogger.DEBUG, e);
		}
		return arrayList; 
	}
	
	/**
	 * Same pattern for one record: on an exception the caller gets a new blank DTO, which it
	 * cannot tell apart from a found record with no fields set.
	 */
	public PreparationStrangerRollDto assigningOfficer(String number ) {
		PreparationStrangerRollDto strangerRollDto = new PreparationStrangerRollDto();
		try {
			StrangerRollDao strangerRolldao = new StrangerRollDao();
			strangerRollDto = strangerRolldao.assigningOfficer(number);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.DEBUG, e);
		}
		return strangerRollDto; 
	}
	
	/**
	 * Reads through submitEnquiryDetails; on an exception the result is an empty list.
	 */
	public ArrayList<PreparationStrangerRollDto> submitEnquiryReport() {
		ArrayList<PreparationStrangerRollDto> arrayList = new ArrayList<PreparationStrangerRollDto>();
		try {
			StrangerRollDao strangerRolldao = new StrangerRollDao();
			arrayList = strangerRolldao.submitEnquiryDetails();
		} catch (Exception e) {
			logger.log(JalvoviaLogger.DEBUG, e);
		}
		return arrayList; 
	}
	
	/**
	 * On an exception the caller receives a blank DTO instead of the record for regNum.
	 */
	public PreparationStrangerRollDto submitReport(String regNum ) {
		PreparationStrangerRollDto preparationStrangerRollDto = new PreparationStrangerRollDto();
		try {
			StrangerRollDao strangerRolldao = new StrangerRollDao();
			preparationStrangerRollDto = strangerRolldao.submitReport(regNum);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.DEBUG, e);
		}
		return preparationStrangerRollDto; 
	}
	
	/**
	 * Reads through remarksBySHO; any exception is logged and turned into an empty list.
	 */
	public ArrayList<PreparationStrangerRollDto> remarkBySho() {
		ArrayList<PreparationStrangerRollDto> arrayList = new ArrayList<PreparationStrangerRollDto>();
		try {
			StrangerRollDao strangerRolldao = new StrangerRollDao();
			arrayList = strangerRolldao.remarksBySHO();
		} catch (Exception e) {
			logger.log(JalvoviaLogger.DEBUG, e);
		}
		return arrayList; 
	}
	
	/**
	 * Same fallback as assigningOfficer, here for the remarks record of the given number.
	 */
	public PreparationStrangerRollDto getRemarkBySho(String number) {
		PreparationStrangerRollDto strangerRollDto = new PreparationStrangerRollDto();
		try {
			StrangerRollDao strangerRolldao = new StrangerRollDao();
			strangerRollDto = strangerRolldao.getRemarksBySHO(number);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.DEBUG, e);
		}
		return strangerRollDto; 
	}

	/**
	 * This no-argument overload only reads through reviewSaveDetils and swallows errors. The
	 * two-argument reviewAndSaveDetails above saves and throws.
	 */
	public ArrayList<PreparationStrangerRollDto> reviewAndSaveDetails() {
		ArrayList<PreparationStrangerRollDto> arrayList = new ArrayList<PreparationStrangerRollDto>();
		try {
			StrangerRollDao strangerRolldao = new StrangerRollDao();
			arrayList = strangerRolldao.reviewSaveDetils();
		} catch (Exception e) {
			logger.log(JalvoviaLogger.DEBUG, e);
		}
		return arrayList; 
	}
	/**
	 * On an exception the caller gets a blank DTO rather than the review record for number.
	 */
	public PreparationStrangerRollDto reviewDetails(String number) {
		PreparationStrangerRollDto strangerRollDto = new PreparationStrangerRollDto();
		try {
			StrangerRollDao strangerRolldao = new StrangerRollDao();
			strangerRollDto = strangerRolldao.reviewDetails(number);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.DEBUG, e);
		}
		return strangerRollDto; 
	}
	
	/**
	 * No try/catch, unlike the lookups above, so exceptions propagate to the caller.
	 */
	public AddressDto getAddress(String addressCode) {
		StrangerRollDao strangerRolldao = new StrangerRollDao();
		return strangerRolldao.getAddressInfo(addressCode);
	}

	/**
	 * The list is made here and handed to the DAO to fill, so the caller always gets a non-null
	 * list, empty if the DAO adds nothing.
	 */
	public ArrayList<String> getEnquiryDetails(String registrationNumber) {
		ArrayList<String> arrayList = new ArrayList<String>();
		StrangerRollDao strangerRolldao = new StrangerRollDao();
		strangerRolldao.getEnquiryDetails(arrayList,registrationNumber);
		return arrayList;
	}
	
	/**
	 * Passes both the DTO and the registration number to the DAO and returns the DAO's result as
	 * is.
	 */
	public SubmissionEnquiryReportDto getFileDownloaded(SubmissionEnquiryReportDto submissionEnquiryReportDto, String registrationNumber) {
		
		StrangerRollDao strangerRolldao = new StrangerRollDao();
		return strangerRolldao.getFileDownloaded(submissionEnquiryReportDto, registrationNumber);
	}

	/**
	 * Same fill-in pattern as getEnquiryDetails, filled through getRemarksBySHOOfPermanent.
	 */
	public ArrayList<String> getRemarksBySHO(String registrationNumber) {
		ArrayList<String> arrayList = new ArrayList<String>();
		StrangerRollDao strangerRolldao = new StrangerRollDao();
		strangerRolldao.getRemarksBySHOOfPermanent(arrayList,registrationNumber);
		return arrayList;
	}
	
public PreparationStrangerRollDto getUnidentifireFoundPersonDescribtion(String strangerPersonRegNum, PreparationStrangerRollDto basedto) {
		StrangerRollDao strangerRolldao = new StrangerRollDao();
		return strangerRolldao.getUnidentifireFoundPersonDescribtion(strangerPersonRegNum, basedto);
	}

/**
 * Returns nothing, so anything the DAO produces reaches the caller only through the DTO or alList
 * passed in.
 */
public void getStrangerPersonOtherInformation(PreparationStrangerRollDto preparationStrangerRollDto, LoggedInUserDto loginDto, ArrayList<TableModelDto> alList) {
	StrangerRollDao strangerRolldao = new StrangerRollDao();
	strangerRolldao.getStrangerPersonOtherInformation(preparationStrangerRollDto, loginDto, alList);
}

public PreparationStrangerRollDto getPhysicalDescription(String strangerPersonRegNum, PreparationStrangerRollDto basedto) {
	// Logs through jalvoviaLogger, not the logger field declared in this class.
	jalvoviaLogger.log(JalvoviaLogger.INFO, "In getPhysicalDescription(String strangerPersonRegNum, PreparationStrangerRollDto basedto)");
	StrangerRollDao strangerRolldao = new StrangerRollDao();
	return strangerRolldao.getPhysicalDescription(strangerPersonRegNum, basedto);
}

/**
 * Fetches all enquiries for a registration number; getMultipleEnquiryDetails then takes the serial
 * number of one of them.
 */
public List<SubmissionEnquiryReportDto> getMultipleEnquiry(String regNum) {
    StrangerRollDao strangerRolldao = new StrangerRollDao();
    return strangerRolldao.getMultipleEnquiry(regNum);
}

public SubmissionEnquiryReportDto getMultipleEnquiryDetails(String serialNum) {
    StrangerRollDao strangerRolldao = new StrangerRollDao();
    return strangerRolldao.getMultipleEnquiryDetails(serialNum);
}

/**
 * Keyed by an enquiry's serial number; getFileDownloadedForEnquiryMain below is the variant keyed
 * by registration number.
 */
public SubmissionEnquiryReportDto getFileDownloadedForEnquiry(SubmissionEnquiryReportDto submissionEnquiryReportDto, String serialNum) {
	
	StrangerRollDao strangerRolldao = new StrangerRollDao();
	return strangerRolldao.getFileDownloadedForEnquiry(submissionEnquiryReportDto,serialNum);
}

public SubmissionEnquiryReportDto getFileDownloadedForEnquiryMain(SubmissionEnquiryReportDto submissionEnquiryReportDto,String regNum) {
    StrangerRollDao strangerRolldao = new StrangerRollDao();
    return strangerRolldao.getFileDownloadedForEnquiryMain(submissionEnquiryReportDto, regNum);
}

}
