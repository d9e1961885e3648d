/*
 * Builds a two-tab Swing form for recording a person's physical appearance, with every widget
 * placed by absolute pixel bounds. A strip above the tabs holds body build, complexion and a
 * feet/inch height range whose centimetre fields are filled by key listeners. The first tab groups
 * face, deformity, eye, hair and habit combos; the second holds dress, identification marks, free
 * text and an upload row. Each combo gets a select placeholder at index 0 followed by the values
 * of a map loaded through jalvoviaGenericUtiltiyBO, and two confirm-guarded clear buttons return
 * the combos to that index. Focusable widgets are then registered with policy in a fixed order.
 */
package org.jalvovia.cas.state.offline.view.strangerRoll;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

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
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Suppresses the unchecked warnings raised by the raw Map, JComboBox and ArrayList types used
 * throughout, such as addItem on a raw combo and new ArrayList over raw map values. The class is
 * also an ActionListener: the build method registers the instance itself on the two dress-type
 * radio buttons, so its actionPerformed runs when either is clicked.
 */
@SuppressWarnings("unchecked")
public class PhysicalDescriptionPanel implements FIRInterface,ActionListener{
    /**
     * Directory the file chooser was showing when a picked file passed validateFile. It is set
     * only in the browse handler, and neither clear button resets it.
     */
    File selectedFileDirectory=null;
    /**
     * File picked through the Browse button once validateFile accepts it. The second tab's clear
     * button sets it back to null. It is assigned before the .exe check runs, so it holds the
     * chosen file whichever way that check goes.
     */
    File unSelectedPFile=null;
    /**
     * Makes the yes/no pair that stands in for face combo 6 mutually exclusive. The first tab's
     * clear button empties the selection through this group.
     */
    private ButtonGroup accusedPoxpittedRadioBtnGrp;
    /**
     * Map returned by loadBodyBuildCmboItem. Only its values are used: as combo items after the
     * placeholder, and through getValuesOfMap for the tooltip renderer. The complexion map below
     * follows the same pattern.
     */
    private Map accBodyBuildMap;
    private Map accComplexionMap;
    /**
     * Bundle keys for the eye rows, indexed like accGenralEyesCombo. Index 0 is never read because
     * every loop starts at 1. Row 1 repeats the border title and is hidden, so the visible rows
     * run from 2 to 10. The array length sets the upper bound of the right-hand column loop.
     */
    private String accGenralEyesLabelNames[] = {
        "", "FIR_Eyes", "FIR_EyesType", "FIR_Blind", "FIR_EyesColor", "FIR_UsingSpecs", 
        "FIR_SpecsType", "FIR__EyeBrowThickness", "FIR_EyeBrowShape", "FIR_Blinking", "FIR_Squint"};
    /**
     * Bundle keys for the face rows. Rows 2 to 5 form the left column and rows 7 to 11 the right
     * one. Row 6 keeps its label but swaps its combo for the yes/no radio pair, and row 1 is
     * hidden. These indexes are hard-coded in the fill code, both clear loops and the policy
     * registration, so reordering the keys needs matching changes in all of them.
     */
    private String accGenralFaceLabelNames[] = {
        "", "FIR_Face", "FIR_Face_Type", "FIR_Forehead", "FIR_Cheek", "FIR_Chin", "FIR_Poxpitted", 
        "FIR_Lips", "FIR_Nose", "FIR_Teeth", "FIR_Beard", "FIR_Moustaches"};
    /**
     * Maps for face combos 2, 3, 4, 5, 7, 8, 9, 10 and 11, in this field order. Each map is stored
     * after its combo is filled, and the combo items come from its values().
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
     * Keys for the habits panel. Row 1 is hidden; rows 2 and 3 get combos filled from habitMap and
     * speechMap.
     */
    private String accGenralHabitsSpeechLabelNames[] = {
        "", "FIR__Habits&Speech", "FIR__Habits", "FIR__Speech"};
    /**
     * Keys for the hair panel. Rows 1 to 5 sit in the left column with row 1 hidden, and rows 6 to
     * 9 in the right one.
     */
    private String accGenralHairLabelNames[] = {
        "", "FIR_Hair", "FIR_HairType", "FIR_UsingWig", "FIR__HairLength", "FIR__HairStraightness", 
        "FIR_HairColor", "FIR_HairDye", "FIR__HairCut", "FIR__HairStyle"};
    private JComboBox accBodyBuildCombo;
    private JComboBox accComplexionCombo;
    /**
     * The build method creates each combo array with the length of its label-key array. Slot 0
     * therefore stays null, and every row index matches its key index.
     */
    private JComboBox accGenralFaceCombo[];
    private JComboBox accGenralDeformitiesCombo[];
    private JComboBox accGenralEyesCombo[];
    private JComboBox accGenralHairCombo[];
    private JComboBox accGenralHabitsSpeechCombo[];
    private JComboBox accOtherInfoIdentiMarksCombo[];
    private JComboBox otherInfoClothesWornCombo[];
    private JLabel accBodyBuildComboLabel;
    private JLabel accComplexionComboLabel;
    /**
     * Each of these empty labels is created at exactly the bounds of the combo with the same
     * index. Nothing in the build method gives them text, and neither clear button touches them.
     */
    private JLabel accGenralFaceComboLabel[];
    private JLabel accGenralDeformitiesComboLabel[];
    private JLabel accGenralEyesComboLabel[];
    private JLabel accGenralHairComboLabel[];
    private JLabel accGenralHabitsSpeechComboLabel[];
    private JLabel accOtherInfoIdentiMarksComboLabel[];
    private JLabel otherInfoClothesWornComboLabel[];
    /**
     * Dress keys. Rows 1 to 4 form the left column and rows 5 to 7 the right one. Each dress combo
     * holds only the select placeholder when built.
     */
    private String otherinfoClothesWornLabelName[] = {
        "", "FIR_OuterTop", "FIR_OuterBottom", "FIR_InnerTop", "FIR_InnerBottom", "FIR_Seasonal/AccessoriesTop", 
        "FIR_Seasonal/AccessoriesBottom", "FIR_Footwear"};
    /**
     * The build method replaces this instance with a new JTextArea before any use, so only that
     * later area ends up inside the scroll pane.
     */
    private JTextArea accOtherInfoOthersTextarea=new JTextArea();
    private JButton unKnownAccBrowseButton;
    private JButton accUnknownPhyDescClearButton;
    private JButton accUnknownPhyDescOtherClearButton;
    /**
     * Height range fields, as laid out beside their unit labels. Fields 1, 2 and 3 hold feet,
     * inches and centimetres of the lower bound, and 4, 5 and 6 hold the same for the upper bound.
     * Fields 3 and 6 are read-only, so their text comes only from the key listeners and the second
     * clear button.
     */
    private JTextField unKnownheightRangeTextField1;
    private JTextField unKnownheightRangeTextField2;
    private JTextField unKnownheightRangeTextField3;
    private JTextField unKnownheightRangeTextField4;
    private JTextField unKnownheightRangeTextField5;
    private JTextField unKnownheightRangeTextField6;
    /**
     * The build method registers these with policy but does not create them. It registers whatever
     * the two fields hold at that moment.
     */
    private JTextField ageRangeFrom;
    private JTextField ageRangeTo;
    /**
     * Yes/no buttons placed in the face panel on row 6, in place of the hidden combo for that row.
     */
    private JRadioButton accGenralPoxpittedYesRadioBtn;
    private JRadioButton accusedGenralPoxpittedNoRadioBtn;
    /**
     * Dress-type buttons. Their ButtonGroup is a local variable of the build method, captured by
     * the second clear handler, and the instance itself listens to both buttons.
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
    private JLabel accBodyBuildLabel1;
    private JLabel accHeightRangeLabel;
    private JLabel heightToLabel;
    /**
     * Tab pane that holds the two content panels. It sits inside unknownAccusedInfoPanel, below
     * the top strip.
     */
    private JTabbedPane unAccusedInfoPhysicalDescTabPane;
    /**
     * Visible caption labels for each section, parallel to the combo arrays and indexed the same
     * way.
     */
    private JLabel accGenralFaceLabels[];
    private JLabel accGenralDeformitiesLabel[];
    private JLabel accGenralEyesLabels[];
    private JLabel accGenralHairLabels[];
    private JLabel accGenralHabitsSpeechLabel[];
    private JLabel accOtherInfoIdentiMarksLabels[];
    private JLabel otherInfoPersonWornLabels[];
    /**
     * Maps behind identification-mark combos 2 to 5. Combos 6, 7 and 8 use maps held in other
     * fields, which the build method also assigns.
     */
    private Map accusedMolesMap;
    private Map accusedBlackMarksMap;
    private Map accusedScarMarksMap;
    private Map accusedBurnMarksMap;
   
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
        // The base name joins a fixed prefix with the user's locale, and the same locale is passed
        // again to getBundle. For a locale printing as en_IN, getBundle first tries candidate
        // names with locale suffixes added, then falls back to properties.FIRProperties_en_IN
        // itself. A bundle that cannot be found, or any key below that is absent from it, throws
        // MissingResourceException and aborts the build.
        String propFileName = "properties.FIRProperties_" + firBaseDto.getLoggedInUserDto().getLocale();
        this.resourceBundle = ResourceBundle.getBundle(propFileName, firBaseDto.getLoggedInUserDto().getLocale());
        this.logger.log(6, "accused unKnown Suspect Details method accUnKnownSuspectDetails(final FirBaseDto firBaseDto)");
        // Both bundle fields now refer to the same bundle, so the code below reads keys through
        // either name with the same result.
        this.resourceBundal = resourceBundle;
        JPanel unAccusedInfoParentPanel = new JPanel();
        unAccusedInfoParentPanel.setBackground(Color.WHITE);
        // With a null layout, each child shows only where its setBounds call places it and at the
        // size given. A child added without bounds keeps a zero size and does not appear.
        unAccusedInfoParentPanel.setLayout(null);
        unAccusedInfoParentPanel.setBounds(0, 0, 1000, 650);
        JPanel unSuspectDetailspanel = new JPanel();
        unSuspectDetailspanel.setBackground(Color.white);
        unSuspectDetailspanel.setLayout(null);
        // Top strip, 100 pixels high. It holds body build, complexion and the two height rows at y
        // 0, 25, 50 and 75.
        unSuspectDetailspanel.setBounds(0, 0, 1000, 100);
        JalvoviaFormatUtils.getTabbedFormat();
        JPanel unknownAccusedInfoPanel = new JPanel();
        unknownAccusedInfoPanel.setLayout(null);
        unknownAccusedInfoPanel.setBackground(Color.white);
        // Body panel that starts 35 pixels down the parent. The strip sits at its top, and the tab
        // pane is placed at y 100 inside it.
        unknownAccusedInfoPanel.setBounds(0, 35, 1000, 530);
        unknownAccusedInfoPanel.add(unSuspectDetailspanel);
        unAccusedInfoParentPanel.add(unknownAccusedInfoPanel);
        // setUI installs the basic tab delegate on this pane alone. The bounds put the pane at y
        // 100, just below the strip.
        this.unAccusedInfoPhysicalDescTabPane = new JTabbedPane();
        this.unAccusedInfoPhysicalDescTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        this.unAccusedInfoPhysicalDescTabPane.setBounds(10, 100, 910, 450);
        // The array has three slots so the tab panels can be addressed as 1 and 2, the same
        // numbers used for their titles in accusedTabFields; slot 0 stays null. Panel 1 takes the
        // face-to-habits sections, and panel 2 takes dress, marks and upload.
        JPanel[] unAccusedInfoPhysicalDescPanel = new JPanel[3];
        for (int i = 1; i < 3; i++) {
            unAccusedInfoPhysicalDescPanel[i] = new JPanel();
            unAccusedInfoPhysicalDescPanel[i].setLayout(null);
            unAccusedInfoPhysicalDescPanel[i].setBounds(0, 100, 900, 440);
            unAccusedInfoPhysicalDescPanel[i].setBackground(Color.white);
            // JTabbedPane.add(String, Component) uses the string as the tab title, so
            // accusedTabFields[1] and [2] must be keys present in the bundle.
            this.unAccusedInfoPhysicalDescTabPane.add(resourceBundle.getString(accusedTabFields[i]), unAccusedInfoPhysicalDescPanel[i]);
        }
        unknownAccusedInfoPanel.add(this.unAccusedInfoPhysicalDescTabPane);
      
        // Five titled sub-panels for the first tab follow, each with a null layout so its rows can
        // use fixed offsets. Face sits top left, eyes top right, deformities below face, and hair
        // and habits below eyes.
        JPanel accFaceBorderPanel = new JPanel();
        accFaceBorderPanel.setLayout(null);
        TitledBorder accGenralFacePanel = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Face"));
        accGenralFacePanel.setTitleJustification(1);
        accFaceBorderPanel.setBackground(Color.white.brighter());
        accFaceBorderPanel.setForeground(subHeaderFontColor);
        accFaceBorderPanel.setBorder(accGenralFacePanel);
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
        
        // Top-strip captions and the six height fields. The two height rows share x positions:
        // feet fields at 230, inch fields at 325 and cm fields at 410.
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
        // A y of 75 puts the To caption on the second height row, under the From caption at 50.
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
        // The user cannot edit this cm field. Its content comes from the conversion calls in the
        // listeners below.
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
        // Each height field gets its own LimitedDocument: 1 for feet, 2 for inches, 6 for the
        // lower cm field and 5 for the upper one. setDocument replaces a field's whole document,
        // so anything that must observe the new document has to be attached after this point.
        this.unKnownheightRangeTextField1.setDocument(new LimitedDocument(1));
        this.unKnownheightRangeTextField2.setDocument(new LimitedDocument(2));
        this.unKnownheightRangeTextField3.setDocument(new LimitedDocument(6));
        this.unKnownheightRangeTextField4.setDocument(new LimitedDocument(1));
        this.unKnownheightRangeTextField5.setDocument(new LimitedDocument(2));
        this.unKnownheightRangeTextField6.setDocument(new LimitedDocument(5));
        // Only the four feet and inch fields get the numeric key check; the read-only cm fields
        // are not passed. Each call receives the bundle text for its unit and accValidationArea.
        this.jalvoviaOfflineValidation.allowNumericOnKeyPress(this.unKnownheightRangeTextField1, this.resourceBundle.getString("FIR_feet"), this.accValidationArea);
        this.jalvoviaOfflineValidation.allowNumericOnKeyPress(this.unKnownheightRangeTextField2, this.resourceBundle.getString("FIR_inch"), this.accValidationArea);
        this.jalvoviaOfflineValidation.allowNumericOnKeyPress(this.unKnownheightRangeTextField4, this.resourceBundle.getString("FIR_feet"), this.accValidationArea);
        this.jalvoviaOfflineValidation.allowNumericOnKeyPress(this.unKnownheightRangeTextField5, this.resourceBundle.getString("FIR_inch"), this.accValidationArea);
       
        // Recomputes the lower cm field from fields 1 and 2 on every key release in the lower feet
        // field. A new JALVOVIAOfflineValidation is created for each event, and any exception is
        // logged at SEVERE instead of propagating to the event thread.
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
        // Handles the lower inch field. Empty input clears the cm field; a value under 12 goes
        // straight to the conversion; 12 or more goes to inchValidationForDigits with the
        // lower-bound bundle text. Example: typing 13 takes the last path, and the unconditional
        // call after the if then runs the conversion as well.
        this.unKnownheightRangeTextField2.addKeyListener(new KeyAdapter() {
        	/* (non-Javadoc)
			 * @see java.awt.event.KeyAdapter#keyReleased(java.awt.event.KeyEvent)
			 */
			@Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == unKnownheightRangeTextField2) {
                        String inchField = unKnownheightRangeTextField2.getText().trim();
                        if (inchField.equalsIgnoreCase("")) {
                            unKnownheightRangeTextField3.setText("");
                        } else {
                            // Input that is not an integer, such as 1a, makes parseInt throw
                            // NumberFormatException. The catch below logs it, and the conversion
                            // call after the if is skipped for that event.
                            int inchField2 = Integer.parseInt(inchField);
                            if (inchField2 < 12) {
                                new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(unKnownheightRangeTextField1, unKnownheightRangeTextField2, unKnownheightRangeTextField3);
                            } else {
                                new JALVOVIAOfflineValidation().inchValidationForDigits(unKnownheightRangeTextField2, unKnownheightRangeTextField3, resourceBundle.getString("Height_Inch_Field_From"));
                            }
                        }
                    }
                    // Runs on every key release seen by this listener, after whichever branch
                    // above ran. That includes the empty case, where field 3 was just cleared.
                    new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(unKnownheightRangeTextField1, unKnownheightRangeTextField2, unKnownheightRangeTextField3);
                } catch (Exception ex) {
                    Logger.getLogger(PhysicalDescriptionPanel.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        // Works like the lower feet listener, but reads fields 4 and 5 and writes field 6.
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
        // Handles the upper inch field the same way as the lower one, using fields 4, 5 and 6 and
        // the Height_Inch_Field_To text. The conversion after the if again runs on every release.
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
        // Body build combo at (200, 0), on the same row as its caption. The empty label added next
        // shares its bounds.
        this.accBodyBuildCombo = new JComboBox();
        this.accBodyBuildCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.accBodyBuildCombo.setBounds(200, 0, 150, 20);
        unSuspectDetailspanel.add(this.accBodyBuildCombo);
        this.accBodyBuildComboLabel = new JLabel();
        this.accBodyBuildComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.accBodyBuildComboLabel.setBounds(200, 0, 150, 20);
        unSuspectDetailspanel.add(this.accBodyBuildComboLabel);
        // The placeholder goes in first, so index 0 is always the select entry and the map's
        // values fill indexes 1 onward in the order values() returns them. Example: a map with two
        // values gives three items, and index 2 is the second value.
        this.accBodyBuildCombo.addItem(this.resourceBundal.getString("FIR_Select"));
        // Each load is passed CCTNSAPP.getLoggedInUserDto(), not the DTO reached through
        // firBaseDto. If a load returned null, the values() loop that follows would throw
        // NullPointerException and abort the build.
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
        this.accComplexionCombo.addItem(this.resourceBundal.getString("FIR_Select"));
        this.accComplexionMap = this.jalvoviaGenericUtiltiyBO.loadComplextionCmboItem(CCTNSAPP.getLoggedInUserDto());
        this.accComplexionCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accComplexionMap), 1));
        for (Object key : this.accComplexionMap.values()) {
            this.accComplexionCombo.addItem(key);
        }
        
        // The radio pair goes into the face panel on row 6. Its fonts are set before it is
        // grouped.
        this.accGenralPoxpittedYesRadioBtn = new JRadioButton(this.resourceBundal.getString("FIR_Yes"));
        this.accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.accusedGenralPoxpittedNoRadioBtn = new JRadioButton(this.resourceBundal.getString("FIR_No"));
        this.accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.accusedPoxpittedRadioBtnGrp = new ButtonGroup();
        this.accusedPoxpittedRadioBtnGrp.add(this.accGenralPoxpittedYesRadioBtn);
        this.accusedPoxpittedRadioBtnGrp.add(this.accusedGenralPoxpittedNoRadioBtn);
        // Dress-type pair. Its ButtonGroup is a local variable captured by the second clear
        // handler, so it must stay effectively final.
        this.accOtherInfoPersonMRadiBtn = new JRadioButton(this.resourceBundle.getString("FIR_Male"));
        this.accOtherInfoPersonFRadioFemale = new JRadioButton(this.resourceBundle.getString("FIR_Female"));
        this.accOtherInfoPersonMRadiBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.accOtherInfoPersonFRadioFemale.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ButtonGroup accusedOtherInfoPersonRadioBtnGrp = new ButtonGroup();
        accusedOtherInfoPersonRadioBtnGrp.add(this.accOtherInfoPersonMRadiBtn);
        accusedOtherInfoPersonRadioBtnGrp.add(this.accOtherInfoPersonFRadioFemale);
        // Replaces the instance from the field initializer. The scroll pane wraps this new area,
        // with vertical scrolling always shown and horizontal never (Swing's scroll policy values
        // 22 and 31). Word wrap then keeps text within the width.
        this.accOtherInfoOthersTextarea = new JTextArea();
        this.accusedOtherAnyScrollPane = new JScrollPane(this.accOtherInfoOthersTextarea, 22, 31);
        this.accOtherInfoOthersTextarea.setEditable(true);
        this.accOtherInfoOthersTextarea.setLineWrap(true);
        this.accOtherInfoOthersTextarea.setWrapStyleWord(true);
        // Free text is checked through allowedAllCharExcept, using the Others(if any) caption and
        // reporting to accValidationArea. A LimitedDocument of 380 then replaces the area's
        // document.
        this.jalvoviaOfflineValidation.allowedAllCharExcept(this.accOtherInfoOthersTextarea, this.resourceBundle.getString("FIR_Others(ifany)"), this.accValidationArea);
        this.accOtherInfoOthersTextarea.setDocument(new LimitedDocument(380));
        
        // Face arrays get a length of 12, taken from the key array, with slot 0 unused.
        this.accGenralFaceLabels = new JLabel[this.accGenralFaceLabelNames.length];
        this.accGenralFaceCombo = new JComboBox[this.accGenralFaceLabelNames.length];
        this.accGenralFaceComboLabel = new JLabel[this.accGenralFaceLabelNames.length];
        // Left column, rows 1 to 6. Each row's y is 5 + 20 * (fp - 1), so row 2 sits at 25 and row
        // 6 at 105. Every row adds its label, combo and empty combo label to the face panel.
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
            // Row 1 repeats the border title, so its label and combo are hidden; hide() has the
            // same effect as setVisible(false). The combo stays empty, which is why the clear
            // loops start at 2.
            if (fp == 1) {
                this.accGenralFaceCombo[fp].hide();
                this.accGenralFaceLabels[fp].hide();
            }
            // Row 6 keeps its label but hides its combo and shows the radio pair at x 85 and 135,
            // on the same y of 105. The hidden combo gets no items, so the clear loops skip index
            // 6: setSelectedIndex(0) on an empty JComboBox throws IllegalArgumentException.
            if (fp == 6) {
                this.accGenralFaceCombo[fp].hide();
                accFaceBorderPanel.add(this.accGenralPoxpittedYesRadioBtn);
                accFaceBorderPanel.add(this.accusedGenralPoxpittedNoRadioBtn);
                this.accGenralPoxpittedYesRadioBtn.setBounds(85, 5 + 20 * (fp - 1), 50, 20);
                this.accusedGenralPoxpittedNoRadioBtn.setBounds(135, 5 + 20 * (fp - 1), 50, 20);
            }
            accFaceBorderPanel.add(this.accGenralFaceLabels[fp]);
            accFaceBorderPanel.add(this.accGenralFaceCombo[fp]);
            accFaceBorderPanel.add(this.accGenralFaceComboLabel[fp]);
        }
        // Combos 2 to 5 each follow the same steps: add the placeholder, load the map into its
        // field, add each value, then build the tooltip list.
        this.accGenralFaceCombo[2].addItem(this.resourceBundal.getString("FIR_Select"));
        this.accGenralFaceMap = this.jalvoviaGenericUtiltiyBO.loadFaceTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : this.accGenralFaceMap.values()) {
            this.accGenralFaceCombo[2].addItem(key);
        }
        // The tooltip list is a new ArrayList copy of the values, without the placeholder, so it
        // is one entry shorter than the combo's item list. Reassigning setToolTipsList for the
        // next combo does not affect this renderer, which keeps the list it was given.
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
        // Right column, rows 7 to 11. Each y is 5 + 20 * (fp - 6), so row 7 lines up with row 2 at
        // 25 and row 11 with row 6 at 105. The loop bound comes from the key array, so adding a
        // key adds a row here but no fill block below.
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
        
        // Deformity arrays take their length from accGenralDeformitiesLabelNames. Indexes up to 17
        // are used directly below.
        this.accGenralDeformitiesLabel = new JLabel[this.accGenralDeformitiesLabelNames.length];
        this.accGenralDeformitiesCombo = new JComboBox[this.accGenralDeformitiesLabelNames.length];
        this.accGenralDeformitiesComboLabel = new JLabel[this.accGenralDeformitiesLabelNames.length];
        // Left column, rows 1 to 9. Each y is 5 + 20 * (fp - 1), running from 5 to 165, with
        // labels 130 wide and combos at x 160.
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
            // Row 1 is hidden, and its combo never receives items.
            if (fp == 1) {
                this.accGenralDeformitiesCombo[fp].hide();
                this.accGenralDeformitiesLabel[fp].hide();
            }
            // Row 2 gets a fixed Select/Yes/No list from the bundle, not a loaded map, and is then
            // hidden with its label. Because it has items, the clear loop over 2 to 17 can reset
            // it, while policy registration starts at 3.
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
        // Combos 3 to 9 are filled after the loop, following the placeholder, map, values and
        // tooltip pattern.
        this.accGenralDeformitiesCombo[3].addItem(this.resourceBundal.getString("FIR_Select"));
        this.earMissingMap = this.jalvoviaGenericUtiltiyBO.loadEarMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : this.earMissingMap.values()) {
            this.accGenralDeformitiesCombo[3].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.earMissingMap.values());
        this.accGenralDeformitiesCombo[3].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        // Adding a component to the container that already holds it removes the component and
        // appends it again. The combo therefore ends up after the empty label with the same bounds
        // in the child order. The same re-add follows each deformity, left-hand eye and hair, and
        // identification fill.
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
        // For combo 9 the map is loaded before the placeholder is added. The resulting item order
        // is the same as for the other combos.
        this.hunctstoopingbackMap = this.jalvoviaGenericUtiltiyBO.loadHunchComboItem(CCTNSAPP.getLoggedInUserDto());
        this.accGenralDeformitiesCombo[9].addItem(this.resourceBundal.getString("FIR_Select"));
        
        for (Object key : this.hunctstoopingbackMap.values()) {
            this.accGenralDeformitiesCombo[9].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.hunctstoopingbackMap.values());
        this.accGenralDeformitiesCombo[9].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[9]);
        // Right column, rows 10 to 17. Each y is 5 + 20 * (fp - 9), so row 10 sits at 25 beside
        // row 2, and row 17 at 165 beside row 9.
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
            // Combo 14 is filled inside the loop as soon as it exists. The other combos in this
            // column are filled after the loop.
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
        // Fills combos 10 to 13 and 15 to 17; combo 14 was already filled in the loop above.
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
        // Eye rows. The left column holds rows 1 to 6 at y = 5 + 20 * (fp - 1), with row 1 hidden
        // and empty.
        this.accGenralEyesLabels = new JLabel[this.accGenralEyesLabelNames.length];
        this.accGenralEyesCombo = new JComboBox[this.accGenralEyesLabelNames.length];
        this.accGenralEyesComboLabel = new JLabel[this.accGenralEyesLabelNames.length];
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
        // Eye combos 2 to 6 are filled here and re-added to the eye panel one by one.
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
        // Right column, from row 7 up to the end of the key array, which is row 10 for the 11 keys
        // listed. Each y is 5 + 20 * (fp - 6), so rows 7 to 10 fall at 25 to 85, with labels 110
        // wide at x 200 and combos at x 330.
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
        this.accGenralHairLabels = new JLabel[this.accGenralHairLabelNames.length];
        this.accGenralHairCombo = new JComboBox[this.accGenralHairLabelNames.length];
        this.accGenralHairComboLabel = new JLabel[this.accGenralHairLabelNames.length];
        // Left column, rows 1 to 5, with y running from 5 to 85. Row 1 is hidden and empty.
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
        // Right column, rows 6 to 9, at y = 5 + 20 * (fp - 5), so row 6 sits at 25 beside row 2.
        // These combos are filled after the loop and, unlike the left ones, are not re-added.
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
        // Habit rows 1 to 3, with row 1 hidden. Combos 2 and 3 sit at y 25 and 45 within the
        // 70-pixel panel.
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
        // Clear button for the first tab, placed at (775, 350) in panel 1 below the sections.
        this.accUnknownPhyDescClearButton = new JButton(this.resourceBundal.getString("FIR_Clear"));
        this.accUnknownPhyDescClearButton.setForeground(this.buttonForeGround);
        this.accUnknownPhyDescClearButton.setBackground(this.buttonBackGround);
        this.accUnknownPhyDescClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        this.accUnknownPhyDescClearButton.setBorder(this.buttonBorder);
        this.accUnknownPhyDescClearButton.setBounds(775, 350, 80, 25);
        unAccusedInfoPhysicalDescPanel[1].add(this.accUnknownPhyDescClearButton);
        // Resets the first tab after the user answers yes. Combos return to index 0, the
        // placeholder, and the radio group is emptied. The top strip and the second tab are left
        // as they are.
        this.accUnknownPhyDescClearButton.addActionListener(new ActionListener() {
        	/* (non-Javadoc)
			 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
			 */
			@Override
            public void actionPerformed(ActionEvent e) {
                int x;
                PhysicalDescriptionPanel.this.logger.log(6, "Inside accUnknownPhyDescClearButton action listener");
                // UIManager defaults apply to the whole application, so these yes/no texts stay in
                // effect for every later option pane, not just this dialog.
                UIManager.put("OptionPane.yesButtonText", PhysicalDescriptionPanel.this.resourceBundal.getString("Missing_Yes"));
                UIManager.put("OptionPane.noButtonText", PhysicalDescriptionPanel.this.resourceBundal.getString("Missing_No"));
                // Option type 0 asks for yes and no buttons. The dialog is given no parent
                // component.
                x = JOptionPane.showConfirmDialog(null, PhysicalDescriptionPanel.this.resourceBundal.getString("FIR_Clear_Message"), PhysicalDescriptionPanel.this.resourceBundal.getString("REGISTRATION_Registration_of_Unidentified_Person_Property"), 0);
                // 0 is the result for yes. Answering no, or closing the dialog, leaves every field
                // as it is.
                if (x == 0) {
                	int i=2;
                	// Resets face combos 2 to 5, then 7 to 11. Index 6 is skipped because that
                	// combo is hidden and empty.
                	for(;i<6;i++){
                    	    accGenralFaceCombo[i].setSelectedIndex(0);
                    	}
                	accusedPoxpittedRadioBtnGrp.clearSelection();
                    for (i=7;i<12;i++){
                    	 accGenralFaceCombo[i].setSelectedIndex(0);
                    } 
                    
                    // Resets deformities 2 to 17, eyes 2 to 10, hair 2 to 9 and habits 2 to 3.
                    // Each range starts past the hidden, empty row 1 and ends at the last filled
                    // combo, because setSelectedIndex(0) on an empty combo throws.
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
       
        // Second-tab sections: dress at y 5, identification marks at y 160 and the upload row at y
        // 330, each about 860 wide.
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
        this.accOtherInfoPersonWornLabels = new JLabel(this.resourceBundle.getString("Dress_Type"));
        this.accOtherInfoPersonWornLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.accOtherInfoPersonWornLabels.setBounds(10, 15, 80, 18);
        this.accOtherInfoPersonMRadiBtn.setBounds(120, 15, 60, 18);
        this.accOtherInfoPersonFRadioFemale.setBounds(180, 15, 80, 18);
        accClotheWornBorderPanel.add(this.accOtherInfoPersonWornLabels);
        // The instance itself handles clicks on either dress-type button through its
        // actionPerformed.
        this.accOtherInfoPersonFRadioFemale.addActionListener(this);
        this.accOtherInfoPersonMRadiBtn.addActionListener(this);
        accClotheWornBorderPanel.add(this.accOtherInfoPersonMRadiBtn);
        accClotheWornBorderPanel.add(this.accOtherInfoPersonFRadioFemale);
        this.otherInfoPersonWornLabels = new JLabel[this.otherinfoClothesWornLabelName.length];
        this.otherInfoClothesWornCombo = new JComboBox[this.otherinfoClothesWornLabelName.length];
        this.otherInfoClothesWornComboLabel = new JLabel[this.otherinfoClothesWornLabelName.length];
        // Dress rows 1 to 7. In the left column each y is 5 + 28 * fp, so rows 1 to 4 fall at 33,
        // 61, 89 and 117.
        for (int fp = 1; fp < 8; ++fp) {
            this.otherInfoPersonWornLabels[fp] = new JLabel(this.resourceBundle.getString(this.otherinfoClothesWornLabelName[fp]));
            this.otherInfoPersonWornLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.otherInfoClothesWornCombo[fp] = new JComboBox();
            this.otherInfoClothesWornCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.otherInfoClothesWornComboLabel[fp] = new JLabel();
            this.otherInfoClothesWornComboLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.otherInfoClothesWornComboLabel[fp].setBounds(120, 5 + 28 * (fp - 0), 70, 18);
            // For row 1 this first call places the label and combo at y 55. The unconditional
            // calls that follow move them to 33, so only those later bounds take effect.
            if (fp == 1) {
                this.otherInfoPersonWornLabels[fp].setBounds(10, 5 + 50 * (fp - 0), 120, 18);
                this.otherInfoClothesWornCombo[fp].setBounds(120, 5 + 50 * (fp - 0), 70, 18);
            }
            this.otherInfoPersonWornLabels[fp].setBounds(10, 5 + 28 * (fp - 0), 120, 18);
            this.otherInfoClothesWornCombo[fp].setBounds(120, 5 + 28 * (fp - 0), 70, 18);
            // Rows 5 to 7 move to a right column at x 330 and 500, with y = 5 + 35 * (fp - 4),
            // giving 40, 75 and 110; their empty labels move too. Rows 1 to 4 keep the 28-pixel
            // spacing.
            if (fp == 5 || fp == 6 || fp == 7) {
                this.otherInfoPersonWornLabels[fp].setBounds(330, 5 + 35 * (fp - 4), 170, 18);
                this.otherInfoClothesWornCombo[fp].setBounds(500, 5 + 35 * (fp - 4), 70, 18);
                this.otherInfoClothesWornComboLabel[fp].setBounds(500, 5 + 35 * (fp - 4), 70, 18);
            }
            accClotheWornBorderPanel.add(this.otherInfoPersonWornLabels[fp]);
            accClotheWornBorderPanel.add(this.otherInfoClothesWornCombo[fp]);
            accClotheWornBorderPanel.add(this.otherInfoClothesWornComboLabel[fp]);
        }
        // Each dress combo gets only the placeholder, so index 0 is its single item and the clear
        // loop from 1 to 7 can reset every one of them.
        this.otherInfoClothesWornCombo[1].addItem(this.resourceBundal.getString("FIR_Select"));
        this.otherInfoClothesWornCombo[2].addItem(this.resourceBundal.getString("FIR_Select"));
        this.otherInfoClothesWornCombo[3].addItem(this.resourceBundal.getString("FIR_Select"));
        this.otherInfoClothesWornCombo[4].addItem(this.resourceBundal.getString("FIR_Select"));
        this.otherInfoClothesWornCombo[5].addItem(this.resourceBundal.getString("FIR_Select"));
        this.otherInfoClothesWornCombo[6].addItem(this.resourceBundal.getString("FIR_Select"));
        this.otherInfoClothesWornCombo[7].addItem(this.resourceBundal.getString("FIR_Select"));
        
        // Re-adds each dress combo to the same panel, which moves it after its empty label in the
        // child order.
        for (int chk = 1; chk < 8; ++chk) {
            accClotheWornBorderPanel.add(this.otherInfoClothesWornCombo[chk]);
        }
        
        // Identification arrays are sized from accOtherInfoIdentiMarksLabelName. Indexes 2 to 8
        // are filled directly, and rows 9 and 10 are built only if the array is long enough.
        this.accOtherInfoIdentiMarksLabels = new JLabel[this.accOtherInfoIdentiMarksLabelName.length];
        this.accOtherInfoIdentiMarksCombo = new JComboBox[this.accOtherInfoIdentiMarksLabelName.length];
        this.accOtherInfoIdentiMarksComboLabel = new JLabel[this.accOtherInfoIdentiMarksLabelName.length];
        // Left column, rows 1 to 7, at y = 5 + 20 * (fp - 1). Row 1 is hidden, and its second
        // setBounds only narrows the hidden label to 150.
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
        // Right column, from row 8. Each y is 5 + 20 * (fp - 7), so row 8 sits at 25, row 9 at 45
        // and row 10 at 65.
        for (int fp = 8; fp < this.accOtherInfoIdentiMarksLabelName.length; ++fp) {
            this.accOtherInfoIdentiMarksLabels[fp] = new JLabel(this.resourceBundle.getString(this.accOtherInfoIdentiMarksLabelName[fp]));
            this.accOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.accOtherInfoIdentiMarksCombo[fp] = new JComboBox();
            this.accOtherInfoIdentiMarksLabels[fp].setBounds(330, 5 + 20 * (fp - 7), 170, 18);
            this.accOtherInfoIdentiMarksCombo[fp].setBounds(430, 5 + 20 * (fp - 7), 70, 18);
            this.accOtherInfoIdentiMarksComboLabel[fp] = new JLabel();
            this.accOtherInfoIdentiMarksComboLabel[fp].setBounds(430, 5 + 20 * (fp - 7), 70, 18);
            // Hides the empty label over combo 8 on every pass. On the first pass fp is 8, so that
            // label has just been created.
            this.accOtherInfoIdentiMarksComboLabel[8].hide();
            // Row 9 keeps its label but hides its combo. The free-text scroll pane takes the
            // combo's place at (430, 45), 250 by 100, reaching y 145 inside the 160-high panel.
            // Rows 9 and 10 get no items, so the second clear loop stops at 8.
            if (fp == 9) {
                this.accOtherInfoIdentiMarksCombo[fp].hide();
                this.accOtherInfoIdentiMarksComboLabel[fp].hide();
                this.accusedOtherAnyScrollPane.setBounds(430, 5 + 20 * (fp - 7), 250, 100);
            }
            // Row 10 likewise shows only its label; its combo and empty label are hidden.
            if (fp == 10) {
                this.accOtherInfoIdentiMarksCombo[fp].hide();
                this.accOtherInfoIdentiMarksComboLabel[fp].hide();
            }
          
            accIdentificationBorderPanel.add(this.accOtherInfoIdentiMarksLabels[fp]);
            accIdentificationBorderPanel.add(this.accOtherInfoIdentiMarksCombo[fp]);
            accIdentificationBorderPanel.add(this.accOtherInfoIdentiMarksComboLabel[fp]);
        }
      
        // Combo 8 is filled after the loop. Its font is set here because the loop above sets no
        // font on combos from row 8 on.
        this.accusedBloodGroupMap = this.jalvoviaGenericUtiltiyBO.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());
        this.accOtherInfoIdentiMarksCombo[8].addItem(this.resourceBundal.getString("FIR_Select"));
        this.accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        for (Object key : this.accusedBloodGroupMap.values()) {
            this.accOtherInfoIdentiMarksCombo[8].addItem(key);
        }
        this.setToolTipsList = new ArrayList(this.accusedBloodGroupMap.values());
        this.accOtherInfoIdentiMarksCombo[8].setRenderer(new ComboBoxToolTip(this.setToolTipsList, 1));
        accIdentificationBorderPanel.add(this.accOtherInfoIdentiMarksCombo[8]);
        // The scroll pane gets its bounds only in the row 9 branch. With exactly 9 keys that
        // branch never runs, so the pane keeps a zero size and shows nothing.
        accIdentificationBorderPanel.add(this.accusedOtherAnyScrollPane);
        // Upload row at (15, 330). It holds the caption, the read-only path field, a hidden
        // jLinkButton and the Browse and Upload buttons.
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
        // Read-only. Its text is set only by the browse handler and the second clear button.
        this.unKnownaccOtherInfoUploadDocumentTextField = new JTextField();
        this.unKnownaccOtherInfoUploadDocumentTextField.setBounds(160, 5, 150, 20);
        this.unKnownaccOtherInfoUploadDocumentTextField.setEditable(false);
        // jLinkButton takes the same rectangle as the path field and starts invisible. This method
        // never makes it visible.
        this.jLinkButton.setBounds(160, 5, 150, 20);
       
        accuploadBorderPanel.add(this.jLinkButton);
        this.jLinkButton.setVisible(false);
        this.unKnownAccBrowseButton = new JButton(this.resourceBundle.getString("FIR_Browse"));
        this.unKnownAccBrowseButton.setBounds(340, 5, 80, 20);
        this.unKnownAccBrowseButton.setBackground(Color.decode("#cacfd2"));
        this.unKnownAccBrowseButton.setForeground(this.foreGround);
        this.unKnownAccBrowseButton.setBorder(this.buttonBorder);
        this.unKnownAccBrowseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        // The Upload button is local to this method and is given no listener here.
        JButton accUnknownOtherInfoUploadButton = new JButton(this.resourceBundle.getString("FIR_Upload"));
        accUnknownOtherInfoUploadButton.setBounds(430, 5, 80, 20);
        accUnknownOtherInfoUploadButton.setBackground(this.buttonBackGround);
        accUnknownOtherInfoUploadButton.setForeground(this.foreGround);
        accUnknownOtherInfoUploadButton.setBorder(this.buttonBorder);
        accUnknownOtherInfoUploadButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accuploadBorderPanel.add(accOtherInfoUploadDocumentLabels);
        accuploadBorderPanel.add(this.unKnownaccOtherInfoUploadDocumentTextField);
        accuploadBorderPanel.add(this.unKnownAccBrowseButton);
        accuploadBorderPanel.add(accUnknownOtherInfoUploadButton);
        unAccusedInfoPhysicalDescPanel[2].add(accuploadBorderPanel);
        // Clear button for the second tab, placed at (775, 380) in panel 2.
        this.accUnknownPhyDescOtherClearButton = new JButton(this.resourceBundal.getString("FIR_Clear"));
        this.accUnknownPhyDescOtherClearButton.setForeground(this.buttonForeGround);
        this.accUnknownPhyDescOtherClearButton.setBackground(this.buttonBackGround);
        this.accUnknownPhyDescOtherClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        this.accUnknownPhyDescOtherClearButton.setBorder(this.buttonBorder);
        this.accUnknownPhyDescOtherClearButton.setBounds(775, 380, 80, 25);
        unAccusedInfoPhysicalDescPanel[2].add(this.accUnknownPhyDescOtherClearButton);
        // Resets the second tab and the top strip after a yes: the dress-type group,
        // identification combos 2 to 8, dress combos 1 to 7, body build and complexion, all six
        // height fields, the free-text area, the path field and unSelectedPFile. The first tab and
        // selectedFileDirectory are left alone.
        this.accUnknownPhyDescOtherClearButton.addActionListener(new ActionListener() {
        	/* (non-Javadoc)
			 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
			 */
			@Override
            public void actionPerformed(ActionEvent e) {
                int x;
                PhysicalDescriptionPanel.this.logger.log(6, "Inside accUnknownPhyDescOtherClearButton action listener");
                UIManager.put("OptionPane.yesButtonText", PhysicalDescriptionPanel.this.resourceBundal.getString("Missing_Yes"));
                UIManager.put("OptionPane.noButtonText", PhysicalDescriptionPanel.this.resourceBundal.getString("Missing_No"));
                x = JOptionPane.showConfirmDialog(null, "All data fields would be reset to blank, do you wish to continue?", PhysicalDescriptionPanel.this.resourceBundal.getString("REGISTRATION_Registration_of_Unidentified_Person_Property"), 0);
                 if (x == 0) {
                    // Refers to the local group from the build method, captured by this inner
                    // class.
                    accusedOtherInfoPersonRadioBtnGrp.clearSelection();
                    int i=2;
                  // Starts at 2 because mark combo 1 is hidden and empty; 8 is the last mark combo
                  // that holds items.
                  for(;i<9;i++){
                		  accOtherInfoIdentiMarksCombo[i].setSelectedIndex(0);
                 }
                 for (i=1;i<8;i++){
                		 otherInfoClothesWornCombo[i].setSelectedIndex(0);
            	}
                accBodyBuildCombo.setSelectedIndex(0);
                accComplexionCombo.setSelectedIndex(0);
                
                // The cm fields have to be cleared directly, because setText fires no key event in
                // the feet or inch fields, so no listener recomputes them.
                unKnownheightRangeTextField1.setText("");
                unKnownheightRangeTextField2.setText("");
                unKnownheightRangeTextField3.setText("");
                unKnownheightRangeTextField4.setText("");
                unKnownheightRangeTextField5.setText("");
                unKnownheightRangeTextField6.setText("");
                // setText(null) on a text component empties it, the same as setting an empty
                // string.
                accOtherInfoOthersTextarea.setText(null);
                unKnownaccOtherInfoUploadDocumentTextField.setText(null);
                // Forgets the chosen file. selectedFileDirectory keeps its value.
                unSelectedPFile = null;
                }
              }
       
        });
        // The browse handler only sets this frame's title. The chooser dialog itself is parented
        // on CCTNSAPP.getInstance().
        JFrame mpUploadFileFrame = new JFrame("JFileChooser Demo");
        // One chooser is created per build and reused for every Browse click, so it reopens in the
        // directory it last showed.
        final JFileChooser mpUploadFileChooser = new JFileChooser();
        // Mode 0 allows only files, not directories, to be chosen.
        mpUploadFileChooser.setFileSelectionMode(0);
        this.unKnownAccBrowseButton.addActionListener(new ActionListener() {
        	/* (non-Javadoc)
			 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
			 */
			@Override
            public void actionPerformed(ActionEvent e) {
                PhysicalDescriptionPanel.this.logger.log(6, "Inside UnKnownaccOtherInfoBrowseButton");
                if (e.getSource() == PhysicalDescriptionPanel.this.unKnownAccBrowseButton) {
                    try {
                    	// showDialog puts the FIR_Open text on the approve button and returns 0
                    	// when that button is used. Cancelling skips everything below and leaves
                    	// the earlier choice as it was.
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
                                // The extension is taken from the last dot in the whole path:
                                // C:\docs\scan.pdf gives .pdf. A path with no dot gives -1, and
                                // substring(-1) throws StringIndexOutOfBoundsException. The outer
                                // catch logs it, and the path field is not updated, although
                                // unSelectedPFile already holds the file.
                                int dotPos = PhysicalDescriptionPanel.this.unSelectedPFile.toString().lastIndexOf(".");
                            	String extension = PhysicalDescriptionPanel.this.unSelectedPFile.toString().substring(dotPos);
                            	  if (PhysicalDescriptionPanel.this.unSelectedPFile.getPath() != null){
                            		// Case is ignored, so report.EXE is refused just like
                            		// report.exe. Any other extension passes this check.
                            		if(!extension.equalsIgnoreCase(".exe"))    {                            
                                    try {
                                        // getCanonicalPath resolves the path before it is shown.
                                        // If it throws IOException, the error is logged and the
                                        // field keeps its earlier text.
                                        PhysicalDescriptionPanel.this.unKnownaccOtherInfoUploadDocumentTextField.setText(PhysicalDescriptionPanel.this.unSelectedPFile.getCanonicalPath());
                                    }
                                    catch (IOException ioe) {
                                        Logger.getLogger(PhysicalDescriptionPanel.class.getName()).log(Level.SEVERE, null, ioe);
                                    }
                                }
                            		else{
                            			// A refused .exe clears the path field. unSelectedPFile
                            			// and selectedFileDirectory were set before this check and
                            			// still hold that file.
                            			JOptionPane.showMessageDialog(null, " Exe files cannot be uploaded");
                            			PhysicalDescriptionPanel.this.unKnownaccOtherInfoUploadDocumentTextField.setText(null);
                            		}
                                }
                            }
                        }
                    }
                    catch (Exception ex) {
                        // Any other failure in the handler, such as the no-dot substring case, is
                        // logged through the instance logger. The click then ends with no message
                        // to the user.
                        PhysicalDescriptionPanel.this.logger.log(3, ex);
                    }
                }
            }
        });
        
        unSuspectDetailspanel.add(this.accBodyBuildLabel1);
        unSuspectDetailspanel.add(this.accComplexionLabel);
        unSuspectDetailspanel.add(this.accHeightRangeLabel);
        // Components are registered with policy in the order listed: top strip first, then the
        // first tab section by section, then the second tab. Hidden rows and the read-only cm
        // fields are left out.
        this.policy.addIndexedComponent(this.accBodyBuildCombo);
        // The age fields are registered as they stand in their fields at this moment.
        this.policy.addIndexedComponent(ageRangeFrom);
        this.policy.addIndexedComponent(ageRangeTo);
        this.policy.addIndexedComponent(this.accComplexionCombo);
        this.policy.addIndexedComponent(this.unKnownheightRangeTextField1);
        this.policy.addIndexedComponent(this.unKnownheightRangeTextField2);
        this.policy.addIndexedComponent(this.unKnownheightRangeTextField4);
        this.policy.addIndexedComponent(this.unKnownheightRangeTextField5);
        // Registers face combos 2 to 5, then the radio pair standing for row 6, then combos 7 to
        // 11: the left column top to bottom, then the right column.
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
        // Deformities start at 3 because row 2 is hidden. Eyes 2 to 10 and hair 2 to 9 follow.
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
        // Habits 2 and 3, then the dress-type pair and dress combos 1 to 7, which are the first
        // widgets of the second tab.
        this.policy.addIndexedComponent(this.accGenralHabitsSpeechCombo[2]);
        this.policy.addIndexedComponent(this.accGenralHabitsSpeechCombo[3]);
        this.policy.addIndexedComponent(this.accOtherInfoPersonMRadiBtn);
        this.policy.addIndexedComponent(this.accOtherInfoPersonFRadioFemale);
        i=1;
        while(i<=7){
        	  this.policy.addIndexedComponent(this.otherInfoClothesWornCombo[i]);
        	++i;
        }
        // Registers identification combos 2 to 8. The hidden rows 9 and 10 are skipped, and the
        // free-text area is registered last.
        i=2;
        while(i<=8){
        	  this.policy.addIndexedComponent(this.accOtherInfoIdentiMarksCombo[i]);
        	++i;
        }
        
        this.policy.addIndexedComponent(this.accOtherInfoOthersTextarea);
        // Only the parent panel is returned, and the caller has to add it to a container. Later
        // members reach the widgets through the fields set above.
        return unAccusedInfoParentPanel;
    }
	
}
