/*
 * Carries the general-information section of an MLC record as a plain mutable bean. Every field is
 * read and written only through its own getter and setter, with no validation, conversion or
 * cross-field logic. Several coded values are stored twice, once as an int or Date and once as a
 * separate String view field, and the setters never keep the two in step, so whoever fills the
 * bean must set both. The constructor and field initialisers give coreInfoDto,
 * generalInfoAddressDto and addQuestionList non-null starting values, which setters can later
 * replace, including with null.
 */
package org.jalvovia.cas.state.offline.dto.mlc;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;

public class GeneralInformationDto extends JalvoviaBaseDto{
	
	
	/**
	 * Java serialization compares this value when reading a stored instance, so changing it makes
	 * instances written with the old value unreadable.
	 */
	private static final long serialVersionUID = 3555718072654215325L;
	/**
	 * typeOfMLC, injuredPersonBroughtToHospitalBy and checklist are int codes that default to 0
	 * when never set, so from this bean alone a 0 cannot be told apart from an unset value.
	 */
	private int typeOfMLC;
	private String viewTypeOfMLC;
	private Date dateOfReporting;
	private String viewDateOfReporting;
	private String GDNo;
	private Date GDDate;
	private String viewGDDate;
	private int trainAccidentTypeId;
	private String trainAccidentType;
	private String nameOfEOIO;
	private String nameOfHospital;
	private int injuredPersonBroughtToHospitalBy;
	private String viewInjuredPersonBroughtToHospitalBy;
	private int checklist;
	private String viewChecklist;
	/**
	 * Starts as an empty list so callers can add rows without a null check; the getter hands out
	 * this same list, so changes made through it show up in the bean.
	 */
	private List<TableModelDto> addQuestionList=new ArrayList<TableModelDto>();
	private String AddQuestion;
	private int specialRequisitionId;	
	private String specialRequisition;
	private boolean xRayRequired;
	private boolean dnaRequired;
	private String briefDescriptionofIncident;
	private int mlcSerialno;
	private CoreInfoDto coreInfoDto;
	/**
	 * Created at declaration, while coreInfoDto is created in the constructor; both are shared by
	 * reference with anyone who calls the getter.
	 */
	private AddressDto generalInfoAddressDto=new AddressDto();
	private String eoId;
	private String hospital_address;
	private boolean isValidGDNum;
	private boolean isValidFirNum;
	/**
	 * Held as a String with no parsing, unlike dateOfReporting and GDDate, which are
	 * java.sql.Date; its paired view field is likewise set separately.
	 */
	private String dateofSustainingInjury;
	private String viewDateOfSustainingInjury;
	private String specialRequisitionsOthersDetails;
	private String typeofMLCOthersDetails;
	
	
	public String getViewDateOfSustainingInjury() {
		return viewDateOfSustainingInjury;
	}
	public void setViewDateOfSustainingInjury(String viewDateOfSustainingInjury) {
		this.viewDateOfSustainingInjury = viewDateOfSustainingInjury;
	}
	public String getDateofSustainingInjury() {
		return dateofSustainingInjury;
	}
	public void setDateofSustainingInjury(String dateofSustainingInjury) {
		this.dateofSustainingInjury = dateofSustainingInjury;
	}
	/**
	 * Creates an empty CoreInfoDto so getCoreInfoDto returns non-null on a fresh bean.
	 */
	public GeneralInformationDto(){
		coreInfoDto = new CoreInfoDto();
	}
	public AddressDto getGeneralInfoAddressDto() {
		return generalInfoAddressDto;
	}
	public void setGeneralInfoAddressDto(AddressDto generalInfoAddressDto) {
		this.generalInfoAddressDto = generalInfoAddressDto;
	}
	public int getMlcSerialno() {
		return mlcSerialno;
	}
	public void setMlcSerialno(int mlcSerialno) {
		this.mlcSerialno = mlcSerialno;
	}
	public int getTypeOfMLC() {
		return typeOfMLC;
	}
	public void setTypeOfMLC(int typeOfMLC) {
		this.typeOfMLC = typeOfMLC;
	}
	public Date getDateOfReporting() {
		return dateOfReporting;
	}
	public void setDateOfReporting(Date dateOfReporting) {
		this.dateOfReporting = dateOfReporting;
	}
	/**
	 * Stored as a String, so leading zeros or letters in the number survive; no format check is
	 * made.
	 */
	public String getGDNo() {
		return GDNo;
	}
	public void setGDNo(String gDNo) {
		GDNo = gDNo;
	}
	public Date getGDDate() {
		return GDDate;
	}
	public void setGDDate(Date gDDate) {
		GDDate = gDDate;
	}
	public String getNameOfEOIO() {
		return nameOfEOIO;
	}
	public void setNameOfEOIO(String nameOfEOIO) {
		this.nameOfEOIO = nameOfEOIO;
	}
	public String getNameOfHospital() {
		return nameOfHospital;
	}
	public void setNameOfHospital(String nameOfHospital) {
		this.nameOfHospital = nameOfHospital;
	}
	
	public int getInjuredPersonBroughtToHospitalBy() {
		return injuredPersonBroughtToHospitalBy;
	}
	public void setInjuredPersonBroughtToHospitalBy(
			int injuredPersonBroughtToHospitalBy) {
		this.injuredPersonBroughtToHospitalBy = injuredPersonBroughtToHospitalBy;
	}
	public int getChecklist() {
		return checklist;
	}
	public void setChecklist(int checklist) {
		this.checklist = checklist;
	}
	/**
	 * The accessor names isxRayRequired and setxRayRequired give the JavaBeans property name
	 * xRayRequired, which is the name reflection-based binders look up.
	 */
	public boolean isxRayRequired() {
		return xRayRequired;
	}
	public void setxRayRequired(boolean xRayRequired) {
		this.xRayRequired = xRayRequired;
	}
	public boolean isDnaRequired() {
		return dnaRequired;
	}
	public void setDnaRequired(boolean dnaRequired) {
		this.dnaRequired = dnaRequired;
	}
	public String getBriefDescriptionofIncident() {
		return briefDescriptionofIncident;
	}
	public void setBriefDescriptionofIncident(String briefDescriptionofIncident) {
		this.briefDescriptionofIncident = briefDescriptionofIncident;
	}
	public CoreInfoDto getCoreInfoDto() {
		return coreInfoDto;
	}
	public void setCoreInfoDto(CoreInfoDto coreInfoDto) {
		this.coreInfoDto = coreInfoDto;
	}
	public String getViewTypeOfMLC() {
		return viewTypeOfMLC;
	}
	public void setViewTypeOfMLC(String viewTypeOfMLC) {
		this.viewTypeOfMLC = viewTypeOfMLC;
	}
	public String getViewDateOfReporting() {
		return viewDateOfReporting;
	}
	public void setViewDateOfReporting(String viewDateOfReporting) {
		this.viewDateOfReporting = viewDateOfReporting;
	}
	public String getViewGDDate() {
		return viewGDDate;
	}
	public void setViewGDDate(String viewGDDate) {
		this.viewGDDate = viewGDDate;
	}
	public String getViewInjuredPersonBroughtToHospitalBy() {
		return viewInjuredPersonBroughtToHospitalBy;
	}
	public void setViewInjuredPersonBroughtToHospitalBy(
			String viewInjuredPersonBroughtToHospitalBy) {
		this.viewInjuredPersonBroughtToHospitalBy = viewInjuredPersonBroughtToHospitalBy;
	}
	public String getViewChecklist() {
		return viewChecklist;
	}
	public void setViewChecklist(String viewChecklist) {
		this.viewChecklist = viewChecklist;
	}
	public int getTrainAccidentTypeId() {
		return trainAccidentTypeId;
	}
	public void setTrainAccidentTypeId(int trainAccidentTypeId) {
		this.trainAccidentTypeId = trainAccidentTypeId;
	}
	public String getTrainAccidentType() {
		return trainAccidentType;
	}
	public void setTrainAccidentType(String trainAccidentType) {
		this.trainAccidentType = trainAccidentType;
	}
	public int getSpecialRequisitionId() {
		return specialRequisitionId;
	}
	public void setSpecialRequisitionId(int specialRequisitionId) {
		this.specialRequisitionId = specialRequisitionId;
	}
	public String getSpecialRequisition() {
		return specialRequisition;
	}
	public void setSpecialRequisition(String specialRequisition) {
		this.specialRequisition = specialRequisition;
	}
	/**
	 * Returns the live list, not a copy; the setter likewise stores the caller's list, so
	 * afterwards the bean and the caller share one list.
	 */
	public List<TableModelDto> getAddQuestionList() {
		return addQuestionList;
	}
	public void setAddQuestionList(List<TableModelDto> addQuestionList) {
		this.addQuestionList = addQuestionList;
	}
	public String getAddQuestion() {
		return AddQuestion;
	}
	public void setAddQuestion(String AddQuestion) {
		this.AddQuestion = AddQuestion;
	}
	public String getEoId() {
		return eoId;
	}
	public void setEoId(String eoId) {
		this.eoId = eoId;
	}
	public String getHospital_address() {
		return hospital_address;
	}
	public void setHospital_address(String hospital_address) {
		this.hospital_address = hospital_address;
	}
	/**
	 * Because the field is named isValidGDNum, the getter reads isIsValidGDNum and the JavaBeans
	 * property it exposes is isValidGDNum; the same pattern holds for isValidFirNum.
	 */
	public boolean isIsValidGDNum() {
		return isValidGDNum;
	}
	public void setIsValidGDNum(boolean isValidGDNum) {
		this.isValidGDNum = isValidGDNum;
	}
	public boolean isIsValidFirNum() {
		return isValidFirNum;
	}
	public void setIsValidFirNum(boolean isValidFirNum) {
		this.isValidFirNum = isValidFirNum;
	}
	/**
	 * The accessor name differs from the field specialRequisitionsOthersDetails, so property-based
	 * binding sees MLC_SpecialRequisitionsOthersDetails rather than the field name, and renaming
	 * either side changes what binders match.
	 */
	public String getMLC_SpecialRequisitionsOthersDetails() {
		return specialRequisitionsOthersDetails;
	}
	public void setMLC_SpecialRequisitionsOthersDetails(
			String MLC_SpecialRequisitionsOthersDetails) {
		this.specialRequisitionsOthersDetails = MLC_SpecialRequisitionsOthersDetails;
	}
	/**
	 * Same split as above: the field typeofMLCOthersDetails is reached only through the
	 * MLC_TypeofMLCOthersDetails accessor pair.
	 */
	public String getMLC_TypeofMLCOthersDetails() {
		return typeofMLCOthersDetails;
	}
	public void setMLC_TypeofMLCOthersDetails(String MLC_TypeofMLCOthersDetails) {
		this.typeofMLCOthersDetails= MLC_TypeofMLCOthersDetails;
	}
	
}
