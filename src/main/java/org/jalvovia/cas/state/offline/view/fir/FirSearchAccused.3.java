/*
 * Builds and shows a modal, read-only dialog with an accused person's physical description. It has
 * a summary strip for body build, complexion, height, gender and age, a General tab with face,
 * deformities, eyes, hair and habits sections, and an Other Information tab with a clothes panel,
 * an identification-marks table and a link to any attached document. accUnKnownSuspectDetails
 * creates the components, stores most of them in fields and loads lookup maps for the logged-in
 * user. It then calls getSelectedRowForUnknown(accusedTable) just before showing the dialog.
 * tFirAccusedInfo must be set before that method runs, because the attached-file section reads it.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Keeps the dialog's components and lookup maps in fields, so other methods of the class can reach
 * them once accUnKnownSuspectDetails has created them. FIRInterface supplies
 * tableCellRenderBackGround, which the identification-marks table reads directly.
 */
public class FirSearchAccused implements FIRInterface, ActionListener {
    /**
     * Clothes panel at the top of the Other Information tab; a new one is created on each call to
     * accUnKnownSuspectDetails.
     */
    PhysicalDescClothesPanel physicalDescClothesPanel;
    int i;
    /**
     * Accused record shown by the dialog. accUnKnownSuspectDetails reads the file DTO from its
     * physical information, so this field and getAccusedPhysicalInfomation() must both be non-null
     * before the build, or a NullPointerException stops it part way.
     */
    public AccusedDetailsDto tFirAccusedInfo;
    /**
     * Holds the attached file's name, which becomes the link button's caption; it is created only
     * when the record has a file DTO.
     */
    JLabel UnKnownaccOtherInfoUploadDocumentTextField;
    /**
     * Backing model of the identification-marks table; its seven columns are added during the
     * build and it starts with no rows.
     */
    DefaultTableModel multipleIdentityModel;
    JTable multipleIdentityTable;

    /**
     * Clothing lookup maps, one for each gender and clothing slot, loaded through
     * jalvoviaGenericUtiltiyBO for the logged-in user right after the clothes panel is created.
     */
    Map accusedMaleOuterTopMap;
    Map accusedMaleOuterBottomMap;
    Map accusedMaleInnerTopMap;
    Map accusedMaleInnerBottomMap;
    Map accusedMaleAccessoriesTopMap;
    Map accusedMaleAccessoriesBottomMap;
    Map accusedFemaleOuterTopMap;
    Map accusedFemaleOuterBottomMap;
    Map accusedFemaleInnerTopMap;
    Map accusedFemaleInnerBottomMap;
    Map accusedFemaleAccessoriesTopMap;
    Map accusedFemaleAccessoriesBottomMap;
    Map accusedFemaleFootwearMap;

    /**
     * Starts as a plain button, so the field is never null. It is replaced by a JLinkButton
     * captioned with the file name when the record carries a document with a name.
     */
    JButton UnKnownaccOtherInfoBrowseButton = new JButton();

    /**
     * Groups the poxpitted yes and no buttons so at most one is selected; both are disabled, so
     * only code can change the choice.
     */
    private ButtonGroup accusedPoxpittedRadioBtnGrp;

    /**
     * Resource keys for the eyes section. Index 0 is never read, because the build loops start at
     * 1. Index 1 gets a label that is then hidden. Indexes 2 to 6 form the left column and 7 to 10
     * the right.
     */
    private String[] accGenralEyesLabelNames = {
            "", "FIR_Eyes", "FIR_EyesType", "FIR_Blind", "FIR_EyesColor", "FIR_UsingSpecs",
            "FIR_SpecsType", "FIR__EyeBrowThickness", "FIR_EyeBrowShape", "FIR_Blinking",
            "FIR_Squint"
    };
    /**
     * Resource keys for the face section. Index 1, FIR_Face, is the same key the section's titled
     * border shows, and its row is hidden. Indexes 2 to 6 form the left column, where 6 shows yes
     * and no buttons instead of a value field, and 7 to 11 form the right column.
     */
    private String[] accGenralFaceLabelNames = {
            "", "FIR_Face", "FIR_Face_Type", "FIR_Forehead", "FIR_Cheek", "FIR_Chin",
            "FIR_Poxpitted", "FIR_Lips", "FIR_Nose", "FIR_Teeth", "FIR_Beard",
            "FIR_Moustaches"
    };


    /**
     * Gender lookup map, loaded for the logged-in user while the gender field is placed.
     */
    Map genderMap;

    /**
     * Resource keys for habits and speech; index 1 is hidden, and 2 and 3 are shown in a single
     * column.
     */
    private String[] accGenralHabitsSpeechLabelNames = {
            "", "FIR__Habits&Speech", "FIR__Habits", "FIR__Speech"
    };
    /**
     * Resource keys for the hair section; index 1 is hidden, 2 to 5 form the left column and 6 to
     * 9 the right.
     */
    private String[] accGenralHairLabelNames = {
            "", "FIR_Hair", "FIR_HairType", "FIR_UsingWig", "FIR__HairLength",
            "FIR__HairStraightness", "FIR_HairColor", "FIR_HairDye", "FIR__HairCut",
            "FIR__HairStyle"
    };


    private JLabel ageRangeLabel;
    private JLabel genderLabel;
    private JButton accGenralCloseButton;
    private JButton accOtherInfoCloseButton;
    /**
     * Despite the Combo suffix, this and the other value fields are opaque JLabels painted with
     * searchFieldColr, so the dialog shows values without letting the user edit them.
     */
    private JLabel accBodyBuildFatCombo;
    private JLabel accComplexionFairCombo;
    /**
     * Each value-field array runs in step with its name array: entry n shows the value for the key
     * at index n, and index 0 stays null.
     */
    private JLabel[] accGenralFaceCombo;
    private JLabel[] accGenralDeformitiesCombo;
    private JLabel[] accGenralEyesCombo;
    private JLabel[] accGenralHairCombo;
    private JLabel[] accGenralHabitsSpeechCombo;
    private JLabel[] accOtherInfoIdentiMarksCombo;
    /**
     * Free-text field for other identification details. It is not editable, wraps at word
     * boundaries and is shown inside accusedOtherAnyScrollPane.
     */
    private JTextArea accOtherInfoOthersTextarea;
    /**
     * Lower and upper height values, each followed by its own unit label on the same row.
     */
    private JLabel heightRangeTextField2;
    private JLabel heightRangeTextField3;
    private JLabel genderCombo;
    /**
     * Lower and upper ends of the age range, placed side by side in the summary strip.
     */
    private JLabel ageRangeFrom;
    private JLabel ageRangeTo;
    /**
     * The poxpitted answer is shown as yes and no buttons in the face section rather than as a
     * value field.
     */
    private JRadioButton accGenralPoxpittedYesRadioBtn;
    private JRadioButton accusedGenralPoxpittedNoRadioBtn;
    private JRadioButton accOtherInfoPersonMRadiBtn;
    private JRadioButton accOtherInfoPersonFRadioFemale;
    private JLabel accusedAccusedInformationLabel;
    private JLabel accBodyBuildLabel;
    private JLabel accComplexionLabel;
    /**
     * The General tab's close button clears this group's selection after ViewUtils.closePopup
     * returns.
     */
    private ButtonGroup accusedCaseAgnstButtonGrp;
    private JPanel[] accusedInfoPhysicalDescPanel;
    private JPanel suspectDetailspanel;
    private JPanel accusedInfoParentPanel;
    /**
     * Inner tab pane holding the General and Other Information tabs, placed below the summary
     * strip at y = 100.
     */
    private JTabbedPane accusedInfoPhysicalDescTabPane;
    /**
     * Outer tab pane with a single Physical Description tab, which holds the summary strip and the
     * inner tab pane.
     */
    private JTabbedPane accusedInfoTabPane;
    /**
     * Each label array pairs with the value-field array of the same section; the label at index n
     * carries the resource string for index n of the section's name array.
     */
    private JLabel[] accGenralFaceLabels;
    private JLabel[] accGenralDeformitiesLabel;

    private JLabel[] accGenralEyesLabels;
    private JLabel[] accGenralHairLabels;
    private JLabel[] accGenralHabitsSpeechLabel;


    private JLabel[] accOtherInfoIdentiMarksLabels;


    /**
     * Identification-mark lookup maps, loaded for the logged-in user after the marks table is
     * built; accusedBloodGroupMap is loaded while the right-hand mark fields are placed.
     */
    Map accusedMolesMap;
    Map accusedBlackMarksMap;
    Map accusedScarMarksMap;
    Map accusedBurnMarksMap;
    Map accusedLeucodermaMap;
    Map accusedTattoMarksMap;
    Map accusedBloodGroupMap;


    private JScrollPane accusedOtherAnyScrollPane;
    /**
     * Inner tab titles. Index 0 is skipped; indexes 1 and 2 title the General and Other
     * Information tabs.
     */
    private String[] accusedTabFields = {"", "FIR_General", "FIR_Other_Information"};
    /**
     * Passed to getSelectedRowForUnknown just before the dialog is shown.
     */
    private JTable accusedTable;
    /**
     * Business object used for every lookup map; each call passes the logged-in user from
     * CCTNSAPP.getLoggedInUserDto().
     */
    JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();
    /**
     * Lookup maps for the deformities, eyes and hair sections, each loaded in the middle of
     * placing that section's value fields.
     */
    Map deformToeMissingMap;
    Map hunctstoopingbackMap;
    Map eyeColorMap;
    Map hairStraightnessMap;

    /**
     * Shared logger; the build method and its listeners write trace messages and caught exceptions
     * through it.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Builds the whole dialog with absolute positioning (null layouts and setBounds) and then
     * shows it modally. Each call creates new components and overwrites the component and map
     * fields it assigns, so those fields always refer to the most recently built dialog.
     */
    public void accUnKnownSuspectDetails(final String firRegNumber) {
        logger.log(0x06, "Method of accused known suspect detailsaccUnKnownSuspectDetails(final String firRegNumber)");
        // Owned by the application frame and modal, so that frame is blocked until this dialog
        // closes.
        final JDialog knownSuspectDetailPopUpFrame = new JDialog(CCTNSAPP.getInstance());
        knownSuspectDetailPopUpFrame.setModal(true);

        knownSuspectDetailPopUpFrame.setTitle(resourceBundle.getString("FIR_AccusedInformation"));
        knownSuspectDetailPopUpFrame.setSize(900, 650);
        knownSuspectDetailPopUpFrame.setLocation(200, 50);
        knownSuspectDetailPopUpFrame.setResizable(false);
        // Root panel covering the 900 by 650 dialog; with a null layout, each child is placed only
        // by its own setBounds.
        accusedInfoParentPanel = new JPanel();
        accusedInfoParentPanel.setBackground(Color.WHITE);
        accusedInfoParentPanel.setLayout(null);
        accusedInfoParentPanel.setBounds(0, 0, 900, 650);
        knownSuspectDetailPopUpFrame.add(accusedInfoParentPanel);

        // Summary strip, 100 pixels high, at the top of the Physical Description tab. The body
        // build, complexion, height, gender and age fields go into it.
        suspectDetailspanel = new JPanel();
        suspectDetailspanel.setBackground(Color.white);
        suspectDetailspanel.setLayout(null);
        suspectDetailspanel.setBounds(0, 0, 900, 100);
        accusedAccusedInformationLabel = new JLabel(resourceBundle.getString("FIR_AccusedInformation"));
        accusedAccusedInformationLabel.setBounds(5, 10, 200, 25);
        accusedInfoParentPanel.add(accusedAccusedInformationLabel);

        // Raised line under the title at y = 30, just above the tab pane that starts at y = 35.
        JSeparator accTitleLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        accTitleLineSeperator.setBackground(jSeparatorBackGroundColor);
        accTitleLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        accTitleLineSeperator.setBounds(0, 30, 1007, 3);
        accusedInfoParentPanel.add(accTitleLineSeperator);

        accusedInfoTabPane = new JTabbedPane();
        accusedInfoTabPane.setForeground(setForeGround);
        accusedInfoTabPane.setBackground(setBackGroundTab);
        accusedInfoTabPane.setBounds(0, 35, 900, 600);
        accusedInfoParentPanel.add(accusedInfoTabPane);


        // Physical Description tab: the summary strip covers y 0 to 100 and the inner tab pane
        // starts at y 100.
        JPanel accusedInfoPanel = new JPanel();
        accusedInfoPanel.setLayout(null);
        accusedInfoPanel.setBackground(Color.white);
        accusedInfoTabPane.add(resourceBundle.getString("FIR_Physical_Description"), accusedInfoPanel);

        accusedInfoPanel.add(suspectDetailspanel);

        accusedInfoPhysicalDescTabPane = new JTabbedPane();
        accusedInfoPhysicalDescTabPane.setForeground(setForeGround);
        accusedInfoPhysicalDescTabPane.setBackground(setBackGroundTab);
        accusedInfoPhysicalDescTabPane.setBounds(0, 100, 900, 450);

        // Local panel array for the inner tabs. Index 0 is left null so that panels 1 and 2 line
        // up with accusedTabFields: General is index 1 and Other Information is index 2.
        JPanel[] accusedInfoPhysicalDescPanel = new JPanel[3];
        for (int i = 1; i < 3; i++) {
            accusedInfoPhysicalDescPanel[i] = new JPanel();
            accusedInfoPhysicalDescPanel[i].setLayout(null);
            accusedInfoPhysicalDescPanel[i].setBackground(Color.white);
            accusedInfoPhysicalDescTabPane.add(resourceBundle.getString(accusedTabFields[i]), accusedInfoPhysicalDescPanel[i]);
        }
        accusedInfoPanel.add(accusedInfoPhysicalDescTabPane);

        // Face section box at the top left of the General tab. The four section boxes after it are
        // built the same way, with a left-justified titled border and the border-panel font.
        JPanel accFaceBorderPanel = new JPanel();
        accFaceBorderPanel.setLayout(null);
        TitledBorder accGenralFacePanel = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Face"));
        accGenralFacePanel.setTitleJustification(TitledBorder.LEFT);
        accFaceBorderPanel.setBackground(Color.white.brighter());

        accFaceBorderPanel.setForeground(subHeaderFontColor);
        accFaceBorderPanel.setBorder(accGenralFacePanel);
        // A height of 139 fits the face columns, whose last row starts at y = 105.
        accFaceBorderPanel.setBounds(10, 20, 350, 139);
        accFaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPhysicalDescPanel[1].add(accFaceBorderPanel);

        JPanel accDeformitiesBorderPanel = new JPanel();
        accDeformitiesBorderPanel.setLayout(null);
        TitledBorder accDeformitiesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Deformities"));
        accDeformitiesBorder.setTitleJustification(TitledBorder.LEFT);
        accDeformitiesBorderPanel.setBackground(Color.white.brighter());
        accDeformitiesBorderPanel.setForeground(subHeaderFontColor);
        accDeformitiesBorderPanel.setBorder(accDeformitiesBorder);
        // Spans y 160 to 370 under the face box; the last row of its right column starts at y =
        // 165.
        accDeformitiesBorderPanel.setBounds(10, 160, 440, 210);
        accDeformitiesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPhysicalDescPanel[1].add(accDeformitiesBorderPanel);

        JPanel accEyesBorderPanel = new JPanel();
        accEyesBorderPanel.setLayout(null);
        TitledBorder accEyesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Eyes"));
        accEyesBorder.setTitleJustification(TitledBorder.LEFT);
        accEyesBorderPanel.setBackground(Color.white.brighter());
        accEyesBorderPanel.setForeground(subHeaderFontColor);
        accEyesBorderPanel.setBorder(accEyesBorder);
        // Eyes box to the right of the face box, in the same top band.
        accEyesBorderPanel.setBounds(400, 20, 440, 135);
        accEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPhysicalDescPanel[1].add(accEyesBorderPanel);

        JPanel accHairBorderPanel = new JPanel();
        accHairBorderPanel.setLayout(null);
        TitledBorder accHairBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Hair"));
        accHairBorder.setTitleJustification(TitledBorder.LEFT);
        accHairBorderPanel.setBackground(Color.white.brighter());
        accHairBorderPanel.setForeground(subHeaderFontColor);
        accHairBorderPanel.setBorder(accHairBorder);
        // The hair and habits boxes stack in the right half below the eyes box, at y 160 and y
        // 270.
        accHairBorderPanel.setBounds(460, 160, 400, 110);
        accHairBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPhysicalDescPanel[1].add(accHairBorderPanel);

        JPanel accHabitsBorderPanel = new JPanel();
        accHabitsBorderPanel.setLayout(null);
        TitledBorder accHabitsBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Habits&Speech"));
        accHabitsBorder.setTitleJustification(TitledBorder.LEFT);
        accHabitsBorderPanel.setBackground(Color.white.brighter());
        accHabitsBorderPanel.setForeground(subHeaderFontColor);
        accHabitsBorderPanel.setBorder(accHabitsBorder);
        accHabitsBorderPanel.setBounds(460, 270, 400, 95);
        accHabitsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPhysicalDescPanel[1].add(accHabitsBorderPanel);


        // Summary-strip captions. They sit at x = 10 on rows y = 10, 40 and 70, and are added to
        // the strip near the end of the method.
        accBodyBuildLabel = new JLabel(resourceBundle.getString("FIR_BodyBuildType"));
        accBodyBuildLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accComplexionLabel = new JLabel(resourceBundle.getString("FIR_Body_Complexion_Type"));
        accComplexionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        JLabel accHeightRangeLabel = new JLabel(resourceBundle.getString("FIR_Height_Range"));
        accHeightRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        accBodyBuildLabel.setBackground(setBackground);
        accBodyBuildLabel.setBounds(10, 10, 200, 25);

        accComplexionLabel.setBackground(setBackground);
        accComplexionLabel.setBounds(10, 40, 200, 25);
        accHeightRangeLabel.setBackground(setBackground);
        accHeightRangeLabel.setBounds(10, 70, 200, 25);
        // The height row at y = 70 is laid out as lower value at x 180, unit at 235, upper value
        // at 300 and unit at 355; both unit labels read the FIR_c.m. key.
        heightRangeTextField2 = new JLabel();

        heightRangeTextField2.setBounds(180, 70, 50, 20);
        heightRangeTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        heightRangeTextField3 = new JLabel();

        heightRangeTextField3.setBounds(300, 70, 50, 20);
        heightRangeTextField3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        JLabel inchesLabel = new JLabel(resourceBundle.getString("FIR_c.m."));
        inchesLabel.setBounds(235, 70, 50, 20);
        inchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        suspectDetailspanel.add(inchesLabel);

        JLabel cmLabel = new JLabel(resourceBundle.getString("FIR_c.m."));
        cmLabel.setBounds(355, 70, 50, 20);
        cmLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        suspectDetailspanel.add(cmLabel);

        // Set opaque so that searchFieldColr actually fills the label, since a JLabel does not
        // paint its background otherwise.
        heightRangeTextField2.setOpaque(true);
        heightRangeTextField2.setBackground(searchFieldColr);
        heightRangeTextField3.setOpaque(true);
        heightRangeTextField3.setBackground(searchFieldColr);
        suspectDetailspanel.add(heightRangeTextField2);
        suspectDetailspanel.add(heightRangeTextField3);

        // Right half of the strip: captions at x 540 and values at x 690, on rows y 10 and y 40.
        genderLabel = new JLabel(resourceBundle.getString("LOC_Gender"));
        genderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genderLabel.setBackground(setBackground);
        genderLabel.setBounds(540, 10, 200, 20);
        suspectDetailspanel.add(genderLabel);
        ageRangeLabel = new JLabel(resourceBundle.getString("FIR_AgeRange"));
        ageRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ageRangeLabel.setBackground(setBackground);
        ageRangeLabel.setBounds(540, 40, 200, 20);
        suspectDetailspanel.add(ageRangeLabel);

        genderCombo = new JLabel();

        genderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genderCombo.setBounds(690, 10, 100, 20);
        genderCombo.setOpaque(true);
        genderCombo.setBackground(searchFieldColr);
        suspectDetailspanel.add(genderCombo);
        // Loaded while the gender field is placed; this method does not set the field's text.
        genderMap = jalvoviaGenericUtiltiyBO.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());

        // The age range uses two 50-pixel fields: from at x 690 and to at x 760.
        ageRangeFrom = new JLabel();

        ageRangeFrom.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ageRangeFrom.setBounds(690, 40, 50, 20);
        ageRangeFrom.setOpaque(true);
        ageRangeFrom.setBackground(searchFieldColr);
        suspectDetailspanel.add(ageRangeFrom);


        ageRangeTo = new JLabel();

        ageRangeTo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ageRangeTo.setBounds(760, 40, 50, 20);
        ageRangeTo.setOpaque(true);
        ageRangeTo.setBackground(searchFieldColr);
        suspectDetailspanel.add(ageRangeTo);


        // Body build and complexion values sit at x 200 on rows y 10 and y 40, beside their
        // captions. They are added to the strip again near the end of the method.
        accBodyBuildFatCombo = new JLabel();
        accBodyBuildFatCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accBodyBuildFatCombo.setOpaque(true);
        accBodyBuildFatCombo.setBackground(searchFieldColr);
        accBodyBuildFatCombo.setBounds(200, 10, 100, 20);
        suspectDetailspanel.add(accBodyBuildFatCombo);
        accComplexionFairCombo = new JLabel();
        accComplexionFairCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accComplexionFairCombo.setBounds(200, 40, 100, 20);
        accComplexionFairCombo.setOpaque(true);
        accComplexionFairCombo.setBackground(searchFieldColr);
        suspectDetailspanel.add(accComplexionFairCombo);

        // The poxpitted buttons are disabled and grouped, so they show a stored answer the user
        // cannot change; they are positioned inside the face loop.
        accGenralPoxpittedYesRadioBtn = new JRadioButton(resourceBundle.getString("FIR_Accused_PersonalInfoPoxpittedYesRadioBtn"));
        accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedGenralPoxpittedNoRadioBtn = new JRadioButton(resourceBundle.getString("FIR_Accused_PersonalInfoPoxpittedNoRadioBtn"));
        accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedGenralPoxpittedNoRadioBtn.setEnabled(false);
        accGenralPoxpittedYesRadioBtn.setEnabled(false);
        accusedPoxpittedRadioBtnGrp = new ButtonGroup();
        accusedPoxpittedRadioBtnGrp.add(accGenralPoxpittedYesRadioBtn);
        accusedPoxpittedRadioBtnGrp.add(accusedGenralPoxpittedNoRadioBtn);

        // Disabled like the poxpitted buttons; their group lets at most one of the two be
        // selected.
        accOtherInfoPersonMRadiBtn = new JRadioButton(resourceBundle.getString("FIR_Male"));
        accOtherInfoPersonFRadioFemale = new JRadioButton(resourceBundle.getString("FIR_Female"));
        accOtherInfoPersonMRadiBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoPersonFRadioFemale.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoPersonMRadiBtn.setEnabled(false);
        accOtherInfoPersonFRadioFemale.setEnabled(false);
        ButtonGroup accusedOtherInfoPersonRadioBtnGrp = new ButtonGroup();
        accusedOtherInfoPersonRadioBtnGrp.add(accOtherInfoPersonMRadiBtn);
        accusedOtherInfoPersonRadioBtnGrp.add(accOtherInfoPersonFRadioFemale);
        // Text area for other identification details. It appears only through its scroll pane,
        // which the identification-marks loop positions; line wrap keeps text within the width,
        // while the vertical scrollbar is always shown.
        accOtherInfoOthersTextarea = new JTextArea();
        accOtherInfoOthersTextarea.setOpaque(true);
        accOtherInfoOthersTextarea.setBackground(searchFieldColr);
        accusedOtherAnyScrollPane = new JScrollPane(accOtherInfoOthersTextarea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        accOtherInfoOthersTextarea.setEditable(false);
        accOtherInfoOthersTextarea.setLineWrap(true);
        accOtherInfoOthersTextarea.setWrapStyleWord(true);
        // Arrays are sized by the 12-entry face name array, so loop index fp maps straight to a
        // key and slot 0 stays null.
        accGenralFaceLabels = new JLabel[accGenralFaceLabelNames.length];
        accGenralFaceCombo = new JLabel[accGenralFaceLabelNames.length];
        // Left face column for fp 1 to 6, with rows at y = 5 + 20·(fp − 1). For example, fp 2 sits
        // at y 25 and fp 6 at y 105; fp 1 gets y 5 but is hidden.
        for (int fp = 1; fp < 6 + 1; fp++) {
            accGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(accGenralFaceLabelNames[fp]));
            accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceCombo[fp] = new JLabel();
            accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 80, 18);
            accGenralFaceCombo[fp].setBounds(95, 5 + (20 * (fp - 1)), 70, 18);
            accGenralFaceCombo[fp].setOpaque(true);
            accGenralFaceCombo[fp].setBackground(searchFieldColr);
            // The row is hidden rather than skipped, so every array slot from 1 upward still holds
            // a component.
            if (fp == 1) {
                accGenralFaceCombo[fp].hide();
                accGenralFaceLabels[fp].hide();
            }
            // Row 6 keeps its caption but hides its value field, and puts the yes and no buttons
            // on the same row at x 85 and x 135, at y = 5 + 20·5 = 105.
            if (fp == 6) {
                accGenralFaceCombo[fp].hide();
                accFaceBorderPanel.add(accGenralPoxpittedYesRadioBtn);
                accFaceBorderPanel.add(accusedGenralPoxpittedNoRadioBtn);
                accGenralPoxpittedYesRadioBtn.setBounds(85, 5 + (20 * (fp - 1)), 50, 20);
                accusedGenralPoxpittedNoRadioBtn.setBounds(135, 5 + (20 * (fp - 1)), 50, 20);
            }
            accFaceBorderPanel.add(accGenralFaceLabels[fp]);
            accFaceBorderPanel.add(accGenralFaceCombo[fp]);
        }
        // Right face column for fp 7 to 11, with rows at y = 5 + 20·(fp − 6). So fp 7 lines up
        // with fp 2 at y 25, and fp 11 with fp 6 at y 105.
        for (int fp = 6 + 1; fp < accGenralFaceLabelNames.length; fp++) {
            accGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(accGenralFaceLabelNames[fp]));
            accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceCombo[fp] = new JLabel();
            accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceLabels[fp].setBounds(185, 5 + (20 * (fp - 6)), 80, 18);
            accGenralFaceCombo[fp].setBounds(270, 5 + (20 * (fp - 6)), 70, 18);
            accGenralFaceCombo[fp].setOpaque(true);
            accGenralFaceCombo[fp].setBackground(searchFieldColr);
            accFaceBorderPanel.add(accGenralFaceLabels[fp]);
            accFaceBorderPanel.add(accGenralFaceCombo[fp]);
        }
        // Arrays are sized from accGenralDeformitiesLabelNames. The code below reaches index 17,
        // so that array needs at least 18 entries.
        accGenralDeformitiesLabel = new JLabel[accGenralDeformitiesLabelNames.length];
        accGenralDeformitiesCombo = new JLabel[accGenralDeformitiesLabelNames.length];
        // Left deformities column for fp 1 to 9, with rows at y = 5 + 20·(fp − 2). fp 1 would sit
        // at y −15 and fp 2 at y 5, and both are hidden. The first visible row, fp 3, is at y 25,
        // and fp 9 ends at y 145.
        for (int fp = 1; fp < 9 + 1; fp++) {
            accGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(accGenralDeformitiesLabelNames[fp]));
            accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesCombo[fp] = new JLabel();
            accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesLabel[fp].setBounds(10, 5 + (20 * (fp - 2)), 130, 18);
            accGenralDeformitiesCombo[fp].setBounds(160, 5 + (20 * (fp - 2)), 70, 18);
            accGenralDeformitiesCombo[fp].setOpaque(true);
            accGenralDeformitiesCombo[fp].setBackground(searchFieldColr);
            if (fp == 1) {
                accGenralDeformitiesCombo[fp].hide();
                accGenralDeformitiesLabel[fp].hide();
            }
            if (fp == 2) {
                accGenralDeformitiesCombo[fp].hide();
                accGenralDeformitiesLabel[fp].hide();
            }
            accDeformitiesBorderPanel.add(accGenralDeformitiesLabel[fp]);
            accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[fp]);
        }
        // Adding a component that is already in this panel removes it first and appends it again,
        // so these calls only reorder children and never duplicate them. The same holds for the
        // later re-adds in the other sections.
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[3]);
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[4]);
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[5]);
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[6]);
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[7]);
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[8]);
        // Loads hunctstoopingbackMap for the logged-in user; placing the fields does not depend on
        // its contents.
        hunctstoopingbackMap = jalvoviaGenericUtiltiyBO.loadHunchComboItem(CCTNSAPP.getLoggedInUserDto());

        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[9]);
        // Right deformities column for fp 10 to 17, with rows at y = 5 + 20·(fp − 9). fp 10 lines
        // up with fp 3 at y 25, and fp 17 lands at y 165, inside the 210-pixel box.
        for (int fp = 9 + 1; fp < 9 + 8 + 1; fp++) {
            accGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(accGenralDeformitiesLabelNames[fp]));
            accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesCombo[fp] = new JLabel();
            accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesLabel[fp].setBounds(240, 5 + (20 * (fp - 9)), 130, 18);
            accGenralDeformitiesCombo[fp].setBounds(350, 5 + (20 * (fp - 9)), 70, 18);
            accGenralDeformitiesCombo[fp].setOpaque(true);
            accGenralDeformitiesCombo[fp].setBackground(searchFieldColr);

            if (fp == 1) {
                accGenralDeformitiesCombo[fp].hide();
            }
            accDeformitiesBorderPanel.add(accGenralDeformitiesLabel[fp]);
            accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[fp]);
        }
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[10]);
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[11]);

        // Loads deformToeMissingMap for the logged-in user, between the re-adds of the
        // right-column fields.
        deformToeMissingMap = jalvoviaGenericUtiltiyBO.loadLegWithMissingToeComboItem(CCTNSAPP.getLoggedInUserDto());
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[12]);
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[13]);
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[15]);
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[16]);
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[17]);
        // Eyes arrays are sized from the 11-entry eyes name array.
        accGenralEyesLabels = new JLabel[accGenralEyesLabelNames.length];
        accGenralEyesCombo = new JLabel[accGenralEyesLabelNames.length];
        // Left eyes column for fp 1 to 6 (the bound 5 + 1 + 1 is 7), with rows at y = 5 + 20·(fp −
        // 1). fp 1 is hidden, so the visible rows run from y 25 for fp 2 to y 105 for fp 6.
        for (int fp = 1; fp < 5 + 1 + 1; fp++) {
            accGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(accGenralEyesLabelNames[fp]));
            accGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesCombo[fp] = new JLabel();
            accGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 80, 18);
            accGenralEyesCombo[fp].setBounds(95, 5 + (20 * (fp - 1)), 70, 18);
            accGenralEyesCombo[fp].setOpaque(true);
            accGenralEyesCombo[fp].setBackground(searchFieldColr);

            if (fp == 1) {
                accGenralEyesCombo[fp].hide();
                accGenralEyesLabels[fp].hide();
            }

            accEyesBorderPanel.add(accGenralEyesLabels[fp]);
            accEyesBorderPanel.add(accGenralEyesCombo[fp]);
        }
        accEyesBorderPanel.add(accGenralEyesCombo[2]);
        accEyesBorderPanel.add(accGenralEyesCombo[3]);


        eyeColorMap = jalvoviaGenericUtiltiyBO.loadEyeColorComboItem(CCTNSAPP.getLoggedInUserDto());
        accEyesBorderPanel.add(accGenralEyesCombo[4]);
        accEyesBorderPanel.add(accGenralEyesCombo[5]);
        accEyesBorderPanel.add(accGenralEyesCombo[6]);
        // Right eyes column for fp 7 to 10, with rows at y = 5 + 20·(fp − 6), that is y 25 to 85.
        // Captions at x 200 get 110 pixels, and values sit at x 330.
        for (int fp = 6 + 1; fp < accGenralEyesLabelNames.length; fp++) {
            accGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(accGenralEyesLabelNames[fp]));
            accGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesCombo[fp] = new JLabel();
            accGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesLabels[fp].setBounds(200, 5 + (20 * (fp - 6)), 110, 18);
            accGenralEyesCombo[fp].setBounds(330, 5 + (20 * (fp - 6)), 70, 18);
            accGenralEyesCombo[fp].setOpaque(true);
            accGenralEyesCombo[fp].setBackground(searchFieldColr);
            accEyesBorderPanel.add(accGenralEyesLabels[fp]);
            accEyesBorderPanel.add(accGenralEyesCombo[fp]);
        }
        accEyesBorderPanel.add(accGenralEyesCombo[7]);
        accEyesBorderPanel.add(accGenralEyesCombo[8]);
        accEyesBorderPanel.add(accGenralEyesCombo[9]);
        accEyesBorderPanel.add(accGenralEyesCombo[10]);
        // Hair arrays are sized from the 10-entry hair name array.
        accGenralHairLabels = new JLabel[accGenralHairLabelNames.length];
        accGenralHairCombo = new JLabel[accGenralHairLabelNames.length];
        // Left hair column for fp 1 to 5, with rows at y = 5 + 20·(fp − 1). fp 2 is at y 25 and fp
        // 5 at y 85, which fits the 110-pixel hair box.
        for (int fp = 1; fp < 4 + 1 + 1; fp++) {
            accGenralHairLabels[fp] = new JLabel(resourceBundle.getString(accGenralHairLabelNames[fp]));
            accGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairCombo[fp] = new JLabel();
            accGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 100, 18);
            accGenralHairCombo[fp].setBounds(115, 5 + (20 * (fp - 1)), 70, 18);

            accGenralHairCombo[fp].setOpaque(true);
            accGenralHairCombo[fp].setBackground(searchFieldColr);
            if (fp == 1) {
                accGenralHairCombo[fp].hide();
                accGenralHairLabels[fp].hide();
            }

            accHairBorderPanel.add(accGenralHairLabels[fp]);
            accHairBorderPanel.add(accGenralHairCombo[fp]);
        }
        accHairBorderPanel.add(accGenralHairCombo[2]);
        accHairBorderPanel.add(accGenralHairCombo[3]);
        accHairBorderPanel.add(accGenralHairCombo[4]);


        hairStraightnessMap = jalvoviaGenericUtiltiyBO.loadHairStraitnessComboItem(CCTNSAPP.getLoggedInUserDto());
        accHairBorderPanel.add(accGenralHairCombo[5]);
        // Right hair column for fp 6 to 9, with rows at y = 5 + 20·(fp − 5), that is y 25 to 85,
        // lined up with fp 2 to 5.
        for (int fp = 5 + 1; fp < accGenralHairLabelNames.length; fp++) {
            accGenralHairLabels[fp] = new JLabel(resourceBundle.getString(accGenralHairLabelNames[fp]));
            accGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairCombo[fp] = new JLabel();
            accGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairLabels[fp].setBounds(220, 5 + (20 * (fp - 5)), 80, 18);
            accGenralHairCombo[fp].setBounds(300, 5 + (20 * (fp - 5)), 70, 18);
            accGenralHairCombo[fp].setOpaque(true);
            accGenralHairCombo[fp].setBackground(searchFieldColr);
            accHairBorderPanel.add(accGenralHairLabels[fp]);
            accHairBorderPanel.add(accGenralHairCombo[fp]);
        }
        // Habits arrays have 4 slots, and a single column is enough for them.
        accGenralHabitsSpeechLabel = new JLabel[accGenralHabitsSpeechLabelNames.length];
        accGenralHabitsSpeechCombo = new JLabel[accGenralHabitsSpeechLabelNames.length];
        // fp 1 to 3 go at y 5, 25 and 45. fp 1 is hidden, so Habits and Speech appear at y 25 and
        // y 45 inside the 95-pixel box.
        for (int fp = 1; fp < 3 + 1; fp++) {
            accGenralHabitsSpeechLabel[fp] = new JLabel(resourceBundle.getString(accGenralHabitsSpeechLabelNames[fp]));
            accGenralHabitsSpeechLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHabitsSpeechCombo[fp] = new JLabel();
            accGenralHabitsSpeechCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHabitsSpeechLabel[fp].setBounds(10, 5 + (20 * (fp - 1)), 140, 18);
            accGenralHabitsSpeechCombo[fp].setBounds(160, 5 + (20 * (fp - 1)), 70, 18);
            accGenralHabitsSpeechCombo[fp].setOpaque(true);
            accGenralHabitsSpeechCombo[fp].setBackground(searchFieldColr);
            if (fp == 1) {
                accGenralHabitsSpeechCombo[fp].hide();
                accGenralHabitsSpeechLabel[fp].hide();
            }
            accHabitsBorderPanel.add(accGenralHabitsSpeechLabel[fp]);
            accHabitsBorderPanel.add(accGenralHabitsSpeechCombo[fp]);
        }
        // Upload strip on the Other Information tab at y 330, below the identification box. It
        // starts invisible, so its caption and any file link inside it are not painted until
        // setVisible(true) is called on the strip.
        JPanel accuploadBorderPanel = new JPanel();
        accuploadBorderPanel.setLayout(null);
        TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");
        accuploadBorder.setTitleJustification(TitledBorder.LEFT);
        accuploadBorderPanel.setBackground(Color.WHITE);
        accuploadBorderPanel.setVisible(false);
        accuploadBorderPanel.setForeground(subHeaderFontColor);
        accuploadBorderPanel.setBorder(accuploadBorder);
        accuploadBorderPanel.setBounds(15, 330, 860, 30);
        accuploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

        JLabel accOtherInfoUploadDocumentLabels = new JLabel(resourceBundle.getString("FIR_UploadDocument(s)"));
        accOtherInfoUploadDocumentLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoUploadDocumentLabels.setBounds(10, 5, 200, 20);

        accOtherInfoUploadDocumentLabels.setVisible(false);
        accuploadBorderPanel.add(accOtherInfoUploadDocumentLabels);
        // A null file DTO just leaves the strip without a link; a null tFirAccusedInfo or null
        // physical information throws here instead.
        final FileUploadDto fileUploadDto = tFirAccusedInfo.getAccusedPhysicalInfomation().getFileDTO();
        if (fileUploadDto != null) {
            UnKnownaccOtherInfoUploadDocumentTextField = new JLabel();
            UnKnownaccOtherInfoUploadDocumentTextField.setText(fileUploadDto.getFileName());
            UnKnownaccOtherInfoUploadDocumentTextField.setOpaque(true);
            UnKnownaccOtherInfoUploadDocumentTextField.setBackground(searchFieldColr);
            // With a null file name, UnKnownaccOtherInfoBrowseButton stays the plain button
            // created with the field, and nothing is added to the strip.
            if (UnKnownaccOtherInfoUploadDocumentTextField.getText() != null) {
                // The link shows the file name and takes the bounds the name label also receives;
                // only the button is added to the strip.
                UnKnownaccOtherInfoBrowseButton = new JLinkButton(UnKnownaccOtherInfoUploadDocumentTextField.getText());
                UnKnownaccOtherInfoBrowseButton.setBounds(160, 5, 150, 20);
                UnKnownaccOtherInfoBrowseButton.setVisible(true);
                accuploadBorderPanel.add(UnKnownaccOtherInfoBrowseButton);
                UnKnownaccOtherInfoUploadDocumentTextField.setBounds(160, 5, 150, 20);

                // Clicking the link asks GenericRegistrationBo for the stored file. fileUploadDto
                // is a final local captured by the listener, so the click always uses the file DTO
                // that was present when the dialog was built.
                UnKnownaccOtherInfoBrowseButton.addActionListener(new ActionListener() {
                    public void actionPerformed(final ActionEvent e) {
                        GenericRegistrationBo genericBo = new GenericRegistrationBo();
                        try {

                            UploadedFileDto uploadFile = new UploadedFileDto();
                            String serialNumber = fileUploadDto.getFileSerialNumber();
                            uploadFile.setFileSerialNumber(serialNumber);
                            // The request identifies the file by matching the serial number in
                            // ACCUSED_SRNO of t_fir_accused_files, with the content in
                            // UPLOADED_FILE.
                            uploadFile.setFileSerialColumn("ACCUSED_SRNO");
                            uploadFile.setTableName("t_fir_accused_files");
                            uploadFile.setUploadedFileColumn("UPLOADED_FILE");
                            genericBo.getUploadedFile(uploadFile);

                        } catch (Exception ex) {
                            // Any exception while building or running the request is caught and
                            // only logged, so a failed fetch leaves the dialog open and shows no
                            // message.
                            logger.log(3, ex);

                        }
                    }
                });
            }
        }
        accusedInfoPhysicalDescPanel[2].add(accuploadBorderPanel);
        JFileChooser firContentUploadFile = new JFileChooser();
        firContentUploadFile.setFileSelectionMode(JFileChooser.FILES_ONLY);
        firContentUploadFile.setCurrentDirectory(new File("C:"));
        // General tab close button at (630, 385); the window's close box triggers it as well.
        accGenralCloseButton = new JButton(resourceBundle.getString("FIR_Close"));
        accGenralCloseButton.setBounds(630, 385, 80, 25);
        accGenralCloseButton.setBackground(buttonBackGround);
        accGenralCloseButton.setForeground(foreGround);
        accGenralCloseButton.setBorder(buttonBorder);
        accGenralCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        // Routes the title-bar close through the close button, so both ways of closing run the
        // same steps.
        knownSuspectDetailPopUpFrame.addWindowListener(new WindowAdapter() {
            public void windowClosing(final WindowEvent wvt) {
                // JDialog applies its default close operation after notifying window listeners.
                // Switching to DO_NOTHING_ON_CLOSE here therefore stops the default hide and
                // leaves closing to the button's listener.
                knownSuspectDetailPopUpFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
                accGenralCloseButton.doClick();
            }
        });

        accGenralCloseButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                logger.log(0x06, "acused  general information tab close button action listener");
                // The popup is closed through ViewUtils.closePopup with the FIR_UNKNOWN_ACCUSED
                // message rather than disposed directly.
                ViewUtils.closePopup(knownSuspectDetailPopUpFrame, resourceBundle.getString("FIR_UNKNOWN_ACCUSED"));
                // accusedCaseAgnstButtonGrp is not assigned in this method, so it must already
                // hold a ButtonGroup when the button is clicked.
                accusedCaseAgnstButtonGrp.clearSelection();
            }
        });
        accusedInfoPhysicalDescPanel[1].add(accGenralCloseButton);
        // Clothes panel covering the top band of the Other Information tab, y 5 to 155.
        physicalDescClothesPanel = new PhysicalDescClothesPanel();
        physicalDescClothesPanel.setBounds(10, 5, 860, 150);
        accusedInfoPhysicalDescPanel[2].add(physicalDescClothesPanel);
        // Thirteen clothing maps are loaded for the logged-in user: six male and seven female,
        // with footwear only in the female set.
        accusedMaleOuterTopMap = jalvoviaGenericUtiltiyBO.loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedMaleOuterBottomMap = jalvoviaGenericUtiltiyBO.loadBottomOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedMaleInnerTopMap = jalvoviaGenericUtiltiyBO.loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedMaleInnerBottomMap = jalvoviaGenericUtiltiyBO.loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedMaleAccessoriesTopMap = jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedMaleAccessoriesBottomMap = jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedFemaleOuterTopMap = jalvoviaGenericUtiltiyBO.loadTopOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedFemaleOuterBottomMap = jalvoviaGenericUtiltiyBO.loadBottomOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedFemaleInnerTopMap = jalvoviaGenericUtiltiyBO.loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
        accusedFemaleInnerBottomMap = jalvoviaGenericUtiltiyBO.loadDressFemaleInnerBottomComboItem(CCTNSAPP.getLoggedInUserDto());
        accusedFemaleAccessoriesTopMap = jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedFemaleAccessoriesBottomMap = jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedFemaleFootwearMap = jalvoviaGenericUtiltiyBO.loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        // Identification box on the Other Information tab at y 160 to 320: the marks table is on
        // the left and the extra fields start at x 630.
        JPanel accIdentificationBorderPanel = new JPanel();
        accIdentificationBorderPanel.setLayout(null);
        TitledBorder accIdentMarksBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_IdentificationMarks"));
        accIdentMarksBorder.setTitleJustification(TitledBorder.LEFT);
        accIdentificationBorderPanel.setBackground(Color.white);
        accIdentificationBorderPanel.setForeground(subHeaderFontColor);
        accIdentificationBorderPanel.setBorder(accIdentMarksBorder);
        accIdentificationBorderPanel.setBounds(10, 160, 860, 160);
        accIdentificationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPhysicalDescPanel[2].add(accIdentificationBorderPanel);
        // Returns false for every cell, so the table cannot be edited from the UI.
        multipleIdentityModel = new DefaultTableModel() {
            public boolean isCellEditable(final int row, final int column) {
                final boolean cellEditable = false;
                return cellEditable;
            }
        };
        // Stripes the rows: an even row that is not selected gets
        // FIRInterface.tableCellRenderBackGround, while odd rows and selected cells are white. For
        // example, row 0 is shaded and row 1 is white.
        multipleIdentityTable = new JTable(multipleIdentityModel) {
            public Component prepareRenderer(final TableCellRenderer renderer, final int Index_row, final int Index_col) {
                // Logs once for each rendered cell, so a repaint writes one message per visible
                // cell.
                logger.log(0x06, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
                final Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(FIRInterface.tableCellRenderBackGround);
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        // Seven columns: a serial number, then one column for each mark type. The width settings
        // below address these columns as 0 to 6, so they depend on this order.
        multipleIdentityModel.addColumn(resourceBundle.getString("FIR_S.No."));
        multipleIdentityModel.addColumn(resourceBundle.getString("FIR_Moles(Small)"));
        multipleIdentityModel.addColumn(resourceBundle.getString("FIR_BlackMarks(Large)"));
        multipleIdentityModel.addColumn(resourceBundle.getString("FIR_ScarMarks"));
        multipleIdentityModel.addColumn(resourceBundle.getString("FIR_BurnMarks"));
        multipleIdentityModel.addColumn(resourceBundle.getString("FIR_Leucoderma(WhitePatches)"));
        multipleIdentityModel.addColumn(resourceBundle.getString("FIR_TattooMarks"));
        multipleIdentityTable.setFocusable(false);
        multipleIdentityTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // With auto-resize off, the preferred widths below hold: 40 + 80 + 115 + 70 + 70 + 154 +
        // 75 = 604 pixels, shown in a 622-pixel-wide scroll pane.
        multipleIdentityTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        multipleIdentityTable.getColumnModel().getColumn(0).setPreferredWidth(40);
        multipleIdentityTable.getColumnModel().getColumn(1).setPreferredWidth(80);
        multipleIdentityTable.getColumnModel().getColumn(2).setPreferredWidth(115);

        multipleIdentityTable.getColumnModel().getColumn(3).setPreferredWidth(70);
        multipleIdentityTable.getColumnModel().getColumn(4).setPreferredWidth(70);
        multipleIdentityTable.getColumnModel().getColumn(5).setPreferredWidth(154);
        multipleIdentityTable.getColumnModel().getColumn(6).setPreferredWidth(75);

        // A white selection background means selected cells look the same as odd rows.
        multipleIdentityTable.setSelectionBackground(Color.WHITE);


        JTableHeader tableHeader = multipleIdentityTable.getTableHeader();
        // Column reordering and resizing are disabled, so the columns stay in the order and widths
        // set above.
        multipleIdentityTable.getTableHeader().setReorderingAllowed(false);
        multipleIdentityTable.getTableHeader().setResizingAllowed(false);
        tableHeader.setResizingAllowed(false);
        // The header's preferred width equals the scroll pane's 622-pixel width.
        tableHeader.setPreferredSize(new Dimension(622, 20));
        tableHeader.setForeground(Color.WHITE);
        tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        tableHeader.setBackground(tableHeaderBackGroungColor);
        // The horizontal scrollbar is never shown. With auto-resize off, columns wider than the
        // viewport would be cut off rather than scrolled.
        JScrollPane identityGridScrollPane = new JScrollPane(multipleIdentityTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        identityGridScrollPane.setBounds(5, 25, 622, 120);
        accIdentificationBorderPanel.add(identityGridScrollPane);
        // Six mark maps, one for each table column after S.No., loaded for the logged-in user.
        accusedMolesMap = jalvoviaGenericUtiltiyBO.loadMoleMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedBlackMarksMap = jalvoviaGenericUtiltiyBO.loadBlackMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedScarMarksMap = jalvoviaGenericUtiltiyBO.loadScarMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedBurnMarksMap = jalvoviaGenericUtiltiyBO.loadBurnMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedLeucodermaMap = jalvoviaGenericUtiltiyBO.loadLeucodMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedTattoMarksMap = jalvoviaGenericUtiltiyBO.loadTattoMarkCmboItem(CCTNSAPP.getLoggedInUserDto());

        // Arrays are sized from accOtherInfoIdentiMarksLabelName, but only indexes from 8 upward
        // are built here, so the lower slots stay null.
        accOtherInfoIdentiMarksLabels = new JLabel[accOtherInfoIdentiMarksLabelName.length];
        accOtherInfoIdentiMarksCombo = new JLabel[accOtherInfoIdentiMarksLabelName.length];
        // Right-hand fields with rows at y = 5 + 20·(fp − 7): fp 8 is at y 25 and fp 9 at y 45.
        // Captions sit at x 630 and values at x 710.
        for (int fp = 8; fp < accOtherInfoIdentiMarksLabelName.length; fp++) {
            accOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(accOtherInfoIdentiMarksLabelName[fp]));
            accOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksCombo[fp] = new JLabel();
            accOtherInfoIdentiMarksLabels[fp].setBounds(630, 5 + (20 * (fp - 7)), 170, 18);
            accOtherInfoIdentiMarksCombo[fp].setBounds(710, 5 + (20 * (fp - 7)), 70, 18);
            accOtherInfoIdentiMarksCombo[fp].setOpaque(true);
            accOtherInfoIdentiMarksCombo[fp].setBackground(searchFieldColr);
            // Row 9 hides its value field and places the other-details scroll pane there instead:
            // 146 by 88 at (710, 45), reaching y 133 inside the 160-pixel box.
            if (fp == 9) {
                accOtherInfoIdentiMarksCombo[fp].hide();
                accusedOtherAnyScrollPane.setBounds(710, 5 + (20 * (fp - 7)), 146, 88);
            }
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksLabels[fp]);
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[fp]);
        }

        // The loop sets no font on these value fields, so index 8 gets its font here.
        accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Loads the blood group map for the logged-in user; row 8's field is re-added to the box
        // after it.
        accusedBloodGroupMap = jalvoviaGenericUtiltiyBO.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[8]);

        accIdentificationBorderPanel.add(accusedOtherAnyScrollPane);
        // Other Information close button at (715, 385) on its own tab.
        accOtherInfoCloseButton = new JButton(resourceBundle.getString("FIR_Close"));
        accOtherInfoCloseButton.setBounds(715, 385, 80, 25);
        accOtherInfoCloseButton.setBackground(buttonBackGround);
        accOtherInfoCloseButton.setForeground(foreGround);
        accOtherInfoCloseButton.setBorder(buttonBorder);
        accOtherInfoCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        // Unlike the General tab's button, this one only disposes the dialog; it does not call
        // closePopup or clear accusedCaseAgnstButtonGrp.
        accOtherInfoCloseButton.addActionListener(new ActionListener() {

            public void actionPerformed(final ActionEvent e) {
                logger.log(0x06, "acused  other information tab close button action listener");

                knownSuspectDetailPopUpFrame.dispose();

            }
        });
        accusedInfoPhysicalDescPanel[2].add(accOtherInfoCloseButton);
        // This is where the three captions are first added. The body build and complexion fields
        // were already in the strip, so re-adding them only reorders them.
        suspectDetailspanel.add(accBodyBuildLabel);
        suspectDetailspanel.add(accComplexionLabel);
        suspectDetailspanel.add(accHeightRangeLabel);
        suspectDetailspanel.add(accBodyBuildFatCombo);
        suspectDetailspanel.add(accComplexionFairCombo);
        // Must run before setVisible(true), because the dialog is modal and setVisible does not
        // return until the dialog is closed.
        getSelectedRowForUnknown(accusedTable);
        knownSuspectDetailPopUpFrame.setVisible(true);
        // Runs only after the modal dialog has closed.
        knownSuspectDetailPopUpFrame.setResizable(false);
    }

    /**
     * Required by ActionListener. The dialog's buttons use their own anonymous listeners, so this
     * method does nothing.
     */
    public void actionPerformed(final ActionEvent e) {
    }


}
