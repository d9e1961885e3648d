/*
 * Acts as a thin business layer: every public method passes its arguments unchanged to a
 * GenericRegistrationDao and returns that DAO's result, adding nothing but a log line in the two
 * NCR methods. Most calls go through one DAO instance held in a field and created along with this
 * object, while populateEOForValidFIR and getUploadedFile each build a new DAO per call. Lookup
 * methods return String-to-String maps from the DAO, and the rest return flags, strings, lists or
 * nothing. Connections given to the mail and SMS methods are only handed on; this class never
 * opens or closes them.
 */
package org.jalvovia.cas.state.offline.common.bo;

import java.io.IOException;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.IoEoDetailsDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;

public class GenericRegistrationBo extends JalvoviaBaseBo {

	/**
	 * Package-private and non-final, so code in the same package can read or replace it; one
	 * instance is made per GenericRegistrationBo and shared by every method that uses the field,
	 * so any state that DAO holds carries across those calls.
	 */
	GenericRegistrationDao jalvoviaGenericRegistrationDao = new GenericRegistrationDao();
	
	
	/**
	 * Final, like most load methods here, so subclasses cannot override it; the map is the DAO's
	 * own, with whatever keys and order the DAO gives it.
	 */
	public final Map<String, String> loadComplaintAction(final LoggedInUserDto loggedInUserDto) {
		return jalvoviaGenericRegistrationDao.loadComplaintAction(loggedInUserDto);
    }	
	public final Map<String, String> loadAgeAssesmentProofItems(final LoggedInUserDto loginDto) {
        return jalvoviaGenericRegistrationDao.loadAgeAssesmentProofItems(loginDto);
    }	
	public final Map<String, String> loadBailTypeitems() {
        return jalvoviaGenericRegistrationDao.loadBailTypeitems();
    }
	/**
	 * Builds a fresh DAO for this call instead of using the shared field, so replacing that field
	 * has no effect here.
	 */
	public String populateEOForValidFIR(int firSrNo, String year){
		GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();
		return genericRegistrationDao.populateEOForValidFIR(firSrNo,year);
	}
	
	
	public final Map<String, String> loadCourtType(final LoggedInUserDto loggedInUserDto) {
		return jalvoviaGenericRegistrationDao.loadTypeOfCourtComboItem(loggedInUserDto);
    }

	public final Map<String, String> loadCourtName(final LoggedInUserDto loggedInUserDto) {
		return jalvoviaGenericRegistrationDao.loadCourtNameComboItem(loggedInUserDto);
    }
	
	public final Map<String, String> loadFinalReportType(final LoggedInUserDto loggedInUserDto) {
		return jalvoviaGenericRegistrationDao.loadFinalReportType(loggedInUserDto);
    }

	public final Map<String, String> loadPendingWorkInv(final LoggedInUserDto loggedInUserDto) {
		return jalvoviaGenericRegistrationDao.loadPendingWorkInv(loggedInUserDto);
    }
	
	public final Map<String, String> loadActionInv(final LoggedInUserDto loggedInUserDto) {
		return jalvoviaGenericRegistrationDao.loadActionInv(loggedInUserDto);
    }
	
	/**
	 * Returns nothing; the DTO itself goes to the DAO, and any IOException the DAO raises reaches
	 * the caller unchanged. Like populateEOForValidFIR, it uses its own new DAO.
	 */
	public final void getUploadedFile(final UploadedFileDto uploadedFileDto) throws IOException{
		final GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();
		 genericRegistrationDao.getUploadedFile(uploadedFileDto);
	}
	
	public final Map<String, String> loadIONameComboItem(final LoggedInUserDto loginDto) {
        return jalvoviaGenericRegistrationDao.loadIONameComboItem(loginDto);
    }
	
	public final Map<String, String> loadInvestigationStatus(final LoggedInUserDto loggedInUserDto) {
		return jalvoviaGenericRegistrationDao.loadInvestigationStatus(loggedInUserDto);

	}
	
	/**
	 * Forwards to populateIONameComboItem, a different DAO call from the loadIONameComboItem used
	 * above.
	 */
	public final Map<String, String> populateIOName (final LoggedInUserDto loggedInUserDto) {
		return jalvoviaGenericRegistrationDao.populateIONameComboItem(loggedInUserDto);
	}
	
	public final Map<String, String> loadFIRLinkedToComboItems(final LoggedInUserDto loggedInUserDto) {
		return jalvoviaGenericRegistrationDao.loadFIRLinkedToComboItems(loggedInUserDto);
	}
	
	/**
	 * The DAO's int is returned as is; this class gives no meaning to particular values, so
	 * callers must follow the DAO's convention.
	 */
	public int isUserLoggedOut(LoggedInUserDto loggedInUserDto){
		return jalvoviaGenericRegistrationDao.isUserLoggedOut(loggedInUserDto);
	}
	/**
	 * Unlike the two logout updates below, this declares throws Exception, so callers must handle
	 * or rethrow whatever the DAO raises while saving.
	 */
	public void saveUsersLoggedInDetails(final LoggedInUserDto loggedInUserDto) throws Exception{
		jalvoviaGenericRegistrationDao.saveUsersLoggedInDetails(loggedInUserDto);
	}
	public void updateUsersLoggedOutDetails(final LoggedInUserDto loggedInUserDto){
		jalvoviaGenericRegistrationDao.updateUsersLoggedOutDetails(loggedInUserDto);
	}
	public void updatesessionLoggedOutDetails(final LoggedInUserDto loggedInUserDto){
		jalvoviaGenericRegistrationDao.updatesessionLoggedOutDetails(loggedInUserDto);
	}

	/**
	 * The list of majors already added goes to the DAO as the same reference, and the list the DAO
	 * returns is passed back unchanged.
	 */
	public  List<String> checkIfMajorMinorPresent(final LoggedInUserDto loggedInUserDto,final String act_code,final String section_code,final List<String> listOfMajorAdded)
	{
		return jalvoviaGenericRegistrationDao.checkIfMajorMinorPresent(loggedInUserDto,act_code,section_code,listOfMajorAdded);
	}
	
	public boolean checkHeniousActAndSections(Map<String, String> actAndSectionMap){
		return jalvoviaGenericRegistrationDao.checkHeniousActAndSections(actAndSectionMap);
	}
	
	public Map<String, String> loadVariantComboItems(LoggedInUserDto loggedInUserDto,String make_cd){
		return jalvoviaGenericRegistrationDao.loadVariantComboItems(loggedInUserDto,make_cd);
	}
	public Map<String, String> loadAccusedStatus(final LoggedInUserDto loggedInUserDto,int type){
		return jalvoviaGenericRegistrationDao.loadAccusedStatus(loggedInUserDto,type);
	}
	
	public final Map<String, String> loadCaseType(final LoggedInUserDto loggedInUserDto) {
		return jalvoviaGenericRegistrationDao.loadCaseType(loggedInUserDto);
	}
	
	public Map<String, String> loadFileTypeComboItem() {
		return jalvoviaGenericRegistrationDao.loadFileTypeComboItem();
	}
	
	public Map<String, String> loadFileSubTypeComboItem(String code){
		return jalvoviaGenericRegistrationDao.loadFileSubTypeComboItem(code);
	}
	
	public final Map<String, String> loadLocationTypeComboItems(final LoggedInUserDto loggedInUserDto){
		return jalvoviaGenericRegistrationDao.loadLocationTypeComboItems(loggedInUserDto);
	}
	
	public int isIntrimSaveFir(GeneralDiaryDto generalDiaryDto){
		return(jalvoviaGenericRegistrationDao.isInterimSaveFir(generalDiaryDto));
	}
	
	public boolean isValidUserId(String userId){
		return jalvoviaGenericRegistrationDao.isValidUserId(userId);
	}
	
	public final Map<String, String> loadFRUnoccuredType(final LoggedInUserDto loggedInUserDto){
		return jalvoviaGenericRegistrationDao.loadFRUnoccuredType(loggedInUserDto);
	}
	
	public String isFinalFormNotInInterimSave(String firRegNum){
		return (jalvoviaGenericRegistrationDao.isFinalFormNotInInterimSave(firRegNum));
	}
	
	/**
	 * No value is returned; the staff code, user and details DTO go to the DAO in the same order.
	 */
	public void getIODetails(String psStaffCD,LoggedInUserDto loggedInUserDto,IoEoDetailsDto ioEoDetailsDto) {
		jalvoviaGenericRegistrationDao.getIODetails(psStaffCD,loggedInUserDto,ioEoDetailsDto);
	}
	
	
	public String getPersonCodeFromPs_Staff_Cd(String ps_staff_cd,int lang_cd){
		return ((jalvoviaGenericRegistrationDao.getPersonCodeFromPs_Staff_Cd(ps_staff_cd,lang_cd)));
	}
	
	public final Map<String, String> loadRegistrationType(final LoggedInUserDto loggedInUserDto){
		return (jalvoviaGenericRegistrationDao.loadRegistrationType(loggedInUserDto));
	}
	public int getFileSize(final LoggedInUserDto loggedInUserDto){
		return jalvoviaGenericRegistrationDao.getFileSize(loggedInUserDto);	
	}
	public final Map<String, String> loadIONameComboItemForGD(final LoggedInUserDto loginDto) {
        return jalvoviaGenericRegistrationDao.loadIONameComboItemForGD(loginDto);
    }
	public final Map<String, String> loadPSUSERForGD(final LoggedInUserDto loginDto) {
        return jalvoviaGenericRegistrationDao.loadPSUSERForGD(loginDto);
    }
	
	/**
	 * The caller supplies the Connection; this class neither opens nor closes it and passes the
	 * same object to the DAO.
	 */
	public List<String> getEmailType(int emailType, Connection con) {
		return jalvoviaGenericRegistrationDao.getEmailType(emailType, con);
	}

	/**
	 * All eight arguments go to the DAO in declared order; most are Strings, so swapping email,
	 * ccMail or emailName at a call site would still compile.
	 */
	public void mailService(int emailType, String systemEmailAddress,
			String email, String ccMail, String emailName, String emailDesc,
			Connection con, LoggedInUserDto loggedInUserDto) {
		jalvoviaGenericRegistrationDao.mailService(emailType, systemEmailAddress,
				email, ccMail, emailName, emailDesc, con, loggedInUserDto);

	}
	public List<String> getSMSType(int smsType, Connection con) {
		return jalvoviaGenericRegistrationDao.getSMSType(smsType, con);
	}

	/**
	 * The second parameter is named systemEmailAddress here as well and is passed in the same
	 * position to the DAO's smsService.
	 */
	public void smsService(int smsType, String systemEmailAddress,
			String mobNO, String smsName, String smsDesc, Connection con,
			LoggedInUserDto loggedInUserDto) {
		jalvoviaGenericRegistrationDao.smsService(smsType, systemEmailAddress,
				mobNO, smsName, smsDesc, con, loggedInUserDto);
		
	}
	
	/**
	 * The INFO line is written before the DAO call, so it is logged even if the DAO call throws.
	 */
	public boolean isNcrLinkedWithFir(String ncr_reg_num){
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isNcrLinkedWithFir(String ncr_reg_num)");
		return(jalvoviaGenericRegistrationDao.isNcrLinkedWithFir(ncr_reg_num));
	}
	public String getFirNumForLinkedNCR(String ncr_reg_num){
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getFirNumForLinkedNCR(String ncr_reg_num)");
		return(jalvoviaGenericRegistrationDao.getFirNumForLinkedNCR(ncr_reg_num));
	}
	
	/**
	 * Returns nothing and declares no checked exception.
	 */
	public void checkOfflineVersion(LoggedInUserDto loginDto){
		jalvoviaGenericRegistrationDao.checkOfflineVersion(loginDto);
		
	}
}
