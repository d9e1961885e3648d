/*
 * Holds one witness's record as a mutable bean. It carries present and permanent addresses, an
 * address list, general, statement, other-info and address-information objects, an address code, a
 * linked registration number and a newly-added flag. Each accessor reads or replaces one field
 * directly, with no validation or copying, so nested objects are shared with callers.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;

/**
 * Plain class: unlike VictimSummeryDto, it neither extends JalvoviaBaseDto nor implements
 * Serializable. Its nested objects and address list start non-null.
 */
public class WitnessInfoDto {
	
	/**
	 * Defaults to false, so a fresh witness is not marked newly added until
	 * setNewlyAddedWitness(true) is called.
	 */
	private boolean newlyAddedWitness;
	private AddressDtoCrime addressDtoObjPresent	= new AddressDtoCrime();
	private GeneralDto generalDtoObj				= new GeneralDto();
	private StatementDto statementDtoObj			= new StatementDto();
	private AddressDtoCrime addressDtoObjPermanent	= new AddressDtoCrime();
	/**
	 * Starts as an empty ArrayList, separate from the present and permanent address objects;
	 * nothing here adds those to it.
	 */
	private List<AddressDtoCrime> addressDtoList	= new ArrayList<AddressDtoCrime>();
	private OtherInfoDto otherInfoDto				= new OtherInfoDto();
	/**
	 * new String() gives an empty, non-null value, so getAddressCode never returns null unless
	 * null is set.
	 */
	private String addressCode = new String();
	private AddressInformationDto addressInformationDto	= new AddressInformationDto();
	/**
	 * The only reference field left without an initializer, so getLinkedRegNum returns null until
	 * set.
	 */
	private String linkedRegNum ;
	
	// Getter Setter

	public  GeneralDto getGeneralDtoObj() {
		return generalDtoObj;
	}

	public  void setGeneralDtoObj(GeneralDto generalDtoObj) {
		this.generalDtoObj = generalDtoObj;
	}

	public  StatementDto getStatementDtoObj() {
		return statementDtoObj;
	}

	public  void setStatementDtoObj(StatementDto statementDtoObj) {
		this.statementDtoObj = statementDtoObj;
	}

	public  AddressDtoCrime getAddressDtoObjPermanent() {
		return addressDtoObjPermanent;
	}

	public  void setAddressDtoObjPermanent(AddressDtoCrime addressDtoObjPermanent) {
		this.addressDtoObjPermanent = addressDtoObjPermanent;
	}

	public  AddressDtoCrime getAddressDtoObjPresent() {
		return addressDtoObjPresent;
	}

	public  void setAddressDtoObjPresent(AddressDtoCrime addressDtoObjPresent) {
		this.addressDtoObjPresent = addressDtoObjPresent;
	}

	/**
	 * Returns the live list, so changes made through the result alter this object's addresses.
	 */
	public  List<AddressDtoCrime> getAddressDtoList() {
		return addressDtoList;
	}

	/**
	 * Stores the given reference; null makes later reads return null.
	 */
	public  void setAddressDtoList(List<AddressDtoCrime> addressDtoList) {
		this.addressDtoList = addressDtoList;
	}

	public  OtherInfoDto getOtherInfoDto() {
		return otherInfoDto;
	}

	public  void setOtherInfoDto(OtherInfoDto otherInfoDto) {
		this.otherInfoDto = otherInfoDto;
	}

	public  String getAddressCode() {
		return addressCode;
	}

	public  void setAddressCode(String addressCode) {
		this.addressCode = addressCode;
	}

	public  AddressInformationDto getAddressInformationDto() {
		return addressInformationDto;
	}

	public  void setAddressInformationDto(AddressInformationDto addressInformationDto) {
		this.addressInformationDto = addressInformationDto;
	}

	public  boolean isNewlyAddedWitness() {
		return newlyAddedWitness;
	}

	public  void setNewlyAddedWitness(boolean newlyAddedWitness) {
		this.newlyAddedWitness = newlyAddedWitness;
	}

	public  String getLinkedRegNum() {
		return linkedRegNum;
	}

	public  void setLinkedRegNum(String linkedRegNum) {
		this.linkedRegNum = linkedRegNum;
	}
}
