/*
 * Carries the details of an unnatural-death record as a flat set of mutable properties, with no
 * logic beyond storing and returning values. Every field except the checklist list and age is a
 * String, and all but one of those strings has an initializer: the ones set to "N" act as flags,
 * and most sit next to a free-text field set to "". A new instance therefore reports flags as "N"
 * and texts as empty rather than null. The constructor creates the one list, which is reached only
 * through its getter, so callers fill it in place. No setter validates, trims or converts its
 * argument.
 */
package org.jalvovia.cas.state.offline.dto.uidb;

import java.util.ArrayList;
import java.util.List;

public class UnnaturalDeathDetailDto {

	/**
	 * Free-text observations start as empty strings, so a fresh instance can be read or
	 * concatenated without null checks; a setter can still store null over that default.
	 */
	private String markOfBloodStainsOtherMatter="";
	private String positionOfLimb="";
	private String positionOfEyes="";
	private String positionOfMouth="";
	private String expressionOfCountenanceFaceexpression="";
	private String articleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased="";
	private String areThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself="";
	/**
	 * In this block the fields initialised to "N" are the yes/no style answers, and the
	 * ProvideDetailsIfYes fields after them start empty, so an untouched instance reads as "N"
	 * with no detail.
	 */
	private String whetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination="N";
	/**
	 * Kept apart from the body-samples flag on the line above: both start at "N" and changing one
	 * leaves the other as it was.
	 */
	private String whetherUnNaturalBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination="N";
	private String detailsOfForensicReportReceived="";
	private String isItCustodialDeathDowryDeath="N";
	private String whetherAPanelOfDoctorHaveConductedThePostMortemIfYes="N";
	private String whetherAPanelOfDoctorHaveConductedThePostMortemIfYesProvideDetailsIfYes="";
	private String whetherAExecutedMagistrateSDMWasPresentDuringTheInquest="N";
	private String whetherAExecutedMagistrateSDMWasPresentDuringTheInquestProvideDetailsIfYes="";
	private String whetherPostMortemWasVideoGraphed="N";
	private String whetherPostMortemWasVideoGraphedProvideDetailsIfYes="";
	
	/**
	 * Never reassigned after construction, because the class declares no setter for it.
	 */
	private List<DeadBodyCheckListDto> deadBodyCheckedList;
	
	/**
	 * From here through histoPathDetails the fields come in pairs: a flag starting at "N" followed
	 * by its detail string starting at "", for example attireFound then attireFoundDetails.
	 */
	private String otherArticleFound="N";
	private String otherArticleFoundDetails="";
	private String attireFound="N";
	private String attireFoundDetails="";
	private String fingerTipsPreserved="N";
	private String fingerTipsPreservedDetails="";
	private String isViscers="N";
	/**
	 * Unlike its neighbours this field name starts with a capital letter; its accessors are
	 * getViscersDetails and setViscersDetails, and the setter can assign it without this because
	 * the lowercase parameter does not shadow it.
	 */
	private String ViscersDetails="";
	private String reportReceived="N";
	/**
	 * Detail text for reportReceived; its accessors keep this exact spelling, so callers reach it
	 * as getRepostReceivedDetails and setRepostReceivedDetails.
	 */
	private String repostReceivedDetails="";
	private String isBodyDisposed="N";
	private String bodyDisposedDetails="";
	private String isSkullPreserved="N";
	private String skullPreservedDetail="";
	private String isDNAFSLExamination="N";
	private String dnafslExamDeatils="";
	private String isHistoPath="N";
	private String histoPathDetails="";
	/**
	 * The only String field without an initializer, so it stays null until setGender_cd is called,
	 * while gender next to it starts as "".
	 */
	private String gender_cd;
	private String gender="";
	/**
	 * A primitive int, so an unset age reads as 0 and can never be null; setAge stores any int it
	 * is given, including 0 and negatives, so 0 cannot be told apart from an age that was never
	 * set.
	 */
	private int age=0;
	private String causeTimeSinceDeath="";
	/**
	 * Another run of flag and detail pairs, each flag starting at "N" and each detail at "". They
	 * are separate fields from the longer-named panel, videography and magistrate fields declared
	 * above.
	 */
	private String ispanelDocPm="N";
	private String panelDocPMDetails="";
	private String isVideoGraphic="N";
	private String videoGraphicDetails="";
	private String sdaPresent="N";
	private String sdaPresentDetail="";



	/**
	 * Only the list needs work here; Java runs every field initializer above before this body, so
	 * all other defaults are already in place when the list is created.
	 */
	public UnnaturalDeathDetailDto() {
		deadBodyCheckedList = new ArrayList<>();
	}
	
	public String getAreThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself() {
		return areThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself;
	}

	public void setAreThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself(
			String areThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself) {
		// Stores the argument as given, so passing null replaces the "" default and later calls to
		// the getter return null.
		this.areThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself = areThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself;
	}

	public String getArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased() {
		return articleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased;
	}

	public void setArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased(
			String articleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased) {
		this.articleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased = articleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased;
	}

	public String getDetailsOfForensicReportReceived() {
		return detailsOfForensicReportReceived;
	}

	public void setDetailsOfForensicReportReceived(String detailsOfForensicReportReceived) {
		this.detailsOfForensicReportReceived = detailsOfForensicReportReceived;
	}

	public String getExpressionOfCountenanceFaceexpression() {
		return expressionOfCountenanceFaceexpression;
	}

	public void setExpressionOfCountenanceFaceexpression(String expressionOfCountenanceFaceexpression) {
		this.expressionOfCountenanceFaceexpression = expressionOfCountenanceFaceexpression;
	}

	/**
	 * One flag string covers this answer; the class has no separate field for each kind of death
	 * named in the accessor.
	 */
	public String getIsItCustodialDeathDowryDeath() {
		return isItCustodialDeathDowryDeath;
	}

	public void setIsItCustodialDeathDowryDeath(String isItCustodialDeathDowryDeath) {
		this.isItCustodialDeathDowryDeath = isItCustodialDeathDowryDeath;
	}

	public String getMarkOfBloodStainsOtherMatter() {
		return markOfBloodStainsOtherMatter;
	}

	public void setMarkOfBloodStainsOtherMatter(String markOfBloodStainsOtherMatter) {
		this.markOfBloodStainsOtherMatter = markOfBloodStainsOtherMatter;
	}

	public String getPositionOfEyes() {
		return positionOfEyes;
	}

	public void setPositionOfEyes(String positionOfEyes) {
		this.positionOfEyes = positionOfEyes;
	}

	public String getPositionOfLimb() {
		return positionOfLimb;
	}

	public void setPositionOfLimb(String positionOfLimb) {
		this.positionOfLimb = positionOfLimb;
	}

	public String getPositionOfMouth() {
		return positionOfMouth;
	}

	public void setPositionOfMouth(String positionOfMouth) {
		this.positionOfMouth = positionOfMouth;
	}

	/**
	 * Independent of sdaPresent; nothing here copies a value between the two, so each keeps its
	 * own "N" default until written.
	 */
	public String getWhetherAExecutedMagistrateSDMWasPresentDuringTheInquest() {
		return whetherAExecutedMagistrateSDMWasPresentDuringTheInquest;
	}

	public void setWhetherAExecutedMagistrateSDMWasPresentDuringTheInquest(
			String whetherAExecutedMagistrateSDMWasPresentDuringTheInquest) {
		this.whetherAExecutedMagistrateSDMWasPresentDuringTheInquest = whetherAExecutedMagistrateSDMWasPresentDuringTheInquest;
	}

	public String getWhetherAExecutedMagistrateSDMWasPresentDuringTheInquestProvideDetailsIfYes() {
		return whetherAExecutedMagistrateSDMWasPresentDuringTheInquestProvideDetailsIfYes;
	}

	public void setWhetherAExecutedMagistrateSDMWasPresentDuringTheInquestProvideDetailsIfYes(
			String whetherAExecutedMagistrateSDMWasPresentDuringTheInquestProvideDetailsIfYes) {
		this.whetherAExecutedMagistrateSDMWasPresentDuringTheInquestProvideDetailsIfYes = whetherAExecutedMagistrateSDMWasPresentDuringTheInquestProvideDetailsIfYes;
	}

	/**
	 * Independent of ispanelDocPm: setting either one leaves the other unchanged, so code that
	 * reads both sees whatever was last written to each.
	 */
	public String getWhetherAPanelOfDoctorHaveConductedThePostMortemIfYes() {
		return whetherAPanelOfDoctorHaveConductedThePostMortemIfYes;
	}

	public void setWhetherAPanelOfDoctorHaveConductedThePostMortemIfYes(
			String whetherAPanelOfDoctorHaveConductedThePostMortemIfYes) {
		this.whetherAPanelOfDoctorHaveConductedThePostMortemIfYes = whetherAPanelOfDoctorHaveConductedThePostMortemIfYes;
	}

	public String getWhetherAPanelOfDoctorHaveConductedThePostMortemIfYesProvideDetailsIfYes() {
		return whetherAPanelOfDoctorHaveConductedThePostMortemIfYesProvideDetailsIfYes;
	}

	public void setWhetherAPanelOfDoctorHaveConductedThePostMortemIfYesProvideDetailsIfYes(
			String whetherAPanelOfDoctorHaveConductedThePostMortemIfYesProvideDetailsIfYes) {
		this.whetherAPanelOfDoctorHaveConductedThePostMortemIfYesProvideDetailsIfYes = whetherAPanelOfDoctorHaveConductedThePostMortemIfYesProvideDetailsIfYes;
	}

	public String getWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination() {
		return whetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination;
	}

	public void setWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination(
			String whetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination) {
		this.whetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination = whetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination;
	}

	/**
	 * Independent of isVideoGraphic; writing this flag does not touch that one, and each starts at
	 * "N" on its own.
	 */
	public String getWhetherPostMortemWasVideoGraphed() {
		return whetherPostMortemWasVideoGraphed;
	}

	public void setWhetherPostMortemWasVideoGraphed(String whetherPostMortemWasVideoGraphed) {
		this.whetherPostMortemWasVideoGraphed = whetherPostMortemWasVideoGraphed;
	}

	public String getWhetherPostMortemWasVideoGraphedProvideDetailsIfYes() {
		return whetherPostMortemWasVideoGraphedProvideDetailsIfYes;
	}

	public void setWhetherPostMortemWasVideoGraphedProvideDetailsIfYes(
			String whetherPostMortemWasVideoGraphedProvideDetailsIfYes) {
		this.whetherPostMortemWasVideoGraphedProvideDetailsIfYes = whetherPostMortemWasVideoGraphedProvideDetailsIfYes;
	}

	/**
	 * Returns the list created in the constructor itself rather than a copy, so entries a caller
	 * adds or removes through it change this object. It starts empty and is never null unless the
	 * object is built by means that bypass the constructor.
	 */
	public List<DeadBodyCheckListDto> getDeadBodyCheckedList() {
		return deadBodyCheckedList;
	}

	public String getOtherArticleFound() {
		return otherArticleFound;
	}

	public void setOtherArticleFound(String otherArticleFound) {
		this.otherArticleFound = otherArticleFound;
	}

	public String getOtherArticleFoundDetails() {
		return otherArticleFoundDetails;
	}

	public void setOtherArticleFoundDetails(String otherArticleFoundDetails) {
		this.otherArticleFoundDetails = otherArticleFoundDetails;
	}

	public String getAttireFound() {
		return attireFound;
	}

	public void setAttireFound(String attireFound) {
		this.attireFound = attireFound;
	}

	public String getAttireFoundDetails() {
		return attireFoundDetails;
	}

	public void setAttireFoundDetails(String attireFoundDetails) {
		this.attireFoundDetails = attireFoundDetails;
	}

	public String getFingerTipsPreserved() {
		return fingerTipsPreserved;
	}

	public void setFingerTipsPreserved(String fingerTipsPreserved) {
		this.fingerTipsPreserved = fingerTipsPreserved;
	}

	public String getFingerTipsPreservedDetails() {
		return fingerTipsPreservedDetails;
	}

	public void setFingerTipsPreservedDetails(String fingerTipsPreservedDetails) {
		this.fingerTipsPreservedDetails = fingerTipsPreservedDetails;
	}

	public String getIsViscers() {
		return isViscers;
	}

	public void setIsViscers(String isViscers) {
		this.isViscers = isViscers;
	}

	public String getViscersDetails() {
		return ViscersDetails;
	}

	/**
	 * Writes the capitalised field declared with the other viscera data; the parameter differs
	 * only in case, which is why no this qualifier is needed.
	 */
	public void setViscersDetails(String viscersDetails) {
		ViscersDetails = viscersDetails;
	}

	public String getReportReceived() {
		return reportReceived;
	}

	public void setReportReceived(String reportReceived) {
		this.reportReceived = reportReceived;
	}

	public String getRepostReceivedDetails() {
		return repostReceivedDetails;
	}

	/**
	 * Stores the detail text that goes with reportReceived; it accepts any string, and setting it
	 * while the flag is still "N" is not prevented.
	 */
	public void setRepostReceivedDetails(String repostReceivedDetails) {
		this.repostReceivedDetails = repostReceivedDetails;
	}

	public String getIsBodyDisposed() {
		return isBodyDisposed;
	}

	public void setIsBodyDisposed(String isBodyDisposed) {
		this.isBodyDisposed = isBodyDisposed;
	}

	public String getBodyDisposedDetails() {
		return bodyDisposedDetails;
	}

	public void setBodyDisposedDetails(String bodyDisposedDetails) {
		this.bodyDisposedDetails = bodyDisposedDetails;
	}

	public String getIsSkullPreserved() {
		return isSkullPreserved;
	}

	public void setIsSkullPreserved(String isSkullPreserved) {
		this.isSkullPreserved = isSkullPreserved;
	}

	public String getSkullPreservedDetail() {
		return skullPreservedDetail;
	}

	public void setSkullPreservedDetail(String skullPreservedDetail) {
		this.skullPreservedDetail = skullPreservedDetail;
	}

	public String getIsDNAFSLExamination() {
		return isDNAFSLExamination;
	}

	public void setIsDNAFSLExamination(String isDNAFSLExamination) {
		this.isDNAFSLExamination = isDNAFSLExamination;
	}

	public String getDnafslExamDeatils() {
		return dnafslExamDeatils;
	}

	public void setDnafslExamDeatils(String dnafslExamDeatils) {
		this.dnafslExamDeatils = dnafslExamDeatils;
	}

	public String getIsHistoPath() {
		return isHistoPath;
	}

	public void setIsHistoPath(String isHistoPath) {
		this.isHistoPath = isHistoPath;
	}

	public String getHistoPathDetails() {
		return histoPathDetails;
	}

	public void setHistoPathDetails(String histoPathDetails) {
		this.histoPathDetails = histoPathDetails;
	}

	/**
	 * Returns null on a fresh instance, unlike every other String getter here, which returns "" or
	 * "N" until its setter is called.
	 */
	public String getGender_cd() {
		return gender_cd;
	}

	/**
	 * Stores the value as given with no link to gender; setting one does not update the other.
	 */
	public void setGender_cd(String gender_cd) {
		this.gender_cd = gender_cd;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public int getAge() {
		return age;
	}

	/**
	 * No range check: the value is stored unchanged, so any validation of age has to happen before
	 * this call.
	 */
	public void setAge(int age) {
		this.age = age;
	}

	public String getCauseTimeSinceDeath() {
		return causeTimeSinceDeath;
	}

	public void setCauseTimeSinceDeath(String causeTimeSinceDeath) {
		this.causeTimeSinceDeath = causeTimeSinceDeath;
	}

	public String getIspanelDocPm() {
		return ispanelDocPm;
	}

	/**
	 * Holds its own flag, separate from whetherAPanelOfDoctorHaveConductedThePostMortemIfYes; this
	 * setter changes only ispanelDocPm.
	 */
	public void setIspanelDocPm(String ispanelDocPm) {
		this.ispanelDocPm = ispanelDocPm;
	}

	public String getPanelDocPMDetails() {
		return panelDocPMDetails;
	}

	public void setPanelDocPMDetails(String panelDocPMDetails) {
		this.panelDocPMDetails = panelDocPMDetails;
	}

	public String getIsVideoGraphic() {
		return isVideoGraphic;
	}

	/**
	 * Changes only isVideoGraphic; whetherPostMortemWasVideoGraphed keeps its own value, so a
	 * fresh instance has both at "N".
	 */
	public void setIsVideoGraphic(String isVideoGraphic) {
		this.isVideoGraphic = isVideoGraphic;
	}

	public String getVideoGraphicDetails() {
		return videoGraphicDetails;
	}

	public void setVideoGraphicDetails(String videoGraphicDetails) {
		this.videoGraphicDetails = videoGraphicDetails;
	}

	public String getSdaPresent() {
		return sdaPresent;
	}

	/**
	 * Changes only sdaPresent; the magistrate-presence field declared earlier is a separate
	 * property with its own "N" default.
	 */
	public void setSdaPresent(String sdaPresent) {
		this.sdaPresent = sdaPresent;
	}

	public String getSdaPresentDetail() {
		return sdaPresentDetail;
	}

	public void setSdaPresentDetail(String sdaPresentDetail) {
		this.sdaPresentDetail = sdaPresentDetail;
	}
	/**
	 * Reads the second samples flag, which starts at "N" like the body-samples flag but is stored
	 * and written separately.
	 */
	public String getWhetherUnNaturalBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination() {
		return whetherUnNaturalBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination;
	}

	public void setWhetherUnNaturalBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination(
			String whetherUnNaturalBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination) {
		// Stores the argument unchanged, null included, and leaves
		// whetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination untouched.
		this.whetherUnNaturalBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination = whetherUnNaturalBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination;
	}

}
