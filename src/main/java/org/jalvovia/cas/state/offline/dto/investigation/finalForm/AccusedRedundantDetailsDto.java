/*
 * Carries accused and case-outcome details for one FIR as a plain mutable bean. Names, addresses,
 * punishment and trial text are strings, and ages are ints. Each value is reached through a getter
 * and setter that store and return it unchanged. Because ages are ints, an age that was never set
 * reads as 0 rather than absent, while the string fields read as null. The accusedList field holds
 * per-accused AccussedDetailsDto rows. It has no initialiser, so it is null until setAccusedList
 * is called.
 */
package org.jalvovia.cas.state.offline.dto.investigation.finalForm;

import java.util.ArrayList;

public class AccusedRedundantDetailsDto {

	/**
	 * Kept as a String, so any leading zeros or separators in the number are preserved exactly as
	 * given.
	 */
	private String firRegNum;
	private String suspectedAccusedNameAndAddress;
	private String abscondingAccusedNameAndAddress;
	private String completePunishmentDate;
	private String completePunishmentPlace;
	private String completePunishmentDetails;
	private String resultOfTrial;
	/**
	 * Each age is stored apart from its matching name-and-address text, and nothing here ties the
	 * two together beyond how callers fill them.
	 */
	private int suspectedAccusedAge;
	private int abscondingAccusedAge;
	private int onBailOrOnBondAccusedAge;
	private String goodsIncludingWeaponsDetails;
	/**
	 * Spelled with a lowercase b in "Onbond", unlike onBailOrOnBondAccusedAge, and its accessors
	 * follow that spelling.
	 */
	private String onBailOrOnbondAccusedNameAndAddress;
	private int mafurAccusedAge;
	private String mafurAccusedAccusedNameAndAddress;
	/**
	 * Declared as the concrete ArrayList, so a caller holding another List implementation must
	 * copy it into an ArrayList before passing it to setAccusedList.
	 */
	private ArrayList<AccussedDetailsDto> accusedList;

	public String getFirRegNum() {
		return firRegNum;
	}

	public void setFirRegNum(String firRegNum) {
		this.firRegNum = firRegNum;
	}

	public String getSuspectedAccusedNameAndAddress() {
		return suspectedAccusedNameAndAddress;
	}

	public void setSuspectedAccusedNameAndAddress(
			String suspectedAccusedNameAndAddress) {
		this.suspectedAccusedNameAndAddress = suspectedAccusedNameAndAddress;
	}

	public String getAbscondingAccusedNameAndAddress() {
		return abscondingAccusedNameAndAddress;
	}

	public void setAbscondingAccusedNameAndAddress(
			String abscondingAccusedNameAndAddress) {
		this.abscondingAccusedNameAndAddress = abscondingAccusedNameAndAddress;
	}

	public String getCompletePunishmentDate() {
		return completePunishmentDate;
	}

	public void setCompletePunishmentDate(String completePunishmentDate) {
		this.completePunishmentDate = completePunishmentDate;
	}

	public String getCompletePunishmentPlace() {
		return completePunishmentPlace;
	}

	public void setCompletePunishmentPlace(String completePunishmentPlace) {
		this.completePunishmentPlace = completePunishmentPlace;
	}

	public String getCompletePunishmentDetails() {
		return completePunishmentDetails;
	}

	public void setCompletePunishmentDetails(String completePunishmentDetails) {
		this.completePunishmentDetails = completePunishmentDetails;
	}

	public String getResultOfTrial() {
		return resultOfTrial;
	}

	public void setResultOfTrial(String resultOfTrial) {
		this.resultOfTrial = resultOfTrial;
	}

	public int getSuspectedAccusedAge() {
		return suspectedAccusedAge;
	}

	public void setSuspectedAccusedAge(int suspectedAccusedAge) {
		this.suspectedAccusedAge = suspectedAccusedAge;
	}

	public int getAbscondingAccusedAge() {
		return abscondingAccusedAge;
	}

	public void setAbscondingAccusedAge(int abscondingAccusedAge) {
		this.abscondingAccusedAge = abscondingAccusedAge;
	}

	public int getOnBailOrOnBondAccusedAge() {
		return onBailOrOnBondAccusedAge;
	}

	public void setOnBailOrOnBondAccusedAge(int onBailOrOnBondAccusedAge) {
		this.onBailOrOnBondAccusedAge = onBailOrOnBondAccusedAge;
	}

	public String getGoodsIncludingWeaponsDetails() {
		return goodsIncludingWeaponsDetails;
	}

	public void setGoodsIncludingWeaponsDetails(
			String goodsIncludingWeaponsDetails) {
		this.goodsIncludingWeaponsDetails = goodsIncludingWeaponsDetails;
	}

	public String getOnBailOrOnbondAccusedNameAndAddress() {
		return onBailOrOnbondAccusedNameAndAddress;
	}

	public void setOnBailOrOnbondAccusedNameAndAddress(
			String onBailOrOnbondAccusedNameAndAddress) {
		this.onBailOrOnbondAccusedNameAndAddress = onBailOrOnbondAccusedNameAndAddress;
	}

	public int getMafurAccusedAge() {
		return mafurAccusedAge;
	}

	public void setMafurAccusedAge(int mafurAccusedAge) {
		this.mafurAccusedAge = mafurAccusedAge;
	}

	public String getMafurAccusedAccusedNameAndAddress() {
		return mafurAccusedAccusedNameAndAddress;
	}

	public void setMafurAccusedAccusedNameAndAddress(
			String mafurAccusedAccusedNameAndAddress) {
		this.mafurAccusedAccusedNameAndAddress = mafurAccusedAccusedNameAndAddress;
	}

	public ArrayList<AccussedDetailsDto> getAccusedList() {
		// Returns the stored list itself, so rows added or removed through the result change this
		// object.
		return accusedList;
	}

	public void setAccusedList(ArrayList<AccussedDetailsDto> accusedList) {
		// Keeps the caller's reference without copying it, so later changes the caller makes to
		// that list show up here.
		this.accusedList = accusedList;
	}

}
