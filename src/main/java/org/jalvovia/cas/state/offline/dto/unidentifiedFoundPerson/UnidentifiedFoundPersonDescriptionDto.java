/*
 * Holds the recorded physical description of one unidentified found person as plain mutable
 * properties, with no logic beyond getting and setting. Most descriptive traits appear twice, once
 * as a String value and once as an int field named with an ID suffix. Nothing here links the two
 * or keeps them consistent, so a caller that fills one must fill the other itself. Gender, the age
 * range, the three height strings, IdentifycationMarksAt and otherInfo have no ID counterpart.
 */
package org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

public class UnidentifiedFoundPersonDescriptionDto extends JalvoviaBaseDto{
	private String gender;
	/**
	 * Lower and upper bounds of the age range as ints; both read 0 when never set, and nothing
	 * checks that ageRageFrom is at most ageRangeTo, so a range such as 40 to 30 is stored as
	 * given.
	 */
	private int ageRageFrom;
	private int ageRangeTo;
	/**
	 * Height is kept as three separate strings for feet, inches and centimetres; no conversion
	 * runs between them, so setting feetHightRange leaves cmHightRange unchanged and each can be
	 * null on its own.
	 */
	private String feetHightRange;
	private String inchHightRange;
	private String cmHightRange;
	private String build;
	private String complexion;
	private String faceType;
	private String colourOfEyes;
	private String colourOfHair;
	/**
	 * The place fields hold one String per kind of mark; each stays null until its setter is
	 * called.
	 */
	private String placeOfBurnMark;
	private String placeofLeucoderma;
	private String placeOfMole;
	private String placeOfTattoo;
	private String beardType;
	private String moustache;
	private String deformityType;
	private String dressUpper;
	private String dressUpperColour;
	private String dressLower;
	private String dressLowerColour;
	/**
	 * IdentifycationMarks and IdentifycationMarksAt are two independent strings; only the first
	 * has an ID counterpart below.
	 */
	private String IdentifycationMarks;
	private String IdentifycationMarksAt;
	private String otherInfo;
	
	/**
	 * ID fields are primitive ints, so an unset ID reads as 0 rather than null, and a reader
	 * cannot tell an explicit 0 from a value that was never assigned.
	 */
	private int buildID;
	private int complexionID;
	private int faceTypeID;
	private int colourOfEyesID;
	private int colourOfHairID;
	private int placeOfBurnMarkID;
	private int placeofLeucodermaID;
	private int placeOfMoleID;
	private int placeOfTattooID;
	private int beardTypeID;
	private int moustacheID;
	private int deformityTypeID;
	private int dressUpperID;
	private int dressUpperColourID;
	private int dressLowerID;
	private int dressLowerColourID;
	private int IdentifycationMarksID;
	

	
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	/**
	 * This accessor pair gives the bean property name ageRageFrom, spelled differently from
	 * ageRangeTo; anything that binds by property name must use these exact names.
	 */
	public int getAgeRageFrom() {
		return ageRageFrom;
	}
	public void setAgeRageFrom(int ageRageFrom) {
		this.ageRageFrom = ageRageFrom;
	}
	public int getAgeRangeTo() {
		return ageRangeTo;
	}
	public void setAgeRangeTo(int ageRangeTo) {
		this.ageRangeTo = ageRangeTo;
	}
	public String getFeetHightRange() {
		return feetHightRange;
	}
	public void setFeetHightRange(String feetHightRange) {
		this.feetHightRange = feetHightRange;
	}
	public String getInchHightRange() {
		return inchHightRange;
	}
	public void setInchHightRange(String inchHightRange) {
		this.inchHightRange = inchHightRange;
	}
	public String getCmHightRange() {
		return cmHightRange;
	}
	public void setCmHightRange(String cmHightRange) {
		this.cmHightRange = cmHightRange;
	}
	public String getBuild() {
		return build;
	}
	public void setBuild(String build) {
		this.build = build;
	}
	public String getComplexion() {
		return complexion;
	}
	public void setComplexion(String complexion) {
		this.complexion = complexion;
	}
	public String getFaceType() {
		return faceType;
	}
	public void setFaceType(String faceType) {
		this.faceType = faceType;
	}
	public String getColourOfEyes() {
		return colourOfEyes;
	}
	public void setColourOfEyes(String colourOfEyes) {
		this.colourOfEyes = colourOfEyes;
	}
	public String getColourOfHair() {
		return colourOfHair;
	}
	public void setColourOfHair(String colourOfHair) {
		this.colourOfHair = colourOfHair;
	}
	public String getPlaceOfBurnMark() {
		return placeOfBurnMark;
	}
	public void setPlaceOfBurnMark(String placeOfBurnMark) {
		this.placeOfBurnMark = placeOfBurnMark;
	}
	public String getPlaceofLeucoderma() {
		return placeofLeucoderma;
	}
	public void setPlaceofLeucoderma(String placeofLeucoderma) {
		this.placeofLeucoderma = placeofLeucoderma;
	}
	public String getPlaceOfMole() {
		return placeOfMole;
	}
	public void setPlaceOfMole(String placeOfMole) {
		this.placeOfMole = placeOfMole;
	}
	public String getPlaceOfTattoo() {
		return placeOfTattoo;
	}
	public void setPlaceOfTattoo(String placeOfTattoo) {
		this.placeOfTattoo = placeOfTattoo;
	}
	public String getBeardType() {
		return beardType;
	}
	public void setBeardType(String beardType) {
		this.beardType = beardType;
	}
	public String getMoustache() {
		return moustache;
	}
	public void setMoustache(String moustache) {
		this.moustache = moustache;
	}
	public String getDeformityType() {
		return deformityType;
	}
	public void setDeformityType(String deformityType) {
		this.deformityType = deformityType;
	}
	
	/**
	 * The dress fields come in garment and colour pairs for upper and lower wear, each with its
	 * own ID below; setting one member of a pair leaves the others untouched.
	 */
	public String getDressUpper() {
		return dressUpper;
	}
	public void setDressUpper(String dressUpper) {
		this.dressUpper = dressUpper;
	}
	public String getDressUpperColour() {
		return dressUpperColour;
	}
	public void setDressUpperColour(String dressUpperColour) {
		this.dressUpperColour = dressUpperColour;
	}
	public String getDressLower() {
		return dressLower;
	}
	public void setDressLower(String dressLower) {
		this.dressLower = dressLower;
	}
	public String getDressLowerColour() {
		return dressLowerColour;
	}
	public void setDressLowerColour(String dressLowerColour) {
		this.dressLowerColour = dressLowerColour;
	}
	public String getIdentifycationMarks() {
		return IdentifycationMarks;
	}
	/**
	 * The field name starts with a capital letter and the parameter with a lower-case one, so they
	 * do not clash and the plain assignment reaches the field without this.
	 */
	public void setIdentifycationMarks(String identifycationMarks) {
		IdentifycationMarks = identifycationMarks;
	}
	public String getIdentifycationMarksAt() {
		return IdentifycationMarksAt;
	}
	public void setIdentifycationMarksAt(String identifycationMarksAt) {
		IdentifycationMarksAt = identifycationMarksAt;
	}
	public String getOtherInfo() {
		return otherInfo;
	}
	public void setOtherInfo(String otherInfo) {
		this.otherInfo = otherInfo;
	}

	/**
	 * Returns 0 when no build ID has been set, whatever getBuild returns.
	 */
	public int getBuildID() {
		return buildID;
	}
	public void setBuildID(int buildID) {
		this.buildID = buildID;
	}
	public int getComplexionID() {
		return complexionID;
	}
	public void setComplexionID(int complexionID) {
		this.complexionID = complexionID;
	}
	public int getFaceTypeID() {
		return faceTypeID;
	}
	public void setFaceTypeID(int faceTypeID) {
		this.faceTypeID = faceTypeID;
	}
	public int getColourOfEyesID() {
		return colourOfEyesID;
	}
	public void setColourOfEyesID(int colourOfEyesID) {
		this.colourOfEyesID = colourOfEyesID;
	}
	public int getColourOfHairID() {
		return colourOfHairID;
	}
	public void setColourOfHairID(int colourOfHairID) {
		this.colourOfHairID = colourOfHairID;
	}
	public int getPlaceOfBurnMarkID() {
		return placeOfBurnMarkID;
	}
	public void setPlaceOfBurnMarkID(int placeOfBurnMarkID) {
		this.placeOfBurnMarkID = placeOfBurnMarkID;
	}
	public int getPlaceofLeucodermaID() {
		return placeofLeucodermaID;
	}
	public void setPlaceofLeucodermaID(int placeofLeucodermaID) {
		this.placeofLeucodermaID = placeofLeucodermaID;
	}
	public int getPlaceOfMoleID() {
		return placeOfMoleID;
	}
	public void setPlaceOfMoleID(int placeOfMoleID) {
		this.placeOfMoleID = placeOfMoleID;
	}
	public int getPlaceOfTattooID() {
		return placeOfTattooID;
	}
	public void setPlaceOfTattooID(int placeOfTattooID) {
		this.placeOfTattooID = placeOfTattooID;
	}
	public int getBeardTypeID() {
		return beardTypeID;
	}
	public void setBeardTypeID(int beardTypeID) {
		this.beardTypeID = beardTypeID;
	}
	public int getMoustacheID() {
		return moustacheID;
	}
	public void setMoustacheID(int moustacheID) {
		this.moustacheID = moustacheID;
	}
	public int getDeformityTypeID() {
		return deformityTypeID;
	}
	public void setDeformityTypeID(int deformityTypeID) {
		this.deformityTypeID = deformityTypeID;
	}
	public int getDressUpperID() {
		return dressUpperID;
	}
	public void setDressUpperID(int dressUpperID) {
		this.dressUpperID = dressUpperID;
	}
	public int getDressUpperColourID() {
		return dressUpperColourID;
	}
	public void setDressUpperColourID(int dressUpperColourID) {
		this.dressUpperColourID = dressUpperColourID;
	}
	public int getDressLowerID() {
		return dressLowerID;
	}
	public void setDressLowerID(int dressLowerID) {
		this.dressLowerID = dressLowerID;
	}
	public int getDressLowerColourID() {
		return dressLowerColourID;
	}
	public void setDressLowerColourID(int dressLowerColourID) {
		this.dressLowerColourID = dressLowerColourID;
	}
	public int getIdentifycationMarksID() {
		return IdentifycationMarksID;
	}
	/**
	 * As with the other capitalised fields, the parameter's different case lets the plain
	 * assignment target the field.
	 */
	public void setIdentifycationMarksID(int identifycationMarksID) {
		IdentifycationMarksID = identifycationMarksID;
	}
}
