/*
 * Aggregates the data of one lost-property record: complainant, police station, property of
 * interest, lost-property details, addresses, cultural property, enquiry officer data, general
 * lost-property rows and text fields such as registration number and dates. The constructor and
 * field initializers create each nested object and list (not the map) up front, so getters on a
 * fresh instance return empty objects rather than null. Most methods just read or replace one
 * field; resetLostProperty blanks a given instance by swapping nested objects for new ones,
 * setting strings to empty and clearing lists in place.
 */
package org.jalvovia.cas.state.offline.dto.lostProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.PoliceStationInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;

public class LostPropertyBaseDto extends JalvoviaBaseDto {
	private static final long serialVersionUID = -3301294294113295888L;
	private ComplainantDto complainantDto;
	private PoliceStationInfoDto policeStationInfo;
	private PropertyOfINterestDto propertyOfInterestDto;
	/**
	 * One list reached through two getters, getPropertyOfInterestDtoLst and
	 * getPropertyOfINterestDtoLst, and two overloads of setPropertyOfInterestDtoLst: the list
	 * overload replaces it, the single-item overload appends to it.
	 */
	private List<PropertyOfINterestDto> propertyOfInterestDtoLst;
	private LostPropertyDto lostPropertyDto;
	private PoliceStationDto policeStationDto;
	private AddressDto addressDto;
	private List<AddressDto> addressDtoLst;
	private String addressCode;
	private String field;
	private String lostPropertyRegNum;
	private CulturalPropertyDto culturalPropertyDto;
	private String serialNum;
	private String num;
	private String lostDate;
	private String lpRegyear;
	/**
	 * Created here and again in the constructor, which runs afterwards, so a new instance ends
	 * with the constructor's empty list.
	 */
	private List<TableModelDto> tableModelDtoList=new ArrayList<TableModelDto>();
	private List<FileUploadDto> fileUploadDtoList=new ArrayList<FileUploadDto>();
	private String date;
	private String linkedDate;
	private String statusKey;
	private String propTypecd;
	private String propSubTypecd;
	private String estimatedValue;
	/**
	 * These three lists start empty; resetLostProperty clears enquiryOfficerDtoList and
	 * GeneralLostPropertyDto but leaves enquiryUpdationDTO as it is.
	 */
	private List<EnquiryUpdationDTO> enquiryUpdationDTO= new ArrayList<EnquiryUpdationDTO>();
	private List<EnquiryOfficerDetail> enquiryOfficerDtoList = new ArrayList<EnquiryOfficerDetail>();
	private List<GeneralLostPropertyDto> GeneralLostPropertyDto = new ArrayList<GeneralLostPropertyDto>();
	private String enquiryBrief;
	private String finalRecoveredcheck;
	private String unicode;
	private String linkedRegNo;

	/**
	 * Raw Map with no type arguments, so keys and values come out as Object and need casts; it
	 * stays null until set because the constructor does not create it.
	 */
	private Map propertyPOICategoriesMap;
	private String firstMiddleLastName;
	/**
	 * False by default; resetLostProperty sets it back to false.
	 */
	private boolean occurenceFilled;
	
	public String getFinalRecoveredcheck() {
		return finalRecoveredcheck;
	}

	public void setFinalRecoveredcheck(String finalRecoveredcheck) {
		this.finalRecoveredcheck = finalRecoveredcheck;
	}

	public List<GeneralLostPropertyDto> getGeneralLostPropertyDto() {
		return GeneralLostPropertyDto;
	}

	public void setGeneralLostPropertyDto(List<GeneralLostPropertyDto> GeneralLostPropertyDto) {
		this.GeneralLostPropertyDto = GeneralLostPropertyDto;
	}

	public String getEnquiryBrief() {
		return enquiryBrief;
	}
	public void setEnquiryBrief(String enquiryBrief) {
		this.enquiryBrief = enquiryBrief;
	}
	public List<EnquiryOfficerDetail> getEnquiryOfficerDtoList() {
		return enquiryOfficerDtoList;
	}
	public void setEnquiryOfficerDtoList(List<EnquiryOfficerDetail> enquiryOfficerDtoList) {
		this.enquiryOfficerDtoList = enquiryOfficerDtoList;
	}
	public List<EnquiryUpdationDTO> getEnquiryUpdationDTO() {
		return enquiryUpdationDTO;
	}
	public void setEnquiryUpdationDTO(List<EnquiryUpdationDTO> enquiryUpdationDTO) {
		this.enquiryUpdationDTO = enquiryUpdationDTO;
	}
	
	public String getPropTypecd() {
		return propTypecd;
	}
	public void setPropTypecd(String propTypecd) {
		this.propTypecd = propTypecd;
	}
	public String getPropSubTypecd() {
		return propSubTypecd;
	}
	public void setPropSubTypecd(String propSubTypecd) {
		this.propSubTypecd = propSubTypecd;
	}
	public String getEstimatedValue() {
		return estimatedValue;
	}
	public void setEstimatedValue(String estimatedValue) {
		this.estimatedValue = estimatedValue;
	}
	public Map getPropertyPOICategoriesMap() {
		return propertyPOICategoriesMap;
	}

	public void setPropertyPOICategoriesMap(Map propertyPOICategoriesMap) {
		this.propertyPOICategoriesMap = propertyPOICategoriesMap;
	}

	/**
	 * Builds each nested DTO, plus propertyOfInterestDtoLst and addressDtoLst, which have no
	 * initializer, so callers can fill nested fields at once without null checks.
	 */
	public LostPropertyBaseDto() {
		complainantDto = new ComplainantDto();
		policeStationInfo = new PoliceStationInfoDto();
		propertyOfInterestDto = new PropertyOfINterestDto();
		propertyOfInterestDtoLst = new ArrayList<PropertyOfINterestDto>();
		lostPropertyDto = new LostPropertyDto();
		policeStationDto = new PoliceStationDto();
		addressDto = new AddressDto();
		addressDtoLst = new ArrayList<AddressDto>();
		// enquiryOfficerDto is declared below this constructor with no initializer, so this
		// assignment is its only default; Java runs all field initializers before the constructor
		// body whatever their position in the class.
		enquiryOfficerDto = new EnquiryOfficerDto();
		culturalPropertyDto=new CulturalPropertyDto();
		tableModelDtoList=new ArrayList<TableModelDto>();
	}

	private EnquiryOfficerDto enquiryOfficerDto;

	public String getLostDate() {
		return lostDate;
	}

	public void setLostDate(String lostDate) {
		this.lostDate = lostDate;
	}

	public String getFirstMiddleLastName() {
		return firstMiddleLastName;
	}

	public void setFirstMiddleLastName(String firstMiddleLastName) {
		this.firstMiddleLastName = firstMiddleLastName;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getSerialNum() {
		return serialNum;
	}

	public void setSerialNum(String serialNum) {
		this.serialNum = serialNum;
	}

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String getLostPropertyRegNum() {
		return lostPropertyRegNum;
	}

	public void setLostPropertyRegNum(String lostPropertyRegNum) {
		this.lostPropertyRegNum = lostPropertyRegNum;
	}

	/**
	 * Overrides the JalvoviaBaseDto accessors, so the value lives in this class's field and code
	 * holding a base-class reference reaches it too.
	 */
	@Override
	public String getAddressCode() {
		return addressCode;
	}

	@Override
	public void setAddressCode(String addressCode) {
		this.addressCode = addressCode;
	}

	public AddressDto getAddressDto() {
		return addressDto;
	}

	public void setAddressDto(AddressDto addressDto) {
		this.addressDto = addressDto;
	}

	public PoliceStationDto getPoliceStationDto() {
		return policeStationDto;
	}

	public void setPoliceStationDto(PoliceStationDto policeStationDto) {
		this.policeStationDto = policeStationDto;
	}

	public LostPropertyDto getLostPropertyDto() {
		return lostPropertyDto;
	}

	public void setLostPropertyDto(LostPropertyDto lostPropertyDto) {
		this.lostPropertyDto = lostPropertyDto;
	}

	public List<PropertyOfINterestDto> getPropertyOfInterestDtoLst() {
		return propertyOfInterestDtoLst;
	}

	public void setPropertyOfInterestDtoLst(List<PropertyOfINterestDto> propertyOfInterestDtoLst) {
		this.propertyOfInterestDtoLst = propertyOfInterestDtoLst;
	}

	public List<PropertyOfINterestDto> getPropertyOfINterestDtoLst() {
		return propertyOfInterestDtoLst;
	}

	/**
	 * Appends one item instead of replacing the list, and throws NullPointerException if the list
	 * was earlier set to null; on a fresh instance, two calls leave the list holding two items.
	 */
	public void setPropertyOfInterestDtoLst(PropertyOfINterestDto propertyOfInterestDto) {
		this.propertyOfInterestDtoLst.add(propertyOfInterestDto);
	}

	public boolean isOccurenceFilled() {
		return occurenceFilled;
	}

	public void setOccurenceFilled(boolean occurenceFilled) {
		this.occurenceFilled = occurenceFilled;
	}

	public ComplainantDto getComplainantDto() {
		return complainantDto;
	}

	public void setComplainantDto(ComplainantDto complainantDto) {
		this.complainantDto = complainantDto;
	}

	/**
	 * The getter and setter for propertyOfInterestDto are spelled differently (INterest versus
	 * Interest) yet read and write the same field.
	 */
	public PropertyOfINterestDto getPropertyOfINterestDto() {
		return propertyOfInterestDto;
	}

	public void setPropertyOfInterestDto(PropertyOfINterestDto propertyOfInterestDto) {
		this.propertyOfInterestDto = propertyOfInterestDto;
	}

	public void setPoliceStationInfo(PoliceStationInfoDto policeStationInfo) {
		this.policeStationInfo = policeStationInfo;
	}

	public PoliceStationInfoDto getPoliceStationInfo() {
		return policeStationInfo;
	}

	public List<AddressDto> getAddressDtoLst() {
		return addressDtoLst;
	}

	public void setAddressDtoLst(List<AddressDto> addressDtoLst) {
		this.addressDtoLst = addressDtoLst;
	}

	public EnquiryOfficerDto getEnquiryOfficerDto() {
		return enquiryOfficerDto;
	}

	public void setEnquiryOfficerDto(EnquiryOfficerDto enquiryOfficerDto) {
		this.enquiryOfficerDto = enquiryOfficerDto;
	}

	/**
	 * Resets the instance passed in, which need not be this one. Fields it does not touch keep
	 * their values: tableModelDtoList, fileUploadDtoList, enquiryUpdationDTO, propTypecd,
	 * propSubTypecd, estimatedValue, lpRegyear, date, linkedDate, statusKey, linkedRegNo, unicode,
	 * finalRecoveredcheck and propertyPOICategoriesMap.
	 */
	public void resetLostProperty(LostPropertyBaseDto lostPropertyBaseDto) {
		// Goes through this class's addressCode override, so it blanks the field declared here.
		lostPropertyBaseDto.setAddressCode("");
		lostPropertyBaseDto.setAddressDto(new AddressDto());
		// Emptied in place rather than replaced, so anyone holding this same list sees it emptied;
		// like the other clear() calls below, it throws NullPointerException if the list was
		// earlier set to null.
		lostPropertyBaseDto.getAddressDtoLst().clear();

		// setAnyPropOfInterest and the other setters in this method that this class does not
		// declare, such as setComplaintNumber, setFirNumber, setGdNumber and setVictimNumber, come
		// from JalvoviaBaseDto or its supertypes.
		lostPropertyBaseDto.setAnyPropOfInterest("");
		lostPropertyBaseDto.setComplainantDto(new ComplainantDto());
		lostPropertyBaseDto.setComplaintNumber("");
		// A new EnquiryOfficerDto brings a new EnquiryOfficerDetail, since that wrapper builds one
		// when created.
		lostPropertyBaseDto.setEnquiryOfficerDto(new EnquiryOfficerDto());
		lostPropertyBaseDto.setField("");

		lostPropertyBaseDto.setFirNumber("");
		lostPropertyBaseDto.setFirstMiddleLastName("");
		lostPropertyBaseDto.setGdNumber("");

		lostPropertyBaseDto.setIsObjectPopulated(false);
		lostPropertyBaseDto.setLostDate("");
		lostPropertyBaseDto.setLostPropertyDto(new LostPropertyDto());

		lostPropertyBaseDto.setLostPropertyNumber("");
		lostPropertyBaseDto.setLostPropertyRegNum("");
		lostPropertyBaseDto.setNcrNumber("");

		lostPropertyBaseDto.setNum("");
		lostPropertyBaseDto.setOccurenceFilled(false);

		lostPropertyBaseDto.setPersonCode("");
		lostPropertyBaseDto.setPoliceStationInfo(new PoliceStationInfoDto());
		lostPropertyBaseDto.setPoliceStationDto(new PoliceStationDto());

		lostPropertyBaseDto.setPropertyOfInterestDescription("");
		lostPropertyBaseDto.setPropertyOfInterestDto(new PropertyOfINterestDto());
		// Clears the list that the single-item setPropertyOfInterestDtoLst appends to.
		lostPropertyBaseDto.getPropertyOfInterestDtoLst().clear();
		lostPropertyBaseDto.setPropertyValueOfInterest("");

		lostPropertyBaseDto.setSaved(false);
		lostPropertyBaseDto.setSerialNum("");

		lostPropertyBaseDto.setTempSerialNumber("");
		lostPropertyBaseDto.setUid("");
		lostPropertyBaseDto.setVictimNumber("");
		lostPropertyBaseDto.setCulturalPropertyDto(new CulturalPropertyDto());
		// Runs after the new CulturalPropertyDto is set by the statement before, so it clears the
		// file list of that new object, not of the one it replaced.
		lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList().clear();
		lostPropertyBaseDto.setEnquiryBrief("");
		lostPropertyBaseDto.getEnquiryOfficerDtoList().clear();
		// Acts on the PropertyOfINterestDto created earlier in this method, because
		// setPropertyOfInterestDto ran first; moving this above that call would clear the old
		// object's list instead.
		lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().clear();
		lostPropertyBaseDto.getGeneralLostPropertyDto().clear();
	}

	public CulturalPropertyDto getCulturalPropertyDto() {
		return culturalPropertyDto;
	}

	public void setCulturalPropertyDto(CulturalPropertyDto culturalPropertyDto) {
		this.culturalPropertyDto = culturalPropertyDto;
	}

	public List<TableModelDto> getTableModelDtoList() {
		return tableModelDtoList;
	}

	public void setTableModelDtoList(List<TableModelDto> tableModelDtoList) {
		this.tableModelDtoList = tableModelDtoList;
	}

	public String getLpRegyear() {
		return lpRegyear;
	}

	public void setLpRegyear(String lpRegyear) {
		this.lpRegyear = lpRegyear;
	}

	/**
	 * Separate from the culturalPropertyDto file list; resetLostProperty does not clear this one.
	 */
	public List<FileUploadDto> getFileUploadDtoList() {
		return fileUploadDtoList;
	}

	public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList) {
		this.fileUploadDtoList = fileUploadDtoList;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getLinkedDate() {
		return linkedDate;
	}

	public void setLinkedDate(String linkedDate) {
		this.linkedDate = linkedDate;
	}

	public String getStatusKey() {
		return statusKey;
	}

	public void setStatusKey(String statusKey) {
		this.statusKey = statusKey;
	}

	public String getLinkedRegNo() {
		return linkedRegNo;
	}

	public void setLinkedRegNo(String linkedRegNo) {
		this.linkedRegNo = linkedRegNo;
	}

	public String getUnicode() {
		return unicode;
	}

	public void setUnicode(String unicode) {
		this.unicode = unicode;
	}	
}
