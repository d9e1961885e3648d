/*
 * Builds a modal dialog in which an officer enters a known accused for an arrest memo, checks the
 * entries and saves them, then adds a row to the caller's accused table. The constructor only
 * stores the caller's table, table model, memo DTO and accused list and loads the resource bundle.
 * accKnownSuspectDetails must then be called to build the four tabs, fill the combos from
 * JalvoviaGenericUtilityBo lookup maps and show the dialog. Each combo shows map values, and the
 * save helpers turn the selected text back into its map key, so a combo and its map must be filled
 * together. On Submit, validateAccusedDetails runs the personal, contact, address and
 * physical-description checks, setKnownAccusedData copies the widgets into a new
 * AccusedDetailsDto, and ArrestSurrenderBo stores it; on success the accused is appended to both
 * listOfKnownAccused and the shared table model.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestMemoDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.bo.investigation.arrest.ArrestSurrenderBo;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.view.utils.EmailValidation;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;
import java.awt.Component;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

/**
 * Styling values used below but not declared in this class, such as buttonBackGround, foreGround,
 * buttonBorder, buttonForeGround, setBackground and subHeaderFontColor, can only come from
 * FIRInterface, because the class has no superclass and no static imports.
 */
public class CrimeDetailAccused implements FIRInterface {



	/**
	 * Package-private, so only classes in this package can create the form. Field initializers,
	 * including logger, which is declared further down, run before this body, so logger is already
	 * set when it is used here. The constructor builds no part of the dialog.
	 * accKnownSuspectDetails has to be called afterwards to create and show it.
	 */
	CrimeDetailAccused(JTable accusedTable,
			DefaultTableModel accusedSuspectTableModel,
			ArrestMemoDto arrestMemoDto,
			java.util.List<AccusedSuspectIDto> listOfKnownAccused) {
		logger.log(JalvoviaLogger.INFO,
				"Constructor of FIRAccused FIRAccused(FirBaseDto firBaseDto, JTextArea accValidationArea)");
		firAccusedPanel = new JPanel();
		firAccusedPanel.setBackground(Color.WHITE);
		firAccusedPanel.setLayout(null);
		firAccusedPanel.setBounds(2, 30, 980, 490);
		firAccusedPanel.setVisible(true);
		// The table, model, memo DTO and list are kept by reference. The Submit handler later
		// calls addRow on this same model and add on this same list, so the caller sees the new
		// accused as soon as the dialog closes, with no return value or callback.
		this.accusedTable = accusedTable;
		this.accusedSuspectTableModel = accusedSuspectTableModel;
		this.listOfKnownAccused = listOfKnownAccused;
		this.arrestMemoDto = arrestMemoDto;
		// The bundle name is built from the logged-in user's locale, and the same locale is passed
		// to getBundle. Every label, tab title and message in this class is read from this bundle
		// with getString, so a key that is not in it raises MissingResourceException while the
		// dialog is being built.
		String propFileName = "properties.FIRProperties_"
				+ CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP
				.getLoggedInUserDto().getLocale());
		// The database date, formatted without a time, is kept as text. The passport calendar
		// handler parses it with dateFormat (dd/MM/yyyy) to get the latest allowed issue date, so
		// this text must follow that pattern. Otherwise the parse throws, the error is only
		// logged, and the picked date stays in the field unchecked.
		databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils
				.getDateFromDatabase());
		jalvoviaGenericRegistrationBo=new GenericRegistrationBo();

	}
	
	
	/**
	 * Holds the same getInstance() result as logger. validateAccusedDetails,
	 * createMPDetailsAddressTab and setAddressData log through this handle, and the rest of the
	 * class logs through logger.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	File accAgeFileDirectory = null;

	/**
	 * The Browse handler sets this to the chosen file once validateFile accepts it, and sets it
	 * back to null when the file is rejected. selectedFileDirectory keeps the chooser's folder
	 * from the last accepted pick and is not cleared on a rejection.
	 */
	File selectedPFile = null;
	File selectedFileDirectory = null;

	File unSelectedPFile = null;
	File unSelectedFileDirectory = null;
	
	 
	/**
	 * Puts the Yes and No poxpitted radio buttons in one group so that at most one can be on.
	 * clearSelection in the clear handler turns both off, and setKnownPhysicalDescData stores that
	 * state as 0, the same value it stores for No.
	 */
	private ButtonGroup accusedPoxpittedRadioBtnGrp;
	/**
	 * Raw maps from the body-build and complexion lookups. Their values fill the two combos, and
	 * getKeyForValue maps the selected text back to the key that setKnownPhysicalDescData parses
	 * as the stored id.
	 */
	private Map accBodyBuildMap;
	private Map accComplexionMap;
	/**
	 * Label keys for the deformities grid. Index 0 is empty so that slot numbers match the 1-based
	 * loops. Slots 1 and 2 both hold the section title and are hidden. Slots 3 to 17 pair by index
	 * with accGenralDeformitiesCombo, for example slot 3 with the ear-missing combo and slot 17
	 * with goitre.
	 */
	private String[] accGenralDeformitiesLabelNames = { "",
			"FIR_Deformities", "FIR_Deformities", "FIR_EarsMissing",
			"FIR_EarsDeformed", "FIR_Deaf/Dumb", "FIR_Arms",
			"FIR_FingerExtra", "FIR_FingerMissing", "FIR_Hunch/StoopingBack",
			"FIR_Legs", "FIR_ToeExtra", "FIR_ToeMissing", "FIR_Limping",
			"FIR_BowLeg", "FIR_KnockKnee", "FIR_EarLobes", "FIR_Goitre" };

	/**
	 * Eye label keys. Slot 1 is the hidden heading, slots 2 to 6 make the left column (type,
	 * blind, colour, specs use, specs type) and slots 7 to 10 the right column (eyebrow thickness
	 * and shape, blinking, squint). Each slot pairs by index with accGenralEyesCombo.
	 */
	private String[] accGenralEyesLabelNames = { "", "FIR_Eyes",
			"FIR_EyesType", "FIR_Blind", "FIR_EyesColor", "FIR_UsingSpecs",
			"FIR_SpecsType", "FIR__EyeBrowThickness", "FIR_EyeBrowShape",
			"FIR_Blinking", "FIR_Squint" };

	/**
	 * Face label keys. Slot 6 is the poxpitted row, which gets two radio buttons instead of a
	 * lookup combo. Slots 2 to 5 and 7 to 11 each get a combo filled from one of the face maps
	 * below.
	 */
	private String[] accGenralFaceLabelNames = { "", "FIR_Face",
			"FIR_Face_Type", "FIR_Forehead", "FIR_Cheek", "FIR_Chin",
			"FIR_Poxpitted", "FIR_Lips", "FIR_Nose", "FIR_Teeth", "FIR_Beard",
			"FIR_Moustaches" };

	/**
	 * Face lookup maps from display text to id, one per face combo. Each map fills its combo at
	 * build time and is searched again by getKeyForValue when the form is saved.
	 */
	private Map<String, String> accGenralFaceMap;
	private Map<String, String> accGenralForehandMap;
	private Map<String, String> accGenralCheekMap;
	private Map<String, String> accGenralChinMap;
	private Map<String, String> accGenralLipsMap;
	private Map<String, String> accGenralNoseMap;
	private Map<String, String> accGenralTeethMap;
	private Map<String, String> accGenralBeardMap;
	private Map<String, String> accGenralMoustacheMap;

	/**
	 * Slot 1 is the hidden heading, slot 2 pairs with the habit combo and slot 3 with the speech
	 * combo.
	 */
	private String[] accGenralHabitsSpeechLabelNames = { "",
			"FIR__Habits&Speech", "FIR__Habits", "FIR__Speech" };

	/**
	 * Hair label keys. Slots 2 to 5 form the left column and 6 to 9 the right. Each slot pairs
	 * with accGenralHairCombo and with one of the hair maps, for example slot 6 with hairColorMap.
	 */
	private String[] accGenralHairLabelNames = { "", "FIR_Hair",
			"FIR_HairType", "FIR_UsingWig", "FIR__HairLength",
			"FIR__HairStraightness", "FIR_HairColor", "FIR_HairDye",
			"FIR__HairCut", "FIR__HairStyle" };

	
	
	
	/**
	 * Relation type lookup. It fills accPersonalInfoRelationTypeCombo, and
	 * setKnownPersonalInfoData parses the key for the selected text as the relation type id.
	 */
	private Map<String, String> accPersonalInfoRelationTypeMap;

	/**
	 * Other-information combos indexed like accOtherInfoLabelNames: 1 is occupation, 2
	 * nationality, 3 the ID type (hidden), and 4 a hidden combo in the ID-number row. Slot 0 is
	 * never created.
	 */
	private JComboBox[] accOtherInfoCombo;
	private JComboBox accPersonalInfoRelationTypeCombo;
	private JComboBox accBodyBuildCombo;
	private JComboBox accPersonalInfoGenderCombo;
	private JComboBox accPersonalInfoMaritalStatusCombo;
	private JComboBox accComplexionCombo;
	private JComboBox[] accGenralFaceCombo;
	private JComboBox[] accGenralDeformitiesCombo;
	private JComboBox[] accGenralEyesCombo;
	private JComboBox[] accGenralHairCombo;
	private JComboBox[] accGenralHabitsSpeechCombo;
	private JComboBox[] accOtherInfoIdentiMarksCombo;
	private JComboBox religionComboBox;
	private JComboBox educationComboBox;
	private JComboBox casteComboBox;
	private JComboBox incomeComboBox;

	/**
	 * Identification-mark label keys. Slots 2 to 7 are the mark combos (moles to tattoos), slot 8
	 * is the required blood group, and slot 9 labels the free-text others area, which replaces its
	 * combo.
	 */
	private String[] accOtherInfoIdentiMarksLabelName = { "",
			"FIR_IdentificationMarks", "FIR_Moles(Small)",
			"FIR_BlackMarks(Large)", "FIR_ScarMarks", "FIR_BurnMarks",
			"FIR_Leucoderma(WhitePatches)", "FIR_TattooMarks",
			"FIR_BloodGroup", "FIR_Others(ifany)" };
	private JTextField accOtherInfoIdNoText;
	/**
	 * Declared before accOtherInfoLabelNames because field initializers run in textual order. If
	 * it were declared after, slot 2 of that array would be built while this field is still null.
	 */
	private String FIR_NATIONALITY = "FIR_NATIONALITY";
	/**
	 * Other-information label keys. Slots 1 to 4 are occupation, nationality, ID type and ID
	 * number, and they line up with accOtherInfoCombo and accOtherInfoLabels.
	 */
	private String[] accOtherInfoLabelNames = { "", "FIR_OCCUPATION",
			FIR_NATIONALITY, "FIR_IDTYPE", "FIR_ID_No" };

	private Map<String, String> accOtherInfoNationalityMap;
	private Map<String, String> accotherInfoIdTypeMap;
	private Map<String, String> accOtherInfoOccupationMap;
	
	
	
	
	/**
	 * Lookup maps for the religion, caste, education and income combos on the other-information
	 * tab. setKnownOtherInfo turns the selected text back into the id through these maps.
	 */
	private Map<String, String> religionMap;
	private Map<String, String> educationMap;
	private Map<String, String> casteMap;
	private Map<String, String> incomeGroupMap;

	/**
	 * Free-text "others" description on the identification-marks panel. It is limited to 100
	 * characters, and validatePhysicalDescription runs a 10-character minimum check on it.
	 */
	private JTextArea accOtherInfoOthersTextarea;
	Vector existingRows;
	/**
	 * Created with the field rather than in accKnownSuspectDetails, so showPassportDetails and
	 * hidePassportDetails always have a component to act on, even before the panel places it.
	 */
	private JTextField accOtherInfoPassportIssuedateText = new JTextField();
	private JTextField accOtherInfoPassportIssuePlaceText = new JTextField();
	private JTable accOtherInfoTabel;
	private DefaultTableModel accOtherInfoTableModel;
	java.util.List<FileUploadDto> accusedList;
	private JButton accOtherInfoCalendarButton;
	private JButton accOtherInfoTabClearButton;
	private JButton accSaveButton;
	private JButton accCloseButton;
	private JButton accPersonalInfoClearButton;
	/**
	 * Read-only field that shows the name of the file picked with Browse. Both
	 * physical-description clear handlers blank it, and setKnownOtherInfoPhysicalDescData copies
	 * its text into the DTO as the upload name.
	 */
	private JTextField KnownaccOtherInfoUploadDocumentTextField;

	private JRadioButton accGenralPoxpittedYesRadioBtn;
	private JRadioButton accusedGenralPoxpittedNoRadioBtn;
	/**
	 * Personal-information label keys. Slots 1 to 8 build the left column, slots 16 to 20 the
	 * right column, and slot 21 holds the medical-examination question. accKnownSuspectDetails
	 * does not create labels for slots 9 to 15, so those array entries stay null.
	 */
	private String[] accPersonalInfoLabelNames = { "", "FIR_OFFICERID",
			"FIR_UID", "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME",
			"FIR_ALIAS", "FIR_GENDER", "FIR_MARITALSTATUS",
			"FIR_MedicalExaminationRequired", "FIR_AGE",
			"FIR_Accused_is_Juvenile", "FIR_Age_Assessment_Proof",
			"FIR_Upload_Document(s)", "FIR_Description", "FIR_AgeRange",
			"FIR_RELATIVENAME", "FIR_Relation_Type", "FIR_MOBILENO",
			"FIR_LANDLINENO", "FIR_EMAILID",
			"FIR_WhetherMedicalExaminationRequiredtodeterminetheAge?" };

	private JLabel accusedAccusedInformationLabel;
	private JLabel accBodyBuildLabel;
	private JLabel accComplexionLabel;
	private JLabel accOtherInfoPassportIssuePlaceLabel;
	private JLabel accOtherInfoPassportIssueDateLabel;
	private JLabel nprLabel;
	/**
	 * Only slots 1 and 2 are created. Slot 1 is the General sub-tab (face, eyes, deformities,
	 * hair, habits) and slot 2 the Other Information sub-tab (clothes, identification marks).
	 * Sub-tab indices 0 and 1 refer to them in that order.
	 */
	private JPanel[] accusedInfoPhysicalDescPanel;
	private JPanel suspectDetailspanel;
	private JPanel accusedInfoParentPanel;
	private JPanel firAccusedPanel;
	/**
	 * One panel per main tab. Panel 0 holds personal information inside a scroll pane, panel 2
	 * other information and panel 3 physical description. Tab 1 shows the panel returned by
	 * createMPDetailsAddressTab, not panel 1.
	 */
	private JPanel[] accusedInfoPanel;
	private JTabbedPane accusedInfoPhysicalDescTabPane;
	private JTabbedPane accusedInfoTabPane;
	private JLabel[] accPersonalInfoLabels;
	private JLabel[] accOtherInfoLabels;
	private JLabel[] accGenralFaceLabels;
	private JLabel[] accGenralDeformitiesLabel;
	private JLabel[] accGenralEyesLabels;
	private JLabel[] accGenralHairLabels;
	private JLabel[] accGenralHabitsSpeechLabel;
	private JLabel[] accOtherInfoIdentiMarksLabels;


	/**
	 * Public lookup maps for identification marks, gender, marital status and blood group, filled
	 * while the dialog is built. The save helpers translate the selected text back into the stored
	 * id through them.
	 */
	public Map<String, String> accusedMolesMap;
	public Map<String, String> accusedBlackMarksMap;
	public Map<String, String> accusedScarMarksMap;
	public Map<String, String> accusedBurnMarksMap;
	public Map<String, String> accusedLeucodermaMap;
	public Map<String, String> accusedTattoMarksMap;
	public Map<String, String> accPersonalInfoGenderMap;
	public Map<String, String> accPersonalInfoMaritalStatusMap;
	public Map<String, String> accusedBloodGroupMap;
	
	
	/**
	 * Male clothing maps. They are filled only when the male radio button is chosen or
	 * actionOnGenderSelection(3) runs, and they stay null until then.
	 * setKnownOtherInfoPhysicalDescData reads them only when malePersonRadioButton is selected.
	 */
	public Map<String, String> accusedMaleOuterTopMap;
	public Map<String, String> accusedMaleOuterBottomMap;
	public Map<String, String> accusedMaleInnerTopMap;
	public Map<String, String> accusedMaleInnerBottomMap;
	public Map<String, String> accusedMaleAccessoriesTopMap;
	public Map<String, String> accusedMaleAccessoriesBottomMap;
	public Map<String, String> accusedMaleFootwearMap;
	
	/**
	 * Female clothing maps, loaded by the female radio handler or
	 * populateFemaleTransgenderClothes. The female branch of setKnownOtherInfoPhysicalDescData
	 * reads them to turn clothes-worn combo text back into ids.
	 */
	public Map<String, String> accusedFemaleOuterTopMap;
	public Map<String, String> accusedFemaleOuterBottomMap;
	public Map<String, String> accusedFemaleInnerTopMap;
	public Map<String, String> accusedFemaleInnerBottomMap;
	public Map<String, String> accusedFemaleAccessoriesTopMap;
	public Map<String, String> accusedFemaleAccessoriesBottomMap;
	public Map<String, String> accusedFemaleFootwearMap;


	/**
	 * Grid for identity documents on the other-information tab. setKnownOtherInfo reads its table
	 * model list, and the focus policy inserts its fields after nationality.
	 */
	private AccusedPassportIdentificationPanel identificationTypeCommonGridPanel;

	private JScrollPane accusedOtherAnyScrollPane;
	private JTable accusedTable;
	private DefaultTableModel accusedSuspectTableModel;

	/**
	 * Declared before accusedTabPanelNames for the same reason as FIR_NATIONALITY: field
	 * initializers run top to bottom, so this value must exist when the array below is built.
	 */
	private String FIR_Physical_Description = "FIR_Physical_Description";
	/**
	 * Tab title keys in tab order: 0 personal, 1 address, 2 other information, 3 physical
	 * description. The validation methods select these same indices when a check fails, so
	 * reordering this array or the tabs changes where the user is sent.
	 */
	private String[] accusedTabPanelNames = { "FIR_PersonalInformation",
			"Missing_Per_ADDRESS", "FIR_Other_Information",
			FIR_Physical_Description };
	/**
	 * Left-column personal text fields. 0 is the officer id (hidden), 1 UID, 2 first name, 3
	 * middle name, 4 last name and 5 alias. Fields 6 and 7 are hidden, and the gender and marital
	 * combos sit in their place.
	 */
	private JTextField[] accPersonalInfoTextfield;
	/**
	 * Right-column personal text fields, indexed t-1 by the build loop. 1 is the relative name, 2
	 * sits hidden under the relation combo, 3 and 4 sit hidden under the split mobile and landline
	 * fields, and 5 holds the email. Slots 0 and 6 to 9 are never created.
	 */
	private JTextField[] accPersonalInfoTextfield1;
	/**
	 * Red alert strip shared by the form. Every LimitedDocument and JALVOVIAOfflineValidation
	 * helper here receives it and writes its messages into it.
	 */
	private JTextArea validationArea;
	/**
	 * Calendar icon loaded from the classpath resource /image/i_cal.gif. It is used by the
	 * passport date button and by ButtonRenderer.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
			getClass().getResource("/image/i_cal.gif"));
	private JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO=new JalvoviaGenericUtilityBo();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation=new JALVOVIAOfflineValidation();
	private Map<String, String> deformToeExtraMap;
	private Map<String, String> deformToeMissingMap;
	private Map<String, String> deformLimpingMap;
	private Map<String, String> deformBowLegMap;
	private Map<String, String> deformKnocKneeMap;
	private Map<String, String> deformedEarLobeMap;
	private Map<String, String> deformGoitreMap;
	private Map<String, String> earMissingMap;
	private Map<String, String> earDeformedMap;
	private Map<String, String> earDeafDumpMap;
	private Map<String, String> armsMap;
	private Map<String, String> fingerExtraMap;
	private Map<String, String> fingerMissingMap;
	private Map<String, String> hunctstoopingbackMap;
	private Map<String, String> deformLegsMap;
	JALVOVIAValidation accusedTabValidation = new JALVOVIAValidation();
	public Map<String, String> eyeTypeMap;
	public Map<String, String> eyeBlindMap;
	public Map<String, String> eyeColorMap;
	public Map<String, String> eyeUsingSpecMap;
	public Map<String, String> eyeSpecsMap;
	public Map<String, String> eyeBrowThicknessMap;
	public Map<String, String> eyeBrowShapeMap;
	public Map<String, String> eyeBlinkingMap;
	public Map<String, String> eyeSquintMap;
	public Map<String, String> hairTypeMap;
	public Map<String, String> hairWingMap;
	public Map<String, String> hairLengthMap;
	public Map<String, String> hairStraightnessMap;
	public Map<String, String> hairColorMap;
	public Map<String, String> hairDyeMap;
	public Map<String, String> hairCutMap;
	public Map<String, String> hairStyleMap;
	public Map<String, String> habitMap;
	public Map<String, String> speechMap;
	private JDialog knownSuspectDetailPopUpFrame;
	/**
	 * Landline number in three parts, limited to 3, 5 and 8 characters. setKnownPersonalInfoData
	 * joins them with hyphens, and minValidation checks each part's minimum length.
	 */
	private JTextField landLineNoFirstText = new JTextField();
	private JTextField landLineNoSecondText = new JTextField();
	private JTextField landLineNoThirdText = new JTextField();
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Mobile number split into a country code of up to 3 digits and a 10-digit number. Only the
	 * second part takes part in the first-digit, minimum-length and mobile-or-email checks.
	 */
	private JTextField mobNoFirstText = new JTextField();
	private JTextField mobNoSecondText = new JTextField();
	private JFrame parent;
	private String passportIssueDate;
	private String passportIssuePlace;
	private ResourceBundle resourceBundle;

	/**
	 * Scratch list that is rebuilt before each setRenderer call. It is built from the same map
	 * values() just added to the combo, so its order matches the combo items that follow the
	 * placeholder.
	 */
	private java.util.List setToolTipsList;
	/**
	 * Height-range fields. Feet and inches are typed in, and the centimetre fields are read-only
	 * and recomputed on each key release. Only the centimetre values are saved and checked.
	 */
	private JTextField heightFromTextFieldFeet;
	private JTextField heightToTextFieldFeet;
	private JTextField heightFromTextFieldCms;
	private JTextField heightToTextFieldCms;
	private JTextField heightFromTextFieldInches;
	private JTextField heightToTextFieldInches;

	private JTextField nprTextfield;
	GenericRegistrationBo jalvoviaGenericRegistrationBo;
	PhysicalDescClothesWornPanel physicalDescClothesWornPanel;
	/**
	 * Focus order for the whole dialog. Components are appended in accKnownSuspectDetails, the
	 * address, age and ID panels add their own fields, and the policy is installed on the dialog
	 * just before it is shown.
	 */
	private IndexedFocusTraversalPolicy policy;
	/**
	 * Holds the property key, not the display text. The placeholder shown first in each combo is
	 * CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO), and comparisons against
	 * that value mean that nothing has been chosen.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	private String FIR_Clear = "FIR_Clear";
	private String FIR_Delete = "FIR_Delete";
	private String FIR_cm = "FIR_c.m.";
	private String FIR_feet = "FIR_feet";
	private String FIR_inch = "FIR_inches";
	private ArrestMemoDto arrestMemoDto;
	private java.util.List<AccusedSuspectIDto> listOfKnownAccused;
	/**
	 * Database date text from the constructor. It is parsed with dateFormat into currentDate each
	 * time a passport date is picked.
	 */
	private String databaseDate;
	private java.util.Date currentDate;
	/**
	 * The dd/MM/yyyy pattern is used both to parse the picked passport date and to parse
	 * databaseDate, so both strings must follow it.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat(
			"dd/MM/yyyy");

	/**
	 * Package-visible clear button for the address tab. createMPDetailsAddressTab assigns it
	 * during the tab loop, so it is already set when the focus policy adds it near the end of
	 * accKnownSuspectDetails.
	 */
	JButton mpAddressClearButton;
	/**
	 * Address panel returned by createMPDetailsAddressTab. validateAccusedDetails calls its
	 * validation, and setAddressData copies its DTO into the accused.
	 */
	private AddressInformationPanelNew accusedAddressPanel;
	/**
	 * Created with the form. The Submit handler copies its serial into the accused DTO and passes
	 * the object itself to savAccusedDetails.
	 */
	private ArrestSurrenderDetailsDto arrestSurrenderDetailsDto = new ArrestSurrenderDetailsDto();
	/**
	 * Age panel in the right column of the personal tab. validateAccusedPersonalData checks its
	 * year-of-birth field, and setKnownPersonalInfoData writes its values into the personal info
	 * DTO.
	 */
	private AgePanel agePanel;

	private JLabel otherOccupationDetailsLabel;

	/**
	 * Free-text occupation details, visible only while the occupation whose map key is "140" is
	 * selected. It is cleared when the user picks another occupation.
	 */
	private JTextField otherOccupationDetailsTextfld;

	/**
	 * Shared ViewUtils for the occupation listener and validateAccusedPersonalData. The save
	 * helpers create a new ViewUtils for each lookup.
	 */
	ViewUtils view = new ViewUtils();

    // Builds and shows the known accused entry dialog
    public void accKnownSuspectDetails() {
        // Everything the dialog needs is built here in one pass: tabs, fields, listeners and focus
        // order. Many later steps depend on earlier ones, for example the policy and validation
        // area being created before the address tab, so the order of these blocks matters.
        logger.log(JalvoviaLogger.INFO, "accused Known Suspect Details method accKnownSuspectDetails(final FirBaseDto firBaseDto)");
        // The policy must exist before the tab loop, because createMPDetailsAddressTab passes it
        // to AddressInformationPanelNew. Components are appended to it in tab order near the end
        // of this method.
        policy = new IndexedFocusTraversalPolicy();
        // The dialog is owned by the main application frame. Together with setModal(true) and the
        // setVisible(true) at the end, this method returns only after the dialog has been closed
        // or disposed.
        knownSuspectDetailPopUpFrame = new JDialog(CCTNSAPP.getInstance());
        // pack() sizes the still-empty dialog, and setSize then replaces that with a fixed 970x650
        // window placed at 100,50, which the absolute coordinates below are laid out for.
        knownSuspectDetailPopUpFrame.pack();

        knownSuspectDetailPopUpFrame.setSize(970, 650);
        knownSuspectDetailPopUpFrame.setLocation(100, 50);

        accusedInfoParentPanel = new JPanel();
        accusedInfoParentPanel.setBackground(Color.WHITE);
        // Null layout manager: every child is placed with explicit setBounds coordinates. Moving a
        // field means changing its numbers here and in any listener that repositions it, such as
        // the occupation listener.
        accusedInfoParentPanel.setLayout(null);
        accusedInfoParentPanel.setBounds(0, 0, 950, 650);
        knownSuspectDetailPopUpFrame.add(accusedInfoParentPanel);
        knownSuspectDetailPopUpFrame.setModal(true);
        knownSuspectDetailPopUpFrame.setTitle(resourceBundle.getString("FIR_KNOWN_ACCUSED"));
        
        suspectDetailspanel = new JPanel();
        suspectDetailspanel.setBackground(Color.white);
        suspectDetailspanel.setLayout(null);
        // Holds body build, complexion and the height range. It is placed at the top of the
        // physical-description tab, above the sub-tab pane that starts at y=150.
        suspectDetailspanel.setBounds(0, 0, 900, 140);
        
        accusedAccusedInformationLabel = new JLabel(resourceBundle.getString("FIR_AccusedInformation"));
        accusedAccusedInformationLabel.setBounds(5, 10, 200, 25);
        accusedInfoParentPanel.add(accusedAccusedInformationLabel);

        JSeparator accTitleLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
        accTitleLineSeperator.setBackground(Color.decode("#364b94"));
        accTitleLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        accTitleLineSeperator.setBounds(0, 30, 1007, 3);
        accusedInfoParentPanel.add(accTitleLineSeperator);

        //Validation Aler Strip initialisation
        validationArea = new JTextArea();
        // The alert strip is created before any field that reports into it. The LimitedDocument
        // instances, the key filters and the address panel built in the tab loop all receive this
        // area.
        validationArea.setBackground(Color.white);
        validationArea.setBounds(25, 540, 830, 25);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(resourceBundle.getString("Alert_Message"));
        validationArea.setEditable(false);
        validationArea.setVisible(true);
        accusedInfoParentPanel.add(validationArea);

        accusedInfoTabPane = new JTabbedPane();
        accusedInfoTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        accusedInfoTabPane.setBounds(0, 35, 950, 460);
        accusedInfoParentPanel.add(accusedInfoTabPane);

        // Four panels, one per entry in accusedTabPanelNames. Panel 0 has a preferred size of
        // 890x550, taller than the 460-pixel tab area, and its scroll pane always shows a vertical
        // bar.
        accusedInfoPanel = new JPanel[4];
        accusedInfoPanel[0] = new JPanel();
        accusedInfoPanel[0].setLayout(null);
        accusedInfoPanel[0].setBackground(Color.white);
        accusedInfoPanel[0].setPreferredSize(new Dimension(890, 550));

        JScrollPane personalInfoScrollPane = new JScrollPane(accusedInfoPanel[0], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        personalInfoScrollPane.setBounds(0, 0, 830, 550);
        accusedInfoTabPane.addTab(resourceBundle.getString(accusedTabPanelNames[0]), personalInfoScrollPane);
        // Tabs 1 to 3 are added in index order so that tab indices match accusedTabPanelNames. For
        // index 1 the address panel from createMPDetailsAddressTab is added, while panels 2 and 3
        // are added directly.
        for (int i = 1; i < 4; i++) {
            accusedInfoPanel[i] = new JPanel();
            accusedInfoPanel[i].setLayout(null);
            accusedInfoPanel[i].setBackground(Color.white);

            if (i != 1) {
                accusedInfoTabPane.add(resourceBundle.getString(accusedTabPanelNames[i]), accusedInfoPanel[i]);
            }
            if (i == 1) {
                accusedInfoTabPane.add(resourceBundle.getString(accusedTabPanelNames[i]), createMPDetailsAddressTab());
            }

        }

        // The build, complexion and height section is placed in panel 3 above the
        // physical-description sub-tabs added further down.
        accusedInfoPanel[3].add(suspectDetailspanel);

        accusedInfoPhysicalDescTabPane = new JTabbedPane();
        accusedInfoPhysicalDescTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();

        // Each time the personal tab becomes selected, including when a failed check switches back
        // to it, its scroll bar is reset to the top so the first fields are visible.
        accusedInfoTabPane.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                if (accusedInfoTabPane.getSelectedIndex() == 0) {
                    personalInfoScrollPane.getVerticalScrollBar().setValue(0);
                }
            }
        });
        accusedInfoPhysicalDescTabPane.setBounds(0, 150, 885, 450);

        accusedInfoPhysicalDescPanel = new JPanel[3];

        // The General sub-tab panel is 870x650, taller than its scroll viewport, so face, eyes,
        // deformities, hair and habits can be scrolled. It becomes sub-tab 0.
        accusedInfoPhysicalDescPanel[1] = new JPanel();
        accusedInfoPhysicalDescPanel[1].setLayout(null);
        accusedInfoPhysicalDescPanel[1].setBackground(Color.white);
        accusedInfoPhysicalDescPanel[1].setPreferredSize(new Dimension(870, 650));
        JScrollPane physicalGeneralScrollPane = new JScrollPane(accusedInfoPhysicalDescPanel[1], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        physicalGeneralScrollPane.setBounds(0, 0, 870, 600);
        accusedInfoPhysicalDescTabPane.addTab(resourceBundle.getString("FIR_General"), physicalGeneralScrollPane);

        // The Other Information sub-tab panel holds the clothes-worn panel, the identification
        // marks and the hidden upload row. It becomes sub-tab 1 of the physical-description pane.
        accusedInfoPhysicalDescPanel[2] = new JPanel();
        accusedInfoPhysicalDescPanel[2].setLayout(null);
        accusedInfoPhysicalDescPanel[2].setBackground(Color.white);
        accusedInfoPhysicalDescPanel[2].setPreferredSize(new Dimension(870, 600));
        JScrollPane physicalOtherScrollPane = new JScrollPane(accusedInfoPhysicalDescPanel[2], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        physicalGeneralScrollPane.setBounds(0, 0, 870, 620);
        accusedInfoPhysicalDescTabPane.addTab(resourceBundle.getString("FIR_Other_Information"), physicalOtherScrollPane);

        accusedInfoPanel[3].add(accusedInfoPhysicalDescTabPane);

        // Bordered box for the personal fields at 10,5, 860x280. Both build loops, the NPR row and
        // the age panel place their components inside it.
        JPanel accPersonalBorderPanel = new JPanel();
        accPersonalBorderPanel.setLayout(null);

        TitledBorder accPersonalBorder;
        accPersonalBorder = BorderFactory.createTitledBorder("");
        accPersonalBorder.setTitleJustification(TitledBorder.LEFT);
        accPersonalBorderPanel.setBackground(Color.white.brighter());
        accPersonalBorderPanel.setForeground(subHeaderFontColor);
        accPersonalBorderPanel.setBorder(accPersonalBorder);
        accPersonalBorderPanel.setBounds(10, 5, 860, 280);
        accPersonalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPanel[0].add(accPersonalBorderPanel);

        // Submit and Close sit on the parent panel at y=570, below the tab pane, so they are
        // visible from every tab. The personal Clear button belongs to tab 0 only.
        accSaveButton = new JButton(resourceBundle.getString("FIR_Submit"));
        accSaveButton.setBounds(645, 570, 80, 25);
        accSaveButton.setBackground(buttonBackGround);
        accSaveButton.setForeground(foreGround);
        accSaveButton.setBorder(buttonBorder);
        accSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accusedInfoParentPanel.add(accSaveButton);

        accCloseButton = new JButton(resourceBundle.getString("FIR_Close"));
        accCloseButton.setBounds(728, 570, 80, 25);
        accCloseButton.setBackground(buttonBackGround);
        accCloseButton.setForeground(foreGround);
        accCloseButton.setBorder(buttonBorder);
        accCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accusedInfoParentPanel.add(accCloseButton);

        accPersonalInfoClearButton = new JButton(resourceBundle.getString(FIR_Clear));
        accPersonalInfoClearButton.setBounds(720, 480, 80, 25);
        accPersonalInfoClearButton.setBackground(buttonBackGround);
        accPersonalInfoClearButton.setForeground(foreGround);
        accPersonalInfoClearButton.setBorder(buttonBorder);
        accPersonalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accusedInfoPanel[0].add(accPersonalInfoClearButton);
        
        // The NPR row at y=1 sits above the first loop row, in the slot left by the hidden
        // officer-id row.
        nprLabel = new JLabel(resourceBundle.getString("NCR_NPR"));
        nprLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nprLabel.setBounds(10, 1, 300, 20);
        accPersonalBorderPanel.add(nprLabel);

        nprTextfield = new JTextField();
        nprTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nprTextfield.setBounds(200, 1, 150, 20);
        accPersonalBorderPanel.add(nprTextfield);
        
        // The label array is sized to all 22 keys so slots 16 to 21 can be filled later. The
        // text-field array has 8 entries, one for each of loop rows 1 to 8.
        accPersonalInfoLabels = new JLabel[accPersonalInfoLabelNames.length];
        accPersonalInfoTextfield = new JTextField[8];

        // Builds left-column rows 1 to 8 at y = 25*(i-1). Row 1, the officer id at y=0, is hidden.
        // Row 3, the first name at y=50, gets a red asterisk at x=70. Rows 7 and 8 hide their text
        // fields and put the gender and marital combos at y=150 and y=175.
        for (int i = 1; i < 9; i++) {
            accPersonalInfoLabels[i] = new JLabel(resourceBundle.getString(accPersonalInfoLabelNames[i]));
            accPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accPersonalInfoTextfield[i - 1] = new JTextField();
            accPersonalInfoTextfield[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accPersonalInfoLabels[i].setBounds(10, 25 * (i - 1), 80, 20);
            accPersonalInfoTextfield[i - 1].setBounds(200, 25 * (i - 1), 150, 20);
            if (i == 1) {
                accPersonalInfoLabels[i].setVisible(false);
            }
            if (i == 3) {
                JLabel mandatory = new JLabel("*");
                mandatory.setForeground(Color.red);
                mandatory.setBounds(70, 25 * (i - 1), 80, 20);
                accPersonalBorderPanel.add(mandatory);
            }
            // Row 7 (gender) hides its text field and places the gender combo at the same spot.
            // The asterisk at x=52 marks it as required, and validateAccusedPersonalData enforces
            // that with isComboSelected.
            if (i == 7) {
                accPersonalInfoTextfield[i - 1].hide();
                accPersonalInfoGenderCombo = new JComboBox();
                accPersonalInfoGenderCombo.setBackground(Color.WHITE);
                accPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accPersonalInfoGenderCombo.setBounds(200, 25 * (i - 1), 150, 20);
                accPersonalBorderPanel.add(accPersonalInfoGenderCombo);

                JLabel mandatory = new JLabel("*");
                mandatory.setForeground(Color.red);
                mandatory.setBounds(52, 25 * (i - 1), 80, 20);
                accPersonalBorderPanel.add(mandatory);
            }
            if (i == 8) {
                accPersonalInfoTextfield[i - 1].hide();
                accPersonalInfoMaritalStatusCombo = new JComboBox();
                accPersonalInfoMaritalStatusCombo.setBackground(Color.WHITE);
                accPersonalInfoMaritalStatusCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accPersonalInfoMaritalStatusCombo.setBounds(200, 25 * (i - 1), 150, 20);

                accPersonalBorderPanel.add(accPersonalInfoMaritalStatusCombo);
            }
            accPersonalBorderPanel.add(accPersonalInfoLabels[i]);
            accPersonalBorderPanel.add(accPersonalInfoTextfield[i - 1]);
        }

        // Hides the officer-id field. Its label was hidden in the loop, and the NPR row occupies
        // that space instead.
        accPersonalInfoTextfield[0].setVisible(false);
        // t gives the textfield1 slot: it starts at 2, so the first right-column row uses slot 1.
        // Rows sit at y = 75 + 25*(t+1), which gives 150, 175, 200, 225 and 250 for keys 16 to 20
        // (relative name, relation, mobile, landline, email).
        int t = 2;
        accPersonalInfoTextfield1 = new JTextField[10];

        agePanel = new AgePanel(210, 150, accPersonalInfoTextfield1[1], true);
        // The age panel fills the right column at 440,20, 410x115, above the relative-name row at
        // y=150.
        agePanel.setBounds(440, 20, 410, 115);
        agePanel.setVisible(true);
        agePanel.setAgePanelforAccused();
        accPersonalBorderPanel.add(agePanel);

        for (int i = 16; i < 21; i++) {
            accPersonalInfoLabels[i] = new JLabel(resourceBundle.getString(accPersonalInfoLabelNames[i]));
            accPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accPersonalInfoLabels[i].setBounds(450, 75 + 25 * (t + 1), 150, 20);
            accPersonalInfoTextfield1[t - 1] = new JTextField();
            accPersonalInfoTextfield1[t - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accPersonalInfoTextfield1[t - 1].setBounds(650, 75 + 25 * (t + 1), 150, 20);

            accPersonalBorderPanel.add(accPersonalInfoLabels[i]);
            accPersonalBorderPanel.add(accPersonalInfoTextfield1[t - 1]);

            // Row 17 hides its text field and puts the relation type combo in the same place. The
            // combo gets the placeholder first and is then filled from a new
            // JalvoviaGenericUtilityBo instance.
            if (i == 17) {
                accPersonalInfoTextfield1[t - 1].hide();

                accPersonalInfoRelationTypeCombo = new JComboBox();
                accPersonalInfoRelationTypeCombo.setBackground(Color.WHITE);
                accPersonalInfoRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                accPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                accPersonalInfoRelationTypeMap = new JalvoviaGenericUtilityBo().loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
                for (Object values : accPersonalInfoRelationTypeMap.values()) {
                    accPersonalInfoRelationTypeCombo.addItem(values);
                }
                accPersonalInfoRelationTypeCombo.setBounds(650, 75 + 25 * (t + 1), 150, 20);
                accPersonalBorderPanel.add(accPersonalInfoRelationTypeCombo);
            }
            
            // Row 18 (mobile) hides its field and shows a "+" sign with two parts at y=200, which
            // is 75+25*(4+1): a country code at x=650 and the number at x=705.
            if (i == 18) {
                accPersonalInfoTextfield1[t - 1].hide();

                JLabel complainantPersonalMobilePlusLabel = new JLabel("+");
                complainantPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                complainantPersonalMobilePlusLabel.setBounds(630, 200, 50, 20);
                accPersonalBorderPanel.add(complainantPersonalMobilePlusLabel);

                mobNoFirstText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mobNoSecondText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                mobNoFirstText.setBounds(650, 200, 50, 20);
                mobNoSecondText.setBounds(705, 200, 100, 20);
            }
            // Row 19 (landline) does the same at y=225 with three parts: country code at x=650,
            // STD code at x=705 and number at x=760.
            if (i == 19) {
                accPersonalInfoTextfield1[t - 1].hide();

                JLabel complainantPersonalLandLinePlusLabel = new JLabel("+");
                complainantPersonalLandLinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                complainantPersonalLandLinePlusLabel.setBounds(630, 225, 50, 20);
                accPersonalBorderPanel.add(complainantPersonalLandLinePlusLabel);

                landLineNoFirstText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                landLineNoSecondText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                landLineNoThirdText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                landLineNoFirstText.setBounds(650, 225, 50, 20);
                landLineNoSecondText.setBounds(705, 225, 50, 20);
                landLineNoThirdText.setBounds(760, 225, 80, 20);

            }

            // Moves to the next textfield1 slot and row, for example from t=4 (mobile, y=200) to
            // t=5 (landline, y=225).
            t = t + 1;
        }

        // The split contact fields are added here, after the loop, because inside it the loop only
        // set their font and bounds.
        accPersonalBorderPanel.add(mobNoFirstText);
        accPersonalBorderPanel.add(mobNoSecondText);
        accPersonalBorderPanel.add(landLineNoFirstText);
        accPersonalBorderPanel.add(landLineNoSecondText);
        accPersonalBorderPanel.add(landLineNoThirdText);
        // The gender combo gets the placeholder first, so index 0 means "not chosen", followed by
        // the map values in the map's iteration order.
        accPersonalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

        accPersonalInfoGenderMap = jalvoviaGenericUtiltiyBO.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());

        for (Object key : accPersonalInfoGenderMap.values()) {
            accPersonalInfoGenderCombo.addItem(key);
        }

        // The tooltip list is copied from the same values() just added, so tooltip i+1 lines up
        // with combo item i+1, after the placeholder at index 0.
        setToolTipsList = new ArrayList<Object>(accPersonalInfoGenderMap.values());
        accPersonalInfoGenderCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accPersonalInfoMaritalStatusCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accPersonalInfoMaritalStatusMap = jalvoviaGenericUtiltiyBO.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accPersonalInfoMaritalStatusMap.values()) {
            accPersonalInfoMaritalStatusCombo.addItem(key);
        }

        setToolTipsList = new ArrayList<Object>(accPersonalInfoMaritalStatusMap.values());
        accPersonalInfoMaritalStatusCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accPersonalInfoLabels[21] = new JLabel("<html><body>" + resourceBundle.getString(accPersonalInfoLabelNames[21]) + "<font color='red'> *</font></body></html>");
        accPersonalInfoLabels[21].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accPersonalInfoLabels[21].setBounds(10, 5, 400, 20);
        knownSuspectDetailPopUpFrame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent windowEvent) {
                // Switching to DO_NOTHING_ON_CLOSE inside the listener stops the dialog from
                // hiding itself after the listeners have run. Closing from the title bar then goes
                // through the Close button handler.
                knownSuspectDetailPopUpFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
                accCloseButton.doClick();
            }
        });
        // Close passes the dialog and its localized title to ViewUtils.closePopup. Closing from
        // the window frame reaches this handler too, through doClick.
        accCloseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "acused  personal information tab close button action listener");
                ViewUtils.closePopup(knownSuspectDetailPopUpFrame, resourceBundle.getString("FIR_KNOWN_ACCUSED"));
            }
        });
        accPersonalInfoClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "acused  personal information tab clear button action listener");
                if (e.getSource() == accPersonalInfoClearButton) {
                    // Asks for confirmation through clearFormToBlank. Fields are cleared only when
                    // the user answers YES, and any other answer leaves the tab untouched.
                    int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_PERSONALINFORMATION"));
                    if (choice == JOptionPane.YES_OPTION) {
                        // Clears left fields 0 to 5 (officer id, UID, names, alias). The gender
                        // combo is reset to the placeholder at i==5 and again right after the
                        // loop.
                        for (int i = 1; i < 7; i++) {
                            accPersonalInfoTextfield[i - 1].setText("");
                            if (i == 5) {
                                accPersonalInfoGenderCombo.setSelectedIndex(0);
                            }
                        }
                        // Also clears the NPR, the relative name, the hidden relation text, the
                        // split phone parts and the email. The marital and relation combos go back
                        // to index 0, the placeholder, and the age panel is reset and re-enabled.
                        nprTextfield.setText("");
                        accPersonalInfoGenderCombo.setSelectedIndex(0);
                        accPersonalInfoTextfield1[1].setText("");
                        accPersonalInfoTextfield1[2].setText("");
                        mobNoFirstText.setText("");
                        mobNoSecondText.setText("");
                        landLineNoFirstText.setText("");
                        landLineNoSecondText.setText("");
                        landLineNoThirdText.setText("");
                        accPersonalInfoTextfield1[5].setText("");
                        accPersonalInfoMaritalStatusCombo.setSelectedIndex(0);
                        accPersonalInfoRelationTypeCombo.setSelectedIndex(0);
                        agePanel.clearAndEnableAllFields();
                    }
                }
            }
        });

        // Helpers named for numeric input go on UID, NPR and every phone part. The name helpers go
        // on first, middle and last name, alias and relative name. Each one reports into
        // validationArea using the given label text.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(accPersonalInfoTextfield[1], resourceBundle.getString("FIR_UID"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(nprTextfield, resourceBundle.getString("NCR_NPR"), validationArea);

        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(accPersonalInfoTextfield[2], resourceBundle.getString(accPersonalInfoLabelNames[3]), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(accPersonalInfoTextfield[3], resourceBundle.getString(accPersonalInfoLabelNames[4]), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(accPersonalInfoTextfield[4], resourceBundle.getString(accPersonalInfoLabelNames[5]), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(accPersonalInfoTextfield1[1], resourceBundle.getString("FIR_RELATIVENAME"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(accPersonalInfoTextfield[5], resourceBundle.getString(accPersonalInfoLabelNames[6]), validationArea);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(mobNoFirstText, resourceBundle.getString("FIR_Mobile_Country_Code"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(mobNoSecondText, resourceBundle.getString("FIR_MOBILENO"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineNoFirstText, resourceBundle.getString("FIR_Landline_Country_Code"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineNoSecondText, resourceBundle.getString("FIR_Complaint_STD"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineNoThirdText, resourceBundle.getString("FIR_Landline_number"), validationArea);

        // Length caps per field: officer id 20, UID 12, NPR 20, names, alias and relative 30,
        // email 100, mobile 3+10, landline 3+5+8. setDocument replaces the field's content, which
        // is harmless here because the fields are still empty.
        accPersonalInfoTextfield[0].setDocument(new LimitedDocument(20, validationArea));
        accPersonalInfoTextfield[1].setDocument(new LimitedDocument(12, validationArea));
        nprTextfield.setDocument(new LimitedDocument(20, validationArea));
        accPersonalInfoTextfield[2].setDocument(new LimitedDocument(30, validationArea));
        accPersonalInfoTextfield[3].setDocument(new LimitedDocument(30, validationArea));
        accPersonalInfoTextfield[4].setDocument(new LimitedDocument(30, validationArea));
        accPersonalInfoTextfield[5].setDocument(new LimitedDocument(30, validationArea));
        accPersonalInfoTextfield1[1].setDocument(new LimitedDocument(30, validationArea));
        accPersonalInfoTextfield1[5].setDocument(new LimitedDocument(100, validationArea));
        mobNoFirstText.setDocument(new LimitedDocument(3, validationArea));
        mobNoSecondText.setDocument(new LimitedDocument(10, validationArea));
        landLineNoFirstText.setDocument(new LimitedDocument(3, validationArea));
        landLineNoSecondText.setDocument(new LimitedDocument(5, validationArea));
        landLineNoThirdText.setDocument(new LimitedDocument(8, validationArea));

        // The Submit handler runs only when validateAccusedDetails returns true. Otherwise the
        // dialog stays open with the failing tab selected, and nothing is saved or added.
        accSaveButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "acused  personal information tab previous save button action listener");
                AccusedDetailsDto accusedDetailsDto;
                AccusedSuspectIDto accusedSuspectIDto;
                if (validateAccusedDetails()) {
                    // A fresh DTO is built from every tab. The memo's FIR number, the "A" source
                    // flag and the arrest/surrender serial are added before it is saved.
                    accusedDetailsDto = setKnownAccusedData();
                    accusedDetailsDto.setFirNumber(arrestMemoDto.getStrFirNumber());
                    accusedDetailsDto.setIsFromFIR("A");
                    accusedDetailsDto.setArrSurrSno(arrestSurrenderDetailsDto.getArrSurrSrno());
                    ArrestSurrenderBo arrestSurrenderBo = new ArrestSurrenderBo();
                    // savAccusedDetails receives the DTO, the memo's crime-detail serial, the
                    // logged-in user and the arrest/surrender DTO. Its boolean result chooses
                    // between the success path and the retry message.
                    boolean isSaved = arrestSurrenderBo.savAccusedDetails(accusedDetailsDto, arrestMemoDto.getStrCrimeDetailSlNo(), CCTNSAPP.getLoggedInUserDto(), arrestSurrenderDetailsDto);
                    if (isSaved) {
                        JOptionPane.showMessageDialog(knownSuspectDetailPopUpFrame, resourceBundle.getString("Accused_Added_Successfully"), resourceBundle.getString("FIR_Accused"), JOptionPane.INFORMATION_MESSAGE);
                        // Builds the summary entry for the caller's list. The accused serial,
                        // unique serial, background report serial and adding-officer details are
                        // read from accusedDetailsDto after the save call, so they hold whatever
                        // values the DTO carries at that point.
                        accusedSuspectIDto = new AccusedSuspectIDto();
                        accusedSuspectIDto.setStrAccusedSerialNo(accusedDetailsDto.getAccusedSerialNumForCrimeDetail());
                        accusedSuspectIDto.setStrCrimeDetailsSlNo(arrestMemoDto.getStrCrimeDetailSlNo());
                        accusedSuspectIDto.setStrFirNcrRegnNo(arrestMemoDto.getStrFirNumber());
                        accusedSuspectIDto.getStrPrepOrViewArrest();
                        accusedSuspectIDto.getAccusedDetailsDto().setAccusedKnownUnknown(true);
                        // 0 marks the entry as neither arrested nor surrendered. This matches the
                        // Invest_Not_Arrested text placed in the new table row.
                        accusedSuspectIDto.setIsArrestedOrSurrender(0);
                        accusedSuspectIDto.getAccusedDetailsDto().setIsFromFIR("A");
                        accusedSuspectIDto.setUniqueAccusedSrNo(accusedDetailsDto.getUniqueAccusedSrNo());
                        accusedSuspectIDto.setBackgroundReortSrno(accusedDetailsDto.getBackgroundReortSrno());
                        accusedSuspectIDto.setAccusdAddedByStaffCd(accusedDetailsDto.getOfficerCodeAddedAccused());
                        accusedSuspectIDto.setAccusdAddedByStaffName(accusedDetailsDto.getOfficerNameAddedAccused());
                        accusedSuspectIDto.setAccusdAddedByStaffRank(accusedDetailsDto.getOfficerRankAddedAccused());
                        // The entry is added to the list before its name and relative fields are
                        // set. The list holds the same object, so those later setters still show
                        // through it.
                        listOfKnownAccused.add(accusedSuspectIDto);
                        // Left empty unless the relation combo holds a real choice, so the
                        // placeholder text never appears in the table.
                        String relationType = "";
                        if (accusedDetailsDto.getPersonalInfoDto().getRelationTypeEng() != null && !accusedDetailsDto.getPersonalInfoDto().getRelationTypeEng().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                            relationType = accusedDetailsDto.getPersonalInfoDto().getRelationTypeEng();
                        }
                        // New row: serial = current row count + 1 (a table with 3 rows gives 4), a
                        // radio button, first, middle and last name joined with single spaces (an
                        // empty middle name leaves two spaces), relation, relative name, the
                        // "known" and "not arrested" texts, and three empty buttons.
                        accusedSuspectTableModel.addRow(new Object[]{accusedTable.getRowCount() + 1,
                            new JRadioButton(),
                            accusedDetailsDto.getPersonalInfoDto().getFirstName() + " " + accusedDetailsDto.getPersonalInfoDto().getMiddleName() + " " + accusedDetailsDto.getPersonalInfoDto().getLastName(),
                            relationType,
                            accusedDetailsDto.getPersonalInfoDto().getRelativeName(),
                            resourceBundle.getString("FIR_Accused_Known"),
                            resourceBundle.getString("Invest_Not_Arrested"),
                            new JButton(""), new JButton(""), new JButton(""),});
                        accusedSuspectIDto.setStrAccusedSuspectName(accusedDetailsDto.getPersonalInfoDto().getFirstName());
                        accusedSuspectIDto.setStrRelativeName(accusedDetailsDto.getPersonalInfoDto().getRelativeName());
                        accusedSuspectIDto.setStrRelativeType(relationType);
                        // Disposing the modal dialog ends the blocking setVisible call, so
                        // accKnownSuspectDetails returns to its caller after the save.
                        knownSuspectDetailPopUpFrame.dispose();
                    }else {
                        // When the save fails, the retry message is shown and the dialog is
                        // disposed as well, so the entered data is gone and the form has to be
                        // opened and filled again.
                        JOptionPane.showMessageDialog(knownSuspectDetailPopUpFrame, resourceBundle.getString("Accused_retry"), resourceBundle.getString("FIR_Accused"), JOptionPane.ERROR_MESSAGE);
                        knownSuspectDetailPopUpFrame.dispose();
                    }
                }
            }
        });
        
        
         /************************* Other Information *****************************************************/
        //accusedInfoPanel[2] is grtting used for other information
        JPanel accOtherInformationBorderPanel = new JPanel();
        // Bordered box for the other-information fields, 850x330 at 10,10. The occupation listener
        // grows it to 360 while the details row is shown.
        accOtherInformationBorderPanel.setLayout(null);

        TitledBorder accOtherInformationBorder;
        accOtherInformationBorder = BorderFactory.createTitledBorder("");
        accOtherInformationBorder.setTitleJustification(TitledBorder.LEFT);
        accOtherInformationBorderPanel.setBackground(Color.white.brighter());
        accOtherInformationBorderPanel.setForeground(subHeaderFontColor);
        accOtherInformationBorderPanel.setBorder(accOtherInformationBorder);
        accOtherInformationBorderPanel.setBounds(10, 10, 850, 330);
        accOtherInformationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPanel[2].add(accOtherInformationBorderPanel);

        // ID-number field. Both ID-type listeners replace its document and key filter when a new
        // type is chosen.
        accOtherInfoIdNoText = new JTextField();
        accOtherInfoIdNoText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        JButton accOtherInfoAddButton = new JButton(resourceBundle.getString("FIR_Add"));
        accOtherInfoAddButton.setBackground(buttonBackGround);
        accOtherInfoAddButton.setForeground(foreGround);
        accOtherInfoAddButton.setBorder(buttonBorder);
        accOtherInfoLabels = new JLabel[accOtherInfoLabelNames.length];
        accOtherInfoCombo = new JComboBox[accOtherInfoLabelNames.length];
        // Builds rows 1 to 4 at y = 20 + 25*(i-1): occupation at 20, nationality at 45, ID type at
        // 70 and ID number at 95. Each combo starts with the placeholder. Rows 1 and 2 get rebuilt
        // labels, and row 2 gets a red asterisk because nationality is required.
        for (int i = 1; i < accOtherInfoLabelNames.length; i++) {
            accOtherInfoLabels[i] = new JLabel(resourceBundle.getString(accOtherInfoLabelNames[i]));
            accOtherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoCombo[i] = new JComboBox();
            accOtherInfoCombo[i].setBackground(Color.WHITE);
            accOtherInfoCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            accOtherInfoLabels[i].setBounds(10, 20 + 25 * (i - 1), 150, 20);
            accOtherInfoCombo[i].setBounds(200, 20 + 25 * (i - 1), 150, 20);

            if (i == 1) {
                accOtherInfoLabels[i] = new JLabel(resourceBundle.getString(accOtherInfoLabelNames[i]));
                accOtherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accOtherInfoLabels[i].setBounds(10, 20 + 25 * (i - 1), 150, 20);

            }
            if (i == 2) {
                accOtherInfoLabels[i] = new JLabel("<html><body>" + resourceBundle.getString(accOtherInfoLabelNames[i]) + "<font color='red'> *</font></body></html>");
                accOtherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accOtherInfoLabels[i].setBounds(10, 20 + 25 * (i - 1), 150, 20);
            }

            // The ID type row is hidden. Its combo still receives the ID type map, and its two
            // item listeners stay attached.
            if (i == 3) {
                accOtherInfoLabels[i].hide();
                accOtherInfoCombo[i].hide();
            }
            // Row 4 hides its combo and label. The ID-number field and the Add button get bounds
            // on that row, at y=95.
            if (i == 4) {
                accOtherInfoCombo[i].hide();
                accOtherInfoLabels[i].hide();
                accOtherInfoIdNoText.setBounds(200, 20 + 25 * (i - 1), 150, 20);
                accOtherInfoAddButton.setBounds(360, 20 + 25 * (i - 1), 50, 20);
            }
            accOtherInformationBorderPanel.add(accOtherInfoLabels[i]);
            accOtherInformationBorderPanel.add(accOtherInfoCombo[i]);
        }

        // The passport issue place and date rows at y=120 and y=145 start hidden.
        // showPassportDetails shows them when Passport is the chosen ID type.
        accOtherInfoPassportIssuePlaceLabel = new JLabel(resourceBundle.getString("FIR_PassportIssuePlace"));
        accOtherInfoPassportIssuePlaceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoPassportIssuePlaceLabel.setBounds(10, 120, 150, 20);
        accOtherInformationBorderPanel.add(accOtherInfoPassportIssuePlaceLabel);
        accOtherInfoPassportIssuePlaceLabel.hide();
        accOtherInfoPassportIssuePlaceText.setBounds(200, 120, 150, 20);
        accOtherInfoPassportIssuePlaceText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInformationBorderPanel.add(accOtherInfoPassportIssuePlaceText);
        accOtherInfoPassportIssuePlaceText.hide();

        accOtherInfoPassportIssueDateLabel = new JLabel(resourceBundle.getString("FIR_PassportIssueDate"));
        accOtherInfoPassportIssueDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoPassportIssueDateLabel.setBounds(10, 145, 150, 20);
        accOtherInformationBorderPanel.add(accOtherInfoPassportIssueDateLabel);
        accOtherInfoPassportIssueDateLabel.hide();
        accOtherInfoPassportIssuedateText.setBounds(200, 145, 150, 20);
        accOtherInfoPassportIssuedateText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The issue date cannot be typed into, so its text comes only from the calendar button
        // handler.
        accOtherInfoPassportIssuedateText.setEditable(false);
        accOtherInformationBorderPanel.add(accOtherInfoPassportIssuedateText);
        accOtherInfoPassportIssuedateText.hide();

        accOtherInfoCalendarButton = new JButton(new ImageIcon(calenderIcon));
        accOtherInfoCalendarButton.setBounds(350, 145, 16, 17);
        accOtherInfoCalendarButton.setBackground(Color.white);
        accOtherInformationBorderPanel.add(accOtherInfoCalendarButton);
        accOtherInfoCalendarButton.hide();

        
        
        // Second column of other information at x=450/600, with religion, caste, education and
        // income at about y=23, 47, 71 and 95. Each combo gets the placeholder and then its map
        // values.
        JLabel religionLabel = new JLabel(resourceBundle.getString("FIR_RELIGION"));
        religionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        religionLabel.setBounds(450, 23, 150, 25);
        
        accOtherInformationBorderPanel.add(religionLabel);
        religionComboBox = new JComboBox();

        religionComboBox.setBounds(600, 23, 150, 20);
        religionComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        religionComboBox.setBackground(Color.WHITE);
        accOtherInformationBorderPanel.add(religionComboBox);
        religionComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

        // The religion values fill the combo, and the same map is used later by setKnownOtherInfo
        // to turn the chosen text back into the religion id.
        religionMap = jalvoviaGenericUtiltiyBO.loadReligionComboItems(
                CCTNSAPP.getLoggedInUserDto());

        for (Object key : religionMap.values()) {
            religionComboBox.addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(religionMap.values());
        religionComboBox.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        
        // The caste/tribe label wraps its resource text in HTML. Its combo is filled from
        // casteMap, which setKnownOtherInfo uses to set the category id.
        JLabel crimeAccussedOtherInfoSCSTPBCLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_SC") + "" + "</body></html>");
        crimeAccussedOtherInfoSCSTPBCLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoSCSTPBCLabel.setBounds(450, 49, 165, 25);
        accOtherInformationBorderPanel.add(crimeAccussedOtherInfoSCSTPBCLabel);
        casteComboBox = new JComboBox();

        casteComboBox.setBounds(600, 47, 150, 20);
        casteComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        casteComboBox.setBackground(Color.WHITE);
        accOtherInformationBorderPanel.add(casteComboBox);
        casteComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        
        casteMap = jalvoviaGenericUtiltiyBO.loadCastComboItems(
                CCTNSAPP.getLoggedInUserDto());

        for (Object key : casteMap.values()) {
            casteComboBox.addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(casteMap.values());
        casteComboBox.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        
        
        JLabel crimeAccussedOtherInfoEducationLabel = new JLabel(resourceBundle.getString("FIR_EDUCATION"));
        crimeAccussedOtherInfoEducationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoEducationLabel.setBounds(450, 75, 150, 20);
        accOtherInformationBorderPanel.add(crimeAccussedOtherInfoEducationLabel);
        educationComboBox = new JComboBox();

        educationComboBox.setBounds(600, 71, 150, 20);
        educationComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        educationComboBox.setBackground(Color.WHITE);
        accOtherInformationBorderPanel.add(educationComboBox);
        educationComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
               
        educationMap = jalvoviaGenericUtiltiyBO.loadEducationComboItems(
                CCTNSAPP.getLoggedInUserDto());

        for (Object key : educationMap.values()) {
            educationComboBox.addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(educationMap.values());
        educationComboBox.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        
        JLabel incomeLabel = new JLabel(resourceBundle.getString("FIR_INCOMEGROUP"));
        incomeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        incomeLabel.setBounds(450, 95, 150, 20);
        accOtherInformationBorderPanel.add(incomeLabel);
        
        incomeComboBox = new JComboBox();
        incomeComboBox.setBounds(600, 95, 150, 20);
        incomeComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        incomeComboBox.setBackground(Color.WHITE);
        accOtherInformationBorderPanel.add(incomeComboBox);
        incomeComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        
        incomeGroupMap = jalvoviaGenericUtiltiyBO.loadIncomeGroupComboItems(
                CCTNSAPP.getLoggedInUserDto());

        for (Object key : incomeGroupMap.values()) {
            incomeComboBox.addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(incomeGroupMap.values());
        incomeComboBox.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        
        accOtherInfoCalendarButton.addActionListener(new ActionListener() {
            Date date;
            // Picks the passport issue date from the calendar and rejects dates after the current date
            @Override
            public void actionPerformed(ActionEvent e) {
                // The picked text is written into the field first and then checked. If no date
                // text comes back, the field stays empty and the comparison is skipped.
                try {
                    logger.log(JalvoviaLogger.INFO, "acused  other information tab calendar button action listener");
                    accOtherInfoPassportIssuedateText.setText(new DatePickerCalendar(knownSuspectDetailPopUpFrame, 230, 260).getPickedDate());
                    if (!accOtherInfoPassportIssuedateText.getText().trim().isEmpty()) {
                        date = dateFormat.parse(accOtherInfoPassportIssuedateText.getText());
                        // currentDate is parsed from databaseDate on every pick, so the limit is
                        // the database date read when the form was constructed, not the moment of
                        // picking.
                        currentDate = dateFormat.parse(databaseDate);
                        // When isLesserDate returns false the picked text is cleared, so an
                        // out-of-range pick leaves the field empty. A ParseException from either
                        // date is only logged, and the field keeps whatever text it had.
                        if (jalvoviaOfflineValidation.isLesserDate(date, currentDate, resourceBundle.getString("FIR_PassportIssueDate"))) 
                        {
                            accOtherInfoPassportIssuedateText.setEditable(false);
                        } else {
                            accOtherInfoPassportIssuedateText.setText(null);
                        }
                    }
                } catch (ParseException ex) {
                    Logger.getLogger(CrimeDetailAccused.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        // Occupation fills slot 1 after the placeholder. The tooltip list comes from the same
        // values() call, so it matches the items that follow the placeholder.
        accOtherInfoOccupationMap = jalvoviaGenericUtiltiyBO.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
        for (Object values : accOtherInfoOccupationMap.values()) {
            accOtherInfoCombo[1].addItem(values);
        }
        List accOtherInfoOccupationArrayList = new ArrayList(accOtherInfoOccupationMap.values());
        accOtherInfoCombo[1].setRenderer(new ComboBoxToolTip(
                accOtherInfoOccupationArrayList, 1));

        // Nationality fills slot 2. validateAccusedPersonalData requires a choice other than the
        // placeholder, and setKnownOtherInfo stores its parsed key and text.
        accOtherInfoNationalityMap = jalvoviaGenericUtiltiyBO.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        for (Object values : accOtherInfoNationalityMap.values()) {
            accOtherInfoCombo[2].addItem(values);
        }
        List accOtherInfoNationalityArrayList = new ArrayList(accOtherInfoNationalityMap.values());
        accOtherInfoCombo[2].setRenderer(new ComboBoxToolTip(
                accOtherInfoNationalityArrayList, 1));

        // The ID type fills hidden slot 3. Both item listeners below read this map and the combo's
        // text.
        accotherInfoIdTypeMap = jalvoviaGenericUtiltiyBO.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
        for (Object values : accotherInfoIdTypeMap.values()) {
            accOtherInfoCombo[3].addItem(values);
        }
        List accOtherInfoIdTypeArrayList = new ArrayList(accotherInfoIdTypeMap.values());
        accOtherInfoCombo[3].setRenderer(new ComboBoxToolTip(
                accOtherInfoIdTypeArrayList, 1));

        // The identity-document grid sits at 7,65 under the nationality row. The occupation
        // listener moves it to y=95 while the details row is shown.
        identificationTypeCommonGridPanel = new AccusedPassportIdentificationPanel(830, 193, 150,
                false, validationArea);
        identificationTypeCommonGridPanel.setBounds(7, 65, 840, 280);

        accOtherInformationBorderPanel.add(identificationTypeCommonGridPanel);

        // The other-occupation label carries a red asterisk and starts hidden. It is shown only by
        // the occupation listener.
        otherOccupationDetailsLabel = new JLabel("<html><body>" + resourceBundle.getString("FIR_OthersOccupationDetailsLabel") + "<font color='red'> *</font></body></html>");
        otherOccupationDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherOccupationDetailsLabel.setBounds(10, 45, 150, 20);
        otherOccupationDetailsLabel.setVisible(false);

        accOtherInformationBorderPanel.add(otherOccupationDetailsLabel);

        otherOccupationDetailsTextfld = new JTextField();

        otherOccupationDetailsTextfld.setBounds(200, 45, 150, 20);
        otherOccupationDetailsTextfld.setBackground(Color.WHITE);
        // The details text is capped at 30 characters, and the helper named for letters, digits,
        // slash, hyphen and comma is attached. validateAccusedPersonalData also checks a
        // 2-character minimum.
        otherOccupationDetailsTextfld.setDocument(new LimitedDocument(30, validationArea));

        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(otherOccupationDetailsTextfld, resourceBundle.getString("FIR_OthersOccupationDetailsLabel"), validationArea);
        otherOccupationDetailsTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherOccupationDetailsTextfld.setVisible(false);

        accOtherInformationBorderPanel.add(otherOccupationDetailsTextfld);

        accOtherInfoCombo[1].addItemListener((ItemListener) (ItemEvent e) -> {
            logger.log(JalvoviaLogger.INFO, "Inside  accOtherInfoCombo[1].addItemListener()");
            // Reads the combo's current item, not the item carried by the event. JComboBox fires a
            // DESELECTED and a SELECTED event for each change, and both runs see the new selection
            // and produce the same layout.
            String occupation_Type_Key = view.getKeyForValue(accOtherInfoOccupationMap, accOtherInfoCombo[1].getSelectedItem().toString());
            // Occupation key "140" shows the details row at y=45. The box grows from 330 to 360,
            // nationality moves from y=45 to 70 and the ID grid from 65 to 95, which makes room
            // for that row.
            if ("140".equals(occupation_Type_Key)) {
                otherOccupationDetailsLabel.setVisible(true);
                otherOccupationDetailsTextfld.setVisible(true);
                accOtherInformationBorderPanel.setBounds(10, 10, 850, 360);

                accOtherInfoLabels[2].setBounds(10, 70, 150, 20);
                accOtherInfoCombo[2].setBounds(200, 70, 150, 20);
                identificationTypeCommonGridPanel.setBounds(7, 95, 840, 280);
            } else {
                otherOccupationDetailsLabel.setVisible(false);
                otherOccupationDetailsTextfld.setVisible(false);
                otherOccupationDetailsTextfld.setText("");
                accOtherInformationBorderPanel.setBounds(10, 10, 850, 330);

                accOtherInfoLabels[2].setBounds(10, 45, 150, 20);
                accOtherInfoCombo[2].setBounds(200, 45, 150, 20);
                identificationTypeCommonGridPanel.setBounds(7, 65, 840, 280);
            }

        }
        );

        
        accOtherInfoCombo[3].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                String value = accOtherInfoCombo[3].getSelectedItem().toString();
                ViewUtils view = new ViewUtils();
                int Key = Integer.valueOf(view.getKeyForValue(accotherInfoIdTypeMap, value));
                // Text field validation and document length by ID type
                logger.log(JalvoviaLogger.INFO, "Item listenerof the accused other information combo id type");
                // The map key of the chosen ID type selects the filter and length. Keys 1 to 5
                // allow letters, digits, slash and hyphen up to 25 characters, key 6 allows
                // letters and digits up to 10, and key 7 also allows backslash up to 25. Any other
                // key changes nothing.
                switch (Key) {
                    case 3:
                        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(accOtherInfoIdNoText, resourceBundle.getString("FIR_ID_No"), validationArea);
                        accOtherInfoIdNoText.setDocument(new LimitedDocument(25, validationArea));

                        break;
                    case 2:
                        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(accOtherInfoIdNoText, resourceBundle.getString("FIR_ID_No"), validationArea);
                        accOtherInfoIdNoText.setDocument(new LimitedDocument(25, validationArea));
                        break;
                    case 1:
                        accOtherInfoIdNoText.setDocument(new LimitedDocument(25, validationArea));
                        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(accOtherInfoIdNoText, resourceBundle.getString("FIR_ID_No"), validationArea);
                        break;
                    case 6:
                        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(accOtherInfoIdNoText, resourceBundle.getString("FIR_ID_No"), validationArea);
                        accOtherInfoIdNoText.setDocument(new LimitedDocument(10, validationArea));
                        break;
                    case 5:
                        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(accOtherInfoIdNoText, resourceBundle.getString("FIR_ID_No"), validationArea);
                        accOtherInfoIdNoText.setDocument(new LimitedDocument(25, validationArea));
                        break;
                    case 4:
                        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(accOtherInfoIdNoText, resourceBundle.getString("FIR_ID_No"), validationArea);
                        accOtherInfoIdNoText.setDocument(new LimitedDocument(25, validationArea));
                        break;
                    case 7:
                        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(accOtherInfoIdNoText, resourceBundle.getString("FIR_ID_No"), validationArea);
                        accOtherInfoIdNoText.setDocument(new LimitedDocument(25, validationArea));
                        break;
                }
            }
        });
        
        // Registered on the same combo, so every item event runs this listener as well. It matches
        // the shown text against fixed English names and the localized Passport key. Only the
        // Passport branch shows the issue place and date; every other branch hides them.
        accOtherInfoCombo[3].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside accOtherInfoCombo[3]");
                String selectedIDType = accOtherInfoCombo[3].getSelectedItem().toString();
                if (selectedIDType.equalsIgnoreCase("Ration card")) {
                    hidePassportDetails();
                    // Each branch installs a new LimitedDocument, which replaces the field's
                    // document. Switching the ID type therefore drops any ID number already typed.
                    accOtherInfoIdNoText.setDocument(new LimitedDocument(20, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(accOtherInfoIdNoText, resourceBundle.getString("FIR_ID_No"), validationArea);
                } else if (selectedIDType.equalsIgnoreCase("Driving License")) {
                    hidePassportDetails();
                    accOtherInfoIdNoText.setDocument(new LimitedDocument(20, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(accOtherInfoIdNoText, resourceBundle.getString("FIR_ID_No"), validationArea);
                } else if (selectedIDType.equalsIgnoreCase(resourceBundle.getString("Passport"))) {
                    accOtherInfoIdNoText.setDocument(new LimitedDocument(20, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(accOtherInfoIdNoText, resourceBundle.getString("FIR_ID_No"), validationArea);
                    showPassportDetails();
                } else if (selectedIDType.equalsIgnoreCase("Income Tax (PAN) Card")) {
                    // The PAN branch uses the one-argument LimitedDocument, so no validation area
                    // is passed for its 10-character limit. The key filter still receives
                    // validationArea.
                    accOtherInfoIdNoText.setDocument(new LimitedDocument(10));
                    jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(accOtherInfoIdNoText, resourceBundle.getString("FIR_ID_No"), validationArea);
                    hidePassportDetails();
                } else if (selectedIDType.equalsIgnoreCase("Voter card")) {
                    hidePassportDetails();
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(accOtherInfoIdNoText, resourceBundle.getString("FIR_ID_No"), validationArea);
                    accOtherInfoIdNoText.setDocument(new LimitedDocument(20, validationArea));
                } else if (selectedIDType.equalsIgnoreCase("Any Other")) {
                    hidePassportDetails();
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(accOtherInfoIdNoText, resourceBundle.getString("FIR_ID_No"), validationArea);

                    accOtherInfoIdNoText.setDocument(new LimitedDocument(20, validationArea));
                } else if (selectedIDType.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                    hidePassportDetails();

                    accOtherInfoIdNoText.setDocument(new LimitedDocument(20, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(accOtherInfoIdNoText, resourceBundle.getString("FIR_ID_No"), validationArea);

                } else {
                    hidePassportDetails();

                    accOtherInfoIdNoText.setDocument(new LimitedDocument(20, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(accOtherInfoIdNoText, resourceBundle.getString("FIR_ID_No"), validationArea);
                }
            }
        });

        
        // The other-information Clear button sits at 720,385 on panel 2 under the bordered box.
        accOtherInfoTabClearButton = new JButton(resourceBundle.getString(FIR_Clear));
        accOtherInfoTabClearButton.setBounds(720, 385, 80, 25);
        accOtherInfoTabClearButton.setBackground(buttonBackGround);
        accOtherInfoTabClearButton.setForeground(foreGround);
        accOtherInfoTabClearButton.setBorder(buttonBorder);
        accOtherInfoTabClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accusedInfoPanel[2].add(accOtherInfoTabClearButton);
        
        accOtherInfoTabClearButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside accOtherInfoTabClearButton action listener");
                // After confirmation, occupation, nationality and ID type go back to index 0, the
                // grid is cleared, and religion, caste, education and income are reset. Resetting
                // occupation fires its item listener, which hides and empties the details row.
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Other_Info"));
                if (choice == JOptionPane.YES_OPTION) {
                    for (int i = 1; i < 4; i++) {
                        accOtherInfoCombo[i].setSelectedIndex(0);
                    }
                    identificationTypeCommonGridPanel.clearIdTypePanel();
                    religionComboBox.setSelectedIndex(0);
                    casteComboBox.setSelectedIndex(0);
                    educationComboBox.setSelectedIndex(0);
                    incomeComboBox.setSelectedIndex(0);
                }
            }
        });
        
        
        
        /**********************************************************************************************/
        
        /*************************************Phusical Description*************************************/
        
        //Face Panel
        JLabel lblFace = new JLabel("<html><color=black>" + resourceBundle.getString("FIR_Face") + "</font><font color=red> *</font>");
        // The face heading is an HTML label with a red asterisk, because
        // validatePhysicalDescCombos(1) needs at least one face entry. The four separators below
        // draw the box: a top line starting after the heading at x=60, the bottom at y=154, and
        // the sides at x=5 and x=365.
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
        //Deformities Panel

        JPanel accDeformitiesBorderPanel = new JPanel();
        // Deformities box at 10,160, 440x210, under the face box. Its titled border uses the
        // localized deformities title, and its two columns are filled further down.
        accDeformitiesBorderPanel.setLayout(null);

        TitledBorder accDeformitiesBorder;
        accDeformitiesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Deformities"));
        accDeformitiesBorder.setTitleJustification(TitledBorder.LEFT);
        accDeformitiesBorderPanel.setBackground(Color.white.brighter());
        accDeformitiesBorderPanel.setForeground(subHeaderFontColor);
        accDeformitiesBorderPanel.setBorder(accDeformitiesBorder);
        accDeformitiesBorderPanel.setBounds(10, 160, 440, 210);
        accDeformitiesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPhysicalDescPanel[1].add(accDeformitiesBorderPanel);

        //Eyes Panel
        JPanel accEyesBorderPanel = new JPanel();
        // Eyes box at 400,20, 440x135, to the right of the face box. The heading and four
        // separators inside draw its frame.
        accEyesBorderPanel.setLayout(null);
        accEyesBorderPanel.setBackground(Color.white.brighter());
        accEyesBorderPanel.setForeground(subHeaderFontColor);
        accEyesBorderPanel.setBounds(400, 20, 440, 135);
        accEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPhysicalDescPanel[1].add(accEyesBorderPanel);

        JLabel lblEyes = new JLabel("<html><color=black>" + resourceBundle.getString("FIR_Eyes") + "</font><font color=red> *</font>");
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

         //Hair Panel
        JPanel accHairBorderPanel = new JPanel();
        // Hair box at 460,160, 400x110, beside the deformities box, framed the same way as the
        // eyes box.
        accHairBorderPanel.setLayout(null);
        accHairBorderPanel.setBackground(Color.white.brighter());
        accHairBorderPanel.setForeground(subHeaderFontColor);
        accHairBorderPanel.setBounds(460, 160, 400, 110);
        accHairBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPhysicalDescPanel[1].add(accHairBorderPanel);

        JLabel lblHair = new JLabel("<html><color=black>" + resourceBundle.getString("FIR_Hair") + "</font><font color=red> *</font>");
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

        //Habits And Speech Panel  
        JPanel accHabitsBorderPanel = new JPanel();
        // Habits and speech box at 460,270, 400x100, directly under the hair box.
        accHabitsBorderPanel.setLayout(null);
        accHabitsBorderPanel.setBackground(Color.white.brighter());
        accHabitsBorderPanel.setForeground(subHeaderFontColor);
        accHabitsBorderPanel.setBounds(460, 270, 400, 100);
        accHabitsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPhysicalDescPanel[1].add(accHabitsBorderPanel);

        JLabel lblHaibitSpeech = new JLabel("<html><color=black>" + resourceBundle.getString("FIR_Habits&Speech") + "</font><font color=red> *</font>");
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
        
        //Body Build Type
        accBodyBuildLabel = new JLabel("<html><body>" + resourceBundle.getString("FIR_BodyBuildType") + "<font color='red'> *</font></body></html>");
        // Build and complexion labels carry red asterisks because validatePhysicalDescription
        // requires both combos. They are added to suspectDetailspanel near the end of the method.
        accBodyBuildLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accComplexionLabel = new JLabel("<html><body>" + resourceBundle.getString("FIR_Body_Complexion_Type") + "<font color='red'> *</font></body></html>");
        accComplexionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        accBodyBuildLabel.setBackground(setBackground);
        accBodyBuildLabel.setBounds(10, 10, 200, 25);
        accComplexionLabel.setBackground(setBackground);
        accComplexionLabel.setBounds(10, 40, 200, 25);

        // Height rows: the lower limit at y=70 and the upper limit at y=110, each with feet at
        // x=190, inches at x=290 and a read-only centimetre field at x=390.
        JLabel accHeightRangeFromLabel = new JLabel(resourceBundle.getString("Height_Lower_limit"));
        accHeightRangeFromLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightRangeFromLabel.setBounds(10, 70, 200, 25);
        suspectDetailspanel.add(accHeightRangeFromLabel);

        JLabel accHeightFromFeetLabel = new JLabel(resourceBundle.getString(FIR_feet));
        accHeightFromFeetLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightFromFeetLabel.setBounds(150, 70, 40, 25);
        suspectDetailspanel.add(accHeightFromFeetLabel);

        JLabel accHeightFromInchesLabel = new JLabel(resourceBundle.getString(FIR_inch));
        accHeightFromInchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightFromInchesLabel.setBounds(250, 70, 40, 25);
        suspectDetailspanel.add(accHeightFromInchesLabel);

        JLabel accHeightFromCmLabel = new JLabel(resourceBundle.getString(FIR_cm));
        accHeightFromCmLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightFromCmLabel.setBounds(350, 70, 40, 25);
        suspectDetailspanel.add(accHeightFromCmLabel);

        heightFromTextFieldFeet = new JTextField();
        heightFromTextFieldFeet.setBounds(190, 70, 50, 20);
        
        heightFromTextFieldInches = new JTextField();
        heightFromTextFieldInches.setBounds(290, 70, 50, 20);
        
        heightFromTextFieldCms = new JTextField();
        heightFromTextFieldCms.setBounds(390, 70, 50, 20);
        // The centimetre fields are filled only by the key listeners below.
        // setKnownPhysicalDescData saves these values and not the feet and inch entries.
        heightFromTextFieldCms.setEditable(false);

        suspectDetailspanel.add(heightFromTextFieldFeet);
        suspectDetailspanel.add(heightFromTextFieldInches);
        suspectDetailspanel.add(heightFromTextFieldCms);

        JLabel accHeightRangeToLabel = new JLabel(resourceBundle.getString("Height_Upper_limit"));
        accHeightRangeToLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightRangeToLabel.setBounds(10, 110, 150, 25);
        suspectDetailspanel.add(accHeightRangeToLabel);

        JLabel accHeightToFeetLabel = new JLabel(resourceBundle.getString(FIR_feet));
        accHeightToFeetLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightToFeetLabel.setBounds(150, 110, 40, 25);
        suspectDetailspanel.add(accHeightToFeetLabel);

        JLabel accHeightToInchesLabel = new JLabel(resourceBundle.getString(FIR_inch));
        accHeightToInchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightToInchesLabel.setBounds(250, 110, 40, 25);
        suspectDetailspanel.add(accHeightToInchesLabel);

        JLabel accHeightToCmLabel = new JLabel(resourceBundle.getString(FIR_cm));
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

        // Feet take one digit and inches two, so the largest entry is 9 feet 99 inches. The
        // centimetre fields allow 6 characters for the converted value.
        heightFromTextFieldFeet.setDocument(new LimitedDocument(1, validationArea));
        heightFromTextFieldInches.setDocument(new LimitedDocument(2, validationArea));
        heightToTextFieldFeet.setDocument(new LimitedDocument(1, validationArea));
        heightToTextFieldInches.setDocument(new LimitedDocument(2, validationArea));
        heightFromTextFieldCms.setDocument(new LimitedDocument(6, validationArea));
        heightToTextFieldCms.setDocument(new LimitedDocument(6, validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightFromTextFieldFeet, resourceBundle.getString(FIR_feet), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightFromTextFieldInches, resourceBundle.getString(FIR_inch), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightToTextFieldFeet, resourceBundle.getString(FIR_feet), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightToTextFieldInches, resourceBundle.getString(FIR_inch), validationArea);
        
        // On each key release in a feet or inch field, convertInchAndFeetInToCm recomputes the
        // centimetre field of the same row. For example, typing 5 and then 8 in the lower-limit
        // fields updates heightFromTextFieldCms after each key. Any exception is logged and not
        // shown to the user.
        heightFromTextFieldFeet.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == heightFromTextFieldFeet) {
                        new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                    }
                } catch (Exception ex) {
                    Logger.getLogger(CrimeDetailAccused.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        
        // Same recomputation for the lower-limit inch field, which always updates the lower row's
        // centimetre field.
        heightFromTextFieldInches.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == heightFromTextFieldInches) {
                        new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                    }
                } catch (Exception ex) {
                    Logger.getLogger(CrimeDetailAccused.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        
        // Upper-limit feet field: recomputes heightToTextFieldCms from the upper feet and inches.
        heightToTextFieldFeet.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == heightToTextFieldFeet) {
                        new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(heightToTextFieldFeet, heightToTextFieldInches, heightToTextFieldCms);
                    }
                } catch (Exception ex) {
                    Logger.getLogger(CrimeDetailAccused.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        
        // Upper-limit inch field: recomputes the same upper centimetre value.
        // isValidHeightRangeLimit later compares the two centimetre fields.
        heightToTextFieldInches.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == heightToTextFieldInches) {
                        new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(heightToTextFieldFeet, heightToTextFieldInches, heightToTextFieldCms);
                    }
                } catch (Exception ex) {
                    Logger.getLogger(CrimeDetailAccused.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        
        
        accBodyBuildCombo = new JComboBox();
        accBodyBuildCombo.setBackground(Color.WHITE);
        accBodyBuildCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accBodyBuildCombo.setBounds(200, 10, 100, 20);
        suspectDetailspanel.add(accBodyBuildCombo);
        accBodyBuildCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // Setting the values of the Body Build Combo
        accBodyBuildMap = jalvoviaGenericUtiltiyBO.loadBodyBuildCmboItem(CCTNSAPP.getLoggedInUserDto());
        // The renderer's tooltip list comes from ViewUtils.getValuesOfMap of the same map, and it
        // is set before the items are added. The placeholder at index 0 lets
        // setKnownPhysicalDescData skip the build type when nothing is chosen.
        accBodyBuildCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accBodyBuildMap), 1));
        for (Object key : accBodyBuildMap.values()) {
            accBodyBuildCombo.addItem(key);
        }
        
        accComplexionCombo = new JComboBox();
        accComplexionCombo.setBackground(Color.WHITE);
        accComplexionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        accComplexionCombo.setBounds(200, 40, 100, 20);
        suspectDetailspanel.add(accComplexionCombo);
        accComplexionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

        // Setting the values of the Complexion Combo
        accComplexionMap = jalvoviaGenericUtiltiyBO.loadComplextionCmboItem(CCTNSAPP.getLoggedInUserDto());
        // The complexion combo follows the same pattern as body build. The renderer is set from
        // the map values, and index 0 is the placeholder that the save step skips.
        accComplexionCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accComplexionMap), 1));

        for (Object key : accComplexionMap.values()) {
            accComplexionCombo.addItem(key);
        }
        
        // Face Panel
        accGenralPoxpittedYesRadioBtn = new JRadioButton(resourceBundle.getString("FIR_Accused_PersonalInfoPoxpittedYesRadioBtn"));
        // Poxpitted Yes and No radio buttons, both unselected at first. After the group is set up,
        // at most one can be on, and clearSelection turns both off again.
        accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedGenralPoxpittedNoRadioBtn = new JRadioButton(resourceBundle.getString("FIR_Accused_PersonalInfoPoxpittedNoRadioBtn"));
        accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        accusedGenralPoxpittedNoRadioBtn.setSelected(false);
        accusedPoxpittedRadioBtnGrp = new ButtonGroup();
        accusedPoxpittedRadioBtnGrp.add(accGenralPoxpittedYesRadioBtn);
        accusedPoxpittedRadioBtnGrp.add(accusedGenralPoxpittedNoRadioBtn);
        
        accGenralPoxpittedYesRadioBtn.setBackground(Color.WHITE);
        accusedGenralPoxpittedNoRadioBtn.setBackground(Color.WHITE);
        
        //Other Information Tab
        accOtherInfoOthersTextarea = new JTextArea();
        // The others text area wraps at word boundaries inside a scroll pane with an
        // always-visible vertical bar. A key filter and a 100-character limit are attached, and
        // its minimum is checked in validatePhysicalDescription.
        accusedOtherAnyScrollPane = new JScrollPane(accOtherInfoOthersTextarea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        accOtherInfoOthersTextarea.setEditable(true);
        accOtherInfoOthersTextarea.setLineWrap(true);
        accOtherInfoOthersTextarea.setWrapStyleWord(true);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(accOtherInfoOthersTextarea, resourceBundle.getString("FIR_Others(ifany)"), validationArea);
        accOtherInfoOthersTextarea.setDocument(new LimitedDocument(100, validationArea));
        
        accGenralFaceLabels = new JLabel[accGenralFaceLabelNames.length];
        accGenralFaceCombo = new JComboBox[accGenralFaceLabelNames.length];

        // First Column of the face section in the physical description tab
        for (int fp = 1; fp < 7; fp++) {
            // Face column 1, slots 1 to 6, at y = 5 + 20*(fp-1). Slot 2 is at 25, slot 5 at 85 and
            // slot 6 at 105. Slot 1 is the hidden heading.
            accGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(accGenralFaceLabelNames[fp]));
            accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceCombo[fp] = new JComboBox();
            accGenralFaceCombo[fp].setBackground(Color.WHITE);
            accGenralFaceCombo[fp].setBackground(Color.WHITE);
            accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 80, 18);
            accGenralFaceCombo[fp].setBounds(95, 5 + 20 * (fp - 1), 70, 18);
            if (fp == 1) {
                accGenralFaceCombo[fp].hide();
                accGenralFaceLabels[fp].hide();
            }
            if (fp == 6) {
                // Slot 6 has no lookup: its combo is hidden and empty, and the Yes and No radio
                // buttons sit on the same row at x=85 and x=135.
                accGenralFaceCombo[fp].hide();
                accusedInfoPhysicalDescPanel[1].add(accGenralPoxpittedYesRadioBtn);
                accusedInfoPhysicalDescPanel[1].add(accusedGenralPoxpittedNoRadioBtn);
                accGenralPoxpittedYesRadioBtn.setBounds(85, 5 + 20 * (fp - 1), 50, 20);
                accusedGenralPoxpittedNoRadioBtn.setBounds(135, 5 + 20 * (fp - 1), 50, 20);
            }
            accusedInfoPhysicalDescPanel[1].add(accGenralFaceLabels[fp]);
            accusedInfoPhysicalDescPanel[1].add(accGenralFaceCombo[fp]);
        }

        // Face slots 2 to 5 get face type, forehead, cheek and chin lists, each with the
        // placeholder first and tooltips taken from the same map values.
        accGenralFaceCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralFaceMap = jalvoviaGenericUtiltiyBO.loadFaceTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralFaceMap.values()) {
            accGenralFaceCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(accGenralFaceMap.values());
        accGenralFaceCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralForehandMap = jalvoviaGenericUtiltiyBO.loadForeHeadComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralForehandMap.values()) {
            accGenralFaceCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(accGenralForehandMap.values());
        accGenralFaceCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralCheekMap = jalvoviaGenericUtiltiyBO.loadCheekComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralCheekMap.values()) {
            accGenralFaceCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(accGenralCheekMap.values());
        accGenralFaceCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accGenralFaceCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralChinMap = jalvoviaGenericUtiltiyBO.loadChinComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralChinMap.values()) {
            accGenralFaceCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(accGenralChinMap.values());
        accGenralFaceCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        // Second Column of the face section in the physical description tab

        for (int fp = 7; fp < accGenralFaceLabelNames.length; fp++) {
            // Face column 2, slots 7 to 11, at y = 5 + 20*(fp-6). Lips is at 25 and moustaches at
            // 105, level with rows 2 to 6 of column 1.
            accGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(accGenralFaceLabelNames[fp]));
            accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceCombo[fp] = new JComboBox();
            accGenralFaceCombo[fp].setBackground(Color.WHITE);
            accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceLabels[fp].setBounds(185, 5 + 20 * (fp - 6), 80, 18);
            accGenralFaceCombo[fp].setBounds(270, 5 + 20 * (fp - 6), 70, 18);
            accusedInfoPhysicalDescPanel[1].add(accGenralFaceLabels[fp]);
            accusedInfoPhysicalDescPanel[1].add(accGenralFaceCombo[fp]);
        }

        // Slots 7 to 11 get lips, nose, teeth, beard and moustache lists. Each map is stored in a
        // field because setKnownPhysicalDescData turns the selection back into the id with it.
        accGenralFaceCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralLipsMap = jalvoviaGenericUtiltiyBO.loadLipsComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralLipsMap.values()) {
            accGenralFaceCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(accGenralLipsMap.values());
        accGenralFaceCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralNoseMap = jalvoviaGenericUtiltiyBO.loadNoseComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralNoseMap.values()) {
            accGenralFaceCombo[8].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(accGenralNoseMap.values());
        accGenralFaceCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralTeethMap = jalvoviaGenericUtiltiyBO.loadTeethComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralTeethMap.values()) {
            accGenralFaceCombo[9].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(accGenralTeethMap.values());
        accGenralFaceCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralBeardMap = jalvoviaGenericUtiltiyBO.loadBeardComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralBeardMap.values()) {
            accGenralFaceCombo[10].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(accGenralBeardMap.values());
        accGenralFaceCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[11].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralMoustacheMap = jalvoviaGenericUtiltiyBO.loadMoustachesComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralMoustacheMap.values()) {
            accGenralFaceCombo[11].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(accGenralMoustacheMap.values());
        accGenralFaceCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        //Deformities Panel Content addition 1
        accGenralDeformitiesLabel = new JLabel[accGenralDeformitiesLabelNames.length];
        accGenralDeformitiesCombo = new JComboBox[accGenralDeformitiesLabelNames.length];

        // Deformities column 1, slots 1 to 9, at y = 5 + 20*(fp-2). Slot 1 would be at -15 and
        // slot 2 at 5, and both are hidden. Ears missing (slot 3) shows at 25 and hunch (slot 9)
        // at 145.
        for (int fp = 1; fp < 10; fp++) {
            accGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(accGenralDeformitiesLabelNames[fp]));
            accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesCombo[fp] = new JComboBox();
            accGenralDeformitiesCombo[fp].setBackground(Color.WHITE);
            accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accGenralDeformitiesLabel[fp].setBounds(10, 5 + 20 * (fp - 2), 130, 18);
            accGenralDeformitiesCombo[fp].setBounds(160, 5 + 20 * (fp - 2), 70, 18);
            if (fp == 1) {
                accGenralDeformitiesCombo[fp].setVisible(false);
                accGenralDeformitiesLabel[fp].setVisible(false);
            }
            if (fp == 2) {
                // The hidden slot 2 gets the placeholder plus fixed "Yes" and "NO" items. The
                // first item added becomes the selection, so it stays at the placeholder unless
                // code changes it.
                accGenralDeformitiesCombo[fp].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                accGenralDeformitiesCombo[fp].addItem("Yes");
                accGenralDeformitiesCombo[fp].addItem("NO");
                accGenralDeformitiesCombo[fp].setVisible(false);
                accGenralDeformitiesLabel[fp].setVisible(false);
            }
            accDeformitiesBorderPanel.add(accGenralDeformitiesLabel[fp]);
            accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[fp]);
        }
        // Slots 3 to 9 get ear-missing, ear-deformed, deaf/dumb, arms, extra finger, missing
        // finger and hunch lists, each with the placeholder first.
        accGenralDeformitiesCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        earMissingMap = jalvoviaGenericUtiltiyBO.loadEarMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : earMissingMap.values()) {
            accGenralDeformitiesCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(earMissingMap.values());
        accGenralDeformitiesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        // Adding a component to the panel that already contains it moves it to the end of the
        // child list and does not create a second copy.
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[3]);

        accGenralDeformitiesCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        earDeformedMap = jalvoviaGenericUtiltiyBO.loadEarDeformedComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : earDeformedMap.values()) {
            accGenralDeformitiesCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(earDeformedMap.values());
        accGenralDeformitiesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[4]);

        accGenralDeformitiesCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        earDeafDumpMap = jalvoviaGenericUtiltiyBO.loadEarDeafComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : earDeafDumpMap.values()) {
            accGenralDeformitiesCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(earDeafDumpMap.values());
        accGenralDeformitiesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[5]);

        accGenralDeformitiesCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        armsMap = jalvoviaGenericUtiltiyBO.loadArmMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : armsMap.values()) {
            accGenralDeformitiesCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(armsMap.values());
        accGenralDeformitiesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[6]);

        accGenralDeformitiesCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        fingerExtraMap = jalvoviaGenericUtiltiyBO.loadHandWithExtraFingerComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : fingerExtraMap.values()) {
            accGenralDeformitiesCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(fingerExtraMap.values());
        accGenralDeformitiesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[7]);

        accGenralDeformitiesCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        fingerMissingMap = jalvoviaGenericUtiltiyBO.loadFingerMissingHandComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : fingerMissingMap.values()) {
            accGenralDeformitiesCombo[8].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(fingerMissingMap.values());
        accGenralDeformitiesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[8]);

        hunctstoopingbackMap = jalvoviaGenericUtiltiyBO.loadHunchComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : hunctstoopingbackMap.values()) {
            accGenralDeformitiesCombo[9].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(hunctstoopingbackMap.values());
        accGenralDeformitiesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[9]);

        //Deformities Panel Content addition 2
        for (int fp = 10; fp < 18; fp++) {
            // Deformities column 2, slots 10 to 17, at y = 5 + 20*(fp-9). Legs shows at 25 and
            // goitre at 165, which fits inside the 210-pixel box.
            accGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(accGenralDeformitiesLabelNames[fp]));
            accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesCombo[fp] = new JComboBox();
            accGenralDeformitiesCombo[fp].setBackground(Color.WHITE);
            accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accGenralDeformitiesLabel[fp].setBounds(250, 5 + 20 * (fp - 9), 130, 18);
            accGenralDeformitiesCombo[fp].setBounds(350, 5 + 20 * (fp - 9), 70, 18);
            if (fp == 1) {
                accGenralDeformitiesCombo[fp].hide();
            }
            accDeformitiesBorderPanel.add(accGenralDeformitiesLabel[fp]);
            accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[fp]);
        }

        // Slots 10 to 17 get legs, extra toe, missing toe, limping, bow leg, knock knee, ear lobes
        // and goitre lists.
        accGenralDeformitiesCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        deformLegsMap = jalvoviaGenericUtiltiyBO.loadLegMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : deformLegsMap.values()) {
            accGenralDeformitiesCombo[10].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(deformLegsMap.values());
        accGenralDeformitiesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[10]);

        accGenralDeformitiesCombo[11].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        deformToeExtraMap = jalvoviaGenericUtiltiyBO.loadLegWithExtraToeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : deformToeExtraMap.values()) {
            accGenralDeformitiesCombo[11].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(deformToeExtraMap.values());
        accGenralDeformitiesCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[11]);

        deformToeMissingMap = jalvoviaGenericUtiltiyBO.loadLegWithMissingToeComboItem(CCTNSAPP.getLoggedInUserDto());
        // From this slot on, the map is loaded before the placeholder is added. The placeholder is
        // still the first combo item, so index 0 keeps meaning "not chosen".
        accGenralDeformitiesCombo[12].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : deformToeMissingMap.values()) {
            accGenralDeformitiesCombo[12].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(deformToeMissingMap.values());
        accGenralDeformitiesCombo[12].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[12]);

        deformLimpingMap = jalvoviaGenericUtiltiyBO.loadLimpingComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[13].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : deformLimpingMap.values()) {
            accGenralDeformitiesCombo[13].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(deformLimpingMap.values());
        accGenralDeformitiesCombo[13].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        deformBowLegMap = jalvoviaGenericUtiltiyBO.loadBowLegComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[14].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : deformBowLegMap.values()) {
            accGenralDeformitiesCombo[14].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(deformBowLegMap.values());
        accGenralDeformitiesCombo[14].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[13]);

        deformKnocKneeMap = jalvoviaGenericUtiltiyBO.loadKnockKneeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[15].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : deformKnocKneeMap.values()) {
            accGenralDeformitiesCombo[15].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(deformKnocKneeMap.values());
        accGenralDeformitiesCombo[15].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[15]);

        deformedEarLobeMap = jalvoviaGenericUtiltiyBO.loadEarLobesComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[16].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : deformedEarLobeMap.values()) {
            accGenralDeformitiesCombo[16].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(deformedEarLobeMap.values());
        accGenralDeformitiesCombo[16].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[16]);

        deformGoitreMap = jalvoviaGenericUtiltiyBO.loadGoitreComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[17].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : deformGoitreMap.values()) {
            accGenralDeformitiesCombo[17].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(deformGoitreMap.values());
        accGenralDeformitiesCombo[17].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[17]);

        //Eyes Panel Content Addition
        accGenralEyesLabels = new JLabel[accGenralEyesLabelNames.length];
        // Eye arrays sized from accGenralEyesLabelNames (11 entries). Slot 0 stays null, and
        // validatePhysicalDescCombos(2) scans slots 2 to 10.
        accGenralEyesCombo = new JComboBox[accGenralEyesLabelNames.length];

        // Eyes column 1, slots 1 to 6, at y = 5 + 20*(fp-1), inside the eyes box. Slot 1, the
        // heading row, is hidden.
        for (int fp = 1; fp < 7; fp++) {
            accGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(accGenralEyesLabelNames[fp]));
            accGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesCombo[fp] = new JComboBox();
            accGenralEyesCombo[fp].setBackground(Color.WHITE);
            accGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accGenralEyesLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 80, 18);
            accGenralEyesCombo[fp].setBounds(95, 5 + 20 * (fp - 1), 70, 18);
            if (fp == 1) {
                accGenralEyesCombo[fp].hide();
                accGenralEyesLabels[fp].hide();
            }

            accEyesBorderPanel.add(accGenralEyesLabels[fp]);
            accEyesBorderPanel.add(accGenralEyesCombo[fp]);
        }
        // Slots 2 to 6 get eye type, blind, colour, specs use and specs type lists, each with the
        // placeholder first.
        eyeTypeMap = jalvoviaGenericUtiltiyBO.loadEyeTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : eyeTypeMap.values()) {
            accGenralEyesCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(eyeTypeMap.values());
        accGenralEyesCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[2]);

        eyeBlindMap = jalvoviaGenericUtiltiyBO.loadBlindTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : eyeBlindMap.values()) {
            accGenralEyesCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(eyeBlindMap.values());
        accGenralEyesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[3]);

        eyeColorMap = jalvoviaGenericUtiltiyBO.loadEyeColorComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : eyeColorMap.values()) {
            accGenralEyesCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(eyeColorMap.values());
        accGenralEyesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[4]);

        eyeUsingSpecMap = jalvoviaGenericUtiltiyBO.loadUsingSpecsComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : eyeUsingSpecMap.values()) {
            accGenralEyesCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(eyeUsingSpecMap.values());
        accGenralEyesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[5]);

        eyeSpecsMap = jalvoviaGenericUtiltiyBO.loadSpecsTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : eyeSpecsMap.values()) {
            accGenralEyesCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(eyeSpecsMap.values());
        accGenralEyesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[6]);
        //Eyes Panel Content Addition1
        for (int fp = 7; fp < accGenralEyesLabelNames.length; fp++) {
            // Eyes column 2, slots 7 to 10, at x=200/330 and y = 5 + 20*(fp-6), from 25 to 85.
            // Their lists are eyebrow thickness, eyebrow shape, blinking and squint.
            accGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(accGenralEyesLabelNames[fp]));
            accGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesCombo[fp] = new JComboBox();
            accGenralEyesCombo[fp].setBackground(Color.WHITE);
            accGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accGenralEyesLabels[fp].setBounds(200, 5 + 20 * (fp - 6), 110, 18);
            accGenralEyesCombo[fp].setBounds(330, 5 + 20 * (fp - 6), 70, 18);

            accEyesBorderPanel.add(accGenralEyesLabels[fp]);
            accEyesBorderPanel.add(accGenralEyesCombo[fp]);
        }

        eyeBrowThicknessMap = jalvoviaGenericUtiltiyBO.loadEyeBrowThicknessComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : eyeBrowThicknessMap.values()) {
            accGenralEyesCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(eyeBrowThicknessMap.values());
        accGenralEyesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[7]);

        eyeBrowShapeMap = jalvoviaGenericUtiltiyBO.loadEyeBrowShapeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : eyeBrowShapeMap.values()) {
            accGenralEyesCombo[8].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(eyeBrowShapeMap.values());
        accGenralEyesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[8]);

        eyeBlinkingMap = jalvoviaGenericUtiltiyBO.loadEyeBlinkingComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : eyeBlinkingMap.values()) {
            accGenralEyesCombo[9].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(eyeBlinkingMap.values());
        accGenralEyesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[9]);

        eyeSquintMap = jalvoviaGenericUtiltiyBO.loadSquintComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : eyeSquintMap.values()) {
            accGenralEyesCombo[10].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(eyeSquintMap.values());
        accGenralEyesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[10]);

        //Hair Panel Content Addition
        accGenralHairLabels = new JLabel[accGenralHairLabelNames.length];
        // Hair arrays sized from accGenralHairLabelNames (10 entries).
        // validatePhysicalDescCombos(3) scans slots 2 to 9.
        accGenralHairCombo = new JComboBox[accGenralHairLabelNames.length];

        // Hair column 1, slots 1 to 5, at y = 5 + 20*(fp-1), with slot 1 hidden. Slots 2 to 5 get
        // hair type, wig, length and straightness lists.
        for (int fp = 1; fp < 6; fp++) {
            accGenralHairLabels[fp] = new JLabel(resourceBundle.getString(accGenralHairLabelNames[fp]));
            accGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairCombo[fp] = new JComboBox();
            accGenralHairCombo[fp].setBackground(Color.WHITE);
            accGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accGenralHairLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 100, 18);
            accGenralHairCombo[fp].setBounds(115, 5 + 20 * (fp - 1), 70, 18);
            if (fp == 1) {
                accGenralHairCombo[fp].hide();
                accGenralHairLabels[fp].hide();
            }
            accHairBorderPanel.add(accGenralHairLabels[fp]);
            accHairBorderPanel.add(accGenralHairCombo[fp]);
        }

        hairTypeMap = jalvoviaGenericUtiltiyBO.loadHairTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : hairTypeMap.values()) {
            accGenralHairCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(hairTypeMap.values());
        accGenralHairCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[2]);

        hairWingMap = jalvoviaGenericUtiltiyBO.loadWigComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : hairWingMap.values()) {
            accGenralHairCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(hairWingMap.values());
        accGenralHairCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[3]);

        hairLengthMap = jalvoviaGenericUtiltiyBO.loadHairLengthComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : hairLengthMap.values()) {
            accGenralHairCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(hairLengthMap.values());
        accGenralHairCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[4]);

        hairStraightnessMap = jalvoviaGenericUtiltiyBO.loadHairStraitnessComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : hairStraightnessMap.values()) {
            accGenralHairCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(hairStraightnessMap.values());
        accGenralHairCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[5]);

        //Hair Panel Content Addiion1
        for (int fp = 6; fp < accGenralHairLabelNames.length; fp++) {
            // Hair column 2, slots 6 to 9, at x=220/300 and y = 5 + 20*(fp-5), from 25 to 85. They
            // get colour, dye, cut and style lists.
            accGenralHairLabels[fp] = new JLabel(resourceBundle.getString(accGenralHairLabelNames[fp]));
            accGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairCombo[fp] = new JComboBox();
            accGenralHairCombo[fp].setBackground(Color.WHITE);
            accGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accGenralHairLabels[fp].setBounds(220, 5 + 20 * (fp - 5), 80, 18);
            accGenralHairCombo[fp].setBounds(300, 5 + 20 * (fp - 5), 70, 18);

            accHairBorderPanel.add(accGenralHairLabels[fp]);
            accHairBorderPanel.add(accGenralHairCombo[fp]);
        }

        hairColorMap = jalvoviaGenericUtiltiyBO.loadHairColorComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : hairColorMap.values()) {
            accGenralHairCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(hairColorMap.values());
        accGenralHairCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        hairDyeMap = jalvoviaGenericUtiltiyBO.loadHairDyeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : hairDyeMap.values()) {
            accGenralHairCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(hairDyeMap.values());
        accGenralHairCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        hairCutMap = jalvoviaGenericUtiltiyBO.loadHairCutComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : hairCutMap.values()) {
            accGenralHairCombo[8].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(hairCutMap.values());
        accGenralHairCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        hairStyleMap = jalvoviaGenericUtiltiyBO.loadHairStyleComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : hairStyleMap.values()) {
            accGenralHairCombo[9].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(hairStyleMap.values());
        accGenralHairCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        //Habbit and Speech Panel Content Addition
        accGenralHabitsSpeechLabel = new JLabel[accGenralHabitsSpeechLabelNames.length];
        // Habits and speech arrays have 4 entries. Slot 1 is the hidden heading, slot 2 habit and
        // slot 3 speech, each filled from its own map.
        accGenralHabitsSpeechCombo = new JComboBox[accGenralHabitsSpeechLabelNames.length];

        for (int fp = 1; fp < 4; fp++) {
            accGenralHabitsSpeechLabel[fp] = new JLabel(resourceBundle.getString(accGenralHabitsSpeechLabelNames[fp]));
            accGenralHabitsSpeechLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHabitsSpeechCombo[fp] = new JComboBox();
            accGenralHabitsSpeechCombo[fp].setBackground(Color.WHITE);
            accGenralHabitsSpeechCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accGenralHabitsSpeechLabel[fp].setBounds(10, 5 + 20 * (fp - 1), 140, 18);
            accGenralHabitsSpeechCombo[fp].setBounds(160, 5 + 20 * (fp - 1), 70, 18);
            if (fp == 1) {
                accGenralHabitsSpeechCombo[fp].hide();
                accGenralHabitsSpeechLabel[fp].hide();
            }
            accHabitsBorderPanel.add(accGenralHabitsSpeechLabel[fp]);
            accHabitsBorderPanel.add(accGenralHabitsSpeechCombo[fp]);
        }

        habitMap = jalvoviaGenericUtiltiyBO.loadHabbitComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHabitsSpeechCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : habitMap.values()) {
            accGenralHabitsSpeechCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(habitMap.values());
        accGenralHabitsSpeechCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        speechMap = jalvoviaGenericUtiltiyBO.loadSpeechedComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHabitsSpeechCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : speechMap.values()) {
            accGenralHabitsSpeechCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(speechMap.values());
        accGenralHabitsSpeechCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        /*************Clear Buttons*****************/
        JButton accKnownPhyDescClearButton = new JButton(resourceBundle.getString(FIR_Clear));
        // Clear button for the General sub-tab at 775,400. Its handler resets both physical
        // sub-tabs, not only this one.
        accKnownPhyDescClearButton.setForeground(buttonForeGround);
        accKnownPhyDescClearButton.setBackground(buttonBackGround);
        accKnownPhyDescClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accKnownPhyDescClearButton.setBorder(buttonBorder);
        accKnownPhyDescClearButton.setBounds(775, 400, 80, 25);
        
        accusedInfoPhysicalDescPanel[1].add(accKnownPhyDescClearButton);

        accKnownPhyDescClearButton.addActionListener((ActionListener) (ActionEvent e) -> {
            logger.log(JalvoviaLogger.INFO, "Inside accKnownPhyDescClearButton action listener");
            // After confirmation it resets build and complexion, all six height fields, face
            // combos 2 to 5 and 7 to 11 plus the poxpitted group, deformities 2 to 17, eyes 2 to
            // 10, hair 2 to 9 and habits 2 to 3. It also resets the identification marks, the
            // others text, the upload name and the clothes-worn choices.
            int choice = ViewUtils.clearFormToBlank(resourceBundle.getString(FIR_Physical_Description));
            if (choice == JOptionPane.YES_OPTION) {
                //Body Built type Clear Section
                accBodyBuildCombo.setSelectedIndex(0);
                //Complexion Combo box Clear
                accComplexionCombo.setSelectedIndex(0);
                //Height Range clear
                heightFromTextFieldFeet.setText(null);
                heightFromTextFieldInches.setText(null);
                heightToTextFieldFeet.setText(null);
                heightToTextFieldInches.setText(null);
                //Centimeter fields clear
                heightFromTextFieldCms.setText(null);
                heightToTextFieldCms.setText(null);
                //.............Face Clear Button Starting..........
                for (int i = 2; i < 6; i++) {
                    accGenralFaceCombo[i].setSelectedIndex(0);
                }
                accusedPoxpittedRadioBtnGrp.clearSelection();

                for (int i = 7; i < 12; i++) {
                    accGenralFaceCombo[i].setSelectedIndex(0);
                }
                //.............Face Clear Button Ending..........

                //.............Deformities Clear Button Starting..........
                for (int i = 2; i < 18; i++) {
                    accGenralDeformitiesCombo[i].setSelectedIndex(0);
                }
                //.............Deformities Clear Button Ending..........

                //.............Eye Clear Button Starting..........
                for (int i = 2; i < 11; i++) {
                    accGenralEyesCombo[i].setSelectedIndex(0);
                }
                //.............Eye Clear Button Ending..........

                //.............Hair Clear Button Starting..........
                for (int i = 2; i < 10; i++) {
                    accGenralHairCombo[i].setSelectedIndex(0);
                }
                //.............Hair Clear Button Ending..........

                //.............Habit Clear Button Starting..........
                for (int i = 2; i < 4; i++) {
                    accGenralHabitsSpeechCombo[i].setSelectedIndex(0);
                }
                
                //.............Identification Marks Clear Starting..........
                for (int i = 2; i < 9; i++) {
                    accOtherInfoIdentiMarksCombo[i].setSelectedIndex(0);
                    accOtherInfoOthersTextarea.setText(null);
                    KnownaccOtherInfoUploadDocumentTextField.setText(null);

                }
                physicalDescClothesWornPanel.personButtonGroup.clearSelection();
                for (int i = 1; i < 8; i++) {
                    physicalDescClothesWornPanel.clotehsWornCombo[i].setSelectedIndex(0);
                }

            }
        });

//inserting Upload Document Panel 
        JPanel accuploadBorderPanel = new JPanel();
        // The upload row at 15,330 on the Other sub-tab is created hidden, together with its
        // label, name field and both buttons.
        accuploadBorderPanel.setLayout(null);
        TitledBorder accuploadBorder;
        accuploadBorder = BorderFactory.createTitledBorder("");
        accuploadBorder.setTitleJustification(TitledBorder.LEFT);

        accuploadBorderPanel.setBackground(Color.WHITE);
        accuploadBorderPanel.setForeground(subHeaderFontColor);
        accuploadBorderPanel.setBorder(accuploadBorder);
        accuploadBorderPanel.setBounds(15, 330, 860, 30);
        accuploadBorderPanel.setVisible(false);
        accuploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

        JLabel accOtherInfoUploadDocumentLabels = new JLabel(resourceBundle.getString("FIR_UploadDocument(s)"));
        accOtherInfoUploadDocumentLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoUploadDocumentLabels.setBounds(10, 5, 200, 20);
        accOtherInfoUploadDocumentLabels.setVisible(false);
        accuploadBorderPanel.add(accOtherInfoUploadDocumentLabels);

        KnownaccOtherInfoUploadDocumentTextField = new JTextField();
        KnownaccOtherInfoUploadDocumentTextField.setBounds(160, 5, 150, 20);
        KnownaccOtherInfoUploadDocumentTextField.setEditable(false);
        KnownaccOtherInfoUploadDocumentTextField.setVisible(false);
        accuploadBorderPanel.add(KnownaccOtherInfoUploadDocumentTextField);

        JButton KnownaccOtherInfoBrowseButton = new JButton(resourceBundle.getString("FIR_Browse"));
        KnownaccOtherInfoBrowseButton.setBounds(340, 5, 80, 20);
        KnownaccOtherInfoBrowseButton.setBackground(buttonBackGround);
        KnownaccOtherInfoBrowseButton.setForeground(foreGround);
        KnownaccOtherInfoBrowseButton.setBorder(buttonBorder);
        KnownaccOtherInfoBrowseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        KnownaccOtherInfoBrowseButton.setVisible(false);
        accuploadBorderPanel.add(KnownaccOtherInfoBrowseButton);

        JButton KnownaccOtherInfoUploadButton = new JButton(resourceBundle.getString("FIR_Upload"));
        KnownaccOtherInfoUploadButton.setBounds(430, 5, 80, 20);
        KnownaccOtherInfoUploadButton.setBackground(buttonBackGround);
        KnownaccOtherInfoUploadButton.setForeground(foreGround);
        KnownaccOtherInfoUploadButton.setBorder(buttonBorder);
        KnownaccOtherInfoUploadButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        accuploadBorderPanel.add(KnownaccOtherInfoUploadButton);
        KnownaccOtherInfoUploadButton.setVisible(false);

        accusedInfoPhysicalDescPanel[2].add(accuploadBorderPanel);
        
        KnownaccOtherInfoBrowseButton.addActionListener((ActionListener) new ActionListener() {

            // The chooser and its parent frame are created once with the listener and reused. The
            // chooser therefore keeps the folder of its last use between clicks.
            final JFrame accOtherInfoUploadFileFrame = new JFrame("JFileChooser Demo");
            final JFileChooser accusedFileChooser = new JFileChooser();

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "known acused  other information tab browse button action listener");
                if (e.getSource() == KnownaccOtherInfoBrowseButton) {
                    try {

                        // Only files can be picked. showDialog uses the localized "Open" text for
                        // the approve button and blocks until the user confirms or cancels.
                        accusedFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        int retVal = accusedFileChooser.showDialog(accOtherInfoUploadFileFrame, resourceBundle.getString("FIR_Open"));
                        // Set the title of frame according to the action performed.
                        accOtherInfoUploadFileFrame.setTitle(resourceBundle.getString("FIR_Open"));
                        // If user clicked on open then show the selected file name in text field.
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            // An approved pick is kept only if validateFile accepts it. The field
                            // then shows the file name, not its full path. A rejected pick clears
                            // selectedPFile but leaves the name of any earlier pick in the field.
                            selectedPFile = accusedFileChooser.getSelectedFile();

                            if (jalvoviaOfflineValidation.validateFile(selectedPFile)) 
                            {
                                selectedFileDirectory = accusedFileChooser.getCurrentDirectory();
                                if (selectedPFile.getPath() != null) {
                                    KnownaccOtherInfoUploadDocumentTextField.setText(selectedPFile.getName());
                                }
                            } else 
                            {
                                selectedPFile = null;
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

        KnownaccOtherInfoUploadButton.addActionListener((ActionListener) new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "known acused  other information tab browse button action listener");

            }
        });

        //Physical Desc-Clothes worn page data Added here 
        physicalDescClothesWornPanel = new PhysicalDescClothesWornPanel(false, false);
        // The clothes-worn panel at the top of the Other sub-tab provides the male and female
        // radio buttons, their group and clotehsWornCombo slots 1 to 7, which the handlers below
        // fill.
        physicalDescClothesWornPanel.setBounds(10, 5, 860, 150);
        accusedInfoPhysicalDescPanel[2].add(physicalDescClothesWornPanel);

        physicalDescClothesWornPanel.malePersonRadioButton.addActionListener((ActionListener) new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside physicalDescClothesWornPanel.malePersonRadioButton action Listener");
                // Choosing male reloads all seven clothes lists with male items. Because
                // populateMaleClothes first empties each combo, any earlier clothes choice is
                // lost.
                if (physicalDescClothesWornPanel.malePersonRadioButton.isSelected()) 
                {
                    populateMaleClothes();
                }

            }
        });

        physicalDescClothesWornPanel.femalePersonRadioButton.addActionListener((ActionListener) new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside physicalDescClothesWornPanel.femalePersonRadioButton action Listener");
                // Same steps as populateFemaleTransgenderClothes: empty combos 1 to 7, then refill
                // slot 1 outer top, 2 outer bottom, 3 inner top, 4 inner bottom, 5 and 6
                // accessories and 7 footwear, each with the placeholder first. The female maps are
                // reassigned here for the save step.
                if (physicalDescClothesWornPanel.femalePersonRadioButton.isSelected()) 
                {
                    for (int i = 1; i < 8; i++) 
                    {
                        physicalDescClothesWornPanel.clotehsWornCombo[i].removeAllItems();
                    }
                    accusedFemaleOuterTopMap = jalvoviaGenericUtiltiyBO.loadTopOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Object key : accusedFemaleOuterTopMap.values()) {
                        physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
                    }
                    setToolTipsList = new ArrayList<Object>(accusedFemaleOuterTopMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

                    accusedFemaleOuterBottomMap = jalvoviaGenericUtiltiyBO.loadBottomOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Object key : accusedFemaleOuterBottomMap.values()) {
                        physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
                    }
                    setToolTipsList = new ArrayList<Object>(accusedFemaleOuterBottomMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

                    accusedFemaleInnerTopMap = jalvoviaGenericUtiltiyBO.loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
                    physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Object key : accusedFemaleInnerTopMap.values()) {
                        physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
                    }
                    setToolTipsList = new ArrayList<Object>(accusedFemaleInnerTopMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

                    accusedFemaleInnerBottomMap = jalvoviaGenericUtiltiyBO.loadDressFemaleInnerBottomComboItem(CCTNSAPP.getLoggedInUserDto());
                    physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Object key : accusedFemaleInnerBottomMap.values()) {
                        physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
                    }
                    setToolTipsList = new ArrayList<Object>(accusedFemaleInnerBottomMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

                    accusedFemaleAccessoriesTopMap = jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Object key : accusedFemaleAccessoriesTopMap.values()) {
                        physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
                    }
                    setToolTipsList = new ArrayList<Object>(accusedFemaleAccessoriesTopMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

                    accusedFemaleAccessoriesBottomMap = jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Object key : accusedFemaleAccessoriesBottomMap.values()) {
                        physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
                    }
                    setToolTipsList = new ArrayList<Object>(accusedFemaleAccessoriesBottomMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

                    accusedFemaleFootwearMap = jalvoviaGenericUtiltiyBO.loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Object key : accusedFemaleFootwearMap.values()) {
                        physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
                    }
                    setToolTipsList = new ArrayList<Object>(accusedFemaleFootwearMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

                }
            }
        });

        //Identification Marks Border Creation
        JPanel accIdentificationBorderPanel = new JPanel();
        // Box for the identification marks at 10,160, 853x160, below the clothes panel, with a
        // grey line border and a left-aligned title.
        accIdentificationBorderPanel.setLayout(null);
        
        JLabel redMarkLabel = new JLabel("*");
        redMarkLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        redMarkLabel.setForeground(Color.red);

        accusedInfoPhysicalDescPanel[2].add(redMarkLabel);
        String title = resourceBundle.getString("FIR_IdentificationMarks") + "    ";

        // The red asterisk is placed by estimating 6 pixels per title character plus 10. A trimmed
        // title of 20 characters puts it at x=130, just past the border title at y=158. The
        // padding spaces are ignored by trim.
        int titleLength = title.trim().length();
        redMarkLabel.setBounds((titleLength * 6 + 10), 158, 20, 16);
        TitledBorder agePanelBorder = BorderFactory.createTitledBorder(new LineBorder(Color.GRAY.brighter(), 1), title);
        agePanelBorder.setTitleJustification(TitledBorder.LEFT);

        accIdentificationBorderPanel.setBorder(agePanelBorder);
        accIdentificationBorderPanel.setBackground(Color.white);
        accIdentificationBorderPanel.setForeground(subHeaderFontColor);
        accIdentificationBorderPanel.setBounds(10, 160, 853, 160);
        accIdentificationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPhysicalDescPanel[2].add(accIdentificationBorderPanel);

        accOtherInfoIdentiMarksLabels = new JLabel[accOtherInfoIdentiMarksLabelName.length];
        accOtherInfoIdentiMarksCombo = new JComboBox[accOtherInfoIdentiMarksLabelName.length];

        // Marks column 1, slots 1 to 7, at y = 5 + 20*(fp-1). Slot 1, the heading, is hidden,
        // moles sits at 25 and tattoos at 125.
        for (int fp = 1; fp < 8; fp++) {
            accOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(accOtherInfoIdentiMarksLabelName[fp]));
            accOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksCombo[fp] = new JComboBox();
            accOtherInfoIdentiMarksCombo[fp].setBackground(Color.WHITE);
            accOtherInfoIdentiMarksCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 170, 18);
            accOtherInfoIdentiMarksCombo[fp].setBounds(180, 5 + 20 * (fp - 1), 70, 18);
            if (fp == 1) {
                accOtherInfoIdentiMarksLabels[fp].hide();
                accOtherInfoIdentiMarksCombo[fp].hide();
                accOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 150, 18);
            }
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksLabels[fp]);
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[fp]);
        }

        //mole mark
        accusedMolesMap = jalvoviaGenericUtiltiyBO.loadMoleMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        // Slots 2 to 7 get mole, black mark, scar, burn, leucoderma and tattoo lists, each with
        // the placeholder first. validatePhysicalDescCombos(6) needs at least one of them chosen.
        accOtherInfoIdentiMarksCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : accusedMolesMap.values()) {
            accOtherInfoIdentiMarksCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(accusedMolesMap.values());
        accOtherInfoIdentiMarksCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[2]);

        //Black Mark
        accusedBlackMarksMap = jalvoviaGenericUtiltiyBO.loadBlackMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : accusedBlackMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(accusedBlackMarksMap.values());
        accOtherInfoIdentiMarksCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[3]);

        //Scar Mark
        accusedScarMarksMap = jalvoviaGenericUtiltiyBO.loadScarMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : accusedScarMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(accusedScarMarksMap.values());
        accOtherInfoIdentiMarksCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        //Burn Mark
        accusedBurnMarksMap = jalvoviaGenericUtiltiyBO.loadBurnMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : accusedBurnMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(accusedBurnMarksMap.values());
        accOtherInfoIdentiMarksCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[5]);

        //Leucoderma Mark
        accusedLeucodermaMap = jalvoviaGenericUtiltiyBO.loadLeucodMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : accusedLeucodermaMap.values()) {
            accOtherInfoIdentiMarksCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(accusedLeucodermaMap.values());
        accOtherInfoIdentiMarksCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[6]);

        //Tattoo Mark
        accusedTattoMarksMap = jalvoviaGenericUtiltiyBO.loadTattoMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : accusedTattoMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(accusedTattoMarksMap.values());
        accOtherInfoIdentiMarksCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[7]);

        // Marks column 2, at y = 5 + 20*(fp-7). Slot 8, the blood group, is at 25 with a red
        // asterisk. Slot 9 hides its combo and places the others scroll pane at 430,45, 250x100.
        for (int fp = 8; fp < accOtherInfoIdentiMarksLabelName.length; fp++) {
            if (fp == 8) {
                accOtherInfoIdentiMarksLabels[fp] = new JLabel("<html><body>" + resourceBundle.getString(accOtherInfoIdentiMarksLabelName[fp]) + "<font color='red'> *</font></body></html>");
            } else {
                accOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(accOtherInfoIdentiMarksLabelName[fp]));
            }
            accOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksCombo[fp] = new JComboBox();
            accOtherInfoIdentiMarksCombo[fp].setBackground(Color.WHITE);

            accOtherInfoIdentiMarksLabels[fp].setBounds(330, 5 + 20 * (fp - 7), 170, 18);
            accOtherInfoIdentiMarksCombo[fp].setBounds(430, 5 + 20 * (fp - 7), 70, 18);

            if (fp == 9) {
                accOtherInfoIdentiMarksCombo[fp].hide();
                accusedOtherAnyScrollPane.setBounds(430, 5 + 20 * (fp - 7), 250, 100);
            }
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksLabels[fp]);
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[fp]);

        }

        //Blood Group
        accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Blood group fills slot 8 with the placeholder first. validatePhysicalDescCombos(7)
        // requires a real choice, and the save step stores both its parsed key and its text.
        accusedBloodGroupMap = jalvoviaGenericUtiltiyBO.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedBloodGroupMap = jalvoviaGenericUtiltiyBO.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accusedBloodGroupMap.values()) {
            accOtherInfoIdentiMarksCombo[8].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(accusedBloodGroupMap.values());
        accOtherInfoIdentiMarksCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[8]);

        accIdentificationBorderPanel.add(accusedOtherAnyScrollPane);
        

        /******************************************Body build and complexion on the suspect details panel********************************************/
        suspectDetailspanel.add(accBodyBuildLabel);
        // The build and complexion label and combo pairs join the height section only here, after
        // their combos were filled. Their bounds were set earlier.
        suspectDetailspanel.add(accComplexionLabel);
        suspectDetailspanel.add(accBodyBuildCombo);
        suspectDetailspanel.add(accComplexionCombo);

        // Clear button for the Other sub-tab at 700,380. It resets only that sub-tab:
        // identification marks, others text, upload name and the clothes choices.
        JButton accKnownPhyDescOtherClearButton = new JButton(resourceBundle.getString(FIR_Clear));
        accKnownPhyDescOtherClearButton.setForeground(buttonForeGround);
        accKnownPhyDescOtherClearButton.setBackground(buttonBackGround);
        accKnownPhyDescOtherClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accKnownPhyDescOtherClearButton.setBorder(buttonBorder);
        accKnownPhyDescOtherClearButton.setBounds(700, 380, 80, 25);
        accusedInfoPhysicalDescPanel[2].add(accKnownPhyDescOtherClearButton);
        
        accKnownPhyDescOtherClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside accKnownPhyDescOtherClearButton action listener");
                // After confirmation, identification combos 2 to 8 go back to the placeholder, the
                // others text and upload name are blanked, and the clothes radio group and combos
                // 1 to 7 are reset.
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString(FIR_Physical_Description) + " : " + resourceBundle.getString("Other_Info"));
                if (choice == JOptionPane.YES_OPTION) {
                    //.............accKnownPhyDescOtherClearButton Clear Section Starting..........
                    for (int i = 2; i < 9; i++) {
                        
                        accOtherInfoIdentiMarksCombo[i].setSelectedIndex(0);
                        accOtherInfoOthersTextarea.setText(null);
                        KnownaccOtherInfoUploadDocumentTextField.setText(null);

                    }

                    physicalDescClothesWornPanel.personButtonGroup.clearSelection();
                    for (int i = 1; i < 8; i++) {
                        physicalDescClothesWornPanel.clotehsWornCombo[i].setSelectedIndex(0);
                    }
                }

            }
        });

        /*****************************************************************************************/
        policy.addIndexedComponent(nprTextfield);
        // Tab order follows the order of these calls: NPR, UID, names, alias, gender and marital
        // status. Then come the age panel's own fields, relative name, relation, phone parts,
        // email, and the Clear, Submit and Close buttons.
        policy.addIndexedComponent(accPersonalInfoTextfield[1]);
        policy.addIndexedComponent(accPersonalInfoTextfield[2]);
        policy.addIndexedComponent(accPersonalInfoTextfield[3]);
        policy.addIndexedComponent(accPersonalInfoTextfield[4]);
        policy.addIndexedComponent(accPersonalInfoTextfield[5]);
        policy.addIndexedComponent(accPersonalInfoGenderCombo);
        policy.addIndexedComponent(accPersonalInfoMaritalStatusCombo);
        // The age panel appends its own fields here, so focus moves from marital status into the
        // age entries and then on to the relative name.
        agePanel.setAgePanelCommonPolicy(policy);
        policy.addIndexedComponent(accPersonalInfoTextfield1[1]);
        policy.addIndexedComponent(accPersonalInfoRelationTypeCombo);
        policy.addIndexedComponent(mobNoFirstText);
        policy.addIndexedComponent(mobNoSecondText);
        policy.addIndexedComponent(landLineNoFirstText);
        policy.addIndexedComponent(landLineNoSecondText);
        policy.addIndexedComponent(landLineNoThirdText);
        policy.addIndexedComponent(accPersonalInfoTextfield1[5]);
        
        
        policy.addIndexedComponent(accPersonalInfoClearButton);
        policy.addIndexedComponent(accSaveButton);
        policy.addIndexedComponent(accCloseButton);
        //Address tab Policy
        
        
        policy.addIndexedComponent(mpAddressClearButton);

        // After the address tab's clear button come occupation and nationality, then the ID grid
        // appends its fields, followed by religion, caste, education and income.
        policy.addIndexedComponent(accOtherInfoCombo[1]);
        policy.addIndexedComponent(accOtherInfoCombo[2]);
        // The identity grid registers its own components at this point, between nationality and
        // religion.
        identificationTypeCommonGridPanel.setTraversalPolicyForIdTypePanel(policy);
        policy.addIndexedComponent(religionComboBox);
        policy.addIndexedComponent(casteComboBox);
        policy.addIndexedComponent(educationComboBox);
        policy.addIndexedComponent(incomeComboBox);
        
        
        //Physical Desc General Tab
        policy.addIndexedComponent(accBodyBuildCombo);
        // Physical-description order: build, complexion, the four typed height fields (the
        // read-only centimetre fields are left out), face combos 2 to 5, the poxpitted pair and
        // face combos 7 to 11.
        policy.addIndexedComponent(accComplexionCombo);
        policy.addIndexedComponent(heightFromTextFieldFeet);
        policy.addIndexedComponent(heightFromTextFieldInches);
        policy.addIndexedComponent(heightToTextFieldFeet);
        policy.addIndexedComponent(heightToTextFieldInches);
        for (int i = 2; i <= 5; i++) {
            policy.addIndexedComponent(accGenralFaceCombo[i]);
        }
        policy.addIndexedComponent(accGenralPoxpittedYesRadioBtn);
        policy.addIndexedComponent(accusedGenralPoxpittedNoRadioBtn);


        for (int i = 7; i <= 11; i++) {
            policy.addIndexedComponent(accGenralFaceCombo[i]);
        }
        //.............Face TAb  Tab Header Traversal policy Ending..........

        //.............Eye Policy Starting..........
        for (int i = 2; i <= 10; i++) {
            // Eye combos 2 to 10 follow the face, in slot order, so focus runs down the left
            // column and then the right.
            policy.addIndexedComponent(accGenralEyesCombo[i]);
        }
        //.............Eye  Policy Ending..........

        //.............Deformities Traversal policy Starting..........
        for (int i = 3; i <= 17; i++) {
            // Deformities start at slot 3, so the hidden slot 2 never receives focus.
            policy.addIndexedComponent(accGenralDeformitiesCombo[i]);
        }
        //.............Deformities  Policy Ending..........

        //.............Hair Policy Starting..........
        for (int i = 2; i <= 9; i++) {
            policy.addIndexedComponent(accGenralHairCombo[i]);
        }
        //.............Hair  Policy Ending..........

        //.............Habbit & Speech Policy Starting..........
        for (int i = 2; i <= 3; i++) {
            policy.addIndexedComponent(accGenralHabitsSpeechCombo[i]);
        }
        //.............Habbit & Speech Policy Ending..........

        //Physical Description OtherTab
        //.............Other Policy Starting..........
        policy.addIndexedComponent(physicalDescClothesWornPanel.malePersonRadioButton);
        // Other sub-tab order: the male and female radio buttons, clothes combos 1 to 7,
        // identification combos 2 to 8, and last the others text area.
        policy.addIndexedComponent(physicalDescClothesWornPanel.femalePersonRadioButton);
        for (int i = 1; i <= 7; i++) {
            policy.addIndexedComponent(physicalDescClothesWornPanel.clotehsWornCombo[i]);
        }
        //.............Other Panel  Policy Ending..........

        for (int i = 2; i <= 8; i++) {
            policy.addIndexedComponent(accOtherInfoIdentiMarksCombo[i]);
        }

        policy.addIndexedComponent(accOtherInfoOthersTextarea);
        
        // The policy is installed only after every component has been appended. The dialog is
        // shown last, and because it is modal, setVisible blocks until it is closed or disposed.
        knownSuspectDetailPopUpFrame.setFocusTraversalPolicy(policy);
        knownSuspectDetailPopUpFrame.setVisible(true);
    }

	/**
	 * Returns the minimum number of characters allowed for the given identity
	 * type, or 0 for an unknown type
	 */
	private int getMinimumCharactersAllowed(String selectedIDType) {
		logger.log(JalvoviaLogger.INFO, "Inside getMinimumCharactersAllowed(String selectedIDType)");
		int minLength = 0;
		if (selectedIDType.equalsIgnoreCase("Ration card"))
			minLength = 3;
		else if (selectedIDType.equalsIgnoreCase("Driving License"))
			minLength = 3;
		else if (selectedIDType.equalsIgnoreCase("Passport"))
			minLength = 3;
		else if (selectedIDType.equalsIgnoreCase("Income Tax (PAN) Card"))
			minLength = 10;
		else if (selectedIDType.equalsIgnoreCase("Voter card"))
			minLength = 7;
		else if (selectedIDType.equalsIgnoreCase("Other"))
			minLength = 3;
		return minLength;
	}
	/**
	 * This method hides passport details like place of issue and date of issue of
	 * passport
	 */
	public void hidePassportDetails() {
		// Changes visibility only. The place and date texts keep their values, whereas
		// showPassportDetails clears both before showing them.
		accOtherInfoPassportIssuePlaceLabel.setVisible(false);
		accOtherInfoPassportIssuePlaceText.setVisible(false);
		accOtherInfoPassportIssueDateLabel.setVisible(false);
		accOtherInfoPassportIssuedateText.setVisible(false);
		accOtherInfoCalendarButton.setVisible(false);

	}
	/**
	 * This method validates the minimum lengths of the contact details of accused
	 * 
	 * @return true if all contact details are valid
	 */
	private boolean minValidation() {
		// Checks run in order and stop at the first failure: mobile number at least 10, landline
		// country code 1, STD code 2, landline number 6, then isValidLandlineNumber on all three
		// parts, then email at least 5. Each message label is prefixed with the localized word for
		// accused.
		boolean isDataValidated = true;

		if (!jalvoviaOfflineValidation.minLengthValidation(10, resourceBundle.getString("FIR_Accused") + " "
				+ resourceBundle.getString("FIR_MOBILENO"), mobNoSecondText)) {
			accusedInfoTabPane.setSelectedIndex(0);
			isDataValidated = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundle.getString("FIR_Accused") + " "
				+ resourceBundle.getString("FIR_Landline_Country_Code"), landLineNoFirstText)) {
			accusedInfoTabPane.setSelectedIndex(0);
			isDataValidated = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("FIR_Accused") + " "
				+ resourceBundle.getString("FIR_Complaint_STD"), landLineNoSecondText)) {
			accusedInfoTabPane.setSelectedIndex(0);
			isDataValidated = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundle.getString("FIR_Accused") + " "
				+ resourceBundle.getString("FIR_Landline_number"), landLineNoThirdText)) {
			accusedInfoTabPane.setSelectedIndex(0);
			isDataValidated = false;
		} else if (!jalvoviaOfflineValidation.isValidLandlineNumber(landLineNoFirstText, landLineNoSecondText,
				landLineNoThirdText)) {
			isDataValidated = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(5, resourceBundle.getString("FIR_Accused") + " "
				+ resourceBundle.getString("FIR_EMAILID"), accPersonalInfoTextfield1[5])) {
			accusedInfoTabPane.setSelectedIndex(0);
			isDataValidated = false;
		}
		return isDataValidated;
	}
	/**
	 * This method save known accused details by calling other set methods
	 * 
	 * @param accusedDetailsDto
	 */
	private void saveAccusedKnownData(AccusedDetailsDto accusedDetailsDto) {
		logger.log(JalvoviaLogger.INFO, " set accused data method saveAccusedKnownData()");
		// Marks the DTO as a known accused and then fills it tab by tab: personal, address, other
		// information, clothes and identification marks, and finally face, eyes, deformities, hair
		// and habits. Each helper writes through getters such as getPersonalInfoDto, so those
		// sub-objects must already exist on a new AccusedDetailsDto.
		accusedDetailsDto.setAccusedKnownUnknown(true);
		setKnownPersonalInfoData(accusedDetailsDto);
		setAddressData(accusedDetailsDto);
		setKnownOtherInfo(accusedDetailsDto);
		setKnownOtherInfoPhysicalDescData(accusedDetailsDto);
		setKnownPhysicalDescData(accusedDetailsDto);
	}
	/**
	 * This method save known accused details in dto object
	 * 
	 * @return the filled accused details
	 */
	private AccusedDetailsDto setKnownAccusedData() {
		logger.log(JalvoviaLogger.INFO, " set accused data method setAccusedData(FirBaseDto firBaseDto)");
		// A new DTO is created on every Submit, so an earlier failed attempt leaves nothing
		// behind. The Submit handler adds the FIR number and serials to it afterwards.
		AccusedDetailsDto accusedDetailsDto = new AccusedDetailsDto();
		saveAccusedKnownData(accusedDetailsDto);
		return accusedDetailsDto;
	}
	/**
	 * This method sets accused known other Information details
	 * 
	 * @param accusedDetailsDto
	 */
	private void setKnownOtherInfo(AccusedDetailsDto accusedDetailsDto) {
		logger.log(JalvoviaLogger.INFO, "set accused Known other information Details method setKnownOtherInfo(FirBaseDto firBaseDto)");
		// Nationality is written only when the combo holds a real choice. The id is the map key
		// for the shown text parsed as int, so a nationality whose key is "12" stores 12, and the
		// text is stored next to it.
		if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
				.equals(accOtherInfoCombo[2].getSelectedItem()) && accOtherInfoCombo[2].getSelectedItem() != null) {
			accusedDetailsDto.getPersonalInfoDto().setNationalityId(Integer.parseInt(new ViewUtils()
					.getKeyForValue(accOtherInfoNationalityMap, accOtherInfoCombo[2].getSelectedItem().toString())));
			accusedDetailsDto.getPersonalInfoDto().setNationality(accOtherInfoCombo[2].getSelectedItem().toString());
		}
		// The identity-document rows come from the grid panel's table model list, which is then
		// passed back to the grid through settingIdTypeTableValues.
		accusedDetailsDto.getOtherInfoDto()
				.setTableModelDtoList(identificationTypeCommonGridPanel.gettingTableModelDtoList());
		identificationTypeCommonGridPanel.settingIdTypeTableValues(
				accusedDetailsDto.getOtherInfoDto().getTableModelDtoList());

		// With no occupation chosen, the placeholder text itself is stored as the occupation name
		// and no occupation id is set. Otherwise both the parsed key and the text are stored.
		if (accOtherInfoCombo[1].getSelectedIndex() == 0
				|| accOtherInfoCombo[1].getSelectedItem()
						.equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
			accusedDetailsDto.getPersonalInfoDto()
					.setOccupation(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		} else {
			accusedDetailsDto.getPersonalInfoDto().setOccupationId(Integer.parseInt(new ViewUtils()
					.getKeyForValue(accOtherInfoOccupationMap, accOtherInfoCombo[1].getSelectedItem().toString())));
			accusedDetailsDto.getPersonalInfoDto().setOccupation(accOtherInfoCombo[1].getSelectedItem().toString());
		}
		// The other-occupation details are copied only when non-empty. They go to the other-info
		// DTO reached through getCoreInfoDto, a different getter path from the one used for
		// religion below.
		if (otherOccupationDetailsTextfld.getText() != null && !"".equals(otherOccupationDetailsTextfld.getText()))
			accusedDetailsDto.getCoreInfoDto().getOtherInfoDto()
					.setOtherOccupationDetails(otherOccupationDetailsTextfld.getText());

		// Religion, caste, education and income are written whenever their combo has a selected
		// item. Each id is the parsed map key for the shown text, and the text is stored alongside
		// it.
		if (religionComboBox.getSelectedItem() != null) {
			accusedDetailsDto.getOtherInfoDto().setReligionId(
					Integer.parseInt(new ViewUtils().getKeyForValue(religionMap, religionComboBox.getSelectedItem().toString())));
			accusedDetailsDto.getOtherInfoDto().setReligion(religionComboBox.getSelectedItem().toString());
		}
		if (casteComboBox.getSelectedItem() != null) {
			accusedDetailsDto.getOtherInfoDto().setCategoryId(
					Integer.parseInt(new ViewUtils().getKeyForValue(casteMap, casteComboBox.getSelectedItem().toString())));
			accusedDetailsDto.getOtherInfoDto().setCastTribe(casteComboBox.getSelectedItem().toString());
		}
		if (educationComboBox.getSelectedItem() != null) {
			accusedDetailsDto.getOtherInfoDto().setEducationId(
					Integer.parseInt(new ViewUtils().getKeyForValue(educationMap, educationComboBox.getSelectedItem().toString())));
			accusedDetailsDto.getOtherInfoDto().setEducation(educationComboBox.getSelectedItem().toString());
		}
		if (incomeComboBox.getSelectedItem() != null) {
			accusedDetailsDto.getOtherInfoDto().setIncomeGroupId(
					Integer.parseInt(new ViewUtils().getKeyForValue(incomeGroupMap, incomeComboBox.getSelectedItem().toString())));
			accusedDetailsDto.getOtherInfoDto().setIncomeGroup(incomeComboBox.getSelectedItem().toString());
		}

	}

/*
 * this method is for Set Known Other Information Physical Description 
 */
	private void setKnownOtherInfoPhysicalDescData(AccusedDetailsDto accusedDetailsDto) {
		logger.log(JalvoviaLogger.INFO, "set accused Known other physical information Details method setKnownOtherInfoPhysicalDescData(FirBaseDto firBaseDto)");
		// The male branch reads the male maps and the female branch the female maps, so each id
		// comes from the list the combos were filled from. With neither radio selected, no
		// clothing ids or gender flag are written.
		if (physicalDescClothesWornPanel.malePersonRadioButton.isSelected()) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setMale(true);
			accusedDetailsDto.getAccusedPhysicalInfomation().setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleOuterTopMap, physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleOuterBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleInnerTopMap, physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleInnerBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleAccessoriesTopMap, physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleAccessoriesBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setFootwear(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleFootwearMap, physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())));
		} else if (physicalDescClothesWornPanel.femalePersonRadioButton.isSelected()) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setFemale(true);
			accusedDetailsDto.getAccusedPhysicalInfomation().setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleOuterTopMap, physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleOuterBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleInnerTopMap, physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleInnerBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleAccessoriesTopMap, physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleAccessoriesBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setFootwear(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleFootwearMap, physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())));
		}
		// For each clothes slot the shown text is stored as well, but only when it is neither the
		// placeholder nor null. For example, slot 1 goes to setDressOuterTop and slot 7 to
		// setFootware.
		if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem())) {
			if (physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setDressOuterTop(physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString());
			}
		}
		if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem())) {
			if (physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setDressOuterBottom(physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString());
			}
		}
		if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem())) {
			if (physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setDressInnerTop(physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString());
			}
		}
		if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem())) {
			if (physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setDressInnerBottom(physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString());
			}

		}
		if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem())) {
			if (physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesTopStr(physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString());
			}
		}
		if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem())) {
			if (physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesBottomStr(physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString());
			}
		}
		if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem())) {
			if (physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setFootware(physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString());
			}
		}
		// Each identification mark stores the parsed map key as its id. The mark's text goes into
		// the matching S-field only when it is not the placeholder, as with setSmoles for moles.
		accusedDetailsDto.getAccusedPhysicalInfomation().setMoles(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMolesMap, accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString())));
		if (!(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accOtherInfoIdentiMarksCombo[2].getSelectedItem()))) {
			if (accOtherInfoIdentiMarksCombo[2].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setSmoles(accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString());
			}
		}
		accusedDetailsDto.getAccusedPhysicalInfomation().setBlackMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBlackMarksMap, accOtherInfoIdentiMarksCombo[3].getSelectedItem().toString())));
		if (!(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accOtherInfoIdentiMarksCombo[3].getSelectedItem()))) {
			if (accOtherInfoIdentiMarksCombo[3].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setSblackMarks(accOtherInfoIdentiMarksCombo[3].getSelectedItem().toString());
			}
		}
		accusedDetailsDto.getAccusedPhysicalInfomation().setScarMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedScarMarksMap, accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())));
		if (!(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accOtherInfoIdentiMarksCombo[4].getSelectedItem()))) {
			if (accOtherInfoIdentiMarksCombo[4].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setSscarMarks(accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString());
			}
		}
		accusedDetailsDto.getAccusedPhysicalInfomation().setBurnMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBurnMarksMap, accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())));
		if (!(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accOtherInfoIdentiMarksCombo[5].getSelectedItem()))) {
			if (accOtherInfoIdentiMarksCombo[5].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setSburnMarks(accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString());
			}
		}
		accusedDetailsDto.getAccusedPhysicalInfomation().setLeucoderma(Integer.parseInt(new ViewUtils().getKeyForValue(accusedLeucodermaMap, accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())));
		if (!(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accOtherInfoIdentiMarksCombo[6].getSelectedItem()))) {
			if (accOtherInfoIdentiMarksCombo[6].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setSleucoderma(accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString());
			}
		}
		accusedDetailsDto.getAccusedPhysicalInfomation().setTattoMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedTattoMarksMap, accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())));
		if (!(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accOtherInfoIdentiMarksCombo[7].getSelectedItem()))) {
			if (accOtherInfoIdentiMarksCombo[7].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setStattoMarks(accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString());
			}
		}
		// The blood group stores both its parsed key and its shown text.
		// validatePhysicalDescCombos(7) has already required a real choice before this runs.
		accusedDetailsDto.getAccusedPhysicalInfomation().setBloodGroup(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBloodGroupMap, accOtherInfoIdentiMarksCombo[8].getSelectedItem().toString())));

		accusedDetailsDto.getAccusedPhysicalInfomation().setBloodGroupName(accOtherInfoIdentiMarksCombo[8].getSelectedItem().toString());
		// The others text is copied as typed. Its 100-character cap and minimum length are applied
		// by the document and validatePhysicalDescription, not here.
		accusedDetailsDto.getAccusedPhysicalInfomation().setOtherIfAny(accOtherInfoOthersTextarea.getText());

		if (KnownaccOtherInfoUploadDocumentTextField.getText() != null)
			accusedDetailsDto.getAccusedPhysicalInfomation().setFileupload(KnownaccOtherInfoUploadDocumentTextField.getText());

	}
	/*
	 * This method is for setting Known Personal Information Details
	 * @param accusedDetailsDto
	 */
	private void setKnownPersonalInfoData(AccusedDetailsDto accusedDetailsDto) {
		logger.log(JalvoviaLogger.INFO, "set accused Known personal information Details method setKnownPersonalInfoData(FirBaseDto firBaseDto,AccusedDetailsDto accusedDetailsDto)");
		// The UID is set on the top-level DTO, while NPR, names and alias go into the personal
		// info DTO, each copied as the raw field text.
		accusedDetailsDto.setUid(accPersonalInfoTextfield[1].getText());
		accusedDetailsDto.getPersonalInfoDto().setNPR(nprTextfield.getText());
		accusedDetailsDto.getPersonalInfoDto().setFirstName(accPersonalInfoTextfield[2].getText());
		accusedDetailsDto.getPersonalInfoDto().setMiddleName(accPersonalInfoTextfield[3].getText());
		accusedDetailsDto.getPersonalInfoDto().setLastName(accPersonalInfoTextfield[4].getText());
		accusedDetailsDto.getPersonalInfoDto().setAlias(accPersonalInfoTextfield[5].getText());

		// The gender id is stored as the String map key, unlike marital status and relation type,
		// whose keys are parsed to int.
		accusedDetailsDto.getPersonalInfoDto().setGenderId(new ViewUtils().getKeyForValue(accPersonalInfoGenderMap, accPersonalInfoGenderCombo.getSelectedItem().toString()));
		accusedDetailsDto.getPersonalInfoDto().setGender(accPersonalInfoGenderCombo.getSelectedItem().toString());
		// Marital status is written only when the combo shows something other than the
		// placeholder, which is allowed since marital status is not a required field.
		if ((accPersonalInfoMaritalStatusCombo.getSelectedItem().toString() != null && !(accPersonalInfoMaritalStatusCombo.getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))))) {
			accusedDetailsDto.getPersonalInfoDto().setMaritalStatusId(Integer.parseInt(new ViewUtils().getKeyForValue(accPersonalInfoMaritalStatusMap, accPersonalInfoMaritalStatusCombo.getSelectedItem().toString())));
			accusedDetailsDto.getPersonalInfoDto().setMaritalStatus(accPersonalInfoMaritalStatusCombo.getSelectedItem().toString());

		}
		accusedDetailsDto.getPersonalInfoDto().setRelativeName(accPersonalInfoTextfield1[1].getText());
		// The relation type id is parsed from the map key for the shown text. The English text is
		// also stored, and the Submit handler compares it with the placeholder before showing it
		// in the table.
		accusedDetailsDto.getPersonalInfoDto().setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(accPersonalInfoRelationTypeMap, accPersonalInfoRelationTypeCombo.getSelectedItem().toString())));
		accusedDetailsDto.getPersonalInfoDto().setRelationTypeEng(accPersonalInfoRelationTypeCombo.getSelectedItem().toString());

 		accusedDetailsDto.getPersonalInfoDto().setMobileNumerfirst(mobNoFirstText.getText());
		accusedDetailsDto.getPersonalInfoDto().setMobileNumerSecond(mobNoSecondText.getText());

		// The three landline parts are joined with hyphens, so "91", "11" and "2345678" become
		// "91-11-2345678", and three empty parts become "--".
		accusedDetailsDto.getPersonalInfoDto().setLandlineNumber((landLineNoFirstText.getText()) + "-" + (landLineNoSecondText.getText()) + "-" + (landLineNoThirdText.getText()));
		// An empty email field stores "". Otherwise the address is checked with EmailValidation
		// and stored only when it passes, so a failing address leaves the email unset.
		if (accPersonalInfoTextfield1[5].getText().isEmpty()) {
			accusedDetailsDto.getPersonalInfoDto().setEmailId("");
		} else {
			if (EmailValidation.isEmailValidation(accPersonalInfoTextfield1[5], "Email", validationArea))
				accusedDetailsDto.getPersonalInfoDto().setEmailId(accPersonalInfoTextfield1[5].getText());
			else
				EmailValidation.isEmailValidation(accPersonalInfoTextfield1[5], "Email", validationArea);
		}
		// The age panel writes its own fields into the same personal info DTO last, after names
		// and contacts.
		agePanel.setPersonalAgePanelDto(accusedDetailsDto.getPersonalInfoDto());

	}

	    private void setKnownPhysicalDescData(
	            AccusedDetailsDto accusedDetailsDto) {
	        logger.log(JalvoviaLogger.INFO,
	                "set accused Known physical description details methodsetKnownPhysicalDescData(FirBaseDto firBaseDto,"
	                        + "AccusedDetailsDto accusedDetailsDto)");
	        // Build type is written only when the selection is past index 0, the placeholder. Its
	        // id is the parsed map key for the shown text.
	        if (accBodyBuildCombo.getSelectedIndex() != 0) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setBodyBuildType(
	                    Integer.parseInt(new ViewUtils().getKeyForValue(
	                            accBodyBuildMap, accBodyBuildCombo.getSelectedItem()
	                            .toString())));
	            // The placeholder text is read from the common properties under the key held in
	            // JALVOVIA_SELECT_COMBO. That property must be defined, since equals is called on its
	            // value. The comparison is String.equals against the selected Object, so an item
	            // that is not a String never matches and its toString is stored. When the
	            // placeholder is selected, the S-field is not written and keeps whatever the DTO
	            // already held.
	            if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accBodyBuildCombo.getSelectedItem()) && accBodyBuildCombo.getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSbodyBuildType(
	            		accBodyBuildCombo.getSelectedItem().toString());
	        }
	        }
	        // Complexion follows the same rule as build type. Nothing is written while the
	        // placeholder at index 0 is selected.
	        if (accComplexionCombo.getSelectedIndex() != 0) {
	            accusedDetailsDto.getAccusedPhysicalInfomation()
	                    .setBodyComplexionType(
	                            Integer.parseInt(new ViewUtils().getKeyForValue(
	                                    accComplexionMap, accComplexionCombo.getSelectedItem().toString())));
	            if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accComplexionCombo.getSelectedItem())  && accComplexionCombo.getSelectedItem() != null) {
		            accusedDetailsDto.getAccusedPhysicalInfomation().setsBodyComplexionType(
		            		accComplexionCombo.getSelectedItem().toString());
		        }
	        }
	        // Only the centimetre values are saved, and only when non-empty, so a height range
	        // left blank writes nothing.
	        if(!heightFromTextFieldCms.getText().isEmpty()) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setHeightRangeFromCms(heightFromTextFieldCms.getText());
	        }
	         
	        if(!heightToTextFieldCms.getText().isEmpty()) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setHeightRangeToCms(heightToTextFieldCms.getText());
	        }
	        // From here on, each attribute stores the parsed map key of its shown text as the id.
	        // When the text is not the placeholder, the text also goes into the matching S-field,
	        // for example setSfaceType for face type.
	        accusedDetailsDto.getAccusedPhysicalInfomation()
	                .setFaceType(
	                        Integer.parseInt(new ViewUtils().getKeyForValue(
	                                accGenralFaceMap, accGenralFaceCombo[2].getSelectedItem()
	                                .toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralFaceCombo[2].getSelectedItem())  && accGenralFaceCombo[2].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSfaceType(
	            		accGenralFaceCombo[2].getSelectedItem().toString());
	        }
	        accusedDetailsDto.getAccusedPhysicalInfomation().setForehead(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        accGenralForehandMap, accGenralFaceCombo[3]
	                                .getSelectedItem().toString())));
	        
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralFaceCombo[3].getSelectedItem())  && accGenralFaceCombo[3].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSforehead(
	            		accGenralFaceCombo[3].getSelectedItem().toString());
	        }
	        
	        accusedDetailsDto.getAccusedPhysicalInfomation().setCheek(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        accGenralCheekMap,
	                        accGenralFaceCombo[4].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralFaceCombo[4].getSelectedItem())  && accGenralFaceCombo[4].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setScheek(
	            		accGenralFaceCombo[4].getSelectedItem().toString());
	        }
	        accusedDetailsDto.getAccusedPhysicalInfomation().setChin(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        accGenralChinMap, accGenralFaceCombo[5]
	                                .getSelectedItem().toString())));
	        
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralFaceCombo[5].getSelectedItem())  && accGenralFaceCombo[5].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSchin(
	            		accGenralFaceCombo[5].getSelectedItem().toString());
	        }

	        // Yes stores 1. No and no choice both store 0, so the two cannot be told apart from
	        // the saved value.
	        if (accGenralPoxpittedYesRadioBtn.isSelected()) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setPoxpitted(1);
	        } else {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setPoxpitted(0);
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setLips(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        accGenralLipsMap, accGenralFaceCombo[7]
	                                .getSelectedItem().toString())));
	        
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralFaceCombo[7].getSelectedItem())  && accGenralFaceCombo[7].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSlips(
	            		accGenralFaceCombo[7].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setNose(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        accGenralNoseMap, accGenralFaceCombo[8]
	                                .getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralFaceCombo[8].getSelectedItem())  && accGenralFaceCombo[8].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSnose(
	            		accGenralFaceCombo[8].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation()
	                .setTheeth(
	                        Integer.parseInt(new ViewUtils().getKeyForValue(
	                                accGenralTeethMap, accGenralFaceCombo[9]
	                                        .getSelectedItem().toString())));
	        
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralFaceCombo[9].getSelectedItem())  && accGenralFaceCombo[9].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setStheeth(
	            		accGenralFaceCombo[9].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setBeard(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        accGenralBeardMap, accGenralFaceCombo[10]
	                                .getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralFaceCombo[10].getSelectedItem())  && accGenralFaceCombo[10].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSbeard(
	            		accGenralFaceCombo[10].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setMoustaches(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        accGenralMoustacheMap, accGenralFaceCombo[11]
	                                .getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralFaceCombo[11].getSelectedItem())  && accGenralFaceCombo[11].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSmoustaches(
	            		accGenralFaceCombo[11].getSelectedItem().toString());
	        }

	        // Eye attributes 2 to 10 follow the same id and text pattern, using the eye maps in
	        // slot order from type to squint.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setEyesType(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        eyeTypeMap,
	                        accGenralEyesCombo[2].getSelectedItem().toString())));
	        
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralEyesCombo[2].getSelectedItem())  && accGenralEyesCombo[2].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSeyesType(
	            		accGenralEyesCombo[2].getSelectedItem().toString());
	        }
	        accusedDetailsDto.getAccusedPhysicalInfomation().setBlind(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        eyeBlindMap,
	                        accGenralEyesCombo[3].getSelectedItem().toString())));
	        
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralEyesCombo[3].getSelectedItem())  && accGenralEyesCombo[3].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSblind(
	            		accGenralEyesCombo[3].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setEyesColor(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        eyeColorMap,
	                        accGenralEyesCombo[4].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralEyesCombo[4].getSelectedItem())  && accGenralEyesCombo[4].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSeyesColor(
	            		accGenralEyesCombo[4].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setUsingSpecs(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        eyeUsingSpecMap,
	                        accGenralEyesCombo[5].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralEyesCombo[5].getSelectedItem())  && accGenralEyesCombo[5].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSusingSpecs(
	            		accGenralEyesCombo[5].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setSpecsType(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        eyeSpecsMap,
	                        accGenralEyesCombo[6].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralEyesCombo[6].getSelectedItem())  && accGenralEyesCombo[6].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSspecsType(
	            		accGenralEyesCombo[6].getSelectedItem().toString());
	        }

	        accusedDetailsDto
	                .getAccusedPhysicalInfomation()
	                .setEyebrowThickness(
	                        Integer.parseInt(new ViewUtils().getKeyForValue(
	                                eyeBrowThicknessMap, accGenralEyesCombo[7]
	                                        .getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralEyesCombo[7].getSelectedItem())  && accGenralEyesCombo[7].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSeyebrowThickness(
	            		accGenralEyesCombo[7].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setEyebrowShape(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        eyeBrowShapeMap,
	                        accGenralEyesCombo[8].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralEyesCombo[8].getSelectedItem())  && accGenralEyesCombo[8].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSeyebrowShape(
	            		accGenralEyesCombo[8].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setBlinking(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        eyeBlinkingMap,
	                        accGenralEyesCombo[9].getSelectedItem().toString())));
	        
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralEyesCombo[9].getSelectedItem())  && accGenralEyesCombo[9].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSblinking(
	            		accGenralEyesCombo[9].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setSquint(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        eyeSquintMap,
	                        accGenralEyesCombo[10].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralEyesCombo[10].getSelectedItem())  && accGenralEyesCombo[10].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSsquint(
	            		accGenralEyesCombo[10].getSelectedItem().toString());
	        }

	        // Unlike the other attributes, deformities are stored as the selected text with no map
	        // lookup. When the placeholder is selected, neither deformity field is written.
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[2].getSelectedItem())) {
	        accusedDetailsDto.getAccusedPhysicalInfomation().setDeformities(
	                accGenralDeformitiesCombo[2].getSelectedItem().toString());
	        }
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[2].getSelectedItem())  && accGenralDeformitiesCombo[2].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSdeformities(
	            		accGenralDeformitiesCombo[2].getSelectedItem().toString());
	        }

	        // From slot 3 on, deformities go back to the map-key pattern, with ears, arms,
	        // fingers, hunch, legs, toes, limping, bow leg, knock knee, ear lobes and goitre each
	        // using its own map.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setEarsMissing(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        earMissingMap,
	                        accGenralDeformitiesCombo[3].getSelectedItem()
	                                .toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[3].getSelectedItem())  && accGenralDeformitiesCombo[3].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSearsMissing(
	            		accGenralDeformitiesCombo[3].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setEarsDeformed(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        earDeformedMap,
	                        accGenralDeformitiesCombo[4].getSelectedItem()
	                                .toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[4].getSelectedItem())  && accGenralDeformitiesCombo[4].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSearsDeformed(
	            		accGenralDeformitiesCombo[4].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setDeafOrDumb(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        earDeafDumpMap,
	                        accGenralDeformitiesCombo[5].getSelectedItem()
	                                .toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[5].getSelectedItem())  && accGenralDeformitiesCombo[5].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSdeafOrDumb(
	            		accGenralDeformitiesCombo[5].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation()
	                .setArms(
	                        Integer.parseInt(new ViewUtils().getKeyForValue(
	                                armsMap, accGenralDeformitiesCombo[6]
	                                        .getSelectedItem().toString())));
	        
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[6].getSelectedItem())  && accGenralDeformitiesCombo[6].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSarms(
	            		accGenralDeformitiesCombo[6].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setFingerExtra(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        fingerExtraMap,
	                        accGenralDeformitiesCombo[7].getSelectedItem()
	                                .toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[7].getSelectedItem())  && accGenralDeformitiesCombo[7].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSfingerExtra(
	            		accGenralDeformitiesCombo[7].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation()
	                .setFingerMissing(
	                        Integer.parseInt(new ViewUtils().getKeyForValue(
	                                fingerMissingMap, accGenralDeformitiesCombo[8]
	                                        .getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[8].getSelectedItem())  && accGenralDeformitiesCombo[8].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSfingerMissing(
	            		accGenralDeformitiesCombo[8].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation()
	                .setHunchOrStoopingBack(
	                        Integer.parseInt(new ViewUtils().getKeyForValue(
	                                hunctstoopingbackMap,
	                                accGenralDeformitiesCombo[9].getSelectedItem()
	                                        .toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[9].getSelectedItem())  && accGenralDeformitiesCombo[9].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setShunchOrStoopingBack(
	            		accGenralDeformitiesCombo[9].getSelectedItem().toString());
	        }
	        accusedDetailsDto.getAccusedPhysicalInfomation().setLegs(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        deformLegsMap,
	                        accGenralDeformitiesCombo[10].getSelectedItem()
	                                .toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[10].getSelectedItem())  && accGenralDeformitiesCombo[10].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSlegs(
	            		accGenralDeformitiesCombo[10].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setToeExtra(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        deformToeExtraMap,
	                        accGenralDeformitiesCombo[11].getSelectedItem()
	                                .toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[11].getSelectedItem())  && accGenralDeformitiesCombo[11].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setStoeExtra(
	            		accGenralDeformitiesCombo[11].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setToeMissing(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        deformToeMissingMap, accGenralDeformitiesCombo[12]
	                                .getSelectedItem().toString())));
	        
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[12].getSelectedItem())  && accGenralDeformitiesCombo[12].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setStoeMissing(
	            		accGenralDeformitiesCombo[12].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setLimping(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        deformLimpingMap,
	                        accGenralDeformitiesCombo[13].getSelectedItem()
	                                .toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[13].getSelectedItem())  && accGenralDeformitiesCombo[13].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSlimping(
	            		accGenralDeformitiesCombo[13].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setBowLeg(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        deformBowLegMap,
	                        accGenralDeformitiesCombo[14].getSelectedItem()
	                                .toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[14].getSelectedItem())  && accGenralDeformitiesCombo[14].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSbowLeg(
	            		accGenralDeformitiesCombo[14].getSelectedItem().toString());
	        }
	        accusedDetailsDto.getAccusedPhysicalInfomation().setKnockKnee(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        deformKnocKneeMap,
	                        accGenralDeformitiesCombo[15].getSelectedItem()
	                                .toString())));
	        
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[15].getSelectedItem())  && accGenralDeformitiesCombo[15].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSknockKnee(
	            		accGenralDeformitiesCombo[15].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setEarLobes(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        deformedEarLobeMap,
	                        accGenralDeformitiesCombo[16].getSelectedItem()
	                                .toString())));
	        
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[16].getSelectedItem())  && accGenralDeformitiesCombo[16].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSearLobes(
	            		accGenralDeformitiesCombo[16].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setGoitre(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        deformGoitreMap,
	                        accGenralDeformitiesCombo[17].getSelectedItem()
	                                .toString())));
	        
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[17].getSelectedItem())  && accGenralDeformitiesCombo[17].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSgoitre(
	            		accGenralDeformitiesCombo[17].getSelectedItem().toString());
	        }

	        // Hair slots 2 to 9 store ids from the hair maps: type, wig, length, straightness,
	        // colour, dye, cut and style.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setHairType(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        hairTypeMap,
	                        accGenralHairCombo[2].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHairCombo[2].getSelectedItem())  && accGenralHairCombo[2].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setShairType(
	            		accGenralHairCombo[2].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setUsingWig(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        hairWingMap,
	                        accGenralHairCombo[3].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHairCombo[3].getSelectedItem())  && accGenralHairCombo[3].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSusingWig(
	            		accGenralHairCombo[3].getSelectedItem().toString());
	        }
	        accusedDetailsDto.getAccusedPhysicalInfomation().setHairLength(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        hairLengthMap,
	                        accGenralHairCombo[4].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHairCombo[4].getSelectedItem())  && accGenralHairCombo[4].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setShairLength(
	            		accGenralHairCombo[4].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setHairStraightness(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        hairStraightnessMap,
	                        accGenralHairCombo[5].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHairCombo[5].getSelectedItem())  && accGenralHairCombo[5].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setShairStraightness(
	            		accGenralHairCombo[5].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setHairColor(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        hairColorMap,
	                        accGenralHairCombo[6].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHairCombo[6].getSelectedItem())  && accGenralHairCombo[6].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setShairColor(
	            		accGenralHairCombo[6].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setHairDye(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        hairDyeMap,
	                        accGenralHairCombo[7].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHairCombo[7].getSelectedItem())  && accGenralHairCombo[7].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setShairDye(
	            		accGenralHairCombo[7].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setHairCut(
	                Integer.parseInt(new ViewUtils().getKeyForValue(hairCutMap,
	                        accGenralHairCombo[8].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHairCombo[8].getSelectedItem())  && accGenralHairCombo[8].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setShairCut(
	            		accGenralHairCombo[8].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setHairStyle(
	                Integer.parseInt(new ViewUtils().getKeyForValue(
	                        hairStyleMap,
	                        accGenralHairCombo[9].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHairCombo[9].getSelectedItem())  && accGenralHairCombo[9].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setShairStyle(
	            		accGenralHairCombo[9].getSelectedItem().toString());
	        }

	        // Habit and speech close the list, using habitMap and speechMap with the same id and
	        // text pattern.
	        accusedDetailsDto.getAccusedPhysicalInfomation().setHabit(
	                Integer.parseInt(new ViewUtils().getKeyForValue(habitMap,
	                        accGenralHabitsSpeechCombo[2].getSelectedItem().toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHabitsSpeechCombo[2].getSelectedItem())  && accGenralHabitsSpeechCombo[2].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setShabit(
	            		accGenralHabitsSpeechCombo[2].getSelectedItem().toString());
	        }

	        accusedDetailsDto.getAccusedPhysicalInfomation().setSpeech(
	                Integer.parseInt(new ViewUtils().getKeyForValue(speechMap,
	                        accGenralHabitsSpeechCombo[3].getSelectedItem()
	                                .toString())));
	        if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHabitsSpeechCombo[3].getSelectedItem())  && accGenralHabitsSpeechCombo[3].getSelectedItem() != null) {
	            accusedDetailsDto.getAccusedPhysicalInfomation().setSspeech(
	            		accGenralHabitsSpeechCombo[3].getSelectedItem().toString());
	        }
	    }

    /**
     * Called when Passport is chosen as the ID type. It clears the place and date before showing
     * them, so switching away from Passport and back starts with empty fields.
     */
    public void showPassportDetails() {
        accOtherInfoPassportIssuedateText.setText(null);
        accOtherInfoPassportIssuePlaceText.setText(null);
        accOtherInfoPassportIssuePlaceLabel.setVisible(true);
        accOtherInfoPassportIssuePlaceText.setVisible(true);
        accOtherInfoPassportIssueDateLabel.setVisible(true);
        accOtherInfoPassportIssuedateText.setVisible(true);
        accOtherInfoCalendarButton.setVisible(true);
    }
    /**
     * Runs the personal-data, email and contact-length checks first, then the address panel, and
     * the physical description last. The && operators short-circuit, so a later check runs only
     * after the earlier ones pass, and only the first failing area selects its tab. The Submit
     * handler saves only when this returns true.
     */
    public boolean validateAccusedDetails() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateMissingPersonDetailsTab()");
        boolean isAccusedDetailsValidated = false;
        boolean isAddressValidated = false;
        boolean personalInfoValidated = false;

        if (validateAccusedPersonalData() && validateEmail() && minValidation()) {
            personalInfoValidated = true;
            // The address is validated only after the personal data, email and contact lengths
            // have passed. On failure tab 1 is selected, and the physical description is then not
            // checked.
            if (accusedAddressPanel.validateAdressPanelInformation()) {
                isAddressValidated = true;
            } else {
                isAddressValidated = false;
                accusedInfoTabPane.setSelectedIndex(1);
            }
        }
        // The && short-circuit means validatePhysicalDescription, and the tab switches and message
        // dialogs it shows, run only when both earlier flags are true.
        isAccusedDetailsValidated = personalInfoValidated && isAddressValidated && validatePhysicalDescription();

        return isAccusedDetailsValidated;
    }
    private boolean validateAccusedPersonalData() {
        logger.log(JalvoviaLogger.INFO, " validate personal tab data method validatePersonalTabData()");
        boolean isDataValidated = true;

        // The occupation key is looked up before the chain because isComboSelectedOther compares
        // it with "140" to decide whether the details text is required.
        String occupation_Type_Key = view.getKeyForValue(accOtherInfoOccupationMap,
                accOtherInfoCombo[1].getSelectedItem().toString());

        // Each step reports its own message through the helper and selects the tab holding the
        // field, and the first failure ends the chain. The UID field is capped at 12 characters,
        // and this check asks for at least 12.
        if (!jalvoviaOfflineValidation.minLengthValidation(12,
                resourceBundle.getString(accPersonalInfoLabelNames[2]),
                accPersonalInfoTextfield[1])) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.validateEmpty(accPersonalInfoTextfield[2],
                resourceBundle.getString(accPersonalInfoLabelNames[3]))) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2,
                resourceBundle.getString(accPersonalInfoLabelNames[3]),
                accPersonalInfoTextfield[2])) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2,
                resourceBundle.getString(accPersonalInfoLabelNames[4]),
                accPersonalInfoTextfield[3])) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2,
                resourceBundle.getString(accPersonalInfoLabelNames[5]),
                accPersonalInfoTextfield[4])) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2,
                resourceBundle.getString(accPersonalInfoLabelNames[6]),
                accPersonalInfoTextfield[5])) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.isComboSelected(accPersonalInfoGenderCombo,
                resourceBundle.getString(accPersonalInfoLabelNames[7]))) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);

        } else if (!agePanel.validateEmptyAgePanel(agePanel.yobTextField,
                resourceBundle.getString(accusedTabPanelNames[0]) + " : ")) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);

            } else if (!jalvoviaOfflineValidation.isComboSelectedOther(accOtherInfoCombo[1],
                resourceBundle.getString("FIR_OthersOccupationDetailsLabel"),
                occupation_Type_Key,
                otherOccupationDetailsTextfld, "140")) {

            accusedInfoTabPane.setSelectedIndex(2);
            isDataValidated = false;

        } else if (!jalvoviaOfflineValidation.minLengthValidation(2,
                resourceBundle.getString("FIR_OthersOccupationDetailsLabel"),
                otherOccupationDetailsTextfld)) {

            accusedInfoTabPane.setSelectedIndex(2);
            isDataValidated = false;
           } else if (!jalvoviaOfflineValidation.isComboSelected(accOtherInfoCombo[2],
                resourceBundle.getString(FIR_NATIONALITY))) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.isValidFirstDigit(nprTextfield,
                resourceBundle.getString("NCR_NPR"))) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.isValidFirstDigit(accPersonalInfoTextfield[1],
                resourceBundle.getString("FIR_UID"))) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.isValidFirstDigit(mobNoSecondText,
                resourceBundle.getString("FIR_MOBILENO"))) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.isValidFirstDigit(landLineNoThirdText,
                resourceBundle.getString("FIR_LANDLINENO"))) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.validateEmptyMobileAndEmail(mobNoSecondText,
                accPersonalInfoTextfield1[5],
                resourceBundle.getString("FIR_MOBILENO")
                + " or " + resourceBundle.getString("FIR_EMAILID") + " " + resourceBundle.getString("Crime_EmailMobileMandatoryAccused"))) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);
        }
        return isDataValidated;
    }
    private boolean validateEmail() {
        logger.log(JalvoviaLogger.INFO, "validate Email data using validateEmail() ");
        boolean isEmailValidated = true;
        // Email Validation
        EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
        // An empty email passes. A non-empty one must satisfy EmailAddressValidator, which reports
        // into validationArea, and a failure selects the personal tab.
        if (accPersonalInfoTextfield1[5].getText().toString().equals("")) {
            // email id not mandatory
            isEmailValidated = true;
        } else if (!emailAddressValidator.isValid(accPersonalInfoTextfield1[5].getText().toString(),
                validationArea)) {
            isEmailValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);
        }
        return isEmailValidated;
    }
    /**
     * Public hook that takes a gender code. Code 3 selects the male clothing set and locks both
     * radio buttons, codes 1 or 2 select the female/transgender set and lock them, and any other
     * value changes nothing. setSelected fires no ActionEvent, so the populate methods are called
     * directly.
     */
    public void actionOnGenderSelection(int value) {

        if (value == 3) {
            physicalDescClothesWornPanel.malePersonRadioButton.setSelected(true);
            physicalDescClothesWornPanel.malePersonRadioButton.setEnabled(false);
            physicalDescClothesWornPanel.femalePersonRadioButton.setEnabled(false);
            populateMaleClothes();
        } else if (value == 2 || value == 1) {
            physicalDescClothesWornPanel.femalePersonRadioButton.setSelected(true);
            physicalDescClothesWornPanel.malePersonRadioButton.setEnabled(false);
            physicalDescClothesWornPanel.femalePersonRadioButton.setEnabled(false);
            populateFemaleTransgenderClothes();
        }
    }
    /**
     * Empties all seven clothes combos first, so repeated calls do not stack items. Each combo is
     * then refilled with the placeholder and a female lookup list, and the map is kept so the save
     * step can turn the chosen text back into its id.
     */
    private void populateFemaleTransgenderClothes() {

        for (int i = 1; i < 8; i++) {
            physicalDescClothesWornPanel.clotehsWornCombo[i].removeAllItems();
        }

        this.accusedFemaleOuterTopMap = jalvoviaGenericUtiltiyBO.loadTopOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : this.accusedFemaleOuterTopMap.values()) {
            physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
        }
        setToolTipsList = new ArrayList<String>(this.accusedFemaleOuterTopMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[1].setRenderer(new ComboBoxToolTip(
                setToolTipsList, 1));

        this.accusedFemaleOuterBottomMap = jalvoviaGenericUtiltiyBO.loadBottomOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : this.accusedFemaleOuterBottomMap.values()) {
            physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<String>(this.accusedFemaleOuterBottomMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[2].setRenderer(new ComboBoxToolTip(
                setToolTipsList, 1));

        this.accusedFemaleInnerTopMap = jalvoviaGenericUtiltiyBO.loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : this.accusedFemaleInnerTopMap.values()) {
            physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<String>(this.accusedFemaleInnerTopMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[3].setRenderer(new ComboBoxToolTip(
                setToolTipsList, 1));

        this.accusedFemaleInnerBottomMap = jalvoviaGenericUtiltiyBO.loadDressFemaleInnerBottomComboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : this.accusedFemaleInnerBottomMap.values()) {
            physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<String>(this.accusedFemaleInnerBottomMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[4].setRenderer(new ComboBoxToolTip(
                setToolTipsList, 1));

        this.accusedFemaleAccessoriesTopMap = jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : this.accusedFemaleAccessoriesTopMap.values()) {
            physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList<String>(this.accusedFemaleAccessoriesTopMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[5].setRenderer(new ComboBoxToolTip(
                setToolTipsList, 1));

        this.accusedFemaleAccessoriesBottomMap = jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : this.accusedFemaleAccessoriesBottomMap.values()) {
            physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList<String>(this.accusedFemaleAccessoriesBottomMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[6].setRenderer(new ComboBoxToolTip(
                setToolTipsList, 1));

        this.accusedFemaleFootwearMap = jalvoviaGenericUtiltiyBO.loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : this.accusedFemaleFootwearMap.values()) {
            physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<String>(this.accusedFemaleFootwearMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[7].setRenderer(new ComboBoxToolTip(
                setToolTipsList, 1));
    }

	/**
	 * Male counterpart of populateFemaleTransgenderClothes. It empties combos 1 to 7, then loads
	 * outer, inner and accessory top and bottom lists and footwear from the male lookups and keeps
	 * each map for the male save branch.
	 */
	private void populateMaleClothes() {
		for (int p = 1; p < 8; p++) {
			physicalDescClothesWornPanel.clotehsWornCombo[p].removeAllItems();
		}
		accusedMaleOuterTopMap = jalvoviaGenericUtiltiyBO.loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedMaleOuterTopMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedMaleOuterTopMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedMaleOuterBottomMap = jalvoviaGenericUtiltiyBO.loadBottomOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedMaleOuterBottomMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedMaleOuterBottomMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedMaleInnerTopMap = jalvoviaGenericUtiltiyBO.loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedMaleInnerTopMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedMaleInnerTopMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedMaleInnerBottomMap = jalvoviaGenericUtiltiyBO.loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedMaleInnerBottomMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedMaleInnerBottomMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedMaleAccessoriesTopMap = jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedMaleAccessoriesTopMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedMaleAccessoriesTopMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedMaleAccessoriesBottomMap = jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedMaleAccessoriesBottomMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedMaleAccessoriesBottomMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedMaleFootwearMap = jalvoviaGenericUtiltiyBO.loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedMaleFootwearMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedMaleFootwearMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
	}
	/**
	 * Table cell renderer that ignores the cell value, selection and focus. Each call returns a
	 * new JButton showing the i_cal.gif image, rather than the renderer object itself.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setOpaque(true);
		}
		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
			ImageIcon imgDel = new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif")));
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}
	/**
	 * Builds the address tab. AddressInformationPanelNew receives validationArea and the focus
	 * policy, so both must exist before the tab loop calls this. The returned panel is also kept
	 * in accusedAddressPanel for validation and setAddressData.
	 */
	public JPanel createMPDetailsAddressTab() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createMPDetailsAddressTab(final MissingPersonbaseDTO missingPersonbaseDTO)");
		accusedAddressPanel = new AddressInformationPanelNew(false, validationArea, policy);
		
		mpAddressClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
		mpAddressClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		mpAddressClearButton.setBorder(buttonBorder);
		mpAddressClearButton.setBackground(buttonBackGround);
		mpAddressClearButton.setForeground(foreGround);
		// The address Clear button at 700,365 asks for confirmation and, on YES, clears the whole
		// address panel through clearAddressInformationPanel.
		mpAddressClearButton.setBounds(700, 365, 80, 25);
		accusedAddressPanel.add(mpAddressClearButton);
		
		mpAddressClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mpAddressClearButton");
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Missing_Person_Address_Info"));
				if(choice == JOptionPane.YES_OPTION) {
					accusedAddressPanel.clearAddressInformationPanel();
				}
			}		
		});
		return accusedAddressPanel;
	}
	private void setAddressData(AccusedDetailsDto accusedDetailsDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setAddressData()");
		// The address DTO produced by the panel is attached to the accused's core info as a whole,
		// without copying individual fields.
		AddressInformationDto addr = accusedAddressPanel.getAddressInformationDto();
		accusedDetailsDto.getCoreInfoDto().setAddressInformationDto(addr);
	}
	public boolean validatePhysicalDescription() {
		// The chain stops at the first failing check: build and complexion chosen, a valid height
		// range, a face entry, eyes, hair and habits groups, clothes worn, at least one
		// identification mark, the blood group and the others text minimum. General checks select
		// sub-tab 0 and the rest sub-tab 1, and any failure also switches the main pane to tab 3.
		boolean isDataValidate = true;
		if( !jalvoviaOfflineValidation.isComboSelected(accBodyBuildCombo, resourceBundle.getString("FIR_BodyBuildType")) ) { 
			isDataValidate = false; accusedInfoPhysicalDescTabPane.setSelectedIndex(0); 
		}else if( !jalvoviaOfflineValidation.isComboSelected(accComplexionCombo, resourceBundle.getString("FIR_Body_Complexion_Type")) ) { 
			isDataValidate = false; accusedInfoPhysicalDescTabPane.setSelectedIndex(0); 
		}else if( !jalvoviaOfflineValidation.isValidHeightRangeLimit(heightFromTextFieldCms, heightToTextFieldCms, resourceBundle.getString("FIR_Accused")) ) { 
			isDataValidate = false; accusedInfoPhysicalDescTabPane.setSelectedIndex(0); 
		}else if( !validatePhysicalDescCombos(1) ) {
			isDataValidate = false; accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null,resourceBundle.getString("Face_MSG"),resourceBundle.getString("FIR_Physical_Description"),JOptionPane.ERROR_MESSAGE);
		}else if( !validatePhysicalDescCombos(2) ) {
			isDataValidate = false; accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null,resourceBundle.getString("Eyes_MSG"),resourceBundle.getString("FIR_Physical_Description"),JOptionPane.ERROR_MESSAGE);
		}else if( !validatePhysicalDescCombos(3) ) {
			isDataValidate = false; accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null,resourceBundle.getString("Hair_MSG"),resourceBundle.getString("FIR_Physical_Description"),JOptionPane.ERROR_MESSAGE);
		}else if( !validatePhysicalDescCombos(4) ) {
			isDataValidate = false; accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null,resourceBundle.getString("Habits_MSG"),resourceBundle.getString("FIR_Physical_Description"),JOptionPane.ERROR_MESSAGE);
		}else if( !validatePhysicalDescCombos(5) ) {
			isDataValidate = false; accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null,resourceBundle.getString("Habits_MSG"),resourceBundle.getString("FIR_Physical_Description"),JOptionPane.ERROR_MESSAGE);
		}else if ( !physicalDescClothesWornPanel.validateClothesWornMakingOnlyOneFieldMandatory() ) {
			isDataValidate = false; accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
			JOptionPane.showMessageDialog(null,resourceBundle.getString("Clothes_Worn_MSG"),resourceBundle.getString("FIR_Physical_Description"),JOptionPane.ERROR_MESSAGE);
		}else if( !validatePhysicalDescCombos(6) ) {
			isDataValidate = false; accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
			JOptionPane.showMessageDialog(null,resourceBundle.getString("Please_Select_Identication"),resourceBundle.getString("FIR_Physical_Description"),JOptionPane.ERROR_MESSAGE);
		}else if( !validatePhysicalDescCombos(7) ) {
			isDataValidate = false; accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
			JOptionPane.showMessageDialog(null,resourceBundle.getString("select_Blood_Group"),resourceBundle.getString("FIR_Physical_Description"),JOptionPane.ERROR_MESSAGE);
		}else if( !jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourceBundle.getString("FIR_Others(ifany)"), accOtherInfoOthersTextarea) ) {
			isDataValidate = false; accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
		}
		if(!isDataValidate) {
			accusedInfoTabPane.setSelectedIndex(3);
		}
		return isDataValidate;
	}
	private boolean validatePhysicalDescCombos(int i) {
		// Returns true as soon as one combo in the group shows something other than the
		// placeholder, compared case-insensitively. An all-placeholder group or an unknown group
		// number returns false. Null selections are skipped, which covers the empty hidden
		// poxpitted combo in face slot 6.
		boolean isDataValidate = false;
		// Group 1 scans face slots 2 to 11 and also passes when either poxpitted button is
		// selected.
		if(i == 1) {
			for (int fp = 2; fp < accGenralFaceLabelNames.length; fp++) {
				if(accGenralPoxpittedYesRadioBtn.isSelected() || accusedGenralPoxpittedNoRadioBtn.isSelected()){
					isDataValidate = true; accusedInfoPhysicalDescTabPane.setSelectedIndex(1); break;
				}else if(accGenralFaceCombo[fp].getSelectedItem() != null) {
					if(!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accGenralFaceCombo[fp].getSelectedItem().toString())) {
						isDataValidate = true; accusedInfoPhysicalDescTabPane.setSelectedIndex(1); break;
					}
				}
			}
		}else if(i == 2) {
			for (int fp = 2; fp < accGenralEyesLabelNames.length; fp++) {
				 if(accGenralEyesCombo[fp].getSelectedItem() != null) {
						if(!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accGenralEyesCombo[fp].getSelectedItem().toString())) {
							isDataValidate = true; accusedInfoPhysicalDescTabPane.setSelectedIndex(1); break;
						}
					}
			}
		}else if(i == 3) {
			for (int fp = 2; fp < accGenralHairLabelNames.length; fp++) {
				if(accGenralHairCombo[fp].getSelectedItem() != null) {
					if(!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accGenralHairCombo[fp].getSelectedItem().toString())) {
						isDataValidate = true; accusedInfoPhysicalDescTabPane.setSelectedIndex(1); break;
					}
				}
			}
		}else if(i == 4) {
			for (int fp = 2; fp < accGenralHairLabelNames.length; fp++) {
				if(accGenralHairCombo[fp].getSelectedItem() != null) {
					if(!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accGenralHairCombo[fp].getSelectedItem().toString())) {
						isDataValidate = true; accusedInfoPhysicalDescTabPane.setSelectedIndex(1); break;
					}
				}
			}
		}else if(i == 5) {
			for (int fp = 2; fp < accGenralHabitsSpeechLabelNames.length; fp++) {
				if(accGenralHabitsSpeechCombo[fp].getSelectedItem() != null) {
					if(!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accGenralHabitsSpeechCombo[fp].getSelectedItem().toString())) {
						isDataValidate = true; accusedInfoPhysicalDescTabPane.setSelectedIndex(1); break;
					}
				}
			}
		}else if(i == 6) {
			for (int fp = 2; fp < 8; fp++) {
				if(accOtherInfoIdentiMarksCombo[fp].getSelectedItem() != null) {
					if(!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[fp].getSelectedItem().toString())) {
						isDataValidate = true; accusedInfoPhysicalDescTabPane.setSelectedIndex(1); break;
					}
				}
			}
		}else if(i == 7) {
			for (int fp = 8; fp < 9; fp++) {
				if(accOtherInfoIdentiMarksCombo[fp].getSelectedItem() != null) {
					if(!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[fp].getSelectedItem().toString())) {
						isDataValidate = true; accusedInfoPhysicalDescTabPane.setSelectedIndex(1); break;
					}
				}
			}
		}
		return isDataValidate;
	}
}
