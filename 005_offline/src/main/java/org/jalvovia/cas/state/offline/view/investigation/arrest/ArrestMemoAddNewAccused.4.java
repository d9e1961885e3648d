/*
 * Copies an accused person's physical description from Swing form controls into the physical
 * information record of an AccusedDetailsDto. Each combo box selection becomes a numeric code: the
 * selected text and the lookup map paired with that combo go to ViewUtils.getKeyForValue, and the
 * returned string is parsed with Integer.parseInt. Most attributes also keep the selected text
 * itself through a parallel string setter. The combo arrays are read at fixed positions starting
 * at index 2, each position paired with its own map. Every control and map must be populated
 * before setPhysicalDescGeneral runs, since the method only reads them.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

// Holds the form fields and lookup maps used for an accused person's physical description;
// setPhysicalDescGeneral copies those selections into the accused's physical information record.
public class ArrestMemoAddNewAccused  implements FIRInterface, ActionListener {
	
	/**
	 * Free text for the lower bound of the height range in centimetres; it reaches the record as
	 * text, with no numeric check.
	 */
	private JTextField heightFromTextFieldCms;

	/**
	 * Upper bound of the height range, handled independently of the lower bound, so either one can
	 * be set without the other.
	 */
	private JTextField heightToTextFieldCms;

	/**
	 * Body build selection; position 0 is treated as no choice and leaves the record's body build
	 * untouched.
	 */
	private JComboBox accBodyBuildCombo;

	/**
	 * Complexion selection, following the same position-0 rule as body build.
	 */
	private JComboBox accComplexionCombo;

	/**
	 * Face controls read at indexes 2 to 5 and 7 to 11, so the array needs at least 12 elements;
	 * indexes 0, 1 and 6 are not read by setPhysicalDescGeneral.
	 */
	private JComboBox [] accGenralFaceCombo;
	
	/**
	 * Deformity controls read at indexes 2 to 17, so the array needs at least 18 elements; index 2
	 * is stored only as text and must always hold a selection.
	 */
	private JComboBox [] accGenralDeformitiesCombo;
	
	/**
	 * Eye controls read at indexes 2 to 10, so the array needs at least 11 elements.
	 */
	private JComboBox [] accGenralEyesCombo;
	
	/**
	 * Hair controls read at indexes 2 to 9, so the array needs at least 10 elements.
	 */
	private JComboBox [] accGenralHairCombo;
	
	/**
	 * Index 2 holds the habit and index 3 the speech choice; index 3 is read with no null check,
	 * so it must always have a selection.
	 */
	private JComboBox [] accGenralHabitsSpeechCombo;
	
	/**
	 * When selected, pox-pitted is recorded as 1, otherwise as 0; it is the only face attribute
	 * written on every call.
	 */
	private JRadioButton accGenralPoxpittedYesRadioBtn;

	/**
	 * Paired with accBodyBuildCombo; getKeyForValue receives this map with the selected text, and
	 * its result must parse as an int.
	 */
	private Map<String, String> accBodyBuildMap;
	
	/**
	 * Paired with accComplexionCombo in the same way; only the numeric code from it is stored.
	 */
	private Map<String, String> accComplexionMap;
	
	/**
	 * Face Details MAP Declaration start
	 */
	private Map<String, String> accGenralFaceMap;
	
	/**
	 * Each face map serves one slot of accGenralFaceCombo: face type index 2, forehead 3, cheek 4,
	 * chin 5, lips 7, nose 8, teeth 9, beard 10, moustache 11.
	 */
	private Map<String, String> accGenralForehandMap;
	
	private Map<String, String> accGenralCheekMap;
	
	private Map<String, String> accGenralChinMap;
	
	private Map<String, String> accGenralLipsMap;
	
	private Map<String, String> accGenralNoseMap;
	
	private Map<String, String> accGenralTeethMap;
	
	private Map<String, String> accGenralBeardMap;
	
	private Map<String, String> accGenralMoustacheMap;
		
	/**
	 * Deformities Details MAP Declaration Start
	 */
	
	private Map<String, String> earMissingMap;
	
	/**
	 * Together with earMissingMap, these maps follow accGenralDeformitiesCombo: ears missing 3,
	 * ears deformed 4, deaf or dumb 5, arms 6, extra and missing fingers 7 and 8, hunch 9, legs
	 * 10, extra and missing toes 11 and 12, limping 13, bow leg 14, knock knee 15, ear lobe 16,
	 * goitre 17.
	 */
	private Map<String, String> earDeformedMap;
	
	private Map<String, String> earDeafDumpMap;
	
	private Map<String, String> armsMap;

	private Map<String, String> fingerExtraMap;
	
	private Map<String, String> fingerMissingMap;
	
	private Map<String, String> hunctstoopingbackMap;
	
	private Map<String, String> deformLegsMap;
	
	private Map<String, String> deformToeExtraMap;
	
	private Map<String, String> deformToeMissingMap;
	
	private Map<String, String> deformLimpingMap;
	
	private Map<String, String> deformBowLegMap;
	
	private Map<String, String> deformKnocKneeMap;
	
	private Map<String, String> deformedEarLobeMap;
	
	private Map<String, String> deformGoitreMap;
		
	/**
	 * Eyes Details MAP Declaration Start
	 */
	
	private Map<String, String> eyeTypeMap;
	
	/**
	 * Together with eyeTypeMap, these maps follow accGenralEyesCombo: type 2, blind 3, colour 4,
	 * using specs 5, specs type 6, eyebrow thickness 7, eyebrow shape 8, blinking 9, squint 10.
	 */
	private Map<String, String> eyeBlindMap;
	
	private Map<String, String> eyeColorMap;
	
	private Map<String, String> eyeUsingSpecMap;
	
	private Map<String, String> eyeSpecsMap;
	
	private Map<String, String> eyeBrowThicknessMap;
	
	private Map<String, String> eyeBrowShapeMap;
	
	private Map<String, String> eyeBlinkingMap;
	
	private Map<String, String> eyeSquintMap;
	
	/**
	 * Hair Details MAP Declaration Start
	 */

	private Map<String, String> hairTypeMap;
	
	/**
	 * Together with hairTypeMap, these maps follow accGenralHairCombo: type 2, wig 3, length 4,
	 * straightness 5, colour 6, dye 7, cut 8, style 9.
	 */
	private Map<String, String> hairWingMap;
	
	private Map<String, String> hairLengthMap;
	
	private Map<String, String> hairStraightnessMap;
	
	private Map<String, String> hairColorMap;
	
	private Map<String, String> hairDyeMap;
	
	private Map<String, String> hairCutMap;
	
	private Map<String, String> hairStyleMap;
	
	/**
	 * Paired with index 2 of accGenralHabitsSpeechCombo.
	 */
	private Map<String, String> habitMap;

	/**
	 * Paired with index 3 of accGenralHabitsSpeechCombo; only the numeric code from it is stored,
	 * never the text.
	 */
	private Map<String, String> speechMap;
	

	/**
	 * One logger instance is obtained per object and used by setPhysicalDescGeneral.
	 */
	private JalvoviaLogger logger=JalvoviaLogger.getInstance();

	/**
	 * The body is empty, so action events delivered to this listener have no effect.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
	}
	
	/**
	 * Writes into the object returned by getAccusedPhysicalInfomation(), which must not be null.
	 * An attribute whose control has no selection is not touched, so a value already in the record
	 * survives the call. Only pox-pitted, the deformities text and the speech code are written on
	 * every call. The first NumberFormatException from Integer.parseInt ends the method, leaving
	 * earlier attributes written and later ones unwritten.
	 */
	public void setPhysicalDescGeneral(AccusedDetailsDto accusedDetailsDto) {
		 logger.log(6,
					"set accused Known physical description details methodsetKnownPhysicalDescData(FirBaseDto firBaseDto,AccusedDetailsDto accusedDetailsDto)");

		 // Only position 0 is excluded; every other position, including -1 when nothing is
		 // selected, goes on to the lookup.
		 if(accBodyBuildCombo.getSelectedIndex() != 0){
			// For example, if getKeyForValue returns "3" for the selected text, the body build
			// type becomes 3; a null or non-numeric return makes Integer.parseInt throw
			// NumberFormatException.
			accusedDetailsDto.getAccusedPhysicalInfomation().setBodyBuildType(Integer
				.parseInt(new ViewUtils().getKeyForValue(accBodyBuildMap,accBodyBuildCombo.getSelectedItem().toString())));
		 }
		 // Same position-0 rule as body build; only the numeric code is stored, with no matching
		 // text setter.
		 if(accComplexionCombo.getSelectedIndex() != 0){
			accusedDetailsDto.getAccusedPhysicalInfomation().setBodyComplexionType(Integer
				.parseInt(new ViewUtils().getKeyForValue(accComplexionMap,accComplexionCombo.getSelectedItem().toString())));
			}
		
		 // An empty field leaves the stored bound unchanged; any other text, including spaces, is
		 // copied verbatim, so "165" is stored as "165".
		 if(!heightFromTextFieldCms.getText().isEmpty()){
			accusedDetailsDto.getAccusedPhysicalInfomation().setHeightRangeFromCms(heightFromTextFieldCms.getText());
		 }
		 if(!heightToTextFieldCms.getText().isEmpty()){
			accusedDetailsDto.getAccusedPhysicalInfomation().setHeightRangeToCms(heightToTextFieldCms.getText());
		 }
		 // Array combos are tested for a null selected item rather than position 0, so a selected
		 // first entry is still looked up and stored. Both the parsed code and the displayed text
		 // are kept, which keeps them consistent for the same choice.
		 if(accGenralFaceCombo[2].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setFaceType(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralFaceMap,accGenralFaceCombo[2].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSfaceType(accGenralFaceCombo[2].getSelectedItem().toString());
		 }
		 if(accGenralFaceCombo[3].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setForehead(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralForehandMap,accGenralFaceCombo[3].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSforehead(accGenralFaceCombo[3].getSelectedItem().toString());
		 }
		 if(accGenralFaceCombo[4].getSelectedItem()!=null){
			 // Each face slot uses its own map; using the wrong map for an index would make
			 // getKeyForValue look up the text in the wrong set of entries.
			 accusedDetailsDto.getAccusedPhysicalInfomation().setCheek(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralCheekMap,accGenralFaceCombo[4].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setScheek(accGenralFaceCombo[4].getSelectedItem().toString());
		 }
		 if(accGenralFaceCombo[5].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setChin(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralChinMap,accGenralFaceCombo[5].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSchin(accGenralFaceCombo[5].getSelectedItem().toString());
		 }
		 // The radio button fills the attribute between chin at index 5 and lips at index 7. Both
		 // the int and text forms are written every call, so a cleared button overwrites an
		 // earlier 1 with 0.
		 if(accGenralPoxpittedYesRadioBtn.isSelected()){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setPoxpitted(1);
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSpoxpitted("1");
		 }else {
			 accusedDetailsDto.getAccusedPhysicalInfomation().setPoxpitted(0);
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSpoxpitted("0");
		 }
		 if(accGenralFaceCombo[7].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setLips(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralLipsMap,accGenralFaceCombo[7].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSlips(accGenralFaceCombo[7].getSelectedItem().toString());
		 }
		 if(accGenralFaceCombo[8].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setNose(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralNoseMap,accGenralFaceCombo[8].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSnose(accGenralFaceCombo[8].getSelectedItem().toString());
		 }
		 if(accGenralFaceCombo[9].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setTheeth(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralTeethMap,accGenralFaceCombo[9].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setStheeth(accGenralFaceCombo[9].getSelectedItem().toString());
		 }
		 if(accGenralFaceCombo[10].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setBeard(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralBeardMap,accGenralFaceCombo[10].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSbeard(accGenralFaceCombo[10].getSelectedItem().toString());
		 }
		 if(accGenralFaceCombo[11].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setMoustaches(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralMoustacheMap,accGenralFaceCombo[11].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSmoustaches(accGenralFaceCombo[11].getSelectedItem().toString());
		 }
		 
		 
		 
		 /**
		  * Eyes Details Start
		  */
		
		 if(accGenralEyesCombo[2].getSelectedItem()!=null){
			 // Eye attributes follow the same pattern: the code comes from the map matched to that
			 // slot, and the text from the selected item.
			 accusedDetailsDto.getAccusedPhysicalInfomation().setEyesType(Integer.parseInt(new ViewUtils().getKeyForValue(eyeTypeMap,accGenralEyesCombo[2].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSeyesType(accGenralEyesCombo[2].getSelectedItem().toString());
		 }
		 if(accGenralEyesCombo[3].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setBlind(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBlindMap,accGenralEyesCombo[3].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSblind(accGenralEyesCombo[3].getSelectedItem().toString());
		 }
		 if(accGenralEyesCombo[4].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setEyesColor(Integer
						.parseInt(new ViewUtils().getKeyForValue(eyeColorMap, accGenralEyesCombo[4].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSeyesColor(accGenralEyesCombo[4].getSelectedItem().toString());
		 }
		 if(accGenralEyesCombo[5].getSelectedItem()!=null){
			 // Using specs and specs type are read independently; specs type is stored even if
			 // using specs has no selection.
			 accusedDetailsDto.getAccusedPhysicalInfomation().setUsingSpecs(Integer.parseInt(new ViewUtils().getKeyForValue(eyeUsingSpecMap,accGenralEyesCombo[5].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSusingSpecs(accGenralEyesCombo[5].getSelectedItem().toString());
		 }
		 if(accGenralEyesCombo[6].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSpecsType(Integer.parseInt(new ViewUtils().getKeyForValue(eyeSpecsMap,accGenralEyesCombo[6].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSspecsType(accGenralEyesCombo[6].getSelectedItem().toString());
		 }
		 if(accGenralEyesCombo[7].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setEyebrowThickness(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBrowThicknessMap,accGenralEyesCombo[7].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSeyebrowThickness(accGenralEyesCombo[7].getSelectedItem().toString());
		 }
		 if(accGenralEyesCombo[8].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setEyebrowShape(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBrowShapeMap,accGenralEyesCombo[8].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSeyebrowShape(accGenralEyesCombo[8].getSelectedItem().toString());
		 }
		 if(accGenralEyesCombo[9].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setBlinking(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBlinkingMap,accGenralEyesCombo[9].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSblinking(accGenralEyesCombo[9].getSelectedItem().toString());
		 }
		 if(accGenralEyesCombo[10].getSelectedItem()!=null){
			 // Squint at index 10 is the last eye slot read, which sets the minimum length of
			 // accGenralEyesCombo.
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSquint(Integer.parseInt(new ViewUtils().getKeyForValue(eyeSquintMap,accGenralEyesCombo[10].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSsquint(accGenralEyesCombo[10].getSelectedItem().toString());
		 }
		 
		 
		 
		 /**
		  * Deformities Details start 
		  */
		 accusedDetailsDto.getAccusedPhysicalInfomation().setDeformities(accGenralDeformitiesCombo[2].getSelectedItem().toString());
		 //Ears
		 if(accGenralDeformitiesCombo[3].getSelectedItem()!=null){
			 // The deformities summary just above comes straight from index 2 with no map lookup
			 // and no null check, so that combo must have a selected item or toString() throws
			 // NullPointerException before any ear attribute is set.
			 accusedDetailsDto.getAccusedPhysicalInfomation().setEarsMissing(Integer.parseInt(new ViewUtils().getKeyForValue(earMissingMap,accGenralDeformitiesCombo[3].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSearsMissing(accGenralDeformitiesCombo[3].getSelectedItem().toString());
		 }
		 if(accGenralDeformitiesCombo[4].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setEarsDeformed(Integer.parseInt(new ViewUtils().getKeyForValue(earDeformedMap,accGenralDeformitiesCombo[4].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSearsDeformed(accGenralDeformitiesCombo[4].getSelectedItem().toString());
		 }
		 if(accGenralDeformitiesCombo[5].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setDeafOrDumb(Integer.parseInt(new ViewUtils().getKeyForValue(earDeafDumpMap,accGenralDeformitiesCombo[5].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSdeafOrDumb(accGenralDeformitiesCombo[5].getSelectedItem().toString());
		 }
		 //Arms And Fingers
		 if(accGenralDeformitiesCombo[6].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setArms(Integer.parseInt(new ViewUtils().getKeyForValue(armsMap,accGenralDeformitiesCombo[6].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSarms(accGenralDeformitiesCombo[6].getSelectedItem().toString());
		 }
		 if(accGenralDeformitiesCombo[7].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setFingerExtra(Integer.parseInt(new ViewUtils().getKeyForValue(fingerExtraMap,accGenralDeformitiesCombo[7].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSfingerExtra(accGenralDeformitiesCombo[7].getSelectedItem().toString());
		 }
		 if(accGenralDeformitiesCombo[8].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setFingerMissing(Integer.parseInt(new ViewUtils().getKeyForValue(fingerMissingMap,accGenralDeformitiesCombo[8].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSfingerMissing(accGenralDeformitiesCombo[8].getSelectedItem().toString());
		 }
		 //Hunch or Stooping Back
		 if(accGenralDeformitiesCombo[9].getSelectedItem()!=null){
			 // The hunch attribute uses hunctstoopingbackMap at index 9, keeping the same
			 // code-plus-text pattern.
			 accusedDetailsDto.getAccusedPhysicalInfomation().setHunchOrStoopingBack(Integer.parseInt(new ViewUtils().getKeyForValue(hunctstoopingbackMap,accGenralDeformitiesCombo[9].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setShunchOrStoopingBack(accGenralDeformitiesCombo[9].getSelectedItem().toString());
		 }
		//Legs
		 if(accGenralDeformitiesCombo[10].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setLegs(Integer.parseInt(new ViewUtils().getKeyForValue(deformLegsMap,accGenralDeformitiesCombo[10].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSlegs(accGenralDeformitiesCombo[10].getSelectedItem().toString());
		 }
		 if(accGenralDeformitiesCombo[11].getSelectedItem()!=null){
			 // Extra and missing toes sit at indexes 11 and 12 and use separate maps, so each can
			 // be set without the other.
			 accusedDetailsDto.getAccusedPhysicalInfomation().setToeExtra(Integer.parseInt(new ViewUtils().getKeyForValue(deformToeExtraMap,accGenralDeformitiesCombo[11].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setStoeExtra(accGenralDeformitiesCombo[11].getSelectedItem().toString());
		 }
		 if(accGenralDeformitiesCombo[12].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setToeMissing(Integer.parseInt(new ViewUtils().getKeyForValue(deformToeMissingMap,accGenralDeformitiesCombo[12].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setStoeMissing(accGenralDeformitiesCombo[12].getSelectedItem().toString());
		 }
		 if(accGenralDeformitiesCombo[13].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setLimping(Integer.parseInt(new ViewUtils().getKeyForValue(deformLimpingMap,accGenralDeformitiesCombo[13].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSlimping(accGenralDeformitiesCombo[13].getSelectedItem().toString());
		 }
		 if(accGenralDeformitiesCombo[14].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setBowLeg(Integer.parseInt(new ViewUtils().getKeyForValue(deformBowLegMap,accGenralDeformitiesCombo[14].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSbowLeg(accGenralDeformitiesCombo[14].getSelectedItem().toString());
		 }
		 if(accGenralDeformitiesCombo[15].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setKnockKnee(Integer.parseInt(new ViewUtils().getKeyForValue(deformKnocKneeMap,accGenralDeformitiesCombo[15].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSknockKnee(accGenralDeformitiesCombo[15].getSelectedItem().toString());
		 }
		 if(accGenralDeformitiesCombo[16].getSelectedItem()!=null){
			 // Ear lobes sit at index 16, apart from the other ear entries at 3 to 5, so the map
			 // pairing must follow the index rather than the grouping.
			 accusedDetailsDto.getAccusedPhysicalInfomation().setEarLobes(Integer.parseInt(new ViewUtils().getKeyForValue(deformedEarLobeMap,accGenralDeformitiesCombo[16].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSearLobes(accGenralDeformitiesCombo[16].getSelectedItem().toString());
		 }
		 if(accGenralDeformitiesCombo[17].getSelectedItem()!=null){
			 // Goitre at index 17 is the last deformity slot read, which is why the array needs at
			 // least 18 elements.
			 accusedDetailsDto.getAccusedPhysicalInfomation().setGoitre(Integer.parseInt(new ViewUtils().getKeyForValue(deformGoitreMap,accGenralDeformitiesCombo[17].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSgoitre(accGenralDeformitiesCombo[17].getSelectedItem().toString());
		 }
		 
		 
		 /**
		  * Hair Details Start
		  */
		 if(accGenralHairCombo[2].getSelectedItem()!=null){
			 // Hair attributes repeat the null-guarded pattern, each with its own map.
			 accusedDetailsDto.getAccusedPhysicalInfomation().setHairType(Integer.parseInt(new ViewUtils().getKeyForValue(hairTypeMap,accGenralHairCombo[2].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setShairType(accGenralHairCombo[2].getSelectedItem().toString());
		 }
		 if(accGenralHairCombo[3].getSelectedItem()!=null){
			 // The wig code comes from hairWingMap at index 3.
			 accusedDetailsDto.getAccusedPhysicalInfomation().setUsingWig(Integer.parseInt(new ViewUtils().getKeyForValue(hairWingMap,accGenralHairCombo[3].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSusingWig(accGenralHairCombo[3].getSelectedItem().toString());
		 }
		 if(accGenralHairCombo[4].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setHairLength(Integer.parseInt(new ViewUtils().getKeyForValue(hairLengthMap,accGenralHairCombo[4].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setShairLength(accGenralHairCombo[4].getSelectedItem().toString());
		 }
		 if(accGenralHairCombo[5].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setHairStraightness(Integer.parseInt(new ViewUtils().getKeyForValue(hairStraightnessMap,accGenralHairCombo[5].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setShairStraightness(accGenralHairCombo[5].getSelectedItem().toString());
		 }
		 if(accGenralHairCombo[6].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setHairColor(Integer.parseInt(new ViewUtils().getKeyForValue(hairColorMap,accGenralHairCombo[6].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setShairColor(accGenralHairCombo[6].getSelectedItem().toString());
		 }
		 if(accGenralHairCombo[7].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setHairDye(Integer.parseInt(new ViewUtils().getKeyForValue(hairDyeMap,accGenralHairCombo[7].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setShairDye(accGenralHairCombo[7].getSelectedItem().toString());
		 }
		 if(accGenralHairCombo[8].getSelectedItem()!=null){
			 // Haircut and hairstyle are separate slots, 8 and 9, each with its own map.
			 accusedDetailsDto.getAccusedPhysicalInfomation().setHairCut(Integer.parseInt(new ViewUtils().getKeyForValue(hairCutMap,accGenralHairCombo[8].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setShairCut(accGenralHairCombo[8].getSelectedItem().toString());
		 }
		 if(accGenralHairCombo[9].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setHairStyle(Integer.parseInt(new ViewUtils().getKeyForValue(hairStyleMap,accGenralHairCombo[9].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setShairStyle(accGenralHairCombo[9].getSelectedItem().toString());
		 }
		 /**
		  * Habits Details start 
		  */
		 if(accGenralHabitsSpeechCombo[2].getSelectedItem()!=null){
		 // Habit is guarded by a null check and stores both the code and the text.
		 accusedDetailsDto.getAccusedPhysicalInfomation().setHabit(Integer.parseInt(new ViewUtils().getKeyForValue(habitMap,accGenralHabitsSpeechCombo[2].getSelectedItem().toString())));
		 accusedDetailsDto.getAccusedPhysicalInfomation().setShabit(accGenralHabitsSpeechCombo[2].getSelectedItem().toString());
		 }
		 // Speech is read with no null check and stores only its numeric code; a missing selection
		 // at index 3 throws NullPointerException, and a non-numeric lookup result throws
		 // NumberFormatException.
		 accusedDetailsDto.getAccusedPhysicalInfomation().setSpeech(Integer.parseInt(new ViewUtils().getKeyForValue(speechMap,accGenralHabitsSpeechCombo[3].getSelectedItem().toString())));
		
	}
}
