package org.jalvovia.cas.state.offline.common.dto.base;

import java.io.FileInputStream;
import java.util.Map;

import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.FileUploadListDto;

/**
 * Holds one person's physical description as plain fields with accessors. Most attributes appear
 * twice: as an int field and as a String field with an s prefix (faceType and sfaceType, for
 * example). The class keeps no link between the two, so setting one never updates the other, and
 * each caller decides which one it fills and reads.
 */
public class PhysicalInformationDto extends JalvoviaBaseDto{
	
	
	/**
	 * Blood group appears four times: bloodGroupName, bloodGroup, sbloodGroup and
	 * identificationBloodGroup. Each is set independently.
	 */
	private String bloodGroupName;
	private String languageDialectName;
	private String genderTypeName;
	private int blackMarks;
	private int bloodGroup;
	private int burnMarks;
	/**
	 * male and female are independent booleans, and nothing here keeps them exclusive. Both can be
	 * true, or both false. They are also separate from personSex, genderType, gender and
	 * genderTypeName.
	 */
	private boolean female;
	private int leucoderma;
	private boolean male;
	private int moles;
	private String otherIfAny;
	private int scarMarks;
	private int tattoMarks;
	/**
	 * Feet and inches are stored as given, with no range check. An inch value of 12 or more is not
	 * carried into the feet field.
	 */
	private int heightRangeFeet;
	private int heightRangeInch;

	/**
	 * An explicit 0 here matches the default every other int field already gets. Because 0 is also
	 * the starting value, a reader cannot tell an attribute that was never set from one set to 0.
	 */
	private int bodyBuildType = 0;
	/**
	 * The capitalised field name does not affect bean property names. Those come from
	 * getBodyComplexionType and setBodyComplexionType, so the property is bodyComplexionType.
	 */
	private int BodyComplexionType = 0;
	/**
	 * The spelling heightRamge is part of the property name through its accessors, so binding
	 * depends on it as spelled.
	 */
	private String heightRamge;
	private int heightRangeInchTo;
	/**
	 * heightRangeFromCms is a String, while heightRangeCm and heightRangeCmTo are ints. The three
	 * are set and read separately, with no parsing between them.
	 */
	private String heightRangeFromCms;
	private int faceType;
	private int lips;
	private int forehead;
	private int nose;
	private int cheek;
	private int theeth;
	private int chin;
	private int beard;
	private int poxpitted;
	private int moustaches;
	private String deformities;
	private int legs;
	private int earsMissing;
	private int toeExtra;
	private int earsDeformed;
	private int toeMissing;
	private int deafOrDumb;
	private int limping;
	private int arms;
	private int bowLeg;
	private int fingerExtra;
	private int knockKnee;
	private int fingerMissing;
	private int earLobes;
	private int hunchOrStoopingBack;
	private int goitre;
	private int eyesType;
	private int eyebrowThickness;
	private int blind;
	private int eyebrowShape;
	private int eyesColor;
	private int blinking;
	private int usingSpecs;
	private int squint;
	private int specsType;
	private int hairType;
	private int hairColor;
	private int usingWig;
	private int hairDye;
	private int hairLength;
	private int hairStraightness;
	private int hairCut;
	private int hairStyle;
	private int habit;
	private int speech;
	private int heightRangeTo;
	/**
	 * From here on, each s-prefixed String mirrors an int attribute declared above. The two copies
	 * are stored separately and can disagree.
	 */
	private String sbodyBuildType;
	private String sBodyComplexionType;
	private String sheightRangeCm;
	private String sfaceType;
	private String slips;
	private String sforehead;
	private String snose;
	private String scheek;
	private String stheeth;
	private String schin;
	private String sbeard;
	private String spoxpitted;
	private String smoustaches;
	private String sdeformities;
	private String slegs;
	private String searsMissing;
	private String stoeExtra;
	private String searsDeformed;
	private String stoeMissing;
	private String sdeafOrDumb;
	private String slimping;
	private String sarms;
	private String sbowLeg;
	private String sfingerExtra;
	private String sknockKnee;
	private String sfingerMissing;
	private String searLobes;
	private String shunchOrStoopingBack;
	private String sgoitre;
	private String seyesType;
	private String seyebrowThickness;
	private String sblind;
	private String seyebrowShape;
	private String seyesColor;
	private String sblinking;
	private String susingSpecs;
	private String ssquint;
	private String sspecsType;
	private String shairType;
	private String shairColor;
	private String susingWig;
	private String shairDye;
	private String shairLength;
	private String shairStraightness;
	private String shairCut;
	private String shairStyle;
	private String shabit;
	private String sspeech;
	private int accessoriesTop;
	private int accessoriesBottom;
	private String accessoriesBottomStr;
	private String accessoriesTopStr;
	private String fileupload;
	private String personSex ;
	private String identificationMolesSmall ;
	private String identificationBlackMark ;
	private String identificationScarMarks ;
	private String identificationBurnMarks ;
	private String identificationLeucoderma ;
	private String identificationTattooMarks ;
	private String identificationBloodGroup ;
	/**
	 * The only StringBuffer field, and so the only attribute that can change after being set
	 * without going through a setter.
	 */
	private StringBuffer otheIdentificationMark;
	/**
	 * Keeps a live stream rather than file contents, so its state depends on code outside this
	 * object.
	 */
	private FileInputStream uploadFile;
	private int languageDialects;
	private String smoles ;
	private String sblackMarks ;
	private String sscarMarks ;
	private String sburnMarks ;
	private String sleucoderma ;
	private String stattoMarks ;
	private String sbloodGroup ;
	
	/**
	 * stattoType and tattoType are a String and int pair kept separately, as with the other
	 * s-prefixed fields.
	 */
	private String stattoType ;
	private int tattoType;
	
	/**
	 * Replaced by the instance the constructor creates, so the getter returns non-null until a
	 * setter stores something else.
	 */
	private PersonalInfoDto personalInfoDto ;
	
	/**
	 * Both maps are null until set; readers must check for null before iterating.
	 */
	private Map<String, String> physicalDescMap;
	private Map<String, String> unKnownMap;
	/**
	 * genderType and gender are separate ints with their own accessors; setting one leaves the
	 * other at its previous value.
	 */
	private int genderType;
	private int gender;
	/**
	 * Created in the constructor; a different object from fileDTO.
	 */
	private FileUploadDto fileUploadDTO ;
	
	/**
	 * Field initializers run before this body, so fileUploadListDto and fileDTO already exist when
	 * it starts. After construction, four nested objects are non-null: fileUploadListDto, fileDTO,
	 * fileUploadDTO and personalInfoDto. The maps, the stream, the StringBuffer and every String
	 * field stay null until a setter fills them.
	 */
	public PhysicalInformationDto ( ) {
		this.fileUploadDTO = new FileUploadDto();
		this.personalInfoDto = new PersonalInfoDto();
	}
	/**
	 * Reads heightRangeToCms, which is declared further down; it is null until the setter runs.
	 */
	public String getHeightRangeToCms() {
		return heightRangeToCms;
	}

	public void setHeightRangeToCms(String heightRangeToCms) {
		this.heightRangeToCms = heightRangeToCms;
	}

	/**
	 * Declared after its accessors, which Java permits. This field has no initializer, so its
	 * position changes nothing about construction order.
	 */
	private String heightRangeToCms;
	
	public String getHeightRangeFromCms() {
		return heightRangeFromCms;
	}

	public void setHeightRangeFromCms(String heightRangeFromCms) {
		this.heightRangeFromCms = heightRangeFromCms;
	}
	/**
	 * Starts non-null, but the setter accepts null, so readers cannot rely on it staying non-null
	 * after a set.
	 */
	private FileUploadListDto fileUploadListDto = new FileUploadListDto();
	/**
	 * This is a second FileUploadDto, distinct from fileUploadDTO made in the constructor. Data
	 * written into one is never visible through the other, so callers must use the same accessor
	 * pair for reading and writing.
	 */
	private FileUploadDto fileDTO = new FileUploadDto();

	/**
	 * heightRangeCm and heightRangeCmTo form a pair, but nothing here checks that the first does
	 * not exceed the second.
	 */
	private int heightRangeCm;


	/**
	 * Clothing selections kept as ints. Their String counterparts are the dress* fields and
	 * footware below, and nothing copies values between the two groups.
	 */
	private int outerTop;
	private int innerTop;
	private int outerBottom;
	private int innerBottom;
	private int seasonalBottom;
	private int seasonalTop;
	/**
	 * footwear (int) and footware (String) are two distinct properties because the spellings
	 * differ. Name-based binding treats them as unrelated, so keep both spellings exactly as they
	 * are.
	 */
	private int footwear;
	
	private String dressOuterTop;
	private String dressOuterBottom;
	private String dressInnerTop;
	private String dressInnerBottom;
	private String dressSeasonalTop;
	private String dressSeasonalBottom;
	private String footware;
	
	private int  heightRangeCmTo;
	
	/**
	 * No check keeps ageRangeFrom at or below ageRangeTo, and neither is tied to age. Callers that
	 * need an ordered range must enforce it themselves.
	 */
	private int ageRangeFrom;
	private int ageRangeTo;
	/**
	 * These Strings are separate from the int age range above; a value in one is never parsed into
	 * the other.
	 */
	private String rangeFrom;
	private String rangeTo;
	
	/**
	 * Height also exists as Strings here, alongside the feet, inch and cm ints. None of them
	 * derives from another.
	 */
	private String heightFromStr;
	private String heightToStr;
	private int age;
	private String dressLower;
	private String dressUpper;
	
	
	public String getBloodGroupName() {
		return bloodGroupName;
	}

	public void setBloodGroupName(String bloodGroupName) {
		this.bloodGroupName = bloodGroupName;
	}

	public String getLanguageDialectName() {
		return languageDialectName;
	}

	public void setLanguageDialectName(String languageDialectName) {
		this.languageDialectName = languageDialectName;
	}

	public String getGenderTypeName() {
		return genderTypeName;
	}

	public void setGenderTypeName(String genderTypeName) {
		this.genderTypeName = genderTypeName;
	}

	public int getBlackMarks() {
		return blackMarks;
	}

	public void setBlackMarks(int blackMarks) {
		this.blackMarks = blackMarks;
	}

	public int getBloodGroup() {
		return bloodGroup;
	}

	public void setBloodGroup(int bloodGroup) {
		this.bloodGroup = bloodGroup;
	}

	public int getBurnMarks() {
		return burnMarks;
	}

	public void setBurnMarks(int burnMarks) {
		this.burnMarks = burnMarks;
	}

	public boolean isFemale() {
		return female;
	}

	public void setFemale(boolean female) {
		this.female = female;
	}

	public int getLeucoderma() {
		return leucoderma;
	}

	public void setLeucoderma(int leucoderma) {
		this.leucoderma = leucoderma;
	}

	public boolean isMale() {
		return male;
	}

	public void setMale(boolean male) {
		this.male = male;
	}

	public int getMoles() {
		return moles;
	}

	public void setMoles(int moles) {
		this.moles = moles;
	}

	public String getOtherIfAny() {
		return otherIfAny;
	}

	public void setOtherIfAny(String otherIfAny) {
		this.otherIfAny = otherIfAny;
	}

	public int getScarMarks() {
		return scarMarks;
	}

	public void setScarMarks(int scarMarks) {
		this.scarMarks = scarMarks;
	}

	public int getTattoMarks() {
		return tattoMarks;
	}

	public void setTattoMarks(int tattoMarks) {
		this.tattoMarks = tattoMarks;
	}

	public int getHeightRangeFeet() {
		return heightRangeFeet;
	}

	public void setHeightRangeFeet(int heightRangeFeet) {
		this.heightRangeFeet = heightRangeFeet;
	}

	public int getHeightRangeInch() {
		return heightRangeInch;
	}

	public void setHeightRangeInch(int heightRangeInch) {
		this.heightRangeInch = heightRangeInch;
	}

	public void setBodyBuildType(int bodyBuildType) {
		this.bodyBuildType = bodyBuildType;
	}

	public int getBodyBuildType() {
		return bodyBuildType;
	}

	public int getHabit() {
		return habit;
	}

	public void setHabit(int habit) {
		this.habit = habit;
	}

	/**
	 * @return the hairCut
	 */
	public int getHairCut() {
		return hairCut;
	}

	/**
	 * @param hairCut
	 *            the hairCut to set
	 */
	public void setHairCut(int hairCut) {
		this.hairCut = hairCut;
	}

	/**
	 * @return the hairLength
	 */
	public int getHairLength() {
		return hairLength;
	}

	/**
	 * @param hairLength
	 *            the hairLength to set
	 */
	public void setHairLength(int hairLength) {
		this.hairLength = hairLength;
	}

	/**
	 * @return the hairStraightness
	 */
	public int getHairStraightness() {
		return hairStraightness;
	}

	/**
	 * @param hairStraightness
	 *            the hairStraightness to set
	 */
	public void setHairStraightness(int hairStraightness) {
		this.hairStraightness = hairStraightness;
	}

	/**
	 * @return the hairStyle
	 */
	public int getHairStyle() {
		return hairStyle;
	}

	/**
	 * @param hairStyle
	 *            the hairStyle to set
	 */
	public void setHairStyle(int hairStyle) {
		this.hairStyle = hairStyle;
	}

	public int getSpeech() {
		return speech;
	}

	public void setSpeech(int speech) {
		this.speech = speech;
	}

	public void setBodyComplexionType(int BodyComplexionType) {
		// The parameter has the same name as the field, so the "this." prefix is what makes the
		// assignment reach the field instead of the parameter.
		this.BodyComplexionType = BodyComplexionType;
	}

	public int getBodyComplexionType() {
		return BodyComplexionType;
	}

	public void setHeightRamge(String heightRamge) {
		this.heightRamge = heightRamge;
	}

	public String getHeightRamge() {
		return heightRamge;
	}

	public void setFaceType(int faceType) {
		this.faceType = faceType;
	}

	public int getFaceType() {
		return faceType;
	}

	public void setLips(int lips) {
		this.lips = lips;
	}

	public int getLips() {
		return lips;
	}

	public void setForehead(int forehead) {
		this.forehead = forehead;
	}

	public int getForehead() {
		return forehead;
	}

	public void setNose(int nose) {
		this.nose = nose;
	}

	public int getNose() {
		return nose;
	}

	public void setCheek(int cheek) {
		this.cheek = cheek;
	}

	public int getCheek() {
		return cheek;
	}

	public void setTheeth(int theeth) {
		this.theeth = theeth;
	}

	public int getTheeth() {
		return theeth;
	}

	public void setChin(int chin) {
		this.chin = chin;
	}

	public int getChin() {
		return chin;
	}

	public void setBeard(int beard) {
		this.beard = beard;
	}

	public int getBeard() {
		return beard;
	}

	/**
	 * @return the poxpitted
	 */
	public int getPoxpitted() {
		return poxpitted;
	}

	/**
	 * @param poxpitted
	 *            the poxpitted to set
	 */
	public void setPoxpitted(int poxpitted) {
		this.poxpitted = poxpitted;
	}

	public void setMoustaches(int moustaches) {
		this.moustaches = moustaches;
	}

	public int getMoustaches() {
		return moustaches;
	}

	public void setDeformities(String deformities) {
		this.deformities = deformities;
	}

	public String getDeformities() {
		return deformities;
	}

	public void setLegs(int legs) {
		this.legs = legs;
	}

	public int getLegs() {
		return legs;
	}

	public void setEarsMissing(int earsMissing) {
		this.earsMissing = earsMissing;
	}

	public int getEarsMissing() {
		return earsMissing;
	}

	/**
	 * @return the toeExtra
	 */
	public int getToeExtra() {
		return toeExtra;
	}

	/**
	 * @param toeExtra
	 *            the toeExtra to set
	 */
	public void setToeExtra(int toeExtra) {
		this.toeExtra = toeExtra;
	}

	public void setEarsDeformed(int earsDeformed) {
		this.earsDeformed = earsDeformed;
	}

	public int getEarsDeformed() {
		return earsDeformed;
	}

	/**
	 * @return the toeMissing
	 */
	public int getToeMissing() {
		return toeMissing;
	}

	/**
	 * @param toeMissing
	 *            the toeMissing to set
	 */
	public void setToeMissing(int toeMissing) {
		this.toeMissing = toeMissing;
	}

	/**
	 * @return the deafOrDumb
	 */
	public int getDeafOrDumb() {
		return deafOrDumb;
	}

	/**
	 * @param deafOrDumb
	 *            the deafOrDumb to set
	 */
	public void setDeafOrDumb(int deafOrDumb) {
		this.deafOrDumb = deafOrDumb;
	}

	/**
	 * @return the limping
	 */
	public int getLimping() {
		return limping;
	}

	/**
	 * @param limping
	 *            the limping to set
	 */
	public void setLimping(int limping) {
		this.limping = limping;
	}

	/**
	 * @return the arms
	 */
	public int getArms() {
		return arms;
	}

	/**
	 * @param arms
	 *            the arms to set
	 */
	public void setArms(int arms) {
		this.arms = arms;
	}

	/**
	 * @return the bowLeg
	 */
	public int getBowLeg() {
		return bowLeg;
	}

	/**
	 * @param bowLeg
	 *            the bowLeg to set
	 */
	public void setBowLeg(int bowLeg) {
		this.bowLeg = bowLeg;
	}

	/**
	 * @return the fingerExtra
	 */
	public int getFingerExtra() {
		return fingerExtra;
	}

	/**
	 * @param fingerExtra
	 *            the fingerExtra to set
	 */
	public void setFingerExtra(int fingerExtra) {
		this.fingerExtra = fingerExtra;
	}

	/**
	 * @return the knockKnee
	 */
	public int getKnockKnee() {
		return knockKnee;
	}

	/**
	 * @param knockKnee
	 *            the knockKnee to set
	 */
	public void setKnockKnee(int knockKnee) {
		this.knockKnee = knockKnee;
	}

	/**
	 * @return the fingerMissing
	 */
	public int getFingerMissing() {
		return fingerMissing;
	}

	/**
	 * @param fingerMissing
	 *            the fingerMissing to set
	 */
	public void setFingerMissing(int fingerMissing) {
		this.fingerMissing = fingerMissing;
	}

	/**
	 * @return the earLobes
	 */
	public int getEarLobes() {
		return earLobes;
	}

	/**
	 * @param earLobes
	 *            the earLobes to set
	 */
	public void setEarLobes(int earLobes) {
		this.earLobes = earLobes;
	}

	/**
	 * @return the hunchOrStoopingBack
	 */
	public int getHunchOrStoopingBack() {
		return hunchOrStoopingBack;
	}

	/**
	 * @param hunchOrStoopingBack
	 *            the hunchOrStoopingBack to set
	 */
	public void setHunchOrStoopingBack(int hunchOrStoopingBack) {
		this.hunchOrStoopingBack = hunchOrStoopingBack;
	}

	/**
	 * @return the goitre
	 */
	public int getGoitre() {
		return goitre;
	}

	/**
	 * @param goitre
	 *            the goitre to set
	 */
	public void setGoitre(int goitre) {
		this.goitre = goitre;
	}

	/**
	 * @return the eyesType
	 */
	public int getEyesType() {
		return eyesType;
	}

	/**
	 * @param eyesType
	 *            the eyesType to set
	 */
	public void setEyesType(int eyesType) {
		this.eyesType = eyesType;
	}

	/**
	 * @return the eyebrowThickness
	 */
	public int getEyebrowThickness() {
		return eyebrowThickness;
	}

	/**
	 * @param eyebrowThickness
	 *            the eyebrowThickness to set
	 */
	public void setEyebrowThickness(int eyebrowThickness) {
		this.eyebrowThickness = eyebrowThickness;
	}

	/**
	 * @return the blind
	 */
	public int getBlind() {
		return blind;
	}

	/**
	 * @param blind
	 *            the blind to set
	 */
	public void setBlind(int blind) {
		this.blind = blind;
	}

	/**
	 * @return the eyebrowShape
	 */
	public int getEyebrowShape() {
		return eyebrowShape;
	}

	/**
	 * @param eyebrowShape
	 *            the eyebrowShape to set
	 */
	public void setEyebrowShape(int eyebrowShape) {
		this.eyebrowShape = eyebrowShape;
	}

	/**
	 * @return the eyesColor
	 */
	public int getEyesColor() {
		return eyesColor;
	}

	/**
	 * @param eyesColor
	 *            the eyesColor to set
	 */
	public void setEyesColor(int eyesColor) {
		this.eyesColor = eyesColor;
	}

	/**
	 * @return the blinking
	 */
	public int getBlinking() {
		return blinking;
	}

	/**
	 * @param blinking
	 *            the blinking to set
	 */
	public void setBlinking(int blinking) {
		this.blinking = blinking;
	}

	/**
	 * @return the usingSpecs
	 */
	public int getUsingSpecs() {
		return usingSpecs;
	}

	/**
	 * @param usingSpecs
	 *            the usingSpecs to set
	 */
	public void setUsingSpecs(int usingSpecs) {
		this.usingSpecs = usingSpecs;
	}

	/**
	 * @return the squint
	 */
	public int getSquint() {
		return squint;
	}

	/**
	 * @param squint
	 *            the squint to set
	 */
	public void setSquint(int squint) {
		this.squint = squint;
	}

	/**
	 * @return the specsType
	 */
	public int getSpecsType() {
		return specsType;
	}

	/**
	 * @param specsType
	 *            the specsType to set
	 */
	public void setSpecsType(int specsType) {
		this.specsType = specsType;
	}

	/**
	 * @return the hairType
	 */
	public int getHairType() {
		return hairType;
	}

	/**
	 * @param hairType
	 *            the hairType to set
	 */
	public void setHairType(int hairType) {
		this.hairType = hairType;
	}

	/**
	 * @return the hairColor
	 */
	public int getHairColor() {
		return hairColor;
	}

	/**
	 * @param hairColor
	 *            the hairColor to set
	 */
	public void setHairColor(int hairColor) {
		this.hairColor = hairColor;
	}

	/**
	 * @return the usingWig
	 */
	public int getUsingWig() {
		return usingWig;
	}

	/**
	 * @param usingWig
	 *            the usingWig to set
	 */
	public void setUsingWig(int usingWig) {
		this.usingWig = usingWig;
	}

	/**
	 * @return the hairDye
	 */
	public int getHairDye() {
		return hairDye;
	}

	/**
	 * @param hairDye
	 *            the hairDye to set
	 */
	public void setHairDye(int hairDye) {
		this.hairDye = hairDye;
	}

	public void setPersonSex(String personSex) {
		this.personSex = personSex;
	}

	public String getPersonSex() {
		return personSex;
	}
	
	
	public void setIdentificationMolesSmall(String identificationMolesSmall) {
		this.identificationMolesSmall = identificationMolesSmall;
	}

	public String getIdentificationMolesSmall() {
		return identificationMolesSmall;
	}
	
	public void setIdentificationBlackMark(String identificationBlackMark) {
		this.identificationBlackMark = identificationBlackMark;
	}

	public String getIdentificationBlackMark() {
		return identificationBlackMark;
	}
	
	public void setIdentificationScarMarks(String identificationScarMarks) {
		this.identificationScarMarks = identificationScarMarks;
	}

	public String getIdentificationScarMarks() {
		return identificationScarMarks;
	}
	
	public void setIdentificationBurnMarks(String identificationBurnMarks) {
		this.identificationBurnMarks = identificationBurnMarks;
	}

	public String getIdentificationBurnMarks() {
		return identificationBurnMarks;
	}
	
	public void setIdentificationLeucoderma(String identificationLeucoderma) {
		this.identificationLeucoderma = identificationLeucoderma;
	}

	public String getIdentificationLeucoderma() {
		return identificationLeucoderma;
	}
	
	public void setIdentificationTattooMarks(String identificationTattooMarks) {
		this.identificationTattooMarks = identificationTattooMarks;
	}

	public String getIdentificationTattooMarks() {
		return identificationTattooMarks;
	}
	
	public void setIdentificationBloodGroup(String identificationBloodGroup) {
		this.identificationBloodGroup = identificationBloodGroup;
	}

	public String getIdentificationBloodGroup() {
		return identificationBloodGroup;
	}
	
	/**
	 * Stores the caller's buffer by reference, so later edits the caller makes to it show up here.
	 * A null argument is stored as given.
	 */
	public void setOtheIdentificationMark(StringBuffer otheIdentificationMark) {
		this.otheIdentificationMark = otheIdentificationMark;
	}

	/**
	 * Returns the stored buffer itself, not a copy. Appending through the returned reference
	 * changes what this object holds. Any other holder of the same buffer sees that change too.
	 */
	public StringBuffer getOtheIdentificationMark() {
		return otheIdentificationMark;
	}
	
	/**
	 * Only the reference is stored; this class never opens, reads or closes the stream. Whoever
	 * opened it remains responsible for closing it, and a stream closed elsewhere stays referenced
	 * here.
	 */
	public void setUploadFile(FileInputStream uploadFile) {
		this.uploadFile = uploadFile;
	}

	public FileInputStream getUploadFile() {
		return uploadFile;
	}
	
	
	
	public FileUploadDto getFileUploadDTO() {
		return fileUploadDTO;
	}

	/**
	 * Replaces the instance made in the constructor. Passing null here makes the getter return
	 * null from then on.
	 */
	public void setFileUploadDTO(FileUploadDto fileUploadDTO) {
		this.fileUploadDTO = fileUploadDTO;
	}

	/**
	 * @return the sbodyBuildType
	 */
	public String getSbodyBuildType() {
		return sbodyBuildType;
	}

	/**
	 * @param sbodyBuildType
	 *            the sbodyBuildType to set
	 */
	public void setSbodyBuildType(String sbodyBuildType) {
		this.sbodyBuildType = sbodyBuildType;
	}

	/**
	 * @return the sBodyComplexionType
	 */
	public String getsBodyComplexionType() {
		// The lowercase s after "get" is what makes JavaBeans introspection report the property as
		// sBodyComplexionType. Renamed to getSBodyComplexionType, the derived name would become
		// SBodyComplexionType, because a name whose first two letters are capitals is left as it
		// is. Bindings by property name would then stop matching.
		return sBodyComplexionType;
	}

	/**
	 * @param sBodyComplexionType
	 *            the sBodyComplexionType to set
	 */
	public void setsBodyComplexionType(String sBodyComplexionType) {
		// Keep this name paired with getsBodyComplexionType; both must change together or the
		// property splits into a read-only half and a write-only half.
		this.sBodyComplexionType = sBodyComplexionType;
	}

	/**
	 * @return the sheightRangeCm
	 */
	public String getSheightRangeCm() {
		return sheightRangeCm;
	}

	/**
	 * @param sheightRangeCm
	 *            the sheightRangeCm to set
	 */
	public void setSheightRangeCm(String sheightRangeCm) {
		this.sheightRangeCm = sheightRangeCm;
	}

	/**
	 * @return the sfaceType
	 */
	public String getSfaceType() {
		return sfaceType;
	}

	/**
	 * @param sfaceType
	 *            the sfaceType to set
	 */
	public void setSfaceType(String sfaceType) {
		this.sfaceType = sfaceType;
	}

	/**
	 * @return the slips
	 */
	public String getSlips() {
		return slips;
	}

	/**
	 * @param slips
	 *            the slips to set
	 */
	public void setSlips(String slips) {
		this.slips = slips;
	}

	/**
	 * @return the sforehead
	 */
	public String getSforehead() {
		return sforehead;
	}

	/**
	 * @param sforehead
	 *            the sforehead to set
	 */
	public void setSforehead(String sforehead) {
		this.sforehead = sforehead;
	}

	/**
	 * @return the snose
	 */
	public String getSnose() {
		return snose;
	}

	/**
	 * @param snose
	 *            the snose to set
	 */
	public void setSnose(String snose) {
		this.snose = snose;
	}

	/**
	 * @return the scheek
	 */
	public String getScheek() {
		return scheek;
	}

	/**
	 * @param scheek
	 *            the scheek to set
	 */
	public void setScheek(String scheek) {
		this.scheek = scheek;
	}

	/**
	 * @return the stheeth
	 */
	public String getStheeth() {
		return stheeth;
	}

	/**
	 * @param stheeth
	 *            the stheeth to set
	 */
	public void setStheeth(String stheeth) {
		this.stheeth = stheeth;
	}

	/**
	 * @return the schin
	 */
	public String getSchin() {
		return schin;
	}

	/**
	 * @param schin
	 *            the schin to set
	 */
	public void setSchin(String schin) {
		this.schin = schin;
	}

	/**
	 * @return the sbeard
	 */
	public String getSbeard() {
		return sbeard;
	}

	/**
	 * @param sbeard
	 *            the sbeard to set
	 */
	public void setSbeard(String sbeard) {
		this.sbeard = sbeard;
	}

	/**
	 * @return the spoxpitted
	 */
	public String getSpoxpitted() {
		return spoxpitted;
	}

	/**
	 * @param spoxpitted
	 *            the spoxpitted to set
	 */
	public void setSpoxpitted(String spoxpitted) {
		this.spoxpitted = spoxpitted;
	}

	/**
	 * @return the smoustaches
	 */
	public String getSmoustaches() {
		return smoustaches;
	}

	/**
	 * @param smoustaches
	 *            the smoustaches to set
	 */
	public void setSmoustaches(String smoustaches) {
		this.smoustaches = smoustaches;
	}

	/**
	 * @return the sdeformities
	 */
	public String getSdeformities() {
		return sdeformities;
	}

	/**
	 * @param sdeformities
	 *            the sdeformities to set
	 */
	public void setSdeformities(String sdeformities) {
		this.sdeformities = sdeformities;
	}

	/**
	 * @return the slegs
	 */
	public String getSlegs() {
		return slegs;
	}

	/**
	 * @param slegs
	 *            the slegs to set
	 */
	public void setSlegs(String slegs) {
		this.slegs = slegs;
	}

	/**
	 * @return the searsMissing
	 */
	public String getSearsMissing() {
		return searsMissing;
	}

	/**
	 * @param searsMissing
	 *            the searsMissing to set
	 */
	public void setSearsMissing(String searsMissing) {
		this.searsMissing = searsMissing;
	}

	/**
	 * @return the stoeExtra
	 */
	public String getStoeExtra() {
		return stoeExtra;
	}

	/**
	 * @param stoeExtra
	 *            the stoeExtra to set
	 */
	public void setStoeExtra(String stoeExtra) {
		this.stoeExtra = stoeExtra;
	}

	/**
	 * @return the searsDeformed
	 */
	public String getSearsDeformed() {
		return searsDeformed;
	}

	/**
	 * @param searsDeformed
	 *            the searsDeformed to set
	 */
	public void setSearsDeformed(String searsDeformed) {
		this.searsDeformed = searsDeformed;
	}

	/**
	 * @return the stoeMissing
	 */
	public String getStoeMissing() {
		return stoeMissing;
	}

	/**
	 * @param stoeMissing
	 *            the stoeMissing to set
	 */
	public void setStoeMissing(String stoeMissing) {
		this.stoeMissing = stoeMissing;
	}

	/**
	 * @return the sdeafOrDumb
	 */
	public String getSdeafOrDumb() {
		return sdeafOrDumb;
	}

	/**
	 * @param sdeafOrDumb
	 *            the sdeafOrDumb to set
	 */
	public void setSdeafOrDumb(String sdeafOrDumb) {
		this.sdeafOrDumb = sdeafOrDumb;
	}

	/**
	 * @return the slimping
	 */
	public String getSlimping() {
		return slimping;
	}

	/**
	 * @param slimping
	 *            the slimping to set
	 */
	public void setSlimping(String slimping) {
		this.slimping = slimping;
	}

	/**
	 * @return the sarms
	 */
	public String getSarms() {
		return sarms;
	}

	/**
	 * @param sarms
	 *            the sarms to set
	 */
	public void setSarms(String sarms) {
		this.sarms = sarms;
	}

	/**
	 * @return the sbowLeg
	 */
	public String getSbowLeg() {
		return sbowLeg;
	}

	/**
	 * @param sbowLeg
	 *            the sbowLeg to set
	 */
	public void setSbowLeg(String sbowLeg) {
		this.sbowLeg = sbowLeg;
	}

	/**
	 * @return the sfingerExtra
	 */
	public String getSfingerExtra() {
		return sfingerExtra;
	}

	/**
	 * @param sfingerExtra
	 *            the sfingerExtra to set
	 */
	public void setSfingerExtra(String sfingerExtra) {
		this.sfingerExtra = sfingerExtra;
	}

	/**
	 * @return the sknockKnee
	 */
	public String getSknockKnee() {
		return sknockKnee;
	}

	/**
	 * @param sknockKnee
	 *            the sknockKnee to set
	 */
	public void setSknockKnee(String sknockKnee) {
		this.sknockKnee = sknockKnee;
	}

	/**
	 * @return the sfingerMissing
	 */
	public String getSfingerMissing() {
		return sfingerMissing;
	}

	/**
	 * @param sfingerMissing
	 *            the sfingerMissing to set
	 */
	public void setSfingerMissing(String sfingerMissing) {
		this.sfingerMissing = sfingerMissing;
	}

	/**
	 * @return the searLobes
	 */
	public String getSearLobes() {
		return searLobes;
	}

	/**
	 * @param searLobes
	 *            the searLobes to set
	 */
	public void setSearLobes(String searLobes) {
		this.searLobes = searLobes;
	}

	/**
	 * @return the shunchOrStoopingBack
	 */
	public String getShunchOrStoopingBack() {
		return shunchOrStoopingBack;
	}

	/**
	 * @param shunchOrStoopingBack
	 *            the shunchOrStoopingBack to set
	 */
	public void setShunchOrStoopingBack(String shunchOrStoopingBack) {
		this.shunchOrStoopingBack = shunchOrStoopingBack;
	}

	/**
	 * @return the sgoitre
	 */
	public String getSgoitre() {
		return sgoitre;
	}

	/**
	 * @param sgoitre
	 *            the sgoitre to set
	 */
	public void setSgoitre(String sgoitre) {
		this.sgoitre = sgoitre;
	}

	/**
	 * @return the seyesType
	 */
	public String getSeyesType() {
		return seyesType;
	}

	/**
	 * @param seyesType
	 *            the seyesType to set
	 */
	public void setSeyesType(String seyesType) {
		this.seyesType = seyesType;
	}

	/**
	 * @return the seyebrowThickness
	 */
	public String getSeyebrowThickness() {
		return seyebrowThickness;
	}

	/**
	 * @param seyebrowThickness
	 *            the seyebrowThickness to set
	 */
	public void setSeyebrowThickness(String seyebrowThickness) {
		this.seyebrowThickness = seyebrowThickness;
	}

	/**
	 * @return the sblind
	 */
	public String getSblind() {
		return sblind;
	}

	/**
	 * @param sblind
	 *            the sblind to set
	 */
	public void setSblind(String sblind) {
		this.sblind = sblind;
	}

	/**
	 * @return the seyebrowShape
	 */
	public String getSeyebrowShape() {
		return seyebrowShape;
	}

	/**
	 * @param seyebrowShape
	 *            the seyebrowShape to set
	 */
	public void setSeyebrowShape(String seyebrowShape) {
		this.seyebrowShape = seyebrowShape;
	}

	/**
	 * @return the seyesColor
	 */
	public String getSeyesColor() {
		return seyesColor;
	}

	/**
	 * @param seyesColor
	 *            the seyesColor to set
	 */
	public void setSeyesColor(String seyesColor) {
		this.seyesColor = seyesColor;
	}

	/**
	 * @return the sblinking
	 */
	public String getSblinking() {
		return sblinking;
	}

	/**
	 * @param sblinking
	 *            the sblinking to set
	 */
	public void setSblinking(String sblinking) {
		this.sblinking = sblinking;
	}

	/**
	 * @return the susingSpecs
	 */
	public String getSusingSpecs() {
		return susingSpecs;
	}

	/**
	 * @param susingSpecs
	 *            the susingSpecs to set
	 */
	public void setSusingSpecs(String susingSpecs) {
		this.susingSpecs = susingSpecs;
	}

	/**
	 * @return the ssquint
	 */
	public String getSsquint() {
		return ssquint;
	}

	/**
	 * @param ssquint
	 *            the ssquint to set
	 */
	public void setSsquint(String ssquint) {
		this.ssquint = ssquint;
	}

	/**
	 * @return the sspecsType
	 */
	public String getSspecsType() {
		return sspecsType;
	}

	/**
	 * @param sspecsType
	 *            the sspecsType to set
	 */
	public void setSspecsType(String sspecsType) {
		this.sspecsType = sspecsType;
	}

	/**
	 * @return the shairType
	 */
	public String getShairType() {
		return shairType;
	}

	/**
	 * @param shairType
	 *            the shairType to set
	 */
	public void setShairType(String shairType) {
		this.shairType = shairType;
	}

	/**
	 * @return the shairColor
	 */
	public String getShairColor() {
		return shairColor;
	}

	/**
	 * @param shairColor
	 *            the shairColor to set
	 */
	public void setShairColor(String shairColor) {
		this.shairColor = shairColor;
	}

	/**
	 * @return the susingWig
	 */
	public String getSusingWig() {
		return susingWig;
	}

	/**
	 * @param susingWig
	 *            the susingWig to set
	 */
	public void setSusingWig(String susingWig) {
		this.susingWig = susingWig;
	}

	/**
	 * @return the shairDye
	 */
	public String getShairDye() {
		return shairDye;
	}

	/**
	 * @param shairDye
	 *            the shairDye to set
	 */
	public void setShairDye(String shairDye) {
		this.shairDye = shairDye;
	}

	/**
	 * @return the shairLength
	 */
	public String getShairLength() {
		return shairLength;
	}

	/**
	 * @param shairLength
	 *            the shairLength to set
	 */
	public void setShairLength(String shairLength) {
		this.shairLength = shairLength;
	}

	/**
	 * @return the shairStraightness
	 */
	public String getShairStraightness() {
		return shairStraightness;
	}

	/**
	 * @param shairStraightness
	 *            the shairStraightness to set
	 */
	public void setShairStraightness(String shairStraightness) {
		this.shairStraightness = shairStraightness;
	}

	/**
	 * @return the shairCut
	 */
	public String getShairCut() {
		return shairCut;
	}

	/**
	 * @param shairCut
	 *            the shairCut to set
	 */
	public void setShairCut(String shairCut) {
		this.shairCut = shairCut;
	}

	/**
	 * @return the shairStyle
	 */
	public String getShairStyle() {
		return shairStyle;
	}

	/**
	 * @param shairStyle
	 *            the shairStyle to set
	 */
	public void setShairStyle(String shairStyle) {
		this.shairStyle = shairStyle;
	}

	/**
	 * @return the shabit
	 */
	public String getShabit() {
		return shabit;
	}

	/**
	 * @param shabit
	 *            the shabit to set
	 */
	public void setShabit(String shabit) {
		this.shabit = shabit;
	}

	/**
	 * @return the sspeech
	 */
	public String getSspeech() {
		return sspeech;
	}

	/**
	 * @param sspeech
	 *            the sspeech to set
	 */
	public void setSspeech(String sspeech) {
		this.sspeech = sspeech;
	}

	/**
	 * @return the smoles
	 */
	public String getSmoles() {
		return smoles;
	}

	/**
	 * @param smoles
	 *            the smoles to set
	 */
	public void setSmoles(String smoles) {
		this.smoles = smoles;
	}

	/**
	 * @return the sblackMarks
	 */
	public String getSblackMarks() {
		return sblackMarks;
	}

	/**
	 * @param sblackMarks
	 *            the sblackMarks to set
	 */
	public void setSblackMarks(String sblackMarks) {
		this.sblackMarks = sblackMarks;
	}

	/**
	 * @return the sscarMarks
	 */
	public String getSscarMarks() {
		return sscarMarks;
	}

	/**
	 * @param sscarMarks
	 *            the sscarMarks to set
	 */
	public void setSscarMarks(String sscarMarks) {
		this.sscarMarks = sscarMarks;
	}

	/**
	 * @return the sburnMarks
	 */
	public String getSburnMarks() {
		return sburnMarks;
	}

	/**
	 * @param sburnMarks
	 *            the sburnMarks to set
	 */
	public void setSburnMarks(String sburnMarks) {
		this.sburnMarks = sburnMarks;
	}

	/**
	 * @return the sleucoderma
	 */
	public String getSleucoderma() {
		return sleucoderma;
	}

	/**
	 * @param sleucoderma
	 *            the sleucoderma to set
	 */
	public void setSleucoderma(String sleucoderma) {
		this.sleucoderma = sleucoderma;
	}

	/**
	 * @return the stattoMarks
	 */
	public String getStattoMarks() {
		return stattoMarks;
	}

	/**
	 * @param stattoMarks
	 *            the stattoMarks to set
	 */
	public void setStattoMarks(String stattoMarks) {
		this.stattoMarks = stattoMarks;
	}

	/**
	 * @return the sbloodGroup
	 */
	public String getSbloodGroup() {
		return sbloodGroup;
	}

	/**
	 * @param sbloodGroup
	 *            the sbloodGroup to set
	 */
	public void setSbloodGroup(String sbloodGroup) {
		this.sbloodGroup = sbloodGroup;
	}

	/**
	 * @param physicalDescMap
	 *            the physicalDescMap to set
	 */
	public void setPhysicalDescMap(Map<String, String> physicalDescMap) {
		// Stores the caller's map by reference. Entries added or removed through either reference
		// are shared, and null is accepted.
		this.physicalDescMap = physicalDescMap;
	}

	/**
	 * @return the physicalDescMap
	 */
	public Map<String, String> getPhysicalDescMap() {
		return physicalDescMap;
	}

	public String getFileupload() {
		return fileupload;
	}

	public void setFileupload(String fileupload) {
		this.fileupload = fileupload;
	}

	public int getHeightRangeCm() {
		return heightRangeCm;
	}

	public void setHeightRangeCm(int heightRangeCm) {
		this.heightRangeCm = heightRangeCm;
	}

	public int getOuterTop() {
		return outerTop;
	}

	public void setOuterTop(int outerTop) {
		this.outerTop = outerTop;
	}

	public int getOuterBottom() {
		return outerBottom;
	}

	public void setOuterBottom(int outerBottom) {
		this.outerBottom = outerBottom;
	}

	public int getInnerTop() {
		return innerTop;
	}

	public void setInnerTop(int innerTop) {
		this.innerTop = innerTop;
	}

	public int getInnerBottom() {
		return innerBottom;
	}

	public void setInnerBottom(int innerBottom) {
		this.innerBottom = innerBottom;
	}

	public int getAccessoriesTop() {
		return accessoriesTop;
	}

	public void setAccessoriesTop(int accessoriesTop) {
		this.accessoriesTop = accessoriesTop;
	}

	public int getAccessoriesBottom() {
		return accessoriesBottom;
	}

	public void setAccessoriesBottom(int accessoriesBottom) {
		this.accessoriesBottom = accessoriesBottom;
	}

	public int getFootwear() {
		return footwear;
	}

	public void setFootwear(int footwear) {
		this.footwear = footwear;
	}

	public int getSeasonalBottom() {
		return seasonalBottom;
	}

	public void setSeasonalBottom(int seasonalBottom) {
		this.seasonalBottom = seasonalBottom;
	}

	public int getSeasonalTop() {
		return seasonalTop;
	}

	public void setSeasonalTop(int seasonalTop) {
		this.seasonalTop = seasonalTop;
	}

	public String getDressOuterTop() {
		return dressOuterTop;
	}

	public void setDressOuterTop(String dressOuterTop) {
		this.dressOuterTop = dressOuterTop;
	}

	public String getDressOuterBottom() {
		return dressOuterBottom;
	}

	public void setDressOuterBottom(String dressOuterBottom) {
		this.dressOuterBottom = dressOuterBottom;
	}

	public String getDressInnerTop() {
		return dressInnerTop;
	}

	public void setDressInnerTop(String dressInnerTop) {
		this.dressInnerTop = dressInnerTop;
	}

	public String getDressInnerBottom() {
		return dressInnerBottom;
	}

	public void setDressInnerBottom(String dressInnerBottom) {
		this.dressInnerBottom = dressInnerBottom;
	}

	public String getDressSeasonalTop() {
		return dressSeasonalTop;
	}

	public void setDressSeasonalTop(String dressSeasonalTop) {
		this.dressSeasonalTop = dressSeasonalTop;
	}

	public String getDressSeasonalBottom() {
		return dressSeasonalBottom;
	}

	public void setDressSeasonalBottom(String dressSeasonalBottom) {
		this.dressSeasonalBottom = dressSeasonalBottom;
	}

	public String getFootware() {
		return footware;
	}

	public void setFootware(String footware) {
		this.footware = footware;
	}

	public int getHeightRangeCmTo() {
		return heightRangeCmTo;
	}

	public void setHeightRangeCmTo(int heightRangeCmTo) {
		this.heightRangeCmTo = heightRangeCmTo;
	}

	public void setHeightRangeInchTo(int heightRangeInchTo) {
		this.heightRangeInchTo = heightRangeInchTo;
	}

	public int getHeightRangeInchTo() {
		return heightRangeInchTo;
	}

	public void setHeightRangeTo(int heightRangeTo) {
		this.heightRangeTo = heightRangeTo;
	}

	public FileUploadListDto getFileUploadListDto() {
		return fileUploadListDto;
	}

	/**
	 * Replaces the list object made at declaration; null is accepted.
	 */
	public void setFileUploadListDto(FileUploadListDto fileUploadListDto) {
		this.fileUploadListDto = fileUploadListDto;
	}

	public FileUploadDto getFileDTO() {
		return fileDTO;
	}

	/**
	 * Replaces the declaration-time instance. This does not affect fileUploadDTO.
	 */
	public void setFileDTO(FileUploadDto fileDTO) {
		this.fileDTO = fileDTO;
	}

	public Map<String, String> getUnKnownMap() {
		return unKnownMap;
	}

	/**
	 * Stores the map reference as given; contents stay shared with the caller.
	 */
	public void setUnKnownMap(Map<String, String> unKnownMap) {
		this.unKnownMap = unKnownMap;
	}

	public String getAccessoriesBottomStr() {
		return accessoriesBottomStr;
	}

	public void setAccessoriesBottomStr(String accessoriesBottomStr) {
		this.accessoriesBottomStr = accessoriesBottomStr;
	}

	public String getAccessoriesTopStr() {
		return accessoriesTopStr;
	}

	public void setAccessoriesTopStr(String accessoriesTopStr) {
		this.accessoriesTopStr = accessoriesTopStr;
	}

	public int getAgeRangeFrom() {
		return ageRangeFrom;
	}

	public void setAgeRangeFrom(int ageRangeFrom) {
		this.ageRangeFrom = ageRangeFrom;
	}

	public int getAgeRangeTo() {
		return ageRangeTo;
	}

	public void setAgeRangeTo(int ageRangeTo) {
		this.ageRangeTo = ageRangeTo;
	}

	public int getLanguageDialects() {
		return languageDialects;
	}

	public void setLanguageDialects(int languageDialects) {
		this.languageDialects = languageDialects;
	}

	public int getGenderType() {
		return genderType;
	}

	public void setGenderType(int genderType) {
		this.genderType = genderType;
	}

	public String getHeightToStr() {
		return heightToStr;
	}

	/**
	 * The parameter is named heightTo, but the bean property is heightToStr because of the method
	 * name, and the value lands in heightToStr.
	 */
	public void setHeightToStr(String heightTo) {
		this.heightToStr = heightTo;
	}

	public String getHeightFromStr() {
		return heightFromStr;
	}

	/**
	 * The value is stored in heightFromStr; the parameter name heightFrom has no effect on
	 * binding.
	 */
	public void setHeightFromStr(String heightFrom) {
		this.heightFromStr = heightFrom;
	}

	public String getRangeFrom() {
		return rangeFrom;
	}

	public void setRangeFrom(String rangeFrom) {
		this.rangeFrom = rangeFrom;
	}

	public String getRangeTo() {
		return rangeTo;
	}

	public void setRangeTo(String rangeTo) {
		this.rangeTo = rangeTo;
	}

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public String getDressLower() {
		return dressLower;
	}

	public void setDressLower(String dressLower) {
		this.dressLower = dressLower;
	}

	public String getDressUpper() {
		return dressUpper;
	}

	public void setDressUpper(String dressUpper) {
		this.dressUpper = dressUpper;
	}

	public String getStattoType() {
		return stattoType;
	}

	public void setStattoType(String stattoType) {
		this.stattoType = stattoType;
	}
	
	public int getTattoType() {
		return tattoType;
	}


	public void setTattoType(int tattoType) {
		this.tattoType = tattoType;
	}
	
	/**
	 * Returns the stored instance, so callers can fill it in place without calling the setter.
	 */
	public PersonalInfoDto getPersonalInfoDto() {
		return personalInfoDto;
	}


	/**
	 * Replaces the constructor-made instance; null is stored as given.
	 */
	public void setPersonalInfoDto(PersonalInfoDto personalInfoDto) {
		this.personalInfoDto = personalInfoDto;
	}

	/**
	 * Independent of genderType, male, female and personSex; no accessor here derives one from
	 * another.
	 */
	public int getGender() {
		return gender;
	}
	
	public void setGender(int gender) {
		this.gender = gender;
	}

}
