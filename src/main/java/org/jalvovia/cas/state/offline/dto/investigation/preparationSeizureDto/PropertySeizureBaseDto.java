/*
 * Holds the form state for one property-seizure record: registration details of the linked FIR,
 * NCR or lost-property case, case-diary numbers, who made the seizure, status strings and
 * property-type strings, plus nested detail objects and lists for people, witnesses, places,
 * properties, uploaded files and acts-and-sections rows. The constructor creates the nested
 * objects and most of the lists up front, so their getters return non-null values until a setter
 * replaces them. resetPropertySeizureBaseObj empties a given instance's general, place, person,
 * witness and property sections for reuse. propertySeizureBaseDtoList lets one instance carry
 * further instances of the same type, which are added one at a time through its setter.
 */
package org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto;

import java.math.BigInteger;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;

/**
 * Adds only plain stored state and one reset helper to JalvoviaBaseDto; apart from the
 * constructor, setPropertySeizureBaseDtoList and resetPropertySeizureBaseObj, every accessor reads
 * or writes a single field with no validation or conversion.
 */
public class PropertySeizureBaseDto extends JalvoviaBaseDto
{

    private String serialNumber;
    private String firNcrLostPropertyNumber;

    /**
     * The registration date is the only date kept as java.sql.Date; the other dates in this class
     * (fromDate, toDate, firRegistrationDate, ncrRegistrationDate, lpRegDate,
     * seizureRegistrationDate) are plain strings, and nothing here parses them, so callers decide
     * their format.
     */
    private Date dateOfRegistration;
    private String fromDate;
    private String toDate;
    private String crimeSerialNumber;
    /**
     * Set explicitly to false, as are the other submit and selection flags further down, so a new
     * instance starts with every one of these flags off.
     */
    private boolean seizureSubmitFired = false;

    private String fir_status;

    private String tempSequenceNumber;
    /**
     * Stays null until setSelectedWitnessInfoDtoList is called, because the constructor does not
     * create it.
     */
    private List<WitnessDetailsDto> selectedWitnessInfoDtoList;
    /**
     * Created empty in the constructor and has no setter, so the only way to fill it is to add to
     * the list returned by getSelectedWitnessSrNoList.
     */
    private List<String> selectedWitnessSrNoList;
    /**
     * Kept as a primitive, but its accessors use Boolean, so reads are boxed and writes are
     * unboxed.
     */
    private boolean isFirSelected;
    private String seizedByStaffCd;
    private String seizedByStaffName;
    private String seizedByStaffRank;

    private char firradiobutton;
    private char ncrradiobutton;
    private char lostpropertyradiobutton;
    private String lostPropertyRegistrationNumber;

    private String firNo;

    private String nameOfIOCD;

    /**
     * The numeric registration numbers are stored apart from the string numbers firNo and ncrNo
     * and the string lostPropertyRegistrationNumber, and no code here keeps the two forms in step.
     */
    private BigInteger firRegistrationNumber;
    private String firRegistrationDate;
    /**
     * The field name uses a lowercase 'n', but its accessors are getNcrRegistrationNumber and
     * setNcrRegistrationNumber, so bean-based binding sees the property as ncrRegistrationNumber.
     */
    private BigInteger ncrRegistrationnumber;
    private String ncrNo;
    private BigInteger lpRegistrationNumber;
    private String lpRegDate;
    private String ncrRegistrationDate;

    private String caseDiarySerialNo;
    private String caseDiaryNo;
    private String caseDiarySuppNo;
    /**
     * Exposed through isIsOriginal and setIsOriginal, so JavaBeans introspection names the
     * property isOriginal rather than original.
     */
    private boolean isOriginal;


    public String getFir_status() {
        return fir_status;
    }

    public void setFir_status(String fir_status) {
        this.fir_status = fir_status;
    }

    /**
     * Three independent flags, all false at first; nothing here stops more than one from being
     * true at the same time, so callers must keep them exclusive if they need to.
     */
    private boolean isFir = false;
    private boolean isNCR = false;
    private boolean isLP = false;

    public Date getDateOfRegistration() {
        return dateOfRegistration;
    }

    public void setDateOfRegistration(Date dateOfRegistration) {
        this.dateOfRegistration = dateOfRegistration;
    }

    public String getFirNcrLostPropertyNumber() {
        return firNcrLostPropertyNumber;
    }

    public void setFirNcrLostPropertyNumber(String firNcrLostPropertyNumber) {
        this.firNcrLostPropertyNumber = firNcrLostPropertyNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }


    public char getFirradiobutton() {
        return firradiobutton;
    }

    public void setFirradiobutton(char firradiobutton) {
        this.firradiobutton = firradiobutton;
    }

    public char getLostpropertyradiobutton() {
        return lostpropertyradiobutton;
    }

    public void setLostpropertyradiobutton(char lostpropertyradiobutton) {
        this.lostpropertyradiobutton = lostpropertyradiobutton;
    }

    public char getNcrradiobutton() {
        return ncrradiobutton;
    }

    public void setNcrradiobutton(char ncrradiobutton) {
        this.ncrradiobutton = ncrradiobutton;
    }

    public String getLostPropertyRegistrationNumber() {
        return lostPropertyRegistrationNumber;
    }

    public void setLostPropertyRegistrationNumber(String lostPropertyRegistrationNumber) {
        this.lostPropertyRegistrationNumber = lostPropertyRegistrationNumber;
    }


    public BigInteger getFirRegistrationNumber() {
        return firRegistrationNumber;
    }
    public void setFirRegistrationNumber(BigInteger firRegistrationNumber) {
        this.firRegistrationNumber = firRegistrationNumber;
    }
    public String getFirRegistrationDate() {
        return firRegistrationDate;
    }
    public void setFirRegistrationDate(String firRegistrationDate) {
        this.firRegistrationDate = firRegistrationDate;
    }
    public BigInteger getNcrRegistrationNumber() {
        return ncrRegistrationnumber;
    }
    public void setNcrRegistrationNumber(BigInteger ncrRegistrationnumber) {
        this.ncrRegistrationnumber = ncrRegistrationnumber;
    }
    public String getNcrRegistrationDate() {
        return ncrRegistrationDate;
    }
    public void setNcrRegistrationDate(String ncrRegistrationDate) {
        this.ncrRegistrationDate = ncrRegistrationDate;
    }

    public String getCaseDiarySerialNo() {
        return caseDiarySerialNo;
    }

    public void setCaseDiarySerialNo(String caseDiarySerialNo) {
        this.caseDiarySerialNo = caseDiarySerialNo;
    }

    public String getCaseDiaryNo() {
        return caseDiaryNo;
    }

    public void setCaseDiaryNo(String caseDiaryNo) {
        this.caseDiaryNo = caseDiaryNo;
    }

    public String getCaseDiarySuppNo() {
        return caseDiarySuppNo;
    }

    public void setCaseDiarySuppNo(String caseDiarySuppNo) {
        this.caseDiarySuppNo = caseDiarySuppNo;
    }

    public boolean isIsOriginal() {
        return isOriginal;
    }

    public void setIsOriginal(boolean isOriginal) {
        this.isOriginal = isOriginal;
    }
    public BigInteger getLpRegistrationNumber() {
        return lpRegistrationNumber;
    }
    public void setLpRegistrationNumber(BigInteger lpRegistrationNumber) {
        this.lpRegistrationNumber = lpRegistrationNumber;
    }

    public String getLpRegDate() {
        return lpRegDate;
    }

    public void setLpRegDate(String lpRegDate) {
        this.lpRegDate = lpRegDate;
    }
    /**
     * Under JavaBeans naming, this isIsFir/setIsFir pair exposes a property named isFir, and the
     * NCR and LP pairs below follow the same pattern.
     */
    public boolean isIsFir() {
        return isFir;
    }
    public void setIsFir(boolean isFir) {
        this.isFir = isFir;
    }
    public boolean isIsNCR() {
        return isNCR;
    }
    public void setIsNCR(boolean isNCR) {
        this.isNCR = isNCR;
    }
    public boolean isIsLP() {
        return isLP;
    }
    public void setIsLP(boolean isLP) {
        this.isLP = isLP;
    }

    /**
     * Created in the constructor and swapped for a fresh instance by resetPropertySeizureBaseObj,
     * so any reference obtained earlier from getGeneralInformationDto stops reflecting this DTO
     * after a reset.
     */
    private GeneralInformationDto generalInformationDto;
    public GeneralInformationDto getGeneralInformationDto() {
        return generalInformationDto;
    }

    public void setGeneralInformationDto(GeneralInformationDto generalInformationDto) {
        this.generalInformationDto = generalInformationDto;
    }

    private PlaceDetailsDto placeDetailsDto;


    public PlaceDetailsDto getPlaceDetailsDto() {
        return placeDetailsDto;
    }

    public void setPlaceDetailsDto(PlaceDetailsDto placeDetailsDto) {
        this.placeDetailsDto = placeDetailsDto;
    }

    /**
     * Field initializers, such as the one for fileUploadDtoList, run before this body, so by the
     * end of construction every nested DTO and list except actsAndSectionTableList,
     * selectedWitnessInfoDtoList and propertyTyeName is non-null.
     */
    public PropertySeizureBaseDto() {

        this.generalInformationDto = new GeneralInformationDto();
        this.propertyOfInterestDto = new PropertyOfInterestDto();
        this.placeDetailsDto = new PlaceDetailsDto();
        this.personDetailsDto = new PersonDetailsDto();
        this.witnessDetailsDto = new WitnessDetailsDto();
        this.personDetailsDtoList = new ArrayList<PersonDetailsDto>();
        // Kept as a separate list from personDetailsDtoList even though both hold
        // PersonDetailsDto, so adding a person to one does not put it in the other.
        this.personAddressDetailDtoList = new ArrayList<PersonDetailsDto>();
        this.propertyOfInterestDtoList = new ArrayList<PropertyOfInterestDto>();
        this.witnessDetailsDtoList = new ArrayList<WitnessDetailsDto>();
        // Each child added to this list was built by this same constructor and therefore has its
        // own empty list; because the list starts empty, constructing a parent does not create any
        // children.
        this.propertySeizureBaseDtoList = new ArrayList<PropertySeizureBaseDto>();
        // IOName and propertyName start as non-null strings, so callers can call String methods on
        // them before any setter runs.
        this.IOName = new String();
        this.propertyName = new String();
        this.selectedWitnessSrNoList = new ArrayList<String>();

    }

    /**
     * Works on the argument, not on this, and returns that same argument so the call can be
     * chained. The general-information and place sections get new objects, while the person,
     * witness and property-of-interest lists are emptied in place. personDetailsDto,
     * witnessDetailsDto, propertyOfInterestDto, personAddressDetailDtoList, the selected-witness
     * lists and every scalar field are left as they were.
     */
    public PropertySeizureBaseDto resetPropertySeizureBaseObj(PropertySeizureBaseDto propertySeizureBaseDto) {
        propertySeizureBaseDto.setGeneralInformationDto(new GeneralInformationDto());
        propertySeizureBaseDto.setPlaceDetailsDto(new PlaceDetailsDto());
        // clear() empties the list object itself, so any other holder of the same list reference
        // sees it become empty too; if a setter has stored null in any of these three lists, this
        // line or the two after it throw NullPointerException.
        propertySeizureBaseDto.getPersonDetailsDtoList().clear();
        propertySeizureBaseDto.getWitnessDetailsDtoList().clear();
        propertySeizureBaseDto.getPropertyOfInterestDtoList().clear();
        return propertySeizureBaseDto;
    }

    /**
     * Not created in the constructor, so getActsAndSectionTableList returns null until a list is
     * set.
     */
    private List<TableModelDto> actsAndSectionTableList;

    public List<TableModelDto> getActsAndSectionTableList() {
        return actsAndSectionTableList;
    }

    public void setActsAndSectionTableList(List<TableModelDto> actsAndSectionTableList) {
        this.actsAndSectionTableList = actsAndSectionTableList;
    }

    private String seizureNumber;
    public String getSeizureNumber() {
        return seizureNumber;
    }

    public void setSeizureNumber(String seizureNumber) {
        this.seizureNumber = seizureNumber;
    }

    private PersonDetailsDto personDetailsDto;

    public PersonDetailsDto getPersonDetailsDto() {
        return personDetailsDto;
    }

    public void setPersonDetailsDto(PersonDetailsDto personDetailsDto) {
        this.personDetailsDto = personDetailsDto;
    }

    private WitnessDetailsDto witnessDetailsDto;

    public WitnessDetailsDto getWitnessDetailsDto() {
        return witnessDetailsDto;
    }

    public void setWitnessDetailsDto(WitnessDetailsDto witnessDetailsDto) {
        this.witnessDetailsDto = witnessDetailsDto;
    }


    private List<PersonDetailsDto> personDetailsDtoList;

    public List<PersonDetailsDto> getPersonDetailsDtoList() {
        return personDetailsDtoList;
    }

    public void setPersonDetailsDtoList(List<PersonDetailsDto> personDetailsDtoList) {
        this.personDetailsDtoList = personDetailsDtoList;
    }

    private PropertyOfInterestDto propertyOfInterestDto;

    public PropertyOfInterestDto getPropertyOfInterestDto() {
        return propertyOfInterestDto;
    }

    public void setPropertyOfInterestDto(PropertyOfInterestDto propertyOfInterestDto) {
        this.propertyOfInterestDto = propertyOfInterestDto;
    }

    private List<PropertyOfInterestDto> propertyOfInterestDtoList;

    public List<PropertyOfInterestDto> getPropertyOfInterestDtoList() {
        return propertyOfInterestDtoList;
    }

    public void setPropertyOfInterestDtoList(List<PropertyOfInterestDto> propertyOfInterestDtoList) {
        this.propertyOfInterestDtoList = propertyOfInterestDtoList;
    }




    private List<WitnessDetailsDto> witnessDetailsDtoList;

    public List<WitnessDetailsDto> getWitnessDetailsDtoList() {
        return witnessDetailsDtoList;
    }

    public void setWitnessDetailsDtoList(List<WitnessDetailsDto> witnessDetailsDtoList) {
        this.witnessDetailsDtoList = witnessDetailsDtoList;
    }

    private List<PersonDetailsDto> personAddressDetailDtoList;

    public List<PersonDetailsDto> getPersonAddressDetailDtoList() {
        return personAddressDetailDtoList;
    }

    public void setPersonAddressDetailDtoList(List<PersonDetailsDto> personAddressDetailDtoList) {
        this.personAddressDetailDtoList = personAddressDetailDtoList;
    }


    public String getNcrNo() {
        return ncrNo;
    }
    public void setNcrNo(String ncrNo) {
        this.ncrNo = ncrNo;
    }
    public String getFirNo() {
        return firNo;
    }
    public void setFirNo(String firNo) {
        this.firNo = firNo;
    }
    public String getNameOfIOCD() {
        return nameOfIOCD;
    }
    public void setNameOfIOCD(String nameOfIOCD) {
        this.nameOfIOCD = nameOfIOCD;
    }
    public String getCrimeSerialNumber() {
        return crimeSerialNumber;
    }
    public void setCrimeSerialNumber(String crimeSerialNumber) {
        this.crimeSerialNumber = crimeSerialNumber;
    }

    private String seizureRegistrationDate;
    public String getSeizureRegistrationDate() {
        return seizureRegistrationDate;
    }

    public void setSeizureRegistrationDate(String seizureRegistrationDate) {
        this.seizureRegistrationDate = seizureRegistrationDate;
    }

    private String firNcrIOCD;

    public String getFirNcrIOCD() {
        return firNcrIOCD;
    }

    public void setFirNcrIOCD(String firNcrIOCD) {
        this.firNcrIOCD = firNcrIOCD;
    }

    /**
     * The flag is read through isIsSeziureRelatedToFirNcr, keeping the field's spelling, so any
     * bean property name or form binding has to use that same spelling.
     */
    private boolean isSeziureRelatedToFirNcr=false;
    public boolean isIsSeziureRelatedToFirNcr() {
        return isSeziureRelatedToFirNcr;
    }

    public void setIsSeziureRelatedToFirNcr(boolean isSeziureRelatedToFirNcr) {
        this.isSeziureRelatedToFirNcr = isSeziureRelatedToFirNcr;
    }

    public boolean isSeizureSubmitFired() {
        return seizureSubmitFired;
    }

    public void setSeizureSubmitFired(boolean seizureSubmitFired) {
        this.seizureSubmitFired = seizureSubmitFired;
    }

    private boolean checkSubmit = false;

    public boolean isCheckSubmit() {
        return checkSubmit;
    }

    public void setCheckSubmit(boolean checkSubmit) {
        this.checkSubmit = checkSubmit;
    }
    private boolean selected = false;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    /**
     * Status-like values from here down (is_Submitted, isInInterimMode, isEditable,
     * isSubmitThroughGD) are strings rather than booleans; they are null until set, and the class
     * does not check what text they hold.
     */
    private String rec_seq_num;
    private String lang_cd;
    private String is_Submitted;
    private String prop_reg_num;
    private String isInInterimMode;
    private String isEditable;
    private String isSubmitThroughGD;
    private String hSeizNum;
    private String hPropNum;
    private String hFirNum;

    public String getRec_seq_num() {
        return rec_seq_num;
    }

    public void setRec_seq_num(String rec_seq_num) {
        this.rec_seq_num = rec_seq_num;
    }

    public String getLang_cd() {
        return lang_cd;
    }

    public void setLang_cd(String lang_cd) {
        this.lang_cd = lang_cd;
    }

    public String getIs_Submitted() {
        return is_Submitted;
    }

    public void setIs_Submitted(String is_Submitted) {
        this.is_Submitted = is_Submitted;
    }

    public String getProp_reg_num() {
        return prop_reg_num;
    }

    public void setProp_reg_num(String prop_reg_num) {
        this.prop_reg_num = prop_reg_num;
    }

    public String getIsInInterimMode() {
        return isInInterimMode;
    }

    public void setIsInInterimMode(String isInInterimMode) {
        this.isInInterimMode = isInInterimMode;
    }

    public String getIsEditable() {
        return isEditable;
    }

    public void setIsEditable(String isEditable) {
        this.isEditable = isEditable;
    }

    public String getIsSubmitThroughGD() {
        return isSubmitThroughGD;
    }

    public void setIsSubmitThroughGD(String isSubmitThroughGD) {
        this.isSubmitThroughGD = isSubmitThroughGD;
    }

    public String gethSeizNum() {
        return hSeizNum;
    }

    public void sethSeizNum(String hSeizNum) {
        this.hSeizNum = hSeizNum;
    }

    public String gethPropNum() {
        return hPropNum;
    }

    public void sethPropNum(String hPropNum) {
        this.hPropNum = hPropNum;
    }

    public String gethFirNum() {
        return hFirNum;
    }

    public void sethFirNum(String hFirNum) {
        this.hFirNum = hFirNum;
    }

    /**
     * Created empty in the constructor and only ever added to through
     * setPropertySeizureBaseDtoList; no method here replaces the list or removes entries from it.
     */
    private List<PropertySeizureBaseDto> propertySeizureBaseDtoList;
    public List<PropertySeizureBaseDto> getPropertySeizureBaseDtoList() {
        return propertySeizureBaseDtoList;
    }

    /**
     * Despite its name, this method appends the single DTO it is given to the existing list
     * instead of replacing the list. For example, calling it twice with two different DTOs leaves
     * both in the list, in call order; passing null adds a null entry.
     */
    public void setPropertySeizureBaseDtoList(PropertySeizureBaseDto propertySeizureBaseDtoList) {
        this.propertySeizureBaseDtoList.add(propertySeizureBaseDtoList);
    }

    private boolean insertCrime = false;

    public boolean isInsertCrime() {
        return insertCrime;
    }

    public void setInsertCrime(boolean insertCrime) {
        this.insertCrime = insertCrime;
    }

    private String editCheck;

    public String getEditCheck() {
        return editCheck;
    }

    public void setEditCheck(String editCheck) {
        this.editCheck = editCheck;
    }

    private String ncrSeizure;

    public String getNcrSeizure() {
        return ncrSeizure;
    }

    public void setNcrSeizure(String ncrSeizure) {
        this.ncrSeizure = ncrSeizure;
    }

    private boolean addToSubmit = false;

    public boolean isAddToSubmit() {
        return addToSubmit;
    }

    public void setAddToSubmit(boolean addToSubmit) {
        this.addToSubmit = addToSubmit;
    }
    private String directSubmit;

    public String getDirectSubmit() {
        return directSubmit;
    }

    public void setDirectSubmit(String directSubmit) {
        this.directSubmit = directSubmit;
    }

    /*Properties for storing Property Type list as flags*/

    private String auto;
    /**
     * Like auto above, each property-type string is null until set, and this class does not
     * interpret its text.
     */
    private String arms;
    private String cultural;
    private String jewelry;
    private String electrical;
    private String explosive;
    private String other;
    private String drugs;
    private String document;
    private String currency;
    private String automob;
    private String curr;
    private String gdTypeCd;

    /**
     * Initialized at declaration rather than in the constructor, but the effect is the same: the
     * list is non-null on a new instance unless setFileUploadDtoList later stores null.
     */
    private List<FileUploadDto> fileUploadDtoList = new ArrayList<FileUploadDto>();

    public String getAuto() {
        return auto;
    }

    public void setAuto(String auto) {
        this.auto = auto;
    }

    public String getArms() {
        return arms;
    }

    public void setArms(String arms) {
        this.arms = arms;
    }

    public String getCultural() {
        return cultural;
    }

    public void setCultural(String cultural) {
        this.cultural = cultural;
    }

    public String getJewelry() {
        return jewelry;
    }

    public void setJewelry(String jewelry) {
        this.jewelry = jewelry;
    }

    public String getElectrical() {
        return electrical;
    }

    public void setElectrical(String electrical) {
        this.electrical = electrical;
    }

    public String getExplosive() {
        return explosive;
    }

    public void setExplosive(String explosive) {
        this.explosive = explosive;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getDrugs() {
        return drugs;
    }

    public void setDrugs(String drugs) {
        this.drugs = drugs;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAutomob() {
        return automob;
    }

    public void setAutomob(String automob) {
        this.automob = automob;
    }

    public String getCurr() {
        return curr;
    }

    public void setCurr(String curr) {
        this.curr = curr;
    }

    public List<FileUploadDto> getFileUploadDtoList() {
        return fileUploadDtoList;
    }

    public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList) {
        this.fileUploadDtoList = fileUploadDtoList;
    }

    private String isFromFir;

    public String getIsFromFir() {
        return isFromFir;
    }

    public void setIsFromFir(String isFromFir) {
        this.isFromFir = isFromFir;
    }

    public String getGdTypeCd() {
        return gdTypeCd;
    }

    public void setGdTypeCd(String gdTypeCd) {
        this.gdTypeCd = gdTypeCd;
    }

    /**
     * Because the first two letters are uppercase, JavaBeans introspection keeps the property name
     * for getIOName and setIOName as IOName rather than lowercasing it.
     */
    private String IOName;
    private String propertyName;
    private String cyberCrime;
    private String wildLife;
    /**
     * Stays null until set, and its accessors are named getPropertyTyeNameList and
     * setPropertyTyeNameList, so the bean property is propertyTyeNameList, not the field's own
     * name.
     */
    private List<String> propertyTyeName;
    private String uniCode;

    public String getIOName() {
        return IOName;
    }

    public void setIOName(String IOName) {
        this.IOName = IOName;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getTempSequenceNumber() {
        return tempSequenceNumber;
    }

    public void setTempSequenceNumber(String tempSequenceNumber) {
        this.tempSequenceNumber = tempSequenceNumber;
    }

    public String getCyberCrime() {
        return cyberCrime;
    }

    public void setCyberCrime(String cyberCrime) {
        this.cyberCrime = cyberCrime;
    }

    public String getWildLife() {
        return wildLife;
    }

    public void setWildLife(String wildLife) {
        this.wildLife = wildLife;
    }

    public List<String> getPropertyTyeNameList() {
        return propertyTyeName;
    }

    public List<WitnessDetailsDto> getSelectedWitnessInfoDtoList() {
        return selectedWitnessInfoDtoList;
    }

    public void setSelectedWitnessInfoDtoList(List<WitnessDetailsDto> selectedWitnessInfoDtoList) {
        this.selectedWitnessInfoDtoList = selectedWitnessInfoDtoList;
    }

    /**
     * Returns the primitive field boxed, so the result is never null; a get prefix rather than is
     * is used because the return type is Boolean.
     */
    public Boolean getIsFirSelected() {
        return isFirSelected;
    }

    /**
     * The Boolean argument is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setIsFirSelected(Boolean isFirSelected) {
        this.isFirSelected = isFirSelected;
    }

    public String getSeizedByStaffCd() {
        return seizedByStaffCd;
    }

    public void setSeizedByStaffCd(String seizedByStaffCd) {
        this.seizedByStaffCd = seizedByStaffCd;
    }

    public String getSeizedByStaffName() {
        return seizedByStaffName;
    }

    public void setSeizedByStaffName(String seizedByStaffName) {
        this.seizedByStaffName = seizedByStaffName;
    }

    public String getSeizedByStaffRank() {
        return seizedByStaffRank;
    }

    public void setSeizedByStaffRank(String seizedByStaffRank) {
        this.seizedByStaffRank = seizedByStaffRank;
    }

    public void setPropertyTyeNameList(List<String> propertyTyeName) {
        this.propertyTyeName = propertyTyeName;
    }


    public String getUniCode() {
        return uniCode;
    }

    public void setUniCode(String uniCode) {
        this.uniCode = uniCode;
    }

    /**
     * Returns the live list created in the constructor, so changes the caller makes to it are
     * stored in this DTO.
     */
    public List<String> getSelectedWitnessSrNoList() {
        return selectedWitnessSrNoList;
    }
}
