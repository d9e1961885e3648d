package org.jalvovia.cas.state.offline.dto.investigation.crime;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class POICurrencyDto extends JalvoviaBaseDto {

    /**
     * Stored apart from currencyTypeId, and setting one never updates the other.
     */
    private String currencyType;
    private int currencyTypeId;
    private int currencyCountryId;
    /**
     * No setter derives currencyEstimatedValue from denomination and pieces, and none checks them
     * against it. Each int is stored as given, including zero or negative values.
     */
    private int currencyDenomination;
    private int currencyPieces;
    private String currencySeries;
    /**
     * Kept as a String, so leading zeros or letters in a serial survive, which an int would lose;
     * the same holds for currencySerialNo below.
     */
    private String currencySerialFrom;
    private int currencyEstimatedValue;
    private String currencyDesignType;
    private char currencyQuality;
    private char currencyIsWaterMark;
    private char currencyIsAhoka;
    private char currencyIsMGMark;
    private char currencyIsFluorescene;
    private char currencyIsSecurityThreat;
    private char currencyIsCrackSound;
    private String currencyAnyOtherVisibilty;
    private String propertyOfCategory;
    private int propertyOfCategoryId;
    /**
     * Its accessors are getIsCurrencySavedBtnClicked and setIsCurrencySavedBtnClicked, so bean
     * tools see the property as isCurrencySavedBtnClicked. It reads false until set.
     */
    private boolean isCurrencySavedBtnClicked;
    private String propertySerialNo;
    private String currencySerialNo;

    /**
     * Held by reference. The setter stores the caller's object and the getter returns that same
     * object, so a change made through either side shows on the other.
     */
    private FileUploadDto fileUploadDto;

    public String getCurrencySerialNo() {
        return currencySerialNo;
    }

    public void setCurrencySerialNo(String currencySerialNo) {
        this.currencySerialNo = currencySerialNo;
    }

    public String getPropertySerialNo() {
        return propertySerialNo;
    }

    public void setPropertySerialNo(String propertySerialNo) {
        this.propertySerialNo = propertySerialNo;
    }

    public void setPropertyOfCategory(String propertyOfCategory) {
        this.propertyOfCategory = propertyOfCategory;
    }
    public String getPropertyOfCategory(){
        return propertyOfCategory;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }
    public String getCurrencyType(){
        return currencyType;
    }


    public void setCurrencyCountryId(int currencyCountryId) {
        this.currencyCountryId = currencyCountryId;
    }
    public int getCurrencyCountryId(){
        return currencyCountryId;
    }

    public void setCurrencyDenomination(int currencyDenomination) {
        this.currencyDenomination = currencyDenomination;
    }
    public int getCurrencyDenomination(){
        return currencyDenomination;
    }

    public void setCurrencyPieces(int currencyPieces) {
        this.currencyPieces = currencyPieces;
    }
    public int getCurrencyPieces(){
        return currencyPieces;
    }

    public void setCurrencySeries(String currencySeries) {
        this.currencySeries = currencySeries;
    }
    /**
     * The lowercase c still pairs with setCurrencySeries. JavaBeans introspection drops the get or
     * set prefix and lowercases the first letter, so both methods map to the property
     * currencySeries.
     */
    public String getcurrencySeries(){
        return currencySeries;
    }

    public void setCurrencySerialFrom(String currencySerialFrom) {
        this.currencySerialFrom = currencySerialFrom;
    }
    public String getCurrencySerialFrom(){
        return currencySerialFrom;
    }


    public void setCurrencyEstimatedValue(int currencyEstimatedValue) {
        this.currencyEstimatedValue = currencyEstimatedValue;
    }
    public int getCurrencyEstimatedValue(){
        return currencyEstimatedValue;
    }

    public void setCurrencyDesignType(String currencyDesignType) {
        this.currencyDesignType = currencyDesignType;
    }
    public String getCurrencyDesignType(){
        return currencyDesignType;
    }

    public void setCurrencyQuality(char currencyQuality) {
        this.currencyQuality = currencyQuality;
    }
    public char getCurrencyQuality(){
        return currencyQuality;
    }

    public void setCurrencyIsWaterMark(char currencyIsWaterMark) {
        this.currencyIsWaterMark = currencyIsWaterMark;
    }
    public char getCurrencyIsWaterMark(){
        return currencyIsWaterMark;
    }

    public void setCurrencyIsAhoka(char currencyIsAhoka) {
        this.currencyIsAhoka = currencyIsAhoka;
    }
    public char getCurrencyIsAhoka(){
        return currencyIsAhoka;
    }

    public void setCurrencyIsMGMark(char currencyIsMGMark) {
        this.currencyIsMGMark = currencyIsMGMark;
    }
    public char getCurrencyIsMGMark(){
        return currencyIsMGMark;
    }

    public void setCurrencyIsFluorescene(char currencyIsFluorescene) {
        this.currencyIsFluorescene = currencyIsFluorescene;
    }
    public char getCurrencyIsFluorescene(){
        return currencyIsFluorescene;
    }

    public void setCurrencyIsSecurityThreat(char currencyIsSecurityThreat) {
        this.currencyIsSecurityThreat = currencyIsSecurityThreat;
    }
    public char getCurrencyIsSecurityThreat(){
        return currencyIsSecurityThreat;
    }

    public void setCurrencyIsCrackSound(char currencyIsCrackSound) {
        this.currencyIsCrackSound = currencyIsCrackSound;
    }
    public char getCurrencyIsCrackSound(){
        return currencyIsCrackSound;
    }

    public void setCurrencyAnyOtherVisibilty(String currencyAnyOtherVisibilty) {
        this.currencyAnyOtherVisibilty = currencyAnyOtherVisibilty;
    }
    public String getCurrencyAnyOtherVisibilty(){
        return currencyAnyOtherVisibilty;
    }

    public void setIsCurrencySavedBtnClicked(boolean isCurrencySavedBtnClicked) {
        this.isCurrencySavedBtnClicked = isCurrencySavedBtnClicked;
    }
    public boolean getIsCurrencySavedBtnClicked(){
        return isCurrencySavedBtnClicked;
    }

    public FileUploadDto getFileUploadDto() {
        return fileUploadDto;
    }

    public void setFileUploadDto(FileUploadDto fileUploadDto) {
        this.fileUploadDto = fileUploadDto;
    }

    public int getPropertyOfCategoryId() {
        return propertyOfCategoryId;
    }

    public void setPropertyOfCategoryId(int propertyOfCategoryId) {
        this.propertyOfCategoryId = propertyOfCategoryId;
    }

    public int getCurrencyTypeId() {
        return currencyTypeId;
    }

    public void setCurrencyTypeId(int currencyTypeId) {
        this.currencyTypeId = currencyTypeId;
    }
}
