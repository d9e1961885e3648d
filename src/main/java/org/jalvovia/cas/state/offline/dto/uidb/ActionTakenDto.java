/*
 * Holds one record of actions taken on a body as a mutable bean with no logic of its own. Each
 * yes/no flag is a String that starts as "N", most flags have a paired free-text detail field, a
 * few values are ints, and a list of DeadBodyCheckListDto entries is carried alongside. Getters
 * hand back the stored value or reference and setters overwrite it without checks, so a caller
 * that mutates the returned checklist changes this object's state directly. Fields can be set in
 * any order, and none is derived from another.
 */
package org.jalvovia.cas.state.offline.dto.uidb;

import java.util.ArrayList;
import java.util.List;

public class ActionTakenDto {

	/**
	 * Flags default to "N" so a record nobody has filled in reads as a no rather than null; the
	 * setters accept any String, so a value outside the expected pair is stored as given.
	 */
	private String whetherPostmortemDone = "N";     // Yes or No
	private String whetherPanchnamaAdded = "N";     // Yes or No
	private String whetherPMReportUploaded = "N";

	/**
	 * Detail fields paired with a flag start as null, not "", so code that reads them before they
	 * are set must handle null; nothing in this class clears a detail when its flag is set back to
	 * "N".
	 */
	private String whetherPostmortemDoneProvideDetailsIfYes;
	private String whetherVisceraPreserved = "N";
	private String whetherVisceraPreservedProvideDetailsIfYes;
	/**
	 * This field defaults to "N" like the flags, while its ProvideDetailsIfYes partner below
	 * defaults to null.
	 */
	private String detailsOfReportEeceived = "N";
	private String detailsOfReportEeceivedProvideDetailsIfYes;
	private String whetherBodyIsDisposed = "N";
	private String whetherBodyIsDisposedProvideDetailsIfYes;

	/**
	 * disposalDate is a plain String whose format is not checked here; it and its companion start
	 * as null and are stored independently of whetherBodyIsDisposed.
	 */
	private String disposalDate;
	private String disposalDateProvideDetailsIfYes;

	private String whetherSkullPreserved = "N";
	private String whetherSkullPreservedProvideDetailsIfYes;
	/**
	 * Same "N" default as the other flags; its detail partner on the next line starts as null.
	 */
	private String whetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination="N";
	private String whetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExaminationProvideDetailsIfYes;
	/**
	 * Unlike the String flags, this one is an int that starts at 0, so callers compare it
	 * numerically; the setter takes any int, negatives included.
	 */
	private int whetherFingerTipsPreserved;
	private String whetherFingerTipsPreservedProvideDetailsIfYes;
	/**
	 * Has no default, so it stays null until its setter is called.
	 */
	private String inCaseOfSkeletonFoundHistopathologicalExaminationDone;
	/**
	 * genderIfYes (an int starting at 0) and genderIfYess (a String starting at "") are stored
	 * separately; setting one leaves the other unchanged, so a caller that wants both in step must
	 * set both.
	 */
	private int genderIfYes;
	private String genderIfYess = "";
	/**
	 * Starts at 0, so an age of 0 cannot be told apart from an age that was never entered.
	 */
	private int ageIfYes;
	/**
	 * These text fields default to "" instead of null, so reading one before any set gives an
	 * empty string and String method calls on it do not throw.
	 */
	private String causeTimeSinceDeathIfYes = "";
	private String weaponOffenceUsed = "";
	private String causeOfDeathIfYes = "";

	
	
	/**
	 * The list is created empty here so getDeadBodyCheckedList returns a usable list until
	 * setDeadBodyCheckedList replaces it; passing null to that setter makes the getter return
	 * null.
	 */
	@SuppressWarnings("rawtypes")
	private List<DeadBodyCheckListDto> deadBodyCheckedList=new ArrayList();
	
    
    
	
	public int getAgeIfYes() {
		return ageIfYes;
	}
	public void setAgeIfYes(int ageIfYes) {
		this.ageIfYes = ageIfYes;
	}
	
	public String getCauseTimeSinceDeathIfYes() {
		return causeTimeSinceDeathIfYes;
	}
	public void setCauseTimeSinceDeathIfYes(String causeTimeSinceDeathIfYes) {
		this.causeTimeSinceDeathIfYes = causeTimeSinceDeathIfYes;
	}
	public String getDetailsOfReportEeceived() {
		return detailsOfReportEeceived;
	}
	public void setDetailsOfReportEeceived(String detailsOfReportEeceived) {
		this.detailsOfReportEeceived = detailsOfReportEeceived;
	}
	public String getDetailsOfReportEeceivedProvideDetailsIfYes() {
		return detailsOfReportEeceivedProvideDetailsIfYes;
	}
	public void setDetailsOfReportEeceivedProvideDetailsIfYes(String detailsOfReportEeceivedProvideDetailsIfYes) {
		this.detailsOfReportEeceivedProvideDetailsIfYes = detailsOfReportEeceivedProvideDetailsIfYes;
	}
	public String getDisposalDate() {
		return disposalDate;
	}
	public void setDisposalDate(String disposalDate) {
		this.disposalDate = disposalDate;
	}
	public String getDisposalDateProvideDetailsIfYes() {
		return disposalDateProvideDetailsIfYes;
	}
	public void setDisposalDateProvideDetailsIfYes(String disposalDateProvideDetailsIfYes) {
		this.disposalDateProvideDetailsIfYes = disposalDateProvideDetailsIfYes;
	}
	public int getGenderIfYes() {
		return genderIfYes;
	}
	public void setGenderIfYes(int genderIfYes) {
		this.genderIfYes = genderIfYes;
	}
	public String getInCaseOfSkeletonFoundHistopathologicalExaminationDone() {
		return inCaseOfSkeletonFoundHistopathologicalExaminationDone;
	}
	public void setInCaseOfSkeletonFoundHistopathologicalExaminationDone(
			String inCaseOfSkeletonFoundHistopathologicalExaminationDone) {
		this.inCaseOfSkeletonFoundHistopathologicalExaminationDone = inCaseOfSkeletonFoundHistopathologicalExaminationDone;
	}
	public String getWhetherBodyIsDisposed() {
		return whetherBodyIsDisposed;
	}
	public void setWhetherBodyIsDisposed(String whetherBodyIsDisposed) {
		this.whetherBodyIsDisposed = whetherBodyIsDisposed;
	}
	public String getWhetherBodyIsDisposedProvideDetailsIfYes() {
		return whetherBodyIsDisposedProvideDetailsIfYes;
	}
	public void setWhetherBodyIsDisposedProvideDetailsIfYes(String whetherBodyIsDisposedProvideDetailsIfYes) {
		this.whetherBodyIsDisposedProvideDetailsIfYes = whetherBodyIsDisposedProvideDetailsIfYes;
	}
	public String getWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination() {
		return whetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination;
	}
	public void setWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination(
			String whetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination) {
		this.whetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination = whetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination;
	}
	public String getWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExaminationProvideDetailsIfYes() {
		return whetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExaminationProvideDetailsIfYes;
	}
	public void setWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExaminationProvideDetailsIfYes(
			String whetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExaminationProvideDetailsIfYes) {
		this.whetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExaminationProvideDetailsIfYes = whetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExaminationProvideDetailsIfYes;
	}
	public int getWhetherFingerTipsPreserved() {
		return whetherFingerTipsPreserved;
	}
	public void setWhetherFingerTipsPreserved(int whetherFingerTipsPreserved) {
		this.whetherFingerTipsPreserved = whetherFingerTipsPreserved;
	}
	public String getWhetherFingerTipsPreservedProvideDetailsIfYes() {
		return whetherFingerTipsPreservedProvideDetailsIfYes;
	}
	public void setWhetherFingerTipsPreservedProvideDetailsIfYes(String whetherFingerTipsPreservedProvideDetailsIfYes) {
		this.whetherFingerTipsPreservedProvideDetailsIfYes = whetherFingerTipsPreservedProvideDetailsIfYes;
	}
	public String getWhetherPostmortemDone() {
		return whetherPostmortemDone;
	}
	public void setWhetherPostmortemDone(String whetherPostmortemDone) {
		this.whetherPostmortemDone = whetherPostmortemDone;
	}
	public String getWhetherPostmortemDoneProvideDetailsIfYes() {
		return whetherPostmortemDoneProvideDetailsIfYes;
	}
	public void setWhetherPostmortemDoneProvideDetailsIfYes(String whetherPostmortemDoneProvideDetailsIfYes) {
		this.whetherPostmortemDoneProvideDetailsIfYes = whetherPostmortemDoneProvideDetailsIfYes;
	}
	public String getWhetherSkullPreserved() {
		return whetherSkullPreserved;
	}
	public void setWhetherSkullPreserved(String whetherSkullPreserved) {
		this.whetherSkullPreserved = whetherSkullPreserved;
	}
	public String getWhetherSkullPreservedProvideDetailsIfYes() {
		return whetherSkullPreservedProvideDetailsIfYes;
	}
	public void setWhetherSkullPreservedProvideDetailsIfYes(String whetherSkullPreservedProvideDetailsIfYes) {
		this.whetherSkullPreservedProvideDetailsIfYes = whetherSkullPreservedProvideDetailsIfYes;
	}
	public String getWhetherVisceraPreserved() {
		return whetherVisceraPreserved;
	}
	public void setWhetherVisceraPreserved(String whetherVisceraPreserved) {
		this.whetherVisceraPreserved = whetherVisceraPreserved;
	}
	public String getWhetherVisceraPreservedProvideDetailsIfYes() {
		return whetherVisceraPreservedProvideDetailsIfYes;
	}
	public void setWhetherVisceraPreservedProvideDetailsIfYes(String whetherVisceraPreservedProvideDetailsIfYes) {
		this.whetherVisceraPreservedProvideDetailsIfYes = whetherVisceraPreservedProvideDetailsIfYes;
	}
	public String getGenderIfYess() {
		return genderIfYess;
	}
	public void setGenderIfYess(String genderIfYess) {
		this.genderIfYess = genderIfYess;
	}
	public String getWeaponOffenceUsed() {
		return weaponOffenceUsed;
	}
	public void setWeaponOffenceUsed(String weaponOffenceUsed) {
		this.weaponOffenceUsed = weaponOffenceUsed;
	}
	public String getWhetherPanchnamaAdded() {
		return whetherPanchnamaAdded;
	}
	public void setWhetherPanchnamaAdded(String whetherPanchnamaAdded) {
		this.whetherPanchnamaAdded = whetherPanchnamaAdded;
	}
	public String getWhetherPMReportUploaded() {
		return whetherPMReportUploaded;
	}
	public void setWhetherPMReportUploaded(String whetherPMReportUploaded) {
		this.whetherPMReportUploaded = whetherPMReportUploaded;
	}
	public String getCauseOfDeathIfYes() {
		return causeOfDeathIfYes;
	}
	public void setCauseOfDeathIfYes(String causeOfDeathIfYes) {
		this.causeOfDeathIfYes = causeOfDeathIfYes;
	}
	/**
	 * Returns the stored list itself, so adding to or clearing the result changes this object.
	 */
	@SuppressWarnings("rawtypes")
	public List<DeadBodyCheckListDto> getDeadBodyCheckedList() {
		return deadBodyCheckedList;
	}
	/**
	 * Keeps the caller's list rather than a copy: later changes to that list show up here, and
	 * null is stored as given.
	 */
	@SuppressWarnings("rawtypes")
	public void setDeadBodyCheckedList(List<DeadBodyCheckListDto> deadBodyCheckedList) {
		this.deadBodyCheckedList = deadBodyCheckedList;
	}
	

	

}
