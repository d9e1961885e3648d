/*
 * Holds one property-of-interest record: text fields such as category, type, estimated value and
 * registration number, plus one list per kind of property (firearms, vehicles, currency,
 * documents, drugs, explosives, jewellery, cyber-crime, wildlife and others) and file-upload
 * holders. Every list starts out empty: allList is created at its declaration and the rest in the
 * constructor. Most list setters take a single element and append it, so repeated calls accumulate
 * entries; only setFileUploadDto, setWildLifePropertyDtos and setAllList replace a list. Getters
 * hand back the live lists, so a caller's changes to them show up in this instance.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;

public class PropertyOfInterestDto extends JalvoviaBaseDto
{

	/**
	 * Returns the empty string rather than null until set, because the field is initialised to "".
	 */
	public String getPropertyRegNo() {
		return propertyRegNo;
	}

	public void setPropertyRegNo(String propertyRegNo) {
		this.propertyRegNo = propertyRegNo;
	}

	/**
	 * A nested record of the same type that the constructor leaves null, so callers must
	 * null-check before reading through it.
	 */
	private PropertyOfInterestDto propertyOfInterestDto;
	private List<POIFireArmsDto> pOIFireArmsDtos;
	private List<AutomobileDto> automobileDtos;
	private List<POICurrencyDto> pOICurrencyDtos;
	private List<CulturalPropertyDto> culturalPropertyDtos;
	private List<POIDocumentDto> pOIDocumentDtos;
	private List<POIDrugsDto> pOIDrugsDtos;
	private List<POIElectrical> pOIElectricals;
	private List<POIExplosivesDto> pOIExplosivesDtos;
	private List<POIJewelryDto> pOIJewelryDtos;
	private List<POIOtherPropertyDto> pOIOtherPropertyDtos;
	private List<POIUploadFileDto> uploadFileDtos;
	private List<FileUploadDto> fileUploadDto;
	private String propertyCategory;
	/**
	 * Primitive, so it reads 0 until set.
	 */
	private int propertyCategoryId;
	private String typeOfProperty;
	/**
	 * Held as text, so no numeric parsing or validation happens here.
	 */
	private String estimatedValue;
	private String isPropertyAuthentic;
	private boolean isPropertyOfInterest;
	/**
	 * A single upload holder, separate from the fileUploadDto list; the constructor creates it, so
	 * it is non-null unless a caller sets null.
	 */
	private FileUploadDto fileUploadedDto;
	/**
	 * A single drugs record kept apart from pOIDrugsDtos; setting it does not add it to that list.
	 */
	private POIDrugsDto poiDrugsDto;
	private List<CyberCrimeDto> cyberCrimePropertyDtos;
	private List<WildLifePropertyDto> wildLifePropertyDtos;
  /**
   * A raw, untyped list created at declaration; the constructor does not touch it, and setAllList
   * swaps in the caller's list.
   */
  private List allList= new ArrayList();
	private String propertyRegNo="";
	

    public List getAllList() {
		return allList;
	}

	public void setAllList(List allList) {
		this.allList = allList;
	}

    /**
     * Field initialisers for allList and propertyRegNo run before this body, and the body then
     * creates every typed list and the two single holders. As a result, each list getter on a
     * fresh instance returns an empty list.
     */
    public PropertyOfInterestDto(){
		pOIFireArmsDtos= new ArrayList<POIFireArmsDto>();    
		automobileDtos= new ArrayList<AutomobileDto>();       
		pOICurrencyDtos= new ArrayList<POICurrencyDto>();     
		culturalPropertyDtos= new ArrayList<CulturalPropertyDto>();  
		pOIDocumentDtos= new ArrayList<POIDocumentDto>();      
		pOIDrugsDtos= new ArrayList<POIDrugsDto>();          
		pOIElectricals= new ArrayList<POIElectrical>();         
		pOIExplosivesDtos= new ArrayList<POIExplosivesDto>();      
		pOIJewelryDtos= new ArrayList<POIJewelryDto>();          
		pOIOtherPropertyDtos= new ArrayList<POIOtherPropertyDto>();   
		uploadFileDtos= new ArrayList<POIUploadFileDto>();
		fileUploadDto= new ArrayList<FileUploadDto>();
		fileUploadedDto= new FileUploadDto();
		poiDrugsDto = new POIDrugsDto();
		cyberCrimePropertyDtos = new ArrayList<CyberCrimeDto>();
		wildLifePropertyDtos = new ArrayList<WildLifePropertyDto>();
		
	}
	public PropertyOfInterestDto getPropertyOfInterestDto()
	{
		return propertyOfInterestDto;
	}
	public void setPropertyOfInterestDto(PropertyOfInterestDto propertyOfInterestDto)
	{
		this.propertyOfInterestDto = propertyOfInterestDto;
	}
	/**
	 * Returns the internal list itself, not a copy, so adding to the result has the same effect as
	 * calling the setter.
	 */
	public List<POIFireArmsDto> getpOIFireArmsDtos()
	{
		return pOIFireArmsDtos;
	}
	/**
	 * Despite the set prefix, this appends one element: two calls leave two entries, and a null
	 * argument is stored as a null entry.
	 */
	public void setpOIFireArmsDtos(POIFireArmsDto pOIFireArmsDto)
	{
		this.pOIFireArmsDtos.add(pOIFireArmsDto);
	}
	public List<AutomobileDto> getAutomobileDtos()
	{
		return automobileDtos;
	}
	public void setAutomobileDtos(AutomobileDto automobileDto)
	{
		this.automobileDtos.add(automobileDto);
	}
	public List<POICurrencyDto> getpOICurrencyDtos()
	{
		return pOICurrencyDtos;
	}
	public void setpOICurrencyDtos(POICurrencyDto pOICurrencyDto)
	{
		this.pOICurrencyDtos.add(pOICurrencyDto);
	}
	public List<CulturalPropertyDto> getCulturalPropertyDtos()
	{
		return culturalPropertyDtos;
	}
	public void setCulturalPropertyDtos(CulturalPropertyDto culturalPropertyDto)
	{
		this.culturalPropertyDtos.add(culturalPropertyDto);
	}
	public List<POIDocumentDto> getpOIDocumentDtos()
	{
		return pOIDocumentDtos;
	}
	public void setpOIDocumentDtos(POIDocumentDto pOIDocumentDto)
	{
		this.pOIDocumentDtos.add(pOIDocumentDto);
	}
	public List<POIDrugsDto> getpOIDrugsDtos()
	{
		return pOIDrugsDtos;
	}
	public void setpOIDrugsDtos(POIDrugsDto pOIDrugsDto)
	{
		this.pOIDrugsDtos.add(pOIDrugsDto);
	}
	public List<POIElectrical> getpOIElectricals()
	{
		return pOIElectricals;
	}
	public void setpOIElectricals(POIElectrical pOIElectrical)
	{
		this.pOIElectricals.add(pOIElectrical);
	}
	public List<POIExplosivesDto> getpOIExplosivesDtos()
	{
		return pOIExplosivesDtos;
	}
	public void setpOIExplosivesDtos(POIExplosivesDto pOIExplosivesDto)
	{
		this.pOIExplosivesDtos.add(pOIExplosivesDto);
	}
	public List<POIJewelryDto> getpOIJewelryDtos()
	{
		return pOIJewelryDtos;
	}
	public void setpOIJewelryDtos(POIJewelryDto pOIJewelryDto)
	{
		this.pOIJewelryDtos.add(pOIJewelryDto);
	}
	public List<POIOtherPropertyDto> getpOIOtherPropertyDtos()
	{
		return pOIOtherPropertyDtos;
	}
	public void setPOIOtherPropertyDtos(POIOtherPropertyDto pOIOtherPropertyDto)
	{
		this.pOIOtherPropertyDtos.add(pOIOtherPropertyDto);
	}
	public List<POIUploadFileDto> getUploadFileDtos()
	{
		return uploadFileDtos;
	}
	public void setUploadFileDtos(POIUploadFileDto uploadFileDto)
	{
		this.uploadFileDtos.add(uploadFileDto);
	}
	/**
	 * Overrides the base-class accessor, so code holding a JalvoviaBaseDto reads and writes this
	 * field.
	 */
	@Override
	public String getPropertyCategory()
	{
		return propertyCategory;
	}
	@Override
	public void setPropertyCategory(String propertyCategory)
	{
		this.propertyCategory = propertyCategory;
	}
	public String getTypeOfProperty()
	{
		return typeOfProperty;
	}
	public void setTypeOfProperty(String typeOfProperty)
	{
		this.typeOfProperty = typeOfProperty;
	}
	public String getEstimatedValue()
	{
		return estimatedValue;
	}
	public void setEstimatedValue(String estimatedValue)
	{
		this.estimatedValue = estimatedValue;
	}
	public String getIsPropertyAuthentic()
	{
		return isPropertyAuthentic;
	}
	public void setIsPropertyAuthentic(String isPropertyAuthentic)
	{
		this.isPropertyAuthentic = isPropertyAuthentic;
	}
	/**
	 * Named isIs... because the boolean field already starts with "is"; JavaBeans introspection
	 * pairs it with setIsPropertyOfInterest as the property isPropertyOfInterest.
	 */
	public boolean isIsPropertyOfInterest()
	{
		return isPropertyOfInterest;
	}
	public void setIsPropertyOfInterest(boolean isPropertyOfInterest)
	{
		this.isPropertyOfInterest = isPropertyOfInterest;
	}
	public int getPropertyCategoryId()
	{
		return propertyCategoryId;
	}
	public void setPropertyCategoryId(int propertyCategoryId)
	{
		this.propertyCategoryId = propertyCategoryId;
	}
	public List<FileUploadDto> getFileUploadDto()
	{
		return fileUploadDto;
	}
	/**
	 * Replaces the list reference, so the previous list is dropped, including anything added
	 * through getFileUploadDto; passing null makes the getter return null.
	 */
	public void setFileUploadDto(List<FileUploadDto> fileUploadDto)
	{
		this.fileUploadDto = fileUploadDto;
	}
	public FileUploadDto getFileUploadedDto()
	{
		return fileUploadedDto;
	}
	public void setFileUploadedDto(FileUploadDto fileUploadedDto)
	{
		this.fileUploadedDto = fileUploadedDto;
	}
	public POIDrugsDto getPoiDrugsDto() {
		return poiDrugsDto;
	}
	public void setPoiDrugsDto(POIDrugsDto poiDrugsDto) {
		this.poiDrugsDto = poiDrugsDto;
	}
	public List<CyberCrimeDto> getCyberCrimePropertyDtos() {
		return cyberCrimePropertyDtos;
	}
	/**
	 * Appends one cyber-crime record, in the same way as the other element setters.
	 */
	public void setCyberCrimePropertyDtos(CyberCrimeDto cyberCrimeDto) {
		this.cyberCrimePropertyDtos.add(cyberCrimeDto);
	}
	public List<WildLifePropertyDto> getWildLifePropertyDtos() {
		return wildLifePropertyDtos;
	}
	/**
	 * Unlike setCyberCrimePropertyDtos, this replaces the list rather than appending to it. The
	 * caller's list becomes the live list, and passing null makes the getter return null.
	 */
	public void setWildLifePropertyDtos(List<WildLifePropertyDto> wildLifePropertyDtos) {
		this.wildLifePropertyDtos = wildLifePropertyDtos;
	}
	
	
	
}
