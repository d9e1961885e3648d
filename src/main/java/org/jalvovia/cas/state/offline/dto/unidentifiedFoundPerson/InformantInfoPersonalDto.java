/*
 * Carries details of who reported or brought in an unidentified person. These include a
 * police-brought flag, officer details and ID, the informant's name, relation and organisation,
 * enquiry text, and a police station name and number. Four nested DTOs (address, personal info,
 * other info and an UnderWhomUnidentifyPersonKeepDto) are all created during construction, so each
 * getter returns a usable object until a setter replaces it. Setters store the passed reference,
 * so a nested DTO handed in stays shared with the caller.
 */
package org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson;

import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;

/*
 * The Informant information related details are take care by this class call
 */
public class InformantInfoPersonalDto extends JalvoviaBaseDto {

	/**
	 * Whether any person was found by a police officer and brought to the police
	 * station was found or not Input information required: yes or no section:
	 * true or false
	 */
	private boolean isBroughtBypolice;

	/**
	 * Name and rank of officer who found the unidentified person Input
	 * information required: officer details section: string information
	 */
	
	private String officerDetails;
	
	private String nameOfPerson;

	private String relationType;

	/**
	 * Primitive int, so an unset value reads as 0 and cannot be told apart from a real code of 0;
	 * the same holds for psId.
	 */
	private int relationTypeId;
	
	private String relativeName;

	private String nameofOrgination;
	
	private String enquiryDetails;
	
	private String officerId;
	
	private String psName;
	
	private int psId;

	private AddressInformationDto addressInformationDto = new AddressInformationDto();

	private PersonalInfoDto personalInfoDto = new PersonalInfoDto();

	/**
	 * The is-prefixed getter and setBroughtBypolice make bean-style property lookup see the name
	 * broughtBypolice rather than the field name.
	 */
	public boolean isBroughtBypolice() {
		return isBroughtBypolice;
	}

	public void setBroughtBypolice(boolean isBroughtBypolice) {
		this.isBroughtBypolice = isBroughtBypolice;
	}

	public String getOfficerDetails() {
		return officerDetails;
	}

	public void setOfficerDetails(String officerDetails) {
		this.officerDetails = officerDetails;
	}



	public String getNameOfPerson() {
		return nameOfPerson;
	}



	public void setNameOfPerson(String nameOfPerson) {
		this.nameOfPerson = nameOfPerson;
	}


	public String getRelationType() {
		return relationType;
	}

	public void setRelationType(String relationType) {
		this.relationType = relationType;
	}

	public String getRelativeName() {
		return relativeName;
	}

	public void setRelativeName(String relativeName) {
		this.relativeName = relativeName;
	}

	public String getNameofOrgination() {
		return nameofOrgination;
	}

	public void setNameofOrgination(String nameofOrgination) {
		this.nameofOrgination = nameofOrgination;
	}

	public AddressInformationDto getAddressInformationDto() {
		return addressInformationDto;
	}

	public void setAddressInformationDto(AddressInformationDto addressInformationDto) {
		this.addressInformationDto = addressInformationDto;
	}

	public PersonalInfoDto getPersonalInfoDto() {
		return personalInfoDto;
	}

	public void setPersonalInfoDto(PersonalInfoDto personalInfoDto) {
		this.personalInfoDto = personalInfoDto;
	}

	private UnderWhomUnidentifyPersonKeepDto tempDto;

	/**
	 * Only tempDto is built here. The address, personal and other-info DTOs come from field
	 * initialisers, which Java runs before this body wherever they appear in the class.
	 */
	public InformantInfoPersonalDto() {
		
 tempDto = new UnderWhomUnidentifyPersonKeepDto();
	}
	
	
	private OtherInfoDto otherInfoDto = new OtherInfoDto();

	public OtherInfoDto getOtherInfoDto() {
		return otherInfoDto;
	}

	public void setOtherInfoDto(OtherInfoDto otherInfoDto) {
		this.otherInfoDto = otherInfoDto;
	}






	public String getOfficerId() {
		return officerId;
	}

	public void setOfficerId(String officerId) {
		this.officerId = officerId;
	}

	public int getRelationTypeId() {
		return relationTypeId;
	}

	public void setRelationTypeId(int relationTypeId) {
		this.relationTypeId = relationTypeId;
	}

	public String getPsName() {
		return psName;
	}

	public void setPsName(String psName) {
		this.psName = psName;
	}

	public int getPsId() {
		return psId;
	}

	public void setPsId(int psId) {
		this.psId = psId;
	}



	public UnderWhomUnidentifyPersonKeepDto getTempDto() {
		return tempDto;
	}

	public void setTempDto(UnderWhomUnidentifyPersonKeepDto tempDto) {
		this.tempDto = tempDto;
	}

	public String getEnquiryDetails() {
		return enquiryDetails;
	}

	public void setEnquiryDetails(String enquiryDetails) {
		this.enquiryDetails = enquiryDetails;
	}

	
	
}
