/*
 * Holds one crime case record as a mutable bean: FIR numbers and dates, accused, victims,
 * witnesses, property, occurrence, modus, bail and linked crimes, mostly as lists of other DTOs.
 * Field initializers and the constructor create most lists and nested objects up front, so callers
 * can add through getters without null checks, though a few start null. Three list setters take
 * one element and append it, with same-named overloads that take a whole list and replace it.
 * resetCrimeObj empties a given instance for reuse, clearing some lists in place and swapping
 * others for new objects, and resets inherited base fields through setters of JalvoviaBaseDto.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.bean.TFirActSection;
import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.PoliceStationInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.ComplainantDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirContentsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.HurtCaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.dto.investigation.CrimeLinkingDto;

/**
 * The record-level setters that resetCrimeObj calls but this class does not declare are inherited
 * from JalvoviaBaseDto: the address, complaint, FIR, GD, NCR and victim numbers, the record
 * status, sync and audit strings, uid and type of information.
 */
public class CrimeDetailsDto extends JalvoviaBaseDto {

	private String serialNumber;
	private String firRegNum;
	private String firDateTime;
	private String firBrifDiscription;
	/**
	 * A boolean with default false; resetCrimeObj does not touch it, so a reused instance keeps
	 * its last value.
	 */
	private boolean status;
	private String arrSurrSno;
	/**
	 * A primitive count, 0 on a fresh instance and never null; resetCrimeObj leaves it as it was.
	 */
	private int unKnwnAccCount;
	private String arrestPS_cd;
	private String fromDBFlag;
	private String uniCode;
	private List<PropertyOfInterestDto> propertyOfInterestDtoList;
	private AccusedDetailsDto accusedDetailsDto;
	private List<AccusedDetailsDto> accusedDetailsDtoList;
	private List<AccusedInformationDto> accusedInformationDtoList;
	/**
	 * These three lists are created only by their field initializers, since the constructor never
	 * assigns them, and resetCrimeObj neither clears nor replaces them.
	 */
	private List<TFirActSection> tFiractsecList = new ArrayList<TFirActSection>();
	private List<TableModelDto> actsAndSectionTableList = new ArrayList<TableModelDto>();
	private List<TableModelDto> majorAndMinorHeadTableList = new ArrayList<TableModelDto>();
	private List<OccurenceDto> occurenceDtoList;
	private PoliceStationInfoDto policeStationInfo;

	private List<VictimInformationDto> victimInformationDtoLst;
	private VictimInformationDto victimInformationDto;

	private List<VictimSummeryDto> victimsummerydtoList;
	private List<WitnessInfoDto> witnessInfoDtoList;
	private List<WitnessInfoDto> selectedWitnessInfoDtoList;
	/**
	 * Both court-order strings start as empty text rather than null, so reading them on a fresh
	 * instance needs no null check; resetCrimeObj keeps whatever was set.
	 */
	private String courtOrderNo = "";
	private String courtOrderDate = "";

	/**
	 * Assigned again in the constructor, which runs after the initializers, so the object created
	 * here is replaced at once; the same holds for the modus, place, witness, shown-by and bail
	 * fields below that have initializers.
	 */
	private CoreInfoDto witnessInformationDto = new CoreInfoDto();
	/**
	 * The only initializer with no matching constructor line; resetCrimeObj swaps it for a new
	 * object through the private setter.
	 */
	private ActsAndSectionDto actsAndSectionDto = new ActsAndSectionDto();
	private PropertyOfInterestDto propertyOfInterestDto;

	private boolean occurenceFilled;
	/**
	 * Declared as ArrayList, so its getter and setter use the concrete type; resetCrimeObj empties
	 * it with clear() and needs it non-null.
	 */
	private ArrayList<PropertyOfInterestDto> firNonEditedPropertyLst;
	private List<PropertyOfInterestDto> propertyList;
	private ComplainantDto complainantDto;
	private FirContentsDto firContentsDto;
	private HurtCaseDto hurtCaseDto;
	private String langCd = new String();
	private ModusMethodDto modusMethodDto = new ModusMethodDto();
	private ArrayList<ModusMethodDto> modusMethodList = new ArrayList<ModusMethodDto>();
	private ArrayList<MotiveCrimeDto> motiveCrimeList = new ArrayList<MotiveCrimeDto>();
	/**
	 * Null until the constructor fills it; resetCrimeObj calls clear() on this list and on
	 * featureList and chAssumList, so they must stay non-null. languageList is never reset.
	 */
	private ArrayList<ConveyanceDto> conVeyanceList;
	private ArrayList<LanguageDto> languageList;
	private ArrayList<FeatureDto> featureList;
	private ArrayList<CharacterAssumedDto> chAssumList;
	/**
	 * Cleared in place by resetCrimeObj, unlike placeOfOccuranceList and witnessDtoList, which
	 * keep their contents.
	 */
	private ArrayList<CrimeHeadDto> crimeHeadList = new ArrayList<CrimeHeadDto>();

	private ArrayList<PlaceOccurranceDto> placeOfOccuranceList;
	private PlaceOccurranceDto placeOccurranceDto = new PlaceOccurranceDto();
	private ArrayList<CoreInfoDto> witnessDtoList = new ArrayList<CoreInfoDto>();

	private ShownByDto shownByDto = new ShownByDto();
	private BailDetailDto bailDetailDto = new BailDetailDto();
	private ArrayList<BailDetailDto> bailDetailDtoList = new ArrayList<BailDetailDto>();
	/**
	 * Has a getter but no setter, so the list created here stays for the object's life and callers
	 * fill it through the returned reference.
	 */
	private ArrayList<CrimeLinkingDto> crimeDelinkDtoList = new ArrayList<CrimeLinkingDto>();

	/**
	 * Holds BailDetailDto elements and is a separate list from accusedDetailsDtoList of
	 * AccusedDetailsDto; resetCrimeObj resets neither bail list.
	 */
	private ArrayList<BailDetailDto> accusedDetailDtoList = new ArrayList<BailDetailDto>();

	private List<FileUploadDto> fileUploadDtoList = new ArrayList<FileUploadDto>();
	private String firRegistrationDate;
	private String firRegDateWithTime;
	private String accType;
	private String accName;
	private String crimeDetailSrno;
	private String oldCrimeDetailSrno;
	private String firRegYear;
	/**
	 * A boolean flag with default false, not a number; resetCrimeObj leaves it unchanged.
	 */
	private boolean propertyCount;
	private List<CrimeLinkingDto> crimeLinkingDtoList;

	/**
	 * Package-private with no accessor, so only code in this package can read it directly.
	 */
	OccurenceSearchResultdto occdto = new OccurenceSearchResultdto();
	/**
	 * resetCrimeObj writes this field directly on the instance it resets, rather than through the
	 * setter.
	 */
	private boolean firstCrimeFlag = false;
	private WitnessInfoDto witnessInfoDtoObj = new WitnessInfoDto();

	/**
	 * Both flags default to false and are not reset by resetCrimeObj.
	 */
	private boolean firHeinous;
	private boolean firSensitive;

	/**
	 * Creates most lists and nested objects so their getters return non-null on a fresh instance.
	 * propertyList, witnessInfoDtoList, selectedWitnessInfoDtoList and the string fields still
	 * start as null. Field initializers run before this body, so any field set
	 * in both places ends up with the object created here.
	 */
	public CrimeDetailsDto() {

		accusedDetailsDto = new AccusedDetailsDto();
		policeStationInfo = new PoliceStationInfoDto();
		propertyOfInterestDtoList = new ArrayList<PropertyOfInterestDto>();
		propertyOfInterestDto = new PropertyOfInterestDto();
		victimInformationDtoLst = new ArrayList<VictimInformationDto>();
		accusedDetailsDtoList = new ArrayList<AccusedDetailsDto>();
		complainantDto = new ComplainantDto();
		firContentsDto = new FirContentsDto();
		hurtCaseDto = new HurtCaseDto();
		crimeLinkingDtoList = new ArrayList<CrimeLinkingDto>();
		occurenceDtoList = new ArrayList<OccurenceDto>();
		firNonEditedPropertyLst = new ArrayList<PropertyOfInterestDto>();
		victimInformationDto = new VictimInformationDto();
		witnessInformationDto = new CoreInfoDto();
		modusMethodDto = new ModusMethodDto();
		modusMethodList = new ArrayList<ModusMethodDto>();
		motiveCrimeList = new ArrayList<MotiveCrimeDto>();
		conVeyanceList = new ArrayList<ConveyanceDto>();
		languageList = new ArrayList<LanguageDto>();
		featureList = new ArrayList<FeatureDto>();
		chAssumList = new ArrayList<CharacterAssumedDto>();
		crimeHeadList = new ArrayList<CrimeHeadDto>();
		placeOfOccuranceList = new ArrayList<PlaceOccurranceDto>();
		placeOccurranceDto = new PlaceOccurranceDto();
		witnessDtoList = new ArrayList<CoreInfoDto>();
		shownByDto = new ShownByDto();
		bailDetailDtoList = new ArrayList<BailDetailDto>();
		bailDetailDto = new BailDetailDto();
		accusedInformationDtoList = new ArrayList<AccusedInformationDto>();

		victimsummerydtoList = new ArrayList<VictimSummeryDto>();

	}

	public AccusedDetailsDto getAccusedDetailsDto() {
		return accusedDetailsDto;
	}

	public void setAccusedDetailsDto(AccusedDetailsDto accusedDetailsDto) {
		this.accusedDetailsDto = accusedDetailsDto;
	}

	public List<VictimSummeryDto> getVictimsummerydtoList() {
		return victimsummerydtoList;
	}

	public void setVictimsummerydtoList(
			List<VictimSummeryDto> victimSummeryDtoList) {
		this.victimsummerydtoList = victimSummeryDtoList;
	}

	public WitnessInfoDto getWitnessInfoDtoObj() {
		return witnessInfoDtoObj;
	}

	public void setWitnessInfoDtoObj(WitnessInfoDto witnessInfoDtoObj) {
		this.witnessInfoDtoObj = witnessInfoDtoObj;
	}

	public List<OccurenceDto> getOccurenceDtoList() {
		return occurenceDtoList;

	}

	/**
	 * Appends rather than replaces: two calls with the same object leave it in the list twice,
	 * size 2. If the List overload below has set the field to null, this throws
	 * NullPointerException.
	 */
	public void setOccurenceDtoList(OccurenceDto occurenceDto) {
		this.occurenceDtoList.add(occurenceDto);
	}

	public List<VictimInformationDto> getVictimInformationDtoLst() {
		return victimInformationDtoLst;
	}

	/**
	 * Appends one victim to the current list, with no duplicate check; the List overload replaces
	 * the list instead.
	 */
	public void setVictimInformationDtoLst(
			VictimInformationDto victimInformationDto) {
		this.victimInformationDtoLst.add(victimInformationDto);
	}

	public List<AccusedDetailsDto> getAccusedDetailsDtoList() {
		return accusedDetailsDtoList;

	}

	/**
	 * Appends one accused to the current list; which overload runs depends on the static argument
	 * type, so passing a List here replaces instead of appending.
	 */
	public void setAccusedDetailsDtoList(AccusedDetailsDto accusedDetailsDto) {
		this.accusedDetailsDtoList.add(accusedDetailsDto);

	}

	public void setPoliceStationInfo(PoliceStationInfoDto policeStationInfo) {
		this.policeStationInfo = policeStationInfo;
	}

	public PoliceStationInfoDto getPoliceStationInfo() {
		return this.policeStationInfo;
	}

	public VictimInformationDto getVictimInformationDto() {
		return victimInformationDto;
	}

	public void setVictimInformationDto(
			VictimInformationDto victimInformationDto) {
		this.victimInformationDto = victimInformationDto;
	}

	public String getFirRegistrationDate() {
		return firRegistrationDate;
	}

	public void setFirRegistrationDate(String firRegistrationDate) {
		this.firRegistrationDate = firRegistrationDate;
	}

	/**
	 * Works on the argument, not on this, and returns the same reference: a.resetCrimeObj(b)
	 * changes only b. A null argument throws NullPointerException on the first call.
	 */
	public CrimeDetailsDto resetCrimeObj(CrimeDetailsDto tempCrimeDetails) {

		tempCrimeDetails.setAccusedDetailsDto(new AccusedDetailsDto());
		// Lists reached through getters are emptied in place with clear(), so any other object
		// holding the same list sees it empty too; fields given new objects leave earlier
		// references untouched.
		tempCrimeDetails.getAccusedDetailsDtoList().clear();
		// The setter is private, but the call is legal because it is made from inside this class,
		// even on another instance.
		tempCrimeDetails.setActAndSectionDto(new ActsAndSectionDto());
		// From here the inherited record fields go back to empty strings, false or 0 through the
		// base class setters.
		tempCrimeDetails.setAddressCode("");
		tempCrimeDetails.setComplainantDto(new ComplainantDto());
		tempCrimeDetails.setComplaintNumber("");
		tempCrimeDetails.setFirContentsDto(new FirContentsDto());
		tempCrimeDetails.setFirNumber("");
		tempCrimeDetails.setFirRegistrationDate("");
		tempCrimeDetails.setGdNumber("");
		tempCrimeDetails.setHurtCaseDto(new HurtCaseDto());
		tempCrimeDetails.setIsObjectPopulated(false);
		tempCrimeDetails.setLostPropertyNumber("");
		tempCrimeDetails.setNcrNumber("");
		// clear() needs occurenceDtoList to be non-null; it is set in the constructor but a caller
		// may have replaced it through the List setter.
		tempCrimeDetails.getOccurenceDtoList().clear();
		tempCrimeDetails.setOccurenceFilled(false);
		tempCrimeDetails.setOriginalRecord(0);
		tempCrimeDetails.setPersonCode("");
		tempCrimeDetails.setPoliceStationInfo(new PoliceStationInfoDto());
		tempCrimeDetails.setPropertyOfInterestDescription("");
		// propertyList, victimsummerydtoList and witnessInfoDtoList get new lists rather than
		// clear(), which also works while propertyList or witnessInfoDtoList is still null, as on
		// a fresh instance.
		tempCrimeDetails.setPropertyList(new ArrayList<PropertyOfInterestDto>());
		tempCrimeDetails
				.setVictimsummerydtoList(new ArrayList<VictimSummeryDto>());
		tempCrimeDetails.setWitnessInfoDtoList(new ArrayList<WitnessInfoDto>());
		// Emptied in place, so the caller's own list set through setFirNonEditedPropertyLst is
		// emptied as well.
		tempCrimeDetails.getFirNonEditedPropertyLst().clear();
		tempCrimeDetails.setRecordCreatedBy("");
		tempCrimeDetails.setRecordStatus("");
		tempCrimeDetails.setRecordSyncFrom("");
		tempCrimeDetails.setRecordSyncTo("");
		tempCrimeDetails.setRecordUpdatedBy("");
		tempCrimeDetails.setUid("");
		tempCrimeDetails
				.setVictimInformationDto(new VictimInformationDto());
		tempCrimeDetails.getVictimInformationDtoLst().clear();
		tempCrimeDetails.setVictimNumber("");
		tempCrimeDetails.setTypeOfInformation(0);
		tempCrimeDetails.setTypeOfInformation(0);
		tempCrimeDetails.setAccName("");
		// A direct write is allowed because private access in Java is per class, not per instance.
		tempCrimeDetails.firstCrimeFlag = false;
		tempCrimeDetails.setWitnessInfoDtoObj(new WitnessInfoDto());
		// These six lists are emptied in place and must be non-null. Fields not named in this
		// method, such as serialNumber, firRegNum, crimeDetailSrno, languageList,
		// placeOfOccuranceList, the bail lists and fileUploadDtoList, keep their values after the
		// reset.
		tempCrimeDetails.getModusMethodList().clear();
		tempCrimeDetails.getMotiveCrimeList().clear();
		tempCrimeDetails.getChAssumList().clear();
		tempCrimeDetails.getFeatureList().clear();
		tempCrimeDetails.getConVeyanceList().clear();
		tempCrimeDetails.getCrimeHeadList().clear();

		return tempCrimeDetails;
	}

	/**
	 * Created empty with the instance (the bail screen fills its acts and sections); resetCrimeObj
	 * replaces it with a new one, as its setter is private.
	 */
	public ActsAndSectionDto getActAndSectionDto() {
		return actsAndSectionDto;
	}

	public PropertyOfInterestDto getPropertyOfInterestDto() {
		return propertyOfInterestDto;
	}

	public void setPropertyOfInterestDto(
			PropertyOfInterestDto propertyOfInterestDto) {
		this.propertyOfInterestDto = propertyOfInterestDto;
	}

	private void setActAndSectionDto(ActsAndSectionDto actsAndSectionDto) {
		this.actsAndSectionDto = actsAndSectionDto;
	}

	public ComplainantDto getComplainantDto() {
		return complainantDto;
	}

	public void setComplainantDto(ComplainantDto complainantDto) {
		this.complainantDto = complainantDto;
	}

	public void setFirContentsDto(FirContentsDto firContentsDto) {
		this.firContentsDto = firContentsDto;
	}

	public FirContentsDto getFirContentsDto() {
		return firContentsDto;
	}

	public void setHurtCaseDto(HurtCaseDto hurtCaseDto) {
		this.hurtCaseDto = hurtCaseDto;
	}

	public HurtCaseDto getHurtCaseDto() {
		return hurtCaseDto;
	}

	public CoreInfoDto getWitnessInformationDto() {
		return witnessInformationDto;
	}

	public void setWitnessInformationDto(CoreInfoDto witnessInformationDto) {
		this.witnessInformationDto = witnessInformationDto;
	}

	public String getLangCd() {
		return langCd;
	}

	public void setLangCd(String langCd) {
		this.langCd = langCd;
	}

	public void setModusMethodDto(ModusMethodDto modusMethodDto) {
		this.modusMethodDto = modusMethodDto;
	}

	public ModusMethodDto getModusMethodDto() {
		return modusMethodDto;
	}

	/**
	 * Replaces the list object; the list passed in becomes the one resetCrimeObj later empties
	 * with clear(), so the caller's copy is emptied too.
	 */
	public void setModusMethodList(ArrayList<ModusMethodDto> modusMethodList) {
		this.modusMethodList = modusMethodList;
	}

	public ArrayList<ModusMethodDto> getModusMethodList() {
		return modusMethodList;
	}

	/**
	 * Replaces the whole list, unlike the single-element overload above; after this,
	 * single-element calls append to the list passed here. A null list makes both those calls and
	 * resetCrimeObj throw.
	 */
	public void setAccusedDetailsDtoList(
			List<AccusedDetailsDto> accusedDetailsDtoList) {
		this.accusedDetailsDtoList = accusedDetailsDtoList;
	}

	/**
	 * Replaces the occurrence list; the single-element overload and resetCrimeObj then act on the
	 * list given here.
	 */
	public void setOccurenceDtoList(List<OccurenceDto> occurenceDtoList) {
		this.occurenceDtoList = occurenceDtoList;
	}

	/**
	 * Replaces the victim list, which both the single-element overload and resetCrimeObj then use.
	 */
	public void setVictimInformationDtoLst(
			List<VictimInformationDto> victimInformationDtoLst) {
		this.victimInformationDtoLst = victimInformationDtoLst;
	}

	public void setMotiveCrimeList(ArrayList<MotiveCrimeDto> motiveCrimeList) {
		this.motiveCrimeList = motiveCrimeList;
	}

	public ArrayList<MotiveCrimeDto> getMotiveCrimeList() {
		return motiveCrimeList;
	}

	public void setConVeyanceList(ArrayList<ConveyanceDto> conVeyanceList) {
		this.conVeyanceList = conVeyanceList;
	}

	public ArrayList<ConveyanceDto> getConVeyanceList() {
		return conVeyanceList;
	}

	public void setLanguageList(ArrayList<LanguageDto> languageList) {
		this.languageList = languageList;
	}

	public ArrayList<LanguageDto> getLanguageList() {
		return languageList;
	}

	public void setFeatureList(ArrayList<FeatureDto> featureList) {
		this.featureList = featureList;
	}

	public ArrayList<FeatureDto> getFeatureList() {
		return featureList;
	}

	public void setChAssumList(ArrayList<CharacterAssumedDto> chAssumList) {
		this.chAssumList = chAssumList;
	}

	public ArrayList<CharacterAssumedDto> getChAssumList() {
		return chAssumList;
	}

	public void setCrimeHeadList(ArrayList<CrimeHeadDto> crimeHeadList) {
		this.crimeHeadList = crimeHeadList;
	}

	public ArrayList<CrimeHeadDto> getCrimeHeadList() {
		return crimeHeadList;
	}

	public void setPlaceOfOccuranceList(
			ArrayList<PlaceOccurranceDto> placeOfOccuranceList) {
		this.placeOfOccuranceList = placeOfOccuranceList;
	}

	public ArrayList<PlaceOccurranceDto> getPlaceOfOccuranceList() {
		return placeOfOccuranceList;
	}

	public void setPlaceOccurranceDto(PlaceOccurranceDto placeOccurranceDto) {
		this.placeOccurranceDto = placeOccurranceDto;
	}

	public PlaceOccurranceDto getPlaceOccurranceDto() {
		return placeOccurranceDto;
	}

	public void setWitnessDtoList(ArrayList<CoreInfoDto> witnessDtoList) {
		this.witnessDtoList = witnessDtoList;
	}

	public ArrayList<CoreInfoDto> getWitnessDtoList() {
		return witnessDtoList;
	}

	/**
	 * Overrides the base class accessor, so code holding a JalvoviaBaseDto reference reads and
	 * writes this class's crimeDetailSrno field.
	 */
	@Override
	public void setCrimeDetailSrno(String crimeDetailSrno) {
		this.crimeDetailSrno = crimeDetailSrno;
	}

	@Override
	public String getCrimeDetailSrno() {
		return crimeDetailSrno;
	}

	public void setShownByDto(ShownByDto shownByDto) {
		this.shownByDto = shownByDto;
	}

	public ShownByDto getShownByDto() {
		return shownByDto;
	}

	public boolean isFirstCrimeFlag() {
		return firstCrimeFlag;
	}

	public void setFirstCrimeFlag(boolean firstCrimeFlag) {
		this.firstCrimeFlag = firstCrimeFlag;
	}

	/**
	 * Returns the live list, not a copy, so changes through it show up in this object.
	 */
	public ArrayList<PropertyOfInterestDto> getFirNonEditedPropertyLst() {
		return firNonEditedPropertyLst;
	}

	public void setFirNonEditedPropertyLst(
			ArrayList<PropertyOfInterestDto> firNonEditedPropertyLst) {
		this.firNonEditedPropertyLst = firNonEditedPropertyLst;
	}

	/**
	 * Null on a fresh instance until this setter or resetCrimeObj assigns a list.
	 */
	public List<WitnessInfoDto> getWitnessInfoDtoList() {
		return witnessInfoDtoList;
	}

	public void setWitnessInfoDtoList(List<WitnessInfoDto> witnessInfoDtoList) {
		this.witnessInfoDtoList = witnessInfoDtoList;
	}

	public List<FileUploadDto> getFileUploadDtoList() {
		return fileUploadDtoList;
	}

	public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList) {
		this.fileUploadDtoList = fileUploadDtoList;
	}

	/**
	 * Null on a fresh instance, unlike propertyOfInterestDtoList, which the constructor creates;
	 * resetCrimeObj sets it to a new empty list.
	 */
	public List<PropertyOfInterestDto> getPropertyList() {
		return propertyList;
	}

	public void setPropertyList(List<PropertyOfInterestDto> propertyList) {
		this.propertyList = propertyList;
	}

	/**
	 * Returns the list created by the field initializer unless the setter has replaced it.
	 */
	public List<TFirActSection> gettFiractsecList() {
		return tFiractsecList;
	}

	public void settFiractsecList(List<TFirActSection> tFiractsecList) {
		this.tFiractsecList = tFiractsecList;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getFirRegNum() {
		return firRegNum;
	}

	public void setFirRegNum(String firRegNum) {
		this.firRegNum = firRegNum;
	}

	public String getFirDateTime() {
		return firDateTime;
	}

	public void setFirDateTime(String firDateTime) {
		this.firDateTime = firDateTime;
	}

	public String getFirBrifDiscription() {
		return firBrifDiscription;
	}

	public void setFirBrifDiscription(String firBrifDiscription) {
		this.firBrifDiscription = firBrifDiscription;
	}

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	/**
	 * A separate list from propertyList and firNonEditedPropertyLst; resetCrimeObj leaves this one
	 * unchanged.
	 */
	public List<PropertyOfInterestDto> getPropertyOfInterestDtoList() {
		return propertyOfInterestDtoList;
	}

	public void setPropertyOfInterestDtoList(
			List<PropertyOfInterestDto> propertyOfInterestDtoList) {
		this.propertyOfInterestDtoList = propertyOfInterestDtoList;
	}

	public String getFirRegDateWithTime() {
		return firRegDateWithTime;
	}

	public void setFirRegDateWithTime(String firRegDateWithTime) {
		this.firRegDateWithTime = firRegDateWithTime;
	}

	public List<TableModelDto> getActsAndSectionTableList() {
		return actsAndSectionTableList;
	}

	public void setActsAndSectionTableList(
			List<TableModelDto> actsAndSectionTableList) {
		this.actsAndSectionTableList = actsAndSectionTableList;
	}

	public List<TableModelDto> getMajorAndMinorHeadTableList() {
		return majorAndMinorHeadTableList;
	}

	public void setMajorAndMinorHeadTableList(
			List<TableModelDto> majorAndMinorHeadTableList) {
		this.majorAndMinorHeadTableList = majorAndMinorHeadTableList;
	}

	public String getCourtOrderNo() {
		return courtOrderNo;
	}

	public void setCourtOrderNo(String courtOrderNo) {
		this.courtOrderNo = courtOrderNo;
	}

	public String getCourtOrderDate() {
		return courtOrderDate;
	}

	public void setCourtOrderDate(String courtOrderDate) {
		this.courtOrderDate = courtOrderDate;
	}

	public String getOldCrimeDetailSrno() {
		return oldCrimeDetailSrno;
	}

	public void setOldCrimeDetailSrno(String oldCrimeDetailSrno) {
		this.oldCrimeDetailSrno = oldCrimeDetailSrno;
	}

	/**
	 * Created empty by the constructor; resetCrimeObj neither clears nor replaces it.
	 */
	public List<AccusedInformationDto> getAccusedInformationDtoList() {
		return accusedInformationDtoList;
	}

	public void setAccusedInformationDtoList(
			List<AccusedInformationDto> accusedInformationDtoList) {
		this.accusedInformationDtoList = accusedInformationDtoList;
	}

	/**
	 * Holds BailDetailDto elements despite the accused name; the list comes from its field
	 * initializer.
	 */
	public ArrayList<BailDetailDto> getAccusedDetailDtoList() {
		return accusedDetailDtoList;
	}

	public void setAccusedDetailDtoList(
			ArrayList<BailDetailDto> accusedDetailDtoList) {
		this.accusedDetailDtoList = accusedDetailDtoList;
	}

	/**
	 * Replaced by the constructor after its initializer ran; resetCrimeObj leaves it as it is.
	 */
	public BailDetailDto getBailDetailDto() {
		return bailDetailDto;
	}

	public void setBailDetailDto(BailDetailDto bailDetailDto) {
		this.bailDetailDto = bailDetailDto;
	}

	public ArrayList<BailDetailDto> getBailDetailDtoList() {
		return bailDetailDtoList;
	}

	public void setBailDetailDtoList(ArrayList<BailDetailDto> bailDetailDtoList) {
		this.bailDetailDtoList = bailDetailDtoList;
	}

	public String getAccType() {
		return accType;
	}

	public void setAccType(String accType) {
		this.accType = accType;
	}

	public String getAccName() {
		return accName;
	}

	public void setAccName(String accName) {
		this.accName = accName;
	}

	public boolean isOccurenceFilled() {
		return occurenceFilled;
	}

	public void setOccurenceFilled(boolean occurenceFilled) {
		this.occurenceFilled = occurenceFilled;
	}

	public String getArrSurrSno() {
		return arrSurrSno;
	}

	public void setArrSurrSno(String arrSurrSno) {
		this.arrSurrSno = arrSurrSno;
	}

	/**
	 * Returns 0 unless a count has been set; the value is never reset.
	 */
	public int getUnKnwnAccCount() {
		return unKnwnAccCount;
	}

	public void setUnKnwnAccCount(int unKnwnAccCount) {
		this.unKnwnAccCount = unKnwnAccCount;
	}

	public String getFirRegYear() {
		return firRegYear;
	}

	public void setFirRegYear(String firRegYear) {
		this.firRegYear = firRegYear;
	}

	public String getArrestPS_cd() {
		return arrestPS_cd;
	}

	public void setArrestPS_cd(String arrestPS_cd) {
		this.arrestPS_cd = arrestPS_cd;
	}

	public boolean isPropertyCount() {
		return propertyCount;
	}

	public void setPropertyCount(boolean propertyCount) {
		this.propertyCount = propertyCount;
	}

	/**
	 * Created by the constructor, while crimeDelinkDtoList comes from its initializer; both hold
	 * CrimeLinkingDto and neither is reset.
	 */
	public List<CrimeLinkingDto> getCrimeLinkingDtoList() {
		return crimeLinkingDtoList;
	}

	public void setCrimeLinkingDtoList(
			List<CrimeLinkingDto> crimeLinkingDtoList) {
		this.crimeLinkingDtoList = crimeLinkingDtoList;
	}

	public String getFromDBFlag() {
		return fromDBFlag;
	}

	public void setFromDBFlag(String fromDBFlag) {
		this.fromDBFlag = fromDBFlag;
	}

	public ArrayList<CrimeLinkingDto> getCrimeDelinkDtoList() {
		return crimeDelinkDtoList;
	}

	/**
	 * Null until set; neither the constructor nor resetCrimeObj assigns it.
	 */
	public List<WitnessInfoDto> getSelectedWitnessInfoDtoList() {
		return selectedWitnessInfoDtoList;
	}

	public void setSelectedWitnessInfoDtoList(
			List<WitnessInfoDto> selectedWitnessInfoDtoList) {
		this.selectedWitnessInfoDtoList = selectedWitnessInfoDtoList;
	}

	public boolean isFirHeinous() {
		return firHeinous;
	}

	public void setFirHeinous(boolean firHeinous) {
		this.firHeinous = firHeinous;
	}

	/**
	 * Like firHeinous, read straight from its field and false on a fresh instance.
	 */
	public boolean isFirSensitive() {
		return firSensitive;
	}

	public void setFirSensitive(boolean firSensitive) {
		this.firSensitive = firSensitive;
	}

	/**
	 * @return the uniCode
	 */
	public String getUniCode() {
		return uniCode;
	}

	/**
	 * @param uniCode the uniCode to set
	 */
	public void setUniCode(String uniCode) {
		this.uniCode = uniCode;
	}

	
}
