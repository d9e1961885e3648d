/*
 * Builds, in one long method, a modal "Investigation - Accused Details" dialog for entering or
 * searching an accused person's particulars. The dialog has four tabs: personal information,
 * address, other information and physical description, and the physical tab is split again into
 * General and Other Information sub-tabs. Every drop-down is filled the same way: a select
 * placeholder read from the common properties, then the values of a map from the generic utility
 * loaders, plus a ComboBoxToolTip renderer over the same values. The isSearchView flag switches
 * between editable entry and a search layout in which physical-description combos, radio buttons
 * and clear buttons are disabled or hidden. Text inputs get character validation and length limits
 * tied to the shared validationArea, and height fields convert feet and inches to centimetres on
 * key release. The build ends by setting the known flag on the received accused DTO and calling
 * fetchDataAndSetValues.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRAccused;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.missingPersons.MissingPersonPhysicalDescription;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Implementing ActionListener lets the personal, address and both physical-description clear
 * buttons register this instance, so their clicks arrive at this class's actionPerformed. The
 * components, arrays and maps are instance fields that accKnownSuspectDetails creates, so they
 * stay null until it has run, and a second run replaces them all with fresh objects.
 */
public class ArrestMemoAddNewAccused implements FIRInterface, ActionListener {
    /**
     * Last file approved in the Browse dialog of the upload row. It is assigned as soon as the
     * user approves a file and before validateFile runs, so it can hold a file that was then
     * rejected; only selectedFileDirectory and the read-only name field depend on validation
     * passing.
     */
    File selectedPFile = null;
    /**
     * Directory the chooser was showing when a file that passed validateFile was approved; stays
     * null until the first accepted file.
     */
    File selectedFileDirectory = null;
    /**
     * Source of every label, tab title and validation message text. It must be set before
     * accKnownSuspectDetails runs, because the first getString call dereferences it, and
     * ResourceBundle.getString throws MissingResourceException for any key absent from the bundle.
     */
    ResourceBundle resourceBundle;

    /**
     * Titles of the two physical-description sub-tabs. Index 0 is an empty placeholder because the
     * sub-tab loop starts at 1, which puts General at index 1 and Other Information at index 2.
     */
    private String[] accusedTabFields = {"", "FIR_General", "FIR_Other_Information"};
    /**
     * Keys for the four top-level tabs, in the order they are added: personal information,
     * address, other information and physical description. The tab at index 1 shows the address
     * panel instead of a plain JPanel.
     */
    private String[] accusedTabPanelNames = {"FIR_PersonalInformation", "FIR_ADDRESS", "FIR_Other_Information", "FIR_Physical_Description"};
    /**
     * Face-section keys, indexed the same way as accGenralFaceLabels and accGenralFaceCombo; the
     * length of 12 sizes both arrays. Index 0 is never read and index 1 is a hidden header row.
     * Indices 2 to 6 form the left column and 7 to 11 the right one, and index 6 is answered by
     * Yes/No radio buttons instead of its combo.
     */
    private String[] accGenralFaceLabelNames = {"", "FIR_Face", "FIR_Face_Type", "FIR_Forehead", "FIR_Cheek", "FIR_Chin", "FIR_Poxpitted", "FIR_Lips", "FIR_Nose", "FIR_Teeth", "FIR_Beard", "FIR_Moustaches"};
    /**
     * Eye-section keys; the length of 11 sizes the eye label and combo arrays. Index 1 is a hidden
     * header, 2 to 6 fill the left column and 7 to 10 the right one.
     */
    private String[] accGenralEyesLabelNames = {"", "FIR_Eyes", "FIR_EyesType", "FIR_Blind", "FIR_EyesColor", "FIR_UsingSpecs", "FIR_SpecsType", "FIR__EyeBrowThickness", "FIR_EyeBrowShape", "FIR_Blinking", "FIR_Squint"};
    /**
     * Hair-section keys; the length of 10 sizes the hair arrays. Index 1 is hidden, 2 to 5 go in
     * the left column and 6 to 9 in the right one.
     */
    private String[] accGenralHairLabelNames = {"", "FIR_Hair", "FIR_HairType", "FIR_UsingWig", "FIR__HairLength", "FIR__HairStraightness", "FIR_HairColor", "FIR_HairDye", "FIR__HairCut", "FIR__HairStyle"};
    /**
     * Habits and speech keys, length 4. Index 1 is hidden, so only habits (index 2) and speech
     * (index 3) are shown.
     */
    private String[] accGenralHabitsSpeechLabelNames = {"", "FIR__Habits&Speech", "FIR__Habits", "FIR__Speech"};

    /**
     * Sub-tab panels of the physical description tab. Only indices 1 and 2 are created, so index 0
     * stays null and must not be used.
     */
    private JPanel[] accusedInfoPhysicalDescPanel;
    /**
     * Top strip of the physical description tab, 900 by 140. It holds body build, complexion and
     * the from/to height rows, above the sub-tab pane, which starts at y 140.
     */
    private JPanel suspectDetailspanel;
    private JPanel accusedInfoParentPanel;
    /**
     * Four panels are created for the four top-level tabs. Indices 0, 2 and 3 become the personal,
     * other information and physical description tabs; index 1 is created, but the address tab
     * shows accusedAddressPanel in its place.
     */
    private JPanel[] accusedInfoPanel;

    /**
     * Personal-tab labels, indexed like personalInfoLabelNames. Indices 1 to 10 form the left
     * column and 11 to 20 the right one; index 0 is never filled, so personalInfoLabelNames needs
     * at least 21 entries.
     */
    private JLabel[] accPersonalInfoLabels;
    private JLabel[] accGenralFaceLabels;
    private JLabel[] accGenralDeformitiesLabel;
    private JLabel[] accGenralEyesLabels;
    private JLabel[] accGenralHairLabels;
    private JLabel[] accGenralHabitsSpeechLabel;
    private JLabel[] accOtherInfoIdentiMarksLabels;
    private JLabel accusedAccusedInformationLabel;
    private JLabel accBodyBuildLabel;
    private JLabel accComplexionLabel;
    private JLabel nprLabel;

    private JTextArea accOtherInfoOthersTextarea;

    private JButton accGenralSaveButton;

    private JRadioButton accGenralPoxpittedYesRadioBtn;
    private JRadioButton accusedGenralPoxpittedNoRadioBtn;

    /**
     * Parallel to accPersonalInfoLabels. Rows answered by a combo (6, 8, 9, 11 and 16 to 20) still
     * get a hidden text field, so every index from 1 to 20 ends up holding a component. Indices 13
     * and 14 are the country-code parts of the mobile and landline numbers.
     */
    private JTextField[] personalInfoTextField;
    /**
     * Read-only field showing the name of the last file accepted by the Browse button.
     */
    private JTextField KnownaccOtherInfoUploadDocumentTextField;
    /**
     * Number part of the mobile number, beside the country-code field personalInfoTextField[13];
     * limited to 10 characters.
     */
    private JTextField personallInfoMobileTextField2;
    /**
     * STD-code part of the landline, up to 5 characters; personalInfoLandLine2TextField beside it
     * holds the number itself, up to 8.
     */
    private JTextField personalInfoLandLine1TextField;
    private JTextField personalInfoLandLine2TextField;
    /**
     * Feet and inches inputs for the lower and upper height limits. The two centimetre fields are
     * not editable; only convertInchAndFeetInToCm, called from the key listeners, writes them.
     */
    private JTextField heightFromTextFieldFeet;
    private JTextField heightToTextFieldFeet;
    private JTextField heightFromTextFieldCms;
    private JTextField heightToTextFieldCms;
    private JTextField heightFromTextFieldInches;
    private JTextField heightToTextFieldInches;

    /**
     * UID entry, numeric and limited to 12 characters; nprTextfield takes numeric input up to 20
     * characters.
     */
    private JTextField uidTextField;
    private JTextField nprTextfield;

    /**
     * Shows a vertical scrollbar at all times for the Others text area. It is placed in the
     * identification-marks panel over the hidden combo at index 9.
     */
    private JScrollPane accusedOtherAnyScrollPane;

    private JComboBox accBodyBuildCombo;
    private JComboBox accComplexionCombo;
    /**
     * Each combo array is indexed like its label-name array. Slot 0 stays null and slot 1 is a
     * hidden header row, so the loops and fills start at index 1 or 2.
     */
    private JComboBox[] accGenralFaceCombo;
    private JComboBox[] accGenralDeformitiesCombo;
    private JComboBox[] accGenralEyesCombo;
    private JComboBox[] accGenralHairCombo;
    private JComboBox[] accGenralHabitsSpeechCombo;
    /**
     * Identification marks by index: 2 moles, 3 black marks, 4 scar, 5 burn, 6 leucoderma, 7
     * tattoo and 8 blood group. Index 9 is hidden and covered by the Others text area.
     */
    private JComboBox[] accOtherInfoIdentiMarksCombo;
    private JComboBox accOtherInfoNationalityCombo;
    private JComboBox accOtherInfoIDTypeCombo;
    private JComboBox accOtherInfoReligionCombo;
    private JComboBox accOtherInfoCategoryCombo;
    private JComboBox accOtherInfoCasteCombo;
    private JComboBox accOtherInfoEducationCombo;
    private JComboBox accOtherInfoOccupationCombo;
    /**
     * Combos that stand in for hidden text fields on the personal tab: relation type at row 6,
     * gender at row 11 and marital status at row 16.
     */
    private JComboBox personalInfoRelationTypeCombo;
    private JComboBox personalInfoGenderCombo;
    private JComboBox personalInfoMaritalStatusCombo;

    /**
     * Nested tab pane inside the physical description tab, holding the General and Other
     * Information sub-tabs.
     */
    private JTabbedPane accusedInfoPhysicalDescTabPane;
    private JTabbedPane accusedInfoTabPane;

    /**
     * Keeps the poxpitted Yes and No buttons mutually exclusive.
     */
    private ButtonGroup accusedPoxpittedRadioBtnGrp;

    /**
     * Lookup maps returned by the generic utility loaders. Each combo shows the placeholder first
     * and then map.values() in iteration order, so combo index i (for i of 1 or more) is the i-th
     * value. The keys are never put into the combo.
     */
    private Map<String, String> accBodyBuildMap;
    private Map<String, String> accComplexionMap;
    private Map<String, String> accGenralFaceMap;
    private Map<String, String> accGenralForehandMap;
    private Map<String, String> accGenralCheekMap;
    private Map<String, String> accGenralChinMap;
    private Map<String, String> accGenralLipsMap;
    private Map<String, String> accGenralNoseMap;
    private Map<String, String> accGenralTeethMap;
    private Map<String, String> accGenralBeardMap;
    private Map<String, String> accGenralMoustacheMap;
    private Map<String, String> earMissingMap;
    /**
     * while creating Personal Tab, panel creations, button creations, combo box Creation, making it visible, adding it to
     * border panel and border addition to parent panel are taken care.
     *
     * @param isSearchView true when the details are shown for search
     */
    private void accKnownSuspectDetails(boolean isSearchView) {
        logger.log(6, "accused Known Suspect Details method "
                + "accKnownSuspectDetails(ArrestSurrenderDetail arrestSurrenderDetail)");

        // Modal dialog owned by the main application window, sized 900 by 700 and placed at (190,
        // 50). pack runs before setSize, so the explicit size is the one that holds.
        JDialog knownSuspectDetailPopUpFrame = new JDialog(CCTNSAPP.getInstance());
        knownSuspectDetailPopUpFrame.pack();
        knownSuspectDetailPopUpFrame.setSize(900, 700);
        knownSuspectDetailPopUpFrame.setLocation(190, 50);

        // The parent panel uses a null layout, so each child below is positioned only by its
        // setBounds values, and nothing reflows when the dialog is resized.
        accusedInfoParentPanel = new JPanel();
        accusedInfoParentPanel.setBackground(Color.WHITE);
        accusedInfoParentPanel.setLayout(null);
        accusedInfoParentPanel.setBounds(0, 0, 900, 700);
        knownSuspectDetailPopUpFrame.add(accusedInfoParentPanel);
        knownSuspectDetailPopUpFrame.setModal(true);
        knownSuspectDetailPopUpFrame.setTitle("Investigation - Accused Details");
        // Header label above the title separator. The separator at y 30 is 1007 pixels wide, more
        // than the 900-pixel panel, so it runs to the right edge.
        accusedAccusedInformationLabel = new JLabel(resourceBundle.getString("Arrest_Memo_Arrested_Person_Detail"));
        accusedAccusedInformationLabel.setBounds(5, 10, 200, 25);
        accusedInfoParentPanel.add(accusedAccusedInformationLabel);
        JSeparator accTitleLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
        accTitleLineSeperator.setBackground(Color.decode("#364b94"));
        accTitleLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        accTitleLineSeperator.setBounds(0, 30, 1007, 3);
        accusedInfoParentPanel.add(accTitleLineSeperator);

        // The top-level tab pane starts at y 35, just below the separator, and is as tall as the
        // whole dialog.
        accusedInfoTabPane = new JTabbedPane();
        getAccusedInfoTabPane().setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        getAccusedInfoTabPane().setBounds(0, 35, 900, 700);
        accusedInfoParentPanel.add(getAccusedInfoTabPane());

        // The address tab content comes from AddressInformationPanelNew, built with the same
        // search flag and with the shared validationArea and policy.
        accusedAddressPanel = new AddressInformationPanelNew(isSearchView, validationArea, policy);

        accusedInfoPanel = new JPanel[4];
        // Adds the four tabs in index order. For i of 0, 2 and 3 the new panel becomes the tab;
        // for i of 1 the address panel is used. The resulting tab order is personal, address,
        // other information, physical description.
        for (int i = 0; i < 4; i++) {
            accusedInfoPanel[i] = new JPanel();
            accusedInfoPanel[i].setLayout(null);
            accusedInfoPanel[i].setBackground(Color.white);
            if (i != 1) {
                getAccusedInfoTabPane().add(resourceBundle.getString(accusedTabPanelNames[i]), accusedInfoPanel[i]);
            }
            if (i == 1) {
                getAccusedInfoTabPane().add(resourceBundle.getString(accusedTabPanelNames[i]), accusedAddressPanel);
            }
        }
        // Bordered container for everything on the personal tab, 950 by 570 with a null layout.
        // All personal labels, fields, combos, the identification grid and the age panel are
        // positioned inside it.
        JPanel accPersonalDescriptionPanel = new JPanel();
        accPersonalDescriptionPanel.setLayout(null);
        TitledBorder accPersonalDescriptionBorder = BorderFactory.createTitledBorder("");
        accPersonalDescriptionBorder.setTitleJustification(TitledBorder.LEFT);
        accPersonalDescriptionPanel.setBackground(Color.white.brighter());
        accPersonalDescriptionPanel.setForeground(subHeaderFontColor);
        accPersonalDescriptionPanel.setBorder(accPersonalDescriptionBorder);
        accPersonalDescriptionPanel.setBounds(10, 1, 950, 570);
        accPersonalDescriptionPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPanel[0].add(accPersonalDescriptionPanel);

        // The NPR and UID rows sit at y 1 and 23, above the numbered rows, which start at 23 × 2 =
        // 46.
        nprLabel = new JLabel(resourceBundle.getString("NCR_NPR"));
        nprLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nprLabel.setBounds(10, 1, 300, 20);
        accPersonalDescriptionPanel.add(nprLabel);

        nprTextfield = new JTextField();
        nprTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nprTextfield.setBounds(165, 1, 150, 20);
        accPersonalDescriptionPanel.add(nprTextfield);

        JLabel uidLabel = new JLabel(resourceBundle.getString("Missing_Per_UID"));
        uidLabel.setBounds(10, 23, 150, 20);
        uidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accPersonalDescriptionPanel.add(uidLabel);

        uidTextField = new JTextField();
        uidTextField.setBounds(165, 23, 150, 20);
        uidTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accPersonalDescriptionPanel.add(uidTextField);

        // Both arrays take their size from personalInfoLabelNames; the loops below write only
        // indices 1 to 20.
        accPersonalInfoLabels = new JLabel[personalInfoLabelNames.length];
        personalInfoTextField = new JTextField[personalInfoLabelNames.length];

        accOtherInfoOccupationCombo = new JComboBox();

        // Left column of the personal tab, rows 1 to 10. Each row's y is 23 × (i + 1), so row 1
        // lands at 46 and row 10 at 253. Labels sit at x 10 and inputs at x 165, each 150 wide.
        for (int i = 1; i < 11; i++) {

            accPersonalInfoLabels[i] = new JLabel(resourceBundle.getString(personalInfoLabelNames[i]));
            accPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accPersonalInfoLabels[i].setBackground(Color.white);
            accPersonalInfoLabels[i].setBounds(10, 23 * (i + 1), 150, 20);

            personalInfoTextField[i] = new JTextField();
            personalInfoTextField[i].setBounds(165, 23 * (i + 1), 150, 20);

            // Rows 1, 6 and 7 get a red asterisk added through HTML label text, marking them as
            // required on screen; the asterisk is visual only.
            if (i == 1) {
                {
                    accPersonalInfoLabels[i].setText("<html><body>" + resourceBundle.getString(personalInfoLabelNames[i]) + "<font color='red'> *</font></body></html>");
                }
            }
            // Row 6 is answered by the relation-type combo, placed where its text field would be.
            // The text field is hidden but is still added at the end of the iteration, so the
            // index mapping stays intact.
            if (i == 6) {
                {
                    personalInfoRelationTypeCombo = new JComboBox();
                    personalInfoRelationTypeCombo.setBackground(Color.white);
                    // This is the fill pattern used throughout: the placeholder string from the
                    // common properties comes first, then each map value. The ComboBoxToolTip
                    // renderer receives the list of values, and the renderer set after the loop
                    // replaces the one set before it.
                    personalInfoRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties()
                            .getProperty(jalvoviaSelectCombo));
                    personalInfoTabRelationTypeMap = new JalvoviaGenericUtilityDao()
                            .loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
                    personalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoTabRelationTypeMap), 1));
                    Iterator valueIt = personalInfoTabRelationTypeMap.values().iterator();
                    while (valueIt.hasNext()) {
                        personalInfoRelationTypeCombo.addItem(valueIt.next());
                    }
                    // personalInfoRelationArrayList is reused for several combos. Each assignment
                    // creates a new ArrayList, so the list already handed to an earlier renderer
                    // is left unchanged.
                    personalInfoRelationArrayList = new ArrayList(personalInfoTabRelationTypeMap.values());
                    personalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                    personalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    personalInfoRelationTypeCombo.setBounds(165, 23 * (i + 1), 150, 20);

                    personalInfoTextField[i].setVisible(false);
                    accPersonalDescriptionPanel.add(personalInfoRelationTypeCombo);
                }
            }
            if (i == 6) {
                {
                    accPersonalInfoLabels[i].setText("<html><body>" + resourceBundle.getString(personalInfoLabelNames[i]) + "<font color='red'> *</font></body></html>");
                }
            }
            if (i == 7) {
                {
                    accPersonalInfoLabels[i].setText("<html><body>" + resourceBundle.getString(personalInfoLabelNames[i]) + "<font color='red'> *</font></body></html>");
                }
            }
            // Row 8 shows the nationality combo. Unlike most loaders here, the nationality loader
            // takes no user argument.
            if (i == 8) {
                {
                    accOtherInfoNationalityCombo = new JComboBox();
                    accOtherInfoNationalityCombo.setBackground(Color.white);
                    accOtherInfoNationalityCombo.addItem(CCTNSAPP.getCommonProperties()
                            .getProperty(jalvoviaSelectCombo));
                    personalInfoNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems();
                    Iterator valueIt = personalInfoNationalityMap.values().iterator();
                    while (valueIt.hasNext()) {
                        accOtherInfoNationalityCombo.addItem(valueIt.next());
                    }
                    personalInfoRelationArrayList = new ArrayList(personalInfoNationalityMap.values());
                    accOtherInfoNationalityCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                    accOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    accOtherInfoNationalityCombo.setBounds(165, 23 * (i + 1), 150, 20);

                    personalInfoTextField[i].setVisible(false);
                    accPersonalDescriptionPanel.add(accOtherInfoNationalityCombo);
                }
            }
            // Row 9 fills the ID-type combo and hides the row's label and text field. The
            // identification grid below starts at y 230, this row's position (23 × 10), and takes
            // over the space of rows 9 and 10.
            if (i == 9) {

                {
                    accOtherInfoIDTypeCombo = new JComboBox();
                    accOtherInfoIDTypeCombo.setBackground(Color.white);
                    accOtherInfoIDTypeCombo.addItem(CCTNSAPP.getCommonProperties()
                            .getProperty(jalvoviaSelectCombo));
                    personalInfoIDMap = jalvoviaGenericUtilityBo.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
                    Iterator<String> valueIt = personalInfoIDMap.values().iterator();
                    while (valueIt.hasNext()) {
                        accOtherInfoIDTypeCombo.addItem(valueIt.next());
                    }
                    personalInfoRelationArrayList = new ArrayList(personalInfoIDMap.values());
                    accOtherInfoIDTypeCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                    accOtherInfoIDTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    accOtherInfoIDTypeCombo.setBounds(165, 23 * (i + 1), 150, 20);

                    // ID type field is hidden
                    personalInfoTextField[i].setVisible(false);
                    accPersonalInfoLabels[i].setVisible(false);
                }
            }
            // Row 10 is hidden entirely, label and field.
            if (i == 10) {
                accPersonalInfoLabels[i].setVisible(false);
                personalInfoTextField[i].setVisible(false);
            }
            // Every row adds its label and text field, including hidden ones, so each index from 1
            // to 20 refers to a component in the panel.
            accPersonalDescriptionPanel.add(accPersonalInfoLabels[i]);
            accPersonalDescriptionPanel.add(personalInfoTextField[i]);
        }
        // Identification grid for the editable view, 500 by 340 at (10, 230). In search view this
        // grid is hidden, and a second grid built with the search constructor is placed at the
        // same spot with a height of 280.
        identificationTypeCommonGridPanel = new AccusedPassportIdentificationPanel(495, 155, 150, false, validationArea);
        identificationTypeCommonGridPanel.setBounds(10, 230, 500, 340);

        accPersonalDescriptionPanel.add(identificationTypeCommonGridPanel);
        if (isSearchView) {
            identificationTypeCommonGridPanel.setVisible(false);
            identificationTypeCommonGridPanelSearch = new AccusedPassportIdentificationPanel(500, false);
            identificationTypeCommonGridPanelSearch.setBounds(10, 230, 500, 280);
            accPersonalDescriptionPanel.add(identificationTypeCommonGridPanelSearch);
        }
        // plus labels and textfield addded on panel
        personallInfoMobileTextField2 = new JTextField();

        personalInfoLandLine1TextField = new JTextField();
        personalInfoLandLine2TextField = new JTextField();

        // The age panel sits at (540, 160), beside the right column. The editable variant is 20
        // pixels wider and is switched to its accused mode; the search variant is not.
        if (isSearchView) {

            agePanel = new AgePanel(160, 150, personalInfoTextField[13], false);
            agePanel.setBounds(540, 160, 340, 110);
        } else {
            agePanel = new AgePanel(160, 150, personalInfoTextField[13], true);
            agePanel.setBounds(540, 160, 360, 110);
            agePanel.setAgePanelforAccused();
        }
        agePanel.setVisible(true);
        accPersonalDescriptionPanel.add(agePanel);

        // k counts right-column rows for the default y of 23 × k. inc (115) shifts rows 18 to 20
        // below the age panel, which spans y 160 to 270: category lands at 161 + 115 = 276, caste
        // at 299 and education at 322.
        int k = 1;
        int inc = 115;

        // Right column, rows 11 to 20, with labels at x 550 and inputs at x 700. Trace: row 11
        // uses k = 1, so y is 23. k then becomes 2, so row 12 would sit at 46, but it is hidden.
        // Rows 13 to 17 are moved to fixed y values 46, 69, 92, 115 and 138, closing the gap.
        for (int j = 11; j < 21; j++) {

            accPersonalInfoLabels[j] = new JLabel(resourceBundle.getString(personalInfoLabelNames[j]));
            accPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accPersonalInfoLabels[j].setBackground(Color.white);
            accPersonalInfoLabels[j].setBounds(550, 23 * k, 250, 20);

            personalInfoTextField[j] = new JTextField();
            personalInfoTextField[j].setBounds(700, 23 * k, 150, 20);

            // Gender is required, so its label gets the red asterisk, and the gender combo
            // replaces the text field at (700, 23). The gender loader takes no user argument.
            if (j == 11) {
                //accept mandatory field as star
                accPersonalInfoLabels[j].setText("<html><body>" + resourceBundle.getString(personalInfoLabelNames[j]) + "<font color='red'> *</font></body></html>");

                {
                    accPersonalInfoLabels[j].setBounds(550, 23 * k, 250, 20);
                    personalInfoGenderCombo = new JComboBox();
                    personalInfoGenderCombo.setBackground(Color.WHITE);
                    personalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties()
                            .getProperty(jalvoviaSelectCombo));
                    personalInfoGenderMap = jalvoviaGenericUtilityBo.loadGenderComboItems();
                    personalInfoGenderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoGenderMap), 1));

                    Iterator valueIt = personalInfoGenderMap.values().iterator();
                    while (valueIt.hasNext()) {
                        personalInfoGenderCombo.addItem(valueIt.next());
                    }
                    personalInfoRelationArrayList = new ArrayList(personalInfoGenderMap.values());
                    personalInfoGenderCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                    personalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    personalInfoGenderCombo.setBounds(700, 23 * k, 150, 20);

                    personalInfoTextField[j].setVisible(false);
                    accPersonalDescriptionPanel.add(personalInfoGenderCombo);
                }
            }
            // k advances after row 11 is placed. From row 12 on, it only feeds default bounds that
            // are later overridden or belong to hidden components.
            k++;
            if (j == 12) {

                accPersonalInfoLabels[j].setVisible(false);
                personalInfoTextField[j].setVisible(false);
            }
            // Mobile row at y 46: a "+" label at x 680, the row's own 50-wide country-code field
            // (up to 3 characters) and a 100-wide number field at x 750.
            if (j == 13) {

                JLabel accusedPersonalMobilePlusLabel = new JLabel("+");
                accusedPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                accusedPersonalMobilePlusLabel.setBounds(680, 46, 50, 20);

                accPersonalInfoLabels[j].setBounds(550, 46, 250, 20);
                personalInfoTextField[j].setBounds(700, 46, 50, 20);

                personallInfoMobileTextField2.setBounds(750, 46, 100, 20);

                accPersonalDescriptionPanel.add(personallInfoMobileTextField2);
                accPersonalDescriptionPanel.add(accusedPersonalMobilePlusLabel);
            }

            // Landline row at y 69: country code (3 characters), STD code (5) and number (8), in
            // three 50-wide fields at x 700, 750 and 800.
            if (j == 14) {

                JLabel accusedPersonalLandLinePlusLabel = new JLabel("+");
                accusedPersonalLandLinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                accusedPersonalLandLinePlusLabel.setBounds(680, 69, 50, 20);

                accPersonalInfoLabels[j].setBounds(550, 69, 250, 20);
                personalInfoTextField[j].setBounds(700, 69, 50, 20);
                personalInfoLandLine1TextField.setBounds(750, 69, 50, 20);
                personalInfoLandLine2TextField.setBounds(800, 69, 50, 20);

                accPersonalDescriptionPanel.add(personalInfoLandLine1TextField);
                accPersonalDescriptionPanel.add(personalInfoLandLine2TextField);
                accPersonalDescriptionPanel.add(accusedPersonalLandLinePlusLabel);
            }

            // Email row at y 92, using the full 150-pixel width. It is limited to 100 characters
            // and validated by allowEmailCharacters.
            if (j == 15) {

                accPersonalInfoLabels[j].setBounds(550, 92, 250, 20);
                personalInfoTextField[j].setBounds(700, 92, 150, 20);
            }
            // The marital status combo at y 115 replaces row 16's text field. Its renderer is set
            // only once, before the values are added.
            if (j == 16) {

                personalInfoMaritalStatusCombo = new JComboBox();
                personalInfoMaritalStatusCombo.setBackground(Color.white);
                personalInfoMaritalStatusCombo.addItem(CCTNSAPP.getCommonProperties()
                        .getProperty(jalvoviaSelectCombo));
                personalInfoMaritalStatusMap = jalvoviaGenericUtilityBo.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto());
                personalInfoMaritalStatusCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoMaritalStatusMap), 1));
                Iterator valueIt = personalInfoMaritalStatusMap.values().iterator();
                while (valueIt.hasNext()) {
                    personalInfoMaritalStatusCombo.addItem(valueIt.next());
                }
                personalInfoMaritalStatusCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                personalInfoMaritalStatusCombo.setBounds(700, 115, 150, 20);

                accPersonalInfoLabels[j].setBounds(550, 115, 250, 20);
                personalInfoTextField[j].setVisible(false);
                accPersonalDescriptionPanel.add(personalInfoMaritalStatusCombo);
            }
            // The religion combo at y 138 replaces row 17's text field.
            if (j == 17) {
                {

                    accOtherInfoReligionCombo = new JComboBox();
                    accOtherInfoReligionCombo.setBackground(Color.white);
                    accOtherInfoReligionCombo.addItem(CCTNSAPP.getCommonProperties()
                            .getProperty(jalvoviaSelectCombo));
                    personalInfoReligionMap = jalvoviaGenericUtilityBo.loadReligionComboItems(CCTNSAPP.getLoggedInUserDto());
                    Iterator valueIt = personalInfoReligionMap.values().iterator();
                    while (valueIt.hasNext()) {
                        accOtherInfoReligionCombo.addItem(valueIt.next());
                    }
                    personalInfoRelationArrayList = new ArrayList(personalInfoReligionMap.values());
                    accOtherInfoReligionCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                    accOtherInfoReligionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    accOtherInfoReligionCombo.setBounds(700, 138, 150, 20);

                    accPersonalInfoLabels[j].setBounds(550, 138, 250, 20);
                    personalInfoTextField[j].setVisible(false);
                    accPersonalDescriptionPanel.add(accOtherInfoReligionCombo);
                }
            }
            // Category is required and sits at y 276 (161 + inc), just under the age panel's
            // bottom edge at 270.
            if (j == 18) {
                accPersonalInfoLabels[j].setText("<html><body>" + resourceBundle.getString(personalInfoLabelNames[j]) + "<font color='red'> *</font></body></html>");

                {

                    accPersonalInfoLabels[j].setBounds(550, 161 + inc, 250, 20);
                    accOtherInfoCategoryCombo = new JComboBox();
                    accOtherInfoCategoryCombo.setBackground(Color.white);
                    accOtherInfoCategoryCombo.addItem(CCTNSAPP.getCommonProperties()
                            .getProperty(jalvoviaSelectCombo));
                    personalInfoCategoryMap = jalvoviaGenericUtilityBo.loadCategoryComboItems(CCTNSAPP.getLoggedInUserDto());
                    Iterator valueIt = personalInfoCategoryMap.values().iterator();
                    while (valueIt.hasNext()) {
                        accOtherInfoCategoryCombo.addItem(valueIt.next());
                    }
                    personalInfoRelationArrayList = new ArrayList(personalInfoCategoryMap.values());
                    accOtherInfoCategoryCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                    accOtherInfoCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    accOtherInfoCategoryCombo.setBounds(700, 161 + inc, 150, 20);

                    personalInfoTextField[j].setVisible(false);
                    accPersonalDescriptionPanel.add(accOtherInfoCategoryCombo);
                }
            }
            // The caste combo is loaded from loadTribeComboItems and sits at y 299.
            if (j == 19) {
                {
                    accPersonalInfoLabels[j].setBounds(550, 184 + inc, 250, 20);
                    accOtherInfoCasteCombo = new JComboBox();
                    accOtherInfoCasteCombo.setBackground(Color.white);
                    accOtherInfoCasteCombo.addItem(CCTNSAPP.getCommonProperties()
                            .getProperty(jalvoviaSelectCombo));
                    personalInfoCasteTribeMap = jalvoviaGenericUtilityBo.loadTribeComboItems(CCTNSAPP.getLoggedInUserDto());
                    Iterator valueIt = personalInfoCasteTribeMap.values().iterator();
                    while (valueIt.hasNext()) {
                        accOtherInfoCasteCombo.addItem(valueIt.next());
                    }
                    personalInfoRelationArrayList = new ArrayList(personalInfoCasteTribeMap.values());
                    accOtherInfoCasteCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                    accOtherInfoCasteCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    accOtherInfoCasteCombo.setBounds(700, 184 + inc, 150, 20);

                    personalInfoTextField[j].setVisible(false);
                    accPersonalDescriptionPanel.add(accOtherInfoCasteCombo);
                }
            }
            // Education is loaded and positioned at y 322 (207 + inc) like the rows above it.
            // Showing it again would only need the two setVisible calls further down reversed.
            if (j == 20) {
                {

                    accPersonalInfoLabels[j].setBounds(550, 207 + inc, 250, 20);
                    accOtherInfoEducationCombo = new JComboBox();
                    accOtherInfoEducationCombo.setBackground(Color.white);
                    accOtherInfoEducationCombo.addItem(CCTNSAPP.getCommonProperties()
                            .getProperty(jalvoviaSelectCombo));
                    personalInfoEducationMap = jalvoviaGenericUtilityBo.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto());
                    accOtherInfoEducationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoEducationMap), 1));
                    Iterator valueIt = personalInfoEducationMap.values().iterator();
                    while (valueIt.hasNext()) {
                        accOtherInfoEducationCombo.addItem(valueIt.next());
                    }
                    personalInfoRelationArrayList = new ArrayList(personalInfoEducationMap.values());
                    accOtherInfoEducationCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                    accOtherInfoEducationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    accOtherInfoEducationCombo.setBounds(700, 207 + inc, 150, 20);

                    personalInfoTextField[j].setVisible(false);
                    accPersonalDescriptionPanel.add(accOtherInfoEducationCombo);

                    // Education fields are hidden
                    accPersonalInfoLabels[j].setVisible(false);
                    accOtherInfoEducationCombo.setVisible(false);
                }
            }

            accPersonalDescriptionPanel.add(accPersonalInfoLabels[j]);
            accPersonalDescriptionPanel.add(personalInfoTextField[j]);
        }

        // Name fields 1 to 5 and the relative-name field 7 share one name validator. Each call
        // passes the field, the bundle text that names it in messages, and the shared
        // validationArea. Field 5 reuses the FIR_ALIAS key, so messages for fields 4 and 5 read
        // the same. Row 6 is skipped because its input is the relation combo.
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[1], resourceBundle.getString("FIR_FIRSTNAME"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[2], resourceBundle.getString("FIR_MIDDLENAME"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[3], resourceBundle.getString("FIR_LASTNAME"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[4], resourceBundle.getString("FIR_ALIAS"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[5], resourceBundle.getString("FIR_ALIAS"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[7], resourceBundle.getString("FIR_RELATIVENAME"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(passportIssuePlaceText, resourceBundle.getString("FIR_PASSPORTISSUEPLACE"), validationArea);

        // Numeric key validation for every numeric part: both country codes, the mobile and
        // landline pieces, UID and NPR.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoTextField[13], resourceBundle.getString("FIR_Mobile_Country_Code"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(personallInfoMobileTextField2, resourceBundle.getString("FIR_MOBILENO"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoTextField[14], resourceBundle.getString("FIR_Landline_Country_Code"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoLandLine1TextField, resourceBundle.getString("FIR_Complaint_STD"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoLandLine2TextField, resourceBundle.getString("FIR_LANDLINENO"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(uidTextField, resourceBundle.getString("FIR_UID"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(nprTextfield, resourceBundle.getString("NCR_NPR"), validationArea);
        jalvoviaOfflineValidation.allowEmailCharacters(personalInfoTextField[15], resourceBundle.getString("FIR_EMAILID"), validationArea);

        // Each field gets its own LimitedDocument, built with a limit and the validationArea. The
        // limits are 30 for names and relative name, 3 per country code, 10 mobile, 5 STD, 8
        // landline, 100 email, 200 passport issue place, 12 UID and 20 NPR. setDocument replaces
        // the field's document, so any text already entered is dropped.
        personalInfoTextField[1].setDocument(new LimitedDocument(30, validationArea));
        personalInfoTextField[2].setDocument(new LimitedDocument(30, validationArea));
        personalInfoTextField[3].setDocument(new LimitedDocument(30, validationArea));
        personalInfoTextField[4].setDocument(new LimitedDocument(30, validationArea));
        personalInfoTextField[5].setDocument(new LimitedDocument(30, validationArea));
        personalInfoTextField[7].setDocument(new LimitedDocument(30, validationArea));
        personalInfoTextField[13].setDocument(new LimitedDocument(3, validationArea));
        personallInfoMobileTextField2.setDocument(new LimitedDocument(10, validationArea));
        personalInfoTextField[14].setDocument(new LimitedDocument(3, validationArea));
        personalInfoLandLine1TextField.setDocument(new LimitedDocument(5, validationArea));
        personalInfoLandLine2TextField.setDocument(new LimitedDocument(8, validationArea));
        personalInfoTextField[15].setDocument(new LimitedDocument(100, validationArea));
        passportIssuePlaceText.setDocument(new LimitedDocument(200, validationArea));
        uidTextField.setDocument(new LimitedDocument(12, validationArea));
        nprTextfield.setDocument(new LimitedDocument(20, validationArea));

        // Personal-tab clear button at (850, 322). This instance is its listener, so clicks reach
        // the class's actionPerformed.
        personalClearBtn = new JButton(resourceBundle.getString("FIR_Clear"));
        personalClearBtn.setBounds(850, 322, 80, 20);
        accPersonalDescriptionPanel.add(personalClearBtn);
        personalClearBtn.setForeground(buttonForeGround);
        personalClearBtn.setBackground(buttonBackGround);
        personalClearBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        personalClearBtn.addActionListener(this);

        // The address-tab clear button is added directly onto the address panel at (860, 420).
        addressClearBtn = new JButton(resourceBundle.getString("FIR_Clear"));
        addressClearBtn.setBounds(860, 420, 80, 25);
        accusedAddressPanel.add(addressClearBtn);
        addressClearBtn.setForeground(buttonForeGround);
        addressClearBtn.setBackground(buttonBackGround);
        addressClearBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addressClearBtn.addActionListener(this);

        // Bordered panel on the other information tab, 850 by 300 at (10, 10).
        JPanel accOtherInformationBorderPanel = new JPanel();
        accOtherInformationBorderPanel.setLayout(null);
        TitledBorder accOtherInformationBorder = BorderFactory.createTitledBorder("");
        accOtherInformationBorder.setTitleJustification(TitledBorder.LEFT);
        accOtherInformationBorderPanel.setBackground(Color.white.brighter());
        accOtherInformationBorderPanel.setForeground(subHeaderFontColor);
        accOtherInformationBorderPanel.setBorder(accOtherInformationBorder);
        accOtherInformationBorderPanel.setBounds(10, 10, 850, 300);
        accOtherInformationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPanel[2].add(accOtherInformationBorderPanel);

        //physical description general panel
        suspectDetailspanel = new JPanel();
        suspectDetailspanel.setBackground(Color.white);
        suspectDetailspanel.setLayout(null);
        suspectDetailspanel.setBounds(0, 0, 900, 140);
        accusedInfoPanel[3].add(suspectDetailspanel);

        //Physical description tabbed panel different tab creations, makingthem visible , adding into parent panel as tab
        accusedInfoPhysicalDescTabPane = new JTabbedPane();
        accusedInfoPhysicalDescTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        accusedInfoPhysicalDescTabPane.setBounds(10, 140, 950, 450);

        accusedInfoPhysicalDescPanel = new JPanel[3];
        // Creates sub-tab panels 1 and 2 only, titled from accusedTabFields at the same indices.
        for (int i = 1; i < 3; i++) {
            accusedInfoPhysicalDescPanel[i] = new JPanel();
            accusedInfoPhysicalDescPanel[i].setLayout(null);
            accusedInfoPhysicalDescPanel[i].setBackground(Color.white);
            accusedInfoPhysicalDescTabPane.add(resourceBundle.getString(accusedTabFields[i]), accusedInfoPhysicalDescPanel[i]);
        }
        accusedInfoPanel[3].add(accusedInfoPhysicalDescTabPane);

        //physical description face parent panel creation
        // in search view the titles are plain so their colour follows the disabled look
        String faceTitle = "";
        if (isSearchView) {
            faceTitle = resourceBundle.getString("FIR_Face");
        } else {
            faceTitle = "<html><color=black>" + resourceBundle.getString("FIR_Face") + "</font>" + "<font color=red> *</font>";
        }

        // Face title label at the top left of the General sub-tab. The four separators after it
        // draw a box from x 5 to 365 and from y 15 to 156 around the face controls. The top line
        // starts at x 60 so it does not cross the title.
        JLabel lblFace = new JLabel(faceTitle);
        lblFace.setBackground(Color.white);
        lblFace.setBounds(18, 0, 50, 30);
        accusedInfoPhysicalDescPanel[1].add(lblFace);

        JSeparator horizontalLineFace = new JSeparator(JSeparator.HORIZONTAL);
        horizontalLineFace.setBackground(Color.decode("#E0ECF8"));
        horizontalLineFace.setForeground(subHeaderFontColor);
        horizontalLineFace.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineFace.setBounds(60, 15, 305, 2);
        accusedInfoPhysicalDescPanel[1].add(horizontalLineFace);

        JSeparator horizontalLineBelowFace = new JSeparator(JSeparator.HORIZONTAL);
        horizontalLineBelowFace.setBackground(Color.decode("#E0ECF8"));
        horizontalLineBelowFace.setForeground(subHeaderFontColor);
        horizontalLineBelowFace.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineBelowFace.setBounds(5, 154, 360, 2);
        accusedInfoPhysicalDescPanel[1].add(horizontalLineBelowFace);

        JSeparator verticalLineLeftFace = new JSeparator(JSeparator.VERTICAL);
        verticalLineLeftFace.setBackground(Color.decode("#E0ECF8"));
        verticalLineLeftFace.setForeground(subHeaderFontColor);
        verticalLineLeftFace.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineLeftFace.setBounds(5, 18, 2, 139);
        accusedInfoPhysicalDescPanel[1].add(verticalLineLeftFace);

        JSeparator verticalLineRightFace = new JSeparator(JSeparator.VERTICAL);
        verticalLineRightFace.setBackground(Color.decode("#E0ECF8"));
        verticalLineRightFace.setForeground(subHeaderFontColor);
        verticalLineRightFace.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineRightFace.setBounds(365, 16, 2, 139);
        accusedInfoPhysicalDescPanel[1].add(verticalLineRightFace);

        // Deformities use a real TitledBorder at (10, 160), 440 by 210. The face, eye, hair and
        // habit sections instead draw their frames from separators.
        JPanel accDeformitiesBorderPanel = new JPanel();
        accDeformitiesBorderPanel.setLayout(null);
        TitledBorder accDeformitiesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Deformities"));
        accDeformitiesBorder.setTitleJustification(TitledBorder.LEFT);
        accDeformitiesBorderPanel.setBackground(Color.white.brighter());
        accDeformitiesBorderPanel.setForeground(subHeaderFontColor);
        accDeformitiesBorderPanel.setBorder(accDeformitiesBorder);
        accDeformitiesBorderPanel.setBounds(10, 160, 440, 210);
        accDeformitiesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPhysicalDescPanel[1].add(accDeformitiesBorderPanel);

        // Eyes section at (400, 20), 440 by 135, to the right of the face box. Its frame lines run
        // along the panel edges at x 0 and 438 and at y 12 and 133.
        JPanel accEyesBorderPanel = new JPanel();
        accEyesBorderPanel.setLayout(null);
        accEyesBorderPanel.setBackground(Color.white.brighter());
        accEyesBorderPanel.setForeground(subHeaderFontColor);
        accEyesBorderPanel.setBounds(400, 20, 440, 135);
        accEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPhysicalDescPanel[1].add(accEyesBorderPanel);

        // Eyes, hair, habits and identification marks all follow the face pattern: a plain bundle
        // title in search view, otherwise HTML text with a red asterisk marking the section as
        // required.
        String eyesTitle = "";
        if (isSearchView) {
            eyesTitle = resourceBundle.getString("FIR_Eyes");
        } else {
            eyesTitle = "<html><color=black>" + resourceBundle.getString("FIR_Eyes") + "</font>" + "<font color=red> *</font>";
        }

        JLabel lblEyes = new JLabel(eyesTitle);
        lblEyes.setBackground(Color.white);
        lblEyes.setBounds(5, 0, 40, 30);
        accEyesBorderPanel.add(lblEyes);

        JSeparator horizontalLineEyes = new JSeparator(JSeparator.HORIZONTAL);
        horizontalLineEyes.setBackground(Color.decode("#E0ECF8"));
        horizontalLineEyes.setForeground(subHeaderFontColor);
        horizontalLineEyes.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineEyes.setBounds(50, 12, 440, 2);
        accEyesBorderPanel.add(horizontalLineEyes);

        JSeparator horizontalLineBelowEyes = new JSeparator(JSeparator.HORIZONTAL);
        horizontalLineBelowEyes.setBackground(Color.decode("#E0ECF8"));
        horizontalLineBelowEyes.setForeground(subHeaderFontColor);
        horizontalLineBelowEyes.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineBelowEyes.setBounds(0, 133, 440, 2);
        accEyesBorderPanel.add(horizontalLineBelowEyes);

        JSeparator verticalLineLeftEyes = new JSeparator(JSeparator.VERTICAL);
        verticalLineLeftEyes.setBackground(Color.decode("#E0ECF8"));
        verticalLineLeftEyes.setForeground(subHeaderFontColor);
        verticalLineLeftEyes.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineLeftEyes.setBounds(0, 12, 2, 123);
        accEyesBorderPanel.add(verticalLineLeftEyes);

        JSeparator verticalLineRightEyes = new JSeparator(JSeparator.VERTICAL);
        verticalLineRightEyes.setBackground(Color.decode("#E0ECF8"));
        verticalLineRightEyes.setForeground(subHeaderFontColor);
        verticalLineRightEyes.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineRightEyes.setBounds(438, 12, 2, 123);
        accEyesBorderPanel.add(verticalLineRightEyes);

        // Hair section at (460, 160), 400 by 110, with its box drawn along the panel edges.
        JPanel accHairBorderPanel = new JPanel();
        accHairBorderPanel.setLayout(null);
        accHairBorderPanel.setBackground(Color.white.brighter());
        accHairBorderPanel.setForeground(subHeaderFontColor);
        accHairBorderPanel.setBounds(460, 160, 400, 110);
        accHairBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPhysicalDescPanel[1].add(accHairBorderPanel);

        String hairTitle = "";
        if (isSearchView) {
            hairTitle = resourceBundle.getString("FIR_Hair");
        } else {
            hairTitle = "<html><color=black>" + resourceBundle.getString("FIR_Hair") + "</font>" + "<font color=red> *</font>";
        }

        JLabel lblHair = new JLabel(hairTitle);
        lblHair.setBackground(Color.white);
        lblHair.setBounds(5, 0, 40, 30);
        accHairBorderPanel.add(lblHair);

        JSeparator horizontalLineHair = new JSeparator(JSeparator.HORIZONTAL);
        horizontalLineHair.setBackground(Color.decode("#E0ECF8"));
        horizontalLineHair.setForeground(subHeaderFontColor);
        horizontalLineHair.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineHair.setBounds(50, 12, 350, 2);
        accHairBorderPanel.add(horizontalLineHair);

        JSeparator horizontalLineBelowHair = new JSeparator(JSeparator.HORIZONTAL);
        horizontalLineBelowHair.setBackground(Color.decode("#E0ECF8"));
        horizontalLineBelowHair.setForeground(subHeaderFontColor);
        horizontalLineBelowHair.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineBelowHair.setBounds(0, 108, 400, 2);
        accHairBorderPanel.add(horizontalLineBelowHair);

        JSeparator verticalLineLeftHair = new JSeparator(JSeparator.VERTICAL);
        verticalLineLeftHair.setBackground(Color.decode("#E0ECF8"));
        verticalLineLeftHair.setForeground(subHeaderFontColor);
        verticalLineLeftHair.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineLeftHair.setBounds(0, 12, 2, 98);
        accHairBorderPanel.add(verticalLineLeftHair);

        JSeparator verticalLineRightHair = new JSeparator(JSeparator.VERTICAL);
        verticalLineRightHair.setBackground(Color.decode("#E0ECF8"));
        verticalLineRightHair.setForeground(subHeaderFontColor);
        verticalLineRightHair.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineRightHair.setBounds(398, 12, 2, 98);
        accHairBorderPanel.add(verticalLineRightHair);

        // Habits and speech section at (460, 270), directly under the hair section, 400 by 100.
        JPanel accHabitsBorderPanel = new JPanel();
        accHabitsBorderPanel.setLayout(null);
        accHabitsBorderPanel.setBackground(Color.white.brighter());
        accHabitsBorderPanel.setForeground(subHeaderFontColor);
        accHabitsBorderPanel.setBounds(460, 270, 400, 100);
        accHabitsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPhysicalDescPanel[1].add(accHabitsBorderPanel);

        String habitSpeechTitle = "";
        if (isSearchView) {
            habitSpeechTitle = resourceBundle.getString("FIR_Habits&Speech");
        } else {
            habitSpeechTitle = "<html><color=black>" + resourceBundle.getString("FIR_Habits&Speech") + "</font>" + "<font color=red> *</font>";
        }

        JLabel lblHaibitSpeech = new JLabel(habitSpeechTitle);
        lblHaibitSpeech.setBackground(Color.white);
        lblHaibitSpeech.setBounds(5, 0, 110, 30);
        accHabitsBorderPanel.add(lblHaibitSpeech);

        JSeparator horizontalLineHabitSpeech = new JSeparator(JSeparator.HORIZONTAL);
        horizontalLineHabitSpeech.setBackground(Color.decode("#E0ECF8"));
        horizontalLineHabitSpeech.setForeground(subHeaderFontColor);
        horizontalLineHabitSpeech.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineHabitSpeech.setBounds(120, 12, 280, 2);
        accHabitsBorderPanel.add(horizontalLineHabitSpeech);

        JSeparator horizontalLineBelowHabitSpeech = new JSeparator(JSeparator.HORIZONTAL);
        horizontalLineBelowHabitSpeech.setBackground(Color.decode("#E0ECF8"));
        horizontalLineBelowHabitSpeech.setForeground(subHeaderFontColor);
        horizontalLineBelowHabitSpeech.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineBelowHabitSpeech.setBounds(0, 98, 400, 2);
        accHabitsBorderPanel.add(horizontalLineBelowHabitSpeech);

        JSeparator verticalLineLeftHabitSpeech = new JSeparator(JSeparator.VERTICAL);
        verticalLineLeftHabitSpeech.setBackground(Color.decode("#E0ECF8"));
        verticalLineLeftHabitSpeech.setForeground(subHeaderFontColor);
        verticalLineLeftHabitSpeech.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineLeftHabitSpeech.setBounds(0, 12, 2, 88);
        accHabitsBorderPanel.add(verticalLineLeftHabitSpeech);

        JSeparator verticalLineRightHabitSpeech = new JSeparator(JSeparator.VERTICAL);
        verticalLineRightHabitSpeech.setBackground(Color.decode("#E0ECF8"));
        verticalLineRightHabitSpeech.setForeground(subHeaderFontColor);
        verticalLineRightHabitSpeech.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineRightHabitSpeech.setBounds(398, 12, 2, 88);
        accHabitsBorderPanel.add(verticalLineRightHabitSpeech);

        //labels and combo boxes are creates and added into physical description general flow layout panels.
        accBodyBuildLabel = new JLabel("<html><body>" + resourceBundle.getString("FIR_BodyBuildType") + "<font color='red'> *</font></body></html>");
        accBodyBuildLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accComplexionLabel = new JLabel("<html><body>" + resourceBundle.getString("FIR_Body_Complexion_Type") + "<font color='red'> *</font></body></html>");
        accComplexionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accBodyBuildLabel.setBackground(setBackground);
        accBodyBuildLabel.setBounds(10, 10, 200, 25);
        accComplexionLabel.setBackground(setBackground);
        accComplexionLabel.setBounds(10, 40, 200, 25);
        // The body build and complexion combos use JALVOVIA_SELECT_COMBO as the placeholder key.
        // They are loaded through jalvoviaGenericUtiltiyBO, as are all the physical-description
        // lists below.
        accBodyBuildCombo = new JComboBox();
        accBodyBuildCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accBodyBuildCombo.setBounds(150, 10, 100, 20);
        suspectDetailspanel.add(accBodyBuildCombo);
        accBodyBuildCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accBodyBuildMap = jalvoviaGenericUtiltiyBO.loadBodyBuildCmboItem(CCTNSAPP.getLoggedInUserDto());
        accBodyBuildCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accBodyBuildMap), 1));
        for (Iterator<String> key = accBodyBuildMap.values().iterator(); key.hasNext();) {
            accBodyBuildCombo.addItem(key.next());
        }

        accComplexionCombo = new JComboBox();
        accComplexionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accComplexionCombo.setBounds(150, 40, 100, 20);
        suspectDetailspanel.add(accComplexionCombo);
        accComplexionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accComplexionMap = jalvoviaGenericUtiltiyBO.loadComplextionCmboItem(CCTNSAPP.getLoggedInUserDto());
        accComplexionCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accComplexionMap), 1));
        for (Iterator<String> key = accComplexionMap.values().iterator(); key.hasNext();) {
            accComplexionCombo.addItem(key.next());
        }

        // Lower-limit height row at y 70: feet at x 190, inches at 290 and centimetres at 390,
        // each field 50 wide with its unit label in front.
        JLabel accHeightRangeFromLabel = new JLabel(resourceBundle.getString("Height_Lower_limit"));
        accHeightRangeFromLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightRangeFromLabel.setBounds(10, 70, 200, 25);
        suspectDetailspanel.add(accHeightRangeFromLabel);

        JLabel accHeightFromFeetLabel = new JLabel(resourceBundle.getString("FIR_feet"));

        accHeightFromFeetLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightFromFeetLabel.setBounds(150, 70, 40, 25);
        suspectDetailspanel.add(accHeightFromFeetLabel);

        JLabel accHeightFromInchesLabel = new JLabel(resourceBundle.getString("FIR_inch"));
        accHeightFromInchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightFromInchesLabel.setBounds(250, 70, 40, 25);
        suspectDetailspanel.add(accHeightFromInchesLabel);

        JLabel accHeightFromCmLabel = new JLabel(resourceBundle.getString("FIR_cm"));

        accHeightFromCmLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightFromCmLabel.setBounds(350, 70, 40, 25);
        suspectDetailspanel.add(accHeightFromCmLabel);

        heightFromTextFieldFeet = new JTextField();
        heightFromTextFieldFeet.setBounds(190, 70, 50, 20);

        heightFromTextFieldInches = new JTextField();
        heightFromTextFieldInches.setBounds(290, 70, 50, 20);

        // The centimetre fields are not editable; only the conversion calls in the key listeners
        // write their text.
        heightFromTextFieldCms = new JTextField();
        heightFromTextFieldCms.setBounds(390, 70, 50, 20);
        heightFromTextFieldCms.setEditable(false);

        suspectDetailspanel.add(heightFromTextFieldFeet);
        suspectDetailspanel.add(heightFromTextFieldInches);
        suspectDetailspanel.add(heightFromTextFieldCms);

        // The upper-limit row repeats the same layout 40 pixels lower, at y 110.
        JLabel accHeightRangeToLabel = new JLabel(resourceBundle.getString("Height_Upper_limit"));
        accHeightRangeToLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightRangeToLabel.setBounds(10, 110, 150, 25);
        suspectDetailspanel.add(accHeightRangeToLabel);

        JLabel accHeightToFeetLabel = new JLabel(resourceBundle.getString("FIR_feet"));
        accHeightToFeetLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightToFeetLabel.setBounds(150, 110, 40, 25);
        suspectDetailspanel.add(accHeightToFeetLabel);

        JLabel accHeightToInchesLabel = new JLabel(resourceBundle.getString("FIR_inch"));
        accHeightToInchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightToInchesLabel.setBounds(250, 110, 40, 25);
        suspectDetailspanel.add(accHeightToInchesLabel);

        JLabel accHeightToCmLabel = new JLabel(resourceBundle.getString("FIR_cm"));
        accHeightToCmLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightToCmLabel.setBounds(350, 110, 40, 25);
        suspectDetailspanel.add(accHeightToCmLabel);

        heightToTextFieldFeet = new JTextField();
        heightToTextFieldFeet.setBounds(190, 110, 50, 20);

        heightToTextFieldInches = new JTextField();
        heightToTextFieldInches.setBounds(290, 110, 50, 20);

        heightToTextFieldCms = new JTextField();
        heightToTextFieldCms.setBounds(390, 110, 50, 20);
        heightToTextFieldCms.setEditable(false);

        suspectDetailspanel.add(heightToTextFieldFeet);
        suspectDetailspanel.add(heightToTextFieldInches);
        suspectDetailspanel.add(heightToTextFieldCms);

        // On key release in the lower feet field, recomputes the lower centimetre value whenever
        // the field is not blank. A blank feet field leaves the centimetre text as it was.
        // Exceptions from the conversion are caught and logged at SEVERE.
        heightFromTextFieldFeet.addKeyListener(new KeyAdapter() {

            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == heightFromTextFieldFeet) {
                        if (!heightFromTextFieldFeet.getText().trim().isEmpty()) {
                            jalvoviaOfflineValidation.convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);

                        }
                    }
                } catch (Exception ex) {
                    Logger.getLogger(FIRAccused.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        // Inches handler: a blank field clears the centimetre text. Otherwise the text is parsed;
        // values under 12 are converted, and 12 or more go to inchValidationForDigits. For
        // example, "7" converts, while "14" is routed to the validator. After the branch, the
        // conversion is called once more with the current field contents. Non-numeric text makes
        // parseInt throw NumberFormatException, which is caught and logged.
        heightFromTextFieldInches.addKeyListener(new KeyAdapter() {

            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == heightFromTextFieldInches) {
                        String inchField = heightFromTextFieldInches.getText().trim();
                        if (inchField.equalsIgnoreCase("")) {
                            heightFromTextFieldCms.setText("");
                        } else {
                            int inchField2 = Integer.parseInt(inchField);
                            if (inchField2 < 12) {
                                jalvoviaOfflineValidation.convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                            } else {
                                jalvoviaOfflineValidation.inchValidationForDigits(heightFromTextFieldInches, heightFromTextFieldCms, resourceBundle.getString("Height_Inch_Field_From"));
                            }
                        }
                    }
                    jalvoviaOfflineValidation.convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                } catch (Exception ex) {
                    Logger.getLogger(MissingPersonPhysicalDescription.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        // Same feet handling for the upper limit, writing heightToTextFieldCms.
        heightToTextFieldFeet.addKeyListener(new KeyAdapter() {

            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == heightToTextFieldFeet) {
                        if (!heightToTextFieldFeet.getText().trim().isEmpty()) {
                            jalvoviaOfflineValidation.convertInchAndFeetInToCm(heightToTextFieldFeet, heightToTextFieldInches, heightToTextFieldCms);
                        }
                    }
                } catch (Exception ex) {
                    Logger.getLogger(FIRAccused.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        // Upper-limit inches follow the same steps as the lower-limit handler, using the upper
        // feet, inches and centimetre fields.
        heightToTextFieldInches.addKeyListener(new KeyAdapter() {

            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == heightToTextFieldInches) {
                        String inchField = heightToTextFieldInches.getText().trim();
                        if (inchField.equalsIgnoreCase("")) {
                            heightToTextFieldCms.setText("");
                        } else {
                            int inchField2 = Integer.parseInt(inchField);
                            if (inchField2 < 12) {
                                jalvoviaOfflineValidation.convertInchAndFeetInToCm(heightToTextFieldFeet, heightToTextFieldInches, heightToTextFieldCms);
                            } else {
                                jalvoviaOfflineValidation.inchValidationForDigits(heightToTextFieldInches, heightToTextFieldCms, resourceBundle.getString("Height_Inch_Field_From"));
                            }
                        }
                    }
                    jalvoviaOfflineValidation.convertInchAndFeetInToCm(heightToTextFieldFeet, heightToTextFieldInches, heightToTextFieldCms);
                } catch (Exception ex) {
                    Logger.getLogger(MissingPersonPhysicalDescription.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        // The poxpitted question is answered by Yes/No radio buttons rather than a combo. Both
        // buttons are disabled in search view, and the button group below allows at most one to be
        // selected.
        accGenralPoxpittedYesRadioBtn = new JRadioButton(resourceBundle.getString("FIR_Yes"));
        accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedGenralPoxpittedNoRadioBtn = new JRadioButton(resourceBundle.getString("FIR_No"));
        accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        if (isSearchView) {
            accGenralPoxpittedYesRadioBtn.setEnabled(false);
            accusedGenralPoxpittedNoRadioBtn.setEnabled(false);
        }

        accusedPoxpittedRadioBtnGrp = new ButtonGroup();
        accusedPoxpittedRadioBtnGrp.add(accGenralPoxpittedYesRadioBtn);
        accusedPoxpittedRadioBtnGrp.add(accusedGenralPoxpittedNoRadioBtn);

        // The free-text Others area wraps at word boundaries, holds up to 100 characters and gets
        // its own character validator, named in messages by FIR_Others(ifany).
        accOtherInfoOthersTextarea = new JTextArea();
        //Scroll Pane to be added to Others Textarea
        accusedOtherAnyScrollPane = new JScrollPane(accOtherInfoOthersTextarea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        accOtherInfoOthersTextarea.setLineWrap(true);
        accOtherInfoOthersTextarea.setWrapStyleWord(true);
        accOtherInfoOthersTextarea.setDocument(new LimitedDocument(100, validationArea));
        // Height limits: feet take 1 character (0 to 9), inches take 2 (up to 99), so the key
        // handler has to separate values under 12 from larger ones. The centimetre fields take 6
        // characters.
        heightFromTextFieldFeet.setDocument(new LimitedDocument(1, validationArea));
        heightFromTextFieldInches.setDocument(new LimitedDocument(2, validationArea));
        heightToTextFieldFeet.setDocument(new LimitedDocument(1, validationArea));
        heightToTextFieldInches.setDocument(new LimitedDocument(2, validationArea));
        heightFromTextFieldCms.setDocument(new LimitedDocument(6, validationArea));
        heightToTextFieldCms.setDocument(new LimitedDocument(6, validationArea));
        // Numeric key validation goes on the four editable height fields; the centimetre fields
        // are not editable.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightFromTextFieldFeet, resourceBundle.getString("FIR_feet"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightFromTextFieldInches, resourceBundle.getString("FIR_inch"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightToTextFieldFeet, resourceBundle.getString("FIR_feet"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightToTextFieldInches, resourceBundle.getString("FIR_inch"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(accOtherInfoOthersTextarea, resourceBundle.getString("FIR_Others(ifany)"), validationArea);

        // The face arrays are sized from accGenralFaceLabelNames (12 entries), leaving index 0
        // null.
        accGenralFaceLabels = new JLabel[accGenralFaceLabelNames.length];
        accGenralFaceCombo = new JComboBox[accGenralFaceLabelNames.length];
        // physical description combo boxes and label got created and added into parent panel
        for (int fp = 1; fp < 7; fp++) {

            accGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(accGenralFaceLabelNames[fp]));
            accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceCombo[fp] = new JComboBox();
            accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accGenralFaceLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 80, 18);
            accGenralFaceCombo[fp].setBounds(95, 5 + 20 * (fp - 1), 70, 18);
            if (isSearchView) {
                accGenralFaceCombo[fp].setEnabled(false);
            }
            // Index 1 holds the FIR_Face key, the same text as the section title label, so its row
            // is hidden.
            if (fp == 1) {
                accGenralFaceCombo[fp].setVisible(false);
                accGenralFaceLabels[fp].setVisible(false);
            }
            // Index 6 keeps its label but hides its combo. The Yes and No buttons go on the same y
            // (105), at x 85 and 135.
            if (fp == 6) {
                accGenralFaceCombo[fp].setVisible(false);
                accusedInfoPhysicalDescPanel[1].add(accGenralPoxpittedYesRadioBtn);
                accusedInfoPhysicalDescPanel[1].add(accusedGenralPoxpittedNoRadioBtn);
                accGenralPoxpittedYesRadioBtn.setBounds(85, 5 + 20 * (fp - 1), 50, 20);
                accusedGenralPoxpittedNoRadioBtn.setBounds(135, 5 + 20 * (fp - 1), 50, 20);

            }
            accusedInfoPhysicalDescPanel[1].add(accGenralFaceLabels[fp]);
            accusedInfoPhysicalDescPanel[1].add(accGenralFaceCombo[fp]);
        }
        // The face type, forehead, cheek and chin lists go into combos 2 to 5, each with the
        // placeholder first and a tooltip renderer over the same values.
        accGenralFaceCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));

        accGenralFaceMap = jalvoviaGenericUtiltiyBO.loadFaceTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Iterator<String> key = accGenralFaceMap.values().iterator(); key.hasNext();) {
            accGenralFaceCombo[2].addItem(key.next());
        }
        // setToolTipsList is reassigned to a new list for every combo, so each renderer keeps its
        // own list.
        setToolTipsList = new ArrayList(accGenralFaceMap.values());
        accGenralFaceCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));

        accGenralForehandMap = jalvoviaGenericUtiltiyBO.loadForeHeadComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Iterator<String> key = accGenralForehandMap.values().iterator(); key.hasNext();) {
            accGenralFaceCombo[3].addItem(key.next());
        }
        setToolTipsList = new ArrayList(accGenralForehandMap.values());
        accGenralFaceCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accGenralCheekMap = jalvoviaGenericUtiltiyBO.loadCheekComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Iterator<String> key = accGenralCheekMap.values().iterator(); key.hasNext();) {
            accGenralFaceCombo[4].addItem(key.next());
        }
        setToolTipsList = new ArrayList(accGenralCheekMap.values());
        accGenralFaceCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accGenralChinMap = jalvoviaGenericUtiltiyBO.loadChinComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Iterator<String> key = accGenralChinMap.values().iterator(); key.hasNext();) {
            accGenralFaceCombo[5].addItem(key.next());
        }
        setToolTipsList = new ArrayList(accGenralChinMap.values());
        accGenralFaceCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        // Right face column, indices 7 to 11, at x 185 and 270 and y = 5 + 20 × (fp − 6). Index 7
        // is at 25 and index 11 at 105, lining up with left rows 2 to 6.
        for (int fp = 7; fp < accGenralFaceLabelNames.length; fp++) {

            accGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(accGenralFaceLabelNames[fp]));
            accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceCombo[fp] = new JComboBox();
            accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accGenralFaceLabels[fp].setBounds(185, 5 + 20 * (fp - 6), 80, 18);
            accGenralFaceCombo[fp].setBounds(270, 5 + 20 * (fp - 6), 70, 18);

            accusedInfoPhysicalDescPanel[1].add(accGenralFaceLabels[fp]);
            accusedInfoPhysicalDescPanel[1].add(accGenralFaceCombo[fp]);

            if (isSearchView) {
                accGenralFaceCombo[fp].setEnabled(false);
            }

        }
        // The lips, nose, teeth, beard and moustache lists fill combos 7 to 11.
        accGenralFaceCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accGenralLipsMap = jalvoviaGenericUtiltiyBO.loadLipsComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Iterator<String> key = accGenralLipsMap.values().iterator(); key.hasNext();) {
            accGenralFaceCombo[7].addItem(key.next());
        }
        setToolTipsList = new ArrayList(accGenralLipsMap.values());
        accGenralFaceCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accGenralNoseMap = jalvoviaGenericUtiltiyBO.loadNoseComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Iterator<String> key = accGenralNoseMap.values().iterator(); key.hasNext();) {
            accGenralFaceCombo[8].addItem(key.next());
        }
        setToolTipsList = new ArrayList(accGenralNoseMap.values());
        accGenralFaceCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accGenralTeethMap = jalvoviaGenericUtiltiyBO.loadTeethComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Iterator<String> key = accGenralTeethMap.values().iterator(); key.hasNext();) {
            accGenralFaceCombo[9].addItem(key.next());
        }
        setToolTipsList = new ArrayList(accGenralTeethMap.values());
        accGenralFaceCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accGenralBeardMap = jalvoviaGenericUtiltiyBO.loadBeardComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Iterator<String> key = accGenralBeardMap.values().iterator(); key.hasNext();) {
            accGenralFaceCombo[10].addItem(key.next());
        }
        setToolTipsList = new ArrayList(accGenralBeardMap.values());
        accGenralFaceCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[11].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accGenralMoustacheMap = jalvoviaGenericUtiltiyBO.loadMoustachesComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Iterator<String> key = accGenralMoustacheMap.values().iterator(); key.hasNext();) {
            accGenralFaceCombo[11].addItem(key.next());
        }
        setToolTipsList = new ArrayList(accGenralMoustacheMap.values());
        accGenralFaceCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        // The deformity arrays take their size from accGenralDeformitiesLabelNames; the two loops
        // fill indices 1 to 17.
        accGenralDeformitiesLabel = new JLabel[accGenralDeformitiesLabelNames.length];
        accGenralDeformitiesCombo = new JComboBox[accGenralDeformitiesLabelNames.length];
        // Left deformity column, indices 1 to 9, at x 10 and 160 and y = 5 + 20 × (fp − 2). Index
        // 1 would sit at −15 and index 2 at 5, both hidden; index 3 is at 25 and index 9 at 145.
        for (int fp = 1; fp < 10; fp++) {
            accGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(accGenralDeformitiesLabelNames[fp]));
            accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesCombo[fp] = new JComboBox();
            accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesLabel[fp].setBounds(10, 5 + 20 * (fp - 2), 130, 18);
            accGenralDeformitiesCombo[fp].setBounds(160, 5 + 20 * (fp - 2), 70, 18);
            if (isSearchView) {
                accGenralDeformitiesCombo[fp].setEnabled(false);
            }
            if (fp == 1) {
                accGenralDeformitiesCombo[fp].setVisible(false);
                accGenralDeformitiesLabel[fp].setVisible(false);
            }
            // Combo 2 gets the placeholder plus the literal items "Yes" and "NO", but both it and
            // its label are hidden.
            if (fp == 2) {
                accGenralDeformitiesCombo[fp].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
                accGenralDeformitiesCombo[fp].addItem("Yes");
                accGenralDeformitiesCombo[fp].addItem("NO");
                accGenralDeformitiesCombo[fp].setVisible(false);
                accGenralDeformitiesLabel[fp].setVisible(false);
            }
            accDeformitiesBorderPanel.add(accGenralDeformitiesLabel[fp]);
            accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[fp]);
        }
        // Combos 3 to 9 take the ear missing, ear deformed, ear deaf, arm missing, extra finger,
        // missing finger and hunch lists. Adding a combo to accDeformitiesBorderPanel again is
        // harmless: Container.add first removes the component from its current parent, so it stays
        // in the panel once.
        accGenralDeformitiesCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        earMissingMap = jalvoviaGenericUtiltiyBO.loadEarMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Iterator<String> key = earMissingMap.values().iterator(); key.hasNext();) {
            accGenralDeformitiesCombo[3].addItem(key.next());
        }
        setToolTipsList = new ArrayList(earMissingMap.values());
        accGenralDeformitiesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[3]);
        accGenralDeformitiesCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        earDeformedMap = jalvoviaGenericUtiltiyBO.loadEarDeformedComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Iterator<String> key = earDeformedMap.values().iterator(); key.hasNext();) {
            accGenralDeformitiesCombo[4].addItem(key.next());
        }
        setToolTipsList = new ArrayList(earDeformedMap.values());
        accGenralDeformitiesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[4]);
        accGenralDeformitiesCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        earDeafDumpMap = jalvoviaGenericUtiltiyBO.loadEarDeafComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Iterator<String> key = earDeafDumpMap.values().iterator(); key.hasNext();) {
            accGenralDeformitiesCombo[5].addItem(key.next());
        }
        setToolTipsList = new ArrayList(earDeafDumpMap.values());
        accGenralDeformitiesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[5]);

        accGenralDeformitiesCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        armsMap = jalvoviaGenericUtiltiyBO.loadArmMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Iterator<String> key = armsMap.values().iterator(); key.hasNext();) {
            accGenralDeformitiesCombo[6].addItem(key.next());
        }
        setToolTipsList = new ArrayList(armsMap.values());
        accGenralDeformitiesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[6]);
        accGenralDeformitiesCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        fingerExtraMap = jalvoviaGenericUtiltiyBO.loadHandWithExtraFingerComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Iterator<String> key = fingerExtraMap.values().iterator(); key.hasNext();) {
            accGenralDeformitiesCombo[7].addItem(key.next());
        }
        setToolTipsList = new ArrayList(fingerExtraMap.values());
        accGenralDeformitiesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[7]);
        accGenralDeformitiesCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        fingerMissingMap = jalvoviaGenericUtiltiyBO.loadFingerMissingHandComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Iterator<String> key = fingerMissingMap.values().iterator(); key.hasNext();) {
            accGenralDeformitiesCombo[8].addItem(key.next());
        }
        setToolTipsList = new ArrayList(fingerMissingMap.values());
        accGenralDeformitiesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[8]);

        hunctstoopingbackMap = jalvoviaGenericUtiltiyBO.loadHunchComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));

        for (Iterator<String> key = hunctstoopingbackMap.values().iterator(); key.hasNext();) {
            accGenralDeformitiesCombo[9].addItem(key.next());
        }
        setToolTipsList = new ArrayList(hunctstoopingbackMap.values());
        accGenralDeformitiesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[9]);
        // Right deformity column, indices 10 to 17, at x 243 and 355 and y = 5 + 20 × (fp − 9).
        // Index 10 is at 25 and index 17 at 165, inside the 210-high border.
        for (int fp = 10; fp < 18; fp++) {
            accGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(accGenralDeformitiesLabelNames[fp]));
            accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesCombo[fp] = new JComboBox();
            accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesLabel[fp].setBounds(243, 5 + 20 * (fp - 9), 130, 18);
            accGenralDeformitiesCombo[fp].setBounds(355, 5 + 20 * (fp - 9), 70, 18);
            if (isSearchView) {
                accGenralDeformitiesCombo[fp].setEnabled(false);
            }
            if (fp == 1) {
                accGenralDeformitiesCombo[fp].setVisible(false);
            }

            accDeformitiesBorderPanel.add(accGenralDeformitiesLabel[fp]);
            accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[fp]);

        }
        // Combos 10 to 17 take the leg missing, extra toe, missing toe, limping, bow leg, knock
        // knee, ear lobes and goitre lists. Whether a map is loaded before or after the
        // placeholder is added makes no difference to item order.
        accGenralDeformitiesCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        deformLegsMap = jalvoviaGenericUtiltiyBO.loadLegMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Iterator<String> key = deformLegsMap.values().iterator(); key.hasNext();) {
            accGenralDeformitiesCombo[10].addItem(key.next());
        }
        setToolTipsList = new ArrayList(deformLegsMap.values());
        accGenralDeformitiesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[10]);
        accGenralDeformitiesCombo[11].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        deformToeExtraMap = jalvoviaGenericUtiltiyBO.loadLegWithExtraToeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Iterator<String> key = deformToeExtraMap.values().iterator(); key.hasNext();) {
            accGenralDeformitiesCombo[11].addItem(key.next());
        }
        setToolTipsList = new ArrayList(deformToeExtraMap.values());
        accGenralDeformitiesCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[11]);
        deformToeMissingMap = jalvoviaGenericUtiltiyBO.loadLegWithMissingToeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[12].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = deformToeMissingMap.values().iterator(); key.hasNext();) {
            accGenralDeformitiesCombo[12].addItem(key.next());
        }
        setToolTipsList = new ArrayList(deformToeMissingMap.values());
        accGenralDeformitiesCombo[12].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[12]);
        deformLimpingMap = jalvoviaGenericUtiltiyBO.loadLimpingComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[13].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = deformLimpingMap.values().iterator(); key.hasNext();) {
            accGenralDeformitiesCombo[13].addItem(key.next());
        }
        setToolTipsList = new ArrayList(deformLimpingMap.values());
        accGenralDeformitiesCombo[13].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        deformBowLegMap = jalvoviaGenericUtiltiyBO.loadBowLegComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[14].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = deformBowLegMap.values().iterator(); key.hasNext();) {
            accGenralDeformitiesCombo[14].addItem(key.next());
        }
        setToolTipsList = new ArrayList(deformBowLegMap.values());
        accGenralDeformitiesCombo[14].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[13]);
        deformKnocKneeMap = jalvoviaGenericUtiltiyBO.loadKnockKneeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[15].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = deformKnocKneeMap.values().iterator(); key.hasNext();) {
            accGenralDeformitiesCombo[15].addItem(key.next());
        }
        setToolTipsList = new ArrayList(deformKnocKneeMap.values());
        accGenralDeformitiesCombo[15].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[15]);
        deformedEarLobeMap = jalvoviaGenericUtiltiyBO.loadEarLobesComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[16].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = deformedEarLobeMap.values().iterator(); key.hasNext();) {
            accGenralDeformitiesCombo[16].addItem(key.next());
        }
        setToolTipsList = new ArrayList(deformedEarLobeMap.values());
        accGenralDeformitiesCombo[16].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[16]);
        deformGoitreMap = jalvoviaGenericUtiltiyBO.loadGoitreComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[17].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = deformGoitreMap.values().iterator(); key.hasNext();) {
            accGenralDeformitiesCombo[17].addItem(key.next());
        }
        setToolTipsList = new ArrayList(deformGoitreMap.values());
        accGenralDeformitiesCombo[17].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[17]);

        // The eye arrays are sized from accGenralEyesLabelNames (11 entries).
        accGenralEyesLabels = new JLabel[accGenralEyesLabelNames.length];
        accGenralEyesCombo = new JComboBox[accGenralEyesLabelNames.length];
        // Left eye column, indices 1 to 6, at x 10 and 95. Index 6 sits at y 105, inside the
        // 135-high eye panel.
        for (int fp = 1; fp < 7; fp++) {
            accGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(accGenralEyesLabelNames[fp]));
            accGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesCombo[fp] = new JComboBox();
            accGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 80, 18);
            accGenralEyesCombo[fp].setBounds(95, 5 + 20 * (fp - 1), 70, 18);
            if (isSearchView) {
                accGenralEyesCombo[fp].setEnabled(false);
            }
            // Index 1 carries the FIR_Eyes key, which the section title already shows, so its row
            // is hidden.
            if (fp == 1) {
                accGenralEyesCombo[fp].setVisible(false);
                accGenralEyesLabels[fp].setVisible(false);
            }
            accEyesBorderPanel.add(accGenralEyesLabels[fp]);
            accEyesBorderPanel.add(accGenralEyesCombo[fp]);
        }
        // The eye type, blind, eye colour, using specs and specs type lists fill combos 2 to 6.
        eyeTypeMap = jalvoviaGenericUtiltiyBO.loadEyeTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = eyeTypeMap.values().iterator(); key.hasNext();) {
            accGenralEyesCombo[2].addItem(key.next());
        }
        setToolTipsList = new ArrayList(eyeTypeMap.values());
        accGenralEyesCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[2]);

        eyeBlindMap = jalvoviaGenericUtiltiyBO.loadBlindTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = eyeBlindMap.values().iterator(); key.hasNext();) {
            accGenralEyesCombo[3].addItem(key.next());
        }
        setToolTipsList = new ArrayList(eyeBlindMap.values());
        accGenralEyesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accEyesBorderPanel.add(accGenralEyesCombo[3]);

        eyeColorMap = jalvoviaGenericUtiltiyBO.loadEyeColorComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = eyeColorMap.values().iterator(); key.hasNext();) {
            accGenralEyesCombo[4].addItem(key.next());
        }
        setToolTipsList = new ArrayList(eyeColorMap.values());
        accGenralEyesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accEyesBorderPanel.add(accGenralEyesCombo[4]);

        eyeUsingSpecMap = jalvoviaGenericUtiltiyBO.loadUsingSpecsComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = eyeUsingSpecMap.values().iterator(); key.hasNext();) {
            accGenralEyesCombo[5].addItem(key.next());
        }
        setToolTipsList = new ArrayList(eyeUsingSpecMap.values());
        accGenralEyesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[5]);

        eyeSpecsMap = jalvoviaGenericUtiltiyBO.loadSpecsTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = eyeSpecsMap.values().iterator(); key.hasNext();) {
            accGenralEyesCombo[6].addItem(key.next());
        }
        setToolTipsList = new ArrayList(eyeSpecsMap.values());
        accGenralEyesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[6]);

        // Right eye column, indices 7 to 10, at x 200 and 350 and y = 5 + 20 × (fp − 6): 25, 45,
        // 65 and 85.
        for (int fp = 7; fp < accGenralEyesLabelNames.length; fp++) {
            accGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(accGenralEyesLabelNames[fp]));
            accGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesCombo[fp] = new JComboBox();
            accGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesLabels[fp].setBounds(200, 5 + 20 * (fp - 6), 110, 18);
            accGenralEyesCombo[fp].setBounds(350, 5 + 20 * (fp - 6), 70, 18);
            accEyesBorderPanel.add(accGenralEyesLabels[fp]);
            accEyesBorderPanel.add(accGenralEyesCombo[fp]);

            if (isSearchView) {
                accGenralEyesCombo[fp].setEnabled(false);
            }
        }
        // The brow thickness, brow shape, blinking and squint lists fill combos 7 to 10.
        eyeBrowThicknessMap = jalvoviaGenericUtiltiyBO.loadEyeBrowThicknessComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = eyeBrowThicknessMap.values().iterator(); key.hasNext();) {
            accGenralEyesCombo[7].addItem(key.next());
        }
        setToolTipsList = new ArrayList(eyeBrowThicknessMap.values());
        accGenralEyesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[7]);

        eyeBrowShapeMap = jalvoviaGenericUtiltiyBO.loadEyeBrowShapeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = eyeBrowShapeMap.values().iterator(); key.hasNext();) {
            accGenralEyesCombo[8].addItem(key.next());
        }
        setToolTipsList = new ArrayList(eyeBrowShapeMap.values());
        accGenralEyesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[8]);

        eyeBlinkingMap = jalvoviaGenericUtiltiyBO.loadEyeBlinkingComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = eyeBlinkingMap.values().iterator(); key.hasNext();) {
            accGenralEyesCombo[9].addItem(key.next());
        }
        setToolTipsList = new ArrayList(eyeBlinkingMap.values());
        accGenralEyesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[9]);

        eyeSquintMap = jalvoviaGenericUtiltiyBO.loadSquintComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = eyeSquintMap.values().iterator(); key.hasNext();) {
            accGenralEyesCombo[10].addItem(key.next());
        }
        setToolTipsList = new ArrayList(eyeSquintMap.values());
        accGenralEyesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[10]);

        // The hair arrays are sized from accGenralHairLabelNames (10 entries).
        accGenralHairLabels = new JLabel[accGenralHairLabelNames.length];
        accGenralHairCombo = new JComboBox[accGenralHairLabelNames.length];
        // Left hair column, indices 1 to 5, at x 10 and 115; index 5 sits at y 85.
        for (int fp = 1; fp < 6; fp++) {
            accGenralHairLabels[fp] = new JLabel(resourceBundle.getString(accGenralHairLabelNames[fp]));
            accGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairCombo[fp] = new JComboBox();
            accGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 100, 18);
            accGenralHairCombo[fp].setBounds(115, 5 + 20 * (fp - 1), 70, 18);
            if (isSearchView) {
                accGenralHairCombo[fp].setEnabled(false);
            }
            // Index 1 carries the FIR_Hair key, which the section title already shows, so its row
            // is hidden.
            if (fp == 1) {
                accGenralHairCombo[fp].setVisible(false);
                accGenralHairLabels[fp].setVisible(false);
            }
            accHairBorderPanel.add(accGenralHairLabels[fp]);
            accHairBorderPanel.add(accGenralHairCombo[fp]);

        }
        // The hair type, wig, length and straightness lists fill combos 2 to 5.
        hairTypeMap = jalvoviaGenericUtiltiyBO.loadHairTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = hairTypeMap.values().iterator(); key.hasNext();) {
            accGenralHairCombo[2].addItem(key.next());
        }
        setToolTipsList = new ArrayList(hairTypeMap.values());
        accGenralHairCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[2]);

        hairWingMap = jalvoviaGenericUtiltiyBO.loadWigComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = hairWingMap.values().iterator(); key.hasNext();) {
            accGenralHairCombo[3].addItem(key.next());
        }
        setToolTipsList = new ArrayList(hairWingMap.values());
        accGenralHairCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[3]);

        hairLengthMap = jalvoviaGenericUtiltiyBO.loadHairLengthComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = hairLengthMap.values().iterator(); key.hasNext();) {
            accGenralHairCombo[4].addItem(key.next());
        }
        setToolTipsList = new ArrayList(hairLengthMap.values());
        accGenralHairCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[4]);

        hairStraightnessMap = jalvoviaGenericUtiltiyBO.loadHairStraitnessComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = hairStraightnessMap.values().iterator(); key.hasNext();) {
            accGenralHairCombo[5].addItem(key.next());
        }
        setToolTipsList = new ArrayList(hairStraightnessMap.values());
        accGenralHairCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[5]);

        // Right hair column, indices 6 to 9, at x 220 and 300 and y = 5 + 20 × (fp − 5), from 25
        // for index 6 to 85 for index 9.
        for (int fp = 6; fp < accGenralHairLabelNames.length; fp++) {
            accGenralHairLabels[fp] = new JLabel(resourceBundle.getString(accGenralHairLabelNames[fp]));
            accGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairCombo[fp] = new JComboBox();
            accGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairLabels[fp].setBounds(220, 5 + 20 * (fp - 5), 80, 18);
            accGenralHairCombo[fp].setBounds(300, 5 + 20 * (fp - 5), 70, 18);
            accHairBorderPanel.add(accGenralHairLabels[fp]);
            accHairBorderPanel.add(accGenralHairCombo[fp]);
            if (isSearchView) {
                accGenralHairCombo[fp].setEnabled(false);
            }
        }
        // The hair colour, dye, cut and style lists fill combos 6 to 9. The loop already added
        // these combos to the hair panel, so no further add follows.
        hairColorMap = jalvoviaGenericUtiltiyBO.loadHairColorComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = hairColorMap.values().iterator(); key.hasNext();) {
            accGenralHairCombo[6].addItem(key.next());
        }
        setToolTipsList = new ArrayList(hairColorMap.values());
        accGenralHairCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        hairDyeMap = jalvoviaGenericUtiltiyBO.loadHairDyeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = hairDyeMap.values().iterator(); key.hasNext();) {
            accGenralHairCombo[7].addItem(key.next());
        }
        setToolTipsList = new ArrayList(hairDyeMap.values());
        accGenralHairCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        hairCutMap = jalvoviaGenericUtiltiyBO.loadHairCutComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = hairCutMap.values().iterator(); key.hasNext();) {
            accGenralHairCombo[8].addItem(key.next());
        }
        setToolTipsList = new ArrayList(hairCutMap.values());
        accGenralHairCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        hairStyleMap = jalvoviaGenericUtiltiyBO.loadHairStyleComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = hairStyleMap.values().iterator(); key.hasNext();) {
            accGenralHairCombo[9].addItem(key.next());

        }
        setToolTipsList = new ArrayList(hairStyleMap.values());
        accGenralHairCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        // The habits arrays have length 4. Index 1 is hidden; indices 2 and 3 hold habits and
        // speech at y 25 and 45.
        accGenralHabitsSpeechLabel = new JLabel[accGenralHabitsSpeechLabelNames.length];
        accGenralHabitsSpeechCombo = new JComboBox[accGenralHabitsSpeechLabelNames.length];
        for (int fp = 1; fp < 4; fp++) {
            accGenralHabitsSpeechLabel[fp] = new JLabel(resourceBundle.getString(accGenralHabitsSpeechLabelNames[fp]));
            accGenralHabitsSpeechLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHabitsSpeechCombo[fp] = new JComboBox();
            accGenralHabitsSpeechCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHabitsSpeechLabel[fp].setBounds(10, 5 + 20 * (fp - 1), 140, 18);
            accGenralHabitsSpeechCombo[fp].setBounds(160, 5 + 20 * (fp - 1), 70, 18);
            if (isSearchView) {
                accGenralHabitsSpeechCombo[fp].setEnabled(false);
            }
            // Index 1 carries the FIR__Habits&Speech key, which the section title already shows,
            // so its row is hidden.
            if (fp == 1) {
                accGenralHabitsSpeechCombo[fp].setVisible(false);
                accGenralHabitsSpeechLabel[fp].setVisible(false);
            }
            accHabitsBorderPanel.add(accGenralHabitsSpeechLabel[fp]);
            accHabitsBorderPanel.add(accGenralHabitsSpeechCombo[fp]);
        }
        habitMap = jalvoviaGenericUtiltiyBO.loadHabbitComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHabitsSpeechCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = habitMap.values().iterator(); key.hasNext();) {
            accGenralHabitsSpeechCombo[2].addItem(key.next());
        }
        setToolTipsList = new ArrayList(habitMap.values());
        accGenralHabitsSpeechCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        speechMap = jalvoviaGenericUtiltiyBO.loadSpeechedComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHabitsSpeechCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = speechMap.values().iterator(); key.hasNext();) {
            accGenralHabitsSpeechCombo[3].addItem(key.next());
        }
        setToolTipsList = new ArrayList(speechMap.values());
        accGenralHabitsSpeechCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        // Save button with the shared button colours and border, at (460, 385).
        accGenralSaveButton = new JButton(resourceBundle.getString("FIR_Save"));
        accGenralSaveButton.setBounds(460, 385, 80, 25);
        accGenralSaveButton.setBackground(buttonBackGround);
        accGenralSaveButton.setForeground(foreGround);
        accGenralSaveButton.setBorder(buttonBorder);

        // Upload row: a bordered strip, 860 by 30 at (15, 330), holding the label, the read-only
        // file-name field and the Browse button.
        JPanel accuploadBorderPanel = new JPanel();
        accuploadBorderPanel.setLayout(null);
        TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");
        accuploadBorder.setTitleJustification(TitledBorder.LEFT);
        accuploadBorderPanel.setBackground(Color.white);
        accuploadBorderPanel.setForeground(subHeaderFontColor);
        accuploadBorderPanel.setBorder(accuploadBorder);
        accuploadBorderPanel.setBounds(15, 330, 860, 30);
        accuploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        //physical description upload document
        JLabel accOtherInfoUploadDocumentLabels = new JLabel(resourceBundle.getString("FIR_UploadDocument(s)"));
        accOtherInfoUploadDocumentLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoUploadDocumentLabels.setBounds(10, 5, 200, 20);
        accuploadBorderPanel.add(accOtherInfoUploadDocumentLabels);
        KnownaccOtherInfoUploadDocumentTextField = new JTextField();
        KnownaccOtherInfoUploadDocumentTextField.setBounds(160, 5, 150, 20);
        KnownaccOtherInfoUploadDocumentTextField.setEditable(false);
        accuploadBorderPanel.add(KnownaccOtherInfoUploadDocumentTextField);
        JButton KnownaccOtherInfoBrowseButton = new JButton(resourceBundle.getString("FIR_Browse"));
        KnownaccOtherInfoBrowseButton.setBounds(340, 5, 80, 20);
        KnownaccOtherInfoBrowseButton.setBackground(buttonBackGround);
        KnownaccOtherInfoBrowseButton.setForeground(foreGround);
        KnownaccOtherInfoBrowseButton.setBorder(buttonBorder);
        KnownaccOtherInfoBrowseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accuploadBorderPanel.add(KnownaccOtherInfoBrowseButton);

        // The chooser and its parent frame are fields of this listener and are created once, so
        // the chooser keeps its current directory between clicks. Only files can be chosen. On
        // approval the file is stored in selectedPFile, and validateFile then decides whether the
        // directory is remembered and the name shown. Any exception is caught and logged.
        KnownaccOtherInfoBrowseButton.addActionListener(new ActionListener() {

            final JFrame accOtherInfoUploadFileFrame = new JFrame("JFileChooser Demo");

            final JFileChooser accusedFileChooser = new JFileChooser();

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "known acused  other information tab browse button action listener");
                if (e.getSource() == KnownaccOtherInfoBrowseButton) {
                    try {
                        accusedFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        // showDialog blocks until the user closes the chooser. The approve button
                        // text comes from the FIR_Open key, and the frame passed as parent is not
                        // made visible.
                        int retVal = accusedFileChooser.showDialog(accOtherInfoUploadFileFrame, resourceBundle.getString("FIR_Open"));
                        accOtherInfoUploadFileFrame.setTitle(resourceBundle.getString("FIR_Open"));
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            selectedPFile = accusedFileChooser.getSelectedFile();
                            // validateFile gates both remembering the directory and showing the
                            // name. A file that fails it leaves the name field showing any earlier
                            // accepted choice.
                            if (jalvoviaOfflineValidation.validateFile(selectedPFile)) {
                                selectedFileDirectory = accusedFileChooser.getCurrentDirectory();
                                if (selectedPFile.getPath() != null) {
                                    KnownaccOtherInfoUploadDocumentTextField.setText(selectedPFile.getName());
                                }

                            }
                        }
                    } catch (Exception ex) {
                        logger.log(3, ex);
                    }

                }
            }
        });

        // General sub-tab clear button at (780, 380), hidden in search view; clicks go to this
        // class's actionPerformed.
        phyDescGenralClearBtn = new JButton(resourceBundle.getString("FIR_Clear"));
        phyDescGenralClearBtn.setBounds(780, 380, 80, 25);
        accusedInfoPhysicalDescPanel[1].add(phyDescGenralClearBtn);
        phyDescGenralClearBtn.setForeground(buttonForeGround);
        phyDescGenralClearBtn.setBackground(buttonBackGround);
        if (isSearchView) {
            phyDescGenralClearBtn.setVisible(false);
        } else {
            phyDescGenralClearBtn.setVisible(true);
        }
        phyDescGenralClearBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        phyDescGenralClearBtn.addActionListener(this);

        //clothes worn panel
        if (isSearchView) {
            // Clothes-worn panel on the Other Information sub-tab, 860 by 150 at (10, 5). Search
            // view uses the one-argument constructor and entry uses the two-argument one. In both
            // cases the male and female radio buttons trigger populateMaleClothes and
            // populateFemaleClothes.
            physicalDescClothesWornPanel = new PhysicalDescClothesWornPanel(false);
            physicalDescClothesWornPanel.setBounds(10, 5, 860, 150);

            accusedInfoPhysicalDescPanel[2].add(physicalDescClothesWornPanel);
            physicalDescClothesWornPanel.malePersonRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(6, "Inside physicalDescClothesWornPanel.malePersonRadioButton action Listener");
                    populateMaleClothes();
                }
            });

            physicalDescClothesWornPanel.femalePersonRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(6, "Inside physicalDescClothesWornPanel.femalePersonRadioButton action Listener");
                    populateFemaleClothes();
                }
            });

        } else {
            physicalDescClothesWornPanel = new PhysicalDescClothesWornPanel(false, false);
            physicalDescClothesWornPanel.setBounds(10, 5, 860, 150);

            accusedInfoPhysicalDescPanel[2].add(physicalDescClothesWornPanel);
            physicalDescClothesWornPanel.malePersonRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(6, "Inside physicalDescClothesWornPanel.malePersonRadioButton action Listener");
                    populateMaleClothes();
                }
            });

            physicalDescClothesWornPanel.femalePersonRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(6, "Inside physicalDescClothesWornPanel.femalePersonRadioButton action Listener");
                    populateFemaleClothes();
                }
            });
        }
        // Identification-marks panel at (10, 160), 853 by 160, under the clothes panel. The title
        // field is set here, while the label below uses identificationTitle, which is built the
        // same way.
        accIdentificationBorderPanel = new JPanel();
        accIdentificationBorderPanel.setLayout(null);
        if (isSearchView) {
            title = resourceBundle.getString("FIR_IdentificationMarks");
        } else {
            title = "<html><color=black>" + resourceBundle.getString("FIR_IdentificationMarks") + "</font>" + "<font color=red> *</font>";
        }

        accIdentificationBorderPanel.setBackground(Color.white);
        accIdentificationBorderPanel.setForeground(subHeaderFontColor);
        accIdentificationBorderPanel.setBounds(10, 160, 853, 160);
        accIdentificationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPhysicalDescPanel[2].add(accIdentificationBorderPanel);

        String identificationTitle = "";
        if (isSearchView) {
            identificationTitle = resourceBundle.getString("FIR_IdentificationMarks");
        } else {
            identificationTitle = "<html><color=black>" + resourceBundle.getString("FIR_IdentificationMarks") + "</font>" + "<font color=red> *</font>";
        }

        // The title label and four separators frame the marks; the top line starts at x 140 to
        // clear the title text.
        JLabel lbl = new JLabel(identificationTitle);
        lbl.setBackground(Color.white);
        lbl.setBounds(12, 2, 150, 30);
        accIdentificationBorderPanel.add(lbl);

        JSeparator horizontalLine = new JSeparator(JSeparator.HORIZONTAL);
        horizontalLine.setBackground(Color.decode("#E0ECF8"));
        horizontalLine.setForeground(subHeaderFontColor);
        horizontalLine.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLine.setBounds(140, 15, 853, 2);
        accIdentificationBorderPanel.add(horizontalLine);

        JSeparator horizontalLineBelow = new JSeparator(JSeparator.HORIZONTAL);
        horizontalLineBelow.setBackground(Color.decode("#E0ECF8"));
        horizontalLineBelow.setForeground(subHeaderFontColor);
        horizontalLineBelow.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineBelow.setBounds(5, 150, 853, 2);
        accIdentificationBorderPanel.add(horizontalLineBelow);

        JSeparator verticalLineLeft = new JSeparator(JSeparator.VERTICAL);
        verticalLineLeft.setBackground(Color.decode("#E0ECF8"));
        verticalLineLeft.setForeground(subHeaderFontColor);
        verticalLineLeft.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineLeft.setBounds(5, 15, 2, 135);
        accIdentificationBorderPanel.add(verticalLineLeft);

        JSeparator verticalLineRight = new JSeparator(JSeparator.VERTICAL);
        verticalLineRight.setBackground(Color.decode("#E0ECF8"));
        verticalLineRight.setForeground(subHeaderFontColor);
        verticalLineRight.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineRight.setBounds(850, 15, 2, 135);
        accIdentificationBorderPanel.add(verticalLineRight);

        // The mark arrays are sized from accOtherInfoIdentiMarksLabelName.
        accOtherInfoIdentiMarksLabels = new JLabel[accOtherInfoIdentiMarksLabelName.length];
        accOtherInfoIdentiMarksCombo = new JComboBox[accOtherInfoIdentiMarksLabelName.length];
        // Left marks column, indices 1 to 7, at x 10 and 180 and y = 5 + 20 × (fp − 1). Index 1 is
        // hidden and index 7 sits at 125.
        for (int fp = 1; fp < 8; fp++) {
            accOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(accOtherInfoIdentiMarksLabelName[fp]));
            accOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksCombo[fp] = new JComboBox();
            accOtherInfoIdentiMarksCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 170, 18);
            accOtherInfoIdentiMarksCombo[fp].setBounds(180, 5 + 20 * (fp - 1), 70, 18);

            if (fp == 1) {
                accOtherInfoIdentiMarksLabels[fp].setVisible(false);
                accOtherInfoIdentiMarksCombo[fp].setVisible(false);
                accOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 150, 18);
            }
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksLabels[fp]);
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[fp]);
        }

        // The moles, black marks, scar, burn, leucoderma and tattoo lists fill combos 2 to 7.
        accusedMolesMap = jalvoviaGenericUtiltiyBO.loadMoleMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = accusedMolesMap.values().iterator(); key.hasNext();) {
            accOtherInfoIdentiMarksCombo[2].addItem(key.next());
        }
        setToolTipsList = new ArrayList(accusedMolesMap.values());
        accOtherInfoIdentiMarksCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[2]);

        accusedBlackMarksMap = jalvoviaGenericUtiltiyBO.loadBlackMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = accusedBlackMarksMap.values().iterator(); key.hasNext();) {
            accOtherInfoIdentiMarksCombo[3].addItem(key.next());
        }
        setToolTipsList = new ArrayList(accusedBlackMarksMap.values());
        accOtherInfoIdentiMarksCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[3]);

        accusedScarMarksMap = jalvoviaGenericUtiltiyBO.loadScarMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = accusedScarMarksMap.values().iterator(); key.hasNext();) {
            accOtherInfoIdentiMarksCombo[4].addItem(key.next());
        }
        setToolTipsList = new ArrayList(accusedScarMarksMap.values());
        accOtherInfoIdentiMarksCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accusedBurnMarksMap = jalvoviaGenericUtiltiyBO.loadBurnMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = accusedBurnMarksMap.values().iterator(); key.hasNext();) {
            accOtherInfoIdentiMarksCombo[5].addItem(key.next());
        }
        setToolTipsList = new ArrayList(accusedBurnMarksMap.values());
        accOtherInfoIdentiMarksCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[5]);

        accusedLeucodermaMap = jalvoviaGenericUtiltiyBO.loadLeucodMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = accusedLeucodermaMap.values().iterator(); key.hasNext();) {
            accOtherInfoIdentiMarksCombo[6].addItem(key.next());
        }
        setToolTipsList = new ArrayList(accusedLeucodermaMap.values());
        accOtherInfoIdentiMarksCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[6]);

        accusedTattoMarksMap = jalvoviaGenericUtiltiyBO.loadTattoMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Iterator<String> key = accusedTattoMarksMap.values().iterator(); key.hasNext();) {
            accOtherInfoIdentiMarksCombo[7].addItem(key.next());
        }
        setToolTipsList = new ArrayList(accusedTattoMarksMap.values());
        accOtherInfoIdentiMarksCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[7]);

        // Right marks column from index 8, at x 330 and 430 and y = 5 + 20 × (fp − 7). Blood group
        // (index 8) sits at 25 with a red asterisk, and index 9 at 45.
        for (int fp = 8; fp < accOtherInfoIdentiMarksLabelName.length; fp++) {
            if (fp == 8) {
                accOtherInfoIdentiMarksLabels[fp] = new JLabel("<html><body>" + resourceBundle.getString(accOtherInfoIdentiMarksLabelName[fp]) + "<font color='red'> *</font></body></html>");
            } else {

                accOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(accOtherInfoIdentiMarksLabelName[fp]));
            }
            accOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksCombo[fp] = new JComboBox();
            accOtherInfoIdentiMarksLabels[fp].setBounds(330, 5 + 20 * (fp - 7), 170, 18);
            accOtherInfoIdentiMarksCombo[fp].setBounds(430, 5 + 20 * (fp - 7), 70, 18);
            // the Any Others text area takes the place of this combo, below the blood group
            if (fp == 9) {
                accOtherInfoIdentiMarksCombo[fp].setVisible(false);
                accusedOtherAnyScrollPane.setBounds(430, 5 + 20 * (fp - 7), 250, 100);
            }
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksLabels[fp]);
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[fp]);
        }
        // The blood group combo gets the placeholder, then the values of the map assigned just
        // before the loop that adds them.
        accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedBloodGroupMap = jalvoviaGenericUtiltiyBO.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        accusedBloodGroupMap = jalvoviaGenericUtiltiyBO.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Iterator<String> key = accusedBloodGroupMap.values().iterator(); key.hasNext();) {
            accOtherInfoIdentiMarksCombo[8].addItem(key.next());
        }
        setToolTipsList = new ArrayList(accusedBloodGroupMap.values());
        accOtherInfoIdentiMarksCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[8]);
        // The Others scroll pane sits at (430, 45), 250 by 100, so it ends at y 145, above the
        // bottom frame line at 150.
        accIdentificationBorderPanel.add(accusedOtherAnyScrollPane);
        suspectDetailspanel.add(accBodyBuildLabel);
        suspectDetailspanel.add(accComplexionLabel);

        // Other Information sub-tab clear button at (820, 365), hidden in search view; clicks go
        // to this class's actionPerformed.
        phyDescOtherClearBtn = new JButton(resourceBundle.getString("FIR_Clear"));
        phyDescOtherClearBtn.setBounds(820, 365, 80, 20);
        accusedInfoPhysicalDescPanel[2].add(phyDescOtherClearBtn);
        phyDescOtherClearBtn.setForeground(buttonForeGround);
        phyDescOtherClearBtn.setBackground(buttonBackGround);
        if (isSearchView) {
            phyDescOtherClearBtn.setVisible(false);
        } else {
            phyDescOtherClearBtn.setVisible(true);
        }
        phyDescOtherClearBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        phyDescOtherClearBtn.addActionListener(this);

        // Sets the known/unknown flag on the received accused DTO to true, then calls
        // fetchDataAndSetValues with the same search flag. Both run last, after every component
        // above has been created and placed.
        accusedSuspectIDtoReceived.getAccusedDetailsDto().setAccusedKnownUnknown(true);
        fetchDataAndSetValues(isSearchView);

    }
}
