package org.jalvovia.cas.state.offline.bo.complaint;

import java.sql.SQLException;
import java.util.List;

import org.jalvovia.cas.state.offline.bean.ComplaintSearchBean;
import org.jalvovia.cas.state.offline.bean.TComplaintIdentification;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaBaseBo;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dao.complaint.ComplaintDao;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;

/**
 * Complaint business layer over a single ComplaintDao built in the constructor. Most methods log
 * an entry line and return the DAO result unchanged.
 */
public class ComplaintBo extends JalvoviaBaseBo {

	private JalvoviaLogger logger=JalvoviaLogger.getInstance(ComplaintBo.class.getName());
	private ComplaintDao complaintDao;

	public ComplaintBo() {
		complaintDao=new ComplaintDao();
	}

	
	
	/**
	 * Shows the buffer text as an information message with no parent component. It returns the
	 * same buffer so calls can be chained. A null buffer throws NullPointerException.
	 */
	public StringBuffer messageDialog(StringBuffer buffer){
		logger.log(JalvoviaLogger.INFO,"messageDialog(StringBuffer buffer)");
		JALVOVIAUtil.showInformatonMessage(null, buffer.toString());
		return buffer;
	}
	
	/**
	 *  Method  to find a record based on the user search.
	 *  If any specific parameter and its value is available then  
	 *  user will search the data based on the user.  Else it returns all the complaint  
	 *  records present in the database.
	 *  @param searchBean : Based on this bean details, search has to be performed.
	 *  @return List
	 */
	public List complaintSearch(ComplaintSearchBean searchBean){
		logger.log(JalvoviaLogger.INFO, "complaintSearch(ComplaintSearchBean searchBean)");
		// The seven search fields go to the DAO by position, so their order here must match the
		// DAO's parameter order. Swapping two fields of the same type would still compile but
		// would search on the wrong values.
		return complaintDao.findComplaintPersonalRecords(searchBean.getComplaintNumber(), searchBean.getFirstName(), searchBean.getMidileName(), searchBean.getLastName(), searchBean.getDateOfBirth(), searchBean.getNationalIdNumner(), searchBean.getNationalIDType());
	}
	
	/**
	 * Method for retrieving complainant name by complainant cd
	 * @param complainantPersonalCD
	 * @return
	 */
	public List<ComplaintDto> findPersonal(String complainantPersonalCD, boolean isFromPoliceOfficer)throws Exception{
		logger.log(JalvoviaLogger.INFO, "findPersonal(String complainantPersonalCD)");
		// isFromPoliceOfficer is passed on unchanged, and any Exception from the DAO reaches the
		// caller.
		return complaintDao.findComplainantPersonal(complainantPersonalCD, isFromPoliceOfficer);
	}
	
	/**
	 * Method for retrieving accused code which is associated with the complaint number
	 * @param complaintNumber
	 * @return 
	 */
	public String accusedPersonCD(String complaintNumber){
		logger.log(JalvoviaLogger.INFO, "accusedPersonCD(String complaintNumber)");
		return complaintDao.getAccusedComplaintCode(complaintNumber);
	}
	
	
	/**
	 * Method for retrieving accused person name by accused code
	 * @param accusedCD
	 * @return
	 */
	public List<ComplaintDto> findAccusedPersonal(String accusedCD){
		logger.log(JalvoviaLogger.INFO, "accusedPersonCD(String complaintNumber)");
		return complaintDao.findAccusedPersonal(accusedCD);
	}
	
	/**
	 * Method for retrieving complainant person complaint code  
	 * @param complaintNumer
	 * @return
	 */
	public String complaintComplainantPersonCD(String complaintNumer){
		logger.log(JalvoviaLogger.INFO, "complaintComplainantPersonCD(String complaintNumer)");
		return complaintDao.getPersonalComplaintCode(complaintNumer);
	}
	
	/**
	 * Method for searching complaint records by the given search list.
	 * @param list
	 */
	public List<ComplaintSearchBean> complaintSearch(List list){
		logger.log(JalvoviaLogger.INFO, "complaintSearch(List list)");
		// The DAO returns a raw List, so nothing here checks that the elements are
		// ComplaintSearchBean. A wrong element type only fails when the caller reads it.
		return complaintDao.findComplaintPersonalRecords(list);
	}
	
	/**
	 * Method for getting the Incident Details of the Complainant 
	 * @param complaintNumber
	 * @return
	 */
	public List<ComplaintDto> findIncidentDetailsByComplaintKey(String complaintNumber){
	    logger.log(JalvoviaLogger.INFO,"findIncidentDetailsByComplaintKey(String complaintNumber)");
	    return complaintDao.findIncidentDetailsByComplaintKey(complaintNumber);
	}
	
	/**
	 * Method for getting the Server Date From DataBase 
	 * @return
	 */
	public String getServerDateNow() {
	    logger.log(JalvoviaLogger.INFO,"getServerDateNow()");
	    return complaintDao.getServerDateNow();
	}
	
	/**
	 * Method for getting the complainant identification details
	 * @param personId
	 * @return
	 */
	public List<TComplaintIdentification> findComplaintIdenticationValue(String personId){
	    return complaintDao.findComplaintIdenticationValue(personId);
	}
	
	/**
	 * Method to search for reports
	 * @return
	 */
	public List<ComplaintDto> getApproveRejectComplaintEnquiryReportSearch(){
		return complaintDao.getApproveRejectComplaintEnquiryReportSearch();
	}
	
	/**
	 *   Description - Method for getting the most recent complaint details
	 *   @return - most recent complaint list
	 */
	public List<ComplaintDto> getMostRecentComplaint(){
		logger.log(JalvoviaLogger.INFO,"findComplaintDescriptionDetails(String complaintNumber)");
		return complaintDao.getMostRecentComplaint();
	}
	
	/**
	 *   Description - Method for getting the complaints pending assignment or reassignment
	 *   @param loggedInUserDto
	 *   @return - List of complaints that are suited to be assigned or reassigned
	 */
	public List<ComplaintDto> getcomplaintsPendingAssignmentReassignment(LoggedInUserDto loggedInUserDto){
		logger.log(JalvoviaLogger.INFO,"findComplaintDescriptionDetails(String complaintNumber)");
		return complaintDao.getcomplaintsPendingAssignmentReassignment(loggedInUserDto);
	}
	
	/**
	 *   Description - Method for complaint advance search
	 *   @param listSearch
	 *   @return - List of complaints matching the search criteria
	 */
	public List<ComplaintDto> complaintAdvanceSearchValue(List listSearch){
		logger.log(JalvoviaLogger.INFO,"findComplaintDescriptionDetails(String complaintNumber)");
		return complaintDao.complaintAdvanceSearchValue(listSearch);
	}
	
	/**
	 * Method for updating the complaint enquiry info
	 * @return
	 */
	public Boolean updateComplaintEnquiryInfo(ComplaintDto saveComplaintDto){
		logger.log(JalvoviaLogger.INFO,"findComplaintDescriptionDetails(String complaintNumber)");
		// The DAO's primitive boolean is boxed on return, so this method never returns null.
		return complaintDao.updateComplaintEnquiryInfo(saveComplaintDto);
	}
	
	
	/**
	 * Method to check if complaint number still exists for assign/reassign
	 * @return
	 */
	public ComplaintDto checkAssignReassignComplaintNumber(ComplaintDto complaintDto){
		logger.log(JalvoviaLogger.INFO,"findComplaintDescriptionDetails(String complaintNumber)");
		// The argument is overwritten with the DAO's result. Callers must use the returned DTO
		// rather than the one they passed in.
		complaintDto = complaintDao.checkAssignReassignComplaintNumber(complaintDto);
		return complaintDto;
	}
	
	public Boolean saveAssingEo(ComplaintDto saveComplaintDto){
		logger.log(JalvoviaLogger.INFO,"findComplaintDescriptionDetails(String complaintNumber)");
		// The boolean is boxed on return, as in the other save methods, so the result is never
		// null.
		return complaintDao.saveAssingEo(saveComplaintDto);
	}
	
	/**
	 *   Description - Method to get EO information from Database by staff code 
	 *   @param ps_staff_code
	 *   @return - EO information of the staff
	 */
	public ComplaintDto getEOInformation(String ps_staff_code){
		logger.log(JalvoviaLogger.INFO,"findComplaintDescriptionDetails(String complaintNumber)");
		return complaintDao.getEOInformation(ps_staff_code);
	}
	
	public Boolean saveReAssingEo(ComplaintDto saveComplaintDto){
		logger.log(JalvoviaLogger.INFO, "saveReAssingEo(ComplaintDto saveComplaintDto)");
		// Same boxing as the other saves: the result is never null.
		return complaintDao.saveReAssingEo(saveComplaintDto);
	}
	
	public Boolean saveApproveRejectComplaint(ComplaintDto saveComplaintDto){
		logger.log(JalvoviaLogger.INFO,"findComplaintDescriptionDetails(String complaintNumber)");
		return complaintDao.saveApproveRejectComplaint(saveComplaintDto);
	}
	
	/**
	 * Saving the Complaint Details
	 * @param complaintBaseDTO
	 * @return
	 */
	public boolean saveComplaint(ComplaintBaseDTO complaintBaseDTO) {
		logger.log(JalvoviaLogger.INFO, "complaintSave(ComplaintBaseDTO complaintBaseDTO)");
		// Returns the DAO's primitive boolean directly, unlike the Boolean-returning saves above.
		return complaintDao.saveComplaint(complaintBaseDTO);
	}
	
	public ComplaintBaseDTO getComplaintDetail(ComplaintBaseDTO complaintBaseDTO){
		logger.log(JalvoviaLogger.INFO, "getComplaintDetail(ComplaintBaseDTO complaintBaseDTO)");
		return complaintDao.getComplaintDetail(complaintBaseDTO);
	}
	
	
	public List<ComplaintDto> submitAssigneeAdvanceSearchValue(List listSearch){
		logger.log(JalvoviaLogger.INFO,"findComplaintDescriptionDetails(String complaintNumber)");
		return complaintDao.submitAssigneeAdvanceSearchValue(listSearch);
	}
	
	public List<ComplaintDto> approvaRejectAdvanceSearch(List listSearch){
		logger.log(JalvoviaLogger.INFO,"findComplaintDescriptionDetails(String complaintNumber)");
		return complaintDao.approvaRejectAdvanceSearch(listSearch);
	}
	
	public List<ComplaintBaseDTO> getComplaintLinkDetails(List searchList,LoggedInUserDto loginDto)
	{
		// This overload sends only the search list and user to the DAO. The overload below also
		// passes comp_reg_num. Neither one filters the result here.
		return complaintDao.getComplaintLinkDetails(searchList, loginDto);
	}
	
	public List<ComplaintBaseDTO> getComplaintLinkDetails(List searchList,LoggedInUserDto loginDto, String comp_reg_num)
	{
		return complaintDao.getComplaintLinkDetails(searchList, loginDto, comp_reg_num);
	}
	
	/**
	 * Takes two registration numbers, returns the DAO's boolean, and lets SQLException reach the
	 * caller. delinkComplaint follows the same rules.
	 */
	public boolean linkComplaint(String firReg1, String firReg2) throws SQLException{
		return complaintDao.linkComplaint(firReg1, firReg2);
	}
	
	public List<ComplaintBaseDTO> getFirstComplaintDelinkDetails(List searchList,LoggedInUserDto loginDto)
	{
		return complaintDao.getFirstComplaintDelinkDetails(searchList, loginDto);
	}
	
	public List<ComplaintBaseDTO> getOtherComplaintDelinkDetails(String compl_reg_num,LoggedInUserDto loginDto)
	{
		return complaintDao.getOtherComplaintDelinkDetails(compl_reg_num, loginDto);
	}
	
	public boolean delinkComplaint(String firReg1, String firReg2) throws SQLException{
		return complaintDao.delinkComplaint(firReg1, firReg2);
	}
	
	public List getComplaintDescription(String complaintNo){
		return complaintDao.getComplaintDescription(complaintNo);
	}
	
	
	
	/**
	 * Method for fetching mobile no from lost property while registering complaint for attached lost property
	 * @param complainantPersCd
	 * @param complaintList
	 */
	public void setComplainantrMblNoFrmLostProp(String complainantPersCd, List<ComplaintDto> complaintList){
		// Returns nothing, so complaintList is the only way the DAO can pass results back.
		complaintDao.setComplainantrMblNoFrmLostProp(complainantPersCd, complaintList);
	}
	
	/**
	 * View UploadedFile Details.
	 * @return
	 */
	public ComplaintBaseDTO viewUploadedFileDetails(ComplaintBaseDTO complaintBaseDTO) {
		return complaintDao.viewUploadedFileDetails(complaintBaseDTO);
	}
	
	public List<ComplaintBaseDTO> getLinkedComplaintUploadFileDetails(String[] complRegNum){
		// The whole array goes to the DAO. Its length and any null entries are not checked here.
		return complaintDao.getLinkedComplaintUploadFileDetails(complRegNum);
	}
	
	
	/**
	 * View UploadedFile Details.
	 * @return
	 */
	public List<FileUploadDto> viewUploadedFileDetailsForComplaint(String complNum) {
		return complaintDao.viewUploadedFileDetailsForComplaint(complNum);
	}
	
	/**
	 * Method for getting the Complainant details associated with Missing Cattle 
	 * @param complainantPersCodeList
	 * @return
	 */
	public List<ComplaintDto> findComplainantInformationForMissingCattle(List<String> complainantPersCodeList) {
		return complaintDao.findComplainantInformationForMissingCattle(complainantPersCodeList);
	}
	public void get_IS_SUBSQNT_REMARKS_REQD(String complRegNum,ComplaintDto complaintDto){
		// Returns nothing, so complaintDto is the only place the DAO can leave its result.
		complaintDao.get_IS_SUBSQNT_REMARKS_REQD(complRegNum, complaintDto);
	}
	
	public void checkForActionTakenCombo(ComplaintDto complaintDto, LoggedInUserDto loggedInUserDto){
		// Same as above: any outcome reaches the caller only through complaintDto.
		complaintDao.checkForActionTakenCombo(complaintDto, loggedInUserDto);
	}
	
	public List<FileUploadDto> viewUploadedFileDetailsForsubmissionOfEnquiry(ComplaintBaseDTO complaintBaseDTO,String complNum,String complEoSrno){
		// Forwards to viewFileUploadForsubmissionOfEnquiry with the arguments in the same order.
		return complaintDao.viewFileUploadForsubmissionOfEnquiry(complaintBaseDTO, complNum, complEoSrno);
	}
	
	public String complaintDescription(String complRegNum) {
		// Forwards to complaintDescriptionUnlimited. The text is returned as given, with no
		// trimming or shortening here.
		return complaintDao.complaintDescriptionUnlimited(complRegNum);
	}	
	

}
