/*
 * Holds everything one final form carries for a case: nested information and report objects, acts
 * and sections, complainant, accused, witnesses, officer lists, people, seizures and enclosure
 * uploads, plus string identifiers for the FIR or NCR. Field initializers and the constructor
 * create most nested objects and lists up front, so a fresh instance can be filled through its
 * getters without null checks. Setters store the reference they are given and getters return the
 * live field, so caller and form share the same lists and maps. The serial number list is the
 * exception: its setter appends instead of replacing.
 */
package org.jalvovia.cas.state.offline.dto.investigation.finalForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.IoEoDetailsDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;

public class FinalFormBaseDto extends JalvoviaBaseDto{

	private OtherInformationDto otherInformation;
	private PropertyOfInterestDto  propertyOfInterestDto;
	private FinalReportInformation finalReportInformation;
	private List<TableModelDto> actsSectionList;
	private CoreInfoDto complainantDetails;
	private List<AccusedDetailsDto> accusedList;
	private List<CoreInfoDto> witnessList;
	/**
	 * Kept apart from firNum and ncrNum below; nothing in this class derives one from the others
	 * or keeps them consistent.
	 */
	private String  firNCRNumber;
	private String crmeDetailSerialNum;
	private String chargeSheetDate;
	private String finalReportSRNO;
	private String firNum;
	private String ncrNum;
	private String listOfEnclosure;
	private boolean isSubmitBtnClicked;
	/**
	 * A String rather than a boolean, unlike isSubmitBtnClicked; this class accepts any value,
	 * including null.
	 */
	private String isInterimSaved;
	private String oldRecordSeqNum;
	private String newRecordSeqNum;
	private List<IoEoDetailsDto> ioList ;
	private List<IoEoDetailsDto> ioListForNCR ;
	/**
	 * Starts at "1", so a form whose caller never sets it still has a first serial number to show.
	 */
	private String finalReportSlNoForDisplay = "1";
	private String isChargeSheetOriginal;
	/**
	 * Neither an initializer nor the constructor creates this list, so getSeizureNoList() returns
	 * null until setSeizureNoList is called.
	 */
	private List<String> seizureNoList;
	private List<String> personList;
	/**
	 * Typed as HashMap rather than Map, so the setter only accepts a HashMap or a subclass of it.
	 */
	private HashMap<String, String> personMap;
	private String chargeSheetNum;
	private boolean isFir;
	/**
	 * Not touched by the constructor, so it stays null until setFir_status is called.
	 */
	private String fir_status;
	public String getFir_status() {
		return fir_status;
	}

	public void setFir_status(String fir_status) {
		this.fir_status = fir_status;
	}

	private String finalFormType;
	private String courtCaseNum;
	private String seizureNumber;
	/**
	 * Each element is an array of maps; the constructor creates only the outer list, and the
	 * arrays and maps inside come from callers.
	 */
	private List<HashMap<String, String>[]> personMapList;
	/**
	 * A raw List, so the compiler does not check what is put in it; created empty at declaration
	 * and null only if the setter passes null.
	 */
	private List propTypeList = new ArrayList();
	private String firRegDist;
	private String firRegPS;
	private String  firNCRRegistrationDate;
	/**
	 * Created at declaration and never replaced, because the only mutator appends to it.
	 */
	private List<String> serialNumberList = new ArrayList<String>();
	private List<FileUploadDto> fileUploadDtoList = new ArrayList<FileUploadDto>();
	/**
	 * Has a getter but no setter, so callers fill it through the list getEnclosureUploadDtoList
	 * returns.
	 */
	private List<EnclosureUploadDto> enclosureUploadDtoList = new ArrayList<EnclosureUploadDto>();
	/**
	 * Kept separate from enclosureUploadDtoList and, like it, reachable only through its getter;
	 * this class never moves entries between the two lists.
	 */
	private List<EnclosureUploadDto> saveSubmitEnclosureUploadDtoList = new ArrayList<EnclosureUploadDto>();
	private boolean isCrimeProperty;
	private String uniCode;

	/**
	 * Field initializers run before this body, so both kinds of initialization are done by the
	 * time it returns. For a new instance, getAccusedList().size() is 0 and
	 * getComplainantDetails() is an empty CoreInfoDto, while getSeizureNoList(), getFirNum() and
	 * getChargeSheetNum() are null.
	 */
	public FinalFormBaseDto(){
		otherInformation = new OtherInformationDto();
		propertyOfInterestDto=new PropertyOfInterestDto();
		finalReportInformation=new FinalReportInformation();
		actsSectionList = new ArrayList<TableModelDto>();
		complainantDetails = new CoreInfoDto();
		accusedList = new ArrayList<AccusedDetailsDto>();
		witnessList = new ArrayList<CoreInfoDto>();
		ioList = new ArrayList<IoEoDetailsDto>();
		ioListForNCR = new ArrayList<IoEoDetailsDto>();
		personList = new ArrayList<String>();
		personMap=new HashMap<String, String>();
		personMapList = new ArrayList<HashMap<String, String>[]>();
	}

	public String getFirNCRRegistrationDate() {
		return firNCRRegistrationDate;
	}

	public void setFirNCRRegistrationDate(String firNCRRegistrationDate) {
		this.firNCRRegistrationDate = firNCRRegistrationDate;
	}

	public String getFirNCRNumber() {
		return firNCRNumber;
	}

	public void setFirNCRNumber(String  firNCRNumber) {
		this.firNCRNumber = firNCRNumber;
	}

	public OtherInformationDto getOtherInformation() {
		return otherInformation;
	}

	public void setOtherInformation(OtherInformationDto otherInformation) {
		this.otherInformation = otherInformation;
	}

	/**
	 * Under JavaBeans naming, isIsFir and setIsFir expose a boolean property called "isFir";
	 * renaming either one changes how bean tools see it.
	 */
	public boolean isIsFir() {
		return isFir;
	}

	public void setIsFir(boolean isFir) {
		this.isFir = isFir;
	}

	public PropertyOfInterestDto getPropertyOfInterestDto() {
		return propertyOfInterestDto;
	}

	public void setPropertyOfInterestDto(PropertyOfInterestDto propertyOfInterestDto) {
		this.propertyOfInterestDto = propertyOfInterestDto;
	}

	public List<TableModelDto> getActsSectionList() {
		return actsSectionList;
	}

	public void setActsSectionList(List<TableModelDto> actsSectionList) {
		this.actsSectionList = actsSectionList;
	}

	public CoreInfoDto getComplainantDetails() {
		return complainantDetails;
	}

	public void setComplainantDetails(CoreInfoDto complainantDetails) {
		this.complainantDetails = complainantDetails;
	}

	public List<AccusedDetailsDto> getAccusedList() {
		return accusedList;
	}

	/**
	 * Replaces the reference instead of copying elements, so a list obtained earlier from
	 * getAccusedList is no longer linked to this form.
	 */
	public void setAccusedList(List<AccusedDetailsDto> accusedList) {
		this.accusedList = accusedList;
	}

	public List<CoreInfoDto> getWitnessList() {
		return witnessList;
	}

	public void setWitnessList(List<CoreInfoDto> witnessList) {
		this.witnessList = witnessList;
	}

	public FinalReportInformation getFinalReportInformation() {
		return finalReportInformation;
	}

	public void setFinalReportInformation(FinalReportInformation finalReportInformation) {
		this.finalReportInformation = finalReportInformation;
	}

	public String getCrmeDetailSerialNum() {
		return crmeDetailSerialNum;
	}

	public void setCrmeDetailSerialNum(String crmeDetailSerialNum) {
		this.crmeDetailSerialNum = crmeDetailSerialNum;
	}

	public String getChargeSheetDate() {
		return chargeSheetDate;
	}

	public void setChargeSheetDate(String chargeSheetDate) {
		this.chargeSheetDate = chargeSheetDate;
	}

	public String getFinalReportSRNO() {
		return finalReportSRNO;
	}

	public void setFinalReportSRNO(String finalReportSRNO) {
		this.finalReportSRNO = finalReportSRNO;
	}

	public String getFirNum() {
		return firNum;
	}

	public void setFirNum(String firNum) {
		this.firNum = firNum;
	}

	public String getNcrNum() {
		return ncrNum;
	}

	public void setNcrNum(String ncrNum) {
		this.ncrNum = ncrNum;
	}

	public String getListOfEnclosure() {
		return listOfEnclosure;
	}

	public void setListOfEnclosure(String listOfEnclosure) {
		this.listOfEnclosure = listOfEnclosure;
	}

	public boolean isIsSubmitBtnClicked() {
		return isSubmitBtnClicked;
	}

	public void setIsSubmitBtnClicked(boolean isSubmitBtnClicked) {
		this.isSubmitBtnClicked = isSubmitBtnClicked;
	}

	public String getIsInterimSaved() {
		return isInterimSaved;
	}

	public void setIsInterimSaved(String isInterimSaved) {
		this.isInterimSaved = isInterimSaved;
	}

	public String getOldRecordSeqNum() {
		return oldRecordSeqNum;
	}

	public void setOldRecordSeqNum(String oldRecordSeqNum) {
		this.oldRecordSeqNum = oldRecordSeqNum;
	}

	public String getNewRecordSeqNum() {
		return newRecordSeqNum;
	}

	public void setNewRecordSeqNum(String newRecordSeqNum) {
		this.newRecordSeqNum = newRecordSeqNum;
	}

	/**
	 * Returns the live list, so adding to the result changes this form; the NCR list further down
	 * is a separate list that no code here picks between.
	 */
	public List<IoEoDetailsDto> getIoList() {
		return ioList;
	}

	public void setIoList(List<IoEoDetailsDto> ioList) {
		this.ioList = ioList;
	}

	public String getIsChargeSheetOriginal() {
		return isChargeSheetOriginal;
	}

	public void setIsChargeSheetOriginal(String isChargeSheetOriginal) {
		this.isChargeSheetOriginal = isChargeSheetOriginal;
	}

	public String getFinalReportSlNoForDisplay() {
		return finalReportSlNoForDisplay;
	}

	public void setFinalReportSlNoForDisplay(String finalReportSlNoForDisplay) {
		this.finalReportSlNoForDisplay = finalReportSlNoForDisplay;
	}

	public List<String> getSeizureNoList() {
		return seizureNoList;
	}

	public void setSeizureNoList(List<String> seizureNoList) {
		this.seizureNoList = seizureNoList;
	}

	public String getChargeSheetNum() {
		return chargeSheetNum;
	}

	public void setChargeSheetNum(String chargeSheetNum) {
		this.chargeSheetNum = chargeSheetNum;
	}

	public String getFirRegDist() {
		return firRegDist;
	}

	public void setFirRegDist(String firRegDist) {
		this.firRegDist = firRegDist;
	}

	public String getFirRegPS() {
		return firRegPS;
	}

	public void setFirRegPS(String firRegPS) {
		this.firRegPS = firRegPS;
	}

	/**
	 * @return the ioListForNCR
	 */
	public List<IoEoDetailsDto> getIoListForNCR() {
		return ioListForNCR;
	}

	/**
	 * @param ioListForNCR the ioListForNCR to set
	 */
	public void setIoListForNCR(List<IoEoDetailsDto> ioListForNCR) {
		this.ioListForNCR = ioListForNCR;
	}

	/**
	 * @return the fileUploadDtoList
	 */
	public List<FileUploadDto> getFileUploadDtoList() {
		return fileUploadDtoList;
	}

	/**
	 * @param fileUploadDtoList the fileUploadDtoList to set
	 */
	public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList) {
		this.fileUploadDtoList = fileUploadDtoList;
	}

	/**
	 * @return the finalFormType
	 */
	public String getFinalFormType() {
		return finalFormType;
	}

	/**
	 * @param finalFormType the finalFormType to set
	 */
	public void setFinalFormType(String finalFormType) {
		this.finalFormType = finalFormType;
	}

	/**
	 * @return the courtCaseNum
	 */
	public String getCourtCaseNum() {
		return courtCaseNum;
	}

	/**
	 * @param courtCaseNum the courtCaseNum to set
	 */
	public void setCourtCaseNum(String courtCaseNum) {
		this.courtCaseNum = courtCaseNum;
	}

	/**
	 * @return the personList
	 */
	public List<String> getPersonList() {
		return personList;
	}

	/**
	 * @param personList the personList to set
	 */
	public void setPersonList(List<String> personList) {
		this.personList = personList;
	}

	/**
	 * @return the personMap
	 */
	public HashMap<String, String> getPersonMap() {
		return personMap;
	}

	/**
	 * @param personMap the personMap to set
	 */
	public void setPersonMap(HashMap<String, String> personMap) {
		this.personMap = personMap;
	}

	/**
	 * @return the seizureNumber
	 */
	public String getSeizureNumber() {
		return seizureNumber;
	}

	/**
	 * @param seizureNumber the seizureNumber to set
	 */
	public void setSeizureNumber(String seizureNumber) {
		this.seizureNumber = seizureNumber;
	}

	/**
	 * @return the personMapList
	 */
	public List<HashMap<String, String>[]> getPersonMapList() {
		return personMapList;
	}

	/**
	 * @param personMapList the personMapList to set
	 */
	public void setPersonMapList(List<HashMap<String, String>[]> personMapList) {
		this.personMapList = personMapList;
	}

	/**
	 * @return the propTypeList
	 */
	public List getPropTypeList() {
		return propTypeList;
	}

	/**
	 * @param propTypeList the propTypeList to set
	 */
	public void setPropTypeList(List propTypeList) {
		this.propTypeList = propTypeList;
	}

	/**
	 * @return the enclosureUploadDtoList
	 */
	public List<EnclosureUploadDto> getEnclosureUploadDtoList() {
		// The live list is returned, so adding or removing through it is how enclosures get into
		// this form.
		return enclosureUploadDtoList;
	}

	/**
	 * @return the saveSubmitEnclosureUploadDtoList
	 */
	public List<EnclosureUploadDto> getSaveSubmitEnclosureUploadDtoList() {
		return saveSubmitEnclosureUploadDtoList;
	}

	/**
	 * @return the serialNumberList
	 */
	public List<String> getSerialNumberList() {
		return serialNumberList;
	}

	/**
	 * @param serialNumberList the serial number to add to the serialNumberList
	 */
	public void setSerialNumberList(String serialNumberList) {
		this.serialNumberList.add(serialNumberList);
	}

	/**
	 * @return the isCrimeProperty
	 */
	public boolean isIsCrimeProperty() {
		return isCrimeProperty;
	}

	/**
	 * @param isCrimeProperty the isCrimeProperty to set
	 */
	public void setIsCrimeProperty(boolean isCrimeProperty) {
		this.isCrimeProperty = isCrimeProperty;
	}

	/**
	 * @return the uniCode
	 */
	public String getUniCode() {
		return uniCode;
	}

	/**
	 * @param uniCode the uniCode to set
	 */
	public void setUniCode(String uniCode) {
		this.uniCode = uniCode;
	}

}
