package org.jalvovia.cas.state.offline.dto.lostProperty;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class POICurrencyDto extends JalvoviaBaseDto
{
	private static final long serialVersionUID = -5143260291718066679L;
	private String currencyType;
	/**
	 * Primitive int fields default to 0, so an unset country, denomination or piece count cannot
	 * be told apart from an explicit zero.
	 */
	private int currencyCountryId;
	private int currencyDenomination;
	private int currencyPieces;
	private String currencySeries;
	private String currencySerialFrom;
	/**
	 * The estimated value is kept as free text; nothing here parses it or checks that it is
	 * numeric.
	 */
	private String currencyEstimatedValue;
	private String currencyDesignType;
	/**
	 * Quality and the feature flags below are single chars, and the code places no limit on which
	 * characters are stored.
	 */
	private char currencyQuality;
	private char currencyIsWaterMark;
	private char currencyIsAhoka;
	private char currencyIsMGMark;
	private char currencyIsFluorescene;
	private char currencyIsSecurityThreat;
	private char currencyIsCrackSound;
	private String currencyAnyOtherVisibilty;
	private String propertyOfCategory;
	/**
	 * The two flags are independent: setPOICurrencySavedBtnClicked writes only this one and
	 * setIsCurrencySavedBtnClicked only the next, so setting one leaves the other unchanged.
	 */
	private boolean isPOICurrencySavedBtnClicked;
	private boolean isCurrencySavedBtnClicked;
	private FileUploadDto poiCurrencyFileUploadDTO;
	 /**
	  * Starts as an empty list so callers can add uploads without a null check; the setter stores
	  * the passed list itself, so later changes to that list show here.
	  */
	 private List<FileUploadDto> currencyFileUploadDtoList = new ArrayList<FileUploadDto>();
	 /**
	  * Recovery status is a String and is null until set.
	  */
	 private String isRecovered;
	 
	 
	 
	 
	 
	
	public String getIsRecovered() {
		return isRecovered;
	}

	public void setIsRecovered(String isRecovered) {
		this.isRecovered = isRecovered;
	}

	/**
	 * Without an is prefix in the method names, JavaBeans introspection sees this pair as a
	 * property named POICurrencySavedBtnClicked, distinct from isCurrencySavedBtnClicked.
	 */
	public void setPOICurrencySavedBtnClicked(boolean isPOICurrencySavedBtnClicked)
	{
		this.isPOICurrencySavedBtnClicked = isPOICurrencySavedBtnClicked;
	}
	public boolean getPOICurrencySavedBtnClicked()
	{
		return isPOICurrencySavedBtnClicked;
	}
	
	public FileUploadDto getPoiCurrencyFileUploadDTO()
	{
		return poiCurrencyFileUploadDTO;
	}

	public void setPoiCurrencyFileUploadDTO(FileUploadDto poiCurrencyFileUploadDTO)
	{
		this.poiCurrencyFileUploadDTO = poiCurrencyFileUploadDTO;
	}

	/**
	 * This and getIsCurrencySavedBtnClicked return the same field, so either name reads one value.
	 */
	public boolean isIsCurrencySavedBtnClicked()
	{
		return isCurrencySavedBtnClicked;
	}

	public boolean getIsCurrencySavedBtnClicked()
	{
		return isCurrencySavedBtnClicked;
	}

	public void setIsCurrencySavedBtnClicked(boolean isCurrencySavedBtnClicked)
	{
		this.isCurrencySavedBtnClicked = isCurrencySavedBtnClicked;
	}

	public String getPropertyOfCategory()
	{
		return propertyOfCategory;
	}

	public void setPropertyOfCategory(String propertyOfCategory)
	{
		this.propertyOfCategory = propertyOfCategory;
	}

	public void setCurrencyType(String currencyType)
	{
		this.currencyType = currencyType;
	}

	public String getCurrencyType()
	{
		return this.currencyType;
	}

	public void setCurrencyCountryId(int currencyCountryId)
	{
		this.currencyCountryId = currencyCountryId;
	}

	public int getCurrencyCountryId()
	{
		return this.currencyCountryId;
	}

	public void setCurrencyDenomination(int currencyDenomination)
	{
		this.currencyDenomination = currencyDenomination;
	}

	public int getCurrencyDenomination()
	{
		return this.currencyDenomination;
	}

	public void setCurrencyPieces(int currencyPieces)
	{
		this.currencyPieces = currencyPieces;
	}

	public int getCurrencyPieces()
	{
		return this.currencyPieces;
	}

	public void setCurrencySeries(String currencySeries)
	{
		this.currencySeries = currencySeries;
	}

	/**
	 * JavaBeans decapitalisation turns both this getter name and setCurrencySeries into the same
	 * property name, currencySeries.
	 */
	public String getcurrencySeries()
	{
		return this.currencySeries;
	}

	public void setCurrencySerialFrom(String currencySerialFrom)
	{
		this.currencySerialFrom = currencySerialFrom;
	}

	public String getCurrencySerialFrom()
	{
		return this.currencySerialFrom;
	}

	public void setCurrencyEstimatedValue(String currencyEstimatedValue)
	{
		this.currencyEstimatedValue = currencyEstimatedValue;
	}

	public String getCurrencyEstimatedValue()
	{
		return this.currencyEstimatedValue;
	}

	public void setCurrencyDesignType(String currencyDesignType)
	{
		this.currencyDesignType = currencyDesignType;
	}

	public String getCurrencyDesignType()
	{
		return this.currencyDesignType;
	}

	public void setCurrencyQuality(char currencyQuality)
	{
		this.currencyQuality = currencyQuality;
	}

	public char getCurrencyQuality()
	{
		return this.currencyQuality;
	}

	public void setCurrencyIsWaterMark(char currencyIsWaterMark)
	{
		this.currencyIsWaterMark = currencyIsWaterMark;
	}

	public char getCurrencyIsWaterMark()
	{
		return this.currencyIsWaterMark;
	}

	public void setCurrencyIsAhoka(char currencyIsAhoka)
	{
		this.currencyIsAhoka = currencyIsAhoka;
	}

	public char getCurrencyIsAhoka()
	{
		return this.currencyIsAhoka;
	}

	public void setCurrencyIsMGMark(char currencyIsMGMark)
	{
		this.currencyIsMGMark = currencyIsMGMark;
	}

	public char getCurrencyIsMGMark()
	{
		return this.currencyIsMGMark;
	}

	public void setCurrencyIsFluorescene(char currencyIsFluorescene)
	{
		this.currencyIsFluorescene = currencyIsFluorescene;
	}

	public char getCurrencyIsFluorescene()
	{
		return this.currencyIsFluorescene;
	}

	public void setCurrencyIsSecurityThreat(char currencyIsSecurityThreat)
	{
		this.currencyIsSecurityThreat = currencyIsSecurityThreat;
	}

	public char getCurrencyIsSecurityThreat()
	{
		return this.currencyIsSecurityThreat;
	}

	public void setCurrencyIsCrackSound(char currencyIsCrackSound)
	{
		this.currencyIsCrackSound = currencyIsCrackSound;
	}

	public char getCurrencyIsCrackSound()
	{
		return this.currencyIsCrackSound;
	}

	public void setCurrencyAnyOtherVisibilty(String currencyAnyOtherVisibilty)
	{
		this.currencyAnyOtherVisibilty = currencyAnyOtherVisibilty;
	}

	public String getCurrencyAnyOtherVisibilty()
	{
		return this.currencyAnyOtherVisibilty;
	}
	
	/**
	 * Returns the live list, not a copy, so adding to the result changes this DTO's contents.
	 */
	public List<FileUploadDto> getCurrencyFileUploadDtoList() {
		return currencyFileUploadDtoList;
	}

	public void setCurrencyFileUploadDtoList(
			List<FileUploadDto> currencyFileUploadDtoList) {
		this.currencyFileUploadDtoList = currencyFileUploadDtoList;
	}



}
