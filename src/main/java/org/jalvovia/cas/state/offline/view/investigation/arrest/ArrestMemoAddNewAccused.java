/*
 * Builds a modal dialog for one accused person's arrest-memo record and fills it from the record
 * stored for the suspect given to the constructor. The dialog has four tabs: personal information,
 * address, other information and physical description. The constructor loads the resource bundle
 * and calls accKnownSuspectDetails, which creates every control and only then calls
 * fetchDataAndSetValues, so loading always follows building. Most combos hold a placeholder item
 * followed by the values of a loaded map. Those maps stay in fields because setAccusedDetails
 * turns each chosen text back into its key through the same map. Callers validate with
 * validateAccusedData, collect data with setAccusedDetails, and summarise it through the three
 * preview methods.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bo.investigation.arrest.ArrestSurrenderBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.dao.investigation.arrest.ArrestSurrenderDao;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JSeparator;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.view.fir.FIRAccused;
import org.jalvovia.cas.state.offline.view.missingPersons.MissingPersonPhysicalDescription;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import javax.swing.JOptionPane;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/**
 * Accused-entry screen for arrest memos.
 */
public class ArrestMemoAddNewAccused implements FIRInterface,ActionListener{
	
	
	
	/**
	 * Obtained from getInstance in the same way as logger further down. Only
	 * getMinimumCharactersAllowed logs through this name; every other method logs through logger.
	 */
	private JalvoviaLogger jalvoviaLogger=  JalvoviaLogger.getInstance();
	File accAgeFile = null;
	File accAgeFileDirectory = null;
	/**
	 * Set by the browse button's listener when the user confirms a file in the chooser.
	 * selectedFileDirectory is set alongside it only when validateFile accepts the file, and the
	 * upload text field then shows just the file's name.
	 */
	File selectedPFile = null;
	File selectedFileDirectory = null;
	File unSelectedPFile = null;
	File unSelectedFileDirectory = null;
	/**
	 * Screen width in pixels, read once in the constructor from the default Toolkit. It only sizes
	 * firAccusedPanel, so on a 1366-pixel-wide screen that panel gets bounds (2, 30, 1366, 490).
	 */
	private int width = 0;
	/**
	 * Loaded in the constructor for the logged-in user's locale before any control is built. Every
	 * label, tab title, button caption and validation message in this class is looked up here, and
	 * a key absent from the bundle makes getString throw MissingResourceException.
	 */
	ResourceBundle resourceBundle;
	/**
	 * Index 0 is an empty entry, and the builder's loop starts at 1. Only the General and Other
	 * Information keys become tabs, at indexes 0 and 1 of accusedInfoPhysicalDescTabPane. The
	 * validation methods select those indexes to bring the user to the sub-tab holding a failing
	 * field.
	 */
	private String[] accusedTabFields = new String[] { "", "FIR_General", "FIR_Other_Information" };
	/**
	 * Titles of the four top-level tabs in the order they are added: personal information (0),
	 * address (1), other information (2) and physical description (3). For index 1 the builder
	 * adds accusedAddressPanel under this title instead of its own empty JPanel.
	 */
	private String[] accusedTabPanelNames = new String[] { "FIR_PersonalInformation",
			"FIR_ADDRESS","FIR_Other_Information","FIR_Physical_Description"};
	/**
	 * Face keys by index: 2 face type, 3 forehead, 4 cheek, 5 chin, 6 poxpitted, 7 lips, 8 nose, 9
	 * teeth, 10 beard, 11 moustaches. Index 0 is empty and 1 is a hidden heading row. Index 6
	 * shows Yes/No radio buttons in place of its combo, which stays hidden and empty. The array
	 * length, 12, bounds the right-column builder loop, the clear loop and the validation loop.
	 */
	private String[] accGenralFaceLabelNames = new String[] { "", "FIR_Face", "FIR_Face_Type", "FIR_Forehead", "FIR_Cheek",
			"FIR_Chin", "FIR_Poxpitted", "FIR_Lips", "FIR_Nose","FIR_Teeth","FIR_Beard","FIR_Moustaches"};
	
	/**
	 * Eye keys by index: 2 type, 3 blind, 4 colour, 5 using specs, 6 specs type, 7 eyebrow
	 * thickness, 8 eyebrow shape, 9 blinking, 10 squint. Index 0 is empty and 1 is a hidden
	 * heading. The length, 11, ends the right-hand column loop at index 10, and the eye validation
	 * loop with it.
	 */
	private String[] accGenralEyesLabelNames = new String[] { "", "FIR_Eyes", "FIR_EyesType",  "FIR_Blind",  "FIR_EyesColor",
			"FIR_UsingSpecs","FIR_SpecsType","FIR__EyeBrowThickness","FIR_EyeBrowShape","FIR_Blinking","FIR_Squint"};
	/**
	 * Deformity keys by index. Index 0 is empty, and 1 and 2 are hidden rows, with combo 2 holding
	 * only the placeholder, "Yes" and "NO". Indexes 3 to 17 are the visible combos: ears missing,
	 * ears deformed, deaf/dumb, arms, finger extra, finger missing, hunch, legs, toe extra, toe
	 * missing, limping, bow leg, knock knee, ear lobes and goitre. Length 18 bounds the clear
	 * loop.
	 */
	private String[] accGenralDeformitiesLabelNames = new String[] { "", "FIR_Deformities", "FIR_Deformities",  "FIR_EarsMissing",  "FIR_EarsDeformed",
			"FIR_Deaf/Dumb","FIR_Arms","FIR_FingerExtra","FIR_FingerMissing","FIR_Hunch/StoopingBack","FIR_Legs","FIR_ToeExtra","FIR_ToeMissing","FIR_Limping","FIR_BowLeg","FIR_KnockKnee","FIR_EarLobes","FIR_Goitre"};
	/**
	 * Hair keys by index: 2 type, 3 wig, 4 length, 5 straightness, 6 colour, 7 dye, 8 cut, 9
	 * style. Index 0 is empty and 1 is a hidden heading. Indexes 2 to 5 form the left column and 6
	 * to 9 the right, both starting at the same height.
	 */
	private String[] accGenralHairLabelNames = new String[] { "", "FIR_Hair", "FIR_HairType", "FIR_UsingWig","FIR__HairLength",
			"FIR__HairStraightness","FIR_HairColor","FIR_HairDye","FIR__HairCut","FIR__HairStyle" };
	/**
	 * Only indexes 2 (habits) and 3 (speech) get visible combos. Index 1 is a hidden heading and 0
	 * is empty, so loops over this block run from 2 to 3.
	 */
	private String[] accGenralHabitsSpeechLabelNames = new String[] { "", "FIR__Habits&Speech", "FIR__Habits", "FIR__Speech" };
	/**
	 * Identification mark keys by index: 2 moles, 3 black marks, 4 scar, 5 burn, 6 leucoderma, 7
	 * tattoo, 8 blood group, 9 others. Index 9's combo is hidden, and the others text area takes
	 * its row. Index 8 is the only label built with a red asterisk, and validatePhysicalDescCombos
	 * checks it separately from indexes 2 to 7.
	 */
	private String[] accOtherInfoIdentiMarksLabelName= new String[] { "", "FIR_IdentificationMarks", "FIR_Moles(Small)", "FIR_BlackMarks(Large)",
			"FIR_ScarMarks","FIR_BurnMarks","FIR_Leucoderma(WhitePatches)","FIR_TattooMarks","FIR_BloodGroup","FIR_Others(ifany)"};	
	/* panels */
	private JPanel[] accusedInfoPhysicalDescPanel;
	/**
	 * Top strip of the physical description tab, 900 by 140 pixels. It holds body build,
	 * complexion and the two height rows, and accusedInfoPhysicalDescTabPane starts directly below
	 * it at y 140.
	 */
	private  JPanel suspectDetailspanel;
	private JPanel accusedInfoParentPanel;
	private JPanel firAccusedPanel;
	/**
	 * Four panels, one per top-level tab. The panel at index 1 is created, but the address tab
	 * shows accusedAddressPanel instead. Panels 0, 2 and 3 receive the personal block, the empty
	 * other-information border and the physical description controls.
	 */
	private JPanel[] accusedInfoPanel;
	/* labels */
	private JLabel[] accPersonalInfoLabels;
	/**
	 * Each label and combo array is sized from its key array and filled from index 1 or 2 upward,
	 * so slot 0 stays null. Any new loop over these arrays must start at 1 or higher, or it will
	 * dereference null.
	 */
	private JLabel[] accGenralFaceLabels;
	private JLabel[] accGenralDeformitiesLabel;
	private JLabel[] accGenralEyesLabels;
	private JLabel[] accGenralHairLabels;
	private JLabel[] accGenralHabitsSpeechLabel;
	private JLabel[] accOtherInfoIdentiMarksLabels;
	private JLabel  accusedAccusedInformationLabel,accBodyBuildLabel,accComplexionLabel,passIssuePlaceLabel,passIssueDateLabel,nprLabel;

	/* Textarea */

	private JTextArea  accOtherInfoOthersTextarea;
	
	
	
	/* Buttons */
	private JButton accGenralSaveButton, addButton;
	private JButton passportDateCalButton;
	/* radioButtons */
	private JRadioButton  accGenralPoxpittedYesRadioBtn,
	accusedGenralPoxpittedNoRadioBtn;

	
	/**
	 * Sized to personalInfoLabelNames, so it has 22 slots; the builder's two loops fill slots 1 to
	 * 20, and 0 and 21 stay null. Slots 6, 8, 11, 16, 17, 18, 19 and 20 are hidden, with a combo
	 * placed at their bounds. Slots 9, 10 and 12 are hidden outright. Slot 10 holds the national
	 * ID number, 12 the date of birth, 13 and 14 the mobile and landline country codes, and 15 the
	 * email.
	 */
	private JTextField [] personalInfoTextField;
	/**
	 * Extra parts of split inputs. personallInfoMobileTextField2 is the mobile number that follows
	 * the country code in slot 13, and the two landline fields are the STD code and number that
	 * follow the country code in slot 14. The height fields come in from/to triples: feet and
	 * inches are typed, and the centimetre fields are read-only and filled by the conversion
	 * helpers.
	 */
	private JTextField KnownaccOtherInfoUploadDocumentTextField,personallInfoMobileTextField2,personalInfoLandLine1TextField,personalInfoLandLine2TextField,
	heightFromTextFieldFeet,heightToTextFieldFeet,heightFromTextFieldCms,heightToTextFieldCms,heightFromTextFieldInches,heightToTextFieldInches,uidTextField,nprTextfield;
	
	
	private JScrollPane accusedOtherAnyScrollPane;
	/**
	 * Body build and complexion are the only combos that setPhysicalDescGeneral guards by checking
	 * for index 0 (the placeholder) rather than for a null selection.
	 */
	private JComboBox accBodyBuildCombo,accComplexionCombo;
	/**
	 * Combo arrays parallel the label-name arrays above, index for index. Fixed indexes into them
	 * are used throughout the class, so inserting a key shifts every later index. Any such change
	 * must be mirrored in the loading, saving, clearing, validation, traversal and preview code.
	 */
	private JComboBox [] accGenralFaceCombo,accGenralDeformitiesCombo,accGenralEyesCombo,accGenralHairCombo,accGenralHabitsSpeechCombo,accOtherInfoIdentiMarksCombo;
	/**
	 * Other-information combos that sit on the personal tab. Nationality is saved to the personal
	 * DTO and the rest to the other-info DTO. accOtherInfoOccupationCombo is created empty and
	 * placed in no panel, but loading still selects into it or empties it.
	 */
	private JComboBox accOtherInfoNationalityCombo, accOtherInfoIDTypeCombo,
	accOtherInfoReligionCombo, accOtherInfoCategoryCombo, accOtherInfoCasteCombo,
	accOtherInfoEducationCombo, accOtherInfoOccupationCombo;
	/**
	 * Each list starts with the placeholder at index 0, which is what the personal clear button
	 * selects through setSelectedIndex(0).
	 */
	private JComboBox personalInfoRelationTypeCombo,personalInfoGenderCombo,personalInfoMaritalStatusCombo;
	/**
	 * accusedInfoTabPane holds the four top-level tabs. accusedInfoPhysicalDescTabPane is nested
	 * inside tab 3 and holds the General (0) and Other Information (1) sub-tabs that the
	 * validation methods switch between.
	 */
	private JTabbedPane accusedInfoPhysicalDescTabPane,accusedInfoTabPane;
	/**
	 * Groups the poxpitted Yes/No buttons so at most one is selected. The general clear button
	 * calls clearSelection on it, which returns the question to having neither button chosen.
	 */
	private ButtonGroup accusedPoxpittedRadioBtnGrp;
	
	/* Maps */
	private Map<String, String> accBodyBuildMap,accComplexionMap,accGenralFaceMap,accGenralForehandMap,accGenralCheekMap,
	accGenralChinMap,accGenralLipsMap,accGenralNoseMap,accGenralTeethMap,accGenralBeardMap,accGenralMoustacheMap,
	earMissingMap,earDeformedMap,earDeafDumpMap,armsMap,fingerExtraMap,fingerMissingMap,hunctstoopingbackMap,
	deformLegsMap,deformToeExtraMap,deformToeMissingMap,deformLimpingMap,deformBowLegMap,deformKnocKneeMap,deformedEarLobeMap,deformGoitreMap,
	eyeTypeMap,eyeBlindMap,eyeColorMap,eyeUsingSpecMap,eyeSpecsMap,eyeBrowThicknessMap,eyeBrowShapeMap,eyeBlinkingMap,eyeSquintMap,
	hairTypeMap,hairWingMap,hairLengthMap,hairStraightnessMap,hairColorMap,hairDyeMap,hairCutMap,hairStyleMap,
	habitMap,speechMap,accusedMolesMap,accusedBlackMarksMap,
	accusedScarMarksMap,accusedBurnMarksMap,accusedLeucodermaMap,accusedTattoMarksMap,accusedBloodGroupMap;
	
	/**
	 * These maps and the physical-description maps above map keys to display texts. The combos
	 * show the values. On saving, each chosen text is looked up again to get its key, which for
	 * most fields is then passed to Integer.parseInt, so each map must remain the one that filled
	 * its combo.
	 */
	private Map<String, String> personalInfoNationalityMap, personalInfoIDMap, personalInfoReligionMap,
	personalInfoCategoryMap, personalInfoCasteTribeMap, personalInfoEducationMap,
	personalInfoTabRelationTypeMap,personalInfoGenderMap,personalInfoMaritalStatusMap;
	
	/**
	 * Clothes maps for the male and female lists. populateMaleClothes and populateFemaleClothes
	 * replace them on every call, and setPhysicalDescOther reads the set that matches the selected
	 * gender radio button.
	 */
	private Map<String, String> accusedMaleOuterTopMap,accusedMaleOuterBottomMap,accusedMaleInnerTopMap,accusedMaleInnerBottomMap,accusedMaleAccessoriesTopMap,
	accusedMaleAccessoriesBottomMap,accusedMaleFootwearMap,accusedFemaleOuterTopMap,accusedFemaleOuterBottomMap,accusedFemaleInnerTopMap,accusedFemaleInnerBottomMap,
	accusedFemaleAccessoriesTopMap,accusedFemaleAccessoriesBottomMap,accusedFemaleFootwearMap;

	/*Lists*/

	private List setToolTipsList;
	/**
	 * Temporary list, rebuilt as a new ArrayList for each personal combo's tooltip renderer.
	 * Because every renderer gets its own new list, reassigning this field later does not change
	 * renderers already installed. setToolTipsList plays the same role for the
	 * physical-description combos.
	 */
	private List personalInfoRelationArrayList;
	private List<TableModelDto> idList;
	/**
	 * This instance (jalvoviaGenericUtiltiyBO) loads the physical-description and clothes lists.
	 * The separate jalvoviaGenericUtilityBo declared further down loads most personal-tab lists.
	 */
	private JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();
	private JTable accusedIDTable;
	/**
	 * Created at field initialisation rather than in the builder. That lets the builder attach its
	 * filter and a 200-character document to the issue-place field, and lets setPersonalInfoData
	 * read both texts, without either field being null.
	 */
	private JTextField passportIssuePlaceText = new JTextField();
	private JTextField passportIssueDateText = new JTextField();
	private DefaultTableModel accusedIDTableModel;
	/**
	 * Used directly only in the "kal" branch of fetchDataAndSetValues, to load the address into
	 * the DTO. All other loads go through arrestSurrenderBo.
	 */
	private ArrestSurrenderDao arrestSurrenderDao = new ArrestSurrenderDao();
	    
	/**
	 * Supplies the key-press filters, length checks, height conversions, file check and combo
	 * checks used throughout this class. Several of its filters take validationArea as the place
	 * to report.
	 */
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private JTextArea validationArea;
	/**
	 * Name of the common property that holds the placeholder text, not the text itself;
	 * JALVOVIA_SELECT_COMBO below holds the same name, and the two are used interchangeably. If
	 * the property is absent, getProperty returns null, and every comparison written as
	 * getProperty(...).equals(...) or .equalsIgnoreCase(...) throws NullPointerException.
	 */
	private String  jalvoviaSelectCombo = "JALVOVIA_SELECT_COMBO";
	/**
	 * Personal-tab keys by slot: 1 to 5 names and aliases, 6 relation type, 7 relative name, 8
	 * nationality, 9 ID type, 10 ID number, 11 gender, 12 date of birth, 13 mobile, 14 landline,
	 * 15 email, 16 marital status, 17 religion, 18 category, 19 caste or tribe, 20 education.
	 * Slots 1 to 10 form the left column and 11 to 20 the right. Slot 21 is not built by either
	 * loop.
	 */
	private String[] personalInfoLabelNames = new String[] { "", "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME",
			"FIR_ALIAS1", "FIR_ALIAS2", "FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_NATIONALITY",	"FIR_IDType1", 
			"Arrest_Memo_Other_Info_Tab_Id_Number", "FIR_GENDER", "FIR_DATEOFBIRTH", "FIR_MOBILENO", "FIR_LANDLINENO",
			"FIR_EMAILID", "FIR_MARITALSTATUS", "FIR_RELIGION", "FIR_CATEGORY","FIR_CASTE_TRIBE", "FIR_EDUCATION", "FIR_Clear" };
	/**
	 * Formatted once when the object is built, from the date supplied by JalvoviaBaseDto and not from
	 * the database date below. It stays fixed for the life of the screen, as a zero-padded day,
	 * then month, then a four-digit year.
	 */
	final String date = new SimpleDateFormat("dd/MM/yyyy").format(new JalvoviaBaseDto().getCurrentDate());
	/**
	 * The suspect whose record is shown. It must be non-null and must already carry an
	 * AccusedDetailsDto, because the builder sets a flag on that object before loading. Loading
	 * then replaces that DTO with the freshly loaded one. setAccusedDetails copies the serial,
	 * FIR, unique serial and background report numbers from this suspect.
	 */
	private AccusedSuspectIDto accusedSuspectIDtoReceived;
	private ArrestSurrenderBo arrestSurrenderBo = new ArrestSurrenderBo();
	/**
	 * Created in the builder, with the one-argument constructor in search view and the
	 * two-argument one otherwise. Its public gender radio buttons, button group and
	 * clotehsWornCombo array (used at indexes 1 to 7) are accessed directly throughout this class.
	 */
	private PhysicalDescClothesWornPanel physicalDescClothesWornPanel;
	/**
	 * Public, so callers can reach the identification-marks block directly;
	 * getPhysicalDescIdentificationPanel returns the same panel.
	 */
	public JPanel accIdentificationBorderPanel;
	private String databaseDate;
	private String title;
	private Date currentDatabaseDate;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
	/**
	 * FIR_Accused is a bundle key whose caption prefixes validation messages, giving text such as
	 * "<Accused caption>: <First name caption>". JALVOVIA_SELECT_COMBO holds the same property
	 * name as jalvoviaSelectCombo.
	 */
	private String FIR_Accused = "FIR_Accused", JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	/**
	 * All four clear buttons route to actionPerformed, which tells them apart by event source. The
	 * two physical-description clear buttons are hidden in search view; the personal one is not.
	 */
	private JButton personalClearBtn,addressClearBtn,phyDescGenralClearBtn,phyDescOtherClearBtn;
	
	/**
	 * Built before the tab loop so it can be added as tab 1. It receives isSearchView,
	 * validationArea and policy, and owns the permanent and present address controls that the
	 * traversal and preview methods read through its public fields.
	 */
	private AddressInformationPanelNew accusedAddressPanel;
	/**
	 * Passed only to AddressInformationPanelNew. addIndexedTraversalPolicy works on the policy its
	 * caller supplies, not on this one.
	 */
	private IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	/**
	 * Date-of-birth and year-of-birth panel. setPersonalInfoData copies its values into the
	 * personal DTO, validatePersonalTabData checks its year field, and the physical preview reads
	 * its dobTextField and yobTextField directly.
	 */
	AgePanel agePanel;
	/**
	 * The editable ID grid always exists, and it is the one read by setPersonalInfoData, the
	 * personal clear button and the preview. The Search variant below is created only in search
	 * view, where it is the grid filled during loading; otherwise it stays null.
	 */
	AccusedPassportIdentificationPanel identificationTypeCommonGridPanel;
	AccusedPassportIdentificationPanel identificationTypeCommonGridPanelSearch;
	AccusedDetailsDto accusedDetailsDTO;
	/**
	 * Builds the accused panel for the given suspect and fills in the known
	 * suspect details.
	 */
	ArrestMemoAddNewAccused(JTextArea validationArea,AccusedSuspectIDto accIdentifiedDTO,boolean isSearchView)
	{
		logger.log(JalvoviaLogger.INFO, "Constructor of ArrestMemoAddNewAccused "
				+ "ArrestMemoAddNewAccused(ArrestSurrenderDetail arrestSurrenderDetail, JTextArea validationArea) ");
		// Stored first because accKnownSuspectDetails, called at the end of this constructor, sets
		// a flag on this suspect's AccusedDetailsDto and then loads the record for the suspect.
		this.accusedSuspectIDtoReceived = accIdentifiedDTO;
		
		// Only the width is used. firAccusedPanel spans the full screen width at a fixed height of
		// 490 pixels, starting 30 pixels from the top.
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();
		firAccusedPanel = new JPanel();
		firAccusedPanel.setBackground(Color.WHITE);
		firAccusedPanel.setLayout(null);
		firAccusedPanel.setBounds(2, 30, width, 490);
		firAccusedPanel.setVisible(true);
		// Must come before accKnownSuspectDetails, which looks up every caption in this bundle.
		// CCTNSAPP.getLoggedInUserDto() must already be set, because its locale picks the bundle
		// variant.
		this.resourceBundle = ResourceBundle.getBundle("properties.FIRProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
		 // Converted from the database date when the object is built. It is separate from the date
		 // field, which is formatted from JalvoviaBaseDto's current date.
		 databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
		// Assigned before the builder runs, because the LimitedDocuments, key filters, address
		// panel and ID grid created there all receive this area.
		this.validationArea = validationArea;
		// Builds every control and then fills the controls from the stored record. Because this
		// runs inside the constructor, the object is complete when construction returns, or partly
		// filled if loading failed.
		accKnownSuspectDetails(isSearchView);
	}
	/**
	 * Leaves resourceBundle, the suspect and every control null. No method that touches a control
	 * or the suspect can be used on an instance made this way.
	 */
	public ArrestMemoAddNewAccused()
	{}


	/**
	 * Loads the suspect's record and copies each value into the control built for it. A value is
	 * applied only when it is present, so missing values leave the placeholder showing. For a
	 * non-editable JComboBox, setSelectedItem with text that is not in its list leaves the
	 * selection unchanged, while the tooltip still gets the stored text. The whole body runs
	 * inside one try, so the first exception stops filling and later controls stay as built.
	 */
	private void fetchDataAndSetValues(boolean isSearchView) {
		
		try {
			AccusedDetailsDto accusedDetailsDTO;

			// Fetch the relevant details based on the type ("kal" for Kalandra)
			if ("kal".equalsIgnoreCase(accusedSuspectIDtoReceived.getKalandra())) {
				// Both branches first build the DTO from the suspect, then fill that same object
				// through three more calls: other-tab details, identity marks and address. The
				// comparison is made on the literal, so a null getKalandra() value takes the else
				// branch. In the "kal" branch the address comes straight from arrestSurrenderDao.
				accusedDetailsDTO = arrestSurrenderBo.getPettyCaseDetailsDetails(accusedSuspectIDtoReceived);
				arrestSurrenderBo.getPettyOtherTabDetails(accusedDetailsDTO, accusedSuspectIDtoReceived);
				arrestSurrenderBo.getPettyIdentityMarks(accusedDetailsDTO, accusedSuspectIDtoReceived);
				arrestSurrenderDao.getPettyCaseAddress(accusedDetailsDTO, accusedSuspectIDtoReceived);
			} else {
				accusedDetailsDTO = arrestSurrenderBo.getAccusedDetails(accusedSuspectIDtoReceived);
				arrestSurrenderBo.getAccusedOtherTabDetails(accusedDetailsDTO, accusedSuspectIDtoReceived);
				arrestSurrenderBo.getAccusedIdentityMarks(accusedDetailsDTO, accusedSuspectIDtoReceived);
				arrestSurrenderBo.getAccusedAddress(accusedDetailsDTO, accusedSuspectIDtoReceived);
			}

			// Set common information
			accusedDetailsDTO.setAccusedSerialNum(accusedSuspectIDtoReceived.getStrAccusedSerialNo());
			// The serial and FIR numbers are taken from the suspect, overriding whatever the load
			// put there. The loaded DTO is then stored back on the suspect, replacing the one it
			// carried before.
			accusedDetailsDTO.setFirNumber(accusedSuspectIDtoReceived.getStrFirNcrRegnNo());

			// Update the fetched DTO in the accused object
			accusedSuspectIDtoReceived.setAccusedDetailsDto(accusedDetailsDTO);

			//uid
			uidTextField.setText(accusedDetailsDTO.getUid());
			// From here on, getPersonalInfoDto() is dereferenced without a check. A null personal
			// DTO throws into the catch at the end and leaves every later control unfilled.
			nprTextfield.setText(accusedDetailsDTO.getPersonalInfoDto().getNPR());
			
			// --------------------------------- Start of Personal Information Tab ------------------------

			// Set personal information
			// Set first name, middle name, and last name
			personalInfoTextField[1].setText(accusedDetailsDTO.getPersonalInfoDto().getFirstName());
			personalInfoTextField[2].setText(accusedDetailsDTO.getPersonalInfoDto().getMiddleName());
			personalInfoTextField[3].setText(accusedDetailsDTO.getPersonalInfoDto().getLastName());

			// Aliases go to slots 4 and 5. Slot 6 is skipped because relation type is a combo, set
			// further down, and slot 7 takes the relative name.
			personalInfoTextField[4].setText(accusedDetailsDTO.getPersonalInfoDto().getAlias());
			personalInfoTextField[5].setText(accusedDetailsDTO.getPersonalInfoDto().getAlias2());

			//Gaurdian Name
			personalInfoTextField[7].setText(accusedDetailsDTO.getPersonalInfoDto().getRelativeName());
			// Set gender
			if ((accusedDetailsDTO.getPersonalInfoDto().getGender() != null)
					&& (!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
							.equalsIgnoreCase(accusedDetailsDTO.getPersonalInfoDto().getGender()))) {
				// A gender is selected only when it is non-null and differs, ignoring case, from
				// the placeholder text stored under JALVOVIA_SELECT_COMBO. Otherwise the combo keeps
				// its current selection. The property must exist, or the comparison throws.
				personalInfoGenderCombo.setSelectedItem(accusedDetailsDTO.getPersonalInfoDto().getGender());
			}

			// Which grid is filled depends on the view. Search view fills the read-only Search
			// grid that sits over the hidden editable one; otherwise the editable grid is filled.
			// getOtherInfoDto() must be non-null here.
			if (isSearchView) {
				identificationTypeCommonGridPanelSearch.settingIdTypeTableValues(
						accusedDetailsDTO.getOtherInfoDto().getTableModelDtoList());

			} else {
				identificationTypeCommonGridPanel
						.settingIdTypeTableValues(accusedDetailsDTO.getOtherInfoDto().getTableModelDtoList());
			}
			
			//setting Age
			agePanel.setEnabledAgePanelValues(accusedDetailsDTO.getPersonalInfoDto());

			//Mobile
			personalInfoTextField[13].setText(accusedDetailsDTO.getPersonalInfoDto().getMobileNumerfirst());
			// The mobile number is stored in two parts. The first part goes to the country-code
			// field in slot 13, and the second to the number field beside it, which holds at most
			// ten characters.
			personallInfoMobileTextField2.setText(accusedDetailsDTO.getPersonalInfoDto().getMobileNumerSecond());

			// setPersonalInfoData saves the landline as three parts joined with "-", so a record
			// saved with no parts typed comes back as "--" and is skipped here, as is a single
			// space. The null test comes after the equals tests, which simply return false for a
			// null argument.
			String telNum = accusedDetailsDTO.getPersonalInfoDto().getLandlineNumber();
			if ((!"--".equals(telNum)) && (telNum != null) && (!" ".equals(telNum))) {
				String[] telNumber = null;
				// A value without spaces is split on hyphens, otherwise on spaces. For example,
				// "91-11-2345678" gives three parts: code, STD and number. "91--" gives just
				// ["91"], because split drops trailing empty strings, so neither branch below
				// matches and nothing is shown.
				if (!telNum.contains(" ")) {
					telNumber = telNum.split("-");
				} else {
					telNumber = telNum.split(" ");
				}
				
				// Two parts fill only the country-code and STD fields, and set no tooltips. For
				// example, a stored "91-11" shows 91 as the country code and 11 as the STD code,
				// with the number field left empty.
				if ((telNumber != null) && (telNumber.length == 2)) {
					personalInfoTextField[14].setText(telNumber[0]);
					personalInfoLandLine1TextField.setText(telNumber[1]);
				} else if ((telNumber != null) && (telNumber.length == 3)) {
					// Three parts fill all three fields and also copy each part into that field's
					// tooltip. A leading empty part, as in "-11-2345678", still counts as a part,
					// so the country code is left blank.
					personalInfoTextField[14].setText(telNumber[0]);
					personalInfoTextField[14].setToolTipText(telNumber[0]);
					personalInfoLandLine1TextField.setText(telNumber[1]);
					personalInfoLandLine1TextField.setToolTipText(telNumber[1]);
					personalInfoLandLine2TextField.setText(telNumber[2]);
					personalInfoLandLine2TextField.setToolTipText(telNumber[2]);

				}
			}

			// The email goes straight in. validateEmail later treats an empty field as valid and
			// checks anything else with EmailAddressValidator.
			personalInfoTextField[15].setText(accusedDetailsDTO.getPersonalInfoDto().getEmailId());

			//Marital Status
			if ((accusedDetailsDTO.getPersonalInfoDto().getMaritalStatus() != null)
					&& !(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
							.equalsIgnoreCase(accusedDetailsDTO.getPersonalInfoDto().getMaritalStatus()))) {
				personalInfoMaritalStatusCombo
						.setSelectedItem(accusedDetailsDTO.getPersonalInfoDto().getMaritalStatus());
			} else {
				// With no usable stored value, search view removes every item, so the combo shows
				// nothing at all, not even the placeholder. The edit view keeps the placeholder
				// for the user to choose from. The same pattern repeats for relation type and for
				// the other-information combos below.
				if (isSearchView) {
					personalInfoMaritalStatusCombo.removeAllItems();
				}
			}

			//Relation Type
			if ((accusedDetailsDTO.getPersonalInfoDto().getRelationType() != null)
					&& !(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
							.equalsIgnoreCase(accusedDetailsDTO.getPersonalInfoDto().getRelationType()))) {
				personalInfoRelationTypeCombo
						.setSelectedItem(accusedDetailsDTO.getPersonalInfoDto().getRelationType());
			} else {
				if (isSearchView) {
					personalInfoRelationTypeCombo.removeAllItems();
				}
			}


			// --------------------------------- END of Personal Information Tab ------------------------
		

			// --------------------------------- Start of General Tab Physical Information ------------------------

			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSbodyBuildType()) != null) {
				// The stored display text is selected, not a key. If the text is not one of the
				// combo's current items, the selection stays at the placeholder, but the tooltip
				// still shows the stored text.
				accBodyBuildCombo.setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSbodyBuildType());
				accBodyBuildCombo.setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSbodyBuildType());
			}
			if (((accusedDetailsDTO.getAccusedPhysicalInfomation().getsBodyComplexionType()) != null)) {
				accComplexionCombo.setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getsBodyComplexionType());
				accComplexionCombo.setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getsBodyComplexionType());
			}
			//Height
			if (accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeFromCms() != null) {
				heightFromTextFieldCms.setText(String
						.valueOf(accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeFromCms()));
				heightFromTextFieldCms.setToolTipText(String
						.valueOf(accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeFromCms()));
				jalvoviaOfflineValidation.convertCmToInchAndFeet(heightFromTextFieldFeet,
						heightFromTextFieldInches,
						accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeFromCms());
			}
			if (accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeToCms() != null) {
				heightToTextFieldCms.setText(String
						.valueOf(accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeToCms()));
				heightToTextFieldCms.setToolTipText(String
						.valueOf(accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeToCms()));

				jalvoviaOfflineValidation.convertCmToInchAndFeet(heightToTextFieldFeet,
						heightToTextFieldInches,
						accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeToCms());
			}

			//faace type
			if (accusedDetailsDTO.getAccusedPhysicalInfomation().getSfaceType() != null) {
				// Face values go to fixed indexes of accGenralFaceCombo: 2 type, 3 forehead, 4
				// cheek, 5 chin, 7 lips, 8 nose, 9 teeth, 10 beard, 11 moustaches. Index 6 is the
				// poxpitted question, which the radio buttons handle instead.
				accGenralFaceCombo[2].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSfaceType());
				accGenralFaceCombo[2].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSfaceType());
			}
			//forehead
			if (accusedDetailsDTO.getAccusedPhysicalInfomation().getSforehead() != null) {
				accGenralFaceCombo[3].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSforehead());
				accGenralFaceCombo[3].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSforehead());
			}
			//cheek
			if (accusedDetailsDTO.getAccusedPhysicalInfomation().getScheek() != null) {
				accGenralFaceCombo[4].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getScheek());
				accGenralFaceCombo[4].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getScheek());
			}
			//Chin
			if (accusedDetailsDTO.getAccusedPhysicalInfomation().getSchin() != null) {
				accGenralFaceCombo[5].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSchin());
				accGenralFaceCombo[5].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSchin());
			}
			//Poxpitted
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSpoxpitted() != null)
					&& accusedDetailsDTO.getAccusedPhysicalInfomation().getSpoxpitted().equals("1")) {

				// Only the strings "1" and "0" select a button; null or any other value leaves
				// both unselected. setPhysicalDescGeneral saves "0" whenever Yes is not selected,
				// so a record saved with neither button chosen reloads with No selected.
				accGenralPoxpittedYesRadioBtn.setSelected(true);

			} else if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSpoxpitted() != null)
					&& accusedDetailsDTO.getAccusedPhysicalInfomation().getSpoxpitted().equals("0")) {
				accusedGenralPoxpittedNoRadioBtn.setSelected(true);
			}
			// lips
			if (accusedDetailsDTO.getAccusedPhysicalInfomation().getSlips() != null) {
				accGenralFaceCombo[7].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSlips());
				accGenralFaceCombo[7].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSlips());
			}
			//nose
			if (accusedDetailsDTO.getAccusedPhysicalInfomation().getSnose() != null) {
				accGenralFaceCombo[8].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSnose());
				accGenralFaceCombo[8].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSnose());
			}
			//teeth
			if (accusedDetailsDTO.getAccusedPhysicalInfomation().getStheeth() != null) {
				accGenralFaceCombo[9].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getStheeth());
				accGenralFaceCombo[9].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getStheeth());
			}
			//beard
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSbeard()) != null) {
				accGenralFaceCombo[10].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSbeard());
				accGenralFaceCombo[10].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSbeard());
			}
			//Mustache
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSmoustaches()) != null) {
				accGenralFaceCombo[11].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSmoustaches());
				accGenralFaceCombo[11].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSmoustaches());
			}
			//Eyes Type
			if (accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyesType() != null) {
				// Eye values fill accGenralEyesCombo indexes 2 to 10 in key-array order: type,
				// blind, colour, using specs, specs type, eyebrow thickness, eyebrow shape,
				// blinking and squint.
				accGenralEyesCombo[2].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyesType());
				accGenralEyesCombo[2].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyesType());
			}
			//Eye Blind
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSblind()) != null) {
				accGenralEyesCombo[3].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSblind());
				accGenralEyesCombo[3].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSblind());
			}
			//Eye Color
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyesColor()) != null) {
				accGenralEyesCombo[4].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyesColor());
				accGenralEyesCombo[4].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyesColor());
			}
			//UsingSpeks
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSusingSpecs()) != null) {
				accGenralEyesCombo[5].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSusingSpecs());
				accGenralEyesCombo[5].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSusingSpecs());
			}
			//Spects Type
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSspecsType()) != null) {
				accGenralEyesCombo[6].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSspecsType());
				accGenralEyesCombo[6].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSspecsType());
			}
			//Eye Brow Thickness
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyebrowThickness()) != null) {
				accGenralEyesCombo[7].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyebrowThickness());
				accGenralEyesCombo[7].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyebrowThickness());
			}
			//Eye Brow Shape
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyebrowShape()) != null) {
				accGenralEyesCombo[8].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyebrowShape());
				accGenralEyesCombo[8].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyebrowShape());
			}
			//Eye Blinking
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSblinking()) != null) {
				accGenralEyesCombo[9].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSblinking());
				accGenralEyesCombo[9].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSblinking());
			}
			//Eye Squint
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSsquint()) != null) {
				accGenralEyesCombo[10].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSsquint());
				accGenralEyesCombo[10].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSsquint());
			}
			//Ear Missing
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSearsMissing()) != null) {
				// Deformity values fill indexes 3 to 17. The hidden combos 1 and 2 are not loaded
				// from the record, so combo 2 keeps its placeholder selection.
				accGenralDeformitiesCombo[3].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSearsMissing());
				accGenralDeformitiesCombo[3].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSearsMissing());
			}
			//Ear deformed
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSearsDeformed()) != null) {
				accGenralDeformitiesCombo[4].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSearsDeformed());
				accGenralDeformitiesCombo[4].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSearsDeformed());
			}
			//deaf or dumb
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSdeafOrDumb()) != null) {
				accGenralDeformitiesCombo[5].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSdeafOrDumb());
				accGenralDeformitiesCombo[5].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSdeafOrDumb());
			}
			//arms
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSarms()) != null) {
				accGenralDeformitiesCombo[6].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSarms());
				accGenralDeformitiesCombo[6].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSarms());
			}
			//finger extra
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSfingerExtra()) != null) {
				accGenralDeformitiesCombo[7].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSfingerExtra());
				accGenralDeformitiesCombo[7].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSfingerExtra());
			}
			//finger missing
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSfingerMissing()) != null) {
				accGenralDeformitiesCombo[8].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSfingerMissing());
				accGenralDeformitiesCombo[8].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSfingerMissing());
			}
			//hunch or stoop
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getShunchOrStoopingBack()) != null) {
				accGenralDeformitiesCombo[9].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShunchOrStoopingBack());
				accGenralDeformitiesCombo[9].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShunchOrStoopingBack());
			}
			//Legs
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSlegs()) != null) {
				accGenralDeformitiesCombo[10].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSlegs());
				accGenralDeformitiesCombo[10].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSlegs());
			}
			//Toe extra
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getStoeExtra()) != null) {
				accGenralDeformitiesCombo[11].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getStoeExtra());
				accGenralDeformitiesCombo[11].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getStoeExtra());
			}
			//TOE missing
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getStoeMissing()) != null) {
				accGenralDeformitiesCombo[12].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getStoeMissing());
				accGenralDeformitiesCombo[12].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getStoeMissing());
			}
			//Limping
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSlimping()) != null) {
				accGenralDeformitiesCombo[13].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSlimping());
				accGenralDeformitiesCombo[13].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSlimping());
			}
			//Bow Leg
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSbowLeg()) != null) {
				accGenralDeformitiesCombo[14].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSbowLeg());
				accGenralDeformitiesCombo[14].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSbowLeg());
			}
			//Knock Knee
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSknockKnee()) != null) {
				accGenralDeformitiesCombo[15].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSknockKnee());
				accGenralDeformitiesCombo[15].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSknockKnee());
			}
			//Ear Lobes
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSearLobes()) != null) {
				accGenralDeformitiesCombo[16].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSearLobes());
				accGenralDeformitiesCombo[16].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSearLobes());
			}
			//Goitre
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSgoitre()) != null) {
				accGenralDeformitiesCombo[17].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSgoitre());
				accGenralDeformitiesCombo[17].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSgoitre());
			}
			//Hair Type
			if (accusedDetailsDTO.getAccusedPhysicalInfomation().getShairType() != null) {
				// Hair values fill indexes 2 to 9: type, wig, length, straightness, colour, dye,
				// cut and style.
				accGenralHairCombo[2].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairType());
				accGenralHairCombo[2].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairType());
			}
			//Hair Using Wig
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSusingWig()) != null) {
				accGenralHairCombo[3].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSusingWig());
				accGenralHairCombo[3].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSusingWig());
			}
			//Hair Length
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getShairLength()) != null) {
				accGenralHairCombo[4].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairLength());
				accGenralHairCombo[4].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairLength());
			}
			//Hair Straight
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getShairStraightness()) != null) {
				accGenralHairCombo[5].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairStraightness());
				accGenralHairCombo[5].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairStraightness());
			}
			//Hair Color
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getShairColor()) != null) {
				accGenralHairCombo[6].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairColor());
				accGenralHairCombo[6].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairColor());
			}
			//Hair Dye
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getShairDye()) != null) {
				accGenralHairCombo[7].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairDye());
				accGenralHairCombo[7].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairDye());
			}
			//Hair Cut
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getShairCut()) != null) {
				accGenralHairCombo[8].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairCut());
				accGenralHairCombo[8].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairCut());
			}
			//Hair Style
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getShairStyle()) != null) {
				accGenralHairCombo[9].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairStyle());
				accGenralHairCombo[9].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShairStyle());
			}
			//Habits
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getShabit()) != null) {
				// Habit and speech go to indexes 2 and 3 of accGenralHabitsSpeechCombo, the only
				// two visible combos in that block.
				accGenralHabitsSpeechCombo[2].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShabit());
				accGenralHabitsSpeechCombo[2].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getShabit());
			}
			//Speech
			if (accusedDetailsDTO.getAccusedPhysicalInfomation().getSspeech() != null) {
				accGenralHabitsSpeechCombo[3].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSspeech());
				accGenralHabitsSpeechCombo[3].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSspeech());
			}
			//blood group
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getBloodGroupName()) != null) {
				// Blood group is stored in the identification-marks array at index 8, on the Other
				// Information sub-tab, although the record supplies it with the general physical
				// values.
				accOtherInfoIdentiMarksCombo[8].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getBloodGroupName());
				accOtherInfoIdentiMarksCombo[8].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getBloodGroupName());
			}
			//Other
			accOtherInfoOthersTextarea.setText(accusedDetailsDTO.getAccusedPhysicalInfomation().getOtherIfAny());

			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().isMale())){
				// Setting a radio button from code does not fire its ActionListener, so
				// populateMaleClothes is called directly to load the male lists. This must happen
				// before the clothes values below are selected, or there would be no items for
				// them to match. If neither flag is set, the clothes combos keep whatever items
				// PhysicalDescClothesWornPanel gave them.
				physicalDescClothesWornPanel.malePersonRadioButton.setSelected(true);
				populateMaleClothes();
			}else if ((accusedDetailsDTO.getAccusedPhysicalInfomation().isFemale())){
				physicalDescClothesWornPanel.femalePersonRadioButton.setSelected(true);
				populateFemaleClothes();
			}

			//dress outer top
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getDressOuterTop()) != null) {
				// Clothes values fill clotehsWornCombo indexes 1 to 7: outer top, outer bottom,
				// inner top, inner bottom, accessories top, accessories bottom and footwear. These
				// are the same indexes the clothes loaders fill.
				physicalDescClothesWornPanel.clotehsWornCombo[1].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getDressOuterTop());
				physicalDescClothesWornPanel.clotehsWornCombo[1].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getDressOuterTop());
			}
			//dress outer bottom
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getDressOuterBottom()) != null) {
				physicalDescClothesWornPanel.clotehsWornCombo[2].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getDressOuterBottom());
				physicalDescClothesWornPanel.clotehsWornCombo[2].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getDressOuterBottom());
			}
			//dress inner top
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getDressInnerTop()) != null) {
				physicalDescClothesWornPanel.clotehsWornCombo[3].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getDressInnerTop());
				physicalDescClothesWornPanel.clotehsWornCombo[3].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getDressInnerTop());
			}
			//dress inner bottom
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getDressInnerBottom()) != null) {
				physicalDescClothesWornPanel.clotehsWornCombo[4].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getDressInnerBottom());
				physicalDescClothesWornPanel.clotehsWornCombo[4].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getDressInnerBottom());
			}
			//accessories Top
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getAccessoriesTopStr()) != null) {
				physicalDescClothesWornPanel.clotehsWornCombo[5].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getAccessoriesTopStr());
				physicalDescClothesWornPanel.clotehsWornCombo[5].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getAccessoriesTopStr());
			}
			//accessories Bottom
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getAccessoriesBottomStr()) != null) {
				physicalDescClothesWornPanel.clotehsWornCombo[6].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getAccessoriesBottomStr());
				physicalDescClothesWornPanel.clotehsWornCombo[6].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getAccessoriesBottomStr());
			}
			//footware
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getFootware()) != null) {
				physicalDescClothesWornPanel.clotehsWornCombo[7].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getFootware());
				physicalDescClothesWornPanel.clotehsWornCombo[7].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getFootware());
			}
			//moles
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSmoles()) != null) {
				// Identification marks fill indexes 2 to 7: moles, black marks, scar, burn,
				// leucoderma and tattoo. Index 8, blood group, was set above.
				accOtherInfoIdentiMarksCombo[2].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSmoles());
				accOtherInfoIdentiMarksCombo[2].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSmoles());
			}
			//black Marks
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSblackMarks()) != null) {
				accOtherInfoIdentiMarksCombo[3].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSblackMarks());
				accOtherInfoIdentiMarksCombo[3].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSblackMarks());
			}
			//Scar Marks
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSscarMarks()) != null) {
				accOtherInfoIdentiMarksCombo[4].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSscarMarks());
				accOtherInfoIdentiMarksCombo[4].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSscarMarks());
			}
			//burnMarks
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSburnMarks()) != null) {
				accOtherInfoIdentiMarksCombo[5].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSburnMarks());
				accOtherInfoIdentiMarksCombo[5].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSburnMarks());
			}
			
			//leucoderma
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getSleucoderma()) != null) {
				accOtherInfoIdentiMarksCombo[6].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSleucoderma());
				accOtherInfoIdentiMarksCombo[6].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getSleucoderma());
			}

			
			//tattoMarks
			if ((accusedDetailsDTO.getAccusedPhysicalInfomation().getStattoMarks()) != null) {
				accOtherInfoIdentiMarksCombo[7].setSelectedItem(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getStattoMarks());
				accOtherInfoIdentiMarksCombo[7].setToolTipText(
						accusedDetailsDTO.getAccusedPhysicalInfomation().getStattoMarks());
			}


			// --------------------------------- END of General Tab Physical Information ------------------------


			// --------------------------------- Start of Other Info  Information ------------------------

			// get Data from OtherInfoDto
			// Check if the object is not null before using it
			AccusedDetailsDto accusedDetoOtherInfoTabDto = accusedDetailsDTO;

			// Each combo here takes a value only when the value is non-null, non-empty and not the
			// placeholder text, compared ignoring case. The placeholder property must exist, or
			// equalsIgnoreCase is called on null and throws into the catch.
			if (accusedDetoOtherInfoTabDto  != null) {
				

				// Nationality
				if ((accusedDetoOtherInfoTabDto.getOtherInfoDto().getNationality() != null)
						&& !(accusedDetoOtherInfoTabDto.getOtherInfoDto()
								.getNationality().isEmpty())
						&& !(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
								.equalsIgnoreCase(
										accusedDetoOtherInfoTabDto.getOtherInfoDto()
												.getNationality()))) {
					accOtherInfoNationalityCombo
							.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto()
									.getNationality());
				} else {
					// In search view, an unset nationality empties the combo, so the read-only
					// view shows a blank instead of the placeholder.
					if (isSearchView) {
						accOtherInfoNationalityCombo.removeAllItems();
				
					}
				}

				// National Identity Type
				if ((accusedDetoOtherInfoTabDto.getOtherInfoDto().getSnationalIdType() != null)
						&& !(accusedDetoOtherInfoTabDto.getOtherInfoDto()
								.getSnationalIdType().isEmpty())
						&& !(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
								.equalsIgnoreCase(
										accusedDetoOtherInfoTabDto.getOtherInfoDto()
												.getSnationalIdType()))) {
					// ID type has no search-view branch that empties it. In search view the combo
					// is hidden further down instead.
					accOtherInfoIDTypeCombo
							.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto()
									.getSnationalIdType());
				}
	
				// The national ID number goes into slot 10, a text field the builder hides. The
				// value is kept in the field but is not visible.
				if (accusedDetoOtherInfoTabDto.getOtherInfoDto().getNationalIDNum() != null)
				{
					personalInfoTextField[10].setText(accusedDetoOtherInfoTabDto.getOtherInfoDto()
							.getNationalIDNum());
				}

				// Religion
				if ((accusedDetoOtherInfoTabDto.getOtherInfoDto().getReligion() != null)
						&& !(accusedDetoOtherInfoTabDto.getOtherInfoDto()
								.getReligion().isEmpty())
						&& !(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
								.equalsIgnoreCase(
										accusedDetoOtherInfoTabDto.getOtherInfoDto()
												.getReligion()))) {
					accOtherInfoReligionCombo
							.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto()
									.getReligion());
				} else {
					if (isSearchView) {
						accOtherInfoReligionCombo.removeAllItems();
					}
				}

				// Category
				if ((accusedDetoOtherInfoTabDto.getOtherInfoDto().getCategory() != null)
						&& !(accusedDetoOtherInfoTabDto.getOtherInfoDto()
								.getCategory().isEmpty())
						&& !(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
								.equalsIgnoreCase(
										accusedDetoOtherInfoTabDto.getOtherInfoDto()
												.getCategory()))) {
					accOtherInfoCategoryCombo
							.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto()
									.getCategory());
				} else {
					if (isSearchView) {
						accOtherInfoCategoryCombo.removeAllItems();
					}
				}

				// Caste / Tribe
				if ((accusedDetoOtherInfoTabDto.getOtherInfoDto().getCastTribe() != null)
						&& !(accusedDetoOtherInfoTabDto.getOtherInfoDto()
								.getCastTribe().isEmpty())
						&& !(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
								.equalsIgnoreCase(
										accusedDetoOtherInfoTabDto.getOtherInfoDto()
												.getCastTribe()))) {
					accOtherInfoCasteCombo
							.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto()
									.getCastTribe());
				} else {
					if (isSearchView) {
						accOtherInfoCasteCombo.removeAllItems();
					}
				}

				// Education
				if ((accusedDetoOtherInfoTabDto.getOtherInfoDto().getEducation() != null)
						&& !(accusedDetoOtherInfoTabDto.getOtherInfoDto()
								.getEducation().isEmpty())
						&& !(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
								.equalsIgnoreCase(
										accusedDetoOtherInfoTabDto.getOtherInfoDto()
												.getEducation()))) {
					accOtherInfoEducationCombo
							.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto()
									.getEducation());
				} else {
					if (isSearchView) {
						accOtherInfoEducationCombo.removeAllItems();
					}
				}

				// Occupation
				if ((accusedDetoOtherInfoTabDto.getOtherInfoDto().getOccupation() != null)
						&& !(accusedDetoOtherInfoTabDto.getOtherInfoDto()
								.getOccupation().isEmpty())
						&& !(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")
								.equalsIgnoreCase(
										accusedDetoOtherInfoTabDto.getOtherInfoDto()
												.getOccupation()))) {
					accOtherInfoOccupationCombo
							.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto()
									.getOccupation());
				} else {
					if (isSearchView) {
						accOtherInfoOccupationCombo.removeAllItems();
					}
				}

			}
			// --------------------------------- END of other Info  Information ------------------------


			for (TableModelDto tableModelDto : accusedDetailsDTO.getOtherInfoDto().getTableModelDtoList()) {
			}

			// --------------------------------- Start of Address  Information ------------------------


			// get Data from CoreInfoDto
			AddressInformationDto addr = accusedDetailsDTO.getCoreInfoDto().getAddressInformationDto();
			// Search view shows the address read-only and hides the address clear button, the
			// national ID number field and its label, the ID type label and the ID type combo. The
			// edit view loads the address through the editable setter instead.
			if (isSearchView) {
				accusedAddressPanel.setAddressInformationDto(addr);
				addressClearBtn.setVisible(false);
				personalInfoTextField[10].setVisible(false);
				accPersonalInfoLabels[10].setVisible(false);
				accPersonalInfoLabels[9].setVisible(false);
				accOtherInfoIDTypeCombo.setVisible(false);

			} else {
				accusedAddressPanel.setAddressInformationDtoEditable(addr);
			}

			
			// Search-view tidy-up: any combo still showing the placeholder gets a null selection,
			// which JComboBox accepts even when it is not editable, so the combo shows blank.
			// These tests use case-sensitive equals, unlike the equalsIgnoreCase checks above.
			// They call equals on the property value, so an absent property throws here.
			if (isSearchView) {
				if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
						.equals(accBodyBuildCombo.getSelectedItem())) {
					accBodyBuildCombo.setSelectedItem(null);
				}

				if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
						.equals(accComplexionCombo.getSelectedItem())) {
					accComplexionCombo.setSelectedItem(null);
				}

				// The face loops cover indexes 1 to 6 and 7 to 11, the same ranges the builder
				// used. The hidden combos 1 and 6 hold no items and have a null selection, and
				// equals(null) is false, so they are left alone.
				for (int fp = 1; fp < 7; fp++) {
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equals(accGenralFaceCombo[fp].getSelectedItem())) {
						accGenralFaceCombo[fp].setSelectedItem(null);
					}
				}
				for (int fp = 7; fp < accGenralFaceLabelNames.length; fp++) {
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equals(accGenralFaceCombo[fp].getSelectedItem())) {
						accGenralFaceCombo[fp].setSelectedItem(null);
					}
				}

				// Deformities 1 to 9 and then 10 to 17. This range includes the hidden combo 2,
				// whose placeholder selection is cleared to null here as well.
				for (int fp = 1; fp < 10; fp++) {
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equals(accGenralDeformitiesCombo[fp].getSelectedItem())) {
						accGenralDeformitiesCombo[fp].setSelectedItem(null);
					}

				}

				for (int fp = 10; fp < 18; fp++) {
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equals(accGenralDeformitiesCombo[fp].getSelectedItem())) {
						accGenralDeformitiesCombo[fp].setSelectedItem(null);
					}

				}

				// Eye combos are covered in the same two halves the builder used, indexes 1 to 6
				// and 7 to 10.
				for (int fp = 1; fp < 7; fp++) {
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equals(accGenralEyesCombo[fp].getSelectedItem())) {
						accGenralEyesCombo[fp].setSelectedItem(null);
					}

				}

				for (int fp = 7; fp < accGenralEyesLabelNames.length; fp++) {
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equals(accGenralEyesCombo[fp].getSelectedItem())) {
						accGenralEyesCombo[fp].setSelectedItem(null);
					}

				}
				// Hair is handled in two halves, 1 to 5 and 6 to 9. Habits and speech follow at 1
				// to 3, where index 1 is the hidden heading with no items.
				for (int fp = 1; fp < 6; fp++) {
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equals(accGenralHairCombo[fp].getSelectedItem())) {
						accGenralHairCombo[fp].setSelectedItem(null);
					}

				}

				for (int fp = 6; fp < accGenralHairLabelNames.length; fp++) {
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equals(accGenralHairCombo[fp].getSelectedItem())) {
						accGenralHairCombo[fp].setSelectedItem(null);
					}

				}

				for (int fp = 1; fp < 4; fp++) {
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equals(accGenralHabitsSpeechCombo[fp].getSelectedItem())) {
						accGenralHabitsSpeechCombo[fp].setSelectedItem(null);
					}

				}

				// Clothes combos 1 to 7 are cleared the same way. Identification marks are cleared
				// only at indexes 2 to 7, so a blood group still at its placeholder keeps showing
				// that text.
				for (int i = 1; i < 8; i++) {
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equals(physicalDescClothesWornPanel.clotehsWornCombo[i].getSelectedItem())) {
						physicalDescClothesWornPanel.clotehsWornCombo[i].setSelectedItem(null);
					}

				}

				for (int i = 2; i < 8; i++) {
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(
							accOtherInfoIdentiMarksCombo[i].getSelectedItem())) {
						accOtherInfoIdentiMarksCombo[i].setSelectedItem(null);
					}

				}

			}

		} catch (Exception ex) {
			// Any failure during loading is printed and logged, then swallowed. The constructor
			// still completes, leaving the dialog partly filled from whatever was set before the
			// failure.
			ex.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, ex);
		}
	}

    /**
     * while creating Personal Tab, panel creations, button creations, combo box Creation, making it visible, adding it to
     * border panel and border addition to parent panel are taken care.
     *
     * @param isSearchView true when the details are shown for search
     */
    private void accKnownSuspectDetails(boolean isSearchView) {
        logger.log(JalvoviaLogger.INFO, "accused Known Suspect Details method "
                + "accKnownSuspectDetails(ArrestSurrenderDetail arrestSurrenderDetail)");

        // The dialog is owned by the object that CCTNSAPP.getInstance() returns. pack() runs
        // before setSize, so the fixed 900 by 700 size replaces the packed size. Its content is a
        // single null-layout panel, so every child below is placed with explicit bounds.
        JDialog knownSuspectDetailPopUpFrame = new JDialog(CCTNSAPP.getInstance());
        knownSuspectDetailPopUpFrame.pack();
        knownSuspectDetailPopUpFrame.setSize(900, 700);
        knownSuspectDetailPopUpFrame.setLocation(190, 50);

        accusedInfoParentPanel = new JPanel();
        accusedInfoParentPanel.setBackground(Color.WHITE);
        accusedInfoParentPanel.setLayout(null);
        accusedInfoParentPanel.setBounds(0, 0, 900, 700);
        knownSuspectDetailPopUpFrame.add(accusedInfoParentPanel);
        // The dialog is modal, so while it is shown it blocks input to its owner window until it
        // is closed.
        knownSuspectDetailPopUpFrame.setModal(true);
        knownSuspectDetailPopUpFrame.setTitle("Investigation - Accused Details");
        accusedAccusedInformationLabel = new JLabel(resourceBundle.getString("Arrest_Memo_Arrested_Person_Detail"));
        accusedAccusedInformationLabel.setBounds(5, 10, 200, 25);
        accusedInfoParentPanel.add(accusedAccusedInformationLabel);
        JSeparator accTitleLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
        accTitleLineSeperator.setBackground(Color.decode("#364b94"));
        accTitleLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        accTitleLineSeperator.setBounds(0, 30, 1007, 3);
        accusedInfoParentPanel.add(accTitleLineSeperator);

        accusedInfoTabPane = new JTabbedPane();
        // Installs the basic tab UI instead of the current look and feel's own UI. The same is
        // done again for the nested physical description tab pane.
        getAccusedInfoTabPane().setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        getAccusedInfoTabPane().setBounds(0, 35, 900, 700);
        accusedInfoParentPanel.add(getAccusedInfoTabPane());

        // Created before the tab loop, because the loop inserts it as the address tab at index 1,
        // in place of accusedInfoPanel[1].
        accusedAddressPanel = new AddressInformationPanelNew(isSearchView, validationArea, policy);

        accusedInfoPanel = new JPanel[4];
        for (int i = 0; i < 4; i++) {
            accusedInfoPanel[i] = new JPanel();
            accusedInfoPanel[i].setLayout(null);
            accusedInfoPanel[i].setBackground(Color.white);
            // Tab order matches accusedTabPanelNames: 0 personal, 1 address, 2 other information,
            // 3 physical description. Both if statements are tested on each pass, and exactly one
            // of them is true.
            if (i != 1) {
                getAccusedInfoTabPane().add(resourceBundle.getString(accusedTabPanelNames[i]), accusedInfoPanel[i]);
            }
            if (i == 1) {
                getAccusedInfoTabPane().add(resourceBundle.getString(accusedTabPanelNames[i]), accusedAddressPanel);
            }
        }
        // Personal block, 950 by 570 with null layout. It holds NPR and UID at the top, the left
        // column of slots 1 to 10, the ID grid, the age panel and the right column of slots 11 to
        // 20.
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

        // NPR and UID take the rows at y 1 and 23, above the left column, whose first row (slot 1)
        // starts at y 46.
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

        // Both arrays get 22 slots so that slot numbers match personalInfoLabelNames; only slots 1
        // to 20 are filled.
        accPersonalInfoLabels = new JLabel[personalInfoLabelNames.length];
        personalInfoTextField = new JTextField[personalInfoLabelNames.length];

        // Occupation has no row on this tab. fetchDataAndSetValues selects into this combo or
        // empties it, which requires the combo to exist even though it is never placed.
        accOtherInfoOccupationCombo = new JComboBox();

        // Left column: slot i is placed at y = 23 * (i + 1), so slot 1 sits at 46 and slot 10 at
        // 253, with the label at x 10 and the field at x 165. Each pass creates a label and a text
        // field even where a combo replaces the field, so every slot index stays valid.
        for (int i = 1; i < 11; i++) {

            accPersonalInfoLabels[i] = new JLabel(resourceBundle.getString(personalInfoLabelNames[i]));
            accPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accPersonalInfoLabels[i].setBackground(Color.white);
            accPersonalInfoLabels[i].setBounds(10, 23 * (i + 1), 150, 20);

            personalInfoTextField[i] = new JTextField();
            personalInfoTextField[i].setBounds(165, 23 * (i + 1), 150, 20);

            // Slots 1, 6 and 7 get a red asterisk through HTML label text. validatePersonalTabData
            // requires first name, relation type and relative name.
            if (i == 1) {
                {
                    accPersonalInfoLabels[i].setText("<html><body>" + resourceBundle.getString(personalInfoLabelNames[i]) + "<font color='red'> *</font></body></html>");
                }
            }
            // Relation type replaces the text field in slot 6: the combo takes the field's bounds
            // and the field is hidden. The items are the placeholder followed by the map's values
            // in iteration order, so index 0 is always the placeholder.
            if (i == 6) {
                {
                    personalInfoRelationTypeCombo = new JComboBox();
                    personalInfoRelationTypeCombo.setBackground(Color.white);
                    personalInfoRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties()
                            .getProperty(jalvoviaSelectCombo));
                    // Loaded through JalvoviaGenericUtilityDao directly, unlike the other personal
                    // lists, which go through jalvoviaGenericUtilityBo. setPersonalInfoData later
                    // parses this map's keys with Integer.parseInt.
                    personalInfoTabRelationTypeMap = new JalvoviaGenericUtilityDao()
                            .loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
                    // The renderer is set twice. The second call, with a new list of the map's
                    // values, replaces this one.
                    personalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoTabRelationTypeMap), 1));
                    Iterator valueIt = personalInfoTabRelationTypeMap.values().iterator();
                    while (valueIt.hasNext()) {
                        personalInfoRelationTypeCombo.addItem(valueIt.next());
                    }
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
            // Nationality replaces slot 8 in the same way. The chosen text is saved to the
            // personal DTO together with its key from personalInfoNationalityMap.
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
            // The ID type combo is filled and given slot 9's bounds, but its label and text field
            // are hidden. getMinimumCharactersAllowed reads this combo's map, personalInfoIDMap.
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
            // Slot 10, the ID number, is hidden too. ID rows are read from the grid below, while
            // loading still writes the stored national ID into this hidden field.
            if (i == 10) {
                accPersonalInfoLabels[i].setVisible(false);
                personalInfoTextField[i].setVisible(false);
            }
            // Added even when hidden. Hidden components keep their place in the panel's child list
            // but are not painted.
            accPersonalDescriptionPanel.add(accPersonalInfoLabels[i]);
            accPersonalDescriptionPanel.add(personalInfoTextField[i]);
        }
        // The editable ID grid sits below the left column at (10, 230), 500 by 340.
        // setPersonalInfoData and the preview read their table rows from this grid.
        identificationTypeCommonGridPanel = new AccusedPassportIdentificationPanel(495, 155, 150, false, validationArea);
        identificationTypeCommonGridPanel.setBounds(10, 230, 500, 340);

        accPersonalDescriptionPanel.add(identificationTypeCommonGridPanel);
        // In search view the editable grid is hidden, and a read-only grid of the same width, 280
        // pixels tall, is laid over it. Only that grid is filled during loading.
        if (isSearchView) {
            identificationTypeCommonGridPanel.setVisible(false);
            identificationTypeCommonGridPanelSearch = new AccusedPassportIdentificationPanel(500, false);
            identificationTypeCommonGridPanelSearch.setBounds(10, 230, 500, 280);
            accPersonalDescriptionPanel.add(identificationTypeCommonGridPanelSearch);
        }
        // plus labels and textfield addded on panel
        personallInfoMobileTextField2 = new JTextField();

        // Created before the right-column loop, because that loop's slot 13 and 14 branches
        // position these fields and add them to the panel.
        personalInfoLandLine1TextField = new JTextField();
        personalInfoLandLine2TextField = new JTextField();

        // Search view builds the age panel non-editable, 340 wide. The edit view builds it
        // editable, 360 wide, and calls setAgePanelforAccused. Both sit at (540, 160) and are 110
        // tall, ending at y 270, just above the category row at 276.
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

        // k numbers the right-column rows from 1 (y = 23 * k) and is incremented after each pass
        // sets its first bounds, so slot 11 uses y 23 and slot 12 uses y 46. Later slots override
        // those bounds with fixed values: 13 at 46, 14 at 69, 15 at 92, 16 at 115 and 17 at 138.
        int k = 1;
        // Offset that pushes category, caste and education below the age panel: 161 + 115 = 276,
        // 184 + 115 = 299 and 207 + 115 = 322.
        int inc = 115;

        // Right column: labels at x 550, and fields and combos at x 700, covering slots 11 to 20.
        for (int j = 11; j < 21; j++) {

            accPersonalInfoLabels[j] = new JLabel(resourceBundle.getString(personalInfoLabelNames[j]));
            accPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accPersonalInfoLabels[j].setBackground(Color.white);
            accPersonalInfoLabels[j].setBounds(550, 23 * k, 250, 20);

            personalInfoTextField[j] = new JTextField();
            personalInfoTextField[j].setBounds(700, 23 * k, 150, 20);

            // Gender is mandatory: the label gets a red asterisk here, and validatePersonalTabData
            // checks the combo. The combo takes slot 11's bounds at (700, 23).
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
            k++;
            // Slot 12, the date of birth, is hidden; dates are entered in the age panel.
            // setPersonalInfoData still reads this field and saves it as the date of birth when it
            // is not empty.
            if (j == 12) {

                accPersonalInfoLabels[j].setVisible(false);
                personalInfoTextField[j].setVisible(false);
            }
            // Mobile row at y 46: a "+" label at x 680, the country code in slot 13 (50 wide, at
            // most 3 characters) and the number field at x 750 (100 wide, at most 10 characters).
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

            // Landline row at y 69: the country code in slot 14, then the STD and number fields,
            // each 50 wide, at x 700, 750 and 800.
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

            // Email keeps its text field, 150 wide at y 92, and is limited to 100 characters
            // further down.
            if (j == 15) {

                accPersonalInfoLabels[j].setBounds(550, 92, 250, 20);
                personalInfoTextField[j].setBounds(700, 92, 150, 20);
            }
            // Marital status sits at y 115 and keeps the renderer built from getValuesOfMap.
            // setPersonalInfoData saves it only when the key looked up for the chosen text is
            // non-empty.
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
            // Religion sits at y 138. Its key is parsed with Integer.parseInt when the personal
            // data is saved.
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
            // Category is the only starred field in this lower group, and validatePersonalTabData
            // requires it. Its row is at y 276, below the age panel.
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
            // Education is fully built and placed at y 322, but it is hidden along with its label.
            // setPersonalInfoData still reads it, and addIndexedTraversalPolicy still registers
            // it.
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

        // Name-type key filters for first, middle and last name, both aliases and the relative
        // name. The passport issue place gets a different filter that allows slashes, hyphens and
        // commas.
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[1], resourceBundle.getString("FIR_FIRSTNAME"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[2], resourceBundle.getString("FIR_MIDDLENAME"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[3], resourceBundle.getString("FIR_LASTNAME"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[4], resourceBundle.getString("FIR_ALIAS"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[5], resourceBundle.getString("FIR_ALIAS"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[7], resourceBundle.getString("FIR_RELATIVENAME"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(passportIssuePlaceText, resourceBundle.getString("FIR_PASSPORTISSUEPLACE"), validationArea);

        // Numeric-only key filters for the phone parts, UID and NPR. The caption passed with each
        // one names the field in any message.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoTextField[13], resourceBundle.getString("FIR_Mobile_Country_Code"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(personallInfoMobileTextField2, resourceBundle.getString("FIR_MOBILENO"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoTextField[14], resourceBundle.getString("FIR_Landline_Country_Code"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoLandLine1TextField, resourceBundle.getString("FIR_Complaint_STD"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoLandLine2TextField, resourceBundle.getString("FIR_LANDLINENO"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(uidTextField, resourceBundle.getString("FIR_UID"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(nprTextfield, resourceBundle.getString("NCR_NPR"), validationArea);
        // The email field gets its own filter limited to email characters. Full format checking
        // happens later in validateEmail.
        jalvoviaOfflineValidation.allowEmailCharacters(personalInfoTextField[15], resourceBundle.getString("FIR_EMAILID"), validationArea);

        // Each setDocument replaces the field's document with a LimitedDocument that caps its
        // length: 30 for names and aliases, 3 for the country codes, 10 for the mobile, 5 for the
        // STD code, 8 for the landline number, 100 for email, 200 for the passport place, 12 for
        // UID and 20 for NPR. The fields are still empty here; loading runs later, so stored
        // values pass through these documents.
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

        // The personal clear button sits at (850, 322), on the same row as the hidden education
        // combo. Unlike the two physical-description clear buttons, it stays visible in search
        // view.
        personalClearBtn = new JButton(resourceBundle.getString("FIR_Clear"));
        personalClearBtn.setBounds(850, 322, 80, 20);
        accPersonalDescriptionPanel.add(personalClearBtn);
        personalClearBtn.setForeground(buttonForeGround);
        personalClearBtn.setBackground(buttonBackGround);
        personalClearBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        personalClearBtn.addActionListener(this);

        // The address clear button is added inside accusedAddressPanel, and loading hides it again
        // in search view.
        addressClearBtn = new JButton(resourceBundle.getString("FIR_Clear"));
        addressClearBtn.setBounds(860, 420, 80, 25);
        accusedAddressPanel.add(addressClearBtn);
        addressClearBtn.setForeground(buttonForeGround);
        addressClearBtn.setBackground(buttonBackGround);
        addressClearBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addressClearBtn.addActionListener(this);

        // Empty bordered panel on the other-information tab (tab 2); no controls are added to it
        // in this method.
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

        // Three slots, with index 0 left empty to match accusedTabFields. Panel 1 becomes sub-tab
        // 0 (General) and panel 2 becomes sub-tab 1 (Other Information).
        accusedInfoPhysicalDescPanel = new JPanel[3];
        for (int i = 1; i < 3; i++) {
            accusedInfoPhysicalDescPanel[i] = new JPanel();
            accusedInfoPhysicalDescPanel[i].setLayout(null);
            accusedInfoPhysicalDescPanel[i].setBackground(Color.white);
            accusedInfoPhysicalDescTabPane.add(resourceBundle.getString(accusedTabFields[i]), accusedInfoPhysicalDescPanel[i]);
        }
        // The sub-tab pane starts at y 140, directly under suspectDetailspanel, inside the
        // physical description tab.
        accusedInfoPanel[3].add(accusedInfoPhysicalDescTabPane);

        //physical description face parent panel creation
        // in search view the titles are plain so their colour follows the disabled look
        String faceTitle = "";
        // In the edit view the section titles are HTML with a red asterisk, which marks the block
        // as required. validatePhysicalDescription enforces that requirement for the face, eyes,
        // hair and habits blocks.
        if (isSearchView) {
            faceTitle = resourceBundle.getString("FIR_Face");
        } else {
            faceTitle = "<html><color=black>" + resourceBundle.getString("FIR_Face") + "</font>" + "<font color=red> *</font>";
        }

        JLabel lblFace = new JLabel(faceTitle);
        lblFace.setBackground(Color.white);
        lblFace.setBounds(18, 0, 50, 30);
        accusedInfoPhysicalDescPanel[1].add(lblFace);

        // Four JSeparators frame the face block as a box running from about x 5 to 367 and y 15 to
        // 157. The top line starts at x 60, so it begins to the right of the title label. The
        // eyes, hair, habits and identification blocks are framed the same way below.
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

        // Deformities use a real TitledBorder instead of separators. The panel is 440 by 210 at
        // (10, 160), and its combos are placed in two columns.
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

        // Eye block at (400, 20), 440 by 135, to the right of the face block.
        JPanel accEyesBorderPanel = new JPanel();
        accEyesBorderPanel.setLayout(null);
        accEyesBorderPanel.setBackground(Color.white.brighter());
        accEyesBorderPanel.setForeground(subHeaderFontColor);
        accEyesBorderPanel.setBounds(400, 20, 440, 135);
        accEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPhysicalDescPanel[1].add(accEyesBorderPanel);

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

        // Hair block at (460, 160), 400 by 110. The habits block sits below it at y 270.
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
        // setBackground, like subHeaderFontColor, buttonBackGround, buttonForeGround, foreGround
        // and buttonBorder, is not declared in this class, so it comes from FIRInterface.
        accBodyBuildLabel.setBackground(setBackground);
        accBodyBuildLabel.setBounds(10, 10, 200, 25);
        accComplexionLabel.setBackground(setBackground);
        accComplexionLabel.setBounds(10, 40, 200, 25);
        // Body build combo at (150, 10). The placeholder is added first, so index 0 is always the
        // placeholder, and setPhysicalDescGeneral skips saving while index 0 is selected.
        accBodyBuildCombo = new JComboBox();
        accBodyBuildCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accBodyBuildCombo.setBounds(150, 10, 100, 20);
        suspectDetailspanel.add(accBodyBuildCombo);
        accBodyBuildCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accBodyBuildMap = jalvoviaGenericUtiltiyBO.loadBodyBuildCmboItem(CCTNSAPP.getLoggedInUserDto());
        accBodyBuildCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accBodyBuildMap), 1));
        // The items after the placeholder are the map's values in iteration order, and the same
        // values feed the tooltip renderer.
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

        // Each height row has a label, then feet (x 190), inches (x 290) and centimetres (x 390),
        // with the unit captions at x 150, 250 and 350. The upper-limit row repeats this layout at
        // y 110.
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

        // The centimetre field is read-only. It is filled by the conversion helpers from feet and
        // inches, or directly from the stored value during loading.
        heightFromTextFieldCms = new JTextField();
        heightFromTextFieldCms.setBounds(390, 70, 50, 20);
        heightFromTextFieldCms.setEditable(false);

        suspectDetailspanel.add(heightFromTextFieldFeet);
        suspectDetailspanel.add(heightFromTextFieldInches);
        suspectDetailspanel.add(heightFromTextFieldCms);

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

        // Releasing a key in the feet field recomputes centimetres from feet and inches, but only
        // when feet is not blank. Emptying the feet field leaves the last computed centimetres in
        // place.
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
                    // Errors here go to the java.util.logging logger named after FIRAccused, not
                    // to JalvoviaLogger. The inch listeners use a logger named after
                    // MissingPersonPhysicalDescription in the same way.
                    Logger.getLogger(FIRAccused.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        // Inches listener: empty inches clear the centimetres, a value below 12 converts normally,
        // and 12 or more goes to inchValidationForDigits with the lower-limit inch caption. The
        // field holds at most 2 digits, so values run from 0 to 99.
        heightFromTextFieldInches.addKeyListener(new KeyAdapter() {

            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == heightFromTextFieldInches) {
                        String inchField = heightFromTextFieldInches.getText().trim();
                        if (inchField.equalsIgnoreCase("")) {
                            heightFromTextFieldCms.setText("");
                        } else {
                            // Integer.parseInt throws NumberFormatException on text that is not a
                            // whole number. The exception is caught and logged below, and the
                            // centimetre field is then left as it was.
                            int inchField2 = Integer.parseInt(inchField);
                            if (inchField2 < 12) {
                                jalvoviaOfflineValidation.convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                            } else {
                                jalvoviaOfflineValidation.inchValidationForDigits(heightFromTextFieldInches, heightFromTextFieldCms, resourceBundle.getString("Height_Inch_Field_From"));
                            }
                        }
                    }
                    // Runs after whichever branch was taken, including the empty-inches case, so
                    // every key release in this field ends with one more conversion from feet and
                    // inches into centimetres.
                    jalvoviaOfflineValidation.convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                } catch (Exception ex) {
                    Logger.getLogger(MissingPersonPhysicalDescription.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        // The upper-limit feet and inches listeners repeat the lower-limit logic on the heightTo
        // fields, writing into heightToTextFieldCms.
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

        // The poxpitted Yes/No buttons replace face combo 6. Both are disabled in search view, so
        // the loaded answer cannot be changed there.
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

        // Grouping makes the two buttons mutually exclusive. With neither selected,
        // setPhysicalDescGeneral saves 0, and validatePhysicalDescCombos skips the face check.
        accusedPoxpittedRadioBtnGrp = new ButtonGroup();
        accusedPoxpittedRadioBtnGrp.add(accGenralPoxpittedYesRadioBtn);
        accusedPoxpittedRadioBtnGrp.add(accusedGenralPoxpittedNoRadioBtn);

        // Free text for other identification marks, wrapped at word boundaries inside a scroll
        // pane whose vertical bar is always shown. It is limited to 100 characters below, and
        // validatePhysicalDescription runs a 10-character minimum-length check on it.
        accOtherInfoOthersTextarea = new JTextArea();
        //Scroll Pane to be added to Others Textarea
        accusedOtherAnyScrollPane = new JScrollPane(accOtherInfoOthersTextarea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        accOtherInfoOthersTextarea.setLineWrap(true);
        accOtherInfoOthersTextarea.setWrapStyleWord(true);
        accOtherInfoOthersTextarea.setDocument(new LimitedDocument(100, validationArea));
        // Height document limits: one digit for feet, two for inches, and six characters for each
        // read-only centimetre field.
        heightFromTextFieldFeet.setDocument(new LimitedDocument(1, validationArea));
        heightFromTextFieldInches.setDocument(new LimitedDocument(2, validationArea));
        heightToTextFieldFeet.setDocument(new LimitedDocument(1, validationArea));
        heightToTextFieldInches.setDocument(new LimitedDocument(2, validationArea));
        heightFromTextFieldCms.setDocument(new LimitedDocument(6, validationArea));
        heightToTextFieldCms.setDocument(new LimitedDocument(6, validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightFromTextFieldFeet, resourceBundle.getString("FIR_feet"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightFromTextFieldInches, resourceBundle.getString("FIR_inch"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightToTextFieldFeet, resourceBundle.getString("FIR_feet"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightToTextFieldInches, resourceBundle.getString("FIR_inch"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(accOtherInfoOthersTextarea, resourceBundle.getString("FIR_Others(ifany)"), validationArea);

        // Left face column, indexes 1 to 6, placed at y = 5 + 20 * (fp - 1): index 2 at 25 through
        // index 6 at 105. Index 1 is hidden, and index 6 shows the poxpitted radio buttons at x 85
        // and 135 instead of its combo.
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
            if (fp == 1) {
                accGenralFaceCombo[fp].setVisible(false);
                accGenralFaceLabels[fp].setVisible(false);
            }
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
        // Only combos 2 to 5 are filled in this block; combos 1 and 6 stay empty and hidden. Each
        // list starts with the placeholder.
        accGenralFaceCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));

        accGenralFaceMap = jalvoviaGenericUtiltiyBO.loadFaceTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Iterator<String> key = accGenralFaceMap.values().iterator(); key.hasNext();) {
            accGenralFaceCombo[2].addItem(key.next());
        }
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

        // Right face column, indexes 7 to 11, placed at y = 5 + 20 * (fp - 6): index 7 at 25,
        // level with index 2, through index 11 at 105.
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

        // Left deformity column, indexes 1 to 9, placed at y = 5 + 20 * (fp - 2), so index 3, the
        // first visible one, lands at y 25.
        accGenralDeformitiesLabel = new JLabel[accGenralDeformitiesLabelNames.length];
        accGenralDeformitiesCombo = new JComboBox[accGenralDeformitiesLabelNames.length];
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
            // Combo 2 gets a fixed list of the placeholder, "Yes" and "NO", and is hidden along
            // with its label. setPhysicalDescGeneral saves its selected text as the deformities
            // value without a null check.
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
        accGenralDeformitiesCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        earMissingMap = jalvoviaGenericUtiltiyBO.loadEarMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Iterator<String> key = earMissingMap.values().iterator(); key.hasNext();) {
            accGenralDeformitiesCombo[3].addItem(key.next());
        }
        setToolTipsList = new ArrayList(earMissingMap.values());
        accGenralDeformitiesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        // Adding a component to the container it is already in moves it rather than duplicating
        // it, so these add calls still leave one copy of each combo.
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
        // Right deformity column, indexes 10 to 17, placed at y = 5 + 20 * (fp - 9): index 10 at
        // 25 through index 17 at 165, inside the 210-pixel panel.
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

        // Eyes: indexes 1 to 6 on the left at y = 5 + 20 * (fp - 1), and 7 to 10 on the right at y
        // = 5 + 20 * (fp - 6). Both columns start at y 25, and the right one ends at 85.
        accGenralEyesLabels = new JLabel[accGenralEyesLabelNames.length];
        accGenralEyesCombo = new JComboBox[accGenralEyesLabelNames.length];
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
            if (fp == 1) {
                accGenralEyesCombo[fp].setVisible(false);
                accGenralEyesLabels[fp].setVisible(false);
            }
            accEyesBorderPanel.add(accGenralEyesLabels[fp]);
            accEyesBorderPanel.add(accGenralEyesCombo[fp]);
        }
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

        // Hair: indexes 1 to 5 on the left and 6 to 9 on the right, at y = 5 + 20 * (fp - 5). Both
        // columns start at y 25 and end at 85.
        accGenralHairLabels = new JLabel[accGenralHairLabelNames.length];
        accGenralHairCombo = new JComboBox[accGenralHairLabelNames.length];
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
            if (fp == 1) {
                accGenralHairCombo[fp].setVisible(false);
                accGenralHairLabels[fp].setVisible(false);
            }
            accHairBorderPanel.add(accGenralHairLabels[fp]);
            accHairBorderPanel.add(accGenralHairCombo[fp]);

        }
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

        // Habits and speech: two visible rows at y 25 and 45, below the hidden heading.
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

        accGenralSaveButton = new JButton(resourceBundle.getString("FIR_Save"));
        accGenralSaveButton.setBounds(460, 385, 80, 25);
        accGenralSaveButton.setBackground(buttonBackGround);
        accGenralSaveButton.setForeground(foreGround);
        accGenralSaveButton.setBorder(buttonBorder);

        // Upload row: a read-only file-name field and a Browse button inside a bordered panel 860
        // by 30.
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
        // The field is read-only, so the browse listener is the only thing that puts text into it.
        // The other-information clear button empties it.
        KnownaccOtherInfoUploadDocumentTextField.setEditable(false);
        accuploadBorderPanel.add(KnownaccOtherInfoUploadDocumentTextField);
        JButton KnownaccOtherInfoBrowseButton = new JButton(resourceBundle.getString("FIR_Browse"));
        KnownaccOtherInfoBrowseButton.setBounds(340, 5, 80, 20);
        KnownaccOtherInfoBrowseButton.setBackground(buttonBackGround);
        KnownaccOtherInfoBrowseButton.setForeground(foreGround);
        KnownaccOtherInfoBrowseButton.setBorder(buttonBorder);
        KnownaccOtherInfoBrowseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accuploadBorderPanel.add(KnownaccOtherInfoBrowseButton);

        // The listener's chooser and parent frame are created once, together with the listener, so
        // the chooser keeps its current directory between clicks. The frame serves only as the
        // dialog's parent.
        KnownaccOtherInfoBrowseButton.addActionListener(new ActionListener() {

            final JFrame accOtherInfoUploadFileFrame = new JFrame("JFileChooser Demo");

            final JFileChooser accusedFileChooser = new JFileChooser();

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "known acused  other information tab browse button action listener");
                if (e.getSource() == KnownaccOtherInfoBrowseButton) {
                    try {
                        // Only files can be chosen. The chooser shows a bundle caption on its
                        // approve button and returns APPROVE_OPTION only when the user confirms.
                        accusedFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        int retVal = accusedFileChooser.showDialog(accOtherInfoUploadFileFrame, resourceBundle.getString("FIR_Open"));
                        accOtherInfoUploadFileFrame.setTitle(resourceBundle.getString("FIR_Open"));
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            selectedPFile = accusedFileChooser.getSelectedFile();
                            // selectedPFile is assigned before this check, so it holds the last
                            // confirmed file even when validateFile rejects it. Only an accepted
                            // file updates the directory and the displayed name.
                            if (jalvoviaOfflineValidation.validateFile(selectedPFile)) {
                                selectedFileDirectory = accusedFileChooser.getCurrentDirectory();
                                if (selectedPFile.getPath() != null) {
                                    KnownaccOtherInfoUploadDocumentTextField.setText(selectedPFile.getName());
                                }

                            }
                        }
                    } catch (Exception ex) {
                        // Errors from the chooser or from validation are logged, and the name
                        // field keeps its previous text.
                        logger.log(JalvoviaLogger.ERROR, ex);
                    }

                }
            }
        });

        phyDescGenralClearBtn = new JButton(resourceBundle.getString("FIR_Clear"));
        phyDescGenralClearBtn.setBounds(780, 380, 80, 25);
        accusedInfoPhysicalDescPanel[1].add(phyDescGenralClearBtn);
        phyDescGenralClearBtn.setForeground(buttonForeGround);
        phyDescGenralClearBtn.setBackground(buttonBackGround);
        // Hidden in search view, where the general combos are disabled.
        if (isSearchView) {
            phyDescGenralClearBtn.setVisible(false);
        } else {
            phyDescGenralClearBtn.setVisible(true);
        }
        phyDescGenralClearBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        phyDescGenralClearBtn.addActionListener(this);

        //clothes worn panel
        if (isSearchView) {
            // Search view uses the one-argument PhysicalDescClothesWornPanel constructor and the
            // edit view the two-argument one. In both, clicking a gender radio button reloads all
            // seven clothes combos for that gender and drops any earlier clothes selection.
            physicalDescClothesWornPanel = new PhysicalDescClothesWornPanel(false);
            physicalDescClothesWornPanel.setBounds(10, 5, 860, 150);

            accusedInfoPhysicalDescPanel[2].add(physicalDescClothesWornPanel);
            physicalDescClothesWornPanel.malePersonRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO, "Inside physicalDescClothesWornPanel.malePersonRadioButton action Listener");
                    populateMaleClothes();
                }
            });

            physicalDescClothesWornPanel.femalePersonRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO, "Inside physicalDescClothesWornPanel.femalePersonRadioButton action Listener");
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
                    logger.log(JalvoviaLogger.INFO, "Inside physicalDescClothesWornPanel.malePersonRadioButton action Listener");
                    populateMaleClothes();
                }
            });

            physicalDescClothesWornPanel.femalePersonRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO, "Inside physicalDescClothesWornPanel.femalePersonRadioButton action Listener");
                    populateFemaleClothes();
                }
            });
        }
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

        // The identification title is plain in search view and HTML with a red asterisk otherwise,
        // like the other required blocks.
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

        // Left identification column, indexes 1 to 7, placed at y = 5 + 20 * (fp - 1): moles at 25
        // through tattoo at 125. Index 1 is a hidden heading.
        accOtherInfoIdentiMarksLabels = new JLabel[accOtherInfoIdentiMarksLabelName.length];
        accOtherInfoIdentiMarksCombo = new JComboBox[accOtherInfoIdentiMarksLabelName.length];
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

        // Right column, indexes 8 and 9, placed at y = 5 + 20 * (fp - 7): blood group at 25 with a
        // red asterisk, and the others row at 45.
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
                // The scroll pane is 250 by 100 starting at y 45, so it ends at 145, inside the
                // 160-pixel panel.
                accusedOtherAnyScrollPane.setBounds(430, 5 + 20 * (fp - 7), 250, 100);
            }
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksLabels[fp]);
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[fp]);
        }
        accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedBloodGroupMap = jalvoviaGenericUtiltiyBO.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Blood group items are the placeholder followed by this map's values.
        // setPhysicalDescOther looks up the chosen text in this same map and parses the key it
        // finds.
        accusedBloodGroupMap = jalvoviaGenericUtiltiyBO.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Iterator<String> key = accusedBloodGroupMap.values().iterator(); key.hasNext();) {
            accOtherInfoIdentiMarksCombo[8].addItem(key.next());
        }
        setToolTipsList = new ArrayList(accusedBloodGroupMap.values());
        accOtherInfoIdentiMarksCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[8]);
        accIdentificationBorderPanel.add(accusedOtherAnyScrollPane);
        suspectDetailspanel.add(accBodyBuildLabel);
        suspectDetailspanel.add(accComplexionLabel);

        // The other-information clear button sits at (820, 365) and is hidden in search view, like
        // the general one.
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

        // Runs outside fetchDataAndSetValues's try, so a suspect without an AccusedDetailsDto
        // throws out of the constructor. The flag is set on the DTO the suspect carries now;
        // loading then replaces that DTO with the freshly loaded one.
        accusedSuspectIDtoReceived.getAccusedDetailsDto().setAccusedKnownUnknown(true);
        // Runs last, because loading writes into nearly every control created above.
        fetchDataAndSetValues(isSearchView);

    }

  /**
   * Copies the General sub-tab into the given DTO's physical information. For each combo it saves
   * both a numeric key, found with getKeyForValue on the map that filled the combo and passed to
   * Integer.parseInt, and the display text. getAccusedPhysicalInfomation() must be non-null. Most
   * combos are guarded only against a null selection, which is the state the search-view tidy-up
   * leaves on an unset combo.
   */
  public void setPhysicalDescGeneral(AccusedDetailsDto accusedDetailsDto) {
    logger
        .log(JalvoviaLogger.INFO,
            "set accused Known physical description details methodsetKnownPhysicalDescData(FirBaseDto firBaseDto,AccusedDetailsDto accusedDetailsDto)");

    // Body build and complexion are skipped while the placeholder at index 0 is selected, so their
    // ids keep the DTO's defaults.
    if (accBodyBuildCombo.getSelectedIndex() != 0) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setBodyBuildType(
          Integer.parseInt(new ViewUtils().getKeyForValue(accBodyBuildMap,
              accBodyBuildCombo.getSelectedItem().toString())));
    }

    if (accComplexionCombo.getSelectedIndex() != 0) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setBodyComplexionType(
          Integer.parseInt(new ViewUtils().getKeyForValue(accComplexionMap,
              accComplexionCombo.getSelectedItem().toString())));
    }
    // Heights are saved as the centimetre text. An empty field leaves the DTO's value untouched.
    if (!heightFromTextFieldCms.getText().isEmpty()) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setHeightRangeFromCms(
          heightFromTextFieldCms.getText());
    }
    if (!heightToTextFieldCms.getText().isEmpty()) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setHeightRangeToCms(
          heightToTextFieldCms.getText());
    }
    // Example: if the face type shown maps to key "3" in accGenralFaceMap, setFaceType receives 3
    // and setSfaceType receives the shown text.
    if (accGenralFaceCombo[2].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setFaceType(
          Integer.parseInt(new ViewUtils().getKeyForValue(accGenralFaceMap,
              accGenralFaceCombo[2].getSelectedItem().toString())));
      accusedDetailsDto
          .getAccusedPhysicalInfomation()
          .setSfaceType(accGenralFaceCombo[2].getSelectedItem().toString());
    }
    if (accGenralFaceCombo[3].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setForehead(
          Integer.parseInt(new ViewUtils().getKeyForValue(accGenralForehandMap,
              accGenralFaceCombo[3].getSelectedItem().toString())));
      accusedDetailsDto
          .getAccusedPhysicalInfomation()
          .setSforehead(accGenralFaceCombo[3].getSelectedItem().toString());
    }
    if (accGenralFaceCombo[4].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setCheek(
          Integer.parseInt(new ViewUtils().getKeyForValue(accGenralCheekMap,
              accGenralFaceCombo[4].getSelectedItem().toString())));
      accusedDetailsDto
          .getAccusedPhysicalInfomation()
          .setScheek(accGenralFaceCombo[4].getSelectedItem().toString());
    }
    if (accGenralFaceCombo[5].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setChin(
          Integer.parseInt(new ViewUtils().getKeyForValue(accGenralChinMap,
              accGenralFaceCombo[5].getSelectedItem().toString())));
      accusedDetailsDto
          .getAccusedPhysicalInfomation()
          .setSchin(accGenralFaceCombo[5].getSelectedItem().toString());
    }
    // Yes saves 1 and "1"; No and no choice both save 0 and "0", so the saved DTO cannot tell
    // those two cases apart.
    if (accGenralPoxpittedYesRadioBtn.isSelected()) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setPoxpitted(1);
      accusedDetailsDto.getAccusedPhysicalInfomation().setSpoxpitted("1");
    } else {
      accusedDetailsDto.getAccusedPhysicalInfomation().setPoxpitted(0);
      accusedDetailsDto.getAccusedPhysicalInfomation().setSpoxpitted("0");
    }
    if (accGenralFaceCombo[7].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setLips(
          Integer.parseInt(new ViewUtils().getKeyForValue(accGenralLipsMap,
              accGenralFaceCombo[7].getSelectedItem().toString())));
      accusedDetailsDto
          .getAccusedPhysicalInfomation()
          .setSlips(accGenralFaceCombo[7].getSelectedItem().toString());
    }
    if (accGenralFaceCombo[8].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setNose(
          Integer.parseInt(new ViewUtils().getKeyForValue(accGenralNoseMap,
              accGenralFaceCombo[8].getSelectedItem().toString())));
      accusedDetailsDto
          .getAccusedPhysicalInfomation()
          .setSnose(accGenralFaceCombo[8].getSelectedItem().toString());
    }
    if (accGenralFaceCombo[9].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setTheeth(
          Integer.parseInt(new ViewUtils().getKeyForValue(accGenralTeethMap,
              accGenralFaceCombo[9].getSelectedItem().toString())));
      accusedDetailsDto
          .getAccusedPhysicalInfomation()
          .setStheeth(accGenralFaceCombo[9].getSelectedItem().toString());
    }
    if (accGenralFaceCombo[10].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setBeard(
          Integer.parseInt(new ViewUtils().getKeyForValue(accGenralBeardMap,
              accGenralFaceCombo[10].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSbeard(
          accGenralFaceCombo[10].getSelectedItem().toString());
    }
    if (accGenralFaceCombo[11].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setMoustaches(
          Integer.parseInt(new ViewUtils().getKeyForValue(
              accGenralMoustacheMap, accGenralFaceCombo[11].getSelectedItem()
                  .toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSmoustaches(
          accGenralFaceCombo[11].getSelectedItem().toString());
    }

    // Eye combos 2 to 10 follow the same key-plus-text pattern, each resolved through its own eye
    // map.
    if (accGenralEyesCombo[2].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setEyesType(
          Integer.parseInt(new ViewUtils().getKeyForValue(eyeTypeMap,
              accGenralEyesCombo[2].getSelectedItem().toString())));
      accusedDetailsDto
          .getAccusedPhysicalInfomation()
          .setSeyesType(accGenralEyesCombo[2].getSelectedItem().toString());
    }
    if (accGenralEyesCombo[3].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setBlind(
          Integer.parseInt(new ViewUtils().getKeyForValue(eyeBlindMap,
              accGenralEyesCombo[3].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSblind(
          accGenralEyesCombo[3].getSelectedItem().toString());
    }
    if (accGenralEyesCombo[4].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setEyesColor(
          Integer.parseInt(new ViewUtils().getKeyForValue(eyeColorMap,
              accGenralEyesCombo[4].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSeyesColor(
          accGenralEyesCombo[4].getSelectedItem().toString());
    }
    if (accGenralEyesCombo[5].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setUsingSpecs(
          Integer.parseInt(new ViewUtils().getKeyForValue(eyeUsingSpecMap,
              accGenralEyesCombo[5].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSusingSpecs(
          accGenralEyesCombo[5].getSelectedItem().toString());
    }
    if (accGenralEyesCombo[6].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setSpecsType(
          Integer.parseInt(new ViewUtils().getKeyForValue(eyeSpecsMap,
              accGenralEyesCombo[6].getSelectedItem().toString())));
      accusedDetailsDto
          .getAccusedPhysicalInfomation()
          .setSspecsType(accGenralEyesCombo[6].getSelectedItem().toString());
    }
    if (accGenralEyesCombo[7].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setEyebrowThickness(
          Integer.parseInt(new ViewUtils().getKeyForValue(eyeBrowThicknessMap,
              accGenralEyesCombo[7].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSeyebrowThickness(
          accGenralEyesCombo[7].getSelectedItem().toString());
    }
    if (accGenralEyesCombo[8].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setEyebrowShape(
          Integer.parseInt(new ViewUtils().getKeyForValue(eyeBrowShapeMap,
              accGenralEyesCombo[8].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSeyebrowShape(
          accGenralEyesCombo[8].getSelectedItem().toString());
    }
    if (accGenralEyesCombo[9].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setBlinking(
          Integer.parseInt(new ViewUtils().getKeyForValue(eyeBlinkingMap,
              accGenralEyesCombo[9].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSblinking(
          accGenralEyesCombo[9].getSelectedItem().toString());
    }
    if (accGenralEyesCombo[10].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setSquint(
          Integer.parseInt(new ViewUtils().getKeyForValue(eyeSquintMap,
              accGenralEyesCombo[10].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSsquint(
          accGenralEyesCombo[10].getSelectedItem().toString());
    }
    // The deformities text comes from the hidden combo 2, whose items are the placeholder, "Yes"
    // and "NO". There is no null check, so that combo must have a selection when this runs.
    accusedDetailsDto.getAccusedPhysicalInfomation().setDeformities(
        accGenralDeformitiesCombo[2].getSelectedItem().toString());
    if (accGenralDeformitiesCombo[3].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setEarsMissing(
          Integer.parseInt(new ViewUtils().getKeyForValue(earMissingMap,
              accGenralDeformitiesCombo[3].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSearsMissing(
          accGenralDeformitiesCombo[3].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[4].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setEarsDeformed(
          Integer.parseInt(new ViewUtils().getKeyForValue(earDeformedMap,
              accGenralDeformitiesCombo[4].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSearsDeformed(
          accGenralDeformitiesCombo[4].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[5].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setDeafOrDumb(
          Integer.parseInt(new ViewUtils().getKeyForValue(earDeafDumpMap,
              accGenralDeformitiesCombo[5].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSdeafOrDumb(
          accGenralDeformitiesCombo[5].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[6].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setArms(
          Integer.parseInt(new ViewUtils().getKeyForValue(armsMap,
              accGenralDeformitiesCombo[6].getSelectedItem().toString())));
      accusedDetailsDto
          .getAccusedPhysicalInfomation()
          .setSarms(accGenralDeformitiesCombo[6].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[7].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setFingerExtra(
          Integer.parseInt(new ViewUtils().getKeyForValue(fingerExtraMap,
              accGenralDeformitiesCombo[7].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSfingerExtra(
          accGenralDeformitiesCombo[7].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[8].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setFingerMissing(
          Integer.parseInt(new ViewUtils().getKeyForValue(fingerMissingMap,
              accGenralDeformitiesCombo[8].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSfingerMissing(
          accGenralDeformitiesCombo[8].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[9].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setHunchOrStoopingBack(
          Integer.parseInt(new ViewUtils().getKeyForValue(
              hunctstoopingbackMap, accGenralDeformitiesCombo[9]
                  .getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setShunchOrStoopingBack(
          accGenralDeformitiesCombo[9].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[10].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setLegs(
          Integer.parseInt(new ViewUtils().getKeyForValue(deformLegsMap,
              accGenralDeformitiesCombo[10].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSlegs(
          accGenralDeformitiesCombo[10].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[11].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setToeExtra(
          Integer.parseInt(new ViewUtils().getKeyForValue(deformToeExtraMap,
              accGenralDeformitiesCombo[11].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setStoeExtra(
          accGenralDeformitiesCombo[11].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[12].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setToeMissing(
          Integer.parseInt(new ViewUtils().getKeyForValue(deformToeMissingMap,
              accGenralDeformitiesCombo[12].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setStoeMissing(
          accGenralDeformitiesCombo[12].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[13].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setLimping(
          Integer.parseInt(new ViewUtils().getKeyForValue(deformLimpingMap,
              accGenralDeformitiesCombo[13].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSlimping(
          accGenralDeformitiesCombo[13].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[14].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setBowLeg(
          Integer.parseInt(new ViewUtils().getKeyForValue(deformBowLegMap,
              accGenralDeformitiesCombo[14].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSbowLeg(
          accGenralDeformitiesCombo[14].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[15].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setKnockKnee(
          Integer.parseInt(new ViewUtils().getKeyForValue(deformKnocKneeMap,
              accGenralDeformitiesCombo[15].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSknockKnee(
          accGenralDeformitiesCombo[15].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[16].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setEarLobes(
          Integer.parseInt(new ViewUtils().getKeyForValue(deformedEarLobeMap,
              accGenralDeformitiesCombo[16].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSearLobes(
          accGenralDeformitiesCombo[16].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[17].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setGoitre(
          Integer.parseInt(new ViewUtils().getKeyForValue(deformGoitreMap,
              accGenralDeformitiesCombo[17].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSgoitre(
          accGenralDeformitiesCombo[17].getSelectedItem().toString());
    }

    // Hair combos 2 to 9 are saved through their own maps in the same way.
    if (accGenralHairCombo[2].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setHairType(
          Integer.parseInt(new ViewUtils().getKeyForValue(hairTypeMap,
              accGenralHairCombo[2].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setShairType(
          accGenralHairCombo[2].getSelectedItem().toString());
    }
    if (accGenralHairCombo[3].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setUsingWig(
          Integer.parseInt(new ViewUtils().getKeyForValue(hairWingMap,
              accGenralHairCombo[3].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSusingWig(
          accGenralHairCombo[3].getSelectedItem().toString());
    }
    if (accGenralHairCombo[4].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setHairLength(
          Integer.parseInt(new ViewUtils().getKeyForValue(hairLengthMap,
              accGenralHairCombo[4].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setShairLength(
          accGenralHairCombo[4].getSelectedItem().toString());
    }
    if (accGenralHairCombo[5].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setHairStraightness(
          Integer
              .parseInt(new ViewUtils().getKeyForValue(hairStraightnessMap,
                  accGenralHairCombo[5].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setShairStraightness(
          accGenralHairCombo[5].getSelectedItem().toString());
    }
    if (accGenralHairCombo[6].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setHairColor(
          Integer.parseInt(new ViewUtils().getKeyForValue(hairColorMap,
              accGenralHairCombo[6].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setShairColor(
          accGenralHairCombo[6].getSelectedItem().toString());
    }
    if (accGenralHairCombo[7].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setHairDye(
          Integer.parseInt(new ViewUtils().getKeyForValue(hairDyeMap,
              accGenralHairCombo[7].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setShairDye(
          accGenralHairCombo[7].getSelectedItem().toString());
    }
    if (accGenralHairCombo[8].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setHairCut(
          Integer.parseInt(new ViewUtils().getKeyForValue(hairCutMap,
              accGenralHairCombo[8].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setShairCut(
          accGenralHairCombo[8].getSelectedItem().toString());
    }
    if (accGenralHairCombo[9].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setHairStyle(
          Integer.parseInt(new ViewUtils().getKeyForValue(hairStyleMap,
              accGenralHairCombo[9].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setShairStyle(
          accGenralHairCombo[9].getSelectedItem().toString());
    }

    if (accGenralHabitsSpeechCombo[2].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setHabit(
          Integer.parseInt(new ViewUtils().getKeyForValue(habitMap,
              accGenralHabitsSpeechCombo[2].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setShabit(
          accGenralHabitsSpeechCombo[2].getSelectedItem().toString());
    }

    // Speech is read without a null check, so combo 3 of accGenralHabitsSpeechCombo must have a
    // selection when this runs.
    accusedDetailsDto.getAccusedPhysicalInfomation().setSpeech(
        Integer.parseInt(new ViewUtils().getKeyForValue(speechMap,
            accGenralHabitsSpeechCombo[3].getSelectedItem().toString())));

  }

	/**
	 * Copies the personal tab into the given DTO. Text fields are copied as typed, and each combo
	 * saves both its text and its key, looked up in the map that filled it. The keys for relation
	 * type, religion, category, caste, education and nationality are parsed with Integer.parseInt,
	 * so those combos need a real entry chosen when this runs.
	 */
	private void setPersonalInfoData(AccusedDetailsDto accusedDetailsDto) {
		accusedDetailsDto.setUid(uidTextField.getText());
		accusedDetailsDto.getPersonalInfoDto().setNPR(nprTextfield.getText());
		accusedDetailsDto.getPersonalInfoDto().setFirstName(personalInfoTextField[1].getText());
		accusedDetailsDto.getPersonalInfoDto().setMiddleName(personalInfoTextField[2].getText());
		accusedDetailsDto.getPersonalInfoDto().setLastName(personalInfoTextField[3].getText());
		accusedDetailsDto.getPersonalInfoDto().setAlias(personalInfoTextField[4].getText());
		accusedDetailsDto.getPersonalInfoDto().setAlias2(personalInfoTextField[5].getText());
		// Relation type is read without a null check; validatePersonalTabData requires a choice to
		// be made.
		accusedDetailsDto.getPersonalInfoDto().setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(personalInfoTabRelationTypeMap, personalInfoRelationTypeCombo.getSelectedItem().toString())));
		accusedDetailsDto.getPersonalInfoDto().setRelationType(personalInfoRelationTypeCombo.getSelectedItem().toString());
		accusedDetailsDto.getPersonalInfoDto().setRelativeName(personalInfoTextField[7].getText());
		if (personalInfoGenderCombo.getSelectedItem() != null) {
		// Gender's key is saved as the string getKeyForValue returns, without parsing it.
		accusedDetailsDto.getPersonalInfoDto().setGenderId(new ViewUtils().getKeyForValue(personalInfoGenderMap, personalInfoGenderCombo.getSelectedItem().toString()));
		accusedDetailsDto.getPersonalInfoDto().setGender(personalInfoGenderCombo.getSelectedItem().toString());
		}
		
		// The hidden slot 12 is the date-of-birth field. It is converted only when non-empty, and
		// the age panel then writes its own values into the same personal DTO.
		if(! personalInfoTextField[12].getText().equals(""))
		accusedDetailsDto.getPersonalInfoDto().setDob(JalvoviaFormatUtils.getStringSqlDate(personalInfoTextField[12].getText()));
		
		agePanel.setPersonalAgePanelDto(accusedDetailsDto.getPersonalInfoDto());
		
		// Phone parts are saved as typed. For the landline, code "91", STD "11" and number
		// "2345678" give "91-11-2345678", and three empty parts give "--", which loading skips.
		accusedDetailsDto.getPersonalInfoDto().setMobileNumerfirst(personalInfoTextField[13].getText());
		accusedDetailsDto.getPersonalInfoDto().setMobileNumerSecond(personallInfoMobileTextField2.getText());
		
		// landline is stored as "<std code>-<part 1>-<part 2>"
		accusedDetailsDto.getPersonalInfoDto().setLandlineNumber(personalInfoTextField[14].getText()+"-"+personalInfoLandLine1TextField.getText() + "-" +personalInfoLandLine2TextField.getText());

		accusedDetailsDto.getPersonalInfoDto().setEmailId(personalInfoTextField[15].getText());

		String maritalStatus = "";
		String maritalStatusId = "";
		
		// When the combo has no selection, or its text maps to a null or empty key, the marital
		// status fields are not set.
		if (personalInfoMaritalStatusCombo.getSelectedItem() != null) {
			maritalStatus = personalInfoMaritalStatusCombo.getSelectedItem().toString();
			maritalStatusId = new ViewUtils().getKeyForValue(personalInfoMaritalStatusMap, maritalStatus);
			if (maritalStatusId != null && !"".equals(maritalStatusId)) {
				accusedDetailsDto.getPersonalInfoDto().setMaritalStatusId(Integer.valueOf(maritalStatusId));
				accusedDetailsDto.getPersonalInfoDto().setMaritalStatus(maritalStatus);
			}
			
		}
		
		

		// Religion, category, caste and education keys go to the other-info DTO as integers.
		// Nationality, handled last, goes to the personal DTO.
		if (accOtherInfoReligionCombo.getSelectedItem()!= null) {
			accusedDetailsDto.getOtherInfoDto().setReligionId(Integer.parseInt(new ViewUtils().getKeyForValue(personalInfoReligionMap, accOtherInfoReligionCombo.getSelectedItem().toString())));
			accusedDetailsDto.getOtherInfoDto().setReligion(accOtherInfoReligionCombo.getSelectedItem().toString());
		}
		
		if (accOtherInfoCategoryCombo.getSelectedItem() != null) {
			accusedDetailsDto.getOtherInfoDto().setCategoryId(Integer.parseInt(new ViewUtils().getKeyForValue(personalInfoCategoryMap, accOtherInfoCategoryCombo.getSelectedItem().toString())));
			accusedDetailsDto.getOtherInfoDto().setCategory(accOtherInfoCategoryCombo.getSelectedItem().toString());
			
		}
		if (accOtherInfoCasteCombo.getSelectedItem()!= null) {
			accusedDetailsDto.getOtherInfoDto().setCastTribeId(Integer.parseInt(new ViewUtils().getKeyForValue(personalInfoCasteTribeMap, accOtherInfoCasteCombo.getSelectedItem().toString())));
			accusedDetailsDto.getOtherInfoDto().setCastTribe(accOtherInfoCasteCombo.getSelectedItem().toString());
			
		}
		if (accOtherInfoEducationCombo.getSelectedItem() != null) {
			accusedDetailsDto.getOtherInfoDto().setEducationId(Integer.parseInt(new ViewUtils().getKeyForValue(personalInfoEducationMap, accOtherInfoEducationCombo.getSelectedItem().toString())));
			accusedDetailsDto.getOtherInfoDto().setEducation(accOtherInfoEducationCombo.getSelectedItem().toString());
			
		}
		if (accOtherInfoNationalityCombo.getSelectedItem() != null) {
			accusedDetailsDto.getPersonalInfoDto().setNationalityId(Integer.parseInt(new ViewUtils().getKeyForValue(personalInfoNationalityMap, accOtherInfoNationalityCombo.getSelectedItem().toString())));
			accusedDetailsDto.getPersonalInfoDto().setNationality(accOtherInfoNationalityCombo.getSelectedItem().toString());
		}
		
		// ID rows are taken from the editable grid, even in search view, and they replace the
		// DTO's list only when the grid returns a non-null list.
		if (identificationTypeCommonGridPanel.gettingTableModelDtoList() != null)
			accusedDetailsDto.getOtherInfoDto().setTableModelDtoList(identificationTypeCommonGridPanel.gettingTableModelDtoList());
		
		// The passport place and date go to the other-info object under getCoreInfoDto(), not to
		// the getOtherInfoDto() used above. The date text is converted by
		// JalvoviaFormatUtils.getSqlDate.
		accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().setPassportIssuePlace(passportIssuePlaceText.getText());
		accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().setPassportIssueDate(JalvoviaFormatUtils.getSqlDate(passportIssueDateText.getText()));
		
	}
	/**
	 * The address panel builds the whole address DTO, which replaces the one held in the core info
	 * object.
	 */
	public void setAddressData(AccusedDetailsDto accusedDetailsDto) {
		AddressInformationDto addr = accusedAddressPanel.getAddressInformationDto();
		accusedDetailsDto.getCoreInfoDto().setAddressInformationDto(addr);
	}
	/**
	 * Copies the Other Information sub-tab into the DTO. Clothes keys are looked up in the male or
	 * female maps according to the selected gender button, and only when one is selected. The
	 * seven clothes texts and the identification mark keys are copied whichever button is
	 * selected. Every combo read here must have a selection, and each mark key is parsed as an
	 * integer.
	 */
	private void setPhysicalDescOther(AccusedDetailsDto accusedDetailsDto) {
		logger.log(JalvoviaLogger.INFO,"set unknown accused other information data method setUnknownOtherInfo(FirBaseDto firBaseDto,AccusedDetailsDto accusedDetailsDto)");
		if(physicalDescClothesWornPanel.malePersonRadioButton.isSelected()) {		
			accusedDetailsDto.getAccusedPhysicalInfomation().setMale(true);
			accusedDetailsDto.getAccusedPhysicalInfomation().setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleOuterTopMap, physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString()))); 
			accusedDetailsDto.getAccusedPhysicalInfomation().setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleOuterBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleInnerTopMap, physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleInnerBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleAccessoriesTopMap, physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleAccessoriesBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setFootwear(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleFootwearMap, physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())));			
		}
		else if(physicalDescClothesWornPanel.femalePersonRadioButton.isSelected()) {
			// The female branch uses the female maps filled by populateFemaleClothes, at the same
			// seven combo indexes as the male branch.
			accusedDetailsDto.getAccusedPhysicalInfomation().setFemale(true);
			accusedDetailsDto.getAccusedPhysicalInfomation().setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleOuterTopMap, physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString()))); 
			accusedDetailsDto.getAccusedPhysicalInfomation().setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleOuterBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleInnerTopMap, physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleInnerBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleAccessoriesTopMap, physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleAccessoriesBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setFootwear(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleFootwearMap, physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())));
		}
		
		
		
		// The text forms of the clothes are saved separately from the keys, into the same fields
		// that loading reads back into the combos.
		accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesBottomStr(physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString());
		accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesTopStr(physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString());
		accusedDetailsDto.getAccusedPhysicalInfomation().setFootware(physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString());
		accusedDetailsDto.getAccusedPhysicalInfomation().setDressInnerBottom(physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString());
		accusedDetailsDto.getAccusedPhysicalInfomation().setDressInnerTop(physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString());
		accusedDetailsDto.getAccusedPhysicalInfomation().setDressOuterBottom(physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString());
		accusedDetailsDto.getAccusedPhysicalInfomation().setDressOuterTop(physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString());
		
		
		// Marks 2 to 8 are parsed without null checks. validatePhysicalDescription requires marks
		// 2 to 7 and the blood group to be chosen.
		accusedDetailsDto.getAccusedPhysicalInfomation().setMoles(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMolesMap, accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString())));
		accusedDetailsDto.getAccusedPhysicalInfomation().setBlackMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBlackMarksMap, accOtherInfoIdentiMarksCombo[3].getSelectedItem().toString())));
		accusedDetailsDto.getAccusedPhysicalInfomation().setScarMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedScarMarksMap, accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())));
		accusedDetailsDto.getAccusedPhysicalInfomation().setBurnMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBurnMarksMap, accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())));
		accusedDetailsDto.getAccusedPhysicalInfomation().setLeucoderma(Integer.parseInt(new ViewUtils().getKeyForValue(accusedLeucodermaMap, accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())));
		accusedDetailsDto.getAccusedPhysicalInfomation().setTattoMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedTattoMarksMap, accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())));
		accusedDetailsDto.getAccusedPhysicalInfomation().setBloodGroup(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBloodGroupMap, accOtherInfoIdentiMarksCombo[8].getSelectedItem().toString())));
		// The others text is saved as typed, at up to 100 characters.
		accusedDetailsDto.getAccusedPhysicalInfomation().setOtherIfAny(accOtherInfoOthersTextarea.getText());			
	}
	/**
	 * Returns the top-level tab pane. The builder uses this getter too, so the field is already
	 * set before any caller can reach the object.
	 */
	public JTabbedPane getAccusedInfoTabPane() {
		return accusedInfoTabPane;
	}

	/******************************************************************************/
	@Override
	public void actionPerformed(ActionEvent e) {
		// Dispatches on the event source among the four clear buttons. Each asks for confirmation
		// through ViewUtils.clearFormToBlank with that section's caption, and clears only when the
		// answer is YES_OPTION.
		if (e.getSource() == personalClearBtn) {
			int choice = ViewUtils.clearFormToBlank(resourceBundle
					.getString("FIR_PersonalInformation"));
			if (choice == JOptionPane.YES_OPTION) {
				// Slots 1 to 5 are first, middle and last name and both aliases. Slot 6 is the
				// hidden relation field, so the relation combo is reset separately below.
				for (int i = 1; i <= 5; i++) {
					personalInfoTextField[i].setText(null);
				}

				personalInfoTextField[7].setText(null);
				personalInfoTextField[12].setText(null);
				personalInfoTextField[15].setText(null);
				personalInfoTextField[13].setText(null);
				personallInfoMobileTextField2.setText(null);
				personalInfoTextField[14].setText(null);
				personalInfoLandLine1TextField.setText(null);
				personalInfoLandLine2TextField.setText(null);
				// clearing uid
				uidTextField.setText(null);
				nprTextfield.setText(null);

				// Resets the age panel and the editable ID grid; the read-only search grid is left
				// untouched.
				agePanel.clearAndEnableAllFields();
				
				identificationTypeCommonGridPanel.clearIdTypePanel();
				
				// Index 0 is the placeholder in each of these combos.
				accOtherInfoIDTypeCombo.setSelectedIndex(0);
				personalInfoTextField[10].setText(null);
				personalInfoRelationTypeCombo.setSelectedIndex(0);
				personalInfoGenderCombo.setSelectedIndex(0);
				personalInfoMaritalStatusCombo.setSelectedIndex(0);
				accOtherInfoCasteCombo.setSelectedIndex(0);
				accOtherInfoCategoryCombo.setSelectedIndex(0);
				accOtherInfoEducationCombo.setSelectedIndex(0);
				accOtherInfoNationalityCombo.setSelectedIndex(0);
				accOtherInfoReligionCombo.setSelectedIndex(0);
			}
		} else if (e.getSource() == addressClearBtn) {
			int choice = ViewUtils.clearFormToBlank(resourceBundle
					.getString("FIR_ADDRESS"));
			if (choice == JOptionPane.YES_OPTION) {
				// All address clearing is delegated to the address panel.
				accusedAddressPanel.clearAddressInformationPanel();
			}
		} else if (e.getSource() == phyDescGenralClearBtn) {
			int choice = ViewUtils.clearFormToBlank(resourceBundle
					.getString("FIR_Physical_Description")
					+ " "
					+ resourceBundle.getString("FIR_General"));
			if (choice == JOptionPane.YES_OPTION) {
				// General clear resets body build and complexion, the six height fields, the face
				// combos, the poxpitted buttons, and the eye, deformity, hair and habit combos.
				accBodyBuildCombo.setSelectedIndex(0);
				accComplexionCombo.setSelectedIndex(0);

				// clearing height fields
				heightFromTextFieldFeet.setText("");
				heightFromTextFieldInches.setText("");
				heightFromTextFieldCms.setText("");

				heightToTextFieldFeet.setText("");
				heightToTextFieldInches.setText("");
				heightToTextFieldCms.setText("");

				// setting all index to zero in accGenralFaceCombo
				for (int fp = 2; fp < 7; fp++) {
					// Index 6 has no usable combo, so on that pass the poxpitted radio group is
					// cleared instead.
					if (fp == 6) {
						accusedPoxpittedRadioBtnGrp.clearSelection();
					} else {
						accGenralFaceCombo[fp].setSelectedIndex(0);

					}

				}

				// setting remaining index to zero in accGenralFaceCombo
				for (int fp = 7; fp < accGenralFaceLabelNames.length; fp++) {
					accGenralFaceCombo[fp].setSelectedIndex(0);
				}

				// setting all index to zero in accGenralEyesCombo
				for (int fp = 2; fp < accGenralEyesLabelNames.length; fp++) {
					accGenralEyesCombo[fp].setSelectedIndex(0);
				}

				// setting all index to zero in accGenralDeformitiesCombo
				for (int fp = 2; fp < accGenralDeformitiesLabelNames.length; fp++) {
					// Deformities, hair and habits are reset by selecting the placeholder text
					// rather than index 0. For a non-editable combo that works only because each
					// list starts with that same text.
					accGenralDeformitiesCombo[fp]
							.setSelectedItem(CCTNSAPP.getCommonProperties()
									.getProperty(JALVOVIA_SELECT_COMBO));
				}

				// setting all index to zero in accGenralHairCombo
				for (int fp = 2; fp < accGenralHairLabelNames.length; fp++) {
					accGenralHairCombo[fp]
							.setSelectedItem(CCTNSAPP.getCommonProperties()
									.getProperty(JALVOVIA_SELECT_COMBO));
				}

				// setting all index to zero in accGenralHabitsSpeechCombo
				for (int fp = 2; fp < accGenralHabitsSpeechLabel.length; fp++) {
					// accGenralHabitsSpeechLabel has the same length as its key array, 4, so this
					// loop covers combos 2 and 3.
					accGenralHabitsSpeechCombo[fp]
							.setSelectedItem(CCTNSAPP.getCommonProperties()
									.getProperty(JALVOVIA_SELECT_COMBO));
				}
			}
		} else if (e.getSource() == phyDescOtherClearBtn) {

			int choice = ViewUtils.clearFormToBlank(resourceBundle
					.getString("FIR_Physical_Description")
					+ " "
					+ resourceBundle.getString("FIR_Other_Information"));
			if (choice == JOptionPane.YES_OPTION) {
				// The gender selection is cleared only when both buttons are enabled.
				if (physicalDescClothesWornPanel.malePersonRadioButton
						.isEnabled()
						&& physicalDescClothesWornPanel.femalePersonRadioButton
								.isEnabled()) {
					physicalDescClothesWornPanel.personButtonGroup
							.clearSelection();

				}
				// Clothes combos 1 to 7 return to the placeholder text, and their item lists
				// remain those of the last selected gender.
				for (int cw = 1; cw < 8; cw++) {
					physicalDescClothesWornPanel.clotehsWornCombo[cw]
							.setSelectedItem(CCTNSAPP.getCommonProperties()
									.getProperty(JALVOVIA_SELECT_COMBO));
				}

				// setting all identification marks index to zero
				for (int fp = 2; fp < accOtherInfoIdentiMarksLabelName.length - 1; fp++) {

					// The loop runs from 2 to length - 2, that is 2 to 8, covering the marks and
					// the blood group but not the hidden index 9.
					accOtherInfoIdentiMarksCombo[fp].setSelectedIndex(0);
				}

				// Also clears the others text and the displayed upload file name.
				accOtherInfoOthersTextarea.setText("");
				KnownaccOtherInfoUploadDocumentTextField.setText("");

			}
		}

	}
	/**
	 * Returns a minimum length for an ID type given by its display text. The text is turned into a
	 * key through personalInfoIDMap, and the key is matched against a fixed table: keys 1, 2, 3
	 * and 7 give 3, key 5 gives 7, key 6 gives 10, and any other key gives 0. For example, a type
	 * whose key is "6" returns 10. Integer.valueOf throws if the lookup returns null or
	 * non-numeric text.
	 */
	private int getMinimumCharactersAllowed(String selectedIDType){
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getMinimumCharactersAllowed(String selectedIDType)");
		ViewUtils view = new ViewUtils();
		int key = Integer.valueOf(view.getKeyForValue(personalInfoIDMap,selectedIDType));
				
		int minLength = 0;
		if(key == 3) {
			minLength = 3;
		}else if(key == 2) {minLength = 3;
		}else if(key == 1) {minLength = 3;
		}else if(key == 6) {minLength = 10;
		}else if(key == 5) {minLength = 7;
		}else if(key == 7) {minLength = 3;}

		
		return minLength;
	}
	/**
	 * Shows the passport issue date button and field, the issue place field and their two labels
	 * as one group. All five must be non-null when this is called.
	 */
	public void showPassportDetails() {
		passportDateCalButton.setVisible(true);
		passportIssueDateText.setVisible(true);
		passportIssuePlaceText.setVisible(true);
		passIssuePlaceLabel.setVisible(true);
		passIssueDateLabel.setVisible(true);
	}
	/**
	 * Hides the same five passport components as a group; each must be non-null.
	 */
	public void hidePassportDetails() {
		passportDateCalButton.setVisible(false);
		passportIssueDateText.setVisible(false);
		passportIssuePlaceText.setVisible(false);
		passIssuePlaceLabel.setVisible(false);
		passIssueDateLabel.setVisible(false);
	}
	/**
	 * Empties all seven clothes combos, then refills each with the placeholder followed by the
	 * values of a freshly loaded male list, replacing the matching male map field and tooltip
	 * renderer as well. Clearing first keeps the lists from mixing when the gender changes. Any
	 * earlier selection is lost, which is why loading calls this before it selects the stored
	 * clothes.
	 */
	private void populateMaleClothes() {
		for (int i = 1; i < 8; i++)
			physicalDescClothesWornPanel.clotehsWornCombo[i].removeAllItems();
		// Clothes Worn Male
		// CLOTHES WORN USUAL
		accusedMaleOuterTopMap = jalvoviaGenericUtiltiyBO
				.loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		// Combo 1 is outer top, 2 outer bottom, 3 inner top, 4 inner bottom, 5 and 6 the seasonal
		// top and bottom, and 7 footwear. setPhysicalDescOther reads the same indexes with these
		// same maps.
		physicalDescClothesWornPanel.clotehsWornCombo[1]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedMaleOuterTopMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(accusedMaleOuterTopMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[1]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedMaleOuterBottomMap = jalvoviaGenericUtiltiyBO
				.loadBottomOuterClothsMaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());

		physicalDescClothesWornPanel.clotehsWornCombo[2]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedMaleOuterBottomMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(
				accusedMaleOuterBottomMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[2]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		// CLOTHES WORN DRESS
		accusedMaleInnerTopMap = jalvoviaGenericUtiltiyBO
				.loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[3]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedMaleInnerTopMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(accusedMaleInnerTopMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[3]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedMaleInnerBottomMap = jalvoviaGenericUtiltiyBO
				.loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[4]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedMaleInnerBottomMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(
				accusedMaleInnerBottomMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[4]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		// CLOTHES WORN SEASONAL
		accusedMaleAccessoriesTopMap = jalvoviaGenericUtiltiyBO
				.loadSeasonalTopClothsMaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[5]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedMaleAccessoriesTopMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(
				accusedMaleAccessoriesTopMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[5]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedMaleAccessoriesBottomMap = jalvoviaGenericUtiltiyBO
				.loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[6]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedMaleAccessoriesBottomMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(
				accusedMaleAccessoriesBottomMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[6]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// CLOTHES WORN FOOTWEAR
		accusedMaleFootwearMap = jalvoviaGenericUtiltiyBO
				.loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[7]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedMaleFootwearMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(accusedMaleFootwearMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[7]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

	}
	/*************************************************************/
	private void populateFemaleClothes() {
		// Female counterpart of populateMaleClothes: the same clearing and the same seven slots,
		// loaded from the female lists into the female map fields.
		for (int i = 1; i < 8; i++)
			physicalDescClothesWornPanel.clotehsWornCombo[i].removeAllItems();
		// Clothes Worn female
		// CLOTHES WORN USUAL

		accusedFemaleOuterTopMap = jalvoviaGenericUtiltiyBO
				.loadTopOuterClothsFemaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[1]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedFemaleOuterTopMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(
				accusedFemaleOuterTopMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[1]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedFemaleOuterBottomMap = jalvoviaGenericUtiltiyBO
				.loadBottomOuterClothsFemaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[2]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedFemaleOuterBottomMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(
				accusedFemaleOuterBottomMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[2]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// CLOTHES WORN DRESS
		accusedFemaleInnerTopMap = jalvoviaGenericUtiltiyBO
				.loadDressFemaleInnerTopComboItem(CCTNSAPP
						.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[3]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedFemaleInnerTopMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(
				accusedFemaleInnerTopMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[3]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedFemaleInnerBottomMap = jalvoviaGenericUtiltiyBO
				.loadDressFemaleInnerBottomComboItem(CCTNSAPP
						.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[4]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedFemaleInnerBottomMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(
				accusedFemaleInnerBottomMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[4]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// CLOTHES WORN SEASONAL
		accusedFemaleAccessoriesTopMap = jalvoviaGenericUtiltiyBO
				.loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[5]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedFemaleAccessoriesTopMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(
				accusedFemaleAccessoriesTopMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[5]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedFemaleAccessoriesBottomMap = jalvoviaGenericUtiltiyBO
				.loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[6]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedFemaleAccessoriesBottomMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(
				accusedFemaleAccessoriesBottomMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[6]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		// CLOTHES WORN FOOTWEAR
		accusedFemaleFootwearMap = jalvoviaGenericUtiltiyBO
				.loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[7]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Object key : accusedFemaleFootwearMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
		}
		// ToolTip type1
		setToolTipsList = new ArrayList<Object>(
				accusedFemaleFootwearMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[7]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

	}

	/**
	 * Checks the personal tab, then the address, then the physical description. The address is
	 * checked only after the personal tab passes, and the && chain runs
	 * validatePhysicalDescription only when everything before it is true. On failure, the given
	 * tab pane is switched to index 2 (personal), 3 (address) or 4 (physical), depending on which
	 * stage failed.
	 */
	public boolean validateAccusedData(JTabbedPane otherInfoTab) {
		logger.log(JalvoviaLogger.INFO, "validate Accused data using validateAccusedData()");
		boolean isAccusedValidated = false;
		boolean isAddressValidated = false;
		boolean isPersonalValidated = false;

		if (validatePersonalTabData(otherInfoTab)) {
			isPersonalValidated = true;
			if (accusedAddressPanel.validateAdressPanelInformation()) {
				isAddressValidated = true;
			} else {
				isAddressValidated = false;
				otherInfoTab.setSelectedIndex(3);
			}
		}
		// Short-circuit order matters: a personal or address failure leaves the physical checks,
		// and the message dialogs they can open, unrun.
		isAccusedValidated = isPersonalValidated && validateEmail() && isAddressValidated
				&& validatePhysicalDescription(otherInfoTab);

		return isAccusedValidated;
	}
	/**
	 * Runs the personal checks as one && chain, so the first failing check stops the rest and
	 * gives the only message. On any failure, the given tab pane is switched to index 2.
	 */
	private boolean validatePersonalTabData(JTabbedPane otherInfoTab) {
		boolean isDataValidated = false;
		logger.log(JalvoviaLogger.INFO, "validate personal tab data method validatePersonalTabData()");

		// Order of checks: NPR and UID first digit; first name present and at least 2 characters;
		// middle name at least 1; last name and both aliases at least 2; relation type chosen;
		// relative name present and at least 2; gender chosen; year of birth; mobile first digit
		// and validity; category chosen; country codes at least 1 digit; mobile at least 10; STD
		// at least 2; landline at least 6; landline validity; email format; email at least 5.
		// Messages carry the FIR_Accused prefix.
		if ((jalvoviaOfflineValidation.isValidFirstDigit(nprTextfield, resourceBundle.getString("NCR_NPR")))
				&& (jalvoviaOfflineValidation.isValidFirstDigit(uidTextField, resourceBundle.getString("FIR_UID")))
				&& (jalvoviaOfflineValidation.validateEmpty(personalInfoTextField[1],
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_FIRSTNAME")))
				&& (jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_FIRSTNAME"),
						personalInfoTextField[1]))
				&& (jalvoviaOfflineValidation.minLengthValidation(1,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_MIDDLENAME"),
						personalInfoTextField[2]))
				&& (jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_LASTNAME"),
						personalInfoTextField[3]))
				&& (jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_ALIAS"),
						personalInfoTextField[4]))
				&& (jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_ALIAS"),
						personalInfoTextField[5]))
				&& (jalvoviaOfflineValidation.isComboSelected(personalInfoRelationTypeCombo,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_RELATIONTYPE")))
				&& (jalvoviaOfflineValidation.validateEmpty(personalInfoTextField[7],
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_RELATIVENAME")))
				&& (jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_RELATIVENAME"),
						personalInfoTextField[7]))
				&& (jalvoviaOfflineValidation.isComboSelected(personalInfoGenderCombo,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_GENDER")))
				&& (agePanel.validateEmptyAgePanel(agePanel.yobTextField,
						resourceBundle.getString(FIR_Accused) + ": "))
				&& (jalvoviaOfflineValidation.isValidFirstDigit(personallInfoMobileTextField2,
						resourceBundle.getString("FIR_MOBILENO")))
				&& (jalvoviaOfflineValidation.isValidMobileNumber(personalInfoTextField[13],
						personallInfoMobileTextField2))
				&& (jalvoviaOfflineValidation.isComboSelected(accOtherInfoCategoryCombo,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_CATEGORY")))

				&& (jalvoviaOfflineValidation.minLengthValidationForDigits(1, resourceBundle.getString(FIR_Accused) + ": "
						+ resourceBundle.getString("FIR_Mobile_Country_Code"), personalInfoTextField[13]))
				&& (jalvoviaOfflineValidation.minLengthValidationForDigits(10,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_MOBILENO"),
						personallInfoMobileTextField2))
				&& (jalvoviaOfflineValidation.minLengthValidationForDigits(1, resourceBundle.getString(FIR_Accused) + ": "
						+ resourceBundle.getString("FIR_Landline_Country_Code"), personalInfoTextField[14]))
				&& (jalvoviaOfflineValidation.minLengthValidationForDigits(2,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_Complaint_STD"),
						personalInfoLandLine1TextField))
				&& (jalvoviaOfflineValidation.minLengthValidationForDigits(6,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_LANDLINENO"),
						personalInfoLandLine2TextField))
				&& (jalvoviaOfflineValidation.isValidLandlineNumber(personalInfoTextField[14], personalInfoLandLine1TextField,
						personalInfoLandLine2TextField))
				&& (validateEmail())
				&& (jalvoviaOfflineValidation.minLengthValidation(5,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_EMAILID"),
						personalInfoTextField[15]))) {
			isDataValidated = true;
		}
		if (!isDataValidated) {
			otherInfoTab.setSelectedIndex(2);
		}
		return isDataValidated;

	}
	/**
	 * An empty email is accepted. Anything else is judged by EmailAddressValidator, which reports
	 * through validationArea.
	 */
	private boolean validateEmail() {
		logger.log(JalvoviaLogger.INFO, "validate Email data using validateEmail() ");
		boolean isEmailValidated = false;
		EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
		if (personalInfoTextField[15].getText().toString().equals(""))
			isEmailValidated = true;
		else if (emailAddressValidator.isValid(personalInfoTextField[15].getText().toString(), validationArea)) {
			isEmailValidated = true;
		}
		return isEmailValidated;
	}
	/**
	 * Runs the physical checks as an else-if chain, so only the first failure is reported. Each
	 * failure selects the sub-tab holding the field: 0 for the General items, 1 for clothes,
	 * marks, blood group and the others text. The given tab pane is then switched to index 4.
	 * validatePhysicalDescCombos also selects sub-tab 1 when it finds a gap, but the caller's
	 * selection right after it wins.
	 */
	public boolean validatePhysicalDescription(JTabbedPane otherInfoTab) {

		boolean isDataValidate = true;

		// Body build, complexion and the height range are checked first, and each failure sends
		// the user to the General sub-tab.
		if (!jalvoviaOfflineValidation.isComboSelected(accBodyBuildCombo, resourceBundle.getString("FIR_BodyBuildType"))) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
		} else if (!jalvoviaOfflineValidation.isComboSelected(accComplexionCombo,
				resourceBundle.getString("FIR_Body_Complexion_Type"))) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
		} else if (!jalvoviaOfflineValidation.isValidHeightRangeLimit(heightFromTextFieldCms, heightToTextFieldCms,
				resourceBundle.getString(FIR_Accused))) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
		} else if (validatePhysicalDescCombos(1)) {
			// Cases 1 to 5 of validatePhysicalDescCombos cover face, eyes, hair (cases 3 and 4
			// both walk the hair combos) and habits. Each returns true when it finds something
			// unset.
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Face_MSG1"),
					resourceBundle.getString("FIR_Physical_Description"), JOptionPane.ERROR_MESSAGE);
		} else if (validatePhysicalDescCombos(2)) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Eyes_MSG1"),
					resourceBundle.getString("FIR_Physical_Description"), JOptionPane.ERROR_MESSAGE);
		} else if (validatePhysicalDescCombos(3)) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Hair_MSG1"),
					resourceBundle.getString("FIR_Physical_Description"), JOptionPane.ERROR_MESSAGE);
		} else if (validatePhysicalDescCombos(4)) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Habits_MSG1"),
					resourceBundle.getString("FIR_Physical_Description"), JOptionPane.ERROR_MESSAGE);
		} else if (validatePhysicalDescCombos(5)) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Habits_MSG1"),
					resourceBundle.getString("FIR_Physical_Description"), JOptionPane.ERROR_MESSAGE);
		} else if (physicalDescClothesWornPanel.validateClothesWornMakingOnlyOneFieldMandatory()) {
			// The clothes panel's own check also returns true on failure. The rule it applies is
			// defined inside PhysicalDescClothesWornPanel.
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Clothes_Worn_MSG1"),
					resourceBundle.getString("FIR_Physical_Description"), JOptionPane.ERROR_MESSAGE);
		} else if (validatePhysicalDescCombos(6)) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Please_Select_Identication1"),
					resourceBundle.getString("FIR_Physical_Description"), JOptionPane.ERROR_MESSAGE);
		} else if (!validatePhysicalDescCombos(7)) {
			// Case 7 returns true when a blood group is chosen, so it is negated here, unlike the
			// other cases.
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
			JOptionPane.showMessageDialog(null, resourceBundle.getString("select_Blood_Group"),
					resourceBundle.getString("FIR_Physical_Description"), JOptionPane.ERROR_MESSAGE);
		} else if (!(jalvoviaOfflineValidation.minLengthValidationTextArea(10,
				resourceBundle.getString("FIR_Others(ifany)"), accOtherInfoOthersTextarea))) {
			// The others text is checked last, with a minimum length of 10 passed to
			// minLengthValidationTextArea.
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
		}

		if (!isDataValidate) {
			// The caller's pane is switched only after the whole chain has run, so it shows the
			// physical tab with the right sub-tab already selected.
			otherInfoTab.setSelectedIndex(4);
		}
		return isDataValidate;
	}
	/**
	 * Builds a new AccusedDetailsDto from the current controls. Identifiers come from the suspect
	 * passed at construction, the origin marker is "A", and the four copy methods fill personal,
	 * address, general and other physical data in that order. There is no try block, so any
	 * exception from a copy method reaches the caller.
	 */
	public AccusedDetailsDto setAccusedDetails() {

		AccusedDetailsDto accusedDetailsDTO = new AccusedDetailsDto();

		accusedDetailsDTO.setAccusedSerialNum(accusedSuspectIDtoReceived.getStrAccusedSerialNo());
		accusedDetailsDTO.setFirNumber(accusedSuspectIDtoReceived.getStrFirNcrRegnNo());
		accusedDetailsDTO.setIsFromFIR("A");
		accusedDetailsDTO.setUniqueAccusedSrNo(accusedSuspectIDtoReceived.getUniqueAccusedSrNo());
		accusedDetailsDTO.setBackgroundReortSrno(accusedSuspectIDtoReceived.getBackgroundReortSrno());

		// Marked as a known accused, the same flag the builder sets on the loaded record.
		accusedDetailsDTO.setAccusedKnownUnknown(true);
		setPersonalInfoData(accusedDetailsDTO);
		setAddressData(accusedDetailsDTO);
		setPhysicalDescGeneral(accusedDetailsDTO);
		setPhysicalDescOther(accusedDetailsDTO);

		return accusedDetailsDTO;

	}
	public void removeDeleteColumn() {
	}
	/**
	 * Registers components with the given policy in a fixed sequence: NPR, UID and the personal
	 * left column; the ID grid's own components; gender; the age panel's; the phone, email and
	 * lower personal combos; the permanent and present address controls; then the physical General
	 * and Other Information controls. The hidden slots 9, 10 and 12 are not registered, but the
	 * hidden education combo is.
	 */
	public void addIndexedTraversalPolicy(IndexedFocusTraversalPolicy policy) {
          policy.addIndexedComponent(nprTextfield);
          policy.addIndexedComponent(uidTextField);
          policy.addIndexedComponent(personalInfoTextField[1]);
          policy.addIndexedComponent(personalInfoTextField[2]);
          policy.addIndexedComponent(personalInfoTextField[3]);
          policy.addIndexedComponent(personalInfoTextField[4]);
          policy.addIndexedComponent(personalInfoTextField[5]);
          policy.addIndexedComponent(personalInfoRelationTypeCombo);
          policy.addIndexedComponent(personalInfoTextField[7]);
          policy.addIndexedComponent(accOtherInfoNationalityCombo);
          // The ID grid and the age panel add their own components at these points, so those
          // components keep their place in the sequence.
          identificationTypeCommonGridPanel.setTraversalPolicyForIdTypePanel(policy);
          policy.addIndexedComponent(personalInfoGenderCombo);
          agePanel.setAgePanelCommonPolicy(policy);
          policy.addIndexedComponent(personalInfoTextField[13]);
          policy.addIndexedComponent(personallInfoMobileTextField2);
          policy.addIndexedComponent(personalInfoTextField[14]);
          policy.addIndexedComponent(personalInfoLandLine1TextField);
          policy.addIndexedComponent(personalInfoLandLine2TextField);
          policy.addIndexedComponent(personalInfoTextField[15]);
          policy.addIndexedComponent(personalInfoMaritalStatusCombo);
          policy.addIndexedComponent(accOtherInfoReligionCombo);
          policy.addIndexedComponent(accOtherInfoCategoryCombo);
          policy.addIndexedComponent(accOtherInfoCasteCombo);
          policy.addIndexedComponent(accOtherInfoEducationCombo);
		  // Permanent address fields come first, then the yes/no radio buttons, then the present
		  // address fields, each in the order the address panel exposes them.
		  policy.addIndexedComponent(accusedAddressPanel.permanentHouseNoText);
		  policy.addIndexedComponent(accusedAddressPanel.permanentStreetNameText);
		  policy.addIndexedComponent(accusedAddressPanel.permanentColonyLocalityAreaText);
		  policy.addIndexedComponent(accusedAddressPanel.permanentVillageTownCityText);
		  policy.addIndexedComponent(accusedAddressPanel.permanentTehsilBlockMandalText);
		  policy.addIndexedComponent(accusedAddressPanel.permanentCountryComboBox);
		  policy.addIndexedComponent(accusedAddressPanel.permanentStateComboBox);
		  policy.addIndexedComponent(accusedAddressPanel.permanentDistrictComboBox);
		  policy.addIndexedComponent(accusedAddressPanel.permanentPoliceStationComboBox);
		  policy.addIndexedComponent(accusedAddressPanel.permanentPincodeText);
		  policy.addIndexedComponent(accusedAddressPanel.yesRadioButton);
	      policy.addIndexedComponent(accusedAddressPanel.noRadioButton);
		  policy.addIndexedComponent(accusedAddressPanel.houseNoTextField);
		  policy.addIndexedComponent(accusedAddressPanel.streetNameTextField);
		  policy.addIndexedComponent(accusedAddressPanel.colonyLocalityAreaTextField);
		  policy.addIndexedComponent(accusedAddressPanel.villageTownCityTextField);
		  policy.addIndexedComponent(accusedAddressPanel.tehsilBlockMandalTextField);
		  policy.addIndexedComponent(accusedAddressPanel.presentCountryComboBox);
		  policy.addIndexedComponent(accusedAddressPanel.presentStateComboBox);
		  policy.addIndexedComponent(accusedAddressPanel.presentDistrictComboBox);
		  policy.addIndexedComponent(accusedAddressPanel.presentPoliceStationComboBox);
		  policy.addIndexedComponent(accusedAddressPanel.pincodeTextField);
		  policy.addIndexedComponent(accBodyBuildCombo);
		  policy.addIndexedComponent(accComplexionCombo);
		  policy.addIndexedComponent(heightFromTextFieldFeet);
		  policy.addIndexedComponent(heightFromTextFieldInches);
		  policy.addIndexedComponent(heightToTextFieldFeet);
		  policy.addIndexedComponent(heightToTextFieldInches);
		  // Face combos 2 to 5, then the poxpitted buttons in place of combo 6, then combos 7 to
		  // 11.
		  for (int i = 2; i <= 5; i++) {
			  policy.addIndexedComponent(accGenralFaceCombo[i]);
		  }

		  policy.addIndexedComponent(accGenralPoxpittedYesRadioBtn);
		  policy.addIndexedComponent(accusedGenralPoxpittedNoRadioBtn);
		  for (int i = 7; i <= 11; i++) {
			  policy.addIndexedComponent(accGenralFaceCombo[i]);
		  }
		  for (int i = 2; i <= 10; i++) {
			  policy.addIndexedComponent(accGenralEyesCombo[i]);
		  }
		  // Deformities start at 3, skipping the hidden combos 1 and 2.
		  for (int i = 3; i <= 17; i++) {
			  policy.addIndexedComponent(accGenralDeformitiesCombo[i]);
		  }
		  for (int i = 2; i <= 9; i++) {
			  policy.addIndexedComponent(accGenralHairCombo[i]);
		  }
		  for (int i = 2; i <= 3; i++) {
			  policy.addIndexedComponent(accGenralHabitsSpeechCombo[i]);
		  }
		  policy.addIndexedComponent(physicalDescClothesWornPanel.malePersonRadioButton);
		  policy.addIndexedComponent(physicalDescClothesWornPanel.femalePersonRadioButton);
		  for (int i = 1; i <= 7; i++) {
			  policy.addIndexedComponent(physicalDescClothesWornPanel.clotehsWornCombo[i]);
		  }
		   // Identification marks 2 to 8, including the blood group. The others text area follows
		   // as the last component.
		   for (int i = 2; i <= 8; i++) {
			   policy.addIndexedComponent(accOtherInfoIdentiMarksCombo[i]);
		   }

		  policy.addIndexedComponent(accOtherInfoOthersTextarea);

	}
	/**
	 * Returns the clothes panel typed as JPanel, so callers can use only JPanel members.
	 */
	public JPanel getPhysicalDescClothesWornPanel() {
		return physicalDescClothesWornPanel;
	}
	public JPanel getPhysicalDescIdentificationPanel() {
		return accIdentificationBorderPanel;
	}
	/**
	 * Index 2 is the Other Information sub-tab panel, which holds the clothes panel, the
	 * identification marks and the other-information clear button.
	 */
	public JPanel getPhyDescPanelOfClrBtn() {
		return accusedInfoPhysicalDescPanel[2];
	}

    /**
     * Returns true when case i finds a combo with no selection or still at the placeholder
     * (compared ignoring case), and then selects sub-tab 1; case 7 works the other way. Case 1 is
     * face, 2 eyes, 3 and 4 both hair, 5 habits and speech, 6 identification marks 2 to 7, and 7
     * blood group. Any other i returns false. The placeholder property must exist, or
     * equalsIgnoreCase is called on null and throws.
     */
    private boolean validatePhysicalDescCombos(int i) {
        boolean isDataValidate = false;

        if (i == 1) {
            // Accused Genral
            System.out.println("accGenralFaceLabelNames.length = " + accGenralFaceLabelNames.length);
            for (int fp = 2; fp < accGenralFaceLabelNames.length; fp++) {
                // Face combos are checked only once a poxpitted answer is chosen. With neither
                // button selected, every index takes the continue, and case 1 returns false.
                if (accGenralPoxpittedYesRadioBtn.isSelected() || accusedGenralPoxpittedNoRadioBtn.isSelected()) {
                    System.out.println("accGenralFaceCombo = " + fp + accGenralFaceCombo[fp].getSelectedItem());
                } else {
                    continue;
                }
                // Index 6 is the poxpitted question, answered by the radio buttons, so its empty
                // combo is skipped.
                if (fp == 6) {
                    continue;
                }
                // Example: with Yes chosen and forehead (index 3) left at the placeholder, this
                // test is true at fp 3, which ends the loop and reports a gap.
                if (accGenralFaceCombo[fp].getSelectedItem() == null
                        || CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
                        .equalsIgnoreCase(accGenralFaceCombo[fp].getSelectedItem().toString())) {
                    isDataValidate = true;
                    accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
                    break;
                }
            }
            // Accused Eyes
        } else if (i == 2) {
            // Eye combos 2 to 10 must all hold a real value, whatever else is chosen.
            for (int fp = 2; fp < accGenralEyesLabelNames.length; fp++) {
                System.out.println("Eyes Combobox :  " + accGenralEyesCombo[fp].getSelectedItem());
                if (accGenralEyesCombo[fp].getSelectedItem() == null
                        || CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
                        .equalsIgnoreCase(accGenralEyesCombo[fp].getSelectedItem().toString())) {
                    System.out.println("In ");
                    isDataValidate = true;
                    accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
                    break;
                }
            }
            // Accused Hair
        } else if (i == 3) {
            for (int fp = 2; fp < accGenralHairLabelNames.length; fp++) {
                if (accGenralHairCombo[fp].getSelectedItem() == null
                        || CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
                        .equalsIgnoreCase(accGenralHairCombo[fp].getSelectedItem().toString())) {
                    isDataValidate = true;
                    accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
                    break;
                }
            }
            // Accused Hair
        } else if (i == 4) {
            for (int fp = 2; fp < accGenralHairLabelNames.length; fp++) {
                if (accGenralHairCombo[fp].getSelectedItem() == null
                        || CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
                        .equalsIgnoreCase(accGenralHairCombo[fp].getSelectedItem().toString())) {
                    isDataValidate = true;
                    accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
                    break;
                }
            }
            // Accused Habits & Speech
        } else if (i == 5) {
            // Habits and speech, combos 2 and 3, must both be set.
            for (int fp = 2; fp < accGenralHabitsSpeechLabelNames.length; fp++) {
                if (accGenralHabitsSpeechCombo[fp].getSelectedItem() == null
                        || CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
                        .equalsIgnoreCase(accGenralHabitsSpeechCombo[fp].getSelectedItem().toString())) {
                    isDataValidate = true;
                    accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
                    break;
                }
            }
        } else if (i == 6) {
            // Marks 2 to 7 must all be chosen; the blood group at index 8 is left to case 7.
            for (int fp = 2; fp < 8; fp++) {
                if (accOtherInfoIdentiMarksCombo[fp].getSelectedItem() == null
                        || CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
                        .equalsIgnoreCase(accOtherInfoIdentiMarksCombo[fp].getSelectedItem().toString())) {
                    isDataValidate = true;
                    accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
                    break;
                }
            }
        } else if (i == 7) {
            // A single pass at index 8: an unset blood group takes the continue and leaves the
            // result false, while a real choice sets it to true.
            for (int fp = 8; fp < 9; fp++) {
                if (accOtherInfoIdentiMarksCombo[fp].getSelectedItem() == null
                        || CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
                        .equalsIgnoreCase(accOtherInfoIdentiMarksCombo[fp].getSelectedItem().toString())) {
                    continue;
                } else {

                    isDataValidate = true;
                    accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
                    break;
                }
            }
        }
        return isDataValidate;
    }
    /**
     * Writes personal and other-information values into the preview map under fixed keys, reading
     * the controls directly. Several keys are written only when a real choice exists, so a map
     * reused across calls keeps earlier values for those keys.
     */
    public void saveArrestPersonalOtherInformationPreview(Map<String, Object> previewMap) {
        // Joins first, middle and last name with single spaces, so an empty middle name leaves two
        // spaces: "A", "" and "B" give "A  B".
        previewMap.put("FIRST_NAME", personalInfoTextField[1].getText()
                + " " + personalInfoTextField[2].getText()
                + " " + personalInfoTextField[3].getText());
        if (personalInfoTextField[7] != null) {
            previewMap.put("RELATIVE_NAME", personalInfoTextField[7].getText());
        }
        previewMap.put("ALIAS1", personalInfoTextField[4].getText());
        previewMap.put("ALIAS2", personalInfoTextField[5].getText());
        // toString runs before the trailing null check, so these combos must have a selection. The
        // value is added only when it is neither empty nor the placeholder, compared ignoring
        // case.
        if (!accOtherInfoNationalityCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) && !accOtherInfoNationalityCombo.getSelectedItem().toString().isEmpty() && accOtherInfoNationalityCombo.getSelectedItem() != null) {
            previewMap.put("Country", accOtherInfoNationalityCombo.getSelectedItem());
        }

        previewMap.put("ALIAS1", personalInfoTextField[4].getText());
        // Walks the editable ID grid's rows. A row whose first-column key is "1" supplies
        // passportnum, PASSPORT_ISSUE_DT and PASSPORT_ISSUE_PLC from columns two, four and three.
        // Key "5" supplies votercard and key "6" supplies pannum, both from column two. Each row's
        // first key must be non-null.
        for (TableModelDto tPersonInfo : identificationTypeCommonGridPanel.gettingTableModelDtoList()) {
            if (tPersonInfo.getColumnOneKey().equals("1")) {
                previewMap.put("passportnum", tPersonInfo.getColumnTwoKey());
                previewMap.put("PASSPORT_ISSUE_DT", tPersonInfo.getColumnFourName());
                previewMap.put("PASSPORT_ISSUE_PLC", tPersonInfo.getColumnThreeName());
            }
            if (tPersonInfo.getColumnOneKey().equals("5")) {
                previewMap.put("votercard", tPersonInfo.getColumnTwoKey());
            }
            if (tPersonInfo.getColumnOneKey().equals("6")) {
                previewMap.put("pannum", tPersonInfo.getColumnTwoKey());
            }
        }

        if (!accOtherInfoReligionCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) && !accOtherInfoReligionCombo.getSelectedItem().toString().isEmpty() && accOtherInfoReligionCombo.getSelectedItem() != null) {
            previewMap.put("RELIGION", accOtherInfoReligionCombo.getSelectedItem());
        }

        if (!accOtherInfoCasteCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) && !accOtherInfoCasteCombo.getSelectedItem().toString().isEmpty() && accOtherInfoCasteCombo.getSelectedItem() != null) {
            previewMap.put("CASTE_TRIBE", accOtherInfoCasteCombo.getSelectedItem());
        }
        if (!accOtherInfoCategoryCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) && !accOtherInfoCategoryCombo.getSelectedItem().toString().isEmpty() && accOtherInfoCategoryCombo.getSelectedItem() != null) {
            previewMap.put("CATEGORY", accOtherInfoCategoryCombo.getSelectedItem());
        }
        // Joined as code-STD-number, then every "--" is removed. "91-11-2345678" stays as it is,
        // three empty parts give "", and code "91" alone gives "91--", which is stored as "91".
        String telephone_num = personalInfoTextField[14].getText() + "-" + personalInfoLandLine1TextField.getText() + "-" + personalInfoLandLine2TextField.getText();
        if (telephone_num != null && !telephone_num.isEmpty()) {
            previewMap.put("TELEPHONE", telephone_num.replace("--", ""));
        }
        // The mobile is joined as code-number: "91" and "1234567890" give "91-1234567890". If both
        // parts are empty the result is "-", which the else branch turns into "". A lone code
        // gives "91-", which is kept as it is.
        String mobile_num = personalInfoTextField[13].getText() + "-" + personallInfoMobileTextField2.getText();
        if (mobile_num != null && !mobile_num.isEmpty() && !mobile_num.equalsIgnoreCase("-")) {
            previewMap.put("MOBILE_1", mobile_num);
        } else {
            previewMap.put("MOBILE_1", mobile_num.replace("-", ""));
        }

        // UID_NUM is always written as the field's text, which may be empty.
        if (uidTextField != null) {
            previewMap.put("UID_NUM", uidTextField.getText());
        }
    }
    /**
     * Builds printable permanent and present addresses, with their police stations, for the
     * preview map. Each address is its non-empty parts joined in a fixed order with ", " after
     * every part, so a non-empty address ends with ", ". For example, house "12" and city "X" give
     * "12, X, ". Combo parts are dropped when they equal the bundle's FIR_Select caption, compared
     * ignoring case.
     */
    public void saveArrestPersonalAddressInformationPreview(Map<String, Object> previewMap) {
        String comp_pres = "", comp_prem = "";
        // Order of parts: house, street, colony or locality, village/town/city,
        // tehsil/block/mandal, police station, district, state, pincode, country.
        comp_prem
                = ((accusedAddressPanel.permanentHouseNoText.getText() != null && !"".equals(accusedAddressPanel.permanentHouseNoText.getText())) ? accusedAddressPanel.permanentHouseNoText.getText() + ", " : "")
                + ((accusedAddressPanel.permanentStreetNameText.getText() != null && !"".equals(accusedAddressPanel.permanentStreetNameText.getText())) ? accusedAddressPanel.permanentStreetNameText.getText() + ", " : "")
                + ((accusedAddressPanel.permanentColonyLocalityAreaText.getText() != null && !"".equals(accusedAddressPanel.permanentColonyLocalityAreaText.getText())) ? accusedAddressPanel.permanentColonyLocalityAreaText.getText() + ", " : "")
                + ((accusedAddressPanel.permanentVillageTownCityText.getText() != null && !"".equals(accusedAddressPanel.permanentVillageTownCityText.getText())) ? accusedAddressPanel.permanentVillageTownCityText.getText() + ", " : "")
                + ((accusedAddressPanel.permanentTehsilBlockMandalText.getText() != null && !"".equals(accusedAddressPanel.permanentTehsilBlockMandalText.getText())) ? accusedAddressPanel.permanentTehsilBlockMandalText.getText() + ", " : "")
                + ((accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem().toString()) && !"".equalsIgnoreCase(accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem().toString())) ? accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem() + ", " : "")
                + ((accusedAddressPanel.permanentDistrictComboBox.getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accusedAddressPanel.permanentDistrictComboBox.getSelectedItem().toString()) && !"".equalsIgnoreCase(accusedAddressPanel.permanentDistrictComboBox.getSelectedItem().toString())) ? accusedAddressPanel.permanentDistrictComboBox.getSelectedItem() + ", " : "")
                + ((accusedAddressPanel.permanentStateComboBox.getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accusedAddressPanel.permanentStateComboBox.getSelectedItem().toString()) && !"".equalsIgnoreCase(accusedAddressPanel.permanentStateComboBox.getSelectedItem().toString())) ? accusedAddressPanel.permanentStateComboBox.getSelectedItem() + ", " : "")
                + ((accusedAddressPanel.permanentPincodeText.getText() != null && !"".equals(accusedAddressPanel.permanentPincodeText.getText())) ? accusedAddressPanel.permanentPincodeText.getText() + ", " : "")
                + ((accusedAddressPanel.permanentCountryComboBox.getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accusedAddressPanel.permanentCountryComboBox.getSelectedItem().toString()) && !"".equalsIgnoreCase(accusedAddressPanel.permanentCountryComboBox.getSelectedItem().toString())) ? accusedAddressPanel.permanentCountryComboBox.getSelectedItem() + ", " : "");
        // The string is never null at this point, so PermAdd is always written, possibly as "".
        if (comp_prem != null) {
            previewMap.put("PermAdd", comp_prem);
        }
        // perps is skipped when the station selection is null, empty or equal to the
        // common-property placeholder.
        if (accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem() != null
                && !accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                && !accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem().toString().isEmpty()
                && accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem() != null) {
            previewMap.put("perps", accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem());
        }

        comp_pres
                = ((accusedAddressPanel.houseNoTextField.getText() != null && !"".equals(accusedAddressPanel.houseNoTextField.getText())) ? accusedAddressPanel.houseNoTextField.getText() + ", " : "")
                + ((accusedAddressPanel.streetNameTextField.getText() != null && !"".equals(accusedAddressPanel.streetNameTextField.getText())) ? accusedAddressPanel.streetNameTextField.getText() + ", " : "")
                + ((accusedAddressPanel.colonyLocalityAreaTextField.getText() != null && !"".equals(accusedAddressPanel.colonyLocalityAreaTextField.getText())) ? accusedAddressPanel.colonyLocalityAreaTextField.getText() + ", " : "")
                + ((accusedAddressPanel.villageTownCityTextField.getText() != null && !"".equals(accusedAddressPanel.villageTownCityTextField.getText())) ? accusedAddressPanel.villageTownCityTextField.getText() + ", " : "")
                + ((accusedAddressPanel.tehsilBlockMandalTextField.getText() != null && !"".equals(accusedAddressPanel.tehsilBlockMandalTextField.getText())) ? accusedAddressPanel.tehsilBlockMandalTextField.getText() + ", " : "")
                + ((accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem().toString()) && !"".equalsIgnoreCase(accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem().toString())) ? accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem() + ", " : "")
                + ((accusedAddressPanel.presentDistrictComboBox.getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accusedAddressPanel.presentDistrictComboBox.getSelectedItem().toString()) && !"".equalsIgnoreCase(accusedAddressPanel.presentDistrictComboBox.getSelectedItem().toString())) ? accusedAddressPanel.presentDistrictComboBox.getSelectedItem() + ", " : "")
                + ((accusedAddressPanel.presentStateComboBox.getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accusedAddressPanel.presentStateComboBox.getSelectedItem().toString()) && !"".equalsIgnoreCase(accusedAddressPanel.presentStateComboBox.getSelectedItem().toString())) ? accusedAddressPanel.presentStateComboBox.getSelectedItem() + ", " : "")
                + ((accusedAddressPanel.pincodeTextField.getText() != null && !"".equals(accusedAddressPanel.pincodeTextField.getText())) ? accusedAddressPanel.pincodeTextField.getText() + ", " : "")
                + ((accusedAddressPanel.presentCountryComboBox.getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accusedAddressPanel.presentCountryComboBox.getSelectedItem().toString()) && !"".equalsIgnoreCase(accusedAddressPanel.presentCountryComboBox.getSelectedItem().toString())) ? accusedAddressPanel.presentCountryComboBox.getSelectedItem() + ", " : "");
        if (comp_pres != null) {
            // When the yes button is selected, the present address is reported as the permanent
            // one, together with the permanent police station as it stands. Otherwise the present
            // address parts are used.
            if (accusedAddressPanel.yesRadioButton.isSelected()) {
                previewMap.put("PresAdd", comp_prem);
                previewMap.put("preps", accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem());
            } else {
                previewMap.put("PresAdd", comp_pres);
            }
        }
        // This runs after the copy above, so a real present police station selection
        // overwrites "preps" unless the permanent address was copied.
        if (!accusedAddressPanel.yesRadioButton.isSelected()
                && accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem() != null
                && !accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                && !accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem().toString().isEmpty()
                && accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem() != null) {
            previewMap.put("preps", accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem());
        }
    }

	/**
	 * Writes physical-description values into the preview map. Gender, build, complexion, height
	 * and date of birth are written as single values, and each combo group becomes a block of
	 * "Label: value" lines, each ending with the line.separator system property.
	 */
	public void saveArrestPersonPhysicalInformationPreview(Map<String, Object> previewMap) {
		// The placeholder here is the common property named by JALVOVIA_SELECT_COMBO, compared
		// ignoring case. The array combos below compare with the bundle's "FIR_Select" instead.
		// Each combo's placeholder item must match its own source, or it is stored as a real
		// choice. If the property is absent, getProperty returns null and equalsIgnoreCase(null)
		// is false, so only null or empty selections are skipped. When nothing is chosen the key
		// is not written, so a reused map keeps any earlier "gender" value.
		if (personalInfoGenderCombo.getSelectedItem() != null
				&& !personalInfoGenderCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
				&& !personalInfoGenderCombo.getSelectedItem().toString().isEmpty()) {
			previewMap.put("gender", personalInfoGenderCombo.getSelectedItem());
		}
		if (accBodyBuildCombo.getSelectedItem() != null
				&& !accBodyBuildCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
				&& !accBodyBuildCombo.getSelectedItem().toString().isEmpty()) {
			previewMap.put("buildtype", accBodyBuildCombo.getSelectedItem());
		}

		// Height is from-cm, a hyphen, then to-cm: "150" and "165" give "150-165". Two empty
		// fields give "-", which is stored as "". A single value keeps its hyphen, as in "150-".
		String height = heightFromTextFieldCms.getText() + "-" + heightToTextFieldCms.getText();
		if (height != null && !height.equalsIgnoreCase("-") && !height.equals("0")) {
			previewMap.put("height", height);
		} else {
			previewMap.put("height", height.replace("-", ""));
		}
		
		// The date of birth is used when present; otherwise the year of birth is used, which may
		// also be empty.
		if (agePanel.dobTextField.getText() != null && !agePanel.dobTextField.getText().isEmpty()) {
			previewMap.put("dob", agePanel.dobTextField.getText());
		} else {
			previewMap.put("dob", agePanel.yobTextField.getText());
		}
		
		if (accComplexionCombo.getSelectedItem() != null
				&& !accComplexionCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
				&& !accComplexionCombo.getSelectedItem().toString().isEmpty()) {
			previewMap.put("complexiontype", accComplexionCombo.getSelectedItem());
		}

		if (accComplexionCombo.getSelectedItem() != null
				&& !accComplexionCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
				&& !accComplexionCombo.getSelectedItem().toString().isEmpty()) {
			previewMap.put("complexiontype", accComplexionCombo.getSelectedItem());
		}

		// othidnty lines in order: face type (2), beard (10), nose (8), moustache (11) and speech
		// (habit combo 3). An unset value prints as "Label: " with nothing after it.
		previewMap.put(
				"othidnty",
				// Face
				resourceBundle.getString("FIR_Face")
						+ ": "
						+ (accGenralFaceCombo[2].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
								accGenralFaceCombo[2].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralFaceCombo[2].getSelectedItem().toString()) ? accGenralFaceCombo[2]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Beard
						resourceBundle.getString("FIR_Beard")
						+ ": "
						+ (accGenralFaceCombo[10].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralFaceCombo[10].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralFaceCombo[10].getSelectedItem().toString()) ? accGenralFaceCombo[10].getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Nose
						resourceBundle.getString("FIR_Nose")
						+ ": "
						+ (accGenralFaceCombo[8].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralFaceCombo[8].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralFaceCombo[8].getSelectedItem().toString()) ? accGenralFaceCombo[8].getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Moustache
						resourceBundle.getString("FIR_Moustaches")
						+ ": "
						+ (accGenralFaceCombo[11].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralFaceCombo[11].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralFaceCombo[11].getSelectedItem().toString()) ? accGenralFaceCombo[11]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Speech
						resourceBundle.getString("FIR_Speech")
						+ ": "
						+ (accGenralHabitsSpeechCombo[3].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralHabitsSpeechCombo[3].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralHabitsSpeechCombo[3].getSelectedItem().toString()) ? accGenralHabitsSpeechCombo[3]
								.getSelectedItem() : "") + System.getProperty("line.separator"));

		// The deformities lines follow combo indexes 3 to 17 in order, from ears missing through
		// goitre.
		previewMap.put(
				"deformities",
				// legs
				resourceBundle.getString("Missing_Per_EarsMissin")
						+ ": "
						+ (accGenralDeformitiesCombo[3].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[3].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[3].getSelectedItem().toString()) ? accGenralDeformitiesCombo[3]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Earmissing
						resourceBundle.getString("Missing_Per_EarsDeformed")
						+ ": "
						+ (accGenralDeformitiesCombo[4].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[4].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[4].getSelectedItem().toString()) ? accGenralDeformitiesCombo[4]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// earDefored
						resourceBundle.getString("Missing_Per_Deaf/Dumb")
						+ ": "
						+ (accGenralDeformitiesCombo[5].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[5].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[5].getSelectedItem().toString()) ? accGenralDeformitiesCombo[5]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// ToeExtra
						resourceBundle.getString("Missing_Per_Arms")
						+ ": "
						+ (accGenralDeformitiesCombo[6].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[6].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[6].getSelectedItem().toString()) ? accGenralDeformitiesCombo[6]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// ToeMissing
						resourceBundle.getString("FIR_FingerExtra")
						+ ": "
						+ (accGenralDeformitiesCombo[7].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[7].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[7].getSelectedItem().toString()) ? accGenralDeformitiesCombo[7]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// DeafDumb
						resourceBundle.getString("FIR_FingerMissing")
						+ ": "
						+ (accGenralDeformitiesCombo[8].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[8].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[8].getSelectedItem().toString()) ? accGenralDeformitiesCombo[8]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Arms
						resourceBundle.getString("FIR_Hunch/StoopingBack")
						+ ": "
						+ (accGenralDeformitiesCombo[9].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[9].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[9].getSelectedItem().toString()) ? accGenralDeformitiesCombo[9]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// FingerExtra
						resourceBundle.getString("FIR_Legs")
						+ ": "
						+ (accGenralDeformitiesCombo[10].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[10].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[10].getSelectedItem().toString()) ? accGenralDeformitiesCombo[10]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// 	Stooping
						resourceBundle.getString("FIR_ToeExtra")
						+ ": "
						+ (accGenralDeformitiesCombo[11].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[11].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[11].getSelectedItem().toString()) ? accGenralDeformitiesCombo[11]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// 	Toedeform
						resourceBundle.getString("FIR_ToeMissing")
						+ ": "
						+ (accGenralDeformitiesCombo[12].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[12].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[12].getSelectedItem().toString()) ? accGenralDeformitiesCombo[12]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Limp
						resourceBundle.getString("FIR_Limping")
						+ ": "
						+ (accGenralDeformitiesCombo[13].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[13].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[13].getSelectedItem().toString()) ? accGenralDeformitiesCombo[13]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Bow
						resourceBundle.getString("FIR_BowLeg")
						+ ": "
						+ (accGenralDeformitiesCombo[14].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[14].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[14].getSelectedItem().toString()) ? accGenralDeformitiesCombo[14]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Knock
						resourceBundle.getString("FIR_KnockKnee")
						+ ": "
						+ (accGenralDeformitiesCombo[15].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[15].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[15].getSelectedItem().toString()) ? accGenralDeformitiesCombo[15]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Earlobes
						resourceBundle.getString("FIR_EarLobes")
						+ ": "
						+ (accGenralDeformitiesCombo[16].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[16].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[16].getSelectedItem().toString()) ? accGenralDeformitiesCombo[16]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Goitre
						resourceBundle.getString("FIR_Goitre")
						+ ": "
						+ (accGenralDeformitiesCombo[17].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[17].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[17].getSelectedItem().toString()) ? accGenralDeformitiesCombo[17]
								.getSelectedItem() : "") + System.getProperty("line.separator"));

		// teethtype holds only face combo 9, as a single line.
		previewMap.put("teethtype", resourceBundle.getString("FIR_Teeth")
				+ ": "
				+ (accGenralFaceCombo[9].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralFaceCombo[9].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralFaceCombo[9].getSelectedItem().toString()) ? accGenralFaceCombo[9].getSelectedItem() : "")
				+ System.getProperty("line.separator"));

		// Hair lines read positions 2 through 9 in order: type, wig, length, straightness, colour,
		// dye, cut, style.
		previewMap.put("hairtype", resourceBundle.getString("FIR_HairType")
				+ ": "
				+ (accGenralHairCombo[2].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralHairCombo[2].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralHairCombo[2].getSelectedItem().toString()) ? accGenralHairCombo[2].getSelectedItem() : "")
				+ System.getProperty("line.separator") + resourceBundle.getString("FIR_UsingWig")
				+ ": "
				+ (accGenralHairCombo[3].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralHairCombo[3].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralHairCombo[3].getSelectedItem().toString()) ? accGenralHairCombo[3].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// Straightness
				resourceBundle.getString("Missing_Per_HairLength")
				+ ": "
				+ (accGenralHairCombo[4].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralHairCombo[4].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralHairCombo[4].getSelectedItem().toString()) ? accGenralHairCombo[4].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// 	HairCut
				resourceBundle.getString("Missing_Per_HairStraightness")
				+ ": "
				+ (accGenralHairCombo[5].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralHairCombo[5].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralHairCombo[5].getSelectedItem().toString()) ? accGenralHairCombo[5].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// 	length
				resourceBundle.getString("Missing_Per_HairColor")
				+ ": "
				+ (accGenralHairCombo[6].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralHairCombo[6].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralHairCombo[6].getSelectedItem().toString()) ? accGenralHairCombo[6].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// 	color
				resourceBundle.getString("Missing_Per_HairDye")
				+ ": "
				+ (accGenralHairCombo[7].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralHairCombo[7].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralHairCombo[7].getSelectedItem().toString()) ? accGenralHairCombo[7].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// 	Dye
				resourceBundle.getString("Missing_Per_HairCut")
				+ ": "
				+ (accGenralHairCombo[8].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralHairCombo[8].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralHairCombo[8].getSelectedItem().toString()) ? accGenralHairCombo[8].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// 	Style
				resourceBundle.getString("Missing_Per_HairStyle")
				+ ": "
				+ (accGenralHairCombo[9].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralHairCombo[9].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralHairCombo[9].getSelectedItem().toString()) ? accGenralHairCombo[9].getSelectedItem() : "")
				+ System.getProperty("line.separator"));

		// eyetype lines follow eye combos 2 to 10: type, blind, colour, using specs, specs type,
		// eyebrow thickness, eyebrow shape, blinking and squint.
		previewMap.put("eyetype", resourceBundle.getString("Missing_Per_EyesType")
				+ ": "
				+ (accGenralEyesCombo[2].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralEyesCombo[2].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralEyesCombo[2].getSelectedItem().toString()) ? accGenralEyesCombo[2].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// Color
				resourceBundle.getString("Missing_Per_Blind")
				+ ": "
				+ (accGenralEyesCombo[3].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralEyesCombo[3].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralEyesCombo[3].getSelectedItem().toString()) ? accGenralEyesCombo[3].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// Blindness
				resourceBundle.getString("Missing_Per_EyesColor")
				+ ": "
				+ (accGenralEyesCombo[4].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralEyesCombo[4].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralEyesCombo[4].getSelectedItem().toString()) ? accGenralEyesCombo[4].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// Specs
				resourceBundle.getString("FIR_UsingSpecs")
				+ ": "
				+ (accGenralEyesCombo[5].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralEyesCombo[5].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralEyesCombo[5].getSelectedItem().toString()) ? accGenralEyesCombo[5].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// Specstype
				resourceBundle.getString("FIR_SpecsType")
				+ ": "
				+ (accGenralEyesCombo[6].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralEyesCombo[6].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralEyesCombo[6].getSelectedItem().toString()) ? accGenralEyesCombo[6].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// Eyebrowthick
				resourceBundle.getString("FIR__EyeBrowThickness")
				+ ": "
				+ (accGenralEyesCombo[7].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralEyesCombo[7].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralEyesCombo[7].getSelectedItem().toString()) ? accGenralEyesCombo[7].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// EyeBrowShape
				resourceBundle.getString("FIR_EyeBrowShape")
				+ ": "
				+ (accGenralEyesCombo[8].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralEyesCombo[8].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralEyesCombo[8].getSelectedItem().toString()) ? accGenralEyesCombo[8].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// Blinking
				resourceBundle.getString("FIR_Blinking")
				+ ": "
				+ (accGenralEyesCombo[9].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralEyesCombo[9].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralEyesCombo[9].getSelectedItem().toString()) ? accGenralEyesCombo[9].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// Squint
				resourceBundle.getString("FIR_Squint")
				+ ": "
				+ (accGenralEyesCombo[10].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralEyesCombo[10].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralEyesCombo[10].getSelectedItem().toString()) ? accGenralEyesCombo[10].getSelectedItem() : "")
				+ System.getProperty("line.separator"));

		// habits holds habit (2) and speech (3); speech also appears inside othidnty.
		previewMap.put("habits", resourceBundle.getString("FIR__Habits")
				+ ": "
				+ (accGenralHabitsSpeechCombo[2].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralHabitsSpeechCombo[2].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralHabitsSpeechCombo[2].getSelectedItem().toString()) ? accGenralHabitsSpeechCombo[2]
						.getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// 	Speech
				resourceBundle.getString("FIR__Speech")
				+ ": "
				+ (accGenralHabitsSpeechCombo[3].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralHabitsSpeechCombo[3].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralHabitsSpeechCombo[3].getSelectedItem().toString()) ? accGenralHabitsSpeechCombo[3]
						.getSelectedItem() : "")
				+ System.getProperty("line.separator"));

		// dresshabits lines follow clothes combos 1 to 7: outer top and bottom, inner top and
		// bottom, seasonal top and bottom, and footwear.
		previewMap.put(
				"dresshabits",
				resourceBundle.getString("FIR_OuterTop")
						+ ": "
						+ (physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
										physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString()) ? physicalDescClothesWornPanel.clotehsWornCombo[1]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Bottom
						resourceBundle.getString("FIR_OuterBottom")
						+ ": "
						+ (physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
										physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString()) ? physicalDescClothesWornPanel.clotehsWornCombo[2]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Inner Top
						resourceBundle.getString("FIR_InnerTop")
						+ ": "
						+ (physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
										physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString()) ? physicalDescClothesWornPanel.clotehsWornCombo[3]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Inner Bottom
						resourceBundle.getString("FIR_InnerBottom")
						+ ": "
						+ (physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
										physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString()) ? physicalDescClothesWornPanel.clotehsWornCombo[4]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Seasonal / Accessories Top
						resourceBundle.getString("FIR_Seasonal/AccessoriesTop")
						+ ": "
						+ (physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
										physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString()) ? physicalDescClothesWornPanel.clotehsWornCombo[5]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Seasonal / Accessories bottom 
						resourceBundle.getString("FIR_Seasonal/AccessoriesBottom")
						+ ": "
						+ (physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
										physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString()) ? physicalDescClothesWornPanel.clotehsWornCombo[6]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// FootWear 
						resourceBundle.getString("FIR_Footwear")
						+ ": "
						+ (physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
										physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString()) ? physicalDescClothesWornPanel.clotehsWornCombo[7]
								.getSelectedItem() : "") + System.getProperty("line.separator"));
		// Identification marks
		previewMap.put("mole", (accOtherInfoIdentiMarksCombo[2].getSelectedItem() != null
				&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString())
				&& !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[2]
				.getSelectedItem() : "") + System.getProperty("line.separator"));
		
		// Each mark key holds the chosen text plus a line separator, or just the separator when
		// unset. Scar, burn, leucoderma and tattoo follow mole, at indexes 4 to 7.
		previewMap.put("scar", (accOtherInfoIdentiMarksCombo[4].getSelectedItem() != null
				&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())
				&& !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[4]
				.getSelectedItem() : "") + System.getProperty("line.separator"));
		
		previewMap.put("burnmark", (accOtherInfoIdentiMarksCombo[5].getSelectedItem() != null
				&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())
				&& !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[5]
				.getSelectedItem() : "") + System.getProperty("line.separator"));
		
		previewMap.put("leucoderma", (accOtherInfoIdentiMarksCombo[6].getSelectedItem() != null
				&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())
				&& !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[6]
				.getSelectedItem() : "") + System.getProperty("line.separator"));
		
		previewMap.put("tattoo", (accOtherInfoIdentiMarksCombo[7].getSelectedItem() != null
				&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())
				&& !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[7]
				.getSelectedItem() : "") + System.getProperty("line.separator"));
		
		// langcd is always written as an empty string, and othidntymarks takes the others text as
		// typed.
		previewMap.put("langcd", "");
		previewMap.put("othidntymarks", accOtherInfoOthersTextarea.getText());
	}
}
