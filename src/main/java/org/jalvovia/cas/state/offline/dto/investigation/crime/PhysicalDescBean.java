/*
 * Plain holder for a person's physical description, covering body, face, eyes, ears, limbs, hair,
 * habits and speech. Every attribute is a String except poxpitted, a boolean. Each accessor only
 * reads or assigns its own field. Nothing checks a value, fills a default or links one field to
 * another.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

/**
 * Extends nothing but Object and defines no equals or hashCode, so two beans with the same values
 * still compare unequal with equals.
 */
public class PhysicalDescBean {

	/**
	 * Every String field starts null, so an untouched attribute reads as null rather than empty
	 * text.
	 */
	private String bodyBuildType;
	private String bodyComplexionType;
	private String faceType;
	private String forehead;
	private String cheek;
	private String chin;
	/**
	 * The only boolean attribute. It defaults to false, so "never set" and "set to false" look the
	 * same to a reader.
	 */
	private boolean poxpitted;
	private String lips;
	private String nose;
	private String teeth;
	private String beard;
	private String moustaches;
	private String eyesType;
	/**
	 * Stored as String like the other yes/no-sounding fields (usingSpecs, squint, usingWig,
	 * limping). Their accepted values depend entirely on what callers pass, since nothing here
	 * restricts them.
	 */
	private String blind;
	private String eyesColor;
	/**
	 * usingSpecs and specsType are independent fields. Setting one neither checks nor clears the
	 * other, so both can hold values that contradict each other.
	 */
	private String usingSpecs;
	private String specsType;
	private String eyeBrowThickness;
	private String eyeBrowShape;
	private String blinking;
	private String squint;
	private String deformities;
	/**
	 * earsMissing and earsDeformed, like fingerExtra/fingerMissing and toeExtra/toeMissing, are
	 * separate strings with no cross-check between the pair.
	 */
	private String earsMissing;
	private String earsDeformed;
	private String deafDumb;
	private String arms;
	private String fingerExtra;
	private String fingerMissing;
	private String hunchStoopingBack;
	private String legs;
	private String toeExtra;
	private String toeMissing;
	private String limping;
	private String bowLeg;
	private String knockKnee;
	private String earLobes;
	private String goitre;
	/**
	 * The hair attributes from here through hairStyle are set one by one. usingWig and hairDye do
	 * not affect the stored length, color or style.
	 */
	private String hairType;
	private String usingWig;
	private String hairLength;
	private String hairStraightness;
	private String hairColor;
	private String hairDye;
	private String hairCut;
	private String hairStyle;
	private String habits;
	private String speech;

	public String getBodyBuildType() {
		return bodyBuildType;
	}

	public void setBodyBuildType(String bodyBuildType) {
		this.bodyBuildType = bodyBuildType;
	}

	public String getBodyComplexionType() {
		return bodyComplexionType;
	}

	public void setBodyComplexionType(String bodyComplexionType) {
		this.bodyComplexionType = bodyComplexionType;
	}

	public String getFaceType() {
		return faceType;
	}

	public void setFaceType(String faceType) {
		this.faceType = faceType;
	}

	public String getForehead() {
		return forehead;
	}

	public void setForehead(String forehead) {
		this.forehead = forehead;
	}

	public String getCheek() {
		return cheek;
	}

	public void setCheek(String cheek) {
		this.cheek = cheek;
	}

	public String getChin() {
		return chin;
	}

	public void setChin(String chin) {
		this.chin = chin;
	}

	/**
	 * Uses the is prefix because the field is a primitive boolean. JavaBeans introspection then
	 * exposes the property as poxpitted.
	 */
	public boolean isPoxpitted() {
		return poxpitted;
	}

	public void setPoxpitted(boolean poxpitted) {
		this.poxpitted = poxpitted;
	}

	public String getLips() {
		return lips;
	}

	public void setLips(String lips) {
		this.lips = lips;
	}

	public String getNose() {
		return nose;
	}

	public void setNose(String nose) {
		this.nose = nose;
	}

	public String getTeeth() {
		return teeth;
	}

	public void setTeeth(String teeth) {
		this.teeth = teeth;
	}

	public String getBeard() {
		return beard;
	}

	public void setBeard(String beard) {
		this.beard = beard;
	}

	public String getMoustaches() {
		return moustaches;
	}

	public void setMoustaches(String moustaches) {
		this.moustaches = moustaches;
	}

	public String getEyesType() {
		return eyesType;
	}

	public void setEyesType(String eyesType) {
		this.eyesType = eyesType;
	}

	public String getBlind() {
		return blind;
	}

	public void setBlind(String blind) {
		this.blind = blind;
	}

	public String getEyesColor() {
		return eyesColor;
	}

	public void setEyesColor(String eyesColor) {
		this.eyesColor = eyesColor;
	}

	public String getUsingSpecs() {
		return usingSpecs;
	}

	public void setUsingSpecs(String usingSpecs) {
		this.usingSpecs = usingSpecs;
	}

	public String getSpecsType() {
		return specsType;
	}

	public void setSpecsType(String specsType) {
		this.specsType = specsType;
	}

	public String getEyeBrowThickness() {
		return eyeBrowThickness;
	}

	public void setEyeBrowThickness(String eyeBrowThickness) {
		this.eyeBrowThickness = eyeBrowThickness;
	}

	public String getEyeBrowShape() {
		return eyeBrowShape;
	}

	public void setEyeBrowShape(String eyeBrowShape) {
		this.eyeBrowShape = eyeBrowShape;
	}

	public String getBlinking() {
		return blinking;
	}

	public void setBlinking(String blinking) {
		this.blinking = blinking;
	}

	public String getSquint() {
		return squint;
	}

	public void setSquint(String squint) {
		this.squint = squint;
	}

	public String getDeformities() {
		return deformities;
	}

	public void setDeformities(String deformities) {
		this.deformities = deformities;
	}

	public String getEarsMissing() {
		return earsMissing;
	}

	public void setEarsMissing(String earsMissing) {
		this.earsMissing = earsMissing;
	}

	public String getEarsDeformed() {
		return earsDeformed;
	}

	public void setEarsDeformed(String earsDeformed) {
		this.earsDeformed = earsDeformed;
	}

	public String getDeafDumb() {
		return deafDumb;
	}

	public void setDeafDumb(String deafDumb) {
		this.deafDumb = deafDumb;
	}

	public String getArms() {
		return arms;
	}

	public void setArms(String arms) {
		this.arms = arms;
	}

	public String getFingerExtra() {
		return fingerExtra;
	}

	public void setFingerExtra(String fingerExtra) {
		this.fingerExtra = fingerExtra;
	}

	public String getFingerMissing() {
		return fingerMissing;
	}

	public void setFingerMissing(String fingerMissing) {
		this.fingerMissing = fingerMissing;
	}

	public String getHunchStoopingBack() {
		return hunchStoopingBack;
	}

	public void setHunchStoopingBack(String hunchStoopingBack) {
		this.hunchStoopingBack = hunchStoopingBack;
	}

	public String getLegs() {
		return legs;
	}

	public void setLegs(String legs) {
		this.legs = legs;
	}

	public String getToeExtra() {
		return toeExtra;
	}

	public void setToeExtra(String toeExtra) {
		this.toeExtra = toeExtra;
	}

	public String getToeMissing() {
		return toeMissing;
	}

	public void setToeMissing(String toeMissing) {
		this.toeMissing = toeMissing;
	}

	public String getLimping() {
		return limping;
	}

	public void setLimping(String limping) {
		this.limping = limping;
	}

	public String getBowLeg() {
		return bowLeg;
	}

	public void setBowLeg(String bowLeg) {
		this.bowLeg = bowLeg;
	}

	public String getKnockKnee() {
		return knockKnee;
	}

	public void setKnockKnee(String knockKnee) {
		this.knockKnee = knockKnee;
	}

	public String getEarLobes() {
		return earLobes;
	}

	public void setEarLobes(String earLobes) {
		this.earLobes = earLobes;
	}

	public String getGoitre() {
		return goitre;
	}

	public void setGoitre(String goitre) {
		this.goitre = goitre;
	}

	public String getHairType() {
		return hairType;
	}

	public void setHairType(String hairType) {
		this.hairType = hairType;
	}

	public String getUsingWig() {
		return usingWig;
	}

	public void setUsingWig(String usingWig) {
		this.usingWig = usingWig;
	}

	public String getHairLength() {
		return hairLength;
	}

	public void setHairLength(String hairLength) {
		this.hairLength = hairLength;
	}

	public String getHairStraightness() {
		return hairStraightness;
	}

	public void setHairStraightness(String hairStraightness) {
		this.hairStraightness = hairStraightness;
	}

	public String getHairColor() {
		return hairColor;
	}

	public void setHairColor(String hairColor) {
		this.hairColor = hairColor;
	}

	public String getHairDye() {
		return hairDye;
	}

	public void setHairDye(String hairDye) {
		this.hairDye = hairDye;
	}

	public String getHairCut() {
		return hairCut;
	}

	public void setHairCut(String hairCut) {
		this.hairCut = hairCut;
	}

	public String getHairStyle() {
		return hairStyle;
	}

	public void setHairStyle(String hairStyle) {
		this.hairStyle = hairStyle;
	}

	public String getHabits() {
		return habits;
	}

	public void setHabits(String habits) {
		this.habits = habits;
	}

	public String getSpeech() {
		return speech;
	}

	public void setSpeech(String speech) {
		this.speech = speech;
	}

}
