/*
 * Records a hurt case: a description, the means of injury, counts of deceased, hurt, seriously
 * hurt, simply hurt and non-injured people, a link to another case by registration type and
 * number, and uploaded files. Each field is independent, and the counts are stored as given, never
 * summed or compared, so noOfPersonHurt need not match the seriously and simply hurt figures.
 * Several text fields and the linked registration number start as empty or zero values instead of
 * null. By contrast, uploadFileNameUrl, videoFootagebutton and injuryDetailsField start null.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class HurtCaseDto extends JalvoviaBaseDto {
	private static final long serialVersionUID = -5572750285574659592L;

	/**
	 * This field starts with a capital F, but it is exposed through isFirLinking and
	 * setFirLinking, so bean introspection names the property firLinking.
	 */
	private boolean FirLinking ;
	private String hurtCaseDescription = "";
	private int noOfPersonDeceased;
	private String meansOfCausingInjury = "";
	private int noOfPersonHurt;
	private int nonInjured;
	private int seriouslyHurt;
	private int simplyHurt;
	private String uploadFileNameUrl;
	private String linkedToOtherCaseRegistrationType = "";
	/**
	 * Created empty, so the getter returns a usable list until the setter replaces it, possibly
	 * with null.
	 */
	private List<FileUploadDto> fileUploadDtoList = new ArrayList<>();
	/**
	 * Filled one item at a time by setFileUploadDtoNewList rather than being replaced.
	 */
	private List<FileUploadDto> fileUploadDtoNewList = new ArrayList<>();
	private String videoFootagebutton;
	/**
	 * Starts at zero rather than null, so callers can call BigDecimal methods on it before any
	 * link is set; the setter can still store null.
	 */
	private BigDecimal linkedToOtherCaseRegistrationNo = new BigDecimal(0);
	
	private String injuryDetailsField; 

	public String getInjuryDetailsField() {
		return injuryDetailsField;
	}

	public void setInjuryDetailsField(String injuryDetailsField) {
		this.injuryDetailsField = injuryDetailsField;
	}
	public boolean isFirLinking() {
		return FirLinking;
	}

	public String getHurtCaseDescription() {
		return hurtCaseDescription;
	}

	public void setHurtCaseDescription(String hurtCaseDescription) {
		this.hurtCaseDescription = hurtCaseDescription;
	}

	public void setFirLinking(boolean FirLinking) {
		this.FirLinking = FirLinking;
	}

	public BigDecimal getLinkedToOtherCaseRegistrationNo() {
		return linkedToOtherCaseRegistrationNo;
	}

	public void setLinkedToOtherCaseRegistrationNo(
			BigDecimal linkedToOtherCaseRegistrationNo) {
		this.linkedToOtherCaseRegistrationNo = linkedToOtherCaseRegistrationNo;
	}

	public String getLinkedToOtherCaseRegistrationType() {
		return linkedToOtherCaseRegistrationType;
	}

	public void setLinkedToOtherCaseRegistrationType(
			String linkedToOtherCaseRegistrationType) {
		this.linkedToOtherCaseRegistrationType = linkedToOtherCaseRegistrationType;
	}

	public String getMeansOfCausingInjury() {
		return meansOfCausingInjury;
	}

	public void setMeansOfCausingInjury(String meansOfCausingInjury) {
		this.meansOfCausingInjury = meansOfCausingInjury;
	}

	public int getNoOfPersonDeceased() {
		return noOfPersonDeceased;
	}

	public void setNoOfPersonDeceased(int noOfPersonDeceased) {
		this.noOfPersonDeceased = noOfPersonDeceased;
	}

	public int getNoOfPersonHurt() {
		return noOfPersonHurt;
	}

	public void setNoOfPersonHurt(int noOfPersonHurt) {
		this.noOfPersonHurt = noOfPersonHurt;
	}

	public int getNonInjured() {
		return nonInjured;
	}

	public void setNonInjured(int nonInjured) {
		this.nonInjured = nonInjured;
	}

	public int getSeriouslyHurt() {
		return seriouslyHurt;
	}

	public void setSeriouslyHurt(int seriouslyHurt) {
		this.seriouslyHurt = seriouslyHurt;
	}

	public int getSimplyHurt() {
		return simplyHurt;
	}

	public void setSimplyHurt(int simplyHurt) {
		this.simplyHurt = simplyHurt;
	}

	public String getUploadFileNameUrl() {
		return uploadFileNameUrl;
	}

	public void setUploadFileNameUrl(String uploadFileNameUrl) {
		this.uploadFileNameUrl = uploadFileNameUrl;
	}

	public FileUploadDto getFileUploadDTO() {
		return fileUploadDTO;
	}

	public void setFileUploadDTO(FileUploadDto fileUploadDTO) {
		this.fileUploadDTO = fileUploadDTO;
	}

	/**
	 * Declared after its accessors but still initialized when the object is built, so
	 * getFileUploadDTO returns a fresh FileUploadDto rather than null on a new instance.
	 */
	private FileUploadDto fileUploadDTO=new FileUploadDto();

	public List<FileUploadDto> getFileUploadDtoList() {
		return fileUploadDtoList;
	}

	public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList) {
		this.fileUploadDtoList = fileUploadDtoList;
	}
	public List<FileUploadDto> getFileUploadDtoNewList() {
		return fileUploadDtoNewList;
	}

	/**
	 * Despite its name, this appends one FileUploadDto to the existing list instead of replacing
	 * it: three calls leave three entries, and passing null adds a null entry.
	 */
	public void setFileUploadDtoNewList(	FileUploadDto fileUploadDto) {
		this.fileUploadDtoNewList.add(fileUploadDto);
	}

	public String getVideoFootagebutton() {
		return videoFootagebutton;
	}

	public void setVideoFootagebutton(String videoFootagebutton) {
		this.videoFootagebutton = videoFootagebutton;
	}

}
