/*
 * Holds one person's personal, contact, identity and case-related details as a mutable bean. Every
 * field is private and is read and written through a plain getter and setter that store or return
 * the value as given, with no validation and no derivation from one field to another. Several
 * values exist in more than one form that the class never keeps in step, such as dateOfBirth, dob
 * and yearOfBirth, or the BigInteger and String mobile-number fields. isMajor is reached through
 * two accessor pairs, and isObjectPopulated through its own pair and the overridden
 * isIsObjectPopulated pair. The constructor gives each instance its own OtherInfoDto, and toString
 * builds its text by calling the public getters through reflection.
 */
package org.jalvovia.cas.state.offline.common.dto.base;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends JalvoviaBaseDto and overrides getPersonCode, setPersonCode, isIsObjectPopulated and
 * setIsObjectPopulated from its supertype, plus toString, so code holding the supertype reaches
 * this class's fields.
 */
public class PersonalInfoDto extends JalvoviaBaseDto {
    
	/**
	 * Starts as "" rather than null, like many String fields here; fields with no initialiser,
	 * such as landlineNumber, start as null, so callers cannot assume every String getter returns
	 * non-null.
	 */
	private String OfficeNumerOne= "";     
	private int age;
	private String alias="";
	private String alias1="";
	/**
	 * Starts as an empty, non-null list held by this object until setAliasList replaces it.
	 */
	private ArrayList<String> aliasList= new ArrayList<String>();
	/**
	 * Independent of the String dob and the int yearOfBirth; setting one never updates the others.
	 */
	private java.sql.Date dateOfBirth;
	private String emailId="";
	private String firstName="";
	private String gender= "";
	private String genderId= "";
	/**
	 * Shared by isMajor/setMajor and isIsMajor/setIsMajor; either setter changes what both getters
	 * return.
	 */
	private boolean isMajor;
	private String landlineNumber;
	/**
	 * Declared as List, so setLanguageKnown accepts any List implementation, unlike aliasList
	 * whose setter requires an ArrayList.
	 */
	private List<String> languageKnown= new ArrayList<String>();	
	private String lastName="";	
	private String maritalStatus= "";
	private int maritalStatusId;
	private String medicalExaminationRequired= "";
	private String middleName="";
	/**
	 * A BigInteger stores a numeric value, so any leading zeros of a number are not kept; the
	 * String fields mobOne and mobileNumerfirst are separate and never synced with it.
	 */
	private BigInteger mobileNumerOne;
	private String mobOne;
	private String mobileNumerfirst;
	/**
	 * None of the variables in this declaration has an initialiser, so each starts as null.
	 */
	private String educationalQual, caste,category,categoryItem,categoryId, occup;
	private String religion,nat,incomeGrp, statement, evidenceType, ReasonDeatchPostMortem, mobileNumerSecond;
	/**
	 * Three separate fields hold a second number: this BigInteger plus the Strings
	 * mobileNumberSecond and mobileNumerSecond; each has its own accessors and none is copied into
	 * another.
	 */
	private BigInteger mobileNumerTwo;
	private String mobileNumberSecond;
	private String heightRangeFeet,heightRangeInch, bloodGroupName, otherIfAny;
	
	/**
	 * String form of the birth date, kept apart from dateOfBirth and yearOfBirth; starts as null.
	 */
	private String dob;
	private String checklistComboItem;
	private String relationType;
	private String nameOfOrganization;
    private int relationTypeId;
    private String relationTypeEng;
    private String relativeAliasName= "";
    private String relativeName="";
    private boolean victimJuvenileOrAdult;
    private String victimType= "";
    private int victimTypeId;
    private String relationWithVictim= "";
    /**
     * A String, not a boolean, so its "is" accessor returns text; default "".
     */
    private String accusedIsJuvenile= "";
    /**
     * No check ties this to toAgeRange, so a from value greater than the to value is stored as
     * given; ageFrom and ageTo further down are a separate pair.
     */
    private int fromAgeRange;
    private int toAgeRange;
    private String ageAssessementProof= "";
    private String uploadDocument= "";
    private String description= "";   
    /**
     * Shared by isObjectPopulated/setObjectPopulated and the overridden
     * isIsObjectPopulated/setIsObjectPopulated; defaults to false.
     */
    private boolean  isObjectPopulated;
    private boolean victimAccusedAdult;
    private String nationality,genderItem,relationTypeItem;
    private String personCode="";
    private String accusedSrNo="";
    private int nationalityId;
    private String fullName="";
    
    private String fullAddress="";
    /**
     * Numeric code kept apart from the String fields gender and genderId; nothing converts between
     * them.
     */
    private int gender_cd;
    private int physicalConditionId;
    private String physicalComdition;
    private int personTypeCode;
    private int evidenceTypeCode;
    private String policePersonnelCode="";
    /**
     * Left null by the constructor, unlike otherInfoDto.
     */
    private FileUploadDto fileUploadDto;
    private int ageFrom, ageTo;
    private String alias2="";
    private int yearOfBirth;
    private int ageInMonths;
    private String AccusedofficerId;
    private String nameOfDeadPerson;
    private int specieTypeCd;
    private String specieType;
    private String otherInformation;
    private String specieSubType;
	private String deceasedAddress;
	private String dateOfArrst;
	private String bailGrantDate;
	private String previousConvictionDetail;
	/**
	 * Starts empty and non-null; toString prints it through the list's own toString, since its
	 * getter returns a List rather than a JalvoviaBaseDto.
	 */
	private List<TableModelDto> mobileNumberTableModelDtoList = new ArrayList<TableModelDto>();
	private int categorycd;
	private int occuCd;
	private String othersOccupationDetails;
	/**
	 * Starts as ""; its setter assigns it directly.
	 */
	private String NPR="";
	/**
	 * Overrides the base accessor, so code holding a JalvoviaBaseDto reads this class's personCode,
	 * which defaults to "".
	 */
	@Override
	public String getPersonCode() {
		return personCode;
	}
	@Override
	public void setPersonCode(String personCode) {
		// Stores the argument as given, including null, replacing the "" default.
		this.personCode = personCode;
	}
	/**
	 * Reads the same field as isIsMajor, e.g. setIsMajor(true) followed by isMajor() gives true.
	 */
	public boolean isMajor() {
		return isMajor;
	}
	public void setMajor(boolean isMajor) {
		this.isMajor = isMajor;
	}
	public boolean isObjectPopulated() {
		return isObjectPopulated;
	}
	public void setObjectPopulated(boolean isObjectPopulated) {
		this.isObjectPopulated = isObjectPopulated;
	}
	/**
	 * Stays 0 until set; this class attaches no meaning to any code value.
	 */
	public int getPersonTypeCode() {
		return personTypeCode;
	}
	public void setPersonTypeCode(int personTypeCode) {
		this.personTypeCode = personTypeCode;
	}
	/**
	 * Declared among the methods, which Java allows; like the other fields it is initialised to ""
	 * when the object is constructed.
	 */
	private String UID= "";

    /**
     * Has no initialiser, so starts as null; held apart from occup, occupationId, occuCd and
     * occupation_other.
     */
    private String occupation;
    private String occupation_other;
  
	public String getOccupation() {
		return occupation;
	}
	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}
    
    
    public String getRelationTypeItem() {
		return relationTypeItem;
	}
	public void setRelationTypeItem(String relationTypeItem) {
		this.relationTypeItem = relationTypeItem;
	}
	/**
	 * Returns the stored text as set, null by default, with no link to gender, genderId or
	 * gender_cd.
	 */
	public String getGenderItem() {
		return genderItem;
	}
	public void setGenderItem(String genderItem) {
		this.genderItem = genderItem;
	}
	public String getNationality() {
		return nationality;
	}
	public void setNationality(String nationality) {
		this.nationality = nationality;
	}
	/**
	 * Independent of victimJuvenileOrAdult and isMajor; default false.
	 */
	public boolean isVictimAccusedAdult() {
		return victimAccusedAdult;
	}
	public void setVictimAccusedAdult(boolean victimAccusedAdult) {
		this.victimAccusedAdult = victimAccusedAdult;
	}
	public String getGenderId() {
		return genderId;
	}
	public void setGenderId(String genderId) {
		this.genderId = genderId;
	}

    
    	/**
    	 * Same field as isObjectPopulated()/setObjectPopulated(). These overrides answer to the
    	 * accessor names declared in JalvoviaBaseDto.
    	 */
    	@Override
    	public boolean isIsObjectPopulated() {
		return isObjectPopulated;
	}

	@Override
	public void setIsObjectPopulated(boolean isObjectPopulated) {
		this.isObjectPopulated = isObjectPopulated;
	}

    /**
     * Returns "" until setOfficeNumerOne is called.
     */
    public String getOfficeNumerOne()
    {	return this.OfficeNumerOne;

    }

    public void setOfficeNumerOne(String OfficeNumerOne) {
       this. OfficeNumerOne =   OfficeNumerOne;
    }



    
    /**
     * Despite the "is" prefix this returns the stored String, "" by default, not a boolean.
     */
    public String isAccusedIsJuvenile() {
		return accusedIsJuvenile;
	}
	public void setAccusedIsJuvenile(String accusedIsJuvenile) {
		this.accusedIsJuvenile = accusedIsJuvenile;
	}
    
    
    
	/**
	 * Not computed from dateOfBirth, dob or yearOfBirth; holds whatever was last set, 0 by
	 * default.
	 */
	public int getAge() {
		return age;
	}
	public void setAge(int age) {
		this.age = age;
	}
	public String getAgeAssessementProof() {
		return ageAssessementProof;
	}
	public void setAgeAssessementProof(String ageAssessementProof) {
		this.ageAssessementProof = ageAssessementProof;
	}
	public String getAlias() {
		return alias;
	}
	public void setAlias(String alias) {
		this.alias = alias;
	}
	public String getAlias1() {
		return alias1;
	}
	public void setAlias1(String alias1) {
		this.alias1 = alias1;
	}
	/**
	 * Null until set.
	 */
	public java.sql.Date getDateOfBirth() {
		return dateOfBirth;
	}
	public void setDateOfBirth(java.sql.Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}	
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getEmailId() {
		return emailId;
	}
	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}
	public String getFirstName() {
		return firstName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public int getFromAgeRange() {
		return fromAgeRange;
	}
	public void setFromAgeRange(int fromAgeRange) {
		this.fromAgeRange = fromAgeRange;
	}
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	/**
	 * Second accessor pair for isMajor, sharing the field with isMajor()/setMajor.
	 */
	public boolean isIsMajor() {
		return isMajor;
	}
	public void setIsMajor(boolean isMajor) {
		this.isMajor = isMajor;
	}
	public String getLandlineNumber() {
		return landlineNumber;
	}
	public void setLandlineNumber(String landlineNumber) {
		this.landlineNumber = landlineNumber;
	}
	/**
	 * Returns the held list itself, so adding to the result changes this object's list.
	 */
	public List<String> getLanguageKnown() {
		return languageKnown;
	}
	/**
	 * Replaces the held list with the argument; passing null makes getLanguageKnown return null.
	 */
	public void setLanguageKnown(List<String> languageKnown) {
		this.languageKnown = languageKnown;
	}
	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public String getMaritalStatus() {
		return maritalStatus;
	}
	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}
	public int getMaritalStatusId() {
		return maritalStatusId;
	}
	public void setMaritalStatusId(int maritalStatusId) {
		this.maritalStatusId = maritalStatusId;
	}
	public String getMedicalExaminationRequired() {
		return medicalExaminationRequired;
	}
	public void setMedicalExaminationRequired(String medicalExaminationRequired) {
		this.medicalExaminationRequired = medicalExaminationRequired;
	}
	public String getMiddleName() {
		return middleName;
	}
	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}
	/**
	 * Null until set; no value is derived from mobOne or mobileNumerfirst.
	 */
	public BigInteger getMobileNumerOne() {
		return mobileNumerOne;
	}
	public void setMobileNumerOne(BigInteger mobileNumerOne) {
		this.mobileNumerOne = mobileNumerOne;
	}
	public BigInteger getMobileNumerTwo() {
		return mobileNumerTwo;
	}
	public void setMobileNumerTwo(BigInteger mobileNumerTwo) {
		this.mobileNumerTwo = mobileNumerTwo;
	}
	
	public String getRelationType() {
		return relationType;
	}
	public void setRelationType(String relationType) {
		this.relationType = relationType;
	}
	public int getRelationTypeId() {
		return relationTypeId;
	}
	public void setRelationTypeId(int relationTypeId) {
		this.relationTypeId = relationTypeId;
	}
	public String getRelationWithVictim() {
		return relationWithVictim;
	}
	public void setRelationWithVictim(String relationWithVictim) {
		this.relationWithVictim = relationWithVictim;
	}
	public String getRelativeAliasName() {
		return relativeAliasName;
	}
	public void setRelativeAliasName(String relativeAliasName) {
		this.relativeAliasName = relativeAliasName;
	}
	public String getRelativeName() {
		return relativeName;
	}
	public void setRelativeName(String relativeName) {
		this.relativeName = relativeName;
	}
	/**
	 * Returned as stored, with no comparison against fromAgeRange.
	 */
	public int getToAgeRange() {
		return toAgeRange;
	}
	public void setToAgeRange(int toAgeRange) {
		this.toAgeRange = toAgeRange;
	}
	public String getUploadDocument() {
		return uploadDocument;
	}
	public void setUploadDocument(String uploadDocument) {
		this.uploadDocument = uploadDocument;
	}
	public boolean isVictimJuvenileOrAdult() {
		return victimJuvenileOrAdult;
	}
	public void setVictimJuvenileOrAdult(boolean victimJuvenileOrAdult) {
		this.victimJuvenileOrAdult = victimJuvenileOrAdult;
	}
	public String getVictimType() {
		return victimType;
	}
	public void setVictimType(String victimType) {
		this.victimType = victimType;
	}
	
	public int getVictimTypeId() {
		return victimTypeId;
	}
	public void setVictimTypeId(int victimTypeId) {
		this.victimTypeId = victimTypeId;
	}
	
	/**
	 * Returns "" until setUID is called.
	 */
	public String getUID() {
		return UID;
	}
	public void setUID(String UID) {
		this.UID = UID;
	}
	// Lists every parameterless getter and its value, skipping nested DTOs
	@Override
	public String toString() {
	    StringBuilder result = new StringBuilder();
	    // Uses the platform line separator, e.g. "\n" on Linux and "\r\n" on Windows, so the text
	    // differs by platform.
	    String newLine = System.getProperty("line.separator");

	    // getClass() gives the runtime class, so an instance of a subclass prints the subclass
	    // name in this header.
	    result.append( this.getClass().getName() + " Object {");
	    
	    // getMethods returns only public methods, including those inherited from JalvoviaBaseDto and
	    // Object. Their order is not guaranteed, so the order of the output lines can differ
	    // between runs or JVMs.
	    Method[] mArray = this.getClass().getMethods();
	    // With no matching getters the result is just the header, a line separator and "}".
	    if (mArray != null && mArray.length > 0) {
	        for (int mCount = 0; mCount < mArray.length; mCount++) {
	            // Only names starting with "get" are listed. The boolean "is" accessors (isMajor,
	            // isObjectPopulated, isVictimAccusedAdult, isIsPhotoUploaded) and
	            // isAccusedIsJuvenile therefore never appear, while getIsAgeProofRequired does.
	            // Getters whose return type is JalvoviaBaseDto or a subtype are left out, so nested
	            // DTOs are not expanded inside this text.
	            if (mArray[mCount].getName().startsWith("get")
	                    && mArray[mCount].getName().indexOf("getClass") < 0
	                    && !(JalvoviaBaseDto.class.isAssignableFrom(mArray[mCount].getReturnType()))) {
	                // Only getters that take no parameters are called, because invoke is passed no
	                // arguments and a getter that needs arguments would throw.
	                if(!(mArray[mCount].getParameterTypes() != null 
	                      && mArray[mCount].getParameterTypes().length > 0)){
	                    result.append(newLine);
	                    try {
	                        // substring(3) drops the "get" prefix, e.g. getFirstName on a fresh
	                        // object gives "FirstName: "; a null value appears as the text "null"
	                        // through string concatenation, e.g. "DateOfBirth: null".
	                        result.append(mArray[mCount].getName().substring(3) 
	                                   + ": " + mArray[mCount].invoke(this, (Object[])null));
	                    } catch (Exception e) {
	                        // A getter that throws leaves only its line separator in the output,
	                        // and the loop goes on with the next method; printStackTrace writes
	                        // the trace to standard error.
	                        e.printStackTrace();
	                    }
	                }
	            }
	           }
	        }
	    // The final separator puts the closing brace on its own line.
	    result.append(newLine);
	    result.append("}");
	    return result.toString();
	}
	
	/**
	 * Independent int code; nothing updates it from gender or genderId.
	 */
	public int getGender_cd() {
		return gender_cd;
	}
	public void setGender_cd(int gender_cd) {
		this.gender_cd = gender_cd;
	}
	
	public int getNationalityId() {
		return nationalityId;
	}
	public void setNationalityId(int nationalityId) {
		this.nationalityId = nationalityId;
	}
	/**
	 * The field is declared just after this accessor pair; declaration order does not matter,
	 * since fields are initialised at construction.
	 */
	public int getAgeProofDocCode() {
		return ageProofDocCode;
	}
	public void setAgeProofDocCode(int ageProofDocCode) {
		this.ageProofDocCode = ageProofDocCode;
	}
	private int ageProofDocCode;
	/**
	 * A boxed Boolean initialised to false, but setIsAgeProofRequired accepts null, after which
	 * getIsAgeProofRequired returns null and unboxing it to boolean would throw
	 * NullPointerException.
	 */
	private Boolean isAgeProofRequired = false;
	private boolean isPhotoUploaded;
	private String idType;
	private String passportIssueDate;
	private String passportIssuePlace;
	private String idNumber;
	private OtherInfoDto otherInfoDto;
	/**
	 * 0 until set.
	 */
	private int accusedMoreThan;
	
	
    /**
     * Because its name starts with "get", toString lists it, e.g. "IsAgeProofRequired: false" on a
     * fresh object.
     */
    public Boolean getIsAgeProofRequired() {
		return isAgeProofRequired;
	}
	public void setIsAgeProofRequired(Boolean isAgeProofRequired) {
		this.isAgeProofRequired = isAgeProofRequired;
	}
	/**
	 * Backed by a primitive boolean, so it defaults to false and cannot hold null.
	 */
	public boolean isIsPhotoUploaded() {
		return isPhotoUploaded;
	}
	public void setIsPhotoUploaded(boolean isPhotoUploaded) {
		this.isPhotoUploaded = isPhotoUploaded;
	}
	public String getRelationTypeEng() {
		return relationTypeEng;
	}
	public void setRelationTypeEng(String relationTypeEng) {
		this.relationTypeEng = relationTypeEng;
	}
	 /**
	  * String form of the first number, kept apart from mobOne and mobileNumerOne.
	  */
	 public String getMobileNumerfirst() {
	    	return mobileNumerfirst;
	    }

	    public void setMobileNumerfirst(String mobileNumerfirst) {
	        this.mobileNumerfirst = mobileNumerfirst;
	    }
	    
		public String getMobileNumberSecond() {
			return mobileNumberSecond;
		}
		public void setMobileNumberSecond(String mobileNumberSecond) {
			this.mobileNumberSecond = mobileNumberSecond;
		}

		public String getIdType() {
			return idType;
		}
		public void setIdType(String idType) {
			this.idType = idType;
		}
		
		public String getIdNumber() {
			return idNumber;
		}
		public void setIdNumber(String idNumber) {
			this.idNumber = idNumber;
		}
		/**
		 * 0 until set.
		 */
		public int getAccusedMoreThan() {
			return accusedMoreThan;
		}
		public void setAccusedMoreThan(int accusedMoreThan) {
			this.accusedMoreThan = accusedMoreThan;
		}
		
		/**
		 * Field initialisers run before this body; each instance then gets its own OtherInfoDto,
		 * so getOtherInfoDto returns non-null unless setOtherInfoDto(null) is called.
		 */
		public PersonalInfoDto(){
			this.otherInfoDto = new OtherInfoDto();
		}
		
		/**
		 * Returns the held instance itself, so changes made through it show up in this object.
		 */
		public OtherInfoDto getOtherInfoDto() {
			return otherInfoDto;
		}
		public void setOtherInfoDto(OtherInfoDto otherInfoDto) {
			this.otherInfoDto = otherInfoDto;
		}
		/**
		 * Backed by the int field declared below, default 0, separate from occuCd and the
		 * occupation strings.
		 */
		public int getOccupationId() {
			return occupationId;
		}
		public void setOccupationId(int occupationId) {
			this.occupationId = occupationId;
		}
		
		
		private int occupationId;
		

		public int getPhysicalConditionId() {
			return physicalConditionId;
		}
		public void setPhysicalConditionId(int physicalConditionId) {
			this.physicalConditionId = physicalConditionId;
		}
		public String getPhysicalComdition() {
			return physicalComdition;
		}
		public void setPhysicalComdition(String physicalComdition) {
			this.physicalComdition = physicalComdition;
		}
		

		/**
		 * Not built from firstName, middleName and lastName; holds only what was set, "" by
		 * default.
		 */
		public String getFullName() {
			return fullName;
		}
		public void setFullName(String fullName) {
			this.fullName = fullName;
		}

		public String getMobOne() {
			return mobOne;
		}
		public void setMobOne(String mobOne) {
			this.mobOne = mobOne;
		}
		

		public String getHeightRangeFeet() {
			return heightRangeFeet;
		}
		public void setHeightRangeFeet(String heightRangeFeet) {
			this.heightRangeFeet = heightRangeFeet;
		}
		public String getHeightRangeInch() {
			return heightRangeInch;
		}
		public void setHeightRangeInch(String heightRangeInch) {
			this.heightRangeInch = heightRangeInch;
		}
		public String getBloodGroupName() {
			return bloodGroupName;
		}
		public void setBloodGroupName(String bloodGroupName) {
			this.bloodGroupName = bloodGroupName;
		}
		
		public String getOtherIfAny() {
			return otherIfAny;
		}
		public void setOtherIfAny(String otherIfAny) {
			this.otherIfAny = otherIfAny;
		}
		public String getPassportIssueDate() {
			return passportIssueDate;
		}
		public void setPassportIssueDate(String passportIssueDate) {
			this.passportIssueDate = passportIssueDate;
		}
		public String getPassportIssuePlace() {
			return passportIssuePlace;
		}
		public void setPassportIssuePlace(String passportIssuePlace) {
			this.passportIssuePlace = passportIssuePlace;
		}

		public String getDob() {
			return dob;
		}
		public void setDob(String dob) {
			this.dob = dob;
		}

		public String getEducationalQual() {
			return educationalQual;
		}
		public void setEducationalQual(String educationalQual) {
			this.educationalQual = educationalQual;
		}

		public String getCaste() {
			return caste;
		}
		public void setCaste(String caste) {
			this.caste = caste;
		}


		public String getCategory() {
			return category;
		}
		public void setCategory(String category) {
			this.category = category;
		}

		public String getOccup() {
			return occup;
		}
		public void setOccup(String occup) {
			this.occup = occup;
		}

		public String getReligion() {
			return religion;
		}
		public void setReligion(String religion) {
			this.religion = religion;
		}

		public String getNat() {
			return nat;
		}
		public void setNat(String nat) {
			this.nat = nat;
		}

		public String getIncomeGrp() {
			return incomeGrp;
		}
		public void setIncomeGrp(String incomeGrp) {
			this.incomeGrp = incomeGrp;
		}

	
		/**
		 * Default "", not composed from any other field.
		 */
		public String getFullAddress() {
			return fullAddress;
		}
		public void setFullAddress(String fullAddress) {
			this.fullAddress = fullAddress;
		}
		public String getReasonDeatchPostMortem() {
			return ReasonDeatchPostMortem;
		}
		public void setReasonDeatchPostMortem(String ReasonDeatchPostMortem) {
			this.ReasonDeatchPostMortem = ReasonDeatchPostMortem;
		}
		
		public String getStatement() {
			return statement;
		}
		public void setStatement(String statement) {
			this.statement = statement;
		}
		public String getEvidenceType() {
			return evidenceType;
		}
		public void setEvidenceType(String evidenceType) {
			this.evidenceType = evidenceType;
		}
		
		public int getEvidenceTypeCode() {
			return evidenceTypeCode;
		}
		public void setEvidenceTypeCode(int evidenceTypeCode) {
			this.evidenceTypeCode = evidenceTypeCode;
		}
		
		public String getMobileNumerSecond() {
			return mobileNumerSecond;
		}
		public void setMobileNumerSecond(String mobileNumerSecond) {
			this.mobileNumerSecond = mobileNumerSecond;
		}
		
		public String getPolicePersonnelCode() {
			return policePersonnelCode;
		}
		public void setPolicePersonnelCode(String policePersonnelCode) {
			this.policePersonnelCode = policePersonnelCode;
		}
		/**
		 * Null until setFileUploadDto is called.
		 */
		public FileUploadDto getFileUploadDto() {
			return fileUploadDto;
		}
		public void setFileUploadDto(FileUploadDto fileUploadDto) {
			this.fileUploadDto = fileUploadDto;
		}
		/**
		 * Separate from fromAgeRange/toAgeRange; nothing links the two pairs.
		 */
		public int getAgeFrom() {
			return ageFrom;
		}
		public void setAgeFrom(int ageFrom) {
			this.ageFrom = ageFrom;
		}
		public int getAgeTo() {
			return ageTo;
		}
		public void setAgeTo(int ageTo) {
			this.ageTo = ageTo;
		}
		public String getAlias2() {
			return alias2;
		}
		public void setAlias2(String alias2) {
			this.alias2 = alias2;
		}
		
		public String getNameOfOrganization() {
			return nameOfOrganization;
		}
		public void setNameOfOrganization(String nameOfOrganization) {
			this.nameOfOrganization = nameOfOrganization;
		}
		public String getDateOfArrst() {
			return dateOfArrst;
		}
		public void setDateOfArrst(String dateOfArrst) {
			this.dateOfArrst = dateOfArrst;
		}
		public String getBailGrantDate() {
			return bailGrantDate;
		}
		public void setBailGrantDate(String bailGrantDate) {
			this.bailGrantDate = bailGrantDate;
		}
		public String getPreviousConvictionDetail() {
			return previousConvictionDetail;
		}
		public void setPreviousConvictionDetail(String previousConvictionDetail) {
			this.previousConvictionDetail = previousConvictionDetail;
		}

		/**
		 * Returns the held list itself, empty by default, so changes through it affect this
		 * object.
		 */
		public List<TableModelDto> getMobileNumberTableModelDtoList() {
			return mobileNumberTableModelDtoList;
		}
		public void setMobileNumberTableModelDtoList(List<TableModelDto> mobileNumberTableModelDtoList) {
			this.mobileNumberTableModelDtoList = mobileNumberTableModelDtoList;
		}
		/**
		 * Stored independently of dateOfBirth and dob.
		 */
		public int getYearOfBirth() {
			return yearOfBirth;
		}
		public void setYearOfBirth(int yearOfBirth) {
			this.yearOfBirth = yearOfBirth;
		}
		/**
		 * Stored as given, not derived from age or dateOfBirth.
		 */
		public int getAgeInMonths() {
			return ageInMonths;
		}
		public void setAgeInMonths(int ageInMonths) {
			this.ageInMonths = ageInMonths;
		}
		public String getAccusedofficerId() {
			return AccusedofficerId;
		}
		public void setAccusedofficerId(String accusedofficerId) {
			// The parameter differs from the field only in the case of its first letter, so the
			// assignment reaches the field without "this.".
			AccusedofficerId = accusedofficerId;
		}
		public String getNameOfDeadPerson() {
			return nameOfDeadPerson;
		}
		public void setNameOfDeadPerson(String nameOfDeadPerson) {
			this.nameOfDeadPerson = nameOfDeadPerson;
		}
		public String getChecklistComboItem() {
			return checklistComboItem;
		}
		public void setChecklistComboItem(String checklistComboItem) {
			this.checklistComboItem = checklistComboItem;
		}
		public int getSpecieTypeCd() {
			return specieTypeCd;
		}
		public void setSpecieTypeCd(int specieTypeCd) {
			this.specieTypeCd = specieTypeCd;
		}
		public String getSpecieType() {
			return specieType;
		}
		public void setSpecieType(String specieType) {
			this.specieType = specieType;
		}
		public String getOtherInformation() {
			return otherInformation;
		}
		public void setOtherInformation(String otherInformation) {
			this.otherInformation = otherInformation;
		}
		public String getSpecieSubType() {
			return specieSubType;
		}
		public void setSpecieSubType(String specieSubType) {
			this.specieSubType = specieSubType;
		}
		public String getDeceasedAddress() {
			return deceasedAddress;
		}
		public void setDeceasedAddress(String deceasedAddress) {
			this.deceasedAddress = deceasedAddress;
		}
		public String getAccusedSrNo() {
			return accusedSrNo;
		}
		public void setAccusedSrNo(String accusedSrNo) {
			this.accusedSrNo = accusedSrNo;
		}
		/**
		 * Returns the held ArrayList; its setter accepts only an ArrayList, so other List types
		 * must first be copied into one.
		 */
		public ArrayList<String> getAliasList() {
			return aliasList;
		}
		public void setAliasList(ArrayList<String> aliasList) {
			this.aliasList = aliasList;
		}
		public int getCategorycd() {
			return categorycd;
		}
		public void setCategorycd(int categorycd) {
			this.categorycd = categorycd;
		}
		public String getCategoryId() {
			return categoryId;
		}
		public void setCategoryId(String categoryId) {
			this.categoryId = categoryId;
		}
		public String getCategoryItem() {
			return categoryItem;
		}
		public void setCategoryItem(String categoryItem) {
			this.categoryItem = categoryItem;
		}
		public String getOthersOccupationDetails() {
			return othersOccupationDetails;
		}
		public void setOthersOccupationDetails(String othersOccupationDetails) {
			this.othersOccupationDetails = othersOccupationDetails;
		}
		/**
		 * Returns "" until set.
		 */
		public String getNPR() {
			return NPR;
		}
		public void setNPR(String nPR) {
			// The parameter nPR differs in case from the field, so this plain assignment writes
			// the field.
			NPR = nPR;
		}
		/**
		 * Separate from occupation, occup and othersOccupationDetails; null until set.
		 */
		public String getOccupation_other() {
			return occupation_other;
		}
		public void setOccupation_other(String occupation_other) {
			this.occupation_other = occupation_other;
		}
		public int getOccuCd() {
			return occuCd;
		}
		public void setOccuCd(int occuCd) {
			this.occuCd = occuCd;
		}
}
