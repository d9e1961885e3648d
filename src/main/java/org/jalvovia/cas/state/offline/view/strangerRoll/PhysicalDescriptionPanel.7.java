/*
 * Loads a stored description of an accused person's physical appearance into a panel of labels,
 * text fields, a text area and radio buttons, and checks the entered height range. setPhysicalDesc
 * reads one PhysicalInformationDto from an AccusedDetailsDto and copies each non-null value into a
 * fixed slot of the grouped label arrays, setting the text and the tooltip of that slot together.
 * validationPersonDescriptionPanel reads back two of the height fields filled here and passes them
 * to a validator. Every widget field except the text area, and the resource bundle, are only
 * declared here, so they must be assigned before either method runs.
 */
package org.jalvovia.cas.state.offline.view.strangerRoll;

import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

/**
 * Keeps each form widget as a field so that the loading and validation methods can reach the same
 * components.
 */
public class PhysicalDescriptionPanel implements FIRInterface, ActionListener {

	/**
	 * Package-private and never assigned here; it is read only to look up the title passed to the
	 * height-range validator, so it must be set before validation runs.
	 */
	ResourceBundle resourceBundle;

	/**
	 * Body build and complexion each use one label rather than an array slot, and setPhysicalDesc
	 * changes their text only when the matching value is non-null.
	 */
	private JLabel accBodyBuildComboLabel;
	private JLabel accComplexionComboLabel;
	/**
	 * Slots are fixed by position: setPhysicalDesc writes face values into indexes 2 to 5 and 7 to
	 * 11, so the array needs at least 12 elements, and it leaves indexes 0, 1 and 6 alone.
	 */
	private JLabel[] accGenralFaceComboLabel;
	/**
	 * Deformity values go into indexes 3 to 17, so this array needs at least 18 elements.
	 */
	private JLabel[] accGenralDeformitiesComboLabel;
	/**
	 * Eye values go into indexes 2 to 10, so this array needs at least 11 elements.
	 */
	private JLabel[] accGenralEyesComboLabel;
	/**
	 * Hair values go into indexes 2 to 9, so this array needs at least 10 elements.
	 */
	private JLabel[] accGenralHairComboLabel;
	/**
	 * Only indexes 2 (habit) and 3 (speech) are written.
	 */
	private JLabel[] accGenralHabitsSpeechComboLabel;
	/**
	 * Created when the panel object is built, unlike the other widgets. setPhysicalDesc sets its
	 * text unconditionally, so a null "other" value clears it; Swing's setText treats null as
	 * deleting the old text.
	 */
	private JTextArea accOtherInfoOthersTextarea = new JTextArea();
	/**
	 * Mark values go into indexes 2 to 7. Indexes 8 and 9 hold blood group and language/dialect,
	 * which also get their font reset when filled.
	 */
	private JLabel[] accOtherInfoIdentiMarksComboLabel;
	/**
	 * Clothing slots start at index 1, not 2 as in the other groups; indexes 1 to 7 are written,
	 * so the array needs at least 8 elements.
	 */
	private JLabel[] otherInfoClothesWornComboLabel;
	/**
	 * As used by setPhysicalDesc, field 3 holds the "from" height in cm, field 6 the "to" height
	 * in cm, field 2 the "from" inches and field 5 the "to" inches.
	 */
	private JTextField unKnownheightRangeTextField6;
	private JTextField unKnownheightRangeTextField3;
	private JTextField unKnownheightRangeTextField2;
	private JTextField unKnownheightRangeTextField5;
	/**
	 * setPhysicalDesc only ever selects these buttons and never deselects one, so whatever was
	 * selected stays selected when the stored value matches neither case.
	 */
	private JRadioButton accGenralPoxpittedYesRadioBtn;
	private JRadioButton accusedGenralPoxpittedNoRadioBtn;
	private JRadioButton accOtherInfoPersonMRadiBtn;
	private JRadioButton accOtherInfoPersonFRadioFemale;

	/**
	 * Returns true unless the validator rejects the range between the cm "from" field (3) and the
	 * cm "to" field (6). A new validator is created on each call. The title comes from the bundle,
	 * and ResourceBundle.getString throws MissingResourceException if the key is absent.
	 */
	public boolean validationPersonDescriptionPanel(){

		// Starts true and is only ever lowered, so further checks can be added as separate ifs.
		// With the single check here, the result is exactly the validator's answer.
		boolean bool = true;
		JALVOVIAOfflineValidation validation = new JALVOVIAOfflineValidation();

		// from-height field, to-height field
		if(!validation.isValidHeightRange(unKnownheightRangeTextField3,unKnownheightRangeTextField6,
				resourceBundle.getString("FIR_Physical_Discription"))){
			bool = false;
		}

		return bool;
	}

	/**
	 * Field initializers run in textual order when the object is built, so the logger is ready
	 * before any method is called, even though it is declared below
	 * validationPersonDescriptionPanel.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Both the accused DTO and its physical information must be non-null. For each string
	 * attribute, a null value leaves the label's current text and tooltip untouched. Calling this
	 * for a second record therefore changes only the slots that record supplies, apart from the
	 * text area, which is always overwritten.
	 */
	public void setPhysicalDesc(AccusedDetailsDto accusedInformationDto){
		logger.log(6, "set accused Known physical description details method");
		// Fetched once and reused for every group below.
		PhysicalInformationDto physicalInformationDto = accusedInformationDto.getAccusedPhysicalInfomation();
		
		//Body structure
		if(physicalInformationDto.getSbodyBuildType() != null){
			// Text and tooltip get the same string, so hovering shows the full value even if the
			// label is too narrow to display it.
			accBodyBuildComboLabel.setText(physicalInformationDto.getSbodyBuildType());
			accBodyBuildComboLabel.setToolTipText(physicalInformationDto.getSbodyBuildType());
		}
			
		if( physicalInformationDto.getsBodyComplexionType() != null){
			accComplexionComboLabel.setText(physicalInformationDto.getsBodyComplexionType());
			accComplexionComboLabel.setToolTipText(physicalInformationDto.getsBodyComplexionType());
		}
		//Face
		if(physicalInformationDto.getSfaceType() != null){
			// Face attributes start at slot 2 and follow a fixed order: type, forehead, cheek,
			// chin, then lips at 7, nose, teeth, beard and moustache at 11.
			accGenralFaceComboLabel[2].setText(physicalInformationDto.getSfaceType());
			accGenralFaceComboLabel[2].setToolTipText(physicalInformationDto.getSfaceType());
		}
		if(physicalInformationDto.getSforehead() != null){
			accGenralFaceComboLabel[3].setText(physicalInformationDto.getSforehead());
			accGenralFaceComboLabel[3].setToolTipText(physicalInformationDto.getSforehead());
		}
		if(physicalInformationDto.getScheek() != null){
			accGenralFaceComboLabel[4].setText(physicalInformationDto.getScheek());
			accGenralFaceComboLabel[4].setToolTipText(physicalInformationDto.getScheek());
		}
		if( physicalInformationDto.getSchin() != null){
			accGenralFaceComboLabel[5].setText(physicalInformationDto.getSchin());
			accGenralFaceComboLabel[5].setToolTipText(physicalInformationDto.getSchin());
		}
		if(physicalInformationDto.getSlips() != null){
			accGenralFaceComboLabel[7].setText(physicalInformationDto.getSlips());
			accGenralFaceComboLabel[7].setToolTipText(physicalInformationDto.getSlips());
		}
		if(physicalInformationDto.getSnose() != null){
			accGenralFaceComboLabel[8].setText(physicalInformationDto.getSnose());
			accGenralFaceComboLabel[8].setToolTipText(physicalInformationDto.getSnose());
		}
		if(physicalInformationDto.getStheeth() != null){
			accGenralFaceComboLabel[9].setText(physicalInformationDto.getStheeth());
			accGenralFaceComboLabel[9].setToolTipText(physicalInformationDto.getStheeth());
		}
		if(physicalInformationDto.getSbeard() != null){
			accGenralFaceComboLabel[10].setText(physicalInformationDto.getSbeard());
			accGenralFaceComboLabel[10].setToolTipText(physicalInformationDto.getSbeard());
		}
		if( physicalInformationDto.getSmoustaches() != null){
			accGenralFaceComboLabel[11].setText(physicalInformationDto.getSmoustaches());
			accGenralFaceComboLabel[11].setToolTipText(physicalInformationDto.getSmoustaches());
		}
		//Eyes
		if( physicalInformationDto.getSeyesType() != null){
			// Eye attributes occupy slots 2 to 10 in order: type, blind, colour, spectacles use,
			// spectacles type, eyebrow thickness, eyebrow shape, blinking, squint.
			accGenralEyesComboLabel[2].setText(physicalInformationDto.getSeyesType());
			accGenralEyesComboLabel[2].setToolTipText(physicalInformationDto.getSeyesType());
		}
		if( physicalInformationDto.getSblind() != null){
			accGenralEyesComboLabel[3].setText(physicalInformationDto.getSblind());
			accGenralEyesComboLabel[3].setToolTipText(physicalInformationDto.getSblind());
		}
		if( physicalInformationDto.getSeyesColor() != null){
			accGenralEyesComboLabel[4].setText(physicalInformationDto.getSeyesColor());
			accGenralEyesComboLabel[4].setToolTipText(physicalInformationDto.getSeyesColor());
		}
		if( physicalInformationDto.getSusingSpecs() != null){
			accGenralEyesComboLabel[5].setText(physicalInformationDto.getSusingSpecs());
			accGenralEyesComboLabel[5].setToolTipText(physicalInformationDto.getSusingSpecs());
		}				
		if( physicalInformationDto.getSspecsType() != null){
			accGenralEyesComboLabel[6].setText(physicalInformationDto.getSspecsType());
			accGenralEyesComboLabel[6].setToolTipText(physicalInformationDto.getSspecsType());
		}
		if( physicalInformationDto.getSeyebrowThickness() != null){
			accGenralEyesComboLabel[7].setText(physicalInformationDto.getSeyebrowThickness());
			accGenralEyesComboLabel[7].setToolTipText(physicalInformationDto.getSeyebrowThickness());
		}
		if( physicalInformationDto.getSeyebrowShape() != null){
			accGenralEyesComboLabel[8].setText(physicalInformationDto.getSeyebrowShape());
			accGenralEyesComboLabel[8].setToolTipText(physicalInformationDto.getSeyebrowShape());
		}
		if( physicalInformationDto.getSblinking() != null){
			accGenralEyesComboLabel[9].setText(physicalInformationDto.getSblinking());
			accGenralEyesComboLabel[9].setToolTipText(physicalInformationDto.getSblinking());
		}
		if( physicalInformationDto.getSsquint() != null){
			accGenralEyesComboLabel[10].setText(physicalInformationDto.getSsquint());
			accGenralEyesComboLabel[10].setToolTipText(physicalInformationDto.getSsquint());
		}
		//Deformities
		if( physicalInformationDto.getSearsMissing() != null){
			// The deformities group starts at slot 3 rather than 2, running from missing ears at 3
			// up to goitre at 17.
			accGenralDeformitiesComboLabel[3].setText(physicalInformationDto.getSearsMissing());
			accGenralDeformitiesComboLabel[3].setToolTipText(physicalInformationDto.getSearsMissing());
		}
		if( physicalInformationDto.getSearsDeformed() != null){
			accGenralDeformitiesComboLabel[4].setText(physicalInformationDto.getSearsDeformed());
			accGenralDeformitiesComboLabel[4].setToolTipText(physicalInformationDto.getSearsDeformed());
		}
		if( physicalInformationDto.getSdeafOrDumb() != null){
			accGenralDeformitiesComboLabel[5].setText(physicalInformationDto.getSdeafOrDumb());
			accGenralDeformitiesComboLabel[5].setToolTipText(physicalInformationDto.getSdeafOrDumb());
		}
		if( physicalInformationDto.getSarms() != null ){
			accGenralDeformitiesComboLabel[6].setText(physicalInformationDto.getSarms());
			accGenralDeformitiesComboLabel[6].setToolTipText(physicalInformationDto.getSarms());
		}
		if( physicalInformationDto.getSfingerExtra() != null){
			accGenralDeformitiesComboLabel[7].setText(physicalInformationDto.getSfingerExtra());
			accGenralDeformitiesComboLabel[7].setToolTipText(physicalInformationDto.getSfingerExtra());
		}
		if( physicalInformationDto.getSfingerMissing() != null){
			accGenralDeformitiesComboLabel[8].setText(physicalInformationDto.getSfingerMissing());
			accGenralDeformitiesComboLabel[8].setToolTipText(physicalInformationDto.getSfingerMissing());
		}
		if( physicalInformationDto.getShunchOrStoopingBack() != null){
			accGenralDeformitiesComboLabel[9].setText(physicalInformationDto.getShunchOrStoopingBack());
			accGenralDeformitiesComboLabel[9].setToolTipText(physicalInformationDto.getShunchOrStoopingBack());
		}
		if(  physicalInformationDto.getSlegs() != null){
			accGenralDeformitiesComboLabel[10].setText(physicalInformationDto.getSlegs());
			accGenralDeformitiesComboLabel[10].setToolTipText(physicalInformationDto.getSlegs());
		}
		if( physicalInformationDto.getStoeExtra() != null){
			accGenralDeformitiesComboLabel[11].setText(physicalInformationDto.getStoeExtra());
			accGenralDeformitiesComboLabel[11].setToolTipText(physicalInformationDto.getStoeExtra());
		}
		if( physicalInformationDto.getStoeMissing() != null){
			accGenralDeformitiesComboLabel[12].setText(physicalInformationDto.getStoeMissing());
			accGenralDeformitiesComboLabel[12].setToolTipText(physicalInformationDto.getStoeMissing());
		}
		if( physicalInformationDto.getSlimping() != null){
			accGenralDeformitiesComboLabel[13].setText(physicalInformationDto.getSlimping());
			accGenralDeformitiesComboLabel[13].setToolTipText(physicalInformationDto.getSlimping());
		}
		if( physicalInformationDto.getSbowLeg() != null){
			accGenralDeformitiesComboLabel[14].setText(physicalInformationDto.getSbowLeg());
			accGenralDeformitiesComboLabel[14].setToolTipText(physicalInformationDto.getSbowLeg());
		}
		if( physicalInformationDto.getSknockKnee() != null ){
			accGenralDeformitiesComboLabel[15].setText(physicalInformationDto.getSknockKnee());
			accGenralDeformitiesComboLabel[15].setToolTipText(physicalInformationDto.getSknockKnee());
		}
		if( physicalInformationDto.getSearLobes() != null){
			accGenralDeformitiesComboLabel[16].setText(physicalInformationDto.getSearLobes());
			accGenralDeformitiesComboLabel[16].setToolTipText(physicalInformationDto.getSearLobes());
		}
		if( physicalInformationDto.getSgoitre() != null ){
			accGenralDeformitiesComboLabel[17].setText(physicalInformationDto.getSgoitre());
			accGenralDeformitiesComboLabel[17].setToolTipText(physicalInformationDto.getSgoitre());
		}
		
		//Hair
		if( physicalInformationDto.getShairType() != null){
			// Hair attributes occupy slots 2 to 9: type, wig, length, straightness, colour, dye,
			// cut, style.
			accGenralHairComboLabel[2].setText(physicalInformationDto.getShairType());
			accGenralHairComboLabel[2].setToolTipText(physicalInformationDto.getShairType());
		}
		if( physicalInformationDto.getSusingWig() != null){
			accGenralHairComboLabel[3].setText(physicalInformationDto.getSusingWig());
			accGenralHairComboLabel[3].setToolTipText(physicalInformationDto.getSusingWig());
		}
		if( physicalInformationDto.getShairLength() != null){
			accGenralHairComboLabel[4].setText(physicalInformationDto.getShairLength());
			accGenralHairComboLabel[4].setToolTipText(physicalInformationDto.getShairLength());
		}
		if( physicalInformationDto.getShairStraightness() != null){
			accGenralHairComboLabel[5].setText(physicalInformationDto.getShairStraightness());
			accGenralHairComboLabel[5].setToolTipText(physicalInformationDto.getShairStraightness());
		}
		if( physicalInformationDto.getShairColor() != null ){
			accGenralHairComboLabel[6].setText(physicalInformationDto.getShairColor());
			accGenralHairComboLabel[6].setToolTipText(physicalInformationDto.getShairColor());
		}
		if( physicalInformationDto.getShairDye() != null ){
			accGenralHairComboLabel[7].setText(physicalInformationDto.getShairDye());
			accGenralHairComboLabel[7].setToolTipText(physicalInformationDto.getShairDye());
		}
		if( physicalInformationDto.getShairCut() != null){
			accGenralHairComboLabel[8].setText(physicalInformationDto.getShairCut());
			accGenralHairComboLabel[8].setToolTipText(physicalInformationDto.getShairCut());
		}
		if( physicalInformationDto.getShairStyle() != null ){
			accGenralHairComboLabel[9].setText(physicalInformationDto.getShairStyle());
			accGenralHairComboLabel[9].setToolTipText(physicalInformationDto.getShairStyle());
		}
		
		//Habits/Speech
		if( physicalInformationDto.getShabit() != null){
			accGenralHabitsSpeechComboLabel[2].setText(physicalInformationDto.getShabit());
			accGenralHabitsSpeechComboLabel[2].setToolTipText(physicalInformationDto.getShabit());
		}
		if( physicalInformationDto.getSspeech() != null ){
			accGenralHabitsSpeechComboLabel[3].setText(physicalInformationDto.getSspeech());
			accGenralHabitsSpeechComboLabel[3].setToolTipText(physicalInformationDto.getSspeech());
		}
		
		//Other Information
		accOtherInfoOthersTextarea.setText(physicalInformationDto.getOtherIfAny());
		// Male is tested first, so if both flags are true only the male button is selected and
		// only male() runs. If neither is true, no button changes and neither helper is called.
		if(physicalInformationDto.isMale()){
			this.accOtherInfoPersonMRadiBtn.setSelected(true);
			male();
		}else if(physicalInformationDto.isFemale()){
			this.accOtherInfoPersonFRadioFemale.setSelected(true);
			female();
		}
		// Poxpitted is an int flag: 1 selects Yes and 0 selects No. Any other value, for example
		// -1, leaves both buttons as they were.
		if(physicalInformationDto.getPoxpitted() == 1){
			accGenralPoxpittedYesRadioBtn.setSelected(true);
		}else if(physicalInformationDto.getPoxpitted() == 0){
			accusedGenralPoxpittedNoRadioBtn.setSelected(true);
		}
		if( physicalInformationDto.getDressOuterTop() != null){
			// Clothing runs from outer top at slot 1 through outer bottom, inner top, inner
			// bottom, top accessories and bottom accessories, to footwear at slot 7.
			otherInfoClothesWornComboLabel[1].setText(physicalInformationDto.getDressOuterTop());
			otherInfoClothesWornComboLabel[1].setToolTipText(physicalInformationDto.getDressOuterTop());
		}
		if( physicalInformationDto.getDressOuterBottom() != null ){
			otherInfoClothesWornComboLabel[2].setText(physicalInformationDto.getDressOuterBottom());
			otherInfoClothesWornComboLabel[2].setToolTipText(physicalInformationDto.getDressOuterBottom());
		}
		if( physicalInformationDto.getDressInnerTop() != null){
			otherInfoClothesWornComboLabel[3].setText(physicalInformationDto.getDressInnerTop());
			otherInfoClothesWornComboLabel[3].setToolTipText(physicalInformationDto.getDressInnerTop());
		}
		if( physicalInformationDto.getDressInnerBottom() != null){
			otherInfoClothesWornComboLabel[4].setText(physicalInformationDto.getDressInnerBottom());
			otherInfoClothesWornComboLabel[4].setToolTipText(physicalInformationDto.getDressInnerBottom());
		}
		if( physicalInformationDto.getAccessoriesTopStr() != null){
			otherInfoClothesWornComboLabel[5].setText(physicalInformationDto.getAccessoriesTopStr());
			otherInfoClothesWornComboLabel[5].setToolTipText(physicalInformationDto.getAccessoriesTopStr());
		}
		if( physicalInformationDto.getAccessoriesBottomStr() != null ){
			otherInfoClothesWornComboLabel[6].setText(physicalInformationDto.getAccessoriesBottomStr());
			otherInfoClothesWornComboLabel[6].setToolTipText(physicalInformationDto.getAccessoriesBottomStr());
		}
		if( physicalInformationDto.getFootware() != null){
			otherInfoClothesWornComboLabel[7].setText(physicalInformationDto.getFootware());
			otherInfoClothesWornComboLabel[7].setToolTipText(physicalInformationDto.getFootware());
		}

		//Identification Marks
		if( physicalInformationDto.getSmoles() != null){
			// Mark values fill slots 2 to 7: moles, black marks, scars, burns, leucoderma,
			// tattoos.
			accOtherInfoIdentiMarksComboLabel[2].setText(physicalInformationDto.getSmoles());
			accOtherInfoIdentiMarksComboLabel[2].setToolTipText(physicalInformationDto.getSmoles());
		}
		if( physicalInformationDto.getSblackMarks() != null ){
			accOtherInfoIdentiMarksComboLabel[3].setText(physicalInformationDto.getSblackMarks());
			accOtherInfoIdentiMarksComboLabel[3].setToolTipText(physicalInformationDto.getSblackMarks());
		}
		if( physicalInformationDto.getSscarMarks() != null ){
			accOtherInfoIdentiMarksComboLabel[4].setText(physicalInformationDto.getSscarMarks());
			accOtherInfoIdentiMarksComboLabel[4].setToolTipText(physicalInformationDto.getSscarMarks());
		}
		if( physicalInformationDto.getSburnMarks() != null ){
			accOtherInfoIdentiMarksComboLabel[5].setText(physicalInformationDto.getSburnMarks());
			accOtherInfoIdentiMarksComboLabel[5].setToolTipText(physicalInformationDto.getSburnMarks());
		}
		if( physicalInformationDto.getSleucoderma() != null){
			accOtherInfoIdentiMarksComboLabel[6].setText(physicalInformationDto.getSleucoderma());
			accOtherInfoIdentiMarksComboLabel[6].setToolTipText(physicalInformationDto.getSleucoderma());
		}
		if( physicalInformationDto.getStattoMarks() != null ){
			accOtherInfoIdentiMarksComboLabel[7].setText(physicalInformationDto.getStattoMarks());
			accOtherInfoIdentiMarksComboLabel[7].setToolTipText(physicalInformationDto.getStattoMarks());
		}
		if( physicalInformationDto.getBloodGroupName() != null){
			// String.valueOf converts the value whatever its type. The null check above matters
			// because String.valueOf on a null object yields the text "null".
			accOtherInfoIdentiMarksComboLabel[8].setText(String.valueOf(physicalInformationDto.getBloodGroupName()));
			accOtherInfoIdentiMarksComboLabel[8].setToolTipText(String.valueOf(physicalInformationDto.getBloodGroupName()));
			// These two slots alone reapply the label font from the application's font preferences
			// each time they are filled. The other slots keep whatever font they already have.
			accOtherInfoIdentiMarksComboLabel[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		}
		if( physicalInformationDto.getLanguageDialectName() != null ){
			accOtherInfoIdentiMarksComboLabel[9].setText(String.valueOf(physicalInformationDto.getLanguageDialectName()));
			accOtherInfoIdentiMarksComboLabel[9].setToolTipText(String.valueOf(physicalInformationDto.getLanguageDialectName()));
			accOtherInfoIdentiMarksComboLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		}
		//Height Range Information
		if( physicalInformationDto.getHeightRangeFromCms() != null){
			// The cm bounds are objects and are skipped when null. For example, a stored "from"
			// height of 160 yields the text "160" in field 3, which
			// validationPersonDescriptionPanel later reads as the lower bound.
			unKnownheightRangeTextField3.setText(String.valueOf(physicalInformationDto.getHeightRangeFromCms()));
		}
		if( physicalInformationDto.getHeightRangeToCms() != null){
			unKnownheightRangeTextField6.setText(String.valueOf(physicalInformationDto.getHeightRangeToCms()));
		}
		// The inch values are tested against 0 rather than null, so 0 counts as "not recorded" and
		// leaves the field's existing text. For example, a stored value of 0 does not write "0"
		// into field 2.
		if( physicalInformationDto.getHeightRangeInch() != 0){
			unKnownheightRangeTextField2.setText(String.valueOf(physicalInformationDto.getHeightRangeInch()));
		}
		if( physicalInformationDto.getHeightRangeInchTo() != 0 ){
			unKnownheightRangeTextField5.setText(String.valueOf(physicalInformationDto.getHeightRangeInchTo()));
		}

	}

}
