/*
 * Builds a physical description from Swing form widgets into a PhysicalInformationDto, vets a file
 * picked for upload, and can switch the form to a read-only display. Most combos show display
 * text, and the matching Map field turns that text back into a numeric key through
 * ViewUtils.getKeyForValue; the key is parsed to an int and stored on the DTO. The combo arrays
 * are read by fixed index, and setPhysicalDescData and readOnlyPhysicalfeature walk the same index
 * ranges, so a row moved in one must move in the other. Neither method creates the widgets, maps,
 * resourceBundle or agePanel, so these shared fields must be assigned before either runs.
 */
package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class UnidentifiedFoundPersonDescription implements FIRInterface, ActionListener{
	
	/**
	 * Groups the pox-pitted Yes/No radio buttons; readOnlyPhysicalfeature clears its selection,
	 * after which setPhysicalDescData records poxpitted as 0.
	 */
	private ButtonGroup accusedPoxpittedRadioBtnGrp;
	
	/**
	 * Pairs body-build keys with the text shown in accBodyBuildCombo; setPhysicalDescData reverses
	 * it with getKeyForValue and then Integer.parseInt, so each key must be a decimal integer
	 * string or NumberFormatException is thrown. Each other Map field below does the same for its
	 * own combo.
	 */
	private Map accBodyBuildMap;
	
	private Map accComplexionMap;
	
	  /**
	   * Resolves the text selected in genderCombo into the gender key.
	   */
	  private Map genderMap;
	
	/**
	 * Serves accGenralFaceCombo[2]; the face maps after it serve indices 3 to 5 and then 7 to 11
	 * in declaration order.
	 */
	private Map accGenralFaceMap;

	/** The acc genral forehand map. */
	private Map accGenralForehandMap;

	/** The acc genral cheek map. */
	private Map accGenralCheekMap;

	/** The acc genral chin map. */
	private Map accGenralChinMap;

	/** The acc genral lips map. */
	private Map accGenralLipsMap;

	/** The acc genral nose map. */
	private Map accGenralNoseMap;

	/** The acc genral theeth map. */
	private Map accGenralTeethMap;

	/** The acc genral beard map. */
	private Map accGenralBeardMap;

	/** The acc genral moustache map. */
	private Map accGenralMoustacheMap;
	
	/**
	 * Serves accGenralDeformitiesCombo[11]; together with the ear, arm, finger, back and leg maps
	 * below it, it covers deformity indices 3 to 17.
	 */
	private Map deformToeExtraMap;

	/** The deform toe missing map. */
	private Map deformToeMissingMap;

	/** The deform limping map. */
	private Map deformLimpingMap;

	/** The deform bow leg map. */
	private Map deformBowLegMap;

	/** The deform knoc knee map. */
	private Map deformKnocKneeMap;

	/** The deformed ear lobe map. */
	private Map deformedEarLobeMap;

	/** The deform goitre map. */
	private Map deformGoitreMap;

	/** The ear missing map. */
	private Map earMissingMap;

	/** The ear deformed map. */
	private Map earDeformedMap;

	/** The ear deaf dump map. */
	private Map earDeafDumpMap;

	/** The arms map. */
	private Map armsMap;

	/** The finger extra map. */
	private Map fingerExtraMap;

	/** The finger missing map. */
	private Map fingerMissingMap;

	/** The hunctstoopingback map. */
	private Map hunctstoopingbackMap;

	/** The deform legs map. */
	private Map deformLegsMap;

	/** The eye type map. */
	private Map eyeTypeMap;

	/** The eye blind map. */
	private Map eyeBlindMap;

	/** The eye color map. */
	private Map eyeColorMap;

	/** The eye using spec map. */
	private Map eyeUsingSpecMap;

	/** The eye specs map. */
	private Map eyeSpecsMap;

	/** The eye brow thickness map. */
	private Map eyeBrowThicknessMap;

	/** The eye brow shape map. */
	private Map eyeBrowShapeMap;

	/** The eye blinking map. */
	private Map eyeBlinkingMap;

	/** The eye squint map. */
	private Map eyeSquintMap;

	/** The hair type map. */
	private Map hairTypeMap;

	/**
	 * Serves accGenralHairCombo[3], and the resolved key is stored through setUsingWig.
	 */
	private Map hairWingMap;

	/** The hair length map. */
	private Map hairLengthMap;

	/** The hair straightness map. */
	private Map hairStraightnessMap;

	/** The hair color map. */
	private Map hairColorMap;

	/** The hair dye map. */
	private Map hairDyeMap;

	/** The hair cut map. */
	private Map hairCutMap;

	/** The hair style map. */
	private Map hairStyleMap;

	/** The habit map. */
	private Map habitMap;

	/** The speech map. */
	private Map speechMap;
	
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Package-private; supplies the FileUploadLength divisor for validateFile and the label texts
	 * set in readOnlyPhysicalfeature, and getString throws MissingResourceException for an absent
	 * key.
	 */
	ResourceBundle resourceBundle;

	/**
	 * Receives the DTO's personal-info object during setPhysicalDescData.
	 */
	private AgePanel agePanel;
	
	/**
	 * Copies every widget value onto the given DTO in place and returns that same object. Each
	 * combo must hold a selection, because getSelectedItem returns null when nothing is selected
	 * and the toString call would then throw. A new ViewUtils is made for each lookup.
	 */
	private PhysicalInformationDto setPhysicalDescData(PhysicalInformationDto physicalInformationDto){
		logger.log(6, "getPhysicalDescData");
		// For example, if accBodyBuildMap held key "2" for the shown text "Medium", selecting
		// "Medium" stores bodyBuildType 2.
		physicalInformationDto.setBodyBuildType(Integer.parseInt(new ViewUtils().getKeyForValue(accBodyBuildMap, accBodyBuildCombo.getSelectedItem().toString())));
		physicalInformationDto.setBodyComplexionType(Integer.parseInt(new ViewUtils().getKeyForValue(accComplexionMap, accComplexionCombo.getSelectedItem().toString())));
		physicalInformationDto.setGenderType(Integer.parseInt(new ViewUtils().getKeyForValue(genderMap, genderCombo.getSelectedItem().toString())));
		// The words "feet" and "inches" are treated like an empty field and give 0, so "5" here
		// with "inches" in field 2 stores 5 feet 0 inches; any other non-numeric text throws
		// NumberFormatException.
		if(!unKnownheightRangeTextField1.getText().isEmpty() && !unKnownheightRangeTextField1.getText().equalsIgnoreCase("feet")){
			physicalInformationDto.setHeightRangeFeet(Integer.parseInt(unKnownheightRangeTextField1.getText()));
		}else{
			physicalInformationDto.setHeightRangeFeet(0);
		}
		if(!unKnownheightRangeTextField2.getText().isEmpty() && !unKnownheightRangeTextField2.getText().equalsIgnoreCase("inches")){
			physicalInformationDto.setHeightRangeInch(Integer.parseInt(unKnownheightRangeTextField2.getText()));
		}else{
			physicalInformationDto.setHeightRangeInch(0);
		}
		// This call sits between the height reads and touches neither height field.
		agePanel.setPersonalAgePanelDto(physicalInformationDto.getPersonalInfoDto());
		// Unlike fields 1, 2, 4 and 5, the third and sixth height fields are stored as raw text,
		// blank or not.
		physicalInformationDto.setHeightFromStr(unKnownheightRangeTextField3.getText());
		
		// Field 4 is the upper bound in feet and, like field 1, treats "feet" as blank; field 5
		// does the same with "inches".
		if(!unKnownheightRangeTextField4.getText().isEmpty() && !unKnownheightRangeTextField4.getText().equalsIgnoreCase("feet")){
			physicalInformationDto.setHeightRangeTo(Integer.parseInt(unKnownheightRangeTextField4.getText()));
		}else{
			physicalInformationDto.setHeightRangeTo(0);
		}
		
		if(!unKnownheightRangeTextField5.getText().isEmpty() && !unKnownheightRangeTextField5.getText().equalsIgnoreCase("inches")){
			physicalInformationDto.setHeightRangeInchTo(Integer.parseInt(unKnownheightRangeTextField5.getText()));
		}else{
			physicalInformationDto.setHeightRangeInchTo(0);
		}
		physicalInformationDto.setHeightToStr(unKnownheightRangeTextField6.getText());
		// Face combos are read from index 2 to 11, and index 6 is skipped because the pox-pitted
		// answer comes from the radio buttons instead.
		physicalInformationDto.setFaceType(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralFaceMap, accGenralFaceCombo[2].getSelectedItem().toString())));
		physicalInformationDto.setForehead(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralForehandMap, accGenralFaceCombo[3].getSelectedItem().toString())));
		physicalInformationDto.setCheek(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralCheekMap, accGenralFaceCombo[4].getSelectedItem().toString())));
		physicalInformationDto.setChin(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralChinMap, accGenralFaceCombo[5].getSelectedItem().toString())));
		// Yes maps to 1; No and an empty selection both map to 0, so 0 cannot tell "no" from "not
		// answered".
		if(accGenralPoxpittedYesRadioBtn.isSelected()){
			physicalInformationDto.setPoxpitted(1);
		}else if(accusedGenralPoxpittedNoRadioBtn.isSelected()){
			physicalInformationDto.setPoxpitted(0);
		}else{
			physicalInformationDto.setPoxpitted(0);
		}
		physicalInformationDto.setLips(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralLipsMap, accGenralFaceCombo[7].getSelectedItem().toString())));
		physicalInformationDto.setNose(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralNoseMap, accGenralFaceCombo[8].getSelectedItem().toString())));
		physicalInformationDto.setTheeth(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralTeethMap, accGenralFaceCombo[9].getSelectedItem().toString())));
		physicalInformationDto.setBeard(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralBeardMap, accGenralFaceCombo[10].getSelectedItem().toString())));
		physicalInformationDto.setMoustaches(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralMoustacheMap, accGenralFaceCombo[11].getSelectedItem().toString())));
		
		// Eye combos run from index 2 to 10, matching the range that readOnlyPhysicalfeature
		// hides.
		physicalInformationDto.setEyesType(Integer.parseInt(new ViewUtils().getKeyForValue(eyeTypeMap, accGenralEyesCombo[2].getSelectedItem().toString())));
		physicalInformationDto.setBlind(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBlindMap, accGenralEyesCombo[3].getSelectedItem().toString())));
		physicalInformationDto.setEyesColor(Integer.parseInt(new ViewUtils().getKeyForValue(eyeColorMap, accGenralEyesCombo[4].getSelectedItem().toString())));
		physicalInformationDto.setUsingSpecs(Integer.parseInt(new ViewUtils().getKeyForValue(eyeUsingSpecMap, accGenralEyesCombo[5].getSelectedItem().toString())));
		physicalInformationDto.setSpecsType(Integer.parseInt(new ViewUtils().getKeyForValue(eyeSpecsMap, accGenralEyesCombo[6].getSelectedItem().toString())));
		physicalInformationDto.setEyebrowThickness(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBrowThicknessMap, accGenralEyesCombo[7].getSelectedItem().toString())));
		physicalInformationDto.setEyebrowShape(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBrowShapeMap, accGenralEyesCombo[8].getSelectedItem().toString())));
		physicalInformationDto.setBlinking(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBlinkingMap, accGenralEyesCombo[9].getSelectedItem().toString())));
		physicalInformationDto.setSquint(Integer.parseInt(new ViewUtils().getKeyForValue(eyeSquintMap, accGenralEyesCombo[10].getSelectedItem().toString())));
		
		//Deformities
		physicalInformationDto.setEarsMissing(Integer.parseInt(new ViewUtils().getKeyForValue(earMissingMap, accGenralDeformitiesCombo[3].getSelectedItem().toString())));
		// Deformity combos start at index 3 with the ears-missing read just above and run to 17;
		// indices 0 to 2 are never read here.
		physicalInformationDto.setEarsDeformed(Integer.parseInt(new ViewUtils().getKeyForValue(earDeformedMap, accGenralDeformitiesCombo[4].getSelectedItem().toString())));
		physicalInformationDto.setDeafOrDumb(Integer.parseInt(new ViewUtils().getKeyForValue(earDeafDumpMap, accGenralDeformitiesCombo[5].getSelectedItem().toString())));
		physicalInformationDto.setArms(Integer.parseInt(new ViewUtils().getKeyForValue(armsMap, accGenralDeformitiesCombo[6].getSelectedItem().toString())));
		physicalInformationDto.setFingerExtra(Integer.parseInt(new ViewUtils().getKeyForValue(fingerExtraMap, accGenralDeformitiesCombo[7].getSelectedItem().toString())));
		
		// Indices 8 to 17 map in order to finger-missing, back, legs, toe extra, toe missing,
		// limping, bow leg, knock knee, ear lobes and goitre.
		physicalInformationDto.setFingerMissing(Integer.parseInt(new ViewUtils().getKeyForValue(fingerMissingMap, accGenralDeformitiesCombo[8].getSelectedItem().toString())));
		physicalInformationDto.setHunchOrStoopingBack(Integer.parseInt(new ViewUtils().getKeyForValue(hunctstoopingbackMap, accGenralDeformitiesCombo[9].getSelectedItem().toString())));
		physicalInformationDto.setLegs(Integer.parseInt(new ViewUtils().getKeyForValue(deformLegsMap, accGenralDeformitiesCombo[10].getSelectedItem().toString())));
		physicalInformationDto.setToeExtra(Integer.parseInt(new ViewUtils().getKeyForValue(deformToeExtraMap, accGenralDeformitiesCombo[11].getSelectedItem().toString())));
		physicalInformationDto.setToeMissing(Integer.parseInt(new ViewUtils().getKeyForValue(deformToeMissingMap, accGenralDeformitiesCombo[12].getSelectedItem().toString())));
		physicalInformationDto.setLimping(Integer.parseInt(new ViewUtils().getKeyForValue(deformLimpingMap, accGenralDeformitiesCombo[13].getSelectedItem().toString())));
		physicalInformationDto.setBowLeg(Integer.parseInt(new ViewUtils().getKeyForValue(deformBowLegMap, accGenralDeformitiesCombo[14].getSelectedItem().toString())));
		physicalInformationDto.setKnockKnee(Integer.parseInt(new ViewUtils().getKeyForValue(deformKnocKneeMap, accGenralDeformitiesCombo[15].getSelectedItem().toString())));
		physicalInformationDto.setEarLobes(Integer.parseInt(new ViewUtils().getKeyForValue(deformedEarLobeMap, accGenralDeformitiesCombo[16].getSelectedItem().toString())));
		physicalInformationDto.setGoitre(Integer.parseInt(new ViewUtils().getKeyForValue(deformGoitreMap, accGenralDeformitiesCombo[17].getSelectedItem().toString())));
		
		//Hair
		physicalInformationDto.setHairType(Integer.parseInt(new ViewUtils().getKeyForValue(hairTypeMap, accGenralHairCombo[2].getSelectedItem().toString())));
		// Hair combos start at index 2 with the hair-type read just above and end at 9 with hair
		// style.
		physicalInformationDto.setUsingWig(Integer.parseInt(new ViewUtils().getKeyForValue(hairWingMap, accGenralHairCombo[3].getSelectedItem().toString())));
		physicalInformationDto.setHairLength(Integer.parseInt(new ViewUtils().getKeyForValue(hairLengthMap, accGenralHairCombo[4].getSelectedItem().toString())));
		physicalInformationDto.setHairStraightness(Integer.parseInt(new ViewUtils().getKeyForValue(hairStraightnessMap, accGenralHairCombo[5].getSelectedItem().toString())));
		physicalInformationDto.setHairColor(Integer.parseInt(new ViewUtils().getKeyForValue(hairColorMap, accGenralHairCombo[6].getSelectedItem().toString())));
		physicalInformationDto.setHairDye(Integer.parseInt(new ViewUtils().getKeyForValue(hairDyeMap, accGenralHairCombo[7].getSelectedItem().toString())));
		physicalInformationDto.setHairCut(Integer.parseInt(new ViewUtils().getKeyForValue(hairCutMap, accGenralHairCombo[8].getSelectedItem().toString())));
		physicalInformationDto.setHairStyle(Integer.parseInt(new ViewUtils().getKeyForValue(hairStyleMap, accGenralHairCombo[9].getSelectedItem().toString())));
		
		//Habits 
		physicalInformationDto.setHabit(Integer.parseInt(new ViewUtils().getKeyForValue(habitMap, accGenralHabitsSpeechCombo[2].getSelectedItem().toString())));
		// Habits and speech use indices 2 and 3 of the same array.
		physicalInformationDto.setSpeech(Integer.parseInt(new ViewUtils().getKeyForValue(speechMap, accGenralHabitsSpeechCombo[3].getSelectedItem().toString())));

		// The caller's DTO is mutated and returned, so it must be non-null.
		return physicalInformationDto;
	}
	
	/**
	 * Returns false and shows a dialog for an .exe file or one whose scaled size is over 15, and
	 * true otherwise. The extension check runs first, so an oversized .exe reports only the .exe
	 * message.
	 */
	public boolean validateFile(File file){
		// Searches the whole path string, not only the file name.
		int dotPos = file.toString().lastIndexOf(".");
		// a file without a dot has no extension
		String extention = dotPos >= 0 ? file.toString().substring(dotPos) : "";
		// file.length() is a long divided by an int, so the division truncates before the result
		// widens to double. If the bundle gave 1000, a 15,999-byte file yields 15 and passes while
		// 16,000 yields 16 and fails. A zero divisor throws ArithmeticException and a non-numeric
		// one NumberFormatException.
		double filesizeKB = Math.abs(file.length()/Integer.valueOf(resourceBundle.getString("FileUploadLength")));
		// The extension keeps its dot and is compared case-insensitively, so "scan.EXE" matches.
		if(extention.equalsIgnoreCase(".exe")){
			JOptionPane.showMessageDialog(null, " exe Files are not Allowed in Browse");
			return false;
		}else if(filesizeKB > 15){
			JOptionPane.showMessageDialog(null, "Files having size  of 15 Kb  are allowed");
			return false;
		}else{
			return true;
		}
	}
	

	/**
	 * With flag true it hides every input combo, paints its label with searchFieldColr as a
	 * display box, and makes the text fields and text area non-editable. With flag false it does
	 * nothing, so it cannot turn editing back on.
	 */
	public void readOnlyPhysicalfeature(boolean flag){
    	logger.log(6,"Inside readOnlyPhysicalfeature");
    	if(flag){
    		// Face rows 2 to 5 and 7 to 11 match the indices setPhysicalDescData reads; row 6
    		// belongs to the radio buttons.
    		for(int i = 2;i<6;i++){
    			accGenralFaceCombo[i].setVisible(false);
    			// A label's background only paints when it is opaque, so setOpaque must come
    			// before the colour can show.
    			accGenralFaceComboLabel[i].setOpaque(true);
    			accGenralFaceComboLabel[i].setBackground(searchFieldColr);
    		}
    		// Clearing the group leaves neither button selected, a state a user cannot reach by
    		// clicking a button in the group.
    		accusedPoxpittedRadioBtnGrp.clearSelection();
    		for(int i = 7;i<12;i++){
    			accGenralFaceCombo[i].setVisible(false);
    			accGenralFaceComboLabel[i].setOpaque(true);
    			accGenralFaceComboLabel[i].setBackground(searchFieldColr);
    		}
    		
    		// Hides deformity rows 3 to 17, the same rows setPhysicalDescData reads.
    		for(int i = 3;i<18;i++){
    			accGenralDeformitiesCombo[i].setVisible(false);
    			accGenralDeformitiesComboLabel[i].setOpaque(true);
    			accGenralDeformitiesComboLabel[i].setBackground(searchFieldColr);
    		}
    		
    		for(int i = 2;i<11;i++){
    			accGenralEyesCombo[i].setVisible(false);
    			accGenralEyesComboLabel[i].setOpaque(true);
    			accGenralEyesComboLabel[i].setBackground(searchFieldColr);
    		}
    		
    		for(int i = 2;i<10;i++){
    			accGenralHairCombo[i].setVisible(false);
    			accGenralHairComboLabel[i].setOpaque(true);
    			accGenralHairComboLabel[i].setBackground(searchFieldColr);
    		}
    		
    		for(int i = 2;i<4;i++){
    			accGenralHabitsSpeechCombo[i].setVisible(false);
    			accGenralHabitsSpeechComboLabel[i].setOpaque(true);
    			accGenralHabitsSpeechComboLabel[i].setBackground(searchFieldColr);
    		}
    		
    		// Clothes rows start at 1, unlike the other arrays, and run to 7.
    		for(int i = 1;i<8;i++){
    			otherInfoClothesWornCombo[i].setVisible(false);
    			otherInfoClothesWornComboLabel[i].setOpaque(true);
    			otherInfoClothesWornComboLabel[i].setBackground(searchFieldColr);
    		}
    		
    		// The bound uses <= so rows 2 through 9 are hidden, including row 8.
    		for(int i = 2;i<=9;i++){
    			accOtherInfoIdentiMarksCombo[i].setVisible(false);
    			accOtherInfoIdentiMarksComboLabel[i].setOpaque(true);
    			accOtherInfoIdentiMarksComboLabel[i].setBackground(searchFieldColr);
    		}
    		
    		accGenralPoxpittedYesRadioBtn.setEnabled(false);
    		accusedGenralPoxpittedNoRadioBtn.setEnabled(false);
    		accBodyBuildCombo.setVisible(false);
    		accBodyBuildComboLabel.setOpaque(true);
    		accBodyBuildComboLabel.setBackground(searchFieldColr);
    		
    		accComplexionCombo.setVisible(false);
    		accComplexionComboLabel.setOpaque(true);
    		accComplexionComboLabel.setBackground(searchFieldColr);
    		
    		genderCombo.setVisible(false);
    		genderComboLabel.setOpaque(true);
    		genderComboLabel.setBackground(searchFieldColr);
    		// Fills the gender and height labels from the bundle; a missing key throws
    		// MissingResourceException.
    		genderLabel.setText(resourceBundle.getString("LOC_Gender"));
			accHeightRangeLabel.setText(resourceBundle.getString("Height_Range_From"));
    		// A Swing label whose text starts with <html> is rendered as HTML, which lets the text
    		// wrap.
    		heightToLabel.setText("<html><body>"+resourceBundle.getString("Height_Range_To"));
    		
    		accOtherInfoPersonMRadiBtn.setEnabled(false);
    		accOtherInfoPersonFRadioFemale.setEnabled(false);
    		
    		// The text area is made read-only rather than hidden, so its text stays visible in the
    		// display style.
    		accOtherInfoOthersTextarea.setEditable(false);
    		accOtherInfoOthersTextarea.setOpaque(true);
    		accOtherInfoOthersTextarea.setBackground(searchFieldColr);
    		accOtherInfoOthersTextarea.setBorder(labelBorderFieldColr);
    		
    		// Each of the six height fields gets the same four steps: non-editable, opaque,
    		// display background and border.
    		unKnownheightRangeTextField1.setEditable(false);
    		unKnownheightRangeTextField1.setOpaque(true);
    		unKnownheightRangeTextField1.setBackground(searchFieldColr);
    		unKnownheightRangeTextField1.setBorder(labelBorderFieldColr);
    		
    		unKnownheightRangeTextField2.setEditable(false);
    		unKnownheightRangeTextField2.setOpaque(true);
    		unKnownheightRangeTextField2.setBackground(searchFieldColr);
    		unKnownheightRangeTextField2.setBorder(labelBorderFieldColr);
    		
    		unKnownheightRangeTextField3.setEditable(false);
    		unKnownheightRangeTextField3.setOpaque(true);
    		unKnownheightRangeTextField3.setBackground(searchFieldColr);
    		unKnownheightRangeTextField3.setBorder(labelBorderFieldColr);
    		
    		unKnownheightRangeTextField4.setEditable(false);
    		unKnownheightRangeTextField4.setOpaque(true);
    		unKnownheightRangeTextField4.setBackground(searchFieldColr);
    		unKnownheightRangeTextField4.setBorder(labelBorderFieldColr);
    		
    		unKnownheightRangeTextField5.setEditable(false);
    		unKnownheightRangeTextField5.setOpaque(true);
    		unKnownheightRangeTextField5.setBackground(searchFieldColr);
    		unKnownheightRangeTextField5.setBorder(labelBorderFieldColr);
    		
    		unKnownheightRangeTextField6.setEditable(false);
    		unKnownheightRangeTextField6.setOpaque(true);
    		unKnownheightRangeTextField6.setBackground(searchFieldColr);
    		unKnownheightRangeTextField6.setBorder(labelBorderFieldColr);
    		
    		// Hides the browse and both clear buttons so nothing can change the form in read-only
    		// mode.
    		unKnownAccBrowseButton.setVisible(false);
    		accUnknownPhyDescClearButton.setVisible(false);
    		accUnknownPhyDescOtherClearButton.setVisible(false);
    		// Runs after the loop above hid row 8, so that label ends up visible.
    		accOtherInfoIdentiMarksComboLabel[8].setVisible(true);
    	}
    }

    /**
     * Read by setPhysicalDescData to set poxpitted and disabled in read-only mode.
     */
    private JRadioButton accGenralPoxpittedYesRadioBtn;

    private JRadioButton accusedGenralPoxpittedNoRadioBtn;

    /**
     * Only disabled by readOnlyPhysicalfeature; setPhysicalDescData does not read them.
     */
    private JRadioButton accOtherInfoPersonMRadiBtn;

    private JRadioButton accOtherInfoPersonFRadioFemale;
    
    private JLabel genderLabel;
    private JLabel accHeightRangeLabel;
    private JLabel heightToLabel;
    
	/**
	 * Fields 1, 2 and 3 hold the lower height bound (feet, inches, free text), and 4, 5 and 6 the
	 * upper bound in the same order.
	 */
	private JTextField unKnownheightRangeTextField1;

	/** The un accused heightrange textfield2. */
	private JTextField unKnownheightRangeTextField2;
	
	/** The un accused heightrange textfield3. */
	private JTextField unKnownheightRangeTextField3;
	
	/** The un accused heightrange textfield4. */
	private JTextField unKnownheightRangeTextField4;
	
	/** The un accused heightrange textfield5. */
	private JTextField unKnownheightRangeTextField5;
	
	/** The un accused heightrange textfield6. */
	private JTextField unKnownheightRangeTextField6;
	
	private JButton unKnownAccBrowseButton;
	private JComboBox accBodyBuildCombo;

	private JComboBox accComplexionCombo;

	private JComboBox genderCombo;

	/**
	 * Each array is indexed by row position, not packed from 0; setPhysicalDescData and
	 * readOnlyPhysicalfeature rely on these fixed positions.
	 */
	private JComboBox[] accGenralFaceCombo;

	private JComboBox[] accGenralDeformitiesCombo;

	private JComboBox[] accGenralEyesCombo;

	private JComboBox[] accGenralHairCombo;

	private JComboBox[] accGenralHabitsSpeechCombo;
	
	private JComboBox[] accOtherInfoIdentiMarksCombo;
	
	private JComboBox[] otherInfoClothesWornCombo;
	
	private JLabel accBodyBuildComboLabel;

	private JLabel accComplexionComboLabel;
	
	private JLabel[] otherInfoClothesWornComboLabel;

	private JLabel genderComboLabel;

	/**
	 * Parallel to accGenralFaceCombo: the label at an index gets the display style when the combo
	 * at that index is hidden.
	 */
	private JLabel[] accGenralFaceComboLabel;

	private JLabel[] accGenralDeformitiesComboLabel;

	private JLabel[] accGenralEyesComboLabel;

	private JLabel[] accGenralHairComboLabel;

	private JLabel[] accGenralHabitsSpeechComboLabel;
	
	private JLabel[] accOtherInfoIdentiMarksComboLabel;
	
	private JButton accUnknownPhyDescClearButton;
	
	private JButton accUnknownPhyDescOtherClearButton;
	
	/**
	 * The only widget here created at construction; readOnlyPhysicalfeature makes it non-editable
	 * but keeps it shown.
	 */
	private JTextArea accOtherInfoOthersTextarea = new JTextArea();

}
