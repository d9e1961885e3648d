package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;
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
import org.jalvovia.cas.state.offline.common.view.AgePanel;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * Physical description panel for unidentified found persons. The constructor
 * loads the clothing lookup maps.
 */
public class UnidentifiedFoundPersonDescription implements FIRInterface,
		ActionListener {
	/**
	 * File fields for an age document; no method here reads or writes them.
	 */
	File accAgeFile = null;
	File accAgeFileDirectory = null;

	/**
	 * selectedFileDirectory is set by the Browse listener to the chooser's current folder, and
	 * setOtherInfo copies it into the FileUploadDto together with unSelectedPFile.
	 */
	File selectedPFile = null;
	File selectedFileDirectory = null;
	/**
	 * Holds the file chosen with the Browse button once it passes the validator's validateFile and
	 * the ".exe" test. It is reset to null when either check rejects the file. setOtherInfo
	 * attaches a FileUploadDto only while it is non-null, so setting it to null is how a rejected
	 * choice is dropped.
	 */
	File unSelectedPFile = null;
	File unSelectedFileDirectory = null;
	/**
	 * Groups the poxpitted Yes and No radio buttons so that at most one is selected. Both clear
	 * buttons and readOnlyPhysicalfeature call clearSelection on it, which leaves neither button
	 * selected.
	 */
	private ButtonGroup accusedPoxpittedRadioBtnGrp;
	/**
	 * Lookup maps whose values fill the body build, complexion and gender combos.
	 * setPhysicalDescData passes the selected display string to ViewUtils.getKeyForValue on the
	 * same map and parses the returned key with Integer.parseInt, so a map's key must parse as an
	 * int.
	 */
	private Map accBodyBuildMap;
	private Map accComplexionMap;
	private Map genderMap;
	/**
	 * Bundle keys for the deformity captions. Index 0 is empty so that array index i matches loop
	 * index fp and the component arrays built from this array's length. Index 1 is the group
	 * heading, whose label and combo are hidden. Index 2 reuses the same key and gets a hidden
	 * Yes/No combo. Indexes 3 to 17 are the visible rows.
	 */
	private String accGenralDeformitiesLabelNames[] = { "",
			"FIR_Deformities", "FIR_Deformities", "FIR_EarsMissing",
			"FIR_EarsDeformed", "FIR_Deaf/Dumb", "FIR_Arms",
			"FIR_FingerExtra", "FIR_FingerMissing", "FIR_Hunch/StoopingBack",
			"FIR_Legs", "FIR_ToeExtra", "FIR_ToeMissing", "FIR_Limping",
			"FIR_BowLeg", "FIR_KnockKnee", "FIR_EarLobes", "FIR_Goitre" };
	/**
	 * Eye caption keys. Index 1 is the hidden group heading, indexes 2 to 6 fill the left column
	 * and indexes 7 to 10 fill the right column of the Eyes panel.
	 */
	private String accGenralEyesLabelNames[] = { "", "FIR_Eyes",
			"FIR_EyesType", "FIR_Blind", "FIR_EyesColor", "FIR_UsingSpecs",
			"FIR_SpecsType", "FIR__EyeBrowThickness", "FIR_EyeBrowShape",
			"FIR_Blinking", "FIR_Squint" };
	/**
	 * Face caption keys. Index 1 is the hidden heading. Index 6 (poxpitted) gets the Yes/No radio
	 * buttons in place of its combo. Indexes 2 to 5 and 7 to 11 are combos backed by the face maps
	 * below.
	 */
	private String accGenralFaceLabelNames[] = { "", "FIR_Face",
			"FIR_Face_Type", "FIR_Forehead", "FIR_Cheek", "FIR_Chin",
			"FIR_Poxpitted", "FIR_Lips", "FIR_Nose", "FIR_Teeth",
			"FIR_Beard", "FIR_Moustaches" };
	/**
	 * One map for each face combo: face type (index 2), forehead (3), cheek (4), chin (5), lips
	 * (7), nose (8), teeth (9), beard (10) and moustaches (11). Each is filled in
	 * accUnKnownSuspectDetails and searched again in setPhysicalDescData.
	 */
	private Map accGenralFaceMap;
	private Map accGenralForehandMap;
	private Map accGenralCheekMap;
	private Map accGenralChinMap;
	private Map accGenralLipsMap;
	private Map accGenralNoseMap;
	private Map accGenralTeethMap;
	private Map accGenralBeardMap;
	private Map accGenralMoustacheMap;
	/**
	 * Habits and speech caption keys. Index 1 is the hidden heading, index 2 is habit and index 3
	 * is speech.
	 */
	private String accGenralHabitsSpeechLabelNames[] = { "",
			"FIR__Habits&Speech", "FIR__Habits", "FIR__Speech" };
	/**
	 * Hair caption keys. Index 1 is the hidden heading, indexes 2 to 5 form the left column and
	 * indexes 6 to 9 the right column of the Hair panel.
	 */
	private String accGenralHairLabelNames[] = { "", "FIR_Hair",
			"FIR_HairType", "FIR_UsingWig", "FIR__HairLength",
			"FIR__HairStraightness", "FIR_HairColor", "FIR_HairDye",
			"FIR__HairCut", "FIR__HairStyle" };
	/**
	 * Editable combos for body build, complexion and gender. Each one has a matching *ComboLabel
	 * at the same bounds, which shows the stored text in read-only mode.
	 */
	private JComboBox accBodyBuildCombo;
	private JComboBox accComplexionCombo;
	private JComboBox genderCombo;
	/**
	 * Combo arrays are sized from their caption arrays, so index i of a combo array belongs with
	 * caption key i. Index 0 is never created and stays null.
	 */
	private JComboBox[] accGenralFaceCombo;
	private JComboBox[] accGenralDeformitiesCombo;
	private JComboBox[] accGenralEyesCombo;

	private JComboBox[] accGenralHairCombo;
	private JComboBox[] accGenralHabitsSpeechCombo;

	/**
	 * Identification-mark combos. Indexes 2 to 7 hold marks, 8 holds blood group and 9 holds
	 * language. Index 10 is created but hidden, because the "others" text area's scroll pane sits
	 * in its place.
	 */
	private JComboBox[] accOtherInfoIdentiMarksCombo;
	/**
	 * Clothing combos indexed 1 to 7, in the order outer top, outer bottom, inner top, inner
	 * bottom, seasonal top, seasonal bottom, footwear. male() and female() refill them.
	 */
	private JComboBox[] otherInfoClothesWornCombo;
	/**
	 * Each *ComboLabel is a JLabel placed at exactly the bounds of its combo. While the combo is
	 * visible the label is covered. readOnlyPhysicalfeature hides the combo and makes the label
	 * opaque, and the view-filling methods put the stored description into the label's text and
	 * tooltip.
	 */
	private JLabel accBodyBuildComboLabel;
	private JLabel accComplexionComboLabel;
	private JLabel genderComboLabel;
	private JLabel[] accGenralFaceComboLabel;
	private JLabel[] accGenralDeformitiesComboLabel;
	private JLabel[] accGenralEyesComboLabel;

	private JLabel[] accGenralHairComboLabel;
	private JLabel[] accGenralHabitsSpeechComboLabel;
	private JLabel[] accOtherInfoIdentiMarksComboLabel;
	private JLabel[] otherInfoClothesWornComboLabel;
	/**
	 * Identification-mark caption keys. Index 1 is the hidden heading, 2 to 7 are the left-column
	 * mark combos, and 8 to 10 form the right column (blood group, language, others). Row 10 is
	 * shown as a text area instead of a combo.
	 */
	private String accOtherInfoIdentiMarksLabelName[] = { "",
			"FIR_IdentificationMarks", "FIR_Moles(Small)",
			"FIR_BlackMarks(Large)", "FIR_ScarMarks", "FIR_BurnMarks",
			"FIR_Leucoderma(WhitePatches)", "FIR_TattooMarks",
			"FIR_BloodGroup", "FIR_Language/Dialect(s)", "FIR_Others(ifany)" };

	/**
	 * Clothing caption keys for combo indexes 1 to 7. Index 0 is empty so the indexes line up with
	 * otherInfoClothesWornCombo.
	 */
	private String otherinfoClothesWornLabelName[] = { "", "FIR_OuterTop",
			"FIR_OuterBottom", "FIR_InnerTop", "FIR_InnerBottom",
			"FIR_Seasonal/AccessoriesTop", "FIR_Seasonal/AccessoriesBottom",
			"FIR_Footwear" };

	/**
	 * accUnKnownSuspectDetails replaces this instance with a new JTextArea before wrapping it in a
	 * scroll pane. Any listener or document set on the field must therefore be attached after that
	 * replacement.
	 */
	private JTextArea accOtherInfoOthersTextarea = new JTextArea();
	private JButton unKnownAccBrowseButton;
	private JButton accUnknownPhyDescClearButton;
	private JButton accUnknownPhyDescOtherClearButton;
	/**
	 * Height fields. Fields 1, 2 and 3 are feet, inches and centimetres for the "from" height.
	 * Fields 4, 5 and 6 are the same for the "to" height. The centimetre fields (3 and 6) are not
	 * editable and are refilled by convertInchAndFeetInToCm from their feet and inch fields.
	 */
	private JTextField unKnownheightRangeTextField1;
	private JTextField unKnownheightRangeTextField2;
	private JTextField unKnownheightRangeTextField3;
	private JTextField unKnownheightRangeTextField4;
	private JTextField unKnownheightRangeTextField5;
	private JTextField unKnownheightRangeTextField6;
	/**
	 * Poxpitted Yes/No buttons. setPhysicalDescData stores 1 when Yes is selected and 0 in every
	 * other case.
	 */
	private JRadioButton accGenralPoxpittedYesRadioBtn;
	private JRadioButton accusedGenralPoxpittedNoRadioBtn;
	/**
	 * Dress-type radio buttons on the Other Information tab. Both are registered with this object
	 * as ActionListener, so a click reloads the clothing combos through male() or female().
	 */
	private JRadioButton accOtherInfoPersonMRadiBtn;
	private JRadioButton accOtherInfoPersonFRadioFemale;
	private JLabel accComplexionLabel;
	private JLabel feetLabel;
	private JLabel inchLabel;
	private JLabel cmsLabel;
	private JLabel feet1Label;
	private JLabel inch1Label;
	private JLabel cms1Label;
	private JLabel accOtherInfoPersonWornLabels;
	private JLabel genderLabel;
	private JLabel accHeightRangeLabel;

	private JLabel heightToLabel;
	/**
	 * Tab pane holding the General (index 1 of accusedTabFields) and Other Information (index 2)
	 * panels.
	 */
	private JTabbedPane physicalDescTabPane;
	/**
	 * Caption labels placed to the left of each combo, one array per group, indexed the same way
	 * as the combo arrays.
	 */
	private JLabel[] accGenralFaceLabels;
	private JLabel[] accGenralDeformitiesLabel;
	private JLabel[] accGenralEyesLabels;

	private JLabel[] accGenralHairLabels;
	private JLabel[] accGenralHabitsSpeechLabel;
	private JLabel[] accOtherInfoIdentiMarksLabels;
	private JLabel[] otherInfoPersonWornLabels;

	/**
	 * Maps for the identification-mark combos, blood group and language. They are filled in
	 * accUnKnownSuspectDetails and searched in setOtherInfo.
	 */
	private Map accusedMolesMap;
	private Map accusedBlackMarksMap;
	private Map accusedScarMarksMap;
	private Map accusedBurnMarksMap;
	private Map accusedLeucodermaMap;
	private Map accusedTattoMarksMap;
	private Map accusedBloodGroupMap;
	private Map languageMap;
	/**
	 * Clothing maps. The constructor loads them with the male loaders, and male() or female()
	 * reassign them whenever the dress type changes. The combo items and these maps therefore
	 * always come from the same loader, which setOtherInfo relies on.
	 */
	private Map outerTopMap;
	private Map outerBottomMap;
	private Map innerTopMap;
	private Map innerBottomMap;
	private Map seasonalTopMap;
	private Map seasonalBottomMap;
	private Map footwearMap;

	private JScrollPane accusedOtherAnyScrollPane;
	/**
	 * Tab title keys. Index 0 is skipped by the tab-building loop, which runs from 1 to 2.
	 */
	private String[] accusedTabFields = { "", "FIR_General",
			"FIR_Other_Information" };
	/**
	 * The constructor replaces this instance with the caller's validation area. Every key-filter
	 * validator below reports into that shared area.
	 */
	private JTextArea accValidationArea = new JTextArea();
	private JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	JALVOVIAValidation validate = new JALVOVIAValidation();

	/**
	 * Maps behind deformity combos 3 to 17. Each is filled next to its combo in
	 * accUnKnownSuspectDetails and searched in setPhysicalDescData.
	 */
	private Map deformToeExtraMap;
	private Map deformToeMissingMap;
	private Map deformLimpingMap;
	private Map deformBowLegMap;
	private Map deformKnocKneeMap;
	private Map deformedEarLobeMap;
	private Map deformGoitreMap;
	private Map earMissingMap;
	private Map earDeformedMap;
	private Map earDeafDumpMap;
	private Map armsMap;
	private Map fingerExtraMap;
	private Map fingerMissingMap;
	private Map hunctstoopingbackMap;
	private Map deformLegsMap;
	JALVOVIAValidation accusedTabValidation = new JALVOVIAValidation();

	/**
	 * Maps behind eye combos 2 to 10, in caption order: type, blind, colour, using specs, specs
	 * type, eyebrow thickness, eyebrow shape, blinking, squint.
	 */
	private Map eyeTypeMap;
	private Map eyeBlindMap;
	private Map eyeColorMap;
	private Map eyeUsingSpecMap;
	private Map eyeSpecsMap;
	private Map eyeBrowThicknessMap;
	private Map eyeBrowShapeMap;
	private Map eyeBlinkingMap;
	private Map eyeSquintMap;
	FirBaseDto firBaseDto;
	UnidentifiedFoundPersonDto unidentifiedFoundPersonDto;

	/**
	 * Maps behind hair combos 2 to 9 and habits/speech combos 2 and 3.
	 */
	private Map hairTypeMap;
	private Map hairWingMap;
	private Map hairLengthMap;
	private Map hairStraightnessMap;
	private Map hairColorMap;
	private Map hairDyeMap;
	private Map hairCutMap;
	private Map hairStyleMap;
	private Map habitMap;
	private Map speechMap;

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Both bundle fields are null until accUnKnownSuspectDetails assigns the same bundle to each
	 * of them. male(), female(), the clear buttons and the validators read one or the other, so
	 * they depend on that method having run first.
	 */
	private ResourceBundle resourceBundal;
	ResourceBundle resourceBundle;
	/**
	 * Scratch reference reassigned for each combo. Each assignment creates a new ArrayList copy of
	 * a map's values and hands it to a new ComboBoxToolTip renderer, so reassigning the field
	 * later does not change a renderer that already exists.
	 */
	private List setToolTipsList;
	private JTextField unKnownaccOtherInfoUploadDocumentTextField;
	/**
	 * Link button placed at the upload text field's bounds. The view methods make it visible,
	 * replacing the text field, and it fetches the stored file when clicked.
	 */
	JLinkButton jLinkButton = new JLinkButton();
	GenericRegistrationBo jalvoviaGenericRegistrationBo;
	UnidentifiedFoundPersonbo unidentifiedFoundPersonbo = new UnidentifiedFoundPersonbo();
	private GenericRegistrationBo genericBo = new GenericRegistrationBo();
	/**
	 * Focus-order policy shared with the caller. accUnKnownSuspectDetails registers the form's
	 * inputs with it in a fixed sequence and also passes it to the age panel.
	 */
	IndexedFocusTraversalPolicy policy;
	/**
	 * Set to true by the constructor. It is read only when the gender caption is built.
	 */
	boolean flag = false;
	private AgePanel agePanel;

	/**
	 * Stores the shared validation area and focus policy, then loads the seven male clothing maps
	 * so those map fields are non-null before any dress type is chosen. Components are not built
	 * here; accUnKnownSuspectDetails has to be called next.
	 */
	public UnidentifiedFoundPersonDescription(final JTextArea validationArea,
			IndexedFocusTraversalPolicy policy) {
		flag = true;
		this.policy = policy;
		accValidationArea = validationArea;
		
		// Every loader receives the logged-in user's DTO from CCTNSAPP. The same call pattern is
		// used for every lookup in this class.
		outerTopMap = jalvoviaGenericUtiltiyBO
				.loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		outerBottomMap = jalvoviaGenericUtiltiyBO
				.loadBottomOuterClothsMaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());
		innerTopMap = jalvoviaGenericUtiltiyBO
				.loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		innerBottomMap = jalvoviaGenericUtiltiyBO
				.loadBotomInnerClothsMaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());
		seasonalTopMap = jalvoviaGenericUtiltiyBO
				.loadSeasonalTopClothsMaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());
		seasonalBottomMap = jalvoviaGenericUtiltiyBO
				.loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());

		footwearMap = jalvoviaGenericUtiltiyBO
				.loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());

	}



    /**
     * Builds the whole form and returns its outer panel. It loads the bundle for the logged-in
     * user's locale and creates every component, lookup map, listener and focus registration.
     * Every other public method touches fields created here, so this must be called once before
     * any of them. The returned panel uses absolute positioning at 1000 by 700 pixels.
     */
    public JPanel accUnKnownSuspectDetails(FirBaseDto firBaseDto) {
        // The base name already ends in the locale, and getBundle then adds the locale again when
        // it searches. For example, with locale en_IN it tries
        // properties.FIRProperties_en_IN_en_IN, then properties.FIRProperties_en_IN_en, and then
        // the base name properties.FIRProperties_en_IN itself. That last name is the file this
        // lookup is built to reach.
        String propFileName = "properties.FIRProperties_" + firBaseDto.getLoggedInUserDto().getLocale();
        resourceBundle = ResourceBundle.getBundle(propFileName, firBaseDto.getLoggedInUserDto().getLocale());
        logger.log(JalvoviaLogger.INFO, "accused unKnown Suspect Details method accUnKnownSuspectDetails(final FirBaseDto firBaseDto)");
        // The same bundle is kept under both field names, because the code below and the later
        // methods read from either one.
        resourceBundal = resourceBundle;
        // Null layout throughout, so every child below appears only where its setBounds puts it.
        // Component positions are absolute pixel coordinates inside their parent panel.
        JPanel OUT = new JPanel();
        OUT.setBackground(Color.WHITE);
        OUT.setLayout(null);
        OUT.setBounds(0, 0, 1000, 700);
        JPanel accUnknownSuspectPhyDetailsPanel = new JPanel();
        accUnknownSuspectPhyDetailsPanel.setBackground(Color.white);
        accUnknownSuspectPhyDetailsPanel.setLayout(null);
        accUnknownSuspectPhyDetailsPanel.setBounds(0, 0, 1000, 150);
        JalvoviaFormatUtils.getTabbedFormat();
        JPanel unknownPropertyDescPanel = new JPanel();
        unknownPropertyDescPanel.setLayout(null);
        unknownPropertyDescPanel.setBackground(Color.white);
        // Content area starting 35 pixels down. The header details panel (body build, complexion,
        // height, gender, age) fills its top 150 pixels, and the tab pane starts at y = 150 below
        // it.
        unknownPropertyDescPanel.setBounds(0, 35, 1000, 630);
        unknownPropertyDescPanel.add(accUnknownSuspectPhyDetailsPanel);
        OUT.add(unknownPropertyDescPanel);
        // Setting BasicTabbedPaneUI replaces whatever tab UI the installed look and feel would
        // supply.
        physicalDescTabPane = new JTabbedPane();
        physicalDescTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        physicalDescTabPane.setBounds(10, 150, 910, 500);
        // Array of 3 with slot 0 left null, so panel index 1 is the General tab and index 2 is the
        // Other Information tab, matching accusedTabFields.
        JPanel physicalDescPanel[] = new JPanel[3];
        for (int i = 1; i < 3; i++) {
            physicalDescPanel[i] = new JPanel();
            physicalDescPanel[i].setLayout(null);
            physicalDescPanel[i].setBounds(0, 150, 900, 590);
            physicalDescPanel[i].setBackground(Color.white);
            physicalDescTabPane.add(resourceBundle.getString(accusedTabFields[i]), physicalDescPanel[i]);
        }
        unknownPropertyDescPanel.add(physicalDescTabPane);
        //------------------- Face Details Start Here --------------------//
        JPanel accFaceBorderPanel = new JPanel();
        // The General tab holds five titled panels at fixed positions: Face at (10,20), Eyes at
        // (400,20), Deformities at (10,160), Hair at (460,160) and Habits & Speech at (460,270).
        // Their row layouts inside are computed by the loops further down.
        accFaceBorderPanel.setLayout(null);
        // The border title comes from caption index 1, the heading entry whose own label and combo
        // are hidden later, so the heading text appears only in the border.
        TitledBorder accGenralFacePanel = BorderFactory.createTitledBorder(resourceBundle.getString(accGenralFaceLabelNames[1])); //Face
        accGenralFacePanel.setTitleJustification(TitledBorder.LEFT);
        accFaceBorderPanel.setBackground(Color.white.brighter());
        accFaceBorderPanel.setForeground(subHeaderFontColor);
        accFaceBorderPanel.setBorder(accGenralFacePanel);
        accFaceBorderPanel.setBounds(10, 20, 350, 139);
        accFaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        physicalDescPanel[1].add(accFaceBorderPanel);
        //------------------- Deformities Details Start Here -----------------------//
        JPanel accDeformitiesBorderPanel = new JPanel();
        // The Deformities title uses its bundle key directly rather than the caption array.
        accDeformitiesBorderPanel.setLayout(null);
        TitledBorder accDeformitiesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Deformities"));
        accDeformitiesBorder.setTitleJustification(TitledBorder.LEFT);
        accDeformitiesBorderPanel.setBackground(Color.white.brighter());
        accDeformitiesBorderPanel.setForeground(subHeaderFontColor);
        accDeformitiesBorderPanel.setBorder(accDeformitiesBorder);
        accDeformitiesBorderPanel.setBounds(10, 160, 440, 210);
        accDeformitiesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        physicalDescPanel[1].add(accDeformitiesBorderPanel);

        //------------------- Eyes Details Start Here -----------------//
        JPanel accEyesBorderPanel = new JPanel();
        // The Eyes group panel is 440 wide so its right column, at x = 330 with 70-pixel combos,
        // fits inside.
        accEyesBorderPanel.setLayout(null);
        TitledBorder accEyesBorder = BorderFactory.createTitledBorder(resourceBundle.getString(accGenralEyesLabelNames[1])); //Eyes
        accEyesBorder.setTitleJustification(TitledBorder.LEFT);
        accEyesBorderPanel.setBackground(Color.white.brighter());
        accEyesBorderPanel.setForeground(subHeaderFontColor);
        accEyesBorderPanel.setBorder(accEyesBorder);
        accEyesBorderPanel.setBounds(400, 20, 440, 135);
        accEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        physicalDescPanel[1].add(accEyesBorderPanel);
        //--------------------------- Hair Details Start Here ------------------------//
        JPanel accHairBorderPanel = new JPanel();
        // The Hair group panel is only 110 high, room for five 20-pixel rows starting at y = 5.
        accHairBorderPanel.setLayout(null);
        TitledBorder accHairBorder = BorderFactory.createTitledBorder(resourceBundle.getString(accGenralHairLabelNames[1])); //Hair
        accHairBorder.setTitleJustification(TitledBorder.LEFT);
        accHairBorderPanel.setBackground(Color.white.brighter());
        accHairBorderPanel.setForeground(subHeaderFontColor);
        accHairBorderPanel.setBorder(accHairBorder);
        accHairBorderPanel.setBounds(460, 160, 400, 110);
        accHairBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        physicalDescPanel[1].add(accHairBorderPanel);
        //--------------------------------Here The Habits & Speech Start Here -------------------------------//
        JPanel accHabitsBorderPanel = new JPanel();
        // The Habits panel sits directly under the Hair panel (160 + 110 = 270) and holds two
        // visible rows.
        accHabitsBorderPanel.setLayout(null);
        TitledBorder accHabitsBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Habits&Speech")); //Habits & Speech
        accHabitsBorder.setTitleJustification(TitledBorder.LEFT);
        accHabitsBorderPanel.setBackground(Color.white.brighter());
        accHabitsBorderPanel.setForeground(subHeaderFontColor);
        accHabitsBorderPanel.setBorder(accHabitsBorder);
        accHabitsBorderPanel.setBounds(460, 270, 400, 70);
        accHabitsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        physicalDescPanel[1].add(accHabitsBorderPanel);
        //--------------------------- Body Build Type Start Here -----------------------//
        JLabel accBodyBuildLabel1 = new JLabel(resourceBundle.getString("FIR_BodyBuildType"));
        // Captions for the header block. Body build, complexion and the two height rows stack at y
        // = 0, 25, 50 and 75, with their inputs starting at x = 200.
        accBodyBuildLabel1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        accComplexionLabel = new JLabel(resourceBundle.getString("FIR_Body_Complexion_Type"));
        accComplexionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        //-------------------- Height Labels
        accHeightRangeLabel = new JLabel("<html><body>" + resourceBundle.getString("Height_Range_From") + "<font color='red'> *</font></body></html>");

        // Two sets of unit captions are needed because a JLabel has a single parent and position.
        // The first set goes on the "from" row and the second on the "to" row.
        feetLabel = new JLabel(resourceBundle.getString("FIR_feet"));//Feet
        inchLabel = new JLabel(resourceBundle.getString("FIR_inch"));//Inch
        cmsLabel = new JLabel(resourceBundle.getString("FIR_cm"));///cm
        feet1Label = new JLabel(resourceBundle.getString("FIR_feet"));//Feet
        inch1Label = new JLabel(resourceBundle.getString("FIR_inch"));//Inch
        cms1Label = new JLabel(resourceBundle.getString("FIR_cm"));///cm
        // The "from" and "to" height captions are HTML strings that end in a red asterisk marking
        // the field as required. readOnlyPhysicalfeature later replaces them with plain text.
        accHeightRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The HTML body lets one JLabel show the plain caption followed by a red asterisk.
        heightToLabel = new JLabel("<html><body>" + resourceBundle.getString("Height_Range_To") + "<font color='red'> *</font></body></html>");
        heightToLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        heightToLabel.setBackground(setBackground);
        heightToLabel.setBounds(10, 75, 200, 20);
        //Gender Start Here
        if (flag) {
            genderLabel = new JLabel("<html><body>" + resourceBundle.getString("LOC_Gender") + "<font color='red'> *</font></body></html>");	//Gender mandatory
        } else {
            genderLabel = new JLabel("<html><body>" + resourceBundle.getString("LOC_Gender") + "<font color='red'> *</font></body></html>");	//Gender mandatory
        }
        // The gender caption goes at x = 540 and its combo at x = 690, on the right of the header
        // block's first row.
        genderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genderLabel.setBackground(setBackground);
        genderLabel.setBounds(540, 0, 70, 20);

        accBodyBuildLabel1.setBackground(setBackground);
        accBodyBuildLabel1.setBounds(10, 0, 200, 20);

        accComplexionLabel.setBackground(setBackground);
        accComplexionLabel.setBounds(10, 25, 200, 20);

        accHeightRangeLabel.setBackground(setBackground);
        accHeightRangeLabel.setBounds(10, 50, 200, 20);

        feetLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        feetLabel.setBackground(setBackground);
        feetLabel.setBounds(200, 50, 30, 20);

        // Each height row reads, left to right: feet caption at 200, feet field at 230, inch
        // caption at 285, inch field at 325, cm caption at 380 and cm field at 410. The "from" row
        // is at y = 50 and the "to" row at y = 75.
        unKnownheightRangeTextField1 = new JTextField();
        unKnownheightRangeTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        unKnownheightRangeTextField1.setBounds(230, 50, 50, 20);

        inchLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        inchLabel.setBackground(setBackground);
        inchLabel.setBounds(285, 50, 40, 20);

        unKnownheightRangeTextField2 = new JTextField();
        unKnownheightRangeTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        unKnownheightRangeTextField2.setBounds(325, 50, 50, 20);

        cmsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cmsLabel.setBackground(setBackground);
        cmsLabel.setBounds(380, 50, 30, 20);

        unKnownheightRangeTextField3 = new JTextField();
        unKnownheightRangeTextField3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        unKnownheightRangeTextField3.setBounds(410, 50, 50, 20);
        // Not editable because this value is computed by convertInchAndFeetInToCm each time a key
        // is released in the feet or inch field of the same row.
        unKnownheightRangeTextField3.setEditable(false);

        feet1Label.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        feet1Label.setBackground(setBackground);
        feet1Label.setBounds(200, 75, 30, 20);

        unKnownheightRangeTextField4 = new JTextField();
        unKnownheightRangeTextField4.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        unKnownheightRangeTextField4.setBounds(230, 75, 50, 20);

        inch1Label.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        inch1Label.setBackground(setBackground);
        inch1Label.setBounds(285, 75, 40, 20);

        unKnownheightRangeTextField5 = new JTextField();
        unKnownheightRangeTextField5.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        unKnownheightRangeTextField5.setBounds(325, 75, 50, 20);

        cms1Label.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cms1Label.setBackground(setBackground);
        cms1Label.setBounds(380, 75, 30, 20);

        unKnownheightRangeTextField6 = new JTextField();
        unKnownheightRangeTextField6.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        unKnownheightRangeTextField6.setBounds(410, 75, 50, 20);
        // Not editable for the same reason as field 3: it is computed from fields 4 and 5.
        unKnownheightRangeTextField6.setEditable(false);

        accUnknownSuspectPhyDetailsPanel.add(feetLabel);
        accUnknownSuspectPhyDetailsPanel.add(inchLabel);
        accUnknownSuspectPhyDetailsPanel.add(genderLabel);
        accUnknownSuspectPhyDetailsPanel.add(cmsLabel);
        accUnknownSuspectPhyDetailsPanel.add(feet1Label);
        accUnknownSuspectPhyDetailsPanel.add(inch1Label);
        accUnknownSuspectPhyDetailsPanel.add(cms1Label);
        accUnknownSuspectPhyDetailsPanel.add(unKnownheightRangeTextField4);
        accUnknownSuspectPhyDetailsPanel.add(unKnownheightRangeTextField5);
        accUnknownSuspectPhyDetailsPanel.add(unKnownheightRangeTextField6);
        accUnknownSuspectPhyDetailsPanel.add(heightToLabel);
        accUnknownSuspectPhyDetailsPanel.add(unKnownheightRangeTextField1);
        accUnknownSuspectPhyDetailsPanel.add(unKnownheightRangeTextField2);
        accUnknownSuspectPhyDetailsPanel.add(unKnownheightRangeTextField3);

        // The leading zeros make 01, 02 and 06 octal literals, but their values are the same as
        // decimal 1, 2 and 6. These are the limits passed to LimitedDocument for the feet, inch
        // and cm fields.
        unKnownheightRangeTextField1.setDocument(new LimitedDocument(01));	//Feet
        unKnownheightRangeTextField2.setDocument(new LimitedDocument(02));	//Inchs
        unKnownheightRangeTextField3.setDocument(new LimitedDocument(06));	//Cms

        unKnownheightRangeTextField4.setDocument(new LimitedDocument(01));	//Feet
        unKnownheightRangeTextField5.setDocument(new LimitedDocument(02));	//Inchs
        unKnownheightRangeTextField6.setDocument(new LimitedDocument(06));	//Cms

        // Each height field gets a numeric key filter that reports into the shared validation area
        // under the unit caption. The cm fields get one too, even though they are not editable.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(unKnownheightRangeTextField1, resourceBundle.getString("FIR_feet"), accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(unKnownheightRangeTextField2, resourceBundle.getString("FIR_inch"), accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(unKnownheightRangeTextField3, resourceBundle.getString("FIR_cm"), accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(unKnownheightRangeTextField4, resourceBundle.getString("FIR_feet"), accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(unKnownheightRangeTextField5, resourceBundle.getString("FIR_inch"), accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(unKnownheightRangeTextField6, resourceBundle.getString("FIR_cm"), accValidationArea);

        // keyReleased is used because it fires after the typed character is already in the
        // document, so the conversion reads the new feet value. The e.getSource test always
        // matches, because this listener is attached only to field 1.
        unKnownheightRangeTextField1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == unKnownheightRangeTextField1) {
                        new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(unKnownheightRangeTextField1, unKnownheightRangeTextField2, unKnownheightRangeTextField3);
                    }
                } catch (Exception ex) {
                    // Failures in the conversion are logged through java.util.logging rather than
                    // JalvoviaLogger, and the fields are left as they were.
                    Logger.getLogger(UnidentifiedFoundPersonDescription.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        unKnownheightRangeTextField2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == unKnownheightRangeTextField2) {
                        // Inch handling: an empty field clears the cm result. A value below 12,
                        // such as "7", is converted normally. A value of 12 or more, such as "15",
                        // goes to inchValidationForDigits with the "from" caption.
                        String inchField = unKnownheightRangeTextField2.getText().trim();
                        if (inchField.equalsIgnoreCase("")) {
                            unKnownheightRangeTextField3.setText("");
                        } else {
                            // Text that is not a number makes parseInt throw. The catch below logs
                            // the exception, and the second conversion after the branch is
                            // skipped.
                            int inches = Integer.parseInt(inchField);
                            if (inches < 12) {
                                new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(unKnownheightRangeTextField1, unKnownheightRangeTextField2, unKnownheightRangeTextField3);
                            } else {
                                new JALVOVIAOfflineValidation().inchValidationForDigits(unKnownheightRangeTextField2, unKnownheightRangeTextField3, resourceBundle.getString("Height_Range_From"));
                            }
                        }
                    }
                    // Runs after whichever branch was taken, so the cm field is always recomputed
                    // from the feet and inch text that remain once the branch has finished. This
                    // includes the case where inchValidationForDigits has just handled a value of
                    // 12 or more.
                    new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(unKnownheightRangeTextField1, unKnownheightRangeTextField2, unKnownheightRangeTextField3);
                } catch (Exception ex) {
                    Logger.getLogger(UnidentifiedFoundPersonDescription.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        // The same conversion for the "to" row, using fields 4, 5 and 6.
        unKnownheightRangeTextField4.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == unKnownheightRangeTextField4) {
                        new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(unKnownheightRangeTextField4, unKnownheightRangeTextField5, unKnownheightRangeTextField6);
                    }
                } catch (Exception ex) {
                    Logger.getLogger(UnidentifiedFoundPersonDescription.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        // The same inch handling for the "to" row. The inches are checked against 12, and the
        // validator message uses the "to" caption.
        unKnownheightRangeTextField5.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == unKnownheightRangeTextField5) {
                        String inchField = unKnownheightRangeTextField5.getText().trim();
                        if (inchField.equalsIgnoreCase("")) {
                            unKnownheightRangeTextField6.setText("");
                        } else {
                            int inches = Integer.parseInt(inchField);
                            if (inches < 12) {
                                new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(unKnownheightRangeTextField4, unKnownheightRangeTextField5, unKnownheightRangeTextField6);
                            } else {
                                new JALVOVIAOfflineValidation().inchValidationForDigits(unKnownheightRangeTextField5, unKnownheightRangeTextField6, resourceBundle.getString("Height_Range_To"));
                            }
                        }
                    }
                    new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(unKnownheightRangeTextField4, unKnownheightRangeTextField5, unKnownheightRangeTextField6);
                } catch (Exception ex) {
                    Logger.getLogger(UnidentifiedFoundPersonDescription.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        // The body build combo and its read-only overlay label share bounds (200,0,150,20). Only
        // one of the two is meant to be visible at a time, as readOnlyPhysicalfeature shows.
        this.accBodyBuildCombo = new JComboBox();
        accBodyBuildCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accBodyBuildCombo.setBounds(200, 0, 150, 20);
        accUnknownSuspectPhyDetailsPanel.add(accBodyBuildCombo);
        accBodyBuildComboLabel = new JLabel();
        accBodyBuildComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accBodyBuildComboLabel.setBounds(200, 0, 150, 20);
        accUnknownSuspectPhyDetailsPanel.add(accBodyBuildComboLabel);

        // Index 0 of every lookup combo is the localized "Select" entry, which is why both clear
        // buttons reset a combo by selecting index 0.
        accBodyBuildCombo.addItem(resourceBundal.getString("FIR_Select"));
        // The map's values are added in the map's own iteration order, and that same order is used
        // for the tooltip list passed to the renderer.
        accBodyBuildMap = jalvoviaGenericUtiltiyBO.loadBodyBuildCmboItem(CCTNSAPP.getLoggedInUserDto());
        // The renderer is given the values of the same map whose items are added next, so the
        // tooltips follow the item order.
        accBodyBuildCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accBodyBuildMap), 1));
        for (Object key : accBodyBuildMap.values()) {
            accBodyBuildCombo.addItem(key);
        }
        this.accComplexionCombo = new JComboBox();
        accComplexionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accComplexionCombo.setBounds(200, 25, 150, 20);
        accUnknownSuspectPhyDetailsPanel.add(accComplexionCombo);

        accComplexionComboLabel = new JLabel();
        accComplexionComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accComplexionComboLabel.setBounds(200, 25, 150, 20);
        accUnknownSuspectPhyDetailsPanel.add(accComplexionComboLabel);

        accComplexionCombo.addItem(resourceBundal.getString("FIR_Select"));
        accComplexionMap = jalvoviaGenericUtiltiyBO.loadComplextionCmboItem(CCTNSAPP.getLoggedInUserDto());
        accComplexionCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accComplexionMap), 1));
        for (Object key : accComplexionMap.values()) {
            accComplexionCombo.addItem(key);
        }
        // Gender is the only combo that validationphysicaldescriptionPanel requires.
        this.genderCombo = new JComboBox();
        genderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genderCombo.setBounds(690, 0, 150, 20);
        accUnknownSuspectPhyDetailsPanel.add(genderCombo);

        genderComboLabel = new JLabel();
        genderComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genderComboLabel.setBounds(690, 0, 150, 20);
        accUnknownSuspectPhyDetailsPanel.add(genderComboLabel);

        genderCombo.addItem(resourceBundal.getString("FIR_Select"));
        genderMap = jalvoviaGenericUtiltiyBO.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
        genderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(genderMap), 1));
        for (Object key : genderMap.values()) {
            genderCombo.addItem(key);
        }
        //-------- Poxpitted Yes / No ----------//
        accGenralPoxpittedYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Yes"));
        // The poxpitted buttons are created here but positioned in the face loop, where they take
        // the place of the poxpitted combo.
        accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedGenralPoxpittedNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_No"));
        accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // No is selected by default, so a new record is stored with poxpitted 0 unless Yes is
        // clicked.
        accusedGenralPoxpittedNoRadioBtn.setSelected(true);
        // The group is kept in a field because the General clear button and
        // readOnlyPhysicalfeature clear it later.
        accusedPoxpittedRadioBtnGrp = new ButtonGroup();
        accusedPoxpittedRadioBtnGrp.add(accGenralPoxpittedYesRadioBtn);
        accusedPoxpittedRadioBtnGrp.add(accusedGenralPoxpittedNoRadioBtn);
        //Radio Button Male/Female Person For Otherinfo
        accOtherInfoPersonMRadiBtn = new JRadioButton(resourceBundle.getString("FIR_Male"));
        // The dress-type buttons start with neither selected. Until one is clicked, the clothing
        // combos hold only "Select".
        accOtherInfoPersonFRadioFemale = new JRadioButton(resourceBundle.getString("FIR_Female"));
        accOtherInfoPersonMRadiBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoPersonFRadioFemale.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // This group is a local variable, so the only code that can clear it is the Other
        // Information clear listener, which captures it.
        ButtonGroup accusedOtherInfoPersonRadioBtnGrp = new ButtonGroup();
        accusedOtherInfoPersonRadioBtnGrp.add(accOtherInfoPersonMRadiBtn);
        accusedOtherInfoPersonRadioBtnGrp.add(accOtherInfoPersonFRadioFemale);
        //-----------Here Any Other---------//
        accOtherInfoOthersTextarea = new JTextArea();
        // The vertical scroll bar is always shown and the horizontal one never, so together with
        // line and word wrap, long text wraps and scrolls down instead of widening.
        accusedOtherAnyScrollPane = new JScrollPane(accOtherInfoOthersTextarea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        accOtherInfoOthersTextarea.setEditable(true);
        accOtherInfoOthersTextarea.setLineWrap(true);
        accOtherInfoOthersTextarea.setWrapStyleWord(true);

        // The character filter is attached to the text area component, so it still applies after
        // setDocument swaps in the 320-limit LimitedDocument that reports to the validation area.
        jalvoviaOfflineValidation.allowedAllCharExcept(accOtherInfoOthersTextarea, resourceBundle.getString("FIR_Others(ifany)"), accValidationArea);
        accOtherInfoOthersTextarea.setDocument(new LimitedDocument(320, accValidationArea));

        // The arrays take the caption array's length (12 for the face group), so the face map
        // indexes 2 to 11 are valid and index 0 stays null.
        accGenralFaceLabels = new JLabel[accGenralFaceLabelNames.length];
        accGenralFaceCombo = new JComboBox[accGenralFaceLabelNames.length];
        accGenralFaceComboLabel = new JLabel[accGenralFaceLabelNames.length];

        // Left face column, rows 1 to 6. Row fp sits at y = 5 + 20 × (fp − 1); for example fp = 2
        // gives y = 25 and fp = 6 gives y = 105. The caption is at x = 10 and the combo and its
        // overlay label at x = 95.
        for (int fp = 1; fp < 7; fp++) {
            accGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(accGenralFaceLabelNames[fp]));
            accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceCombo[fp] = new JComboBox();
            accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accGenralFaceLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 80, 18);
            accGenralFaceCombo[fp].setBounds(95, 5 + (20 * (fp - 1)), 70, 18);
            accGenralFaceComboLabel[fp] = new JLabel();
            accGenralFaceComboLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceComboLabel[fp].setBounds(95, 5 + (20 * (fp - 1)), 70, 18);
            // Row 1 is the group heading: its caption and combo are hidden, so the border title
            // stands in for it.
            if(fp == 1){
                // Component.hide() is the deprecated form of setVisible(false) and has the same
                // effect.
                accGenralFaceCombo[fp].hide();
                accGenralFaceLabels[fp].hide();
            }
            // The poxpitted row keeps its caption but hides its combo. The Yes and No radio
            // buttons are placed on the same row (y = 105) at x = 85 and x = 135.
            if(fp == 6){
                accGenralFaceCombo[fp].hide();
                accFaceBorderPanel.add(accGenralPoxpittedYesRadioBtn);
                accFaceBorderPanel.add(accusedGenralPoxpittedNoRadioBtn);
                accGenralPoxpittedYesRadioBtn.setBounds(85, 5 + (20 * (fp - 1)), 50, 20);
                accusedGenralPoxpittedNoRadioBtn.setBounds(135, 5 + (20 * (fp - 1)), 50, 20);
            }
            accFaceBorderPanel.add(accGenralFaceLabels[fp]);
            accFaceBorderPanel.add(accGenralFaceCombo[fp]);
            accFaceBorderPanel.add(accGenralFaceComboLabel[fp]);
        }
        //--------AGE PANEL --------------////
        agePanel = new AgePanel(160, 150, accGenralFaceCombo[2], false);
        // The age panel is given the face-type combo (index 2) before that combo has any items;
        // the items are added just below.
        agePanel.setBounds(530, 20, 410, 112);
        agePanel.setVisible(true);
        accUnknownSuspectPhyDetailsPanel.add(agePanel);
        //----------Face Type ------------
        accGenralFaceCombo[2].addItem(resourceBundal.getString("FIR_Select"));
        accGenralFaceMap = jalvoviaGenericUtiltiyBO.loadFaceTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralFaceMap.values()) {
            accGenralFaceCombo[2].addItem(key);
        }
        // The tooltip list is a fresh copy of the same values just added, so tooltip i + 1 lines
        // up with item i + 1 after the "Select" entry.
        setToolTipsList = new ArrayList(accGenralFaceMap.values());
        accGenralFaceCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[3].addItem(resourceBundal.getString("FIR_Select"));
        accGenralForehandMap = jalvoviaGenericUtiltiyBO.loadForeHeadComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralForehandMap.values()) {
            accGenralFaceCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList(accGenralForehandMap.values());
        accGenralFaceCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[4].addItem(resourceBundal.getString("FIR_Select"));
        accGenralCheekMap = jalvoviaGenericUtiltiyBO.loadCheekComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralCheekMap.values()) {
            accGenralFaceCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList(accGenralCheekMap.values());
        accGenralFaceCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[5].addItem(resourceBundal.getString("FIR_Select"));
        accGenralChinMap = jalvoviaGenericUtiltiyBO.loadChinComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralChinMap.values()) {
            accGenralFaceCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList(accGenralChinMap.values());
        accGenralFaceCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        // Right face column, rows 7 to 11. Their y = 5 + 20 × (fp − 6) gives 25 for fp = 7 up to
        // 105 for fp = 11, so they line up with left rows 2 to 6. Captions are at x = 185 and
        // combos at x = 270.
        for (int fp = 7; fp < accGenralFaceLabelNames.length; fp++) {
            accGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(accGenralFaceLabelNames[fp]));
            accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceCombo[fp] = new JComboBox();
            accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceLabels[fp].setBounds(185, 5 + (20 * (fp - 6)), 80, 18);
            accGenralFaceCombo[fp].setBounds(270, 5 + (20 * (fp - 6)), 70, 18);
            accGenralFaceComboLabel[fp] = new JLabel();
            accGenralFaceComboLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceComboLabel[fp].setBounds(270, 5 + (20 * (fp - 6)), 70, 18);
            accFaceBorderPanel.add(accGenralFaceLabels[fp]);
            accFaceBorderPanel.add(accGenralFaceCombo[fp]);
            accFaceBorderPanel.add(accGenralFaceComboLabel[fp]);
        }
        //For LIPS
        accGenralFaceCombo[7].addItem(resourceBundal.getString("FIR_Select"));
        accGenralLipsMap = jalvoviaGenericUtiltiyBO.loadLipsComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralLipsMap.values()) {
            accGenralFaceCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList(accGenralLipsMap.values());
        accGenralFaceCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        //For NOSE
        accGenralFaceCombo[8].addItem(resourceBundal.getString("FIR_Select"));
        accGenralNoseMap = jalvoviaGenericUtiltiyBO.loadNoseComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralNoseMap.values()) {
            accGenralFaceCombo[8].addItem(key);
        }
        setToolTipsList = new ArrayList(accGenralNoseMap.values());
        accGenralFaceCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        //For TEETH
        accGenralFaceCombo[9].addItem(resourceBundal.getString("FIR_Select"));
        accGenralTeethMap = jalvoviaGenericUtiltiyBO.loadTeethComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralTeethMap.values()) {
            accGenralFaceCombo[9].addItem(key);
        }
        setToolTipsList = new ArrayList(accGenralTeethMap.values());
        accGenralFaceCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        //For BEARD
        accGenralFaceCombo[10].addItem(resourceBundal.getString("FIR_Select"));
        accGenralBeardMap = jalvoviaGenericUtiltiyBO.loadBeardComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralBeardMap.values()) {
            accGenralFaceCombo[10].addItem(key);
        }
        setToolTipsList = new ArrayList(accGenralBeardMap.values());
        accGenralFaceCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        //For Moustaches
        accGenralFaceCombo[11].addItem(resourceBundal.getString("FIR_Select"));
        accGenralMoustacheMap = jalvoviaGenericUtiltiyBO.loadMoustachesComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralMoustacheMap.values()) {
            accGenralFaceCombo[11].addItem(key);
        }
        setToolTipsList = new ArrayList(accGenralMoustacheMap.values());
        accGenralFaceCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        //--------------- Deformities --------------------------//
        accGenralDeformitiesLabel = new JLabel[accGenralDeformitiesLabelNames.length];
        accGenralDeformitiesCombo = new JComboBox[accGenralDeformitiesLabelNames.length];
        accGenralDeformitiesComboLabel = new JLabel[accGenralDeformitiesLabelNames.length];
        // Left deformity column, rows 1 to 9, at y = 5 + 20 × (fp − 1). Combos are at x = 160,
        // leaving 130 pixels for the longer deformity captions.
        for (int fp = 1; fp < 10; fp++) {
            accGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(accGenralDeformitiesLabelNames[fp]));
            accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesCombo[fp] = new JComboBox();
            accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesLabel[fp].setBounds(10, 5 + (20 * (fp - 1)), 130, 18);
            accGenralDeformitiesCombo[fp].setBounds(160, 5 + (20 * (fp - 1)), 70, 18);

            accGenralDeformitiesComboLabel[fp] = new JLabel();
            accGenralDeformitiesComboLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesComboLabel[fp].setBounds(160, 5 + (20 * (fp - 1)), 70, 18);
            // Row 1 is the heading; its caption and combo are hidden.
            if (fp == 1) {
                accGenralDeformitiesCombo[fp].hide();
                accGenralDeformitiesLabel[fp].hide();
            }
            // Row 2 gets a fixed Select/Yes/No item list and is then hidden. Having items keeps it
            // valid for setSelectedIndex(0) in the General clear loop, which starts at index 2.
            if (fp == 2) {
                accGenralDeformitiesCombo[fp].addItem(resourceBundal.getString("FIR_Select"));
                accGenralDeformitiesCombo[fp].addItem(resourceBundal.getString("FIR_Yes"));
                accGenralDeformitiesCombo[fp].addItem(resourceBundal.getString("FIR_No"));
                accGenralDeformitiesCombo[fp].hide();
                accGenralDeformitiesLabel[fp].hide();
            }
            accDeformitiesBorderPanel.add(accGenralDeformitiesLabel[fp]);
            accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[fp]);
            accDeformitiesBorderPanel.add(accGenralDeformitiesComboLabel[fp]);

        }
        accGenralDeformitiesCombo[3].addItem(resourceBundal.getString("FIR_Select"));	//Select
        earMissingMap = jalvoviaGenericUtiltiyBO.loadEarMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : earMissingMap.values()) {
            accGenralDeformitiesCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList(earMissingMap.values());
        accGenralDeformitiesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        // Adding a component to the container that already holds it first removes it and then
        // appends it again. This only moves the combo to the end of the panel's child list, and it
        // happens the same way for every re-add below.
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[3]);

        accGenralDeformitiesCombo[4].addItem(resourceBundal.getString("FIR_Select"));	//Select
        earDeformedMap = jalvoviaGenericUtiltiyBO.loadEarDeformedComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : earDeformedMap.values()) {
            accGenralDeformitiesCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList(earDeformedMap.values());
        accGenralDeformitiesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[4]);

        accGenralDeformitiesCombo[5].addItem(resourceBundal.getString("FIR_Select"));	//Select
        earDeafDumpMap = jalvoviaGenericUtiltiyBO.loadEarDeafComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : earDeafDumpMap.values()) {
            accGenralDeformitiesCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList(earDeafDumpMap.values());
        accGenralDeformitiesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[5]);

        accGenralDeformitiesCombo[6].addItem(resourceBundal.getString("FIR_Select"));	//Select
        armsMap = jalvoviaGenericUtiltiyBO.loadArmMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : armsMap.values()) {
            accGenralDeformitiesCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList(armsMap.values());
        accGenralDeformitiesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[6]);

        accGenralDeformitiesCombo[7].addItem(resourceBundal.getString("FIR_Select"));	//Select
        fingerExtraMap = jalvoviaGenericUtiltiyBO.loadHandWithExtraFingerComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : fingerExtraMap.values()) {
            accGenralDeformitiesCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList(fingerExtraMap.values());
        accGenralDeformitiesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[7]);

        accGenralDeformitiesCombo[8].addItem(resourceBundal.getString("FIR_Select"));	//Select
        fingerMissingMap = jalvoviaGenericUtiltiyBO.loadFingerMissingHandComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : fingerMissingMap.values()) {
            accGenralDeformitiesCombo[8].addItem(key);
        }
        setToolTipsList = new ArrayList(fingerMissingMap.values());
        accGenralDeformitiesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[8]);

        // Loading the map before adding "Select" does not change the item order, because the combo
        // is still empty when "Select" is added.
        hunctstoopingbackMap = jalvoviaGenericUtiltiyBO.loadHunchComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[9].addItem(resourceBundal.getString("FIR_Select"));	//Select
        for (Object key : hunctstoopingbackMap.values()) {
            accGenralDeformitiesCombo[9].addItem(key);
        }

        setToolTipsList = new ArrayList(hunctstoopingbackMap.values());
        accGenralDeformitiesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[9]);

        // Right deformity column, rows 10 to 17, at y = 5 + 20 × (fp − 9), which runs from 25 for
        // fp = 10 to 165 for fp = 17 inside the 210-pixel-high panel. Captions are at x = 240 and
        // combos at x = 350.
        for (int fp = 10; fp < 18; fp++) {
            accGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(accGenralDeformitiesLabelNames[fp]));
            accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesCombo[fp] = new JComboBox();
            accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesLabel[fp].setBounds(240, 5 + (20 * (fp - 9)), 130, 18);
            accGenralDeformitiesCombo[fp].setBounds(350, 5 + (20 * (fp - 9)), 70, 18);

            accGenralDeformitiesComboLabel[fp] = new JLabel();
            accGenralDeformitiesComboLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesComboLabel[fp].setBounds(350, 5 + (20 * (fp - 9)), 70, 18);
            if (fp == 1) {
                accGenralDeformitiesCombo[fp].hide();
            }
            // Bow leg is filled inside the loop. The other right-column deformity combos are
            // filled after it.
            if (fp == 14) {
                deformBowLegMap = jalvoviaGenericUtiltiyBO.loadBowLegComboItem(CCTNSAPP.getLoggedInUserDto());
                accGenralDeformitiesCombo[14].addItem(resourceBundal.getString("FIR_Select"));
                for (Object key : deformBowLegMap.values()) {
                    accGenralDeformitiesCombo[14].addItem(key);
                }
                setToolTipsList = new ArrayList(deformBowLegMap.values());
                accGenralDeformitiesCombo[14].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
            }
            accDeformitiesBorderPanel.add(accGenralDeformitiesLabel[fp]);
            accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[fp]);
            accDeformitiesBorderPanel.add(accGenralDeformitiesComboLabel[fp]);
        }
        accGenralDeformitiesCombo[10].addItem(resourceBundal.getString("FIR_Select"));//Select
        deformLegsMap = jalvoviaGenericUtiltiyBO.loadLegMissingComboItem(CCTNSAPP.getLoggedInUserDto());	//Missing Legs
        for (Object key : deformLegsMap.values()) {
            accGenralDeformitiesCombo[10].addItem(key);
        }
        setToolTipsList = new ArrayList(deformLegsMap.values());
        accGenralDeformitiesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[10]);

        accGenralDeformitiesCombo[11].addItem(resourceBundal.getString("FIR_Select"));//Select with extra Toe
        deformToeExtraMap = jalvoviaGenericUtiltiyBO.loadLegWithExtraToeComboItem(CCTNSAPP.getLoggedInUserDto());	//Leg with Extra Toe
        for (Object key : deformToeExtraMap.values()) {
            accGenralDeformitiesCombo[11].addItem(key);
        }
        setToolTipsList = new ArrayList(deformToeExtraMap.values());
        accGenralDeformitiesCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[11]);

        deformToeMissingMap = jalvoviaGenericUtiltiyBO.loadLegWithMissingToeComboItem(CCTNSAPP.getLoggedInUserDto());//Leg with Missing toe
        accGenralDeformitiesCombo[12].addItem(resourceBundal.getString("FIR_Select"));//Select
        for (Object key : deformToeMissingMap.values()) {
            accGenralDeformitiesCombo[12].addItem(key);
        }
        setToolTipsList = new ArrayList(deformToeMissingMap.values());
        accGenralDeformitiesCombo[12].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[12]);

        deformLimpingMap = jalvoviaGenericUtiltiyBO.loadLimpingComboItem(CCTNSAPP.getLoggedInUserDto());//Limping
        accGenralDeformitiesCombo[13].addItem(resourceBundal.getString("FIR_Select"));//Select
        for (Object key : deformLimpingMap.values()) {
            accGenralDeformitiesCombo[13].addItem(key);
        }
        setToolTipsList = new ArrayList(deformLimpingMap.values());
        accGenralDeformitiesCombo[13].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[13]);

        accGenralDeformitiesCombo[15].addItem(resourceBundal.getString("FIR_Select"));//Select
        deformKnocKneeMap = jalvoviaGenericUtiltiyBO.loadKnockKneeComboItem(CCTNSAPP.getLoggedInUserDto());	//Knock Knee
        for (Object key : deformKnocKneeMap.values()) {
            accGenralDeformitiesCombo[15].addItem(key);
        }
        setToolTipsList = new ArrayList(deformKnocKneeMap.values());
        accGenralDeformitiesCombo[15].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[15]);

        accGenralDeformitiesCombo[16].addItem(resourceBundal.getString("FIR_Select"));//Select
        deformedEarLobeMap = jalvoviaGenericUtiltiyBO.loadEarLobesComboItem(CCTNSAPP.getLoggedInUserDto());	//Deformed Ear Lobes
        for (Object key : deformedEarLobeMap.values()) {
            accGenralDeformitiesCombo[16].addItem(key);
        }
        setToolTipsList = new ArrayList(deformedEarLobeMap.values());
        accGenralDeformitiesCombo[16].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[16]);

        accGenralDeformitiesCombo[17].addItem(resourceBundal.getString("FIR_Select"));//Select
        deformGoitreMap = jalvoviaGenericUtiltiyBO.loadGoitreComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : deformGoitreMap.values()) {
            accGenralDeformitiesCombo[17].addItem(key);
        }
        setToolTipsList = new ArrayList(deformGoitreMap.values());
        accGenralDeformitiesCombo[17].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[17]);

        //---------------------------- Eyes start Here -------------------------------//
        accGenralEyesLabels = new JLabel[accGenralEyesLabelNames.length];
        accGenralEyesCombo = new JComboBox[accGenralEyesLabelNames.length];
        accGenralEyesComboLabel = new JLabel[accGenralEyesLabelNames.length];
        // Left eye column, rows 1 to 6, with the same 20-pixel row pitch as the face column. Row 1
        // is hidden.
        for (int fp = 1; fp < 7; fp++) {
            accGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(accGenralEyesLabelNames[fp]));
            accGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesCombo[fp] = new JComboBox();
            accGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 80, 18);
            accGenralEyesCombo[fp].setBounds(95, 5 + (20 * (fp - 1)), 70, 18);

            accGenralEyesComboLabel[fp] = new JLabel();
            accGenralEyesComboLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesComboLabel[fp].setBounds(95, 5 + (20 * (fp - 1)), 70, 18);
            if (fp == 1) {
                accGenralEyesCombo[fp].hide();
                accGenralEyesLabels[fp].hide();
            }
            accEyesBorderPanel.add(accGenralEyesLabels[fp]);
            accEyesBorderPanel.add(accGenralEyesCombo[fp]);
            accEyesBorderPanel.add(accGenralEyesComboLabel[fp]);

        }
        eyeTypeMap = jalvoviaGenericUtiltiyBO.loadEyeTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[2].addItem(resourceBundal.getString("FIR_Select"));
        for (Object key : eyeTypeMap.values()) {
            accGenralEyesCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList(eyeTypeMap.values());
        accGenralEyesCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[2]);

        eyeBlindMap = jalvoviaGenericUtiltiyBO.loadBlindTypeComboItem(CCTNSAPP.getLoggedInUserDto());//Blind
        accGenralEyesCombo[3].addItem(resourceBundal.getString("FIR_Select"));
        for (Object key : eyeBlindMap.values()) {
            accGenralEyesCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList(eyeBlindMap.values());
        accGenralEyesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[3]);

        eyeColorMap = jalvoviaGenericUtiltiyBO.loadEyeColorComboItem(CCTNSAPP.getLoggedInUserDto());		//Colour
        accGenralEyesCombo[4].addItem(resourceBundal.getString("FIR_Select"));
        for (Object key : eyeColorMap.values()) {
            accGenralEyesCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList(eyeColorMap.values());
        accGenralEyesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[4]);

        eyeUsingSpecMap = jalvoviaGenericUtiltiyBO.loadUsingSpecsComboItem(CCTNSAPP.getLoggedInUserDto());	  //Using Specs
        accGenralEyesCombo[5].addItem(resourceBundal.getString("FIR_Select"));
        for (Object key : eyeUsingSpecMap.values()) {
            accGenralEyesCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList(eyeUsingSpecMap.values());
        accGenralEyesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[5]);

        eyeSpecsMap = jalvoviaGenericUtiltiyBO.loadSpecsTypeComboItem(CCTNSAPP.getLoggedInUserDto());	//Specs
        accGenralEyesCombo[6].addItem(resourceBundal.getString("FIR_Select"));
        for (Object key : eyeSpecsMap.values()) {
            accGenralEyesCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList(eyeSpecsMap.values());
        accGenralEyesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[6]);

        // Right eye column, rows 7 to 10, at y = 5 + 20 × (fp − 6). Captions are at x = 200 and
        // 110 pixels wide because the eyebrow captions are longer. Combos are at x = 330.
        for (int fp = 7; fp < accGenralEyesLabelNames.length; fp++) {
            accGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(accGenralEyesLabelNames[fp]));
            accGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesCombo[fp] = new JComboBox();
            accGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesLabels[fp].setBounds(200, 5 + (20 * (fp - 6)), 110, 18);//Eyes
            accGenralEyesCombo[fp].setBounds(330, 5 + (20 * (fp - 6)), 70, 18);

            accGenralEyesComboLabel[fp] = new JLabel();
            accGenralEyesComboLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesComboLabel[fp].setBounds(330, 5 + (20 * (fp - 6)), 70, 18);
            accEyesBorderPanel.add(accGenralEyesLabels[fp]);
            accEyesBorderPanel.add(accGenralEyesCombo[fp]);
            accEyesBorderPanel.add(accGenralEyesComboLabel[fp]);
        }
        eyeBrowThicknessMap = jalvoviaGenericUtiltiyBO.loadEyeBrowThicknessComboItem(CCTNSAPP.getLoggedInUserDto());	//EyeBrow Thickness

        accGenralEyesCombo[7].addItem(resourceBundal.getString("FIR_Select"));
        for (Object key : eyeBrowThicknessMap.values()) {
            accGenralEyesCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList(eyeBrowThicknessMap.values());
        accGenralEyesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[7]);

        eyeBrowShapeMap = jalvoviaGenericUtiltiyBO.loadEyeBrowShapeComboItem(CCTNSAPP.getLoggedInUserDto());		 //EyeBrow Shape
        accGenralEyesCombo[8].addItem(resourceBundal.getString("FIR_Select"));
        for (Object key : eyeBrowShapeMap.values()) {
            accGenralEyesCombo[8].addItem(key);
        }
        setToolTipsList = new ArrayList(eyeBrowShapeMap.values());
        accGenralEyesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[8]);

        eyeBlinkingMap = jalvoviaGenericUtiltiyBO.loadEyeBlinkingComboItem(CCTNSAPP.getLoggedInUserDto());		 //Blinking
        accGenralEyesCombo[9].addItem(resourceBundal.getString("FIR_Select"));
        for (Object key : eyeBlinkingMap.values()) {
            accGenralEyesCombo[9].addItem(key);
        }
        setToolTipsList = new ArrayList(eyeBlinkingMap.values());
        accGenralEyesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[9]);

        eyeSquintMap = jalvoviaGenericUtiltiyBO.loadSquintComboItem(CCTNSAPP.getLoggedInUserDto());		//Squint
        accGenralEyesCombo[10].addItem(resourceBundal.getString("FIR_Select"));
        for (Object key : eyeSquintMap.values()) {
            accGenralEyesCombo[10].addItem(key);
        }
        setToolTipsList = new ArrayList(eyeSquintMap.values());
        accGenralEyesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[10]);

        //----------------------------- Here The Hairs Start Here ----------------------------//
        accGenralHairLabels = new JLabel[accGenralHairLabelNames.length];
        accGenralHairCombo = new JComboBox[accGenralHairLabelNames.length];
        accGenralHairComboLabel = new JLabel[accGenralHairLabelNames.length];
        // Left hair column, rows 1 to 5. Row 1 is the hidden heading, so the four visible rows run
        // from y = 25 to y = 85.
        for (int fp = 1; fp < 6; fp++) {
            accGenralHairLabels[fp] = new JLabel(resourceBundle.getString(accGenralHairLabelNames[fp]));
            accGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairCombo[fp] = new JComboBox();
            accGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 100, 18);
            accGenralHairCombo[fp].setBounds(115, 5 + (20 * (fp - 1)), 70, 18);

            accGenralHairComboLabel[fp] = new JLabel();
            accGenralHairComboLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairComboLabel[fp].setBounds(115, 5 + (20 * (fp - 1)), 70, 18);
            if (fp == 1) {
                accGenralHairCombo[fp].hide();
                accGenralHairLabels[fp].hide();
            }
            accHairBorderPanel.add(accGenralHairLabels[fp]);
            accHairBorderPanel.add(accGenralHairCombo[fp]);
            accHairBorderPanel.add(accGenralHairComboLabel[fp]);

        }
        hairTypeMap = jalvoviaGenericUtiltiyBO.loadHairTypeComboItem(CCTNSAPP.getLoggedInUserDto());	//Hair Type
        accGenralHairCombo[2].addItem(resourceBundal.getString("FIR_Select"));
        for (Object key : hairTypeMap.values()) {
            accGenralHairCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList(hairTypeMap.values());
        accGenralHairCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[2]);

        hairWingMap = jalvoviaGenericUtiltiyBO.loadWigComboItem(CCTNSAPP.getLoggedInUserDto());		//Hair Wig
        accGenralHairCombo[3].addItem(resourceBundal.getString("FIR_Select"));
        for (Object key : hairWingMap.values()) {
            accGenralHairCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList(hairWingMap.values());
        accGenralHairCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[3]);

        hairLengthMap = jalvoviaGenericUtiltiyBO.loadHairLengthComboItem(CCTNSAPP.getLoggedInUserDto());		//Hair Length
        accGenralHairCombo[4].addItem(resourceBundal.getString("FIR_Select"));
        for (Object key : hairLengthMap.values()) {
            accGenralHairCombo[4].addItem(key);

        }
        setToolTipsList = new ArrayList(hairLengthMap.values());
        accGenralHairCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[4]);

        hairStraightnessMap = jalvoviaGenericUtiltiyBO.loadHairStraitnessComboItem(CCTNSAPP.getLoggedInUserDto());	//Hair Straitness
        accGenralHairCombo[5].addItem(resourceBundal.getString("FIR_Select"));
        for (Object key : hairStraightnessMap.values()) {
            accGenralHairCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList(hairStraightnessMap.values());
        accGenralHairCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[5]);

        // Right hair column, rows 6 to 9, at y = 5 + 20 × (fp − 5), which runs from 25 to 85 and
        // lines up with left rows 2 to 5.
        for (int fp = 6; fp < accGenralHairLabelNames.length; fp++) {
            accGenralHairLabels[fp] = new JLabel(resourceBundle.getString(accGenralHairLabelNames[fp]));
            accGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairCombo[fp] = new JComboBox();
            accGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairLabels[fp].setBounds(220, 5 + (20 * (fp - 5)), 80, 18);         //Hair
            accGenralHairCombo[fp].setBounds(300, 5 + (20 * (fp - 5)), 70, 18);

            accGenralHairComboLabel[fp] = new JLabel();
            accGenralHairComboLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairComboLabel[fp].setBounds(300, 5 + (20 * (fp - 5)), 70, 18);
            accHairBorderPanel.add(accGenralHairLabels[fp]);
            accHairBorderPanel.add(accGenralHairCombo[fp]);
            accHairBorderPanel.add(accGenralHairComboLabel[fp]);

        }
        // These right-column hair combos were already added to the panel inside the loop, so they
        // are only filled here.
        hairColorMap = jalvoviaGenericUtiltiyBO.loadHairColorComboItem(CCTNSAPP.getLoggedInUserDto());	//Hair Color
        accGenralHairCombo[6].addItem(resourceBundal.getString("FIR_Select"));
        for (Object key : hairColorMap.values()) {
            accGenralHairCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList(hairColorMap.values());
        accGenralHairCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        hairDyeMap = jalvoviaGenericUtiltiyBO.loadHairDyeComboItem(CCTNSAPP.getLoggedInUserDto());		//Hair Dye
        accGenralHairCombo[7].addItem(resourceBundal.getString("FIR_Select"));
        for (Object key : hairDyeMap.values()) {
            accGenralHairCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList(hairDyeMap.values());
        accGenralHairCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        hairCutMap = jalvoviaGenericUtiltiyBO.loadHairCutComboItem(CCTNSAPP.getLoggedInUserDto());		//Hair Cut
        accGenralHairCombo[8].addItem(resourceBundal.getString("FIR_Select"));
        for (Object key : hairCutMap.values()) {
            accGenralHairCombo[8].addItem(key);
        }
        setToolTipsList = new ArrayList(hairCutMap.values());
        accGenralHairCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        hairStyleMap = jalvoviaGenericUtiltiyBO.loadHairStyleComboItem(CCTNSAPP.getLoggedInUserDto());		//Hair Style
        accGenralHairCombo[9].addItem(resourceBundal.getString("FIR_Select"));
        for (Object key : hairStyleMap.values()) {
            accGenralHairCombo[9].addItem(key);
        }
        setToolTipsList = new ArrayList(hairStyleMap.values());
        accGenralHairCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralHabitsSpeechLabel = new JLabel[accGenralHabitsSpeechLabelNames.length];
        accGenralHabitsSpeechCombo = new JComboBox[accGenralHabitsSpeechLabelNames.length];
        accGenralHabitsSpeechComboLabel = new JLabel[accGenralHabitsSpeechLabelNames.length];
        // Habits group rows 1 to 3, with row 1 hidden. Captions are 140 pixels wide and combos sit
        // at x = 160.
        for (int fp = 1; fp < 4; fp++) {
            accGenralHabitsSpeechLabel[fp] = new JLabel(resourceBundle.getString(accGenralHabitsSpeechLabelNames[fp]));
            accGenralHabitsSpeechLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHabitsSpeechCombo[fp] = new JComboBox();
            accGenralHabitsSpeechCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accGenralHabitsSpeechLabel[fp].setBounds(10, 5 + (20 * (fp - 1)), 140, 18);
            accGenralHabitsSpeechCombo[fp].setBounds(160, 5 + (20 * (fp - 1)), 70, 18);
            accGenralHabitsSpeechComboLabel[fp] = new JLabel();
            accGenralHabitsSpeechComboLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHabitsSpeechComboLabel[fp].setBounds(160, 5 + (20 * (fp - 1)), 70, 18);
            if (fp == 1) {
                accGenralHabitsSpeechCombo[fp].hide();
                accGenralHabitsSpeechLabel[fp].hide();
            }

            accHabitsBorderPanel.add(accGenralHabitsSpeechLabel[fp]);
            accHabitsBorderPanel.add(accGenralHabitsSpeechCombo[fp]);
            accHabitsBorderPanel.add(accGenralHabitsSpeechComboLabel[fp]);

        }
        habitMap = jalvoviaGenericUtiltiyBO.loadHabbitComboItem(CCTNSAPP.getLoggedInUserDto());		//Habits
        accGenralHabitsSpeechCombo[2].addItem(resourceBundal.getString("FIR_Select"));
        for (Object key : habitMap.values()) {
            accGenralHabitsSpeechCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList(habitMap.values());
        accGenralHabitsSpeechCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        speechMap = jalvoviaGenericUtiltiyBO.loadSpeechedComboItem(CCTNSAPP.getLoggedInUserDto());	//Speech
        accGenralHabitsSpeechCombo[3].addItem(resourceBundal.getString("FIR_Select"));
        for (Object key : speechMap.values()) {
            accGenralHabitsSpeechCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList(speechMap.values());
        accGenralHabitsSpeechCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        // Clear button for the General tab only. It resets the feature combos and the poxpitted
        // buttons but none of the header fields.
        accUnknownPhyDescClearButton = new JButton(resourceBundal.getString("FIR_Clear"));
        accUnknownPhyDescClearButton.setForeground(buttonForeGround);
        accUnknownPhyDescClearButton.setBackground(buttonBackGround);
        accUnknownPhyDescClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accUnknownPhyDescClearButton.setBorder(buttonBorder);
        accUnknownPhyDescClearButton.setBounds(775, 350, 80, 25);
        physicalDescPanel[1].add(accUnknownPhyDescClearButton);
        accUnknownPhyDescClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside accUnknownPhyDescClearButton action listener");
                // UIManager.put changes the default Yes/No button text for every option pane
                // created afterwards in the application, not just this one. The values are set
                // again before each dialog so the localized text is in place.
                UIManager.put("OptionPane.yesButtonText", resourceBundal.getString("Missing_Yes"));
                UIManager.put("OptionPane.noButtonText", resourceBundal.getString("Missing_No"));
                // A null parent centres the confirmation on the screen. Nothing is reset unless
                // the user answers Yes.
                int choice = JOptionPane.showConfirmDialog(null, resourceBundal.getString("Unidentified_Genral_Reset"), resourceBundal.getString("REGISTRATION_Registration_of_Unidentified_Person_Property"), JOptionPane.YES_NO_OPTION);
                if (choice == JOptionPane.YES_OPTION) {
                    // Resetting sets index 0 ("Select") on every combo that has items: face 2 to 5
                    // and 7 to 11, deformities 2 to 17, eyes 2 to 10, hair 2 to 9 and habits 2 to
                    // 3. The loops skip each heading index and the poxpitted slot, whose combos
                    // have no items.
                    for (int i = 2; i < 6; i++) {
                        accGenralFaceCombo[i].setSelectedIndex(0);
                    }
                    // Clearing the group leaves neither poxpitted button selected.
                    // setPhysicalDescData then takes its final else branch and stores 0.
                    accusedPoxpittedRadioBtnGrp.clearSelection();
                    for (int i = 7; i < 12; i++) {
                        accGenralFaceCombo[i].setSelectedIndex(0);
                    }
                    for (int i = 2; i < 18; i++) {
                        accGenralDeformitiesCombo[i].setSelectedIndex(0);
                    }
                    for (int i = 2; i < 11; i++) {
                        accGenralEyesCombo[i].setSelectedIndex(0);
                    }
                    for (int i = 2; i < 10; i++) {
                        accGenralHairCombo[i].setSelectedIndex(0);
                    }
                    for (int i = 2; i < 4; i++) {
                        accGenralHabitsSpeechCombo[i].setSelectedIndex(0);
                    }
                }
            }
        });
        //----------------------------- Here the Cloths Worn Start Here --------------------------------//
        JPanel accClotheWornBorderPanel = new JPanel();
        // The Other Information tab holds the clothing panel at (10,5), the identification panel
        // at (10,160), the upload strip at (15,330) and its clear button at (775,380).
        accClotheWornBorderPanel.setLayout(null);
        TitledBorder accClothesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Dress_habit"));//Clothes worn
        accClothesBorder.setTitleJustification(TitledBorder.LEFT);
        accClotheWornBorderPanel.setBackground(Color.white);
        accClotheWornBorderPanel.setForeground(subHeaderFontColor);
        accClotheWornBorderPanel.setBorder(accClothesBorder);
        accClotheWornBorderPanel.setBounds(10, 5, 860, 140);
        accClotheWornBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        physicalDescPanel[2].add(accClotheWornBorderPanel);

        //---------------------- Here the IdentificationMarks Start Here -------------//
        JPanel accIdentificationBorderPanel = new JPanel();
        accIdentificationBorderPanel.setLayout(null);
        TitledBorder accIdentMarksBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_IdentificationMarks"));//Identification Marks
        accIdentMarksBorder.setTitleJustification(TitledBorder.LEFT);
        accIdentificationBorderPanel.setBackground(Color.white);
        accIdentificationBorderPanel.setForeground(subHeaderFontColor);
        accIdentificationBorderPanel.setBorder(accIdentMarksBorder);
        accIdentificationBorderPanel.setBounds(10, 160, 860, 160);
        accIdentificationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        physicalDescPanel[2].add(accIdentificationBorderPanel);

        accOtherInfoPersonWornLabels = new JLabel(resourceBundle.getString("Dress_Type")); //Type
        accOtherInfoPersonWornLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoPersonWornLabels.setBounds(10, 15, 80, 18);
        accOtherInfoPersonMRadiBtn.setBounds(120, 15, 60, 18);
        accOtherInfoPersonFRadioFemale.setBounds(180, 15, 80, 18);
        accClotheWornBorderPanel.add(accOtherInfoPersonWornLabels);
        // Both dress-type buttons report to this object's actionPerformed, which refills the
        // clothing combos for the chosen dress type.
        accOtherInfoPersonFRadioFemale.addActionListener(this);
        accOtherInfoPersonMRadiBtn.addActionListener(this);
        accClotheWornBorderPanel.add(accOtherInfoPersonMRadiBtn);
        accClotheWornBorderPanel.add(accOtherInfoPersonFRadioFemale);

        otherInfoPersonWornLabels = new JLabel[otherinfoClothesWornLabelName.length];
        otherInfoClothesWornCombo = new JComboBox[otherinfoClothesWornLabelName.length];
        otherInfoClothesWornComboLabel = new JLabel[otherinfoClothesWornLabelName.length];
        // The lower-cased OS name chooses slightly different x positions for the right-hand
        // clothing and identification columns on Windows and Linux. On other systems the earlier
        // bounds are kept.
        String os = System.getProperty("os.name").toLowerCase();
        for (int fp = 1; fp < 8; fp++) {
            otherInfoPersonWornLabels[fp] = new JLabel(resourceBundle.getString(otherinfoClothesWornLabelName[fp]));
            otherInfoPersonWornLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            otherInfoClothesWornCombo[fp] = new JComboBox();
            otherInfoClothesWornCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            otherInfoClothesWornComboLabel[fp] = new JLabel();
            otherInfoClothesWornComboLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Overlay labels for rows 1 to 4 sit at y = 5 + 28 × fp, giving 33, 61, 89 and 117, at
            // x = 120 next to the captions.
            otherInfoClothesWornComboLabel[fp].setBounds(120, 5 + (28 * (fp - 0)), 70, 18);
            if (fp == 1) {
                otherInfoPersonWornLabels[fp].setBounds(10, 5 + (50 * (fp - 0)), 120, 18);
                otherInfoClothesWornCombo[fp].setBounds(120, 5 + (50 * (fp - 0)), 70, 18);
            }
            // These bounds apply to every row. For rows 1 to 4 they are final, so rows 1 to 4 sit
            // at y = 33 to 117.
            otherInfoPersonWornLabels[fp].setBounds(10, 5 + (28 * (fp - 0)), 120, 18);
            otherInfoClothesWornCombo[fp].setBounds(120, 5 + (28 * (fp - 0)), 70, 18);
            // Rows 5 to 7 move to a right column at y = 5 + 35 × (fp − 4), giving 40, 75 and 110.
            // On Windows the caption is 170 wide with the combo at x = 500; on Linux the caption
            // is 190 wide with the combo at x = 510. The overlay label stays at x = 500 on both.
            if (fp == 5 || fp == 6 || fp == 7) {
                if (os.indexOf("windows") != -1) {
                    otherInfoPersonWornLabels[fp].setBounds(330, 5 + (35 * (fp - 4)), 170, 18);
                } else if (os.indexOf("linux") != -1) {
                    otherInfoPersonWornLabels[fp].setBounds(330, 5 + (35 * (fp - 4)), 190, 18);
                }

                if (os.indexOf("windows") != -1) {
                    otherInfoClothesWornCombo[fp].setBounds(500, 5 + (35 * (fp - 4)), 70, 18);
                } else if (os.indexOf("linux") != -1) {
                    otherInfoClothesWornCombo[fp].setBounds(510, 5 + (35 * (fp - 4)), 70, 18);
                }
                otherInfoClothesWornComboLabel[fp].setBounds(500, 5 + (35 * (fp - 4)), 70, 18);
            }
            accClotheWornBorderPanel.add(otherInfoPersonWornLabels[fp]);
            accClotheWornBorderPanel.add(otherInfoClothesWornCombo[fp]);
            accClotheWornBorderPanel.add(otherInfoClothesWornComboLabel[fp]);

        }
        // Each clothing combo gets only the "Select" entry at this point. Real items appear only
        // after male() or female() runs, either from a dress-type click or from a view method.
        otherInfoClothesWornCombo[1].addItem(resourceBundal.getString("FIR_Select"));	//OuterTop
        otherInfoClothesWornCombo[2].addItem(resourceBundal.getString("FIR_Select"));	//OuterBottom
        otherInfoClothesWornCombo[3].addItem(resourceBundal.getString("FIR_Select"));//InnerTop
        otherInfoClothesWornCombo[4].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[5].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[6].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[7].addItem(resourceBundal.getString("FIR_Select"));
        // Re-adding moves each combo to the end of the panel's child list, as with the earlier
        // re-adds.
        for (int chk = 1; chk < 8; chk++) {
            accClotheWornBorderPanel.add(otherInfoClothesWornCombo[chk]);
        }

        accOtherInfoIdentiMarksLabels = new JLabel[accOtherInfoIdentiMarksLabelName.length];
        accOtherInfoIdentiMarksCombo = new JComboBox[accOtherInfoIdentiMarksLabelName.length];
        accOtherInfoIdentiMarksComboLabel = new JLabel[accOtherInfoIdentiMarksLabelName.length];
        // Left identification column, rows 1 to 7, at y = 5 + 20 × (fp − 1). Captions are 170 wide
        // and combos are at x = 180. Row 1 is the hidden heading.
        for (int fp = 1; fp < 8; fp++) {
            accOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(accOtherInfoIdentiMarksLabelName[fp]));
            accOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksCombo[fp] = new JComboBox();
            accOtherInfoIdentiMarksCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 170, 18);
            accOtherInfoIdentiMarksCombo[fp].setBounds(180, 5 + (20 * (fp - 1)), 70, 18);

            accOtherInfoIdentiMarksComboLabel[fp] = new JLabel();
            accOtherInfoIdentiMarksComboLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksComboLabel[fp].setBounds(180, 5 + (20 * (fp - 1)), 70, 18);
            if (fp == 1) {
                accOtherInfoIdentiMarksLabels[fp].hide();
                accOtherInfoIdentiMarksCombo[fp].hide();
                accOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 150, 18);//Identification Marks
            }
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksLabels[fp]);
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[fp]);
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksComboLabel[fp]);
        }
        accusedMolesMap = jalvoviaGenericUtiltiyBO.loadMoleMarkCmboItem(CCTNSAPP.getLoggedInUserDto());	//Mole
        accOtherInfoIdentiMarksCombo[2].addItem(resourceBundal.getString("FIR_Select"));
        for (Object key : accusedMolesMap.values()) {
            accOtherInfoIdentiMarksCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList(accusedMolesMap.values());
        accOtherInfoIdentiMarksCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[2]);

        accusedBlackMarksMap = jalvoviaGenericUtiltiyBO.loadBlackMarkCmboItem(CCTNSAPP.getLoggedInUserDto());	//BlackMark
        accOtherInfoIdentiMarksCombo[3].addItem(resourceBundal.getString("FIR_Select"));
        for (Object key : accusedBlackMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList(accusedBlackMarksMap.values());
        accOtherInfoIdentiMarksCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[3]);

        accusedScarMarksMap = jalvoviaGenericUtiltiyBO.loadScarMarkCmboItem(CCTNSAPP.getLoggedInUserDto());	//ScarMark
        accOtherInfoIdentiMarksCombo[4].addItem(resourceBundal.getString("FIR_Select"));
        for (Object key : accusedScarMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList(accusedScarMarksMap.values());
        accOtherInfoIdentiMarksCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[4]);

        accusedBurnMarksMap = jalvoviaGenericUtiltiyBO.loadBurnMarkCmboItem(CCTNSAPP.getLoggedInUserDto());	//BurnMark
        accOtherInfoIdentiMarksCombo[5].addItem(resourceBundal.getString("FIR_Select"));
        for (Object key : accusedBurnMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList(accusedBurnMarksMap.values());
        accOtherInfoIdentiMarksCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[5]);

        accusedLeucodermaMap = jalvoviaGenericUtiltiyBO.loadLeucodMarkCmboItem(CCTNSAPP.getLoggedInUserDto());	//Leucoderma (Brownpatch)
        accOtherInfoIdentiMarksCombo[6].addItem(resourceBundal.getString("FIR_Select"));
        for (Object key : accusedLeucodermaMap.values()) {
            accOtherInfoIdentiMarksCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList(accusedLeucodermaMap.values());
        accOtherInfoIdentiMarksCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[6]);

        accusedTattoMarksMap = jalvoviaGenericUtiltiyBO.loadTattoMarkCmboItem(CCTNSAPP.getLoggedInUserDto());	//Tattoo Marks
        accOtherInfoIdentiMarksCombo[7].addItem(resourceBundal.getString("FIR_Select"));
        for (Object key : accusedTattoMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList(accusedTattoMarksMap.values());
        accOtherInfoIdentiMarksCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[7]);

        // Right identification column, rows 8 to 10, at y = 5 + 20 × (fp − 7), giving 25, 45 and
        // 65. Captions are at x = 330; combos are at x = 430 on Windows and x = 450 on Linux.
        for (int fp = 8; fp < accOtherInfoIdentiMarksLabelName.length; fp++) {
            accOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(accOtherInfoIdentiMarksLabelName[fp]));
            accOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksCombo[fp] = new JComboBox();
            accOtherInfoIdentiMarksLabels[fp].setBounds(330, 5 + (20 * (fp - 7)), 170, 18);

            if (os.indexOf("windows") != -1) {
                accOtherInfoIdentiMarksCombo[fp].setBounds(430, 5 + (20 * (fp - 7)), 70, 18);

            } else if (os.indexOf("linux") != -1) {
                accOtherInfoIdentiMarksCombo[fp].setBounds(450, 5 + (20 * (fp - 7)), 70, 18);
            }

            accOtherInfoIdentiMarksComboLabel[fp] = new JLabel();
            accOtherInfoIdentiMarksComboLabel[fp].setBounds(430, 5 + (20 * (fp - 7)), 70, 18);
            // Overlay label 8 is hidden on every pass through this loop. readOnlyPhysicalfeature
            // makes it visible again when the form switches to read-only.
            accOtherInfoIdentiMarksComboLabel[8].hide();
            // Row 10 has no combo in use. The combo is hidden and the "others" scroll pane takes
            // its place at y = 20 × (10 − 6) − 5 = 75, at 250 × 80, which ends at 155 inside the
            // 160-pixel-high identification panel.
            if (fp == 10) {
                accOtherInfoIdentiMarksCombo[fp].hide();
                accusedOtherAnyScrollPane.setBounds(430, ((20 * (fp - 6)) - 5), 250, 80);
            }

            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksLabels[fp]);
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[fp]);
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksComboLabel[fp]);

        }
        accusedBloodGroupMap = jalvoviaGenericUtiltiyBO.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());	//BloodGroup
        // The blood group combo gets its font here because the right-column loop does not set one
        // for these combos.
        accOtherInfoIdentiMarksCombo[8].addItem(resourceBundal.getString("FIR_Select"));
        accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        for (Object key : accusedBloodGroupMap.values()) {
            accOtherInfoIdentiMarksCombo[8].addItem(key);
        }
        setToolTipsList = new ArrayList(accusedBloodGroupMap.values());
        accOtherInfoIdentiMarksCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        //Language
        languageMap = jalvoviaGenericUtiltiyBO.loadLanguageComboItems(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[9].addItem(resourceBundal.getString("FIR_Select"));
        accOtherInfoIdentiMarksCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        for (Object key : languageMap.values()) {
            accOtherInfoIdentiMarksCombo[9].addItem(key);
        }
        setToolTipsList = new ArrayList(languageMap.values());
        accOtherInfoIdentiMarksCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        // The blood group combo was already added in the loop and is simply moved to the end. The
        // scroll pane is added here, after its bounds were set in the loop.
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[8]);
        accIdentificationBorderPanel.add(accusedOtherAnyScrollPane);

        //--------------------------Upload Document -------------//
        JPanel accuploadBorderPanel = new JPanel();
        // An untitled strip holding the upload caption, the read-only path field and the link
        // button at the same bounds, plus the Browse button.
        accuploadBorderPanel.setLayout(null);
        TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");//Upload Document
        accuploadBorder.setTitleJustification(TitledBorder.LEFT);
        accuploadBorderPanel.setBackground(Color.white);
        accuploadBorderPanel.setForeground(subHeaderFontColor);
        accuploadBorderPanel.setBorder(accuploadBorder);
        accuploadBorderPanel.setBounds(15, 330, 860, 30);
        accuploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

        JLabel accOtherInfoUploadDocumentLabels = new JLabel(resourceBundle.getString("FIR_UploadDocument(s)"));//Upload Document
        accOtherInfoUploadDocumentLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoUploadDocumentLabels.setBounds(10, 5, 200, 20);
        accuploadBorderPanel.add(accOtherInfoUploadDocumentLabels);

        // Shows the canonical path of the accepted file. It is not editable, so the only way to
        // change it is the Browse dialog or a clear.
        unKnownaccOtherInfoUploadDocumentTextField = new JTextField();
        unKnownaccOtherInfoUploadDocumentTextField.setBounds(160, 5, 150, 20);
        unKnownaccOtherInfoUploadDocumentTextField.setEditable(false);
        accuploadBorderPanel.add(unKnownaccOtherInfoUploadDocumentTextField);

        // The link button takes the same bounds as the path field and starts hidden. The view
        // methods hide the field and show this button instead.
        jLinkButton.setBounds(160, 5, 150, 20);
        accuploadBorderPanel.add(jLinkButton);
        jLinkButton.setVisible(false);

        unKnownAccBrowseButton = new JButton(resourceBundle.getString("FIR_Browse"));
        unKnownAccBrowseButton.setBounds(340, 5, 80, 20);
        unKnownAccBrowseButton.setBackground(Color.decode("#cacfd2"));
        unKnownAccBrowseButton.setForeground(foreGround);
        unKnownAccBrowseButton.setBorder(buttonBorder);
        unKnownAccBrowseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accuploadBorderPanel.add(unKnownAccBrowseButton);

        JButton accUnknownOtherInfoUploadButton = new JButton(resourceBundle.getString("FIR_Upload"));
        accUnknownOtherInfoUploadButton.setBounds(430, 5, 80, 20);
        accUnknownOtherInfoUploadButton.setBackground(buttonBackGround);
        accUnknownOtherInfoUploadButton.setForeground(foreGround);
        accUnknownOtherInfoUploadButton.setBorder(buttonBorder);
        accUnknownOtherInfoUploadButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        physicalDescPanel[2].add(accuploadBorderPanel);

        accUnknownPhyDescOtherClearButton = new JButton(resourceBundal.getString("FIR_Clear"));
        accUnknownPhyDescOtherClearButton.setForeground(buttonForeGround);
        accUnknownPhyDescOtherClearButton.setBackground(buttonBackGround);
        accUnknownPhyDescOtherClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accUnknownPhyDescOtherClearButton.setBorder(buttonBorder);
        accUnknownPhyDescOtherClearButton.setBounds(775, 380, 80, 25);
        physicalDescPanel[2].add(accUnknownPhyDescOtherClearButton);
        // Clear button for the Other Information tab. It also resets the header block (body build,
        // complexion, gender and all six height fields), the "others" text area and the upload
        // path.
        accUnknownPhyDescOtherClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside accUnknownPhyDescOtherClearButton action listener");
                UIManager.put("OptionPane.yesButtonText", resourceBundal.getString("Missing_Yes"));
                UIManager.put("OptionPane.noButtonText", resourceBundal.getString("Missing_No"));
                int choice = JOptionPane.showConfirmDialog(null, resourceBundal.getString("Unidentified_Genral_Reset"), resourceBundal.getString("REGISTRATION_Registration_of_Unidentified_Person_Property"), JOptionPane.YES_NO_OPTION);
                if (choice == JOptionPane.YES_OPTION) {
                    // Clears the local dress-type group captured from accUnKnownSuspectDetails,
                    // then selects "Select" in identification combos 2 to 8 and clothing combos 1
                    // to 7. The clothing combos keep whichever dress type's items they already
                    // hold.
                    accusedOtherInfoPersonRadioBtnGrp.clearSelection();
                    for (int i = 2; i < 9; i++) {
                        accOtherInfoIdentiMarksCombo[i].setSelectedIndex(0);
                    }
                    for (int i = 1; i < 8; i++) {
                        otherInfoClothesWornCombo[i].setSelectedIndex(0);
                    }
                    accBodyBuildCombo.setSelectedIndex(0);
                    accComplexionCombo.setSelectedIndex(0);
                    genderCombo.setSelectedIndex(0);
                    unKnownheightRangeTextField1.setText("");
                    unKnownheightRangeTextField2.setText("");
                    unKnownheightRangeTextField3.setText("");
                    unKnownheightRangeTextField4.setText("");
                    unKnownheightRangeTextField5.setText("");
                    unKnownheightRangeTextField6.setText("");
                    // Passing null to setText on a text component empties it, the same as passing
                    // "".
                    accOtherInfoOthersTextarea.setText(null);
                    unKnownaccOtherInfoUploadDocumentTextField.setText(null);
                }
            }
        });
        // The frame is used only to have its title set after the dialog closes. The chooser is
        // created once and captured by the listener, so each Browse click reopens it in the folder
        // it was last in.
        JFrame mpUploadFileFrame = new JFrame("JFileChooser Demo");
        JFileChooser mpUploadFileChooser = new JFileChooser();
        mpUploadFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        unKnownAccBrowseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside UnKnownaccOtherInfoBrowseButton");
                if (e.getSource() == unKnownAccBrowseButton) {
                    try {
                        // showDialog blocks until the dialog closes and uses the localized "open"
                        // text as the approve button's label.
                        int retVal = mpUploadFileChooser.showDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_Open"));
                        mpUploadFileFrame.setTitle(resourceBundle.getString("FIR_Open"));

                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            // Stored before validation and cleared again when validateFile or the
                            // extension test rejects it.
                            unSelectedPFile = mpUploadFileChooser.getSelectedFile();
                            // Checks the file size and extension
                            if (jalvoviaOfflineValidation.validateFile(unSelectedPFile)) {

                                // Reached only after the validator object's validateFile accepts
                                // the file; this class's own validateFile is not called here. The
                                // folder is recorded before the extension test.
                                selectedFileDirectory = mpUploadFileChooser.getCurrentDirectory();

                                // Only EXE files are rejected; all other files can be uploaded
                                int dotPos = unSelectedPFile.toString().lastIndexOf(".");
                                // The extension is everything from the last dot in the full path,
                                // compared without case. For example "photo.JPG" gives ".JPG",
                                // which passes, while "setup.EXE" gives ".EXE", which is rejected.
                                // A path with no dot gives −1, and substring(−1) throws; the outer
                                // catch logs that exception.
                                String extension = unSelectedPFile.toString().substring(dotPos);

                                if (unSelectedPFile.getPath() != null) {
                                    if (!extension.equalsIgnoreCase(".exe")) {
                                        try {
                                            // The canonical path resolves "." and ".." segments.
                                            // If that fails, the IOException is logged and the
                                            // path field is not updated.
                                            unKnownaccOtherInfoUploadDocumentTextField.setText(unSelectedPFile.getCanonicalPath());
                                        } catch (IOException ioe) {
                                            Logger.getLogger(UnidentifiedFoundPersonDescription.class.getName()).log(Level.SEVERE, null, ioe);
                                        }
                                    } else {
                                        // A rejected ".exe" clears both the displayed path and
                                        // unSelectedPFile, so setOtherInfo attaches nothing.
                                        JOptionPane.showMessageDialog(null, " Exe files cannot be uploaded");
                                        unKnownaccOtherInfoUploadDocumentTextField.setText(null);
                                        unSelectedPFile = null;
                                    }
                                }
                            } else {
                                // A file the validator rejects is dropped in the same way.
                                unSelectedPFile = null;
                                unKnownaccOtherInfoUploadDocumentTextField.setText(null);
                            }
                        }
                    } catch (Exception ex) {
                        // Any other exception in this listener is logged through JalvoviaLogger
                        // and leaves the fields as they were.
                        logger.log(JalvoviaLogger.ERROR, ex);
                    }
                }
            }

        });
        //Unident Gnr Dtl
        accUnknownSuspectPhyDetailsPanel.add(accBodyBuildLabel1);
        accUnknownSuspectPhyDetailsPanel.add(accComplexionLabel);
        accUnknownSuspectPhyDetailsPanel.add(accHeightRangeLabel);

        // Components are registered with the shared policy in this sequence: header combos, then
        // the feet and inch fields (the computed cm fields are not registered), then the age
        // panel's own components.
        policy.addIndexedComponent(accBodyBuildCombo);
        policy.addIndexedComponent(genderCombo);
        policy.addIndexedComponent(accComplexionCombo);
        policy.addIndexedComponent(unKnownheightRangeTextField1);
        policy.addIndexedComponent(unKnownheightRangeTextField2);
        policy.addIndexedComponent(unKnownheightRangeTextField4);
        policy.addIndexedComponent(unKnownheightRangeTextField5);
        agePanel.setAgePanelCommonPolicy(policy);

        // Then the face combos 2 to 5, the poxpitted buttons, face combos 7 to 11, deformities 3
        // to 17, eyes, hair, habits, the dress-type buttons, clothing 1 to 7, identification 2 to
        // 8 and finally the text area. The language combo (index 9) and the heading indexes are
        // not registered.
        for (int i = 2; i <= 5; i++) {
            policy.addIndexedComponent(accGenralFaceCombo[i]);
        }
        policy.addIndexedComponent(accGenralPoxpittedYesRadioBtn);
        policy.addIndexedComponent(accusedGenralPoxpittedNoRadioBtn);
        for (int i = 7; i <= 11; i++) {
            policy.addIndexedComponent(accGenralFaceCombo[i]);
        }
        for (int i = 3; i <= 17; i++) {
            policy.addIndexedComponent(accGenralDeformitiesCombo[i]);
        }
        for (int i = 2; i <= 10; i++) {
            policy.addIndexedComponent(accGenralEyesCombo[i]);
        }
        for (int i = 2; i <= 9; i++) {
            policy.addIndexedComponent(accGenralHairCombo[i]);
        }
        policy.addIndexedComponent(accGenralHabitsSpeechCombo[2]);
        policy.addIndexedComponent(accGenralHabitsSpeechCombo[3]);
        policy.addIndexedComponent(accOtherInfoPersonMRadiBtn);
        policy.addIndexedComponent(accOtherInfoPersonFRadioFemale);
        for (int i = 1; i <= 7; i++) {
            policy.addIndexedComponent(otherInfoClothesWornCombo[i]);
        }
        //accIdentificationBorderPanel
        for (int i = 2; i <= 8; i++) {
            policy.addIndexedComponent(accOtherInfoIdentiMarksCombo[i]);
        }
        policy.addIndexedComponent(accOtherInfoOthersTextarea);
        return OUT;
    }

    /**
     * Reloads the seven clothing combos with male items. Each combo is emptied, given "Select",
     * then filled from a freshly loaded male map, and gets a new tooltip renderer. The maps are
     * stored back into the clothing map fields, so setOtherInfo searches the same maps whose
     * values are now in the combos. Returns true.
     */
    public boolean male() {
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
        // Reassigning the field, rather than only adding items, keeps the combo's values and
        // setOtherInfo's lookup map in step after a switch from female.
        outerTopMap = jalvoviaGenericUtiltiyBO.loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : outerTopMap.values()) {
            otherInfoClothesWornCombo[1].addItem(object);

        }
        setToolTipsList = new ArrayList(outerTopMap.values());
        otherInfoClothesWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        outerBottomMap = jalvoviaGenericUtiltiyBO.loadBottomOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : outerBottomMap.values()) {
            otherInfoClothesWornCombo[2].addItem(object);

        }
        setToolTipsList = new ArrayList(outerBottomMap.values());
        otherInfoClothesWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        innerTopMap = jalvoviaGenericUtiltiyBO.loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : innerTopMap.values()) {
            otherInfoClothesWornCombo[3].addItem(object);
        }
        setToolTipsList = new ArrayList(innerTopMap.values());
        otherInfoClothesWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        innerBottomMap = jalvoviaGenericUtiltiyBO.loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : innerBottomMap.values()) {
            otherInfoClothesWornCombo[4].addItem(object);
        }
        setToolTipsList = new ArrayList(innerBottomMap.values());
        otherInfoClothesWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        seasonalTopMap = jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : seasonalTopMap.values()) {
            otherInfoClothesWornCombo[5].addItem(object);


        }
        setToolTipsList = new ArrayList(seasonalTopMap.values());
        otherInfoClothesWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        seasonalBottomMap = jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : seasonalBottomMap.values()) {
            otherInfoClothesWornCombo[6].addItem(object);


        }
        setToolTipsList = new ArrayList(seasonalBottomMap.values());
        otherInfoClothesWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        footwearMap = jalvoviaGenericUtiltiyBO.loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : footwearMap.values()) {
            otherInfoClothesWornCombo[7].addItem(object);
           
        }
        setToolTipsList = new ArrayList(footwearMap.values());
        otherInfoClothesWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        flag= true;
         return flag;
    }
    /**
     * Does the same as male() using the female loaders. Inner top and inner bottom come from the
     * loadDressFemale* loaders rather than a *ClothsFemale* loader. The map fields end up holding
     * the female maps, and flag stays false, so this method returns false.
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
        for (Object object : outerTopMap.values()) {
            otherInfoClothesWornCombo[1].addItem(object);
        }
        setToolTipsList = new ArrayList(outerTopMap.values());
        otherInfoClothesWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        outerBottomMap = jalvoviaGenericUtiltiyBO.loadBottomOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : outerBottomMap.values()) {
            otherInfoClothesWornCombo[2].addItem(object);
        }
        setToolTipsList = new ArrayList(outerBottomMap.values());
        otherInfoClothesWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        innerTopMap = jalvoviaGenericUtiltiyBO.loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : innerTopMap.values()) {
            otherInfoClothesWornCombo[3].addItem(object);
        }
        setToolTipsList = new ArrayList(innerTopMap.values());
        otherInfoClothesWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        innerBottomMap = jalvoviaGenericUtiltiyBO.loadDressFemaleInnerBottomComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : innerBottomMap.values()) {
            otherInfoClothesWornCombo[4].addItem(object);
        }
        setToolTipsList = new ArrayList(innerBottomMap.values());
        otherInfoClothesWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        seasonalTopMap = jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : seasonalTopMap.values()) {
            otherInfoClothesWornCombo[5].addItem(object);

        }
        setToolTipsList = new ArrayList(seasonalTopMap.values());
        otherInfoClothesWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        seasonalBottomMap = jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : seasonalBottomMap.values()) {
            otherInfoClothesWornCombo[6].addItem(object);


        }
        setToolTipsList = new ArrayList(seasonalBottomMap.values());
        otherInfoClothesWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        footwearMap = jalvoviaGenericUtiltiyBO.loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : footwearMap.values()) {
            otherInfoClothesWornCombo[7].addItem(object);
          
        }
        setToolTipsList = new ArrayList(footwearMap.values());
        otherInfoClothesWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
         return flag;
    }
    /**
     * Dispatches clicks from the two dress-type radio buttons; no other component registers this
     * object. Clicking a radio button that is already selected still fires an action event, so the
     * combos are reloaded and any clothing choices go back to "Select".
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
     * Builds a new DTO from the current form state: general-tab values first, then Other
     * Information values. Both steps read components and maps created by accUnKnownSuspectDetails.
     */
    public PhysicalInformationDto getPhysicalInformationDto() {
        logger.log(JalvoviaLogger.INFO, " set physical data method getPhysicalInformationDto()");
        PhysicalInformationDto physicalInformationDto = new PhysicalInformationDto();
        physicalInformationDto = setPhysicalDescData(physicalInformationDto);
        physicalInformationDto = setOtherInfo(physicalInformationDto);

        return physicalInformationDto;
    }
    /**
     * Copies the dress type, clothing, identification marks, blood group, language, free text and
     * any accepted file into the DTO. When neither dress-type button is selected, the sex fields
     * are left as the DTO's defaults.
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
        // Each clothing value is the selected display string turned back into its map key by
        // getKeyForValue, then parsed as an int. The map used must be the one that filled the
        // combo, which male() and female() keep in step.
        physicalInformationDto.setOuterTop((Integer.parseInt(new ViewUtils().getKeyForValue(outerTopMap, otherInfoClothesWornCombo[1].getSelectedItem().toString()))));
        physicalInformationDto.setOuterBottom((Integer.parseInt(new ViewUtils().getKeyForValue(outerBottomMap, otherInfoClothesWornCombo[2].getSelectedItem().toString()))));
        physicalInformationDto.setInnerTop((Integer.parseInt(new ViewUtils().getKeyForValue(innerTopMap, otherInfoClothesWornCombo[3].getSelectedItem().toString()))));
        physicalInformationDto.setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(innerBottomMap, otherInfoClothesWornCombo[4].getSelectedItem().toString())));
        // The seasonal top combo is the only one checked for a null selection before its value is
        // read.
        if (otherInfoClothesWornCombo[5].getSelectedItem() != null) {
            physicalInformationDto.setSeasonalTop(Integer.parseInt(new ViewUtils().getKeyForValue(seasonalTopMap, otherInfoClothesWornCombo[5].getSelectedItem().toString())));
        }

        physicalInformationDto.setSeasonalBottom(Integer.parseInt(new ViewUtils().getKeyForValue(seasonalBottomMap, otherInfoClothesWornCombo[6].getSelectedItem().toString())));
        physicalInformationDto.setFootwear(Integer.parseInt(new ViewUtils().getKeyForValue(footwearMap, otherInfoClothesWornCombo[7].getSelectedItem().toString())));
        physicalInformationDto.setMoles((Integer.parseInt(new ViewUtils().getKeyForValue(accusedMolesMap, accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString()))));
        physicalInformationDto.setBlackMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBlackMarksMap, accOtherInfoIdentiMarksCombo[3].getSelectedItem().toString())));
        physicalInformationDto.setScarMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedScarMarksMap, accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())));
        physicalInformationDto.setBurnMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBurnMarksMap, accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())));
        physicalInformationDto.setLeucoderma(Integer.parseInt(new ViewUtils().getKeyForValue(accusedLeucodermaMap, accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())));
        physicalInformationDto.setTattoMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedTattoMarksMap, accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())));
        physicalInformationDto.setBloodGroup(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBloodGroupMap, accOtherInfoIdentiMarksCombo[8].getSelectedItem().toString())));
        physicalInformationDto.setLanguageDialects(Integer.parseInt(new ViewUtils().getKeyForValue(languageMap, accOtherInfoIdentiMarksCombo[9].getSelectedItem().toString())));
        physicalInformationDto.setOtherIfAny(accOtherInfoOthersTextarea.getText());




        // A file is attached only when one was accepted through Browse. Its name, folder and
        // canonical path go into a FileUploadDto passed to the DTO's upload list holder. If
        // getCanonicalPath fails, the exception is logged and no entry is added.
        if (unSelectedPFile != null) {
            try {

                FileUploadDto fileUploadDTO = new FileUploadDto();
                fileUploadDTO.setFile(unSelectedPFile);
                fileUploadDTO.setFileCurrentDirectory(selectedFileDirectory);
                fileUploadDTO.setFileName(unSelectedPFile.getName());
                fileUploadDTO.setFileUrl(unSelectedPFile.getCanonicalPath());
                physicalInformationDto.getFileUploadListDto().setFileUploadDtoList(fileUploadDTO);
            } catch (IOException ex) {
                Logger.getLogger(UnidentifiedFoundPersonDescription.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return physicalInformationDto;
    }

	/**
	 * Copies the header and General-tab values into the DTO. Every combo's selected text is turned
	 * back into its map key as an int. The feet and inch fields become ints, with 0 used for empty
	 * text. The computed cm fields are stored as their raw strings.
	 */
	private PhysicalInformationDto setPhysicalDescData(PhysicalInformationDto physicalInformationDto){
		logger.log(JalvoviaLogger.INFO, "getPhysicalDescData");
		physicalInformationDto.setBodyBuildType(Integer.parseInt(new ViewUtils().getKeyForValue(accBodyBuildMap, accBodyBuildCombo.getSelectedItem().toString())));
		physicalInformationDto.setBodyComplexionType(Integer.parseInt(new ViewUtils().getKeyForValue(accComplexionMap, accComplexionCombo.getSelectedItem().toString())));
		physicalInformationDto.setGenderType(Integer.parseInt(new ViewUtils().getKeyForValue(genderMap, genderCombo.getSelectedItem().toString())));
		// An empty field, or one holding the literal word "feet" in any case, is stored as 0. For
		// example "5" is stored as 5 and "" as 0. The "inches" test on the inch field works the
		// same way.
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
		// The DTO's personal-info object is passed to the age panel, which handles the age values.
		agePanel.setPersonalAgePanelDto(physicalInformationDto.getPersonalInfoDto());
		physicalInformationDto.setHeightFromStr(unKnownheightRangeTextField3.getText());
		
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
		physicalInformationDto.setFaceType(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralFaceMap, accGenralFaceCombo[2].getSelectedItem().toString())));
		physicalInformationDto.setForehead(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralForehandMap, accGenralFaceCombo[3].getSelectedItem().toString())));
		physicalInformationDto.setCheek(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralCheekMap, accGenralFaceCombo[4].getSelectedItem().toString())));
		physicalInformationDto.setChin(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralChinMap, accGenralFaceCombo[5].getSelectedItem().toString())));
		// Poxpitted is stored as 1 only when Yes is selected. No, or no selection after a clear,
		// both store 0.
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
		
		//Hair
		physicalInformationDto.setHairType(Integer.parseInt(new ViewUtils().getKeyForValue(hairTypeMap, accGenralHairCombo[2].getSelectedItem().toString())));
		physicalInformationDto.setUsingWig(Integer.parseInt(new ViewUtils().getKeyForValue(hairWingMap, accGenralHairCombo[3].getSelectedItem().toString())));
		physicalInformationDto.setHairLength(Integer.parseInt(new ViewUtils().getKeyForValue(hairLengthMap, accGenralHairCombo[4].getSelectedItem().toString())));
		physicalInformationDto.setHairStraightness(Integer.parseInt(new ViewUtils().getKeyForValue(hairStraightnessMap, accGenralHairCombo[5].getSelectedItem().toString())));
		physicalInformationDto.setHairColor(Integer.parseInt(new ViewUtils().getKeyForValue(hairColorMap, accGenralHairCombo[6].getSelectedItem().toString())));
		physicalInformationDto.setHairDye(Integer.parseInt(new ViewUtils().getKeyForValue(hairDyeMap, accGenralHairCombo[7].getSelectedItem().toString())));
		physicalInformationDto.setHairCut(Integer.parseInt(new ViewUtils().getKeyForValue(hairCutMap, accGenralHairCombo[8].getSelectedItem().toString())));
		physicalInformationDto.setHairStyle(Integer.parseInt(new ViewUtils().getKeyForValue(hairStyleMap, accGenralHairCombo[9].getSelectedItem().toString())));
		
		//Habits 
		physicalInformationDto.setHabit(Integer.parseInt(new ViewUtils().getKeyForValue(habitMap, accGenralHabitsSpeechCombo[2].getSelectedItem().toString())));
		physicalInformationDto.setSpeech(Integer.parseInt(new ViewUtils().getKeyForValue(speechMap, accGenralHabitsSpeechCombo[3].getSelectedItem().toString())));

		return physicalInformationDto;
	}
	/**
	 * Checks a file before upload. ".exe" in any case is refused. The size check divides the
	 * length in bytes by the bundle's FileUploadLength value, and a result above 15 is refused.
	 * Each refusal shows a message dialog and returns false; otherwise it returns true.
	 */
	public boolean validateFile(File file){
		int dotPos = file.toString().lastIndexOf(".");
		// a file without a dot has no extension
		String extention = dotPos >= 0 ? file.toString().substring(dotPos) : "";
		// The division is between a long and an int, so the fraction is dropped before the result
		// becomes a double. With a divisor of 1024, a 20,000-byte file gives 19 and is refused,
		// while 15,500 bytes gives 15 and passes. A missing key, text that is not a number, or a
		// divisor of 0 throws instead of returning.
		double filesizeKB = Math.abs(file.length()/Integer.valueOf(resourceBundle.getString("FileUploadLength")));
		// A file without a dot gets "" as its extension, so only the size check applies to it.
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
	 * Switches the form to display-only when flag is true; false does nothing. Each combo is
	 * hidden, revealing the overlay label at its bounds, and the label is made opaque so its
	 * background fills that area. Text and height fields become non-editable, buttons are
	 * disabled, and the Browse and both clear buttons are hidden.
	 */
	public void readOnlyPhysicalfeature(boolean flag){
    	logger.log(JalvoviaLogger.INFO,"Inside readOnlyPhysicalfeature");
    	if(flag){
    		for(int i = 2;i<6;i++){
    			accGenralFaceCombo[i].setVisible(false);
    			accGenralFaceComboLabel[i].setOpaque(true);
    			accGenralFaceComboLabel[i].setBackground(searchFieldColr);
    		}
    		// Clearing the poxpitted group wipes whatever a view method selected. To keep the
    		// stored value visible, this method must run before setPhysicalFeaturesforView or
    		// setPhysicalDescGeneral.
    		accusedPoxpittedRadioBtnGrp.clearSelection();
    		for(int i = 7;i<12;i++){
    			accGenralFaceCombo[i].setVisible(false);
    			accGenralFaceComboLabel[i].setOpaque(true);
    			accGenralFaceComboLabel[i].setBackground(searchFieldColr);
    		}
    		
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
    		
    		for(int i = 1;i<8;i++){
    			otherInfoClothesWornCombo[i].setVisible(false);
    			otherInfoClothesWornComboLabel[i].setOpaque(true);
    			otherInfoClothesWornComboLabel[i].setBackground(searchFieldColr);
    		}
    		
    		for(int i = 2;i<=9;i++){
    			accOtherInfoIdentiMarksCombo[i].setVisible(false);
    			accOtherInfoIdentiMarksComboLabel[i].setOpaque(true);
    			accOtherInfoIdentiMarksComboLabel[i].setBackground(searchFieldColr);
    		}
    		
    		// The radio buttons are disabled rather than hidden, so the stored Yes or No selection
    		// stays visible.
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
    		// The required-field captions lose their red asterisk in read-only mode. The "to"
    		// caption keeps its opening HTML tags.
    		genderLabel.setText(resourceBundle.getString("LOC_Gender"));
			accHeightRangeLabel.setText(resourceBundle.getString("Height_Range_From"));
    		heightToLabel.setText("<html><body>"+resourceBundle.getString("Height_Range_To"));
    		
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
    		// Overlay label 8 was hidden while the form was built, so it is shown again here to
    		// display the blood group text the view methods write into it.
    		accOtherInfoIdentiMarksComboLabel[8].setVisible(true);
    	}
    }

	/**
	 * Fills the read-only overlay labels from the DTO's physicalDescMap, whose keys are numeric
	 * strings and whose values are display text. It also sets up the document link and the dress
	 * type. uifpDto's FileUploadDto is used without a null check, so it must be present, and
	 * getPersonSex must not be null. Each call adds one more listener to the shared jLinkButton.
	 */
	public void setPhysicalFeaturesforView(PhysicalInformationDto physicalInformationDto,
			UnidentifiedFoundPersonDto uifpDto) {
		unKnownaccOtherInfoUploadDocumentTextField.setVisible(false);

		jLinkButton.setOpaque(true);
		jLinkButton.setBackground(searchFieldColr);
		jLinkButton.setBorder(labelBorderFieldColr);
		unKnownAccBrowseButton.setVisible(false);
		jLinkButton.setVisible(true);
		jLinkButton.setText(uifpDto.getFileUploadDto().getFileName());
		jLinkButton.setToolTipText(uifpDto.getFileUploadDto().getFileName());
		// A click hands the stored file's table name, file column, serial-number column and serial
		// number to genericBo.getUploadedFile. An IOException from that call is logged.
		jLinkButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					UploadedFileDto uploadedFile = new UploadedFileDto();
					uploadedFile.setTableName("t_unidentified_person_files");
					uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
					uploadedFile.setFileSerialColumn("FILE_UPLOAD_SRNO");
					uploadedFile.setFileSerialNumber(uifpDto.getFileUploadDto().getFileSerialNumber());
					genericBo.getUploadedFile(uploadedFile);
				} catch (IOException ex) {
					logger.log(JalvoviaLogger.ERROR, ex);
				}
			}
		});

		// Each attribute label is given the value of whichever key from its own key set is present
		// in this map. In an if/else-if chain the first present key wins. In a for loop over a
		// range every present key is written in turn, so the highest one wins; for example, with
		// "37" and "40" both present, nose label 8 shows the value for "40".
		Map<String, String> physicalDescMap = physicalInformationDto.getPhysicalDescMap();

		// With an empty map, none of the feature labels, poxpitted, blood group, language, gender
		// or text area are touched and the General clear button stays visible. The height and
		// dress-type steps after this block still run.
		if (!physicalDescMap.isEmpty()) {
			// The body build label is written by three separate chains (1/2, 3/4/5, 6/7), so the
			// last chain with a present key decides its text. With both "1" and "6" present, it
			// shows the value for "6".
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

			} else if (physicalDescMap.containsKey("4")) {
				accBodyBuildComboLabel.setText(physicalDescMap.get("4"));
				accBodyBuildComboLabel.setToolTipText(physicalDescMap.get("4"));

			} else if (physicalDescMap.containsKey("5")) {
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
			// Complexion works the same way across three chains (8 to 10, 11 to 12, 13 to 15); a
			// later chain overwrites an earlier one.
			if (physicalDescMap.containsKey("8")) {
				accComplexionComboLabel.setText(physicalDescMap.get("8"));
				accComplexionComboLabel.setToolTipText(physicalDescMap.get("8"));

			} else if (physicalDescMap.containsKey("9")) {
				accComplexionComboLabel.setText(physicalDescMap.get("9"));
				accComplexionComboLabel.setToolTipText(physicalDescMap.get("9"));

			} else if (physicalDescMap.containsKey("10")) {
				accComplexionComboLabel.setText(physicalDescMap.get("10"));
				accComplexionComboLabel.setToolTipText(physicalDescMap.get("10"));

			}
			if (physicalDescMap.containsKey("11")) {
				accComplexionComboLabel.setText(physicalDescMap.get("11"));
				accComplexionComboLabel.setToolTipText(physicalDescMap.get("11"));

			} else if (physicalDescMap.containsKey("12")) {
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
			// Face type comes from a single chain, so the first key in the chain's order that is
			// present wins, even when several are present.
			if (physicalDescMap.containsKey("16")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("16"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("16"));

			} else if (physicalDescMap.containsKey("17")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("17"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("17"));

			} else if (physicalDescMap.containsKey("18")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("18"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("18"));

			} else if (physicalDescMap.containsKey("19")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("19"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("19"));

			} else if (physicalDescMap.containsKey("533")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("533"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("533"));

			} else if (physicalDescMap.containsKey("546")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("546"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("546"));

			} else if (physicalDescMap.containsKey("539")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("539"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("539"));

			} else if (physicalDescMap.containsKey("545")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("545"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("545"));

			}else if (physicalDescMap.containsKey("547")) {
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
			// Only 1 and 0 change the radio buttons. Any other stored value leaves them as they
			// already are.
			if (physicalInformationDto.getPoxpitted() == 1) {
				accGenralPoxpittedYesRadioBtn.setSelected(true);
			} else if (physicalInformationDto.getPoxpitted() == 0) {
				accusedGenralPoxpittedNoRadioBtn.setSelected(true);
			}
			if (physicalDescMap.containsKey("34")) {
				accGenralFaceComboLabel[7].setText(physicalDescMap.get("34"));
				accGenralFaceComboLabel[7].setToolTipText(physicalDescMap.get("34"));

			} else if (physicalDescMap.containsKey("35")) {
				accGenralFaceComboLabel[7].setText(physicalDescMap.get("35"));
				accGenralFaceComboLabel[7].setToolTipText(physicalDescMap.get("35"));

			} else if (physicalDescMap.containsKey("36")) {
				accGenralFaceComboLabel[7].setText(physicalDescMap.get("36"));
				accGenralFaceComboLabel[7].setToolTipText(physicalDescMap.get("36"));

			}
			for (int i = 37; i < 48; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralFaceComboLabel[8].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralFaceComboLabel[8].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			if (physicalDescMap.containsKey("537")) {
				accGenralFaceComboLabel[8].setText(physicalDescMap.get("537"));
				accGenralFaceComboLabel[8].setToolTipText(physicalDescMap.get("537"));
			}
			for (int i = 48; i < 59; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralFaceComboLabel[9].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralFaceComboLabel[9].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			// A loop over the single key 525, writing teeth label 9 after the 48 to 58 range, so
			// it wins whenever it is present.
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
			} else if (physicalDescMap.containsKey("536")) {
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
			} else if (physicalDescMap.containsKey("543")) {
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
			// Finger-missing label 8 is written first from keys 407 to 408 and then from 549 to
			// 558, so a present key from the second range takes precedence.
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
			} else if (physicalDescMap.containsKey("544")) {
				accGenralDeformitiesComboLabel[10].setText(physicalDescMap.get("544"));
				accGenralDeformitiesComboLabel[10].setToolTipText(physicalDescMap.get("544"));
			} else if (physicalDescMap.containsKey("548")) {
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

			// Habit and speech use consecutive ranges, 493 to 514 for label 2 and 515 to 524 for
			// label 3.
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

			// Each identification-mark label uses its own range of about forty keys, and the
			// highest present key in the range wins.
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
			// Blood group, language and gender come from named fields on the DTO rather than
			// physicalDescMap, and are written only when non-null.
			if (physicalInformationDto.getBloodGroupName() != null) {
				accOtherInfoIdentiMarksComboLabel[8]
						.setText(String.valueOf(physicalInformationDto.getBloodGroupName()));
				accOtherInfoIdentiMarksComboLabel[8]
						.setToolTipText(String.valueOf(physicalInformationDto.getBloodGroupName()));
				accOtherInfoIdentiMarksComboLabel[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (physicalInformationDto.getLanguageDialectName() != null) {
				accOtherInfoIdentiMarksComboLabel[9]
						.setText(String.valueOf(physicalInformationDto.getLanguageDialectName()));
				accOtherInfoIdentiMarksComboLabel[9]
						.setToolTipText(String.valueOf(physicalInformationDto.getLanguageDialectName()));
				accOtherInfoIdentiMarksComboLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (physicalInformationDto.getGenderTypeName() != null) {
				genderComboLabel.setText(String.valueOf(physicalInformationDto.getGenderTypeName()));
				genderComboLabel.setToolTipText(String.valueOf(physicalInformationDto.getGenderTypeName()));
				genderComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			accOtherInfoOthersTextarea.setText(physicalInformationDto.getOtherIfAny());
			// Hides the General clear button in view mode. The Other Information clear button is
			// hidden only by readOnlyPhysicalfeature.
			accUnknownPhyDescClearButton.hide();
		}
		// Only the cm strings are written back. The feet and inch fields are left as they are,
		// unlike setPhysicalDescGeneral, which converts the cm values back to feet and inches.
		unKnownheightRangeTextField3.setText(physicalInformationDto.getHeightFromStr());
		unKnownheightRangeTextField3.setToolTipText((physicalInformationDto.getHeightFromStr()));
		if (physicalInformationDto.getHeightRangeCmTo() != 0) {
			int cms = physicalInformationDto.getHeightRangeCmTo();
			unKnownheightRangeTextField6.setText(String.valueOf(cms));
			unKnownheightRangeTextField6.setToolTipText(String.valueOf(cms));
		}
		unKnownheightRangeTextField6.setText(physicalInformationDto.getHeightToStr());
		unKnownheightRangeTextField6.setToolTipText(physicalInformationDto.getHeightToStr());
		
		// "M" and "F", in any case, select the matching radio button and reload the clothing
		// combos for that dress type. Reloading changes only the hidden combos, not the overlay
		// labels filled below.
		if (!"".equals(physicalInformationDto.getPersonSex())) {
			if (physicalInformationDto.getPersonSex().equalsIgnoreCase("M")) {
				accOtherInfoPersonMRadiBtn.setSelected(true);
				male();

			} else if (physicalInformationDto.getPersonSex().equalsIgnoreCase("F")) {
				accOtherInfoPersonFRadioFemale.setSelected(true);
				female();
			}
			// Keys 430 to 456 fill clothing labels 1 to 7 in range blocks.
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
			// A second key set, 457 to 492, fills the same seven labels. It runs afterwards, so
			// where both sets have a present key for a label, this set's value is shown.
			for (int i = 457; i < 466; i++) {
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
		// Registers the body build and complexion combos and all six height fields with the shared
		// focus policy again, now including the two cm fields.
		policy.addIndexedComponent(accBodyBuildCombo);
		policy.addIndexedComponent(accComplexionCombo);
		
		policy.addIndexedComponent(unKnownheightRangeTextField1);
		policy.addIndexedComponent(unKnownheightRangeTextField2);
		policy.addIndexedComponent(unKnownheightRangeTextField3);
		policy.addIndexedComponent(unKnownheightRangeTextField4);
		policy.addIndexedComponent(unKnownheightRangeTextField5);
		policy.addIndexedComponent(unKnownheightRangeTextField6);
	
	}

	/**
	 * Fills the read-only display from the DTO's string-valued physical information: each non-null
	 * S-prefixed getter goes into the matching overlay label and tooltip. It sets up the document
	 * link as setPhysicalFeaturesforView does, with the same non-null FileUploadDto requirement,
	 * fills and locks the age panel, converts the stored cm heights back into feet and inches, and
	 * hides the General clear button.
	 */
	public void setPhysicalDescGeneral(final UnidentifiedFoundPersonDto uifpDto) {
		logger.log(JalvoviaLogger.INFO,"set accused Known physical description details methodsetKnownPhysicalDescData(FirBaseDto firBaseDto,AccusedDetailsDto accusedDetailsDto)");
		unKnownaccOtherInfoUploadDocumentTextField.setVisible(false);
		jLinkButton.setOpaque(true);
		jLinkButton.setBackground(searchFieldColr);
		jLinkButton.setBorder(labelBorderFieldColr);
		unKnownAccBrowseButton.setVisible(false);
		jLinkButton.setVisible(true);
		jLinkButton.setText(uifpDto.getFileUploadDto().getFileName());
		jLinkButton.setToolTipText(uifpDto.getFileUploadDto().getFileName());
		jLinkButton.addActionListener(new ActionListener (){
			@Override
			public void actionPerformed(ActionEvent e) {
				try{
					UploadedFileDto uploadedFile = new UploadedFileDto();
					uploadedFile.setTableName("t_unidentified_person_files");
					uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
					uploadedFile.setFileSerialColumn("FILE_UPLOAD_SRNO");
					uploadedFile.setFileSerialNumber(uifpDto.getFileUploadDto().getFileSerialNumber());
					genericBo.getUploadedFile(uploadedFile);
				}catch(IOException ex){
					logger.log(JalvoviaLogger.ERROR,ex);
				}
			}
		});

		// Each label is written only when its string is non-null, so a null value leaves the label
		// as it was.
		if(uifpDto.getPersonPhysicalInfomation().getSbodyBuildType()!=null)
		{
			accBodyBuildComboLabel.setText(uifpDto.getPersonPhysicalInfomation().getSbodyBuildType());
			accBodyBuildComboLabel.setToolTipText(uifpDto.getPersonPhysicalInfomation().getSbodyBuildType());
		}
		if(uifpDto.getPersonPhysicalInfomation().getsBodyComplexionType()!=null)
		{
			accComplexionComboLabel.setText(uifpDto.getPersonPhysicalInfomation().getsBodyComplexionType());
			accComplexionComboLabel.setToolTipText(uifpDto.getPersonPhysicalInfomation().getsBodyComplexionType());
		}

		// The age panel is filled from the stored personal info, then all its fields are disabled
		// and its calendar and reset buttons hidden, so the age cannot be edited in this view.
		agePanel.setEnabledAgePanelValues(uifpDto.getPersonPhysicalInfomation().getPersonalInfoDto());
		agePanel.disableAllFields();
		agePanel.dobCalButton.setVisible(false);
		agePanel.resetButton.setVisible(false);

		//**************************************FACE***********************************
		if(uifpDto.getPersonPhysicalInfomation().getSfaceType()!=null)
		{
			accGenralFaceComboLabel[2].setText(uifpDto.getPersonPhysicalInfomation().getSfaceType());
			accGenralFaceComboLabel[2].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSfaceType());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSforehead()!=null)
		{
			accGenralFaceComboLabel[3].setText(uifpDto.getPersonPhysicalInfomation().getSforehead());
			accGenralFaceComboLabel[3].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSforehead());
		}

		if(uifpDto.getPersonPhysicalInfomation().getScheek()!=null)
		{
			accGenralFaceComboLabel[4].setText(uifpDto.getPersonPhysicalInfomation().getScheek());
			accGenralFaceComboLabel[4].setToolTipText(uifpDto.getPersonPhysicalInfomation().getScheek());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSchin()!=null)
		{
			accGenralFaceComboLabel[5].setText(uifpDto.getPersonPhysicalInfomation().getSchin());
			accGenralFaceComboLabel[5].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSchin());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSlips()!=null)
		{
			accGenralFaceComboLabel[7].setText(uifpDto.getPersonPhysicalInfomation().getSlips());
			accGenralFaceComboLabel[7].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSlips());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSnose()!=null)
		{
			accGenralFaceComboLabel[8].setText(uifpDto.getPersonPhysicalInfomation().getSnose());
			accGenralFaceComboLabel[8].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSnose());
		}

		if(uifpDto.getPersonPhysicalInfomation().getStheeth()!=null)
		{
			accGenralFaceComboLabel[9].setText(uifpDto.getPersonPhysicalInfomation().getStheeth());
			accGenralFaceComboLabel[9].setToolTipText(uifpDto.getPersonPhysicalInfomation().getStheeth());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSbeard()!=null)
		{
			accGenralFaceComboLabel[10].setText(uifpDto.getPersonPhysicalInfomation().getSbeard());
			accGenralFaceComboLabel[10].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSbeard());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSmoustaches()!=null)
		{
			accGenralFaceComboLabel[11].setText(uifpDto.getPersonPhysicalInfomation().getSmoustaches());
			accGenralFaceComboLabel[11].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSmoustaches());
		}

		//**************************EYES***********************************************
		if(uifpDto.getPersonPhysicalInfomation().getSeyesType()!=null)
		{
			accGenralEyesComboLabel[2].setText(uifpDto.getPersonPhysicalInfomation().getSeyesType());
			accGenralEyesComboLabel[2].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSeyesType());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSblind()!=null)
		{
			accGenralEyesComboLabel[3].setText(uifpDto.getPersonPhysicalInfomation().getSblind());
			accGenralEyesComboLabel[3].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSblind());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSeyesColor()!=null)
		{
			accGenralEyesComboLabel[4].setText(uifpDto.getPersonPhysicalInfomation().getSeyesColor());
			accGenralEyesComboLabel[4].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSeyesColor());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSusingSpecs()!=null)
		{
			accGenralEyesComboLabel[5].setText(uifpDto.getPersonPhysicalInfomation().getSusingSpecs());
			accGenralEyesComboLabel[5].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSusingSpecs());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSspecsType()!=null)
		{
			accGenralEyesComboLabel[6].setText(uifpDto.getPersonPhysicalInfomation().getSspecsType());
			accGenralEyesComboLabel[6].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSspecsType());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSeyebrowThickness()!=null)
		{
			accGenralEyesComboLabel[7].setText(uifpDto.getPersonPhysicalInfomation().getSeyebrowThickness());
			accGenralEyesComboLabel[7].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSeyebrowThickness());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSeyebrowShape()!=null)
		{
			accGenralEyesComboLabel[8].setText(uifpDto.getPersonPhysicalInfomation().getSeyebrowShape());
			accGenralEyesComboLabel[8].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSeyebrowShape());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSblinking()!=null)
		{
			accGenralEyesComboLabel[9].setText(uifpDto.getPersonPhysicalInfomation().getSblinking());
			accGenralEyesComboLabel[9].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSblinking());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSsquint()!=null)
		{
			accGenralEyesComboLabel[10].setText(uifpDto.getPersonPhysicalInfomation().getSsquint());
			accGenralEyesComboLabel[10].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSsquint());
		}

		//*****************************DEFORMITIES*********************************************
		if(uifpDto.getPersonPhysicalInfomation().getSearsMissing() !=null)
		{
			accGenralDeformitiesComboLabel[3].setText(uifpDto.getPersonPhysicalInfomation().getSearsMissing());
			accGenralDeformitiesComboLabel[3].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSearsMissing());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSearsDeformed()!=null)
		{
			accGenralDeformitiesComboLabel[4].setText(uifpDto.getPersonPhysicalInfomation().getSearsDeformed());
			accGenralDeformitiesComboLabel[4].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSearsDeformed());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSdeafOrDumb()!=null)
		{
			accGenralDeformitiesComboLabel[5].setText(uifpDto.getPersonPhysicalInfomation().getSdeafOrDumb());
			accGenralDeformitiesComboLabel[5].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSdeafOrDumb());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSarms()!=null)
		{
			accGenralDeformitiesComboLabel[6].setText(uifpDto.getPersonPhysicalInfomation().getSarms());
			accGenralDeformitiesComboLabel[6].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSarms());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSfingerExtra()!=null)
		{
			accGenralDeformitiesComboLabel[7].setText(uifpDto.getPersonPhysicalInfomation().getSfingerExtra());
			accGenralDeformitiesComboLabel[7].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSfingerExtra());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSfingerMissing()!=null)
		{
			accGenralDeformitiesComboLabel[8].setText(uifpDto.getPersonPhysicalInfomation().getSfingerMissing());
			accGenralDeformitiesComboLabel[8].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSfingerMissing());
		}

		if(uifpDto.getPersonPhysicalInfomation().getShunchOrStoopingBack()!=null)
		{
			accGenralDeformitiesComboLabel[9].setText(uifpDto.getPersonPhysicalInfomation().getShunchOrStoopingBack());
			accGenralDeformitiesComboLabel[9].setToolTipText(uifpDto.getPersonPhysicalInfomation().getShunchOrStoopingBack());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSlegs()!=null)
		{
			accGenralDeformitiesComboLabel[10].setText(uifpDto.getPersonPhysicalInfomation().getSlegs());
			accGenralDeformitiesComboLabel[10].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSlegs());
		}

		if(uifpDto.getPersonPhysicalInfomation().getStoeExtra()!=null)
		{
			accGenralDeformitiesComboLabel[11].setText(uifpDto.getPersonPhysicalInfomation().getStoeExtra());
			accGenralDeformitiesComboLabel[11].setToolTipText(uifpDto.getPersonPhysicalInfomation().getStoeExtra());
		}

		if(uifpDto.getPersonPhysicalInfomation().getStoeMissing()!=null)
		{
			accGenralDeformitiesComboLabel[12].setText(uifpDto.getPersonPhysicalInfomation().getStoeMissing());
			accGenralDeformitiesComboLabel[12].setToolTipText(uifpDto.getPersonPhysicalInfomation().getStoeMissing());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSlimping()!=null)
		{
			accGenralDeformitiesComboLabel[13].setText(uifpDto.getPersonPhysicalInfomation().getSlimping());
			accGenralDeformitiesComboLabel[13].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSlimping());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSbowLeg()!=null)
		{
			accGenralDeformitiesComboLabel[14].setText(uifpDto.getPersonPhysicalInfomation().getSbowLeg());
			accGenralDeformitiesComboLabel[14].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSbowLeg());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSknockKnee()!=null)
		{
			accGenralDeformitiesComboLabel[15].setText(uifpDto.getPersonPhysicalInfomation().getSknockKnee());
			accGenralDeformitiesComboLabel[15].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSknockKnee());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSearLobes()!=null)
		{
			accGenralDeformitiesComboLabel[16].setText(uifpDto.getPersonPhysicalInfomation().getSearLobes());
			accGenralDeformitiesComboLabel[16].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSearLobes());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSgoitre()!=null)
		{
			accGenralDeformitiesComboLabel[17].setText(uifpDto.getPersonPhysicalInfomation().getSgoitre());
			accGenralDeformitiesComboLabel[17].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSgoitre());
		}

		//**************************HAIR************************************************
		if(uifpDto.getPersonPhysicalInfomation().getShairType()!=null)
		{
			accGenralHairComboLabel[2].setText(uifpDto.getPersonPhysicalInfomation().getShairType());
			accGenralHairComboLabel[2].setToolTipText(uifpDto.getPersonPhysicalInfomation().getShairType());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSusingWig()!=null)
		{
			accGenralHairComboLabel[3].setText(uifpDto.getPersonPhysicalInfomation().getSusingWig());
			accGenralHairComboLabel[3].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSusingWig());
		}

		if(uifpDto.getPersonPhysicalInfomation().getShairLength()!=null)
		{
			accGenralHairComboLabel[4].setText(uifpDto.getPersonPhysicalInfomation().getShairLength());
			accGenralHairComboLabel[4].setToolTipText(uifpDto.getPersonPhysicalInfomation().getShairLength());
		}

		if(uifpDto.getPersonPhysicalInfomation().getShairStraightness()!=null)
		{
			accGenralHairComboLabel[5].setText(uifpDto.getPersonPhysicalInfomation().getShairStraightness());
			accGenralHairComboLabel[5].setToolTipText(uifpDto.getPersonPhysicalInfomation().getShairStraightness());
		}

		if(uifpDto.getPersonPhysicalInfomation().getShairColor()!=null)
		{
			accGenralHairComboLabel[6].setText(uifpDto.getPersonPhysicalInfomation().getShairColor());
			accGenralHairComboLabel[6].setToolTipText(uifpDto.getPersonPhysicalInfomation().getShairColor());
		}

		if(uifpDto.getPersonPhysicalInfomation().getShairDye()!=null)
		{
			accGenralHairComboLabel[7].setText(uifpDto.getPersonPhysicalInfomation().getShairDye());
			accGenralHairComboLabel[7].setToolTipText(uifpDto.getPersonPhysicalInfomation().getShairDye());
		}

		if(uifpDto.getPersonPhysicalInfomation().getShairCut()!=null)
		{
			accGenralHairComboLabel[8].setText(uifpDto.getPersonPhysicalInfomation().getShairCut());
			accGenralHairComboLabel[8].setToolTipText(uifpDto.getPersonPhysicalInfomation().getShairCut());
		}

		if(uifpDto.getPersonPhysicalInfomation().getShairStyle()!=null)
		{
			accGenralHairComboLabel[9].setText(uifpDto.getPersonPhysicalInfomation().getShairStyle());
			accGenralHairComboLabel[9].setToolTipText(uifpDto.getPersonPhysicalInfomation().getShairStyle());
		}

		//**********************************************HABIT AND GENERAL SPEECH**********************************************************
		if(uifpDto.getPersonPhysicalInfomation().getShabit()!=null)
		{
			accGenralHabitsSpeechComboLabel[2].setText(uifpDto.getPersonPhysicalInfomation().getShabit());
			accGenralHabitsSpeechComboLabel[2].setToolTipText(uifpDto.getPersonPhysicalInfomation().getShabit());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSspeech()!=null)
		{
			accGenralHabitsSpeechComboLabel[3].setText(uifpDto.getPersonPhysicalInfomation().getSspeech());
			accGenralHabitsSpeechComboLabel[3].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSspeech());
		}

		//*****************************IDENTIFICATION MARKS*****************************************
		//long text is split into several lines for the tooltip
		accOtherInfoOthersTextarea.setText(uifpDto.getPersonPhysicalInfomation().getOtherIfAny());
		accOtherInfoOthersTextarea.setToolTipText(MultiLineTooltips.splitToolTip(uifpDto.getPersonPhysicalInfomation().getOtherIfAny()));

		// isMale is checked first, so if both flags are true the male clothing list is loaded.
		// Either call reloads the hidden combos; the clothing labels are filled from the DTO
		// below.
		if(uifpDto.getPersonPhysicalInfomation().isMale())
		{
			accOtherInfoPersonMRadiBtn.setSelected(true);
			male();
		}
		else if(uifpDto.getPersonPhysicalInfomation().isFemale())
		{
			accOtherInfoPersonFRadioFemale.setSelected(true);
			female();
		}

		// As in the other view method, only 1 or 0 selects a poxpitted button. Any other value
		// leaves both buttons as they are.
		if(uifpDto.getPersonPhysicalInfomation().getPoxpitted()==1)
		{
			accGenralPoxpittedYesRadioBtn.setSelected(true);
		}
		else if(uifpDto.getPersonPhysicalInfomation().getPoxpitted()==0)
		{
			accusedGenralPoxpittedNoRadioBtn.setSelected(true);
		}

		//&&&&&&&&&&&&*******************************************CLOTHES WORN*********************************************************************
		if(uifpDto.getPersonPhysicalInfomation().getDressOuterTop() !=null)
		{
			otherInfoClothesWornComboLabel[1].setText(uifpDto.getPersonPhysicalInfomation().getDressOuterTop());
			otherInfoClothesWornComboLabel[1].setToolTipText(uifpDto.getPersonPhysicalInfomation().getDressOuterTop());
		}

		if(uifpDto.getPersonPhysicalInfomation().getDressOuterBottom() !=null)
		{
			otherInfoClothesWornComboLabel[2].setText(uifpDto.getPersonPhysicalInfomation().getDressOuterBottom());
			otherInfoClothesWornComboLabel[2].setToolTipText(uifpDto.getPersonPhysicalInfomation().getDressOuterBottom());
		}

		if(uifpDto.getPersonPhysicalInfomation().getDressInnerTop() !=null)
		{
			otherInfoClothesWornComboLabel[3].setText(uifpDto.getPersonPhysicalInfomation().getDressInnerTop());
			otherInfoClothesWornComboLabel[3].setToolTipText(uifpDto.getPersonPhysicalInfomation().getDressInnerTop());
		}

		if(uifpDto.getPersonPhysicalInfomation().getDressInnerBottom() !=null)
		{
			otherInfoClothesWornComboLabel[4].setText(uifpDto.getPersonPhysicalInfomation().getDressInnerBottom());
			otherInfoClothesWornComboLabel[4].setToolTipText(uifpDto.getPersonPhysicalInfomation().getDressInnerBottom());
		}

		if(uifpDto.getPersonPhysicalInfomation().getAccessoriesTopStr()!=null)
		{
			otherInfoClothesWornComboLabel[5].setText(uifpDto.getPersonPhysicalInfomation().getAccessoriesTopStr());
			otherInfoClothesWornComboLabel[5].setToolTipText(uifpDto.getPersonPhysicalInfomation().getAccessoriesTopStr());
		}

		if(uifpDto.getPersonPhysicalInfomation().getAccessoriesBottomStr() !=null)
		{
			otherInfoClothesWornComboLabel[6].setText(uifpDto.getPersonPhysicalInfomation().getAccessoriesBottomStr());
			otherInfoClothesWornComboLabel[6].setToolTipText(uifpDto.getPersonPhysicalInfomation().getAccessoriesBottomStr());
		}

		if(uifpDto.getPersonPhysicalInfomation().getFootware() !=null)
		{
			otherInfoClothesWornComboLabel[7].setText(uifpDto.getPersonPhysicalInfomation().getFootware());
			otherInfoClothesWornComboLabel[7].setToolTipText(uifpDto.getPersonPhysicalInfomation().getFootware());
		}
		
		

		if(uifpDto.getPersonPhysicalInfomation().getSmoles() !=null)
		{
			accOtherInfoIdentiMarksComboLabel[2].setText(uifpDto.getPersonPhysicalInfomation().getSmoles());
			accOtherInfoIdentiMarksComboLabel[2].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSmoles());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSblackMarks() !=null)
		{
			accOtherInfoIdentiMarksComboLabel[3].setText(uifpDto.getPersonPhysicalInfomation().getSblackMarks());
			accOtherInfoIdentiMarksComboLabel[3].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSblackMarks());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSscarMarks() !=null)
		{
			accOtherInfoIdentiMarksComboLabel[4].setText(uifpDto.getPersonPhysicalInfomation().getSscarMarks());
			accOtherInfoIdentiMarksComboLabel[4].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSscarMarks());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSburnMarks() !=null)
		{
			accOtherInfoIdentiMarksComboLabel[5].setText(uifpDto.getPersonPhysicalInfomation().getSburnMarks());
			accOtherInfoIdentiMarksComboLabel[5].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSburnMarks());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSleucoderma() !=null)
		{
			accOtherInfoIdentiMarksComboLabel[6].setText(uifpDto.getPersonPhysicalInfomation().getSleucoderma());
			accOtherInfoIdentiMarksComboLabel[6].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSleucoderma());
		}

		if(uifpDto.getPersonPhysicalInfomation().getStattoMarks() !=null)
		{
			accOtherInfoIdentiMarksComboLabel[7].setText(uifpDto.getPersonPhysicalInfomation().getStattoMarks());
			accOtherInfoIdentiMarksComboLabel[7].setToolTipText(uifpDto.getPersonPhysicalInfomation().getStattoMarks());
		}
		
		if(uifpDto.getPersonPhysicalInfomation().getBloodGroupName()!=null)
		{
			 accOtherInfoIdentiMarksComboLabel[8].setText(String.valueOf(uifpDto.getPersonPhysicalInfomation().getBloodGroupName()));
			 accOtherInfoIdentiMarksComboLabel[8].setToolTipText(String.valueOf(uifpDto.getPersonPhysicalInfomation().getBloodGroupName()));
			 accOtherInfoIdentiMarksComboLabel[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
		}
		
		
		
		if(uifpDto.getPersonPhysicalInfomation().getLanguageDialectName()!=null)
		{
			accOtherInfoIdentiMarksComboLabel[9].setText(String.valueOf(uifpDto.getPersonPhysicalInfomation().getLanguageDialectName()));
			accOtherInfoIdentiMarksComboLabel[9].setToolTipText(String.valueOf(uifpDto.getPersonPhysicalInfomation().getLanguageDialectName()));
			accOtherInfoIdentiMarksComboLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
		}
		
		
		//****************************RANGE*********************************************
		if(Double.parseDouble(uifpDto.getPersonPhysicalInfomation().getHeightFromStr())!=0.0){
			// The stored "from" string must parse as a number: null throws NullPointerException
			// and "" throws NumberFormatException. A non-zero value such as "165" is converted
			// into the feet and inch fields. "0" skips the conversion and leaves those fields
			// untouched.
			new JALVOVIAOfflineValidation().convertCmToInchAndFeet(unKnownheightRangeTextField1,unKnownheightRangeTextField2, uifpDto.getPersonPhysicalInfomation().getHeightFromStr());
		}
		unKnownheightRangeTextField3.setText(uifpDto.getPersonPhysicalInfomation().getHeightFromStr());
		unKnownheightRangeTextField3.setToolTipText(uifpDto.getPersonPhysicalInfomation().getHeightFromStr());
		unKnownheightRangeTextField6.setText(uifpDto.getPersonPhysicalInfomation().getHeightToStr());
		unKnownheightRangeTextField6.setToolTipText(uifpDto.getPersonPhysicalInfomation().getHeightToStr());
		// The same rule for the "to" height, which fills fields 4 and 5 from the stored cm string.
		if(Double.parseDouble(uifpDto.getPersonPhysicalInfomation().getHeightToStr())!=0.0){
			new JALVOVIAOfflineValidation().convertCmToInchAndFeet(unKnownheightRangeTextField4,unKnownheightRangeTextField5, uifpDto.getPersonPhysicalInfomation().getHeightToStr());
		}
		if(uifpDto.getPersonPhysicalInfomation().getGenderTypeName()!=null)
		{
			genderComboLabel.setText(String.valueOf(uifpDto.getPersonPhysicalInfomation().getGenderTypeName()));
			genderComboLabel.setToolTipText(String.valueOf(uifpDto.getPersonPhysicalInfomation().getGenderTypeName()));
			genderComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());  
		}
		
		// Hides the General clear button so the displayed record cannot be reset from the first
		// tab.
		accUnknownPhyDescClearButton.hide();
	}
	/**
	 * Checks the height range in a fixed order and stops at the first failure: the "from" cm value
	 * must be present, then the "to" cm value, then the pair must form a valid range. A failure
	 * selects tab index 2 of the caller's tab pane and returns false. Focus goes to the matching
	 * feet field, because the cm fields cannot be edited.
	 */
	public boolean validationPersonDescriptionPanel(
			JTabbedPane unidentifiedPersonTabbedPane){
		boolean validation=true;
		
		
		// The cm field is tested rather than the feet field because it holds the combined result
		// of feet and inches. Leaving the feet and inch fields empty leaves the cm field empty as
		// well.
		if(!new JALVOVIAOfflineValidation().isEmptyTextField(unKnownheightRangeTextField3,resourceBundle.getString("FIR_Height_Range_From"))){
			validation=false;
			unidentifiedPersonTabbedPane.setSelectedIndex(2);
			unKnownheightRangeTextField1.requestFocus();
		}else if(!new JALVOVIAOfflineValidation().isEmptyTextField(unKnownheightRangeTextField6,resourceBundle.getString("FIR_Height_Range_To"))){
			validation=false;
			unidentifiedPersonTabbedPane.setSelectedIndex(2);
			unKnownheightRangeTextField4.requestFocus();
		}else if(!new JALVOVIAOfflineValidation().isValidHeightRange(unKnownheightRangeTextField3,unKnownheightRangeTextField6,resourceBundle.getString("UIFP_Height_Range"))){
			unidentifiedPersonTabbedPane.setSelectedIndex(2);
			unKnownheightRangeTextField4.requestFocus();
			validation=false;
		}
		return validation;
	}
	/**
	 * Requires a gender selection, meaning a combo choice other than "Select" as judged by
	 * isComboSelected. On failure it selects tab index 2 of the caller's tab pane and returns
	 * false, without moving focus.
	 */
	public boolean validationphysicaldescriptionPanel(
			JTabbedPane unidentifiedPersonTabbedPane){
		boolean validation=true;
		
		
		
		if(!new JALVOVIAOfflineValidation().isComboSelected(genderCombo,resourceBundle.getString("LOC_Gender"))){
			unidentifiedPersonTabbedPane.setSelectedIndex(2);
			validation=false;
		}

	
		return validation;
	}
}
