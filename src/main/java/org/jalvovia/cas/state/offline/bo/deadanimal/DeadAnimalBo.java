package org.jalvovia.cas.state.offline.bo.deadanimal;

import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.deadanimal.DeadAnimalDao;
import org.jalvovia.cas.state.offline.dto.uidb.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.uidb.UIDBLinkingDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;

/**
 * Business layer for dead animal registration and its later stages. Every method logs its entry
 * and hands its arguments to the DAO unchanged. It adds no checks, conversion or caching of its
 * own.
 */
public class DeadAnimalBo {
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Each DeadAnimalBo builds its own DAO when it is constructed, so two instances never share a
	 * DAO object.
	 */
	private DeadAnimalDao deadAnimalDao = new DeadAnimalDao();

	/** This method will save dead animal registration data.
	 * @param unidentifiedDeadBodyBaseDto
	 * @return boolean flag
	 */
	public boolean saveDeadAnimalRegistrationData(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
		logger.log(JalvoviaLogger.INFO, "Inside saveDeadAnimalRegistrationData(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		// The DAO's success flag is returned directly. Nothing at this layer retries or undoes
		// work when it is false.
		return deadAnimalDao.saveDeadAnimalRegistrationData(unidentifiedDeadBodyBaseDto);
	}

	/**
	 * This method will return dead animal info for given animal inquest no.
	 * @param animalInquestNo
	 * @return
	 */
	public UnidentifiedDeadBodyBaseDto getDeadAnimalRecordForInquestNo(String animalInquestNo) {
		logger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalRecordForInquestNo(String animalInquestNo)");
		// Looks up one record by inquest number. The DAO decides what comes back for a number that
		// matches nothing.
		return deadAnimalDao.getDeadAnimalRecordForInquestNo(animalInquestNo);
	}

	/** This method will return dead animal records for search and view.
	 * @return GeneralInfoDto list
	 */
	public List<GeneralInfoDto> getDeadAnimalRecordsForSearchAndView() {
		logger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalRecordsForSearchAndView()");
		return deadAnimalDao.getDeadAnimalRecordsForSearchAndView();
	}

	/** This method will return dead animal records for advance search and view.
	 * @param inquestNo
	 * @param fromDate
	 * @param toDate
	 * @param specieTypeCd
	 * @return GeneralInfoDto list
	 */
	public List<GeneralInfoDto> getDeadAnimalAdvSrchForSearchAndView(String inquestNo,String fromDate, String toDate, String specieTypeCd){
		logger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalAdvSrchForSearchAndView(String inquestNo, String fromDate, String toDate,String specieTypeCd)");
		// All four search arguments go through as given. The date strings are not parsed or
		// checked here, so the DAO decides their format and how empty values are treated.
		return deadAnimalDao.getDeadAnimalAdvSrchForSearchAndView(inquestNo, fromDate, toDate, specieTypeCd);
	}

	/**This method will return dead animal record for Panchnama details.
	 * @return GeneralInfoDto list
	 */
	public List<GeneralInfoDto> getDeadAnimalRecordsForPanchnama(){
		logger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalRecordsForPanchnama()");
		return deadAnimalDao.getDeadAnimalRecordsForPanchnama();
	}

	/**This method will return dead animal records for panchnama details by advance search.
	 * @param inquestNo
	 * @param fromDate
	 * @param toDate
	 * @param specieTypeCd
	 * @return
	 */
	public List<GeneralInfoDto> getDeadAnimalAdvSrchForPanchnama(String inquestNo, String fromDate, String toDate, String specieTypeCd){
		logger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalAdvSrchForPanchnama(String inquestNo, String fromDate, String toDate,String specieTypeCd)");
		// Same pass-through as the search-and-view variant: the dates reach the DAO unparsed.
		return deadAnimalDao.getDeadAnimalAdvSrchForPanchnama(inquestNo, fromDate, toDate, specieTypeCd);
	}

	/**This method will save panchnama details.
	 * @param unidentifiedDeadBodyBaseDto
	 * @return boolean
	 */
	public Boolean savePanchnamaDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto){
		logger.log(JalvoviaLogger.INFO, "Inside savePanchnamaDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		 // Unlike the other save methods, this returns a boxed Boolean. A caller that unboxes it
		 // into a boolean throws NullPointerException if the value is null.
		 return deadAnimalDao.savePanchnamaDetails(unidentifiedDeadBodyBaseDto);
	}

	/**This method will return dead animal records for prepare post mortem details.
	 * @return GeneralInfoDto list
	 */
	public List<GeneralInfoDto> getDeadAnimalRecordsForPreprPstMrtm(){
		logger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalRecordsForPreprPstMrtm()");
		return deadAnimalDao.getDeadAnimalRecordsForPreprPstMrtm();
	}

	/** This method will return dead animal records for prepare post mortem details id advance search.
	 * @param inquestNo
	 * @param fromDate
	 * @param toDate
	 * @param specieTypeCd
	 * @return GeneralInfoDto list
	 */
	public List<GeneralInfoDto> getDeadAnimalAdvSrchForPreprPstMrtm(String inquestNo, String fromDate,String toDate, String specieTypeCd){
		logger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalAdvSrchForPreprPstMrtm(String inquestNo, String fromDate, String toDate,String specieTypeCd)");
		// Same pass-through as the other advanced searches: the dates reach the DAO unparsed.
		return deadAnimalDao.getDeadAnimalAdvSrchForPreprPstMrtm(inquestNo, fromDate, toDate, specieTypeCd);
	}

	/**This method will return veterenity hospital address for given hospital code.
	 * @param veterenityHosCd
	 * @return hospital address
	 */
	public String getVeterenityHospitalAddress(int veterenityHosCd){
		logger.log(JalvoviaLogger.INFO, "Inside getVeterenityHospitalAddress(int key)");
		// The hospital code is taken as an int, so a code held as text must be converted by the
		// caller before this call.
		return deadAnimalDao.getVeterenityHospitalAddress(veterenityHosCd);
	}

	/**This method will save prepare post mortem details.
	 * @param unidentifiedDeadBodyBaseDto
	 * @return boolean
	 */
	public boolean savePreparePostMortemDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto){
		logger.log(JalvoviaLogger.INFO, "Inside savePreparePostMortemDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		return deadAnimalDao.savePreparePostMortemDetails(unidentifiedDeadBodyBaseDto);
	}

	/**This method will return dead animal records for add post mortem report
	 * @return GeneralInfoDto list
	 */
	public List<GeneralInfoDto> getDeadAnimalRecordsForAddPstMrtmRprt(){
		logger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalRecordsForAddPstMrtmRprt()");
		return deadAnimalDao.getDeadAnimalRecordsForAddPstMrtmRprt();
	}


	/**This method will return dead animal records for add post mortem report based on inquestNo, fromDate, toDate, species type.
	 * @param inquestNo
	 * @param fromDate
	 * @param toDate
	 * @param specieTypeCd
	 * @return GeneralInfoDto list
	 */
	public List<GeneralInfoDto> getDeadAnimalAdvSrchForAddPstMrtmRprt(String inquestNo, String fromDate, String toDate, String specieTypeCd){
		logger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalAdvSrchForAddPstMrtmRprt(String inquestNo, String fromDate, String toDate,String specieTypeCd)");
		// Same pass-through as the other advanced searches: the dates reach the DAO unparsed.
		return deadAnimalDao.getDeadAnimalAdvSrchForAddPstMrtmRprt(inquestNo, fromDate, toDate, specieTypeCd);
	}

	/**This method will return hospital tab info for given inquest no.
	 * @param inquestNo
	 * @return
	 */
	public UnidentifiedDeadBodyBaseDto getHsptlTabInfoForAddpstMrtmRprt(String inquestNo){
		logger.log(JalvoviaLogger.INFO, "Inside getHsptlTabInfoForAddpstMrtmRprt(String inquestNo)");
		// Only the hospital tab data for the given inquest number is fetched here, for the add
		// post mortem report screen.
		return deadAnimalDao.getHsptlTabInfoForAddpstMrtmRprt(inquestNo);
	}

	/**This method will save add post mortem report data.
	 * @param unidentifiedDeadBodyBaseDto
	 * @return
	 */
	public boolean saveAddPostMortemReportDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto){
		logger.log(JalvoviaLogger.INFO, "Inside saveAddPostMortemReportDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		return deadAnimalDao.saveAddPostMortemReportDetails(unidentifiedDeadBodyBaseDto);
	}

	/**This method will return dead animal records for add animal enquiry.
	 * @return
	 */
	public List<GeneralInfoDto> getDeadAnimalRecordsForAddAnimalEnq(){
		logger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalRecordsForAddAnimalEnq()");
		return deadAnimalDao.getDeadAnimalRecordsForAddAnimalEnq();
	}

	/**This method will return dead animal records for add animal enquiry based on inuequestNo, fromDate,toDate,specieTypeCd
	 * @param inquestNo
	 * @param fromDate
	 * @param toDate
	 * @param specieTypeCd
	 * @return
	 */
	public List<GeneralInfoDto> getDeadAnimalAdvSrchForAddAnimalEnq(String inquestNo, String fromDate, String toDate,String specieTypeCd){
		logger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalAdvSrchForAddAnimalEnq(String inquestNo, String fromDate, String toDate,String specieTypeCd)");
		// Same pass-through as the other advanced searches: the dates reach the DAO unparsed.
		return deadAnimalDao.getDeadAnimalAdvSrchForAddAnimalEnq(inquestNo, fromDate, toDate, specieTypeCd);
	}

	/**This method will load general info tab data for add and change enquiry into the given dto.
	 * @param unidentifiedDeadBodyBaseDto
	 */
	public void getGeneralInfoTabDataForChngAndAddEnquiry(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto){
		logger.log(JalvoviaLogger.INFO, "Inside getGeneralInfoTabDataForChngAndAddEnquiry(unidentifiedDeadBodyBaseDto)");
		// Nothing is returned. The loaded data is seen only through the dto passed in, so callers
		// must read that same instance after the call.
		deadAnimalDao.getGeneralInfoTabDataForChngAndAddEnquiry(unidentifiedDeadBodyBaseDto);
	}

	/**This method will return previous enquiry details for add enquiry.
	 * @param inquestNo
	 * @return
	 */
	public List<UnidentifiedDeadBodyBaseDto> getPreviousEnquiryDetails(String inquestNo){
		logger.log(JalvoviaLogger.INFO, " Inside getPreviousEnquiryDetails(String inquestNo)");
		// Returns the earlier enquiries recorded against one inquest, as a list of full dtos
		// rather than summary rows.
		return deadAnimalDao.getPreviousEnquiryDetails(inquestNo);
	}

	/**This method will save add enquiry details.
	 * @param unidentifiedDeadBodyBaseDto
	 * @return
	 */
	public boolean saveAddEnquiryDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto){
		logger.log(JalvoviaLogger.INFO, "Inside saveAddEnquiryDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		return deadAnimalDao.saveAddEnquiryDetails(unidentifiedDeadBodyBaseDto);
	}

	/**This method will return dead animal records for change enquiry officer
	 * @return
	 */
	public List<GeneralInfoDto> getDeadAnimalRecordsForChngEnqOffcr(){
		logger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalRecordsForChngEnqOffcr()");
		return deadAnimalDao.getDeadAnimalRecordsForChngEnqOffcr();
	}

	/**This method will return dead animal records for change enquiry officer on the basis of inuquestNo, fromDate,toDate,specieTypeCd
	 * @param inquestNo
	 * @param fromDate
	 * @param toDate
	 * @param specieTypeCd
	 * @return
	 */
	public List<GeneralInfoDto> getDeadAnimalAdvSrchForChngEnqOffcr(String inquestNo, String fromDate, String toDate,String specieTypeCd){
		logger.log(JalvoviaLogger.INFO, "Inside getDeadAnimalAdvSrchForChngEnqOffcr(String inquestNo, String fromDate, String toDate,String specieTypeCd)");
		// Same pass-through as the other advanced searches: the dates reach the DAO unparsed.
		return deadAnimalDao.getDeadAnimalAdvSrchForChngEnqOffcr(inquestNo, fromDate, toDate, specieTypeCd);
	}

	/**This method will load io combo for panel
	 * @return
	 */
	public final Map<String,String> loadIOComboForChngEnqOffcr(String inquestNum){
		// Declared final, so subclasses of DeadAnimalBo cannot replace how this combo is loaded.
		// The map is returned just as the DAO built it.
		logger.log(JalvoviaLogger.INFO, "Inside loadIOComboForChngEnqOffcr(String inquestNum)");
		return deadAnimalDao.loadIOComboForChngEnqOffcr(inquestNum);
	}

	/**This method will return current enquiry officer name.
	 * @param inquestNum
	 * @return
	 */
	public String getCurrentEnquiryofficer(String inquestNum){
		logger.log(JalvoviaLogger.INFO, "Inside getCurrentEnquiryofficer(String inquestNum)");
		return deadAnimalDao.getCurrentEnquiryofficer(inquestNum);
	}

	/**This method will save change enquiry officer details.
	 * @param unidentifiedDeadBodyBaseDto
	 * @return
	 */
	public boolean saveChangeEnquiryOfficerDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto){
		logger.log(JalvoviaLogger.INFO, "Inside saveChangeEnquiryOfficerDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		return deadAnimalDao.saveChangeEnquiryOfficerDetails(unidentifiedDeadBodyBaseDto);
	}

	/**This method will return list of FIRs for selected criteria.(regNum,fromDate,toDate)
	 * @param regNum
	 * @param fromDate
	 * @param toDate
	 * @return FIR list
	 */
	public List<UIDBLinkingDto> getFirsForSelectedCriteria(String regNum,String fromDate,String toDate){
		logger.log(JalvoviaLogger.INFO, "Inside getFirsForSelectedCriteria(String regNum,String fromDate,String toDate)");
		// Only the registration number and the date range narrow this search. Unlike the inquest
		// searches, it has no species filter.
		return deadAnimalDao.getFirsForSelectedCriteria(regNum,fromDate,toDate);
	}

	/**This method will return property details for selected fir.
	 * @param firRegNum
	 * @return property details list
	 */
	public List<UnidentifiedDeadBodyBaseDto> getFirPropertyDetailsForLinking(String firRegNum){
		logger.log(JalvoviaLogger.INFO, "Inside getFirPropertyDetailsForLinking(String firRegNum)");
		return deadAnimalDao.getFirPropertyDetailsForLinking(firRegNum);
	}

	/**
	 * Looks up a single FIR by registration number for linking, while getFirsForSelectedCriteria
	 * returns a list.
	 */
	public UnidentifiedDeadBodyBaseDto getFirDetailsForLinking(String regNum){
		logger.log(JalvoviaLogger.INFO, "Inside sgetFirDetailsForLinking(String regNum)");
		return deadAnimalDao.getFirDetailsForLinking(regNum);
	}

}
