/*
 * Builds the Swing form that records the physical description of an unidentified found person and
 * returns it as one absolutely positioned 1000x700 panel. A top strip holds body build,
 * complexion, gender, an age panel and two feet/inch/cm height rows. Below it, a two-tab pane
 * holds face, deformities, eyes, hair and habits on the first tab, and dress, identification
 * marks, free text and a document upload row on the second. Dropdowns are filled from loaders on
 * jalvoviaGenericUtiltiyBO behind a localized Select entry, and listeners are wired during the
 * build: height keys recompute centimetres, two Clear buttons reset fields after confirmation, and
 * Browse picks a file. Built components stay in fields so the listeners and later readers reach
 * them, and each call of the build method replaces those fields.
 */
package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;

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
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Implements ActionListener so the two dress-type radio buttons can register this object itself as
 * their listener; the build method registers it on both of them.
 */
public class UnidentifiedFoundPersonDescription implements FIRInterface, ActionListener {
    /**
     * Folder the file chooser was showing when the last file passed validation; written only by
     * the Browse listener.
     */
    File selectedFileDirectory = null;
    /**
     * Last file picked in the Browse dialog; it is stored before validation runs, so it can hold a
     * file that was then rejected.
     */
    File unSelectedPFile = null;
    /**
     * Kept as a field because the first tab's Clear listener calls clearSelection on it after the
     * build method has returned.
     */
    private ButtonGroup accusedPoxpittedRadioBtnGrp;
    /**
     * Loaded from the utility BO for the logged-in user; only its values are used here, as combo
     * items and tooltip text, and its keys are never read in this method.
     */
    private Map accBodyBuildMap;
    private Map accComplexionMap;
    private Map genderMap;
    /**
     * Resource keys for the Eyes box: slot 0 is never read, slot 1 titles the bordered panel and
     * also labels a hidden first row, and slots 2 to 10 label the visible combo rows.
     */
    private String[] accGenralEyesLabelNames = {"", "FIR_Eyes", "FIR_EyesType", "FIR_Blind", "FIR_EyesColor",
            "FIR_UsingSpecs", "FIR_SpecsType", "FIR__EyeBrowThickness", "FIR_EyeBrowShape", "FIR_Blinking",
            "FIR_Squint"};
    /**
     * Resource keys for the Face box, laid out like the eyes array: slot 1 is the panel title,
     * slot 6 labels the row that holds the Yes/No radio buttons instead of a combo, and the other
     * slots label combo rows.
     */
    private String[] accGenralFaceLabelNames = {"", "FIR_Face", "FIR_Face_Type", "FIR_Forehead", "FIR_Cheek",
            "FIR_Chin", "FIR_Poxpitted", "FIR_Lips", "FIR_Nose", "FIR_Teeth", "FIR_Beard", "FIR_Moustaches"};
    /**
     * Each face map backs one face combo: type, forehead, cheek and chin fill slots 2 to 5, and
     * lips, nose, teeth, beard and moustache fill slots 7 to 11.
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
     * Resource keys for the habits box; only slots 2 and 3 get visible combos, because slot 1 is
     * hidden and the panel title is read from a separate key.
     */
    private String[] accGenralHabitsSpeechLabelNames = {"", "FIR__Habits&Speech", "FIR__Habits", "FIR__Speech"};
    /**
     * Resource keys for the Hair box; slot 1 is the panel title and a hidden row, slots 2 to 5
     * form the left column, and slots 6 to 9 form the right column.
     */
    private String[] accGenralHairLabelNames = {"", "FIR_Hair", "FIR_HairType", "FIR_UsingWig", "FIR__HairLength",
            "FIR__HairStraightness", "FIR_HairColor", "FIR_HairDye", "FIR__HairCut", "FIR__HairStyle"};
    /**
     * Top-strip dropdowns; each one starts with the Select entry at index 0, which both Clear
     * listeners treat as the reset state.
     */
    private JComboBox accBodyBuildCombo;
    private JComboBox accComplexionCombo;
    private JComboBox genderCombo;
    /**
     * Combo arrays parallel the matching label-name arrays, so a combo's index equals its key's
     * index; slot 0 is never created and stays null.
     */
    private JComboBox[] accGenralFaceCombo;
    private JComboBox[] accGenralDeformitiesCombo;
    private JComboBox[] accGenralEyesCombo;
    private JComboBox[] accGenralHairCombo;
    private JComboBox[] accGenralHabitsSpeechCombo;
    private JComboBox[] accOtherInfoIdentiMarksCombo;
    private JComboBox[] otherInfoClothesWornCombo;
    /**
     * Empty labels placed at exactly the same bounds as the matching combos; nothing in the build
     * method gives them text.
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
     * Resource keys for the dress rows; unlike the other arrays, slot 1 here is a visible row
     * (outer top), and the panel title is read from another key.
     */
    private String[] otherinfoClothesWornLabelName = {"", "FIR_OuterTop", "FIR_OuterBottom", "FIR_InnerTop",
            "FIR_InnerBottom", "FIR_Seasonal/AccessoriesTop", "FIR_Seasonal/AccessoriesBottom", "FIR_Footwear"};
    /**
     * This initial area is replaced in the build method before it is placed anywhere, so only the
     * replacement ends up in the scroll pane.
     */
    private JTextArea accOtherInfoOthersTextarea = new JTextArea();
    private JButton unKnownAccBrowseButton;
    private JButton accUnknownPhyDescClearButton;
    private JButton accUnknownPhyDescOtherClearButton;
    /**
     * Fields 1, 2 and 3 are the from-height in feet, inches and centimetres, and fields 4, 5 and 6
     * are the to-height in the same units; the centimetre fields are made read-only and are filled
     * by the conversion calls.
     */
    private JTextField unKnownheightRangeTextField1;
    private JTextField unKnownheightRangeTextField2;
    private JTextField unKnownheightRangeTextField3;
    private JTextField unKnownheightRangeTextField4;
    private JTextField unKnownheightRangeTextField5;
    private JTextField unKnownheightRangeTextField6;
    /**
     * Yes/No pair for the face row keyed FIR_Poxpitted; the two buttons share
     * accusedPoxpittedRadioBtnGrp, so at most one of them is selected.
     */
    private JRadioButton accGenralPoxpittedYesRadioBtn;
    private JRadioButton accusedGenralPoxpittedNoRadioBtn;
    /**
     * Male/female choice in the dress box; clicks on either button reach this object's
     * actionPerformed.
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
     * Its first tab receives the face, deformities, eyes, hair and habits boxes, and its second
     * tab receives dress, identification marks and upload.
     */
    private JTabbedPane unAccusedInfoPhysicalDescTabPane;
    /**
     * Visible row captions for each box, created from the name arrays in the build loops and sized
     * like them.
     */
    private JLabel[] accGenralFaceLabels;
    private JLabel[] accGenralDeformitiesLabel;
    private JLabel[] accGenralEyesLabels;
    private JLabel[] accGenralHairLabels;
    private JLabel[] accGenralHabitsSpeechLabel;
    private JLabel[] accOtherInfoIdentiMarksLabels;
    private JLabel[] otherInfoPersonWornLabels;
    /**
     * Mark maps loaded in the identification section; each one supplies the items and tooltips of
     * one identification combo, slots 2 to 5.
     */
    private Map accusedMolesMap;
    private Map accusedBlackMarksMap;
    private Map accusedScarMarksMap;
    private Map accusedBurnMarksMap;

    /**
     * Creates every component, loads every dropdown from the utility BO, wires the listeners,
     * registers the input components with policy, and returns the outer panel. Each call rebuilds
     * everything and overwrites the component fields, and listeners left on earlier components
     * still point at those fields.
     */
    public JPanel accUnKnownSuspectDetails(FirBaseDto firBaseDto) {
        // The bundle base name ends with the Locale's string form, so a locale printed as en_IN
        // yields properties.FIRProperties_en_IN; getBundle throws MissingResourceException when no
        // such bundle exists.
        String propFileName = "properties.FIRProperties_" + firBaseDto.getLoggedInUserDto().getLocale();
        resourceBundle = ResourceBundle.getBundle(propFileName, firBaseDto.getLoggedInUserDto().getLocale());
        logger.log(6, "accused unKnown Suspect Details method accUnKnownSuspectDetails(final FirBaseDto firBaseDto)");
        // Both bundle fields now refer to the same bundle, so getString calls through either one
        // below resolve identically; each missing key throws MissingResourceException and aborts
        // the build.
        resourceBundal = resourceBundle;
        // Null layout throughout: every child is placed with setBounds, so moving any box means
        // editing its literal coordinates.
        JPanel OUT = new JPanel();
        OUT.setBackground(Color.WHITE);
        OUT.setLayout(null);
        OUT.setBounds(0, 0, 1000, 700);
        // Top 150-pixel strip that holds body build, complexion, height, gender and the age panel;
        // it sits at the origin of unknownPropertyDescPanel.
        JPanel accUnknownSuspectPhyDetailsPanel = new JPanel();
        accUnknownSuspectPhyDetailsPanel.setBackground(Color.white);
        accUnknownSuspectPhyDetailsPanel.setLayout(null);
        accUnknownSuspectPhyDetailsPanel.setBounds(0, 0, 1000, 150);
        JalvoviaFormatUtils.getTabbedFormat();
        // Inner container pushed 35 pixels down inside the outer panel; it holds the top strip
        // and, starting 150 pixels lower, the tabbed pane.
        JPanel unknownPropertyDescPanel = new JPanel();
        unknownPropertyDescPanel.setLayout(null);
        unknownPropertyDescPanel.setBackground(Color.white);
        unknownPropertyDescPanel.setBounds(0, 35, 1000, 630);
        unknownPropertyDescPanel.add(accUnknownSuspectPhyDetailsPanel);
        OUT.add(unknownPropertyDescPanel);
        unAccusedInfoPhysicalDescTabPane = new JTabbedPane();
        // Installs the basic tabbed-pane UI delegate in place of the one the installed look and
        // feel would supply.
        unAccusedInfoPhysicalDescTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        unAccusedInfoPhysicalDescTabPane.setBounds(10, 150, 910, 500);
        // Three slots so that tab panels can be indexed 1 and 2 to match the accusedTabFields
        // keys; slot 0 stays null.
        JPanel unAccusedInfoPhysicalDescPanel[] = new JPanel[3];
        for (int i = 1; i < 3; i++) {
            unAccusedInfoPhysicalDescPanel[i] = new JPanel();
            unAccusedInfoPhysicalDescPanel[i].setLayout(null);
            unAccusedInfoPhysicalDescPanel[i].setBounds(0, 150, 900, 590);
            unAccusedInfoPhysicalDescPanel[i].setBackground(Color.white);
            // Tabs are added in loop order, so panel 1 becomes the first tab and panel 2 the
            // second, titled from accusedTabFields[1] and [2].
            unAccusedInfoPhysicalDescTabPane.add(resourceBundle.getString(accusedTabFields[i]), unAccusedInfoPhysicalDescPanel[i]);
        }
        unknownPropertyDescPanel.add(unAccusedInfoPhysicalDescTabPane);
        //------------------- Face Details Start Here --------------------//
        JPanel accFaceBorderPanel = new JPanel();
        accFaceBorderPanel.setLayout(null);
        // The title key comes from slot 1 of the face name array, the same key used for the hidden
        // first face row.
        TitledBorder accGenralFacePanel = BorderFactory.createTitledBorder(resourceBundle.getString(accGenralFaceLabelNames[1])); //Face
        accGenralFacePanel.setTitleJustification(TitledBorder.LEFT);
        accFaceBorderPanel.setBackground(Color.white.brighter());
        accFaceBorderPanel.setForeground(subHeaderFontColor);
        accFaceBorderPanel.setBorder(accGenralFacePanel);
        accFaceBorderPanel.setBounds(10, 20, 350, 139);
        accFaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        unAccusedInfoPhysicalDescPanel[1].add(accFaceBorderPanel);
        //------------------- Deformities Details Start Here -----------------------//
        JPanel accDeformitiesBorderPanel = new JPanel();
        accDeformitiesBorderPanel.setLayout(null);
        TitledBorder accDeformitiesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Deformities"));
        accDeformitiesBorder.setTitleJustification(TitledBorder.LEFT);
        accDeformitiesBorderPanel.setBackground(Color.white.brighter());
        accDeformitiesBorderPanel.setForeground(subHeaderFontColor);
        accDeformitiesBorderPanel.setBorder(accDeformitiesBorder);
        accDeformitiesBorderPanel.setBounds(10, 160, 440, 210);
        accDeformitiesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        unAccusedInfoPhysicalDescPanel[1].add(accDeformitiesBorderPanel);

        //------------------- Eyes Details Start Here -----------------//
        JPanel accEyesBorderPanel = new JPanel();
        accEyesBorderPanel.setLayout(null);
        TitledBorder accEyesBorder = BorderFactory.createTitledBorder(resourceBundle.getString(accGenralEyesLabelNames[1])); //Eyes
        accEyesBorder.setTitleJustification(TitledBorder.LEFT);
        accEyesBorderPanel.setBackground(Color.white.brighter());
        accEyesBorderPanel.setForeground(subHeaderFontColor);
        accEyesBorderPanel.setBorder(accEyesBorder);
        accEyesBorderPanel.setBounds(400, 20, 440, 135);
        accEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        unAccusedInfoPhysicalDescPanel[1].add(accEyesBorderPanel);
        //--------------------------- Hair Details Start Here ------------------------//
        JPanel accHairBorderPanel = new JPanel();
        accHairBorderPanel.setLayout(null);
        TitledBorder accHairBorder = BorderFactory.createTitledBorder(resourceBundle.getString(accGenralHairLabelNames[1])); //Hair
        accHairBorder.setTitleJustification(TitledBorder.LEFT);
        accHairBorderPanel.setBackground(Color.white.brighter());
        accHairBorderPanel.setForeground(subHeaderFontColor);
        accHairBorderPanel.setBorder(accHairBorder);
        accHairBorderPanel.setBounds(460, 160, 400, 110);
        accHairBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        unAccusedInfoPhysicalDescPanel[1].add(accHairBorderPanel);
        //--------------------------------Here The Habits & Speech Start Here -------------------------------//
        JPanel accHabitsBorderPanel = new JPanel();
        accHabitsBorderPanel.setLayout(null);
        TitledBorder accHabitsBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Habits&Speech")); //Habits & Speech
        accHabitsBorder.setTitleJustification(TitledBorder.LEFT);
        accHabitsBorderPanel.setBackground(Color.white.brighter());
        accHabitsBorderPanel.setForeground(subHeaderFontColor);
        accHabitsBorderPanel.setBorder(accHabitsBorder);
        accHabitsBorderPanel.setBounds(460, 270, 400, 70);
        accHabitsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        unAccusedInfoPhysicalDescPanel[1].add(accHabitsBorderPanel);
        //--------------------------- Body Build Type Start Here -----------------------//
        JLabel accBodyBuildLabel1 = new JLabel(resourceBundle.getString("FIR_BodyBuildType"));
        accBodyBuildLabel1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        accComplexionLabel = new JLabel(resourceBundle.getString("FIR_Body_Complexion_Type"));
        accComplexionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        //-------------------- Height Labels
        accHeightRangeLabel = new JLabel("<html><body>" + resourceBundle.getString("Height_Range_From") + "<font color='red'> *</font></body></html>");

        feetLabel = new JLabel(resourceBundle.getString("FIR_feet"));//Feet
        inchLabel = new JLabel(resourceBundle.getString("FIR_inch"));//Inch
        cmsLabel = new JLabel(resourceBundle.getString("FIR_cm"));///cm
        feet1Label = new JLabel(resourceBundle.getString("FIR_feet"));//Feet
        inch1Label = new JLabel(resourceBundle.getString("FIR_inch"));//Inch
        cms1Label = new JLabel(resourceBundle.getString("FIR_cm"));///cm
        accHeightRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The to-height caption also carries a red asterisk and sits one row (25 pixels) below the
        // from row.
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

        // From-feet entry at x 230 on the y 50 row; the inch and centimetre fields follow to its
        // right, each after its unit label.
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

        // Read-only: the centimetre value is written by the conversion calls and the Clear
        // listener, never typed.
        unKnownheightRangeTextField3 = new JTextField();
        unKnownheightRangeTextField3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        unKnownheightRangeTextField3.setBounds(410, 50, 50, 20);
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

        // To-height centimetres, also read-only and filled only by conversion from fields 4 and 5.
        unKnownheightRangeTextField6 = new JTextField();
        unKnownheightRangeTextField6.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        unKnownheightRangeTextField6.setBounds(410, 75, 50, 20);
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

        // The leading zeros make 01, 02 and 06 octal literals, which for digits below 8 equal
        // their decimal values; writing 08 or 09 here would not compile.
        unKnownheightRangeTextField1.setDocument(new LimitedDocument(01));	//Feet
        unKnownheightRangeTextField2.setDocument(new LimitedDocument(02));	//Inchs
        unKnownheightRangeTextField3.setDocument(new LimitedDocument(06));	//Cms

        unKnownheightRangeTextField4.setDocument(new LimitedDocument(01));	//Feet
        unKnownheightRangeTextField5.setDocument(new LimitedDocument(02));	//Inchs
        unKnownheightRangeTextField6.setDocument(new LimitedDocument(06));	//Cms

        // Each height field is registered with the shared validation helper, together with its
        // unit caption and accValidationArea, the area that helper receives for its messages.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(unKnownheightRangeTextField1, resourceBundle.getString("FIR_feet"), accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(unKnownheightRangeTextField2, resourceBundle.getString("FIR_inch"), accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(unKnownheightRangeTextField3, resourceBundle.getString("FIR_cm"), accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(unKnownheightRangeTextField4, resourceBundle.getString("FIR_feet"), accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(unKnownheightRangeTextField5, resourceBundle.getString("FIR_inch"), accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(unKnownheightRangeTextField6, resourceBundle.getString("FIR_cm"), accValidationArea);

        // Any key release in from-feet reruns the conversion from fields 1 and 2 into field 3;
        // exceptions are caught and logged so a failed conversion does not escape the key event.
        unKnownheightRangeTextField1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    // The listener is registered on field 1 only, so this source check always
                    // passes here.
                    if (e.getSource() == unKnownheightRangeTextField1) {
                        new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(unKnownheightRangeTextField1, unKnownheightRangeTextField2, unKnownheightRangeTextField3);
                    }
                } catch (Exception ex) {
                    Logger.getLogger(UnidentifiedFoundPersonDescription.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        // From-inch handling: an empty field clears the centimetres, a value below 12 converts
        // directly, and 12 or more is passed to inchValidationForDigits with the from-height
        // caption.
        unKnownheightRangeTextField2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == unKnownheightRangeTextField2) {
                        String inchField = unKnownheightRangeTextField2.getText().trim();
                        // Trimmed text, so spaces alone count as empty and clear the centimetre
                        // field.
                        if (inchField.equalsIgnoreCase("")) {
                            unKnownheightRangeTextField3.setText("");
                        } else {
                            // Text that is not an integer makes parseInt throw
                            // NumberFormatException, which the catch below logs, so no conversion
                            // happens for that key release.
                            int inchField2 = Integer.parseInt(inchField);
                            // Example: feet 5 and inches 7 pass this test and go straight to the
                            // conversion, while inches 13 fail it and go to
                            // inchValidationForDigits.
                            if (inchField2 < 12) {
                                new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(unKnownheightRangeTextField1, unKnownheightRangeTextField2, unKnownheightRangeTextField3);
                            } else {
                                // Receives the inch field, the centimetre field and the caption
                                // text.
                                new JALVOVIAOfflineValidation().inchValidationForDigits(unKnownheightRangeTextField2, unKnownheightRangeTextField3, resourceBundle.getString("Height_Range_From"));
                            }
                        }
                    }
                    // Runs after either branch, so the centimetre field always ends with whatever
                    // this conversion produces from fields 1 and 2, even after the empty-field
                    // clear or the digit validation.
                    new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(unKnownheightRangeTextField1, unKnownheightRangeTextField2, unKnownheightRangeTextField3);
                } catch (Exception ex) {
                    Logger.getLogger(UnidentifiedFoundPersonDescription.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        // Same handling as the from-feet listener, applied to the to-height fields 4, 5 and 6.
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
        // Mirrors the from-inch listener for fields 4, 5 and 6, passing the to-height caption to
        // the digit validation.
        unKnownheightRangeTextField5.addKeyListener(new KeyAdapter() {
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
                                new JALVOVIAOfflineValidation().inchValidationForDigits(unKnownheightRangeTextField5, unKnownheightRangeTextField6, resourceBundle.getString("Height_Range_To"));
                            }
                        }
                    }
                    // As in the from-inch listener, this final conversion runs whichever branch
                    // was taken above.
                    new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(unKnownheightRangeTextField4, unKnownheightRangeTextField5, unKnownheightRangeTextField6);
                } catch (Exception ex) {
                    Logger.getLogger(UnidentifiedFoundPersonDescription.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        // Body-build combo sits on the first strip row at x 200, level with its caption.
        this.accBodyBuildCombo = new JComboBox();
        accBodyBuildCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accBodyBuildCombo.setBounds(200, 0, 150, 20);
        accUnknownSuspectPhyDetailsPanel.add(accBodyBuildCombo);
        // Empty label at the combo's exact bounds; it is added to the strip right after the combo.
        accBodyBuildComboLabel = new JLabel();
        accBodyBuildComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accBodyBuildComboLabel.setBounds(200, 0, 150, 20);
        accUnknownSuspectPhyDetailsPanel.add(accBodyBuildComboLabel);

        // Index 0 is the localized Select entry; both Clear listeners reset combos by selecting
        // index 0.
        accBodyBuildCombo.addItem(resourceBundal.getString("FIR_Select"));
        // Items come from the map's values in that map's iteration order, so the dropdown order is
        // decided by the loader's map type.
        accBodyBuildMap = jalvoviaGenericUtiltiyBO.loadBodyBuildCmboItem(CCTNSAPP.getLoggedInUserDto());
        // Tooltips come from the map values through ViewUtils; the list holds only the loaded
        // values, without the Select entry that sits at combo index 0.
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
        // Gender dropdown sits at the right end of the top strip, after the gender caption at x
        // 540.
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
        accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedGenralPoxpittedNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_No"));
        accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // No starts selected; the first-tab Clear calls clearSelection, which leaves neither
        // button selected rather than restoring this default.
        accusedGenralPoxpittedNoRadioBtn.setSelected(true);
        accusedPoxpittedRadioBtnGrp = new ButtonGroup();
        accusedPoxpittedRadioBtnGrp.add(accGenralPoxpittedYesRadioBtn);
        accusedPoxpittedRadioBtnGrp.add(accusedGenralPoxpittedNoRadioBtn);
        //Radio Button Male/Female Person For Otherinfo
        accOtherInfoPersonMRadiBtn = new JRadioButton(resourceBundle.getString("FIR_Male"));
        accOtherInfoPersonFRadioFemale = new JRadioButton(resourceBundle.getString("FIR_Female"));
        accOtherInfoPersonMRadiBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoPersonFRadioFemale.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ButtonGroup accusedOtherInfoPersonRadioBtnGrp = new ButtonGroup();
        accusedOtherInfoPersonRadioBtnGrp.add(accOtherInfoPersonMRadiBtn);
        accusedOtherInfoPersonRadioBtnGrp.add(accOtherInfoPersonFRadioFemale);
        //-----------Here Any Other---------//
        accOtherInfoOthersTextarea = new JTextArea();
        accusedOtherAnyScrollPane = new JScrollPane(accOtherInfoOthersTextarea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        accOtherInfoOthersTextarea.setEditable(true);
        accOtherInfoOthersTextarea.setLineWrap(true);
        accOtherInfoOthersTextarea.setWrapStyleWord(true);

        // Registers the area with the validation helper, passing the FIR_Others(ifany) caption and
        // accValidationArea.
        jalvoviaOfflineValidation.allowedAllCharExcept(accOtherInfoOthersTextarea, resourceBundle.getString("FIR_Others(ifany)"), accValidationArea);
        // The new LimitedDocument receives 320 and accValidationArea and replaces the area's
        // document.
        accOtherInfoOthersTextarea.setDocument(new LimitedDocument(320, accValidationArea));

        // Length 12, so valid indices run from 0 to 11; slot 0 is never filled.
        accGenralFaceLabels = new JLabel[accGenralFaceLabelNames.length];
        accGenralFaceCombo = new JComboBox[accGenralFaceLabelNames.length];
        accGenralFaceComboLabel = new JLabel[accGenralFaceLabelNames.length];

        // Left column of the face box, rows 1 to 6, each 20 pixels apart.
        for (int fp = 1; fp < 7; fp++) {
            accGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(accGenralFaceLabelNames[fp]));
            accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceCombo[fp] = new JComboBox();
            accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            // Row y is 5 + 20 * (fp - 1): row 1 sits at 5, row 2 at 25, and row 6 at 105.
            accGenralFaceLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 80, 18);
            accGenralFaceCombo[fp].setBounds(95, 5 + (20 * (fp - 1)), 70, 18);
            accGenralFaceComboLabel[fp] = new JLabel();
            accGenralFaceComboLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceComboLabel[fp].setBounds(95, 5 + (20 * (fp - 1)), 70, 18);
            // Row 1 repeats the box title, so its caption and combo are hidden; the combo is also
            // left without items.
            if(fp == 1){
                accGenralFaceCombo[fp].hide();
                accGenralFaceLabels[fp].hide();
            }
            // Row 6 hides its combo and places the Yes/No buttons at y 105, at x 85 and 135; combo
            // 6 gets no items.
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
        // Placed in the top strip at x 530, below the gender row.
        agePanel.setBounds(530, 20, 410, 112);
        agePanel.setVisible(true);
        accUnknownSuspectPhyDetailsPanel.add(agePanel);
        //----------Face Type ------------
        accGenralFaceCombo[2].addItem(resourceBundal.getString("FIR_Select"));
        accGenralFaceMap = jalvoviaGenericUtiltiyBO.loadFaceTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralFaceMap.values()) {
            accGenralFaceCombo[2].addItem(key);
        }
        // setToolTipsList is reassigned for every combo, and each renderer receives the list that
        // was current when it was built.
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

        // Right column of the face box, slots 7 to 11 (lips through moustaches).
        for (int fp = 7; fp < accGenralFaceLabelNames.length; fp++) {
            accGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(accGenralFaceLabelNames[fp]));
            accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceCombo[fp] = new JComboBox();
            accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Row y is 5 + 20 * (fp - 6), so slot 7 sits at 25, level with the first visible left
            // row, and slot 11 at 105.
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
        // Left column of the deformities box, slots 1 to 9, with rows at 5 + 20 * (fp - 1), from 5
        // to 165.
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
            // Slot 1 is hidden like the other boxes' first rows and has no items.
            if (fp == 1) {
                accGenralDeformitiesCombo[fp].hide();
                accGenralDeformitiesLabel[fp].hide();
            }
            // Slot 2 gets fixed Select/Yes/No items but stays hidden; having items lets the Clear
            // loop starting at 2 select index 0 without an exception.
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
        // Slots 3 to 9 are filled after the loop from their loaders and then added to the panel
        // again.
        accGenralDeformitiesCombo[3].addItem(resourceBundal.getString("FIR_Select"));	//Select
        earMissingMap = jalvoviaGenericUtiltiyBO.loadEarMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : earMissingMap.values()) {
            accGenralDeformitiesCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList(earMissingMap.values());
        accGenralDeformitiesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        // The combo is already a child of this panel; adding it again keeps it in the panel and
        // moves it to the end of the child list.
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

        // Here the map is loaded before the Select entry is added; the resulting item order is the
        // same as in the other blocks.
        hunctstoopingbackMap = jalvoviaGenericUtiltiyBO.loadHunchComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[9].addItem(resourceBundal.getString("FIR_Select"));	//Select
        for (Object key : hunctstoopingbackMap.values()) {
            accGenralDeformitiesCombo[9].addItem(key);
        }

        setToolTipsList = new ArrayList(hunctstoopingbackMap.values());
        accGenralDeformitiesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[9]);

        // Right column, slots 10 to 17, at x 240; the row y 5 + 20 * (fp - 9) puts slot 10 at 25
        // and slot 17 at 165.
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
            // Slot 14 (bow leg) is filled inside the loop because its combo exists by this point;
            // the other right-column slots are filled after the loop.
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
        // Slots 10 to 13 and 15 to 17 are filled here with the same pattern of Select, loader
        // values and tooltip renderer.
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
        // Left column, slots 1 to 6, at y 5 + 20 * (fp - 1).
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
            // Slot 1 is hidden and empty, like the first rows of the other boxes.
            if (fp == 1) {
                accGenralEyesCombo[fp].hide();
                accGenralEyesLabels[fp].hide();
            }
            accEyesBorderPanel.add(accGenralEyesLabels[fp]);
            accEyesBorderPanel.add(accGenralEyesCombo[fp]);
            accEyesBorderPanel.add(accGenralEyesComboLabel[fp]);

        }
        // Eye type, blindness, colour, spectacle use and spectacle type fill slots 2 to 6 in turn.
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

        // Right column, slots 7 to 10, at x 200 with 110-pixel captions; slot 7 sits at y 25 and
        // slot 10 at 85.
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
        // Left column, slots 1 to 5; slot 1 is hidden, so the visible rows run from y 25 to 85.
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
        // Slots 2 to 5 are filled from the hair type, wig, length and straightness loaders.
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

        // Right column, slots 6 to 9, at y 5 + 20 * (fp - 5), giving 25 to 85, level with the left
        // column.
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
        // Colour, dye, cut and style fill slots 6 to 9; these blocks do not re-add the combo to
        // the panel, because the loop already added it.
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

        // Four slots (0 to 3); only 2 and 3 become visible habit and speech combos.
        accGenralHabitsSpeechLabel = new JLabel[accGenralHabitsSpeechLabelNames.length];
        accGenralHabitsSpeechCombo = new JComboBox[accGenralHabitsSpeechLabelNames.length];
        accGenralHabitsSpeechComboLabel = new JLabel[accGenralHabitsSpeechLabelNames.length];
        // Rows at 5, 25 and 45; row 1 is hidden, so the visible rows sit at 25 and 45 inside the
        // 70-pixel box.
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
        // Habits fill slot 2 and speech fills slot 3, each with Select first.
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

        // Clear for the first tab only; it is placed at the lower right of that tab.
        accUnknownPhyDescClearButton = new JButton(resourceBundal.getString("FIR_Clear"));
        accUnknownPhyDescClearButton.setForeground(buttonForeGround);
        accUnknownPhyDescClearButton.setBackground(buttonBackGround);
        accUnknownPhyDescClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accUnknownPhyDescClearButton.setBorder(buttonBorder);
        accUnknownPhyDescClearButton.setBounds(775, 350, 80, 25);
        unAccusedInfoPhysicalDescPanel[1].add(accUnknownPhyDescClearButton);
        // After confirmation, resets every first-tab combo to Select and clears the poxpitted
        // choice; the top strip and the second tab are left untouched.
        accUnknownPhyDescClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "Inside accUnknownPhyDescClearButton action listener");
                // These UIManager defaults are global, so Yes/No buttons in any later option pane
                // in the application also show these texts.
                UIManager.put("OptionPane.yesButtonText", resourceBundal.getString("Missing_Yes"));
                UIManager.put("OptionPane.noButtonText", resourceBundal.getString("Missing_No"));
                // A null parent centres the dialog on the screen; the call blocks until the user
                // answers.
                int x = JOptionPane.showConfirmDialog(null, resourceBundal.getString("Unidentified_Genral_Reset"), resourceBundal.getString("REGISTRATION_Registration_of_Unidentified_Person_Property"), JOptionPane.YES_NO_OPTION);
                // 0 is JOptionPane.YES_OPTION; No or closing the dialog leaves every field
                // unchanged.
                if (x == 0) {
                    // Each loop starts at slot 2 because slot 1 combos are empty, and
                    // setSelectedIndex(0) on an empty JComboBox throws IllegalArgumentException;
                    // face slot 6, which is also empty, is skipped by the gap between the two face
                    // loops.
                    for (int i = 2; i < 6; i++) {
                        accGenralFaceCombo[i].setSelectedIndex(0);
                    }
                    // After this neither Yes nor No is selected, which differs from the No default
                    // set when the form is built.
                    accusedPoxpittedRadioBtnGrp.clearSelection();
                    for (int i = 7; i < 12; i++) {
                        accGenralFaceCombo[i].setSelectedIndex(0);
                    }
                    // Covers slots 2 to 17, including hidden slot 2, which can be reset because it
                    // holds Select/Yes/No.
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
        accClotheWornBorderPanel.setLayout(null);
        TitledBorder accClothesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Dress_habit"));//Clothes worn
        accClothesBorder.setTitleJustification(TitledBorder.LEFT);
        accClotheWornBorderPanel.setBackground(Color.white);
        accClotheWornBorderPanel.setForeground(subHeaderFontColor);
        accClotheWornBorderPanel.setBorder(accClothesBorder);
        accClotheWornBorderPanel.setBounds(10, 5, 860, 140);
        accClotheWornBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        unAccusedInfoPhysicalDescPanel[2].add(accClotheWornBorderPanel);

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
        unAccusedInfoPhysicalDescPanel[2].add(accIdentificationBorderPanel);

        // Caption for the male/female choice on the first line of the dress box.
        accOtherInfoPersonWornLabels = new JLabel(resourceBundle.getString("Dress_Type")); //Type
        accOtherInfoPersonWornLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoPersonWornLabels.setBounds(10, 15, 80, 18);
        accOtherInfoPersonMRadiBtn.setBounds(120, 15, 60, 18);
        accOtherInfoPersonFRadioFemale.setBounds(180, 15, 80, 18);
        accClotheWornBorderPanel.add(accOtherInfoPersonWornLabels);
        // Both radios report to this object's actionPerformed.
        accOtherInfoPersonFRadioFemale.addActionListener(this);
        accOtherInfoPersonMRadiBtn.addActionListener(this);
        accClotheWornBorderPanel.add(accOtherInfoPersonMRadiBtn);
        accClotheWornBorderPanel.add(accOtherInfoPersonFRadioFemale);

        // Eight slots (0 to 7); slots 1 to 7 are all used.
        otherInfoPersonWornLabels = new JLabel[otherinfoClothesWornLabelName.length];
        otherInfoClothesWornCombo = new JComboBox[otherinfoClothesWornLabelName.length];
        otherInfoClothesWornComboLabel = new JLabel[otherinfoClothesWornLabelName.length];
        // Lower-cased so the windows and linux checks below match regardless of the case the JVM
        // reports.
        String os = System.getProperty("os.name").toLowerCase();
        // Slots 1 to 4 stay in the left column, while slots 5 to 7 move to a second column further
        // down in this loop.
        for (int fp = 1; fp < 8; fp++) {
            otherInfoPersonWornLabels[fp] = new JLabel(resourceBundle.getString(otherinfoClothesWornLabelName[fp]));
            otherInfoPersonWornLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            otherInfoClothesWornCombo[fp] = new JComboBox();
            otherInfoClothesWornCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            otherInfoClothesWornComboLabel[fp] = new JLabel();
            otherInfoClothesWornComboLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Default row y is 5 + 28 * fp: slot 1 at 33 and slot 4 at 117, leaving the first line
            // free for the male/female row.
            otherInfoClothesWornComboLabel[fp].setBounds(120, 5 + (28 * (fp - 0)), 70, 18);
            if (fp == 1) {
                otherInfoPersonWornLabels[fp].setBounds(10, 5 + (50 * (fp - 0)), 120, 18);
                otherInfoClothesWornCombo[fp].setBounds(120, 5 + (50 * (fp - 0)), 70, 18);
            }
            // These bounds apply to every slot; for slots 5 to 7 on Windows or Linux they are
            // overwritten just below.
            otherInfoPersonWornLabels[fp].setBounds(10, 5 + (28 * (fp - 0)), 120, 18);
            otherInfoClothesWornCombo[fp].setBounds(120, 5 + (28 * (fp - 0)), 70, 18);
            // Second-column rows use y = 5 + 35 * (fp - 4), giving 40, 75 and 110 for slots 5, 6
            // and 7.
            if (fp == 5 || fp == 6 || fp == 7) {
                // Linux gets a 190-pixel caption and combos at x 510, against 170 pixels and x 500
                // on Windows; on any other OS, slots 5 to 7 keep the first-column bounds set
                // above.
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
        // Dress combos receive only the Select entry here; no loader fills them in this method.
        otherInfoClothesWornCombo[1].addItem(resourceBundal.getString("FIR_Select"));	//OuterTop
        otherInfoClothesWornCombo[2].addItem(resourceBundal.getString("FIR_Select"));	//OuterBottom
        otherInfoClothesWornCombo[3].addItem(resourceBundal.getString("FIR_Select"));//InnerTop
        otherInfoClothesWornCombo[4].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[5].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[6].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[7].addItem(resourceBundal.getString("FIR_Select"));
        // Re-adding moves each combo to the end of the panel's child list, after its caption and
        // overlay label.
        for (int chk = 1; chk < 8; chk++) {
            accClotheWornBorderPanel.add(otherInfoClothesWornCombo[chk]);
        }

        // Sized from accOtherInfoIdentiMarksLabelName; the loops below use slots 1 to 7 and then
        // slots 8 up to that array's length.
        accOtherInfoIdentiMarksLabels = new JLabel[accOtherInfoIdentiMarksLabelName.length];
        accOtherInfoIdentiMarksCombo = new JComboBox[accOtherInfoIdentiMarksLabelName.length];
        accOtherInfoIdentiMarksComboLabel = new JLabel[accOtherInfoIdentiMarksLabelName.length];
        // Left column, slots 1 to 7, at y 5 + 20 * (fp - 1); slot 1 is hidden and empty.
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
        // Mole, black mark, scar, burn mark, leucoderma and tattoo fill slots 2 to 7, each with
        // Select first.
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

        // Second column from slot 8, with rows at 5 + 20 * (fp - 7): slot 8 at 25, slot 9 at 45
        // and slot 10 at 65.
        for (int fp = 8; fp < accOtherInfoIdentiMarksLabelName.length; fp++) {
            accOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(accOtherInfoIdentiMarksLabelName[fp]));
            accOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksCombo[fp] = new JComboBox();
            accOtherInfoIdentiMarksLabels[fp].setBounds(330, 5 + (20 * (fp - 7)), 170, 18);

            // The combo moves to x 450 on Linux; on other systems it keeps zero-size default
            // bounds, since no other branch sets them.
            if (os.indexOf("windows") != -1) {
                accOtherInfoIdentiMarksCombo[fp].setBounds(430, 5 + (20 * (fp - 7)), 70, 18);

            } else if (os.indexOf("linux") != -1) {
                accOtherInfoIdentiMarksCombo[fp].setBounds(450, 5 + (20 * (fp - 7)), 70, 18);
            }

            accOtherInfoIdentiMarksComboLabel[fp] = new JLabel();
            accOtherInfoIdentiMarksComboLabel[fp].setBounds(430, 5 + (20 * (fp - 7)), 70, 18);
            // Refers to slot 8 on every pass, hiding that overlay label each time, while the label
            // for the current slot is left as created.
            accOtherInfoIdentiMarksComboLabel[8].hide();
            // Slot 10's combo is hidden and the free-text scroll pane takes its place at x 430, y
            // 20 * (10 - 6) - 5 = 75, 250 by 80 pixels.
            if (fp == 10) {
                accOtherInfoIdentiMarksCombo[fp].hide();
                accusedOtherAnyScrollPane.setBounds(430, ((20 * (fp - 6)) - 5), 250, 80);
            }

            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksLabels[fp]);
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[fp]);
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksComboLabel[fp]);

        }
        // Slot 8 gets blood-group values; its font is set here because the second-column loop does
        // not set fonts on combos.
        accusedBloodGroupMap = jalvoviaGenericUtiltiyBO.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());	//BloodGroup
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
        // Slot 8 is added again (moving it to the end of the child list), and the scroll pane is
        // added here for the first time.
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[8]);
        accIdentificationBorderPanel.add(accusedOtherAnyScrollPane);

        //--------------------------Upload Document -------------//
        JPanel accuploadBorderPanel = new JPanel();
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

        // Read-only path display; it is written only by the Browse listener and cleared by the
        // second-tab Clear.
        unKnownaccOtherInfoUploadDocumentTextField = new JTextField();
        unKnownaccOtherInfoUploadDocumentTextField.setBounds(160, 5, 150, 20);
        unKnownaccOtherInfoUploadDocumentTextField.setEditable(false);
        accuploadBorderPanel.add(unKnownaccOtherInfoUploadDocumentTextField);

        // jLinkButton shares the text field's bounds but starts hidden, so only the text field
        // shows at first.
        jLinkButton.setBounds(160, 5, 150, 20);
        accuploadBorderPanel.add(jLinkButton);
        jLinkButton.setVisible(false);

        // Opens the file chooser; its listener is attached further down, after the chooser exists.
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
        // The upload row joins the second tab here.
        unAccusedInfoPhysicalDescPanel[2].add(accuploadBorderPanel);

        // Clear for the second tab; besides that tab's fields it also resets the top strip's
        // combos and all six height fields.
        accUnknownPhyDescOtherClearButton = new JButton(resourceBundal.getString("FIR_Clear"));
        accUnknownPhyDescOtherClearButton.setForeground(buttonForeGround);
        accUnknownPhyDescOtherClearButton.setBackground(buttonBackGround);
        accUnknownPhyDescOtherClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accUnknownPhyDescOtherClearButton.setBorder(buttonBorder);
        accUnknownPhyDescOtherClearButton.setBounds(775, 380, 80, 25);
        unAccusedInfoPhysicalDescPanel[2].add(accUnknownPhyDescOtherClearButton);
        // After a Yes answer, clears dress radios, identification slots 2 to 8, dress slots 1 to
        // 7, the top-strip combos, the height fields, the free text and the file path.
        accUnknownPhyDescOtherClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "Inside accUnknownPhyDescOtherClearButton action listener");
                UIManager.put("OptionPane.yesButtonText", resourceBundal.getString("Missing_Yes"));
                UIManager.put("OptionPane.noButtonText", resourceBundal.getString("Missing_No"));
                int x = JOptionPane.showConfirmDialog(null, resourceBundal.getString("Unidentified_Genral_Reset"), resourceBundal.getString("REGISTRATION_Registration_of_Unidentified_Person_Property"), JOptionPane.YES_NO_OPTION);
                if (x == 0) {
                    // Uses the group built during form construction, captured by this listener.
                    accusedOtherInfoPersonRadioBtnGrp.clearSelection();
                    // Stops at slot 8, so the language combo in slot 9 keeps its selection; every
                    // slot reset here holds a Select entry at index 0.
                    for (int i = 2; i < 9; i++) {
                        accOtherInfoIdentiMarksCombo[i].setSelectedIndex(0);
                    }
                    for (int i = 1; i < 8; i++) {
                        otherInfoClothesWornCombo[i].setSelectedIndex(0);
                    }
                    // Top-strip combos are reset here even though they sit outside the tabbed
                    // pane.
                    accBodyBuildCombo.setSelectedIndex(0);
                    accComplexionCombo.setSelectedIndex(0);
                    genderCombo.setSelectedIndex(0);
                    unKnownheightRangeTextField1.setText("");
                    unKnownheightRangeTextField2.setText("");
                    unKnownheightRangeTextField3.setText("");
                    unKnownheightRangeTextField4.setText("");
                    unKnownheightRangeTextField5.setText("");
                    unKnownheightRangeTextField6.setText("");
                    // setText(null) empties a Swing text component the same way as an empty
                    // string.
                    accOtherInfoOthersTextarea.setText(null);
                    unKnownaccOtherInfoUploadDocumentTextField.setText(null);
                }
            }
        });
        // The chooser is built once per form build and reused by each Browse click, so it reopens
        // in the folder it last showed.
        JFrame mpUploadFileFrame = new JFrame("JFileChooser Demo");
        JFileChooser mpUploadFileChooser = new JFileChooser();
        mpUploadFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        // Picks a file, checks it with validateFile, rejects a .exe extension, and otherwise shows
        // the file's canonical path; any exception is logged through logger.
        unKnownAccBrowseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "Inside UnKnownaccOtherInfoBrowseButton");
                if (e.getSource() == unKnownAccBrowseButton) {
                    try {
                        // The approve button is labelled with the FIR_Open text, and the dialog is
                        // parented to the main application window.
                        int retVal = mpUploadFileChooser.showDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_Open"));
                        // Retitles the frame built above; that frame is never made visible in this
                        // method.
                        mpUploadFileFrame.setTitle(resourceBundle.getString("FIR_Open"));

                        // Cancel or closing the dialog returns another value and leaves the
                        // current path untouched.
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            // Stored before validation, so the field holds the latest pick even
                            // when validateFile rejects it.
                            unSelectedPFile = mpUploadFileChooser.getSelectedFile();
                            // Checks the file size and extension
                            if (jalvoviaOfflineValidation.validateFile(unSelectedPFile)) {

                                // Recorded only for files that passed validation.
                                selectedFileDirectory = mpUploadFileChooser.getCurrentDirectory();

                                // Only EXE files are rejected; all other files can be uploaded
                                int dotPos = unSelectedPFile.toString().lastIndexOf(".");
                                String extension = unSelectedPFile.toString().substring(dotPos);

                                // File.getPath returns the path string the File was built from.
                                if (unSelectedPFile.getPath() != null) {
                                    if (!extension.equalsIgnoreCase(".exe")) {
                                        try {
                                            // getCanonicalPath resolves the path and can throw
                                            // IOException, which is logged so the field keeps its
                                            // previous text.
                                            unKnownaccOtherInfoUploadDocumentTextField.setText(unSelectedPFile.getCanonicalPath());
                                        } catch (IOException ioe) {
                                            Logger.getLogger(UnidentifiedFoundPersonDescription.class.getName()).log(Level.SEVERE, null, ioe);
                                        }
                                    } else {
                                        // A rejected .exe file also empties the path field, so a
                                        // file shown earlier does not remain displayed.
                                        JOptionPane.showMessageDialog(null, " Exe files cannot be uploaded");
                                        unKnownaccOtherInfoUploadDocumentTextField.setText(null);
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        // Catches anything thrown in the steps above, including the substring
                        // failure for a name without a dot.
                        logger.log(3, ex);
                    }
                }
            }

        });
        //Unident Gnr Dtl
        accUnknownSuspectPhyDetailsPanel.add(accBodyBuildLabel1);
        accUnknownSuspectPhyDetailsPanel.add(accComplexionLabel);
        accUnknownSuspectPhyDetailsPanel.add(accHeightRangeLabel);

        // Components are handed to policy in the order the form reads: top strip, age panel, first
        // tab box by box, then the second tab; reordering these calls changes the order held by
        // policy.
        policy.addIndexedComponent(accBodyBuildCombo);
        policy.addIndexedComponent(genderCombo);
        policy.addIndexedComponent(accComplexionCombo);
        policy.addIndexedComponent(unKnownheightRangeTextField1);
        policy.addIndexedComponent(unKnownheightRangeTextField2);
        policy.addIndexedComponent(unKnownheightRangeTextField4);
        policy.addIndexedComponent(unKnownheightRangeTextField5);
        // The age panel is handed the same policy object at this point in the sequence, between
        // the height fields and the face combos.
        agePanel.setAgePanelCommonPolicy(policy);

        // Only visible, filled combos are registered: face 2 to 5, the Yes/No pair, then face 7 to
        // 11.
        for (int i = 2; i <= 5; i++) {
            policy.addIndexedComponent(accGenralFaceCombo[i]);
        }
        policy.addIndexedComponent(accGenralPoxpittedYesRadioBtn);
        policy.addIndexedComponent(accusedGenralPoxpittedNoRadioBtn);
        for (int i = 7; i <= 11; i++) {
            policy.addIndexedComponent(accGenralFaceCombo[i]);
        }
        // Deformities start at slot 3 because slots 1 and 2 are hidden.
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
        // Returns the outer panel; callers reach the individual inputs through the fields set
        // above.
        return OUT;
    }
}
