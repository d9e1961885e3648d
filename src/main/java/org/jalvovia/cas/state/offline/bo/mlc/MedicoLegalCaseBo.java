package org.jalvovia.cas.state.offline.bo.mlc;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaBaseBo;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.mlc.MedicoLegalCaseDao;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;

/**
 * Business layer for medico-legal cases. Every method passes its work to MedicoLegalCaseDao. Most
 * methods create a new DAO for each call, and the rest share the mlcDao field, so any state a DAO
 * keeps lasts one call in the first group but the life of this object in the second. Only
 * getLastMLCCaseSeqNumberAndYear catches exceptions; everywhere else, unchecked exceptions from
 * the DAO reach the caller.
 */
public class MedicoLegalCaseBo extends JalvoviaBaseBo {
	
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance(MedicoLegalCaseBo.class.getName());
	
	private MedicoLegalCaseDao mlcDao = new MedicoLegalCaseDao();

	/**
	 * Method for getting the MLC search details
	 * 
	 * @return list of MLC details
	 * 
	 * 
	 */
	public List<MLCBaseDto> viewRegisteredMlc() {

		// No filters are applied. This overload returns whatever getMLCSearchDetails yields.
		MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();
		return medicoLegalCaseDao.getMLCSearchDetails();
	}

	/**
	 * Method for getting the EO/IO name against the regMlcNo
	 * 
	 * @return MLCBaseDto with EO/IO name
	 * 
	 * 
	 */
	public MLCBaseDto viewNameOfEOIO(String regMlcNo) {

		MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();
		return medicoLegalCaseDao.getGeneralInformationEOIOName(regMlcNo);
	}

	/**
	 * 
	 * Method to fetch registered MLC details based on search
	 * 
	 * @return List of MLCBaseDto
	 */
	public List<MLCBaseDto> viewRegisteredMlc(String mlcRegNum, String fromDate,
			String toDate, String injuredPersonFirstName, String injuredPersonMidleName,
			String injuredPersonLastName) {

		// The filters are passed on unchanged. The dates stay strings, so the DAO decides their
		// format and how empty values are handled.
		MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();
		return medicoLegalCaseDao.getRegisteredMLCDetailsFromSearch(mlcRegNum,
				fromDate, toDate, injuredPersonFirstName, injuredPersonMidleName, injuredPersonLastName);

	}


	/**
	 * 
	 * @param mlcRegNum
	 * @return MLC General Information present on view MLC tab
	 */
	public MLCBaseDto viewGeneralInformationRegisteredMLCDetails(String mlcRegNum) {

		MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();
		return medicoLegalCaseDao.getGeneralInformationRegisteredMLCDetails(mlcRegNum);
	}
	
	/**
	 * Method to get questions on view MLC tab
	 * 
	 * @param mlcRegNum
	 * @return List of questions
	 */
	public List<MLCBaseDto> viewAddQuestionsForGeneralInformationTab(String mlcRegNum) {

		MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();
		return medicoLegalCaseDao.getAddQuestionsListForGeneralInformationTab(mlcRegNum);
	}

		/**
	 * Method to get Fir Linking Detail
	 * 
	 * @param firList
	 * @param loginDto
	 * @return List of<MLCBaseDto>
	 */
	public List<MLCBaseDto> getFIRLinkingList(List firList, LoggedInUserDto loginDto) {
		MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();
		return medicoLegalCaseDao.getFIRLinkingRegistrationNumber(firList,loginDto);
	}
	/**
	 * All arguments, including the resource bundle, are passed to the DAO unchanged.
	 */
	public List<MLCBaseDto> getAccusedList(MLCBaseDto mlcBaseDto, String firNumber, LoggedInUserDto loginDto, ResourceBundle resourceBundle) {

		MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();
		return medicoLegalCaseDao.getAccusedInfo(mlcBaseDto, firNumber, loginDto, resourceBundle);
	}
	
	public MLCBaseDto getOccuranceDetail(MLCBaseDto mlcBaseDto, LoggedInUserDto loginDto) {
		MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();
		return medicoLegalCaseDao.getOccuranceDetailFromFir(mlcBaseDto, loginDto);
	}

	/**
	 * 
	 * @param mlcRegNum
	 * @param loginDto
	 * @return List of injurers
	 */
	public List<MLCBaseDto> getInjurerList(String mlcRegNum, LoggedInUserDto loginDto) {

		MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();
		return medicoLegalCaseDao.getInjurerList(mlcRegNum, loginDto);
	}
	
	
	/**
	 * Method for Getting Hospital Address from DAO
	 * 
	 * @param mlcRegNum
	 * @return returns MLCBaseDto as Hospital Address
	 * 
	 */
	public MLCBaseDto viewHospitalAddressForGeneralInformationTab(String mlcRegNum) {
		
		MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();
		return medicoLegalCaseDao.getGeneralInformationHospitalAddress(mlcRegNum);
	}
	
	/**
	 * Method to get Injury Details
	 * 
	 * @param mlcRegNum
	 * @return Injury Details List
	 */
	public List<MLCBaseDto> viewInjuryDetails(String mlcRegNum) {

		MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();
		return medicoLegalCaseDao.getInjuryDetailsList(mlcRegNum);
	}
	
	/**
	 * Method for Getting Injured Person Details from DAO
	 * 
	 * @param mlcRegNum
	 * @return returns MLCBaseDto as Injured Person Details
	 * 
	 */
	
	public MLCBaseDto viewInjuredInformation(String mlcRegNum) {
		
		MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();
		return medicoLegalCaseDao.getInjuredInformationDetails(mlcRegNum);
	}
	

	/*
	 * Method for Getting Injured Person Address from from DAO
	 * 
	 * @param mlcRegNum
	 * 
	 * @return returns MLCBaseDto as Injured Person Address
	 * 
	 */
	
	public MLCBaseDto viewInjuredPersonAddressDetails(String mlcRegNum) {
	
	MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();
	return medicoLegalCaseDao.getInjuredPersonAddress(mlcRegNum);
}

	/*
	 * Method for Getting Injurer Details from DAO
	 * 
	 * @param mlcRegNum
	 * 
	 * @return returns List of MLCBaseDto as Injurer Details
	 * 
	 */
	    
	public List<MLCBaseDto> viewInjurerPersonDetails(String mlcRegNum) {
	
		MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();
	return medicoLegalCaseDao.getInjurerInformationDetails(mlcRegNum);
}

	/*
	 * Method for Getting Injurer Address from from DAO
	 * 
	 * @param mlcRegNum
	 * 
	 * @return returns MLCBaseDto as Injurer Address
	 * 
	 */
public MLCBaseDto viewInjurerPersonAddressDetails(String mlcRegNum) {
        
        MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();
        return medicoLegalCaseDao.getInjurerPersonAddress(mlcRegNum);
	    }

	/*
	 * Method for Getting Place Of Occurrence Details from from DAO
	 * 
	 * @param mlcRegNum
	 * 
	 * @return returns MLCBaseDto as Place Of Occurrence Details
	 * 
	 */
public MLCBaseDto viewPlaceOfOccurrenceDetails(String mlcRegNum) {
        
        MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();
        return medicoLegalCaseDao.getPlaceOfOccurrenceDetails(mlcRegNum);
	    }

	/*
	 * Method for Getting Uploaded File Details from from DAO
	 * 
	 * @param mlcRegNum
	 * 
	 * @return returns List of MLCBaseDto as Uploaded File Details
	 * 
	 */
public List<MLCBaseDto> viewUploadedFileDetails(String mlcRegNum) {
        
        MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();
        return medicoLegalCaseDao.getUploadedFileListForMLC(mlcRegNum);
	    }


	/**
	 * Method for getting last register mlc case number
	 * 
	 * @param mlcBaseDto
	 * @return last MLC case sequence number and year, or null on error
	 */
	public String getLastMLCCaseSeqNumberAndYear(MLCBaseDto mlcBaseDto) {

		MedicoLegalCaseDao mlcRegistrationDao = new MedicoLegalCaseDao();
		// result stays null if the DAO call throws, so a null return means the lookup failed.
		// Callers must check for null before using the number.
		String result = null;
		try {
			result = mlcRegistrationDao.getLastMLCCaseSeqNumberAndYear(mlcBaseDto);
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}
		return result;
	}

	/**
	 * Method for GD validation
	 * 
	 * @param gdSno
	 * @param gdDate
	 * @return MLCBaseDto
	 */
	public MLCBaseDto isvalidGD(String gdSno, Date gdDate) {

		// gdDate is a java.sql.Date, so a caller holding a java.util.Date must convert it first.
		MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();
		return medicoLegalCaseDao.isValidGDNum(gdSno, gdDate);
	}

	/**
	 * Method for FIR validation
	 * 
	 * @param firNumber
	 * @return MLCBaseDto
	 */
	public MLCBaseDto isvalidFIR(String firNumber) {

		MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();
		return medicoLegalCaseDao.isValidFIRNum(firNumber);
	}

	/**
	 * To fetch the Last Four digit of any Number passed
	 * 
	 * @param str Number
	 * @return string Last Four Digit
	 */
	public String getLastFourDigit(String str) {

		MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();
		return medicoLegalCaseDao.getLastFourDigit(str);
	}

	
	/**
	 * To get list of Injury Location list
	 * 
	 * @return Map<String, String>
	 */
	public Map<String, String> loadInjuryLocationComboItems(int lang_code) {
		// lang_code is passed on unchanged; this class does not check its range.
		return mlcDao.loadInjuryLocationComboItems(lang_code);
	}

	
	/**
	 * To get list of Action Taken list
	 * 
	 * @return Map<String, String>
	 */
	public Map<String, String> loadActionTakenComboItems(int lang_code) {
		return mlcDao.loadActionTakenComboItems(lang_code);
	}
	
	
	public List<MLCBaseDto> viewPendingRegisteredMlc(LoggedInUserDto loggedInUserDto) {

		MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();
		return medicoLegalCaseDao.getPendingMLC(loggedInUserDto);
	}
	
	public List<MLCBaseDto> getReports(String mlcRegNum) {

		MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();
		return medicoLegalCaseDao.getReports(mlcRegNum);
	}
	
	/**
	 * Returns a boxed Boolean, not a boolean. Assigning it to a primitive unboxes it, which throws
	 * NullPointerException if the value is null.
	 */
	public Boolean addMedicoLegalCaseReport(MLCBaseDto mlcBaseDto) {
		return mlcDao.addMedicoLegalCaseReport(mlcBaseDto);
	}
	
	/**
	 * To generate Common Person Code
	 * 
	 * @param mlcBaseDto
	 * @param personTypeCode
	 * @param con
	 * @return person code
	 */
	public String generateCommonPersonCode(MLCBaseDto mlcBaseDto, int personTypeCode, Connection con) {
		// The caller owns con. This method only hands it on and does not open, commit or close it,
		// so the code is generated inside whatever transaction the caller holds on that
		// connection.
		return mlcDao.generateCommonPersonCode(mlcBaseDto, personTypeCode, con);
	}

	/**
	 * To generate Common Address Code
	 * 
	 * @param   MLCBaseDto
	 * @return  address code
	 */
	public String generateCommonAddressCode(MLCBaseDto mlcBaseDto, int addressType) {
		// Unlike generateCommonPersonCode and saveGeneralInfoAddressCode, this takes no
		// Connection, so it cannot join a caller's transaction through its arguments.
		return mlcDao.generateCommonAddressCode(mlcBaseDto, addressType);
	}
	
	/**
	 * To save Address Code in MLC Module
	 * @param   MLCBaseDto
	 * @return  MLCBaseDto
	 */
	public MLCBaseDto saveGeneralInfoAddressCode(MLCBaseDto mlcBaseDto, Connection con) {
		// As with generateCommonPersonCode, con belongs to the caller, who decides on commit,
		// rollback and closing. This method only passes it on.
		return mlcDao.saveGeneralInfoAddressCode(mlcBaseDto, con);
	}
	
	
	/**
	 * To register MLC
	 * 
	 * @param  MLCBaseDto
	 * @return boolean
	 */
	public boolean registerMlc(MLCBaseDto mlcBaseDto) {
		return mlcDao.registerMlc(mlcBaseDto);
	}
	
	/******************** MLC Report Start ********************/

	public MLCBaseDto viewMLCReportDetails(String mlcRegNum) {
		return mlcDao.viewMLCReportDetails(mlcRegNum);

	}
	/******************** MLC Report End ********************/
	
	/******************** MLC Report File Start ********************/
	public MLCBaseDto getReportUploadedFile(String mlcRegNum) {
		return mlcDao.getReportUploadedFile(mlcRegNum);
	}
	/******************** MLC Report File End ********************/
	
	/************************************Change of Enquiry Officer Change Start ***************************/
	public List<MLCBaseDto> getRegisteredMLCForChangeEnquiry(LoggedInUserDto loggedInUserDto) {

		MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();
		return medicoLegalCaseDao.getRegisteredMLCForChangeEnquiry(loggedInUserDto);
	}
	
	/**
	 * Takes the same filters as the six-argument viewRegisteredMlc but sends them to the
	 * change-of-enquiry search.
	 */
	public List<MLCBaseDto> getRegisteredMLCForChangeEnquiryAdvanceSearch(String regNum, 
			String fromDate, String toDate, String injuredPersonFirstName,
			String injuredPersonMiddleName, String injuredPersonLastName) {

		MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();
		return medicoLegalCaseDao.getRegisteredMLCForChangeEnquiryAdvanceSearch(regNum, 
				fromDate, toDate, injuredPersonFirstName, injuredPersonMiddleName, 
				injuredPersonLastName);

	}
	
	/**
	 * Uses the shared mlcDao; regNum is not checked here.
	 */
	public boolean chkMLCLinkedToFIR(String regNum) {
		return mlcDao.chkMLCLinkedToFIR(regNum);
	}
	
	public String getCurrentIODetails(String regNum) {
		return mlcDao.getCurrentIODetails(regNum);
	}
	
	/**
	 * Unlike getLastMLCCaseSeqNumberAndYear, failures here are not caught. SQLException and other
	 * exceptions go to the caller, which must handle them.
	 */
	public boolean updateEnquiryOfficerInMLC(String regNum, MLCBaseDto mlcDto) throws SQLException, Exception {
		return mlcDao.updateEnquiryOfficerInMLC(regNum, mlcDto);
	}
	/************************************Change of Enquiry Officer Change End ***************************/
}
