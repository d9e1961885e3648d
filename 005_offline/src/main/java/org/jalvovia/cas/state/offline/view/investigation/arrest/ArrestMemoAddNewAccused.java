/*
 * Builds and runs one modal Swing dialog for viewing or editing a known accused on an arrest memo,
 * with Personal Information, Address, Other Information and Physical Description tabs. The
 * constructor stores the received AccusedSuspectIDto and calls accKnownSuspectDetails, which lays
 * out every widget with absolute bounds and fills each combo from a code-to-label map. As its last
 * step it calls fetchDataAndSetValues, which loads the stored record through ArrestSurrenderBo and
 * ArrestSurrenderDao and pushes each value into the widgets. The maps stay in fields so that
 * setAccusedDetails can turn the selected labels back into integer codes in a fresh
 * AccusedDetailsDto. validateAccusedData, the preview methods, getIDType and
 * addIndexedTraversalPolicy all read the same widgets later. A single isSearchView flag decides
 * whether combos are disabled, Clear buttons hidden and unset combos emptied.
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
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.dao.investigation.arrest.ArrestSurrenderDao;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import javax.swing.JCheckBox;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.view.fir.FIRAccused;
import org.jalvovia.cas.state.offline.view.missingPersons.MissingPersonPhysicalDescription;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;
import javax.swing.table.TableColumn;

/**
 * The class is its own ActionListener so that the four Clear buttons (personal, address, general
 * physical description and other physical description) share actionPerformed, which tells them
 * apart by comparing the event source. FIRInterface supplies the colour, border and font constants
 * such as buttonBackGround, subHeaderFontColor and tableHeaderBackGroungColor that the layout code
 * uses without declaring them here.
 */
public class ArrestMemoAddNewAccused implements FIRInterface, ActionListener
{
	/**
	 * Logger used by the ID type item listener, the Add button listener and
	 * getMinimumCharactersAllowed; the field named logger further down holds the same getInstance
	 * result and serves every other method.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	
    File accAgeFile = null;
	
	File accAgeFileDirectory = null;
	
	File selectedPFile = null;
	
	File selectedFileDirectory = null;
	
	File unSelectedPFile = null;
	
	File unSelectedFileDirectory = null;
	
	/**
	 * Screen width in pixels, read once in the constructor from the default Toolkit; its only use
	 * is the width of firAccusedPanel.
	 */
	private int width = 0;
	
	/**
	 * Loaded in the constructor from properties.FIRProperties for the logged-in user's locale.
	 * Every label, tab title, message text and validation field name is looked up here, so it must
	 * be set before accKnownSuspectDetails runs, or the first getString call fails.
	 */
	ResourceBundle resourceBundle;
	
	/**
	 * Titles of the physical description sub-tabs. Index 0 is empty because the sub-tab loop
	 * starts at 1, so only the General tab (index 1) and the Other Information tab (index 2) are
	 * built, and they sit at sub-tab positions 0 and 1.
	 */
	private String[] accusedTabFields = { "", "FIR_General", "FIR_Other_Information" };
	
	/**
	 * Titles of the four top-level tabs, added in this order so the tab positions are 0 personal,
	 * 1 address, 2 other information and 3 physical description. The address entry is paired with
	 * accusedAddressPanel rather than with the blank panel made for that slot.
	 */
	private String[] accusedTabPanelNames = { "FIR_PersonalInformation", "FIR_ADDRESS", "FIR_Other_Information", "FIR_Physical_Description" };
	
	/**
	 * Face row label keys. Each label-name array begins with an empty string so that array index
	 * and row number match, since the build loops start at 1. Index 1 is a section heading whose
	 * label and combo are hidden, and index 6 is the poxpitted row, shown as Yes and No radio
	 * buttons instead of a combo. Rows 2 to 5 sit in the left column and rows 7 to 11 in the
	 * right.
	 */
	private String[] accGenralFaceLabelNames = { "", "FIR_Face", "FIR_Face_Type", "FIR_Forehead", "FIR_Cheek", "FIR_Chin", "FIR_Poxpitted", "FIR_Lips", "FIR_Nose", "FIR_Teeth", "FIR_Beard", "FIR_Moustaches" };
	
	/**
	 * Eye row label keys: index 1 is a hidden heading, rows 2 to 6 form the left column and rows 7
	 * to 10 the right column of the eyes box. fetchDataAndSetValues and setPhysicalDescGeneral
	 * rely on these fixed positions, for example index 4 for eye colour.
	 */
	private String[] accGenralEyesLabelNames = { "", "FIR_Eyes", "FIR_EyesType", "FIR_Blind", "FIR_EyesColor", "FIR_UsingSpecs", "FIR_SpecsType", "FIR__EyeBrowThickness", "FIR_EyeBrowShape", "FIR_Blinking", "FIR_Squint" };
	
	/**
	 * Deformity row label keys. The heading key appears at both index 1 and index 2; row 1 is
	 * hidden, and row 2 gets a hard-coded placeholder, "Yes" and "NO" combo that is also hidden.
	 * Rows 3 to 9 fill the left column of the Deformities box and rows 10 to 17 the right.
	 */
	private String[] accGenralDeformitiesLabelNames = { "", "FIR_Deformities", "FIR_Deformities", "FIR_EarsMissing", "FIR_EarsDeformed", "FIR_Deaf/Dumb", "FIR_Arms","FIR_FingerExtra", "FIR_FingerMissing", "FIR_Hunch/StoopingBack", "FIR_Legs", "FIR_ToeExtra", "FIR_ToeMissing", "FIR_Limping", "FIR_BowLeg", "FIR_KnockKnee", "FIR_EarLobes", "FIR_Goitre" };
	
	/**
	 * Hair row label keys: index 1 is a hidden heading, rows 2 to 5 are the left column (type,
	 * wig, length, straightness) and rows 6 to 9 the right (colour, dye, cut, style).
	 */
	private String[] accGenralHairLabelNames = { "", "FIR_Hair", "FIR_HairType", "FIR_UsingWig", "FIR__HairLength", "FIR__HairStraightness", "FIR_HairColor", "FIR_HairDye", "FIR__HairCut", "FIR__HairStyle" };
	
	/**
	 * Habit and speech label keys: index 1 is a hidden heading, index 2 is habits and index 3 is
	 * speech.
	 */
	private String[] accGenralHabitsSpeechLabelNames = { "", "FIR__Habits&Speech", "FIR__Habits", "FIR__Speech" };
	
	/**
	 * Identification row label keys. Rows 2 to 7 are the mark combos, row 8 is blood group (marked
	 * mandatory), and row 9 is "Others" whose combo is hidden and whose place is taken by the
	 * scrolling free-text area.
	 */
	private String[] accOtherInfoIdentiMarksLabelName = { "", "FIR_IdentificationMarks", "FIR_Moles(Small)", "FIR_BlackMarks(Large)", "FIR_ScarMarks", "FIR_BurnMarks","FIR_Leucoderma(WhitePatches)", "FIR_TattooMarks", "FIR_BloodGroup", "FIR_Others(ifany)" };
	
	/**
	 * Sub-tab panels of the physical description tab. The array has three slots but slot 0 is
	 * never created; slot 1 is the General tab and slot 2 the Other Information tab, which
	 * getPhyDescPanelOfClrBtn returns.
	 */
	private JPanel accusedInfoPhysicalDescPanel[];
	
	/**
	 * Top strip of the Physical Description tab, 140 pixels high, holding body build, complexion
	 * and both height ranges above the sub-tabs.
	 */
	private JPanel suspectDetailspanel;
	
	private JPanel accusedInfoParentPanel;
	
	private JPanel firAccusedPanel;
	
	/**
	 * Panels for the four top-level tabs, indexed like accusedTabPanelNames: slot 0 carries the
	 * personal information form, slot 2 the other information border panel and slot 3 the physical
	 * description strip and sub-tabs. Slot 1 is built but the address tab shows
	 * accusedAddressPanel instead.
	 */
	private JPanel[] accusedInfoPanel;
	
	/**
	 * Labels for the personal form, indexed like personalInfoLabelNames. In search view
	 * fetchDataAndSetValues hides slots 9 and 10, the ID type and ID number labels.
	 */
	private JLabel accPersonalInfoLabels[];
	
	private JLabel accGenralFaceLabels[];
	
	private JLabel accGenralDeformitiesLabel[];
	
	private JLabel accGenralEyesLabels[];
	
	private JLabel accGenralHairLabels[];
	
	private JLabel accGenralHabitsSpeechLabel[];
	
	private JLabel accOtherInfoIdentiMarksLabels[];
	
	private JLabel accusedAccusedInformationLabel;
	
	private JLabel accBodyBuildLabel;
	
	private JLabel accComplexionLabel;
	
	/**
	 * Passport issue place and date labels, hidden until the passport ID type is chosen or a
	 * stored passport row is loaded; showPassportDetails and hidePassportDetails toggle them with
	 * their fields and the calendar button.
	 */
	private JLabel passIssuePlaceLabel;
    
    private JLabel passIssueDateLabel;
	
	/**
	 * Free-text "Others (if any)" area on the identification block, capped by a LimitedDocument of
	 * 100 and required to have at least 10 characters by validatePhysicalDescription.
	 */
	private JTextArea accOtherInfoOthersTextarea;
	
	private JButton accGenralSaveButton;
	
	private JButton addButton;
	
	/**
	 * Calendar button beside the passport issue date; the date field itself is not editable, so
	 * this button is the only way to enter a date.
	 */
	private JButton passportDateCalButton;
	
	/**
	 * Poxpitted Yes and No radios share accusedPoxpittedRadioBtnGrp, so at most one is selected;
	 * setPhysicalDescGeneral writes 1 for Yes and 0 for anything else.
	 */
	private JRadioButton accGenralPoxpittedYesRadioBtn;
	
	private JRadioButton accusedGenralPoxpittedNoRadioBtn;
	
	/**
	 * Text fields indexed like personalInfoLabelNames. Slots 6, 8, 9, 11 and 16 to 20 hold hidden
	 * text fields because a combo stands in their place. Slot 10 is the ID number, 12 the hidden
	 * date of birth, 13 the mobile country code, 14 the landline country code and 15 the e-mail
	 * address.
	 */
	private JTextField personalInfoTextField[];
	
	/**
	 * Read-only field showing the file name picked with the Browse button; the chosen File itself
	 * is kept in selectedPFile.
	 */
	private JTextField KnownaccOtherInfoUploadDocumentTextField;
	
    /**
     * Second part of the mobile number, after the country code in personalInfoTextField[13]; it
     * takes up to 10 digits and validation asks for at least 10.
     */
    private JTextField personallInfoMobileTextField2;
	
	/**
	 * STD part of the landline, between the country code in personalInfoTextField[14] and the
	 * number in personalInfoLandLine2TextField.
	 */
	private JTextField personalInfoLandLine1TextField;
	
	/**
	 * Subscriber part of the landline: up to 8 digits, with a minimum of 6 in validation.
	 */
	private JTextField personalInfoLandLine2TextField;
	
	/**
	 * Height fields: feet and inches are typed by the user, while the cm fields are read-only and
	 * recomputed by key listeners. Only the cm values reach the DTO, and fetchDataAndSetValues
	 * rebuilds feet and inches from the stored cm.
	 */
	private JTextField heightFromTextFieldFeet;
    
	private JTextField heightToTextFieldFeet;
    
    private JTextField heightFromTextFieldCms;

	private JTextField heightToTextFieldCms;
    
    private JTextField heightFromTextFieldInches;

	private JTextField heightToTextFieldInches;
	
	/**
	 * UID field, numeric only and capped at 12 characters; validatePersonalTabData checks its
	 * first digit.
	 */
	private JTextField uidTextField;
	
	private JScrollPane accusedOtherAnyScrollPane;
	
	/**
	 * Body build and complexion combos: the placeholder sits at index 0, and
	 * setPhysicalDescGeneral converts a selection only when the index is not 0.
	 */
	private JComboBox accBodyBuildCombo;
	
	private JComboBox accComplexionCombo;
	
	/**
	 * Face combos, indexed like accGenralFaceLabelNames. Slot 0 is null, slot 1 is hidden and
	 * empty, and slot 6 is hidden and empty because the radios replace it; every other slot holds
	 * the placeholder followed by its map's labels.
	 */
	private JComboBox accGenralFaceCombo[];
	
	private JComboBox accGenralDeformitiesCombo[];
	
	private JComboBox accGenralEyesCombo[];
	
	private JComboBox accGenralHairCombo[];
	
	private JComboBox accGenralHabitsSpeechCombo[];
	
	private JComboBox accOtherInfoIdentiMarksCombo[];
	
	/**
	 * Nationality, ID type, religion, category, caste, education and occupation combos. Only the
	 * occupation combo is never placed on a panel, but fetchDataAndSetValues still selects into
	 * it.
	 */
	private JComboBox accOtherInfoNationalityCombo;
	
	private JComboBox accOtherInfoIDTypeCombo;
	
	private JComboBox accOtherInfoReligionCombo;
	
	private JComboBox accOtherInfoCategoryCombo;
	
	private JComboBox accOtherInfoCasteCombo;
	
	private JComboBox accOtherInfoEducationCombo;
	
	private JComboBox accOtherInfoOccupationCombo;
	
	private JComboBox personalInfoRelationTypeCombo;
	
	private JComboBox personalInfoGenderCombo;
	
	private JComboBox personalInfoMaritalStatusCombo;
	
	/**
	 * Nested tab pane inside the physical description tab. validatePhysicalDescription and
	 * validatePhysicalDescCombos switch it to position 0 (General) or 1 (Other Information) to
	 * show where a check failed or passed.
	 */
	private JTabbedPane accusedInfoPhysicalDescTabPane;
	
	/**
	 * Top-level tab pane of the dialog, exposed through getAccusedInfoTabPane.
	 */
	private JTabbedPane accusedInfoTabPane;
	
	private ButtonGroup accusedPoxpittedRadioBtnGrp;
	
	/**
	 * Each map holds code-to-label pairs for one combo. The combo shows the placeholder at index 0
	 * and then the map values in the map's iteration order, and the save code turns a label back
	 * into its code with ViewUtils.getKeyForValue. The same map instance that filled a combo must
	 * be the one used to read it back.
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
	
	private Map<String, String> earDeformedMap;
	
	private Map<String, String> earDeafDumpMap;
	
	private Map<String, String> armsMap;
	
	private Map<String, String> fingerExtraMap;
	
	private Map<String, String> fingerMissingMap;
	
	private Map<String, String> hunctstoopingbackMap;
	
	private Map<String, String> deformLegsMap;
	
	private Map<String, String> deformToeExtraMap;
	
	private Map<String, String> deformToeMissingMap;
	
	private Map<String, String> deformLimpingMap;
	
	private Map<String, String> deformBowLegMap;
	
	private Map<String, String> deformKnocKneeMap;
	
	private Map<String, String> deformedEarLobeMap;
	
	private Map<String, String> deformGoitreMap;
	
	private Map<String, String> eyeTypeMap;
	
	private Map<String, String> eyeBlindMap;
	
	private Map<String, String> eyeColorMap;
	
	private Map<String, String> eyeUsingSpecMap;
	
	private Map<String, String> eyeSpecsMap;
	
	private Map<String, String> eyeBrowThicknessMap;
	
	private Map<String, String> eyeBrowShapeMap;
	
	private Map<String, String> eyeBlinkingMap;
	
	private Map<String, String> eyeSquintMap;
	
	private Map<String, String> hairTypeMap;
	
	private Map<String, String> hairWingMap;
	
	private Map<String, String> hairLengthMap;
	
	private Map<String, String> hairStraightnessMap;
	
	private Map<String, String> hairColorMap;
	
	private Map<String, String> hairDyeMap;
	
	private Map<String, String> hairCutMap;
	
	private Map<String, String> hairStyleMap;
	
	private Map<String, String> habitMap;
	
	private Map<String, String> speechMap;
	
	private Map<String, String> accusedMolesMap;
	
	private Map<String, String> accusedBlackMarksMap;
	
	private Map<String, String> accusedScarMarksMap;
	
	private Map<String, String> accusedBurnMarksMap;
	
	private Map<String, String> accusedLeucodermaMap;
	
	private Map<String, String> accusedTattoMarksMap;
	
	private Map<String, String> accusedBloodGroupMap;
	
	private Map<String, String> personalInfoNationalityMap;
	
	private Map<String, String> personalInfoIDMap;
	
	private Map<String, String> personalInfoReligionMap;
	
	private Map<String, String> personalInfoCategoryMap;
	
	private Map<String, String> personalInfoCasteTribeMap;
	
	private Map<String, String> personalInfoEducationMap;
	
	private Map<String, String> personalInfoTabRelationTypeMap;
	
	private Map<String, String> personalInfoGenderMap;
	
	private Map<String, String> personalInfoMaritalStatusMap;
	
	/**
	 * Clothes maps for the male and female lists. They stay null until populateMaleClothes or
	 * populateFemaleClothes runs, are replaced on every radio click, and setPhysicalDescOther
	 * reads whichever set matches the selected gender radio.
	 */
	private Map<String, String> accusedMaleOuterTopMap;
	
	private Map<String, String> accusedMaleOuterBottomMap;
	
	private Map<String, String> accusedMaleInnerTopMap;
	
	private Map<String, String> accusedMaleInnerBottomMap;
	
	private Map<String, String> accusedMaleAccessoriesTopMap;
	
	private Map<String, String> accusedMaleAccessoriesBottomMap;
	
	private Map<String, String> accusedMaleFootwearMap;
	
	private Map<String, String> accusedFemaleOuterTopMap;
	
	private Map<String, String> accusedFemaleOuterBottomMap;
	
	private Map<String, String> accusedFemaleInnerTopMap;
	
	private Map<String, String> accusedFemaleInnerBottomMap;
	
	private Map<String, String> accusedFemaleAccessoriesTopMap;
	
	private Map<String, String> accusedFemaleAccessoriesBottomMap;
	
	private Map<String, String> accusedFemaleFootwearMap;
	
	/**
	 * Scratch list reused for tooltip renderers; a new ArrayList is assigned before each
	 * ComboBoxToolTip is built, so no two renderers share one list.
	 */
	private List setToolTipsList;
	
	/**
	 * Scratch list reused in the same way for the personal information combo renderers.
	 */
	private List personalInfoRelationArrayList;
	
	/**
	 * Utility instance used for the physical description, identification and clothes lists; the
	 * personal information lists come from jalvoviaGenericUtilityBo below.
	 */
	private JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();
	
	/**
	 * ID table with columns serial number, ID type label, ID number and delete. Rows come from
	 * stored data in fetchDataAndSetValues or from the Add button, and getIDType and
	 * setPersonalInfoData read them back.
	 */
	private JTable accusedIDTable;
	
	/**
	 * These initial text fields are replaced in accKnownSuspectDetails before any use; the
	 * replacements are the ones placed on the panel and read elsewhere.
	 */
	private JTextField passportIssuePlaceText = new JTextField();
    
    private JTextField passportIssueDateText = new JTextField();
	
    /**
     * Model of the ID table, overridden so that only column 3, the delete column, is editable.
     */
    private DefaultTableModel accusedIDTableModel;
	 
	/**
	 * DAO used only for the address loaders in fetchDataAndSetValues; the other parts of the
	 * record come through arrestSurrenderBo.
	 */
	private ArrestSurrenderDao arrestSurrenderDao = new ArrestSurrenderDao();
    
    /**
     * Shared validator supplying key filters, the length checks and the cm and feet conversions;
     * the calendar listener makes a fresh instance of its own instead.
     */
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    
	/**
	 * Utility instance used for the personal information lists: nationality, ID type, gender,
	 * marital status, religion, category, caste and education.
	 */
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo= new JalvoviaGenericUtilityBo();
    
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    
    /**
     * Message area handed to every LimitedDocument, key filter and validator so they can report
     * input problems; it is set in the constructor before any widget is built.
     */
    private JTextArea validationArea;
    
	/**
	 * Property key, not display text: CCTNSAPP.getCommonProperties() maps it to the placeholder
	 * item put at index 0 of nearly every combo. JALVOVIA_SELECT_COMBO further down holds the same
	 * key.
	 */
	private String jalvoviaSelectCombo = "JALVOVIA_SELECT_COMBO";
	
	/**
	 * Label keys of the personal form, in layout order. Index 0 is empty so that indexes match the
	 * build loops; slots 1 to 10 form the left column and 11 to 20 the right, while the last
	 * entry, the Clear key, has no widget built for it.
	 */
	private String[] personalInfoLabelNames = { "", "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME", "FIR_ALIAS1", "FIR_ALIAS2", "FIR_RELATIONTYPE", "FIR_RELATIVENAME","FIR_NATIONALITY", "FIR_IDType1","Arrest_Memo_Other_Info_Tab_Id_Number", "FIR_GENDER", "FIR_DATEOFBIRTH", "FIR_MOBILENO", "FIR_LANDLINENO", "FIR_EMAILID", "FIR_MARITALSTATUS", "FIR_RELIGION", "FIR_CATEGORY", "FIR_CASTE_TRIBE","FIR_EDUCATION", "FIR_Clear" };
	
	/**
	 * Today's date from JalvoviaBaseDto, formatted dd/MM/yyyy once when the object is created.
	 */
	final String date =  new SimpleDateFormat("dd/MM/yyyy").format(new JalvoviaBaseDto().getCurrentDate());
	
	/**
	 * Record key received by the constructor. fetchDataAndSetValues attaches the loaded
	 * AccusedDetailsDto to it, and setAccusedDetails copies its serial and FIR numbers into each
	 * new DTO.
	 */
	private AccusedSuspectIDto accusedSuspectIDtoReceived;
	
	private ArrestSurrenderBo arrestSurrenderBo = new ArrestSurrenderBo();
	
	/**
	 * Clothes-worn panel on the Other Information sub-tab. Its seven combos, clotehsWornCombo[1]
	 * to [7], are read by index throughout: outer top, outer bottom, inner top, inner bottom,
	 * accessories top, accessories bottom and footwear.
	 */
	private PhysicalDescClothesWornPanel physicalDescClothesWornPanel;
	
	/**
	 * Identification marks panel, public and also returned by getPhysicalDescIdentificationPanel.
	 */
	public JPanel accIdentificationBorderPanel;
	
	/**
	 * Database date without time, read in the constructor; the calendar listener parses it as the
	 * upper bound for the passport issue date.
	 */
	private String databaseDate;
	
	private String title;
	
	/**
	 * Parsed form of databaseDate, refreshed each time the calendar button is used.
	 */
	private Date currentDatabaseDate;
	
	/**
	 * dd/MM/yyyy parser shared by the calendar listener for both the picked date and the database
	 * date, so both strings must use this pattern.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
	
	/**
	 * Key of the "Accused" prefix that validatePersonalTabData puts before each field name in its
	 * messages.
	 */
	private String FIR_Accused = "FIR_Accused";
	
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	
	/**
	 * Clear buttons, all routed to actionPerformed. The two physical description ones are hidden
	 * in search view; the address one is hidden only once a record has loaded in search view.
	 */
	private JButton personalClearBtn;
	
	private JButton addressClearBtn;
	
	private JButton phyDescGenralClearBtn;
	
	private JButton phyDescOtherClearBtn;
	
	/**
	 * Address tab panel, created with isSearchView, validationArea and policy.
	 * fetchDataAndSetValues fills it, setAddressData and the address preview read it, and
	 * validateAccusedData asks it to validate itself.
	 */
	private AddressInformationPanelNew accusedAddressPanel;
	
	/**
	 * Focus traversal policy handed to the address panel when it is built;
	 * addIndexedTraversalPolicy receives its own policy argument and does not use this field.
	 */
	private IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	
	/**
	 * Age panel tied to the mobile country code field. It shows and stores date of birth, year of
	 * birth and age; setPersonalInfoData and the preview read it, and the Clear button resets it.
	 */
	AgePanel agePanel;
	
	

	/**
	 * Builds the whole dialog and loads the record in one call. The order matters: resourceBundle,
	 * databaseDate and validationArea must be set before accKnownSuspectDetails, because that
	 * method reads all three while building widgets and then calls fetchDataAndSetValues, which
	 * needs accusedSuspectIDto stored first. When isSearchView is true the physical description
	 * fields are disabled and empty combos are cleared for display.
	 */
	ArrestMemoAddNewAccused(JTextArea validationArea,AccusedSuspectIDto accusedSuspectIDto,boolean isSearchView) {
		logger.log(6, "Constructor of ArrestMemoAddNewAccused ArrestMemoAddNewAccused(ArrestSurrenderDetail arrestSurrenderDetail, JTextArea validationArea) ");
		accusedSuspectIDtoReceived=accusedSuspectIDto;
		// Screen size gives the width of firAccusedPanel; the dialog itself uses fixed sizes.
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();
		firAccusedPanel = new JPanel();
			
		firAccusedPanel.setBackground(Color.WHITE);
			
		firAccusedPanel.setLayout(null);
			
		firAccusedPanel.setBounds(2, 30, width, 490);
			
		firAccusedPanel.setVisible(true);
			
		// The locale comes from the logged-in user, so CCTNSAPP must already hold a logged-in user
		// DTO when this class is constructed.
		resourceBundle = ResourceBundle.getBundle("properties.FIRProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
		// Database date reformatted for display without time; the passport date check compares
		// against it.
		databaseDate= JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
		// Stored before any widget is built, since LimitedDocument instances and validators
		// receive this area as they are created.
		this.validationArea = validationArea;
			
		// Builds the dialog and, as its last step, loads and shows the stored accused data.
		accKnownSuspectDetails(isSearchView);
	 }
	
	 /**
	  * Leaves every widget, map and resourceBundle null; only code that touches none of them can
	  * use an instance made this way.
	  */
	 public ArrestMemoAddNewAccused()
	 {
		 
	 }
	 
	


	/**
	 * Loads the received accused record and fills the form with it. In search view,
	 * empty lists are cleared and placeholder selections are reset.
	 */
	private void fetchDataAndSetValues(boolean isSearchView){
		// Each step below runs inside one try block: an exception at any point, such as a missing
		// nested DTO, stops the loading, prints the stack trace and logs at level 3, leaving the
		// form partly filled.
		try {
			// Filled by one of two loader chains and then read for every widget below.
			AccusedDetailsDto accusedDetailsDTO ;

			// A Kalandra value equal to "kal", ignoring case, selects the petty-case loaders, and
			// anything else, including null, selects the accused loaders. In both chains the first
			// call creates the DTO and the next three add other-tab details, identity marks and
			// address into that same object, so their order must stay.
			if ("kal".equalsIgnoreCase(accusedSuspectIDtoReceived.getKalandra())) {
				accusedDetailsDTO =  arrestSurrenderBo.getPettyCaseDetailsDetails(accusedSuspectIDtoReceived);
				arrestSurrenderBo.getPettyOtherTabDetails(accusedDetailsDTO,accusedSuspectIDtoReceived);
				arrestSurrenderBo.getPettyIdentityMarks(accusedDetailsDTO,accusedSuspectIDtoReceived);
				arrestSurrenderDao.getPettyCaseAddress(accusedDetailsDTO,accusedSuspectIDtoReceived);
				
			} else {
				accusedDetailsDTO =  arrestSurrenderBo.getAccusedDetails(accusedSuspectIDtoReceived);
				arrestSurrenderBo.getAccusedOtherTabDetails(accusedDetailsDTO,accusedSuspectIDtoReceived);
				arrestSurrenderBo.getAccusedIdentityMarks(accusedDetailsDTO,accusedSuspectIDtoReceived);
				arrestSurrenderDao.getAccusedAddress(accusedDetailsDTO,accusedSuspectIDtoReceived);
			}
			// Serial and FIR numbers are copied from the received key onto the loaded DTO, which
			// is then attached back to the received object for later callers.
			accusedDetailsDTO.setAccusedSerialNum(accusedSuspectIDtoReceived.getStrAccusedSerialNo());
			accusedDetailsDTO.setFirNumber(accusedSuspectIDtoReceived.getStrFirNcrRegnNo());

			// After this, accusedSuspectIDtoReceived.getAccusedDetailsDto() returns the loaded
			// record.
			accusedSuspectIDtoReceived.setAccusedDetailsDto(accusedDetailsDTO);
			uidTextField.setText(accusedDetailsDTO.getUid());
			// Slots follow personalInfoLabelNames: 1 first name, 2 middle name, 3 last name, 4 and
			// 5 the two aliases, 7 relative name.
			personalInfoTextField[1].setText(accusedDetailsDTO.getPersonalInfoDto().getFirstName());
			personalInfoTextField[2].setText(accusedDetailsDTO.getPersonalInfoDto().getMiddleName());
			personalInfoTextField[3].setText(accusedDetailsDTO.getPersonalInfoDto().getLastName());
			
			personalInfoTextField[4].setText(accusedDetailsDTO.getPersonalInfoDto().getAlias());
			personalInfoTextField[5].setText(accusedDetailsDTO.getPersonalInfoDto().getAlias2());
			
			
			personalInfoTextField[7].setText(accusedDetailsDTO.getPersonalInfoDto().getRelativeName());
			// The placeholder text is looked up from common properties under the key
			// JALVOVIA_SELECT_COMBO. A stored value equal to it, ignoring case, is treated as not
			// chosen.
			if(accusedDetailsDTO.getPersonalInfoDto().getGender()	!=	null	  
					&&	!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accusedDetailsDTO.getPersonalInfoDto().getGender()))
			{
				personalInfoGenderCombo.setSelectedItem(accusedDetailsDTO.getPersonalInfoDto().getGender());
			}
			
			// The age panel takes date of birth, year of birth and age straight from the personal
			// DTO.
			agePanel.setEnabledAgePanelValues(accusedDetailsDTO.getPersonalInfoDto());
			
			// The mobile number is stored in two parts: country code into slot 13 and the number
			// into the second field.
			personalInfoTextField[13].setText(accusedDetailsDTO.getPersonalInfoDto().getMobileNumerfirst());
			personallInfoMobileTextField2.setText(accusedDetailsDTO.getPersonalInfoDto().getMobileNumerSecond());
			
			// The landline is stored as one string, and "--" or a single space count as no number.
			// It is split on "-" unless it contains a space, then on spaces. For example
			// "1-22-333333" gives three parts: country code, STD and number. "22-333333" gives two
			// parts, which fill only the country code field and the STD field, and any other part
			// count leaves all three fields blank.
			String tel =  accusedDetailsDTO.getPersonalInfoDto().getLandlineNumber();
			if(tel	!=	null	&&	!"--".equals(tel) && !" ".equals(tel)){
				
				String[] telNumber = null;
				if (!tel.contains(" ")){
					telNumber =  tel.split("-");
				}else {
				telNumber  =  tel.split(" ");
				}
				// A two-part split fills only the first two fields.
				if (telNumber != null && telNumber.length == 2){
						
				personalInfoTextField[14].setText(telNumber[0]);
				personalInfoLandLine1TextField.setText(telNumber[1]);
				} else if(telNumber != null && telNumber.length == 3){
					personalInfoTextField[14].setText(telNumber[0]);
					personalInfoTextField[14].setToolTipText(telNumber[0]);
					
					personalInfoLandLine1TextField.setText(telNumber[1]);
					personalInfoLandLine1TextField.setToolTipText(telNumber[1]);
					
					personalInfoLandLine2TextField.setText(telNumber[2]);
					personalInfoLandLine2TextField.setToolTipText(telNumber[2]);
				}
			}
			
			// E-mail goes straight into slot 15.
			personalInfoTextField[15].setText(accusedDetailsDTO.getPersonalInfoDto().getEmailId());
			// Marital status is selected only when it is present and differs from the placeholder.
			// In search view a missing value empties the combo so it shows nothing, while in edit
			// view the placeholder stays for the user to choose.
			if(accusedDetailsDTO.getPersonalInfoDto().getMaritalStatus()	!=	null
					&& !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accusedDetailsDTO.getPersonalInfoDto().getMaritalStatus())){
				personalInfoMaritalStatusCombo.setSelectedItem(accusedDetailsDTO.getPersonalInfoDto().getMaritalStatus());
			} else if (isSearchView){
				personalInfoMaritalStatusCombo.removeAllItems();
			}
			
			// Relation type follows the same rule: select a stored value, or empty the combo in
			// search view.
			if(accusedDetailsDTO.getPersonalInfoDto().getRelationType()	!=	null	  
					&&	!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accusedDetailsDTO.getPersonalInfoDto().getRelationType()))
			{
				personalInfoRelationTypeCombo.setSelectedItem(accusedDetailsDTO.getPersonalInfoDto().getRelationType());
			} else if (isSearchView){
				personalInfoRelationTypeCombo.removeAllItems();
			}
			
			// Physical description values are stored as labels, not codes, so each is selected by
			// text. A non-editable JComboBox ignores setSelectedItem for an item not in its list,
			// so a label missing from the current lookup list leaves the placeholder selected.
			// Each selected label is also copied to the combo's tooltip.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSbodyBuildType()	!=	null){
				accBodyBuildCombo.setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSbodyBuildType());
				accBodyBuildCombo.setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSbodyBuildType());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getsBodyComplexionType()	!=	null){
				accComplexionCombo.setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getsBodyComplexionType());
				accComplexionCombo.setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getsBodyComplexionType());
			}
			
			// Heights are stored in cm. Feet and inches are recomputed from the cm value with
			// convertCmToInchAndFeet, so all three fields on a row agree.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeFromCms()	!=	null){
				heightFromTextFieldCms.setText(String.valueOf(accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeFromCms()));
				heightFromTextFieldCms.setToolTipText(String.valueOf(accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeFromCms()));
				jalvoviaOfflineValidation.convertCmToInchAndFeet(heightFromTextFieldFeet, heightFromTextFieldInches, accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeFromCms());
			}
			
			// Same conversion for the upper height limit.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeToCms()	!=	null){
				heightToTextFieldCms.setText(String.valueOf(accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeToCms()));
				heightToTextFieldCms.setToolTipText(String.valueOf(accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeToCms()));
				jalvoviaOfflineValidation.convertCmToInchAndFeet(heightToTextFieldFeet, heightToTextFieldInches, accusedDetailsDTO.getAccusedPhysicalInfomation().getHeightRangeToCms());
			}
			
			// Face combos are selected at fixed slots: 2 face type, 3 forehead, 4 cheek, 5 chin, 7
			// lips, 8 nose, 9 teeth, 10 beard, 11 moustaches.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSfaceType() !=	null){
				accGenralFaceCombo[2].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSfaceType());
				accGenralFaceCombo[2].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSfaceType());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSforehead() !=	null){
				accGenralFaceCombo[3].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSforehead());
				accGenralFaceCombo[3].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSforehead());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getScheek() !=	null){
				accGenralFaceCombo[4].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getScheek());
				accGenralFaceCombo[4].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getScheek());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSchin() !=	null){
				accGenralFaceCombo[5].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSchin());
				accGenralFaceCombo[5].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSchin());
			}
			
			// Poxpitted is stored as text: "1" selects Yes, "0" selects No, and null or any other
			// value leaves both radios unselected.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSpoxpitted() !=	null && accusedDetailsDTO.getAccusedPhysicalInfomation().getSpoxpitted().equals("1")){
				accGenralPoxpittedYesRadioBtn.setSelected(true);  
			}else if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSpoxpitted() !=	null &&  accusedDetailsDTO.getAccusedPhysicalInfomation().getSpoxpitted().equals("0")){
				accusedGenralPoxpittedNoRadioBtn.setSelected(true);
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSlips()!=	null){
				accGenralFaceCombo[7].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSlips());
				accGenralFaceCombo[7].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSlips());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSnose()!=	null){
				accGenralFaceCombo[8].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSnose());
				accGenralFaceCombo[8].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSnose());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getStheeth()!=	null){
				accGenralFaceCombo[9].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getStheeth());
				accGenralFaceCombo[9].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getStheeth());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSbeard()!=	null){
				accGenralFaceCombo[10].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSbeard());
				accGenralFaceCombo[10].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSbeard());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSmoustaches()!=	null){
				accGenralFaceCombo[11].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSmoustaches());
				accGenralFaceCombo[11].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSmoustaches());
			}
			
			// Eye combos are selected at slots 2 to 10 in the order of accGenralEyesLabelNames.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyesType()	!=	null){
				accGenralEyesCombo[2].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyesType());
				accGenralEyesCombo[2].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyesType());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSblind()	!=	null){
				accGenralEyesCombo[3].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSblind());
				accGenralEyesCombo[3].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSblind());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyesColor()	!=	null){
				accGenralEyesCombo[4].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyesColor());
				accGenralEyesCombo[4].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyesColor());
			}
			
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSusingSpecs()	!=	null){
				accGenralEyesCombo[5].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSusingSpecs());
				accGenralEyesCombo[5].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSusingSpecs());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSspecsType()	!=	null){
				accGenralEyesCombo[6].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSspecsType());
				accGenralEyesCombo[6].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSspecsType());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyebrowThickness()	!=	null){
				accGenralEyesCombo[7].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyebrowThickness());
				accGenralEyesCombo[7].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyebrowThickness());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyebrowShape()	!=	null){
				accGenralEyesCombo[8].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyebrowShape());
				accGenralEyesCombo[8].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSeyebrowShape());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSblinking()	!=	null){
				accGenralEyesCombo[9].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSblinking());
				accGenralEyesCombo[9].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSblinking());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSsquint()	!=	null){
				accGenralEyesCombo[10].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSsquint());
				accGenralEyesCombo[10].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSsquint());
			}
			
			// Deformity combos start at slot 3, because slots 1 and 2 are hidden rows with no
			// stored value.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSearsMissing()	!=	null){
				accGenralDeformitiesCombo[3].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSearsMissing());
				accGenralDeformitiesCombo[3].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSearsMissing());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSearsDeformed()	!=	null){
				accGenralDeformitiesCombo[4].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSearsDeformed());
				accGenralDeformitiesCombo[4].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSearsDeformed());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSdeafOrDumb()	!=	null){
				accGenralDeformitiesCombo[5].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSdeafOrDumb());
				accGenralDeformitiesCombo[5].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSdeafOrDumb());
			}
			
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSarms()	!=	null){
				accGenralDeformitiesCombo[6].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSarms());
				accGenralDeformitiesCombo[6].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSarms());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSfingerExtra()	!=	null){
				accGenralDeformitiesCombo[7].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSfingerExtra());
				accGenralDeformitiesCombo[7].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSfingerExtra());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSfingerMissing()	!=	null){
				accGenralDeformitiesCombo[8].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSfingerMissing());
				accGenralDeformitiesCombo[8].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSfingerMissing());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getShunchOrStoopingBack()	!=	null){
				accGenralDeformitiesCombo[9].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getShunchOrStoopingBack());
				accGenralDeformitiesCombo[9].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getShunchOrStoopingBack());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSlegs()	!=	null){
				accGenralDeformitiesCombo[10].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSlegs());
				accGenralDeformitiesCombo[10].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSlegs());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getStoeExtra()	!=	null){
				accGenralDeformitiesCombo[11].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getStoeExtra());
				accGenralDeformitiesCombo[11].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getStoeExtra());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getStoeMissing()	!=	null){
				accGenralDeformitiesCombo[12].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getStoeMissing());
				accGenralDeformitiesCombo[12].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getStoeMissing());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSlimping()	!=	null){
				accGenralDeformitiesCombo[13].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSlimping());
				accGenralDeformitiesCombo[13].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSlimping());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSbowLeg()	!=	null){
				accGenralDeformitiesCombo[14].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSbowLeg());
				accGenralDeformitiesCombo[14].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSbowLeg());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSknockKnee()	!=	null){
				accGenralDeformitiesCombo[15].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSknockKnee());
				accGenralDeformitiesCombo[15].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSknockKnee());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSearLobes()	!=	null){
				accGenralDeformitiesCombo[16].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSearLobes());
				accGenralDeformitiesCombo[16].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSearLobes());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSgoitre()	!=	null){
				accGenralDeformitiesCombo[17].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSgoitre());
				accGenralDeformitiesCombo[17].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSgoitre());
			}
			
			
			// Hair combos are selected at slots 2 to 9 in the order of accGenralHairLabelNames.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairType()	!=	null){
				accGenralHairCombo[2].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairType());
				accGenralHairCombo[2].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairType());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSusingWig()	!=	null){
				accGenralHairCombo[3].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSusingWig());
				accGenralHairCombo[3].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSusingWig());
			}
			
			
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairLength()	!=	null){
				accGenralHairCombo[4].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairLength());
				accGenralHairCombo[4].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairLength());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairStraightness()	!=	null){
				accGenralHairCombo[5].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairStraightness());
				accGenralHairCombo[5].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairStraightness());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairColor()	!=	null){
				accGenralHairCombo[6].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairColor());
				accGenralHairCombo[6].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairColor());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairDye()	!=	null){
				accGenralHairCombo[7].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairDye());
				accGenralHairCombo[7].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairDye());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairCut()	!=	null){
				accGenralHairCombo[8].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairCut());
				accGenralHairCombo[8].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairCut());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairStyle()	!=	null){
				accGenralHairCombo[9].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairStyle());
				accGenralHairCombo[9].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getShairStyle());
			}

			// Habit is at slot 2 and speech at slot 3 of the habits array.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getShabit()	!=	null){
				accGenralHabitsSpeechCombo[2].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getShabit());
				accGenralHabitsSpeechCombo[2].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getShabit());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSspeech()	!=	null){
				accGenralHabitsSpeechCombo[3].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSspeech());
				accGenralHabitsSpeechCombo[3].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSspeech());
			}
			
			// Blood group lives in the identification marks array at slot 8, next to the mark
			// combos at 2 to 7.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getBloodGroupName()	!=	null){
				accOtherInfoIdentiMarksCombo[8].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getBloodGroupName());
				accOtherInfoIdentiMarksCombo[8].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getBloodGroupName());
			}
			
			// The free text is set without a null check.
			accOtherInfoOthersTextarea.setText(accusedDetailsDTO.getAccusedPhysicalInfomation().getOtherIfAny());
			
			
			// The gender flag decides which clothes lists are loaded before the seven clothes
			// labels below are selected. This must come first because setSelectedItem only finds
			// labels that are already in a combo. When neither flag is set, the combos keep
			// whatever items they already hold.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().isMale()){
				
				physicalDescClothesWornPanel.malePersonRadioButton.setSelected(true);

				populateMaleClothes();
				
			} else if(accusedDetailsDTO.getAccusedPhysicalInfomation().isFemale()){
				// Selecting the radio in code does not fire its ActionListener, so the female
				// lists are loaded by the explicit call that follows.
				physicalDescClothesWornPanel.femalePersonRadioButton.setSelected(true); 
				populateFemaleClothes();
			}
			
			
			// Clothes labels go to clotehsWornCombo slots 1 outer top, 2 outer bottom, 3 inner
			// top, 4 inner bottom, 5 accessories top, 6 accessories bottom, 7 footwear.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getDressOuterTop()	!=	null){
				physicalDescClothesWornPanel.clotehsWornCombo[1].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getDressOuterTop());
				physicalDescClothesWornPanel.clotehsWornCombo[1].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getDressOuterTop());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getDressOuterBottom()	!=	null){
				physicalDescClothesWornPanel.clotehsWornCombo[2].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getDressOuterBottom());
				physicalDescClothesWornPanel.clotehsWornCombo[2].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getDressOuterBottom());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getDressInnerTop()	!=	null){
				physicalDescClothesWornPanel.clotehsWornCombo[3].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getDressInnerTop());
				physicalDescClothesWornPanel.clotehsWornCombo[3].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getDressInnerTop());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getDressInnerBottom()	!=	null){
				physicalDescClothesWornPanel.clotehsWornCombo[4].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getDressInnerBottom());
				physicalDescClothesWornPanel.clotehsWornCombo[4].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getDressInnerBottom());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getAccessoriesTopStr()	!=	null){
				physicalDescClothesWornPanel.clotehsWornCombo[5].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getAccessoriesTopStr());
				physicalDescClothesWornPanel.clotehsWornCombo[5].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getAccessoriesTopStr());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getAccessoriesBottomStr()	!=	null){
				physicalDescClothesWornPanel.clotehsWornCombo[6].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getAccessoriesBottomStr());
				physicalDescClothesWornPanel.clotehsWornCombo[6].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getAccessoriesBottomStr());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getFootware()	!=	null){
				physicalDescClothesWornPanel.clotehsWornCombo[7].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getFootware());
				physicalDescClothesWornPanel.clotehsWornCombo[7].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getFootware());
			}
			
			// Identification mark combos are slots 2 moles, 3 black marks, 4 scars, 5 burns, 6
			// leucoderma, 7 tattoo.
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSmoles()	!=	null){
				accOtherInfoIdentiMarksCombo[2].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSmoles());
				accOtherInfoIdentiMarksCombo[2].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSmoles());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSblackMarks()	!=	null){
				accOtherInfoIdentiMarksCombo[3].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSblackMarks());
				accOtherInfoIdentiMarksCombo[3].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSblackMarks());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSscarMarks()	!=	null){
				accOtherInfoIdentiMarksCombo[4].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSscarMarks());
				accOtherInfoIdentiMarksCombo[4].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSscarMarks());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSburnMarks()	!=	null){
				accOtherInfoIdentiMarksCombo[5].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSburnMarks());
				accOtherInfoIdentiMarksCombo[5].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSburnMarks());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getSleucoderma()	!=	null){
				accOtherInfoIdentiMarksCombo[6].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getSleucoderma());
				accOtherInfoIdentiMarksCombo[6].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getSleucoderma());
			}
			
			if(accusedDetailsDTO.getAccusedPhysicalInfomation().getStattoMarks()	!=	null){
				accOtherInfoIdentiMarksCombo[7].setSelectedItem(accusedDetailsDTO.getAccusedPhysicalInfomation().getStattoMarks());
				accOtherInfoIdentiMarksCombo[7].setToolTipText(accusedDetailsDTO.getAccusedPhysicalInfomation().getStattoMarks());
			}
			
			 // Second name for the same DTO object; the other-information fields below are read
			 // through it.
			 AccusedDetailsDto accusedDetoOtherInfoTabDto	=	accusedDetailsDTO;
			 
			
			 if (null !=  accusedDetoOtherInfoTabDto) {
				
				// Other-information values are also stored as labels. A value that is null, empty
				// or equal to the placeholder is skipped, and in search view the combo is emptied
				// so nothing shows. The ID type combo is never emptied, since search view hides it
				// further below.
				if (null != accusedDetoOtherInfoTabDto.getOtherInfoDto().getNationality()
						&& !accusedDetoOtherInfoTabDto.getOtherInfoDto().getNationality().isEmpty() 		&&  !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accusedDetoOtherInfoTabDto.getOtherInfoDto().getNationality())) {
					accOtherInfoNationalityCombo.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto().getNationality());
				} else if (isSearchView){
					accOtherInfoNationalityCombo.removeAllItems();
				} 
				// A stored ID type is selected only when present and real; there is no emptying
				// branch for it.
				if (null != accusedDetoOtherInfoTabDto.getOtherInfoDto().getSnationalIdType()
						&& !accusedDetoOtherInfoTabDto.getOtherInfoDto().getSnationalIdType().isEmpty() 		&&  !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accusedDetoOtherInfoTabDto.getOtherInfoDto().getSnationalIdType())) {
					accOtherInfoIDTypeCombo.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto().getSnationalIdType());
				} 
				// The stored national ID number goes into slot 10, beside the ID type combo.
				if (null != accusedDetoOtherInfoTabDto.getOtherInfoDto().getNationalIDNum()){
					personalInfoTextField[10].setText(accusedDetoOtherInfoTabDto.getOtherInfoDto().getNationalIDNum());
				}
				
				// Religion, category, caste, education and occupation follow the same
				// select-or-empty rule as nationality.
				if (null != accusedDetoOtherInfoTabDto.getOtherInfoDto().getReligion()
						&& !accusedDetoOtherInfoTabDto.getOtherInfoDto().getReligion().isEmpty() 		&&  !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accusedDetoOtherInfoTabDto.getOtherInfoDto().getReligion()))
				{
					accOtherInfoReligionCombo.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto().getReligion());
				} else if (isSearchView){
					accOtherInfoReligionCombo.removeAllItems();
				} 
				
				if (null != accusedDetoOtherInfoTabDto.getOtherInfoDto().getCategory()
						&& !accusedDetoOtherInfoTabDto.getOtherInfoDto().getCategory().isEmpty() 		&&  !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accusedDetoOtherInfoTabDto.getOtherInfoDto().getCategory())) {
					accOtherInfoCategoryCombo.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto().getCategory());
				} else if (isSearchView){
					accOtherInfoCategoryCombo.removeAllItems();
				} 

				if (null != accusedDetoOtherInfoTabDto.getOtherInfoDto().getCastTribe()
						&& !accusedDetoOtherInfoTabDto.getOtherInfoDto().getCastTribe().isEmpty() 		&&  !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accusedDetoOtherInfoTabDto.getOtherInfoDto().getCastTribe())) {
					accOtherInfoCasteCombo.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto().getCastTribe());
				} else if (isSearchView){
					accOtherInfoCasteCombo.removeAllItems();
				} 
				if (null != accusedDetoOtherInfoTabDto.getOtherInfoDto().getEducation()
						&& !accusedDetoOtherInfoTabDto.getOtherInfoDto().getEducation().isEmpty() 		&&  !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accusedDetoOtherInfoTabDto.getOtherInfoDto().getEducation())) {
					accOtherInfoEducationCombo.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto().getEducation());
				} else if (isSearchView){
					accOtherInfoEducationCombo.removeAllItems();
				} 
				if (null != accusedDetoOtherInfoTabDto.getOtherInfoDto().getOccupation()
						&& !accusedDetoOtherInfoTabDto.getOtherInfoDto().getOccupation().isEmpty() 		&&  !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accusedDetoOtherInfoTabDto.getOtherInfoDto().getOccupation())) {
					accOtherInfoOccupationCombo.setSelectedItem(accusedDetoOtherInfoTabDto.getOtherInfoDto().getOccupation());
				} else if (isSearchView){
					accOtherInfoOccupationCombo.removeAllItems();
				} 
			}
					
				 
			
			
			// Each stored ID becomes a table row whose serial is the current row count plus one,
			// so serials run 1, 2, 3 in load order. The delete renderer and editor are installed
			// again on column 3 for each row.
			for ( TableModelDto tableModelDto :	accusedDetailsDTO.getOtherInfoDto().getTableModelDtoList()) {
					accusedIDTableModel.addRow(new Object[] {accusedIDTable.getRowCount()+1,tableModelDto.getColumnOneName(),tableModelDto.getColumnTwoName()});
					// Column 3 must still be in the view here; after removeDeleteColumn this
					// lookup would fail.
					accusedIDTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
					accusedIDTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), accusedIDTable, accusedIDTableModel));

				
					// A row whose column-one key is "1" is the passport, matching the ID type
					// listener where key 1 shows the passport widgets; here the same widgets are
					// shown and filled from the stored issue date and place.
					if (tableModelDto.getColumnOneKey().equals("1")){
						showPassportDetails();

						// A null, empty or "1900-01-01" issue date is shown as a blank field, so
						// 1900-01-01 is read as "no date". Any other date is reformatted through
						// JalvoviaFormatUtils before display.
						if (accusedDetailsDTO.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate() != null && !"".equals(accusedDetailsDTO.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()) && !accusedDetailsDTO.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate().toString().equalsIgnoreCase("1900-01-01") )
						passportIssueDateText.setText(JalvoviaFormatUtils.getSQLToStringDatewithoutTime(accusedDetailsDTO.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate().toString()));
						else	passportIssueDateText.setText("");
						
						// Issue place is copied as stored, null included.
						passportIssuePlaceText.setText(accusedDetailsDTO.getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
					}
			}	
		

			
			
			// Address information lives on the core info DTO, not on the accused DTO itself.
			AddressInformationDto	addr = accusedDetailsDTO.getCoreInfoDto().getAddressInformationDto();
			// Search view shows the address read-only, hides the address Clear button and hides
			// the ID type and ID number row, while the table of stored IDs stays visible. Edit
			// view loads the address into editable fields.
			if(isSearchView){
			accusedAddressPanel.setAddressInformationDto(addr);
			addressClearBtn.setVisible(false);
			personalInfoTextField[10].setVisible(false);
			accPersonalInfoLabels[10].setVisible(false);
			accPersonalInfoLabels[9].setVisible(false);
			accOtherInfoIDTypeCombo.setVisible(false);
		}else{
			accusedAddressPanel.setAddressInformationDtoEditable(addr);
		}
			
			// In search view, any combo still on the placeholder is set to a null selection so the
			// read-only form shows a blank instead of a prompt. The loops cover body build and
			// complexion, face slots 1 to 11, deformities 1 to 17, eyes 1 to 10, hair 1 to 9,
			// habits 1 to 3, clothes 1 to 7 and identification marks 2 to 7.
			if(isSearchView){
				// The placeholder text is looked up through JALVOVIA_SELECT_COMBO and compared
				// with equals, so only an exact match is cleared.
				if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accBodyBuildCombo.getSelectedItem()))
					accBodyBuildCombo.setSelectedItem(null);
			
				if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accComplexionCombo.getSelectedItem()))
					accComplexionCombo.setSelectedItem(null);
			
				// Face slots 1 to 6; slots 1 and 6 hold empty hidden combos whose null selection
				// never equals the placeholder.
				for(int fp=1;fp<7;fp++){
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralFaceCombo[fp].getSelectedItem()))
						accGenralFaceCombo[fp].setSelectedItem(null);
				}
				// Face slots 7 to 11; the two branches do the same thing for 7 to 9 and for 10 to
				// 11.
				for(int fp=7;fp<accGenralFaceLabelNames.length;fp++){
					if(fp==7
							||fp==8
							||fp==9){
						if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralFaceCombo[fp].getSelectedItem()))
							accGenralFaceCombo[fp].setSelectedItem(null);
					}
					else if(fp==10
								||fp==11){
							if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralFaceCombo[fp].getSelectedItem()))
								accGenralFaceCombo[fp].setSelectedItem(null);
					}
				}
				// Deformity slots 1 to 9 and then 10 to 17, covering every deformity combo.
				for(int fp=1;fp<10;fp++){
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[fp].getSelectedItem()))
						accGenralDeformitiesCombo[fp].setSelectedItem(null);
				}
				for(int fp=10;fp<18;fp++){
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralDeformitiesCombo[fp].getSelectedItem()))
						accGenralDeformitiesCombo[fp].setSelectedItem(null);
				}
				for(int fp=1;fp<7;fp++){
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralEyesCombo[fp].getSelectedItem()))
						accGenralEyesCombo[fp].setSelectedItem(null);
				}
				// Eye slots 7 to 10; the condition matches every index this loop reaches.
				for(int fp=7;fp<accGenralEyesLabelNames.length;fp++){

					
					if(fp==7
							||fp==8
							||fp==9
							||fp==10){
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralEyesCombo[fp].getSelectedItem()))
						accGenralEyesCombo[fp].setSelectedItem(null);
				}
				}
				// Hair slots 1 to 5, then 6 to 9 in the loop below.
				for(int fp=1;fp<6;fp++){
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHairCombo[fp].getSelectedItem()))
						accGenralHairCombo[fp].setSelectedItem(null);
				}
				for(int fp=6;fp<accGenralHairLabelNames.length;fp++){
					
					if(fp==6
						||fp==7
						||fp==8
							||fp==9){
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHairCombo[fp].getSelectedItem()))
						accGenralHairCombo[fp].setSelectedItem(null);
				}
				}
				// Habits slots 1 to 3, including the hidden heading slot.
				for(int fp=1;fp<4;fp++){
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accGenralHabitsSpeechCombo[fp].getSelectedItem()))
						accGenralHabitsSpeechCombo[fp].setSelectedItem(null);
				}
				// The seven clothes combos, slots 1 to 7.
				for (int i=1;i<8;i++)
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(physicalDescClothesWornPanel.clotehsWornCombo[i].getSelectedItem()))
						physicalDescClothesWornPanel.clotehsWornCombo[i].setSelectedItem(null);
				
				// Identification marks 2 to 7 only; blood group at slot 8 keeps its placeholder if
				// unset.
				for(int i=2; i <8 ;i++ ){
					if (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accOtherInfoIdentiMarksCombo[i].getSelectedItem()))
						accOtherInfoIdentiMarksCombo[i].setSelectedItem(null);
				}

			}
			
			
			
			
		} catch (Exception ex) {
			// Failures during loading surface only as a stack trace and a level 3 log entry; the
			// dialog still opens with whatever was filled.
			ex.printStackTrace();
			logger.log(3, ex);
		}
	}

    /**
     * Builds the modal dialog for a known accused with the personal information,
     * address, other information and physical description tabs, and then loads
     * the accused data into it.
     * @param isSearchView true to disable editing of the physical description fields
     */
    private void accKnownSuspectDetails(boolean isSearchView) {
        // The steps below build the modal dialog and every tab.
        logger.log(6, "accused Known Suspect Details method accKnownSuspectDetails(ArrestSurrenderDetail arrestSurrenderDetail)");
        // Owned by the CCTNSAPP main window. pack runs before any content is added, and setSize
        // then fixes the dialog at 900 by 680 pixels.
        final JDialog knownSuspectDetailPopUpFrame = new JDialog(CCTNSAPP.getInstance());
        knownSuspectDetailPopUpFrame.pack();
        knownSuspectDetailPopUpFrame.setSize(900, 680);
        knownSuspectDetailPopUpFrame.setLocation(190, 50);
        accusedInfoParentPanel = new JPanel();
        accusedInfoParentPanel.setBackground(Color.WHITE);
        // Null layouts throughout: every component is placed with setBounds, so positions and
        // sizes are absolute pixels that must be adjusted by hand when rows are added.
        accusedInfoParentPanel.setLayout(null);
        accusedInfoParentPanel.setBounds(0, 0, 900, 700);
        knownSuspectDetailPopUpFrame.add(accusedInfoParentPanel);
        // Modal, so while it is showing it blocks input to the owner window.
        knownSuspectDetailPopUpFrame.setModal(true);
        knownSuspectDetailPopUpFrame.setTitle("Investigation - Accused Details");
        // Heading label text comes from the bundle key for the arrested person's details.
        accusedAccusedInformationLabel = new JLabel(resourceBundle.getString("Arrest_Memo_Arrested_Person_Detail"));
        accusedAccusedInformationLabel.setBounds(5, 10, 200, 25);
        accusedInfoParentPanel.add(accusedAccusedInformationLabel);
        JSeparator accTitleLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        accTitleLineSeperator.setBackground(Color.decode("#364b94"));
        accTitleLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        accTitleLineSeperator.setBounds(0, 30, 1007, 3);
        accusedInfoParentPanel.add(accTitleLineSeperator);
        // Tabs added below keep insertion order, which gives positions 0 to 3 for personal,
        // address, other information and physical description.
        accusedInfoTabPane = new JTabbedPane();
        // Installing BasicTabbedPaneUI replaces the look-and-feel tab painting for this pane.
        getAccusedInfoTabPane().setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        getAccusedInfoTabPane().setBounds(0, 35, 900, 550);
        accusedInfoParentPanel.add(getAccusedInfoTabPane());
        // Created before the tab loop because the loop adds it as the address tab; it receives
        // isSearchView, the message area and the focus policy.
        accusedAddressPanel = new AddressInformationPanelNew(isSearchView, validationArea, policy);
        // Sized to 4 to match accusedTabPanelNames.
        accusedInfoPanel = new JPanel[4];
        // Every slot gets a blank null-layout panel, but slot 1 is not added as a tab;
        // accusedAddressPanel takes the address tab position instead.
        for (int i = 0; i < accusedTabPanelNames.length; i++) {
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
        // Bordered area filling the personal tab; every personal widget below is added to it.
        JPanel accPersonalDescriptionPanel = new JPanel();
        accPersonalDescriptionPanel.setLayout(null);
        TitledBorder accPersonalDescriptionBorder = BorderFactory.createTitledBorder("");
        accPersonalDescriptionBorder.setTitleJustification(TitledBorder.LEFT);
        accPersonalDescriptionPanel.setBackground(Color.white.brighter());
        accPersonalDescriptionPanel.setForeground(subHeaderFontColor);
        accPersonalDescriptionPanel.setBorder(accPersonalDescriptionBorder);
        accPersonalDescriptionPanel.setBounds(10, 10, 950, 480);
        accPersonalDescriptionPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPanel[0].add(accPersonalDescriptionPanel);
        // UID row sits at y 23, one row above the first loop row at y 46.
        JLabel uidLabel = new JLabel(resourceBundle.getString("Missing_Per_UID"));
        uidLabel.setBounds(10, 23, 150, 20);
        uidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accPersonalDescriptionPanel.add(uidLabel);
        uidTextField = new JTextField();
        uidTextField.setBounds(165, 23, 150, 20);
        uidTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accPersonalDescriptionPanel.add(uidTextField);
        // Both arrays have one slot per entry in personalInfoLabelNames; slot 0 and the final
        // Clear slot stay null.
        accPersonalInfoLabels = new JLabel[personalInfoLabelNames.length];
        personalInfoTextField = new JTextField[personalInfoLabelNames.length];
        // The occupation combo is created here empty and never added to a panel.
        accOtherInfoOccupationCombo = new JComboBox();
        // Left column, rows 1 to 10: each row is at y = 23 * (i + 1), so row 1 is at 46 and row 10
        // at 253. Slots replaced by combos still get a text field, which is then hidden.
        for (int i = 1; i < 11; i++) {
            accPersonalInfoLabels[i] = new JLabel(resourceBundle.getString(personalInfoLabelNames[i]));
            accPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accPersonalInfoLabels[i].setBackground(Color.white);
            accPersonalInfoLabels[i].setBounds(10, 23 * (i + 1), 150, 20);
            personalInfoTextField[i] = new JTextField();
            personalInfoTextField[i].setBounds(165, 23 * (i + 1), 150, 20);
            // Mandatory rows get a red asterisk through HTML label text: first name here, relation
            // type and relative name below.
            if (i == 1) {
                accPersonalInfoLabels[i].setText("<html><body>" + resourceBundle.getString(personalInfoLabelNames[i]) + "<font color='red'> *</font></body></html>");
            }
            // Relation type combo replaces the row 6 text field. Its renderer is set twice; the
            // second one, built on a list copy of the map values, is the one in effect.
            if (i == 6) {
                personalInfoRelationTypeCombo = new JComboBox();
                personalInfoRelationTypeCombo.setBackground(Color.white);
                personalInfoRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
                // This list comes from a new JalvoviaGenericUtilityDao for the logged-in user,
                // unlike the other personal lists, which come through the Bo.
                personalInfoTabRelationTypeMap = (new JalvoviaGenericUtilityDao().loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto()));
                personalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoTabRelationTypeMap), 1));
                for (Object values : personalInfoTabRelationTypeMap.values()) {
                    personalInfoRelationTypeCombo.addItem((String) values);
                }
                // List copy of the values for the tooltip renderer, kept in the shared scratch
                // field.
                personalInfoRelationArrayList = new ArrayList(personalInfoTabRelationTypeMap.values());
                personalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                personalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                personalInfoRelationTypeCombo.setBounds(165, 23 * (i + 1), 150, 20);
                personalInfoTextField[i].setVisible(false);
                accPersonalDescriptionPanel.add(personalInfoRelationTypeCombo);
            }
            if (i == 6) {
                accPersonalInfoLabels[i].setText("<html><body>" + resourceBundle.getString(personalInfoLabelNames[i]) + "<font color='red'> *</font></body></html>");
            }
            if (i == 7) {
                accPersonalInfoLabels[i].setText("<html><body>" + resourceBundle.getString(personalInfoLabelNames[i]) + "<font color='red'> *</font></body></html>");
            }

            // Nationality combo replaces the row 8 text field.
            if (i == 8) {
                accOtherInfoNationalityCombo = new JComboBox();
                accOtherInfoNationalityCombo.setBackground(Color.white);
                accOtherInfoNationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
                personalInfoNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems();
                for (Object values : personalInfoNationalityMap.values()) {
                    accOtherInfoNationalityCombo.addItem((String) values);
                }
                personalInfoRelationArrayList = new ArrayList(personalInfoNationalityMap.values());
                accOtherInfoNationalityCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                accOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accOtherInfoNationalityCombo.setBounds(165, 23 * (i + 1), 150, 20);
                personalInfoTextField[i].setVisible(false);
                accPersonalDescriptionPanel.add(accOtherInfoNationalityCombo);
            }
            // ID type combo replaces the row 9 text field; its item listener, added below, sets up
            // the ID number field in slot 10.
            if (i == 9) {
                accOtherInfoIDTypeCombo = new JComboBox();
                accOtherInfoIDTypeCombo.setBackground(Color.white);
                accOtherInfoIDTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
                personalInfoIDMap = jalvoviaGenericUtilityBo.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
                for (Object values : personalInfoIDMap.values()) {
                    accOtherInfoIDTypeCombo.addItem((String) values);
                }
                personalInfoRelationArrayList = new ArrayList(personalInfoIDMap.values());
                accOtherInfoIDTypeCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                accOtherInfoIDTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accOtherInfoIDTypeCombo.setBounds(165, 23 * (i + 1), 150, 20);
                personalInfoTextField[i].setVisible(false);
                accPersonalDescriptionPanel.add(accOtherInfoIDTypeCombo);
            }
            // Add button sits beside the ID number field in row 10, at x 318.
            if (i == 10) {
                addButton = new JButton(resourceBundle.getString("FIR_Add"));
                addButton.setBounds(318, 23 * (i + 1), 80, 20);
                addButton.setBackground(buttonBackGround);
                addButton.setForeground(buttonForeGround);
                addButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                accPersonalDescriptionPanel.add(addButton);

            }
            // Every label and text field is added, including the hidden ones, so the arrays stay
            // fully populated.
            accPersonalDescriptionPanel.add(accPersonalInfoLabels[i]);
            accPersonalDescriptionPanel.add(personalInfoTextField[i]);
        }
        // Passport rows 12 and 13 sit at y 276 and 299, directly below the ID number. Labels,
        // fields and the calendar button start hidden.
        passIssuePlaceLabel = new JLabel(resourceBundle.getString("FIR_PASSPORTISSUEPLACE"));
        passIssuePlaceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        passIssuePlaceLabel.setBounds(10, 23 * (11 + 1), 150, 20);
        passIssuePlaceLabel.setVisible(false);
        accPersonalDescriptionPanel.add(passIssuePlaceLabel);

        passIssueDateLabel = new JLabel(resourceBundle.getString("FIR_PASSPORTISSURDATE"));
        passIssueDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        passIssueDateLabel.setBounds(10, 23 * (12 + 1), 150, 20);
        passIssueDateLabel.setVisible(false);
        accPersonalDescriptionPanel.add(passIssueDateLabel);

        // Replaces the field created at declaration; this is the instance placed on the panel and
        // read everywhere.
        passportIssuePlaceText = new JTextField();
        passportIssuePlaceText.setBounds(165, 23 * (11 + 1), 150, 20);
        passportIssuePlaceText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        passportIssuePlaceText.setVisible(false);
        accPersonalDescriptionPanel.add(passportIssuePlaceText);

        // Issue date field is read-only and is filled only by the calendar button or by loading.
        passportIssueDateText = new JTextField();
        passportIssueDateText.setBounds(165, 23 * (12 + 1), 150, 20);
        passportIssueDateText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Not editable, so a date can be cleared only by the personal Clear button or by a
        // rejected pick.
        passportIssueDateText.setEditable(false);
        passportIssueDateText.setVisible(false);
        accPersonalDescriptionPanel.add(passportIssueDateText);

        // Icon loaded from /image/i_cal.gif on the classpath. The button's y of 299 lines up with
        // the issue date row.
        passportDateCalButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"))));
        passportDateCalButton.setBounds(318, 299, 16, 17);
        passportDateCalButton.setBorder(buttonBorder);
        passportDateCalButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        passportDateCalButton.setVisible(false);
        accPersonalDescriptionPanel.add(passportDateCalButton);
        // Opens a DatePickerCalendar at screen position 490, 350 and writes the picked date into
        // the field. A non-empty pick is parsed with dateFormat and kept only when isLesserDate
        // accepts it against the database date; otherwise the field is cleared.
        passportDateCalButton.addActionListener(new ActionListener() {
            // Holds the most recently parsed pick; each click overwrites it.
            Date date;

            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    logger.log(6, "complaint personal info calendar button action listener");
                    // The field stays read-only in both outcomes.
                    passportIssueDateText.setEditable(false);
                    // The picked date text lands in the field before it is checked, so a rejected
                    // date appears briefly and is then cleared.
                    passportIssueDateText.setText(new DatePickerCalendar(490, 350).getPickedDate());
                    // Both dates are parsed with the same dd/MM/yyyy pattern; a picker string in
                    // any other pattern raises ParseException, which is only logged.
                    currentDatabaseDate = dateFormat.parse(databaseDate);
                    // An empty pick skips the check and leaves the field empty.
                    if (!passportIssueDateText.getText().trim().isEmpty()) {
                        date = dateFormat.parse(passportIssueDateText.getText());
                        // The field name from the bundle is passed so that the check can report a
                        // rejected date by name.
                        if (new JALVOVIAOfflineValidation().isLesserDate(date, currentDatabaseDate, resourceBundle.getString("FIR_PASSPORTISSURDATE"))) {
                            passportIssueDateText.setEditable(false);
                        } else {
                            // A rejected date is cleared rather than kept.
                            passportIssueDateText.setText(null);
                        }
                    }
                } catch (ParseException ex) {
                    // Parse failures are logged through java.util.logging, not JalvoviaLogger.
                    Logger.getLogger(ArrestMemoAddNewAccused.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        // Reconfigures the ID number field whenever the ID type changes. The selected label is
        // mapped to its code through personalInfoIDMap, and the code picks a length cap and
        // character filter. Only code 1 shows the passport widgets; every other code hides them.
        // ItemListener fires for both the deselected and the selected item, so this runs twice per
        // change.
        accOtherInfoIDTypeCombo.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(6, "Inside accOtherInfoIDTypeCombo");
                // Reads the combo's current selection rather than the event item, so both firings
                // of one change configure for the new selection.
                String selectedIDType = accOtherInfoIDTypeCombo.getSelectedItem().toString();
                int key;
                ViewUtils view = new ViewUtils();
                // The code must parse as an integer: getKeyForValue is expected to return a
                // numeric key string for every label in the combo.
                key = Integer.valueOf(view.getKeyForValue(personalInfoIDMap, selectedIDType));
                // Codes 2 and 3 get a 25-character cap with letters, digits, slash and hyphen.
                // setDocument installs a fresh, empty document each time, so any number already
                // typed is dropped when the type changes.
                if (key == 3) {
                    hidePassportDetails();
                    personalInfoTextField[10].setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(personalInfoTextField[10], resourceBundle.getString("Inv_Id_Number"), validationArea);
                } else if (key == 2) {
                    hidePassportDetails();
                    personalInfoTextField[10].setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(personalInfoTextField[10], resourceBundle.getString("Inv_Id_Number"), validationArea);
                } else if (key == 1) {
                    // Code 1 uses the same 25-character rule and also shows the passport issue
                    // place and date.
                    personalInfoTextField[10].setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(personalInfoTextField[10], resourceBundle.getString("Inv_Id_Number"), validationArea);
                    showPassportDetails();
                } else if (key == 6) {
                    hidePassportDetails();
                    personalInfoTextField[10].setDocument(new LimitedDocument(10, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(personalInfoTextField[10], resourceBundle.getString("Inv_Id_Number"), validationArea);
                } else if (key == 5) {
                    hidePassportDetails();
                    personalInfoTextField[10].setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(personalInfoTextField[10], resourceBundle.getString("Inv_Id_Number"), validationArea);
                } else if (key == 7) {
                    hidePassportDetails();
                    personalInfoTextField[10].setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(personalInfoTextField[10], resourceBundle.getString("Inv_Id_Number"), validationArea);
                } else if (selectedIDType.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    hidePassportDetails();
                    personalInfoTextField[10].setDocument(new LimitedDocument(0, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(personalInfoTextField[10], resourceBundle.getString("Inv_Id_Number"), validationArea);
                } else {
                    hidePassportDetails();
                    personalInfoTextField[10].setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(personalInfoTextField[10], resourceBundle.getString("Inv_Id_Number"), validationArea);
                }
            }
        });
        // Only column 3 is editable, so the delete editor can react to clicks while the serial,
        // type and number cells stay read-only.
        accusedIDTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 3) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        // prepareRenderer is overridden to stripe rows.
        accusedIDTable = new JTable(accusedIDTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);

                // Even rows that are not selected get a light blue background; odd rows and
                // selected cells are white.
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        // Columns cannot be dragged, so view and model column indexes stay equal until
        // removeDeleteColumn removes column 3.
        accusedIDTable.setFocusable(true);
        accusedIDTable.getTableHeader().setReorderingAllowed(false);
        // Columns are added after the table exists; the width and renderer settings that follow
        // need all four columns to be present.
        accusedIDTableModel.addColumn(resourceBundle.getString("FIR_SNo"));
        accusedIDTableModel.addColumn(resourceBundle.getString("FIR_IDType1"));
        accusedIDTableModel.addColumn(resourceBundle.getString("FIR_ID_No"));
        accusedIDTableModel.addColumn(resourceBundle.getString("FIR_Delete"));
        JTableHeader header = accusedIDTable.getTableHeader();
        header.setBackground(tableHeaderBackGroungColor);
        header.setForeground(Color.white);
        header.setPreferredSize(new Dimension(900, 22));
        // Preferred widths: serial 60, type 320, number 330, delete 50.
        accusedIDTable.getColumnModel().getColumn(0).setPreferredWidth(60);
        accusedIDTable.getColumnModel().getColumn(1).setPreferredWidth(320);
        accusedIDTable.getColumnModel().getColumn(2).setPreferredWidth(330);
        accusedIDTable.getColumnModel().getColumn(3).setPreferredWidth(50);
        header.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedIDTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // The table scrolls inside a 650 by 135 pane at y 322, below the passport rows.
        JScrollPane pane = new JScrollPane(accusedIDTable);
        // The delete renderer and editor receive the table and its model.
        accusedIDTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
        accusedIDTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), accusedIDTable, accusedIDTableModel));
        accPersonalDescriptionPanel.add(pane);
        pane.setBounds(5, 322, 650, 135);
        // Mobile and landline part fields are created before the right-column loop, which places
        // them beside slots 13 and 14.
        personallInfoMobileTextField2 = new JTextField();
        personalInfoLandLine1TextField = new JTextField();
        personalInfoLandLine2TextField = new JTextField();

        // The age panel is bound to the mobile country code field and built with false in search
        // view and true in edit view. Search view also makes it 340 wide instead of 360. It covers
        // x 540 and y 160 to 270 on the right side.
        if (isSearchView) {
            agePanel = new AgePanel(160, 150, personalInfoTextField[13], false);
            agePanel.setBounds(540, 160, 340, 110);
        } else {
            agePanel = new AgePanel(160, 150, personalInfoTextField[13], true);
            agePanel.setBounds(540, 160, 360, 110);
        }
        agePanel.setVisible(true);
        accPersonalDescriptionPanel.add(agePanel);
        // k numbers the right-column rows from 1, giving y = 23 * k, though most rows override y
        // with fixed values. inc is 115 and moves category, caste and education below the age
        // panel: category lands at 161 + 115 = 276, caste at 299 and education at 322, clear of
        // the panel's bottom edge at 270.
        int k = 1;
        int inc = 115;
        // Right column, slots 11 to 20: gender, date of birth, mobile, landline, e-mail, marital
        // status, religion, category, caste and education.
        for (int i = 11; i < 21; i++) {
            accPersonalInfoLabels[i] = new JLabel(resourceBundle.getString(personalInfoLabelNames[i]));
            accPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accPersonalInfoLabels[i].setBackground(Color.white);
            accPersonalInfoLabels[i].setBounds(550, 23 * k, 250, 20);
            personalInfoTextField[i] = new JTextField();
            personalInfoTextField[i].setBounds(700, 23 * k, 150, 20);
            // Gender, slot 11: marked mandatory, with the combo replacing the text field.
            if (i == 11) {
                accPersonalInfoLabels[i].setText("<html><body>" + resourceBundle.getString(personalInfoLabelNames[i]) + "<font color='red'> *</font></body></html>");
                accPersonalInfoLabels[i].setBounds(550, 23 * k, 250, 20);
                personalInfoGenderCombo = new JComboBox();
                personalInfoGenderCombo.setBackground(Color.WHITE);
                personalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
                personalInfoGenderMap = jalvoviaGenericUtilityBo.loadGenderComboItems();
                personalInfoGenderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoGenderMap), 1));
                for (Object values : personalInfoGenderMap.values()) {
                    personalInfoGenderCombo.addItem((String) values);
                }
                personalInfoRelationArrayList = new ArrayList(personalInfoGenderMap.values());
                personalInfoGenderCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                personalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                personalInfoGenderCombo.setBounds(700, 23 * k, 150, 20);
                personalInfoTextField[i].setVisible(false);
                accPersonalDescriptionPanel.add(personalInfoGenderCombo);
            }
            // k grows after the gender row, so later rows that do not override y would land one
            // row lower each time.
            k = k + 1;
            // The date of birth text field and label are hidden; the age panel holds that data.
            if (i == 12) {
                accPersonalInfoLabels[i].setVisible(false);
                personalInfoTextField[i].setVisible(false);
            }
            // Mobile row at y 46: a 50-pixel country code field in slot 13 with a "+" label just
            // left of it, then the 100-pixel number field.
            if (i == 13) {
                JLabel accusedPersonalMobilePlusLabel = new JLabel("+");
                accusedPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                accusedPersonalMobilePlusLabel.setBounds(680, 46, 50, 20);
                accPersonalInfoLabels[i].setBounds(550, 46, 250, 20);
                personalInfoTextField[i].setBounds(700, 46, 50, 20);
                personallInfoMobileTextField2.setBounds(750, 46, 100, 20);
                accPersonalDescriptionPanel.add(personallInfoMobileTextField2);
                accPersonalDescriptionPanel.add(accusedPersonalMobilePlusLabel);
            }
            // Landline row at y 69: country code in slot 14, then two 50-pixel fields for STD and
            // number, with a "+" label in front.
            if (i == 14) {
                JLabel accusedPersonalLandLinePlusLabel = new JLabel("+");
                accusedPersonalLandLinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                accusedPersonalLandLinePlusLabel.setBounds(680, 69, 50, 20);
                accPersonalInfoLabels[i].setBounds(550, 69, 250, 20);
                personalInfoTextField[i].setBounds(700, 69, 50, 20);
                personalInfoLandLine1TextField.setBounds(750, 69, 50, 20);
                personalInfoLandLine2TextField.setBounds(800, 69, 50, 20);
                accPersonalDescriptionPanel.add(personalInfoLandLine1TextField);
                accPersonalDescriptionPanel.add(personalInfoLandLine2TextField);
                accPersonalDescriptionPanel.add(accusedPersonalLandLinePlusLabel);
            }
            // E-mail row at y 92, with a full-width field.
            if (i == 15) {
                accPersonalInfoLabels[i].setBounds(550, 92, 250, 20);
                personalInfoTextField[i].setBounds(700, 92, 150, 20);
            }
            // Marital status combo at y 115; its renderer is built from the map values through
            // ViewUtils.
            if (i == 16) {
                personalInfoMaritalStatusCombo = new JComboBox();
                personalInfoMaritalStatusCombo.setBackground(Color.white);
                personalInfoMaritalStatusCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
                personalInfoMaritalStatusMap = jalvoviaGenericUtilityBo.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto());
                personalInfoMaritalStatusCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoMaritalStatusMap), 1));
                for (Object values : personalInfoMaritalStatusMap.values()) {
                    personalInfoMaritalStatusCombo.addItem((String) values);
                }
                personalInfoMaritalStatusCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                personalInfoMaritalStatusCombo.setBounds(700, 115, 150, 20);
                accPersonalInfoLabels[i].setBounds(550, 115, 250, 20);
                personalInfoTextField[i].setVisible(false);
                accPersonalDescriptionPanel.add(personalInfoMaritalStatusCombo);
            }
            // Religion combo at y 138.
            if (i == 17) {
                accOtherInfoReligionCombo = new JComboBox();
                accOtherInfoReligionCombo.setBackground(Color.white);
                accOtherInfoReligionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
                personalInfoReligionMap = jalvoviaGenericUtilityBo.loadReligionComboItems(CCTNSAPP.getLoggedInUserDto());
                for (Object values : personalInfoReligionMap.values()) {
                    accOtherInfoReligionCombo.addItem((String) values);
                }
                personalInfoRelationArrayList = new ArrayList(personalInfoReligionMap.values());
                accOtherInfoReligionCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                accOtherInfoReligionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accOtherInfoReligionCombo.setBounds(700, 138, 150, 20);
                accPersonalInfoLabels[i].setBounds(550, 138, 250, 20);
                personalInfoTextField[i].setVisible(false);
                accPersonalDescriptionPanel.add(accOtherInfoReligionCombo);
            }
            // Category combo at y 276, marked mandatory, and checked in validatePersonalTabData.
            if (i == 18) {
                accPersonalInfoLabels[i].setText("<html><body>" + resourceBundle.getString(personalInfoLabelNames[i]) + "<font color='red'> *</font></body></html>");
                accPersonalInfoLabels[i].setBounds(550, 161 + inc, 250, 20);
                accOtherInfoCategoryCombo = new JComboBox();
                accOtherInfoCategoryCombo.setBackground(Color.white);
                accOtherInfoCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
                personalInfoCategoryMap = jalvoviaGenericUtilityBo.loadCategoryComboItems(CCTNSAPP.getLoggedInUserDto());
                for (Object values : personalInfoCategoryMap.values()) {
                    accOtherInfoCategoryCombo.addItem((String) values);
                }
                personalInfoRelationArrayList = new ArrayList(personalInfoCategoryMap.values());
                accOtherInfoCategoryCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                accOtherInfoCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accOtherInfoCategoryCombo.setBounds(700, 161 + inc, 150, 20);
                personalInfoTextField[i].setVisible(false);
                accPersonalDescriptionPanel.add(accOtherInfoCategoryCombo);
            }
            // Caste combo at y 299.
            if (i == 19) {
                accPersonalInfoLabels[i].setBounds(550, 184 + inc, 250, 20);
                accOtherInfoCasteCombo = new JComboBox();
                accOtherInfoCasteCombo.setBackground(Color.white);
                accOtherInfoCasteCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
                personalInfoCasteTribeMap = jalvoviaGenericUtilityBo.loadTribeComboItems(CCTNSAPP.getLoggedInUserDto());
                for (Object values : personalInfoCasteTribeMap.values()) {
                    accOtherInfoCasteCombo.addItem((String) values);
                }
                personalInfoRelationArrayList = new ArrayList(personalInfoCasteTribeMap.values());
                accOtherInfoCasteCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                accOtherInfoCasteCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accOtherInfoCasteCombo.setBounds(700, 184 + inc, 150, 20);
                personalInfoTextField[i].setVisible(false);
                accPersonalDescriptionPanel.add(accOtherInfoCasteCombo);
            }
            // Education combo is built, filled and placed at y 322, then hidden together with its
            // label. setPersonalInfoData still converts its selection.
            if (i == 20) {
                accPersonalInfoLabels[i].setBounds(550, 207 + inc, 250, 20);
                accOtherInfoEducationCombo = new JComboBox();
                accOtherInfoEducationCombo.setBackground(Color.white);
                accOtherInfoEducationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
                personalInfoEducationMap = jalvoviaGenericUtilityBo.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto());
                accOtherInfoEducationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoEducationMap), 1));
                for (Object values : personalInfoEducationMap.values()) {
                    accOtherInfoEducationCombo.addItem((String) values);
                }
                personalInfoRelationArrayList = new ArrayList(personalInfoEducationMap.values());
                accOtherInfoEducationCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
                accOtherInfoEducationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accOtherInfoEducationCombo.setBounds(700, 207 + inc, 150, 20);
                personalInfoTextField[i].setVisible(false);
                accPersonalDescriptionPanel.add(accOtherInfoEducationCombo);
                accPersonalInfoLabels[i].setVisible(false);
                accOtherInfoEducationCombo.setVisible(false);
            }
            // As in the left loop, every slot's label and field is added even when hidden.
            accPersonalDescriptionPanel.add(accPersonalInfoLabels[i]);
            accPersonalDescriptionPanel.add(personalInfoTextField[i]);
        }
        // Key filters for names: first, middle and last name, both aliases and relative name. The
        // two alias fields share the FIR_ALIAS message key.
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[1], resourceBundle.getString("FIR_FIRSTNAME"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[2], resourceBundle.getString("FIR_MIDDLENAME"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[3], resourceBundle.getString("FIR_LASTNAME"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[4], resourceBundle.getString("FIR_ALIAS"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[5], resourceBundle.getString("FIR_ALIAS"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[7], resourceBundle.getString("FIR_RELATIVENAME"), validationArea);
        // Passport place allows letters, digits, slash, hyphen and comma.
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(passportIssuePlaceText, resourceBundle.getString("FIR_PASSPORTISSUEPLACE"), validationArea);
        // Mobile, landline and UID parts accept digits only.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoTextField[13], resourceBundle.getString("FIR_Mobile_Country_Code"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(personallInfoMobileTextField2, resourceBundle.getString("FIR_MOBILENO"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoTextField[14], resourceBundle.getString("FIR_Landline_Country_Code"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoLandLine1TextField, resourceBundle.getString("FIR_Complaint_STD"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoLandLine2TextField, resourceBundle.getString("FIR_LANDLINENO"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(uidTextField, resourceBundle.getString("FIR_UID"), validationArea);
        jalvoviaOfflineValidation.allowEmailCharacters(personalInfoTextField[15], resourceBundle.getString("FIR_EMAILID"), validationArea);

        // Length caps: names 30, mobile country code 3, mobile number 10, landline country code 3,
        // STD 5, landline number 8, e-mail 100, passport place 200, UID 12. Each setDocument
        // installs a new empty document.
        personalInfoTextField[1].setDocument(new LimitedDocument(30, validationArea));
        personalInfoTextField[2].setDocument(new LimitedDocument(30, validationArea));
        personalInfoTextField[3].setDocument(new LimitedDocument(30, validationArea));
        personalInfoTextField[4].setDocument(new LimitedDocument(30, validationArea));
        personalInfoTextField[5].setDocument(new LimitedDocument(30, validationArea));
        personalInfoTextField[7].setDocument(new LimitedDocument(30, validationArea));
        // Three characters for a country code, matching the landline country code cap below.
        personalInfoTextField[13].setDocument(new LimitedDocument(3, validationArea));
        personallInfoMobileTextField2.setDocument(new LimitedDocument(10, validationArea));
        personalInfoTextField[14].setDocument(new LimitedDocument(3, validationArea));
        personalInfoLandLine1TextField.setDocument(new LimitedDocument(5, validationArea));
        personalInfoLandLine2TextField.setDocument(new LimitedDocument(8, validationArea));
        personalInfoTextField[15].setDocument(new LimitedDocument(100, validationArea));
        passportIssuePlaceText.setDocument(new LimitedDocument(200, validationArea));
        uidTextField.setDocument(new LimitedDocument(12, validationArea));
        // Adds one ID row. It requires a non-placeholder ID type, a non-empty number that meets
        // that type's minimum length, and an ID type not already present in the table. On success
        // it appends the row, resets the combo to the placeholder and blanks the number field;
        // otherwise it shows the message for the first unmet condition.
        addButton.addActionListener(new ActionListener() {
            Vector existingRows;

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside mpOtherInfoNoAddButton");

                // A null selection is treated like the placeholder and triggers the "choose an ID
                // type" message below.
                if ((accOtherInfoIDTypeCombo.getSelectedItem() != null) && (!accOtherInfoIDTypeCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)))) {
                    // The minimum comes from getMinimumCharactersAllowed: 3, 7 or 10 depending on
                    // the code.
                    int minChar = getMinimumCharactersAllowed(accOtherInfoIDTypeCombo.getSelectedItem().toString());
                    // An empty number shows the "enter the number" message and moves focus back to
                    // the field.
                    if (!personalInfoTextField[10].getText().isEmpty()) {
                        // A failed minimum-length check adds nothing and shows no message from
                        // this listener.
                        if (jalvoviaOfflineValidation.minLengthValidation(minChar, resourceBundle.getString("Inv_Id_Number"), personalInfoTextField[10])) {
                            // One row per ID type: if column 1 of any existing row already holds
                            // this label, the user is asked to pick a different type.
                            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsFirstElement(accusedIDTableModel, accOtherInfoIDTypeCombo.getSelectedItem().toString());
                            if (!isDataPresent && !personalInfoTextField[10].getText().isEmpty()) {
                                // The serial is the row count plus one, so after a deletion a new
                                // serial can repeat one already in the table.
                                accusedIDTableModel.addRow(new Object[]{accusedIDTable.getRowCount() + 1, (String) accOtherInfoIDTypeCombo.getSelectedItem(), personalInfoTextField[10].getText()});
                                // Resetting the combo fires the ID type item listener, which
                                // installs a new document on the number field.
                                accOtherInfoIDTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                                accusedIDTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
                                accusedIDTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), accusedIDTable, accusedIDTableModel));
                                accOtherInfoIDTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                                // The number field is set to a single space rather than emptied.
                                personalInfoTextField[10].setText(" ");
                            } else {
                                // Shown when this ID type is already in the table.
                                JOptionPane.showMessageDialog(null, resourceBundle.getString("Msg_Please_select_a_different_ID_Type"));
                            }
                        }
                    } else {
                        // Shown when no number was typed.
                        JOptionPane.showMessageDialog(null, resourceBundle.getString("Msg_Please_enter_No._for_the_selected_Id"));
                        personalInfoTextField[10].requestFocus();
                    }

                } else {
                    // Shown when no ID type is selected; focus goes back to the combo.
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("Msg_Please_Choose_Id_Type"));
                    accOtherInfoIDTypeCombo.requestFocus();
                }
            }
        });
        // Personal Clear button at the lower right of the personal form, handled in
        // actionPerformed.
        personalClearBtn = new JButton(resourceBundle.getString("FIR_Clear"));
        personalClearBtn.setBounds(850, 322, 80, 20);
        accPersonalDescriptionPanel.add(personalClearBtn);
        personalClearBtn.setForeground(buttonForeGround);
        personalClearBtn.setBackground(buttonBackGround);
        personalClearBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        personalClearBtn.addActionListener(this);
        // Address Clear button is placed on the address panel itself, at 860, 420.
        addressClearBtn = new JButton(resourceBundle.getString("FIR_Clear"));
        addressClearBtn.setBounds(860, 420, 80, 25);
        accusedAddressPanel.add(addressClearBtn);
        addressClearBtn.setForeground(buttonForeGround);
        addressClearBtn.setBackground(buttonBackGround);
        addressClearBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addressClearBtn.addActionListener(this);
        // Bordered panel on the Other Information tab; no widgets are added to it.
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
        // The strip above the physical description sub-tabs holds body build, complexion and
        // heights.
        suspectDetailspanel = new JPanel();
        suspectDetailspanel.setBackground(Color.white);
        suspectDetailspanel.setLayout(null);
        suspectDetailspanel.setBounds(0, 0, 900, 140);
        accusedInfoPanel[3].add(suspectDetailspanel);
        // Sub-tab pane below the strip, starting at y 140 of the physical description tab.
        accusedInfoPhysicalDescTabPane = new JTabbedPane();
        accusedInfoPhysicalDescTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        accusedInfoPhysicalDescTabPane.setBounds(10, 140, 950, 450);

        // Array of three, filled only at slots 1 and 2 by the loop below.
        accusedInfoPhysicalDescPanel = new JPanel[3];
        // Slot 1 becomes the General sub-tab and slot 2 the Other Information sub-tab.
        for (int i = 1; i < 3; i++) {
            accusedInfoPhysicalDescPanel[i] = new JPanel();
            accusedInfoPhysicalDescPanel[i].setLayout(null);
            accusedInfoPhysicalDescPanel[i].setBackground(Color.white);
            accusedInfoPhysicalDescTabPane.add(resourceBundle.getString(accusedTabFields[i]), accusedInfoPhysicalDescPanel[i]);
        }
        // Sub-tabs go on the physical description tab, slot 3.
        accusedInfoPanel[3].add(accusedInfoPhysicalDescTabPane);
        // Section headings carry a red asterisk only in edit view; search view shows plain text.
        // The same pattern repeats for eyes, hair, habits and identification marks.
        String faceTitle = "";
        if (isSearchView) {
            faceTitle = resourceBundle.getString("FIR_Face");
        } else {
            faceTitle = "<html><color=black>" + resourceBundle.getString("FIR_Face") + "</font><font color=red> *</font>";
        }
        JLabel lblFace = new JLabel(faceTitle);
        lblFace.setBackground(Color.white);
        lblFace.setBounds(18, 0, 50, 30);
        accusedInfoPhysicalDescPanel[1].add(lblFace);
        // Four separators draw an open box around the face rows: a top line after the heading, a
        // bottom line, and left and right edges.
        JSeparator horizontalLineFace = new JSeparator(SwingConstants.HORIZONTAL);
        horizontalLineFace.setBackground(Color.decode("#E0ECF8"));
        horizontalLineFace.setForeground(subHeaderFontColor);
        horizontalLineFace.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineFace.setBounds(60, 15, 305, 2);
        accusedInfoPhysicalDescPanel[1].add(horizontalLineFace);
        JSeparator horizontalLineBelowFace = new JSeparator(SwingConstants.HORIZONTAL);
        horizontalLineBelowFace.setBackground(Color.decode("#E0ECF8"));
        horizontalLineBelowFace.setForeground(subHeaderFontColor);
        horizontalLineBelowFace.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineBelowFace.setBounds(5, 154, 360, 2);
        accusedInfoPhysicalDescPanel[1].add(horizontalLineBelowFace);
        JSeparator verticalLineLeftFace = new JSeparator(SwingConstants.VERTICAL);
        verticalLineLeftFace.setBackground(Color.decode("#E0ECF8"));
        verticalLineLeftFace.setForeground(subHeaderFontColor);
        verticalLineLeftFace.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineLeftFace.setBounds(5, 18, 2, 139);
        accusedInfoPhysicalDescPanel[1].add(verticalLineLeftFace);
        JSeparator verticalLineRightFace = new JSeparator(SwingConstants.VERTICAL);
        verticalLineRightFace.setBackground(Color.decode("#E0ECF8"));
        verticalLineRightFace.setForeground(subHeaderFontColor);
        verticalLineRightFace.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineRightFace.setBounds(365, 16, 2, 139);
        accusedInfoPhysicalDescPanel[1].add(verticalLineRightFace);

        //Deformities
        JPanel accDeformitiesBorderPanel = new JPanel();
        // The Deformities block has a titled border and sits below the face box, at y 160 with
        // height 210.
        accDeformitiesBorderPanel.setLayout(null);
        TitledBorder accDeformitiesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Deformities"));
        accDeformitiesBorder.setTitleJustification(TitledBorder.LEFT);
        accDeformitiesBorderPanel.setBackground(Color.white.brighter());
        accDeformitiesBorderPanel.setForeground(subHeaderFontColor);
        accDeformitiesBorderPanel.setBorder(accDeformitiesBorder);
        accDeformitiesBorderPanel.setBounds(10, 160, 440, 210);
        accDeformitiesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPhysicalDescPanel[1].add(accDeformitiesBorderPanel);

        //Eyes
        JPanel accEyesBorderPanel = new JPanel();
        // The Eyes block sits to the right of the face box, at x 400, and draws its own box from
        // separators.
        accEyesBorderPanel.setLayout(null);
        accEyesBorderPanel.setBackground(Color.white.brighter());
        accEyesBorderPanel.setForeground(subHeaderFontColor);
        accEyesBorderPanel.setBounds(400, 20, 440, 135);
        accEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPhysicalDescPanel[1].add(accEyesBorderPanel);

        // Heading for the eyes block, starred in edit view only.
        String eyesTitle = "";
        if (isSearchView) {
            eyesTitle = resourceBundle.getString("FIR_Eyes");
        } else {
            eyesTitle = "<html><color=black>" + resourceBundle.getString("FIR_Eyes") + "</font><font color=red> *</font>";

        }
        JLabel lblEyes = new JLabel(eyesTitle);
        lblEyes.setBackground(Color.white);
        lblEyes.setBounds(5, 0, 40, 30);
        accEyesBorderPanel.add(lblEyes);
        JSeparator horizontalLineEyes = new JSeparator(SwingConstants.HORIZONTAL);
        horizontalLineEyes.setBackground(Color.decode("#E0ECF8"));
        horizontalLineEyes.setForeground(subHeaderFontColor);
        horizontalLineEyes.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineEyes.setBounds(50, 12, 440, 2);
        accEyesBorderPanel.add(horizontalLineEyes);
        JSeparator horizontalLineBelowEyes = new JSeparator(SwingConstants.HORIZONTAL);
        horizontalLineBelowEyes.setBackground(Color.decode("#E0ECF8"));
        horizontalLineBelowEyes.setForeground(subHeaderFontColor);
        horizontalLineBelowEyes.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineBelowEyes.setBounds(0, 133, 440, 2);
        accEyesBorderPanel.add(horizontalLineBelowEyes);
        JSeparator verticalLineLeftEyes = new JSeparator(SwingConstants.VERTICAL);
        verticalLineLeftEyes.setBackground(Color.decode("#E0ECF8"));
        verticalLineLeftEyes.setForeground(subHeaderFontColor);
        verticalLineLeftEyes.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineLeftEyes.setBounds(0, 12, 2, 123);
        accEyesBorderPanel.add(verticalLineLeftEyes);
        JSeparator verticalLineRightEyes = new JSeparator(SwingConstants.VERTICAL);
        verticalLineRightEyes.setBackground(Color.decode("#E0ECF8"));
        verticalLineRightEyes.setForeground(subHeaderFontColor);
        verticalLineRightEyes.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineRightEyes.setBounds(438, 12, 2, 123);
        accEyesBorderPanel.add(verticalLineRightEyes);

        //Hair
        JPanel accHairBorderPanel = new JPanel();
        // The Hair block sits to the right of the deformities, at x 460 and y 160.
        accHairBorderPanel.setLayout(null);
        accHairBorderPanel.setBackground(Color.white.brighter());
        accHairBorderPanel.setForeground(subHeaderFontColor);
        accHairBorderPanel.setBounds(460, 160, 400, 110);
        accHairBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPhysicalDescPanel[1].add(accHairBorderPanel);

        // Heading for the hair block, starred in edit view only.
        String hairTitle = "";
        if (isSearchView) {
            hairTitle = resourceBundle.getString("FIR_Hair");
        } else {
            hairTitle = "<html><color=black>" + resourceBundle.getString("FIR_Hair") + "</font><font color=red> *</font>";
        }
        JLabel lblHair = new JLabel(hairTitle);
        lblHair.setBackground(Color.white);
        lblHair.setBounds(5, 0, 40, 30);
        accHairBorderPanel.add(lblHair);
        JSeparator horizontalLineHair = new JSeparator(SwingConstants.HORIZONTAL);
        horizontalLineHair.setBackground(Color.decode("#E0ECF8"));
        horizontalLineHair.setForeground(subHeaderFontColor);
        horizontalLineHair.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineHair.setBounds(50, 12, 350, 2);
        accHairBorderPanel.add(horizontalLineHair);
        JSeparator horizontalLineBelowHair = new JSeparator(SwingConstants.HORIZONTAL);
        horizontalLineBelowHair.setBackground(Color.decode("#E0ECF8"));
        horizontalLineBelowHair.setForeground(subHeaderFontColor);
        horizontalLineBelowHair.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineBelowHair.setBounds(0, 108, 400, 2);
        accHairBorderPanel.add(horizontalLineBelowHair);
        JSeparator verticalLineLeftHair = new JSeparator(SwingConstants.VERTICAL);
        verticalLineLeftHair.setBackground(Color.decode("#E0ECF8"));
        verticalLineLeftHair.setForeground(subHeaderFontColor);
        verticalLineLeftHair.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineLeftHair.setBounds(0, 12, 2, 98);
        accHairBorderPanel.add(verticalLineLeftHair);
        JSeparator verticalLineRightHair = new JSeparator(SwingConstants.VERTICAL);
        verticalLineRightHair.setBackground(Color.decode("#E0ECF8"));
        verticalLineRightHair.setForeground(subHeaderFontColor);
        verticalLineRightHair.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineRightHair.setBounds(398, 12, 2, 98);
        accHairBorderPanel.add(verticalLineRightHair);

        //Habits
        JPanel accHabitsBorderPanel = new JPanel();
        // The Habits block sits below hair, at y 270.
        accHabitsBorderPanel.setLayout(null);
        accHabitsBorderPanel.setBackground(Color.white.brighter());
        accHabitsBorderPanel.setForeground(subHeaderFontColor);
        accHabitsBorderPanel.setBounds(460, 270, 400, 100);
        accHabitsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPhysicalDescPanel[1].add(accHabitsBorderPanel);
        // Heading for the habits block, starred in edit view only.
        String habitSpeechTitle = "";
        if (isSearchView) {
            habitSpeechTitle = resourceBundle.getString("FIR_Habits&Speech");
        } else {
            habitSpeechTitle = "<html><color=black>" + resourceBundle.getString("FIR_Habits&Speech") + "</font><font color=red> *</font>";
        }
        JLabel lblHaibitSpeech = new JLabel(habitSpeechTitle);
        lblHaibitSpeech.setBackground(Color.white);
        lblHaibitSpeech.setBounds(5, 0, 110, 30);
        accHabitsBorderPanel.add(lblHaibitSpeech);
        JSeparator horizontalLineHabitSpeech = new JSeparator(SwingConstants.HORIZONTAL);
        horizontalLineHabitSpeech.setBackground(Color.decode("#E0ECF8"));
        horizontalLineHabitSpeech.setForeground(subHeaderFontColor);
        horizontalLineHabitSpeech.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineHabitSpeech.setBounds(120, 12, 280, 2);
        accHabitsBorderPanel.add(horizontalLineHabitSpeech);
        JSeparator horizontalLineBelowHabitSpeech = new JSeparator(SwingConstants.HORIZONTAL);
        horizontalLineBelowHabitSpeech.setBackground(Color.decode("#E0ECF8"));
        horizontalLineBelowHabitSpeech.setForeground(subHeaderFontColor);
        horizontalLineBelowHabitSpeech.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineBelowHabitSpeech.setBounds(0, 98, 400, 2);
        accHabitsBorderPanel.add(horizontalLineBelowHabitSpeech);
        JSeparator verticalLineLeftHabitSpeech = new JSeparator(SwingConstants.VERTICAL);
        verticalLineLeftHabitSpeech.setBackground(Color.decode("#E0ECF8"));
        verticalLineLeftHabitSpeech.setForeground(subHeaderFontColor);
        verticalLineLeftHabitSpeech.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineLeftHabitSpeech.setBounds(0, 12, 2, 88);
        accHabitsBorderPanel.add(verticalLineLeftHabitSpeech);
        JSeparator verticalLineRightHabitSpeech = new JSeparator(SwingConstants.VERTICAL);
        verticalLineRightHabitSpeech.setBackground(Color.decode("#E0ECF8"));
        verticalLineRightHabitSpeech.setForeground(subHeaderFontColor);
        verticalLineRightHabitSpeech.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineRightHabitSpeech.setBounds(398, 12, 2, 88);
        accHabitsBorderPanel.add(verticalLineRightHabitSpeech);
        //Other General BUILD Information

        accBodyBuildLabel = new JLabel("<html><body>" + resourceBundle.getString("FIR_BodyBuildType") + "<font color='red'> *</font></body></html>");
        // Body build and complexion labels carry red asterisks, and validatePhysicalDescription
        // requires both combos.
        accBodyBuildLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accComplexionLabel = new JLabel("<html><body>" + resourceBundle.getString("FIR_Body_Complexion_Type") + "<font color='red'> *</font></body></html>");
        accComplexionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accBodyBuildLabel.setBackground(setBackground);
        accBodyBuildLabel.setBounds(10, 10, 200, 25);
        accComplexionLabel.setBackground(setBackground);
        accComplexionLabel.setBounds(10, 40, 200, 25);
        // Body build combo: placeholder at index 0, then the map labels. setPhysicalDescGeneral
        // treats index 0 as unset.
        accBodyBuildCombo = new JComboBox();
        accBodyBuildCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accBodyBuildCombo.setBounds(150, 10, 100, 20);
        suspectDetailspanel.add(accBodyBuildCombo);
        // The placeholder goes in first so it sits at index 0 before the map values.
        accBodyBuildCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accBodyBuildMap = jalvoviaGenericUtiltiyBO.loadBodyBuildCmboItem(CCTNSAPP.getLoggedInUserDto());
        accBodyBuildCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accBodyBuildMap), 1));
        for (Object key : accBodyBuildMap.values()) {
            accBodyBuildCombo.addItem((String) key);
        }
        accComplexionCombo = new JComboBox();
        accComplexionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accComplexionCombo.setBounds(150, 40, 100, 20);
        suspectDetailspanel.add(accComplexionCombo);
        accComplexionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accComplexionMap = jalvoviaGenericUtiltiyBO.loadComplextionCmboItem(CCTNSAPP.getLoggedInUserDto());
        accComplexionCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accComplexionMap), 1));
        for (Object key : accComplexionMap.values()) {
            accComplexionCombo.addItem((String) key);
        }
        // Height rows: lower limit at y 70 and upper limit at y 110, each laid out as feet, inches
        // and cm fields with labels between them.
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
        // The feet and inches fields are typed by the user; the cm field is computed and set to
        // non-editable.
        heightFromTextFieldFeet = new JTextField();
        heightFromTextFieldFeet.setBounds(190, 70, 50, 20);
        heightFromTextFieldInches = new JTextField();
        heightFromTextFieldInches.setBounds(290, 70, 50, 20);
        heightFromTextFieldCms = new JTextField();
        heightFromTextFieldCms.setBounds(390, 70, 50, 20);
        // Read-only, so cm changes only through the conversion listeners or loading.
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
        //For From Text Fields
        heightFromTextFieldFeet.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                // On each key release in the lower feet field, a non-empty value triggers the
                // conversion to cm from feet and inches. Clearing the feet field leaves the old cm
                // value in place until inches are edited.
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
        // Lower inches listener. An empty field clears the cm value; a value under 12 converts; 12
        // or more goes through inchValidationForDigits. The conversion then runs once more after
        // the branch. For example, feet 5 and inches 7 convert twice to the same cm value, while
        // inches 13 is first passed to the validation.
        heightFromTextFieldInches.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == heightFromTextFieldInches) {
                        // Trimmed text, so a lone space counts as empty.
                        String inchField = heightFromTextFieldInches.getText().trim();
                        // An empty inches field clears cm before the final conversion call.
                        if (inchField.equalsIgnoreCase("")) {
                            heightFromTextFieldCms.setText("");
                        } else {
                            // Non-numeric text throws NumberFormatException here; it is caught
                            // below and only logged.
                            int inchField2 = Integer.parseInt(inchField);
                            // 11 is the largest valid inch count, since 12 inches make a foot.
                            if (inchField2 < 12) {
                                jalvoviaOfflineValidation.convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                            } else {
                                jalvoviaOfflineValidation.inchValidationForDigits(heightFromTextFieldInches, heightFromTextFieldCms, resourceBundle.getString("Height_Inch_Field_From"));
                            }
                        }
                    }

                    // Runs on every key release, whichever branch ran above.
                    jalvoviaOfflineValidation.convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                } catch (Exception ex) {
                    // Failures are logged under another class's logger name and otherwise ignored.
                    Logger.getLogger(MissingPersonPhysicalDescription.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        //For To Text Fields
        heightToTextFieldFeet.addKeyListener(new KeyAdapter() {
            // The upper feet field converts to the upper cm field in the same way as the lower
            // feet listener.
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
        // The upper inches listener mirrors the lower one and passes the same
        // Height_Inch_Field_From message key to the validation.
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
                    // Final conversion for the upper row, run on every key release.
                    jalvoviaOfflineValidation.convertInchAndFeetInToCm(heightToTextFieldFeet, heightToTextFieldInches, heightToTextFieldCms);
                } catch (Exception ex) {
                    Logger.getLogger(MissingPersonPhysicalDescription.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        //General Face

        accGenralPoxpittedYesRadioBtn = new JRadioButton(resourceBundle.getString("FIR_Yes"));
        // Poxpitted radios; the font is set twice with the same value.
        accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedGenralPoxpittedNoRadioBtn = new JRadioButton(resourceBundle.getString("FIR_No"));
        accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Search view disables both radios, like the disabled combos elsewhere on this tab.
        if (isSearchView) {
            accGenralPoxpittedYesRadioBtn.setEnabled(false);
            accusedGenralPoxpittedNoRadioBtn.setEnabled(false);
        }

        // Grouping makes the two radios mutually exclusive; the general Clear button empties the
        // group with clearSelection.
        accusedPoxpittedRadioBtnGrp = new ButtonGroup();
        accusedPoxpittedRadioBtnGrp.add(accGenralPoxpittedYesRadioBtn);
        accusedPoxpittedRadioBtnGrp.add(accusedGenralPoxpittedNoRadioBtn);
        // The vertical scrollbar is always shown, with word wrap on.
        accOtherInfoOthersTextarea = new JTextArea();
        accusedOtherAnyScrollPane = new JScrollPane(accOtherInfoOthersTextarea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        accOtherInfoOthersTextarea.setLineWrap(true);
        accOtherInfoOthersTextarea.setWrapStyleWord(true);
        accOtherInfoOthersTextarea.setDocument(new LimitedDocument(100, validationArea));
        // Caps: feet 1 character, inches 2 and cm 6. A single feet digit covers 0 to 9 feet.
        heightFromTextFieldFeet.setDocument(new LimitedDocument(1, validationArea));
        heightFromTextFieldInches.setDocument(new LimitedDocument(2, validationArea));
        heightToTextFieldFeet.setDocument(new LimitedDocument(1, validationArea));
        heightToTextFieldInches.setDocument(new LimitedDocument(2, validationArea));
        heightFromTextFieldCms.setDocument(new LimitedDocument(6, validationArea));
        heightToTextFieldCms.setDocument(new LimitedDocument(6, validationArea));

        // Feet and inches accept digits only.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightFromTextFieldFeet, resourceBundle.getString("FIR_feet"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightFromTextFieldInches, resourceBundle.getString("FIR_inch"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightToTextFieldFeet, resourceBundle.getString("FIR_feet"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightToTextFieldInches, resourceBundle.getString("FIR_inch"), validationArea);
        // The Others text area allows letters, digits, slash, comma, braces and full stop.
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(accOtherInfoOthersTextarea, resourceBundle.getString("FIR_Others(ifany)"), validationArea);

        // Face arrays sized like accGenralFaceLabelNames (12 slots); slot 0 stays null.
        accGenralFaceLabels = new JLabel[accGenralFaceLabelNames.length];
        accGenralFaceCombo = new JComboBox[accGenralFaceLabelNames.length];
        // Left face column, slots 1 to 6, at y = 5 + 20 * (fp - 1): slot 2 at 25 through slot 6 at
        // 105. In search view each combo is disabled.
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
            // Slot 1 is the hidden heading row.
            if (fp == 1) {
                accGenralFaceCombo[fp].setVisible(false);
                accGenralFaceLabels[fp].setVisible(false);
            }
            // Slot 6 is the poxpitted row: the empty combo is hidden and the Yes and No radios are
            // placed at y 105 in its stead.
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
        // Slots 2 to 5 are filled with the placeholder and then their lists: face type, forehead,
        // cheek and chin.
        accGenralFaceCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accGenralFaceMap = jalvoviaGenericUtiltiyBO.loadFaceTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralFaceMap.values()) {
            accGenralFaceCombo[2].addItem((String) key);
        }
        // Tooltip renderers take a list copy of the same values the combo shows.
        setToolTipsList = new ArrayList(accGenralFaceMap.values());
        accGenralFaceCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accGenralFaceCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accGenralForehandMap = jalvoviaGenericUtiltiyBO.loadForeHeadComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralForehandMap.values()) {
            accGenralFaceCombo[3].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accGenralForehandMap.values());
        accGenralFaceCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accGenralCheekMap = jalvoviaGenericUtiltiyBO.loadCheekComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralCheekMap.values()) {
            accGenralFaceCombo[4].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accGenralCheekMap.values());
        accGenralFaceCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accGenralFaceCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accGenralChinMap = jalvoviaGenericUtiltiyBO.loadChinComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralChinMap.values()) {
            accGenralFaceCombo[5].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accGenralChinMap.values());
        accGenralFaceCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        // Right face column, slots 7 to 11, at y = 5 + 20 * (fp - 6), so lips (7) sits at 25,
        // level with face type in the left column.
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
        for (Object key : accGenralLipsMap.values()) {
            accGenralFaceCombo[7].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accGenralLipsMap.values());
        accGenralFaceCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accGenralNoseMap = jalvoviaGenericUtiltiyBO.loadNoseComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralNoseMap.values()) {
            accGenralFaceCombo[8].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accGenralNoseMap.values());
        accGenralFaceCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accGenralTeethMap = jalvoviaGenericUtiltiyBO.loadTeethComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralTeethMap.values()) {
            accGenralFaceCombo[9].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accGenralTeethMap.values());
        accGenralFaceCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accGenralBeardMap = jalvoviaGenericUtiltiyBO.loadBeardComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralBeardMap.values()) {
            accGenralFaceCombo[10].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accGenralBeardMap.values());
        accGenralFaceCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[11].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accGenralMoustacheMap = jalvoviaGenericUtiltiyBO.loadMoustachesComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accGenralMoustacheMap.values()) {
            accGenralFaceCombo[11].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accGenralMoustacheMap.values());
        accGenralFaceCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        //General Deformities

        accGenralDeformitiesLabel = new JLabel[accGenralDeformitiesLabelNames.length];
        // Deformity arrays sized like their label array (18 slots).
        accGenralDeformitiesCombo = new JComboBox[accGenralDeformitiesLabelNames.length];
        // Left deformities column, slots 1 to 9, at y = 5 + 20 * (fp - 2): slot 1 would be at -15
        // and slot 2 at 5, both hidden, and slot 3 is the first visible row at 25.
        for (int fp = 1; fp < 10; fp++) {
            accGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(accGenralDeformitiesLabelNames[fp]));
            accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesCombo[fp] = new JComboBox();
            accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // The offset is fp - 2 rather than fp - 1 because the first two rows are hidden.
            accGenralDeformitiesLabel[fp].setBounds(10, 5 + 20 * (fp - 2), 130, 18);
            accGenralDeformitiesCombo[fp].setBounds(160, 5 + 20 * (fp - 2), 70, 18);
            if (isSearchView) {
                accGenralDeformitiesCombo[fp].setEnabled(false);
            }
            if (fp == 1) {
                accGenralDeformitiesCombo[fp].setVisible(false);
                accGenralDeformitiesLabel[fp].setVisible(false);
            }
            // Slot 2 gets a hard-coded placeholder, "Yes" and "NO" and stays hidden;
            // setPhysicalDescGeneral stores its selected text as the deformities value.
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
        // Slots 3 to 9 are filled in turn: ears missing, ears deformed, deaf or dumb, arms, extra
        // finger, missing finger, and hunch or stooping back.
        accGenralDeformitiesCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        earMissingMap = jalvoviaGenericUtiltiyBO.loadEarMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : earMissingMap.values()) {
            accGenralDeformitiesCombo[3].addItem((String) key);
        }
        setToolTipsList = new ArrayList(earMissingMap.values());
        accGenralDeformitiesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[3]);

        accGenralDeformitiesCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        earDeformedMap = jalvoviaGenericUtiltiyBO.loadEarDeformedComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : earDeformedMap.values()) {
            accGenralDeformitiesCombo[4].addItem((String) key);
        }
        setToolTipsList = new ArrayList(earDeformedMap.values());
        accGenralDeformitiesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[4]);

        accGenralDeformitiesCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        earDeafDumpMap = jalvoviaGenericUtiltiyBO.loadEarDeafComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : earDeafDumpMap.values()) {
            accGenralDeformitiesCombo[5].addItem((String) key);
        }
        setToolTipsList = new ArrayList(earDeafDumpMap.values());
        accGenralDeformitiesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[5]);

        accGenralDeformitiesCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        armsMap = jalvoviaGenericUtiltiyBO.loadArmMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : armsMap.values()) {
            accGenralDeformitiesCombo[6].addItem((String) key);
        }
        setToolTipsList = new ArrayList(armsMap.values());
        accGenralDeformitiesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[6]);

        accGenralDeformitiesCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        fingerExtraMap = jalvoviaGenericUtiltiyBO.loadHandWithExtraFingerComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : fingerExtraMap.values()) {
            accGenralDeformitiesCombo[7].addItem((String) key);
        }
        setToolTipsList = new ArrayList(fingerExtraMap.values());
        accGenralDeformitiesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[7]);

        accGenralDeformitiesCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        fingerMissingMap = jalvoviaGenericUtiltiyBO.loadFingerMissingHandComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : fingerMissingMap.values()) {
            accGenralDeformitiesCombo[8].addItem((String) key);
        }
        setToolTipsList = new ArrayList(fingerMissingMap.values());
        accGenralDeformitiesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[8]);

        // This map is loaded before the placeholder is added; the resulting combo order is the
        // same as for the other slots.
        hunctstoopingbackMap = jalvoviaGenericUtiltiyBO.loadHunchComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : hunctstoopingbackMap.values()) {
            accGenralDeformitiesCombo[9].addItem((String) key);
        }
        setToolTipsList = new ArrayList(hunctstoopingbackMap.values());
        accGenralDeformitiesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[9]);

        // Right deformities column, slots 10 to 17, at y = 5 + 20 * (fp - 9): legs at 25, level
        // with ears missing on the left.
        for (int fp = 10; fp < 18; fp++) {
            accGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(accGenralDeformitiesLabelNames[fp]));
            accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesCombo[fp] = new JComboBox();
            accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Labels at x 243 and combos at x 355.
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
        // Slots 10 to 17 are filled: legs, extra toe, missing toe, limping, bow leg, knock knee,
        // ear lobes and goitre.
        accGenralDeformitiesCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        deformLegsMap = jalvoviaGenericUtiltiyBO.loadLegMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : deformLegsMap.values()) {
            accGenralDeformitiesCombo[10].addItem((String) key);
        }
        setToolTipsList = new ArrayList(deformLegsMap.values());
        accGenralDeformitiesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[10]);

        accGenralDeformitiesCombo[11].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        deformToeExtraMap = jalvoviaGenericUtiltiyBO.loadLegWithExtraToeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : deformToeExtraMap.values()) {
            accGenralDeformitiesCombo[11].addItem((String) key);
        }
        setToolTipsList = new ArrayList(deformToeExtraMap.values());
        accGenralDeformitiesCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[11]);

        deformToeMissingMap = jalvoviaGenericUtiltiyBO.loadLegWithMissingToeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[12].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : deformToeMissingMap.values()) {
            accGenralDeformitiesCombo[12].addItem((String) key);
        }
        setToolTipsList = new ArrayList(deformToeMissingMap.values());
        accGenralDeformitiesCombo[12].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[12]);

        deformLimpingMap = jalvoviaGenericUtiltiyBO.loadLimpingComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[13].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : deformLimpingMap.values()) {
            accGenralDeformitiesCombo[13].addItem((String) key);
        }
        setToolTipsList = new ArrayList(deformLimpingMap.values());
        accGenralDeformitiesCombo[13].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        deformBowLegMap = jalvoviaGenericUtiltiyBO.loadBowLegComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[14].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : deformBowLegMap.values()) {
            accGenralDeformitiesCombo[14].addItem((String) key);
        }
        setToolTipsList = new ArrayList(deformBowLegMap.values());
        accGenralDeformitiesCombo[14].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[13]);
        deformKnocKneeMap = jalvoviaGenericUtiltiyBO.loadKnockKneeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[15].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : deformKnocKneeMap.values()) {
            accGenralDeformitiesCombo[15].addItem((String) key);
        }
        setToolTipsList = new ArrayList(deformKnocKneeMap.values());
        accGenralDeformitiesCombo[15].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[15]);
        deformedEarLobeMap = jalvoviaGenericUtiltiyBO.loadEarLobesComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[16].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : deformedEarLobeMap.values()) {
            accGenralDeformitiesCombo[16].addItem((String) key);
        }
        setToolTipsList = new ArrayList(deformedEarLobeMap.values());
        accGenralDeformitiesCombo[16].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[16]);
        deformGoitreMap = jalvoviaGenericUtiltiyBO.loadGoitreComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[17].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : deformGoitreMap.values()) {
            accGenralDeformitiesCombo[17].addItem((String) key);
        }
        setToolTipsList = new ArrayList(deformGoitreMap.values());
        accGenralDeformitiesCombo[17].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[17]);

        //General EyesDetails

        accGenralEyesLabels = new JLabel[accGenralEyesLabelNames.length];
        // Eye arrays sized like their label array (11 slots).
        accGenralEyesCombo = new JComboBox[accGenralEyesLabelNames.length];

        // Left eyes column, slots 1 to 6, at y = 5 + 20 * (fp - 1); slot 1 is the hidden heading.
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
        // Slots 2 to 6 are filled: eye type, blind, eye colour, using specs and specs type.
        eyeTypeMap = jalvoviaGenericUtiltiyBO.loadEyeTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : eyeTypeMap.values()) {
            accGenralEyesCombo[2].addItem((String) key);
        }
        setToolTipsList = new ArrayList(eyeTypeMap.values());
        accGenralEyesCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[2]);
        eyeBlindMap = jalvoviaGenericUtiltiyBO.loadBlindTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : eyeBlindMap.values()) {
            accGenralEyesCombo[3].addItem((String) key);
        }
        setToolTipsList = new ArrayList(eyeBlindMap.values());
        accGenralEyesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[3]);
        eyeColorMap = jalvoviaGenericUtiltiyBO.loadEyeColorComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : eyeColorMap.values()) {
            accGenralEyesCombo[4].addItem((String) key);
        }
        setToolTipsList = new ArrayList(eyeColorMap.values());
        accGenralEyesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[4]);
        eyeUsingSpecMap = jalvoviaGenericUtiltiyBO.loadUsingSpecsComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : eyeUsingSpecMap.values()) {
            accGenralEyesCombo[5].addItem((String) key);
        }
        setToolTipsList = new ArrayList(eyeUsingSpecMap.values());
        accGenralEyesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[5]);
        eyeSpecsMap = jalvoviaGenericUtiltiyBO.loadSpecsTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : eyeSpecsMap.values()) {
            accGenralEyesCombo[6].addItem((String) key);
        }
        setToolTipsList = new ArrayList(eyeSpecsMap.values());
        accGenralEyesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[6]);
        // Right eyes column, slots 7 to 10, at y = 5 + 20 * (fp - 6): eyebrow thickness at 25,
        // level with eye type.
        for (int fp = 7; fp < accGenralEyesLabelNames.length; fp++) {
            accGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(accGenralEyesLabelNames[fp]));
            accGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesCombo[fp] = new JComboBox();
            accGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // The wider 110-pixel labels hold the longer eyebrow captions.
            accGenralEyesLabels[fp].setBounds(200, 5 + 20 * (fp - 6), 110, 18);
            accGenralEyesCombo[fp].setBounds(330, 5 + 20 * (fp - 6), 70, 18);
            accEyesBorderPanel.add(accGenralEyesLabels[fp]);
            accEyesBorderPanel.add(accGenralEyesCombo[fp]);
            if (isSearchView) {
                accGenralEyesCombo[fp].setEnabled(false);
            }
        }
        eyeBrowThicknessMap = jalvoviaGenericUtiltiyBO.loadEyeBrowThicknessComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : eyeBrowThicknessMap.values()) {
            accGenralEyesCombo[7].addItem((String) key);
        }
        setToolTipsList = new ArrayList(eyeBrowThicknessMap.values());
        accGenralEyesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[7]);
        eyeBrowShapeMap = jalvoviaGenericUtiltiyBO.loadEyeBrowShapeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : eyeBrowShapeMap.values()) {
            accGenralEyesCombo[8].addItem((String) key);
        }
        setToolTipsList = new ArrayList(eyeBrowShapeMap.values());
        accGenralEyesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[8]);
        eyeBlinkingMap = jalvoviaGenericUtiltiyBO.loadEyeBlinkingComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : eyeBlinkingMap.values()) {
            accGenralEyesCombo[9].addItem((String) key);
        }
        setToolTipsList = new ArrayList(eyeBlinkingMap.values());
        accGenralEyesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[9]);
        eyeSquintMap = jalvoviaGenericUtiltiyBO.loadSquintComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : eyeSquintMap.values()) {
            accGenralEyesCombo[10].addItem((String) key);
        }
        setToolTipsList = new ArrayList(eyeSquintMap.values());
        accGenralEyesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[10]);

        //General HairDetails

        accGenralHairLabels = new JLabel[accGenralHairLabelNames.length];
        // Hair arrays sized like their label array (10 slots).
        accGenralHairCombo = new JComboBox[accGenralHairLabelNames.length];
        // Left hair column, slots 1 to 5, at y = 5 + 20 * (fp - 1); slot 1 is the hidden heading.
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
        for (Object key : hairTypeMap.values()) {
            accGenralHairCombo[2].addItem((String) key);
        }
        setToolTipsList = new ArrayList(hairTypeMap.values());
        accGenralHairCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[2]);
        hairWingMap = jalvoviaGenericUtiltiyBO.loadWigComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : hairWingMap.values()) {
            accGenralHairCombo[3].addItem((String) key);
        }
        setToolTipsList = new ArrayList(hairWingMap.values());
        accGenralHairCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[3]);
        hairLengthMap = jalvoviaGenericUtiltiyBO.loadHairLengthComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : hairLengthMap.values()) {
            accGenralHairCombo[4].addItem((String) key);
        }
        setToolTipsList = new ArrayList(hairLengthMap.values());
        accGenralHairCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[4]);
        hairStraightnessMap = jalvoviaGenericUtiltiyBO.loadHairStraitnessComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : hairStraightnessMap.values()) {
            accGenralHairCombo[5].addItem((String) key);
        }
        setToolTipsList = new ArrayList(hairStraightnessMap.values());
        accGenralHairCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[5]);
        // Right hair column, slots 6 to 9, at y = 5 + 20 * (fp - 5): hair colour at 25, level with
        // hair type.
        for (int fp = 6; fp < accGenralHairLabelNames.length; fp++) {
            accGenralHairLabels[fp] = new JLabel(resourceBundle.getString(accGenralHairLabelNames[fp]));
            accGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairCombo[fp] = new JComboBox();
            accGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Labels at x 220 and combos at x 300 inside the hair box.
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
        for (Object key : hairColorMap.values()) {
            accGenralHairCombo[6].addItem((String) key);
        }
        setToolTipsList = new ArrayList(hairColorMap.values());
        accGenralHairCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        hairDyeMap = jalvoviaGenericUtiltiyBO.loadHairDyeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : hairDyeMap.values()) {
            accGenralHairCombo[7].addItem((String) key);
        }
        setToolTipsList = new ArrayList(hairDyeMap.values());
        accGenralHairCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        hairCutMap = jalvoviaGenericUtiltiyBO.loadHairCutComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : hairCutMap.values()) {
            accGenralHairCombo[8].addItem((String) key);
        }
        setToolTipsList = new ArrayList(hairCutMap.values());
        accGenralHairCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        hairStyleMap = jalvoviaGenericUtiltiyBO.loadHairStyleComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : hairStyleMap.values()) {
            accGenralHairCombo[9].addItem((String) key);
        }
        setToolTipsList = new ArrayList(hairStyleMap.values());
        accGenralHairCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        //General HabitsDetails

        accGenralHabitsSpeechLabel = new JLabel[accGenralHabitsSpeechLabelNames.length];
        // Habit arrays sized 4, where slot 1 is a hidden heading, 2 is habit and 3 is speech.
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
        for (Object key : habitMap.values()) {
            accGenralHabitsSpeechCombo[2].addItem((String) key);
        }
        setToolTipsList = new ArrayList(habitMap.values());
        accGenralHabitsSpeechCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        speechMap = jalvoviaGenericUtiltiyBO.loadSpeechedComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHabitsSpeechCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : speechMap.values()) {
            accGenralHabitsSpeechCombo[3].addItem((String) key);
        }
        setToolTipsList = new ArrayList(speechMap.values());
        accGenralHabitsSpeechCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        //General Detail
        accGenralSaveButton = new JButton(resourceBundle.getString("FIR_Save"));
        // A save button is created with bounds and colours but is not placed on any panel.
        accGenralSaveButton.setBounds(460, 385, 80, 25);
        accGenralSaveButton.setBackground(buttonBackGround);
        accGenralSaveButton.setForeground(foreGround);
        accGenralSaveButton.setBorder(buttonBorder);

        // Upload row panel with its label, name field and Browse button.
        JPanel accuploadBorderPanel = new JPanel();
        accuploadBorderPanel.setLayout(null);
        TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");
        accuploadBorder.setTitleJustification(TitledBorder.LEFT);
        accuploadBorderPanel.setBackground(Color.white);
        accuploadBorderPanel.setForeground(subHeaderFontColor);
        accuploadBorderPanel.setBorder(accuploadBorder);
        accuploadBorderPanel.setBounds(15, 330, 860, 30);
        accuploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        JLabel accOtherInfoUploadDocumentLabels = new JLabel(resourceBundle.getString("FIR_UploadDocument(s)"));
        accOtherInfoUploadDocumentLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoUploadDocumentLabels.setBounds(10, 5, 200, 20);
        accuploadBorderPanel.add(accOtherInfoUploadDocumentLabels);
        // Shows only the chosen file's name; the full File is kept in selectedPFile.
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

        // Browse opens a files-only chooser. On approval the file is kept in selectedPFile, and if
        // validateFile accepts it the directory is kept too and the name is shown. A rejected file
        // is still held in selectedPFile, but its name is not shown.
        KnownaccOtherInfoBrowseButton.addActionListener(new ActionListener() {
            // The frame is created once for this listener and reused as the chooser's parent; its
            // title is set only after the first dialog closes.
            final JFrame accOtherInfoUploadFileFrame = new JFrame("JFileChooser Demo");
            final JFileChooser accusedFileChooser = new JFileChooser();

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "known acused  other information tab browse button action listener");
                if (e.getSource() == KnownaccOtherInfoBrowseButton) {
                    try {
                        // Directories cannot be chosen.
                        accusedFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        int retVal = accusedFileChooser.showDialog(accOtherInfoUploadFileFrame, resourceBundle.getString("FIR_Open"));
                        accOtherInfoUploadFileFrame.setTitle(resourceBundle.getString("FIR_Open"));
                        // Cancel or an error return leaves the earlier file and name unchanged.
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            selectedPFile = accusedFileChooser.getSelectedFile();
                            // Only a file that passes validateFile updates the directory and the
                            // displayed name.
                            if (jalvoviaOfflineValidation.validateFile(selectedPFile)) {
                                selectedFileDirectory = accusedFileChooser.getCurrentDirectory();
                                if (selectedPFile.getPath() != null) {
                                    // getName gives the file name without its path.
                                    KnownaccOtherInfoUploadDocumentTextField.setText(selectedPFile.getName());

                                }

                            }

                        }

                    } catch (Exception ex) {
                        // Failures are logged at level 3 and the previous state is kept.
                        logger.log(3, ex);
                    }
                }
            }
        });

        // General Clear button on the General sub-tab, visible only in edit view.
        phyDescGenralClearBtn = new JButton(resourceBundle.getString("FIR_Clear"));
        phyDescGenralClearBtn.setBounds(780, 380, 80, 25);
        accusedInfoPhysicalDescPanel[1].add(phyDescGenralClearBtn);
        phyDescGenralClearBtn.setForeground(buttonForeGround);
        phyDescGenralClearBtn.setBackground(buttonBackGround);
        // Hidden in search view, since there is nothing to clear in a read-only form.
        if (isSearchView) {
            phyDescGenralClearBtn.setVisible(false);
        } else {
            phyDescGenralClearBtn.setVisible(true);
        }
        phyDescGenralClearBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        phyDescGenralClearBtn.addActionListener(this);
        // Search view builds the clothes panel with one argument and edit view with two. In both
        // views the male and female radios reload the seven clothes combos with the matching
        // lists.
        if (isSearchView) {
            // Placed at the top of the Other Information sub-tab.
            physicalDescClothesWornPanel = new PhysicalDescClothesWornPanel(false);
            physicalDescClothesWornPanel.setBounds(10, 5, 860, 150);
            accusedInfoPhysicalDescPanel[2].add(physicalDescClothesWornPanel);
            physicalDescClothesWornPanel.malePersonRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(6, "Inside physicalDescClothesWornPanel.malePersonRadioButton action Listener");
                    // Each click reloads the lists, so any clothes already chosen are lost when
                    // the gender radio is clicked again.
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
            // The edit-view panel passes false twice.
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
        // Identification block below the clothes panel; its heading is starred in edit view.
        accIdentificationBorderPanel = new JPanel();
        accIdentificationBorderPanel.setLayout(null);
        // The title field gets the same text as the heading label built below.
        if (isSearchView) {
            title = resourceBundle.getString("FIR_IdentificationMarks");

        } else {
            title = "<html><color=black>" + resourceBundle.getString("FIR_IdentificationMarks") + "</font><font color=red> *</font>";

        }
        accIdentificationBorderPanel.setBackground(Color.white);
        accIdentificationBorderPanel.setForeground(subHeaderFontColor);
        accIdentificationBorderPanel.setBounds(10, 160, 853, 160);
        accIdentificationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPhysicalDescPanel[2].add(accIdentificationBorderPanel);

        // Heading text for the identification block, plain in search view and starred in edit
        // view.
        String identificationTitle = "";
        if (isSearchView) {
            identificationTitle = resourceBundle.getString("FIR_IdentificationMarks");
        } else {
            identificationTitle = "<html><color=black>" + resourceBundle.getString("FIR_IdentificationMarks") + "</font><font color=red> *</font>";
        }
        JLabel lbl = new JLabel(identificationTitle);
        lbl.setBackground(Color.white);
        lbl.setBounds(12, 2, 150, 30);
        accIdentificationBorderPanel.add(lbl);
        JSeparator horizontalLine = new JSeparator(SwingConstants.HORIZONTAL);
        horizontalLine.setBackground(Color.decode("#E0ECF8"));
        horizontalLine.setForeground(subHeaderFontColor);
        horizontalLine.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLine.setBounds(140, 15, 853, 2);
        accIdentificationBorderPanel.add(horizontalLine);
        JSeparator horizontalLineBelow = new JSeparator(SwingConstants.HORIZONTAL);
        horizontalLineBelow.setBackground(Color.decode("#E0ECF8"));
        horizontalLineBelow.setForeground(subHeaderFontColor);
        horizontalLineBelow.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        horizontalLineBelow.setBounds(5, 150, 853, 2);
        accIdentificationBorderPanel.add(horizontalLineBelow);
        JSeparator verticalLineLeft = new JSeparator(SwingConstants.VERTICAL);
        verticalLineLeft.setBackground(Color.decode("#E0ECF8"));
        verticalLineLeft.setForeground(subHeaderFontColor);
        verticalLineLeft.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineLeft.setBounds(5, 15, 2, 135);
        accIdentificationBorderPanel.add(verticalLineLeft);
        JSeparator verticalLineRight = new JSeparator(SwingConstants.VERTICAL);
        verticalLineRight.setBackground(Color.decode("#E0ECF8"));
        verticalLineRight.setForeground(subHeaderFontColor);
        verticalLineRight.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        verticalLineRight.setBounds(850, 15, 2, 135);
        accIdentificationBorderPanel.add(verticalLineRight);

        // Identification arrays sized like their label array (10 slots).
        accOtherInfoIdentiMarksLabels = new JLabel[accOtherInfoIdentiMarksLabelName.length];
        accOtherInfoIdentiMarksCombo = new JComboBox[accOtherInfoIdentiMarksLabelName.length];
        // Left identification column, slots 1 to 7, at y = 5 + 20 * (fp - 1); slot 1 is hidden,
        // and moles at slot 2 are the first visible row at 25.
        for (int fp = 1; fp < 8; fp++) {
            accOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(accOtherInfoIdentiMarksLabelName[fp]));
            accOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksCombo[fp] = new JComboBox();
            accOtherInfoIdentiMarksCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 170, 18);
            accOtherInfoIdentiMarksCombo[fp].setBounds(180, 5 + 20 * (fp - 1), 70, 18);
            // Hidden heading row, narrowed to 150 pixels.
            if (fp == 1) {
                accOtherInfoIdentiMarksLabels[fp].setVisible(false);
                accOtherInfoIdentiMarksCombo[fp].setVisible(false);
                accOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 150, 18);
            }

            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksLabels[fp]);
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[fp]);
        }
        // Slots 2 to 7 are filled: moles, black marks, scars, burns, leucoderma and tattoo.
        accusedMolesMap = jalvoviaGenericUtiltiyBO.loadMoleMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : accusedMolesMap.values()) {
            accOtherInfoIdentiMarksCombo[2].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accusedMolesMap.values());
        accOtherInfoIdentiMarksCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[2]);
        accusedBlackMarksMap = jalvoviaGenericUtiltiyBO.loadBlackMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : accusedBlackMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[3].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accusedBlackMarksMap.values());
        accOtherInfoIdentiMarksCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[3]);
        accusedScarMarksMap = jalvoviaGenericUtiltiyBO.loadScarMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : accusedScarMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[4].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accusedScarMarksMap.values());
        accOtherInfoIdentiMarksCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedBurnMarksMap = jalvoviaGenericUtiltiyBO.loadBurnMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : accusedBurnMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[5].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accusedBurnMarksMap.values());
        accOtherInfoIdentiMarksCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[5]);
        accusedLeucodermaMap = jalvoviaGenericUtiltiyBO.loadLeucodMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : accusedLeucodermaMap.values()) {
            accOtherInfoIdentiMarksCombo[6].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accusedLeucodermaMap.values());
        accOtherInfoIdentiMarksCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[6]);
        accusedTattoMarksMap = jalvoviaGenericUtiltiyBO.loadTattoMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        for (Object key : accusedTattoMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[7].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accusedTattoMarksMap.values());
        accOtherInfoIdentiMarksCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[7]);
        // Right identification column, slots 8 and 9, at y = 5 + 20 * (fp - 7): blood group at 25
        // and Others at 45.
        for (int fp = 8; fp < accOtherInfoIdentiMarksLabelName.length; fp++) {
            // Blood group is the starred row, checked as group 7 in validatePhysicalDescCombos.
            if (fp == 8) {
                accOtherInfoIdentiMarksLabels[fp] = new JLabel("<html><body>" + resourceBundle.getString(accOtherInfoIdentiMarksLabelName[fp]) + "<font color='red'> *</font></body></html>");
            } else {
                accOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(accOtherInfoIdentiMarksLabelName[fp]));
            }
            accOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksCombo[fp] = new JComboBox();
            accOtherInfoIdentiMarksLabels[fp].setBounds(330, 5 + 20 * (fp - 7), 170, 18);
            accOtherInfoIdentiMarksCombo[fp].setBounds(430, 5 + 20 * (fp - 7), 70, 18);
            // Slot 9 hides its combo, and the scrolling text area takes its place at 430, 45,
            // sized 250 by 100.
            if (fp == 9) {
                accOtherInfoIdentiMarksCombo[fp].setVisible(false);
                // The scroll pane is positioned here and added to the panel after the loop.
                accusedOtherAnyScrollPane.setBounds(430, 5 + 20 * (fp - 7), 250, 100);
            }

            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksLabels[fp]);
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[fp]);
        }

        // Blood group combo: placeholder first, then the map labels.
        accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedBloodGroupMap = jalvoviaGenericUtiltiyBO.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedBloodGroupMap = jalvoviaGenericUtiltiyBO.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accusedBloodGroupMap.values()) {
            accOtherInfoIdentiMarksCombo[8].addItem((String) key);
        }
        setToolTipsList = new ArrayList(accusedBloodGroupMap.values());
        accOtherInfoIdentiMarksCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[8]);
        // The text area's scroll pane joins the identification block.
        accIdentificationBorderPanel.add(accusedOtherAnyScrollPane);

        // The body build and complexion labels are added to the top strip late; their combos were
        // placed earlier.
        suspectDetailspanel.add(accBodyBuildLabel);
        suspectDetailspanel.add(accComplexionLabel);
        //Other General Information
        phyDescOtherClearBtn = new JButton(resourceBundle.getString("FIR_Clear"));
        // Other Clear button on the Other Information sub-tab, visible only in edit view.
        phyDescOtherClearBtn.setBounds(820, 365, 80, 20);
        accusedInfoPhysicalDescPanel[2].add(phyDescOtherClearBtn);
        phyDescOtherClearBtn.setForeground(buttonForeGround);
        phyDescOtherClearBtn.setBackground(buttonBackGround);
        // Hidden in search view, like the general Clear button.
        if (isSearchView) {
            phyDescOtherClearBtn.setVisible(false);
        } else {
            phyDescOtherClearBtn.setVisible(true);
        }
        phyDescOtherClearBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        phyDescOtherClearBtn.addActionListener(this);
        // Marks the received record as a known accused before loading. This needs
        // getAccusedDetailsDto() to be non-null on the object passed to the constructor.
        accusedSuspectIDtoReceived.getAccusedDetailsDto().setAccusedKnownUnknown(true);
        // Loading runs last because it writes into almost every widget built above.
        fetchDataAndSetValues(isSearchView);
    }

	/**
	 * Copies the General sub-tab into the DTO's physical information. Body build and complexion
	 * are converted only when not at index 0, and heights are copied as cm text when present.
	 * Every other combo with a non-null selection stores both its integer code, through its map,
	 * and its label. Search view can leave a null selection, which skips that row. The method
	 * expects setPersonalInfoData-style nested DTOs to already exist on the argument.
	 */
	public void setPhysicalDescGeneral(AccusedDetailsDto accusedDetailsDto) {
		 logger.log(6,
					"set accused Known physical description details methodsetKnownPhysicalDescData(FirBaseDto firBaseDto,AccusedDetailsDto accusedDetailsDto)");

		 // Index 0 is the placeholder, so a combo still showing it writes no code.
		 if(accBodyBuildCombo.getSelectedIndex() != 0){
			accusedDetailsDto.getAccusedPhysicalInfomation().setBodyBuildType(Integer
				.parseInt(new ViewUtils().getKeyForValue(accBodyBuildMap,accBodyBuildCombo.getSelectedItem().toString())));
		 }
		 if(accComplexionCombo.getSelectedIndex() != 0){
			accusedDetailsDto.getAccusedPhysicalInfomation().setBodyComplexionType(Integer
				.parseInt(new ViewUtils().getKeyForValue(accComplexionMap,accComplexionCombo.getSelectedItem().toString())));
			}
		
		 // Only cm values are saved; feet and inches are display helpers.
		 if(!heightFromTextFieldCms.getText().isEmpty()){
			accusedDetailsDto.getAccusedPhysicalInfomation().setHeightRangeFromCms(heightFromTextFieldCms.getText());
		 }
		 if(!heightToTextFieldCms.getText().isEmpty()){
			accusedDetailsDto.getAccusedPhysicalInfomation().setHeightRangeToCms(heightToTextFieldCms.getText());
		 }
		 // The label goes to getKeyForValue and the returned key to Integer.parseInt, so the map
		 // must be the one that filled this combo.
		 if(accGenralFaceCombo[2].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setFaceType(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralFaceMap,accGenralFaceCombo[2].getSelectedItem().toString())));
			 // The label is kept next to the code; fetchDataAndSetValues later selects by these
			 // label fields.
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSfaceType(accGenralFaceCombo[2].getSelectedItem().toString());
		 }
		 if(accGenralFaceCombo[3].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setForehead(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralForehandMap,accGenralFaceCombo[3].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSforehead(accGenralFaceCombo[3].getSelectedItem().toString());
		 }
		 if(accGenralFaceCombo[4].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setCheek(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralCheekMap,accGenralFaceCombo[4].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setScheek(accGenralFaceCombo[4].getSelectedItem().toString());
		 }
		 if(accGenralFaceCombo[5].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setChin(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralChinMap,accGenralFaceCombo[5].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSchin(accGenralFaceCombo[5].getSelectedItem().toString());
		 }
		 // With no radio selected the else branch runs, so an untouched poxpitted row is stored as
		 // 0 and "0", the same as No.
		 if(accGenralPoxpittedYesRadioBtn.isSelected()){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setPoxpitted(1);
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSpoxpitted("1");
		 }else {
			 accusedDetailsDto.getAccusedPhysicalInfomation().setPoxpitted(0);
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSpoxpitted("0");
		 }
		 if(accGenralFaceCombo[7].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setLips(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralLipsMap,accGenralFaceCombo[7].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSlips(accGenralFaceCombo[7].getSelectedItem().toString());
		 }
		 if(accGenralFaceCombo[8].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setNose(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralNoseMap,accGenralFaceCombo[8].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSnose(accGenralFaceCombo[8].getSelectedItem().toString());
		 }
		 if(accGenralFaceCombo[9].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setTheeth(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralTeethMap,accGenralFaceCombo[9].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setStheeth(accGenralFaceCombo[9].getSelectedItem().toString());
		 }
		 if(accGenralFaceCombo[10].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setBeard(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralBeardMap,accGenralFaceCombo[10].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSbeard(accGenralFaceCombo[10].getSelectedItem().toString());
		 }
		 if(accGenralFaceCombo[11].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setMoustaches(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralMoustacheMap,accGenralFaceCombo[11].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSmoustaches(accGenralFaceCombo[11].getSelectedItem().toString());
		 }
		 
		 
		 
		 /**
		  * Eyes Details Start
		  */
		
		 if(accGenralEyesCombo[2].getSelectedItem()!=null){
			 // Eye rows convert slots 2 to 10 through their own maps, in label order.
			 accusedDetailsDto.getAccusedPhysicalInfomation().setEyesType(Integer.parseInt(new ViewUtils().getKeyForValue(eyeTypeMap,accGenralEyesCombo[2].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSeyesType(accGenralEyesCombo[2].getSelectedItem().toString());
		 }
		 if(accGenralEyesCombo[3].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setBlind(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBlindMap,accGenralEyesCombo[3].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSblind(accGenralEyesCombo[3].getSelectedItem().toString());
		 }
		 if(accGenralEyesCombo[4].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setEyesColor(Integer
						.parseInt(new ViewUtils().getKeyForValue(eyeColorMap, accGenralEyesCombo[4].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSeyesColor(accGenralEyesCombo[4].getSelectedItem().toString());
		 }
		 if(accGenralEyesCombo[5].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setUsingSpecs(Integer.parseInt(new ViewUtils().getKeyForValue(eyeUsingSpecMap,accGenralEyesCombo[5].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSusingSpecs(accGenralEyesCombo[5].getSelectedItem().toString());
		 }
		 if(accGenralEyesCombo[6].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSpecsType(Integer.parseInt(new ViewUtils().getKeyForValue(eyeSpecsMap,accGenralEyesCombo[6].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSspecsType(accGenralEyesCombo[6].getSelectedItem().toString());
		 }
		 if(accGenralEyesCombo[7].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setEyebrowThickness(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBrowThicknessMap,accGenralEyesCombo[7].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSeyebrowThickness(accGenralEyesCombo[7].getSelectedItem().toString());
		 }
		 if(accGenralEyesCombo[8].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setEyebrowShape(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBrowShapeMap,accGenralEyesCombo[8].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSeyebrowShape(accGenralEyesCombo[8].getSelectedItem().toString());
		 }
		 if(accGenralEyesCombo[9].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setBlinking(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBlinkingMap,accGenralEyesCombo[9].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSblinking(accGenralEyesCombo[9].getSelectedItem().toString());
		 }
		 if(accGenralEyesCombo[10].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSquint(Integer.parseInt(new ViewUtils().getKeyForValue(eyeSquintMap,accGenralEyesCombo[10].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSsquint(accGenralEyesCombo[10].getSelectedItem().toString());
		 }
		 
		 
		 
		 /**
		  * Deformities Details start 
		  */
		 accusedDetailsDto.getAccusedPhysicalInfomation().setDeformities(accGenralDeformitiesCombo[2].getSelectedItem().toString());
		 //Ears
		 if(accGenralDeformitiesCombo[3].getSelectedItem()!=null){
			 // Ear rows, slots 3 to 5, come after the deformities text, which is stored as the raw
			 // text of the hidden slot 2 combo: the placeholder, "Yes" or "NO".
			 accusedDetailsDto.getAccusedPhysicalInfomation().setEarsMissing(Integer.parseInt(new ViewUtils().getKeyForValue(earMissingMap,accGenralDeformitiesCombo[3].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSearsMissing(accGenralDeformitiesCombo[3].getSelectedItem().toString());
		 }
		 if(accGenralDeformitiesCombo[4].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setEarsDeformed(Integer.parseInt(new ViewUtils().getKeyForValue(earDeformedMap,accGenralDeformitiesCombo[4].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSearsDeformed(accGenralDeformitiesCombo[4].getSelectedItem().toString());
		 }
		 if(accGenralDeformitiesCombo[5].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setDeafOrDumb(Integer.parseInt(new ViewUtils().getKeyForValue(earDeafDumpMap,accGenralDeformitiesCombo[5].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSdeafOrDumb(accGenralDeformitiesCombo[5].getSelectedItem().toString());
		 }
		 //Arms And Fingers
		 if(accGenralDeformitiesCombo[6].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setArms(Integer.parseInt(new ViewUtils().getKeyForValue(armsMap,accGenralDeformitiesCombo[6].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSarms(accGenralDeformitiesCombo[6].getSelectedItem().toString());
		 }
		 if(accGenralDeformitiesCombo[7].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setFingerExtra(Integer.parseInt(new ViewUtils().getKeyForValue(fingerExtraMap,accGenralDeformitiesCombo[7].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSfingerExtra(accGenralDeformitiesCombo[7].getSelectedItem().toString());
		 }
		 if(accGenralDeformitiesCombo[8].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setFingerMissing(Integer.parseInt(new ViewUtils().getKeyForValue(fingerMissingMap,accGenralDeformitiesCombo[8].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSfingerMissing(accGenralDeformitiesCombo[8].getSelectedItem().toString());
		 }
		 //Hunch or Stooping Back
		 if(accGenralDeformitiesCombo[9].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setHunchOrStoopingBack(Integer.parseInt(new ViewUtils().getKeyForValue(hunctstoopingbackMap,accGenralDeformitiesCombo[9].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setShunchOrStoopingBack(accGenralDeformitiesCombo[9].getSelectedItem().toString());
		 }
		//Legs
		 if(accGenralDeformitiesCombo[10].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setLegs(Integer.parseInt(new ViewUtils().getKeyForValue(deformLegsMap,accGenralDeformitiesCombo[10].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSlegs(accGenralDeformitiesCombo[10].getSelectedItem().toString());
		 }
		 if(accGenralDeformitiesCombo[11].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setToeExtra(Integer.parseInt(new ViewUtils().getKeyForValue(deformToeExtraMap,accGenralDeformitiesCombo[11].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setStoeExtra(accGenralDeformitiesCombo[11].getSelectedItem().toString());
		 }
		 if(accGenralDeformitiesCombo[12].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setToeMissing(Integer.parseInt(new ViewUtils().getKeyForValue(deformToeMissingMap,accGenralDeformitiesCombo[12].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setStoeMissing(accGenralDeformitiesCombo[12].getSelectedItem().toString());
		 }
		 if(accGenralDeformitiesCombo[13].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setLimping(Integer.parseInt(new ViewUtils().getKeyForValue(deformLimpingMap,accGenralDeformitiesCombo[13].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSlimping(accGenralDeformitiesCombo[13].getSelectedItem().toString());
		 }
		 if(accGenralDeformitiesCombo[14].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setBowLeg(Integer.parseInt(new ViewUtils().getKeyForValue(deformBowLegMap,accGenralDeformitiesCombo[14].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSbowLeg(accGenralDeformitiesCombo[14].getSelectedItem().toString());
		 }
		 if(accGenralDeformitiesCombo[15].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setKnockKnee(Integer.parseInt(new ViewUtils().getKeyForValue(deformKnocKneeMap,accGenralDeformitiesCombo[15].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSknockKnee(accGenralDeformitiesCombo[15].getSelectedItem().toString());
		 }
		 if(accGenralDeformitiesCombo[16].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setEarLobes(Integer.parseInt(new ViewUtils().getKeyForValue(deformedEarLobeMap,accGenralDeformitiesCombo[16].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSearLobes(accGenralDeformitiesCombo[16].getSelectedItem().toString());
		 }
		 if(accGenralDeformitiesCombo[17].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setGoitre(Integer.parseInt(new ViewUtils().getKeyForValue(deformGoitreMap,accGenralDeformitiesCombo[17].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSgoitre(accGenralDeformitiesCombo[17].getSelectedItem().toString());
		 }
		 
		 
		 /**
		  * Hair Details Start
		  */
		 if(accGenralHairCombo[2].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setHairType(Integer.parseInt(new ViewUtils().getKeyForValue(hairTypeMap,accGenralHairCombo[2].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setShairType(accGenralHairCombo[2].getSelectedItem().toString());
		 }
		 if(accGenralHairCombo[3].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setUsingWig(Integer.parseInt(new ViewUtils().getKeyForValue(hairWingMap,accGenralHairCombo[3].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setSusingWig(accGenralHairCombo[3].getSelectedItem().toString());
		 }
		 if(accGenralHairCombo[4].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setHairLength(Integer.parseInt(new ViewUtils().getKeyForValue(hairLengthMap,accGenralHairCombo[4].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setShairLength(accGenralHairCombo[4].getSelectedItem().toString());
		 }
		 if(accGenralHairCombo[5].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setHairStraightness(Integer.parseInt(new ViewUtils().getKeyForValue(hairStraightnessMap,accGenralHairCombo[5].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setShairStraightness(accGenralHairCombo[5].getSelectedItem().toString());
		 }
		 if(accGenralHairCombo[6].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setHairColor(Integer.parseInt(new ViewUtils().getKeyForValue(hairColorMap,accGenralHairCombo[6].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setShairColor(accGenralHairCombo[6].getSelectedItem().toString());
		 }
		 if(accGenralHairCombo[7].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setHairDye(Integer.parseInt(new ViewUtils().getKeyForValue(hairDyeMap,accGenralHairCombo[7].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setShairDye(accGenralHairCombo[7].getSelectedItem().toString());
		 }
		 if(accGenralHairCombo[8].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setHairCut(Integer.parseInt(new ViewUtils().getKeyForValue(hairCutMap,accGenralHairCombo[8].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setShairCut(accGenralHairCombo[8].getSelectedItem().toString());
		 }
		 if(accGenralHairCombo[9].getSelectedItem()!=null){
			 accusedDetailsDto.getAccusedPhysicalInfomation().setHairStyle(Integer.parseInt(new ViewUtils().getKeyForValue(hairStyleMap,accGenralHairCombo[9].getSelectedItem().toString())));
			 accusedDetailsDto.getAccusedPhysicalInfomation().setShairStyle(accGenralHairCombo[9].getSelectedItem().toString());
		 }
		 /**
		  * Habits Details start 
		  */
		 if(accGenralHabitsSpeechCombo[2].getSelectedItem()!=null){
		 // Habit is guarded by a null check; speech below is converted without one.
		 accusedDetailsDto.getAccusedPhysicalInfomation().setHabit(Integer.parseInt(new ViewUtils().getKeyForValue(habitMap,accGenralHabitsSpeechCombo[2].getSelectedItem().toString())));
		 accusedDetailsDto.getAccusedPhysicalInfomation().setShabit(accGenralHabitsSpeechCombo[2].getSelectedItem().toString());
		 }
		 accusedDetailsDto.getAccusedPhysicalInfomation().setSpeech(Integer.parseInt(new ViewUtils().getKeyForValue(speechMap,accGenralHabitsSpeechCombo[3].getSelectedItem().toString())));
		
	}

	/**
	 * Set personal information Data
	 * 
	 * @param accusedDetailsDto
	 */
	private void setPersonalInfoData(AccusedDetailsDto accusedDetailsDto) {
		// The UID text is stored as typed.
		accusedDetailsDto.setUid(uidTextField.getText());

		// Name and alias fields are copied as typed, with empty fields giving empty strings.
		accusedDetailsDto.getPersonalInfoDto().setFirstName(personalInfoTextField[1].getText());
		accusedDetailsDto.getPersonalInfoDto().setMiddleName(personalInfoTextField[2].getText());
		accusedDetailsDto.getPersonalInfoDto().setLastName(personalInfoTextField[3].getText());
		accusedDetailsDto.getPersonalInfoDto().setAlias(personalInfoTextField[4].getText());
		accusedDetailsDto.getPersonalInfoDto().setAlias2(personalInfoTextField[5].getText());
		// Relation type is converted without a placeholder check; validatePersonalTabData checks
		// this combo with isComboSelected.
		accusedDetailsDto.getPersonalInfoDto()
				.setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(personalInfoTabRelationTypeMap,
						personalInfoRelationTypeCombo.getSelectedItem().toString())));
		// The relation type label is stored next to its code.
		accusedDetailsDto.getPersonalInfoDto().setRelationType(personalInfoRelationTypeCombo.getSelectedItem().toString());
		accusedDetailsDto.getPersonalInfoDto().setRelativeName(personalInfoTextField[7].getText());

		// The gender code is stored as the key string itself, not parsed into an int.
		if (personalInfoGenderCombo.getSelectedItem() != null) {
			accusedDetailsDto.getPersonalInfoDto().setGenderId(
					new ViewUtils().getKeyForValue(personalInfoGenderMap, personalInfoGenderCombo.getSelectedItem().toString()));
			accusedDetailsDto.getPersonalInfoDto().setGender(personalInfoGenderCombo.getSelectedItem().toString());
		}
		// The hidden date of birth field in slot 12 is converted to an SQL date only when
		// non-empty; the age panel then writes its own date of birth, year and age values into the
		// same DTO.
		if (!personalInfoTextField[12].getText().equals("")) {
			accusedDetailsDto.getPersonalInfoDto()
					.setDob(JalvoviaFormatUtils.getStringSqlDate(personalInfoTextField[12].getText()));
		}
		// Runs after the slot 12 date, so whatever the age panel writes comes last.
		agePanel.setPersonalAgePanelDto(accusedDetailsDto.getPersonalInfoDto());
		accusedDetailsDto.getPersonalInfoDto().setMobileNumerfirst(personalInfoTextField[13].getText());
		accusedDetailsDto.getPersonalInfoDto().setMobileNumerSecond(personallInfoMobileTextField2.getText());
		// The landline parts are joined with "-". For example "1", "22" and "333333" give
		// "1-22-333333", and three empty parts give "--", which fetchDataAndSetValues reads back
		// as no number.
		accusedDetailsDto.getPersonalInfoDto().setLandlineNumber(personalInfoTextField[14].getText() + "-"
				+ personalInfoLandLine1TextField.getText() + "-" + personalInfoLandLine2TextField.getText());
		// E-mail stored as typed; validateEmail allows it to be empty.
		accusedDetailsDto.getPersonalInfoDto().setEmailId(personalInfoTextField[15].getText());

		// Both stay empty unless a real marital status maps to a key.
		String maritalStatus = "";
		String maritalStatusId = "";
		// marital status is optional
		if (personalInfoMaritalStatusCombo.getSelectedItem() != null) {
			maritalStatus = personalInfoMaritalStatusCombo.getSelectedItem().toString();
			maritalStatusId = new ViewUtils().getKeyForValue(personalInfoMaritalStatusMap, maritalStatus);
			// A null or empty key, as for the placeholder when it is absent from the map, leaves
			// both marital status fields untouched on the DTO.
			if (maritalStatusId != null && !"".equals(maritalStatusId)) {
				accusedDetailsDto.getPersonalInfoDto().setMaritalStatusId(Integer.valueOf(maritalStatusId));
				accusedDetailsDto.getPersonalInfoDto().setMaritalStatus(maritalStatus);
			}
		}
		// Religion, category, caste, education and nationality are converted whenever their
		// selection is not null; validation checks only the category among them.
		if (accOtherInfoReligionCombo.getSelectedItem() != null) {
			accusedDetailsDto.getOtherInfoDto().setReligionId(Integer.parseInt(
					new ViewUtils().getKeyForValue(personalInfoReligionMap, accOtherInfoReligionCombo.getSelectedItem().toString())));
			accusedDetailsDto.getOtherInfoDto().setReligion(accOtherInfoReligionCombo.getSelectedItem().toString());
		}
		if (accOtherInfoCategoryCombo.getSelectedItem() != null) {
			accusedDetailsDto.getOtherInfoDto().setCategoryId(Integer.parseInt(
					new ViewUtils().getKeyForValue(personalInfoCategoryMap, accOtherInfoCategoryCombo.getSelectedItem().toString())));
			accusedDetailsDto.getOtherInfoDto().setCategory(accOtherInfoCategoryCombo.getSelectedItem().toString());
		}
		if (accOtherInfoCasteCombo.getSelectedItem() != null) {
			accusedDetailsDto.getOtherInfoDto().setCastTribeId(Integer.parseInt(
					new ViewUtils().getKeyForValue(personalInfoCasteTribeMap, accOtherInfoCasteCombo.getSelectedItem().toString())));
			accusedDetailsDto.getOtherInfoDto().setCastTribe(accOtherInfoCasteCombo.getSelectedItem().toString());
		}
		if (accOtherInfoEducationCombo.getSelectedItem() != null) {
			accusedDetailsDto.getOtherInfoDto().setEducationId(Integer.parseInt(
					new ViewUtils().getKeyForValue(personalInfoEducationMap, accOtherInfoEducationCombo.getSelectedItem().toString())));
			accusedDetailsDto.getOtherInfoDto().setEducation(accOtherInfoEducationCombo.getSelectedItem().toString());
		}
		// Nationality goes to the personal DTO, while the other four go to the other-info DTO.
		if (accOtherInfoNationalityCombo.getSelectedItem() != null) {
			accusedDetailsDto.getPersonalInfoDto().setNationalityId(Integer.parseInt(
					new ViewUtils().getKeyForValue(personalInfoNationalityMap, accOtherInfoNationalityCombo.getSelectedItem().toString())));
			accusedDetailsDto.getPersonalInfoDto().setNationality(accOtherInfoNationalityCombo.getSelectedItem().toString());
		}

		// Table rows become DTOs through createTableModelDtoListForIDType, which receives the raw
		// data vector and the ID type map. An empty table leaves the DTO's list as it was.
		if (accusedIDTableModel.getRowCount() > 0) {
			accusedDetailsDto.getOtherInfoDto().setTableModelDtoList(new ViewUtils()
					.createTableModelDtoListForIDType(accusedIDTableModel.getDataVector(), personalInfoIDMap));
		}

		// Passport place and date are written even when the passport widgets are hidden, so text
		// left in them is saved for any ID type.
		accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().setPassportIssuePlace(passportIssuePlaceText.getText());
		accusedDetailsDto.getCoreInfoDto().getOtherInfoDto()
				.setPassportIssueDate(JalvoviaFormatUtils.getSqlDate(passportIssueDateText.getText()));
	}
	/**
	 * This method to set address data
	 * 
	 * @param accusedDetailsDto
	 */
	public void setAddressData(AccusedDetailsDto accusedDetailsDto) {

		// The address panel builds its own DTO, which replaces the address on the core info DTO.
		AddressInformationDto addr = accusedAddressPanel.getAddressInformationDto();
		accusedDetailsDto.getCoreInfoDto().setAddressInformationDto(addr);
	}
	/**
	 * Sets the clothes worn, identification marks, blood group and other
	 * details of the accused's physical description.
	 * 
	 * @param accusedDetailsDto
	 */
	private void setPhysicalDescOther(AccusedDetailsDto accusedDetailsDto) {
		logger.log(6,
				"set unknown accused other information data method setUnknownOtherInfo(FirBaseDto firBaseDto,AccusedDetailsDto accusedDetailsDto)");
		// The male radio selects the male maps and the female radio the female maps for code
		// conversion; with neither selected, no gender flag and no clothes codes are written, but
		// the label strings below still are.
		if (physicalDescClothesWornPanel.malePersonRadioButton.isSelected()) {
			// The male flag is set before the seven codes; the same combo slots 1 to 7 are read in
			// both branches.
			accusedDetailsDto.getAccusedPhysicalInfomation().setMale(true);
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleOuterTopMap,
							physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleOuterBottomMap,
							physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleInnerTopMap,
							physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleInnerBottomMap,
							physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setAccessoriesTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleAccessoriesTopMap,
							physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setAccessoriesBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleAccessoriesBottomMap,
							physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setFootwear(Integer.parseInt(new ViewUtils()
					.getKeyForValue(accusedMaleFootwearMap, physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())));

		} else if (physicalDescClothesWornPanel.femalePersonRadioButton.isSelected()) {
			// The female branch reads the same slots through the female maps.
			accusedDetailsDto.getAccusedPhysicalInfomation().setFemale(true);
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleOuterTopMap,
							physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleOuterBottomMap,
							physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleInnerTopMap,
							physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleInnerBottomMap,
							physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setAccessoriesTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleAccessoriesTopMap,
							physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setAccessoriesBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleAccessoriesBottomMap,
							physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setFootwear(Integer.parseInt(new ViewUtils()
					.getKeyForValue(accusedFemaleFootwearMap, physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())));

		}

		// The seven clothes labels are stored whatever gender is selected; fetchDataAndSetValues
		// selects these labels back after reloading the matching lists.
		accusedDetailsDto.getAccusedPhysicalInfomation()
				.setAccessoriesBottomStr(physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString());
		accusedDetailsDto.getAccusedPhysicalInfomation()
				.setAccessoriesTopStr(physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString());
		accusedDetailsDto.getAccusedPhysicalInfomation()
				.setFootware(physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString());
		accusedDetailsDto.getAccusedPhysicalInfomation()
				.setDressInnerBottom(physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString());
		accusedDetailsDto.getAccusedPhysicalInfomation()
				.setDressInnerTop(physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString());
		accusedDetailsDto.getAccusedPhysicalInfomation()
				.setDressOuterBottom(physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString());
		accusedDetailsDto.getAccusedPhysicalInfomation()
				.setDressOuterTop(physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString());

		// Marks 2 to 7 and blood group 8 are converted with no null check, so each of these combos
		// needs a selection present in its map.
		accusedDetailsDto.getAccusedPhysicalInfomation().setMoles(Integer.parseInt(new ViewUtils()
				.getKeyForValue(accusedMolesMap, accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString())));
		accusedDetailsDto.getAccusedPhysicalInfomation().setBlackMarks(Integer.parseInt(new ViewUtils()
				.getKeyForValue(accusedBlackMarksMap, accOtherInfoIdentiMarksCombo[3].getSelectedItem().toString())));
		accusedDetailsDto.getAccusedPhysicalInfomation().setScarMarks(Integer.parseInt(new ViewUtils()
				.getKeyForValue(accusedScarMarksMap, accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())));
		accusedDetailsDto.getAccusedPhysicalInfomation().setBurnMarks(Integer.parseInt(new ViewUtils()
				.getKeyForValue(accusedBurnMarksMap, accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())));
		accusedDetailsDto.getAccusedPhysicalInfomation().setLeucoderma(Integer.parseInt(new ViewUtils()
				.getKeyForValue(accusedLeucodermaMap, accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())));
		accusedDetailsDto.getAccusedPhysicalInfomation().setTattoMarks(Integer.parseInt(new ViewUtils()
				.getKeyForValue(accusedTattoMarksMap, accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())));
		accusedDetailsDto.getAccusedPhysicalInfomation().setBloodGroup(Integer.parseInt(new ViewUtils()
				.getKeyForValue(accusedBloodGroupMap, accOtherInfoIdentiMarksCombo[8].getSelectedItem().toString())));

		// The free text is stored as typed.
		accusedDetailsDto.getAccusedPhysicalInfomation().setOtherIfAny(accOtherInfoOthersTextarea.getText());
	}
	/**
	 * Gives other classes the top-level tab pane built in accKnownSuspectDetails; it is null until
	 * then.
	 */
	public JTabbedPane getAccusedInfoTabPane() {
		return accusedInfoTabPane;
	}

/**
 * Handles the four Clear buttons. Each calls ViewUtils.clearFormToBlank with the name of its
 * section, and only a return of 0 clears anything. The personal button resets text, the ID table,
 * the passport widgets and the personal combos. The address button delegates to the address panel.
 * The two physical description buttons reset their sub-tab's combos, heights and text to the
 * placeholder or empty.
 */
@Override
    public void actionPerformed(ActionEvent e) {

        // Personal Clear.
        if (e.getSource() == personalClearBtn) {
        // The section name is the localized Personal Information title.
        int vv= ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_PersonalInformation"));
        // Any return other than 0 leaves the form untouched.
        if(vv==0){

        // Slots 1 to 5 and 7 are the name, alias and relative name fields; slot 6 is the hidden
        // field behind the relation combo.
        for (int i = 1; i <= 5; i++) {
            personalInfoTextField[i].setText(null);

        }
        personalInfoTextField[7].setText(null);
            // Passport text is cleared and the passport widgets hidden, whatever ID type is
            // selected.
            passportIssuePlaceText.setText(null);
            passportIssueDateText.setText(null);
            passportIssuePlaceText.setVisible(false);
            passportIssueDateText.setVisible(false);
             passIssuePlaceLabel.setVisible(false);
             passIssueDateLabel.setVisible(false);
             passportDateCalButton.setVisible(false);
        // Clears the hidden date of birth field, then e-mail, mobile, landline and UID.
        personalInfoTextField[12].setText(null);

        personalInfoTextField[15].setText(null);
        personalInfoTextField[13].setText(null);

        personallInfoMobileTextField2.setText(null);
        personalInfoTextField[14].setText(null);
        personalInfoLandLine1TextField.setText(null);

        personalInfoLandLine2TextField.setText(null);
        uidTextField.setText(null);
         // The age panel resets and enables its own fields.
         agePanel.clearAndEnableAllFields();
         // Clearing the model's data vector directly removes every row without firing table
         // events, so updateUI is called next to redraw the now-empty table.
         accusedIDTableModel.getDataVector().clear();
         
    accusedIDTable.updateUI();
        // Index 0 is the placeholder; this fires the ID type listener, which hides the passport
        // widgets and installs a new empty document on the number field.
        accOtherInfoIDTypeCombo.setSelectedIndex(0);
        personalInfoTextField[10].setText(null);

        // Relation, gender and marital status go back to the placeholder at index 0.
        personalInfoRelationTypeCombo.setSelectedIndex(0);
        personalInfoGenderCombo.setSelectedIndex(0);
        personalInfoMaritalStatusCombo.setSelectedIndex(0);

        accOtherInfoCasteCombo.setSelectedIndex(0);
        accOtherInfoCategoryCombo.setSelectedIndex(0);
        accOtherInfoEducationCombo.setSelectedIndex(0);
        accOtherInfoNationalityCombo.setSelectedIndex(0);
        accOtherInfoReligionCombo.setSelectedIndex(0);}
        }else if(e.getSource() == addressClearBtn){
            // Address Clear, confirmed through clearFormToBlank with the address title.
            int vv= ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_ADDRESS"));
        if(vv==0){
         // The address panel clears its own fields.
         accusedAddressPanel.clearAddressInformationPanel();
        }

        }else if(e.getSource() == phyDescGenralClearBtn){
         // General physical description Clear, confirmed with the physical description and General
         // titles joined by a space.
         int vv= ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_Physical_Description") + " " + resourceBundle.getString("FIR_General"));
      if(vv==0){
    // Body build and complexion go back to index 0 and all six height fields are emptied.
    accBodyBuildCombo.setSelectedIndex(0);
    accComplexionCombo.setSelectedIndex(0);
    // The cm fields are cleared directly, since they cannot be typed into.
    heightFromTextFieldFeet.setText("");
    heightFromTextFieldInches.setText("");
    heightFromTextFieldCms.setText("");
    heightToTextFieldFeet.setText("");
    heightToTextFieldInches.setText("");
    heightToTextFieldCms.setText("");

  // index 6 (poxpitted) is a radio button group rather than a combo
  for (int fp = 2; fp < 7; fp++) {
           if(fp==6){
            accusedPoxpittedRadioBtnGrp.clearSelection();
           }else{
       accGenralFaceCombo[fp].setSelectedIndex(0);}
        }
        
      // Right face column, slots 7 to 11, back to index 0.
      for (int fp = 7; fp < accGenralFaceLabelNames.length; fp++) {
          
       accGenralFaceCombo[fp].setSelectedIndex(0);
        }
        
        // Eyes, slots 2 to 10, back to index 0.
        for (int fp = 2; fp < accGenralEyesLabelNames.length; fp++) {
       accGenralEyesCombo[fp].setSelectedIndex(0);
        }
        
        
        
        // Deformities, hair and habits are reset by selecting the placeholder text rather than by
        // index; the hidden deformity slot 2 also holds that placeholder.
        for (int fp = 2; fp < accGenralDeformitiesLabelNames.length; fp++) {
       accGenralDeformitiesCombo[fp].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }

   // Hair slots 2 to 9.
   for (int fp = 2; fp < accGenralHairLabelNames.length; fp++) {
       accGenralHairCombo[fp].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }
       // This loop's bound comes from the habit label array, which has the same length (4) as the
       // combo array.
       for (int fp = 2; fp < accGenralHabitsSpeechLabel.length; fp++) {
       accGenralHabitsSpeechCombo[fp].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }
        }

        }else if(e.getSource() == phyDescOtherClearBtn){
             // Other physical description Clear, confirmed with the physical description and Other
             // Information titles.
             int vv=ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_Physical_Description") + " " + resourceBundle.getString("FIR_Other_Information"));
       if(vv==0){
      // The gender radio group is cleared only when both radios are enabled.
      if(physicalDescClothesWornPanel.malePersonRadioButton.isEnabled()&&physicalDescClothesWornPanel.femalePersonRadioButton.isEnabled()){
         physicalDescClothesWornPanel.personButtonGroup.clearSelection();}
        // The seven clothes combos are set to the placeholder text; the lists they hold stay
        // loaded.
        for (int cw = 1; cw < 8; cw++) {
       physicalDescClothesWornPanel.clotehsWornCombo[cw].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }

        // The bound is the label array length minus one, so slots 2 to 8 are reset, marks and
        // blood group, while the hidden slot 9 combo is skipped.
        for (int fp = 2; fp < accOtherInfoIdentiMarksLabelName.length - 1; fp++) {
       accOtherInfoIdentiMarksCombo[fp].setSelectedIndex(0);
        }

    // The free text and the displayed upload name are emptied.
    accOtherInfoOthersTextarea.setText("");
       
    // Only the displayed name is cleared; selectedPFile keeps the chosen File.
    KnownaccOtherInfoUploadDocumentTextField.setText("");
        }
        }

    }
/**
 * Gives the minimum ID number length for an ID type label: codes 1, 2, 3 and 7 need 3 characters,
 * code 5 needs 7, code 6 needs 10, and any other code 0. With the item listener's caps, code 6
 * takes exactly 10 characters and code 5 takes between 7 and 25. The label must map to a numeric
 * key, or Integer.valueOf throws.
 */
private int getMinimumCharactersAllowed(String selectedIDType)
    {

        jalvoviaLogger.log(6,"Inside getMinimumCharactersAllowed(String selectedIDType)");
        ViewUtils view = new ViewUtils();

        // The same label-to-code lookup the item listener uses.
        int key= Integer.valueOf(view.getKeyForValue(personalInfoIDMap, selectedIDType));
        // The result stays 0 for codes not listed below.
        int minLength=0;
        // Codes 1, 2, 3 and 7 share a minimum of 3.
        if (key == 3) {
            minLength = 3;
        } else if (key == 2) {
            minLength = 3;
        }
        else if (key == 1) {
            minLength = 3;
        }
        else if (key == 6) {
            // Code 6 matches its 10-character cap, so shorter entries fail the Add button's check.
            minLength = 10;
        }
         else if (key == 5) {
            // Code 5 needs at least 7 characters.
            minLength = 7;
        }
         else if (key == 7) {
            minLength = 3;
        }
        
        return minLength;
        }
/**
 * Shows the passport issue place and date fields, their labels and the calendar button; it does
 * not change their contents.
 */
public void showPassportDetails(){
passportDateCalButton.setVisible(true);
passportIssueDateText.setVisible(true);
passportIssuePlaceText.setVisible(true);
passIssuePlaceLabel.setVisible(true);
passIssueDateLabel.setVisible(true);

}
/**
 * Hides the same five widgets without clearing them, so a date or place typed earlier still
 * reaches setPersonalInfoData.
 */
public void hidePassportDetails(){
    passportDateCalButton.setVisible(false);
passportIssueDateText.setVisible(false);
passportIssuePlaceText.setVisible(false);
passIssuePlaceLabel.setVisible(false);
passIssueDateLabel.setVisible(false);
}
    /**
     * Rebuilds all seven clothes-worn combos from the male lists returned by
     * jalvoviaGenericUtiltiyBO. Each map is kept in its field and replaced on every call.
     */
    private void populateMaleClothes() {

        // Every clothes combo is emptied first, so repeated clicks on the male radio do not pile
        // up duplicate items.
        for (int i = 1; i < 8; i++) {
            physicalDescClothesWornPanel.clotehsWornCombo[i].removeAllItems();
        }

        // Each of the seven lists is loaded for the logged-in user and replaces its map field, so
        // setPhysicalDescOther converts against the latest lists.
        accusedMaleOuterTopMap = jalvoviaGenericUtiltiyBO.loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());

        // The placeholder goes in at index 0 before the list values.
        physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        // Values are added in the map's iteration order; the casts assume every value is a String.
        Iterator outerTopIterator = accusedMaleOuterTopMap.values().iterator();
        while (outerTopIterator.hasNext()) {
            Object key = (String) outerTopIterator.next();
            physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
        }

        // The tooltip list is a copy of the same values, in the same order as the items.
        setToolTipsList = new ArrayList<String>(accusedMaleOuterTopMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        // Outer bottom list into slot 2, then inner top into 3 and inner bottom into 4.
        accusedMaleOuterBottomMap = jalvoviaGenericUtiltiyBO.loadBottomOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());

        physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        Iterator outerBottomIterator = accusedMaleOuterBottomMap.values().iterator();

        while (outerBottomIterator.hasNext()) {
            Object key = (String) outerBottomIterator.next();
            physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<String>(accusedMaleOuterBottomMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedMaleInnerTopMap = jalvoviaGenericUtiltiyBO.loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());



        physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        Iterator innerTopIterator = accusedMaleInnerTopMap.values().iterator();

        while (innerTopIterator.hasNext()) {
            Object key = (String) innerTopIterator.next();
            physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<String>(accusedMaleInnerTopMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        // Inner bottom list into slot 4, then the accessories top and bottom lists into 5 and 6.
        accusedMaleInnerBottomMap = jalvoviaGenericUtiltiyBO.loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());

        physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        Iterator innerBottomIterator = accusedMaleInnerBottomMap.values().iterator();

        while (innerBottomIterator.hasNext()) {
            Object key = (String) innerBottomIterator.next();
            physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<String>(accusedMaleInnerBottomMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accusedMaleAccessoriesTopMap = jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());

        physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        Iterator accessoriesTopIterator = accusedMaleAccessoriesTopMap.values().iterator();
        while (accessoriesTopIterator.hasNext()) {
            Object key = (String) accessoriesTopIterator.next();
            
            physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
        }

        setToolTipsList = new ArrayList<String>(accusedMaleAccessoriesTopMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedMaleAccessoriesBottomMap = jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());

        physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));

        Iterator accessoriesBottomIterator = accusedMaleAccessoriesBottomMap.values().iterator();


        while (accessoriesBottomIterator.hasNext()) {
            Object key = (String) accessoriesBottomIterator.next();
            physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
        }

        setToolTipsList = new ArrayList<String>(accusedMaleAccessoriesBottomMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        // The footwear list fills the last slot, 7.
        accusedMaleFootwearMap = jalvoviaGenericUtiltiyBO.loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());

        physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        Iterator footwearIterator = accusedMaleFootwearMap.values().iterator();
       


        while (footwearIterator.hasNext()) {
            Object key = (String) footwearIterator.next();
            physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
        }

        setToolTipsList = new ArrayList<String>(accusedMaleFootwearMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

    }

	/**
	 * Female counterpart of populateMaleClothes: empties the seven clothes combos and refills each
	 * with the placeholder and the female list for its slot, replacing the female map fields that
	 * setPhysicalDescOther reads.
	 */
	private void populateFemaleClothes() {
		// Emptying first keeps repeated clicks from duplicating items.
		for (int i = 1; i < 8; i++) {
			physicalDescClothesWornPanel.clotehsWornCombo[i].removeAllItems();
		}

		// Start Clothes worn combos
		accusedFemaleOuterTopMap = jalvoviaGenericUtiltiyBO
				.loadTopOuterClothsFemaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());

		// Slot 1 outer top; slots 2 to 7 follow in the same order as the male lists.
		physicalDescClothesWornPanel.clotehsWornCombo[1]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Iterator outerTopWear = accusedFemaleOuterTopMap.values()
				.iterator(); outerTopWear.hasNext();) {
			Object key = (String) outerTopWear.next();
			physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
		}
		// tool tip
		setToolTipsList = new ArrayList<String>(
				accusedFemaleOuterTopMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[1]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedFemaleOuterBottomMap = jalvoviaGenericUtiltiyBO
				.loadBottomOuterClothsFemaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[2]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Iterator outerBottomWear = accusedFemaleOuterBottomMap.values()
				.iterator(); outerBottomWear.hasNext();) {
			Object key = (String) outerBottomWear.next();
			physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
		}

		// Tool tip
		setToolTipsList = new ArrayList<String>(
				accusedFemaleOuterBottomMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[2]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// The female inner lists come from differently named loaders than the male ones but fill
		// the same slots 3 and 4.
		accusedFemaleInnerTopMap = jalvoviaGenericUtiltiyBO
				.loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[3]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Iterator innerTopWear = accusedFemaleInnerTopMap.values()
				.iterator(); innerTopWear.hasNext();) {
			Object key = (String) innerTopWear.next();
			physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
		}

		// Tool tip
		setToolTipsList = new ArrayList<String>(
				accusedFemaleInnerTopMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[3]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		accusedFemaleInnerBottomMap = jalvoviaGenericUtiltiyBO
				.loadDressFemaleInnerBottomComboItem(CCTNSAPP
						.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[4]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Iterator innerBottomWear = accusedFemaleInnerBottomMap.values()
				.iterator(); innerBottomWear.hasNext();) {
			Object key = (String) innerBottomWear.next();
			physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
		}

		// Tool tip
		setToolTipsList = new ArrayList<String>(
				accusedFemaleInnerBottomMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[4]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedFemaleAccessoriesTopMap = jalvoviaGenericUtiltiyBO
				.loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[5]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Iterator AccessoriesTopWear = accusedFemaleAccessoriesTopMap
				.values().iterator(); AccessoriesTopWear.hasNext();) {
			Object key = (String) AccessoriesTopWear.next();
			physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
		}

		// Tool tip
		setToolTipsList = new ArrayList<String>(
				accusedFemaleAccessoriesTopMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[5]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedFemaleAccessoriesBottomMap = jalvoviaGenericUtiltiyBO
				.loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[6]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Iterator AccessoriesBottomWear = accusedFemaleAccessoriesBottomMap
				.values().iterator(); AccessoriesBottomWear.hasNext();) {
			Object key = (String) AccessoriesBottomWear.next();
			physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
		}

		// Tool tip
		setToolTipsList = new ArrayList<String>(
				accusedFemaleAccessoriesBottomMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[6]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// Footwear into slot 7, the last clothes combo.
		accusedFemaleFootwearMap = jalvoviaGenericUtiltiyBO
				.loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[7]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						jalvoviaSelectCombo));
		for (Iterator footWearWear = accusedFemaleFootwearMap.values()
				.iterator(); footWearWear.hasNext();) {
			Object key = (String) footWearWear.next();
			physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
		}

		// Tool tip
		setToolTipsList = new ArrayList<String>(
				accusedFemaleFootwearMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[7]
				.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

	}
	/**
	 * Runs the checks for the whole accused in order: the personal tab, then the address panel,
	 * which is checked only when the personal tab passes, then e-mail and the physical
	 * description. The && chain stops at the first false, so the physical description is checked
	 * only when personal, e-mail and address all pass. Failures switch the passed tab pane: 2 for
	 * personal, 3 for address and 4 for the physical description.
	 */
	public boolean validateAccusedData(JTabbedPane otherInfoTab) {
		logger.log(6,
				"validate Accused data using validateAccusedData()");
		// All three flags start false, so a failed personal check also fails the whole result.
		boolean isAccusedValidated = false;
		boolean isAddressValidated = false;
		boolean isPersonalValidated = false;

		// On failure this call switches otherInfoTab to position 2.
		if (validatePersonalTabData(otherInfoTab) == true) {

			isPersonalValidated = true;

			// The address panel validates its own fields.
			if (accusedAddressPanel.validateAdressPanelInformation()) {
				isAddressValidated = true;
			} else {
				isAddressValidated = false;
				// A failed address check selects position 3 on the passed pane.
				otherInfoTab.setSelectedIndex(3);
			}
		}

		// E-mail is checked again here even though validatePersonalTabData already checked it.
		isAccusedValidated = (isPersonalValidated) && validateEmail()
				&& isAddressValidated && validatePhysicalDescription(otherInfoTab);

		return isAccusedValidated;

	}
	/**
	 * Checks the personal tab as one && chain, so evaluation stops at the first failing check. The
	 * order is: UID first digit, first name non-empty and at least 2, middle name at least 1, last
	 * name and both aliases at least 2, relation type selected, relative name non-empty and at
	 * least 2, gender, age panel year of birth, mobile first digit, mobile pair, category, mobile
	 * country code at least 1, mobile at least 10, landline country code at least 1, STD at least
	 * 3, landline at least 6, then e-mail format and length at least 5. Messages are prefixed with
	 * the Accused label.
	 */
	private boolean validatePersonalTabData(JTabbedPane otherInfoTab) {
		boolean isDataValidated = false;
		logger.log(
				6,
				"validate personal tab data method validatePersonalTabData()");
		// Each helper receives the field and a localized name for reporting.
		if ((jalvoviaOfflineValidation.isValidFirstDigit(uidTextField,
				resourceBundle.getString("FIR_UID")))
				&& (jalvoviaOfflineValidation.validateEmpty(
						personalInfoTextField[1],
						resourceBundle.getString(FIR_Accused) + ": "
								+ resourceBundle.getString("FIR_FIRSTNAME")))
				&& (jalvoviaOfflineValidation.minLengthValidation(
						2,
						resourceBundle.getString(FIR_Accused) + ": "
								+ resourceBundle.getString("FIR_FIRSTNAME"),
						personalInfoTextField[1]))
				&& (jalvoviaOfflineValidation.minLengthValidation(1,
						resourceBundle.getString(FIR_Accused) + ": "
								+ resourceBundle.getString("FIR_MIDDLENAME"),
						personalInfoTextField[2]))
				&& (jalvoviaOfflineValidation.minLengthValidation(
						2,
						resourceBundle.getString(FIR_Accused) + ": "
								+ resourceBundle.getString("FIR_LASTNAME"),
						personalInfoTextField[3]))
				&& (jalvoviaOfflineValidation.minLengthValidation(
						2,
						resourceBundle.getString(FIR_Accused) + ": "
								+ resourceBundle.getString("FIR_ALIAS"),
						personalInfoTextField[4]))
				&& (jalvoviaOfflineValidation.minLengthValidation(
						2,
						resourceBundle.getString(FIR_Accused) + ": "
								+ resourceBundle.getString("FIR_ALIAS"),
						personalInfoTextField[5]))
				&& (jalvoviaOfflineValidation.isComboSelected(
						personalInfoRelationTypeCombo,
						resourceBundle.getString(FIR_Accused) + ": "
								+ resourceBundle.getString("FIR_RELATIONTYPE")))
				&& (jalvoviaOfflineValidation.validateEmpty(
						personalInfoTextField[7],
						resourceBundle.getString(FIR_Accused) + ": "
								+ resourceBundle.getString("FIR_RELATIVENAME")))
				&& (jalvoviaOfflineValidation.minLengthValidation(
						2,
						resourceBundle.getString(FIR_Accused) + ": "
								+ resourceBundle.getString("FIR_RELATIVENAME"),
						personalInfoTextField[7]))
				&& (jalvoviaOfflineValidation.isComboSelected(
						personalInfoGenderCombo, resourceBundle
								.getString(FIR_Accused)
								+ ": "
								+ resourceBundle.getString("FIR_GENDER")))

				&& (agePanel.validateEmptyAgePanel(agePanel.yobTextField,
						resourceBundle.getString(FIR_Accused) + ": ")

						&& jalvoviaOfflineValidation
								.isValidFirstDigit(
										personallInfoMobileTextField2,
										resourceBundle
												.getString("FIR_MOBILENO"))
						&& jalvoviaOfflineValidation.isValidMobileNumber(
								personalInfoTextField[13],
								personallInfoMobileTextField2)
						&& (jalvoviaOfflineValidation
								.isComboSelected(accOtherInfoCategoryCombo,
										resourceBundle
												.getString(FIR_Accused)
												+ ": "
												+ resourceBundle
														.getString("FIR_CATEGORY")))
						&& (jalvoviaOfflineValidation
								.minLengthValidationForDigits(
										1,
										resourceBundle
												.getString(FIR_Accused)
												+ ": "
												+ resourceBundle
														.getString("FIR_Mobile_Country_Code"),
										personalInfoTextField[13]))
						&& (jalvoviaOfflineValidation
								.minLengthValidationForDigits(10, resourceBundle
										.getString(FIR_Accused)
										+ ": "
										+ resourceBundle
												.getString("FIR_MOBILENO"),
										personallInfoMobileTextField2))
						&& jalvoviaOfflineValidation.minLengthValidationForDigits(
								1, resourceBundle.getString(FIR_Accused)
										+ ": "
										+ resourceBundle
												.getString("FIR_Landline_Country_Code"),
								personalInfoTextField[14])
						&& jalvoviaOfflineValidation.minLengthValidationForDigits(
								3, resourceBundle.getString(FIR_Accused)
										+ ": "
										+ resourceBundle
												.getString("FIR_Complaint_STD"),
								personalInfoLandLine1TextField)
						&& jalvoviaOfflineValidation.minLengthValidationForDigits(
								6, resourceBundle.getString(FIR_Accused)
										+ ": "
										+ resourceBundle
												.getString("FIR_LANDLINENO"),
								personalInfoLandLine2TextField) && validateEmail()
						&& jalvoviaOfflineValidation.minLengthValidation(5,
								resourceBundle.getString(FIR_Accused) + ": "
										+ resourceBundle.getString("FIR_EMAILID"),
								personalInfoTextField[15]))) {
			// Every check passed.
			isDataValidated = true;
		} else {
			isDataValidated = false;
			// Any failure selects position 2 on the passed pane.
			otherInfoTab.setSelectedIndex(2);
		}

		return isDataValidated;
	}
	/**
	 * Accepts an empty e-mail field; otherwise the text must satisfy EmailAddressValidator, which
	 * receives the message area. Both validateAccusedData and validatePersonalTabData call it.
	 */
	private boolean validateEmail() {
		logger.log(6,
				"validate Email data using validateEmail() ");
		boolean isEmailValidated = false;
		EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
		// An empty field is optional and passes.
		if (personalInfoTextField[15].getText().toString().equals("")) {
			isEmailValidated = true;
		} else if (emailAddressValidator.isValid(personalInfoTextField[15]
				.getText().toString(), validationArea)) {
			// A non-empty address passes only when the validator accepts it.
			isEmailValidated = true;
		}
		return isEmailValidated;
	}
	/**
	 * Checks the physical description as an else-if chain, so only the first failing check acts.
	 * In order: body build, complexion, height range, face, eyes, then groups 3, 4 and 5 of
	 * validatePhysicalDescCombos, clothes (at least one field), identification marks, blood group
	 * and the Others text (at least 10 characters). Failures switch the sub-tab to General (0) or
	 * Other Information (1) and most show a dialog. Any failure also selects position 4 on the
	 * passed pane.
	 */
	public boolean validatePhysicalDescription(JTabbedPane otherInfoTab) {
		boolean isDataValidate = true;
		// Body build and complexion must not be on the placeholder.
		if (!jalvoviaOfflineValidation.isComboSelected(accBodyBuildCombo,
				resourceBundle.getString("FIR_BodyBuildType"))) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
		} else if (!jalvoviaOfflineValidation.isComboSelected(accComplexionCombo,
				resourceBundle.getString("FIR_Body_Complexion_Type"))) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
		} else if (!jalvoviaOfflineValidation.isValidHeightRangeLimit(
				heightFromTextFieldCms, heightToTextFieldCms,
				resourceBundle.getString(FIR_Accused))) {
			// isValidHeightRangeLimit compares the lower and upper cm fields.
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
		} else if (!validatePhysicalDescCombos(1)) {
			// A failed group check resets the sub-tab to General; when a group passes,
			// validatePhysicalDescCombos has already switched it to Other Information.
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("Face_MSG"),
					resourceBundle.getString("FIR_Physical_Description"),
					JOptionPane.ERROR_MESSAGE);
		} else if (!validatePhysicalDescCombos(2)) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("Eyes_MSG"),
					resourceBundle.getString("FIR_Physical_Description"),
					JOptionPane.ERROR_MESSAGE);
		} else if (!validatePhysicalDescCombos(3)) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("Hair_MSG"),
					resourceBundle.getString("FIR_Physical_Description"),
					JOptionPane.ERROR_MESSAGE);
		} else if (!validatePhysicalDescCombos(4)) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("Habits_MSG"),
					resourceBundle.getString("FIR_Physical_Description"),
					JOptionPane.ERROR_MESSAGE);
		} else if (!validatePhysicalDescCombos(5)) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("Habits_MSG"),
					resourceBundle.getString("FIR_Physical_Description"),
					JOptionPane.ERROR_MESSAGE);
		} else if (!physicalDescClothesWornPanel.validateClothesWornMakingOnlyOneFieldMandatory()) {
			// The clothes panel decides whether enough clothes fields are filled.
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("Clothes_Worn_MSG"),
					resourceBundle.getString("FIR_Physical_Description"),
					JOptionPane.ERROR_MESSAGE);
		} else if (!validatePhysicalDescCombos(6)) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("Please_Select_Identication"),
					resourceBundle.getString("FIR_Physical_Description"),
					JOptionPane.ERROR_MESSAGE);
		} else if (!validatePhysicalDescCombos(7)) {
            isDataValidate = false;
            accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
            JOptionPane.showMessageDialog(null,
                    resourceBundle.getString("select_Blood_Group"),
                    resourceBundle.getString("FIR_Physical_Description"),
                    JOptionPane.ERROR_MESSAGE);
        } else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10,
				resourceBundle.getString("FIR_Others(ifany)"),
				accOtherInfoOthersTextarea)) {
			// The Others text is checked for at least 10 characters with
			// minLengthValidationTextArea.
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
		}
		// Any failure also switches the caller's tab pane to position 4.
		if (!isDataValidate) {
			otherInfoTab.setSelectedIndex(4);
		}

		return isDataValidate;
	}

	/**
	 * Builds a new AccusedDetailsDto from the form rather than changing the loaded one. Serial and
	 * FIR numbers come from the received key, the record is flagged "A" and known, and then
	 * personal, address, general and other physical data are written in that order. The writers
	 * call nested getters such as getPersonalInfoDto on the fresh object, so a new
	 * AccusedDetailsDto must already contain those nested DTOs.
	 */
	public AccusedDetailsDto setAccusedDetails() {
		// Fresh object, separate from the DTO attached to accusedSuspectIDtoReceived during
		// loading.
		AccusedDetailsDto accusedDetailsDTO = new AccusedDetailsDto();
		accusedDetailsDTO.setAccusedSerialNum(accusedSuspectIDtoReceived.getStrAccusedSerialNo());
		accusedDetailsDTO.setFirNumber(accusedSuspectIDtoReceived.getStrFirNcrRegnNo());
		// "A" is passed to setIsFromFIR as a literal.
		accusedDetailsDTO.setIsFromFIR("A");
		accusedDetailsDTO.setAccusedKnownUnknown(true);
		// The order matters for the personal DTO: setPersonalInfoData writes the slot 12 date of
		// birth, then lets the age panel overwrite its own fields.
		setPersonalInfoData(accusedDetailsDTO);
		setAddressData(accusedDetailsDTO);
		setPhysicalDescGeneral(accusedDetailsDTO);
		setPhysicalDescOther(accusedDetailsDTO);
		return accusedDetailsDTO;
	}
	/**
	 * Returns the clothes-worn panel built for the current view mode.
	 */
	public JPanel getPhysicalDescClothesWornPanel() {
		return physicalDescClothesWornPanel;
	}
	/**
	 * Returns the identification marks block.
	 */
	public JPanel getPhysicalDescIdentificationPanel() {
		return accIdentificationBorderPanel;
	}
	/**
	 * Returns the Other Information sub-tab panel, slot 2, which holds the other Clear button.
	 */
	public JPanel getPhyDescPanelOfClrBtn() {
		return accusedInfoPhysicalDescPanel[2];
	}
	/**
	 * Returns true as soon as one control in group i holds a real choice, and then also switches
	 * the physical description tabs to index 1; any i outside 1 to 7 returns false. A combo counts
	 * as filled when its item is not null and differs, ignoring case, from the placeholder text
	 * looked up under the JALVOVIA_SELECT_COMBO property.
	 */
	private boolean validatePhysicalDescCombos(int i) {
		// Stays false unless a matching control is found, which is also the result for any i
		// outside 1 to 7.
		boolean isDataValidate = false;
		// Group 1, the face: the loop runs over slots 2 to 11, but a selected poxpitted radio
		// passes on the first pass before any combo is read. Slot 6 is an empty combo whose null
		// selection never counts.
		if (i == 1) {
			// The radios are checked on each pass, then the combo at fp.
			for (int fp = 2; fp < accGenralFaceLabelNames.length; fp++) {
				// Either radio selected counts as a filled face group.
				if (accGenralPoxpittedYesRadioBtn.isSelected()) {
					isDataValidate = true;
					accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
					break;
				} else if (accusedGenralPoxpittedNoRadioBtn.isSelected()) {
					isDataValidate = true;
					accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
					break;
				} else if (accGenralFaceCombo[fp].getSelectedItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
						.equalsIgnoreCase(accGenralFaceCombo[fp].getSelectedItem().toString())) {
					isDataValidate = true;
					accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
					break;
				}
			}
		} else if (i == 2) {
			// Group 2, eyes, slots 2 to 10.
			for (int fp = 2; fp < accGenralEyesLabelNames.length; fp++) {
				if (accGenralEyesCombo[fp].getSelectedItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
						.equalsIgnoreCase(accGenralEyesCombo[fp].getSelectedItem().toString())) {
					isDataValidate = true;
					accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
					break;
				}
			}
		} else if (i == 3) {
			for (int fp = 2; fp < accGenralHairLabelNames.length; fp++) {
				if (accGenralHairCombo[fp].getSelectedItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
						.equalsIgnoreCase(accGenralHairCombo[fp].getSelectedItem().toString())) {
					isDataValidate = true;
					accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
					break;
				}
			}
		} else if (i == 4) {
			for (int fp = 2; fp < accGenralHairLabelNames.length; fp++) {
				if (accGenralHairCombo[fp].getSelectedItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
						.equalsIgnoreCase(accGenralHairCombo[fp].getSelectedItem().toString())) {
					isDataValidate = true;
					accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
					break;
				}
			}
		} else if (i == 5) {
			for (int fp = 2; fp < accGenralHabitsSpeechLabelNames.length; fp++) {
				if (accGenralHabitsSpeechCombo[fp].getSelectedItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
						.equalsIgnoreCase(accGenralHabitsSpeechCombo[fp].getSelectedItem().toString())) {
					isDataValidate = true;
					accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
					break;
				}
			}
		} else if (i == 6) {
			// Group 6, identification marks, slots 2 to 7.
			for (int fp = 2; fp < 8; fp++) {
				if (accOtherInfoIdentiMarksCombo[fp].getSelectedItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
						.equalsIgnoreCase(accOtherInfoIdentiMarksCombo[fp].getSelectedItem().toString())) {
					isDataValidate = true;
					accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
					break;
				}
			}
		} else if (i == 7) {
			// Group 7, blood group only: the loop runs a single pass, at slot 8.
			for (int fp = 8; fp < 9; fp++) {
				if (accOtherInfoIdentiMarksCombo[fp].getSelectedItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
						.equalsIgnoreCase(accOtherInfoIdentiMarksCombo[fp].getSelectedItem().toString())) {
					isDataValidate = true;
					accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
					break;
				}
			}
		}
		// A passing group has already switched the sub-tab pane to Other Information.
		return isDataValidate;
	}
	/**
	 * Fills the preview map with the accused's personal and other information.
	 * 
	 * @param previewMap
	 */
	public void saveArrestPersonalOtherInformationPreview(Map<String, Object> previewMap) {
		// Full name is first, middle and last joined by single spaces, so an empty middle name
		// leaves two spaces: "A", "" and "B" give "A  B".
		previewMap.put("FIRST_NAME", personalInfoTextField[1].getText() + " " + personalInfoTextField[2].getText() + " "
				+ personalInfoTextField[3].getText());

		// The relative name is put whenever its field exists, even if empty.
		if (personalInfoTextField[7] != null) {// relative's name
			previewMap.put("RELATIVE_NAME", personalInfoTextField[7].getText());
		}
		// Aliases are put as typed; ALIAS1 is put again further down with the same value.
		previewMap.put("ALIAS1", personalInfoTextField[4].getText());
		previewMap.put("ALIAS2", personalInfoTextField[5].getText());
		// Country, religion, caste and category are put only when the selection is not null, not
		// the placeholder ignoring case and not empty, and the selected object itself is stored.
		if (accOtherInfoNationalityCombo.getSelectedItem() != null
				&& !accOtherInfoNationalityCombo.getSelectedItem().toString()
				.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
				&& !accOtherInfoNationalityCombo.getSelectedItem().toString().isEmpty()) {
			previewMap.put("Country", accOtherInfoNationalityCombo.getSelectedItem()); 
		}

		// This repeats the ALIAS1 entry with the same text.
		previewMap.put("ALIAS1", personalInfoTextField[4].getText());
		if (accOtherInfoReligionCombo.getSelectedItem() != null
				&& !accOtherInfoReligionCombo.getSelectedItem().toString()
				.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
				&& !accOtherInfoReligionCombo.getSelectedItem().toString().isEmpty()) {
			previewMap.put("RELIGION", accOtherInfoReligionCombo.getSelectedItem());
		}
		if (accOtherInfoCasteCombo.getSelectedItem() != null
				&& !accOtherInfoCasteCombo.getSelectedItem().toString()
				.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
				&& !accOtherInfoCasteCombo.getSelectedItem().toString().isEmpty()) {
			previewMap.put("CASTE_TRIBE", accOtherInfoCasteCombo.getSelectedItem());
		}
		if (accOtherInfoCategoryCombo.getSelectedItem() != null
				&& !accOtherInfoCategoryCombo.getSelectedItem().toString()
				.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
				&& !accOtherInfoCategoryCombo.getSelectedItem().toString().isEmpty()) {
			previewMap.put("CATEGORY", accOtherInfoCategoryCombo.getSelectedItem());
		}
		// The telephone string always contains two hyphens, so the empty check never skips it.
		// replace removes "--" wherever two hyphens touch: all parts empty give "", and "1", ""
		// and "3" give "13", while "1", "22" and "333333" stay "1-22-333333".
		String telephone_num = personalInfoTextField[14].getText() + "-"
				+ personalInfoLandLine1TextField.getText() + "-" + personalInfoLandLine2TextField.getText();

		// Always true, as the string holds at least "--".
		if (telephone_num != null && !telephone_num.isEmpty()) {
			previewMap.put("TELEPHONE", telephone_num.replace("--", ""));
		}

		// The mobile string is country code and number joined by "-". Both empty gives "-", which
		// takes the else branch and becomes "". One empty part keeps the hyphen, so "1" and ""
		// give "1-".
		String mobile_num = personalInfoTextField[13].getText() + "-" + personallInfoMobileTextField2.getText();
		// Every value other than a lone "-" is put as built.
		if (mobile_num != null && !mobile_num.isEmpty() && !mobile_num.equalsIgnoreCase("-")) {
			previewMap.put("MOBILE_1", mobile_num);
		} else {
			previewMap.put("MOBILE_1", mobile_num.replace("-", ""));
		}
		// The UID text is put as typed, empty included.
		if (uidTextField != null) {
			previewMap.put("UID_NUM", uidTextField.getText());
		}

	}
	/**
	 * Removes the delete column from the table's view only; the model keeps four columns, so
	 * getIDType's getValueAt on columns 1 and 2 still reads the type and number. After this,
	 * getColumn(3) fails, so call it at most once, and only after loading, since
	 * fetchDataAndSetValues and the Add button install renderers on column 3.
	 */
	public void removeDeleteColumn() {
		// Column 3 in view order is the delete column, as long as columns have not been reordered,
		// and reordering is disabled.
		TableColumn tcol = accusedIDTable.getColumnModel().getColumn(3);
		// removeColumn changes the column model only; the rows' data stay in accusedIDTableModel.
		accusedIDTable.removeColumn(tcol);
	}
	/**
	 * Registers the dialog's focusable widgets with the given policy in the order Tab should visit
	 * them. It follows the visual order of the personal tab, inserts the age panel's own
	 * components after gender, continues through the permanent and present address fields, then
	 * covers the physical description tab. Hidden slots and the read-only cm fields are left out.
	 */
	public void addIndexedTraversalPolicy(IndexedFocusTraversalPolicy policy) {
		// The personal tab goes top to bottom down the left column, then down the right.
		policy.addIndexedComponent(uidTextField);
		policy.addIndexedComponent(personalInfoTextField[1]);
		policy.addIndexedComponent(personalInfoTextField[2]);
		policy.addIndexedComponent(personalInfoTextField[3]);
		policy.addIndexedComponent(personalInfoTextField[4]);
		policy.addIndexedComponent(personalInfoTextField[5]);

		// The relation combo takes the place of hidden slot 6.
		policy.addIndexedComponent(personalInfoRelationTypeCombo);
		policy.addIndexedComponent(personalInfoTextField[7]);

		policy.addIndexedComponent(accOtherInfoNationalityCombo);
		policy.addIndexedComponent(accOtherInfoIDTypeCombo);
		policy.addIndexedComponent(personalInfoTextField[10]);
		policy.addIndexedComponent(addButton);

		// Gender first; the age panel then adds its own fields to the policy.
		policy.addIndexedComponent(personalInfoGenderCombo);
		// The age panel registers its components here, between gender and the mobile fields.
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

		// Permanent address text fields, then its country, state, district and police station
		// combos and pincode.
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

		// The same-as-permanent radios come before the present address fields.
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

			// Physical description: body build, complexion, and the two feet and inches pairs; the
			// read-only cm fields are skipped.
			policy.addIndexedComponent(accBodyBuildCombo);
			policy.addIndexedComponent(accComplexionCombo);
			policy.addIndexedComponent(heightFromTextFieldFeet);
			policy.addIndexedComponent(heightFromTextFieldInches);
			policy.addIndexedComponent(heightToTextFieldFeet);
			policy.addIndexedComponent(heightToTextFieldInches);
			// Face slots 2 to 5, then the two poxpitted radios in place of slot 6, then slots 7 to
			// 11.
			for (int i = 2; i <= 5; i++) {
				policy.addIndexedComponent(accGenralFaceCombo[i]);
			}
			policy.addIndexedComponent(accGenralPoxpittedYesRadioBtn);
			policy.addIndexedComponent(accusedGenralPoxpittedNoRadioBtn);

			// Right face column.
			for (int i = 7; i <= 11; i++) {
				policy.addIndexedComponent(accGenralFaceCombo[i]);
			}

			for (int i = 2; i <= 10; i++) {
				policy.addIndexedComponent(accGenralEyesCombo[i]);
			}
			// Deformities start at slot 3 because slots 1 and 2 are hidden.
			for (int i = 3; i <= 17; i++) {
				policy.addIndexedComponent(accGenralDeformitiesCombo[i]);
			}
			for (int i = 2; i <= 9; i++) {
				policy.addIndexedComponent(accGenralHairCombo[i]);
			}
			for (int i = 2; i <= 3; i++) {
				policy.addIndexedComponent(accGenralHabitsSpeechCombo[i]);
			}
			// Gender radios, clothes slots 1 to 7, identification slots 2 to 8 and finally the
			// Others text area.
			policy.addIndexedComponent(physicalDescClothesWornPanel.malePersonRadioButton);
			policy.addIndexedComponent(physicalDescClothesWornPanel.femalePersonRadioButton);
			for (int i = 1; i <= 7; i++) {
				policy.addIndexedComponent(physicalDescClothesWornPanel.clotehsWornCombo[i]);
			}
		
			// Marks and blood group.
			for (int i = 2; i <= 8; i++) {
				policy.addIndexedComponent(accOtherInfoIdentiMarksCombo[i]);
			}
			policy.addIndexedComponent(accOtherInfoOthersTextarea);
		
	}

	/**
	 * Writes permanent and present address text and police stations into the preview map. Each
	 * address is built by appending every non-empty part followed by ", ", and combos count as
	 * empty when their selection is null, equal to the FIR_Select text or "". With house "12",
	 * empty street and city "X" the text is "12, X, ". No parts at all gives "".
	 */
	public void saveArrestPersonalAddressInformationPreview(Map<String, Object> previewMap) {
		// Both strings start empty, and the builders below never make them null.
		String comp_pres = "";
		String comp_prem = "";
		// The permanent parts in order: house, street, colony, village, tehsil, police station,
		// district, state, pincode, country.
		comp_prem = ((accusedAddressPanel.permanentHouseNoText.getText() != null
				&& !""
						.equals(accusedAddressPanel.permanentHouseNoText.getText()))
								? accusedAddressPanel.permanentHouseNoText.getText() + ", " : "")
				+ ((accusedAddressPanel.permanentStreetNameText.getText() != null
						&& !""
								.equals(accusedAddressPanel.permanentStreetNameText
										.getText()))
												? accusedAddressPanel.permanentStreetNameText.getText()
														+ ", " : "")
				+ ((accusedAddressPanel.permanentColonyLocalityAreaText.getText() != null
						&& !""
								.equals(accusedAddressPanel.permanentColonyLocalityAreaText
										.getText()))
												? accusedAddressPanel.permanentColonyLocalityAreaText
														.getText() + ", " : "")
				+ ((accusedAddressPanel.permanentVillageTownCityText.getText() != null
						&& !""
								.equals(accusedAddressPanel.permanentVillageTownCityText
										.getText()))
												? accusedAddressPanel.permanentVillageTownCityText
														.getText() + ", " : "")
				+ ((accusedAddressPanel.permanentTehsilBlockMandalText.getText() != null
						&& !""
								.equals(accusedAddressPanel.permanentTehsilBlockMandalText
										.getText()))
												? accusedAddressPanel.permanentTehsilBlockMandalText
														.getText() + ", " : "")
				+ ((accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem() != null
						&& !resourceBundle
								.getString("FIR_Select")
								.equalsIgnoreCase(
										accusedAddressPanel.permanentPoliceStationComboBox
												.getSelectedItem().toString())
						&& !""
								.equalsIgnoreCase(
										accusedAddressPanel.permanentPoliceStationComboBox
												.getSelectedItem().toString()))
														? accusedAddressPanel.permanentPoliceStationComboBox
																.getSelectedItem() + ", "
														: "")
				+ ((accusedAddressPanel.permanentDistrictComboBox.getSelectedItem() != null
						&& !resourceBundle
								.getString("FIR_Select")
								.equalsIgnoreCase(
										accusedAddressPanel.permanentDistrictComboBox.getSelectedItem()
												.toString())
						&& !""
								.equalsIgnoreCase(
										accusedAddressPanel.permanentDistrictComboBox.getSelectedItem()
												.toString()))
														? accusedAddressPanel.permanentDistrictComboBox
																.getSelectedItem() + ", "
														: "")
				+ ((accusedAddressPanel.permanentStateComboBox.getSelectedItem() != null
						&& !resourceBundle
								.getString("FIR_Select")
								.equalsIgnoreCase(
										accusedAddressPanel.permanentStateComboBox.getSelectedItem().toString())
						&& !""
								.equalsIgnoreCase(
										accusedAddressPanel.permanentStateComboBox.getSelectedItem().toString()))
														? accusedAddressPanel.permanentStateComboBox
																.getSelectedItem() + ", "
														: "")
				+ ((accusedAddressPanel.permanentPincodeText.getText() != null
						&& !""
								.equals(accusedAddressPanel.permanentPincodeText.getText()))
										? accusedAddressPanel.permanentPincodeText.getText() + ", "
										: "")
				+ ((accusedAddressPanel.permanentCountryComboBox.getSelectedItem() != null
						&& !resourceBundle
								.getString("FIR_Select")
								.equalsIgnoreCase(
										accusedAddressPanel.permanentCountryComboBox.getSelectedItem()
												.toString())
						&& !""
								.equalsIgnoreCase(
										accusedAddressPanel.permanentCountryComboBox.getSelectedItem()
												.toString()))
														? accusedAddressPanel.permanentCountryComboBox
																.getSelectedItem() + ", "
														: "");
		// comp_prem is never null, so PermAdd is always put, possibly as "".
		if (comp_prem != null) {
			previewMap.put("PermAdd", comp_prem);
		}
		
		// The placeholder here comes from the common properties under JALVOVIA_SELECT_COMBO, not from
		// FIR_Select as in the address text. A selection that equals only one of the two
		// placeholders is treated differently in the two places.
		if (accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem() != null
				&& !accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
				&& accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem().toString().isEmpty() == false) {
			previewMap.put("perps",accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem());
		}
		

		// The present parts in the same order as the permanent ones.
		comp_pres = ((accusedAddressPanel.houseNoTextField.getText() != null
				&& !"".equals(accusedAddressPanel.houseNoTextField.getText())) ? accusedAddressPanel.houseNoTextField
						.getText() + ", " : "")
				+ ((accusedAddressPanel.streetNameTextField.getText() != null
						&& !""
								.equals(accusedAddressPanel.streetNameTextField.getText())) ? accusedAddressPanel.streetNameTextField
										.getText() + ", " : "")
				+ ((accusedAddressPanel.colonyLocalityAreaTextField.getText() != null
						&& !""
								.equals(accusedAddressPanel.colonyLocalityAreaTextField
										.getText())) ? accusedAddressPanel.colonyLocalityAreaTextField
												.getText() + ", " : "")
				+ ((accusedAddressPanel.villageTownCityTextField.getText() != null
						&& !""
								.equals(accusedAddressPanel.villageTownCityTextField.getText()))
										? accusedAddressPanel.villageTownCityTextField
												.getText() + ", "
										: "")
				+ ((accusedAddressPanel.tehsilBlockMandalTextField.getText() != null
						&& !""
								.equals(accusedAddressPanel.tehsilBlockMandalTextField
										.getText())) ? accusedAddressPanel.tehsilBlockMandalTextField
												.getText() + ", " : "")
				+ ((accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem() != null
						&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
								accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem().toString())
						&& !"".equalsIgnoreCase(
								accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem().toString()))
														? accusedAddressPanel.presentPoliceStationComboBox
																.getSelectedItem() + ", "
														: "")
				+ ((accusedAddressPanel.presentDistrictComboBox.getSelectedItem() != null
						&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
								accusedAddressPanel.presentDistrictComboBox.getSelectedItem().toString())
						&& !"".equalsIgnoreCase(
								accusedAddressPanel.presentDistrictComboBox.getSelectedItem().toString()))
														? accusedAddressPanel.presentDistrictComboBox
																.getSelectedItem() + ", "
														: "")
				+ ((accusedAddressPanel.presentStateComboBox.getSelectedItem() != null
						&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
								accusedAddressPanel.presentStateComboBox.getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accusedAddressPanel.presentStateComboBox.getSelectedItem().toString()))
																? accusedAddressPanel.presentStateComboBox
																		.getSelectedItem() + ", "
																: "")
				+ ((accusedAddressPanel.pincodeTextField.getText() != null
						&& !"".equals(accusedAddressPanel.pincodeTextField.getText()))
								? accusedAddressPanel.pincodeTextField.getText() + ", " : "")
				+ ((accusedAddressPanel.presentCountryComboBox.getSelectedItem() != null
						&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
								accusedAddressPanel.presentCountryComboBox.getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accusedAddressPanel.presentCountryComboBox.getSelectedItem().toString()))
																? accusedAddressPanel.presentCountryComboBox
																		.getSelectedItem() + ", "
																: "");
		// comp_pres is never null here either.
		if (comp_pres != null) {
			// Present address same as permanent: reuse the permanent values
			if (accusedAddressPanel.yesRadioButton.isSelected()) {
				previewMap.put("PresAdd", comp_prem);
				previewMap.put("preps",accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem());
			} else {
				previewMap.put("PresAdd", comp_pres);
			}
		}
		// Runs after the same-as-permanent branch, so a real present police station selection
		// overwrites the permanent one stored under preps.
		if (accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem() != null
				&& !accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
				&& accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem().toString().isEmpty() == false) {
			previewMap.put("preps",accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem());
		}

	}

    /**
     * Writes gender, build, height, date or year of birth, complexion, and several multi-line
     * identity texts into the preview map. The multi-line texts list one localized label per line,
     * each followed by the value or nothing when unset, and each line ends with the system line
     * separator. Gender, build and complexion are skipped when unset by the JALVOVIA_SELECT_COMBO
     * placeholder; the multi-line texts blank values equal to the FIR_Select text instead.
     */
    public void saveArrestPersonPhysicalInformationPreview(Map<String, Object> previewMap) {
        // Gender is put only when the selection is not null, not the placeholder and not empty.
        if (personalInfoGenderCombo.getSelectedItem() != null && !personalInfoGenderCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP
                .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) && !personalInfoGenderCombo.getSelectedItem().toString().isEmpty()
                && personalInfoGenderCombo.getSelectedItem() != null) {
            previewMap.put("gender", personalInfoGenderCombo.getSelectedItem());
        }
        if (accBodyBuildCombo.getSelectedItem() != null && !accBodyBuildCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP
                .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) && !accBodyBuildCombo.getSelectedItem().toString().isEmpty()
                && accBodyBuildCombo.getSelectedItem() != null) {
            previewMap.put("buildtype", accBodyBuildCombo.getSelectedItem());
        }

        // The height text is lower cm and upper cm joined by "-". Both empty gives "-", which the
        // else branch turns into "". Lower 170 with no upper gives "170-", which is put as is.
        String Height=heightFromTextFieldCms.getText() + "-" + heightToTextFieldCms.getText();
        // Also skipped when the text is exactly "0".
        if(Height!=null && !Height.equalsIgnoreCase("-") && !Height.equals("0")){         
        previewMap.put("height",Height);
       }
        else
            previewMap.put("height",Height.replace("-", ""));
        
        // A non-empty date of birth from the age panel wins; otherwise the year of birth is used,
        // even when it is empty.
        if(agePanel.dobTextField.getText() != null && !agePanel.dobTextField.getText().isEmpty()) {
            previewMap.put("dob",agePanel.dobTextField.getText());
        } else {
        previewMap.put("dob", agePanel.yobTextField.getText());
        }
        // Complexion is put under complexiontype, and the check that follows repeats it with the
        // same value.
        if (accComplexionCombo.getSelectedItem() != null && !accComplexionCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP
                .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) && !accComplexionCombo.getSelectedItem().toString().isEmpty()
                && accComplexionCombo.getSelectedItem() != null) {            
            previewMap.put("complexiontype", accComplexionCombo.getSelectedItem());
        }       
        if (accComplexionCombo.getSelectedItem() != null && !accComplexionCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP
                .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) && !accComplexionCombo.getSelectedItem().toString().isEmpty()
                && accComplexionCombo.getSelectedItem() != null) {
            previewMap.put("complexiontype", accComplexionCombo.getSelectedItem());
        }
       
        // othidnty holds six lines: moles, black marks, scars, burns, leucoderma and tattoo, each
        // as a label, a colon and the value. An unset mark leaves its label with nothing after the
        // colon.
        previewMap.put("othidnty", resourceBundle.getString("FIR_PlaceOFMole") + ": "
                + (accOtherInfoIdentiMarksCombo[2].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[2].getSelectedItem() : "") + System.getProperty("line.separator") + resourceBundle.getString("FIR_blackMarks") + ": "
                + (accOtherInfoIdentiMarksCombo[3].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[3].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[3].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[3].getSelectedItem() : "") + System.getProperty("line.separator") + resourceBundle.getString("FIR_ScarMarks") + ": "
                + (accOtherInfoIdentiMarksCombo[4].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[4].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_Place_of_Burn_mark") + ": "
                + (accOtherInfoIdentiMarksCombo[5].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[5].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_Place_of_Leucoderma") + ": "
                + (accOtherInfoIdentiMarksCombo[6].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[6].getSelectedItem() : "") + System.getProperty("line.separator") + resourceBundle.getString("FIR_TattooMarks") + ": "
                + (accOtherInfoIdentiMarksCombo[7].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[7].getSelectedItem() : "") + System.getProperty("line.separator"));

        // The deformities text covers slots 3 to 17, one labelled line each, with the same
        // blanking rule.
        previewMap.put("deformities", resourceBundle.getString("Missing_Per_EarsMissin") + ": "
                + (accGenralDeformitiesCombo[3].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[3].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[3].getSelectedItem().toString()) ? accGenralDeformitiesCombo[3].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("Missing_Per_EarsDeformed") + ": " + (accGenralDeformitiesCombo[4].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[4].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[4].getSelectedItem().toString()) ? accGenralDeformitiesCombo[4].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("Missing_Per_Deaf/Dumb") + ": " + (accGenralDeformitiesCombo[5].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[5].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[5].getSelectedItem().toString()) ? accGenralDeformitiesCombo[5].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("Missing_Per_Arms") + ": " + (accGenralDeformitiesCombo[6].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[6].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[6].getSelectedItem().toString()) ? accGenralDeformitiesCombo[6].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_FingerExtra") + ": " + (accGenralDeformitiesCombo[7].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[7].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[7].getSelectedItem().toString()) ? accGenralDeformitiesCombo[7].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_FingerMissing") + ": " + (accGenralDeformitiesCombo[8].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[8].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[8].getSelectedItem().toString()) ? accGenralDeformitiesCombo[8].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_Hunch/StoopingBack") + ": " + (accGenralDeformitiesCombo[9].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[9].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[9].getSelectedItem().toString()) ? accGenralDeformitiesCombo[9].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_Legs") + ": " + (accGenralDeformitiesCombo[10].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[10].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[10].getSelectedItem().toString()) ? accGenralDeformitiesCombo[10].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_ToeExtra") + ": " + (accGenralDeformitiesCombo[11].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[11].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[11].getSelectedItem().toString()) ? accGenralDeformitiesCombo[11].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_ToeMissing") + ": " + (accGenralDeformitiesCombo[12].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[12].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[12].getSelectedItem().toString()) ? accGenralDeformitiesCombo[12].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_Limping") + ": " + (accGenralDeformitiesCombo[13].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[13].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[13].getSelectedItem().toString()) ? accGenralDeformitiesCombo[13].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_BowLeg") + ": " + (accGenralDeformitiesCombo[14].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[14].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[14].getSelectedItem().toString()) ? accGenralDeformitiesCombo[14].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_KnockKnee") + ": " + (accGenralDeformitiesCombo[15].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[15].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[15].getSelectedItem().toString()) ? accGenralDeformitiesCombo[15].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_EarLobes") + ": " + (accGenralDeformitiesCombo[16].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[16].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[16].getSelectedItem().toString()) ? accGenralDeformitiesCombo[16].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_Goitre") + ": " + (accGenralDeformitiesCombo[17].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[17].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[17].getSelectedItem().toString())
                ? accGenralDeformitiesCombo[17].getSelectedItem() : "") + System.getProperty("line.separator"));
        //Face--idnty
        previewMap.put("teethtype", resourceBundle.getString("FIR_Teeth") + ": "
                + (accGenralFaceCombo[9].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralFaceCombo[9].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralFaceCombo[9].getSelectedItem().toString())
                ? accGenralFaceCombo[9].getSelectedItem() : "") + System.getProperty("line.separator"));
        //Hair--Idnty
        previewMap.put("hairtype", resourceBundle.getString("FIR_HairType") + ": "
                + (accGenralHairCombo[2].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralHairCombo[2].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralHairCombo[2].getSelectedItem().toString())
                ? accGenralHairCombo[2].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_UsingWig") + ": " + (accGenralHairCombo[3].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralHairCombo[3].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralHairCombo[3].getSelectedItem().toString())
                ? accGenralHairCombo[3].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("Missing_Per_HairLength") + ": " + (accGenralHairCombo[4].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralHairCombo[4].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralHairCombo[4].getSelectedItem().toString())
                ? accGenralHairCombo[4].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("Missing_Per_HairStraightness") + ": " + (accGenralHairCombo[5].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralHairCombo[5].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralHairCombo[5].getSelectedItem().toString())
                ? accGenralHairCombo[5].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("Missing_Per_HairColor") + ": " + (accGenralHairCombo[6].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralHairCombo[6].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralHairCombo[6].getSelectedItem().toString())
                ? accGenralHairCombo[6].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("Missing_Per_HairDye") + ": " + (accGenralHairCombo[7].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralHairCombo[7].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralHairCombo[7].getSelectedItem().toString())
                ? accGenralHairCombo[7].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("Missing_Per_HairCut") + ": " + (accGenralHairCombo[8].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralHairCombo[8].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralHairCombo[8].getSelectedItem().toString())
                ? accGenralHairCombo[8].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("Missing_Per_HairStyle") + ": " + (accGenralHairCombo[9].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralHairCombo[9].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralHairCombo[9].getSelectedItem().toString())
                ? accGenralHairCombo[9].getSelectedItem() : "") + System.getProperty("line.separator"));

        // The eye text covers slots 2 to 10, one line each.
        previewMap.put("eyetype", resourceBundle.getString("Missing_Per_EyesType") + ": "
                + (accGenralEyesCombo[2].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralEyesCombo[2].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralEyesCombo[2].getSelectedItem().toString())
                ? accGenralEyesCombo[2].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("Missing_Per_Blind") + ": " + (accGenralEyesCombo[3].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralEyesCombo[3].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralEyesCombo[3].getSelectedItem().toString())
                ? accGenralEyesCombo[3].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("Missing_Per_EyesColor") + ": " + (accGenralEyesCombo[4].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralEyesCombo[4].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralEyesCombo[4].getSelectedItem().toString())
                ? accGenralEyesCombo[4].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_UsingSpecs") + ": " + (accGenralEyesCombo[5].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralEyesCombo[5].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralEyesCombo[5].getSelectedItem().toString())
                ? accGenralEyesCombo[5].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_SpecsType") + ": " + (accGenralEyesCombo[6].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralEyesCombo[6].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralEyesCombo[6].getSelectedItem().toString())
                ? accGenralEyesCombo[6].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR__EyeBrowThickness") + ": " + (accGenralEyesCombo[7].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralEyesCombo[7].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralEyesCombo[7].getSelectedItem().toString())
                ? accGenralEyesCombo[7].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_EyeBrowShape") + ": " + (accGenralEyesCombo[8].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralEyesCombo[8].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralEyesCombo[8].getSelectedItem().toString())
                ? accGenralEyesCombo[8].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_Blinking") + ": " + (accGenralEyesCombo[9].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralEyesCombo[9].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralEyesCombo[9].getSelectedItem().toString())
                ? accGenralEyesCombo[9].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_Squint") + ": " + (accGenralEyesCombo[10].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralEyesCombo[10].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralEyesCombo[10].getSelectedItem().toString())
                ? accGenralEyesCombo[10].getSelectedItem() : "") + System.getProperty("line.separator"));

        // Habits and speech, slots 2 and 3.
        previewMap.put("habits", resourceBundle.getString("FIR__Habits") + ": "
                + (accGenralHabitsSpeechCombo[2].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralHabitsSpeechCombo[2].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralHabitsSpeechCombo[2].getSelectedItem().toString())
                ? accGenralHabitsSpeechCombo[2].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR__Speech") + ": " + (accGenralHabitsSpeechCombo[3].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralHabitsSpeechCombo[3].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralHabitsSpeechCombo[3].getSelectedItem().toString())
                ? accGenralHabitsSpeechCombo[3].getSelectedItem() : "") + System.getProperty("line.separator"));
        //Cloth--Idnty
        previewMap.put("dresshabits", resourceBundle.getString("FIR_OuterTop") + ": "
                + (physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())
                && !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())
                ? physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_OuterBottom") + ": " + (physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())
                && !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())
                ? physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_InnerTop") + ": " + (physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())
                && !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())
                ? physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_InnerBottom") + ": " + (physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())
                && !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())
                ? physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem() : "") + System.getProperty("line.separator")
        +resourceBundle.getString("FIR_Seasonal/AccessoriesTop")+": "+(physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem()!=null
        && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())
        && !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())
        ?physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem():"")+System.getProperty("line.separator")
        +resourceBundle.getString("FIR_Seasonal/AccessoriesBottom")+": "+(physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem()!=null
        && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())
        && !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())
        ?physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem():"")+System.getProperty("line.separator")
        +resourceBundle.getString("FIR_Footwear")+": "+(physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem()!=null
        && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())
        && !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())
        ?physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem():"")+System.getProperty("line.separator"));

        //Other Identification Marks
        previewMap.put("mole", (accOtherInfoIdentiMarksCombo[2].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[2].getSelectedItem() : "") + System.getProperty("line.separator"));
        // Single-mark entries carry just the value and a line separator; black marks, slot 3,
        // appear only in the combined othidnty text.
        previewMap.put("scar", (accOtherInfoIdentiMarksCombo[4].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[4].getSelectedItem() : "") + System.getProperty("line.separator"));
        previewMap.put("burnmark", (accOtherInfoIdentiMarksCombo[5].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[5].getSelectedItem() : "") + System.getProperty("line.separator"));
        previewMap.put("leucoderma", (accOtherInfoIdentiMarksCombo[6].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[6].getSelectedItem() : "") + System.getProperty("line.separator"));
        previewMap.put("tattoo", (accOtherInfoIdentiMarksCombo[7].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[7].getSelectedItem() : "") + System.getProperty("line.separator"));
        
       // langcd is always empty, and the Others text is put as typed.
       previewMap.put("langcd","");
       previewMap.put("othidntymarks", accOtherInfoOthersTextarea.getText()); 

    }
    /**
     * Scans the ID table and exports selected numbers to the preview map by type code: code 6
     * under pannum, code 1 under passportnum together with the passport issue date and place, and
     * code 5 under votercard. Other codes are ignored. Each row's label in column 1 must map to a
     * numeric key, or Integer.valueOf throws. When two rows share a code, the later one
     * overwrites, although the Add button already stops duplicate types.
     */
    public void getIDType(Map<String, Object> previewMap) {
        // Row indexes come from the view; column indexes 1 and 2 still hold type and number after
        // removeDeleteColumn.
        for (int i = 0; i < accusedIDTable.getRowCount(); i++) {
 ViewUtils view =new ViewUtils();
            // Column 1 holds the label, converted back to its code through the same ID type map
            // that filled the combo.
            int key = Integer.valueOf(view.getKeyForValue(personalInfoIDMap, accusedIDTable.getValueAt(i, 1).toString()));
            // The number comes from column 2 as the stored object.
            if (key == 6) {
                previewMap.put("pannum", accusedIDTable.getValueAt(i, 2));
            }
            // A passport row also brings the issue date and place from their fields, whether or
            // not those fields are visible.
            if (key == 1) {
                previewMap.put("passportnum", accusedIDTable.getValueAt(i, 2));
                // getText on these fields returns an empty string rather than null for an empty
                // field, so both keys are put, possibly empty.
                if(passportIssueDateText.getText() != null) {
                    previewMap.put("PASSPORT_ISSUE_DT", passportIssueDateText.getText());
                }
                if (passportIssuePlaceText.getText() != null) {
                    previewMap.put("PASSPORT_ISSUE_PLC", passportIssuePlaceText.getText());
                }
            }
            // Code 5 rows are exported under votercard.
            if (key == 5) {
                previewMap.put("votercard", accusedIDTable.getValueAt(i, 2));
            }
        }
    }
}
