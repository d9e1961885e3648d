/*
 * Builds a two-tab Swing form that records the physical description of an unidentified person, and
 * later shows a saved description read-only. accUnKnownSuspectDetails creates every widget into
 * fields and sets both bundle fields, so it must run before any other member: male, female, the
 * clear buttons, the DTO readers and the view fillers all dereference them. Picking the male or
 * female radio button goes through actionPerformed to male or female, which reload the seven
 * clothing combos and the maps behind them. getPhysicalInformationDto turns each combo's text back
 * into an integer key through those same maps. readOnlyPhysicalfeature hides the combos, and the
 * three set... methods write saved names into the JLabel placed at each combo's bounds.
 */
package org.jalvovia.cas.state.offline.view.strangerRoll;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.bo.unidentifiedFoundPerson.UnidentifiedFoundPersonbo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.PreparationStrangerRollDto;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;

/**
 * Physical description panel for an unidentified person. The constructor loads the
 * clothing and footwear maps for the logged-in user.
 */
public class PhysicalDescriptionPanel implements FIRInterface, ActionListener
{
	/*************** The Physical Description Starts *******************/

	private ButtonGroup accusedPoxpittedRadioBtnGrp;

	/**
	 * Filled in accUnKnownSuspectDetails from the utility BO. The map values become the combo
	 * items after the leading FIR_Select entry. setPhysicalDescData later passes the displayed
	 * text back through getKeyForValue against the same map to recover the integer key, so a map
	 * and its combo must always be loaded from the same call.
	 */
	private Map accBodyBuildMap, accComplexionMap;

	/**
	 * Each index here is also the index of the matching label, combo and overlay label in the
	 * deformities arrays. Slot 0 is never read because every loop starts at 1. Rows 1 and 2 are
	 * built but hidden, so the box title carries the heading. Rows 3 to 9 form the left column and
	 * rows 10 to 17 the right one. setPhysicalDescData reads combos 3 to 17.
	 */
	private String accGenralDeformitiesLabelNames[] = { "",
			"FIR_Deformities", "FIR_Deformities", "FIR_EarsMissing",
			"FIR_EarsDeformed", "FIR_Deaf/Dumb", "FIR_Arms",
			"FIR_FingerExtra", "FIR_FingerMissing", "FIR_Hunch/StoopingBack",
			"FIR_Legs", "FIR_ToeExtra", "FIR_ToeMissing", "FIR_Limping",
			"FIR_BowLeg", "FIR_KnockKnee", "FIR_EarLobes", "FIR_Goitre" }; // 18


	/**
	 * Index-aligned with the eyes label, combo and overlay arrays. Slot 0 is skipped, and row 1 is
	 * a hidden heading. Rows 2 to 6 sit in the left column and rows 7 to 10 in the right one, and
	 * setPhysicalDescData reads combos 2 to 10 against the eye maps in that order.
	 */
	private String accGenralEyesLabelNames[] = { "", "FIR_Eyes",
			"FIR_EyesType", "FIR_Blind", "FIR_EyesColor", "FIR_UsingSpecs",
			"FIR_SpecsType", "FIR__EyeBrowThickness", "FIR_EyeBrowShape",
			"FIR_Blinking", "FIR_Squint" }; // 11

	/**
	 * Index-aligned with the face arrays. Row 1 is a hidden heading. Row 6 keeps its label, but
	 * its combo is hidden and the poxpitted Yes/No radio buttons take its place. Combos 2 to 5
	 * form the left column and combos 7 to 11 the right one, and the clear button and
	 * setPhysicalDescData skip index 6.
	 */
	private String accGenralFaceLabelNames[] = { "", "FIR_Face",
			"FIR_Face_Type", "FIR_Forehead", "FIR_Cheek", "FIR_Chin",
			"FIR_Poxpitted", "FIR_Lips", "FIR_Nose", "FIR_Teeth", "FIR_Beard",
			"FIR_Moustaches" }; // 12

	/**
	 * Each face map backs one face combo: face type at index 2, forehead 3, cheek 4, chin 5, lips
	 * 7, nose 8, teeth 9, beard 10 and moustache 11. setPhysicalDescData relies on these pairings
	 * when it turns the selected text back into a key.
	 */
	private Map accGenralFaceMap, accGenralForehandMap, accGenralCheekMap,
			accGenralChinMap, accGenralLipsMap, accGenralNoseMap,
			accGenralTeethMap, accGenralBeardMap,accGenralMoustacheMap;


	/**
	 * Row 1 is a hidden heading. Combo 2 holds habits and combo 3 holds speech, backed by habitMap
	 * and speechMap.
	 */
	private String accGenralHabitsSpeechLabelNames[] = { "",
			"FIR__Habits&Speech", "FIR__Habits", "FIR__Speech" }; // 4


	/**
	 * Row 1 is a hidden heading. Combos 2 to 5 sit in the left column and combos 6 to 9 in the
	 * right one. Each is paired with one of the hair maps in the order type, wig, length,
	 * straightness, color, dye, cut and style.
	 */
	private String accGenralHairLabelNames[] = { "", "FIR_Hair",
			"FIR_HairType", "FIR_UsingWig", "FIR__HairLength",
			"FIR__HairStraightness", "FIR_HairColor", "FIR_HairDye",
			"FIR__HairCut", "FIR__HairStyle" }; // 10





	/**
	 * Every array is sized to the length of its label-name array, so slot 0, which no loop fills,
	 * stays null. Any loop over these arrays has to start at 1 or above. The scalar combos and
	 * arrays are created only by accUnKnownSuspectDetails.
	 */
	private JComboBox accBodyBuildCombo, accComplexionCombo,
			accGenralFaceCombo[], accGenralDeformitiesCombo[],
			accGenralEyesCombo[], accGenralHairCombo[],
			accGenralHabitsSpeechCombo[], accOtherInfoIdentiMarksCombo[],
			otherInfoClothesWornCombo[];

	/**
	 * Each overlay label is created with exactly the bounds of the combo of the same index and
	 * starts empty. In entry mode it is transparent and the combo sits on top.
	 * readOnlyPhysicalfeature hides the combos and makes these labels opaque, and the set...
	 * methods write saved display names and tooltips into them.
	 */
	private JLabel accBodyBuildComboLabel, accComplexionComboLabel,accGenralFaceComboLabel[],
	accGenralDeformitiesComboLabel[],
			accGenralEyesComboLabel[], accGenralHairComboLabel[],
			accGenralHabitsSpeechComboLabel[], accOtherInfoIdentiMarksComboLabel[],
			otherInfoClothesWornComboLabel[];



	/**
	 * Row 1 is a hidden heading. Rows 2 to 7 are the mark combos, and row 8 is the blood-group
	 * combo in the right column. Row 9 keeps only its label; its combo and overlay are hidden, and
	 * the scroll pane around the free-text area takes that slot.
	 */
	private String accOtherInfoIdentiMarksLabelName[] = { "",
			"FIR_IdentificationMarks", "FIR_Moles(Small)",
			"FIR_BlackMarks(Large)", "FIR_ScarMarks", "FIR_BurnMarks",
			"FIR_Leucoderma(WhitePatches)", "FIR_TattooMarks",
			"FIR_BloodGroup", "FIR_Others(ifany)" }; // 10

	/**
	 * Unlike the other name arrays, every row from 1 to 7 is a visible combo. Until male or female
	 * runs, these combos hold only the FIR_Select entry.
	 */
	private String otherinfoClothesWornLabelName[] = { "",
			"FIR_OuterTop", "FIR_OuterBottom", "FIR_InnerTop",
			"FIR_InnerBottom", "FIR_Seasonal/AccessoriesTop",
			"FIR_Seasonal/AccessoriesBottom", "FIR_Footwear" }; // 8

	/**
	 * accUnKnownSuspectDetails replaces this instance with a new JTextArea. The replacement is the
	 * one wrapped in the scroll pane, limited by its document, read by setOtherInfo and cleared by
	 * the second clear button.
	 */
	private JTextArea accOtherInfoOthersTextarea = new JTextArea();
	/**
	 * The browse button picks the upload file. The first clear button resets the General tab and
	 * the second resets the Other Information tab plus the top strip. readOnlyPhysicalfeature
	 * hides all three.
	 */
	private JButton unKnownAccBrowseButton,accUnknownPhyDescClearButton,accUnknownPhyDescOtherClearButton;

	/**
	 * Fields 1, 2 and 3 are the from-height in feet, inches and centimetres, and fields 4, 5 and 6
	 * are the to-height. The centimetre fields 3 and 6 are not editable and are filled only by the
	 * key listeners or the view fillers.
	 */
	private JTextField unKnownheightRangeTextField1,unKnownheightRangeTextField2,unKnownheightRangeTextField3
	,unKnownheightRangeTextField4,unKnownheightRangeTextField5,unKnownheightRangeTextField6,
	ageRangeFrom,ageRangeTo;
	/**
	 * The two poxpitted buttons share accusedPoxpittedRadioBtnGrp. The male and female buttons
	 * share a ButtonGroup that is local to accUnKnownSuspectDetails, so only the second clear
	 * listener, which captures it, can clear them.
	 */
	private JRadioButton accGenralPoxpittedYesRadioBtn, accusedGenralPoxpittedNoRadioBtn, accOtherInfoPersonMRadiBtn, accOtherInfoPersonFRadioFemale;

	private JLabel accComplexionLabel ,feetLabel, inchLabel, cmsLabel, feet1Label, inch1Label,cms1Label
	,accOtherInfoPersonWornLabels,accBodyBuildLabel1,accHeightRangeLabel, heightToLabel;

	/**
	 * Holds two tabs, titled from accusedTabFields[1] and [2]. The General tab comes first because
	 * the build loop adds index 1 before index 2.
	 */
	private JTabbedPane unAccusedInfoPhysicalDescTabPane;
	private JLabel accGenralFaceLabels[], accGenralDeformitiesLabel[], accGenralEyesLabels[],
 accGenralHairLabels[],accGenralHabitsSpeechLabel[], accOtherInfoIdentiMarksLabels[], otherInfoPersonWornLabels[];

	private Map accusedMolesMap, accusedBlackMarksMap, accusedScarMarksMap,
			accusedBurnMarksMap, accusedLeucodermaMap,accusedTattoMarksMap,
			accusedBloodGroupMap, outerTopMap, outerBottomMap, innerTopMap,
			innerBottomMap, seasonalTopMap, seasonalBottomMap, footwearMap;




	/**
	 * Wraps accOtherInfoOthersTextarea with a vertical scrollbar that is always shown and no
	 * horizontal one. Line wrapping is turned on, so long text wraps instead of scrolling
	 * sideways.
	 */
	private JScrollPane accusedOtherAnyScrollPane;
	/**
	 * Bundle keys for the tab titles. Index 0 is skipped by the loop that builds the tabs.
	 */
	private String[] accusedTabFields = { "", "FIR_General",
			"FIR_Other_Information" };
	/**
	 * Passed as the third argument to each allowNumericOnKeyPress and allowedAllCharExcept call.
	 * It is the same area for every field.
	 */
	private JTextArea accValidationArea = new JTextArea();

	/**
	 * Source of every combo map in the form except the seven clothing maps, which the constructor
	 * loads from unidentifiedFoundPersonbo and male or female later replace from this BO.
	 */
	private JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();
	
	/**
	 * Shared instance used for the numeric key handlers, the text-area character filter and the
	 * browse handler's validateFile check. The height key listeners build a fresh
	 * JALVOVIAOfflineValidation on each event instead of using this one.
	 */
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	
	
	
	JALVOVIAValidation validate = new JALVOVIAValidation();

	// For Deformities
	private Map deformToeExtraMap, deformToeMissingMap, deformLimpingMap, deformBowLegMap, deformKnocKneeMap, deformedEarLobeMap, deformGoitreMap,
			earMissingMap, earDeformedMap, earDeafDumpMap, armsMap, fingerExtraMap, fingerMissingMap, 
			hunctstoopingbackMap,deformLegsMap;
	

	JALVOVIAValidation accusedTabValidation=new JALVOVIAValidation();

	/**
	 * Paired with the eyes combos: type at index 2, blind 3, color 4, using specs 5, specs type 6,
	 * brow thickness 7, brow shape 8, blinking 9 and squint 10.
	 */
	private Map eyeTypeMap, eyeBlindMap, eyeColorMap, eyeUsingSpecMap, eyeSpecsMap, eyeBrowThicknessMap, eyeBrowShapeMap,
			eyeBlinkingMap, eyeSquintMap;

	FirBaseDto firBaseDto;
	UnidentifiedFoundPersonDto unidentifiedFoundPersonDto;

	/**
	 * Paired with hair combos 2 to 9 in declaration order: type, wig, length, straightness, color,
	 * dye, cut and style.
	 */
	private Map hairTypeMap, hairWingMap, hairLengthMap, hairStraightnessMap, hairColorMap, hairDyeMap, hairCutMap, hairStyleMap
			;

	/**
	 * habitMap backs habits combo 2 and speechMap backs habits combo 3.
	 */
	private Map habitMap, speechMap;

	/**
	 * Shared logger instance, used for the INFO trace at the start of most methods and for errors
	 * in the browse handler.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * accUnKnownSuspectDetails sets both bundle fields to the same bundle. male, female and the
	 * clear listeners read resourceBundal, while validateFile, readOnlyPhysicalfeature and the
	 * browse dialog read resourceBundle, so both are null until that method has run.
	 */
	private ResourceBundle resourceBundal;
	ResourceBundle resourceBundle;
	/**
	 * Scratch reference that is reassigned to a fresh ArrayList before each renderer is built.
	 * Reassigning the field never changes a list already handed to an earlier ComboBoxToolTip.
	 */
	private List setToolTipsList;
	/**
	 * Shows the canonical path of the accepted upload file. It is not editable, and the second
	 * clear button and the .exe branch of the browse handler empty it.
	 */
	private JTextField unKnownaccOtherInfoUploadDocumentTextField;
	/**
	 * Placed at exactly the upload text field's bounds and hidden while the form is in entry mode.
	 * setPhysicalFeaturesforView hides the text field and styles this button with the read-only
	 * colours.
	 */
	JLinkButton jLinkButton = new JLinkButton();
	GenericRegistrationBo jalvoviaGenericRegistrationBo;
	 /**
	  * Used only by the constructor to load the initial clothing maps.
	  */
	 UnidentifiedFoundPersonbo unidentifiedFoundPersonbo = new UnidentifiedFoundPersonbo();
		/**
		 * Supplied by the caller. accUnKnownSuspectDetails adds most input widgets to it, and
		 * setPhysicalFeaturesforView adds six of them again.
		 */
		IndexedFocusTraversalPolicy policy;
		/**
		 * Builds no widgets: the panel only exists after accUnKnownSuspectDetails. The seven maps
		 * loaded here, each with flag true, are what setOtherInfo looks clothing text up in until
		 * the user picks a sex, because male and female overwrite all seven fields. Each call asks
		 * CCTNSAPP.getLoggedInUserDto() again, so a logged-in user must exist when the panel is
		 * constructed.
		 */
		public PhysicalDescriptionPanel(IndexedFocusTraversalPolicy policy) {
		
		
			this.policy = policy;
			
			boolean flag=true;
			
			// The order here matches clothing combo indexes 1 to 7: outer top, outer bottom, inner
			// top, inner bottom, seasonal top, seasonal bottom and footwear.
			outerTopMap=unidentifiedFoundPersonbo.outerTopClothWorn(CCTNSAPP.getLoggedInUserDto(), flag);
			
			outerBottomMap=unidentifiedFoundPersonbo.outerBottomClothWorn(CCTNSAPP.getLoggedInUserDto(), flag);
			
			innerTopMap=unidentifiedFoundPersonbo.innerTopClothWorn(CCTNSAPP.getLoggedInUserDto(), flag);
			
			 innerBottomMap=unidentifiedFoundPersonbo.innerBottomClothWorn(CCTNSAPP.getLoggedInUserDto(), flag);
			 
			seasonalTopMap=unidentifiedFoundPersonbo.topSeasonalAccessories(CCTNSAPP.getLoggedInUserDto(), flag);
				
			seasonalBottomMap=unidentifiedFoundPersonbo.bottomSeasonalAccessories(CCTNSAPP.getLoggedInUserDto(), flag);
			
			footwearMap=unidentifiedFoundPersonbo.getFootwear(CCTNSAPP.getLoggedInUserDto(), flag);
			
		}

			File accAgeFile = null;
			File accAgeFileDirectory = null;

			File selectedPFile = null;
			/**
			 * Set by the browse handler to the chooser's current directory when a file is
			 * accepted, and copied into the FileUploadDto by setOtherInfo. The second clear button
			 * resets unSelectedPFile but leaves this value as it was.
			 */
			File selectedFileDirectory = null;
			
			/**
			 * The accepted upload file. A null value means setOtherInfo attaches nothing. It is
			 * set only by the browse handler and reset to null by the second clear button.
			 */
			File unSelectedPFile = null;
			File unSelectedFileDirectory = null;
		
	


 /**
  * Builds and returns the whole form as a 1000 by 650 panel with a null layout. Every child is
  * placed by absolute setBounds pixels, and nothing reflows when the window is resized. Every
  * widget is stored in a field so the clear buttons and other members can reach it. The bundle
  * comes from firBaseDto's user locale, which must therefore be non-null. Combo contents are
  * loaded through jalvoviaGenericUtiltiyBO for CCTNSAPP.getLoggedInUserDto(), one load call per
  * combo. The fixed indexes used below require accusedTabFields to hold at least 3 entries,
  * accGenralDeformitiesLabelNames at least 18 and accOtherInfoIdentiMarksLabelName at least 9.
  */
 public JPanel accUnKnownSuspectDetails(FirBaseDto firBaseDto) {
        // The locale string is appended to the base name, and getBundle then appends its own
        // locale suffixes before falling back to the bare name. For locale en_US it tries
        // properties.FIRProperties_en_US_en_US, then properties.FIRProperties_en_US_en, and
        // finally properties.FIRProperties_en_US itself. If none exists, getBundle throws
        // MissingResourceException and no panel is built.
        String propFileName = "properties.FIRProperties_" + firBaseDto.getLoggedInUserDto().getLocale();
        this.resourceBundle = ResourceBundle.getBundle(propFileName, firBaseDto.getLoggedInUserDto().getLocale());
        this.logger.log(JalvoviaLogger.INFO, "accused unKnown Suspect Details method accUnKnownSuspectDetails(final FirBaseDto firBaseDto)");
        // Makes resourceBundal the same bundle so that male, female and the listeners, which read
        // that field, see the same text as the rest of the form.
        this.resourceBundal = resourceBundle;
        JPanel unAccusedInfoParentPanel = new JPanel();
        unAccusedInfoParentPanel.setBackground(Color.WHITE);
        unAccusedInfoParentPanel.setLayout(null);
        unAccusedInfoParentPanel.setBounds(0, 0, 1000, 650);
        JPanel unSuspectDetailspanel = new JPanel();
        unSuspectDetailspanel.setBackground(Color.white);
        unSuspectDetailspanel.setLayout(null);
        // The top strip, 100 pixels high, that holds body build, complexion and both height rows.
        // It sits inside unknownAccusedInfoPanel, which itself starts 35 pixels down the parent,
        // so the strip's rows land at parent y 35 to 135.
        unSuspectDetailspanel.setBounds(0, 0, 1000, 100);
        JalvoviaFormatUtils.getTabbedFormat();
        JPanel unknownAccusedInfoPanel = new JPanel();
        unknownAccusedInfoPanel.setLayout(null);
        unknownAccusedInfoPanel.setBackground(Color.white);
        unknownAccusedInfoPanel.setBounds(0, 35, 1000, 530);
        unknownAccusedInfoPanel.add(unSuspectDetailspanel);
        unAccusedInfoParentPanel.add(unknownAccusedInfoPanel);
        this.unAccusedInfoPhysicalDescTabPane = new JTabbedPane();
        // Installs the basic tab UI in place of whatever the current look and feel supplies, so
        // the tab rendering does not depend on the look and feel.
        this.unAccusedInfoPhysicalDescTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        // Starts at y 100 inside unknownAccusedInfoPanel, just below the 100-pixel strip, so the
        // tabs never overlap the height rows.
        this.unAccusedInfoPhysicalDescTabPane.setBounds(10, 100, 910, 450);
        // Has three slots so that the tab panels can share indexes 1 and 2 with accusedTabFields.
        // Slot 0 stays null. Later code refers to [1] for the General tab and [2] for the Other
        // Information tab.
        JPanel[] unAccusedInfoPhysicalDescPanel = new JPanel[3];
        for (int i = 1; i < 3; i++) {
            unAccusedInfoPhysicalDescPanel[i] = new JPanel();
            unAccusedInfoPhysicalDescPanel[i].setLayout(null);
            unAccusedInfoPhysicalDescPanel[i].setBounds(0, 100, 900, 440);
            unAccusedInfoPhysicalDescPanel[i].setBackground(Color.white);
            this.unAccusedInfoPhysicalDescTabPane.add(resourceBundle.getString(accusedTabFields[i]), unAccusedInfoPhysicalDescPanel[i]);
        }
        unknownAccusedInfoPanel.add(this.unAccusedInfoPhysicalDescTabPane);
      
        JPanel accFaceBorderPanel = new JPanel();
        accFaceBorderPanel.setLayout(null);
        TitledBorder accGenralFacePanel = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Face"));
        // The value 1 is TitledBorder.LEFT, so the title sits at the left of the top edge. The
        // same value is used for every box below.
        accGenralFacePanel.setTitleJustification(1);
        accFaceBorderPanel.setBackground(Color.white.brighter());
        accFaceBorderPanel.setForeground(subHeaderFontColor);
        accFaceBorderPanel.setBorder(accGenralFacePanel);
        // The General tab is laid out as a grid of boxes. Face is at (10,20) and 350 wide, and
        // eyes is at (400,20). Deformities is at (10,160) and 440 wide, ending at x 450, just left
        // of hair at 460. Hair spans y 160 to 270, and habits starts exactly at y 270.
        accFaceBorderPanel.setBounds(10, 20, 350, 139);
        accFaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        unAccusedInfoPhysicalDescPanel[1].add(accFaceBorderPanel);
        JPanel accDeformitiesBorderPanel = new JPanel();
        accDeformitiesBorderPanel.setLayout(null);
        TitledBorder accDeformitiesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Deformities"));
        accDeformitiesBorder.setTitleJustification(1);
        accDeformitiesBorderPanel.setBackground(Color.white.brighter());
        accDeformitiesBorderPanel.setForeground(subHeaderFontColor);
        accDeformitiesBorderPanel.setBorder(accDeformitiesBorder);
        accDeformitiesBorderPanel.setBounds(10, 160, 440, 210);
        accDeformitiesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        unAccusedInfoPhysicalDescPanel[1].add(accDeformitiesBorderPanel);
        JPanel accEyesBorderPanel = new JPanel();
        accEyesBorderPanel.setLayout(null);
        TitledBorder accEyesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Eyes"));
        accEyesBorder.setTitleJustification(1);
        accEyesBorderPanel.setBackground(Color.white.brighter());
        accEyesBorderPanel.setForeground(subHeaderFontColor);
        accEyesBorderPanel.setBorder(accEyesBorder);
        accEyesBorderPanel.setBounds(400, 20, 440, 135);
        accEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        unAccusedInfoPhysicalDescPanel[1].add(accEyesBorderPanel);
        JPanel accHairBorderPanel = new JPanel();
        accHairBorderPanel.setLayout(null);
        TitledBorder accHairBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Hair"));
        accHairBorder.setTitleJustification(1);
        accHairBorderPanel.setBackground(Color.white.brighter());
        accHairBorderPanel.setForeground(subHeaderFontColor);
        accHairBorderPanel.setBorder(accHairBorder);
        accHairBorderPanel.setBounds(460, 160, 400, 110);
        accHairBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        unAccusedInfoPhysicalDescPanel[1].add(accHairBorderPanel);
        JPanel accHabitsBorderPanel = new JPanel();
        accHabitsBorderPanel.setLayout(null);
        TitledBorder accHabitsBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Habits&Speech"));
        accHabitsBorder.setTitleJustification(1);
        accHabitsBorderPanel.setBackground(Color.white.brighter());
        accHabitsBorderPanel.setForeground(subHeaderFontColor);
        accHabitsBorderPanel.setBorder(accHabitsBorder);
        accHabitsBorderPanel.setBounds(460, 270, 400, 70);
        accHabitsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        unAccusedInfoPhysicalDescPanel[1].add(accHabitsBorderPanel);
        
        // The strip uses four 25-pixel rows at y 0, 25, 50 and 75: body build, complexion, height
        // from and height to. Each caption sits at x 10 and its input starts at x 200.
        this.accBodyBuildLabel1 = new JLabel(resourceBundle.getString("FIR_BodyBuildType"));
        this.accBodyBuildLabel1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.accComplexionLabel = new JLabel(resourceBundle.getString("FIR_Body_Complexion_Type"));
        this.accComplexionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.accHeightRangeLabel = new JLabel(resourceBundle.getString("FIR_Height_Range_From"));
        this.feetLabel = new JLabel(resourceBundle.getString("FIR_feet"));
        this.inchLabel = new JLabel(resourceBundle.getString("FIR_inch"));
        this.cmsLabel = new JLabel(resourceBundle.getString("FIR_cm"));
        this.feet1Label = new JLabel(resourceBundle.getString("FIR_feet"));
        this.inch1Label = new JLabel(resourceBundle.getString("FIR_inch"));
        this.cms1Label = new JLabel(resourceBundle.getString("FIR_cm"));
        this.accHeightRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.heightToLabel = new JLabel(resourceBundle.getString("FIR_Height_Range_To"));
        this.heightToLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.heightToLabel.setBackground(this.setBackground);
        this.heightToLabel.setBounds(10, 75, 200, 20);
        this.accBodyBuildLabel1.setBackground(this.setBackground);
        this.accBodyBuildLabel1.setBounds(10, 0, 200, 20);
        this.accComplexionLabel.setBackground(this.setBackground);
        this.accComplexionLabel.setBounds(10, 25, 200, 20);
        this.accHeightRangeLabel.setBackground(this.setBackground);
        this.accHeightRangeLabel.setBounds(10, 50, 200, 20);
        this.feetLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.feetLabel.setBackground(this.setBackground);
        this.feetLabel.setBounds(200, 50, 30, 20);
        // On the from row (y 50), the feet caption is at 200 and field 1 at 230, the inch caption
        // at 285 and field 2 at 325, and the cm caption at 380 and field 3 at 410. The to row at y
        // 75 repeats these x positions for fields 4 to 6.
        this.unKnownheightRangeTextField1 = new JTextField();
        this.unKnownheightRangeTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.unKnownheightRangeTextField1.setBounds(230, 50, 50, 20);
        this.inchLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.inchLabel.setBackground(this.setBackground);
        this.inchLabel.setBounds(285, 50, 40, 20);
        this.unKnownheightRangeTextField2 = new JTextField();
        this.unKnownheightRangeTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.unKnownheightRangeTextField2.setBounds(325, 50, 50, 20);
        this.cmsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.cmsLabel.setBackground(this.setBackground);
        this.cmsLabel.setBounds(380, 50, 30, 20);
        this.unKnownheightRangeTextField3 = new JTextField();
        this.unKnownheightRangeTextField3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.unKnownheightRangeTextField3.setBounds(410, 50, 50, 20);
        // The centimetre field is output only. The key listeners write the converted value into
        // it, and setPhysicalDescData copies its text as a string.
        this.unKnownheightRangeTextField3.setEditable(false);
        this.feet1Label.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.feet1Label.setBackground(this.setBackground);
        this.feet1Label.setBounds(200, 75, 30, 20);
        this.unKnownheightRangeTextField4 = new JTextField();
        this.unKnownheightRangeTextField4.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.unKnownheightRangeTextField4.setBounds(230, 75, 50, 20);
        this.inch1Label.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.inch1Label.setBackground(this.setBackground);
        this.inch1Label.setBounds(285, 75, 40, 20);
        this.unKnownheightRangeTextField5 = new JTextField();
        this.unKnownheightRangeTextField5.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.unKnownheightRangeTextField5.setBounds(325, 75, 50, 20);
        this.cms1Label.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.cms1Label.setBackground(this.setBackground);
        this.cms1Label.setBounds(380, 75, 30, 20);
        this.unKnownheightRangeTextField6 = new JTextField();
        this.unKnownheightRangeTextField6.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.unKnownheightRangeTextField6.setBounds(410, 75, 50, 20);
        this.unKnownheightRangeTextField6.setEditable(false);
        unSuspectDetailspanel.add(feetLabel);
        unSuspectDetailspanel.add(inchLabel);
        unSuspectDetailspanel.add(cmsLabel);
        unSuspectDetailspanel.add(feet1Label);
        unSuspectDetailspanel.add(inch1Label);
        unSuspectDetailspanel.add(cms1Label);
        unSuspectDetailspanel.add(unKnownheightRangeTextField4);
        unSuspectDetailspanel.add(unKnownheightRangeTextField5);
        unSuspectDetailspanel.add(unKnownheightRangeTextField6);
        unSuspectDetailspanel.add(heightToLabel);
        unSuspectDetailspanel.add(unKnownheightRangeTextField1);
        unSuspectDetailspanel.add(unKnownheightRangeTextField2);
        unSuspectDetailspanel.add(unKnownheightRangeTextField3);
        // The documents are built with 1 and 2 for the feet and inch inputs, 6 for the
        // from-centimetre field and 5 for the to-centimetre field. Because setDocument replaces
        // each field's document, anything that depends on the document must be attached after
        // these calls.
        this.unKnownheightRangeTextField1.setDocument(new LimitedDocument(1));
        this.unKnownheightRangeTextField2.setDocument(new LimitedDocument(2));
        this.unKnownheightRangeTextField3.setDocument(new LimitedDocument(6));
        this.unKnownheightRangeTextField4.setDocument(new LimitedDocument(1));
        this.unKnownheightRangeTextField5.setDocument(new LimitedDocument(2));
        this.unKnownheightRangeTextField6.setDocument(new LimitedDocument(5));
        // Only the four typed inputs get the numeric key handler. The label text passed with each
        // field is the localized unit name, and each handler shares accValidationArea.
        this.jalvoviaOfflineValidation.allowNumericOnKeyPress(this.unKnownheightRangeTextField1, this.resourceBundle.getString("FIR_feet"), this.accValidationArea);
        this.jalvoviaOfflineValidation.allowNumericOnKeyPress(this.unKnownheightRangeTextField2, this.resourceBundle.getString("FIR_inch"), this.accValidationArea);
        this.jalvoviaOfflineValidation.allowNumericOnKeyPress(this.unKnownheightRangeTextField4, this.resourceBundle.getString("FIR_feet"), this.accValidationArea);
        this.jalvoviaOfflineValidation.allowNumericOnKeyPress(this.unKnownheightRangeTextField5, this.resourceBundle.getString("FIR_inch"), this.accValidationArea);
       
        // Recomputes the from-centimetre value on every key release in the feet field, using feet
        // from field 1 and inches from field 2. Any exception from the conversion is caught and
        // logged at SEVERE with no message, so a failed conversion leaves field 3 as it was.
        this.unKnownheightRangeTextField1.addKeyListener(new KeyAdapter() {
        	/* (non-Javadoc)
			 * @see java.awt.event.KeyAdapter#keyReleased(java.awt.event.KeyEvent)
			 */
			@Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == unKnownheightRangeTextField1) {
                        new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(unKnownheightRangeTextField1, unKnownheightRangeTextField2, unKnownheightRangeTextField3);
                    }
                } catch (Exception ex) {
                    Logger.getLogger(PhysicalDescriptionPanel.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        // Validates the from-inch field on each key release. An empty field empties the centimetre
        // field. A value below 12 converts directly, and 12 or more goes to
        // inchValidationForDigits with the Height_Inch_Field_From message. For example, typing 1
        // then 3 converts after the 1 and validates after the 13. Text that is not an integer
        // makes parseInt throw NumberFormatException, which the catch logs.
        this.unKnownheightRangeTextField2.addKeyListener(new KeyAdapter() {
        	/* (non-Javadoc)
			 * @see java.awt.event.KeyAdapter#keyReleased(java.awt.event.KeyEvent)
			 */
			@Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == unKnownheightRangeTextField2) {
                        String inchField = unKnownheightRangeTextField2.getText().trim();
                        // Comparing with "" ignoring case matches only the empty string, so this
                        // is an emptiness test on the trimmed text. A field holding only spaces
                        // also counts as empty.
                        if (inchField.equalsIgnoreCase("")) {
                            unKnownheightRangeTextField3.setText("");
                        } else {
                            int inchField2 = Integer.parseInt(inchField);
                            if (inchField2 < 12) {
                                new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(unKnownheightRangeTextField1, unKnownheightRangeTextField2, unKnownheightRangeTextField3);
                            } else {
                                new JALVOVIAOfflineValidation().inchValidationForDigits(unKnownheightRangeTextField2, unKnownheightRangeTextField3, resourceBundle.getString("Height_Inch_Field_From"));
                            }
                        }
                    }
                    // This call runs after every branch, including the empty-field branch that
                    // just cleared field 3, so the centimetre value is always recomputed from
                    // whatever fields 1 and 2 then hold.
                    new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(unKnownheightRangeTextField1, unKnownheightRangeTextField2, unKnownheightRangeTextField3);
                } catch (Exception ex) {
                    Logger.getLogger(PhysicalDescriptionPanel.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        // Same feet handling as the from row, but it reads fields 4 and 5 and writes field 6.
        this.unKnownheightRangeTextField4.addKeyListener(new KeyAdapter() {
        	/* (non-Javadoc)
			 * @see java.awt.event.KeyAdapter#keyReleased(java.awt.event.KeyEvent)
			 */
			@Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == unKnownheightRangeTextField4) {
                        new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(unKnownheightRangeTextField4, unKnownheightRangeTextField5, unKnownheightRangeTextField6);
                    }
                } catch (Exception ex) {
                    Logger.getLogger(PhysicalDescriptionPanel.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        // Mirrors the from-inch listener for the to row. Empty text clears field 6, values below
        // 12 convert, and 12 or more go to inchValidationForDigits with the Height_Inch_Field_To
        // message. The conversion then runs once more unconditionally.
        this.unKnownheightRangeTextField5.addKeyListener(new KeyAdapter() {
        	/* (non-Javadoc)
			 * @see java.awt.event.KeyAdapter#keyReleased(java.awt.event.KeyEvent)
			 */
			@Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == unKnownheightRangeTextField5) {
                        String inchField = unKnownheightRangeTextField5.getText().trim();
                        if (inchField.equalsIgnoreCase("")) {
                            unKnownheightRangeTextField6.setText("");
                        } else {
                            int inchField5 = Integer.parseInt(inchField);
                            if (inchField5 < 12) {
                                new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(unKnownheightRangeTextField4, unKnownheightRangeTextField5, unKnownheightRangeTextField6);
                            } else {
                                new JALVOVIAOfflineValidation().inchValidationForDigits(unKnownheightRangeTextField5, unKnownheightRangeTextField6, resourceBundle.getString("Height_Inch_Field_To"));
                            }
                        }
                    }
                    new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(unKnownheightRangeTextField4, unKnownheightRangeTextField5, unKnownheightRangeTextField6);
                } catch (Exception ex) {
                    Logger.getLogger(PhysicalDescriptionPanel.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        // The combo and its overlay label share bounds (200,0,150,20). In entry mode the label is
        // empty and transparent. In read-only mode the combo is hidden and the label shows the
        // saved name.
        this.accBodyBuildCombo = new JComboBox();
        this.accBodyBuildCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.accBodyBuildCombo.setBounds(200, 0, 150, 20);
        unSuspectDetailspanel.add(this.accBodyBuildCombo);
        this.accBodyBuildComboLabel = new JLabel();
        this.accBodyBuildComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.accBodyBuildComboLabel.setBounds(200, 0, 150, 20);
        unSuspectDetailspanel.add(this.accBodyBuildComboLabel);
        // FIR_Select is added before any map value, so index 0 is always the placeholder. Both
        // clear buttons rely on this when they call setSelectedIndex(0). Because the combo starts
        // empty, adding this first item also makes it the selection.
        this.accBodyBuildCombo.addItem(this.resourceBundal.getString("FIR_Select"));
        // The items follow the returned map's own iteration order. The tooltip renderer receives
        // the values through ViewUtils.getValuesOfMap, without the FIR_Select entry.
        this.accBodyBuildMap = this.jalvoviaGenericUtiltiyBO.loadBodyBuildCmboItem(CCTNSAPP.getLoggedInUserDto());
        this.accBodyBuildCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accBodyBuildMap), 1));
        for (Object key : this.accBodyBuildMap.values()) {
            this.accBodyBuildCombo.addItem(key);
        }
        
        this.accComplexionCombo = new JComboBox();
        this.accComplexionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.accComplexionCombo.setBounds(200, 25, 150, 20);
        unSuspectDetailspanel.add(this.accComplexionCombo);
        this.accComplexionComboLabel = new JLabel();
        this.accComplexionComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.accComplexionComboLabel.setBounds(200, 25, 150, 20);
        unSuspectDetailspanel.add(this.accComplexionComboLabel);
        // Same pattern as body build: the placeholder goes at index 0, then the complexion map
        // values follow in map iteration order.
        this.accComplexionCombo.addItem(this.resourceBundal.getString("FIR_Select"));
        this.accComplexionMap = this.jalvoviaGenericUtiltiyBO.loadComplextionCmboItem(CCTNSAPP.getLoggedInUserDto());
        this.accComplexionCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accComplexionMap), 1));
        for (Object key : this.accComplexionMap.values()) {
            this.accComplexionCombo.addItem(key);
        }
        
        this.accGenralPoxpittedYesRadioBtn = new JRadioButton(this.resourceBundal.getString("FIR_Yes"));
        this.accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.accusedGenralPoxpittedNoRadioBtn = new JRadioButton(this.resourceBundal.getString("FIR_No"));
        this.accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Putting both buttons in one group keeps at most one selected. The first clear button
        // calls clearSelection on this group, and setPhysicalDescData writes a poxpitted value
        // only when one of them is selected.
        this.accusedPoxpittedRadioBtnGrp = new ButtonGroup();
        this.accusedPoxpittedRadioBtnGrp.add(this.accGenralPoxpittedYesRadioBtn);
        this.accusedPoxpittedRadioBtnGrp.add(this.accusedGenralPoxpittedNoRadioBtn);
        this.accOtherInfoPersonMRadiBtn = new JRadioButton(this.resourceBundle.getString("FIR_Male"));
        this.accOtherInfoPersonFRadioFemale = new JRadioButton(this.resourceBundle.getString("FIR_Female"));
        this.accOtherInfoPersonMRadiBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.accOtherInfoPersonFRadioFemale.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The group is a local variable. Because it is never reassigned, the anonymous listener of
        // the second clear button can capture it and clear the sex choice.
        ButtonGroup accusedOtherInfoPersonRadioBtnGrp = new ButtonGroup();
        accusedOtherInfoPersonRadioBtnGrp.add(this.accOtherInfoPersonMRadiBtn);
        accusedOtherInfoPersonRadioBtnGrp.add(this.accOtherInfoPersonFRadioFemale);
        // Replaces the field's initial JTextArea. Everything from here on, including the scroll
        // pane, the character filter, the 380 document, setOtherInfo and the view fillers, uses
        // this new instance.
        this.accOtherInfoOthersTextarea = new JTextArea();
        this.accusedOtherAnyScrollPane = new JScrollPane(this.accOtherInfoOthersTextarea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        this.accOtherInfoOthersTextarea.setEditable(true);
        this.accOtherInfoOthersTextarea.setLineWrap(true);
        this.accOtherInfoOthersTextarea.setWrapStyleWord(true);
        this.jalvoviaOfflineValidation.allowedAllCharExcept(this.accOtherInfoOthersTextarea, this.resourceBundle.getString("FIR_Others(ifany)"), this.accValidationArea);
        // The LimitedDocument is built with 380 and is installed after allowedAllCharExcept was
        // registered on the same area.
        this.accOtherInfoOthersTextarea.setDocument(new LimitedDocument(380));
        
        // Face arrays have 12 slots, one per face label name, with slot 0 unused.
        this.accGenralFaceLabels = new JLabel[this.accGenralFaceLabelNames.length];
        this.accGenralFaceCombo = new JComboBox[this.accGenralFaceLabelNames.length];
        this.accGenralFaceComboLabel = new JLabel[this.accGenralFaceLabelNames.length];
        // Left face column. The y position is 5 + 20 × (fp − 1), so row 1 lands at y 5 (hidden),
        // row 2 at 25 and row 6 at 105, which just fits the 139-pixel box.
        for (int fp = 1; fp < 7; ++fp) {
            this.accGenralFaceLabels[fp] = new JLabel(this.resourceBundle.getString(this.accGenralFaceLabelNames[fp]));
            this.accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralFaceCombo[fp] = new JComboBox();
            this.accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralFaceLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 80, 18);
            this.accGenralFaceCombo[fp].setBounds(95, 5 + 20 * (fp - 1), 70, 18);
            this.accGenralFaceComboLabel[fp] = new JLabel();
            this.accGenralFaceComboLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralFaceComboLabel[fp].setBounds(95, 5 + 20 * (fp - 1), 70, 18);
            // Row 1's text is the same FIR_Face key as the box title, so both its label and its
            // combo are hidden.
            if (fp == 1) {
                this.accGenralFaceCombo[fp].hide();
                this.accGenralFaceLabels[fp].hide();
            }
            // Row 6 keeps its FIR_Poxpitted label but hides the combo. The Yes and No buttons go
            // at x 85 and 135 on that row's y of 105. Combo 6 never gets items, which is why the
            // clear button and the DTO reader skip index 6.
            if (fp == 6) {
                this.accGenralFaceCombo[fp].hide();
                accFaceBorderPanel.add(this.accGenralPoxpittedYesRadioBtn);
                accFaceBorderPanel.add(this.accusedGenralPoxpittedNoRadioBtn);
                this.accGenralPoxpittedYesRadioBtn.setBounds(85, 5 + 20 * (fp - 1), 50, 20);
                this.accusedGenralPoxpittedNoRadioBtn.setBounds(135, 5 + 20 * (fp - 1), 50, 20);
            }
            // Each row adds its label, combo and overlay to the box, hidden rows included. The
            // overlay is added after the combo it sits on.
            accFaceBorderPanel.add(this.accGenralFaceLabels[fp]);
            accFaceBorderPanel.add(this.accGenralFaceCombo[fp]);
            accFaceBorderPanel.add(this.accGenralFaceComboLabel[fp]);
        }
        // Face-type combo. The placeholder comes first, then the map values. The tooltip list is
        // built afterwards from the same values, so it lines up with the items after FIR_Select.
        this.accGenralFaceCombo[2].addItem(this.resourceBundal.getString("FIR_Select"));
        this.accGenralFaceMap = this.jalvoviaGenericUtiltiyBO.loadFaceTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : this.accGenralFaceMap.values()) {
            this.accGenralFaceCombo[2].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.accGenralFaceMap.values());
        this.accGenralFaceCombo[2].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        this.accGenralFaceCombo[3].addItem(this.resourceBundal.getString("FIR_Select"));
        this.accGenralForehandMap = this.jalvoviaGenericUtiltiyBO.loadForeHeadComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : this.accGenralForehandMap.values()) {
            this.accGenralFaceCombo[3].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.accGenralForehandMap.values());
        this.accGenralFaceCombo[3].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        this.accGenralFaceCombo[4].addItem(this.resourceBundal.getString("FIR_Select"));
        this.accGenralCheekMap = this.jalvoviaGenericUtiltiyBO.loadCheekComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : this.accGenralCheekMap.values()) {
            this.accGenralFaceCombo[4].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.accGenralCheekMap.values());
        this.accGenralFaceCombo[4].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        this.accGenralFaceCombo[5].addItem(this.resourceBundal.getString("FIR_Select"));
        this.accGenralChinMap = this.jalvoviaGenericUtiltiyBO.loadChinComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : this.accGenralChinMap.values()) {
            this.accGenralFaceCombo[5].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.accGenralChinMap.values());
        this.accGenralFaceCombo[5].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        // Right face column, rows 7 to 11. The y position is 5 + 20 × (fp − 6), so row 7 lands at
        // y 25, level with row 2, and row 11 at 105, level with row 6.
        for (int fp = 7; fp < this.accGenralFaceLabelNames.length; ++fp) {
            this.accGenralFaceLabels[fp] = new JLabel(this.resourceBundle.getString(this.accGenralFaceLabelNames[fp]));
            this.accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralFaceCombo[fp] = new JComboBox();
            this.accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralFaceLabels[fp].setBounds(185, 5 + 20 * (fp - 6), 80, 18);
            this.accGenralFaceCombo[fp].setBounds(270, 5 + 20 * (fp - 6), 70, 18);
            this.accGenralFaceComboLabel[fp] = new JLabel();
            this.accGenralFaceComboLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralFaceComboLabel[fp].setBounds(270, 5 + 20 * (fp - 6), 70, 18);
            accFaceBorderPanel.add(this.accGenralFaceLabels[fp]);
            accFaceBorderPanel.add(this.accGenralFaceCombo[fp]);
            accFaceBorderPanel.add(this.accGenralFaceComboLabel[fp]);
        }
        this.accGenralFaceCombo[7].addItem(this.resourceBundal.getString("FIR_Select"));
        this.accGenralLipsMap = this.jalvoviaGenericUtiltiyBO.loadLipsComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : this.accGenralLipsMap.values()) {
            this.accGenralFaceCombo[7].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.accGenralLipsMap.values());
        this.accGenralFaceCombo[7].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        this.accGenralFaceCombo[8].addItem(this.resourceBundal.getString("FIR_Select"));
        this.accGenralNoseMap = this.jalvoviaGenericUtiltiyBO.loadNoseComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : this.accGenralNoseMap.values()) {
            this.accGenralFaceCombo[8].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.accGenralNoseMap.values());
        this.accGenralFaceCombo[8].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        this.accGenralFaceCombo[9].addItem(this.resourceBundal.getString("FIR_Select"));
        this.accGenralTeethMap = this.jalvoviaGenericUtiltiyBO.loadTeethComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : this.accGenralTeethMap.values()) {
            this.accGenralFaceCombo[9].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.accGenralTeethMap.values());
        this.accGenralFaceCombo[9].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        this.accGenralFaceCombo[10].addItem(this.resourceBundal.getString("FIR_Select"));
        this.accGenralBeardMap = this.jalvoviaGenericUtiltiyBO.loadBeardComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : this.accGenralBeardMap.values()) {
            this.accGenralFaceCombo[10].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.accGenralBeardMap.values());
        this.accGenralFaceCombo[10].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        this.accGenralFaceCombo[11].addItem(this.resourceBundal.getString("FIR_Select"));
        this.accGenralMoustacheMap = this.jalvoviaGenericUtiltiyBO.loadMoustachesComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : this.accGenralMoustacheMap.values()) {
            this.accGenralFaceCombo[11].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.accGenralMoustacheMap.values());
        this.accGenralFaceCombo[11].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        
        // Deformity arrays have 18 slots, one per deformity label name.
        this.accGenralDeformitiesLabel = new JLabel[this.accGenralDeformitiesLabelNames.length];
        this.accGenralDeformitiesCombo = new JComboBox[this.accGenralDeformitiesLabelNames.length];
        this.accGenralDeformitiesComboLabel = new JLabel[this.accGenralDeformitiesLabelNames.length];
        // Left deformity column, rows 1 to 9. The y position is 5 + 20 × (fp − 1), so row 3 is at
        // 45 and row 9 at 165 inside the 210-pixel box.
        for (int fp = 1; fp < 10; ++fp) {
            this.accGenralDeformitiesLabel[fp] = new JLabel(this.resourceBundle.getString(this.accGenralDeformitiesLabelNames[fp]));
            this.accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralDeformitiesCombo[fp] = new JComboBox();
            this.accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralDeformitiesLabel[fp].setBounds(10, 5 + 20 * (fp - 1), 130, 18);
            this.accGenralDeformitiesCombo[fp].setBounds(160, 5 + 20 * (fp - 1), 70, 18);
            this.accGenralDeformitiesComboLabel[fp] = new JLabel();
            this.accGenralDeformitiesComboLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralDeformitiesComboLabel[fp].setBounds(160, 5 + 20 * (fp - 1), 70, 18);
            if (fp == 1) {
                this.accGenralDeformitiesCombo[fp].hide();
                this.accGenralDeformitiesLabel[fp].hide();
            }
            // Row 2 gets fixed FIR_Select, FIR_Yes and FIR_No items from the bundle instead of a
            // map, and is then hidden with its label. The first clear button still resets it, but
            // setPhysicalDescData never reads combo 2.
            if (fp == 2) {
                this.accGenralDeformitiesCombo[fp].addItem(this.resourceBundal.getString("FIR_Select"));
                this.accGenralDeformitiesCombo[fp].addItem(this.resourceBundal.getString("FIR_Yes"));
                this.accGenralDeformitiesCombo[fp].addItem(this.resourceBundal.getString("FIR_No"));
                this.accGenralDeformitiesCombo[fp].hide();
                this.accGenralDeformitiesLabel[fp].hide();
            }
           
            accDeformitiesBorderPanel.add(this.accGenralDeformitiesLabel[fp]);
            accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[fp]);
            accDeformitiesBorderPanel.add(this.accGenralDeformitiesComboLabel[fp]);
        }
        this.accGenralDeformitiesCombo[3].addItem(this.resourceBundal.getString("FIR_Select"));
        this.earMissingMap = this.jalvoviaGenericUtiltiyBO.loadEarMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : this.earMissingMap.values()) {
            this.accGenralDeformitiesCombo[3].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.earMissingMap.values());
        this.accGenralDeformitiesCombo[3].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        // The combo was already added to this box inside the loop. Calling add again on the same
        // container removes it and appends it at the end, so only its position among the box's
        // children changes. The same happens for each combo re-added below.
        accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[3]);
        this.accGenralDeformitiesCombo[4].addItem(this.resourceBundal.getString("FIR_Select"));
        this.earDeformedMap = this.jalvoviaGenericUtiltiyBO.loadEarDeformedComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : this.earDeformedMap.values()) {
            this.accGenralDeformitiesCombo[4].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.earDeformedMap.values());
        this.accGenralDeformitiesCombo[4].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[4]);
        this.accGenralDeformitiesCombo[5].addItem(this.resourceBundal.getString("FIR_Select"));
        this.earDeafDumpMap = this.jalvoviaGenericUtiltiyBO.loadEarDeafComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : this.earDeafDumpMap.values()) {
            this.accGenralDeformitiesCombo[5].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.earDeafDumpMap.values());
        this.accGenralDeformitiesCombo[5].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[5]);
        this.accGenralDeformitiesCombo[6].addItem(this.resourceBundal.getString("FIR_Select"));
        this.armsMap = this.jalvoviaGenericUtiltiyBO.loadArmMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : this.armsMap.values()) {
            this.accGenralDeformitiesCombo[6].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.armsMap.values());
        this.accGenralDeformitiesCombo[6].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[6]);
        this.accGenralDeformitiesCombo[7].addItem(this.resourceBundal.getString("FIR_Select"));
        this.fingerExtraMap = this.jalvoviaGenericUtiltiyBO.loadHandWithExtraFingerComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : this.fingerExtraMap.values()) {
            this.accGenralDeformitiesCombo[7].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.fingerExtraMap.values());
        this.accGenralDeformitiesCombo[7].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[7]);
        this.accGenralDeformitiesCombo[8].addItem(this.resourceBundal.getString("FIR_Select"));
        this.fingerMissingMap = this.jalvoviaGenericUtiltiyBO.loadFingerMissingHandComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : this.fingerMissingMap.values()) {
            this.accGenralDeformitiesCombo[8].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.fingerMissingMap.values());
        this.accGenralDeformitiesCombo[8].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[8]);
        // The map is loaded before the placeholder is added here, but the placeholder still ends
        // up at index 0 because the combo is empty until FIR_Select is added.
        this.hunctstoopingbackMap = this.jalvoviaGenericUtiltiyBO.loadHunchComboItem(CCTNSAPP.getLoggedInUserDto());
        this.accGenralDeformitiesCombo[9].addItem(this.resourceBundal.getString("FIR_Select"));
        
        for (Object key : this.hunctstoopingbackMap.values()) {
            this.accGenralDeformitiesCombo[9].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.hunctstoopingbackMap.values());
        this.accGenralDeformitiesCombo[9].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[9]);
        // Right deformity column, rows 10 to 17. The y position is 5 + 20 × (fp − 9), so row 10 is
        // at 25, level with row 2, and row 17 is at 165.
        for (int fp = 10; fp < 18; ++fp) {
            this.accGenralDeformitiesLabel[fp] = new JLabel(this.resourceBundle.getString(this.accGenralDeformitiesLabelNames[fp]));
            this.accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralDeformitiesCombo[fp] = new JComboBox();
            this.accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralDeformitiesLabel[fp].setBounds(240, 5 + 20 * (fp - 9), 130, 18);
            this.accGenralDeformitiesCombo[fp].setBounds(350, 5 + 20 * (fp - 9), 70, 18);
            this.accGenralDeformitiesComboLabel[fp] = new JLabel();
            this.accGenralDeformitiesComboLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralDeformitiesComboLabel[fp].setBounds(350, 5 + 20 * (fp - 9), 70, 18);
            if (fp == 1) {
                this.accGenralDeformitiesCombo[fp].hide();
            }
            // Bow leg is filled inside the loop because combo 14 is created in the same iteration.
            // The other right-column combos are filled after the loop, once all of them exist.
            if (fp == 14) {
                this.deformBowLegMap = this.jalvoviaGenericUtiltiyBO.loadBowLegComboItem(CCTNSAPP.getLoggedInUserDto());
                this.accGenralDeformitiesCombo[14].addItem(this.resourceBundal.getString("FIR_Select"));
                for (Object key : this.deformBowLegMap.values()) {
                    this.accGenralDeformitiesCombo[14].addItem(key);
                }
                this.setToolTipsList = new ArrayList(this.deformBowLegMap.values());
                this.accGenralDeformitiesCombo[14].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
            }
            accDeformitiesBorderPanel.add(this.accGenralDeformitiesLabel[fp]);
            accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[fp]);
            accDeformitiesBorderPanel.add(this.accGenralDeformitiesComboLabel[fp]);
        }
        this.accGenralDeformitiesCombo[10].addItem(this.resourceBundal.getString("FIR_Select"));
        this.deformLegsMap = this.jalvoviaGenericUtiltiyBO.loadLegMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : this.deformLegsMap.values()) {
            this.accGenralDeformitiesCombo[10].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.deformLegsMap.values());
        this.accGenralDeformitiesCombo[10].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[10]);
        this.accGenralDeformitiesCombo[11].addItem(this.resourceBundal.getString("FIR_Select"));
        this.deformToeExtraMap = this.jalvoviaGenericUtiltiyBO.loadLegWithExtraToeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : this.deformToeExtraMap.values()) {
            this.accGenralDeformitiesCombo[11].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.deformToeExtraMap.values());
        this.accGenralDeformitiesCombo[11].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[11]);
        this.deformToeMissingMap = this.jalvoviaGenericUtiltiyBO.loadLegWithMissingToeComboItem(CCTNSAPP.getLoggedInUserDto());
        this.accGenralDeformitiesCombo[12].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.deformToeMissingMap.values()) {
            this.accGenralDeformitiesCombo[12].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.deformToeMissingMap.values());
        this.accGenralDeformitiesCombo[12].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[12]);
        this.deformLimpingMap = this.jalvoviaGenericUtiltiyBO.loadLimpingComboItem(CCTNSAPP.getLoggedInUserDto());
        this.accGenralDeformitiesCombo[13].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.deformLimpingMap.values()) {
            this.accGenralDeformitiesCombo[13].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.deformLimpingMap.values());
        this.accGenralDeformitiesCombo[13].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[13]);
        this.accGenralDeformitiesCombo[15].addItem(this.resourceBundal.getString("FIR_Select"));
        this.deformKnocKneeMap = this.jalvoviaGenericUtiltiyBO.loadKnockKneeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : this.deformKnocKneeMap.values()) {
            this.accGenralDeformitiesCombo[15].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.deformKnocKneeMap.values());
        this.accGenralDeformitiesCombo[15].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[15]);
        this.accGenralDeformitiesCombo[16].addItem(this.resourceBundal.getString("FIR_Select"));
        this.deformedEarLobeMap = this.jalvoviaGenericUtiltiyBO.loadEarLobesComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : this.deformedEarLobeMap.values()) {
            this.accGenralDeformitiesCombo[16].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.deformedEarLobeMap.values());
        this.accGenralDeformitiesCombo[16].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[16]);
        this.accGenralDeformitiesCombo[17].addItem(this.resourceBundal.getString("FIR_Select"));
        this.deformGoitreMap = this.jalvoviaGenericUtiltiyBO.loadGoitreComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : this.deformGoitreMap.values()) {
            this.accGenralDeformitiesCombo[17].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.deformGoitreMap.values());
        this.accGenralDeformitiesCombo[17].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[17]);
        // Eyes arrays have 11 slots.
        this.accGenralEyesLabels = new JLabel[this.accGenralEyesLabelNames.length];
        this.accGenralEyesCombo = new JComboBox[this.accGenralEyesLabelNames.length];
        this.accGenralEyesComboLabel = new JLabel[this.accGenralEyesLabelNames.length];
        // Left eyes column, rows 1 to 6, at y 5 + 20 × (fp − 1). Row 1 is the hidden heading and
        // rows 2 to 6 run from y 25 to 105 in the 135-pixel box.
        for (int fp = 1; fp < 7; ++fp) {
            this.accGenralEyesLabels[fp] = new JLabel(this.resourceBundle.getString(this.accGenralEyesLabelNames[fp]));
            this.accGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralEyesCombo[fp] = new JComboBox();
            this.accGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralEyesLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 80, 18);
            this.accGenralEyesCombo[fp].setBounds(95, 5 + 20 * (fp - 1), 70, 18);
            this.accGenralEyesComboLabel[fp] = new JLabel();
            this.accGenralEyesComboLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralEyesComboLabel[fp].setBounds(95, 5 + 20 * (fp - 1), 70, 18);
            if (fp == 1) {
                this.accGenralEyesCombo[fp].hide();
                this.accGenralEyesLabels[fp].hide();
            }
            accEyesBorderPanel.add(this.accGenralEyesLabels[fp]);
            accEyesBorderPanel.add(this.accGenralEyesCombo[fp]);
            accEyesBorderPanel.add(this.accGenralEyesComboLabel[fp]);
        }
        this.eyeTypeMap = this.jalvoviaGenericUtiltiyBO.loadEyeTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        this.accGenralEyesCombo[2].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.eyeTypeMap.values()) {
            this.accGenralEyesCombo[2].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.eyeTypeMap.values());
        this.accGenralEyesCombo[2].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accEyesBorderPanel.add(this.accGenralEyesCombo[2]);
        this.eyeBlindMap = this.jalvoviaGenericUtiltiyBO.loadBlindTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        this.accGenralEyesCombo[3].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.eyeBlindMap.values()) {
            this.accGenralEyesCombo[3].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.eyeBlindMap.values());
        this.accGenralEyesCombo[3].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accEyesBorderPanel.add(this.accGenralEyesCombo[3]);
        this.eyeColorMap = this.jalvoviaGenericUtiltiyBO.loadEyeColorComboItem(CCTNSAPP.getLoggedInUserDto());
        this.accGenralEyesCombo[4].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.eyeColorMap.values()) {
            this.accGenralEyesCombo[4].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.eyeColorMap.values());
        this.accGenralEyesCombo[4].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accEyesBorderPanel.add(this.accGenralEyesCombo[4]);
        this.eyeUsingSpecMap = this.jalvoviaGenericUtiltiyBO.loadUsingSpecsComboItem(CCTNSAPP.getLoggedInUserDto());
        this.accGenralEyesCombo[5].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.eyeUsingSpecMap.values()) {
            this.accGenralEyesCombo[5].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.eyeUsingSpecMap.values());
        this.accGenralEyesCombo[5].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accEyesBorderPanel.add(this.accGenralEyesCombo[5]);
        this.eyeSpecsMap = this.jalvoviaGenericUtiltiyBO.loadSpecsTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        this.accGenralEyesCombo[6].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.eyeSpecsMap.values()) {
            this.accGenralEyesCombo[6].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.eyeSpecsMap.values());
        this.accGenralEyesCombo[6].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accEyesBorderPanel.add(this.accGenralEyesCombo[6]);
        // Right eyes column, rows 7 to 10, at y 5 + 20 × (fp − 6): row 7 at 25 and row 10 at 85.
        // Labels here are 110 wide at x 200, and combos start at x 330.
        for (int fp = 7; fp < this.accGenralEyesLabelNames.length; ++fp) {
            this.accGenralEyesLabels[fp] = new JLabel(this.resourceBundle.getString(this.accGenralEyesLabelNames[fp]));
            this.accGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralEyesCombo[fp] = new JComboBox();
            this.accGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralEyesLabels[fp].setBounds(200, 5 + 20 * (fp - 6), 110, 18);
            this.accGenralEyesCombo[fp].setBounds(330, 5 + 20 * (fp - 6), 70, 18);
            this.accGenralEyesComboLabel[fp] = new JLabel();
            this.accGenralEyesComboLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralEyesComboLabel[fp].setBounds(330, 5 + 20 * (fp - 6), 70, 18);
            accEyesBorderPanel.add(this.accGenralEyesLabels[fp]);
            accEyesBorderPanel.add(this.accGenralEyesCombo[fp]);
            accEyesBorderPanel.add(this.accGenralEyesComboLabel[fp]);
        }
        this.eyeBrowThicknessMap = this.jalvoviaGenericUtiltiyBO.loadEyeBrowThicknessComboItem(CCTNSAPP.getLoggedInUserDto());
        this.accGenralEyesCombo[7].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.eyeBrowThicknessMap.values()) {
            this.accGenralEyesCombo[7].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.eyeBrowThicknessMap.values());
        this.accGenralEyesCombo[7].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accEyesBorderPanel.add(this.accGenralEyesCombo[7]);
        this.eyeBrowShapeMap = this.jalvoviaGenericUtiltiyBO.loadEyeBrowShapeComboItem(CCTNSAPP.getLoggedInUserDto());
        this.accGenralEyesCombo[8].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.eyeBrowShapeMap.values()) {
            this.accGenralEyesCombo[8].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.eyeBrowShapeMap.values());
        this.accGenralEyesCombo[8].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accEyesBorderPanel.add(this.accGenralEyesCombo[8]);
        this.eyeBlinkingMap = this.jalvoviaGenericUtiltiyBO.loadEyeBlinkingComboItem(CCTNSAPP.getLoggedInUserDto());
        this.accGenralEyesCombo[9].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.eyeBlinkingMap.values()) {
            this.accGenralEyesCombo[9].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.eyeBlinkingMap.values());
        this.accGenralEyesCombo[9].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accEyesBorderPanel.add(this.accGenralEyesCombo[9]);
        this.eyeSquintMap = this.jalvoviaGenericUtiltiyBO.loadSquintComboItem(CCTNSAPP.getLoggedInUserDto());
        this.accGenralEyesCombo[10].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.eyeSquintMap.values()) {
            this.accGenralEyesCombo[10].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.eyeSquintMap.values());
        this.accGenralEyesCombo[10].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accEyesBorderPanel.add(this.accGenralEyesCombo[10]);
        // Hair arrays have 10 slots.
        this.accGenralHairLabels = new JLabel[this.accGenralHairLabelNames.length];
        this.accGenralHairCombo = new JComboBox[this.accGenralHairLabelNames.length];
        this.accGenralHairComboLabel = new JLabel[this.accGenralHairLabelNames.length];
        // Left hair column, rows 1 to 5. Row 1 is hidden, and rows 2 to 5 sit at y 25 to 85 in the
        // 110-pixel box.
        for (int fp = 1; fp < 6; ++fp) {
            this.accGenralHairLabels[fp] = new JLabel(this.resourceBundle.getString(this.accGenralHairLabelNames[fp]));
            this.accGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralHairCombo[fp] = new JComboBox();
            this.accGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralHairLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 100, 18);
            this.accGenralHairCombo[fp].setBounds(115, 5 + 20 * (fp - 1), 70, 18);
            this.accGenralHairComboLabel[fp] = new JLabel();
            this.accGenralHairComboLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralHairComboLabel[fp].setBounds(115, 5 + 20 * (fp - 1), 70, 18);
            if (fp == 1) {
                this.accGenralHairCombo[fp].hide();
                this.accGenralHairLabels[fp].hide();
            }
            accHairBorderPanel.add(this.accGenralHairLabels[fp]);
            accHairBorderPanel.add(this.accGenralHairCombo[fp]);
            accHairBorderPanel.add(this.accGenralHairComboLabel[fp]);
        }
        this.hairTypeMap = this.jalvoviaGenericUtiltiyBO.loadHairTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        this.accGenralHairCombo[2].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.hairTypeMap.values()) {
            this.accGenralHairCombo[2].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.hairTypeMap.values());
        this.accGenralHairCombo[2].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accHairBorderPanel.add(this.accGenralHairCombo[2]);
        this.hairWingMap = this.jalvoviaGenericUtiltiyBO.loadWigComboItem(CCTNSAPP.getLoggedInUserDto());
        this.accGenralHairCombo[3].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.hairWingMap.values()) {
            this.accGenralHairCombo[3].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.hairWingMap.values());
        this.accGenralHairCombo[3].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accHairBorderPanel.add(this.accGenralHairCombo[3]);
        this.hairLengthMap = this.jalvoviaGenericUtiltiyBO.loadHairLengthComboItem(CCTNSAPP.getLoggedInUserDto());
        this.accGenralHairCombo[4].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.hairLengthMap.values()) {
            this.accGenralHairCombo[4].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.hairLengthMap.values());
        this.accGenralHairCombo[4].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accHairBorderPanel.add(this.accGenralHairCombo[4]);
        this.hairStraightnessMap = this.jalvoviaGenericUtiltiyBO.loadHairStraitnessComboItem(CCTNSAPP.getLoggedInUserDto());
        this.accGenralHairCombo[5].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.hairStraightnessMap.values()) {
            this.accGenralHairCombo[5].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.hairStraightnessMap.values());
        this.accGenralHairCombo[5].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accHairBorderPanel.add(this.accGenralHairCombo[5]);
        // Right hair column, rows 6 to 9, at y 5 + 20 × (fp − 5): row 6 at 25 and row 9 at 85.
        // These combos are added to the box only here and are filled after the loop.
        for (int fp = 6; fp < this.accGenralHairLabelNames.length; ++fp) {
            this.accGenralHairLabels[fp] = new JLabel(this.resourceBundle.getString(this.accGenralHairLabelNames[fp]));
            this.accGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralHairCombo[fp] = new JComboBox();
            this.accGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralHairLabels[fp].setBounds(220, 5 + 20 * (fp - 5), 80, 18);
            this.accGenralHairCombo[fp].setBounds(300, 5 + 20 * (fp - 5), 70, 18);
            this.accGenralHairComboLabel[fp] = new JLabel();
            this.accGenralHairComboLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralHairComboLabel[fp].setBounds(300, 5 + 20 * (fp - 5), 70, 18);
            accHairBorderPanel.add(this.accGenralHairLabels[fp]);
            accHairBorderPanel.add(this.accGenralHairCombo[fp]);
            accHairBorderPanel.add(this.accGenralHairComboLabel[fp]);
        }
        this.hairColorMap = this.jalvoviaGenericUtiltiyBO.loadHairColorComboItem(CCTNSAPP.getLoggedInUserDto());
        this.accGenralHairCombo[6].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.hairColorMap.values()) {
            this.accGenralHairCombo[6].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.hairColorMap.values());
        this.accGenralHairCombo[6].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        this.hairDyeMap = this.jalvoviaGenericUtiltiyBO.loadHairDyeComboItem(CCTNSAPP.getLoggedInUserDto());
        this.accGenralHairCombo[7].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.hairDyeMap.values()) {
            this.accGenralHairCombo[7].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.hairDyeMap.values());
        this.accGenralHairCombo[7].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        this.hairCutMap = this.jalvoviaGenericUtiltiyBO.loadHairCutComboItem(CCTNSAPP.getLoggedInUserDto());
        this.accGenralHairCombo[8].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.hairCutMap.values()) {
            this.accGenralHairCombo[8].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.hairCutMap.values());
        this.accGenralHairCombo[8].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        this.hairStyleMap = this.jalvoviaGenericUtiltiyBO.loadHairStyleComboItem(CCTNSAPP.getLoggedInUserDto());
        this.accGenralHairCombo[9].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.hairStyleMap.values()) {
            this.accGenralHairCombo[9].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.hairStyleMap.values());
        this.accGenralHairCombo[9].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        // Habits arrays have 4 slots. Row 1 is hidden, and rows 2 and 3 sit at y 25 and 45 in the
        // 70-pixel box.
        this.accGenralHabitsSpeechLabel = new JLabel[this.accGenralHabitsSpeechLabelNames.length];
        this.accGenralHabitsSpeechCombo = new JComboBox[this.accGenralHabitsSpeechLabelNames.length];
        this.accGenralHabitsSpeechComboLabel = new JLabel[this.accGenralHabitsSpeechLabelNames.length];
        for (int fp = 1; fp < 4; ++fp) {
            this.accGenralHabitsSpeechLabel[fp] = new JLabel(this.resourceBundle.getString(this.accGenralHabitsSpeechLabelNames[fp]));
            this.accGenralHabitsSpeechLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralHabitsSpeechCombo[fp] = new JComboBox();
            this.accGenralHabitsSpeechCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralHabitsSpeechLabel[fp].setBounds(10, 5 + 20 * (fp - 1), 140, 18);
            this.accGenralHabitsSpeechCombo[fp].setBounds(160, 5 + 20 * (fp - 1), 70, 18);
            this.accGenralHabitsSpeechComboLabel[fp] = new JLabel();
            this.accGenralHabitsSpeechComboLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accGenralHabitsSpeechComboLabel[fp].setBounds(160, 5 + 20 * (fp - 1), 70, 18);
            if (fp == 1) {
                this.accGenralHabitsSpeechCombo[fp].hide();
                this.accGenralHabitsSpeechLabel[fp].hide();
            }
            accHabitsBorderPanel.add(this.accGenralHabitsSpeechLabel[fp]);
            accHabitsBorderPanel.add(this.accGenralHabitsSpeechCombo[fp]);
            accHabitsBorderPanel.add(this.accGenralHabitsSpeechComboLabel[fp]);
        }
        this.habitMap = this.jalvoviaGenericUtiltiyBO.loadHabbitComboItem(CCTNSAPP.getLoggedInUserDto());
        this.accGenralHabitsSpeechCombo[2].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.habitMap.values()) {
            this.accGenralHabitsSpeechCombo[2].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.habitMap.values());
        this.accGenralHabitsSpeechCombo[2].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        this.speechMap = this.jalvoviaGenericUtiltiyBO.loadSpeechedComboItem(CCTNSAPP.getLoggedInUserDto());
        this.accGenralHabitsSpeechCombo[3].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.speechMap.values()) {
            this.accGenralHabitsSpeechCombo[3].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.speechMap.values());
        this.accGenralHabitsSpeechCombo[3].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        // Clear button for the General tab, placed at (775,350) on tab panel 1.
        this.accUnknownPhyDescClearButton = new JButton(this.resourceBundal.getString("FIR_Clear"));
        this.accUnknownPhyDescClearButton.setForeground(this.buttonForeGround);
        this.accUnknownPhyDescClearButton.setBackground(this.buttonBackGround);
        this.accUnknownPhyDescClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        this.accUnknownPhyDescClearButton.setBorder(this.buttonBorder);
        this.accUnknownPhyDescClearButton.setBounds(775, 350, 80, 25);
        unAccusedInfoPhysicalDescPanel[1].add(this.accUnknownPhyDescClearButton);
        // Asks for confirmation and, only on Yes, moves every General-tab combo back to index 0,
        // which is FIR_Select, and clears the poxpitted radio choice. The top strip and the Other
        // Information tab are left alone.
        this.accUnknownPhyDescClearButton.addActionListener(new ActionListener() {
        	/* (non-Javadoc)
			 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
			 */
			@Override
            public void actionPerformed(ActionEvent e) {
                int x;
                PhysicalDescriptionPanel.this.logger.log(JalvoviaLogger.INFO, "Inside accUnknownPhyDescClearButton action listener");
                // UIManager defaults are global, so these Yes and No captions stay in force for
                // every later JOptionPane in the application, not only this one.
                UIManager.put("OptionPane.yesButtonText", PhysicalDescriptionPanel.this.resourceBundal.getString("Missing_Yes"));
                UIManager.put("OptionPane.noButtonText", PhysicalDescriptionPanel.this.resourceBundal.getString("Missing_No"));
                // The dialog has no parent, so it is centred on screen. Only the Yes button
                // returns YES_OPTION. No returns NO_OPTION, and closing the window returns
                // CLOSED_OPTION, so in both cases nothing is cleared.
                x = JOptionPane.showConfirmDialog(null, PhysicalDescriptionPanel.this.resourceBundal.getString("FIR_Clear_Message"), PhysicalDescriptionPanel.this.resourceBundal.getString("REGISTRATION_Registration_of_Unidentified_Person_Property"), JOptionPane.YES_NO_OPTION);
                if (x == JOptionPane.YES_OPTION) {
                	// The index ranges follow the combos that exist and hold items: face 2 to 5
                	// and 7 to 11 (6 has radio buttons instead), deformities 2 to 17, eyes 2 to
                	// 10, hair 2 to 9 and habits 2 to 3. Starting any loop at 1 or 0 would hit a
                	// hidden empty combo or a null slot.
                	int i=2;
                	for(;i<6;i++){
                    	    accGenralFaceCombo[i].setSelectedIndex(0);
                    	}
                	accusedPoxpittedRadioBtnGrp.clearSelection();
                    for (i=7;i<12;i++){
                    	 accGenralFaceCombo[i].setSelectedIndex(0);
                    } 
                    
                    for (i=2;i<18;i++){
                    	 accGenralDeformitiesCombo[i].setSelectedIndex(0);
                    }
                     for (i=2;i<11;i++){
                    		 accGenralEyesCombo[i].setSelectedIndex(0);
                    }
                     for (i=2;i<10;i++){
                    	 accGenralHairCombo[i].setSelectedIndex(0);
                    }                  
              
                   for (i=2;i<4;i++){
                    	 accGenralHabitsSpeechCombo[i].setSelectedIndex(0);
                   }
                }
            }
        });
       
        // The Other Information tab holds the clothes box at (10,5), 860 by 140, and the
        // identification box at (10,160), 860 by 160, one above the other.
        JPanel accClotheWornBorderPanel = new JPanel();
        accClotheWornBorderPanel.setLayout(null);
        TitledBorder accClothesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Dress_habit"));
        accClothesBorder.setTitleJustification(1);
        accClotheWornBorderPanel.setBackground(Color.white);
        accClotheWornBorderPanel.setForeground(subHeaderFontColor);
        accClotheWornBorderPanel.setBorder(accClothesBorder);
        accClotheWornBorderPanel.setBounds(10, 5, 860, 140);
        accClotheWornBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        unAccusedInfoPhysicalDescPanel[2].add(accClotheWornBorderPanel);
        JPanel accIdentificationBorderPanel = new JPanel();
        accIdentificationBorderPanel.setLayout(null);
        TitledBorder accIdentMarksBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_IdentificationMarks"));
        accIdentMarksBorder.setTitleJustification(1);
        accIdentificationBorderPanel.setBackground(Color.white);
        accIdentificationBorderPanel.setForeground(subHeaderFontColor);
        accIdentificationBorderPanel.setBorder(accIdentMarksBorder);
        accIdentificationBorderPanel.setBounds(10, 160, 860, 160);
        accIdentificationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        unAccusedInfoPhysicalDescPanel[2].add(accIdentificationBorderPanel);
        // The Dress_Type caption and the male and female buttons share row y 15 at the top of the
        // clothes box, above the clothing rows that start at y 33.
        this.accOtherInfoPersonWornLabels = new JLabel(this.resourceBundle.getString("Dress_Type"));
        this.accOtherInfoPersonWornLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.accOtherInfoPersonWornLabels.setBounds(10, 15, 80, 18);
        this.accOtherInfoPersonMRadiBtn.setBounds(120, 15, 60, 18);
        this.accOtherInfoPersonFRadioFemale.setBounds(180, 15, 80, 18);
        accClotheWornBorderPanel.add(this.accOtherInfoPersonWornLabels);
        // Both sex buttons report to this class's actionPerformed, which reloads the clothing
        // combos for the chosen sex.
        this.accOtherInfoPersonFRadioFemale.addActionListener(this);
        this.accOtherInfoPersonMRadiBtn.addActionListener(this);
        accClotheWornBorderPanel.add(this.accOtherInfoPersonMRadiBtn);
        accClotheWornBorderPanel.add(this.accOtherInfoPersonFRadioFemale);
        this.otherInfoPersonWornLabels = new JLabel[this.otherinfoClothesWornLabelName.length];
        this.otherInfoClothesWornCombo = new JComboBox[this.otherinfoClothesWornLabelName.length];
        this.otherInfoClothesWornComboLabel = new JLabel[this.otherinfoClothesWornLabelName.length];
        // Clothes rows 1 to 4 go at y 5 + 28 × fp: 33, 61, 89 and 117. Rows 5 to 7 move to a
        // second column, with labels at x 330 and combos at x 500, at y 5 + 35 × (fp − 4): 40, 75
        // and 110. Their overlays move with them.
        for (int fp = 1; fp < 8; ++fp) {
            this.otherInfoPersonWornLabels[fp] = new JLabel(this.resourceBundle.getString(this.otherinfoClothesWornLabelName[fp]));
            this.otherInfoPersonWornLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.otherInfoClothesWornCombo[fp] = new JComboBox();
            this.otherInfoClothesWornCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.otherInfoClothesWornComboLabel[fp] = new JLabel();
            this.otherInfoClothesWornComboLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.otherInfoClothesWornComboLabel[fp].setBounds(120, 5 + 28 * (fp - 0), 70, 18);
            if (fp == 1) {
                this.otherInfoPersonWornLabels[fp].setBounds(10, 5 + 50 * (fp - 0), 120, 18);
                this.otherInfoClothesWornCombo[fp].setBounds(120, 5 + 50 * (fp - 0), 70, 18);
            }
            // These bounds replace the ones set just above for row 1, so row 1 ends up at y 33
            // like the 28-pixel pattern. Rows 5 to 7 are then repositioned again by the next
            // block.
            this.otherInfoPersonWornLabels[fp].setBounds(10, 5 + 28 * (fp - 0), 120, 18);
            this.otherInfoClothesWornCombo[fp].setBounds(120, 5 + 28 * (fp - 0), 70, 18);
            if (fp == 5 || fp == 6 || fp == 7) {
                this.otherInfoPersonWornLabels[fp].setBounds(330, 5 + 35 * (fp - 4), 170, 18);
                this.otherInfoClothesWornCombo[fp].setBounds(500, 5 + 35 * (fp - 4), 70, 18);
                this.otherInfoClothesWornComboLabel[fp].setBounds(500, 5 + 35 * (fp - 4), 70, 18);
            }
            accClotheWornBorderPanel.add(this.otherInfoPersonWornLabels[fp]);
            accClotheWornBorderPanel.add(this.otherInfoClothesWornCombo[fp]);
            accClotheWornBorderPanel.add(this.otherInfoClothesWornComboLabel[fp]);
        }
        // Each clothing combo starts with only the placeholder. Real items arrive when male or
        // female runs. Until then setOtherInfo looks the FIR_Select text up in the maps the
        // constructor loaded.
        this.otherInfoClothesWornCombo[1].addItem(this.resourceBundal.getString("FIR_Select"));
        this.otherInfoClothesWornCombo[2].addItem(this.resourceBundal.getString("FIR_Select"));
        this.otherInfoClothesWornCombo[3].addItem(this.resourceBundal.getString("FIR_Select"));
        this.otherInfoClothesWornCombo[4].addItem(this.resourceBundal.getString("FIR_Select"));
        this.otherInfoClothesWornCombo[5].addItem(this.resourceBundal.getString("FIR_Select"));
        this.otherInfoClothesWornCombo[6].addItem(this.resourceBundal.getString("FIR_Select"));
        this.otherInfoClothesWornCombo[7].addItem(this.resourceBundal.getString("FIR_Select"));
        
        for (int chk = 1; chk < 8; ++chk) {
            accClotheWornBorderPanel.add(this.otherInfoClothesWornCombo[chk]);
        }
        
        // Identification arrays have 10 slots, one per name in accOtherInfoIdentiMarksLabelName.
        this.accOtherInfoIdentiMarksLabels = new JLabel[this.accOtherInfoIdentiMarksLabelName.length];
        this.accOtherInfoIdentiMarksCombo = new JComboBox[this.accOtherInfoIdentiMarksLabelName.length];
        this.accOtherInfoIdentiMarksComboLabel = new JLabel[this.accOtherInfoIdentiMarksLabelName.length];
        // Left identification column, rows 1 to 7, at y 5 + 20 × (fp − 1). Row 1 is hidden, row 2
        // (moles) is at 25 and row 7 (tattoo) at 125 inside the 160-pixel box.
        for (int fp = 1; fp < 8; ++fp) {
            this.accOtherInfoIdentiMarksLabels[fp] = new JLabel(this.resourceBundle.getString(this.accOtherInfoIdentiMarksLabelName[fp]));
            this.accOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accOtherInfoIdentiMarksCombo[fp] = new JComboBox();
            this.accOtherInfoIdentiMarksCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 170, 18);
            this.accOtherInfoIdentiMarksCombo[fp].setBounds(180, 5 + 20 * (fp - 1), 70, 18);
            this.accOtherInfoIdentiMarksComboLabel[fp] = new JLabel();
            this.accOtherInfoIdentiMarksComboLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accOtherInfoIdentiMarksComboLabel[fp].setBounds(180, 5 + 20 * (fp - 1), 70, 18);
            if (fp == 1) {
                this.accOtherInfoIdentiMarksLabels[fp].hide();
                this.accOtherInfoIdentiMarksCombo[fp].hide();
                this.accOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 150, 18);
            }
            accIdentificationBorderPanel.add(this.accOtherInfoIdentiMarksLabels[fp]);
            accIdentificationBorderPanel.add(this.accOtherInfoIdentiMarksCombo[fp]);
            accIdentificationBorderPanel.add(this.accOtherInfoIdentiMarksComboLabel[fp]);
        }
        this.accusedMolesMap = this.jalvoviaGenericUtiltiyBO.loadMoleMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        this.accOtherInfoIdentiMarksCombo[2].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.accusedMolesMap.values()) {
            this.accOtherInfoIdentiMarksCombo[2].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.accusedMolesMap.values());
        this.accOtherInfoIdentiMarksCombo[2].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accIdentificationBorderPanel.add(this.accOtherInfoIdentiMarksCombo[2]);
        this.accusedBlackMarksMap = this.jalvoviaGenericUtiltiyBO.loadBlackMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        this.accOtherInfoIdentiMarksCombo[3].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.accusedBlackMarksMap.values()) {
            this.accOtherInfoIdentiMarksCombo[3].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.accusedBlackMarksMap.values());
        this.accOtherInfoIdentiMarksCombo[3].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accIdentificationBorderPanel.add(this.accOtherInfoIdentiMarksCombo[3]);
        this.accusedScarMarksMap = this.jalvoviaGenericUtiltiyBO.loadScarMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        this.accOtherInfoIdentiMarksCombo[4].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.accusedScarMarksMap.values()) {
            this.accOtherInfoIdentiMarksCombo[4].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.accusedScarMarksMap.values());
        this.accOtherInfoIdentiMarksCombo[4].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accIdentificationBorderPanel.add(this.accOtherInfoIdentiMarksCombo[4]);
        this.accusedBurnMarksMap = this.jalvoviaGenericUtiltiyBO.loadBurnMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        this.accOtherInfoIdentiMarksCombo[5].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.accusedBurnMarksMap.values()) {
            this.accOtherInfoIdentiMarksCombo[5].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.accusedBurnMarksMap.values());
        this.accOtherInfoIdentiMarksCombo[5].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accIdentificationBorderPanel.add(this.accOtherInfoIdentiMarksCombo[5]);
        this.accusedLeucodermaMap = this.jalvoviaGenericUtiltiyBO.loadLeucodMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        this.accOtherInfoIdentiMarksCombo[6].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.accusedLeucodermaMap.values()) {
            this.accOtherInfoIdentiMarksCombo[6].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.accusedLeucodermaMap.values());
        this.accOtherInfoIdentiMarksCombo[6].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accIdentificationBorderPanel.add(this.accOtherInfoIdentiMarksCombo[6]);
        this.accusedTattoMarksMap = this.jalvoviaGenericUtiltiyBO.loadTattoMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        this.accOtherInfoIdentiMarksCombo[7].addItem(this.resourceBundal.getString("FIR_Select"));
        for (Object key : this.accusedTattoMarksMap.values()) {
            this.accOtherInfoIdentiMarksCombo[7].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.accusedTattoMarksMap.values());
        this.accOtherInfoIdentiMarksCombo[7].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accIdentificationBorderPanel.add(this.accOtherInfoIdentiMarksCombo[7]);
        // Right identification column, rows 8 and 9, at y 5 + 20 × (fp − 7): blood group at 25 and
        // others at 45. Labels go at x 330 and combos at x 430. Combos in this loop get no font,
        // so the blood-group combo's font is set after the loop.
        for (int fp = 8; fp < this.accOtherInfoIdentiMarksLabelName.length; ++fp) {
            this.accOtherInfoIdentiMarksLabels[fp] = new JLabel(this.resourceBundle.getString(this.accOtherInfoIdentiMarksLabelName[fp]));
            this.accOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accOtherInfoIdentiMarksCombo[fp] = new JComboBox();
            this.accOtherInfoIdentiMarksLabels[fp].setBounds(330, 5 + 20 * (fp - 7), 170, 18);
            this.accOtherInfoIdentiMarksCombo[fp].setBounds(430, 5 + 20 * (fp - 7), 70, 18);
            this.accOtherInfoIdentiMarksComboLabel[fp] = new JLabel();
            this.accOtherInfoIdentiMarksComboLabel[fp].setBounds(430, 5 + 20 * (fp - 7), 70, 18);
            // The blood-group overlay starts hidden. readOnlyPhysicalfeature makes it visible
            // again, and the view fillers write the blood-group name into it.
            this.accOtherInfoIdentiMarksComboLabel[8].hide();
            // The others row replaces its combo and overlay with the scroll pane at (430,45), 250
            // by 100. It ends at y 145, inside the 160-pixel box.
            if (fp == 9) {
                this.accOtherInfoIdentiMarksCombo[fp].hide();
                this.accOtherInfoIdentiMarksComboLabel[fp].hide();
                this.accusedOtherAnyScrollPane.setBounds(430, 5 + 20 * (fp - 7), 250, 100);
            }
            if (fp == 10) {
                this.accOtherInfoIdentiMarksCombo[fp].hide();
                this.accOtherInfoIdentiMarksComboLabel[fp].hide();
            }
          
            accIdentificationBorderPanel.add(this.accOtherInfoIdentiMarksLabels[fp]);
            accIdentificationBorderPanel.add(this.accOtherInfoIdentiMarksCombo[fp]);
            accIdentificationBorderPanel.add(this.accOtherInfoIdentiMarksComboLabel[fp]);
        }
      
        // The blood-group combo gets the placeholder and the map values like the left-column
        // combos. Its label font is set here because the loop that created it set none.
        this.accusedBloodGroupMap = this.jalvoviaGenericUtiltiyBO.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());
        this.accOtherInfoIdentiMarksCombo[8].addItem(this.resourceBundal.getString("FIR_Select"));
        this.accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        for (Object key : this.accusedBloodGroupMap.values()) {
            this.accOtherInfoIdentiMarksCombo[8].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.accusedBloodGroupMap.values());
        this.accOtherInfoIdentiMarksCombo[8].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accIdentificationBorderPanel.add(this.accOtherInfoIdentiMarksCombo[8]);
        // The text area's scroll pane becomes part of the identification box; its bounds were set
        // in the loop above.
        accIdentificationBorderPanel.add(this.accusedOtherAnyScrollPane);
        // An untitled box at (15,330), 860 by 30, for the upload row. The link button is placed at
        // the same offset as the path text field.
        JPanel accuploadBorderPanel = new JPanel();
        accuploadBorderPanel.setLayout(null);
        TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");
        accuploadBorder.setTitleJustification(1);
        accuploadBorderPanel.setBackground(Color.white);
        accuploadBorderPanel.setForeground(subHeaderFontColor);
        accuploadBorderPanel.setBorder(accuploadBorder);
        accuploadBorderPanel.setBounds(15, 330, 860, 30);
        accuploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        JLabel accOtherInfoUploadDocumentLabels = new JLabel(this.resourceBundle.getString("FIR_UploadDocument(s)"));
        accOtherInfoUploadDocumentLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoUploadDocumentLabels.setBounds(10, 5, 200, 20);
        this.unKnownaccOtherInfoUploadDocumentTextField = new JTextField();
        this.unKnownaccOtherInfoUploadDocumentTextField.setBounds(160, 5, 150, 20);
        this.unKnownaccOtherInfoUploadDocumentTextField.setEditable(false);
        // Same bounds as the path field. It starts hidden and is only used when the form is shown
        // read-only.
        this.jLinkButton.setBounds(160, 5, 150, 20);
       
        accuploadBorderPanel.add(this.jLinkButton);
        this.jLinkButton.setVisible(false);
        this.unKnownAccBrowseButton = new JButton(this.resourceBundle.getString("FIR_Browse"));
        this.unKnownAccBrowseButton.setBounds(340, 5, 80, 20);
        this.unKnownAccBrowseButton.setBackground(Color.decode("#cacfd2"));
        this.unKnownAccBrowseButton.setForeground(this.foreGround);
        this.unKnownAccBrowseButton.setBorder(this.buttonBorder);
        this.unKnownAccBrowseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        JButton accUnknownOtherInfoUploadButton = new JButton(this.resourceBundle.getString("FIR_Upload"));
        accUnknownOtherInfoUploadButton.setBounds(430, 5, 80, 20);
        accUnknownOtherInfoUploadButton.setBackground(this.buttonBackGround);
        accUnknownOtherInfoUploadButton.setForeground(this.foreGround);
        accUnknownOtherInfoUploadButton.setBorder(this.buttonBorder);
        accUnknownOtherInfoUploadButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        // Clear button for the Other Information tab, placed at (775,380) on tab panel 2.
        this.accUnknownPhyDescOtherClearButton = new JButton(this.resourceBundal.getString("FIR_Clear"));
        this.accUnknownPhyDescOtherClearButton.setForeground(this.buttonForeGround);
        this.accUnknownPhyDescOtherClearButton.setBackground(this.buttonBackGround);
        this.accUnknownPhyDescOtherClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        this.accUnknownPhyDescOtherClearButton.setBorder(this.buttonBorder);
        this.accUnknownPhyDescOtherClearButton.setBounds(775, 380, 80, 25);
        unAccusedInfoPhysicalDescPanel[2].add(this.accUnknownPhyDescOtherClearButton);
        // After a Yes answer, clears the sex choice, identification marks 2 to 8, clothing 1 to 7,
        // body build, complexion, all six height fields, the free text and the chosen upload file.
        // Its confirmation text is a fixed English string rather than a bundle key.
        this.accUnknownPhyDescOtherClearButton.addActionListener(new ActionListener() {
        	/* (non-Javadoc)
			 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
			 */
			@Override
            public void actionPerformed(ActionEvent e) {
                int x;
                PhysicalDescriptionPanel.this.logger.log(JalvoviaLogger.INFO, "Inside accUnknownPhyDescOtherClearButton action listener");
                UIManager.put("OptionPane.yesButtonText", PhysicalDescriptionPanel.this.resourceBundal.getString("Missing_Yes"));
                UIManager.put("OptionPane.noButtonText", PhysicalDescriptionPanel.this.resourceBundal.getString("Missing_No"));
                x = JOptionPane.showConfirmDialog(null, "All data fields would be reset to blank, do you wish to continue?", PhysicalDescriptionPanel.this.resourceBundal.getString("REGISTRATION_Registration_of_Unidentified_Person_Property"), JOptionPane.YES_NO_OPTION);
                 if (x == JOptionPane.YES_OPTION) {
                    // Clearing the sex buttons does not reload the clothing combos. They keep
                    // whichever sex's items were last loaded, and the reset below only moves them
                    // back to FIR_Select at index 0.
                    accusedOtherInfoPersonRadioBtnGrp.clearSelection();
                    int i=2;
                  for(;i<9;i++){
                		  accOtherInfoIdentiMarksCombo[i].setSelectedIndex(0);
                 }
                 for (i=1;i<8;i++){
                		 otherInfoClothesWornCombo[i].setSelectedIndex(0);
            	}
                // Body build and complexion live in the top strip, not on this tab, but this
                // button resets them. The first clear button does not.
                accBodyBuildCombo.setSelectedIndex(0);
                accComplexionCombo.setSelectedIndex(0);
                
                unKnownheightRangeTextField1.setText("");
                unKnownheightRangeTextField2.setText("");
                unKnownheightRangeTextField3.setText("");
                unKnownheightRangeTextField4.setText("");
                unKnownheightRangeTextField5.setText("");
                unKnownheightRangeTextField6.setText("");
                // Passing null to setText empties the component, so the text area and the path
                // field end up blank.
                accOtherInfoOthersTextarea.setText(null);
                unKnownaccOtherInfoUploadDocumentTextField.setText(null);
                // With the file reference null, setOtherInfo attaches no FileUploadDto.
                // selectedFileDirectory is left as it was.
                unSelectedPFile = null;
                }
              }
       
        });
        JFrame mpUploadFileFrame = new JFrame("JFileChooser Demo");
        // One chooser instance serves every browse click, so it opens in the directory used last
        // time.
        final JFileChooser mpUploadFileChooser = new JFileChooser();
        // Mode 0 is JFileChooser.FILES_ONLY, so directories cannot be chosen.
        mpUploadFileChooser.setFileSelectionMode(0);
        this.unKnownAccBrowseButton.addActionListener(new ActionListener() {
        	/* (non-Javadoc)
			 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
			 */
			@Override
            public void actionPerformed(ActionEvent e) {
                PhysicalDescriptionPanel.this.logger.log(JalvoviaLogger.INFO, "Inside UnKnownaccOtherInfoBrowseButton");
                if (e.getSource() == PhysicalDescriptionPanel.this.unKnownAccBrowseButton) {
                    try {
                    	// The approve button is captioned with the FIR_Open text. A return of 0 is
                    	// APPROVE_OPTION. Cancel or closing returns another value and changes
                    	// nothing.
                    	int retVal = mpUploadFileChooser.showDialog(CCTNSAPP.getInstance(), PhysicalDescriptionPanel.this.resourceBundle.getString("FIR_Open"));
                        mpUploadFileFrame.setTitle(PhysicalDescriptionPanel.this.resourceBundle.getString("FIR_Open"));
                        if (retVal == 0) {
                            File chosenFile = mpUploadFileChooser.getSelectedFile();
                         
                            // The chosen file is kept in unSelectedPFile, and selectedFileDirectory
                            // updated, only when validateFile accepts it. A refused file leaves the
                            // earlier choice, if any, as it was.
                            if (PhysicalDescriptionPanel.this.jalvoviaOfflineValidation.validateFile(chosenFile)) {
                                PhysicalDescriptionPanel.this.unSelectedPFile = chosenFile;
                                PhysicalDescriptionPanel.this.selectedFileDirectory = mpUploadFileChooser.getCurrentDirectory();
                                // The extension is taken from the last dot of the whole path,
                                // including the dot. For example, a chosen C:\scans\report.PDF
                                // gives ".PDF", and the comparison ignores case, so setup.EXE is
                                // refused just like setup.exe.
                                int dotPos = PhysicalDescriptionPanel.this.unSelectedPFile.toString().lastIndexOf(".");
                            	String extension = PhysicalDescriptionPanel.this.unSelectedPFile.toString().substring(dotPos);
                            	  if (PhysicalDescriptionPanel.this.unSelectedPFile.getPath() != null){
                            		if(!extension.equalsIgnoreCase(".exe"))    {                            
                                    try {
                                        // getCanonicalPath resolves relative parts such as "..".
                                        // If it throws, the IOException is logged and the path
                                        // field keeps its previous text.
                                        PhysicalDescriptionPanel.this.unKnownaccOtherInfoUploadDocumentTextField.setText(PhysicalDescriptionPanel.this.unSelectedPFile.getCanonicalPath());
                                    }
                                    catch (IOException ioe) {
                                        Logger.getLogger(PhysicalDescriptionPanel.class.getName()).log(Level.SEVERE, null, ioe);
                                    }
                                }
                            		else{
                            			// A refused .exe shows this message and blanks the path
                            			// field.
                            			JOptionPane.showMessageDialog(null, " Exe files cannot be uploaded");
                            			PhysicalDescriptionPanel.this.unKnownaccOtherInfoUploadDocumentTextField.setText(null);
                            		}
                                }
                            }
                        }
                    }
                    catch (Exception ex) {
                        // Any other exception inside the handler is logged at ERROR level and the
                        // dialog flow simply ends.
                        PhysicalDescriptionPanel.this.logger.log(JalvoviaLogger.ERROR, ex);
                    }
                }
            }
        });
        
        unSuspectDetailspanel.add(this.accBodyBuildLabel1);
        unSuspectDetailspanel.add(this.accComplexionLabel);
        unSuspectDetailspanel.add(this.accHeightRangeLabel);
        // The order of these calls is the order in which components are handed to the focus
        // policy: top strip, General tab rows, sex buttons, clothing, marks, then the free text.
        // The centimetre fields, hidden rows and face combo 6 are left out because they are
        // read-only, hidden or unused.
        this.policy.addIndexedComponent(this.accBodyBuildCombo);
        this.policy.addIndexedComponent(ageRangeFrom);
        this.policy.addIndexedComponent(ageRangeTo);
        this.policy.addIndexedComponent(this.accComplexionCombo);
        this.policy.addIndexedComponent(this.unKnownheightRangeTextField1);
        this.policy.addIndexedComponent(this.unKnownheightRangeTextField2);
        this.policy.addIndexedComponent(this.unKnownheightRangeTextField4);
        this.policy.addIndexedComponent(this.unKnownheightRangeTextField5);
        int i=2;
        while(i<=5){
        	  this.policy.addIndexedComponent(this.accGenralFaceCombo[i]);
        	++i;
        }
        
        this.policy.addIndexedComponent(this.accGenralPoxpittedYesRadioBtn);
        this.policy.addIndexedComponent(this.accusedGenralPoxpittedNoRadioBtn);
       i=7;
        while(i<=11){
        	  this.policy.addIndexedComponent(this.accGenralFaceCombo[i]);
        	++i;
        }
        i=3;
        while(i<=17){
        	  this.policy.addIndexedComponent(this.accGenralDeformitiesCombo[i]);
        	++i;
        }
        i=2;
        while(i<=10){
        	  this.policy.addIndexedComponent(this.accGenralEyesCombo[i]);
        	++i;
        }
        i=2;
        while(i<=9){
        	  this.policy.addIndexedComponent(this.accGenralHairCombo[i]);
        	++i;
        }
        this.policy.addIndexedComponent(this.accGenralHabitsSpeechCombo[2]);
        this.policy.addIndexedComponent(this.accGenralHabitsSpeechCombo[3]);
        this.policy.addIndexedComponent(this.accOtherInfoPersonMRadiBtn);
        this.policy.addIndexedComponent(this.accOtherInfoPersonFRadioFemale);
        i=1;
        while(i<=7){
        	  this.policy.addIndexedComponent(this.otherInfoClothesWornCombo[i]);
        	++i;
        }
        i=2;
        while(i<=8){
        	  this.policy.addIndexedComponent(this.accOtherInfoIdentiMarksCombo[i]);
        	++i;
        }
        
        this.policy.addIndexedComponent(this.accOtherInfoOthersTextarea);
        // Returns the 1000 by 650 parent. The caller has to add it to a container for anything to
        // show.
        return unAccusedInfoParentPanel;
    }

    /**
     * Empties all seven clothing combos, puts FIR_Select back at index 0, and loads the male lists
     * from the utility BO into both the combos and the seven map fields. Any earlier clothing
     * choice is lost. Because setOtherInfo reads these same fields, its key lookups then match the
     * male lists. It always returns true.
     */
    public boolean male() {
        boolean flag = true;
        for (int j = 1; j < 8; j++) {
            otherInfoClothesWornCombo[j].removeAllItems();

        }
        otherInfoClothesWornCombo[1].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[2].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[3].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[4].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[5].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[6].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[7].addItem(resourceBundal.getString("FIR_Select"));

        // Each map field is overwritten before its values are added, so the combo items, the
        // tooltip list and the later key lookup all come from one load.
        outerTopMap = jalvoviaGenericUtiltiyBO.loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : outerTopMap.values()) {
            otherInfoClothesWornCombo[1].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(outerTopMap.values());
        otherInfoClothesWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        outerBottomMap = jalvoviaGenericUtiltiyBO.loadBottomOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : outerBottomMap.values()) {
            otherInfoClothesWornCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(outerBottomMap.values());
        otherInfoClothesWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        innerTopMap = jalvoviaGenericUtiltiyBO.loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : innerTopMap.values()) {
            otherInfoClothesWornCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(innerTopMap.values());
        otherInfoClothesWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        innerBottomMap = jalvoviaGenericUtiltiyBO.loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : innerBottomMap.values()) {
            otherInfoClothesWornCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(innerBottomMap.values());
        otherInfoClothesWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        seasonalTopMap = jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : seasonalTopMap.values()) {
            otherInfoClothesWornCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(seasonalTopMap.values());
        otherInfoClothesWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        seasonalBottomMap = jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : seasonalBottomMap.values()) {
            otherInfoClothesWornCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(seasonalBottomMap.values());
        otherInfoClothesWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        footwearMap = jalvoviaGenericUtiltiyBO.loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : footwearMap.values()) {
            otherInfoClothesWornCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(footwearMap.values());
        otherInfoClothesWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        return flag;
    }
    /**
     * Mirror of male, using the female loaders for all seven combos, with the same reset of items
     * and map fields. It always returns false, so the boolean tells which list set was loaded.
     */
    public boolean female() {
        boolean flag = false;
        for (int j = 1; j < 8; j++) {
            otherInfoClothesWornCombo[j].removeAllItems();

        }
        otherInfoClothesWornCombo[1].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[2].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[3].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[4].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[5].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[6].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[7].addItem(resourceBundal.getString("FIR_Select"));
        outerTopMap = jalvoviaGenericUtiltiyBO.loadTopOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : outerTopMap.values()) {
            otherInfoClothesWornCombo[1].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(outerTopMap.values());
        otherInfoClothesWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        outerBottomMap = jalvoviaGenericUtiltiyBO.loadBottomOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : outerBottomMap.values()) {
            otherInfoClothesWornCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(outerBottomMap.values());
        otherInfoClothesWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        innerTopMap = jalvoviaGenericUtiltiyBO.loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : innerTopMap.values()) {
            otherInfoClothesWornCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(innerTopMap.values());
        otherInfoClothesWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        innerBottomMap = jalvoviaGenericUtiltiyBO.loadDressFemaleInnerBottomComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : innerBottomMap.values()) {
            otherInfoClothesWornCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(innerBottomMap.values());
        otherInfoClothesWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        seasonalTopMap = jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : seasonalTopMap.values()) {
            otherInfoClothesWornCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(seasonalTopMap.values());
        otherInfoClothesWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        seasonalBottomMap = jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : seasonalBottomMap.values()) {
            otherInfoClothesWornCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(seasonalBottomMap.values());
        otherInfoClothesWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        footwearMap = jalvoviaGenericUtiltiyBO.loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : footwearMap.values()) {
            otherInfoClothesWornCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(footwearMap.values());
        otherInfoClothesWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        return flag;
    }
    /**
     * Registered only on the two sex buttons. Each click reloads the clothing lists, even if the
     * same sex is clicked again.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == accOtherInfoPersonMRadiBtn) {
            male();
        } else if (e.getSource() == accOtherInfoPersonFRadioFemale) {
            female();
        }
    }
    /**
     * Builds one DTO and passes it through setPhysicalDescData and then setOtherInfo, each of
     * which writes its own fields and returns the same instance. Any NumberFormatException from a
     * key lookup propagates to the caller, and no partly filled DTO is returned.
     */
    public PhysicalInformationDto getPhysicalInformationDto() {
        logger.log(JalvoviaLogger.INFO, " set physical data method getPhysicalInformationDto()");
        PhysicalInformationDto physicalInformationDto = new PhysicalInformationDto();
        physicalInformationDto = setPhysicalDescData(physicalInformationDto);
        physicalInformationDto = setOtherInfo(physicalInformationDto);
        return physicalInformationDto;
    }
    /**
     * Fills sex, clothing, identification marks, blood group, free text and the optional upload
     * file. Combo text is turned into integer keys with getKeyForValue over the map last loaded
     * for that combo.
     */
    private PhysicalInformationDto setOtherInfo(PhysicalInformationDto physicalInformationDto) {
        logger.log(JalvoviaLogger.INFO, "getOtherInfo");
        // sex codes: "3" for male, "2" for female
        if (accOtherInfoPersonMRadiBtn.isSelected()) {
            physicalInformationDto.setMale(true);
            physicalInformationDto.setPersonSex("3");
        }
        if (accOtherInfoPersonFRadioFemale.isSelected()) {
            physicalInformationDto.setFemale(true);
            physicalInformationDto.setPersonSex("2");
        }
        // getSelectedItem cannot be null here, because each combo holds at least FIR_Select and
        // the first item added to an empty combo becomes selected. A key that is null or not all
        // digits makes parseInt throw NumberFormatException, which this method does not catch.
        physicalInformationDto.setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(outerTopMap, otherInfoClothesWornCombo[1].getSelectedItem().toString())));
        physicalInformationDto.setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(outerBottomMap, otherInfoClothesWornCombo[2].getSelectedItem().toString())));
        physicalInformationDto.setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(innerTopMap, otherInfoClothesWornCombo[3].getSelectedItem().toString())));
        physicalInformationDto.setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(innerBottomMap, otherInfoClothesWornCombo[4].getSelectedItem().toString())));
        // Only seasonal top is guarded against a null selection. The other six clothing combos are
        // read directly.
        if (otherInfoClothesWornCombo[5].getSelectedItem() != null) {
            physicalInformationDto.setSeasonalTop(Integer.parseInt(new ViewUtils().getKeyForValue(seasonalTopMap, otherInfoClothesWornCombo[5].getSelectedItem().toString())));
        }
        physicalInformationDto.setSeasonalBottom(Integer.parseInt(new ViewUtils().getKeyForValue(seasonalBottomMap, otherInfoClothesWornCombo[6].getSelectedItem().toString())));
        physicalInformationDto.setFootwear(Integer.parseInt(new ViewUtils().getKeyForValue(footwearMap, otherInfoClothesWornCombo[7].getSelectedItem().toString())));
        physicalInformationDto.setMoles(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMolesMap, accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString())));
        physicalInformationDto.setBlackMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBlackMarksMap, accOtherInfoIdentiMarksCombo[3].getSelectedItem().toString())));
        physicalInformationDto.setScarMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedScarMarksMap, accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())));
        physicalInformationDto.setBurnMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBurnMarksMap, accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())));
        physicalInformationDto.setLeucoderma(Integer.parseInt(new ViewUtils().getKeyForValue(accusedLeucodermaMap, accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())));
        physicalInformationDto.setTattoMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedTattoMarksMap, accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())));
        physicalInformationDto.setBloodGroup(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBloodGroupMap, accOtherInfoIdentiMarksCombo[8].getSelectedItem().toString())));
        physicalInformationDto.setOtherIfAny(accOtherInfoOthersTextarea.getText());
        // The DTO's getFileUploadListDto must return a list holder, because the file entry is
        // handed to it. getCanonicalPath runs before setFileUploadDtoList, so if it throws
        // IOException the exception is logged and no file entry is added.
        if (unSelectedPFile != null) {
            try {
                FileUploadDto fileUploadDTO = new FileUploadDto();
                fileUploadDTO.setFile(unSelectedPFile);
                fileUploadDTO.setFileCurrentDirectory(selectedFileDirectory);
                fileUploadDTO.setFileName(unSelectedPFile.getName());
                fileUploadDTO.setFileUrl(unSelectedPFile.getCanonicalPath());
                physicalInformationDto.getFileUploadListDto().setFileUploadDtoList(fileUploadDTO);
            } catch (IOException ex) {
                Logger.getLogger(PhysicalDescriptionPanel.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return physicalInformationDto;
    }

    /**
     * Reads the top strip and every General-tab combo into the DTO. Each combo value is turned
     * into a key through the map paired with it, and each parse can throw NumberFormatException
     * just as in setOtherInfo.
     */
    private PhysicalInformationDto setPhysicalDescData(PhysicalInformationDto physicalInformationDto) {
        logger.log(JalvoviaLogger.INFO, "getPhysicalDescData");

        physicalInformationDto.setBodyBuildType(Integer.parseInt(new ViewUtils().getKeyForValue(accBodyBuildMap, accBodyBuildCombo.getSelectedItem().toString())));
        physicalInformationDto.setBodyComplexionType(Integer.parseInt(new ViewUtils().getKeyForValue(accComplexionMap, accComplexionCombo.getSelectedItem().toString())));
        // An empty feet field, or one holding the word feet in any case, stores 0. Otherwise the
        // text is parsed, so a field holding 5 stores 5. The inch checks below do the same with
        // the word inches.
        if (!(unKnownheightRangeTextField1.getText().isEmpty()) && !(unKnownheightRangeTextField1.getText().equalsIgnoreCase("feet"))) {

            physicalInformationDto.setHeightRangeFeet(Integer.parseInt(unKnownheightRangeTextField1.getText()));
        } else {
            physicalInformationDto.setHeightRangeFeet(0);
        }

        if (!(unKnownheightRangeTextField2.getText().isEmpty()) && !(unKnownheightRangeTextField2.getText().equalsIgnoreCase("inches"))) {
            physicalInformationDto.setHeightRangeInch(Integer.parseInt(unKnownheightRangeTextField2.getText()));
        } else {
            physicalInformationDto.setHeightRangeInch(0);
        }

        // The centimetre text is stored as a string exactly as shown, including an empty string
        // when no conversion has happened.
        physicalInformationDto.setHeightFromStr(unKnownheightRangeTextField3.getText());

        if (!(unKnownheightRangeTextField4.getText().isEmpty()) && !(unKnownheightRangeTextField4.getText().equalsIgnoreCase("feet"))) {
            physicalInformationDto.setHeightRangeTo(Integer.parseInt(unKnownheightRangeTextField4.getText()));
        } else {
            physicalInformationDto.setHeightRangeTo(0);
        }

        if (!(unKnownheightRangeTextField5.getText().isEmpty()) && !(unKnownheightRangeTextField5.getText().equalsIgnoreCase("inches"))) {
            physicalInformationDto.setHeightRangeInchTo(Integer.parseInt(unKnownheightRangeTextField5.getText()));
        } else {
            physicalInformationDto.setHeightRangeInchTo(0);
        }

        physicalInformationDto.setHeightToStr(unKnownheightRangeTextField6.getText());

        physicalInformationDto.setFaceType(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralFaceMap, accGenralFaceCombo[2].getSelectedItem().toString())));
        physicalInformationDto.setForehead(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralForehandMap, accGenralFaceCombo[3].getSelectedItem().toString())));
        physicalInformationDto.setCheek(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralCheekMap, accGenralFaceCombo[4].getSelectedItem().toString())));
        physicalInformationDto.setChin(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralChinMap, accGenralFaceCombo[5].getSelectedItem().toString())));
        // Poxpitted is stored as 1 for Yes and 0 for No. With neither selected, the setter is not
        // called and the DTO keeps its own default.
        if (accGenralPoxpittedYesRadioBtn.isSelected()) {
            physicalInformationDto.setPoxpitted(1);
        } else if (accusedGenralPoxpittedNoRadioBtn.isSelected()) {
            physicalInformationDto.setPoxpitted(0);
        }
        physicalInformationDto.setLips(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralLipsMap, accGenralFaceCombo[7].getSelectedItem().toString())));
        physicalInformationDto.setNose(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralNoseMap, accGenralFaceCombo[8].getSelectedItem().toString())));
        physicalInformationDto.setTheeth(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralTeethMap, accGenralFaceCombo[9].getSelectedItem().toString())));
        physicalInformationDto.setBeard(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralBeardMap, accGenralFaceCombo[10].getSelectedItem().toString())));
        physicalInformationDto.setMoustaches(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralMoustacheMap, accGenralFaceCombo[11].getSelectedItem().toString())));

        physicalInformationDto.setEyesType(Integer.parseInt(new ViewUtils().getKeyForValue(eyeTypeMap, accGenralEyesCombo[2].getSelectedItem().toString())));
        physicalInformationDto.setBlind(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBlindMap, accGenralEyesCombo[3].getSelectedItem().toString())));
        physicalInformationDto.setEyesColor(Integer.parseInt(new ViewUtils().getKeyForValue(eyeColorMap, accGenralEyesCombo[4].getSelectedItem().toString())));
        physicalInformationDto.setUsingSpecs(Integer.parseInt(new ViewUtils().getKeyForValue(eyeUsingSpecMap, accGenralEyesCombo[5].getSelectedItem().toString())));
        physicalInformationDto.setSpecsType(Integer.parseInt(new ViewUtils().getKeyForValue(eyeSpecsMap, accGenralEyesCombo[6].getSelectedItem().toString())));
        physicalInformationDto.setEyebrowThickness(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBrowThicknessMap, accGenralEyesCombo[7].getSelectedItem().toString())));
        physicalInformationDto.setEyebrowShape(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBrowShapeMap, accGenralEyesCombo[8].getSelectedItem().toString())));
        physicalInformationDto.setBlinking(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBlinkingMap, accGenralEyesCombo[9].getSelectedItem().toString())));
        physicalInformationDto.setSquint(Integer.parseInt(new ViewUtils().getKeyForValue(eyeSquintMap, accGenralEyesCombo[10].getSelectedItem().toString())));

        // Deformities start at combo 3. Combo 2, the hidden Yes/No row, is not stored.
        physicalInformationDto.setEarsMissing(Integer.parseInt(new ViewUtils().getKeyForValue(earMissingMap, accGenralDeformitiesCombo[3].getSelectedItem().toString())));
        physicalInformationDto.setEarsDeformed(Integer.parseInt(new ViewUtils().getKeyForValue(earDeformedMap, accGenralDeformitiesCombo[4].getSelectedItem().toString())));
        physicalInformationDto.setDeafOrDumb(Integer.parseInt(new ViewUtils().getKeyForValue(earDeafDumpMap, accGenralDeformitiesCombo[5].getSelectedItem().toString())));
        physicalInformationDto.setArms(Integer.parseInt(new ViewUtils().getKeyForValue(armsMap, accGenralDeformitiesCombo[6].getSelectedItem().toString())));
        physicalInformationDto.setFingerExtra(Integer.parseInt(new ViewUtils().getKeyForValue(fingerExtraMap, accGenralDeformitiesCombo[7].getSelectedItem().toString())));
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

        physicalInformationDto.setHairType(Integer.parseInt(new ViewUtils().getKeyForValue(hairTypeMap, accGenralHairCombo[2].getSelectedItem().toString())));
        physicalInformationDto.setUsingWig(Integer.parseInt(new ViewUtils().getKeyForValue(hairWingMap, accGenralHairCombo[3].getSelectedItem().toString())));
        physicalInformationDto.setHairLength(Integer.parseInt(new ViewUtils().getKeyForValue(hairLengthMap, accGenralHairCombo[4].getSelectedItem().toString())));
        physicalInformationDto.setHairStraightness(Integer.parseInt(new ViewUtils().getKeyForValue(hairStraightnessMap, accGenralHairCombo[5].getSelectedItem().toString())));
        physicalInformationDto.setHairColor(Integer.parseInt(new ViewUtils().getKeyForValue(hairColorMap, accGenralHairCombo[6].getSelectedItem().toString())));
        physicalInformationDto.setHairDye(Integer.parseInt(new ViewUtils().getKeyForValue(hairDyeMap, accGenralHairCombo[7].getSelectedItem().toString())));
        physicalInformationDto.setHairCut(Integer.parseInt(new ViewUtils().getKeyForValue(hairCutMap, accGenralHairCombo[8].getSelectedItem().toString())));
        physicalInformationDto.setHairStyle(Integer.parseInt(new ViewUtils().getKeyForValue(hairStyleMap, accGenralHairCombo[9].getSelectedItem().toString())));

        physicalInformationDto.setHabit(Integer.parseInt(new ViewUtils().getKeyForValue(habitMap, accGenralHabitsSpeechCombo[2].getSelectedItem().toString())));
        physicalInformationDto.setSpeech(Integer.parseInt(new ViewUtils().getKeyForValue(speechMap, accGenralHabitsSpeechCombo[3].getSelectedItem().toString())));

        return physicalInformationDto;
    }
    /**
     * Accepts a file unless its name ends in .exe, ignoring case, or its size in the bundle's
     * FileUploadLength units is above 15. A refusal shows a message dialog and returns false. The
     * browse handler calls the method of the same name on jalvoviaOfflineValidation, not this one.
     */
    public boolean validateFile(File file) {


        int dotPos = file.toString().lastIndexOf(".");

        // a file without an extension has an empty one
        String extention = dotPos >= 0 ? file.toString().substring(dotPos) : "";

        // The division is a long integer division that truncates before the result is widened to
        // double. For example, if the bundle held 1024, a 16383-byte file gives 15 and passes,
        // while 16384 bytes gives 16 and is refused. A bundle value that is not an integer throws
        // NumberFormatException, and a value of 0 throws ArithmeticException.
        double filesizeKB = Math.abs((file.length()) / Integer.valueOf(resourceBundle.getString("FileUploadLength")));


        // The .exe test comes first, so an oversized .exe file gets the exe message rather than
        // the size message.
        if (extention.equalsIgnoreCase(".exe")) {

            JOptionPane.showMessageDialog(null, " exe Files are not Allowed in Browse");
            return false;

        } else if (filesizeKB > 15) {

            JOptionPane.showMessageDialog(null, "Files having size  of 15 Kb  are allowed");
            return false;

        } else {

            return true;
        }

    }
    /**
     * Always resets the four strip captions from the bundle. With flag true it turns the form into
     * a display: each combo is hidden, its overlay label is made opaque with searchFieldColr,
     * radio buttons are disabled, text fields stop being editable, and the browse and clear
     * buttons are hidden. With flag false nothing else changes, so this method offers no way back
     * to entry mode.
     */
    public void readOnlyPhysicalfeature(boolean flag) {
        logger.log(JalvoviaLogger.INFO, "Inside readOnlyPhysicalfeature");
        accBodyBuildLabel1.setText(resourceBundle.getString("FIR_BodyBuildType"));
        accComplexionLabel.setText(resourceBundle.getString("FIR_Body_Complexion_Type"));
        accHeightRangeLabel.setText(resourceBundle.getString("FIR_Height_Range_From"));
        heightToLabel.setText(resourceBundle.getString("FIR_Height_Range_To"));
        if (flag) {

            // The face loops skip index 6, whose combo is already hidden and whose value is shown
            // by the disabled poxpitted buttons.
            for (int i = 2; i < 6; i++) {
                accGenralFaceCombo[i].setVisible(false);
                accGenralFaceComboLabel[i].setOpaque(true);
                accGenralFaceComboLabel[i].setBackground(searchFieldColr);

            }

            for (int i = 7; i < 12; i++) {
                accGenralFaceCombo[i].setVisible(false);
                accGenralFaceComboLabel[i].setOpaque(true);
                accGenralFaceComboLabel[i].setBackground(searchFieldColr);
            }


            for (int i = 2; i < 18; i++) {
                accGenralDeformitiesCombo[i].setVisible(false);
                accGenralDeformitiesComboLabel[i].setOpaque(true);
                accGenralDeformitiesComboLabel[i].setBackground(searchFieldColr);
                // Row 2 is hidden in the form, so its overlay is hidden too rather than showing as
                // an empty coloured box.
                if (i == 2) {
                    accGenralDeformitiesComboLabel[i].setVisible(false);
                }
            }

            for (int i = 2; i < 11; i++) {
                accGenralEyesCombo[i].setVisible(false);
                accGenralEyesComboLabel[i].setOpaque(true);
                accGenralEyesComboLabel[i].setBackground(searchFieldColr);
            }

            for (int i = 2; i < 10; i++) {
                accGenralHairCombo[i].setVisible(false);
                accGenralHairComboLabel[i].setOpaque(true);
                accGenralHairComboLabel[i].setBackground(searchFieldColr);
            }

            for (int i = 2; i < 4; i++) {
                accGenralHabitsSpeechCombo[i].setVisible(false);
                accGenralHabitsSpeechComboLabel[i].setOpaque(true);
                accGenralHabitsSpeechComboLabel[i].setBackground(searchFieldColr);
            }


            // All seven clothing rows are handled, since none of them is hidden.
            for (int i = 1; i < 8; i++) {
                otherInfoClothesWornCombo[i].setVisible(false);
                otherInfoClothesWornComboLabel[i].setOpaque(true);
                otherInfoClothesWornComboLabel[i].setBackground(searchFieldColr);

            }

            // The loop includes index 9, the others row. Its combo is already hidden, and its
            // overlay becomes opaque so the view fillers can show the language or dialect name
            // there.
            for (int i = 2; i <= 9; i++) {
                accOtherInfoIdentiMarksCombo[i].setVisible(false);
                accOtherInfoIdentiMarksComboLabel[i].setOpaque(true);
                accOtherInfoIdentiMarksComboLabel[i].setBackground(searchFieldColr);
            }

            // Disabling keeps each button's selected state, so a saved Yes or No stays visible but
            // cannot be changed.
            accGenralPoxpittedYesRadioBtn.setEnabled(false);
            accusedGenralPoxpittedNoRadioBtn.setEnabled(false);

            accBodyBuildCombo.setVisible(false);
            accBodyBuildComboLabel.setOpaque(true);
            accBodyBuildComboLabel.setBackground(searchFieldColr);
            accComplexionCombo.setVisible(false);
            accComplexionComboLabel.setOpaque(true);
            accComplexionComboLabel.setBackground(searchFieldColr);

            accOtherInfoPersonMRadiBtn.setEnabled(false);
            accOtherInfoPersonFRadioFemale.setEnabled(false);

            accOtherInfoOthersTextarea.setEditable(false);
            accOtherInfoOthersTextarea.setOpaque(true);
            accOtherInfoOthersTextarea.setBackground(searchFieldColr);
            accOtherInfoOthersTextarea.setBorder(labelBorderFieldColr);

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

            unKnownAccBrowseButton.setVisible(false);
            accUnknownPhyDescClearButton.setVisible(false);
            accUnknownPhyDescOtherClearButton.setVisible(false);
            // The blood-group overlay was hidden when the form was built. It is shown here so that
            // the saved blood-group name appears in place of the hidden combo.
            accOtherInfoIdentiMarksComboLabel[8].setVisible(true);

        }
    }

	/**
	 * Shows a saved record by writing display names into the overlay labels. physicalDescMap maps
	 * code strings to names, and each widget checks a fixed set of codes. In an if-else chain the
	 * first code found wins. In a loop over a code range a later match overwrites an earlier one,
	 * so with codes 37 and 40 both present the nose label shows the name for 40. Height and sex
	 * are handled after the map block.
	 */
	public void setPhysicalFeaturesforView(PhysicalInformationDto physicalInformationDto,
			PreparationStrangerRollDto uifpDto) {
		// Hides the path field and styles the link button with the read-only colour and border.
		unKnownaccOtherInfoUploadDocumentTextField.setVisible(false);
		jLinkButton.setOpaque(true);
		jLinkButton.setBackground(searchFieldColr);
		jLinkButton.setBorder(labelBorderFieldColr);
		
		unKnownAccBrowseButton.setVisible(false);
		
		
		Map<String, String> physicalDescMap = physicalInformationDto.getPhysicalDescMap();
		// Everything up to the hidden clear button runs only for a non-empty map. A null or empty
		// map leaves every overlay label as it was.
		if (physicalDescMap != null && !physicalDescMap.isEmpty()) {
			// Body build is decided by three separate chains: codes 1 or 2, then 3, 4 or 5, then 6
			// or 7. Each chain that finds a code overwrites the label, so with codes 1 and 4
			// present the label ends up showing 4's name.
			if (physicalDescMap.containsKey("1")) {
				accBodyBuildComboLabel.setText(physicalDescMap.get("1"));
				accBodyBuildComboLabel.setToolTipText(physicalDescMap.get("1"));
			} else if (physicalDescMap.containsKey("2")) {
				accBodyBuildComboLabel.setText(physicalDescMap.get("2"));
				accBodyBuildComboLabel.setToolTipText(physicalDescMap.get("2"));

			}
			if (physicalDescMap.containsKey("3")) {
				accBodyBuildComboLabel.setText(physicalDescMap.get("3"));
				accBodyBuildComboLabel.setToolTipText(physicalDescMap.get("3"));
			}

			else if (physicalDescMap.containsKey("4")) {
				accBodyBuildComboLabel.setText(physicalDescMap.get("4"));
				accBodyBuildComboLabel.setToolTipText(physicalDescMap.get("4"));
			}

			else if (physicalDescMap.containsKey("5")) {
				accBodyBuildComboLabel.setText(physicalDescMap.get("5"));
				accBodyBuildComboLabel.setToolTipText(physicalDescMap.get("5"));
			}
			if (physicalDescMap.containsKey("6")) {
				accBodyBuildComboLabel.setText(physicalDescMap.get("6"));
				accBodyBuildComboLabel.setToolTipText(physicalDescMap.get("6"));
			} else if (physicalDescMap.containsKey("7")) {
				accBodyBuildComboLabel.setText(physicalDescMap.get("7"));
				accBodyBuildComboLabel.setToolTipText(physicalDescMap.get("7"));
			}
			// Complexion uses the same pattern with three chains: 8 to 10, then 11 and 12, then 13
			// to 15. The last chain that matches sets the final text.
			if (physicalDescMap.containsKey("8")) {
				accComplexionComboLabel.setText(physicalDescMap.get("8"));
				accComplexionComboLabel.setToolTipText(physicalDescMap.get("8"));
			}

			else if (physicalDescMap.containsKey("9")) {
				accComplexionComboLabel.setText(physicalDescMap.get("9"));
				accComplexionComboLabel.setToolTipText(physicalDescMap.get("9"));
			}

			else if (physicalDescMap.containsKey("10")) {
				accComplexionComboLabel.setText(physicalDescMap.get("10"));
				accComplexionComboLabel.setToolTipText(physicalDescMap.get("10"));

			}

			if (physicalDescMap.containsKey("11")) {
				accComplexionComboLabel.setText(physicalDescMap.get("11"));
				accComplexionComboLabel.setToolTipText(physicalDescMap.get("11"));
			}

			else if (physicalDescMap.containsKey("12")) {
				accComplexionComboLabel.setText(physicalDescMap.get("12"));
				accComplexionComboLabel.setToolTipText(physicalDescMap.get("12"));
			}

			if (physicalDescMap.containsKey("13")) {
				accComplexionComboLabel.setText(physicalDescMap.get("13"));
				accComplexionComboLabel.setToolTipText(physicalDescMap.get("13"));
			} else if (physicalDescMap.containsKey("14")) {
				accComplexionComboLabel.setText(physicalDescMap.get("14"));
				accComplexionComboLabel.setToolTipText(physicalDescMap.get("14"));

			} else if (physicalDescMap.containsKey("15")) {
				accComplexionComboLabel.setText(physicalDescMap.get("15"));
				accComplexionComboLabel.setToolTipText(physicalDescMap.get("15"));
			}
			// The face-type chain tries 16 to 19 first, then 533, 546, 539, 545 and 547 in that
			// order. Only the first code present is shown.
			if (physicalDescMap.containsKey("16")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("16"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("16"));
			} else if (physicalDescMap.containsKey("17")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("17"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("17"));
			} else if (physicalDescMap.containsKey("18")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("18"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("18"));
			}
			else if (physicalDescMap.containsKey("19")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("19"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("19"));
			}
			else if (physicalDescMap.containsKey("533")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("533"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("533"));
			}
			else if (physicalDescMap.containsKey("546")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("546"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("546"));
			}
			else if (physicalDescMap.containsKey("539")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("539"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("539"));
			}
			else if (physicalDescMap.containsKey("545")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("545"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("545"));
			}
			else if (physicalDescMap.containsKey("547")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("547"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("547"));
			}
			if (physicalDescMap.containsKey("20")) {
				accGenralFaceComboLabel[3].setText(physicalDescMap.get("20"));
				accGenralFaceComboLabel[3].setToolTipText(physicalDescMap.get("20"));
			} else if (physicalDescMap.containsKey("21")) {
				accGenralFaceComboLabel[3].setText(physicalDescMap.get("21"));
				accGenralFaceComboLabel[3].setToolTipText(physicalDescMap.get("21"));

			} else if (physicalDescMap.containsKey("22")) {
				accGenralFaceComboLabel[3].setText(physicalDescMap.get("22"));
				accGenralFaceComboLabel[3].setToolTipText(physicalDescMap.get("22"));
			}
			if (physicalDescMap.containsKey("23")) {
				accGenralFaceComboLabel[4].setText(physicalDescMap.get("23"));
				accGenralFaceComboLabel[4].setToolTipText(physicalDescMap.get("23"));
			} else if (physicalDescMap.containsKey("24")) {
				accGenralFaceComboLabel[4].setText(physicalDescMap.get("24"));
				accGenralFaceComboLabel[4].setToolTipText(physicalDescMap.get("24"));
			} else if (physicalDescMap.containsKey("25")) {
				accGenralFaceComboLabel[4].setText(physicalDescMap.get("25"));
				accGenralFaceComboLabel[4].setToolTipText(physicalDescMap.get("25"));
			} else if (physicalDescMap.containsKey("26")) {
				accGenralFaceComboLabel[4].setText(physicalDescMap.get("26"));
				accGenralFaceComboLabel[4].setToolTipText(physicalDescMap.get("26"));
			} else if (physicalDescMap.containsKey("27")) {
				accGenralFaceComboLabel[4].setText(physicalDescMap.get("27"));
				accGenralFaceComboLabel[4].setToolTipText(physicalDescMap.get("27"));

			}

			if (physicalDescMap.containsKey("28")) {
				accGenralFaceComboLabel[5].setText(physicalDescMap.get("28"));
				accGenralFaceComboLabel[5].setToolTipText(physicalDescMap.get("28"));
			} else if (physicalDescMap.containsKey("29")) {
				accGenralFaceComboLabel[5].setText(physicalDescMap.get("29"));
				accGenralFaceComboLabel[5].setToolTipText(physicalDescMap.get("29"));
			} else if (physicalDescMap.containsKey("30")) {
				accGenralFaceComboLabel[5].setText(physicalDescMap.get("30"));
				accGenralFaceComboLabel[5].setToolTipText(physicalDescMap.get("30"));
			} else if (physicalDescMap.containsKey("31")) {
				accGenralFaceComboLabel[5].setText(physicalDescMap.get("31"));
				accGenralFaceComboLabel[5].setToolTipText(physicalDescMap.get("31"));
			}
			// Poxpitted comes from the DTO's integer field, not from the map. 1 selects Yes, 0
			// selects No, and any other value selects neither.
			if (physicalInformationDto.getPoxpitted() == 1) {
				accGenralPoxpittedYesRadioBtn.setSelected(true);
			} else if (physicalInformationDto.getPoxpitted() == 0) {
				accusedGenralPoxpittedNoRadioBtn.setSelected(true);
			}
			if (physicalDescMap.containsKey("34")) {
				accGenralFaceComboLabel[7].setText(physicalDescMap.get("34"));
				accGenralFaceComboLabel[7].setToolTipText(physicalDescMap.get("34"));
			}

			else if (physicalDescMap.containsKey("35")) {
				accGenralFaceComboLabel[7].setText(physicalDescMap.get("35"));
				accGenralFaceComboLabel[7].setToolTipText(physicalDescMap.get("35"));
			}

			else if (physicalDescMap.containsKey("36")) {
				accGenralFaceComboLabel[7].setText(physicalDescMap.get("36"));
				accGenralFaceComboLabel[7].setToolTipText(physicalDescMap.get("36"));
			}
			// Nose checks codes 37 to 47, and the last one present wins. Teeth below checks 48 to
			// 58 and then 525 on its own, so a 525 entry overrides the earlier range.
			for (int i = 37; i < 48; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralFaceComboLabel[8].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralFaceComboLabel[8].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 48; i < 59; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralFaceComboLabel[9].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralFaceComboLabel[9].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 525; i <= 525; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralFaceComboLabel[9].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralFaceComboLabel[9].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 60; i < 71; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralFaceComboLabel[10].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralFaceComboLabel[10].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 71; i <= 78; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralFaceComboLabel[11].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralFaceComboLabel[11].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			// Each deformity overlay has its own code range, checked in ascending order. For some
			// rows one or two extra codes are checked afterwards, and those override the range:
			// 535 or 536 for ears deformed, 542 or 543 for arms, 549 to 558 for finger missing,
			// and 540, 544 or 548 for legs.
			for (int i = 393; i < 396; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[3].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[3].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 396; i < 399; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[4].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[4].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			if (physicalDescMap.containsKey("535")) {
				accGenralDeformitiesComboLabel[4].setText(physicalDescMap.get("535"));
				accGenralDeformitiesComboLabel[4].setToolTipText(physicalDescMap.get("535"));
			}
			else if (physicalDescMap.containsKey("536")) {
				accGenralDeformitiesComboLabel[4].setText(physicalDescMap.get("536"));
				accGenralDeformitiesComboLabel[4].setToolTipText(physicalDescMap.get("536"));
			}

			for (int i = 399; i < 402; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[5].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[5].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 402; i < 405; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[6].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[6].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			if (physicalDescMap.containsKey("542")) {
				accGenralDeformitiesComboLabel[6].setText(physicalDescMap.get("542"));
				accGenralDeformitiesComboLabel[6].setToolTipText(physicalDescMap.get("542"));

			}
			else if (physicalDescMap.containsKey("543")) {
				accGenralDeformitiesComboLabel[6].setText(physicalDescMap.get("543"));
				accGenralDeformitiesComboLabel[6].setToolTipText(physicalDescMap.get("543"));

			}
			for (int i = 405; i < 407; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[7].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[7].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 407; i < 409; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[8].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[8].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 549; i <= 558; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[8].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[8].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 409; i < 411; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[9].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[9].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 411; i < 414; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[10].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[10].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			if (physicalDescMap.containsKey("540")) {
				accGenralDeformitiesComboLabel[10].setText(physicalDescMap.get("540"));
				accGenralDeformitiesComboLabel[10].setToolTipText(physicalDescMap.get("540"));

			}
			else if (physicalDescMap.containsKey("544")) {
				accGenralDeformitiesComboLabel[10].setText(physicalDescMap.get("544"));
				accGenralDeformitiesComboLabel[10].setToolTipText(physicalDescMap.get("544"));

			}
			else if (physicalDescMap.containsKey("548")) {
				accGenralDeformitiesComboLabel[10].setText(physicalDescMap.get("548"));
				accGenralDeformitiesComboLabel[10].setToolTipText(physicalDescMap.get("548"));

			}
			for (int i = 414; i < 416; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[11].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[11].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 416; i < 418; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[12].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[12].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 418; i < 421; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[13].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[13].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 421; i < 424; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[14].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[14].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 424; i < 426; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[15].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[15].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 426; i < 428; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[16].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[16].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			for (int i = 428; i < 430; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[17].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[17].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}


			// Eye type checks 79 to 86 and then 538, which overrides. The rest of the eye overlays
			// each read one contiguous range, and squint additionally checks 534 afterwards.
			for (int i = 79; i < 87; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[2].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[2].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			if (physicalDescMap.containsKey("538")) {
				accGenralEyesComboLabel[2].setText(physicalDescMap.get("538"));
				accGenralEyesComboLabel[2].setToolTipText(physicalDescMap.get("538"));

			}
			for (int i = 87; i <= 91; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[3].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[3].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 92; i < 98; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[4].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[4].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 98; i < 100; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[5].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[5].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			for (int i = 100; i < 104; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[6].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[6].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 104; i < 107; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[7].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[7].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 108; i < 113; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[8].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[8].setToolTipText(physicalDescMap.get(String.valueOf(i)));


				}
			}


			for (int i = 113; i < 115; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[9].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[9].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 115; i < 118; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[10].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[10].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 534; i < 535; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[10].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[10].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			// Hair type checks 120 to 124 and then 527 to 530, so a match in the second range
			// replaces one from the first. The other hair rows each read a single range.
			for (int i = 120; i < 125; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[2].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[2].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			for (int i = 527; i < 531; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[2].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[2].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			for (int i = 125; i < 127; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[3].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[3].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 127; i < 130; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[4].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[4].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 130; i < 133; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[5].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[5].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 133; i < 140; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[6].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[6].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 140; i < 143; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[7].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[7].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 143; i < 148; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[8].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[8].setToolTipText(physicalDescMap.get(String.valueOf(i)));


				}
			}

			for (int i = 148; i < 153; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[9].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[9].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			// Habits come from codes 493 to 514 and speech from 515 to 524.
			for (int i = 493; i < 515; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHabitsSpeechComboLabel[2].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHabitsSpeechComboLabel[2].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 515; i < 525; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHabitsSpeechComboLabel[3].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHabitsSpeechComboLabel[3].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			// Moles, black marks, scars, burns, leucoderma and tattoos each read their own block
			// of codes, written into identification overlays 2 to 7.
			for (int i = 153; i < 193; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accOtherInfoIdentiMarksComboLabel[2].setText(physicalDescMap.get(String.valueOf(i)));
					accOtherInfoIdentiMarksComboLabel[2].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 193; i < 233; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accOtherInfoIdentiMarksComboLabel[3].setText(physicalDescMap.get(String.valueOf(i)));
					accOtherInfoIdentiMarksComboLabel[3].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 233; i < 273; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accOtherInfoIdentiMarksComboLabel[4].setText(physicalDescMap.get(String.valueOf(i)));
					accOtherInfoIdentiMarksComboLabel[4].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 273; i < 313; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accOtherInfoIdentiMarksComboLabel[5].setText(physicalDescMap.get(String.valueOf(i)));
					accOtherInfoIdentiMarksComboLabel[5].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 313; i < 352; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accOtherInfoIdentiMarksComboLabel[6].setText(physicalDescMap.get(String.valueOf(i)));
					accOtherInfoIdentiMarksComboLabel[6].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 353; i < 393; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accOtherInfoIdentiMarksComboLabel[7].setText(physicalDescMap.get(String.valueOf(i)));
					accOtherInfoIdentiMarksComboLabel[7].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			// Blood group and language or dialect come from named DTO fields, not the code map.
			// They are written into overlays 8 and 9 only when non-null.
			if(physicalInformationDto.getBloodGroupName()!=null)
			{
				accOtherInfoIdentiMarksComboLabel[8].setText(String.valueOf(physicalInformationDto.getBloodGroupName()));
				accOtherInfoIdentiMarksComboLabel[8].setToolTipText(String.valueOf(physicalInformationDto.getBloodGroupName()));
				accOtherInfoIdentiMarksComboLabel[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if(physicalInformationDto.getLanguageDialectName()!=null)
			{
				accOtherInfoIdentiMarksComboLabel[9].setText(String.valueOf(physicalInformationDto.getLanguageDialectName()));
				accOtherInfoIdentiMarksComboLabel[9].setToolTipText(String.valueOf(physicalInformationDto.getLanguageDialectName()));
				accOtherInfoIdentiMarksComboLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			// A null value from getOtherIfAny empties the text area.
			accOtherInfoOthersTextarea.setText(physicalInformationDto.getOtherIfAny());
			// hide is the older form of setVisible(false). The General-tab clear button disappears
			// once a saved record has been loaded.
			accUnknownPhyDescClearButton.hide();

		}
		
		
		// The height texts are written whether or not the map had entries. The feet and inch
		// fields are not filled here.
		unKnownheightRangeTextField3.setText(physicalInformationDto.getHeightFromStr());
		unKnownheightRangeTextField3.setToolTipText(physicalInformationDto.getHeightFromStr());
		// A non-zero to-height in centimetres is written first, but the next two calls always
		// overwrite field 6 with getHeightToStr, and that text is what remains.
		if(physicalInformationDto.getHeightRangeCmTo() != 0 ){
			int cms = physicalInformationDto.getHeightRangeCmTo();
			unKnownheightRangeTextField6.setText(String.valueOf(cms));
			unKnownheightRangeTextField6.setToolTipText(String.valueOf(cms));
		}
		unKnownheightRangeTextField6.setText(physicalInformationDto.getHeightToStr());
		unKnownheightRangeTextField6.setToolTipText(physicalInformationDto.getHeightToStr());
		
		// The sex code is compared with M and F ignoring case. setSelected does not fire an
		// ActionEvent, so male or female is called directly to load the clothing lists. The
		// clothing code loops below run for any non-empty sex code and read physicalDescMap
		// without the earlier null check, so a caller that supplies a sex code must also supply a
		// map.
		if(physicalInformationDto.getPersonSex() != null && !physicalInformationDto.getPersonSex().equals("")) {
			if(physicalInformationDto.getPersonSex().equalsIgnoreCase("M")) {
				accOtherInfoPersonMRadiBtn.setSelected(true);
				male();
			}
			else if(physicalInformationDto.getPersonSex().equalsIgnoreCase("F")) {
				accOtherInfoPersonFRadioFemale.setSelected(true);
				female();
			}
			// Clothing codes come in two blocks: 430 to 456, then 457 to 492, with the same seven
			// targets in each. Because the second block runs later, a match there replaces a match
			// from the first, for example code 460 over code 431 for the outer top.
			for (int i = 430; i < 437; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[1].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[1].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 437; i < 442; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[2].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[2].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 442; i < 443; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[3].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[3].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 443; i < 444; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[4].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[4].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}



			for (int i = 444; i < 451; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[5].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[5].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}


			for (int i = 451; i < 452; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[6].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[6].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 452; i < 457; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[7].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[7].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 457; i <466; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[1].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[1].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 466; i < 475; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[2].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[2].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 475; i < 476; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[3].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[3].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 476; i < 478; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[4].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[4].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}



			for (int i = 478; i < 487; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[5].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[5].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}


			for (int i = 487; i < 488; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[6].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[6].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 488; i < 493; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[7].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[7].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			
		}
		// Registers these six components with the policy again after the record is shown. What the
		// policy does with repeated components depends on IndexedFocusTraversalPolicy.
		policy.addIndexedComponent(accBodyBuildCombo);
		policy.addIndexedComponent(accComplexionCombo);
		policy.addIndexedComponent(unKnownheightRangeTextField1);
		policy.addIndexedComponent(unKnownheightRangeTextField2);
		policy.addIndexedComponent(unKnownheightRangeTextField4);
		policy.addIndexedComponent(unKnownheightRangeTextField5);

	}

	/**
	 * Copies display names from the stranger roll's getPersonPhysicalInfomation into the overlay
	 * labels. That object must be non-null, because it is dereferenced for every field. A null
	 * name leaves the label's earlier text and tooltip as they were.
	 */
	public void setPhysicalDescGeneral(
			PreparationStrangerRollDto strangerRollDto) {
		logger
				.log(
						6,
						"set accused Known physical description details methodsetKnownPhysicalDescData(FirBaseDto firBaseDto,AccusedDetailsDto accusedDetailsDto)");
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
		// Passing null to setText empties the text area, so a missing value clears any earlier
		// free text.
		accOtherInfoOthersTextarea.setText(strangerRollDto
				.getPersonPhysicalInfomation().getOtherIfAny());
		// isMale is checked first, so if both flags were true only the male lists would load. As
		// in the other filler, male and female are called directly because setSelected fires no
		// action event.
		if (strangerRollDto.getPersonPhysicalInfomation().isMale()) {
			accOtherInfoPersonMRadiBtn.setSelected(true);
			this.male();
		} else if (strangerRollDto.getPersonPhysicalInfomation().isFemale()) {
			accOtherInfoPersonFRadioFemale.setSelected(true);
			this.female();
		}
		// 1 selects Yes, 0 selects No, and any other value leaves both poxpitted buttons as they
		// were.
		if (strangerRollDto.getPersonPhysicalInfomation().getPoxpitted() == 1) {
			accGenralPoxpittedYesRadioBtn.setSelected(true);

		} else if (strangerRollDto.getPersonPhysicalInfomation().getPoxpitted() == 0) {
			accusedGenralPoxpittedNoRadioBtn.setSelected(true);

		}
		// clothes worn items
		if (strangerRollDto.getPersonPhysicalInfomation().getDressOuterTop() != null) {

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
		// Blood group and language or dialect go into overlays 8 and 9, using the label font, only
		// when the names are non-null.
		if (strangerRollDto.getPersonPhysicalInfomation().getBloodGroupName() != null) {

			accOtherInfoIdentiMarksComboLabel[8].setText(String
					.valueOf(strangerRollDto.getPersonPhysicalInfomation()
							.getBloodGroupName()));
			accOtherInfoIdentiMarksComboLabel[8].setToolTipText(String
					.valueOf(strangerRollDto.getPersonPhysicalInfomation()
							.getBloodGroupName()));
			accOtherInfoIdentiMarksComboLabel[8].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
		}
		if (strangerRollDto.getPersonPhysicalInfomation()
				.getLanguageDialectName() != null) {
			accOtherInfoIdentiMarksComboLabel[9].setText(String
					.valueOf(strangerRollDto.getPersonPhysicalInfomation()
							.getLanguageDialectName()));
			accOtherInfoIdentiMarksComboLabel[9].setToolTipText(String
					.valueOf(strangerRollDto.getPersonPhysicalInfomation()
							.getLanguageDialectName()));
			accOtherInfoIdentiMarksComboLabel[9].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
		}
		// Height is handled as in setPhysicalFeaturesforView: the from-text goes to field 3, and
		// field 6 ends with getHeightToStr's text even when a centimetre value was written first.
		unKnownheightRangeTextField3.setText(strangerRollDto.getPersonPhysicalInfomation().getHeightFromStr());
		unKnownheightRangeTextField3.setToolTipText(strangerRollDto.getPersonPhysicalInfomation().getHeightFromStr());
		if(strangerRollDto.getPersonPhysicalInfomation().getHeightRangeCmTo() !=0){
			int cms = strangerRollDto.getPersonPhysicalInfomation().getHeightRangeCmTo();
			unKnownheightRangeTextField6.setText(String.valueOf(cms));
			unKnownheightRangeTextField6.setToolTipText(String.valueOf(cms));
		}
		unKnownheightRangeTextField6.setText(strangerRollDto.getPersonPhysicalInfomation().getHeightToStr());
		unKnownheightRangeTextField6.setToolTipText(strangerRollDto.getPersonPhysicalInfomation().getHeightToStr());

	}

	/**
	 * Returns false only when isValidHeightRange rejects the two centimetre fields. The
	 * FIR_Physical_Discription text passed along names the section. Each call builds its own
	 * validation object.
	 */
	public boolean validationPersonDescriptionPanel(){

		boolean valid = true;
		JALVOVIAOfflineValidation validation = new JALVOVIAOfflineValidation();

		// from-height field, to-height field
		if(!validation.isValidHeightRange(unKnownheightRangeTextField3,unKnownheightRangeTextField6,
				resourceBundle.getString("FIR_Physical_Discription"))){
			valid = false;
		}

		return valid;
	}
	/**
	 * Same overlay filling as setPhysicalDescGeneral, but the source is the accused record's
	 * getAccusedPhysicalInfomation, which must be non-null. Only the height handling at the end
	 * differs.
	 */
	public void setPhysicalDesc(AccusedDetailsDto accusedInformationDto){
		logger.log(JalvoviaLogger.INFO, "set accused Known physical description details method");
		PhysicalInformationDto physicalInformationDto = accusedInformationDto.getAccusedPhysicalInfomation();
		
		//Body structure
		if(physicalInformationDto.getSbodyBuildType() != null){
			accBodyBuildComboLabel.setText(physicalInformationDto.getSbodyBuildType());
			accBodyBuildComboLabel.setToolTipText(physicalInformationDto.getSbodyBuildType());
		}
			
		if( physicalInformationDto.getsBodyComplexionType() != null){
			accComplexionComboLabel.setText(physicalInformationDto.getsBodyComplexionType());
			accComplexionComboLabel.setToolTipText(physicalInformationDto.getsBodyComplexionType());
		}
		//Face
		if(physicalInformationDto.getSfaceType() != null){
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
		// Loads the clothing lists for the saved sex. The overlays below are written after that
		// load.
		if(physicalInformationDto.isMale()){
			this.accOtherInfoPersonMRadiBtn.setSelected(true);
			male();
		}else if(physicalInformationDto.isFemale()){
			this.accOtherInfoPersonFRadioFemale.setSelected(true);
			female();
		}
		if(physicalInformationDto.getPoxpitted() == 1){
			accGenralPoxpittedYesRadioBtn.setSelected(true);
		}else if(physicalInformationDto.getPoxpitted() == 0){
			accusedGenralPoxpittedNoRadioBtn.setSelected(true);
		}
		if( physicalInformationDto.getDressOuterTop() != null){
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
			accOtherInfoIdentiMarksComboLabel[8].setText(String.valueOf(physicalInformationDto.getBloodGroupName()));
			accOtherInfoIdentiMarksComboLabel[8].setToolTipText(String.valueOf(physicalInformationDto.getBloodGroupName()));
			accOtherInfoIdentiMarksComboLabel[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		}
		if( physicalInformationDto.getLanguageDialectName() != null ){
			accOtherInfoIdentiMarksComboLabel[9].setText(String.valueOf(physicalInformationDto.getLanguageDialectName()));
			accOtherInfoIdentiMarksComboLabel[9].setToolTipText(String.valueOf(physicalInformationDto.getLanguageDialectName()));
			accOtherInfoIdentiMarksComboLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		}
		//Height Range Information
		if( physicalInformationDto.getHeightRangeFromCms() != null){
			unKnownheightRangeTextField3.setText(String.valueOf(physicalInformationDto.getHeightRangeFromCms()));
		}
		if( physicalInformationDto.getHeightRangeToCms() != null){
			unKnownheightRangeTextField6.setText(String.valueOf(physicalInformationDto.getHeightRangeToCms()));
		}
		if( physicalInformationDto.getHeightRangeInch() != 0){
			unKnownheightRangeTextField2.setText(String.valueOf(physicalInformationDto.getHeightRangeInch()));
		}
		if( physicalInformationDto.getHeightRangeInchTo() != 0 ){
			unKnownheightRangeTextField5.setText(String.valueOf(physicalInformationDto.getHeightRangeInchTo()));
		}

	}
}
