/*
 * Builds the Swing form that records the physical description of an unidentified deceased person,
 * and copies its choices into the shared UnidentifiedDeadBodyBaseDto. createPhysicalDescription
 * has to run first. It stores the DTO, bundle and focus policy, creates every widget, fills each
 * combo from a map fetched through JalvoviaGenericUtilityBo, and wires listeners that fill the
 * centimetre fields, clear sections and pick a file. Those maps stay in fields because
 * saveDeceasedPersonPhysicalDesc turns each selected display text back into its map key and stores
 * that key as an int. The two validate methods only report through helpers and switch tabs or
 * focus; neither touches the DTO directly.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import javax.swing.JComponent;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

/**
 * Form controller for the deceased person's physical description. Names used below but not
 * declared here, such as subHeaderFontColor, setBackground, buttonBackGround, foreGround and
 * buttonBorder, can only come from FIRInterface, because this class has no other supertype that
 * could supply them. Almost every field is assigned inside createPhysicalDescription, so calling
 * saveDeceasedPersonPhysicalDesc, validateMandatory or validatePhysicaldescription before it would
 * dereference null widgets and maps.
 */
public class DeceasedPersonPhysicalDescription implements FIRInterface {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * The screen size is read once, when the object is built. Its width is then used as the width
     * of the header panel and of the tabbed pane, so both stretch to the full screen width even
     * though the root panel asks for a preferred width of 1100.
     */
    private Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
    private int width = (int) dimension.getWidth();
    /**
     * File picked through the Browse button on the Other Information tab, with the directory the
     * chooser was showing at that moment. The Other Information Clear button resets both to null.
     * saveDeceasedPersonPhysicalDesc attaches an upload record only while the file is non-null.
     */
    private File selectedPfile = null;
    private File selectedFileDirectory = null;

    /**
     * Resource-bundle keys for the Face section. Slot 0 is an empty placeholder that no loop
     * reads. Slot 1 is the section heading, whose label and combo are hidden. The other slots line
     * up with the same indexes in mpPhysicalDescGenralFaceCombo, and the clear and save code
     * depends on that. Slot 6 is the Poxpitted row, which shows two radio buttons in place of a
     * combo.
     */
    private String[] dpGenralFaceLabelNames = {"", "FIR_Face", "FIR_Face_Type", "FIR_Forehead"
            , "FIR_Cheek", "FIR_Chin", "FIR_Poxpitted", "FIR_Lips", "FIR_Nose", "FIR_Teeth"
            , "FIR_Beard", "FIR_Moustaches"};
    /**
     * Deformities keys with the same layout: slot 0 empty and slot 1 a hidden heading.
     * "FIR_Deformities" appears twice because slot 2 is a visible row whose combo offers only
     * placeholder, Yes and No. That row is saved as text, while slots 3 to 17 are saved as map
     * keys.
     */
    private String[] dpGenralDeformitiesLabelNames = {"", "FIR_Deformities", "FIR_Deformities"
            , "FIR_EarsMissing", "FIR_EarsDeformed", "FIR_Deaf/Dumb", "FIR_Arms", "FIR_FingerExtra"
            , "FIR_FingerMissing", "FIR_Hunch/StoopingBack", "FIR_Legs", "FIR_ToeExtra", "FIR_ToeMissing"
            , "FIR_Limping", "FIR_BowLeg", "FIR_KnockKnee", "FIR_EarLobes", "FIR_Goitre"};
    private String[] dpGenralEyesLabelNames = {"", "FIR_Eyes", "FIR_EyesType", "FIR_Blind"
            , "FIR_EyesColor", "FIR_UsingSpecs", "FIR_SpecsType", "FIR__EyeBrowThickness", "FIR_EyeBrowShape"
            , "FIR_Blinking", "FIR_Squint"};
    private String[] dpGenralHairLabelNames = {"", "FIR_Hair", "FIR_HairType", "FIR_UsingWig"
            , "FIR__HairLength", "FIR__HairStraightness", "FIR_HairColor"
            , "FIR_HairDye", "FIR__HairCut", "FIR__HairStyle"};
    private String[] dpGenralHabitsSpeechLabelNames = {"", "FIR__Habits&Speech", "FIR__Habits", "FIR__Speech"};
    /**
     * Identification-mark keys for the Other Information tab. Slots 2 to 8 are combo rows. Slot 9
     * labels the free-text Others area, whose combo is hidden. validatePhysicaldescription reads
     * slot 9 to name that area in its minimum-length message.
     */
    private String[] dpOtherInfoIdentiMarksLabelName = {"", "FIR_IdentificationMarks", "FIR_Moles(Small)"
            , "FIR_BlackMarks(Large)", "FIR_ScarMarks", "FIR_BurnMarks"
            , "FIR_Leucoderma(WhitePatches)", "FIR_TattooMarks", "FIR_BloodGroup", "FIR_Others(ifany)"};

    /**
     * Label arrays are sized to match their key arrays, so slot 0 stays null. Each slot shares its
     * index with the combo array of the same section.
     */
    private JLabel[] dpGenralFaceLabels;
    private JLabel[] dpGenralDeformitiesLabel;
    private JLabel[] dpGenralEyesLabels;
    private JLabel[] dpGenralHairLabels;
    private JLabel[] dpGenralHabitsSpeechLabel;
    private JLabel[] dpOtherInfoIdentiMarksLabels;

    private JLabel dpComplexionLabel;

    private JTextArea dpOtherInfoOthersTextarea;
    private JTextArea validationArea;

    private JButton dpGenralClearButton;
    private JButton dpOtherInfoClearButton;

    /**
     * Map of gender key to display text, loaded in createPhysicalDescription.
     * saveDeceasedPersonPhysicalDesc uses it to turn the text chosen in genderComboBox back into
     * the int gender type.
     */
    Map genderMap;

    /**
     * Yes/No pair for Poxpitted. saveDeceasedPersonPhysicalDesc stores 33 when Yes is selected and
     * 32 otherwise. The male and female pair decides setGender in the same way: 3 for the male
     * button, 2 otherwise.
     */
    private JRadioButton dpPhysicalDescGenralPoxpittedYesRadioBtn;
    private JRadioButton dpPhysicalDescGenralPoxpittedNoRadioBtn;
    private JRadioButton dpPhysicalDescOtherInfoPersonMRadiBtn;
    private JRadioButton dpPhysicalDescOtherInfoPersonFRadioFemale;

    /**
     * Height range inputs. Users type feet and inches. The two Cms fields are non-editable, and
     * their text is what save and the height-range check read.
     */
    private JTextField heightToTextFieldInches;
    private JTextField heightToTextFieldFeet;
    private JTextField heightToTextFieldCms;
    private JTextField heightFromTextFieldFeet;
    private JTextField heightFromTextFieldInches;
    private JTextField heightFromTextFieldCms;

    private JLabel genderLabel;

    private JComboBox genderComboBox;

    private JScrollPane dpPhysicalDescOtherAnyScrollPane;

    private JComboBox mpPhysicalDescBodyBuildFatCombo;
    private JComboBox mpPhysicalDescComplexionFairCombo;
    /**
     * One combo per row of a section, indexed like the matching key array. Slot 0 is never
     * created. Slot 1 is created but hidden, and some slots, such as face 6 or identification 9,
     * are hidden and left without items.
     */
    private JComboBox[] mpPhysicalDescGenralFaceCombo;
    private JComboBox[] mpPhysicalDescGenralDeformitiesCombo;
    private JComboBox[] mpPhysicalDescGenralEyesCombo;
    private JComboBox[] mpPhysicalDescGenralHairCombo;
    private JComboBox[] dpPhysicalDescGenralHabitsSpeechCombo;
    private JComboBox[] dpPhysicalDescOtherInfoIdentiMarksCombo;

    /**
     * Kept as a field so the General Clear button can force the Poxpitted choice back to No
     * through the group.
     */
    private ButtonGroup dpPhysicalDescPoxpittedRadioBtnGrp;
    private Map mpPhysicalDescBodyBuildFatMap;
    private Map mpPhysicalDescComplexionFairMap;
    /**
     * Holds the property key itself, not the placeholder text. The clothes listeners look the
     * placeholder up through this field, while the other code passes the same literal key straight
     * to getProperty.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

    /**
     * Option maps, one per combo. Each pairs a key with the text shown in the combo. Combos list
     * values() in the map's iteration order, and save finds the key for the chosen text with
     * ViewUtils.getKeyForValue and parses it as an int. Every map has to stay alive in its field
     * after the combo is filled, because that lookup happens later.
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
    private Map earMissingMap;
    private Map earDeformedMap;
    private Map earDeafDumpMap;
    private Map armsMap;
    private Map fingerExtraMap;
    private Map fingerMissingMap;
    private Map hunctstoopingbackMap;
    private Map deformLegsMap;
    private Map deformToeExtraMap;
    private Map deformToeMissingMap;
    private Map deformLimpingMap;
    private Map deformBowLegMap;
    private Map deformKnocKneeMap;
    private Map deformedEarLobeMap;
    private Map deformGoitreMap;
    private Map eyeTypeMap;
    private Map eyeBlindMap;
    private Map eyeColorMap;
    private Map eyeUsingSpecMap;
    private Map eyeSpecsMap;
    private Map eyeBrowThicknessMap;
    private Map eyeBrowShapeMap;
    private Map eyeBlinkingMap;
    private Map eyeSquintMap;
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
    private Map dpMolesMap;
    private Map dpBlackMarksMap;
    private Map dpScarMarksMap;
    private Map dpBurnMarksMap;
    private Map dpLeucodermaMap;
    private Map dpTattoMarksMap;
    private Map dpBloodGroupMap;



    /**
     * Scratch list rebuilt from each map's values just before a ComboBoxToolTip is created for
     * that combo. It is shared, including by the clothes listeners, so each renderer gets its own
     * ArrayList instance rather than a live view of a map.
     */
    private List setToolTipsList;

    //Clothes worn Accussed by male
    private Map accusedMaleOuterTopMap
            , accusedMaleOuterBottomMap, accusedMaleInnerTopMap
            , accusedMaleInnerBottomMap, accusedMaleAccessoriesTopMap
            , accusedMaleAccessoriesBottomMap, accusedMaleFootwearMap;

    //Clothes worn Accussed by Female
    private Map accusedFemaleOuterTopMap
            , accusedFemaleOuterBottomMap, accusedFemaleInnerTopMap
            , accusedFemaleInnerBottomMap, accusedFemaleAccessoriesTopMap
            , accusedFemaleAccessoriesBottomMap, accusedFemaleFootwearMap;

    /**
     * Source of every option map. Each load call gets the logged-in user from CCTNSAPP, both at
     * build time and again each time a clothes gender radio fires.
     */
    private JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();

    /**
     * DTO passed into createPhysicalDescription. saveDeceasedPersonPhysicalDesc writes into its
     * nested physical description object and returns this same instance.
     */
    private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
    /**
     * Focus policy given to createPhysicalDescription. The end of that method registers the
     * editable widgets with it, one call per widget, in the order listed there.
     */
    IndexedFocusTraversalPolicy policy;
    /**
     * Shared clothes-worn sub-panel. This class reaches into its public radios, button group and
     * clotehsWornCombo array, using slots 1 to 7 in every place.
     */
    PhysicalDescClothesWornPanel physicalDescClothesWornPanel;

    /**
     * Kept so that listeners and the validate methods, which run after createPhysicalDescription
     * returns, can still look up messages and labels.
     */
    private ResourceBundle resourceBundle;
    /**
     * This form's own inner tab pane: tab 0 is General and tab 1 is Other Information.
     * validatePhysicaldescription selects one of these tabs to show the failing field.
     */
    private JTabbedPane mpPhysicalDescTabPane;

    /**
     * Shared validation helper. createPhysicalDescription replaces it with a fresh instance, and
     * that instance serves the numeric key filters, the file check and both validate methods. The
     * height listeners create their own throwaway instances.
     */
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();


    /**
     * Builds the whole form and returns its root panel. A white header holds gender, body build,
     * complexion and the height range; below it sits a two-tab pane. The method stores its three
     * arguments in fields first, because later listeners and save read them. Each combo gets the
     * placeholder as item 0 and then its map's values. The method ends by registering widgets with
     * the focus policy. Calling it again rebuilds every widget and replaces all maps and the
     * stored DTO.
     */
    public JPanel createPhysicalDescription(ResourceBundle resourceBundle,
            UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, IndexedFocusTraversalPolicy policy) {
        jalvoviaLogger.log(JalvoviaLogger.INFO,
                "Inside createPhysicalDescription(final ResourceBundle resourceBundle, final MissingPersonbaseDTO missingPersonbaseDTO)");
        this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDto;
        this.policy = policy;
        this.resourceBundle = resourceBundle;
        // Slot 0 is empty, and the loop below starts at 1, so the tab pane gets exactly two tabs:
        // General at position 0 and Other Information at position 1.
        String[] mpPhysicalDescSubTabNames = {"", "FIR_General", "FIR_Other_Information"};
        JPanel mpPhysicalDescRootPanel = new JPanel();
        // The application-wide validation text area. LimitedDocument instances and the height key
        // listeners write to it or clear it, so messages from this form appear in the shared area.
        validationArea = CCTNSAPP.getInstance().getValidationArea();
        // With a null layout every child has to be given explicit bounds with setBounds. A child
        // added without bounds keeps a zero size and does not show.
        mpPhysicalDescRootPanel.setLayout(null);
        mpPhysicalDescRootPanel.setBackground(Color.pink);
        mpPhysicalDescRootPanel.setPreferredSize(new Dimension(1100, 690));
        JPanel mpPhysicalDescHeaderPnel = new JPanel();
        mpPhysicalDescHeaderPnel.setBackground(Color.white);
        mpPhysicalDescHeaderPnel.setLayout(null);
        // The header is 140 pixels tall at y 0. The tab pane below starts at y 150, leaving a
        // 10-pixel gap.
        mpPhysicalDescHeaderPnel.setBounds(0, 0, width, 140);
        mpPhysicalDescRootPanel.add(mpPhysicalDescHeaderPnel);
//root panle details panel defintition as end
        mpPhysicalDescTabPane = new JTabbedPane();
        mpPhysicalDescTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        mpPhysicalDescTabPane.setBounds(0, 150, width, 650);
        // The array has three slots, but only slots 1 and 2 are filled, by the loop below. Slot 1
        // is the General tab panel and slot 2 is the Other Information tab panel.
        JPanel[] mpPhysicalDescPanel = new JPanel[3];
        for (int i = 1; i < 3; i++) {
            mpPhysicalDescPanel[i] = new JPanel();
            mpPhysicalDescPanel[i].setLayout(null);
            mpPhysicalDescPanel[i].setBackground(Color.WHITE);
            mpPhysicalDescTabPane.add(resourceBundle.getString(mpPhysicalDescSubTabNames[i]), mpPhysicalDescPanel[i]);
        }
        mpPhysicalDescRootPanel.add(mpPhysicalDescTabPane);
        // Deceased - Physical Description-Genral panel definition start
        JPanel mpPhysicalDescFaceBorderPanel = new JPanel();
        // The Face box sits at (5, 20) and is 525 by 139 on the General tab. Its rows are placed
        // inside it by the face loops, in coordinates relative to this panel.
        mpPhysicalDescFaceBorderPanel.setLayout(null);
        TitledBorder accGenralFacePanel = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Face"));
        accGenralFacePanel.setTitleJustification(TitledBorder.LEFT);
        mpPhysicalDescFaceBorderPanel.setBackground(Color.white.brighter());
        mpPhysicalDescFaceBorderPanel.setForeground(subHeaderFontColor);
        mpPhysicalDescFaceBorderPanel.setBorder(accGenralFacePanel);
        mpPhysicalDescFaceBorderPanel.setBounds(5, 20, 525, 139);
        mpPhysicalDescFaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        mpPhysicalDescPanel[1].add(mpPhysicalDescFaceBorderPanel);
        // The Deformities box starts at y 160, just below the Face box, and is 210 tall. That
        // leaves room for nine rows of 20 pixels in each of its two columns.
        JPanel mpPhysicalDescDeformitiesBorderPanel = new JPanel();
        mpPhysicalDescDeformitiesBorderPanel.setLayout(null);
        TitledBorder accDeformitiesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Deformities"));
        accDeformitiesBorder.setTitleJustification(TitledBorder.LEFT);
        mpPhysicalDescDeformitiesBorderPanel.setBackground(Color.white.brighter());
        mpPhysicalDescDeformitiesBorderPanel.setForeground(subHeaderFontColor);
        mpPhysicalDescDeformitiesBorderPanel.setBorder(accDeformitiesBorder);
        mpPhysicalDescDeformitiesBorderPanel.setBounds(5, 160, 525, 210);
        mpPhysicalDescDeformitiesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        mpPhysicalDescPanel[1].add(mpPhysicalDescDeformitiesBorderPanel);
        // The Eyes, Hair and Habits boxes form a right-hand column at x 530. Their y positions of
        // 20, 160 and 270 stack them without overlap.
        JPanel mpEyesBorderPanel = new JPanel();
        mpEyesBorderPanel.setLayout(null);
        TitledBorder accEyesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Eyes"));
        accEyesBorder.setTitleJustification(TitledBorder.LEFT);
        mpEyesBorderPanel.setBackground(Color.white.brighter());
        mpEyesBorderPanel.setForeground(subHeaderFontColor);
        mpEyesBorderPanel.setBorder(accEyesBorder);
        mpEyesBorderPanel.setBounds(530, 20, 450, 135);
        mpEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        mpPhysicalDescPanel[1].add(mpEyesBorderPanel);
        JPanel mpHairBorderPanel = new JPanel();
        mpHairBorderPanel.setLayout(null);
        TitledBorder mpHairBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Hair"));
        mpHairBorder.setTitleJustification(TitledBorder.LEFT);
        mpHairBorderPanel.setBackground(Color.white.brighter());
        mpHairBorderPanel.setForeground(subHeaderFontColor);
        mpHairBorderPanel.setBorder(mpHairBorder);
        mpHairBorderPanel.setBounds(530, 160, 450, 110);
        mpHairBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        mpPhysicalDescPanel[1].add(mpHairBorderPanel);
        JPanel mpHabitsBorderPanel = new JPanel();
        mpHabitsBorderPanel.setLayout(null);
        TitledBorder mpHabitsBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Habits&Speech"));
        mpHabitsBorder.setTitleJustification(TitledBorder.LEFT);
        mpHabitsBorderPanel.setBackground(Color.white.brighter());
        mpHabitsBorderPanel.setForeground(subHeaderFontColor);
        mpHabitsBorderPanel.setBorder(mpHabitsBorder);
        mpHabitsBorderPanel.setBounds(530, 270, 450, 100);
        mpHabitsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        mpPhysicalDescPanel[1].add(mpHabitsBorderPanel);
//Sub Label Defintiton Start
        JLabel accBodyBuildLabel1 = new JLabel(resourceBundle.getString("FIR_BodyBuildType"));
        // These two labels are only added to the header near the end of the method, together with
        // their combos, so that this block needs only the label setup.
        accBodyBuildLabel1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dpComplexionLabel = new JLabel(resourceBundle.getString("FIR_Body_Complexion_Type"));
        dpComplexionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accBodyBuildLabel1.setBackground(setBackground);
        accBodyBuildLabel1.setBounds(10, 10, 200, 25);
        dpComplexionLabel.setBackground(setBackground);
        dpComplexionLabel.setBounds(10, 40, 200, 25);

        // The red asterisk marks gender as mandatory. validateMandatory enforces it by asking
        // isComboSelected whether genderComboBox holds a real choice.
        genderLabel = new JLabel("<html><body>" + resourceBundle.getString("FIR_GENDER") + ""
                + "<font color='red'> *</font></body></html>");
        genderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genderLabel.setBackground(setBackground);
        genderLabel.setBounds(450, 10, 200, 25);
        mpPhysicalDescHeaderPnel.add(genderLabel);
        genderComboBox = new JComboBox();
        genderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genderComboBox.setBounds(520, 10, 200, 25);
        mpPhysicalDescHeaderPnel.add(genderComboBox);
        // The placeholder text goes in as item 0 before the map values. Both isDataValidForSave
        // and the clear buttons depend on that: isDataValidForSave treats that text as no choice,
        // and the clear buttons reset combos by selecting index 0.
        genderComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // This uses a new JalvoviaGenericUtilityBo instance instead of the shared
        // jalvoviaGenericUtiltiyBO field. The result is stored in genderMap so that save can turn
        // the chosen text back into its key.
        genderMap = new JalvoviaGenericUtilityBo().loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
        genderComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(genderMap), 1));
        for (Object key : genderMap.values()) {
            genderComboBox.addItem(key);
        }
        JLabel accHeightRangeFromLabel = new JLabel("<html><body>" + resourceBundle.getString("Height_Range_From"));
        accHeightRangeFromLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightRangeFromLabel.setBounds(10, 70, 200, 25);
        mpPhysicalDescHeaderPnel.add(accHeightRangeFromLabel);
        JLabel accHeightFromFeetLabel = new JLabel(resourceBundle.getString("FIR_feet"));
        accHeightFromFeetLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightFromFeetLabel.setBounds(200, 70, 40, 25);
        mpPhysicalDescHeaderPnel.add(accHeightFromFeetLabel);
        JLabel accHeightFromInchesLabel = new JLabel(resourceBundle.getString("FIR_inch"));
        accHeightFromInchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightFromInchesLabel.setBounds(300, 70, 40, 25);
        mpPhysicalDescHeaderPnel.add(accHeightFromInchesLabel);
        JLabel accHeightFromCmLabel = new JLabel(resourceBundle.getString("FIR_cm"));
        accHeightFromCmLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightFromCmLabel.setBounds(400, 70, 40, 25);
        mpPhysicalDescHeaderPnel.add(accHeightFromCmLabel);
        // The From and To rows use the same x positions: feet at 240, inches at 340 and cm at 440.
        // Each field sits right of its unit label, and the To row is 31 pixels lower.
        heightFromTextFieldFeet = new JTextField();
        heightFromTextFieldFeet.setBounds(240, 73, 50, 20);
        heightFromTextFieldInches = new JTextField();
        heightFromTextFieldInches.setBounds(340, 73, 50, 20);
        heightFromTextFieldCms = new JTextField();
        heightFromTextFieldCms.setBounds(440, 73, 50, 20);
        // The user cannot type centimetres; this field only shows text set by code. It is the
        // value save stores as HeightRangeFromCms and the one isValidHeightRange compares.
        heightFromTextFieldCms.setEditable(false);
        mpPhysicalDescHeaderPnel.add(heightFromTextFieldFeet);
        mpPhysicalDescHeaderPnel.add(heightFromTextFieldInches);
        mpPhysicalDescHeaderPnel.add(heightFromTextFieldCms);
        JLabel accHeightRangeToLabel = new JLabel("<html><body>" + resourceBundle.getString("Height_Range_To"));
        accHeightRangeToLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightRangeToLabel.setBounds(10, 100, 150, 25);
        mpPhysicalDescHeaderPnel.add(accHeightRangeToLabel);
        JLabel accHeightToFeetLabel = new JLabel(resourceBundle.getString("FIR_feet"));
        accHeightToFeetLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightToFeetLabel.setBounds(200, 100, 40, 25);
        mpPhysicalDescHeaderPnel.add(accHeightToFeetLabel);
        JLabel accHeightToInchesLabel = new JLabel(resourceBundle.getString("FIR_inch"));
        accHeightToInchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightToInchesLabel.setBounds(300, 100, 40, 25);
        mpPhysicalDescHeaderPnel.add(accHeightToInchesLabel);
        JLabel accHeightToCmLabel = new JLabel(resourceBundle.getString("FIR_cm"));
        accHeightToCmLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightToCmLabel.setBounds(400, 100, 40, 25);
        mpPhysicalDescHeaderPnel.add(accHeightToCmLabel);
        heightToTextFieldFeet = new JTextField();
        heightToTextFieldFeet.setBounds(240, 104, 50, 20);
        heightToTextFieldInches = new JTextField();
        heightToTextFieldInches.setBounds(340, 104, 50, 20);
        heightToTextFieldCms = new JTextField();
        heightToTextFieldCms.setBounds(440, 104, 50, 20);
        heightToTextFieldCms.setEditable(false);
        mpPhysicalDescHeaderPnel.add(heightToTextFieldFeet);
        mpPhysicalDescHeaderPnel.add(heightToTextFieldInches);
        mpPhysicalDescHeaderPnel.add(heightToTextFieldCms);
// Height field limits and key listeners
        jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
        heightFromTextFieldFeet.setDocument(new LimitedDocument(1, validationArea));
        heightFromTextFieldInches.setDocument(new LimitedDocument(2, validationArea));
        heightToTextFieldFeet.setDocument(new LimitedDocument(1, validationArea));
        heightToTextFieldInches.setDocument(new LimitedDocument(2, validationArea));
        heightFromTextFieldCms.setDocument(new LimitedDocument(6, validationArea));
        heightToTextFieldCms.setDocument(new LimitedDocument(6, validationArea));
        // The numeric key filter is added only to the four typed fields. The cm fields are not
        // editable, so they get no filter.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightFromTextFieldFeet, resourceBundle.getString("FIR_feet"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightFromTextFieldInches, resourceBundle.getString("FIR_inch"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightToTextFieldFeet, resourceBundle.getString("FIR_feet"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightToTextFieldInches, resourceBundle.getString("FIR_inch"), validationArea);
        // Recomputes the From centimetres whenever a key is released in the feet field. Errors are
        // caught and logged through java.util.logging, so a bad value leaves the cm field as it
        // was and the form keeps working.
        heightFromTextFieldFeet.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                // getKeyChar is compared with the virtual-key constants. VK_BACK_SPACE is 8 and
                // VK_DELETE is 127, the same as the backspace and delete characters, so either key
                // clears any old message in the shared validation area.
                if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE || e.getKeyChar() == KeyEvent.VK_DELETE) {
                    validationArea.setText("");
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    // The source check always passes here, because this listener is attached only
                    // to heightFromTextFieldFeet.
                    if (e.getSource() == heightFromTextFieldFeet) {
                        new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                    }
                } catch (Exception ex) {
                    Logger.getLogger(DeceasedPersonPhysicalDescription.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        // Handles the From inch field. An empty field blanks the cm field. A value below 12 is
        // converted together with the feet. A value of 12 or more goes to inchValidationForDigits
        // with the From inch message. After these branches the conversion runs once more, whatever
        // the outcome.
        heightFromTextFieldInches.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE || e.getKeyChar() == KeyEvent.VK_DELETE) {
                    validationArea.setText("");
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == heightFromTextFieldInches) {
                        String inchField = heightFromTextFieldInches.getText().trim();
                        // Trimming first means an inch field holding only spaces counts as empty,
                        // and the cm result is cleared.
                        if (inchField.equalsIgnoreCase("")) {
                            heightFromTextFieldCms.setText("");
                        } else {
                            // Non-digit text makes parseInt throw NumberFormatException. The catch
                            // below logs it, and the second conversion after the branches is
                            // skipped.
                            int inches = Integer.parseInt(inchField);
                            // Worked case: "7" parses to 7, which is below 12, so feet and inches
                            // are converted. "12" parses to 12 and goes to inchValidationForDigits
                            // instead.
                            if (inches < 12) {
                                new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                            } else {
                                new JALVOVIAOfflineValidation().inchValidationForDigits(heightFromTextFieldInches, heightFromTextFieldCms, (resourceBundle.getString("Height_Inch_Field_From")));
                            }
                        }
                    }
                    // Runs on every key release that gets past the parsing, including the empty
                    // and 12-or-more cases, so the cm field always ends up as whatever the
                    // conversion produces from both fields.
                    new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                } catch (Exception ex) {
                    Logger.getLogger(DeceasedPersonPhysicalDescription.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        // The To fields get the same two listeners as the From fields, but they work on
        // heightToTextFieldFeet, heightToTextFieldInches and heightToTextFieldCms.
        heightToTextFieldFeet.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE || e.getKeyChar() == KeyEvent.VK_DELETE) {
                    validationArea.setText("");
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == heightToTextFieldFeet) {
                        new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(heightToTextFieldFeet, heightToTextFieldInches, heightToTextFieldCms);
                    }
                } catch (Exception ex) {
                    Logger.getLogger(DeceasedPersonPhysicalDescription.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        // The To inch field follows the same steps as the From inch field: an empty value clears
        // cm, a value below 12 converts, and any other value goes to inchValidationForDigits. The
        // message key passed there is the same Height_Inch_Field_From key used by the From field.
        heightToTextFieldInches.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE || e.getKeyChar() == KeyEvent.VK_DELETE) {
                    validationArea.setText("");
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == heightToTextFieldInches) {
                        String inchField = heightToTextFieldInches.getText().trim();
                        if (inchField.equalsIgnoreCase("")) {
                            heightToTextFieldCms.setText("");
                        } else {
                            int inches = Integer.parseInt(inchField);
                            if (inches < 12) {
                                new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(heightToTextFieldFeet, heightToTextFieldInches, heightToTextFieldCms);
                            } else {
                                new JALVOVIAOfflineValidation().inchValidationForDigits(heightToTextFieldInches, heightToTextFieldCms, resourceBundle.getString("Height_Inch_Field_From"));
                            }
                        }
                    }
                    new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(heightToTextFieldFeet, heightToTextFieldInches, heightToTextFieldCms);
                } catch (Exception ex) {
                    Logger.getLogger(DeceasedPersonPhysicalDescription.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        // Body build combo. It is placed in the header, next to the label at y 10, and is filled
        // in the same order as every other combo: the placeholder first, then the values of
        // mpPhysicalDescBodyBuildFatMap.
        mpPhysicalDescBodyBuildFatCombo = new JComboBox();
        mpPhysicalDescBodyBuildFatCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpPhysicalDescBodyBuildFatCombo.setBounds(200, 10, 100, 20);
        mpPhysicalDescHeaderPnel.add(mpPhysicalDescBodyBuildFatCombo);
        mpPhysicalDescBodyBuildFatCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        mpPhysicalDescBodyBuildFatMap = jalvoviaGenericUtiltiyBO.loadBodyBuildCmboItem(CCTNSAPP.getLoggedInUserDto());
        mpPhysicalDescBodyBuildFatCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpPhysicalDescBodyBuildFatMap), 1));
        for (Object key : mpPhysicalDescBodyBuildFatMap.values()) {
            mpPhysicalDescBodyBuildFatCombo.addItem(key);
        }

        // Complexion combo at y 40 in the header. Its map is kept in
        // mpPhysicalDescComplexionFairMap so save can store the complexion key.
        mpPhysicalDescComplexionFairCombo = new JComboBox();
        mpPhysicalDescComplexionFairCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpPhysicalDescComplexionFairCombo.setBounds(200, 40, 100, 20);
        mpPhysicalDescHeaderPnel.add(mpPhysicalDescComplexionFairCombo);
        mpPhysicalDescComplexionFairCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        mpPhysicalDescComplexionFairMap = jalvoviaGenericUtiltiyBO.loadComplextionCmboItem(CCTNSAPP.getLoggedInUserDto());
        mpPhysicalDescComplexionFairCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpPhysicalDescComplexionFairMap), 1));
        for (Object key : mpPhysicalDescComplexionFairMap.values()) {
            mpPhysicalDescComplexionFairCombo.addItem(key);
        }

//Genral Tab Start
        dpPhysicalDescGenralPoxpittedYesRadioBtn = new JRadioButton(resourceBundle.getString("FIR_Yes"));
        // The Yes and No radios are created here but placed only inside the face loop, at row 6.
        // Each font is set twice; the second pair of calls sets the same font again.
        dpPhysicalDescGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dpPhysicalDescGenralPoxpittedNoRadioBtn = new JRadioButton(resourceBundle.getString("FIR_No"));
        dpPhysicalDescGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dpPhysicalDescGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dpPhysicalDescGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // No starts selected, and the General Clear button sets it again. So save writes 32 unless
        // the user picks Yes.
        dpPhysicalDescGenralPoxpittedNoRadioBtn.setSelected(true);
        dpPhysicalDescPoxpittedRadioBtnGrp = new ButtonGroup();
        dpPhysicalDescPoxpittedRadioBtnGrp.add(dpPhysicalDescGenralPoxpittedYesRadioBtn);
        dpPhysicalDescPoxpittedRadioBtnGrp.add(dpPhysicalDescGenralPoxpittedNoRadioBtn);
        // The male and female radios share their own local ButtonGroup, so at most one of them is
        // on. Save reads only the male button: 3 when it is selected, 2 otherwise.
        dpPhysicalDescOtherInfoPersonMRadiBtn = new JRadioButton(resourceBundle.getString("FIR_Male"));
        dpPhysicalDescOtherInfoPersonFRadioFemale = new JRadioButton(resourceBundle.getString("FIR_Female"));
        dpPhysicalDescOtherInfoPersonMRadiBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dpPhysicalDescOtherInfoPersonFRadioFemale.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dpPhysicalDescOtherInfoPersonMRadiBtn.setBackground(Color.WHITE);
        dpPhysicalDescOtherInfoPersonFRadioFemale.setBackground(Color.WHITE);
        ButtonGroup mpOtherInfoPersonRadioBtnGrp = new ButtonGroup();
        mpOtherInfoPersonRadioBtnGrp.add(dpPhysicalDescOtherInfoPersonMRadiBtn);
        mpOtherInfoPersonRadioBtnGrp.add(dpPhysicalDescOtherInfoPersonFRadioFemale);
        dpOtherInfoOthersTextarea = new JTextArea();
        // The scroll pane always shows its vertical bar and shows the horizontal bar only when
        // needed. Line wrapping means the horizontal bar rarely appears.
        dpPhysicalDescOtherAnyScrollPane = new JScrollPane(dpOtherInfoOthersTextarea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        dpOtherInfoOthersTextarea.setEditable(true);
        dpOtherInfoOthersTextarea.setLineWrap(true);
        dpOtherInfoOthersTextarea.setWrapStyleWord(true);
        // LimitedDocument is given 100 and no validation area here. validatePhysicaldescription
        // separately asks minLengthValidationTextArea for at least 10 characters.
        dpOtherInfoOthersTextarea.setDocument(new LimitedDocument(100));
        dpGenralFaceLabels = new JLabel[dpGenralFaceLabelNames.length];
        mpPhysicalDescGenralFaceCombo = new JComboBox[dpGenralFaceLabelNames.length];
        // First face column, rows 1 to 6. Each row's y is 5 + 20 × (fp − 1); for example fp 3
        // gives y 45. Labels sit at x 10 and combos at x 95 inside the Face box.
        for (int fp = 1; fp < 7; fp++) {
            dpGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(dpGenralFaceLabelNames[fp]));
            dpGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPhysicalDescGenralFaceCombo[fp] = new JComboBox();
            mpPhysicalDescGenralFaceCombo[fp].setBackground(Color.WHITE);
            mpPhysicalDescGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            dpGenralFaceLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 80, 18);
            mpPhysicalDescGenralFaceCombo[fp].setBounds(95, 5 + 20 * (fp - 1), 70, 18);
            // Row 1 carries the section heading. The titled border already shows that text, so
            // this label and its empty combo are hidden.
            if (fp == 1) {
                mpPhysicalDescGenralFaceCombo[fp].hide();
                dpGenralFaceLabels[fp].hide();
            }

            // The Poxpitted row hides its combo and puts the Yes and No radios at y 105. That is
            // why face combo 6 never gets items, and why the clear loop handles slot 6 separately.
            if (fp == 6) {
                mpPhysicalDescGenralFaceCombo[fp].hide();
                mpPhysicalDescFaceBorderPanel.add(dpPhysicalDescGenralPoxpittedYesRadioBtn);
                mpPhysicalDescFaceBorderPanel.add(dpPhysicalDescGenralPoxpittedNoRadioBtn);
                dpPhysicalDescGenralPoxpittedYesRadioBtn.setBounds(85, 5 + 20 * (fp - 1), 50, 20);
                dpPhysicalDescGenralPoxpittedNoRadioBtn.setBounds(135, 5 + 20 * (fp - 1), 50, 20);

            }
            mpPhysicalDescFaceBorderPanel.add(dpGenralFaceLabels[fp]);
            mpPhysicalDescFaceBorderPanel.add(mpPhysicalDescGenralFaceCombo[fp]);
        }

        // Face combos 2 to 5 are filled after the loop because the loop only creates them. Each
        // gets the placeholder, then its map values, then a tooltip renderer built from a fresh
        // copy of those values.
        mpPhysicalDescGenralFaceCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        accGenralFaceMap = jalvoviaGenericUtiltiyBO.loadFaceTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralFaceMap.values()) {
            mpPhysicalDescGenralFaceCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accGenralFaceMap.values());
        mpPhysicalDescGenralFaceCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpPhysicalDescGenralFaceCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        accGenralForehandMap = jalvoviaGenericUtiltiyBO.loadForeHeadComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralForehandMap.values()) {
            mpPhysicalDescGenralFaceCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accGenralForehandMap.values());
        mpPhysicalDescGenralFaceCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpPhysicalDescGenralFaceCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

        accGenralCheekMap = jalvoviaGenericUtiltiyBO.loadCheekComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralCheekMap.values()) {
            mpPhysicalDescGenralFaceCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accGenralCheekMap.values());
        mpPhysicalDescGenralFaceCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpPhysicalDescGenralFaceCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        accGenralChinMap = jalvoviaGenericUtiltiyBO.loadChinComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralChinMap.values()) {
            mpPhysicalDescGenralFaceCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accGenralChinMap.values());
        mpPhysicalDescGenralFaceCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        // Second face column, rows 7 to 11, at x 240 for labels and x 340 for combos. Here y is 5
        // + 20 × (fp − 6), so fp 7 starts at y 25, one row below the top.
        for (int fp = 7; fp < dpGenralFaceLabelNames.length; fp++) {
            dpGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(dpGenralFaceLabelNames[fp]));
            dpGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPhysicalDescGenralFaceCombo[fp] = new JComboBox();
            mpPhysicalDescGenralFaceCombo[fp].setBackground(Color.WHITE);
            mpPhysicalDescGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            dpGenralFaceLabels[fp].setBounds(240, 5 + 20 * (fp - 6), 80, 18);
            mpPhysicalDescGenralFaceCombo[fp].setBounds(340, 5 + 20 * (fp - 6), 70, 18);
            mpPhysicalDescFaceBorderPanel.add(dpGenralFaceLabels[fp]);
            mpPhysicalDescFaceBorderPanel.add(mpPhysicalDescGenralFaceCombo[fp]);
        }
        mpPhysicalDescGenralFaceCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        accGenralLipsMap = jalvoviaGenericUtiltiyBO.loadLipsComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralLipsMap.values()) {
            mpPhysicalDescGenralFaceCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accGenralLipsMap.values());
        mpPhysicalDescGenralFaceCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpPhysicalDescGenralFaceCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        accGenralNoseMap = jalvoviaGenericUtiltiyBO.loadNoseComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralNoseMap.values()) {
            mpPhysicalDescGenralFaceCombo[8].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accGenralNoseMap.values());
        mpPhysicalDescGenralFaceCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpPhysicalDescGenralFaceCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        accGenralTeethMap = jalvoviaGenericUtiltiyBO.loadTeethComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralTeethMap.values()) {
            mpPhysicalDescGenralFaceCombo[9].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accGenralTeethMap.values());
        mpPhysicalDescGenralFaceCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpPhysicalDescGenralFaceCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        accGenralBeardMap = jalvoviaGenericUtiltiyBO.loadBeardComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralBeardMap.values()) {
            mpPhysicalDescGenralFaceCombo[10].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accGenralBeardMap.values());
        mpPhysicalDescGenralFaceCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpPhysicalDescGenralFaceCombo[11].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        accGenralMoustacheMap = jalvoviaGenericUtiltiyBO.loadMoustachesComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralMoustacheMap.values()) {
            mpPhysicalDescGenralFaceCombo[11].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accGenralMoustacheMap.values());
        mpPhysicalDescGenralFaceCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        // Deformities use two columns: rows 1 to 9 on the left at y = 5 + 20 × (fp − 1), and rows
        // 10 to 17 on the right at y = 5 + 20 × (fp − 9), so fp 10 sits at y 25.
        dpGenralDeformitiesLabel = new JLabel[dpGenralDeformitiesLabelNames.length];
        mpPhysicalDescGenralDeformitiesCombo = new JComboBox[dpGenralDeformitiesLabelNames.length];
        for (int fp = 1; fp < 10; fp++) {
            dpGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(dpGenralDeformitiesLabelNames[fp]));
            dpGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPhysicalDescGenralDeformitiesCombo[fp] = new JComboBox();
            mpPhysicalDescGenralDeformitiesCombo[fp].setBackground(Color.WHITE);
            mpPhysicalDescGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            dpGenralDeformitiesLabel[fp].setBounds(10, 5 + 20 * (fp - 1), 130, 18);
            mpPhysicalDescGenralDeformitiesCombo[fp].setBounds(160, 5 + 20 * (fp - 1), 70, 18);
            if (fp == 1) {
                mpPhysicalDescGenralDeformitiesCombo[fp].hide();
                dpGenralDeformitiesLabel[fp].hide();
            }
            // Row 2 is filled from the bundle instead of a map: the placeholder, Yes and No. Save
            // therefore stores the chosen text itself through setDeformities and does no key
            // lookup.
            if (fp == 2) {
                mpPhysicalDescGenralDeformitiesCombo[fp].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                mpPhysicalDescGenralDeformitiesCombo[fp].addItem(resourceBundle.getString("FIR_Yes"));
                mpPhysicalDescGenralDeformitiesCombo[fp].addItem(resourceBundle.getString("FIR_No"));
            }
            mpPhysicalDescDeformitiesBorderPanel.add(dpGenralDeformitiesLabel[fp]);
            mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[fp]);
        }
        mpPhysicalDescGenralDeformitiesCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        earMissingMap = jalvoviaGenericUtiltiyBO.loadEarMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : earMissingMap.values()) {
            mpPhysicalDescGenralDeformitiesCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<>(earMissingMap.values());
        mpPhysicalDescGenralDeformitiesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        // These combos were already added inside the loop. A Swing component has only one parent,
        // so adding it again to the same panel moves it within that panel instead of making a
        // copy.
        mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[3]);
        mpPhysicalDescGenralDeformitiesCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        earDeformedMap = jalvoviaGenericUtiltiyBO.loadEarDeformedComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : earDeformedMap.values()) {
            mpPhysicalDescGenralDeformitiesCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<>(earDeformedMap.values());
        mpPhysicalDescGenralDeformitiesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[4]);
        mpPhysicalDescGenralDeformitiesCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        earDeafDumpMap = jalvoviaGenericUtiltiyBO.loadEarDeafComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : earDeafDumpMap.values()) {
            mpPhysicalDescGenralDeformitiesCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList<>(earDeafDumpMap.values());
        mpPhysicalDescGenralDeformitiesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[5]);
        mpPhysicalDescGenralDeformitiesCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        armsMap = jalvoviaGenericUtiltiyBO.loadArmMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : armsMap.values()) {
            mpPhysicalDescGenralDeformitiesCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList<>(armsMap.values());
        mpPhysicalDescGenralDeformitiesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[6]);
        mpPhysicalDescGenralDeformitiesCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        fingerExtraMap = jalvoviaGenericUtiltiyBO.loadHandWithExtraFingerComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : fingerExtraMap.values()) {
            mpPhysicalDescGenralDeformitiesCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<>(fingerExtraMap.values());
        mpPhysicalDescGenralDeformitiesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[7]);
        mpPhysicalDescGenralDeformitiesCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        fingerMissingMap = jalvoviaGenericUtiltiyBO.loadFingerMissingHandComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : fingerMissingMap.values()) {
            mpPhysicalDescGenralDeformitiesCombo[8].addItem(key);
        }
        setToolTipsList = new ArrayList<>(fingerMissingMap.values());
        mpPhysicalDescGenralDeformitiesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[8]);
        // Here the map is loaded before the placeholder is added. That still leaves the
        // placeholder at index 0, because no map value is added until the loop that follows.
        hunctstoopingbackMap = jalvoviaGenericUtiltiyBO.loadHunchComboItem(CCTNSAPP.getLoggedInUserDto());
        mpPhysicalDescGenralDeformitiesCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : hunctstoopingbackMap.values()) {
            mpPhysicalDescGenralDeformitiesCombo[9].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hunctstoopingbackMap.values());
        mpPhysicalDescGenralDeformitiesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[9]);
        // Right-hand deformity column. Labels sit at x 240 and combos at x 350. Row 14 is filled
        // inside this loop because its combo exists only from that iteration on; the other rows
        // are filled after the loop.
        for (int fp = 10; fp < 18; fp++) {
            dpGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(dpGenralDeformitiesLabelNames[fp]));
            dpGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPhysicalDescGenralDeformitiesCombo[fp] = new JComboBox();
            mpPhysicalDescGenralDeformitiesCombo[fp].setBackground(Color.WHITE);
            mpPhysicalDescGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            dpGenralDeformitiesLabel[fp].setBounds(240, 5 + 20 * (fp - 9), 130, 18);
            mpPhysicalDescGenralDeformitiesCombo[fp].setBounds(350, 5 + 20 * (fp - 9), 70, 18);
            if (fp == 1) {
                mpPhysicalDescGenralDeformitiesCombo[fp].hide();
            }
            if (fp == 14) {
                deformBowLegMap = jalvoviaGenericUtiltiyBO.loadBowLegComboItem(CCTNSAPP.getLoggedInUserDto());
                mpPhysicalDescGenralDeformitiesCombo[14].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                for (Object key : deformBowLegMap.values()) {
                    mpPhysicalDescGenralDeformitiesCombo[14].addItem(key);
                }
                setToolTipsList = new ArrayList<>(deformBowLegMap.values());
                mpPhysicalDescGenralDeformitiesCombo[14].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
            }
            mpPhysicalDescDeformitiesBorderPanel.add(dpGenralDeformitiesLabel[fp]);
            mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[fp]);
        }
        // Rows 10 to 13 and 15 to 17 are filled here in the usual order. Each map is kept in its
        // field for the key lookup that save does.
        mpPhysicalDescGenralDeformitiesCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        deformLegsMap = jalvoviaGenericUtiltiyBO.loadLegMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : deformLegsMap.values()) {
            mpPhysicalDescGenralDeformitiesCombo[10].addItem(key);
        }
        setToolTipsList = new ArrayList<>(deformLegsMap.values());
        mpPhysicalDescGenralDeformitiesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[10]);
        mpPhysicalDescGenralDeformitiesCombo[11].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        deformToeExtraMap = jalvoviaGenericUtiltiyBO.loadLegWithExtraToeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : deformToeExtraMap.values()) {
            mpPhysicalDescGenralDeformitiesCombo[11].addItem(key);
        }
        setToolTipsList = new ArrayList<>(deformToeExtraMap.values());
        mpPhysicalDescGenralDeformitiesCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[11]);
        deformToeMissingMap = jalvoviaGenericUtiltiyBO.loadLegWithMissingToeComboItem(CCTNSAPP.getLoggedInUserDto());
        mpPhysicalDescGenralDeformitiesCombo[12].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : deformToeMissingMap.values()) {
            mpPhysicalDescGenralDeformitiesCombo[12].addItem(key);
        }
        setToolTipsList = new ArrayList<>(deformToeMissingMap.values());
        mpPhysicalDescGenralDeformitiesCombo[12].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[12]);
        deformLimpingMap = jalvoviaGenericUtiltiyBO.loadLimpingComboItem(CCTNSAPP.getLoggedInUserDto());
        mpPhysicalDescGenralDeformitiesCombo[13].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : deformLimpingMap.values()) {
            mpPhysicalDescGenralDeformitiesCombo[13].addItem(key);
        }

        setToolTipsList = new ArrayList<>(deformLimpingMap.values());
        mpPhysicalDescGenralDeformitiesCombo[13].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[13]);

        mpPhysicalDescGenralDeformitiesCombo[15].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        deformKnocKneeMap = jalvoviaGenericUtiltiyBO.loadKnockKneeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : deformKnocKneeMap.values()) {
            mpPhysicalDescGenralDeformitiesCombo[15].addItem(key);
        }
        setToolTipsList = new ArrayList<>(deformKnocKneeMap.values());
        mpPhysicalDescGenralDeformitiesCombo[15].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[15]);
        mpPhysicalDescGenralDeformitiesCombo[16].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        deformedEarLobeMap = jalvoviaGenericUtiltiyBO.loadEarLobesComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : deformedEarLobeMap.values()) {
            mpPhysicalDescGenralDeformitiesCombo[16].addItem(key);

        }
        setToolTipsList = new ArrayList<>(deformedEarLobeMap.values());
        mpPhysicalDescGenralDeformitiesCombo[16].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[16]);
        mpPhysicalDescGenralDeformitiesCombo[17].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        deformGoitreMap = jalvoviaGenericUtiltiyBO.loadGoitreComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : deformGoitreMap.values()) {
            mpPhysicalDescGenralDeformitiesCombo[17].addItem(key);
        }
        setToolTipsList = new ArrayList<>(deformGoitreMap.values());
        mpPhysicalDescGenralDeformitiesCombo[17].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[17]);
        // The Eyes box uses rows 1 to 6 on the left at y = 5 + 20 × (fp − 1). The combos at x 95
        // leave 85 pixels for labels.
        dpGenralEyesLabels = new JLabel[dpGenralEyesLabelNames.length];
        mpPhysicalDescGenralEyesCombo = new JComboBox[dpGenralEyesLabelNames.length];
        for (int fp = 1; fp < 7; fp++) {
            dpGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(dpGenralEyesLabelNames[fp]));
            dpGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPhysicalDescGenralEyesCombo[fp] = new JComboBox();
            mpPhysicalDescGenralEyesCombo[fp].setBackground(Color.WHITE);
            mpPhysicalDescGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            dpGenralEyesLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 80, 18);
            mpPhysicalDescGenralEyesCombo[fp].setBounds(95, 5 + 20 * (fp - 1), 70, 18);
            if (fp == 1) {
                mpPhysicalDescGenralEyesCombo[fp].hide();
                dpGenralEyesLabels[fp].hide();
            }
            mpEyesBorderPanel.add(dpGenralEyesLabels[fp]);
            mpEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[fp]);
        }
        eyeTypeMap = jalvoviaGenericUtiltiyBO.loadEyeTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        mpPhysicalDescGenralEyesCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : eyeTypeMap.values()) {
            mpPhysicalDescGenralEyesCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeTypeMap.values());
        mpPhysicalDescGenralEyesCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[2]);
        eyeBlindMap = jalvoviaGenericUtiltiyBO.loadBlindTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        mpPhysicalDescGenralEyesCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : eyeBlindMap.values()) {
            mpPhysicalDescGenralEyesCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeBlindMap.values());
        mpPhysicalDescGenralEyesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[3]);
        eyeColorMap = jalvoviaGenericUtiltiyBO.loadEyeColorComboItem(CCTNSAPP.getLoggedInUserDto());
        mpPhysicalDescGenralEyesCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : eyeColorMap.values()) {
            mpPhysicalDescGenralEyesCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeColorMap.values());
        mpPhysicalDescGenralEyesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[4]);
        eyeUsingSpecMap = jalvoviaGenericUtiltiyBO.loadUsingSpecsComboItem(CCTNSAPP.getLoggedInUserDto());
        mpPhysicalDescGenralEyesCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : eyeUsingSpecMap.values()) {
            mpPhysicalDescGenralEyesCombo[5].addItem(key);
        }

        setToolTipsList = new ArrayList<>(eyeUsingSpecMap.values());
        mpPhysicalDescGenralEyesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[5]);
        eyeSpecsMap = jalvoviaGenericUtiltiyBO.loadSpecsTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        mpPhysicalDescGenralEyesCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : eyeSpecsMap.values()) {
            mpPhysicalDescGenralEyesCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeSpecsMap.values());
        mpPhysicalDescGenralEyesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[6]);
        // Second eyes column, rows 7 to 10, at x 200 for labels and x 330 for combos. Here y is 5
        // + 20 × (fp − 6), so fp 7 sits at y 25.
        for (int fp = 7; fp < dpGenralEyesLabelNames.length; fp++) {
            dpGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(dpGenralEyesLabelNames[fp]));
            dpGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPhysicalDescGenralEyesCombo[fp] = new JComboBox();
            mpPhysicalDescGenralEyesCombo[fp].setBackground(Color.WHITE);
            mpPhysicalDescGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            dpGenralEyesLabels[fp].setBounds(200, 5 + 20 * (fp - 6), 110, 18);
            mpPhysicalDescGenralEyesCombo[fp].setBounds(330, 5 + 20 * (fp - 6), 70, 18);
            mpEyesBorderPanel.add(dpGenralEyesLabels[fp]);
            mpEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[fp]);
        }
        eyeBrowThicknessMap = jalvoviaGenericUtiltiyBO.loadEyeBrowThicknessComboItem(CCTNSAPP.getLoggedInUserDto());
        mpPhysicalDescGenralEyesCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : eyeBrowThicknessMap.values()) {
            mpPhysicalDescGenralEyesCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeBrowThicknessMap.values());
        mpPhysicalDescGenralEyesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[7]);
        eyeBrowShapeMap = jalvoviaGenericUtiltiyBO.loadEyeBrowShapeComboItem(CCTNSAPP.getLoggedInUserDto());
        mpPhysicalDescGenralEyesCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : eyeBrowShapeMap.values()) {
            mpPhysicalDescGenralEyesCombo[8].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeBrowShapeMap.values());
        mpPhysicalDescGenralEyesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[8]);
        eyeBlinkingMap = jalvoviaGenericUtiltiyBO.loadEyeBlinkingComboItem(CCTNSAPP.getLoggedInUserDto());
        mpPhysicalDescGenralEyesCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : eyeBlinkingMap.values()) {
            mpPhysicalDescGenralEyesCombo[9].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeBlinkingMap.values());
        mpPhysicalDescGenralEyesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[9]);
        eyeSquintMap = jalvoviaGenericUtiltiyBO.loadSquintComboItem(CCTNSAPP.getLoggedInUserDto());
        mpPhysicalDescGenralEyesCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : eyeSquintMap.values()) {
            mpPhysicalDescGenralEyesCombo[10].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeSquintMap.values());
        mpPhysicalDescGenralEyesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[10]);
        // The Hair box has rows 1 to 5 on the left. Row 1 is hidden like the other section
        // headings, so the visible rows start at fp 2, y 25.
        dpGenralHairLabels = new JLabel[dpGenralHairLabelNames.length];
        mpPhysicalDescGenralHairCombo = new JComboBox[dpGenralHairLabelNames.length];
        for (int fp = 1; fp < 6; fp++) {
            dpGenralHairLabels[fp] = new JLabel(resourceBundle.getString(dpGenralHairLabelNames[fp]));
            dpGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPhysicalDescGenralHairCombo[fp] = new JComboBox();
            mpPhysicalDescGenralHairCombo[fp].setBackground(Color.WHITE);
            mpPhysicalDescGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            dpGenralHairLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 100, 18);
            mpPhysicalDescGenralHairCombo[fp].setBounds(115, 5 + 20 * (fp - 1), 70, 18);
            if (fp == 1) {
                mpPhysicalDescGenralHairCombo[fp].hide();
                dpGenralHairLabels[fp].hide();
            }
            mpHairBorderPanel.add(dpGenralHairLabels[fp]);
            mpHairBorderPanel.add(mpPhysicalDescGenralHairCombo[fp]);
        }
        hairTypeMap = jalvoviaGenericUtiltiyBO.loadHairTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        mpPhysicalDescGenralHairCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : hairTypeMap.values()) {
            mpPhysicalDescGenralHairCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hairTypeMap.values());
        mpPhysicalDescGenralHairCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpHairBorderPanel.add(mpPhysicalDescGenralHairCombo[2]);
        hairWingMap = jalvoviaGenericUtiltiyBO.loadWigComboItem(CCTNSAPP.getLoggedInUserDto());
        mpPhysicalDescGenralHairCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : hairWingMap.values()) {
            mpPhysicalDescGenralHairCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hairWingMap.values());
        mpPhysicalDescGenralHairCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpHairBorderPanel.add(mpPhysicalDescGenralHairCombo[3]);
        hairLengthMap = jalvoviaGenericUtiltiyBO.loadHairLengthComboItem(CCTNSAPP.getLoggedInUserDto());
        mpPhysicalDescGenralHairCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : hairLengthMap.values()) {
            mpPhysicalDescGenralHairCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hairLengthMap.values());
        mpPhysicalDescGenralHairCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpHairBorderPanel.add(mpPhysicalDescGenralHairCombo[4]);
        hairStraightnessMap = jalvoviaGenericUtiltiyBO.loadHairStraitnessComboItem(CCTNSAPP.getLoggedInUserDto());
        mpPhysicalDescGenralHairCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : hairStraightnessMap.values()) {
            mpPhysicalDescGenralHairCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hairStraightnessMap.values());
        mpPhysicalDescGenralHairCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpHairBorderPanel.add(mpPhysicalDescGenralHairCombo[5]);
        // Second hair column, rows 6 to 9, at y = 5 + 20 × (fp − 5). So fp 6 lines up with fp 2 at
        // y 25. Combos 6 to 9 are added inside this loop, so the filling code below does not add
        // them again.
        for (int fp = 6; fp < dpGenralHairLabelNames.length; fp++) {
            dpGenralHairLabels[fp] = new JLabel(resourceBundle.getString(dpGenralHairLabelNames[fp]));
            dpGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPhysicalDescGenralHairCombo[fp] = new JComboBox();
            mpPhysicalDescGenralHairCombo[fp].setBackground(Color.WHITE);
            mpPhysicalDescGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            dpGenralHairLabels[fp].setBounds(220, 5 + 20 * (fp - 5), 80, 18);
            mpPhysicalDescGenralHairCombo[fp].setBounds(300, 5 + 20 * (fp - 5), 70, 18);
            mpHairBorderPanel.add(dpGenralHairLabels[fp]);
            mpHairBorderPanel.add(mpPhysicalDescGenralHairCombo[fp]);
        }
        hairColorMap = jalvoviaGenericUtiltiyBO.loadHairColorComboItem(CCTNSAPP.getLoggedInUserDto());
        mpPhysicalDescGenralHairCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : hairColorMap.values()) {
            mpPhysicalDescGenralHairCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hairColorMap.values());
        mpPhysicalDescGenralHairCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        hairDyeMap = jalvoviaGenericUtiltiyBO.loadHairDyeComboItem(CCTNSAPP.getLoggedInUserDto());
        mpPhysicalDescGenralHairCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : hairDyeMap.values()) {
            mpPhysicalDescGenralHairCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hairDyeMap.values());
        mpPhysicalDescGenralHairCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        hairCutMap = jalvoviaGenericUtiltiyBO.loadHairCutComboItem(CCTNSAPP.getLoggedInUserDto());
        mpPhysicalDescGenralHairCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : hairCutMap.values()) {
            mpPhysicalDescGenralHairCombo[8].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hairCutMap.values());
        mpPhysicalDescGenralHairCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        hairStyleMap = jalvoviaGenericUtiltiyBO.loadHairStyleComboItem(CCTNSAPP.getLoggedInUserDto());
        mpPhysicalDescGenralHairCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : hairStyleMap.values()) {
            mpPhysicalDescGenralHairCombo[9].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hairStyleMap.values());
        mpPhysicalDescGenralHairCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        // Habits and Speech have three rows: the hidden heading at 1, Habits at 2 and Speech at 3.
        // The array length of 4 bounds the clear loop that later resets slots 2 and 3.
        dpGenralHabitsSpeechLabel = new JLabel[dpGenralHabitsSpeechLabelNames.length];
        dpPhysicalDescGenralHabitsSpeechCombo = new JComboBox[dpGenralHabitsSpeechLabelNames.length];
        for (int fp = 1; fp < 4; fp++) {
            dpGenralHabitsSpeechLabel[fp] = new JLabel(resourceBundle.getString(dpGenralHabitsSpeechLabelNames[fp]));
            dpGenralHabitsSpeechLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            dpPhysicalDescGenralHabitsSpeechCombo[fp] = new JComboBox();
            dpPhysicalDescGenralHabitsSpeechCombo[fp].setBackground(Color.WHITE);
            dpPhysicalDescGenralHabitsSpeechCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            dpGenralHabitsSpeechLabel[fp].setBounds(10, 5 + 20 * (fp - 1), 140, 18);
            dpPhysicalDescGenralHabitsSpeechCombo[fp].setBounds(160, 5 + 20 * (fp - 1), 70, 18);
            if (fp == 1) {
                dpPhysicalDescGenralHabitsSpeechCombo[fp].hide();
                dpGenralHabitsSpeechLabel[fp].hide();
            }
            mpHabitsBorderPanel.add(dpGenralHabitsSpeechLabel[fp]);
            mpHabitsBorderPanel.add(dpPhysicalDescGenralHabitsSpeechCombo[fp]);
        }
        habitMap = jalvoviaGenericUtiltiyBO.loadHabbitComboItem(CCTNSAPP.getLoggedInUserDto());
        dpPhysicalDescGenralHabitsSpeechCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : habitMap.values()) {
            dpPhysicalDescGenralHabitsSpeechCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<>(habitMap.values());
        dpPhysicalDescGenralHabitsSpeechCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        speechMap = jalvoviaGenericUtiltiyBO.loadSpeechedComboItem(CCTNSAPP.getLoggedInUserDto());
        dpPhysicalDescGenralHabitsSpeechCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : speechMap.values()) {
            dpPhysicalDescGenralHabitsSpeechCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<>(speechMap.values());
        dpPhysicalDescGenralHabitsSpeechCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        // Clears everything on the General tab and the header except gender. That covers body
        // build, complexion, all six height fields and every combo from slot 2 up in each section,
        // and it resets Poxpitted to No. Other Information is left alone.
        dpGenralClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
        dpGenralClearButton.setBounds(854, 385, 50, 25);
        dpGenralClearButton.setBackground(buttonBackGround);
        dpGenralClearButton.setForeground(foreGround);
        dpGenralClearButton.setBorder(buttonBorder);
        dpGenralClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        dpGenralClearButton.addActionListener(
                new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        jalvoviaLogger.log(JalvoviaLogger.INFO,
                                "Inside mpGenralClearButton");
                        // clearFormToBlank returns a JOptionPane choice. Nothing changes unless
                        // the user answers Yes.
                        int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_Physical_Description"));
                        if (choice == JOptionPane.YES_OPTION) {
                            if (e.getSource() == dpGenralClearButton) {
                                mpPhysicalDescBodyBuildFatCombo.setSelectedIndex(0);
                                mpPhysicalDescComplexionFairCombo.setSelectedIndex(0);
                                heightFromTextFieldCms.setText("");
                                heightFromTextFieldFeet.setText("");
                                heightFromTextFieldInches.setText("");
                                heightToTextFieldCms.setText("");
                                heightToTextFieldFeet.setText("");
                                heightToTextFieldInches.setText("");
                                // Slots 2 to 5 are reset to the placeholder. Slot 6 holds no
                                // items, and setSelectedIndex(0) on an empty JComboBox throws
                                // IllegalArgumentException, so that slot resets the Poxpitted
                                // radios to No instead.
                                for (int fp = 2; fp < 7; fp++) {
                                    if (fp == 6) {
                                        dpPhysicalDescPoxpittedRadioBtnGrp.setSelected(dpPhysicalDescGenralPoxpittedYesRadioBtn.getModel(), false);
                                        dpPhysicalDescPoxpittedRadioBtnGrp.setSelected(dpPhysicalDescGenralPoxpittedNoRadioBtn.getModel(), true);
                                    } else {
                                        mpPhysicalDescGenralFaceCombo[fp].setSelectedIndex(0);
                                    }
                                }
                                for (int fp = 7; fp < dpGenralFaceLabelNames.length; fp++) {
                                    mpPhysicalDescGenralFaceCombo[fp].setSelectedIndex(0);
                                }
                                for (int fp = 2; fp < dpGenralEyesLabelNames.length; fp++) {
                                    mpPhysicalDescGenralEyesCombo[fp].setSelectedIndex(0);
                                }
                                // Starting at slot 2 skips the hidden heading combo. Slots 2 to 17
                                // all have a placeholder at index 0, including row 2 with its Yes
                                // and No items, so index 0 exists in each.
                                for (int fp = 2; fp < dpGenralDeformitiesLabelNames.length; fp++) {
                                    mpPhysicalDescGenralDeformitiesCombo[fp].setSelectedIndex(0);
                                }
                                for (int fp = 2; fp < dpGenralHairLabelNames.length; fp++) {
                                    mpPhysicalDescGenralHairCombo[fp].setSelectedIndex(0);
                                }

                                // The label array has the same length as the key array, 4. So this
                                // loop resets only Habits (2) and Speech (3).
                                for (int fp = 2; fp < dpGenralHabitsSpeechLabel.length; fp++) {
                                    dpPhysicalDescGenralHabitsSpeechCombo[fp].setSelectedIndex(0);
                                }
                            }
                        }
                    }
                });
        mpPhysicalDescPanel[1].add(dpGenralClearButton);

//Other Information Identification Marks Tab Code  STARTS
        JPanel mpIdentificationBorderPanel = new JPanel();
        // The identification marks box sits at y 160 on the Other Information tab, just below the
        // clothes-worn panel, which takes y 5 to 155.
        mpIdentificationBorderPanel.setLayout(null);
        TitledBorder accIdentMarksBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_IdentificationMarks"));
        accIdentMarksBorder.setTitleJustification(TitledBorder.LEFT);
        mpIdentificationBorderPanel.setBackground(Color.white);
        mpIdentificationBorderPanel.setForeground(subHeaderFontColor);
        mpIdentificationBorderPanel.setBorder(accIdentMarksBorder);
        mpIdentificationBorderPanel.setBounds(10, 160, 860, 160);
        mpIdentificationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        mpPhysicalDescPanel[2].add(mpIdentificationBorderPanel);
        physicalDescClothesWornPanel = new PhysicalDescClothesWornPanel(false);
        physicalDescClothesWornPanel.setBounds(10, 5, 860, 150);
        mpPhysicalDescPanel[2].add(physicalDescClothesWornPanel);
        // Choosing male empties clothes combos 1 to 7 and refills each from a freshly loaded male
        // map. The maps are stored in the accusedMale fields, and save reads those fields when the
        // male radio is selected. Switching gender again replaces every option, so any earlier
        // choice is lost.
        physicalDescClothesWornPanel.malePersonRadioButton.addActionListener(
                new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        jalvoviaLogger.log(JalvoviaLogger.INFO,
                                "Inside physicalDescClothesWornPanel.malePersonRadioButton action Listener");
                        if (physicalDescClothesWornPanel.malePersonRadioButton.isSelected()) {
                            // Items are removed before refilling. Without this, each toggle would
                            // add another copy of the placeholder and options after the earlier
                            // ones.
                            for (int i = 1; i < 8; i++) {
                                physicalDescClothesWornPanel.clotehsWornCombo[i].removeAllItems();
                            }
                            accusedMaleOuterTopMap = jalvoviaGenericUtiltiyBO.loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                            physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                            for (Object key : accusedMaleOuterTopMap.values()) {
                                physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
                            }
                            setToolTipsList = new ArrayList<>(accusedMaleOuterTopMap.values());
                            physicalDescClothesWornPanel.clotehsWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                            accusedMaleOuterBottomMap = jalvoviaGenericUtiltiyBO.loadBottomOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                            physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                            for (Object key : accusedMaleOuterBottomMap.values()) {
                                physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
                            }
                            setToolTipsList = new ArrayList<>(accusedMaleOuterBottomMap.values());
                            physicalDescClothesWornPanel.clotehsWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                            accusedMaleInnerTopMap = jalvoviaGenericUtiltiyBO.loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                            physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                            for (Object key : accusedMaleInnerTopMap.values()) {
                                physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
                            }
                            setToolTipsList = new ArrayList<>(accusedMaleInnerTopMap.values());
                            physicalDescClothesWornPanel.clotehsWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                            accusedMaleInnerBottomMap = jalvoviaGenericUtiltiyBO.loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                            physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                            for (Object key : accusedMaleInnerBottomMap.values()) {
                                physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
                            }
                            setToolTipsList = new ArrayList<>(accusedMaleInnerBottomMap.values());
                            physicalDescClothesWornPanel.clotehsWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                            accusedMaleAccessoriesTopMap = jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                            physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                            for (Object key : accusedMaleAccessoriesTopMap.values()) {
                                physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
                            }
                            setToolTipsList = new ArrayList<>(accusedMaleAccessoriesTopMap.values());
                            physicalDescClothesWornPanel.clotehsWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                            accusedMaleAccessoriesBottomMap = jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                            physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                            for (Object key : accusedMaleAccessoriesBottomMap.values()) {
                                physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
                            }
                            setToolTipsList = new ArrayList<>(accusedMaleAccessoriesBottomMap.values());
                            physicalDescClothesWornPanel.clotehsWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                            accusedMaleFootwearMap = jalvoviaGenericUtiltiyBO.loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                            physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                            for (Object key : accusedMaleFootwearMap.values()) {
                                physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
                            }
                            setToolTipsList = new ArrayList<>(accusedMaleFootwearMap.values());
                            physicalDescClothesWornPanel.clotehsWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                        }
                    }
                });
        // The female listener has the same steps as the male one. It loads the female maps into
        // the accusedFemale fields, and save reads those when the female radio is selected.
        physicalDescClothesWornPanel.femalePersonRadioButton.addActionListener(
                new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        jalvoviaLogger.log(JalvoviaLogger.INFO,
                                "Inside physicalDescClothesWornPanel.femalePersonRadioButton action Listener");
                        if (physicalDescClothesWornPanel.femalePersonRadioButton.isSelected()) {
                            for (int i = 1; i < 8; i++) {
                                physicalDescClothesWornPanel.clotehsWornCombo[i].removeAllItems();
                            }
                            accusedFemaleOuterTopMap = jalvoviaGenericUtiltiyBO.loadTopOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                            physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                            for (Object key : accusedFemaleOuterTopMap.values()) {
                                physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
                            }
                            setToolTipsList = new ArrayList<>(accusedFemaleOuterTopMap.values());
                            physicalDescClothesWornPanel.clotehsWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                            accusedFemaleOuterBottomMap = jalvoviaGenericUtiltiyBO.loadBottomOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                            physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                            for (Object key : accusedFemaleOuterBottomMap.values()) {
                                physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
                            }
                            setToolTipsList = new ArrayList<>(accusedFemaleOuterBottomMap.values());
                            physicalDescClothesWornPanel.clotehsWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                            accusedFemaleInnerTopMap = jalvoviaGenericUtiltiyBO.loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
                            physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                            for (Object key : accusedFemaleInnerTopMap.values()) {
                                physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
                            }
                            setToolTipsList = new ArrayList<>(accusedFemaleInnerTopMap.values());
                            physicalDescClothesWornPanel.clotehsWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                            accusedFemaleInnerBottomMap = jalvoviaGenericUtiltiyBO.loadDressFemaleInnerBottomComboItem(CCTNSAPP.getLoggedInUserDto());
                            physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                            for (Object key : accusedFemaleInnerBottomMap.values()) {
                                physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
                            }
                            setToolTipsList = new ArrayList<>(accusedFemaleInnerBottomMap.values());
                            physicalDescClothesWornPanel.clotehsWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                            accusedFemaleAccessoriesTopMap = jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                            physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                            for (Object key : accusedFemaleAccessoriesTopMap.values()) {
                                physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
                            }
                            setToolTipsList = new ArrayList<>(accusedFemaleAccessoriesTopMap.values());
                            physicalDescClothesWornPanel.clotehsWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                            accusedFemaleAccessoriesBottomMap = jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                            physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                            for (Object key : accusedFemaleAccessoriesBottomMap.values()) {
                                physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
                            }
                            setToolTipsList = new ArrayList<>(accusedFemaleAccessoriesBottomMap.values());
                            physicalDescClothesWornPanel.clotehsWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                            accusedFemaleFootwearMap = jalvoviaGenericUtiltiyBO.loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                            physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                            for (Object key : accusedFemaleFootwearMap.values()) {
                                physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
                            }
                            setToolTipsList = new ArrayList<>(accusedFemaleFootwearMap.values());
                            physicalDescClothesWornPanel.clotehsWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                        }
                    }
                });
        // Identification rows 1 to 7 form the left column, with labels at x 10 and combos at x
        // 180. Row 1 is hidden. Rows 2 to 7 are filled after the loop from the mole, black mark,
        // scar, burn, leucoderma and tattoo maps.
        dpOtherInfoIdentiMarksLabels = new JLabel[dpOtherInfoIdentiMarksLabelName.length];
        dpPhysicalDescOtherInfoIdentiMarksCombo = new JComboBox[dpOtherInfoIdentiMarksLabelName.length];
        for (int fp = 1; fp < 8; fp++) {
            dpOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(dpOtherInfoIdentiMarksLabelName[fp]));
            dpOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            dpPhysicalDescOtherInfoIdentiMarksCombo[fp] = new JComboBox();
            dpPhysicalDescOtherInfoIdentiMarksCombo[fp].setBackground(Color.WHITE);
            dpPhysicalDescOtherInfoIdentiMarksCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            dpOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 170, 18);
            dpPhysicalDescOtherInfoIdentiMarksCombo[fp].setBounds(180, 5 + 20 * (fp - 1), 70, 18);
            if (fp == 1) {
                dpOtherInfoIdentiMarksLabels[fp].hide();
                dpPhysicalDescOtherInfoIdentiMarksCombo[fp].hide();
                dpOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 150, 18);
            }
            mpIdentificationBorderPanel.add(dpOtherInfoIdentiMarksLabels[fp]);
            mpIdentificationBorderPanel.add(dpPhysicalDescOtherInfoIdentiMarksCombo[fp]);
        }
        dpMolesMap = jalvoviaGenericUtiltiyBO.loadMoleMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        dpPhysicalDescOtherInfoIdentiMarksCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : dpMolesMap.values()) {
            dpPhysicalDescOtherInfoIdentiMarksCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<>(dpMolesMap.values());
        dpPhysicalDescOtherInfoIdentiMarksCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpIdentificationBorderPanel.add(dpPhysicalDescOtherInfoIdentiMarksCombo[2]);
        dpBlackMarksMap = jalvoviaGenericUtiltiyBO.loadBlackMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        dpPhysicalDescOtherInfoIdentiMarksCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : dpBlackMarksMap.values()) {
            dpPhysicalDescOtherInfoIdentiMarksCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<>(dpBlackMarksMap.values());
        dpPhysicalDescOtherInfoIdentiMarksCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpIdentificationBorderPanel.add(dpPhysicalDescOtherInfoIdentiMarksCombo[3]);
        dpScarMarksMap = jalvoviaGenericUtiltiyBO.loadScarMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        dpPhysicalDescOtherInfoIdentiMarksCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : dpScarMarksMap.values()) {
            dpPhysicalDescOtherInfoIdentiMarksCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<>(dpScarMarksMap.values());
        dpPhysicalDescOtherInfoIdentiMarksCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpIdentificationBorderPanel.add(dpPhysicalDescOtherInfoIdentiMarksCombo[4]);
        dpBurnMarksMap = jalvoviaGenericUtiltiyBO.loadBurnMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        dpPhysicalDescOtherInfoIdentiMarksCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : dpBurnMarksMap.values()) {
            dpPhysicalDescOtherInfoIdentiMarksCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList<>(dpBurnMarksMap.values());
        dpPhysicalDescOtherInfoIdentiMarksCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpIdentificationBorderPanel.add(dpPhysicalDescOtherInfoIdentiMarksCombo[5]);
        dpLeucodermaMap = jalvoviaGenericUtiltiyBO.loadLeucodMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        dpPhysicalDescOtherInfoIdentiMarksCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : dpLeucodermaMap.values()) {
            dpPhysicalDescOtherInfoIdentiMarksCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList<>(dpLeucodermaMap.values());
        dpPhysicalDescOtherInfoIdentiMarksCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpIdentificationBorderPanel.add(dpPhysicalDescOtherInfoIdentiMarksCombo[6]);
        dpTattoMarksMap = jalvoviaGenericUtiltiyBO.loadTattoMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        dpPhysicalDescOtherInfoIdentiMarksCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : dpTattoMarksMap.values()) {
            dpPhysicalDescOtherInfoIdentiMarksCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<>(dpTattoMarksMap.values());
        dpPhysicalDescOtherInfoIdentiMarksCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpIdentificationBorderPanel.add(dpPhysicalDescOtherInfoIdentiMarksCombo[7]);
        // Second column: blood group at row 8, y 25, and the Others area at row 9, y 45, using y =
        // 5 + 20 × (fp − 7). Only row 8's combo gets items.
        for (int fp = 8; fp < dpOtherInfoIdentiMarksLabelName.length; fp++) {
            dpOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(dpOtherInfoIdentiMarksLabelName[fp]));
            dpOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            dpPhysicalDescOtherInfoIdentiMarksCombo[fp] = new JComboBox();
            dpPhysicalDescOtherInfoIdentiMarksCombo[fp].setBackground(Color.WHITE);
            dpOtherInfoIdentiMarksLabels[fp].setBounds(330, 5 + 20 * (fp - 7), 170, 18);
            dpPhysicalDescOtherInfoIdentiMarksCombo[fp].setBounds(430, 5 + 20 * (fp - 7), 70, 18);
            // Row 9 hides its combo and gives the text area's scroll pane bounds 430, 45, 250,
            // 100, so the free text sits where a combo would be.
            if (fp == 9) {
                dpPhysicalDescOtherInfoIdentiMarksCombo[fp].hide();
                dpPhysicalDescOtherAnyScrollPane.setBounds(430, 5 + 20 * (fp - 7), 250, 100);
            }
            mpIdentificationBorderPanel.add(dpOtherInfoIdentiMarksLabels[fp]);
            mpIdentificationBorderPanel.add(dpPhysicalDescOtherInfoIdentiMarksCombo[fp]);
        }
        // The blood group combo gets its font here, not in the loop. In the second identification
        // loop no font is set on combos.
        dpBloodGroupMap = jalvoviaGenericUtiltiyBO.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());
        dpPhysicalDescOtherInfoIdentiMarksCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        dpPhysicalDescOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        for (Object key : dpBloodGroupMap.values()) {
            dpPhysicalDescOtherInfoIdentiMarksCombo[8].addItem(key);
        }
        setToolTipsList = new ArrayList<>(dpBloodGroupMap.values());
        dpPhysicalDescOtherInfoIdentiMarksCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        mpIdentificationBorderPanel.add(dpPhysicalDescOtherInfoIdentiMarksCombo[8]);

        mpIdentificationBorderPanel.add(dpPhysicalDescOtherAnyScrollPane);
//Upload Panel Start
        JPanel mpUploadBorderPanel = new JPanel();
        // The upload strip runs along the bottom of the Other Information tab at y 330. It holds a
        // label, a read-only name field, Browse and Upload.
        mpUploadBorderPanel.setLayout(null);
        TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");
        accuploadBorder.setTitleJustification(TitledBorder.LEFT);
        mpUploadBorderPanel.setBackground(Color.white);
        mpUploadBorderPanel.setForeground(subHeaderFontColor);
        mpUploadBorderPanel.setBorder(accuploadBorder);
        mpUploadBorderPanel.setBounds(15, 330, 860, 30);
        mpUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        mpPhysicalDescPanel[2].add(mpUploadBorderPanel);
        JLabel mpOtherInfoUploadDocumentLabels = new JLabel(resourceBundle.getString("FIR_UploadDocument(s)"));
        mpOtherInfoUploadDocumentLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpOtherInfoUploadDocumentLabels.setBounds(10, 5, 200, 20);
        mpUploadBorderPanel.add(mpOtherInfoUploadDocumentLabels);
        // A local variable, effectively final, so the Browse and Clear listeners can both reach
        // it. It shows only the chosen file's name, while selectedPfile keeps the file itself.
        JTextField unKnownaccOtherInfoUploadDocumentTextField = new JTextField();
        unKnownaccOtherInfoUploadDocumentTextField.setBounds(160, 5, 150, 20);
        unKnownaccOtherInfoUploadDocumentTextField.setEditable(false);
        mpUploadBorderPanel.add(unKnownaccOtherInfoUploadDocumentTextField);
        final JButton mpOtherInfoBrowseButton = new JButton(resourceBundle.getString("FIR_Browse"));
        mpOtherInfoBrowseButton.setBounds(340, 5, 80, 20);
        mpOtherInfoBrowseButton.setBackground(buttonBackGround);
        mpOtherInfoBrowseButton.setForeground(foreGround);
        mpOtherInfoBrowseButton.setBorder(buttonBorder);
        mpOtherInfoBrowseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        mpUploadBorderPanel.add(mpOtherInfoBrowseButton);
        JButton accUnknownOtherInfoUploadButton = new JButton(resourceBundle.getString("FIR_Upload"));
        accUnknownOtherInfoUploadButton.setBounds(430, 5, 80, 20);
        accUnknownOtherInfoUploadButton.setBackground(buttonBackGround);
        accUnknownOtherInfoUploadButton.setForeground(foreGround);
        accUnknownOtherInfoUploadButton.setBorder(buttonBorder);
        accUnknownOtherInfoUploadButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        mpUploadBorderPanel.add(accUnknownOtherInfoUploadButton);
        final JFrame mpUploadFileFrame = new JFrame("JFileChooser Demo");
        // FILES_ONLY stops directories from being picked. The chooser is created once and reused,
        // so it opens where the last browse left off.
        final JFileChooser mpUploadFileChooser = new JFileChooser();
        mpUploadFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        mpOtherInfoBrowseButton.addActionListener(
                new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        jalvoviaLogger.log(JalvoviaLogger.INFO,
                                "Inside UnKnownaccOtherInfoBrowseButton");
                        // Opens the chooser with the main application window as parent. Nothing
                        // changes unless the user approves. The file must then pass validateFile
                        // and not end in ".exe", compared ignoring case, before it replaces the
                        // current choice.
                        if (e.getSource() == mpOtherInfoBrowseButton) {
                            try {
                                int retVal = mpUploadFileChooser.showDialog(CCTNSAPP.getInstance(),
                                        resourceBundle.getString("FIR_Open"));
                                mpUploadFileFrame.setTitle(resourceBundle.getString("FIR_Open"));
                                if (retVal == JFileChooser.APPROVE_OPTION) {
                                    File chosenFile = mpUploadFileChooser.getSelectedFile();
                                    if (jalvoviaOfflineValidation.validateFile(chosenFile)) {
                                        // The extension is taken from the last dot onward. For
                                        // "scan.pdf" it is ".pdf", which is accepted, and for
                                        // "setup.EXE" it is ".EXE", which is rejected. With no
                                        // dot, lastIndexOf gives -1 and substring(-1) throws; the
                                        // catch below logs it and the earlier choice stays.
                                        int dotPos = chosenFile.toString().lastIndexOf(".");
                                        String Extension = chosenFile.toString().substring(dotPos);
                                        if (chosenFile.getPath() != null && !Extension.equalsIgnoreCase(".exe")) {
                                            selectedPfile = chosenFile;
                                            // The directory shown in the chooser is stored with
                                            // the file. Save copies it into FileUploadDto as
                                            // fileCurrentDirectory.
                                            selectedFileDirectory = mpUploadFileChooser.getCurrentDirectory();
                                            unKnownaccOtherInfoUploadDocumentTextField.setText(selectedPfile.getName());
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
                            }
                        }
                    }
                });

        // Clears the Other Information tab after a Yes confirmation. It clears the clothes gender
        // choice, resets clothes combos 1 to 7 and identification combos 2 to 8, empties the
        // Others text, and forgets the chosen file.
        dpOtherInfoClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
        dpOtherInfoClearButton.setBounds(830, 385, 80, 25);
        dpOtherInfoClearButton.setBackground(buttonBackGround);
        dpOtherInfoClearButton.setForeground(foreGround);
        dpOtherInfoClearButton.setBorder(buttonBorder);
        dpOtherInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        dpOtherInfoClearButton.addActionListener(
                new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        jalvoviaLogger.log(JalvoviaLogger.INFO,
                                "Inside mpOtherInfoClearButton");
                        if (e.getSource() == dpOtherInfoClearButton) {
                            int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_Physical_Description"));
                            if (choice == JOptionPane.YES_OPTION) {
                                // Clearing the button group leaves neither clothes radio selected.
                                // Save then skips both clothes branches, whatever the combos still
                                // hold.
                                physicalDescClothesWornPanel.personButtonGroup.clearSelection();
                                for (int i = 1; i < 8; i++) {
                                    physicalDescClothesWornPanel.clotehsWornCombo[i].setSelectedIndex(0);
                                }
                                // The bound is length − 1, that is 9, so the loop stops at slot 8.
                                // Slot 9's combo has no items, and selecting index 0 there would
                                // throw IllegalArgumentException.
                                for (int fp = 2; fp < dpOtherInfoIdentiMarksLabelName.length - 1; fp++) {
                                    dpPhysicalDescOtherInfoIdentiMarksCombo[fp].setSelectedIndex(0);
                                }
                                dpOtherInfoOthersTextarea.setText("");
                                unKnownaccOtherInfoUploadDocumentTextField.setText("");
                                // Both file fields are nulled. Without that, save would still
                                // attach the old file even though the name field is blank.
                                selectedPfile = null;
                                selectedFileDirectory = null;
                            }
                        }
                    }
                });
        mpPhysicalDescPanel[2].add(dpOtherInfoClearButton);
        // The body build and complexion labels and combos are added to the header only now. The
        // combos were added earlier too, and adding them again just keeps them in the same header
        // panel.
        mpPhysicalDescHeaderPnel.add(accBodyBuildLabel1);
        mpPhysicalDescHeaderPnel.add(dpComplexionLabel);
        mpPhysicalDescHeaderPnel.add(mpPhysicalDescBodyBuildFatCombo);
        mpPhysicalDescHeaderPnel.add(mpPhysicalDescComplexionFairCombo);

        // Widgets are registered with the policy in this order: header inputs, General rows left
        // to right per section, the General Clear button, then the clothes, identification, text
        // area and upload controls. Gender and the read-only cm fields are not registered.
        policy.addIndexedComponent(mpPhysicalDescBodyBuildFatCombo);
        policy.addIndexedComponent(mpPhysicalDescComplexionFairCombo);
        policy.addIndexedComponent(heightFromTextFieldFeet);
        policy.addIndexedComponent(heightFromTextFieldInches);
        policy.addIndexedComponent(heightToTextFieldFeet);
        policy.addIndexedComponent(heightToTextFieldInches);
        for (int i = 2; i <= 5; i++) {
            policy.addIndexedComponent(mpPhysicalDescGenralFaceCombo[i]);
        }
        // Both Poxpitted radios are registered in the slot the hidden face combo 6 would take,
        // between the chin and lips combos.
        policy.addIndexedComponent(dpPhysicalDescGenralPoxpittedYesRadioBtn);
        policy.addIndexedComponent(dpPhysicalDescGenralPoxpittedNoRadioBtn);
        for (int i = 7; i <= 11; i++) {
            policy.addIndexedComponent(mpPhysicalDescGenralFaceCombo[i]);
        }
        for (int i = 2; i <= 10; i++) {
            policy.addIndexedComponent(mpPhysicalDescGenralEyesCombo[i]);
        }
        for (int i = 2; i <= 17; i++) {
            policy.addIndexedComponent(mpPhysicalDescGenralDeformitiesCombo[i]);
        }
        for (int i = 2; i <= 9; i++) {
            policy.addIndexedComponent(mpPhysicalDescGenralHairCombo[i]);
        }
        for (int i = 2; i <= 3; i++) {
            policy.addIndexedComponent(dpPhysicalDescGenralHabitsSpeechCombo[i]);
        }
        policy.addIndexedComponent(dpGenralClearButton);
        policy.addIndexedComponent(physicalDescClothesWornPanel.malePersonRadioButton);
        policy.addIndexedComponent(physicalDescClothesWornPanel.femalePersonRadioButton);
        for (int j = 1; j < 8; j++) {
            policy.addIndexedComponent(physicalDescClothesWornPanel.clotehsWornCombo[j]);
        }
        // Identification combos 2 to 8 are registered. The hidden slot 9 combo is skipped, and the
        // Others text area follows in its place.
        for (int i = 2; i <= 8; i++) {
            policy.addIndexedComponent(dpPhysicalDescOtherInfoIdentiMarksCombo[i]);
        }
        policy.addIndexedComponent(dpOtherInfoOthersTextarea);
        policy.addIndexedComponent(mpOtherInfoBrowseButton);
        policy.addIndexedComponent(accUnknownOtherInfoUploadButton);
        policy.addIndexedComponent(dpOtherInfoClearButton);
        return mpPhysicalDescRootPanel;
    }
    /**
     * Checks the one mandatory field, gender, and returns false when isComboSelected rejects it.
     * The second parameter has the same name as the field, so it hides the field: index 3 is
     * selected on the pane passed in, not on this form's two-tab pane. Focus then moves to
     * genderComboBox. The first parameter is not used.
     */
    public boolean validateMandatory(JTabbedPane uidbMainTabbedPane, JTabbedPane mpPhysicalDescTabPane) {
        boolean flag = true;
        if (jalvoviaOfflineValidation.isComboSelected(genderComboBox, resourceBundle.getString("FIR_GENDER")) == false) {
            mpPhysicalDescTabPane.setSelectedIndex(3);
            genderComboBox.requestFocus();
            flag = false;

        }
        return flag;
    }

    /**
     * Method to save Death Person Physical description
     *
     * @return unidentifiedDeadBodyBaseDto
     */
    public UnidentifiedDeadBodyBaseDto saveDeceasedPersonPhysicalDesc() {
        // Copies the form into the physical description object inside the stored DTO and returns
        // the DTO. Each combo is written only when isDataValidForSave finds a real choice, so a
        // field left on the placeholder keeps whatever value the DTO already had. The gender and
        // Poxpitted values and the populated flag are written on every call.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveDeceasedPersonPhysicalDesc()");

        if (isDataValidForSave(mpPhysicalDescBodyBuildFatCombo)) {
            // The selected text is looked up in the same map that filled the combo, and the key
            // found is parsed as an int. For example, if the map held key "4" for the chosen text,
            // 4 is stored. A key that is not numeric would make parseInt throw, and nothing here
            // catches that.
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBodyBuildType(Integer.parseInt(new ViewUtils().getKeyForValue(mpPhysicalDescBodyBuildFatMap, mpPhysicalDescBodyBuildFatCombo.getSelectedItem().toString())));
        }

        if (isDataValidForSave(mpPhysicalDescComplexionFairCombo)) {

            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBodyComplexionType(Integer.parseInt(new ViewUtils().getKeyForValue(mpPhysicalDescComplexionFairMap, mpPhysicalDescComplexionFairCombo.getSelectedItem().toString())));
        }
        // Gender uses Integer.valueOf where the other rows use parseInt. Both turn the key text
        // into the same number.
        if (isDataValidForSave(genderComboBox)) {

            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setGenderType(Integer.valueOf(new ViewUtils().getKeyForValue(genderMap, genderComboBox.getSelectedItem().toString())));
        }
        // The cm heights are stored as the text shown, without parsing. The non-empty check means
        // a cleared height leaves the DTO's earlier value in place.
        if (isDataValidForSave(heightFromTextFieldCms)) {
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHeightRangeFromCms(heightFromTextFieldCms.getText());
        }
        if (isDataValidForSave(heightToTextFieldCms)) {
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHeightRangeToCms(heightToTextFieldCms.getText());
        }

        if (isDataValidForSave(mpPhysicalDescGenralFaceCombo[2])) { // Type of Face
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFaceType(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralFaceMap, mpPhysicalDescGenralFaceCombo[2].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralFaceCombo[3])) { // Type of Forehead
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setForehead(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralForehandMap, mpPhysicalDescGenralFaceCombo[3].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralFaceCombo[4])) { // Type of cheek
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setCheek(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralCheekMap, mpPhysicalDescGenralFaceCombo[4].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralFaceCombo[5])) { // Type of Chin
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setChin(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralChinMap, mpPhysicalDescGenralFaceCombo[5].getSelectedItem().toString())));
        }


        // Written on every call. A selected Yes gives 33, and anything else gives 32, including a
        // state where neither radio is selected.
        if (dpPhysicalDescGenralPoxpittedYesRadioBtn.isSelected()) { // Poxpitted
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setPoxpitted(33);
        } else {
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setPoxpitted(32);
        }

        // Written on every call, separately from setGenderType above. It gives 3 when the male
        // radio in the local group is selected, and 2 otherwise.
        if (dpPhysicalDescOtherInfoPersonMRadiBtn.isSelected()) { // Gender
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setGender(3);
        } else {
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setGender(2);
        }


        if (isDataValidForSave(mpPhysicalDescGenralFaceCombo[7])) { // Type of Lips
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setLips(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralLipsMap, mpPhysicalDescGenralFaceCombo[7].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralFaceCombo[8])) { // Type of nose
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setNose(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralNoseMap, mpPhysicalDescGenralFaceCombo[8].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralFaceCombo[9])) { // Type of teeth
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setTheeth(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralTeethMap, mpPhysicalDescGenralFaceCombo[9].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralFaceCombo[10])) { // Type of Beard
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBeard(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralBeardMap, mpPhysicalDescGenralFaceCombo[10].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralFaceCombo[11])) { // Type of Moustache
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setMoustaches(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralMoustacheMap, mpPhysicalDescGenralFaceCombo[11].getSelectedItem().toString())));
        }
        //******************************** Eyes ****************************************************
        if (isDataValidForSave(mpPhysicalDescGenralEyesCombo[2])) { // Eyes Type
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEyesType(Integer.parseInt(new ViewUtils().getKeyForValue(eyeTypeMap, mpPhysicalDescGenralEyesCombo[2].getSelectedItem().toString())));
        }

        if (isDataValidForSave(mpPhysicalDescGenralEyesCombo[3])) { // Blind
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBlind(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBlindMap, mpPhysicalDescGenralEyesCombo[3].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralEyesCombo[4])) { // Eyes Color
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEyesColor(Integer.parseInt(new ViewUtils().getKeyForValue(eyeColorMap, mpPhysicalDescGenralEyesCombo[4].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralEyesCombo[5])) { // Using Spec
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setUsingSpecs(Integer.parseInt(new ViewUtils().getKeyForValue(eyeUsingSpecMap, mpPhysicalDescGenralEyesCombo[5].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralEyesCombo[6])) { // Spec Type
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSpecsType(Integer.parseInt(new ViewUtils().getKeyForValue(eyeSpecsMap, mpPhysicalDescGenralEyesCombo[6].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralEyesCombo[7])) { // Eyebrow Thickness
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEyebrowThickness(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBrowThicknessMap, mpPhysicalDescGenralEyesCombo[7].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralEyesCombo[8])) { // Eyebrow Shape
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEyebrowShape(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBrowShapeMap, mpPhysicalDescGenralEyesCombo[8].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralEyesCombo[9])) { // Eyes Blinking
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBlinking(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBlinkingMap, mpPhysicalDescGenralEyesCombo[9].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralEyesCombo[10])) { // Eyes Squint
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSquint(Integer.parseInt(new ViewUtils().getKeyForValue(eyeSquintMap, mpPhysicalDescGenralEyesCombo[10].getSelectedItem().toString())));
        }

        //*********************************Deformities ***********************************************
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[2])) { // Deformities
            // Row 2 stores the chosen Yes or No text from the bundle, not a key, because this
            // combo was filled from the bundle and has no map.
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setDeformities(mpPhysicalDescGenralDeformitiesCombo[2].getSelectedItem().toString());
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[3])) { // Ears Missing
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEarsMissing(Integer.parseInt(new ViewUtils().getKeyForValue(earMissingMap, mpPhysicalDescGenralDeformitiesCombo[3].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[4])) { // Ears Deformed
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEarsDeformed(Integer.parseInt(new ViewUtils().getKeyForValue(earDeformedMap, mpPhysicalDescGenralDeformitiesCombo[4].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[5])) { // Deaf Or Dumb
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setDeafOrDumb(Integer.parseInt(new ViewUtils().getKeyForValue(earDeafDumpMap, mpPhysicalDescGenralDeformitiesCombo[5].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[6])) { // Arms
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setArms(Integer.parseInt(new ViewUtils().getKeyForValue(armsMap, mpPhysicalDescGenralDeformitiesCombo[6].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[7])) { // Fingers Extras
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFingerExtra(Integer.parseInt(new ViewUtils().getKeyForValue(fingerExtraMap, mpPhysicalDescGenralDeformitiesCombo[7].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[8])) { // Fingers Missing
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFingerMissing(Integer.parseInt(new ViewUtils().getKeyForValue(fingerMissingMap, mpPhysicalDescGenralDeformitiesCombo[8].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[9])) { // Hunch Or Stooping Back
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHunchOrStoopingBack(Integer.parseInt(new ViewUtils().getKeyForValue(hunctstoopingbackMap, mpPhysicalDescGenralDeformitiesCombo[9].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[10])) { // Legs
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setLegs(Integer.parseInt(new ViewUtils().getKeyForValue(deformLegsMap, mpPhysicalDescGenralDeformitiesCombo[10].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[11])) { // Toes Extra
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setToeExtra(Integer.parseInt(new ViewUtils().getKeyForValue(deformToeExtraMap, mpPhysicalDescGenralDeformitiesCombo[11].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[12])) { // Toes Missing
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setToeMissing(Integer.parseInt(new ViewUtils().getKeyForValue(deformToeMissingMap, mpPhysicalDescGenralDeformitiesCombo[12].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[13])) { // Limping
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setLimping(Integer.parseInt(new ViewUtils().getKeyForValue(deformLimpingMap, mpPhysicalDescGenralDeformitiesCombo[13].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[14])) { // Bow Leg
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBowLeg(Integer.parseInt(new ViewUtils().getKeyForValue(deformBowLegMap, mpPhysicalDescGenralDeformitiesCombo[14].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[15])) { // Knock Knee
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setKnockKnee(Integer.parseInt(new ViewUtils().getKeyForValue(deformKnocKneeMap, mpPhysicalDescGenralDeformitiesCombo[15].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[16])) { // Ear Lobes
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEarLobes(Integer.parseInt(new ViewUtils().getKeyForValue(deformedEarLobeMap, mpPhysicalDescGenralDeformitiesCombo[16].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[17])) { // Goitre
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setGoitre(Integer.parseInt(new ViewUtils().getKeyForValue(deformGoitreMap, mpPhysicalDescGenralDeformitiesCombo[17].getSelectedItem().toString())));
        }

        //*************************************** Hair ***********************************************
        if (isDataValidForSave(mpPhysicalDescGenralHairCombo[2])) { // Hair Type
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairType(Integer.parseInt(new ViewUtils().getKeyForValue(hairTypeMap, mpPhysicalDescGenralHairCombo[2].getSelectedItem().toString())));
        }

        if (isDataValidForSave(mpPhysicalDescGenralHairCombo[3])) { // Using Wig
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setUsingWig(Integer.parseInt(new ViewUtils().getKeyForValue(hairWingMap, mpPhysicalDescGenralHairCombo[3].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralHairCombo[4])) { // Hair Length
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairLength(Integer.parseInt(new ViewUtils().getKeyForValue(hairLengthMap, mpPhysicalDescGenralHairCombo[4].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralHairCombo[5])) { // Hair Straightness
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairStraightness(Integer.parseInt(new ViewUtils().getKeyForValue(hairStraightnessMap, mpPhysicalDescGenralHairCombo[5].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralHairCombo[6])) { // Hair Color
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairColor(Integer.parseInt(new ViewUtils().getKeyForValue(hairColorMap, mpPhysicalDescGenralHairCombo[6].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralHairCombo[7])) { // Hair Dye
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairDye(Integer.parseInt(new ViewUtils().getKeyForValue(hairDyeMap, mpPhysicalDescGenralHairCombo[7].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralHairCombo[8])) { // Hair Cut
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairCut(Integer.parseInt(new ViewUtils().getKeyForValue(hairCutMap, mpPhysicalDescGenralHairCombo[8].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralHairCombo[9])) { // Hair Style
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairStyle(Integer.parseInt(new ViewUtils().getKeyForValue(hairStyleMap, mpPhysicalDescGenralHairCombo[9].getSelectedItem().toString())));
        }

        //******************************* Habits and Speech ****************************************************************
        if (isDataValidForSave(dpPhysicalDescGenralHabitsSpeechCombo[2])) { // Habit
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHabit(Integer.parseInt(new ViewUtils().getKeyForValue(habitMap, dpPhysicalDescGenralHabitsSpeechCombo[2].getSelectedItem().toString())));
        }
        if (isDataValidForSave(dpPhysicalDescGenralHabitsSpeechCombo[3])) { // Speech
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSpeech(Integer.parseInt(new ViewUtils().getKeyForValue(speechMap, dpPhysicalDescGenralHabitsSpeechCombo[3].getSelectedItem().toString())));
        }


        // The flag is set even when every field was left on the placeholder, so after any save the
        // object counts as populated.
        unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setIsObjectPopulated(true);

        // The male clothes maps hold data only after the male radio's listener has run. Since the
        // radio has to be selected to enter this branch, that listener will normally have loaded
        // them.
        if (physicalDescClothesWornPanel.malePersonRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setMale(true);
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[1])) {//Outer Top
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleOuterTopMap, physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())));
            }
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[2])) {//Outer Bottom
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleOuterBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())));
            }
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[3])) {//:Inner Top
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleInnerTopMap, physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())));
            }
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[4])) {//Inner Bottom:
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleInnerBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())));
            }
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[5])) {//:Accessories Top
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setAccessoriesTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleAccessoriesTopMap, physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())));
            }
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[6])) {//:Accessories Bottom
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setAccessoriesBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleAccessoriesBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())));
            }
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[7])) {//:Footwear
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFootwear(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleFootwearMap, physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())));
            }
        }

        // The female branch sets the female flag and reads the female maps. Neither branch clears
        // the other flag or the clothes fields the other gender wrote on an earlier save.
        if (physicalDescClothesWornPanel.femalePersonRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFemale(true);

            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[1])) {//Outer Top
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleOuterTopMap, physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())));
            }
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[2])) {//Outer Bottom
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleOuterBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())));
            }
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[3])) {//:Inner Top
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleInnerTopMap, physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())));
            }
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[4])) {//Inner Bottom:
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleInnerBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())));
            }
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[5])) {//:Accessories Top
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setAccessoriesTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleAccessoriesTopMap, physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())));
            }
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[6])) {//:Accessories Bottom
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setAccessoriesBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleAccessoriesBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())));
            }
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[7])) {//:Footwear
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFootwear(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleFootwearMap, physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())));
            }
        }
        if (isDataValidForSave(dpPhysicalDescOtherInfoIdentiMarksCombo[2])) { // Moles
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setMoles(Integer.parseInt(new ViewUtils().getKeyForValue(dpMolesMap, dpPhysicalDescOtherInfoIdentiMarksCombo[2].getSelectedItem().toString())));
        }

        if (isDataValidForSave(dpPhysicalDescOtherInfoIdentiMarksCombo[3])) { // Black Marks
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBlackMarks(Integer.parseInt(new ViewUtils().getKeyForValue(dpBlackMarksMap, dpPhysicalDescOtherInfoIdentiMarksCombo[3].getSelectedItem().toString())));
        }
        if (isDataValidForSave(dpPhysicalDescOtherInfoIdentiMarksCombo[4])) { // Scar Marks
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setScarMarks(Integer.parseInt(new ViewUtils().getKeyForValue(dpScarMarksMap, dpPhysicalDescOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())));
        }
        if (isDataValidForSave(dpPhysicalDescOtherInfoIdentiMarksCombo[5])) { // Burn Marks
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBurnMarks(Integer.parseInt(new ViewUtils().getKeyForValue(dpBurnMarksMap, dpPhysicalDescOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())));
        }
        if (isDataValidForSave(dpPhysicalDescOtherInfoIdentiMarksCombo[6])) { // Leucoderma
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setLeucoderma(Integer.parseInt(new ViewUtils().getKeyForValue(dpLeucodermaMap, dpPhysicalDescOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())));
        }
        if (isDataValidForSave(dpPhysicalDescOtherInfoIdentiMarksCombo[7])) { // Tattoo Marks
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setTattoMarks(Integer.parseInt(new ViewUtils().getKeyForValue(dpTattoMarksMap, dpPhysicalDescOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())));
        }
        if (isDataValidForSave(dpPhysicalDescOtherInfoIdentiMarksCombo[8])) { // Blood Group
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBloodGroup(Integer.parseInt(new ViewUtils().getKeyForValue(dpBloodGroupMap, dpPhysicalDescOtherInfoIdentiMarksCombo[8].getSelectedItem().toString())));
        }
        // The Others text is stored exactly as typed, untrimmed, when it holds anything besides
        // whitespace.
        if (isDataValidForSave(dpOtherInfoOthersTextarea)) { // Others
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setOtherIfAny(dpOtherInfoOthersTextarea.getText());
        }

        // Stores the physical description object back on the deceased-person DTO, using the same
        // object it just filled.
        unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().setPhysicalDescriptionDto(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto());
        // Attaches a file record only while a file is chosen. getCanonicalPath can throw
        // IOException. The catch logs it, and the method still returns the DTO with every physical
        // field already written.
        try {
            if (selectedPfile != null) {
                FileUploadDto fileUploadDTO = new FileUploadDto();
                fileUploadDTO.setFile(selectedPfile);
                fileUploadDTO.setFileCurrentDirectory(selectedFileDirectory);
                fileUploadDTO.setFileName(selectedPfile.getName());
                fileUploadDTO.setFileUrl(selectedPfile.getCanonicalPath());
                // The record goes onto the dead-body details object in the same DTO, not onto the
                // physical description.
                unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().setFileUploadDtoList(fileUploadDTO);
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        }
        return unidentifiedDeadBodyBaseDto;
    }
    /**
     * Method to validate physical description
     *
     * @param uidbMainTabbedPane    UIDB Home JTabbedPane
     * @param uidbDeceasedTabbedPane UIDB Found and Deceased Person JTabbedPane
     * @return True if data is valid or else false
     */
    public boolean validatePhysicaldescription(JTabbedPane uidbMainTabbedPane,
            JTabbedPane uidbDeceasedTabbedPane) {
        // Runs two checks in order and stops at the first failure. On a failure it selects the
        // outer tab at index 2, then index 3 in the deceased pane if that pane has exactly 4 tabs,
        // and then the inner tab holding the bad field: 0 for the height range, 1 for the Others
        // text.
        boolean isDataValidate = true;
        // Compares the two read-only cm fields, so the result depends on what the key listeners
        // last wrote there. The bundle text for UIDB_DeceasedPerson is passed to the helper along
        // with them.
        if (!jalvoviaOfflineValidation.isValidHeightRange(heightFromTextFieldCms, heightToTextFieldCms, resourceBundle.getString("UIDB_DeceasedPerson"))) {
            isDataValidate = false;
            uidbMainTabbedPane.setSelectedIndex(2);
            if (uidbDeceasedTabbedPane.getTabCount() == 4) {
                uidbDeceasedTabbedPane.setSelectedIndex(3);
            }
            mpPhysicalDescTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourceBundle.getString(dpOtherInfoIdentiMarksLabelName[9]), dpOtherInfoOthersTextarea)) {
            isDataValidate = false;
            uidbMainTabbedPane.setSelectedIndex(2);
            if (uidbDeceasedTabbedPane.getTabCount() == 4) {
                uidbDeceasedTabbedPane.setSelectedIndex(3);
            }
            mpPhysicalDescTabPane.setSelectedIndex(1);
        }
        return (isDataValidate);
    }
    /**
     * Method to check data is valid for saving on not
     *
     * @param component which has to validate
     * @return true if the component holds a value to save
     */
    private boolean isDataValidForSave(JComponent component) {
        // Decides whether a widget holds something worth saving. Text fields and text areas count
        // when their trimmed text is non-empty; for example "   " fails and " a " passes. Combos
        // count under the rule noted below. Any other component type returns false.
        boolean valid = false;
        if (component instanceof JTextField) {
            JTextField textField = (JTextField) component;
            // The null check runs before trim, so a null text returns false instead of throwing.
            if (textField.getText() != null && !textField.getText().trim().isEmpty()) {
                valid = true;
            }
        } else if (component instanceof JTextArea) {
            JTextArea textArea = (JTextArea) component;
            if (textArea.getText() != null && !textArea.getText().trim().isEmpty()) {
                valid = true;
            }
        } else if (component instanceof JComboBox) {
            JComboBox comboBox = (JComboBox) component;
            // A combo counts as filled only when something is selected and its text differs,
            // ignoring case, from the placeholder text read from the common properties under
            // JALVOVIA_SELECT_COMBO. The null check comes first so toString is never called on a
            // missing selection.
            if (comboBox.getSelectedItem() != null && !comboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                valid = true;
            }
        }
        // Falls through with false for any component that is not a JTextField, JTextArea or
        // JComboBox, and also when a matching widget is empty.
        return valid;
    }
}
