/*
 * Groups the sections of one report. Each of accused, victim, dead person, general information,
 * property, court trial and court disposal has a single working entry and a list, held by
 * reference and exchanged through plain accessors. Investigation progress and complainant have a
 * working entry only. The constructor creates the victim, accused, dead-person and
 * general-information lists so callers can add to them at once. The property and pending-work
 * lists get empty lists where they are declared. The court trial and disposal entries and their
 * lists stay null until they are set. resetCaseProgress replaces only the investigation-progress
 * section of the object passed to it.
 */
package org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;

/**
 * Holds one case progress report: a single "current" entry for each section alongside the lists of
 * entries. firNumber, ncrNumber and registrationDate override the JalvoviaBaseDto accessors and are
 * kept in this class's own fields.
 */
public class CaseProgressReportBaseDto extends JalvoviaBaseDto {
	/**
	 * The single-entry section fields start as new instances, so their getters return non-null
	 * until a setter stores null; courtTrialDto and courtDisposalDto have no initializer and start
	 * null.
	 */
	private AccusedSuspectDetailsDto accusedSuspectDetailsDto = new AccusedSuspectDetailsDto();
	private ComplainantDetailsDto complainantDetailsDto = new ComplainantDetailsDto();
	private DeadPersonDto deadPersonDto = new DeadPersonDto();
	private GeneralInformationDto generalInformationDto = new GeneralInformationDto();
	/**
	 * This list is filled in the constructor by direct assignment, while the other three lists
	 * created there go through their setters.
	 */
	private List<GeneralInformationDto> generalInfoDtoList;
	
	private InvestigationProgressDto investigationProgressDto = new InvestigationProgressDto();
	private VictimDetailsDto victimDetailsDto = new VictimDetailsDto();
	/**
	 * registrationDate, firNumber and ncrNumber back the overriding accessors, so code that reads
	 * them through a JalvoviaBaseDto reference still gets these values through dynamic dispatch.
	 */
	private String registrationDate;
	private String ioCd;
	private String ioCdName;
	private List<VictimDetailsDto> victimList;
	private List<AccusedSuspectDetailsDto> accusedList;
	private PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
	/**
	 * Created empty at declaration, so this list is non-null from construction just like the lists
	 * the constructor fills.
	 */
	private List<PropertyOfInterestDto> propertyList = new ArrayList<>();
	private List<DeadPersonDto> deadPersonList;
	/**
	 * Neither the court trial pair nor the court disposal pair has an initializer or a constructor
	 * step, so their getters return null until a setter runs; check for null before iterating.
	 */
	private CourtTrialDto courtTrialDto;
	private List<CourtTrialDto> courtTrialDtoList;
	private CourtDisposalDto courtDisposalDto;
	private List<CourtDisposalDto> courtDisposalDtoList;
	private String firNumber;
	private String ncrNumber;
	
	private String caseDiaryNo ;
	private String caseDiaryCreationDate;
	private String caseProgressRegistrationNumber;
	
	/**
	 * Accessor names follow the underscored field spelling exactly, for example getFir_status, so
	 * renaming one of these fields means renaming its getter and setter too.
	 */
	private String fir_status;
	
	// pending work of the investigating officer
	private List<TableModelDto> pendingWorkInvestDtoList=new ArrayList<TableModelDto>();
	/**
	 * A single String read and written by getPendingWorkInvest and setPendingWorkInvest, separate
	 * from pendingWorkInvestDtoList; setting one does not touch the other.
	 */
	private String PendingWorkInvest;
	
	private String otherInvest;
	private String investigationCode;
	
	private String commented_By;
	private String comment;
	private String comment_Date;
	
	private String office_Type;
	private String office_Name;
	private String officer_Rank;
	private String uniqueCode;

	public String getFir_status() {
		return fir_status;
	}

	public void setFir_status(String fir_status) {
		this.fir_status = fir_status;
	}

	/**
	 * @return the pendingWorkInvest
	 */
	public String getPendingWorkInvest() {
		return PendingWorkInvest;
	}

	/**
	 * @param pendingWorkInvest the pendingWorkInvest to set
	 */
	public void setPendingWorkInvest(String pendingWorkInvest) {
		// No this. is needed because the field PendingWorkInvest and the parameter
		// pendingWorkInvest differ in case and are different identifiers.
		PendingWorkInvest = pendingWorkInvest;
	}

	/**
	 * @return the pendingWorkInvestDtoList
	 */
	public List<TableModelDto> getPendingWorkInvestDtoList() {
		return pendingWorkInvestDtoList;
	}

	/**
	 * @param pendingWorkInvestDtoList the pendingWorkInvestDtoList to set
	 */
	public void setPendingWorkInvestDtoList(List<TableModelDto> pendingWorkInvestDtoList) {
		// Replaces the list reference, so passing null makes the getter return null even though
		// the field started as an empty list.
		this.pendingWorkInvestDtoList = pendingWorkInvestDtoList;
	}

	/**
	 * Gives each instance its own empty mutable ArrayList for victims, accused, dead persons and
	 * general information, so no list is shared between reports.
	 */
	public CaseProgressReportBaseDto() {
		setVictimList(new ArrayList<>());
		setAccusedList(new ArrayList<>());
		setDeadPersonList(new ArrayList<>());
		this.generalInfoDtoList = new ArrayList<>();
	}

	public AccusedSuspectDetailsDto getAccusedSuspectDetailsDto() {
		return accusedSuspectDetailsDto;
	}

	public void setAccusedSuspectDetailsDto(AccusedSuspectDetailsDto accusedSuspectDetailsDto) {
		this.accusedSuspectDetailsDto = accusedSuspectDetailsDto;
	}

	public ComplainantDetailsDto getComplainantDetailsDto() {
		return complainantDetailsDto;
	}

	public void setComplainantDetailsDto(ComplainantDetailsDto complainantDetailsDto) {
		this.complainantDetailsDto = complainantDetailsDto;
	}

	public DeadPersonDto getDeadPersonDto() {
		return deadPersonDto;
	}

	public String getInvestigationCode() {
		return investigationCode;
	}

	public void setInvestigationCode(String investigationCode) {
		this.investigationCode = investigationCode;
	}

	public void setDeadPersonDto(DeadPersonDto deadPersonDto) {
		this.deadPersonDto = deadPersonDto;
	}

	public GeneralInformationDto getGeneralInformationDto() {
		return generalInformationDto;
	}

	public void setGeneralInformationDto(GeneralInformationDto generalInformationDto) {
		this.generalInformationDto = generalInformationDto;
	}






	public InvestigationProgressDto getInvestigationProgressDto() {
		return investigationProgressDto;
	}

	public void setInvestigationProgressDto(InvestigationProgressDto investigationProgressDto) {
		this.investigationProgressDto = investigationProgressDto;
	}

	public VictimDetailsDto getVictimDetailsDto() {
		return victimDetailsDto;
	}

	public void setVictimDetailsDto(VictimDetailsDto victimDetailsDto) {
		this.victimDetailsDto = victimDetailsDto;
	}

	@Override
	public String getFirNumber() {
		return firNumber;
	}

	@Override
	public void setFirNumber(String firNumber) {
		this.firNumber = firNumber;
	}

	@Override
	public String getNcrNumber() {
		return ncrNumber;
	}

	@Override
	public void setNcrNumber(String ncrNumber) {
		this.ncrNumber = ncrNumber;
	}

	@Override
	public String getRegistrationDate() {
		return this.registrationDate;
	}

	@Override
	public void setRegistrationDate(String caseRegistrationDate) {
		// The parameter name differs from the field, but the value is stored unchanged and
		// getRegistrationDate returns it as is.
		this.registrationDate = caseRegistrationDate;
	}

	public List<VictimDetailsDto> getVictimList() {
		return victimList;
	}

	/**
	 * List setters swap the reference held, so later changes to a list the caller kept from before
	 * no longer reach this report, and passing null undoes the constructor's empty list.
	 */
	public void setVictimList(List<VictimDetailsDto> victimList) {
		this.victimList = victimList;
	}
	

	public String getCaseDiaryNo() {
		return caseDiaryNo;
	}

	public void setCaseDiaryNo(String caseDiaryNo) {
		this.caseDiaryNo = caseDiaryNo;
	}

	public String getCaseDiaryCreationDate() {
		return caseDiaryCreationDate;
	}

	public void setCaseDiaryCreationDate(String caseDiaryCreationDate) {
		this.caseDiaryCreationDate = caseDiaryCreationDate;
	}

	public List<GeneralInformationDto> getGeneralInfoDtoList() {
		return generalInfoDtoList;
	}

	public void setGeneralInfoDtoList(List<GeneralInformationDto> generalInfoDtoList) {
		this.generalInfoDtoList = generalInfoDtoList;
	}

	public PropertyOfInterestDto getPropertyOfInterestDto() {
		return propertyOfInterestDto;
	}

	public void setPropertyOfInterestDto(PropertyOfInterestDto propertyOfInterestDto) {
		this.propertyOfInterestDto = propertyOfInterestDto;
	}

	public List<PropertyOfInterestDto> getPropertyList() {
		return propertyList;
	}

	public void setPropertyList(List<PropertyOfInterestDto> propertyList) {
		this.propertyList = propertyList;
	}
	
	public List<AccusedSuspectDetailsDto> getAccusedList() {
		return accusedList;
	}

	public void setAccusedList(List<AccusedSuspectDetailsDto> accusedList) {
		this.accusedList = accusedList;
	}
	

	public String getIoCd() {
		return ioCd;
	}

	public void setIoCd(String ioCd) {
		this.ioCd = ioCd;
	}
	public String getIoCdName() {
		return ioCdName;
	}

	public void setIoCdName(String ioCdName) {
		this.ioCdName = ioCdName;
	}
	
	public List<DeadPersonDto> getDeadPersonList() {
		return deadPersonList;
	}

	public void setDeadPersonList(List<DeadPersonDto> deadPersonList) {
		this.deadPersonList = deadPersonList;
	}

	public String getCaseProgressRegistrationNumber() {
		return caseProgressRegistrationNumber;
	}
	
	public String getOtherInvest() {
		return otherInvest;
	}

	public void setOtherInvest(String otherInvest) {
		this.otherInvest = otherInvest;
	}

	public void setCaseProgressRegistrationNumber(String caseProgressRegistrationNumber) {
		this.caseProgressRegistrationNumber = caseProgressRegistrationNumber;
	}

	/**
	 * Acts on its argument, not on this. It gives the argument a new empty
	 * InvestigationProgressDto and returns that same object, so a.resetCaseProgress(b) leaves a
	 * alone, clears b's progress section, and keeps all of b's other sections and lists. A null
	 * argument throws NullPointerException at the setter call.
	 */
	public CaseProgressReportBaseDto resetCaseProgress(CaseProgressReportBaseDto caseProgressReportBaseDto) {

		CaseProgressReportBaseDto cprbdcp;

		// The local variable is an alias of the parameter, not a copy, so the change below is
		// visible through the caller's reference.
		cprbdcp = caseProgressReportBaseDto;

		cprbdcp.setInvestigationProgressDto(new InvestigationProgressDto());

		return cprbdcp;
	}
	
	public List<CourtTrialDto> getCourtTrialDtoList() {
		return courtTrialDtoList;
	}

	public void setCourtTrialDtoList(List<CourtTrialDto> courtTrialDtoList) {
		this.courtTrialDtoList = courtTrialDtoList;
	}

	public List<CourtDisposalDto> getCourtDisposalDtoList() {
		return courtDisposalDtoList;
	}

	public void setCourtDisposalDtoList(List<CourtDisposalDto> courtDisposalDtoList) {
		this.courtDisposalDtoList = courtDisposalDtoList;
	}

	public CourtTrialDto getCourtTrialDto() {
		return courtTrialDto;
	}

	public void setCourtTrialDto(CourtTrialDto courtTrialDto) {
		this.courtTrialDto = courtTrialDto;
	}

	public CourtDisposalDto getCourtDisposalDto() {
		return courtDisposalDto;
	}

	public void setCourtDisposalDto(CourtDisposalDto courtDisposalDto) {
		this.courtDisposalDto = courtDisposalDto;
	}

	/**
	 * commented_By, comment and comment_Date are set and read on their own; updating comment does
	 * not change comment_Date, so callers must set both.
	 */
	public String getCommented_By() {
		return commented_By;
	}

	public void setCommented_By(String commented_By) {
		this.commented_By = commented_By;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getComment_Date() {
		return comment_Date;
	}

	public void setComment_Date(String comment_Date) {
		this.comment_Date = comment_Date;
	}

	public String getOffice_Type() {
		return office_Type;
	}

	public void setOffice_Type(String office_Type) {
		this.office_Type = office_Type;
	}

	public String getOffice_Name() {
		return office_Name;
	}

	public void setOffice_Name(String office_Name) {
		this.office_Name = office_Name;
	}

	public String getOfficer_Rank() {
		return officer_Rank;
	}

	public void setOfficer_Rank(String officer_Rank) {
		this.officer_Rank = officer_Rank;
	}

	public String getUniqueCode() {
		return uniqueCode;
	}

	public void setUniqueCode(String uniqueCode) {
		this.uniqueCode = uniqueCode;
	}
	

	
}
