/*
 * Gathers the sections of an unidentified found person record into one mutable object: general
 * details, informant details, physical description, other details, enquiry details, uploaded files
 * and several String codes. Field initializers and the constructor create every section object
 * except fileUploadDto, so a fresh instance returns non-null sections from each section getter
 * except getFileUploadDto. Getters hand back the held object itself, so callers fill a section in
 * place. Setters swap the reference and take null as given.
 */
package org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;

public class UnidentifiedFoundPersonDto extends JalvoviaBaseDto{

	private GeneralInfoUnIdentifiedDto generalInfoUnIdentifiedDto = new GeneralInfoUnIdentifiedDto();
	private InformantInfoPersonalDto informantInfoPersonalDto = new InformantInfoPersonalDto();
	private UnidentifiedFoundPersonDescriptionDto unidentifiedFoundPersonDescriptionDto = new UnidentifiedFoundPersonDescriptionDto();
	/**
	 * The field shares its type's name; in expressions inside this class the name resolves to the
	 * field, which is how the getter and setter below read and write it.
	 */
	private OtherDetailsOfUnidentifiedFoundPerson OtherDetailsOfUnidentifiedFoundPerson =new OtherDetailsOfUnidentifiedFoundPerson();
	private String unidentifiedFoundPersonSrialNoString;
	private FileUploadListDto fileUploadListDto;
	private PhysicalInformationDto personPhysicalInfomation = new PhysicalInformationDto();
	/**
	 * Unlike the sections around it, this field gets no initial object and stays null until
	 * setFileUploadDto is called.
	 */
	private FileUploadDto fileUploadDto;
	/**
	 * The Cd strings are plain references with no checking; each stays null until set, and nothing
	 * here ties a code to the section objects above.
	 */
	private String informantPersonCd;
	private EnquiryDetailsDto enquiryDetailsDto;
	private String informantPersonAddresCd;
	private String informantPoliceCd;
	private String informantPoliceAddrCd;

	private String unidentifyPersonCd;
	private String underCustodyAddrCd;
	private String underCustodyPersonCd;
	
	private String uniCode;
	
	/**
	 * Field initializers have already run when this body starts, so after construction
	 * fileUploadListDto and enquiryDetailsDto are new non-null instances alongside the sections
	 * created above.
	 */
	public UnidentifiedFoundPersonDto(){
		this.fileUploadListDto = new FileUploadListDto();
		this.enquiryDetailsDto = new EnquiryDetailsDto();
	}
	
	public FileUploadDto getFileUploadDto() {
		return fileUploadDto;
	}

	public void setFileUploadDto(FileUploadDto fileUploadDto) {
		this.fileUploadDto = fileUploadDto;
	}

	
	public String getInformantPersonCd() {
		return informantPersonCd;
	}

	public void setInformantPersonCd(String informantPersonCd) {
		this.informantPersonCd = informantPersonCd;
	}

	/**
	 * The accessor names end in CD while the field ends in Cd, so JavaBeans introspection exposes
	 * the property as informantPersonAddresCD; binding by name must use the accessor spelling.
	 */
	public String getInformantPersonAddresCD() {
		return informantPersonAddresCd;
	}

	public void setInformantPersonAddresCD(String informantPersonAddresCD) {
		this.informantPersonAddresCd = informantPersonAddresCD;
	}

	public String getInformantPoliceCd() {
		return informantPoliceCd;
	}

	public void setInformantPoliceCd(String informantPoliceCd) {
		this.informantPoliceCd = informantPoliceCd;
	}

	public String getUnidentifyPersonCd() {
		return unidentifyPersonCd;
	}

	public void setUnidentifyPersonCd(String unidentifyPersonCd) {
		this.unidentifyPersonCd = unidentifyPersonCd;
	}

	public String getUnderCustodyAddrCd() {
		return underCustodyAddrCd;
	}

	public void setUnderCustodyAddrCd(String underCustodyAdrsCd) {
		this.underCustodyAddrCd = underCustodyAdrsCd;
	}

	public String getUnderCustodyPersonCd() {
		return underCustodyPersonCd;
	}

	public void setUnderCustodyPersonCd(String underCustodyPersonCd) {
		this.underCustodyPersonCd = underCustodyPersonCd;
	}

	public String getInformantPoliceAddrCd() {
		return informantPoliceAddrCd;
	}

	public void setInformantPoliceAddrCd(String informantPoliceAddrCd) {
		this.informantPoliceAddrCd = informantPoliceAddrCd;
	}

	public String getUnidentifiedFoundPersonSrialNoString(){
		return this.unidentifiedFoundPersonSrialNoString;
	}
	
	public void setUnidentifiedFoundPersonSrialNoString(String unidentifiedFoundPersonSrialNoString){
		this.unidentifiedFoundPersonSrialNoString = unidentifiedFoundPersonSrialNoString;
	}

	


	public OtherDetailsOfUnidentifiedFoundPerson getOtherDetailsOfUnidentifiedFoundPerson() {
		return OtherDetailsOfUnidentifiedFoundPerson;
	}

	public void setOtherDetailsOfUnidentifiedFoundPerson(OtherDetailsOfUnidentifiedFoundPerson otherDetailsOfUnidentifiedFoundPerson) {
		OtherDetailsOfUnidentifiedFoundPerson = otherDetailsOfUnidentifiedFoundPerson;
	}

	public GeneralInfoUnIdentifiedDto getGeneralInfoUnIdentifiedDto() {
		return generalInfoUnIdentifiedDto;
	}

	public void setGeneralInfoUnIdentifiedDto(GeneralInfoUnIdentifiedDto generalInfoUnIdentifiedDto) {
		this.generalInfoUnIdentifiedDto = generalInfoUnIdentifiedDto;
	}

	public InformantInfoPersonalDto getInformantInfoPersonalDto() {
		return informantInfoPersonalDto;
	}

	public void setInformantInfoPersonalDto(InformantInfoPersonalDto informantInfoPersonalDto) {
		this.informantInfoPersonalDto = informantInfoPersonalDto;
	}

	public UnidentifiedFoundPersonDescriptionDto getUnidentifiedFoundPersonDescriptionDto() {
		return unidentifiedFoundPersonDescriptionDto;
	}

	public void setUnidentifiedFoundPersonDescriptionDto(UnidentifiedFoundPersonDescriptionDto unidentifiedFoundPersonDescriptionDto) {
		this.unidentifiedFoundPersonDescriptionDto = unidentifiedFoundPersonDescriptionDto;
	}

	public EnquiryDetailsDto getEnquiryDetailsDto() {
		return enquiryDetailsDto;
	}

	public void setEnquiryDetailsDto(EnquiryDetailsDto enquiryDetailsDto) {
		this.enquiryDetailsDto = enquiryDetailsDto;
	}

	public FileUploadListDto getFileUploadListDto() {
		return fileUploadListDto;
	}

	public void setFileUploadListDto(FileUploadListDto fileUploadListDto) {
		this.fileUploadListDto = fileUploadListDto;
	}

	/**
	 * Returns the PhysicalInformationDto created at construction unless it has been replaced; it
	 * is separate from unidentifiedFoundPersonDescriptionDto, and nothing here copies values
	 * between them.
	 */
	public PhysicalInformationDto getPersonPhysicalInfomation() {
		return personPhysicalInfomation;
	}

	public void setPersonPhysicalInfomation(PhysicalInformationDto personPhysicalInfomation) {
		this.personPhysicalInfomation = personPhysicalInfomation;
	}

	public String getUniCode() {
		return uniCode;
	}

	/**
	 * Stored and returned unchanged with no format check; null until set.
	 */
	public void setUniCode(String uniCode) {
		this.uniCode = uniCode;
	}
	
	
}
