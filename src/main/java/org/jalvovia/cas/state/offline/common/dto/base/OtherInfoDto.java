/*
 * Holds a record's supplementary details as a mutable bean. Lookup-style attributes such as
 * nationality, religion, category, education and income group are each kept as a display string
 * plus an int id. It also carries several TableModelDto row lists, a TPersonInfo list, free-text
 * statements, passport details for the person and separately for a deceased party, and an optional
 * FileUploadDto. Nearly every method is a plain accessor with no validation or conversion.
 * toString builds a listing by reflection over the public no-argument getters, and
 * setTableTPersonDtoList appends to its list instead of replacing it.
 */
package org.jalvovia.cas.state.offline.common.dto.base;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.bean.TPersonInfo;

public class OtherInfoDto extends JalvoviaBaseDto {
	/**
	 * Most String fields start as "" and id fields as 0, so their getters return empty values
	 * rather than null until set; fields declared without an initialiser, such as serialNo,
	 * fileupload and accent, start as null or 0 instead.
	 */
	private String anyOrnamentArticleFound ="";
	private String castTribe ="";
	private int castTribeId=0;
	private String category="";
	private int  categoryId=0;
	private String education ="";
	private int  educationId=0;
	/**
	 * Each list starts as an empty ArrayList, so its getter is non-null by default; the list
	 * setters store the caller's reference directly, so later changes to that list show through
	 * here, and passing null makes the getter return null.
	 */
	private List<TableModelDto> tableModelDtoList = new ArrayList<TableModelDto>();
	/**
	 * This list is never reassigned, only added to through setTableTPersonDtoList, so it cannot
	 * become null.
	 */
	private List<TPersonInfo> tableTPersonDtoList = new ArrayList<TPersonInfo>();
	private List<TableModelDto> langTableModelDtoList = new ArrayList<TableModelDto>();
	private List<TableModelDto> educationTableModelDtoList = new ArrayList<TableModelDto>();
	private List<TableModelDto> enclosureTableModelDtoList = new ArrayList<TableModelDto>();
	private String incomeGroup ="";
	private int  incomeGroupId=0;
	private String mentalStatus ="";
	private String nationality ="";
	private int  nationalityId=0;
	private String occupation ="";
	private String occupationOtherDetail = "";
	private int  occupationId=0;
	private String religion ="";
	private int  religionId=0;
	private String typeOfEvidence ="";
	/**
	 * getVictimStatement hands back this same buffer, so appending to the returned StringBuffer
	 * changes the statement held here.
	 */
	private StringBuffer  victimStatement = new StringBuffer();
	private String witnessStatement = "";
	private int serialNo;
	private String fileupload;
	/**
	 * Unlike victimStatement, filedescription has no initialiser and is null until
	 * setFiledescription is called.
	 */
	private StringBuffer filedescription;

	private String typeOfEvidenceTenderedStr;
	private int langDialectID;
	private String langDialectName;
	private String accent;


	public StringBuffer getFiledescription() {
		return filedescription;
	}

	public void setFiledescription(StringBuffer filedescription) {
		this.filedescription = filedescription;
	}

	public String getFileupload() {
		return fileupload;
	}

	public void setFileupload(String fileupload) {
		this.fileupload = fileupload;
	}

	/**
	 * toString reports these two as PassportIssuePlace and PassportIssueDate, because it strips
	 * the get prefix from the accessor names.
	 */
	private String PassportIssuePlace="";
	private java.sql.Date PassportIssueDate=null;
	/**
	 * The boolean accessors are named isIsWearingOrnament and isIsMentallySound; since toString
	 * only picks methods whose names start with "get", these two flags never appear in its output.
	 */
	private boolean isWearingOrnament=false;
	private String ornamentDetails ="";
	private boolean isMentallySound=false;
	private String nationalIDNum = "";
	private String idTypeName = "";

	/**
	 * The deceased party's nationality and passport fields are stored apart from the person's own,
	 * so setting one set leaves the other unchanged.
	 */
	private String deceasedNationality= "";
	private java.sql.Date deceasedPassportIssueDate=null;
	private String deceasedPassportIssuePlace="";

	private FileUploadDto fileUploadDto;

	private String otherOccupationDetails;


	/**
	 * Backed by nationalityIdType, declared further down with a default of 0; snationalIdType
	 * holds a separate string form with its own accessors.
	 */
	public int getNationalityIdType() {
		return nationalityIdType;
	}

	public void setNationalityIdType(int nationalityIdType) {
		this.nationalityIdType = nationalityIdType;
	}

	private int nationalityIdType = 0;



	public String getNationalIDNum() {
		return nationalIDNum;
	}

	public void setNationalIDNum(String nationalIDNum) {
		this.nationalIDNum = nationalIDNum;
	}
	public List<TableModelDto> getLangTableModelDtoList() {
		return langTableModelDtoList;
	}

	public void setLangTableModelDtoList(List<TableModelDto> langTableModelDtoList) {
		this.langTableModelDtoList = langTableModelDtoList;
	}
	public List<TableModelDto> getEnclosureTableModelDtoList() {
		return enclosureTableModelDtoList;
	}

	public void setEnclosureTableModelDtoList(List<TableModelDto> enclosureTableModelDtoList) {
		this.enclosureTableModelDtoList = enclosureTableModelDtoList;
	}

	public java.sql.Date getPassportIssueDate() {
		return PassportIssueDate;
	}

	public void setPassportIssueDate(java.sql.Date PassportIssueDate) {
		this.PassportIssueDate = PassportIssueDate;
	}

	public String getPassportIssuePlace() {
		return PassportIssuePlace;
	}

	public void setPassportIssuePlace(String PassportIssuePlace) {
		this.PassportIssuePlace = PassportIssuePlace;
	}

	public boolean  isIsMentallySound() {
		return isMentallySound;
	}

	public void setIsMentallySound(boolean isMentallySound) {
		this.isMentallySound = isMentallySound;
	}

	public boolean isIsWearingOrnament() {
		return isWearingOrnament;
	}

	public void setIsWearingOrnament(boolean isWearingOrnament) {
		this.isWearingOrnament = isWearingOrnament;
	}

	public String getOrnamentDetails() {
		return ornamentDetails;
	}

	public void setOrnamentDetails(String ornamentDetails) {
		this.ornamentDetails = ornamentDetails;
	}

	public int getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(int serialNo) {
		this.serialNo = serialNo;
	}

	public int getCastTribeId() {
		return castTribeId;
	}

	public void setCastTribeId(int castTribeId) {
		this.castTribeId = castTribeId;
	}

	 public int getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public int getEducationId() {
		return educationId;
	}

	public void setEducationId(int educationId) {
		this.educationId = educationId;
	}

	public List<TableModelDto> getTableModelDtoList() {
		return tableModelDtoList;
	}

	public void setTableModelDtoList(List<TableModelDto> tableModelDtoList) {
		this.tableModelDtoList = tableModelDtoList;
	}

	public int getIncomeGroupId() {
		return incomeGroupId;
	}

	public void setIncomeGroupId(int incomeGroupId) {
		this.incomeGroupId = incomeGroupId;
	}

	public int getNationalityId() {
		return nationalityId;
	}

	public void setNationalityId(int nationalityId) {
		this.nationalityId = nationalityId;
	}

	public int getOccupationId() {
		return occupationId;
	}

	public void setOccupationId(int occupationId) {
		this.occupationId = occupationId;
	}

	public int getReligionId() {
		return religionId;
	}

	public void setReligionId(int religionId) {
		this.religionId = religionId;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public String getNationality() {
		return nationality;
	}


	public void setReligion(String religion) {
		this.religion = religion;
	}

	public String getReligion() {
		return religion;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getCategory() {
		return category;
	}

	public void setCastTribe(String castTribe) {
		this.castTribe = castTribe;
	}

	public String getCastTribe() {
		return castTribe;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	public String getEducation() {
		return education;
	}

	public void setIncomeGroup(String incomeGroup) {
		this.incomeGroup = incomeGroup;
	}

	public String getIncomeGroup() {
		return incomeGroup;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	public String getOccupation() {
		return occupation;
	}

	public void setVictimStatement(StringBuffer victimStatement) {
		this.victimStatement = victimStatement;
	}

	public StringBuffer getVictimStatement() {
		return victimStatement;
	}

	public void setTypeOfEvidence(String typeOfEvidence) {
		this.typeOfEvidence = typeOfEvidence;
	}

	public String getTypeOfEvidence() {
		return typeOfEvidence;
	}

	public void setWitnessStatement(String witnessStatement) {
		this.witnessStatement = witnessStatement;
	}

	public String getWitnessStatement() {
		return witnessStatement;
	}

	public void setMentalStatus(String mentalStatus) {
		this.mentalStatus = mentalStatus;
	}

	public String getMentalStatus() {
		return mentalStatus;
	}

	public void setAnyOrnamentArticleFound(String anyOrnamentArticleFound) {
		this.anyOrnamentArticleFound = anyOrnamentArticleFound;
	}

	public String getAnyOrnamentArticleFound() {
		return anyOrnamentArticleFound;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// getMethods returns every public method, inherited ones included, in no order the JDK
		// guarantees, so the order of lines in the output can differ between runs or JVMs.
		Method[] mArray = null;
		StringBuilder result = new StringBuilder();
	    String newLine = System.getProperty("line.separator");
	    result.append( this.getClass().getName() + " Object {");
	    mArray = this.getClass().getMethods();
	    if(mArray != null && mArray.length > 0){
	    	for(int mCount = 0 ; mCount < mArray.length ; mCount++){
	    		if(mArray[mCount].getName().startsWith("get")){
	    			// Excludes getClass, and any other method whose name contains that text, so
	    			// the class object is not printed as a property.
	    			if(mArray[mCount].getName().indexOf("getClass") < 0){
	    				// Getters returning another JalvoviaBaseDto are left out, so nested DTOs are
	    				// not expanded here.
	    				if(!JalvoviaBaseDto.class.isAssignableFrom(mArray[mCount].getReturnType())){
	    					// Only getters taking no arguments can be invoked with an empty
	    					// argument list; a getter that needs parameters is skipped rather than
	    					// failing.
	    					if(mArray[mCount].getParameterTypes() == null || mArray[mCount].getParameterTypes().length <= 0){
	    						result.append(newLine);
			    				try{
			    					// substring(3) drops the get prefix, so getNationality
			    					// returning "X" yields the line "Nationality: X"; null values
			    					// print as "null". If invoke throws, the trace is printed and
			    					// the loop moves on, leaving an empty line where the value
			    					// would have been.
			    					result.append(mArray[mCount].getName().substring(3) + ": " + mArray[mCount].invoke(this, (Object[])null));
			    				}catch(Exception e){
			    					e.printStackTrace();
			    				}
	    					}
	    				}
	    			}
	    		}
	    	}
	    }
	    // Closes the listing on its own line, giving output such as the class name followed by "
	    // Object {", one "Name: value" line per qualifying getter, then "}".
	    result.append(newLine);
	    result.append("}");
	    return result.toString();
	  }

	public String getDeceasedNationality() {
		return deceasedNationality;
	}

	public void setDeceasedNationality(String deceasedNationality) {
		this.deceasedNationality = deceasedNationality;
	}

	public java.sql.Date getDeceasedPassportIssueDate() {
		return deceasedPassportIssueDate;
	}

	public void setDeceasedPassportIssueDate(java.sql.Date deceasedPassportIssueDate) {
		this.deceasedPassportIssueDate = deceasedPassportIssueDate;
	}

	public String getDeceasedPassportIssuePlace() {
		return deceasedPassportIssuePlace;
	}

	public void setDeceasedPassportIssuePlace(String deceasedPassportIssuePlace) {
		this.deceasedPassportIssuePlace = deceasedPassportIssuePlace;
	}

	public String getIdTypeName() {
		return idTypeName;
	}

	public void setIdTypeName(String idTypeName) {
		this.idTypeName = idTypeName;
	}

	/**
	 * Defaults to "" while the int nationalityIdType defaults to 0; the two are set independently
	 * and never kept in step here.
	 */
	private String snationalIdType="";

	public String getSnationalIdType() {
		return snationalIdType;
	}

	public void setSnationalIdType(String snationalIdType) {
		this.snationalIdType = snationalIdType;
	}

	public String getTypeOfEvidenceTenderedStr() {
		return typeOfEvidenceTenderedStr;
	}

	public void setTypeOfEvidenceTenderedStr(String typeOfEvidenceTenderedStr) {
		this.typeOfEvidenceTenderedStr = typeOfEvidenceTenderedStr;
	}

	/**
	 * fileUploadDto has no initialiser, so this returns null until setFileUploadDto is called.
	 */
	public FileUploadDto getFileUploadDto() {
		return fileUploadDto;
	}

	public void setFileUploadDto(FileUploadDto fileUploadDto) {
		this.fileUploadDto = fileUploadDto;
	}

	public List<TPersonInfo> getTableTPersonDtoList() {
		return tableTPersonDtoList;
	}

	/**
	 * Despite the setter name, this appends the given TPersonInfo to the existing list; two calls
	 * leave two entries, and a null argument is added as a null element, since ArrayList accepts
	 * nulls.
	 */
	public void setTableTPersonDtoList(TPersonInfo tableTPersonDtoList) {
		this.tableTPersonDtoList.add(tableTPersonDtoList);
	}

	public List<TableModelDto> getEducationTableModelDtoList() {
		return educationTableModelDtoList;
	}

	public void setEducationTableModelDtoList(List<TableModelDto> educationTableModelDtoList) {
		this.educationTableModelDtoList = educationTableModelDtoList;
	}

	public int getLangDialectID() {
		return langDialectID;
	}

	public void setLangDialectID(int langDialectID) {
		this.langDialectID = langDialectID;
	}

	public String getLangDialectName() {
		return langDialectName;
	}

	public void setLangDialectName(String langDialectName) {
		this.langDialectName = langDialectName;
	}

	public String getAccent() {
		return accent;
	}

	public void setAccent(String accent) {
		this.accent = accent;
	}

	/**
	 * occupationOtherDetail (default "") and otherOccupationDetails (default null) are separate
	 * fields; writing one does not update the other, so callers must read the same one they write.
	 */
	public String getOccupationOtherDetail() {
		return occupationOtherDetail;
	}

	public void setOccupationOtherDetail(String occupationOtherDetail) {
		this.occupationOtherDetail = occupationOtherDetail;
	}

	/**
	 * Returns null if never set, unlike getOccupationOtherDetail, which returns "" by default.
	 */
	public String getOtherOccupationDetails() {
		return otherOccupationDetails;
	}

	public void setOtherOccupationDetails(String otherOccupationDetails) {
		this.otherOccupationDetails = otherOccupationDetails;
	}
}
