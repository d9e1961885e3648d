package org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson;

import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;

/*
 * The Other details of unidentified found person are taken care by this class.
 */
public class OtherDetailsOfUnidentifiedFoundPerson extends JalvoviaBaseDto {

	/**
	 * How the found person was Condition input information required:
	 * weak,loitering,missing,distressed Section: string information
	 */
	private String FoundCondition;

	/**
	 * Place of safe custody where person was kept Input information required:
	 * place in string format section: string information
	 */
	private String safeCustodyWherePersonPlace;

	/**
	 * Whether the religious symbols found on his person Section: Yes or No
	 * Input information: boolean
	 */
	private String isReligionSymbolFound;

	/**
	 * Whether the religious symbols found on his person, the details: If the
	 * above answered yes then details of the religious symbols found Section:
	 * string information Input information: string
	 */
	private String religionSymbolDetails;

	/**
	 * Whether the other articles found on his person Section: Yes or No Input
	 * information: boolean
	 */
	private String isOtherArticlesFound;

	/**
	 * Whether the other articles found on his person, the details: If the
	 * above answered yes then details of the articles found Section: string
	 * information Input information: string
	 */
	private String otherArticlesDetails;

	/**
	 * Whether the finger prints taken Section: Yes or No Input information:
	 * boolean (kindly consider the new process and know the workflow)
	 */
	private String isFingerPrintTaken;

	/**
	 * Finger prints taken details if the above answered yes Section: String
	 * information Input information: String(kindly consider the new process and
	 * know the workflow)
	 */
	private String fingerPrintDetails;

	/**
	 * An int that defaults to 0 when never set. It is kept separately from the FoundCondition
	 * text, and neither setter updates the other.
	 */
	private int FoundConditionCode;

	private String remarks;

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public int getFoundConditionCode() {
		return FoundConditionCode;
	}

	public void setFoundConditionCode(int foundConditionCode) {
		FoundConditionCode = foundConditionCode;
	}

	/**
	 * The address, personal info and file list objects are created up front, so their getters
	 * start non-null.
	 */
	private AddressInformationDto addressInformationDto = new AddressInformationDto();

	private PersonalInfoDto personalInfoDto = new PersonalInfoDto();

	private FileUploadListDto fileUploadListDto = new FileUploadListDto();

	public AddressInformationDto getAddressInformationDto() {
		return addressInformationDto;
	}

	public void setAddressInformationDto(AddressInformationDto addressInformationDto) {
		this.addressInformationDto = addressInformationDto;
	}

	public String getFoundCondition() {
		return FoundCondition;
	}

	public void setFoundCondition(String foundCondition) {
		FoundCondition = foundCondition;
	}

	public String getSafeCustodyWherePersonPlace() {
		return safeCustodyWherePersonPlace;
	}

	public void setSafeCustodyWherePersonPlace(String safeCustodyWherePersonPlace) {
		this.safeCustodyWherePersonPlace = safeCustodyWherePersonPlace;
	}

	/**
	 * The yes/no answers in this class are held as Strings. No conversion or check happens here,
	 * and the matching details fields are set independently.
	 */
	public String getIsReligionSymbolFound() {
		return isReligionSymbolFound;
	}

	public void setIsReligionSymbolFound(String isReligionSymbolFound) {
		this.isReligionSymbolFound = isReligionSymbolFound;
	}

	public String getReligionSymbolDetails() {
		return religionSymbolDetails;
	}

	public void setReligionSymbolDetails(String religionSymbolDetails) {
		this.religionSymbolDetails = religionSymbolDetails;
	}

	public String getIsOtherArticlesFound() {
		return isOtherArticlesFound;
	}

	public void setIsOtherArticlesFound(String isOtherArticlesFound) {
		this.isOtherArticlesFound = isOtherArticlesFound;
	}

	public String getOtherArticlesDetails() {
		return otherArticlesDetails;
	}

	public void setOtherArticlesDetails(String otherArticlesDetails) {
		this.otherArticlesDetails = otherArticlesDetails;
	}

	public String getIsFingerPrintTaken() {
		return isFingerPrintTaken;
	}

	public void setIsFingerPrintTaken(String isFingerPrintTaken) {
		this.isFingerPrintTaken = isFingerPrintTaken;
	}

	public String getFingerPrintDetails() {
		return fingerPrintDetails;
	}

	public void setFingerPrintDetails(String fingerPrintDetails) {
		this.fingerPrintDetails = fingerPrintDetails;
	}

	public PersonalInfoDto getPersonalInfoDto() {
		return personalInfoDto;
	}

	public void setPersonalInfoDto(PersonalInfoDto personalInfoDto) {
		this.personalInfoDto = personalInfoDto;
	}

	/**
	 * Unlike addressInformationDto, this field has no initializer, so getAddressDto returns null
	 * until setAddressDto is called.
	 */
	private AddressDto addressDto;

	public AddressDto getAddressDto() {
		return addressDto;
	}

	public void setAddressDto(AddressDto addressDto) {
		this.addressDto = addressDto;
	}

	public FileUploadListDto getFileUploadListDto() {
		return fileUploadListDto;
	}

	public void setFileUploadListDto(FileUploadListDto fileUploadListDto) {
		this.fileUploadListDto = fileUploadListDto;
	}

}
