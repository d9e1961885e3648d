/*
 * Shows a stranger-roll person's physical description read-only, filling its widgets from a
 * PreparationStrangerRollDto. The one method reads the DTO's physical information and copies each
 * attribute into a fixed slot of one of several JLabel arrays. The arrays hold face, eyes,
 * deformities, hair, habits and speech, clothes worn and identification marks. The method also
 * sets the gender and pox-pitted radio buttons, a free-text area and two height text fields. Only
 * the text area is created in this class, so every other widget field must be assigned before the
 * method runs. Labels change only when the DTO value is non-null, while the text area and height
 * fields are overwritten on every call.
 */
package org.jalvovia.cas.state.offline.view.strangerRoll;
import java.awt.event.ActionListener;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.strangerRoll.PreparationStrangerRollDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * Declared as an ActionListener so it can be registered on components. Its widget fields are read,
 * not built, by setPhysicalDescGeneral, so whatever creates them must do so before that method is
 * called.
 */
public class PhysicalDescriptionPanel implements FIRInterface, ActionListener {

	/**
	 * Logger taken from JalvoviaLogger.getInstance() when the panel is constructed; the only use
	 * here is the entry trace in setPhysicalDescGeneral.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Habits and speech labels: only slots 2 (habit) and 3 (speech) are written, so the array
	 * needs at least four entries or an ArrayIndexOutOfBoundsException is thrown.
	 */
	private JLabel[] accGenralHabitsSpeechComboLabel;
	/**
	 * Hair labels: slots 2 to 9 are written, from hair type through hair style, so the array needs
	 * at least ten entries.
	 */
	private JLabel[] accGenralHairComboLabel;

	/**
	 * Eyes labels: slots 2 to 10 are written, from eye type through squint, so the array needs at
	 * least eleven entries.
	 */
	private JLabel[] accGenralEyesComboLabel;

	/**
	 * Deformities labels: slots 3 to 17 are written, from missing ears through goitre, so the
	 * array needs at least eighteen entries; slots 0 to 2 are not touched by this class.
	 */
	private JLabel[] accGenralDeformitiesComboLabel;
	/**
	 * Single label for complexion; keeps its old text when the DTO's complexion is null.
	 */
	private JLabel accComplexionComboLabel;
	/**
	 * Single label for body build; keeps its old text when the DTO's body build is null.
	 */
	private JLabel accBodyBuildComboLabel;

	/**
	 * Face labels: slots 2 to 5 and 7 to 11 are written, with slot 6 not touched here, so the
	 * array needs at least twelve entries.
	 */
	private JLabel[] accGenralFaceComboLabel;

	/**
	 * Identification mark labels: slots 2 to 9 are written, and slots 8 (blood group) and 9
	 * (language dialect) also get their font reset, so the array needs at least ten entries.
	 */
	private JLabel[] accOtherInfoIdentiMarksComboLabel;

	/**
	 * Gender radio buttons; only one is selected per call, and neither is changed when the DTO
	 * marks the person as neither male nor female.
	 */
	private JRadioButton accOtherInfoPersonMRadiBtn;
	private JRadioButton accOtherInfoPersonFRadioFemale;

	/**
	 * The only widget created at field initialisation, so writing the other-info text never meets
	 * a null field even if the rest of the panel is not yet built.
	 */
	private JTextArea accOtherInfoOthersTextarea = new JTextArea();

	/**
	 * Height range fields: field 3 receives the lower bound and field 6 the upper bound, both as
	 * text.
	 */
	private JTextField unKnownheightRangeTextField3;
	private JTextField unKnownheightRangeTextField6;

	/**
	 * Pox-pitted yes/no pair, driven by an integer flag in the DTO rather than a boolean.
	 */
	private JRadioButton accGenralPoxpittedYesRadioBtn;
	private JRadioButton accusedGenralPoxpittedNoRadioBtn;
	/**
	 * Clothes-worn labels: slots 1 to 7 are written, from outer top through footwear, so the array
	 * needs at least eight entries; slot 0 is not touched here.
	 */
	private JLabel[] otherInfoClothesWornComboLabel;
	
	/**
	 * Copies one DTO into the widgets in a fixed order. The DTO and its
	 * getPersonPhysicalInfomation() result must be non-null; otherwise the first null check throws
	 * a NullPointerException. Calling it again with a sparser DTO keeps the earlier label texts
	 * wherever the new value is null, but still replaces the text area and height fields.
	 */
	public void setPhysicalDescGeneral(
			PreparationStrangerRollDto strangerRollDto) {
		logger
				.log(
						6,
						"set accused Known physical description details methodsetKnownPhysicalDescData(FirBaseDto firBaseDto,AccusedDetailsDto accusedDetailsDto)");
		// Each guarded block sets the same string as both text and tooltip, so hovering shows the
		// full value even when the label is too narrow; a null value skips the block and leaves
		// both unchanged.
		if (strangerRollDto.getPersonPhysicalInfomation().getSbodyBuildType() != null) {
			accBodyBuildComboLabel.setText(strangerRollDto
					.getPersonPhysicalInfomation().getSbodyBuildType());
			accBodyBuildComboLabel.setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSbodyBuildType());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getsBodyComplexionType() != null) {
			accComplexionComboLabel.setText(strangerRollDto
					.getPersonPhysicalInfomation().getsBodyComplexionType());
			accComplexionComboLabel.setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getsBodyComplexionType());
		}
		// face items
		if (strangerRollDto.getPersonPhysicalInfomation().getSfaceType() != null) {
			// Face attributes map to fixed slots: face type 2, forehead 3, cheek 4, chin 5, lips
			// 7, nose 8, teeth 9, beard 10, moustaches 11. Reordering the array would show values
			// under the wrong captions.
			accGenralFaceComboLabel[2].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSfaceType());
			accGenralFaceComboLabel[2].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSfaceType());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSforehead() != null) {
			accGenralFaceComboLabel[3].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSforehead());
			accGenralFaceComboLabel[3].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSforehead());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getScheek() != null) {
			accGenralFaceComboLabel[4].setText(strangerRollDto
					.getPersonPhysicalInfomation().getScheek());
			accGenralFaceComboLabel[4].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getScheek());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSchin() != null) {
			accGenralFaceComboLabel[5].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSchin());
			accGenralFaceComboLabel[5].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSchin());
		}

		if (strangerRollDto.getPersonPhysicalInfomation().getSlips() != null) {
			accGenralFaceComboLabel[7].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSlips());
			accGenralFaceComboLabel[7].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSlips());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSnose() != null) {
			accGenralFaceComboLabel[8].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSnose());
			accGenralFaceComboLabel[8].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSnose());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getStheeth() != null) {
			accGenralFaceComboLabel[9].setText(strangerRollDto
					.getPersonPhysicalInfomation().getStheeth());
			accGenralFaceComboLabel[9].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getStheeth());
		}

		if (strangerRollDto.getPersonPhysicalInfomation().getSbeard() != null) {
			accGenralFaceComboLabel[10].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSbeard());
			accGenralFaceComboLabel[10].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSbeard());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSmoustaches() != null) {
			accGenralFaceComboLabel[11].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSmoustaches());
			accGenralFaceComboLabel[11].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSmoustaches());
		}

		// eyes items
		if (strangerRollDto.getPersonPhysicalInfomation().getSeyesType() != null) {
			// Eye attributes run in slot order from 2 to 10: type, blind, colour, using specs,
			// specs type, eyebrow thickness, eyebrow shape, blinking, squint.
			accGenralEyesComboLabel[2].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSeyesType());
			accGenralEyesComboLabel[2].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSeyesType());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSblind() != null) {

			accGenralEyesComboLabel[3].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSblind());
			accGenralEyesComboLabel[3].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSblind());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSeyesColor() != null) {

			accGenralEyesComboLabel[4].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSeyesColor());
			accGenralEyesComboLabel[4].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSeyesColor());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSusingSpecs() != null) {

			accGenralEyesComboLabel[5].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSusingSpecs());
			accGenralEyesComboLabel[5].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSusingSpecs());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSspecsType() != null) {
			accGenralEyesComboLabel[6].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSspecsType());
			accGenralEyesComboLabel[6].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSspecsType());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSeyebrowThickness() != null) {
			accGenralEyesComboLabel[7].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSeyebrowThickness());
			accGenralEyesComboLabel[7].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSeyebrowThickness());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSeyebrowShape() != null) {
			accGenralEyesComboLabel[8].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSeyebrowShape());
			accGenralEyesComboLabel[8].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSeyebrowShape());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSblinking() != null) {
			accGenralEyesComboLabel[9].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSblinking());
			accGenralEyesComboLabel[9].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSblinking());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSsquint() != null) {
			accGenralEyesComboLabel[10].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSsquint());
			accGenralEyesComboLabel[10].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSsquint());
		}
		// Deformities items
		if (strangerRollDto.getPersonPhysicalInfomation().getSearsMissing() != null) {

			// Deformity attributes start at slot 3 and run up to goitre at slot 17, one DTO getter
			// per slot with no gaps.
			accGenralDeformitiesComboLabel[3].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSearsMissing());
			accGenralDeformitiesComboLabel[3].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSearsMissing());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSearsDeformed() != null) {

			accGenralDeformitiesComboLabel[4].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSearsDeformed());
			accGenralDeformitiesComboLabel[4].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSearsDeformed());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSdeafOrDumb() != null) {

			accGenralDeformitiesComboLabel[5].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSdeafOrDumb());
			accGenralDeformitiesComboLabel[5].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSdeafOrDumb());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSarms() != null) {

			accGenralDeformitiesComboLabel[6].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSarms());
			accGenralDeformitiesComboLabel[6].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSarms());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSfingerExtra() != null) {
			accGenralDeformitiesComboLabel[7].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSfingerExtra());
			accGenralDeformitiesComboLabel[7].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSfingerExtra());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSfingerMissing() != null) {

			accGenralDeformitiesComboLabel[8].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSfingerMissing());
			accGenralDeformitiesComboLabel[8].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSfingerMissing());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getShunchOrStoopingBack() != null) {
			accGenralDeformitiesComboLabel[9].setText(strangerRollDto
					.getPersonPhysicalInfomation().getShunchOrStoopingBack());
			accGenralDeformitiesComboLabel[9].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getShunchOrStoopingBack());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSlegs() != null) {

			accGenralDeformitiesComboLabel[10].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSlegs());
			accGenralDeformitiesComboLabel[10].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSlegs());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getStoeExtra() != null) {
			accGenralDeformitiesComboLabel[11].setText(strangerRollDto
					.getPersonPhysicalInfomation().getStoeExtra());
			accGenralDeformitiesComboLabel[11].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getStoeExtra());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getStoeMissing() != null) {
			accGenralDeformitiesComboLabel[12].setText(strangerRollDto
					.getPersonPhysicalInfomation().getStoeMissing());
			accGenralDeformitiesComboLabel[12].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getStoeMissing());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSlimping() != null) {
			accGenralDeformitiesComboLabel[13].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSlimping());
			accGenralDeformitiesComboLabel[13].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSlimping());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSbowLeg() != null) {

			accGenralDeformitiesComboLabel[14].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSbowLeg());
			accGenralDeformitiesComboLabel[14].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSbowLeg());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSknockKnee() != null) {

			accGenralDeformitiesComboLabel[15].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSknockKnee());
			accGenralDeformitiesComboLabel[15].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSknockKnee());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSearLobes() != null) {

			accGenralDeformitiesComboLabel[16].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSearLobes());
			accGenralDeformitiesComboLabel[16].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSearLobes());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSgoitre() != null) {

			accGenralDeformitiesComboLabel[17].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSgoitre());
			accGenralDeformitiesComboLabel[17].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSgoitre());
		}
		// Hair items

		if (strangerRollDto.getPersonPhysicalInfomation().getShairType() != null) {
			// Hair attributes fill slots 2 to 9 in order: type, wig, length, straightness, colour,
			// dye, cut, style.
			accGenralHairComboLabel[2].setText(strangerRollDto
					.getPersonPhysicalInfomation().getShairType());
			accGenralHairComboLabel[2].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getShairType());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSusingWig() != null) {
			accGenralHairComboLabel[3].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSusingWig());
			accGenralHairComboLabel[3].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSusingWig());
		}

		if (strangerRollDto.getPersonPhysicalInfomation().getShairLength() != null) {
			accGenralHairComboLabel[4].setText(strangerRollDto
					.getPersonPhysicalInfomation().getShairLength());
			accGenralHairComboLabel[4].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getShairLength());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getShairStraightness() != null) {
			accGenralHairComboLabel[5].setText(strangerRollDto
					.getPersonPhysicalInfomation().getShairStraightness());
			accGenralHairComboLabel[5].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getShairStraightness());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getShairColor() != null) {
			accGenralHairComboLabel[6].setText(strangerRollDto
					.getPersonPhysicalInfomation().getShairColor());
			accGenralHairComboLabel[6].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getShairColor());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getShairDye() != null) {
			accGenralHairComboLabel[7].setText(strangerRollDto
					.getPersonPhysicalInfomation().getShairDye());
			accGenralHairComboLabel[7].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getShairDye());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getShairCut() != null) {
			accGenralHairComboLabel[8].setText(strangerRollDto
					.getPersonPhysicalInfomation().getShairCut());
			accGenralHairComboLabel[8].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getShairCut());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getShairStyle() != null) {
			accGenralHairComboLabel[9].setText(strangerRollDto
					.getPersonPhysicalInfomation().getShairStyle());
			accGenralHairComboLabel[9].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getShairStyle());
		}
		// Habits&Speech items
		if (strangerRollDto.getPersonPhysicalInfomation().getShabit() != null) {
			// Habit goes to slot 2 and speech to slot 3 of the habits and speech array.
			accGenralHabitsSpeechComboLabel[2].setText(strangerRollDto
					.getPersonPhysicalInfomation().getShabit());
			accGenralHabitsSpeechComboLabel[2].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getShabit());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSspeech() != null) {
			accGenralHabitsSpeechComboLabel[3].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSspeech());
			accGenralHabitsSpeechComboLabel[3].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSspeech());
		}
		// Written with no null check: JTextComponent.setText with null clears the area, so a DTO
		// without other information wipes text left by an earlier call.
		accOtherInfoOthersTextarea.setText(strangerRollDto
				.getPersonPhysicalInfomation().getOtherIfAny());
		// Male is tested first, so a DTO reporting both male and female selects only the male
		// button. The matching male() or female() call runs right after its button is selected,
		// and runs only when that branch is taken.
		if (strangerRollDto.getPersonPhysicalInfomation().isMale()) {
			accOtherInfoPersonMRadiBtn.setSelected(true);
			this.male();
		} else if (strangerRollDto.getPersonPhysicalInfomation().isFemale()) {
			accOtherInfoPersonFRadioFemale.setSelected(true);
			this.female();
		}
		// getPoxpitted() is an integer flag: 1 selects yes and 0 selects no. Any other value, for
		// example 2 or -1, selects neither button and leaves the previous selection in place.
		if (strangerRollDto.getPersonPhysicalInfomation().getPoxpitted() == 1) {
			accGenralPoxpittedYesRadioBtn.setSelected(true);

		} else if (strangerRollDto.getPersonPhysicalInfomation().getPoxpitted() == 0) {
			accusedGenralPoxpittedNoRadioBtn.setSelected(true);

		}
		// clothes worn items
		if (strangerRollDto.getPersonPhysicalInfomation().getDressOuterTop() != null) {

			// Clothes-worn values fill slots 1 to 7: outer top, outer bottom, inner top, inner
			// bottom, top accessories, bottom accessories, footwear.
			otherInfoClothesWornComboLabel[1].setText(strangerRollDto
					.getPersonPhysicalInfomation().getDressOuterTop());
			otherInfoClothesWornComboLabel[1].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getDressOuterTop());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getDressOuterBottom() != null) {
			otherInfoClothesWornComboLabel[2].setText(strangerRollDto
					.getPersonPhysicalInfomation().getDressOuterBottom());
			otherInfoClothesWornComboLabel[2].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getDressOuterBottom());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getDressInnerTop() != null) {

			otherInfoClothesWornComboLabel[3].setText(strangerRollDto
					.getPersonPhysicalInfomation().getDressInnerTop());
			otherInfoClothesWornComboLabel[3].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getDressInnerTop());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getDressInnerBottom() != null) {

			otherInfoClothesWornComboLabel[4].setText(strangerRollDto
					.getPersonPhysicalInfomation().getDressInnerBottom());
			otherInfoClothesWornComboLabel[4].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getDressInnerBottom());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getAccessoriesTopStr() != null) {
			otherInfoClothesWornComboLabel[5].setText(strangerRollDto
					.getPersonPhysicalInfomation().getAccessoriesTopStr());
			otherInfoClothesWornComboLabel[5].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getAccessoriesTopStr());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getAccessoriesBottomStr() != null) {
			otherInfoClothesWornComboLabel[6].setText(strangerRollDto
					.getPersonPhysicalInfomation().getAccessoriesBottomStr());
			otherInfoClothesWornComboLabel[6].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getAccessoriesBottomStr());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getFootware() != null) {
			otherInfoClothesWornComboLabel[7].setText(strangerRollDto
					.getPersonPhysicalInfomation().getFootware());
			otherInfoClothesWornComboLabel[7].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getFootware());
		}
		// identified marks items
		if (strangerRollDto.getPersonPhysicalInfomation().getSmoles() != null) {
			// Mark attributes fill slots 2 to 7: moles, black marks, scar marks, burn marks,
			// leucoderma, tattoo marks.
			accOtherInfoIdentiMarksComboLabel[2].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSmoles());
			accOtherInfoIdentiMarksComboLabel[2].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSmoles());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSblackMarks() != null) {
			accOtherInfoIdentiMarksComboLabel[3].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSblackMarks());
			accOtherInfoIdentiMarksComboLabel[3].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSblackMarks());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSscarMarks() != null) {

			accOtherInfoIdentiMarksComboLabel[4].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSscarMarks());
			accOtherInfoIdentiMarksComboLabel[4].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSscarMarks());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSburnMarks() != null) {

			accOtherInfoIdentiMarksComboLabel[5].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSburnMarks());
			accOtherInfoIdentiMarksComboLabel[5].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSburnMarks());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getSleucoderma() != null) {
			accOtherInfoIdentiMarksComboLabel[6].setText(strangerRollDto
					.getPersonPhysicalInfomation().getSleucoderma());
			accOtherInfoIdentiMarksComboLabel[6].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getSleucoderma());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getStattoMarks() != null) {
			accOtherInfoIdentiMarksComboLabel[7].setText(strangerRollDto
					.getPersonPhysicalInfomation().getStattoMarks());
			accOtherInfoIdentiMarksComboLabel[7].setToolTipText(strangerRollDto
					.getPersonPhysicalInfomation().getStattoMarks());
		}
		if (strangerRollDto.getPersonPhysicalInfomation().getBloodGroupName() != null) {

			// Blood group and language dialect are passed through String.valueOf, which gives the
			// same text as the getter's own string value. Unlike the other labels, these two also
			// have their font reset to the label font from CCTNSAPP.getFontPreferences().
			accOtherInfoIdentiMarksComboLabel[8].setText(String
					.valueOf(strangerRollDto.getPersonPhysicalInfomation()
							.getBloodGroupName()));
			accOtherInfoIdentiMarksComboLabel[8].setToolTipText(String
					.valueOf(strangerRollDto.getPersonPhysicalInfomation()
							.getBloodGroupName()));
			// The font is reset only inside the non-null branch, so a label left empty keeps
			// whatever font it already had.
			accOtherInfoIdentiMarksComboLabel[8].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
		}
		if (strangerRollDto.getPersonPhysicalInfomation()
				.getLanguageDialectName() != null) {
			// Same handling as the blood group slot, applied to slot 9 with the language dialect
			// name.
			accOtherInfoIdentiMarksComboLabel[9].setText(String
					.valueOf(strangerRollDto.getPersonPhysicalInfomation()
							.getLanguageDialectName()));
			accOtherInfoIdentiMarksComboLabel[9].setToolTipText(String
					.valueOf(strangerRollDto.getPersonPhysicalInfomation()
							.getLanguageDialectName()));
			accOtherInfoIdentiMarksComboLabel[9].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
		}
		// The lower height bound is written from its string form with no null check, so a null
		// string clears the field and its tooltip rather than keeping an earlier value.
		unKnownheightRangeTextField3.setText(strangerRollDto.getPersonPhysicalInfomation().getHeightFromStr());
		unKnownheightRangeTextField3.setToolTipText(strangerRollDto.getPersonPhysicalInfomation().getHeightFromStr());
		// A non-zero integer upper bound is turned into text with String.valueOf; for example 175
		// becomes "175" in both the text and the tooltip. A zero bound skips this block.
		if(strangerRollDto.getPersonPhysicalInfomation().getHeightRangeCmTo() !=0){
			int cms = strangerRollDto.getPersonPhysicalInfomation().getHeightRangeCmTo();
			unKnownheightRangeTextField6.setText(String.valueOf(cms));
			unKnownheightRangeTextField6.setToolTipText(String.valueOf(cms));
		}
		// The string form of the upper bound is then written unconditionally, so after the method
		// returns the field shows getHeightToStr(), or is empty when that string is null.
		unKnownheightRangeTextField6.setText(strangerRollDto.getPersonPhysicalInfomation().getHeightToStr());
		unKnownheightRangeTextField6.setToolTipText(strangerRollDto.getPersonPhysicalInfomation().getHeightToStr());

	}
}
