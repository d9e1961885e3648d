/*
 * Builds a Swing form that records an accused person's physical description and loads saved
 * records back into it. createPhysicalDescription must run first. It creates every label, combo,
 * text field and button, and fills each combo with a placeholder from the common properties
 * followed by the values of a map fetched through JalvoviaGenericUtilityBo. It also attaches the
 * key and button listeners and appends the inputs to the caller's focus policy.
 * settingphysicalvalues later resets those components and selects a record's stored values by
 * display text, calling populateForMale or populateForFeMale so the clothes lists exist before
 * clothes are selected. The isAccusedKnown flag is set during creation and read during loading,
 * and it decides whether the gender and age components exist at all.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Builds and loads the physical description screen for an accused. The screen has a header for
 * body build, complexion, height and optional gender and age, a General tab for face, eyes,
 * deformities, hair and habits, and an Other Information tab for clothes, identification marks and
 * a document upload.
 */
public class CrimeDetailsPhysicalDescription implements FIRInterface, ActionListener {
	/**
	 * Screen size is read once when the object is created. Only the width is used, as the header
	 * panel width.
	 */
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	/**
	 * The cast to int drops any fraction of the reported width. Because this runs at field
	 * initialisation, the header keeps the screen width as it was when the object was created,
	 * even if the display changes later.
	 */
	int width = (int) dimension.getWidth();
	int height = (int) dimension.getHeight();
	/**
	 * In each name array, index 0 is an empty entry so names line up with the 1-based label and
	 * combo arrays. Index 1 is the group title and its row is hidden.
	 */
	private String[] mpGenralFaceLabelNames = { "", "Crime_Face", "Crime_Face_Type", "Crime_Forehead",
			"Crime_Cheek", "Crime_Chin","Crime_Poxpitted", "Crime_Lips", "Crime_Nose", "Crime_Teeth",
			"Crime_Beard", "Crime_Moustaches" };
	/**
	 * "Crime_Deformities" appears twice; rows 1 and 2 are both hidden.
	 */
	private String[] mpGenralDeformitiesLabelNames = { "", "Crime_Deformities", "Crime_Deformities", "Crime_EarsMissing",
			"Crime_EarsDeformed", "Crime_Deaf/Dumb",  "Crime_Arms", "Crime_FingerExtra", "Crime_FingerMissing",
			"Crime_Hunch/StoopingBack", "Crime_Legs", "Crime_ToeExtra", "Crime_ToeMissing", "Crime_Limping", 
			"Crime_BowLeg", "Crime_KnockKnee", "Crime_EarLobes", "Crime_Goitre"};

	/**
	 * Index 1 is the hidden eyes title. Indices 2 to 6 form the left column of the eyes panel and
	 * 7 to 10 the right column. These are the same indices settingphysicalvalues resets and then
	 * fills from the stored record.
	 */
	private String[] mpGenralEyesLabelNames = { "", "Crime_Eyes", "Crime_EyesType", "Crime_Blind",
			"Crime_EyesColor", "Crime_UsingSpecs", "Crime_SpecsType", "Crime__EyeBrowThickness",
			"Crime_EyeBrowShape", "Crime_Blinking", "Crime_Squint" };

	/**
	 * Indices 2 to 5 sit in the left column of the hair panel and 6 to 9 in the right column.
	 * Index 1 is the hidden title row and never receives items.
	 */
	private String[] mpGenralHairLabelNames = { "", "Crime_Hair", "Crime_HairType", "Crime_UsingWig", "Crime__HairLength",
			"Crime__HairStraightness", "Crime_HairColor", "Crime_HairDye", "Crime__HairCut", "Crime__HairStyle" };
	/**
	 * Only indices 2 and 3, habit and speech, get combos that hold items. Index 1 is the hidden
	 * title row.
	 */
	private String[] mpGenralHabitsSpeechLabelNames = { "", "Crime__Habits&Speech", "Crime__Habits", "Crime__Speech" };
	/**
	 * Index 8 is blood group and index 9 is the free-text row backed by the text area.
	 */
	private String[] mpOtherInfoIdentiMarksLabelName = { "", "Crime_IdentificationMarks", "Crime_Moles(Small)",
			"Crime_BlackMarks(Large)", "Crime_ScarMarks", "Crime_BurnMarks", "Crime_Leucoderma(WhitePatches)",
			"Crime_TattooMarks", "Crime_BloodGroup", "Crime_Others(ifany)" };

	/**
	 * Each label array is created with the length of its name array, so label, name and combo
	 * share indices for the same row. Slot 0 is never assigned and stays null, which is why every
	 * loop over these arrays starts at 1 or 2.
	 */
	private JLabel[] mpGenralFaceLabels;
	private JLabel[] mpGenralDeformitiesLabel;
	private JLabel[] mpGenralEyesLabels;
	private JLabel[] mpGenralHairLabels;
	private JLabel[] mpGenralHabitsSpeechLabel;
	private JLabel[] mpOtherInfoIdentiMarksLabels;
	/**
	 * Complexion label in the header, placed one 30-pixel row below the body build label and level
	 * with the complexion combo.
	 */
	private JLabel mpComplexionLabel;
	private JLabel mpOtherInfoPersonWornLabels;
	private JLabel ageRangeLabel;
	private JLabel genderLabel;

	/**
	 * Free-text row of the identification marks, capped at 100 characters. It sits inside
	 * mpPhysicalDescOtherAnyScrollPane, which is placed where hidden combo 9 would be.
	 */
	public JTextArea mpOtherInfoOthersTextarea;

	public JButton mpGenralSaveButton;
	public JButton mpGenralClearButton;
	public JButton mpGenralCloseButton;
	public JButton mpGenralNextButton;
	public JButton mpOtherInfoCloseButton;
	public JButton mpOtherInfoClearButton;
	public JButton mpOtherInfoSaveButton;

	/**
	 * Both buttons are in mpPhysicalDescPoxpittedRadioBtnGrp, so selecting one deselects the
	 * other. Together they stand in for face row 6, whose combo is hidden and empty.
	 */
	public JRadioButton mpPhysicalDescGenralPoxpittedYesRadioBtn;
	public JRadioButton mpPhysicalDescGenralPoxpittedNoRadioBtn;

	/**
	 * Both buttons are in accusedOtherInfoPersonRadioBtnGrp. A click on either one reloads all
	 * seven clothes combos with that choice's lists and drops any clothes already chosen.
	 */
	public JRadioButton mpPhysicalDescOtherInfoPersonMRadiBtn;
	public JRadioButton mpPhysicalDescOtherInfoPersonFRadioFemale;

	/**
	 * Capped at 30 characters and read-only until Browse accepts a file. The Other Information
	 * clear button makes it read-only again.
	 */
	public JTextField unKnownaccOtherInfoUploadDocumentDescTextField;
	
	/**
	 * From-height is split into feet (field 1), inches (field 2) and centimetres (field 3). Field
	 * 3 is disabled and is rewritten by the key listeners on fields 1 and 2 whenever either one
	 * changes.
	 */
	public JTextField mpPhysicalDescheightRangeTextField1;
	public JTextField mpPhysicalDescheightRangeTextField2;
	public JTextField mpPhysicalDescheightRangeTextField3;

	/**
	 * Holds the chosen file's name after Browse, or the stored file URL after a record is loaded.
	 * It is not editable, so the user cannot type a name directly.
	 */
	public JTextField unKnownaccOtherInfoUploadDocumentTextField;
	
	/**
	 * To-height fields. They have the same digit limits, numeric key checks and centimetre
	 * conversion as the from-height fields, but write into their own centimetre field.
	 */
	public JTextField mpPhysicalDescheightRangeTOTextField1;
	public JTextField mpPhysicalDescheightRangeTOTextField2;
	public JTextField mpPhysicalDescheightRangeTOTextField3;
	/**
	 * Created only when createPhysicalDescription is told the accused is unknown; otherwise both
	 * stay null, and every use of them is guarded by the same flag.
	 */
	public JTextField ageRangeFrom;
	public JTextField ageRangeTo;
	/**
	 * Wraps mpOtherInfoOthersTextarea with an always-visible vertical bar and is placed in the
	 * identification marks panel at row 9.
	 */
	private JScrollPane mpPhysicalDescOtherAnyScrollPane;

	/**
	 * These arrays are sized to the matching name arrays; index 0 is never set.
	 */
	public JComboBox mpPhysicalDescGenralFaceCombo[];
	public JComboBox mpPhysicalDescGenralDeformitiesCombo[];
	public JComboBox mpPhysicalDescGenralEyesCombo[];
	public JComboBox mpPhysicalDescGenralHairCombo[];
	public JComboBox mpPhysicalDescGenralHabitsSpeechCombo[];
	/**
	 * Identification mark combos: 2 to 7 hold the mark lists, 8 holds blood groups, and 9 is
	 * hidden and stays empty because the text area replaces it.
	 */
	public JComboBox mpPhysicalDescOtherInfoIdentiMarksCombo[];

	/**
	 * Lets the General clear button empty both poxpitted buttons at once with clearSelection,
	 * which a single button's setSelected(false) cannot do inside a group.
	 */
	private ButtonGroup mpPhysicalDescPoxpittedRadioBtnGrp;
	Map mpPhysicalDescBodyBuildFatMap;
	Map mpPhysicalDescBodyBuildMediumMap;
	Map mpPhysicalDescBodyBuildThinMap;

	Map mpPhysicalDescComplexionFairMap;
	Map mpPhysicalDescComplexionWheatishMap;
	Map mpPhysicalDescComplexionDarkMap;

	/**
	 * Face maps, each fetched once in createPhysicalDescription. Only their values are used, as
	 * combo items and as tooltip text, in each map's iteration order.
	 */
	Map accGenralFaceMap;
	Map accGenralForehandMap;
	Map accGenralCheekMap;
	Map accGenralChinMap;
	Map accGenralLipsMap;
	Map accGenralNoseMap;
	Map accGenralTeethMap;
	Map accGenralBeardMap;
	Map accGenralMoustacheMap;

	/**
	 * Deformity maps, filled in createPhysicalDescription in the same way as the face maps and
	 * used only for their values.
	 */
	Map earMissingMap;
	Map earDeformedMap;
	Map earDeafDumpMap;
	Map armsMap;
	Map fingerExtraMap;
	Map fingerMissingMap;
	Map hunctstoopingbackMap;

	Map deformLegsMap;
	Map deformToeExtraMap;
	Map deformToeMissingMap;
	Map deformLimpingMap;
	Map deformBowLegMap;
	Map deformKnocKneeMap;
	Map deformedEarLobeMap;
	Map deformGoitreMap;
	
	/**
	 * Eye, hair, habit and speech maps. Each one supplies the items of exactly one combo and the
	 * tooltip list for that combo.
	 */
	Map eyeTypeMap;
	Map eyeBlindMap;
	Map eyeColorMap;
	Map eyeUsingSpecMap;
	Map eyeSpecsMap;
	Map eyeBrowThicknessMap;
	Map eyeBrowShapeMap;
	Map eyeBlinkingMap;
	Map eyeSquintMap;
	Map hairTypeMap;
	Map hairWingMap;
	Map hairLengthMap;
	Map hairStraightnessMap;
	Map hairColorMap;
	Map hairDyeMap;
	Map hairCutMap;
	Map hairStyleMap;
	Map habitMap;
	Map speechMap;
	/**
	 * Identification mark and blood group maps, feeding combos 2 to 8 of the Other Information
	 * tab.
	 */
	Map accusedMolesMap;
	Map accusedBlackMarksMap;
	Map accusedScarMarksMap;
	Map accusedBurnMarksMap;
	Map accusedLeucodermaMap;
	Map accusedTattoMarksMap;
	Map accPersonalInfoGenderMap;
	Map accusedBloodGroupMap;

	/**
	 * Scratch list rebuilt for each combo. Every use assigns a new ArrayList of the current map's
	 * values before passing it to a ComboBoxToolTip, so reassigning the field leaves the lists
	 * given to earlier renderers unchanged.
	 */
	private List setToolTipsList;
	/**
	 * Single helper that loads every value map in this class. Each load call passes the logged-in
	 * user obtained from CCTNSAPP at that moment.
	 */
	JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();

	JALVOVIAValidation accusedTabValidation = new JALVOVIAValidation();
	/**
	 * Clothes combos indexed 1 to 7, following clothesWornLabel. Each holds only the placeholder
	 * until male or female is chosen or a record with a gender flag is loaded.
	 */
	public JComboBox clotehsWornCombo[];
	JLabel personLabel;
	JLabel clothesWornLabelName[];
	/**
	 * Indices 1 to 7 map to outer top, outer bottom, inner top, inner bottom, seasonal top,
	 * seasonal bottom and footwear. settingphysicalvalues uses the same indices.
	 */
	public String clothesWornLabel[] = { "", "Crime_OuterTop", "Crime_OuterBottom", "Crime_InnerTop", "Crime_InnerBottom",
			"Crime_Seasonal/AccessoriesTop", "Crime_Seasonal/AccessoriesBottom", "Crime_Footwear" };
	/**
	 * Male clothes maps. They are reassigned on every populateForMale call and read only inside
	 * that method.
	 */
	public Map accusedMaleOuterTopMap;
	public Map accusedMaleOuterBottomMap;
	public Map accusedMaleInnerTopMap;
	public Map accusedMaleInnerBottomMap;
	public Map accusedMaleAccessoriesTopMap;
	public Map accusedMaleAccessoriesBottomMap;
	public Map accusedMaleFootwearMap;

	/**
	 * Female clothes maps, reassigned by populateForFeMale. They stay null until that method first
	 * runs, and the female branch of settingphysicalvalues tests them for null.
	 */
	public Map accusedFemaleOuterTopMap;
	public Map accusedFemaleOuterBottomMap;
	public Map accusedFemaleInnerTopMap;
	public Map accusedFemaleInnerBottomMap;
	public Map accusedFemaleAccessoriesTopMap;
	public Map accusedFemaleAccessoriesBottomMap;
	public Map accusedFemaleFootwearMap;
	/**
	 * Set from createPhysicalDescription's argument. The key and button listeners read this field
	 * when they fire, not when they are created.
	 */
	private ResourceBundle resourceBundle;

	/**
	 * Header combos. genderCombo exists only for an unknown accused; the other two are always
	 * created.
	 */
	public JComboBox accBodyBuildCombo;
	public JComboBox accComplexionCombo;
	public JComboBox genderCombo;
	/**
	 * accBodyBuildMap and accComplexionMap are keyed by numeric codes written as strings. Their
	 * values are the display items added to the combos.
	 */
	public Map accBodyBuildMap;
	public Map accComplexionMap;
	public Map genderMap;
	/**
	 * This is the key into the common properties, not the display text. The text it resolves to is
	 * the placeholder item in every combo.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	/**
	 * Holds the last file accepted by Browse. It stays null until a file passes validation.
	 */
	File selectedPfile = null;

	/**
	 * Public group of the male and female buttons, so callers can read or change the chosen dress
	 * type.
	 */
	public ButtonGroup accusedOtherInfoPersonRadioBtnGrp;
	/**
	 * This is overwritten by createPhysicalDescription, which must run first.
	 */
	boolean isAccusedKnown = true;

	/**
	 * Loads a saved accused record into a form built by createPhysicalDescription; every component
	 * used here comes from that method. Each combo is first reset to its placeholder so nothing
	 * from an earlier record remains. Then every non-null stored value is selected. Stored strings
	 * are display text matched by equality against the combo items. A value that is not in the
	 * list leaves the placeholder, because a non-editable JComboBox ignores unknown items.
	 */
	public void settingphysicalvalues(AccusedDetailsDto accusedInformationDto) {
		// The physical info object must not be null. The poxpitted check below runs before the try
		// block, so a null here escapes the method as a NullPointerException.
		PhysicalInformationDto physicalInformationDto = accusedInformationDto.getAccusedPhysicalInfomation();
		// The reset covers only combos that hold items: face 2 to 5 and 7 to 11, eyes 2 to 10,
		// deformities 3 to 17, hair 2 to 9, habits 2 to 3, and identification marks 2 to 8. Title
		// rows and the rows replaced by radio buttons or the text area are skipped.
		mpPhysicalDescGenralFaceCombo[2]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		// Each reset selects the placeholder by value rather than by index, so it never throws,
		// even on a combo that holds no items.
		mpPhysicalDescGenralFaceCombo[3]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralFaceCombo[4]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralFaceCombo[5]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralFaceCombo[7]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralFaceCombo[8]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralFaceCombo[9]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralFaceCombo[10]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralFaceCombo[11]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		// Eyes combos 2 to 10, the full range of eye rows that hold items.
		mpPhysicalDescGenralEyesCombo[2]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralEyesCombo[3]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralEyesCombo[4]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralEyesCombo[5]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralEyesCombo[6]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralEyesCombo[7]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralEyesCombo[8]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralEyesCombo[9]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralEyesCombo[10]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		// Deformities start at index 3 because rows 1 and 2 are both hidden title rows, and combo
		// 2 never receives items.
		mpPhysicalDescGenralDeformitiesCombo[3]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralDeformitiesCombo[4]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralDeformitiesCombo[5]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralDeformitiesCombo[6]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralDeformitiesCombo[7]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralDeformitiesCombo[8]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralDeformitiesCombo[9]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralDeformitiesCombo[10]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralDeformitiesCombo[11]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralDeformitiesCombo[12]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralDeformitiesCombo[13]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralDeformitiesCombo[14]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralDeformitiesCombo[15]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralDeformitiesCombo[16]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralDeformitiesCombo[17]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		// Hair combos 2 to 9, both columns of the hair panel.
		mpPhysicalDescGenralHairCombo[2]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralHairCombo[3]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralHairCombo[4]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralHairCombo[5]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralHairCombo[6]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralHairCombo[7]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralHairCombo[8]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralHairCombo[9]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		// Habit and speech combos, indices 2 and 3.
		mpPhysicalDescGenralHabitsSpeechCombo[2]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescGenralHabitsSpeechCombo[3]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		// Blood group is reset before the marks. Each reset is independent, so this order has no
		// effect on the result.
		mpPhysicalDescOtherInfoIdentiMarksCombo[8]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescOtherInfoIdentiMarksCombo[2]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescOtherInfoIdentiMarksCombo[3]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescOtherInfoIdentiMarksCombo[4]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescOtherInfoIdentiMarksCombo[5]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescOtherInfoIdentiMarksCombo[6]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		mpPhysicalDescOtherInfoIdentiMarksCombo[7]
				.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		// JTextComponent.setText treats null like empty text, so this clears the document name
		// field.
		unKnownaccOtherInfoUploadDocumentTextField.setText(null);
		// Index 0 is the placeholder that createPhysicalDescription adds before the map values, so
		// these calls restore it.
		accBodyBuildCombo.setSelectedIndex(0);
		accComplexionCombo.setSelectedIndex(0);
		// All six height fields are emptied, but only the two centimetre fields can be refilled
		// below, from the stored centimetre strings.
		mpPhysicalDescheightRangeTextField1.setText("");
		mpPhysicalDescheightRangeTextField2.setText("");
		mpPhysicalDescheightRangeTextField3.setText("");
		mpPhysicalDescheightRangeTOTextField1.setText("");
		mpPhysicalDescheightRangeTOTextField2.setText("");
		mpPhysicalDescheightRangeTOTextField3.setText("");
		// Cleared here so a record with no free text does not keep showing the previous record's
		// text.
		mpOtherInfoOthersTextarea.setText("");

		// Only the value 1 selects Yes. Every other value, including 0, selects No, so a loaded
		// record never shows this pair cleared.
		if (physicalInformationDto.getPoxpitted() == 1) {
			// Selecting a grouped button deselects its partner through the ButtonGroup, so only
			// one of the pair is ever set here.
			mpPhysicalDescGenralPoxpittedYesRadioBtn.setSelected(true);
		} else {
			mpPhysicalDescGenralPoxpittedNoRadioBtn.setSelected(true);
		}
		// A NullPointerException anywhere in this block ends the loading at that point and is
		// logged through JalvoviaLogger. Fields already filled keep their new values, and the rest
		// keep their reset or earlier values.
		try {
			if (physicalInformationDto.getBodyBuildType() != 0) {
				// Body build and complexion are stored as numeric codes. The maps are keyed by the
				// code as a string, so code 2 looks up key "2" and selects the display value
				// stored under it. A code of 0 means none and leaves the placeholder selected.
				accBodyBuildCombo.setSelectedItem(accBodyBuildMap.get(String.valueOf(physicalInformationDto.getBodyBuildType())));
			}

			// Same code lookup as body build. If a non-zero code has no key in the map, get
			// returns null, and setSelectedItem(null) leaves the combo with no selection instead
			// of the placeholder.
			if (physicalInformationDto.getBodyComplexionType() != 0) {
				accComplexionCombo.setSelectedItem(accComplexionMap.get(String.valueOf(physicalInformationDto.getBodyComplexionType())));
			}
			// The gender combo and the age fields exist only when the form was built for an
			// unknown accused. This guard keeps the method from touching components that were
			// never created.
			if (!isAccusedKnown) {
				// getPersonalInfoDto must not be null here. A null throws inside the try, is
				// logged, and stops every later field from loading, including all face, eye,
				// deformity, hair and clothes values.
				if (accusedInformationDto.getPersonalInfoDto().getGender() != null) {
					// The stored gender string is matched by equality against the genderMap values
					// that were added to the combo.
					genderCombo.setSelectedItem(accusedInformationDto.getPersonalInfoDto().getGender());
				}
				
				// An age of 0 means no age was recorded, and the text field is left untouched.
				if (accusedInformationDto.getPersonalInfoDto().getFromAgeRange() != 0) {
					// For example, a stored from-age of 25 is shown as "25". The age fields are
					// not part of the reset above, so with an age of 0 they keep whatever text
					// they already had.
					ageRangeFrom.setText(String.valueOf(accusedInformationDto.getPersonalInfoDto().getFromAgeRange()));
				}
				if (accusedInformationDto.getPersonalInfoDto().getToAgeRange() != 0) {
					ageRangeTo.setText(String.valueOf(accusedInformationDto.getPersonalInfoDto().getToAgeRange()));
				}				
			}
			// Face values start at combo 2, because combo 1 is the hidden title row.
			if (physicalInformationDto.getSfaceType() != null) {

				mpPhysicalDescGenralFaceCombo[2].setSelectedItem(physicalInformationDto.getSfaceType());
			}
			if (physicalInformationDto.getSforehead() != null) {

				mpPhysicalDescGenralFaceCombo[3].setSelectedItem(physicalInformationDto.getSforehead());
			}
			if (physicalInformationDto.getScheek() != null) {
				mpPhysicalDescGenralFaceCombo[4].setSelectedItem(physicalInformationDto.getScheek());

			}
			if (physicalInformationDto.getSchin() != null) {
				mpPhysicalDescGenralFaceCombo[5].setSelectedItem(physicalInformationDto.getSchin());

			}

			if (physicalInformationDto.getSlips() != null) {
				// Combo 6 is skipped here because the poxpitted row was already set through the
				// radio buttons before the try block.
				mpPhysicalDescGenralFaceCombo[7].setSelectedItem(physicalInformationDto.getSlips());

			}
			if (physicalInformationDto.getSnose() != null) {
				mpPhysicalDescGenralFaceCombo[8].setSelectedItem(physicalInformationDto.getSnose());

			}
			if (physicalInformationDto.getStheeth() != null) {
				mpPhysicalDescGenralFaceCombo[9].setSelectedItem(physicalInformationDto.getStheeth());

			}
			if (physicalInformationDto.getSbeard() != null) {
				mpPhysicalDescGenralFaceCombo[10].setSelectedItem(physicalInformationDto.getSbeard());

			}
			if (physicalInformationDto.getSmoustaches() != null) {
				mpPhysicalDescGenralFaceCombo[11].setSelectedItem(physicalInformationDto.getSmoustaches());

			}

			// Eye values go to combos 2 to 10 in label order: type, blind, colour, using specs,
			// specs type, brow thickness, brow shape, blinking and squint.
			if (physicalInformationDto.getSeyesType() != null) {

				mpPhysicalDescGenralEyesCombo[2].setSelectedItem(physicalInformationDto.getSeyesType());
			}
			if (physicalInformationDto.getSblind() != null) {

				mpPhysicalDescGenralEyesCombo[3].setSelectedItem(physicalInformationDto.getSblind());
			}
			if (physicalInformationDto.getSeyesColor() != null) {

				mpPhysicalDescGenralEyesCombo[4].setSelectedItem(physicalInformationDto.getSeyesColor());

			}
			if (physicalInformationDto.getSusingSpecs() != null) {

				mpPhysicalDescGenralEyesCombo[5].setSelectedItem(physicalInformationDto.getSusingSpecs());
			}
			if (physicalInformationDto.getSspecsType() != null) {

				mpPhysicalDescGenralEyesCombo[6].setSelectedItem(physicalInformationDto.getSspecsType());

			}
			if (physicalInformationDto.getSeyebrowThickness() != null) {
				mpPhysicalDescGenralEyesCombo[7].setSelectedItem(physicalInformationDto.getSeyebrowThickness());

			}
			if (physicalInformationDto.getSeyebrowShape() != null) {
				mpPhysicalDescGenralEyesCombo[8].setSelectedItem(physicalInformationDto.getSeyebrowShape());

			}
			if (physicalInformationDto.getSblinking() != null) {
				mpPhysicalDescGenralEyesCombo[9].setSelectedItem(physicalInformationDto.getSblinking());

			}
			if (physicalInformationDto.getSsquint() != null) {
				mpPhysicalDescGenralEyesCombo[10].setSelectedItem(physicalInformationDto.getSsquint());
			}

			// Deformity values start at combo 3, matching the name array where index 3 is ears
			// missing, and run to 17 in name order.
			if (physicalInformationDto.getSearsMissing() != null) {

				mpPhysicalDescGenralDeformitiesCombo[3].setSelectedItem(physicalInformationDto.getSearsMissing());

			}
			if (physicalInformationDto.getSearsDeformed() != null) {
				mpPhysicalDescGenralDeformitiesCombo[4].setSelectedItem(physicalInformationDto.getSearsDeformed());

			}
			if (physicalInformationDto.getSdeafOrDumb() != null) {
				mpPhysicalDescGenralDeformitiesCombo[5].setSelectedItem(physicalInformationDto.getSdeafOrDumb());

			}
			if (physicalInformationDto.getSarms() != null) {
				mpPhysicalDescGenralDeformitiesCombo[6].setSelectedItem(physicalInformationDto.getSarms());

			}
			if (physicalInformationDto.getSfingerExtra() != null) {
				mpPhysicalDescGenralDeformitiesCombo[7].setSelectedItem(physicalInformationDto.getSfingerExtra());

			}
			if (physicalInformationDto.getSfingerMissing() != null) {
				mpPhysicalDescGenralDeformitiesCombo[8].setSelectedItem(physicalInformationDto.getSfingerMissing());

			}
			if (physicalInformationDto.getShunchOrStoopingBack() != null) {
				mpPhysicalDescGenralDeformitiesCombo[9].setSelectedItem(physicalInformationDto.getShunchOrStoopingBack());

			}
			if (physicalInformationDto.getSlegs() != null) {
				mpPhysicalDescGenralDeformitiesCombo[10].setSelectedItem(physicalInformationDto.getSlegs());

			}
			if (physicalInformationDto.getStoeExtra() != null) {
				mpPhysicalDescGenralDeformitiesCombo[11].setSelectedItem(physicalInformationDto.getStoeExtra());
			}
			if (physicalInformationDto.getStoeMissing() != null) {
				mpPhysicalDescGenralDeformitiesCombo[12].setSelectedItem(physicalInformationDto.getStoeMissing());

			}
			if (physicalInformationDto.getSlimping() != null) {
				mpPhysicalDescGenralDeformitiesCombo[13].setSelectedItem(physicalInformationDto.getSlimping());

			}
			if (physicalInformationDto.getSbowLeg() != null) {
				mpPhysicalDescGenralDeformitiesCombo[14].setSelectedItem(physicalInformationDto.getSbowLeg());

			}
			if (physicalInformationDto.getSknockKnee() != null) {
				mpPhysicalDescGenralDeformitiesCombo[15].setSelectedItem(physicalInformationDto.getSknockKnee());

			}
			if (physicalInformationDto.getSearLobes() != null) {
				mpPhysicalDescGenralDeformitiesCombo[16].setSelectedItem(physicalInformationDto.getSearLobes());

			}
			if (physicalInformationDto.getSgoitre() != null) {
				mpPhysicalDescGenralDeformitiesCombo[17].setSelectedItem(physicalInformationDto.getSgoitre());

			}

			// Hair values go to combos 2 to 9; the wig value fills combo 3, which is the wig row
			// in the name array.
			if (physicalInformationDto.getShairType() != null) {

				mpPhysicalDescGenralHairCombo[2].setSelectedItem(physicalInformationDto.getShairType());
			}
			if (physicalInformationDto.getSusingWig() != null) {
				mpPhysicalDescGenralHairCombo[3].setSelectedItem(physicalInformationDto.getSusingWig());

			}
			if (physicalInformationDto.getShairLength() != null) {
				mpPhysicalDescGenralHairCombo[4].setSelectedItem(physicalInformationDto.getShairLength());

			}
			if (physicalInformationDto.getShairStraightness() != null) {
				mpPhysicalDescGenralHairCombo[5].setSelectedItem(physicalInformationDto.getShairStraightness());

			}
			if (physicalInformationDto.getShairColor() != null) {
				mpPhysicalDescGenralHairCombo[6].setSelectedItem(physicalInformationDto.getShairColor());
			}
			if (physicalInformationDto.getShairDye() != null) {
				mpPhysicalDescGenralHairCombo[7].setSelectedItem(physicalInformationDto.getShairDye());

			}
			if (physicalInformationDto.getShairCut() != null) {
				mpPhysicalDescGenralHairCombo[8].setSelectedItem(physicalInformationDto.getShairCut());

			}
			if (physicalInformationDto.getShairStyle() != null) {
				mpPhysicalDescGenralHairCombo[9].setSelectedItem(physicalInformationDto.getShairStyle());

			}
			// Habit and speech fill combos 2 and 3 of the habits and speech group.
			if (physicalInformationDto.getShabit() != null) {
				mpPhysicalDescGenralHabitsSpeechCombo[2].setSelectedItem(physicalInformationDto.getShabit());
			}
			if (physicalInformationDto.getSspeech() != null) {
				mpPhysicalDescGenralHabitsSpeechCombo[3].setSelectedItem(physicalInformationDto.getSspeech());

			}
			// Blood group is index 8 of the identification marks arrays, the first row of their
			// right column.
			if (physicalInformationDto.getSbloodGroup() != null) {
				mpPhysicalDescOtherInfoIdentiMarksCombo[8].setSelectedItem(physicalInformationDto.getSbloodGroup());

			}
			// Marks fill combos 2 to 7 in order: moles, black marks, scars, burns, leucoderma and
			// tattoos.
			if (physicalInformationDto.getSmoles() != null) {
				mpPhysicalDescOtherInfoIdentiMarksCombo[2].setSelectedItem(physicalInformationDto.getSmoles());

			}

			if (physicalInformationDto.getSblackMarks() != null) {
				mpPhysicalDescOtherInfoIdentiMarksCombo[3].setSelectedItem(physicalInformationDto.getSblackMarks());
			}

			if (physicalInformationDto.getSscarMarks() != null) {

				mpPhysicalDescOtherInfoIdentiMarksCombo[4].setSelectedItem(physicalInformationDto.getSscarMarks());

			}
			if (physicalInformationDto.getSburnMarks() != null) {

				mpPhysicalDescOtherInfoIdentiMarksCombo[5].setSelectedItem(physicalInformationDto.getSburnMarks());

			}
			if (physicalInformationDto.getSleucoderma() != null) {
				mpPhysicalDescOtherInfoIdentiMarksCombo[6].setSelectedItem(physicalInformationDto.getSleucoderma());

			}
			if (physicalInformationDto.getStattoMarks() != null) {
				mpPhysicalDescOtherInfoIdentiMarksCombo[7].setSelectedItem(physicalInformationDto.getStattoMarks());

			}
			// This puts the stored file URL into the document field. A file chosen through Browse
			// shows only its file name there.
			if (physicalInformationDto.getFileUploadDTO() != null) {
				// Unlike Browse, loading a record does not set selectedPfile and does not make the
				// description field editable.
				unKnownaccOtherInfoUploadDocumentTextField.setText(physicalInformationDto.getFileUploadDTO().getFileUrl());
				unKnownaccOtherInfoUploadDocumentDescTextField
						.setText(physicalInformationDto.getFileUploadDTO().getFileUploadedDescription());
			}

			// Exactly one of the two flags must be set for the clothes section to load. If both or
			// neither are set, the radio buttons and the clothes combos keep their current state.
			if (physicalInformationDto.isMale() && !physicalInformationDto.isFemale()) {
				// Selecting male through the group already deselects female, so the next call only
				// confirms that state.
				mpPhysicalDescOtherInfoPersonMRadiBtn.setSelected(true);
				mpPhysicalDescOtherInfoPersonFRadioFemale.setSelected(false);
				// populateForMale empties and refills all seven clothes lists, so it must run
				// before the selections below. A value set earlier would be wiped, and a value set
				// on an empty list is ignored.
				populateForMale();
				// Combo indices follow clothesWornLabel: 1 outer top, 2 outer bottom, 3 inner top,
				// 4 inner bottom, 5 seasonal top, 6 seasonal bottom, 7 footwear.
				if (physicalInformationDto.getDressInnerBottom() != null) {
					// Stored clothes are selected only if the male lists just loaded contain the
					// same text; otherwise each combo keeps the placeholder that populateForMale
					// left selected.
					clotehsWornCombo[4].setSelectedItem(physicalInformationDto.getDressInnerBottom());
				}
				if (physicalInformationDto.getDressInnerTop() != null) {
					clotehsWornCombo[3].setSelectedItem(physicalInformationDto.getDressInnerTop());
				}

				if (physicalInformationDto.getDressOuterBottom() != null) {
					clotehsWornCombo[2].setSelectedItem(physicalInformationDto.getDressOuterBottom());
				}
				if (physicalInformationDto.getDressOuterTop() != null) {
					clotehsWornCombo[1].setSelectedItem(physicalInformationDto.getDressOuterTop());
				}
				if (physicalInformationDto.getDressSeasonalBottom() != null) {
					clotehsWornCombo[6].setSelectedItem(physicalInformationDto.getDressSeasonalBottom());
				}

				if (physicalInformationDto.getDressSeasonalTop() != null) {
					clotehsWornCombo[5].setSelectedItem(physicalInformationDto.getDressSeasonalTop());
				}
				if (physicalInformationDto.getFootware() != null) {
					clotehsWornCombo[7].setSelectedItem(physicalInformationDto.getFootware());
				}
			}
			// A separate if rather than an else: when both flags are set or neither is, neither
			// branch runs and the clothes section is left untouched.
			if (!(physicalInformationDto.isMale()) && physicalInformationDto.isFemale()) {
				mpPhysicalDescOtherInfoPersonFRadioFemale.setSelected(true);
				mpPhysicalDescOtherInfoPersonMRadiBtn.setSelected(false);
				// As in the male branch, the lists are rebuilt first. The map checks below pass
				// once populateForFeMale has assigned the female maps.
				populateForFeMale();
				// If any female load call had returned null, populateForFeMale would already have
				// thrown at values(), so by this point every map tested here is non-null.
				if (physicalInformationDto.getDressInnerBottom() != null && accusedFemaleInnerBottomMap != null) {
					clotehsWornCombo[4].setSelectedItem(physicalInformationDto.getDressInnerBottom());
				}
				if (physicalInformationDto.getDressInnerTop() != null && accusedFemaleInnerTopMap != null) {
					clotehsWornCombo[3].setSelectedItem(physicalInformationDto.getDressInnerTop());
				}

				if (physicalInformationDto.getDressOuterBottom() != null && accusedFemaleOuterBottomMap != null) {
					clotehsWornCombo[2].setSelectedItem(physicalInformationDto.getDressOuterBottom());
				}
				if (physicalInformationDto.getDressOuterTop() != null && accusedFemaleOuterTopMap != null) {
					clotehsWornCombo[1].setSelectedItem(physicalInformationDto.getDressOuterTop());
				}
				if (physicalInformationDto.getDressSeasonalBottom() != null
						&& accusedFemaleAccessoriesBottomMap != null) {
					clotehsWornCombo[6].setSelectedItem(physicalInformationDto.getDressSeasonalBottom());
				}

				if (physicalInformationDto.getDressSeasonalTop() != null && accusedFemaleAccessoriesTopMap != null) {
					clotehsWornCombo[5].setSelectedItem(physicalInformationDto.getDressSeasonalTop());
				}
				if (physicalInformationDto.getFootware() != null && accusedFemaleFootwearMap != null) {
					clotehsWornCombo[7].setSelectedItem(physicalInformationDto.getFootware());
				}
			}
			// The text area was cleared above and is only filled when a value is stored. A null
			// leaves it empty.
			if (physicalInformationDto.getOtherIfAny() != null) {
				// The stored text is shown as is, wrapped at word boundaries by the settings made
				// in createPhysicalDescription.
				mpOtherInfoOthersTextarea.setText(physicalInformationDto.getOtherIfAny());

			}
			// Both a real null and the literal text "null" (in any case) count as no value, so
			// that text is never shown in the height field.
			if(physicalInformationDto.getHeightRangeFromCms()!=null && !physicalInformationDto.getHeightRangeFromCms().equalsIgnoreCase("null")){
				// Only the centimetre fields are restored. The feet and inch fields stay empty
				// after the reset above.
				mpPhysicalDescheightRangeTextField3.setText(physicalInformationDto.getHeightRangeFromCms());
			}
			if(physicalInformationDto.getHeightRangeToCms()!=null && !physicalInformationDto.getHeightRangeToCms().equalsIgnoreCase("null")){
				// For example, a stored "170.2" is put back as is into the disabled To centimetre
				// field, while a stored text "NULL" is ignored and the field stays empty.
				mpPhysicalDescheightRangeTOTextField3.setText(physicalInformationDto.getHeightRangeToCms());
			}
		} catch (NullPointerException e) {
			// Only NullPointerException is caught. Any other runtime exception from a getter or a
			// combo call leaves the method, and the failure is logged at DEBUG level.
			JalvoviaLogger.getInstance().log(JalvoviaLogger.DEBUG, e);
		}

	}

	/**
	 * Builds the physical description screen and returns its root panel. The panel has a header
	 * for body build, complexion, height and, for an unknown accused, gender and age, plus two
	 * tabs, General and Other Information. It must run before settingphysicalvalues,
	 * populateForMale or populateForFeMale, since it creates every component they use.
	 * validationArea is handed to the input validators. The focus order of every input is appended
	 * to policy. isAccusedKnown is stored and controls which header fields exist.
	 */
	public JPanel createPhysicalDescription(ResourceBundle resourceBundlle, JTextArea validationArea,
			IndexedFocusTraversalPolicy policy, boolean isAccusedKnown) {

		// The listeners created below read this field when they run, so it must keep holding the
		// bundle they expect for as long as the form is in use.
		resourceBundle = resourceBundlle;
		// This flag is read later by settingphysicalvalues. Both methods must see the same value,
		// or the gender and age fields will be used without having been created.
		this.isAccusedKnown = isAccusedKnown;
		// Index 0 is empty so the tab names line up with panel indices 1 and 2.
		String mpPhysicalDescSubTabNames[] = { "", "Crime_General", "Crime_Other_Information" };
		JPanel mpPhysicalDescRootPanel = new JPanel();
		// With a null layout, every child needs explicit bounds. The pixel values throughout this
		// method are absolute positions within each component's parent.
		mpPhysicalDescRootPanel.setLayout(null);
		mpPhysicalDescRootPanel.setBackground(Color.white);

		// The header takes y 0 to 120 and the tab pane y 120 to 620, which together fill the
		// 620-pixel preferred height.
		mpPhysicalDescRootPanel.setPreferredSize(new Dimension(1110, 620));

		JPanel mpPhysicalDescHeaderPnel = new JPanel();
		mpPhysicalDescHeaderPnel.setBackground(Color.white);
		mpPhysicalDescHeaderPnel.setLayout(null);
		// The header spans the screen width read when the object was built and is 120 pixels tall,
		// above the tab pane.
		mpPhysicalDescHeaderPnel.setBounds(0, 0, width, 120);
		mpPhysicalDescRootPanel.add(mpPhysicalDescHeaderPnel);
		// The tab pane is added to the root only after both tab panels are built.
		JTabbedPane mpPhysicalDescTabPane = new JTabbedPane();

		JalvoviaFormatUtils.getTabbedFormat();

		// A plain BasicTabbedPaneUI replaces the tab rendering of the installed look and feel for
		// this pane only.
		mpPhysicalDescTabPane.setUI(new BasicTabbedPaneUI());
		// The tab pane is placed directly below the 120-pixel header and is 920 by 500 pixels.
		mpPhysicalDescTabPane.setBounds(0, 120, 920, 500);

		// Only indices 1 and 2 are used: 1 is the General tab, 2 the Other Information tab.
		JPanel unAccusedInfoPhysicalDescPanel[] = new JPanel[3];

		unAccusedInfoPhysicalDescPanel[1] = new JPanel();
		unAccusedInfoPhysicalDescPanel[1].setLayout(null);
		// The content is 750 high inside a 450-high scroll pane, so the vertical bar is always
		// shown and needed. The width matches the pane, so horizontal scrolling is turned off.
		unAccusedInfoPhysicalDescPanel[1].setPreferredSize(new Dimension(920, 750));
		unAccusedInfoPhysicalDescPanel[1].setBackground(Color.WHITE);

		// Scroll pane for the General tab content, with a fixed vertical bar and no horizontal
		// bar.
		JScrollPane jsGeneral = new JScrollPane(unAccusedInfoPhysicalDescPanel[1],
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		jsGeneral.setBounds(0, 0, 920, 450);
		// Added first, so General is tab index 0 and Other Information is tab index 1.
		mpPhysicalDescTabPane.add(resourceBundle.getString(mpPhysicalDescSubTabNames[1]), jsGeneral);

		unAccusedInfoPhysicalDescPanel[2] = new JPanel();
		unAccusedInfoPhysicalDescPanel[2].setLayout(null);
		unAccusedInfoPhysicalDescPanel[2].setPreferredSize(new Dimension(920, 750));
		unAccusedInfoPhysicalDescPanel[2].setBackground(Color.WHITE);
		JScrollPane jsOther = new JScrollPane(unAccusedInfoPhysicalDescPanel[2],
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		jsOther.setBounds(0, 0, 920, 450);

		mpPhysicalDescTabPane.add(resourceBundle.getString(mpPhysicalDescSubTabNames[2]), jsOther);
		mpPhysicalDescRootPanel.add(mpPhysicalDescTabPane);

		JPanel mpPhysicalDescFaceBorderPanel = new JPanel();
		mpPhysicalDescFaceBorderPanel.setLayout(null);
		// The title comes from the resource bundle; the same key is also the caption of the hidden
		// face row 1.
		TitledBorder accGenralFacePanel = BorderFactory.createTitledBorder(resourceBundle.getString("Crime_Face"));
		accGenralFacePanel.setTitleJustification(TitledBorder.LEFT);
		mpPhysicalDescFaceBorderPanel.setBackground(Color.white.brighter());
		mpPhysicalDescFaceBorderPanel.setForeground(subHeaderFontColor);
		mpPhysicalDescFaceBorderPanel.setBorder(accGenralFacePanel);
		// The face panel spans x 10 to 375 and y 20 to 159, and the deformities panel starts at y
		// 160, directly below it.
		mpPhysicalDescFaceBorderPanel.setBounds(10, 20, 365, 139);
		mpPhysicalDescFaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		unAccusedInfoPhysicalDescPanel[1].add(mpPhysicalDescFaceBorderPanel);

		JPanel mpPhysicalDescDeformitiesBorderPanel = new JPanel();
		mpPhysicalDescDeformitiesBorderPanel.setLayout(null);
		TitledBorder accDeformitiesBorder = BorderFactory
				.createTitledBorder(resourceBundle.getString("Crime_Deformities"));
		accDeformitiesBorder.setTitleJustification(TitledBorder.LEFT);
		mpPhysicalDescDeformitiesBorderPanel.setBackground(Color.white.brighter());
		mpPhysicalDescDeformitiesBorderPanel.setForeground(subHeaderFontColor);
		mpPhysicalDescDeformitiesBorderPanel.setBorder(accDeformitiesBorder);
		// The deformities panel spans x 10 to 450 and y 160 to 370, beside the hair and habits
		// panels that start at x 460.
		mpPhysicalDescDeformitiesBorderPanel.setBounds(10, 160, 440, 210);
		mpPhysicalDescDeformitiesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		unAccusedInfoPhysicalDescPanel[1].add(mpPhysicalDescDeformitiesBorderPanel);

		JPanel accEyesBorderPanel = new JPanel();
		accEyesBorderPanel.setLayout(null);
		TitledBorder accEyesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Crime_Eyes"));
		accEyesBorder.setTitleJustification(TitledBorder.LEFT);
		accEyesBorderPanel.setBackground(Color.white.brighter());
		accEyesBorderPanel.setForeground(subHeaderFontColor);
		accEyesBorderPanel.setBorder(accEyesBorder);
		// The eyes panel spans x 420 to 860, to the right of the face panel and at the same top
		// edge.
		accEyesBorderPanel.setBounds(420, 20, 440, 135);
		accEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		unAccusedInfoPhysicalDescPanel[1].add(accEyesBorderPanel);

		JPanel accHairBorderPanel = new JPanel();
		accHairBorderPanel.setLayout(null);
		TitledBorder accHairBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Crime_Hair"));
		accHairBorder.setTitleJustification(TitledBorder.LEFT);
		accHairBorderPanel.setBackground(Color.white.brighter());
		accHairBorderPanel.setForeground(subHeaderFontColor);
		accHairBorderPanel.setBorder(accHairBorder);
		// Hair takes y 160 to 270 and habits take y 270 to 370 in the same right-hand column.
		accHairBorderPanel.setBounds(460, 160, 400, 110);

		accHairBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		unAccusedInfoPhysicalDescPanel[1].add(accHairBorderPanel);

		JPanel accHabitsBorderPanel = new JPanel();
		accHabitsBorderPanel.setLayout(null);
		TitledBorder accHabitsBorder = BorderFactory
				.createTitledBorder(resourceBundle.getString("Crime_Habits&Speech"));
		accHabitsBorder.setTitleJustification(TitledBorder.LEFT);
		accHabitsBorderPanel.setBackground(Color.white.brighter());
		accHabitsBorderPanel.setForeground(subHeaderFontColor);
		accHabitsBorderPanel.setBorder(accHabitsBorder);
		accHabitsBorderPanel.setBounds(460, 270, 400, 100);
		accHabitsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		unAccusedInfoPhysicalDescPanel[1].add(accHabitsBorderPanel);

		// Header labels: body build at y 10, complexion at y 40, height from at y 70 and height to
		// at y 85.
		JLabel accBodyBuildLabel = new JLabel(resourceBundle.getString("Crime_BodyBuildType"));
		accBodyBuildLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpComplexionLabel = new JLabel(resourceBundle.getString("Crime_Body_Complexion_Type"));
		mpComplexionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JLabel accHeightRangeLabel = new JLabel(resourceBundle.getString("Crime_Height_Range_From"));
		accHeightRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		accBodyBuildLabel.setBackground(Color.decode("#f7f4f4"));
		accBodyBuildLabel.setBounds(10, 10, 200, 25);
		mpComplexionLabel.setBackground(Color.decode("#f7f4f4"));
		mpComplexionLabel.setBounds(10, 40, 200, 25);
		accHeightRangeLabel.setBackground(Color.decode("#f7f4f4"));
		accHeightRangeLabel.setBounds(10, 70, 200, 25);
		JLabel accHeightRangeLabelTo = new JLabel(resourceBundle.getString("Crime_Height_Range_To"));
		accHeightRangeLabelTo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accHeightRangeLabelTo.setBackground(Color.decode("#f7f4f4"));
		accHeightRangeLabelTo.setBounds(10, 85, 200, 25);

		mpPhysicalDescheightRangeTextField1 = new JTextField();
		// The feet field is at x 180, the inch field at x 260 and the centimetre field at x 355;
		// their unit labels sit just to the left at x 150, 235 and 320.
		mpPhysicalDescheightRangeTextField1.setBounds(180, 70, 50, 20);

		JLabel feetLable = new JLabel(resourceBundlle.getString("Crime_Height_feet"));
		feetLable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		feetLable.setBounds(150, 70, 40, 25);

		mpPhysicalDescheightRangeTextField2 = new JTextField();
		mpPhysicalDescheightRangeTextField2.setBounds(260, 70, 50, 20);

		JLabel inchLable = new JLabel(resourceBundlle.getString("Crime_Height_inch"));
		inchLable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		inchLable.setBackground(Color.decode("#f7f4f4"));
		inchLable.setBounds(235, 70, 40, 25);

		mpPhysicalDescheightRangeTextField3 = new JTextField();
		mpPhysicalDescheightRangeTextField3.setBounds(355, 70, 50, 20);
		// The centimetre fields are disabled because they are filled from the feet and inch fields
		// by the key listeners below.
		mpPhysicalDescheightRangeTextField3.setEnabled(false);
		JLabel cmsLable = new JLabel(resourceBundlle.getString("Crime_Height_cm"));
		cmsLable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cmsLable.setBounds(320, 70, 40, 25);

		mpPhysicalDescheightRangeTOTextField1 = new JTextField();
		// The to-height row sits 20 pixels below the from-height row, at y 90.
		mpPhysicalDescheightRangeTOTextField1.setBounds(180, 90, 50, 20);

		JLabel feetLableTo = new JLabel(resourceBundlle.getString("Crime_Height_feet"));
		feetLableTo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		feetLableTo.setBounds(150, 90, 40, 25);

		mpPhysicalDescheightRangeTOTextField2 = new JTextField();
		mpPhysicalDescheightRangeTOTextField2.setBounds(260, 90, 50, 20);

		JLabel inchLableTo = new JLabel(resourceBundlle.getString("Crime_Height_inch"));
		inchLableTo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		inchLableTo.setBackground(Color.decode("#f7f4f4"));
		inchLableTo.setBounds(235, 90, 40, 25);

		mpPhysicalDescheightRangeTOTextField3 = new JTextField();
		mpPhysicalDescheightRangeTOTextField3.setBounds(355, 90, 50, 20);
		mpPhysicalDescheightRangeTOTextField3.setEnabled(false);
		JLabel cmsLableTo = new JLabel(resourceBundlle.getString("Crime_Height_cm"));
		cmsLableTo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cmsLableTo.setBackground(Color.decode("#f7f4f4"));
		cmsLableTo.setBounds(320, 90, 40, 25);
		
		// Gender and age fields are created only for an unknown accused. Otherwise they stay null,
		// so every later use is guarded by the same flag.
		if (!isAccusedKnown) {
					// Age and gender go in a second header column at x 540, with gender on the top
					// row at y 10 and age at y 40.
					ageRangeLabel = new JLabel(resourceBundle.getString("Crime_AgeRange"));
					ageRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					ageRangeLabel.setBackground(setBackground);
					ageRangeLabel.setBounds(540, 40, 200, 20);
					mpPhysicalDescHeaderPnel.add(ageRangeLabel);

					// The HTML body appends a red asterisk to the bundle's gender caption.
					genderLabel = new JLabel("<html><body>"+resourceBundle.getString("Crime_Gender")+""
							+ "<font color='red'> *</font></body></html>");
					genderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					genderLabel.setBackground(setBackground);
					genderLabel.setBounds(540, 10, 200, 20);
					mpPhysicalDescHeaderPnel.add(genderLabel);

					genderCombo = new JComboBox<String>();
					genderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					genderCombo.setBounds(690, 10, 150, 20);
					mpPhysicalDescHeaderPnel.add(genderCombo);
					// Unlike the other combos, the gender placeholder comes from the resource
					// bundle, not from the common properties.
					genderCombo.addItem(resourceBundlle.getString("Crime_Select"));

					// Gender values come from the same helper as the other maps; only the values
					// become items, after the bundle placeholder.
					genderMap = jalvoviaGenericUtiltiyBO.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());

					genderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(genderMap), 1));
					for (Object key : genderMap.values()) {
						genderCombo.addItem(key);
					}
		}

				if (!isAccusedKnown) {
					// The age fields are at x 690 and x 760, on the age label's row.
					ageRangeFrom = new JTextField();
					ageRangeFrom.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					ageRangeFrom.setBounds(690, 40, 50, 20);
					mpPhysicalDescHeaderPnel.add(ageRangeFrom);

								ageRangeTo = new JTextField();
								ageRangeTo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
								ageRangeTo.setBounds(760, 40, 50, 20);
								mpPhysicalDescHeaderPnel.add(ageRangeTo);
				}

		// Height fields and unit labels are added to the header whether or not the accused is
		// known.
		mpPhysicalDescHeaderPnel.add(mpPhysicalDescheightRangeTextField1);
		mpPhysicalDescHeaderPnel.add(mpPhysicalDescheightRangeTextField2);
		mpPhysicalDescHeaderPnel.add(mpPhysicalDescheightRangeTextField3);
		mpPhysicalDescHeaderPnel.add(inchLable);
		mpPhysicalDescHeaderPnel.add(cmsLable);
		mpPhysicalDescHeaderPnel.add(feetLable);
		mpPhysicalDescHeaderPnel.add(feetLableTo);
		mpPhysicalDescHeaderPnel.add(inchLableTo);
		mpPhysicalDescHeaderPnel.add(cmsLableTo);
		mpPhysicalDescHeaderPnel.add(mpPhysicalDescheightRangeTOTextField1);
		mpPhysicalDescHeaderPnel.add(mpPhysicalDescheightRangeTOTextField2);
		mpPhysicalDescHeaderPnel.add(mpPhysicalDescheightRangeTOTextField3);

		// One validator instance attaches key-press checks to every numeric field, and it is given
		// validationArea for its messages.
		JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		// Each call passes the field, the unit caption from the bundle and the shared validation
		// area.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mpPhysicalDescheightRangeTextField1,
				resourceBundlle.getString("Crime_Height_feet"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mpPhysicalDescheightRangeTextField2,
				resourceBundlle.getString("Crime_Height_inch"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mpPhysicalDescheightRangeTextField3,
				resourceBundlle.getString("Crime_Height_cm"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mpPhysicalDescheightRangeTOTextField1,
				resourceBundlle.getString("Crime_Height_feet"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mpPhysicalDescheightRangeTOTextField2,
				resourceBundlle.getString("Crime_Height_inch"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mpPhysicalDescheightRangeTOTextField3,
				resourceBundlle.getString("Crime_Height_cm"), validationArea);
		// Guarded because ageRangeFrom and ageRangeTo are null for a known accused.
		if (!isAccusedKnown) {
			jalvoviaOfflineValidation.allowNumericOnKeyPress(ageRangeFrom,
					resourceBundle.getString("Crime_AgeFrom"), validationArea);
			jalvoviaOfflineValidation.allowNumericOnKeyPress(ageRangeTo,
					resourceBundle.getString("Crime_AgeTo"), validationArea);			
		}

		// Feet take 1 digit, inches 2 and centimetres 5 characters. For example, 5 ft 7 in is 67
		// in, about 170.2 cm, which fits in 5 characters.
		mpPhysicalDescheightRangeTextField1.setDocument(new LimitedDocument(1, validationArea));
		mpPhysicalDescheightRangeTextField2.setDocument(new LimitedDocument(2, validationArea));
		mpPhysicalDescheightRangeTextField3.setDocument(new LimitedDocument(5, validationArea));
		mpPhysicalDescheightRangeTOTextField1.setDocument(new LimitedDocument(1, validationArea));
		mpPhysicalDescheightRangeTOTextField2.setDocument(new LimitedDocument(2, validationArea));
		mpPhysicalDescheightRangeTOTextField3.setDocument(new LimitedDocument(5, validationArea));
		
		if (!isAccusedKnown) {
			// Age from takes at most 2 digits (up to 99), and age to at most 3 (up to 999).
			ageRangeFrom.setDocument(new LimitedDocument(2));
			ageRangeTo.setDocument(new LimitedDocument(3));
		}

		// The centimetre value is recomputed on every key release in the feet field.
		mpPhysicalDescheightRangeTextField1.addKeyListener(new KeyAdapter() {

			// keyReleased runs after the typed character has reached the document, so the
			// conversion sees the new text.
			public void keyReleased(KeyEvent e) {
				try {
					// This listener is registered only on the feet field, so the source test
					// always holds here.
					if (e.getSource() == mpPhysicalDescheightRangeTextField1) {
						// Both feet and inch fields are passed, so a change to feet alone, such as
						// 5 to 6 with 7 inches, recomputes the whole height in centimetres.
						new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(mpPhysicalDescheightRangeTextField1,
								mpPhysicalDescheightRangeTextField2, mpPhysicalDescheightRangeTextField3);
					}
				} catch (Exception ex) {
					// Any exception is printed to standard error, and the key release otherwise
					// has no effect.
					ex.printStackTrace();
				}

			}
		});

		// Handles the inch field. Empty input clears centimetres, 0 to 11 is converted, and 12 or
		// more goes to inchValidationForDigits together with the centimetre field.
		mpPhysicalDescheightRangeTextField2.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				try {
					if (e.getSource() == mpPhysicalDescheightRangeTextField2) {
						// The text is trimmed, so a field holding only spaces counts as empty and
						// clears the centimetre field.
						String inchField = mpPhysicalDescheightRangeTextField2.getText().trim();
						if (inchField.equalsIgnoreCase("")) {
							mpPhysicalDescheightRangeTextField3.setText("");
						} else {
							// Non-numeric text makes parseInt throw NumberFormatException. It is
							// caught below, which also skips the second conversion.
							int inchField2 = Integer.parseInt(inchField);
							// Example: typing 1 then 2 gives "1" on the first release, which is
							// under 12 and converted, then "12" on the second release, which goes
							// to inchValidationForDigits.
							if (inchField2 < 12) {
								new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(
										mpPhysicalDescheightRangeTextField1, mpPhysicalDescheightRangeTextField2,
										mpPhysicalDescheightRangeTextField3);

							} else {
								// The "Height_Inch_Field_From" caption tells the validator which
								// row the inch value came from.
								new JALVOVIAOfflineValidation().inchValidationForDigits(
										mpPhysicalDescheightRangeTextField2, mpPhysicalDescheightRangeTextField3,
										resourceBundle.getString("Height_Inch_Field_From"));
							}
						}
					}

					// This conversion runs on every key release in the inch field after the check
					// above, whichever branch was taken.
					if (e.getSource() == mpPhysicalDescheightRangeTextField2) {
						new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(mpPhysicalDescheightRangeTextField1,
								mpPhysicalDescheightRangeTextField2, mpPhysicalDescheightRangeTextField3);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});

		// The to-height feet field gets the same recalculation as the from feet field, writing
		// into the To centimetre field.
		mpPhysicalDescheightRangeTOTextField1.addKeyListener(new KeyAdapter() {

			public void keyReleased(KeyEvent e) {
				try {
					if (e.getSource() == mpPhysicalDescheightRangeTOTextField1) {
						new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(mpPhysicalDescheightRangeTOTextField1,
								mpPhysicalDescheightRangeTOTextField2, mpPhysicalDescheightRangeTOTextField3);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}

			}
		});

		// Same rules as the "from" inch field, applied to the "to" height fields.
		mpPhysicalDescheightRangeTOTextField2.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				try {
					if (e.getSource() == mpPhysicalDescheightRangeTOTextField2) {
						// Same trimming and empty check as the from inch field, but it writes into
						// the To centimetre field.
						String inchField = mpPhysicalDescheightRangeTOTextField2.getText().trim();
						if (inchField.equalsIgnoreCase("")) {
							mpPhysicalDescheightRangeTOTextField3.setText("");
						} else {
							// A non-numeric entry throws NumberFormatException here and skips the
							// rest of this handler, including the second conversion.
							int inchField2 = Integer.parseInt(inchField);
							if (inchField2 < 12) {
								new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(
										mpPhysicalDescheightRangeTOTextField1, mpPhysicalDescheightRangeTOTextField2,
										mpPhysicalDescheightRangeTOTextField3);

							} else {
								// Uses the "Height_Inch_Field_To" caption so the validator can
								// tell the to row from the from row.
								new JALVOVIAOfflineValidation().inchValidationForDigits(
										mpPhysicalDescheightRangeTOTextField2, mpPhysicalDescheightRangeTOTextField3,
										resourceBundle.getString("Height_Inch_Field_To"));
							}
						}
					}

					// As in the from listener, the conversion runs again after the range check,
					// whichever branch was taken.
					if (e.getSource() == mpPhysicalDescheightRangeTOTextField2) {
						new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(mpPhysicalDescheightRangeTOTextField1,
								mpPhysicalDescheightRangeTOTextField2, mpPhysicalDescheightRangeTOTextField3);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});

		// Every combo follows the same layout: the placeholder at index 0, then the map values in
		// the map's iteration order. The clear buttons rely on index 0 being the placeholder.
		accBodyBuildCombo = new JComboBox<String>();
		accBodyBuildCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The body build combo sits at x 200 on the header's first row, beside its label.
		accBodyBuildCombo.setBounds(200, 10, 100, 20);
		mpPhysicalDescHeaderPnel.add(accBodyBuildCombo);
		// The literal key has the same text as the JALVOVIA_SELECT_COMBO field, so it resolves to
		// the same placeholder as every other combo.
		accBodyBuildCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		// Body build map from the helper; its keys are the codes that settingphysicalvalues looks
		// up with String.valueOf.
		accBodyBuildMap = jalvoviaGenericUtiltiyBO.loadBodyBuildCmboItem(CCTNSAPP.getLoggedInUserDto());

		// The tooltip list is built from the same map values, in the same order as the items after
		// the placeholder.
		accBodyBuildCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accBodyBuildMap), 1));
		// The loop variable holds a map value, the display text, not a key.
		for (Object key : accBodyBuildMap.values()) {
			accBodyBuildCombo.addItem(key);
		}

		accComplexionCombo = new JComboBox<String>();
		accComplexionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The complexion combo sits on the second header row at y 40.
		accComplexionCombo.setBounds(200, 40, 100, 20);
		mpPhysicalDescHeaderPnel.add(accComplexionCombo);
		accComplexionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		// Complexion codes are looked up in this map by string key in settingphysicalvalues, in
		// the same way as body build.
		accComplexionMap = jalvoviaGenericUtiltiyBO.loadComplextionCmboItem(CCTNSAPP.getLoggedInUserDto());

		accComplexionCombo
				.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accComplexionMap), 1));
		for (Object key : accComplexionMap.values()) {
			accComplexionCombo.addItem(key);
		}

		// The poxpitted buttons are created here and placed in the face loop below, in the row of
		// hidden combo 6.
		mpPhysicalDescGenralPoxpittedYesRadioBtn = new JRadioButton(resourceBundle.getString("Crime_yes"));
		mpPhysicalDescGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		mpPhysicalDescGenralPoxpittedNoRadioBtn = new JRadioButton(resourceBundle.getString("Crime_No"));
		mpPhysicalDescGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		mpPhysicalDescGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpPhysicalDescGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// The group keeps Yes and No exclusive and lets the General clear empty both with
		// clearSelection.
		mpPhysicalDescPoxpittedRadioBtnGrp = new ButtonGroup();
		mpPhysicalDescPoxpittedRadioBtnGrp.add(mpPhysicalDescGenralPoxpittedYesRadioBtn);
		mpPhysicalDescPoxpittedRadioBtnGrp.add(mpPhysicalDescGenralPoxpittedNoRadioBtn);

		// The male and female buttons are positioned later, in the clothes panel of the Other
		// Information tab.
		mpPhysicalDescOtherInfoPersonMRadiBtn = new JRadioButton(resourceBundle.getString("Crime_Male"));

		mpPhysicalDescOtherInfoPersonFRadioFemale = new JRadioButton(resourceBundle.getString("Crime_Female"));

		mpPhysicalDescOtherInfoPersonMRadiBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpPhysicalDescOtherInfoPersonFRadioFemale.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Male and female are exclusive. Choosing one reloads the clothes lists for that choice.
		accusedOtherInfoPersonRadioBtnGrp = new ButtonGroup();
		accusedOtherInfoPersonRadioBtnGrp.add(mpPhysicalDescOtherInfoPersonMRadiBtn);
		accusedOtherInfoPersonRadioBtnGrp.add(mpPhysicalDescOtherInfoPersonFRadioFemale);

		mpOtherInfoOthersTextarea = new JTextArea();
		mpPhysicalDescOtherAnyScrollPane = new JScrollPane(mpOtherInfoOthersTextarea,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// Line wrap with word style keeps long text inside the 250-pixel width the scroll pane
		// gets later.
		mpOtherInfoOthersTextarea.setEditable(true);
		mpOtherInfoOthersTextarea.setLineWrap(true);
		mpOtherInfoOthersTextarea.setWrapStyleWord(true);
		// The free-text field takes at most 100 characters.
		mpOtherInfoOthersTextarea.setDocument(new LimitedDocument(100));
		// Attaches the validator's key-press check to the text area, captioned with the Others row
		// name and reporting to validationArea.
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(mpOtherInfoOthersTextarea,
				resourceBundle.getString("Crime_Others(ifany)"), validationArea);

		// Face
		mpGenralFaceLabels = new JLabel[mpGenralFaceLabelNames.length];
		mpPhysicalDescGenralFaceCombo = new JComboBox[mpGenralFaceLabelNames.length];
		// Left column of the face panel, rows 1 to 6. Row y is 5 + 20 * (fp - 1), so fp 2 sits at
		// y 25 and fp 6 at y 105.
		for (int fp = 1; fp < 7; fp++) {
			// Captions are looked up in the resource bundle by the names in the array; a missing
			// key makes getString throw MissingResourceException.
			mpGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(mpGenralFaceLabelNames[fp]));
			mpGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			mpPhysicalDescGenralFaceCombo[fp] = new JComboBox<String>();
			mpPhysicalDescGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			// Labels are 80 wide at x 10 and combos 70 wide at x 95, each 18 high on a 20-pixel
			// row pitch.
			mpGenralFaceLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 80, 18);
			mpPhysicalDescGenralFaceCombo[fp].setBounds(95, 5 + 20 * (fp - 1), 70, 18);

			// Row 1 is the group title, already shown by the border, so its label and combo are
			// hidden and get no items.
			if (fp == 1) {
				mpPhysicalDescGenralFaceCombo[fp].setVisible(false);
				mpGenralFaceLabels[fp].setVisible(false);
			}
			if (fp == 6) {
				// poxpitted row uses yes/no radio buttons instead of a combo
				mpPhysicalDescGenralFaceCombo[fp].setVisible(false);

				// The radio buttons take the place of hidden combo 6, on the same row at y 105.
				// Combo 6 gets no items.
				mpPhysicalDescFaceBorderPanel.add(mpPhysicalDescGenralPoxpittedYesRadioBtn);
				mpPhysicalDescFaceBorderPanel.add(mpPhysicalDescGenralPoxpittedNoRadioBtn);
				// Yes is at x 85 and No at x 135, each 50 wide, covering the slot of the hidden
				// combo at x 95.
				mpPhysicalDescGenralPoxpittedYesRadioBtn.setBounds(85, 5 + 20 * (fp - 1), 50, 20);
				mpPhysicalDescGenralPoxpittedNoRadioBtn.setBounds(135, 5 + 20 * (fp - 1), 50, 20);
			}

			// Hidden components are still added to the panel; they are not drawn but remain among
			// its children.
			mpPhysicalDescFaceBorderPanel.add(mpGenralFaceLabels[fp]);
			mpPhysicalDescFaceBorderPanel.add(mpPhysicalDescGenralFaceCombo[fp]);
		}

		// The placeholder is added before the map values so it is always item 0.
		mpPhysicalDescGenralFaceCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		// Only values are added, so a stored value must equal one of these display strings to be
		// selected when a record is loaded.
		accGenralFaceMap = jalvoviaGenericUtiltiyBO.loadFaceTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object key : accGenralFaceMap.values()) {
			mpPhysicalDescGenralFaceCombo[2].addItem(key);
		}
		// The tooltip list copies the same values, in the same iteration order, as the items after
		// the placeholder.
		setToolTipsList = new ArrayList(accGenralFaceMap.values());
		mpPhysicalDescGenralFaceCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		mpPhysicalDescGenralFaceCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		accGenralForehandMap = jalvoviaGenericUtiltiyBO.loadForeHeadComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object key : accGenralForehandMap.values()) {
			mpPhysicalDescGenralFaceCombo[3].addItem(key);
		}
		setToolTipsList = new ArrayList(accGenralForehandMap.values());
		mpPhysicalDescGenralFaceCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		mpPhysicalDescGenralFaceCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		accGenralCheekMap = jalvoviaGenericUtiltiyBO.loadCheekComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object key : accGenralCheekMap.values()) {
			mpPhysicalDescGenralFaceCombo[4].addItem(key);
		}
		setToolTipsList = new ArrayList(accGenralCheekMap.values());
		mpPhysicalDescGenralFaceCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		mpPhysicalDescGenralFaceCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		accGenralChinMap = jalvoviaGenericUtiltiyBO.loadChinComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object key : accGenralChinMap.values()) {
			mpPhysicalDescGenralFaceCombo[5].addItem(key);
		}
		setToolTipsList = new ArrayList(accGenralChinMap.values());
		mpPhysicalDescGenralFaceCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// Right column, rows 7 to 11. y is 5 + 20 * (fp - 6), so fp 7 sits at y 25, level with the
		// first visible row on the left.
		for (int fp = 7; fp < mpGenralFaceLabelNames.length; fp++) {
			// Right column of the face panel, rows 7 to 11: lips, nose, teeth, beard and
			// moustaches.
			mpGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(mpGenralFaceLabelNames[fp]));
			mpGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			mpPhysicalDescGenralFaceCombo[fp] = new JComboBox<String>();
			mpPhysicalDescGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Labels are at x 185 and combos at x 270, in the right half of the 365-wide face
			// panel.
			mpGenralFaceLabels[fp].setBounds(185, 5 + 20 * (fp - 6), 80, 18);
			mpPhysicalDescGenralFaceCombo[fp].setBounds(270, 5 + 20 * (fp - 6), 70, 18);

			mpPhysicalDescFaceBorderPanel.add(mpGenralFaceLabels[fp]);
			mpPhysicalDescFaceBorderPanel.add(mpPhysicalDescGenralFaceCombo[fp]);
		}

		// The right-column combos are filled after the loop because the loop only creates and
		// places them.
		mpPhysicalDescGenralFaceCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		accGenralLipsMap = jalvoviaGenericUtiltiyBO.loadLipsComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object key : accGenralLipsMap.values()) {
			mpPhysicalDescGenralFaceCombo[7].addItem(key);
		}
		setToolTipsList = new ArrayList(accGenralLipsMap.values());
		mpPhysicalDescGenralFaceCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		mpPhysicalDescGenralFaceCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		accGenralNoseMap = jalvoviaGenericUtiltiyBO.loadNoseComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object key : accGenralNoseMap.values()) {
			mpPhysicalDescGenralFaceCombo[8].addItem(key);
		}
		setToolTipsList = new ArrayList(accGenralNoseMap.values());
		mpPhysicalDescGenralFaceCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		mpPhysicalDescGenralFaceCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		accGenralTeethMap = jalvoviaGenericUtiltiyBO.loadTeethComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object key : accGenralTeethMap.values()) {
			mpPhysicalDescGenralFaceCombo[9].addItem(key);
		}
		setToolTipsList = new ArrayList(accGenralTeethMap.values());
		mpPhysicalDescGenralFaceCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		mpPhysicalDescGenralFaceCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		accGenralBeardMap = jalvoviaGenericUtiltiyBO.loadBeardComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object key : accGenralBeardMap.values()) {
			mpPhysicalDescGenralFaceCombo[10].addItem(key);
		}
		setToolTipsList = new ArrayList(accGenralBeardMap.values());
		mpPhysicalDescGenralFaceCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		mpPhysicalDescGenralFaceCombo[11].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		accGenralMoustacheMap = jalvoviaGenericUtiltiyBO.loadMoustachesComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object key : accGenralMoustacheMap.values()) {
			mpPhysicalDescGenralFaceCombo[11].addItem(key);
		}
		setToolTipsList = new ArrayList(accGenralMoustacheMap.values());
		mpPhysicalDescGenralFaceCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// Deformities
		mpGenralDeformitiesLabel = new JLabel[mpGenralDeformitiesLabelNames.length];
		mpPhysicalDescGenralDeformitiesCombo = new JComboBox[mpGenralDeformitiesLabelNames.length];

		// Left column of deformities, rows 1 to 9. Rows 1 and 2 both carry the group title and are
		// hidden; combo 2 gets no items.
		for (int fp = 1; fp < 10; fp++) {
			// The row 1 and row 2 labels both read the deformities caption, because the name array
			// repeats it.
			mpGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(mpGenralDeformitiesLabelNames[fp]));
			mpGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			mpPhysicalDescGenralDeformitiesCombo[fp] = new JComboBox<String>();
			mpPhysicalDescGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Labels are 130 wide at x 10, with combos at x 160, leaving room for longer deformity
			// captions.
			mpGenralDeformitiesLabel[fp].setBounds(10, 5 + 20 * (fp - 1), 130, 18);
			mpPhysicalDescGenralDeformitiesCombo[fp].setBounds(160, 5 + 20 * (fp - 1), 70, 18);

			if (fp == 1 || fp == 2) {

				mpPhysicalDescGenralDeformitiesCombo[fp].setVisible(false);

				mpGenralDeformitiesLabel[fp].setVisible(false);
			}
			mpPhysicalDescDeformitiesBorderPanel.add(mpGenralDeformitiesLabel[fp]);
			mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[fp]);
		}

		// Combo 3, ears missing, is the first visible left-column row, at y 45, because rows 1 and
		// 2 are hidden.
		mpPhysicalDescGenralDeformitiesCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		earMissingMap = jalvoviaGenericUtiltiyBO.loadEarMissingComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object key : earMissingMap.values()) {
			mpPhysicalDescGenralDeformitiesCombo[3].addItem(key);
		}
		setToolTipsList = new ArrayList(earMissingMap.values());
		mpPhysicalDescGenralDeformitiesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		// Adding a component that is already in this panel only moves it within the panel's child
		// order.
		mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[3]);

		mpPhysicalDescGenralDeformitiesCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		earDeformedMap = jalvoviaGenericUtiltiyBO.loadEarDeformedComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object key : earDeformedMap.values()) {
			mpPhysicalDescGenralDeformitiesCombo[4].addItem(key);
		}
		setToolTipsList = new ArrayList(earDeformedMap.values());
		mpPhysicalDescGenralDeformitiesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		// Re-added the same way as combo 3, which only moves it within the panel's child order.
		mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[4]);

		mpPhysicalDescGenralDeformitiesCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		earDeafDumpMap = jalvoviaGenericUtiltiyBO.loadEarDeafComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object key : earDeafDumpMap.values()) {
			mpPhysicalDescGenralDeformitiesCombo[5].addItem(key);
		}
		setToolTipsList = new ArrayList(earDeafDumpMap.values());
		mpPhysicalDescGenralDeformitiesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[5]);

		mpPhysicalDescGenralDeformitiesCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		armsMap = jalvoviaGenericUtiltiyBO.loadArmMissingComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object key : armsMap.values()) {
			mpPhysicalDescGenralDeformitiesCombo[6].addItem(key);
		}
		setToolTipsList = new ArrayList(armsMap.values());
		mpPhysicalDescGenralDeformitiesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[6]);

		mpPhysicalDescGenralDeformitiesCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		fingerExtraMap = jalvoviaGenericUtiltiyBO.loadHandWithExtraFingerComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object key : fingerExtraMap.values()) {
			mpPhysicalDescGenralDeformitiesCombo[7].addItem(key);
		}
		setToolTipsList = new ArrayList(fingerExtraMap.values());
		mpPhysicalDescGenralDeformitiesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[7]);

		mpPhysicalDescGenralDeformitiesCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		fingerMissingMap = jalvoviaGenericUtiltiyBO.loadFingerMissingHandComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object key : fingerMissingMap.values()) {
			mpPhysicalDescGenralDeformitiesCombo[8].addItem(key);
		}
		setToolTipsList = new ArrayList(fingerMissingMap.values());
		mpPhysicalDescGenralDeformitiesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[8]);

		// This map is fetched before the placeholder is added; the placeholder is still item 0
		// because the combo is empty until this point.
		hunctstoopingbackMap = jalvoviaGenericUtiltiyBO.loadHunchComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralDeformitiesCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : hunctstoopingbackMap.values()) {
			mpPhysicalDescGenralDeformitiesCombo[9].addItem(key);
		}
		setToolTipsList = new ArrayList(hunctstoopingbackMap.values());
		mpPhysicalDescGenralDeformitiesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[9]);

		// Right column, rows 10 to 17. y is 5 + 20 * (fp - 9), so fp 10 sits at y 25.
		for (int fp = 10; fp < 18; fp++) {
			mpGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(mpGenralDeformitiesLabelNames[fp]));
			mpGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPhysicalDescGenralDeformitiesCombo[fp] = new JComboBox<String>();
			mpPhysicalDescGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Right-column labels are at x 243 and combos at x 355. fp 17 ends at y 165, inside
			// the 210-high panel.
			mpGenralDeformitiesLabel[fp].setBounds(243, 5 + 20 * (fp - 9), 130, 18);

			mpPhysicalDescGenralDeformitiesCombo[fp].setBounds(355, 5 + 20 * (fp - 9), 70, 18);

			if (fp == 1) {

				mpPhysicalDescGenralDeformitiesCombo[fp].setVisible(false);
			}
			// Combo 14 is filled inside this loop; the other right-column combos are filled after
			// it.
			if (fp == 14) {
				// Bow leg is filled inside the loop, right after combo 14 is created, so its items
				// are in place before the label and combo are added.
				deformBowLegMap = jalvoviaGenericUtiltiyBO.loadBowLegComboItem(CCTNSAPP.getLoggedInUserDto());
				mpPhysicalDescGenralDeformitiesCombo[14].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				for (Object key : deformBowLegMap.values()) {
					mpPhysicalDescGenralDeformitiesCombo[14].addItem(key);
				}
				setToolTipsList = new ArrayList(deformBowLegMap.values());
				mpPhysicalDescGenralDeformitiesCombo[14].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
			}

			mpPhysicalDescDeformitiesBorderPanel.add(mpGenralDeformitiesLabel[fp]);
			mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[fp]);
		}

		// Filled after the loop; combo 10 was created and added to the panel inside the loop.
		mpPhysicalDescGenralDeformitiesCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		deformLegsMap = jalvoviaGenericUtiltiyBO.loadLegMissingComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object key : deformLegsMap.values()) {
			mpPhysicalDescGenralDeformitiesCombo[10].addItem(key);
		}
		setToolTipsList = new ArrayList(deformLegsMap.values());
		mpPhysicalDescGenralDeformitiesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[10]);

		mpPhysicalDescGenralDeformitiesCombo[11].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		deformToeExtraMap = jalvoviaGenericUtiltiyBO.loadLegWithExtraToeComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object key : deformToeExtraMap.values()) {
			mpPhysicalDescGenralDeformitiesCombo[11].addItem(key);
		}
		setToolTipsList = new ArrayList(deformToeExtraMap.values());
		mpPhysicalDescGenralDeformitiesCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[11]);

		// As with combo 9, the map is fetched before the placeholder is added, which still leaves
		// the placeholder at index 0.
		deformToeMissingMap = jalvoviaGenericUtiltiyBO.loadLegWithMissingToeComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralDeformitiesCombo[12].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : deformToeMissingMap.values()) {
			mpPhysicalDescGenralDeformitiesCombo[12].addItem(key);
		}
		setToolTipsList = new ArrayList(deformToeMissingMap.values());
		mpPhysicalDescGenralDeformitiesCombo[12].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[12]);

		deformLimpingMap = jalvoviaGenericUtiltiyBO.loadLimpingComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralDeformitiesCombo[13].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : deformLimpingMap.values()) {
			mpPhysicalDescGenralDeformitiesCombo[13].addItem(key);
		}
		setToolTipsList = new ArrayList(deformLimpingMap.values());
		mpPhysicalDescGenralDeformitiesCombo[13].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[13]);

		mpPhysicalDescGenralDeformitiesCombo[15].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		deformKnocKneeMap = jalvoviaGenericUtiltiyBO.loadKnockKneeComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object key : deformKnocKneeMap.values()) {
			mpPhysicalDescGenralDeformitiesCombo[15].addItem(key);
		}
		setToolTipsList = new ArrayList(deformKnocKneeMap.values());
		mpPhysicalDescGenralDeformitiesCombo[15].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[15]);

		mpPhysicalDescGenralDeformitiesCombo[16].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		deformedEarLobeMap = jalvoviaGenericUtiltiyBO.loadEarLobesComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object key : deformedEarLobeMap.values()) {
			mpPhysicalDescGenralDeformitiesCombo[16].addItem(key);
		}
		setToolTipsList = new ArrayList(deformedEarLobeMap.values());
		mpPhysicalDescGenralDeformitiesCombo[16].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[16]);

		mpPhysicalDescGenralDeformitiesCombo[17].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		deformGoitreMap = jalvoviaGenericUtiltiyBO.loadGoitreComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object key : deformGoitreMap.values()) {
			mpPhysicalDescGenralDeformitiesCombo[17].addItem(key);
		}
		setToolTipsList = new ArrayList(deformGoitreMap.values());
		mpPhysicalDescGenralDeformitiesCombo[17].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[17]);

		// Eyes
		mpGenralEyesLabels = new JLabel[mpGenralEyesLabelNames.length];
		// The eyes arrays have 11 slots, with indices 1 to 10 in use.
		mpPhysicalDescGenralEyesCombo = new JComboBox[mpGenralEyesLabelNames.length];

		// Eyes: rows 1 to 6 on the left, with row 1 hidden as the title; rows 7 to 10 on the
		// right, starting at y 25.
		for (int fp = 1; fp < 7; fp++) {
			mpGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(mpGenralEyesLabelNames[fp]));
			mpGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPhysicalDescGenralEyesCombo[fp] = new JComboBox<String>();
			mpPhysicalDescGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Left eyes column: labels at x 10 and combos at x 95, on a 20-pixel row pitch.
			mpGenralEyesLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 80, 18);
			mpPhysicalDescGenralEyesCombo[fp].setBounds(95, 5 + 20 * (fp - 1), 70, 18);
			if (fp == 1) {
				mpPhysicalDescGenralEyesCombo[fp].setVisible(false);
				mpGenralEyesLabels[fp].setVisible(false);
			}
			accEyesBorderPanel.add(mpGenralEyesLabels[fp]);
			accEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[fp]);

		}

		// Eyes combos 2 to 6 are filled after the left loop has created them.
		eyeTypeMap = jalvoviaGenericUtiltiyBO.loadEyeTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralEyesCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : eyeTypeMap.values()) {
			mpPhysicalDescGenralEyesCombo[2].addItem(key);
		}
		setToolTipsList = new ArrayList(eyeTypeMap.values());
		mpPhysicalDescGenralEyesCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		// Re-adding an existing child only reorders the panel's children; the combo's bounds do
		// not change.
		accEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[2]);

		eyeBlindMap = jalvoviaGenericUtiltiyBO.loadBlindTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralEyesCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : eyeBlindMap.values()) {
			mpPhysicalDescGenralEyesCombo[3].addItem(key);
		}
		setToolTipsList = new ArrayList(eyeBlindMap.values());
		mpPhysicalDescGenralEyesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		accEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[3]);

		eyeColorMap = jalvoviaGenericUtiltiyBO.loadEyeColorComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralEyesCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : eyeColorMap.values()) {
			mpPhysicalDescGenralEyesCombo[4].addItem(key);
		}
		setToolTipsList = new ArrayList(eyeColorMap.values());
		mpPhysicalDescGenralEyesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		accEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[4]);

		eyeUsingSpecMap = jalvoviaGenericUtiltiyBO.loadUsingSpecsComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralEyesCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : eyeUsingSpecMap.values()) {
			mpPhysicalDescGenralEyesCombo[5].addItem(key);
		}
		setToolTipsList = new ArrayList(eyeUsingSpecMap.values());
		mpPhysicalDescGenralEyesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		accEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[5]);

		eyeSpecsMap = jalvoviaGenericUtiltiyBO.loadSpecsTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralEyesCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : eyeSpecsMap.values()) {
			mpPhysicalDescGenralEyesCombo[6].addItem(key);
		}
		setToolTipsList = new ArrayList(eyeSpecsMap.values());
		mpPhysicalDescGenralEyesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		accEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[6]);

		// Right eyes column, rows 7 to 10, created here and filled afterwards.
		for (int fp = 7; fp < mpGenralEyesLabelNames.length; fp++) {
			mpGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(mpGenralEyesLabelNames[fp]));
			mpGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPhysicalDescGenralEyesCombo[fp] = new JComboBox<String>();
			mpPhysicalDescGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			// Wider 110-pixel labels at x 200 with combos at x 330; fp 7 sits at y 25, level with
			// the first visible left row.
			mpGenralEyesLabels[fp].setBounds(200, 5 + 20 * (fp - 6), 110, 18);
			mpPhysicalDescGenralEyesCombo[fp].setBounds(330, 5 + 20 * (fp - 6), 70, 18);

			accEyesBorderPanel.add(mpGenralEyesLabels[fp]);
			accEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[fp]);
		}

		// Eyebrow thickness fills combo 7, the first right-column row.
		eyeBrowThicknessMap = jalvoviaGenericUtiltiyBO.loadEyeBrowThicknessComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralEyesCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : eyeBrowThicknessMap.values()) {
			mpPhysicalDescGenralEyesCombo[7].addItem(key);
		}
		setToolTipsList = new ArrayList(eyeBrowThicknessMap.values());
		mpPhysicalDescGenralEyesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		accEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[7]);

		eyeBrowShapeMap = jalvoviaGenericUtiltiyBO.loadEyeBrowShapeComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralEyesCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : eyeBrowShapeMap.values()) {
			mpPhysicalDescGenralEyesCombo[8].addItem(key);
		}
		setToolTipsList = new ArrayList(eyeBrowShapeMap.values());
		mpPhysicalDescGenralEyesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		accEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[8]);

		eyeBlinkingMap = jalvoviaGenericUtiltiyBO.loadEyeBlinkingComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralEyesCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : eyeBlinkingMap.values()) {
			mpPhysicalDescGenralEyesCombo[9].addItem(key);
		}
		setToolTipsList = new ArrayList(eyeBlinkingMap.values());
		mpPhysicalDescGenralEyesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		accEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[9]);

		eyeSquintMap = jalvoviaGenericUtiltiyBO.loadSquintComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralEyesCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : eyeSquintMap.values()) {
			mpPhysicalDescGenralEyesCombo[10].addItem(key);
		}
		setToolTipsList = new ArrayList(eyeSquintMap.values());
		mpPhysicalDescGenralEyesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		accEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[10]);

		// Hair
		mpGenralHairLabels = new JLabel[mpGenralHairLabelNames.length];
		// The hair arrays have 10 slots, with indices 1 to 9 in use.
		mpPhysicalDescGenralHairCombo = new JComboBox[mpGenralHairLabelNames.length];

		// Hair: rows 1 to 5 on the left, with row 1 hidden; rows 6 to 9 on the right, at y 5 + 20
		// * (fp - 5), so fp 6 sits at y 25.
		for (int fp = 1; fp < 6; fp++) {
			mpGenralHairLabels[fp] = new JLabel(resourceBundle.getString(mpGenralHairLabelNames[fp]));
			mpGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPhysicalDescGenralHairCombo[fp] = new JComboBox<String>();
			mpPhysicalDescGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			// Left hair labels are 100 wide at x 10, with combos at x 115.
			mpGenralHairLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 100, 18);
			mpPhysicalDescGenralHairCombo[fp].setBounds(115, 5 + 20 * (fp - 1), 70, 18);
			if (fp == 1) {
				mpPhysicalDescGenralHairCombo[fp].setVisible(false);
				mpGenralHairLabels[fp].setVisible(false);
			}
			accHairBorderPanel.add(mpGenralHairLabels[fp]);
			accHairBorderPanel.add(mpPhysicalDescGenralHairCombo[fp]);

		}

		// Hair combos 2 to 5 are filled after the left loop.
		hairTypeMap = jalvoviaGenericUtiltiyBO.loadHairTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralHairCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : hairTypeMap.values()) {
			mpPhysicalDescGenralHairCombo[2].addItem(key);
		}
		setToolTipsList = new ArrayList(hairTypeMap.values());
		mpPhysicalDescGenralHairCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		accHairBorderPanel.add(mpPhysicalDescGenralHairCombo[2]);

		hairWingMap = jalvoviaGenericUtiltiyBO.loadWigComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralHairCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : hairWingMap.values()) {
			mpPhysicalDescGenralHairCombo[3].addItem(key);
		}
		setToolTipsList = new ArrayList(hairWingMap.values());
		mpPhysicalDescGenralHairCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		accHairBorderPanel.add(mpPhysicalDescGenralHairCombo[3]);

		hairLengthMap = jalvoviaGenericUtiltiyBO.loadHairLengthComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralHairCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : hairLengthMap.values()) {
			mpPhysicalDescGenralHairCombo[4].addItem(key);
		}
		setToolTipsList = new ArrayList(hairLengthMap.values());
		mpPhysicalDescGenralHairCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		accHairBorderPanel.add(mpPhysicalDescGenralHairCombo[4]);

		hairStraightnessMap = jalvoviaGenericUtiltiyBO.loadHairStraitnessComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralHairCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : hairStraightnessMap.values()) {
			mpPhysicalDescGenralHairCombo[5].addItem(key);
		}
		setToolTipsList = new ArrayList(hairStraightnessMap.values());
		mpPhysicalDescGenralHairCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		accHairBorderPanel.add(mpPhysicalDescGenralHairCombo[5]);

		// Right hair column, rows 6 to 9.
		for (int fp = 6; fp < mpGenralHairLabelNames.length; fp++) {
			mpGenralHairLabels[fp] = new JLabel(resourceBundle.getString(mpGenralHairLabelNames[fp]));
			mpGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPhysicalDescGenralHairCombo[fp] = new JComboBox<String>();
			mpPhysicalDescGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			// Labels are at x 220 and combos at x 300; fp 9 sits at y 85, inside the 110-high hair
			// panel.
			mpGenralHairLabels[fp].setBounds(220, 5 + 20 * (fp - 5), 80, 18);
			mpPhysicalDescGenralHairCombo[fp].setBounds(300, 5 + 20 * (fp - 5), 70, 18);

			accHairBorderPanel.add(mpGenralHairLabels[fp]);
			accHairBorderPanel.add(mpPhysicalDescGenralHairCombo[fp]);
		}
		// Unlike combos 2 to 5, combos 6 to 9 are not re-added after filling; they are already in
		// the panel from the loop.
		hairColorMap = jalvoviaGenericUtiltiyBO.loadHairColorComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralHairCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : hairColorMap.values()) {
			mpPhysicalDescGenralHairCombo[6].addItem(key);
		}
		setToolTipsList = new ArrayList(hairColorMap.values());
		mpPhysicalDescGenralHairCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		hairDyeMap = jalvoviaGenericUtiltiyBO.loadHairDyeComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralHairCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : hairDyeMap.values()) {
			mpPhysicalDescGenralHairCombo[7].addItem(key);
		}
		setToolTipsList = new ArrayList(hairDyeMap.values());
		mpPhysicalDescGenralHairCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		hairCutMap = jalvoviaGenericUtiltiyBO.loadHairCutComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralHairCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : hairCutMap.values()) {
			mpPhysicalDescGenralHairCombo[8].addItem(key);
		}
		setToolTipsList = new ArrayList(hairCutMap.values());
		mpPhysicalDescGenralHairCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		hairStyleMap = jalvoviaGenericUtiltiyBO.loadHairStyleComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralHairCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : hairStyleMap.values()) {
			mpPhysicalDescGenralHairCombo[9].addItem(key);
		}
		setToolTipsList = new ArrayList(hairStyleMap.values());
		mpPhysicalDescGenralHairCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// Habits & Speech
		mpGenralHabitsSpeechLabel = new JLabel[mpGenralHabitsSpeechLabelNames.length];
		// The habits arrays have 4 slots.
		mpPhysicalDescGenralHabitsSpeechCombo = new JComboBox[mpGenralHabitsSpeechLabelNames.length];

		// Habits and speech: row 1 is the hidden title, rows 2 and 3 are the two combos.
		for (int fp = 1; fp < 4; fp++) {
			mpGenralHabitsSpeechLabel[fp] = new JLabel(resourceBundle.getString(mpGenralHabitsSpeechLabelNames[fp]));
			mpGenralHabitsSpeechLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPhysicalDescGenralHabitsSpeechCombo[fp] = new JComboBox<String>();
			mpPhysicalDescGenralHabitsSpeechCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			// Labels are 140 wide at x 10 and combos at x 160; habit sits at y 25 and speech at y
			// 45.
			mpGenralHabitsSpeechLabel[fp].setBounds(10, 5 + 20 * (fp - 1), 140, 18);
			mpPhysicalDescGenralHabitsSpeechCombo[fp].setBounds(160, 5 + 20 * (fp - 1), 70, 18);

			if (fp == 1) {
				mpPhysicalDescGenralHabitsSpeechCombo[fp].setVisible(false);
				mpGenralHabitsSpeechLabel[fp].setVisible(false);
			}

			accHabitsBorderPanel.add(mpGenralHabitsSpeechLabel[fp]);
			accHabitsBorderPanel.add(mpPhysicalDescGenralHabitsSpeechCombo[fp]);
		}

		// Habit values fill combo 2; speech follows in combo 3.
		habitMap = jalvoviaGenericUtiltiyBO.loadHabbitComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralHabitsSpeechCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : habitMap.values()) {
			mpPhysicalDescGenralHabitsSpeechCombo[2].addItem(key);
		}
		setToolTipsList = new ArrayList(habitMap.values());
		mpPhysicalDescGenralHabitsSpeechCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		speechMap = jalvoviaGenericUtiltiyBO.loadSpeechedComboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescGenralHabitsSpeechCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : speechMap.values()) {
			mpPhysicalDescGenralHabitsSpeechCombo[3].addItem(key);
		}
		setToolTipsList = new ArrayList(speechMap.values());
		mpPhysicalDescGenralHabitsSpeechCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// Clear button

		mpGenralClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
		mpGenralClearButton.setBounds(800, 385, 70, 25);
		// buttonBackGround, foreGround and buttonBorder are not declared in this class, and with
		// no superclass they come from the implemented FIRInterface.
		mpGenralClearButton.setBackground(buttonBackGround);
		mpGenralClearButton.setForeground(foreGround);
		mpGenralClearButton.setBorder(buttonBorder);
		mpGenralClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		// Close button

		mpGenralCloseButton = new JButton(resourceBundle.getString("Crime_Close"));
		mpGenralCloseButton.setBounds(850, 385, 70, 25);
		mpGenralCloseButton.setBackground(buttonBackGround);
		mpGenralCloseButton.setForeground(foreGround);
		mpGenralCloseButton.setBorder(buttonBorder);
		mpGenralCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		// Clears the General tab only after ViewUtils.clearFormToBlank returns 0. Any other return
		// leaves the fields as they are.
		mpGenralClearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// clearFormToBlank receives the tab caption, and only a return equal to
				// JOptionPane.YES_OPTION leads to clearing.
				int val = ViewUtils.clearFormToBlank(resourceBundlle.getString("Crime_General"));
				if (val == JOptionPane.YES_OPTION) {
					// The listener is added only to this button, so the source test always passes.
					if (e.getSource() == mpGenralClearButton) {
						// The header's height fields are cleared too, even though they sit outside
						// the General tab.
						mpPhysicalDescheightRangeTextField1.setText("");
						mpPhysicalDescheightRangeTextField2.setText("");
						mpPhysicalDescheightRangeTextField3.setText("");
						
						mpPhysicalDescheightRangeTOTextField1.setText("");
						mpPhysicalDescheightRangeTOTextField2.setText("");
						mpPhysicalDescheightRangeTOTextField3.setText("");						

						// Body build and complexion are part of the header and are also reset by
						// this button.
						accBodyBuildCombo.setSelectedIndex(0);						
						accComplexionCombo.setSelectedIndex(0);
						// Index 6 is the poxpitted row. Its combo never gets items, so
						// setSelectedIndex(0) on it would throw IllegalArgumentException; the
						// yes/no radio group is cleared instead.
						for (int fp = 2; fp < 7; fp++) {
							if (fp == 6) {
								mpPhysicalDescPoxpittedRadioBtnGrp.clearSelection();
							} else {
								mpPhysicalDescGenralFaceCombo[fp].setSelectedIndex(0);
							}
						}
						// Face combos 7 to 11 all hold items, so index 0 is always valid.
						for (int fp = 7; fp < mpGenralFaceLabelNames.length; fp++) {
							mpPhysicalDescGenralFaceCombo[fp].setSelectedIndex(0);
						}
						// Every eyes combo from 2 to 10 holds items, so index 0 exists for each
						// one.
						for (int fp = 2; fp < mpGenralEyesLabelNames.length; fp++) {
							mpPhysicalDescGenralEyesCombo[fp].setSelectedIndex(0);
						}

						// These loops select the placeholder by value, not by index. A
						// non-editable JComboBox ignores setSelectedItem for an item it does not
						// hold, so the hidden, empty combo at index 2 is passed over without an
						// error.
						for (int fp = 2; fp < mpGenralDeformitiesLabelNames.length; fp++) {
							mpPhysicalDescGenralDeformitiesCombo[fp]
									.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						}
						for (int fp = 2; fp < mpGenralHairLabelNames.length; fp++) {
							mpPhysicalDescGenralHairCombo[fp]
									.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						}
						// The label array has the name array's length, 4, so this loop covers
						// habit and speech.
						for (int fp = 2; fp < mpGenralHabitsSpeechLabel.length; fp++) {
							mpPhysicalDescGenralHabitsSpeechCombo[fp]
									.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						}

					}
				}
			}
		});

		mpGenralCloseButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
			}
		});

		// The clear button is added to the scrolling General content, so it moves with that
		// content when it scrolls.
		unAccusedInfoPhysicalDescPanel[1].add(mpGenralClearButton);

		// Other information tab

		JPanel accClotheWornBorderPanel = new JPanel();
		accClotheWornBorderPanel.setLayout(null);
		TitledBorder accClothesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Dress_habit"));
		accClothesBorder.setTitleJustification(TitledBorder.LEFT);
		accClotheWornBorderPanel.setBackground(Color.white);
		accClotheWornBorderPanel.setForeground(subHeaderFontColor);
		accClotheWornBorderPanel.setBorder(accClothesBorder);
		accClotheWornBorderPanel.setBounds(10, 5, 860, 150);
		accClotheWornBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		unAccusedInfoPhysicalDescPanel[2].add(accClotheWornBorderPanel);

		// The clothes arrays have 8 slots and use indices 1 to 7.
		clothesWornLabelName = new JLabel[clothesWornLabel.length];
		clotehsWornCombo = new JComboBox[clothesWornLabel.length];

		// Left clothes column, rows 1 to 4. y is 23 * fp + 23, so fp 1 sits at y 46 and fp 4 at y
		// 115. Until male or female is chosen, each combo holds only the placeholder.
		for (int fp = 1; fp < 5; fp++) {
			// Captions come from clothesWornLabel through the resource bundle.
			clothesWornLabelName[fp] = new JLabel(resourceBundle.getString(clothesWornLabel[fp]));
			clothesWornLabelName[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			clothesWornLabelName[fp].setBackground(Color.white);
			clotehsWornCombo[fp] = new JComboBox<String>();
			clotehsWornCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			clotehsWornCombo[fp].setBackground(Color.white);
			clothesWornLabelName[fp].setBounds(10, 23 * fp + 23, 170, 18);
			clotehsWornCombo[fp].setBounds(180, 23 * fp + 23, 70, 18);

			// The placeholder is added at creation. Adding it to an empty combo also selects it,
			// because DefaultComboBoxModel selects the first element added to an empty list.
			clotehsWornCombo[fp].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			accClotheWornBorderPanel.add(clothesWornLabelName[fp]);
			accClotheWornBorderPanel.add(clotehsWornCombo[fp]);
		}
		// jc restarts the row count at 1 for the right column, so fp 5 lines up with fp 1 at y 46.
		int jc = 1;
		// Right clothes column: seasonal top, seasonal bottom and footwear.
		for (int fp = 5; fp < 8; fp++) {
			clothesWornLabelName[fp] = new JLabel(resourceBundle.getString(clothesWornLabel[fp]));
			clothesWornLabelName[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			clothesWornLabelName[fp].setBackground(Color.white);
			clotehsWornCombo[fp] = new JComboBox<String>();
			clotehsWornCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			clotehsWornCombo[fp].setBackground(Color.white);
			// jc runs from 1 to 3, giving y 46, 69 and 92.
			clothesWornLabelName[fp].setBounds(400, 23 * jc + 23, 170, 18);
			clotehsWornCombo[fp].setBounds(580, 23 * jc + 23, 70, 18);

			clotehsWornCombo[fp].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			accClotheWornBorderPanel.add(clothesWornLabelName[fp]);
			accClotheWornBorderPanel.add(clotehsWornCombo[fp]);
			jc++;
		}

		// The identification marks panel spans y 160 to 320, below the clothes panel.
		JPanel accIdentificationBorderPanel = new JPanel();
		accIdentificationBorderPanel.setLayout(null);
		TitledBorder accIdentMarksBorder = BorderFactory
				.createTitledBorder(resourceBundle.getString("Crime_IdentificationMarks"));
		accIdentMarksBorder.setTitleJustification(TitledBorder.LEFT);
		accIdentificationBorderPanel.setBackground(Color.white);
		accIdentificationBorderPanel.setForeground(subHeaderFontColor);
		accIdentificationBorderPanel.setBorder(accIdentMarksBorder);
		accIdentificationBorderPanel.setBounds(10, 160, 860, 160);
		accIdentificationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		unAccusedInfoPhysicalDescPanel[2].add(accIdentificationBorderPanel);

		// The dress type caption sits on the first clothes row at y 15, ahead of the male and
		// female buttons.
		mpOtherInfoPersonWornLabels = new JLabel(resourceBundle.getString("Dress_Type"));
		mpOtherInfoPersonWornLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpOtherInfoPersonWornLabels.setBounds(10, 15, 85, 18);
		// Male is at x 100 and female at x 160, on the same row as the caption.
		mpPhysicalDescOtherInfoPersonMRadiBtn.setBounds(100, 15, 60, 20);
		mpPhysicalDescOtherInfoPersonFRadioFemale.setBounds(160, 15, 80, 20);

		accClotheWornBorderPanel.add(mpOtherInfoPersonWornLabels);
		accClotheWornBorderPanel.add(mpPhysicalDescOtherInfoPersonMRadiBtn);
		accClotheWornBorderPanel.add(mpPhysicalDescOtherInfoPersonFRadioFemale);

		// The listener fires on every click, even on the button already selected. Each click
		// reloads the lists and resets every clothes combo to the placeholder.
		mpPhysicalDescOtherInfoPersonMRadiBtn.addActionListener(new ActionListener() {

			// Clicking male refills all seven combos and drops whatever clothes were chosen
			// before.
			public void actionPerformed(ActionEvent e) {
				populateForMale();
			}
		});

		mpPhysicalDescOtherInfoPersonFRadioFemale.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				populateForFeMale();
			}
		});

		// The identification arrays have 10 slots, with indices 1 to 9 in use.
		mpOtherInfoIdentiMarksLabels = new JLabel[mpOtherInfoIdentiMarksLabelName.length];
		mpPhysicalDescOtherInfoIdentiMarksCombo = new JComboBox[mpOtherInfoIdentiMarksLabelName.length];

		// Identification marks, left column rows 1 to 7. Row 1 is the hidden title.
		for (int fp = 1; fp < 8; fp++) {
			mpOtherInfoIdentiMarksLabels[fp] = new JLabel(
					resourceBundle.getString(mpOtherInfoIdentiMarksLabelName[fp]));
			mpOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			mpPhysicalDescOtherInfoIdentiMarksCombo[fp] = new JComboBox<String>();
			mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			// Left-column rows fall at y 5, 25, 45 and so on, with fp 7 at y 125.
			mpOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 170, 18);
			mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setBounds(180, 5 + 20 * (fp - 1), 70, 18);

			if (fp == 1) {
				mpOtherInfoIdentiMarksLabels[fp].setVisible(false);
				mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setVisible(false);
				mpOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 150, 18);
			}
			accIdentificationBorderPanel.add(mpOtherInfoIdentiMarksLabels[fp]);
			accIdentificationBorderPanel.add(mpPhysicalDescOtherInfoIdentiMarksCombo[fp]);
		}

		// Moles fill combo 2, the first visible row, at y 25.
		accusedMolesMap = jalvoviaGenericUtiltiyBO.loadMoleMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescOtherInfoIdentiMarksCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedMolesMap.values()) {
			mpPhysicalDescOtherInfoIdentiMarksCombo[2].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedMolesMap.values());
		mpPhysicalDescOtherInfoIdentiMarksCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		accIdentificationBorderPanel.add(mpPhysicalDescOtherInfoIdentiMarksCombo[2]);

		accusedBlackMarksMap = jalvoviaGenericUtiltiyBO.loadBlackMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescOtherInfoIdentiMarksCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedBlackMarksMap.values()) {
			mpPhysicalDescOtherInfoIdentiMarksCombo[3].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedBlackMarksMap.values());
		mpPhysicalDescOtherInfoIdentiMarksCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		accIdentificationBorderPanel.add(mpPhysicalDescOtherInfoIdentiMarksCombo[3]);

		accusedScarMarksMap = jalvoviaGenericUtiltiyBO.loadScarMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescOtherInfoIdentiMarksCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedScarMarksMap.values()) {
			mpPhysicalDescOtherInfoIdentiMarksCombo[4].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedScarMarksMap.values());
		mpPhysicalDescOtherInfoIdentiMarksCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		accIdentificationBorderPanel.add(mpPhysicalDescOtherInfoIdentiMarksCombo[4]);

		accusedBurnMarksMap = jalvoviaGenericUtiltiyBO.loadBurnMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescOtherInfoIdentiMarksCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedBurnMarksMap.values()) {
			mpPhysicalDescOtherInfoIdentiMarksCombo[5].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedBurnMarksMap.values());
		mpPhysicalDescOtherInfoIdentiMarksCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		accIdentificationBorderPanel.add(mpPhysicalDescOtherInfoIdentiMarksCombo[5]);

		accusedLeucodermaMap = jalvoviaGenericUtiltiyBO.loadLeucodMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescOtherInfoIdentiMarksCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedLeucodermaMap.values()) {
			mpPhysicalDescOtherInfoIdentiMarksCombo[6].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedLeucodermaMap.values());
		mpPhysicalDescOtherInfoIdentiMarksCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		accIdentificationBorderPanel.add(mpPhysicalDescOtherInfoIdentiMarksCombo[6]);

		accusedTattoMarksMap = jalvoviaGenericUtiltiyBO.loadTattoMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescOtherInfoIdentiMarksCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedTattoMarksMap.values()) {
			mpPhysicalDescOtherInfoIdentiMarksCombo[7].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedTattoMarksMap.values());
		mpPhysicalDescOtherInfoIdentiMarksCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		accIdentificationBorderPanel.add(mpPhysicalDescOtherInfoIdentiMarksCombo[7]);

		// Right column: row 8 is blood group and row 9 is the free-text row. y is 5 + 20 * (fp -
		// 7), so fp 8 sits at y 25 and fp 9 at y 45.
		for (int fp = 8; fp < mpOtherInfoIdentiMarksLabelName.length; fp++) {
			// Blood group and the others row form the right column of the identification panel.
			mpOtherInfoIdentiMarksLabels[fp] = new JLabel(
					resourceBundle.getString(mpOtherInfoIdentiMarksLabelName[fp]));
			mpOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPhysicalDescOtherInfoIdentiMarksCombo[fp] = new JComboBox<String>();

			// Labels are at x 330 and combos at x 430.
			mpOtherInfoIdentiMarksLabels[fp].setBounds(330, 5 + 20 * (fp - 7), 170, 18);
			mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setBounds(430, 5 + 20 * (fp - 7), 70, 18);
			if (fp == 9) {
				// "others" row uses the free-text area instead of a combo
				mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setVisible(false);
				// The text area's scroll pane sits where combo 9 would be; combo 9 stays hidden
				// and empty.
				mpPhysicalDescOtherAnyScrollPane.setBounds(430, 5 + 20 * (fp - 7), 250, 100);
			}
			// Hidden combo 9 is added like the others but stays empty.
			accIdentificationBorderPanel.add(mpOtherInfoIdentiMarksLabels[fp]);
			accIdentificationBorderPanel.add(mpPhysicalDescOtherInfoIdentiMarksCombo[fp]);
		}

		// Blood group values follow the placeholder, as in every other combo.
		accusedBloodGroupMap = jalvoviaGenericUtiltiyBO.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());
		mpPhysicalDescOtherInfoIdentiMarksCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		// The loop above sets no font on its combos, so the blood group combo gets the label font
		// here.
		mpPhysicalDescOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		for (Object key : accusedBloodGroupMap.values()) {
			mpPhysicalDescOtherInfoIdentiMarksCombo[8].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedBloodGroupMap.values());
		mpPhysicalDescOtherInfoIdentiMarksCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		accIdentificationBorderPanel.add(mpPhysicalDescOtherInfoIdentiMarksCombo[8]);

		// The text area's scroll pane is added last, at the bounds set for row 9: 250 wide and 100
		// high at y 45.
		accIdentificationBorderPanel.add(mpPhysicalDescOtherAnyScrollPane);

		// Upload panel with an empty titled border, spanning y 320 to 390 on the Other Information
		// tab.
		JPanel accuploadBorderPanel = new JPanel();
		accuploadBorderPanel.setLayout(null);
		TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");
		accuploadBorder.setTitleJustification(TitledBorder.LEFT);
		accuploadBorderPanel.setBackground(Color.white);
		accuploadBorderPanel.setForeground(subHeaderFontColor);
		accuploadBorderPanel.setBorder(accuploadBorder);
		accuploadBorderPanel.setBounds(15, 320, 900, 70);
		accuploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());

		JLabel accOtherInfoUploadDocumentLabels = new JLabel(resourceBundle.getString("Crime_UploadDocument(s)"));
		accOtherInfoUploadDocumentLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accOtherInfoUploadDocumentLabels.setBounds(10, 5, 200, 20);
		accuploadBorderPanel.add(accOtherInfoUploadDocumentLabels);

		// The name field is at x 160, with Browse at x 340 on the same row.
		unKnownaccOtherInfoUploadDocumentTextField = new JTextField();
		unKnownaccOtherInfoUploadDocumentTextField.setBounds(160, 5, 150, 20);
		// The document name field is not editable; it is filled only by Browse or when a record is
		// loaded.
		unKnownaccOtherInfoUploadDocumentTextField.setEditable(false);
		accuploadBorderPanel.add(unKnownaccOtherInfoUploadDocumentTextField);

		JLabel accOtherInfoUploadDocumentDESCLabels = new JLabel(resourceBundle.getString("Crime_Description"));
		accOtherInfoUploadDocumentDESCLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accOtherInfoUploadDocumentDESCLabels.setBounds(10, 25, 200, 20);
		accuploadBorderPanel.add(accOtherInfoUploadDocumentDESCLabels);

		// The description field is 30 pixels high, below the name field.
		unKnownaccOtherInfoUploadDocumentDescTextField = new JTextField();
		unKnownaccOtherInfoUploadDocumentDescTextField.setBounds(160, 28, 250, 30);
		unKnownaccOtherInfoUploadDocumentDescTextField.setEditable(false);
		// The description takes at most 30 characters. It stays read-only until a file is
		// accepted.
		unKnownaccOtherInfoUploadDocumentDescTextField.setDocument(new LimitedDocument(30));
		accuploadBorderPanel.add(unKnownaccOtherInfoUploadDocumentDescTextField);

		JButton UnKnownaccOtherInfoBrowseButton = new JButton(resourceBundle.getString("Crime_Browse"));
		UnKnownaccOtherInfoBrowseButton.setBounds(340, 5, 80, 20);
		UnKnownaccOtherInfoBrowseButton.setBackground(buttonBackGround);
		UnKnownaccOtherInfoBrowseButton.setForeground(foreGround);
		UnKnownaccOtherInfoBrowseButton.setBorder(buttonBorder);
		UnKnownaccOtherInfoBrowseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		accuploadBorderPanel.add(UnKnownaccOtherInfoBrowseButton);
		unAccusedInfoPhysicalDescPanel[2].add(accuploadBorderPanel);

		// The frame only serves as the owner passed to showDialog; its title is replaced with the
		// bundle's open caption after the dialog closes.
		JFrame CrimeContentUploadFileFrame = new JFrame("JFileChooser Demo");
		// Declared final so the anonymous listener can use it. The same chooser object is reused
		// on every click, so it keeps its last selection between clicks.
		final JFileChooser CrimeContentUploadFile = new JFileChooser();
		// Only files can be chosen, not directories.
		CrimeContentUploadFile.setFileSelectionMode(JFileChooser.FILES_ONLY);
		CrimeContentUploadFile.setCurrentDirectory(new File("C:"));

		UnKnownaccOtherInfoBrowseButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == UnKnownaccOtherInfoBrowseButton) {
					// showDialog blocks until the dialog closes. Its return value is not used; the
					// outcome is read from getSelectedFile below.
					CrimeContentUploadFile.showDialog(CrimeContentUploadFileFrame,
							resourceBundle.getString("FIR_Open"));

					// The title is set on the owner frame after the dialog has already closed.
					CrimeContentUploadFileFrame.setTitle(resourceBundle.getString("FIR_Open"));
				}
				// This check runs outside the source test, and only a file that passes
				// validateFile is kept.
				if (CrimeContentUploadFile.getSelectedFile() != null) {
					// Only the boolean result of validateFile decides whether the chosen file is
					// accepted.
					boolean fileSize = new JALVOVIAOfflineValidation()
							.validateFile(CrimeContentUploadFile.getSelectedFile());
					if (fileSize) {
						// selectedPfile is set only here, and only for a file that passed
						// validation.
						selectedPfile = CrimeContentUploadFile.getSelectedFile();
						// Only the file name is shown, not its path.
						unKnownaccOtherInfoUploadDocumentTextField.setText(selectedPfile.getName());
						// The description becomes editable once a file is accepted and stays
						// editable until the Other Information clear button runs.
						unKnownaccOtherInfoUploadDocumentDescTextField.setEditable(true);
					}
				}
			}
		});

		// The save button is at x 545, y 400 in the Other Information coordinates.
		mpOtherInfoSaveButton = new JButton(resourceBundle.getString("Crime_Save"));
		mpOtherInfoSaveButton.setBounds(545, 400, 80, 25);
		mpOtherInfoSaveButton.setBackground(buttonBackGround);
		mpOtherInfoSaveButton.setForeground(foreGround);
		mpOtherInfoSaveButton.setBorder(buttonBorder);
		mpOtherInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		// The Other Information clear button is at x 630, y 400.
		mpOtherInfoClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
		mpOtherInfoClearButton.setBounds(630, 400, 80, 25);
		mpOtherInfoClearButton.setBackground(buttonBackGround);
		mpOtherInfoClearButton.setForeground(foreGround);
		mpOtherInfoClearButton.setBorder(buttonBorder);
		mpOtherInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		mpOtherInfoClearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Clears the Other Information tab only after clearFormToBlank returns 0.
				int val = ViewUtils.clearFormToBlank(resourceBundlle.getString("Crime_Other_Information"));
				if (val == JOptionPane.YES_OPTION) {
					// The source check always holds because this listener is registered only on
					// this button.
					if (e.getSource() == mpOtherInfoClearButton) {
						accusedOtherInfoPersonRadioBtnGrp.setSelected(mpPhysicalDescOtherInfoPersonMRadiBtn.getModel(),
								false);
						accusedOtherInfoPersonRadioBtnGrp
								.setSelected(mpPhysicalDescOtherInfoPersonFRadioFemale.getModel(), false);

						// The bound length - 1 stops the loop at index 8. Combo 9 is hidden and
						// never gets items, and setSelectedIndex(0) on an empty JComboBox throws
						// IllegalArgumentException.
						for (int fp = 2; fp < (mpOtherInfoIdentiMarksLabelName.length) - 1; fp++) {
							mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setSelectedIndex(0);
						}

						// The free text and the document name are emptied; selectedPfile is not
						// changed here.
						mpOtherInfoOthersTextarea.setText("");
						unKnownaccOtherInfoUploadDocumentTextField.setText("");
						// Every clothes combo has the placeholder at index 0, both from creation
						// and from each repopulation, so index 0 always exists here.
						clotehsWornCombo[1].setSelectedIndex(0);

						clotehsWornCombo[2].setSelectedIndex(0);
						clotehsWornCombo[3].setSelectedIndex(0);
						clotehsWornCombo[4].setSelectedIndex(0);
						clotehsWornCombo[5].setSelectedIndex(0);
						clotehsWornCombo[6].setSelectedIndex(0);
						clotehsWornCombo[7].setSelectedIndex(0);
						unKnownaccOtherInfoUploadDocumentDescTextField.setText("");
						// Clearing the file also makes its description read-only again until a new
						// file is accepted.
						unKnownaccOtherInfoUploadDocumentDescTextField.setEditable(false);
					}
				}

			}
		});

		mpOtherInfoSaveButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
			}
		});

		// The clear button is added to the Other Information content panel.
		unAccusedInfoPhysicalDescPanel[2].add(mpOtherInfoClearButton);

		// The header labels are added after the combos. With a null layout, positions come from
		// bounds, so the adding order affects only child order.
		mpPhysicalDescHeaderPnel.add(accBodyBuildLabel);

		mpPhysicalDescHeaderPnel.add(mpComplexionLabel);
		mpPhysicalDescHeaderPnel.add(accHeightRangeLabel);
		mpPhysicalDescHeaderPnel.add(accHeightRangeLabelTo);
		// feetLable was already added; adding it again only moves it within the header's child
		// order.
		mpPhysicalDescHeaderPnel.add(feetLable);

		// focus traversal order
		policy.addIndexedComponent(accBodyBuildCombo);
		// Gender is placed between body build and complexion in the focus order, and only for an
		// unknown accused, because the combo exists only then.
		if (!isAccusedKnown) {
			policy.addIndexedComponent(genderCombo);
		}
		policy.addIndexedComponent(accComplexionCombo);
		if (!isAccusedKnown) {
			// Age fields follow complexion in the focus order, under the same condition.
			policy.addIndexedComponent(ageRangeFrom);
			policy.addIndexedComponent(ageRangeTo);			
		}
		// The centimetre fields are left out of the focus order because they are disabled and
		// computed.
		policy.addIndexedComponent(mpPhysicalDescheightRangeTextField1);
		policy.addIndexedComponent(mpPhysicalDescheightRangeTextField2);
		// The to-height feet and inch fields follow the from-height feet and inch fields.
		policy.addIndexedComponent(mpPhysicalDescheightRangeTOTextField1);
		policy.addIndexedComponent(mpPhysicalDescheightRangeTOTextField2);

		// Face
		for (int i = 2; i <= 5; i++) {
			// Face rows 2 to 5, the left column after the hidden title.
			policy.addIndexedComponent(mpPhysicalDescGenralFaceCombo[i]);
		}
		// The poxpitted radio buttons take row 6's place in the focus order; hidden combo 6 is
		// left out.
		policy.addIndexedComponent(mpPhysicalDescGenralPoxpittedYesRadioBtn);
		policy.addIndexedComponent(mpPhysicalDescGenralPoxpittedNoRadioBtn);

		// Then the right face column, rows 7 to 11.
		for (int i = 7; i <= 11; i++) {
			policy.addIndexedComponent(mpPhysicalDescGenralFaceCombo[i]);
		}

		// Eyes
		for (int i = 2; i <= 10; i++) {
			// Eyes 2 to 10 in index order, left column then right.
			policy.addIndexedComponent(mpPhysicalDescGenralEyesCombo[i]);
		}

		// Deformities
		for (int i = 3; i <= 17; i++) {
			// Deformities start at 3, skipping the two hidden title rows.
			policy.addIndexedComponent(mpPhysicalDescGenralDeformitiesCombo[i]);
		}

		// Hair
		for (int i = 2; i <= 9; i++) {
			// Hair 2 to 9, left column then right.
			policy.addIndexedComponent(mpPhysicalDescGenralHairCombo[i]);
		}

		// Habits & Speech
		for (int i = 2; i <= 3; i++) {
			// Habit, then speech.
			policy.addIndexedComponent(mpPhysicalDescGenralHabitsSpeechCombo[i]);
		}

		// button
		policy.addIndexedComponent(mpGenralClearButton);
		policy.addIndexedComponent(mpPhysicalDescOtherInfoPersonMRadiBtn);
		policy.addIndexedComponent(mpPhysicalDescOtherInfoPersonFRadioFemale);

		for (int i = 1; i <= 7; i++) {
			// All seven clothes combos, left column then right.
			policy.addIndexedComponent(clotehsWornCombo[i]);
		}

		// Identification marks stop at 8; row 9 is covered by the text area added next.
		for (int i = 2; i <= 8; i++) {
			policy.addIndexedComponent(mpPhysicalDescOtherInfoIdentiMarksCombo[i]);
		}
		// The text area comes after blood group; its Tab handling is set up below.
		policy.addIndexedComponent(mpOtherInfoOthersTextarea);
		// Browse and the Other Information clear button end the order.
		policy.addIndexedComponent(UnKnownaccOtherInfoBrowseButton);
		policy.addIndexedComponent(mpOtherInfoClearButton);

		// A JTextArea takes Tab as text input, so this listener moves focus to Browse to continue
		// the focus order.
		mpOtherInfoOthersTextarea.addKeyListener(new KeyAdapter() {
			// Only Tab is handled; all other keys reach the text area as usual.
			public void keyPressed(KeyEvent e) {

				if (e.getKeyCode() == KeyEvent.VK_TAB) {
					// Focus jumps to Browse, the component appended right after the text area in
					// the focus order.
					UnKnownaccOtherInfoBrowseButton.requestFocus();

				}
			}
		});

		// Every field used by settingphysicalvalues and the populate methods has been assigned by
		// the time the root panel is returned.
		return mpPhysicalDescRootPanel;
	}

	/**
	 * Each button has its own anonymous listener; the class-level handler does nothing.
	 */
	public void actionPerformed(ActionEvent e) {

	}

	/**
	 * Rebuilds the seven clothes lists with the male items and fetches the maps again on each
	 * call. It is called on a male radio click and from settingphysicalvalues before the stored
	 * clothes are selected.
	 */
	public void populateForMale() {
		// The lists are emptied first so items from a previous gender choice or earlier call do
		// not pile up. This also drops any current selection.
		for (int i = 1; i < 8; i++) {
			// Removing all items leaves each combo empty and without a selection before it is
			// refilled.
			clotehsWornCombo[i].removeAllItems();
		}

		// The maps are fetched again on every call, so each male click reloads them from the
		// helper.
		accusedMaleOuterTopMap = jalvoviaGenericUtiltiyBO.loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());

		// Adding the placeholder to the emptied combo also selects it, because
		// DefaultComboBoxModel selects the first element added to an empty list.
		clotehsWornCombo[1].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedMaleOuterTopMap.values()) {
			clotehsWornCombo[1].addItem(key);
		}
		// A new renderer with fresh tooltips replaces the one set by any earlier load, including a
		// female one.
		setToolTipsList = new ArrayList(accusedMaleOuterTopMap.values());
		clotehsWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// Outer bottom list for combo 2.
		accusedMaleOuterBottomMap = jalvoviaGenericUtiltiyBO
				.loadBottomOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		clotehsWornCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedMaleOuterBottomMap.values()) {
			clotehsWornCombo[2].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedMaleOuterBottomMap.values());
		clotehsWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// Inner top list for combo 3.
		accusedMaleInnerTopMap = jalvoviaGenericUtiltiyBO.loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		clotehsWornCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedMaleInnerTopMap.values()) {
			clotehsWornCombo[3].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedMaleInnerTopMap.values());
		clotehsWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// Inner bottom list for combo 4.
		accusedMaleInnerBottomMap = jalvoviaGenericUtiltiyBO
				.loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		clotehsWornCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedMaleInnerBottomMap.values()) {
			clotehsWornCombo[4].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedMaleInnerBottomMap.values());
		clotehsWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// Seasonal top list for combo 5.
		accusedMaleAccessoriesTopMap = jalvoviaGenericUtiltiyBO
				.loadSeasonalTopClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		clotehsWornCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedMaleAccessoriesTopMap.values()) {
			clotehsWornCombo[5].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedMaleAccessoriesTopMap.values());
		clotehsWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// Seasonal bottom list for combo 6.
		accusedMaleAccessoriesBottomMap = jalvoviaGenericUtiltiyBO
				.loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		clotehsWornCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedMaleAccessoriesBottomMap.values()) {
			clotehsWornCombo[6].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedMaleAccessoriesBottomMap.values());
		clotehsWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// Footwear list for combo 7.
		accusedMaleFootwearMap = jalvoviaGenericUtiltiyBO.loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		clotehsWornCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedMaleFootwearMap.values()) {
			clotehsWornCombo[7].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedMaleFootwearMap.values());
		// After this, each combo shows its placeholder, and settingphysicalvalues can select
		// stored clothes by value.
		clotehsWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
	}

	/**
	 * Female counterpart of populateForMale. The female maps it assigns are the ones
	 * settingphysicalvalues checks before selecting stored clothes.
	 */
	public void populateForFeMale() {
		// Same emptying step as the male version, so the lists never mix male and female items.
		for (int i = 1; i < 8; i++) {
			clotehsWornCombo[i].removeAllItems();
		}

		// Female outer top list for combo 1.
		accusedFemaleOuterTopMap = jalvoviaGenericUtiltiyBO
				.loadTopOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		// The placeholder goes first, so index 0 is valid for the clear button's
		// setSelectedIndex(0).
		clotehsWornCombo[1].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedFemaleOuterTopMap.values()) {
			clotehsWornCombo[1].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedFemaleOuterTopMap.values());
		clotehsWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// Female outer bottom list for combo 2.
		accusedFemaleOuterBottomMap = jalvoviaGenericUtiltiyBO
				.loadBottomOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		clotehsWornCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedFemaleOuterBottomMap.values()) {
			clotehsWornCombo[2].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedFemaleOuterBottomMap.values());
		clotehsWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// Female inner top list for combo 3.
		accusedFemaleInnerTopMap = jalvoviaGenericUtiltiyBO
				.loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
		clotehsWornCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedFemaleInnerTopMap.values()) {
			clotehsWornCombo[3].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedFemaleInnerTopMap.values());
		clotehsWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// Female inner bottom list for combo 4.
		accusedFemaleInnerBottomMap = jalvoviaGenericUtiltiyBO
				.loadDressFemaleInnerBottomComboItem(CCTNSAPP.getLoggedInUserDto());
		clotehsWornCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedFemaleInnerBottomMap.values()) {
			clotehsWornCombo[4].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedFemaleInnerBottomMap.values());
		clotehsWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// Female seasonal top list for combo 5.
		accusedFemaleAccessoriesTopMap = jalvoviaGenericUtiltiyBO
				.loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		clotehsWornCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedFemaleAccessoriesTopMap.values()) {
			clotehsWornCombo[5].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedFemaleAccessoriesTopMap.values());
		clotehsWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// Female seasonal bottom list for combo 6.
		accusedFemaleAccessoriesBottomMap = jalvoviaGenericUtiltiyBO
				.loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		clotehsWornCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedFemaleAccessoriesBottomMap.values()) {
			clotehsWornCombo[6].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedFemaleAccessoriesBottomMap.values());
		clotehsWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// Female footwear list for combo 7.
		accusedFemaleFootwearMap = jalvoviaGenericUtiltiyBO.loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		clotehsWornCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedFemaleFootwearMap.values()) {
			clotehsWornCombo[7].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedFemaleFootwearMap.values());
		// If any load call returned null, its values() call would throw, and the combos after it
		// would stay empty.
		clotehsWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

	}

}
