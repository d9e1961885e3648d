/*
 * Builds and shows a modal dialog where the user records the physical description of an unknown
 * accused, then writes it into the case held by a FirBaseDto and into the accused table. One long
 * method does the work. It lays out two nested tabs with absolute coordinates, fills each lookup
 * combo from maps loaded for the logged-in user, and converts height feet and inches to
 * centimetres as keys are released. It also attaches the clear, save, close, browse and
 * identity-mark handlers. Widgets are kept in fields so the save, validate, edit-population and
 * identity-mark methods those handlers call work on the same components. When editing, the form is
 * filled before the dialog is shown, because showing a modal dialog blocks until it closes.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Holds the widgets, label-key arrays and lookup maps for the accused description form. Each
 * section's arrays share indexes: position i of a label-name array, its JLabel array and its
 * JComboBox array all describe one field, and the section loops below rely on that.
 */
public class FIRAccused implements FIRInterface {

    /**
     * Set by the browse handler to the chosen file, or to null when validateFile rejects it. It is
     * a field so the choice outlives the handler call.
     */
    File unSelectedPFile = null;
    /**
     * Directory the chooser was in when a file that passed validateFile was picked. It is left
     * unchanged when validation fails.
     */
    File unSelectedFileDirectory = null;
    /**
     * Groups the Yes and No poxpitted radio buttons so only one can be selected. The General-tab
     * clear handler empties the group with clearSelection, which leaves neither button selected.
     */
    private ButtonGroup accusedPoxpittedRadioBtnGrp;
    /**
     * Body build lookup loaded per logged-in user. Its values, not its keys, become the combo
     * items after the placeholder at index 0.
     */
    private Map accBodyBuildMap;
    private Map accComplexionMap;
    /**
     * Resource keys for the eye fields. Index 0 is empty so the loops can start at 1. Index 1 is
     * the section title, whose label and combo are built but hidden. Indexes 2 to 10 are the
     * visible rows: 2 to 6 in the left column and 7 to 10 in the right.
     */
    private String[] accGenralEyesLabelNames = {"", "FIR_Eyes", "FIR_EyesType", "FIR_Blind", "FIR_EyesColor", "FIR_UsingSpecs", "FIR_SpecsType",
            "FIR__EyeBrowThickness", "FIR_EyeBrowShape", "FIR_Blinking", "FIR_Squint"};
    /**
     * Resource keys for the face fields, used the same way. Index 1 is the hidden title. Indexes 2
     * to 5 and 7 to 11 are combos. Index 6 keeps its label but shows the Yes/No radio buttons in
     * place of a combo.
     */
    private String[] accGenralFaceLabelNames = {"", "FIR_Face", "FIR_Face_Type", "FIR_Forehead", "FIR_Cheek", "FIR_Chin", "FIR_Poxpitted", "FIR_Lips",
            "FIR_Nose", "FIR_Teeth", "FIR_Beard", "FIR_Moustaches"};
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
     * Habits and speech keys. Index 1 is the hidden title, and 2 and 3 are the two visible combos.
     */
    private String[] accGenralHabitsSpeechLabelNames = {"", "FIR__Habits&Speech", "FIR__Habits", "FIR__Speech"};
    /**
     * Hair keys. Index 1 is the hidden title, 2 to 5 fill the left column and 6 to 9 the right.
     */
    private String[] accGenralHairLabelNames = {"", "FIR_Hair", "FIR_HairType", "FIR_UsingWig", "FIR__HairLength", "FIR__HairStraightness", "FIR_HairColor", "FIR_HairDye", "FIR__HairCut", "FIR__HairStyle"};
    private Map genderMap;
    private JComboBox accBodyBuildCombo;
    private JComboBox accComplexionCombo;
    /**
     * Sized to accGenralFaceLabelNames.length, which is 12, so valid indexes are 0 to 11. Slot 0
     * stays null, and slot 6 holds a hidden combo that never receives items.
     */
    private JComboBox[] accGenralFaceCombo;
    /**
     * Deformity combos. Slots 1 and 2 are hidden, and 3 to 17 are each filled from their own
     * lookup map.
     */
    private JComboBox[] accGenralDeformitiesCombo;
    private JComboBox[] accGenralEyesCombo;
    private JComboBox[] accGenralHairCombo;
    private JComboBox[] accGenralHabitsSpeechCombo;
    /**
     * Identification-mark combos. Slots 2 to 7 sit on the identification panel and slot 8 (blood
     * group) on the grid panel. Slot 9 is hidden, and the free-text area is placed where it would
     * be.
     */
    private JComboBox[] accOtherInfoIdentiMarksCombo;
    private JComboBox genderCombo;
    private JTextArea accOtherInfoOthersTextarea;
    private JButton unAccGenralCloseButton;
    private JButton unAccGenralSaveButton;
    private JButton unKnownAccBrowseButton;
    private JButton accIdentityMarkaddButton;
    private JTextField ageRangeFrom;
    private JTextField ageRangeTo;
    private JRadioButton accGenralPoxpittedYesRadioBtn;
    private JRadioButton accusedGenralPoxpittedNoRadioBtn;
    private JLabel accComplexionLabel;
    private JLabel ageRangeLabel;
    private JLabel genderLabel;
    /**
     * Receives each newly created unknown-accused DTO on save. An edit changes the DTO already in
     * the FirBaseDto list and adds nothing here.
     */
    public List<AccusedDetailsDto> accusedInfoList = new ArrayList<AccusedDetailsDto>();
    /**
     * Given three slots in the method, but only 1 (General tab) and 2 (Other Information tab) are
     * filled, so slot 0 stays null.
     */
    private JPanel[] unAccusedInfoPhysicalDescPanel;
    private JTabbedPane unAccusedInfoPhysicalDescTabPane;
    private JLabel []accGenralFaceLabels;
    private JLabel []accGenralDeformitiesLabel;
    private JLabel []accGenralEyesLabels;
    private JLabel []accGenralHairLabels;
    private JLabel []accGenralHabitsSpeechLabel;
    private JLabel []accOtherInfoIdentiMarksLabels;
    /**
     * Lookup maps for the identification-mark combos. They are public so other code can read them,
     * and each one is reloaded every time the dialog is built.
     */
    public Map accusedMolesMap;
    public Map accusedBlackMarksMap;
    public Map accusedScarMarksMap;
    public Map accusedBurnMarksMap;
    public Map accusedLeucodermaMap;
    public Map accusedTattoMarksMap;
    public Map accusedBloodGroupMap;
    private JScrollPane accusedOtherAnyScrollPane;
    /**
     * Tab title keys indexed like the panel array: 1 names the General tab, 2 the Other
     * Information tab, and 0 is unused.
     */
    private String []accusedTabFields = {"","FIR_General","FIR_Other_Information"};
    private JTable accusedTable;
    private DefaultTableModel accusedTableModel;
    /**
     * Holds a resource key, not display text. It titles the outer tab, and both clear handlers use
     * it to name the form in their confirmation prompt.
     */
    private String FIR_Physical_Description = "FIR_Physical_Description";
    /**
     * Red, read-only strip below the tabs that starts with the Alert_Message text. The same
     * instance is handed to every LimitedDocument and every key-press check, so they all share one
     * place to report input problems.
     */
    private JTextArea accValidationArea;
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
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
    /**
     * Eye and habit lookup maps, reassigned each time the dialog is built; unlike most lookup maps
     * here they are public.
     */
    public Map eyeTypeMap, eyeBlindMap ,eyeColorMap, eyeUsingSpecMap, eyeSpecsMap, eyeBrowThicknessMap, eyeBrowShapeMap, habitMap ;

   
    /**
     * Builds the unknown-accused dialog and shows it. firBaseDto receives the saved data. isEdited
     * chooses between updating the DTO at selectedRow and adding a new one, and selectedRow is
     * read only when isEdited is true. Every widget is created afresh on each call, so the fields
     * always point at the latest dialog's components. The method returns only after the modal
     * dialog is closed.
     */
    public void accUnKnownSuspectDetails(final FirBaseDto firBaseDto, final boolean isEdited, final int selectedRow) {
        logger.log(6, "accused unKnown Suspect Details method accUnKnownSuspectDetails(final FirBaseDto firBaseDto)");
        // A new traversal policy for each dialog. Components are registered with it near the end
        // of the method, once all of them exist.
        policy=new IndexedFocusTraversalPolicy();
        unknownSuspectDetailPopUpFrame = new JDialog(CCTNSAPP.getInstance());
        unknownSuspectDetailPopUpFrame.setResizable(false);
        // pack runs before any component is added, and the two setSize calls follow it, so the
        // last call decides the size: 950 by 685 pixels.
        unknownSuspectDetailPopUpFrame.pack();
        unknownSuspectDetailPopUpFrame.setSize(915, 685);
        unknownSuspectDetailPopUpFrame.setSize(950, 685);
        unknownSuspectDetailPopUpFrame.setLocation(80, 30);
        final JPanel unAccusedInfoParentPanel = new JPanel();
        unAccusedInfoParentPanel.setBackground(Color.WHITE);
        // Null layout: every child is placed by its own setBounds call, so moving or resizing
        // anything means editing those coordinates by hand and checking neighbours for overlap.
        unAccusedInfoParentPanel.setLayout(null);
        unAccusedInfoParentPanel.setBounds(0, 0, 900, 650);
        unknownSuspectDetailPopUpFrame.add(unAccusedInfoParentPanel);
        // Modal, so the setVisible(true) at the end of the method blocks the caller until the
        // dialog is closed.
        unknownSuspectDetailPopUpFrame.setModal(true);
        unknownSuspectDetailPopUpFrame.setTitle(resourceBundle.getString("FIR_UNKNOWN_ACCUSED"));
        final JPanel unSuspectDetailspanel = new JPanel();
        unSuspectDetailspanel.setBackground(Color.white);
        unSuspectDetailspanel.setLayout(null);
        unSuspectDetailspanel.setBounds(0, 0, 900, 140);
        final JLabel unknownAccusedInformationLabel = new JLabel(resourceBundle.getString("FIR_AccusedInformation"));
        unknownAccusedInformationLabel.setBounds(5, 10, 200, 25);
        unAccusedInfoParentPanel.add(unknownAccusedInformationLabel);
        final JSeparator unknownAccusedTitleLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
        unknownAccusedTitleLineSeperator.setBackground(Color.decode("#364b94"));
        unknownAccusedTitleLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        unknownAccusedTitleLineSeperator.setBounds(0, 30, 1007, 3);
        unAccusedInfoParentPanel.add(unknownAccusedTitleLineSeperator);
        final JTabbedPane unknownAccusedInfoTabPane = new JTabbedPane();
        unknownAccusedInfoTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        unknownAccusedInfoTabPane.setBounds(0, 35, 900, 530);
        // Placed at y 600, below the outer tab pane (which ends at 35 + 530 = 565) and the
        // Save/Close row at y 570. Anything that grows the tabs must move this strip too.
        accValidationArea = new JTextArea();
        accValidationArea.setBackground(Color.white);
        accValidationArea.setBounds(25, 600, 830, 25);
        accValidationArea.setForeground(Color.RED.brighter());
        accValidationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        accValidationArea.setText(resourceBundal.getString("Alert_Message"));
        accValidationArea.setEditable(false);
        accValidationArea.setVisible(true);
        unAccusedInfoParentPanel.add(accValidationArea);
        unAccusedInfoParentPanel.add(unknownAccusedInfoTabPane);
        final JPanel unknownAccusedInfoPanel = new JPanel();
        unknownAccusedInfoPanel.setLayout(null);
        unknownAccusedInfoPanel.setBackground(Color.white);
        // The outer tab's panel holds the 140-pixel suspect-details strip at the top and the
        // nested General/Other tabs from y 150.
        unknownAccusedInfoTabPane.add(resourceBundle.getString(FIR_Physical_Description), unknownAccusedInfoPanel);
        unknownAccusedInfoPanel.add(unSuspectDetailspanel);
        unAccusedInfoPhysicalDescTabPane = new JTabbedPane();
        unAccusedInfoPhysicalDescTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        unAccusedInfoPhysicalDescTabPane.setBounds(0, 150, 900, 355);
        // Three slots, so the two tab panels can be addressed as 1 and 2, in step with
        // accusedTabFields.
        unAccusedInfoPhysicalDescPanel = new JPanel[3];
        unknownAccusedInfoPanel.add(unAccusedInfoPhysicalDescTabPane);
        unAccusedInfoPhysicalDescPanel[1] = new JPanel();
        unAccusedInfoPhysicalDescPanel[1].setLayout(null);
        unAccusedInfoPhysicalDescPanel[1].setBackground(Color.white);
        // A preferred height of 650 is taller than the 600-pixel scroll pane, so the vertical
        // scroll bar has something to scroll.
        unAccusedInfoPhysicalDescPanel[1].setPreferredSize(new Dimension(890, 650));
        // In ScrollPaneConstants, 22 is VERTICAL_SCROLLBAR_ALWAYS and 31 is
        // HORIZONTAL_SCROLLBAR_NEVER. Every scroll pane in this method uses the same pair, so
        // content wider than its pane is cut off rather than scrolled.
        final JScrollPane js11 = new JScrollPane(unAccusedInfoPhysicalDescPanel[1], 22, 31);
        js11.setBounds(0, 0, 890, 600);
        unAccusedInfoPhysicalDescTabPane.addTab(resourceBundle.getString(accusedTabFields[1]), js11);
        unAccusedInfoPhysicalDescPanel[2] = new JPanel();
        unAccusedInfoPhysicalDescPanel[2].setLayout(null);
        unAccusedInfoPhysicalDescPanel[2].setBackground(Color.white);
        unAccusedInfoPhysicalDescPanel[2].setPreferredSize(new Dimension(890, 600));
        final   JScrollPane js12 = new JScrollPane(unAccusedInfoPhysicalDescPanel[2], 22, 31);
        js11.setBounds(0, 0, 890, 620);
        unAccusedInfoPhysicalDescTabPane.addTab(resourceBundle.getString(accusedTabFields[2]), js12);
        /*Accused Face panel */
        final JPanel accFaceBorderPanel = new JPanel();
        accFaceBorderPanel.setLayout(null);
        TitledBorder accGenralFacePanel = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Face"));
        accGenralFacePanel.setTitleJustification(TitledBorder.LEFT);
        accFaceBorderPanel.setBackground(Color.white.brighter());
        accFaceBorderPanel.setForeground(subHeaderFontColor);
        accFaceBorderPanel.setBorder(accGenralFacePanel);
        // 350 wide by 139 high. The lowest face row starts at y 105 and is 18 pixels tall, so it
        // ends at 123, inside the border.
        accFaceBorderPanel.setBounds(10, 20, 350, 139);
        accFaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        unAccusedInfoPhysicalDescPanel[1].add(accFaceBorderPanel);
        /* Accused Deformities panel*/
        final JPanel accDeformitiesBorderPanel = new JPanel();
        accDeformitiesBorderPanel.setLayout(null);
        TitledBorder accDeformitiesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Deformities"));
        accDeformitiesBorder.setTitleJustification(TitledBorder.LEFT);
        accDeformitiesBorderPanel.setBackground(Color.white.brighter());
        accDeformitiesBorderPanel.setForeground(subHeaderFontColor);
        accDeformitiesBorderPanel.setBorder(accDeformitiesBorder);
        // 210 pixels high. The lowest deformity row, index 9, starts at y 145 and ends at 163,
        // leaving room for the titled border.
        accDeformitiesBorderPanel.setBounds(10, 160, 440, 210);
        accDeformitiesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        unAccusedInfoPhysicalDescPanel[1].add(accDeformitiesBorderPanel);
        /*Accused Eyes panel */
        final JPanel accEyesBorderPanel = new JPanel();
        accEyesBorderPanel.setLayout(null);
        TitledBorder accEyesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Eyes"));
        accEyesBorder.setTitleJustification(TitledBorder.LEFT);
        accEyesBorderPanel.setBackground(Color.white.brighter());
        accEyesBorderPanel.setForeground(subHeaderFontColor);
        accEyesBorderPanel.setBorder(accEyesBorder);
        accEyesBorderPanel.setBounds(400, 20, 440, 135);
        accEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        unAccusedInfoPhysicalDescPanel[1].add(accEyesBorderPanel);
        /*Accused Hair Panel*/
        final JPanel accHairBorderPanel = new JPanel();
        accHairBorderPanel.setLayout(null);
        final TitledBorder accHairBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Hair"));
        accHairBorder.setTitleJustification(TitledBorder.LEFT);
        accHairBorderPanel.setBackground(Color.white.brighter());
        accHairBorderPanel.setForeground(subHeaderFontColor);
        accHairBorderPanel.setBorder(accHairBorder);
        accHairBorderPanel.setBounds(460, 160, 400, 110);
        accHairBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        unAccusedInfoPhysicalDescPanel[1].add(accHairBorderPanel);
        /*Accused Habits panel */
        final JPanel accHabitsBorderPanel = new JPanel();
        accHabitsBorderPanel.setLayout(null);
        final TitledBorder accHabitsBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Habits&Speech"));
        accHabitsBorder.setTitleJustification(TitledBorder.LEFT);
        accHabitsBorderPanel.setBackground(Color.white.brighter());
        accHabitsBorderPanel.setForeground(subHeaderFontColor);
        accHabitsBorderPanel.setBorder(accHabitsBorder);
        accHabitsBorderPanel.setBounds(460, 270, 400, 70);
        accHabitsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        unAccusedInfoPhysicalDescPanel[1].add(accHabitsBorderPanel);

        final JLabel accBodyBuildLabel1 = new JLabel(resourceBundle.getString("FIR_BodyBuildType"));
        accBodyBuildLabel1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accComplexionLabel = new JLabel(resourceBundle.getString("FIR_Body_Complexion_Type"));
        accComplexionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accBodyBuildLabel1.setBackground(setBackground);
        accBodyBuildLabel1.setBounds(10, 10, 200, 25);
        accComplexionLabel.setBackground(setBackground);
        accComplexionLabel.setBounds(10, 40, 200, 25);
        final JLabel accHeightRangeFromLabel = new JLabel(resourceBundle.getString("FIR_Height_Range_From"));
        accHeightRangeFromLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightRangeFromLabel.setBounds(10, 70, 200, 25);
        unSuspectDetailspanel.add(accHeightRangeFromLabel);
        final JLabel accHeightFromFeetLabel = new JLabel(resourceBundle.getString(FIR_feet));
        accHeightFromFeetLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightFromFeetLabel.setBounds(150, 70, 40, 25);
        unSuspectDetailspanel.add(accHeightFromFeetLabel);
        final JLabel accHeightFromInchesLabel = new JLabel(resourceBundle.getString(FIR_inch));
        accHeightFromInchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightFromInchesLabel.setBounds(250, 70, 40, 25);
        unSuspectDetailspanel.add(accHeightFromInchesLabel);
        final JLabel accHeightFromCmLabel = new JLabel(resourceBundle.getString(FIR_cm));
        accHeightFromCmLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightFromCmLabel.setBounds(350, 70, 40, 25);
        unSuspectDetailspanel.add(accHeightFromCmLabel);

        // Each height row has feet, inches and a read-only centimetre field. The centimetre text
        // is written only by the conversion and validation calls in the key listeners below, and
        // by the clear handler.
        heightFromTextFieldFeet = new JTextField();
        heightFromTextFieldFeet.setBounds(190, 70, 50, 20);
        heightFromTextFieldInches = new JTextField();
        heightFromTextFieldInches.setBounds(290, 70, 50, 20);
        heightFromTextFieldCms = new JTextField();
        heightFromTextFieldCms.setBounds(390, 70, 50, 20);
        heightFromTextFieldCms.setEditable(false);
        unSuspectDetailspanel.add(heightFromTextFieldFeet);
        unSuspectDetailspanel.add(heightFromTextFieldInches);
        unSuspectDetailspanel.add(heightFromTextFieldCms);

        final JLabel accHeightRangeToLabel = new JLabel(resourceBundle.getString("FIR_Height_Range_To"));
        accHeightRangeToLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightRangeToLabel.setBounds(10, 110, 150, 25);
        unSuspectDetailspanel.add(accHeightRangeToLabel);
        final JLabel accHeightToFeetLabel = new JLabel(resourceBundle.getString(FIR_feet));
        accHeightToFeetLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightToFeetLabel.setBounds(150, 110, 40, 25);
        unSuspectDetailspanel.add(accHeightToFeetLabel);
        final JLabel accHeightToInchesLabel = new JLabel(resourceBundle.getString(FIR_inch));
        accHeightToInchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightToInchesLabel.setBounds(250, 110, 40, 25);
        unSuspectDetailspanel.add(accHeightToInchesLabel);
        final JLabel accHeightToCmLabel = new JLabel(resourceBundle.getString(FIR_cm));
        accHeightToCmLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightToCmLabel.setBounds(350, 110, 40, 25);
        unSuspectDetailspanel.add(accHeightToCmLabel);

        heightToTextFieldFeet = new JTextField();
        heightToTextFieldFeet.setBounds(190, 110, 50, 20);
        heightToTextFieldInches = new JTextField();
        heightToTextFieldInches.setBounds(290, 110, 50, 20);
        heightToTextFieldCms = new JTextField();
        heightToTextFieldCms.setBounds(390, 110, 50, 20);
        heightToTextFieldCms.setEditable(false);
        unSuspectDetailspanel.add(heightToTextFieldFeet);
        unSuspectDetailspanel.add(heightToTextFieldInches);
        unSuspectDetailspanel.add(heightToTextFieldCms);
        genderLabel = new JLabel(resourceBundle.getString("LOC_Gender"));
        genderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genderLabel.setBackground(setBackground);
        genderLabel.setBounds(540, 10, 200, 20);
        unSuspectDetailspanel.add(genderLabel);
        ageRangeLabel = new JLabel(resourceBundle.getString("FIR_AgeRange"));
        ageRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ageRangeLabel.setBackground(setBackground);
        ageRangeLabel.setBounds(540, 40, 200, 20);
        unSuspectDetailspanel.add(ageRangeLabel);

        // The gender combo takes its placeholder from resourceBundal, while most other combos here
        // take theirs from the common properties.
        genderCombo = new JComboBox<>();
        genderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genderCombo.setBounds(690, 10, 150, 20);
        genderCombo.setBackground(Color.WHITE);
        unSuspectDetailspanel.add(genderCombo);
        genderCombo.addItem(resourceBundal.getString("FIR_Select"));

        // Loaded for the logged-in user. The combo lists the map's values in the map's own
        // iteration order after the placeholder, so selection index n is the nth value of that
        // iteration.
        genderMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
        genderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(genderMap), 1));
        for (final Object key : genderMap.values()) {
            genderCombo.addItem(key);
        }
        ageRangeFrom = new JTextField();
        ageRangeFrom.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ageRangeFrom.setBounds(690, 40, 50, 20);
        unSuspectDetailspanel.add(ageRangeFrom);
        ageRangeTo = new JTextField();
        ageRangeTo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ageRangeTo.setBounds(760, 40, 50, 20);
        unSuspectDetailspanel.add(ageRangeTo);

        // Each LimitedDocument gets its own number along with the shared validation area: 1 for
        // feet, 2 for inches, 6 for centimetres, and 2 and 3 for the age bounds. Replacing a
        // field's document discards any text it held, which here is none.
        heightFromTextFieldFeet.setDocument(new LimitedDocument(1, accValidationArea));
        heightFromTextFieldInches.setDocument(new LimitedDocument(2, accValidationArea));
        heightToTextFieldFeet.setDocument(new LimitedDocument(1, accValidationArea));
        heightToTextFieldInches.setDocument(new LimitedDocument(2, accValidationArea));
        heightFromTextFieldCms.setDocument(new LimitedDocument(6, accValidationArea));
        heightToTextFieldCms.setDocument(new LimitedDocument(6, accValidationArea));
        ageRangeFrom.setDocument(new LimitedDocument(2, accValidationArea));
        ageRangeTo.setDocument(new LimitedDocument(3, accValidationArea));

        // Numeric-only key checks go on the feet, inches and age fields, each with its own label
        // text for messages. The read-only centimetre fields get no check.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightFromTextFieldFeet, resourceBundle.getString("FIR_Height_Range_From"), accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightFromTextFieldInches, resourceBundle.getString("FIR_Height_Range_From"), accValidationArea);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightToTextFieldFeet, resourceBundle.getString("FIR_Height_Range_To"), accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightToTextFieldInches, resourceBundle.getString("FIR_Height_Range_To"), accValidationArea);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(ageRangeFrom, resourceBundle.getString("FIR_Age_From"), accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(ageRangeTo, resourceBundle.getString("FIR_Age_To"), accValidationArea);

        // After each key release in the From feet field, centimetres are recomputed from both the
        // feet and inches fields of that row.
        heightFromTextFieldFeet.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == heightFromTextFieldFeet) {
                        new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                    }
                } catch (Exception ex) {
                    Logger.getLogger(FIRAccused.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        // The From inches field is handled three ways on each key release. An empty field clears
        // the centimetres; a value below 12 recomputes them; 12 or more goes to
        // inchValidationForDigits. For example, 7 converts together with the feet value, while 14
        // goes to the validation call.
        heightFromTextFieldInches.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == heightFromTextFieldInches) {
                        String inchField = heightFromTextFieldInches.getText().trim();

                        if (inchField.equalsIgnoreCase("")) {
                            heightFromTextFieldCms.setText("");
                        } else {
                            // Text that is not a number makes parseInt throw
                            // NumberFormatException. The catch below logs it, and the
                            // unconditional conversion after the branch is skipped for that
                            // release.
                            int inchField2 = Integer.parseInt(inchField);
                            if (inchField2 < 12) {
                                new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                            } else {
                                new JALVOVIAOfflineValidation().inchValidationForDigits(heightFromTextFieldInches, heightFromTextFieldCms, resourceBundle.getString("Height_Inch_Field_From"));
                            }
                        }
                    }
                    // Runs after the branch on every release that parses, including the empty and
                    // 12-or-more cases, so the conversion routine has the last word on the
                    // centimetre field.
                    new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                } catch (Exception ex) {
                    Logger.getLogger(FIRAccused.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        // Same as the From feet listener, applied to the To row's feet, inches and centimetre
        // fields.
        heightToTextFieldFeet.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == heightToTextFieldFeet) {
                        new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(heightToTextFieldFeet, heightToTextFieldInches, heightToTextFieldCms);
                    }
                } catch (Exception ex) {
                    Logger.getLogger(FIRAccused.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        // Mirrors the From inches listener for the To row: empty clears the centimetres, under 12
        // converts, and 12 or more goes to inchValidationForDigits, followed by the same final
        // conversion.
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
                                new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(heightToTextFieldFeet, heightToTextFieldInches, heightToTextFieldCms);
                            } else {
                                new JALVOVIAOfflineValidation().inchValidationForDigits(heightToTextFieldInches, heightToTextFieldCms, resourceBundle.getString("Height_Inch_Field_From"));
                            }
                        }
                    }
                    new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(heightToTextFieldFeet, heightToTextFieldInches, heightToTextFieldCms);
                } catch (Exception ex) {
                    Logger.getLogger(FIRAccused.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        accBodyBuildCombo = new JComboBox<>();
        accBodyBuildCombo.setBackground(Color.WHITE);
        accBodyBuildCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accBodyBuildCombo.setBounds(200, 10, 100, 20);
        unSuspectDetailspanel.add(accBodyBuildCombo);
        // The placeholder goes in first, so index 0 means nothing chosen. The clear handler
        // returns to it with setSelectedIndex(0), which needs at least this one item.
        accBodyBuildCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

        accBodyBuildMap = jalvoviaGenericUtilityBo.loadBodyBuildCmboItem(CCTNSAPP.getLoggedInUserDto());
        accBodyBuildCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accBodyBuildMap), 1));
        for (final Object key : accBodyBuildMap.values()) {
            accBodyBuildCombo.addItem(key);
        }
        accComplexionCombo = new JComboBox<>();
        accComplexionCombo.setBackground(Color.WHITE);
        accComplexionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accComplexionCombo.setBounds(200, 40, 100, 20);
        unSuspectDetailspanel.add(accComplexionCombo);
        accComplexionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accComplexionMap = jalvoviaGenericUtilityBo.loadComplextionCmboItem(CCTNSAPP.getLoggedInUserDto());
        accComplexionCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accComplexionMap), 1));
        for (final Object key : accComplexionMap.values()) {
            accComplexionCombo.addItem(key);
        }

        // The Yes/No radio buttons stand in for the poxpitted combo. They are positioned and added
        // to the face panel when the face loop reaches index 6.
        accGenralPoxpittedYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Accused_PersonalInfoPoxpittedYesRadioBtn"));
        accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedGenralPoxpittedNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Accused_PersonalInfoPoxpittedNoRadioBtn"));
        accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedPoxpittedRadioBtnGrp = new ButtonGroup();
        accusedPoxpittedRadioBtnGrp.add(accGenralPoxpittedYesRadioBtn);
        accusedPoxpittedRadioBtnGrp.add(accusedGenralPoxpittedNoRadioBtn);
        accGenralPoxpittedYesRadioBtn.setBackground(Color.WHITE);
        accusedGenralPoxpittedNoRadioBtn.setBackground(Color.WHITE);
        // Accused others
        accOtherInfoOthersTextarea = new JTextArea();
        // The scroll pane is created here but placed later in the grid panel, at the row of the
        // hidden identification combo at index 9.
        accusedOtherAnyScrollPane = new JScrollPane(accOtherInfoOthersTextarea, 22, 31);
        accOtherInfoOthersTextarea.setEditable(true);
        accOtherInfoOthersTextarea.setLineWrap(true);
        accOtherInfoOthersTextarea.setWrapStyleWord(true);
        accOtherInfoOthersTextarea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(accOtherInfoOthersTextarea, resourceBundal.getString("FIR_Others(ifany)"), accValidationArea);

        // The text area gets a LimitedDocument built with 100 and the shared validation area,
        // installed after the key-press check has been attached to the text area.
        accOtherInfoOthersTextarea.setDocument(new LimitedDocument(100, accValidationArea));
///////////////////////////////Faces////////////////////////////////////////////////////////////////////////////////
        accGenralFaceLabels = new JLabel[accGenralFaceLabelNames.length];
        accGenralFaceCombo = new JComboBox[accGenralFaceLabelNames.length];
        int fp=0;
        // First face column. i runs from 1 to 6 while fp counts rows from 0, so y = 5 + 20 * fp
        // gives 5, 25, 45, 65, 85 and 105. The hidden title at index 1 takes y 5, so the visible
        // rows start at 25.
        for (int i = 1; i < 7; i++) {
            accGenralFaceLabels[i] = new JLabel(resourceBundle.getString(accGenralFaceLabelNames[i]));
            accGenralFaceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceCombo[i] = new JComboBox<>();
            accGenralFaceCombo[i].setBackground(Color.WHITE);
            accGenralFaceCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceLabels[i].setBounds(10, 5 + (20 * fp), 80, 18);
            accGenralFaceCombo[i].setBounds(95, 5 + (20 * fp), 70, 18);

            if (i == 1) {
                accGenralFaceCombo[i].hide();
                accGenralFaceLabels[i].hide();
            }
            // Index 6 keeps its label but hides the combo and puts the Yes radio at x 85 and No at
            // x 135 on the same row, y 105.
            if (i == 6) {
                accGenralFaceCombo[i].hide();
                accFaceBorderPanel.add(accGenralPoxpittedYesRadioBtn);
                accFaceBorderPanel.add(accusedGenralPoxpittedNoRadioBtn);
                accGenralPoxpittedYesRadioBtn.setBounds(85, 5 + (20 * fp), 50, 20);
                accusedGenralPoxpittedNoRadioBtn.setBounds(135, 5 + (20 * fp), 50, 20);
                accGenralPoxpittedYesRadioBtn.setBackground(Color.WHITE);
                accusedGenralPoxpittedNoRadioBtn.setBackground(Color.WHITE);

            }
            accFaceBorderPanel.add(accGenralFaceLabels[i]);
            accFaceBorderPanel.add(accGenralFaceCombo[i]);
            fp++;
        }
        // From here each combo is filled the same way: a placeholder item, then the lookup map's
        // values, then a ComboBoxToolTip renderer built from a new list of those values in the
        // same order.
        accGenralFaceCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralFaceMap = jalvoviaGenericUtilityBo.loadFaceTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : accGenralFaceMap.values()) {
            accGenralFaceCombo[2].addItem(key);
        }
        // setToolTipsList is reassigned for every combo, but each renderer is given its own new
        // list object, so a later reassignment does not change the list an earlier renderer
        // received.
        setToolTipsList = new ArrayList<>(accGenralFaceMap.values());
        accGenralFaceCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralForehandMap = jalvoviaGenericUtilityBo.loadForeHeadComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : accGenralForehandMap.values()) {
            accGenralFaceCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accGenralForehandMap.values());
        accGenralFaceCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralCheekMap = jalvoviaGenericUtilityBo.loadCheekComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : accGenralCheekMap.values()) {
            accGenralFaceCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accGenralCheekMap.values());
        accGenralFaceCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralChinMap = jalvoviaGenericUtilityBo.loadChinComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : accGenralChinMap.values()) {
            accGenralFaceCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accGenralChinMap.values());
        accGenralFaceCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        
        // Second Column
        fp=1;
        for (int i = 7; i < accGenralFaceLabelNames.length; i++) {
            accGenralFaceLabels[i] = new JLabel(resourceBundle.getString(accGenralFaceLabelNames[i]));
            accGenralFaceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceCombo[i] = new JComboBox<>();
            accGenralFaceCombo[i].setBackground(Color.WHITE);
            accGenralFaceCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceLabels[i].setBounds(185, 5 + (20 * fp), 80, 18);
            accGenralFaceCombo[i].setBounds(270, 5 + (20 * fp), 70, 18);
            accFaceBorderPanel.add(accGenralFaceLabels[i]);
            accFaceBorderPanel.add(accGenralFaceCombo[i]);
            fp++;
        }

        accGenralFaceCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralLipsMap = jalvoviaGenericUtilityBo.loadLipsComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : accGenralLipsMap.values()) {
            accGenralFaceCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accGenralLipsMap.values());
        accGenralFaceCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralNoseMap = jalvoviaGenericUtilityBo.loadNoseComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : accGenralNoseMap.values()) {
            accGenralFaceCombo[8].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accGenralNoseMap.values());
        accGenralFaceCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralTeethMap = jalvoviaGenericUtilityBo.loadTeethComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : accGenralTeethMap.values()) {
            accGenralFaceCombo[9].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accGenralTeethMap.values());
        accGenralFaceCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralBeardMap = jalvoviaGenericUtilityBo.loadBeardComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : accGenralBeardMap.values()) {
            accGenralFaceCombo[10].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accGenralBeardMap.values());
        accGenralFaceCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[11].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralMoustacheMap = jalvoviaGenericUtilityBo.loadMoustachesComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : accGenralMoustacheMap.values()) {
            accGenralFaceCombo[11].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accGenralMoustacheMap.values());
        accGenralFaceCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        ////////////////////  Deformities  //////////////////////////////////////
        accGenralDeformitiesLabel = new JLabel[accGenralDeformitiesLabelNames.length];
        accGenralDeformitiesCombo = new JComboBox[accGenralDeformitiesLabelNames.length];
         // fp starts at -1 so the two hidden rows take the top (index 1 at y -15, index 2 at y 5).
         // The first visible row, index 3, then lands at y 25 like the other sections, and index 9
         // ends up at y 145.
         fp=-1;
        for (int i = 1; i < 10; i++) {
            accGenralDeformitiesLabel[i] = new JLabel(resourceBundle.getString(accGenralDeformitiesLabelNames[i]));
            accGenralDeformitiesLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesCombo[i] = new JComboBox<>();
            accGenralDeformitiesCombo[i].setBackground(Color.WHITE);
            accGenralDeformitiesCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesLabel[i].setBounds(10, 5 + (20 * fp), 130, 18);
            accGenralDeformitiesCombo[i].setBounds(160, 5 + (20 * fp), 70, 18);

            if (i == 1) {
                accGenralDeformitiesCombo[i].setVisible(false);
                accGenralDeformitiesLabel[i].setVisible(false);
            }
            // Index 2 is hidden but still receives three items. The clear handler resets indexes 2
            // to 17 with setSelectedIndex(0), which throws IllegalArgumentException on an empty
            // combo, so this combo must keep at least one item.
            if (i == 2) {
                accGenralDeformitiesCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                accGenralDeformitiesCombo[i].addItem("Yes");
                accGenralDeformitiesCombo[i].addItem("NO");
                accGenralDeformitiesCombo[i].setVisible(false);
                accGenralDeformitiesLabel[i].setVisible(false);
            }
            accDeformitiesBorderPanel.add(accGenralDeformitiesLabel[i]);
            accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[i]);
            fp++;
        }
        ////////////////////////////////------Ear-Missing;
        accGenralDeformitiesCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

        // Each deformity lookup map fills the combo at its own slot. Adding the combo again to the
        // panel it is already in removes and re-adds it, and with the null layout its bounds stay
        // as set in the loop.
        earMissingMap = jalvoviaGenericUtilityBo.loadEarMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : earMissingMap.values()) {
            accGenralDeformitiesCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<>(earMissingMap.values());
        accGenralDeformitiesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[3]);
        ///////////////////////////////-----Ear Deformed 
        accGenralDeformitiesCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

        earDeformedMap = jalvoviaGenericUtilityBo.loadEarDeformedComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : earDeformedMap.values()) {
            accGenralDeformitiesCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<>(earDeformedMap.values());
        accGenralDeformitiesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[4]);
        
        ////////////////////////////////--------Ear Deaf 
        accGenralDeformitiesCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        earDeafDumpMap = jalvoviaGenericUtilityBo.loadEarDeafComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : earDeafDumpMap.values()) {
            accGenralDeformitiesCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList<>(earDeafDumpMap.values());
        accGenralDeformitiesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[5]);
        
        ////////////////////////////////---------Arms
        accGenralDeformitiesCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        armsMap = jalvoviaGenericUtilityBo.loadArmMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : armsMap.values()) {
            accGenralDeformitiesCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList<>(armsMap.values());
        accGenralDeformitiesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[6]);

        ////////////////////////////////----------Finger-Extra
        accGenralDeformitiesCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        fingerExtraMap = jalvoviaGenericUtilityBo.loadHandWithExtraFingerComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : fingerExtraMap.values()) {
            accGenralDeformitiesCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<>(fingerExtraMap.values());
        accGenralDeformitiesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[7]);
        
        //////////////////////////////------Finger- Missing	
        accGenralDeformitiesCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

        fingerMissingMap = jalvoviaGenericUtilityBo.loadFingerMissingHandComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : fingerMissingMap.values()) {
            accGenralDeformitiesCombo[8].addItem(key);
        }
        setToolTipsList = new ArrayList<>(fingerMissingMap.values());
        accGenralDeformitiesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[8]);
        
        ////////////////////////////////------------Hunct stoopping back
        hunctstoopingbackMap = jalvoviaGenericUtilityBo.loadHunchComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : hunctstoopingbackMap.values()) {
            accGenralDeformitiesCombo[9].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hunctstoopingbackMap.values());
        accGenralDeformitiesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[9]);

        //////////////////////////////---------Deformities Second Column
        fp=1;
        // Second deformity column: indexes 10 to 17 at x 240/350. fp starts at 1, so index 10 sits
        // at y 25, level with index 3, and index 17 at y 165.
        for (int i = 10; i < 18; i++) {
            accGenralDeformitiesLabel[i] = new JLabel(resourceBundle.getString(accGenralDeformitiesLabelNames[i]));
            accGenralDeformitiesLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesCombo[i] = new JComboBox<>();
            accGenralDeformitiesCombo[i].setBackground(Color.WHITE);
            accGenralDeformitiesCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesLabel[i].setBounds(240, 5 + (20 * fp), 130, 18);
            accGenralDeformitiesCombo[i].setBounds(350, 5 + (20 * fp), 70, 18);
            if (i == 1) {
                accGenralDeformitiesCombo[i].hide();
            }
            // Index 14 is filled inside the loop, right after its combo is created. The other
            // right-column combos are filled after the loop, which works because by then the loop
            // has created all of them.
            if (i == 14) {
                deformBowLegMap = jalvoviaGenericUtilityBo.loadBowLegComboItem(CCTNSAPP.getLoggedInUserDto());
                accGenralDeformitiesCombo[14].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                for (final Object key : deformBowLegMap.values()) {
                    accGenralDeformitiesCombo[14].addItem(key);
                }
                setToolTipsList = new ArrayList<>(deformBowLegMap.values());
                accGenralDeformitiesCombo[14].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
            }
            accDeformitiesBorderPanel.add(accGenralDeformitiesLabel[i]);
            accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[i]);
            fp++;
        }

        ///////////////////////////////////////////////----- Legs
        accGenralDeformitiesCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        deformLegsMap = jalvoviaGenericUtilityBo.loadLegMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : deformLegsMap.values()) {
            accGenralDeformitiesCombo[10].addItem(key);
        }
        setToolTipsList = new ArrayList<>(deformLegsMap.values());
        accGenralDeformitiesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[10]);
        
        //////////////////////////////------- Leg With Extra Toe
        accGenralDeformitiesCombo[11].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        deformToeExtraMap = jalvoviaGenericUtilityBo.loadLegWithExtraToeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : deformToeExtraMap.values()) {
            accGenralDeformitiesCombo[11].addItem(key);
        }
        setToolTipsList = new ArrayList<>(deformToeExtraMap.values());
        accGenralDeformitiesCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[11]);

        //////////////////////////////------ Leg With Missing Toe
        deformToeMissingMap = jalvoviaGenericUtilityBo.loadLegWithMissingToeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[12].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : deformToeMissingMap.values()) {
            accGenralDeformitiesCombo[12].addItem(key);
        }
        setToolTipsList = new ArrayList<>(deformToeMissingMap.values());
        accGenralDeformitiesCombo[12].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[12]);

        ////////////////////////////------Limping
        deformLimpingMap = jalvoviaGenericUtilityBo.loadLimpingComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[13].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : deformLimpingMap.values()) {
            accGenralDeformitiesCombo[13].addItem(key);
        }
        setToolTipsList = new ArrayList<>(deformLimpingMap.values());
        accGenralDeformitiesCombo[13].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[13]);

        //////////////////////////////////////////------Knock knee
        accGenralDeformitiesCombo[15].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        deformKnocKneeMap = jalvoviaGenericUtilityBo.loadKnockKneeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : deformKnocKneeMap.values()) {
            accGenralDeformitiesCombo[15].addItem(key);
        }
        setToolTipsList = new ArrayList<>(deformKnocKneeMap.values());
        accGenralDeformitiesCombo[15].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[15]);
        
        /////////////////////////-----------Ear Lobes
        accGenralDeformitiesCombo[16].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        deformedEarLobeMap = jalvoviaGenericUtilityBo.loadEarLobesComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : deformedEarLobeMap.values()) {
            accGenralDeformitiesCombo[16].addItem(key);
        }
        setToolTipsList = new ArrayList<>(deformedEarLobeMap.values());
        accGenralDeformitiesCombo[16].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[16]);

        //////////////////////////////---------Goitre
        accGenralDeformitiesCombo[17].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        deformGoitreMap = jalvoviaGenericUtilityBo.loadGoitreComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : deformGoitreMap.values()) {
            accGenralDeformitiesCombo[17].addItem(key);
        }
        setToolTipsList = new ArrayList<>(deformGoitreMap.values());
        accGenralDeformitiesCombo[17].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[17]);
        // Accused Eyes 	
        accGenralEyesLabels = new JLabel[accGenralEyesLabelNames.length];
        accGenralEyesCombo = new JComboBox[accGenralEyesLabelNames.length];
        fp=0;
        // Rows run from y 5 (hidden title) to y 105 for index 6. With 18-pixel rows that ends at
        // 123, within the 135-pixel eyes panel.
        for (int eyeindex = 1; eyeindex < 7; eyeindex++) {
            accGenralEyesLabels[eyeindex] = new JLabel(resourceBundle.getString(accGenralEyesLabelNames[eyeindex]));
            accGenralEyesLabels[eyeindex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesCombo[eyeindex] = new JComboBox<>();
            accGenralEyesCombo[eyeindex].setBackground(Color.WHITE);
            accGenralEyesCombo[eyeindex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesLabels[eyeindex].setBounds(10, 5 + (20 * fp), 80, 18);
            accGenralEyesCombo[eyeindex].setBounds(95, 5 + (20 * fp), 70, 18);
            if (eyeindex == 1) {
                accGenralEyesCombo[eyeindex].hide();
                accGenralEyesLabels[eyeindex].hide();
            }
            accEyesBorderPanel.add(accGenralEyesLabels[eyeindex]);
            accEyesBorderPanel.add(accGenralEyesCombo[eyeindex]);
            fp++;
        }

        ////////////////////////////////////Eye Type
        eyeTypeMap = jalvoviaGenericUtilityBo.loadEyeTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : eyeTypeMap.values()) {
            accGenralEyesCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeTypeMap.values());
        accGenralEyesCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[2]);
        /////////////////////////////////////Blind	
        eyeBlindMap = jalvoviaGenericUtilityBo.loadBlindTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : eyeBlindMap .values()) {
            accGenralEyesCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeBlindMap .values());
        accGenralEyesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[3]);
        /////////////////////////////////////Eye-Color
        eyeColorMap = jalvoviaGenericUtilityBo.loadEyeColorComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : eyeColorMap.values()) {
            accGenralEyesCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeColorMap.values());
        accGenralEyesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[4]);
        
        /////////////////////////////////////Using Specs
        eyeUsingSpecMap = jalvoviaGenericUtilityBo.loadUsingSpecsComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : eyeUsingSpecMap.values()) {
            accGenralEyesCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeUsingSpecMap.values());
        accGenralEyesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[5]);

        
        /////////////////////////////////////--Specs
        eyeSpecsMap = jalvoviaGenericUtilityBo.loadSpecsTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : eyeSpecsMap.values()) {
            accGenralEyesCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeSpecsMap.values());
        accGenralEyesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[6]);
        
        
        //////////////////////////////////////Eye Second Column
        fp=1;
        // fp restarts at 1, so eyebrow thickness at index 7 is level with eye type at index 2, and
        // squint at index 10 sits at y 85.
        for (int eyeindex = 7; eyeindex < accGenralEyesLabelNames.length; eyeindex++) {
            accGenralEyesLabels[eyeindex] = new JLabel(resourceBundle.getString(accGenralEyesLabelNames[eyeindex]));
            accGenralEyesLabels[eyeindex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesCombo[eyeindex] = new JComboBox<>();
            accGenralEyesCombo[eyeindex].setBackground(Color.WHITE);
            accGenralEyesCombo[eyeindex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesLabels[eyeindex].setBounds(200, 5 + (20 * fp), 110, 18);
            accGenralEyesCombo[eyeindex].setBounds(330, 5 + (20 * fp), 70, 18);
            accEyesBorderPanel.add(accGenralEyesLabels[eyeindex]);
            accEyesBorderPanel.add(accGenralEyesCombo[eyeindex]);
            fp++;
        }
        ///////////////////////////////////--Eye Brow Thickness
        eyeBrowThicknessMap = jalvoviaGenericUtilityBo.loadEyeBrowThicknessComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : eyeBrowThicknessMap.values()) {
            accGenralEyesCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeBrowThicknessMap.values());
        accGenralEyesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[7]);
        /////////////////////////////////---Eye brow shape
        eyeBrowShapeMap = jalvoviaGenericUtilityBo.loadEyeBrowShapeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : eyeBrowShapeMap.values()) {
            accGenralEyesCombo[8].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeBrowShapeMap.values());
        accGenralEyesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[8]);
        ///////////////////////////////////-----Nyctitropism/Blinking
        eyeBlinkingMap = jalvoviaGenericUtilityBo.loadEyeBlinkingComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : eyeBlinkingMap.values()) {
            accGenralEyesCombo[9].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeBlinkingMap.values());
        accGenralEyesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[9]);

        /////////////////////////////////----------Squint
        eyeSquintMap = jalvoviaGenericUtilityBo.loadSquintComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : eyeSquintMap.values()) {
            accGenralEyesCombo[10].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeSquintMap.values());
        accGenralEyesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[10]);

        /// Accused Hair
        accGenralHairLabels = new JLabel[accGenralHairLabelNames.length];
        accGenralHairCombo = new JComboBox[accGenralHairLabelNames.length];
        fp=0;

        // Hair left column: index 1 is hidden at y 5, and indexes 2 to 5 run from y 25 to 85. The
        // last row ends at 103, inside the 110-pixel hair panel.
        for (int i = 1; i < 6; i++) {
            accGenralHairLabels[i] = new JLabel(resourceBundle.getString(accGenralHairLabelNames[i]));
            accGenralHairLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairCombo[i] = new JComboBox<>();
            accGenralHairCombo[i].setBackground(Color.WHITE);
            accGenralHairCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairLabels[i].setBounds(10, 5 + (20 * fp), 100, 18);
            accGenralHairCombo[i].setBounds(115, 5 + (20 * fp), 70, 18);
            if (i == 1) {
                accGenralHairCombo[i].hide();
                accGenralHairLabels[i].hide();
            }
            accHairBorderPanel.add(accGenralHairLabels[i]);
            accHairBorderPanel.add(accGenralHairCombo[i]);
            fp++;
        }

        //Hair Type
        hairTypeMap = jalvoviaGenericUtilityBo.loadHairTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : hairTypeMap.values()) {
            accGenralHairCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hairTypeMap.values());
        accGenralHairCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[2]);
        /////---- using Wing	
        hairWingMap = jalvoviaGenericUtilityBo.loadWigComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : hairWingMap.values()) {
            accGenralHairCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hairWingMap.values());
        accGenralHairCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[3]);
        ////--- Hair Lenth	
        hairLengthMap = jalvoviaGenericUtilityBo.loadHairLengthComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : hairLengthMap.values()) {
            accGenralHairCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hairLengthMap.values());
        accGenralHairCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[4]);

        ////////////--Hair Strainghtness	
        hairStraightnessMap = jalvoviaGenericUtilityBo.loadHairStraitnessComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : hairStraightnessMap.values()) {
            accGenralHairCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hairStraightnessMap.values());
        accGenralHairCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[5]);
        
        //// Hair Second Column 
        fp=1;
        // Hair right column at x 220/300. Indexes 6 to 9 start at fp 1, so colour is level with
        // hair type and style with straightness.
        for (int i = 6; i < accGenralHairLabelNames.length; i++) {
            accGenralHairLabels[i] = new JLabel(resourceBundle.getString(accGenralHairLabelNames[i]));
            accGenralHairLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairCombo[i] = new JComboBox<>();
            accGenralHairCombo[i].setBackground(Color.WHITE);
            accGenralHairCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairLabels[i].setBounds(220, 5 + (20 * fp), 80, 18);
            accGenralHairCombo[i].setBounds(300, 5 + (20 * fp), 70, 18);
            accHairBorderPanel.add(accGenralHairLabels[i]);
            accHairBorderPanel.add(accGenralHairCombo[i]);
            fp++;
        }
        ///--hair color	
        hairColorMap = jalvoviaGenericUtilityBo.loadHairColorComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : hairColorMap.values()) {
            accGenralHairCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hairColorMap.values());
        // The colour, dye, cut and style combos are filled but not added to the panel again,
        // because the right-column loop has already added them.
        accGenralHairCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        //////---Hair dye		
        hairDyeMap = jalvoviaGenericUtilityBo.loadHairDyeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : hairDyeMap.values()) {
            accGenralHairCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hairDyeMap.values());
        accGenralHairCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        //////---Hair Cut
        hairCutMap = jalvoviaGenericUtilityBo.loadHairCutComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : hairCutMap.values()) {
            accGenralHairCombo[8].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hairCutMap.values());
        accGenralHairCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        /////-----Hair Style	
        hairStyleMap = jalvoviaGenericUtilityBo.loadHairStyleComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : hairStyleMap.values()) {
            accGenralHairCombo[9].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hairStyleMap.values());
        accGenralHairCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        /*Habits Speech Section*/
        accGenralHabitsSpeechLabel = new JLabel[accGenralHabitsSpeechLabelNames.length];
        accGenralHabitsSpeechCombo = new JComboBox[accGenralHabitsSpeechLabelNames.length];
        fp=0;
        // Habits rows: the hidden title at y 5, habits at y 25 and speech at y 45. Speech ends at
        // 63, inside the 70-pixel panel.
        for (int i = 1; i < 4; i++) {
            accGenralHabitsSpeechLabel[i] = new JLabel(resourceBundle.getString(accGenralHabitsSpeechLabelNames[i]));
            accGenralHabitsSpeechLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHabitsSpeechCombo[i] = new JComboBox<>();
            accGenralHabitsSpeechCombo[i].setBackground(Color.WHITE);
            accGenralHabitsSpeechCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHabitsSpeechLabel[i].setBounds(10, 5 + (20 * fp), 140, 18);
            accGenralHabitsSpeechCombo[i].setBounds(160, 5 + (20 * fp), 70, 18);
            if (i == 1) {
                accGenralHabitsSpeechCombo[i].hide();
                accGenralHabitsSpeechLabel[i].hide();
            }
            accHabitsBorderPanel.add(accGenralHabitsSpeechLabel[i]);
            accHabitsBorderPanel.add(accGenralHabitsSpeechCombo[i]);
            fp++;
        }

        habitMap = jalvoviaGenericUtilityBo.loadHabbitComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHabitsSpeechCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : habitMap.values()) {
            accGenralHabitsSpeechCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<>(habitMap.values());
        accGenralHabitsSpeechCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        speechMap = jalvoviaGenericUtilityBo.loadSpeechedComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHabitsSpeechCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : speechMap.values()) {
            accGenralHabitsSpeechCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<>(speechMap.values());
        accGenralHabitsSpeechCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        // Save and Close sit on the outer panel at y 570, below the tab pane, so they work from
        // either tab.
        unAccGenralSaveButton = new JButton(resourceBundle.getString("FIR_Save"));
        unAccGenralSaveButton.setBounds(645, 570, 80, 25);
        unAccGenralSaveButton.setBackground(buttonBackGround);
        unAccGenralSaveButton.setForeground(foreGround);
        unAccGenralSaveButton.setBorder(buttonBorder);
        unAccGenralSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        unAccGenralCloseButton = new JButton(resourceBundle.getString("FIR_Close"));
        unAccGenralCloseButton.setBounds(728, 570, 80, 25);
        unAccGenralCloseButton.setBackground(buttonBackGround);
        unAccGenralCloseButton.setForeground(foreGround);
        unAccGenralCloseButton.setBorder(buttonBorder);
        unAccGenralCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        // This Clear button resets only the General tab and the details strip above it; the Other
        // Information tab has its own Clear button.
        final JButton accUnknownPhyDescClearButton = new JButton(resourceBundal.getString(FIR_Clear));
        accUnknownPhyDescClearButton.setForeground(buttonForeGround);
        accUnknownPhyDescClearButton.setBackground(buttonBackGround);
        accUnknownPhyDescClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accUnknownPhyDescClearButton.setBorder(buttonBorder);
        accUnknownPhyDescClearButton.setBounds(775, 350, 80, 25);
        unAccusedInfoPhysicalDescPanel[1].add(accUnknownPhyDescClearButton);
        accUnknownPhyDescClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "Inside accUnknownPhyDescClearButton action listener");
                // clearFormToBlank asks for confirmation and names the form in the prompt. Only a
                // YES_OPTION result resets anything; any other answer leaves the fields as they
                // are.
                int vv = ViewUtils.clearFormToBlank(resourceBundle.getString(FIR_Physical_Description));
                if (vv == JOptionPane.YES_OPTION) {
                    // Body build, complexion and gender go back to their placeholders at index 0,
                    // the feet and centimetre fields are emptied with setText(null), and the age
                    // bounds are set to empty text.
                    accBodyBuildCombo.setSelectedIndex(0);
                    accComplexionCombo.setSelectedIndex(0);
                    heightToTextFieldFeet.setText(null);
                    heightFromTextFieldFeet.setText(null);
                    heightFromTextFieldCms.setText(null);
                    heightToTextFieldCms.setText(null);
                    genderCombo.setSelectedIndex(0);
                    ageRangeFrom.setText("");
                    ageRangeTo.setText("");
                    // Face indexes 2 to 5 and 7 to 11 are reset. Index 6 is skipped because its
                    // hidden combo has no items and setSelectedIndex(0) would throw; the poxpitted
                    // choice is cleared through the button group instead.
                    for (int i = 2; i < 6; i++) {
                        accGenralFaceCombo[i].setSelectedIndex(0);
                    }
                    accusedPoxpittedRadioBtnGrp.clearSelection();
                    for (int i = 7; i < 12; i++) {
                        accGenralFaceCombo[i].setSelectedIndex(0);
                    }
                    // Each of these loops starts at 2 to skip the section's hidden title combo at
                    // index 1, which is empty in every section except deformities. The upper
                    // bounds 18, 11, 10 and 4 are one past the last filled index in each section.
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
        unAccGenralSaveButton.addActionListener(new ActionListener() {
            @Override
        public void actionPerformed(ActionEvent e) {
                logger.log(6, "unknown acused  general information tab save button action listener");
                // The source check comes first, and validateUnKnownAccPhysicaldescription runs
                // only when it passes. A false result changes nothing and leaves the dialog open
                // for correction.
                if (e.getSource() == unAccGenralSaveButton && validateUnKnownAccPhysicaldescription()) {
                    if (isEdited) {
                        // Edit path. selectedRow indexes both the DTO list in firBaseDto and the
                        // rows of accusedTable, so the two must stay in the same order for the
                        // right row to be updated.
                        AccusedDetailsDto unAccusedDetailsDto = (AccusedDetailsDto) firBaseDto.getAccusedDetailsDtoList().get(selectedRow);
                        saveUnAccusedDetails(unAccusedDetailsDto, isEdited);
                        // saveUnAccusedDetails is called before this line, so column 1 shows the
                        // DTO's first name as it stands after that call. Only that one cell of the
                        // existing row is refreshed.
                        accusedTable.setValueAt(unAccusedDetailsDto.getPersonalInfoDto().getFirstName(), selectedRow, 1);
                    }
                    else {
                        AccusedDetailsDto unAccusedDetailsDto = new AccusedDetailsDto();
                        // New path. The unknown-accused counter on firBaseDto rises by one (for
                        // example from 2 to 3) before the DTO is handed to saveUnAccusedDetails.
                        firBaseDto.setUnKnwnAccCount(firBaseDto.getUnKnwnAccCount() + 1);
                        saveUnAccusedDetails(unAccusedDetailsDto, isEdited);
                        accusedInfoList.add(unAccusedDetailsDto);
                        firBaseDto.setAccusedDetailsDtoList(unAccusedDetailsDto);
                        // The serial number is read before the row is added, so with two rows
                        // already shown the new row gets 3. The name cell joins first and middle
                        // name with no separator, and the last two cells start empty. accusedTable
                        // and accusedTableModel are fields not set in this method, so they must
                        // already refer to the live table.
                        accusedTableModel.addRow(new Object[]{accusedTable.getRowCount() + 1, unAccusedDetailsDto.getPersonalInfoDto().getFirstName() + unAccusedDetailsDto.getPersonalInfoDto().getMiddleName(), "", ""});
                    }

                    // The delete column's renderer and editor are installed again after every
                    // save. The column-5 editor is given the table, its model, firBaseDto and the
                    // tag A.
                    accusedTable.getColumn(resourceBundle.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
                    accusedTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), accusedTable, accusedTableModel, firBaseDto, "A"));

                }
            }
        });
        // Sends the window's own close button through the same path as the Close button.
        unknownSuspectDetailPopUpFrame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent wvt) {
                // JDialog applies its default close operation after notifying window listeners.
                // Switching to DO_NOTHING_ON_CLOSE here therefore stops this very event from
                // hiding the dialog and leaves that decision to closePopup.
                unknownSuspectDetailPopUpFrame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
                unAccGenralCloseButton.doClick();
            }
        });
        unAccGenralCloseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "unknown acused  general information tab close button action listener");
                // closePopup is given the dialog and the unknown-accused title text, and whether
                // the dialog closes is decided there.
                ViewUtils.closePopup(unknownSuspectDetailPopUpFrame, resourceBundal.getString("FIR_UNKNOWN_ACCUSED"));
            }
        });
        unAccusedInfoParentPanel.add(unAccGenralSaveButton);
        unAccusedInfoParentPanel.add(unAccGenralCloseButton);
        /////// Other Info Panel 
        final JPanel accIdentificationBorderPanel = new JPanel();
        accIdentificationBorderPanel.setLayout(null);
        TitledBorder accIdentMarksBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_IdentificationMarks"));
        accIdentMarksBorder.setTitleJustification(TitledBorder.LEFT);
        accIdentificationBorderPanel.setBackground(Color.white);
        accIdentificationBorderPanel.setForeground(subHeaderFontColor);
        accIdentificationBorderPanel.setBorder(accIdentMarksBorder);
        // The identification panel starts at y 160, just below the 150-pixel clothes-worn panel
        // placed at the top of the Other Information tab.
        accIdentificationBorderPanel.setBounds(10, 160, 860, 340);
        accIdentificationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        unAccusedInfoPhysicalDescPanel[2].add(accIdentificationBorderPanel);

        // The button's label doubles as its mode. The add text appends a new identity-mark row;
        // the Complaint_Modify text updates the selected row.
        accIdentityMarkaddButton = new JButton(resourceBundle.getString("GD_CriminalCaseAdd"));
        accIdentityMarkaddButton.setBounds(260, 122, 80, 20);
        accIdentityMarkaddButton.setBackground(buttonBackGround);
        accIdentityMarkaddButton.setForeground(foreGround);
        accIdentityMarkaddButton.setBorder(buttonBorder);
        accIdentityMarkaddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accIdentificationBorderPanel.add(accIdentityMarkaddButton);
        accIdentityMarkaddButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                boolean flag = false;
                if (accIdentityMarkaddButton.getText().equalsIgnoreCase(resourceBundle.getString("GD_CriminalCaseAdd"))) {
                    // New rows go at the current row count, so with three marks listed the new one
                    // becomes row index 3.
                    addMultipleIdentity(multipleIdentityModel.getRowCount());
                } else if (accIdentityMarkaddButton.getText().equalsIgnoreCase(resourceBundle.getString("Complaint_Modify"))) {
                    // Only a true result from addMultipleIdentity switches the label back to add
                    // mode. On false the button stays in modify mode so the user can correct the
                    // values and press it again.
                    flag = addMultipleIdentity(multipleIdentityTable.getSelectedRow(), true);
                    if (flag) {
                        accIdentityMarkaddButton.setText(resourceBundle.getString("GD_CriminalCaseAdd"));
                    }
                }
            }
        });

        // Only column 7 (edit) and column 8 (delete) are editable. That lets their button editors
        // receive clicks while the data columns stay read-only.
        multipleIdentityModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 7 || column == 8){
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        multipleIdentityTable = new JTable(multipleIdentityModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                logger.log(6, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                // Unselected even rows get the stripe colour, and odd rows or selected cells get
                // white. So row 0 is striped, row 1 is white, and a selected cell on row 0 turns
                // white.
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(tableCellRenderBackGround);
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        // Nine columns in this order: serial number, six mark types, then edit and delete. The
        // editable check, the widths and the editor setup below all rely on these positions.
        multipleIdentityModel.addColumn(resourceBundle.getString("FIR_S.No."));
        multipleIdentityModel.addColumn(resourceBundle.getString("FIR_Moles(Small)"));
        multipleIdentityModel.addColumn(resourceBundal.getString("FIR_BlackMarks(Large)"));
        multipleIdentityModel.addColumn(resourceBundal.getString("FIR_ScarMarks"));
        multipleIdentityModel.addColumn(resourceBundal.getString("FIR_BurnMarks"));
        multipleIdentityModel.addColumn(resourceBundal.getString("FIR_Leucoderma(WhitePatches)"));
        multipleIdentityModel.addColumn(resourceBundal.getString("FIR_TattooMarks"));
        multipleIdentityModel.addColumn(resourceBundal.getString("NCR_Edit"));
        multipleIdentityModel.addColumn(resourceBundal.getString("FIR_Delete"));
        multipleIdentityTable.setFocusable(false);
        multipleIdentityTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // With auto-resize off, the widths below stay fixed: 45+95+135+85+85+165+80+70+62 = 822
        // pixels. That fits inside the 840-pixel scroll pane, whose horizontal bar is never shown.
        multipleIdentityTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        multipleIdentityTable.getColumnModel().getColumn(0).setPreferredWidth(45);
        multipleIdentityTable.getColumnModel().getColumn(1).setPreferredWidth(95);
        multipleIdentityTable.getColumnModel().getColumn(2).setPreferredWidth(135);
        multipleIdentityTable.getColumnModel().getColumn(3).setPreferredWidth(85);
        multipleIdentityTable.getColumnModel().getColumn(4).setPreferredWidth(85);
        multipleIdentityTable.getColumnModel().getColumn(5).setPreferredWidth(165);
        multipleIdentityTable.getColumnModel().getColumn(6).setPreferredWidth(80);
        multipleIdentityTable.getColumnModel().getColumn(7).setPreferredWidth(70);
        multipleIdentityTable.getColumnModel().getColumn(8).setPreferredWidth(62);

        // A white selection background matches the renderer, which also paints selected cells
        // white, so a selected row has no highlight colour.
        multipleIdentityTable.setSelectionBackground(Color.white);
        final JTableHeader tableHeader = multipleIdentityTable.getTableHeader();
        multipleIdentityTable.getTableHeader().setReorderingAllowed(false);
        tableHeader.setResizingAllowed(false);
        // The header's preferred width of 840 matches the scroll pane width rather than the
        // 822-pixel column total.
        tableHeader.setPreferredSize(new Dimension(840, 20));
        tableHeader.setForeground(Color.white);
        tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        tableHeader.setBackground(tableHeaderBackGroungColor);
        final JScrollPane identityGridScrollPane = new JScrollPane(multipleIdentityTable, 22, 31);
        identityGridScrollPane.setBounds(10, 160, 840, 150);
        accIdentificationBorderPanel.add(identityGridScrollPane);
        // The edit column's renderer and editor are installed by the header text from
        // resourceBundal; the editor is handed the add button.
        multipleIdentityTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellRenderer(new EditButtonRenderer());
        multipleIdentityTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellEditor(new EditButtonEditor(new JCheckBox(), accIdentityMarkaddButton));
        // Shows the hovered cell's value as the table tooltip. UIManager.put changes the
        // look-and-feel default for tooltip fonts across the whole application, not just for this
        // table.
        multipleIdentityTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = multipleIdentityTable.rowAtPoint(p);
                int column = multipleIdentityTable.columnAtPoint(p);

                if (multipleIdentityTable.getValueAt(row, column) != null) {
                    multipleIdentityTable.setToolTipText(String.valueOf(multipleIdentityTable.getValueAt(row, column)));
                    UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
                }
            }
        });
        // The grid panel sits at the top right of the identification panel, at x 430. It holds the
        // blood group combo and the free-text area.
        JPanel multipleIdentityMarkGridPanel = new JPanel();
        multipleIdentityMarkGridPanel.setBounds(430, 10, 410, 140);
        multipleIdentityMarkGridPanel.setLayout(null);
        final TitledBorder nullBorder = BorderFactory.createTitledBorder("");
        nullBorder.setTitleJustification(TitledBorder.LEFT);
        multipleIdentityMarkGridPanel.setBackground(Color.white);
        multipleIdentityMarkGridPanel.setBorder(nullBorder);
        multipleIdentityMarkGridPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accIdentificationBorderPanel.add(multipleIdentityMarkGridPanel);
        // The clothes-worn panel is built with false and placed at the top of the Other
        // Information tab, 150 pixels high.
        physicalDescClothesWornPanel = new PhysicalDescClothesWornPanel(false);
        physicalDescClothesWornPanel.setBounds(10, 5, 860, 150);
        unAccusedInfoPhysicalDescPanel[2].add(physicalDescClothesWornPanel);

        // Each gender radio button fills the clothes combos for its choice, and only when the
        // button ends up selected.
        physicalDescClothesWornPanel.malePersonRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "Inside physicalDescClothesWornPanel.malePersonRadioButton action Listener");
                if (physicalDescClothesWornPanel.malePersonRadioButton.isSelected()) {
                    populateMaleClothes();
                }
            }
        });
        physicalDescClothesWornPanel.femalePersonRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "Inside physicalDescClothesWornPanel.femalePersonRadioButton action Listener");
                if (physicalDescClothesWornPanel.femalePersonRadioButton.isSelected()) {
                    populateFemaleTransgenderClothes();
                }
            }
        });

        // Identification marks: index 1 is a hidden title, and 2 to 7 run down the left of the
        // identification panel from y 25 to 125. The add button sits to their right at x 260, y
        // 122.
        accOtherInfoIdentiMarksLabels = new JLabel[accOtherInfoIdentiMarksLabelName.length];
        accOtherInfoIdentiMarksCombo = new JComboBox[accOtherInfoIdentiMarksLabelName.length];
        fp=0;
        for (int i = 1; i < 8; i++) {
            accOtherInfoIdentiMarksLabels[i] = new JLabel(resourceBundle.getString(accOtherInfoIdentiMarksLabelName[i]));
            accOtherInfoIdentiMarksLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksCombo[i] = new JComboBox<>();
            accOtherInfoIdentiMarksCombo[i].setBackground(Color.WHITE);
            accOtherInfoIdentiMarksCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksLabels[i].setBounds(10, 5 + (20 * fp), 170, 18);
            accOtherInfoIdentiMarksCombo[i].setBounds(180, 5 + (20 * fp), 70, 18);
            if (i == 1) {
                accOtherInfoIdentiMarksLabels[i].hide();
                accOtherInfoIdentiMarksCombo[i].hide();
                accOtherInfoIdentiMarksLabels[i].setBounds(10, 5 + (20 * fp), 150, 18);

            }
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksLabels[i]);
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[i]);
            fp++;
        }

        // Each mark combo gets a placeholder, its map's values and a tooltip renderer, then is
        // added again to the panel it is already in, keeping its loop bounds.
        accusedMolesMap = jalvoviaGenericUtilityBo.loadMoleMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : accusedMolesMap.values()) {
            accOtherInfoIdentiMarksCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accusedMolesMap.values());
        accOtherInfoIdentiMarksCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[2]);

        accusedBlackMarksMap = jalvoviaGenericUtilityBo.loadBlackMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : accusedBlackMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accusedBlackMarksMap.values());
        accOtherInfoIdentiMarksCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[3]);

        accusedScarMarksMap = jalvoviaGenericUtilityBo.loadScarMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : accusedScarMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accusedScarMarksMap.values());
        accOtherInfoIdentiMarksCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[4]);

        accusedBurnMarksMap = jalvoviaGenericUtilityBo.loadBurnMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : accusedBurnMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accusedBurnMarksMap.values());
        accOtherInfoIdentiMarksCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[5]);

        accusedLeucodermaMap = jalvoviaGenericUtilityBo.loadLeucodMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : accusedLeucodermaMap.values()) {
            accOtherInfoIdentiMarksCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accusedLeucodermaMap.values());
        accOtherInfoIdentiMarksCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[6]);

        accusedTattoMarksMap = jalvoviaGenericUtilityBo.loadTattoMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : accusedTattoMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accusedTattoMarksMap.values());
        accOtherInfoIdentiMarksCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[7]);

        fp=1;
        // The remaining marks go to the grid panel with rows from y 25. Index 8 is blood group.
        // Index 9's combo is hidden, and the free-text scroll pane takes its row at y 48 (8 + 20 *
        // 2), 250 by 85 pixels, ending at 133, inside the 140-pixel panel.
        for (int i = 8; i < accOtherInfoIdentiMarksLabelName.length; i++) {
            accOtherInfoIdentiMarksLabels[i] = new JLabel(resourceBundle.getString(accOtherInfoIdentiMarksLabelName[i]));
            accOtherInfoIdentiMarksLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksCombo[i] = new JComboBox<>();
            accOtherInfoIdentiMarksCombo[i].setBackground(Color.WHITE);
            accOtherInfoIdentiMarksLabels[i].setBounds(5, 5 + (20 * fp), 170, 18);
            accOtherInfoIdentiMarksCombo[i].setBounds(105, 5 + (20 * fp), 70, 18);
            if (i == 9) {
                accOtherInfoIdentiMarksCombo[i].hide();
                accusedOtherAnyScrollPane.setBounds(105, 8 + (20 * fp), 250, 85);
            }
            multipleIdentityMarkGridPanel.add(accOtherInfoIdentiMarksLabels[i]);
            multipleIdentityMarkGridPanel.add(accOtherInfoIdentiMarksCombo[i]);
            fp++;
        }
        accusedBloodGroupMap = jalvoviaGenericUtilityBo.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // The blood group combo gets its font here because the grid-panel loop sets a background
        // but no font on its combos.
        accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        for (final Object key : accusedBloodGroupMap.values()) {
            accOtherInfoIdentiMarksCombo[8].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accusedBloodGroupMap.values());
        accOtherInfoIdentiMarksCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        multipleIdentityMarkGridPanel.add(accOtherInfoIdentiMarksCombo[8]);

        multipleIdentityMarkGridPanel.add(accusedOtherAnyScrollPane);
        // The delete column's editor is given the table, its model, the add button, the resource
        // bundle and the identification-mark combos.
        multipleIdentityTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
        multipleIdentityTable.getColumnModel().getColumn(8).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleIdentityTable, multipleIdentityModel, accIdentityMarkaddButton, resourceBundle, accOtherInfoIdentiMarksCombo));

        final JPanel accuploadBorderPanel = new JPanel();
        accuploadBorderPanel.setLayout(null);
        final TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");
        accuploadBorder.setTitleJustification(TitledBorder.LEFT);
        accuploadBorderPanel.setBackground(Color.white);
        // The upload panel is created with setVisible(false), and so are its label, text field,
        // Browse and Upload buttons.
        accuploadBorderPanel.setVisible(false);
        accuploadBorderPanel.setForeground(subHeaderFontColor);
        accuploadBorderPanel.setBorder(accuploadBorder);
        accuploadBorderPanel.setBounds(15, 330, 500, 30);
        accuploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

        final JLabel accOtherInfoUploadDocumentLabels = new JLabel(resourceBundle.getString("FIR_UploadDocument(s)"));
        accOtherInfoUploadDocumentLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoUploadDocumentLabels.setBounds(10, 5, 200, 20);
        accOtherInfoUploadDocumentLabels.setVisible(false);
        accuploadBorderPanel.add(accOtherInfoUploadDocumentLabels);

        unKnownaccOtherInfoUploadDocumentTextField = new JTextField();
        unKnownaccOtherInfoUploadDocumentTextField.setBounds(160, 5, 150, 20);
        unKnownaccOtherInfoUploadDocumentTextField.setEditable(false);
        unKnownaccOtherInfoUploadDocumentTextField.setVisible(false);

        accuploadBorderPanel.add(unKnownaccOtherInfoUploadDocumentTextField);
        unKnownAccBrowseButton = new JButton(resourceBundle.getString("FIR_Browse"));
        unKnownAccBrowseButton.setBounds(340, 5, 80, 20);
        unKnownAccBrowseButton.setBackground(Color.decode("#cacfd2"));
        unKnownAccBrowseButton.setForeground(foreGround);
        unKnownAccBrowseButton.setBorder(buttonBorder);
        unKnownAccBrowseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        unKnownAccBrowseButton.setVisible(false);

        accuploadBorderPanel.add(unKnownAccBrowseButton);
        final JButton accUnknownOtherInfoUploadButton = new JButton(resourceBundle.getString("FIR_Upload"));
        accUnknownOtherInfoUploadButton.setBounds(430, 5, 80, 20);
        accUnknownOtherInfoUploadButton.setBackground(buttonBackGround);
        accUnknownOtherInfoUploadButton.setForeground(foreGround);
        accUnknownOtherInfoUploadButton.setBorder(buttonBorder);
        accUnknownOtherInfoUploadButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accUnknownOtherInfoUploadButton.setVisible(false);

        unAccusedInfoPhysicalDescPanel[2].add(accuploadBorderPanel);
        final JButton accUnknownPhyDescOtherClearButton = new JButton(resourceBundal.getString(FIR_Clear));
        accUnknownPhyDescOtherClearButton.setForeground(buttonForeGround);
        accUnknownPhyDescOtherClearButton.setBackground(buttonBackGround);
        accUnknownPhyDescOtherClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accUnknownPhyDescOtherClearButton.setBorder(buttonBorder);
        accUnknownPhyDescOtherClearButton.setBounds(755, 530, 80, 25);
        unAccusedInfoPhysicalDescPanel[2].add(accUnknownPhyDescOtherClearButton);
        accUnknownPhyDescOtherClearButton.addActionListener(new ActionListener() {
            @Override
        public void actionPerformed(ActionEvent e) {
                logger.log(6, "Inside accUnknownPhyDescOtherClearButton action listener");
                // The confirmation names both the physical description form and the Other_Info
                // section, so the user can tell this clear apart from the General tab's.
                int vv = ViewUtils.clearFormToBlank(resourceBundle.getString(FIR_Physical_Description) + " : " + resourceBundle.getString("Other_Info"));
                if (vv == JOptionPane.YES_OPTION) {
                    // Indexes 2 to 8 cover the six mark combos and blood group. Index 1 is skipped
                    // because its hidden combo has no items and setSelectedIndex(0) would throw on
                    // it.
                    for (int i = 2; i < 9; i++) {
                        accOtherInfoIdentiMarksCombo[i].setSelectedIndex(0);
                    }
                    accOtherInfoOthersTextarea.setText(null);
                    unKnownaccOtherInfoUploadDocumentTextField.setText(null);
                    // Clearing the person group leaves neither gender selected, and the seven
                    // clothes combos go back to index 0.
                    physicalDescClothesWornPanel.personButtonGroup.clearSelection();
                    for (int i = 1; i < 8; i++) {
                        physicalDescClothesWornPanel.clotehsWornCombo[i].setSelectedIndex(0);
                    }
                    // Clearing the data vector directly fires no TableModelEvent, so updateUI is
                    // called to make the table repaint without the removed rows.
                    multipleIdentityModel.getDataVector().clear();
                    multipleIdentityTable.updateUI();
                }
            }
        });
        // A separate JFrame serves only as the parent for the file chooser, and FILES_ONLY stops
        // directories from being chosen.
        final JFrame mpUploadFileFrame = new JFrame("JFileChooser Demo");
        final JFileChooser mpUploadFileChooser = new JFileChooser();
        mpUploadFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        unKnownAccBrowseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "Inside UnKnownaccOtherInfoBrowseButton");
                if (e.getSource() == unKnownAccBrowseButton) {
                    try {
                        // Chooser is the approve button text. Any result other than APPROVE_OPTION
                        // leaves the file fields as they were.
                        final int retVal = mpUploadFileChooser.showDialog(mpUploadFileFrame, "Chooser");
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            unSelectedPFile = mpUploadFileChooser.getSelectedFile();
                            // validateFile decides acceptance. On success the directory is
                            // remembered and the text field first shows just the file name.
                            if (jalvoviaOfflineValidation.validateFile(unSelectedPFile)) {
                                unSelectedFileDirectory = mpUploadFileChooser.getCurrentDirectory();
                                if (unSelectedPFile.getPath() != null) {
                                    unKnownaccOtherInfoUploadDocumentTextField.setText(unSelectedPFile.getName());
                                }
                            } else {
                                unSelectedPFile = null;
                            }
                            // The extension is everything from the last dot, so scan.PDF gives
                            // .PDF. A name with no dot makes substring(-1) throw, and the outer
                            // catch logs that exception.
                            int dotPos = unSelectedPFile.toString().lastIndexOf(".");
                            String extension = unSelectedPFile.toString().substring(dotPos);
                            if (unSelectedPFile.getPath() != null) {
                                // The comparison ignores case, so .EXE is refused as well: a
                                // message is shown and the field is emptied. Any other extension
                                // replaces the bare name with the canonical path, and an
                                // IOException there is only logged.
                                if (!extension.equalsIgnoreCase(".exe")) {
                                    try {
                                        unKnownaccOtherInfoUploadDocumentTextField.setText(unSelectedPFile.getCanonicalPath());
                                    } catch (IOException ioe) {
                                        Logger.getLogger(FIRAccused.class.getName()).log(Level.SEVERE, null, ioe);
                                    }
                                } else {
                                    JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Exe_files_cannot_be_uploaded"));
                                    unKnownaccOtherInfoUploadDocumentTextField.setText(null);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        logger.log(3, ex);
                    }
                }
            }
        });
        // The body build and complexion labels and combos are added to the details strip here. The
        // two combos were already added once, so this re-adds them to the same panel with their
        // bounds unchanged.
        unSuspectDetailspanel.add(accBodyBuildLabel1);
        unSuspectDetailspanel.add(accComplexionLabel) ;
        unSuspectDetailspanel.add(accBodyBuildCombo) ;
        unSuspectDetailspanel.add(accComplexionCombo) ;
        
        // Components are registered with the policy in this sequence: the details strip, the
        // visible face, deformity, eye, hair and habit controls, then the clothes controls and the
        // identification marks. The policy is then installed on the dialog.
        policy.addIndexedComponent(accBodyBuildCombo);
        policy.addIndexedComponent(genderCombo );
        policy.addIndexedComponent(accComplexionCombo);
        policy.addIndexedComponent(ageRangeFrom);
        policy.addIndexedComponent(ageRangeTo);
        policy.addIndexedComponent(heightFromTextFieldFeet);
        policy.addIndexedComponent(heightFromTextFieldInches);
        policy.addIndexedComponent(heightToTextFieldCms);
        policy.addIndexedComponent(heightToTextFieldFeet);
        policy.addIndexedComponent(heightToTextFieldInches);
        for(int i=2;i<=5;i++)
            policy.addIndexedComponent(accGenralFaceCombo[i]);
        policy.addIndexedComponent(accGenralPoxpittedYesRadioBtn);
        policy.addIndexedComponent(accusedGenralPoxpittedNoRadioBtn);
        for(int i=7;i<=11;i++)
            policy.addIndexedComponent(accGenralFaceCombo[i]);
        for(int i=3;i<=17;i++)
            policy.addIndexedComponent(accGenralDeformitiesCombo[i]);
        for(int i=2;i<=10;i++)
            policy.addIndexedComponent(accGenralEyesCombo[i]);
        for(int i=2;i<=9;i++)
            policy.addIndexedComponent(accGenralHairCombo[i]);
        policy.addIndexedComponent(accGenralHabitsSpeechCombo[2]);
        policy.addIndexedComponent(accGenralHabitsSpeechCombo[3]);
        policy.addIndexedComponent(physicalDescClothesWornPanel.malePersonRadioButton);
        policy.addIndexedComponent(physicalDescClothesWornPanel.femalePersonRadioButton);
        for(int i=1;i<=7;i++)
            policy.addIndexedComponent(physicalDescClothesWornPanel.clotehsWornCombo[i]);
        for(int i=2;i<=7;i++)
            policy.addIndexedComponent(accOtherInfoIdentiMarksCombo[i]);
        policy.addIndexedComponent(accIdentityMarkaddButton );
        policy.addIndexedComponent(accOtherInfoIdentiMarksCombo[8] );
        policy.addIndexedComponent(accOtherInfoOthersTextarea);
        unknownSuspectDetailPopUpFrame.setFocusTraversalPolicy(policy);
        // Editing fills the form from the selected accused before the dialog is shown, because
        // setVisible(true) on this modal dialog does not return until the dialog is closed.
        if (isEdited) {
            setUnknownAccusedForEdit(selectedRow);
        }
        // Blocks here until the dialog is closed. Save, clear, browse and close all run in the
        // listeners while the dialog is open.
        unknownSuspectDetailPopUpFrame.setVisible(true);
    }

}
