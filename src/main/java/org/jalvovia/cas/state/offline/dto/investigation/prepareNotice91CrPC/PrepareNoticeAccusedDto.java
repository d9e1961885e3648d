/*
 * Mutable holder for one accused person's details within a notice: name, relation and serial
 * numbers as strings, a flag, and addresses. Addresses are kept both as a list that only grows and
 * as two separate single-address slots, and nothing ties the list to the slots.
 */
package org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;

public class PrepareNoticeAccusedDto {
    
	private String accusedName;
	private String relationType;
	private Integer relationType_CD;
	private String accused_Srno;
	private String relativeName;
	private String address_Srno;
	/**
	 * Primitive boolean, so it reads false until set; because its accessor is named isIsFirNcr,
	 * the bean property name becomes isFirNcr.
	 */
	private boolean isFirNcr;
	
	/**
	 * The list and both address objects start non-null, so their getters never return null on a
	 * new instance.
	 */
	private List<AddressDto> addressDtoList  = new ArrayList<AddressDto>();
	private AddressDto permanentAddreesDto  = new AddressDto();
	private AddressDto presentAddressDto  = new AddressDto();
	
	public String getAccusedName() {
		return accusedName;
	}
	public void setAccusedName(String accusedName) {
		this.accusedName = accusedName;
	}
	public String getRelationType() {
		return relationType;
	}
	public void setRelationType(String relationType) {
		this.relationType = relationType;
	}
	public Integer getRelationType_CD() {
		return relationType_CD;
	}
	public void setRelationType_CD(Integer relationType_CD) {
		this.relationType_CD = relationType_CD;
	}
	public String getAccused_Srno() {
		return accused_Srno;
	}
	public void setAccused_Srno(String accused_Srno) {
		this.accused_Srno = accused_Srno;
	}
	public String getRelativeName() {
		return relativeName;
	}
	public void setRelativeName(String relativeName) {
		this.relativeName = relativeName;
	}
	public List<AddressDto> getAddressDtoList() {
		return addressDtoList;
	}
	/**
	 * Appends one address instead of replacing the list, so repeated calls accumulate entries,
	 * duplicates and nulls included.
	 */
	public void setAddressDtoList(AddressDto addressDto) {
		this.addressDtoList.add(addressDto);
	}
	public AddressDto getPermanentAddreesDto() {
		return permanentAddreesDto;
	}
	public void setPermanentAddreesDto(AddressDto permanentAddreesDto) {
		this.permanentAddreesDto = permanentAddreesDto;
	}
	public AddressDto getPresentAddressDto() {
		return presentAddressDto;
	}
	public void setPresentAddressDto(AddressDto presentAddressDto) {
		this.presentAddressDto = presentAddressDto;
	}
	public boolean isIsFirNcr() {
		return isFirNcr;
	}
	public void setIsFirNcr(boolean isFirNcr) {
		this.isFirNcr = isFirNcr;
	}
	public String getAddress_Srno() {
		return address_Srno;
	}
	public void setAddress_Srno(String address_Srno) {
		this.address_Srno = address_Srno;
	}
	
	
}
