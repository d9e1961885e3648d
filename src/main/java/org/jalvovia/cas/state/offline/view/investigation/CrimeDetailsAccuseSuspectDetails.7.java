/*
 * Copies what was picked or typed on a physical-description panel into an accused's data transfer
 * object. The dialog owns one panel instance and one utility object. The private copy method reads
 * the panel's public combo boxes, text fields, radio button and lookup maps. For most combos it
 * turns the selected display text into a numeric key through ViewUtils.getKeyForValue, then stores
 * both the key and the text. Gender, age range and year of birth are filled only for an accused
 * flagged "N", and the year of birth also needs the databaseDate field set before the call. Any
 * exception stops the copy part-way and is only logged.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import javax.swing.JDialog;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * A Swing dialog that implements FIRInterface. In the code shown, its behaviour is the private
 * copy from the panel held in phicalDescription into an AccusedDetailsDto passed in by the caller.
 */
public class CrimeDetailsAccuseSuspectDetails extends JDialog implements FIRInterface {

	/**
	 * Supplies the gender display-to-key map. That map is requested again on every copy, for the
	 * logged-in user taken from CCTNSAPP, and is not cached in this class.
	 */
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	
	/**
	 * Source of every value copied: its combo arrays, text fields, radio button and lookup maps
	 * are read directly. It is created together with the dialog, so the copy sees whatever this
	 * one instance currently holds. Its combo arrays must reach the highest positions read here:
	 * 11 for face, 10 for eyes, 17 for deformities, 9 for hair and 3 for habits and speech.
	 */
	private CrimeDetailsPhysicalDescription phicalDescription = new CrimeDetailsPhysicalDescription();


	/**
	 * Shared logger instance, obtained once when the dialog is constructed.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	
	/**
	 * Date text used only to derive the year of birth. Characters 6 to 9 must hold a four-digit
	 * year. While this field is null, the year-of-birth step is skipped and the DTO keeps its
	 * previous value.
	 */
	private String databaseDate;

	/**
	 * Copies the physical description widgets of the accused form into the accused details
	 * data transfer object, converting each selected combo value to its stored key.
	 * 
	 * @param accusedDetailsDto
	 */

	private void setPhysicalDescData(AccusedDetailsDto accusedDetailsDto) {
		// All steps run inside one try block, in a fixed order. Any of these throws: a display
		// text whose key is not a whole number, a null selection, or a combo position past the end
		// of its array. The exception is then logged, and the fields after the failing step are
		// not written, while those already written keep their new values.
		try {
			logger.log(6,
					"set accused Known physical description details methodsetKnownPhysicalDescData(CrimeDetailsDto  crimeDetailsDto,AccusedDetailsDto accusedDetailsDto)");

			//  Set bodyBuild Type 
			if (phicalDescription.accBodyBuildCombo.getSelectedItem() != null) {
				// Position 0 is never converted, so with the first entry selected the DTO's body
				// build stays whatever it was before this call.
				if (phicalDescription.accBodyBuildCombo.getSelectedIndex() > 0) {
					// getKeyForValue searches the given map for the entry whose value equals the
					// selected text and returns its key as text. Integer.parseInt then turns that
					// key into the stored int code.
					accusedDetailsDto.getAccusedPhysicalInfomation().setBodyBuildType(
							Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accBodyBuildMap,
									phicalDescription.accBodyBuildCombo.getSelectedItem().toString())));
				}
			}

			//Genaral Data
			
			if ("N".equals(accusedDetailsDto.getAccusedKnown())) {
				// Gender, age range and year of birth are filled only for an accused flagged "N".
				// Because the literal comes first in the equals call, a null flag simply skips
				// this block instead of throwing.
				if (phicalDescription.genderCombo.getSelectedItem().toString() != null) {
					// The gender key is looked up in the map freshly loaded for the logged-in
					// user. The statement after this one stores the same display text as the
					// readable gender.
					accusedDetailsDto.getPersonalInfoDto()
							.setGender_cd(Integer.parseInt(new ViewUtils().getKeyForValue(
									jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto()),
									phicalDescription.genderCombo.getSelectedItem().toString())));
					// Reached only when the gender key parsed. A failed lookup above throws first,
					// so neither gender field is written in that case.
					accusedDetailsDto.getPersonalInfoDto()
							.setGender(phicalDescription.genderCombo.getSelectedItem().toString());

					// accused age range
					if (phicalDescription.ageRangeFrom.getText() != null && !phicalDescription.ageRangeFrom.getText().isEmpty()) {
						// Each age bound is parsed only when its field has text. An empty field
						// leaves that bound unchanged in the DTO. Text such as "thirty" or "30 "
						// makes Integer.parseInt throw and ends the whole copy.
						accusedDetailsDto.getPersonalInfoDto()
								.setAgeFrom(Integer.parseInt(phicalDescription.ageRangeFrom.getText()));
					}
					if (phicalDescription.ageRangeTo.getText() != null && !phicalDescription.ageRangeTo.getText().isEmpty()) {
						// The upper bound is handled separately from the lower one, so either can
						// be recorded without the other.
						accusedDetailsDto.getPersonalInfoDto()
								.setAgeTo(Integer.parseInt(phicalDescription.ageRangeTo.getText()));
					}
					
					// Calculate the  year of birth
					if(databaseDate != null && phicalDescription.ageRangeFrom.getText() != null && (!phicalDescription.ageRangeFrom.getText().isEmpty())){
						// Year of birth is the year in characters 6 to 9 of databaseDate minus the
						// lower age bound. With 2020 in that position and an age-from of 30, the
						// result is 1990. Only age-from is used, so a range of 30 to 35 also gives
						// 1990.
						String yearOfBirth= String.valueOf( Integer.parseInt( databaseDate.substring(6,10))-(Integer.parseInt(phicalDescription.ageRangeFrom.getText())));
						// The difference was turned into text above and is parsed back here, so
						// the stored value is the same integer.
						accusedDetailsDto.getPersonalInfoDto().setYearOfBirth(Integer.parseInt(yearOfBirth));
					}
				}
			}

			//  Set Complexion Type 
			if (phicalDescription.accComplexionCombo.getSelectedItem() != null) {
				// As with body build, position 0 of the complexion combo leaves the DTO's
				// complexion as it was.
				if (phicalDescription.accComplexionCombo.getSelectedIndex() > 0) {
					accusedDetailsDto.getAccusedPhysicalInfomation()
							.setBodyComplexionType(Integer.parseInt(new ViewUtils()
									.getKeyForValue(phicalDescription.accComplexionMap,
											phicalDescription.accComplexionCombo.getSelectedItem().toString())));
				}
			}

			//Set Body Height

			if (phicalDescription.mpPhysicalDescheightRangeTextField3.getText() != null
					&& !"".equals(phicalDescription.mpPhysicalDescheightRangeTextField3.getText().trim())) {
				// Heights are kept as text and never parsed, so any characters are accepted. The
				// blank check trims, but the stored value does not: input " 170 " is saved with
				// its spaces.
				String value = phicalDescription.mpPhysicalDescheightRangeTextField3.getText();
				accusedDetailsDto.getAccusedPhysicalInfomation().setHeightRangeFromCms(value);
			} else {

				// Blank or whitespace-only input overwrites any earlier lower height with an empty
				// string rather than leaving the old value.
				accusedDetailsDto.getAccusedPhysicalInfomation().setHeightRangeFromCms("");

			}
			
			
			if (phicalDescription.mpPhysicalDescheightRangeTOTextField3.getText() != null
					&& !"".equals(phicalDescription.mpPhysicalDescheightRangeTOTextField3.getText().trim())) {
				String value = phicalDescription.mpPhysicalDescheightRangeTOTextField3.getText();
				// The upper height follows the same rule as the lower one and is decided
				// independently: text is stored as typed, and blank becomes an empty string.
				accusedDetailsDto.getAccusedPhysicalInfomation().setHeightRangeToCms(value);
			} else {

				accusedDetailsDto.getAccusedPhysicalInfomation().setHeightRangeToCms("");

			}

			//Genral
			//Face

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setFaceType(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.accGenralFaceMap,
									phicalDescription.mpPhysicalDescGenralFaceCombo[2].getSelectedItem().toString())));
			// From here on, each combo is converted with no index or null check. The preceding
			// statement stores the numeric key, and this one stores the same display text in the
			// setter whose name starts with S. Face combos are read at positions 2 to 11, and each
			// position has its own lookup map.
			accusedDetailsDto.getAccusedPhysicalInfomation().setSfaceType(
					phicalDescription.mpPhysicalDescGenralFaceCombo[2].getSelectedItem().toString());
			// Forehead uses face position 3 with its own map. A text that appears only in another
			// map will not be found here.
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setForehead(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.accGenralForehandMap,
									phicalDescription.mpPhysicalDescGenralFaceCombo[3].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSforehead(phicalDescription.mpPhysicalDescGenralFaceCombo[3].getSelectedItem().toString());
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setCheek(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.accGenralCheekMap,
									phicalDescription.mpPhysicalDescGenralFaceCombo[4].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setScheek(phicalDescription.mpPhysicalDescGenralFaceCombo[4].getSelectedItem().toString());
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setChin(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.accGenralChinMap,
									phicalDescription.mpPhysicalDescGenralFaceCombo[5].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSchin(phicalDescription.mpPhysicalDescGenralFaceCombo[5].getSelectedItem().toString());

			//pox pitted
			if (phicalDescription.mpPhysicalDescGenralPoxpittedYesRadioBtn.isSelected()) {
				// Pox-pitted comes from a radio button rather than a combo. Yes gives 1; anything
				// else gives 0, including neither button of the pair being selected.
				accusedDetailsDto.getAccusedPhysicalInfomation().setPoxpitted(1);
			} else {
				accusedDetailsDto.getAccusedPhysicalInfomation().setPoxpitted(0);
			}

			// Lips resume the face combos at position 7. Position 6 of the face array is not read
			// in this method.
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setLips(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.accGenralLipsMap,
									phicalDescription.mpPhysicalDescGenralFaceCombo[7].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSlips(phicalDescription.mpPhysicalDescGenralFaceCombo[7].getSelectedItem().toString());
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setNose(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.accGenralNoseMap,
									phicalDescription.mpPhysicalDescGenralFaceCombo[8].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSnose(phicalDescription.mpPhysicalDescGenralFaceCombo[8].getSelectedItem().toString());
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setTheeth(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.accGenralTeethMap,
									phicalDescription.mpPhysicalDescGenralFaceCombo[9].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setStheeth(phicalDescription.mpPhysicalDescGenralFaceCombo[9].getSelectedItem().toString());
			// Beard and moustache, positions 10 and 11, are the last two face entries read.
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setBeard(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.accGenralBeardMap,
									phicalDescription.mpPhysicalDescGenralFaceCombo[10].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSbeard(phicalDescription.mpPhysicalDescGenralFaceCombo[10].getSelectedItem().toString());
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setMoustaches(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accGenralMoustacheMap,
							phicalDescription.mpPhysicalDescGenralFaceCombo[11].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSmoustaches(phicalDescription.mpPhysicalDescGenralFaceCombo[11].getSelectedItem().toString());

			// set Eyes Type
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setEyesType(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.eyeTypeMap,
									phicalDescription.mpPhysicalDescGenralEyesCombo[2].getSelectedItem().toString())));
			// Eye combos are read at positions 2 to 10, each against its own map, using the same
			// key-then-text pairing as the face entries.
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSeyesType(phicalDescription.mpPhysicalDescGenralEyesCombo[2].getSelectedItem().toString());

			//Blind

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setBlind(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.eyeBlindMap,
									phicalDescription.mpPhysicalDescGenralEyesCombo[3].getSelectedItem().toString())));
			// The blind key comes from eyeBlindMap, matched against the text at eye position 3.
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSblind(phicalDescription.mpPhysicalDescGenralEyesCombo[3].getSelectedItem().toString());

			// Color
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setEyesColor(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.eyeColorMap,
									phicalDescription.mpPhysicalDescGenralEyesCombo[4].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSeyesColor(phicalDescription.mpPhysicalDescGenralEyesCombo[4].getSelectedItem().toString());

			//Using Specs

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setUsingSpecs(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.eyeUsingSpecMap,
									phicalDescription.mpPhysicalDescGenralEyesCombo[5].getSelectedItem().toString())));
			// Using-specs and specs type are converted independently. A specs type is stored even
			// when using-specs says otherwise, as long as its text maps to a numeric key.
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSusingSpecs(phicalDescription.mpPhysicalDescGenralEyesCombo[5].getSelectedItem().toString());

			//Specs Type
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSpecsType(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.eyeSpecsMap,
									phicalDescription.mpPhysicalDescGenralEyesCombo[6].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSspecsType(phicalDescription.mpPhysicalDescGenralEyesCombo[6].getSelectedItem().toString());

			//Eye Brow Thickness

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setEyebrowThickness(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.eyeBrowThicknessMap,
									phicalDescription.mpPhysicalDescGenralEyesCombo[7].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setSeyebrowThickness(
					phicalDescription.mpPhysicalDescGenralEyesCombo[7].getSelectedItem().toString());

			// Eye Brows shape

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setEyebrowShape(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.eyeBrowShapeMap,
									phicalDescription.mpPhysicalDescGenralEyesCombo[8].getSelectedItem().toString())));
			// Eyebrow shape is eye position 8, and blinking and squint follow at 9 and 10.
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSeyebrowShape(phicalDescription.mpPhysicalDescGenralEyesCombo[8].getSelectedItem().toString());

			// Blinking
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setBlinking(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.eyeBlinkingMap,
									phicalDescription.mpPhysicalDescGenralEyesCombo[9].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSblinking(phicalDescription.mpPhysicalDescGenralEyesCombo[9].getSelectedItem().toString());

			// Squint
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSquint(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.eyeSquintMap,
									phicalDescription.mpPhysicalDescGenralEyesCombo[10].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSsquint(phicalDescription.mpPhysicalDescGenralEyesCombo[10].getSelectedItem().toString());

			// Deformities
			// Ears Missing
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setEarsMissing(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.earMissingMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[3].getSelectedItem().toString())));
			// Deformity combos start at position 3, not 2, and run up to 17. So that array must
			// hold at least 18 entries, or the copy stops here with an index exception.
			accusedDetailsDto.getAccusedPhysicalInfomation().setSearsMissing(
					phicalDescription.mpPhysicalDescGenralDeformitiesCombo[3].getSelectedItem().toString());

			// Ears Deformed
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setEarsDeformed(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.earDeformedMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[4].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setSearsDeformed(
					phicalDescription.mpPhysicalDescGenralDeformitiesCombo[4].getSelectedItem().toString());

			// Deaf Or Dumb
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setDeafOrDumb(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.earDeafDumpMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[5].getSelectedItem().toString())));
			// Deaf-or-dumb reads deformity position 5 against earDeafDumpMap, stored as key then
			// text like the rest.
			accusedDetailsDto.getAccusedPhysicalInfomation().setSdeafOrDumb(
					phicalDescription.mpPhysicalDescGenralDeformitiesCombo[5].getSelectedItem().toString());

			// Arms
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setArms(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.armsMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[6].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSarms(phicalDescription.mpPhysicalDescGenralDeformitiesCombo[6].getSelectedItem().toString());

			// Finger Extra
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setFingerExtra(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.fingerExtraMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[7].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setSfingerExtra(
					phicalDescription.mpPhysicalDescGenralDeformitiesCombo[7].getSelectedItem().toString());

			// Finger Missing
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setFingerMissing(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.fingerMissingMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[8].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setSfingerMissing(
					phicalDescription.mpPhysicalDescGenralDeformitiesCombo[8].getSelectedItem().toString());

			// Hunchback or Stooping Back
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setHunchOrStoopingBack(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.hunctstoopingbackMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[9].getSelectedItem().toString())));
			// Hunchback or stooping back uses deformity position 9. Legs, toes, limping, bow leg,
			// knock knee, ear lobes and goitre continue in order up to position 17.
			accusedDetailsDto.getAccusedPhysicalInfomation().setShunchOrStoopingBack(
					phicalDescription.mpPhysicalDescGenralDeformitiesCombo[9].getSelectedItem().toString());

			// Legs

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setLegs(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.deformLegsMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[10].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSlegs(phicalDescription.mpPhysicalDescGenralDeformitiesCombo[10].getSelectedItem().toString());

			// Toe Extra

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setToeExtra(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.deformToeExtraMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[11].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setStoeExtra(
					phicalDescription.mpPhysicalDescGenralDeformitiesCombo[11].getSelectedItem().toString());

			//Toe Missing

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setToeMissing(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.deformToeMissingMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[12].getSelectedItem().toString())));
			// Toe missing is deformity position 12. It uses its own map, separate from the
			// toe-extra map at position 11.
			accusedDetailsDto.getAccusedPhysicalInfomation().setStoeMissing(
					phicalDescription.mpPhysicalDescGenralDeformitiesCombo[12].getSelectedItem().toString());

			// Limping

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setLimping(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.deformLimpingMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[13].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSlimping(phicalDescription.mpPhysicalDescGenralDeformitiesCombo[13].getSelectedItem().toString());

			// Bow Leg

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setBowLeg(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.deformBowLegMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[14].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSbowLeg(phicalDescription.mpPhysicalDescGenralDeformitiesCombo[14].getSelectedItem().toString());

			// Knock Knee

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setKnockKnee(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.deformKnocKneeMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[15].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setSknockKnee(
					phicalDescription.mpPhysicalDescGenralDeformitiesCombo[15].getSelectedItem().toString());

			// Ear Lobes

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setEarLobes(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.deformedEarLobeMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[16].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setSearLobes(
					phicalDescription.mpPhysicalDescGenralDeformitiesCombo[16].getSelectedItem().toString());

			// Goitre

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setGoitre(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.deformGoitreMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[17].getSelectedItem().toString())));
			// Goitre at position 17 is the last deformity read and the highest array position used
			// anywhere in this method.
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSgoitre(phicalDescription.mpPhysicalDescGenralDeformitiesCombo[17].getSelectedItem().toString());

			// Hair

			//Hair Type

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setHairType(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.hairTypeMap,
									phicalDescription.mpPhysicalDescGenralHairCombo[2].getSelectedItem().toString())));
			// Hair combos are read at positions 2 to 9: type, wig, length, straightness, colour,
			// dye, cut and style.
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setShairType(phicalDescription.mpPhysicalDescGenralHairCombo[2].getSelectedItem().toString());

			// Using Wig

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setUsingWig(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.hairWingMap,
							phicalDescription.mpPhysicalDescGenralHairCombo[3].getSelectedItem().toString())));
			// The wig key comes from hairWingMap, used as named, matched against hair position 3.
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSusingWig(phicalDescription.mpPhysicalDescGenralHairCombo[3].getSelectedItem().toString());

			// Hair length

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setHairLength(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.hairLengthMap,
									phicalDescription.mpPhysicalDescGenralHairCombo[4].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setShairLength(phicalDescription.mpPhysicalDescGenralHairCombo[4].getSelectedItem().toString());

			// Hair Stright
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setHairStraightness(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.hairStraightnessMap,
									phicalDescription.mpPhysicalDescGenralHairCombo[5].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setShairStraightness(
					phicalDescription.mpPhysicalDescGenralHairCombo[5].getSelectedItem().toString());

			// Hair Color

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setHairColor(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.hairColorMap,
									phicalDescription.mpPhysicalDescGenralHairCombo[6].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setShairColor(phicalDescription.mpPhysicalDescGenralHairCombo[6].getSelectedItem().toString());

			// Hair Dye

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setHairDye(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.hairDyeMap,
									phicalDescription.mpPhysicalDescGenralHairCombo[7].getSelectedItem().toString())));
			// Hair dye is position 7. Cut and style at 8 and 9 are the last hair values written.
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setShairDye(phicalDescription.mpPhysicalDescGenralHairCombo[7].getSelectedItem().toString());

			// Hair Cut
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setHairCut(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.hairCutMap,
									phicalDescription.mpPhysicalDescGenralHairCombo[8].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setShairCut(phicalDescription.mpPhysicalDescGenralHairCombo[8].getSelectedItem().toString());
			// Hair Style

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setHairStyle(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.hairStyleMap,
									phicalDescription.mpPhysicalDescGenralHairCombo[9].getSelectedItem().toString())));
			// Hair style at position 9 closes the hair group, so a failure from here onward leaves
			// habits and speech unset.
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setShairStyle(phicalDescription.mpPhysicalDescGenralHairCombo[9].getSelectedItem().toString());

			// Habits Speech
			// Habit
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setHabit(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.habitMap,
									phicalDescription.mpPhysicalDescGenralHabitsSpeechCombo[2].getSelectedItem().toString())));
			// Habits and speech, at positions 2 and 3 of their array, are the final fields
			// written. Any earlier exception leaves both with their previous values.
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setShabit(phicalDescription.mpPhysicalDescGenralHabitsSpeechCombo[2].getSelectedItem().toString());

			// Speech
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSpeech(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.speechMap,
									phicalDescription.mpPhysicalDescGenralHabitsSpeechCombo[3].getSelectedItem().toString())));
			// Speech is the last statement in the try block, so reaching it means every preceding
			// field was written.
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSspeech(phicalDescription.mpPhysicalDescGenralHabitsSpeechCombo[3].getSelectedItem().toString());

		} catch (Exception e) {
			// Logging is the only handling: nothing is rethrown and no status is returned, so the
			// caller receives the DTO filled up to the failing step.
			logger.log(3, e);
		}
	}

	

}
