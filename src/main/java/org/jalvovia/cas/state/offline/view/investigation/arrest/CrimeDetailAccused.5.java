/*
 * Copies the known physical description of an accused person from Swing controls into the
 * physical-information object of an AccusedDetailsDto. Two combo boxes, five combo arrays, a radio
 * button and two text fields supply the values. For most attributes the selected display text goes
 * through ViewUtils.getKeyForValue over a paired map, and the result is parsed into an int code.
 * The text itself is then stored through a parallel string setter unless it equals the placeholder
 * read from CCTNSAPP's common properties. The single method reads the maps and controls but never
 * assigns them, so they must be populated before it runs. Which map pairs with which combo
 * position is recorded only in the method body.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Holds the lookup maps and input controls for an accused person's known physical description, and
 * copies the chosen values into an AccusedDetailsDto.
 */
public class CrimeDetailAccused implements FIRInterface {
	
	
	    /**
	     * The maps hold codes as keys and display text as values. Lookups run from the selected
	     * text back to a key, so each text should appear only once per map. These two maps are raw
	     * types, so nothing checks their entry types at compile time.
	     */
	    private Map accBodyBuildMap;
	    /**
	     * Paired with accComplexionCombo. Whatever the lookup on it returns is passed to
	     * Integer.parseInt, so the result must be a decimal integer string such as "4".
	     */
	    private Map accComplexionMap;
	    /**
	     * Read against accGenralFaceCombo[2], and its result feeds setFaceType.
	     */
	    private Map<String,String> accGenralFaceMap;

	    /**
	     * Decodes the selection at face position 3, and its result feeds setForehead.
	     */
	    private Map<String, String> accGenralForehandMap;

	    /**
	     * Decodes face position 4 for setCheek.
	     */
	    private Map<String, String> accGenralCheekMap;

	    /**
	     * Decodes face position 5 for setChin.
	     */
	    private Map<String, String> accGenralChinMap;

	    /**
	     * Decodes face position 7 for setLips. Position 6 lies between chin and lips but is
	     * skipped.
	     */
	    private Map<String, String> accGenralLipsMap;
	    
	    /**
	     * Decodes face position 8 for setNose.
	     */
	    private Map<String, String> accGenralNoseMap;

	    /**
	     * Decodes face position 9, and its result is stored through setTheeth.
	     */
	    private Map<String, String> accGenralTeethMap;

	    /**
	     * Decodes face position 10 for setBeard.
	     */
	    private Map<String, String> accGenralBeardMap;

	    /**
	     * Decodes face position 11 for setMoustaches, the highest face position read.
	     * accGenralFaceCombo therefore needs at least 12 entries, and positions 0, 1 and 6 are
	     * never read.
	     */
	    private Map<String, String> accGenralMoustacheMap;	    

	    /**
	     * Body build and complexion are single combos guarded by selected index; the grouped
	     * attributes below are arrays read by position without that guard.
	     */
	    private JComboBox accBodyBuildCombo;
	    /**
	     * Position 0 of this combo counts as no choice whatever text sits there, so the item order
	     * in its list decides which entry skips both complexion writes.
	     */
	    private JComboBox accComplexionCombo;
	    /**
	     * These combo arrays are read by fixed position, and only positions from 2 upward are
	     * used. Each map is paired with its combo by position alone, so reordering an array means
	     * re-pairing every lookup that reads it.
	     */
	    private JComboBox[] accGenralFaceCombo;
	    /**
	     * Position 2 is copied as text only, with no map. Positions 3 to 17 are decoded through
	     * fifteen separate maps, and those maps are declared below in an order different from
	     * their positions.
	     */
	    private JComboBox[] accGenralDeformitiesCombo;
	    /**
	     * Positions 2 to 10 pair, in order, with the nine eye maps from eyeTypeMap to eyeSquintMap
	     * as declared.
	     */
	    private JComboBox[] accGenralEyesCombo;
	    /**
	     * Positions 2 to 9 pair, in order, with the eight hair maps from hairTypeMap to
	     * hairStyleMap as declared.
	     */
	    private JComboBox[] accGenralHairCombo;
	    /**
	     * Position 2 is decoded with habitMap and position 3 with speechMap.
	     */
	    private JComboBox[] accGenralHabitsSpeechCombo;
	    /**
	     * Read with isSelected alone and never through a map, so its state is copied even when
	     * every face combo shows the placeholder.
	     */
	    private JRadioButton accGenralPoxpittedYesRadioBtn;
	    
	    /**
	     * Decodes deformities position 11 for setToeExtra. It is declared first among the
	     * deformity maps but sits later in the array, so pair these maps by the method body and
	     * not by field order.
	     */
	    private Map<String, String> deformToeExtraMap;

	    /**
	     * Decodes deformities position 12 for setToeMissing.
	     */
	    private Map<String, String> deformToeMissingMap;

	    /**
	     * Decodes deformities position 13 for setLimping.
	     */
	    private Map<String, String> deformLimpingMap;

	    /**
	     * Decodes deformities position 14 for setBowLeg.
	     */
	    private Map<String, String> deformBowLegMap;

	    /**
	     * Decodes deformities position 15 for setKnockKnee.
	     */
	    private Map<String, String> deformKnocKneeMap;   

	    /**
	     * Decodes deformities position 16 for setEarLobes.
	     */
	    private Map<String, String> deformedEarLobeMap;

	    /**
	     * Decodes deformities position 17 for setGoitre, the highest deformity position read.
	     */
	    private Map<String, String> deformGoitreMap;

	    /**
	     * Decodes deformities position 3 for setEarsMissing, the first mapped deformity position.
	     */
	    private Map<String, String> earMissingMap;

	    /**
	     * Decodes deformities position 4 for setEarsDeformed.
	     */
	    private Map<String, String> earDeformedMap;

	    /**
	     * Decodes deformities position 5, and its result is stored through setDeafOrDumb.
	     */
	    private Map<String, String> earDeafDumpMap;

	    /**
	     * Decodes deformities position 6 for setArms.
	     */
	    private Map<String, String> armsMap;

	    /**
	     * Decodes deformities position 7 for setFingerExtra.
	     */
	    private Map<String, String> fingerExtraMap;

	    /**
	     * Decodes deformities position 8 for setFingerMissing.
	     */
	    private Map<String, String> fingerMissingMap;        

	    /**
	     * Decodes deformities position 9 for setHunchOrStoopingBack.
	     */
	    private Map<String, String> hunctstoopingbackMap;

	    /**
	     * Decodes deformities position 10 for setLegs.
	     */
	    private Map<String, String> deformLegsMap;
	    
	    /**
	     * The eye, hair, habit and speech maps are public, so code outside this class can replace
	     * them. Whatever they hold when this method runs is what the lookups use.
	     */
	    public Map<String, String> eyeTypeMap;

	    /**
	     * Decodes eye position 3 for setBlind.
	     */
	    public Map<String, String> eyeBlindMap;

	    /**
	     * Decodes eye position 4 for setEyesColor.
	     */
	    public Map<String, String> eyeColorMap;        

	    /**
	     * Decodes eye position 5 for setUsingSpecs.
	     */
	    public Map<String, String> eyeUsingSpecMap;

	    /**
	     * Decodes eye position 6 for setSpecsType.
	     */
	    public Map<String, String> eyeSpecsMap;

	    /**
	     * Decodes eye position 7 for setEyebrowThickness.
	     */
	    public Map<String, String> eyeBrowThicknessMap;

	    /**
	     * Decodes eye position 8 for setEyebrowShape.
	     */
	    public Map<String, String> eyeBrowShapeMap;

	    /**
	     * Decodes eye position 9 for setBlinking.
	     */
	    public Map<String, String> eyeBlinkingMap;

	    /**
	     * Decodes eye position 10 for setSquint.
	     */
	    public Map<String, String> eyeSquintMap;

	    /**
	     * Decodes hair position 2 for setHairType.
	     */
	    public Map<String, String> hairTypeMap;

	    public Map<String, String> hairWingMap;

	    /**
	     * Decodes hair position 4 for setHairLength.
	     */
	    public Map<String, String> hairLengthMap;

	    /**
	     * Decodes hair position 5 for setHairStraightness.
	     */
	    public Map<String, String> hairStraightnessMap;

	    /**
	     * Decodes hair position 6 for setHairColor.
	     */
	    public Map<String, String> hairColorMap;

	    /**
	     * Decodes hair position 7 for setHairDye.
	     */
	    public Map<String, String> hairDyeMap;

	    /**
	     * Decodes hair position 8 for setHairCut.
	     */
	    public Map<String, String> hairCutMap;

	    /**
	     * Decodes hair position 9 for setHairStyle, the highest hair position read.
	     */
	    public Map<String, String> hairStyleMap;

	    /**
	     * Decodes habit and speech position 2 for setHabit.
	     */
	    public Map<String, String> habitMap;

	    /**
	     * Decodes habit and speech position 3 for setSpeech.
	     */
	    public Map<String, String> speechMap;
	    /**
	     * Fetched from JalvoviaLogger.getInstance when the instance is created. The method logs at
	     * level 6 through it.
	     */
	    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	    /**
	     * Bounds of the height range, copied to the DTO as strings.
	     */
	    private JTextField heightFromTextFieldCms;
		  /**
		   * Like the from field, its text is never parsed, so a value such as "abc" reaches the
		   * DTO unchanged.
		   */
		  private JTextField heightToTextFieldCms;
		  /**
		   * This field holds the property key used to fetch the placeholder text, not the
		   * placeholder text itself.
		   */
		  private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	    
	    /**
	     * Copies the known physical description from this panel's controls into the DTO's physical
	     * information object, which must already be non-null. Each attribute is written twice:
	     * once as a numeric code, found by looking up the selected text in its map, and once as
	     * the text itself through the matching S-prefixed setter. Nothing is rolled back: if a
	     * lookup throws partway, the attributes set before it stay on the DTO.
	     */
	    private void setKnownPhysicalDescData(
	            AccusedDetailsDto accusedDetailsDto) {
	        // The log call runs before any control is read, so it is written even when a later
	        // lookup throws.
	        logger.log(6,
	                "set accused Known physical description details methodsetKnownPhysicalDescData(FirBaseDto firBaseDto,"
	                        + "AccusedDetailsDto accusedDetailsDto)");
	        // Index 0 is treated as the unselected entry and leaves both body-build fields
	        // untouched. Example: with accBodyBuildMap holding "2" -> "Option B" and "Option B"
	        // selected, the body build type becomes 2 and its text becomes "Option B".
	        if (accBodyBuildCombo.getSelectedIndex() != 0) {
	            // An empty selection gives index -1 in a JComboBox, which passes the guard. A
	            // selected item is therefore required here, because toString on a null item throws
	            // NullPointerException.
	            accusedDetailsDto.getAccusedPhysicalInfomation().setBodyBuildType(
	                    Integer.parseInt(new ViewUtils().getKeyForValue(
	                            accBodyBuildMap, accBodyBuildCombo.getSelectedItem()
	                            .toString())));
	            // The placeholder text is read from the common properties under the key held in
	            // JALVOVIA_SELECT_COMBO. That property must be defined, since equals is called on its
	            // value. The comparison is String.equals against the selected Object, so an item
	            // that is not a String never matches and its toString is stored. When the
	            // placeholder is selected, the S-field is not written and keeps whatever the DTO
	            // already held.
	            if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accBodyBuildCombo.getSelectedItem()) && accBodyBuildCombo.getSelectedItem() != null) {
	            // Code and text come from the same selected item, so they describe one choice. If
	            // the placeholder sits at a non-zero index, the code is still set from it but this
	            // text is not.
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSbodyBuildType(
	            		accBodyBuildCombo.getSelectedItem().toString());
	        }
	        }
	        // Same index-0 guard as body build: at index 0 neither complexion field is written.
	        if (accComplexionCombo.getSelectedIndex() != 0) {
	            // accComplexionMap is a raw Map, so it reaches getKeyForValue with no type check,
	            // and the result must still parse as an int.
	            accusedDetailsDto.getAccusedPhysicalInfomation()
	                    .setBodyComplexionType(
	                            Integer.parseInt(new ViewUtils().getKeyForValue(
	                                    accComplexionMap, accComplexionCombo.getSelectedItem().toString())));
	            if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accComplexionCombo.getSelectedItem())  && accComplexionCombo.getSelectedItem() != null) {
		            // Example: with accComplexionMap holding "1" -> "Option A" and "Option A"
		            // selected at index 1, the complexion code becomes 1 and its text becomes
		            // "Option A".
		            accusedDetailsDto.getAccusedPhysicalInfomation().setsBodyComplexionType(
		            		accComplexionCombo.getSelectedItem().toString());
		        }
	        }
	        // Heights are copied as typed, with no parsing, no trimming and no check that from
	        // does not exceed to. An empty field leaves the DTO value as it was, while a field of
	        // spaces is not empty and is stored.
	        if(!heightFromTextFieldCms.getText().isEmpty()) {
	            // The field itself must be non-null. A value such as "170.5" is stored exactly as
	            // typed.
	            accusedDetailsDto.getAccusedPhysicalInfomation().setHeightRangeFromCms(heightFromTextFieldCms.getText());
	        }
	         
	        if(!heightToTextFieldCms.getText().isEmpty()) {
	            // Each bound is tested on its own, so filling only the to field updates that bound
	            // and leaves the from bound as an earlier call left it.
	            accusedDetailsDto.getAccusedPhysicalInfomation().setHeightRangeToCms(heightToTextFieldCms.getText());
	        }
	        // From here on there is no selected-index guard. Each combo must have a non-null
	        // selected item, because toString is called on it before the null test in the
	        // following condition is reached. Whatever getKeyForValue returns for that text must
	        // parse as an int, including when the placeholder is selected; otherwise
	        // Integer.parseInt throws NumberFormatException.
	        accusedDetailsDto.getAccusedPhysicalInfomation()
	                .setFaceType(
	                        Integer.parseInt(new ViewUtils().getKeyForValue(
	                                accGenralFaceMap, accGenralFaceCombo[2].getSelectedItem()
	                                .toString())));
	        // Example: with accGenralFaceMap holding "3" -> "Option C" and "Option C" chosen, face
	        // type becomes 3 and its text becomes "Option C". Choosing the placeholder still
	        // writes the code the lookup returns for it, while the text keeps its earlier value.
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralFaceCombo[2].getSelectedItem())  && accGenralFaceCombo[2].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSfaceType(
	            		accGenralFaceCombo[2].getSelectedItem().toString());
	        }
	        // The writes run top to bottom. A failure here leaves face type already written, and
	        // forehead through speech unchanged.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setForehead(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        accGenralForehandMap, accGenralFaceCombo[3]
	                                .getSelectedItem().toString())));
	        
	        // The placeholder property is fetched again for every test, so each comparison uses
	        // whatever the common properties hold at that moment.
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralFaceCombo[3].getSelectedItem())  && accGenralFaceCombo[3].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSforehead(
	            		accGenralFaceCombo[3].getSelectedItem().toString());
	        }
	        
	        // Unlike body build and complexion, index 0 of this combo does not skip the write.
	        // Whatever text is selected is decoded.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setCheek(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        accGenralCheekMap,
	                        accGenralFaceCombo[4].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralFaceCombo[4].getSelectedItem())  && accGenralFaceCombo[4].getSelectedItem() != null) {
	            // When it is written, the cheek text is always the same string that was just
	            // decoded into the cheek code.
	            accusedDetailsDto.getAccusedPhysicalInfomation().setScheek(
	            		accGenralFaceCombo[4].getSelectedItem().toString());
	        }
	        // If chin fails to parse, the pox-pitted flag below is not updated on this call
	        // either.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setChin(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        accGenralChinMap, accGenralFaceCombo[5]
	                                .getSelectedItem().toString())));
	        
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralFaceCombo[5].getSelectedItem())  && accGenralFaceCombo[5].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSchin(
	            		accGenralFaceCombo[5].getSelectedItem().toString());
	        }

	        // Only the Yes button decides the flag: 1 when it is selected, 0 otherwise. So No and
	        // no choice at all both store 0.
	        if (accGenralPoxpittedYesRadioBtn.isSelected()) {
	            // This flag is overwritten on every call that gets this far. The S-fields differ:
	            // they keep their earlier text whenever the placeholder is chosen.
	            accusedDetailsDto.getAccusedPhysicalInfomation().setPoxpitted(1);
	        } else {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setPoxpitted(0);
	        }

	        // Face position 6 is not read; the pox-pitted flag is taken from the radio button
	        // above instead.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setLips(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        accGenralLipsMap, accGenralFaceCombo[7]
	                                .getSelectedItem().toString())));
	        
	        // If the placeholder is chosen at face position 7, the lips code is still overwritten
	        // but the lips text is kept. Code and text can then disagree after a second call.
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralFaceCombo[7].getSelectedItem())  && accGenralFaceCombo[7].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSlips(
	            		accGenralFaceCombo[7].getSelectedItem().toString());
	        }

	        // Nose is read at face position 8, right after lips at 7.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setNose(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        accGenralNoseMap, accGenralFaceCombo[8]
	                                .getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralFaceCombo[8].getSelectedItem())  && accGenralFaceCombo[8].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSnose(
	            		accGenralFaceCombo[8].getSelectedItem().toString());
	        }

	        // Teeth use face position 9, and both the code and the text go through setters spelled
	        // with "Theeth".
	        accusedDetailsDto.getAccusedPhysicalInfomation()
	                .setTheeth(
	                        Integer.parseInt(new ViewUtils().getKeyForValue(
	                                accGenralTeethMap, accGenralFaceCombo[9]
	                                        .getSelectedItem().toString())));
	        
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralFaceCombo[9].getSelectedItem())  && accGenralFaceCombo[9].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setStheeth(
	            		accGenralFaceCombo[9].getSelectedItem().toString());
	        }

	        // Beard and moustache, at positions 10 and 11, are decoded independently; neither
	        // value affects the other.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setBeard(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        accGenralBeardMap, accGenralFaceCombo[10]
	                                .getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralFaceCombo[10].getSelectedItem())  && accGenralFaceCombo[10].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSbeard(
	            		accGenralFaceCombo[10].getSelectedItem().toString());
	        }

	        // This is the last face lookup. An exception here stops the method before any eye
	        // attribute is written.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setMoustaches(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        accGenralMoustacheMap, accGenralFaceCombo[11]
	                                .getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralFaceCombo[11].getSelectedItem())  && accGenralFaceCombo[11].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSmoustaches(
	            		accGenralFaceCombo[11].getSelectedItem().toString());
	        }

	        // Eye attributes use positions 2 to 10, so accGenralEyesCombo needs at least 11
	        // entries or an ArrayIndexOutOfBoundsException is thrown.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setEyesType(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        eyeTypeMap,
	                        accGenralEyesCombo[2].getSelectedItem().toString())));
	        
	        // Eye type is the first eye position read, position 2.
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralEyesCombo[2].getSelectedItem())  && accGenralEyesCombo[2].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSeyesType(
	            		accGenralEyesCombo[2].getSelectedItem().toString());
	        }
	        // Blindness comes from eye position 3 through eyeBlindMap.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setBlind(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        eyeBlindMap,
	                        accGenralEyesCombo[3].getSelectedItem().toString())));
	        
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralEyesCombo[3].getSelectedItem())  && accGenralEyesCombo[3].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSblind(
	            		accGenralEyesCombo[3].getSelectedItem().toString());
	        }

	        // Eye colour is read at position 4.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setEyesColor(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        eyeColorMap,
	                        accGenralEyesCombo[4].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralEyesCombo[4].getSelectedItem())  && accGenralEyesCombo[4].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSeyesColor(
	            		accGenralEyesCombo[4].getSelectedItem().toString());
	        }

	        // Positions 5 and 6 are each decoded and stored on their own. No dependency between
	        // the two selections is enforced.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setUsingSpecs(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        eyeUsingSpecMap,
	                        accGenralEyesCombo[5].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralEyesCombo[5].getSelectedItem())  && accGenralEyesCombo[5].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSusingSpecs(
	            		accGenralEyesCombo[5].getSelectedItem().toString());
	        }

	        // The spec-type code is written even when the selection at position 5 would suggest no
	        // spectacles, because the two positions are never compared.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setSpecsType(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        eyeSpecsMap,
	                        accGenralEyesCombo[6].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralEyesCombo[6].getSelectedItem())  && accGenralEyesCombo[6].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSspecsType(
	            		accGenralEyesCombo[6].getSelectedItem().toString());
	        }

	        // Eyebrow thickness and shape, at positions 7 and 8, come from two separate maps.
	        accusedDetailsDto
	                .getAccusedPhysicalInfomation()
	                .setEyebrowThickness(
	                        Integer.parseInt(new ViewUtils().getKeyForValue(
	                                eyeBrowThicknessMap, accGenralEyesCombo[7]
	                                        .getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralEyesCombo[7].getSelectedItem())  && accGenralEyesCombo[7].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSeyebrowThickness(
	            		accGenralEyesCombo[7].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setEyebrowShape(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        eyeBrowShapeMap,
	                        accGenralEyesCombo[8].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralEyesCombo[8].getSelectedItem())  && accGenralEyesCombo[8].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSeyebrowShape(
	            		accGenralEyesCombo[8].getSelectedItem().toString());
	        }

	        // Blinking is read from eye position 9.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setBlinking(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        eyeBlinkingMap,
	                        accGenralEyesCombo[9].getSelectedItem().toString())));
	        
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralEyesCombo[9].getSelectedItem())  && accGenralEyesCombo[9].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSblinking(
	            		accGenralEyesCombo[9].getSelectedItem().toString());
	        }

	        // Squint is the last eye position, 10. A failure here leaves every deformity, hair,
	        // habit and speech value unchanged.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setSquint(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        eyeSquintMap,
	                        accGenralEyesCombo[10].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralEyesCombo[10].getSelectedItem())  && accGenralEyesCombo[10].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSsquint(
	            		accGenralEyesCombo[10].getSelectedItem().toString());
	        }

	        // Unlike the other attributes, deformities are stored as the selected text with no map
	        // lookup. When the placeholder is selected, neither deformity field is written.
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[2].getSelectedItem())) {
	        // equals(null) is false, so a null selected item passes this guard and then throws
	        // NullPointerException on toString. Deformities position 2 must therefore hold a
	        // selection.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setDeformities(
	                accGenralDeformitiesCombo[2].getSelectedItem().toString());
	        }
	        // Both setDeformities and setSdeformities receive the identical string from this one
	        // selection.
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[2].getSelectedItem())  && accGenralDeformitiesCombo[2].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSdeformities(
	            		accGenralDeformitiesCombo[2].getSelectedItem().toString());
	        }

	        // Deformity attributes continue at positions 3 to 17, so accGenralDeformitiesCombo
	        // needs at least 18 entries.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setEarsMissing(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        earMissingMap,
	                        accGenralDeformitiesCombo[3].getSelectedItem()
	                                .toString())));
	        // Example: with earMissingMap holding "2" -> "Option B" and "Option B" chosen, the
	        // ears-missing code becomes 2 and its text "Option B".
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[3].getSelectedItem())  && accGenralDeformitiesCombo[3].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSearsMissing(
	            		accGenralDeformitiesCombo[3].getSelectedItem().toString());
	        }

	        // Deformed ears use position 4 and earDeformedMap.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setEarsDeformed(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        earDeformedMap,
	                        accGenralDeformitiesCombo[4].getSelectedItem()
	                                .toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[4].getSelectedItem())  && accGenralDeformitiesCombo[4].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSearsDeformed(
	            		accGenralDeformitiesCombo[4].getSelectedItem().toString());
	        }

	        // setDeafOrDumb takes its code from earDeafDumpMap at position 5.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setDeafOrDumb(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        earDeafDumpMap,
	                        accGenralDeformitiesCombo[5].getSelectedItem()
	                                .toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[5].getSelectedItem())  && accGenralDeformitiesCombo[5].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSdeafOrDumb(
	            		accGenralDeformitiesCombo[5].getSelectedItem().toString());
	        }

	        // Arms are read at deformity position 6.
	        accusedDetailsDto.getAccusedPhysicalInfomation()
	                .setArms(
	                        Integer.parseInt(new ViewUtils().getKeyForValue(
	                                armsMap, accGenralDeformitiesCombo[6]
	                                        .getSelectedItem().toString())));
	        
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[6].getSelectedItem())  && accGenralDeformitiesCombo[6].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSarms(
	            		accGenralDeformitiesCombo[6].getSelectedItem().toString());
	        }

	        // Extra and missing fingers, at positions 7 and 8, use two separate maps and setter
	        // pairs.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setFingerExtra(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        fingerExtraMap,
	                        accGenralDeformitiesCombo[7].getSelectedItem()
	                                .toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[7].getSelectedItem())  && accGenralDeformitiesCombo[7].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSfingerExtra(
	            		accGenralDeformitiesCombo[7].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation()
	                .setFingerMissing(
	                        Integer.parseInt(new ViewUtils().getKeyForValue(
	                                fingerMissingMap, accGenralDeformitiesCombo[8]
	                                        .getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[8].getSelectedItem())  && accGenralDeformitiesCombo[8].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSfingerMissing(
	            		accGenralDeformitiesCombo[8].getSelectedItem().toString());
	        }

	        // Position 9 feeds setHunchOrStoopingBack through hunctstoopingbackMap.
	        accusedDetailsDto.getAccusedPhysicalInfomation()
	                .setHunchOrStoopingBack(
	                        Integer.parseInt(new ViewUtils().getKeyForValue(
	                                hunctstoopingbackMap,
	                                accGenralDeformitiesCombo[9].getSelectedItem()
	                                        .toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[9].getSelectedItem())  && accGenralDeformitiesCombo[9].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setShunchOrStoopingBack(
	            		accGenralDeformitiesCombo[9].getSelectedItem().toString());
	        }
	        // Legs come from position 10 through deformLegsMap.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setLegs(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        deformLegsMap,
	                        accGenralDeformitiesCombo[10].getSelectedItem()
	                                .toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[10].getSelectedItem())  && accGenralDeformitiesCombo[10].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSlegs(
	            		accGenralDeformitiesCombo[10].getSelectedItem().toString());
	        }

	        // Toe attributes use positions 11 and 12.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setToeExtra(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        deformToeExtraMap,
	                        accGenralDeformitiesCombo[11].getSelectedItem()
	                                .toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[11].getSelectedItem())  && accGenralDeformitiesCombo[11].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setStoeExtra(
	            		accGenralDeformitiesCombo[11].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setToeMissing(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        deformToeMissingMap, accGenralDeformitiesCombo[12]
	                                .getSelectedItem().toString())));
	        
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[12].getSelectedItem())  && accGenralDeformitiesCombo[12].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setStoeMissing(
	            		accGenralDeformitiesCombo[12].getSelectedItem().toString());
	        }

	        // Limping is read from position 13.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setLimping(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        deformLimpingMap,
	                        accGenralDeformitiesCombo[13].getSelectedItem()
	                                .toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[13].getSelectedItem())  && accGenralDeformitiesCombo[13].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSlimping(
	            		accGenralDeformitiesCombo[13].getSelectedItem().toString());
	        }

	        // Bow leg is read at 14 and knock knee at 15; each has its own map.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setBowLeg(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        deformBowLegMap,
	                        accGenralDeformitiesCombo[14].getSelectedItem()
	                                .toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[14].getSelectedItem())  && accGenralDeformitiesCombo[14].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSbowLeg(
	            		accGenralDeformitiesCombo[14].getSelectedItem().toString());
	        }
	        accusedDetailsDto.getAccusedPhysicalInfomation().setKnockKnee(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        deformKnocKneeMap,
	                        accGenralDeformitiesCombo[15].getSelectedItem()
	                                .toString())));
	        
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[15].getSelectedItem())  && accGenralDeformitiesCombo[15].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSknockKnee(
	            		accGenralDeformitiesCombo[15].getSelectedItem().toString());
	        }

	        // Ear lobes are read at position 16, away from the other ear attributes at 3 to 5.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setEarLobes(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        deformedEarLobeMap,
	                        accGenralDeformitiesCombo[16].getSelectedItem()
	                                .toString())));
	        
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[16].getSelectedItem())  && accGenralDeformitiesCombo[16].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSearLobes(
	            		accGenralDeformitiesCombo[16].getSelectedItem().toString());
	        }

	        // Goitre, at position 17, is the last deformity lookup. A failure here leaves all
	        // hair, habit and speech values unchanged.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setGoitre(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        deformGoitreMap,
	                        accGenralDeformitiesCombo[17].getSelectedItem()
	                                .toString())));
	        
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[17].getSelectedItem())  && accGenralDeformitiesCombo[17].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSgoitre(
	            		accGenralDeformitiesCombo[17].getSelectedItem().toString());
	        }

	        // Hair attributes use positions 2 to 9, so accGenralHairCombo needs at least 10
	        // entries.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setHairType(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        hairTypeMap,
	                        accGenralHairCombo[2].getSelectedItem().toString())));
	        // Hair type is the first hair position read, position 2.
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHairCombo[2].getSelectedItem())  && accGenralHairCombo[2].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setShairType(
	            		accGenralHairCombo[2].getSelectedItem().toString());
	        }

	        // The code for setUsingWig comes from hairWingMap at hair position 3; only this line
	        // ties that map to that position.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setUsingWig(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        hairWingMap,
	                        accGenralHairCombo[3].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHairCombo[3].getSelectedItem())  && accGenralHairCombo[3].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSusingWig(
	            		accGenralHairCombo[3].getSelectedItem().toString());
	        }
	        // Hair length is read at position 4, after the wig choice at 3.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setHairLength(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        hairLengthMap,
	                        accGenralHairCombo[4].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHairCombo[4].getSelectedItem())  && accGenralHairCombo[4].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setShairLength(
	            		accGenralHairCombo[4].getSelectedItem().toString());
	        }

	        // Straightness is read at position 5.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setHairStraightness(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        hairStraightnessMap,
	                        accGenralHairCombo[5].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHairCombo[5].getSelectedItem())  && accGenralHairCombo[5].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setShairStraightness(
	            		accGenralHairCombo[5].getSelectedItem().toString());
	        }

	        // Hair colour at position 6 and dye at position 7 are decoded independently.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setHairColor(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        hairColorMap,
	                        accGenralHairCombo[6].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHairCombo[6].getSelectedItem())  && accGenralHairCombo[6].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setShairColor(
	            		accGenralHairCombo[6].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setHairDye(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        hairDyeMap,
	                        accGenralHairCombo[7].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHairCombo[7].getSelectedItem())  && accGenralHairCombo[7].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setShairDye(
	            		accGenralHairCombo[7].getSelectedItem().toString());
	        }

	        // Hair cut is read from position 8 through hairCutMap.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setHairCut(
	                Integer.parseInt(new ViewUtils().getKeyForValue(hairCutMap,
	                        accGenralHairCombo[8].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHairCombo[8].getSelectedItem())  && accGenralHairCombo[8].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setShairCut(
	            		accGenralHairCombo[8].getSelectedItem().toString());
	        }

	        // Hair style, at position 9, is the last hair lookup.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setHairStyle(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        hairStyleMap,
	                        accGenralHairCombo[9].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHairCombo[9].getSelectedItem())  && accGenralHairCombo[9].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setShairStyle(
	            		accGenralHairCombo[9].getSelectedItem().toString());
	        }

	        // Habit and speech use positions 2 and 3, so accGenralHabitsSpeechCombo needs at least
	        // 4 entries.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setHabit(
	                Integer.parseInt(new ViewUtils().getKeyForValue(habitMap,
	                        accGenralHabitsSpeechCombo[2].getSelectedItem().toString())));
	        // As with every unguarded pair, the habit text is skipped when the placeholder is
	        // chosen, while the habit code is still written.
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHabitsSpeechCombo[2].getSelectedItem())  && accGenralHabitsSpeechCombo[2].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setShabit(
	            		accGenralHabitsSpeechCombo[2].getSelectedItem().toString());
	        }

	        // Speech is the final write. It is reached only when every earlier lookup parsed, so
	        // any exception above leaves it at its prior value.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setSpeech(
	                Integer.parseInt(new ViewUtils().getKeyForValue(speechMap,
	                        accGenralHabitsSpeechCombo[3].getSelectedItem()
	                                .toString())));
	        // A placeholder choice here leaves the speech text as it was, while the speech code
	        // above has already been replaced.
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHabitsSpeechCombo[3].getSelectedItem())  && accGenralHabitsSpeechCombo[3].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSspeech(
	            		accGenralHabitsSpeechCombo[3].getSelectedItem().toString());
	        }
	    }
	    
	   
}
