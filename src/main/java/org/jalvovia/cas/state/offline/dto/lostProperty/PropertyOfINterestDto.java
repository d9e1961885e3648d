/*
 * Gathers every property-of-interest category for one record into one object: a single automobile,
 * cultural, currency, document, electrical, explosives, firearms, drugs, jewelry and
 * other-property DTO, plus lists for the currency, other, cultural, document, electrical and
 * jewelry categories and one untyped list. The constructor creates each single-object field, and
 * the field initializers create each list, so a fresh instance returns no null from any getter.
 * Several fields can be reached through two accessor pairs with different capitalisation, and both
 * pairs read and write the same field.
 */
package org.jalvovia.cas.state.offline.dto.lostProperty;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

/**
 * <p/>
 * This class is for Property of interest ( POI ) data set. And further POI data
 * have been classify in other classes so this class provides those object.
 * 
 * 
 */
public class PropertyOfINterestDto extends JalvoviaBaseDto  {

	/**
	 * Java serialization compares this version id when it reads back a serialized instance, so
	 * changing it makes forms stored earlier fail to load.
	 */
	private static final long serialVersionUID = -6671761219196796784L;

    /**
     * Both primitive flags start false. Because the field names already begin with is, the
     * accessors come out as isIsPropertyOfInterest and setIsPropertyOfInterest, and the same holds
     * for isValueAuthenticated.
     */
    private boolean isPropertyOfInterest;

    private boolean isValueAuthenticated;
    /**
     * There is one single-object DTO per category. Each is created in the constructor rather than
     * here, and a setter can later replace it or set it to null.
     */
    private AutomobileDto automobileDto;
    private CulturalPropertyDto pOICulturalPropertyDto;
    private POICurrencyDto pOICurrencyDto;
    private POIDocumentDto pOIDocumentDto;
    private POIElectrical pOIElectrical;
    private POIExplosivesDto pOIExplosivesDto;
    private POIFireArmsDto pOIFireArmsDto;
    private POIDrugsDto pOIDrugsDto;
    private POIJewelryDto pOIJewelryDto;
    private POIOtherPropertyDto pOIOtherPropertyDto;
    private boolean isAutomobileSavedBtnClicked;
    /**
     * This is a raw List with no element type, so any object can be added and readers must cast
     * each element themselves.
     */
    private List allList=new ArrayList();
    /**
     * The typed lists start empty rather than null, so callers can add to them right after
     * construction. Automobile, explosives, firearms and drugs have no list, only their
     * single-object field.
     */
    private List<POICurrencyDto> poiCurrencyDtoList=new ArrayList<POICurrencyDto>();
    private List<POIOtherPropertyDto> poiOtherPropertyDtoList=new ArrayList<POIOtherPropertyDto>();
    private List<CulturalPropertyDto> culturalPropertyDtoList=new ArrayList<CulturalPropertyDto>();
    private List<POIDocumentDto> documentPropertyDtoList = new ArrayList<POIDocumentDto>();
    private List<POIElectrical> electricalPropertyDtoList= new ArrayList<POIElectrical>();
    private List<POIJewelryDto> jewelryPropertyDtoList= new ArrayList<POIJewelryDto>();




    public List<POIJewelryDto> getJewelryPropertyDtoList() {
		return jewelryPropertyDtoList;
	}

	/**
	 * Like every list setter here, it stores the caller's reference as given, so later changes
	 * through either reference show in both. Passing null makes the matching getter return null.
	 */
	public void setJewelryPropertyDtoList(
			List<POIJewelryDto> jewelryPropertyDtoList) {
		this.jewelryPropertyDtoList = jewelryPropertyDtoList;
	}

	public List<POIElectrical> getElectricalPropertyDtoList() {
		return electricalPropertyDtoList;
	}

	public void setElectricalPropertyDtoList(
			List<POIElectrical> electricalPropertyDtoList) {
		this.electricalPropertyDtoList = electricalPropertyDtoList;
	}

	public List<POIDocumentDto> getDocumentPropertyDtoList() {
		return documentPropertyDtoList;
	}

	public void setDocumentPropertyDtoList(
			List<POIDocumentDto> documentPropertyDtoList) {
		this.documentPropertyDtoList = documentPropertyDtoList;
	}

	public List<CulturalPropertyDto> getCulturalPropertyDtoList() {
		return culturalPropertyDtoList;
	}

	public void setCulturalPropertyDtoList(
			List<CulturalPropertyDto> culturalPropertyDtoList) {
		this.culturalPropertyDtoList = culturalPropertyDtoList;
	}

	/**
	 * The constructor builds one empty sub-DTO per category, so calling code can use, for example,
	 * getpOIJewelryDto() straight away without a null check. The list fields were already filled
	 * by their initializers before this body runs.
	 */
	public PropertyOfINterestDto() {
         
    	automobileDto=new AutomobileDto();
    	pOICulturalPropertyDto=new CulturalPropertyDto();
    	pOICurrencyDto=new POICurrencyDto();
    	pOIDocumentDto=new POIDocumentDto();
    	pOIElectrical=new POIElectrical();
    	pOIExplosivesDto=new POIExplosivesDto();
    	pOIFireArmsDto=new POIFireArmsDto();
    	pOIDrugsDto=new POIDrugsDto();
    	pOIJewelryDto=new POIJewelryDto();
    	pOIOtherPropertyDto=new POIOtherPropertyDto(); 
    }

    
    public List<POICurrencyDto> getPoiCurrencyDtoList() {
		return poiCurrencyDtoList;
	}

	public void setPoiCurrencyDtoList(List<POICurrencyDto> poiCurrencyDtoList) {
		this.poiCurrencyDtoList = poiCurrencyDtoList;
	}


	

	public CulturalPropertyDto getpOICulturalPropertyDto() {
		return pOICulturalPropertyDto;
	}


	public void setpOICulturalPropertyDto(
			CulturalPropertyDto pOICulturalPropertyDto) {
		this.pOICulturalPropertyDto = pOICulturalPropertyDto;
	}


	/**
	 * Two read methods serve one flag. isIs follows the boolean-getter pattern, getIs follows the
	 * plain-getter pattern, and both return the same field, which starts false.
	 */
	public boolean isIsAutomobileSavedBtnClicked() {
		return isAutomobileSavedBtnClicked;
	}
	
    public boolean getIsAutomobileSavedBtnClicked() {
		return isAutomobileSavedBtnClicked;
	}

	public void setIsAutomobileSavedBtnClicked(boolean isAutomobileSavedBtnClicked) {
		this.isAutomobileSavedBtnClicked = isAutomobileSavedBtnClicked;
	}

	/**
	 * The lower-case-p accessors for currency, document, drugs, electrical, explosives, firearms,
	 * jewelry and other property share their fields with the POI-prefixed pairs further down. For
	 * example, setPOICurrencyDto(x) followed by getpOICurrencyDto() returns x. Cultural property
	 * has only the lower-case pair.
	 */
	public POICurrencyDto getpOICurrencyDto() {
		return pOICurrencyDto;
	}


	public void setpOICurrencyDto(POICurrencyDto pOICurrencyDto) {
		this.pOICurrencyDto = pOICurrencyDto;
	}


	public POIDocumentDto getpOIDocumentDto() {
		return pOIDocumentDto;
	}


	public void setpOIDocumentDto(POIDocumentDto pOIDocumentDto) {
		this.pOIDocumentDto = pOIDocumentDto;
	}


	public POIDrugsDto getpOIDrugsDto() {
		return pOIDrugsDto;
	}


	public void setpOIDrugsDto(POIDrugsDto pOIDrugsDto) {
		this.pOIDrugsDto = pOIDrugsDto;
	}


	public POIElectrical getpOIElectrical() {
		return pOIElectrical;
	}


	public void setpOIElectrical(POIElectrical pOIElectrical) {
		this.pOIElectrical = pOIElectrical;
	}


	public POIExplosivesDto getpOIExplosivesDto() {
		return pOIExplosivesDto;
	}


	public void setpOIExplosivesDto(POIExplosivesDto pOIExplosivesDto) {
		this.pOIExplosivesDto = pOIExplosivesDto;
	}


	public POIFireArmsDto getpOIFireArmsDto() {
		return pOIFireArmsDto;
	}


	public void setpOIFireArmsDto(POIFireArmsDto pOIFireArmsDto) {
		this.pOIFireArmsDto = pOIFireArmsDto;
	}


	public POIJewelryDto getpOIJewelryDto() {
		return pOIJewelryDto;
	}


	public void setpOIJewelryDto(POIJewelryDto pOIJewelryDto) {
		this.pOIJewelryDto = pOIJewelryDto;
	}


	public POIOtherPropertyDto getpOIOtherPropertyDto() {
		return pOIOtherPropertyDto;
	}


	public void setpOIOtherPropertyDto(POIOtherPropertyDto pOIOtherPropertyDto) {
		this.pOIOtherPropertyDto = pOIOtherPropertyDto;
	}


	public void setIsPropertyOfInterest(boolean isPropertyOfInterest) {
        this.isPropertyOfInterest = isPropertyOfInterest;
    }

    public boolean isIsPropertyOfInterest() {
        return isPropertyOfInterest;
    }

    public void setIsValueAuthenticated(boolean isValueAuthenticated) {
        this.isValueAuthenticated = isValueAuthenticated;
    }

    public boolean isIsValueAuthenticated() {
        return isValueAuthenticated;
    }


    public void setAutomobileDto(AutomobileDto automobileDto) {
        this.automobileDto = automobileDto;
    }

    public AutomobileDto getAutomobileDto() {
        return automobileDto;
    }

    public void setPOICurrencyDto(POICurrencyDto pOICurrencyDto) {
        this.pOICurrencyDto = pOICurrencyDto;
    }

    public POICurrencyDto getPOICurrencyDto() {
        return pOICurrencyDto;
    }

    public void setPOIDocumentDto(POIDocumentDto pOIDocumentDto) {
        this.pOIDocumentDto = pOIDocumentDto;
    }

    public POIDocumentDto getPOIDocumentDto() {
        return pOIDocumentDto;
    }

    /**
     * The setter name ends in Dto but the matching getter, getPOIElectrical, does not. Both use
     * the pOIElectrical field, whose type is POIElectrical.
     */
    public void setPOIElectricalDto(POIElectrical pOIElectrical) {
        this.pOIElectrical = pOIElectrical;
    }

    public POIElectrical getPOIElectrical() {
        return pOIElectrical;
    }

    /**
     * These names say Explosive in the singular, while getpOIExplosivesDto uses the plural; all of
     * them reach the same pOIExplosivesDto field.
     */
    public void setPOIExplosiveDto(POIExplosivesDto pOIExplosivesDto) {
        this.pOIExplosivesDto = pOIExplosivesDto;
    }

    public POIExplosivesDto getPOIExplosiveDto() {
        return pOIExplosivesDto;
    }

    public void setPOIFireArmsDto(POIFireArmsDto pOIFireArmsDto) {
        this.pOIFireArmsDto = pOIFireArmsDto;
    }

    public POIFireArmsDto getPOIFireArmsDto() {
        return pOIFireArmsDto;
    }

    public void setPOIDrugsDto(POIDrugsDto pOIDrugsDto) {
        this.pOIDrugsDto = pOIDrugsDto;
    }

    public POIDrugsDto getPOIDrugsDto() {
        return pOIDrugsDto;
    }

    public void setPOIJewelryDto(POIJewelryDto pOIJewelryDto) {
        this.pOIJewelryDto = pOIJewelryDto;
    }

    public POIJewelryDto getPOIJewelryDto() {
        return pOIJewelryDto;
    }

    public void setPOIOtherPropertyDto(POIOtherPropertyDto pOIOtherPropertyDto) {
        this.pOIOtherPropertyDto = pOIOtherPropertyDto;
    }

    public POIOtherPropertyDto getPOIOtherPropertyDto() {
        return pOIOtherPropertyDto;
    }
    
    
    
    /**
     * Returns the live untyped list itself, so anything the caller adds to it is stored in this
     * object.
     */
    public List getAllList() {
		return allList;
	}


	public void setAllList(List allList) {
		this.allList = allList;
	}

	public List<POIOtherPropertyDto> getPoiOtherPropertyDtoList() {
		return poiOtherPropertyDtoList;
	}


	public void setPoiOtherPropertyDtoList(
			List<POIOtherPropertyDto> poiOtherPropertyDtoList) {
		this.poiOtherPropertyDtoList = poiOtherPropertyDtoList;
	}


  
}
