package org.jalvovia.cas.state.offline.view.investigation.interrogationForm;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import javax.swing.DefaultCellEditor;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

/**
 * Borderless internal frame for the general-information part of the interrogation form, laid out
 * with absolute positions and labelled from the user's resource bundle.
 */
public class InterrogationFormGenInfo extends JInternalFrame implements FIRInterface, JALVOVIAFrame {
	
	/**
	 * Static, so every construction overwrites it and it holds the content pane of the most
	 * recently built instance.
	 */
	static Container con = null;

	static Locale locale = new Locale("en");
	/**
	 * Class-wide logger from the no-argument getInstance. Only the family-address country, state
	 * and district listeners write to it; every other listener in the form logs through the
	 * per-instance logger below.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	
	/**
	 * Assigned once in the constructor, before the form is built. Every label, tab title, button
	 * text and message in the frame comes from it, including text read later inside listeners and
	 * the ButtonEditor, so it must stay non-null for the life of the frame.
	 */
	private ResourceBundle resourceBundle;

	/**
	 * Per-instance logger named after this class. It receives the INFO entries written by the
	 * address, clear, clothes-worn and browse listeners.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(InterrogationFormGenInfo.class.getName());

	/**
	 * Keys of the top-level tab titles, assigned in createPropertyInterroPanel. Slot 0 is the
	 * empty string, so the five real keys sit at indices 1 to 5 and the panel array built from its
	 * length has six slots.
	 */
	private String[] panelAll;

	/**
	 * Filled by createPropertyInterroPanel; the constructor reads index 2, so the array must have
	 * at least three entries by then.
	 */
	JPanel[] InterroRegistTabPanel;
	/**
	 * Sized from generalInfoSubTabLabel, so it has six slots with slot 0 unused. Slots 1 to 5 are
	 * the personal, address, socio-economic, physical-description and family sub-tab panels; slots
	 * 2 and 4 reach the tab pane wrapped in scroll panes rather than directly.
	 */
	JPanel[] generalInfoTabPanel;
	JPanel[] physicalDescPanel;
	/**
	 * Top-level tab pane of the form. Its tabs are the panels in InterroRegistTabPanel, added in
	 * index order, so the tab at position n − 1 shows panel n.
	 */
	JTabbedPane mlcRegistTab;
	/**
	 * Nested tab pane placed inside the first top-level tab, holding the five general-information
	 * sub-tabs.
	 */
	JTabbedPane generalInfoTab;
	/**
	 * Tab pane inside the physical-description sub-tab, with a General tab and an Other
	 * Information tab.
	 */
	JTabbedPane physicalDescTabPane;

	/**
	 * Static and public, so the upload lists are shared by every instance of this frame rather
	 * than kept per form.
	 */
	public static List ActionTakenUploadFileList;
	public static List ActionTakenUploadFileDirList;

	private JTextArea dateOfActionRemarksTextArea;
	/**
	 * Free-text area shown in the place of identification slot 9. The Other Information clear
	 * button blanks it.
	 */
	private JTextArea accOtherInfoOthersTextarea;

	private JSeparator footerLine;
	private JLabel footerLabel;
	private JLabel accComplexionLabel;

	private JPanel InterrogationFormGenInfoPanel;
	/**
	 * Root panel of the form, added straight to the content pane. The heading, mandatory hint,
	 * accused question, accused table, top-level tabs, close button and footer all take
	 * coordinates relative to it.
	 */
	private JPanel addInterrogationFormGenInfoPanel;
	private JPanel InterrogationFormGenInfoDetailsPanel;
	/**
	 * Starts hidden because the same-for-permanent answer defaults to Yes. The No radio shows it
	 * and Yes hides it again.
	 */
	private JPanel generalInfoPresentAddressPanel;
	/**
	 * Shown from the start. Holds the permanent-address rows, whose slot 6 label asks whether the
	 * present address is the same.
	 */
	private JPanel generalInfoPermanentAddressPanel;

	/**
	 * Yes/No answer to whether the interrogated person comes from the accused list. Both radios
	 * share one group, and neither is selected when the form opens.
	 */
	private JRadioButton InterrogationFormGenInfoYesRadioButton;
	private JRadioButton InterrogationFormGenInfoNoRadioButton;
	/**
	 * Answer to the same-for-present question. Yes starts selected, and its action listener keeps
	 * the present-address panel hidden.
	 */
	private JRadioButton generalInfoAddressYes;
	private JRadioButton generalInfoAddressNo;
	/**
	 * Yes/No pair shown in face slot 6 in place of a combo. The General clear button resets it
	 * through accusedPoxpittedRadioBtnGrp.
	 */
	private JRadioButton accGenralPoxpittedYesRadioBtn, accusedGenralPoxpittedNoRadioBtn;

	/**
	 * Male/female pair grouped by a local ButtonGroup. The Other Information clear button clears
	 * that group.
	 */
	private JRadioButton accOtherInfoPersonMRadiBtn, accOtherInfoPersonFRadioFemale;

	/**
	 * Criminal-background answer shown in family-details entry 3, in its own button group.
	 */
	private JRadioButton criminalBackgroundYes;
	private JRadioButton criminalBackgroundNo;

	/**
	 * Alive-or-dead answer shown in family-details entry 9, in its own button group.
	 */
	private JRadioButton aliveOrDeadYes;
	private JRadioButton aliveOrDeadNo;

	/**
	 * Stay-together answer shown in family-details entry 10, in its own button group.
	 */
	private JRadioButton familyMemberStayYes;
	private JRadioButton familyMemberStayNo;

	/**
	 * Loader for almost every lookup map in the form; each call takes the logged-in user object.
	 * Some address listeners create their own instance instead of using this one.
	 */
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * Used directly only for the living-status list, which is loaded by the user's language id.
	 */
	JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	JALVOVIAValidation jalvoviaValidation = new JALVOVIAValidation();

	/**
	 * Table model checked by validateMajorTaskPerformedTabData.
	 */
	private DefaultTableModel majorTaskPerformedtableModel;
	/**
	 * Model for the accused table. Its overridden isCellEditable opens only column 1 to editing.
	 */
	private DefaultTableModel InterrogationFormGenInfoTableModel;

	/**
	 * Combo field typed for an action-taken choice.
	 */
	private JComboBox actionTakenCombo;

	/**
	 * Nationality answer for personal-information entry 6. Unlike most combos, it gets no prompt
	 * entry, so its first list value is selected at the start.
	 */
	private JComboBox nationalityCombo;
	/**
	 * Category answer for personal-information entry 9, with the prompt entry first.
	 */
	private JComboBox categoryCombo;

	/**
	 * Body-build choice shown in the top part of the physical-description sub-tab.
	 */
	private JComboBox accBodyBuildCombo;
	/**
	 * Complexion choice shown below the body-build combo.
	 */
	private JComboBox accComplexionCombo;

	/**
	 * Relation-type answer for family-details entry 1.
	 */
	private JComboBox relationTypeCombo;

	/**
	 * Family-details address chain. stateCombo is replaced at entry 13, and the three lower combos
	 * are enabled or pinned by the family country listener.
	 */
	private JComboBox countryCombo, stateCombo, districtCombo, policeStationCombo;

	/**
	 * Accused table shown under the accused question. Its FIR/NCR column uses ButtonRenderer and
	 * ButtonEditor, and even rows are tinted.
	 */
	private JTable InterrogationFormGenInfoTable;
	private JTable ActionTakenFileUploadTable;

	Map majorTaskDetailsMap, actionTakenMap, evidenceTypeMap;

	/**
	 * Entry 0 is an empty string and the real keys start at index 1: twelve keys at indices 1 to
	 * 12, array length 13.
	 */
	private String[] personalInfoLabelNames = { "", "Interrogation_UID", "Interrogation_First_Name",
			"Interrogation_Middle_Name", "Interrogation_Last_Name", "Interrogation_Alias", "Interrogation_Nationality",
			"Interrogation_Religion", "Interrogation_Caste_Tribe", "Interrogation_Category", "Interrogation_Landline_No", "Interrogation_Mobile_No",
			"Interrogation_Email_Id" };

	/**
	 * Five sub-tab keys at indices 1 to 5, behind the empty entry 0.
	 */
	private String[] generalInfoSubTabLabel = { "", "Interrogation_Personal_Information", "Interrogation_Address", "Interrogation_Socio_Economic_Status",
			"Interrogation_Physical_Description", "Interrogation_Family_Details" };

	/**
	 * Address row keys at indices 1 to 11 behind the empty entry 0. Slot 6 holds the
	 * same-for-permanent key, and slots 7 to 11 are country, state, district, police station and
	 * pincode. Both address blocks size their arrays from its length of 12.
	 */
	private String[] generalInfoAddressLabelNames = { "", "Interrogation_House_No", "Interrogation_Street_Name",
			"Interrogation_Colony_Locality_Area", "Interrogation_Village_Town_City", "Interrogation_Tehsil_Block_Mandal", "PrepSeizure_SameforPermanent",
			"Interrogation_Country", "Interrogation_State", "Interrogation_District", "Interrogation_Police_Station", "Interrogation_Pincode" };

	/**
	 * Four socio-economic keys at indices 1 to 4: living status, education, occupation and income
	 * group.
	 */
	private String[] socioEconomicStatusLabelNames = { "", "Interrogation_Living_Status",
			"Interrogation_Education_Qualification", "Interrogation_Occupation", "Interrogation_Income_Group" };

	/**
	 * Two accused tabs at indices 1 and 2, behind the empty entry 0.
	 */
	private String[] accusedTabFields = { "", "Interrogation_General", "Interrogation_Other_Information" };

	/**
	 * Eleven face keys at indices 1 to 11. Slot 1 is a hidden heading row, and slot 6 is answered
	 * with the poxpitted radios.
	 */
	private String[] accGenralFaceLabelNames = { "", "Interrogation_Face", "Interrogation_Face_Type", "Interrogation_Forehead",
			"Interrogation_Cheek", "Interrogation_Chin", "Interrogation_Poxpitted", "Interrogation_Lips", "Interrogation_Nose",
			"Interrogation_Teeth", "Interrogation_Beard", "Interrogation_Moustaches" };

	/**
	 * Seventeen keys at indices 1 to 17, with the same deformities key at both 1 and 2. Slot 1 is
	 * a hidden heading row, and slot 2 shows a fixed prompt/Yes/NO combo.
	 */
	private String[] accGenralDeformitiesLabelNames = { "", "Interrogation_Deformities", "Interrogation_Deformities", "Interrogation_Ears_Missing",
			"Interrogation_Ears_Deformed", "Interrogation_Deaf_Dumb", "Interrogation_Arms", "Interrogation_Finger_Extra", "Interrogation_Finger_Missing",
			"Interrogation_Hunch_Stooping_Back", "Interrogation_Legs", "Interrogation_Toe_Extra", "Interrogation_Toe_Missing", "Interrogation_Limping",
			"Interrogation_Bow_leg", "Interrogation_Knock_Knee", "Interrogation_Ear_Lobes", "Interrogation_Goitre" };

	/**
	 * Ten eye keys at indices 1 to 10, with slot 1 as a hidden heading row.
	 */
	private String[] accGenralEyesLabelNames = { "", "Interrogation_Eyes", "Interrogation_Eyes_Type", "Interrogation_Blind",
			"Interrogation_Eyes_Color", "Interrogation_Using_Specs", "Interrogation_Specs_Type", "Interrogation_Eye_Brow_Thickness",
			"Interrogation_Eye_Brow_Shape", "Interrogation_Blinking", "Interrogation_Squint" };

	/**
	 * Nine hair keys at indices 1 to 9, with slot 1 as a hidden heading row.
	 */
	private String[] accGenralHairLabelNames = { "", "Interrogation_Hair", "Interrogation_Hair_Type", "Interrogation_Using_Wig", "Interrogation_Hair_Length",
			"Interrogation_Hair_Straightness", "Interrogation_Hair_Color", "Interrogation_Hair_Dye", "Interrogation_Hair_Cut",
			"Interrogation_Hair_Style" };

	/**
	 * Three keys at indices 1 to 3: a hidden heading row, habits and speech.
	 */
	private String[] accGenralHabitsSpeechLabelNames = { "", "Interrogation_Habits_Speech", "Interrogation_Habits", "Interrogation_Speech" };

	/**
	 * Nine identification keys at indices 1 to 9. Slot 1 is a hidden heading row, and slot 9 is
	 * answered with the free-text area.
	 */
	private String[] accOtherInfoIdentiMarksLabelName = { "", "Interrogation_Identification_Marks", "Interrogation_Moles",
			"Interrogation_Black_Marks", "Interrogation_Scar_Marks", "Interrogation_Burn_Marks", "Interrogation_Leucoderma",
			"Interrogation_Tattoo_Marks", "Interrogation_Blood_Group", "Interrogation_Others" };

	/**
	 * The address keys here repeat those of generalInfoAddressLabelNames, minus the
	 * same-for-permanent entry; sixteen keys at indices 1 to 16.
	 */
	private String[] familyDetailsLabelNames = { "", "Interrogation_Relation_Type", "Interrogation_Relative_Name", "Interrogation_Criminal_Background", "Interrogation_House_No",
			"Interrogation_Street_Name", "Interrogation_Colony_Locality_Area", "Interrogation_Village_Town_City",
			"Interrogation_Tehsil_Block_Mandal", "Interrogation_Alive_Or_Dead", "Interrogation_Does_Family_Member_Stay_Together",
			"Interrogation_Any_Peculiarity_Of_Family_Member", "Interrogation_Country", "Interrogation_State", "Interrogation_District",
			"Interrogation_Police_Station", "Interrogation_Pincode" };

	/**
	 * Text-field arrays sized from their label-key arrays: 13 slots for personal information, 12
	 * for each address block and 17 for family details, with slot 0 left null in each.
	 */
	private JTextField[] personalInfoTextField, generalInfoPermanentAddressTextField, generalInfoPresentAddressTextField, familyDetailsTextField;

	/**
	 * Label arrays sized from their key arrays, slot 0 unused. Several slots are replaced by HTML
	 * labels carrying a red asterisk for mandatory entries.
	 */
	private JLabel[] personalInfoLabel, generalInfoPermanentAddressLabel, generalInfoPresentAddressLabel, socioEconomicStatusLabel, accGenralFaceLabels, accGenralDeformitiesLabel,
			accGenralEyesLabels, accGenralHairLabels, accGenralHabitsSpeechLabel, accOtherInfoIdentiMarksLabels, familyDetailsLabel;

	/**
	 * Lookup maps returned by the BO or DAO. Their values fill the combos in iteration order, and
	 * for the address chains their keys are found again from the chosen text by reverse lookup.
	 * The district and police-station maps are replaced each time a state or district is picked.
	 */
	private Map personalInfoNationalityMap, personalInfoCategoryMap, generalInfoPreStateMap, generalInfoPreDistrictMap, generalInfoPrepoliceStationMap,
			generalInfoPermCountryMap, generalInfoPermStateMap, generalInfoPermDistrictMap, generalInfoPermPoliceStationMap, livingStatusMap, educationQualificationMap, occupationMap,
			incomeGroupMap, accBodyBuildMap, accComplexionMap, accGenralFaceMap, accGenralForehandMap, accGenralCheekMap, accGenralChinMap, accGenralLipsMap, accGenralNoseMap,
			accGenralTeethMap, accGenralBeardMap, accGenralMoustacheMap, earMissingMap, earDeformedMap, earDeafDumpMap, armsMap, fingerExtraMap, fingerMissingMap, hunctstoopingbackMap,
			deformBowLegMap, deformLegsMap, deformToeExtraMap, deformToeMissingMap, deformLimpingMap, deformKnocKneeMap, deformedEarLobeMap, eyeTypeMap, eyeBlindMap, eyeColorMap,
			eyeUsingSpecMap, eyeSpecsMap, eyeBrowThicknessMap, eyeBrowShapeMap, eyeBlinkingMap, eyeSquintMap, hairTypeMap, hairWingMap, hairLengthMap, hairStraightnessMap,
			hairColorMap, hairDyeMap, hairCutMap, hairStyleMap, habitMap, speechMap, accusedMaleOuterTopMap, accusedMaleOuterBottomMap, accusedMaleInnerTopMap,
			accusedMaleInnerBottomMap, accusedMaleAccessoriesTopMap, accusedMaleAccessoriesBottomMap, accusedMaleFootwearMap, accusedFemaleOuterTopMap, accusedFemaleOuterBottomMap,
			accusedFemaleInnerTopMap, accusedFemaleInnerBottomMap, accusedFemaleAccessoriesTopMap, accusedFemaleAccessoriesBottomMap, accusedFemaleFootwearMap, accusedMolesMap,
			accusedBlackMarksMap, accusedScarMarksMap, accusedBurnMarksMap, accusedLeucodermaMap, accusedTattoMarksMap, accusedBloodGroupMap, relationTypeMap, countryMap, stateMap, districtMap,
			policeStationMap;

	/**
	 * Holds the tooltip list most recently built. A new ArrayList is made for each combo before it
	 * is handed to that combo's renderer, so reassigning this field later does not change a
	 * renderer built earlier.
	 */
	private List setToolTipsList;

	/**
	 * Combo arrays, one slot per label key, slot 0 unused. The address arrays create a combo for
	 * every slot, but only slots 7 to 11 are given bounds.
	 */
	private JComboBox[] generalInfoPermanentAddressCombo, generalInfoPresentAddressCombo, socioEconomicStatusCombo, accGenralFaceCombo, accGenralDeformitiesCombo, accGenralEyesCombo,
			accGenralHairCombo, accGenralHabitsSpeechCombo, accOtherInfoIdentiMarksCombo;

	/**
	 * Screen size in pixels, captured once in the constructor; stays 0 until then.
	 */
	private int height = 0, width = 0;

	/**
	 * Button groups for the form's Yes/No pairs. Each group keeps at most one radio of its pair
	 * selected.
	 */
	private ButtonGroup generalInfoAddressButtonGroup, accusedPoxpittedRadioBtnGrp, InterrogationFormGenInfoYesNoRadioBtnGrp, criminalBackgroundBtnGrp, aliveOrDeadBtnGrp, familyMemberStayBtnGrp;

	/**
	 * Tooltip list for the address combos, rebuilt the same way as setToolTipsList each time a
	 * list is loaded.
	 */
	private List comboToolTipArrayList;

	/**
	 * Height-range fields: feet and inches are typed, and the cm fields are read-only and filled
	 * by key listeners. The upload-path field is read-only and is written only by the browse
	 * listener.
	 */
	private JTextField unHeightFromTextFieldFeet, unHeightFromTextFieldInches, unHeightFromTextFieldCms, unHeightToTextFieldFeet, unHeightToTextFieldInches, unHeightToTextFieldCms,
			unKnownaccOtherInfoUploadDocumentTextField;

	/**
	 * Scroll pane around the free-text area, with vertical scrolling always on and horizontal
	 * scrolling never, so long text wraps rather than widening the pane.
	 */
	private JScrollPane accusedOtherAnyScrollPane;

	/**
	 * Clothes-worn panel on the Other Information tab. Its male and female radios reload its seven
	 * combos with gender-specific lists.
	 */
	private PhysicalDescClothesWornPanel physicalDescClothesWornPanel;

	/**
	 * Opens the file chooser for the upload-path field.
	 */
	private JButton unKnownAccBrowseButton;

	/**
	 * Both stay null until the chooser is approved once. After that they hold the chosen file and
	 * the directory it was chosen from.
	 */
	private  File unSelectedPFile = null, selectedFileDirectory = null;

	/**
	 * Built by the constructor inside the third top-level tab panel once the form exists.
	 */
	InterrogationFormOrganizationDetails organizationDetails;

	/**
	 * Builds the whole frame eagerly. Every lookup list is loaded once here through
	 * createPropertyInterroPanel, except the address and clothes lists that listeners reload
	 * later.
	 */
	public InterrogationFormGenInfo() {
		// White frame background to match the white panels placed on it.
		setBackground(Color.white);

		// The cast requires the installed look and feel to supply a BasicInternalFrameUI; any
		// other UI class throws ClassCastException here.
		BasicInternalFrameUI bi = (BasicInternalFrameUI) getUI();
		// Clears the frame border; with the title bar removed below, the frame shows no chrome at
		// all.
		setBorder(null);
		// Removing the north pane drops the title bar, so the frame cannot be dragged, iconified
		// or closed from its own chrome.
		bi.setNorthPane(null);
		// Children are placed by absolute coordinates, so resizing would not reflow them; the size
		// stays fixed.
		setResizable(false);

		// Fixed position and size inside the parent desktop: 1050 by 593 pixels with its top edge
		// 116 pixels down.
		setBounds(0, 116, 1050, 593);
		// Stored in the static field before createPropertyInterroPanel runs, because that method
		// adds the root panel to con and every ButtonEditor adds its button to con. Built in any
		// other order, those calls would throw NullPointerException.
		con = getContentPane();
		// With root pane checking on, JInternalFrame forwards setLayout to the content pane, so
		// the content pane has no layout manager and every child needs explicit bounds.
		setLayout(null);
		// Makes the content pane visible explicitly.
		con.setVisible(true);
		setLayout(null);
		// The bundle follows the logged-in user's locale, not the static locale field, so a user
		// must be logged in before this frame is built. A missing bundle or key throws
		// MissingResourceException.
		resourceBundle = ResourceBundle.getBundle("properties.InterrogationProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
		// The same bundle key also supplies the heading label drawn at the top of the form.
		setTitle(resourceBundle.getString("Invest_InterrogationFormGenInfo"));
		// Screen size is stored for later sizing; it is read once and not updated if the display
		// changes.
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		// Screen width is used as the width of the present and permanent address sub-panels, so it
		// must be read before createPropertyInterroPanel builds them.
		width = (int) dimension.getWidth();
		height = (int) dimension.getHeight();
		// Must run before the next line, which reads InterroRegistTabPanel[2]; a null or shorter
		// array fails with NullPointerException or ArrayIndexOutOfBoundsException.
		createPropertyInterroPanel();
		// The organization details are built into the third registration tab panel, so they depend
		// on the tab panels already existing.
		organizationDetails = new InterrogationFormOrganizationDetails(InterroRegistTabPanel[2]);
	}


    /**
     * Builds the whole form in one pass. All panels use a null layout, so every widget needs
     * explicit bounds. resourceBundle must be set first, because every label text is read from it
     * and a missing key throws MissingResourceException. Listeners are attached only after the
     * combos they touch exist.
     */
    public void createPropertyInterroPanel(){
        // Null layout, so each child below is placed with setBounds relative to this panel.
        addInterrogationFormGenInfoPanel = new JPanel();
        addInterrogationFormGenInfoPanel.setLayout(null);
        addInterrogationFormGenInfoPanel.setBounds(20, 0, 1020, 650);
        addInterrogationFormGenInfoPanel.setBackground(Color.white);
        JLabel caseDiaryLabel;
        
        // Requires the static con set by the constructor just before this method is called.
        con.add(addInterrogationFormGenInfoPanel);

        // Form heading, drawn at the top left above the separator at y 30.
        caseDiaryLabel = new JLabel(resourceBundle.getString("Invest_InterrogationFormGenInfo"));
        caseDiaryLabel.setBounds(10, 4, 400, 30);
        caseDiaryLabel.setForeground(titleColor);
        addInterrogationFormGenInfoPanel.add(caseDiaryLabel);

        JLabel mlcIndicateMandatoryLabel = new JLabel();
        // Hint text explaining the red-asterisk marking. It is placed at x 870 so it sits at the
        // right end of the heading row.
        mlcIndicateMandatoryLabel.setText(resourceBundle.getString("Interro_Mandatory_Fields"));
        mlcIndicateMandatoryLabel.setForeground(Color.red);
        mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Its 500 px width runs past the root panel's right edge at 1020, so any text longer than
        // about 150 px is clipped.
        mlcIndicateMandatoryLabel.setBounds(870, 15, 500, 15);
        addInterrogationFormGenInfoPanel.add(mlcIndicateMandatoryLabel);
        
      JSeparator headerSeperator = new JSeparator(JSeparator.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        // Thin line at y 30 under the heading, spanning almost the full width of the root panel.
        headerSeperator.setBounds(10, 30, 1007, 3);
        addInterrogationFormGenInfoPanel.add(headerSeperator);

//tabbed pane
        panelAll = new String[]{"","Interrogation_General_Information","Interrogation_Organization_Details","Interrogation_Crime_History","Interrogation_Modus_Operandi","Interrogation_Confession_Details"};
        // Both arrays leave slot 0 unused to match the empty first label, so slot n holds the
        // panel for label n and sits at tab position n − 1.
        InterroRegistTabPanel = new JPanel[panelAll.length];
        // Six slots, one per sub-tab key, with slot 0 unused like the key array.
        generalInfoTabPanel=new JPanel[generalInfoSubTabLabel.length];
        // Top-level tab pane; its tabs are added in the loop below.
        mlcRegistTab = new JTabbedPane();
        
        // The colour is put into UIManager before setUI because BasicTabbedPaneUI reads its
        // defaults when installed; set afterwards, it would not reach this pane. The value stays
        // in UIManager, so tabbed panes created later in the application pick it up as well.
        UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
        // A plain BasicTabbedPaneUI is installed so the selected-tab colour put into UIManager
        // just above takes effect on this pane.
        mlcRegistTab.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        
        // Placed at y 160, just below the accused table, whose scroll pane spans y 65 to 155.
        mlcRegistTab.setBounds(15, 160, 980, 280);
        addInterrogationFormGenInfoPanel.add(mlcRegistTab);
 
        JScrollPane generalInfoScrollPane = new JScrollPane(InterroRegistTabPanel[1], ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        generalInfoScrollPane.setBounds(0, 0, 950, 450);
        
        // Starts at 1 to skip the empty label in slot 0. Tabs are added in label order, which
        // fixes their tab positions.
        for (int t = 1; t < panelAll.length; t++) {
                    
            // Each top-level tab gets its own white panel. The first one receives the nested
            // general-information tab pane, and the third receives the organization details built
            // by the constructor.
            InterroRegistTabPanel[t] = new JPanel();
            
            InterroRegistTabPanel[t].setBackground(Color.white);
            
            // The tab title is read from the bundle, so a missing key stops the whole form from
            // building.
            mlcRegistTab.addTab(resourceBundle.getString(panelAll[t]), InterroRegistTabPanel[t]);

        }
        
        // Nested tab pane for the five general-information sub-tabs.
        generalInfoTab = new JTabbedPane();
        
        // Puts the same selected-tab colour again before this pane's UI is installed.
        UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
        generalInfoTab.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        
        // Occupies the top of the first top-level tab: 960×230 inside a 980×280 tab pane.
        generalInfoTab.setBounds(0, 2, 960, 230);
        
        // InterroRegistTabPanel[1] already exists here because the tab loop above has just created
        // it.
        InterroRegistTabPanel[1].add(generalInfoTab);
        
        generalInfoTabPanel[1]=new JPanel();
        
        generalInfoTabPanel[1].setBackground(Color.white);
        // The personal-information panel is added directly, not in a scroll pane, so its rows must
        // fit inside the sub-tab area.
        generalInfoTab.addTab(resourceBundle.getString(generalInfoSubTabLabel[1]), generalInfoTabPanel[1]);//personal Info
        
        generalInfoTabPanel[2]=new JPanel();
        
         generalInfoTabPanel[2].setBackground(Color.white);
         
         // A panel with a null layout reports no size worked out from its children. This fixed
         // 960×400 is what gives the scroll pane something to scroll, past its 100 px view.
         generalInfoTabPanel[2].setPreferredSize(new Dimension(960,400));
         
         // Vertical bar always shown, horizontal never, so wide content is cut at the right rather
         // than scrolled.
         JScrollPane addressScrollPane = new JScrollPane(generalInfoTabPanel[2], ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        addressScrollPane.setBounds(0, 0, 950, 100);
       // The tab holds the scroll pane rather than the panel itself, so the component at tab
       // position 1 is addressScrollPane.
       generalInfoTab.addTab(resourceBundle.getString(generalInfoSubTabLabel[2]), addressScrollPane);//generalInfoAdressPanels
        
        generalInfoTabPanel[3]=new JPanel();
        
        generalInfoTabPanel[3].setBackground(Color.white);
        // The socio-economic panel is added without a scroll pane.
        generalInfoTab.addTab(resourceBundle.getString(generalInfoSubTabLabel[3]), generalInfoTabPanel[3]);//socio economic panel
        
        generalInfoTabPanel[4]=new JPanel();
        
         generalInfoTabPanel[4].setBackground(Color.white);
         // Fixed preferred size, as for the address panel, so the physical-description scroll pane
         // has a content size to scroll.
         generalInfoTabPanel[4].setPreferredSize(new Dimension(960,400));
         JScrollPane physicalDescScrollPane = new JScrollPane(generalInfoTabPanel[4],ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        physicalDescScrollPane.setBounds(0, 0, 950, 100);
        // As with the address tab, the tab holds the scroll pane, not the panel.
        generalInfoTab.addTab(resourceBundle.getString(generalInfoSubTabLabel[4]), physicalDescScrollPane);//physical description panel
        
        generalInfoTabPanel[5]=new JPanel();
        generalInfoTabPanel[5].setBackground(Color.white);
        // The family-details panel is added without a scroll pane; its rows reach y 200, inside
        // the sub-tab area.
        generalInfoTab.addTab(resourceBundle.getString(generalInfoSubTabLabel[5]), generalInfoTabPanel[5]);
         
        // One index serves both arrays, which works only while panelAll and generalInfoSubTabLabel
        // both have six entries. A null layout is needed because every child added below is placed
        // with setBounds; with the default FlowLayout those bounds would be ignored.
        for (int i = 1; i < generalInfoSubTabLabel.length; i++) {
            
              
        InterroRegistTabPanel[i].setLayout(null);
        generalInfoTabPanel[i].setLayout(null);
         
        } 
        
        // Thirteen slots, matching the twelve personal keys plus the empty slot 0.
        personalInfoLabel=new JLabel[personalInfoLabelNames.length];
        personalInfoTextField=new JTextField[personalInfoLabelNames.length];
               
        // The left column holds entries 1 to 7 at y = 23*(i+2) − 50, so entry 1 is at 19, entry 7
        // at 157, 23 px apart.
        for(int i=1;i<8;i++){            
          
             // Plain label first; entries 2, 6 and 9 replace it with an HTML version.
             personalInfoLabel[i]=new JLabel(resourceBundle.getString(personalInfoLabelNames[i]));
             
             // A text field is made for every entry, even those answered by a combo, so the array
             // never has a null slot from 1 to 12.
             personalInfoTextField[i] = new JTextField();
               // Entry 2 is mandatory. Its label is rebuilt as HTML with a red asterisk and later
               // gets the same font and bounds as the rest.
               if(i==2){ 
                   // HTML lets a single JLabel show the key text in the normal colour and the
                   // asterisk in red. The plain label made just above is dropped.
                   personalInfoLabel[i]=new JLabel("<html><body>"+resourceBundle.getString(personalInfoLabelNames[i])+"<font color='red'>"+ " *"+"</font></body></html>");
                   // Adding it here and again at the end of the pass is harmless, because a
                   // component already in this container is simply moved, not duplicated.
                   generalInfoTabPanel[1].add(personalInfoLabel[i]);
               }   
               // Entry 6 is mandatory and is answered with the nationality combo at the text
               // field's position. The text field is still created, hidden and added, so
               // personalInfoTextField has an element at every index 1 to 12.
               if(i==6){
                   // Same HTML rebuild as entry 2, marking nationality as mandatory.
                   personalInfoLabel[i]=new JLabel("<html><body>"+resourceBundle.getString(personalInfoLabelNames[i])+"<font color='red'>"+ " *"+"</font></body></html>");
                   
                   nationalityCombo = new JComboBox();
                   nationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                   nationalityCombo.setBackground(Color.WHITE);
                   // For entry 6 the row y is 23 × 8 − 50 = 134, the same row as its label.
                   nationalityCombo.setBounds(210, (23 * (i+2)) - 50, 150, 20);
                   
                   // hide() is the deprecated form of setVisible(false). The field stays in the
                   // panel but is not drawn, so the combo occupies its place.
                   personalInfoTextField[i].hide();
                   
                   // Loaded through the BO with the logged-in user object. The same loader is
                   // called again for the present-address and family country lists, each result
                   // kept in its own field.
                   personalInfoNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
                    // Values go in the map's iteration order, with no prompt entry ahead of them.
                    for (Object countryList : personalInfoNationalityMap.values()) {
                    nationalityCombo.setSelectedItem(personalInfoNationalityMap.get(String.valueOf(80)));
                    nationalityCombo.addItem(countryList);
                }
                    // Tooltip list built from the same map values, in the same order as the combo
                    // items.
                    setToolTipsList = new ArrayList<Object>(personalInfoNationalityMap.values());
                    nationalityCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                   generalInfoTabPanel[1].add(personalInfoLabel[i]);
                   generalInfoTabPanel[1].add(nationalityCombo);
                   
               }
               // Applied to every entry, including the HTML labels made above, so all rows share
               // one font.
               personalInfoLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
               // Label column at x 10, 230 px wide; the input column starts at x 210, so the two
               // overlap by 30 px.
               personalInfoLabel[i].setBounds(10, 23*(i+2)-50, 230, 20);
               
               personalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
               // Entries 6's hidden field gets the same bounds as its combo.
               personalInfoTextField[i].setBounds(210, 23*(i+2)-50, 150, 20);
               
      // Adds the label and field for every entry, including those whose field is hidden.
      generalInfoTabPanel[1].add(personalInfoLabel[i]);
      generalInfoTabPanel[1].add(personalInfoTextField[i]);
          
          }
         
        // The right column holds entries 8 to 12 at y = 23*(i−5) − 50. Entry 8 sits at 19 beside
        // entry 1, and entry 12 at 111.
        for(int i=8;i<13;i++){
            
             // Plain label first; entry 9 replaces it with the HTML mandatory form.
             personalInfoLabel[i]=new JLabel(resourceBundle.getString(personalInfoLabelNames[i]));
             personalInfoTextField[i] = new JTextField();
                   // Entry 9 is mandatory and is answered with the category combo, which has the
                   // prompt first. Its text field is hidden as with entry 6.
                   if(i==9){
                   // Marks category as mandatory with the red asterisk.
                   personalInfoLabel[i]=new JLabel("<html><body>"+resourceBundle.getString(personalInfoLabelNames[i])+"<font color='red'>"+ " *"+"</font></body></html>");
                   categoryCombo = new JComboBox();
                   // The prompt text comes from the common properties under JALVOVIA_SELECT_COMBO,
                   // so it is index 0 of the list.
                   categoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                   categoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                   categoryCombo.setBackground(Color.WHITE);
                   // For entry 9 the row y is 23 × 4 − 50 = 42.
                   categoryCombo.setBounds(770, (23 * (i - 5)) - 50, 150, 20);
                   
                   // Hidden so the category combo shows in its place.
                   personalInfoTextField[i].hide();
                   
                   // Category values are appended after the prompt in map iteration order.
                   personalInfoCategoryMap = jalvoviaGenericUtilityBo.loadCategoryComboItems(CCTNSAPP.getLoggedInUserDto());
                    for (Object categoryList : personalInfoCategoryMap.values()) {
                    categoryCombo.addItem(categoryList);
                }
                // Tooltip list matching the category values after the prompt.
                setToolTipsList = new ArrayList<Object>(personalInfoCategoryMap.values());
                    categoryCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1)); 
                   generalInfoTabPanel[1].add(personalInfoLabel[i]);
                   generalInfoTabPanel[1].add(categoryCombo);
               }
                 
                personalInfoLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // Right-column labels are 30 px tall and 150 px wide, at x 570; their input sits
                // at x 770.
                personalInfoLabel[i].setBounds(570,23*(i-5)-50,150,30);
                
                personalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // Same x 770 as the category combo, so hidden fields and combos share one column.
                personalInfoTextField[i].setBounds(770, 23*(i-5)-50, 150, 20);
                
                // Both the label and the field for every right-column entry are added here,
                // whether or not the field is hidden.
                generalInfoTabPanel[1].add(personalInfoLabel[i]);
                generalInfoTabPanel[1].add(personalInfoTextField[i]);
            
          }
        
        
        //addreesss panel
        
        
        
        JLabel presentAddressLabel=new JLabel(resourceBundle.getString("Interrogation_Present_Address"));
        // Heading for the permanent block, placed later on the permanent sub-panel.
        JLabel permanentAddressLabel=new JLabel(resourceBundle.getString("Interrogation_Permanent_Address"));
        
        // Heading at the top of the present-address sub-panel, above the first row at y 23.
        presentAddressLabel.setBounds(10, 2, 400, 20);
  
        generalInfoPresentAddressPanel=new JPanel();
        // Hidden from the start because the same-for-permanent answer defaults to Yes.
        generalInfoPresentAddressPanel.setVisible(false);
        generalInfoPresentAddressPanel.setBackground(Color.WHITE);
        generalInfoPresentAddressPanel.setLayout(null);
        
        // Placed at y 160, below the permanent panel, and as wide as the screen width read in the
        // constructor.
        generalInfoPresentAddressPanel.setBounds(2,160,width,160);
        generalInfoPresentAddressLabel=new JLabel[generalInfoAddressLabelNames.length];
        generalInfoPresentAddressTextField=new JTextField[generalInfoAddressLabelNames.length];
        // Yes starts selected, which is the state in which the present-address panel stays hidden.
        generalInfoAddressYes=new JRadioButton(resourceBundle.getString("Invest_Yes"));
        generalInfoAddressYes.setSelected(true);
        generalInfoAddressNo=new JRadioButton(resourceBundle.getString("Invest_No"));
        generalInfoAddressYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalInfoAddressNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
              
        // Grouping keeps at most one of the two same-for-present radios selected.
        generalInfoAddressButtonGroup = new ButtonGroup();
        generalInfoAddressButtonGroup.add(generalInfoAddressYes);
        generalInfoAddressButtonGroup.add(generalInfoAddressNo);
        
        // One combo slot per address key, sized 12 like the labels.
        generalInfoPresentAddressCombo=new JComboBox[generalInfoAddressLabelNames.length];
        generalInfoPresentAddressTextField=new JTextField[generalInfoAddressLabelNames.length];
        // The left column holds entries 1 to 6 at y = 23*i (23 to 138). Entries 7 to 11 move to a
        // right column at y = 23*i − 138, so entry 7 lines up with entry 1 at 23 and entry 11
        // lands at 115.
        for(int i=1;i<generalInfoAddressLabelNames.length;i++){
            
           generalInfoPresentAddressLabel[i]=new JLabel(resourceBundle.getString(generalInfoAddressLabelNames[i]));
           generalInfoPresentAddressTextField[i]=new JTextField();
           generalInfoPresentAddressTextField[i].requestFocusInWindow();
            
           // Every slot gets a combo, but only slots 7 to 11 are given bounds. The others keep a
           // zero size, so adding them below shows nothing.
           generalInfoPresentAddressCombo[i]=new JComboBox();
            
           generalInfoPresentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
           generalInfoPresentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
           // Left column for slots 1 to 6: label at x 10, field at x 150, y = 23 × i.
           generalInfoPresentAddressLabel[i].setBounds(10,23*i, 180, 20);
           generalInfoPresentAddressTextField[i].setBounds(150, 23*i, 200, 20);
               
               
            
           // Slot 6 is the "same for present" question, which appears only in the permanent block.
           // Here its label and field are hidden.
           if(i==6){
               
            // The present block does not ask the same-for-permanent question, so this row stays
            // empty.
            generalInfoPresentAddressLabel[i].setVisible(false);
            generalInfoPresentAddressTextField[i].setVisible(false);
            }
           // The mandatory entries in this block are 4 and 7 to 9, each marked with a red
           // asterisk.
           if(i==4){
               // House number is marked mandatory in the present block.
               generalInfoPresentAddressLabel[i].setText("<html><body>"+resourceBundle.getString(generalInfoAddressLabelNames[i])+"<font color='red'> *</font></body></html>");
           }
           if(i==7 || i==8 || i==9){ 
               // Country, state and district are marked mandatory; police station and pincode are
               // not.
               generalInfoPresentAddressLabel[i].setText("<html><body>"+resourceBundle.getString(generalInfoAddressLabelNames[i])+"<font color='red'> *</font></body></html>");
           }
           // Entries 7 to 10 are the country, state, district and police-station combos used by
           // the listeners below. Their text fields are hidden, and each combo starts with the
           // prompt.
           if(i==7 || i==8 || i==9 || i==10 ||i==11){
               
               // Right-column label bounds; slot 7 lands at 23 × 7 − 138 = 23 and slot 10 at 92.
               generalInfoPresentAddressLabel[i].setBounds(450, (23*i)-138, 180, 20);
               // Only the right-column combos get a font and the prompt entry; the unused
               // left-column combos stay empty.
               generalInfoPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
               generalInfoPresentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
               generalInfoPresentAddressCombo[i].setBounds(600, (23*i)-138, 200, 20);
               // Hidden so the combo for slots 7 to 10 shows at that row instead.
               generalInfoPresentAddressTextField[i].hide();
                    
               // Entry 11 shows its text field where the combo would be (y 115 = 23*11 − 138) and
               // hides the combo.
               if(i==11){
                // Pincode is typed, so its field is moved to the combo column and shown again
                // after being hidden a few lines up.
                generalInfoPresentAddressTextField[i].setBounds(600, 115, 200, 20);
                // Its combo still holds the prompt but is not drawn.
                generalInfoPresentAddressCombo[i].hide();
                generalInfoPresentAddressTextField[i].setVisible(true);
              }
           }
          // The same heading label is added on every pass. A component has one parent and appears
          // once, so repeated adds leave a single copy.
          generalInfoPresentAddressPanel.add(presentAddressLabel);
          
          // Adds the combo, label and field for every slot. Slots whose combo has no bounds or
          // whose field is hidden show nothing for that part.
          generalInfoPresentAddressPanel.add(generalInfoPresentAddressCombo[i]);
          generalInfoPresentAddressPanel.add(generalInfoPresentAddressLabel[i]);
          generalInfoPresentAddressPanel.add(generalInfoPresentAddressTextField[i]);
            
        }
 
      // The country list for present-address slot 7 is loaded after the prompt added in the loop,
      // so the prompt stays at index 0.
      personalInfoNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
      for(Object values : personalInfoNationalityMap.values()) {
          // Country values are appended after the prompt added in the loop above.
          generalInfoPresentAddressCombo[7].addItem(values);
      }
      // The default country is the entry under key "80". It is chosen before the listener at line
      // 470 is attached.
      generalInfoPresentAddressCombo[7].setSelectedItem(personalInfoNationalityMap.get(String.valueOf(80)));
      // Tooltip list matching the country values.
      comboToolTipArrayList = new ArrayList<Object>(personalInfoNationalityMap.values());
      generalInfoPresentAddressCombo[7].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
      
      // Initial state list for the present block, loaded once here; the present country listener
      // later reads it to pin the state.
      generalInfoPreStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
      // Gives the state combo the label font.
      generalInfoPresentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
      generalInfoPresentAddressCombo[8].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(generalInfoPreStateMap), 1));
      for(Object values : generalInfoPreStateMap.values()) {
          // State values follow the prompt that the loop added, so the prompt stays at index 0.
          generalInfoPresentAddressCombo[8].addItem(values);
      }
     // Tooltip list matching the state values.
     comboToolTipArrayList = new ArrayList<Object>(generalInfoPreStateMap.values());
     generalInfoPresentAddressCombo[8].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1)); 
    
     
     // Listener for the present-address country combo. If the chosen country's text matches the
     // nationality entry under key "80" (case ignored), the state, district and police-station
     // combos go back to the prompt and are enabled. Any other country pins them to the entries
     // under keys "99", "99999" and "99999999" and disables them. It is registered after line 456
     // sets the default country, so that default selection does not run it.
     generalInfoPresentAddressCombo[7].addItemListener(new ItemListener(){
            
            // Runs once for the DESELECTED event and once for the SELECTED event of every change.
            // getSelectedItem already returns the new item in both, so the body runs twice per
            // pick and gives the same result both times.
            public void itemStateChanged(ItemEvent e){
            // Logged on every item event, including both halves of a single change.
            logger.log(JalvoviaLogger.INFO, " Item listener ofpresent address Country combo");
            // The null check is needed because the combo can be left with no selection, and this
            // listener can still fire then.
            if(generalInfoPresentAddressCombo[7].getSelectedItem() != null){ 
                    // Holds the chosen country's display text, even though the variable name
                    // mentions an action.
                    String actionTakenValue = generalInfoPresentAddressCombo[7].getSelectedItem().toString();
                    // This requires the nationality map to hold an entry under key "80". The
                    // compare uses its text, not an object match.
                    if(actionTakenValue.equalsIgnoreCase(personalInfoNationalityMap.get(String.valueOf(80)).toString()))
                    {
                         // Selecting the prompt in the state combo also runs the state listener,
                         // which rebuilds the district list before these lines finish.
                         generalInfoPresentAddressCombo[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));// for present address state combo box
                         // The district and police-station combos are set to the prompt too. Each
                         // setSelectedItem that changes the selection also fires that combo's own
                         // listener.
                         generalInfoPresentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));// for present address district combo box
                         generalInfoPresentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));// for present address policestation combo box
                         // Enabling state, district and police station lets the user fill the
                         // chain for this country.
                         for(int i=8;i<=10;i++){
                         generalInfoPresentAddressCombo[i].setEnabled(true);
                         }
                    }   
                        else {
                            
                                // The district and police-station maps used here are the ones
                                // loaded by the most recent state and district picks.
                                // setSelectedItem on these non-editable combos ignores a value
                                // that is not in the list, so such a combo keeps its current
                                // selection.
                                generalInfoPresentAddressCombo[8].setSelectedItem(generalInfoPreStateMap.get(String.valueOf(99)));// for present address state combo box
                                // These maps are filled only by the state and district listeners,
                                // so their values reflect the last state and district chosen.
                                generalInfoPresentAddressCombo[9].setSelectedItem(generalInfoPreDistrictMap.get(String.valueOf(99999)));// for present address district combo box
                                generalInfoPresentAddressCombo[10].setSelectedItem(generalInfoPrepoliceStationMap.get(String.valueOf(99999999)));// for present address policestation combo box
                                // Disabled so the pinned values cannot be changed while another
                                // country is selected.
                                for(int i=8;i<=10;i++){
                                generalInfoPresentAddressCombo[i].setEnabled(false);
                                 }
                        
                        }
                  }
             }
       
      });
     
     
        // Listener for the present-address state combo. It turns the chosen state text back into
        // its code, loads that state's districts and rebuilds the district combo with the prompt
        // first. Clearing the district combo leaves it with no selection. Adding the prompt to the
        // now empty list selects it, so the district listener below also runs and rebuilds the
        // police-station list.
        generalInfoPresentAddressCombo[8].addItemListener(new ItemListener(){
            
            @Override
            public void itemStateChanged(ItemEvent ie){
               // Logged on each item event of the state combo, selection and deselection alike.
               logger.log(JalvoviaLogger.INFO, " Item listener ofpresent address State combo");
            if(generalInfoPresentAddressCombo[8].getSelectedItem() != null){ 
                    // Display text of the chosen state, used for the reverse lookup below.
                    String stateValue = generalInfoPresentAddressCombo[8].getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                   
                    // The combos hold only display text, so the code comes from a reverse lookup
                    // in the map the list was filled from. The map and the combo's contents must
                    // stay in step, or the lookup returns the wrong code.
                    String stateCode = view.getKeyForValue(generalInfoPreStateMap, stateValue);

                    // Replaces the present district map; the district listener and the present
                    // country listener both read this field.
                    generalInfoPreDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());
                   
                    // Emptying first means the district list is rebuilt from scratch on each state
                    // pick instead of growing.
                    generalInfoPresentAddressCombo[9].removeAllItems();// for present address district combo box
                    // Prompt first, so index 0 is the prompt again after every rebuild.
                    generalInfoPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for(Object values : generalInfoPreDistrictMap.values()) {
                        generalInfoPresentAddressCombo[9].addItem(values);
                    }
                    // Tooltip list matching the new district values.
                    comboToolTipArrayList = new ArrayList<Object>(generalInfoPreDistrictMap.values());
                    generalInfoPresentAddressCombo[9].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
            }
            }
        });
        
     
    
    // Listener for the present-address district combo. It empties the police-station combo, puts
    // the prompt first, then loads and adds the stations for the chosen district's code.
    generalInfoPresentAddressCombo[9].addItemListener(new ItemListener(){
            
        @Override
        public void itemStateChanged(ItemEvent e){
            // Logged on each item event of the district combo.
            logger.log(JalvoviaLogger.INFO, " Item listener ofpresent address District combo");
            if(generalInfoPresentAddressCombo[9].getSelectedItem() != null){
                  // The cast requires every district entry, the prompt included, to be a String.
                  // Any other type throws ClassCastException inside the listener.
                  String districtValue = (String)generalInfoPresentAddressCombo[9].getSelectedItem();
                  // Emptied before the prompt is added, so the station list is rebuilt from
                  // scratch on each district pick.
                  generalInfoPresentAddressCombo[10].removeAllItems();
                  generalInfoPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                  
                  ViewUtils view = new ViewUtils();
                  // Reverse lookup in the district map most recently loaded by the state listener,
                  // which must match this combo's contents.
                  String districtCode = view.getKeyForValue(generalInfoPreDistrictMap, districtValue);
                  // Replaces the present police-station map; the present country listener reads
                  // this field.
                  generalInfoPrepoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getLoggedInUserDto());
                  
                   // Station values follow the prompt in map iteration order.
                   for(Object values : generalInfoPrepoliceStationMap.values()) {
                        generalInfoPresentAddressCombo[10].addItem(values);
                    }
                    // Tooltip list matching the new station values.
                    comboToolTipArrayList = new ArrayList<Object>(generalInfoPrepoliceStationMap.values());
                    generalInfoPresentAddressCombo[10].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
            } 
          } });
        
      generalInfoPresentAddressPanel.add(presentAddressLabel);
       // The present panel goes onto the address tab panel below the permanent one; it stays
       // hidden until No is chosen.
       generalInfoTabPanel[2].add(generalInfoPresentAddressPanel);
         
        
        
        // The permanent panel sits at y 1, directly above the present panel at y 160. Both are 160
        // px tall, and together they fit within the tab panel's 400 px preferred height.
        generalInfoPermanentAddressPanel=new JPanel();
        // White background to match the address tab panel.
        generalInfoPermanentAddressPanel.setBackground(Color.WHITE);
        // Heading at the top of the permanent sub-panel.
        permanentAddressLabel.setBounds(10, 2, 400, 20);
        generalInfoPermanentAddressPanel.add(permanentAddressLabel);
        generalInfoPermanentAddressPanel.setLayout(null);
          // Top of the address tab, 160 px tall and as wide as the screen width read in the
          // constructor.
          generalInfoPermanentAddressPanel.setBounds(2, 1,width, 160);
        // Permanent-block arrays, sized 12 like the present ones.
        generalInfoPermanentAddressLabel=new JLabel[generalInfoAddressLabelNames.length];
        generalInfoPermanentAddressTextField=new JTextField[generalInfoAddressLabelNames.length];
        generalInfoPermanentAddressCombo=new JComboBox[generalInfoAddressLabelNames.length];
        for(int i=1;i<generalInfoAddressLabelNames.length;i++){
            
           // Plain label for each slot; slot 6 and the mandatory slots replace or change it below.
           generalInfoPermanentAddressLabel[i]=new JLabel(resourceBundle.getString(generalInfoAddressLabelNames[i]));
           generalInfoPermanentAddressTextField[i]=new JTextField();
           generalInfoPermanentAddressTextField[i].requestFocusInWindow();
             
           // As in the present block, a combo exists for every slot, but only slots 7 to 11 get
           // bounds.
           generalInfoPermanentAddressCombo[i]=new JComboBox();
           generalInfoPermanentAddressCombo[i].requestFocusInWindow();
           generalInfoPermanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
           // Unlike the present block, every permanent combo gets the prompt here, including those
           // never shown.
           generalInfoPermanentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
           generalInfoPermanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
           generalInfoPermanentAddressLabel[i].setBounds(10,23*i, 200, 20);
           // Left-column field at x 150, y = 23 × i. For slots 7 to 10 these fields are neither
           // hidden nor moved, so they sit at y 161 to 230, below the panel's 160 px height, and
           // are clipped out of view.
           generalInfoPermanentAddressTextField[i].setBounds(150, 23*i, 200, 20);
             
           
           // Slot 6 becomes the "same for present" question, answered by the Yes/No radios. The
           // radios go on the tab panel, not on this sub-panel, so their y 138 is in tab-panel
           // coordinates, one pixel above row 6 of this panel, which starts at y 1.
           if(i==6){
            // Slot 6 gets a new label asking whether the present address is the same.
            generalInfoPermanentAddressLabel[i]=new JLabel(resourceBundle.getString("Interrogation_Same_For_Present"));
            generalInfoPermanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Wider 250 px label, so the question fits before the radios at x 250.
            generalInfoPermanentAddressLabel[i].setBounds(10,23*i, 250, 20);
            generalInfoAddressYes.setBounds(250, 23*i, 50, 20);
             generalInfoAddressYes.setBackground(Color.white);
             generalInfoAddressNo.setBackground(Color.white);
            generalInfoAddressNo.setBounds(300, 23*i,50, 20);
            generalInfoTabPanel[2].add(generalInfoAddressYes);
            generalInfoTabPanel[2].add(generalInfoAddressNo);
            // The slot 6 text field is not needed, because the radios answer this question.
            generalInfoPermanentAddressTextField[i].setVisible(false);
            }
          if(i==4){
                // House number is mandatory in the permanent block too.
                generalInfoPermanentAddressLabel[i].setText("<html><body>"+resourceBundle.getString(generalInfoAddressLabelNames[i])+"<font color='red'> *</font></body></html>");
            }
           if(i==7 || i==8 || i==9){ 
                // Country, state and district are mandatory here as well.
                generalInfoPermanentAddressLabel[i].setText("<html><body>"+resourceBundle.getString(generalInfoAddressLabelNames[i])+"<font color='red'> *</font></body></html>");
            }           
            
           // This uses the same right-column rule as the present block: y = 23*i − 138 for entries
           // 7 to 11.
           if(i==7 || i==8 || i==9 ||i==10 || i== 11){
            // Right-column label at x 450, rows 23 to 115, same as the present block.
            generalInfoPermanentAddressLabel[i].setBounds(450, (23*i)-138, 180, 20);
            generalInfoPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Combo at x 600; slots 7 to 10 are the visible country, state, district and
            // police-station combos.
            generalInfoPermanentAddressCombo[i].setBounds(600, (23*i)-138, 200, 20);
             // The entry 11 text field is placed at 23*11 − 1 − 138 = 114, and its combo is
             // hidden.
             if(i==11){
             // Pincode field moved into the combo column, one pixel above the present block's y of
             // 115.
             generalInfoPermanentAddressTextField[i].setBounds(600, (23*i)-1-138, 200, 20);
             // Pincode is typed, so the combo is not drawn.
             generalInfoPermanentAddressCombo[i].hide();
             }
          }
         
            // Set visible on every pass; the panel is shown from the start.
            generalInfoPermanentAddressPanel.setVisible(true);
            // Adds combo, label and field for every slot; zero-sized combos and clipped fields
            // show nothing.
            generalInfoPermanentAddressPanel.add(generalInfoPermanentAddressCombo[i]);
            generalInfoPermanentAddressPanel.add(generalInfoPermanentAddressLabel[i]);
            generalInfoPermanentAddressPanel.add(generalInfoPermanentAddressTextField[i]);
       }
      // The permanent panel goes on the address tab panel above the present one.
      generalInfoTabPanel[2].add(generalInfoPermanentAddressPanel);
     
      // The permanent country combo gets its own nationality map. The permanent country listener
      // reads that map too.
      generalInfoPermCountryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
      // Tooltip renderer built from the map's values through ViewUtils before the items are added.
      generalInfoPermanentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(generalInfoPermCountryMap), 1));
      for(Object values : generalInfoPermCountryMap.values()) {
          // Country values follow the prompt added in the loop, so the prompt stays at index 0.
          generalInfoPermanentAddressCombo[7].addItem(values);
      }
     // Selects the entry under key "80" as the default country before any listener is attached.
     generalInfoPermanentAddressCombo[7].setSelectedItem(generalInfoPermCountryMap.get(String.valueOf(80)));
     // Initial permanent state list, loaded once; the permanent country listener reads this map to
     // pin the state.
     generalInfoPermStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
      
     for(Object values : generalInfoPermStateMap.values()) {
          // State values follow the prompt that the loop already added.
          generalInfoPermanentAddressCombo[8].addItem(values);
     }
     // Tooltip list matching the permanent state values.
     comboToolTipArrayList = new ArrayList<Object>(generalInfoPermStateMap.values());
     generalInfoPermanentAddressCombo[8].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1)); 
     
      
     // Listener for the permanent-address country combo. Unlike the present-address one, it
     // compares the trimmed selection with the bundle text "Complaint_India", not with a map
     // entry. That bundle text must therefore equal the country list's display text, case aside.
     // It is registered after line 619 sets the default country, so the default does not run it.
     generalInfoPermanentAddressCombo[7].addItemListener(new ItemListener(){
            
            public void itemStateChanged(ItemEvent e){
            // Logged on each item event of the permanent country combo.
            logger.log(JalvoviaLogger.INFO, " Item listener ofpermanent address Country combo");
            if(generalInfoPermanentAddressCombo[7].getSelectedItem() != null){ 
                    // trim() removes surrounding spaces before the case-insensitive compare with
                    // the bundle text.
                    String actionTakenValue = generalInfoPermanentAddressCombo[7].getSelectedItem().toString().trim();
                    if(actionTakenValue.equalsIgnoreCase(resourceBundle.getString("Complaint_India")))
                    {
                         // As in the present block, each selection change here also fires that
                         // combo's listener.
                         generalInfoPermanentAddressCombo[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));// for permanent address state combo box
                         generalInfoPermanentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));// for permanent address district combo box
                         generalInfoPermanentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));// for permanent address policestation combo box
                         for(int i=8;i<=10;i++){
                         generalInfoPermanentAddressCombo[i].setSelectedItem(generalInfoPermCountryMap.get(String.valueOf(99)));
                         generalInfoPermanentAddressCombo[i].setEnabled(true);
                         }
                    }   
                        else {
                        // For any other country, state, district and police station are pinned to
                        // the entries under keys "99", "99999" and "99999999" of the currently
                        // loaded permanent maps, and then disabled.
                        generalInfoPermanentAddressCombo[8].setSelectedItem(generalInfoPermStateMap.get(String.valueOf(99)));// for permanent address state combo box
                        generalInfoPermanentAddressCombo[9].setSelectedItem(generalInfoPermDistrictMap.get(String.valueOf(99999)));// for permanent address district combo box
                        generalInfoPermanentAddressCombo[10].setSelectedItem(generalInfoPermPoliceStationMap.get(String.valueOf(99999999)));// for permanent address policestation combo box
                        // Disabled so the pinned values cannot be edited while another country is
                        // selected.
                        for(int i=8;i<=10;i++){
                        generalInfoPermanentAddressCombo[i].setEnabled(false);
                         }
                        
                        }
                  }  
                    
            
             }
      });
     


      // Listener for the permanent-address state combo. It follows the same rebuild chain as the
      // present-address one: districts for the state code, prompt first, and the cleared district
      // combo then fires its own listener.
      generalInfoPermanentAddressCombo[8].addItemListener(new ItemListener(){
            
      public void itemStateChanged(ItemEvent ie){
          // Logged on each item event of the permanent state combo.
          logger.log(JalvoviaLogger.INFO, " Item listener ofpermanent address State combo");
            if(generalInfoPermanentAddressCombo[8].getSelectedItem() != null){ 
                     // Display text of the chosen permanent state, used for the reverse lookup.
                     String stateValue = generalInfoPermanentAddressCombo[8].getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                   
                    // Reverse lookup in the permanent state map, which must match this combo's
                    // items.
                    String stateCode = view.getKeyForValue(generalInfoPermStateMap, stateValue);
                     
                    // This local instance shadows the field of the same name and is used only
                    // inside this listener.
                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                      
                    // Replaces the permanent district map read by the district listener and the
                    // permanent country listener.
                    generalInfoPermDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
                   
                    // Emptied first so the district list is rebuilt, not appended to.
                    generalInfoPermanentAddressCombo[9].removeAllItems();
                    // Prompt first, so index 0 is the prompt after each rebuild.
                    generalInfoPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for(Object values : generalInfoPermDistrictMap.values()) {
                        generalInfoPermanentAddressCombo[9].addItem(values);
                    }
                    // Tooltip list matching the new permanent district values.
                    comboToolTipArrayList = new ArrayList<Object>(generalInfoPermDistrictMap.values());
                    generalInfoPermanentAddressCombo[9].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
            }
          }
        });
        
      // Listener for the permanent-address district combo. The (String) cast below has the same
      // requirement as the present-address one: every entry must be a String.
      generalInfoPermanentAddressCombo[9].addItemListener(new ItemListener(){
            
       public void itemStateChanged(ItemEvent ie){
            // Logged on each item event of the permanent district combo.
            logger.log(JalvoviaLogger.INFO, " Item listener ofpermanent address District combo");
            if(generalInfoPermanentAddressCombo[9].getSelectedItem() != null){
                    String districtValue = (String)generalInfoPermanentAddressCombo[9].getSelectedItem();
                    // Emptied first so the station list is rebuilt on each district pick.
                    generalInfoPermanentAddressCombo[10].removeAllItems();
                   generalInfoPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                   
                    ViewUtils view = new ViewUtils();
                    // Reverse lookup in the permanent district map loaded by the state listener.
                    String districtCode = view.getKeyForValue(generalInfoPermDistrictMap, districtValue);
                   // A fresh BO instance for this lookup, shadowing the field of the same name.
                   JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    // Replaces the permanent police-station map read by the permanent country
                    // listener.
                    generalInfoPermPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getLoggedInUserDto());
                    
                    // Station values follow the prompt in map iteration order.
                    for(Object values : generalInfoPermPoliceStationMap.values()) {
                        generalInfoPermanentAddressCombo[10].addItem(values);
                }
               // Tooltip list matching the new permanent station values.
               comboToolTipArrayList = new ArrayList<Object>(generalInfoPermPoliceStationMap.values());
               generalInfoPermanentAddressCombo[10].setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));
        }
        }
         });
      generalInfoTabPanel[2].add(generalInfoPermanentAddressPanel);
             
      // Answering Yes to "same for present" hides the present-address panel. Its text fields and
      // combos keep whatever they held. Yes is selected by default at line 392, which is why the
      // present panel starts hidden at line 384.
      generalInfoAddressYes.addActionListener(new ActionListener(){
           public void actionPerformed(ActionEvent e) {
               // Logged each time Yes is clicked.
               logger.log(JalvoviaLogger.INFO, " Item actionPerformed(ActionEvent e) of comAddressYes");
            // The source check keeps the listener tied to the Yes radio alone.
            if (e.getSource() == generalInfoAddressYes) 
            {
                if(generalInfoAddressYes.isSelected())
                {
                    // Only visibility changes; nothing in the present block is reset by choosing
                    // Yes.
                    generalInfoPresentAddressPanel.setVisible(false);
                    
                } 
            }  
           }
           
       });
      // Answering No shows the present-address panel and blanks its text fields (setText(null)
      // leaves an empty field). The present-address combos keep their selections.
      generalInfoAddressNo.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                 // Logged each time No is clicked.
                 logger.log(JalvoviaLogger.INFO, " Item actionPerformed(ActionEvent e) of comAddressNo");
            if (e.getSource() == generalInfoAddressNo) {
                if(generalInfoAddressNo.isSelected()) {
                    // Shows the present-address panel under the permanent one.
                    generalInfoPresentAddressPanel.setVisible(true);
                    // Walks slots 1 to 11 of the present text fields, including hidden ones.
                    for(int i=1;i<generalInfoAddressLabelNames.length;i++){
                    generalInfoPresentAddressTextField[i].setText(null);                    
                    }
                } 
            }
       }
            
    });
      
       // Five slots, slot 0 unused.
       socioEconomicStatusLabel=new JLabel[socioEconomicStatusLabelNames.length];
       // Combo slots for the four socio-economic entries.
       socioEconomicStatusCombo = new JComboBox[socioEconomicStatusLabelNames.length];
       // Living status (1) and education (2) form the left column. Education uses i+3 instead of
       // i+2, so the two rows land at 19 and 65 with an empty row at 42 between them. Living
       // status is mandatory.
       for(int i=1;i<3;i++){
            // Plain label for each entry; entry 1 replaces it with the HTML mandatory form.
            socioEconomicStatusLabel[i]=new JLabel(resourceBundle.getString(socioEconomicStatusLabelNames[i]));
            if(i==1){ 
             // Marks living status as mandatory with the red asterisk.
             socioEconomicStatusLabel[i]=new JLabel("<html><body>"+resourceBundle.getString(socioEconomicStatusLabelNames[i])+"<font color='red'>"+ " *"+"</font></body></html>");
             socioEconomicStatusCombo[i] = new JComboBox();
             socioEconomicStatusCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
             // Prompt first, then the living-status values below.
             socioEconomicStatusCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
             socioEconomicStatusCombo[i].setBackground(Color.WHITE);
             // Row y for entry 1 is 23 × 3 − 50 = 19.
             socioEconomicStatusCombo[i].setBounds(210, (23 * (i+2)) - 50, 150, 20);
             // Living status is the only list loaded straight from the DAO, keyed by the user's
             // language id. The others go through the BO with the whole user object.
             livingStatusMap = jalvoviaGenericUtilityDao.loadLivingStatusComboItemForArrestSurrender(CCTNSAPP.getLoggedInUserDto().getLanguageId());
             // Living-status values follow the prompt in map iteration order.
             for (Object statusList : livingStatusMap.values()) {
                    socioEconomicStatusCombo[i].addItem(statusList);
                }
                // Tooltip list matching the living-status values.
                setToolTipsList = new ArrayList<Object>(livingStatusMap.values());
                    socioEconomicStatusCombo[i].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));           
             socioEconomicStatusLabel[i].setBounds(10, 23*(i+2)-50, 230, 20);
             generalInfoTabPanel[3].add(socioEconomicStatusLabel[i]);
             generalInfoTabPanel[3].add(socioEconomicStatusCombo[i]);
              
         }
            if(i==2){ 
             // Education combo, built like the living-status one but without the mandatory marker.
             socioEconomicStatusCombo[i] = new JComboBox();
             socioEconomicStatusCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
             // Prompt first, then the education values.
             socioEconomicStatusCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
             socioEconomicStatusCombo[i].setBackground(Color.WHITE);
             // With i + 3 the row y is 23 × 5 − 50 = 65.
             socioEconomicStatusCombo[i].setBounds(210, (23 * (i+3)) - 50, 150, 20);
              // Education list loaded through the BO with the whole user object.
              educationQualificationMap = jalvoviaGenericUtilityBo.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto());
              for (Object qualificationList : educationQualificationMap.values()) {
                    socioEconomicStatusCombo[i].addItem(qualificationList);
                }
                // Tooltip list matching the education values.
                setToolTipsList = new ArrayList<Object>(educationQualificationMap.values());
                    socioEconomicStatusCombo[i].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));           
             // Label at the same y 65 as its combo.
             socioEconomicStatusLabel[i].setBounds(10, 23*(i+3)-50, 230, 20);
             generalInfoTabPanel[3].add(socioEconomicStatusLabel[i]);
             generalInfoTabPanel[3].add(socioEconomicStatusCombo[i]);
              
         }
          
             // Applied after each branch, so both left-column labels share the label font.
             socioEconomicStatusLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
       }
         
       // Occupation (3) at 23*3 − 50 = 19 and income group (4) at 23*5 − 50 = 65 mirror the left
       // column's rows at x 570/770.
       for(int i=3;i<5;i++){       
            
           // Plain labels for occupation and income group; neither is marked mandatory.
           socioEconomicStatusLabel[i] = new JLabel(resourceBundle.getString(socioEconomicStatusLabelNames[i]));            
              if(i==3){ 
               // Occupation combo at x 770, y 19.
               socioEconomicStatusCombo[i] = new JComboBox();
               socioEconomicStatusCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
               // Prompt first, then the occupation values.
               socioEconomicStatusCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
               socioEconomicStatusCombo[i].setBackground(Color.WHITE);
               socioEconomicStatusCombo[i].setBounds(770, (23 * i) - 50, 150, 20);
                // Occupation list loaded through the BO.
                occupationMap = jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
               for (Object occupationList : occupationMap.values()) {
                    socioEconomicStatusCombo[i].addItem(occupationList);
                }
                // Tooltip list matching the occupation values.
                setToolTipsList = new ArrayList<Object>(occupationMap.values());
                    socioEconomicStatusCombo[i].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));               
               // Label at x 570, 30 px tall like the other right-column labels.
               socioEconomicStatusLabel[i].setBounds(570,23*i-50,150,30);
               generalInfoTabPanel[3].add(socioEconomicStatusLabel[i]);
               generalInfoTabPanel[3].add(socioEconomicStatusCombo[i]);
              }
             if(i==4){ 
              // Income-group combo at x 770, y 65.
              socioEconomicStatusCombo[i] = new JComboBox();
              socioEconomicStatusCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
              // Prompt first, then the income values.
              socioEconomicStatusCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
              socioEconomicStatusCombo[i].setBackground(Color.WHITE);
              socioEconomicStatusCombo[i].setBounds(770, (23 * (i+1)) - 50, 150, 20);
               // Income-group list loaded through the BO.
               incomeGroupMap = jalvoviaGenericUtilityBo.loadIncomeGroupComboItems(CCTNSAPP.getLoggedInUserDto());
              for (Object incomeList : incomeGroupMap.values()) {
                    socioEconomicStatusCombo[i].addItem(incomeList);
              }
              // Tooltip list matching the income values.
              setToolTipsList = new ArrayList<Object>(incomeGroupMap.values());
              socioEconomicStatusCombo[i].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
              // Label at y 65, the same row as its combo.
              socioEconomicStatusLabel[i].setBounds(570, 23*(i+1)-50, 150,30);
              generalInfoTabPanel[3].add(socioEconomicStatusLabel[i]);
              generalInfoTabPanel[3].add(socioEconomicStatusCombo[i]);
              }
             // Applied after each branch, so both right-column labels share the label font.
             socioEconomicStatusLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
        }
        
        
        // Outer panel of the physical-description sub-tab. It holds the body and height block at
        // the top and the General/Other tab pane starting at y 150.
        JPanel unAccusedInfoParentPanel = new JPanel();
        unAccusedInfoParentPanel.setBackground(Color.white);
        unAccusedInfoParentPanel.setLayout(null);
        unAccusedInfoParentPanel.setBounds(0, 0, 955, 650);

        // Body build, complexion and height-range rows; 140 px tall, with rows at y 10, 40, 70 and
        // 110.
        JPanel unSuspectDetailspanel = new JPanel();
        unSuspectDetailspanel.setBackground(Color.white);
        unSuspectDetailspanel.setLayout(null);
        unSuspectDetailspanel.setBounds(0, 0, 900, 140);

        // Wrapper for unSuspectDetailspanel, with the same 900×140 bounds.
        JPanel unknownAccusedInfoPanel = new JPanel();
        unknownAccusedInfoPanel.setLayout(null);
        unknownAccusedInfoPanel.setBounds(0, 0, 900, 140);
        unknownAccusedInfoPanel.setBackground(Color.white);

        unknownAccusedInfoPanel.add(unSuspectDetailspanel);

        // Only slots 1 and 2 of the size-3 array are used: 1 is the General tab and 2 is Other
        // Information.
        physicalDescTabPane = new JTabbedPane();
        physicalDescTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        // Starts at y 150, just below the 140 px height block.
        physicalDescTabPane.setBounds(0, 150, 955, 450);
        physicalDescPanel = new JPanel[3];

        unAccusedInfoParentPanel.add(physicalDescTabPane);
        
        // General tab panel; its groups are bordered sub-panels placed by absolute bounds.
        physicalDescPanel[1] = new JPanel();
        physicalDescPanel[1].setLayout(null);
        physicalDescPanel[1].setBackground(Color.white);
        // The same reason applies here: the 650 px preferred height lets the 600 px view scroll.
        physicalDescPanel[1].setPreferredSize(new Dimension(890, 650));
        // Vertical bar always shown and horizontal never, as for the other scrolled panels.
        JScrollPane physicalGeneralScrollPane = new JScrollPane(physicalDescPanel[1], ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        physicalGeneralScrollPane.setBounds(0, 0, 890, 600);
        // The General tab holds the scroll pane, not the panel.
        physicalDescTabPane.addTab(resourceBundle.getString(accusedTabFields[1]), physicalGeneralScrollPane); //General TAB

        // Other Information tab panel holding the clothes-worn panel, the identification group and
        // the upload row.
        physicalDescPanel[2] = new JPanel();
        physicalDescPanel[2].setLayout(null);
        physicalDescPanel[2].setBackground(Color.white);
        // Preferred height 600, which the scroll pane uses as the content height to scroll.
        physicalDescPanel[2].setPreferredSize(new Dimension(890, 600));
        JScrollPane physicalOtherScrollPane = new JScrollPane(physicalDescPanel[2], ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        physicalGeneralScrollPane.setBounds(0, 0, 890, 620);
        // The Other Information tab holds its scroll pane, not the panel.
        physicalDescTabPane.addTab(resourceBundle.getString(accusedTabFields[2]), physicalOtherScrollPane); //Other TAB

        // The General tab's bordered groups (face, deformities, eyes, hair, habits) have fixed
        // bounds that tile without overlapping. The Clear button at y 350 sits below the habits
        // box, which ends at 340.
        JPanel accFaceBorderPanel = new JPanel();
        accFaceBorderPanel.setLayout(null);
        // Titled border carrying the group name from the bundle.
        TitledBorder accGenralFacePanel = BorderFactory.createTitledBorder(resourceBundle.getString("Interrogation_Face"));
        accGenralFacePanel.setTitleJustification(TitledBorder.LEFT);
        accFaceBorderPanel.setBackground(Color.white.brighter());
        accFaceBorderPanel.setForeground(subHeaderFontColor);
        accFaceBorderPanel.setBorder(accGenralFacePanel);
        // Face group at the top left, 350×139, beside the eyes group at x 400.
        accFaceBorderPanel.setBounds(10, 20, 350, 139);
        accFaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        physicalDescPanel[1].add(accFaceBorderPanel);

        JPanel accDeformitiesBorderPanel = new JPanel();
        accDeformitiesBorderPanel.setLayout(null);
        // Titled border for the deformities group.
        TitledBorder accDeformitiesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Interrogation_Deformities"));
        accDeformitiesBorder.setTitleJustification(TitledBorder.LEFT);
        accDeformitiesBorderPanel.setBackground(Color.white.brighter());
        accDeformitiesBorderPanel.setForeground(subHeaderFontColor);
        accDeformitiesBorderPanel.setBorder(accDeformitiesBorder);
        // Deformities group under the face group, from y 160 to 370, 440 px wide.
        accDeformitiesBorderPanel.setBounds(10, 160, 440, 210);
        accDeformitiesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        physicalDescPanel[1].add(accDeformitiesBorderPanel);

        JPanel accEyesBorderPanel = new JPanel();
        accEyesBorderPanel.setLayout(null);
        // Titled border for the eyes group.
        TitledBorder accEyesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Interrogation_Eyes"));
        accEyesBorder.setTitleJustification(TitledBorder.LEFT);
        accEyesBorderPanel.setBackground(Color.white.brighter());
        accEyesBorderPanel.setForeground(subHeaderFontColor);
        accEyesBorderPanel.setBorder(accEyesBorder);
        // Eyes group at the top right, 440×135.
        accEyesBorderPanel.setBounds(400, 20, 440, 135);
        accEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        physicalDescPanel[1].add(accEyesBorderPanel);

        JPanel accHairBorderPanel = new JPanel();
        accHairBorderPanel.setLayout(null);
        // Titled border for the hair group.
        TitledBorder accHairBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Interrogation_Hair"));
        accHairBorder.setTitleJustification(TitledBorder.LEFT);
        accHairBorderPanel.setBackground(Color.white.brighter());
        accHairBorderPanel.setForeground(subHeaderFontColor);
        accHairBorderPanel.setBorder(accHairBorder);
        // Hair group to the right of deformities, from y 160 to 270.
        accHairBorderPanel.setBounds(460, 160, 400, 110);
        accHairBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        physicalDescPanel[1].add(accHairBorderPanel);

        JPanel accHabitsBorderPanel = new JPanel();
        accHabitsBorderPanel.setLayout(null);
        // Titled border for the habits and speech group.
        TitledBorder accHabitsBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Interrogation_Habits_Speech"));
        accHabitsBorder.setTitleJustification(TitledBorder.LEFT);
        accHabitsBorderPanel.setBackground(Color.white.brighter());
        accHabitsBorderPanel.setForeground(subHeaderFontColor);
        accHabitsBorderPanel.setBorder(accHabitsBorder);
        // Habits group under the hair group, from y 270 to 340.
        accHabitsBorderPanel.setBounds(460, 270, 400, 70);
        accHabitsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        physicalDescPanel[1].add(accHabitsBorderPanel);
        

        // Body-build label at y 10, beside its combo at x 190.
        JLabel accBodyBuildLabel1 = new JLabel(resourceBundle.getString("Interrogation_Body_Build_Type"));
        accBodyBuildLabel1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Complexion label at y 40, beside its combo at x 190.
        accComplexionLabel = new JLabel(resourceBundle.getString("Interrogation_Body_Complexion_Type"));
        accComplexionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        accBodyBuildLabel1.setBackground(setBackground);
        accBodyBuildLabel1.setBounds(10, 10, 200, 25);

        accComplexionLabel.setBackground(setBackground);
        accComplexionLabel.setBounds(10, 40, 200, 25);

        // "Height from" row at y 70; its fields follow at x 190, 290 and 390.
        JLabel accHeightRangeFromLabel = new JLabel(resourceBundle.getString("Interrogation_Height_From"));
        accHeightRangeFromLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightRangeFromLabel.setBounds(10, 70, 200, 25);
        unSuspectDetailspanel.add(accHeightRangeFromLabel);

        // Unit labels sit just left of the field each one names: feet at 150, inches at 250 and cm
        // at 350.
        JLabel accHeightFromFeetLabel = new JLabel(resourceBundle.getString("Interrogation_Feet"));
        accHeightFromFeetLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightFromFeetLabel.setBounds(150, 70, 40, 25);
        unSuspectDetailspanel.add(accHeightFromFeetLabel);

        JLabel accHeightFromInchesLabel = new JLabel(resourceBundle.getString("Interrogation_Inches"));
        accHeightFromInchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightFromInchesLabel.setBounds(250, 70, 40, 25);
        unSuspectDetailspanel.add(accHeightFromInchesLabel);

        JLabel accHeightFromCmLabel = new JLabel(resourceBundle.getString("Interrogation_Cms"));
        accHeightFromCmLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightFromCmLabel.setBounds(350, 70, 40, 25);
        unSuspectDetailspanel.add(accHeightFromCmLabel);

        // Feet value for the lower height bound; its key listener fills the cm field.
        unHeightFromTextFieldFeet = new JTextField();
        unHeightFromTextFieldFeet.setBounds(190, 70, 50, 20);

        // Inches value for the lower height bound; its key listener fills the cm field too.
        unHeightFromTextFieldInches = new JTextField();
        unHeightFromTextFieldInches.setBounds(290, 70, 50, 20);

        unHeightFromTextFieldCms = new JTextField();
        unHeightFromTextFieldCms.setBounds(390, 70, 50, 20);
        // The cm fields are read-only. They are filled only by the key listeners below, from the
        // feet and inches fields.
        unHeightFromTextFieldCms.setEditable(false);

        unSuspectDetailspanel.add(unHeightFromTextFieldFeet);
        unSuspectDetailspanel.add(unHeightFromTextFieldInches);
        unSuspectDetailspanel.add(unHeightFromTextFieldCms);

        // "Height to" row at y 110, laid out like the "from" row.
        JLabel accHeightRangeToLabel = new JLabel(resourceBundle.getString("Interrogation_Height_To"));
        accHeightRangeToLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightRangeToLabel.setBounds(10, 110, 150, 25);
        unSuspectDetailspanel.add(accHeightRangeToLabel);

        JLabel accHeightToFeetLabel = new JLabel(resourceBundle.getString("Interrogation_Feet"));
        accHeightToFeetLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightToFeetLabel.setBounds(150, 110, 40, 25);
        unSuspectDetailspanel.add(accHeightToFeetLabel);

        JLabel accHeightToInchesLabel = new JLabel(resourceBundle.getString("Interrogation_Inches"));
        accHeightToInchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightToInchesLabel.setBounds(250, 110, 40, 25);
        unSuspectDetailspanel.add(accHeightToInchesLabel);

        JLabel accHeightToCmLabel = new JLabel(resourceBundle.getString("Interrogation_Cms"));
        accHeightToCmLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightToCmLabel.setBounds(350, 110, 40, 25);
        unSuspectDetailspanel.add(accHeightToCmLabel);

        // Feet value for the upper height bound.
        unHeightToTextFieldFeet = new JTextField();
        unHeightToTextFieldFeet.setBounds(190, 110, 50, 20);

        // Inches value for the upper height bound.
        unHeightToTextFieldInches = new JTextField();
        unHeightToTextFieldInches.setBounds(290, 110, 50, 20);

        unHeightToTextFieldCms = new JTextField();
        unHeightToTextFieldCms.setBounds(390, 110, 50, 20);
        // The upper-bound cm field is read-only for the same reason as the lower one.
        unHeightToTextFieldCms.setEditable(false);

        unSuspectDetailspanel.add(unHeightToTextFieldFeet);
        unSuspectDetailspanel.add(unHeightToTextFieldInches);
        unSuspectDetailspanel.add(unHeightToTextFieldCms);

        // Each key release in the feet or inches field recomputes the cm value from both fields,
        // so editing either one updates it. A conversion error is logged at SEVERE and does not
        // reach the user.
        unHeightFromTextFieldFeet.addKeyListener(new KeyAdapter() {

            @Override
            public void keyReleased(KeyEvent e) {

                try {
                    // The source check keeps this listener tied to the feet field it was
                    // registered on.
                    if (e.getSource() == unHeightFromTextFieldFeet) {
                        // Reads both the lower-bound feet and inches fields and writes the
                        // lower-bound cm field.
                        new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(unHeightFromTextFieldFeet, unHeightFromTextFieldInches, unHeightFromTextFieldCms);
                    }
                } catch (Exception ex) {
                    Logger.getLogger(InterrogationFormGenInfo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        unHeightFromTextFieldInches.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    // Same conversion from the inches side, so typing in either field updates the
                    // cm value.
                    if (e.getSource() == unHeightFromTextFieldInches) {
                        new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(unHeightFromTextFieldFeet, unHeightFromTextFieldInches, unHeightFromTextFieldCms);
                    }
                } catch (Exception ex) {
                    Logger.getLogger(InterrogationFormGenInfo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });


         
        unHeightToTextFieldFeet.addKeyListener(new KeyAdapter() {

            @Override
            public void keyReleased(KeyEvent e) {

                try {
                    // The upper-bound listeners pass the upper-bound trio, keeping the two ranges
                    // independent.
                    if (e.getSource() == unHeightToTextFieldFeet) {
                        new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(unHeightToTextFieldFeet, unHeightToTextFieldInches, unHeightToTextFieldCms);
                    }
                } catch (Exception ex) {
                    Logger.getLogger(InterrogationFormGenInfo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        unHeightToTextFieldInches.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == unHeightToTextFieldInches) {
                        // Recomputes the upper-bound cm value from the inches side.
                        new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(unHeightToTextFieldFeet, unHeightToTextFieldInches, unHeightToTextFieldCms);
                    }
                } catch (Exception ex) {
                    Logger.getLogger(InterrogationFormGenInfo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        accBodyBuildCombo = new JComboBox();
        accBodyBuildCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Body-build combo beside its label at y 10.
        accBodyBuildCombo.setBounds(190, 10, 100, 20);
        unSuspectDetailspanel.add(accBodyBuildCombo);
        // Each lookup combo gets the prompt first and then the map's values in the map's iteration
        // order.
        accBodyBuildCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // Body-build list loaded through the BO; its values follow the prompt.
        accBodyBuildMap = jalvoviaGenericUtilityBo.loadBodyBuildCmboItem(CCTNSAPP.getLoggedInUserDto());
        // Tooltip renderer built from the map's values through ViewUtils.
        accBodyBuildCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accBodyBuildMap), 1));
        for (Object key : accBodyBuildMap.values()) {
            accBodyBuildCombo.addItem(key);
        }
        

        accComplexionCombo = new JComboBox();
        accComplexionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Complexion combo beside its label at y 40.
        accComplexionCombo.setBounds(190, 40, 100, 20);
        unSuspectDetailspanel.add(accComplexionCombo);
        accComplexionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // Complexion list loaded through the BO; its values follow the prompt.
        accComplexionMap = jalvoviaGenericUtilityBo.loadComplextionCmboItem(CCTNSAPP.getLoggedInUserDto());
        // Tooltip renderer built from the complexion map's values.
        accComplexionCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accComplexionMap), 1));
        for (Object key : accComplexionMap.values()) {
            accComplexionCombo.addItem(key);
        }

        

        // Yes radio for face slot 6, positioned in the face loop.
        accGenralPoxpittedYesRadioBtn = new JRadioButton(resourceBundle.getString("Invest_Yes"));
        accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accGenralPoxpittedYesRadioBtn.setBackground(Color.WHITE);

        // No radio for face slot 6.
        accusedGenralPoxpittedNoRadioBtn = new JRadioButton(resourceBundle.getString("Invest_No"));
        accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedGenralPoxpittedNoRadioBtn.setBackground(Color.WHITE);
        // Grouped so at most one of the pair is selected; the General clear button clears this
        // group.
        accusedPoxpittedRadioBtnGrp = new ButtonGroup();
        accusedPoxpittedRadioBtnGrp.add(accGenralPoxpittedYesRadioBtn);
        accusedPoxpittedRadioBtnGrp.add(accusedGenralPoxpittedNoRadioBtn);

        // Male choice, read from the bundle.
        accOtherInfoPersonMRadiBtn = new JRadioButton(resourceBundle.getString("Interrogation_Male"));
        accOtherInfoPersonFRadioFemale = new JRadioButton(resourceBundle.getString("Interrogation_Female"));
        
        accOtherInfoPersonMRadiBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoPersonFRadioFemale.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        
        // Local group; the Other Information clear button clears it through the enclosing scope.
        ButtonGroup accusedOtherInfoPersonRadioBtnGrp = new ButtonGroup();
        
        accusedOtherInfoPersonRadioBtnGrp.add(accOtherInfoPersonMRadiBtn);
        accusedOtherInfoPersonRadioBtnGrp.add(accOtherInfoPersonFRadioFemale);

        // Multi-line free text for identification slot 9.
        accOtherInfoOthersTextarea = new JTextArea();
        // The scroll pane is positioned later, in the slot 9 branch of the identification loop,
        // where it takes that slot's place.
        accusedOtherAnyScrollPane = new JScrollPane(accOtherInfoOthersTextarea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        accOtherInfoOthersTextarea.setEditable(true);
        // Wraps lines, and with the next call wraps at word boundaries, so text never needs a
        // horizontal scroll.
        accOtherInfoOthersTextarea.setLineWrap(true);
        accOtherInfoOthersTextarea.setWrapStyleWord(true);
        
        // Twelve face slots, slot 0 unused.
        accGenralFaceLabels = new JLabel[accGenralFaceLabelNames.length];
        accGenralFaceCombo = new JComboBox[accGenralFaceLabelNames.length];

        // The face left column holds slots 1 to 6 at y = 5 + 20*(fp−1). Slot 1 is a hidden heading
        // row at 5, so the visible rows run from 25 to 105.
        for (int fp = 1; fp < 7; fp++) {
            // Label for each face slot in the left column.
            accGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(accGenralFaceLabelNames[fp]));
            accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceCombo[fp] = new JComboBox();
            accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Label at x 10 and combo at x 95, 20 px per row.
            accGenralFaceLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 80, 18);
            accGenralFaceCombo[fp].setBounds(95, 5 + (20 * (fp - 1)), 70, 18);

            // Slot 1 repeats the group title, which the titled border already shows, so both its
            // parts are hidden.
            if (fp == 1) {
                accGenralFaceCombo[fp].hide();
                accGenralFaceLabels[fp].hide();
            }

            // Slot 6 shows the Yes/No radios in place of its combo, which stays hidden and empty.
            if (fp == 6) {
                accGenralFaceCombo[fp].hide();
                // The radios go into the face group itself, so their bounds are relative to that
                // group.
                accFaceBorderPanel.add(accGenralPoxpittedYesRadioBtn);
                accFaceBorderPanel.add(accusedGenralPoxpittedNoRadioBtn);
                // Yes at x 85 and No at x 135 on row y 105.
                accGenralPoxpittedYesRadioBtn.setBounds(85, 5 + (20 * (fp - 1)), 50, 20);
                accusedGenralPoxpittedNoRadioBtn.setBounds(135, 5 + (20 * (fp - 1)), 50, 20);
            }
            // Every face slot's label and combo are added, hidden or not.
            accFaceBorderPanel.add(accGenralFaceLabels[fp]);
            accFaceBorderPanel.add(accGenralFaceCombo[fp]);

        }

         // Slots 2 to 5 get the face type, forehead, cheek and chin lists. Slots 7 to 11, filled
         // below, get the lips, nose, teeth, beard and moustache lists.
         accGenralFaceCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
         // Face-type list loaded through the BO.
         accGenralFaceMap = jalvoviaGenericUtilityBo.loadFaceTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralFaceMap.values()) {
            accGenralFaceCombo[2].addItem(key);
        }

       // Tooltip list matching the face-type values.
       setToolTipsList = new ArrayList<Object>(accGenralFaceMap.values());
       accGenralFaceCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

       // Forehead combo, slot 3, prompt first.
       accGenralFaceCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
       // Forehead list loaded through the BO.
       accGenralForehandMap = jalvoviaGenericUtilityBo.loadForeHeadComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralForehandMap.values()) {
            accGenralFaceCombo[3].addItem(key);
        }

       // Tooltip list matching the forehead values.
       setToolTipsList = new ArrayList<Object>(accGenralForehandMap.values());
       accGenralFaceCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

       // Cheek combo, slot 4, prompt first.
       accGenralFaceCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
       // Cheek list loaded through the BO.
       accGenralCheekMap = jalvoviaGenericUtilityBo.loadCheekComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralCheekMap.values()) {
            accGenralFaceCombo[4].addItem(key);
        }

    
      // Tooltip list matching the cheek values.
      setToolTipsList = new ArrayList<Object>(accGenralCheekMap.values());
      accGenralFaceCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

      // Chin combo, slot 5, prompt first.
      accGenralFaceCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
      // Chin list loaded through the BO.
      accGenralChinMap = jalvoviaGenericUtilityBo.loadChinComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralChinMap.values()) {
            accGenralFaceCombo[5].addItem(key);
        }
      // Tooltip list matching the chin values.
      setToolTipsList = new ArrayList<Object>(accGenralChinMap.values());
       accGenralFaceCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        // The right column holds slots 7 to 11 at y = 5 + 20*(fp−6), so slot 7 is at 25 beside
        // slot 2 and slot 11 at 105 beside slot 6.
        for (int fp = 7; fp < accGenralFaceLabelNames.length; fp++) {
            // Label for each right-column face slot.
            accGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(accGenralFaceLabelNames[fp]));
            accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceCombo[fp] = new JComboBox();
            accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Right column at x 185 for labels and x 270 for combos.
            accGenralFaceLabels[fp].setBounds(185, 5 + (20 * (fp - 6)), 80, 18);
            accGenralFaceCombo[fp].setBounds(270, 5 + (20 * (fp - 6)), 70, 18);

            accFaceBorderPanel.add(accGenralFaceLabels[fp]);
            accFaceBorderPanel.add(accGenralFaceCombo[fp]);
        }

       // Lips combo, slot 7, prompt first.
       accGenralFaceCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
       // Lips list loaded through the BO.
       accGenralLipsMap = jalvoviaGenericUtilityBo.loadLipsComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralLipsMap.values()) {
            accGenralFaceCombo[7].addItem(key);
        }

       // Tooltip list matching the lips values.
       setToolTipsList = new ArrayList<Object>(accGenralLipsMap.values());
       accGenralFaceCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

       // Nose combo, slot 8, prompt first.
       accGenralFaceCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
       // Nose list loaded through the BO.
       accGenralNoseMap = jalvoviaGenericUtilityBo.loadNoseComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralNoseMap.values()) {
            accGenralFaceCombo[8].addItem(key);
        }

       // Tooltip list matching the nose values.
       setToolTipsList = new ArrayList<Object>(accGenralNoseMap.values());
       accGenralFaceCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

       // Teeth combo, slot 9, prompt first.
       accGenralFaceCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
       // Teeth list loaded through the BO.
       accGenralTeethMap = jalvoviaGenericUtilityBo.loadTeethComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralTeethMap.values()) {
            accGenralFaceCombo[9].addItem(key);
        }

    
       // Tooltip list matching the teeth values.
       setToolTipsList = new ArrayList<Object>(accGenralTeethMap.values());
       accGenralFaceCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

    
       // Beard combo, slot 10, prompt first.
       accGenralFaceCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
       // Beard list loaded through the BO.
       accGenralBeardMap = jalvoviaGenericUtilityBo.loadBeardComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralBeardMap.values()) {
            accGenralFaceCombo[10].addItem(key);
        }

    
       // Tooltip list matching the beard values.
       setToolTipsList = new ArrayList<Object>(accGenralBeardMap.values());
       accGenralFaceCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

    
      // Moustache combo, slot 11, prompt first.
      accGenralFaceCombo[11].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
      // Moustache list loaded through the BO.
      accGenralMoustacheMap = jalvoviaGenericUtilityBo.loadMoustachesComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key :accGenralMoustacheMap.values()) {
            accGenralFaceCombo[11].addItem(key);
        }

    
      // Tooltip list matching the moustache values.
      setToolTipsList = new ArrayList<Object>(accGenralMoustacheMap.values());
      accGenralFaceCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        // Eighteen deformity slots, slot 0 unused.
        accGenralDeformitiesLabel = new JLabel[accGenralDeformitiesLabelNames.length];
        accGenralDeformitiesCombo = new JComboBox[accGenralDeformitiesLabelNames.length];
        
        // The deformities left column holds slots 1 to 9 at y = 5 + 20*(fp−1). Slot 1 is hidden.
        // Slot 2 gets a fixed prompt/Yes/NO list instead of a loaded map.
        for (int fp = 1; fp < 10; fp++) {
            accGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(accGenralDeformitiesLabelNames[fp]));
            accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesCombo[fp] = new JComboBox();
            accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Left column: labels at x 10, 130 px wide; combos at x 160.
            accGenralDeformitiesLabel[fp].setBounds(10, 5 + (20 * (fp - 1)), 130, 18);
            accGenralDeformitiesCombo[fp].setBounds(160, 5 + (20 * (fp - 1)), 70, 18);

            // Slot 1 repeats the border title, so both its parts are hidden.
            if (fp == 1) {
                accGenralDeformitiesCombo[fp].hide();
                accGenralDeformitiesLabel[fp].hide();
            }
            if (fp == 2) {
                // Prompt first, then two fixed answers.
                accGenralDeformitiesCombo[fp].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                // These two answers are literal strings, not bundle text, so they are the same
                // whatever the user's locale.
                accGenralDeformitiesCombo[fp].addItem("Yes");
                accGenralDeformitiesCombo[fp].addItem("NO");
            }

            // Every left-column slot's label and combo are added, hidden or not.
            accDeformitiesBorderPanel.add(accGenralDeformitiesLabel[fp]);
            accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[fp]);
        }

        // Ear-missing combo, slot 3, prompt first.
        accGenralDeformitiesCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // Ear-missing list loaded through the BO.
        earMissingMap = jalvoviaGenericUtilityBo.loadEarMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : earMissingMap.values()) {
            accGenralDeformitiesCombo[3].addItem(key);
        }
        // Tooltip list matching the ear-missing values.
        setToolTipsList = new ArrayList<Object>(earMissingMap.values());
        accGenralDeformitiesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        // Adding a combo that the loop already added just moves it to the end of the panel's
        // children. It still appears once.
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[3]);

        // Ear-deformed combo, slot 4, prompt first.
        accGenralDeformitiesCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // Ear-deformed list loaded through the BO.
        earDeformedMap = jalvoviaGenericUtilityBo.loadEarDeformedComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : earDeformedMap.values()) {
            accGenralDeformitiesCombo[4].addItem(key);
        }

        // Tooltip list matching the ear-deformed values.
        setToolTipsList = new ArrayList<Object>(earDeformedMap.values());
        accGenralDeformitiesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        // Re-adding the combo moves it to the end of the group's children; it still appears once.
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[4]);

        // Deaf/dumb combo, slot 5, prompt first.
        accGenralDeformitiesCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // Deaf/dumb list loaded through the BO.
        earDeafDumpMap = jalvoviaGenericUtilityBo.loadEarDeafComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : earDeafDumpMap.values()) {
            accGenralDeformitiesCombo[5].addItem(key);
        }
        // Tooltip list matching the deaf/dumb values.
        setToolTipsList = new ArrayList<Object>(earDeafDumpMap.values());
        accGenralDeformitiesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[5]);

        // Arms combo, slot 6, prompt first.
        accGenralDeformitiesCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // Arms list loaded through the BO.
        armsMap = jalvoviaGenericUtilityBo.loadArmMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : armsMap.values()) {
            accGenralDeformitiesCombo[6].addItem(key);
        }
        // Tooltip list matching the arms values.
        setToolTipsList = new ArrayList<Object>(armsMap.values());
        accGenralDeformitiesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[6]);

        // Extra-finger combo, slot 7, prompt first.
        accGenralDeformitiesCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // Extra-finger list loaded through the BO.
        fingerExtraMap = jalvoviaGenericUtilityBo.loadHandWithExtraFingerComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : fingerExtraMap.values()) {
            accGenralDeformitiesCombo[7].addItem(key);
        }
        // Tooltip list matching the extra-finger values.
        setToolTipsList = new ArrayList<Object>(fingerExtraMap.values());
        accGenralDeformitiesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[7]);

        // Missing-finger combo, slot 8, prompt first.
        accGenralDeformitiesCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // Missing-finger list loaded through the BO.
        fingerMissingMap = jalvoviaGenericUtilityBo.loadFingerMissingHandComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : fingerMissingMap.values()) {
            accGenralDeformitiesCombo[8].addItem(key);
        }
        // Tooltip list matching the missing-finger values.
        setToolTipsList = new ArrayList<Object>(fingerMissingMap.values());
        accGenralDeformitiesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[8]);

        // Loaded before the prompt is added, but the prompt still goes into the combo first, so it
        // keeps index 0.
        hunctstoopingbackMap = jalvoviaGenericUtilityBo.loadHunchComboItem(CCTNSAPP.getLoggedInUserDto());
        // Hunch combo, slot 9, prompt first.
        accGenralDeformitiesCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : hunctstoopingbackMap.values()) {
            accGenralDeformitiesCombo[9].addItem(key);
        }
        // Tooltip list matching the hunch values.
        setToolTipsList = new ArrayList<Object>(hunctstoopingbackMap.values());
        accGenralDeformitiesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[9]);

        // The right column holds slots 10 to 17 at y = 5 + 20*(fp−9). Slot 10 is at 25, level with
        // slot 2, and slot 17 at 165, level with slot 9. Slot 14 is filled inside the loop, and
        // the others after it.
        for (int fp = 10; fp < 18; fp++) {
            // Label for each right-column deformity slot.
            accGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(accGenralDeformitiesLabelNames[fp]));
            accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesCombo[fp] = new JComboBox();
            accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Right column: labels at x 250, combos at x 350.
            accGenralDeformitiesLabel[fp].setBounds(250, 5 + (20 * (fp - 9)), 130, 18);
            accGenralDeformitiesCombo[fp].setBounds(350, 5 + (20 * (fp - 9)), 70, 18);

            if (fp == 1) {
                accGenralDeformitiesCombo[fp].hide();
            }
            if (fp == 14) {
                // Bow-leg list loaded inside the loop, because slot 14's combo exists only from
                // this pass on.
                deformBowLegMap = jalvoviaGenericUtilityBo.loadBowLegComboItem(CCTNSAPP.getLoggedInUserDto());
                // Prompt first, then the bow-leg values.
                accGenralDeformitiesCombo[14].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                for (Object key : deformBowLegMap.values()) {
                    accGenralDeformitiesCombo[14].addItem(key);
                }

                // Tooltip list matching the bow-leg values.
                setToolTipsList = new ArrayList<Object>(deformBowLegMap.values());
                accGenralDeformitiesCombo[14].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
            }
            // Every right-column slot's label and combo are added here.
            accDeformitiesBorderPanel.add(accGenralDeformitiesLabel[fp]);
            accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[fp]);
        }

        // Legs combo, slot 10, prompt first.
        accGenralDeformitiesCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // Legs list loaded through the BO.
        deformLegsMap = jalvoviaGenericUtilityBo.loadLegMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : deformLegsMap.values()) {
            accGenralDeformitiesCombo[10].addItem(key);
        }
        // Tooltip list matching the legs values.
        setToolTipsList = new ArrayList<Object>(deformLegsMap.values());
        accGenralDeformitiesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[10]);

        // Extra-toe combo, slot 11, prompt first.
        accGenralDeformitiesCombo[11].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // Extra-toe list loaded through the BO.
        deformToeExtraMap = jalvoviaGenericUtilityBo.loadLegWithExtraToeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : deformToeExtraMap.values()) {
            accGenralDeformitiesCombo[11].addItem(key);
        }
        // Tooltip list matching the extra-toe values.
        setToolTipsList = new ArrayList<Object>(deformToeExtraMap.values());
        accGenralDeformitiesCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[11]);

        // Missing-toe list loaded before its prompt is added; the prompt still takes index 0.
        deformToeMissingMap = jalvoviaGenericUtilityBo.loadLegWithMissingToeComboItem(CCTNSAPP.getLoggedInUserDto());
        // Missing-toe combo, slot 12, prompt first.
        accGenralDeformitiesCombo[12].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : deformToeMissingMap.values()) {
            accGenralDeformitiesCombo[12].addItem(key);
        }
        // Tooltip list matching the missing-toe values.
        setToolTipsList = new ArrayList<Object>(deformToeMissingMap.values());
        accGenralDeformitiesCombo[12].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[12]);

        // Limping list loaded before its prompt is added; the prompt still takes index 0.
        deformLimpingMap = jalvoviaGenericUtilityBo.loadLimpingComboItem(CCTNSAPP.getLoggedInUserDto());
        // Limping combo, slot 13, prompt first.
        accGenralDeformitiesCombo[13].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : deformLimpingMap.values()) {
            accGenralDeformitiesCombo[13].addItem(key);
        }
        // Tooltip list matching the limping values.
        setToolTipsList = new ArrayList<Object>(deformLimpingMap.values());
        accGenralDeformitiesCombo[13].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[13]);

        // Knock-knee combo, slot 15, prompt first.
        accGenralDeformitiesCombo[15].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // Knock-knee list loaded through the BO.
        deformKnocKneeMap = jalvoviaGenericUtilityBo.loadKnockKneeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : deformKnocKneeMap.values()) {
            accGenralDeformitiesCombo[15].addItem(key);
        }
        // Tooltip list matching the knock-knee values.
        setToolTipsList = new ArrayList<Object>(deformKnocKneeMap.values());
        accGenralDeformitiesCombo[15].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[15]);

        // Ear-lobe combo, slot 16, prompt first.
        accGenralDeformitiesCombo[16].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // Ear-lobe list loaded through the BO.
        deformedEarLobeMap = jalvoviaGenericUtilityBo.loadEarLobesComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : deformedEarLobeMap.values()) {
            accGenralDeformitiesCombo[16].addItem(key);
        }
        // Tooltip list matching the ear-lobe values.
        setToolTipsList = new ArrayList<Object>(deformedEarLobeMap.values());
        accGenralDeformitiesCombo[16].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[16]);

        // Goitre combo, slot 17, prompt first.
        accGenralDeformitiesCombo[17].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // The goitre list is stored in deformedEarLobeMap, replacing the ear-lobe map loaded just
        // above.
        deformedEarLobeMap = jalvoviaGenericUtilityBo.loadGoitreComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : deformedEarLobeMap.values()) {
            accGenralDeformitiesCombo[17].addItem(key);
        }
        // Tooltip list matching the goitre values.
        setToolTipsList = new ArrayList<Object>(deformedEarLobeMap.values());
        accGenralDeformitiesCombo[17].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[17]);

        // Eleven eye slots, slot 0 unused.
        accGenralEyesLabels = new JLabel[accGenralEyesLabelNames.length];
        accGenralEyesCombo = new JComboBox[accGenralEyesLabelNames.length];

        // Eye slots 1 to 6 form the left column, with slot 1 hidden. Slots 7 onward form the right
        // column at y = 5 + 20*(fp−6), so slot 7 starts at 25.
        for (int fp = 1; fp < 7; fp++) {
            accGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(accGenralEyesLabelNames[fp]));
            accGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesCombo[fp] = new JComboBox();
            accGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Left column: labels at x 10, combos at x 95, 20 px per row.
            accGenralEyesLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 80, 18);
            accGenralEyesCombo[fp].setBounds(95, 5 + (20 * (fp - 1)), 70, 18);

            // Slot 1 repeats the border title, so both its parts are hidden.
            if (fp == 1) {
                accGenralEyesCombo[fp].hide();
                accGenralEyesLabels[fp].hide();
            }

            accEyesBorderPanel.add(accGenralEyesLabels[fp]);
            accEyesBorderPanel.add(accGenralEyesCombo[fp]);
        }

        // Eye-type list loaded before its prompt is added; the prompt still takes index 0.
        eyeTypeMap = jalvoviaGenericUtilityBo.loadEyeTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        // Eye-type combo, slot 2, prompt first.
        accGenralEyesCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : eyeTypeMap.values()) {
            accGenralEyesCombo[2].addItem(key);
        }
        // Tooltip list matching the eye-type values.
        setToolTipsList = new ArrayList<Object>(eyeTypeMap.values());
        accGenralEyesCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[2]);

        // Blind list for slot 3.
        eyeBlindMap = jalvoviaGenericUtilityBo.loadBlindTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        // Prompt first in the blind combo.
        accGenralEyesCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : eyeBlindMap.values()) {
            accGenralEyesCombo[3].addItem(key);
        }
        // Tooltip list matching the blind values.
        setToolTipsList = new ArrayList<Object>(eyeBlindMap.values());
        accGenralEyesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[3]);

        // Eye-colour list for slot 4.
        eyeColorMap = jalvoviaGenericUtilityBo.loadEyeColorComboItem(CCTNSAPP.getLoggedInUserDto());
        // Prompt first in the eye-colour combo.
        accGenralEyesCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : eyeColorMap.values()) {
            accGenralEyesCombo[4].addItem(key);
        }
        // Tooltip list matching the eye-colour values.
        setToolTipsList = new ArrayList<Object>(eyeColorMap.values());
        accGenralEyesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[4]);

        // Using-specs list for slot 5.
        eyeUsingSpecMap = jalvoviaGenericUtilityBo.loadUsingSpecsComboItem(CCTNSAPP.getLoggedInUserDto());
        // Prompt first in the using-specs combo.
        accGenralEyesCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : eyeUsingSpecMap.values()) {
            accGenralEyesCombo[5].addItem(key);
        }
        // Tooltip list matching the using-specs values.
        setToolTipsList = new ArrayList<Object>(eyeUsingSpecMap.values());
        accGenralEyesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[5]);

        // Specs-type list for slot 6.
        eyeSpecsMap = jalvoviaGenericUtilityBo.loadSpecsTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        // Prompt first in the specs-type combo.
        accGenralEyesCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : eyeSpecsMap.values()) {
            accGenralEyesCombo[6].addItem(key);
        }
        // Tooltip list matching the specs-type values.
        setToolTipsList = new ArrayList<Object>(eyeSpecsMap.values());
        accGenralEyesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[6]);

        for (int fp = 7; fp < accGenralEyesLabelNames.length; fp++) {
            // Label for each right-column eye slot.
            accGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(accGenralEyesLabelNames[fp]));
            accGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesCombo[fp] = new JComboBox();
            accGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Right column: labels at x 200, 110 px wide; combos at x 330.
            accGenralEyesLabels[fp].setBounds(200, 5 + (20 * (fp - 6)), 110, 18);
            accGenralEyesCombo[fp].setBounds(330, 5 + (20 * (fp - 6)), 70, 18);

            accEyesBorderPanel.add(accGenralEyesLabels[fp]);
            accEyesBorderPanel.add(accGenralEyesCombo[fp]);
        }

        // Eyebrow-thickness list for slot 7.
        eyeBrowThicknessMap = jalvoviaGenericUtilityBo.loadEyeBrowThicknessComboItem(CCTNSAPP.getLoggedInUserDto());
        // Prompt first in the eyebrow-thickness combo.
        accGenralEyesCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : eyeBrowThicknessMap.values()) {
            accGenralEyesCombo[7].addItem(key);
        }
        // Tooltip list matching the eyebrow-thickness values.
        setToolTipsList = new ArrayList<Object>(eyeBrowThicknessMap.values());
        accGenralEyesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[7]);

        // Eyebrow-shape list for slot 8.
        eyeBrowShapeMap = jalvoviaGenericUtilityBo.loadEyeBrowShapeComboItem(CCTNSAPP.getLoggedInUserDto());
        // Prompt first in the eyebrow-shape combo.
        accGenralEyesCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : eyeBrowShapeMap.values()) {
            accGenralEyesCombo[8].addItem(key);
        }
        // Tooltip list matching the eyebrow-shape values.
        setToolTipsList = new ArrayList<Object>(eyeBrowShapeMap.values());
        accGenralEyesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[8]);

        // Blinking list for slot 9.
        eyeBlinkingMap = jalvoviaGenericUtilityBo.loadEyeBlinkingComboItem(CCTNSAPP.getLoggedInUserDto());
        // Prompt first in the blinking combo.
        accGenralEyesCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : eyeBlinkingMap.values()) {
            accGenralEyesCombo[9].addItem(key);
        }
        // Tooltip list matching the blinking values.
        setToolTipsList = new ArrayList<Object>(eyeBlinkingMap.values());
        accGenralEyesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[9]);

        // Squint list for slot 10, the last eye slot.
        eyeSquintMap = jalvoviaGenericUtilityBo.loadSquintComboItem(CCTNSAPP.getLoggedInUserDto());
        // Prompt first in the squint combo.
        accGenralEyesCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : eyeSquintMap.values()) {
            accGenralEyesCombo[10].addItem(key);
        }
        // Tooltip list matching the squint values.
        setToolTipsList = new ArrayList<Object>(eyeSquintMap.values());
        accGenralEyesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[10]);

        // Ten hair slots, slot 0 unused.
        accGenralHairLabels = new JLabel[accGenralHairLabelNames.length];
        accGenralHairCombo = new JComboBox[accGenralHairLabelNames.length];

        // Hair slots 1 to 5 form the left column, with slot 1 hidden. Slots 6 onward form the
        // right column at y = 5 + 20*(fp−5), so slot 6 starts at 25.
        for (int fp = 1; fp < 6; fp++) {
            accGenralHairLabels[fp] = new JLabel(resourceBundle.getString(accGenralHairLabelNames[fp]));
            accGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairCombo[fp] = new JComboBox();
            accGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Left column: labels at x 10, 100 px wide; combos at x 115.
            accGenralHairLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 100, 18);
            accGenralHairCombo[fp].setBounds(115, 5 + (20 * (fp - 1)), 70, 18);

            // Slot 1 repeats the border title, so both its parts are hidden.
            if (fp == 1) {
                accGenralHairCombo[fp].hide();
                accGenralHairLabels[fp].hide();
            }

            accHairBorderPanel.add(accGenralHairLabels[fp]);
            accHairBorderPanel.add(accGenralHairCombo[fp]);
        }

        // Hair-type list for slot 2.
        hairTypeMap = jalvoviaGenericUtilityBo.loadHairTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        // Prompt first in the hair-type combo.
        accGenralHairCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : hairTypeMap.values()) {
            accGenralHairCombo[2].addItem(key);
        }
        // Tooltip list matching the hair-type values.
        setToolTipsList = new ArrayList<Object>(hairTypeMap.values());
        accGenralHairCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[2]);

        // Wig list for slot 3.
        hairWingMap = jalvoviaGenericUtilityBo.loadWigComboItem(CCTNSAPP.getLoggedInUserDto());
        // Prompt first in the wig combo.
        accGenralHairCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : hairWingMap.values()) {
            accGenralHairCombo[3].addItem(key);
        }
        // Tooltip list matching the wig values.
        setToolTipsList = new ArrayList<Object>(hairWingMap.values());
        accGenralHairCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[3]);

        // Hair-length list for slot 4.
        hairLengthMap = jalvoviaGenericUtilityBo.loadHairLengthComboItem(CCTNSAPP.getLoggedInUserDto());
        // Prompt first in the hair-length combo.
        accGenralHairCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : hairLengthMap.values()) {
            accGenralHairCombo[4].addItem(key);
        }
        // Tooltip list matching the hair-length values.
        setToolTipsList = new ArrayList<Object>(hairLengthMap.values());
        accGenralHairCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[4]);

        // Straightness list for slot 5.
        hairStraightnessMap = jalvoviaGenericUtilityBo.loadHairStraitnessComboItem(CCTNSAPP.getLoggedInUserDto());
        // Prompt first in the straightness combo.
        accGenralHairCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : hairStraightnessMap.values()) {
            accGenralHairCombo[5].addItem(key);
        }
        // Tooltip list matching the straightness values.
        setToolTipsList = new ArrayList<Object>(hairStraightnessMap.values());
        accGenralHairCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[5]);

        for (int fp = 6; fp < accGenralHairLabelNames.length; fp++) {
            // Label for each right-column hair slot.
            accGenralHairLabels[fp] = new JLabel(resourceBundle.getString(accGenralHairLabelNames[fp]));
            accGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairCombo[fp] = new JComboBox();
            accGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Right column: labels at x 220, combos at x 300.
            accGenralHairLabels[fp].setBounds(220, 5 + (20 * (fp - 5)), 80, 18);
            accGenralHairCombo[fp].setBounds(300, 5 + (20 * (fp - 5)), 70, 18);

            accHairBorderPanel.add(accGenralHairLabels[fp]);
            accHairBorderPanel.add(accGenralHairCombo[fp]);
        }

        // Hair-colour list for slot 6.
        hairColorMap = jalvoviaGenericUtilityBo.loadHairColorComboItem(CCTNSAPP.getLoggedInUserDto());
        // Prompt first in the hair-colour combo.
        accGenralHairCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : hairColorMap.values()) {
            accGenralHairCombo[6].addItem(key);
        }
        // Tooltip list matching the hair-colour values.
        setToolTipsList = new ArrayList<Object>(hairColorMap.values());
        accGenralHairCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        // Dye list for slot 7.
        hairDyeMap = jalvoviaGenericUtilityBo.loadHairDyeComboItem(CCTNSAPP.getLoggedInUserDto());
        // Prompt first in the dye combo.
        accGenralHairCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : hairDyeMap.values()) {
            accGenralHairCombo[7].addItem(key);
        }
        // Tooltip list matching the dye values.
        setToolTipsList = new ArrayList<Object>(hairDyeMap.values());
        accGenralHairCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        // Hair-cut list for slot 8.
        hairCutMap = jalvoviaGenericUtilityBo.loadHairCutComboItem(CCTNSAPP.getLoggedInUserDto());
        // Prompt first in the hair-cut combo.
        accGenralHairCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : hairCutMap.values()) {
            accGenralHairCombo[8].addItem(key);
        }
        // Tooltip list matching the hair-cut values.
        setToolTipsList = new ArrayList<Object>(hairCutMap.values());
        accGenralHairCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        // Hair-style list for slot 9, the last hair slot.
        hairStyleMap = jalvoviaGenericUtilityBo.loadHairStyleComboItem(CCTNSAPP.getLoggedInUserDto());
        // Prompt first in the hair-style combo.
        accGenralHairCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : hairStyleMap.values()) {
            accGenralHairCombo[9].addItem(key);
        }
        // Tooltip list matching the hair-style values.
        setToolTipsList = new ArrayList<Object>(hairStyleMap.values());
        accGenralHairCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        // Four habit/speech slots, slot 0 unused.
        accGenralHabitsSpeechLabel = new JLabel[accGenralHabitsSpeechLabelNames.length];
        accGenralHabitsSpeechCombo = new JComboBox[accGenralHabitsSpeechLabelNames.length];

        // Slot 1 is a hidden heading row; slot 2 takes the habits list and slot 3 the speech list.
        for (int fp = 1; fp < 4; fp++) {
            accGenralHabitsSpeechLabel[fp] = new JLabel(resourceBundle.getString(accGenralHabitsSpeechLabelNames[fp]));
            accGenralHabitsSpeechLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHabitsSpeechCombo[fp] = new JComboBox();
            accGenralHabitsSpeechCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Labels at x 10, 140 px wide; combos at x 160.
            accGenralHabitsSpeechLabel[fp].setBounds(10, 5 + (20 * (fp - 1)), 140, 18);
            accGenralHabitsSpeechCombo[fp].setBounds(160, 5 + (20 * (fp - 1)), 70, 18);

            // Slot 1 repeats the border title, so both its parts are hidden.
            if (fp == 1) {
                accGenralHabitsSpeechCombo[fp].hide();
                accGenralHabitsSpeechLabel[fp].hide();
            }
            accHabitsBorderPanel.add(accGenralHabitsSpeechLabel[fp]);
            accHabitsBorderPanel.add(accGenralHabitsSpeechCombo[fp]);
        }
        // Habits list for slot 2.
        habitMap = jalvoviaGenericUtilityBo.loadHabbitComboItem(CCTNSAPP.getLoggedInUserDto());
        // Prompt first in the habits combo.
        accGenralHabitsSpeechCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : habitMap.values()) {
            accGenralHabitsSpeechCombo[2].addItem(key);
        }
        // Tooltip list matching the habit values.
        setToolTipsList = new ArrayList<Object>(habitMap.values());
        accGenralHabitsSpeechCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        // Speech list for slot 3.
        speechMap = jalvoviaGenericUtilityBo.loadSpeechedComboItem(CCTNSAPP.getLoggedInUserDto());
        // Prompt first in the speech combo.
        accGenralHabitsSpeechCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : speechMap.values()) {
            accGenralHabitsSpeechCombo[3].addItem(key);
        }
        // Tooltip list matching the speech values.
        setToolTipsList = new ArrayList<Object>(speechMap.values());
        accGenralHabitsSpeechCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        // Clear button for the General tab, labelled from the bundle.
        JButton accUnknownPhyDescClearButton = new JButton(resourceBundle.getString("Invest_Clear"));
        accUnknownPhyDescClearButton.setForeground(buttonForeGround);
        accUnknownPhyDescClearButton.setBackground(buttonBackGround);
        accUnknownPhyDescClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accUnknownPhyDescClearButton.setBorder(buttonBorder);
        // At x 775, y 350, on the General tab panel under the right-hand groups.
        accUnknownPhyDescClearButton.setBounds(775, 350, 80, 25);
        physicalDescPanel[1].add(accUnknownPhyDescClearButton);

        // Clears the General physical-description tab, but only when clearFormToBlank returns 0.
        // Each of these combos was filled with the prompt first, so index 0 puts it back on the
        // prompt. The loops start at 2 because slot 1 of every group is a hidden heading row with
        // an empty combo.
        accUnknownPhyDescClearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Logged on each click, before the confirmation.
                logger.log(JalvoviaLogger.INFO, "Inside accUnknownPhyDescClearButton action listener");
                // The confirmation names the physical-description section through its bundle text;
                // the returned choice is compared with YES_OPTION below.
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Interrogation_Physical_Description"));
                if (choice == JOptionPane.YES_OPTION) {

                    // Face slots 2 to 5, the combos before the radio slot.
                    for (int i = 2; i < 6; i++) {
                        accGenralFaceCombo[i].setSelectedIndex(0);
                    }
                    // Face slot 6 has an empty, hidden combo. Its answer is the
                    // accusedPoxpittedRadioBtnGrp radio pair, which is cleared here between the
                    // two face loops.
                    accusedPoxpittedRadioBtnGrp.clearSelection();
                    // Face slots 7 to 11, the right column.
                    for (int i = 7; i < 12; i++) {
                        accGenralFaceCombo[i].setSelectedIndex(0);
                    }

                    // This covers deformity slots 2 to 17. Slot 2 holds the fixed list of prompt,
                    // "Yes" and "NO", so index 0 is the prompt there too.
                    for (int i = 2; i < 18; i++) {
                        accGenralDeformitiesCombo[i].setSelectedIndex(0);
                    }

                    // The upper bounds match the last combo filled above: eyes up to 10, hair up
                    // to 9, habits and speech up to 3.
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
        

        // Identification group on the Other Information tab.
        JPanel accIdentificationBorderPanel = new JPanel();
        accIdentificationBorderPanel.setLayout(null);
        // Titled border carrying the group name from the bundle.
        TitledBorder accIdentMarksBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Interrogation_Identification_Marks"));
        accIdentMarksBorder.setTitleJustification(TitledBorder.LEFT);
        accIdentificationBorderPanel.setBackground(Color.white);
        accIdentificationBorderPanel.setForeground(subHeaderFontColor);
        accIdentificationBorderPanel.setBorder(accIdentMarksBorder);
        
        // From y 160 to 320, below the clothes-worn panel at y 5 to 155.
        accIdentificationBorderPanel.setBounds(10, 160, 860, 160);
        accIdentificationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        physicalDescPanel[2].add(accIdentificationBorderPanel);

        // Built with false; the male and female listeners below refill its clothes combos.
        physicalDescClothesWornPanel = new PhysicalDescClothesWornPanel(false);
        // Top of the Other Information tab, 860×150.
        physicalDescClothesWornPanel.setBounds(10, 5, 860, 150);
        physicalDescPanel[2].add(physicalDescClothesWornPanel);
        
                // Choosing male empties all seven clothes combos, then refills each with the
                // prompt and the male list. The slots are fixed: 1 outer top, 2 outer bottom, 3
                // inner top, 4 inner bottom, 5 seasonal top, 6 seasonal bottom, 7 footwear. The
                // lists are reloaded on every selection.
                physicalDescClothesWornPanel.malePersonRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Logged on each click of the male radio.
                logger.log(JalvoviaLogger.INFO, "Inside physicalDescClothesWornPanel.malePersonRadioButton action Listener");

                // Runs only when the radio ends up selected.
                if (physicalDescClothesWornPanel.malePersonRadioButton.isSelected()) {
                    // All seven clothes combos are emptied before any list is loaded.
                    for (int i = 1; i < 8; i++) {
                        physicalDescClothesWornPanel.clotehsWornCombo[i].removeAllItems();
                    }
                    // Outer-top male list for slot 1.
                    accusedMaleOuterTopMap = jalvoviaGenericUtilityBo.loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    // Prompt first in slot 1.
                    physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object key : accusedMaleOuterTopMap.values()) {
                        physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
                    }

                    // Tooltip list matching the outer-top values.
                    setToolTipsList = new ArrayList<Object>(accusedMaleOuterTopMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

                    // Outer-bottom male list for slot 2.
                    accusedMaleOuterBottomMap = jalvoviaGenericUtilityBo.loadBottomOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    // Prompt first in slot 2.
                    physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object key : accusedMaleOuterBottomMap.values()) {
                        physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
                    }
                    // Tooltip list matching the outer-bottom values.
                    setToolTipsList = new ArrayList<Object>(accusedMaleOuterBottomMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

                    // Inner-top male list for slot 3.
                    accusedMaleInnerTopMap = jalvoviaGenericUtilityBo.loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    // Prompt first in slot 3.
                    physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object key : accusedMaleInnerTopMap.values()) {
                        physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
                    }
                    // Tooltip list matching the inner-top values.
                    setToolTipsList = new ArrayList<Object>(accusedMaleInnerTopMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

                    // Inner-bottom male list for slot 4.
                    accusedMaleInnerBottomMap = jalvoviaGenericUtilityBo.loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    // Prompt first in slot 4.
                    physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object key : accusedMaleInnerBottomMap.values()) {
                        physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
                    }
                    // Tooltip list matching the inner-bottom values.
                    setToolTipsList = new ArrayList<Object>(accusedMaleInnerBottomMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

                    // Seasonal-top male list for slot 5.
                    accusedMaleAccessoriesTopMap = jalvoviaGenericUtilityBo.loadSeasonalTopClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    // Prompt first in slot 5.
                    physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object key : accusedMaleAccessoriesTopMap.values()) {
                        physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
                    }
                    // Tooltip list matching the seasonal-top values.
                    setToolTipsList = new ArrayList<Object>(accusedMaleAccessoriesTopMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

                    // Seasonal-bottom male list for slot 6.
                    accusedMaleAccessoriesBottomMap = jalvoviaGenericUtilityBo.loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    // Prompt first in slot 6.
                    physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object key : accusedMaleAccessoriesBottomMap.values()) {
                        physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
                    }
                    // Tooltip list matching the seasonal-bottom values.
                    setToolTipsList = new ArrayList<Object>(accusedMaleAccessoriesBottomMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

                    // Footwear male list for slot 7.
                    accusedMaleFootwearMap = jalvoviaGenericUtilityBo.loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    // Prompt first in slot 7.
                    physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object key : accusedMaleFootwearMap.values()) {
                        physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
                    }
                    // Tooltip list matching the footwear values.
                    setToolTipsList = new ArrayList<Object>(accusedMaleFootwearMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                }
            }
        });

        // Choosing female uses the same slot layout with the female lists. Because the combos are
        // emptied first, any clothes chosen under the other gender are lost on switching.
        physicalDescClothesWornPanel.femalePersonRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                  // Logged on each click of the female radio.
                  logger.log(JalvoviaLogger.INFO, "Inside physicalDescClothesWornPanel.femalePersonRadioButton action Listener");
                // Runs only when the female radio ends up selected.
                if (physicalDescClothesWornPanel.femalePersonRadioButton.isSelected()) {
                    // Empties all seven clothes combos, as the male listener does.
                    for (int i = 1; i < 8; i++) {
                        physicalDescClothesWornPanel.clotehsWornCombo[i].removeAllItems();
                    }

                    // Outer-top female list for slot 1.
                    accusedFemaleOuterTopMap = jalvoviaGenericUtilityBo.loadTopOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    // Prompt first in slot 1.
                    physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object key : accusedFemaleOuterTopMap.values()) {
                        physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
                    }
                    // Tooltip list matching the female outer-top values.
                    setToolTipsList = new ArrayList<Object>(accusedFemaleOuterTopMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

                    // Outer-bottom female list for slot 2.
                    accusedFemaleOuterBottomMap = jalvoviaGenericUtilityBo.loadBottomOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    // Prompt first in slot 2.
                    physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object key : accusedFemaleOuterBottomMap.values()) {
                        physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
                    }
                    // Tooltip list matching the female outer-bottom values.
                    setToolTipsList = new ArrayList<Object>(accusedFemaleOuterBottomMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

                    // Inner-top female list for slot 3, from a loader named for dresses.
                    accusedFemaleInnerTopMap = jalvoviaGenericUtilityBo.loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
                    // Prompt first in slot 3.
                    physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object key : accusedFemaleInnerTopMap.values()) {
                        physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
                    }
                    // Tooltip list matching the female inner-top values.
                    setToolTipsList = new ArrayList<Object>(accusedFemaleInnerTopMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

                    // Inner-bottom female list for slot 4.
                    accusedFemaleInnerBottomMap = jalvoviaGenericUtilityBo.loadDressFemaleInnerBottomComboItem(CCTNSAPP.getLoggedInUserDto());
                    // Prompt first in slot 4.
                    physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object key : accusedFemaleInnerBottomMap.values()) {
                        physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
                    }
                    // Tooltip list matching the female inner-bottom values.
                    setToolTipsList = new ArrayList<Object>(accusedFemaleInnerBottomMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

                    // Seasonal-top female list for slot 5.
                    accusedFemaleAccessoriesTopMap = jalvoviaGenericUtilityBo.loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    // Prompt first in slot 5.
                    physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object key : accusedFemaleAccessoriesTopMap.values()) {
                        physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
                    }
                    // Tooltip list matching the female seasonal-top values.
                    setToolTipsList = new ArrayList<Object>(accusedFemaleAccessoriesTopMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

                    // Seasonal-bottom female list for slot 6.
                    accusedFemaleAccessoriesBottomMap = jalvoviaGenericUtilityBo.loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    // Prompt first in slot 6.
                    physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object key : accusedFemaleAccessoriesBottomMap.values()) {
                        physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
                    }
                    // Tooltip list matching the female seasonal-bottom values.
                    setToolTipsList = new ArrayList<Object>(accusedFemaleAccessoriesBottomMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

                    // Footwear female list for slot 7.
                    accusedFemaleFootwearMap = jalvoviaGenericUtilityBo.loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    // Prompt first in slot 7.
                    physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object key : accusedFemaleFootwearMap.values()) {
                        physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
                    }
                    // Tooltip list matching the female footwear values.
                    setToolTipsList = new ArrayList<Object>(accusedFemaleFootwearMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                }

            }
        });

        // Ten identification slots, slot 0 unused.
        accOtherInfoIdentiMarksLabels = new JLabel[accOtherInfoIdentiMarksLabelName.length];
        accOtherInfoIdentiMarksCombo = new JComboBox[accOtherInfoIdentiMarksLabelName.length];

        // Identification slots 1 to 7 form the left column at y = 5 + 20*(fp−1), with slot 1
        // hidden. Slots 8 onward form the right column at y = 5 + 20*(fp−7): slot 8 (blood group)
        // at 25 and slot 9 at 45.
        for (int fp = 1; fp < 8; fp++) {
            accOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(accOtherInfoIdentiMarksLabelName[fp]));
            accOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksCombo[fp] = new JComboBox();
            accOtherInfoIdentiMarksCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Left column: labels at x 10, 170 px wide; combos at x 180.
            accOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 170, 18);
            accOtherInfoIdentiMarksCombo[fp].setBounds(180, 5 + (20 * (fp - 1)), 70, 18);

            // Slot 1 repeats the border title, so both its parts are hidden.
            if (fp == 1) {
                accOtherInfoIdentiMarksLabels[fp].hide();
                accOtherInfoIdentiMarksCombo[fp].hide();
                accOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 150, 18);
            }

            // Every left-column slot's label and combo are added.
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksLabels[fp]);
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[fp]);
        }

        // Moles list for slot 2.
        accusedMolesMap = jalvoviaGenericUtilityBo.loadMoleMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        // Prompt first in the moles combo.
        accOtherInfoIdentiMarksCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : accusedMolesMap.values()) {
            accOtherInfoIdentiMarksCombo[2].addItem(key);
        }
        // Tooltip list matching the mole values.
        setToolTipsList = new ArrayList<Object>(accusedMolesMap.values());
        accOtherInfoIdentiMarksCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[2]);

        // Black-marks list for slot 3.
        accusedBlackMarksMap = jalvoviaGenericUtilityBo.loadBlackMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        // Prompt first in the black-marks combo.
        accOtherInfoIdentiMarksCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : accusedBlackMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[3].addItem(key);
        }
        // Tooltip list matching the black-mark values.
        setToolTipsList = new ArrayList<Object>(accusedBlackMarksMap.values());
        accOtherInfoIdentiMarksCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[3]);

        // Scar-marks list for slot 4.
        accusedScarMarksMap = jalvoviaGenericUtilityBo.loadScarMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        // Prompt first in the scar-marks combo.
        accOtherInfoIdentiMarksCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : accusedScarMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[4].addItem(key);
        }
        // Tooltip list matching the scar-mark values.
        setToolTipsList = new ArrayList<Object>(accusedScarMarksMap.values());
        accOtherInfoIdentiMarksCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[4]);

        // Burn-marks list for slot 5.
        accusedBurnMarksMap = jalvoviaGenericUtilityBo.loadBurnMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        // Prompt first in the burn-marks combo.
        accOtherInfoIdentiMarksCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : accusedBurnMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[5].addItem(key);
        }
        // Tooltip list matching the burn-mark values.
        setToolTipsList = new ArrayList<Object>(accusedBurnMarksMap.values());
        accOtherInfoIdentiMarksCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[5]);

        // Leucoderma list for slot 6.
        accusedLeucodermaMap = jalvoviaGenericUtilityBo.loadLeucodMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        // Prompt first in the leucoderma combo.
        accOtherInfoIdentiMarksCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : accusedLeucodermaMap.values()) {
            accOtherInfoIdentiMarksCombo[6].addItem(key);
        }
        // Tooltip list matching the leucoderma values.
        setToolTipsList = new ArrayList<Object>(accusedLeucodermaMap.values());
        accOtherInfoIdentiMarksCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[6]);

        // Tattoo-marks list for slot 7.
        accusedTattoMarksMap = jalvoviaGenericUtilityBo.loadTattoMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        // Prompt first in the tattoo combo.
        accOtherInfoIdentiMarksCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object key : accusedTattoMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[7].addItem(key);
        }
        // Tooltip list matching the tattoo values.
        setToolTipsList = new ArrayList<Object>(accusedTattoMarksMap.values());
        accOtherInfoIdentiMarksCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[7]);
        

       

        for (int fp = 8; fp < accOtherInfoIdentiMarksLabelName.length; fp++) {
            // Label for each right-column slot, 8 and 9.
            accOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(accOtherInfoIdentiMarksLabelName[fp]));
            accOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksCombo[fp] = new JComboBox();
            // Right column: labels at x 330, combos at x 430.
            accOtherInfoIdentiMarksLabels[fp].setBounds(330, 5 + (20 * (fp - 7)), 170, 18);
            accOtherInfoIdentiMarksCombo[fp].setBounds(430, 5 + (20 * (fp - 7)), 70, 18);

            // Slot 9's combo is hidden and the free-text scroll pane, 250×100, takes its position.
            if (fp == 9) {
                // The slot 9 combo is not drawn and gets no list.
                accOtherInfoIdentiMarksCombo[fp].hide();
                // At y 5 + 20 × 2 = 45, so the 100 px text area reaches 145, inside the group's
                // 160 px height.
                accusedOtherAnyScrollPane.setBounds(430, 5 + (20 * (fp - 7)), 250, 100);
            }
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksLabels[fp]);
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[fp]);
        }

        // Blood-group list for slot 8.
        accusedBloodGroupMap = jalvoviaGenericUtilityBo.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());
        // Prompt first in the blood-group combo.
        accOtherInfoIdentiMarksCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // Slot 8's font is set here because the right-column loop gives its combos none.
        accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        for (Object key : accusedBloodGroupMap.values()) {
            accOtherInfoIdentiMarksCombo[8].addItem(key);
        }
        // Tooltip list matching the blood-group values.
        setToolTipsList = new ArrayList<Object>(accusedBloodGroupMap.values());
        accOtherInfoIdentiMarksCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[8]);
        
        // The text-area scroll pane joins the group last, at the bounds set in the slot 9 branch.
        accIdentificationBorderPanel.add(accusedOtherAnyScrollPane);
        // Row holding the upload label, path box and Browse button.
        JPanel accuploadBorderPanel = new JPanel();
        accuploadBorderPanel.setLayout(null);
        // A titled border with empty title text, so the row gets a frame without a heading.
        TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");
        accuploadBorder.setTitleJustification(TitledBorder.LEFT);
        accuploadBorderPanel.setBackground(Color.white);
        accuploadBorderPanel.setForeground(subHeaderFontColor);
        accuploadBorderPanel.setBorder(accuploadBorder);
        // Placed at y 330, below the identification group, which ends at 320.
        accuploadBorderPanel.setBounds(15, 330, 500, 30);
        accuploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        JLabel accOtherInfoUploadDocumentLabels = new JLabel(resourceBundle.getString("Interrogation_Upload_Documents"));
        accOtherInfoUploadDocumentLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoUploadDocumentLabels.setBounds(10, 5, 200, 20);
        accuploadBorderPanel.add(accOtherInfoUploadDocumentLabels);

        // Read-only path box, written only by the Browse listener and blanked by the Other clear
        // button.
        unKnownaccOtherInfoUploadDocumentTextField = new JTextField();
        unKnownaccOtherInfoUploadDocumentTextField.setBounds(160, 5, 150, 20);
        unKnownaccOtherInfoUploadDocumentTextField.setEditable(false);
        accuploadBorderPanel.add(unKnownaccOtherInfoUploadDocumentTextField);

        // Browse button at x 340, right of the path box.
        unKnownAccBrowseButton = new JButton(resourceBundle.getString("Interrogation_Browse"));
        unKnownAccBrowseButton.setBounds(340, 5, 80, 20);
        unKnownAccBrowseButton.setBackground(Color.decode("#cacfd2"));
        unKnownAccBrowseButton.setForeground(foreGround);
        unKnownAccBrowseButton.setBorder(buttonBorder);
        unKnownAccBrowseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accuploadBorderPanel.add(unKnownAccBrowseButton);

        // A separate Upload button, styled like the other buttons.
        JButton accUnknownOtherInfoUploadButton = new JButton(resourceBundle.getString("Interrogation_Upload"));
        accUnknownOtherInfoUploadButton.setBounds(430, 5, 80, 20);
        accUnknownOtherInfoUploadButton.setBackground(buttonBackGround);
        accUnknownOtherInfoUploadButton.setForeground(foreGround);
        accUnknownOtherInfoUploadButton.setBorder(buttonBorder);
        accUnknownOtherInfoUploadButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        physicalDescPanel[2].add(accuploadBorderPanel);

        // Clear button for the Other Information tab.
        JButton accUnknownPhyDescOtherClearButton = new JButton(resourceBundle.getString("Invest_Clear"));
        accUnknownPhyDescOtherClearButton.setForeground(buttonForeGround);
        accUnknownPhyDescOtherClearButton.setBackground(buttonBackGround);
        accUnknownPhyDescOtherClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accUnknownPhyDescOtherClearButton.setBorder(buttonBorder);
        // At x 775, y 340, on the Other Information tab panel.
        accUnknownPhyDescOtherClearButton.setBounds(775, 340, 80, 25);
        physicalDescPanel[2].add(accUnknownPhyDescOtherClearButton);

        // Clears the Other Information tab after the same confirmation. Identification slots 2 to
        // 8 go back to the prompt. Slot 9's combo is hidden and empty because the free-text area
        // stands in its place, so the text area is blanked instead. The upload path and the
        // clothes-worn person choice are cleared too.
        accUnknownPhyDescOtherClearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Logged on each click, before the confirmation.
                logger.log(JalvoviaLogger.INFO, "Inside accUnknownPhyDescOtherClearButton action listener");
                // The confirmation names both the section and the Other Information tab, joined
                // with " : ".
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Interrogation_Physical_Description") + " : " + resourceBundle.getString("Interrogation_Other_Information"));
                if (choice == JOptionPane.YES_OPTION) {

                    // This group holds the form's own male/female radios, not the ones inside the
                    // clothes-worn panel, which are cleared further down.
                    accusedOtherInfoPersonRadioBtnGrp.clearSelection();
                    // Identification slots 2 to 8; each combo holds the prompt at index 0.
                    for (int i = 2; i < 9; i++) {
                        accOtherInfoIdentiMarksCombo[i].setSelectedIndex(0);
                    }
                    // setText(null) leaves the text area empty.
                    accOtherInfoOthersTextarea.setText(null);
                    // Empties the path box. The stored file and directory fields keep the last
                    // chosen values.
                    unKnownaccOtherInfoUploadDocumentTextField.setText(null);
                    // Clears the male/female choice inside the clothes-worn panel.
                    physicalDescClothesWornPanel.personButtonGroup.clearSelection();
                    // Resets each clothes combo to index 0; this needs every combo to hold at
                    // least one item.
                    for (int i = 1; i < 8; i++) {
                        physicalDescClothesWornPanel.clotehsWornCombo[i].setSelectedIndex(0);
                    }
                }
            }
        });

        // This frame is never shown. It serves only as the chooser's parent. Both the frame and
        // the chooser are created once and reused on every Browse click, so the chooser reopens in
        // the last directory used.
        JFrame mpUploadFileFrame = new JFrame("JFileChooser Demo");
        // One chooser reused across clicks, so it keeps its current directory between openings.
        JFileChooser mpUploadFileChooser = new JFileChooser();
        // FILES_ONLY stops a directory from being returned as the selection.
        mpUploadFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

        // Opens the chooser. On approval, the chosen file and its directory are kept in fields for
        // later use. Cancelling leaves both fields and the path box as they were.
        unKnownAccBrowseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Logged on each click of the Browse button.
                logger.log(JalvoviaLogger.INFO, "Inside UnKnownaccOtherInfoBrowseButton");
                // The source check keeps this listener tied to the Browse button.
                if (e.getSource() == unKnownAccBrowseButton) {
                    try {
                        // Modal dialog whose approve button shows the bundle text; the chooser
                        // returns once the user approves or cancels.
                        int retVal = mpUploadFileChooser.showDialog(mpUploadFileFrame, resourceBundle.getString("FIR_Open"));
                        mpUploadFileFrame.setTitle(resourceBundle.getString("FIR_Open"));
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            // The chosen file is stored before any check, so an ".exe" choice
                            // still stays in this field.
                            unSelectedPFile = mpUploadFileChooser.getSelectedFile();
                            // The chooser's current directory, which is the folder the file was
                            // chosen from.
                            selectedFileDirectory = mpUploadFileChooser.getCurrentDirectory();

                            // The search runs over the whole path string. For "C:\docs\scan.PDF"
                            // the last dot begins ".PDF", so that is the extension compared below.
                            int dotPos = unSelectedPFile.toString().lastIndexOf(".");
                            // a file without an extension has no dot
                            String extension = dotPos >= 0 ? unSelectedPFile.toString().substring(dotPos) : "";

                            // Guard on the chosen file's path before the extension check.
                            if (unSelectedPFile.getPath() != null) {
                                // A file ending in ".exe", in any letter case (for example
                                // "tool.EXE"), is refused with a message and the path box is
                                // emptied. Any other file has its canonical path shown in the
                                // read-only box.
                                if (!extension.equalsIgnoreCase(".exe")) {
                                    try {
                                        // getCanonicalPath resolves "." and ".." parts and can
                                        // touch the file system. If it throws, the error is logged
                                        // and the box keeps its previous text.
                                        unKnownaccOtherInfoUploadDocumentTextField.setText((unSelectedPFile.getCanonicalPath()));
                                    } catch (IOException ioe) {
                                        Logger.getLogger(InterrogationFormGenInfo.class.getName()).log(Level.SEVERE, null, ioe);
                                    }
                                } else {
                                    // Message dialog with no parent, so it is centred on the
                                    // screen.
                                    JOptionPane.showMessageDialog(null, resourceBundle.getString("Interrogation_Exe_files_cannot_be_uploaded"));
                                    // Empties the path box so no ".exe" path is left showing.
                                    unKnownaccOtherInfoUploadDocumentTextField.setText(null);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        // Any other failure while browsing is only printed. Nothing is shown to
                        // the user.
                        ex.printStackTrace();
                    }
                }
            }
        });
        // Body-build and complexion labels join the height rows on the top panel.
        unSuspectDetailspanel.add(accBodyBuildLabel1);
        unSuspectDetailspanel.add(accComplexionLabel);

        // Both combos were already added when created; adding them again keeps one copy each.
        unSuspectDetailspanel.add(accBodyBuildCombo);
        unSuspectDetailspanel.add(accComplexionCombo);

  
        // The height block goes in first, above the tab pane added earlier at y 150.
        unAccusedInfoParentPanel.add(unknownAccusedInfoPanel);
        
        // The whole physical-description content goes into sub-tab 4, inside its scroll pane.
        generalInfoTabPanel[4].add(unAccusedInfoParentPanel);
        
        // Seventeen family slots, slot 0 unused.
        familyDetailsLabel=new JLabel[familyDetailsLabelNames.length];
        familyDetailsTextField=new JTextField[familyDetailsLabelNames.length];
        
        // Criminal-background Yes, read from the bundle.
        criminalBackgroundYes=new JRadioButton(resourceBundle.getString("Invest_Yes"));
        criminalBackgroundYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        criminalBackgroundYes.setBackground(Color.WHITE);
        criminalBackgroundNo=new JRadioButton(resourceBundle.getString("Invest_No"));
        criminalBackgroundNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        criminalBackgroundNo.setBackground(Color.WHITE);
        
        // Grouped so at most one of the criminal-background pair is selected.
        criminalBackgroundBtnGrp=new ButtonGroup();
        criminalBackgroundBtnGrp.add(criminalBackgroundYes);
        criminalBackgroundBtnGrp.add(criminalBackgroundNo);
        
        // Alive-or-dead Yes, read from the bundle.
        aliveOrDeadYes=new JRadioButton(resourceBundle.getString("Invest_Yes"));
        aliveOrDeadYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        aliveOrDeadYes.setBackground(Color.WHITE);
        aliveOrDeadNo=new JRadioButton(resourceBundle.getString("Invest_No"));
        aliveOrDeadNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        aliveOrDeadNo.setBackground(Color.WHITE);
        
        // Grouped so at most one of the alive-or-dead pair is selected.
        aliveOrDeadBtnGrp=new ButtonGroup();
        aliveOrDeadBtnGrp.add(aliveOrDeadYes);
        aliveOrDeadBtnGrp.add(aliveOrDeadNo);
        
        // Stay-together Yes, read from the bundle.
        familyMemberStayYes=new JRadioButton(resourceBundle.getString("Invest_Yes"));
        familyMemberStayYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        familyMemberStayYes.setBackground(Color.WHITE);
        familyMemberStayNo=new JRadioButton(resourceBundle.getString("Invest_No"));
        familyMemberStayNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        familyMemberStayNo.setBackground(Color.WHITE);
        
        // Grouped so at most one of the stay-together pair is selected.
        familyMemberStayBtnGrp=new ButtonGroup();
        familyMemberStayBtnGrp.add(familyMemberStayYes);
        familyMemberStayBtnGrp.add(familyMemberStayNo);
        
        // stateCombo is created here before the family loops. Entry 13 replaces it with the combo
        // that is shown, and entry 14 fills that combo with the state list once.
        stateCombo = new JComboBox();
        
        // The left column holds entries 1 to 8 at y = 23*(i+2) − 50, running from 19 to 180.
        for(int i=1;i<9;i++){
            
          // Plain label for each left-column entry; entry 7 replaces it with the HTML mandatory
          // form.
          familyDetailsLabel[i]=new JLabel(resourceBundle.getString(familyDetailsLabelNames[i]));
          // A text field for every entry, even those answered another way.
          familyDetailsTextField[i] = new JTextField();
          
              // Entry 1 is answered with the relation-type combo. Its text field is hidden.
              if(i==1){
                   // Relation-type combo for entry 1, at x 210, y 19.
                   relationTypeCombo = new JComboBox();
             relationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
             // Prompt first, then the relation values.
             relationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
             relationTypeCombo.setBackground(Color.WHITE);
             // Hidden so the relation combo shows in its place.
             familyDetailsTextField[i].hide();
             relationTypeCombo.setBounds(210, (23 * (i+2)) - 50, 150, 20);
            
             // Relation-type list loaded through the BO.
             relationTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
             for (Object relationList : relationTypeMap.values()) {
                    relationTypeCombo.addItem(relationList);                    
                    
                }
                // Tooltip list matching the relation values.
                setToolTipsList = new ArrayList<Object>(relationTypeMap.values());
                    relationTypeCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                    
             // The same bounds are set again for every entry after the branches.
             familyDetailsLabel[i].setBounds(10, 23*(i+2)-50, 230, 20);
             generalInfoTabPanel[5].add(familyDetailsLabel[i]);
             generalInfoTabPanel[5].add(relationTypeCombo);
          }
         // Entry 3 is answered with the criminal-background Yes/No radios in place of its hidden
         // text field.
         if(i==3){
            // Hidden so the radios show in its place.
            familyDetailsTextField[i].hide();
            generalInfoTabPanel[5].add(criminalBackgroundYes);
            generalInfoTabPanel[5].add(criminalBackgroundNo);
            // Yes at x 210 and No at x 270 on row y 65.
            criminalBackgroundYes.setBounds(210, (23 * (i+2)) - 50, 50, 20);
            criminalBackgroundNo.setBounds(270, (23 * (i+2)) - 50, 50, 20);
             
 }
         // Entry 7 is mandatory. Its label is rebuilt as HTML with a red asterisk.
         if(i==7){
          // Built with a StringBuilder, but produces the same HTML form as the other mandatory
          // labels.
          familyDetailsLabel[i]=new JLabel(new StringBuilder().append("<html><body>").append(resourceBundle.getString(familyDetailsLabelNames[i])).append("<font color='red'>").append(" *").append("</font></body></html>").toString());
            
          generalInfoTabPanel[5].add(familyDetailsLabel[i]);
 }
         
              // Applied to every left-column label, including the HTML one.
              familyDetailsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
              familyDetailsLabel[i].setBounds(10, 23*(i+2)-50, 230, 20);
            familyDetailsTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Input column at x 210; hidden fields keep these bounds too.
            familyDetailsTextField[i].setBounds(210, 23*(i+2)-50, 150, 20);
            
            
            // Adds every entry's label and field, whether the field is hidden or not.
            generalInfoTabPanel[5].add(familyDetailsLabel[i]);
            generalInfoTabPanel[5].add(familyDetailsTextField[i]);
            
      }
      // The right column holds entries 9 to 16 at y = 23*(i−6) − 50, running from 19 to 180.
      for(int i=9;i<17;i++){
          
          // Plain label for each right-column entry; entries 12 to 14 replace it with the HTML
          // mandatory form.
          familyDetailsLabel[i]=new JLabel(resourceBundle.getString(familyDetailsLabelNames[i]));
          // A text field for every entry; several are hidden below.
          familyDetailsTextField[i] = new JTextField();
          
          // Entry 9 uses the aliveOrDead radios and entry 10 the familyMemberStay radios, each in
          // place of a hidden text field.
          if(i==9){
              // Hidden so the alive-or-dead radios show in its place.
              familyDetailsTextField[i].hide();
             
              
              generalInfoTabPanel[5].add(aliveOrDeadYes);
              generalInfoTabPanel[5].add(aliveOrDeadNo);
              // Yes at x 770 and No at x 830 on row y 19.
              aliveOrDeadYes.setBounds(770, (23 * (i-6)) - 50, 50, 20);
              aliveOrDeadNo.setBounds(830, (23 * (i-6)) - 50, 50, 20);
          }
          
          if(i==10){
             // Hidden so the stay-together radios show in its place.
             familyDetailsTextField[i].hide();
             
             
              
              generalInfoTabPanel[5].add(familyMemberStayYes);
              generalInfoTabPanel[5].add(familyMemberStayNo);
              // Yes at x 770 and No at x 830 on row y 42.
              familyMemberStayYes.setBounds(770, (23 * (i-6)) - 50, 50, 20);
              familyMemberStayNo.setBounds(830, (23 * (i-6)) - 50, 50, 20);
          
 }
          
          // Entry 12 is the mandatory country combo, filled from the nationality list.
          if(i==12){
              
              // Marks the family country as mandatory.
              familyDetailsLabel[i]=new JLabel("<html><body>"+resourceBundle.getString(familyDetailsLabelNames[i])+"<font color='red'> *</font></body></html>");
              familyDetailsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
              familyDetailsLabel[i].setBackground(Color.white);
              // Hidden so the country combo shows in its place.
              familyDetailsTextField[i].hide();
              countryCombo = new JComboBox();
              // Prompt first, then the country values.
              countryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
              familyDetailsLabel[i].setBounds(570,23*(i-6)-50,150,30);
              countryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
              countryCombo.setBackground(Color.WHITE);
              // Country combo at x 770, row y 23 × 6 − 50 = 88.
              countryCombo.setBounds(770, (23*(i-6))-50, 150, 20);
               generalInfoTabPanel[5].add(countryCombo);
               // Loaded through the same nationality loader as the personal and address country
               // lists, but kept in its own map.
               countryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
            


             for (Object countryList : countryMap.values()) {
                    countryCombo.setSelectedItem(countryMap.get(String.valueOf(80)));
                    countryCombo.addItem(countryList);
                   
                }
                // Tooltip list matching the family country values.
                setToolTipsList = new ArrayList<Object>(countryMap.values());
                    countryCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                    
                    // Listener for the family country combo. The entry under key "80" enables
                    // state, district and police station and refills the state list after the
                    // prompt. Any other country pins the three combos to the entries under keys
                    // "99", "99999" and "99999999" and disables them.
                    countryCombo.addItemListener(new ItemListener(){ 
                        
                        @Override
                         public void itemStateChanged(ItemEvent e) {
                        // The source check keeps this listener tied to the family country combo.
                        if(e.getSource()==countryCombo){
                         // Logged through the class-wide logger on each item event.
                         jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside countryCombo.addItemListener()");
                         if(countryCombo.getSelectedItem().toString().equalsIgnoreCase(countryMap.get(String.valueOf(80)).toString()))
                        {
                            
                            // State, district and police station are enabled when the country
                            // matches the key "80" entry.
                            stateCombo.setEnabled(true);
                            districtCombo.setEnabled(true);
                            policeStationCombo.setEnabled(true);
                            // Emptying the state combo and adding the prompt to the empty list
                            // selects the prompt, which runs the state listener and rebuilds the
                            // district list.
                            stateCombo.removeAllItems();
                            stateCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                            districtCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                            policeStationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                            // State values are re-added from the map loaded at entry 14.
                            for (Object stateList : stateMap.values()) {
                    stateCombo.addItem(stateList);
                }
                // Tooltip list matching the refilled state values.
                setToolTipsList = new ArrayList<Object>(stateMap.values());
                    stateCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                        } else {
                            // Each combo is pinned to the entry under its key in the map last
                            // loaded for it.
                            stateCombo.setSelectedItem(stateMap.get(String.valueOf(99)));// for permanent address state combo box
                            districtCombo.setSelectedItem(districtMap.get(String.valueOf(99999)));// for permanent address district combo box
                            policeStationCombo.setSelectedItem(policeStationMap.get(String.valueOf(99999999)));
                            // Disabled so the pinned values cannot be edited while another country
                            // is selected.
                            stateCombo.setEnabled(false);
                            districtCombo.setEnabled(false);
                            policeStationCombo.setEnabled(false);
                        
                        }
                        
                        }
        
                    }
                    });
                     
          }
          
          // Entry 13 creates the state combo that is shown. Its listener is attached at entry 14,
          // once districtCombo exists.
          if(i==13){
             // Marks the family state as mandatory.
             familyDetailsLabel[i]=new JLabel("<html><body>"+resourceBundle.getString(familyDetailsLabelNames[i])+"<font color='red'> *</font></body></html>");
              familyDetailsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
              familyDetailsLabel[i].setBackground(Color.white);
              // This combo replaces the one created before the loops; the listeners attached later
              // reference this instance through the field.
              stateCombo = new JComboBox();
             stateCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
              familyDetailsLabel[i].setBounds(570,23*(i-6)-50,150,30);
             
              stateCombo.setBackground(Color.WHITE);
              // State combo at x 770, row y 23 × 7 − 50 = 111.
              stateCombo.setBounds(770, (23*(i-6))-50, 150, 20);
               generalInfoTabPanel[5].add(stateCombo);
              // Hidden so the state combo shows in its place.
              familyDetailsTextField[i].hide();
          
}
          
          if(i==14){
                // Marks the family district as mandatory.
                familyDetailsLabel[i]=new JLabel("<html><body>"+resourceBundle.getString(familyDetailsLabelNames[i])+"<font color='red'> *</font></body></html>");
              familyDetailsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
              familyDetailsLabel[i].setBackground(Color.white);
              districtCombo = new JComboBox();
              // Prompt first; the state listener rebuilds this list.
              districtCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
              districtCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
              districtCombo.setBackground(Color.WHITE);
              familyDetailsLabel[i].setBounds(570,23*(i-6)-50,150,30);
              // District combo at x 770, row y 23 × 8 − 50 = 134.
              districtCombo.setBounds(770, (23*(i-6))-50, 150, 20);
              generalInfoTabPanel[5].add(districtCombo);
              // Hidden so the district combo shows in its place.
              familyDetailsTextField[i].hide();
              
              // This is attached only after stateCombo (entry 13) and districtCombo (entry 14)
              // both exist. The listener reads the fields each time it runs.
              stateCombo.addItemListener(new ItemListener(){ 
             public void itemStateChanged(ItemEvent e) {
             // Logged through the class-wide logger on each item event.
             jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside stateCombo.addItemListener()");
                 // Guards the moments when the state combo has no selection, such as right after
                 // it is emptied.
                 if(stateCombo.getSelectedItem() != null){
                     String stateValue = stateCombo.getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                   
                    // Reverse lookup in stateMap, which must match the state combo's items.
                    String stateCode = view.getKeyForValue(stateMap, stateValue);

                    // A fresh BO instance for this lookup, shadowing the field.
                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    // Replaces districtMap, which the district listener and the family country
                    // listener read.
                    districtMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
                    // Emptied first so the district list is rebuilt on each state pick.
                    districtCombo.removeAllItems();
                    // Prompt first, so index 0 is the prompt after each rebuild.
                    districtCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for(Object values : districtMap.values()) {
                        districtCombo.addItem(values);
                    }
               // Tooltip list matching the new district values.
               setToolTipsList = new ArrayList<Object>(districtMap.values());
                    districtCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        }
     }   
  });
           }
          
          // Entry 15 creates the police-station combo. Its label stays plain text, unlike entries
          // 12 to 14, which carry the red asterisk.
          if(i==15){
              // Police-station combo for entry 15, prompt first.
              policeStationCombo = new JComboBox();
              policeStationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
              policeStationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
              familyDetailsLabel[i].setBounds(570,23*(i-6)-50,150,30);
              policeStationCombo.setBackground(Color.WHITE);
              // At x 770, row y 23 × 9 − 50 = 157.
              policeStationCombo.setBounds(770, (23*(i-6))-50, 150, 20);
              generalInfoTabPanel[5].add(policeStationCombo);
              // Hidden so the police-station combo shows in its place.
              familyDetailsTextField[i].hide();
              
              // Attached at entry 15, so policeStationCombo exists before the district listener
              // can fill it.
              districtCombo.addItemListener(new ItemListener(){ 
             public void itemStateChanged(ItemEvent e) {
             // Logged through the class-wide logger on each item event.
             jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside districtCombo.addItemListener()");
    // Guards the moments when the district combo has no selection.
    if(districtCombo.getSelectedItem() != null){
         // The cast needs every district entry, prompt included, to be a String.
         String districtValue = (String)districtCombo.getSelectedItem();
                    // Emptied before the lookup, so the station list is rebuilt on each district
                    // pick.
                    policeStationCombo.removeAllItems();
                   
                   ViewUtils view = new ViewUtils();
                   // Reverse lookup in districtMap, loaded by the state listener.
                   String districtCode = view.getKeyForValue(districtMap, districtValue);
                   JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    // Replaces policeStationMap, which the family country listener reads.
                    policeStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getLoggedInUserDto());
                    
                    // Prompt first, so index 0 is the prompt after each rebuild.
                    policeStationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for(Object values : policeStationMap.values()) {
                        policeStationCombo.addItem(values);
                }
                // Tooltip list matching the new station values.
                setToolTipsList = new ArrayList<Object>(policeStationMap.values());
                    policeStationCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
    }
        }
    });
              
              
          }
          
              // Still the entry 14 pass, after the state listener was attached. Adding the prompt
              // to the empty state combo selects it and fires that listener once, which loads a
              // district list for whatever code the reverse lookup gives the prompt; the district
              // listener is attached only at entry 15, so nothing reaches the police-station combo
              // yet.
              if(i==14){
                // stateMap is assigned just before the state combo is filled, so the listener
                // fired by the prompt already sees it.
                stateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
      
      stateCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
      for(Object stateList : stateMap.values()) {
          stateCombo.addItem(stateList);
          
      }
     // Tooltip list matching the family state values.
     setToolTipsList = new ArrayList<Object>(stateMap.values());
                    stateCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
              
              
              
              }
              // These bounds apply to every right-column label and replace the x 570 bounds set in
              // the entry 12 to 15 branches.
              familyDetailsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
              // Each label is 4 px higher and 10 px taller than its 20 px field. For entry 9 the
              // label spans y 15 to 45 around the field at 19 to 39, so the text centres on the
              // row.
              familyDetailsLabel[i].setBounds(520, 23*(i-6)-54, 190, 30);
            
              familyDetailsTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
              // Input column at x 770; fields for entries 9, 10 and 12 to 15 are hidden but keep
              // these bounds.
              familyDetailsTextField[i].setBounds(770, 23*(i-6)-50, 150, 20);
              // Adds every right-column entry's label and field, whether hidden or not.
              generalInfoTabPanel[5].add(familyDetailsLabel[i]);
              generalInfoTabPanel[5].add(familyDetailsTextField[i]);
              

          
          
      }
      // The question label at y 35 sits between the header line at 30 and the accused table at 65.
      JLabel crimeDetailSelectLabel = new JLabel("<html><body>"+resourceBundle.getString("Is_the_Person_to_be_Interrogated_from_the_Accused_list")+" "+"<font color='red'> *</font></body></html>");
      // The 400 px label spans x 10 to 410, behind the Yes and No radios placed at x 300 and 350
      // on the same row.
      crimeDetailSelectLabel.setBounds(10,35,400,30);
      // Label font from the user's font preferences.
      crimeDetailSelectLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
      crimeDetailSelectLabel.setBackground(Color.white);
      addInterrogationFormGenInfoPanel.add(crimeDetailSelectLabel);

       // Footer label
        footerLine = new JSeparator(JSeparator.HORIZONTAL);
        // Footer rule placed at y 540, below the close button at 460.
        footerLine.setForeground(Color.decode("#cccccc"));
        footerLine.setBackground(Color.BLACK);
        footerLine.setBorder(new LineBorder(Color.decode("#35488e"), 2, true));
        // Spans nearly the full root-panel width, as the header line does.
        footerLine.setBounds(5, 540, 1007, 2);
        addInterrogationFormGenInfoPanel.add(footerLine);

        // Fixed text, not read from the bundle.
        footerLabel = new JLabel("Copyright 2011 Example Agency. All rights reserved.");
        footerLabel.setBounds(25, 544, 500, 15);
        // A fixed 11 pt font, not the user's font preferences.
        footerLabel.setFont(new Font("Verdana", Font.PLAIN, 11));
        footerLabel.setForeground(Color.decode("#6e6f6f"));
        addInterrogationFormGenInfoPanel.add(footerLabel);
        
        // The group allows at most one of Yes/No to be on. Neither is selected at start.
        InterrogationFormGenInfoYesNoRadioBtnGrp = new ButtonGroup();
        
        // Yes radio at x 300 on the question row.
        InterrogationFormGenInfoYesRadioButton = new JRadioButton(resourceBundle.getString("Invest_Yes"));
        InterrogationFormGenInfoYesRadioButton.setBounds(300, 35, 50, 30); // for yes Radio button
        InterrogationFormGenInfoYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        InterrogationFormGenInfoYesRadioButton.setBackground(Color.white);
        // Joins the question's group before being added to the panel.
        InterrogationFormGenInfoYesNoRadioBtnGrp.add(InterrogationFormGenInfoYesRadioButton);
        addInterrogationFormGenInfoPanel.add(InterrogationFormGenInfoYesRadioButton);
       
        
        
        // No radio at x 350, beside Yes.
        InterrogationFormGenInfoNoRadioButton = new JRadioButton(resourceBundle.getString("Invest_No"));
        InterrogationFormGenInfoNoRadioButton.setBounds(350, 35, 50, 30);// for no Radio button
        InterrogationFormGenInfoNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        InterrogationFormGenInfoNoRadioButton.setBackground(Color.white);
        // Joins the same group as Yes.
        InterrogationFormGenInfoYesNoRadioBtnGrp.add(InterrogationFormGenInfoNoRadioButton);
        addInterrogationFormGenInfoPanel.add(InterrogationFormGenInfoNoRadioButton);
       
        // Only column 1 (the FIR/NCR number) accepts edits, so clicks there reach the editor
        // installed at line 2435. The serial-number and name cells stay read-only.
        InterrogationFormGenInfoTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                // Every column starts read-only, and only column 1 is switched on.
                boolean cellEditable = false;
                if (column == 1) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        // Anonymous subclass that recolours each rendered cell.
        InterrogationFormGenInfoTable = new JTable(InterrogationFormGenInfoTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                // The superclass prepares the component first, so the colour set below wins over
                // the renderer's own background.
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                // colors alternate rows
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    // Even rows, 0, 2, 4 and so on, that are not selected get the tint.
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    // Odd rows, and selected cells in any row, get a white background.
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };

        // Serial-number column, index 0.
        InterrogationFormGenInfoTableModel.addColumn(resourceBundle.getString("Invest_Sno"));
        // FIR/NCR column, index 1, the only editable one.
        InterrogationFormGenInfoTableModel.addColumn(resourceBundle.getString("FIR/NCRNo."));
        // Name column, index 2.
        InterrogationFormGenInfoTableModel.addColumn(resourceBundle.getString("Accused_Suspect_Name"));
        // Columns cannot be dragged, so the column index tested in isCellEditable always refers to
        // the same column on screen.
        InterrogationFormGenInfoTable.getTableHeader().setReorderingAllowed(false);
        InterrogationFormGenInfoTable.getColumnModel().getColumn(0).setPreferredWidth(9);
        InterrogationFormGenInfoTable.getColumnModel().getColumn(1).setPreferredWidth(19);
        InterrogationFormGenInfoTable.getColumnModel().getColumn(2).setPreferredWidth(29);
        
       
        
        // Table cells use the label font from the user's preferences.
        InterrogationFormGenInfoTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());        
        // getColumn finds a column by its identifier, which is the header text added at line 2424.
        // Both lookups must use exactly that bundle key, or they throw IllegalArgumentException.
        InterrogationFormGenInfoTable.getColumn(resourceBundle.getString("FIR/NCRNo.")).setCellRenderer(new ButtonRenderer());
        // Each click into an FIR/NCR cell goes to this ButtonEditor; a new editor instance is
        // built here once.
        InterrogationFormGenInfoTable.getColumn(resourceBundle.getString("FIR/NCRNo.")).setCellEditor(new ButtonEditor(new JCheckBox()));
        
        
        JTableHeader anHeader = InterrogationFormGenInfoTable.getTableHeader();        
        // 1000 px wide and 20 px tall header.
        anHeader.setPreferredSize(new Dimension(1000, 20));
        // The header shares the table's column model, so these widths replace the 9/19/29 set
        // above. 50 + 450 + 500 = 1000, which matches the header's preferred width.
        anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        anHeader.getColumnModel().getColumn(1).setPreferredWidth(450);
        anHeader.getColumnModel().getColumn(2).setPreferredWidth(500);
       
        // White header text on the header background colour.
        anHeader.setForeground(Color.WHITE);
        // Binds the header to this table.
        anHeader.setTable(InterrogationFormGenInfoTable);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);
        // Scroll bars appear only when the table outgrows its 980×90 area.
        JScrollPane caseDiarySearchTableScrollPane = new JScrollPane(InterrogationFormGenInfoTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        addInterrogationFormGenInfoPanel.add(caseDiarySearchTableScrollPane);
        // From y 65 to 155, below the question row and above the tab pane at y 160.
        caseDiarySearchTableScrollPane.setBounds(17, 65, 980, 90);

       JButton closeButton = new JButton("close");
       // At x 915, y 460, below the tab pane, which ends at 440.
       closeButton.setBounds(915, 460, 80, 25);
       closeButton.setBackground(buttonBackGround);
       closeButton.setForeground(foreGround);
       closeButton.setBorder(buttonBorder);
       closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont()); 
       // The text set in the constructor is replaced by the bundle text.
       closeButton.setText(resourceBundle.getString("Invest_Close"));
       addInterrogationFormGenInfoPanel.add(closeButton);
       
       JPanel mlcSearchBorderPanel = new JPanel();
        mlcSearchBorderPanel.setLayout(null);
}

    /**
     * Returns false when the task table lacks data, after telling the user; otherwise true.
     */
    public boolean validateMajorTaskPerformedTabData()
    {
        // Starts true, so a model with data passes without any message.
        boolean isMajorTaskPerformedTabDataValidated = true;
        // When the helper reports the task table as lacking data, a message dialog is shown with
        // no parent and false is returned.
        if(!new JALVOVIAValidation().isTableModelContainsData(majorTaskPerformedtableModel)) {
            // Fixed English message with no parent window, so it is centred on the screen.
            JOptionPane.showMessageDialog(null, "Please add appropriate Task Details and Description.");
            isMajorTaskPerformedTabDataValidated = false;
        }
        // The caller receives the validation result.
        return isMajorTaskPerformedTabDataValidated;
    }
    /**
     * @see javax.swing.table.TableCellRenderer
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		/**
		 * Opaque so the selection background set during rendering is actually painted.
		 */
		public ButtonRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            // A selected cell takes the table's selection colours.
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                // An unselected cell takes the table's foreground and keeps the background it had
                // before.
                setForeground(searchFirTable.getForeground());
            }
            // A null cell value renders as empty text rather than "null".
            setText((value == null) ? "" : value.toString());

            // One renderer instance is reused for every FIR/NCR cell.
            return this;
        }
    }
    /**
     * @see javax.swing.DefaultCellEditor
     */
    class ButtonEditor extends DefaultCellEditor {

		/**
		 * Button returned as the editor component for every edited cell.
		 */
		protected JTableLinkButton firNoButton;
        /**
         * Text of the cell being edited, returned as the editor's value.
         */
        private String label;
        /**
         * Set when editing starts and cleared when a value is read or editing stops.
         */
        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            // The check box passed in becomes DefaultCellEditor's own editor component, but
            // getTableCellEditorComponent returns firNoButton instead.
            super(checkBox);
            // Both resourceBundle and the static con must be set before an editor is built, or
            // these lines throw NullPointerException.
            firNoButton = new JTableLinkButton(resourceBundle.getString("Invest_search"));
            // Adding the button to the content pane gives it a parent at zero size. When JTable
            // adds the editor component to itself during editing, the button is moved there,
            // because a component has one parent.
            con.add(firNoButton);
            // Opaque so the colours set in getTableCellEditorComponent are painted.
            firNoButton.setOpaque(true);
            firNoButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable searchFirTable,
                Object value, boolean isSelected, int row, int column) {
            // Selected cells get the selection colours on the button.
            if (isSelected) {
                firNoButton.setForeground(searchFirTable.getSelectionForeground());
                firNoButton.setBackground(searchFirTable.getSelectionBackground());
            } else {
                // Unselected cells get the table's own colours, background included.
                firNoButton.setForeground(searchFirTable.getForeground());
                firNoButton.setBackground(searchFirTable.getBackground());
            }
            // A null cell value becomes empty text rather than "null".
            label = (value == null) ? "" : value.toString();
            // The button shows the cell's text while editing.
            firNoButton.setText(label);
            // Marks that an edit has begun, so the next value read shows the dialog once.
            isPushed = true;
            return firNoButton;
        }

        @Override
        public Object getCellEditorValue() {
            if (isPushed) {
                // The dialog is anchored to the editor button and shows the stored label followed
                // by a fixed greeting.
                JOptionPane.showMessageDialog(firNoButton, label + ": Hi! Welcome");
            }
            // Reset after the dialog so it appears at most once per edit start.
            isPushed = false;
            // The stored label becomes the cell's new value, so an edit leaves the text unchanged.
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            // Cleared before the superclass call, so the value JTable reads as editing stops
            // returns the label without showing the dialog.
            isPushed = false;
            // DefaultCellEditor stops the edit and notifies the table, which then reads the value.
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }
    /**
     * Always disposes and returns true; the application frame is cleared only when flage is true.
     */
    @Override
    public boolean close(boolean flage) {
        // Disposes the frame first, releasing its native resources.
        this.dispose();
        if (flage) {
            // Only when flage is true does the application clear its current frame.
            CCTNSAPP.getInstance().clearFrame();
        }
        // No path returns false.
        return true;
    }
}
